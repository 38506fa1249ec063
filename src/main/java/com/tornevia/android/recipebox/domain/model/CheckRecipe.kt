/*
 * Pairs a recipe with a mutable checked flag for selection.
 */
package com.tornevia.android.recipebox.domain.model

data class CheckRecipe(
    val recipe: UIRecipe,
    var isChecked: Boolean
)
