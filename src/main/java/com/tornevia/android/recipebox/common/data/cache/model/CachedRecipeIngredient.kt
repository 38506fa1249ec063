/*
 * Maps a cached ingredient row back to the domain, keeping the stored text quantity alongside a
 * parsed number.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeIngredient
import com.tornevia.android.recipebox.common.utils.Utils

data class CachedRecipeIngredient(
    val id: Long,
    val recipeId: Long,
    val name: String,
    val quantity: String,
    val unit: String
) {

    /**
     * The number comes from Utils.coverQuantity2Double, and the unchanged text goes into
     * quantityString. Converting back through CachedRecipeDetail.fromDomain therefore stores the
     * same text. recipeId is not carried over.
     */
    fun toDomain() : RecipeIngredient {
        return RecipeIngredient(
            id = id,
            name = name,
            quantity = Utils.coverQuantity2Double(quantity),
            unit = unit,
            quantityString = quantity
        )
    }
}
