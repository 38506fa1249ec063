/*
 * Callbacks for a checkable saved-recipe cell: a plain tap, a selection toggle with the requested
 * new state, and a long press, each carrying the item.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe

interface SavedRecipeCheckableCellListener {
    fun onClickCell(item: UiSavedRecipe)
    fun onCheckCell(item: UiSavedRecipe, isChecked: Boolean)
    fun onLongClickCell(item: UiSavedRecipe)
}
