/*
 * Wraps the given list of ids in a FoodAddToShoppinglist event and hands it to the fragment's view
 * model.
 */
package com.tornevia.android.recipebox.recipehome

internal class FoodAddToShoppinglistHandler(
    private val fragment: RecipeHomeFragment,
):
    (List<Long>) -> Unit {
    override fun invoke(ids: List<Long>) {
        fragment.vm.handleEvent(RecipeHomeEvent.FoodAddToShoppinglist(ids))
    }
}
