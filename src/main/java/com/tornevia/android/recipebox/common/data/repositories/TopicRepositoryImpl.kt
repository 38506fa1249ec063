/*
 * Moves topic data and each topic's recipes between the remote API and the local cache. Reads come
 * only from the cache as flows: null emissions are dropped, consecutive equal lists are skipped,
 * and cached models are turned into domain models. Request methods fetch one page, map its items
 * and paging to domain types and return them without writing the cache, so callers persist results
 * through the store methods. Every request failure passes through one error handler that resets
 * stored session values on an authorization error and then rethrows the exception.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.IdPagingBody
import com.tornevia.android.recipebox.common.data.api.body.PagingBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiRecipeMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiTopicMapper
import com.tornevia.android.recipebox.common.data.cache.Cache
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.CachedTopic
import com.tornevia.android.recipebox.common.data.preferences.older.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.UnauthorizedException
import com.tornevia.android.recipebox.common.domain.model.PaginatedTopic
import com.tornevia.android.recipebox.common.domain.model.Topic
import com.tornevia.android.recipebox.common.domain.model.recipe.PaginatedRecipe
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.TopicRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class TopicRepositoryImpl @Inject constructor(
    private val api: RecipeBoxApi,
    private val cache: Cache,
    private val preferences: Preferences,
    private val apiTopicMapper: ApiTopicMapper,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiRecipeMapper: ApiRecipeMapper,
) : TopicRepository {
    override fun getTopics(): Flow<List<Topic>> {
        return cache.getTopics()
            .filterNotNull()
            .distinctUntilChanged()
            .map { it.map(CachedTopic::toDomain) }
    }

    override suspend fun requestGetTopics(page: Int, limit: Int): PaginatedTopic {
        return try {
            val response = api.getTopics(body = PagingBody(page, limit))
            // An unsuccessful response throws InvalidResponseException inside the try, so it also
            // reaches handleApiError and is rethrown unchanged.
            if (response.success) {
                // A missing items list gives an empty page, not an error: with items null, the
                // result holds an empty list plus the mapped paging.
                val newItems = response.body.items?.map { apiTopicMapper.mapToDomain(it) } ?: listOf()
                PaginatedTopic(newItems,
                    apiPaginationMapper.mapToDomain(response.body.paging))
            } else throw InvalidResponseException()
        } catch (error: Exception) {
            throw handleApiError(error)
        }
    }

    /**
     * needReset is passed straight through, so the cache alone decides whether earlier entries are
     * cleared.
     */
    override suspend fun storeTopics(items: List<Topic>, needReset: Boolean) {
        cache.storeTopics(items.map { CachedTopic.fromDomain(it) }, needReset)
    }

    override fun getTopicRecipes(id: Long): Flow<List<Recipe>> {
        return cache.getTopicRecipes(id)
            .filterNotNull()
            .distinctUntilChanged()
            .map { it.map(CachedRecipe::toDomain) }
    }

    override suspend fun requestTopicRecipes(id: Long, page: Int, limit: Int): PaginatedRecipe {
        return try {
            val response = api.getTopicRecipes(body = IdPagingBody(id, page, limit))
            if (response.success) {
                // Only the recipe part of each mapped item is kept.
                val newItems = response.body.items?.map { apiRecipeMapper.mapToDomain(it).recipe } ?: listOf()
                PaginatedRecipe(newItems,
                    apiPaginationMapper.mapToDomain(response.body.paging))
            } else throw InvalidResponseException()
        } catch (error: Exception) {
            throw handleApiError(error)
        }
    }

    /**
     * Items are stored under topicId, the same kind of key getTopicRecipes reads with, so a
     * matching id makes that flow emit them.
     */
    override suspend fun storeTopicRecipes(topicId: Long, items: List<Recipe>, needReset: Boolean) {
        cache.storeTopicRecipes(topicId, items.map { CachedRecipe.fromDomain(it) }, needReset)
    }

    /**
     * Returns the exception it was given, so callers can write throw handleApiError(error). Only
     * UnauthorizedException has side effects, and both preference writes finish before the
     * exception propagates.
     */
    private suspend fun handleApiError(error: Exception): Exception {
        if (error is UnauthorizedException) {
            // Clear session storage
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        return error
    }
}
