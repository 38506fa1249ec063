/*
 * Implements the pantry repository by splitting reads between a local cache and a remote API.
 * getPantryItems, getItem, storePantryItems and deletePantryItems touch only the local data
 * source, while the request methods only call the API and never write to the cache. Callers
 * therefore have to store fetched or updated items themselves before the cached flow shows them.
 * Domain items are turned into cache rows through CachedPantryItem, and into request bodies field
 * by field.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.BatchUpdatePantryItem
import com.tornevia.android.recipebox.common.data.api.body.BatchUpdatePantryItemsBody
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.PantryItemBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPantryItemMapper
import com.tornevia.android.recipebox.common.data.cache.PantryLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.model.CachedPantryItem
import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class PantryManager @Inject constructor(
    private val api: RecipeBoxApi,
    private val dataSource: PantryLocalDataSource,
    private val preferences: Preferences,
    private val apiPantryItemMapper: ApiPantryItemMapper
) : PantryRepository {
    /**
     * Read from preferences on every access, so each call uses the uid current at that moment.
     */
    private val uid: Long
        get() = preferences.getUid()

    /**
     * Null emissions from the cache are dropped, so nothing is emitted until the data source
     * yields a list; an empty list still comes through as an empty result.
     */
    override fun getPantryItems(): Flow<List<PantryItem>> = dataSource.getPantryItems(uid)
        .filterNotNull()
        .map { it.map(CachedPantryItem::toDomain) }

    /**
     * A null data payload becomes an empty list, so a response without data gives no items rather
     * than an error.
     */
    override suspend fun requestPantryItems(): List<PantryItem> = api.getPantryItems(2).data.orEmpty().map(apiPantryItemMapper::mapToDomain)

    /**
     * needReset is passed through unchanged; how it clears existing rows is decided by the data
     * source.
     */
    override suspend fun storePantryItems(items: List<PantryItem>, needReset: Boolean) = dataSource.storePantryItems(
        items.map(CachedPantryItem.Companion::fromDomain),
        needReset
    )

    /**
     * Returns null when the cache has no row for the id.
     */
    override suspend fun getItem(id: Long): PantryItem? = dataSource.getItem(id)?.toDomain()

    /**
     * Removes rows from the cache only; requestDeletePantryItems is the server counterpart.
     */
    override suspend fun deletePantryItems(ids: List<Long>) = dataSource.deletePantryItems(ids)

    override suspend fun requestDeletePantryItems(ids: List<Long>) {
        api.deletePantryItems(
            IdsBody(ids = ids)
        )
    }

    override suspend fun requestInsertPantryItems(items: List<PantryItem>) {
        api.batchInsertPantryItems(
            BatchUpdatePantryItemsBody(
                items = items.map{
                    // Quantity and dates are sent as their toString text, and a missing expiry
                    // date is sent as an empty string.
                    BatchUpdatePantryItem(
                        id = it.itemId,
                        name = it.name,
                        quantity = it.quantity.toString(),
                        unit = it.unit,
                        description = it.description,
                        category = it.category,
                        purchase = it.purchaseDate.toString(),
                        expired = it.expiredDate?.toString() ?: ""
                    )
                }
            )
        )
    }

    /**
     * Unlike the batch calls, this one checks the response and throws NoDataException when success
     * is false; the body uses the field name expires rather than expired.
     */
    override suspend fun requestUpdatePantryItem(item: PantryItem): PantryItem {
        val itemBody = PantryItemBody(
            id = item.itemId,
            name = item.name,
            quantity = item.quantity.toString(),
            unit = item.unit,
            description = item.description,
            category = item.category,
            purchase = item.purchaseDate.toString(),
            expires = item.expiredDate?.toString() ?: ""
        )
        val resp = api.updatePantryItem(itemBody)
        if (resp.success) {
            return apiPantryItemMapper.mapToDomain(resp.body)
        } else throw NoDataException()
    }

    /**
     * Builds the same body as requestInsertPantryItems but sends it to the batch update endpoint,
     * and the response is ignored.
     */
    override suspend fun requestBatchUpdateItems(items: List<PantryItem>) {
        api.batchUpdatePantryItems(
            BatchUpdatePantryItemsBody(
                items = items.map{
                    BatchUpdatePantryItem(
                        id = it.itemId,
                        name = it.name,
                        quantity = it.quantity.toString(),
                        unit = it.unit,
                        description = it.description,
                        category = it.category,
                        purchase = it.purchaseDate.toString(),
                        expired = it.expiredDate?.toString() ?: ""
                    )
                }
            )
        )
    }
}
