/*
 * UI state for the create and save actions: a loading flag plus one-time Event wrappers for which
 * kind of success happened or for the error.
 */
package com.tornevia.android.recipebox.addtocollection.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class AddToCollectionActionState(
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val failure: Event<Throwable>? = null
) {
    enum class Success {
        CREATE,
        SAVE
    }
}
