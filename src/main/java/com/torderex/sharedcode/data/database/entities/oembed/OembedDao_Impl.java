/*
 * Implements the OembedDao contract over a Room database for the `oembeds` table. Three statement
 * adapters are built once in the constructor (insert-or-ignore, delete by id, update-or-replace by
 * id), and each binds an OembedEntity's fields into a fixed SQL statement. Every insert, delete
 * and update method runs its adapter inside its own transaction on Room's coroutine executor. Each
 * upsert wraps the interface's default body in withTransaction, so the calls that body makes back
 * into this DAO commit or roll back together. The read methods return LiveData that re-runs a
 * SELECT whenever the invalidation tracker sees `oembeds` change, turning each row into a
 * LocalOembed that wraps an OembedEntity.
 */
package com.torderex.sharedcode.data.database.entities.oembed;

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
import com.torderex.sharedcode.data.database.models.LocalOembed;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OembedDao_Impl implements OembedDao {
  // Shared by all three adapters, every transaction and both LiveData queries; the adapters are
  // tied to this database when the constructor builds them.
  private final RoomDatabase __db;

  // Holds one INSERT OR IGNORE statement. A row whose key already exists is skipped rather than
  // overwritten, and the insert then reports -1 instead of a row id.
  private final EntityInsertionAdapter<OembedEntity> __insertionAdapterOfOembedEntity;

  private final EntityDeletionOrUpdateAdapter<OembedEntity> __deletionAdapterOfOembedEntity;

  private final EntityDeletionOrUpdateAdapter<OembedEntity> __updateAdapterOfOembedEntity;

  public OembedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOembedEntity = new EntityInsertionAdapter<OembedEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder numbers 1 to 11, and bind() below must follow
        // it. Adding or reordering a column means changing both the SQL and the bind calls
        // together.
        return "INSERT OR IGNORE INTO `oembeds` (`id`,`url`,`type`,`version`,`title`,`author`,`provider_name`,`description`,`thumbnail_url`,`html`,`index_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OembedEntity value) {
        // id is read as a field while the other columns use getters. Each nullable value needs the
        // null branch because Android's bindString rejects null, so a missing value must go in as
        // SQL NULL instead.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getProvider_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvider_name());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail_url());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHtml());
        }
        // index_position is a primitive int, widened to long, so it is always bound and never
        // stored as NULL.
        stmt.bindLong(11, value.getIndexPosition());
      }
    };
    // Deletes by the `id` match only, and every other field of the passed entity is ignored. A
    // null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes nothing.
    this.__deletionAdapterOfOembedEntity = new EntityDeletionOrUpdateAdapter<OembedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `oembeds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OembedEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // UPDATE OR REPLACE means that if the new values collide with another row on a unique key,
    // SQLite removes that other row instead of failing. Placeholders 1 to 11 set the columns and
    // placeholder 12 is the WHERE key.
    this.__updateAdapterOfOembedEntity = new EntityDeletionOrUpdateAdapter<OembedEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `oembeds` SET `id` = ?,`url` = ?,`type` = ?,`version` = ?,`title` = ?,`author` = ?,`provider_name` = ?,`description` = ?,`thumbnail_url` = ?,`html` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OembedEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getProvider_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvider_name());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail_url());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHtml());
        }
        stmt.bindLong(11, value.getIndexPosition());
        // Parameter 12 is the same id as parameter 1, so the row is found by the entity's current
        // id and id is rewritten with its own value. An entity whose id matches no stored row
        // updates nothing.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.id);
        }
      }
    };
  }

  @Override
  public Object insert(final OembedEntity oembedEntity,
      final Continuation<? super Long> $completion) {
    // The true flag tells Room this work is transactional, so the callable runs on Room's
    // transaction executor. The explicit begin and end inside still set the transaction's bounds.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. If the insert throws, the transaction rolls back and the exception reaches the
        // caller through the continuation.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row, or -1 when the ignore clause skipped an
          // entity whose id was already present.
          long _result = __insertionAdapterOfOembedEntity.insertAndReturnId(oembedEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<OembedEntity> oembedEntity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, and the result holds one value per
          // input entity in input order, with -1 for each skipped duplicate. For example,
          // inserting [a, b] where b's id already exists gives [rowid of a, -1]. An exception
          // part-way through rolls back the earlier rows of this call too.
          List<Long> _result = __insertionAdapterOfOembedEntity.insertAndReturnIdsList(oembedEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final OembedEntity oembedEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, and it is discarded here. The caller
          // cannot tell a deleted row from an id that was never stored.
          __deletionAdapterOfOembedEntity.handle(oembedEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final OembedEntity oembedEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the affected-row count is dropped, so updating an entity whose id is
          // absent completes silently without inserting it.
          __updateAdapterOfOembedEntity.handle(oembedEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<OembedEntity> oembeds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update statement once per entity, all within this single
          // transaction. A failure on any element rolls back the updates already applied from the
          // same list.
          __updateAdapterOfOembedEntity.handleMultiple(oembeds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final OembedEntity oembedEntity,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends until a Room transaction is open and then calls invoke with a new
    // continuation. The insert and update calls made by the default upsert body therefore run
    // inside that one outer transaction.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // DefaultImpls carries the interface's default upsert body. Passing this DAO as the
        // receiver routes that body's inner calls back to the insert and update methods above.
        return OembedDao.DefaultImpls.upsert(OembedDao_Impl.this, oembedEntity, __cont);
      }
    }, $completion);
  }

  @Override
  public Object upsert(final List<OembedEntity> oembeds,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The list variant has the same shape: the whole default body for every entity in oembeds
        // runs inside one outer transaction.
        return OembedDao.DefaultImpls.upsert(OembedDao_Impl.this, oembeds, __cont);
      }
    }, $completion);
  }

  @Override
  public LiveData<List<LocalOembed>> getOembeds() {
    // There is no WHERE and no ORDER BY, so the list holds every row in whatever order SQLite
    // returns. index_position is read into each entity but is not used to sort here.
    final String _sql = "SELECT * FROM oembeds";
    // The statement is acquired once for this LiveData and reused on every re-run, so it cannot be
    // released after a single query. Its release happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes trigger a re-query. The
    // true flag makes Room run the callable in a transaction, which matches the beginTransaction
    // inside it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"oembeds"}, true, new Callable<List<LocalOembed>>() {
      @Override
      public List<LocalOembed> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // getColumnIndexOrThrow fails the query when a column is missing from the result,
            // rather than letting later reads use index -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // The list is sized from the row count. An empty table yields an empty list, never
            // null.
            final List<LocalOembed> _result = new ArrayList<LocalOembed>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalOembed _item;
              final OembedEntity _tmpRoot;
              // Only a row whose eleven columns are all NULL gets a null root. A single non-null
              // column, such as url alone, still builds an entity, and its other string fields are
              // left null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                  _tmpVersion = null;
                } else {
                  _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                  _tmpAuthor = null;
                } else {
                  _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpProvider_name;
                if (_cursor.isNull(_cursorIndexOfProviderName)) {
                  _tmpProvider_name = null;
                } else {
                  _tmpProvider_name = _cursor.getString(_cursorIndexOfProviderName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                final String _tmpHtml;
                if (_cursor.isNull(_cursorIndexOfHtml)) {
                  _tmpHtml = null;
                } else {
                  _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
                }
                // The constructor takes the nine text columns. id and index_position are not among
                // its parameters, so they are assigned afterwards.
                _tmpRoot = new OembedEntity(_tmpUrl,_tmpType,_tmpVersion,_tmpTitle,_tmpAuthor,_tmpProvider_name,_tmpDescription,_tmpThumbnail_url,_tmpHtml);
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              // A LocalOembed is added for every row, even one whose root is null, so the list
              // length always equals the cursor's row count.
              _item = new LocalOembed();
              _item.setRoot(_tmpRoot);
              _result.add(_item);
            }
            // The transaction is read-only, but it is still marked successful so that
            // endTransaction ends it normally rather than as a failure.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement only when the callable object is finalized, which follows
      // from the LiveData that holds it becoming unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LocalOembed> getOembedById(final String id) {
    // The delete and update adapters match rows on `id`, so this lookup expects at most one row,
    // and only the first row is read below.
    final String _sql = "SELECT * FROM oembeds WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row through `id = ?`. In that case the LiveData emits
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The id is bound once, before the LiveData exists. Every re-query therefore looks up that
    // same id, and watching a different id needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"oembeds"}, true, new Callable<LocalOembed>() {
      @Override
      public LocalOembed call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final LocalOembed _result;
            // When moveToFirst finds no row, the emitted value is null rather than a LocalOembed
            // with a null root. Callers must handle both cases.
            if(_cursor.moveToFirst()) {
              final OembedEntity _tmpRoot;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                  _tmpVersion = null;
                } else {
                  _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                  _tmpAuthor = null;
                } else {
                  _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpProvider_name;
                if (_cursor.isNull(_cursorIndexOfProviderName)) {
                  _tmpProvider_name = null;
                } else {
                  _tmpProvider_name = _cursor.getString(_cursorIndexOfProviderName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                final String _tmpHtml;
                if (_cursor.isNull(_cursorIndexOfHtml)) {
                  _tmpHtml = null;
                } else {
                  _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
                }
                _tmpRoot = new OembedEntity(_tmpUrl,_tmpType,_tmpVersion,_tmpTitle,_tmpAuthor,_tmpProvider_name,_tmpDescription,_tmpThumbnail_url,_tmpHtml);
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              _result = new LocalOembed();
              _result.setRoot(_tmpRoot);
            } else {
              _result = null;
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

  // No converters are needed, because every mapped column is a string or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
