/*
 * Navigates to the recipe destination for an id, using the NavController found from the held
 * ComposeView. findNavController throws if the view is not inside a navigation host.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.tornevia.android.recipebox.MainGraphDirections

internal class NavigateToRecipeAction(private val view: ComposeView):
    (Long) -> Unit {
    override fun invoke(id: Long) {
        view.findNavController().navigate(MainGraphDirections.actionToRecipe(id))
    }
}
