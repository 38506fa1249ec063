/*
 * Editable item fields as plain text; all defaults are empty or zero, so a no-argument instance is
 * a blank editor.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiShoppinglistItemEditor(
    val name: String = "",
    val quantity: String = "",
    val category: String = "",
    val description: String = "",
    val recipeId: Long = 0,
    val recipeName: String = "",
)
