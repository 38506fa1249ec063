/*
 * Callbacks that recipe cells call with the tapped recipe; the save and tag callbacks default to
 * no-ops, so implementers may skip them.
 */
package com.tornevia.android.recipebox.ui.cell

import com.tornevia.android.recipebox.domain.model.UIRecipe

interface RecipeCellListener {
    fun onClickRecipeCell(item: UIRecipe)
    fun onClickRecipeCellAction(item: UIRecipe)
    fun onClickRecipeCellSaveButton(item: UIRecipe, saveState: Boolean) {
    }

    fun onClickRecipeCellTag(item: UIRecipe) {
    }
}
