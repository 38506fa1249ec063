/*
 * Declares the closed set of store events; because the interface is sealed, a when over StoreEvent
 * can cover every case without an else branch.
 */
package com.tornevia.android.recipebox.store

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface StoreEvent {
    data class Initial(val id: Long) : StoreEvent
    data object Retry : StoreEvent
    data object DeleteStore : StoreEvent
    data object RefreshDetail : StoreEvent
    data object RefreshFoods : StoreEvent
    data class ShowItemActions(val id: Long) : StoreEvent
    data object DismissActionDialog : StoreEvent
    data class DeleteFood(val id: Long) : StoreEvent
    data class ShowDeleteFoodPrompt(val id: Long) : StoreEvent
    /**
     * Lambdas in data class properties compare by reference, so two such events are equal only
     * when they share one callback instance.
     */
    data class ShowFoodEditor(val foodId: Long, val callback: () -> Unit) : StoreEvent
    data class ShowAddToMealPlan(val foodId: Long, val callback: () -> Unit) : StoreEvent
    data class AddFoodToShoppinglist(val id: Long) : StoreEvent
    /**
     * The state is nullable, so this event may carry null.
     */
    data class ShowSnackbar(val snackbarState: UiSnackbarState?) : StoreEvent
}
