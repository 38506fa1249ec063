/*
 * Room access to recipe collections and the recipes inside them. Collections are scoped by the uid
 * column, and their recipes by collectionId. The Flow queries re-emit whenever those tables
 * change, so writes made through the upsert and delete methods reach observers on their own.
 */
package com.tornevia.android.recipebox.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.tornevia.android.recipebox.data.model.CollectionRecipe
import com.tornevia.android.recipebox.data.model.RecipeCollection
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionDao {
    /**
     * Upsert inserts new rows and updates rows whose primary key already exists.
     */
    @Upsert
    suspend fun insertCollections(items: List<RecipeCollection>)

    @Query("DELETE FROM collections WHERE id = :id")
    suspend fun deleteCollection(id: Long)

    /**
     * Removes every collection for one uid, for example to reset local data for that user.
     */
    @Query("DELETE FROM collections WHERE uid = :uid")
    suspend fun clearCollections(uid: Long)

    @Query("SELECT * FROM collections WHERE uid = :uid")
    fun getCollectionsFlow(uid: Long): Flow<List<RecipeCollection>>

    @Upsert
    suspend fun insertRecipes(items: List<CollectionRecipe>)

    /**
     * Deletes by row id, across any collection.
     */
    @Query("DELETE FROM collection_recipes WHERE id IN (:ids)")
    suspend fun deleteRecipes(ids: List<Long>)

    /**
     * Empties one collection by its key and leaves the collection row in place.
     */
    @Query("DELETE FROM collection_recipes WHERE collectionId = :collectionId")
    suspend fun clearCollectionRecipes(collectionId: Long)

    @Query("SELECT * FROM collection_recipes WHERE collectionId = :collectionId")
    fun getCollectionRecipesFlow(collectionId: Long): Flow<List<CollectionRecipe>>
}
