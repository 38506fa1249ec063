/*
 * Reuses the ShowSnackbar event with a null argument rather than a separate dismiss event.
 */
package com.tornevia.android.recipebox.recipehome

internal class DismissSnackbarHandler(private val fragment: RecipeHomeFragment) :
    () -> Unit {
    override fun invoke() =
        fragment.vm.handleEvent(RecipeHomeEvent.ShowSnackbar(null))
}
