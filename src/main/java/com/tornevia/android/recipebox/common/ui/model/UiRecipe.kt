/*
 * Immutable recipe summary; cook time is text, and marked is a plain flag.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiRecipe(
    val id: Long,
    val cover: String,
    val title: String,
    val cookTime: String,
    val sourceName: String,
    val marked: Boolean
)
