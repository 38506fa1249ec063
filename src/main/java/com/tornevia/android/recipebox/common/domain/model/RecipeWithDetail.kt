/*
 * Bundles a recipe with its ingredients, steps and optional mark; toRecipeWithMark keeps only the
 * recipe and mark.
 */
package com.tornevia.android.recipebox.common.domain.model

data class RecipeWithDetail(
    val recipe: Recipe,
    val ingredients: List<RecipeIngredient>,
    val steps: List<RecipeStep>,
    val mark: RecipeMark? = null
) {
    fun toRecipeWithMark() = RecipeWithMark(recipe, mark)
}
