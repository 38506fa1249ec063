package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class ClickStoreActionBtnHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (Long) -> Unit {
    /**
     * Forwards the Long to ClickStoreActionBtn as given, with no check.
     */
    override fun invoke(storeId: Long) =
        fragment.vm.handleEvent(RecipeHomeEvent.ClickStoreActionBtn(storeId))
}
