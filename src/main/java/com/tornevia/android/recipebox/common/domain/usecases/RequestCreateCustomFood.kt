/*
 * Creates a custom food through the repository request and stores the food the request returns,
 * not the input item, as a one-element list.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository
import javax.inject.Inject

class RequestCreateCustomFood @Inject constructor(private val repository: FoodRepository) {
    suspend operator fun invoke(item: CustomFood) {
        val food = repository.requestCreateCustomFood(item)
        // Storing the returned object keeps any fields that the request filled in.
        repository.storeCustomFoods(listOf(food))
    }
}
