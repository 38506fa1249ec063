/*
 * Maps two tables, collections and collection_recipes, to RecipeCollection and CollectionRecipe
 * objects for the CollectionDao interface, using the Room library on one RoomDatabase. Writes go
 * through upsertion adapters or DELETE statements. CoroutinesRoom.execute runs each write inside a
 * database transaction, and the suspending caller resumes with Unit when it ends. The two reads
 * return Flows that run their SELECT again whenever Room reports a change to the watched table.
 * Dates cross the boundary through one DatabaseTypeConverters instance: a nullable Long column on
 * write and a required Date on read.
 */
package com.tornevia.android.recipebox.data.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tornevia.android.recipebox.data.DatabaseTypeConverters;
import com.tornevia.android.recipebox.data.model.CollectionRecipe;
import com.tornevia.android.recipebox.data.model.RecipeCollection;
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
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDao_Impl implements CollectionDao {
  // Database that every statement, adapter and transaction in this class is bound to; the
  // constructor sets it once and it is never replaced.
  private final RoomDatabase __db;

  // Converter shared by every bind and read below. fromDate turns a Date into the Long stored in a
  // created column, and toDate turns that column back. In both directions null stands for SQL
  // NULL.
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  // Each SharedSQLiteStatement compiles its fixed DELETE once and hands it out through acquire. A
  // caller must call release afterwards, so that the next call reuses the statement instead of
  // compiling a fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCollection;

  private final SharedSQLiteStatement __preparedStmtOfClearCollections;

  private final SharedSQLiteStatement __preparedStmtOfClearCollectionRecipes;

  // Insert-or-update helpers, each pairing an INSERT with an UPDATE keyed on id. Room's upsert
  // tries the INSERT first and falls back to the UPDATE when the INSERT fails on a uniqueness
  // constraint.
  private final EntityUpsertionAdapter<RecipeCollection> __upsertionAdapterOfRecipeCollection;

  private final EntityUpsertionAdapter<CollectionRecipe> __upsertionAdapterOfCollectionRecipe;

  public CollectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteCollection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM collections WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCollections = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every collection owned by one uid, unlike the statement above, which removes a
        // row by its own id.
        final String _query = "DELETE FROM collections WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCollectionRecipes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties one collection by deleting its recipe rows; the collections row itself stays.
        final String _query = "DELETE FROM collection_recipes WHERE collectionId = ?";
        return _query;
      }
    };
    // The insert adapter comes first and the update adapter second; both bind the same six fields
    // from a RecipeCollection.
    this.__upsertionAdapterOfRecipeCollection = new EntityUpsertionAdapter<RecipeCollection>(
      new EntityInsertionAdapter<RecipeCollection>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // Column order here fixes the bind indexes below: id 1, uid 2, name 3, avatars 4,
          // created 5, recipeCount 6.
          return "INSERT INTO `collections` (`id`,`uid`,`name`,`avatars`,`created`,`recipeCount`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final RecipeCollection entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getUid());
          statement.bindString(3, entity.getName());
          statement.bindString(4, entity.getAvatars());
          // A null converter result is bound as SQL NULL rather than passed to bindLong. bindLong
          // takes a primitive long and would fail when unboxing null.
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp);
          }
          statement.bindLong(6, entity.getRecipeCount());
        }
      },
      new EntityDeletionOrUpdateAdapter<RecipeCollection>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // The UPDATE rewrites every column, id included, and finds the row by id, so it takes
          // seven parameters: six SET values followed by the WHERE key.
          return "UPDATE `collections` SET `id` = ?,`uid` = ?,`name` = ?,`avatars` = ?,`created` = ?,`recipeCount` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final RecipeCollection entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getUid());
          statement.bindString(3, entity.getName());
          statement.bindString(4, entity.getAvatars());
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp);
          }
          statement.bindLong(6, entity.getRecipeCount());
          // The seventh parameter feeds WHERE id = ?. For an entity with id 12, both index 1 and
          // index 7 get 12, so the row keeps its key.
          statement.bindLong(7, entity.getId());
        }
      });
    // Same insert-then-update arrangement for recipe rows inside collections, keyed on the recipe
    // row's own id.
    this.__upsertionAdapterOfCollectionRecipe = new EntityUpsertionAdapter<CollectionRecipe>(
      new EntityInsertionAdapter<CollectionRecipe>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // Nine columns, bound in this order: id, collectionId, recipeId, name, avatar, prepTime,
          // cookTime, sourceName, created.
          return "INSERT INTO `collection_recipes` (`id`,`collectionId`,`recipeId`,`name`,`avatar`,`prepTime`,`cookTime`,`sourceName`,`created`) VALUES (?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final CollectionRecipe entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getCollectionId());
          statement.bindLong(3, entity.getRecipeId());
          statement.bindString(4, entity.getName());
          statement.bindString(5, entity.getAvatar());
          statement.bindLong(6, entity.getPrepTime());
          statement.bindLong(7, entity.getCookTime());
          statement.bindString(8, entity.getSourceName());
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmp);
          }
        }
      },
      new EntityDeletionOrUpdateAdapter<CollectionRecipe>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          return "UPDATE `collection_recipes` SET `id` = ?,`collectionId` = ?,`recipeId` = ?,`name` = ?,`avatar` = ?,`prepTime` = ?,`cookTime` = ?,`sourceName` = ?,`created` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final CollectionRecipe entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getCollectionId());
          statement.bindLong(3, entity.getRecipeId());
          statement.bindString(4, entity.getName());
          statement.bindString(5, entity.getAvatar());
          statement.bindLong(6, entity.getPrepTime());
          statement.bindLong(7, entity.getCookTime());
          statement.bindString(8, entity.getSourceName());
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmp);
          }
          // The tenth parameter is the WHERE key, the same id that was bound at index 1.
          statement.bindLong(10, entity.getId());
        }
      });
  }

  @Override
  public Object insertCollections(final List<RecipeCollection> items, final Continuation<? super Unit> $completion) {
    // Passing true routes the callable to the database's transaction dispatcher, and the Kotlin
    // caller stays suspended until the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One transaction covers the whole list. If any item throws, endTransaction runs without
        // setTransactionSuccessful, and every row written so far is rolled back.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfRecipeCollection.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCollection(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound after acquire and before the transaction starts. The statement is
        // shared, so it must not pass to another caller until the release below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollection.acquire();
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
          // Release sits in the outer finally, so the shared statement is returned even when the
          // DELETE or the transaction throws.
          __preparedStmtOfDeleteCollection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearCollections(final long uid, final Continuation<? super Unit> $completion) {
    // Same acquire, bind, run and release sequence as deleteCollection, with uid as the only
    // parameter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCollections.acquire();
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
          __preparedStmtOfClearCollections.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RecipeCollection>> getCollectionsFlow(final long uid) {
    final String _sql = "SELECT * FROM collections WHERE uid = ?";
    // The query has one argument slot, filled with uid before the Flow is built, so every rerun of
    // the callable uses the same uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // false means reads are not wrapped in a transaction. The table array lists collections, so
    // any write to that table, including writes made by this class, makes the Flow query again and
    // emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"collections"}, new Callable<List<RecipeCollection>>() {
      @Override
      @NonNull
      public List<RecipeCollection> call() throws Exception {
        // maybeCopy is false, so rows are read from the live cursor, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws here
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatars = CursorUtil.getColumnIndexOrThrow(_cursor, "avatars");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfRecipeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeCount");
          // Capacity equals the row count, so an empty result gives an empty list, not null.
          final List<RecipeCollection> _result = new ArrayList<RecipeCollection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecipeCollection _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAvatars;
            _tmpAvatars = _cursor.getString(_cursorIndexOfAvatars);
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            // A NULL created value is not accepted on read: toDate returns null and the whole list
            // fails with IllegalStateException.
            final Date _tmp_1 = __databaseTypeConverters.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_1;
            }
            final int _tmpRecipeCount;
            _tmpRecipeCount = _cursor.getInt(_cursorIndexOfRecipeCount);
            // Arguments follow the constructor's order: id, uid, name, avatars, created,
            // recipeCount.
            _item = new RecipeCollection(_tmpId,_tmpUid,_tmpName,_tmpAvatars,_tmpCreated,_tmpRecipeCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized. The Flow may run call many
      // times, and each run needs the bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertRecipes(final List<CollectionRecipe> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Upserts all recipes in one transaction; a failure on any item rolls back the whole
          // batch.
          __upsertionAdapterOfCollectionRecipe.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecipes(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The IN list is built on every call because its length follows the list; three ids give
        // DELETE FROM collection_recipes WHERE id IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM collection_recipes WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh each time instead of using a shared statement, since the placeholder
        // count changes between calls.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          // Placeholders are numbered from 1 in list order. A null element fails here when the
          // Long is unboxed for bindLong.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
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

  @Override
  public Object clearCollectionRecipes(final long collectionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Deletes all recipe rows whose collectionId matches, using the shared statement with the
        // same release-in-finally pattern.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCollectionRecipes.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, collectionId);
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
          __preparedStmtOfClearCollectionRecipes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CollectionRecipe>> getCollectionRecipesFlow(final long collectionId) {
    final String _sql = "SELECT * FROM collection_recipes WHERE collectionId = ?";
    // Bound once with collectionId; the Flow below runs the query again on changes to
    // collection_recipes only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"collection_recipes"}, new Callable<List<CollectionRecipe>>() {
      @Override
      @NonNull
      public List<CollectionRecipe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPrepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prepTime");
          final int _cursorIndexOfCookTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookTime");
          final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<CollectionRecipe> _result = new ArrayList<CollectionRecipe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionRecipe _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCollectionId;
            _tmpCollectionId = _cursor.getLong(_cursorIndexOfCollectionId);
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final int _tmpPrepTime;
            _tmpPrepTime = _cursor.getInt(_cursorIndexOfPrepTime);
            final int _tmpCookTime;
            _tmpCookTime = _cursor.getInt(_cursorIndexOfCookTime);
            final String _tmpSourceName;
            _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            // As with collections, a NULL created column makes this read throw
            // IllegalStateException.
            final Date _tmp_1 = __databaseTypeConverters.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_1;
            }
            _item = new CollectionRecipe(_tmpId,_tmpCollectionId,_tmpRecipeId,_tmpName,_tmpAvatar,_tmpPrepTime,_tmpCookTime,_tmpSourceName,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in the collections Flow: the callable may
      // run again after each table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list. This class builds its own DatabaseTypeConverters in a field, so no
  // converter has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
