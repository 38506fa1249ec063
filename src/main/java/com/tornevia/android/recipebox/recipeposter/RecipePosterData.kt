/*
 * Bundles a recipe's detail, ingredients and steps so they travel together as a single poster
 * payload.
 */
package com.tornevia.android.recipebox.recipeposter

import com.tornevia.android.recipebox.common.ui.model.UiRecipeDetail
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep

data class RecipePosterData(
    val detail: UiRecipeDetail,
    val ingredients: List<UiRecipeIngredient>,
    val steps: List<UiRecipeStep>,
)
