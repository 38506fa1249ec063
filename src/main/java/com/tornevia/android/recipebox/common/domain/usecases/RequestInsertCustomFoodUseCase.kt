/*
 * Turns edit data into a created CustomFood through the repository, stores that result, and
 * returns it to the caller.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFoodEditData
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository

import javax.inject.Inject

class RequestInsertCustomFoodUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    suspend operator fun invoke(item: CustomFoodEditData): CustomFood {
        return repository.requestInsertCustomFood(item).also {
            // Stored as a one-item list with needReset = false; this call is skipped if
            // requestInsertCustomFood throws.
            repository.storeCustomFoods(listOf(it), needReset = false)
        }
    }
}
