/*
 * Packs the given recipe ids and a ShowAddToShoppinglistDialogAction for this fragment into a
 * ShowRecipeAddToShoppinglist event sent to the view model.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowRecipeAddToShoppinglistHandler(
    private val fragment: RecipeHomeFragment,
):
    (List<Long>) -> Unit {
    override fun invoke(ids: List<Long>) {
        fragment.vm.handleEvent(RecipeHomeEvent.ShowRecipeAddToShoppinglist(
            ids,
            ShowAddToShoppinglistDialogAction(fragment)
        ))
    }
}
