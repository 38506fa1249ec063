/*
 * Connects the food domain to a server API and a local cache, turning API and cache models into
 * domain models on the way out. Each method whose name begins with "request" calls the server
 * inside a try/catch that sends failures through handleApiError, and returns domain objects
 * without caching them. The store and delete methods write to the cache on their own, so callers
 * persist fetched results and clear each side separately. Cache reads come back as flows mapped to
 * domain lists, and custom foods are looked up by the user id held in preferences.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.CreateCustomFoodBody
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.QueryAndPagingBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiCustomFoodMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiFoodMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.cache.Cache
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedCustomFood
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedFood
import com.tornevia.android.recipebox.common.data.preferences.older.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.UnauthorizedException
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.domain.model.food.Food
import com.tornevia.android.recipebox.common.domain.model.food.PaginatedFood
import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * All collaborators arrive through injection, and the class holds no mutable state of its own.
 */
class FoodRepositoryImpl @Inject constructor(
    private val api: RecipeBoxApi,
    private val cache: Cache,
    private val preferences: Preferences,
    private val apiFoodMapper: ApiFoodMapper,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiCustomFoodMapper: ApiCustomFoodMapper,
) : FoodRepository {

    /**
     * Reads only the cache; an id with no cached food gives null, with no fallback to the server.
     */
    override suspend fun getFood(id: Long): Food? {
        return cache.getFood(id)?.toDomain()
    }

    override suspend fun requestSearchFoods(query: String, page: Int, limit: Int): PaginatedFood {
        return try {
            val response = api.searchFood(QueryAndPagingBody(query, page, limit))
            // A response flagged unsuccessful is rejected even if it has a body, and the thrown
            // exception goes through the catch below like any other.
            if (response.success.not()) throw InvalidResponseException()
            // A null item list becomes empty, so a search with no matches gives an empty page
            // rather than an error.
            val items = response.body.items ?: listOf()
            PaginatedFood(
                items = items.map(apiFoodMapper::mapToDomain),
                pagination = apiPaginationMapper.mapToDomain(response.body.paging)
            )
        } catch(e: Exception) {
            // handleApiError hands back the same exception after its side effects, so the caller
            // sees the original type.
            throw handleApiError(e)
        }
    }

    override suspend fun storeFoods(items: List<Food>) {
        cache.storeFoods(items.map(CachedFood::fromDomain))
    }

    override fun searchFoods(query: String): Flow<List<Food>> {
        // Null emissions from the cache are dropped, so collectors only ever receive lists.
        return cache.searchFoods(query).filterNotNull().map { items ->
            items.map { it.toDomain() }
        }
    }

    override fun getCustomFoods(): Flow<List<CustomFood>> {
        // Equal consecutive lists from the cache are passed on and mapped only once.
        return cache.getCustomFoods(uid).distinctUntilChanged().map { items ->
            items.map { it.toDomain() }
        }
    }

    override suspend fun requestCustomFoods(): List<CustomFood> {
        return try {
            val items = api.getCustomFoods().data ?: listOf()
            // Unlike search, an empty or missing list counts as an error: NoDataException is
            // thrown and passes through the catch below.
            if (items.isEmpty()) throw NoDataException()
            items.map { apiCustomFoodMapper.mapToDomain(it) }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun storeCustomFoods(items: List<CustomFood>) {
        cache.storeCustomFoods(items.map(CachedCustomFood::fromDomain))
    }

    override suspend fun requestDeleteCustomFoods(ids: List<Long>) {
        try {
            // The response is not inspected, so only a thrown exception marks failure; the cache
            // is left as it is.
            api.deleteCustomFoods(IdsBody(ids))
        } catch(e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun deleteCustomFoods(ids: List<Long>) {
        cache.deleteCustomFoods(ids)
    }

    override suspend fun requestCreateCustomFood(item: CustomFood): CustomFood {
        return try {
            val response = api.createCustomFood(CreateCustomFoodBody(
                avatar = item.avatar,
                name = item.name,
                quantity = item.quantity.toString(),
                unit = item.unit,
                energy = item.energy,
                protein = item.protein,
                fat = item.fat,
                carb = item.carb,
            ))
            if (response.success.not()) throw InvalidResponseException()
            // The returned food is built from the response body, not from the item passed in.
            apiCustomFoodMapper.mapToDomain(response.body)
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    // On an unauthorized error, clears the token and flags that a new login is needed.
    private suspend fun handleApiError(error: Exception): Exception {
        // The token and login flag are written before the exception is rethrown, so the session is
        // already reset when the caller handles it.
        if (error is UnauthorizedException) {
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        return error
    }

    /**
     * The getter reads preferences on every access, so getCustomFoods uses the uid current when it
     * is called.
     */
    private val uid get() = preferences.uid
}
