/*
 * Deletes custom foods by id through the food repository, requesting the deletion first and then
 * removing them.
 */
package com.tornevia.android.recipebox.customfoods.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository
import javax.inject.Inject

class RequestDeleteCustomFoods @Inject constructor(
    private val repository: FoodRepository
) {
    suspend operator fun invoke(ids: List<Long>) {
        repository.requestDeleteCustomFoods(ids)
        // Runs only after the request call returns normally; if that call throws, this deletion is
        // skipped.
        repository.deleteCustomFoods(ids)
    }
}
