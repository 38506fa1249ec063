/*
 * A zero-argument callback that sends the RetryStore event to the fragment's view model.
 */
package com.tornevia.android.recipebox.recipehome

internal class RetryStoreHandler(private val fragment: RecipeHomeFragment) :
    () -> Unit {
    override fun invoke() =
        fragment.vm.handleEvent(RecipeHomeEvent.RetryStore)
}
