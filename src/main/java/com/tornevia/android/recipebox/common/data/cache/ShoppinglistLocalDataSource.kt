package com.tornevia.android.recipebox.common.data.cache

import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglist
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistWithItems
import kotlinx.coroutines.flow.Flow

/**
 * Local store for shopping lists and their items. The list of lists and a single list are read as
 * Flows. getCheckedItems is a one-shot suspend read, and every write is a suspend function. With
 * needReset, the store methods replace what is held rather than adding to it.
 */
interface ShoppinglistLocalDataSource {
    /**
     * Get all shoppinglist
     */
    fun getShoppinglistList(): Flow<List<CachedShoppinglist>>

    /**
     * Store shopping list
     */
    suspend fun storeShoppinglistList(items: List<CachedShoppinglist>, needReset: Boolean)

    /**
     * Delete a shoppinglist with its items.
     */
    suspend fun deleteShoppinglist(id: Long)

    /**
     * Get a shoppinglist with its items
     */
    fun getShoppinglist(id: Long): Flow<CachedShoppinglistWithItems?>

    /**
     * Store a shoppinglist with its items.
     */
    suspend fun storeShoppinglistWithItems(
        list: CachedShoppinglist?,
        items: List<CachedShoppinglistItem>,
        needReset: Boolean
    )

    /**
     * Check or uncheck an item
     */
    suspend fun checkItem(id: Long, checked: Boolean)

    /**
     * Clear checked items from the specified list
     */
    suspend fun clearCheckedItems(listId: Long)

    /**
     * Get all checked items from a list
     */
    suspend fun getCheckedItems(listId: Long): List<CachedShoppinglistItem>

    /**
     * Clear a shoppinglist.
     */
    suspend fun clearShoppinglist(id: Long)

    /**
     * Delete items in bulk
     */
    suspend fun deleteItems(ids: List<Long>)

    /**
     * Rename a shopping list
     */
    suspend fun renameShoppinglist(id: Long, name: String)
}
