/*
 * Holds one recipe's editable state as a flat value: text fields, cook time, source, nutrition
 * numbers and ordered ingredient and step lists. fromDomain fills it from a RecipeWithDetail, and
 * dataIsReady checks the minimum required content.
 */
package com.tornevia.android.recipebox.common.domain.model

data class RecipeEditorData constructor(
    val id: Long = 0,
    val name: String = "",
    val cover: String = "",
    val desc: String = "",
    val cookTime: Int = 0,
    val sourceName: String = "",
    val sourceUrl: String = "",
    val ingredients: List<RecipeIngredient> = emptyList(),
    val steps: List<RecipeStep> = emptyList(),
    val energy: Int = 0,
    val protein: Int = 0,
    val fat: Int = 0,
    val carb: Int = 0,
) {

    companion object {
        fun fromDomain(
            recipeDetail: RecipeWithDetail
        ): RecipeEditorData{
            // Ingredient and step ids become their 1-based list position, so three steps get ids
            // 1, 2 and 3 whatever ids the source held; recipeId stays unchanged.
            return RecipeEditorData(
                id = recipeDetail.recipe.id,
                name = recipeDetail.recipe.name,
                cover = recipeDetail.recipe.cover,
                desc = recipeDetail.recipe.description,
                cookTime = recipeDetail.recipe.cookTime,
                sourceName = recipeDetail.recipe.sourceName,
                sourceUrl = recipeDetail.recipe.sourceUrl,
                ingredients = recipeDetail.ingredients.mapIndexed {  index, ingredient ->
                    ingredient.copy(id = index + 1L)
                },
                steps = recipeDetail.steps.mapIndexed { index, step -> step.copy(id = index + 1L) },
                energy = recipeDetail.recipe.energy,
                carb = recipeDetail.recipe.carb,
                fat = recipeDetail.recipe.fat,
                protein = recipeDetail.recipe.protein,
            )
        }
    }

    val dataIsReady: Boolean
        get() {
            // True only when the name is not blank and both lists are non-empty; a single blank
            // ingredient name or step content makes it false.
            return name.isNotBlank() &&
                ingredients.isNotEmpty() &&
                ingredients.all { it.name.isNotBlank() } &&
                steps.isNotEmpty() &&
                steps.all { it.content.isNotBlank() }
        }
}
