/*
 * Room-backed data access for shopping lists and their items, stored in the `shoppinglist` and
 * `shoppinglist_items` tables. The constructor prepares insert adapters and reusable update/delete
 * statements once, and every suspend method runs one of them through CoroutinesRoom.execute inside
 * its own transaction. Read methods map cursor rows to CachedShoppinglist or
 * CachedShoppinglistItem by looking up column indexes by name. The two Flow methods re-run their
 * query whenever an observed table changes. getShoppinglist also loads each list's items in a
 * second IN query and pairs them with the list row.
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
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglist;
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistItem;
import com.tornevia.android.recipebox.common.data.cache.model.CachedShoppinglistWithItems;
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
public final class ShoppinglistDao_Impl extends ShoppinglistDao {
  // Database every statement, cursor and transaction in this class goes through; also the object
  // Flow queries register their table observers with.
  private final RoomDatabase __db;

  // Writes list rows with INSERT OR REPLACE, so inserting a list whose `id` already exists
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<CachedShoppinglist> __insertionAdapterOfCachedShoppinglist;

  // Writes item rows with INSERT OR REPLACE; an item with an existing `id` is overwritten,
  // including its `list_id`, so this can also move an item to another list.
  private final EntityInsertionAdapter<CachedShoppinglistItem> __insertionAdapterOfCachedShoppinglistItem;

  // Each SharedSQLiteStatement compiles its SQL once and hands the same statement out through
  // acquire/release, so every use must release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsByList;

  private final SharedSQLiteStatement __preparedStmtOfClearShoppinglist;

  private final SharedSQLiteStatement __preparedStmtOfClearCheckedItems;

  private final SharedSQLiteStatement __preparedStmtOfRenameShoppinglist;

  private final SharedSQLiteStatement __preparedStmtOfCheckItem;

  // Builds all adapters and shared statements up front; the SQL strings are compiled lazily on
  // first acquire, not here.
  public ShoppinglistDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedShoppinglist = new EntityInsertionAdapter<CachedShoppinglist>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Five placeholders filled by bind below in this exact order; reordering the column list
        // without reordering bind would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `shoppinglist` (`id`,`uid`,`list_name`,`created`,`childrenCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedShoppinglist entity) {
        // SQLite bind indexes start at 1, so index 1 is the first `?`, which is `id`.
        statement.bindLong(1, entity.getListId());
        statement.bindLong(2, entity.getUid());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getCreated());
        statement.bindLong(5, entity.getChildrenCount());
      }
    };
    this.__insertionAdapterOfCachedShoppinglistItem = new EntityInsertionAdapter<CachedShoppinglistItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shoppinglist_items` (`id`,`list_id`,`name`,`amount`,`description`,`category`,`is_checked`,`recipeId`,`recipeName`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedShoppinglistItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getListId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getAmount());
        statement.bindString(5, entity.getDescription());
        statement.bindString(6, entity.getCategory());
        // SQLite has no boolean type, so the checked flag is stored as 1 or 0; readers turn it
        // back with `!= 0`.
        statement.bindLong(7, (entity.getChecked() ? 1 : 0));
        statement.bindLong(8, entity.getRecipeId());
        statement.bindString(9, entity.getRecipeName());
        statement.bindString(10, entity.getCreated());
      }
    };
    this.__preparedStmtOfDeleteItemsByList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM shoppinglist_items WHERE list_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearShoppinglist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM shoppinglist_items WHERE list_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCheckedItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes only checked items of one list; unchecked items and other lists are left alone.
        final String _query = "DELETE FROM shoppinglist_items WHERE is_checked = 1 AND list_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameShoppinglist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Bind order is name first, then id, matching the placeholder order here;
        // renameShoppinglist binds them that way.
        final String _query = "UPDATE shoppinglist SET list_name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCheckItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the checked flag as 1/0 and placeholder 2 the item id; checkItem binds
        // in that order.
        final String _query = "UPDATE shoppinglist_items SET is_checked = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns a Flow that runs the query on collection and again each time the `shoppinglist` table
  // is invalidated by a write, emitting a fresh list each time.
  @Override
  public Flow<List<CachedShoppinglist>> getShoppinglistListStream() {
    final String _sql = "SELECT * FROM shoppinglist";
    // Zero bind arguments; the statement is kept for the Flow's whole life because the callable
    // below runs again on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shoppinglist"}, new Callable<List<CachedShoppinglist>>() {
      @Override
      @NonNull
      public List<CachedShoppinglist> call() throws Exception {
        // Column indexes are looked up by name once per run, so the order of columns returned by
        // SELECT * does not matter; a missing column makes getColumnIndexOrThrow throw.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "list_name");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfChildrenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCount");
          // Presizing with the row count avoids regrowing the list; an empty table yields an empty
          // list, not null.
          final List<CachedShoppinglist> _result = new ArrayList<CachedShoppinglist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedShoppinglist _item;
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final int _tmpChildrenCount;
            _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount);
            _item = new CachedShoppinglist(_tmpListId,_tmpUid,_tmpName,_tmpCreated,_tmpChildrenCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement is released only when this callable is garbage collected, since the
      // Flow can run it any number of times; releasing it in call would break the next emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend version of the list query: runs once, returns the rows and releases its
  // statement in the finally block.
  @Override
  public Object getShoppinglistList(final Continuation<? super List<CachedShoppinglist>> $completion) {
    final String _sql = "SELECT * FROM shoppinglist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The signal is handed to execute so cancelling the calling coroutine can be signalled to the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedShoppinglist>>() {
      @Override
      @NonNull
      public List<CachedShoppinglist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "list_name");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfChildrenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCount");
          final List<CachedShoppinglist> _result = new ArrayList<CachedShoppinglist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedShoppinglist _item;
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final int _tmpChildrenCount;
            _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount);
            _item = new CachedShoppinglist(_tmpListId,_tmpUid,_tmpName,_tmpCreated,_tmpChildrenCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, and only here, because this callable runs exactly
          // once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts all given lists in one transaction, so either every row is written or, if any insert
  // throws, none are kept.
  @Override
  public Object insertShoppinglist(final List<CachedShoppinglist> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert returns normally; if it throws,
        // endTransaction in finally rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedShoppinglist.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the list with this id together with its items, or null when no such list exists; it
  // observes both tables so checking or adding an item also re-emits.
  @Override
  public Flow<CachedShoppinglistWithItems> getShoppinglist(final long id) {
    final String _sql = "SELECT * FROM shoppinglist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // The true flag runs each emission in a transaction, matching the explicit begin/end below.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"shoppinglist", "shoppinglist_items"}, new Callable<CachedShoppinglistWithItems>() {
      @Override
      @Nullable
      public CachedShoppinglistWithItems call() throws Exception {
        // The list row and its items are read by two separate queries; the transaction keeps a
        // write from landing between them and pairing a list with items that no longer match it.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "list_name");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfChildrenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCount");
            // Maps each list id to the item list that the relationship fetch fills; the key set
            // also decides which ids the item query asks for.
            final HashMap<Long, ArrayList<CachedShoppinglistItem>> _collectionItems = new HashMap<Long, ArrayList<CachedShoppinglistItem>>();
            final List<CachedShoppinglist> _parents = new ArrayList<CachedShoppinglist>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedShoppinglist _parent;
              final long _tmpListId;
              _tmpListId = _cursor.getLong(_cursorIndexOfListId);
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              final int _tmpChildrenCount;
              _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount);
              _parent = new CachedShoppinglist(_tmpListId,_tmpUid,_tmpName,_tmpCreated,_tmpChildrenCount);
              _parents.add(_parent);
              // Creates an empty item list for every parent first, so a list with no items still
              // ends up with an empty list rather than a null entry.
              if (!_collectionItems.containsKey(_parent.getListId())) {
                _collectionItems.put(_parent.getListId(), new ArrayList<CachedShoppinglistItem>());
              }
            }
            // Fills the map's lists in place with one IN query instead of one query per parent.
            __fetchRelationshipShoppinglistItemsAsCachedShoppinglistItem(_collectionItems);
            final List<CachedShoppinglistWithItems> _list = new ArrayList<CachedShoppinglistWithItems>(_parents.size());
            for (CachedShoppinglist _parent : _parents) {
              // Always finds an entry, because every parent id was put into the map above.
              final ArrayList<CachedShoppinglistItem> _tmpItems = _collectionItems.get(_parent.getListId());
              _list.add(new CachedShoppinglistWithItems(_parent, _tmpItems));
            }
            // The query filters on the primary key, so at most one row is expected; zero rows
            // gives null, for example id 42 with no matching list emits null.
            final CachedShoppinglistWithItems _result = _list.isEmpty() ? null : _list.get(0);
            // Marked successful only after all mapping is done, so an exception during mapping
            // ends the transaction without success.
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

  // Bulk insert of items in one transaction; with INSERT OR REPLACE, re-sending an existing item
  // id updates it.
  @Override
  public Object insertItems(final List<CachedShoppinglistItem> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedShoppinglistItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every item whose `list_id` equals id; the list row itself stays.
  @Override
  public Object deleteItemsByList(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound before the transaction opens; the outer finally releases the statement
        // even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsByList.acquire();
        int _argIndex = 1;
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
          // Returns the shared statement so later calls can reuse it.
          __preparedStmtOfDeleteItemsByList.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes items by primary key; the IN clause is built to fit the size of ids on every call.
  @Override
  public Object deleteItems(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL depends on the number of ids, so it cannot be a shared prepared statement and is
        // compiled fresh each call.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM shoppinglist_items WHERE id IN (");
        final int _inputSizeIds0 = ids.size();
        // Appends one comma-separated `?` per id, for example three ids give `id IN (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids in iteration order to indexes 1..n, one per placeholder appended above.
        for (Long _item : ids) {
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

  // Removes all items of the given list, leaving the list row in place.
  @Override
  public Object clearShoppinglist(final long listId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearShoppinglist.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, listId);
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
          __preparedStmtOfClearShoppinglist.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes only the checked items of listId in one transaction; getCheckedItems selects the same
  // rows.
  @Override
  public Object clearCheckedItems(final long listId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCheckedItems.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, listId);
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
          __preparedStmtOfClearCheckedItems.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the checked items of one list once, using the same filter clearCheckedItems deletes
  // with, so reading and then clearing acts on the same set when nothing changes in between.
  @Override
  public Object getCheckedItems(final long listId, final Continuation<? super List<CachedShoppinglistItem>> $completion) {
    final String _sql = "SELECT * FROM shoppinglist_items WHERE is_checked = 1 AND list_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is requested, since this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedShoppinglistItem>>() {
      @Override
      @NonNull
      public List<CachedShoppinglistItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
          final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<CachedShoppinglistItem> _result = new ArrayList<CachedShoppinglistItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedShoppinglistItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final boolean _tmpChecked;
            final int _tmpChecked_1;
            _tmpChecked_1 = _cursor.getInt(_cursorIndexOfChecked);
            // Any nonzero stored value counts as checked, the reverse of the 1/0 written by the
            // adapter and checkItem.
            _tmpChecked = _tmpChecked_1 != 0;
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final String _tmpRecipeName;
            _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _item = new CachedShoppinglistItem(_tmpId,_tmpListId,_tmpName,_tmpAmount,_tmpDescription,_tmpCategory,_tmpChecked,_tmpRecipeId,_tmpRecipeName,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this callable runs exactly once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes list rows by id using a placeholder list sized to ids; it issues no delete against
  // `shoppinglist_items` itself.
  @Override
  public Object deleteShoppinglist(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For example ids [4, 9] build `DELETE FROM shoppinglist WHERE id IN (?,?)` with 4 bound
        // at index 1 and 9 at index 2.
        _stringBuilder.append("DELETE FROM shoppinglist WHERE id IN (");
        final int _inputSizeIds0 = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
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

  // Sets list_name for one list; an id with no row updates nothing and raises no error.
  @Override
  public Object renameShoppinglist(final long id, final String name, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRenameShoppinglist.acquire();
        int _argIndex = 1;
        // Name is bound to placeholder 1 and id to placeholder 2, matching `SET list_name = ?
        // WHERE id = ?`.
        _stmt.bindString(_argIndex, name);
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
          __preparedStmtOfRenameShoppinglist.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets or clears the checked flag of one item by its id.
  @Override
  public Object checkItem(final long id, final boolean checked, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCheckItem.acquire();
        int _argIndex = 1;
        // Converted to 1 or 0 because the column is stored as an integer; true binds 1.
        final int _tmpChecked = checked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpChecked);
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
          __preparedStmtOfCheckItem.release(_stmt);
        }
      }
    }, $completion);
  }

  // Fills the item lists in _map in place: runs one query for all list ids in the key set and
  // appends each item row to the list of its `list_id`.
  private void __fetchRelationshipShoppinglistItemsAsCachedShoppinglistItem(@NonNull final HashMap<Long, ArrayList<CachedShoppinglistItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys the IN clause would be empty, so it returns before building or running any
    // query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key, for example keys {3, 7} give `list_id IN (?,?)`, binding 3 and 7 in
    // key-set iteration order.
    _stringBuilder.append("SELECT * FROM `shoppinglist_items` WHERE `list_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs without its own transaction; getShoppinglist calls it inside its open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing, and without the key column rows cannot be
      // matched to parents, so the method returns with the map lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "list_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndex(_cursor, "list_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndex(_cursor, "is_checked");
      final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(_cursor, "recipeId");
      final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndex(_cursor, "recipeName");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
      // Rows arrive in query order, so items are appended to each list in that order.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CachedShoppinglistItem> _tmpRelation = _map.get(_tmpKey);
        // Rows whose list_id has no entry in the map are skipped, so only requested lists receive
        // items.
        if (_tmpRelation != null) {
          final CachedShoppinglistItem _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpListId;
          _tmpListId = _cursor.getLong(_cursorIndexOfListId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpAmount;
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          final boolean _tmpChecked;
          final int _tmpChecked_1;
          _tmpChecked_1 = _cursor.getInt(_cursorIndexOfChecked);
          _tmpChecked = _tmpChecked_1 != 0;
          final long _tmpRecipeId;
          _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
          final String _tmpRecipeName;
          _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
          final String _tmpCreated;
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          _item_1 = new CachedShoppinglistItem(_tmpId,_tmpListId,_tmpName,_tmpAmount,_tmpDescription,_tmpCategory,_tmpChecked,_tmpRecipeId,_tmpRecipeName,_tmpCreated);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because every column here maps directly to a long, int, boolean or
  // String, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
