/*
 * Forwards an item id and an amount to the repository's updateAmount.
 */
package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class UpdatePantryItemAmount @Inject constructor(private val repository: PantryRepository) {
    suspend operator fun invoke(itemId: Long, amount: Int) {
        // This calls updateAmount, not requestUpdateAmount, so it takes the other update path.
        repository.updateAmount(itemId, amount)
    }
}
