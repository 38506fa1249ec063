/*
 * Sends the given store id to the fragment's view model as a ClickStoreActionBtn event.
 */
package com.tornevia.android.recipebox.recipehome

internal class ClickStoreActionBtnHandler(private val fragment: RecipeHomeFragment) :
    (Long) -> Unit {
    override fun invoke(storeId: Long) =
        fragment.vm.handleEvent(RecipeHomeEvent.ClickStoreActionBtn(storeId))
}
