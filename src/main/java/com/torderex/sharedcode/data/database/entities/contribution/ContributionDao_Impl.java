/*
 * Stores, updates and reads contribution rows on a Room database, pairing each row read back with
 * its contributor. Writes go through three prepared-statement adapters built in the constructor.
 * Each write runs inside a suspending call that opens a transaction, binds the entity's fields and
 * commits only if nothing throws. Reads return LiveData that re-runs its query when the
 * contributions or contributors table changes. Each read walks its cursor twice: the first pass
 * gathers distinct contributor ids, a helper loads those contributors with batched IN queries, and
 * the second pass builds LocalContribution objects, each holding a row and its contributor.
 */
package com.torderex.sharedcode.data.database.entities.contribution;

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
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity;
import com.torderex.sharedcode.data.database.models.LocalContribution;
import com.torderex.sharedcode.data.database.models.LocalContributor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContributionDao_Impl implements ContributionDao {
  // Database shared by every method and adapter here; all transactions, queries and invalidation
  // tracking go through it.
  private final RoomDatabase __db;

  // Inserts whole rows; an insert that conflicts is skipped instead of failing (see the SQL
  // below).
  private final EntityInsertionAdapter<ContributionEntity> __insertionAdapterOfContributionEntity;

  // Deletes by primary key only, so the other fields of the passed entity have no effect.
  private final EntityDeletionOrUpdateAdapter<ContributionEntity> __deletionAdapterOfContributionEntity;

  // Rewrites every column of the row found by the entity's id.
  private final EntityDeletionOrUpdateAdapter<ContributionEntity> __updateAdapterOfContributionEntity;

  // Only the SQL text and the bind logic are set up here; no statement runs until one of the write
  // methods is called.
  public ContributionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContributionEntity = new EntityInsertionAdapter<ContributionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means that an entity whose id already exists leaves the stored row untouched
        // instead of raising a constraint error.
        return "INSERT OR IGNORE INTO `contributions` (`id`,`role`,`contributor_id`,`article_id`,`video_id`,`index_position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContributionEntity value) {
        // Positions are 1-based and must follow the column order in the INSERT text; each nullable
        // string binds NULL explicitly, because a null cannot be passed to bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getRole() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRole());
        }
        if (value.getContributor_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContributor_id());
        }
        if (value.getArticle_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticle_id());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_id());
        }
        // The index position is a primitive int, so it has no null branch and is widened to a long
        // for binding.
        stmt.bindLong(6, value.getIndexPosition());
      }
    };
    this.__deletionAdapterOfContributionEntity = new EntityDeletionOrUpdateAdapter<ContributionEntity>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so deleting an entity
        // without an id removes nothing.
        return "DELETE FROM `contributions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContributionEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfContributionEntity = new EntityDeletionOrUpdateAdapter<ContributionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a unique-constraint conflict caused by the new values delete the
        // clashing row instead of aborting the update.
        return "UPDATE OR REPLACE `contributions` SET `id` = ?,`role` = ?,`contributor_id` = ?,`article_id` = ?,`video_id` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContributionEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getRole() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRole());
        }
        if (value.getContributor_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContributor_id());
        }
        if (value.getArticle_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticle_id());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_id());
        }
        stmt.bindLong(6, value.getIndexPosition());
        // Position 7 feeds the WHERE clause with the same id as position 1, so the row is found by
        // the entity's own id and its id stays the same.
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
      }
    };
  }

  // CoroutinesRoom.execute suspends the caller until the callable has run on the database; the
  // true flag marks the work as transactional.
  @Override
  public Object insert(final ContributionEntity contributionEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the transaction back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the insert.
          long _result = __insertionAdapterOfContributionEntity.insertAndReturnId(contributionEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Every entity in the list is inserted inside one transaction, so a failure partway rolls back
  // the rows already written; the returned ids follow the input order.
  @Override
  public Object insert(final List<ContributionEntity> contributions,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfContributionEntity.insertAndReturnIdsList(contributions);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id matches the entity's id; the number of rows removed is not reported
  // to the caller.
  @Override
  public Object delete(final ContributionEntity contributionEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfContributionEntity.handle(contributionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unit is returned instead of a row count, so callers cannot tell whether any row matched the
  // id.
  @Override
  public Object update(final ContributionEntity contributionEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfContributionEntity.handle(contributionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handleMultiple runs the update statement once per entity; sharing one transaction makes the
  // whole list commit or roll back together.
  @Override
  public Object update(final List<ContributionEntity> contributions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfContributionEntity.handleMultiple(contributions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns LiveData holding every contribution, each paired with its contributor, or with null
  // where no contributor row matches.
  @Override
  public LiveData<List<LocalContribution>> getContributions() {
    final String _sql = "SELECT * FROM contributions";
    // The query takes no arguments; one statement object is reused for every re-run and released
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed so that editing a contributor also refreshes the list; the true
    // flag runs the callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contributors","contributions"}, true, new Callable<List<LocalContribution>>() {
      @Override
      public List<LocalContribution> call() throws Exception {
        // The transaction keeps the main query and the contributor lookup on one consistent view
        // of the data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfContributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Keys are contributor ids with null placeholders that the fetch helper fills.
            // Duplicates collapse, so rows with ids a, b, a yield keys {a, b} and each contributor
            // is queried once.
            final HashMap<String, LocalContributor> _collectionContributor = new HashMap<String, LocalContributor>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfContributorId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfContributorId);
                _collectionContributor.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so that the second loop's first moveToNext lands on
            // row 0.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(_collectionContributor);
            // Sized to the row count, since every row yields exactly one item.
            final List<LocalContribution> _result = new ArrayList<LocalContribution>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalContribution _item;
              final ContributionEntity _tmpRoot;
              // The root entity is null only when all six columns are NULL; a row with any value
              // gets a ContributionEntity.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfContributorId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new ContributionEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpRole;
                if (_cursor.isNull(_cursorIndexOfRole)) {
                  _tmpRole = null;
                } else {
                  _tmpRole = _cursor.getString(_cursorIndexOfRole);
                }
                _tmpRoot.setRole(_tmpRole);
                final String _tmpContributor_id;
                if (_cursor.isNull(_cursorIndexOfContributorId)) {
                  _tmpContributor_id = null;
                } else {
                  _tmpContributor_id = _cursor.getString(_cursorIndexOfContributorId);
                }
                _tmpRoot.setContributor_id(_tmpContributor_id);
                final String _tmpArticle_id;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpArticle_id = null;
                } else {
                  _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRoot.setArticle_id(_tmpArticle_id);
                final String _tmpVideo_id;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideo_id = null;
                } else {
                  _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
                }
                _tmpRoot.setVideo_id(_tmpVideo_id);
                final int _tmpIndexPosition;
                // Read without a null check, unlike the string columns.
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              // Stays null when contributor_id is NULL, or when the helper found no contributors
              // row and left that key's placeholder as null.
              LocalContributor _tmpContributor = null;
              if (!_cursor.isNull(_cursorIndexOfContributorId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfContributorId);
                _tmpContributor = _collectionContributor.get(_tmpKey_1);
              }
              _item = new LocalContribution();
              _item.setRoot(_tmpRoot);
              _item.setContributor(_tmpContributor);
              _result.add(_item);
            }
            // Success is marked before returning; the inner finally closes the cursor first, then
            // the outer finally ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared statement only when this callable is garbage-collected, so it stays
      // valid across every re-run of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData holding the contribution with the given id, or null while no such row exists.
  @Override
  public LiveData<LocalContribution> getContributionById(final String id) {
    final String _sql = "SELECT * FROM contributions WHERE id = ? LIMIT 1";
    // One argument slot, filled once here and reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which `id = ?` never matches, so the LiveData holds null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes both tables, so a change to the matched row's contributor also emits a new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contributors","contributions"}, true, new Callable<LocalContribution>() {
      @Override
      public LocalContribution call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfContributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Same two-pass scheme as getContributions; with LIMIT 1 the map holds at most one
            // key.
            final HashMap<String, LocalContributor> _collectionContributor = new HashMap<String, LocalContributor>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfContributorId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfContributorId);
                _collectionContributor.put(_tmpKey, null);
              }
            }
            // Rewinds the cursor after the key pass; moveToFirst below would reposition it anyway.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(_collectionContributor);
            final LocalContribution _result;
            // No row means the result is null rather than a LocalContribution with empty fields.
            if(_cursor.moveToFirst()) {
              final ContributionEntity _tmpRoot;
              // The root is null only when all six columns of the row are NULL.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfContributorId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new ContributionEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpRole;
                if (_cursor.isNull(_cursorIndexOfRole)) {
                  _tmpRole = null;
                } else {
                  _tmpRole = _cursor.getString(_cursorIndexOfRole);
                }
                _tmpRoot.setRole(_tmpRole);
                final String _tmpContributor_id;
                if (_cursor.isNull(_cursorIndexOfContributorId)) {
                  _tmpContributor_id = null;
                } else {
                  _tmpContributor_id = _cursor.getString(_cursorIndexOfContributorId);
                }
                _tmpRoot.setContributor_id(_tmpContributor_id);
                final String _tmpArticle_id;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpArticle_id = null;
                } else {
                  _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRoot.setArticle_id(_tmpArticle_id);
                final String _tmpVideo_id;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideo_id = null;
                } else {
                  _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
                }
                _tmpRoot.setVideo_id(_tmpVideo_id);
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              LocalContributor _tmpContributor = null;
              // The contributor is null when contributor_id is NULL or has no matching
              // contributors row.
              if (!_cursor.isNull(_cursorIndexOfContributorId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfContributorId);
                _tmpContributor = _collectionContributor.get(_tmpKey_1);
              }
              _result = new LocalContribution();
              _result.setRoot(_tmpRoot);
              _result.setContributor(_tmpContributor);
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

  // Both upsert overloads pass this DAO to the interface's default implementation, which decides
  // how insert and update combine.
  @Override
  public Object upsert(final ContributionEntity contributionEntity,
      final Continuation<? super Unit> $completion) {
    return ContributionDao.DefaultImpls.upsert(ContributionDao_Impl.this, contributionEntity, $completion);
  }

  @Override
  public Object upsert(final List<ContributionEntity> contributions,
      final Continuation<? super Unit> $completion) {
    return ContributionDao.DefaultImpls.upsert(ContributionDao_Impl.this, contributions, $completion);
  }

  // Returns an empty list because no column here needs a type converter; every column is read as a
  // string or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the map's values in place: each key that matches a contributors row gets a
  // LocalContributor, and keys with no match keep their null value. Callers must run it inside
  // their open transaction and cursor pass.
  private void __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(
      final HashMap<String, LocalContributor> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set skips the query entirely, which also avoids building an invalid `IN ()`
    // clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied into chunks of exactly MAX_BIND_PARAMETER_CNT, the most bind arguments one
      // statement may take. With a limit L and 2L+5 keys, this makes two full chunks and a final
      // chunk of 5, one query each.
      HashMap<String, LocalContributor> _tmpInnerMap = new HashMap<String, LocalContributor>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk has at most MAX_BIND_PARAMETER_CNT keys, so the recursive call takes the
          // single-query path below; putAll copies the filled values back into the caller's map.
          __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalContributor>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left.
      if(_tmpIndex > 0) {
        __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so that the cursor indexes looked up below are always present.
    _stringBuilder.append("SELECT `id`,`first_name`,`last_name`,`full_name`,`slug`,`twitter_username`,`public_url`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`total_articles`,`total_videos`,`index_position` FROM `contributors` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, e.g. three keys give `(?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list takes arguments, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the same key set that sized the placeholders, so every slot is filled; the
    // order does not matter to IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs on the caller's open transaction; no transaction is started here.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row could be matched to a key, so the map is left unchanged; the
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTwitterUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_username");
      final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "public_url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
      final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
      final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
      final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_3");
      final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_7_10");
      final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
      final int _cursorIndexOfTotalArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_articles");
      final int _cursorIndexOfTotalVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "total_videos");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only requested keys are filled, so a row returned for any other id cannot add an entry
          // to the map.
          if (_map.containsKey(_tmpKey)) {
            final LocalContributor _item_1;
            final ContributorEntity _tmpRoot;
            // The contributor root is null only when all seventeen selected columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTwitterUsername) && _cursor.isNull(_cursorIndexOfPublicUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfTotalArticles) && _cursor.isNull(_cursorIndexOfTotalVideos) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              final String _tmpFirst_name;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirst_name = null;
              } else {
                _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLast_name;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLast_name = null;
              } else {
                _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpFull_name;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFull_name = null;
              } else {
                _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpTwitter_username;
              if (_cursor.isNull(_cursorIndexOfTwitterUsername)) {
                _tmpTwitter_username = null;
              } else {
                _tmpTwitter_username = _cursor.getString(_cursorIndexOfTwitterUsername);
              }
              final String _tmpPublic_url;
              if (_cursor.isNull(_cursorIndexOfPublicUrl)) {
                _tmpPublic_url = null;
              } else {
                _tmpPublic_url = _cursor.getString(_cursorIndexOfPublicUrl);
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
              // The total counts are read as strings, matching the constructor's parameter types.
              final String _tmpTotal_articles;
              if (_cursor.isNull(_cursorIndexOfTotalArticles)) {
                _tmpTotal_articles = null;
              } else {
                _tmpTotal_articles = _cursor.getString(_cursorIndexOfTotalArticles);
              }
              final String _tmpTotal_videos;
              if (_cursor.isNull(_cursorIndexOfTotalVideos)) {
                _tmpTotal_videos = null;
              } else {
                _tmpTotal_videos = _cursor.getString(_cursorIndexOfTotalVideos);
              }
              // The constructor takes the fifteen descriptive columns; id and index_position are
              // not parameters, so they are set on the object afterwards.
              _tmpRoot = new ContributorEntity(_tmpFirst_name,_tmpLast_name,_tmpFull_name,_tmpSlug,_tmpTwitter_username,_tmpPublic_url,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpTotal_articles,_tmpTotal_videos);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpIndexPosition;
              // Read without a null check, unlike the string columns above.
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            _item_1 = new LocalContributor();
            _item_1.setRoot(_tmpRoot);
            // Replaces the null placeholder for this key; if the query returned two rows with the
            // same id, the later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closing in finally also covers the early return taken when the id column is missing.
      _cursor.close();
    }
  }
}
