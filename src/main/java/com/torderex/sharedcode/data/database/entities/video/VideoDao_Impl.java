/*
 * Implements VideoDao on a RoomDatabase: inserts, updates and deletes go through adapters built
 * once in the constructor, and the reads return LiveData that yield LocalVideo objects with their
 * related rows attached. Each insert, update and delete runs in its own transaction on a
 * coroutine, and each upsert runs the interface's default body inside one suspending transaction.
 * Each read runs one query on videos, walks the rows to collect foreign keys into maps, and passes
 * those maps to private fetch helpers, which fill them in place with batched IN queries. A second
 * walk over the same cursor then builds each LocalVideo from the filled maps. The helpers nest:
 * contributions load their contributors, shows their channel, seasons their show, episodes their
 * season and sections their topics.
 */
package com.torderex.sharedcode.data.database.entities.video;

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
import com.torderex.sharedcode.data.database.embedded.LocalImage;
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity;
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity;
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity;
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity;
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity;
import com.torderex.sharedcode.data.database.entities.section.SectionEntity;
import com.torderex.sharedcode.data.database.entities.show.ShowEntity;
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity;
import com.torderex.sharedcode.data.database.models.LocalChannel;
import com.torderex.sharedcode.data.database.models.LocalContribution;
import com.torderex.sharedcode.data.database.models.LocalContributor;
import com.torderex.sharedcode.data.database.models.LocalEpisode;
import com.torderex.sharedcode.data.database.models.LocalSeason;
import com.torderex.sharedcode.data.database.models.LocalSection;
import com.torderex.sharedcode.data.database.models.LocalShow;
import com.torderex.sharedcode.data.database.models.LocalTopic;
import com.torderex.sharedcode.data.database.models.LocalVideo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The only state is the database and the seven adapters. All of them are created once in the
 * constructor and reused by every call, so one DAO instance serves all its callers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Every adapter, query and transaction in this class uses this database. The write methods begin
  // and end their transactions on it directly, and the readers open their cursors on it.
  private final RoomDatabase __db;

  // Writes a VideoEntity into videos with INSERT OR IGNORE. A row that would break a uniqueness
  // rule, such as an id that is already stored, is skipped and the existing row is left as it was,
  // with no replacement and no exception.
  private final EntityInsertionAdapter<VideoEntity> __insertionAdapterOfVideoEntity;

  // Insert adapter for video-topic link rows. Because of OR IGNORE, a link that would break a
  // constraint of VideoTopicCrossRef is silently skipped instead of failing the batch it is part
  // of.
  private final EntityInsertionAdapter<VideoTopicCrossRef> __insertionAdapterOfVideoTopicCrossRef;

  // Insert adapter for video-contribution link rows, with the same skip-on-conflict rule as the
  // topic links.
  private final EntityInsertionAdapter<VideoContributionCrossRef> __insertionAdapterOfVideoContributionCrossRef;

  // Deletes a video matched by id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<VideoEntity> __deletionAdapterOfVideoEntity;

  // Rewrites every column of an existing video matched by id. OR ABORT makes a constraint
  // violation throw, undoing that one statement; the surrounding transaction then rolls back
  // because it is never marked successful.
  private final EntityDeletionOrUpdateAdapter<VideoEntity> __updateAdapterOfVideoEntity;

  // Update adapter for a video-topic link row matched on both of its ids.
  private final EntityDeletionOrUpdateAdapter<VideoTopicCrossRef> __updateAdapterOfVideoTopicCrossRef;

  // Update adapter for a video-contribution link row matched on both of its ids.
  private final EntityDeletionOrUpdateAdapter<VideoContributionCrossRef> __updateAdapterOfVideoContributionCrossRef;

  // Builds the seven adapters. For each one, the text from createQuery and the bind method must
  // agree on the number and order of the ? placeholders, or values land in the wrong columns.
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for videos. Its bind fills the 24 placeholders of the statement below from
    // one entity.
    this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: id is 1, vms_id 2, title 3 and so
        // on, down to index_position at 24. Adding or moving a column means changing this list and
        // every index in bind together.
        return "INSERT OR IGNORE INTO `videos` (`id`,`vms_id`,`title`,`dek`,`locked`,`video_type`,`summary`,`rating`,`credit`,`url`,`thumbnail_url`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_1_1`,`publish_date`,`duration`,`episode_number`,`section_id`,`episode_id`,`channel_id`,`primary_topic_id`,`season_id`,`show_id`,`index_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        // id is read as a field, the other values through getters. Each nullable text value binds
        // SQL NULL when absent, so an empty slot is stored as NULL and never as the text "null".
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getVms_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVms_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDek() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDek());
        }
        final int _tmp;
        // locked is a plain boolean, stored as the integer 1 or 0. The readers below turn any
        // nonzero value back into true, so a stored 1 reads back as true and 0 as false.
        _tmp = value.getLocked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // video_type is the value the show and season queries filter on with their IN lists; a
        // NULL here matches none of those lists.
        if (value.getVideo_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo_type());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSummary());
        }
        if (value.getRating() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRating());
        }
        if (value.getCredit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCredit());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnail_url());
        }
        if (value.getThumbnail_url_16_9() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail_url_16_9());
        }
        if (value.getThumbnail_url_10_4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail_url_10_4());
        }
        if (value.getThumbnail_url_1_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbnail_url_1_1());
        }
        if (value.getPublish_date() == null) {
          stmt.bindNull(15);
        } else {
          // publish_date and duration are nullable Long values bound as integers, so a missing
          // value stays NULL instead of turning into 0. The show and season readers order by
          // publish_date.
          stmt.bindLong(15, value.getPublish_date());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDuration());
        }
        // episode_number has no null branch because its getter returns a primitive int; the show
        // and season readers sort on this column.
        stmt.bindLong(17, value.getEpisode_number());
        // The six foreign keys, section, episode, channel, primary topic, season and show, sit at
        // indexes 18 to 23. The readers later use exactly these columns to look up related rows.
        if (value.getSection_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSection_id());
        }
        if (value.getEpisode_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEpisode_id());
        }
        if (value.getChannel_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChannel_id());
        }
        if (value.getPrimary_topic_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrimary_topic_id());
        }
        if (value.getSeason_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSeason_id());
        }
        if (value.getShow_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShow_id());
        }
        // index_position is also a primitive int and is bound last, at 24.
        stmt.bindLong(24, value.getIndexPosition());
      }
    };
    // Insert adapter for one link between a video and a topic.
    this.__insertionAdapterOfVideoTopicCrossRef = new EntityInsertionAdapter<VideoTopicCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: video_id at 1 and topic_id at 2.
        return "INSERT OR IGNORE INTO `VideoTopicCrossRef` (`video_id`,`topic_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoTopicCrossRef value) {
        if (value.getVideo_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideo_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic_id());
        }
      }
    };
    // Insert adapter for one link between a video and a contribution.
    this.__insertionAdapterOfVideoContributionCrossRef = new EntityInsertionAdapter<VideoContributionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // video_id binds at 1 and contribution_id at 2, in the order of the column list.
        return "INSERT OR IGNORE INTO `VideoContributionCrossRef` (`video_id`,`contribution_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoContributionCrossRef value) {
        if (value.getVideo_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideo_id());
        }
        if (value.getContribution_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContribution_id());
        }
      }
    };
    // Delete adapter for videos. Only the key from the passed entity is used.
    this.__deletionAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. A null id binds NULL, and because id = NULL is never true in SQL,
        // such a delete removes nothing and raises no error.
        return "DELETE FROM `videos` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Update adapter for videos. It binds 25 values: the 24 columns followed by the key again.
    this.__updateAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 24 columns, then binds the key once more as the 25th argument, for WHERE. SET
        // id and WHERE id both come from the same value.id, so an update never moves a row to
        // another id. An entity whose id has no row matches nothing and changes nothing.
        return "UPDATE OR ABORT `videos` SET `id` = ?,`vms_id` = ?,`title` = ?,`dek` = ?,`locked` = ?,`video_type` = ?,`summary` = ?,`rating` = ?,`credit` = ?,`url` = ?,`thumbnail_url` = ?,`thumbnail_url_16_9` = ?,`thumbnail_url_10_4` = ?,`thumbnail_url_1_1` = ?,`publish_date` = ?,`duration` = ?,`episode_number` = ?,`section_id` = ?,`episode_id` = ?,`channel_id` = ?,`primary_topic_id` = ?,`season_id` = ?,`show_id` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getVms_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVms_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDek() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDek());
        }
        final int _tmp;
        _tmp = value.getLocked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getVideo_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo_type());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSummary());
        }
        if (value.getRating() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRating());
        }
        if (value.getCredit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCredit());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnail_url());
        }
        if (value.getThumbnail_url_16_9() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail_url_16_9());
        }
        if (value.getThumbnail_url_10_4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail_url_10_4());
        }
        if (value.getThumbnail_url_1_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbnail_url_1_1());
        }
        if (value.getPublish_date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPublish_date());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDuration());
        }
        stmt.bindLong(17, value.getEpisode_number());
        if (value.getSection_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSection_id());
        }
        if (value.getEpisode_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEpisode_id());
        }
        if (value.getChannel_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChannel_id());
        }
        if (value.getPrimary_topic_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrimary_topic_id());
        }
        if (value.getSeason_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSeason_id());
        }
        if (value.getShow_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShow_id());
        }
        stmt.bindLong(24, value.getIndexPosition());
        // Parameter 25 is the WHERE key, read from the same id as parameter 1.
        if (value.id == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.id);
        }
      }
    };
    // Update adapter for video-topic link rows.
    this.__updateAdapterOfVideoTopicCrossRef = new EntityDeletionOrUpdateAdapter<VideoTopicCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The SET pair (placeholders 1 and 2) and the WHERE pair (3 and 4) are both read from the
        // same object, so a matched link row keeps its values; a pair that has no row matches
        // nothing.
        return "UPDATE OR ABORT `VideoTopicCrossRef` SET `video_id` = ?,`topic_id` = ? WHERE `video_id` = ? AND `topic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoTopicCrossRef value) {
        if (value.getVideo_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideo_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic_id());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideo_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopic_id());
        }
      }
    };
    // Update adapter for video-contribution link rows.
    this.__updateAdapterOfVideoContributionCrossRef = new EntityDeletionOrUpdateAdapter<VideoContributionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the topic-link update: four arguments taken from two fields, with SET and
        // WHERE getting the same video_id and contribution_id.
        return "UPDATE OR ABORT `VideoContributionCrossRef` SET `video_id` = ?,`contribution_id` = ? WHERE `video_id` = ? AND `contribution_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoContributionCrossRef value) {
        if (value.getVideo_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideo_id());
        }
        if (value.getContribution_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContribution_id());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideo_id());
        }
        if (value.getContribution_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContribution_id());
        }
      }
    };
  }

  // $completion is the caller's coroutine continuation; the returned Object is either the result
  // or the coroutine suspension marker. CoroutinesRoom.execute runs the callable away from the
  // caller's thread, with its transaction flag set, and resumes the caller with the rowid of the
  // new row. When OR IGNORE skips the row, Android's insert reports -1 instead.
  @Override
  public Object insert(final VideoEntity videoEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, end in finally. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfVideoEntity.insertAndReturnId(videoEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction and returns one id per element, in list order, with
  // -1 for each skipped row. For example, three videos where the second one's id is already stored
  // give [rowid1, -1, rowid3]. An empty list gives an empty list and writes nothing.
  @Override
  public Object insert(final List<VideoEntity> videos,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the one prepared statement once for each element, so the
          // result list has the same size as the input list.
          List<Long> _result = __insertionAdapterOfVideoEntity.insertAndReturnIdsList(videos);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Adds one video-topic link in its own transaction and returns its rowid, or -1 if OR IGNORE
  // skipped it.
  @Override
  public Object insertVideoTopicCrossRefTopicCrossRef(final VideoTopicCrossRef videoTopicCrossRef,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfVideoTopicCrossRef.insertAndReturnId(videoTopicCrossRef);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch form of the topic-link insert. The whole list shares one transaction, so an exception
  // part-way through rolls back the rows already written from this list, while rows skipped by OR
  // IGNORE do not count as failures.
  @Override
  public Object insertTopicCrossRefs(final List<VideoTopicCrossRef> list,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfVideoTopicCrossRef.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single video-contribution link insert, in its own transaction like every other write here.
  @Override
  public Object insertVideoContributionCrossRef(
      final VideoContributionCrossRef videoContributionCrossRef,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfVideoContributionCrossRef.insertAndReturnId(videoContributionCrossRef);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch contribution-link insert. It returns the per-row results in input order, -1 where a row
  // was skipped.
  @Override
  public Object insertContributionCrossRefs(final List<VideoContributionCrossRef> list,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfVideoContributionCrossRef.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one video by id inside a transaction. If no row matches, the method still completes
  // normally.
  @Override
  public Object delete(final VideoEntity videoEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE bound from this entity; its affected-row count is not returned
          // to the caller.
          __deletionAdapterOfVideoEntity.handle(videoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one video matched by id. A row that does not exist is not created here.
  @Override
  public Object update(final VideoEntity videoEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint violation during the update throws out of handle, which skips
          // setTransactionSuccessful, so the finally block ends the transaction without
          // committing.
          __updateAdapterOfVideoEntity.handle(videoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates the whole list in one transaction. If any statement aborts, the exception skips
  // setTransactionSuccessful, so the updates made earlier in the same batch are rolled back too
  // and the table is left as it was before the call.
  @Override
  public Object update(final List<VideoEntity> videos,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once for each element, in list order.
          __updateAdapterOfVideoEntity.handleMultiple(videos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites one video-topic link row matched on both ids, in its own transaction.
  @Override
  public Object update(final VideoTopicCrossRef videoTopicCrossRef,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVideoTopicCrossRef.handle(videoTopicCrossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch topic-link update; the whole list shares one transaction, so it all commits or all rolls
  // back.
  @Override
  public Object updateTopicCrossRefs(final List<VideoTopicCrossRef> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVideoTopicCrossRef.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites one video-contribution link row matched on both ids.
  @Override
  public Object update(final VideoContributionCrossRef videoContributionCrossRef,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVideoContributionCrossRef.handle(videoContributionCrossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch contribution-link update under a single transaction.
  @Override
  public Object updateContributionCrossRefs(final List<VideoContributionCrossRef> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVideoContributionCrossRef.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the default upsert body declared on VideoDao inside withTransaction, a suspending
  // transaction from Room's coroutine support. Any writes that body makes through this DAO run
  // inside that transaction, so they commit together or not at all.
  @Override
  public Object upsert(final VideoEntity videoEntity,
      final Continuation<? super Unit> $completion) {
    // The Function1 is the suspending block handed to withTransaction, and __cont is its
    // continuation; the block only forwards to the interface's default method with this DAO as the
    // receiver.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return VideoDao.DefaultImpls.upsert(VideoDao_Impl.this, videoEntity, __cont);
      }
    }, $completion);
  }

  // List form: the default body handles the whole list inside one transaction, not one transaction
  // per element.
  @Override
  public Object upsert(final List<VideoEntity> videos,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return VideoDao.DefaultImpls.upsert(VideoDao_Impl.this, videos, __cont);
      }
    }, $completion);
  }

  // Upsert of one video-topic link through the interface's default body, inside one transaction.
  @Override
  public Object upsert(final VideoTopicCrossRef videoTopicCrossRef,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return VideoDao.DefaultImpls.upsert(VideoDao_Impl.this, videoTopicCrossRef, __cont);
      }
    }, $completion);
  }

  // Batch topic-link upsert; the whole list goes through the default body inside a single
  // transaction.
  @Override
  public Object upsertTopicCrossRefs(final List<VideoTopicCrossRef> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return VideoDao.DefaultImpls.upsertTopicCrossRefs(VideoDao_Impl.this, list, __cont);
      }
    }, $completion);
  }

  // Upsert of one video-contribution link through the interface's default body, inside one
  // transaction.
  @Override
  public Object upsert(final VideoContributionCrossRef videoContributionCrossRef,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return VideoDao.DefaultImpls.upsert(VideoDao_Impl.this, videoContributionCrossRef, __cont);
      }
    }, $completion);
  }

  // Batch contribution-link upsert, all within one suspending transaction.
  @Override
  public Object upsertContributionCrossRefs(final List<VideoContributionCrossRef> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return VideoDao.DefaultImpls.upsertContributionCrossRefs(VideoDao_Impl.this, list, __cont);
      }
    }, $completion);
  }

  // Live list of every video with its relations attached. The flag passed to createLiveData is
  // false and the callable opens no transaction of its own, unlike the filtered readers below, so
  // the main query and the relation lookups run as separate reads.
  @Override
  public LiveData<List<LocalVideo>> getVideos() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM videos";
    // The statement has no arguments. It is bound once here and reused each time the LiveData
    // re-runs the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is observed, it re-runs the callable whenever any of these twelve tables
    // changes. The list covers every table the relation helpers read, so editing a channel or a
    // topic also refreshes this list, not only changes to videos.
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","channels","shows","seasons","episodes","SectionTopicCrossRef","sections","videos"}, false, new Callable<List<LocalVideo>>() {
      @Override
      public List<LocalVideo> call() throws Exception {
        // The cursor is walked twice, first for keys and then for results, with a rewind in
        // between, so it has to allow moving back to the start.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up by name once, before any row is read. If a column is
          // missing, the lookup throws before anything is built.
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
          // One map for each relation, keyed by the id that relation joins on. The first walk adds
          // keys only. The fetch helpers then write values into these same map objects, and the
          // second walk reads them back, so the maps must outlive both walks.
          final HashMap<String, LocalTopic> _collectionPrimaryTopic = new HashMap<String, LocalTopic>();
          final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
          final HashMap<String, ArrayList<LocalTopic>> _collectionGenres = new HashMap<String, ArrayList<LocalTopic>>();
          final HashMap<String, ArrayList<LocalTopic>> _collectionSystemTags = new HashMap<String, ArrayList<LocalTopic>>();
          final HashMap<String, ArrayList<LocalContribution>> _collectionContributions = new HashMap<String, ArrayList<LocalContribution>>();
          final HashMap<String, LocalEpisode> _collectionEpisode = new HashMap<String, LocalEpisode>();
          final HashMap<String, LocalSeason> _collectionSeason = new HashMap<String, LocalSeason>();
          final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
          final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
          final HashMap<String, LocalSection> _collectionSection = new HashMap<String, LocalSection>();
          // First walk: collect keys only. No entity is built yet, so every relation can be loaded
          // with one batched query instead of one query per row.
          while (_cursor.moveToNext()) {
            // Single-valued relations store each key with null as a placeholder. Duplicate keys
            // across rows collapse into one entry; for example, ten videos with the same primary
            // topic cause one topic lookup.
            if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              _collectionPrimaryTopic.put(_tmpKey, null);
            }
            // The list relations are keyed by the video's own id, and each starts as an empty list
            // that a helper later appends to. Example: rows for videos v1 and v2 produce keys v1
            // and v2, each mapped to its own empty list.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey_1);
              if (_tmpTopicsCollection == null) {
                _tmpTopicsCollection = new ArrayList<LocalTopic>();
                _collectionTopics.put(_tmpKey_1, _tmpTopicsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<LocalTopic> _tmpGenresCollection = _collectionGenres.get(_tmpKey_2);
              if (_tmpGenresCollection == null) {
                _tmpGenresCollection = new ArrayList<LocalTopic>();
                _collectionGenres.put(_tmpKey_2, _tmpGenresCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              ArrayList<LocalTopic> _tmpSystemTagsCollection = _collectionSystemTags.get(_tmpKey_3);
              if (_tmpSystemTagsCollection == null) {
                _tmpSystemTagsCollection = new ArrayList<LocalTopic>();
                _collectionSystemTags.put(_tmpKey_3, _tmpSystemTagsCollection);
              }
            }
            // Contributions are also keyed by the video's id; the contributions helper appends
            // each one to the list for the video it is linked to.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              ArrayList<LocalContribution> _tmpContributionsCollection = _collectionContributions.get(_tmpKey_4);
              if (_tmpContributionsCollection == null) {
                _tmpContributionsCollection = new ArrayList<LocalContribution>();
                _collectionContributions.put(_tmpKey_4, _tmpContributionsCollection);
              }
            }
            // Episode, season, show, channel and section keys come from foreign-key columns on the
            // video row, and they are added only when the column is not NULL.
            if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEpisodeId);
              _collectionEpisode.put(_tmpKey_5, null);
            }
            if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfSeasonId);
              _collectionSeason.put(_tmpKey_6, null);
            }
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfShowId);
              _collectionShow.put(_tmpKey_7, null);
            }
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfChannelId);
              _collectionChannel.put(_tmpKey_8, null);
            }
            if (!_cursor.isNull(_cursorIndexOfSectionId)) {
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfSectionId);
              _collectionSection.put(_tmpKey_9, null);
            }
          }
          // Rewinds to before the first row, so the next moveToNext loop starts again at row 0.
          _cursor.moveToPosition(-1);
          // Each helper runs its own IN query and writes its results into the map it is given.
          // Their order here does not matter, because no map is read until the second walk.
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimaryTopic);
          // The topic lists for each video are filled from VideoTopicCrossRef; genres and system
          // tags go through the same helper with their own maps.
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionTopics);
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionGenres);
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionSystemTags);
          // Loads each video's contributions, and inside that call each contribution's
          // contributor.
          __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_collectionContributions);
          // Episode, season and show each start a chain of nested loads: episode to season, season
          // to show, show to channel.
          __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
          __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
          __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
          // Channels named directly by video rows. Shows reached through other helpers load their
          // channels in separate calls.
          __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
          // Sections, together with their own topic lists from SectionTopicCrossRef.
          __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
          // Sized to the row count, so the list never grows while items are added.
          final List<LocalVideo> _result = new ArrayList<LocalVideo>(_cursor.getCount());
          // Second walk: one LocalVideo for each row, built from the columns and the filled maps.
          while(_cursor.moveToNext()) {
            final LocalVideo _item;
            final VideoEntity _tmpRoot;
            // A VideoEntity is built unless all 24 columns are NULL. In that case root is null,
            // and the relation fields are still set below.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVmsId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfPrimaryTopicId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              // VideoEntity is filled through a no-argument constructor and setters, while the
              // topic, contributor and channel helpers build their entities through constructors
              // instead.
              _tmpRoot = new VideoEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpVms_id;
              if (_cursor.isNull(_cursorIndexOfVmsId)) {
                _tmpVms_id = null;
              } else {
                _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
              }
              _tmpRoot.setVms_id(_tmpVms_id);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpRoot.setTitle(_tmpTitle);
              final String _tmpDek;
              if (_cursor.isNull(_cursorIndexOfDek)) {
                _tmpDek = null;
              } else {
                _tmpDek = _cursor.getString(_cursorIndexOfDek);
              }
              _tmpRoot.setDek(_tmpDek);
              final boolean _tmpLocked;
              final int _tmp;
              // locked is read as an int and turned into a boolean, so 0 becomes false and any
              // other stored number becomes true. There is no null branch because the setter takes
              // a primitive.
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
              _tmpLocked = _tmp != 0;
              _tmpRoot.setLocked(_tmpLocked);
              final String _tmpVideo_type;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpVideo_type = null;
              } else {
                _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
              }
              _tmpRoot.setVideo_type(_tmpVideo_type);
              final String _tmpSummary;
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              }
              _tmpRoot.setSummary(_tmpSummary);
              final String _tmpRating;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpRating = null;
              } else {
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
              }
              _tmpRoot.setRating(_tmpRating);
              final String _tmpCredit;
              if (_cursor.isNull(_cursorIndexOfCredit)) {
                _tmpCredit = null;
              } else {
                _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
              }
              _tmpRoot.setCredit(_tmpCredit);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpRoot.setUrl(_tmpUrl);
              final String _tmpThumbnail_url;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnail_url = null;
              } else {
                _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
              final String _tmpThumbnail_url_16_9;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                _tmpThumbnail_url_16_9 = null;
              } else {
                _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
              }
              _tmpRoot.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
              final String _tmpThumbnail_url_10_4;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                _tmpThumbnail_url_10_4 = null;
              } else {
                _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
              }
              _tmpRoot.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
              final String _tmpThumbnail_url_1_1;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                _tmpThumbnail_url_1_1 = null;
              } else {
                _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
              }
              _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
              final Long _tmpPublish_date;
              if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                _tmpPublish_date = null;
              } else {
                _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
              }
              _tmpRoot.setPublish_date(_tmpPublish_date);
              final Long _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              _tmpRoot.setDuration(_tmpDuration);
              final int _tmpEpisode_number;
              // episode_number is read with getInt and no null check, to match its primitive
              // setter; index_position below is read the same way.
              _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
              _tmpRoot.setEpisode_number(_tmpEpisode_number);
              final String _tmpSection_id;
              if (_cursor.isNull(_cursorIndexOfSectionId)) {
                _tmpSection_id = null;
              } else {
                _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
              }
              _tmpRoot.setSection_id(_tmpSection_id);
              final String _tmpEpisode_id;
              if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                _tmpEpisode_id = null;
              } else {
                _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
              }
              _tmpRoot.setEpisode_id(_tmpEpisode_id);
              final String _tmpChannel_id;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannel_id = null;
              } else {
                _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
              }
              _tmpRoot.setChannel_id(_tmpChannel_id);
              final String _tmpPrimary_topic_id;
              if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                _tmpPrimary_topic_id = null;
              } else {
                _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              }
              _tmpRoot.setPrimary_topic_id(_tmpPrimary_topic_id);
              final String _tmpSeason_id;
              if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                _tmpSeason_id = null;
              } else {
                _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
              }
              _tmpRoot.setSeason_id(_tmpSeason_id);
              final String _tmpShow_id;
              if (_cursor.isNull(_cursorIndexOfShowId)) {
                _tmpShow_id = null;
              } else {
                _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
              }
              _tmpRoot.setShow_id(_tmpShow_id);
              final int _tmpIndexPosition;
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            // Single-valued lookups: if the related row was not found, the value stays null,
            // because the placeholder null put in during the first walk was never replaced.
            LocalTopic _tmpPrimaryTopic = null;
            if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
              final String _tmpKey_10 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              _tmpPrimaryTopic = _collectionPrimaryTopic.get(_tmpKey_10);
            }
            // List lookups use the video's own id, the same key the first walk used to create the
            // lists.
            ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
              _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_11);
            }
            // A video with a null id, or one missing from the map, gets a fresh empty list, so
            // every list relation on the result is non-null.
            if (_tmpTopicsCollection_1 == null) {
              _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
            }
            ArrayList<LocalTopic> _tmpGenresCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
              _tmpGenresCollection_1 = _collectionGenres.get(_tmpKey_12);
            }
            if (_tmpGenresCollection_1 == null) {
              _tmpGenresCollection_1 = new ArrayList<LocalTopic>();
            }
            ArrayList<LocalTopic> _tmpSystemTagsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
              _tmpSystemTagsCollection_1 = _collectionSystemTags.get(_tmpKey_13);
            }
            if (_tmpSystemTagsCollection_1 == null) {
              _tmpSystemTagsCollection_1 = new ArrayList<LocalTopic>();
            }
            ArrayList<LocalContribution> _tmpContributionsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
              _tmpContributionsCollection_1 = _collectionContributions.get(_tmpKey_14);
            }
            if (_tmpContributionsCollection_1 == null) {
              _tmpContributionsCollection_1 = new ArrayList<LocalContribution>();
            }
            // Episode, season, show, channel and section are read by the row's foreign keys; a
            // NULL key leaves the relation null without a lookup.
            LocalEpisode _tmpEpisode = null;
            if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
              final String _tmpKey_15 = _cursor.getString(_cursorIndexOfEpisodeId);
              _tmpEpisode = _collectionEpisode.get(_tmpKey_15);
            }
            LocalSeason _tmpSeason = null;
            if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
              final String _tmpKey_16 = _cursor.getString(_cursorIndexOfSeasonId);
              _tmpSeason = _collectionSeason.get(_tmpKey_16);
            }
            LocalShow _tmpShow = null;
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_17 = _cursor.getString(_cursorIndexOfShowId);
              _tmpShow = _collectionShow.get(_tmpKey_17);
            }
            LocalChannel _tmpChannel = null;
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_18 = _cursor.getString(_cursorIndexOfChannelId);
              _tmpChannel = _collectionChannel.get(_tmpKey_18);
            }
            LocalSection _tmpSection = null;
            if (!_cursor.isNull(_cursorIndexOfSectionId)) {
              final String _tmpKey_19 = _cursor.getString(_cursorIndexOfSectionId);
              _tmpSection = _collectionSection.get(_tmpKey_19);
            }
            // Assembles the item. The list relations are the ArrayList objects held in the maps,
            // not copies of them.
            _item = new LocalVideo();
            _item.setRoot(_tmpRoot);
            _item.setPrimary_topic(_tmpPrimaryTopic);
            _item.setTopics(_tmpTopicsCollection_1);
            _item.setGenres(_tmpGenresCollection_1);
            _item.setSystem_tags(_tmpSystemTagsCollection_1);
            _item.setContributions(_tmpContributionsCollection_1);
            _item.setEpisode(_tmpEpisode);
            _item.setSeason(_tmpSeason);
            _item.setShow(_tmpShow);
            _item.setChannel(_tmpChannel);
            _item.setSection(_tmpSection);
            _result.add(_item);
          }
          // One LocalVideo for each cursor row, in cursor order.
          return _result;
        } finally {
          // The cursor is closed even if building an item throws; the statement stays open for the
          // next run.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, not after each run,
      // because the LiveData re-runs the callable with the same bound statement on every
      // invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of the videos with one channel_id, with relations attached as in getVideos. Here the
  // callable wraps the main query and every relation lookup in one transaction.
  @Override
  public LiveData<List<LocalVideo>> getVideosByChannelId(final String channelId) {
    // == is SQLite's equality operator, the same as =. There is no ORDER BY, so the result order
    // is not fixed by the SQL.
    final String _sql = "SELECT * FROM videos WHERE channel_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null channelId binds NULL. channel_id == NULL is never true, so the LiveData then yields
    // an empty list rather than the videos that have no channel.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Same twelve tables as getVideos, so a change to any related table refreshes this list too.
    // The flag is true here, and the callable begins its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","channels","shows","seasons","episodes","SectionTopicCrossRef","sections","videos"}, true, new Callable<List<LocalVideo>>() {
      @Override
      public List<LocalVideo> call() throws Exception {
        // The transaction groups all the reads. It is marked successful just before returning and
        // ended in the outer finally, after the inner finally has closed the cursor.
        __db.beginTransaction();
        try {
          // Same two-walk cursor use as in getVideos: keys first, then items.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            // The maps work exactly as in getVideos: created empty, filled with keys, completed by
            // the helpers, read during assembly.
            final HashMap<String, LocalTopic> _collectionPrimaryTopic = new HashMap<String, LocalTopic>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionGenres = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionSystemTags = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalContribution>> _collectionContributions = new HashMap<String, ArrayList<LocalContribution>>();
            final HashMap<String, LocalEpisode> _collectionEpisode = new HashMap<String, LocalEpisode>();
            final HashMap<String, LocalSeason> _collectionSeason = new HashMap<String, LocalSeason>();
            final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
            final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
            final HashMap<String, LocalSection> _collectionSection = new HashMap<String, LocalSection>();
            // First walk over the channel's videos. Since all rows share one channel_id, the
            // channel map ends up holding a single key.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _collectionPrimaryTopic.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey_1);
                if (_tmpTopicsCollection == null) {
                  _tmpTopicsCollection = new ArrayList<LocalTopic>();
                  _collectionTopics.put(_tmpKey_1, _tmpTopicsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpGenresCollection = _collectionGenres.get(_tmpKey_2);
                if (_tmpGenresCollection == null) {
                  _tmpGenresCollection = new ArrayList<LocalTopic>();
                  _collectionGenres.put(_tmpKey_2, _tmpGenresCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpSystemTagsCollection = _collectionSystemTags.get(_tmpKey_3);
                if (_tmpSystemTagsCollection == null) {
                  _tmpSystemTagsCollection = new ArrayList<LocalTopic>();
                  _collectionSystemTags.put(_tmpKey_3, _tmpSystemTagsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalContribution> _tmpContributionsCollection = _collectionContributions.get(_tmpKey_4);
                if (_tmpContributionsCollection == null) {
                  _tmpContributionsCollection = new ArrayList<LocalContribution>();
                  _collectionContributions.put(_tmpKey_4, _tmpContributionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEpisodeId);
                _collectionEpisode.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfSeasonId);
                _collectionSeason.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfChannelId);
                _collectionChannel.put(_tmpKey_8, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfSectionId);
                _collectionSection.put(_tmpKey_9, null);
              }
            }
            // Rewind before the helpers run and before the assembly walk.
            _cursor.moveToPosition(-1);
            // The helpers run inside the open transaction, so their queries see the same committed
            // data as the main query.
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimaryTopic);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionTopics);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionGenres);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionSystemTags);
            __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_collectionContributions);
            __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
            __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
            __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
            __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
            // Result sized to the number of matching videos.
            final List<LocalVideo> _result = new ArrayList<LocalVideo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalVideo _item;
              final VideoEntity _tmpRoot;
              // Root is null only for a row whose 24 columns are all NULL, the same rule as in
              // getVideos.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVmsId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfPrimaryTopicId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new VideoEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpVms_id;
                if (_cursor.isNull(_cursorIndexOfVmsId)) {
                  _tmpVms_id = null;
                } else {
                  _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
                }
                _tmpRoot.setVms_id(_tmpVms_id);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpRoot.setTitle(_tmpTitle);
                final String _tmpDek;
                if (_cursor.isNull(_cursorIndexOfDek)) {
                  _tmpDek = null;
                } else {
                  _tmpDek = _cursor.getString(_cursorIndexOfDek);
                }
                _tmpRoot.setDek(_tmpDek);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLocked);
                _tmpLocked = _tmp != 0;
                _tmpRoot.setLocked(_tmpLocked);
                final String _tmpVideo_type;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideo_type = null;
                } else {
                  _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
                }
                _tmpRoot.setVideo_type(_tmpVideo_type);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                  _tmpSummary = null;
                } else {
                  _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _tmpRoot.setSummary(_tmpSummary);
                final String _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                  _tmpRating = null;
                } else {
                  _tmpRating = _cursor.getString(_cursorIndexOfRating);
                }
                _tmpRoot.setRating(_tmpRating);
                final String _tmpCredit;
                if (_cursor.isNull(_cursorIndexOfCredit)) {
                  _tmpCredit = null;
                } else {
                  _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
                }
                _tmpRoot.setCredit(_tmpCredit);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpRoot.setUrl(_tmpUrl);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                _tmpRoot.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                _tmpRoot.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
                final Long _tmpPublish_date;
                if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                  _tmpPublish_date = null;
                } else {
                  _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
                }
                _tmpRoot.setPublish_date(_tmpPublish_date);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                _tmpRoot.setDuration(_tmpDuration);
                final int _tmpEpisode_number;
                _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
                _tmpRoot.setEpisode_number(_tmpEpisode_number);
                final String _tmpSection_id;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                  _tmpSection_id = null;
                } else {
                  _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
                }
                _tmpRoot.setSection_id(_tmpSection_id);
                final String _tmpEpisode_id;
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                  _tmpEpisode_id = null;
                } else {
                  _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
                }
                _tmpRoot.setEpisode_id(_tmpEpisode_id);
                final String _tmpChannel_id;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannel_id = null;
                } else {
                  _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpRoot.setChannel_id(_tmpChannel_id);
                final String _tmpPrimary_topic_id;
                if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                  _tmpPrimary_topic_id = null;
                } else {
                  _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                }
                _tmpRoot.setPrimary_topic_id(_tmpPrimary_topic_id);
                final String _tmpSeason_id;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                  _tmpSeason_id = null;
                } else {
                  _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _tmpRoot.setSeason_id(_tmpSeason_id);
                final String _tmpShow_id;
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpShow_id = null;
                } else {
                  _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
                }
                _tmpRoot.setShow_id(_tmpShow_id);
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              LocalTopic _tmpPrimaryTopic = null;
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _tmpPrimaryTopic = _collectionPrimaryTopic.get(_tmpKey_10);
              }
              ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_11);
              }
              if (_tmpTopicsCollection_1 == null) {
                _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpGenresCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                _tmpGenresCollection_1 = _collectionGenres.get(_tmpKey_12);
              }
              if (_tmpGenresCollection_1 == null) {
                _tmpGenresCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpSystemTagsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                _tmpSystemTagsCollection_1 = _collectionSystemTags.get(_tmpKey_13);
              }
              if (_tmpSystemTagsCollection_1 == null) {
                _tmpSystemTagsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalContribution> _tmpContributionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                _tmpContributionsCollection_1 = _collectionContributions.get(_tmpKey_14);
              }
              if (_tmpContributionsCollection_1 == null) {
                _tmpContributionsCollection_1 = new ArrayList<LocalContribution>();
              }
              LocalEpisode _tmpEpisode = null;
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_15 = _cursor.getString(_cursorIndexOfEpisodeId);
                _tmpEpisode = _collectionEpisode.get(_tmpKey_15);
              }
              LocalSeason _tmpSeason = null;
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_16 = _cursor.getString(_cursorIndexOfSeasonId);
                _tmpSeason = _collectionSeason.get(_tmpKey_16);
              }
              LocalShow _tmpShow = null;
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_17 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_17);
              }
              LocalChannel _tmpChannel = null;
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_18 = _cursor.getString(_cursorIndexOfChannelId);
                _tmpChannel = _collectionChannel.get(_tmpKey_18);
              }
              LocalSection _tmpSection = null;
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_19 = _cursor.getString(_cursorIndexOfSectionId);
                _tmpSection = _collectionSection.get(_tmpKey_19);
              }
              _item = new LocalVideo();
              _item.setRoot(_tmpRoot);
              _item.setPrimary_topic(_tmpPrimaryTopic);
              _item.setTopics(_tmpTopicsCollection_1);
              _item.setGenres(_tmpGenresCollection_1);
              _item.setSystem_tags(_tmpSystemTagsCollection_1);
              _item.setContributions(_tmpContributionsCollection_1);
              _item.setEpisode(_tmpEpisode);
              _item.setSeason(_tmpSeason);
              _item.setShow(_tmpShow);
              _item.setChannel(_tmpChannel);
              _item.setSection(_tmpSection);
              _result.add(_item);
            }
            // Marked successful only after every item is built. If any helper or getter throws,
            // this is skipped and the transaction ends without committing; for these reads that
            // simply releases it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction even on failure; by then the cursor is already closed.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound statement once this LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  // Live single video by id, or null when no row matches. Like getVideos, this runs without a
  // transaction around its reads.
  @Override
  public LiveData<LocalVideo> getVideoById(final String id) {
    final String _sql = "SELECT * FROM videos WHERE id == ?";
    // One bind slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","channels","shows","seasons","episodes","SectionTopicCrossRef","sections","videos"}, false, new Callable<LocalVideo>() {
      @Override
      public LocalVideo call() throws Exception {
        // The cursor is still walked twice, although it usually holds at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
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
          final HashMap<String, LocalTopic> _collectionPrimaryTopic = new HashMap<String, LocalTopic>();
          final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
          final HashMap<String, ArrayList<LocalTopic>> _collectionGenres = new HashMap<String, ArrayList<LocalTopic>>();
          final HashMap<String, ArrayList<LocalTopic>> _collectionSystemTags = new HashMap<String, ArrayList<LocalTopic>>();
          final HashMap<String, ArrayList<LocalContribution>> _collectionContributions = new HashMap<String, ArrayList<LocalContribution>>();
          final HashMap<String, LocalEpisode> _collectionEpisode = new HashMap<String, LocalEpisode>();
          final HashMap<String, LocalSeason> _collectionSeason = new HashMap<String, LocalSeason>();
          final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
          final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
          final HashMap<String, LocalSection> _collectionSection = new HashMap<String, LocalSection>();
          // Keys are gathered from every row, even though only the first row becomes the result.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              _collectionPrimaryTopic.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey_1);
              if (_tmpTopicsCollection == null) {
                _tmpTopicsCollection = new ArrayList<LocalTopic>();
                _collectionTopics.put(_tmpKey_1, _tmpTopicsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<LocalTopic> _tmpGenresCollection = _collectionGenres.get(_tmpKey_2);
              if (_tmpGenresCollection == null) {
                _tmpGenresCollection = new ArrayList<LocalTopic>();
                _collectionGenres.put(_tmpKey_2, _tmpGenresCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              ArrayList<LocalTopic> _tmpSystemTagsCollection = _collectionSystemTags.get(_tmpKey_3);
              if (_tmpSystemTagsCollection == null) {
                _tmpSystemTagsCollection = new ArrayList<LocalTopic>();
                _collectionSystemTags.put(_tmpKey_3, _tmpSystemTagsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              ArrayList<LocalContribution> _tmpContributionsCollection = _collectionContributions.get(_tmpKey_4);
              if (_tmpContributionsCollection == null) {
                _tmpContributionsCollection = new ArrayList<LocalContribution>();
                _collectionContributions.put(_tmpKey_4, _tmpContributionsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEpisodeId);
              _collectionEpisode.put(_tmpKey_5, null);
            }
            if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfSeasonId);
              _collectionSeason.put(_tmpKey_6, null);
            }
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfShowId);
              _collectionShow.put(_tmpKey_7, null);
            }
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfChannelId);
              _collectionChannel.put(_tmpKey_8, null);
            }
            if (!_cursor.isNull(_cursorIndexOfSectionId)) {
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfSectionId);
              _collectionSection.put(_tmpKey_9, null);
            }
          }
          // Rewind; moveToFirst below would position the cursor again anyway.
          _cursor.moveToPosition(-1);
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimaryTopic);
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionTopics);
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionGenres);
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionSystemTags);
          __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_collectionContributions);
          __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
          __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
          __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
          __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
          __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
          final LocalVideo _result;
          // moveToFirst chooses the first row, and an empty cursor yields null.
          if(_cursor.moveToFirst()) {
            final VideoEntity _tmpRoot;
            // Same all-NULL rule for root as in the list readers.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVmsId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfPrimaryTopicId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              _tmpRoot = new VideoEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpVms_id;
              if (_cursor.isNull(_cursorIndexOfVmsId)) {
                _tmpVms_id = null;
              } else {
                _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
              }
              _tmpRoot.setVms_id(_tmpVms_id);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpRoot.setTitle(_tmpTitle);
              final String _tmpDek;
              if (_cursor.isNull(_cursorIndexOfDek)) {
                _tmpDek = null;
              } else {
                _tmpDek = _cursor.getString(_cursorIndexOfDek);
              }
              _tmpRoot.setDek(_tmpDek);
              final boolean _tmpLocked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
              _tmpLocked = _tmp != 0;
              _tmpRoot.setLocked(_tmpLocked);
              final String _tmpVideo_type;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpVideo_type = null;
              } else {
                _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
              }
              _tmpRoot.setVideo_type(_tmpVideo_type);
              final String _tmpSummary;
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              }
              _tmpRoot.setSummary(_tmpSummary);
              final String _tmpRating;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpRating = null;
              } else {
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
              }
              _tmpRoot.setRating(_tmpRating);
              final String _tmpCredit;
              if (_cursor.isNull(_cursorIndexOfCredit)) {
                _tmpCredit = null;
              } else {
                _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
              }
              _tmpRoot.setCredit(_tmpCredit);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpRoot.setUrl(_tmpUrl);
              final String _tmpThumbnail_url;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnail_url = null;
              } else {
                _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
              final String _tmpThumbnail_url_16_9;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                _tmpThumbnail_url_16_9 = null;
              } else {
                _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
              }
              _tmpRoot.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
              final String _tmpThumbnail_url_10_4;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                _tmpThumbnail_url_10_4 = null;
              } else {
                _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
              }
              _tmpRoot.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
              final String _tmpThumbnail_url_1_1;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                _tmpThumbnail_url_1_1 = null;
              } else {
                _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
              }
              _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
              final Long _tmpPublish_date;
              if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                _tmpPublish_date = null;
              } else {
                _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
              }
              _tmpRoot.setPublish_date(_tmpPublish_date);
              final Long _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              _tmpRoot.setDuration(_tmpDuration);
              final int _tmpEpisode_number;
              _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
              _tmpRoot.setEpisode_number(_tmpEpisode_number);
              final String _tmpSection_id;
              if (_cursor.isNull(_cursorIndexOfSectionId)) {
                _tmpSection_id = null;
              } else {
                _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
              }
              _tmpRoot.setSection_id(_tmpSection_id);
              final String _tmpEpisode_id;
              if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                _tmpEpisode_id = null;
              } else {
                _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
              }
              _tmpRoot.setEpisode_id(_tmpEpisode_id);
              final String _tmpChannel_id;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannel_id = null;
              } else {
                _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
              }
              _tmpRoot.setChannel_id(_tmpChannel_id);
              final String _tmpPrimary_topic_id;
              if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                _tmpPrimary_topic_id = null;
              } else {
                _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              }
              _tmpRoot.setPrimary_topic_id(_tmpPrimary_topic_id);
              final String _tmpSeason_id;
              if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                _tmpSeason_id = null;
              } else {
                _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
              }
              _tmpRoot.setSeason_id(_tmpSeason_id);
              final String _tmpShow_id;
              if (_cursor.isNull(_cursorIndexOfShowId)) {
                _tmpShow_id = null;
              } else {
                _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
              }
              _tmpRoot.setShow_id(_tmpShow_id);
              final int _tmpIndexPosition;
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            LocalTopic _tmpPrimaryTopic = null;
            if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
              final String _tmpKey_10 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              _tmpPrimaryTopic = _collectionPrimaryTopic.get(_tmpKey_10);
            }
            ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
              _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_11);
            }
            if (_tmpTopicsCollection_1 == null) {
              _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
            }
            ArrayList<LocalTopic> _tmpGenresCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
              _tmpGenresCollection_1 = _collectionGenres.get(_tmpKey_12);
            }
            if (_tmpGenresCollection_1 == null) {
              _tmpGenresCollection_1 = new ArrayList<LocalTopic>();
            }
            ArrayList<LocalTopic> _tmpSystemTagsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
              _tmpSystemTagsCollection_1 = _collectionSystemTags.get(_tmpKey_13);
            }
            if (_tmpSystemTagsCollection_1 == null) {
              _tmpSystemTagsCollection_1 = new ArrayList<LocalTopic>();
            }
            ArrayList<LocalContribution> _tmpContributionsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
              _tmpContributionsCollection_1 = _collectionContributions.get(_tmpKey_14);
            }
            if (_tmpContributionsCollection_1 == null) {
              _tmpContributionsCollection_1 = new ArrayList<LocalContribution>();
            }
            LocalEpisode _tmpEpisode = null;
            if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
              final String _tmpKey_15 = _cursor.getString(_cursorIndexOfEpisodeId);
              _tmpEpisode = _collectionEpisode.get(_tmpKey_15);
            }
            LocalSeason _tmpSeason = null;
            if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
              final String _tmpKey_16 = _cursor.getString(_cursorIndexOfSeasonId);
              _tmpSeason = _collectionSeason.get(_tmpKey_16);
            }
            LocalShow _tmpShow = null;
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_17 = _cursor.getString(_cursorIndexOfShowId);
              _tmpShow = _collectionShow.get(_tmpKey_17);
            }
            LocalChannel _tmpChannel = null;
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_18 = _cursor.getString(_cursorIndexOfChannelId);
              _tmpChannel = _collectionChannel.get(_tmpKey_18);
            }
            LocalSection _tmpSection = null;
            if (!_cursor.isNull(_cursorIndexOfSectionId)) {
              final String _tmpKey_19 = _cursor.getString(_cursorIndexOfSectionId);
              _tmpSection = _collectionSection.get(_tmpKey_19);
            }
            // The single result is assembled from the same kind of maps the list readers use.
            _result = new LocalVideo();
            _result.setRoot(_tmpRoot);
            _result.setPrimary_topic(_tmpPrimaryTopic);
            _result.setTopics(_tmpTopicsCollection_1);
            _result.setGenres(_tmpGenresCollection_1);
            _result.setSystem_tags(_tmpSystemTagsCollection_1);
            _result.setContributions(_tmpContributionsCollection_1);
            _result.setEpisode(_tmpEpisode);
            _result.setSeason(_tmpSeason);
            _result.setShow(_tmpShow);
            _result.setChannel(_tmpChannel);
            _result.setSection(_tmpSection);
          } else {
            // No matching row: the observer receives null rather than an empty LocalVideo.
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

  // Videos linked to one topic through VideoTopicCrossRef. The inner join on topics also requires
  // the topic row itself to exist, so links to a topic that is not stored give no rows.
  @Override
  public LiveData<List<LocalVideo>> getVideosByTopicId(final String topicId) {
    // Only videos.* is selected, so the cursor holds exactly the video columns the reader expects;
    // the aliases v_t and t add no columns to the result.
    final String _sql = "SELECT videos.* FROM videos INNER JOIN VideoTopicCrossRef v_t ON v_t.video_id = videos.id INNER JOIN topics t ON t.id = v_t.topic_id WHERE v_t.topic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null topicId binds NULL; v_t.topic_id = NULL is never true, so the list is empty.
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // Transactional like the other filtered readers, and refreshed by changes to any of the twelve
    // tables.
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","channels","shows","seasons","episodes","SectionTopicCrossRef","sections","videos"}, true, new Callable<List<LocalVideo>>() {
      @Override
      public List<LocalVideo> call() throws Exception {
        // One transaction covers the joined query and every relation lookup made from its rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final HashMap<String, LocalTopic> _collectionPrimaryTopic = new HashMap<String, LocalTopic>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionGenres = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionSystemTags = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalContribution>> _collectionContributions = new HashMap<String, ArrayList<LocalContribution>>();
            final HashMap<String, LocalEpisode> _collectionEpisode = new HashMap<String, LocalEpisode>();
            final HashMap<String, LocalSeason> _collectionSeason = new HashMap<String, LocalSeason>();
            final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
            final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
            final HashMap<String, LocalSection> _collectionSection = new HashMap<String, LocalSection>();
            // Key gathering, relation fetching and assembly below follow getVideos step for step;
            // only the set of rows differs.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _collectionPrimaryTopic.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey_1);
                if (_tmpTopicsCollection == null) {
                  _tmpTopicsCollection = new ArrayList<LocalTopic>();
                  _collectionTopics.put(_tmpKey_1, _tmpTopicsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpGenresCollection = _collectionGenres.get(_tmpKey_2);
                if (_tmpGenresCollection == null) {
                  _tmpGenresCollection = new ArrayList<LocalTopic>();
                  _collectionGenres.put(_tmpKey_2, _tmpGenresCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpSystemTagsCollection = _collectionSystemTags.get(_tmpKey_3);
                if (_tmpSystemTagsCollection == null) {
                  _tmpSystemTagsCollection = new ArrayList<LocalTopic>();
                  _collectionSystemTags.put(_tmpKey_3, _tmpSystemTagsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalContribution> _tmpContributionsCollection = _collectionContributions.get(_tmpKey_4);
                if (_tmpContributionsCollection == null) {
                  _tmpContributionsCollection = new ArrayList<LocalContribution>();
                  _collectionContributions.put(_tmpKey_4, _tmpContributionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEpisodeId);
                _collectionEpisode.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfSeasonId);
                _collectionSeason.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfChannelId);
                _collectionChannel.put(_tmpKey_8, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfSectionId);
                _collectionSection.put(_tmpKey_9, null);
              }
            }
            // Rewind before the relation fetches.
            _cursor.moveToPosition(-1);
            // The primary-topic lookup is independent of the topicId filter, so a video's primary
            // topic may differ from the topic used to select it.
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimaryTopic);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionTopics);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionGenres);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionSystemTags);
            __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_collectionContributions);
            __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
            __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
            __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
            __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
            // One result for each joined row, in cursor order.
            final List<LocalVideo> _result = new ArrayList<LocalVideo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalVideo _item;
              final VideoEntity _tmpRoot;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVmsId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfPrimaryTopicId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new VideoEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpVms_id;
                if (_cursor.isNull(_cursorIndexOfVmsId)) {
                  _tmpVms_id = null;
                } else {
                  _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
                }
                _tmpRoot.setVms_id(_tmpVms_id);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpRoot.setTitle(_tmpTitle);
                final String _tmpDek;
                if (_cursor.isNull(_cursorIndexOfDek)) {
                  _tmpDek = null;
                } else {
                  _tmpDek = _cursor.getString(_cursorIndexOfDek);
                }
                _tmpRoot.setDek(_tmpDek);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLocked);
                _tmpLocked = _tmp != 0;
                _tmpRoot.setLocked(_tmpLocked);
                final String _tmpVideo_type;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideo_type = null;
                } else {
                  _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
                }
                _tmpRoot.setVideo_type(_tmpVideo_type);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                  _tmpSummary = null;
                } else {
                  _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _tmpRoot.setSummary(_tmpSummary);
                final String _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                  _tmpRating = null;
                } else {
                  _tmpRating = _cursor.getString(_cursorIndexOfRating);
                }
                _tmpRoot.setRating(_tmpRating);
                final String _tmpCredit;
                if (_cursor.isNull(_cursorIndexOfCredit)) {
                  _tmpCredit = null;
                } else {
                  _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
                }
                _tmpRoot.setCredit(_tmpCredit);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpRoot.setUrl(_tmpUrl);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                _tmpRoot.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                _tmpRoot.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
                final Long _tmpPublish_date;
                if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                  _tmpPublish_date = null;
                } else {
                  _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
                }
                _tmpRoot.setPublish_date(_tmpPublish_date);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                _tmpRoot.setDuration(_tmpDuration);
                final int _tmpEpisode_number;
                _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
                _tmpRoot.setEpisode_number(_tmpEpisode_number);
                final String _tmpSection_id;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                  _tmpSection_id = null;
                } else {
                  _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
                }
                _tmpRoot.setSection_id(_tmpSection_id);
                final String _tmpEpisode_id;
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                  _tmpEpisode_id = null;
                } else {
                  _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
                }
                _tmpRoot.setEpisode_id(_tmpEpisode_id);
                final String _tmpChannel_id;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannel_id = null;
                } else {
                  _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpRoot.setChannel_id(_tmpChannel_id);
                final String _tmpPrimary_topic_id;
                if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                  _tmpPrimary_topic_id = null;
                } else {
                  _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                }
                _tmpRoot.setPrimary_topic_id(_tmpPrimary_topic_id);
                final String _tmpSeason_id;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                  _tmpSeason_id = null;
                } else {
                  _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _tmpRoot.setSeason_id(_tmpSeason_id);
                final String _tmpShow_id;
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpShow_id = null;
                } else {
                  _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
                }
                _tmpRoot.setShow_id(_tmpShow_id);
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              LocalTopic _tmpPrimaryTopic = null;
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _tmpPrimaryTopic = _collectionPrimaryTopic.get(_tmpKey_10);
              }
              ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_11);
              }
              if (_tmpTopicsCollection_1 == null) {
                _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpGenresCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                _tmpGenresCollection_1 = _collectionGenres.get(_tmpKey_12);
              }
              if (_tmpGenresCollection_1 == null) {
                _tmpGenresCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpSystemTagsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                _tmpSystemTagsCollection_1 = _collectionSystemTags.get(_tmpKey_13);
              }
              if (_tmpSystemTagsCollection_1 == null) {
                _tmpSystemTagsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalContribution> _tmpContributionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                _tmpContributionsCollection_1 = _collectionContributions.get(_tmpKey_14);
              }
              if (_tmpContributionsCollection_1 == null) {
                _tmpContributionsCollection_1 = new ArrayList<LocalContribution>();
              }
              LocalEpisode _tmpEpisode = null;
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_15 = _cursor.getString(_cursorIndexOfEpisodeId);
                _tmpEpisode = _collectionEpisode.get(_tmpKey_15);
              }
              LocalSeason _tmpSeason = null;
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_16 = _cursor.getString(_cursorIndexOfSeasonId);
                _tmpSeason = _collectionSeason.get(_tmpKey_16);
              }
              LocalShow _tmpShow = null;
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_17 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_17);
              }
              LocalChannel _tmpChannel = null;
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_18 = _cursor.getString(_cursorIndexOfChannelId);
                _tmpChannel = _collectionChannel.get(_tmpKey_18);
              }
              LocalSection _tmpSection = null;
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_19 = _cursor.getString(_cursorIndexOfSectionId);
                _tmpSection = _collectionSection.get(_tmpKey_19);
              }
              _item = new LocalVideo();
              _item.setRoot(_tmpRoot);
              _item.setPrimary_topic(_tmpPrimaryTopic);
              _item.setTopics(_tmpTopicsCollection_1);
              _item.setGenres(_tmpGenresCollection_1);
              _item.setSystem_tags(_tmpSystemTagsCollection_1);
              _item.setContributions(_tmpContributionsCollection_1);
              _item.setEpisode(_tmpEpisode);
              _item.setSeason(_tmpSeason);
              _item.setShow(_tmpShow);
              _item.setChannel(_tmpChannel);
              _item.setSection(_tmpSection);
              _result.add(_item);
            }
            // Marks the read transaction successful after the full list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction whether or not building the list succeeded.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Videos whose section_id names an existing section row. A section_id with no row in sections
  // matches nothing because of the inner join.
  @Override
  public LiveData<List<LocalVideo>> getVideosBySectionId(final String sectionId) {
    // WHERE filters on s.id, which the join makes equal to videos.section_id. Selecting only
    // videos.* keeps the cursor's columns the same as in the other readers.
    final String _sql = "SELECT videos.* FROM videos INNER JOIN sections s ON s.id = videos.section_id WHERE s.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sectionId binds NULL and yields an empty list.
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    // Refreshes when sections or any other listed table changes, inside its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","channels","shows","seasons","episodes","SectionTopicCrossRef","sections","videos"}, true, new Callable<List<LocalVideo>>() {
      @Override
      public List<LocalVideo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final HashMap<String, LocalTopic> _collectionPrimaryTopic = new HashMap<String, LocalTopic>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionGenres = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionSystemTags = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalContribution>> _collectionContributions = new HashMap<String, ArrayList<LocalContribution>>();
            final HashMap<String, LocalEpisode> _collectionEpisode = new HashMap<String, LocalEpisode>();
            final HashMap<String, LocalSeason> _collectionSeason = new HashMap<String, LocalSeason>();
            final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
            final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
            final HashMap<String, LocalSection> _collectionSection = new HashMap<String, LocalSection>();
            // First walk: all rows share one section_id, so the section map gets a single key and
            // the section and its topics load once.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _collectionPrimaryTopic.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey_1);
                if (_tmpTopicsCollection == null) {
                  _tmpTopicsCollection = new ArrayList<LocalTopic>();
                  _collectionTopics.put(_tmpKey_1, _tmpTopicsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpGenresCollection = _collectionGenres.get(_tmpKey_2);
                if (_tmpGenresCollection == null) {
                  _tmpGenresCollection = new ArrayList<LocalTopic>();
                  _collectionGenres.put(_tmpKey_2, _tmpGenresCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpSystemTagsCollection = _collectionSystemTags.get(_tmpKey_3);
                if (_tmpSystemTagsCollection == null) {
                  _tmpSystemTagsCollection = new ArrayList<LocalTopic>();
                  _collectionSystemTags.put(_tmpKey_3, _tmpSystemTagsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalContribution> _tmpContributionsCollection = _collectionContributions.get(_tmpKey_4);
                if (_tmpContributionsCollection == null) {
                  _tmpContributionsCollection = new ArrayList<LocalContribution>();
                  _collectionContributions.put(_tmpKey_4, _tmpContributionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEpisodeId);
                _collectionEpisode.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfSeasonId);
                _collectionSeason.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfChannelId);
                _collectionChannel.put(_tmpKey_8, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfSectionId);
                _collectionSection.put(_tmpKey_9, null);
              }
            }
            // Rewind before the fetches.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimaryTopic);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionTopics);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionGenres);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionSystemTags);
            __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_collectionContributions);
            __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
            __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
            __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
            // The section helper also fills each section's topic list, so the LocalSection
            // attached to these videos carries its topics.
            __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
            // Capacity equals the number of videos in the section.
            final List<LocalVideo> _result = new ArrayList<LocalVideo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalVideo _item;
              final VideoEntity _tmpRoot;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVmsId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfPrimaryTopicId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new VideoEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpVms_id;
                if (_cursor.isNull(_cursorIndexOfVmsId)) {
                  _tmpVms_id = null;
                } else {
                  _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
                }
                _tmpRoot.setVms_id(_tmpVms_id);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpRoot.setTitle(_tmpTitle);
                final String _tmpDek;
                if (_cursor.isNull(_cursorIndexOfDek)) {
                  _tmpDek = null;
                } else {
                  _tmpDek = _cursor.getString(_cursorIndexOfDek);
                }
                _tmpRoot.setDek(_tmpDek);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLocked);
                _tmpLocked = _tmp != 0;
                _tmpRoot.setLocked(_tmpLocked);
                final String _tmpVideo_type;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideo_type = null;
                } else {
                  _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
                }
                _tmpRoot.setVideo_type(_tmpVideo_type);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                  _tmpSummary = null;
                } else {
                  _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _tmpRoot.setSummary(_tmpSummary);
                final String _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                  _tmpRating = null;
                } else {
                  _tmpRating = _cursor.getString(_cursorIndexOfRating);
                }
                _tmpRoot.setRating(_tmpRating);
                final String _tmpCredit;
                if (_cursor.isNull(_cursorIndexOfCredit)) {
                  _tmpCredit = null;
                } else {
                  _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
                }
                _tmpRoot.setCredit(_tmpCredit);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpRoot.setUrl(_tmpUrl);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                _tmpRoot.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                _tmpRoot.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
                final Long _tmpPublish_date;
                if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                  _tmpPublish_date = null;
                } else {
                  _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
                }
                _tmpRoot.setPublish_date(_tmpPublish_date);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                _tmpRoot.setDuration(_tmpDuration);
                final int _tmpEpisode_number;
                _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
                _tmpRoot.setEpisode_number(_tmpEpisode_number);
                final String _tmpSection_id;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                  _tmpSection_id = null;
                } else {
                  _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
                }
                _tmpRoot.setSection_id(_tmpSection_id);
                final String _tmpEpisode_id;
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                  _tmpEpisode_id = null;
                } else {
                  _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
                }
                _tmpRoot.setEpisode_id(_tmpEpisode_id);
                final String _tmpChannel_id;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannel_id = null;
                } else {
                  _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpRoot.setChannel_id(_tmpChannel_id);
                final String _tmpPrimary_topic_id;
                if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                  _tmpPrimary_topic_id = null;
                } else {
                  _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                }
                _tmpRoot.setPrimary_topic_id(_tmpPrimary_topic_id);
                final String _tmpSeason_id;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                  _tmpSeason_id = null;
                } else {
                  _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _tmpRoot.setSeason_id(_tmpSeason_id);
                final String _tmpShow_id;
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpShow_id = null;
                } else {
                  _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
                }
                _tmpRoot.setShow_id(_tmpShow_id);
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              LocalTopic _tmpPrimaryTopic = null;
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _tmpPrimaryTopic = _collectionPrimaryTopic.get(_tmpKey_10);
              }
              ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_11);
              }
              if (_tmpTopicsCollection_1 == null) {
                _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpGenresCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                _tmpGenresCollection_1 = _collectionGenres.get(_tmpKey_12);
              }
              if (_tmpGenresCollection_1 == null) {
                _tmpGenresCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpSystemTagsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                _tmpSystemTagsCollection_1 = _collectionSystemTags.get(_tmpKey_13);
              }
              if (_tmpSystemTagsCollection_1 == null) {
                _tmpSystemTagsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalContribution> _tmpContributionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                _tmpContributionsCollection_1 = _collectionContributions.get(_tmpKey_14);
              }
              if (_tmpContributionsCollection_1 == null) {
                _tmpContributionsCollection_1 = new ArrayList<LocalContribution>();
              }
              LocalEpisode _tmpEpisode = null;
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_15 = _cursor.getString(_cursorIndexOfEpisodeId);
                _tmpEpisode = _collectionEpisode.get(_tmpKey_15);
              }
              LocalSeason _tmpSeason = null;
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_16 = _cursor.getString(_cursorIndexOfSeasonId);
                _tmpSeason = _collectionSeason.get(_tmpKey_16);
              }
              LocalShow _tmpShow = null;
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_17 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_17);
              }
              LocalChannel _tmpChannel = null;
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_18 = _cursor.getString(_cursorIndexOfChannelId);
                _tmpChannel = _collectionChannel.get(_tmpKey_18);
              }
              LocalSection _tmpSection = null;
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_19 = _cursor.getString(_cursorIndexOfSectionId);
                _tmpSection = _collectionSection.get(_tmpKey_19);
              }
              _item = new LocalVideo();
              _item.setRoot(_tmpRoot);
              _item.setPrimary_topic(_tmpPrimaryTopic);
              _item.setTopics(_tmpTopicsCollection_1);
              _item.setGenres(_tmpGenresCollection_1);
              _item.setSystem_tags(_tmpSystemTagsCollection_1);
              _item.setContributions(_tmpContributionsCollection_1);
              _item.setEpisode(_tmpEpisode);
              _item.setSeason(_tmpSeason);
              _item.setShow(_tmpShow);
              _item.setChannel(_tmpChannel);
              _item.setSection(_tmpSection);
              _result.add(_item);
            }
            // Commits the read transaction once every item is built.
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

  // Videos of one show, limited to the given video types, in a fixed order. The SQL text is built
  // on each call because the IN list needs one placeholder per type.
  @Override
  public LiveData<List<LocalVideo>> getVideosByShowId(final String showId,
      final String[] videoTypes) {
    // The query is assembled piece by piece: the IN placeholders, then the show id placeholder,
    // then the ORDER BY.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The LEFT JOIN keeps videos that have no season or whose season_id matches no row; for those,
    // season_number is NULL when ordering.
    _stringBuilder.append("SELECT videos.* FROM videos LEFT JOIN seasons sea ON sea.id = videos.season_id WHERE videos.video_type IN (");
    // videoTypes must not be null, because its length is read directly. An empty array gives IN
    // (), which SQLite accepts and treats as matching nothing, so the result is an empty list.
    final int _inputSize = videoTypes.length;
    // Appends comma-separated ? marks, for example ?,?,? for three types.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND videos.show_id = ");
    _stringBuilder.append("?");
    // Sort order: videos with no channel_id first (the CASE gives 1 against 2), then season_number
    // descending, then episode_number ascending, then publish_date ascending. SQLite sorts NULL
    // lowest, so in the descending key videos without a season come after those with one. Example:
    // (no channel, season 2, ep 1), (no channel, season 1, ep 3), (channel set, season 2, ep 1)
    // come out in that order.
    _stringBuilder.append(" ORDER BY CASE WHEN channel_id IS null THEN 1 ELSE 2 END, sea.season_number DESC, videos.episode_number ASC, videos.publish_date");
    final String _sql = _stringBuilder.toString();
    // Argument count: one for each type plus one for the show id. With types [a, b] the SQL has
    // three placeholders; a binds at 1, b at 2 and showId at 3.
    final int _argCount = 1 + _inputSize;
    // Acquired with the exact argument count, because the statement text depends on the size of
    // the array.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Types bind in array order from index 1. A null element binds NULL, and video_type IN (NULL)
    // matches no row.
    for (String _item : videoTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // showId always comes after the IN list, at 1 plus the number of types.
    _argIndex = 1 + _inputSize;
    // A null showId binds NULL, so no row matches.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    // As with the other filtered readers, the callable runs inside a transaction and re-runs after
    // changes to any listed table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","channels","shows","seasons","episodes","SectionTopicCrossRef","sections","videos"}, true, new Callable<List<LocalVideo>>() {
      @Override
      public List<LocalVideo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final HashMap<String, LocalTopic> _collectionPrimaryTopic = new HashMap<String, LocalTopic>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionGenres = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionSystemTags = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalContribution>> _collectionContributions = new HashMap<String, ArrayList<LocalContribution>>();
            final HashMap<String, LocalEpisode> _collectionEpisode = new HashMap<String, LocalEpisode>();
            final HashMap<String, LocalSeason> _collectionSeason = new HashMap<String, LocalSeason>();
            final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
            final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
            final HashMap<String, LocalSection> _collectionSection = new HashMap<String, LocalSection>();
            // The first walk collects keys without changing the row order set by ORDER BY.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _collectionPrimaryTopic.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey_1);
                if (_tmpTopicsCollection == null) {
                  _tmpTopicsCollection = new ArrayList<LocalTopic>();
                  _collectionTopics.put(_tmpKey_1, _tmpTopicsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpGenresCollection = _collectionGenres.get(_tmpKey_2);
                if (_tmpGenresCollection == null) {
                  _tmpGenresCollection = new ArrayList<LocalTopic>();
                  _collectionGenres.put(_tmpKey_2, _tmpGenresCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpSystemTagsCollection = _collectionSystemTags.get(_tmpKey_3);
                if (_tmpSystemTagsCollection == null) {
                  _tmpSystemTagsCollection = new ArrayList<LocalTopic>();
                  _collectionSystemTags.put(_tmpKey_3, _tmpSystemTagsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalContribution> _tmpContributionsCollection = _collectionContributions.get(_tmpKey_4);
                if (_tmpContributionsCollection == null) {
                  _tmpContributionsCollection = new ArrayList<LocalContribution>();
                  _collectionContributions.put(_tmpKey_4, _tmpContributionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEpisodeId);
                _collectionEpisode.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfSeasonId);
                _collectionSeason.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfChannelId);
                _collectionChannel.put(_tmpKey_8, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfSectionId);
                _collectionSection.put(_tmpKey_9, null);
              }
            }
            // Rewind so the assembly walk starts again at the first sorted row.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimaryTopic);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionTopics);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionGenres);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionSystemTags);
            __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_collectionContributions);
            __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
            __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
            __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
            __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
            // Filled from the top of the cursor, so observers see the list in exactly the ORDER BY
            // order above.
            final List<LocalVideo> _result = new ArrayList<LocalVideo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalVideo _item_1;
              final VideoEntity _tmpRoot;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVmsId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfPrimaryTopicId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new VideoEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpVms_id;
                if (_cursor.isNull(_cursorIndexOfVmsId)) {
                  _tmpVms_id = null;
                } else {
                  _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
                }
                _tmpRoot.setVms_id(_tmpVms_id);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpRoot.setTitle(_tmpTitle);
                final String _tmpDek;
                if (_cursor.isNull(_cursorIndexOfDek)) {
                  _tmpDek = null;
                } else {
                  _tmpDek = _cursor.getString(_cursorIndexOfDek);
                }
                _tmpRoot.setDek(_tmpDek);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLocked);
                _tmpLocked = _tmp != 0;
                _tmpRoot.setLocked(_tmpLocked);
                final String _tmpVideo_type;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideo_type = null;
                } else {
                  _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
                }
                _tmpRoot.setVideo_type(_tmpVideo_type);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                  _tmpSummary = null;
                } else {
                  _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _tmpRoot.setSummary(_tmpSummary);
                final String _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                  _tmpRating = null;
                } else {
                  _tmpRating = _cursor.getString(_cursorIndexOfRating);
                }
                _tmpRoot.setRating(_tmpRating);
                final String _tmpCredit;
                if (_cursor.isNull(_cursorIndexOfCredit)) {
                  _tmpCredit = null;
                } else {
                  _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
                }
                _tmpRoot.setCredit(_tmpCredit);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpRoot.setUrl(_tmpUrl);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                _tmpRoot.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                _tmpRoot.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
                final Long _tmpPublish_date;
                if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                  _tmpPublish_date = null;
                } else {
                  _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
                }
                _tmpRoot.setPublish_date(_tmpPublish_date);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                _tmpRoot.setDuration(_tmpDuration);
                final int _tmpEpisode_number;
                _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
                _tmpRoot.setEpisode_number(_tmpEpisode_number);
                final String _tmpSection_id;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                  _tmpSection_id = null;
                } else {
                  _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
                }
                _tmpRoot.setSection_id(_tmpSection_id);
                final String _tmpEpisode_id;
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                  _tmpEpisode_id = null;
                } else {
                  _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
                }
                _tmpRoot.setEpisode_id(_tmpEpisode_id);
                final String _tmpChannel_id;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannel_id = null;
                } else {
                  _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpRoot.setChannel_id(_tmpChannel_id);
                final String _tmpPrimary_topic_id;
                if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                  _tmpPrimary_topic_id = null;
                } else {
                  _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                }
                _tmpRoot.setPrimary_topic_id(_tmpPrimary_topic_id);
                final String _tmpSeason_id;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                  _tmpSeason_id = null;
                } else {
                  _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _tmpRoot.setSeason_id(_tmpSeason_id);
                final String _tmpShow_id;
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpShow_id = null;
                } else {
                  _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
                }
                _tmpRoot.setShow_id(_tmpShow_id);
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              LocalTopic _tmpPrimaryTopic = null;
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _tmpPrimaryTopic = _collectionPrimaryTopic.get(_tmpKey_10);
              }
              ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_11);
              }
              if (_tmpTopicsCollection_1 == null) {
                _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpGenresCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                _tmpGenresCollection_1 = _collectionGenres.get(_tmpKey_12);
              }
              if (_tmpGenresCollection_1 == null) {
                _tmpGenresCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpSystemTagsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                _tmpSystemTagsCollection_1 = _collectionSystemTags.get(_tmpKey_13);
              }
              if (_tmpSystemTagsCollection_1 == null) {
                _tmpSystemTagsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalContribution> _tmpContributionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                _tmpContributionsCollection_1 = _collectionContributions.get(_tmpKey_14);
              }
              if (_tmpContributionsCollection_1 == null) {
                _tmpContributionsCollection_1 = new ArrayList<LocalContribution>();
              }
              LocalEpisode _tmpEpisode = null;
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_15 = _cursor.getString(_cursorIndexOfEpisodeId);
                _tmpEpisode = _collectionEpisode.get(_tmpKey_15);
              }
              LocalSeason _tmpSeason = null;
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_16 = _cursor.getString(_cursorIndexOfSeasonId);
                _tmpSeason = _collectionSeason.get(_tmpKey_16);
              }
              LocalShow _tmpShow = null;
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_17 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_17);
              }
              LocalChannel _tmpChannel = null;
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_18 = _cursor.getString(_cursorIndexOfChannelId);
                _tmpChannel = _collectionChannel.get(_tmpKey_18);
              }
              LocalSection _tmpSection = null;
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_19 = _cursor.getString(_cursorIndexOfSectionId);
                _tmpSection = _collectionSection.get(_tmpKey_19);
              }
              _item_1 = new LocalVideo();
              _item_1.setRoot(_tmpRoot);
              _item_1.setPrimary_topic(_tmpPrimaryTopic);
              _item_1.setTopics(_tmpTopicsCollection_1);
              _item_1.setGenres(_tmpGenresCollection_1);
              _item_1.setSystem_tags(_tmpSystemTagsCollection_1);
              _item_1.setContributions(_tmpContributionsCollection_1);
              _item_1.setEpisode(_tmpEpisode);
              _item_1.setSeason(_tmpSeason);
              _item_1.setShow(_tmpShow);
              _item_1.setChannel(_tmpChannel);
              _item_1.setSection(_tmpSection);
              _result.add(_item_1);
            }
            // The read transaction is marked successful only after the ordered list is complete.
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

  // Same as getVideosByShowId, but filtered on season_id. Since every row shares one season, the
  // season_number key always ties, and the order falls to the channel rule, then episode_number,
  // then publish_date.
  @Override
  public LiveData<List<LocalVideo>> getVideosBySeasonId(final String seasonId,
      final String[] videoTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The LEFT JOIN supplies sea.season_number for the ORDER BY only; none of its columns are
    // selected.
    _stringBuilder.append("SELECT videos.* FROM videos LEFT JOIN seasons sea ON sea.id = videos.season_id WHERE videos.video_type IN (");
    final int _inputSize = videoTypes.length;
    // One placeholder for each video type; an empty array again yields an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND videos.season_id = ");
    _stringBuilder.append("?");
    // The channel key still puts videos without a channel first. Example: episodes 2 and 1 without
    // a channel and episode 1 with a channel come out as ep 1 (no channel), ep 2 (no channel), ep
    // 1 (channel).
    _stringBuilder.append(" ORDER BY CASE WHEN channel_id IS null THEN 1 ELSE 2 END, sea.season_number DESC, videos.episode_number ASC, videos.publish_date");
    final String _sql = _stringBuilder.toString();
    // For example, two types and one season id make three arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : videoTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The bind index for seasonId is 1 + videoTypes.length; with two types it is 3.
    _argIndex = 1 + _inputSize;
    // A null seasonId binds NULL and no row matches.
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","channels","shows","seasons","episodes","SectionTopicCrossRef","sections","videos"}, true, new Callable<List<LocalVideo>>() {
      @Override
      public List<LocalVideo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            final HashMap<String, LocalTopic> _collectionPrimaryTopic = new HashMap<String, LocalTopic>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionGenres = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalTopic>> _collectionSystemTags = new HashMap<String, ArrayList<LocalTopic>>();
            final HashMap<String, ArrayList<LocalContribution>> _collectionContributions = new HashMap<String, ArrayList<LocalContribution>>();
            final HashMap<String, LocalEpisode> _collectionEpisode = new HashMap<String, LocalEpisode>();
            final HashMap<String, LocalSeason> _collectionSeason = new HashMap<String, LocalSeason>();
            final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
            final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
            final HashMap<String, LocalSection> _collectionSection = new HashMap<String, LocalSection>();
            // First walk: every row carries the same season key, so the season and, through it,
            // its show and channel load once.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _collectionPrimaryTopic.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey_1);
                if (_tmpTopicsCollection == null) {
                  _tmpTopicsCollection = new ArrayList<LocalTopic>();
                  _collectionTopics.put(_tmpKey_1, _tmpTopicsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpGenresCollection = _collectionGenres.get(_tmpKey_2);
                if (_tmpGenresCollection == null) {
                  _tmpGenresCollection = new ArrayList<LocalTopic>();
                  _collectionGenres.put(_tmpKey_2, _tmpGenresCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalTopic> _tmpSystemTagsCollection = _collectionSystemTags.get(_tmpKey_3);
                if (_tmpSystemTagsCollection == null) {
                  _tmpSystemTagsCollection = new ArrayList<LocalTopic>();
                  _collectionSystemTags.put(_tmpKey_3, _tmpSystemTagsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                ArrayList<LocalContribution> _tmpContributionsCollection = _collectionContributions.get(_tmpKey_4);
                if (_tmpContributionsCollection == null) {
                  _tmpContributionsCollection = new ArrayList<LocalContribution>();
                  _collectionContributions.put(_tmpKey_4, _tmpContributionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEpisodeId);
                _collectionEpisode.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfSeasonId);
                _collectionSeason.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfChannelId);
                _collectionChannel.put(_tmpKey_8, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfSectionId);
                _collectionSection.put(_tmpKey_9, null);
              }
            }
            // Rewind before the relation fetches.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimaryTopic);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionTopics);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionGenres);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionSystemTags);
            __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_collectionContributions);
            __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
            __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
            __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
            __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
            // The result keeps the sorted cursor order.
            final List<LocalVideo> _result = new ArrayList<LocalVideo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalVideo _item_1;
              final VideoEntity _tmpRoot;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVmsId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfPrimaryTopicId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new VideoEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpVms_id;
                if (_cursor.isNull(_cursorIndexOfVmsId)) {
                  _tmpVms_id = null;
                } else {
                  _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
                }
                _tmpRoot.setVms_id(_tmpVms_id);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpRoot.setTitle(_tmpTitle);
                final String _tmpDek;
                if (_cursor.isNull(_cursorIndexOfDek)) {
                  _tmpDek = null;
                } else {
                  _tmpDek = _cursor.getString(_cursorIndexOfDek);
                }
                _tmpRoot.setDek(_tmpDek);
                final boolean _tmpLocked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLocked);
                _tmpLocked = _tmp != 0;
                _tmpRoot.setLocked(_tmpLocked);
                final String _tmpVideo_type;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideo_type = null;
                } else {
                  _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
                }
                _tmpRoot.setVideo_type(_tmpVideo_type);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                  _tmpSummary = null;
                } else {
                  _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _tmpRoot.setSummary(_tmpSummary);
                final String _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                  _tmpRating = null;
                } else {
                  _tmpRating = _cursor.getString(_cursorIndexOfRating);
                }
                _tmpRoot.setRating(_tmpRating);
                final String _tmpCredit;
                if (_cursor.isNull(_cursorIndexOfCredit)) {
                  _tmpCredit = null;
                } else {
                  _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
                }
                _tmpRoot.setCredit(_tmpCredit);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpRoot.setUrl(_tmpUrl);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                }
                _tmpRoot.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
                }
                _tmpRoot.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
                final Long _tmpPublish_date;
                if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                  _tmpPublish_date = null;
                } else {
                  _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
                }
                _tmpRoot.setPublish_date(_tmpPublish_date);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                _tmpRoot.setDuration(_tmpDuration);
                final int _tmpEpisode_number;
                _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
                _tmpRoot.setEpisode_number(_tmpEpisode_number);
                final String _tmpSection_id;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                  _tmpSection_id = null;
                } else {
                  _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
                }
                _tmpRoot.setSection_id(_tmpSection_id);
                final String _tmpEpisode_id;
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                  _tmpEpisode_id = null;
                } else {
                  _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
                }
                _tmpRoot.setEpisode_id(_tmpEpisode_id);
                final String _tmpChannel_id;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmpChannel_id = null;
                } else {
                  _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
                }
                _tmpRoot.setChannel_id(_tmpChannel_id);
                final String _tmpPrimary_topic_id;
                if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                  _tmpPrimary_topic_id = null;
                } else {
                  _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                }
                _tmpRoot.setPrimary_topic_id(_tmpPrimary_topic_id);
                final String _tmpSeason_id;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                  _tmpSeason_id = null;
                } else {
                  _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _tmpRoot.setSeason_id(_tmpSeason_id);
                final String _tmpShow_id;
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpShow_id = null;
                } else {
                  _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
                }
                _tmpRoot.setShow_id(_tmpShow_id);
                final int _tmpIndexPosition;
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              LocalTopic _tmpPrimaryTopic = null;
              if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
                _tmpPrimaryTopic = _collectionPrimaryTopic.get(_tmpKey_10);
              }
              ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_11);
              }
              if (_tmpTopicsCollection_1 == null) {
                _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpGenresCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                _tmpGenresCollection_1 = _collectionGenres.get(_tmpKey_12);
              }
              if (_tmpGenresCollection_1 == null) {
                _tmpGenresCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalTopic> _tmpSystemTagsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                _tmpSystemTagsCollection_1 = _collectionSystemTags.get(_tmpKey_13);
              }
              if (_tmpSystemTagsCollection_1 == null) {
                _tmpSystemTagsCollection_1 = new ArrayList<LocalTopic>();
              }
              ArrayList<LocalContribution> _tmpContributionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                _tmpContributionsCollection_1 = _collectionContributions.get(_tmpKey_14);
              }
              if (_tmpContributionsCollection_1 == null) {
                _tmpContributionsCollection_1 = new ArrayList<LocalContribution>();
              }
              LocalEpisode _tmpEpisode = null;
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_15 = _cursor.getString(_cursorIndexOfEpisodeId);
                _tmpEpisode = _collectionEpisode.get(_tmpKey_15);
              }
              LocalSeason _tmpSeason = null;
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_16 = _cursor.getString(_cursorIndexOfSeasonId);
                _tmpSeason = _collectionSeason.get(_tmpKey_16);
              }
              LocalShow _tmpShow = null;
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_17 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_17);
              }
              LocalChannel _tmpChannel = null;
              if (!_cursor.isNull(_cursorIndexOfChannelId)) {
                final String _tmpKey_18 = _cursor.getString(_cursorIndexOfChannelId);
                _tmpChannel = _collectionChannel.get(_tmpKey_18);
              }
              LocalSection _tmpSection = null;
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final String _tmpKey_19 = _cursor.getString(_cursorIndexOfSectionId);
                _tmpSection = _collectionSection.get(_tmpKey_19);
              }
              _item_1 = new LocalVideo();
              _item_1.setRoot(_tmpRoot);
              _item_1.setPrimary_topic(_tmpPrimaryTopic);
              _item_1.setTopics(_tmpTopicsCollection_1);
              _item_1.setGenres(_tmpGenresCollection_1);
              _item_1.setSystem_tags(_tmpSystemTagsCollection_1);
              _item_1.setContributions(_tmpContributionsCollection_1);
              _item_1.setEpisode(_tmpEpisode);
              _item_1.setSeason(_tmpSeason);
              _item_1.setShow(_tmpShow);
              _item_1.setChannel(_tmpChannel);
              _item_1.setSection(_tmpSection);
              _result.add(_item_1);
            }
            // Commits the read transaction after the whole list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The transaction ends even if a helper throws.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed: every column this DAO reads or writes is text or an integer,
  // with booleans stored as integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads topics by id into a map keyed by topic id, one LocalTopic per key. A key with no topic
  // row keeps its null value, and the video's primary_topic then stays null.
  private void __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(
      final HashMap<String, LocalTopic> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to load: the IN list would be empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalTopic> _tmpInnerMap = new HashMap<String, LocalTopic>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_tmpInnerMap);
          // Each chunk map is separate, so its filled values are copied back into the caller's map
          // before the next chunk map starts.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalTopic>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk. When the key count is an exact multiple of the chunk size
      // this is skipped, because the counter was just reset to 0.
      if(_tmpIndex > 0) {
        __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the topic columns in a fixed list. The indexes looked up below go by these names,
    // not by their positions.
    _stringBuilder.append("SELECT `id`,`name`,`slug`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`is_featured`,`display_name`,`index_position` FROM `topics` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for each key; no fixed arguments come before the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The keys bind in the map's iteration order, which matters only for filling the placeholders;
    // results are matched back by key.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // false here, as in every helper that reads its cursor in a single walk; the helpers that
    // rewind for a second walk pass true.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name. -1 would mean there is no id column, and then nothing is
      // filled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys the caller asked for get a value, so a row outside the requested set cannot
          // add a new entry.
          if (_map.containsKey(_tmpKey)) {
            final LocalTopic _item_1;
            final TopicEntity _tmpRoot;
            // A TopicEntity is built unless all 13 selected columns are NULL; in that case the
            // LocalTopic's root is null.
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
              // is_featured is a nullable Boolean: NULL stays null, 0 becomes false and any other
              // integer becomes true, so 1 reads as true.
              _tmpIs_featured = _tmp == null ? null : _tmp != 0;
              final String _tmpDisplay_name;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplay_name = null;
              } else {
                _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
              }
              // The constructor takes the eleven descriptive values; id and index_position are set
              // afterwards.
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
            _item_1 = new LocalTopic();
            _item_1.setRoot(_tmpRoot);
            // Replaces the placeholder null with the built item.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-video topic lists from the VideoTopicCrossRef junction. The map is keyed by video
  // id, and each value is a list the caller has already created.
  private void __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(
      final HashMap<String, ArrayList<LocalTopic>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, ArrayList<LocalTopic>> _tmpInnerMap = new HashMap<String, ArrayList<LocalTopic>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // Chunk maps carry the caller's own list objects, so appends land in the caller's lists
        // and no putAll is needed afterwards, unlike the single-valued helpers.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<LocalTopic>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's video_id is appended after the topic columns to show which video each row
    // belongs to. A topic linked to several requested videos comes back once for each link and is
    // added to each of their lists.
    _stringBuilder.append("SELECT `topics`.`id` AS `id`,`topics`.`name` AS `name`,`topics`.`slug` AS `slug`,`topics`.`thumbnail_url` AS `thumbnail_url`,`topics`.`thumbnail_url_2_3` AS `thumbnail_url_2_3`,`topics`.`thumbnail_url_16_9` AS `thumbnail_url_16_9`,`topics`.`thumbnail_url_10_4` AS `thumbnail_url_10_4`,`topics`.`thumbnail_url_10_3` AS `thumbnail_url_10_3`,`topics`.`thumbnail_url_7_10` AS `thumbnail_url_7_10`,`topics`.`thumbnail_url_1_1` AS `thumbnail_url_1_1`,`topics`.`is_featured` AS `is_featured`,`topics`.`display_name` AS `display_name`,`topics`.`index_position` AS `index_position`,_junction.`video_id` FROM `VideoTopicCrossRef` AS _junction INNER JOIN `topics` ON (_junction.`topic_id` = `topics`.`id`) WHERE _junction.`video_id` IN (");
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
      // Fixed position 13, counting from 0, is that trailing junction column, because the topic
      // columns take positions 0 to 12. Adding a topic column to the select list shifts it, and
      // this number has to change with it.
      final int _itemKeyIndex = 13; // _junction.video_id;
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A null list means the video was not requested in this chunk, so the row is skipped.
          ArrayList<LocalTopic> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LocalTopic _item_1;
            final TopicEntity _tmpRoot;
            // Same all-NULL rule for the topic root as in the single-valued topic helper.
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
              _tmpIs_featured = _tmp == null ? null : _tmp != 0;
              final String _tmpDisplay_name;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplay_name = null;
              } else {
                _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
              }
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
            _item_1 = new LocalTopic();
            _item_1.setRoot(_tmpRoot);
            // Appended in cursor order. With no ORDER BY in this query, the SQL does not fix the
            // order within a video's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads contributors by id. It is called only from the contributions helper, to attach each
  // contribution's contributor.
  private void __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(
      final HashMap<String, LocalContributor> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalContributor> _tmpInnerMap = new HashMap<String, LocalContributor>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalContributor>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Contributor columns selected by name; no other table is joined.
    _stringBuilder.append("SELECT `id`,`first_name`,`last_name`,`full_name`,`slug`,`twitter_username`,`public_url`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`total_articles`,`total_videos`,`index_position` FROM `contributors` WHERE `id` IN (");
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
    // A single walk, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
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
          if (_map.containsKey(_tmpKey)) {
            final LocalContributor _item_1;
            final ContributorEntity _tmpRoot;
            // A ContributorEntity is built unless all 17 columns are NULL.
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
              // total_articles and total_videos are read as text, to match the string parameters
              // of ContributorEntity's constructor.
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
              // Fifteen values go through the constructor; id and index_position are set
              // separately afterwards.
              _tmpRoot = new ContributorEntity(_tmpFirst_name,_tmpLast_name,_tmpFull_name,_tmpSlug,_tmpTwitter_username,_tmpPublic_url,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpTotal_articles,_tmpTotal_videos);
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
            _item_1 = new LocalContributor();
            _item_1.setRoot(_tmpRoot);
            // The contributor map is keyed by contributor id, so two contributions by the same
            // person share one LocalContributor object.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-video contribution lists through VideoContributionCrossRef and attaches each
  // contribution's contributor. To do that it walks its cursor twice, with a nested fetch in
  // between.
  private void __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(
      final HashMap<String, ArrayList<LocalContribution>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, ArrayList<LocalContribution>> _tmpInnerMap = new HashMap<String, ArrayList<LocalContribution>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // As in the topic-list helper, chunks carry the caller's list objects, so results reach
        // the caller without copying.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<LocalContribution>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six contribution columns come first, then the junction's video_id, which groups the rows by
    // the requested video.
    _stringBuilder.append("SELECT `contributions`.`id` AS `id`,`contributions`.`role` AS `role`,`contributions`.`contributor_id` AS `contributor_id`,`contributions`.`article_id` AS `article_id`,`contributions`.`video_id` AS `video_id`,`contributions`.`index_position` AS `index_position`,_junction.`video_id` FROM `VideoContributionCrossRef` AS _junction INNER JOIN `contributions` ON (_junction.`contribution_id` = `contributions`.`id`) WHERE _junction.`video_id` IN (");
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
    // true here, because the cursor is rewound for a second walk.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Position 6, counting from 0, is the trailing junction column.
      final int _itemKeyIndex = 6; // _junction.video_id;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor_id");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      final int _cursorIndexOfVideoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      // Contributor ids from every row, de-duplicated by the map and loaded in one batched call.
      final HashMap<String, LocalContributor> _collectionContributor = new HashMap<String, LocalContributor>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfContributorId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfContributorId);
          _collectionContributor.put(_tmpKey, null);
        }
      }
      // Rewind, then load the contributors before any contribution is built, so the second walk
      // can look them up.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(_collectionContributor);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Rows for videos not in this chunk's map are skipped.
          ArrayList<LocalContribution> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final LocalContribution _item_1;
            final ContributionEntity _tmpRoot;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfContributorId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfVideoId_1))) {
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
              final String _tmpVideo_id_1;
              if (_cursor.isNull(_cursorIndexOfVideoId_1)) {
                _tmpVideo_id_1 = null;
              } else {
                _tmpVideo_id_1 = _cursor.getString(_cursorIndexOfVideoId_1);
              }
              _tmpRoot.setVideo_id(_tmpVideo_id_1);
            }  else  {
              _tmpRoot = null;
            }
            // Stays null when contributor_id is NULL or names no contributor row.
            LocalContributor _tmpContributor = null;
            if (!_cursor.isNull(_cursorIndexOfContributorId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfContributorId);
              _tmpContributor = _collectionContributor.get(_tmpKey_2);
            }
            _item_1 = new LocalContribution();
            _item_1.setRoot(_tmpRoot);
            _item_1.setContributor(_tmpContributor);
            // Appended to the list of the video the junction row points at.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads channels by id. It is called for the videos' channel_id and, separately, for the shows'
  // channel_id, each time with its own map.
  private void __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(
      final HashMap<String, LocalChannel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalChannel> _tmpInnerMap = new HashMap<String, LocalChannel>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalChannel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All 23 channel columns, selected by name.
    _stringBuilder.append("SELECT `id`,`name`,`original_id`,`badge_url`,`slug`,`url`,`dark_logo_url`,`light_logo_url`,`light_logo_url_1_1`,`light_logo_url_16_9`,`light_logo_url_10_4`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`color`,`twitter_url`,`facebook_url`,`summary_text`,`index_position` FROM `channels` WHERE `id` IN (");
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
      // Key column found by name, as in the other single-valued helpers.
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final LocalChannel _item_1;
            final ChannelEntity _tmpRoot;
            // A ChannelEntity is built unless all 23 columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOriginalId) && _cursor.isNull(_cursorIndexOfBadgeUrl) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDarkLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl11) && _cursor.isNull(_cursorIndexOfLightLogoUrl169) && _cursor.isNull(_cursorIndexOfLightLogoUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfSummaryText) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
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
              // Twenty-one descriptive values go through the constructor in its parameter order;
              // id and index_position are set afterwards.
              _tmpRoot = new ChannelEntity(_tmpName,_tmpOriginal_id,_tmpBadge_url,_tmpSlug,_tmpUrl,_tmpDark_logo_url,_tmpLight_logo_url,_tmpLight_logo_url_1_1,_tmpLight_logo_url_16_9,_tmpLight_logo_url_10_4,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpColor,_tmpTwitter_url,_tmpFacebook_url,_tmpSummary_text);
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
            _item_1 = new LocalChannel();
            _item_1.setRoot(_tmpRoot);
            // Replaces the placeholder for this channel id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads shows by id, with their embedded lede image and their channel. The channel lookup
  // happens between the helper's two walks over its cursor.
  private void __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(
      final HashMap<String, LocalShow> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalShow> _tmpInnerMap = new HashMap<String, LocalShow>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalShow>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The lede_ columns hold the fields of an embedded LocalImage under a name prefix; they are
    // read back into a single LocalImage below.
    _stringBuilder.append("SELECT `id`,`title`,`episode_count`,`season_count`,`dek`,`url`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`latest_video_publish_date`,`channel_id`,`index_position`,`lede_alt_text`,`lede_caption`,`lede_credit`,`lede_filename`,`lede_filesize`,`lede_cover_json`,`lede_thumbnail_url`,`lede_thumbnail_url_16_9`,`lede_thumbnail_url_1_1`,`lede_thumbnail_url_2_3`,`lede_thumbnail_url_10_4`,`lede_thumbnail_url_10_3`,`lede_thumbnail_url_7_10`,`lede_thumbnail_url_952_498` FROM `shows` WHERE `id` IN (");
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
    // true, because this helper rewinds for a second walk.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // The lede indexes get their own variables because several share a name suffix with the
      // show's own thumbnail columns.
      final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_alt_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_caption");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_credit");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filename");
      final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filesize");
      final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_cover_json");
      final int _cursorIndexOfThumbnailUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url");
      final int _cursorIndexOfThumbnailUrl169_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_16_9");
      final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_1_1");
      final int _cursorIndexOfThumbnailUrl23_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_2_3");
      final int _cursorIndexOfThumbnailUrl104_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_4");
      final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_3");
      final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_7_10");
      final int _cursorIndexOfThumbnailUrl952498 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_952_498");
      // Channel ids from every show row, collected before any show is built.
      final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfChannelId);
          _collectionChannel.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Channels for all shows in this chunk load in one call before the shows are built.
      __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final LocalShow _item_1;
            final ShowEntity _tmpRoot;
            // A ShowEntity is built unless all 27 columns, the lede columns included, are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEpisodeCount) && _cursor.isNull(_cursorIndexOfSeasonCount) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLatestVideoPublishDate) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfCoverJson) && _cursor.isNull(_cursorIndexOfThumbnailUrl_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl169_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfThumbnailUrl23_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl104_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl952498))) {
              final LocalImage _tmpLede;
              // The lede is null when all fourteen lede_ columns are NULL; otherwise it is a
              // LocalImage with null for each missing part.
              if (! (_cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfCoverJson) && _cursor.isNull(_cursorIndexOfThumbnailUrl_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl169_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfThumbnailUrl23_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl104_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl952498))) {
                final String _tmpAlt_text;
                if (_cursor.isNull(_cursorIndexOfAltText)) {
                  _tmpAlt_text = null;
                } else {
                  _tmpAlt_text = _cursor.getString(_cursorIndexOfAltText);
                }
                final String _tmpCaption;
                if (_cursor.isNull(_cursorIndexOfCaption)) {
                  _tmpCaption = null;
                } else {
                  _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                }
                final String _tmpCredit;
                if (_cursor.isNull(_cursorIndexOfCredit)) {
                  _tmpCredit = null;
                } else {
                  _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
                }
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                  _tmpFilename = null;
                } else {
                  _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                final String _tmpFilesize;
                if (_cursor.isNull(_cursorIndexOfFilesize)) {
                  _tmpFilesize = null;
                } else {
                  _tmpFilesize = _cursor.getString(_cursorIndexOfFilesize);
                }
                final String _tmpCover_json;
                if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                  _tmpCover_json = null;
                } else {
                  _tmpCover_json = _cursor.getString(_cursorIndexOfCoverJson);
                }
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl_1)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl_1);
                }
                final String _tmpThumbnail_url_16_9;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169_1)) {
                  _tmpThumbnail_url_16_9 = null;
                } else {
                  _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169_1);
                }
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                final String _tmpThumbnail_url_2_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl23_1)) {
                  _tmpThumbnail_url_2_3 = null;
                } else {
                  _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23_1);
                }
                final String _tmpThumbnail_url_10_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104_1)) {
                  _tmpThumbnail_url_10_4 = null;
                } else {
                  _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104_1);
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
                final String _tmpThumbnail_url_952_498;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl952498)) {
                  _tmpThumbnail_url_952_498 = null;
                } else {
                  _tmpThumbnail_url_952_498 = _cursor.getString(_cursorIndexOfThumbnailUrl952498);
                }
                // Constructor order: alt text, caption, credit, filename, filesize, cover JSON,
                // then the eight thumbnail variants.
                _tmpLede = new LocalImage(_tmpAlt_text,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url,_tmpThumbnail_url_16_9,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
              }  else  {
                _tmpLede = null;
              }
              // ShowEntity is filled through setters, and the lede is attached last, after the
              // plain fields.
              _tmpRoot = new ShowEntity();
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
              // episode_count and season_count are nullable Integers, so NULL stays null here.
              final Integer _tmpEpisode_count;
              if (_cursor.isNull(_cursorIndexOfEpisodeCount)) {
                _tmpEpisode_count = null;
              } else {
                _tmpEpisode_count = _cursor.getInt(_cursorIndexOfEpisodeCount);
              }
              _tmpRoot.setEpisode_count(_tmpEpisode_count);
              final Integer _tmpSeason_count;
              if (_cursor.isNull(_cursorIndexOfSeasonCount)) {
                _tmpSeason_count = null;
              } else {
                _tmpSeason_count = _cursor.getInt(_cursorIndexOfSeasonCount);
              }
              _tmpRoot.setSeason_count(_tmpSeason_count);
              final String _tmpDek;
              if (_cursor.isNull(_cursorIndexOfDek)) {
                _tmpDek = null;
              } else {
                _tmpDek = _cursor.getString(_cursorIndexOfDek);
              }
              _tmpRoot.setDek(_tmpDek);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpRoot.setUrl(_tmpUrl);
              final String _tmpThumbnail_url_1;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnail_url_1 = null;
              } else {
                _tmpThumbnail_url_1 = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              _tmpRoot.setThumbnail_url(_tmpThumbnail_url_1);
              final String _tmpThumbnail_url_2_3_1;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                _tmpThumbnail_url_2_3_1 = null;
              } else {
                _tmpThumbnail_url_2_3_1 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
              }
              _tmpRoot.setThumbnail_url_2_3(_tmpThumbnail_url_2_3_1);
              final String _tmpThumbnail_url_16_9_1;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                _tmpThumbnail_url_16_9_1 = null;
              } else {
                _tmpThumbnail_url_16_9_1 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
              }
              _tmpRoot.setThumbnail_url_16_9(_tmpThumbnail_url_16_9_1);
              final String _tmpThumbnail_url_10_4_1;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                _tmpThumbnail_url_10_4_1 = null;
              } else {
                _tmpThumbnail_url_10_4_1 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
              }
              _tmpRoot.setThumbnail_url_10_4(_tmpThumbnail_url_10_4_1);
              // latest_video_publish_date is stored and read as text, unlike the integer
              // publish_date on video rows.
              final String _tmpLatest_video_publish_date;
              if (_cursor.isNull(_cursorIndexOfLatestVideoPublishDate)) {
                _tmpLatest_video_publish_date = null;
              } else {
                _tmpLatest_video_publish_date = _cursor.getString(_cursorIndexOfLatestVideoPublishDate);
              }
              _tmpRoot.setLatest_video_publish_date(_tmpLatest_video_publish_date);
              final String _tmpChannel_id;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannel_id = null;
              } else {
                _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
              }
              _tmpRoot.setChannel_id(_tmpChannel_id);
              final int _tmpIndexPosition;
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
              _tmpRoot.setLede(_tmpLede);
            }  else  {
              _tmpRoot = null;
            }
            LocalChannel _tmpChannel = null;
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChannelId);
              // Null when the show has no channel_id or the channel row is not stored.
              _tmpChannel = _collectionChannel.get(_tmpKey_2);
            }
            _item_1 = new LocalShow();
            _item_1.setRoot(_tmpRoot);
            _item_1.setChannel(_tmpChannel);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads seasons by id and attaches each season's show, which in turn carries its channel.
  private void __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(
      final HashMap<String, LocalSeason> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalSeason> _tmpInnerMap = new HashMap<String, LocalSeason>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalSeason>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`season_number`,`show_id`,`index_position` FROM `seasons` WHERE `id` IN (");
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
    // true, because of the rewind for the nested show load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      // Show ids from every season row, collected for one batched load.
      final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfShowId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfShowId);
          _collectionShow.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // A nested show load. The LocalShow objects it makes are separate from the ones the video
      // query attaches directly, so a video's show and its season's show are different instances
      // holding the same data.
      __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final LocalSeason _item_1;
            final SeasonEntity _tmpRoot;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonNumber) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              _tmpRoot = new SeasonEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              // season_number is a nullable Integer; the show and season readers sort on this
              // column.
              final Integer _tmpSeason_number;
              if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
                _tmpSeason_number = null;
              } else {
                _tmpSeason_number = _cursor.getInt(_cursorIndexOfSeasonNumber);
              }
              _tmpRoot.setSeason_number(_tmpSeason_number);
              final String _tmpShow_id;
              if (_cursor.isNull(_cursorIndexOfShowId)) {
                _tmpShow_id = null;
              } else {
                _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
              }
              _tmpRoot.setShow_id(_tmpShow_id);
              final int _tmpIndexPosition;
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            LocalShow _tmpShow = null;
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfShowId);
              _tmpShow = _collectionShow.get(_tmpKey_2);
            }
            _item_1 = new LocalSeason();
            _item_1.setRoot(_tmpRoot);
            _item_1.setShow(_tmpShow);
            // Replaces the placeholder for this season id.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads episodes by id with their season, so an episode reaches its season, show and channel
  // through three levels of nested helpers.
  private void __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(
      final HashMap<String, LocalEpisode> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalEpisode> _tmpInnerMap = new HashMap<String, LocalEpisode>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalEpisode>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`episode_number`,`season_id`,`index_position` FROM `episodes` WHERE `id` IN (");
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
    // true, because of the rewind for the nested season load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      // Season ids from every episode row, loaded in one batched call.
      final HashMap<String, LocalSeason> _collectionSeason = new HashMap<String, LocalSeason>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfSeasonId);
          _collectionSeason.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // A nested season load, which itself loads shows and their channels.
      __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final LocalEpisode _item_1;
            final EpisodeEntity _tmpRoot;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              _tmpRoot = new EpisodeEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              // The episode's own episode_number is a nullable Integer, unlike the primitive
              // episode_number on video rows.
              final Integer _tmpEpisode_number;
              if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
                _tmpEpisode_number = null;
              } else {
                _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
              }
              _tmpRoot.setEpisode_number(_tmpEpisode_number);
              final String _tmpSeason_id;
              if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                _tmpSeason_id = null;
              } else {
                _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
              }
              _tmpRoot.setSeason_id(_tmpSeason_id);
              final int _tmpIndexPosition;
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            LocalSeason _tmpSeason = null;
            if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSeasonId);
              _tmpSeason = _collectionSeason.get(_tmpKey_2);
            }
            _item_1 = new LocalEpisode();
            _item_1.setRoot(_tmpRoot);
            _item_1.setSeason(_tmpSeason);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Per-section topic lists from SectionTopicCrossRef, keyed by section id. Only the sections
  // helper calls it.
  private void __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_2(
      final HashMap<String, ArrayList<LocalTopic>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, ArrayList<LocalTopic>> _tmpInnerMap = new HashMap<String, ArrayList<LocalTopic>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // Chunks carry the caller's list objects, as in the video topic-list helper.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_2(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<LocalTopic>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_2(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same topic columns as the video junction query, with the junction's section_id appended
    // as the grouping key.
    _stringBuilder.append("SELECT `topics`.`id` AS `id`,`topics`.`name` AS `name`,`topics`.`slug` AS `slug`,`topics`.`thumbnail_url` AS `thumbnail_url`,`topics`.`thumbnail_url_2_3` AS `thumbnail_url_2_3`,`topics`.`thumbnail_url_16_9` AS `thumbnail_url_16_9`,`topics`.`thumbnail_url_10_4` AS `thumbnail_url_10_4`,`topics`.`thumbnail_url_10_3` AS `thumbnail_url_10_3`,`topics`.`thumbnail_url_7_10` AS `thumbnail_url_7_10`,`topics`.`thumbnail_url_1_1` AS `thumbnail_url_1_1`,`topics`.`is_featured` AS `is_featured`,`topics`.`display_name` AS `display_name`,`topics`.`index_position` AS `index_position`,_junction.`section_id` FROM `SectionTopicCrossRef` AS _junction INNER JOIN `topics` ON (_junction.`topic_id` = `topics`.`id`) WHERE _junction.`section_id` IN (");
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
      // Position 13 is that trailing section_id column.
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A null list means this section was not requested in the current chunk.
          ArrayList<LocalTopic> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LocalTopic _item_1;
            final TopicEntity _tmpRoot;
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
              _tmpIs_featured = _tmp == null ? null : _tmp != 0;
              final String _tmpDisplay_name;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplay_name = null;
              } else {
                _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
              }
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
            _item_1 = new LocalTopic();
            _item_1.setRoot(_tmpRoot);
            // Appended in cursor order, since the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads sections by id and gives each LocalSection the topics linked to it through
  // SectionTopicCrossRef.
  private void __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(
      final HashMap<String, LocalSection> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalSection> _tmpInnerMap = new HashMap<String, LocalSection>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalSection>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`slug`,`brand_name`,`brand_description`,`index_position` FROM `sections` WHERE `id` IN (");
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
    // true, because the cursor is rewound for the nested topic load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfBrandDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_description");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      // Topic lists keyed by section id. Each starts empty, and the nested helper appends into it.
      final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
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
      // Fills every section's topic list before any section is built.
      __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_2(_collectionTopics);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final LocalSection _item_1;
            final SectionEntity _tmpRoot;
            // A SectionEntity is built unless all six columns are NULL.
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
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_2);
            }
            // A section with no links, or a null id, still gets an empty topic list, never null.
            if (_tmpTopicsCollection_1 == null) {
              _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
            }
            _item_1 = new LocalSection();
            _item_1.setRoot(_tmpRoot);
            _item_1.setTopics(_tmpTopicsCollection_1);
            // Replaces the placeholder for this section id.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
