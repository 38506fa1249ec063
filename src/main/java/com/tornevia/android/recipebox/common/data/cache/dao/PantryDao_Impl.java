/*
 * Stores and reads pantry items for a Room database, with each write run through
 * CoroutinesRoom.execute as a suspend call inside its own transaction. Reads bind a user or item
 * id into a RoomSQLiteQuery and map each cursor row to a CachedPantryItem, reading the ten columns
 * by name. The insert, clear and quantity-update statements are prepared once in the constructor
 * and reused, while the two id-list methods compile fresh SQL on every call. getItemsStream
 * watches pantry_items, so every write here that changes that table makes the stream query again
 * and emit.
 */
package com.tornevia.android.recipebox.common.data.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tornevia.android.recipebox.common.data.cache.model.CachedPantryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PantryDao_Impl extends PantryDao {
  // Single database handle shared by the adapter, the reusable statements and every query method,
  // so all of them run against the same connection pool and invalidation tracker.
  private final RoomDatabase db;

  // Because the insert uses OR REPLACE, a row that breaks a key constraint is deleted and replaced
  // rather than making the batch fail.
  private final EntityInsertionAdapter<CachedPantryItem> insertionAdapter;

  // Shared statements are handed out by acquire and must be handed back with release after each
  // use so later calls can reuse the compiled SQL.
  private final SharedSQLiteStatement clearPantryStatement;

  private final SharedSQLiteStatement updateQuantityStatement;

  public PantryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CachedPantryItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind positions below: position 1 is itemId, and so on
        // through position 10, which is expiredDate.
        return "INSERT OR REPLACE INTO `pantry_items` (`itemId`,`uid`,`name`,`quantity`,`unit`,`description`,`category`,`created`,`purchaseDate`,`expiredDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull CachedPantryItem entity) {
        statement.bindLong(1, entity.getItemId());
        statement.bindLong(2, entity.getUid());
        // bindString does not accept null, so each string getter on the entity must return a value
        // for the insert to succeed.
        statement.bindString(3, entity.getName());
        statement.bindDouble(4, entity.getQuantity());
        statement.bindString(5, entity.getUnit());
        statement.bindString(6, entity.getDescription());
        statement.bindString(7, entity.getCategory());
        statement.bindString(8, entity.getCreated());
        statement.bindString(9, entity.getPurchaseDate());
        statement.bindString(10, entity.getExpiredDate());
      }
    };
    // Deletes every pantry row belonging to one uid, not a single item.
    this.clearPantryStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pantry_items WHERE uid = ?";
        return _query;
      }
    };
    this.updateQuantityStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE pantry_items SET quantity = ? WHERE itemId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertItems(final List<CachedPantryItem> items,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable in a transaction context, and returning Unit.INSTANCE
    // completes the suspend call with no value.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes in within one transaction. If any row throws, endTransaction runs
        // without setTransactionSuccessful and every insert from this call is rolled back.
        db.beginTransaction();
        try {
          insertionAdapter.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPantry(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The uid is bound before the try, and the statement is released in the outer finally, so
        // it goes back to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = clearPantryStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        try {
          db.beginTransaction();
          try {
            // The count of deleted rows is discarded, so clearing a uid with no rows completes the
            // same way as clearing many.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          clearPantryStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateQuantity(final long id, final double quantity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateQuantityStatement.acquire();
        int _argIndex = 1;
        // The bind order follows the SQL placeholders: the new quantity goes at position 1 and the
        // itemId at position 2. Swapping them would match itemId against the quantity value.
        _stmt.bindDouble(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          updateQuantityStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CachedPantryItem>> getItemsStream(final long uid) {
    // Sorting is by purchaseDate and then created, both read as strings. Newest-first order
    // therefore holds only if those values are stored in a format that sorts as text, such as
    // year-month-day.
    final String _sql = "SELECT * FROM pantry_items WHERE uid = ? ORDER BY purchaseDate DESC, created DESC";
    // The query is acquired and bound once when the Flow is built, and it is reused on every
    // re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The false flag means no transaction is used for the read. Listing pantry_items makes Room
    // run the callable again each time that table is invalidated.
    return CoroutinesRoom.createFlow(db, false, new String[] {"pantry_items"}, new Callable<List<CachedPantryItem>>() {
      @Override
      @NonNull
      public List<CachedPantryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, and the lookup throws if a column is absent, so a
          // schema that drops one of these columns fails loudly instead of reading the wrong data.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          // The list is presized to the row count, and an empty result gives an empty list rather
          // than null.
          final List<CachedPantryItem> _result = new ArrayList<CachedPantryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedPantryItem _item;
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpPurchaseDate;
            _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
            final String _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getString(_cursorIndexOfExpiredDate);
            _item = new CachedPantryItem(_tmpItemId,_tmpUid,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpCreated,_tmpPurchaseDate,_tmpExpiredDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement has to outlive a single query because
          // the Flow reuses it.
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is garbage-collected, since any
      // invalidation may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getItem(final long id, final Continuation<? super CachedPantryItem> $completion) {
    final String _sql = "SELECT * FROM pantry_items WHERE itemId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal lets cancelling the calling coroutine abort the running SQLite
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CachedPantryItem>() {
      @Override
      @Nullable
      public CachedPantryItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final CachedPantryItem _result;
          // Only the first row is read. If no row has this itemId, the result is null and the
          // method reports no item instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpPurchaseDate;
            _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
            final String _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getString(_cursorIndexOfExpiredDate);
            _result = new CachedPantryItem(_tmpItemId,_tmpUid,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpCreated,_tmpPurchaseDate,_tmpExpiredDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the stream, this query runs exactly once, so it is released right after the
          // cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItemsByIds(final List<Long> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built per call because the number of placeholders depends on the list. For
        // ids [4, 9, 12] it becomes DELETE FROM pantry_items WHERE itemId IN (?,?,?), with 4, 9
        // and 12 bound at positions 1, 2 and 3.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM pantry_items WHERE itemId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed for bindLong, so a null element in ids throws NullPointerException
        // before any row is deleted.
        for (Long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        // The statement is compiled and bound before the transaction starts, so a failure while
        // building it never opens a transaction.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object refreshItemsPurchase(final List<Long> ids, final String purchase,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The single purchase value takes position 1, so the ids start at position 2. For ids [7,
        // 8] and purchase p, the SQL is UPDATE pantry_items SET purchaseDate = ? WHERE itemId IN
        // (?,?), with p at 1, 7 at 2 and 8 at 3.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE pantry_items SET purchaseDate = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE itemId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        // bindString does not accept null, so purchase must be non-null for the update to run.
        _stmt.bindString(_argIndex, purchase);
        _argIndex = 2;
        for (Long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no column in these queries needs a type converter: each value
  // maps directly to a long, double or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
