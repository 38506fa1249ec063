/*
 * Contract for the local pantry cache: a streamed item list per user, and suspend writes for a
 * bulk store with optional reset, deletion by ids, quantity and purchase updates, plus a
 * single-item lookup.
 */
package com.tornevia.android.recipebox.common.data.cache

import com.tornevia.android.recipebox.common.data.cache.model.CachedPantryItem
import kotlinx.coroutines.flow.Flow

interface PantryLocalDataSource {
    fun getPantryItems(uid: Long): Flow<List<CachedPantryItem>>
    suspend fun storePantryItems(items: List<CachedPantryItem>, needReset: Boolean)
    suspend fun deletePantryItems(ids: List<Long>)
    suspend fun updateItemQuantity(id: Long, quantity: Double)
    suspend fun refreshPantryItemsPurchase(ids: List<Long>, purchase: String)
    suspend fun getItem(id: Long): CachedPantryItem?
}
