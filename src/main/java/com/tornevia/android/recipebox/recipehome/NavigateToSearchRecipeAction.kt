/*
 * Navigates to recipe search, looking up the NavController from the ComposeView at every call;
 * findNavController throws if the view has no NavController.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

internal class NavigateToSearchRecipeAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.findNavController().navigate(RecipeHomeFragmentDirections.actionToSearchRecipe())
    }
}
