/*
 * Exposes the repository's pantry item stream as an injectable callable.
 */
package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPantryItems @Inject constructor(private val repository: PantryRepository){
    /**
     * There is no mapping or caching, so each call returns the repository's Flow as it is.
     */
    operator fun invoke(): Flow<List<PantryItem>> = repository.getPantryItems()
}
