/*
 * Defines the on-device SQLite schema of twenty tables and one view, and the Room plumbing that
 * opens, checks, clears and serves it. createOpenHelper wraps a RoomOpenHelper delegate whose
 * callbacks create or drop the schema, compare an existing file against the expected layout, and
 * hand the opened database to the invalidation tracker. createInvalidationTracker lists which
 * tables, and which base table behind the view, report writes to observers. clearAllTables empties
 * every table in one transaction, and the six DAO accessors each lazily build one DAO instance
 * that shares this database object.
 */
package com.tornevia.android.recipebox.common.data.cache;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.tornevia.android.recipebox.common.data.cache.dao.CollectionDao;
import com.tornevia.android.recipebox.common.data.cache.dao.CollectionDao_Impl;
import com.tornevia.android.recipebox.common.data.cache.dao.MealPlanDao;
import com.tornevia.android.recipebox.common.data.cache.dao.MealPlanDao_Impl;
import com.tornevia.android.recipebox.common.data.cache.dao.PantryDao;
import com.tornevia.android.recipebox.common.data.cache.dao.PantryDao_Impl;
import com.tornevia.android.recipebox.common.data.cache.dao.RecipeDao;
import com.tornevia.android.recipebox.common.data.cache.dao.RecipeDao_Impl;
import com.tornevia.android.recipebox.common.data.cache.dao.ShoppinglistDao;
import com.tornevia.android.recipebox.common.data.cache.dao.ShoppinglistDao_Impl;
import com.tornevia.android.recipebox.common.data.cache.dao.StoreDao;
import com.tornevia.android.recipebox.common.data.cache.dao.StoreDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema is spelled out several times: in createAllTables, in dropAllTables, in
 * clearAllTables, in onValidateSchema and in the invalidation tracker's table list. Changing a
 * table therefore means changing every copy together, along with the identity hash written to
 * room_master_table and passed to RoomOpenHelper. A copy left behind makes validation fail on
 * open, or leaves a table uncleared or unobserved.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeBoxDatabase_Impl extends RecipeBoxDatabase {
  // Each DAO field starts null and is set once, inside synchronized(this), by its accessor.
  // volatile lets the unlocked first check in that accessor see a fully built instance that
  // another thread wrote.
  private volatile RecipeDao _recipeDao;

  private volatile PantryDao _pantryDao;

  private volatile MealPlanDao _mealPlanDao;

  private volatile ShoppinglistDao _shoppinglistDao;

  private volatile CollectionDao _collectionDao;

  // As with the other five fields, this one is written only by its accessor below and never reset,
  // so one StoreDao instance serves this database for its whole life.
  private volatile StoreDao _storeDao;

  // RoomDatabase calls this while it is being set up. It only builds the helper; the schema
  // callbacks in the delegate run later, when the database is first opened through the returned
  // helper.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the version stored in
    // the file to decide between creating the schema, running migrations, or a plain open. The two
    // strings passed after the delegate are the identity hashes it checks against
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs on a new file and again after dropAllTables during a destructive migration. Every
      // column is NOT NULL and none has a default, so each insert must supply a value for every
      // column.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // recipes is keyed by recipe_id alone. Its energy, protein, fat and carb columns are
        // INTEGER here, while the foods table keeps columns of the same names as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipes` (`recipe_id` INTEGER NOT NULL, `owner_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `cover` TEXT NOT NULL, `description` TEXT NOT NULL, `cookTime` INTEGER NOT NULL, `sourceName` TEXT NOT NULL, `sourceUrl` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `forkedRecipeId` INTEGER NOT NULL, `energy` INTEGER NOT NULL, `protein` INTEGER NOT NULL, `fat` INTEGER NOT NULL, `carb` INTEGER NOT NULL, PRIMARY KEY(`recipe_id`))");
        // Ingredients, steps and marks point at a recipe through a plain recipe_id column with no
        // foreign key or index. The database itself therefore neither requires the recipe to exist
        // nor deletes these rows together with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_ingredients` (`id` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `quantity` REAL NOT NULL, `unit` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // recipe_steps is keyed by its own id. Step order is not held in any column, so any
        // ordering comes from the queries that read it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_steps` (`id` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `headCover` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Marks are keyed by their own id, so several rows may share the same uid and recipe_id
        // pair. favor is stored as INTEGER and created_at as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_marks` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `favor` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // pantry_items is keyed by itemId rather than id, so lookups and deletes by key have to
        // use that column name. quantity is REAL, while the dates are kept as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pantry_items` (`itemId` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `quantity` REAL NOT NULL, `unit` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `created` TEXT NOT NULL, `purchaseDate` TEXT NOT NULL, `expiredDate` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        // sid and custom_food_item_id are plain integers with no enforced link to stores or
        // custom_food_items. The store and item names and covers are stored in each row alongside
        // those ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_items` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `date_at` TEXT NOT NULL, `scheduled_for` TEXT NOT NULL, `tag` TEXT NOT NULL, `sid` INTEGER NOT NULL, `storeName` TEXT NOT NULL, `storeCover` TEXT NOT NULL, `custom_food_item_id` INTEGER NOT NULL, `itemName` TEXT NOT NULL, `itemCover` TEXT NOT NULL, `item_type` INTEGER NOT NULL, `rating` REAL NOT NULL, `remark` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` REAL NOT NULL, `unit` TEXT NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The prepare-log table repeats all eighteen meal_plan_items columns and adds
        // meal_plan_item_id, log_type and log_at. That gives the twenty-one columns
        // onValidateSchema expects for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_prepare_logs` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `date_at` TEXT NOT NULL, `scheduled_for` TEXT NOT NULL, `tag` TEXT NOT NULL, `sid` INTEGER NOT NULL, `storeName` TEXT NOT NULL, `storeCover` TEXT NOT NULL, `custom_food_item_id` INTEGER NOT NULL, `itemName` TEXT NOT NULL, `itemCover` TEXT NOT NULL, `item_type` INTEGER NOT NULL, `rating` REAL NOT NULL, `remark` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` REAL NOT NULL, `unit` TEXT NOT NULL, `created` TEXT NOT NULL, `meal_plan_item_id` INTEGER NOT NULL, `log_type` INTEGER NOT NULL, `log_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // childrenCount is a stored column, not computed from shoppinglist_items. Whatever writes
        // items must update it too if the two are meant to agree.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shoppinglist` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `list_name` TEXT NOT NULL, `created` TEXT NOT NULL, `childrenCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // amount is TEXT, unlike the REAL quantity columns in other tables. is_checked holds a
        // boolean as INTEGER, and list_id carries no foreign key to shoppinglist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shoppinglist_items` (`id` INTEGER NOT NULL, `list_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, `recipeId` INTEGER NOT NULL, `recipeName` TEXT NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A store keeps its rating, logCount and amount as stored values next to its descriptive
        // columns; nothing here derives them from other tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `cover` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `rating` REAL NOT NULL, `remark` TEXT NOT NULL, `logCount` INTEGER NOT NULL, `amount` REAL NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // store_tags rows link to a store through store_id and keep their own count. Like the rest
        // of the schema, they have no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_tags` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // store_tags_square is keyed by the name text itself, so a second row with an equal name
        // conflicts with the first instead of adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_tags_square` (`name` TEXT NOT NULL, `child_count` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // default_stores has no uid column, unlike stores, and carries name_cn, name_en and an
        // INTEGER ordinal.
        db.execSQL("CREATE TABLE IF NOT EXISTS `default_stores` (`id` INTEGER NOT NULL, `cover` TEXT NOT NULL, `name_cn` TEXT NOT NULL, `name_en` TEXT NOT NULL, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // foods stores quantity as INTEGER but every nutrient column from energy to vc as TEXT.
        // Numeric comparison or summing of those columns in SQL needs an explicit cast.
        db.execSQL("CREATE TABLE IF NOT EXISTS `foods` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `alias` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `unit` TEXT NOT NULL, `energy` TEXT NOT NULL, `protein` TEXT NOT NULL, `carb` TEXT NOT NULL, `fat` TEXT NOT NULL, `df` TEXT NOT NULL, `sugar` TEXT NOT NULL, `satFat` TEXT NOT NULL, `traFat` TEXT NOT NULL, `chol` TEXT NOT NULL, `ca` TEXT NOT NULL, `cu` TEXT NOT NULL, `fe` TEXT NOT NULL, `mg` TEXT NOT NULL, `mn` TEXT NOT NULL, `p` TEXT NOT NULL, `k` TEXT NOT NULL, `na` TEXT NOT NULL, `zn` TEXT NOT NULL, `vc` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // custom_food_items is the base table of the custom_food_aggregate view created below. The
        // invalidation tracker maps changes here to that view.
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_food_items` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `storeName` TEXT NOT NULL, `storeCover` TEXT NOT NULL, `cover` TEXT NOT NULL, `name` TEXT NOT NULL, `rating` REAL NOT NULL, `price` REAL NOT NULL, `remark` TEXT NOT NULL, `logCount` INTEGER NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // custom_food_tags mirrors store_tags, linking to an item through item_id instead of
        // store_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_food_tags` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Like store_tags_square, this table is keyed by the name text, so each tag name appears
        // at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_food_tags_square` (`name` TEXT NOT NULL, `child_count` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // store_foods has only its two key columns, which together form the primary key. Each
        // storeId and foodId pair can therefore appear once, and a repeated pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_foods` (`storeId` INTEGER NOT NULL, `foodId` INTEGER NOT NULL, PRIMARY KEY(`storeId`, `foodId`))");
        // collections keeps recipeCount as a stored number beside two TEXT timestamps; it is not
        // counted from the cross-reference table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `name` TEXT NOT NULL, `recipeCount` INTEGER NOT NULL, `created` TEXT NOT NULL, `modified_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The cross-reference uses its own cr_id key and has no unique constraint on collection_id
        // and recipe_id. The same pair can therefore be stored twice under different cr_id values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_recipes_cross_ref` (`cr_id` INTEGER NOT NULL, `collection_id` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `collection_created` TEXT NOT NULL, PRIMARY KEY(`cr_id`))");
        // Unlike the tables, this statement has no IF NOT EXISTS, so it succeeds only when the
        // view is absent, as on a new file or after dropAllTables. Its exact SQL text is what
        // onValidateSchema compares later.
        db.execSQL("CREATE VIEW `custom_food_aggregate` AS SELECT * FROM custom_food_items");
        // room_master_table records the schema identity that RoomOpenHelper reads back on later
        // opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps the table at a single row, overwritten rather than
        // duplicated. The hash written here must equal the first hash passed to RoomOpenHelper
        // below, or later opens are refused.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c54417816963f161dea474b009f360b0')");
      }

      // Runs during a destructive migration. It removes every table and the view with all their
      // data, then lets each registered callback react through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No foreign keys link these tables, so the drop order cannot violate a constraint, and IF
        // EXISTS lets a partly built file be dropped without errors.
        db.execSQL("DROP TABLE IF EXISTS `recipes`");
        db.execSQL("DROP TABLE IF EXISTS `recipe_ingredients`");
        db.execSQL("DROP TABLE IF EXISTS `recipe_steps`");
        db.execSQL("DROP TABLE IF EXISTS `recipe_marks`");
        db.execSQL("DROP TABLE IF EXISTS `pantry_items`");
        db.execSQL("DROP TABLE IF EXISTS `meal_plan_items`");
        db.execSQL("DROP TABLE IF EXISTS `meal_plan_prepare_logs`");
        db.execSQL("DROP TABLE IF EXISTS `shoppinglist`");
        db.execSQL("DROP TABLE IF EXISTS `shoppinglist_items`");
        db.execSQL("DROP TABLE IF EXISTS `stores`");
        db.execSQL("DROP TABLE IF EXISTS `store_tags`");
        db.execSQL("DROP TABLE IF EXISTS `store_tags_square`");
        db.execSQL("DROP TABLE IF EXISTS `default_stores`");
        db.execSQL("DROP TABLE IF EXISTS `foods`");
        db.execSQL("DROP TABLE IF EXISTS `custom_food_items`");
        db.execSQL("DROP TABLE IF EXISTS `custom_food_tags`");
        db.execSQL("DROP TABLE IF EXISTS `custom_food_tags_square`");
        db.execSQL("DROP TABLE IF EXISTS `store_foods`");
        db.execSQL("DROP TABLE IF EXISTS `collections`");
        db.execSQL("DROP TABLE IF EXISTS `collection_recipes_cross_ref`");
        // The view is dropped after its base table. SQLite checks a view's source only when the
        // view is used, so dropping custom_food_items first does not make this step fail.
        db.execSQL("DROP VIEW IF EXISTS `custom_food_aggregate`");
        // mCallbacks is read once into a local so the loop works on one list. A null list means no
        // callbacks were registered, and the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are told only after all drops have run, so they see an empty file;
            // createAllTables then rebuilds the schema.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called only when a new file has just been created through createAllTables, so these
      // callbacks run against empty, freshly built tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback gets the same connection in registration order; an exception from one
            // stops the rest and propagates out of the open.
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every successful open, after any creation, migration and validation have finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first, so anything reached through this RoomDatabase during tracker
        // setup or the callbacks finds the opened database.
        mDatabase = db;
        // Prepares the tracker's bookkeeping on this connection, so writes to the tables listed in
        // createInvalidationTracker can later be reported to observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run last, after the database field and the tracker are ready, so they can
            // query through this database normally.
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step touches the schema.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops FTS content-sync triggers so migrations can alter tables without them firing. This
        // schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing extra runs here. RoomOpenHelper has already validated the migrated schema through
      // onValidateSchema before calling this.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected description of each table in turn, reads the real one with
      // TableInfo.read, and returns a failed result at the first difference. The message names the
      // table, the entity class, and both descriptions. RoomOpenHelper calls this after migrations
      // and for files without an identity row, and a failed result makes the open fail with an
      // exception.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The map capacity matches the fourteen columns. Each Column gives the name, SQL type, NOT
        // NULL flag, primary-key position and default value. Position 1 marks the single key
        // column and 0 marks every other column.
        final HashMap<String, TableInfo.Column> _columnsTablesRecipes = new HashMap<String, TableInfo.Column>(14);
        // The null default means no DEFAULT clause is expected, matching the CREATE statement. A
        // column given a default in the file would differ here.
        _columnsTablesRecipes.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("cookTime", new TableInfo.Column("cookTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("sourceName", new TableInfo.Column("sourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("modified_at", new TableInfo.Column("modified_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("forkedRecipeId", new TableInfo.Column("forkedRecipeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("energy", new TableInfo.Column("energy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("protein", new TableInfo.Column("protein", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("fat", new TableInfo.Column("fat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipes.put("carb", new TableInfo.Column("carb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, matching the CREATE statement. A foreign key present in the file
        // but not listed here would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesRecipes = new TableInfo("recipes", _columnsTablesRecipes, _foreignKeysTablesRecipes, _indicesTablesRecipes);
        // TableInfo.read inspects the live file. For a table that does not exist, the found side
        // has no columns and cannot equal the expected description.
        final TableInfo _existingTablesRecipes = TableInfo.read(db, "recipes");
        if (!_infoTablesRecipes.equals(_existingTablesRecipes)) {
          // For example, if an installed recipes table lacked carb, the found side would list
          // thirteen columns, equals would fail here, and no later table would be checked at all.
          return new RoomOpenHelper.ValidationResult(false, "recipes(com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipe).\n"
                  + " Expected:\n" + _infoTablesRecipes + "\n"
                  + " Found:\n" + _existingTablesRecipes);
        }
        // recipe_ingredients expects five columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsTablesRecipeIngredients = new HashMap<String, TableInfo.Column>(5);
        _columnsTablesRecipeIngredients.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeIngredients.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeIngredients.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // quantity must have REAL type in the file. A column of the same name declared INTEGER
        // fails the comparison even though SQLite would store the same values in it.
        _columnsTablesRecipeIngredients.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeIngredients.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesRecipeIngredients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesRecipeIngredients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesRecipeIngredients = new TableInfo("recipe_ingredients", _columnsTablesRecipeIngredients, _foreignKeysTablesRecipeIngredients, _indicesTablesRecipeIngredients);
        final TableInfo _existingTablesRecipeIngredients = TableInfo.read(db, "recipe_ingredients");
        if (!_infoTablesRecipeIngredients.equals(_existingTablesRecipeIngredients)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_ingredients(com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeIngredient).\n"
                  + " Expected:\n" + _infoTablesRecipeIngredients + "\n"
                  + " Found:\n" + _existingTablesRecipeIngredients);
        }
        // recipe_steps expects four columns, with content and headCover as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTablesRecipeSteps = new HashMap<String, TableInfo.Column>(4);
        _columnsTablesRecipeSteps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeSteps.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeSteps.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeSteps.put("headCover", new TableInfo.Column("headCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesRecipeSteps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesRecipeSteps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesRecipeSteps = new TableInfo("recipe_steps", _columnsTablesRecipeSteps, _foreignKeysTablesRecipeSteps, _indicesTablesRecipeSteps);
        final TableInfo _existingTablesRecipeSteps = TableInfo.read(db, "recipe_steps");
        if (!_infoTablesRecipeSteps.equals(_existingTablesRecipeSteps)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_steps(com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeStep).\n"
                  + " Expected:\n" + _infoTablesRecipeSteps + "\n"
                  + " Found:\n" + _existingTablesRecipeSteps);
        }
        // recipe_marks expects favor as INTEGER and created_at as TEXT, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsTablesRecipeMarks = new HashMap<String, TableInfo.Column>(5);
        _columnsTablesRecipeMarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeMarks.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeMarks.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeMarks.put("favor", new TableInfo.Column("favor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesRecipeMarks.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesRecipeMarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesRecipeMarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesRecipeMarks = new TableInfo("recipe_marks", _columnsTablesRecipeMarks, _foreignKeysTablesRecipeMarks, _indicesTablesRecipeMarks);
        final TableInfo _existingTablesRecipeMarks = TableInfo.read(db, "recipe_marks");
        if (!_infoTablesRecipeMarks.equals(_existingTablesRecipeMarks)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_marks(com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeMark).\n"
                  + " Expected:\n" + _infoTablesRecipeMarks + "\n"
                  + " Found:\n" + _existingTablesRecipeMarks);
        }
        // pantry_items is checked with itemId as key position 1. Renaming that column without a
        // migration would fail here on the next open.
        final HashMap<String, TableInfo.Column> _columnsTablesPantryItems = new HashMap<String, TableInfo.Column>(10);
        _columnsTablesPantryItems.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesPantryItems.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesPantryItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesPantryItems.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesPantryItems.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesPantryItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesPantryItems.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesPantryItems.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesPantryItems.put("purchaseDate", new TableInfo.Column("purchaseDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesPantryItems.put("expiredDate", new TableInfo.Column("expiredDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesPantryItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesPantryItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesPantryItems = new TableInfo("pantry_items", _columnsTablesPantryItems, _foreignKeysTablesPantryItems, _indicesTablesPantryItems);
        final TableInfo _existingTablesPantryItems = TableInfo.read(db, "pantry_items");
        if (!_infoTablesPantryItems.equals(_existingTablesPantryItems)) {
          return new RoomOpenHelper.ValidationResult(false, "pantry_items(com.tornevia.android.recipebox.common.data.cache.model.CachedPantryItem).\n"
                  + " Expected:\n" + _infoTablesPantryItems + "\n"
                  + " Found:\n" + _existingTablesPantryItems);
        }
        // meal_plan_items expects eighteen columns. These must stay in step with the prepare-log
        // check below, which expects the same eighteen plus three.
        final HashMap<String, TableInfo.Column> _columnsTablesMealPlanItems = new HashMap<String, TableInfo.Column>(18);
        _columnsTablesMealPlanItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("date_at", new TableInfo.Column("date_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("scheduled_for", new TableInfo.Column("scheduled_for", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("storeName", new TableInfo.Column("storeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("storeCover", new TableInfo.Column("storeCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("custom_food_item_id", new TableInfo.Column("custom_food_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("itemCover", new TableInfo.Column("itemCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("item_type", new TableInfo.Column("item_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanItems.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesMealPlanItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesMealPlanItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesMealPlanItems = new TableInfo("meal_plan_items", _columnsTablesMealPlanItems, _foreignKeysTablesMealPlanItems, _indicesTablesMealPlanItems);
        final TableInfo _existingTablesMealPlanItems = TableInfo.read(db, "meal_plan_items");
        if (!_infoTablesMealPlanItems.equals(_existingTablesMealPlanItems)) {
          return new RoomOpenHelper.ValidationResult(false, "meal_plan_items(com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanItem).\n"
                  + " Expected:\n" + _infoTablesMealPlanItems + "\n"
                  + " Found:\n" + _existingTablesMealPlanItems);
        }
        // Twenty-one columns: the eighteen meal-plan columns followed by meal_plan_item_id,
        // log_type and log_at.
        final HashMap<String, TableInfo.Column> _columnsTablesMealPlanPrepareLogs = new HashMap<String, TableInfo.Column>(21);
        _columnsTablesMealPlanPrepareLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("date_at", new TableInfo.Column("date_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("scheduled_for", new TableInfo.Column("scheduled_for", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("storeName", new TableInfo.Column("storeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("storeCover", new TableInfo.Column("storeCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("custom_food_item_id", new TableInfo.Column("custom_food_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("itemCover", new TableInfo.Column("itemCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("item_type", new TableInfo.Column("item_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("meal_plan_item_id", new TableInfo.Column("meal_plan_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("log_type", new TableInfo.Column("log_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesMealPlanPrepareLogs.put("log_at", new TableInfo.Column("log_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesMealPlanPrepareLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesMealPlanPrepareLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesMealPlanPrepareLogs = new TableInfo("meal_plan_prepare_logs", _columnsTablesMealPlanPrepareLogs, _foreignKeysTablesMealPlanPrepareLogs, _indicesTablesMealPlanPrepareLogs);
        final TableInfo _existingTablesMealPlanPrepareLogs = TableInfo.read(db, "meal_plan_prepare_logs");
        if (!_infoTablesMealPlanPrepareLogs.equals(_existingTablesMealPlanPrepareLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "meal_plan_prepare_logs(com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanPrepareLog).\n"
                  + " Expected:\n" + _infoTablesMealPlanPrepareLogs + "\n"
                  + " Found:\n" + _existingTablesMealPlanPrepareLogs);
        }
        // shoppinglist expects five columns keyed by id, with the name stored under list_name.
        final HashMap<String, TableInfo.Column> _columnsTablesShoppinglist = new HashMap<String, TableInfo.Column>(5);
        _columnsTablesShoppinglist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglist.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglist.put("list_name", new TableInfo.Column("list_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglist.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // childrenCount is expected as a NOT NULL INTEGER column, so it has to be part of every
        // stored row rather than derived in a query.
        _columnsTablesShoppinglist.put("childrenCount", new TableInfo.Column("childrenCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesShoppinglist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesShoppinglist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesShoppinglist = new TableInfo("shoppinglist", _columnsTablesShoppinglist, _foreignKeysTablesShoppinglist, _indicesTablesShoppinglist);
        final TableInfo _existingTablesShoppinglist = TableInfo.read(db, "shoppinglist");
        if (!_infoTablesShoppinglist.equals(_existingTablesShoppinglist)) {
          return new RoomOpenHelper.ValidationResult(false, "shoppinglist(com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglist).\n"
                  + " Expected:\n" + _infoTablesShoppinglist + "\n"
                  + " Found:\n" + _existingTablesShoppinglist);
        }
        // shoppinglist_items expects ten columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsTablesShoppinglistItems = new HashMap<String, TableInfo.Column>(10);
        _columnsTablesShoppinglistItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglistItems.put("list_id", new TableInfo.Column("list_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglistItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amount is expected as TEXT. Changing its entity type to a number would change the type
        // here and fail validation without a migration.
        _columnsTablesShoppinglistItems.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglistItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglistItems.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglistItems.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglistItems.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglistItems.put("recipeName", new TableInfo.Column("recipeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesShoppinglistItems.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesShoppinglistItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesShoppinglistItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesShoppinglistItems = new TableInfo("shoppinglist_items", _columnsTablesShoppinglistItems, _foreignKeysTablesShoppinglistItems, _indicesTablesShoppinglistItems);
        final TableInfo _existingTablesShoppinglistItems = TableInfo.read(db, "shoppinglist_items");
        if (!_infoTablesShoppinglistItems.equals(_existingTablesShoppinglistItems)) {
          return new RoomOpenHelper.ValidationResult(false, "shoppinglist_items(com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistItem).\n"
                  + " Expected:\n" + _infoTablesShoppinglistItems + "\n"
                  + " Found:\n" + _existingTablesShoppinglistItems);
        }
        // stores expects eleven columns. rating and amount are REAL, and logCount is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTablesStores = new HashMap<String, TableInfo.Column>(11);
        _columnsTablesStores.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("logCount", new TableInfo.Column("logCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStores.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesStores = new TableInfo("stores", _columnsTablesStores, _foreignKeysTablesStores, _indicesTablesStores);
        final TableInfo _existingTablesStores = TableInfo.read(db, "stores");
        if (!_infoTablesStores.equals(_existingTablesStores)) {
          return new RoomOpenHelper.ValidationResult(false, "stores(com.tornevia.android.recipebox.common.data.cache.model.CachedStore).\n"
                  + " Expected:\n" + _infoTablesStores + "\n"
                  + " Found:\n" + _existingTablesStores);
        }
        // store_tags expects five columns keyed by id, with store_id and count as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTablesStoreTags = new HashMap<String, TableInfo.Column>(5);
        _columnsTablesStoreTags.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStoreTags.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStoreTags.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStoreTags.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStoreTags.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesStoreTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesStoreTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesStoreTags = new TableInfo("store_tags", _columnsTablesStoreTags, _foreignKeysTablesStoreTags, _indicesTablesStoreTags);
        final TableInfo _existingTablesStoreTags = TableInfo.read(db, "store_tags");
        if (!_infoTablesStoreTags.equals(_existingTablesStoreTags)) {
          return new RoomOpenHelper.ValidationResult(false, "store_tags(com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTag).\n"
                  + " Expected:\n" + _infoTablesStoreTags + "\n"
                  + " Found:\n" + _existingTablesStoreTags);
        }
        // Two columns only.
        final HashMap<String, TableInfo.Column> _columnsTablesStoreTagsSquare = new HashMap<String, TableInfo.Column>(2);
        // Here the TEXT name column itself holds key position 1, matching PRIMARY KEY(`name`).
        _columnsTablesStoreTagsSquare.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesStoreTagsSquare.put("child_count", new TableInfo.Column("child_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesStoreTagsSquare = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesStoreTagsSquare = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesStoreTagsSquare = new TableInfo("store_tags_square", _columnsTablesStoreTagsSquare, _foreignKeysTablesStoreTagsSquare, _indicesTablesStoreTagsSquare);
        final TableInfo _existingTablesStoreTagsSquare = TableInfo.read(db, "store_tags_square");
        if (!_infoTablesStoreTagsSquare.equals(_existingTablesStoreTagsSquare)) {
          return new RoomOpenHelper.ValidationResult(false, "store_tags_square(com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTagSquare).\n"
                  + " Expected:\n" + _infoTablesStoreTagsSquare + "\n"
                  + " Found:\n" + _existingTablesStoreTagsSquare);
        }
        // default_stores expects five columns, with no uid column.
        final HashMap<String, TableInfo.Column> _columnsTablesDefaultStores = new HashMap<String, TableInfo.Column>(5);
        _columnsTablesDefaultStores.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesDefaultStores.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesDefaultStores.put("name_cn", new TableInfo.Column("name_cn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesDefaultStores.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesDefaultStores.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesDefaultStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesDefaultStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesDefaultStores = new TableInfo("default_stores", _columnsTablesDefaultStores, _foreignKeysTablesDefaultStores, _indicesTablesDefaultStores);
        final TableInfo _existingTablesDefaultStores = TableInfo.read(db, "default_stores");
        if (!_infoTablesDefaultStores.equals(_existingTablesDefaultStores)) {
          return new RoomOpenHelper.ValidationResult(false, "default_stores(com.tornevia.android.recipebox.common.data.cache.model.CachedDefaultStore).\n"
                  + " Expected:\n" + _infoTablesDefaultStores + "\n"
                  + " Found:\n" + _existingTablesDefaultStores);
        }
        // foods expects twenty-five columns.
        final HashMap<String, TableInfo.Column> _columnsTablesFoods = new HashMap<String, TableInfo.Column>(25);
        _columnsTablesFoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // quantity is the only numeric column besides id; every nutrient column after unit is
        // checked as TEXT.
        _columnsTablesFoods.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("energy", new TableInfo.Column("energy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("protein", new TableInfo.Column("protein", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("carb", new TableInfo.Column("carb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("fat", new TableInfo.Column("fat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("df", new TableInfo.Column("df", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("sugar", new TableInfo.Column("sugar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("satFat", new TableInfo.Column("satFat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("traFat", new TableInfo.Column("traFat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("chol", new TableInfo.Column("chol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("ca", new TableInfo.Column("ca", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("cu", new TableInfo.Column("cu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("fe", new TableInfo.Column("fe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("mg", new TableInfo.Column("mg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("mn", new TableInfo.Column("mn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("p", new TableInfo.Column("p", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("k", new TableInfo.Column("k", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("na", new TableInfo.Column("na", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("zn", new TableInfo.Column("zn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesFoods.put("vc", new TableInfo.Column("vc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesFoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesFoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesFoods = new TableInfo("foods", _columnsTablesFoods, _foreignKeysTablesFoods, _indicesTablesFoods);
        final TableInfo _existingTablesFoods = TableInfo.read(db, "foods");
        if (!_infoTablesFoods.equals(_existingTablesFoods)) {
          return new RoomOpenHelper.ValidationResult(false, "foods(com.tornevia.android.recipebox.common.data.cache.model.CachedFood).\n"
                  + " Expected:\n" + _infoTablesFoods + "\n"
                  + " Found:\n" + _existingTablesFoods);
        }
        // custom_food_items expects twelve columns. The view below depends on this table's layout
        // through SELECT *.
        final HashMap<String, TableInfo.Column> _columnsTablesCustomFoodItems = new HashMap<String, TableInfo.Column>(12);
        _columnsTablesCustomFoodItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("storeName", new TableInfo.Column("storeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("storeCover", new TableInfo.Column("storeCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("logCount", new TableInfo.Column("logCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodItems.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesCustomFoodItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesCustomFoodItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesCustomFoodItems = new TableInfo("custom_food_items", _columnsTablesCustomFoodItems, _foreignKeysTablesCustomFoodItems, _indicesTablesCustomFoodItems);
        final TableInfo _existingTablesCustomFoodItems = TableInfo.read(db, "custom_food_items");
        if (!_infoTablesCustomFoodItems.equals(_existingTablesCustomFoodItems)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_food_items(com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood).\n"
                  + " Expected:\n" + _infoTablesCustomFoodItems + "\n"
                  + " Found:\n" + _existingTablesCustomFoodItems);
        }
        // custom_food_tags expects five columns, linking through item_id.
        final HashMap<String, TableInfo.Column> _columnsTablesCustomFoodTags = new HashMap<String, TableInfo.Column>(5);
        _columnsTablesCustomFoodTags.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodTags.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodTags.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodTags.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodTags.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesCustomFoodTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesCustomFoodTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesCustomFoodTags = new TableInfo("custom_food_tags", _columnsTablesCustomFoodTags, _foreignKeysTablesCustomFoodTags, _indicesTablesCustomFoodTags);
        final TableInfo _existingTablesCustomFoodTags = TableInfo.read(db, "custom_food_tags");
        if (!_infoTablesCustomFoodTags.equals(_existingTablesCustomFoodTags)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_food_tags(com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTag).\n"
                  + " Expected:\n" + _infoTablesCustomFoodTags + "\n"
                  + " Found:\n" + _existingTablesCustomFoodTags);
        }
        // As with store_tags_square, the TEXT name column is the key.
        final HashMap<String, TableInfo.Column> _columnsTablesCustomFoodTagsSquare = new HashMap<String, TableInfo.Column>(2);
        _columnsTablesCustomFoodTagsSquare.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCustomFoodTagsSquare.put("child_count", new TableInfo.Column("child_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesCustomFoodTagsSquare = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesCustomFoodTagsSquare = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesCustomFoodTagsSquare = new TableInfo("custom_food_tags_square", _columnsTablesCustomFoodTagsSquare, _foreignKeysTablesCustomFoodTagsSquare, _indicesTablesCustomFoodTagsSquare);
        final TableInfo _existingTablesCustomFoodTagsSquare = TableInfo.read(db, "custom_food_tags_square");
        if (!_infoTablesCustomFoodTagsSquare.equals(_existingTablesCustomFoodTagsSquare)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_food_tags_square(com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTagSquare).\n"
                  + " Expected:\n" + _infoTablesCustomFoodTagsSquare + "\n"
                  + " Found:\n" + _existingTablesCustomFoodTagsSquare);
        }
        // store_foods expects two columns, both part of the key.
        final HashMap<String, TableInfo.Column> _columnsTablesStoreFoods = new HashMap<String, TableInfo.Column>(2);
        _columnsTablesStoreFoods.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 and 2 record the composite key order, storeId then foodId, matching
        // PRIMARY KEY(`storeId`, `foodId`). Declaring the key in the other order would fail this
        // check.
        _columnsTablesStoreFoods.put("foodId", new TableInfo.Column("foodId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesStoreFoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesStoreFoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesStoreFoods = new TableInfo("store_foods", _columnsTablesStoreFoods, _foreignKeysTablesStoreFoods, _indicesTablesStoreFoods);
        final TableInfo _existingTablesStoreFoods = TableInfo.read(db, "store_foods");
        if (!_infoTablesStoreFoods.equals(_existingTablesStoreFoods)) {
          return new RoomOpenHelper.ValidationResult(false, "store_foods(com.tornevia.android.recipebox.common.data.cache.model.CachedStoreFood).\n"
                  + " Expected:\n" + _infoTablesStoreFoods + "\n"
                  + " Found:\n" + _existingTablesStoreFoods);
        }
        // collections expects seven columns, with created and modified_at as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTablesCollections = new HashMap<String, TableInfo.Column>(7);
        _columnsTablesCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCollections.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCollections.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCollections.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCollections.put("recipeCount", new TableInfo.Column("recipeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCollections.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCollections.put("modified_at", new TableInfo.Column("modified_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesCollections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesCollections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesCollections = new TableInfo("collections", _columnsTablesCollections, _foreignKeysTablesCollections, _indicesTablesCollections);
        final TableInfo _existingTablesCollections = TableInfo.read(db, "collections");
        if (!_infoTablesCollections.equals(_existingTablesCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "collections(com.tornevia.android.recipebox.common.data.cache.model.collection.CachedRecipeCollection).\n"
                  + " Expected:\n" + _infoTablesCollections + "\n"
                  + " Found:\n" + _existingTablesCollections);
        }
        // The cross-reference expects four columns, with cr_id as the key rather than the
        // collection and recipe pair.
        final HashMap<String, TableInfo.Column> _columnsTablesCollectionRecipesCrossRef = new HashMap<String, TableInfo.Column>(4);
        _columnsTablesCollectionRecipesCrossRef.put("cr_id", new TableInfo.Column("cr_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCollectionRecipesCrossRef.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCollectionRecipesCrossRef.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablesCollectionRecipesCrossRef.put("collection_created", new TableInfo.Column("collection_created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesCollectionRecipesCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesCollectionRecipesCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesCollectionRecipesCrossRef = new TableInfo("collection_recipes_cross_ref", _columnsTablesCollectionRecipesCrossRef, _foreignKeysTablesCollectionRecipesCrossRef, _indicesTablesCollectionRecipesCrossRef);
        final TableInfo _existingTablesCollectionRecipesCrossRef = TableInfo.read(db, "collection_recipes_cross_ref");
        if (!_infoTablesCollectionRecipesCrossRef.equals(_existingTablesCollectionRecipesCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "collection_recipes_cross_ref(com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipeCrossRef).\n"
                  + " Expected:\n" + _infoTablesCollectionRecipesCrossRef + "\n"
                  + " Found:\n" + _existingTablesCollectionRecipesCrossRef);
        }
        // Views are compared by name and by the SQL text SQLite stored for them. This string must
        // stay identical to the CREATE VIEW statement in createAllTables, down to spacing and
        // backticks.
        final ViewInfo _infoCustomFoodAggregate = new ViewInfo("custom_food_aggregate", "CREATE VIEW `custom_food_aggregate` AS SELECT * FROM custom_food_items");
        // ViewInfo.read looks the view up in the file's schema. A missing view yields no SQL text
        // and so never matches.
        final ViewInfo _existingCustomFoodAggregate = ViewInfo.read(db, "custom_food_aggregate");
        if (!_infoCustomFoodAggregate.equals(_existingCustomFoodAggregate)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_food_aggregate(com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregateView).\n"
                  + " Expected:\n" + _infoCustomFoodAggregate + "\n"
                  + " Found:\n" + _existingCustomFoodAggregate);
        }
        // Reached only after all twenty tables and the view have matched. The null message signals
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c54417816963f161dea474b009f360b0", "6a19d8237dd87cc434e2fdd42e4891da");
    // config.name is passed through unchanged. A null name makes the helper open an in-memory
    // database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory comes from the database configuration, so which SQLite implementation is
    // used is decided there, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records writes to the listed tables and notifies observers of queries
  // reading them. Queries on the view are tied to its base table through the view map.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS tables exist here, so there are no shadow tables to map to a main
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    final HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("custom_food_items");
    // Observing custom_food_aggregate is treated as observing custom_food_items. An insert into
    // custom_food_items therefore notifies a query that reads the view.
    _viewTables.put("custom_food_aggregate", _tables);
    // The list must name every table created above. A table missing here would still accept
    // writes, but queries observing it would not be told to refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recipes","recipe_ingredients","recipe_steps","recipe_marks","pantry_items","meal_plan_items","meal_plan_prepare_logs","shoppinglist","shoppinglist_items","stores","store_tags","store_tags_square","default_stores","foods","custom_food_items","custom_food_tags","custom_food_tags_square","store_foods","collections","collection_recipes_cross_ref");
  }

  // Deletes every row from all twenty tables. The schema, the view definition and
  // room_master_table stay in place.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed for this
    // database, because the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction means either every table is emptied or none is. If a DELETE throws,
      // endTransaction runs without setTransactionSuccessful and rolls back the deletes already
      // made.
      super.beginTransaction();
      // No foreign keys link the tables, so the order of the deletes cannot trip a constraint.
      _db.execSQL("DELETE FROM `recipes`");
      _db.execSQL("DELETE FROM `recipe_ingredients`");
      _db.execSQL("DELETE FROM `recipe_steps`");
      _db.execSQL("DELETE FROM `recipe_marks`");
      _db.execSQL("DELETE FROM `pantry_items`");
      _db.execSQL("DELETE FROM `meal_plan_items`");
      _db.execSQL("DELETE FROM `meal_plan_prepare_logs`");
      _db.execSQL("DELETE FROM `shoppinglist`");
      _db.execSQL("DELETE FROM `shoppinglist_items`");
      _db.execSQL("DELETE FROM `stores`");
      _db.execSQL("DELETE FROM `store_tags`");
      _db.execSQL("DELETE FROM `store_tags_square`");
      _db.execSQL("DELETE FROM `default_stores`");
      _db.execSQL("DELETE FROM `foods`");
      _db.execSQL("DELETE FROM `custom_food_items`");
      _db.execSQL("DELETE FROM `custom_food_tags`");
      _db.execSQL("DELETE FROM `custom_food_tags_square`");
      _db.execSQL("DELETE FROM `store_foods`");
      _db.execSQL("DELETE FROM `collections`");
      // The view has no rows of its own; emptying custom_food_items above already leaves it empty.
      _db.execSQL("DELETE FROM `collection_recipes_cross_ref`");
      // Marked successful only after the last DELETE has run, so a failure partway leaves the flag
      // unset.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. A failed DELETE still reaches the checkpoint and
      // VACUUM below before its exception leaves the method.
      super.endTransaction();
      // Forces a full WAL checkpoint so pages freed by the deletes are written back to the main
      // file before VACUUM compacts it. The cursor is closed at once because only the side effect
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection. For example, if the caller already held a transaction,
      // endTransaction ends only the inner level, inTransaction stays true, and the file is left
      // uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO needs, keyed by DAO interface, so converter
  // instances supplied to the database can be checked against these lists.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from the matching implementation class; a DAO that needs no converters
    // contributes an empty list.
    _typeConvertersMap.put(RecipeDao.class, RecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PantryDao.class, PantryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MealPlanDao.class, MealPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppinglistDao.class, ShoppinglistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so an empty, mutable set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // An empty set means there are no spec instances to match against auto migrations.
    return _autoMigrationSpecsSet;
  }

  // Returns no auto migrations, so Room gains no automatic upgrade steps from this class.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The list is empty; getAutoMigrations ignores the specs map passed in.
    return _autoMigrations;
  }

  // Double-checked lazy creation. The first, unlocked read returns an existing DAO cheaply, and
  // the second read inside synchronized(this) stops two threads that both saw null from building
  // two instances.
  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        // For example, threads A and B both find _recipeDao null. A takes the lock and builds
        // RecipeDao_Impl, then B enters, finds the field set, and returns A's instance.
        if(_recipeDao == null) {
          // The DAO receives this database object as its only argument.
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  // The lock is this database object, shared by all six accessors, so creating one DAO briefly
  // holds up creating another.
  @Override
  public PantryDao pantryDao() {
    if (_pantryDao != null) {
      return _pantryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have assigned the field between
        // the unlocked read and entering this block.
        if(_pantryDao == null) {
          _pantryDao = new PantryDao_Impl(this);
        }
        return _pantryDao;
      }
    }
  }

  // Same lazy pattern; once set, later calls never take the lock.
  @Override
  public MealPlanDao mealPlanDao() {
    if (_mealPlanDao != null) {
      return _mealPlanDao;
    } else {
      synchronized(this) {
        if(_mealPlanDao == null) {
          _mealPlanDao = new MealPlanDao_Impl(this);
        }
        return _mealPlanDao;
      }
    }
  }

  // Same lazy pattern. The field is never cleared, so every caller gets the same ShoppinglistDao
  // instance.
  @Override
  public ShoppinglistDao shoppinglistDao() {
    if (_shoppinglistDao != null) {
      return _shoppinglistDao;
    } else {
      synchronized(this) {
        if(_shoppinglistDao == null) {
          _shoppinglistDao = new ShoppinglistDao_Impl(this);
        }
        return _shoppinglistDao;
      }
    }
  }

  // Same lazy pattern, guarded by the same lock as the other accessors.
  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  // Same lazy pattern. The return inside the lock covers the caller that performed the creation.
  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }
}
