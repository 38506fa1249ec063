/*
 * Hands back the repository's Flow of stores for one tag unchanged, so collectors get each new
 * list it emits; it adds no filtering or mapping.
 */
package com.tornevia.android.recipebox.tagstore.usecases

import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStoreListOfTagUseCase @Inject constructor(
    private val repository: StoreRepository,
) {
    operator fun invoke(tag: String): Flow<List<Store>> = repository.getStoreListOfTag(tag)
}
