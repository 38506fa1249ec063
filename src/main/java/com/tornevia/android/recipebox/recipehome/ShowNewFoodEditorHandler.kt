/*
 * Calls the fragment's showFoodEditor with the fixed id 0L and takes no input.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowNewFoodEditorHandler(private val fragment: RecipeHomeFragment) :
    () -> Unit {
    override fun invoke() = fragment.showFoodEditor(0L)
}
