/*
 * Holds one recipe collection as an immutable value with field-based equality.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

/**
 * Callers may omit isOwner, which then defaults to false.
 */
data class RecipeCollection(
    val id: Long,
    val uid: Long,
    val name: String,
    val covers: List<String>,
    val recipeCount: Int,
    val created: Instant,
    val modify: Instant,
    val isOwner: Boolean = false,
)
