/*
 * Reads and writes rows of the `related` table, where each row holds an id, a type, an optional
 * video id, an optional article id and a position. Writes use three statement adapters built once
 * in the constructor: insert-or-ignore, delete by id and full-row update. Each write runs in its
 * own transaction from a suspending call, and upserts run the interface's default logic inside one
 * `withTransaction` block. Reads return LiveData that re-runs its query whenever `related`,
 * `videos` or `articles` change. Each read walks its cursor twice: first to collect the referenced
 * ids, then, after two fetch helpers load the matching videos and articles in batched `IN`
 * queries, to pair each row with its video and article in a `LocalRelated`.
 */
package com.torderex.sharedcode.data.database.entities.related;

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
import com.torderex.sharedcode.data.database.entities.video.VideoEntity;
import com.torderex.sharedcode.data.database.models.LocalRelated;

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
 * The unchecked warnings being silenced come from the `(Map<...>)` casts in the batching branches
 * of the two fetch helpers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelatedDao_Impl implements RelatedDao {
  // Shared by every adapter, query and transaction in this class; all reads and writes go through
  // this one database instance.
  private final RoomDatabase __db;

  // Reused for both `insert` overloads; its SQL is compiled from `createQuery` and its five
  // parameters are filled per entity by `bind`.
  private final EntityInsertionAdapter<RelatedEntity> __insertionAdapterOfRelatedEntity;

  // Used only by `delete`; matches a row by `id` alone, so the other fields of the passed entity
  // play no part.
  private final EntityDeletionOrUpdateAdapter<RelatedEntity> __deletionAdapterOfRelatedEntity;

  // Used by both `update` overloads; it rewrites all five columns of the row whose `id` matches.
  private final EntityDeletionOrUpdateAdapter<RelatedEntity> __updateAdapterOfRelatedEntity;

  // All three adapters are created eagerly against the same database, so the class holds no other
  // mutable state once constructed.
  public RelatedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatedEntity = new EntityInsertionAdapter<RelatedEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR IGNORE` makes a clash on a unique or primary-key column skip the row silently
        // instead of failing, so the existing row is left unchanged.
        return "INSERT OR IGNORE INTO `related` (`id`,`type`,`video_id`,`article_id`,`index_position`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedEntity value) {
        // Parameters 1 to 5 follow the column order in the `INSERT` text; a null id is bound as
        // SQL NULL rather than skipped, so positions never shift.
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
        // The position is a primitive int and is bound as a long with no null branch; it is always
        // written, and is 0 when the entity's position is 0.
        stmt.bindLong(5, value.getIndexPosition());
      }
    };
    this.__deletionAdapterOfRelatedEntity = new EntityDeletionOrUpdateAdapter<RelatedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `related` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedEntity value) {
        // With a null id the statement becomes `WHERE id = NULL`, which in SQL matches no row, so
        // deleting an entity without an id removes nothing and raises no error.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfRelatedEntity = new EntityDeletionOrUpdateAdapter<RelatedEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint violation abort the statement and throw, which in turn
        // stops `setTransactionSuccessful` from running in the caller.
        return "UPDATE OR ABORT `related` SET `id` = ?,`type` = ?,`video_id` = ?,`article_id` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedEntity value) {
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
        // The sixth parameter is the `WHERE` key and takes the same id as the first, so an update
        // can change every column except the row's identity; a row can't be re-keyed this way.
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.id);
        }
      }
    };
  }

  @Override
  public Object insert(final RelatedEntity related, final Continuation<? super Long> p1) {
    // Suspends the caller until the callable finishes; the `true` flag tells Room the block is a
    // transaction, so Room runs it on its transaction dispatcher unless the caller is already in
    // one.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the adapter throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls
        // the insert back, so a failed insert leaves nothing behind.
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when `OR IGNORE` skipped the row because of a conflict;
          // callers can tell inserted from skipped rows only by this value.
          long _result = __insertionAdapterOfRelatedEntity.insertAndReturnId(related);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<RelatedEntity> related,
      final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Produces one id per entity in input order, with -1 at each position that was ignored;
          // for example, inserting [a, b] where b's id already exists gives [rowidA, -1]. All rows
          // share one transaction.
          List<Long> _result = __insertionAdapterOfRelatedEntity.insertAndReturnIdsList(related);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final RelatedEntity related, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows returned by `handle` is dropped, so deleting a row that
          // doesn't exist completes normally with no signal.
          __deletionAdapterOfRelatedEntity.handle(related);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final RelatedEntity related, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, an entity whose id matches no row updates nothing and the call still
          // returns `Unit` without error.
          __updateAdapterOfRelatedEntity.handle(related);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final List<RelatedEntity> related, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update statement once per entity inside this single transaction; if any
          // entity violates a constraint, the abort rolls back the updates already done for
          // earlier ones too.
          __updateAdapterOfRelatedEntity.handleMultiple(related);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object upsert(final RelatedEntity related, final Continuation<? super Unit> p1) {
    // `withTransaction` wraps the interface's default `upsert` body in one transaction; since that
    // body is handed `RelatedDao_Impl.this`, every DAO call it makes on this instance joins the
    // same transaction.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>(
        ) {
          @Override
          public Object invoke(Continuation<? super Unit> __cont) {
            return RelatedDao.DefaultImpls.upsert(RelatedDao_Impl.this, related, __cont);
          }
        }, p1);
  }

  @Override
  public Object upsert(final List<RelatedEntity> related, final Continuation<? super Unit> p1) {
    // The list form takes the same path as the single-entity upsert, so the whole list commits or
    // rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>(
        ) {
          @Override
          public Object invoke(Continuation<? super Unit> __cont) {
            return RelatedDao.DefaultImpls.upsert(RelatedDao_Impl.this, related, __cont);
          }
        }, p1);
  }

  @Override
  public LiveData<LocalRelated> getRelatedById(final String id) {
    // The statement is acquired once here and reused on every LiveData re-run, so the bound id
    // stays fixed for the life of the returned LiveData.
    final String _sql = "SELECT * FROM related WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes `id = NULL` match nothing, so a null id yields a LiveData whose value is
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observing `videos` and `articles` as well as `related` means a change to a linked video or
    // article also re-runs the query; `true` makes each run happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"videos","articles","related"}, true, new Callable<LocalRelated>() {
      @Override
      public LocalRelated call() throws Exception {
        // The transaction keeps the `related` row and the videos and articles fetched afterwards
        // in one consistent view, so a concurrent write can't land between the two reads.
        __db.beginTransaction();
        try {
          // The cursor is used in two passes and rewound between them, so the whole result has to
          // stay readable until the second pass ends.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once, and a missing column throws here
            // instead of returning a half-filled object.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // These maps start with each referenced id mapped to null; the fetch helpers later
            // replace the nulls with loaded entities, and any id with no matching row stays null.
            final ArrayMap<String, VideoEntity> _collectionVideo = new ArrayMap<String, VideoEntity>();
            final ArrayMap<String, ArticleEntity> _collectionArticle = new ArrayMap<String, ArticleEntity>();
            // First pass: gather the distinct video and article ids from every row, so one `IN`
            // query per table serves all rows. For example, video ids v1, v1, v2 give two keys,
            // not three.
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
            // Rewinds to just before the first row so the second pass starts from the beginning
            // again.
            _cursor.moveToPosition(-1);
            // Both fetches must run before the result is built, because the lookups below read the
            // entities these calls store into the maps.
            __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_collectionVideo);
            __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(_collectionArticle);
            final LocalRelated _result;
            // Only the first row becomes the result; an empty cursor falls through to a null
            // result.
            if(_cursor.moveToFirst()) {
              final RelatedEntity _tmpRoot;
              // The root is null only when all five columns are NULL; a row with any non-null
              // column gets an entity, even if its id is NULL.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
                _tmpRoot = null;
              } else {
                _tmpRoot = new RelatedEntity();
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
                // Read with no null check, so the position always receives an int value.
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              }
              final VideoEntity _tmpVideo_1;
              // A null video id gives a null video without a map lookup; a non-null id with no
              // matching `videos` row also gives null, because its map value was never replaced.
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfVideoId);
                _tmpVideo_1 = _collectionVideo.get(_tmpKey_2);
              } else {
                _tmpVideo_1 = null;
              }
              final ArticleEntity _tmpArticle_1;
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfArticleId);
                _tmpArticle_1 = _collectionArticle.get(_tmpKey_3);
              } else {
                _tmpArticle_1 = null;
              }
              // The holder gets the root, video and article separately, so any of the three may be
              // null independently of the others.
              _result = new LocalRelated();
              _result.setRoot(_tmpRoot);
              _result.setVideo(_tmpVideo_1);
              _result.setArticle(_tmpArticle_1);
            } else {
              _result = null;
            }
            // Marking success even for this read lets `endTransaction` end it normally; an
            // exception thrown earlier skips this line and the transaction is rolled back.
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
        // Returns the shared statement to `RoomSQLiteQuery`'s pool once the callable is
        // garbage-collected, since it must outlive every re-run of the LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalRelated>> getRelated() {
    final String _sql = "SELECT * FROM related";
    // No arguments, so the statement needs zero bind slots and the same SQL is re-run unchanged on
    // every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with the single-row query, changes to any of the three tables refresh the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"videos","articles","related"}, true, new Callable<List<LocalRelated>>() {
      @Override
      public List<LocalRelated> call() throws Exception {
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
            __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_collectionVideo);
            __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(_collectionArticle);
            // Sized to the row count up front; the list keeps the cursor's order, and since the
            // SQL has no `ORDER BY`, that order is whatever SQLite returns.
            final List<LocalRelated> _result = new ArrayList<LocalRelated>(_cursor.getCount());
            // Second pass: after the rewind, every row is turned into one `LocalRelated`, and rows
            // that share a video or article id get the same entity instance from the map.
            while(_cursor.moveToNext()) {
              final LocalRelated _item;
              final RelatedEntity _tmpRoot;
              // Same all-columns-NULL rule as the single-row query, so an item can carry a null
              // root while its video or article is still filled.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
                _tmpRoot = null;
              } else {
                _tmpRoot = new RelatedEntity();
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
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              }
              final VideoEntity _tmpVideo_1;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfVideoId);
                _tmpVideo_1 = _collectionVideo.get(_tmpKey_2);
              } else {
                _tmpVideo_1 = null;
              }
              final ArticleEntity _tmpArticle_1;
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfArticleId);
                _tmpArticle_1 = _collectionArticle.get(_tmpKey_3);
              } else {
                _tmpArticle_1 = null;
              }
              _item = new LocalRelated();
              _item.setRoot(_tmpRoot);
              _item.setVideo(_tmpVideo_1);
              _item.setArticle(_tmpArticle_1);
              // Each row adds exactly one item, so the list length always equals the cursor's row
              // count.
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

  public static List<Class<?>> getRequiredConverters() {
    // Nothing in this class needs a type converter; every column maps to a String, a number or a
    // boolean directly.
    return Collections.emptyList();
  }

  // Fills the values of `_map` in place: each key is a video id, and after the call each key whose
  // row exists in `videos` maps to a loaded `VideoEntity`, while the rest stay null.
  private void __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(
      final ArrayMap<String, VideoEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce `IN ()`, so the method returns early and no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that stay within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch goes into a fresh inner map no larger than the bind limit, so the recursive
      // call below always takes the single-query path.
      ArrayMap<String, VideoEntity> _tmpInnerMap = new ArrayMap<String, VideoEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Reads keys by index from the outer map; the `putAll` calls below only replace values of
        // keys already present, so the outer map's size and key order stay fixed and the index
        // remains valid.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // For example, with the limit at 999, 2,500 keys run as batches of 999, 999 and then 502
        // in the remainder step.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_tmpInnerMap);
          // Copies the loaded entities, plus nulls for ids with no row, from the batch back into
          // the caller's map under the same keys.
          _map.putAll((Map<String, VideoEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, VideoEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial batch; it is skipped when the key count is an exact multiple of
      // the limit, because the loop has already flushed every batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_tmpInnerMap);
        _map.putAll((Map<String, VideoEntity>) _tmpInnerMap);
      }
      return;
    }
    // Single-query path: the column list is fixed and the `IN` list gets one placeholder per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`vms_id`,`title`,`dek`,`locked`,`video_type`,`summary`,`rating`,`credit`,`url`,`thumbnail_url`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_1_1`,`publish_date`,`duration`,`episode_number`,`section_id`,`episode_id`,`channel_id`,`primary_topic_id`,`season_id`,`show_id`,`index_position` FROM `videos` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // For three keys this appends `?,?,?`, giving `... WHERE id IN (?,?,?)`; the bind count below
    // matches it exactly.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // Keys are bound in the key set's own iteration order; a null key becomes NULL, which
      // matches no row in an `IN` test.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is read fully and closed within this method, and this query runs inside the
    // caller's transaction when called from the readers above.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // With no `id` column, rows can't be matched to keys, so the method returns and leaves every
      // value null; the `finally` block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Unlike the key lookup above, these throw if a column is missing, so a schema mismatch
      // fails loudly instead of leaving fields unset.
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
        // A row with a NULL id can't be matched to any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids that were requested are filled, so stray rows never add new keys to the map; if
        // two rows had the same id, the later one would win.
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
          // Stored as an integer and read as true for any nonzero value; there is no null branch,
          // so this field is a plain boolean.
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
          final Long _tmpPublish_date;
          if (_cursor.isNull(_cursorIndexOfPublishDate)) {
            _tmpPublish_date = null;
          } else {
            // Publish date and duration are nullable `Long`s here, so a NULL column stays null
            // instead of turning into 0.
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
          // Read with no null check, unlike the id and text columns around it.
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
          // Replaces the null placeholder for this key, which is how the result reaches the
          // caller; the method itself returns nothing.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in `finally`, so the cursor is released on early return and on exception alike.
      _cursor.close();
    }
  }

  // Same contract as the video helper, but for `articles`: each key is an article id, and
  // afterwards each key whose row exists maps to an `ArticleEntity`, while the rest stay null.
  private void __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(
      final ArrayMap<String, ArticleEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that stay within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batching works as in the video helper, so each recursive call stays within the bind limit
      // and its results are merged back by `putAll`.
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
      if(_tmpIndex > 0) {
        __fetchRelationshiparticlesAscomViceSharedcodeDataDatabaseEntitiesArticleArticleEntity(_tmpInnerMap);
        _map.putAll((Map<String, ArticleEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns must match the names looked up below; adding a column here without
    // reading it, or the reverse, makes `getColumnIndexOrThrow` fail or leaves the field unset.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // With no `id` column nothing can be matched, so every requested article stays null.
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
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested ids are filled; rows with a NULL id are skipped by the check just above.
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
          final String _tmpWord_count;
          if (_cursor.isNull(_cursorIndexOfWordCount)) {
            _tmpWord_count = null;
          } else {
            // The word count is stored and read as text, not as a number.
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
          final Boolean _tmpNsfw;
          final Integer _tmp;
          // `nsfw` and `nsfb` are three-state: a NULL column gives a null `Boolean`, 0 gives false
          // and any other integer gives true.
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
          final long _tmpPublish_date;
          // Unlike the video's nullable publish date, the article's publish and update times are
          // primitive longs read with no null check.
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
          // Overwrites this id's null placeholder in the shared map, which is the only way the
          // loaded article reaches the reader that called this helper.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
