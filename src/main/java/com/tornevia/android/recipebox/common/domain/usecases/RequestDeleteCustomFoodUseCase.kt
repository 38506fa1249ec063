/*
 * Deletes custom foods by a list of ids through two repository calls, with the request call made
 * first.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository

import javax.inject.Inject

class RequestDeleteCustomFoodUseCase @Inject constructor(
    private val repository: StoreRepository
){
    suspend operator fun invoke(ids: List<Long>) {
        repository.requestDeleteCustomFoods(ids).also {
            // Runs only after requestDeleteCustomFoods returns, so this call is skipped if that
            // request throws.
            repository.deleteCustomFoods(ids)
        }
    }
}
