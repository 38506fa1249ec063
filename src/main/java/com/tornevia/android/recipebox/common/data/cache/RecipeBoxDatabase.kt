/*
 * Declares the Room database behind the local cache: the annotation lists every table and the one
 * view, and the abstract class exposes six DAOs. Room generates the concrete subclass. Data
 * sources receive both this database and a DAO, and they use the database only to run multi-step
 * writes in a transaction.
 */
package com.tornevia.android.recipebox.common.data.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregateView
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTag
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTagSquare
import com.tornevia.android.recipebox.common.data.cache.model.CachedDefaultStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanPrepareLog
import com.tornevia.android.recipebox.common.data.cache.model.CachedPantryItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglist
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistItem
import com.tornevia.android.recipebox.common.data.cache.model.CachedStore
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreFood
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTag
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTagSquare
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipeCrossRef
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedRecipeCollection
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeIngredient
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeMark
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeStep
import com.tornevia.android.recipebox.common.data.cache.dao.CollectionDao
import com.tornevia.android.recipebox.common.data.cache.dao.MealPlanDao
import com.tornevia.android.recipebox.common.data.cache.dao.PantryDao
import com.tornevia.android.recipebox.common.data.cache.dao.RecipeDao
import com.tornevia.android.recipebox.common.data.cache.dao.ShoppinglistDao
import com.tornevia.android.recipebox.common.data.cache.dao.StoreDao

/**
 * Twenty entity classes and one view make up the schema. Adding, removing or changing any of them
 * changes the schema Room checks when it opens the database. The version must then rise with a
 * matching migration, or opening fails unless the builder allows a destructive fallback. Because
 * exportSchema is false, no schema JSON is written, so there is no saved history to write
 * migrations against.
 */
@Database(
    entities = [
        CachedRecipe::class,
        CachedRecipeIngredient::class,
        CachedRecipeStep::class,
        CachedRecipeMark::class,
        CachedPantryItem::class,
        CachedMealPlanItem::class,
        CachedMealPlanPrepareLog::class,
        CachedShoppinglist::class,
        CachedShoppinglistItem::class,
        CachedStore::class,
        CachedStoreTag::class,
        CachedStoreTagSquare::class,
        CachedDefaultStore::class,
        CachedFood::class,
        CachedCustomFood::class,
        CachedCustomFoodTag::class,
        CachedCustomFoodTagSquare::class,
        CachedStoreFood::class,
        CachedRecipeCollection::class,
        CachedCollectionRecipeCrossRef::class,
    ],
    views = [CachedCustomFoodAggregateView::class],
    version = 1,
    exportSchema = false,
)
abstract class RecipeBoxDatabase: RoomDatabase() {
    /**
     * Room's generated subclass implements each accessor, and each returns a DAO bound to this
     * database, so DAO queries run inside the database's withTransaction blocks.
     */
    abstract fun recipeDao(): RecipeDao
    abstract fun pantryDao(): PantryDao
    abstract fun mealPlanDao(): MealPlanDao
    abstract fun shoppinglistDao(): ShoppinglistDao
    abstract fun collectionDao(): CollectionDao
    abstract fun storeDao(): StoreDao
}
