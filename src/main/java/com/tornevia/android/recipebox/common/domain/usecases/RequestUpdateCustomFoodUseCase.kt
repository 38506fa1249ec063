/*
 * Sends edited custom food data to the store repository and returns the CustomFood it gives back;
 * unlike the store detail use case, this makes no separate storing call.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFoodEditData
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestUpdateCustomFoodUseCase @Inject constructor(private val repository: StoreRepository) {
    suspend operator fun invoke(item: CustomFoodEditData): CustomFood {
        return repository.requestUpdateCustomFood(item)
    }
}
