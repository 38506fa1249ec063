/*
 * Connects the recipe and collection screens to two sources: the remote RecipeBoxApi and the local
 * Cache. Every request* method calls the API and runs any exception through handleApiError before
 * rethrowing it, and most of them first check the response's success flag and map the body through
 * the injected mappers. The other methods only read or write the cache. Cache queries for saved
 * recipes and collections are keyed by the current user's uid from Preferences. An unauthorized
 * error from any request resets that same Preferences state, so the next cache read or write sees
 * whatever uid Preferences holds then.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.SearchMode
import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.CollectRecipeBody
import com.tornevia.android.recipebox.common.data.api.body.IdBody
import com.tornevia.android.recipebox.common.data.api.body.IdPagingBody
import com.tornevia.android.recipebox.common.data.api.body.IdsBody
import com.tornevia.android.recipebox.common.data.api.body.NameBody
import com.tornevia.android.recipebox.common.data.api.body.NameIdBody
import com.tornevia.android.recipebox.common.data.api.body.ParentIdAndRecipesBody
import com.tornevia.android.recipebox.common.data.api.body.older.RecipeBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeCollectionAddRecipesBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeIngredientBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeStepBody
import com.tornevia.android.recipebox.common.data.api.body.SavedRecipesBody
import com.tornevia.android.recipebox.common.data.api.body.older.SearchPagingBody
import com.tornevia.android.recipebox.common.data.api.body.older.SearchRecipesByIngredientBody
import com.tornevia.android.recipebox.common.data.api.body.UrlBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiRecipeCollectionMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.older.ApiRecipeMapper
import com.tornevia.android.recipebox.common.data.cache.Cache
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeCollection
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeDetail
import com.tornevia.android.recipebox.common.data.preferences.older.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.UnauthorizedException
import com.tornevia.android.recipebox.common.domain.model.CreateOrEditRecipe
import com.tornevia.android.recipebox.common.domain.model.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.domain.model.recipe.PaginatedRecipe
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * All collaborators are constructor-injected. The class holds no mutable state of its own, so user
 * identity lives only in the injected Preferences.
 */
class RecipeRepositoryImpl @Inject constructor(
    private val api: RecipeBoxApi,
    private val cache: Cache,
    private val preferences: Preferences,
    private val apiRecipeMapper: ApiRecipeMapper,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiRecipeCollectionMapper: ApiRecipeCollectionMapper
) : RecipeRepository {

    /**
     * A getter rather than a stored value, so every access reads preferences.uid again. A method
     * called after the user changes uses the new uid.
     */
    private val uid: Long
        get() = preferences.uid

    override suspend fun requestParseLink(url: String): RecipeDetail {
        try {
            val response = api.parseLink(UrlBody(url))
            // A failed response is turned into an exception inside the try. It therefore passes
            // through the same catch as network errors: handleApiError inspects it (no reset,
            // since it is not unauthorized) and it is rethrown to the caller.
            if (!response.success) throw InvalidResponseException()
            return apiRecipeMapper.mapToDomain(response.body)
        } catch (e: Exception) {
            // The error handler runs before the rethrow, so preferences are already updated when
            // the caller receives the original exception.
            handleApiError(e)
            throw e
        }
    }

    override suspend fun requestCreateOrEditRecipe(recipe: CreateOrEditRecipe): RecipeDetail {
        try {
            val body = with(recipe) {
                // Arguments up to tag are positional, so their order must match the RecipeBody
                // constructor exactly. Swapping two same-typed fields such as prepTime and
                // cookTime would compile and send wrong data.
                RecipeBody(
                    id,
                    name,
                    avatar,
                    description,
                    prepTime,
                    cookTime,
                    servings,
                    sourceName,
                    sourceUrl,
                    sharing,
                    tag,
                    ingredients =
                    ingredients.map {
                        // The ingredient's quantityString is sent, not a numeric quantity, so the
                        // server receives the quantity as text.
                        RecipeIngredientBody(
                            name = it.name,
                            quantity = it.quantityString,
                            unit = it.unit
                        )
                    },
                    steps = steps.map {
                        // Each step's avatar is sent under the name cover.
                        RecipeStepBody(content = it.content, cover = it.avatar)
                    }
                )
            }
            // A positive id means the recipe already exists and is updated. An id of 0 or below
            // creates a new one. For example, id 0 goes to createRecipe and id 17 goes to
            // updateRecipe.
            val response = if (body.id > 0) {
                api.updateRecipe(body)
            } else api.createRecipe(body)

            if (!response.success) throw InvalidResponseException()
            return apiRecipeMapper.mapToDomain(response.body)
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun requestForkRecipe(id: Long): RecipeDetail {
        try {
            val response = api.forkRecipe(IdBody(id))
            if (!response.success) throw InvalidResponseException()
            return apiRecipeMapper.mapToDomain(response.body)
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override fun getSavedRecipes(): Flow<List<Recipe>> {
        return cache.getSavedRecipes(uid).filterNotNull().distinctUntilChanged()
            .map { recipes -> recipes.map { it.toDomain() } }
    }

    override fun searchSavedRecipes(query: String): Flow<List<Recipe>> {
        return cache.searchSavedRecipes(uid, query).filterNotNull().distinctUntilChanged()
            .map { recipes -> recipes.map { it.toDomain() } }
    }

    override suspend fun requestSavedRecipe(
        query: String,
        page: Int,
        limit: Int
    ): PaginatedItems<Recipe> {
        try {
            val response =
                api.getSavedRecipes(SavedRecipesBody(query = query, page = page, limit = limit))
            if (!response.success) throw InvalidResponseException()
            // The response body is destructured by position into the item list and the paging
            // data.
            val (apiItems, apiPaging) = response.body
            // A null item list becomes an empty list. Only the recipe part of each mapped detail
            // is kept, so a page holds Recipe values, not full details.
            val items = apiItems?.map { item -> apiRecipeMapper.mapToDomain(item).recipe }.orEmpty()
            val paging = apiPaginationMapper.mapToDomain(apiPaging)
            return PaginatedItems(items, paging)
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun storeRecipes(items: List<Recipe>) {
        // Stored without a uid, unlike saved recipes below, so these cached rows are not tied to a
        // user.
        cache.storeRecipes(items.map { CachedRecipe.fromDomain(it) })
    }

    override suspend fun storeSavedRecipes(items: List<Recipe>, reset: Boolean) {
        // The reset flag is passed straight to the cache, which decides whether existing saved
        // entries for this uid are cleared before the new ones are stored.
        cache.storeSavedRecipes(uid, items.map { CachedRecipe.fromDomain(it) }, reset)
    }

    override suspend fun getRecipeDetail(id: Long): RecipeDetail? {
        // Reads only the cache and returns null when nothing is stored for this id. No network
        // call is made.
        return cache.getRecipeDetail(id)?.toDomain()
    }

    override suspend fun requestGetRecipeDetail(id: Long): RecipeDetail {
        try {
            val response = api.getRecipeDetail(IdBody(id))
            if (!response.success) throw InvalidResponseException()
            return apiRecipeMapper.mapToDomain(response.body)
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun storeRecipeDetail(item: RecipeDetail) {
        cache.storeRecipeDetail(CachedRecipeDetail.fromDomain(item))
    }

    override suspend fun requestGetRecipe(id: Long): Recipe {
        try {
            val response = api.getRecipe(IdBody(id))
            if (!response.success) throw InvalidResponseException()
            // Uses the same mapper as the detail request and keeps only its recipe part.
            return apiRecipeMapper.mapToDomain(response.body).recipe
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun requestCollectRecipe(id: Long, isCollected: Boolean) {
        try {
            // The API result is not examined, so only a thrown exception reaches the caller as a
            // failure.
            api.collectRecipe(CollectRecipeBody(id, isCollected))
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
        return
    }

    /**
     * Updates two things in the cache: the recipe's collected flag, and the current user's
     * saved-recipe list.
     */
    override suspend fun updateRecipeCollect(id: Long, isCollected: Boolean) {
        cache.updateRecipeCollect(id, isCollected)
        // Collecting adds a saved entry stamped with the current local date-time as ISO-8601 text
        // without a zone. Uncollecting removes this one id through the same bulk delete used for
        // lists.
        if (isCollected) cache.storeSavedRecipe(
            uid,
            id,
            LocalDateTime.now().toString()
        )
        else cache.deleteSavedRecipes(uid, listOf(id))
    }

    override suspend fun temporaryUpdateRecipeCollect(id: Long, isCollected: Boolean) {
        // Changes only the collected flag. The saved-recipe list for the user is left as it is.
        cache.updateRecipeCollect(id, isCollected)
    }

    override suspend fun deleteSavedRecipes(ids: List<Long>) {
        // Deletes only the current uid's saved entries for these ids.
        cache.deleteSavedRecipes(uid, ids)
    }

    override suspend fun requestDeleteSavedRecipes(ids: List<Long>) {
        try {
            api.deleteSavedRecipes(IdsBody(ids))
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
        return
    }

    override fun getCollections(): Flow<List<RecipeCollection>> {
        return cache.getRecipeCollections(uid).filterNotNull().distinctUntilChanged()
            .map { collections -> collections.map { it.toDomain() } }
    }

    override suspend fun requestCollections(): List<RecipeCollection> {
        try {
            val response = api.getRecipeCollections()
            // Here an unsuccessful response raises NoDataException, not the
            // InvalidResponseException used by the other requests.
            if (!response.success) throw NoDataException()
            // Each API collection is mapped to a domain collection one-to-one, preserving order.
            return response.body.map {
                apiRecipeCollectionMapper.mapToDomain(it)
            }
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun requestCreateCollection(name: String): RecipeCollection {
        try {
            val response = api.createRecipeCollection(NameBody(name))
            if (!response.success) throw InvalidResponseException()
            return apiRecipeCollectionMapper.mapToDomain(response.body)
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun storeCollections(items: List<RecipeCollection>) {
        // Collections are stored without passing the uid, even though getCollections reads them by
        // uid.
        cache.storeRecipeCollections(items.map { CachedRecipeCollection.fromDomain(it) })
    }

    override suspend fun deleteCollection(id: Long) {
        // Cache-only removal. The server copy is deleted separately by requestDeleteCollection.
        cache.deleteRecipeCollection(id)
    }

    override suspend fun requestDeleteCollection(id: Long) {
        try {
            api.deleteRecipeCollection(IdBody(id))
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun requestCollectionsAddRecipes(
        collectionIds: List<Long>,
        recipeIds: List<Long>
    ) {
        try {
            // Named arguments keep the two id lists from being swapped, since both are List<Long>.
            api.recipeCollectionAddRecipes(
                RecipeCollectionAddRecipesBody(
                    recipeIds = recipeIds,
                    collectionIds = collectionIds
                )
            )
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun renameCollection(
        id: Long,
        name: String
    ) {
        // Cache-only rename. requestRenameCollection sends the same change to the server.
        cache.renameRecipeCollection(id, name)
    }

    override suspend fun requestRenameCollection(
        id: Long,
        name: String
    ) {
        try {
            api.renameRecipeCollection(NameIdBody(id, name))
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override fun getCollectionRecipes(collectionId: Long): Flow<List<Recipe>> {
        // Keyed by collection id alone, not by uid.
        return cache.getRecipeCollectionRecipes(collectionId).filterNotNull().distinctUntilChanged()
            .map { recipes -> recipes.map { it.toDomain() } }
    }

    override suspend fun requestCollectionRecipes(
        collectionId: Long,
        page: Int,
        limit: Int
    ): PaginatedRecipe {
        try {
            val response = api.getRecipesOfRecipeCollection(
                IdPagingBody(collectionId, page, limit)
            )
            if (!response.success) throw InvalidResponseException()
            val (apiItems, apiPaging) = response.body
            // Same conversion as for saved recipes: a null list becomes empty, and each item keeps
            // only its recipe.
            val items = apiItems?.map { item -> apiRecipeMapper.mapToDomain(item).recipe }.orEmpty()
            val paging = apiPaginationMapper.mapToDomain(apiPaging)
            // Returns PaginatedRecipe rather than the generic PaginatedItems used by the
            // saved-recipe and search requests.
            return PaginatedRecipe(items, paging)
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun storeCollectionRecipes(collectionId: Long, items: List<Recipe>) {
        // Items are converted to cached recipes and linked to the given collection.
        cache.storeRecipeCollectionRecipes(collectionId, items.map { CachedRecipe.fromDomain(it) })
    }

    override suspend fun deleteCollectionRecipes(collectionId: Long, ids: List<Long>) {
        // Removes the listed recipes from this collection in the cache only.
        cache.deleteRecipeCollectionRecipes(collectionId, ids)
    }

    override suspend fun requestDeleteCollectionRecipes(collectionId: Long, ids: List<Long>) {
        try {
            // The response is not inspected, so only exceptions report failure.
            api.recipeCollectionDeleteRecipes(ParentIdAndRecipesBody(collectionId, ids))
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun requestSearchRecipesByName(
        name: String,
        page: Int,
        limit: Int
    ): PaginatedItems<Recipe> {
        try {
            // The name is sent as the query field of the paging body.
            val response =
                api.searchRecipesByName(SearchPagingBody(query = name, page = page, limit = limit))
            if (!response.success) throw InvalidResponseException()
            // A null items field becomes an empty list before mapping, so an empty result page
            // returns no recipes instead of failing.
            val items =
                (response.body.items ?: listOf()).map { item -> apiRecipeMapper.mapToDomain(item).recipe }
            val paging = apiPaginationMapper.mapToDomain(response.body.paging)
            return PaginatedItems(items, paging)
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    override suspend fun requestSearchRecipesByIngredient(
        name: String,
        mode: SearchMode,
        page: Int,
        limit: Int
    ): PaginatedItems<RecipeDetail> {
        try {
            val response =
                api.searchRecipesByIngredient(
                    SearchRecipesByIngredientBody(
                        name,
                        mode.code,
                        page,
                        limit
                    )
                )
            if (!response.success) throw InvalidResponseException()
            // Unlike name search, each result keeps the full RecipeDetail, including ingredients
            // and steps as the mapper provides them.
            val items = (response.body.items ?: listOf()).map { item -> apiRecipeMapper.mapToDomain(item) }
            val paging = apiPaginationMapper.mapToDomain(response.body.paging)
            return PaginatedItems(items, paging)
        } catch (e: Exception) {
            handleApiError(e)
            throw e
        }
    }

    // An unauthorized error clears the stored token and raises the login flag.
    private suspend fun handleApiError(error: Exception) {
        // Matching is by type, so any subclass of UnauthorizedException also triggers the reset.
        // Every other exception falls into the empty branch and leaves preferences untouched.
        when (error) {
            is UnauthorizedException -> {
                preferences.putToken("")
                // The login flag is raised only after the token has been replaced, so anything
                // that reacts to the flag already sees the reset token.
                preferences.putLoginFlag(true)
            }
            else -> {}
        }
    }
}
