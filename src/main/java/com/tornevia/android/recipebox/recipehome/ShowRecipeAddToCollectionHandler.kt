package com.tornevia.android.recipebox.recipehome

/**
 * Sends the selected recipe ids with a callback that opens the collection dialog.
 */
internal class ShowRecipeAddToCollectionHandler(
    private val fragment: RecipeHomeFragment,
):
    (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        fragment.vm.handleEvent(RecipeHomeEvent.ShowRecipeAddToCollection(
            it,
            ShowAddToCollectionDialogAction(fragment)
        ))
    }
}
