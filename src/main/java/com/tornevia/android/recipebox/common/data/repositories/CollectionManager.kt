package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.api.RecipeBoxApi
import com.tornevia.android.recipebox.common.data.api.body.IdBody
import com.tornevia.android.recipebox.common.data.api.body.IdPagingBody
import com.tornevia.android.recipebox.common.data.api.body.NameIdBody
import com.tornevia.android.recipebox.common.data.api.body.ParentIdAndRecipesBody
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiCollectionRecipeMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiRecipeCollectionMapper
import com.tornevia.android.recipebox.common.data.cache.CollectionLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipeCrossRef
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedRecipeCollection
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithMark
import com.tornevia.android.recipebox.common.data.preferences.Preferences
import com.tornevia.android.recipebox.common.domain.InvalidResponseException
import com.tornevia.android.recipebox.common.domain.model.CollectionRecipe
import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CollectionManager @Inject constructor(
    private val api: RecipeBoxApi,
    private val dataSource: CollectionLocalDataSource,
    private val preferences: Preferences,
    private val apiCollectionMapper: ApiRecipeCollectionMapper,
    private val apiCollectionRecipeMapper: ApiCollectionRecipeMapper,
    private val apiPaginationMapper: ApiPaginationMapper
) : CollectionRepository {

    /**
     * Read from preferences on every access, but each stream captures it once when built, so a
     * later user change only affects streams created afterwards.
     */
    private val uid: Long
        get() = preferences.getUid()

    /**
     * Consecutive equal cache emissions are dropped before mapping, so repeated identical lists
     * produce no new domain list.
     */
    override fun getUserCollectionListStream(): Flow<List<RecipeCollection>> =
        dataSource.getCollectionListStream(uid)
            .distinctUntilChanged()
            .map { it.map { it.toDomain() } }

    /**
     * A null data field gives an empty list instead of an error, and the success flag is not
     * inspected here.
     */
    override suspend fun requestUserCollectionList(): List<RecipeCollection> =
        api.getRecipeCollections().data?.map { apiCollectionMapper.mapToDomain(it) } ?: emptyList()

    /**
     * Items are converted to cached rows, and both flags are handed to the data source unchanged.
     */
    override suspend fun storeUserCollectionList(items: List<RecipeCollection>, needReset: Boolean, ignore: Boolean) =
        dataSource.storeCollectionList(items.map { CachedRecipeCollection.fromDomain(it) }, needReset, ignore)

    override suspend fun getRecipeCollection(id: Long): RecipeCollection? =
        dataSource.getCollection(id)?.toDomain()

    override suspend fun requestRecipeCollection(id: Long): RecipeCollection =
        api.getRecipeCollection(id).apply {
            // The check runs before mapping, so an unsuccessful response throws instead of mapping
            // its body.
            if (!this.success) throw InvalidResponseException()
        }.let { apiCollectionMapper.mapToDomain(it.body) }

    override suspend fun requestCreateCollection(name: String): RecipeCollection =
        api.createRecipeCollection(NameIdBody(0, name)).apply {
            if (!this.success) throw InvalidResponseException()
        }.let { apiCollectionMapper.mapToDomain(it.body) }

    override suspend fun requestDeleteCollection(id: Long) {
        // The response is discarded, so the cached copy must be removed separately through
        // deleteCollection.
        api.deleteRecipeCollection(IdBody(id))
    }

    override suspend fun deleteCollection(id: Long) =
        dataSource.deleteCollection(id)

    /**
     * The cached row takes the name and modify values as passed, not values from a server
     * response.
     */
    override suspend fun updateCollection(id: Long, name: String, modify: String) =
        dataSource.updateCollection(id, name, modify)

    override suspend fun requestUpdateCollection(id: Long, name: String) {
        api.renameRecipeCollection(NameIdBody(id, name))
    }

    override fun getRecipesOfCollection(collectionId: Long): Flow<List<CollectionRecipe>> =
        dataSource.getRecipesOfCollectionStream(uid, collectionId)
            .distinctUntilChanged()
            .map { it.map { it.toDomain() } }

    /**
     * The body destructures into items and pagination. For example, page 2 with limit 20 is
     * forwarded as is, and null items give an empty list while pagination is still mapped.
     */
    override suspend fun requestRecipesOfCollection(collectionId: Long, page: Int, limit: Int): PaginatedItems<CollectionRecipe> =
        api.getRecipesOfRecipeCollection(IdPagingBody(collectionId, page, limit))
            .apply { if (!this.success) throw InvalidResponseException() }.body
            .let { (items, pagination) ->
                PaginatedItems(
                    items?.map { apiCollectionRecipeMapper.mapToDomain(it) } ?: emptyList(),
                    apiPaginationMapper.mapToDomain(pagination)
                )
            }

    /**
     * Each item becomes two rows, the recipe with its mark and a cross-reference to its
     * collection. The two lists match in order and size and are written in one call.
     */
    override suspend fun storeRecipesOfCollection(items: List<CollectionRecipe>, needReset: Boolean) {
        val recipes = items.map { CachedRecipeWithMark.fromDomain(
            RecipeWithMark(it.recipe, it.mark)
        ) }
        val refs = items.map { CachedCollectionRecipeCrossRef.fromDomain(it) }
        dataSource.storeCollectionRecipes(
             recipes, refs, needReset
        )
    }

    override suspend fun requestCollectionAddRecipes(collectionId: Long, recipeIds: List<Long>) {
        api.collectionAddRecipes(ParentIdAndRecipesBody(collectionId, recipeIds))
    }

    /**
     * Removes the recipes only on the server. deleteRecipesOfOfCollection removes the same ids
     * from the cache.
     */
    override suspend fun requestDeleteRecipesOfOfCollection(collectionId: Long, recipeIds: List<Long>) {
        api.collectionDeleteRecipes(ParentIdAndRecipesBody(collectionId, recipeIds))
    }

    override suspend fun deleteRecipesOfOfCollection(collectionId: Long, recipeIds: List<Long>) {
        dataSource.deleteRecipesOfCollection(collectionId, recipeIds)
    }


}
