/*
 * Serves recipes and per-user recipe marks from the Room database, mostly by handing DAO flows
 * straight through. The marked list joins two DAO flows in memory, so recipes and marks are read
 * separately and matched by recipe id. Multi-step writes run inside database.withTransaction, so
 * recipes, marks, steps and ingredients change together. storeRecipeListOfMarked calls
 * storeRecipes from inside its own transaction, so both sets of writes belong to one unit.
 */
package com.tornevia.android.recipebox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.recipebox.common.data.cache.dao.RecipeDao
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeMark
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithDetail
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.RecipeFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class RecipeRoomDataSource @Inject constructor(
    private val database: RecipeBoxDatabase,
    private val dao: RecipeDao
) : RecipeLocalDataSource {

    override fun getAllRecipe(): Flow<List<CachedRecipe>> {
        return dao.getRecipeList()
    }

    override fun getRecipeListOfMarked(
        uid: Long,
        filter: RecipeFilter
    ): Flow<List<CachedRecipeWithMark>> {
        // A non-blank name is wrapped in percent signs for SQL LIKE matching, so "soup" becomes
        // "%soup%"; a blank name is passed as an empty string.
        val queryText = if (filter.nameQuery.isNotBlank()) {
            "%${filter.nameQuery}%"
        } else {
            ""
        }
        val recipeListFlow = dao.getRecipeList(queryText)
        val markListFlow = dao.getRecipeMarkList(uid, filter.minRating, filter.maxRating)
        // combine emits only after both flows have emitted once, then again on each later emission
        // from either flow. The join keeps only recipes that have a mark in the rating range.
        return combine(recipeListFlow, markListFlow) { recipeList, markList ->
            coverToRecipeWithMark(recipeList, markList, true)
        }
    }

    override suspend fun storeRecipes(
        recipes: List<CachedRecipeWithMark>,
        ignore: Boolean
    ) {
        val onlyRecipes = recipes.map { it.recipe }
        // Entries without a mark are skipped here, but their recipes are still stored.
        val marks = recipes.mapNotNull { it.mark }
        database.withTransaction {
            // Recipes are written before marks inside the same transaction; ignore only chooses
            // which DAO insert call is used.
            if (ignore) dao.insertRecipesIgnore(onlyRecipes)
            else dao.insertRecipes(onlyRecipes)
            dao.insertRecipeMark(marks)
        }
    }

    override suspend fun storeRecipeListOfMarked(
        items: List<CachedRecipeWithMark>,
        needReset: Boolean
    ) {
        database.withTransaction {
            if (needReset) {
                // The user id comes from the first item's mark, so an empty list or a first item
                // without a mark clears marks for uid 0.
                val uid = items.firstOrNull()?.mark?.uid ?: 0L
                dao.clearMarkListFromUser(uid)
            }
            storeRecipes(items, false)
        }
    }

    override suspend fun storeRecipeMark(mark: CachedRecipeMark) {
        dao.insertRecipeMark(listOf(mark))
    }

    override suspend fun deleteRecipeMark(uid: Long, recipeIds: List<Long>) {
        return dao.deleteRecipeMark(recipeIds)
    }

    override fun getRecipeMarkStream(uid: Long, recipeId: Long): Flow<CachedRecipeMark?> {
        return dao.getRecipeMark(uid, recipeId)
    }

    override suspend fun getRecipeDetail(id: Long): CachedRecipeWithDetail? {
        return dao.getRecipe(id)
    }

    override suspend fun storeRecipeDetail(recipe: CachedRecipeWithDetail) {
        database.withTransaction {
            val recipeId = recipe.recipe.id

            // A detail without a mark removes any stored mark for that recipe id, so the cache
            // reflects the absence.
            if (recipe.mark != null) {
                dao.insertRecipeMark(listOf(recipe.mark))
            } else {
                dao.deleteRecipeMark(listOf(recipeId))
            }

            // Old steps and ingredients are deleted first, so the new lists replace them instead
            // of being merged with stale rows.
            dao.deleteRecipeStep(recipeId)
            dao.deleteRecipeIngredient(recipeId)
            dao.insertRecipeAggregate(
                recipe = recipe.recipe,
                ingredients = recipe.ingredients,
                steps = recipe.steps
            )
        }
    }

    private fun coverToRecipeWithMark(
        recipes: List<CachedRecipe>,
        marks: List<CachedRecipeMark>,
        filterMe: Boolean
    ): List<CachedRecipeWithMark> {
        return if (filterMe) {
            // Output follows the order of marks. With recipes 1 and 2 and marks for recipes 2 and
            // 5, the result is one item pairing recipe 2 with its mark. The !! cannot fail because
            // containsKey was checked first.
            val map = recipes.associateBy { it.id }
            marks.filter { map.containsKey(it.recipeId) }.map {
                CachedRecipeWithMark(
                    recipe = map[it.recipeId]!!,
                    mark = it
                )
            }
        } else {
            recipes.map {
                // Every recipe is kept and paired with its first matching mark, or null if none
                // matches; each recipe scans the whole mark list.
                val mark = marks.firstOrNull { mark -> mark.recipeId == it.id }
                CachedRecipeWithMark(
                    recipe = it,
                    mark = mark
                )
            }
        }
    }
}
