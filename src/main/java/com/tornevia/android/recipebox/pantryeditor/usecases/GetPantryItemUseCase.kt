/*
 * Looks up one pantry item by id through the repository and returns it, or null when the
 * repository has no item for that id.
 */
package com.tornevia.android.recipebox.pantryeditor.usecases

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject

class GetPantryItemUseCase @Inject constructor(private val repository: PantryRepository) {

    suspend operator fun invoke(id: Long): PantryItem? {
        // Get item by id
        return repository.getItem(id)
    }
}
