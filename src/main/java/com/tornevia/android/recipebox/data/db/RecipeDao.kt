/*
 * Room access to cached recipes and to saved_recipes, the per-user saved list. Writes go through
 * upserts and deletes. Reads are PagingSources, which Room invalidates when the tables change, so
 * pagers reload after writes.
 */
package com.tornevia.android.recipebox.data.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.data.model.SavedRecipe

@Dao
interface RecipeDao {
    @Upsert
    suspend fun insertRecipes(items: List<Recipe>) : List<Long>

    /**
     * Matches by recipeId only, so the flag changes on every user's saved row for that recipe.
     */
    @Query("UPDATE saved_recipes SET isSavedRecipesNeedRefresh = :isSaved WHERE recipeId = :id")
    suspend fun updateRecipeSaveState(id:Long, isSaved: Boolean)

    @Query("DELETE FROM recipes WHERE id = :id")
    suspend fun deleteRecipe(id: Long)

    /**
     * Clears the whole recipe cache for all users.
     */
    @Query("DELETE FROM recipes")
    suspend fun clearRecipes()

    @Upsert
    suspend fun insertSavedRecipe(items: List<SavedRecipe>)

    @Query("DELETE FROM saved_recipes WHERE recipeId in (:recipeIds) AND uid = :uid")
    suspend fun deleteSavedRecipe(uid: Long, recipeIds: List<Long>)

    @Query("DELETE FROM saved_recipes WHERE uid = :uid")
    suspend fun clearSavedRecipes(uid: Long)

    /**
     * The argument is a LIKE pattern, so callers add wildcards themselves; for example, "%soup%"
     * matches any label or name containing soup.
     */
    @Query("SELECT * FROM recipes WHERE labels like :search OR name like :search")
    fun getSearchedRecipes(search: String): PagingSource<Int, Recipe>

    /**
     * Only saved rows whose joined recipe matches the pattern are kept, in ascending pageData
     * order.
     */
    @Query("SELECT * FROM saved_recipes INNER JOIN recipes ON saved_recipes.recipeId = recipes.id  WHERE (recipes.labels like :query OR recipes.name like :query) AND saved_recipes.uid = :uid ORDER BY saved_recipes.pageData ASC")
    fun searchSavedRecipesPaging(uid: Long, query: String): PagingSource<Int, SavedRecipe>

    /**
     * Ascending pageData keeps the saved list in stored page order.
     */
    @Query("SELECT * FROM saved_recipes WHERE uid = :uid ORDER BY pageData ASC")
    fun getSavedRecipesPaging(uid: Long): PagingSource<Int, SavedRecipe>
}
