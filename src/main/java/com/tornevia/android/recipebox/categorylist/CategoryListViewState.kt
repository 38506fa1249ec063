/*
 * Snapshot of the category screen: the names shown plus the latest failure, if any.
 */
package com.tornevia.android.recipebox.categorylist

import com.tornevia.android.recipebox.common.presentation.Event

data class CategoryListViewState(
    val items: List<String> = emptyList(),
    val failure: Event<Throwable>? = null
)
