/*
 * Wraps the store repository so callers get its default store list for a given name as a Flow.
 */
package com.tornevia.android.recipebox.storemodalselector.usecases

import com.tornevia.android.recipebox.common.domain.model.DefaultStore
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDefaultStoreListUseCase @Inject constructor(private val repository: StoreRepository) {
    /**
     * Returns the repository's Flow as is, with no mapping added.
     */
    operator fun invoke(name: String): Flow<List<DefaultStore>> {
        return repository.getStoreListOfDefault(name)
    }
}
