/*
 * Sends the given list of food ids to the view model as one DeleteFoods event.
 */
package com.tornevia.android.recipebox.recipehome

internal class DeleteFoodsHandler(private val fragment: RecipeHomeFragment) :
    (List<Long>) -> Unit {
    override fun invoke(ids: List<Long>) =
        fragment.vm.handleEvent(RecipeHomeEvent.DeleteFoods(ids))
}
