/*
 * Binds a long-click callback to one recipe, giving a no-argument action.
 */
package com.tornevia.android.recipebox.recipehome.ui

import com.tornevia.android.recipebox.common.ui.model.UiRecipe

internal class RecipeLongClickAction(
    private val onLongClickRecipe: (UiRecipe) -> Unit,
    private val recipe: UiRecipe
) :
    () -> Unit {
    override fun invoke() {
        onLongClickRecipe(recipe)
    }
}
