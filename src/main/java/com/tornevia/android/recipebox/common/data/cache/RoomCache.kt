/*
 * RoomCache implements Cache on top of the Room database. Most methods forward straight to one
 * DAO. Writes that touch several tables run inside database.withTransaction, so related rows
 * commit together or not at all. Shopping list checks and deletions also queue
 * CachedSyncShoppinglistItem records, each holding an item id and a SyncShoppinglistItemType code,
 * in the same transaction as the change. getSyncShoppinglistItems reads that queue and
 * clearSyncShoppinglistItems removes the given entries. Recipe writes insert CachedRecipe rows
 * before the saved, collection or topic link rows that refer to their ids.
 */
package com.tornevia.android.recipebox.common.data.cache

import androidx.room.withTransaction

import com.tornevia.android.recipebox.common.data.cache.daos.CategoryDao
import com.tornevia.android.recipebox.common.data.cache.daos.FoodDao
import com.tornevia.android.recipebox.common.data.cache.daos.MealPlanDao
import com.tornevia.android.recipebox.common.data.cache.daos.PantryDao
import com.tornevia.android.recipebox.common.data.cache.daos.RecipeDao
import com.tornevia.android.recipebox.common.data.cache.daos.ShoppinglistDao
import com.tornevia.android.recipebox.common.data.cache.daos.TopicDao
import com.tornevia.android.recipebox.common.data.cache.daos.UserDao
import com.tornevia.android.recipebox.common.data.cache.model.CachedCommonItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedCustomFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedDailyStatistic
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedItemCategory
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedMealPlanItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedPantryItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeCollection
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeCollectionRecipe
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeDetail
import com.tornevia.android.recipebox.common.data.cache.model.CachedSavedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedShoppinglistWithItems
import com.tornevia.android.recipebox.common.data.cache.model.CachedSyncShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedTopic
import com.tornevia.android.recipebox.common.data.cache.model.CachedTopicRecipe
import com.tornevia.android.recipebox.common.data.cache.model.CachedUser
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.SyncShoppinglistItemType
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistSort

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Every DAO and the database are injected. The database itself is used only to open transactions,
 * while all reads and writes go through the DAOs.
 */
class RoomCache @Inject constructor(
    private val database: RecipeBoxDatabase,
    private val userDao: UserDao,
    private val pantryDao: PantryDao,
    private val categoryDao: CategoryDao,
    private val shoppinglistDao: ShoppinglistDao,
    private val recipeDao: RecipeDao,
    private val foodDao: FoodDao,
    private val topicDao: TopicDao,
    private val mealPlanDao: MealPlanDao,
) : Cache {
    override fun getUser(id: Long): Flow<CachedUser?> = userDao.getUserFlow(id)
    override suspend fun storeUsers(items: List<CachedUser>) = userDao.insertUsers(items)
    override suspend fun updateUserTargetEnergy(uid: Long, energy: Int) =
        userDao.updateUserTargetEnergy(uid, energy)

    override fun getPantryItems(uid: Long): Flow<List<CachedPantryItem>> = pantryDao.getItems(uid)
    override fun getPantryItemsByCategory(
        uid: Long,
        category: String
    ): Flow<List<CachedPantryItem>> = pantryDao.getItemsByCategory(uid, category)

    override suspend fun storePantryItems(items: List<CachedPantryItem>) =
        pantryDao.insertItems(items)

    override suspend fun deletePantryItems(ids: List<Long>) = pantryDao.deleteItemsByIds(ids)
    override suspend fun refreshPantryItemsPurchase(ids: List<Long>, purchase: String) =
        pantryDao.refreshItemsPurchase(ids, purchase)

    /**
     * The same amount goes to the DAO twice, as the Int and as its string form (3 and "3"). How
     * each one is stored is up to the DAO query.
     */
    override suspend fun updatePantryItemAmount(id: Long, amount: Int) =
        pantryDao.updateItemAmount(id, amount, amount.toString())

    override fun getCommonItems(uid: Long): Flow<List<CachedCommonItem>> =
        pantryDao.getCommonItems(uid)

    override suspend fun storeCommonItems(items: List<CachedCommonItem>) =
        pantryDao.insertCommonItems(items)

    override suspend fun deleteCommonItems(ids: List<Long>) = pantryDao.deleteCommonItems(ids)
    override fun getItemCategoriesFlow(): Flow<List<CachedItemCategory>> =
        categoryDao.getItemsFlow()

    override suspend fun getItemCategories(): List<CachedItemCategory> = categoryDao.getItems()
    override suspend fun storeItemCategories(items: List<CachedItemCategory>) =
        categoryDao.insertItems(items)

    override suspend fun deleteItemCategories(names: List<String>) =
        categoryDao.deleteItems(names)

    override fun getShoppinglist(id: Long): Flow<CachedShoppinglistWithItems?> =
        shoppinglistDao.getShoppinglist(id)

    /**
     * Only the sort's code reaches the DAO, so the ordering of the emitted list is chosen inside
     * the query from that value.
     */
    override fun getShoppinglistItems(
        listId: Long,
        sort: ShoppinglistSort
    ): Flow<List<CachedShoppinglistItem>> = shoppinglistDao.getItems(listId, sort.code)

    override suspend fun deleteShoppinglist(id: Long) = shoppinglistDao.deleteShoppinglist(id)
    override suspend fun clearShoppinglist(id: Long) = shoppinglistDao.clearShoppinglist(id)
    override suspend fun renameShoppinglist(id: Long, name: String) =
        shoppinglistDao.renameShoppinglist(id, name)

    override suspend fun storeShoppinglistWithItems(item: CachedShoppinglistWithItems) =
        shoppinglistDao.insertAggregate(item.shoppinglist, item.items)

    override suspend fun storeShoppinglistItems(items: List<CachedShoppinglistItem>) =
        shoppinglistDao.insertItems(items)

    /**
     * The item update and its sync record share one transaction, so a checked state is never
     * stored without the matching queued record, and the reverse also holds.
     */
    override suspend fun checkShoppinglistItem(id: Long, checked: Boolean) {
        database.withTransaction {
            shoppinglistDao.checkItem(id, checked)
            // The queued type follows the new state. For example, checked = false queues (id,
            // UNCHECKED.code), and a later check of the same item queues (id, CHECKED.code).
            val type = if (checked) {
                SyncShoppinglistItemType.CHECKED.code
            } else {
                SyncShoppinglistItemType.UNCHECKED.code
            }
            // This goes through this class's own insertSyncShoppinglistItems, which runs inside
            // the surrounding transaction here.
            insertSyncShoppinglistItems(listOf(CachedSyncShoppinglistItem(id, type)))
        }
    }

    override suspend fun getShoppinglistCheckedItems(listId: Long): List<CachedShoppinglistItem> =
        shoppinglistDao.getCheckedItems(listId)

    override suspend fun deleteShoppinglistCheckedItems(listId: Long) {
        database.withTransaction {
            // The checked items are read before the delete because their ids are needed for the
            // DELETED sync records and can't be read back afterwards. With no checked items, an
            // empty list is queued and the delete affects no rows.
            val items = shoppinglistDao.getCheckedItems(listId).map {
                CachedSyncShoppinglistItem(it.id, SyncShoppinglistItemType.DELETED.code)
            }
            // Queuing happens before deletion so both steps see the same set of checked rows
            // within the transaction.
            insertSyncShoppinglistItems(items)
            shoppinglistDao.deleteAllCheckedItems(listId)
        }
    }

    override suspend fun deleteShoppinglistItems(ids: List<Long>) {
        database.withTransaction {
            shoppinglistDao.deleteItems(ids)
            // A DELETED record is queued for every id passed in. The code doesn't check whether
            // the item existed before the delete.
            val items = ids.map {
                CachedSyncShoppinglistItem(it, SyncShoppinglistItemType.DELETED.code)
            }
            insertSyncShoppinglistItems(items)
        }
    }

    override suspend fun getSyncShoppinglistItems(): List<CachedSyncShoppinglistItem> =
        shoppinglistDao.getAllSyncItems()

    /**
     * Each entry is deleted by its item id and type pair, all in one transaction, so the queue is
     * either cleared for the whole batch or left unchanged. An empty list does nothing.
     */
    override suspend fun clearSyncShoppinglistItems(items: List<CachedSyncShoppinglistItem>) {
        database.withTransaction {
            items.forEach { shoppinglistDao.deleteSyncItem(it.itemId, it.type) }
        }
    }

    override suspend fun insertSyncShoppinglistItems(items: List<CachedSyncShoppinglistItem>) =
        shoppinglistDao.insertSyncItems(items)

    override fun getSavedRecipes(uid: Long): Flow<List<CachedRecipe>> =
        recipeDao.getSavedRecipes(uid)

    override fun searchSavedRecipes(uid: Long, query: String): Flow<List<CachedRecipe>> =
        recipeDao.searchSavedRecipes(uid, "%$query%")

    override suspend fun getRecipeDetail(id: Long): CachedRecipeDetail? = recipeDao.getRecipe(id)
    override suspend fun storeRecipes(items: List<CachedRecipe>) = recipeDao.insertRecipes(items)
    override suspend fun storeSavedRecipes(
        uid: Long,
        items: List<CachedRecipe>,
        reset: Boolean
    ) {
        // With reset set, the user's saved links are cleared first, so the result holds only the
        // given items. Recipes are then inserted before the saved links that point at their ids,
        // and each link's created value is copied from its recipe.
        database.withTransaction {
            if (reset) {
                recipeDao.clearSavedRecipes(uid)
            }
            recipeDao.insertRecipes(items)
            recipeDao.insertSavedRecipe(items.map { CachedSavedRecipe(uid = uid, recipeId = it.id, created = it.created) })
        }
    }

    override suspend fun storeSavedRecipe(uid: Long, recipeId: Long, created: String) {
        // Only the saved link is written here, with no recipe row, so the recipe with this id is
        // expected to be stored through another call.
        recipeDao.insertSavedRecipe(listOf(CachedSavedRecipe(uid = uid, recipeId = recipeId, created = created)))
    }

    override suspend fun storeRecipeDetail(item: CachedRecipeDetail) {
        database.withTransaction {
            // The recipe, its ingredients and its steps are written together through one DAO call,
            // which runs before the optional nutrient.
            recipeDao.insertRecipeAggregate(item.recipe, item.ingredients, item.steps)
            // A missing nutrient ends the block through the labelled return. The transaction still
            // commits whatever was already written, because a normal return does not roll it back.
            val nutrient = item.nutrient ?: return@withTransaction
            recipeDao.insertRecipeNutrient(nutrient)
        }
    }

    override suspend fun deleteSavedRecipes(uid: Long, recipeIds: List<Long>) {
        database.withTransaction {
            // The saved links go first and then deleteRecipesOfOwner runs for the same ids, both
            // in one transaction, so neither delete is applied without the other.
            recipeDao.deleteSavedRecipes(uid, recipeIds)
            recipeDao.deleteRecipesOfOwner(uid, recipeIds)
        }
    }

    override suspend fun deleteRecipes(ids: List<Long>) = recipeDao.deleteRecipes(ids)
    override suspend fun updateRecipeCollect(id: Long, isCollected: Boolean) =
        recipeDao.updateRecipeCollect(id, isCollected)

    override fun getRecipeCollections(uid: Long): Flow<List<CachedRecipeCollection>> =
        recipeDao.getCollections(uid)

    override suspend fun storeRecipeCollections(items: List<CachedRecipeCollection>) =
        recipeDao.insertCollections(items)

    override suspend fun deleteRecipeCollection(id: Long) {
        database.withTransaction {
            // The collection's recipe links are removed before the collection row, and the shared
            // transaction keeps the two deletes atomic.
            recipeDao.deleteAllCollectionRecipes(id)
            recipeDao.deleteCollection(id)
        }
    }

    override suspend fun renameRecipeCollection(id: Long, name: String) =
        recipeDao.renameCollection(id, name)

    override fun getRecipeCollectionRecipes(collectionId: Long): Flow<List<CachedRecipe>> =
        recipeDao.getCollectionRecipes(collectionId)

    override suspend fun storeRecipeCollectionRecipes(
        collectionId: Long,
        items: List<CachedRecipe>
    ) {
        // Recipes are stored before the collection links that reference them. Each link takes its
        // created value from the recipe, not from the collection.
        database.withTransaction {
            recipeDao.insertRecipes(items)
            recipeDao.insertCollectionRecipe(items.map {
                CachedRecipeCollectionRecipe(
                    recipeId = it.id,
                    collectionId = collectionId,
                    created = it.created
                )
            })
        }
    }

    override suspend fun deleteRecipeCollectionRecipes(
        collectionId: Long,
        recipeIds: List<Long>
    ) = recipeDao.deleteCollectionRecipes(collectionId, recipeIds)

    override fun searchFoods(name: String): Flow<List<CachedFood>> = foodDao.searchFoodsByName(name)
    override suspend fun storeFoods(items: List<CachedFood>) = foodDao.insertFoods(items)
    override suspend fun getFood(id: Long): CachedFood? = foodDao.getFood(id)
    override fun getCustomFoods(uid: Long): Flow<List<CachedCustomFood>> =
        foodDao.getCustomFoods(uid)

    override suspend fun storeCustomFoods(items: List<CachedCustomFood>) =
        foodDao.insertCustomFoods(items)

    override suspend fun deleteCustomFoods(ids: List<Long>) = foodDao.deleteCustomFoods(ids)
    override fun getTopics(): Flow<List<CachedTopic>> = topicDao.getTopics()
    override suspend fun storeTopics(items: List<CachedTopic>, needReset: Boolean) {
        database.withTransaction {
            // needReset clears every topic before the insert, so the stored set matches items
            // exactly. Without it, the new topics are merged by the DAO's insert behaviour.
            if (needReset) {
                topicDao.clearTopics()
            }
            topicDao.insertTopics(items)
        }
    }

    override fun getTopicRecipes(topicId: Long): Flow<List<CachedRecipe>> =
        topicDao.getTopicRecipes(topicId)

    override suspend fun storeTopicRecipes(
        topicId: Long,
        recipes: List<CachedRecipe>,
        needReset: Boolean
    ) {
        database.withTransaction {
            // A reset removes only this topic's recipe links and leaves the recipe rows themselves
            // in place. The recipes are then upserted through recipeDao before the new links are
            // written.
            if (needReset) {
                topicDao.deleteTopicRecipes(topicId)
            }
            recipeDao.insertRecipes(recipes)
            topicDao.insertTopicRecipe(recipes.map {
                CachedTopicRecipe(
                    topicId = topicId,
                    recipeId = it.id
                )
            })
        }
    }

    override fun getMealPlan(uid: Long, dateAt: String): Flow<List<CachedMealPlanItem>> =
        mealPlanDao.getItems(uid, dateAt)

    override suspend fun storeMealPlanItems(items: List<CachedMealPlanItem>) =
        mealPlanDao.insertItems(items)

    /**
     * The DAO call receives only the date, with no user id.
     */
    override suspend fun clearMealPlan(dateAt: String) = mealPlanDao.clearMealPlan(dateAt)
    override suspend fun deleteMealPlanItems(ids: List<Long>) = mealPlanDao.deleteItems(ids)
    /**
     * The nullable element type leaves room for a day with no stored statistic for this user.
     */
    override fun getDailyStatistic(uid: Long, dateAt: String): Flow<CachedDailyStatistic?> =
        mealPlanDao.getDailyStatistic(uid, dateAt)

    override suspend fun storeDailyStatistic(item: CachedDailyStatistic) =
        mealPlanDao.insertDailyStatistic(item)

    /**
     * Deletion is keyed by both user and date, unlike clearMealPlan above.
     */
    override suspend fun deleteDailyStatistic(uid: Long, dateAt: String) =
        mealPlanDao.deleteDailyStatistic(uid, dateAt)
}
