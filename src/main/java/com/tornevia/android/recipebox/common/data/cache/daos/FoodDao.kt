/*
 * Room access for the food and custom_food tables: catalog foods are searched by name or fetched
 * by id, and custom foods are listed per user, replaced, or deleted by id.
 */
package com.tornevia.android.recipebox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedCustomFood
import com.tornevia.android.recipebox.common.data.cache.model.older.CachedFood
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FoodDao {
    @Query("SELECT * FROM food")
    abstract fun getAllFoods(): Flow<List<CachedFood>>

    @Query("SELECT * FROM food WHERE name like :name")
    abstract fun searchFood(name: String): Flow<List<CachedFood>>

    /**
     * An empty or whitespace-only name returns every food. Any other name is wrapped in %, so
     * SQLite LIKE matches it anywhere and ignores ASCII case: "rice" becomes "%rice%" and matches
     * "Brown Rice". A % or _ typed in the name also acts as a wildcard.
     */
    fun searchFoodsByName(name: String): Flow<List<CachedFood>> = if (name.isBlank()) {
        getAllFoods()
    } else {
        searchFood("%$name%")
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertFoods(items: List<CachedFood>)

    @Query("SELECT * FROM food WHERE id = :id")
    abstract suspend fun getFood(id: Long): CachedFood?

    @Query("SELECT * FROM custom_food WHERE uid = :uid")
    abstract fun getCustomFoods(uid: Long): Flow<List<CachedCustomFood>>

    /**
     * Not suspend, unlike the other writes here, so it runs on the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCustomFoods(items: List<CachedCustomFood>)

    @Query("DELETE FROM custom_food WHERE id IN (:ids)")
    abstract fun deleteCustomFoods(ids: List<Long>)
}
