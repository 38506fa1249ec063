/*
 * Room data access for recipe collections and the cross-reference rows that link a collection to
 * its recipes. Reads by user or collection id return Flows that Room re-emits when the queried
 * tables change, and writes are suspend calls. Deleting a collection row and deleting its
 * cross-reference rows are separate calls, so a caller that needs both must run each.
 */
package com.tornevia.android.recipebox.common.data.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipe
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipeCrossRef
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedRecipeCollection
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CollectionDao {
    @Query(
        """
        SELECT * FROM collections WHERE uid = :uid
        """
    )
    /**
     * Re-emits the user's full list whenever the collections table changes; an unknown uid gives
     * an empty list, not null.
     */
    abstract fun getCollectionListOfUser(uid: Long): Flow<List<CachedRecipeCollection>>

    @Query(
        """
        SELECT * FROM collections WHERE id = :id
        """
    )
    /**
     * Returns null when no collection has this id.
     */
    abstract suspend fun getCollection(id: Long): CachedRecipeCollection?

    @Query(
        """
        DELETE FROM collections WHERE id = :id
        """
    )
    abstract suspend fun deleteCollection(id: Long)

    @Query(
        """
        DELETE FROM collections WHERE uid = :uid
        """
    )
    /**
     * Removes only the collections owned by this user, whereas deleteAllCollection empties the
     * table for every owner.
     */
    abstract suspend fun deleteCollectionByUid(uid: Long)

    @Query(
        """
        DELETE FROM collection_recipes_cross_ref WHERE collection_id = :collectionId
        """
    )
    /**
     * Unlinks every recipe from the collection but leaves the collection row and the recipe rows
     * in place.
     */
    abstract suspend fun clearCollection(collectionId: Long)

    @Query(
        """
        DELETE FROM collection_recipes_cross_ref WHERE recipe_id = :recipeId
        """
    )
    /**
     * Removes this recipe from every collection in one statement, whichever collection it was
     * linked to.
     */
    abstract suspend fun clearRecipe(recipeId: Long)

    @Query(
        """
        DELETE FROM collections
        """
    )
    abstract suspend fun deleteAllCollection()

    /**
     * With ABORT a duplicate key throws and the whole list insert rolls back;
     * insertIgnoreCollectionList instead skips conflicting rows and keeps the rest.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertCollectionList(items: List<CachedRecipeCollection>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertIgnoreCollectionList(items: List<CachedRecipeCollection>)

    @Transaction
    @Query(
        """
        SELECT * FROM collection_recipes_cross_ref where collection_id = :collectionId
        """
    )
    abstract fun getRecipes(collectionId: Long): Flow<List<CachedCollectionRecipe>>

    @Query(
        """
        DELETE FROM collection_recipes_cross_ref WHERE collection_id = :collectionId AND recipe_id IN (:recipeIds)
        """
    )
    /**
     * Removes only this collection's links to the listed recipes, so the same recipes stay linked
     * to other collections.
     */
    abstract suspend fun deleteRecipes(collectionId: Long, recipeIds: List<Long>)

    @Delete
    abstract suspend fun deleteRecipesByCross(items: List<CachedCollectionRecipeCrossRef>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertRecipes(items: List<CachedCollectionRecipeCrossRef>)

    @Query(
        """
        UPDATE collections SET name = :name, modified_at = :modify WHERE id = :id
        """
    )
    /**
     * Overwrites name and modified_at in one statement; modify is stored exactly as the text
     * passed in.
     */
    abstract suspend fun updateCollection(id: Long, name: String, modify: String)
}
