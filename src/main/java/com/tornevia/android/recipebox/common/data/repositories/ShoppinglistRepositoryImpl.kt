/*
 * Serves shopping lists and their items by pairing a local cache with the remote RecipeBox API.
 * Cache-only methods read, store, rename, clear or delete local data, and the request methods make
 * the matching server call without writing its result back; callers store fetched data through
 * storeShoppinglist or storeShoppinglistItems. The one exception is the add-to-pantry request,
 * which also removes the sent items from the cache. Every method that reaches the API catches any
 * exception and passes it through handleApiError before rethrowing it. The default list id lives
 * in preferences, and both default-list requests write it there.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.older.CreateShoppinglistItemBody
import com.tornevia.android.recipebox.common.data.api.body.IdAndDateBody
import com.tornevia.android.recipebox.common.data.api.body.IdBody
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.NameBody
import com.tornevia.android.recipebox.common.data.api.body.NameIdBody
import com.tornevia.android.recipebox.common.data.api.body.NewShoppinglistItem
import com.tornevia.android.recipebox.common.data.api.body.ParentIdAndRecipesBody
import com.tornevia.android.recipebox.common.data.api.body.SyncShoppinglistItemsBody
import com.tornevia.android.recipebox.common.data.api.body.older.UpdateShoppinglistItemBody
import com.tornevia.android.recipebox.common.data.api.model.ApiPendingShoppinglistItemsResult
import com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglistWithCount
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPendingShoppinglistItemsResultMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiShoppinglistMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiShoppinglistWithCountMapper
import com.tornevia.android.recipebox.common.data.cache.Cache
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedShoppinglistWithItems
import com.tornevia.android.recipebox.common.data.cache.model.CachedSyncShoppinglistItem
import com.tornevia.android.recipebox.common.data.preferences.older.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.UnauthorizedException
import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItemsResult
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithCount
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.SyncShoppinglistItemType
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistSort

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ShoppinglistRepositoryImpl @Inject constructor(
    private val cache: Cache,
    private val api: RecipeBoxApi,
    private val preferences: Preferences,
    private val apiShoppinglistMapper: ApiShoppinglistMapper,
    private val apiShoppinglistWithCountMapper: ApiShoppinglistWithCountMapper,
    private val apiPendingShoppinglistItemsResultMapper: ApiPendingShoppinglistItemsResultMapper
) : ShoppinglistRepository {

    private val uid get() = preferences.uid

    /**
     * Pushes locally queued item changes to the server in a single request. For example, queue
     * rows (item 5, DELETED), (item 7, CHECKED) and (item 7, UNCHECKED) become deletes [5], checks
     * [7] and unchecks [7]. Ids are not de-duplicated, so the same id can be sent in both the
     * checks and the unchecks lists.
     */
    override suspend fun sync() {
        try {
            val cItems = cache.getSyncShoppinglistItems()
            // An empty queue returns before any network call, and nothing is cleared.
            if (cItems.isEmpty()) {
                return
            }
            val deletes = mutableListOf<Long>()
            val checks = mutableListOf<Long>()
            val unchecks = mutableListOf<Long>()
            // Queue rows whose type matches none of the three codes fall into no list and are
            // dropped with the rows sent.
            cItems.forEach {
                when (it.type) {
                    SyncShoppinglistItemType.DELETED.code -> deletes.add(it.itemId)
                    SyncShoppinglistItemType.CHECKED.code -> checks.add(it.itemId)
                    SyncShoppinglistItemType.UNCHECKED.code -> unchecks.add(it.itemId)
                }
            }
            api.syncShoppinglistItem(SyncShoppinglistItemsBody(deletes, checks, unchecks))
            // The rows sent are cleared only after the API call returns. If it throws, they stay
            // queued for the next sync; rows queued meanwhile stay for it too.
            cache.clearSyncShoppinglistItems(cItems)
        } catch (e: Exception) {
            // This rethrows the same exception object; only an UnauthorizedException also changes
            // preferences.
            throw e.handleApiError()
        }
    }

    /**
     * This is read from preferences on every access, so it reflects the latest value written by
     * setDefaultShoppinglist.
     */
    override val defaultShoppinglistId: Long get() = preferences.defaultShoppinglistId

    override fun getShoppinglist(id: Long): Flow<ShoppinglistWithItems> {
        // Null emissions, such as when the list is not in the cache, are skipped and do not end
        // the flow. distinctUntilChanged compares the cached objects by equals before mapping, so
        // an unchanged re-emission is neither remapped nor delivered again.
        return cache.getShoppinglist(id).filterNotNull().distinctUntilChanged().map {
            it.toDomain()
        }
    }

    override suspend fun requestShoppinglist(id: Long): ShoppinglistWithItems {
        try {
            val response = api.getShoppinglist(id)
            // A response with success false becomes an InvalidResponseException, which the catch
            // block below routes through handleApiError like any other error.
            if (response.success) {
                return apiShoppinglistMapper.mapToDomain(response.body)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override suspend fun storeShoppinglist(item: ShoppinglistWithItems) {
        cache.storeShoppinglistWithItems(CachedShoppinglistWithItems.fromDomain(item))
    }

    override suspend fun requestShoppinglists(): List<ShoppinglistWithCount> {
        try {
            val response = api.getShoppinglistList()
            if (response.success) {
                // The cast checks only that the body is a List at runtime. Each element's type is
                // checked only when the mapper reads it, and a failure there also goes through
                // handleApiError.
                return (response.body as List<ApiShoppinglistWithCount>).map {
                    apiShoppinglistWithCountMapper.mapToDomain(it)
                }
            } else {
                // This method reports an unsuccessful response as NoDataException, unlike the
                // other fetches, which throw InvalidResponseException.
                throw NoDataException()
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }


    override suspend fun requestDefaultShoppinglist(): ShoppinglistWithItems {
        try {
            val response = api.getDefaultShoppinglist()
            if (response.success) {
                response.body.let {
                    // The preference is written before mapping, so it stays updated even if
                    // mapping then throws. A null id is stored as 0L.
                    setDefaultShoppinglist(it.id ?: 0L)
                }
                return apiShoppinglistMapper.mapToDomain(response.body)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }


    override suspend fun requestCreateShoppinglist(name: String): ShoppinglistWithItems {
        try {
            val response = api.createShoppinglist(NameBody(name))
            if (response.success) {
                return apiShoppinglistMapper.mapToDomain(response.body)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * The response is not inspected. The local default changes only if the API call returns
     * without throwing; on failure the stored id is left as it was.
     */
    override suspend fun requestSetDefaultShoppinglist(id: Long) {
        try {
            api.setDefaultShoppinglist(IdBody(id))
            setDefaultShoppinglist(id)
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    private fun setDefaultShoppinglist(id: Long) {
        preferences.putDefaultShoppinglistId(id)
    }

    /**
     * Local half of a delete; the server half is requestDeleteShoppinglist.
     */
    override suspend fun deleteShoppinglist(id: Long) {
        cache.deleteShoppinglist(id)
    }

    override suspend fun requestDeleteShoppinglist(id: Long) {
        try {
            // The single id is wrapped in a one-element list because the endpoint takes a list of
            // ids.
            api.deleteShoppinglists(IdsBody(listOf(id)))
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Local half of a rename; the server half is requestRenameShoppinglist.
     */
    override suspend fun renameShoppinglist(id: Long, name: String) {
        cache.renameShoppinglist(id, name)
    }

    override suspend fun requestRenameShoppinglist(id: Long, name: String) {
        try {
            api.renameShoppinglist(NameIdBody(id, name))
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Local half of a clear; the server half is requestClearShoppinglist.
     */
    override suspend fun clearShoppinglist(id: Long) {
        cache.clearShoppinglist(id)
    }

    override suspend fun requestClearShoppinglist(id: Long) {
        try {
            api.clearShoppinglist(IdBody(id))
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Asks the server to copy list id under the new name and returns the mapped copy without
     * caching it.
     */
    override suspend fun requestCopyShoppinglist(
        id: Long,
        name: String
    ): ShoppinglistWithItems {
        try {
            val response = api.copyShoppinglist(NameIdBody(id, name))
            if (response.success) {
                return apiShoppinglistMapper.mapToDomain(response.body)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override suspend fun requestCreateShoppinglistItems(listId: Long, items: List<ShoppinglistItem>) {
        try {
            // Only name, quantity, unit, category, recipeId and recipeName are sent for each item.
            // The domain item's id and description are not, and the response is ignored.
            api.createShoppinglistItem(
                CreateShoppinglistItemBody(
                    listId = listId,
                    items.map { NewShoppinglistItem(it.name, it.quantity, it.unit, it.category, it.recipeId, it.recipeName) }
                )
            )
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override suspend fun requestEditShoppinglistItem(item: ShoppinglistItem) {
        try {
            // Unlike creation, an edit also sends description and identifies the item by its id.
            api.updateShoppinglistItem(
                UpdateShoppinglistItemBody(
                    id = item.id,
                    name = item.name,
                    quantity = item.quantity,
                    unit = item.unit,
                    category = item.category,
                    description = item.description
                )
            )
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override fun getShoppinglistItems(listId: Long, sort: ShoppinglistSort): Flow<List<ShoppinglistItem>> {
        // The sort order is applied by the cache query. Null emissions are skipped, and equal
        // consecutive lists are suppressed before each item is mapped to the domain type.
        return cache.getShoppinglistItems(listId, sort).filterNotNull().distinctUntilChanged().map {
            it.map { item ->
                item.toDomain()
            }
        }
    }


    override suspend fun storeShoppinglistItems(items: List<ShoppinglistItem>) {
        cache.storeShoppinglistItems(items.map { CachedShoppinglistItem.fromDomain(it) })
    }

    /**
     * A single id is wrapped in a list for the cache's bulk delete.
     */
    override suspend fun deleteShoppinglistItem(id: Long) {
        cache.deleteShoppinglistItems(listOf(id))
    }

    override suspend fun checkShoppinglistItem(id: Long, checked: Boolean) {
        // Writes only to the cache; no API call is made here.
        cache.checkShoppinglistItem(id, checked)
    }

    override suspend fun deleteShoppinglistCheckedItems(listId: Long) {
        cache.deleteShoppinglistCheckedItems(listId)
    }

    override suspend fun requestShoppinglistCheckedItemsAddToPantry(listId: Long) {
        try {
            // ifEmpty { return } exits the whole function, so no API call is made when the list
            // has no checked items.
            val items = cache.getShoppinglistCheckedItems(listId).map { it.id }.ifEmpty { return }
            api.pantryAddShoppinglistItems(IdsBody(items))
            // The cache delete is keyed by list rather than by the ids just sent, and it runs only
            // after the API call returns without throwing.
            deleteShoppinglistCheckedItems(listId)
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override suspend fun requestPlanToAddRecipes(
        listId: Long,
        recipeIds: List<Long>
    ): PendingShoppinglistItemsResult {
        try {
            val response = api.shoppinglistPlanToAddRecipes(
                ParentIdAndRecipesBody(listId, recipeIds)
            )
            if (response.success) {
                // The body is cast to ApiPendingShoppinglistItemsResult. A ClassCastException is
                // caught below and rethrown through handleApiError.
                return apiPendingShoppinglistItemsResultMapper.mapToDomain(response.body as ApiPendingShoppinglistItemsResult)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    override suspend fun requestPlanToAddMealPlan(
        listId: Long,
        dateAt: LocalDate
    ): PendingShoppinglistItemsResult {
        try {
            val response = api.shoppinglistPlanToAddMealPlan(
                IdAndDateBody(listId, dateAt.toString())
            )
            if (response.success) {
                return apiPendingShoppinglistItemsResultMapper.mapToDomain(response.body as ApiPendingShoppinglistItemsResult)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw e.handleApiError()
        }
    }

    /**
     * Returns the receiver itself so callers can write throw e.handleApiError(). For an
     * UnauthorizedException it first replaces the stored token and sets the login flag to true;
     * every other exception comes back with no side effect.
     */
    private suspend fun Exception.handleApiError(): Exception {
        val error = this
        when (error) {
            is UnauthorizedException -> {
                // logout
                preferences.putToken("")
                preferences.putLoginFlag(true)
            }
        }
        return error
    }
}
