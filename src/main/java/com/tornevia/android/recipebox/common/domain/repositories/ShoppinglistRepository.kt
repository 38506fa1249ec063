/*
 * Declares shopping list operations: listing, creating, copying, renaming, clearing and deleting
 * lists, editing and syncing items, and planning additions from recipes or from meal plan items on
 * a date. getShoppinglistList and getShoppinglist return Flows, the latter emitting nullable
 * values, and every other member is suspend. The two plan methods share AddToShoppinglistResult as
 * their return type.
 */
package com.tornevia.android.recipebox.common.domain.repositories

import com.tornevia.android.recipebox.common.domain.model.Shoppinglist
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist.AddToShoppinglistResult
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface ShoppinglistRepository {
    fun getShoppinglistList(): Flow<List<Shoppinglist>>
    fun getShoppinglist(id: Long): Flow<ShoppinglistWithItems?>
    suspend fun requestShoppinglistList(): List<Shoppinglist>
    suspend fun requestShoppinglist(id: Long): ShoppinglistWithItems
    suspend fun requestCreateShoppinglist(name: String): ShoppinglistWithItems
    suspend fun requestCreateShoppinglistItems(listId: Long, items: List<ShoppinglistItem>)
    suspend fun requestDeleteShoppinglist(id: Long)
    suspend fun requestPlanToAddRecipeItems(listId: Long, recipeIds: List<Long>): AddToShoppinglistResult
    suspend fun requestPlanToAddMealPlan(listId: Long, date: LocalDate, itemIds: List<Long>): AddToShoppinglistResult
    suspend fun requestUpdateShoppinglistItem(item: ShoppinglistItem)
    /**
     * Takes three separate id lists, so a single call can carry deletions, checks and unchecks
     * together.
     */
    suspend fun requestSync(
        deleted: List<Long>,
        checked: List<Long>,
        unchecked: List<Long>,
    )
    suspend fun requestSetDefaultShoppinglist(id: Long)
    suspend fun requestRenameShoppinglist(id: Long, name: String)
    suspend fun requestClearShoppinglist(id: Long)
    suspend fun requestCopyShoppinglist(id: Long, name: String): ShoppinglistWithItems

    suspend fun checkShoppinglistItem(id: Long, checked: Boolean)
    suspend fun deleteShoppinglistItems(ids: List<Long>)
    suspend fun clearRecentShoppinglistItems()
    suspend fun setLocalShoppinglist(defaultId: Long, currentId: Long)
    suspend fun putRecentShoppinglistItem(items: List<String>)

    /**
     * shoppinglist is nullable while items is not, so items can be stored without passing a
     * Shoppinglist object.
     */
    suspend fun storeShoppinglist(shoppinglist: Shoppinglist?, items: List<ShoppinglistItem>, needReset: Boolean)
    suspend fun storeShoppinglistList(items: List<Shoppinglist>, needReset: Boolean)
}
