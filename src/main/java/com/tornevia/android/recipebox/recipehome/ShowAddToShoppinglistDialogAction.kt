/*
 * Shows a new AddToShoppinglistDialog through the fragment's child fragment manager under a fixed
 * tag, so the dialog is tied to that fragment.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistDialog

internal class ShowAddToShoppinglistDialogAction(
    private val fragment: RecipeHomeFragment,
): () -> Unit
{
    override fun invoke() {
        AddToShoppinglistDialog().show(fragment.childFragmentManager, "AddToShoppinglistDialog")
    }
}
