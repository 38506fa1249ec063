/*
 * Sends the given store id to the fragment's view model as a DeleteStore event.
 */
package com.tornevia.android.recipebox.recipehome

internal class DeleteStoreHandler(private val fragment: RecipeHomeFragment) :
    (Long) -> Unit {
    override fun invoke(storeId: Long) =
        fragment.vm.handleEvent(RecipeHomeEvent.DeleteStore(storeId))
}
