/*
 * Stores and reads rows of the popular table through Room, where each row holds a type, an
 * optional video id, an optional article id and an integer index position. Writes are suspending
 * calls that run inside a database transaction, each through one of three statement adapters built
 * once in the constructor over the shared RoomDatabase. The two reads return LiveData that re-runs
 * its query whenever the popular, videos or articles table changes. Each read walks one cursor
 * twice: the first pass collects the distinct video and article ids, batched IN queries then load
 * those rows into maps, and the second pass builds LocalPopular objects that pair each row with
 * its loaded video and article. The relation loaders fill the caller's maps in place, so both must
 * finish before the second pass reads from them.
 */
package com.torderex.sharedcode.data.database.entities.popular;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torderex.sharedcode.data.database.entities.article.ArticleEntity;
import com.torderex.sharedcode.data.database.entities.video.VideoEntity;
import com.torderex.sharedcode.data.database.models.LocalPopular;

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
 * Implements PopularDao over one RoomDatabase. The only instance state is the three write
 * adapters; each read acquires its own RoomSQLiteQuery per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PopularDao_Impl implements PopularDao {
  // Shared by all adapters and queries. Its transaction methods wrap every write and read here,
  // and its invalidation tracker drives the LiveData reads.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that conflicts with an existing one is skipped without error
  // instead of replacing it.
  private final EntityInsertionAdapter<PopularEntity> __insertionAdapterOfPopularEntity;

  // Deletes by the entity's id alone. The other fields of the passed entity play no part in
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<PopularEntity> __deletionAdapterOfPopularEntity;

  // Rewrites all five columns of the row whose id matches the entity's id. UPDATE OR ABORT makes a
  // constraint conflict abort the statement and raise an error.
  private final EntityDeletionOrUpdateAdapter<PopularEntity> __updateAdapterOfPopularEntity;

  // Builds the three write adapters once over the given database. The reads build their statements
  // per call instead.
  public PopularDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopularEntity = new EntityInsertionAdapter<PopularEntity>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders match the bind calls below by position: 1 id, 2 type, 3 video_id,
        // 4 article_id, 5 index_position.
        return "INSERT OR IGNORE INTO `popular` (`id`,`type`,`video_id`,`article_id`,`index_position`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopularEntity value) {
        // Each nullable string is bound as SQL NULL when absent, so a missing value is stored as
        // NULL rather than passed to bindString.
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
        // index_position comes from a primitive int, so it is always bound as a number and never
        // stored as NULL.
        stmt.bindLong(5, value.getIndexPosition());
      }
    };
    this.__deletionAdapterOfPopularEntity = new EntityDeletionOrUpdateAdapter<PopularEntity>(__db) {
      @Override
      public String createQuery() {
        // Only placeholder 1, the entity's id, is bound by the method below.
        return "DELETE FROM `popular` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopularEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfPopularEntity = new EntityDeletionOrUpdateAdapter<PopularEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 is the WHERE id and is bound from the same id as placeholder 1. The update
        // can therefore change every column but cannot move a row to a new id: an entity with id
        // "p1" rewrites row "p1" and leaves its id as "p1". If no row has that id, nothing changes
        // and no error is raised.
        return "UPDATE OR ABORT `popular` SET `id` = ?,`type` = ?,`video_id` = ?,`article_id` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopularEntity value) {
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
        // The same id is bound again for the WHERE clause. A null id binds NULL, and `id` = NULL
        // matches no row in SQL, so nothing is updated.
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.id);
        }
      }
    };
  }

  // Suspends until the row is written and returns its rowid. When OR IGNORE skips a conflicting
  // row, insertAndReturnId yields -1.
  @Override
  public Object insert(final PopularEntity popularEntity,
      final Continuation<? super Long> continuation) {
    // The true flag marks the work as a transaction, so Room runs the callable on its transaction
    // dispatcher rather than the plain query one.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only if the insert returns normally. If the insert throws,
        // endTransaction in the finally block rolls back and the exception reaches the suspended
        // caller.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPopularEntity.insertAndReturnId(popularEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction and returns one rowid per element in list order,
  // with -1 for each element that OR IGNORE skips. On an exception none of the rows commit. An
  // empty list gives an empty result.
  @Override
  public Object insert(final List<PopularEntity> list,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses one compiled statement for the whole list, rebinding it for each element in turn.
          List<Long> _result = __insertionAdapterOfPopularEntity.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row with the entity's id inside a transaction. Deleting an id that no longer
  // exists changes nothing and raises no error.
  @Override
  public Object delete(final PopularEntity popularEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, but that count is dropped, so callers
          // cannot tell whether a row was actually removed.
          __deletionAdapterOfPopularEntity.handle(popularEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Applies the single-row update inside a transaction. A conflict under OR ABORT throws, and the
  // finally block rolls back.
  @Override
  public Object update(final PopularEntity popularEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the affected-row count is discarded, so an update that matched no row
          // looks the same to the caller as one that did.
          __updateAdapterOfPopularEntity.handle(popularEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the update statement for each element in one transaction. If any element fails, the
  // transaction rolls back the updates already made for earlier elements. An empty list commits
  // nothing.
  @Override
  public Object update(final List<PopularEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPopularEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's own upsert body inside withTransaction, so every DAO call that body makes
  // joins one transaction and commits or rolls back together. This method adds only the
  // transaction around it.
  @Override
  public Object upsert(final PopularEntity popularEntity,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing PopularDao_Impl.this makes any DAO method that the default body calls resolve to
        // this class's methods, and those methods therefore run inside the surrounding
        // transaction.
        return PopularDao.DefaultImpls.upsert(PopularDao_Impl.this, popularEntity, __cont);
      }
    }, continuation);
  }

  // List form of the same pattern: the interface's upsert body for the whole list runs inside one
  // transaction.
  @Override
  public Object upsert(final List<PopularEntity> list,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return PopularDao.DefaultImpls.upsert(PopularDao_Impl.this, list, __cont);
      }
    }, continuation);
  }

  // Returns LiveData holding the row with this id, paired with its video and article, or null when
  // no row matches. The query runs when the LiveData becomes active and runs again after any
  // commit that touches the watched tables.
  @Override
  public LiveData<LocalPopular> getPopularById(final String id) {
    // Columns are read by name below, so the column order returned by SELECT * does not matter.
    final String _sql = "SELECT * FROM popular WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id=NULL matches no row, so the LiveData then holds null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // These are the tables the invalidation tracker watches. videos and articles are listed
    // because the result embeds rows from them, so editing a linked video also refreshes this
    // value. The true flag has Room run the callable on its transaction executor, which matches
    // the explicit transaction opened inside it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"videos","articles","popular"},true,new Callable<LocalPopular>() {
      @Override
      public LocalPopular call() throws Exception {
        // The transaction keeps the popular row and the video and article rows read by the loaders
        // consistent, because no write can commit between the main query and the IN queries.
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil copy the rows into memory when the cursor window cannot hold
          // them all, so the second pass still sees every row after the relation queries have run.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails loudly if a column is missing, rather than reading from
            // a wrong position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Both maps are keyed by linked id, and their values start as null until the loaders
            // fill them. Keys are unique, so ten rows pointing at the same video cause only one
            // lookup for it.
            final androidx.collection.ArrayMap<String, VideoEntity> _collectionVideo = new androidx.collection.ArrayMap<String, VideoEntity>();
            final androidx.collection.ArrayMap<String, ArticleEntity> _collectionArticle = new androidx.collection.ArrayMap<String, ArticleEntity>();
            // First pass: record every non-null video_id and article_id. A row may carry both ids,
            // one of them or neither.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.isNull(_cursorIndexOfVideoId) ? null : _cursor.getString(_cursorIndexOfVideoId);
              if (_tmpKey != null) {
                _collectionVideo.put(_tmpKey, null);
              }
              final String _tmpKey_1 = _cursor.isNull(_cursorIndexOfArticleId) ? null : _cursor.getString(_cursorIndexOfArticleId);
              if (_tmpKey_1 != null) {
                _collectionArticle.put(_tmpKey_1, null);
              }
            }
            // Returns the cursor to its start position. The build step then uses moveToFirst to
            // reach the first row.
            _cursor.moveToPosition(-1);
            // Both loaders must run before any LocalPopular is built, because the build step takes
            // the video and article objects out of these maps.
            __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_collectionVideo);
            __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(_collectionArticle);
            final LocalPopular _result;
            // Only the first row is used, and if no row matched, the result is null.
            if (_cursor.moveToFirst()) {
              final PopularEntity _tmpRoot;
              // The root is null only when all five columns are NULL. Any non-null column produces
              // an entity, with each NULL string column left null on it.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
                _tmpRoot = null;
              } else {
                _tmpRoot = new PopularEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpRoot.setType(_tmpType);
                final String _tmpVideo_id;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideo_id = null;
                } else {
                  _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
                }
                _tmpRoot.setVideo_id(_tmpVideo_id);
                final String _tmpArticle_id;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpArticle_id = null;
                } else {
                  _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRoot.setArticle_id(_tmpArticle_id);
                final int _tmpIndexPosition;
                // index_position is read with getInt, so a NULL there becomes 0.
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }
              final VideoEntity _tmpVideo;
              // The video is looked up by the row's own video_id. It is null when the row has no
              // video_id, or when no videos row has that id, because the loader leaves unmatched
              // keys mapped to null.
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfVideoId);
                _tmpVideo = _collectionVideo.get(_tmpKey_2);
              } else {
                _tmpVideo = null;
              }
              final ArticleEntity _tmpArticle;
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfArticleId);
                _tmpArticle = _collectionArticle.get(_tmpKey_3);
              } else {
                _tmpArticle = null;
              }
              // The three parts built above go into one wrapper, and any part that was not found
              // stays null.
              _result = new LocalPopular();
              _result.setRoot(_tmpRoot);
              _result.setVideo(_tmpVideo);
              _result.setArticle(_tmpArticle);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the whole result is built. The
            // transaction only reads, so commit or rollback leaves the data unchanged.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the RoomSQLiteQuery to Room's shared pool once the callable is garbage-collected.
      // Until then the LiveData may re-run the same bound statement any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same two-pass read as getPopularById, but over every popular row, producing one LocalPopular
  // per row. With no ORDER BY, rows come back in whatever order SQLite returns rather than by
  // index_position. An empty table gives an empty list, not null.
  @Override
  public LiveData<List<LocalPopular>> getPopular() {
    final String _sql = "SELECT * FROM popular";
    // The statement takes no arguments, so it is acquired once here and reused on every re-run
    // without rebinding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the same three tables as getPopularById, so a change to any linked
    // video or article reloads the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"videos","articles","popular"},true,new Callable<List<LocalPopular>>() {
      @Override
      public List<LocalPopular> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final androidx.collection.ArrayMap<String, VideoEntity> _collectionVideo = new androidx.collection.ArrayMap<String, VideoEntity>();
            final androidx.collection.ArrayMap<String, ArticleEntity> _collectionArticle = new androidx.collection.ArrayMap<String, ArticleEntity>();
            // First pass: collect the linked ids from all rows before any related row is loaded,
            // so each loader issues as few IN queries as the key count allows.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.isNull(_cursorIndexOfVideoId) ? null : _cursor.getString(_cursorIndexOfVideoId);
              if (_tmpKey != null) {
                _collectionVideo.put(_tmpKey, null);
              }
              final String _tmpKey_1 = _cursor.isNull(_cursorIndexOfArticleId) ? null : _cursor.getString(_cursorIndexOfArticleId);
              if (_tmpKey_1 != null) {
                _collectionArticle.put(_tmpKey_1, null);
              }
            }
            // The rewind is required here. The build loop uses moveToNext, which would otherwise
            // find the cursor already past the last row and return an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_collectionVideo);
            __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(_collectionArticle);
            // getCount sizes the list to the row count; for example, 12 rows give a capacity of
            // 12, so the list never has to grow.
            final List<LocalPopular> _result = new ArrayList<LocalPopular>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalPopular _item;
              final PopularEntity _tmpRoot;
              // Same rule as the single-row read: the root is null only if every column of the row
              // is NULL.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
                _tmpRoot = null;
              } else {
                _tmpRoot = new PopularEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpRoot.setType(_tmpType);
                final String _tmpVideo_id;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideo_id = null;
                } else {
                  _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
                }
                _tmpRoot.setVideo_id(_tmpVideo_id);
                final String _tmpArticle_id;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpArticle_id = null;
                } else {
                  _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRoot.setArticle_id(_tmpArticle_id);
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }
              final VideoEntity _tmpVideo;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfVideoId);
                _tmpVideo = _collectionVideo.get(_tmpKey_2);
              } else {
                _tmpVideo = null;
              }
              final ArticleEntity _tmpArticle;
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfArticleId);
                _tmpArticle = _collectionArticle.get(_tmpKey_3);
              } else {
                _tmpArticle = null;
              }
              _item = new LocalPopular();
              _item.setRoot(_tmpRoot);
              _item.setVideo(_tmpVideo);
              _item.setArticle(_tmpArticle);
              // Every row adds exactly one item, so the list length equals the row count and its
              // order matches the cursor.
              _result.add(_item);
            }
            // Marked successful only after the loop finishes. An exception before this point rolls
            // back the read-only transaction and reaches the LiveData's executor.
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

  // The queries here need no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: each key that matches a videos.id gets its VideoEntity, and keys with no
  // matching row keep their null value. Maps larger than Room's bind-parameter limit are split
  // into chunks, and this method is called again on each chunk.
  private void __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(
      final androidx.collection.ArrayMap<String, VideoEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means there is nothing to load, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite rejects statements with more parameters than its limit, so larger maps are split.
    // With Room's limit of 999, 2100 keys are loaded in chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      final androidx.collection.ArrayMap<String, VideoEntity> _tmpInnerMap = new androidx.collection.ArrayMap<String, VideoEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Keys are walked by index. The putAll calls below only overwrite values of keys that are
      // already present, so the map's size and key order stay fixed and _limit remains valid.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once. The recursive call takes the direct query path because
        // the chunk never exceeds the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_tmpInnerMap);
          // Copies the chunk's results, including nulls for ids with no row, back into the
          // caller's map. Clearing and reusing the inner map keeps a single allocation across all
          // chunks.
          _map.putAll((Map<String, VideoEntity>) _tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk. With 2100 keys and a limit of 999, _tmpIndex is 102 at this
      // point.
      if (_tmpIndex > 0) {
        __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_tmpInnerMap);
        _map.putAll((Map<String, VideoEntity>) _tmpInnerMap);
      }
      // Returning here keeps the full map from also being sent as one oversized statement below.
      return;
    }
    // Builds SELECT ... WHERE id IN (?,?,...) with one placeholder per key; for example, three
    // keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`vms_id`,`title`,`dek`,`locked`,`video_type`,`summary`,`rating`,`credit`,`url`,`thumbnail_url`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_1_1`,`publish_date`,`duration`,`episode_number`,`section_id`,`episode_id`,`channel_id`,`primary_topic_id`,`season_id`,`show_id`,`index_position` FROM `videos` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the key count, because the IN list is the only thing bound.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound at positions 1 to n in key-set order. The reads here only add non-null keys,
    // so the null branch does not fire for them.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The false flag skips the in-memory copy, because this cursor is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column, rows cannot be matched to keys, so the loader returns and leaves
      // every value null.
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
      // Each row whose id is one of the requested keys replaces that key's null value with a fully
      // read entity. The containsKey check skips any other row.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final VideoEntity _item_1;
            _item_1 = new VideoEntity();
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
            final int _tmp;
            // locked is stored as an integer and read as a boolean: any non-zero value is true,
            // and 0 or NULL gives false.
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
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
            final Long _tmpPublish_date;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublish_date = null;
            } else {
              // publish_date and duration use Long, so a NULL stays null rather than becoming 0.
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
            // episode_number is a primitive int read with getInt, so a NULL becomes 0.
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
            _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
            _item_1.setIndexPosition(_tmpIndexPosition);
            // The entity is stored under the id read from this row, which is the same value that
            // matched the IN list, so it replaces the placeholder null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, so an exception while reading a column still releases it.
      _cursor.close();
    }
  }

  // Same chunking, query and fill rules as the video loader, applied to the articles table and
  // ArticleEntity. Ids with no articles row keep a null value.
  private void __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(
      final androidx.collection.ArrayMap<String, ArticleEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same split by the bind-parameter limit as for videos. Each chunk's results are merged back
    // into _map before the next chunk starts.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      final androidx.collection.ArrayMap<String, ArticleEntity> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArticleEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
          _tmpInnerMap.clear();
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
    // Twenty-nine columns are selected, and each is read by name below.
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
      // Without an id column, no row can be matched to a key, so every article value stays null.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only rows requested through the IN list are kept. The check also guards against rows
          // whose id is not among the keys.
          if (_map.containsKey(_tmpKey)) {
            final ArticleEntity _item_1;
            _item_1 = new ArticleEntity();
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
            // word_count is read as text, so a number stored there comes back in its string form.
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
            // nsfw is a nullable Boolean: NULL stays null, 0 gives false and any other integer
            // gives true, so all three states survive the round trip.
            final Boolean _tmpNsfw;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNsfw)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNsfw);
            }
            // The null check on the boxed Integer is what keeps NULL distinct from false. The same
            // pattern handles nsfb below.
            if (_tmp == null) {
              _tmpNsfw = null;
            } else {
              _tmpNsfw = _tmp != 0;
            }
            _item_1.setNsfw(_tmpNsfw);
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
            // publish_date and updated_at are primitive longs here, so a NULL in either becomes 0,
            // unlike the nullable publish_date of videos.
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
            // Replaces the key's null value with the loaded article. Ids that are absent from the
            // table keep null, which the reads turn into a null article on LocalPopular.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when there is no id column.
      _cursor.close();
    }
  }
}
