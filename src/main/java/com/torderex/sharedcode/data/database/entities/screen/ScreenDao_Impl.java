/*
 * Implements ScreenDao over Room for the `screens` table and its one-to-many link to
 * `screen_items`. Insert-or-ignore, delete by id and update-or-abort by id go through adapters
 * built in the constructor, and each runs in its own transaction on Room's coroutine executor.
 * Upsert calls the interface's default body directly and opens no transaction of its own. Both
 * reads return LiveData that watches both tables. Each run queries screens, keys a map by screen
 * id, fills that map with matching screen items through a second batched query, and then builds
 * one LocalScreen per row from its entity and item list.
 */
package com.torderex.sharedcode.data.database.entities.screen;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemEntity;
import com.torderex.sharedcode.data.database.models.LocalScreen;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenDao_Impl implements ScreenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScreenEntity> __insertionAdapterOfScreenEntity;

  private final EntityDeletionOrUpdateAdapter<ScreenEntity> __deletionAdapterOfScreenEntity;

  private final EntityDeletionOrUpdateAdapter<ScreenEntity> __updateAdapterOfScreenEntity;

  public ScreenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreenEntity = new EntityInsertionAdapter<ScreenEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a screen whose key already exists, and the insert then returns -1
        // rather than a row id.
        return "INSERT OR IGNORE INTO `screens` (`id`,`slug`,`name`,`platform_scope`,`index_position`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPlatform_scope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlatform_scope());
        }
        // index_position is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(5, value.getIndexPosition());
      }
    };
    this.__deletionAdapterOfScreenEntity = new EntityDeletionOrUpdateAdapter<ScreenEntity>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL and deletes nothing, because `id = NULL` is never true. This
        // statement removes only screen rows, not their screen_items.
        return "DELETE FROM `screens` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfScreenEntity = new EntityDeletionOrUpdateAdapter<ScreenEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict throw, unlike the REPLACE used for oembeds.
        // The exception leaves handle before setTransactionSuccessful, so endTransaction rolls the
        // change back.
        return "UPDATE OR ABORT `screens` SET `id` = ?,`slug` = ?,`name` = ?,`platform_scope` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPlatform_scope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlatform_scope());
        }
        stmt.bindLong(5, value.getIndexPosition());
        // Parameter 6 is the same id used for the WHERE clause, so the row is found by the
        // entity's current id.
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.id);
        }
      }
    };
  }

  @Override
  public Object insert(final ScreenEntity screenEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the ignore clause skipped an existing id.
          long _result = __insertionAdapterOfScreenEntity.insertAndReturnId(screenEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ScreenEntity screenEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting an id that is not stored completes
          // without any signal.
          __deletionAdapterOfScreenEntity.handle(screenEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ScreenEntity screenEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updating a missing id changes no row and does not insert one.
          __updateAdapterOfScreenEntity.handle(screenEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<LocalScreen>> getScreens() {
    // The query has no ORDER BY, so screens arrive in SQLite's output order. index_position is
    // read but not used for sorting.
    final String _sql = "SELECT * FROM screens";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // screen_items is watched as well, so any change to a screen item also re-emits the whole
    // screens list. The false flag runs the callable without a transaction, so the screens read
    // and the items read are two separate queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"screen_items","screens"}, false, new Callable<List<LocalScreen>>() {
      @Override
      public List<LocalScreen> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlatformScope = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_scope");
          final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
          // Maps each screen id to the list that will receive its items. It is filled in two
          // stages: the loop below adds the keys, and the fetch helper adds the items.
          final HashMap<String, ArrayList<ScreenItemEntity>> _collectionItems = new HashMap<String, ArrayList<ScreenItemEntity>>();
          // The first pass registers one empty list per distinct non-null id. Duplicate ids share
          // a single list, and rows with a null id get no key.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ScreenItemEntity> _tmpItemsCollection = _collectionItems.get(_tmpKey);
              if (_tmpItemsCollection == null) {
                _tmpItemsCollection = new ArrayList<ScreenItemEntity>();
                _collectionItems.put(_tmpKey, _tmpItemsCollection);
              }
            }
          }
          // Rewinds to before the first row so that the second moveToNext loop starts again at row
          // 0. Without this rewind the loop would see no rows.
          _cursor.moveToPosition(-1);
          // Fills the lists already held in the map in place. Afterwards each key maps to its
          // items, or to an empty list when it has none.
          __fetchRelationshipscreenItemsAscomTorderexSharedcodeDataDatabaseEntitiesScreenitemScreenItemEntity(_collectionItems);
          final List<LocalScreen> _result = new ArrayList<LocalScreen>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalScreen _item;
            final ScreenEntity _tmpRoot;
            // A row with all five columns NULL yields a null root. Any non-null column builds a
            // ScreenEntity.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPlatformScope) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              // ScreenEntity is built with its no-argument constructor and filled through setters,
              // unlike the constructor-based mapping of OembedEntity.
              _tmpRoot = new ScreenEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              _tmpRoot.setSlug(_tmpSlug);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpRoot.setName(_tmpName);
              final String _tmpPlatform_scope;
              if (_cursor.isNull(_cursorIndexOfPlatformScope)) {
                _tmpPlatform_scope = null;
              } else {
                _tmpPlatform_scope = _cursor.getString(_cursorIndexOfPlatformScope);
              }
              _tmpRoot.setPlatform_scope(_tmpPlatform_scope);
              final int _tmpIndexPosition;
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            // A null-id row has no map entry, so it falls through to a fresh empty list. This
            // keeps items non-null for every LocalScreen.
            ArrayList<ScreenItemEntity> _tmpItemsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_1);
            }
            if (_tmpItemsCollection_1 == null) {
              _tmpItemsCollection_1 = new ArrayList<ScreenItemEntity>();
            }
            _item = new LocalScreen();
            _item.setRoot(_tmpRoot);
            _item.setItems(_tmpItemsCollection_1);
            _result.add(_item);
          }
          // No transaction was opened, so nothing has to be committed before returning.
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
  public LiveData<LocalScreen> getScreenById(final String id) {
    // Binding a null id matches no row, so the LiveData emits null. The id is bound once, so later
    // re-runs keep querying the same screen.
    final String _sql = "SELECT * FROM screens WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"screen_items","screens"}, false, new Callable<LocalScreen>() {
      @Override
      public LocalScreen call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlatformScope = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_scope");
          final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
          // Built the same way as in getScreens, so the single screen's items are loaded through
          // the same batched helper.
          final HashMap<String, ArrayList<ScreenItemEntity>> _collectionItems = new HashMap<String, ArrayList<ScreenItemEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ScreenItemEntity> _tmpItemsCollection = _collectionItems.get(_tmpKey);
              if (_tmpItemsCollection == null) {
                _tmpItemsCollection = new ArrayList<ScreenItemEntity>();
                _collectionItems.put(_tmpKey, _tmpItemsCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipscreenItemsAscomTorderexSharedcodeDataDatabaseEntitiesScreenitemScreenItemEntity(_collectionItems);
          final LocalScreen _result;
          // Only the first row is mapped, and an empty result emits null rather than a
          // LocalScreen.
          if(_cursor.moveToFirst()) {
            final ScreenEntity _tmpRoot;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPlatformScope) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              _tmpRoot = new ScreenEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              _tmpRoot.setSlug(_tmpSlug);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpRoot.setName(_tmpName);
              final String _tmpPlatform_scope;
              if (_cursor.isNull(_cursorIndexOfPlatformScope)) {
                _tmpPlatform_scope = null;
              } else {
                _tmpPlatform_scope = _cursor.getString(_cursorIndexOfPlatformScope);
              }
              _tmpRoot.setPlatform_scope(_tmpPlatform_scope);
              final int _tmpIndexPosition;
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            ArrayList<ScreenItemEntity> _tmpItemsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_1);
            }
            if (_tmpItemsCollection_1 == null) {
              _tmpItemsCollection_1 = new ArrayList<ScreenItemEntity>();
            }
            _result = new LocalScreen();
            _result.setRoot(_tmpRoot);
            _result.setItems(_tmpItemsCollection_1);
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

  @Override
  public Object upsert(final ScreenEntity screenEntity,
      final Continuation<? super Unit> $completion) {
    // The default body runs with the caller's own continuation and no withTransaction wrapper. Any
    // insert and update it makes each commit in their own transaction, unless the caller already
    // holds one.
    return ScreenDao.DefaultImpls.upsert(ScreenDao_Impl.this, screenEntity, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the screen_items rows whose screen_id equals that list's key.
  // Only the keys are read, and the lists are mutated in place, so callers see the result through
  // their own map.
  private void __fetchRelationshipscreenItemsAscomTorderexSharedcodeDataDatabaseEntitiesScreenitemScreenItemEntity(
      final HashMap<String, ArrayList<ScreenItemEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map has nothing to look up, so no query is built. An empty `IN ()` clause would
    // also be invalid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map holds the same list objects as _map, so filling a chunk fills _map. For
      // example, if the limit is 999, then 2,500 keys run as chunks of 999, 999 and 502 through
      // recursive calls.
      HashMap<String, ArrayList<ScreenItemEntity>> _tmpInnerMap = new HashMap<String, ArrayList<ScreenItemEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipscreenItemsAscomTorderexSharedcodeDataDatabaseEntitiesScreenitemScreenItemEntity(_tmpInnerMap);
          // A new map starts after each full chunk, so no key is queried twice.
          _tmpInnerMap = new HashMap<String, ArrayList<ScreenItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. The check skips an empty call when the key count is an
      // exact multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipscreenItemsAscomTorderexSharedcodeDataDatabaseEntitiesScreenitemScreenItemEntity(_tmpInnerMap);
      }
      // Returns here because every key has already been handled through the chunks. Falling
      // through would run one oversized query over the whole map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`module_type`,`title`,`api_items_url`,`api_items_path`,`position`,`screen_id`,`index_position` FROM `screen_items` WHERE `screen_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key; three keys, for example, give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // Both callers add only non-null ids as keys, so the null branch is never taken from the
      // code here.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This query runs outside any transaction opened here. It sees the database as it stands when
    // it runs, not as the earlier screens query saw it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without a screen_id column the method
      // returns early, and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "screen_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfApiItemsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "api_items_url");
      final int _cursorIndexOfApiItemsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "api_items_path");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      while(_cursor.moveToNext()) {
        // Rows with a null screen_id, or with a key absent from this map, are skipped. This
        // matters in chunked runs, where a chunk map holds only part of the keys.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<ScreenItemEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ScreenItemEntity _item_1;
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
            // The constructor takes the six text columns. id and index_position are not among its
            // parameters, so they are set afterwards.
            _item_1 = new ScreenItemEntity(_tmpModule_type,_tmpTitle,_tmpApi_items_url,_tmpApi_items_path,_tmpPosition,_tmpScreen_id);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpIndexPosition;
            _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
            _item_1.setIndexPosition(_tmpIndexPosition);
            // Items are appended in cursor order. With no ORDER BY, a screen's list follows
            // SQLite's output order rather than position or index_position.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
