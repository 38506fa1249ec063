/*
 * Holds one recipe as an immutable value with field-based equality, hashing and copy().
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

/**
 * Every field must be passed when constructing; none has a default value.
 */
data class Recipe(
    val id: Long,
    val uid: Long,
    val name: String,
    val cover: String,
    val description: String,
    val cookTime: Int,
    val sourceName: String,
    val sourceUrl: String,
    val created: Instant,
    val forkedRecipeId: Long,
    val isOwner: Boolean,
    val energy: Int,
    val protein: Int,
    val fat: Int,
    val carb: Int,
)
