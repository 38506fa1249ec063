/*
 * Implements PantryLocalDataSource on Room and passes each call through to PantryDao. Only
 * storePantryItems combines an optional clear with an insert, and it does both inside one
 * transaction so observers of getItemsStream see either the old set or the new one.
 */
package com.tornevia.android.recipebox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.recipebox.common.data.cache.dao.PantryDao
import com.tornevia.android.recipebox.common.data.cache.model.CachedPantryItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PantryRoomDataSource @Inject constructor(
    private val database: RecipeBoxDatabase,
    internal val dao: PantryDao,
) : PantryLocalDataSource {
    override fun getPantryItems(uid: Long): Flow<List<CachedPantryItem>> {
        return dao.getItemsStream(uid)
    }

    override suspend fun storePantryItems(
        items: List<CachedPantryItem>,
        needReset: Boolean
    ) {
        database.withTransaction {
            if(needReset)
                // The user to clear is taken from the first item, so a batch is treated as
                // belonging to one uid. An empty list with needReset clears uid 0 and then inserts
                // nothing.
                dao.clearPantry(items.firstOrNull()?.uid ?: 0)
            dao.insertItems(items)
        }
    }

    override suspend fun deletePantryItems(ids: List<Long>) {
        dao.deleteItemsByIds(ids)
    }

    override suspend fun updateItemQuantity(id: Long, quantity: Double) {
        dao.updateQuantity(id, quantity)
    }

    override suspend fun refreshPantryItemsPurchase(ids: List<Long>, purchase: String) {
        dao.refreshItemsPurchase(ids, purchase)
    }

    override suspend fun getItem(id: Long): CachedPantryItem? {
        return dao.getItem(id)
    }
}
