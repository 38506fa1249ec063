/*
 * Connects pantry items and common items across the remote API, the local cache and the domain
 * model. Reads come from cache flows that are mapped to domain objects. The "request" methods call
 * the API, map the responses through the injected mappers, and send every exception through
 * handleApiError. Cache writes are separate methods and never call the API, so the caller chooses
 * the order, for example requesting items and then storing them. Cache queries are keyed by the
 * user id, which is read from preferences.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.CreatePantryItemBody
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.InsertCommonItemBody
import com.tornevia.android.recipebox.common.data.api.body.UpdateCommonItemBody
import com.tornevia.android.recipebox.common.data.api.body.UpdatePantryItemAmountBody
import com.tornevia.android.recipebox.common.data.api.body.UpdatePantryItemBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCommonItemMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiPantryItemMapper
import com.tornevia.android.recipebox.common.data.cache.Cache
import com.tornevia.android.recipebox.common.data.cache.model.CachedCommonItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedPantryItem
import com.tornevia.android.recipebox.common.data.preferences.older.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.UnauthorizedException
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class PantryRepositoryImpl @Inject constructor(
    private val api: RecipeBoxApi,
    private val cache: Cache,
    private val preferences: Preferences,
    private val apiPantryItemMapper: ApiPantryItemMapper,
    private val apiCommonItemMapper: ApiCommonItemMapper,
) : PantryRepository {

    /**
     * This getter reads preferences on every access. A flow built after the stored uid changes
     * queries the new user, but a flow that already exists keeps the uid it was built with.
     */
    private val uid
        get() = preferences.uid

    /**
     * Retrieve pantry items from cache as flow.
     */
    override fun getPantryItems(): Flow<List<PantryItem>> =
        cache.getPantryItems(uid)
            .filterNotNull()
            .map { items -> items.map { it.toDomain() } }

    /**
     * Get pantry items by category
     */
    override fun getPantryItemsByCategory(category: String): Flow<List<PantryItem>> =
        cache.getPantryItemsByCategory(uid, category)
            .filterNotNull()
            .map { items -> items.map { it.toDomain() } }

    /**
     * Request pantry items from api.
     */
    override suspend fun requestPantryItems(): List<PantryItem> {
        return try {
            // The literal argument goes to the API as it stands. A null data field is treated like
            // an empty list, so both cases end in the NoDataException below.
            val items = api.getPantryItems(2).data ?: emptyList()
            // An empty list is thrown instead of returned, so callers get the same NoDataException
            // for an empty pantry and for a missing payload.
            if (items.isEmpty()) throw NoDataException()
            items.map {
                apiPantryItemMapper.mapToDomain(it)
            }
        }catch (e: Exception) {
            // Every failure lands here, including NoDataException and any mapper error.
            // handleApiError returns the same exception object, so the original type reaches the
            // caller.
            throw(handleApiError(e))
        }
    }

    /**
     * Store pantry items to cache.
     */
    override suspend fun storePantryItems(items: List<PantryItem>) {
        // This only writes to the cache. Keeping it in step with the server is left to the caller,
        // usually after requestPantryItems.
        cache.storePantryItems(items.map {
            CachedPantryItem.fromDomain(it)
        })
    }

    /**
     * Delete pantry items in cache.
     */
    override suspend fun deletePantryItems(ids: List<Long>) {
        cache.deletePantryItems(ids)
    }

    /**
     * Delete pantry items request.
     */
    override suspend fun requestDeletePantryItems(ids: List<Long>) {
        try {
            // The response is not inspected, so only an exception thrown by the call signals
            // failure.
            api.deletePantryItems(IdsBody(ids))
        }catch (e: Exception) {
            throw(handleApiError(e))
        }
    }

    /**
     * Insert new pantry item to api
     */
    override suspend fun requestInsertPantryItem(item: PantryItem): PantryItem {
        return try {
            // purchase is sent as its toString text. A null expires is sent as an empty string
            // rather than left out.
            val body = CreatePantryItemBody(
                name = item.name,
                quantity = item.quantity,
                unit = item.unit,
                amount = item.amount,
                description = item.description,
                category = item.category,
                purchase = item.purchase.toString(),
                expires = item.expires?.toString() ?: ""
            )
            with(api.createPantryItem(body)) {
                // The server's returned body is mapped instead of the input item, so the result
                // reflects what the API sent back. A response with success false becomes
                // NoDataException, which then passes through handleApiError unchanged.
                if (this.success) {
                    apiPantryItemMapper.mapToDomain(this.body)
                } else throw NoDataException()
            }
        }catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Edit pantry item request
     */
    override suspend fun requestEditPantryItem(item: PantryItem): PantryItem {
        return try {
            // This body matches the create body plus the item's id, and handles purchase and
            // expires the same way.
            val body = UpdatePantryItemBody(
                id = item.itemId,
                name = item.name,
                quantity = item.quantity,
                unit = item.unit,
                amount = item.amount,
                description = item.description,
                category = item.category,
                purchase = item.purchase.toString(),
                expires = item.expires?.toString() ?: ""
            )
            // This is the same success check and mapping as in requestInsertPantryItem.
            with(api.updatePantryItem(body)) {
                if (this.success) {
                    apiPantryItemMapper.mapToDomain(this.body)
                } else throw NoDataException()
            }
        }catch (e: Exception) {
            throw(handleApiError(e))
        }
    }

    /**
     * Refresh purchase date request
     */
    override suspend fun requestRefreshPantryItemsPurchase(ids: List<Long>) {
        try {
            // The API is only given ids, so the date it applies is decided remotely. Only the
            // cache variant below picks today's date itself.
            api.refreshPantryItemsPurchase(IdsBody(ids))
        }catch (e: Exception) {
            throw(handleApiError(e))
        }
    }

    /**
     * Refresh purchase date of the given items in cache to today.
     */
    override suspend fun refreshPantryItemsPurchase(ids: List<Long>) {
        // LocalDate.now() uses the device clock and default time zone, and toString gives ISO text
        // such as year-month-day. That text is what the cache stores as the purchase date.
        val today = LocalDate.now().toString()
        cache.refreshPantryItemsPurchase(ids, today)
    }

    /**
     * Update pantry item amount request.
     */
    override suspend fun requestUpdateAmount(itemId: Long, amount: Int) {
        try {
            // Only the API is updated here. The cached amount changes only through updateAmount,
            // so callers need both for the cache and server to agree.
            api.updatePantryItemAmount(UpdatePantryItemAmountBody(itemId, amount))
        }catch (e: Exception) {
            throw(handleApiError(e))
        }
    }

    /**
     * Update pantry item amount.
     */
    override suspend fun updateAmount(itemId: Long, amount: Int) {
        cache.updatePantryItemAmount(itemId, amount)
    }

    /**
     * Get common items in cache.
     */
    override fun getCommonItems(): Flow<List<CommonItem>> {
        // There is no filterNotNull here, unlike the pantry flows. distinctUntilChanged drops an
        // emission equal to the previous list, so collectors are not handed identical data twice.
        return cache.getCommonItems(uid)
            .distinctUntilChanged()
            .map { items -> items.map { it.toDomain() } }
    }

    /**
     * Request common items from api.
     */
    override suspend fun requestCommonItems(): List<CommonItem> {
        return try {
            // This uses the same null-to-empty handling as requestPantryItems, so an empty or
            // missing list throws NoDataException.
            val items = api.getCommonItem().data ?: emptyList()
            if (items.isEmpty()) throw NoDataException()
            items.map {
                apiCommonItemMapper.mapToDomain(it)
            }
        }catch (e: Exception) {
            throw(handleApiError(e))
        }
    }

    /**
     * Store common items to cache.
     */
    override suspend fun storeCommonItems(items: List<CommonItem>) {
        cache.storeCommonItems(items.map {
            CachedCommonItem.fromDomain(it)
        })
    }

    /**
     * Delete common items in cache.
     */
    override suspend fun deleteCommonItems(ids: List<Long>) {
        cache.deleteCommonItems(ids)
    }

    /**
     * Delete common items request.
     */
    override suspend fun requestDeleteCommonItems(ids: List<Long>) {
        try {
            // The response is ignored, and failure is known only from a thrown exception.
            api.deleteCommonItem(IdsBody(ids))
        }catch (e: Exception) {
            throw(handleApiError(e))
        }
    }

    /**
     * Insert common item to api
     */
    override suspend fun requestInsertCommonItem(
        name: String,
        quantity: String,
        category: String,
        expires: Int
    ): CommonItem {
        return try {
            val body = InsertCommonItemBody(
                name = name,
                quantity = quantity,
                category = category,
                expires = expires,
            )
            with(api.insertCommonItem(body)) {
                // A response with success false throws InvalidResponseException here. The pantry
                // insert and edit throw NoDataException in the same case.
                if (this.success) {
                    apiCommonItemMapper.mapToDomain(this.body)
                } else throw InvalidResponseException()
            }
        }catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Update common item to api.
     */
    override suspend fun requestUpdateCommonItem(
        id: Long,
        name: String,
        quantity: String,
        category: String,
        expires: Int
    ) {
        try {
            val body = UpdateCommonItemBody(
                id = id,
                name = name,
                quantity = quantity,
                category = category,
                expires = expires,
            )
            // Neither the response nor any success flag is checked, so a rejected update that
            // doesn't throw is indistinguishable from success.
            api.updateCommonItem(body)
        }catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * This returns its argument so each catch block can write `throw handleApiError(e)`. It only
     * has side effects for UnauthorizedException and leaves other exceptions untouched.
     */
    private suspend fun handleApiError(error: Exception): Exception {
        if (error is UnauthorizedException) {
            // The stored token is overwritten with an empty string and the login flag is set,
            // before the exception is rethrown to the caller.
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        return error
    }

}
