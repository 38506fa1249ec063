/*
 * Converts a RecipeStep to and from a Room row in the recipe_steps table, copying all four fields
 * unchanged in both directions.
 */
package com.tornevia.android.recipebox.common.data.cache.model.recipe

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.RecipeStep

/**
 * Only recipeId gets a renamed column, recipe_id, the same name the ingredient and mark tables use
 * for their recipe link.
 */
@Entity(tableName = "recipe_steps")
data class CachedRecipeStep(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "recipe_id")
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
