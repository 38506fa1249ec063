/*
 * Room access to cached recipes, their ingredients and steps, and per-user recipe marks that carry
 * a favor rating. Recipe lists and marks are exposed as Flows, while detail lookups, inserts and
 * deletes are suspend calls. Ingredients and steps have their own delete queries by recipe id,
 * separate from the delete of the recipe row.
 */
package com.tornevia.android.recipebox.common.data.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeIngredient
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeMark
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeStep
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithDetail
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RecipeDao {
    /**
     * An empty name turns the filter off. Otherwise LIKE matches the text anywhere in the title,
     * so "pas" finds "Pasta Bake", and a % or _ in the input acts as a wildcard. Results are
     * ordered most recently modified first.
     */
    @Query(
        """
        SELECT * FROM recipes WHERE (:name = '' OR title like '%' || :name || '%')
        ORDER BY modified_at DESC
        """
    )
    abstract fun getRecipeList(name: String = ""): Flow<List<CachedRecipe>>

    /**
     * IGNORE leaves recipes that are already cached untouched and adds only new keys, whereas
     * insertRecipes throws on the first duplicate and rolls the whole list back.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertRecipesIgnore(recipes: List<CachedRecipe>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertRecipes(recipes: List<CachedRecipe>)

    @Query(
        """
        SELECT * FROM recipes WHERE recipe_id = :id
        """
    )
    /**
     * Returns null when no recipe has this recipe_id.
     */
    abstract suspend fun getRecipe(id: Long): CachedRecipeWithDetail?

    @Query(
        """
        DELETE FROM recipes WHERE recipe_id IN (:ids)
        """
    )
    abstract suspend fun deleteRecipes(ids: List<Long>)

    @Query(
        """
        DELETE FROM recipes WHERE owner_id = :uid AND recipe_id IN (:recipeIds)
        """
    )
    /**
     * The owner_id condition leaves listed ids that belong to another owner in place.
     */
    abstract suspend fun deleteRecipesOfOwner(uid: Long, recipeIds: List<Long>)

    // Inserts the recipe together with its ingredients and steps in one transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecipeAggregate(recipe: CachedRecipe, ingredients: List<CachedRecipeIngredient>, steps: List<CachedRecipeStep>)

    /**
     * REPLACE in insertRecipeAggregate overwrites only rows whose keys collide, so a recipe's
     * stale ingredients remain unless this delete runs first; deleteRecipeStep does the same for
     * steps.
     */
    @Query("""DELETE FROM recipe_ingredients WHERE recipe_id = :recipeId""")
    abstract suspend fun deleteRecipeIngredient(recipeId: Long)

    @Query("""DELETE FROM recipe_steps WHERE recipe_id = :recipeId""")
    abstract suspend fun deleteRecipeStep(recipeId: Long)

    /**
     * Emits null while the user has no mark for the recipe, then emits the mark once one is
     * stored.
     */
    @Query("""SELECT * FROM recipe_marks WHERE uid = :uid AND recipe_id = :recipeId""")
    abstract fun getRecipeMark(uid: Long, recipeId: Long): Flow<CachedRecipeMark?>

    /**
     * A zero or negative bound turns that side of the filter off. With the defaults 0 and 5 only
     * favor <= 5 applies; min 3 with max 0 returns favor 3 and above; min 2 with max 4 returns 2
     * through 4. Newest marks come first.
     */
    @Query(
        """SELECT * FROM recipe_marks WHERE uid = :uid
        AND (:minRating = 0 OR :minRating < 0 OR favor >= :minRating)
        AND (:maxRating = 0 OR :maxRating < 0 OR favor <= :maxRating)
        ORDER BY created_at DESC"""
    )
    abstract fun getRecipeMarkList(uid: Long, minRating: Int = 0, maxRating: Int = 5): Flow<List<CachedRecipeMark>>

    /**
     * REPLACE means a mark with the same key overwrites the earlier rating instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecipeMark(items: List<CachedRecipeMark>)

    @Query(
        """
        DELETE FROM recipe_marks WHERE uid = :uid
        """
    )
    abstract suspend fun clearMarkListFromUser(uid: Long)
    @Query(
        """
        DELETE FROM recipe_marks WHERE recipe_id IN (:recipeIds)
        """
    )
    /**
     * Removes the marks on these recipes for every user, not for a single uid.
     */
    abstract suspend fun deleteRecipeMark(recipeIds: List<Long>)
}
