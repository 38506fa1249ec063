/*
 * One page of results of any type, with its paging counters.
 */
package com.tornevia.android.recipebox.common.domain.model.pagination

data class PaginatedItems<out T>(
    val items: List<T>,
    val pagination: Pagination
)
