/*
 * Implements StoreDao on a Room database, giving coroutine access to cached stores and their tags,
 * default stores, custom foods and their tags, tag-square summaries, a foods table, and small
 * edits to meal_plan_items and store_foods. Read methods return Flows from
 * CoroutinesRoom.createFlow, which re-run their query whenever one of the listed tables changes
 * and emit the new result. Write methods are suspend functions run through CoroutinesRoom.execute,
 * and each opens its own transaction that commits only if setTransactionSuccessful is reached. The
 * constructor builds the insertion adapters and fixed DELETE statements once, and they are reused
 * for the life of the instance. Aggregate reads load the parent rows first and then fill each
 * parent's tag list through a private relationship fetcher, inside the same transaction.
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
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood;
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregate;
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTag;
import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTagSquare;
import com.tornevia.android.recipebox.common.data.cache.model.CachedDefaultStore;
import com.tornevia.android.recipebox.common.data.cache.model.CachedFood;
import com.tornevia.android.recipebox.common.data.cache.model.CachedStore;
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreAggregate;
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTag;
import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTagSquare;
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

/**
 * Unchecked-cast and deprecation warnings are silenced for the whole class. The instance methods
 * all work through the one RoomDatabase handed to the constructor, so every Flow and suspend call
 * here shares that database's connection handling and invalidation tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl extends StoreDao {
  // The database every query, statement compile and transaction goes through. The adapters and
  // shared statements below are also created against it, so they must not be used with another
  // database instance.
  private final RoomDatabase __db;

  // Writes stores rows for insertStores. It is reused on every call, and its bind order must keep
  // matching the column list in its createQuery.
  private final EntityInsertionAdapter<CachedStore> __insertionAdapterOfCachedStore;

  // Writes store_tags rows. insertStores calls it after the stores adapter, inside the same
  // transaction.
  private final EntityInsertionAdapter<CachedStoreTag> __insertionAdapterOfCachedStoreTag;

  // Writes tag-square summary rows for insertStoreTagSquareList. It has no link to the stores or
  // store_tags rows.
  private final EntityInsertionAdapter<CachedStoreTagSquare> __insertionAdapterOfCachedStoreTagSquare;

  // Fixed DELETE that empties store_tags_square. It is taken with acquire and given back with
  // release, so the compiled statement can be reused instead of being compiled on each call.
  private final SharedSQLiteStatement __preparedStmtOfClearStoreTagSquare;

  // DELETE with two placeholders (uid, tag) used by clearStoreOfTag. The values are rebound on
  // each acquire, so the call that holds the statement owns its bindings until release.
  private final SharedSQLiteStatement __preparedStmtOfClearStoreOfTag;

  // Fixed DELETE that removes every stores row, for clearStore.
  private final SharedSQLiteStatement __preparedStmtOfClearStore;

  // Writes default_stores rows for insertDefaultStore.
  private final EntityInsertionAdapter<CachedDefaultStore> __insertionAdapterOfCachedDefaultStore;

  // Fixed DELETE that empties default_stores, for clearDefaultStore.
  private final SharedSQLiteStatement __preparedStmtOfClearDefaultStore;

  // Writes custom_food_tags_square summary rows for insertCustomFoodTagSquareList.
  private final EntityInsertionAdapter<CachedCustomFoodTagSquare> __insertionAdapterOfCachedCustomFoodTagSquare;

  // Fixed DELETE that empties custom_food_tags_square, for clearCustomFoodTagSquare.
  private final SharedSQLiteStatement __preparedStmtOfClearCustomFoodTagSquare;

  // DELETE with uid and tag placeholders that removes one user's custom foods carrying a tag, for
  // clearCustomFoodOfTag.
  private final SharedSQLiteStatement __preparedStmtOfClearCustomFoodOfTag;

  // Fixed DELETE that removes every custom_food_items row, for clearCustomFood.
  private final SharedSQLiteStatement __preparedStmtOfClearCustomFood;

  // Writes custom_food_items rows. insertCustomFoods calls it before the tag adapter in one
  // transaction.
  private final EntityInsertionAdapter<CachedCustomFood> __insertionAdapterOfCachedCustomFood;

  // Writes custom_food_tags rows, whose item_id links each tag to a custom food.
  private final EntityInsertionAdapter<CachedCustomFoodTag> __insertionAdapterOfCachedCustomFoodTag;

  // Writes foods rows with all 25 columns, for insertFoods.
  private final EntityInsertionAdapter<CachedFood> __insertionAdapterOfCachedFood;

  // Fixed DELETE that empties foods, for clearFood.
  private final SharedSQLiteStatement __preparedStmtOfClearFood;

  // Builds each adapter and shared statement once against the given database. Later calls reuse
  // them instead of creating new objects for every write.
  public StoreDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Maps a CachedStore onto a stores row. The placeholder order in createQuery and the bind
    // indexes must match one-to-one: index 1 is id and index 11 is created_at, which is filled
    // from getCreated.
    this.__insertionAdapterOfCachedStore = new EntityInsertionAdapter<CachedStore>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a primary-key or unique constraint is
        // deleted and the new row inserted, so caching a store again overwrites it instead of
        // failing the transaction.
        return "INSERT OR REPLACE INTO `stores` (`id`,`uid`,`cover`,`name`,`address`,`phone`,`rating`,`remark`,`logCount`,`amount`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedStore entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindString(3, entity.getCover());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getAddress());
        statement.bindString(6, entity.getPhone());
        // The rating is written with bindDouble but read back with getFloat in the store queries,
        // so the stored value passes through float precision when it is loaded.
        statement.bindDouble(7, entity.getRating());
        statement.bindString(8, entity.getRemark());
        statement.bindLong(9, entity.getLogCount());
        statement.bindDouble(10, entity.getAmount());
        statement.bindString(11, entity.getCreated());
      }
    };
    // Maps a CachedStoreTag onto store_tags. getStoreId fills store_id, the column
    // __fetchRelationshipStoreTagsAsCachedStoreTag groups on, and getName fills the tag column.
    this.__insertionAdapterOfCachedStoreTag = new EntityInsertionAdapter<CachedStoreTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same replace-on-conflict rule as the stores insert, so a tag row sent again updates its
        // count instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `store_tags` (`id`,`uid`,`store_id`,`tag`,`count`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedStoreTag entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindLong(3, entity.getStoreId());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getCount());
      }
    };
    // Maps a tag-square summary onto its two columns. These rows are only added or replaced here,
    // and they are wiped all at once by clearStoreTagSquare.
    this.__insertionAdapterOfCachedStoreTagSquare = new EntityInsertionAdapter<CachedStoreTagSquare>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `store_tags_square` (`name`,`child_count`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedStoreTagSquare entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getChildCount());
      }
    };
    // A statement without parameters, so acquire needs no binding before it runs in
    // clearStoreTagSquare.
    this.__preparedStmtOfClearStoreTagSquare = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM store_tags_square";
        return _query;
      }
    };
    // Removes one user's stores that carry a given tag. The subquery selects the store ids that
    // have at least one store_tags row with that tag text.
    this.__preparedStmtOfClearStoreOfTag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only stores rows are removed by this SQL, and the matching store_tags rows are left in
        // place. Positions 1 and 2 are bound in clearStoreOfTag as uid and then tag.
        final String _query = "DELETE FROM stores WHERE uid = ? AND id IN (SELECT store_id FROM store_tags WHERE tag = ?)";
        return _query;
      }
    };
    // No WHERE clause, so stores of every uid are removed.
    this.__preparedStmtOfClearStore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM stores";
        return _query;
      }
    };
    // Maps a CachedDefaultStore onto default_stores. getName goes to name_cn and getNameEn goes to
    // name_en, the two columns getDefaultStoreList searches.
    this.__insertionAdapterOfCachedDefaultStore = new EntityInsertionAdapter<CachedDefaultStore>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // ordinal is stored so getDefaultStoreList can sort by it in descending order.
        return "INSERT OR REPLACE INTO `default_stores` (`id`,`cover`,`name_cn`,`name_en`,`ordinal`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedDefaultStore entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCover());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getNameEn());
        statement.bindLong(5, entity.getOrdinal());
      }
    };
    // Empties default_stores entirely, with no filter.
    this.__preparedStmtOfClearDefaultStore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM default_stores";
        return _query;
      }
    };
    // Same two-column layout as the store tag square, but kept in its own table
    // custom_food_tags_square.
    this.__insertionAdapterOfCachedCustomFoodTagSquare = new EntityInsertionAdapter<CachedCustomFoodTagSquare>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `custom_food_tags_square` (`name`,`child_count`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedCustomFoodTagSquare entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getChildCount());
      }
    };
    // Empties custom_food_tags_square, for clearCustomFoodTagSquare.
    this.__preparedStmtOfClearCustomFoodTagSquare = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM custom_food_tags_square";
        return _query;
      }
    };
    // Custom-food counterpart of the store tag delete. It matches custom_food_items ids against
    // item_id in custom_food_tags.
    this.__preparedStmtOfClearCustomFoodOfTag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is uid and placeholder 2 is the tag. Rows in custom_food_tags are not
        // removed by this statement.
        final String _query = "DELETE FROM custom_food_items WHERE uid = ? AND id IN (SELECT item_id FROM custom_food_tags WHERE tag = ?)";
        return _query;
      }
    };
    // Removes every custom_food_items row, whatever its uid or sid.
    this.__preparedStmtOfClearCustomFood = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM custom_food_items";
        return _query;
      }
    };
    // Maps a CachedCustomFood onto custom_food_items. getStoreId fills the sid column, and
    // storeName and storeCover are stored on each item row.
    this.__insertionAdapterOfCachedCustomFood = new EntityInsertionAdapter<CachedCustomFood>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This table uses a created column, not the created_at column that stores uses. The query
        // methods read it back under the same name.
        return "INSERT OR REPLACE INTO `custom_food_items` (`id`,`uid`,`sid`,`storeName`,`storeCover`,`cover`,`name`,`rating`,`price`,`remark`,`logCount`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedCustomFood entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindLong(3, entity.getStoreId());
        statement.bindString(4, entity.getStoreName());
        statement.bindString(5, entity.getStoreCover());
        statement.bindString(6, entity.getCover());
        statement.bindString(7, entity.getName());
        // Rating and price are both written as doubles and are read back with getDouble, so there
        // is no float narrowing here.
        statement.bindDouble(8, entity.getRating());
        statement.bindDouble(9, entity.getPrice());
        statement.bindString(10, entity.getRemark());
        statement.bindLong(11, entity.getLogCount());
        statement.bindString(12, entity.getCreated());
      }
    };
    // Maps a CachedCustomFoodTag onto custom_food_tags. getFoodId fills item_id, the key the
    // custom-food relationship fetcher matches against.
    this.__insertionAdapterOfCachedCustomFoodTag = new EntityInsertionAdapter<CachedCustomFoodTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `custom_food_tags` (`id`,`uid`,`item_id`,`tag`,`count`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedCustomFoodTag entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindLong(3, entity.getFoodId());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getCount());
      }
    };
    // Maps a CachedFood onto the foods table, with 25 placeholders for 25 columns.
    this.__insertionAdapterOfCachedFood = new EntityInsertionAdapter<CachedFood>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the bind indexes below must stay in step. Adding a column means
        // adding a placeholder, a bind call and a matching cursor read in getFoodList and getFood.
        return "INSERT OR REPLACE INTO `foods` (`id`,`name`,`cover`,`alias`,`quantity`,`unit`,`energy`,`protein`,`carb`,`fat`,`df`,`sugar`,`satFat`,`traFat`,`chol`,`ca`,`cu`,`fe`,`mg`,`mn`,`p`,`k`,`na`,`zn`,`vc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedFood entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getCover());
        statement.bindString(4, entity.getAlias());
        // quantity is bound as a long and read back with getInt. Every nutrient value from energy
        // through vc is bound and read as a string.
        statement.bindLong(5, entity.getQuantity());
        statement.bindString(6, entity.getUnit());
        statement.bindString(7, entity.getEnergy());
        statement.bindString(8, entity.getProtein());
        statement.bindString(9, entity.getCarb());
        statement.bindString(10, entity.getFat());
        statement.bindString(11, entity.getDf());
        statement.bindString(12, entity.getSugar());
        statement.bindString(13, entity.getSatFat());
        statement.bindString(14, entity.getTraFat());
        statement.bindString(15, entity.getChol());
        statement.bindString(16, entity.getCa());
        statement.bindString(17, entity.getCu());
        statement.bindString(18, entity.getFe());
        statement.bindString(19, entity.getMg());
        statement.bindString(20, entity.getMn());
        statement.bindString(21, entity.getP());
        statement.bindString(22, entity.getK());
        statement.bindString(23, entity.getNa());
        statement.bindString(24, entity.getZn());
        statement.bindString(25, entity.getVc());
      }
    };
    // Empties the foods table, for clearFood.
    this.__preparedStmtOfClearFood = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM foods";
        return _query;
      }
    };
  }

  // Emits one user's stores, newest created_at first, each paired with its tags. An empty name
  // lists all of them, and any other name lists only the stores whose name contains it.
  @Override
  public Flow<List<CachedStoreAggregate>> getStoreListOfUser(final long uid, final String name) {
    // name is bound twice, once for the ? = '' test and once inside the LIKE pattern built with
    // ||. For example, name "ca" gives the pattern %ca%, which matches "Cafe" because SQLite's
    // LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM stores WHERE uid = ? AND (? = '' OR name like '%' || ? || '%') ORDER BY created_at DESC";
    // The 3 passed to acquire is the placeholder count. The pooled query is returned by finalize,
    // not after each run, because the Flow runs the same bound statement again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding order follows the placeholders: uid at 1, then name at 2 and 3.
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    // true runs the Callable inside a transaction. Both stores and store_tags are observed, so
    // adding or removing a tag also re-emits the list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"stores", "store_tags"}, new Callable<List<CachedStoreAggregate>>() {
      @Override
      @NonNull
      public List<CachedStoreAggregate> call() throws Exception {
        // The explicit transaction makes the stores query and the later tag query read one
        // consistent state, so stores are not paired with tags written in between.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails the emission if a column is missing, instead of filling
            // fields with default values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfLogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "logCount");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Holds one list per distinct store id. The fetcher adds tag rows into these lists in
            // place, and the second loop reads them back by id.
            final HashMap<Long, ArrayList<CachedStoreTag>> _collectionTags = new HashMap<Long, ArrayList<CachedStoreTag>>();
            // Sized to the row count so the list does not grow while it is being filled.
            final List<CachedStore> _parents = new ArrayList<CachedStore>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedStore _parent;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final String _tmpCover;
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              final float _tmpRating;
              // The rating is narrowed to float here, while amount keeps double precision.
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              final int _tmpLogCount;
              _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              _parent = new CachedStore(_tmpId,_tmpUid,_tmpCover,_tmpName,_tmpAddress,_tmpPhone,_tmpRating,_tmpRemark,_tmpLogCount,_tmpAmount,_tmpCreated);
              _parents.add(_parent);
              // The containsKey guard keeps one list per id. If two rows had the same id, both
              // aggregates would share that list and the first list would not be replaced.
              if (!_collectionTags.containsKey(_parent.getId())) {
                _collectionTags.put(_parent.getId(), new ArrayList<CachedStoreTag>());
              }
            }
            // The tag query runs while the transaction and cursor are still open. It fills the
            // lists already in _collectionTags and returns nothing.
            __fetchRelationshipStoreTagsAsCachedStoreTag(_collectionTags);
            final List<CachedStoreAggregate> _list = new ArrayList<CachedStoreAggregate>(_parents.size());
            for (CachedStore _parent : _parents) {
              // Every parent id was put in the map in the first loop, so this lookup always finds
              // a list. The list is empty when the store has no tags.
              final ArrayList<CachedStoreTag> _tmpTags = _collectionTags.get(_parent.getId());
              _list.add(new CachedStoreAggregate(_parent, _tmpTags));
            }
            final List<CachedStoreAggregate> _result = _list;
            // Marking the transaction successful before returning lets endTransaction commit. If
            // anything above throws, this line is skipped and the read transaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even on failure, before the transaction ends in the outer
            // finally.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the Flow's Callable is garbage collected, so the pooled RoomSQLiteQuery is
      // released only after no further re-runs can happen.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the store with the given id together with its tags, and emits again whenever stores or
  // store_tags change.
  @Override
  public Flow<CachedStoreAggregate> getStoreDetail(final long id) {
    // Runs the same parent-then-tags steps as getStoreListOfUser but filters on id only, so at
    // most one row is expected.
    final String _sql = "SELECT * FROM stores WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"stores", "store_tags"}, new Callable<CachedStoreAggregate>() {
      @Override
      @Nullable
      public CachedStoreAggregate call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfLogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "logCount");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final HashMap<Long, ArrayList<CachedStoreTag>> _collectionTags = new HashMap<Long, ArrayList<CachedStoreTag>>();
            final List<CachedStore> _parents = new ArrayList<CachedStore>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedStore _parent;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final String _tmpCover;
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              final float _tmpRating;
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              final int _tmpLogCount;
              _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              _parent = new CachedStore(_tmpId,_tmpUid,_tmpCover,_tmpName,_tmpAddress,_tmpPhone,_tmpRating,_tmpRemark,_tmpLogCount,_tmpAmount,_tmpCreated);
              _parents.add(_parent);
              if (!_collectionTags.containsKey(_parent.getId())) {
                _collectionTags.put(_parent.getId(), new ArrayList<CachedStoreTag>());
              }
            }
            __fetchRelationshipStoreTagsAsCachedStoreTag(_collectionTags);
            final List<CachedStoreAggregate> _list = new ArrayList<CachedStoreAggregate>(_parents.size());
            for (CachedStore _parent : _parents) {
              final ArrayList<CachedStoreTag> _tmpTags = _collectionTags.get(_parent.getId());
              _list.add(new CachedStoreAggregate(_parent, _tmpTags));
            }
            // Only the first aggregate is used. An id that matches no row yields null instead of
            // an exception, so collectors must handle null emissions.
            final CachedStoreAggregate _result = _list.isEmpty() ? null : _list.get(0);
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

  // Writes stores and their tags atomically. If either insert throws, the transaction rolls back
  // and neither list is kept.
  @Override
  public Object insertStores(final List<CachedStore> items, final List<CachedStoreTag> tags, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Stores go in before tags. Each adapter binds and executes one row per list element
          // using its shared statement.
          __insertionAdapterOfCachedStore.insert(items);
          __insertionAdapterOfCachedStoreTag.insert(tags);
          // Reached only after both lists were written, so a partial write is never committed.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the stores whose id is in ids. The SQL is built on each call because the placeholder
  // count follows ids.size(); three ids give DELETE FROM stores WHERE id IN (?,?,?).
  @Override
  public Object deleteStores(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM stores WHERE id IN (");
        final int _inputSizeIds0 = ids.size();
        // appendPlaceholders writes the given number of comma-separated question marks. An empty
        // ids list yields IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call instead of coming from a shared statement, since the SQL text
        // changes with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          // Placeholders are numbered from 1 in list order. A null element in ids would throw when
          // it is unboxed to long.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // Binding is done before the transaction opens, and only the execution runs inside it.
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

  // Deletes store_tags rows by their own row id, not by store id. deleteStoreTags removes rows by
  // tag text instead.
  @Override
  public Object clearStoreTag(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Three ids give DELETE FROM store_tags WHERE id IN (?,?,?), with the ids bound in list
        // order starting at position 1.
        _stringBuilder.append("DELETE FROM store_tags WHERE id IN (");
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

  // Removes every store_tags row whose tag text equals one of tags. There is no uid or store_id
  // filter, so matching rows of all stores go.
  @Override
  public Object deleteStoreTags(final List<String> tags, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM store_tags WHERE tag IN (");
        final int _inputSizeTags0 = tags.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeTags0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : tags) {
          // The tags are bound as parameters, not concatenated into the SQL, so quotes inside a
          // tag name need no escaping.
          _stmt.bindString(_argIndex, _item);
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

  // Emits all tag-square rows in the order SQLite returns them, since there is no ORDER BY, and
  // re-queries whenever store_tags_square changes.
  @Override
  public Flow<List<CachedStoreTagSquare>> getStoreTagSquareList() {
    final String _sql = "SELECT * FROM store_tags_square";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // false means no transaction: a read from one table has nothing to keep consistent with
    // another query, unlike the aggregate reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"store_tags_square"}, new Callable<List<CachedStoreTagSquare>>() {
      @Override
      @NonNull
      public List<CachedStoreTagSquare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final List<CachedStoreTagSquare> _result = new ArrayList<CachedStoreTagSquare>(_cursor.getCount());
          // Each row becomes one CachedStoreTagSquare. An empty table yields an empty list, not
          // null.
          while (_cursor.moveToNext()) {
            final CachedStoreTagSquare _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpChildCount;
            _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            _item = new CachedStoreTagSquare(_tmpName,_tmpChildCount);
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

  // Adds or replaces tag-square rows in one transaction. It does not remove old rows, so a full
  // refresh requires calling clearStoreTagSquare first.
  @Override
  public Object insertStoreTagSquareList(final List<CachedStoreTagSquare> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedStoreTagSquare.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties store_tags_square with the shared statement. The outer finally gives the statement
  // back even if the delete throws, so later calls can reuse it.
  @Override
  public Object clearStoreTagSquare(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement, and the release in the outer finally
        // must always pair with it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStoreTagSquare.acquire();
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
          __preparedStmtOfClearStoreTagSquare.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one user's stores that carry tag, using the shared statement whose SQL has uid at
  // position 1 and tag at position 2.
  @Override
  public Object clearStoreOfTag(final long uid, final String tag, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStoreOfTag.acquire();
        int _argIndex = 1;
        // The bindings are set on the acquired statement before the transaction opens. They stay
        // attached only until release hands the statement back.
        _stmt.bindLong(_argIndex, uid);
        _argIndex++;
        _stmt.bindString(_argIndex, tag);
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
          __preparedStmtOfClearStoreOfTag.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row in stores regardless of uid, using the shared statement. store_tags is not
  // touched by this SQL.
  @Override
  public Object clearStore(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStore.acquire();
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
          __preparedStmtOfClearStore.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits one user's stores that have the tag, as plain rows without tag lists and without a
  // transaction. SQLite decides the order.
  @Override
  public Flow<List<CachedStore>> getStoreListOfTag(final long uid, final String tag) {
    // For uid 5 and tag "cafe", a store of user 5 appears once even if it has several "cafe" rows
    // in store_tags, because IN tests membership instead of joining rows.
    final String _sql = "SELECT * FROM stores WHERE uid = ? AND id IN (SELECT store_id FROM store_tags WHERE tag = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindString(_argIndex, tag);
    _argIndex++;
    // store_tags is observed too, since the subquery reads it; tagging or untagging a store
    // changes the result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"store_tags", "stores"}, new Callable<List<CachedStore>>() {
      @Override
      @NonNull
      public List<CachedStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfLogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "logCount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<CachedStore> _result = new ArrayList<CachedStore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedStore _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final int _tmpLogCount;
            _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _item = new CachedStore(_tmpId,_tmpUid,_tmpCover,_tmpName,_tmpAddress,_tmpPhone,_tmpRating,_tmpRemark,_tmpLogCount,_tmpAmount,_tmpCreated);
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

  // Emits default stores matching name in either language column, highest ordinal first.
  @Override
  public Flow<List<CachedDefaultStore>> getDefaultStoreList(final String name) {
    // The three ORs need no parentheses. An empty name passes every row through the first test;
    // otherwise a row matches when name_en or name_cn contains name. The same string is bound to
    // all three placeholders.
    final String _sql = "SELECT * FROM default_stores WHERE ? = '' OR name_en like '%' || ? || '%' OR name_cn like '%' || ? || '%' ORDER BY ordinal DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"default_stores"}, new Callable<List<CachedDefaultStore>>() {
      @Override
      @NonNull
      public List<CachedDefaultStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          // name_cn is read into the name field, mirroring the adapter, which writes getName to
          // name_cn.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_cn");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
          final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
          final List<CachedDefaultStore> _result = new ArrayList<CachedDefaultStore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedDefaultStore _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            final long _tmpOrdinal;
            // ordinal is read as a long, the same width it was bound with.
            _tmpOrdinal = _cursor.getLong(_cursorIndexOfOrdinal);
            _item = new CachedDefaultStore(_tmpId,_tmpCover,_tmpName,_tmpNameEn,_tmpOrdinal);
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

  // Adds or replaces default stores in one transaction. Existing rows that are not in items stay
  // unless clearDefaultStore is called first.
  @Override
  public Object insertDefaultStore(final List<CachedDefaultStore> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedDefaultStore.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties default_stores through its shared statement and releases it in the outer finally.
  @Override
  public Object clearDefaultStore(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDefaultStore.acquire();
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
          __preparedStmtOfClearDefaultStore.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits one user's custom foods from custom_food_aggregate, highest id first, each with its
  // tags. It re-runs when custom_food_tags or custom_food_aggregate change.
  @Override
  public Flow<List<CachedCustomFoodAggregate>> getCustomFoodListOfUser(final long uid, final String name) {
    // Uses the same optional-name filter as getStoreListOfUser. An empty name lists all of the
    // user's items, and any other name keeps only those whose name contains it.
    final String _sql = "SELECT * FROM custom_food_aggregate WHERE uid = ? AND (? = '' OR name like '%' || ? || '%') ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    // true wraps the parent read and the tag read in one transaction, for the same consistency
    // reason as the store aggregates.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"custom_food_tags", "custom_food_aggregate"}, new Callable<List<CachedCustomFoodAggregate>>() {
      @Override
      @NonNull
      public List<CachedCustomFoodAggregate> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // The sid column is read into the storeId field, and created, not created_at, fills
            // the created field.
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
            final int _cursorIndexOfStoreCover = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCover");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfLogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "logCount");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final HashMap<Long, ArrayList<CachedCustomFoodTag>> _collectionTags = new HashMap<Long, ArrayList<CachedCustomFoodTag>>();
            final List<CachedCustomFood> _parents = new ArrayList<CachedCustomFood>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedCustomFood _parent;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpStoreId;
              _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
              final String _tmpStoreName;
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
              final String _tmpStoreCover;
              _tmpStoreCover = _cursor.getString(_cursorIndexOfStoreCover);
              final String _tmpCover;
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final double _tmpRating;
              // Rating and price are read as doubles here, unlike the store rating, which is read
              // as a float.
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              final int _tmpLogCount;
              _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              _parent = new CachedCustomFood(_tmpId,_tmpUid,_tmpStoreId,_tmpStoreName,_tmpStoreCover,_tmpCover,_tmpName,_tmpRating,_tmpPrice,_tmpRemark,_tmpLogCount,_tmpCreated);
              _parents.add(_parent);
              // One list per distinct item id. If two rows had the same id, their aggregates would
              // share one list.
              if (!_collectionTags.containsKey(_parent.getId())) {
                _collectionTags.put(_parent.getId(), new ArrayList<CachedCustomFoodTag>());
              }
            }
            // Fills each list with the custom_food_tags rows whose item_id equals that parent id,
            // while the transaction is still open.
            __fetchRelationshipCustomFoodTagsAsCachedCustomFoodTag(_collectionTags);
            final List<CachedCustomFoodAggregate> _list = new ArrayList<CachedCustomFoodAggregate>(_parents.size());
            for (CachedCustomFood _parent : _parents) {
              final ArrayList<CachedCustomFoodTag> _tmpTags = _collectionTags.get(_parent.getId());
              _list.add(new CachedCustomFoodAggregate(_parent, _tmpTags));
            }
            final List<CachedCustomFoodAggregate> _result = _list;
            // Committing the read transaction only after all aggregates are built means a failure
            // part-way leaves nothing half-committed.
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

  // Emits the custom food with the given id together with its tags, and emits again when
  // custom_food_tags or custom_food_aggregate change.
  @Override
  public Flow<CachedCustomFoodAggregate> getCustomFoodDetail(final long id) {
    final String _sql = "SELECT * FROM custom_food_aggregate WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"custom_food_tags", "custom_food_aggregate"}, new Callable<CachedCustomFoodAggregate>() {
      @Override
      @Nullable
      public CachedCustomFoodAggregate call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
            final int _cursorIndexOfStoreCover = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCover");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfLogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "logCount");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final HashMap<Long, ArrayList<CachedCustomFoodTag>> _collectionTags = new HashMap<Long, ArrayList<CachedCustomFoodTag>>();
            final List<CachedCustomFood> _parents = new ArrayList<CachedCustomFood>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedCustomFood _parent;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpStoreId;
              _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
              final String _tmpStoreName;
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
              final String _tmpStoreCover;
              _tmpStoreCover = _cursor.getString(_cursorIndexOfStoreCover);
              final String _tmpCover;
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              final int _tmpLogCount;
              _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              _parent = new CachedCustomFood(_tmpId,_tmpUid,_tmpStoreId,_tmpStoreName,_tmpStoreCover,_tmpCover,_tmpName,_tmpRating,_tmpPrice,_tmpRemark,_tmpLogCount,_tmpCreated);
              _parents.add(_parent);
              if (!_collectionTags.containsKey(_parent.getId())) {
                _collectionTags.put(_parent.getId(), new ArrayList<CachedCustomFoodTag>());
              }
            }
            __fetchRelationshipCustomFoodTagsAsCachedCustomFoodTag(_collectionTags);
            final List<CachedCustomFoodAggregate> _list = new ArrayList<CachedCustomFoodAggregate>(_parents.size());
            for (CachedCustomFood _parent : _parents) {
              final ArrayList<CachedCustomFoodTag> _tmpTags = _collectionTags.get(_parent.getId());
              _list.add(new CachedCustomFoodAggregate(_parent, _tmpTags));
            }
            // Takes the first aggregate, or null when the id matches no row, so collectors must
            // handle null.
            final CachedCustomFoodAggregate _result = _list.isEmpty() ? null : _list.get(0);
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

  // Deletes custom_food_tags rows by their own row id. Two ids give DELETE FROM custom_food_tags
  // WHERE id IN (?,?).
  @Override
  public Object clearCustomFoodTag(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM custom_food_tags WHERE id IN (");
        final int _inputSizeIds0 = ids.size();
        // An empty ids list produces IN (), which matches nothing, so the call does nothing
        // without an error.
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

  // Removes every custom_food_tags row whose tag text is in tags. No uid or item filter is
  // applied.
  @Override
  public Object deleteCustomFoodTags(final List<String> tags, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM custom_food_tags WHERE tag IN (");
        final int _inputSizeTags0 = tags.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeTags0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : tags) {
          // Each tag is bound as a string parameter in list order, starting at position 1.
          _stmt.bindString(_argIndex, _item);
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

  // Emits all custom-food tag-square rows, unordered, and re-queries whenever
  // custom_food_tags_square changes.
  @Override
  public Flow<List<CachedCustomFoodTagSquare>> getCustomFoodTagSquareList() {
    final String _sql = "SELECT * FROM custom_food_tags_square";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"custom_food_tags_square"}, new Callable<List<CachedCustomFoodTagSquare>>() {
      @Override
      @NonNull
      public List<CachedCustomFoodTagSquare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final List<CachedCustomFoodTagSquare> _result = new ArrayList<CachedCustomFoodTagSquare>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedCustomFoodTagSquare _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpChildCount;
            _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            // Each row becomes one CachedCustomFoodTagSquare built from name and child_count only.
            _item = new CachedCustomFoodTagSquare(_tmpName,_tmpChildCount);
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

  // Adds or replaces custom-food tag-square rows in one transaction. Old rows stay unless
  // clearCustomFoodTagSquare runs first.
  @Override
  public Object insertCustomFoodTagSquareList(final List<CachedCustomFoodTagSquare> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedCustomFoodTagSquare.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties custom_food_tags_square. The statement is released in the outer finally whether or not
  // the delete succeeds.
  @Override
  public Object clearCustomFoodTagSquare(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCustomFoodTagSquare.acquire();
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
          __preparedStmtOfClearCustomFoodTagSquare.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one user's custom foods that carry tag. uid is bound at 1 and tag at 2, in the order
  // of the shared statement's placeholders.
  @Override
  public Object clearCustomFoodOfTag(final long uid, final String tag, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCustomFoodOfTag.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex++;
        _stmt.bindString(_argIndex, tag);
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
          __preparedStmtOfClearCustomFoodOfTag.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every custom_food_items row through the shared statement. custom_food_tags rows are
  // not removed by this SQL.
  @Override
  public Object clearCustomFood(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCustomFood.acquire();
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
          __preparedStmtOfClearCustomFood.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits one user's custom foods that have the tag, read from custom_food_items as plain rows
  // without tags and without a transaction.
  @Override
  public Flow<List<CachedCustomFood>> getCustomFoodListOfTag(final long uid, final String tag) {
    // The subquery matches item_id in custom_food_tags, so an item with the tag several times
    // still appears once.
    final String _sql = "SELECT * FROM custom_food_items WHERE uid = ? AND id IN (SELECT item_id FROM custom_food_tags WHERE tag = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindString(_argIndex, tag);
    _argIndex++;
    // custom_food_tags is observed as well, because tag changes alter which items the subquery
    // selects.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"custom_food_items", "custom_food_tags"}, new Callable<List<CachedCustomFood>>() {
      @Override
      @NonNull
      public List<CachedCustomFood> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfStoreCover = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCover");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfLogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "logCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<CachedCustomFood> _result = new ArrayList<CachedCustomFood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedCustomFood _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            final String _tmpStoreCover;
            _tmpStoreCover = _cursor.getString(_cursorIndexOfStoreCover);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final int _tmpLogCount;
            _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _item = new CachedCustomFood(_tmpId,_tmpUid,_tmpStoreId,_tmpStoreName,_tmpStoreCover,_tmpCover,_tmpName,_tmpRating,_tmpPrice,_tmpRemark,_tmpLogCount,_tmpCreated);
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

  // Emits every custom food whose sid equals the given id, read from custom_food_items. There is
  // no uid filter and no ordering.
  @Override
  public Flow<List<CachedCustomFood>> getCustomFoodListOfStore(final long sid) {
    // Only custom_food_items is read, so only that table is observed for re-emission.
    final String _sql = "SELECT * FROM custom_food_items WHERE sid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sid);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"custom_food_items"}, new Callable<List<CachedCustomFood>>() {
      @Override
      @NonNull
      public List<CachedCustomFood> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfStoreCover = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCover");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfLogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "logCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<CachedCustomFood> _result = new ArrayList<CachedCustomFood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedCustomFood _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            final String _tmpStoreCover;
            _tmpStoreCover = _cursor.getString(_cursorIndexOfStoreCover);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final int _tmpLogCount;
            _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _item = new CachedCustomFood(_tmpId,_tmpUid,_tmpStoreId,_tmpStoreName,_tmpStoreCover,_tmpCover,_tmpName,_tmpRating,_tmpPrice,_tmpRemark,_tmpLogCount,_tmpCreated);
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

  // Deletes custom foods that belong to one of the given stores and whose id appears as
  // custom_food_item_id in meal_plan_items. Foods of those stores that no meal plan item
  // references are kept.
  @Override
  public Object clearCustomFoodOfStoreInMealPlan(final List<Long> storeIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM custom_food_items WHERE sid IN (");
        final int _inputSizeStoreIds0 = storeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStoreIds0);
        // The store placeholders are the only parameters, since the meal_plan_items subquery has
        // none. For storeIds [2, 9], the SQL ends with sid IN (?,?) AND id IN (SELECT
        // custom_food_item_id FROM meal_plan_items), with 2 and 9 bound.
        _stringBuilder.append(") AND id IN (SELECT custom_food_item_id FROM meal_plan_items)");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : storeIds) {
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

  // Deletes every custom food whose sid is in storeIds, whether or not a meal plan references it.
  // An empty list deletes nothing.
  @Override
  public Object clearCustomFoodOfStore(final List<Long> storeIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM custom_food_items WHERE sid IN (");
        final int _inputSizeStoreIds0 = storeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStoreIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : storeIds) {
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

  // Writes custom foods and their tags atomically. If either insert throws, neither list is
  // committed.
  @Override
  public Object insertCustomFoods(final List<CachedCustomFood> items, final List<CachedCustomFoodTag> tags, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Items are inserted before tags, both on the same transaction, through the shared
          // adapters.
          __insertionAdapterOfCachedCustomFood.insert(items);
          __insertionAdapterOfCachedCustomFoodTag.insert(tags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes custom_food_items rows by id. The placeholder count follows ids.size(), so the SQL is
  // compiled on each call.
  @Override
  public Object deleteCustomFoods(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM custom_food_items WHERE id IN (");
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

  // Points the given meal_plan_items rows at another store by setting their sid. For storeId 7 and
  // itemIds [3, 4], the SQL is UPDATE meal_plan_items SET sid = ? WHERE id IN (?,?), with 7, 3 and
  // 4 bound.
  @Override
  public Object resetMealPlanCustomFoodStore(final long storeId, final List<Long> itemIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The storeId placeholder comes before the id list in the SQL text, so it must be bound at
        // position 1 and the item ids from position 2 on.
        _stringBuilder.append("UPDATE meal_plan_items SET sid = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        final int _inputSizeItemIds0 = itemIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeItemIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        _argIndex++;
        for (Long _item : itemIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete changes only the listed rows. Ids with no matching row are ignored
          // without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits foods in ascending id order, either all of them for an empty name or those whose name
  // contains name.
  @Override
  public Flow<List<CachedFood>> getFoodList(final String name) {
    // Two placeholders, both bound to name: the first checks for an empty string and the second is
    // wrapped in % on both sides for a substring match.
    final String _sql = "SELECT * FROM foods WHERE (? = '' OR name like '%' || ? || '%') ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    // Only foods is observed, so inserts, deletes and clears on foods re-emit the list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"foods"}, new Callable<List<CachedFood>>() {
      @Override
      @NonNull
      public List<CachedFood> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfCarb = CursorUtil.getColumnIndexOrThrow(_cursor, "carb");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfDf = CursorUtil.getColumnIndexOrThrow(_cursor, "df");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfSatFat = CursorUtil.getColumnIndexOrThrow(_cursor, "satFat");
          final int _cursorIndexOfTraFat = CursorUtil.getColumnIndexOrThrow(_cursor, "traFat");
          final int _cursorIndexOfChol = CursorUtil.getColumnIndexOrThrow(_cursor, "chol");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          // Sized to the row count. An empty match gives an empty list.
          final List<CachedFood> _result = new ArrayList<CachedFood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedFood _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final int _tmpQuantity;
            // quantity is read as an int, although it was bound as a long, so values outside int
            // range would not come back unchanged.
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpEnergy;
            _tmpEnergy = _cursor.getString(_cursorIndexOfEnergy);
            final String _tmpProtein;
            _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            final String _tmpCarb;
            _tmpCarb = _cursor.getString(_cursorIndexOfCarb);
            final String _tmpFat;
            _tmpFat = _cursor.getString(_cursorIndexOfFat);
            final String _tmpDf;
            _tmpDf = _cursor.getString(_cursorIndexOfDf);
            final String _tmpSugar;
            _tmpSugar = _cursor.getString(_cursorIndexOfSugar);
            final String _tmpSatFat;
            _tmpSatFat = _cursor.getString(_cursorIndexOfSatFat);
            final String _tmpTraFat;
            _tmpTraFat = _cursor.getString(_cursorIndexOfTraFat);
            final String _tmpChol;
            _tmpChol = _cursor.getString(_cursorIndexOfChol);
            final String _tmpCa;
            _tmpCa = _cursor.getString(_cursorIndexOfCa);
            final String _tmpCu;
            _tmpCu = _cursor.getString(_cursorIndexOfCu);
            final String _tmpFe;
            _tmpFe = _cursor.getString(_cursorIndexOfFe);
            final String _tmpMg;
            _tmpMg = _cursor.getString(_cursorIndexOfMg);
            final String _tmpMn;
            _tmpMn = _cursor.getString(_cursorIndexOfMn);
            final String _tmpP;
            _tmpP = _cursor.getString(_cursorIndexOfP);
            final String _tmpK;
            _tmpK = _cursor.getString(_cursorIndexOfK);
            final String _tmpNa;
            _tmpNa = _cursor.getString(_cursorIndexOfNa);
            final String _tmpZn;
            _tmpZn = _cursor.getString(_cursorIndexOfZn);
            final String _tmpVc;
            _tmpVc = _cursor.getString(_cursorIndexOfVc);
            _item = new CachedFood(_tmpId,_tmpName,_tmpCover,_tmpAlias,_tmpQuantity,_tmpUnit,_tmpEnergy,_tmpProtein,_tmpCarb,_tmpFat,_tmpDf,_tmpSugar,_tmpSatFat,_tmpTraFat,_tmpChol,_tmpCa,_tmpCu,_tmpFe,_tmpMg,_tmpMn,_tmpP,_tmpK,_tmpNa,_tmpZn,_tmpVc);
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

  // Removes the store_foods links between one store and the given food ids. The foods rows
  // themselves are not touched.
  @Override
  public Object storeRemoveFoods(final long storeId, final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // storeId is bound at position 1, and the food ids follow from position 2 in the foodId IN
        // list. For storeId 4 and ids [10, 11], the SQL is DELETE FROM store_foods WHERE storeId =
        // ? AND foodId IN (?,?).
        _stringBuilder.append("DELETE FROM store_foods WHERE storeId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND foodId IN (");
        final int _inputSizeIds0 = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        _argIndex++;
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

  // Adds or replaces foods rows in one transaction. If any row fails, none of them are committed.
  @Override
  public Object insertFoods(final List<CachedFood> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedFood.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the food with the given id, or null while no such row exists, and emits again on any
  // foods change.
  @Override
  public Flow<CachedFood> getFood(final long id) {
    final String _sql = "SELECT * FROM foods WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"foods"}, new Callable<CachedFood>() {
      @Override
      @Nullable
      public CachedFood call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfCarb = CursorUtil.getColumnIndexOrThrow(_cursor, "carb");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfDf = CursorUtil.getColumnIndexOrThrow(_cursor, "df");
          final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
          final int _cursorIndexOfSatFat = CursorUtil.getColumnIndexOrThrow(_cursor, "satFat");
          final int _cursorIndexOfTraFat = CursorUtil.getColumnIndexOrThrow(_cursor, "traFat");
          final int _cursorIndexOfChol = CursorUtil.getColumnIndexOrThrow(_cursor, "chol");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "cu");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfMg = CursorUtil.getColumnIndexOrThrow(_cursor, "mg");
          final int _cursorIndexOfMn = CursorUtil.getColumnIndexOrThrow(_cursor, "mn");
          final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
          final int _cursorIndexOfNa = CursorUtil.getColumnIndexOrThrow(_cursor, "na");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final int _cursorIndexOfVc = CursorUtil.getColumnIndexOrThrow(_cursor, "vc");
          final CachedFood _result;
          // Only the first row is read. An id with no row takes the else branch and yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpEnergy;
            _tmpEnergy = _cursor.getString(_cursorIndexOfEnergy);
            final String _tmpProtein;
            _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            final String _tmpCarb;
            _tmpCarb = _cursor.getString(_cursorIndexOfCarb);
            final String _tmpFat;
            _tmpFat = _cursor.getString(_cursorIndexOfFat);
            final String _tmpDf;
            _tmpDf = _cursor.getString(_cursorIndexOfDf);
            final String _tmpSugar;
            _tmpSugar = _cursor.getString(_cursorIndexOfSugar);
            final String _tmpSatFat;
            _tmpSatFat = _cursor.getString(_cursorIndexOfSatFat);
            final String _tmpTraFat;
            _tmpTraFat = _cursor.getString(_cursorIndexOfTraFat);
            final String _tmpChol;
            _tmpChol = _cursor.getString(_cursorIndexOfChol);
            final String _tmpCa;
            _tmpCa = _cursor.getString(_cursorIndexOfCa);
            final String _tmpCu;
            _tmpCu = _cursor.getString(_cursorIndexOfCu);
            final String _tmpFe;
            _tmpFe = _cursor.getString(_cursorIndexOfFe);
            final String _tmpMg;
            _tmpMg = _cursor.getString(_cursorIndexOfMg);
            final String _tmpMn;
            _tmpMn = _cursor.getString(_cursorIndexOfMn);
            final String _tmpP;
            _tmpP = _cursor.getString(_cursorIndexOfP);
            final String _tmpK;
            _tmpK = _cursor.getString(_cursorIndexOfK);
            final String _tmpNa;
            _tmpNa = _cursor.getString(_cursorIndexOfNa);
            final String _tmpZn;
            _tmpZn = _cursor.getString(_cursorIndexOfZn);
            final String _tmpVc;
            _tmpVc = _cursor.getString(_cursorIndexOfVc);
            _result = new CachedFood(_tmpId,_tmpName,_tmpCover,_tmpAlias,_tmpQuantity,_tmpUnit,_tmpEnergy,_tmpProtein,_tmpCarb,_tmpFat,_tmpDf,_tmpSugar,_tmpSatFat,_tmpTraFat,_tmpChol,_tmpCa,_tmpCu,_tmpFe,_tmpMg,_tmpMn,_tmpP,_tmpK,_tmpNa,_tmpZn,_tmpVc);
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

  // Deletes foods rows by id, with the placeholder count following ids.size().
  @Override
  public Object deleteFoods(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM foods WHERE id IN (");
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

  // Empties the foods table through the shared statement and releases it in the outer finally.
  @Override
  public Object clearFood(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFood.acquire();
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
          __preparedStmtOfClearFood.release(_stmt);
        }
      }
    }, $completion);
  }

  // Fills the caller's per-store lists with the store_tags rows whose store_id is a key of _map.
  // Keys are sent as bind parameters, so SQLite's per-statement parameter limit applies, and
  // larger maps are split and handled by recursive calls.
  private void __fetchRelationshipStoreTagsAsCachedStoreTag(@NonNull final HashMap<Long, ArrayList<CachedStoreTag>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no query, so an empty parent result never sends an empty IN list to SQLite.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // With a limit L and 2L + 5 keys, the loop below makes three recursive calls with L, L and 5
    // keys. Each inner map holds the same ArrayList objects as _map, so rows added in the chunked
    // calls land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<CachedStoreTag>> _tmpInnerMap = new HashMap<Long, ArrayList<CachedStoreTag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStoreTagsAsCachedStoreTag(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<CachedStoreTag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last chunk that did not reach the limit, such as the 5 keys left in the
      // example above.
      if (_tmpIndex > 0) {
        __fetchRelationshipStoreTagsAsCachedStoreTag(_tmpInnerMap);
      }
      // Returns so the full map is not queried again after the chunks are done.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `store_tags` WHERE `store_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no other parameters, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here. The aggregate readers call this method inside their own
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case no tags are added and every
      // list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "store_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "store_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "tag");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The map lookup is by the row's store_id. Rows whose key is not in _map are skipped, and
        // the others are appended in cursor order.
        final ArrayList<CachedStoreTag> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CachedStoreTag _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final long _tmpStoreId;
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          // The tag column is stored in the name field of CachedStoreTag, matching the adapter
          // that writes getName to tag.
          _item_1 = new CachedStoreTag(_tmpId,_tmpUid,_tmpStoreId,_tmpName,_tmpCount);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even when building a tag object throws part-way.
      _cursor.close();
    }
  }

  // Custom-food version of the store tag fetcher. It fills each list with the custom_food_tags
  // rows whose item_id is a key of _map, splitting oversized maps into chunks of at most the
  // bind-parameter limit.
  private void __fetchRelationshipCustomFoodTagsAsCachedCustomFoodTag(@NonNull final HashMap<Long, ArrayList<CachedCustomFoodTag>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The recursive chunks share the ArrayList objects of _map, so tags added during those calls
    // show up in the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<CachedCustomFoodTag>> _tmpInnerMap = new HashMap<Long, ArrayList<CachedCustomFoodTag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCustomFoodTagsAsCachedCustomFoodTag(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<CachedCustomFoodTag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCustomFoodTagsAsCachedCustomFoodTag(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `custom_food_tags` WHERE `item_id` IN (");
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
    // Runs inside the caller's transaction, with no transaction of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing item_id column leaves every list empty instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndex(_cursor, "item_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "tag");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are attached to the list of their item_id. A null lookup means the row is outside
        // the requested keys and is skipped.
        final ArrayList<CachedCustomFoodTag> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CachedCustomFoodTag _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final long _tmpFoodId;
          _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          // item_id goes into the foodId field and tag into name, mirroring the custom-food tag
          // adapter.
          _item_1 = new CachedCustomFoodTag(_tmpId,_tmpUid,_tmpFoodId,_tmpName,_tmpCount);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because none of the queries here use a type converter. Each column is
  // read and written as a long, int, float, double or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
