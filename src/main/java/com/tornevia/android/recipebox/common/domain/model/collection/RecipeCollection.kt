/*
 * Holds one recipe collection: ids, name, avatar strings, recipe count and creation timestamp.
 */
package com.tornevia.android.recipebox.common.domain.model.collection

import java.time.LocalDateTime

data class RecipeCollection(
    val id: Long,
    val uid: Long,
    val name: String,
    val avatars: List<String>,
    val recipeCount: Int,
    val created: LocalDateTime,
)
