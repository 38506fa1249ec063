/*
 * Holds one pantry entry immutably; quantity and dates are strings, and the two expiry flags are
 * independent.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiPantryItem(
    val id: Long,
    val name: String,
    val quantity: String,
    val unit: String,
    val description: String,
    val category: String,
    val purchaseDate: String,
    val expiresDate: String,
    val isExpired: Boolean,
    val isNearExpired: Boolean,
)
