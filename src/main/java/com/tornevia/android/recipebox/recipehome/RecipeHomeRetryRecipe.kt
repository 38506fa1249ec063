/*
 * Function object that sends RetryRecipe to the fragment's view model.
 */
package com.tornevia.android.recipebox.recipehome

class RecipeHomeRetryRecipe(private val fragment: RecipeHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.vm.handleEvent(RecipeHomeEvent.RetryRecipe)
    }
}
