/*
 * Stores topics and their recipes in a Room database, in the tables topics and topic_recipes, and
 * reads them back as pages. The constructor builds reusable update and delete statements and two
 * upsert adapters. Each write method runs one of them through CoroutinesRoom.execute inside a
 * database transaction and hands Unit back to the suspended caller. The two paging methods wrap a
 * SELECT in a LimitOffsetPagingSource that watches the named tables, and its convertRows turns
 * each cursor page into Topic or TopicRecipe objects. Dates pass both ways through the shared
 * DatabaseTypeConverters instance, and booleans are stored as 0 or 1.
 */
package com.tornevia.android.recipebox.data.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tornevia.android.recipebox.data.DatabaseTypeConverters;
import com.tornevia.android.recipebox.data.model.Topic;
import com.tornevia.android.recipebox.data.model.TopicRecipe;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl implements TopicDao {
  // Every statement, adapter, transaction and paging source in this class runs against this
  // database, which is set once in the constructor.
  private final RoomDatabase __db;

  // All bind and convertRows code shares this one converter to turn a Date into a Long column
  // value and back.
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  // A SharedSQLiteStatement compiles its SQL once and hands it out through acquire. The caller
  // must call release afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTopicRecipeSaveState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTopicCreated;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTopicRecipeLoadingState;

  private final SharedSQLiteStatement __preparedStmtOfClearTopicRecipes;

  private final SharedSQLiteStatement __preparedStmtOfClearTopics;

  // An upsert adapter pairs an INSERT with an UPDATE keyed on the primary key. upsert tries the
  // insert first and, when it hits a unique-key conflict, runs the update for that item instead.
  private final EntityUpsertionAdapter<TopicRecipe> __upsertionAdapterOfTopicRecipe;

  private final EntityUpsertionAdapter<Topic> __upsertionAdapterOfTopic;

  public TopicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateTopicRecipeSaveState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Slot 1 takes isSaved as 0 or 1 and slot 2 takes the row id; see
        // updateTopicRecipeSaveState.
        final String _query = "UPDATE topic_recipes SET isSaved = ? WHERE topicRecipeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTopicCreated = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE topics SET topicCreated = ? WHERE topicId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTopicRecipeLoadingState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE topic_recipes SET topicRecipeLoading = ? WHERE topicRecipeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTopicRecipes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM topic_recipes WHERE topicId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTopics = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement has no parameters and removes every row of topics.
        final String _query = "DELETE FROM topics";
        return _query;
      }
    };
    this.__upsertionAdapterOfTopicRecipe = new EntityUpsertionAdapter<TopicRecipe>(
      new EntityInsertionAdapter<TopicRecipe>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // The column order here fixes the bind slot numbers below, from slot 1 for topicRecipeId
          // to slot 12 for topicRecipeCreated.
          return "INSERT INTO `topic_recipes` (`topicRecipeId`,`topicId`,`recipeId`,`topicRecipeName`,`topicRecipeCoverPhoto`,`prepTime`,`cookTime`,`sourceName`,`isOwner`,`isSaved`,`topicRecipeLoading`,`topicRecipeCreated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final TopicRecipe entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getTopicId());
          statement.bindLong(3, entity.getRecipeId());
          statement.bindString(4, entity.getName());
          statement.bindString(5, entity.getAvatar());
          statement.bindLong(6, entity.getPrepTime());
          statement.bindLong(7, entity.getCookTime());
          statement.bindString(8, entity.getSourceName());
          // Booleans are stored as integers, so true goes in as 1 and false as 0.
          final int _tmp = entity.isOwner() ? 1 : 0;
          statement.bindLong(9, _tmp);
          final int _tmp_1 = entity.isSaved() ? 1 : 0;
          statement.bindLong(10, _tmp_1);
          final int _tmp_2 = entity.isLoading() ? 1 : 0;
          statement.bindLong(11, _tmp_2);
          // When the converter returns null for the date, the column gets SQL NULL instead of a
          // number.
          final Long _tmp_3 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_3 == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmp_3);
          }
        }
      },
      new EntityDeletionOrUpdateAdapter<TopicRecipe>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // This uses the same twelve columns as the INSERT plus a thirteenth slot for the WHERE
          // key, so an existing row is rewritten in place, its id included.
          return "UPDATE `topic_recipes` SET `topicRecipeId` = ?,`topicId` = ?,`recipeId` = ?,`topicRecipeName` = ?,`topicRecipeCoverPhoto` = ?,`prepTime` = ?,`cookTime` = ?,`sourceName` = ?,`isOwner` = ?,`isSaved` = ?,`topicRecipeLoading` = ?,`topicRecipeCreated` = ? WHERE `topicRecipeId` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final TopicRecipe entity) {
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getTopicId());
          statement.bindLong(3, entity.getRecipeId());
          statement.bindString(4, entity.getName());
          statement.bindString(5, entity.getAvatar());
          statement.bindLong(6, entity.getPrepTime());
          statement.bindLong(7, entity.getCookTime());
          statement.bindString(8, entity.getSourceName());
          final int _tmp = entity.isOwner() ? 1 : 0;
          statement.bindLong(9, _tmp);
          final int _tmp_1 = entity.isSaved() ? 1 : 0;
          statement.bindLong(10, _tmp_1);
          final int _tmp_2 = entity.isLoading() ? 1 : 0;
          statement.bindLong(11, _tmp_2);
          final Long _tmp_3 = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp_3 == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmp_3);
          }
          // Slot 13 repeats the entity id for the WHERE clause. For example, an item with id 7
          // updates only the row whose topicRecipeId is 7.
          statement.bindLong(13, entity.getId());
        }
      });
    this.__upsertionAdapterOfTopic = new EntityUpsertionAdapter<Topic>(
      new EntityInsertionAdapter<Topic>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          // The six slots are bound below in this order: id, name, avatar, description, created
          // date and recipe count.
          return "INSERT INTO `topics` (`topicId`,`name`,`avatar`,`description`,`topicCreated`,`recipeCount`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final Topic entity) {
          statement.bindLong(1, entity.getId());
          statement.bindString(2, entity.getName());
          statement.bindString(3, entity.getAvatar());
          statement.bindString(4, entity.getDescription());
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp);
          }
          statement.bindLong(6, entity.getRecipeCount());
        }
      },
      new EntityDeletionOrUpdateAdapter<Topic>(__db) {
        @Override
        @NonNull
        protected String createQuery() {
          return "UPDATE `topics` SET `topicId` = ?,`name` = ?,`avatar` = ?,`description` = ?,`topicCreated` = ?,`recipeCount` = ? WHERE `topicId` = ?";
        }

        @Override
        protected void bind(@NonNull final SupportSQLiteStatement statement,
            @NonNull final Topic entity) {
          statement.bindLong(1, entity.getId());
          statement.bindString(2, entity.getName());
          statement.bindString(3, entity.getAvatar());
          statement.bindString(4, entity.getDescription());
          final Long _tmp = __databaseTypeConverters.fromDate(entity.getCreated());
          if (_tmp == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp);
          }
          statement.bindLong(6, entity.getRecipeCount());
          // Slot 7 is the WHERE key and holds the same id as slot 1.
          statement.bindLong(7, entity.getId());
        }
      });
  }

  @Override
  public Object insertTopicRecipes(final List<TopicRecipe> items, final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable as a transactional write. execute suspends
    // the caller until call() finishes and then returns its Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is written in one transaction. Either every item lands or, if any upsert
        // throws, endTransaction rolls all of them back. An empty list changes nothing.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfTopicRecipe.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTopicRecipeSaveState(final long id, final boolean isSaved, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts. For id 42 and isSaved true, the
        // executed SQL is UPDATE topic_recipes SET isSaved = 1 WHERE topicRecipeId = 42.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopicRecipeSaveState.acquire();
        int _argIndex = 1;
        final int _tmp = isSaved ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is ignored, so an id with no matching row changes nothing
            // and the call still succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement to the shared slot whether the update
          // succeeded or threw.
          __preparedStmtOfUpdateTopicRecipeSaveState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTopics(final List<Topic> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Topics are upserted by topicId in one transaction, just as insertTopicRecipes does for
          // recipes.
          __upsertionAdapterOfTopic.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, Topic> getTopicsPaging() {
    // Topics come newest first by their stored topicCreated value. The query has no arguments,
    // hence the 0 passed to acquire.
    final String _sql = "SELECT * FROM topics ORDER BY topicCreated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because the source watches the topics table, any change to it invalidates the source so the
    // pager reloads. Pages are cut from this query with LIMIT and OFFSET.
    return new LimitOffsetPagingSource<Topic>(_statement, __db, "topics") {
      @Override
      @NonNull
      protected List<Topic> convertRows(@NonNull final Cursor cursor) {
        // With getColumnIndexOrThrow, a missing column fails the page at once instead of giving a
        // default, unlike getTopicRecipesPaging.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "topicCreated");
        final int _cursorIndexOfRecipeCount = CursorUtil.getColumnIndexOrThrow(cursor, "recipeCount");
        // The list is sized to the cursor's row count, which is the size of the current page.
        final List<Topic> _result = new ArrayList<Topic>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Topic _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpAvatar;
          _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          final String _tmpDescription;
          _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          final Date _tmpCreated;
          final Long _tmp;
          // A NULL column is handed to the converter as null rather than read as 0.
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmp = null;
          } else {
            _tmp = cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _tmp_1 = __databaseTypeConverters.toDate(_tmp);
          // Topic needs a non-null date, so if the converter gives null the whole page load fails
          // with IllegalStateException.
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpCreated = _tmp_1;
          }
          final int _tmpRecipeCount;
          _tmpRecipeCount = cursor.getInt(_cursorIndexOfRecipeCount);
          _item = new Topic(_tmpId,_tmpName,_tmpAvatar,_tmpDescription,_tmpCreated,_tmpRecipeCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object updateTopicCreated(final long id, final Date time, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopicCreated.acquire();
        int _argIndex = 1;
        // A null from the converter is written as SQL NULL into topicCreated; otherwise slot 1
        // gets the Long it returns.
        final Long _tmp = __databaseTypeConverters.fromDate(time);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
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
          __preparedStmtOfUpdateTopicCreated.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTopicRecipeLoadingState(final long id, final boolean isLoading, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This follows the same acquire, bind, transaction and release steps as
        // updateTopicRecipeSaveState, writing isLoading as 0 or 1 into topicRecipeLoading for the
        // row id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopicRecipeLoadingState.acquire();
        int _argIndex = 1;
        final int _tmp = isLoading ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfUpdateTopicRecipeLoadingState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, TopicRecipe> getTopicRecipesPaging(final long topicId) {
    // The query joins topic_recipes to topics, so it returns only recipes whose topicId matches an
    // existing topic with the bound id, ordered by topicRecipeId.
    final String _sql = "select recipes.topicRecipeId, recipes.topicId, recipes.topicRecipeName, recipes.topicRecipeCoverPhoto, recipes.topicRecipeAuthor, recipes.topicRecipeCreated, recipes.topicRecipeStar, recipes.topicRecipeComments, recipes.topicRecipeDifficulty, recipes.topicRecipeLabels, recipes.topicRecipeDuration, recipes.topicRecipeType, recipes.topicRecipeBannerTitle, recipes.topicRecipeBannerShortDesc, recipes.topicRecipeBannerContent, recipes.topicRecipeBannerLink, recipes.topicRecipeEnergy, recipes.topicRecipeBannerCoverPhoto, recipes.isUserSavedRecipe, recipes.isSaved, recipes.topicRecipeLoading from topic_recipes recipes inner join topics collection on recipes.topicId = collection.topicId where collection.topicId = ? order by topicRecipeId";
    // There is one placeholder, and it is bound to topicId on the next lines before the paging
    // source takes the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    // The source watches both tables, so a change to either one invalidates the loaded pages.
    return new LimitOffsetPagingSource<TopicRecipe>(_statement, __db, "topic_recipes", "topics") {
      @Override
      @NonNull
      protected List<TopicRecipe> convertRows(@NonNull final Cursor cursor) {
        // getColumnIndex returns -1 for a column the SELECT does not yield. Each field below then
        // falls back to 0, null or false instead of failing.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "topicRecipeId");
        final int _cursorIndexOfTopicId = CursorUtil.getColumnIndex(cursor, "topicId");
        final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(cursor, "recipeId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "topicRecipeName");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "topicRecipeCoverPhoto");
        final int _cursorIndexOfPrepTime = CursorUtil.getColumnIndex(cursor, "prepTime");
        final int _cursorIndexOfCookTime = CursorUtil.getColumnIndex(cursor, "cookTime");
        final int _cursorIndexOfSourceName = CursorUtil.getColumnIndex(cursor, "sourceName");
        final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndex(cursor, "isOwner");
        final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndex(cursor, "isSaved");
        final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndex(cursor, "topicRecipeLoading");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "topicRecipeCreated");
        final List<TopicRecipe> _result = new ArrayList<TopicRecipe>(cursor.getCount());
        while (cursor.moveToNext()) {
          final TopicRecipe _item;
          final long _tmpId;
          // For example, a cursor without recipeId gives _tmpRecipeId 0, while the other fields
          // are still read.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpTopicId;
          if (_cursorIndexOfTopicId == -1) {
            _tmpTopicId = 0;
          } else {
            _tmpTopicId = cursor.getLong(_cursorIndexOfTopicId);
          }
          final long _tmpRecipeId;
          if (_cursorIndexOfRecipeId == -1) {
            _tmpRecipeId = 0;
          } else {
            _tmpRecipeId = cursor.getLong(_cursorIndexOfRecipeId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatar;
          if (_cursorIndexOfAvatar == -1) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          final int _tmpPrepTime;
          if (_cursorIndexOfPrepTime == -1) {
            _tmpPrepTime = 0;
          } else {
            _tmpPrepTime = cursor.getInt(_cursorIndexOfPrepTime);
          }
          final int _tmpCookTime;
          if (_cursorIndexOfCookTime == -1) {
            _tmpCookTime = 0;
          } else {
            _tmpCookTime = cursor.getInt(_cursorIndexOfCookTime);
          }
          final String _tmpSourceName;
          if (_cursorIndexOfSourceName == -1) {
            _tmpSourceName = null;
          } else {
            _tmpSourceName = cursor.getString(_cursorIndexOfSourceName);
          }
          final boolean _tmpIsOwner;
          if (_cursorIndexOfIsOwner == -1) {
            _tmpIsOwner = false;
          } else {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsOwner);
            // Any nonzero stored value reads as true, so 2 becomes true and only 0 is false.
            _tmpIsOwner = _tmp != 0;
          }
          final boolean _tmpIsSaved;
          if (_cursorIndexOfIsSaved == -1) {
            _tmpIsSaved = false;
          } else {
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_1 != 0;
          }
          final boolean _tmpIsLoading;
          if (_cursorIndexOfIsLoading == -1) {
            _tmpIsLoading = false;
          } else {
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfIsLoading);
            _tmpIsLoading = _tmp_2 != 0;
          }
          // An absent column leaves the date null. A present column whose converted value is null
          // throws, as in getTopicsPaging.
          final Date _tmpCreated;
          if (_cursorIndexOfCreated == -1) {
            _tmpCreated = null;
          } else {
            final Long _tmp_3;
            if (cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmp_4 = __databaseTypeConverters.toDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreated = _tmp_4;
            }
          }
          // The arguments follow TopicRecipe's constructor order, which matches the column order
          // of the INSERT above.
          _item = new TopicRecipe(_tmpId,_tmpTopicId,_tmpRecipeId,_tmpName,_tmpAvatar,_tmpPrepTime,_tmpCookTime,_tmpSourceName,_tmpIsOwner,_tmpIsSaved,_tmpIsLoading,_tmpCreated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object clearTopicRecipes(final long topicId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This deletes only the recipes of one topic and leaves the topics row itself in place.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTopicRecipes.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, topicId);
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
          __preparedStmtOfClearTopicRecipes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTopics(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There is no bind step because this statement has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTopics.acquire();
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
          __preparedStmtOfClearTopics.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list, because the one converter this class uses is built in its own field
  // rather than supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
