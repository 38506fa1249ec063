/*
 * Packs the given recipe ids and a ShowAddToCollectionDialogAction for this fragment into a
 * ShowRecipeAddToCollection event for the view model.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowRecipeAddToCollectionHandler(
    private val fragment: RecipeHomeFragment,
):
    (List<Long>) -> Unit {
    override fun invoke(ids: List<Long>) {
        fragment.vm.handleEvent(RecipeHomeEvent.ShowRecipeAddToCollection(
            ids,
            ShowAddToCollectionDialogAction(fragment)
        ))
    }
}
