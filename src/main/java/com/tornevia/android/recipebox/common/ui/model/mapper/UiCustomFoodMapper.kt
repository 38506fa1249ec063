/*
 * Turns a CustomFood into UiCustomFood, flattening the store to its name and formatting price and
 * usage count as display strings.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import java.text.DecimalFormat
import javax.inject.Inject

class UiCustomFoodMapper@Inject constructor(): UiMapper<CustomFood, UiCustomFood> {
    override fun mapToView(input: CustomFood): UiCustomFood {
        // "#.#" keeps at most one decimal and drops a trailing zero, so 12.0 gives "12" and 12.34
        // gives "12.3".
        val f = DecimalFormat("#.#")
        // Price and logCount become empty strings when they are not above zero, so a zero price or
        // an unused item shows no text.
        return UiCustomFood(
            id = input.id,
            cover = input.cover,
            title = input.name,
            storeName = input.store.name,
            price = if(input.price > 0) "¥${f.format(input.price)}" else "",
            remark = input.remark,
            logCount = if(input.logCount>0) "已使用${input.logCount}次" else ""
        )
    }
}
