/*
 * Defines the local cache operations for recipe collections: streaming a user's collection list,
 * reading, storing, renaming and deleting single collections, and streaming or storing the recipes
 * linked to a collection. Observers get Flows, and writes are suspend calls.
 */
package com.tornevia.android.recipebox.common.data.cache

import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipe
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipeCrossRef
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedRecipeCollection
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithMark
import kotlinx.coroutines.flow.Flow

interface CollectionLocalDataSource {

    fun getCollectionListStream(uid: Long): Flow<List<CachedRecipeCollection>>
    suspend fun getCollection(id: Long): CachedRecipeCollection?
    suspend fun storeCollectionList(items: List<CachedRecipeCollection>,
                                    needReset: Boolean, ignore: Boolean)
    suspend fun deleteCollection(id: Long)
    /**
     * In the Room implementation this is one DAO call that writes both name and modify.
     */
    suspend fun updateCollection(id: Long, name: String, modify: String)

    fun getRecipesOfCollectionStream(uid: Long, collectionId: Long): Flow<List<CachedCollectionRecipe>>
    /**
     * In the Room implementation the target collection comes from the first crossRef entry, so an
     * empty crossRef list stores nothing, not even the recipes.
     */
    suspend fun storeCollectionRecipes(recipes: List<CachedRecipeWithMark>,
                                       crossRef: List<CachedCollectionRecipeCrossRef>,
                                       needReset: Boolean)

    suspend fun deleteRecipesOfCollection(collectionId: Long, recipeIds: List<Long>)
}
