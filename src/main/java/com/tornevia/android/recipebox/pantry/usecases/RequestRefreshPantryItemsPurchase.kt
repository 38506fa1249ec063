/*
 * Refreshes the purchase state of the given ids through two repository calls, made in order.
 */
package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class RequestRefreshPantryItemsPurchase @Inject constructor(private val repository: PantryRepository){
    suspend operator fun invoke(ids: List<Long>) {
        // If this call throws, refreshPantryItemsPurchase is skipped for every id.
        repository.requestRefreshPantryItemsPurchase(ids)
        repository.refreshPantryItemsPurchase(ids)
    }
}
