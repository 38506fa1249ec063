package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class RefreshAllHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Takes no input; every call sends one RefreshAll event.
        fragment.vm.handleEvent(RecipeHomeEvent.RefreshAll)
    }
}
