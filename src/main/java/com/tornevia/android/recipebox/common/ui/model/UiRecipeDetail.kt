/*
 * Immutable full recipe with steps and nutrition string pairs; defaults on every field make
 * UiRecipeDetail() an empty instance.
 */
package com.tornevia.android.recipebox.common.ui.model

/**
 * showNutrition defaults to true even when nutritionItems is empty.
 */
data class UiRecipeDetail(
    val id: Long = 0,
    val cover: String = "",
    val name: String = "",
    val desc: String = "",
    val descOutline: String = "",
    val cookTime: String = "",
    val sourceName: String = "",
    val steps: List<UiRecipeStep> = emptyList(),
    val showNutrition: Boolean = true,
    val nutritionItems: List<Pair<String, String>> = emptyList(),
)
