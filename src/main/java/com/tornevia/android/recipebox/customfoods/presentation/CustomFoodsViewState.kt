/*
 * Describes the custom foods screen as one immutable snapshot whose defaults give an empty, idle,
 * non-selecting list. The failure is wrapped in an Event so an observer can consume it once.
 */
package com.tornevia.android.recipebox.customfoods.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFood
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

data class CustomFoodsViewState(
    val actionMode: Boolean = false,
    val checkedIds: Set<Long> = emptySet(),
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiFood> = emptyList(),
    val failure: Event<Throwable>? = null
)
