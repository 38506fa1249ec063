/*
 * A zero-argument callback that sends the DismissActionDialog event to the fragment's view model.
 */
package com.tornevia.android.recipebox.recipehome

internal class DismissActionDialogHandler(private val fragment: RecipeHomeFragment) :
    () -> Unit {
    override fun invoke() =
        fragment.vm.handleEvent(RecipeHomeEvent.DismissActionDialog)
}
