package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class DismissSnackbarHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(0), () -> Unit {
    /**
     * Arity 0: callers pass nothing, so ShowSnackbar always receives null.
     */
    override fun invoke() =
        fragment.vm.handleEvent(RecipeHomeEvent.ShowSnackbar(null))
}
