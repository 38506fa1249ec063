/*
 * Hands each emitted custom food list to the view model with the view model's current food sort.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.CustomFood

import kotlinx.coroutines.flow.FlowCollector

internal class CustomFoodUpdateCollector(private val viewModel:RecipeHomeViewModel) :
    FlowCollector<List<CustomFood>> {
    override suspend fun emit(value: List<CustomFood>) {
        // Set before the update call, so the newest list is kept even if that call throws.
        viewModel.foodList = value
        viewModel.onFoodListUpdate(value, viewModel.currentFoodSort)
    }
}
