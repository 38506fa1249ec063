/*
 * Holds one recipe's details, timing, sharing flags and nutrition values; every property is val,
 * so changes need copy(). created is a LocalDateTime with no time zone.
 */
package com.tornevia.android.recipebox.common.domain.model.recipe

import java.time.LocalDateTime

data class Recipe(
    val id: Long,
    val uid: Long,
    val name: String,
    val avatar: String,
    val description: String,
    val prepTime: Int,
    val cookTime: Int,
    val servings: Int,
    val sourceName: String,
    val sourceUrl: String,
    val sharing: Boolean,
    val tag: List<String>,
    val created: LocalDateTime,
    val forkedRecipeId: Long,
    val isOwner: Boolean,
    val collected: Boolean,
    val energy :Int,
    val protein :Int,
    val fat :Int,
    val carb :Int,
)
