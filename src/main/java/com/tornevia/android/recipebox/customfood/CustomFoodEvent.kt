/*
 * Lists the closed set of actions the custom food screen can send, so a when over them can be
 * exhaustive; some carry an id or a snackbar state.
 */
package com.tornevia.android.recipebox.customfood

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface CustomFoodEvent {
    data class Initial(val id: Long) : CustomFoodEvent
    data object Retry : CustomFoodEvent
    data object RefreshDetail : CustomFoodEvent
    data object RefreshLog : CustomFoodEvent
    data object AddToShoppinglist : CustomFoodEvent
    data object Delete: CustomFoodEvent
    data object ShowDeletePrompt : CustomFoodEvent
    data object DismissActionDialog : CustomFoodEvent
    data class ShowItemDetail(val id: Long) : CustomFoodEvent
    /**
     * The snackbar state is nullable, so this event can also carry no state.
     */
    data class ShowSnackbar(val snackbarState: UiSnackbarState?) : CustomFoodEvent
}
