/*
 * Fetches a tag's custom food list, stores it under that tag, then returns the fetched list.
 */
package com.tornevia.android.recipebox.tagcustomfood.usecases

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestCustomFoodListOfTagUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    suspend operator fun invoke(
        tag: String,
        needReset: Boolean
    ): List<CustomFood> {
        val dataList = repository.requestCustomFoodListOfTag(tag)
        // Runs only after the request returns; if it throws, nothing is stored. needReset is
        // passed straight to the store call.
        repository.storeCustomFoodListOfTag(tag, dataList, needReset)
        return dataList
    }
}
