/*
 * Holds custom food editor fields; every numeric input stays raw text.
 */
package com.tornevia.android.recipebox.common.presentation.model

/**
 * The defaults give an empty form, and nothing here parses or checks the strings.
 */
data class UiCustomFoodEditor(
    val id: Long = 0L,
    val name: String = "",
    val quantity: String = "",
    val unit: String = "",
    val energy: String = "",
    val protein: String = "",
    val fat: String = "",
    val carb: String = ""
)
