/*
 * Lists the overlays the screen can show: the batch cases carry id lists, and the per-item case
 * carries one id.
 */
package com.tornevia.android.recipebox.tagcustomfood

sealed interface TagCustomFoodScreenDialog {
    data class DeleteFoodPrompt(val ids: List<Long>) : TagCustomFoodScreenDialog
    data class BatchFoodAddToActions(val ids: List<Long>) : TagCustomFoodScreenDialog
    data class FoodActions(val id: Long) : TagCustomFoodScreenDialog
}
