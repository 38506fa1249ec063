package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class ShowNewFoodEditorHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(0), () -> Unit {
    /**
     * Takes no input, so showFoodEditor always receives the fixed id 0L.
     */
    override fun invoke() = fragment.showFoodEditor(0L)
}
