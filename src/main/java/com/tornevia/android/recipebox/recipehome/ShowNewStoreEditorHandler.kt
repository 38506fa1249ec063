package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class ShowNewStoreEditorHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(0), () -> Unit {
    /**
     * Takes no input, so showStoreEditor always receives the fixed id 0L.
     */
    override fun invoke() = fragment.showStoreEditor(0L)
}
