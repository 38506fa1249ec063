/*
 * Requests all custom foods, stores them, and returns the same list; RequestCreateCustomFood
 * stores single foods through this same store method.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository
import javax.inject.Inject

class RequestCustomFoods @Inject constructor(private val repository: FoodRepository) {

    suspend operator fun invoke(): List<CustomFood> {
        val list = repository.requestCustomFoods()
        // Runs only after the request succeeds, so a failed request leaves stored foods as they
        // were.
        repository.storeCustomFoods(list)
        return list
    }
}
