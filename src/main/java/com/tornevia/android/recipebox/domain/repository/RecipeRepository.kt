/*
 * Keeps recipe data in step between the remote API and the local database. Each write calls the
 * API first and changes the local DAO only when the response reports success, so local rows follow
 * the server. Paged lists come from Paging 3 Pagers. In each Pager a remote mediator gets the API
 * client and the database, the DAO provides the paging source, and every row is mapped to a
 * UIRecipe. The current user id is read from preferences on each access, so each call uses
 * whatever id is stored at that moment.
 */
package com.tornevia.android.recipebox.domain.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.tornevia.android.recipebox.Constants
import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.model.RecipeNutrient
import com.tornevia.android.recipebox.data.model.SavedRecipe
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.model.RecipeIdAndSaveState
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.network.ApiClient
import com.tornevia.android.recipebox.network.SimpleResponse
import com.tornevia.android.recipebox.network.paging.SavedRecipesRemoteMediator
import com.tornevia.android.recipebox.network.paging.SearchRecipesRemoteMediator
import com.tornevia.android.recipebox.network.paging.SearchUserSavedRecipesRemoteMediator
import com.tornevia.android.recipebox.network.request.InsertRecipeRequest

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecipeRepository(
    private val database: RecipeDatabase,
    private val apiClient: ApiClient,
    private val appPreferencesRepository: AppPreferencesRepository
) {
    /**
     * The DAO is taken from the database on first use, not when the repository is built.
     */
    private val recipeDao by lazy { database.recipeDao() }
    /**
     * One config is shared by all three Pagers. With placeholders disabled, the PagingData holds
     * only items that have actually loaded.
     */
    private val pageConfig = PagingConfig(pageSize = Constants.PAGE_SIZE, prefetchDistance = Constants.PREFETCH_DISTANCE, enablePlaceholders = false)

    /**
     * A getter with no backing field, so every read goes back to preferences. A Pager or mediator
     * built from it keeps the value read at the moment it was built.
     */
    private val uid: Long
        get() = appPreferencesRepository.uid

    suspend fun getRecipe(id: Long) = apiClient.getRecipe(id)

    /**
     * An id of 0 marks a new recipe, whose server result is inserted locally. For a non-zero id,
     * the local row changes only when the server's recipeId differs. For example, body.id 5
     * returning recipeId 9 deletes saved row 5 for this user and inserts row 9. A matching id
     * leaves local data alone.
     */
    suspend fun insertRecipe(body: InsertRecipeRequest): SimpleResponse<SavedRecipe> {
        val oldId = body.id
        val resp = apiClient.insertRecipe(body)
        // On failure the response goes back unchanged and no local row is touched.
        if (!resp.success) return resp

        // The server returned a different id: replace the locally saved entry
        if (oldId != 0L && resp.body.recipeId != oldId)
            recipeDao.apply {
                deleteSavedRecipe(uid, listOf(oldId))
                insertSavedRecipe(listOf(resp.body))
            }
        if (oldId == 0L)
            recipeDao.insertSavedRecipe(listOf(resp.body))

        return resp
    }

    /**
     * Removes the local saved entry only after the server confirms the delete. The response is
     * then reduced to a SimpleResult.
     */
    suspend fun deleteRecipe(id: Long): SimpleResult {
        val resp = apiClient.deleteRecipe(id)
        if (resp.success)
            recipeDao.deleteSavedRecipe(uid, listOf(id))
        return SimpleResult(resp.success, resp.message, resp.error)
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getSavedRecipes(): Flow<PagingData<UIRecipe>> {
        return Pager(
            pageConfig,
            remoteMediator = SavedRecipesRemoteMediator(uid, apiClient, database)
        ) {
            // The Pager may call this factory again whenever the current source is invalidated.
            // Each call builds a fresh paging source for the uid captured here.
            recipeDao.getSavedRecipesPaging(uid)
        }.flow.map {
            it.map { raw ->
                val nutrient = RecipeNutrient(raw.energy)
                UIRecipe(
                        primaryId = raw.id,
                        uid = raw.uid,
                        id = raw.recipeId,
                        name = raw.name,
                        avatar = raw.avatar,
                        sourceName = raw.sourceName,
                        prepTime = raw.prepTime,
                        cookTime = raw.cookTime,
                        isOwner = raw.isOwner,
                        nutrient = nutrient
                )
            }
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    fun searchSavedRecipes(query: String): Flow<PagingData<UIRecipe>> {
        return Pager(
            pageConfig,
            remoteMediator = SearchUserSavedRecipesRemoteMediator(uid, query, apiClient, database)
        ) {
            // Wrapping the query in percent signs gives a substring match for SQL LIKE; "soup"
            // becomes "%soup%".
            recipeDao.searchSavedRecipesPaging(uid, "%$query%")
        }.flow.map {
            it.map { raw ->
                val nutrient = RecipeNutrient(raw.energy)
                UIRecipe(
                    primaryId = raw.id,
                    uid = raw.uid,
                    id = raw.recipeId,
                    name = raw.name,
                    avatar = raw.avatar,
                    sourceName = raw.sourceName,
                    prepTime = raw.prepTime,
                    cookTime = raw.cookTime,
                    isOwner = raw.isOwner,
                    nutrient = nutrient
                )
            }
        }
    }

    /**
     * Fetches only the first page, PAGE_SIZE items, and stores it locally. A null list counts as
     * empty, and an empty list skips the insert.
     */
    suspend fun querySavedRecipe(): SimpleResult {
        val resp = apiClient.getUserSavedRecipes(1, Constants.PAGE_SIZE)
        if (resp.success) {
            val recipes = resp.body.list ?: listOf()
            if (recipes.isNotEmpty())
                recipeDao.insertSavedRecipe(recipes)
        }
        return SimpleResult(resp.success, resp.message, resp.error)
    }

    @Throws(IOException::class)
    suspend fun deleteSavedRecipes(recipeIds: List<Long>): SimpleResult {
        val resp = apiClient.deleteUserSavedRecipes(recipeIds)
        // The local rows for the given ids are deleted only when the server call succeeds.
        if (resp.success) recipeDao.deleteSavedRecipe(uid, recipeIds)
        return SimpleResult(resp.success, resp.message, resp.error)
    }

    @Throws(IOException::class)
    suspend fun saveRecipe(recipeId: Long, saveSate: Boolean): SimpleResponse<RecipeIdAndSaveState> {
        // The local save state is set from the server's returned saveSate, not from the argument
        // passed in.
        val resp = apiClient.saveRecipe(recipeId, saveSate)
        if (resp.success) {
            recipeDao.updateRecipeSaveState(recipeId, resp.body.saveSate)
        }
        return resp
    }

    @OptIn(ExperimentalPagingApi::class)
    fun searchRecipes(text: String): Flow<PagingData<UIRecipe>> {
        return Pager(
            pageConfig,
            remoteMediator = SearchRecipesRemoteMediator(text, apiClient, database)
        ) {
            recipeDao.getSearchedRecipes("%$text%")
        }.flow.map {
            // Search rows use raw.id for both primaryId and id, take the avatar from headAvatar,
            // and carry isSaved. No nutrient is built for them.
            it.map { raw ->
                UIRecipe(
                    primaryId = raw.id,
                    uid = raw.uid,
                    id = raw.id,
                    name = raw.name,
                    avatar = raw.headAvatar,
                    sourceName = raw.sourceName,
                    prepTime = raw.prepTime,
                    cookTime = raw.cookTime,
                    isOwner = raw.isOwner,
                    isSaved = raw.isSaved
                )
            }
        }
    }

}
