/*
 * Creates a common item through the pantry repository, then stores the item that call returns in
 * the pantry repository, and hands that same item back to the caller.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class RequestInsertCommonItem @Inject constructor(
    private val repository: PantryRepository
) {
    suspend operator fun invoke(
        name: String,
        quantity: String,
        expires: Int,
        category: String
    ): CommonItem {
        return repository.requestInsertCommonItem(
            name = name,
            quantity = quantity,
            category = category,
            expires = expires
        ).apply {
            // The stored item is the request result, not the arguments, so any values the
            // repository fills in are kept.
            repository.storeCommonItems(listOf(this))
        }
    }
}
