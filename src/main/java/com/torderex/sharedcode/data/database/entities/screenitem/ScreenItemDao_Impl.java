/*
 * Stores screen items in the screen_items table and reads them back as LiveData for observers. The
 * constructor builds three statement adapters once: insert, delete by id, and full-row update.
 * Each holds its SQL and binds an entity's fields to numbered placeholders. The suspend-style
 * write methods each run one adapter inside a database transaction through CoroutinesRoom and
 * resume the caller's continuation with the result. The two reads register a query with the
 * invalidation tracker, so it reruns whenever screen_items changes, and each cursor row is mapped
 * into a ScreenItemEntity wrapped in a LocalScreenItem. Upsert hands off to the interface's
 * default implementation.
 */
package com.torderex.sharedcode.data.database.entities.screenitem;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torderex.sharedcode.data.database.models.LocalScreenItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenItemDao_Impl implements ScreenItemDao {
  // Database that every adapter and query runs against. It also supplies the transaction calls
  // used by the writes and the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR IGNORE, so a row whose key clashes with an existing row is
  // skipped rather than replacing it.
  private final EntityInsertionAdapter<ScreenItemEntity> __insertionAdapterOfScreenItemEntity;

  private final EntityDeletionOrUpdateAdapter<ScreenItemEntity> __deletionAdapterOfScreenItemEntity;

  private final EntityDeletionOrUpdateAdapter<ScreenItemEntity> __updateAdapterOfScreenItemEntity;

  public ScreenItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreenItemEntity = new EntityInsertionAdapter<ScreenItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: id is 1 and index_position is 8, so
        // the two must change together.
        return "INSERT OR IGNORE INTO `screen_items` (`id`,`module_type`,`title`,`api_items_url`,`api_items_path`,`position`,`screen_id`,`index_position`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenItemEntity value) {
        // id is read as a public field while the other columns go through getters. Each nullable
        // string takes the bindNull branch, so bindString is never handed null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getModule_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModule_type());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getApi_items_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApi_items_url());
        }
        if (value.getApi_items_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApi_items_path());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosition());
        }
        if (value.getScreen_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScreen_id());
        }
        // The index position comes from a primitive getter with no null branch, so this column
        // always receives a number, widened to long for bindLong.
        stmt.bindLong(8, value.getIndexPosition());
      }
    };
    this.__deletionAdapterOfScreenItemEntity = new EntityDeletionOrUpdateAdapter<ScreenItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the passed entity's other fields do not matter. An
        // entity with a null id binds NULL, and in SQL `id = NULL` is never true, so nothing is
        // deleted.
        return "DELETE FROM `screen_items` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenItemEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfScreenItemEntity = new EntityDeletionOrUpdateAdapter<ScreenItemEntity>(__db) {
      @Override
      public String createQuery() {
        // All eight columns are rewritten, id included, on the row whose id equals placeholder 9.
        // OR ABORT makes a constraint violation abort the statement and surface as an exception
        // from handle.
        return "UPDATE OR ABORT `screen_items` SET `id` = ?,`module_type` = ?,`title` = ?,`api_items_url` = ?,`api_items_path` = ?,`position` = ?,`screen_id` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenItemEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getModule_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModule_type());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getApi_items_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApi_items_url());
        }
        if (value.getApi_items_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApi_items_path());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosition());
        }
        if (value.getScreen_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScreen_id());
        }
        stmt.bindLong(8, value.getIndexPosition());
        // The ninth placeholder repeats the entity's id for the WHERE clause. With id "a",
        // placeholders 1 and 9 both bind "a", so the row is found by "a" and its id is rewritten
        // to the same value.
        if (value.id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.id);
        }
      }
    };
  }

  @Override
  public Object insert(final ScreenItemEntity screenItemEntity,
      final Continuation<? super Long> $completion) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context off the
    // caller's thread. The callable's return value then resumes $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the work back. The three calls must keep this order.
        __db.beginTransaction();
        try {
          // Gives the new row id, or -1 when OR IGNORE skips the row because of a conflict.
          long _result = __insertionAdapterOfScreenItemEntity.insertAndReturnId(screenItemEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ScreenItemEntity screenItemEntity,
      final Continuation<? super Unit> $completion) {
    // Same transaction pattern as insert, but completes with Unit because the caller gets no
    // result back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here, so deleting a
          // missing row completes normally.
          __deletionAdapterOfScreenItemEntity.handle(screenItemEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ScreenItemEntity screenItemEntity,
      final Continuation<? super Unit> $completion) {
    // Runs the update adapter in a transaction on the CoroutinesRoom executor, like the other
    // writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so an update that matches no id completes with
          // Unit rather than failing.
          __updateAdapterOfScreenItemEntity.handle(screenItemEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<LocalScreenItem>> getScreenItems() {
    // There is no ORDER BY, so rows arrive in whatever order SQLite returns them. index_position
    // is read into each entity but is not used to sort.
    final String _sql = "SELECT * FROM screen_items";
    // Acquires a pooled query with zero arguments. It stays held for the life of the returned
    // LiveData and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only screen_items; the false flag means the query is not wrapped in a transaction.
    // Each invalidation reruns call() and emits a freshly built list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"screen_items"}, false, new Callable<List<LocalScreenItem>>() {
      @Override
      public List<LocalScreenItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, and getColumnIndexOrThrow throws if
          // a column is missing. Renaming a column therefore breaks these reads at runtime.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfApiItemsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "api_items_url");
          final int _cursorIndexOfApiItemsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "api_items_path");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
          final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
          // The capacity is presized from the row count. An empty table yields an empty list,
          // never null.
          final List<LocalScreenItem> _result = new ArrayList<LocalScreenItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalScreenItem _item;
            final ScreenItemEntity _tmpRoot;
            // root is left null only when all eight columns are NULL. For example, a row with just
            // title set still builds an entity, with the other strings null and index 0.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModuleType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfApiItemsUrl) && _cursor.isNull(_cursorIndexOfApiItemsPath) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfScreenId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              final String _tmpModule_type;
              if (_cursor.isNull(_cursorIndexOfModuleType)) {
                _tmpModule_type = null;
              } else {
                _tmpModule_type = _cursor.getString(_cursorIndexOfModuleType);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpApi_items_url;
              if (_cursor.isNull(_cursorIndexOfApiItemsUrl)) {
                _tmpApi_items_url = null;
              } else {
                _tmpApi_items_url = _cursor.getString(_cursorIndexOfApiItemsUrl);
              }
              final String _tmpApi_items_path;
              if (_cursor.isNull(_cursorIndexOfApiItemsPath)) {
                _tmpApi_items_path = null;
              } else {
                _tmpApi_items_path = _cursor.getString(_cursorIndexOfApiItemsPath);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpScreen_id;
              if (_cursor.isNull(_cursorIndexOfScreenId)) {
                _tmpScreen_id = null;
              } else {
                _tmpScreen_id = _cursor.getString(_cursorIndexOfScreenId);
              }
              // The constructor takes the six non-key string columns. id and index position are
              // set afterwards, so this order of steps has to stay.
              _tmpRoot = new ScreenItemEntity(_tmpModule_type,_tmpTitle,_tmpApi_items_url,_tmpApi_items_path,_tmpPosition,_tmpScreen_id);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpIndexPosition;
              // Read with getInt without an isNull check. On Android's SQLite cursor a NULL here
              // reads as 0.
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            // A wrapper is added for every row, even when root is null, so the list length always
            // equals the row count.
            _item = new LocalScreenItem();
            _item.setRoot(_tmpRoot);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room's statement pool once the callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LocalScreenItem> getScreenItemById(final String id) {
    // The id is bound once, when this method is called. Every rerun after an invalidation queries
    // that same id.
    final String _sql = "SELECT * FROM screen_items WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id= NULL` matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches the whole screen_items table, so a change to any row reruns this single-id query,
    // not only changes to the matching row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"screen_items"}, false, new Callable<LocalScreenItem>() {
      @Override
      public LocalScreenItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfApiItemsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "api_items_url");
          final int _cursorIndexOfApiItemsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "api_items_path");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
          final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
          final LocalScreenItem _result;
          // Only the first row is mapped; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final ScreenItemEntity _tmpRoot;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModuleType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfApiItemsUrl) && _cursor.isNull(_cursorIndexOfApiItemsPath) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfScreenId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              final String _tmpModule_type;
              if (_cursor.isNull(_cursorIndexOfModuleType)) {
                _tmpModule_type = null;
              } else {
                _tmpModule_type = _cursor.getString(_cursorIndexOfModuleType);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpApi_items_url;
              if (_cursor.isNull(_cursorIndexOfApiItemsUrl)) {
                _tmpApi_items_url = null;
              } else {
                _tmpApi_items_url = _cursor.getString(_cursorIndexOfApiItemsUrl);
              }
              final String _tmpApi_items_path;
              if (_cursor.isNull(_cursorIndexOfApiItemsPath)) {
                _tmpApi_items_path = null;
              } else {
                _tmpApi_items_path = _cursor.getString(_cursorIndexOfApiItemsPath);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpScreen_id;
              if (_cursor.isNull(_cursorIndexOfScreenId)) {
                _tmpScreen_id = null;
              } else {
                _tmpScreen_id = _cursor.getString(_cursorIndexOfScreenId);
              }
              _tmpRoot = new ScreenItemEntity(_tmpModule_type,_tmpTitle,_tmpApi_items_url,_tmpApi_items_path,_tmpPosition,_tmpScreen_id);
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
            _result = new LocalScreenItem();
            _result.setRoot(_tmpRoot);
          } else {
            // When no row matches, the emitted value is null itself rather than a wrapper with a
            // null root.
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
  public Object upsert(final ScreenItemEntity screenItemEntity,
      final Continuation<? super Unit> $completion) {
    // Passes this DAO to the interface's default implementation, so the shared body runs against
    // this instance and its database.
    return ScreenItemDao.DefaultImpls.upsert(ScreenItemDao_Impl.this, screenItemEntity, $completion);
  }

  // Returns an empty list because every column maps to a String or an int, so no type converters
  // are used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
