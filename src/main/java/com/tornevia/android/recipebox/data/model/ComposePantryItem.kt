/*
 * Pairs a pantry item with a deleted flag.
 */
package com.tornevia.android.recipebox.data.model

/**
 * The deleted flag travels beside the item rather than inside PantryItem.
 */
data class ComposePantryItem(
        val item: PantryItem,
        val deleted: Boolean
)
