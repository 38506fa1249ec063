/*
 * Calls the fragment's showStoreEditor with the fixed id 0L and takes no input.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowNewStoreEditorHandler(private val fragment: RecipeHomeFragment) :
    () -> Unit {
    override fun invoke() = fragment.showStoreEditor(0L)
}
