/*
 * Wraps the given list of recipe ids in a DeleteRecipes event for the fragment's view model.
 */
package com.tornevia.android.recipebox.recipehome

internal class DeleteRecipesHandler(private val fragment: RecipeHomeFragment):
    (List<Long>)->Unit
{
    override fun invoke(ids: List<Long>) {
        fragment.vm.handleEvent(RecipeHomeEvent.DeleteRecipes(ids))
    }
}
