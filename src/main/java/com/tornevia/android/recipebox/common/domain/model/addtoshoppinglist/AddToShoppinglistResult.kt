/*
 * A shopping list, identified by id and name, whose items are grouped into sections.
 */
package com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist

data class AddToShoppinglistResult(
    val id: Long,
    val name: String,
    val sections: List<AddToShoppinglistSection>,
)
