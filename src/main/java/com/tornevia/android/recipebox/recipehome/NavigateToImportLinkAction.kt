/*
 * Navigates to the import-link destination, looking up the NavController from the ComposeView at
 * every call; the lookup throws if none is found.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

internal class NavigateToImportLinkAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.findNavController().navigate(RecipeHomeFragmentDirections.actionToImportLink())
    }
}
