/*
 * Room access to shopping lists, their items and pending_shopping_list_items, which records local
 * item changes by id with a change code. Items belong to a list through listId. Lists belong to a
 * user through uid, and one list per user is meant to carry isActiveList = 1, which the
 * active-list queries select. The item queries either sort simply by category and name or use the
 * full category order: empty categories last, then category, then label from ingredient_cate, then
 * initial and name. getComposeItems joins each item with its pending change, and deleteNewItems
 * and getDeletedItemsId act on change codes 1 and 2.
 */
package com.tornevia.android.recipebox.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.tornevia.android.recipebox.data.model.ComposeShoppingListItem
import com.tornevia.android.recipebox.data.model.PendingShoppingListItem
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface ShoppingListDao {
    @Upsert
    suspend fun insertPendingShoppingListItem(items: List<PendingShoppingListItem>): List<Long>

    @Upsert
    suspend fun insertShoppingListItems(items: List<ShoppingListItem>): List<Long>

    /**
     * Simple order by category then name, unlike getShoppingListItemsOrderByCategory.
     */
    @Query("SELECT * FROM shopping_list_items WHERE listId = :listId ORDER BY category, name")
    fun getShoppingListItemsFlow(listId: Long): Flow<List<ShoppingListItem>>

    /**
     * Not suspend, so it runs on the calling thread; Room rejects main-thread queries by default.
     */
    @Query("SELECT * FROM shopping_list_items WHERE listId = :listId ORDER BY category, name")
    fun getShoppingListItems(listId: Long): List<ShoppingListItem>

    /**
     * Empty categories sort last; for example, an uncategorized item follows every categorized one
     * in its list.
     */
    @Query("SELECT * FROM shopping_list_items WHERE listId = :listId ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)")
    fun getShoppingListItemsOrderByCategory(listId: Long): Flow<List<ShoppingListItem>>

    @Query(
        "SELECT si.id, pl.change, 0 as update, si.name, si.value, si.isChecked, case when pl.change = 1 then 1 else 0 end as new, si.listId, 'items' as type " +
                "FROM shopping_list_items si LEFT JOIN pending_shopping_list_items pl ON si.id == pl.id " +
                "WHERE si.listId = :listId ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)"
    )
    suspend fun getComposeItems(listId: Long): List<ComposeShoppingListItem>

    @Transaction
    @Query("DELETE FROM shopping_list_items WHERE id IN (SELECT id FROM pending_shopping_list_items WHERE change = 1) AND listId = :listId")
    suspend fun deleteNewItems(listId: Long)

    /**
     * Returns pending ids with change code 2 for one list.
     */
    @Query("SELECT id FROM pending_shopping_list_items WHERE change = 2 AND listId = :listId")
    suspend fun getDeletedItemsId(listId: Long): List<Long>

    @Query("DELETE FROM shopping_list_items WHERE listId = :listId")
    suspend fun deleteShoppingListItems(listId: Long)

    @Query("DELETE FROM shopping_list_items WHERE id IN (:itemIds)")
    suspend fun deleteShoppingItems(itemIds: List<Long>)

    @Query("DELETE FROM pending_shopping_list_items WHERE id IN (:itemIds)")
    suspend fun deletePendingItems(itemIds: List<Long>)

    @Query("DELETE FROM pending_shopping_list_items WHERE listId = :listId")
    suspend fun clearPendingShoppingListItems(listId: Long)

    @Upsert
    suspend fun insertShoppingList(items: List<ShoppingList>): List<Long>

    /**
     * Counts lists of every user, because there is no uid filter.
     */
    @Query("SELECT COUNT(*) FROM shopping_lists")
    suspend fun getShoppingListCount(): Int

    /**
     * If more than one list were active, only one row would come back, so the single-active rule
     * matters.
     */
    @Query("SELECT * FROM shopping_lists WHERE isActiveList = 1 AND uid = :uid")
    fun getActiveShoppingListFlow(uid: Long): Flow<ShoppingList?>

    @Query("SELECT * FROM shopping_lists WHERE isActiveList = 1 AND uid = :uid")
    suspend fun getActiveShoppingList(uid: Long): ShoppingList?

    @Query("DELETE FROM shopping_lists WHERE id IN (:ids)")
    suspend fun batchDeleteShoppingLists(ids: List<Long>)

    /**
     * Removes only the list row; this query does not touch its items.
     */
    @Query("DELETE FROM shopping_lists WHERE isActiveList = 1 AND uid = :uid")
    suspend fun deleteActiveShoppingList(uid: Long)

    /**
     * Leaves isActiveList unchanged, so editing a list does not move the active flag.
     */
    @Query("UPDATE shopping_lists SET name = :name, isDefaultActiveList = :isDefault, isShareWithMembers = :sharing WHERE id = :listId")
    suspend fun updateShoppingList(listId: Long, name: String, isDefault: Boolean, sharing: Boolean)

    /**
     * Clearing every active flag for the user before marking a new active list keeps the active
     * queries down to one row.
     */
    @Query("UPDATE shopping_lists SET isActiveList = 0 WHERE uid = :uid")
    suspend fun unActiveShoppingList(uid: Long)

    /**
     * Can also rewrite the active row's id. With a null uid, uid = NULL is never true in SQL, so
     * nothing is updated.
     */
    @Query("UPDATE shopping_lists SET id = :id, uid = :uid, name = :name, isShareWithMembers = :sharing, isDefaultActiveList = :isDefault, itemCount = :itemCount, created = :created WHERE isActiveList = 1 AND uid = :uid")
    suspend fun updateActiveShoppingList(id: Long, uid: Long?, name: String, sharing: Boolean, isDefault: Boolean, itemCount: Int, created: Date)

    /**
     * Same name as the query overload, but upserts the whole entity by primary key instead of
     * matching the active flag.
     */
    @Upsert
    suspend fun updateActiveShoppingList(item: ShoppingList)

    @Query("SELECT * FROM shopping_list_items WHERE isChecked = 1 AND listId = :listId")
    suspend fun getCheckedShoppingListItem(listId: Long): List<ShoppingListItem>
}
