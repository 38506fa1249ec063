/*
 * Closed set of dialogs the meal plan screen can show; the delete and actions variants carry an
 * item id, the detail variant the whole item.
 */
package com.tornevia.android.recipebox.mealplan

import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItemDetail

sealed interface MealPlanScreenDialog {

    data class DeleteItemPrompt(val id: Long) : MealPlanScreenDialog

    data class ItemActions(val id: Long) : MealPlanScreenDialog

    data class ItemDetail(val item: UiMealPlanItemDetail) : MealPlanScreenDialog
}
