/*
 * Forwards a list of new pantry items to the repository's insert request in one suspending call
 * and returns nothing, passing the list on as given.
 */
package com.tornevia.android.recipebox.pantryeditor.usecases

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject

class CreatePantryItemUseCase @Inject constructor(private val repository: PantryRepository) {

    suspend operator fun invoke(items: List<PantryItem>) {
        // Request to save items
        repository.requestInsertPantryItems(items)
    }
}
