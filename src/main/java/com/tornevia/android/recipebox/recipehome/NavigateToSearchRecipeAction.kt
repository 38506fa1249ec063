package com.tornevia.android.recipebox.recipehome

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import kotlin.jvm.internal.Lambda

internal class NavigateToSearchRecipeAction(private val view: ComposeView) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // Throws IllegalStateException when this view has no NavController attached.
        view.findNavController().navigate(RecipeHomeFragmentDirections.actionToSearchRecipe())
    }
}
