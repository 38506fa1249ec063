/*
 * Sealed set of dialogs the recipe log screen can open, with one item-detail variant.
 */
package com.tornevia.android.recipebox.recipelog

import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItemDetail

sealed interface RecipeLogScreenDialog {
    data class ItemDetail(val item: UiMealPlanItemDetail): RecipeLogScreenDialog
}
