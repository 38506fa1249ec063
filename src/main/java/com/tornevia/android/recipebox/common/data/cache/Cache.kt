/*
 * Declares the contract for the app's local store of users, foods, meal plans, daily statistics,
 * recipes and their collections, topics, shopping lists, pantry and common items, item categories
 * and saved recipes. Functions that return Flow do not suspend and hand back a stream for a query.
 * The suspend functions do a single read or write and return once. Shopping-list changes waiting
 * to be synced sit in a separate queue. That queue is read with getSyncShoppinglistItems and later
 * trimmed with clearSyncShoppinglistItems, so the read has to come before the clear.
 */
package com.tornevia.android.recipebox.common.data.cache

import com.tornevia.android.recipebox.common.data.cache.model.CachedCommonItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedCustomFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedDailyStatistic
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedItemCategory
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedMealPlanItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedPantryItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeCollection
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeDetail
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedShoppinglistWithItems
import com.tornevia.android.recipebox.common.data.cache.model.CachedSyncShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedTopic
import com.tornevia.android.recipebox.common.data.cache.model.CachedUser
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistSort
import kotlinx.coroutines.flow.Flow

interface Cache {
    suspend fun storeUsers(items: List<CachedUser>)
    /**
     * The value type is nullable, so collectors need a case for a user that is absent.
     */
    fun getUser(id: Long): Flow<CachedUser?>
    suspend fun storeFoods(items: List<CachedFood>)
    suspend fun getFood(id: Long): CachedFood?
    fun searchFoods(name: String): Flow<List<CachedFood>>
    suspend fun storeCustomFoods(items: List<CachedCustomFood>)
    fun getCustomFoods(uid: Long): Flow<List<CachedCustomFood>>
    suspend fun deleteCustomFoods(ids: List<Long>)
    suspend fun storeMealPlanItems(items: List<CachedMealPlanItem>)
    fun getMealPlan(uid: Long, dateAt: String): Flow<List<CachedMealPlanItem>>
    suspend fun deleteMealPlanItems(ids: List<Long>)
    /**
     * Takes only a date with no user id, unlike getMealPlan and deleteDailyStatistic, so its
     * signature does not scope it to one user.
     */
    suspend fun clearMealPlan(dateAt: String)
    suspend fun storeDailyStatistic(item: CachedDailyStatistic)
    fun getDailyStatistic(uid: Long, dateAt: String): Flow<CachedDailyStatistic?>
    suspend fun deleteDailyStatistic(uid: Long, dateAt: String)
    suspend fun updateUserTargetEnergy(uid: Long, energy: Int)
    suspend fun storeRecipes(items: List<CachedRecipe>)
    suspend fun deleteRecipes(ids: List<Long>)
    suspend fun storeRecipeDetail(item: CachedRecipeDetail)
    suspend fun getRecipeDetail(id: Long): CachedRecipeDetail?
    suspend fun storeRecipeCollections(items: List<CachedRecipeCollection>)
    fun getRecipeCollections(uid: Long): Flow<List<CachedRecipeCollection>>
    suspend fun renameRecipeCollection(id: Long, name: String)
    suspend fun storeRecipeCollectionRecipes(collectionId: Long, items: List<CachedRecipe>)
    fun getRecipeCollectionRecipes(collectionId: Long): Flow<List<CachedRecipe>>
    suspend fun deleteRecipeCollection(id: Long)
    suspend fun deleteRecipeCollectionRecipes(collectionId: Long, recipeIds: List<Long>)
    suspend fun updateRecipeCollect(id: Long, isCollected: Boolean)
    suspend fun storeTopics(items: List<CachedTopic>, needReset: Boolean)
    fun getTopics(): Flow<List<CachedTopic>>
    suspend fun storeTopicRecipes(topicId: Long, recipes: List<CachedRecipe>, needReset: Boolean)
    fun getTopicRecipes(topicId: Long): Flow<List<CachedRecipe>>

    suspend fun storeShoppinglistWithItems(item: CachedShoppinglistWithItems)
    fun getShoppinglist(id: Long): Flow<CachedShoppinglistWithItems?>
    suspend fun storeShoppinglistItems(items: List<CachedShoppinglistItem>)
    /**
     * ShoppinglistDao.getItems takes the sort as an Int, where 0 orders items by createdAt
     * ascending and 1 orders them descending, so a ShoppinglistSort has to be turned into one of
     * those numbers.
     */
    fun getShoppinglistItems(
        listId: Long,
        sort: ShoppinglistSort
    ): Flow<List<CachedShoppinglistItem>>
    suspend fun renameShoppinglist(id: Long, name: String)
    suspend fun clearShoppinglist(id: Long)
    /**
     * In ShoppinglistDao, clearing deletes a list's items by listId, while deleting removes the
     * list row only when isDefault is 0.
     */
    suspend fun deleteShoppinglist(id: Long)
    suspend fun getShoppinglistCheckedItems(listId: Long): List<CachedShoppinglistItem>
    /**
     * ShoppinglistDao backs this pair with getCheckedItems and deleteAllCheckedItems, and that
     * delete takes every bought row of the list, not just the rows read before it.
     */
    suspend fun deleteShoppinglistCheckedItems(listId: Long)
    suspend fun deleteShoppinglistItems(ids: List<Long>)
    suspend fun checkShoppinglistItem(id: Long, checked: Boolean)
    /**
     * Returns a plain list rather than a Flow, so it is a one-time snapshot of the queue.
     */
    suspend fun getSyncShoppinglistItems(): List<CachedSyncShoppinglistItem>
    suspend fun insertSyncShoppinglistItems(items: List<CachedSyncShoppinglistItem>)
    /**
     * Removes only the given rows, so items queued between the read and this call stay queued.
     */
    suspend fun clearSyncShoppinglistItems(items: List<CachedSyncShoppinglistItem>)

    suspend fun storePantryItems(items: List<CachedPantryItem>)
    fun getPantryItems(uid: Long): Flow<List<CachedPantryItem>>
    fun getPantryItemsByCategory(uid: Long, category: String): Flow<List<CachedPantryItem>>
    suspend fun refreshPantryItemsPurchase(ids: List<Long>, purchase: String)
    suspend fun deletePantryItems(ids: List<Long>)
    suspend fun storeCommonItems(items: List<CachedCommonItem>)
    fun getCommonItems(uid: Long): Flow<List<CachedCommonItem>>
    suspend fun deleteCommonItems(ids: List<Long>)
    /**
     * Takes only an amount, while PantryDao.updateItemAmount also needs a quantity string for
     * expiredQuantity.
     */
    suspend fun updatePantryItemAmount(id: Long, amount: Int)
    suspend fun storeItemCategories(items: List<CachedItemCategory>)
    suspend fun getItemCategories(): List<CachedItemCategory>
    /**
     * Same data as getItemCategories, but as a stream for observers instead of a single read.
     */
    fun getItemCategoriesFlow(): Flow<List<CachedItemCategory>>
    suspend fun deleteItemCategories(names: List<String>)
    suspend fun storeSavedRecipes(uid: Long, items: List<CachedRecipe>, reset: Boolean)
    suspend fun deleteSavedRecipes(uid: Long, recipeIds: List<Long>)
    fun getSavedRecipes(uid: Long): Flow<List<CachedRecipe>>
    /**
     * RecipeDao.searchSavedRecipes uses its query as a LIKE pattern unchanged, with no % added
     * around it.
     */
    fun searchSavedRecipes(uid: Long, query: String): Flow<List<CachedRecipe>>
    /**
     * Records a single recipe id for a user with a created string, unlike storeSavedRecipes, which
     * takes whole recipes and a reset flag.
     */
    suspend fun storeSavedRecipe(uid: Long, recipeId: Long, created: String)
}
