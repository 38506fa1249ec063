/*
 * Holds one pantry entry for display, with derived checks on its amount and quantity.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiPantryItem(
    val itemId: Long,
    val name: String,
    val quantity: String,
    val unit: String,
    val amount: Int,
    val description: String,
    val category: String,
    val purchase: String,
    val expires: Long,
    val isExpired: Boolean
) {
    /**
     * Amount 0 with quantity "0" still passes, since the string match is checked.
     */
    val amountIsValid get() = amount > 0 || amount.toString() == quantity
    val quantityIsValid get() = amount <= 0 && (quantity.isNotBlank() || unit.isNotBlank())
}
