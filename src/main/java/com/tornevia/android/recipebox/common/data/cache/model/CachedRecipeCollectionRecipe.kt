/*
 * Pairs one recipe id with one collection id and keeps the creation time as text.
 */
package com.tornevia.android.recipebox.common.data.cache.model

data class CachedRecipeCollectionRecipe(
	val recipeId: Long,
	val collectionId: Long,
	val created: String
)
