/*
 * Forwards an item id and a new amount to the repository's requestUpdateAmount.
 */
package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class RequestUpdatePantryItemAmount @Inject constructor(private val repository: PantryRepository){
    suspend operator fun invoke(itemId: Long, amount: Int) {
        // Nothing checks the range here, so zero or negative amounts reach the repository
        // unchanged.
        repository.requestUpdateAmount(itemId, amount)
    }
}
