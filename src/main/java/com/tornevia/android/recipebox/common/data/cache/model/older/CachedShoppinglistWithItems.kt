/*
 * Pairs a shopping list row with its items for Room reads and converts the pair to and from
 * ShoppinglistWithItems in one step.
 */
package com.tornevia.android.recipebox.common.data.cache.model.older

import androidx.room.Embedded
import androidx.room.Relation
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDateTime

/**
 * Room fills items with every shoppinglist_item row whose listId equals the embedded list's id; a
 * list without items gets an empty list.
 */
data class CachedShoppinglistWithItems(
    @Embedded val shoppinglist: CachedShoppinglist,
    @Relation(parentColumn = "id", entityColumn = "listId")
    val items: List<CachedShoppinglistItem>
) {
    fun toDomain() = ShoppinglistWithItems(
        id = shoppinglist.id,
        uid = shoppinglist.uid,
        name = shoppinglist.name,
        created = DateTimeUtils.parse(shoppinglist.created) ?: LocalDateTime.MIN,
        items = items.map { it.toDomain() }
    )

    companion object {
        // Each item keeps its own listId, so the relation finds again only those items whose
        // listId matches domain.id.
        fun fromDomain(domain: ShoppinglistWithItems) = CachedShoppinglistWithItems(
            shoppinglist = CachedShoppinglist(
                id = domain.id,
                uid = domain.uid,
                name = domain.name,
                created = domain.created.toString()
            ),
            items = domain.items.map { CachedShoppinglistItem.fromDomain(it) }
        )
    }
}
