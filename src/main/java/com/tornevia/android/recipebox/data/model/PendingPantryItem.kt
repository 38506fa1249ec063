package com.tornevia.android.recipebox.data.model

/**
 * Equality and hashing, being data-class members, compare all four fields, including the deleted
 * flag.
 */
data class PendingPantryItem(
    val itemId: Long,
    val id: Long,
    val uid: Long,
    val deleted: Boolean
)
