/*
 * Room access to a user's cached pantry items: a per-user Flow for display, lookup by id, bulk
 * insert and deletion, and in-place updates of purchase and quantity.
 */
package com.tornevia.android.recipebox.common.data.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.recipebox.common.data.cache.model.CachedPantryItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PantryDao {
    @Query(
        """
            SELECT * FROM pantry_items WHERE uid = :uid
        """
    )
    /**
     * Re-emits the user's whole pantry list each time pantry_items changes.
     */
    abstract fun getItemsStream(uid: Long): Flow<List<CachedPantryItem>>

    @Query(
        """
            SELECT * FROM pantry_items WHERE id = :id
        """
    )
    /**
     * Returns null when the id is not cached.
     */
    abstract suspend fun getItem(id: Long): CachedPantryItem?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertItems(items: List<CachedPantryItem>)

    @Query(
        """
            DELETE FROM pantry_items WHERE uid = :uid
        """
    )
    /**
     * Deletes every pantry item of this user and leaves other users' rows.
     */
    abstract suspend fun clearPantry(uid: Long)

    @Query(
        """
            DELETE FROM pantry_items WHERE id IN (:ids)
        """
    )
    abstract suspend fun deleteItemsByIds(ids: List<Long>)

    /**
     * Sets the same purchase value on every listed item in one statement.
     */
    @Query("""UPDATE pantry_items SET purchase = :purchase WHERE id IN (:ids)""")
    abstract suspend fun refreshItemsPurchase(ids: List<Long>, purchase: String)

    @Query("""UPDATE pantry_items SET quantity = :quantity WHERE id = :id""")
    abstract suspend fun updateQuantity(id: Long, quantity: Double)

}
