/*
 * Immutable screen state that the view model replaces through copy, with items starting empty and
 * one-time signals wrapped in Event.
 */
package com.tornevia.android.recipebox.fooddetail.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFoodDetail

data class FoodDetailViewState(
    val items: List<UiFoodDetail> = emptyList(),
    val setToCommonSuccess: Event<Boolean>? = null,
    val failure: Event<Throwable>? = null,
)
