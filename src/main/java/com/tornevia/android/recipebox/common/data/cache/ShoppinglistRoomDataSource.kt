/*
 * Keeps shopping lists and their items in the local Room database, behind the
 * ShoppinglistLocalDataSource contract. Reads hand back the DAO's Flow streams unchanged, so
 * observers see later writes. Writes with more than one DAO step run inside
 * database.withTransaction, so the steps apply together or not at all.
 */
package com.tornevia.android.recipebox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.recipebox.common.data.cache.dao.ShoppinglistDao
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglist
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistWithItems
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ShoppinglistRoomDataSource @Inject constructor(
    private val database: RecipeBoxDatabase,
    private val dao: ShoppinglistDao
) : ShoppinglistLocalDataSource {
    override fun getShoppinglist(id: Long): Flow<CachedShoppinglistWithItems?> {
        return dao.getShoppinglist(id)
    }

    override suspend fun deleteShoppinglist(id: Long) {
        // The list's items are deleted before the list row, and both deletions share one
        // transaction.
        database.withTransaction {
            dao.deleteItemsByList(id)
            dao.deleteShoppinglist(listOf(id))
        }
    }

    override suspend fun clearShoppinglist(id: Long) {
        return dao.clearShoppinglist(id)
    }

    override suspend fun renameShoppinglist(id: Long, name: String) {
        return dao.renameShoppinglist(id, name)
    }

    override suspend fun storeShoppinglistWithItems(
        list: CachedShoppinglist?,
        items: List<CachedShoppinglistItem>,
        needReset: Boolean
    ) {
        // The optional list row is inserted first and any reset runs next, so insertItems comes
        // last and the new items are not wiped by the reset.
        database.withTransaction {
            list?.let { dao.insertShoppinglist(listOf(it)) }
            if (needReset) {
                // The list to reset comes from the given list, else from the first item's listId;
                // with neither, list 0 is cleared instead.
                val listId = list?.listId ?: items.firstOrNull()?.listId ?: 0L
                dao.clearShoppinglist(listId)
            }
            dao.insertItems(items)
        }
    }

    override fun getShoppinglistList(): Flow<List<CachedShoppinglist>> {
        return dao.getShoppinglistListStream()
    }

    override suspend fun storeShoppinglistList(
        items: List<CachedShoppinglist>,
        needReset: Boolean
    ) {
        database.withTransaction {
            if (needReset) {
                // A reset deletes only the lists that are missing from the new batch. For example,
                // existing ids {1, 2, 3} and new ids {2, 3, 4} give listIdsToRemove [1]. Lists 2
                // and 3 are not deleted before insertShoppinglist receives the whole batch.
                val existingShoppinglistListIds = dao.getShoppinglistList().map { it.listId }
                val newShoppinglistListIds = items.map { it.listId }
                val listIdsToRemove =
                    existingShoppinglistListIds.subtract(newShoppinglistListIds.toSet()).toList()
                dao.deleteShoppinglist(listIdsToRemove)
            }
            dao.insertShoppinglist(items)
        }
    }

    /**
     * Single-call operations such as this one skip withTransaction because they make only one DAO
     * call.
     */
    override suspend fun checkItem(id: Long, checked: Boolean) {
        dao.checkItem(id, checked)
    }

    override suspend fun getCheckedItems(listId: Long): List<CachedShoppinglistItem> {
        return dao.getCheckedItems(listId)
    }

    override suspend fun clearCheckedItems(listId: Long) {
        dao.clearCheckedItems(listId)
    }

    override suspend fun deleteItems(ids: List<Long>) {
        dao.deleteItems(ids)
    }
}
