/*
 * Row and action-button tap callbacks for cells built from a TopicRecipe instead of a UIRecipe.
 */
package com.tornevia.android.recipebox.ui.cell

import com.tornevia.android.recipebox.data.model.TopicRecipe

interface SaveRecipeListener {
    fun onClickRecipeCell(item: TopicRecipe)
    fun onClickRecipeCellAction(item: TopicRecipe)
}
