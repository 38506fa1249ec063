/*
 * Immutable snapshot of the recipe result list, tracking head loading and foot loading separately
 * from the loaded items; every field defaults to empty or idle.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

data class SearchByIngredientListState(
    val listHeadLoading: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<RecipeDetail> = emptyList()
)
