/*
 * Immutable form of a recipe being created or edited: its metadata and sharing flag, plus lists of
 * tags, ingredients and steps built from the recipe model types.
 */
package com.tornevia.android.recipebox.common.domain.model

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeIngredient
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeStep

data class CreateOrEditRecipe(
    val id: Long,
    val name: String,
    val avatar: String,
    val description: String,
    val prepTime: Int,
    val cookTime: Int,
    val servings: Int,
    val sourceName: String,
    val sourceUrl: String,
    val sharing: Boolean,
    val tag: List<String>,
    val ingredients: List<RecipeIngredient>,
    val steps: List<RecipeStep>
)
