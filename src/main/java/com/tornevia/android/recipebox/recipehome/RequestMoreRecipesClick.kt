/*
 * Sends the argument-free RequestMoreRecipes event to the fragment's view model on each call.
 */
package com.tornevia.android.recipebox.recipehome

internal class RequestMoreRecipesClick(private val fragment:RecipeHomeFragment): () -> Unit {
    override fun invoke() {
        fragment.vm.handleEvent(RecipeHomeEvent.RequestMoreRecipes)
    }
}
