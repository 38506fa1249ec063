/*
 * Room access for a user's pantry_item rows and for common_item rows. Inserts replace rows with
 * the same key, reads are Flows filtered by uid, and updates or deletes target rows by id or by
 * owner.
 */
package com.tornevia.android.recipebox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.recipebox.common.data.cache.model.CachedCommonItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedPantryItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PantryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItems(items: List<CachedPantryItem>)

    @Query("SELECT * FROM pantry_item WHERE uid = :uid")
    abstract fun getItems(uid: Long): Flow<List<CachedPantryItem>>

    /**
     * category is matched as a substring, so an empty category returns all of the user's items and
     * "fruit" also matches "dried fruit". Essential items are listed first because isEssential
     * sorts descending.
     */
    @Query("SELECT * FROM pantry_item WHERE uid = :uid AND category LIKE '%' || :category || '%' ORDER BY isEssential DESC")
    abstract fun getItemsByCategory(uid: Long, category: String): Flow<List<CachedPantryItem>>

    @Query("UPDATE pantry_item SET purchaseAt = :purchase WHERE id IN (:ids)")
    abstract suspend fun refreshItemsPurchase(ids: List<Long>, purchase: String)

    @Query("DELETE FROM pantry_item WHERE id IN (:ids)")
    abstract suspend fun deleteItemsByIds(ids: List<Long>)

    /**
     * Removes every pantry item of the user and leaves common_item rows untouched.
     */
    @Query("DELETE FROM pantry_item WHERE uid = :uid")
    abstract suspend fun deleteAllItems(uid: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCommonItems(items: List<CachedCommonItem>)

    @Query("SELECT * FROM common_item WHERE uid = :uid")
    abstract fun getCommonItems(uid: Long): Flow<List<CachedCommonItem>>

    @Query("DELETE FROM common_item WHERE id IN (:ids)")
    abstract suspend fun deleteCommonItems(ids: List<Long>)

    /**
     * The single id is bound into IN, which behaves like id = :id; both columns are overwritten
     * together.
     */
    @Query("UPDATE pantry_item SET expiredCount = :amount, expiredQuantity = :quantity WHERE id in (:id)")
    abstract suspend fun updateItemAmount(id: Long, amount: Int, quantity: String)
}
