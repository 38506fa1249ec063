/*
 * Passes the store id straight to the fragment's showStoreEditor, without going through the view
 * model.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowStoreEditorReference(private val fragment: RecipeHomeFragment) :
    (Long) -> Unit {
    override fun invoke(id: Long) = fragment.showStoreEditor(id)
}
