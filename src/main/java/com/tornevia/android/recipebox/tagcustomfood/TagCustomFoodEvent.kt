/*
 * Defines a sealed set of event types, so a `when` over them can be exhaustive without an else
 * branch. Data classes carry food ids, a sort choice, snackbar state or callbacks, while data
 * objects are payload-free singletons.
 */
package com.tornevia.android.recipebox.tagcustomfood

import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface TagCustomFoodEvent {
    data class Initial(val tag: String) : TagCustomFoodEvent
    data object Refresh : TagCustomFoodEvent
    /**
     * Data-class equality includes the lambda, which compares by identity, so equal ids with
     * different callbacks are unequal events.
     */
    data class ShowFoodEditor(val id: Long, val callback: () -> Unit) : TagCustomFoodEvent
    data class ClickFood(val id: Long, val callback: (Long) -> Unit) : TagCustomFoodEvent
    data class CheckFood(val id: Long) : TagCustomFoodEvent
    data class ChangeSort(val value: CustomFoodSort) : TagCustomFoodEvent
    /**
     * Nothing here rejects an empty or duplicate id list.
     */
    data class ShowFoodAddToMealPlan(val ids: List<Long>, val callback: () -> Unit) :
        TagCustomFoodEvent

    data class FoodAddToShoppinglist(val ids: List<Long>) : TagCustomFoodEvent
    data class ShowFoodDeletePrompt(val id: Long) : TagCustomFoodEvent
    data class ClickFoodStore(val foodId: Long, val callback: (Long) -> Unit) : TagCustomFoodEvent
    /**
     * A null snackbarState is an allowed payload.
     */
    data class ShowSnackbar(val snackbarState: UiSnackbarState?) : TagCustomFoodEvent
    data object DestroyActionMode : TagCustomFoodEvent
    data object ClickBatchAddTo : TagCustomFoodEvent
    data object AddToSuccess : TagCustomFoodEvent
    data class DeleteFoods(val ids: List<Long>) : TagCustomFoodEvent
    data object ClickBatchDelete : TagCustomFoodEvent
    data class ShowBatchFoodDeletePrompt(val ids: List<Long>) : TagCustomFoodEvent
    data object DismissActionDialog : TagCustomFoodEvent
    data class ClickFoodActionBtn(val id: Long) : TagCustomFoodEvent
}
