package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class DismissActionDialogHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(0), () -> Unit {
    /**
     * Takes no input; each call sends the same DismissActionDialog event.
     */
    override fun invoke() =
        fragment.vm.handleEvent(RecipeHomeEvent.DismissActionDialog)
}
