package com.tornevia.android.recipebox.recipehome.ui

import com.tornevia.android.recipebox.common.ui.model.UiRecipe

/**
 * Binds one recipe to the callback, so a click passes it back.
 */
internal class RecipeClickAction(
    private val onClickRecipe: (UiRecipe) -> Unit,
    private val recipe: UiRecipe
) :
    () -> Unit {
    override fun invoke() {
        onClickRecipe(recipe)
    }
}

/**
 * Binds one recipe to the callback, so a click on its action button passes it back.
 */
internal class RecipeClickActionBtnAction(
    private val onClickRecipeActionBtn: (UiRecipe) -> Unit,
    private val recipe: UiRecipe
) :
    () -> Unit {
    override fun invoke() {
        onClickRecipeActionBtn(recipe)
    }
}
