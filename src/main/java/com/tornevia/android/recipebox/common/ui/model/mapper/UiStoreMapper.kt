/*
 * Maps a Store to the UiStore card, turning the visit count and total spend into display labels.
 * Each label is left blank when its value is not positive.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import android.icu.text.DecimalFormat
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.model.UiStore
import javax.inject.Inject

class UiStoreMapper @Inject constructor() : UiMapper<Store, UiStore> {

    /**
     * One ICU formatter is shared by every call on this mapper instance. The "#.#" pattern keeps
     * at most one decimal and drops a trailing zero, so 25.0 prints as 25.
     */
    private val amountFormat = DecimalFormat("#.#")
    override fun mapToView(input: Store): UiStore {
        return UiStore(
            id = input.id,
            cover = input.cover,
            title = input.name,
            address = input.address,
            rating = input.rating,
            remark = input.remark,
            logCount = if (input.logCount > 0) {
                "消费${input.logCount}次"
            } else {
                ""
            },
            amount = if (input.amount > 0.0) {
                "花费¥${amountFormat.format(input.amount)}"
            } else {
                ""
            }
        )
    }
}
