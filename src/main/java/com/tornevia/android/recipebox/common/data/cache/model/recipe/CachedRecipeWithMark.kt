/*
 * Holds a recipe row and its optional mark row, which Room pairs by recipe_id, and converts the
 * pair to and from RecipeWithMark.
 */
package com.tornevia.android.recipebox.common.data.cache.model.recipe

import androidx.room.Embedded
import androidx.room.Relation
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark

data class CachedRecipeWithMark(
    @Embedded val recipe: CachedRecipe,
    @Relation(parentColumn = "recipe_id", entityColumn = "recipe_id")
    val mark: CachedRecipeMark?
) {
    /**
     * A missing mark row gives a null mark.
     */
    fun toRecipeWithMark() = RecipeWithMark(recipe.toDomain(), mark?.toDomain())

    companion object {
        fun fromDomain(domain: RecipeWithMark) = CachedRecipeWithMark(
            recipe = CachedRecipe.fromDomain(domain.recipe),
            mark = domain.mark?.let {
                CachedRecipeMark.fromDomain(it)
            }
        )
    }
}
