/*
 * Implements RecipeDao on a RoomDatabase, turning Recipe and SavedRecipe objects into rows of the
 * recipes and saved_recipes tables and back. Every write is a suspend-style call passed to
 * CoroutinesRoom.execute and wrapped in a begin/setSuccessful/end transaction. Writes with fixed
 * SQL reuse SharedSQLiteStatement holders built once in the constructor, while deleteSavedRecipe
 * builds its SQL per call because its placeholder count varies. Inserts go through upsertion
 * adapters that pair an INSERT with an UPDATE keyed on id. Reads return LimitOffsetPagingSource
 * objects whose convertRows maps cursor rows to entities, using the shared DatabaseTypeConverters
 * instance for difficulty and date columns.
 */
package com.tornevia.android.recipebox.data.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tornevia.android.recipebox.data.DatabaseTypeConverters;
import com.tornevia.android.recipebox.data.model.Recipe;
import com.tornevia.android.recipebox.data.model.SavedRecipe;
import com.tornevia.android.recipebox.domain.RecipeDifficulty;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDao_Impl implements RecipeDao {
  // Database that every statement below compiles against and every transaction begins and ends on;
  // it is also handed to each statement holder and adapter in the constructor.
  private final RoomDatabase __db;

  // One converter instance shared by every bind and convertRows below: it maps RecipeDifficulty to
  // and from an int and Date to and from a nullable Long.
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  // Each SharedSQLiteStatement holds one reusable compiled statement; a caller must acquire it,
  // bind, execute and then release it so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecipeSaveState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecipe;

  private final SharedSQLiteStatement __preparedStmtOfClearRecipes;

  private final SharedSQLiteStatement __preparedStmtOfClearSavedRecipes;

  // Each upsertion adapter pairs an insertion adapter with an update adapter for the same table;
  // the update runs for an item whose insert fails on a unique constraint.
  private final EntityUpsertionAdapter<Recipe> __upsertionAdapterOfRecipe;

  private final EntityUpsertionAdapter<SavedRecipe> __upsertionAdapterOfSavedRecipe;

  // Only builds the statement holders and adapters; each one supplies its SQL through createQuery
  // when a statement is first needed.
  public RecipeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateRecipeSaveState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the refresh flag on saved_recipes rows for one recipeId; index 1 is the 0/1 flag
        // and index 2 the id, the order in which updateRecipeSaveState binds them.
        final String _query = "UPDATE saved_recipes SET isSavedRecipesNeedRefresh = ? WHERE recipeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecipe = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipes WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRecipes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipes";
        return _query;
      }
    };
    this.__preparedStmtOfClearSavedRecipes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every saved_recipes row of one uid, since uid is the only condition.
        final String _query = "DELETE FROM saved_recipes WHERE uid = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfRecipe = new EntityUpsertionAdapter<Recipe>(
      new EntityInsertionAdapter<Recipe>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // Fifteen placeholders in column order; bind below must fill indexes 1 to 15 in exactly
          // this order, so adding a column means changing both the SQL and the bind.
          return "INSERT INTO `recipes` (`id`,`isOwner`,`isSaved`,`state`,`uid`,`name`,`headAvatar`,`description`,`prepTime`,`cookTime`,`servings`,`difficulty`,`sourceName`,`sourceUrl`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final Recipe entity) {
          statement.bindLong(1, entity.getId());
          // Booleans are stored as 0 or 1; convertRows turns them back into booleans by testing !=
          // 0.
          final int _tmp = entity.isOwner() ? 1 : 0;
          statement.bindLong(2, _tmp);
          final int _tmp_1 = entity.isSaved() ? 1 : 0;
          statement.bindLong(3, _tmp_1);
          statement.bindLong(4, entity.getState());
          statement.bindLong(5, entity.getUid());
          statement.bindString(6, entity.getName());
          statement.bindString(7, entity.getHeadAvatar());
          statement.bindString(8, entity.getDescription());
          statement.bindLong(9, entity.getPrepTime());
          statement.bindLong(10, entity.getCookTime());
          statement.bindLong(11, entity.getServings());
          // Difficulty is stored as the int returned by fromDifficulty; reads pass a possibly null
          // Integer back to toDifficulty.
          final int _tmp_2 = __databaseTypeConverters.fromDifficulty(entity.getDifficulty());
          statement.bindLong(12, _tmp_2);
          statement.bindString(13, entity.getSourceName());
          statement.bindString(14, entity.getSourceUrl());
          // A createTime that converts to null is written as SQL NULL, but convertRows throws
          // IllegalStateException on such a row, so it can be stored yet not paged back.
          final Long _tmp_3 = __databaseTypeConverters.fromDate(entity.getCreateTime());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmp_3);
          }
        }
      },
      new EntityDeletionOrUpdateAdapter<Recipe>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // Sixteen placeholders: the first fifteen mirror the INSERT and the sixteenth is the
          // WHERE id.
          return "UPDATE `recipes` SET `id` = ?,`isOwner` = ?,`isSaved` = ?,`state` = ?,`uid` = ?,`name` = ?,`headAvatar` = ?,`description` = ?,`prepTime` = ?,`cookTime` = ?,`servings` = ?,`difficulty` = ?,`sourceName` = ?,`sourceUrl` = ?,`createTime` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final Recipe entity) {
          statement.bindLong(1, entity.getId());
          final int _tmp = entity.isOwner() ? 1 : 0;
          statement.bindLong(2, _tmp);
          final int _tmp_1 = entity.isSaved() ? 1 : 0;
          statement.bindLong(3, _tmp_1);
          statement.bindLong(4, entity.getState());
          statement.bindLong(5, entity.getUid());
          statement.bindString(6, entity.getName());
          statement.bindString(7, entity.getHeadAvatar());
          statement.bindString(8, entity.getDescription());
          statement.bindLong(9, entity.getPrepTime());
          statement.bindLong(10, entity.getCookTime());
          statement.bindLong(11, entity.getServings());
          final int _tmp_2 = __databaseTypeConverters.fromDifficulty(entity.getDifficulty());
          statement.bindLong(12, _tmp_2);
          statement.bindString(13, entity.getSourceName());
          statement.bindString(14, entity.getSourceUrl());
          final Long _tmp_3 = __databaseTypeConverters.fromDate(entity.getCreateTime());
          if (_tmp_3 == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmp_3);
          }
          // The id is bound a second time for the WHERE clause; because SET id gets the same
          // value, an update never changes the row's key.
          statement.bindLong(16, entity.getId());
        }
      });
    this.__upsertionAdapterOfSavedRecipe = new EntityUpsertionAdapter<SavedRecipe>(
      new EntityInsertionAdapter<SavedRecipe>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          return "INSERT INTO `saved_recipes` (`id`,`uid`,`recipeId`,`name`,`avatar`,`prepTime`,`cookTime`,`sourceName`,`isOwner`,`energy`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final SavedRecipe entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getUid());
          statement.bindLong(3, entity.getRecipeId());
          statement.bindString(4, entity.getName());
          statement.bindString(5, entity.getAvatar());
          statement.bindLong(6, entity.getPrepTime());
          statement.bindLong(7, entity.getCookTime());
          statement.bindString(8, entity.getSourceName());
          final int _tmp = entity.isOwner() ? 1 : 0;
          statement.bindLong(9, _tmp);
          // energy is the only floating-point column, bound with bindDouble here and read back
          // with getDouble.
          statement.bindDouble(10, entity.getEnergy());
          final Long _tmp_1 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp_1);
          }
        }
      },
      new EntityDeletionOrUpdateAdapter<SavedRecipe>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // Twelve placeholders: eleven SET values followed by the WHERE id at index 12.
          return "UPDATE `saved_recipes` SET `id` = ?,`uid` = ?,`recipeId` = ?,`name` = ?,`avatar` = ?,`prepTime` = ?,`cookTime` = ?,`sourceName` = ?,`isOwner` = ?,`energy` = ?,`created` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final SavedRecipe entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getUid());
          statement.bindLong(3, entity.getRecipeId());
          statement.bindString(4, entity.getName());
          statement.bindString(5, entity.getAvatar());
          statement.bindLong(6, entity.getPrepTime());
          statement.bindLong(7, entity.getCookTime());
          statement.bindString(8, entity.getSourceName());
          final int _tmp = entity.isOwner() ? 1 : 0;
          statement.bindLong(9, _tmp);
          statement.bindDouble(10, entity.getEnergy());
          final Long _tmp_1 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp_1);
          }
          statement.bindLong(12, entity.getId());
        }
      });
  }

  // Upserts all Recipe items in one transaction and returns a list with one id per item, in list
  // order; if any item throws, endTransaction runs without setTransactionSuccessful and the whole
  // batch is rolled back.
  @Override
  public Object insertRecipes(final List<Recipe> items, final Continuation<? super List<Long>> $completion) {
    // The Object return and the Continuation are how a Kotlin suspend function looks from Java;
    // the true flag marks the work as transactional for CoroutinesRoom, which chooses where the
    // callable runs.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __upsertionAdapterOfRecipe.upsertAndReturnIdsList(items);
          // Marking success before endTransaction is what commits; an exception skips this line
          // and the finally block ends the transaction as a rollback.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes isSaved as 0/1 into isSavedRecipesNeedRefresh of the saved_recipes rows whose recipeId
  // equals id; for example, id 42 with isSaved true binds (1, 42).
  @Override
  public Object updateRecipeSaveState(final long id, final boolean isSaved, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens; the outer finally releases the
        // statement even if beginTransaction or the update throws, so it is never left acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecipeSaveState.acquire();
        int _argIndex = 1;
        final int _tmp = isSaved ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRecipeSaveState.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the recipes rows whose id matches; if none match, zero rows are affected and the call
  // still completes normally.
  @Override
  public Object deleteRecipe(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecipe.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRecipe.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the whole recipes table with no bound arguments; paging sources that watch recipes,
  // including the saved-recipe search, are invalidated by the change.
  @Override
  public Object clearRecipes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecipes.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearRecipes.release(_stmt);
        }
      }
    }, $completion);
  }

  // Upserts the SavedRecipe items in one transaction like insertRecipes, but calls upsert rather
  // than upsertAndReturnIdsList, so no row ids are returned.
  @Override
  public Object insertSavedRecipe(final List<SavedRecipe> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSavedRecipe.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the rows of one uid whose recipeId is in recipeIds; the SQL is rebuilt on each call
  // because the number of placeholders depends on the list size.
  @Override
  public Object deleteSavedRecipe(final long uid, final List<Long> recipeIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM saved_recipes WHERE recipeId in (");
        final int _inputSize = recipeIds.size();
        // appendPlaceholders writes one ? per id, comma-separated; with three ids the SQL reads
        // DELETE FROM saved_recipes WHERE recipeId in (?,?,?) AND uid = ?.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND uid = ?");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh rather than taken from a SharedSQLiteStatement holder, since the SQL text
        // differs with each list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : recipeIds) {
          // Each element is a Long unboxed for bindLong, so a null element throws a
          // NullPointerException here.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // uid comes after the ids: with three ids it binds at index 4, and with an empty list at
        // index 1.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, uid);
        // Here the SQL is built and bound before beginTransaction, so a bad argument fails before
        // any transaction opens.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes all saved_recipes rows for one uid through the shared statement; rows with other uid
  // values are untouched.
  @Override
  public Object clearSavedRecipes(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSavedRecipes.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearSavedRecipes.release(_stmt);
        }
      }
    }, $completion);
  }

  // Pages recipes whose labels or name match search under SQL LIKE; the term is bound unchanged to
  // both placeholders, so any % or _ wildcards must already be in it: "%soup%" matches any value
  // containing soup, while "soup" matches only a value equal to it, ignoring ASCII case.
  @Override
  public PagingSource<Integer, Recipe> getSearchedRecipes(final String search) {
    final String _sql = "SELECT * FROM recipes WHERE labels like ? OR name like ?";
    // acquire returns a query object sized for two arguments; it is handed to the paging source
    // rather than released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, search);
    _argIndex = 2;
    _statement.bindString(_argIndex, search);
    // LimitOffsetPagingSource runs the query with LIMIT and OFFSET for each page it loads and
    // watches the recipes table, invalidating itself when that table changes.
    return new LimitOffsetPagingSource<Recipe>(_statement, __db, "recipes") {
      @Override
      @NonNull
      protected List<Recipe> convertRows(@NonNull final Cursor cursor) {
        // Column indexes are looked up by name once per page instead of once per row;
        // getColumnIndexOrThrow throws if a column is absent from the result.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(cursor, "isOwner");
        final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfHeadAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "headAvatar");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfPrepTime = CursorUtil.getColumnIndexOrThrow(cursor, "prepTime");
        final int _cursorIndexOfCookTime = CursorUtil.getColumnIndexOrThrow(cursor, "cookTime");
        final int _cursorIndexOfServings = CursorUtil.getColumnIndexOrThrow(cursor, "servings");
        final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
        final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(cursor, "sourceName");
        final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        // The capacity is the page's row count, so the list does not need to grow while rows are
        // added.
        final List<Recipe> _result = new ArrayList<Recipe>(cursor.getCount());
        // The cursor starts before the first row, so this loop visits each row once, and an empty
        // page yields an empty list.
        while (cursor.moveToNext()) {
          final Recipe _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final boolean _tmpIsOwner;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsOwner);
          _tmpIsOwner = _tmp != 0;
          final boolean _tmpIsSaved;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsSaved);
          _tmpIsSaved = _tmp_1 != 0;
          final int _tmpState;
          _tmpState = cursor.getInt(_cursorIndexOfState);
          final long _tmpUid;
          _tmpUid = cursor.getLong(_cursorIndexOfUid);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpHeadAvatar;
          _tmpHeadAvatar = cursor.getString(_cursorIndexOfHeadAvatar);
          final String _tmpDescription;
          _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          final int _tmpPrepTime;
          _tmpPrepTime = cursor.getInt(_cursorIndexOfPrepTime);
          final int _tmpCookTime;
          _tmpCookTime = cursor.getInt(_cursorIndexOfCookTime);
          final int _tmpServings;
          _tmpServings = cursor.getInt(_cursorIndexOfServings);
          final RecipeDifficulty _tmpDifficulty;
          final Integer _tmp_2;
          // A NULL difficulty is passed on as a null Integer rather than 0, so toDifficulty
          // decides what it becomes.
          if (cursor.isNull(_cursorIndexOfDifficulty)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfDifficulty);
          }
          _tmpDifficulty = __databaseTypeConverters.toDifficulty(_tmp_2);
          final String _tmpSourceName;
          _tmpSourceName = cursor.getString(_cursorIndexOfSourceName);
          final String _tmpSourceUrl;
          _tmpSourceUrl = cursor.getString(_cursorIndexOfSourceUrl);
          final Date _tmpCreateTime;
          final Long _tmp_3;
          if (cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getLong(_cursorIndexOfCreateTime);
          }
          // Recipe needs a non-null Date, so a NULL createTime, or one that toDate maps to null,
          // stops the whole page with an IllegalStateException instead of building a Recipe.
          final Date _tmp_4 = __databaseTypeConverters.toDate(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpCreateTime = _tmp_4;
          }
          // Constructor arguments follow the fifteen columns in the same order as the INSERT.
          _item = new Recipe(_tmpId,_tmpIsOwner,_tmpIsSaved,_tmpState,_tmpUid,_tmpName,_tmpHeadAvatar,_tmpDescription,_tmpPrepTime,_tmpCookTime,_tmpServings,_tmpDifficulty,_tmpSourceName,_tmpSourceUrl,_tmpCreateTime);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the SavedRecipe rows of one uid joined to their recipes row, filtered by LIKE on the
  // recipe's labels or name and ordered by saved_recipes.pageData ascending; query is bound to
  // indexes 1 and 2 and uid to 3, for example ("%cake%", "%cake%", 7).
  @Override
  public PagingSource<Integer, SavedRecipe> searchSavedRecipesPaging(final long uid, final String query) {
    final String _sql = "SELECT * FROM saved_recipes INNER JOIN recipes ON saved_recipes.recipeId = recipes.id  WHERE (recipes.labels like ? OR recipes.name like ?) AND saved_recipes.uid = ? ORDER BY saved_recipes.pageData ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uid);
    // Both joined tables are passed, so a change to either saved_recipes or recipes invalidates
    // this source.
    return new LimitOffsetPagingSource<SavedRecipe>(_statement, __db, "saved_recipes", "recipes") {
      @Override
      @NonNull
      protected List<SavedRecipe> convertRows(@NonNull final Cursor cursor) {
        // Only the eleven SavedRecipe columns are mapped; every other column in the joined result
        // is ignored.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(cursor, "recipeId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfPrepTime = CursorUtil.getColumnIndexOrThrow(cursor, "prepTime");
        final int _cursorIndexOfCookTime = CursorUtil.getColumnIndexOrThrow(cursor, "cookTime");
        final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(cursor, "sourceName");
        final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(cursor, "isOwner");
        final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(cursor, "energy");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final List<SavedRecipe> _result = new ArrayList<SavedRecipe>(cursor.getCount());
        while (cursor.moveToNext()) {
          final SavedRecipe _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpUid;
          _tmpUid = cursor.getLong(_cursorIndexOfUid);
          final long _tmpRecipeId;
          _tmpRecipeId = cursor.getLong(_cursorIndexOfRecipeId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpAvatar;
          _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          final int _tmpPrepTime;
          _tmpPrepTime = cursor.getInt(_cursorIndexOfPrepTime);
          final int _tmpCookTime;
          _tmpCookTime = cursor.getInt(_cursorIndexOfCookTime);
          final String _tmpSourceName;
          _tmpSourceName = cursor.getString(_cursorIndexOfSourceName);
          final boolean _tmpIsOwner;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsOwner);
          _tmpIsOwner = _tmp != 0;
          final double _tmpEnergy;
          // energy is read as a double, matching the bindDouble used when it is written.
          _tmpEnergy = cursor.getDouble(_cursorIndexOfEnergy);
          final Date _tmpCreated;
          final Long _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getLong(_cursorIndexOfCreated);
          }
          // created follows the same rule as createTime: a missing date throws
          // IllegalStateException for the whole page.
          final Date _tmp_2 = __databaseTypeConverters.toDate(_tmp_1);
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpCreated = _tmp_2;
          }
          _item = new SavedRecipe(_tmpId,_tmpUid,_tmpRecipeId,_tmpName,_tmpAvatar,_tmpPrepTime,_tmpCookTime,_tmpSourceName,_tmpIsOwner,_tmpEnergy,_tmpCreated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages all SavedRecipe rows of one uid in ascending pageData order with no search filter; only
  // saved_recipes is watched, so a change to recipes alone does not invalidate this source.
  @Override
  public PagingSource<Integer, SavedRecipe> getSavedRecipesPaging(final long uid) {
    final String _sql = "SELECT * FROM saved_recipes WHERE uid = ? ORDER BY pageData ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    return new LimitOffsetPagingSource<SavedRecipe>(_statement, __db, "saved_recipes") {
      @Override
      @NonNull
      protected List<SavedRecipe> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(cursor, "recipeId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfPrepTime = CursorUtil.getColumnIndexOrThrow(cursor, "prepTime");
        final int _cursorIndexOfCookTime = CursorUtil.getColumnIndexOrThrow(cursor, "cookTime");
        final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(cursor, "sourceName");
        final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(cursor, "isOwner");
        final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(cursor, "energy");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final List<SavedRecipe> _result = new ArrayList<SavedRecipe>(cursor.getCount());
        while (cursor.moveToNext()) {
          final SavedRecipe _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpUid;
          _tmpUid = cursor.getLong(_cursorIndexOfUid);
          final long _tmpRecipeId;
          _tmpRecipeId = cursor.getLong(_cursorIndexOfRecipeId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpAvatar;
          _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          final int _tmpPrepTime;
          _tmpPrepTime = cursor.getInt(_cursorIndexOfPrepTime);
          final int _tmpCookTime;
          _tmpCookTime = cursor.getInt(_cursorIndexOfCookTime);
          final String _tmpSourceName;
          _tmpSourceName = cursor.getString(_cursorIndexOfSourceName);
          final boolean _tmpIsOwner;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsOwner);
          _tmpIsOwner = _tmp != 0;
          final double _tmpEnergy;
          _tmpEnergy = cursor.getDouble(_cursorIndexOfEnergy);
          final Date _tmpCreated;
          final Long _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _tmp_2 = __databaseTypeConverters.toDate(_tmp_1);
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpCreated = _tmp_2;
          }
          // The mapping is the same, column for column, as in searchSavedRecipesPaging, but read
          // from saved_recipes alone.
          _item = new SavedRecipe(_tmpId,_tmpUid,_tmpRecipeId,_tmpName,_tmpAvatar,_tmpPrepTime,_tmpCookTime,_tmpSourceName,_tmpIsOwner,_tmpEnergy,_tmpCreated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Lists no converter classes to be supplied from outside; DatabaseTypeConverters is created
  // directly by the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
