/*
 * Declares recipe work in four groups: single recipes (parse a link, create or edit, fork,
 * detail), saved recipes, collections and search. Lists come either as Flows or as pages fetched
 * by page and limit. Saved recipes and search return PaginatedItems, but a collection's recipes
 * return PaginatedRecipe, so the caller's paging code differs per list. Nullable getRecipeDetail
 * sits beside non-null requestGetRecipeDetail.
 */
package com.tornevia.android.recipebox.common.domain.repositories.older

import com.tornevia.android.recipebox.common.SearchMode
import com.tornevia.android.recipebox.common.domain.model.CreateOrEditRecipe
import com.tornevia.android.recipebox.common.domain.model.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.domain.model.recipe.PaginatedRecipe
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import kotlinx.coroutines.flow.Flow

interface RecipeRepository {
    // recipe
    suspend fun requestParseLink(url: String): RecipeDetail
    suspend fun requestCreateOrEditRecipe(recipe: CreateOrEditRecipe): RecipeDetail
    /**
     * Takes only the id of the source recipe and returns the new RecipeDetail.
     */
    suspend fun requestForkRecipe(id: Long): RecipeDetail
    suspend fun storeRecipes(items: List<Recipe>)
    suspend fun getRecipeDetail(id: Long): RecipeDetail?
    suspend fun requestGetRecipeDetail(id: Long): RecipeDetail
    suspend fun storeRecipeDetail(item: RecipeDetail)
    suspend fun requestGetRecipe(id: Long): Recipe

    // saved recipes
    fun getSavedRecipes(): Flow<List<Recipe>>
    fun searchSavedRecipes(query: String): Flow<List<Recipe>>
    suspend fun requestSavedRecipe(query: String, page: Int, limit: Int): PaginatedItems<Recipe>
    /**
     * There is no default for reset, so callers must choose it on each call.
     */
    suspend fun storeSavedRecipes(items: List<Recipe>, reset: Boolean)
    suspend fun requestCollectRecipe(id: Long, isCollected: Boolean)
    suspend fun updateRecipeCollect(id: Long, isCollected: Boolean)
    suspend fun temporaryUpdateRecipeCollect(id: Long, isCollected: Boolean)
    suspend fun deleteSavedRecipes(ids: List<Long>)
    suspend fun requestDeleteSavedRecipes(ids: List<Long>)

    // collections
    fun getCollections(): Flow<List<RecipeCollection>>
    suspend fun requestCollections(): List<RecipeCollection>
    /**
     * Returns the created RecipeCollection, so the caller takes it from the result rather than
     * building one from the name.
     */
    suspend fun requestCreateCollection(name: String): RecipeCollection
    suspend fun storeCollections(items: List<RecipeCollection>)
    suspend fun deleteCollection(id: Long)
    suspend fun requestDeleteCollection(id: Long)
    /**
     * Both lists go in together, so one call can put several recipes into several collections.
     */
    suspend fun requestCollectionsAddRecipes(collectionIds: List<Long>, recipeIds: List<Long>)
    suspend fun renameCollection(id: Long, name: String)
    suspend fun requestRenameCollection(id: Long, name: String)
    fun getCollectionRecipes(collectionId: Long): Flow<List<Recipe>>
    suspend fun requestCollectionRecipes(collectionId: Long, page: Int, limit: Int): PaginatedRecipe
    suspend fun storeCollectionRecipes(collectionId: Long, recipeEntities: List<Recipe>)
    suspend fun deleteCollectionRecipes(collectionId: Long, recipeIds: List<Long>)
    suspend fun requestDeleteCollectionRecipes(collectionId: Long, recipeIds: List<Long>)

    // search
    suspend fun requestSearchRecipesByName(name: String, page: Int, limit: Int): PaginatedItems<Recipe>
    /**
     * Returns RecipeDetail items, unlike search by name, which returns Recipe items; the mode is a
     * SearchMode.
     */
    suspend fun requestSearchRecipesByIngredient(
        name: String,
        mode: SearchMode,
        page: Int,
        limit: Int
    ): PaginatedItems<RecipeDetail>
}
