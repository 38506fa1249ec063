/*
 * Immutable view state for a checkable item list: a footer loading model, the ids of checked
 * items, the items themselves and an optional failure wrapped in an Event.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation

import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

data class CHIViewState(
    val footLoading: UiFootLoading = UiFootLoading(),
    val checkedIds: Set<Long> = emptySet(),
    val items: List<CommonItem> = emptyList(),
    val failure: Event<Throwable>? = null
)
