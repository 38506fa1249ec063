package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class ShowNewRecipeEditorHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(0), () -> Unit {
    /**
     * Takes no input, so showRecipeEditor always receives the fixed id 0L.
     */
    override fun invoke() = fragment.showRecipeEditor(0L)
}
