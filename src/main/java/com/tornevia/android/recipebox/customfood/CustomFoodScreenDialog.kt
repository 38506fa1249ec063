/*
 * Lists the dialogs the custom food screen can show: an item detail holding its data, or a delete
 * prompt.
 */
package com.tornevia.android.recipebox.customfood

import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItemDetail

sealed interface CustomFoodScreenDialog {
    data class ItemDetail(val item: UiMealPlanItemDetail) : CustomFoodScreenDialog
    data object DeletePrompt : CustomFoodScreenDialog
}
