package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class ShowStoreDeletePromptHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (Long) -> Unit {
    /**
     * Sends only the prompt event; DeleteStore is dispatched by another lambda.
     */
    override fun invoke(storeId: Long) =
        fragment.vm.handleEvent(RecipeHomeEvent.ShowStoreDeletePrompt(storeId))
}
