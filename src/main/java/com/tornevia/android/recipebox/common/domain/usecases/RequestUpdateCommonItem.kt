/*
 * Sends an existing common item's id and fields to the pantry repository as an update, then stores
 * that item.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class RequestUpdateCommonItem @Inject constructor(
    private val repository: PantryRepository
) {
    suspend operator fun invoke(
        item: CommonItem
    ) {
        repository.requestUpdateCommonItem(
            id = item.id,
            name = item.name,
            quantity = item.quantity,
            category = item.category,
            expires = item.expires
        ).apply {
            // The caller's item is stored rather than the update result, so the stored copy
            // matches what was sent.
            repository.storeCommonItems(listOf(item))
        }
    }
}
