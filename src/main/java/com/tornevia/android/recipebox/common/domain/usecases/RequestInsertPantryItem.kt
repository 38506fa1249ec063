/*
 * Inserts a pantry item through the repository and stores the item that call returns, while the
 * caller gets nothing back.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class RequestInsertPantryItem @Inject constructor(
    private val repository: PantryRepository
) {
    suspend operator fun invoke(item: PantryItem) {
        // The receiver of apply is the insert result, so that result is stored rather than the
        // item passed in.
        repository.requestInsertPantryItem(item).apply {
            repository.storePantryItems(listOf(this))
        }
    }
}
