package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class RecipeHomeFragmentOnCreateViewLambda8(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(0), () -> Unit {
    /**
     * Takes no input; each call sends the same DismissActionDialog event.
     */
    override fun invoke() =
        fragment.vm.handleEvent(RecipeHomeEvent.DismissActionDialog)
}
