/*
 * Implements MealPlanDao on Room. Planned entries are stored in meal_plan_items, and their history
 * is stored in meal_plan_prepare_logs. The constructor prepares one upsert adapter per table and
 * two reusable delete statements, and each suspend write runs inside a transaction through
 * CoroutinesRoom.execute. getItems and getItemLog return Flows that run their query again whenever
 * Room reports a change to the tables they observe. Each log row holds a full copy of its item's
 * columns followed by three log fields, and getItemLog reads those copies back as
 * CachedMealPlanItem objects.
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
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanItem;
import com.tornevia.android.recipebox.common.data.cache.model.CachedMealPlanPrepareLog;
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
public final class MealPlanDao_Impl extends MealPlanDao {
  // The single database behind every adapter, statement and transaction in this class. It is set
  // once in the constructor.
  private final RoomDatabase __db;

  // Upserts plan entries with INSERT OR REPLACE, so an entry that conflicts with a stored row
  // overwrites it.
  private final EntityInsertionAdapter<CachedMealPlanItem> __insertionAdapterOfCachedMealPlanItem;

  // Upserts log rows, writing the embedded item's columns together with the log's own fields in
  // one row.
  private final EntityInsertionAdapter<CachedMealPlanPrepareLog> __insertionAdapterOfCachedMealPlanPrepareLog;

  // Shared statement that deletes entries by exact date_at; clearMealPlan acquires it and releases
  // it.
  private final SharedSQLiteStatement __preparedStmtOfClearMealPlan;

  // Shared statement that deletes entries whose scheduled_for lies within a closed range;
  // clearMealPanByDate acquires it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfClearMealPanByDate;

  // Creates the adapters and statements without running any SQL. Each compiles its query when
  // first used.
  public MealPlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedMealPlanItem = new EntityInsertionAdapter<CachedMealPlanItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are eighteen columns and eighteen placeholders, and bind() fills positions 1 to 18
        // in exactly this order.
        return "INSERT OR REPLACE INTO `meal_plan_items` (`id`,`uid`,`date_at`,`scheduled_for`,`tag`,`sid`,`storeName`,`storeCover`,`custom_food_item_id`,`itemName`,`itemCover`,`item_type`,`rating`,`remark`,`price`,`quantity`,`unit`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedMealPlanItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindString(3, entity.getDateAt());
        statement.bindString(4, entity.getScheduledFor());
        statement.bindString(5, entity.getTag());
        statement.bindLong(6, entity.getStoreId());
        statement.bindString(7, entity.getStoreName());
        statement.bindString(8, entity.getStoreCover());
        statement.bindLong(9, entity.getItemId());
        statement.bindString(10, entity.getItemName());
        statement.bindString(11, entity.getItemCover());
        statement.bindLong(12, entity.getItemType());
        // rating, price and quantity are bound as doubles. The readers fetch rating back with
        // getFloat, so it returns at float precision.
        statement.bindDouble(13, entity.getRating());
        statement.bindString(14, entity.getRemark());
        statement.bindDouble(15, entity.getPrice());
        statement.bindDouble(16, entity.getQuantity());
        statement.bindString(17, entity.getUnit());
        statement.bindString(18, entity.getCreated());
      }
    };
    this.__insertionAdapterOfCachedMealPlanPrepareLog = new EntityInsertionAdapter<CachedMealPlanPrepareLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are twenty-one columns: the same eighteen item columns, followed by
        // meal_plan_item_id, log_type and log_at.
        return "INSERT OR REPLACE INTO `meal_plan_prepare_logs` (`id`,`uid`,`date_at`,`scheduled_for`,`tag`,`sid`,`storeName`,`storeCover`,`custom_food_item_id`,`itemName`,`itemCover`,`item_type`,`rating`,`remark`,`price`,`quantity`,`unit`,`created`,`meal_plan_item_id`,`log_type`,`log_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedMealPlanPrepareLog entity) {
        // The log wraps a full CachedMealPlanItem. Its eighteen fields are flattened into
        // positions 1 to 18, and the log's own fields follow at 19 to 21.
        final CachedMealPlanItem _tmpItem = entity.getItem();
        statement.bindLong(1, _tmpItem.getId());
        statement.bindLong(2, _tmpItem.getUid());
        statement.bindString(3, _tmpItem.getDateAt());
        statement.bindString(4, _tmpItem.getScheduledFor());
        statement.bindString(5, _tmpItem.getTag());
        statement.bindLong(6, _tmpItem.getStoreId());
        statement.bindString(7, _tmpItem.getStoreName());
        statement.bindString(8, _tmpItem.getStoreCover());
        statement.bindLong(9, _tmpItem.getItemId());
        statement.bindString(10, _tmpItem.getItemName());
        statement.bindString(11, _tmpItem.getItemCover());
        statement.bindLong(12, _tmpItem.getItemType());
        statement.bindDouble(13, _tmpItem.getRating());
        statement.bindString(14, _tmpItem.getRemark());
        statement.bindDouble(15, _tmpItem.getPrice());
        statement.bindDouble(16, _tmpItem.getQuantity());
        statement.bindString(17, _tmpItem.getUnit());
        statement.bindString(18, _tmpItem.getCreated());
        // meal_plan_item_id links the log back to meal_plan_items.id, which is the column
        // getItemLog joins on.
        statement.bindLong(19, entity.getMealPlanItemId());
        statement.bindLong(20, entity.getLogType());
        statement.bindString(21, entity.getLogAt());
      }
    };
    this.__preparedStmtOfClearMealPlan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Exact match on date_at: only rows whose stored value equals the bound dateAt are
        // removed.
        final String _query = "DELETE FROM meal_plan_items WHERE date_at = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMealPanByDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both bounds are inclusive, so a row is deleted when minDate <= scheduled_for <= maxDate
        // under SQLite's comparison of the stored values. If minDate is greater than maxDate,
        // nothing matches.
        final String _query = "DELETE FROM meal_plan_items WHERE (scheduled_for >= ? AND scheduled_for <= ?)";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<CachedMealPlanItem>> getItems(final long uid) {
    final String _sql = "SELECT * FROM meal_plan_items WHERE uid = ? ORDER BY scheduled_for ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    // Only meal_plan_items is observed, so inserting logs never re-emits this list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"meal_plan_items"}, new Callable<List<CachedMealPlanItem>>() {
      @Override
      @NonNull
      public List<CachedMealPlanItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on each run, and a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_at");
          final int _cursorIndexOfScheduledFor = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_for");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfStoreCover = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCover");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_food_item_id");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemCover = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCover");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // A uid with no entries gives an empty list, never null.
          final List<CachedMealPlanItem> _result = new ArrayList<CachedMealPlanItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedMealPlanItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpDateAt;
            _tmpDateAt = _cursor.getString(_cursorIndexOfDateAt);
            final String _tmpScheduledFor;
            _tmpScheduledFor = _cursor.getString(_cursorIndexOfScheduledFor);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            final String _tmpStoreCover;
            _tmpStoreCover = _cursor.getString(_cursorIndexOfStoreCover);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final String _tmpItemName;
            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            final String _tmpItemCover;
            _tmpItemCover = _cursor.getString(_cursorIndexOfItemCover);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _item = new CachedMealPlanItem(_tmpId,_tmpUid,_tmpDateAt,_tmpScheduledFor,_tmpTag,_tmpStoreId,_tmpStoreName,_tmpStoreCover,_tmpItemId,_tmpItemName,_tmpItemCover,_tmpItemType,_tmpRating,_tmpRemark,_tmpPrice,_tmpQuantity,_tmpUnit,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The Flow re-runs call() after every change, so the bound statement is kept alive until
        // this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertItems(final List<CachedMealPlanItem> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedMealPlanItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertLogs(final List<CachedMealPlanPrepareLog> logs, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedMealPlanPrepareLog.insert(logs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearMealPlan(final String dateAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire and release are paired through the outer finally, so the shared statement is
        // returned even if the transaction fails to start.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMealPlan.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, dateAt);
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
          __preparedStmtOfClearMealPlan.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearMealPanByDate(final String minDate, final String maxDate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMealPanByDate.acquire();
        int _argIndex = 1;
        // minDate binds to the first placeholder (>=) and maxDate to the second (<=). Passing them
        // the other way round selects an empty range.
        _stmt.bindString(_argIndex, minDate);
        _argIndex++;
        _stmt.bindString(_argIndex, maxDate);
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
          __preparedStmtOfClearMealPanByDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItems(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM meal_plan_items WHERE id IN (");
        final int _inputSizeIds0 = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on every call, because its placeholder count follows the size
        // of ids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The delete runs in its own transaction, so if executeUpdateDelete throws, endTransaction
        // rolls it back.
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
  public Flow<List<CachedMealPlanItem>> getItemLog(final long itemId, final int type) {
    // The inner join keeps only logs whose meal_plan_item_id matches an existing item with this
    // id. Once that item row is deleted, its logs stop appearing even though they remain stored.
    final String _sql = "SELECT logs.* FROM meal_plan_items items INNER JOIN meal_plan_prepare_logs logs\n"
            + "        ON logs.meal_plan_item_id = items.id WHERE items.id = ? AND logs.log_type = ? ORDER BY logs.log_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    // Both tables are observed, so a new log or a deleted item re-runs the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"meal_plan_items", "meal_plan_prepare_logs"}, new Callable<List<CachedMealPlanItem>>() {
      @Override
      @NonNull
      public List<CachedMealPlanItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the eighteen item columns from logs.* are mapped. meal_plan_item_id, log_type and
          // log_at are in the result set but are not read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_at");
          final int _cursorIndexOfScheduledFor = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_for");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfStoreCover = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCover");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_food_item_id");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemCover = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCover");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // One CachedMealPlanItem is produced per matching log. An item with no logs of this type
          // gives an empty list.
          final List<CachedMealPlanItem> _result = new ArrayList<CachedMealPlanItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedMealPlanItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpDateAt;
            _tmpDateAt = _cursor.getString(_cursorIndexOfDateAt);
            final String _tmpScheduledFor;
            _tmpScheduledFor = _cursor.getString(_cursorIndexOfScheduledFor);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            final String _tmpStoreCover;
            _tmpStoreCover = _cursor.getString(_cursorIndexOfStoreCover);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final String _tmpItemName;
            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            final String _tmpItemCover;
            _tmpItemCover = _cursor.getString(_cursorIndexOfItemCover);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _item = new CachedMealPlanItem(_tmpId,_tmpUid,_tmpDateAt,_tmpScheduledFor,_tmpTag,_tmpStoreId,_tmpStoreName,_tmpStoreCover,_tmpItemId,_tmpItemName,_tmpItemCover,_tmpItemType,_tmpRating,_tmpRemark,_tmpPrice,_tmpQuantity,_tmpUnit,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released at finalization rather than after a run, because the Flow binds itemId and type
        // once and reuses the statement on every re-query.
        _statement.release();
      }
    });
  }

  // Room reads this list to learn which type converters the DAO needs. It is empty because every
  // column maps directly to a long, int, float, double or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
