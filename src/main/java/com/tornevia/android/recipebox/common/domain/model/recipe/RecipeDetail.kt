/*
 * Bundles one recipe with its ingredient and step lists and nullable nutrient data.
 */
package com.tornevia.android.recipebox.common.domain.model.recipe

data class RecipeDetail(
    val recipe: Recipe,
    val ingredients: List<RecipeIngredient>,
    val steps: List<RecipeStep>,
    val nutrient: RecipeNutrient?
)
