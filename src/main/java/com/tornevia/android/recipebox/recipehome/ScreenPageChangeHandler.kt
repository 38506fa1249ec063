package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class ScreenPageChangeHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (Int) -> Unit {
    /**
     * The page Int is forwarded to ScreenPageChange without a range check.
     */
    override fun invoke(page: Int) =
        fragment.vm.handleEvent(RecipeHomeEvent.ScreenPageChange(page))
}
