/*
 * Fetches the user's store tags square through StoreRepository, stores that list, and then returns
 * the same list to the caller.
 */
package com.tornevia.android.recipebox.tagsquare.usecases

import com.tornevia.android.recipebox.common.domain.model.CommonTag
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

/**
 * Request then store
 */
class RequestStoreTagsSquareOfUserUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    suspend operator fun invoke(needReset: Boolean): List<CommonTag> {
        // The store call runs inside also, so if storing throws, nothing is returned; if the
        // request throws, nothing is stored. needReset is passed on unchanged.
        return repository.requestUserStoreTagsSquare().also {
            repository.storeUserStoreTagsSquare(
                items = it,
                needReset = needReset
            )
        }
    }
}
