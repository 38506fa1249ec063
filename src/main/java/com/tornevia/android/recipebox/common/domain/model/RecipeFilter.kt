/*
 * Search criteria: a name query plus a rating range defaulting to 0–5.
 */
package com.tornevia.android.recipebox.common.domain.model

data class RecipeFilter(
    val nameQuery: String = "",
    val minRating: Int = 0,
    val maxRating: Int = 5,
)
