/*
 * Forwards each emitted list of recipes with marks to the view model's onNewRecipeList, adding no
 * processing of its own.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark

import kotlinx.coroutines.flow.FlowCollector

internal class RecipeListUpdateCollector(private val viewModel: RecipeHomeViewModel) :
    FlowCollector<List<RecipeWithMark>> {
    override suspend fun emit(value: List<RecipeWithMark>) {
        viewModel.onNewRecipeList(value)
    }
}
