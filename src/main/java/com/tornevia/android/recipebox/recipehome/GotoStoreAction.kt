/*
 * Hands an id straight to the fragment's gotoStore, with no view model event involved.
 */
package com.tornevia.android.recipebox.recipehome

internal class GotoStoreAction(private val fragment: RecipeHomeFragment):
    (Long) -> Unit {
    override fun invoke(id: Long) {
        fragment.gotoStore(id)
    }
}
