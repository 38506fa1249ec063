/*
 * Ties a recipe to a collection by id; the mark may be null.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

data class CollectionRecipe(
    val id: Long,
    val recipe: Recipe,
    val mark: RecipeMark?,
    val collectionId: Long,
    val created: Instant
)
