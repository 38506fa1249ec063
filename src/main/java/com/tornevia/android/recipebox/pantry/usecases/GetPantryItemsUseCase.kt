/*
 * Hands back the repository's pantry item Flow unchanged. Collectors receive exactly what it
 * emits, with no mapping or filtering here.
 */
package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPantryItemsUseCase @Inject constructor(private val repository: PantryRepository) {
    operator fun invoke(): Flow<List<PantryItem>> = repository.getPantryItems()
}
