/*
 * Hands a list of pantry items to the pantry repository's insert request, as one injectable
 * callable operation.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject

class InsertPantryItemsUseCase @Inject constructor(
    private val repository: PantryRepository
) {
    /**
     * No result type is declared, so the repository call on the next line must itself yield Unit
     * for that return to compile.
     */
    suspend operator fun invoke(items: List<PantryItem>){
        return repository.requestInsertPantryItems(items)
    }
}
