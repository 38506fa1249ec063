package com.tornevia.android.recipebox.common.data.cache.model.recipe

import androidx.room.Embedded
import androidx.room.Relation
import com.tornevia.android.recipebox.common.domain.model.RecipeWithDetail

/**
 * All three relations key on the recipe_id column of the embedded CachedRecipe.
 */
data class CachedRecipeWithDetail(
    @Embedded
    val recipe: CachedRecipe,

    @Relation(
        parentColumn = "recipe_id",
        entityColumn = "recipe_id",
        entity = CachedRecipeIngredient::class
    )
    val ingredients: List<CachedRecipeIngredient>,

    @Relation(
        parentColumn = "recipe_id",
        entityColumn = "recipe_id",
        entity = CachedRecipeStep::class
    )
    val steps: List<CachedRecipeStep>,

    @Relation(
        parentColumn = "recipe_id",
        entityColumn = "recipe_id",
        entity = CachedRecipeMark::class
    )
    val mark: CachedRecipeMark?
) {
    /**
     * A null mark stays null, and empty ingredient or step lists map to empty lists.
     */
    fun toDomain() = RecipeWithDetail(
        recipe = recipe.toDomain(),
        ingredients = ingredients.map { it.toDomain() },
        steps = steps.map { it.toDomain() },
        mark = mark?.toDomain()
    )

    companion object {
        // Room treats @Relation fields as read-only. This only builds the object, and writing it
        // to the database needs each part stored on its own.
        fun fromDomain(domain: RecipeWithDetail) = CachedRecipeWithDetail(
            recipe = CachedRecipe.fromDomain(domain.recipe),
            ingredients = domain.ingredients.map { CachedRecipeIngredient.fromDomain(it) },
            steps = domain.steps.map { CachedRecipeStep.fromDomain(it) },
            mark = domain.mark?.let { CachedRecipeMark.fromDomain(it) }
        )
    }
}
