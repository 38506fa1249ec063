/*
 * Room access for stores, the user's custom foods, the shared food catalogue, default stores and
 * the two tag squares. Stores and custom foods each have a tag table, and queries by tag use a
 * subquery on store_tags or custom_food_tags to pick the matching ids. Name searches share one
 * pattern in which an empty string returns everything. Reads are Flows that re-emit on table
 * changes, and writes are suspend calls. Some statements reach into meal_plan_items, which refers
 * to custom foods and stores.
 */
package com.tornevia.android.recipebox.common.data.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregate
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTag
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTagSquare
import com.tornevia.android.recipebox.common.data.cache.model.CachedDefaultStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreAggregate
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTag
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTagSquare
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StoreDao {
    /**
     * An empty name lists every store of the user. Otherwise the name must contain the text, so
     * "mar" matches "Farmers Market". Newest stores come first.
     */
    @Query(
        """
        SELECT * FROM stores WHERE uid = :uid AND (:name = '' OR name like '%' || :name || '%') ORDER BY created_at DESC
    """
    )
    abstract fun getStoreListOfUser(uid: Long, name: String): Flow<List<CachedStoreAggregate>>

    @Transaction
    @Query(
        """
        SELECT * FROM stores WHERE id = :id
    """
    )
    abstract fun getStoreDetail(id: Long): Flow<CachedStoreAggregate?>

    // Inserts the stores together with their tags in one transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertStores(items: List<CachedStore>, tags: List<CachedStoreTag>)

    @Query(
        """
        DELETE FROM stores WHERE id IN (:ids)
    """
    )
    abstract suspend fun deleteStores(ids: List<Long>)

    /**
     * Deletes tag rows by their own id, whereas deleteStoreTags removes every row with one of the
     * given tag texts, across all stores.
     */
    @Query(
        """
        DELETE FROM store_tags WHERE id IN (:ids)
    """
    )
    abstract suspend fun clearStoreTag(ids: List<Long>)

    @Query(
        """
        DELETE FROM store_tags WHERE tag IN (:tags)
    """
    )
    abstract suspend fun deleteStoreTags(tags: List<String>)

    /**
     * The square table is handled as a whole: clearStoreTagSquare runs before
     * insertStoreTagSquareList, because ABORT throws when a key already exists.
     */
    @Query(
        """
        SELECT * FROM store_tags_square
    """
    )
    abstract fun getStoreTagSquareList(): Flow<List<CachedStoreTagSquare>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertStoreTagSquareList(items: List<CachedStoreTagSquare>)

    @Query(
        """
        DELETE FROM store_tags_square
    """
    )
    abstract suspend fun clearStoreTagSquare()

    /**
     * Removes the user's stores that have at least one tag row equal to tag; the tag rows
     * themselves are not touched by this statement.
     */
    @Query(
        """
        DELETE FROM stores WHERE uid = :uid AND id IN (SELECT store_id FROM store_tags WHERE tag = :tag)
    """
    )
    abstract suspend fun clearStoreOfTag(uid: Long, tag: String)

    @Query(
        """
        DELETE FROM stores
    """
    )
    /**
     * Empties stores for every user.
     */
    abstract suspend fun clearStore()

    /**
     * Uses the same subquery as clearStoreOfTag, so it lists exactly the stores that call would
     * delete.
     */
    @Query(
        """
        SELECT * FROM stores WHERE uid = :uid AND id IN (SELECT store_id FROM store_tags WHERE tag = :tag)
    """
    )
    abstract fun getStoreListOfTag(uid: Long, tag: String): Flow<List<CachedStore>>

    /**
     * The text can match either name_en or name_cn; an empty name returns all default stores,
     * highest ordinal first.
     */
    @Query(
        """
        SELECT * FROM default_stores WHERE :name = '' OR name_en like '%' || :name || '%' OR name_cn like '%' || :name || '%' ORDER BY ordinal DESC
    """
    )
    abstract fun getDefaultStoreList(name: String): Flow<List<CachedDefaultStore>>

    /**
     * As with the tag squares, ABORT throws on a duplicate key, so the table is refilled after
     * clearDefaultStore.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertDefaultStore(items: List<CachedDefaultStore>)

    @Query(
        """
        DELETE FROM default_stores
    """
    )
    abstract suspend fun clearDefaultStore()

    /**
     * Reads custom_food_aggregate with the same name filter as the store search, highest id first.
     */
    @Query(
        """
         SELECT * FROM custom_food_aggregate WHERE uid = :uid AND (:name = '' OR name like '%' || :name || '%') ORDER BY id DESC
    """
    )
    abstract fun getCustomFoodListOfUser(uid: Long, name: String): Flow<List<CachedCustomFoodAggregate>>

    @Query(
        """
        SELECT * FROM custom_food_aggregate WHERE id = :id
        """
    )
    abstract fun getCustomFoodDetail(id: Long): Flow<CachedCustomFoodAggregate?>

    /**
     * Deletes by tag row id, whereas deleteCustomFoodTags removes the given tag texts from every
     * custom food.
     */
    @Query(
        """
        DELETE FROM custom_food_tags WHERE id IN (:ids)
    """
    )
    abstract suspend fun clearCustomFoodTag(ids: List<Long>)

    @Query(
        """
        DELETE FROM custom_food_tags WHERE tag IN (:tags)
    """
    )
    abstract suspend fun deleteCustomFoodTags(tags: List<String>)

    @Query(
        """
        SELECT * FROM custom_food_tags_square
    """
    )
    abstract fun getCustomFoodTagSquareList(): Flow<List<CachedCustomFoodTagSquare>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertCustomFoodTagSquareList(items: List<CachedCustomFoodTagSquare>)

    @Query(
        """
        DELETE FROM custom_food_tags_square
    """
    )
    abstract suspend fun clearCustomFoodTagSquare()

    /**
     * Deletes from custom_food_items, while the subquery reads item_id from custom_food_tags to
     * find the tagged ids.
     */
    @Query(
        """
        DELETE FROM custom_food_items WHERE uid = :uid AND id IN (SELECT item_id FROM custom_food_tags WHERE tag = :tag)
    """
    )
    abstract suspend fun clearCustomFoodOfTag(uid: Long, tag: String)

    @Query(
        """
        DELETE FROM custom_food_items
    """
    )
    abstract suspend fun clearCustomFood()

    @Query(
        """
        SELECT * FROM custom_food_items WHERE uid = :uid AND id IN (SELECT item_id FROM custom_food_tags WHERE tag = :tag)
    """
    )
    abstract fun getCustomFoodListOfTag(uid: Long, tag: String): Flow<List<CachedCustomFood>>

    @Query(
        """
        SELECT * FROM custom_food_items WHERE sid = :sid
    """
    )
    /**
     * Lists the custom foods linked to one store through sid.
     */
    abstract fun getCustomFoodListOfStore(sid: Long): Flow<List<CachedCustomFood>>

    /**
     * Removes only those custom foods of these stores that some meal plan item references through
     * custom_food_item_id; the meal plan rows stay. clearCustomFoodOfStore removes all of them
     * either way.
     */
    @Query(
        """
        DELETE FROM custom_food_items WHERE sid IN (:storeIds) AND id IN (SELECT custom_food_item_id FROM meal_plan_items)
    """
    )
    abstract suspend fun clearCustomFoodOfStoreInMealPlan(storeIds: List<Long>)

    @Query(
        """
        DELETE FROM custom_food_items WHERE sid IN (:storeIds)
    """
    )
    abstract suspend fun clearCustomFoodOfStore(storeIds: List<Long>)

    // Inserts the custom foods together with their tags in one transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertCustomFoods(items: List<CachedCustomFood>, tags: List<CachedCustomFoodTag>)

    @Query(
        """
        DELETE FROM custom_food_items WHERE id IN (:ids)
    """
    )
    abstract suspend fun deleteCustomFoods(ids: List<Long>)

    /**
     * Moves the listed meal plan items to storeId by rewriting their sid.
     */
    @Query(
        """
        UPDATE meal_plan_items SET sid = :storeId WHERE id IN (:itemIds)
    """
    )
    abstract suspend fun resetMealPlanCustomFoodStore(storeId: Long, itemIds: List<Long>)

    /**
     * The food catalogue has no user filter; an empty name returns every food, ordered by
     * ascending id.
     */
    @Query(
        """
        SELECT * FROM foods WHERE (:name = '' OR name like '%' || :name || '%') ORDER BY id ASC
    """
    )
    abstract fun getFoodList(name: String): Flow<List<CachedFood>>

    @Query(
        """
        DELETE FROM store_foods WHERE storeId = :storeId AND foodId IN (:ids)
    """
    )
    /**
     * Removes only the links in store_foods; the food rows stay in foods.
     */
    abstract suspend fun storeRemoveFoods(storeId: Long, ids: List<Long>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertFoods(items: List<CachedFood>)

    @Query(
        """
        SELECT * FROM foods WHERE id = :id
    """
    )
    /**
     * Emits null while no food has this id.
     */
    abstract fun getFood(id: Long): Flow<CachedFood?>

    @Query(
        """
        DELETE FROM foods WHERE id IN (:ids)
    """
    )
    abstract suspend fun deleteFoods(ids: List<Long>)

    @Query(
        """
        DELETE FROM foods
    """
    )
    /**
     * Empties the whole foods table.
     */
    abstract suspend fun clearFood()
}
