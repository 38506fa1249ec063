/*
 * Bundles a list of recipes together with a Pagination value.
 */
package com.tornevia.android.recipebox.common.domain.model.recipe

import com.tornevia.android.recipebox.common.domain.model.Pagination

data class PaginatedRecipe(
    val recipes: List<Recipe>,
    val pagination: Pagination,
)
