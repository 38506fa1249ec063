/*
 * A named group of shopping-list items, with a count stored apart from the items list.
 */
package com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist

data class AddToShoppinglistSection(
    val id: Int,
    val name: String,
    val count: Int,
    val items: List<AddToShoppinglistItem>,
)
