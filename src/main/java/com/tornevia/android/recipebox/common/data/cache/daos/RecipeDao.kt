/*
 * Room access for recipes with their ingredients, steps and nutrients, the collections a user
 * keeps them in, and the recipes a user has saved. Collection and saved-recipe lists join recipe
 * (aliased b) with a link table (aliased c) and select the shared RECIPE_SQL columns. Grouping by
 * recipe id makes a recipe appear once per result even if it is linked twice. deleteCollection is
 * restricted so the default collection stays.
 */
package com.tornevia.android.recipebox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeCollection
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeCollectionRecipe
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeDetail
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeIngredient
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeNutrient
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeStep
import com.tornevia.android.recipebox.common.data.cache.model.CachedSavedRecipe
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RecipeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecipes(items: List<CachedRecipe>)

    @Query("DELETE FROM recipe WHERE id IN (:ids)")
    abstract suspend fun deleteRecipes(ids: List<Long>)

    /**
     * Room inserts the recipe, its ingredients and its steps in one transaction, replacing rows
     * whose keys already exist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecipeAggregate(recipe: CachedRecipe, ingredients: List<CachedRecipeIngredient>, steps: List<CachedRecipeStep>)

    /**
     * Runs the read inside a transaction, so everything Room loads for CachedRecipeDetail comes
     * from one database state; returns null when no recipe has this id.
     */
    @Transaction
    @Query("SELECT * FROM recipe WHERE id=:id")
    abstract suspend fun getRecipe(id: Long): CachedRecipeDetail?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecipeNutrient(item: CachedRecipeNutrient)

    /**
     * Sorting isDefault descending puts the default collection ahead of the others.
     */
    @Query("SELECT * FROM recipe_collection WHERE uid = :uid ORDER BY isDefault DESC")
    abstract fun getCollections(uid: Long): Flow<List<CachedRecipeCollection>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCollections(items: List<CachedRecipeCollection>)

    @Query("UPDATE recipe_collection SET title = :name WHERE id IN (:id)")
    abstract suspend fun renameCollection(id: Long, name: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCollectionRecipe(items: List<CachedRecipeCollectionRecipe>)

    /**
     * GROUP BY b.id leaves one row per recipe even if the link table holds the pair twice; results
     * are sorted by recipe name.
     */
    @Query(RECIPE_SQL +
            "FROM recipe AS b " +
            "INNER JOIN recipe_collection_recipe AS c ON b.id = c.recipeId " +
            "WHERE collectionId = :collectionId " +
            "GROUP BY b.id " +
            "ORDER BY b.name")
    abstract fun getCollectionRecipes(collectionId: Long): Flow<List<CachedRecipe>>

    /**
     * The subquery yields the id only when that collection is not the default, so deleting the
     * default collection or an unknown id changes nothing.
     */
    @Query("DELETE FROM recipe_collection WHERE id IN (SELECT id FROM recipe_collection WHERE isDefault = 0 AND id = :id)")
    abstract suspend fun deleteCollection(id: Long)

    /**
     * Links are removed only while the collection row exists; for a collection id missing from
     * recipe_collection, nothing is deleted. deleteAllCollectionRecipes has no such check.
     */
    @Query("DELETE FROM recipe_collection_recipe WHERE collectionId IN (SELECT id FROM recipe_collection WHERE id = :collectionId) AND recipeId IN (:recipeIds)")
    abstract suspend fun deleteCollectionRecipes(collectionId: Long, recipeIds: List<Long>)

    @Query("DELETE FROM recipe_collection_recipe WHERE collectionId = :collectionId")
    abstract suspend fun deleteAllCollectionRecipes(collectionId: Long)

    @Query("UPDATE recipe SET collected = :isCollected WHERE id = :recipeId")
    abstract suspend fun updateRecipeCollect(recipeId: Long, isCollected: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSavedRecipe(items: List<CachedSavedRecipe>)

    /**
     * Newest saved first, by savedAt; GROUP BY b.id keeps one row per recipe.
     */
    @Query(RECIPE_SQL +
            "FROM recipe AS b " +
            "INNER JOIN saved_recipe AS c ON b.id = c.recipeId " +
            "WHERE :uid = c.uid " +
            "GROUP BY b.id " +
            "ORDER BY c.savedAt DESC")
    abstract fun getSavedRecipes(uid: Long) : Flow<List<CachedRecipe>>
    /**
     * query is used as a LIKE pattern as given, so a caller wanting a substring match must add %
     * itself, e.g. "%soup%".
     */
    @Query(RECIPE_SQL +
            "FROM recipe AS b " +
            "INNER JOIN saved_recipe AS c ON b.id = c.recipeId " +
            "WHERE :uid = c.uid AND (b.name LIKE :query) " +
            "GROUP BY b.id "+
            "ORDER BY c.savedAt DESC")
    abstract fun searchSavedRecipes(uid: Long, query: String) : Flow<List<CachedRecipe>>

    @Query("DELETE FROM saved_recipe " +
            "WHERE uid = :uid AND recipeId IN (:recipeIds) ")
    abstract suspend fun deleteSavedRecipes(uid: Long, recipeIds: List<Long>)

    /**
     * Removes only the user's saved_recipe rows whose recipeId has no matching recipe row.
     * Example: saved rows exist for recipes 1 and 2 but only recipe 1 is stored, so the subquery
     * returns 1, the row for 1 stays and the row for 2 is deleted.
     */
    @Query("DELETE FROM saved_recipe " +
            "WHERE uid = :uid AND recipeId NOT IN (" +
                "SELECT b.id from recipe AS b " +
                    "INNER JOIN saved_recipe AS c ON b.id = c.recipeId " +
                    "WHERE c.uid = :uid" +
                ")")
    abstract suspend fun clearSavedRecipes(uid: Long)

    /**
     * Deletes a recipe only when its uid matches, so ids owned by other users are skipped.
     */
    @Query("DELETE FROM recipe WHERE id IN (:recipeIds) AND uid = :uid")
    abstract suspend fun deleteRecipesOfOwner(uid: Long, recipeIds: List<Long>)
}

/**
 * Shared column list for the joined recipe queries. It needs the recipe table aliased as b and
 * ends with a space so the appended FROM clause stays separate.
 */
const val RECIPE_SQL =
    "SELECT b.id, b.uid, b.name, b.avatar, b.description, b.prepTime, b.cookTime, b.servings, b.sourceName, b.sourceUrl," +
            "b.sharing, b.tag, b.created, b.forkedRecipeId, b.isOwner, b.collected, b.energy, b.protein, b.fat, b.carb "
