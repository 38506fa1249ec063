/*
 * Sends an edited pantry item through the repository, then stores the returned item while keeping
 * the caller's original creation time.
 */
package com.tornevia.android.recipebox.pantryeditor.usecases

import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository

import javax.inject.Inject

class RequestEditPantryItem @Inject constructor(
    private val repository: PantryRepository
){
    suspend operator fun invoke(item: PantryItem) {
        val newItem = repository.requestEditPantryItem(item)
        // Replaces whatever created value came back with the caller's, so the stored item keeps
        // its original creation time.
        val equalized = newItem.copy(created = item.created)
        repository.storePantryItems(listOf(equalized))
    }
}
