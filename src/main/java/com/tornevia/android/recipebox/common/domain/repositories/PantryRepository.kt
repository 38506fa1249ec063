/*
 * Declares pantry item operations: a Flow of all items, a single-item lookup, and suspend calls to
 * fetch, insert, update, delete and store items. getItem has a nullable return type, so callers
 * must handle a missing item.
 */
package com.tornevia.android.recipebox.common.domain.repositories

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import kotlinx.coroutines.flow.Flow

interface PantryRepository {
    fun getPantryItems(): Flow<List<PantryItem>>
    suspend fun getItem(id: Long): PantryItem?
    suspend fun requestPantryItems(): List<PantryItem>
    suspend fun requestUpdatePantryItem(item: PantryItem): PantryItem
    suspend fun requestBatchUpdateItems(items: List<PantryItem>)
    suspend fun requestInsertPantryItems(items: List<PantryItem>)
    suspend fun requestDeletePantryItems(ids: List<Long>)
    suspend fun storePantryItems(items: List<PantryItem>, needReset: Boolean)
    suspend fun deletePantryItems(ids: List<Long>)
}
