/*
 * Stores TopicEntity rows in the `topics` table of a RoomDatabase and exposes them as observable
 * LocalTopic values. Each write method runs one of three prepared-statement adapters on a
 * coroutine through CoroutinesRoom.execute, inside its own begin/commit/end transaction. The two
 * upsert methods instead open a suspending transaction with RoomDatabaseKt.withTransaction and
 * hand this DAO instance to TopicDao.DefaultImpls.upsert. The two read methods bind a
 * RoomSQLiteQuery once and give a Callable to the invalidation tracker, which reruns it whenever
 * `topics` changes and publishes the mapped result through LiveData. The adapters and both readers
 * share one column layout, so a schema change must be applied to every SQL string, bind index and
 * cursor lookup together.
 */
package com.torderex.sharedcode.data.database.entities.topic;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torderex.sharedcode.data.database.models.LocalTopic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements TopicDao against a single RoomDatabase. The adapters are built once in the
 * constructor and reused by every call, so all writes go through the same compiled SQL.
 */
public final class TopicDao_Impl implements TopicDao {
  /**
   * The database that every adapter, transaction and query uses. It also supplies the invalidation
   * tracker that drives the LiveData readers.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so inserting an id that already exists leaves the stored row untouched
   * instead of failing. In that case the returned row id is -1, the value
   * SupportSQLiteStatement.executeInsert reports when nothing was inserted.
   */
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity;

  /**
   * Deletes by primary key only, so every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TopicEntity> __deletionAdapterOfTopicEntity;

  /**
   * Overwrites all columns of the row whose id matches the entity. Because of OR ABORT, a
   * constraint violation throws rather than being silently skipped.
   */
  private final EntityDeletionOrUpdateAdapter<TopicEntity> __updateAdapterOfTopicEntity;

  /**
   * Wires each adapter to the same database so that its statements run on the connection and
   * transaction that the calling method opened.
   */
  public TopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicEntity = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders are filled by position in bind below, so the column list and
        // the bind indices 1 to 13 must stay in the same order.
        return "INSERT OR IGNORE INTO `topics` (`id`,`name`,`slug`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`is_featured`,`display_name`,`index_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        // The id is read as a public field while the other columns use getters. A null value binds
        // SQL NULL instead of throwing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnail_url());
        }
        if (value.getThumbnail_url_2_3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail_url_2_3());
        }
        if (value.getThumbnail_url_16_9() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail_url_16_9());
        }
        if (value.getThumbnail_url_10_4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail_url_10_4());
        }
        if (value.getThumbnail_url_10_3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnail_url_10_3());
        }
        if (value.getThumbnail_url_7_10() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail_url_7_10());
        }
        if (value.getThumbnail_url_1_1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail_url_1_1());
        }
        // The nullable Boolean is stored as an integer: true binds 1, false binds 0, and null
        // binds NULL. The readers map any nonzero value back to true, so a stored 2 would read as
        // true.
        final Integer _tmp;
        if (value.is_featured() == null) {
          _tmp = null;
        } else {
          _tmp = value.is_featured() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getDisplay_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplay_name());
        }
        // Bound as a long with no null branch, so an index position is written on every insert and
        // update.
        stmt.bindLong(13, value.getIndexPosition());
      }
    };
    this.__deletionAdapterOfTopicEntity = new EntityDeletionOrUpdateAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // With a null id the comparison `id = NULL` is never true in SQL, so no row is deleted.
        return "DELETE FROM `topics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfTopicEntity = new EntityDeletionOrUpdateAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET clause rewrites id with the same value that the WHERE clause matches, so the key
        // is unchanged. If no row has that id, nothing is updated and no row is inserted.
        return "UPDATE OR ABORT `topics` SET `id` = ?,`name` = ?,`slug` = ?,`thumbnail_url` = ?,`thumbnail_url_2_3` = ?,`thumbnail_url_16_9` = ?,`thumbnail_url_10_4` = ?,`thumbnail_url_10_3` = ?,`thumbnail_url_7_10` = ?,`thumbnail_url_1_1` = ?,`is_featured` = ?,`display_name` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnail_url());
        }
        if (value.getThumbnail_url_2_3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail_url_2_3());
        }
        if (value.getThumbnail_url_16_9() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail_url_16_9());
        }
        if (value.getThumbnail_url_10_4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail_url_10_4());
        }
        if (value.getThumbnail_url_10_3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnail_url_10_3());
        }
        if (value.getThumbnail_url_7_10() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail_url_7_10());
        }
        if (value.getThumbnail_url_1_1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail_url_1_1());
        }
        final Integer _tmp;
        if (value.is_featured() == null) {
          _tmp = null;
        } else {
          _tmp = value.is_featured() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getDisplay_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplay_name());
        }
        stmt.bindLong(13, value.getIndexPosition());
        // Parameter 14 is the WHERE key. It must be the same id that was bound to parameter 1, or
        // a different row would be overwritten.
        if (value.id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.id);
        }
      }
    };
  }

  /**
   * Suspends while the insert runs on Room's executor, then resumes with the new row id. The
   * result is -1 when the id already existed and the row was ignored.
   */
  @Override
  public Object insert(final TopicEntity topicEntity, final Continuation<? super Long> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached. If the insert
        // throws, the finally block ends the transaction without success and nothing is stored.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTopicEntity.insertAndReturnId(topicEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Inserts the whole list in one transaction, so an exception part-way leaves none of the rows
   * stored. The result holds one id per input entity in input order, with -1 for each ignored
   * duplicate. An empty list commits nothing and yields an empty list.
   */
  @Override
  public Object insert(final List<TopicEntity> topicEntity,
      final Continuation<? super List<Long>> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfTopicEntity.insertAndReturnIdsList(topicEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Deletes the row with the entity's id. Deleting an id that is not stored completes normally
   * without changing anything.
   */
  @Override
  public Object delete(final TopicEntity topicEntity, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, but that count is discarded, so callers
          // cannot tell whether a row was removed.
          __deletionAdapterOfTopicEntity.handle(topicEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Rewrites the stored row that has the entity's id. If no such row exists, the call completes
   * without inserting anything.
   */
  @Override
  public Object update(final TopicEntity topicEntity, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTopicEntity.handle(topicEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Runs the update statement once per entity inside a single transaction. One failing entity
   * therefore rolls back the updates of all the others.
   */
  @Override
  public Object update(final List<TopicEntity> topics, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities whose id matches no stored row are skipped silently. Duplicates in the list
          // are applied in order, so the last one wins.
          __updateAdapterOfTopicEntity.handleMultiple(topics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Delegates to the interface's default upsert logic, passing this instance as the DAO it works
   * on. Wrapping it in withTransaction makes every read and write it performs commit or roll back
   * together.
   */
  @Override
  public Object upsert(final TopicEntity topicEntity, final Continuation<? super Unit> cont) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return TopicDao.DefaultImpls.upsert(TopicDao_Impl.this, topicEntity, __cont);
      }
    }, cont);
  }

  /**
   * List form of upsert. The whole list is handled by the default logic inside one suspending
   * transaction, so a failure leaves the table as it was before the call.
   */
  @Override
  public Object upsert(final List<TopicEntity> topics, final Continuation<? super Unit> cont) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return TopicDao.DefaultImpls.upsert(TopicDao_Impl.this, topics, __cont);
      }
    }, cont);
  }

  /**
   * Returns a LiveData that emits the topic with the given id and re-emits after any change to
   * `topics`. It emits null when no row matches. The id is bound once here, so each LiveData stays
   * tied to one id.
   */
  @Override
  public LiveData<LocalTopic> getTopicById(final String id) {
    final String _sql = "SELECT * FROM topics WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id=?` can never match NULL, so the LiveData then always emits
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes the `topics` table. The callable reruns on a background executor each time an
    // observed change is reported while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics"}, true, new Callable<LocalTopic>() {
      @Override
      public LocalTopic call() throws Exception {
        // The read runs inside a transaction so that the cursor sees a single consistent state of
        // the table.
        __db.beginTransaction();
        try {
          final LocalTopic _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name, which makes the result independent of the
            // column order SELECT * returns. The lookup throws if a column is missing from the
            // table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Only the first matching row is mapped. Since the query filters on id, any further
            // rows with the same id are ignored.
            if(_cursor.moveToFirst()) {
              final TopicEntity _tmpRoot;
              // A row whose thirteen columns are all NULL maps to a null root rather than to an
              // entity full of nulls.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
                _tmpRoot = null;
              } else {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                final String _tmpThumbnail_url_2_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                  _tmpThumbnail_url_2_3 = null;
                } else {
                  _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
                }
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                final String _tmpThumbnail_url_10_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl103)) {
                  _tmpThumbnail_url_10_3 = null;
                } else {
                  _tmpThumbnail_url_10_3 = _cursor.getString(_cursorIndexOfThumbnailUrl103);
                }
                final String _tmpThumbnail_url_7_10;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl710)) {
                  _tmpThumbnail_url_7_10 = null;
                } else {
                  _tmpThumbnail_url_7_10 = _cursor.getString(_cursorIndexOfThumbnailUrl710);
                }
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                final Boolean _tmpIs_featured;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
                }
                if (_tmp == null) {
                  _tmpIs_featured = null;
                } else {
                  _tmpIs_featured = _tmp != 0;
                }
                final String _tmpDisplay_name;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplay_name = null;
                } else {
                  _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
                }
                // The constructor takes eleven values, id and index position are not among them,
                // so both are set on the new entity afterwards.
                _tmpRoot = new TopicEntity(_tmpName,_tmpSlug,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpIs_featured,_tmpDisplay_name);
                if(_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpIndexPosition;
                // The index position is read with no null check, unlike every other column.
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }
              // A LocalTopic is still created when the root is null. Observers therefore get null
              // only when no row matched, and a wrapper with a null root for an all-NULL row.
              _result = new LocalTopic();
              _result.setRoot(_tmpRoot);
            } else {
              _result = null;
            }
            // Marks the read-only transaction as successful so that ending it completes normally
            // instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the enclosing finally ends the transaction, and this
            // happens on both success and exception.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the bound query to Room's shared pool once the callable is garbage-collected.
      // Until then the LiveData keeps reusing the same statement on every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every stored topic and re-emits after any change to `topics`. The query has no ORDER BY,
   * so the list is not sorted by index_position and callers needing that order must sort it
   * themselves.
   */
  @Override
  public LiveData<List<LocalTopic>> getTopics() {
    final String _sql = "SELECT * FROM topics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics"}, true, new Callable<List<LocalTopic>>() {
      @Override
      public List<LocalTopic> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<LocalTopic> _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // The list is presized to the row count, and an empty table yields an empty list,
            // never null.
            _result = new ArrayList<LocalTopic>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            // Each row produces one LocalTopic, including all-NULL rows, whose root is null.
            while(_cursor.moveToNext()) {
              final LocalTopic _item;
              final TopicEntity _tmpRoot;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
                _tmpRoot = null;
              } else {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                final String _tmpThumbnail_url_2_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                  _tmpThumbnail_url_2_3 = null;
                } else {
                  _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
                }
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                final String _tmpThumbnail_url_10_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl103)) {
                  _tmpThumbnail_url_10_3 = null;
                } else {
                  _tmpThumbnail_url_10_3 = _cursor.getString(_cursorIndexOfThumbnailUrl103);
                }
                final String _tmpThumbnail_url_7_10;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl710)) {
                  _tmpThumbnail_url_7_10 = null;
                } else {
                  _tmpThumbnail_url_7_10 = _cursor.getString(_cursorIndexOfThumbnailUrl710);
                }
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                final Boolean _tmpIs_featured;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
                }
                if (_tmp == null) {
                  _tmpIs_featured = null;
                } else {
                  _tmpIs_featured = _tmp != 0;
                }
                final String _tmpDisplay_name;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplay_name = null;
                } else {
                  _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
                }
                _tmpRoot = new TopicEntity(_tmpName,_tmpSlug,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpIs_featured,_tmpDisplay_name);
                if(_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }
              _item = new LocalTopic();
              _item.setRoot(_tmpRoot);
              _result.add(_item);
            }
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

  /**
   * Reports that this DAO needs no type converters. The only non-string column, is_featured, is
   * converted inline in the bind and read code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
