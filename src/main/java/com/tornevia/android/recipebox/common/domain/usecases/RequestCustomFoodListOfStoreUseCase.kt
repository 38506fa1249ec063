/*
 * Loads the custom foods of one store, saves them, and returns the loaded list.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestCustomFoodListOfStoreUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    suspend operator fun invoke(storeId: Long): List<CustomFood> {
        val list = repository.requestCustomFoodListOfStore(storeId)
        // The reset argument is fixed at false here, unlike the user list use case, where the
        // caller chooses it and the default is true.
        repository.storeCustomFoods(list, false)
        return list
    }
}
