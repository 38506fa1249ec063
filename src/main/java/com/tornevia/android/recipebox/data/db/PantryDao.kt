/*
 * Room access to a user's pantry and to pending_pantry, which records local changes by item id
 * with a change code. The list queries share one order: items with an empty category come last;
 * the rest are sorted by category, then by the category label from ingredient_cate, then by the
 * uppercased first letter of nameInitial, then by the uppercased name. getComposeItems joins each
 * item with its pending change, and deleteNewItems and getDeletedItemsId select by change codes 1
 * and 2, so the two tables must be written with the same ids.
 */
package com.tornevia.android.recipebox.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.tornevia.android.recipebox.data.model.ComposePantryItem
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.data.model.PendingPantryItem
import kotlinx.coroutines.flow.Flow

@Dao
interface PantryDao {
    @Upsert
    suspend fun insertPantryItem(items: List<PantryItem>): List<Long>

    @Upsert
    suspend fun insertPendingPantryItem(items: List<PendingPantryItem>): List<Long>

    /**
     * The CASE yields 1 for an empty category and 0 otherwise; for example, an uncategorized
     * "salt" sorts after every categorized item.
     */
    @Query("SELECT * FROM pantry WHERE uid = :uid ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)")
    fun getPantryItemsFlow(uid: Long): Flow<List<PantryItem>>

    /**
     * One-shot version of getPantryItemsFlow with the same filter and order.
     */
    @Query("SELECT * FROM pantry WHERE uid = :uid ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)")
    suspend fun getPantryItems(uid: Long): List<PantryItem>

    @Transaction
    @Query("SELECT p.id, pp.change, 0 as update, p.name, p.qty, case when pp.change = 1 then 1 else 0 end as new FROM pantry p LEFT JOIN pending_pantry pp ON p.id == pp.id WHERE p.uid = :uid ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)")
    suspend fun getComposeItems(uid: Long): List<ComposePantryItem>

    @Query("SELECT * FROM pantry WHERE id = :id")
    suspend fun getPantryItem(id: Long): PantryItem

    @Transaction
    @Query("DELETE FROM pantry WHERE id IN (SELECT id FROM pending_pantry WHERE change = 1) AND uid = :uid")
    suspend fun deleteNewItems(uid: Long)

    @Query("DELETE FROM pantry WHERE id = :id")
    suspend fun deletePantryItem(id: Long)

    @Query("DELETE FROM pantry WHERE id IN (:ids)")
    suspend fun batchDeletePantryItems(ids: List<Long>)

    @Query("DELETE FROM pending_pantry WHERE id = :id")
    suspend fun deletePendingPantryItem(id: Long)

    /**
     * Drops every pending change for the user, while the pantry rows stay as they are.
     */
    @Query("DELETE FROM pending_pantry WHERE uid = :uid")
    suspend fun clearPendingPantry(uid: Long)

    @Query("DELETE FROM pantry WHERE uid = :uid")
    suspend fun clearPantry(uid: Long)

    /**
     * Returns ids of this user's pending rows with change code 2.
     */
    @Query("SELECT id FROM pending_pantry WHERE change = 2 AND uid = :uid")
    suspend fun getDeletedItemsId(uid: Long): List<Long>
}
