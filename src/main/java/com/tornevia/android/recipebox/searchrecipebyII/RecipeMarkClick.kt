/*
 * Binds one recipe to the mark-button handler as a no-argument callback that forwards that recipe.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import com.tornevia.android.recipebox.common.ui.model.UiRecipe

private class RecipeMarkClick(
    private val onClickMarkBtn: (UiRecipe) -> Unit,
    private val recipe: UiRecipe
) : () -> Unit {
    override fun invoke() {
        onClickMarkBtn(recipe)
    }
}
