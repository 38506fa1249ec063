/*
 * Room access for shopping lists, their items and the sync_shoppinglist_item queue. A list and its
 * items are written together and read as one Flow per list id. Items are checked by setting
 * bought, and bought items can be read and then removed per list. Queue rows are inserted with
 * replace, read all at once, and removed either all together or one item and type at a time.
 */
package com.tornevia.android.recipebox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedShoppinglist
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedShoppinglistWithItems
import com.tornevia.android.recipebox.common.data.cache.model.CachedSyncShoppinglistItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ShoppinglistDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAggregate(list: CachedShoppinglist, items: List<CachedShoppinglistItem>?)

    @Transaction
    @Query("SELECT * FROM shoppinglist WHERE id = :id")
    abstract fun getShoppinglist(id: Long): Flow<CachedShoppinglistWithItems?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItems(items: List<CachedShoppinglistItem>)

    /**
     * sort 0 orders by createdAt ascending and sort 1 orders descending. For sort 1 the first CASE
     * is NULL for every row, so only the second one decides. Any other value makes both NULL and
     * leaves the order undefined.
     */
    @Query("SELECT * FROM shoppinglist_item WHERE listId = :listId ORDER BY " +
            "CASE WHEN :sort = 0 THEN createdAt END, " +
            "CASE WHEN :sort = 1 THEN createdAt END DESC")
    abstract fun getItems(listId: Long, sort: Int): Flow<List<CachedShoppinglistItem>>

    @Query("UPDATE shoppinglist SET name = :name WHERE id = :id")
    abstract suspend fun renameShoppinglist(id: Long, name: String)

    /**
     * Lists with isDefault set are never deleted by this statement.
     */
    @Query("DELETE FROM shoppinglist WHERE id = :id AND isDefault = 0")
    abstract suspend fun deleteShoppinglist(id: Long)

    @Query("DELETE FROM shoppinglist_item WHERE listId = :listId")
    abstract suspend fun clearShoppinglist(listId: Long)

    @Query("SELECT * FROM shoppinglist_item WHERE bought = 1 AND listId = :listId")
    abstract suspend fun getCheckedItems(listId: Long): List<CachedShoppinglistItem>

    /**
     * Removes every bought item of the list at the moment it runs, including items checked after
     * getCheckedItems was read.
     */
    @Query("DELETE FROM shoppinglist_item WHERE bought = 1 AND listId = :listId")
    abstract suspend fun deleteAllCheckedItems(listId: Long)

    @Query("DELETE FROM shoppinglist_item WHERE id IN (:ids)")
    abstract suspend fun deleteItems(ids: List<Long>)

    @Query("UPDATE shoppinglist_item SET bought = :checked WHERE id = :id")
    abstract suspend fun checkItem(id: Long, checked: Boolean)

    @Query("SELECT * FROM sync_shoppinglist_item")
    abstract suspend fun getAllSyncItems(): List<CachedSyncShoppinglistItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSyncItems(items: List<CachedSyncShoppinglistItem>)

    /**
     * Empties the whole queue, including rows added since the last read.
     */
    @Query("DELETE FROM sync_shoppinglist_item")
    abstract suspend fun clearSyncItems()

    /**
     * Matches the type as well, so a newer change queued for the same item stays.
     */
    @Query("DELETE FROM sync_shoppinglist_item WHERE itemId = :itemId AND type = :type")
    abstract suspend fun deleteSyncItem(itemId: Long, type: Int)
}
