/*
 * Keys each recipe by its id for use as the grid's item key.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import com.tornevia.android.recipebox.common.ui.model.UiRecipe

private object RecipeKey : (UiRecipe) -> Any {
    override fun invoke(recipe: UiRecipe): Any = recipe.id
}
