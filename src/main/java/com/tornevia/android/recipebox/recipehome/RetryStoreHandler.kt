package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class RetryStoreHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(0), () -> Unit {
    /**
     * Arity 0; repeated calls send repeated RetryStore events, with no debouncing.
     */
    override fun invoke() =
        fragment.vm.handleEvent(RecipeHomeEvent.RetryStore)
}
