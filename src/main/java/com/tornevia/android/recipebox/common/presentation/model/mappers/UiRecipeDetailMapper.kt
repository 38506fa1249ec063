/*
 * Flattens a RecipeDetail into display rows in a fixed order: head, then an ingredient header and
 * the ingredients, then an optional nutrient row, then the steps. Ids for ingredients and steps
 * are numbered from 1 by position.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeDetail
import javax.inject.Inject

class UiRecipeDetailMapper @Inject constructor() : UiMapper<RecipeDetail, List<UiRecipeDetail>>{
    override fun mapToView(input: RecipeDetail): List<UiRecipeDetail> {
        val result = mutableListOf<UiRecipeDetail>()

        with(input){
            result.add(
                UiRecipeDetail.Head(
                    avatar = recipe.avatar,
                    title = recipe.name,
                    description = recipe.description,
                    sourceName = recipe.sourceName,
                    sourceUrl = recipe.sourceUrl,
                    prepTime = recipe.prepTime,
                    cookTime = recipe.cookTime
                )
            )

            // The ingredient header appears only when at least one ingredient exists. A servings
            // value of zero or less is shown as 1.
            if (ingredients.isNotEmpty()){
                result.add(UiRecipeDetail.IngredientHead(servings = if (recipe.servings > 0) recipe.servings else 1))
            }
            // The id is the 1-based position. A missing quantity becomes 0.0, while quantityString
            // is passed through unchanged.
            ingredients.forEachIndexed { index, it ->
                result.add(
                    UiRecipeDetail.Ingredient(
                        id = index + 1,
                        name = it.name,
                        quantity = it.quantity ?: 0.0,
                        unit = it.unit,
                        quantityString = it.quantityString
                    )
                )
            }

            // The nutrient row is added only when nutrient is non-null and isValid() returns true.
            // Values are turned into strings with no unit or rounding.
            nutrient?.let {
                if (it.isValid()) {
                    result.add(
                        UiRecipeDetail.Nutrient(
                            energy = "${it.energy}",
                            protein = "${it.protein}",
                            fat = "${it.fat}",
                            carb = "${it.carbohydrate}",
                        )
                    )
                }
            }

            // The label shows position over total, so the third of five steps reads "步骤：3/5".
            steps.forEachIndexed { index, it->
                result.add(
                    UiRecipeDetail.Step(
                        id = index + 1,
                        avatar = it.avatar,
                        content = it.content,
                        stepLabel = "步骤：${index+1}/${steps.size}"
                    )
                )
            }
        }

        return result
    }
}
