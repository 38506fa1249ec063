/*
 * Declares the local cache contract for stores, custom foods, their tag squares, default stores
 * and plain foods. Reads return a Flow so callers can observe the cache over time. Writes are
 * suspend functions, and most of them take a needReset flag that lets the implementation decide
 * whether earlier cached entries are replaced.
 */
package com.tornevia.android.recipebox.common.data.cache

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregate
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTagSquare
import com.tornevia.android.recipebox.common.data.cache.model.CachedDefaultStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreAggregate
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTagSquare
import kotlinx.coroutines.flow.Flow

interface StoreLocalDataSource {

    /**
     * Tag-filtered reads take a uid as well as the tag, but the matching store call takes only the
     * tag.
     */
    fun getStoreListOfTag(uid: Long, tag: String): Flow<List<CachedStore>>
    /**
     * The write takes CachedStoreAggregate items, while the read above returns plain CachedStore
     * rows.
     */
    suspend fun storeStoreListOfTag(
        tag: String, items: List<CachedStoreAggregate>, needReset: Boolean
    )

    fun getStoreTagSquareList(): Flow<List<CachedStoreTagSquare>>
    suspend fun storeStoreTagSquareList(
        items: List<CachedStoreTagSquare>,
        needReset: Boolean
    )

    fun getDefaultStoreList(name: String): Flow<List<CachedDefaultStore>>
    suspend fun storeDefaultStoreList(
        items: List<CachedDefaultStore>,
        needReset: Boolean
    )

    /**
     * Returns full aggregates for one user filtered by name, unlike the tag-filtered read that
     * returns plain stores.
     */
    fun getStoreListOfUser(uid: Long, name: String): Flow<List<CachedStoreAggregate>>
    suspend fun storeStoreList(
        items: List<CachedStoreAggregate>, needReset: Boolean
    )

    fun getStoreDetail(id: Long): Flow<CachedStoreAggregate?>
    suspend fun storeStoreDetail(item: CachedStoreAggregate)

    /**
     * Takes one store id and the ids of the custom foods to act on for that store.
     */
    suspend fun storeRemoveCustomFood(storeId: Long, foodIds: List<Long>)

    fun getCustomFoodListOfTag(uid: Long, tag: String): Flow<List<CachedCustomFood>>
    suspend fun storeCustomFoodListOfTag(
        tag: String, items: List<CachedCustomFoodAggregate>, needReset: Boolean
    )

    fun getCustomFoodTagSquareList(): Flow<List<CachedCustomFoodTagSquare>>

    suspend fun storeCustomFoodTagSquareList(
        items: List<CachedCustomFoodTagSquare>,
        needReset: Boolean
    )

    /**
     * Filters custom foods by store id alone, with no uid.
     */
    fun getCustomFoodListOfStore(storeId: Long): Flow<List<CachedCustomFood>>

    fun getCustomFoodListOfUser(uid: Long, name: String): Flow<List<CachedCustomFoodAggregate>>
    suspend fun storeCustomFoodList(
        items: List<CachedCustomFoodAggregate>, needReset: Boolean
    )

    fun getCustomFoodDetail(id: Long): Flow<CachedCustomFoodAggregate?>
    suspend fun storeCustomFoodDetail(item: CachedCustomFoodAggregate)

    /**
     * Unlike the other getters, this one is declared suspend even though it returns a Flow, so a
     * coroutine is needed just to obtain the stream.
     */
    suspend fun getFood(id: Long): Flow<CachedFood?>
    fun getFoodList(name: String): Flow<List<CachedFood>>
    suspend fun storeFoodList(items: List<CachedFood>, needReset: Boolean)
    /**
     * The two bulk deletes take ids only and carry no needReset flag.
     */
    suspend fun deleteStores(ids: List<Long>)
    suspend fun deleteCustomFoods(ids: List<Long>)
}
