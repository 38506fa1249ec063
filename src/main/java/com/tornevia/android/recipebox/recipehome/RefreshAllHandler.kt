/*
 * A zero-argument callback that sends the RefreshAll event to the fragment's view model.
 */
package com.tornevia.android.recipebox.recipehome

internal class RefreshAllHandler(private val fragment: RecipeHomeFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.vm.handleEvent(RecipeHomeEvent.RefreshAll)
    }
}
