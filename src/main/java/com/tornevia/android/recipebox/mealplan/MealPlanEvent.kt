/*
 * Models the meal plan screen's actions as a closed set of event types, so a handler can match
 * them exhaustively with when. Some events carry only a meal plan item id, and others also carry a
 * callback for the handler to invoke.
 */
package com.tornevia.android.recipebox.mealplan

import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.time.LocalDate

sealed interface MealPlanEvent {
    data object Refresh : MealPlanEvent
    data class ChangeCalendarMode(val value: MealPlanCalendarMode) : MealPlanEvent
    data class SelectedCalendarTag(val value: MealPlanTag?) : MealPlanEvent
    data class SelectDate(val value: LocalDate) : MealPlanEvent
    /**
     * Data class equality includes the callback, which Kotlin compares by reference, so two
     * SelectTag events with the same tag but different lambdas are unequal.
     */
    data class SelectTag(val value: MealPlanTag, val callback: () -> Unit) : MealPlanEvent
    data class ShowItemAction(val id: Long) : MealPlanEvent
    data class ShowItemDetail(val id: Long) : MealPlanEvent
    data class ShowDeletePrompt(val id: Long) : MealPlanEvent
    data class DeleteItem(val id: Long) : MealPlanEvent
    data class ClickItemActionEdit(val id: Long, val callback: () -> Unit) : MealPlanEvent
    data class ClickItemActionAddToShoppinglist(val id: Long, val callback: () -> Unit) : MealPlanEvent
    data class NavigateToDetail(val id: Long, val callback: (MealPlanItem) -> Unit) : MealPlanEvent
    /**
     * The id passed to the callback is a shopping list item id, which is a different value from
     * the meal plan id in this event.
     */
    data class NavigateToStore(val id: Long, val callback: (shoppinglistItemId: Long) -> Unit): MealPlanEvent
    data object ResetShoppinglistItemId: MealPlanEvent
    data object DismissDialog: MealPlanEvent
    data class ShowSnackbar(val state: UiSnackbarState): MealPlanEvent
    data object DismissSnackbar: MealPlanEvent
    data object Clear: MealPlanEvent
}
