/*
 * Declares the app's Room database. It lists thirteen entity tables, uses DatabaseTypeConverters
 * for Date and RecipeDifficulty columns, and exposes one DAO per feature area: recipes, topics,
 * paging keys, collections, pantry, shopping lists and plans. create builds the database file and
 * registers the 1→2 migration, so a device that still has the version-1 schema is upgraded in
 * place rather than failing to open. exportSchema is off, so no schema JSON is written at build
 * time.
 */
package com.tornevia.android.recipebox.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tornevia.android.recipebox.data.db.CollectionDao
import com.tornevia.android.recipebox.data.db.PantryDao
import com.tornevia.android.recipebox.data.db.RecipeDao
import com.tornevia.android.recipebox.data.db.RegularPlanDao
import com.tornevia.android.recipebox.data.db.RemoteKeysDao
import com.tornevia.android.recipebox.data.db.ShoppingListDao
import com.tornevia.android.recipebox.data.db.TopicDao
import com.tornevia.android.recipebox.data.model.CollectionRecipe
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.data.model.PendingPantryItem
import com.tornevia.android.recipebox.data.model.PendingShoppingListItem
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.data.model.RemoteKeys
import com.tornevia.android.recipebox.data.model.SavedRecipe
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.data.model.TopicRecipe

@Database(
    entities = [Recipe::class, Topic::class, TopicRecipe::class,
        RemoteKeys::class, SavedRecipe::class, RecipeCollection::class,
        CollectionRecipe::class, PantryItem::class, PendingPantryItem::class,
        ShoppingList::class, ShoppingListItem::class, PendingShoppingListItem::class,
        RegularPlan::class],
    version = 2,
    exportSchema = false)
/**
 * Makes the Date and RecipeDifficulty converters available to every entity and DAO query in this
 * database.
 */
@TypeConverters(DatabaseTypeConverters::class)
abstract class RecipeDatabase: RoomDatabase(){
    abstract fun recipeDao(): RecipeDao
    abstract fun topicDao(): TopicDao
    abstract fun remoteKeysDao(): RemoteKeysDao
    abstract fun collectionDao(): CollectionDao
    abstract fun pantryDao(): PantryDao
    abstract fun shoppingListDao(): ShoppingListDao
    abstract fun regularPlanDao(): RegularPlanDao

    companion object {
        /**
         * Each call builds a new database object on the named file, so callers should share one
         * instance instead of calling this repeatedly.
         */
        fun create(context: Context): RecipeDatabase{
            // Without MIGRATION_1_2, opening a version-1 file at version 2 would fail, because no
            // destructive fallback is configured.
            return Room.databaseBuilder(
                context, RecipeDatabase::class.java,
                "recipe_manager_database"
            ).addMigrations(MIGRATION_1_2).build()
        }
    }
}
