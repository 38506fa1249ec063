/*
 * Loads the current user's custom foods, saves them, and returns the list.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestCustomFoodListOfUserUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    /**
     * needReset defaults to true, so a call with no argument stores with the flag set; the list
     * that was stored is the one returned.
     */
    suspend operator fun invoke(needReset: Boolean = true): List<CustomFood> {
        val fileBeans = repository.requestCustomFoodListOfUser()
        repository.storeCustomFoods(fileBeans, needReset)
        return fileBeans
    }
}
