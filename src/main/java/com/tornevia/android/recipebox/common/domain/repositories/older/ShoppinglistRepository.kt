/*
 * Declares shopping lists and their items. Whole lists come with their items or with counts, and a
 * list can be the default, created, copied, renamed, cleared or deleted. Items can be edited and
 * checked, and recipes or a day's meal plan can be turned into pending items for a list. Items are
 * observed per list in a chosen ShoppinglistSort.
 */
package com.tornevia.android.recipebox.common.domain.repositories.older

import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItemsResult
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithCount
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistSort
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface ShoppinglistRepository {
    suspend fun sync()

    /**
     * A plain property read synchronously, unlike requestDefaultShoppinglist, which suspends.
     */
    val defaultShoppinglistId: Long

    // shopping lists
    fun getShoppinglist(id: Long): Flow<ShoppinglistWithItems>
    suspend fun requestShoppinglist(id: Long): ShoppinglistWithItems
    suspend fun storeShoppinglist(item: ShoppinglistWithItems)
    suspend fun requestShoppinglists(): List<ShoppinglistWithCount>
    suspend fun requestDefaultShoppinglist(): ShoppinglistWithItems
    suspend fun requestCreateShoppinglist(name: String): ShoppinglistWithItems
    suspend fun requestSetDefaultShoppinglist(id: Long)
    suspend fun deleteShoppinglist(id: Long)
    suspend fun requestDeleteShoppinglist(id: Long)
    suspend fun renameShoppinglist(id: Long, name: String)
    suspend fun requestRenameShoppinglist(id: Long, name: String)
    suspend fun clearShoppinglist(id: Long)
    suspend fun requestClearShoppinglist(id: Long)
    /**
     * Takes the source id and a name and returns a ShoppinglistWithItems, so the new list can be
     * shown without a second fetch.
     */
    suspend fun requestCopyShoppinglist(id: Long, name: String): ShoppinglistWithItems

    // shopping list items
    suspend fun requestCreateShoppinglistItems(listId: Long, items: List<ShoppinglistItem>)
    suspend fun requestEditShoppinglistItem(item: ShoppinglistItem)
    /**
     * The sort is a parameter of the Flow, so changing the order means collecting a new Flow.
     */
    fun getShoppinglistItems(listId: Long, sort: ShoppinglistSort): Flow<List<ShoppinglistItem>>
    suspend fun storeShoppinglistItems(items: List<ShoppinglistItem>)
    suspend fun deleteShoppinglistItem(id: Long)
    suspend fun checkShoppinglistItem(id: Long, checked: Boolean)
    suspend fun deleteShoppinglistCheckedItems(listId: Long)
    suspend fun requestShoppinglistCheckedItemsAddToPantry(listId: Long)

    // plan to add
    suspend fun requestPlanToAddRecipes(listId: Long, recipeIds: List<Long>): PendingShoppinglistItemsResult
    /**
     * Both plan-to-add calls take the target list id and return a PendingShoppinglistItemsResult;
     * the meal plan one is keyed by date.
     */
    suspend fun requestPlanToAddMealPlan(listId: Long, dateAt: LocalDate): PendingShoppinglistItemsResult
}
