package com.tornevia.android.recipebox.common.presentation.model

/**
 * One row of a recipe's nutrient table: the nutrient's name and its amount with the unit.
 */
data class UiNutrient(
    val name: String,
    val value: String
)
