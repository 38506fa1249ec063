/*
 * Holds the state of the item-action screen: the active sort, the known sorts, a loading flag, and
 * Event-wrapped success or failure results.
 */
package com.tornevia.android.recipebox.commonitem.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class CommonItemActionState(
    val currentSort: String,
    val allSort: Set<String> = emptySet(),
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val failure: Event<Throwable>? = null,
) {
    /**
     * Says which action finished, matching the three actions that CommonItemActions offers.
     */
    enum class Success {
        ADD_TO_PANTRY, ADD_TO_LIST, DELETE
    }
}
