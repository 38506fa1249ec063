/*
 * Immutable topic record with display fields and recipe count; created is nullable.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.LocalDateTime

data class Topic(
    val id: Long,
    val avatar: String,
    val name: String,
    val description: String,
    val recipeCount: Int,
    val created: LocalDateTime?
)
