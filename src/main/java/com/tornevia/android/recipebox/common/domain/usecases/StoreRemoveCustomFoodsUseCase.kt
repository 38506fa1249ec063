/*
 * Use case that asks the store repository to remove the listed custom food ids from one store,
 * passing both arguments unchanged.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class StoreRemoveCustomFoodsUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    suspend operator fun invoke(storeId: Long, foodIds: List<Long>) =
        repository.requestStoreRemoveCustomFoods(storeId, foodIds)
}
