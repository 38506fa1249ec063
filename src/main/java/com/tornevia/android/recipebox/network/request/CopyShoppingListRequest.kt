/*
 * Request body pairing a shopping list id with a name, keyed by the property names.
 */
package com.tornevia.android.recipebox.network.request

data class CopyShoppingListRequest (
    val id: Long,
    val name: String
)
