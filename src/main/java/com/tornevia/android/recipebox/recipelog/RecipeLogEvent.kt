/*
 * Defines a closed set of recipe log events, some carrying an id or snackbar state.
 */
package com.tornevia.android.recipebox.recipelog

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface RecipeLogEvent {
    data class Initial(val id: Long) : RecipeLogEvent
    data object Retry : RecipeLogEvent
    data object RefreshLog : RecipeLogEvent
    data class ShowItemDetail(val id: Long) : RecipeLogEvent
    data object DismissActionDialog : RecipeLogEvent
    /**
     * The state is nullable, so this event may carry null.
     */
    data class ShowSnackbar(val snackbarState: UiSnackbarState?) : RecipeLogEvent
}
