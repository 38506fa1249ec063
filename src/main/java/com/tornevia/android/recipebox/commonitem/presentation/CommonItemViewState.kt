/*
 * Holds what the common item list screen shows: a top loading flag, the footer loading model, the
 * loaded items and an optional one-shot failure.
 */
package com.tornevia.android.recipebox.commonitem.presentation

import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

data class CommonItemViewState(
    val headLoading: Boolean = true,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<CommonItem> = listOf(),
    val failure: Event<Throwable>? = null,
)
