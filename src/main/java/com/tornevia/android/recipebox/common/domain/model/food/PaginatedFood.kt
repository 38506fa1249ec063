/*
 * Pairs one page of Food items with its Pagination details.
 */
package com.tornevia.android.recipebox.common.domain.model.food

import com.tornevia.android.recipebox.common.domain.model.Pagination

data class PaginatedFood(
    val items: List<Food>,
    val pagination: Pagination,
)
