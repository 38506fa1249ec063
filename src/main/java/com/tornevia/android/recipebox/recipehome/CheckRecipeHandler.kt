/*
 * Forwards a recipe to the fragment's view model as a CheckRecipe event that carries only the
 * recipe's id.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.ui.model.UiRecipe

internal class CheckRecipeHandler(
    private val fragment: RecipeHomeFragment,
) : (UiRecipe) -> Unit {
    override fun invoke(recipe: UiRecipe) {
        fragment.vm.handleEvent(RecipeHomeEvent.CheckRecipe(recipe.id))
    }
}
