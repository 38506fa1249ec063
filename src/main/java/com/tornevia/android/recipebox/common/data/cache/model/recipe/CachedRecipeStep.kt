package com.tornevia.android.recipebox.common.data.cache.model.recipe

import com.tornevia.android.recipebox.common.domain.model.RecipeStep

/**
 * Cache form of RecipeStep; both conversions copy all four fields unchanged, so nothing is lost in
 * a round trip.
 */
data class CachedRecipeStep(
    val id: Long,
    val recipeId: Long,
    val content: String,
    val headCover: String
) {
    companion object {
        fun fromDomain(domain: RecipeStep) = CachedRecipeStep(
            id = domain.id,
            recipeId = domain.recipeId,
            content = domain.content,
            headCover = domain.headCover
        )
    }

    fun toDomain() = RecipeStep(
        id = id,
        recipeId = recipeId,
        content = content,
        headCover = headCover
    )
}
