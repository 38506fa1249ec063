/*
 * Models one shopping list entry tied to a list by listId, with an optional recipe link.
 */
package com.tornevia.android.recipebox.common.domain.model

import java.time.Instant

data class ShoppinglistItem(
    val id: Long,
    val listId: Long,
    val name: String,
    val amount: String = "",
    val description: String = "",
    val category: String = "",
    val checked: Boolean = false,
    val recipeId: Long = 0L,
    val recipeName: String = "",
    val created: Instant
) {
    companion object {
        /**
         * Returns a blank draft with zero id and listId, empty text fields and created set to the
         * moment of the call.
         */
        fun newInstance() =
            ShoppinglistItem(
                id = 0L,
                listId = 0L,
                name = "",
                created = Instant.now()
            )
    }
}
