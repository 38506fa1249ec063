/*
 * Callbacks a collectable recipe cell fires, each carrying the bound item; onCollectCell also
 * passes the checkbox's new checked state.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable

interface RecipeCollectableCellListener {
    fun onClickCell(item: UiRecipeCollectable)
    fun onClickCellButton(item: UiRecipeCollectable)
    fun onCollectCell(item: UiRecipeCollectable, collected: Boolean)
}
