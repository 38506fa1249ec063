/*
 * Converts a RecipeWithDetail into the UiRecipeDetail for the detail screen, building the display
 * strings ahead of time. The description is trimmed once and then used for both the full text and
 * the short outline. Steps are given position titles, and the nutrition values are formatted into
 * label and value pairs along with a flag that says whether any value is present.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import com.tornevia.android.recipebox.common.domain.model.RecipeWithDetail
import com.tornevia.android.recipebox.common.ui.model.UiRecipeDetail
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import javax.inject.Inject

class UiRecipeDetailMapper @Inject constructor() :
    UiMapper<RecipeWithDetail, UiRecipeDetail> {

    override fun mapToView(input: RecipeWithDetail): UiRecipeDetail {
        val description = input.recipe.description.trim()
        // Step titles count from 1 against the total, so the second of five steps reads 2/5.
        // showNutrition is true when any of the four values is positive, but nutritionItems always
        // holds all four pairs.
        return UiRecipeDetail(
            id = input.recipe.id,
            cover = input.recipe.cover,
            name = input.recipe.name,
            desc = description,
            descOutline = if (description.length > 100) {
                // The outline is filled only when the trimmed description is longer than 100
                // characters, and then it holds the first 60 of them. A 150-character text gives
                // 60 characters, and an 80-character text gives an empty outline.
                description.substring(0, 60)
            } else {
                ""
            },
            cookTime = "${input.recipe.cookTime} 分钟",
            sourceName = input.recipe.sourceName,
            steps = input.steps.mapIndexed { index, s ->
                UiRecipeStep(
                    id = s.id,
                    title ="步骤 ${index + 1}/${input.steps.size}",
                    cover = s.headCover,
                    content = s.content
                )
            },
            showNutrition = input.recipe.energy > 0 ||
                    input.recipe.protein > 0 ||
                    input.recipe.fat > 0 ||
                    input.recipe.carb > 0,
            nutritionItems = listOf(
                "热量" to "${input.recipe.energy}千卡",
                "蛋白质" to "${input.recipe.protein}克",
                "脂肪" to "${input.recipe.fat}克",
                "碳水" to "${input.recipe.carb}克"
            )
        )
    }
}
