/*
 * Passes the food id straight to the fragment's showFoodEditor, without going through the view
 * model.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowFoodEditorReference(private val fragment: RecipeHomeFragment) :
    (Long) -> Unit {
    override fun invoke(id: Long) = fragment.showFoodEditor(id)
}
