/*
 * Reads and writes the `latest` table through Room and returns its rows joined with the video and
 * article rows they reference. Each write runs in its own database transaction, through
 * CoroutinesRoom.execute or RoomDatabaseKt.withTransaction, so an exception rolls back the whole
 * call. The two reads return LiveData that re-run their query whenever `latest`, `videos` or
 * `articles` changes. Each read makes two passes over its cursor. The first pass collects the
 * referenced video and article ids; the two private fetch helpers then load those entities with
 * batched IN queries; the second pass builds LocalLatest results from the rows and the filled
 * maps. The only state shared between methods is the database handle and the three statement
 * adapters built in the constructor.
 */
package com.torderex.sharedcode.data.database.entities.latest;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torderex.sharedcode.data.database.entities.article.ArticleEntity;
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity;
import com.torderex.sharedcode.data.database.entities.video.VideoEntity;
import com.torderex.sharedcode.data.database.models.LocalLatest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Every method works through the single RoomDatabase passed to the constructor. Besides that
 * handle, the class keeps only three adapters, which are created once and reused on every write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LatestDao_Impl implements LatestDao {
  // Database that every query, transaction and adapter here runs against. The two LiveData reads
  // also register with its invalidation tracker, which is how they learn to re-query.
  private final RoomDatabase __db;

  // Inserts with INSERT OR IGNORE, so a row that conflicts with a unique or primary key constraint
  // is skipped. The stored row is neither replaced nor does the call fail.
  private final EntityInsertionAdapter<LatestEntity> __insertionAdapterOfLatestEntity;

  // Deletes by the `id` column alone; the other fields of the passed entity play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<LatestEntity> __deletionAdapterOfLatestEntity;

  // Rewrites all five columns of the row whose id matches the entity's id, and aborts the
  // statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<LatestEntity> __updateAdapterOfLatestEntity;

  // Builds the three adapters up front. Each pairs one fixed SQL string with a bind method that
  // copies LatestEntity fields into its numbered placeholders.
  public LatestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLatestEntity = new EntityInsertionAdapter<LatestEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used by bind below: 1 id, 2 type, 3
        // video_id, 4 article_id, 5 index_position.
        return "INSERT OR IGNORE INTO `latest` (`id`,`type`,`video_id`,`article_id`,`index_position`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatestEntity value) {
        // The string fields may be null, so each one is checked and sent as SQL NULL through
        // bindNull rather than handed to bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideo_id());
        }
        if (value.getArticle_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticle_id());
        }
        // index_position is bound with bindLong and no null check, so the getter's value is always
        // written as a number.
        stmt.bindLong(5, value.getIndexPosition());
      }
    };
    this.__deletionAdapterOfLatestEntity = new EntityDeletionOrUpdateAdapter<LatestEntity>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `latest` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatestEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfLatestEntity = new EntityDeletionOrUpdateAdapter<LatestEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 are the new values and placeholder 6 is the WHERE key. OR ABORT
        // turns a constraint violation into an exception, and the surrounding transaction is then
        // rolled back.
        return "UPDATE OR ABORT `latest` SET `id` = ?,`type` = ?,`video_id` = ?,`article_id` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatestEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideo_id());
        }
        if (value.getArticle_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticle_id());
        }
        stmt.bindLong(5, value.getIndexPosition());
        // The WHERE key is the same id that is written into SET, so this adapter finds a row by id
        // and writes the same id back; it cannot move a row to a new id. An id that matches no row
        // updates nothing and raises no error.
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.id);
        }
      }
    };
  }

  // Single-row insert called as a Kotlin suspend function. CoroutinesRoom.execute runs the
  // callable in Room's coroutine context for transactions (the true flag) and returns either the
  // new row id or the coroutine suspension marker.
  @Override
  public Object insert(final LatestEntity latestEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. On any
        // exception the transaction stays unmarked, and endTransaction in finally rolls it back.
        __db.beginTransaction();
        try {
          // With OR IGNORE, a row that was skipped yields -1 here instead of a new rowid.
          long _result = __insertionAdapterOfLatestEntity.insertAndReturnId(latestEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Batch insert: the list is written in one transaction and one id comes back per element.
  @Override
  public Object insert(final List<LatestEntity> latestEntity,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids follow the input order, with -1 for each element the IGNORE clause skipped.
          // All rows share this transaction, so an exception on any element also undoes the rows
          // inserted before it.
          List<Long> _result = __insertionAdapterOfLatestEntity.insertAndReturnIdsList(latestEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row with the entity's id inside its own transaction and completes with Unit.
  @Override
  public Object delete(final LatestEntity latestEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, but that count is discarded, so the caller
          // gets Unit whether or not a row matched.
          __deletionAdapterOfLatestEntity.handle(latestEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-row update. It completes with Unit even when no row has the entity's id.
  @Override
  public Object update(final LatestEntity latestEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An OR ABORT failure throws out of handle before setTransactionSuccessful, so the
          // update is rolled back and the exception reaches the caller.
          __updateAdapterOfLatestEntity.handle(latestEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Batch update: each entity is updated in turn inside one transaction.
  @Override
  public Object update(final List<LatestEntity> latestEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity. A failure on the third of five
          // entities also undoes the first two, because none of them commit until
          // setTransactionSuccessful.
          __updateAdapterOfLatestEntity.handleMultiple(latestEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default upsert body as a suspending block inside withTransaction. Every
  // DAO call that body makes therefore shares one transaction and commits or rolls back together.
  @Override
  public Object upsert(final LatestEntity latestEntity, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // LatestDao_Impl.this is passed in so the default body calls back into this
        // implementation's insert and update methods, not into another DAO instance.
        return LatestDao.DefaultImpls.upsert(LatestDao_Impl.this, latestEntity, __cont);
      }
    }, continuation);
  }

  // List form of upsert with the same wrapping: the whole list is handled inside one transaction.
  @Override
  public Object upsert(final List<LatestEntity> latestEntities, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return LatestDao.DefaultImpls.upsert(LatestDao_Impl.this, latestEntities, __cont);
      }
    }, continuation);
  }

  // Emits the `latest` row with the given id as a LocalLatest. Its root is a PopularEntity filled
  // from that row's columns, and its video and article are the rows its ids reference.
  @Override
  public LiveData<LocalLatest> getPopularById(String id) {
    final String _sql = "SELECT * FROM latest WHERE id=?";
    // The statement is acquired once, here, outside the callable. Every re-run of the LiveData
    // reuses it with the same bound id, and it goes back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the LiveData then emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list makes the LiveData re-query when `videos`, `articles` or `latest` changes,
    // since the result embeds rows from all three. The true flag runs each query inside a
    // transaction, so the main row and its related rows come from one consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[] {"videos","articles","latest"},true,new Callable<LocalLatest>() {
      @Override
      public LocalLatest call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are resolved by name on every run. getColumnIndexOrThrow fails the
            // query if any of the five columns is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // The maps start with every referenced id mapped to null, and the fetch helpers
            // replace those nulls with loaded entities. ArrayMap keys are unique, so an id
            // referenced by several rows is fetched only once.
            final ArrayMap<String, VideoEntity> _collectionVideo = new ArrayMap<String, VideoEntity>();
            final ArrayMap<String, ArticleEntity> _collectionArticle = new ArrayMap<String, ArticleEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfVideoId);
                _collectionVideo.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfArticleId);
                _collectionArticle.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            // Both lookups must finish before any result is built, because the second pass reads
            // the related entities out of these two maps.
            __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_collectionVideo);
            __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(_collectionArticle);
            final LocalLatest _result;
            // Only the first row is used. With no matching row the result, and so the emitted
            // value, is null.
            if (_cursor.moveToFirst()) {
              final PopularEntity _tmpRoot;
              // The root is null only when every column of the row is NULL. A row with any
              // non-null column gets a PopularEntity, and its NULL columns stay null in that
              // entity.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new PopularEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfType);
                }
                _tmpRoot.setType(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfVideoId);
                }
                _tmpRoot.setVideo_id(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRoot.setArticle_id(_tmp_2);
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              } else {
                _tmpRoot = null;
              }
              // A video_id with no row in `videos` keeps its null map value. Video is therefore
              // null both when the column is NULL and when the referenced video does not exist.
              final VideoEntity _tmpVideo;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                _tmpVideo = _collectionVideo.get(_cursor.getString(_cursorIndexOfVideoId));
              } else {
                _tmpVideo = null;
              }
              // Articles follow the same rule: a NULL article_id or an id missing from `articles`
              // leaves the article null.
              final ArticleEntity _tmpArticle;
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                _tmpArticle = _collectionArticle.get(_cursor.getString(_cursorIndexOfArticleId));
              } else {
                _tmpArticle = null;
              }
              _result = new LocalLatest();
              _result.setRoot(_tmpRoot);
              _result.setVideo(_tmpVideo);
              _result.setArticle(_tmpArticle);
            } else {
              _result = null;
            }
            // The read is marked successful only after the result is fully built. An exception
            // while mapping skips this line, and endTransaction then simply ends the read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared statement once the callable is garbage-collected, since the LiveData
      // may re-run the query for as long as it is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every `latest` row, each as a LocalLatest holding its PopularEntity root and the video
  // and article it references. There is no ORDER BY, so the list order is whatever SQLite returns.
  @Override
  public LiveData<List<LocalLatest>> getPopular() {
    final String _sql = "SELECT * FROM latest";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same three watched tables and transactional re-query as getPopularById, since every item
    // embeds rows from all three.
    return __db.getInvalidationTracker().createLiveData(new String[] {"videos","articles","latest"},true,new Callable<List<LocalLatest>>() {
      @Override
      public List<LocalLatest> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final ArrayMap<String, VideoEntity> _collectionVideo = new ArrayMap<String, VideoEntity>();
            final ArrayMap<String, ArticleEntity> _collectionArticle = new ArrayMap<String, ArticleEntity>();
            // First pass: gather the distinct non-null video and article ids from all rows.
            // Example: rows referencing videos v1, v1 and v2 leave _collectionVideo with only the
            // keys v1 and v2.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfVideoId);
                _collectionVideo.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfArticleId);
                _collectionArticle.put(_tmpKey_1, null);
              }
            }
            // Rewinds so that the second loop's first moveToNext lands on row 0. Without it that
            // loop would see no rows, because the first pass left the cursor after the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_collectionVideo);
            __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(_collectionArticle);
            // Sized to the row count because exactly one item is added per row, including rows
            // whose root, video and article are all null.
            final List<LocalLatest> _result = new ArrayList<LocalLatest>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalLatest _item;
              final PopularEntity _tmpRoot;
              // Same all-NULL rule as the single-row read: a root is built unless every column of
              // the row is NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new PopularEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfType);
                }
                _tmpRoot.setType(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfVideoId);
                }
                _tmpRoot.setVideo_id(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRoot.setArticle_id(_tmp_2);
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              } else {
                _tmpRoot = null;
              }
              // Lookups hit the maps filled above, so rows that share a video_id receive the same
              // VideoEntity instance rather than separate copies.
              final VideoEntity _tmpVideo;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                _tmpVideo = _collectionVideo.get(_cursor.getString(_cursorIndexOfVideoId));
              } else {
                _tmpVideo = null;
              }
              final ArticleEntity _tmpArticle;
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                _tmpArticle = _collectionArticle.get(_cursor.getString(_cursorIndexOfArticleId));
              } else {
                _tmpArticle = null;
              }
              _item = new LocalLatest();
              _item.setRoot(_tmpRoot);
              _item.setVideo(_tmpVideo);
              _item.setArticle(_tmpArticle);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped; a mapping exception ends the
            // read without this mark.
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

  // Returns an empty list because every column here is read or written directly as a String, int,
  // long or boolean, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place. On return, each key whose id exists in `videos` maps to a newly built
  // VideoEntity, and each missing id keeps its null value. Keys are never added or removed, which
  // the chunking below relies on.
  private void __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(
      final ArrayMap<String, VideoEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no referenced ids there is nothing to query; the early return also avoids building an
    // IN () with zero placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters per statement, so larger key sets are split
    // into chunks of MAX_BIND_PARAMETER_CNT. Example with a limit of 999 and 2100 keys: chunks of
    // 999, 999 and 102. Each is loaded by a recursive call that takes the single-query path, and
    // its results are copied back into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, VideoEntity> _tmpInnerMap = new ArrayMap<String, VideoEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks _map by position. This stays valid during the loop because putAll only
        // overwrites the values of keys that already exist, so _map's size and order never change.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded and merged into _map at once, and a fresh map is started for the
        // next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_tmpInnerMap);
          _map.putAll((Map<String, VideoEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, VideoEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, because that last chunk was already loaded inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_tmpInnerMap);
        _map.putAll((Map<String, VideoEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // appendPlaceholders adds one comma-separated ? per key, so three keys produce IN (?,?,?), and
    // the statement is acquired with exactly that many arguments.
    _stringBuilder.append("SELECT `id`,`vms_id`,`title`,`dek`,`locked`,`video_type`,`summary`,`rating`,`credit`,`url`,`thumbnail_url`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_1_1`,`publish_date`,`duration`,`episode_number`,`section_id`,`episode_id`,`channel_id`,`primary_topic_id`,`season_id`,`show_id`,`index_position` FROM `videos` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys to placeholders 1 to n in key-set iteration order. Order does not matter for
    // IN; only the count has to match _argCount.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is not copied and has no cancellation signal. It is read once and closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column is absent no row can be
      // matched to a key, so the map is left with its nulls.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "vms_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDek = CursorUtil.getColumnIndexOrThrow(_cursor, "dek");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
      final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
      final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfPrimaryTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_topic_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      while (_cursor.moveToNext()) {
        // Rows are matched to keys by id, and a row with a NULL id or with an id that is not a
        // requested key is skipped. If two rows share an id, the later one overwrites the earlier
        // in the map.
        final String _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final VideoEntity _item_1 = new VideoEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpVms_id;
            if (_cursor.isNull(_cursorIndexOfVmsId)) {
              _tmpVms_id = null;
            } else {
              _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
            }
            _item_1.setVms_id(_tmpVms_id);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpDek;
            if (_cursor.isNull(_cursorIndexOfDek)) {
              _tmpDek = null;
            } else {
              _tmpDek = _cursor.getString(_cursorIndexOfDek);
            }
            _item_1.setDek(_tmpDek);
            final boolean _tmpLocked;
            // locked is stored as an integer and read with no null check: 0 becomes false and any
            // other value becomes true.
            _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
            _item_1.setLocked(_tmpLocked);
            final String _tmpVideo_type;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideo_type = null;
            } else {
              _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
            }
            _item_1.setVideo_type(_tmpVideo_type);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item_1.setSummary(_tmpSummary);
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            _item_1.setRating(_tmpRating);
            final String _tmpCredit;
            if (_cursor.isNull(_cursorIndexOfCredit)) {
              _tmpCredit = null;
            } else {
              _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
            }
            _item_1.setCredit(_tmpCredit);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            final String _tmpThumbnail_url;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnail_url = null;
            } else {
              _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _item_1.setThumbnail_url(_tmpThumbnail_url);
            final String _tmpThumbnail_url_16_9;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
              _tmpThumbnail_url_16_9 = null;
            } else {
              _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
            }
            _item_1.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
            final String _tmpThumbnail_url_10_4;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
              _tmpThumbnail_url_10_4 = null;
            } else {
              _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
            }
            _item_1.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
            final String _tmpThumbnail_url_1_1;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
              _tmpThumbnail_url_1_1 = null;
            } else {
              _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
            }
            _item_1.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
            // publish_date and duration are nullable Long values, so a NULL column gives null
            // rather than 0.
            final Long _tmpPublish_date;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublish_date = null;
            } else {
              _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
            }
            _item_1.setPublish_date(_tmpPublish_date);
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            _item_1.setDuration(_tmpDuration);
            final int _tmpEpisode_number;
            // episode_number is a primitive int, read with no null check.
            _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            _item_1.setEpisode_number(_tmpEpisode_number);
            final String _tmpSection_id;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSection_id = null;
            } else {
              _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
            }
            _item_1.setSection_id(_tmpSection_id);
            final String _tmpEpisode_id;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisode_id = null;
            } else {
              _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            _item_1.setEpisode_id(_tmpEpisode_id);
            final String _tmpChannel_id;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannel_id = null;
            } else {
              _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item_1.setChannel_id(_tmpChannel_id);
            final String _tmpPrimary_topic_id;
            if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
              _tmpPrimary_topic_id = null;
            } else {
              _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
            }
            _item_1.setPrimary_topic_id(_tmpPrimary_topic_id);
            final String _tmpSeason_id;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeason_id = null;
            } else {
              _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
            }
            _item_1.setSeason_id(_tmpSeason_id);
            final String _tmpShow_id;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShow_id = null;
            } else {
              _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
            }
            _item_1.setShow_id(_tmpShow_id);
            final int _tmpIndexPosition;
            // index_position is likewise read as a primitive int with no null branch.
            _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
            _item_1.setIndexPosition(_tmpIndexPosition);
            // Replaces the key's null placeholder with the loaded entity; the calling read then
            // looks it up by the same id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract and chunking as the video helper, but loads ArticleEntity rows from `articles`
  // by id into _map in place. Ids with no article keep their null value, and keys are never added
  // or removed.
  private void __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(
      final ArrayMap<String, ArticleEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits key sets above MAX_BIND_PARAMETER_CNT exactly as the video helper does, recursing
    // once per chunk and merging each chunk's values back into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArticleEntity> _tmpInnerMap = new ArrayMap<String, ArticleEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(_tmpInnerMap);
          _map.putAll((Map<String, ArticleEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArticleEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(_tmpInnerMap);
        _map.putAll((Map<String, ArticleEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One ? placeholder is appended per key, and the selected columns are mapped by name below, so
    // their order in this list does not matter.
    _stringBuilder.append("SELECT `id`,`web_id`,`title`,`slug`,`locale`,`body`,`embed_id`,`embed_code`,`summary`,`dek`,`url`,`word_count`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_1_1`,`credit`,`nsfw`,`nsfb`,`social_title`,`social_description`,`publish_date`,`updated_at`,`display_type`,`section_id`,`primary_topic_id`,`channel_id`,`original_channel_id`,`index_position` FROM `articles` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing id column ends the method early, leaving every value null; the finally block
      // still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfEmbedId = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_id");
      final int _cursorIndexOfEmbedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_code");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfDek = CursorUtil.getColumnIndexOrThrow(_cursor, "dek");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
      final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
      final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
      final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
      final int _cursorIndexOfNsfb = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfb");
      final int _cursorIndexOfSocialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "social_title");
      final int _cursorIndexOfSocialDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "social_description");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfPrimaryTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_topic_id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfOriginalChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_channel_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      while (_cursor.moveToNext()) {
        // A NULL id or an id outside the requested keys is skipped, and a duplicate id overwrites
        // the entity stored earlier.
        final String _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final ArticleEntity _item_1 = new ArticleEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpWeb_id;
            if (_cursor.isNull(_cursorIndexOfWebId)) {
              _tmpWeb_id = null;
            } else {
              _tmpWeb_id = _cursor.getString(_cursorIndexOfWebId);
            }
            _item_1.setWeb_id(_tmpWeb_id);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item_1.setSlug(_tmpSlug);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _item_1.setLocale(_tmpLocale);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item_1.setBody(_tmpBody);
            final String _tmpEmbed_id;
            if (_cursor.isNull(_cursorIndexOfEmbedId)) {
              _tmpEmbed_id = null;
            } else {
              _tmpEmbed_id = _cursor.getString(_cursorIndexOfEmbedId);
            }
            _item_1.setEmbed_id(_tmpEmbed_id);
            final String _tmpEmbed_code;
            if (_cursor.isNull(_cursorIndexOfEmbedCode)) {
              _tmpEmbed_code = null;
            } else {
              _tmpEmbed_code = _cursor.getString(_cursorIndexOfEmbedCode);
            }
            _item_1.setEmbed_code(_tmpEmbed_code);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item_1.setSummary(_tmpSummary);
            final String _tmpDek;
            if (_cursor.isNull(_cursorIndexOfDek)) {
              _tmpDek = null;
            } else {
              _tmpDek = _cursor.getString(_cursorIndexOfDek);
            }
            _item_1.setDek(_tmpDek);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            // word_count is read as a String, not as a number.
            final String _tmpWord_count;
            if (_cursor.isNull(_cursorIndexOfWordCount)) {
              _tmpWord_count = null;
            } else {
              _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
            }
            _item_1.setWord_count(_tmpWord_count);
            final String _tmpThumbnail_url;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnail_url = null;
            } else {
              _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _item_1.setThumbnail_url(_tmpThumbnail_url);
            final String _tmpThumbnail_url_2_3;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
              _tmpThumbnail_url_2_3 = null;
            } else {
              _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
            }
            _item_1.setThumbnail_url_2_3(_tmpThumbnail_url_2_3);
            final String _tmpThumbnail_url_16_9;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
              _tmpThumbnail_url_16_9 = null;
            } else {
              _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
            }
            _item_1.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
            final String _tmpThumbnail_url_1_1;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
              _tmpThumbnail_url_1_1 = null;
            } else {
              _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
            }
            _item_1.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
            final String _tmpCredit;
            if (_cursor.isNull(_cursorIndexOfCredit)) {
              _tmpCredit = null;
            } else {
              _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
            }
            _item_1.setCredit(_tmpCredit);
            // nsfw is a nullable Boolean with three states: NULL becomes null, 0 becomes false and
            // any other integer becomes true, so an unknown value stays distinct from false.
            final Boolean _tmpNsfw;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNsfw)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNsfw);
            }
            if (_tmp == null) {
              _tmpNsfw = null;
            } else {
              _tmpNsfw = _tmp != 0;
            }
            _item_1.setNsfw(_tmpNsfw);
            // nsfb uses the same three-state mapping as nsfw.
            final Boolean _tmpNsfb;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNsfb)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNsfb);
            }
            if (_tmp_1 == null) {
              _tmpNsfb = null;
            } else {
              _tmpNsfb = _tmp_1 != 0;
            }
            _item_1.setNsfb(_tmpNsfb);
            final String _tmpSocial_title;
            if (_cursor.isNull(_cursorIndexOfSocialTitle)) {
              _tmpSocial_title = null;
            } else {
              _tmpSocial_title = _cursor.getString(_cursorIndexOfSocialTitle);
            }
            _item_1.setSocial_title(_tmpSocial_title);
            final String _tmpSocial_description;
            if (_cursor.isNull(_cursorIndexOfSocialDescription)) {
              _tmpSocial_description = null;
            } else {
              _tmpSocial_description = _cursor.getString(_cursorIndexOfSocialDescription);
            }
            _item_1.setSocial_description(_tmpSocial_description);
            // publish_date and updated_at are primitive longs read with no null check, unlike the
            // nullable Long dates of the video helper.
            final long _tmpPublish_date;
            _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
            _item_1.setPublish_date(_tmpPublish_date);
            final long _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item_1.setUpdated_at(_tmpUpdated_at);
            final String _tmpDisplay_type;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmpDisplay_type = null;
            } else {
              _tmpDisplay_type = _cursor.getString(_cursorIndexOfDisplayType);
            }
            _item_1.setDisplay_type(_tmpDisplay_type);
            final String _tmpSection_id;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSection_id = null;
            } else {
              _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
            }
            _item_1.setSection_id(_tmpSection_id);
            final String _tmpPrimary_topic_id;
            if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
              _tmpPrimary_topic_id = null;
            } else {
              _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
            }
            _item_1.setPrimary_topic_id(_tmpPrimary_topic_id);
            final String _tmpChannel_id;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannel_id = null;
            } else {
              _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item_1.setChannel_id(_tmpChannel_id);
            final String _tmpOriginal_channel_id;
            if (_cursor.isNull(_cursorIndexOfOriginalChannelId)) {
              _tmpOriginal_channel_id = null;
            } else {
              _tmpOriginal_channel_id = _cursor.getString(_cursorIndexOfOriginalChannelId);
            }
            _item_1.setOriginal_channel_id(_tmpOriginal_channel_id);
            final int _tmpIndexPosition;
            _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
            _item_1.setIndexPosition(_tmpIndexPosition);
            // Replaces the key's null placeholder with the built ArticleEntity so the calling read
            // can attach it to every row that references this id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the id column is missing.
      _cursor.close();
    }
  }
}
