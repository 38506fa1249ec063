/*
 * Immutable row model whose data-class equality compares all four fields.
 */
package com.tornevia.android.recipebox.shoppinglistlist

data class UiShoppinglist(
    val id: Long,
    val name: String,
    val checked: Boolean,
    val isDefault: Boolean
)
