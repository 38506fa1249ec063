package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail

data class CachedRecipeDetail(
    val recipe: CachedRecipe,
    val ingredients: List<CachedRecipeIngredient>,
    val steps: List<CachedRecipeStep>,
    val nutrient: CachedRecipeNutrient?
) {

    /**
     * Maps each part in list order. An empty list stays empty and a missing nutrient stays null.
     */
    fun toDomain() : RecipeDetail {
        return RecipeDetail(
            recipe = recipe.toDomain(),
            ingredients = ingredients.map { it.toDomain() },
            steps = steps.map { it.toDomain() },
            nutrient = nutrient?.toDomain()
        )
    }

    companion object {
        fun fromDomain(domain: RecipeDetail) : CachedRecipeDetail {
            // Read once so that every child row gets the same owning id. For example, a recipe
            // with id 7 and three steps yields three CachedRecipeStep rows whose recipeId is 7.
            val recipeId = domain.recipe.id
            // Ingredients store the text quantityString rather than a parsed number. The nutrient
            // keeps its own recipeId and does not take recipeId.
            return CachedRecipeDetail(
                recipe = CachedRecipe.fromDomain(domain.recipe),
                ingredients = domain.ingredients.map { item ->
                    CachedRecipeIngredient(
                        id = item.id,
                        recipeId = recipeId,
                        name = item.name,
                        quantity = item.quantityString,
                        unit = item.unit
                    )
                },
                steps = domain.steps.map { step ->
                    CachedRecipeStep(
                        id = step.id,
                        recipeId = recipeId,
                        content = step.content,
                        avatar = step.avatar
                    )
                },
                nutrient = domain.nutrient?.let { CachedRecipeNutrient.fromDomain(it) }
            )
        }
    }
}
