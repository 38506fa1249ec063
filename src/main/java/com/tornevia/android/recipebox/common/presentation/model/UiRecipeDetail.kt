/*
 * Models recipe detail content as a sealed set of variants: header, master recipe, ingredient
 * section head, ingredient, nutrient summary and step. Because the class is sealed, every subtype
 * is declared here, so a `when` over UiRecipeDetail can be exhaustive without an else branch.
 */
package com.tornevia.android.recipebox.common.presentation.model

sealed class UiRecipeDetail {
    data class Head(
        val avatar: String,
        val title: String,
        val description: String,
        val sourceName: String,
        val sourceUrl: String,
        val prepTime: Int,
        val cookTime: Int
    ): UiRecipeDetail()

    data class MasterRecipe(
        val id: Long,
        val avatar: String,
        val name: String
    ): UiRecipeDetail()

    data class IngredientHead(
        val servings: Int
    ): UiRecipeDetail()

    /**
     * Keeps the raw quantity and unit beside an already formatted quantityString; nothing here
     * keeps them consistent.
     */
    data class Ingredient(
        val id: Int,
        val name: String,
        val quantity: Double,
        val unit: String,
        val quantityString: String
    ): UiRecipeDetail()

    data class Nutrient(
        val energy: String,
        val protein: String,
        val fat: String,
        val carb: String
    ): UiRecipeDetail()

    data class Step(
        val id: Int,
        val avatar: String,
        val content: String,
        val stepLabel: String
    ): UiRecipeDetail()
}
