/*
 * Stores and reads per-label paging keys in the `remotekeys` table through Room. The constructor
 * binds one insert adapter and two reusable delete statements to the given database, and every
 * method goes through that same `__db`. Suspend methods hand a `Callable` to
 * `CoroutinesRoom.execute` so the work runs off the caller's coroutine context, with each write
 * wrapped in a transaction. A lookup maps the first row matching a label to a `RemoteKeys` or
 * null, either once or as a `Flow` that re-queries whenever `remotekeys` changes. Nullable integer
 * columns round-trip as SQL NULL, and `isEnd` is stored as 1 or 0.
 */
package com.tornevia.android.recipebox.data.db;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tornevia.android.recipebox.data.model.RemoteKeys;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeysDao_Impl implements RemoteKeysDao {
  // Database shared by the adapter, both shared statements and every query, so all transactions
  // and change notifications for this table pass through it.
  private final RoomDatabase __db;

  // Writes whole `RemoteKeys` rows; with INSERT OR REPLACE, a row that clashes with an existing
  // one on a unique key replaces it instead of failing the batch.
  private final EntityInsertionAdapter<RemoteKeys> __insertionAdapterOfRemoteKeys;

  // Holds one compiled statement that is handed out by `acquire` and must be given back with
  // `release` after each use, so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKeysByLabel;

  public RemoteKeysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKeys = new EntityInsertionAdapter<RemoteKeys>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in `bind` below; reordering one
        // without the other would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `remotekeys` (`label`,`prevKey`,`nextKey`,`currentKey`,`isEnd`,`totals`,`pageSize`,`modified`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemoteKeys entity) {
        statement.bindString(1, entity.getLabel());
        // The nullable `Integer` keys are bound as SQL NULL rather than 0, so the read side sees
        // `isNull` and restores null instead of a real page number of 0.
        if (entity.getPrevKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPrevKey());
        }
        if (entity.getNextKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNextKey());
        }
        if (entity.getCurrentKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCurrentKey());
        }
        // SQLite has no boolean type, so `isEnd` is written as 1 or 0 and read back as "not equal
        // to 0".
        final int _tmp = entity.isEnd() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getTotals() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTotals());
        }
        if (entity.getPageSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPageSize());
        }
        // `modified` is a primitive long, so it is always bound and never NULL.
        statement.bindLong(8, entity.getModified());
      }
    };
    this.__preparedStmtOfDeleteHomeRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of the table, whatever its label.
        final String _query = "DELETE FROM remotekeys";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRemoteKeysByLabel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only the rows whose label equals the bound value; a label with no row deletes
        // nothing and does not fail.
        final String _query = "DELETE FROM remotekeys WHERE label = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<RemoteKeys> remoteKey, final Continuation<? super Unit> $completion) {
    // The `true` flag asks Room to run this as a transaction; together with the explicit begin and
    // end, the whole list is all or nothing, so a failure part-way through rolls back rows already
    // written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKeys.insert(remoteKey);
          // Must come after every insert and before `endTransaction`; if an exception skips it,
          // `endTransaction` rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remoteKeysLabel(final String label, final Continuation<? super RemoteKeys> $completion) {
    final String _sql = "SELECT * FROM remotekeys WHERE label = ?";
    // Takes a pooled query with one bind slot; it is returned to the pool in the `finally` below
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, label);
    // Lets cancellation of the calling coroutine abort the running query instead of letting it
    // finish unseen.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKeys>() {
      @Override
      @Nullable
      public RemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves column positions once, before the row loop, and fails at once if the table
          // lacks a column the entity needs.
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfCurrentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "currentKey");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "totals");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final RemoteKeys _result;
          // Only the first row is mapped; if several rows share the label, the others are ignored,
          // and no rows at all gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final Integer _tmpCurrentKey;
            if (_cursor.isNull(_cursorIndexOfCurrentKey)) {
              _tmpCurrentKey = null;
            } else {
              _tmpCurrentKey = _cursor.getInt(_cursorIndexOfCurrentKey);
            }
            final boolean _tmpIsEnd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnd);
            // A stored 1 becomes true and a 0 becomes false, mirroring how `bind` wrote the flag.
            _tmpIsEnd = _tmp != 0;
            final Integer _tmpTotals;
            if (_cursor.isNull(_cursorIndexOfTotals)) {
              _tmpTotals = null;
            } else {
              _tmpTotals = _cursor.getInt(_cursorIndexOfTotals);
            }
            final Integer _tmpPageSize;
            if (_cursor.isNull(_cursorIndexOfPageSize)) {
              _tmpPageSize = null;
            } else {
              _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            }
            final long _tmpModified;
            _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            _result = new RemoteKeys(_tmpLabel,_tmpPrevKey,_tmpNextKey,_tmpCurrentKey,_tmpIsEnd,_tmpTotals,_tmpPageSize,_tmpModified);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released only after the cursor is closed, because the cursor still reads through this
          // query until then.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<RemoteKeys> getCommentLabelFlow(final String label) {
    final String _sql = "SELECT * FROM remotekeys WHERE label = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, label);
    // Naming `remotekeys` registers the query with Room's invalidation tracking, so every write to
    // that table re-runs `call` and emits the new row, or null once the row is deleted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"remotekeys"}, new Callable<RemoteKeys>() {
      @Override
      @Nullable
      public RemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfCurrentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "currentKey");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "totals");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final RemoteKeys _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final Integer _tmpCurrentKey;
            if (_cursor.isNull(_cursorIndexOfCurrentKey)) {
              _tmpCurrentKey = null;
            } else {
              _tmpCurrentKey = _cursor.getInt(_cursorIndexOfCurrentKey);
            }
            final boolean _tmpIsEnd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnd);
            _tmpIsEnd = _tmp != 0;
            final Integer _tmpTotals;
            if (_cursor.isNull(_cursorIndexOfTotals)) {
              _tmpTotals = null;
            } else {
              _tmpTotals = _cursor.getInt(_cursorIndexOfTotals);
            }
            final Integer _tmpPageSize;
            if (_cursor.isNull(_cursorIndexOfPageSize)) {
              _tmpPageSize = null;
            } else {
              _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            }
            final long _tmpModified;
            _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            _result = new RemoteKeys(_tmpLabel,_tmpPrevKey,_tmpNextKey,_tmpCurrentKey,_tmpIsEnd,_tmpTotals,_tmpPageSize,_tmpModified);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the bound query stays alive because the `Flow`
          // runs it again on every table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this callable is finalized, since it is reused by
        // every re-emission until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteHomeRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer `finally`, so the statement
        // returns to the shared slot even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeRemoteKeys.acquire();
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
          __preparedStmtOfDeleteHomeRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRemoteKeysByLabel(final String label, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKeysByLabel.acquire();
        int _argIndex = 1;
        // The label is bound before the transaction starts; each call rebinds it, so a value left
        // from an earlier call cannot leak into this one.
        _stmt.bindString(_argIndex, label);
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
          __preparedStmtOfDeleteRemoteKeysByLabel.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a primitive, `Integer` or `String`, so this table needs no type
    // converters.
    return Collections.emptyList();
  }
}
