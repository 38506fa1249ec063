/*
 * Implements the collection cache on Room through CollectionDao and RecipeDao, wrapping multi-step
 * writes in database transactions so that a reset and its refill, or a collection's link removal
 * and its deletion, commit together. The recipe stream combines the collection's recipe rows with
 * the user's mark list, so it emits again whenever either source changes. Storing collection
 * recipes writes the recipe rows through RecipeLocalDataSource before it writes the
 * cross-reference rows.
 */
package com.tornevia.android.recipebox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.recipebox.common.data.cache.dao.CollectionDao
import com.tornevia.android.recipebox.common.data.cache.dao.RecipeDao
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipe
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipeCrossRef
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedRecipeCollection
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithMark
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CollectionRoomDataSource @Inject constructor(
    private val database: RecipeBoxDatabase,
    private val dao: CollectionDao,
    private val recipeDao: RecipeDao,
    private val recipeDataSource: RecipeLocalDataSource): CollectionLocalDataSource {

    override fun getCollectionListStream(uid: Long): Flow<List<CachedRecipeCollection>> =
        dao.getCollectionListOfUser(uid)

    override suspend fun getCollection(id: Long): CachedRecipeCollection? =
        dao.getCollection(id)

    override suspend fun storeCollectionList(items: List<CachedRecipeCollection>,
                                             needReset: Boolean, ignore: Boolean) {
        database.withTransaction {
            // The reset runs in the same transaction as the insert, so the emptied table is never
            // committed without the new rows.
            if (needReset) dao.deleteAllCollection()
            // ignore only chooses which DAO insert runs and has no effect on the reset above.
            when (ignore) {
                true -> dao.insertIgnoreCollectionList(items)
                else -> dao.insertCollectionList(items)
            }
        }
    }

    override suspend fun deleteCollection(id: Long) {
        database.withTransaction {
            // The collection's recipe links are cleared before the collection row is removed, and
            // both steps share one transaction.
            dao.clearCollection(id)
            dao.deleteCollection(id)
        }
    }

    override suspend fun updateCollection(id: Long, name: String,
                                          modify: String) {
        dao.updateCollection(id, name, modify)
    }

    override fun getRecipesOfCollectionStream(uid: Long, collectionId: Long): Flow<List<CachedCollectionRecipe>> =
        dao.getRecipes(collectionId).combine(recipeDao.getRecipeMarkList(uid)) {
                recipes, marks ->
            // Attach the user's mark for each recipe, if there is one
            recipes.map { item ->
                item.copy(mark = marks.firstOrNull {
                    // For each recipe the first mark matching both recipe id and uid wins, and no
                    // match gives null; for example, recipes 1 and 2 with one mark for recipe 2
                    // give recipe 1 a null mark.
                    it.recipeId == item.recipe.id && it.uid == uid
                })
            }
        }

    override suspend fun storeCollectionRecipes(recipes: List<CachedRecipeWithMark>,
                                                crossRef: List<CachedCollectionRecipeCrossRef>,
                                                needReset: Boolean) {
        database.withTransaction {
            // Returning from the lambda ends the transaction early, so an empty crossRef list
            // causes no reset and no writes.
            val collectionId = crossRef.firstOrNull()?.collectionId ?: return@withTransaction
            if (needReset) {
                dao.clearCollection(collectionId)
            }
            // Recipe rows are stored before the links that refer to them, inside the same
            // transaction.
            recipeDataSource.storeRecipes(recipes, false)
            dao.insertRecipes(crossRef)
        }
    }

    override suspend fun deleteRecipesOfCollection(collectionId: Long, recipeIds: List<Long>) {
        // This is a single DAO call with no explicit transaction.
        dao.deleteRecipes(collectionId, recipeIds)
    }
}
