package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches the one Long, which reaches showFoodEditor unchanged.
 */
internal class ShowFoodEditorReference(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(id: Long) = fragment.showFoodEditor(id)
}
