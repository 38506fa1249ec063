/*
 * Reads and writes shopping lists, their items and a table of pending item changes through Room.
 * The constructor compiles seven fixed statements as shared statements and builds upsertion
 * adapters for the pending-item, item and list entities, each pairing an INSERT with an UPDATE.
 * One `DatabaseTypeConverters` instance turns `Date` values into `Long` values for binding and
 * back when reading. Suspend methods run their callables through `CoroutinesRoom.execute`, with
 * every write in a transaction, while the `Flow` methods re-query whenever their table changes.
 * Item queries filter by list id, and queries on the pending table pick rows by `change = 1` or
 * `change = 2`.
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
import com.tornevia.android.recipebox.data.model.ComposeShoppingListItem;
import com.tornevia.android.recipebox.data.model.PendingShoppingListItem;
import com.tornevia.android.recipebox.data.model.ShoppingList;
import com.tornevia.android.recipebox.data.model.ShoppingListItem;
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
public final class ShoppingListDao_Impl implements ShoppingListDao {
  // Database shared by all statements, adapters and queries; transactions opened on it in one
  // method never overlap with another method's, since each begins and ends its own.
  private final RoomDatabase __db;

  // Shared by every bind and read below: `fromDate` supplies the `Long` stored in `created`
  // columns, and `toDate` rebuilds the `Date`; a null from either side is bound as NULL or
  // rejected on read.
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  // These shared statements are each reused across calls; every caller follows the same order of
  // acquire, bind, begin transaction, execute, commit, end transaction and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNewItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShoppingListItems;

  private final SharedSQLiteStatement __preparedStmtOfClearPendingShoppingListItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActiveShoppingList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingList;

  private final SharedSQLiteStatement __preparedStmtOfUnActiveShoppingList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveShoppingList;

  // An upsertion adapter first tries its INSERT and, when that insert fails on a unique-key
  // conflict, runs the paired UPDATE for the same entity instead.
  private final EntityUpsertionAdapter<PendingShoppingListItem> __upsertionAdapterOfPendingShoppingListItem;

  private final EntityUpsertionAdapter<ShoppingListItem> __upsertionAdapterOfShoppingListItem;

  private final EntityUpsertionAdapter<ShoppingList> __upsertionAdapterOfShoppingList;

  public ShoppingListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteNewItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery takes ids from pending rows of every list with `change = 1`; the outer
        // `listId = ?` then limits the delete to items of the given list, so other lists' items
        // keep their rows even if their ids appear in the subquery.
        final String _query = "DELETE FROM shopping_list_items WHERE id IN (SELECT id FROM pending_shopping_list_items WHERE change = 1) AND listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShoppingListItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every item of one list in a single statement; a list id with no items deletes
        // nothing.
        final String _query = "DELETE FROM shopping_list_items WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPendingShoppingListItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Drops the pending-change rows of one list only; the item rows themselves are left
        // untouched.
        final String _query = "DELETE FROM pending_shopping_list_items WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActiveShoppingList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes a user's list only while it is flagged active; the same user's inactive lists
        // stay.
        final String _query = "DELETE FROM shopping_lists WHERE isActiveList = 1 AND uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShoppingList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binds in the order name, `isDefaultActiveList`, `isShareWithMembers`, id;
        // `updateShoppingList` binds `isDefault` at 2 and `sharing` at 3 to match this order, not
        // the order of its own parameters.
        final String _query = "UPDATE shopping_lists SET name = ?, isDefaultActiveList = ?, isShareWithMembers = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnActiveShoppingList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the active flag on every list of the user and sets no other list active, so until
        // a later write no list of that uid matches `isActiveList = 1`.
        final String _query = "UPDATE shopping_lists SET isActiveList = 0 WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActiveShoppingList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites the active row of a user, including its id and uid; uid is bound twice, as the
        // new value at 2 and in the WHERE clause at 8.
        final String _query = "UPDATE shopping_lists SET id = ?, uid = ?, name = ?, isShareWithMembers = ?, isDefaultActiveList = ?, itemCount = ?, created = ? WHERE isActiveList = 1 AND uid = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfPendingShoppingListItem = new EntityUpsertionAdapter<PendingShoppingListItem>(
      new EntityInsertionAdapter<PendingShoppingListItem>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // This insert lists `itemId` as a plain bind with no `nullif`, so an `itemId` of 0 is
          // stored as 0.
          return "INSERT INTO `pending_shopping_list_items` (`itemId`,`id`,`listId`,`deleted`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final PendingShoppingListItem entity) {
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getListId());
          final int _tmp = entity.getDeleted() ? 1 : 0;
          statement.bindLong(4, _tmp);
        }
      },
      new EntityDeletionOrUpdateAdapter<PendingShoppingListItem>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // The fallback update matches on `id`, not `itemId`, and `bind` repeats `getId()` at
          // index 5 for that WHERE clause.
          return "UPDATE `pending_shopping_list_items` SET `itemId` = ?,`id` = ?,`listId` = ?,`deleted` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final PendingShoppingListItem entity) {
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getListId());
          final int _tmp = entity.getDeleted() ? 1 : 0;
          statement.bindLong(4, _tmp);
          statement.bindLong(5, entity.getId());
        }
      });
    this.__upsertionAdapterOfShoppingListItem = new EntityUpsertionAdapter<ShoppingListItem>(
      new EntityInsertionAdapter<ShoppingListItem>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // `nullif(?, 0)` turns an `itemId` of 0 into NULL, so an entity that has no key yet does
          // not insert a literal 0; any other value is stored as given.
          return "INSERT INTO `shopping_list_items` (`itemId`,`id`,`listId`,`name`,`value`,`unit`,`description`,`category`,`isChecked`,`recipeId`,`recipeName`,`created`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final ShoppingListItem entity) {
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getListId());
          statement.bindString(4, entity.getName());
          // The entity's quantity is stored in the column named `value`; the read paths map
          // `value` back into the quantity argument.
          statement.bindString(5, entity.getQuantity());
          statement.bindString(6, entity.getUnit());
          statement.bindString(7, entity.getDescription());
          statement.bindString(8, entity.getCategory());
          final int _tmp = entity.getChecked() ? 1 : 0;
          statement.bindLong(9, _tmp);
          statement.bindLong(10, entity.getRecipeId());
          statement.bindString(11, entity.getRecipeName());
          // `created` goes through the converter; if it yields null, the column gets SQL NULL,
          // which every read path in this class later rejects with an `IllegalStateException`.
          final Long _tmp_1 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmp_1);
          }
        }
      },
      new EntityDeletionOrUpdateAdapter<ShoppingListItem>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // The update keys on `itemId`, so `bind` writes the same `itemId` twice: as the new
          // value at 1 and as the match value at 13.
          return "UPDATE `shopping_list_items` SET `itemId` = ?,`id` = ?,`listId` = ?,`name` = ?,`value` = ?,`unit` = ?,`description` = ?,`category` = ?,`isChecked` = ?,`recipeId` = ?,`recipeName` = ?,`created` = ? WHERE `itemId` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final ShoppingListItem entity) {
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getListId());
          statement.bindString(4, entity.getName());
          statement.bindString(5, entity.getQuantity());
          statement.bindString(6, entity.getUnit());
          statement.bindString(7, entity.getDescription());
          statement.bindString(8, entity.getCategory());
          final int _tmp = entity.getChecked() ? 1 : 0;
          statement.bindLong(9, _tmp);
          statement.bindLong(10, entity.getRecipeId());
          statement.bindString(11, entity.getRecipeName());
          final Long _tmp_1 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_1 == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmp_1);
          }
          // The WHERE value comes from the entity itself, so an entity whose `itemId` matches no
          // row updates nothing.
          statement.bindLong(13, entity.getItemId());
        }
      });
    this.__upsertionAdapterOfShoppingList = new EntityUpsertionAdapter<ShoppingList>(
      new EntityInsertionAdapter<ShoppingList>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // As for items, an `itemId` of 0 is inserted as NULL through `nullif`, while a non-zero
          // `itemId` is stored as given.
          return "INSERT INTO `shopping_lists` (`itemId`,`id`,`uid`,`name`,`isShareWithMembers`,`isDefaultActiveList`,`isActiveList`,`created`,`itemCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final ShoppingList entity) {
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getUid());
          statement.bindString(4, entity.getName());
          // The three boolean flags are stored as 1 or 0 and read back as "not equal to 0".
          final int _tmp = entity.getSharing() ? 1 : 0;
          statement.bindLong(5, _tmp);
          final int _tmp_1 = entity.isDefault() ? 1 : 0;
          statement.bindLong(6, _tmp_1);
          final int _tmp_2 = entity.isActive() ? 1 : 0;
          statement.bindLong(7, _tmp_2);
          final Long _tmp_3 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_3 == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmp_3);
          }
          // The entity's items count is stored in the `itemCount` column and is read back from the
          // same column.
          statement.bindLong(9, entity.getItemsCount());
        }
      },
      new EntityDeletionOrUpdateAdapter<ShoppingList>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          return "UPDATE `shopping_lists` SET `itemId` = ?,`id` = ?,`uid` = ?,`name` = ?,`isShareWithMembers` = ?,`isDefaultActiveList` = ?,`isActiveList` = ?,`created` = ?,`itemCount` = ? WHERE `itemId` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final ShoppingList entity) {
          statement.bindLong(1, entity.getItemId());
          statement.bindLong(2, entity.getId());
          statement.bindLong(3, entity.getUid());
          statement.bindString(4, entity.getName());
          final int _tmp = entity.getSharing() ? 1 : 0;
          statement.bindLong(5, _tmp);
          final int _tmp_1 = entity.isDefault() ? 1 : 0;
          statement.bindLong(6, _tmp_1);
          final int _tmp_2 = entity.isActive() ? 1 : 0;
          statement.bindLong(7, _tmp_2);
          final Long _tmp_3 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_3 == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmp_3);
          }
          statement.bindLong(9, entity.getItemsCount());
          // Index 10 repeats `itemId` for the WHERE clause, so the fallback update only touches
          // the row with that key.
          statement.bindLong(10, entity.getItemId());
        }
      });
  }

  @Override
  public Object insertPendingShoppingListItem(final List<PendingShoppingListItem> items, final Continuation<? super List<Long>> $completion) {
    // Runs the whole batch in one transaction, so a failure on any item rolls back those already
    // inserted or updated.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item goes through the insert-then-update fallback of the adapter; the returned
          // list is whatever the adapter reports for the batch.
          final List<Long> _result = __upsertionAdapterOfPendingShoppingListItem.upsertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertShoppingListItems(final List<ShoppingListItem> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Items are written under the same transaction rules as the pending batch above: all of
          // them commit, or none do.
          final List<Long> _result = __upsertionAdapterOfShoppingListItem.upsertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ShoppingListItem>> getShoppingListItemsFlow(final long listId) {
    // Orders by `category` and then `name` using SQLite's default comparison, so differently cased
    // names sort by raw character value.
    final String _sql = "SELECT * FROM shopping_list_items WHERE listId = ? ORDER BY category, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    // Registers on `shopping_list_items` only, so any write to that table re-runs the query for
    // this list id, while writes to other tables do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shopping_list_items"}, new Callable<List<ShoppingListItem>>() {
      @Override
      @NonNull
      public List<ShoppingListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
          final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // Presizes the result to the row count; an empty list id gives an empty list, not null.
          final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListItem _item;
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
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
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final String _tmpRecipeName;
            _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
            final Date _tmpCreated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // A NULL `created`, or a converter that returns null, makes the whole query throw
            // instead of skipping that row, because the entity needs a non-null `Date`.
            final Date _tmp_2 = __databaseTypeConverters.toDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_2;
            }
            _item = new ShoppingListItem(_tmpItemId,_tmpId,_tmpListId,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpChecked,_tmpRecipeId,_tmpRecipeName,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking variant with no coroutine wrapper; the assert below makes it throw if called from
  // inside a suspending Room transaction.
  @Override
  public List<ShoppingListItem> getShoppingListItems(final long listId) {
    final String _sql = "SELECT * FROM shopping_list_items WHERE listId = ? ORDER BY category, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
      final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShoppingListItem _item;
        final long _tmpItemId;
        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpListId;
        _tmpListId = _cursor.getLong(_cursorIndexOfListId);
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
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        final long _tmpRecipeId;
        _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
        final String _tmpRecipeName;
        _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
        final Date _tmpCreated;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmp_2 = __databaseTypeConverters.toDate(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreated = _tmp_2;
        }
        _item = new ShoppingListItem(_tmpItemId,_tmpId,_tmpListId,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpChecked,_tmpRecipeId,_tmpRecipeName,_tmpCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is used once, so it goes back to the pool right after the cursor closes, unlike
      // the `Flow` versions that keep it until finalize.
      _statement.release();
    }
  }

  @Override
  public Flow<List<ShoppingListItem>> getShoppingListItemsOrderByCategory(final long listId) {
    // Sorting keys in order: items with an empty category come last (0 before 1), then by category
    // value, then by the label looked up in `ingredient_cate`, then by the uppercased first letter
    // of `nameInitial`, then by uppercased name; for categories 'b', '' and 'a' the order is 'a',
    // 'b', ''.
    final String _sql = "SELECT * FROM shopping_list_items WHERE listId = ? ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shopping_list_items"}, new Callable<List<ShoppingListItem>>() {
      @Override
      @NonNull
      public List<ShoppingListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
          final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListItem _item;
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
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
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final String _tmpRecipeName;
            _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
            final Date _tmpCreated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmp_2 = __databaseTypeConverters.toDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_2;
            }
            _item = new ShoppingListItem(_tmpItemId,_tmpId,_tmpListId,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpChecked,_tmpRecipeId,_tmpRecipeName,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since each change to `shopping_list_items`
        // re-runs the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Object getComposeItems(final long listId, final Continuation<? super List<ComposeShoppingListItem>> $completion) {
    // The LEFT JOIN keeps items that have no pending row, whose `change` is NULL; `new` is 1 only
    // when `change = 1`, and `update` is always 0.
    final String _sql = "SELECT si.id, pl.change, 0 as update, si.name, si.value, si.isChecked, case when pl.change = 1 then 1 else 0 end as new, si.listId, 'items' as type FROM shopping_list_items si LEFT JOIN pending_shopping_list_items pl ON si.id == pl.id WHERE si.listId = ? ORDER BY case when category is '' then 1 else 0 end, category, (select label from ingredient_cate c where c.id = category), upper(substr(nameInitial, 1, 1)), upper(name)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ComposeShoppingListItem>>() {
      @Override
      @NonNull
      public List<ComposeShoppingListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // `getColumnIndex` returns -1 for a column that is not in the result instead of
          // throwing, and each -1 makes the mapping below fall back to 0, null or false for that
          // field.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndex(_cursor, "listId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "value");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(_cursor, "unit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndex(_cursor, "isChecked");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(_cursor, "recipeId");
          final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndex(_cursor, "recipeName");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
          // The select list has no `deleted` column, so this index is -1 and every returned item
          // carries `deleted = false`.
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final List<ComposeShoppingListItem> _result = new ArrayList<ComposeShoppingListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ComposeShoppingListItem _item;
            final boolean _tmpDeleted;
            // Branches on whether the column exists in this result, not on whether the value is
            // NULL.
            if (_cursorIndexOfDeleted == -1) {
              _tmpDeleted = false;
            } else {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp != 0;
            }
            final ShoppingListItem _tmpItem;
            final long _tmpItemId;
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
            final long _tmpListId;
            if (_cursorIndexOfListId == -1) {
              _tmpListId = 0;
            } else {
              _tmpListId = _cursor.getLong(_cursorIndexOfListId);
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
            final boolean _tmpChecked;
            if (_cursorIndexOfChecked == -1) {
              _tmpChecked = false;
            } else {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
              _tmpChecked = _tmp_1 != 0;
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
            final Date _tmpCreated;
            // With no `created` column the item gets a null `Date`; the non-null check and throw
            // below apply only when the column is present.
            if (_cursorIndexOfCreated == -1) {
              _tmpCreated = null;
            } else {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmp_3 = __databaseTypeConverters.toDate(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpCreated = _tmp_3;
              }
            }
            _tmpItem = new ShoppingListItem(_tmpItemId,_tmpId,_tmpListId,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpChecked,_tmpRecipeId,_tmpRecipeName,_tmpCreated);
            // Wraps each mapped item together with its deleted flag, in the same order as the
            // query's ORDER BY.
            _item = new ComposeShoppingListItem(_tmpItem,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so the statement is released right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNewItems(final long listId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewItems.acquire();
        int _argIndex = 1;
        // Bound before the transaction opens; only items of this list are removed, even though the
        // pending subquery spans all lists.
        _stmt.bindLong(_argIndex, listId);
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
  public Object getDeletedItemsId(final long listId, final Continuation<? super List<Long>> $completion) {
    // Returns the ids of pending rows with `change = 2` for one list, in no guaranteed order since
    // the query has no ORDER BY.
    final String _sql = "SELECT id FROM pending_shopping_list_items WHERE change = 2 AND listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL id is kept as a null element instead of being dropped, so the list length
            // always equals the row count.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteShoppingListItems(final long listId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShoppingListItems.acquire();
        int _argIndex = 1;
        // Clears the items of one list; the pending-change rows of that list stay until
        // `clearPendingShoppingListItems` runs.
        _stmt.bindLong(_argIndex, listId);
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
          __preparedStmtOfDeleteShoppingListItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteShoppingItems(final List<Long> itemIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL depends on the list size, so it is built and compiled on each call rather than
        // kept as a shared statement.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM shopping_list_items WHERE id IN (");
        final int _inputSize = itemIds.size();
        // Adds one `?` per id, comma-separated; three ids give "IN (?,?,?)", and an empty list
        // gives "IN ()", which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : itemIds) {
          // Ids bind from index 1 in list order; a null element throws `NullPointerException` when
          // it is unboxed to a long.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction begins, so only the execute
        // step itself runs inside the transaction.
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
  public Object deletePendingItems(final List<Long> itemIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same placeholder building as for items, but it matches pending rows by `id` across every
        // list, since this query has no list filter.
        _stringBuilder.append("DELETE FROM pending_shopping_list_items WHERE id IN (");
        final int _inputSize = itemIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : itemIds) {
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
  public Object clearPendingShoppingListItems(final long listId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPendingShoppingListItems.acquire();
        int _argIndex = 1;
        // Removes all pending rows of one list in one statement, whatever their `change` value.
        _stmt.bindLong(_argIndex, listId);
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
          __preparedStmtOfClearPendingShoppingListItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertShoppingList(final List<ShoppingList> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Lists go through the insert-then-update fallback, which matches on `itemId`, inside
          // one transaction for the whole batch.
          final List<Long> _result = __upsertionAdapterOfShoppingList.upsertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getShoppingListCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) without GROUP BY always returns exactly one row, so the null branches below are
    // never taken for this query.
    final String _sql = "SELECT COUNT(*) FROM shopping_lists";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Flow<ShoppingList> getActiveShoppingListFlow(final long uid) {
    // Has no ORDER BY, so if a user has more than one active list, which one is returned is not
    // defined.
    final String _sql = "SELECT * FROM shopping_lists WHERE isActiveList = 1 AND uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Re-emits on any write to `shopping_lists`, including rows of other users, and emits null
    // when the user has no active list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shopping_lists"}, new Callable<ShoppingList>() {
      @Override
      @Nullable
      public ShoppingList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareWithMembers");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultActiveList");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveList");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final ShoppingList _result;
          if (_cursor.moveToFirst()) {
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpSharing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSharing);
            _tmpSharing = _tmp != 0;
            final boolean _tmpIsDefault;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_1 != 0;
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final Date _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // A NULL `created` makes the emission throw an `IllegalStateException` instead of
            // producing a list with no date.
            final Date _tmp_4 = __databaseTypeConverters.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_4;
            }
            final int _tmpItemsCount;
            _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
            _result = new ShoppingList(_tmpItemId,_tmpId,_tmpUid,_tmpName,_tmpSharing,_tmpIsDefault,_tmpIsActive,_tmpCreated,_tmpItemsCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getActiveShoppingList(final long uid, final Continuation<? super ShoppingList> $completion) {
    final String _sql = "SELECT * FROM shopping_lists WHERE isActiveList = 1 AND uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot form of the active-list flow; it uses the same query and the same rules on
    // first-row-only and null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShoppingList>() {
      @Override
      @Nullable
      public ShoppingList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareWithMembers");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultActiveList");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveList");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final ShoppingList _result;
          if (_cursor.moveToFirst()) {
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpSharing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSharing);
            _tmpSharing = _tmp != 0;
            final boolean _tmpIsDefault;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_1 != 0;
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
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
            final int _tmpItemsCount;
            _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
            _result = new ShoppingList(_tmpItemId,_tmpId,_tmpUid,_tmpName,_tmpSharing,_tmpIsDefault,_tmpIsActive,_tmpCreated,_tmpItemsCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, because this query runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object batchDeleteShoppingLists(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Deletes lists by their `id` column, not by `itemId`, which is the key the upsertion
        // adapter uses.
        _stringBuilder.append("DELETE FROM shopping_lists WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call because the number of placeholders follows the list size; an empty
        // list deletes nothing.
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

  @Override
  public Object deleteActiveShoppingList(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActiveShoppingList.acquire();
        int _argIndex = 1;
        // Bound before the transaction; a user with no active list leaves the table unchanged.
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
          __preparedStmtOfDeleteActiveShoppingList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateShoppingList(final long listId, final String name, final boolean isDefault, final boolean sharing, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShoppingList.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        final int _tmp = isDefault ? 1 : 0;
        // `isDefault` goes to slot 2 and `sharing` to slot 3, matching the column order of the
        // shared UPDATE statement.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1 = sharing ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        // The list id is bound last because it fills the WHERE placeholder; no matching id means
        // no row changes.
        _stmt.bindLong(_argIndex, listId);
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
          __preparedStmtOfUpdateShoppingList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object unActiveShoppingList(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnActiveShoppingList.acquire();
        int _argIndex = 1;
        // Clears the active flag on all lists of this user in one update inside a transaction.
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
          __preparedStmtOfUnActiveShoppingList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateActiveShoppingList(final long id, final Long uid, final String name, final boolean sharing, final boolean isDefault, final int itemCount, final Date created, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveShoppingList.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null uid binds NULL both as the new value and in the WHERE clause, where `uid = NULL`
        // is never true in SQL, so no row changes.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, uid);
        }
        _argIndex = 3;
        _stmt.bindString(_argIndex, name);
        _argIndex = 4;
        final int _tmp = sharing ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        final int _tmp_1 = isDefault ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, itemCount);
        _argIndex = 7;
        // A null `created`, or a null from the converter, stores NULL, which the read paths later
        // reject with an `IllegalStateException`.
        final Long _tmp_2 = __databaseTypeConverters.fromDate(created);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 8;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, uid);
        }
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
          __preparedStmtOfUpdateActiveShoppingList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateActiveShoppingList(final ShoppingList item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Upserts the given list by its `itemId`, inserting it if absent; this overload does not
          // check the active flag the way the parameter overload does.
          __upsertionAdapterOfShoppingList.upsert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCheckedShoppingListItem(final long listId, final Continuation<? super List<ShoppingListItem>> $completion) {
    // Returns the checked items of one list in no guaranteed order; unchecked items are stored as
    // 0 and so never match.
    final String _sql = "SELECT * FROM shopping_list_items WHERE isChecked = 1 AND listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShoppingListItem>>() {
      @Override
      @NonNull
      public List<ShoppingListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
          final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingListItem _item;
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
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
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final String _tmpRecipeName;
            _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
            final Date _tmpCreated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // Same rule as the other item reads: a row whose `created` becomes null makes the
            // whole call throw.
            final Date _tmp_2 = __databaseTypeConverters.toDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_2;
            }
            _item = new ShoppingListItem(_tmpItemId,_tmpId,_tmpListId,_tmpName,_tmpQuantity,_tmpUnit,_tmpDescription,_tmpCategory,_tmpChecked,_tmpRecipeId,_tmpRecipeName,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Room finds no converter class that must be supplied from outside; the converter used above
    // is created inside this class.
    return Collections.emptyList();
  }
}
