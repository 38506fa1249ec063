/*
 * Keeps the local Room tables of shopping lists, list items and pending-sync records in step with
 * the remote API. List-level operations call ApiClient first and write the database only when the
 * response reports success, wrapping multi-step writes in withTransaction so they commit together.
 * Item edits go the other way: they are written locally together with a PendingShoppingListItem
 * row. syncShoppingListItems later pushes those rows to the server and clears them, and
 * queryShoppingListItems and copyShoppingList run it before they touch server data. Several paths
 * mark a list active after clearing the active flag for the current uid.
 */
package com.tornevia.android.recipebox.domain.repository

import androidx.room.withTransaction
import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.data.model.PendingPantryItem
import com.tornevia.android.recipebox.data.model.PendingShoppingListItem
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.data.model.ShoppingListRecipe
import com.tornevia.android.recipebox.domain.ShoppingListItemSort
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.model.InsertShoppingListItem
import com.tornevia.android.recipebox.network.ApiClient
import com.tornevia.android.recipebox.network.SimpleResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow

class ShoppingListRepository(
    private val database: RecipeDatabase,
    private val apiClient: ApiClient,
    private val appPreferencesRepository: AppPreferencesRepository,
){
    /**
     * Both DAOs are created from the injected database on first access and reused afterwards.
     */
    internal val dao by lazy { database.shoppingListDao() }
    private val pantryDao by lazy { database.pantryDao() }
    /**
     * Read from preferences on every access, so later calls pick up a changed uid without
     * rebuilding the repository.
     */
    internal val uid: Long
        get() = appPreferencesRepository.uid

    suspend fun getShoppingListCount(): Int = dao.getShoppingListCount()

    fun getActiveShoppingList(): Flow<ShoppingList?> = dao.getActiveShoppingListFlow(uid)

    suspend fun initShoppingListTable(): SimpleResult {
        val response = getDefaultShoppingList()
        // A successful response is assumed to carry a body; the !! throws if it does not. No
        // unActiveShoppingList call is made on this path.
        if(response.success){
            response.body!!.isActive = true
            database.withTransaction { initShoppingListTableTransaction(response) }
        }
        return SimpleResult(response.success, response.message)
    }

    private suspend fun initShoppingListTableTransaction(response: SimpleResponse<ShoppingList?>){
        dao.insertShoppingList(listOf(response.body!!))
    }

    suspend fun getDefaultShoppingList(): SimpleResponse<ShoppingList?>  = apiClient.getDefaultShoppingList()

    suspend fun insertShoppingList(item: ShoppingList){
        dao.insertShoppingList(listOf(item))
    }

    /**
     * Clearing the flag and inserting the list with isActive = true happen in one transaction, so
     * both writes commit together.
     */
    suspend fun activeShoppingList(item: ShoppingList) {
        database.withTransaction {
            dao.unActiveShoppingList(uid)
            item.isActive = true
            dao.insertShoppingList(listOf(item))
        }
    }

    @Throws(IOException::class)
    suspend fun getShoppingLists(): SimpleResponse<List<ShoppingList>> {
        val response = apiClient.getShoppingLists()
        // A missing data field becomes an empty list, so callers get a non-null list on every path
        // through this method.
        return if (response.data == null) response.copy(data = emptyList()) else response
    }

    suspend fun updateShoppingList(item: ShoppingList): SimpleResult {
        // Server first: the local row is updated only on success, so a failed call leaves the
        // stored list unchanged.
        val response = apiClient.updateShoppingList(item.id, item.name, item.isDefault, item.sharing)
        if(response.success){
            dao.updateShoppingList(item.id, item.name, item.isDefault, item.sharing)
        }
        return SimpleResult(response.success, response.message)
    }

    suspend fun createShoppingList(name: String, isDefault: Boolean = false, sharing: Boolean): SimpleResponse<ShoppingList> {
        val response = apiClient.createShoppingList(name, isDefault, sharing)
        if(response.success) {
            // The new list is marked active in memory before the transaction clears the old active
            // flag and inserts it.
            response.body!!.isActive = true
            database.withTransaction { createShoppingListTransaction(response) }
        }
        return response
    }

    private suspend fun createShoppingListTransaction(response: SimpleResponse<ShoppingList>){
        dao.unActiveShoppingList(uid)
        dao.insertShoppingList(listOf(response.body!!))
    }

    suspend fun queryShoppingListItems(listId: Long, sort: ShoppingListItemSort): SimpleResult {
        //sync items
        val syncResult = syncShoppingListItems(listId)
        // If pushing local edits fails, the fetch is skipped. Otherwise the delete-and-replace
        // below would discard local changes the server has not received.
        if(!syncResult.success) return syncResult
        val response = apiClient.getShoppingListItems(listId, sort.code)
        if(response.success){
            database.withTransaction { queryShoppingListItemsTransaction(listId, response) }
        }
        return SimpleResult(response.success, response.message, response.error)
    }

    suspend fun syncShoppingListItems(listId: Long): SimpleResult {
        // Each row returned by getComposeItems wraps an item, and every field of that item is
        // copied into the API request shape.
        val items = dao.getComposeItems(listId).map {
            InsertShoppingListItem(
                id = it.item.id,
                listId = it.item.listId,
                name = it.item.name,
                quantity = it.item.quantity,
                unit = it.item.unit,
                description = it.item.description,
                category = it.item.category,
                checked = it.item.checked,
                recipeId = it.item.recipeId,
                recipeName = it.item.recipeName,
                created = it.item.created,
            )
        }
        val deletedItemIds = dao.getDeletedItemsId(listId)
        // With no pending edits and no pending deletions, this returns success with an empty
        // message and makes no request.
        if(items.isEmpty() && deletedItemIds.isEmpty()) return SimpleResult(true, "")
        val response = apiClient.syncShoppingListItems(listId, items, deletedItemIds)
        if(response.success){
            // Pending records are cleared only after the server accepts them, so a failed sync
            // leaves them for the next attempt.
            dao.clearPendingShoppingListItems(listId)
        }
        return SimpleResult(response.success, response.message, response.error)
    }

    private suspend fun queryShoppingListItemsTransaction(listId: Long, response: SimpleResponse<List<ShoppingListItem>>){
        // The server copy replaces the local items completely. If data is null, the list ends up
        // empty locally.
        dao.deleteShoppingListItems(listId)
        if(response.data != null){
            dao.insertShoppingListItems(response.data!!)
        }
    }

    @Throws(IOException::class)
    suspend fun copyShoppingList(listId: Long, newListName: String): SimpleResult {
        // sync items
        val syncResult = syncShoppingListItems(listId)
        // Local edits are synced first so the server-side copy includes them. The copy then
        // becomes the active list.
        if(!syncResult.success) return syncResult
        val response = apiClient.copyShoppingList(listId, newListName)
        if(response.success){
            response.body!!.isActive = true
            database.withTransaction { copyShoppingListTransaction(response) }
        }
        return SimpleResult(response.success, response.message, response.error)
    }

    private suspend fun copyShoppingListTransaction(response: SimpleResponse<ShoppingList>){
        dao.unActiveShoppingList(uid)
        dao.insertShoppingList(listOf(response.body!!))
    }

    @Throws(IOException::class)
    suspend fun clearShoppingList(listId: Long): SimpleResult {
        val response = apiClient.clearShoppingList(listId)
        if(response.success){
            database.withTransaction { clearShoppingListTransaction(listId) }
        }
        return SimpleResult(response.success, response.message)
    }

    private suspend fun clearShoppingListTransaction(listId: Long){
        dao.deleteShoppingListItems(listId)
    }

    @Throws(IOException::class)
    suspend fun deleteShoppingList(listId: Long): SimpleResult {
        // The batch endpoint is called with a one-element list.
        val response = apiClient.batchDeleteShoppingList(listOf(listId))
        if(response.success){
            database.withTransaction { deleteShoppingListTransaction(listId) }
        }
        return SimpleResult(response.success, response.message)
    }

    private suspend fun deleteShoppingListTransaction(listId: Long){
        // Pending records, items and the list row are removed in one transaction, so no pending
        // rows are left to sync for a list that no longer exists.
        dao.clearPendingShoppingListItems(listId)
        dao.deleteShoppingListItems(listId)
        dao.batchDeleteShoppingLists(listOf(listId))
    }

    suspend fun setDefaultShoppingList(item: ShoppingList): SimpleResult {
        val response = apiClient.setDefaultShoppingList(item.id)
        if(response.success) {
            // This mutates the caller's object before upserting it.
            item.isDefault = true
            dao.insertShoppingList(listOf(item))
        }
        return SimpleResult(response.success, response.message)
    }

    fun getShoppingListItems(listId: Long): Flow<List<ShoppingListItem>> = dao.getShoppingListItemsFlow(listId)

    suspend fun insertOrUpdateShoppingListItem(item: ShoppingListItem) {
        database.withTransaction { insertOrUpdateShoppingListItemTransaction(item) }
    }

    // 先插入条目，再用返回的本地 id 记录待同步条目
    private suspend fun insertOrUpdateShoppingListItemTransaction(item: ShoppingListItem) {
        // insertShoppingListItems returns one id per inserted row, so ids[0] belongs to the single
        // item. The pending row stores ShoppingListItem.id in its itemId field, the same mapping
        // the delete paths use.
        val ids = dao.insertShoppingListItems(listOf(item))
        dao.insertPendingShoppingListItem(
            listOf(PendingShoppingListItem(id = ids[0], itemId = item.id, listId = item.listId, deleted = false))
        )
    }

    /**
     * Only calls the API. Nothing is written locally until a later queryShoppingListItems refresh.
     */
    suspend fun insertShoppingListItem(
        listId: Long, item: List<InsertShoppingListItem>,
    ): SimpleResponse<Any> = apiClient.insertShoppingListItems(listId, item)

    suspend fun insertAndQueryShoppingListItem(
        listId: Long, item: List<InsertShoppingListItem>,
    ): SimpleResponse<Any> {
        val response = apiClient.insertShoppingListItems(listId, item)
        // The refresh runs whether or not the insert succeeded, always sorts by Recipe, and its
        // result is discarded. The caller sees only the insert response.
        queryShoppingListItems(listId, ShoppingListItemSort.Recipe)
        return response
    }

    suspend fun deleteShoppingListItem(item: ShoppingListItem){
        database.withTransaction {
            // The pending deletion is recorded before the local row is removed, in the same
            // transaction, so the next sync can report the deletion to the server.
            dao.insertPendingShoppingListItem(listOf(PendingShoppingListItem(id = item.itemId, itemId = item.id, listId = item.listId, deleted = true)))
            dao.deleteShoppingItems(listOf(item.itemId))
        }
    }

    suspend fun restoreDeletedItem(items: List<ShoppingListItem>) {
        database.withTransaction { restoreDeletedItemTransaction(items) }
    }

    // 事务内先清除 pending 再恢复 items
    private suspend fun restoreDeletedItemTransaction(items: List<ShoppingListItem>) {
        // Pending records are looked up by each item's itemId, the key the delete paths used when
        // creating them.
        dao.deletePendingItems(items.map { it.itemId })
        dao.insertShoppingListItems(items)
    }

    /**
     * 删除已选择的条目，返回被删除的条目
     */
    suspend fun deleteCheckedItems(listId: Long): List<ShoppingListItem> =
        database.withTransaction { deleteCheckedItemsTransaction(listId) }

    /**
     * Records a pending deletion for every checked item and then removes those items. The returned
     * list has the same ShoppingListItem type that restoreDeletedItem accepts.
     */
    private suspend fun deleteCheckedItemsTransaction(listId: Long): List<ShoppingListItem> {
        val checkedItems = dao.getCheckedShoppingListItem(listId)
        // When nothing is checked, no writes happen and the empty list is returned.
        if(checkedItems.isEmpty()) return checkedItems

        // mark as deleted
        dao.insertPendingShoppingListItem(checkedItems.map { PendingShoppingListItem(id = it.itemId, itemId = it.id, listId = it.listId, deleted = true) })
        // delete
        dao.deleteShoppingItems(checkedItems.map { it.itemId })
        return checkedItems
    }

    suspend fun moveCheckedItemToPantry(listId: Long) {
        database.withTransaction {
            val list = dao.getCheckedShoppingListItem(listId)
            // This return exits only the transaction lambda. With no checked items, nothing is
            // written.
            if(list.isEmpty()) return@withTransaction
            val pantryItems = list.map {  //convert shopping list item to pantry item
                // id = 0 leaves the key to the insert. Only name, quantity, unit, category and
                // recipe fields carry over; checked state and description are dropped.
                PantryItem(
                    id = 0,
                    uid = uid, name = it.name, quantity = it.quantity, unit = it.unit,
                    category = it.category,
                    recipeId = it.recipeId, recipeName = it.recipeName,
                )
            }
            // 将食材插入冰箱item表
            val insertedPantryItemId = pantryDao.insertPantryItem(pantryItems)
            // 插入pending表，标记为待同步
            pantryDao.insertPendingPantryItem(insertedPantryItemId.map { PendingPantryItem(id = it, itemId = 0, uid = uid, deleted = false) })
            // 将条目标记为删除
            dao.insertPendingShoppingListItem(list.map { PendingShoppingListItem(id = it.itemId, itemId = it.id, listId = it.listId, deleted = true) })
            // 删除条目
            dao.deleteShoppingItems(list.map { it.itemId })
        }
    }

    /**
    * 比较所选菜谱，与当前购物清单
    */
    suspend fun compareRecipesWithShoppingList(
        recipeIds: List<Long>,
        listId: Long
    ): SimpleResponse<List<ShoppingListRecipe>> {
        // On success a null data field becomes an empty list. On failure the response is assumed
        // to carry an error, and the !! throws if it does not.
        val response =  apiClient.compareRecipeWithShoppingList(recipeIds, listId)
        return if(response.success){
            SimpleResponse.success(response.data ?: emptyList(), response.message)
        }else SimpleResponse.failure(response.error!!)
    }

    suspend fun compareWeekWithShoppingList(
        dates: String,
        listId: Long
    ): SimpleResponse<List<ShoppingListRecipe>> {
        // Uses the same success and failure mapping as compareRecipesWithShoppingList, with the
        // week given as a dates string.
        val response =  apiClient.compareWeekWithShoppingList(dates, listId)
        return if(response.success){
            SimpleResponse.success(response.data ?: emptyList(), response.message)
        }else SimpleResponse.failure(response.error!!)
    }

    suspend fun compareRegularWithShoppingList(
        regularId: Long,
        days: String,
        listId: Long
    ): SimpleResponse<List<ShoppingListRecipe>> {
        // Uses the same mapping again, for a regular plan identified by regularId plus a days
        // string.
        val response =  apiClient.compareRegularWithShoppingList(regularId, days, listId)
        return if(response.success){
            SimpleResponse.success(response.data ?: emptyList(), response.message)
        }else SimpleResponse.failure(response.error!!)
    }
}
