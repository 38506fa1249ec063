/*
 * Same pairing as PaginatedItems, but fixed to Topic items.
 */
package com.tornevia.android.recipebox.common.domain.model

data class PaginatedTopic(
    val items: List<Topic>,
    val pagination: Pagination
)
