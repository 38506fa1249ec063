/*
 * Room access to shopping lists and their items. Lists can be read as a Flow or as a one-off
 * snapshot, and a single list can be read together with its items as a Flow. Items are checked,
 * cleared or deleted by list or by id. Deleting a list row and deleting its items are separate
 * calls.
 */
package com.tornevia.android.recipebox.common.data.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglist
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistWithItems
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ShoppinglistDao {
    /**
     * The stream and the one-shot method run the same query; the stream re-emits on every change
     * to shoppinglist.
     */
    @Query("""SELECT * FROM shoppinglist""")
    abstract fun getShoppinglistListStream(): Flow<List<CachedShoppinglist>>

    @Query("""SELECT * FROM shoppinglist""")
    abstract suspend fun getShoppinglistList(): List<CachedShoppinglist>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertShoppinglist(items: List<CachedShoppinglist>)

    @Transaction
    @Query("""SELECT * FROM shoppinglist WHERE id = :id""")
    abstract fun getShoppinglist(id: Long): Flow<CachedShoppinglistWithItems?>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertItems(items: List<CachedShoppinglistItem>)

    /**
     * deleteItemsByList and clearShoppinglist run the identical delete.
     */
    @Query("""DELETE FROM shoppinglist_items WHERE list_id = :id""")
    abstract suspend fun deleteItemsByList(id: Long)

    @Query("""DELETE FROM shoppinglist_items WHERE id IN (:ids)""")
    abstract suspend fun deleteItems(ids: List<Long>)

    @Query("""DELETE FROM shoppinglist_items WHERE list_id = :listId""")
    abstract suspend fun clearShoppinglist(listId: Long)

    /**
     * Room stores Boolean true as 1, so is_checked = 1 selects checked items. getCheckedItems
     * reads the same set, so calling it before this delete returns exactly the rows that are about
     * to be removed.
     */
    @Query("""DELETE FROM shoppinglist_items WHERE is_checked = 1 AND list_id = :listId""")
    abstract suspend fun clearCheckedItems(listId: Long)

    @Query("""SELECT * FROM shoppinglist_items WHERE is_checked = 1 AND list_id = :listId""")
    abstract suspend fun getCheckedItems(listId: Long): List<CachedShoppinglistItem>

    @Query("""DELETE FROM shoppinglist WHERE id IN (:ids)""")
    abstract suspend fun deleteShoppinglist(ids: List<Long>)

    @Query("""UPDATE shoppinglist SET list_name = :name WHERE id = :id""")
    abstract suspend fun renameShoppinglist(id: Long, name: String)

    /**
     * The Boolean is bound as 1 or 0, matching the is_checked = 1 filters above.
     */
    @Query("""UPDATE shoppinglist_items SET is_checked = :checked WHERE id = :id""")
    abstract suspend fun checkItem(id: Long, checked: Boolean)

}
