package com.tornevia.android.recipebox.common.data.cache

import androidx.room.RoomDatabase
import com.tornevia.android.recipebox.common.data.cache.dao.CollectionDao
import com.tornevia.android.recipebox.common.data.cache.dao.MealPlanDao
import com.tornevia.android.recipebox.common.data.cache.dao.PantryDao
import com.tornevia.android.recipebox.common.data.cache.dao.RecipeDao
import com.tornevia.android.recipebox.common.data.cache.dao.ShoppinglistDao
import com.tornevia.android.recipebox.common.data.cache.dao.StoreDao

/**
 * Room generates the DAO accessors. Data sources wrap multi-step DAO writes in this database's
 * withTransaction so they commit together.
 */
abstract class RecipeBoxDatabase: RoomDatabase() {
    abstract fun recipeDao(): RecipeDao
    abstract fun pantryDao(): PantryDao
    abstract fun mealPlanDao(): MealPlanDao
    abstract fun shoppinglistDao(): ShoppinglistDao
    abstract fun collectionDao(): CollectionDao
    abstract fun storeDao(): StoreDao
}
