/*
 * Looks up the custom foods of one store by the store's id, and returns the repository's result
 * directly from a non-suspending call.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class GetCustomFoodListOfStoreUseCase @Inject constructor(
    private val repository: StoreRepository
) {

    operator fun invoke(storeId: Long) = repository.getCustomFoodListOfStore(storeId)
}
