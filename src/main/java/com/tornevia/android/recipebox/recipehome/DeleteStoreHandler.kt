package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class DeleteStoreHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (Long) -> Unit {
    /**
     * Dispatches DeleteStore directly with the given Long; no prompt here.
     */
    override fun invoke(storeId: Long) =
        fragment.vm.handleEvent(RecipeHomeEvent.DeleteStore(storeId))
}
