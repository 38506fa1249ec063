/*
 * Sends the food id to the fragment's view model as a ShowFoodDeletePrompt event.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowFoodDeletePromptHandler(private val fragment: RecipeHomeFragment) :
    (Long) -> Unit {
    override fun invoke(id: Long) =
        fragment.vm.handleEvent(RecipeHomeEvent.ShowFoodDeletePrompt(id))
}
