/*
 * Stores pantry items and a companion pending_pantry table for the PantryDao interface, using the
 * Room library on one RoomDatabase. Items are written through upsert adapters that return row ids.
 * They are removed one at a time, by list, or per uid through DELETE statements. They are read as
 * a Flow, a one-shot list, a single item, or a joined list that pairs each item with a flag.
 * Several statements use pending_pantry's change column to select rows: change = 1 drives
 * deleteNewItems and the new column, and change = 2 drives getDeletedItemsId. Every write and the
 * joined read run in a transaction, and dates pass through one DatabaseTypeConverters instance.
 */
package com.tornevia.android.recipebox.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tornevia.android.recipebox.data.model.ComposePantryItem;
import com.tornevia.android.recipebox.data.model.PantryItem;
import com.tornevia.android.recipebox.data.model.PendingPantryItem;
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
public final class PantryDao_Impl implements PantryDao {
  // Database that every statement and transaction here runs against; the constructor sets it once.
  private final RoomDatabase __db;

  // Converter for purchase, expires and created. A null Date maps to SQL NULL on write, and a NULL
  // column reaches toDate as null on read.
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  // Five reusable DELETE statements, each compiled once and handed out by acquire; callers return
  // them with release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNewItems;

  private final SharedSQLiteStatement __preparedStmtOfDeletePantryItem;

  private final SharedSQLiteStatement __preparedStmtOfDeletePendingPantryItem;

  private final SharedSQLiteStatement __preparedStmtOfClearPendingPantry;

  private final SharedSQLiteStatement __preparedStmtOfClearPantry;

  // Upsert helpers that insert first and fall back to the paired UPDATE when the INSERT hits a
  // uniqueness conflict. Pantry rows are matched on itemId, pending rows on id.
  private final EntityUpsertionAdapter<PantryItem> __upsertionAdapterOfPantryItem;

  private final EntityUpsertionAdapter<PendingPantryItem> __upsertionAdapterOfPendingPantryItem;

  public PantryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteNewItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes a uid's pantry rows whose id appears in pending_pantry with change = 1. The uid
        // condition applies to the pantry rows, and the subquery selects by change alone.
        final String _query = "DELETE FROM pantry WHERE id IN (SELECT id FROM pending_pantry WHERE change = 1) AND uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePantryItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the id column, not itemId, so every pantry row with that id is removed.
        final String _query = "DELETE FROM pantry WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePendingPantryItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pending_pantry WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPendingPantry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears all pending rows of one uid.
        final String _query = "DELETE FROM pending_pantry WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPantry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears all pantry rows of one uid; pending_pantry is left as it is.
        final String _query = "DELETE FROM pantry WHERE uid = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfPantryItem = new EntityUpsertionAdapter<PantryItem>(
      new EntityInsertionAdapter<PantryItem>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // nullif(?, 0) stores an itemId of 0 as NULL, so an item built with itemId 0 is inserted
          // without an explicit key, and SQLite assigns one if itemId is the integer primary key.
          // Any other value is stored as given.
          return "INSERT INTO `pantry` (`itemId`,`id`,`uid`,`name`,`qty`,`unit`,`description`,`category`,`recipeId`,`recipeName`,`purchase`,`expires`,`created`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final PantryItem entity) {
          // Indexes follow the thirteen-column list above, from itemId at 1 to created at 13;
          // quantity goes into the qty column at 5.
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getUid());
          statement.bindString(4, entity.getName());
          statement.bindString(5, entity.getQuantity());
          statement.bindString(6, entity.getUnit());
          statement.bindString(7, entity.getDescription());
          statement.bindString(8, entity.getCategory());
          statement.bindLong(9, entity.getRecipeId());
          statement.bindString(10, entity.getRecipeName());
          // Each date is converted and bound as NULL when the converter returns null, because
          // bindLong cannot take a null Long.
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getPurchase());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp);
          }
          final Long _tmp_1 = __databaseTypeConverters.fromDate(entity.getExpires());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmp_1);
          }
          final Long _tmp_2 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmp_2);
          }
        }
      },
      new EntityDeletionOrUpdateAdapter<PantryItem>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // The UPDATE has fourteen parameters: all thirteen columns, then itemId for the WHERE
          // clause. An upsert's fallback therefore rewrites the row with the same itemId.
          return "UPDATE `pantry` SET `itemId` = ?,`id` = ?,`uid` = ?,`name` = ?,`qty` = ?,`unit` = ?,`description` = ?,`category` = ?,`recipeId` = ?,`recipeName` = ?,`purchase` = ?,`expires` = ?,`created` = ? WHERE `itemId` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final PantryItem entity) {
          // Unlike in the INSERT, itemId is bound as it is here, so an itemId of 0 is written as
          // 0, not NULL.
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getUid());
          statement.bindString(4, entity.getName());
          statement.bindString(5, entity.getQuantity());
          statement.bindString(6, entity.getUnit());
          statement.bindString(7, entity.getDescription());
          statement.bindString(8, entity.getCategory());
          statement.bindLong(9, entity.getRecipeId());
          statement.bindString(10, entity.getRecipeName());
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getPurchase());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp);
          }
          final Long _tmp_1 = __databaseTypeConverters.fromDate(entity.getExpires());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmp_1);
          }
          final Long _tmp_2 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_2 == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmp_2);
          }
          // The WHERE key at index 14 repeats the itemId bound at index 1.
          statement.bindLong(14, entity.getItemId());
        }
      });
    this.__upsertionAdapterOfPendingPantryItem = new EntityUpsertionAdapter<PendingPantryItem>(
      new EntityInsertionAdapter<PendingPantryItem>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // Four columns: itemId, id, uid and deleted.
          return "INSERT INTO `pending_pantry` (`itemId`,`id`,`uid`,`deleted`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final PendingPantryItem entity) {
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getUid());
          // The boolean deleted flag is stored as 1 for true and 0 for false.
          final int _tmp = entity.getDeleted() ? 1 : 0;
          statement.bindLong(4, _tmp);
        }
      },
      new EntityDeletionOrUpdateAdapter<PendingPantryItem>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // The fallback UPDATE targets the pending row with the same id, not the same itemId.
          return "UPDATE `pending_pantry` SET `itemId` = ?,`id` = ?,`uid` = ?,`deleted` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final PendingPantryItem entity) {
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getUid());
          final int _tmp = entity.getDeleted() ? 1 : 0;
          statement.bindLong(4, _tmp);
          // The fifth parameter is the WHERE id, the same value bound at index 2.
          statement.bindLong(5, entity.getId());
        }
      });
  }

  @Override
  public Object insertPantryItem(final List<PantryItem> items, final Continuation<? super List<Long>> $completion) {
    // Runs the batch on the transaction dispatcher and suspends the caller until the list of ids
    // is ready.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per input item, in order: the new row id for an inserted item and -1
          // for an item that was updated instead. The whole batch commits or rolls back together.
          final List<Long> _result = __upsertionAdapterOfPantryItem.upsertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPendingPantryItem(final List<PendingPantryItem> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as insertPantryItem, but for pending rows; updated rows again report -1.
          final List<Long> _result = __upsertionAdapterOfPendingPantryItem.upsertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PantryItem>> getPantryItemsFlow(final long uid) {
    // Sort order: rows with an empty category go last, because the CASE gives them 1 and all
    // others 0. Then come category, the matching ingredient_cate label, the uppercased first
    // letter of nameInitial, and the uppercased name. Categories 'b', '' and 'a' come out as 'a',
    // 'b', ''.
    final String _sql = "SELECT * FROM pantry WHERE uid = ? ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Observes only the pantry table; writes there make the query run again and emit a new sorted
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pantry"}, new Callable<List<PantryItem>>() {
      @Override
      @NonNull
      public List<PantryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is fetched by name with OrThrow, so a result that lacks any of the thirteen
          // columns fails instead of producing partial items.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
          final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // Sized to the row count; when no rows match, the Flow emits an empty list.
          final List<PantryItem> _result = new ArrayList<PantryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PantryItem _item;
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final String _tmpRecipeName;
            _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
            final Date _tmpPurchase;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPurchase)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPurchase);
            }
            // purchase is required on read: a NULL column gives a null Date, and the read throws
            // IllegalStateException.
            final Date _tmp_1 = __databaseTypeConverters.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpPurchase = _tmp_1;
            }
            final Date _tmpExpires;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpires)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpires);
            }
            // expires is the only optional date: a NULL column is passed through as a null Date
            // with no check.
            _tmpExpires = __databaseTypeConverters.toDate(_tmp_2);
            final Date _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // created is required and is checked the same way as purchase.
            final Date _tmp_4 = __databaseTypeConverters.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_4;
            }
            // Arguments follow the PantryItem constructor order, from itemId through created.
            _item = new PantryItem(_tmpItemId,_tmpId,_tmpUid,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpRecipeId,_tmpRecipeName,_tmpPurchase,_tmpExpires,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization because the Flow can rerun call after each pantry change and
      // needs the bound statement each time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getPantryItems(final long uid, final Continuation<? super List<PantryItem>> $completion) {
    // Same SQL and order as getPantryItemsFlow, but run once instead of observed.
    final String _sql = "SELECT * FROM pantry WHERE uid = ? ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The signal is handed to CoroutinesRoom, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read on the query dispatcher without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PantryItem>>() {
      @Override
      @NonNull
      public List<PantryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
          final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<PantryItem> _result = new ArrayList<PantryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PantryItem _item;
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final String _tmpRecipeName;
            _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
            final Date _tmpPurchase;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPurchase)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPurchase);
            }
            final Date _tmp_1 = __databaseTypeConverters.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpPurchase = _tmp_1;
            }
            final Date _tmpExpires;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpires)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpires);
            }
            _tmpExpires = __databaseTypeConverters.toDate(_tmp_2);
            final Date _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmp_4 = __databaseTypeConverters.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_4;
            }
            _item = new PantryItem(_tmpItemId,_tmpId,_tmpUid,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpRecipeId,_tmpRecipeName,_tmpPurchase,_tmpExpires,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot read releases the query right after the cursor closes. This sits in
          // finally, so a row that throws still frees it.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getComposeItems(final long uid, final Continuation<? super List<ComposePantryItem>> $completion) {
    // Joins each pantry row of the uid to any pending_pantry row with the same id. The LEFT JOIN
    // keeps pantry rows that have no pending row; for them pp.change is NULL and new is 0. A
    // pending row with change 1 gives new 1, and change 2 gives new 0. Only id, change, update,
    // name, qty and new are selected, ordered as in getPantryItems.
    final String _sql = "SELECT p.id, pp.change, 0 as update, p.name, p.qty, case when pp.change = 1 then 1 else 0 end as new FROM pantry p LEFT JOIN pending_pantry pp ON p.id == pp.id WHERE p.uid = ? ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true places the read on the transaction dispatcher, and the body below opens its own
    // transaction around the query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ComposePantryItem>>() {
      @Override
      @NonNull
      public List<ComposePantryItem> call() throws Exception {
        // The cursor is read in full inside the transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // getColumnIndex returns -1 instead of throwing, since the SELECT produces only some
            // PantryItem columns; any column it lacks is read as its default below.
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "qty");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(_cursor, "unit");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(_cursor, "recipeId");
            final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndex(_cursor, "recipeName");
            final int _cursorIndexOfPurchase = CursorUtil.getColumnIndex(_cursor, "purchase");
            final int _cursorIndexOfExpires = CursorUtil.getColumnIndex(_cursor, "expires");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
            final List<ComposePantryItem> _result = new ArrayList<ComposePantryItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ComposePantryItem _item;
              final boolean _tmpDeleted;
              // With no deleted column in the result the flag is false; otherwise any nonzero
              // integer counts as true.
              if (_cursorIndexOfDeleted == -1) {
                _tmpDeleted = false;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp != 0;
              }
              final PantryItem _tmpItem;
              final long _tmpItemId;
              // Absent numeric columns become 0 and absent strings become null. For this SELECT,
              // itemId, uid and recipeId are 0, and unit, description, category and recipeName are
              // null.
              if (_cursorIndexOfItemId == -1) {
                _tmpItemId = 0;
              } else {
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
              }
              final long _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = 0;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final long _tmpUid;
              if (_cursorIndexOfUid == -1) {
                _tmpUid = 0;
              } else {
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpQuantity;
              if (_cursorIndexOfQuantity == -1) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
              }
              final String _tmpUnit;
              if (_cursorIndexOfUnit == -1) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final String _tmpDescription;
              if (_cursorIndexOfDescription == -1) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpCategory;
              if (_cursorIndexOfCategory == -1) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
              final long _tmpRecipeId;
              if (_cursorIndexOfRecipeId == -1) {
                _tmpRecipeId = 0;
              } else {
                _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
              }
              final String _tmpRecipeName;
              if (_cursorIndexOfRecipeName == -1) {
                _tmpRecipeName = null;
              } else {
                _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
              }
              final Date _tmpPurchase;
              // An absent date column yields null, but a present NULL value still throws for
              // purchase and created. The shown SELECT has none of the three date columns, so all
              // three come out null.
              if (_cursorIndexOfPurchase == -1) {
                _tmpPurchase = null;
              } else {
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPurchase)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfPurchase);
                }
                final Date _tmp_2 = __databaseTypeConverters.toDate(_tmp_1);
                if (_tmp_2 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                  _tmpPurchase = _tmp_2;
                }
              }
              final Date _tmpExpires;
              if (_cursorIndexOfExpires == -1) {
                _tmpExpires = null;
              } else {
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExpires)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfExpires);
                }
                _tmpExpires = __databaseTypeConverters.toDate(_tmp_3);
              }
              final Date _tmpCreated;
              if (_cursorIndexOfCreated == -1) {
                _tmpCreated = null;
              } else {
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
                }
                final Date _tmp_5 = __databaseTypeConverters.toDate(_tmp_4);
                if (_tmp_5 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                  _tmpCreated = _tmp_5;
                }
              }
              // The item is built from whatever was read or defaulted, then wrapped together with
              // the deleted flag.
              _tmpItem = new PantryItem(_tmpItemId,_tmpId,_tmpUid,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpRecipeId,_tmpRecipeName,_tmpPurchase,_tmpExpires,_tmpCreated);
              _item = new ComposePantryItem(_tmpItem,_tmpDeleted);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped, so an exception while mapping ends
            // the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Cursor and query are released before endTransaction runs in the outer finally.
            _statement.release();
          }
        } finally {
          // Always ends the transaction, whether mapping succeeded or threw.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPantryItem(final long id, final Continuation<? super PantryItem> $completion) {
    // Looks up by the id column; if several rows share that id, only the first row the cursor
    // returns is used.
    final String _sql = "SELECT * FROM pantry WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PantryItem>() {
      @Override
      @Nullable
      public PantryItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are fetched by name before any row is checked, so a result without one of
          // these columns throws even when no row matches.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
          final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final PantryItem _result;
          // When no row matches, _result is set to null, and the suspend caller receives a null
          // PantryItem.
          if (_cursor.moveToFirst()) {
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final String _tmpRecipeName;
            _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
            final Date _tmpPurchase;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPurchase)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPurchase);
            }
            final Date _tmp_1 = __databaseTypeConverters.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpPurchase = _tmp_1;
            }
            final Date _tmpExpires;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpires)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpires);
            }
            _tmpExpires = __databaseTypeConverters.toDate(_tmp_2);
            final Date _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmp_4 = __databaseTypeConverters.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_4;
            }
            _result = new PantryItem(_tmpItemId,_tmpId,_tmpUid,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpRecipeId,_tmpRecipeName,_tmpPurchase,_tmpExpires,_tmpCreated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNewItems(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquires the shared statement, binds uid as its only parameter and runs it in a
        // transaction. Release follows in the outer finally whatever the outcome.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewItems.acquire();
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
          __preparedStmtOfDeleteNewItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePantryItem(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same pattern with the item's id as the parameter.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePantryItem.acquire();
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
          __preparedStmtOfDeletePantryItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object batchDeletePantryItems(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list is sized to the input: ids [4, 9] give DELETE FROM pantry WHERE id IN (?,?),
        // compiled fresh on each call rather than shared.
        _stringBuilder.append("DELETE FROM pantry WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          // Parameters are numbered from 1 in list order; a null element fails when unboxed for
          // bindLong.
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
  public Object deletePendingPantryItem(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Removes pending rows with that id; the pantry row is left in place.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingPantryItem.acquire();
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
          __preparedStmtOfDeletePendingPantryItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPendingPantry(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Deletes every pending_pantry row of the uid.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPendingPantry.acquire();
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
          __preparedStmtOfClearPendingPantry.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPantry(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Deletes every pantry row of the uid.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPantry.acquire();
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
          __preparedStmtOfClearPantry.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getDeletedItemsId(final long uid, final Continuation<? super List<Long>> $completion) {
    // Returns the id of each pending row of the uid whose change is 2, read from column position
    // 0.
    final String _sql = "SELECT id FROM pending_pantry WHERE change = 2 AND uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count, so no matching rows gives an empty list.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL id is kept as a null entry rather than skipped, so the list holds exactly one
            // element per matching row.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this read runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list; the converter used here is created by the class itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
