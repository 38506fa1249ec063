/*
 * Pairs a recipe with its mark, which may be null.
 */
package com.tornevia.android.recipebox.common.domain.model

data class RecipeWithMark(val recipe: Recipe, val mark: RecipeMark?)
