/*
 * Declares the operations on recipe collections and the recipes they hold, with no behaviour of
 * its own. Suspend methods return lists, single collections or paged results, or return nothing.
 * The two non-suspend methods return a Flow that callers collect to receive values over time. The
 * returned list types match what the store methods accept, so a List<RecipeCollection> from
 * requestUserCollectionList can be passed straight to storeUserCollectionList.
 */
package com.tornevia.android.recipebox.common.domain.repositories

import com.tornevia.android.recipebox.common.domain.model.CollectionRecipe
import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import kotlinx.coroutines.flow.Flow

interface CollectionRepository {
    suspend fun requestUserCollectionList(): List<RecipeCollection>
    fun getUserCollectionListStream(): Flow<List<RecipeCollection>>
    suspend fun requestCreateCollection(name: String): RecipeCollection
    /**
     * ignore defaults to false and may be omitted, while needReset has no default and every caller
     * must pass it.
     */
    suspend fun storeUserCollectionList(items: List<RecipeCollection>, needReset: Boolean, ignore: Boolean = false)
    suspend fun deleteCollection(id: Long)
    suspend fun requestDeleteCollection(id: Long)
    suspend fun getRecipeCollection(id: Long): RecipeCollection?
    suspend fun updateCollection(id: Long, name: String, modify: String)
    suspend fun requestUpdateCollection(id: Long, name: String)
    suspend fun requestRecipeCollection(id: Long): RecipeCollection
    suspend fun requestRecipesOfCollection(
        collectionId: Long,
        page: Int,
        limit: Int
    ): PaginatedItems<CollectionRecipe>
    fun getRecipesOfCollection(collectionId: Long): Flow<List<CollectionRecipe>>
    suspend fun storeRecipesOfCollection(items: List<CollectionRecipe>, needReset: Boolean)
    suspend fun deleteRecipesOfOfCollection(collectionId: Long, recipeIds: List<Long>)
    suspend fun requestDeleteRecipesOfOfCollection(collectionId: Long, recipeIds: List<Long>)
    suspend fun requestCollectionAddRecipes(collectionId: Long, recipeIds: List<Long>)
}
