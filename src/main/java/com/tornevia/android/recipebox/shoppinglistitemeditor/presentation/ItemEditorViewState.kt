/*
 * Immutable display state for the item editor; the view model replaces it through copy() on each
 * change.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.presentation

data class ItemEditorViewState(
    val showDeleteButton: Boolean = false,
    val name: String = "",
    val quantity: String = "",
    val category: String = "",
    val description: String = "",
    val recipeName: String = "",
    val showRecipeSection: Boolean = false,
)
