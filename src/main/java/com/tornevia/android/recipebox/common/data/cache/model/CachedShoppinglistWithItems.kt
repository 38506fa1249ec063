/*
 * Holds a shopping list row together with its item rows, which Room fetches by matching each
 * item's list_id to the list's id. It converts both into one ShoppinglistWithItems.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Embedded
import androidx.room.Relation
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems

data class CachedShoppinglistWithItems(
    @Embedded val list: CachedShoppinglist,
    @Relation(parentColumn = "id", entityColumn = "list_id")
    val items: List<CachedShoppinglistItem>
) {
    fun toDomain() = ShoppinglistWithItems(
        shoppinglist = list.toDomain(),
        items = items.map { it.toDomain() }
    )
}
