/*
 * Stores and reads shows in the `shows` table and show-topic links in `ShowTopicCrossRef`, on top
 * of Room and SQLite. Each write method hands its entity to one of five statement adapters built
 * in the constructor, and runs it inside a transaction on Room's coroutine path. The upsert
 * methods wrap the interface's own default bodies in one transaction. Each read method returns
 * LiveData whose query reruns whenever `shows` or `channels` changes. A run reads the show rows,
 * collects their distinct channel ids, loads those channels through the private helper at the end,
 * and pairs every show with its channel.
 */
package com.torderex.sharedcode.data.database.entities.show;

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

import com.torderex.sharedcode.data.database.embedded.LocalImage;
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity;
import com.torderex.sharedcode.data.database.models.LocalChannel;
import com.torderex.sharedcode.data.database.models.LocalShow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The only state is the database handle and five adapters, all assigned once in the constructor
 * and never reassigned afterwards. Every public method opens its own transaction on the shared
 * handle, so no call depends on another having run first. The column order written into each SQL
 * string must stay in step with the bind indexes and cursor reads that go with it; the compiler
 * cannot catch a mismatch because almost every value is a String.
 */
public final class ShowDao_Impl implements ShowDao {
  /**
   * The database every adapter, transaction and LiveData query in this class goes through. Writes
   * and LiveData reads bracket their work with begin, setTransactionSuccessful and end calls on
   * this handle. The channel-fetch helper opens no transaction of its own and relies on the one
   * its caller already holds.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a full show row, binding all 27 columns; both insert overloads use it, one row at a
   * time or once per list element.
   */
  private final EntityInsertionAdapter<ShowEntity> __insertionAdapterOfShowEntity;

  /**
   * Inserts one show-topic link row from its two string keys.
   */
  private final EntityInsertionAdapter<ShowTopicCrossRef> __insertionAdapterOfShowTopicCrossRef;

  /**
   * Deletes a show by its id alone, so of the entity passed in only the id field affects which row
   * goes.
   */
  private final EntityDeletionOrUpdateAdapter<ShowEntity> __deletionAdapterOfShowEntity;

  /**
   * Rewrites all 27 columns of the show row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ShowEntity> __updateAdapterOfShowEntity;

  /**
   * Rewrites a link row located by both of its key fields.
   */
  private final EntityDeletionOrUpdateAdapter<ShowTopicCrossRef> __updateAdapterOfShowTopicCrossRef;

  /**
   * Each adapter pairs an SQL string with a bind method. Room compiles the string once and calls
   * bind for every entity it handles, so the number of placeholders in each string must equal the
   * highest index bound below it. The order matters: index n fills the n-th question mark, so
   * moving a column in a string without moving its bind call would store values in the wrong
   * columns.
   */
  public ShowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShowEntity = new EntityInsertionAdapter<ShowEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means an insert that would break a constraint, such as a repeated unique key,
        // is skipped without an exception and the stored row keeps its old values. On Android the
        // returned row id for a skipped insert is -1, so callers can tell a fresh row from an
        // ignored one. Changed data for a show that is already stored therefore reaches the table
        // only through the update or upsert paths.
        return "INSERT OR IGNORE INTO `shows` (`id`,`title`,`episode_count`,`season_count`,`dek`,`url`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`latest_video_publish_date`,`channel_id`,`index_position`,`lede_alt_text`,`lede_caption`,`lede_credit`,`lede_filename`,`lede_filesize`,`lede_cover_json`,`lede_thumbnail_url`,`lede_thumbnail_url_16_9`,`lede_thumbnail_url_1_1`,`lede_thumbnail_url_2_3`,`lede_thumbnail_url_10_4`,`lede_thumbnail_url_10_3`,`lede_thumbnail_url_7_10`,`lede_thumbnail_url_952_498`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowEntity value) {
        // Android's bindString rejects a null value, so every nullable field is checked first and
        // bound as SQL NULL when absent. Indexes 1 to 12 follow the first twelve names in the
        // column list one for one.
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
        // The episode and season counts are nullable Integers; a present value is widened to long
        // for bindLong, and an absent one becomes NULL instead of 0, so "unknown" stays distinct
        // from "zero".
        if (value.getEpisode_count() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEpisode_count());
        }
        if (value.getSeason_count() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSeason_count());
        }
        if (value.getDek() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDek());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail_url());
        }
        if (value.getThumbnail_url_2_3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnail_url_2_3());
        }
        if (value.getThumbnail_url_16_9() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail_url_16_9());
        }
        if (value.getThumbnail_url_10_4() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail_url_10_4());
        }
        if (value.getLatest_video_publish_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatest_video_publish_date());
        }
        if (value.getChannel_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannel_id());
        }
        // index_position is bound with no null check, so every inserted row carries a numeric
        // position.
        stmt.bindLong(13, value.getIndexPosition());
        // The lede image is embedded rather than kept in another table: its 14 fields are
        // flattened into columns 14 to 27 of the same show row, in the order of the column list.
        final LocalImage _tmpLede = value.getLede();
        // Inside this branch each of the 14 lede fields is checked separately, so a lede that has
        // only some fields set stores those and NULL for the rest.
        if (_tmpLede != null) {
          if (_tmpLede.getAlt_text() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLede.getAlt_text());
          }
          if (_tmpLede.getCaption() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLede.getCaption());
          }
          if (_tmpLede.getCredit() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLede.getCredit());
          }
          if (_tmpLede.getFilename() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLede.getFilename());
          }
          if (_tmpLede.getFilesize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLede.getFilesize());
          }
          if (_tmpLede.getCover_json() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLede.getCover_json());
          }
          if (_tmpLede.getThumbnail_url() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpLede.getThumbnail_url());
          }
          if (_tmpLede.getThumbnail_url_16_9() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpLede.getThumbnail_url_16_9());
          }
          if (_tmpLede.getThumbnail_url_1_1() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLede.getThumbnail_url_1_1());
          }
          if (_tmpLede.getThumbnail_url_2_3() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpLede.getThumbnail_url_2_3());
          }
          if (_tmpLede.getThumbnail_url_10_4() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpLede.getThumbnail_url_10_4());
          }
          if (_tmpLede.getThumbnail_url_10_3() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpLede.getThumbnail_url_10_3());
          }
          if (_tmpLede.getThumbnail_url_7_10() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLede.getThumbnail_url_7_10());
          }
          if (_tmpLede.getThumbnail_url_952_498() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpLede.getThumbnail_url_952_498());
          }
        } else {
          // With no lede, all 14 lede columns are bound NULL. The read methods turn a row whose 14
          // lede columns are all NULL back into a null lede, so a null lede round-trips as null; a
          // LocalImage whose fields were all null also comes back as null, not as an empty object.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    // Link rows connect one show id to one topic id. OR IGNORE makes a second insert of a pair
    // that breaks a constraint on the table a silent no-op instead of an error.
    this.__insertionAdapterOfShowTopicCrossRef = new EntityInsertionAdapter<ShowTopicCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ShowTopicCrossRef` (`show_id`,`topic_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowTopicCrossRef value) {
        // Both keys are nullable on the object and are bound as NULL when missing rather than
        // rejected here.
        if (value.getShow_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShow_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic_id());
        }
      }
    };
    // Used by delete; the statement below needs only the key value.
    this.__deletionAdapterOfShowEntity = new EntityDeletionOrUpdateAdapter<ShowEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A show whose id is null binds NULL, and `id = NULL` is never true
        // in SQL, so such a delete matches no row and removes nothing.
        return "DELETE FROM `shows` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Used by both update overloads and so by anything the upsert bodies do through them.
    this.__updateAdapterOfShowEntity = new EntityDeletionOrUpdateAdapter<ShowEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and surface as an exception.
        // The caller's transaction then ends without being marked successful and is rolled back.
        // The WHERE clause finds the row by id, so an entity whose id is not stored updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `shows` SET `id` = ?,`title` = ?,`episode_count` = ?,`season_count` = ?,`dek` = ?,`url` = ?,`thumbnail_url` = ?,`thumbnail_url_2_3` = ?,`thumbnail_url_16_9` = ?,`thumbnail_url_10_4` = ?,`latest_video_publish_date` = ?,`channel_id` = ?,`index_position` = ?,`lede_alt_text` = ?,`lede_caption` = ?,`lede_credit` = ?,`lede_filename` = ?,`lede_filesize` = ?,`lede_cover_json` = ?,`lede_thumbnail_url` = ?,`lede_thumbnail_url_16_9` = ?,`lede_thumbnail_url_1_1` = ?,`lede_thumbnail_url_2_3` = ?,`lede_thumbnail_url_10_4` = ?,`lede_thumbnail_url_10_3` = ?,`lede_thumbnail_url_7_10` = ?,`lede_thumbnail_url_952_498` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowEntity value) {
        // Indexes 1 to 27 fill the SET list in the same order, and with the same null handling, as
        // the insert adapter's values. Index 28 is the WHERE id.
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
        if (value.getEpisode_count() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEpisode_count());
        }
        if (value.getSeason_count() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSeason_count());
        }
        if (value.getDek() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDek());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail_url());
        }
        if (value.getThumbnail_url_2_3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnail_url_2_3());
        }
        if (value.getThumbnail_url_16_9() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail_url_16_9());
        }
        if (value.getThumbnail_url_10_4() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail_url_10_4());
        }
        if (value.getLatest_video_publish_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatest_video_publish_date());
        }
        if (value.getChannel_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannel_id());
        }
        // As in the insert adapter, the position always gets a value, so an update never clears it
        // to NULL.
        stmt.bindLong(13, value.getIndexPosition());
        final LocalImage _tmpLede = value.getLede();
        if (_tmpLede != null) {
          if (_tmpLede.getAlt_text() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLede.getAlt_text());
          }
          if (_tmpLede.getCaption() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLede.getCaption());
          }
          if (_tmpLede.getCredit() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLede.getCredit());
          }
          if (_tmpLede.getFilename() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLede.getFilename());
          }
          if (_tmpLede.getFilesize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLede.getFilesize());
          }
          if (_tmpLede.getCover_json() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLede.getCover_json());
          }
          if (_tmpLede.getThumbnail_url() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpLede.getThumbnail_url());
          }
          if (_tmpLede.getThumbnail_url_16_9() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpLede.getThumbnail_url_16_9());
          }
          if (_tmpLede.getThumbnail_url_1_1() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLede.getThumbnail_url_1_1());
          }
          if (_tmpLede.getThumbnail_url_2_3() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpLede.getThumbnail_url_2_3());
          }
          if (_tmpLede.getThumbnail_url_10_4() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpLede.getThumbnail_url_10_4());
          }
          if (_tmpLede.getThumbnail_url_10_3() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpLede.getThumbnail_url_10_3());
          }
          if (_tmpLede.getThumbnail_url_7_10() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLede.getThumbnail_url_7_10());
          }
          if (_tmpLede.getThumbnail_url_952_498() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpLede.getThumbnail_url_952_498());
          }
        } else {
          // A null lede clears all 14 stored lede columns, so updating with a show whose lede is
          // null erases any lede the row had before.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Index 28 feeds the WHERE clause. It reads the same id as index 1, so the stored id is
        // rewritten with its own value and this statement never changes a show's id.
        if (value.id == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.id);
        }
      }
    };
    // Used by the link update method below.
    this.__updateAdapterOfShowTopicCrossRef = new EntityDeletionOrUpdateAdapter<ShowTopicCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The row is located by both key fields and its SET list receives the same two values.
        return "UPDATE OR ABORT `ShowTopicCrossRef` SET `show_id` = ?,`topic_id` = ? WHERE `show_id` = ? AND `topic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowTopicCrossRef value) {
        if (value.getShow_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShow_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic_id());
        }
        // Indexes 3 and 4 repeat indexes 1 and 2 for the WHERE clause, so the statement can only
        // touch the row that already holds this exact show and topic pair.
        if (value.getShow_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShow_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopic_id());
        }
      }
    };
  }

  @Override
  public Object insert(final ShowEntity showEntity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The begin, work, mark-success, end order must be kept. If the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // insert back rather than leaving a half-written state.
        __db.beginTransaction();
        try {
          // Yields the new row id, or -1 when OR IGNORE skipped the row because of a constraint.
          final Long _result = __insertionAdapterOfShowEntity.insertAndReturnId(showEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<ShowEntity> shows, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The list holds one row id per input element in input order. For example, three shows
          // of which the second collides with a stored row give the first and third new row ids
          // and -1 in the middle.
          final List<Long> _result = __insertionAdapterOfShowEntity.insertAndReturnIdsList(shows);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertShowTopicCrossRef(final ShowTopicCrossRef showTopic,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // OR IGNORE means a skipped link does not throw, so the transaction still commits and
          // the caller sees only the -1.
          final Long _result = __insertionAdapterOfShowTopicCrossRef.insertAndReturnId(showTopic);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ShowEntity showEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfShowEntity.handle(showEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ShowEntity showEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfShowEntity.handle(showEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<ShowEntity> shows, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list runs no statement and simply commits an empty transaction.
          __updateAdapterOfShowEntity.handleMultiple(shows);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ShowTopicCrossRef showTopic, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfShowTopicCrossRef.handle(showTopic);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ShowEntity showEntity, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShowDao.DefaultImpls.upsert(ShowDao_Impl.this, showEntity, __cont), continuation);
  }

  @Override
  public Object upsert(final List<ShowEntity> shows, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShowDao.DefaultImpls.upsert(ShowDao_Impl.this, shows, __cont), continuation);
  }

  @Override
  public Object upsert(final ShowTopicCrossRef showTopic, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShowDao.DefaultImpls.upsert(ShowDao_Impl.this, showTopic, __cont), continuation);
  }

  @Override
  public LiveData<LocalShow> getShowById(final String id) {
    final String _sql = "SELECT * FROM shows WHERE id=?";
    // The query is bound once here and reused on every rerun of the Callable below, so the id is
    // fixed for the lifetime of this LiveData. A null id binds NULL, and since `id=NULL` is never
    // true in SQL, the LiveData then always yields null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // While the LiveData is observed, Room calls the Callable again each time the shows or
    // channels table is written. The channels table is listed because the result embeds channel
    // rows; without it, a channel rename would not reach observers. The true flag marks each
    // computation as running in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"channels","shows"}, true, new Callable<LocalShow>() {
      @Override
      public LocalShow call() throws Exception {
        // One transaction spans the show query and the follow-up channel query, so both read one
        // consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per run. getColumnIndexOrThrow throws
            // when a column is missing, which is how a schema and this code falling out of step
            // would show up.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_count");
            final int _cursorIndexOfSeasonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "season_count");
            final int _cursorIndexOfDek = CursorUtil.getColumnIndexOrThrow(_cursor, "dek");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfLatestVideoPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_video_publish_date");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final int _cursorIndexOfLedeAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_alt_text");
            final int _cursorIndexOfLedeCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_caption");
            final int _cursorIndexOfLedeCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_credit");
            final int _cursorIndexOfLedeFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filename");
            final int _cursorIndexOfLedeFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filesize");
            final int _cursorIndexOfLedeCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_cover_json");
            final int _cursorIndexOfLedeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url");
            final int _cursorIndexOfLedeThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_16_9");
            final int _cursorIndexOfLedeThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_1_1");
            final int _cursorIndexOfLedeThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_2_3");
            final int _cursorIndexOfLedeThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_4");
            final int _cursorIndexOfLedeThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_3");
            final int _cursorIndexOfLedeThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_7_10");
            final int _cursorIndexOfLedeThumbnailUrl952498 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_952_498");
            // Keys are channel ids with null placeholder values. Repeated ids collapse into one
            // key, so two rows on channel "a" and one on "b" give a map of two keys and an IN list
            // of two placeholders.
            final ArrayMap<String, LocalChannel> _collectionChannel = new ArrayMap<String, LocalChannel>();
            // The first pass over the rows only gathers channel ids; a row with a NULL channel_id
            // adds no key.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfChannelId);
                _collectionChannel.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass starts from the top. Without it
            // the cursor would sit after the last row and the result would come back empty.
            _cursor.moveToPosition(-1);
            // Fills the map values in place with the channel for each id. Ids with no matching row
            // in channels stay mapped to null.
            __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
            final LocalShow _result;
            // Only the first row is turned into a result. An empty cursor gives a null result
            // rather than an empty LocalShow.
            if (_cursor.moveToFirst()) {
              final ShowEntity _tmpShowEntity;
              // The entity is null only when all 27 columns are NULL; one non-null column, even
              // index_position alone, is enough to build it.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEpisodeCount) && _cursor.isNull(_cursorIndexOfSeasonCount) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLatestVideoPublishDate) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfLedeAltText) && _cursor.isNull(_cursorIndexOfLedeCaption) && _cursor.isNull(_cursorIndexOfLedeCredit) && _cursor.isNull(_cursorIndexOfLedeFilename) && _cursor.isNull(_cursorIndexOfLedeFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498))) {
                final LocalImage _tmpLede;
                // The lede is built only when at least one of its 14 columns is non-null. For
                // example, a row with only lede_caption set yields a LocalImage holding that
                // caption and 13 null fields.
                if (!(_cursor.isNull(_cursorIndexOfLedeAltText) && _cursor.isNull(_cursorIndexOfLedeCaption) && _cursor.isNull(_cursorIndexOfLedeCredit) && _cursor.isNull(_cursorIndexOfLedeFilename) && _cursor.isNull(_cursorIndexOfLedeFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498))) {
                  final String _tmpAlt_text;
                  if (_cursor.isNull(_cursorIndexOfLedeAltText)) {
                    _tmpAlt_text = null;
                  } else {
                    _tmpAlt_text = _cursor.getString(_cursorIndexOfLedeAltText);
                  }
                  final String _tmpCaption;
                  if (_cursor.isNull(_cursorIndexOfLedeCaption)) {
                    _tmpCaption = null;
                  } else {
                    _tmpCaption = _cursor.getString(_cursorIndexOfLedeCaption);
                  }
                  final String _tmpCredit;
                  if (_cursor.isNull(_cursorIndexOfLedeCredit)) {
                    _tmpCredit = null;
                  } else {
                    _tmpCredit = _cursor.getString(_cursorIndexOfLedeCredit);
                  }
                  final String _tmpFilename;
                  if (_cursor.isNull(_cursorIndexOfLedeFilename)) {
                    _tmpFilename = null;
                  } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfLedeFilename);
                  }
                  final String _tmpFilesize;
                  if (_cursor.isNull(_cursorIndexOfLedeFilesize)) {
                    _tmpFilesize = null;
                  } else {
                    _tmpFilesize = _cursor.getString(_cursorIndexOfLedeFilesize);
                  }
                  final String _tmpCover_json;
                  if (_cursor.isNull(_cursorIndexOfLedeCoverJson)) {
                    _tmpCover_json = null;
                  } else {
                    _tmpCover_json = _cursor.getString(_cursorIndexOfLedeCoverJson);
                  }
                  final String _tmpThumbnail_url;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl)) {
                    _tmpThumbnail_url = null;
                  } else {
                    _tmpThumbnail_url = _cursor.getString(_cursorIndexOfLedeThumbnailUrl);
                  }
                  final String _tmpThumbnail_url_16_9;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl169)) {
                    _tmpThumbnail_url_16_9 = null;
                  } else {
                    _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl169);
                  }
                  final String _tmpThumbnail_url_1_1;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl11)) {
                    _tmpThumbnail_url_1_1 = null;
                  } else {
                    _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl11);
                  }
                  final String _tmpThumbnail_url_2_3;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl23)) {
                    _tmpThumbnail_url_2_3 = null;
                  } else {
                    _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl23);
                  }
                  final String _tmpThumbnail_url_10_4;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl104)) {
                    _tmpThumbnail_url_10_4 = null;
                  } else {
                    _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl104);
                  }
                  final String _tmpThumbnail_url_10_3;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl103)) {
                    _tmpThumbnail_url_10_3 = null;
                  } else {
                    _tmpThumbnail_url_10_3 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl103);
                  }
                  final String _tmpThumbnail_url_7_10;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl710)) {
                    _tmpThumbnail_url_7_10 = null;
                  } else {
                    _tmpThumbnail_url_7_10 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl710);
                  }
                  final String _tmpThumbnail_url_952_498;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498)) {
                    _tmpThumbnail_url_952_498 = null;
                  } else {
                    _tmpThumbnail_url_952_498 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl952498);
                  }
                  // Arguments follow the LocalImage constructor's parameter order. All 14 are
                  // Strings, so swapping two would still compile and would silently put values in
                  // the wrong fields.
                  _tmpLede = new LocalImage(_tmpAlt_text,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url,_tmpThumbnail_url_16_9,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
                } else {
                  _tmpLede = null;
                }
                // ShowEntity is created empty and filled through its public id field and its
                // setters, unlike LocalImage, which takes every value in its constructor.
                _tmpShowEntity = new ShowEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpShowEntity.id = null;
                } else {
                  _tmpShowEntity.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpShowEntity.setTitle(_tmpTitle);
                final Integer _tmpEpisode_count;
                if (_cursor.isNull(_cursorIndexOfEpisodeCount)) {
                  _tmpEpisode_count = null;
                } else {
                  // A stored count is read with getInt and boxed; a NULL column leaves the Integer
                  // null instead of turning it into 0.
                  _tmpEpisode_count = _cursor.getInt(_cursorIndexOfEpisodeCount);
                }
                _tmpShowEntity.setEpisode_count(_tmpEpisode_count);
                final Integer _tmpSeason_count;
                if (_cursor.isNull(_cursorIndexOfSeasonCount)) {
                  _tmpSeason_count = null;
                } else {
                  _tmpSeason_count = _cursor.getInt(_cursorIndexOfSeasonCount);
                }
                _tmpShowEntity.setSeason_count(_tmpSeason_count);
                final String _tmpDek;
                if (_cursor.isNull(_cursorIndexOfDek)) {
                  _tmpDek = null;
                } else {
                  _tmpDek = _cursor.getString(_cursorIndexOfDek);
                }
                _tmpShowEntity.setDek(_tmpDek);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpShowEntity.setUrl(_tmpUrl);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpShowEntity.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_2_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                  _tmpThumbnail_url_2_3 = null;
                } else {
                  _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
                }
                _tmpShowEntity.setThumbnail_url_2_3(_tmpThumbnail_url_2_3);
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                _tmpShowEntity.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                _tmpShowEntity.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
                final String _tmpLatest_video_publish_date;
                if (_cursor.isNull(_cursorIndexOfLatestVideoPublishDate)) {
                  _tmpLatest_video_publish_date = null;
                } else {
                  _tmpLatest_video_publish_date = _cursor.getString(_cursorIndexOfLatestVideoPublishDate);
                }
                _tmpShowEntity.setLatest_video_publish_date(_tmpLatest_video_publish_date);
                final String _tmpChannel_id;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannel_id = null;
                } else {
                  _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpShowEntity.setChannel_id(_tmpChannel_id);
                // index_position is read with no null check, matching the write paths, which
                // always bind a value.
                _tmpShowEntity.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
                _tmpShowEntity.setLede(_tmpLede);
              } else {
                _tmpShowEntity = null;
              }
              final LocalChannel _tmpChannel;
              // The channel is looked up by this row's channel_id in the map filled before. A NULL
              // channel_id, or an id with no row in channels, leaves the channel null while the
              // show itself is still returned.
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChannelId);
                _tmpChannel = _collectionChannel.get(_tmpKey_1);
              } else {
                _tmpChannel = null;
              }
              // The result wraps the entity and its channel; its root may be null only in the
              // all-columns-NULL case above.
              _result = new LocalShow();
              _result.setRoot(_tmpShowEntity);
              _result.setChannel(_tmpChannel);
            } else {
              _result = null;
            }
            // Marking success before returning lets endTransaction finish normally. An exception
            // earlier skips this line, so the transaction is rolled back and the exception reaches
            // Room's LiveData machinery.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the outer finally ends the
            // transaction, so it is never left open after the transaction has ended.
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
  public LiveData<List<LocalShow>> getShowsByChannelId(final String id) {
    final String _sql = "SELECT * FROM shows WHERE channel_id=?";
    // Bound once here and reused by every rerun, so the channel id cannot change for this
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Listing channels as well as shows makes observers see a new list when the channel row itself
    // changes, not only when its shows do.
    return __db.getInvalidationTracker().createLiveData(new String[] {"channels","shows"}, true, new Callable<List<LocalShow>>() {
      @Override
      public List<LocalShow> call() throws Exception {
        // One transaction covers the show query and the channel query the helper issues, so the
        // list and its channel agree.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_count");
            final int _cursorIndexOfSeasonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "season_count");
            final int _cursorIndexOfDek = CursorUtil.getColumnIndexOrThrow(_cursor, "dek");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfLatestVideoPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_video_publish_date");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final int _cursorIndexOfLedeAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_alt_text");
            final int _cursorIndexOfLedeCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_caption");
            final int _cursorIndexOfLedeCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_credit");
            final int _cursorIndexOfLedeFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filename");
            final int _cursorIndexOfLedeFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filesize");
            final int _cursorIndexOfLedeCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_cover_json");
            final int _cursorIndexOfLedeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url");
            final int _cursorIndexOfLedeThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_16_9");
            final int _cursorIndexOfLedeThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_1_1");
            final int _cursorIndexOfLedeThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_2_3");
            final int _cursorIndexOfLedeThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_4");
            final int _cursorIndexOfLedeThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_3");
            final int _cursorIndexOfLedeThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_7_10");
            final int _cursorIndexOfLedeThumbnailUrl952498 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_952_498");
            // Every matching row has the same channel_id, so this map ends with at most one key
            // and the channel lookup is a single-placeholder IN query.
            final ArrayMap<String, LocalChannel> _collectionChannel = new ArrayMap<String, LocalChannel>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfChannelId);
                _collectionChannel.put(_tmpKey, null);
              }
            }
            // Rewinds so the building loop below can use moveToNext from the first row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
            // Capacity equals the row count, one LocalShow per row. Rows are added in cursor
            // order, which the query leaves unspecified because it has no ORDER BY.
            final List<LocalShow> _result = new ArrayList<LocalShow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ShowEntity _tmpShowEntity;
              // As in the single-show query, the entity is null only when all 27 columns of the
              // row are NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEpisodeCount) && _cursor.isNull(_cursorIndexOfSeasonCount) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLatestVideoPublishDate) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfLedeAltText) && _cursor.isNull(_cursorIndexOfLedeCaption) && _cursor.isNull(_cursorIndexOfLedeCredit) && _cursor.isNull(_cursorIndexOfLedeFilename) && _cursor.isNull(_cursorIndexOfLedeFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498))) {
                final LocalImage _tmpLede;
                // The lede is null when its 14 columns are all NULL, mirroring how the write paths
                // store a null lede.
                if (!(_cursor.isNull(_cursorIndexOfLedeAltText) && _cursor.isNull(_cursorIndexOfLedeCaption) && _cursor.isNull(_cursorIndexOfLedeCredit) && _cursor.isNull(_cursorIndexOfLedeFilename) && _cursor.isNull(_cursorIndexOfLedeFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498))) {
                  final String _tmpAlt_text;
                  if (_cursor.isNull(_cursorIndexOfLedeAltText)) {
                    _tmpAlt_text = null;
                  } else {
                    _tmpAlt_text = _cursor.getString(_cursorIndexOfLedeAltText);
                  }
                  final String _tmpCaption;
                  if (_cursor.isNull(_cursorIndexOfLedeCaption)) {
                    _tmpCaption = null;
                  } else {
                    _tmpCaption = _cursor.getString(_cursorIndexOfLedeCaption);
                  }
                  final String _tmpCredit;
                  if (_cursor.isNull(_cursorIndexOfLedeCredit)) {
                    _tmpCredit = null;
                  } else {
                    _tmpCredit = _cursor.getString(_cursorIndexOfLedeCredit);
                  }
                  final String _tmpFilename;
                  if (_cursor.isNull(_cursorIndexOfLedeFilename)) {
                    _tmpFilename = null;
                  } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfLedeFilename);
                  }
                  final String _tmpFilesize;
                  if (_cursor.isNull(_cursorIndexOfLedeFilesize)) {
                    _tmpFilesize = null;
                  } else {
                    _tmpFilesize = _cursor.getString(_cursorIndexOfLedeFilesize);
                  }
                  final String _tmpCover_json;
                  if (_cursor.isNull(_cursorIndexOfLedeCoverJson)) {
                    _tmpCover_json = null;
                  } else {
                    _tmpCover_json = _cursor.getString(_cursorIndexOfLedeCoverJson);
                  }
                  final String _tmpThumbnail_url;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl)) {
                    _tmpThumbnail_url = null;
                  } else {
                    _tmpThumbnail_url = _cursor.getString(_cursorIndexOfLedeThumbnailUrl);
                  }
                  final String _tmpThumbnail_url_16_9;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl169)) {
                    _tmpThumbnail_url_16_9 = null;
                  } else {
                    _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl169);
                  }
                  final String _tmpThumbnail_url_1_1;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl11)) {
                    _tmpThumbnail_url_1_1 = null;
                  } else {
                    _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl11);
                  }
                  final String _tmpThumbnail_url_2_3;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl23)) {
                    _tmpThumbnail_url_2_3 = null;
                  } else {
                    _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl23);
                  }
                  final String _tmpThumbnail_url_10_4;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl104)) {
                    _tmpThumbnail_url_10_4 = null;
                  } else {
                    _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl104);
                  }
                  final String _tmpThumbnail_url_10_3;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl103)) {
                    _tmpThumbnail_url_10_3 = null;
                  } else {
                    _tmpThumbnail_url_10_3 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl103);
                  }
                  final String _tmpThumbnail_url_7_10;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl710)) {
                    _tmpThumbnail_url_7_10 = null;
                  } else {
                    _tmpThumbnail_url_7_10 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl710);
                  }
                  final String _tmpThumbnail_url_952_498;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498)) {
                    _tmpThumbnail_url_952_498 = null;
                  } else {
                    _tmpThumbnail_url_952_498 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl952498);
                  }
                  // Positional arguments in LocalImage constructor order; keep them aligned with
                  // the column reads above.
                  _tmpLede = new LocalImage(_tmpAlt_text,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url,_tmpThumbnail_url_16_9,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
                } else {
                  _tmpLede = null;
                }
                // The id is assigned to the public field; every other column goes through a
                // setter.
                _tmpShowEntity = new ShowEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpShowEntity.id = null;
                } else {
                  _tmpShowEntity.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpShowEntity.setTitle(_tmpTitle);
                final Integer _tmpEpisode_count;
                if (_cursor.isNull(_cursorIndexOfEpisodeCount)) {
                  _tmpEpisode_count = null;
                } else {
                  _tmpEpisode_count = _cursor.getInt(_cursorIndexOfEpisodeCount);
                }
                _tmpShowEntity.setEpisode_count(_tmpEpisode_count);
                final Integer _tmpSeason_count;
                if (_cursor.isNull(_cursorIndexOfSeasonCount)) {
                  _tmpSeason_count = null;
                } else {
                  _tmpSeason_count = _cursor.getInt(_cursorIndexOfSeasonCount);
                }
                _tmpShowEntity.setSeason_count(_tmpSeason_count);
                final String _tmpDek;
                if (_cursor.isNull(_cursorIndexOfDek)) {
                  _tmpDek = null;
                } else {
                  _tmpDek = _cursor.getString(_cursorIndexOfDek);
                }
                _tmpShowEntity.setDek(_tmpDek);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpShowEntity.setUrl(_tmpUrl);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpShowEntity.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_2_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                  _tmpThumbnail_url_2_3 = null;
                } else {
                  _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
                }
                _tmpShowEntity.setThumbnail_url_2_3(_tmpThumbnail_url_2_3);
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                _tmpShowEntity.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                _tmpShowEntity.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
                final String _tmpLatest_video_publish_date;
                if (_cursor.isNull(_cursorIndexOfLatestVideoPublishDate)) {
                  _tmpLatest_video_publish_date = null;
                } else {
                  _tmpLatest_video_publish_date = _cursor.getString(_cursorIndexOfLatestVideoPublishDate);
                }
                _tmpShowEntity.setLatest_video_publish_date(_tmpLatest_video_publish_date);
                final String _tmpChannel_id;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannel_id = null;
                } else {
                  _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpShowEntity.setChannel_id(_tmpChannel_id);
                // Read without a null check, as the write paths always store a position.
                _tmpShowEntity.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
                _tmpShowEntity.setLede(_tmpLede);
              } else {
                _tmpShowEntity = null;
              }
              final LocalChannel _tmpChannel;
              // Since every row here has the channel id that was queried, each item gets the same
              // channel object from the map, or null if that channel has no stored row.
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChannelId);
                _tmpChannel = _collectionChannel.get(_tmpKey_1);
              } else {
                _tmpChannel = null;
              }
              // Each item is a fresh LocalShow; the channel object is shared among items rather
              // than copied per row.
              final LocalShow _item = new LocalShow();
              _item.setRoot(_tmpShowEntity);
              _item.setChannel(_tmpChannel);
              _result.add(_item);
            }
            // An exception before this point skips the mark, so the read transaction is rolled
            // back rather than committed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because each LiveData rerun reuses the
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalShow>> getShows() {
    final String _sql = "SELECT * FROM shows";
    // No argument is bound, so acquire asks for zero slots; the statement still comes from Room's
    // pool and goes back there in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to shows or channels reruns the whole query and rebuilds the full list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"channels","shows"}, true, new Callable<List<LocalShow>>() {
      @Override
      public List<LocalShow> call() throws Exception {
        // The show query and every batched channel query run in this one transaction, so no write
        // can slip in between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_count");
            final int _cursorIndexOfSeasonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "season_count");
            final int _cursorIndexOfDek = CursorUtil.getColumnIndexOrThrow(_cursor, "dek");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfLatestVideoPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_video_publish_date");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final int _cursorIndexOfLedeAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_alt_text");
            final int _cursorIndexOfLedeCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_caption");
            final int _cursorIndexOfLedeCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_credit");
            final int _cursorIndexOfLedeFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filename");
            final int _cursorIndexOfLedeFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filesize");
            final int _cursorIndexOfLedeCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_cover_json");
            final int _cursorIndexOfLedeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url");
            final int _cursorIndexOfLedeThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_16_9");
            final int _cursorIndexOfLedeThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_1_1");
            final int _cursorIndexOfLedeThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_2_3");
            final int _cursorIndexOfLedeThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_4");
            final int _cursorIndexOfLedeThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_3");
            final int _cursorIndexOfLedeThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_7_10");
            final int _cursorIndexOfLedeThumbnailUrl952498 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_952_498");
            // With all shows loaded, the map can hold many distinct channel ids; over the bind
            // limit the helper splits them into batches on its own.
            final ArrayMap<String, LocalChannel> _collectionChannel = new ArrayMap<String, LocalChannel>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfChannelId);
                _collectionChannel.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row for the second pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
            // One item per row, in the order the cursor returns them.
            final List<LocalShow> _result = new ArrayList<LocalShow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ShowEntity _tmpShowEntity;
              // A show row yields a null root only when all 27 columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEpisodeCount) && _cursor.isNull(_cursorIndexOfSeasonCount) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLatestVideoPublishDate) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfLedeAltText) && _cursor.isNull(_cursorIndexOfLedeCaption) && _cursor.isNull(_cursorIndexOfLedeCredit) && _cursor.isNull(_cursorIndexOfLedeFilename) && _cursor.isNull(_cursorIndexOfLedeFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498))) {
                final LocalImage _tmpLede;
                // A lede is built when any of its 14 columns holds a value.
                if (!(_cursor.isNull(_cursorIndexOfLedeAltText) && _cursor.isNull(_cursorIndexOfLedeCaption) && _cursor.isNull(_cursorIndexOfLedeCredit) && _cursor.isNull(_cursorIndexOfLedeFilename) && _cursor.isNull(_cursorIndexOfLedeFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498))) {
                  final String _tmpAlt_text;
                  if (_cursor.isNull(_cursorIndexOfLedeAltText)) {
                    _tmpAlt_text = null;
                  } else {
                    _tmpAlt_text = _cursor.getString(_cursorIndexOfLedeAltText);
                  }
                  final String _tmpCaption;
                  if (_cursor.isNull(_cursorIndexOfLedeCaption)) {
                    _tmpCaption = null;
                  } else {
                    _tmpCaption = _cursor.getString(_cursorIndexOfLedeCaption);
                  }
                  final String _tmpCredit;
                  if (_cursor.isNull(_cursorIndexOfLedeCredit)) {
                    _tmpCredit = null;
                  } else {
                    _tmpCredit = _cursor.getString(_cursorIndexOfLedeCredit);
                  }
                  final String _tmpFilename;
                  if (_cursor.isNull(_cursorIndexOfLedeFilename)) {
                    _tmpFilename = null;
                  } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfLedeFilename);
                  }
                  final String _tmpFilesize;
                  if (_cursor.isNull(_cursorIndexOfLedeFilesize)) {
                    _tmpFilesize = null;
                  } else {
                    _tmpFilesize = _cursor.getString(_cursorIndexOfLedeFilesize);
                  }
                  final String _tmpCover_json;
                  if (_cursor.isNull(_cursorIndexOfLedeCoverJson)) {
                    _tmpCover_json = null;
                  } else {
                    _tmpCover_json = _cursor.getString(_cursorIndexOfLedeCoverJson);
                  }
                  final String _tmpThumbnail_url;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl)) {
                    _tmpThumbnail_url = null;
                  } else {
                    _tmpThumbnail_url = _cursor.getString(_cursorIndexOfLedeThumbnailUrl);
                  }
                  final String _tmpThumbnail_url_16_9;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl169)) {
                    _tmpThumbnail_url_16_9 = null;
                  } else {
                    _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl169);
                  }
                  final String _tmpThumbnail_url_1_1;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl11)) {
                    _tmpThumbnail_url_1_1 = null;
                  } else {
                    _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl11);
                  }
                  final String _tmpThumbnail_url_2_3;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl23)) {
                    _tmpThumbnail_url_2_3 = null;
                  } else {
                    _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl23);
                  }
                  final String _tmpThumbnail_url_10_4;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl104)) {
                    _tmpThumbnail_url_10_4 = null;
                  } else {
                    _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl104);
                  }
                  final String _tmpThumbnail_url_10_3;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl103)) {
                    _tmpThumbnail_url_10_3 = null;
                  } else {
                    _tmpThumbnail_url_10_3 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl103);
                  }
                  final String _tmpThumbnail_url_7_10;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl710)) {
                    _tmpThumbnail_url_7_10 = null;
                  } else {
                    _tmpThumbnail_url_7_10 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl710);
                  }
                  final String _tmpThumbnail_url_952_498;
                  if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498)) {
                    _tmpThumbnail_url_952_498 = null;
                  } else {
                    _tmpThumbnail_url_952_498 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl952498);
                  }
                  // Arguments in constructor order, all Strings; order errors would not be caught
                  // at compile time.
                  _tmpLede = new LocalImage(_tmpAlt_text,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url,_tmpThumbnail_url_16_9,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
                } else {
                  _tmpLede = null;
                }
                // Entity fields are set one by one after construction.
                _tmpShowEntity = new ShowEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpShowEntity.id = null;
                } else {
                  _tmpShowEntity.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpShowEntity.setTitle(_tmpTitle);
                final Integer _tmpEpisode_count;
                if (_cursor.isNull(_cursorIndexOfEpisodeCount)) {
                  _tmpEpisode_count = null;
                } else {
                  _tmpEpisode_count = _cursor.getInt(_cursorIndexOfEpisodeCount);
                }
                _tmpShowEntity.setEpisode_count(_tmpEpisode_count);
                final Integer _tmpSeason_count;
                if (_cursor.isNull(_cursorIndexOfSeasonCount)) {
                  _tmpSeason_count = null;
                } else {
                  _tmpSeason_count = _cursor.getInt(_cursorIndexOfSeasonCount);
                }
                _tmpShowEntity.setSeason_count(_tmpSeason_count);
                final String _tmpDek;
                if (_cursor.isNull(_cursorIndexOfDek)) {
                  _tmpDek = null;
                } else {
                  _tmpDek = _cursor.getString(_cursorIndexOfDek);
                }
                _tmpShowEntity.setDek(_tmpDek);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpShowEntity.setUrl(_tmpUrl);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpShowEntity.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_2_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                  _tmpThumbnail_url_2_3 = null;
                } else {
                  _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
                }
                _tmpShowEntity.setThumbnail_url_2_3(_tmpThumbnail_url_2_3);
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                _tmpShowEntity.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                _tmpShowEntity.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
                final String _tmpLatest_video_publish_date;
                if (_cursor.isNull(_cursorIndexOfLatestVideoPublishDate)) {
                  _tmpLatest_video_publish_date = null;
                } else {
                  _tmpLatest_video_publish_date = _cursor.getString(_cursorIndexOfLatestVideoPublishDate);
                }
                _tmpShowEntity.setLatest_video_publish_date(_tmpLatest_video_publish_date);
                final String _tmpChannel_id;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannel_id = null;
                } else {
                  _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpShowEntity.setChannel_id(_tmpChannel_id);
                // Position read without a null check.
                _tmpShowEntity.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
                _tmpShowEntity.setLede(_tmpLede);
              } else {
                _tmpShowEntity = null;
              }
              final LocalChannel _tmpChannel;
              // Shows on the same channel get the same LocalChannel instance from the map.
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChannelId);
                _tmpChannel = _collectionChannel.get(_tmpKey_1);
              } else {
                _tmpChannel = null;
              }
              final LocalShow _item = new LocalShow();
              _item.setRoot(_tmpShowEntity);
              _item.setChannel(_tmpChannel);
              _result.add(_item);
            }
            // Reached only after every row has been converted.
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
        // Returns the pooled statement once the LiveData no longer holds the Callable.
        _statement.release();
      }
    });
  }

  /**
   * Every column maps directly to a String or an integer, so no type converters are needed and the
   * list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each value of _map with the channel whose id equals the key, changing the caller's map
   * instead of returning a new one. Keys with no row in channels keep their null value. It runs
   * while the caller still holds an open transaction and an open cursor of shows.
   */
  private void __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(
      final ArrayMap<String, LocalChannel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would make an `IN ()` query, so the helper returns before building any SQL;
    // this happens when every show has a NULL channel_id or there are no shows.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // With more keys than the limit, the keys are copied into chunks holding exactly the limit,
    // plus one remainder chunk, each fetched by a recursive call that takes the single-query path
    // further down.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so each IN clause stays within SQLite's bind-parameter limit.
      ArrayMap<String, LocalChannel> _tmpInnerMap = new ArrayMap<String, LocalChannel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // _tmpIndex counts keys in the current chunk; _mapIndex walks the caller's map by position.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt reads keys by position, which needs the ArrayMap type; values are left null for
        // the recursive call to fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
          // putAll copies the fetched channels back, overwriting the null placeholders for these
          // keys; keys without a channel stay null.
          _map.putAll((Map<String, LocalChannel>) _tmpInnerMap);
          // A new chunk map is started because the old one has already been merged into the
          // caller's map.
          _tmpInnerMap = new ArrayMap<String, LocalChannel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Example with a limit of 999 and 2100 keys: the loop fetches two full chunks of 999, and
      // the 102 keys left over are fetched here in a last call.
      if (_tmpIndex > 0) {
        __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
        _map.putAll((Map<String, LocalChannel>) _tmpInnerMap);
      }
      // Returns so the unbatched query below is not also run over the whole oversized key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The channel columns are named explicitly, and the reads below look each one up by these
    // names.
    _stringBuilder.append("SELECT `id`,`name`,`original_id`,`badge_url`,`slug`,`url`,`dark_logo_url`,`light_logo_url`,`light_logo_url_1_1`,`light_logo_url_16_9`,`light_logo_url_10_4`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`color`,`twitter_url`,`facebook_url`,`summary_text`,`index_position` FROM `channels` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key separated by commas, so three keys give `IN
    // (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and none besides, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one per placeholder; for an IN list only the
    // count must match, not the order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; the read relies on the caller's transaction, so it sees the
    // same state as the show query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A result without an id column makes the helper return with every value still null, rather
      // than throw; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only ids that are keys of the map are stored, so a row can never add a new key.
          if (_map.containsKey(_tmpKey)) {
            final LocalChannel _item_1;
            final ChannelEntity _tmpRoot;
            // A ChannelEntity is built unless all 23 selected columns are NULL; otherwise the
            // LocalChannel gets a null root.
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
              // The constructor takes the 21 descriptive columns in this order; id and
              // index_position are not constructor parameters and are set right after.
              _tmpRoot = new ChannelEntity(_tmpName,_tmpOriginal_id,_tmpBadge_url,_tmpSlug,_tmpUrl,_tmpDark_logo_url,_tmpLight_logo_url,_tmpLight_logo_url_1_1,_tmpLight_logo_url_16_9,_tmpLight_logo_url_10_4,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpColor,_tmpTwitter_url,_tmpFacebook_url,_tmpSummary_text);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              // The channel position is read without a null check, like the show position.
              _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            } else {
              _tmpRoot = null;
            }
            // A LocalChannel is created for every matched row, even when its root is null; only
            // the root is set here.
            _item_1 = new LocalChannel();
            _item_1.setRoot(_tmpRoot);
            // put replaces the null placeholder for this key; if channels held two rows with one
            // id, the later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Runs on every exit path, including the early return when the id column is missing.
      _cursor.close();
    }
  }
}
