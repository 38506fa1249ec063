/*
 * Carries a one-off failure for the food search screen; null means there is none.
 */
package com.tornevia.android.recipebox.searchfood.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class SearchFoodActionState(
    val failure: Event<Throwable>? = null
)
