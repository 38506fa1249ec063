/*
 * Contract for the local recipe cache, keyed mostly by user id. It offers streamed reads of a
 * user's marked recipes under a RecipeFilter and of single marks, suspend writes for lists,
 * details and marks, and a one-shot detail lookup.
 */
package com.tornevia.android.recipebox.common.data.cache

import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeMark
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithDetail
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.RecipeFilter
import kotlinx.coroutines.flow.Flow

interface RecipeLocalDataSource {
    fun getRecipeListOfMarked(uid: Long, filter: RecipeFilter): Flow<List<CachedRecipeWithMark>>
    /**
     * The Flow emits null while there is no stored mark for that user and recipe.
     */
    fun getRecipeMarkStream(uid: Long, recipeId: Long): Flow<CachedRecipeMark?>
    suspend fun storeRecipeListOfMarked(items: List<CachedRecipeWithMark>, needReset: Boolean)
    suspend fun storeRecipeDetail(recipe: CachedRecipeWithDetail)
    suspend fun storeRecipeMark(mark: CachedRecipeMark)
    suspend fun storeRecipes(recipes: List<CachedRecipeWithMark>, ignore: Boolean)
    suspend fun getRecipeDetail(id: Long): CachedRecipeWithDetail?
    suspend fun deleteRecipeMark(uid: Long, recipeIds: List<Long>)
    /**
     * Unlike the other list read, this one takes no uid or filter.
     */
    fun getAllRecipe(): Flow<List<CachedRecipe>>
}
