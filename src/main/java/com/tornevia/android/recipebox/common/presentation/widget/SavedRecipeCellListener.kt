/*
 * Callbacks from a saved-recipe cell: one for tapping the cell and one for its button, both
 * receiving the bound item.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe

interface SavedRecipeCellListener {
    fun onClickSavedRecipe(item: UiSavedRecipe)
    fun onClickSavedRecipeButton(item: UiSavedRecipe)
}
