/*
 * Room row holding a shopping-list item id and an integer type code, built from the domain
 * SyncShoppinglistItem.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.SyncShoppinglistItem

@Entity(
    tableName = "sync_recipe_shoppinglist_items",
)
data class CachedSyncShoppinglistItem(
    @PrimaryKey val itemId: Long,
    val type: Int,
) {
    companion object {
        /**
         * Stores the type's code rather than the type itself, so the column stays an Int; itemId
         * is the key, so there is one row per item.
         */
        fun fromDomain(domainModel: SyncShoppinglistItem) = CachedSyncShoppinglistItem(
            itemId = domainModel.id,
            type = domainModel.type.code
        )
    }
}
