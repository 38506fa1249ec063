/*
 * Sends the store id to the fragment's view model as a ShowStoreDeletePrompt event.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowStoreDeletePromptHandler(private val fragment: RecipeHomeFragment) :
    (Long) -> Unit {
    override fun invoke(storeId: Long) =
        fragment.vm.handleEvent(RecipeHomeEvent.ShowStoreDeletePrompt(storeId))
}
