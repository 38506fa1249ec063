/*
 * Sends the view model a ClickRecipe event holding the recipe's id and a NavigateToRecipeAction
 * bound to this handler's ComposeView. Whoever runs that action navigates from that view.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.ui.platform.ComposeView
import com.tornevia.android.recipebox.common.ui.model.UiRecipe

internal class ClickRecipeHandler(
    private val fragment: RecipeHomeFragment,
    private val view: ComposeView,
) : (UiRecipe) -> Unit {
    override fun invoke(recipe: UiRecipe) {
        fragment.vm.handleEvent(
            RecipeHomeEvent.ClickRecipe(
                recipe.id,
                NavigateToRecipeAction(view)
            )
        )
    }
}
