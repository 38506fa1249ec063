/*
 * Implements RecipeRepository by pairing remote calls on RecipeBoxApi with the local cache in
 * RecipeLocalDataSource. The request methods build a body, call the API, check response.success
 * and map the body into domain models through the injected mappers. On a failed response they
 * throw InvalidResponseException, except the mark lookup, which returns null. The get and store
 * methods only read or write the cache, converting between cached and domain models. Apart from
 * mark deletion, no request method touches the cache, so remote results reach it only through the
 * separate store methods.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.IdBody
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeIngredientBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeStepBody
import com.tornevia.android.recipebox.common.data.api.body.SavedRecipesBody
import com.tornevia.android.recipebox.common.data.api.body.SearchPagingBody
import com.tornevia.android.recipebox.common.data.api.body.SearchRecipesByIngredientBody
import com.tornevia.android.recipebox.common.data.api.body.UrlBody
import com.tornevia.android.recipebox.common.data.api.body.UserRecipeMarkBody
import com.tornevia.android.recipebox.common.data.api.model.ApiPagination
import com.tornevia.android.recipebox.common.data.api.model.ApiRecipe
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeDetailMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeMarkMapper
import com.tornevia.android.recipebox.common.data.cache.RecipeLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeMark
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithDetail
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithMark
import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.model.RecipeEditorData
import com.tornevia.android.recipebox.common.domain.model.RecipeFilter
import com.tornevia.android.recipebox.common.domain.model.RecipeMark
import com.tornevia.android.recipebox.common.domain.model.RecipeWithDetail
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.SearchMode
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class RecipeManager @Inject constructor(
    private val api: RecipeBoxApi,
    private val dataSource: RecipeLocalDataSource,
    private val preferences: Preferences,
    private val apiRecipeDetailMapper: ApiRecipeDetailMapper,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiRecipeMarkMapper: ApiRecipeMarkMapper,
    private val apiRecipeMapper: ApiRecipeMapper,
) : RecipeRepository {

    /**
     * A getter rather than a stored value, so the id is read from Preferences again on every
     * access and a changed user is seen by the next call.
     */
    private val uid get() = preferences.getUid()

    override fun getRecipeListOfMarked(filter: RecipeFilter): Flow<List<RecipeWithMark>> {
        // distinctUntilChanged drops an emission equal to the previous list before the mapping
        // step, so downstream collectors see no repeated identical lists.
        return dataSource.getRecipeListOfMarked(uid, filter)
            .distinctUntilChanged()
            .map { cached -> cached.map { recipe -> recipe.toRecipeWithMark() } }
    }

    /**
     * Only filter.nameQuery is sent to the server. Any other filter fields apply only to the
     * cached flow above.
     */
    override suspend fun requestRecipeListOfMarked(filter: RecipeFilter, page: Int, limit: Int): PaginatedItems<RecipeWithMark> {
        val response =
            api.getSavedRecipes(SavedRecipesBody(filter.nameQuery, page, limit))
        if (response.success) {
            // The body is destructured into a nullable item list and its pagination.
            val (items, pagination) = response.body
            return mapPaginatedRecipe(items, pagination)
        } else {
            // Any response without success becomes an InvalidResponseException. Errors thrown by
            // the API call itself propagate unchanged.
            throw InvalidResponseException()
        }
    }

    override suspend fun storeRecipeListOfMarked(
        recipes: List<RecipeWithMark>,
        needReset: Boolean
    ) {
        // Each domain item is converted to its cached form, and the whole list is handed over with
        // the needReset flag in a single call.
        dataSource.storeRecipeListOfMarked(recipes.map { CachedRecipeWithMark.fromDomain(it) }, needReset)
    }

    override suspend fun requestDeleteUserRecipeMark(recipeIds: List<Long>) {
        // The remote delete runs first. If it throws, the local delete below is skipped and the
        // cached marks stay in place.
        api.deleteUserRecipeMark(IdsBody(recipeIds))
        dataSource.deleteRecipeMark(uid, recipeIds)
    }

    /**
     * Unlike the other request methods, an unsuccessful response yields null rather than an
     * exception. A failure thrown by the call itself still propagates.
     */
    override suspend fun requestGetUserRecipeMark(recipeId: Long): RecipeMark? {
        val response = api.getUserRecipeMark(IdBody(recipeId))
        if (response.success) {
            return apiRecipeMarkMapper.mapToDomain(response.body)
        } else {
            return null
        }
    }

    override suspend fun requestInsertUserRecipeMark(
        recipeId: Long,
        rating: Int
    ): RecipeMark {
        val response =
            api.insertUserRecipeMark(UserRecipeMarkBody(recipeId, rating, true))
        if (response.success) {
            return apiRecipeMarkMapper.mapToDomain(response.body)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun storeUserRecipeMark(mark: RecipeMark) {
        dataSource.storeRecipeMark(CachedRecipeMark.fromDomain(mark))
    }

    override suspend fun requestRecipeDetail(id: Long): RecipeWithDetail {
        val response = api.getRecipeDetail(IdBody(id))
        if (response.success) {
            return apiRecipeDetailMapper.mapToDomain(response.body)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Maps the response with the same detail mapper as requestRecipeDetail, then narrows the
     * result with toRecipeWithMark.
     */
    override suspend fun requestRecipeSimpleDetail(id: Long): RecipeWithMark {
        val response = api.getRecipeSimpleDetail(IdBody(id))
        if (response.success) {
            val detail = apiRecipeDetailMapper.mapToDomain(response.body)
            return detail.toRecipeWithMark()
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun getRecipeDetail(id: Long): RecipeWithDetail? {
        // Reads only the cache and returns null when no entry exists for the id. Nothing falls
        // back to the API.
        return dataSource.getRecipeDetail(id)?.toDomain()
    }

    override suspend fun storeRecipeDetail(recipe: RecipeWithDetail) {
        dataSource.storeRecipeDetail(CachedRecipeWithDetail.fromDomain(recipe))
    }

    /**
     * The server receives the URL and returns a recipe, which goes through the same detail mapper
     * as a normal detail request.
     */
    override suspend fun requestParseUrl(url: String): RecipeWithDetail {
        val response = api.parseLink(UrlBody(url))
        if (response.success) {
            return apiRecipeDetailMapper.mapToDomain(response.body)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestInsertRecipe(recipe: RecipeEditorData): RecipeWithDetail {
        val ingredients = recipe.ingredients.map {
            // Each ingredient quantity is sent as its toString text, while the name and unit pass
            // through as they are.
            RecipeIngredientBody(it.name, it.quantity.toString(), it.unit)
        }
        val steps = recipe.steps.map {
            RecipeStepBody(it.content, it.headCover)
        }
        // The body carries recipe.id along with every editable field. Nutrition values go last,
        // matching the RecipeBody argument order.
        val body = RecipeBody(
            recipe.id, recipe.name, recipe.cover, recipe.desc, recipe.cookTime,
            recipe.sourceName, recipe.sourceUrl, ingredients, steps,
            recipe.energy, recipe.protein, recipe.fat, recipe.carb
        )
        val response = api.insertRecipe(body)
        if (response.success) {
            return apiRecipeDetailMapper.mapToDomain(response.body)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Builds exactly the same body as requestInsertRecipe and differs only in calling
     * updateRecipe. A change to one mapping must be made in both methods.
     */
    override suspend fun requestUpdateRecipe(recipe: RecipeEditorData): RecipeWithDetail {
        val ingredients = recipe.ingredients.map {
            RecipeIngredientBody(it.name, it.quantity.toString(), it.unit)
        }
        val steps = recipe.steps.map {
            RecipeStepBody(it.content, it.headCover)
        }
        val body = RecipeBody(
            recipe.id, recipe.name, recipe.cover, recipe.desc, recipe.cookTime,
            recipe.sourceName, recipe.sourceUrl, ingredients, steps,
            recipe.energy, recipe.protein, recipe.fat, recipe.carb
        )
        val response = api.updateRecipe(body)
        if (response.success) {
            return apiRecipeDetailMapper.mapToDomain(response.body)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestSearchRecipe(
        query: String,
        filterMe: Boolean,
        page: Int,
        limit: Int,
    ): PaginatedItems<RecipeWithMark> {
        val response = api.searchRecipesByName(
            SearchPagingBody(query, filterMe, page, limit)
        )
        if (response.success) {
            val (items, pagination) = response.body
            // A null item list becomes an empty list, so a page with no items still returns its
            // pagination.
            val list = items?.map {
                apiRecipeDetailMapper.mapToDomain(it).toRecipeWithMark()
            } ?: emptyList()
            return PaginatedItems(list, apiPaginationMapper.mapToDomain(pagination))
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestSearchRecipeByIngredient(
        ingredient: List<String>,
        mode: SearchMode,
        filterMe: Boolean,
        page: Int,
        limit: Int,
    ): PaginatedItems<RecipeWithMark> {
        val response = api.searchRecipesByIngredient(
            SearchRecipesByIngredientBody(ingredient.joinToString(","), mode.code, filterMe, page, limit)
        )
        if (response.success) {
            // The mapping from here down repeats mapPaginatedRecipe, just written inline.
            val (items, pagination) = response.body
            val list = items?.map {
                apiRecipeDetailMapper.mapToDomain(it).toRecipeWithMark()
            } ?: emptyList()
            return PaginatedItems(list, apiPaginationMapper.mapToDomain(pagination))
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Shared by requestRecipeListOfMarked. Both arguments may be null, and the pagination is
     * passed to its mapper as it is.
     */
    private fun mapPaginatedRecipe(
        apiRecipes: List<ApiRecipe>?,
        apiPagination: ApiPagination?,
    ): PaginatedItems<RecipeWithMark> {
        // Each ApiRecipe goes through the full detail mapper and is then narrowed to
        // RecipeWithMark. A null list gives an empty one.
        val list = apiRecipes?.map {
            apiRecipeDetailMapper.mapToDomain(it).toRecipeWithMark()
        } ?: emptyList()
        val pagination = apiPaginationMapper.mapToDomain(apiPagination)
        return PaginatedItems(list, pagination)
    }
}
