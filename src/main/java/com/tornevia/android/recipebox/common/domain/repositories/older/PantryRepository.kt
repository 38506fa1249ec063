/*
 * Declares pantry items and the reusable common items: observe them as Flows, fetch them once,
 * store them, delete them by id lists, insert and edit. Pantry items can also be filtered by
 * category and have their amount or purchase state changed by id.
 */
package com.tornevia.android.recipebox.common.domain.repositories.older

import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import kotlinx.coroutines.flow.Flow

interface PantryRepository {
    // pantry items
    fun getPantryItems(): Flow<List<PantryItem>>
    fun getPantryItemsByCategory(category: String): Flow<List<PantryItem>>
    suspend fun requestPantryItems(): List<PantryItem>
    suspend fun storePantryItems(items: List<PantryItem>)
    suspend fun deletePantryItems(ids: List<Long>)
    suspend fun requestDeletePantryItems(ids: List<Long>)
    suspend fun requestInsertPantryItem(item: PantryItem): PantryItem
    suspend fun requestEditPantryItem(item: PantryItem): PantryItem
    suspend fun requestRefreshPantryItemsPurchase(ids: List<Long>)
    suspend fun refreshPantryItemsPurchase(ids: List<Long>)
    /**
     * The amount is a whole number here, while common items keep their quantity as free text.
     */
    suspend fun requestUpdateAmount(itemId: Long, amount: Int)
    suspend fun updateAmount(itemId: Long, amount: Int)

    // common items
    fun getCommonItems(): Flow<List<CommonItem>>
    suspend fun requestCommonItems(): List<CommonItem>
    suspend fun storeCommonItems(items: List<CommonItem>)
    suspend fun deleteCommonItems(ids: List<Long>)
    suspend fun requestDeleteCommonItems(ids: List<Long>)
    suspend fun requestInsertCommonItem(
        name: String,
        quantity: String,
        category: String,
        expires: Int
    ): CommonItem
    /**
     * Unlike requestInsertCommonItem, this returns nothing, so the caller keeps the fields it
     * sent.
     */
    suspend fun requestUpdateCommonItem(
        id: Long,
        name: String,
        quantity: String,
        category: String,
        expires: Int
    )
}
