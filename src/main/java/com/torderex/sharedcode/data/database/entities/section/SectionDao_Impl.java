/*
 * Implements SectionDao against a RoomDatabase. The constructor builds one statement adapter per
 * kind of write, each suspend write runs its adapter inside its own transaction, and the upserts
 * wrap the interface's default upsert bodies in withTransaction so the insert and any fallback
 * update commit or roll back together. Both reads scan the sections cursor twice: first to collect
 * section ids into a map of empty topic lists, then, after one bulk junction-table lookup fills
 * those lists, to build LocalSection objects. The section rows and their topics are read inside a
 * single transaction, so they come from one consistent state of the tables.
 */
package com.torderex.sharedcode.data.database.entities.section;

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
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity;
import com.torderex.sharedcode.data.database.models.LocalSection;
import com.torderex.sharedcode.data.database.models.LocalTopic;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDao_Impl implements SectionDao {
  // Every adapter and query runs against this database, which also supplies the transaction calls
  // and the invalidation tracker behind the LiveData read.
  private final RoomDatabase __db;

  // Used by both the single and the list insert; because the statement is INSERT OR IGNORE, a row
  // whose key already exists is left untouched and its insert reports -1.
  private final EntityInsertionAdapter<SectionEntity> __insertionAdapterOfSectionEntity;

  private final EntityInsertionAdapter<SectionTopicCrossRef> __insertionAdapterOfSectionTopicCrossRef;

  private final EntityDeletionOrUpdateAdapter<SectionEntity> __deletionAdapterOfSectionEntity;

  // Writes all six columns and locates the row by id; UPDATE OR ABORT makes a constraint violation
  // abort the statement and throw instead of silently skipping it.
  private final EntityDeletionOrUpdateAdapter<SectionEntity> __updateAdapterOfSectionEntity;

  private final EntityDeletionOrUpdateAdapter<SectionTopicCrossRef> __updateAdapterOfSectionTopicCrossRef;

  // Each adapter pairs a SQL string with a bind method that maps entity fields to the one-based ?
  // positions; nulls are bound as SQL NULL rather than skipped, so later positions stay aligned
  // with the column list.
  public SectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectionEntity = new EntityInsertionAdapter<SectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sections` (`id`,`title`,`slug`,`brand_name`,`brand_description`,`index_position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getBrand_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand_name());
        }
        if (value.getBrand_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrand_description());
        }
        stmt.bindLong(6, value.getIndexPosition());
      }
    };
    this.__insertionAdapterOfSectionTopicCrossRef = new EntityInsertionAdapter<SectionTopicCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SectionTopicCrossRef` (`section_id`,`topic_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionTopicCrossRef value) {
        if (value.getSectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
      }
    };
    this.__deletionAdapterOfSectionEntity = new EntityDeletionOrUpdateAdapter<SectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sections` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionEntity value) {
        // Only the id is bound, so the delete matches on id alone and the entity's other fields
        // play no part; a null id binds NULL, which `id = ?` never matches, so nothing is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfSectionEntity = new EntityDeletionOrUpdateAdapter<SectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sections` SET `id` = ?,`title` = ?,`slug` = ?,`brand_name` = ?,`brand_description` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getBrand_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand_name());
        }
        if (value.getBrand_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrand_description());
        }
        stmt.bindLong(6, value.getIndexPosition());
        // Position 7 is the WHERE key and takes the same id as position 1, so the update rewrites
        // a row in place and never moves it to a different id.
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
      }
    };
    this.__updateAdapterOfSectionTopicCrossRef = new EntityDeletionOrUpdateAdapter<SectionTopicCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SectionTopicCrossRef` SET `section_id` = ?,`topic_id` = ? WHERE `section_id` = ? AND `topic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionTopicCrossRef value) {
        if (value.getSectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        // Both key columns are bound twice, once as the new values and once to find the row, so a
        // matching row is rewritten with the same pair.
        if (value.getSectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicId());
        }
      }
    };
  }

  @Override
  public Object insert(final SectionEntity sectionEntity,
      final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the callable as a transactional write off the calling thread,
    // so the caller suspends rather than blocks.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Commit happens only if setTransactionSuccessful is reached; an exception skips it, and
        // endTransaction in finally then rolls the insert back.
        __db.beginTransaction();
        try {
          // Yields the new row id, or -1 when the key already existed and the IGNORE clause
          // skipped the row; upsert relies on that -1.
          long _result = __insertionAdapterOfSectionEntity.insertAndReturnId(sectionEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<SectionEntity> sections,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the input's order, one per entity, with -1 for each skipped row,
          // which lets the list upsert pair results with inputs by index.
          List<Long> _result = __insertionAdapterOfSectionEntity.insertAndReturnIdsList(sections);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SectionTopicCrossRef sectionTopicCrossRef,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSectionTopicCrossRef.insertAndReturnId(sectionTopicCrossRef);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SectionEntity sectionEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row whose id matches; when none does, nothing changes and no error is
          // raised.
          __deletionAdapterOfSectionEntity.handle(sectionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SectionEntity sectionEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSectionEntity.handle(sectionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<SectionEntity> sections,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update statement once per entity, all inside this one transaction, so a
          // failure part-way leaves none of the list's updates applied.
          __updateAdapterOfSectionEntity.handleMultiple(sections);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SectionTopicCrossRef sectionTopicCrossRef,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSectionTopicCrossRef.handle(sectionTopicCrossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final SectionEntity sectionEntity,
      final Continuation<? super Unit> $completion) {
    // withTransaction opens a transaction around the default upsert body, so the transactions
    // begun by the insert and update it calls nest inside it and commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Runs the interface's own upsert body, which calls back into this class's insert and, on
        // -1, update.
        return SectionDao.DefaultImpls.upsert(SectionDao_Impl.this, sectionEntity, __cont);
      }
    }, $completion);
  }

  @Override
  public Object upsert(final List<SectionEntity> sections,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Same wrapping for the list upsert, whose body inserts all sections and then updates only
        // the ones reported as -1.
        return SectionDao.DefaultImpls.upsert(SectionDao_Impl.this, sections, __cont);
      }
    }, $completion);
  }

  @Override
  public Object upsert(final SectionTopicCrossRef sectionTopicCrossRef,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return SectionDao.DefaultImpls.upsert(SectionDao_Impl.this, sectionTopicCrossRef, __cont);
      }
    }, $completion);
  }

  @Override
  public LiveData<List<LocalSection>> getLiveDataSections() {
    final String _sql = "SELECT * FROM sections ORDER BY index_position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever any of these three tables changes, so edits to
    // topics or to the junction table refresh the sections too; the true flag runs each query
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SectionTopicCrossRef","topics","sections"}, true, new Callable<List<LocalSection>>() {
      @Override
      public List<LocalSection> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
            final int _cursorIndexOfBrandDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_description");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Keys are section ids, values the topic lists to be filled; sections sharing an id
            // would share one list object.
            final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
            // First pass only registers every non-null section id so the related topics can be
            // fetched in one bulk query instead of one query per row.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey);
                if (_tmpTopicsCollection == null) {
                  _tmpTopicsCollection = new ArrayList<LocalTopic>();
                  _collectionTopics.put(_tmpKey, _tmpTopicsCollection);
                }
              }
            }
            // Rewinding to before the first row lets the second pass's moveToNext start again at
            // row one.
            _cursor.moveToPosition(-1);
            // Fills the map's lists in place; it must run before the second pass, which only reads
            // from the map.
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionTopics);
            final List<LocalSection> _result = new ArrayList<LocalSection>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalSection _item;
              final SectionEntity _tmpRoot;
              // The root is left null only when all six columns are null; any single non-null
              // column is enough to build a SectionEntity.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfBrandDescription) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new SectionEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpRoot.setTitle(_tmpTitle);
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                _tmpRoot.setSlug(_tmpSlug);
                final String _tmpBrand_name;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                  _tmpBrand_name = null;
                } else {
                  _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
                }
                _tmpRoot.setBrand_name(_tmpBrand_name);
                final String _tmpBrand_description;
                if (_cursor.isNull(_cursorIndexOfBrandDescription)) {
                  _tmpBrand_description = null;
                } else {
                  _tmpBrand_description = _cursor.getString(_cursorIndexOfBrandDescription);
                }
                _tmpRoot.setBrand_description(_tmpBrand_description);
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              // A section with a null id, or with no matching junction rows, still gets an empty
              // topic list, so the topics field is never null.
              ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_1);
              }
              if (_tmpTopicsCollection_1 == null) {
                _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
              }
              _item = new LocalSection();
              _item.setRoot(_tmpRoot);
              _item.setTopics(_tmpTopicsCollection_1);
              _result.add(_item);
            }
            // Marked successful only after every row is built, so an exception while reading rolls
            // back and leaves the statement intact for the next run.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is kept for the life of the LiveData, which may re-run the query at
      // any time, and is returned to the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LocalSection getSection(final String id) {
    final String _sql = "SELECT * FROM sections WHERE id = ?";
    // The second argument is the number of ? parameters the pooled statement must hold, here just
    // the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` is never true in SQL, so that call finds no row and
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Fails fast if called from inside a suspending transaction opened with withTransaction, where
    // this blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
        final int _cursorIndexOfBrandDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_description");
        final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
        final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
        // All rows are registered and their topics fetched, although only the first row is turned
        // into a result below.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey);
            if (_tmpTopicsCollection == null) {
              _tmpTopicsCollection = new ArrayList<LocalTopic>();
              _collectionTopics.put(_tmpKey, _tmpTopicsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionTopics);
        final LocalSection _result;
        // After the rewind, moveToFirst picks the first matching row; when the cursor is empty the
        // result is null.
        if(_cursor.moveToFirst()) {
          final SectionEntity _tmpRoot;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfBrandDescription) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
            _tmpRoot = new SectionEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpRoot.id = null;
            } else {
              _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _tmpRoot.setTitle(_tmpTitle);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _tmpRoot.setSlug(_tmpSlug);
            final String _tmpBrand_name;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrand_name = null;
            } else {
              _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
            }
            _tmpRoot.setBrand_name(_tmpBrand_name);
            final String _tmpBrand_description;
            if (_cursor.isNull(_cursorIndexOfBrandDescription)) {
              _tmpBrand_description = null;
            } else {
              _tmpBrand_description = _cursor.getString(_cursorIndexOfBrandDescription);
            }
            _tmpRoot.setBrand_description(_tmpBrand_description);
            final int _tmpIndexPosition;
            _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
            _tmpRoot.setIndexPosition(_tmpIndexPosition);
          }  else  {
            _tmpRoot = null;
          }
          ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_1);
          }
          if (_tmpTopicsCollection_1 == null) {
            _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
          }
          _result = new LocalSection();
          _result.setRoot(_tmpRoot);
          _result.setTopics(_tmpTopicsCollection_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData read, this statement is used once, so it goes back to the pool as
        // soon as the cursor is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // None of this DAO's queries need a type converter, so the list of required converters is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads every topic linked to the map's section ids through the junction table and appends a
  // LocalTopic to each matching section's list, changing the lists in place and returning nothing.
  private void __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(
      final HashMap<String, ArrayList<LocalTopic>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce an empty IN list, so the method returns without querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, ArrayList<LocalTopic>> _tmpInnerMap = new HashMap<String, ArrayList<LocalTopic>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // The chunk holds the same list objects as the caller's map, so topics added during the
        // recursive calls land in the caller's lists.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<LocalTopic>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN keeps only junction rows whose topic exists, and the junction's section_id is
    // selected last so each topic row can be routed back to its section.
    _stringBuilder.append("SELECT `topics`.`id` AS `id`,`topics`.`name` AS `name`,`topics`.`slug` AS `slug`,`topics`.`thumbnail_url` AS `thumbnail_url`,`topics`.`thumbnail_url_2_3` AS `thumbnail_url_2_3`,`topics`.`thumbnail_url_16_9` AS `thumbnail_url_16_9`,`topics`.`thumbnail_url_10_4` AS `thumbnail_url_10_4`,`topics`.`thumbnail_url_10_3` AS `thumbnail_url_10_3`,`topics`.`thumbnail_url_7_10` AS `thumbnail_url_7_10`,`topics`.`thumbnail_url_1_1` AS `thumbnail_url_1_1`,`topics`.`is_featured` AS `is_featured`,`topics`.`display_name` AS `display_name`,`topics`.`index_position` AS `index_position`,_junction.`section_id` FROM `SectionTopicCrossRef` AS _junction INNER JOIN `topics` ON (_junction.`topic_id` = `topics`.`id`) WHERE _junction.`section_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, comma-separated; for 3 keys the IN list becomes (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the key set's iteration order, one per placeholder, starting at position
    // 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Opens no transaction of its own; it runs inside the caller's transaction, so the topics
    // match the section rows already read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Zero-based position of _junction.section_id, the fourteenth selected column after the
      // thirteen topic columns.
      final int _itemKeyIndex = 13; // _junction.section_id;
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // A topic linked to several sections appears once per link, so it is added to each of those
      // sections' lists as a separate LocalTopic.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<LocalTopic> _tmpRelation = _map.get(_tmpKey);
          // Rows whose section id is not a key of this map are skipped rather than creating new
          // entries.
          if (_tmpRelation != null) {
            final LocalTopic _item_1;
            final TopicEntity _tmpRoot;
            // The topic root is null only when every one of the thirteen topic columns is null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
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
              // SQLite stores the flag as an integer: 0 becomes false, any other value such as 1
              // or 2 becomes true, and NULL stays null.
              _tmpIs_featured = _tmp == null ? null : _tmp != 0;
              final String _tmpDisplay_name;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplay_name = null;
              } else {
                _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
              }
              // The constructor takes eleven of the columns; id and index_position are not
              // constructor parameters, so they are set on the new object afterwards.
              _tmpRoot = new TopicEntity(_tmpName,_tmpSlug,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpIs_featured,_tmpDisplay_name);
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
            // Each LocalTopic is built with only its root set before it joins the section's list.
            _item_1 = new LocalTopic();
            _item_1.setRoot(_tmpRoot);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
