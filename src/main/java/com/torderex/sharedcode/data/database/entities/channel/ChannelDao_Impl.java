/*
 * Maps rows of the SQLite table `channels` to and from ChannelEntity objects through Room. The
 * constructor builds three statement adapters, for insert-or-ignore, delete by id and update by
 * id, and each binds an entity's fields to positional parameters. The insert, update and delete
 * methods run those adapters inside a write transaction through CoroutinesRoom.execute and then
 * resume the caller's Continuation. The two upsert methods run the interface's default upsert
 * logic inside withTransaction, so the calls it makes back into this instance share one
 * transaction. The three queries return LiveData that re-runs a Callable whenever the
 * InvalidationTracker sees `channels` change, mapping each row to a ChannelEntity wrapped in a
 * LocalChannel.
 */
package com.torderex.sharedcode.data.database.entities.channel;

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

import com.torderex.sharedcode.data.database.models.LocalChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChannelDao_Impl implements ChannelDao {
  /**
   * Database shared by every adapter and query below; all transactions begin and end on this
   * handle, and its InvalidationTracker drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor and reused by both insert overloads; it binds all
   * 23 columns of an entity in the order its SQL lists them.
   */
  private final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;

  /**
   * Delete adapter that binds only the entity's id, so the entity's other field values play no
   * part in choosing which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ChannelEntity> __deletionAdapterOfChannelEntity;

  /**
   * Update adapter that rewrites every column of the row whose id matches the entity's id; it
   * binds 24 parameters, the last one being the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<ChannelEntity> __updateAdapterOfChannelEntity;

  /**
   * Builds the three adapters up front and keeps no other state. Each adapter pairs its SQL with a
   * bind method, and the parameter positions in the bind must match the placeholder order in the
   * SQL exactly, or values land in the wrong columns.
   */
  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE makes SQLite skip a row that would break a key or uniqueness constraint
        // rather than fail. The skipped row then reports -1 as its row id, so the insert methods
        // return -1 for it and not an error. The 23 placeholders follow the column list from left
        // to right.
        return "INSERT OR IGNORE INTO `channels` (`id`,`name`,`original_id`,`badge_url`,`slug`,`url`,`dark_logo_url`,`light_logo_url`,`light_logo_url_1_1`,`light_logo_url_16_9`,`light_logo_url_10_4`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`color`,`twitter_url`,`facebook_url`,`summary_text`,`index_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        // The id is read as a public field, while every other column goes through a getter; the
        // read queries assign it the same way after building the entity.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getOriginal_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginal_id());
        }
        if (value.getBadge_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBadge_url());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlug());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getDark_logo_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDark_logo_url());
        }
        if (value.getLight_logo_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLight_logo_url());
        }
        if (value.getLight_logo_url_1_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLight_logo_url_1_1());
        }
        if (value.getLight_logo_url_16_9() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLight_logo_url_16_9());
        }
        if (value.getLight_logo_url_10_4() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLight_logo_url_10_4());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail_url());
        }
        if (value.getThumbnail_url_2_3() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail_url_2_3());
        }
        if (value.getThumbnail_url_16_9() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbnail_url_16_9());
        }
        if (value.getThumbnail_url_10_4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThumbnail_url_10_4());
        }
        if (value.getThumbnail_url_10_3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThumbnail_url_10_3());
        }
        if (value.getThumbnail_url_7_10() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getThumbnail_url_7_10());
        }
        if (value.getThumbnail_url_1_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThumbnail_url_1_1());
        }
        if (value.getColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getColor());
        }
        if (value.getTwitter_url() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTwitter_url());
        }
        if (value.getFacebook_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFacebook_url());
        }
        if (value.getSummary_text() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSummary_text());
        }
        // Index position has no null branch, so this column gets a number on every insert and is
        // never NULL.
        stmt.bindLong(23, value.getIndexPosition());
      }
    };
    this.__deletionAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. If the entity's id is null, NULL is bound and the comparison `id =
        // NULL` is never true in SQL, so no row is deleted and no error is raised.
        return "DELETE FROM `channels` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw, which the
        // calling transaction then rolls back. Positions 1 to 23 set the columns and position 24
        // is the WHERE key. Because both the SET id and the WHERE id come from the same field, the
        // row keeps its key.
        return "UPDATE OR ABORT `channels` SET `id` = ?,`name` = ?,`original_id` = ?,`badge_url` = ?,`slug` = ?,`url` = ?,`dark_logo_url` = ?,`light_logo_url` = ?,`light_logo_url_1_1` = ?,`light_logo_url_16_9` = ?,`light_logo_url_10_4` = ?,`thumbnail_url` = ?,`thumbnail_url_2_3` = ?,`thumbnail_url_16_9` = ?,`thumbnail_url_10_4` = ?,`thumbnail_url_10_3` = ?,`thumbnail_url_7_10` = ?,`thumbnail_url_1_1` = ?,`color` = ?,`twitter_url` = ?,`facebook_url` = ?,`summary_text` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getOriginal_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginal_id());
        }
        if (value.getBadge_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBadge_url());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlug());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getDark_logo_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDark_logo_url());
        }
        if (value.getLight_logo_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLight_logo_url());
        }
        if (value.getLight_logo_url_1_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLight_logo_url_1_1());
        }
        if (value.getLight_logo_url_16_9() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLight_logo_url_16_9());
        }
        if (value.getLight_logo_url_10_4() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLight_logo_url_10_4());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail_url());
        }
        if (value.getThumbnail_url_2_3() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail_url_2_3());
        }
        if (value.getThumbnail_url_16_9() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbnail_url_16_9());
        }
        if (value.getThumbnail_url_10_4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThumbnail_url_10_4());
        }
        if (value.getThumbnail_url_10_3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThumbnail_url_10_3());
        }
        if (value.getThumbnail_url_7_10() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getThumbnail_url_7_10());
        }
        if (value.getThumbnail_url_1_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThumbnail_url_1_1());
        }
        if (value.getColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getColor());
        }
        if (value.getTwitter_url() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTwitter_url());
        }
        if (value.getFacebook_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFacebook_url());
        }
        if (value.getSummary_text() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSummary_text());
        }
        stmt.bindLong(23, value.getIndexPosition());
        // This second binding of id selects the row to rewrite. A null id binds NULL here, which
        // matches no row, so nothing is updated.
        if (value.id == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.id);
        }
      }
    };
  }

  @Override
  public Object insert(final ChannelEntity channelEntity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit begin, success and end sequence means an exception from the insert skips
        // setTransactionSuccessful, and endTransaction then rolls the write back.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds this entity with the insert adapter's bind method and runs the
          // prepared INSERT statement.
          final Long _result = __insertionAdapterOfChannelEntity.insertAndReturnId(channelEntity);
          // The transaction is marked successful only after the insert has returned, so no partial
          // write can be committed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so the transaction is never left open on the
          // database.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<ChannelEntity> channels, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList walks the list in order and runs the shared insert statement
          // once for each entity.
          final List<Long> _result = __insertionAdapterOfChannelEntity.insertAndReturnIdsList(channels);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ChannelEntity channelEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id through the delete adapter and runs the DELETE inside the
          // transaction opened just above.
          __deletionAdapterOfChannelEntity.handle(channelEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ChannelEntity channelEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE with the update adapter's 24 bindings. A constraint failure
          // throws here and skips the success mark on the next line.
          __updateAdapterOfChannelEntity.handle(channelEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<ChannelEntity> channels, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple reuses one prepared statement, rebinding it for each entity in turn.
          __updateAdapterOfChannelEntity.handleMultiple(channels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ChannelEntity channelEntity, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The Continuation from withTransaction is handed on, so the default body suspends and
        // resumes inside the transaction scope.
        return ChannelDao.DefaultImpls.upsert(ChannelDao_Impl.this, channelEntity, __cont);
      }
    }, continuation);
  }

  @Override
  public Object upsert(final List<ChannelEntity> channels, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return ChannelDao.DefaultImpls.upsert(ChannelDao_Impl.this, channels, __cont);
      }
    }, continuation);
  }

  @Override
  public LiveData<LocalChannel> getChannelById(final String id) {
    // Uses `SELECT *`, so the column positions are looked up by name further down rather than
    // assumed from the order of the columns.
    final String _sql = "SELECT * FROM channels WHERE id=?";
    // Takes a pooled query object sized for one argument. It is bound once here and reused by
    // every re-run of the Callable, so the id stays fixed for the lifetime of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id=NULL` matches no row, so that LiveData yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Registers the query against the `channels` table, with the flag set to run it in a
    // transaction. The tracker re-invokes the Callable whenever the table is reported as changed
    // while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channels"}, true, new Callable<LocalChannel>() {
      @Override
      public LocalChannel call() throws Exception {
        // A transaction around the read gives the column lookups and row mapping one consistent
        // view of the table.
        __db.beginTransaction();
        try {
          // Runs the bound statement without a cancellation signal and returns a cursor positioned
          // before the first row.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indices are resolved by name once per run. getColumnIndexOrThrow throws if
            // the table lacks a column, so the schema and this mapping must change together.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_id");
            final int _cursorIndexOfBadgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDarkLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dark_logo_url");
            final int _cursorIndexOfLightLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url");
            final int _cursorIndexOfLightLogoUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url_1_1");
            final int _cursorIndexOfLightLogoUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url_16_9");
            final int _cursorIndexOfLightLogoUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url_10_4");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_url");
            final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_url");
            final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_text");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final LocalChannel _result;
            // moveToFirst returns false on an empty result, which produces a null LiveData value.
            // Any rows after the first are ignored.
            if(_cursor.moveToFirst()) {
              final ChannelEntity _tmpRoot;
              // The entity is built unless every one of the 23 columns is NULL. For example, a row
              // with only name set still yields an entity whose other fields are null. Only an
              // all-NULL row leaves the root null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOriginalId) && _cursor.isNull(_cursorIndexOfBadgeUrl) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDarkLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl11) && _cursor.isNull(_cursorIndexOfLightLogoUrl169) && _cursor.isNull(_cursorIndexOfLightLogoUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfSummaryText) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                final String _tmpName;
                // Each string column is copied only when it is not NULL, so missing values stay
                // null in the entity rather than becoming empty strings.
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpOriginal_id;
                if (_cursor.isNull(_cursorIndexOfOriginalId)) {
                  _tmpOriginal_id = null;
                } else {
                  _tmpOriginal_id = _cursor.getString(_cursorIndexOfOriginalId);
                }
                final String _tmpBadge_url;
                if (_cursor.isNull(_cursorIndexOfBadgeUrl)) {
                  _tmpBadge_url = null;
                } else {
                  _tmpBadge_url = _cursor.getString(_cursorIndexOfBadgeUrl);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpDark_logo_url;
                if (_cursor.isNull(_cursorIndexOfDarkLogoUrl)) {
                  _tmpDark_logo_url = null;
                } else {
                  _tmpDark_logo_url = _cursor.getString(_cursorIndexOfDarkLogoUrl);
                }
                final String _tmpLight_logo_url;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl)) {
                  _tmpLight_logo_url = null;
                } else {
                  _tmpLight_logo_url = _cursor.getString(_cursorIndexOfLightLogoUrl);
                }
                final String _tmpLight_logo_url_1_1;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl11)) {
                  _tmpLight_logo_url_1_1 = null;
                } else {
                  _tmpLight_logo_url_1_1 = _cursor.getString(_cursorIndexOfLightLogoUrl11);
                }
                final String _tmpLight_logo_url_16_9;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl169)) {
                  _tmpLight_logo_url_16_9 = null;
                } else {
                  _tmpLight_logo_url_16_9 = _cursor.getString(_cursorIndexOfLightLogoUrl169);
                }
                final String _tmpLight_logo_url_10_4;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl104)) {
                  _tmpLight_logo_url_10_4 = null;
                } else {
                  _tmpLight_logo_url_10_4 = _cursor.getString(_cursorIndexOfLightLogoUrl104);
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
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpTwitter_url;
                if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                  _tmpTwitter_url = null;
                } else {
                  _tmpTwitter_url = _cursor.getString(_cursorIndexOfTwitterUrl);
                }
                final String _tmpFacebook_url;
                if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                  _tmpFacebook_url = null;
                } else {
                  _tmpFacebook_url = _cursor.getString(_cursorIndexOfFacebookUrl);
                }
                final String _tmpSummary_text;
                if (_cursor.isNull(_cursorIndexOfSummaryText)) {
                  _tmpSummary_text = null;
                } else {
                  _tmpSummary_text = _cursor.getString(_cursorIndexOfSummaryText);
                }
                // The constructor takes the 21 string columns other than id, in the table's column
                // order. Id and index position are not constructor arguments, so they are assigned
                // after construction.
                _tmpRoot = new ChannelEntity(_tmpName,_tmpOriginal_id,_tmpBadge_url,_tmpSlug,_tmpUrl,_tmpDark_logo_url,_tmpLight_logo_url,_tmpLight_logo_url_1_1,_tmpLight_logo_url_16_9,_tmpLight_logo_url_10_4,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpColor,_tmpTwitter_url,_tmpFacebook_url,_tmpSummary_text);
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  // Id is written straight to the public field, mirroring how the adapters read
                  // it.
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpIndexPosition;
                // Index position is read with getInt and no NULL check, unlike the string columns.
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                // Index position is set through its setter after construction, because it is not a
                // constructor argument.
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              } else {
                _tmpRoot = null;
              }
              // A LocalChannel is created for any first row that exists, so an all-NULL row gives
              // a non-null LocalChannel whose root is null, as distinct from the null value given
              // when there is no row.
              _result = new LocalChannel();
              _result.setRoot(_tmpRoot);
            } else {
              _result = null;
            }
            // Only rows were read, so marking this transaction successful commits nothing new; it
            // just lets endTransaction finish without a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs, whether the mapping returned or
            // threw.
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

  @Override
  public LiveData<LocalChannel> getChannelBySlug(final String slug) {
    final String _sql = "SELECT * FROM channels WHERE slug=?";
    // One-argument pooled query. The slug bound below stays fixed for every re-run of this
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds NULL, and `slug=NULL` matches nothing, so the LiveData value is null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Re-queries after any write to `channels`, not only writes that touch rows with this slug.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channels"}, true, new Callable<LocalChannel>() {
      @Override
      public LocalChannel call() throws Exception {
        // Reads inside a transaction so that every column of the row comes from one state of the
        // table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Name-based index lookup, which throws if the stored schema no longer has one of
            // these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_id");
            final int _cursorIndexOfBadgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDarkLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dark_logo_url");
            final int _cursorIndexOfLightLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url");
            final int _cursorIndexOfLightLogoUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url_1_1");
            final int _cursorIndexOfLightLogoUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url_16_9");
            final int _cursorIndexOfLightLogoUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url_10_4");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_url");
            final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_url");
            final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_text");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final LocalChannel _result;
            // An empty result gives a null value. Otherwise only the first row is mapped.
            if(_cursor.moveToFirst()) {
              final ChannelEntity _tmpRoot;
              // Same all-NULL rule as the id query: at least one non-NULL column is enough to
              // build the entity.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOriginalId) && _cursor.isNull(_cursorIndexOfBadgeUrl) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDarkLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl11) && _cursor.isNull(_cursorIndexOfLightLogoUrl169) && _cursor.isNull(_cursorIndexOfLightLogoUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfSummaryText) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpOriginal_id;
                if (_cursor.isNull(_cursorIndexOfOriginalId)) {
                  _tmpOriginal_id = null;
                } else {
                  _tmpOriginal_id = _cursor.getString(_cursorIndexOfOriginalId);
                }
                final String _tmpBadge_url;
                if (_cursor.isNull(_cursorIndexOfBadgeUrl)) {
                  _tmpBadge_url = null;
                } else {
                  _tmpBadge_url = _cursor.getString(_cursorIndexOfBadgeUrl);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpDark_logo_url;
                if (_cursor.isNull(_cursorIndexOfDarkLogoUrl)) {
                  _tmpDark_logo_url = null;
                } else {
                  _tmpDark_logo_url = _cursor.getString(_cursorIndexOfDarkLogoUrl);
                }
                final String _tmpLight_logo_url;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl)) {
                  _tmpLight_logo_url = null;
                } else {
                  _tmpLight_logo_url = _cursor.getString(_cursorIndexOfLightLogoUrl);
                }
                final String _tmpLight_logo_url_1_1;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl11)) {
                  _tmpLight_logo_url_1_1 = null;
                } else {
                  _tmpLight_logo_url_1_1 = _cursor.getString(_cursorIndexOfLightLogoUrl11);
                }
                final String _tmpLight_logo_url_16_9;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl169)) {
                  _tmpLight_logo_url_16_9 = null;
                } else {
                  _tmpLight_logo_url_16_9 = _cursor.getString(_cursorIndexOfLightLogoUrl169);
                }
                final String _tmpLight_logo_url_10_4;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl104)) {
                  _tmpLight_logo_url_10_4 = null;
                } else {
                  _tmpLight_logo_url_10_4 = _cursor.getString(_cursorIndexOfLightLogoUrl104);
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
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpTwitter_url;
                if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                  _tmpTwitter_url = null;
                } else {
                  _tmpTwitter_url = _cursor.getString(_cursorIndexOfTwitterUrl);
                }
                final String _tmpFacebook_url;
                if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                  _tmpFacebook_url = null;
                } else {
                  _tmpFacebook_url = _cursor.getString(_cursorIndexOfFacebookUrl);
                }
                final String _tmpSummary_text;
                if (_cursor.isNull(_cursorIndexOfSummaryText)) {
                  _tmpSummary_text = null;
                } else {
                  _tmpSummary_text = _cursor.getString(_cursorIndexOfSummaryText);
                }
                // The 21 string columns are passed in constructor order; id and index position
                // follow as separate assignments.
                _tmpRoot = new ChannelEntity(_tmpName,_tmpOriginal_id,_tmpBadge_url,_tmpSlug,_tmpUrl,_tmpDark_logo_url,_tmpLight_logo_url,_tmpLight_logo_url_1_1,_tmpLight_logo_url_16_9,_tmpLight_logo_url_10_4,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpColor,_tmpTwitter_url,_tmpFacebook_url,_tmpSummary_text);
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpIndexPosition;
                // The integer column is read with no NULL check.
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              } else {
                _tmpRoot = null;
              }
              // The wrapper is created even when the root is null, as long as a row was found.
              _result = new LocalChannel();
              _result.setRoot(_tmpRoot);
            } else {
              _result = null;
            }
            // Read-only transaction, marked successful so that ending it does not count as a
            // failure.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed before the transaction ends, on success and on exception alike.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this Callable is collected; until then every refresh
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalChannel>> getChannels() {
    final String _sql = "SELECT * FROM channels";
    // The pooled query takes zero arguments, so nothing is bound before the LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same tracker registration as the single-row queries, also set to run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channels"}, true, new Callable<List<LocalChannel>>() {
      @Override
      public List<LocalChannel> call() throws Exception {
        // A single transaction covers the whole scan, so the list reflects one state of the table
        // even while writers are active.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indices are resolved once and reused for every row in the loop below.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_id");
            final int _cursorIndexOfBadgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDarkLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dark_logo_url");
            final int _cursorIndexOfLightLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url");
            final int _cursorIndexOfLightLogoUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url_1_1");
            final int _cursorIndexOfLightLogoUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url_16_9");
            final int _cursorIndexOfLightLogoUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "light_logo_url_10_4");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_url");
            final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_url");
            final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_text");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // The list is presized to the cursor's row count, so adding every row needs no
            // regrowth.
            final List<LocalChannel> _result = new ArrayList<LocalChannel>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop ends after the last row.
            while(_cursor.moveToNext()) {
              final LocalChannel _item;
              final ChannelEntity _tmpRoot;
              // Per-row form of the all-NULL check. An all-NULL row still adds a LocalChannel,
              // with a null root, so the list size always equals the row count.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOriginalId) && _cursor.isNull(_cursorIndexOfBadgeUrl) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDarkLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl11) && _cursor.isNull(_cursorIndexOfLightLogoUrl169) && _cursor.isNull(_cursorIndexOfLightLogoUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfSummaryText) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                final String _tmpName;
                // Null-preserving copy, as in the single-row queries.
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpOriginal_id;
                if (_cursor.isNull(_cursorIndexOfOriginalId)) {
                  _tmpOriginal_id = null;
                } else {
                  _tmpOriginal_id = _cursor.getString(_cursorIndexOfOriginalId);
                }
                final String _tmpBadge_url;
                if (_cursor.isNull(_cursorIndexOfBadgeUrl)) {
                  _tmpBadge_url = null;
                } else {
                  _tmpBadge_url = _cursor.getString(_cursorIndexOfBadgeUrl);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpDark_logo_url;
                if (_cursor.isNull(_cursorIndexOfDarkLogoUrl)) {
                  _tmpDark_logo_url = null;
                } else {
                  _tmpDark_logo_url = _cursor.getString(_cursorIndexOfDarkLogoUrl);
                }
                final String _tmpLight_logo_url;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl)) {
                  _tmpLight_logo_url = null;
                } else {
                  _tmpLight_logo_url = _cursor.getString(_cursorIndexOfLightLogoUrl);
                }
                final String _tmpLight_logo_url_1_1;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl11)) {
                  _tmpLight_logo_url_1_1 = null;
                } else {
                  _tmpLight_logo_url_1_1 = _cursor.getString(_cursorIndexOfLightLogoUrl11);
                }
                final String _tmpLight_logo_url_16_9;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl169)) {
                  _tmpLight_logo_url_16_9 = null;
                } else {
                  _tmpLight_logo_url_16_9 = _cursor.getString(_cursorIndexOfLightLogoUrl169);
                }
                final String _tmpLight_logo_url_10_4;
                if (_cursor.isNull(_cursorIndexOfLightLogoUrl104)) {
                  _tmpLight_logo_url_10_4 = null;
                } else {
                  _tmpLight_logo_url_10_4 = _cursor.getString(_cursorIndexOfLightLogoUrl104);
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
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpTwitter_url;
                if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                  _tmpTwitter_url = null;
                } else {
                  _tmpTwitter_url = _cursor.getString(_cursorIndexOfTwitterUrl);
                }
                final String _tmpFacebook_url;
                if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                  _tmpFacebook_url = null;
                } else {
                  _tmpFacebook_url = _cursor.getString(_cursorIndexOfFacebookUrl);
                }
                final String _tmpSummary_text;
                if (_cursor.isNull(_cursorIndexOfSummaryText)) {
                  _tmpSummary_text = null;
                } else {
                  _tmpSummary_text = _cursor.getString(_cursorIndexOfSummaryText);
                }
                // The entity is built from the 21 string columns, then id and index position are
                // assigned below.
                _tmpRoot = new ChannelEntity(_tmpName,_tmpOriginal_id,_tmpBadge_url,_tmpSlug,_tmpUrl,_tmpDark_logo_url,_tmpLight_logo_url,_tmpLight_logo_url_1_1,_tmpLight_logo_url_16_9,_tmpLight_logo_url_10_4,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpColor,_tmpTwitter_url,_tmpFacebook_url,_tmpSummary_text);
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpIndexPosition;
                // Read with getInt, without checking for NULL.
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              } else {
                _tmpRoot = null;
              }
              // A new wrapper is made for each row; wrappers are never reused between rows.
              _item = new LocalChannel();
              _item.setRoot(_tmpRoot);
              // Appended in cursor order, so the list order is the order SQLite returned the rows.
              _result.add(_item);
            }
            // Commits the read transaction only after the loop has finished. An exception during
            // mapping skips this step, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed in every case before the transaction is ended.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the zero-argument pooled query when this Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO declares no type converters, which fits its columns being bound and read
   * only as strings and integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
