/*
 * Declares recipe operations: detail lookups, marked-recipe lists filtered by RecipeFilter, text
 * and ingredient searches, user marks with a rating, URL parsing, and recipe insert and update.
 * The searches and the marked list take page and limit and return PaginatedItems, while
 * getRecipeListOfMarked returns a Flow for the same filter type. Only requestGetUserRecipeMark
 * carries @Throws, so Java callers see MappingException as a checked exception there.
 */
package com.tornevia.android.recipebox.common.domain.repositories

import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.RecipeEditorData
import com.tornevia.android.recipebox.common.domain.model.RecipeFilter
import com.tornevia.android.recipebox.common.domain.model.RecipeMark
import com.tornevia.android.recipebox.common.domain.model.RecipeWithDetail
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.SearchMode
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import kotlinx.coroutines.flow.Flow

interface RecipeRepository {
    suspend fun requestRecipeSimpleDetail(id: Long): RecipeWithMark
    suspend fun requestRecipeDetail(id: Long): RecipeWithDetail
    suspend fun requestRecipeListOfMarked(filter: RecipeFilter, page: Int, limit: Int): PaginatedItems<RecipeWithMark>
    suspend fun requestSearchRecipe(query: String, filterMe: Boolean, page: Int, limit: Int): PaginatedItems<RecipeWithMark>
    suspend fun requestSearchRecipeByIngredient(
        ingredient: List<String>,
        mode: SearchMode,
        filterMe: Boolean,
        page: Int,
        limit: Int,
    ): PaginatedItems<RecipeWithMark>
    suspend fun storeRecipeDetail(recipe: RecipeWithDetail)
    /**
     * getRecipeDetail has a nullable return type while requestRecipeDetail does not, so only the
     * first needs a null check.
     */
    suspend fun getRecipeDetail(id: Long): RecipeWithDetail?
    fun getRecipeListOfMarked(filter: RecipeFilter): Flow<List<RecipeWithMark>>
    suspend fun storeRecipeListOfMarked(recipes: List<RecipeWithMark>, needReset: Boolean)
    /**
     * The mark can come back null, so having no mark is a normal result rather than an error.
     */
    @Throws(MappingException::class)
    suspend fun requestGetUserRecipeMark(recipeId: Long): RecipeMark?
    suspend fun requestInsertUserRecipeMark(recipeId: Long, rating: Int): RecipeMark
    suspend fun requestDeleteUserRecipeMark(recipeIds: List<Long>)
    suspend fun storeUserRecipeMark(mark: RecipeMark)
    suspend fun requestParseUrl(url: String): RecipeWithDetail
    suspend fun requestInsertRecipe(recipe: RecipeEditorData): RecipeWithDetail
    suspend fun requestUpdateRecipe(recipe: RecipeEditorData): RecipeWithDetail
}
