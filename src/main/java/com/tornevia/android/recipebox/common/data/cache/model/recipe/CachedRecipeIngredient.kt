/*
 * Converts a RecipeIngredient to and from a Room row in the recipe_ingredients table, copying
 * every field unchanged in both directions.
 */
package com.tornevia.android.recipebox.common.data.cache.model.recipe

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.RecipeIngredient

/**
 * The recipeId property is stored in a column named recipe_id, the same name the recipes table
 * gives its key, so an ingredient row points at its recipe by that value.
 */
@Entity(tableName = "recipe_ingredients")
data class CachedRecipeIngredient(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "recipe_id")
    val recipeId: Long,
    val name: String,
    val quantity: Double,
    val unit: String
) {
    companion object {
        fun fromDomain(domain: RecipeIngredient) = CachedRecipeIngredient(
            id = domain.id,
            recipeId = domain.recipeId,
            name = domain.name,
            quantity = domain.quantity,
            unit = domain.unit
        )
    }

    fun toDomain() = RecipeIngredient(
        id = id,
        recipeId = recipeId,
        name = name,
        unit = unit,
        quantity = quantity
    )
}
