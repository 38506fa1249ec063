/*
 * Forwards a whole list of pantry items in one suspending call to the repository's batch update
 * request, and returns whatever that request returns.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject

class BatchUpdatePantryItemsUseCase @Inject constructor(
    private val repository: PantryRepository
) {

    suspend operator fun invoke(items: List<PantryItem>) = repository.requestBatchUpdateItems(items)
}
