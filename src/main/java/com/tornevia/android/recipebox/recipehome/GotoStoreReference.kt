/*
 * Passes the store id straight to the fragment's gotoStore, without going through the view model.
 */
package com.tornevia.android.recipebox.recipehome

internal class GotoStoreReference(private val fragment: RecipeHomeFragment) :
    (Long) -> Unit {
    override fun invoke(id: Long) = fragment.gotoStore(id)
}
