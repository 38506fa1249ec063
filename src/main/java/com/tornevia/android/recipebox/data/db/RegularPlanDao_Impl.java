/*
 * Stores and reads RegularPlan rows in the regular_plan table through Room, with each write
 * running as a suspending call. Fixed-text writes reuse the two pooled statements built in the
 * constructor. Inserts go through an upsert adapter that pairs an INSERT with an UPDATE keyed on
 * id. The Date field passes through DatabaseTypeConverters in both directions. getPlansFlow
 * re-runs its query whenever regular_plan changes, so every write made here triggers a fresh
 * emission for the affected user.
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
import com.tornevia.android.recipebox.data.model.RegularPlan;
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
public final class RegularPlanDao_Impl implements RegularPlanDao {
  // Database that every statement, transaction and coroutine call in this class goes through.
  private final RoomDatabase __db;

  // Converts the created Date to a nullable Long for binding, and back when reading.
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  // Pooled statement that binds the new name at index 1 and the plan id at index 2.
  private final SharedSQLiteStatement __preparedStmtOfRenamePlan;

  // Pooled statement that removes every plan belonging to one uid.
  private final SharedSQLiteStatement __preparedStmtOfClearPlans;

  private final EntityUpsertionAdapter<RegularPlan> __upsertionAdapterOfRegularPlan;

  public RegularPlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfRenamePlan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE regular_plan SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPlans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM regular_plan WHERE uid = ?";
        return _query;
      }
    };
    // Room's upsert adapter tries the INSERT first and falls back to the UPDATE when the insert
    // hits a unique-key conflict, so an existing id is overwritten rather than rejected.
    this.__upsertionAdapterOfRegularPlan = new EntityUpsertionAdapter<RegularPlan>(
      new EntityInsertionAdapter<RegularPlan>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // Placeholder order here must match the bind indices below: id=1, uid=2, name=3, days=4,
          // created=5.
          return "INSERT INTO `regular_plan` (`id`,`uid`,`name`,`days`,`created`) VALUES (?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final RegularPlan entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getUid());
          statement.bindString(3, entity.getName());
          statement.bindLong(4, entity.getDays());
          // A null from the converter is stored as SQL NULL rather than failing the bind.
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp);
          }
        }
      },
      new EntityDeletionOrUpdateAdapter<RegularPlan>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // The id appears twice: index 1 in the SET list and index 6 in the WHERE clause.
          return "UPDATE `regular_plan` SET `id` = ?,`uid` = ?,`name` = ?,`days` = ?,`created` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final RegularPlan entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getUid());
          statement.bindString(3, entity.getName());
          statement.bindLong(4, entity.getDays());
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp);
          }
          // Binds the WHERE id, so the row is matched by the entity's own id.
          statement.bindLong(6, entity.getId());
        }
      });
  }

  @Override
  public Object insertPlans(final List<RegularPlan> items, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the Callable as a transactional write off the caller's thread,
    // and the coroutine resumes once it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Upserting the whole list inside one transaction means a failure on any item rolls back
        // the entire batch.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfRegularPlan.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object renamePlan(final long id, final String newName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquiring the shared statement reuses one compiled UPDATE, so it must be released
        // whether or not execution succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRenamePlan.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newName);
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
          // Returns the statement to the pool even when the update throws.
          __preparedStmtOfRenamePlan.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RegularPlan>> getPlansFlow(final long uid) {
    // Oldest plans come first because rows are ordered by created ascending.
    final String _sql = "SELECT * FROM regular_plan WHERE uid = ? ORDER BY created ASC";
    // The query object is built and bound once, then reused for every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Room re-invokes the Callable whenever the listed regular_plan table is invalidated, emitting
    // a new list on each run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"regular_plan"}, new Callable<List<RegularPlan>>() {
      @Override
      @NonNull
      public List<RegularPlan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<RegularPlan> _result = new ArrayList<RegularPlan>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RegularPlan _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpDays;
            _tmpDays = _cursor.getInt(_cursorIndexOfDays);
            final Date _tmpCreated;
            final Long _tmp;
            // A NULL created value is passed on as a null Long, which the converter then receives.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmp_1 = __databaseTypeConverters.toDate(_tmp);
            // A row whose created value converts to null aborts the whole emission with this
            // exception instead of producing a partial list.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_1;
            }
            _item = new RegularPlan(_tmpId,_tmpUid,_tmpName,_tmpDays,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only when the Callable is garbage-collected, since the flow
        // may keep re-running it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object deletePlans(final List<Long> ids, final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL text is rebuilt on each call because the number of placeholders follows the list
        // size; for example, three ids give "id in (?,?,?) AND uid = ?".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM regular_plan WHERE id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND uid = ?");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled each time because its text varies with the list, so no
        // pooled statement is used here.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The uid comes after all the ids; with three ids it is bound at index 4.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, uid);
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
  public Object clearPlans(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The uid is bound before the transaction opens. Execution then deletes all plans for that
        // user in one statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPlans.acquire();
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
          // Returns the pooled DELETE statement even if the delete throws.
          __preparedStmtOfClearPlans.release(_stmt);
        }
      }
    }, $completion);
  }

  // Room calls this to learn which converters must be supplied from outside; an empty list means
  // none are.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
