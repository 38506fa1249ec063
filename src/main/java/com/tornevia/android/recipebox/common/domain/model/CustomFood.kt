/*
 * Immutable record of a custom food with its store, price, rating, tags and log count.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

/**
 * Every field has a default, so CustomFood() works without arguments; created defaults to the
 * moment of construction.
 */
data class CustomFood(
    val id: Long = 0L,
    val uid: Long = 0L,
    val store: Store = Store(),
    val cover: String = "",
    val name: String = "",
    val price: Double = 0.0,
    val rating: Double = 0.0,
    val remark: String = "",
    val logCount: Int = 0,
    val created: Instant = Instant.now(),
    val isOwner: Boolean = false,
    val tags: List<CommonTag> = emptyList()
)
