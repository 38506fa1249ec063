/*
 * Keeps a local Room cache of recipe collections and their recipe links in step with the server.
 * Each refresh or write method calls the ApiClient first and changes the cache only when the
 * response reports success, so a failed request leaves local data as it was. The flow getters read
 * only the cache, so observers see server changes once the matching request method has stored
 * them. Collections are scoped by the uid from preferences.
 */
package com.tornevia.android.recipebox.domain.repository

import androidx.room.withTransaction
import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.model.CollectionRecipe
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.network.ApiClient
import com.tornevia.android.recipebox.network.SimpleResponse

class CollectionRepository(
    private val database: RecipeDatabase,
    private val apiClient: ApiClient,
    private val appPreferencesRepository: AppPreferencesRepository
) {
    private val collectionDao by lazy { database.collectionDao() }
    /**
     * A getter rather than a stored value, so each call reads the current uid and a user change
     * applies to the next call without rebuilding the repository.
     */
    private val uid get() = appPreferencesRepository.uid

    /**
     * The uid is read once here, so an already collected flow keeps following the user it was
     * created for.
     */
    fun getCollectionsFlow() = collectionDao.getCollectionsFlow(uid)
    suspend fun requestCollectionInfo(collectionId: Long): SimpleResponse<RecipeCollection> {
        val response = apiClient.getCollectionInfo(collectionId)
        if (response.success) {
            collectionDao.insertCollections(listOf(response.body))
        }
        return response
    }

    suspend fun requestCollections(): SimpleResponse<List<RecipeCollection>?> {
        val response = apiClient.getCollections()
        if (response.success && response.data != null) {
            // Clearing and inserting inside one transaction means observers never see the empty
            // list between the two steps, and a failing insert rolls back the clear.
            database.withTransaction {
                collectionDao.clearCollections(uid)
                response.data?.let { collectionDao.insertCollections(it) }
            }
        }
        // A success with null data becomes a success with an empty list; any other response is
        // copied field by field into the nullable list type.
        return if (response.success && response.data == null) {
            SimpleResponse.success(emptyList(), response.message)
        } else {
            SimpleResponse(error = response.error, data = response.data, message = response.message)
        }
    }

    suspend fun insertCollection(name: String, sharing: Boolean = false): SimpleResponse<RecipeCollection> {
        val response = apiClient.insertCollection(name, sharing)
        if (response.success) {
            collectionDao.insertCollections(listOf(response.body))
        }
        return response
    }

    suspend fun deleteCollection(id: Long): SimpleResponse<Long> {
        val response = apiClient.deleteCollection(id)

        if (!response.success) {
            // Relies on a failed response carrying a non-null error.
            return SimpleResponse.failure(response.error!!)
        }

        // Local removal happens only after the server confirms, and the collection's recipe links
        // are cleared too so none remain for the deleted id.
        collectionDao.deleteCollection(id)
        // delete the relationship collection-recipe
        collectionDao.clearCollectionRecipes(id)

        return SimpleResponse.success(id, response.message)
    }

    suspend fun updateCollectionName(item: RecipeCollection, newName: String): SimpleResponse<String> {
        val response = apiClient.patchCollection(item.id, newName, false)
        if (!response.success) {
            return SimpleResponse.failure(response.error!!)
        }

        collectionDao.insertCollections(listOf(item.copy(name = newName)))

        return SimpleResponse.success(newName, response.message)
    }

    fun getCollectionRecipesFlow(collectionId: Long) = collectionDao.getCollectionRecipesFlow(collectionId)

    suspend fun requestCollectionRecipes(collectionId: Long): SimpleResponse<List<CollectionRecipe>?> {
        val response = apiClient.getCollectionRecipes(collectionId)
        // Unlike requestCollections, a success with null data still clears this collection's
        // cached recipes, leaving it empty.
        if (response.success) {
            database.withTransaction {
                collectionDao.clearCollectionRecipes(collectionId)
                response.data?.let { collectionDao.insertRecipes(it) }
            }
        }
        return if (response.success && response.data == null) {
            SimpleResponse.success(emptyList(), response.message)
        } else {
            SimpleResponse(error = response.error, data = response.data, message = response.message)
        }
    }

    suspend fun insertCollectionRecipes(recipeIds: List<Long>, collectionId: Long): SimpleResponse<Int> {
        // The cache is not touched here; new links appear locally only after
        // requestCollectionRecipes runs.
        return apiClient.insertCollectionRecipe(recipeIds, collectionId)
    }

    suspend fun deleteCollectionRecipes(collectionId: Long, ids: List<Long>): SimpleResponse<Int> {
        val response = apiClient.deleteCollectionRecipes(collectionId, ids)
        if (!response.success) {
            return SimpleResponse.failure(response.error!!)
        }
        collectionDao.deleteRecipes(ids)
        // The count returned is the number of ids requested, not a count reported by the server.
        return SimpleResponse.success(ids.size, response.message)
    }

    /**
     * Adds the given recipes to each of the given collections on the server.
     */
    suspend fun collectionsAddRecipes(collectionIds: List<Long>, recipeIds: List<Long>): SimpleResult {
        // Only the status, message and error are kept, and the cache is not updated.
        val response = apiClient.collectionsAddRecipes(collectionIds, recipeIds)
        return SimpleResult(response.success, response.message, response.error)
    }
}
