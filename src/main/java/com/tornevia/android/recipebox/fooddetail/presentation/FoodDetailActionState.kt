/*
 * Immutable state: a loading flag plus optional one-shot dialog and failure events; the dialog
 * carries one of two kinds.
 */
package com.tornevia.android.recipebox.fooddetail.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class FoodDetailActionState(
    val loading: Boolean = false,
    val dialog: Event<Dialog>? = null,
    val failure: Event<Throwable>? = null
){
    enum class Dialog{
        CUSTOM_FOOD,
        COMMON_ITEM
    }
}
