/*
 * Sends an edited pantry item to the repository's update request. It then stores the item the
 * request returns locally, rather than storing the input.
 */
package com.tornevia.android.recipebox.pantryeditor.usecases

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject

class UpdatePantryItemUseCase @Inject constructor(private val repository: PantryRepository) {

    suspend operator fun invoke(item: PantryItem): PantryItem {
        // Request to update item
        val updatedPantryItem = repository.requestUpdatePantryItem(item)
        // Store updated item into local data source
        repository.storePantryItems(listOf(updatedPantryItem), false)
        // Callers get the same object that was just stored, not the item they passed in.
        return updatedPantryItem
    }
}
