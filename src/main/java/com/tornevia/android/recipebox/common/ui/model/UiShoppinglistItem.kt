/*
 * Immutable row state for one shopping list entry, identified by id, with a checked flag.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiShoppinglistItem(
    val id: Long,
    val name: String,
    val amount: String,
    val desc: String,
    val checked: Boolean
)
