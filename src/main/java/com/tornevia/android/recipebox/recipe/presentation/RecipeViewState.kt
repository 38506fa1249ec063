/*
 * Describes the recipe screen's display data; the default instance has empty name and items,
 * notFound false, and no failure.
 */
package com.tornevia.android.recipebox.recipe.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeDetail

/**
 * Is a data class, so copy changes single fields and equals compares all fields.
 */
data class RecipeViewState(
    val loading: UiFootLoading = UiFootLoading(false, true),
    val notFound: Boolean = false,
    val name: String = "",
    val items: List<UiRecipeDetail> = emptyList(),
    val failure: Event<Throwable>? = null,
)
