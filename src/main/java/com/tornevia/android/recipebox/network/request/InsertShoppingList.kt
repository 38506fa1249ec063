/*
 * Request body with a list name and a sharing flag, both keyed by property name.
 */
package com.tornevia.android.recipebox.network.request

data class InsertShoppingList(
    val name: String,
    val sharing: Boolean
)
