/*
 * Implements the shopping-list repository on top of three stores: the remote API, a local cache
 * data source and preferences. Read methods return cache flows mapped to domain models. The
 * request methods call the API; those that return a result map the response body only when the
 * success flag is set, and otherwise throw InvalidResponseException. The store methods convert
 * domain models into cached models and write them to the cache. Check and delete changes to items
 * are applied to the cache right away and queued in preferences as pending states, which
 * requestSync sends to the server and then clears.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.CreateShoppinglistItemBody
import com.tornevia.android.recipebox.common.data.api.body.IdAndDateBody
import com.tornevia.android.recipebox.common.data.api.body.IdBody
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.NameIdBody
import com.tornevia.android.recipebox.common.data.api.body.NewShoppinglistItemBody
import com.tornevia.android.recipebox.common.data.api.body.ParentIdAndRecipesBody
import com.tornevia.android.recipebox.common.data.api.body.SyncShoppinglistBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateShoppinglistItemBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiAddToShoppinglistResultMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistWithItemMapper
import com.tornevia.android.recipebox.common.data.cache.ShoppinglistLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglist
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistItem
import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.model.Shoppinglist
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItemState
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist.AddToShoppinglistResult
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ShoppinglistManager @Inject constructor(
    private val api: RecipeBoxApi,
    private val dataSource: ShoppinglistLocalDataSource,
    private val preferences: Preferences,
    private val apiShoppinglistWithItemMapper: ApiShoppinglistWithItemMapper,
    private val apiShoppinglistMapper: ApiShoppinglistMapper,
    private val apiAddToShoppinglistResultMapper: ApiAddToShoppinglistResultMapper
) : ShoppinglistRepository {

    override fun getShoppinglist(id: Long): Flow<ShoppinglistWithItems?> {
        // distinctUntilChanged runs before map, so repeated identical cache emissions are not
        // converted again. A null emission, meaning no cached list for this id, stays null instead
        // of failing.
        return dataSource.getShoppinglist(id).distinctUntilChanged().map {
            it?.toDomain()
        }
    }

    override suspend fun requestShoppinglist(id: Long): ShoppinglistWithItems {
        val response = api.getShoppinglist(id)
        // The body is mapped only when the success flag is set. An unsuccessful response always
        // ends in InvalidResponseException, so callers never receive a partial model.
        if (response.success) {
            return apiShoppinglistWithItemMapper.mapToDomain(response.body)
        }
        throw InvalidResponseException()
    }

    override suspend fun storeShoppinglist(
        shoppinglist: Shoppinglist?,
        items: List<ShoppinglistItem>,
        needReset: Boolean
    ) {
        // A null shoppinglist is passed to the cache as a null list, so only the items are
        // written. needReset is forwarded unchanged for the data source to act on.
        dataSource.storeShoppinglistWithItems(
            list = shoppinglist?.let {
                CachedShoppinglist.fromDomain(it)
            },
            items = items.map {
                CachedShoppinglistItem.fromDomain(it)
            },
            needReset = needReset
        )
    }

    override fun getShoppinglistList(): Flow<List<Shoppinglist>> {
        return dataSource.getShoppinglistList().distinctUntilChanged().map { shoppinglists ->
            shoppinglists.map {
                it.toDomain()
            }
        }
    }

    override suspend fun requestShoppinglistList(): List<Shoppinglist> {
        val response = api.getShoppinglistList()
        // Unlike the other request methods, this one does not check a success flag. A missing data
        // field yields an empty list rather than an exception.
        return response.data?.map {
            apiShoppinglistMapper.mapToDomain(it)
        } ?: emptyList()
    }

    override suspend fun storeShoppinglistList(items: List<Shoppinglist>, needReset: Boolean) {
        return dataSource.storeShoppinglistList(
            items = items.map {
                CachedShoppinglist.fromDomain(it)
            },
            needReset
        )
    }

    override suspend fun requestCreateShoppinglist(name: String): ShoppinglistWithItems {
        // The id is fixed at 0 for creation. The same NameIdBody type carries the real id in the
        // rename and copy requests.
        val body = NameIdBody(id = 0, name = name)
        val response = api.createShoppinglist(body)
        if (response.success) {
            return apiShoppinglistWithItemMapper.mapToDomain(response.body)
        }
        throw InvalidResponseException()
    }

    override suspend fun setLocalShoppinglist(defaultId: Long, currentId: Long) {
        return preferences.setShoppinglistId(defaultId, currentId)
    }

    override suspend fun requestSetDefaultShoppinglist(id: Long) {
        val body = IdBody(id)
        // The API result is not inspected. Preferences are updated once the call returns, storing
        // this id as the default and 0 as the current id (argument order as in
        // setShoppinglistId(defaultId, currentId)).
        api.setDefaultShoppinglist(body)
        preferences.setShoppinglistId(id, 0)
    }

    override suspend fun requestDeleteShoppinglist(id: Long) {
        val body = IdsBody(listOf(id))
        // The cache change runs only after the API call returns. If that call throws, the cached
        // list is left untouched. The same server-then-cache order holds for rename and clear
        // below.
        api.deleteShoppinglists(body)
        dataSource.deleteShoppinglist(id)
    }

    override suspend fun requestRenameShoppinglist(id: Long, name: String) {
        val body = NameIdBody(id = id, name = name)
        api.renameShoppinglist(body)
        dataSource.renameShoppinglist(id, name)
    }

    override suspend fun requestClearShoppinglist(id: Long) {
        val body = IdBody(id)
        api.clearShoppinglist(body)
        dataSource.clearShoppinglist(id)
    }

    /**
     * The copy is returned as a mapped domain model but is not written to the cache here.
     */
    override suspend fun requestCopyShoppinglist(id: Long, name: String): ShoppinglistWithItems {
        val body = NameIdBody(id = id, name = name)
        val response = api.copyShoppinglist(body)
        if (response.success) {
            return apiShoppinglistWithItemMapper.mapToDomain(response.body)
        }
        throw InvalidResponseException()
    }

    override suspend fun requestCreateShoppinglistItems(listId: Long, items: List<ShoppinglistItem>) {
        val newItems = items.map {
            NewShoppinglistItemBody(
                name = it.name, amount = it.amount, categoryName = it.category,
                description = it.description, recipeId = it.recipeId, recipeName = it.recipeName
            )
        }
        val body = CreateShoppinglistItemBody(
            listId = listId,
            items = newItems
        )
        // The response is ignored and nothing is written to the cache. The new items reach the
        // cache only through a later store call.
        api.createShoppinglistItem(body)
    }

    override suspend fun requestUpdateShoppinglistItem(item: ShoppinglistItem) {
        val body = UpdateShoppinglistItemBody(
            id = item.id, name = item.name, amount = item.amount, category = item.category,
            description = item.description, checked = item.checked
        )
        // Only the remote item is updated. The cache is not changed by this method.
        api.updateShoppinglistItem(body)
    }

    override suspend fun deleteShoppinglistItems(ids: List<Long>) {
        // The items are removed from the cache first, so local observers update immediately. Their
        // ids are then queued in preferences as DELETED for a later requestSync.
        dataSource.deleteItems(ids)
        preferences.putShoppinglistSyncItems(ids.map {
            it to ShoppinglistItemState.DELETED
        })
    }

    override suspend fun checkShoppinglistItem(id: Long, checked: Boolean) {
        // For example, checked = true records CHECKED for this id, and false records UNCHECKED.
        // The same flag is also written to the cached item.
        val state = if (checked) {
            ShoppinglistItemState.CHECKED
        } else {
            ShoppinglistItemState.UNCHECKED
        }
        dataSource.checkItem(id, checked)
        preferences.putShoppinglistSyncItems(listOf(id to state))
    }

    override suspend fun requestSync(deleted: List<Long>, checked: List<Long>, unchecked: List<Long>) {
        val body = SyncShoppinglistBody(del = deleted, checked = checked, unchecked = unchecked)
        // Pending sync entries are cleared only after the sync call returns. If it throws, they
        // remain queued in preferences for another attempt.
        api.syncShoppinglist(body)
        preferences.clearShoppinglistSyncItem()
    }

    /**
     * Recent item names are kept only in preferences, not in the cache or on the server.
     */
    override suspend fun putRecentShoppinglistItem(items: List<String>) {
        return preferences.putRecentShoppinglistItem(items)
    }

    override suspend fun clearRecentShoppinglistItems() {
        return preferences.clearRecentShoppinglistItems()
    }

    /**
     * Asks the server for a plan of what adding these recipes would change, and returns it as a
     * domain result. The cache is not modified.
     */
    override suspend fun requestPlanToAddRecipeItems(listId: Long, recipeIds: List<Long>): AddToShoppinglistResult {
        val body = ParentIdAndRecipesBody(parentId = listId, recipeIds = recipeIds)
        val response = api.shoppinglistPlanToAddRecipes(body)
        if (response.success) {
            return apiAddToShoppinglistResultMapper.mapToDomain(response.body)
        }
        throw InvalidResponseException()
    }

    override suspend fun requestPlanToAddMealPlan(
        listId: Long,
        date: LocalDate,
        itemIds: List<Long>
    ): AddToShoppinglistResult {
        // LocalDate.toString produces the ISO-8601 yyyy-MM-dd form, which is sent as a string
        // alongside the list id and the selected item ids.
        val body = IdAndDateBody(id = listId, date = date.toString(), itemIds = itemIds)
        val response = api.shoppinglistPlanToAddMealPlan(body)
        if (response.success) {
            return apiAddToShoppinglistResultMapper.mapToDomain(response.body)
        }
        throw InvalidResponseException()
    }
}
