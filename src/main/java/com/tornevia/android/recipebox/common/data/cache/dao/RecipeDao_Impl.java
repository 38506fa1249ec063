/*
 * Serves a local recipe cache on a Room database by turning each abstract RecipeDao call into SQL
 * over the recipes, recipe_ingredients, recipe_steps and recipe_marks tables. The constructor
 * builds insertion adapters and reusable delete statements once, and the methods share them along
 * with the one RoomDatabase. Writes and one-shot reads are suspend calls run through
 * CoroutinesRoom.execute, and each opens its own transaction. The list and mark queries instead
 * return Flows that run again whenever the table they watch changes. getRecipe builds one recipe
 * with its ingredients, steps and mark: it reads the parent row first and then fills per-recipe
 * maps through three private relationship queries inside the same transaction.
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
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipe;
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeIngredient;
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeMark;
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeStep;
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeWithDetail;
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
public final class RecipeDao_Impl extends RecipeDao {
  // Database that every query, statement and transaction here runs against; the Flows also
  // register with its invalidation tracking for the tables they name.
  private final RoomDatabase __db;

  // Insert used by insertRecipesIgnore: a row that hits a key or uniqueness conflict is skipped,
  // and the stored row keeps its values.
  private final EntityInsertionAdapter<CachedRecipe> __insertionAdapterOfCachedRecipe_ignore;

  // Insert used by insertRecipes: on a conflict SQLite removes the stored row and writes the new
  // one in its place.
  private final EntityInsertionAdapter<CachedRecipe> __insertionAdapterOfCachedRecipe;

  // Same REPLACE insert as the field above, used by insertRecipeAggregate for the parent recipe
  // row.
  private final EntityInsertionAdapter<CachedRecipe> __insertionAdapterOfCachedRecipe_replace;

  // Writes ingredient rows for insertRecipeAggregate and replaces any stored row that has the same
  // key.
  private final EntityInsertionAdapter<CachedRecipeIngredient> __insertionAdapterOfCachedRecipeIngredient_replace;

  // Writes step rows for insertRecipeAggregate with the same replace-on-conflict rule.
  private final EntityInsertionAdapter<CachedRecipeStep> __insertionAdapterOfCachedRecipeStep_replace;

  // Reusable DELETE of every ingredient of one recipe. Callers must acquire it, bind the recipe
  // id, run it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecipeIngredient;

  // Reusable DELETE of every step of one recipe, used in the same acquire, bind, run and release
  // order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecipeStep;

  // Insert used by insertRecipeMark; a mark with a conflicting key replaces the stored one.
  private final EntityInsertionAdapter<CachedRecipeMark> __insertionAdapterOfCachedRecipeMark_replace;

  // Reusable DELETE of every mark that belongs to one uid.
  private final SharedSQLiteStatement __preparedStmtOfClearMarkListFromUser;

  // Builds statement objects only; no SQL runs here. In each adapter the createQuery text and the
  // bind order must stay in step, because the n-th ? receives the n-th bound value.
  public RecipeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedRecipe_ignore = new EntityInsertionAdapter<CachedRecipe>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `recipes` (`recipe_id`,`owner_id`,`title`,`cover`,`description`,`cookTime`,`sourceName`,`sourceUrl`,`modified_at`,`forkedRecipeId`,`energy`,`protein`,`fat`,`carb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedRecipe entity) {
        // Positions 1 to 14 follow the column list in createQuery: position 3 is title, filled
        // from getName, and position 9 is modified_at, filled from getCreated. Reordering one side
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getCover());
        statement.bindString(5, entity.getDescription());
        statement.bindLong(6, entity.getCookTime());
        statement.bindString(7, entity.getSourceName());
        statement.bindString(8, entity.getSourceUrl());
        statement.bindString(9, entity.getCreated());
        statement.bindLong(10, entity.getForkedRecipeId());
        statement.bindLong(11, entity.getEnergy());
        statement.bindLong(12, entity.getProtein());
        statement.bindLong(13, entity.getFat());
        statement.bindLong(14, entity.getCarb());
      }
    };
    this.__insertionAdapterOfCachedRecipe = new EntityInsertionAdapter<CachedRecipe>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recipes` (`recipe_id`,`owner_id`,`title`,`cover`,`description`,`cookTime`,`sourceName`,`sourceUrl`,`modified_at`,`forkedRecipeId`,`energy`,`protein`,`fat`,`carb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedRecipe entity) {
        // Binds the same fourteen positions in the same order as the IGNORE adapter; only the
        // conflict clause of the SQL differs.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getCover());
        statement.bindString(5, entity.getDescription());
        statement.bindLong(6, entity.getCookTime());
        statement.bindString(7, entity.getSourceName());
        statement.bindString(8, entity.getSourceUrl());
        statement.bindString(9, entity.getCreated());
        statement.bindLong(10, entity.getForkedRecipeId());
        statement.bindLong(11, entity.getEnergy());
        statement.bindLong(12, entity.getProtein());
        statement.bindLong(13, entity.getFat());
        statement.bindLong(14, entity.getCarb());
      }
    };
    this.__insertionAdapterOfCachedRecipe_replace = new EntityInsertionAdapter<CachedRecipe>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recipes` (`recipe_id`,`owner_id`,`title`,`cover`,`description`,`cookTime`,`sourceName`,`sourceUrl`,`modified_at`,`forkedRecipeId`,`energy`,`protein`,`fat`,`carb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedRecipe entity) {
        // Keeps the column-to-getter pairing of the two adapters above, so a new recipe column has
        // to be added to all three.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getCover());
        statement.bindString(5, entity.getDescription());
        statement.bindLong(6, entity.getCookTime());
        statement.bindString(7, entity.getSourceName());
        statement.bindString(8, entity.getSourceUrl());
        statement.bindString(9, entity.getCreated());
        statement.bindLong(10, entity.getForkedRecipeId());
        statement.bindLong(11, entity.getEnergy());
        statement.bindLong(12, entity.getProtein());
        statement.bindLong(13, entity.getFat());
        statement.bindLong(14, entity.getCarb());
      }
    };
    this.__insertionAdapterOfCachedRecipeIngredient_replace = new EntityInsertionAdapter<CachedRecipeIngredient>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recipe_ingredients` (`id`,`recipe_id`,`name`,`quantity`,`unit`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedRecipeIngredient entity) {
        // Five positions in column order. quantity is bound with bindDouble because it is the one
        // fractional value in the ingredient row.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecipeId());
        statement.bindString(3, entity.getName());
        statement.bindDouble(4, entity.getQuantity());
        statement.bindString(5, entity.getUnit());
      }
    };
    this.__insertionAdapterOfCachedRecipeStep_replace = new EntityInsertionAdapter<CachedRecipeStep>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recipe_steps` (`id`,`recipe_id`,`content`,`headCover`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedRecipeStep entity) {
        // Binds id, recipe_id, content and headCover in the order the column list gives them.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecipeId());
        statement.bindString(3, entity.getContent());
        statement.bindString(4, entity.getHeadCover());
      }
    };
    this.__preparedStmtOfDeleteRecipeIngredient = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every ingredient row whose recipe_id equals the one bound value.
        final String _query = "DELETE FROM recipe_ingredients WHERE recipe_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecipeStep = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every step row whose recipe_id equals the one bound value.
        final String _query = "DELETE FROM recipe_steps WHERE recipe_id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfCachedRecipeMark_replace = new EntityInsertionAdapter<CachedRecipeMark>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recipe_marks` (`id`,`uid`,`recipe_id`,`favor`,`created_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedRecipeMark entity) {
        // favor is filled from getRating and created_at from getCreated. The read paths below map
        // them back the same way.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        statement.bindLong(3, entity.getRecipeId());
        statement.bindLong(4, entity.getRating());
        statement.bindString(5, entity.getCreated());
      }
    };
    this.__preparedStmtOfClearMarkListFromUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every mark row of the uid bound to the single ?, whatever recipe the mark
        // belongs to.
        final String _query = "DELETE FROM recipe_marks WHERE uid = ?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<CachedRecipe>> getRecipeList(final String name) {
    // The name is bound twice. The first ? turns the whole filter true when name is the empty
    // string, so every recipe is listed. The second ? builds a substring pattern, so "soup"
    // matches any title that contains soup. Rows come in descending modified_at order.
    final String _sql = "SELECT * FROM recipes WHERE (? = '' OR title like '%' || ? || '%') ORDER BY modified_at DESC";
    // Acquired once per call and reused by every run of the Flow below. For that reason it is
    // released in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    // createFlow runs the callable again each time the recipes table is invalidated and emits the
    // new list. false means the read runs without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recipes"}, new Callable<List<CachedRecipe>>() {
      @Override
      @NonNull
      public List<CachedRecipe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so SELECT * works whatever the
          // table's column order is. A missing column throws rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCookTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookTime");
          final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName");
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfForkedRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "forkedRecipeId");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfCarb = CursorUtil.getColumnIndexOrThrow(_cursor, "carb");
          // Sized to the row count so one pass fills it; a query with no matches emits an empty
          // list, not null.
          final List<CachedRecipe> _result = new ArrayList<CachedRecipe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedRecipe _item;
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
            // Arguments follow CachedRecipe's constructor order. cookTime and the four nutrition
            // columns are read with getInt, so they arrive as int values.
            _item = new CachedRecipe(_tmpId,_tmpUid,_tmpName,_tmpCover,_tmpDescription,_tmpCookTime,_tmpSourceName,_tmpSourceUrl,_tmpCreated,_tmpForkedRecipeId,_tmpEnergy,_tmpProtein,_tmpFat,_tmpCarb);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      // The Flow keeps this callable for repeated runs, and the statement lives as long as the
      // callable. So the statement returns to the pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertRecipesIgnore(final List<CachedRecipe> recipes, final Continuation<? super Unit> $completion) {
    // Hands the work to Room's write path as a suspend call. The explicit transaction below makes
    // the whole list one unit: if one row throws, no row of this call is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Changes commit only if setTransactionSuccessful is reached. An exception skips that
        // call, and endTransaction in finally then rolls everything back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedRecipe_ignore.insert(recipes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRecipes(final List<CachedRecipe> recipes, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same all-or-nothing pattern as insertRecipesIgnore, but a conflicting row replaces the
        // stored one instead of being skipped.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedRecipe.insert(recipes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecipe(final long id, final Continuation<? super CachedRecipeWithDetail> $completion) {
    final String _sql = "SELECT * FROM recipes WHERE recipe_id = ?";
    // A one-shot statement with a single placeholder for the recipe id. It is released in the
    // finally block below, once the read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // The signal is passed to execute so that cancelling the calling coroutine can abort the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CachedRecipeWithDetail>() {
      @Override
      @Nullable
      public CachedRecipeWithDetail call() throws Exception {
        // The parent query and the three relationship queries share one transaction, so all four
        // read the same state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCookTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookTime");
            final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName");
            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
            final int _cursorIndexOfForkedRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "forkedRecipeId");
            final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
            final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
            final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
            final int _cursorIndexOfCarb = CursorUtil.getColumnIndexOrThrow(_cursor, "carb");
            // Children are gathered per recipe id in these maps. The helpers fill them in place
            // after every parent row has been read.
            final HashMap<Long, ArrayList<CachedRecipeIngredient>> _collectionIngredients = new HashMap<Long, ArrayList<CachedRecipeIngredient>>();
            final HashMap<Long, ArrayList<CachedRecipeStep>> _collectionSteps = new HashMap<Long, ArrayList<CachedRecipeStep>>();
            final HashMap<Long, CachedRecipeMark> _collectionMark = new HashMap<Long, CachedRecipeMark>();
            final List<CachedRecipe> _parents = new ArrayList<CachedRecipe>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedRecipe _parent;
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
              _parent = new CachedRecipe(_tmpId,_tmpUid,_tmpName,_tmpCover,_tmpDescription,_tmpCookTime,_tmpSourceName,_tmpSourceUrl,_tmpCreated,_tmpForkedRecipeId,_tmpEnergy,_tmpProtein,_tmpFat,_tmpCarb);
              _parents.add(_parent);
              // Each id gets an empty list once, so a recipe without ingredients ends up with an
              // empty list rather than null. The check also keeps a repeated id from resetting a
              // list.
              if (!_collectionIngredients.containsKey(_parent.getId())) {
                _collectionIngredients.put(_parent.getId(), new ArrayList<CachedRecipeIngredient>());
              }
              if (!_collectionSteps.containsKey(_parent.getId())) {
                _collectionSteps.put(_parent.getId(), new ArrayList<CachedRecipeStep>());
              }
              // The null value registers the id as a key. The mark helper stores a mark only for
              // keys already present, and a recipe with no mark row keeps null.
              _collectionMark.put(_parent.getId(), null);
            }
            // Each helper runs one IN query for all collected ids instead of one query per recipe.
            __fetchRelationshipRecipeIngredientsAsCachedRecipeIngredient(_collectionIngredients);
            __fetchRelationshipRecipeStepsAsCachedRecipeStep(_collectionSteps);
            __fetchRelationshipRecipeMarksAsCachedRecipeMark(_collectionMark);
            final List<CachedRecipeWithDetail> _list = new ArrayList<CachedRecipeWithDetail>(_parents.size());
            // Pairs each parent with the children gathered under its id, in the order the parents
            // were read.
            for (CachedRecipe _parent : _parents) {
              final ArrayList<CachedRecipeIngredient> _tmpIngredients = _collectionIngredients.get(_parent.getId());
              final ArrayList<CachedRecipeStep> _tmpSteps = _collectionSteps.get(_parent.getId());
              final CachedRecipeMark _tmpMark = _collectionMark.get(_parent.getId());
              _list.add(new CachedRecipeWithDetail(_parent, _tmpIngredients, _tmpSteps, _tmpMark));
            }
            // Only the first row is returned; if no recipe has the id, the caller receives null.
            final CachedRecipeWithDetail _result = _list.isEmpty() ? null : _list.get(0);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Unlike the Flow queries, this statement is used once, so it goes back to the pool as
            // soon as the cursor is closed.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Runs whether or not the read succeeded. Without setTransactionSuccessful, as when an
          // exception was thrown, the transaction is rolled back.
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
        // The IN list gets one ? per id, so the SQL text is built on each call: three ids give
        // "recipe_id IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM recipes WHERE recipe_id IN (");
        final int _inputSizeIds0 = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call because its placeholder count depends on the list size, so a
        // shared statement cannot be reused here.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound from position 1 in list order, one for each placeholder appended above.
        for (Long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // Only the execution is inside the transaction; compiling and binding happen before it
        // begins.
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
  public Object deleteRecipesOfOwner(final long uid, final List<Long> recipeIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // uid takes position 1 and the ids follow from position 2. With two ids the SQL is
        // "owner_id = ? AND recipe_id IN (?,?)" with three bound values, and only rows that match
        // both the owner and one of the ids are deleted.
        _stringBuilder.append("DELETE FROM recipes WHERE owner_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND recipe_id IN (");
        final int _inputSizeRecipeIds0 = recipeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeRecipeIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Bound before the loop so the ids start at position 2, matching where their placeholders
        // sit in the text.
        _stmt.bindLong(_argIndex, uid);
        _argIndex++;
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
  public Object insertRecipeAggregate(final CachedRecipe recipe, final List<CachedRecipeIngredient> ingredients, final List<CachedRecipeStep> steps, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The recipe, its ingredients and its steps commit together or not at all.
        __db.beginTransaction();
        try {
          // The parent row is written first and the child rows follow, all inside the same
          // transaction.
          __insertionAdapterOfCachedRecipe_replace.insert(recipe);
          // REPLACE overwrites only rows whose keys match. Stored ingredients or steps that are
          // absent from the new lists stay, because nothing here deletes them.
          __insertionAdapterOfCachedRecipeIngredient_replace.insert(ingredients);
          __insertionAdapterOfCachedRecipeStep_replace.insert(steps);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecipeIngredient(final long recipeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement. The outer finally releases it even
        // when the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecipeIngredient.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recipeId);
        _argIndex++;
        try {
          // The transaction opens after binding and ends before the statement is released. That
          // order keeps the release outside the transaction.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRecipeIngredient.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecipeStep(final long recipeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, bind, run and release order as deleteRecipeIngredient, applied to
        // recipe_steps.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecipeStep.acquire();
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
          __preparedStmtOfDeleteRecipeStep.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<CachedRecipeMark> getRecipeMark(final long uid, final long recipeId) {
    // uid fills position 1 and recipeId position 2.
    final String _sql = "SELECT * FROM recipe_marks WHERE uid = ? AND recipe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindLong(_argIndex, recipeId);
    _argIndex++;
    // Watches only recipe_marks, so changes to the recipes table do not cause this query to run
    // again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recipe_marks"}, new Callable<CachedRecipeMark>() {
      @Override
      @Nullable
      public CachedRecipeMark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "favor");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final CachedRecipeMark _result;
          // At most one row is read. If several rows match, only the first is emitted, and no
          // match emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _result = new CachedRecipeMark(_tmpId,_tmpUid,_tmpRecipeId,_tmpRating,_tmpCreated);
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
        // Released only when the callable is finalized, because every run of the Flow binds
        // nothing new and reuses this statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CachedRecipeMark>> getRecipeMarkList(final long uid, final int minRating, final int maxRating) {
    // Each bound value appears three times, and a bound of 0 or below switches off that side of
    // the range. With minRating 3 and maxRating 0 the result holds marks with favor of at least 3
    // and no upper limit. With 2 and 4 it keeps favor 2 through 4. Newest created_at comes first.
    final String _sql = "SELECT * FROM recipe_marks WHERE uid = ? AND (? = 0 OR ? < 0 OR favor >= ?) AND (? = 0 OR ? < 0 OR favor <= ?) ORDER BY created_at DESC";
    // Seven placeholders: one for uid, then three for minRating and three for maxRating, bound in
    // exactly that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    _statement.bindLong(_argIndex, minRating);
    _argIndex++;
    _statement.bindLong(_argIndex, minRating);
    _argIndex++;
    _statement.bindLong(_argIndex, minRating);
    _argIndex++;
    _statement.bindLong(_argIndex, maxRating);
    _argIndex++;
    _statement.bindLong(_argIndex, maxRating);
    _argIndex++;
    _statement.bindLong(_argIndex, maxRating);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recipe_marks"}, new Callable<List<CachedRecipeMark>>() {
      @Override
      @NonNull
      public List<CachedRecipeMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "favor");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // An empty match emits an empty list, and every row of the cursor becomes one mark in
          // query order.
          final List<CachedRecipeMark> _result = new ArrayList<CachedRecipeMark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedRecipeMark _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpRecipeId;
            _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            // Arguments follow CachedRecipeMark's constructor order, with favor passed as the
            // rating.
            _item = new CachedRecipeMark(_tmpId,_tmpUid,_tmpRecipeId,_tmpRating,_tmpCreated);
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

  @Override
  public Object insertRecipeMark(final List<CachedRecipeMark> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Every mark in the list commits in one transaction, and a conflicting key replaces the
        // stored mark.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedRecipeMark_replace.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearMarkListFromUser(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Deletes every mark of the given uid, using the shared statement in the same acquire,
        // bind, run and release order as the other single-value deletes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMarkListFromUser.acquire();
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
          __preparedStmtOfClearMarkListFromUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecipeMark(final List<Long> recipeIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Removes marks for the given recipe ids for every user, since no uid condition is added
        // to the SQL.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM recipe_marks WHERE recipe_id IN (");
        final int _inputSizeRecipeIds0 = recipeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeRecipeIds0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled per call, like the other IN deletes, because the number of placeholders follows
        // recipeIds.size().
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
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

  // Appends to each list in the map the ingredient rows whose recipe_id is one of the map's keys,
  // using a single IN query. In getRecipe it runs inside the caller's open transaction.
  private void __fetchRelationshipRecipeIngredientsAsCachedRecipeIngredient(@NonNull final HashMap<Long, ArrayList<CachedRecipeIngredient>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there is no query to run, and the map stays as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `recipe_ingredients` WHERE `recipe_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, because this query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Iterating the same key set that set the placeholder count keeps the number of ? and the
    // number of bound ids equal.
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. When recipe_id is absent the method returns
      // early and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recipe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(_cursor, "recipe_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(_cursor, "unit");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The key is boxed to look up its list; a row whose recipe_id has no list in the map is
        // skipped.
        final ArrayList<CachedRecipeIngredient> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CachedRecipeIngredient _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRecipeId;
          _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final double _tmpQuantity;
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
          final String _tmpUnit;
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          _item_1 = new CachedRecipeIngredient(_tmpId,_tmpRecipeId,_tmpName,_tmpQuantity,_tmpUnit);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is freed even when the early return or a read exits the
      // method.
      _cursor.close();
    }
  }

  // Same single IN query pattern as the ingredient helper, filling each recipe's list with rows
  // from recipe_steps.
  private void __fetchRelationshipRecipeStepsAsCachedRecipeStep(@NonNull final HashMap<Long, ArrayList<CachedRecipeStep>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `recipe_steps` WHERE `recipe_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // With recipe_id missing the method returns early and every step list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recipe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(_cursor, "recipe_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfHeadCover = CursorUtil.getColumnIndex(_cursor, "headCover");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are appended to the recipe's list in cursor order; a row whose key has no list is
        // skipped.
        final ArrayList<CachedRecipeStep> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CachedRecipeStep _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRecipeId;
          _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpHeadCover;
          _tmpHeadCover = _cursor.getString(_cursorIndexOfHeadCover);
          _item_1 = new CachedRecipeStep(_tmpId,_tmpRecipeId,_tmpContent,_tmpHeadCover);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Unlike the list helpers, this helper replaces each map value with a single mark and does not
  // append to a collection.
  private void __fetchRelationshipRecipeMarksAsCachedRecipeMark(@NonNull final HashMap<Long, CachedRecipeMark> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `recipe_marks` WHERE `recipe_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recipe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(_cursor, "recipe_id");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "favor");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created_at");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids that are already keys receive a mark. put overwrites, so when several marks
        // share a recipe_id, the last row the cursor returns is kept, whatever its uid.
        if (_map.containsKey(_tmpKey)) {
          final CachedRecipeMark _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          final long _tmpRecipeId;
          _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
          final int _tmpRating;
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
          final String _tmpCreated;
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          _item_1 = new CachedRecipeMark(_tmpId,_tmpUid,_tmpRecipeId,_tmpRating,_tmpCreated);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are required by this DAO, so the list is always empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
