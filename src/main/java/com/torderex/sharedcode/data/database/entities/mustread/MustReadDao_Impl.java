/*
 * Maps the must_read table for Room. The constructor builds three statement adapters once; they
 * turn a MustReadEntity into bound INSERT OR IGNORE, DELETE-by-id and UPDATE-by-id statements. The
 * suspend write methods run those adapters inside a write transaction through CoroutinesRoom,
 * which resumes the given Continuation with the result. The two read methods return LiveData that
 * re-runs its query whenever the articles or must_read table changes. Each read walks its cursor
 * twice: first it collects article ids, then, after fetchRelationshipArticles has filled those ids
 * with ArticleEntity rows, it pairs each row with its article in a LocalMustRead.
 */
package com.torderex.sharedcode.data.database.entities.mustread;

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
import com.torderex.sharedcode.data.database.models.LocalMustRead;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MustReadDao_Impl implements MustReadDao {
  /**
   * Database that every adapter, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert; binds the four columns in the same order as the
   * column list in its SQL.
   */
  private final EntityInsertionAdapter<MustReadEntity> __insertionAdapterOfMustReadEntity;

  /**
   * Deletes by primary key only, so the type, article_id and index_position of the passed entity
   * are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MustReadEntity> __deletionAdapterOfMustReadEntity;

  /**
   * Binds all four columns for SET plus the id again for WHERE, so a row is found by the entity's
   * current id and that id is written back unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<MustReadEntity> __updateAdapterOfMustReadEntity;

  public MustReadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMustReadEntity = new EntityInsertionAdapter<MustReadEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MustReadEntity entity) {
        // A null id binds SQL NULL rather than failing here; whether the table accepts it is left
        // to the schema.
        if (entity.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.id);
        }
        if (entity.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getType());
        }
        if (entity.getArticle_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getArticle_id());
        }
        // index_position is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(4, entity.getIndexPosition());
      }

      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a constraint, such as an existing id, is skipped
        // silently instead of replacing the stored row.
        return "INSERT OR IGNORE INTO `must_read` (`id`,`type`,`article_id`,`index_position`) VALUES (?,?,?,?)";
      }
    };
    this.__deletionAdapterOfMustReadEntity = new EntityDeletionOrUpdateAdapter<MustReadEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MustReadEntity entity) {
        // With a null id the WHERE clause compares against NULL, which matches no row in SQL, so
        // nothing is deleted.
        if (entity.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.id);
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `must_read` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfMustReadEntity = new EntityDeletionOrUpdateAdapter<MustReadEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MustReadEntity entity) {
        if (entity.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.id);
        }
        if (entity.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getType());
        }
        if (entity.getArticle_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getArticle_id());
        }
        stmt.bindLong(4, entity.getIndexPosition());
        // Parameter 5 feeds the WHERE clause; it must be the same id as parameter 1 or the update
        // would target one row and rename it to another id.
        if (entity.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.id);
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update and so rolls the transaction back.
        return "UPDATE OR ABORT `must_read` SET `id` = ?,`type` = ?,`article_id` = ?,`index_position` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insert(final MustReadEntity mustReadEntity,
      final Continuation<? super Long> arg1) {
    // The true flag marks this as a transaction, so Room runs the callable on its transaction
    // executor instead of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new rowid. On Android a row skipped by OR IGNORE is reported as -1, so
          // callers can tell "already present" from "inserted".
          final Long _result = __insertionAdapterOfMustReadEntity.insertAndReturnId(mustReadEntity);
          // Only reached when the insert did not throw; without it, endTransaction would roll the
          // work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure, so the transaction is always closed and an exception
          // still propagates to the coroutine.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final MustReadEntity mustReadEntity,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of deleted rows, but it is discarded here; a delete that
          // matches nothing still completes normally.
          __deletionAdapterOfMustReadEntity.handle(mustReadEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final MustReadEntity mustReadEntity,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so updating an id that is not stored finishes
          // without error and without writing anything.
          __updateAdapterOfMustReadEntity.handle(mustReadEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final MustReadEntity mustReadEntity,
      final Continuation<? super Unit> $completion) {
    // Delegates to the interface's default upsert body but wraps it in withTransaction, so any
    // reads and writes that body makes on this DAO commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MustReadDao.DefaultImpls.upsert(MustReadDao_Impl.this, mustReadEntity, __cont), $completion);
  }

  @Override
  public LiveData<LocalMustRead> getPopularById(final String id) {
    // The statement is built once per call of getPopularById and is reused each time the LiveData
    // re-runs it.
    final String _sql = "SELECT * FROM must_read WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing a null id binds NULL; "id=NULL" matches no row, so the LiveData then emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The LiveData observes both tables, so an article edit also refreshes this result even though
    // the query reads only must_read. The true flag runs each refresh inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"articles",
        "must_read"}, true, new Callable<LocalMustRead>() {
      @Override
      public LocalMustRead call() throws Exception {
        // The transaction covers both the must_read query and the articles lookup, so the paired
        // article comes from the same database state as the row.
        __db.beginTransaction();
        try {
          // The true argument lets the query be cancelled; a null signal means it cannot be
          // cancelled from outside.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Keys are article ids with null values for now. Duplicate article_ids collapse to one
            // key, so each article is loaded once even if several rows point to it.
            final ArrayMap<String, ArticleEntity> _collectionArticle = new ArrayMap<String, ArticleEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfArticleId);
                _collectionArticle.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass below starts from the beginning.
            _cursor.moveToPosition(-1);
            // Replaces the null values with articles found in the articles table. Ids with no
            // matching article keep a null value.
            fetchRelationshipArticles(_collectionArticle);
            final LocalMustRead _result;
            // Only the first row is used. With no rows the result is null, which is distinct from
            // a LocalMustRead holding null parts.
            if (_cursor.moveToFirst()) {
              final PopularEntity _tmpRoot;
              // The root is dropped only when all four columns are NULL. For example, a row with
              // just article_id set still builds a root whose other fields are null.
              final boolean _tmpRoot_isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfIndexPosition);
              if (!_tmpRoot_isNull) {
                // The root is built as a PopularEntity from must_read columns: id is set directly
                // as a field, the rest through setters.
                final PopularEntity _tmpRootFlexible = new PopularEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRootFlexible.id = null;
                } else {
                  _tmpRootFlexible.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpRootFlexible.setType(_tmpType);
                final String _tmpArticle_id;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpArticle_id = null;
                } else {
                  _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRootFlexible.setArticle_id(_tmpArticle_id);
                // index_position is read with getInt and no null check, unlike the text columns.
                _tmpRootFlexible.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
                _tmpRoot = _tmpRootFlexible;
              } else {
                _tmpRoot = null;
              }
              final ArticleEntity _tmpArticle;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfArticleId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfArticleId);
              }
              // A null article_id skips the lookup. A non-null one that had no matching article
              // also yields null, because its map value was never filled.
              if (_tmpKey_1 != null) {
                _tmpArticle = _collectionArticle.get(_tmpKey_1);
              } else {
                _tmpArticle = null;
              }
              _result = new LocalMustRead();
              _result.setRoot(_tmpRoot);
              _result.setArticle(_tmpArticle);
            } else {
              _result = null;
            }
            // Marks the transaction successful even though it only reads; the result is returned
            // after endTransaction in the outer finally.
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
        // The pooled statement goes back to Room's pool only when this callable is garbage
        // collected, since each LiveData refresh reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalMustRead>> getPopular() {
    final String _sql = "SELECT * FROM must_read";
    // Zero bind arguments: the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"articles",
        "must_read"}, true, new Callable<List<LocalMustRead>>() {
      @Override
      public List<LocalMustRead> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // All four column indexes are looked up by name, so a missing column throws here
            // before any row is read.
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final ArrayMap<String, ArticleEntity> _collectionArticle = new ArrayMap<String, ArticleEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfArticleId);
                _collectionArticle.put(_tmpKey, null);
              }
            }
            // Rewinds so the building loop below sees every row again from the first one.
            _cursor.moveToPosition(-1);
            fetchRelationshipArticles(_collectionArticle);
            // Presized to the row count. An empty table gives an empty list, never null.
            final List<LocalMustRead> _result = new ArrayList<LocalMustRead>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PopularEntity _tmpRoot;
              // If a row has NULL in all four columns, its root becomes null but an item is still
              // added, so the list size always equals the row count.
              final boolean _tmpRoot_isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfIndexPosition);
              if (!_tmpRoot_isNull) {
                final PopularEntity _tmpRootFlexible = new PopularEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRootFlexible.id = null;
                } else {
                  _tmpRootFlexible.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpRootFlexible.setType(_tmpType);
                final String _tmpArticle_id;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpArticle_id = null;
                } else {
                  _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRootFlexible.setArticle_id(_tmpArticle_id);
                _tmpRootFlexible.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
                _tmpRoot = _tmpRootFlexible;
              } else {
                _tmpRoot = null;
              }
              final ArticleEntity _tmpArticle;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfArticleId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfArticleId);
              }
              if (_tmpKey_1 != null) {
                // Rows sharing an article_id receive the same ArticleEntity instance from the map.
                _tmpArticle = _collectionArticle.get(_tmpKey_1);
              } else {
                _tmpArticle = null;
              }
              final LocalMustRead _item;
              _item = new LocalMustRead();
              _item.setRoot(_tmpRoot);
              _item.setArticle(_tmpArticle);
              // Items keep cursor order. The query has no ORDER BY, so index_position does not
              // decide the order.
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
   * Returns an empty list: none of the queries here rely on type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills _map in place. Each key is an article id and gets its ArticleEntity as value; keys with
   * no matching article keep their existing null value.
   */
  private void fetchRelationshipArticles(final ArrayMap<String, ArticleEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A single IN list cannot bind more parameters than the database allows, so large key sets are
    // split up.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch them in batches and merge the results back.
      ArrayMap<String, ArticleEntity> _tmpInnerMap = new ArrayMap<String, ArticleEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in index order. For example, with a limit of N and 2N+5 keys, this
        // produces two full batches of N and a final batch of 5.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call takes the single-query path because a batch never exceeds the
          // limit.
          fetchRelationshipArticles(_tmpInnerMap);
          // Copies the batch's values back; keys that found no article overwrite _map with the
          // same null.
          _map.putAll((Map<String, ArticleEntity>) _tmpInnerMap);
          // A fresh map per batch keeps finished keys out of the next query.
          _tmpInnerMap = new ArrayMap<String, ArticleEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder when the key count is not a multiple of the limit. Without it, the
      // last partial batch would never be fetched.
      if (_tmpIndex > 0) {
        fetchRelationshipArticles(_tmpInnerMap);
        _map.putAll((Map<String, ArticleEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`web_id`,`title`,`slug`,`locale`,`body`,`embed_id`,`embed_code`,`summary`,`dek`,`url`,`word_count`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_1_1`,`credit`,`nsfw`,`nsfb`,`social_title`,`social_description`,`publish_date`,`updated_at`,`display_type`,`section_id`,`primary_topic_id`,`channel_id`,`original_channel_id`,`index_position` FROM `articles` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key, separated by commas, so the placeholder count matches the arguments
    // bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list carries parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in key-set iteration order. Matching rows back to keys does not
    // depend on this order, because each row is matched by its own id.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Not cancellable, and no transaction is opened here; the callers already hold one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, rows cannot be matched to keys, so the method returns
      // early and every value stays null.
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
          // Skips rows whose id was not requested, so only asked-for keys get values.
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
            final Integer _tmpNsfw;
            if (_cursor.isNull(_cursorIndexOfNsfw)) {
              _tmpNsfw = null;
            } else {
              _tmpNsfw = _cursor.getInt(_cursorIndexOfNsfw);
            }
            final Boolean _tmpNsfw_1;
            if (_tmpNsfw == null) {
              _tmpNsfw_1 = null;
            } else {
              // Stored as an integer: 0 maps to false, any other value such as 1 or 2 maps to
              // true, and NULL stays null.
              _tmpNsfw_1 = _tmpNsfw != 0;
            }
            _item_1.setNsfw(_tmpNsfw_1);
            final Integer _tmpNsfb;
            if (_cursor.isNull(_cursorIndexOfNsfb)) {
              _tmpNsfb = null;
            } else {
              _tmpNsfb = _cursor.getInt(_cursorIndexOfNsfb);
            }
            final Boolean _tmpNsfb_1;
            if (_tmpNsfb == null) {
              _tmpNsfb_1 = null;
            } else {
              // Same integer-to-Boolean rule as nsfw: 0 is false, nonzero is true, NULL is null.
              _tmpNsfb_1 = _tmpNsfb != 0;
            }
            _item_1.setNsfb(_tmpNsfb_1);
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
            // Both timestamps are read as primitive longs with no null check, unlike the nullable
            // text columns.
            _item_1.setPublish_date(_cursor.getLong(_cursorIndexOfPublishDate));
            _item_1.setUpdated_at(_cursor.getLong(_cursorIndexOfUpdatedAt));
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
            _item_1.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            // Overwrites the null placeholder. If two rows share an id, the later row wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on the early return too, because that return sits inside this try.
      _cursor.close();
    }
  }
}
