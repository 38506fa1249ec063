/*
 * Calls the fragment's showRecipeEditor with the fixed id 0L and takes no input.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowNewRecipeEditorHandler(private val fragment: RecipeHomeFragment) :
    () -> Unit {
    override fun invoke() = fragment.showRecipeEditor(0L)
}
