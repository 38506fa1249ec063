/*
 * Wires the local cache for Hilt. Each LocalDataSource interface is bound to its Room-backed
 * implementation. The companion provides one RecipeBoxDatabase for the whole app, and every DAO is
 * taken from that same instance.
 */
package com.tornevia.android.recipebox.common.data.di

import android.content.Context
import androidx.room.Room
import com.tornevia.android.recipebox.common.data.cache.CollectionLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.CollectionRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.CommonLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.CommonRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.MealPlanLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.MealPlanRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.PantryLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.PantryRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.RecipeBoxDatabase
import com.tornevia.android.recipebox.common.data.cache.RecipeLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.RecipeRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.ShoppinglistLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.ShoppinglistRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.StoreLocalDataSource
import com.tornevia.android.recipebox.common.data.cache.StoreRoomDataSource
import com.tornevia.android.recipebox.common.data.cache.dao.CollectionDao
import com.tornevia.android.recipebox.common.data.cache.dao.MealPlanDao
import com.tornevia.android.recipebox.common.data.cache.dao.PantryDao
import com.tornevia.android.recipebox.common.data.cache.dao.RecipeDao
import com.tornevia.android.recipebox.common.data.cache.dao.ShoppinglistDao
import com.tornevia.android.recipebox.common.data.cache.dao.StoreDao
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CacheModule {
    @Binds
    abstract fun bindCache(cache: CommonRoomDataSource): CommonLocalDataSource

    @Binds
    abstract fun bindCollectionCache(cache: CollectionRoomDataSource): CollectionLocalDataSource

    @Binds
    abstract fun bindFoodCache(cache: StoreRoomDataSource): StoreLocalDataSource

    @Binds
    abstract fun bindMealPlanCache(cache: MealPlanRoomDataSource): MealPlanLocalDataSource

    @Binds
    abstract fun bindPantryCache(cache: PantryRoomDataSource): PantryLocalDataSource

    @Binds
    abstract fun bindRecipeCache(cache: RecipeRoomDataSource): RecipeLocalDataSource

    @Binds
    abstract fun bindShoppinglistCache(cache: ShoppinglistRoomDataSource): ShoppinglistLocalDataSource

    companion object {
        @Provides
        @Singleton
        fun provideDatabase(@ApplicationContext context: Context): RecipeBoxDatabase =
            Room
                .databaseBuilder(context, RecipeBoxDatabase::class.java, "bookbox.db")
                .fallbackToDestructiveMigration()
                .build()

        /**
         * DAO providers are unscoped, but each one only asks the singleton database for its DAO.
         */
        @Provides
        fun providePantryDao(database: RecipeBoxDatabase): PantryDao = database.pantryDao()

        @Provides
        fun provideShoppinglistDao(database: RecipeBoxDatabase): ShoppinglistDao = database.shoppinglistDao()

        @Provides
        fun provideRecipoDao(database: RecipeBoxDatabase): RecipeDao = database.recipeDao()

        @Provides
        fun provideCollectionDao(database: RecipeBoxDatabase): CollectionDao = database.collectionDao()

        @Provides
        fun provideStoreDao(database: RecipeBoxDatabase): StoreDao = database.storeDao()

        /**
         * A new DAO needs an accessor on RecipeBoxDatabase and a provider like these before it can
         * be injected.
         */
        @Provides
        fun provideMealPlanDao(database: RecipeBoxDatabase): MealPlanDao = database.mealPlanDao()
    }
}
