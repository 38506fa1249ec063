/*
 * Holds a recipe's display fields plus a flag for whether it is collected.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiRecipeCollectable(
    val id: Long,
    val name: String,
    val avatar: String,
    val cookTime: String,
    val sourceName: String,
    val collected: Boolean,
)
