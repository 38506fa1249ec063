/*
 * Binds one recipe to its click handler, making a no-argument callback that passes that recipe on.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import com.tornevia.android.recipebox.common.ui.model.UiRecipe

private class RecipeClick(
    private val onClickRecipe: (UiRecipe) -> Unit,
    private val recipe: UiRecipe
)  : () -> Unit{
    override fun invoke() {
        onClickRecipe(recipe)
    }

}
