/*
 * State for a collection's recipe list; the defaults describe a first load with no recipes, zero
 * totals and the head loader showing.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation

import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe

data class CollectionRecipesListState(
    val totals: Int = 0,
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val recipes: List<UiSavedRecipe> = emptyList()
)
