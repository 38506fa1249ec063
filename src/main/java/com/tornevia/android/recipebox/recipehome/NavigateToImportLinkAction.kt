package com.tornevia.android.recipebox.recipehome

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import kotlin.jvm.internal.Lambda

internal class NavigateToImportLinkAction(private val view: ComposeView) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // Throws IllegalStateException if this view has no NavController; holds the view, not the
        // fragment.
        view.findNavController().navigate(RecipeHomeFragmentDirections.actionToImportLink())
    }
}
