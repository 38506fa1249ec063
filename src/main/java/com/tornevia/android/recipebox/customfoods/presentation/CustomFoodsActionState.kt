/*
 * Immutable state for a delete action: a loading flag plus one-shot success or failure events,
 * each null until set.
 */
package com.tornevia.android.recipebox.customfoods.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class CustomFoodsActionState(val loading: Boolean = false,
                                  val success: Event<ActionSuccess>? = null,
                                  val failure: Event<Throwable>? = null) {
    enum class ActionSuccess {
        DELETED
    }
}
