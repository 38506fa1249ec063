/*
 * Passes an id directly to the fragment's showRecipeEditor, with no view model event involved.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowRecipeEditorReference(private val fragment: RecipeHomeFragment):
    (Long) -> Unit {
    override fun invoke(id: Long) {
        fragment.showRecipeEditor(id)
    }
}
