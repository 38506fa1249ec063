/*
 * Sends the argument-free RetryFood event to the fragment's view model each time it runs.
 */
package com.tornevia.android.recipebox.recipehome

internal class RetryFoodHandler(private val fragment: RecipeHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.vm.handleEvent(RecipeHomeEvent.RetryFood)
    }
}
