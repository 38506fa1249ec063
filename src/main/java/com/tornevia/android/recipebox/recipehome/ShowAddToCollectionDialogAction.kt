/*
 * Shows a new AddToCollectionDialog through the fragment's child fragment manager under a fixed
 * tag, so the dialog is tied to that fragment.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.addtocollection.AddToCollectionDialog

internal class ShowAddToCollectionDialogAction(
    private val fragment: RecipeHomeFragment,
): () -> Unit
{
    override fun invoke() {
        AddToCollectionDialog().show(fragment.childFragmentManager, "AddToCollectionDialog")
    }
}
