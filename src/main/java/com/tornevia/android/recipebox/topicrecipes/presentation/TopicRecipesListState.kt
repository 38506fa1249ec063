package com.tornevia.android.recipebox.topicrecipes.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable

/**
 * The list of a topic's recipes: the refresh indicator, the footer, the items and the last list
 * failure, shown once.
 */
data class TopicRecipesListState(
    val isRefreshing: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiRecipeCollectable> = emptyList(),
    val listActionFailure: Event<Throwable>? = null,
)
