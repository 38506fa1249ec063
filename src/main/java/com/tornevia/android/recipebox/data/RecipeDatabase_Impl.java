/*
 * Implements the Room database over thirteen tables: it creates, drops, validates and clears them,
 * and lazily builds one implementation for each of seven DAO types. createOpenHelper hands a
 * RoomOpenHelper delegate to the SQLite open helper. Room then calls createAllTables and onCreate
 * for a new file, frames migrations with onPreMigrate, onValidateSchema and onPostMigrate, drops
 * and recreates tables on a destructive fallback, and calls onOpen on every open. The CREATE,
 * DROP, validation, tracker and clearing code each name the same thirteen tables, so adding or
 * removing a table means editing all of them.
 */
package com.tornevia.android.recipebox.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.tornevia.android.recipebox.data.db.CollectionDao;
import com.tornevia.android.recipebox.data.db.CollectionDao_Impl;
import com.tornevia.android.recipebox.data.db.PantryDao;
import com.tornevia.android.recipebox.data.db.PantryDao_Impl;
import com.tornevia.android.recipebox.data.db.RecipeDao;
import com.tornevia.android.recipebox.data.db.RecipeDao_Impl;
import com.tornevia.android.recipebox.data.db.RegularPlanDao;
import com.tornevia.android.recipebox.data.db.RegularPlanDao_Impl;
import com.tornevia.android.recipebox.data.db.RemoteKeysDao;
import com.tornevia.android.recipebox.data.db.RemoteKeysDao_Impl;
import com.tornevia.android.recipebox.data.db.ShoppingListDao;
import com.tornevia.android.recipebox.data.db.ShoppingListDao_Impl;
import com.tornevia.android.recipebox.data.db.TopicDao;
import com.tornevia.android.recipebox.data.db.TopicDao_Impl;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDatabase_Impl extends RecipeDatabase {
  // Each DAO field starts null and is set once by its getter. Volatile lets the unlocked first
  // read in the getter see a fully built implementation made by another thread.
  private volatile RecipeDao _recipeDao;

  private volatile TopicDao _topicDao;

  private volatile RemoteKeysDao _remoteKeysDao;

  private volatile CollectionDao _collectionDao;

  private volatile PantryDao _pantryDao;

  private volatile ShoppingListDao _shoppingListDao;

  private volatile RegularPlanDao _regularPlanDao;

  // Called while the database is set up. The returned helper opens the file only when a connection
  // is first requested, so none of the delegate callbacks below run before then.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(2) declares schema version 2. The open helper compares this with the version stored
    // in the file to choose between create, upgrade and downgrade handling.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs on a fresh file and after a destructive drop. IF NOT EXISTS lets it run over tables
      // that already exist without failing, but it then leaves their old definitions in place.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Primary key on id without AUTOINCREMENT. A row keeps whatever id the caller sets, and a
        // second row with an existing id breaks the key constraint unless the insert resolves
        // conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipes` (`id` INTEGER NOT NULL, `isOwner` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `state` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `headAvatar` TEXT NOT NULL, `description` TEXT NOT NULL, `prepTime` INTEGER NOT NULL, `cookTime` INTEGER NOT NULL, `servings` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `sourceName` TEXT NOT NULL, `sourceUrl` TEXT NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // topicId is the sole key column. recipeCount is a stored number that nothing in the
        // schema updates when topic_recipes rows change.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`topicId` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `description` TEXT NOT NULL, `topicCreated` INTEGER NOT NULL, `recipeCount` INTEGER NOT NULL, PRIMARY KEY(`topicId`))");
        // topicId and recipeId here have no foreign key or index. The database neither checks that
        // they point at existing rows nor speeds up lookups by them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topic_recipes` (`topicRecipeId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `recipeId` INTEGER NOT NULL, `topicRecipeName` TEXT NOT NULL, `topicRecipeCoverPhoto` TEXT NOT NULL, `prepTime` INTEGER NOT NULL, `cookTime` INTEGER NOT NULL, `sourceName` TEXT NOT NULL, `isOwner` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `topicRecipeLoading` INTEGER NOT NULL, `topicRecipeCreated` INTEGER NOT NULL, PRIMARY KEY(`topicRecipeId`))");
        // The only table keyed by text, with one row per label string. Five of its columns are the
        // only nullable ones in the schema apart from pantry.expires.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remotekeys` (`label` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, `currentKey` INTEGER, `isEnd` INTEGER NOT NULL, `totals` INTEGER, `pageSize` INTEGER, `modified` INTEGER NOT NULL, PRIMARY KEY(`label`))");
        // energy is the schema's single REAL column. Every other number is INTEGER, which is also
        // where flag columns such as isOwner live, since SQLite has no boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_recipes` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `recipeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `prepTime` INTEGER NOT NULL, `cookTime` INTEGER NOT NULL, `sourceName` TEXT NOT NULL, `isOwner` INTEGER NOT NULL, `energy` REAL NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatars` TEXT NOT NULL, `created` INTEGER NOT NULL, `recipeCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // collection_recipes rows link to collections only through the collectionId value. With no
        // foreign key, deleting a collection leaves its rows here unless code removes them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_recipes` (`id` INTEGER NOT NULL, `collectionId` INTEGER NOT NULL, `recipeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `prepTime` INTEGER NOT NULL, `cookTime` INTEGER NOT NULL, `sourceName` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // itemId is INTEGER PRIMARY KEY AUTOINCREMENT, so it aliases the rowid and SQLite never
        // reuses a value, even after deletes. The separate id column is neither unique nor
        // indexed, and expires is the one nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pantry` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `qty` TEXT NOT NULL, `unit` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `recipeId` INTEGER NOT NULL, `recipeName` TEXT NOT NULL, `purchase` INTEGER NOT NULL, `expires` INTEGER, `created` INTEGER NOT NULL)");
        // Keyed by id, not itemId, so there is at most one pending row per id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_pantry` (`itemId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same AUTOINCREMENT itemId pattern as pantry, with id kept as an ordinary column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_lists` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `isShareWithMembers` INTEGER NOT NULL, `isDefaultActiveList` INTEGER NOT NULL, `isActiveList` INTEGER NOT NULL, `created` INTEGER NOT NULL, `itemCount` INTEGER NOT NULL)");
        // listId ties an item to a list by value only. Nothing in the schema rejects an unknown
        // listId or removes items when their list row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_items` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `unit` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `recipeId` INTEGER NOT NULL, `recipeName` TEXT NOT NULL, `created` INTEGER NOT NULL)");
        // Like pending_pantry, this table is keyed by id, with one pending row per id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_shopping_list_items` (`itemId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `regular_plan` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `days` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It is created here, but the methods below never drop,
        // clear or validate it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash passed as the first string after the delegate. RoomOpenHelper
        // compares the stored value on every open, and a value matching neither passed string
        // fails the open. INSERT OR REPLACE keeps a single row for this fixed id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '031ec8f3352f5b515f4fabf4a11269b4')");
      }

      // Used when Room falls back to a destructive migration. room_master_table is left alone
      // because createAllTables, which Room runs next, rewrites its row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `recipes`");
        db.execSQL("DROP TABLE IF EXISTS `topics`");
        db.execSQL("DROP TABLE IF EXISTS `topic_recipes`");
        db.execSQL("DROP TABLE IF EXISTS `remotekeys`");
        db.execSQL("DROP TABLE IF EXISTS `saved_recipes`");
        db.execSQL("DROP TABLE IF EXISTS `collections`");
        db.execSQL("DROP TABLE IF EXISTS `collection_recipes`");
        db.execSQL("DROP TABLE IF EXISTS `pantry`");
        db.execSQL("DROP TABLE IF EXISTS `pending_pantry`");
        db.execSQL("DROP TABLE IF EXISTS `shopping_lists`");
        db.execSQL("DROP TABLE IF EXISTS `shopping_list_items`");
        db.execSQL("DROP TABLE IF EXISTS `pending_shopping_list_items`");
        db.execSQL("DROP TABLE IF EXISTS `regular_plan`");
        // Callbacks hear about the destructive migration only after all thirteen drops, in list
        // order.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once for a newly created file, after createAllTables, so callbacks can seed the new
      // tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so a callback that queries already works on a ready connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before migrations run, this removes the content-sync triggers Room keeps for FTS tables,
      // so a migration can alter tables without them firing. No table created above is an FTS
      // table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration, since no FTS triggers belong to this schema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Room calls this after migrations, and on create when the file was not empty, to check that
      // each table matches its entity. The first mismatch is returned and Room fails the open with
      // its message, so later tables are not checked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity 15 equals the number of columns put below; it only sizes the map and checks
        // nothing.
        final HashMap<String, TableInfo.Column> _columnsRecipes = new HashMap<String, TableInfo.Column>(15);
        // The arguments are name, type, notNull, primary-key position (1 for the first key column,
        // 0 for none), default value and origin. A null default means no default is expected.
        _columnsRecipes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // isOwner and the other flag columns are checked as INTEGER. Columns match by type
        // affinity, so a live column declared BOOLEAN would get NUMERIC affinity and fail.
        _columnsRecipes.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("headAvatar", new TableInfo.Column("headAvatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("prepTime", new TableInfo.Column("prepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("cookTime", new TableInfo.Column("cookTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("servings", new TableInfo.Column("servings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("sourceName", new TableInfo.Column("sourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipes.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign keys and indices are empty, so a foreign key, or an index made with
        // CREATE INDEX on the live table, makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipes = new TableInfo("recipes", _columnsRecipes, _foreignKeysRecipes, _indicesRecipes);
        // Reads the live table's columns, foreign keys and indices from the database. For a table
        // that does not exist, the result has no columns and fails the equality below.
        final TableInfo _existingRecipes = TableInfo.read(db, "recipes");
        // Compares whole TableInfo values: name, columns, foreign keys and indices. Column order
        // does not matter, because columns sit in a map keyed by name.
        if (!_infoRecipes.equals(_existingRecipes)) {
          // The message names the table and its entity class, then prints what was expected and
          // what was found, so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "recipes(com.tornevia.android.recipebox.data.model.Recipe).\n"
                  + " Expected:\n" + _infoRecipes + "\n"
                  + " Found:\n" + _existingRecipes);
        }
        // topics is checked next. Its key is topicId rather than id, matching the CREATE
        // statement, and recipeCount is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTopics = new HashMap<String, TableInfo.Column>(6);
        _columnsTopics.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("topicCreated", new TableInfo.Column("topicCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("recipeCount", new TableInfo.Column("recipeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopics = new TableInfo("topics", _columnsTopics, _foreignKeysTopics, _indicesTopics);
        final TableInfo _existingTopics = TableInfo.read(db, "topics");
        if (!_infoTopics.equals(_existingTopics)) {
          return new RoomOpenHelper.ValidationResult(false, "topics(com.tornevia.android.recipebox.data.model.Topic).\n"
                  + " Expected:\n" + _infoTopics + "\n"
                  + " Found:\n" + _existingTopics);
        }
        // topic_recipes expects twelve columns, with topicRecipeId as the lone key column. Shared
        // names such as prepTime, cookTime and sourceName are checked per table, so each table's
        // copy must match on its own.
        final HashMap<String, TableInfo.Column> _columnsTopicRecipes = new HashMap<String, TableInfo.Column>(12);
        _columnsTopicRecipes.put("topicRecipeId", new TableInfo.Column("topicRecipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("topicRecipeName", new TableInfo.Column("topicRecipeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("topicRecipeCoverPhoto", new TableInfo.Column("topicRecipeCoverPhoto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("prepTime", new TableInfo.Column("prepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("cookTime", new TableInfo.Column("cookTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("sourceName", new TableInfo.Column("sourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("topicRecipeLoading", new TableInfo.Column("topicRecipeLoading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicRecipes.put("topicRecipeCreated", new TableInfo.Column("topicRecipeCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicRecipes = new TableInfo("topic_recipes", _columnsTopicRecipes, _foreignKeysTopicRecipes, _indicesTopicRecipes);
        final TableInfo _existingTopicRecipes = TableInfo.read(db, "topic_recipes");
        if (!_infoTopicRecipes.equals(_existingTopicRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "topic_recipes(com.tornevia.android.recipebox.data.model.TopicRecipe).\n"
                  + " Expected:\n" + _infoTopicRecipes + "\n"
                  + " Found:\n" + _existingTopicRecipes);
        }
        final HashMap<String, TableInfo.Column> _columnsRemotekeys = new HashMap<String, TableInfo.Column>(8);
        _columnsRemotekeys.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // prevKey, nextKey and currentKey, like totals and pageSize below, expect notNull false. A
        // live column declared NOT NULL would not match.
        _columnsRemotekeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotekeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotekeys.put("currentKey", new TableInfo.Column("currentKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotekeys.put("isEnd", new TableInfo.Column("isEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotekeys.put("totals", new TableInfo.Column("totals", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotekeys.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // modified is NOT NULL, unlike its nullable neighbours, so every row must carry it.
        _columnsRemotekeys.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemotekeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemotekeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemotekeys = new TableInfo("remotekeys", _columnsRemotekeys, _foreignKeysRemotekeys, _indicesRemotekeys);
        final TableInfo _existingRemotekeys = TableInfo.read(db, "remotekeys");
        if (!_infoRemotekeys.equals(_existingRemotekeys)) {
          return new RoomOpenHelper.ValidationResult(false, "remotekeys(com.tornevia.android.recipebox.data.model.RemoteKeys).\n"
                  + " Expected:\n" + _infoRemotekeys + "\n"
                  + " Found:\n" + _existingRemotekeys);
        }
        // saved_recipes repeats several recipe columns under its own id key. recipeId is an
        // ordinary column, so one recipe may appear in several rows.
        final HashMap<String, TableInfo.Column> _columnsSavedRecipes = new HashMap<String, TableInfo.Column>(11);
        _columnsSavedRecipes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecipes.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecipes.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecipes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecipes.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecipes.put("prepTime", new TableInfo.Column("prepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecipes.put("cookTime", new TableInfo.Column("cookTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecipes.put("sourceName", new TableInfo.Column("sourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecipes.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL is compared by affinity, so a live column typed DOUBLE or FLOAT would also match.
        _columnsSavedRecipes.put("energy", new TableInfo.Column("energy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecipes.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedRecipes = new TableInfo("saved_recipes", _columnsSavedRecipes, _foreignKeysSavedRecipes, _indicesSavedRecipes);
        final TableInfo _existingSavedRecipes = TableInfo.read(db, "saved_recipes");
        if (!_infoSavedRecipes.equals(_existingSavedRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_recipes(com.tornevia.android.recipebox.data.model.SavedRecipe).\n"
                  + " Expected:\n" + _infoSavedRecipes + "\n"
                  + " Found:\n" + _existingSavedRecipes);
        }
        // collections is compared on six columns. avatars is expected as TEXT, so whatever it
        // holds must already be a single string in the row.
        final HashMap<String, TableInfo.Column> _columnsCollections = new HashMap<String, TableInfo.Column>(6);
        _columnsCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("avatars", new TableInfo.Column("avatars", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollections.put("recipeCount", new TableInfo.Column("recipeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollections = new TableInfo("collections", _columnsCollections, _foreignKeysCollections, _indicesCollections);
        final TableInfo _existingCollections = TableInfo.read(db, "collections");
        if (!_infoCollections.equals(_existingCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "collections(com.tornevia.android.recipebox.data.model.RecipeCollection).\n"
                  + " Expected:\n" + _infoCollections + "\n"
                  + " Found:\n" + _existingCollections);
        }
        // collection_recipes expects nine columns. collectionId is checked only for type and NOT
        // NULL, not as a reference.
        final HashMap<String, TableInfo.Column> _columnsCollectionRecipes = new HashMap<String, TableInfo.Column>(9);
        _columnsCollectionRecipes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionRecipes.put("collectionId", new TableInfo.Column("collectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionRecipes.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionRecipes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionRecipes.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionRecipes.put("prepTime", new TableInfo.Column("prepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionRecipes.put("cookTime", new TableInfo.Column("cookTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionRecipes.put("sourceName", new TableInfo.Column("sourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionRecipes.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionRecipes = new TableInfo("collection_recipes", _columnsCollectionRecipes, _foreignKeysCollectionRecipes, _indicesCollectionRecipes);
        final TableInfo _existingCollectionRecipes = TableInfo.read(db, "collection_recipes");
        if (!_infoCollectionRecipes.equals(_existingCollectionRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "collection_recipes(com.tornevia.android.recipebox.data.model.CollectionRecipe).\n"
                  + " Expected:\n" + _infoCollectionRecipes + "\n"
                  + " Found:\n" + _existingCollectionRecipes);
        }
        // pantry's thirteen columns include qty as TEXT, so a quantity such as 1.5 is stored and
        // compared as that text, not as a number.
        final HashMap<String, TableInfo.Column> _columnsPantry = new HashMap<String, TableInfo.Column>(13);
        // itemId is checked only as an INTEGER key column. AUTOINCREMENT does not show in what
        // TableInfo reads, so validation passes whether or not the live column has it.
        _columnsPantry.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("qty", new TableInfo.Column("qty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("recipeName", new TableInfo.Column("recipeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("purchase", new TableInfo.Column("purchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expires expects notNull false; it is the only nullable column in pantry.
        _columnsPantry.put("expires", new TableInfo.Column("expires", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPantry.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPantry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPantry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPantry = new TableInfo("pantry", _columnsPantry, _foreignKeysPantry, _indicesPantry);
        final TableInfo _existingPantry = TableInfo.read(db, "pantry");
        if (!_infoPantry.equals(_existingPantry)) {
          return new RoomOpenHelper.ValidationResult(false, "pantry(com.tornevia.android.recipebox.data.model.PantryItem).\n"
                  + " Expected:\n" + _infoPantry + "\n"
                  + " Found:\n" + _existingPantry);
        }
        final HashMap<String, TableInfo.Column> _columnsPendingPantry = new HashMap<String, TableInfo.Column>(4);
        // In pending_pantry the key position 1 is on id, not itemId, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsPendingPantry.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPantry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPantry.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPantry.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingPantry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingPantry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingPantry = new TableInfo("pending_pantry", _columnsPendingPantry, _foreignKeysPendingPantry, _indicesPendingPantry);
        final TableInfo _existingPendingPantry = TableInfo.read(db, "pending_pantry");
        if (!_infoPendingPantry.equals(_existingPendingPantry)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_pantry(com.tornevia.android.recipebox.data.model.PendingPantryItem).\n"
                  + " Expected:\n" + _infoPendingPantry + "\n"
                  + " Found:\n" + _existingPendingPantry);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingLists = new HashMap<String, TableInfo.Column>(9);
        // shopping_lists, like pantry, expects itemId as its key column and id as an ordinary one.
        _columnsShoppingLists.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingLists.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingLists.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingLists.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isShareWithMembers, isDefaultActiveList and isActiveList are each checked as NOT NULL
        // INTEGER. Nothing in the schema limits how many rows set one.
        _columnsShoppingLists.put("isShareWithMembers", new TableInfo.Column("isShareWithMembers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingLists.put("isDefaultActiveList", new TableInfo.Column("isDefaultActiveList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingLists.put("isActiveList", new TableInfo.Column("isActiveList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingLists.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingLists.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingLists = new TableInfo("shopping_lists", _columnsShoppingLists, _foreignKeysShoppingLists, _indicesShoppingLists);
        final TableInfo _existingShoppingLists = TableInfo.read(db, "shopping_lists");
        if (!_infoShoppingLists.equals(_existingShoppingLists)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_lists(com.tornevia.android.recipebox.data.model.ShoppingList).\n"
                  + " Expected:\n" + _infoShoppingLists + "\n"
                  + " Found:\n" + _existingShoppingLists);
        }
        // shopping_list_items keeps its amount in value as TEXT, like qty in pantry.
        final HashMap<String, TableInfo.Column> _columnsShoppingListItems = new HashMap<String, TableInfo.Column>(12);
        _columnsShoppingListItems.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // listId is expected as a plain NOT NULL INTEGER. No foreign key is expected, matching the
        // empty set below.
        _columnsShoppingListItems.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("recipeName", new TableInfo.Column("recipeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItems.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListItems = new TableInfo("shopping_list_items", _columnsShoppingListItems, _foreignKeysShoppingListItems, _indicesShoppingListItems);
        final TableInfo _existingShoppingListItems = TableInfo.read(db, "shopping_list_items");
        if (!_infoShoppingListItems.equals(_existingShoppingListItems)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_items(com.tornevia.android.recipebox.data.model.ShoppingListItem).\n"
                  + " Expected:\n" + _infoShoppingListItems + "\n"
                  + " Found:\n" + _existingShoppingListItems);
        }
        final HashMap<String, TableInfo.Column> _columnsPendingShoppingListItems = new HashMap<String, TableInfo.Column>(4);
        _columnsPendingShoppingListItems.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As in pending_pantry, the key is id.
        _columnsPendingShoppingListItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingShoppingListItems.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingShoppingListItems.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingShoppingListItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingShoppingListItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingShoppingListItems = new TableInfo("pending_shopping_list_items", _columnsPendingShoppingListItems, _foreignKeysPendingShoppingListItems, _indicesPendingShoppingListItems);
        final TableInfo _existingPendingShoppingListItems = TableInfo.read(db, "pending_shopping_list_items");
        if (!_infoPendingShoppingListItems.equals(_existingPendingShoppingListItems)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_shopping_list_items(com.tornevia.android.recipebox.data.model.PendingShoppingListItem).\n"
                  + " Expected:\n" + _infoPendingShoppingListItems + "\n"
                  + " Found:\n" + _existingPendingShoppingListItems);
        }
        // regular_plan, the last of the thirteen tables, is keyed by id, and days is expected as a
        // NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRegularPlan = new HashMap<String, TableInfo.Column>(5);
        _columnsRegularPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPlan.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPlan.put("days", new TableInfo.Column("days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPlan.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegularPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegularPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegularPlan = new TableInfo("regular_plan", _columnsRegularPlan, _foreignKeysRegularPlan, _indicesRegularPlan);
        final TableInfo _existingRegularPlan = TableInfo.read(db, "regular_plan");
        if (!_infoRegularPlan.equals(_existingRegularPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "regular_plan(com.tornevia.android.recipebox.data.model.RegularPlan).\n"
                  + " Expected:\n" + _infoRegularPlan + "\n"
                  + " Found:\n" + _existingRegularPlan);
        }
        // Reached only when all thirteen tables matched; a valid result carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "031ec8f3352f5b515f4fabf4a11269b4", "d4af9e656a1245029a6804967895b36d");
    // Passes the file name from the builder's configuration and the Room callback to the factory.
    // A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, so a custom factory changes how the file is opened while
    // the delegate above still drives creation and migration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers can only be registered on tables named here, so this list must match the CREATE
  // statements. The empty maps mean there are no FTS shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recipes", "topics", "topic_recipes", "remotekeys", "saved_recipes", "collections", "collection_recipes", "pantry", "pending_pantry", "shopping_lists", "shopping_list_items", "pending_shopping_list_items", "regular_plan");
  }

  // Deletes every row from every table but keeps the schema and room_master_table, so the database
  // still opens as the same version afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file, which runs the create, migrate and open
    // callbacks above if this is the first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the database's own begin and end, rather than _db directly, lets Room sync its
      // tracking triggers before the deletes and refresh observers after them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recipes`");
      _db.execSQL("DELETE FROM `topics`");
      _db.execSQL("DELETE FROM `topic_recipes`");
      _db.execSQL("DELETE FROM `remotekeys`");
      _db.execSQL("DELETE FROM `saved_recipes`");
      _db.execSQL("DELETE FROM `collections`");
      _db.execSQL("DELETE FROM `collection_recipes`");
      // DELETE does not reset the AUTOINCREMENT counters kept for pantry and the shopping tables.
      // If the highest pantry itemId ever given out was 50, the next insert that lets SQLite pick
      // one gets 51, not 1.
      _db.execSQL("DELETE FROM `pantry`");
      _db.execSQL("DELETE FROM `pending_pantry`");
      _db.execSQL("DELETE FROM `shopping_lists`");
      _db.execSQL("DELETE FROM `shopping_list_items`");
      _db.execSQL("DELETE FROM `pending_shopping_list_items`");
      _db.execSQL("DELETE FROM `regular_plan`");
      // Skipped if any delete throws, so endTransaction then rolls back all thirteen deletes
      // together.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction always ends; the checkpoint and VACUUM
      // below also run in that case.
      super.endTransaction();
      // Checkpoints the write-ahead log into the main file and closes the cursor at once; its
      // result is not read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. Otherwise it rebuilds the file to release the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks these
  // against the converter instances added on the builder and fails when one is missing.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map is built on each call, with one entry per DAO, seven in all.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecipeDao.class, RecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PantryDao.class, PantryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegularPlanDao.class, RegularPlanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so an upgrade from an older version can only use migrations
  // added on the builder or a destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazy double-checked creation: the unlocked read serves every call after the first, and the
  // check inside synchronized(this) stops two threads that both saw null from each building an
  // implementation.
  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        if(_recipeDao == null) {
          // Constructed with this database, so each DAO belongs to one database instance; a second
          // database instance builds its own.
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  // Same lazy pattern as recipeDao. All seven getters lock on the database object itself, so they
  // also wait on one another during first creation.
  @Override
  public TopicDao topicDao() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  // RemoteKeysDao is created the same way; only the first call on a given database instance builds
  // it.
  @Override
  public RemoteKeysDao remoteKeysDao() {
    if (_remoteKeysDao != null) {
      return _remoteKeysDao;
    } else {
      synchronized(this) {
        if(_remoteKeysDao == null) {
          _remoteKeysDao = new RemoteKeysDao_Impl(this);
        }
        return _remoteKeysDao;
      }
    }
  }

  // The first call builds CollectionDao_Impl; every caller of this database then shares that
  // instance.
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

  // PantryDao_Impl is built once per database instance, like the other DAOs.
  @Override
  public PantryDao pantryDao() {
    if (_pantryDao != null) {
      return _pantryDao;
    } else {
      synchronized(this) {
        if(_pantryDao == null) {
          _pantryDao = new PantryDao_Impl(this);
        }
        return _pantryDao;
      }
    }
  }

  // ShoppingListDao follows the same once-per-database creation.
  @Override
  public ShoppingListDao shoppingListDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }

  // The last DAO getter: regularPlanDao is built on the first call and reused afterwards.
  @Override
  public RegularPlanDao regularPlanDao() {
    if (_regularPlanDao != null) {
      return _regularPlanDao;
    } else {
      synchronized(this) {
        if(_regularPlanDao == null) {
          _regularPlanDao = new RegularPlanDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the value written or confirmed under
        // it.
        return _regularPlanDao;
      }
    }
  }
}
