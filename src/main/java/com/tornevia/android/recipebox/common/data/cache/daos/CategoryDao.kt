/*
 * Reads, replaces and deletes item_category rows through Room, with a one-shot read for callers
 * that need the list once and a Flow read for callers that observe changes.
 */
package com.tornevia.android.recipebox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.recipebox.common.data.cache.model.CachedItemCategory
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItems(items: List<CachedItemCategory>)

    @Query("SELECT * FROM item_category")
    abstract suspend fun getItems() : List<CachedItemCategory>

    @Query("SELECT * FROM item_category")
    abstract fun getItemsFlow() : Flow<List<CachedItemCategory>>

    @Query("DELETE FROM item_category WHERE name IN (:names)")
    abstract suspend fun deleteItems(names: List<String>)
}
