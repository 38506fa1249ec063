/*
 * Implements the store repository by joining the remote RecipeBoxApi to the local
 * StoreLocalDataSource for stores, default stores, custom foods, foods and the two tag squares.
 * request* methods call the network and turn API models into domain models through the injected
 * mappers; store* methods turn domain models into cached models and hand them to the data source,
 * passing needReset through unchanged; get* methods expose cached rows as Flows of domain models.
 * Only requestStoreRemoveCustomFoods pairs a network call with a cache write itself; elsewhere
 * fetching and caching are separate calls that the caller sequences. Single-item and paged
 * requests throw InvalidResponseException when the response reports failure, while plain list
 * requests turn a null data field into an empty list. The current user id, read from Preferences,
 * scopes the user and tag queries.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.InsertCustomFoodBody
import com.tornevia.android.recipebox.common.data.api.body.InsertStoreBody
import com.tornevia.android.recipebox.common.data.api.body.QueryAndPagingBody
import com.tornevia.android.recipebox.common.data.api.body.StoreIdAndFoodIdsBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCommonTagMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCustomFoodMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiDefaultStoreMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiFoodMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiStoreMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.data.cache.StoreLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregate
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTagSquare
import com.tornevia.android.recipebox.common.data.cache.model.CachedDefaultStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreAggregate
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTagSquare
import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.model.CommonTag
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFoodEditData
import com.tornevia.android.recipebox.common.domain.model.DefaultStore
import com.tornevia.android.recipebox.common.domain.model.Food
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.model.StoreEditData
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps no mutable state of its own: every member delegates to api, dataSource, preferences or one
 * of the mappers, so instances injected with the same collaborators behave the same.
 */
class StoreManager @Inject constructor(
    private val api: RecipeBoxApi,
    private val dataSource: StoreLocalDataSource,
    private val preferences: Preferences,
    private val apiStoreMapper: ApiStoreMapper,
    private val apiCustomFoodMapper: ApiCustomFoodMapper,
    private val apiFoodMapper: ApiFoodMapper,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiCommonTagMapper: ApiCommonTagMapper,
    private val apiDefaultStoreMapper: ApiDefaultStoreMapper
) : StoreRepository {

    /**
     * Re-read from preferences on every access, so each user-scoped query uses the uid current
     * when its get* method is called; an already returned Flow stays bound to the uid it was built
     * with.
     */
    private val uid: Long
        get() = preferences.getUid()

    // region stores

    override fun getStoreListOfUser(name: String): Flow<List<Store>> =
        dataSource.getStoreListOfUser(uid, name).distinctUntilChanged()
            .map { stores -> stores.map { it.toDomain() } }

    /**
     * No uid is sent, so the API call alone decides whose stores come back; success is not
     * checked, and a null data field yields an empty list.
     */
    override suspend fun requestStoreListOfUser(): List<Store> =
        api.getStoreListOfUser().data.orEmpty().map(apiStoreMapper::mapToDomain)

    override fun getStoreListOfTag(tag: String): Flow<List<Store>> =
        dataSource.getStoreListOfTag(uid, tag).distinctUntilChanged()
            .map { stores -> stores.map { it.toDomain() } }

    /**
     * Same null-to-empty rule as the other list requests; nothing is cached here, which is left to
     * storeStoreListOfTag.
     */
    override suspend fun requestStoreListOfTag(tag: String): List<Store> =
        api.getStoreListOfTag(tag).data.orEmpty().map(apiStoreMapper::mapToDomain)

    /**
     * The tag and needReset are passed straight to the data source, which decides what a reset
     * clears.
     */
    override suspend fun storeStoreListOfTag(tag: String, items: List<Store>, needReset: Boolean) =
        dataSource.storeStoreListOfTag(tag, items.map {
            // Each domain Store becomes one CachedStoreAggregate before the write.
            CachedStoreAggregate.fromDomain(it)
        }, needReset)

    /**
     * Default stores are filtered by name only, with no uid, unlike the user's own stores.
     */
    override fun getStoreListOfDefault(name: String): Flow<List<DefaultStore>> =
        dataSource.getDefaultStoreList(name).distinctUntilChanged()
            .map { stores -> stores.map { it.toDomain() } }

    /**
     * The mapper here is apiDefaultStoreMapper, not apiStoreMapper, because the result type is
     * DefaultStore.
     */
    override suspend fun requestStoreListOfDefault(): List<DefaultStore> =
        api.getDefaultStoreList().data.orEmpty().map(apiDefaultStoreMapper::mapToDomain)

    /**
     * Converts every DefaultStore to its cached form and forwards needReset unchanged.
     */
    override suspend fun storeDefaultStoreList(items: List<DefaultStore>, needReset: Boolean) =
        dataSource.storeDefaultStoreList(
            items.map { CachedDefaultStore.fromDomain(it) },
            needReset
        )

    /**
     * Writes the general store list, as opposed to the per-tag list written by
     * storeStoreListOfTag.
     */
    override suspend fun storeStores(items: List<Store>, needReset: Boolean) =
        dataSource.storeStoreList(items.map {
            CachedStoreAggregate.fromDomain(it)
        }, needReset)

    /**
     * Runs the block on the response object, so success and body below are that response's own
     * members.
     */
    override suspend fun requestStoreDetail(id: Long): Store = api.getStoreDetail(id).run {
        // A response that reports failure is never mapped; it becomes an exception instead of a
        // partial Store.
        if (success) {
            body.let { apiStoreMapper.mapToDomain(it) }
        } else {
            // Callers must handle this for any failed detail request; the mapper may also throw
            // while mapping.
            throw InvalidResponseException()
        }
    }

    /**
     * Emits null while no cached row exists for the id, then the mapped Store once it is written.
     */
    override fun getStoreDetail(id: Long): Flow<Store?> =
        dataSource.getStoreDetail(id).distinctUntilChanged()
            .map { it?.toDomain() }

    /**
     * Writes one store as a single aggregate; use storeStores for whole lists.
     */
    override suspend fun storeStoreDetail(item: Store) =
        dataSource.storeStoreDetail(CachedStoreAggregate.fromDomain(item))

    /**
     * Builds the request body from the edit data; the domain field remark is sent as remarks, and
     * rating is scaled by ten and truncated to an Int, so 4.5 becomes 45 and 3.25 becomes 32.
     */
    override suspend fun requestInsertStore(item: StoreEditData): Store = api.insertStore(
        InsertStoreBody(
            id = item.id,
            cover = item.cover,
            name = item.name,
            address = item.address,
            phone = item.phone,
            remarks = item.remark,
            rating = (item.rating * 10).toInt(),
            tags = item.tags.joinToString(",")
        )
    ).run {
        // The returned Store comes from the server's response body, not from the edit data that
        // was sent.
        if (success) body.let { apiStoreMapper.mapToDomain(it) } else throw InvalidResponseException()
    }

    /**
     * Sends the same body shape as requestInsertStore, with identical rating scaling and
     * comma-joined tags such as ["a","b"] becoming "a,b".
     */
    override suspend fun requestUpdateStore(item: StoreEditData): Store = api.updateStore(
        InsertStoreBody(
            id = item.id,
            cover = item.cover,
            name = item.name,
            address = item.address,
            phone = item.phone,
            remarks = item.remark,
            rating = (item.rating * 10).toInt(),
            tags = item.tags.joinToString(",")
        )
    ).run {
        // Same success rule as insert: a failed response throws instead of returning the edited
        // item.
        if (success) body.let {
            apiStoreMapper.mapToDomain(it)
        } else throw InvalidResponseException()
    }

    /**
     * Only the server is asked to delete; the response is not inspected, and the cache is cleared
     * separately through deleteStores.
     */
    override suspend fun requestDeleteStores(ids: List<Long>) {
        api.deleteStore(IdsBody(ids))
    }

    /**
     * Removes the stores from the local cache only.
     */
    override suspend fun deleteStores(ids: List<Long>) = dataSource.deleteStores(ids)

    // endregion

    // region custom food

    override fun getCustomFoodListOfUser(name: String): Flow<List<CustomFood>> =
        dataSource.getCustomFoodListOfUser(uid, name).distinctUntilChanged()
            .map { foods -> foods.map { it.toDomain() } }

    /**
     * Lists the user's custom foods from the server; a null data field gives an empty list.
     */
    override suspend fun requestCustomFoodListOfUser(): List<CustomFood> =
        api.getCustomFoodListOfUser().data.orEmpty().map(apiCustomFoodMapper::mapToDomain)

    /**
     * Filtered by store id only, without the uid used by the user and tag queries.
     */
    override fun getCustomFoodListOfStore(storeId: Long): Flow<List<CustomFood>> =
        dataSource.getCustomFoodListOfStore(storeId).distinctUntilChanged()
            .map { foods -> foods.map { it.toDomain() } }

    /**
     * A null data field yields an empty list rather than an error.
     */
    override suspend fun requestCustomFoodListOfStore(storeId: Long): List<CustomFood> =
        api.getCustomFoodListOfStore(storeId)
            .data.orEmpty().map(apiCustomFoodMapper::mapToDomain)

    /**
     * Scoped by the current uid and the tag, mirroring getStoreListOfTag.
     */
    override fun getCustomFoodListOfTag(tag: String): Flow<List<CustomFood>> =
        dataSource.getCustomFoodListOfTag(uid, tag).distinctUntilChanged()
            .map { foods -> foods.map { it.toDomain() } }

    /**
     * Nothing is cached here; storeCustomFoodListOfTag writes the result.
     */
    override suspend fun requestCustomFoodListOfTag(tag: String): List<CustomFood> =
        api.getCustomFoodListOfTag(tag)
            .data.orEmpty().map(apiCustomFoodMapper::mapToDomain)

    /**
     * Converts each CustomFood to a CachedCustomFoodAggregate and forwards the tag and needReset
     * unchanged.
     */
    override suspend fun storeCustomFoodListOfTag(
        tag: String,
        items: List<CustomFood>,
        needReset: Boolean
    ) = dataSource.storeCustomFoodListOfTag(
        tag,
        items.map { CachedCustomFoodAggregate.fromDomain(it) }, needReset
    )

    /**
     * needReset is passed by name, with the same meaning the data source gives it for the store
     * lists.
     */
    override suspend fun storeCustomFoods(items: List<CustomFood>, needReset: Boolean) =
        dataSource.storeCustomFoodList(items.map {
            CachedCustomFoodAggregate.fromDomain(it)
        }, needReset = needReset)

    /**
     * isSimple is sent as the integer flag 1 for true and 0 for false.
     */
    override suspend fun requestCustomFoodDetail(id: Long, isSimple: Boolean): CustomFood =
        api.getCustomFoodDetail(id, if (isSimple) 1 else 0).run {
            if (success) {
                // The body is mapped only after success is confirmed.
                body.let { apiCustomFoodMapper.mapToDomain(it) }
            } else {
                throw InvalidResponseException()
            }
        }

    /**
     * Emits null until a cached custom food with this id exists.
     */
    override fun getCustomFoodDetail(id: Long): Flow<CustomFood?> =
        dataSource.getCustomFoodDetail(id).distinctUntilChanged()
            .map { it?.toDomain() }

    /**
     * Stores one custom food as a single aggregate row.
     */
    override suspend fun storeCustomFoodDetail(item: CustomFood) =
        dataSource.storeCustomFoodDetail(CachedCustomFoodAggregate.fromDomain(item))

    /**
     * Price is scaled by ten and truncated, so 12.5 is sent as 125; a null meal plan date is sent
     * as an empty string, and the meal plan tag is sent by its displayName.
     */
    override suspend fun requestInsertCustomFood(item: CustomFoodEditData): CustomFood =
        api.insertCustomFood(
            InsertCustomFoodBody(
                id = item.id,
                storeId = item.storeId,
                cover = item.cover,
                name = item.name,
                price = (item.price * 10).toInt(),
                remark = item.remark,
                tags = item.tags.joinToString(","),
                mealPlanDate = item.mealPlanDateAt?.toString() ?: "",
                mealPlanTag = item.mealPlanTag.displayName
            )
        ).run {
            // The created food is rebuilt from the server response, so server-assigned values
            // replace those in the edit data.
            if (success) {
                body.let { apiCustomFoodMapper.mapToDomain(it) }
            } else {
                throw InvalidResponseException()
            }
        }

    /**
     * Builds the same body as requestInsertCustomFood, with the same price scaling and date
     * handling, but sends it to the update endpoint.
     */
    override suspend fun requestUpdateCustomFood(item: CustomFoodEditData): CustomFood =
        api.updateCustomFood(
            InsertCustomFoodBody(
                id = item.id,
                storeId = item.storeId,
                cover = item.cover,
                name = item.name,
                price = (item.price * 10).toInt(),
                remark = item.remark,
                tags = item.tags.joinToString(","),
                mealPlanDate = item.mealPlanDateAt?.toString() ?: "",
                mealPlanTag = item.mealPlanTag.displayName
            )
        ).run {
            // A failed update throws, so no unchanged copy is returned as if it had been saved.
            if (success) {
                body.let { apiCustomFoodMapper.mapToDomain(it) }
            } else {
                throw InvalidResponseException()
            }
        }

    /**
     * Deletes on the server only; the cache is cleared through deleteCustomFoods.
     */
    override suspend fun requestDeleteCustomFoods(ids: List<Long>) {
        api.deleteCustomFood(IdsBody(ids))
    }

    /**
     * Removes the custom foods from the local cache only.
     */
    override suspend fun deleteCustomFoods(ids: List<Long>) = dataSource.deleteCustomFoods(ids)

    /**
     * Unlinks the foods from the store on the server first and then in the cache.
     */
    override suspend fun requestStoreRemoveCustomFoods(storeId: Long, foodIds: List<Long>) {
        // If this call throws, the cache line below never runs, so the cache is not changed for a
        // removal the server did not accept.
        api.storeRemoveCustomFoods(StoreIdAndFoodIdsBody(storeId, foodIds))
        // Runs only after the server call returns without throwing.
        dataSource.storeRemoveCustomFood(storeId, foodIds)
    }

    // endregion

    // region food

    override fun getFoodList(name: String): Flow<List<Food>> =
        dataSource.getFoodList(name).distinctUntilChanged()
            .map { foods -> foods.map { it.toDomain() } }

    /**
     * Searches foods on the server with the given query, page and limit, returning both the items
     * and the pagination data.
     */
    override suspend fun requestSearchFoods(
        query: String,
        page: Int,
        limit: Int
    ): PaginatedItems<Food> =
        api.searchFood(QueryAndPagingBody(query = query, page = page, limit = limit)).run {
            // The body is destructured into its first two components, items and pagination; null
            // items become an empty page.
            if (success) body.let { (items, pagination) ->
                PaginatedItems(
                    items = items.orEmpty().map(apiFoodMapper::mapToDomain),
                    pagination = apiPaginationMapper.mapToDomain(pagination)
                )
            } else throw InvalidResponseException()
        }

    /**
     * Converts each Food to a CachedFood and forwards needReset unchanged.
     */
    override suspend fun storeFoods(items: List<Food>, needReset: Boolean) =
        dataSource.storeFoodList(items.map {
            CachedFood.fromDomain(it)
        }, needReset)

    /**
     * Declares MappingException from the mapper and InvalidResponseException for a failed
     * response, so Java callers see both as checked exceptions.
     */
    @Throws(MappingException::class, InvalidResponseException::class)
    override suspend fun requestFood(id: Long): Food = api.getFoodDetail(id).run {
        if (success) body.let {
            apiFoodMapper.mapToDomain(it)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Declared suspend even though it only builds the Flow; emits null until the food is cached.
     */
    override suspend fun getFood(id: Long): Flow<Food?> =
        dataSource.getFood(id).distinctUntilChanged().map { it?.toDomain() }

    // endregion

    // region common tag

    override suspend fun requestUserStoreTagsSquare(): List<CommonTag> =
        api.getStoreTagsSquareOfUser().data.orEmpty().map(apiCommonTagMapper::mapToDomain)

    /**
     * Converts the store tag square to its own cached type before writing.
     */
    override suspend fun storeUserStoreTagsSquare(items: List<CommonTag>, needReset: Boolean) =
        dataSource.storeStoreTagSquareList(items.map {
            // Each CommonTag becomes a CachedStoreTagSquare, kept apart from the custom food tag
            // square.
            CachedStoreTagSquare.fromDomain(it)
        }, needReset = needReset)

    /**
     * Not filtered by uid; returns whatever tag square rows the cache holds.
     */
    override fun getUserStoreTagsSquare(): Flow<List<CommonTag>> =
        dataSource.getStoreTagSquareList().distinctUntilChanged()
            .map { tags -> tags.map { it.toDomain() } }

    /**
     * Both tag squares share apiCommonTagMapper because each maps to CommonTag.
     */
    override suspend fun requestUserCustomFoodTagsSquare(): List<CommonTag> =
        api.getCustomFoodTagsSquareOfUser().data.orEmpty().map(apiCommonTagMapper::mapToDomain)

    /**
     * Writes the custom food tag square, forwarding needReset unchanged.
     */
    override suspend fun storeUserCustomFoodTagsSquare(items: List<CommonTag>, needReset: Boolean) =
        dataSource.storeCustomFoodTagSquareList(items.map {
            // Each tag becomes a CachedCustomFoodTagSquare, separate from the store tags.
            CachedCustomFoodTagSquare.fromDomain(it)
        }, needReset = needReset)

    /**
     * Like getUserStoreTagsSquare, not filtered by uid, and repeated equal lists are dropped
     * before mapping.
     */
    override fun getUserCustomFoodTagsSquare(): Flow<List<CommonTag>> =
        dataSource.getCustomFoodTagSquareList().distinctUntilChanged()
            .map { tags -> tags.map { it.toDomain() } }


    // endregion
}
