/*
 * Holds one step of a cached recipe, tied to its recipe by recipeId and converted to a domain
 * RecipeStep that has no recipe link.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeStep

data class CachedRecipeStep(
    val id: Long,
    val recipeId: Long,
    val content: String,
    val avatar: String
) {

    /**
     * recipeId is dropped here. CachedRecipeDetail.fromDomain sets it again from the parent
     * recipe's id.
     */
    fun toDomain() : RecipeStep {
        return RecipeStep(
            id = id,
            content = content,
            avatar = avatar
        )
    }
}
