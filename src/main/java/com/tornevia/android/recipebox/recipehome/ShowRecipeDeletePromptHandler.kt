/*
 * Forwards a single recipe id to the fragment's view model as a ShowRecipeDeletePrompt event.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowRecipeDeletePromptHandler(
    private val fragment: RecipeHomeFragment,
): (Long) -> Unit
{
    override fun invoke(id: Long) {
        fragment.vm.handleEvent(RecipeHomeEvent.ShowRecipeDeletePrompt(id))
    }
}
