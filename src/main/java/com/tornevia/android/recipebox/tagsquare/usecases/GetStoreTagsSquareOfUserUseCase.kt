/*
 * Exposes the user's store tags square as a Flow taken directly from StoreRepository, with no
 * mapping or filtering.
 */
package com.tornevia.android.recipebox.tagsquare.usecases

import com.tornevia.android.recipebox.common.domain.model.CommonTag
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStoreTagsSquareOfUserUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    /**
     * Each call returns the repository's flow as is.
     */
    operator fun invoke(): Flow<List<CommonTag>> {
        return repository.getUserStoreTagsSquare()
    }
}
