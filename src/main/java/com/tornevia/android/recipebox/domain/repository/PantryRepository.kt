/*
 * Keeps each user's pantry in the local database and reconciles it with the server. Local edits
 * write the pantry row and a pending record, flagged deleted or not, in one transaction.
 * syncPantry sends the user's compose items and deleted ids to the API and clears pending records
 * on success. requestPantryItems syncs first, then replaces the local pantry with the server's
 * list, so local edits are pushed before they are overwritten.
 */
package com.tornevia.android.recipebox.domain.repository

import androidx.room.withTransaction
import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.db.PantryDao
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.data.model.PendingPantryItem
import com.tornevia.android.recipebox.domain.PantrySort
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.model.SyncPantryItem
import com.tornevia.android.recipebox.network.ApiClient
import kotlinx.coroutines.flow.Flow

class PantryRepository(
    private val database: RecipeDatabase,
    private val apiClient: ApiClient,
    private val appPreferencesRepository: AppPreferencesRepository
) {
    /**
     * Resolved on first use, not when the repository is built.
     */
    private val pantryDao: PantryDao by lazy {
        database.pantryDao()
    }
    /**
     * Read from preferences on every access, so each call works on the uid current at that moment.
     */
    private val uid: Long get() = appPreferencesRepository.uid

    suspend fun requestPantryItems(sort: PantrySort): SimpleResult {
        // sync local data first
        val syncResult = syncPantry()
        // Stops before the download, so a failed sync never lets clearPantry wipe edits the server
        // has not received.
        if (!syncResult.success) {
            return syncResult
        }
        val listResponse = apiClient.getPantryItems(sort.code)
        if (listResponse.success) {
            // update local data
            database.withTransaction {
                // Clear and insert commit together in one transaction; a null list from the server
                // leaves the user's pantry empty.
                pantryDao.clearPantry(uid)
                pantryDao.insertPantryItem(listResponse.data ?: emptyList())
            }
        }
        return SimpleResult(listResponse.success, listResponse.message)
    }

    suspend fun syncPantry(): SimpleResult {
        val localComposePantryItems = pantryDao.getComposeItems(uid).map {
            SyncPantryItem(
                id = it.item.id,
                uid = it.item.uid,
                name = it.item.name,
                quantity = it.item.quantity,
                unit = it.item.unit,
                description = it.item.description,
                category = it.item.category,
                recipeId = it.item.recipeId,
                recipeName = it.item.recipeName,
                purchase = it.item.purchase,
                expires = it.item.expires,
                created = it.item.created
            )
        }
        val deletedItemId = pantryDao.getDeletedItemsId(uid)
        // With nothing to send, no request is made and the result is a success with an empty
        // message.
        if (localComposePantryItems.isEmpty() && deletedItemId.isEmpty()) {
            // no data to sync
            return SimpleResult(true, "")
        }
        // sync local data
        val syncResponse = apiClient.syncPantry(localComposePantryItems, deletedItemId)
        // Pending records stay in place on failure, so the next sync sends them again.
        if (!syncResponse.success) {
            return SimpleResult(syncResponse.success, syncResponse.message)
        }
        // clear local pending pantry list
        pantryDao.clearPendingPantry(uid)
        return SimpleResult(syncResponse.success, syncResponse.message)
    }

    fun getPantryItems(): Flow<List<PantryItem>> = pantryDao.getPantryItemsFlow(uid)

    suspend fun insertOrUpdatePantryItem(item: PantryItem) {
        database.withTransaction {
            // The insert returns row ids; it[0] is the single item's row id and becomes the
            // pending record's id.
            pantryDao.insertPantryItem(listOf(item)).let {
                pantryDao.insertPendingPantryItem(
                    listOf(
                        PendingPantryItem(
                            id = it[0],
                            itemId = item.id,
                            uid = uid,
                            deleted = false,
                        )
                    )
                )
            }
        }
    }

    suspend fun batchDeletePantryItems(items: List<PantryItem>) {
        database.withTransaction {
            // Each pending record takes the item's itemId as its id, the same key used to delete
            // the row below.
            val pendingPantryList = items.map {
                PendingPantryItem(
                    itemId = it.id,
                    uid = uid,
                    deleted = true,
                    id = it.itemId
                )
            }
            pantryDao.insertPendingPantryItem(pendingPantryList)
            pantryDao.batchDeletePantryItems(items.map { it.itemId })
        }
    }

    suspend fun batchRefreshPantryItems(items: List<PantryItem>) {
        database.withTransaction {
            val pendingPantryList = items.map {
                PendingPantryItem(
                    itemId = it.id,
                    uid = uid,
                    deleted = false,
                    id = it.itemId
                )
            }
            // Rows and pending records are written together, so each refreshed item is also queued
            // for the next sync.
            pantryDao.insertPantryItem(items)
            pantryDao.insertPendingPantryItem(pendingPantryList)
        }
    }
}
