/*
 * Implements CollectionDao on a Room database. Collections live in the collections table, and
 * their recipe memberships live in collection_recipes_cross_ref, which links to the recipes table
 * through recipe_id. The constructor builds one reusable statement or adapter per write query, and
 * each suspend write method runs its statement inside a database transaction through
 * CoroutinesRoom.execute. Reads either run once (getCollection) or return a Flow that re-runs its
 * query whenever Room reports a change to the tables it observes. getRecipes loads the cross-ref
 * rows first, resolves their recipes in batched IN queries through
 * __fetchRelationshipRecipesAsCachedRecipe, and then pairs each row with its recipe.
 */
package com.tornevia.android.recipebox.common.data.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipe;
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedCollectionRecipeCrossRef;
import com.tornevia.android.recipebox.common.data.cache.model.collection.CachedRecipeCollection;
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipe;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDao_Impl extends CollectionDao {
  // Every statement, adapter and transaction in this class runs against this database. It is set
  // once by the constructor and never replaced.
  private final RoomDatabase __db;

  // Shared statements like this one compile their SQL once and are handed out by acquire() and
  // taken back by release(). Every method that uses one releases it in a finally block; if it did
  // not, later calls would fall back to compiling a fresh statement each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCollection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCollectionByUid;

  private final SharedSQLiteStatement __preparedStmtOfClearCollection;

  private final SharedSQLiteStatement __preparedStmtOfClearRecipe;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollection;

  // Upserts collections. INSERT OR REPLACE removes any existing row the new one conflicts with and
  // writes the new values in its place.
  private final EntityInsertionAdapter<CachedRecipeCollection> __insertionAdapterOfCachedRecipeCollection;

  // Binds the same columns as the REPLACE adapter, but INSERT OR IGNORE keeps a conflicting
  // existing row unchanged and drops the new one instead.
  private final EntityInsertionAdapter<CachedRecipeCollection> __insertionAdapterOfCachedRecipeCollection_ignore;

  // Deletes cross-ref rows by cr_id alone. No other field of the passed entity is bound, so those
  // fields have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<CachedCollectionRecipeCrossRef> __deletionAdapterOfCachedCollectionRecipeCrossRef;

  // Upserts membership rows. Because cr_id is the key the deletion adapter matches on, inserting
  // an entity whose cr_id already exists replaces that row.
  private final EntityInsertionAdapter<CachedCollectionRecipeCrossRef> __insertionAdapterOfCachedCollectionRecipeCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCollection;

  // Builds every statement object up front, but none of them runs SQL until a method acquires or
  // executes it. Constructing the DAO therefore touches no table.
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
    this.__preparedStmtOfDeleteCollectionByUid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM collections WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCollection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every membership of one collection and leaves the collection row itself in
        // collections.
        final String _query = "DELETE FROM collection_recipes_cross_ref WHERE collection_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRecipe = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes one recipe from every collection that holds it. The recipes table is not
        // changed.
        final String _query = "DELETE FROM collection_recipes_cross_ref WHERE recipe_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCollection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this empties collections completely. This statement does
        // not delete any cross-ref rows.
        final String _query = "DELETE FROM collections";
        return _query;
      }
    };
    this.__insertionAdapterOfCachedRecipeCollection = new EntityInsertionAdapter<CachedRecipeCollection>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `collections` (`id`,`uid`,`avatar`,`name`,`recipeCount`,`created`,`modified_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedRecipeCollection entity) {
        // Bind positions 1 to 7 follow the column order written in the INSERT text. Reordering one
        // list without the other would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindString(3, entity.getAvatar());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getRecipeCount());
        statement.bindString(6, entity.getCreated());
        statement.bindString(7, entity.getModify());
      }
    };
    this.__insertionAdapterOfCachedRecipeCollection_ignore = new EntityInsertionAdapter<CachedRecipeCollection>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `collections` (`id`,`uid`,`avatar`,`name`,`recipeCount`,`created`,`modified_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedRecipeCollection entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindString(3, entity.getAvatar());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getRecipeCount());
        statement.bindString(6, entity.getCreated());
        statement.bindString(7, entity.getModify());
      }
    };
    this.__deletionAdapterOfCachedCollectionRecipeCrossRef = new EntityDeletionOrUpdateAdapter<CachedCollectionRecipeCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `collection_recipes_cross_ref` WHERE `cr_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedCollectionRecipeCrossRef entity) {
        // Only the key is bound at position 1, which matches the single placeholder in the DELETE.
        statement.bindLong(1, entity.getCrId());
      }
    };
    this.__insertionAdapterOfCachedCollectionRecipeCrossRef = new EntityInsertionAdapter<CachedCollectionRecipeCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `collection_recipes_cross_ref` (`cr_id`,`collection_id`,`recipe_id`,`collection_created`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedCollectionRecipeCrossRef entity) {
        statement.bindLong(1, entity.getCrId());
        statement.bindLong(2, entity.getCollectionId());
        statement.bindLong(3, entity.getRecipeId());
        // collection_created is bound as text at position 4, the fourth column named in the
        // INSERT.
        statement.bindString(4, entity.getCollectionCreated());
      }
    };
    this.__preparedStmtOfUpdateCollection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only name and modified_at change. The placeholders bind in the order name, modified_at,
        // id, and updateCollection follows that order.
        final String _query = "UPDATE collections SET name = ?, modified_at = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<CachedRecipeCollection>> getCollectionListOfUser(final long uid) {
    final String _sql = "SELECT * FROM collections WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    // false runs the query outside a transaction. The table array is the invalidation set, so
    // writes to any other table never trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"collections"}, new Callable<List<CachedRecipeCollection>>() {
      @Override
      @NonNull
      public List<CachedRecipeCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so SELECT * works whatever the
          // physical column order is. A missing column throws rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRecipeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          // The list is sized from the cursor's row count. A uid with no collections yields an
          // empty list, not null.
          final List<CachedRecipeCollection> _result = new ArrayList<CachedRecipeCollection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedRecipeCollection _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpRecipeCount;
            _tmpRecipeCount = _cursor.getInt(_cursorIndexOfRecipeCount);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpModify;
            _tmpModify = _cursor.getString(_cursorIndexOfModify);
            _item = new CachedRecipeCollection(_tmpId,_tmpUid,_tmpAvatar,_tmpName,_tmpRecipeCount,_tmpCreated,_tmpModify);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including one that throws while mapping a row.
          _cursor.close();
        }
      }

      // The Flow calls call() again after every change, so the bound statement must outlive any
      // single run. It is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getCollection(final long id, final Continuation<? super CachedRecipeCollection> $completion) {
    final String _sql = "SELECT * FROM collections WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedRecipeCollection>() {
      @Override
      @Nullable
      public CachedRecipeCollection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRecipeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final CachedRecipeCollection _result;
          // Only the first row is mapped; any further rows are not read.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpRecipeCount;
            _tmpRecipeCount = _cursor.getInt(_cursorIndexOfRecipeCount);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpModify;
            _tmpModify = _cursor.getString(_cursorIndexOfModify);
            _result = new CachedRecipeCollection(_tmpId,_tmpUid,_tmpAvatar,_tmpName,_tmpRecipeCount,_tmpCreated,_tmpModify);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow readers, this one-shot read releases its statement straight after the
          // query, because call() runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCollection(final long id, final Continuation<? super Unit> $completion) {
    // true makes CoroutinesRoom run the callable on Room's transaction executor, which the writes
    // below use.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before binding, so the shared instance carries this call's id
        // until it is released in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollection.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and endTransaction
          // then rolls the delete back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // release sits in the outer finally, so the statement goes back to its shared slot even
          // when beginTransaction itself fails.
          __preparedStmtOfDeleteCollection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCollectionByUid(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionByUid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex++;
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
          __preparedStmtOfDeleteCollectionByUid.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearCollection(final long collectionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCollection.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, collectionId);
        _argIndex++;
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
          __preparedStmtOfClearCollection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRecipe(final long recipeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecipe.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recipeId);
        _argIndex++;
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
          __preparedStmtOfClearRecipe.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllCollection(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCollection.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteAllCollection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCollectionList(final List<CachedRecipeCollection> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedRecipeCollection.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIgnoreCollectionList(final List<CachedRecipeCollection> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedRecipeCollection_ignore.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CachedCollectionRecipe>> getRecipes(final long collectionId) {
    final String _sql = "SELECT * FROM collection_recipes_cross_ref where collection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    _argIndex++;
    // Both tables are observed, so an edit to a cached recipe re-emits the list, not just a
    // membership change. true runs each emission on the transaction executor.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"collection_recipes_cross_ref", "recipes"}, new Callable<List<CachedCollectionRecipe>>() {
      @Override
      @NonNull
      public List<CachedCollectionRecipe> call() throws Exception {
        // The cross-ref read and the recipe lookup share this transaction, so a write cannot land
        // between them and pair a membership row with a missing or newer recipe.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCrId = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_id");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
            final int _cursorIndexOfCollectionCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_created");
            // The keys are the distinct recipe ids this collection references, and the values
            // start as null until the fetch fills them. Two cross-ref rows for the same recipe
            // share one key and later share one CachedRecipe object.
            final HashMap<Long, CachedRecipe> _collectionRecipe = new HashMap<Long, CachedRecipe>();
            final List<CachedCollectionRecipeCrossRef> _parents = new ArrayList<CachedCollectionRecipeCrossRef>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedCollectionRecipeCrossRef _parent;
              final long _tmpCrId;
              _tmpCrId = _cursor.getLong(_cursorIndexOfCrId);
              final long _tmpCollectionId;
              _tmpCollectionId = _cursor.getLong(_cursorIndexOfCollectionId);
              final long _tmpRecipeId;
              _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
              final String _tmpCollectionCreated;
              _tmpCollectionCreated = _cursor.getString(_cursorIndexOfCollectionCreated);
              _parent = new CachedCollectionRecipeCrossRef(_tmpCrId,_tmpCollectionId,_tmpRecipeId,_tmpCollectionCreated);
              _parents.add(_parent);
              // Only the key is registered here; its null value is the marker that the batch fetch
              // replaces with the loaded recipe.
              _collectionRecipe.put(_parent.getRecipeId(), null);
            }
            // Fills the map in place. A recipe_id with no row in recipes keeps its null value, so
            // the matching CachedCollectionRecipe carries a null recipe.
            __fetchRelationshipRecipesAsCachedRecipe(_collectionRecipe);
            final List<CachedCollectionRecipe> _list = new ArrayList<CachedCollectionRecipe>(_parents.size());
            // The output keeps the cursor order, with exactly one entry per cross-ref row,
            // including rows that repeat a recipe.
            for (CachedCollectionRecipeCrossRef _parent : _parents) {
              final CachedRecipe _tmpRecipe = _collectionRecipe.get(_parent.getRecipeId());
              _list.add(new CachedCollectionRecipe(_parent.getCrId(), _tmpRecipe, _parent.getCollectionId(), _parent.getCollectionCreated(), null));
            }
            final List<CachedCollectionRecipe> _result = _list;
            // Marking the transaction successful only after the mapping finishes means a failure
            // while building the list still ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteRecipes(final long collectionId, final List<Long> recipeIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM collection_recipes_cross_ref WHERE collection_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND recipe_id IN (");
        final int _inputSizeRecipeIds0 = recipeIds.size();
        // Appends one comma-separated placeholder per list element, so the SQL text changes with
        // the list size.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeRecipeIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call because its placeholder count depends on
        // recipeIds, so a single shared statement cannot serve every size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, collectionId);
        _argIndex++;
        // Recipe ids bind from position 2 onward, because position 1 already holds collectionId.
        for (Long _item : recipeIds) {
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
  public Object deleteRecipesByCross(final List<CachedCollectionRecipeCrossRef> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the delete once for each item in the list.
          __deletionAdapterOfCachedCollectionRecipeCrossRef.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRecipes(final List<CachedCollectionRecipeCrossRef> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedCollectionRecipeCrossRef.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCollection(final long id, final String name, final String modify, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollection.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex++;
        _stmt.bindString(_argIndex, modify);
        _argIndex++;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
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
          __preparedStmtOfUpdateCollection.release(_stmt);
        }
      }
    }, $completion);
  }

  // Fills each key of _map with the CachedRecipe whose recipe_id equals that key, using one IN
  // query per batch. SQLite limits how many parameters a statement may bind, so a map larger than
  // RoomDatabase.MAX_BIND_PARAMETER_CNT is split into sub-maps of at most that size, and each
  // sub-map is resolved by a recursive call and merged back. With the library's limit of 999, for
  // example, 2500 keys run as batches of 999, 999 and 502.
  private void __fetchRelationshipRecipesAsCachedRecipe(@NonNull final HashMap<Long, CachedRecipe> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // Returns early when there is nothing to look up, which also avoids building a query whose IN
    // list has no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, CachedRecipe> _tmpInnerMap = new HashMap<Long, CachedRecipe>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        // The batch is full, so it is resolved now and a new empty batch is started for the
        // remaining keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRecipesAsCachedRecipe(_tmpInnerMap);
          // Every key in the batch already exists in _map, so putAll only replaces values. A
          // HashMap counts that as a non-structural change, so the keySet iteration in progress
          // stays valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, CachedRecipe>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Resolves the leftover partial batch. In the 2500-key example, this is the final 502 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipRecipesAsCachedRecipe(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `recipes` WHERE `recipe_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, because this query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the recipe_id column is absent, every
      // value stays null and the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recipe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "recipe_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "owner_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfCookTime = CursorUtil.getColumnIndex(_cursor, "cookTime");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndex(_cursor, "sourceName");
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndex(_cursor, "sourceUrl");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "modified_at");
      final int _cursorIndexOfForkedRecipeId = CursorUtil.getColumnIndex(_cursor, "forkedRecipeId");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndex(_cursor, "energy");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndex(_cursor, "protein");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndex(_cursor, "fat");
      final int _cursorIndexOfCarb = CursorUtil.getColumnIndex(_cursor, "carb");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row is stored only when its recipe_id is one of the requested keys.
        if (_map.containsKey(_tmpKey)) {
          final CachedRecipe _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCover;
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final int _tmpCookTime;
          _tmpCookTime = _cursor.getInt(_cursorIndexOfCookTime);
          final String _tmpSourceName;
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
          final String _tmpSourceUrl;
          _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
          final String _tmpCreated;
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          final long _tmpForkedRecipeId;
          _tmpForkedRecipeId = _cursor.getLong(_cursorIndexOfForkedRecipeId);
          final int _tmpEnergy;
          _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
          final int _tmpProtein;
          _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
          final int _tmpFat;
          _tmpFat = _cursor.getInt(_cursorIndexOfFat);
          final int _tmpCarb;
          _tmpCarb = _cursor.getInt(_cursorIndexOfCarb);
          _item_1 = new CachedRecipe(_tmpId,_tmpUid,_tmpName,_tmpCover,_tmpDescription,_tmpCookTime,_tmpSourceName,_tmpSourceUrl,_tmpCreated,_tmpForkedRecipeId,_tmpEnergy,_tmpProtein,_tmpFat,_tmpCarb);
          // Replaces the null placeholder for this key. If two rows carried the same recipe_id,
          // the later row would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Room reads this list to learn which type converters the DAO needs. It is empty because every
  // column used here maps directly to a long, int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
