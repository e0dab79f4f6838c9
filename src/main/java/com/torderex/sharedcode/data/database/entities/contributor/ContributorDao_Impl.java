/*
 * Stores and reads contributor rows in the `contributors` SQLite table through Room, as the
 * implementation of ContributorDao. The constructor builds three statement adapters once: insert,
 * delete and update. Each one turns a ContributorEntity into bound SQL, and every suspend write
 * method runs its adapter inside a write transaction on Room's coroutine executor. The two upsert
 * methods wrap the interface's default upsert in withTransaction, so the writes they make commit
 * or roll back together. The two read methods return LiveData that re-runs a SELECT whenever
 * `contributors` is invalidated and maps each row into a LocalContributor holding a
 * ContributorEntity.
 */
package com.torderex.sharedcode.data.database.entities.contributor;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import com.torderex.sharedcode.data.database.models.LocalContributor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Every DAO call goes through the single RoomDatabase passed to the constructor. All three
 * adapters bind columns in the same fixed order, so a new column must be added to every query
 * string and every bind method at matching positions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContributorDao_Impl implements ContributorDao {
  // Shared by all adapters, the write transactions and the LiveData queries; every
  // beginTransaction on it is paired with an endTransaction in a finally block.
  private final RoomDatabase __db;

  // Reused for both insert overloads; its statement skips a conflicting row instead of replacing
  // it or throwing.
  private final EntityInsertionAdapter<ContributorEntity> __insertionAdapterOfContributorEntity;

  // Removes rows by matching only the `id` column; the other fields of the passed entity are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ContributorEntity> __deletionAdapterOfContributorEntity;

  // Rewrites all 17 columns of the row whose `id` equals the entity's id, binding that id a second
  // time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ContributorEntity> __updateAdapterOfContributorEntity;

  // Builds the adapters here so each query string and bind routine is created once per DAO
  // instance, not on every call.
  public ContributorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContributorEntity = new EntityInsertionAdapter<ContributorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 17 placeholders map one-to-one, in this order, onto bind indexes 1 to 17 below. With
        // OR IGNORE, a row that breaks a constraint is dropped silently, and Android's
        // executeInsert then reports -1 as its row id instead of raising an error.
        return "INSERT OR IGNORE INTO `contributors` (`id`,`first_name`,`last_name`,`full_name`,`slug`,`twitter_username`,`public_url`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`total_articles`,`total_videos`,`index_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Example: an entity with only first_name set and indexPosition 3 binds NULL to indexes 1
      // and 3–16, the name to 2, and 3 to 17.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ContributorEntity entity) {
        // The id is read as a public field, while every other column comes through a getter; a
        // null id is written as SQL NULL, not rejected.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getFirst_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirst_name());
        }
        if (entity.getLast_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLast_name());
        }
        if (entity.getFull_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFull_name());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSlug());
        }
        if (entity.getTwitter_username() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTwitter_username());
        }
        if (entity.getPublic_url() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPublic_url());
        }
        if (entity.getThumbnail_url() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbnail_url());
        }
        if (entity.getThumbnail_url_2_3() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getThumbnail_url_2_3());
        }
        if (entity.getThumbnail_url_16_9() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getThumbnail_url_16_9());
        }
        if (entity.getThumbnail_url_10_4() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getThumbnail_url_10_4());
        }
        if (entity.getThumbnail_url_10_3() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getThumbnail_url_10_3());
        }
        if (entity.getThumbnail_url_7_10() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getThumbnail_url_7_10());
        }
        if (entity.getThumbnail_url_1_1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getThumbnail_url_1_1());
        }
        // total_articles and total_videos are bound as text, so counts are stored and read back as
        // strings, not numbers.
        if (entity.getTotal_articles() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTotal_articles());
        }
        if (entity.getTotal_videos() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTotal_videos());
        }
        // index_position gets no null check and is always written as an integer.
        statement.bindLong(17, entity.getIndexPosition());
      }
    };
    this.__deletionAdapterOfContributorEntity = new EntityDeletionOrUpdateAdapter<ContributorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes nothing.
        return "DELETE FROM `contributors` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ContributorEntity entity) {
        // Only the id is bound here, which is why the statement has a single placeholder.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfContributorEntity = new EntityDeletionOrUpdateAdapter<ContributorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, and the surrounding
        // transaction then rolls back. Placeholder 18 is the WHERE id; setting `id` to the same
        // value leaves the key unchanged.
        return "UPDATE OR ABORT `contributors` SET `id` = ?,`first_name` = ?,`last_name` = ?,`full_name` = ?,`slug` = ?,`twitter_username` = ?,`public_url` = ?,`thumbnail_url` = ?,`thumbnail_url_2_3` = ?,`thumbnail_url_16_9` = ?,`thumbnail_url_10_4` = ?,`thumbnail_url_10_3` = ?,`thumbnail_url_7_10` = ?,`thumbnail_url_1_1` = ?,`total_articles` = ?,`total_videos` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ContributorEntity entity) {
        // Indexes 1 to 17 follow the same order as the insert binding, so both methods must change
        // together.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getFirst_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirst_name());
        }
        if (entity.getLast_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLast_name());
        }
        if (entity.getFull_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFull_name());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSlug());
        }
        if (entity.getTwitter_username() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTwitter_username());
        }
        if (entity.getPublic_url() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPublic_url());
        }
        if (entity.getThumbnail_url() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbnail_url());
        }
        if (entity.getThumbnail_url_2_3() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getThumbnail_url_2_3());
        }
        if (entity.getThumbnail_url_16_9() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getThumbnail_url_16_9());
        }
        if (entity.getThumbnail_url_10_4() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getThumbnail_url_10_4());
        }
        if (entity.getThumbnail_url_10_3() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getThumbnail_url_10_3());
        }
        if (entity.getThumbnail_url_7_10() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getThumbnail_url_7_10());
        }
        if (entity.getThumbnail_url_1_1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getThumbnail_url_1_1());
        }
        if (entity.getTotal_articles() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTotal_articles());
        }
        if (entity.getTotal_videos() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTotal_videos());
        }
        statement.bindLong(17, entity.getIndexPosition());
        // Index 18 feeds the WHERE clause; with a null id the comparison matches no row, so the
        // update changes nothing and throws nothing.
        if (entity.id == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.id);
        }
      }
    };
  }

  // Inserts one entity and resumes with the new row id, or -1 when OR IGNORE skipped the row.
  @Override
  public Object insert(final ContributorEntity contributorEntity,
      final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the Callable on its transaction executor, off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only if the insert returns normally. If it throws,
        // endTransaction in the finally block rolls the transaction back and the exception reaches
        // the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfContributorEntity.insertAndReturnId(contributorEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the list in one transaction and resumes with one id per entity, in list order; ignored
  // rows show as -1 at their position.
  @Override
  public Object insert(final List<ContributorEntity> contributorEntities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows share one prepared statement, and a failure part-way through rolls back the
          // rows already inserted in this call.
          final List<Long> _result = __insertionAdapterOfContributorEntity.insertAndReturnIdsList(contributorEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row matching the entity's id and resumes with Unit; the affected-row count
  // returned by handle is discarded.
  @Override
  public Object delete(final ContributorEntity contributorEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfContributorEntity.handle(contributorEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the stored row whose id matches; when no row matches, nothing changes and no error
  // is raised.
  @Override
  public Object update(final ContributorEntity contributorEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfContributorEntity.handle(contributorEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Applies every update in a single transaction, so if any entity hits an OR ABORT conflict, the
  // earlier updates in the list are undone too.
  @Override
  public Object update(final List<ContributorEntity> contributorEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the same update statement once for each entity, in list
          // order.
          __updateAdapterOfContributorEntity.handleMultiple(contributorEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default upsert for one item inside withTransaction. Any DAO writes it
  // makes therefore join a single transaction, and the whole upsert commits or fails as one.
  @Override
  public Object upsert(final ContributorEntity item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // ContributorDao_Impl.this is passed so the default body calls back into this class's
        // insert and update methods.
        return ContributorDao.DefaultImpls.upsert(ContributorDao_Impl.this, item, __cont);
      }
    }, $completion);
  }

  // List form of the same wrapper: every item's writes made by the default upsert share one
  // transaction, so one failure undoes all of them.
  @Override
  public Object upsert(final List<ContributorEntity> items,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return ContributorDao.DefaultImpls.upsert(ContributorDao_Impl.this, items, __cont);
      }
    }, $completion);
  }

  // Returns LiveData for at most one contributor. It emits null when no row has this id and
  // re-emits after any change to the table.
  @Override
  public LiveData<LocalContributor> getContributorById(final String id) {
    final String _sql = "SELECT * FROM contributors WHERE id=?";
    // The query comes from Room's statement pool and is kept for the LiveData's lifetime; it is
    // re-executed on every recomputation and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id=NULL` matches no row, so the LiveData then always emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room computes the value on its query executor when the LiveData becomes active and again
    // whenever `contributors` is invalidated by a write through this database. The true flag makes
    // that computation run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contributors"}, true, new Callable<LocalContributor>() {
      @Override
      public LocalContributor call() throws Exception {
        // Reading inside a transaction keeps the column lookup and row mapping on one consistent
        // snapshot, even if a write lands between recomputations.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name rather than assumed from SELECT *. A missing
            // column throws here, before any row is read.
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
            final LocalContributor _result;
            // Only the first row is read; with no matching row the result is null rather than a
            // LocalContributor.
            if(_cursor.moveToFirst()) {
              final ContributorEntity _tmpRoot;
              // The entity is built unless every column in the row is NULL. In that case the
              // wrapper still exists but its root is null, so callers must handle a
              // LocalContributor whose root is null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTwitterUsername) && _cursor.isNull(_cursorIndexOfPublicUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfTotalArticles) && _cursor.isNull(_cursorIndexOfTotalVideos) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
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
                // The constructor takes the 15 text columns; id and indexPosition are not
                // constructor arguments and are set on the object right after.
                _tmpRoot = new ContributorEntity(_tmpFirst_name,_tmpLast_name,_tmpFull_name,_tmpSlug,_tmpTwitter_username,_tmpPublic_url,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpTotal_articles,_tmpTotal_videos);
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                // index_position is read with getInt without a null check; Android's SQLite cursor
                // returns 0 for a NULL there.
                final int _tmpIndex_position;
                _tmpIndex_position = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndex_position);
              } else {
                _tmpRoot = null;
              }
              // The wrapper is created whenever a row exists, even when _tmpRoot was left null by
              // the all-NULL check.
              _result = new LocalContributor();
              _result.setRoot(_tmpRoot);
            } else {
              _result = null;
            }
            // Marking success on a read-only transaction only lets endTransaction commit instead
            // of roll back; nothing is written.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs, so the transaction ends only after
            // the cursor is done, even when mapping throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement goes back to the pool only when this Callable is garbage collected,
      // not after each query, because later invalidations re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of every contributor row. There is no ORDER BY, so list order is whatever
  // SQLite returns; any ordering by index_position must happen in the caller.
  @Override
  public LiveData<List<LocalContributor>> getContributors() {
    final String _sql = "SELECT * FROM contributors";
    // A query with zero bind arguments; the same pooled statement serves every recomputation until
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The value is recomputed after each invalidation of `contributors`, so a write through this
    // DAO triggers a new list emission.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contributors"}, true, new Callable<List<LocalContributor>>() {
      @Override
      public List<LocalContributor> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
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
            // Sized from getCount so the list does not regrow, with one element for every row,
            // including all-NULL ones.
            final List<LocalContributor> _result = new ArrayList<LocalContributor>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and leaves an empty list when the table is empty.
            while(_cursor.moveToNext()) {
              final LocalContributor _item;
              final ContributorEntity _tmpRoot;
              // Same rule as the single lookup: a row whose every column is NULL produces a
              // LocalContributor with a null root instead of being skipped.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTwitterUsername) && _cursor.isNull(_cursorIndexOfPublicUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfTotalArticles) && _cursor.isNull(_cursorIndexOfTotalVideos) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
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
                // Only the 15 text fields go through the constructor; id and indexPosition are
                // assigned below, as in the single-row query.
                _tmpRoot = new ContributorEntity(_tmpFirst_name,_tmpLast_name,_tmpFull_name,_tmpSlug,_tmpTwitter_username,_tmpPublic_url,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpTotal_articles,_tmpTotal_videos);
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpIndex_position;
                // A NULL index_position reads as 0 here, because getInt has no null check.
                _tmpIndex_position = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndex_position);
              } else {
                _tmpRoot = null;
              }
              // A new wrapper is made per row, so the list size always equals the row count.
              _item = new LocalContributor();
              _item.setRoot(_tmpRoot);
              _result.add(_item);
            }
            // Lets endTransaction commit instead of roll back; the list is returned only after
            // every row has been mapped without an exception.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Ties the release of the pooled statement to garbage collection of this Callable, matching
      // getContributorById.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Room calls this to find the type converters this DAO needs; an empty list means none, because
  // every column is read and written as a string or an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
