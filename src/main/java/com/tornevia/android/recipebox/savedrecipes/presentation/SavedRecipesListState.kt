/*
 * Holds an immutable snapshot of the saved-recipes list screen: the head loading flag, which
 * starts true, the footer loading status, and the recipes and collections, which start empty.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation

import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe

data class SavedRecipesListState(
  val listHeadLoading: Boolean = true,
  val listFootLoading: UiFootLoading = UiFootLoading(),
  val recipes: List<UiSavedRecipe> = emptyList(),
  val collections: List<RecipeCollection> = emptyList()
)
