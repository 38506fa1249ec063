package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class ShowFoodDeletePromptHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (Long) -> Unit {
    /**
     * Forwards one Long, not a list, to ShowFoodDeletePrompt unchanged.
     */
    override fun invoke(id: Long) =
        fragment.vm.handleEvent(RecipeHomeEvent.ShowFoodDeletePrompt(id))
}
