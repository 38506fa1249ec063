/*
 * Declares operations on foods, custom foods, stores, default stores and their tags, grouped as
 * request calls, store calls, delete calls and getters. Request calls are suspend and return
 * models, lists or a PaginatedItems page. Store calls take either a list with a needReset flag or
 * a single item. Getters return Flows, several of them filtered by a name, store id or tag. Only
 * requestFood declares @Throws, listing MappingException and InvalidResponseException for Java
 * callers.
 */
package com.tornevia.android.recipebox.common.domain.repositories

import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.model.CommonTag
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFoodEditData
import com.tornevia.android.recipebox.common.domain.model.DefaultStore
import com.tornevia.android.recipebox.common.domain.model.Food
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.model.StoreEditData
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import kotlinx.coroutines.flow.Flow

interface StoreRepository {
    @Throws(MappingException::class, InvalidResponseException::class)
    suspend fun requestFood(id: Long): Food
    suspend fun requestStoreListOfDefault(): List<DefaultStore>
    suspend fun requestStoreListOfUser(): List<Store>
    suspend fun requestStoreListOfTag(tag: String): List<Store>
    suspend fun requestCustomFoodListOfUser(): List<CustomFood>
    suspend fun requestCustomFoodListOfStore(storeId: Long): List<CustomFood>
    suspend fun requestCustomFoodListOfTag(tag: String): List<CustomFood>
    /**
     * isSimple has no default, so every caller must choose it explicitly.
     */
    suspend fun requestCustomFoodDetail(id: Long, isSimple: Boolean): CustomFood
    suspend fun requestInsertCustomFood(item: CustomFoodEditData): CustomFood
    suspend fun requestInsertStore(item: StoreEditData): Store
    suspend fun requestUpdateCustomFood(item: CustomFoodEditData): CustomFood
    suspend fun requestUpdateStore(item: StoreEditData): Store
    suspend fun requestDeleteCustomFoods(ids: List<Long>)
    suspend fun requestDeleteStores(ids: List<Long>)
    suspend fun requestStoreRemoveCustomFoods(storeId: Long, foodIds: List<Long>)
    suspend fun requestUserCustomFoodTagsSquare(): List<CommonTag>
    suspend fun requestUserStoreTagsSquare(): List<CommonTag>
    suspend fun requestStoreDetail(id: Long): Store
    suspend fun requestSearchFoods(query: String, page: Int, limit: Int): PaginatedItems<Food>

    suspend fun storeStores(items: List<Store>, needReset: Boolean)
    suspend fun storeDefaultStoreList(items: List<DefaultStore>, needReset: Boolean)
    suspend fun storeCustomFoods(items: List<CustomFood>, needReset: Boolean)
    /**
     * The tag-keyed store methods take the tag alongside the items, so the same tag value can be
     * passed to requestCustomFoodListOfTag, this method and getCustomFoodListOfTag.
     */
    suspend fun storeCustomFoodListOfTag(tag: String, items: List<CustomFood>, needReset: Boolean)
    suspend fun storeStoreListOfTag(tag: String, items: List<Store>, needReset: Boolean)
    suspend fun storeUserCustomFoodTagsSquare(items: List<CommonTag>, needReset: Boolean)
    suspend fun storeUserStoreTagsSquare(items: List<CommonTag>, needReset: Boolean)
    /**
     * storeFoods accepts List<Food>, the item type inside the PaginatedItems returned by
     * requestSearchFoods.
     */
    suspend fun storeFoods(items: List<Food>, needReset: Boolean)
    suspend fun storeCustomFoodDetail(item: CustomFood)
    suspend fun storeStoreDetail(item: Store)

    suspend fun deleteCustomFoods(ids: List<Long>)
    suspend fun deleteStores(ids: List<Long>)

    fun getUserCustomFoodTagsSquare(): Flow<List<CommonTag>>
    fun getUserStoreTagsSquare(): Flow<List<CommonTag>>
    /**
     * Unlike every other getter here, getFood is suspend, so the Flow itself can only be obtained
     * inside a coroutine; the values it emits may be null.
     */
    suspend fun getFood(id: Long): Flow<Food?>
    fun getCustomFoodDetail(id: Long): Flow<CustomFood?>
    fun getCustomFoodListOfUser(name: String): Flow<List<CustomFood>>
    fun getCustomFoodListOfStore(storeId: Long): Flow<List<CustomFood>>
    fun getCustomFoodListOfTag(tag: String): Flow<List<CustomFood>>
    fun getStoreDetail(id: Long): Flow<Store?>
    fun getStoreListOfUser(name: String): Flow<List<Store>>
    fun getStoreListOfTag(tag: String): Flow<List<Store>>
    /**
     * getStoreListOfDefault yields DefaultStore rather than Store, the same type that
     * requestStoreListOfDefault returns and storeDefaultStoreList accepts.
     */
    fun getStoreListOfDefault(name: String): Flow<List<DefaultStore>>
    fun getFoodList(name: String): Flow<List<Food>>
}
