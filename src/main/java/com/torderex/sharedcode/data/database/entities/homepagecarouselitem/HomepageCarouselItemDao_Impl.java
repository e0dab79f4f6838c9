/*
 * Reads and writes homepage carousel rows in a Room-backed SQLite database and rebuilds each row
 * together with its linked show and video graphs. Insert, delete and update each run one prepared
 * statement from an adapter built in the constructor, inside their own transaction, as Kotlin
 * suspend calls; upsert runs the interface's default body inside one transaction. The read path
 * returns LiveData that reruns a select over the carousel table whenever any of thirteen watched
 * tables changes. Related rows come from a tree of private loaders. Each loader takes an ArrayMap
 * of keys, queries at most 999 keys at a time, loads its own relations first, and writes results
 * into the map's values, leaving null where no row matched.
 */
package com.torderex.sharedcode.data.database.entities.homepagecarouselitem;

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
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity;
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity;
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity;
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity;
import com.torderex.sharedcode.data.database.entities.section.SectionEntity;
import com.torderex.sharedcode.data.database.entities.show.ShowEntity;
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity;
import com.torderex.sharedcode.data.database.entities.video.VideoEntity;
import com.torderex.sharedcode.data.database.models.LocalChannel;
import com.torderex.sharedcode.data.database.models.LocalContribution;
import com.torderex.sharedcode.data.database.models.LocalContributor;
import com.torderex.sharedcode.data.database.models.LocalEpisode;
import com.torderex.sharedcode.data.database.models.LocalHomepageCarouselItem;
import com.torderex.sharedcode.data.database.models.LocalSeason;
import com.torderex.sharedcode.data.database.models.LocalSection;
import com.torderex.sharedcode.data.database.models.LocalShow;
import com.torderex.sharedcode.data.database.models.LocalTopic;
import com.torderex.sharedcode.data.database.models.LocalVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements the carousel DAO over a single RoomDatabase. All four fields are final and set once
 * in the constructor, so one instance reuses the same three adapters for every write and shares
 * the database handle with the LiveData callable created by the read method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomepageCarouselItemDao_Impl implements HomepageCarouselItemDao {
  // Database handle used for every statement, transaction and invalidation-tracker registration in
  // this class; the write methods and the read callable both begin and end transactions on it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR IGNORE, so a row whose key already exists is left as it is
  // rather than replaced or reported as an error.
  private final EntityInsertionAdapter<HomepageCarouselItemEntity> __insertionAdapterOfHomepageCarouselItemEntity;

  // Delete adapter that matches on the id column only; the entity's other fields play no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<HomepageCarouselItemEntity> __deletionAdapterOfHomepageCarouselItemEntity;

  // Update adapter that rewrites all thirty columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<HomepageCarouselItemEntity> __updateAdapterOfHomepageCarouselItemEntity;

  // Builds the three adapters up front. Each one pairs a fixed SQL string with a bind method that
  // fills its placeholders from an entity, and the write methods below only hand entities to them.
  public HomepageCarouselItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomepageCarouselItemEntity = new EntityInsertionAdapter<HomepageCarouselItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder N takes the Nth column in this list: 30 columns and 30 placeholders. For
        // example, thumbnail_url_2_3 is the eighth column, so bind() fills it at index 8. If a row
        // with the same primary key already exists, OR IGNORE skips the insert.
        return "INSERT OR IGNORE INTO `homepage_carousel_items` (`id`,`title`,`label`,`locale_scope`,`site_scope`,`distribution_scope`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`show_id`,`video_id`,`index_position`,`mobile_hero_alt_text`,`mobile_hero_caption`,`mobile_hero_credit`,`mobile_hero_filename`,`mobile_hero_filesize`,`mobile_hero_cover_json`,`mobile_hero_thumbnail_url`,`mobile_hero_thumbnail_url_16_9`,`mobile_hero_thumbnail_url_1_1`,`mobile_hero_thumbnail_url_2_3`,`mobile_hero_thumbnail_url_10_4`,`mobile_hero_thumbnail_url_10_3`,`mobile_hero_thumbnail_url_7_10`,`mobile_hero_thumbnail_url_952_498`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills indexes 1 to 30 in the exact order of the column list above. Every nullable string
      // is bound as SQL NULL when absent, because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, HomepageCarouselItemEntity value) {
        // The id is read from a public field rather than a getter, unlike the other columns; a
        // null id is bound as NULL.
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
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getLocale_scope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocale_scope());
        }
        if (value.getSite_scope() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSite_scope());
        }
        if (value.getDistribution_scope() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistribution_scope());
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
        if (value.getThumbnail_url_10_3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnail_url_10_3());
        }
        if (value.getThumbnail_url_7_10() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail_url_7_10());
        }
        if (value.getThumbnail_url_1_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail_url_1_1());
        }
        if (value.getShow_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShow_id());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideo_id());
        }
        // The index position has no null branch, unlike the string columns, so some number is
        // always written to index_position.
        stmt.bindLong(16, value.getIndexPosition());
        // The mobile hero is an embedded image spread over columns 17 to 30. It is read once into
        // a local so each field is fetched from the same object.
        final LocalImage _tmpMobile_hero = value.getMobile_hero();
        // When a hero is present, each of its fourteen fields is bound on its own, so a hero with
        // only some fields set writes NULL for the rest.
        if (_tmpMobile_hero != null) {
          if (_tmpMobile_hero.getAlt_text() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpMobile_hero.getAlt_text());
          }
          if (_tmpMobile_hero.getCaption() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpMobile_hero.getCaption());
          }
          if (_tmpMobile_hero.getCredit() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpMobile_hero.getCredit());
          }
          if (_tmpMobile_hero.getFilename() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMobile_hero.getFilename());
          }
          if (_tmpMobile_hero.getFilesize() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMobile_hero.getFilesize());
          }
          if (_tmpMobile_hero.getCover_json() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMobile_hero.getCover_json());
          }
          if (_tmpMobile_hero.getThumbnail_url() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMobile_hero.getThumbnail_url());
          }
          if (_tmpMobile_hero.getThumbnail_url_16_9() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMobile_hero.getThumbnail_url_16_9());
          }
          if (_tmpMobile_hero.getThumbnail_url_1_1() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMobile_hero.getThumbnail_url_1_1());
          }
          if (_tmpMobile_hero.getThumbnail_url_2_3() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMobile_hero.getThumbnail_url_2_3());
          }
          if (_tmpMobile_hero.getThumbnail_url_10_4() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMobile_hero.getThumbnail_url_10_4());
          }
          if (_tmpMobile_hero.getThumbnail_url_10_3() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpMobile_hero.getThumbnail_url_10_3());
          }
          if (_tmpMobile_hero.getThumbnail_url_7_10() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpMobile_hero.getThumbnail_url_7_10());
          }
          if (_tmpMobile_hero.getThumbnail_url_952_498() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpMobile_hero.getThumbnail_url_952_498());
          }
        } else {
          // With no hero, all fourteen hero columns are written as NULL. On the read path a row
          // whose hero columns are all NULL yields a null hero, so this round-trips. A hero object
          // whose fields are all null also reads back as null, not as an empty image.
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
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    // Delete adapter; its bind fills only the single id placeholder.
    this.__deletionAdapterOfHomepageCarouselItemEntity = new EntityDeletionOrUpdateAdapter<HomepageCarouselItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row with this id. If no row matches, the statement changes nothing
        // and raises no error.
        return "DELETE FROM `homepage_carousel_items` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomepageCarouselItemEntity value) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so deleting an entity
        // without an id removes nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Update adapter. It binds the same thirty values as the insert adapter, plus the id again for
    // the WHERE clause.
    this.__updateAdapterOfHomepageCarouselItemEntity = new EntityDeletionOrUpdateAdapter<HomepageCarouselItemEntity>(__db) {
      @Override
      public String createQuery() {
        // 31 placeholders: thirty in SET, in the same order as the insert column list, and one in
        // WHERE. OR ABORT makes a constraint failure abort the statement and throw, which the
        // caller's transaction then rolls back.
        return "UPDATE OR ABORT `homepage_carousel_items` SET `id` = ?,`title` = ?,`label` = ?,`locale_scope` = ?,`site_scope` = ?,`distribution_scope` = ?,`thumbnail_url` = ?,`thumbnail_url_2_3` = ?,`thumbnail_url_16_9` = ?,`thumbnail_url_10_4` = ?,`thumbnail_url_10_3` = ?,`thumbnail_url_7_10` = ?,`thumbnail_url_1_1` = ?,`show_id` = ?,`video_id` = ?,`index_position` = ?,`mobile_hero_alt_text` = ?,`mobile_hero_caption` = ?,`mobile_hero_credit` = ?,`mobile_hero_filename` = ?,`mobile_hero_filesize` = ?,`mobile_hero_cover_json` = ?,`mobile_hero_thumbnail_url` = ?,`mobile_hero_thumbnail_url_16_9` = ?,`mobile_hero_thumbnail_url_1_1` = ?,`mobile_hero_thumbnail_url_2_3` = ?,`mobile_hero_thumbnail_url_10_4` = ?,`mobile_hero_thumbnail_url_10_3` = ?,`mobile_hero_thumbnail_url_7_10` = ?,`mobile_hero_thumbnail_url_952_498` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 30 mirror the insert binder exactly. The two binders must stay in step with
      // their SQL strings if a column is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, HomepageCarouselItemEntity value) {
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
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getLocale_scope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocale_scope());
        }
        if (value.getSite_scope() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSite_scope());
        }
        if (value.getDistribution_scope() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistribution_scope());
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
        if (value.getThumbnail_url_10_3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnail_url_10_3());
        }
        if (value.getThumbnail_url_7_10() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail_url_7_10());
        }
        if (value.getThumbnail_url_1_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail_url_1_1());
        }
        if (value.getShow_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShow_id());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideo_id());
        }
        // As in the insert binder, index_position always receives a number.
        stmt.bindLong(16, value.getIndexPosition());
        final LocalImage _tmpMobile_hero = value.getMobile_hero();
        if (_tmpMobile_hero != null) {
          if (_tmpMobile_hero.getAlt_text() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpMobile_hero.getAlt_text());
          }
          if (_tmpMobile_hero.getCaption() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpMobile_hero.getCaption());
          }
          if (_tmpMobile_hero.getCredit() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpMobile_hero.getCredit());
          }
          if (_tmpMobile_hero.getFilename() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMobile_hero.getFilename());
          }
          if (_tmpMobile_hero.getFilesize() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMobile_hero.getFilesize());
          }
          if (_tmpMobile_hero.getCover_json() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMobile_hero.getCover_json());
          }
          if (_tmpMobile_hero.getThumbnail_url() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMobile_hero.getThumbnail_url());
          }
          if (_tmpMobile_hero.getThumbnail_url_16_9() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMobile_hero.getThumbnail_url_16_9());
          }
          if (_tmpMobile_hero.getThumbnail_url_1_1() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMobile_hero.getThumbnail_url_1_1());
          }
          if (_tmpMobile_hero.getThumbnail_url_2_3() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMobile_hero.getThumbnail_url_2_3());
          }
          if (_tmpMobile_hero.getThumbnail_url_10_4() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMobile_hero.getThumbnail_url_10_4());
          }
          if (_tmpMobile_hero.getThumbnail_url_10_3() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpMobile_hero.getThumbnail_url_10_3());
          }
          if (_tmpMobile_hero.getThumbnail_url_7_10() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpMobile_hero.getThumbnail_url_7_10());
          }
          if (_tmpMobile_hero.getThumbnail_url_952_498() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpMobile_hero.getThumbnail_url_952_498());
          }
        } else {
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
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // The id is bound a second time at index 31 for the WHERE clause. Because SET id takes the
        // same value, an update never changes a row's key. An entity whose id has no row updates
        // nothing.
        if (value.id == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.id);
        }
      }
    };
  }

  // Returns the new row id through the continuation. The true flag passed to
  // CoroutinesRoom.execute asks Room to run the callable in its transaction context, and the
  // callable also opens an explicit transaction.
  @Override
  public Object insert(final HomepageCarouselItemEntity homepageCarouselItem,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw. On an exception
        // the finally block ends the transaction unmarked, and the insert is rolled back.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the row. For
          // example, inserting id "a" twice yields a row id the first time and -1 the second.
          long _result = __insertionAdapterOfHomepageCarouselItemEntity.insertAndReturnId(homepageCarouselItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally commits when the transaction was marked successful and rolls
          // back otherwise, so it runs on both the normal and the exception path.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by id inside its own transaction and completes with Unit whether or not a row matched.
  @Override
  public Object delete(final HomepageCarouselItemEntity homepageCarouselItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of rows affected; the count is discarded, so callers
          // cannot tell a missing row from a deleted one.
          __deletionAdapterOfHomepageCarouselItemEntity.handle(homepageCarouselItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates by id inside its own transaction. Like delete, it completes with Unit even when zero
  // rows match.
  @Override
  public Object update(final HomepageCarouselItemEntity homepageCarouselItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any constraint failure under OR ABORT throws here, skipping setTransactionSuccessful
          // so the finally block rolls back.
          __updateAdapterOfHomepageCarouselItemEntity.handle(homepageCarouselItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default upsert inside RoomDatabaseKt.withTransaction, so all the database
  // work that body does commits or rolls back as one unit. Passing this instance means the body's
  // DAO calls reach the adapters above.
  @Override
  public Object upsert(final HomepageCarouselItemEntity homepageCarouselItem,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return HomepageCarouselItemDao.DefaultImpls.upsert(HomepageCarouselItemDao_Impl.this, homepageCarouselItem, __cont);
      }
    }, continuation);
  }

  // Returns LiveData that holds every carousel row, each paired with its loaded show and video.
  // The list is rebuilt whenever one of the watched tables is written.
  @Override
  public LiveData<List<LocalHomepageCarouselItem>> getHomepageCarouselItems() {
    // No WHERE and no ORDER BY, so every carousel row is returned in whatever order SQLite
    // produces. Callers sort by index position themselves if they need to.
    final String _sql = "SELECT * FROM homepage_carousel_items";
    // The query has zero arguments. It is acquired once and reused on every rerun of the LiveData,
    // then released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The thirteen table names cover the carousel table and every table that a nested loader
    // reads, directly or through a junction. A write to any of them, for example to contributors,
    // reruns the whole callable. The true flag runs the callable in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channels","shows","seasons","episodes","topics","SectionTopicCrossRef","sections","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","videos","homepage_carousel_items"}, true, new Callable<List<LocalHomepageCarouselItem>>() {
      @Override
      public List<LocalHomepageCarouselItem> call() throws Exception {
        // The top query and every nested relation query run inside this one transaction, so all of
        // them see the same data, with no write landing between them.
        __db.beginTransaction();
        try {
          // The flag passed here is true, matching the other loaders that walk their cursor twice
          // around nested queries; the leaf loaders pass false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are resolved by name once, before the loops. getColumnIndexOrThrow
            // fails fast if a column is missing, instead of reading a wrong index later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfLocaleScope = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_scope");
            final int _cursorIndexOfSiteScope = CursorUtil.getColumnIndexOrThrow(_cursor, "site_scope");
            final int _cursorIndexOfDistributionScope = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_scope");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final int _cursorIndexOfMobileHeroAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_alt_text");
            final int _cursorIndexOfMobileHeroCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_caption");
            final int _cursorIndexOfMobileHeroCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_credit");
            final int _cursorIndexOfMobileHeroFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_filename");
            final int _cursorIndexOfMobileHeroFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_filesize");
            final int _cursorIndexOfMobileHeroCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_cover_json");
            final int _cursorIndexOfMobileHeroThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_thumbnail_url");
            final int _cursorIndexOfMobileHeroThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_thumbnail_url_16_9");
            final int _cursorIndexOfMobileHeroThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_thumbnail_url_1_1");
            final int _cursorIndexOfMobileHeroThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_thumbnail_url_2_3");
            final int _cursorIndexOfMobileHeroThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_thumbnail_url_10_4");
            final int _cursorIndexOfMobileHeroThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_thumbnail_url_10_3");
            final int _cursorIndexOfMobileHeroThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_thumbnail_url_7_10");
            final int _cursorIndexOfMobileHeroThumbnailUrl952498 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero_thumbnail_url_952_498");
            // Both maps are keyed by foreign id and start with null values that the loaders fill.
            // ArrayMap removes duplicates, so ten rows pointing at the same show produce one key.
            final ArrayMap<String, LocalShow> _collectionShow = new ArrayMap<String, LocalShow>();
            final ArrayMap<String, LocalVideo> _collectionVideo = new ArrayMap<String, LocalVideo>();
            // First pass: only collects the show and video keys. No objects are built until the
            // related rows are loaded.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfShowId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfShowId);
              }
              // A null show_id is skipped, so no NULL goes into the IN list; such a row later gets
              // a null show.
              if (_tmpKey != null) {
                _collectionShow.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfVideoId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfVideoId);
              }
              if (_tmpKey_1 != null) {
                _collectionVideo.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row so the second loop's first moveToNext lands on row 0
            // again.
            _cursor.moveToPosition(-1);
            // The relations must be loaded before the second pass, because that pass only reads
            // finished objects out of these maps. The show loader also loads each show's channel,
            // and the video loader loads its whole graph.
            __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseModelsLocalVideo(_collectionVideo);
            // The list capacity is the cursor's row count, and exactly one item is added per row,
            // including rows whose root turns out null.
            final List<LocalHomepageCarouselItem> _result = new ArrayList<LocalHomepageCarouselItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HomepageCarouselItemEntity _tmpRoot;
              // The root entity is null only when all thirty columns are NULL. Even then a wrapper
              // item with a null root is still added to the result.
              final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLocaleScope) && _cursor.isNull(_cursorIndexOfSiteScope) && _cursor.isNull(_cursorIndexOfDistributionScope) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfMobileHeroAltText) && _cursor.isNull(_cursorIndexOfMobileHeroCaption) && _cursor.isNull(_cursorIndexOfMobileHeroCredit) && _cursor.isNull(_cursorIndexOfMobileHeroFilename) && _cursor.isNull(_cursorIndexOfMobileHeroFilesize) && _cursor.isNull(_cursorIndexOfMobileHeroCoverJson) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl169) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl11) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl23) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl104) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl103) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl710) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl952498);
              if (_tmpIsNull) {
                _tmpRoot = null;
              } else {
                final LocalImage _tmpMobile_hero;
                // The hero is null only when all fourteen hero columns are NULL. A single non-null
                // caption is enough to build a LocalImage whose other thirteen fields are null.
                final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfMobileHeroAltText) && _cursor.isNull(_cursorIndexOfMobileHeroCaption) && _cursor.isNull(_cursorIndexOfMobileHeroCredit) && _cursor.isNull(_cursorIndexOfMobileHeroFilename) && _cursor.isNull(_cursorIndexOfMobileHeroFilesize) && _cursor.isNull(_cursorIndexOfMobileHeroCoverJson) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl169) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl11) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl23) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl104) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl103) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl710) && _cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl952498);
                if (_tmpIsNull_1) {
                  _tmpMobile_hero = null;
                } else {
                  final String _tmpAlt_text;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroAltText)) {
                    _tmpAlt_text = null;
                  } else {
                    _tmpAlt_text = _cursor.getString(_cursorIndexOfMobileHeroAltText);
                  }
                  final String _tmpCaption;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroCaption)) {
                    _tmpCaption = null;
                  } else {
                    _tmpCaption = _cursor.getString(_cursorIndexOfMobileHeroCaption);
                  }
                  final String _tmpCredit;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroCredit)) {
                    _tmpCredit = null;
                  } else {
                    _tmpCredit = _cursor.getString(_cursorIndexOfMobileHeroCredit);
                  }
                  final String _tmpFilename;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroFilename)) {
                    _tmpFilename = null;
                  } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfMobileHeroFilename);
                  }
                  final String _tmpFilesize;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroFilesize)) {
                    _tmpFilesize = null;
                  } else {
                    _tmpFilesize = _cursor.getString(_cursorIndexOfMobileHeroFilesize);
                  }
                  final String _tmpCover_json;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroCoverJson)) {
                    _tmpCover_json = null;
                  } else {
                    _tmpCover_json = _cursor.getString(_cursorIndexOfMobileHeroCoverJson);
                  }
                  final String _tmpThumbnail_url;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl)) {
                    _tmpThumbnail_url = null;
                  } else {
                    _tmpThumbnail_url = _cursor.getString(_cursorIndexOfMobileHeroThumbnailUrl);
                  }
                  final String _tmpThumbnail_url_16_9;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl169)) {
                    _tmpThumbnail_url_16_9 = null;
                  } else {
                    _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfMobileHeroThumbnailUrl169);
                  }
                  final String _tmpThumbnail_url_1_1;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl11)) {
                    _tmpThumbnail_url_1_1 = null;
                  } else {
                    _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfMobileHeroThumbnailUrl11);
                  }
                  final String _tmpThumbnail_url_2_3;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl23)) {
                    _tmpThumbnail_url_2_3 = null;
                  } else {
                    _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfMobileHeroThumbnailUrl23);
                  }
                  final String _tmpThumbnail_url_10_4;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl104)) {
                    _tmpThumbnail_url_10_4 = null;
                  } else {
                    _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfMobileHeroThumbnailUrl104);
                  }
                  final String _tmpThumbnail_url_10_3;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl103)) {
                    _tmpThumbnail_url_10_3 = null;
                  } else {
                    _tmpThumbnail_url_10_3 = _cursor.getString(_cursorIndexOfMobileHeroThumbnailUrl103);
                  }
                  final String _tmpThumbnail_url_7_10;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl710)) {
                    _tmpThumbnail_url_7_10 = null;
                  } else {
                    _tmpThumbnail_url_7_10 = _cursor.getString(_cursorIndexOfMobileHeroThumbnailUrl710);
                  }
                  final String _tmpThumbnail_url_952_498;
                  if (_cursor.isNull(_cursorIndexOfMobileHeroThumbnailUrl952498)) {
                    _tmpThumbnail_url_952_498 = null;
                  } else {
                    _tmpThumbnail_url_952_498 = _cursor.getString(_cursorIndexOfMobileHeroThumbnailUrl952498);
                  }
                  // The constructor takes arguments in the same order as the hero columns, from
                  // alt text to the 952_498 thumbnail. Swapping two would silently put one size's
                  // URL under another.
                  _tmpMobile_hero = new LocalImage(_tmpAlt_text,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url,_tmpThumbnail_url_16_9,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
                }
                // The entity is built with a no-argument constructor and then filled: setters for
                // most columns and the public id field for the key.
                _tmpRoot = new HomepageCarouselItemEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpRoot.setTitle(null);
                } else {
                  _tmpRoot.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpRoot.setLabel(null);
                } else {
                  _tmpRoot.setLabel(_cursor.getString(_cursorIndexOfLabel));
                }
                if (_cursor.isNull(_cursorIndexOfLocaleScope)) {
                  _tmpRoot.setLocale_scope(null);
                } else {
                  _tmpRoot.setLocale_scope(_cursor.getString(_cursorIndexOfLocaleScope));
                }
                if (_cursor.isNull(_cursorIndexOfSiteScope)) {
                  _tmpRoot.setSite_scope(null);
                } else {
                  _tmpRoot.setSite_scope(_cursor.getString(_cursorIndexOfSiteScope));
                }
                if (_cursor.isNull(_cursorIndexOfDistributionScope)) {
                  _tmpRoot.setDistribution_scope(null);
                } else {
                  _tmpRoot.setDistribution_scope(_cursor.getString(_cursorIndexOfDistributionScope));
                }
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpRoot.setThumbnail_url(null);
                } else {
                  _tmpRoot.setThumbnail_url(_cursor.getString(_cursorIndexOfThumbnailUrl));
                }
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                  _tmpRoot.setThumbnail_url_2_3(null);
                } else {
                  _tmpRoot.setThumbnail_url_2_3(_cursor.getString(_cursorIndexOfThumbnailUrl23));
                }
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                  _tmpRoot.setThumbnail_url_16_9(null);
                } else {
                  _tmpRoot.setThumbnail_url_16_9(_cursor.getString(_cursorIndexOfThumbnailUrl169));
                }
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                  _tmpRoot.setThumbnail_url_10_4(null);
                } else {
                  _tmpRoot.setThumbnail_url_10_4(_cursor.getString(_cursorIndexOfThumbnailUrl104));
                }
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl103)) {
                  _tmpRoot.setThumbnail_url_10_3(null);
                } else {
                  _tmpRoot.setThumbnail_url_10_3(_cursor.getString(_cursorIndexOfThumbnailUrl103));
                }
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl710)) {
                  _tmpRoot.setThumbnail_url_7_10(null);
                } else {
                  _tmpRoot.setThumbnail_url_7_10(_cursor.getString(_cursorIndexOfThumbnailUrl710));
                }
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpRoot.setThumbnail_url_1_1(null);
                } else {
                  _tmpRoot.setThumbnail_url_1_1(_cursor.getString(_cursorIndexOfThumbnailUrl11));
                }
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpRoot.setShow_id(null);
                } else {
                  _tmpRoot.setShow_id(_cursor.getString(_cursorIndexOfShowId));
                }
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpRoot.setVideo_id(null);
                } else {
                  _tmpRoot.setVideo_id(_cursor.getString(_cursorIndexOfVideoId));
                }
                // The index position is read with getInt and no null check, unlike the string
                // columns above.
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
                _tmpRoot.setMobile_hero(_tmpMobile_hero);
              }
              // Looks up the show by the row's own show_id. A null id gives null. An id with no
              // row in shows also gives null, because the loader left that map value null.
              final LocalShow _tmpShow;
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_2);
              } else {
                _tmpShow = null;
              }
              // Same lookup rule for the video: a null video_id, or an id the video loader did not
              // find, yields a null video.
              final LocalVideo _tmpVideo;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfVideoId);
                _tmpVideo = _collectionVideo.get(_tmpKey_3);
              } else {
                _tmpVideo = null;
              }
              // Each wrapper gets the root entity plus the shared show and video objects. Rows
              // pointing at the same show receive the same LocalShow instance from the map.
              final LocalHomepageCarouselItem _item = new LocalHomepageCarouselItem();
              _item.setRoot(_tmpRoot);
              _item.setShow(_tmpShow);
              _item.setVideo(_tmpVideo);
              _result.add(_item);
            }
            // Nothing was written, so marking success only lets the transaction end as a normal
            // commit instead of a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the outer finally ends the
            // transaction, so it never outlives the transaction it was read in.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query statement to Room's pool once the callable is garbage collected.
      // Until then every LiveData rerun reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters: every column maps straight to a string, int,
  // long or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map of channel id to LocalChannel in place. Keys found in the channels table get a
  // wrapper; keys with no row keep a null value. The method has no return value, so callers read
  // results from the same map they passed in.
  private void __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(
      final ArrayMap<String, LocalChannel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns without querying, so a caller whose first pass collected no channel
    // ids pays nothing.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's classic limit on bound parameters is 999, so larger key sets are split. For 2500
    // keys the loop recurses with 999 keys, then 999, then the last 502, and each call takes the
    // single-query path below.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys
      ArrayMap<String, LocalChannel> _tmpInnerMap = new ArrayMap<String, LocalChannel>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds keys only, with null values. _mapIndex walks the whole outer map,
        // while _tmpIndex counts keys in the current chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys it is loaded recursively, and putAll copies the filled
        // values back over the outer map's null placeholders. A fresh map is then started for the
        // next chunk.
        if (_tmpIndex == 999) {
          __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
          _map.putAll((Map<String, LocalChannel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalChannel>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk. If the key count is an exact multiple of 999, _tmpIndex is
      // zero here and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
        _map.putAll((Map<String, LocalChannel>) _tmpInnerMap);
      }
      // Returns so the single-query path below never runs with more than 999 placeholders.
      return;
    }
    // Builds "SELECT ... WHERE id IN (" and appends one placeholder per key, so the statement
    // always has as many parameters as there are keys.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`original_id`,`badge_url`,`slug`,`url`,`dark_logo_url`,`light_logo_url`,`light_logo_url_1_1`,`light_logo_url_16_9`,`light_logo_url_10_4`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`color`,`twitter_url`,`facebook_url`,`summary_text`,`index_position` FROM `channels` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes comma-separated question marks; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and none otherwise, so the count equals the placeholder count written
    // above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are numbered from 1. Keys are bound in key-set iteration order, each into
    // the next placeholder.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flag is false because this loader loads no relations of its own and walks the cursor
    // only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is missing. In that case the loader returns
      // early and every map value stays null.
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
      // One pass builds one wrapper per channel row and stores it under that row's id.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only ids that were asked for are stored, so the map never gains keys the caller did
          // not put in.
          if (_map.containsKey(_tmpKey)) {
            final ChannelEntity _tmpDataObject;
            // A channel row whose 23 columns are all NULL becomes a null root, but a wrapper is
            // still stored for its key.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOriginalId) && _cursor.isNull(_cursorIndexOfBadgeUrl) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDarkLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl11) && _cursor.isNull(_cursorIndexOfLightLogoUrl169) && _cursor.isNull(_cursorIndexOfLightLogoUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfSummaryText) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpDataObject = null;
            } else {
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
              // The constructor takes 21 values in its own argument order; id and index_position
              // are not among them and are set on the object afterwards.
              _tmpDataObject = new ChannelEntity(_tmpName,_tmpOriginal_id,_tmpBadge_url,_tmpSlug,_tmpUrl,_tmpDark_logo_url,_tmpLight_logo_url,_tmpLight_logo_url_1_1,_tmpLight_logo_url_16_9,_tmpLight_logo_url_10_4,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpColor,_tmpTwitter_url,_tmpFacebook_url,_tmpSummary_text);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              // index_position is read with getInt without a null branch, as in the other entity
              // readers.
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            // A channel wrapper holds only its root entity; this loader attaches no further
            // relations to it.
            final LocalChannel _item_1 = new LocalChannel();
            _item_1.setRoot(_tmpDataObject);
            // Replaces the null placeholder for this key. Keys whose id had no row are never
            // reached here and stay null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of show id to LocalShow, including each show's channel. The channel loader runs
  // once per batch of shows, not once per show.
  private void __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(
      final ArrayMap<String, LocalShow> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks over 999 keys exactly as the channel loader does. Each chunk's recursive call also
    // loads that chunk's channels.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys
      ArrayMap<String, LocalShow> _tmpInnerMap = new ArrayMap<String, LocalShow>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(_tmpInnerMap);
          _map.putAll((Map<String, LocalShow>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalShow>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(_tmpInnerMap);
        _map.putAll((Map<String, LocalShow>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 27 columns: the show's own fields plus fourteen lede columns that form an embedded image.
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
      _argIndex++;
    }
    // Passes true because the cursor is walked twice, with the channel query run between the two
    // passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the id column is missing, the method returns with every show left null, and no channels
      // are loaded.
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
      // Collects the distinct non-null channel ids of the loaded shows. Shows with no channel add
      // nothing.
      final ArrayMap<String, LocalChannel> _collectionChannel = new ArrayMap<String, LocalChannel>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfChannelId);
        }
        if (_tmpKey != null) {
          _collectionChannel.put(_tmpKey, null);
        }
      }
      // Rewinds after the first pass, then fills the channel map before any LocalShow is built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          if (_map.containsKey(_tmpKey_1)) {
            final ShowEntity _tmpDataObject;
            // The show root is null only when all 27 columns, lede columns included, are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEpisodeCount) && _cursor.isNull(_cursorIndexOfSeasonCount) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLatestVideoPublishDate) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfLedeAltText) && _cursor.isNull(_cursorIndexOfLedeCaption) && _cursor.isNull(_cursorIndexOfLedeCredit) && _cursor.isNull(_cursorIndexOfLedeFilename) && _cursor.isNull(_cursorIndexOfLedeFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498)) {
              _tmpDataObject = null;
            } else {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              // Episode and season counts are nullable Integers, so a NULL count stays null
              // instead of becoming 0.
              final Integer _tmpEpisode_count;
              if (_cursor.isNull(_cursorIndexOfEpisodeCount)) {
                _tmpEpisode_count = null;
              } else {
                _tmpEpisode_count = _cursor.getInt(_cursorIndexOfEpisodeCount);
              }
              final Integer _tmpSeason_count;
              if (_cursor.isNull(_cursorIndexOfSeasonCount)) {
                _tmpSeason_count = null;
              } else {
                _tmpSeason_count = _cursor.getInt(_cursorIndexOfSeasonCount);
              }
              final String _tmpDek;
              if (_cursor.isNull(_cursorIndexOfDek)) {
                _tmpDek = null;
              } else {
                _tmpDek = _cursor.getString(_cursorIndexOfDek);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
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
              final String _tmpLatest_video_publish_date;
              if (_cursor.isNull(_cursorIndexOfLatestVideoPublishDate)) {
                _tmpLatest_video_publish_date = null;
              } else {
                _tmpLatest_video_publish_date = _cursor.getString(_cursorIndexOfLatestVideoPublishDate);
              }
              final String _tmpChannel_id;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannel_id = null;
              } else {
                _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
              }
              final LocalImage _tmpLede;
              // The lede image is built when at least one of its fourteen columns is non-null, the
              // same rule as the carousel's hero.
              final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfLedeAltText) && _cursor.isNull(_cursorIndexOfLedeCaption) && _cursor.isNull(_cursorIndexOfLedeCredit) && _cursor.isNull(_cursorIndexOfLedeFilename) && _cursor.isNull(_cursorIndexOfLedeFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498);
              if (_tmpIsNull_1) {
                _tmpLede = null;
              } else {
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
                // The _1 suffixes keep these lede thumbnail locals apart from the show's own
                // thumbnail locals declared above; they go only into the LocalImage.
                final String _tmpThumbnail_url_1;
                if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl)) {
                  _tmpThumbnail_url_1 = null;
                } else {
                  _tmpThumbnail_url_1 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl);
                }
                final String _tmpThumbnail_url_16_9_1;
                if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl169)) {
                  _tmpThumbnail_url_16_9_1 = null;
                } else {
                  _tmpThumbnail_url_16_9_1 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl169);
                }
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl11);
                }
                final String _tmpThumbnail_url_2_3_1;
                if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl23)) {
                  _tmpThumbnail_url_2_3_1 = null;
                } else {
                  _tmpThumbnail_url_2_3_1 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl23);
                }
                final String _tmpThumbnail_url_10_4_1;
                if (_cursor.isNull(_cursorIndexOfLedeThumbnailUrl104)) {
                  _tmpThumbnail_url_10_4_1 = null;
                } else {
                  _tmpThumbnail_url_10_4_1 = _cursor.getString(_cursorIndexOfLedeThumbnailUrl104);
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
                _tmpLede = new LocalImage(_tmpAlt_text,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url_1,_tmpThumbnail_url_16_9_1,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3_1,_tmpThumbnail_url_10_4_1,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
              }
              // Shows use a no-argument constructor plus setters, unlike channels and topics,
              // which take their values through the constructor.
              _tmpDataObject = new ShowEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              _tmpDataObject.setTitle(_tmpTitle);
              _tmpDataObject.setEpisode_count(_tmpEpisode_count);
              _tmpDataObject.setSeason_count(_tmpSeason_count);
              _tmpDataObject.setDek(_tmpDek);
              _tmpDataObject.setUrl(_tmpUrl);
              _tmpDataObject.setThumbnail_url(_tmpThumbnail_url);
              _tmpDataObject.setThumbnail_url_2_3(_tmpThumbnail_url_2_3);
              _tmpDataObject.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
              _tmpDataObject.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
              _tmpDataObject.setLatest_video_publish_date(_tmpLatest_video_publish_date);
              _tmpDataObject.setChannel_id(_tmpChannel_id);
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              _tmpDataObject.setLede(_tmpLede);
            }
            // A null channel_id, or an id the channel loader did not find, leaves the show's
            // channel null.
            final LocalChannel _tmpChannel;
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfChannelId);
              _tmpChannel = _collectionChannel.get(_tmpKey_2);
            } else {
              _tmpChannel = null;
            }
            // Pairs the show with the channel object shared through the channel map. Two shows on
            // one channel get the same LocalChannel instance.
            final LocalShow _item_1 = new LocalShow();
            _item_1.setRoot(_tmpDataObject);
            _item_1.setChannel(_tmpChannel);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of season id to LocalSeason, each with its show. Loading a batch of seasons runs
  // the show loader, which in turn runs the channel loader.
  private void __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(
      final ArrayMap<String, LocalSeason> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking mirrors the channel loader: groups of at most 999 keys, with filled values copied
    // back by putAll.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys
      ArrayMap<String, LocalSeason> _tmpInnerMap = new ArrayMap<String, LocalSeason>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(_tmpInnerMap);
          _map.putAll((Map<String, LocalSeason>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalSeason>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(_tmpInnerMap);
        _map.putAll((Map<String, LocalSeason>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only four columns: id, season number, owning show id and index position.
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
      _argIndex++;
    }
    // Passes true because the cursor is walked twice around the nested show load.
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
      // Distinct show ids gathered in the first pass are loaded together, so seasons of one show
      // trigger one show lookup.
      final ArrayMap<String, LocalShow> _collectionShow = new ArrayMap<String, LocalShow>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfShowId);
        }
        if (_tmpKey != null) {
          _collectionShow.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          if (_map.containsKey(_tmpKey_1)) {
            final SeasonEntity _tmpDataObject;
            // A season row with all four columns NULL becomes a null root, but it is still wrapped
            // and stored.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonNumber) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpDataObject = null;
            } else {
              _tmpDataObject = new SeasonEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              // The season number is a nullable Integer, so NULL stays null rather than 0.
              final Integer _tmpSeason_number;
              if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
                _tmpSeason_number = null;
              } else {
                _tmpSeason_number = _cursor.getInt(_cursorIndexOfSeasonNumber);
              }
              _tmpDataObject.setSeason_number(_tmpSeason_number);
              final String _tmpShow_id;
              if (_cursor.isNull(_cursorIndexOfShowId)) {
                _tmpShow_id = null;
              } else {
                _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
              }
              _tmpDataObject.setShow_id(_tmpShow_id);
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            // Shows are looked up by the season's show_id. A missing id, or a show not in the
            // table, gives a null show.
            final LocalShow _tmpShow;
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfShowId);
              _tmpShow = _collectionShow.get(_tmpKey_2);
            } else {
              _tmpShow = null;
            }
            final LocalSeason _item_1 = new LocalSeason();
            _item_1.setRoot(_tmpDataObject);
            _item_1.setShow(_tmpShow);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of episode id to LocalEpisode, each with its season. Loading one batch runs
  // season, show and channel queries in that nesting.
  private void __fetchRelationshipepisodesAscomViceSharedcodeDataDatabaseModelsLocalEpisode(
      final ArrayMap<String, LocalEpisode> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunked into groups of at most 999 keys, the same way as the other single-valued loaders.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys
      ArrayMap<String, LocalEpisode> _tmpInnerMap = new ArrayMap<String, LocalEpisode>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipepisodesAscomViceSharedcodeDataDatabaseModelsLocalEpisode(_tmpInnerMap);
          _map.putAll((Map<String, LocalEpisode>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalEpisode>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipepisodesAscomViceSharedcodeDataDatabaseModelsLocalEpisode(_tmpInnerMap);
        _map.putAll((Map<String, LocalEpisode>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns: id, episode number, season id and index position.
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
      _argIndex++;
    }
    // Passes true because the cursor is walked twice around the nested season load.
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
      // Collects distinct season ids and loads them, which also loads each season's show and
      // channel, before any episode wrapper is built.
      final ArrayMap<String, LocalSeason> _collectionSeason = new ArrayMap<String, LocalSeason>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfSeasonId);
        }
        if (_tmpKey != null) {
          _collectionSeason.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          if (_map.containsKey(_tmpKey_1)) {
            final EpisodeEntity _tmpDataObject;
            // An episode row whose four columns are all NULL gets a null root but is still stored.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpDataObject = null;
            } else {
              _tmpDataObject = new EpisodeEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              // The episode number is a nullable Integer, so a NULL column stays null.
              final Integer _tmpEpisode_number;
              if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
                _tmpEpisode_number = null;
              } else {
                _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
              }
              _tmpDataObject.setEpisode_number(_tmpEpisode_number);
              final String _tmpSeason_id;
              if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                _tmpSeason_id = null;
              } else {
                _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
              }
              _tmpDataObject.setSeason_id(_tmpSeason_id);
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            // A null season_id, or one the season loader did not find, leaves the episode's season
            // null.
            final LocalSeason _tmpSeason;
            if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSeasonId);
              _tmpSeason = _collectionSeason.get(_tmpKey_2);
            } else {
              _tmpSeason = null;
            }
            final LocalEpisode _item_1 = new LocalEpisode();
            _item_1.setRoot(_tmpDataObject);
            _item_1.setSeason(_tmpSeason);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of topic id to LocalTopic with no nested relations; it is used for a video's
  // single primary topic.
  private void __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic(
      final ArrayMap<String, LocalTopic> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits more than 999 keys into chunks, the same way as the channel loader.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys
      ArrayMap<String, LocalTopic> _tmpInnerMap = new ArrayMap<String, LocalTopic>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic(_tmpInnerMap);
          _map.putAll((Map<String, LocalTopic>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalTopic>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic(_tmpInnerMap);
        _map.putAll((Map<String, LocalTopic>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`slug`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`is_featured`,`display_name`,`index_position` FROM `topics` WHERE `id` IN (");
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
      _argIndex++;
    }
    // Passes false because this loader has no relations of its own and reads its cursor once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final TopicEntity _tmpDataObject;
            // A topic root is null only when all thirteen selected columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpDataObject = null;
            } else {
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
              // is_featured goes from a nullable integer to a nullable Boolean: NULL stays null, 0
              // becomes false, and any other value, for example 2, becomes true.
              final Boolean _tmpIs_featured;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              if (_tmp == null) {
                _tmpIs_featured = null;
              } else {
                _tmpIs_featured = _tmp != 0;
              }
              final String _tmpDisplay_name;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplay_name = null;
              } else {
                _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
              }
              // The constructor takes eleven values; id and index_position are assigned after
              // construction.
              _tmpDataObject = new TopicEntity(_tmpName,_tmpSlug,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpIs_featured,_tmpDisplay_name);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            // The topic wrapper holds only its root, and replaces the null placeholder for its
            // key.
            final LocalTopic _item_1 = new LocalTopic();
            _item_1.setRoot(_tmpDataObject);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists of topics per section id through the SectionTopicCrossRef junction. Unlike the
  // single-valued loaders, it appends to lists the caller already put in the map.
  private void __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_1(
      final ArrayMap<String, ArrayList<LocalTopic>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys; the lists are shared, so no copy back is needed
      ArrayMap<String, ArrayList<LocalTopic>> _tmpInnerMap = new ArrayMap<String, ArrayList<LocalTopic>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk entry carries the caller's own list object, so rows appended during the
        // recursive call land directly in the outer map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LocalTopic>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN keeps only junction rows whose topic exists, so a junction entry pointing at
    // a missing topic adds nothing. The last selected column is the junction's section id, which
    // says which list a row belongs to.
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
      _argIndex++;
    }
    // Passes false because each row is handled in a single pass with no nested query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.section_id
      final int _itemKeyIndex = 13;
      // The topic columns are found by name, while the key column uses the fixed position 13: the
      // thirteen aliased topic columns take positions 0 to 12 and the junction section id comes
      // fourteenth.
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
      while (_cursor.moveToNext()) {
        // A junction row with a NULL section id is skipped, because it cannot be matched to any
        // requested list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Returns the caller's list for this section; null means the section id was not
          // requested, and the row is ignored.
          final ArrayList<LocalTopic> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TopicEntity _tmpDataObject;
            // A topic whose thirteen columns are all NULL still adds an entry, holding a null
            // root, to the section's list.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpDataObject = null;
            } else {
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
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              if (_tmp_1 == null) {
                _tmpIs_featured = null;
              } else {
                _tmpIs_featured = _tmp_1 != 0;
              }
              final String _tmpDisplay_name;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplay_name = null;
              } else {
                _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpDataObject = new TopicEntity(_tmpName,_tmpSlug,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpIs_featured,_tmpDisplay_name);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            final LocalTopic _item_1;
            _item_1 = new LocalTopic();
            _item_1.setRoot(_tmpDataObject);
            // Appends rather than replaces, so a section linked to three topics gets three
            // entries. The SQL has no ORDER BY, so list order is whatever order SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of section id to LocalSection, each with its list of topics. The topic lists come
  // from one junction query per batch of sections.
  private void __fetchRelationshipsectionsAscomViceSharedcodeDataDatabaseModelsLocalSection(
      final ArrayMap<String, LocalSection> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Sections with more than 999 keys are chunked, and each chunk's topics are loaded inside its
    // own recursive call.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys
      ArrayMap<String, LocalSection> _tmpInnerMap = new ArrayMap<String, LocalSection>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsectionsAscomViceSharedcodeDataDatabaseModelsLocalSection(_tmpInnerMap);
          _map.putAll((Map<String, LocalSection>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalSection>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectionsAscomViceSharedcodeDataDatabaseModelsLocalSection(_tmpInnerMap);
        _map.putAll((Map<String, LocalSection>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex++;
    }
    // Passes true because the cursor is walked twice around the nested topic-list load.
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
      // Maps each section id to an empty list that the junction loader then appends to.
      final ArrayMap<String, ArrayList<LocalTopic>> _collectionTopics = new ArrayMap<String, ArrayList<LocalTopic>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfId);
        }
        // containsKey keeps the first list for a repeated id, so a duplicate row cannot replace a
        // list the junction loader would then miss.
        if (_tmpKey != null && !_collectionTopics.containsKey(_tmpKey)) {
          _collectionTopics.put(_tmpKey, new ArrayList<LocalTopic>());
        }
      }
      _cursor.moveToPosition(-1);
      // Fills every list before the second pass; a section with no junction rows keeps its empty
      // list.
      __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_1(_collectionTopics);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          if (_map.containsKey(_tmpKey_1)) {
            final SectionEntity _tmpDataObject;
            // A section row with all six columns NULL becomes a null root but is still wrapped and
            // stored.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfBrandDescription) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpDataObject = null;
            } else {
              _tmpDataObject = new SectionEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpDataObject.setTitle(_tmpTitle);
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              _tmpDataObject.setSlug(_tmpSlug);
              final String _tmpBrand_name;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrand_name = null;
              } else {
                _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
              }
              _tmpDataObject.setBrand_name(_tmpBrand_name);
              final String _tmpBrand_description;
              if (_cursor.isNull(_cursorIndexOfBrandDescription)) {
                _tmpBrand_description = null;
              } else {
                _tmpBrand_description = _cursor.getString(_cursorIndexOfBrandDescription);
              }
              _tmpDataObject.setBrand_description(_tmpBrand_description);
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            // A non-null section id finds the list filled above. A null id falls back to a new
            // empty list, so every LocalSection built here has a non-null topics list.
            final ArrayList<LocalTopic> _tmpTopicsCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpTopicsCollection = _collectionTopics.get(_tmpKey_2);
            } else {
              _tmpTopicsCollection = null;
            }
            final ArrayList<LocalTopic> _tmpTopics;
            if (_tmpTopicsCollection != null) {
              _tmpTopics = _tmpTopicsCollection;
            } else {
              _tmpTopics = new ArrayList<LocalTopic>();
            }
            final LocalSection _item_1 = new LocalSection();
            _item_1.setRoot(_tmpDataObject);
            _item_1.setTopics(_tmpTopics);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists of topics per video id through the VideoTopicCrossRef junction. It uses the same
  // shared-list and append rules as the section junction loader.
  private void __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_2(
      final ArrayMap<String, ArrayList<LocalTopic>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks pass the caller's list objects through, so nothing needs to be copied back after each
    // recursive call.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys; the lists are shared, so no copy back is needed
      ArrayMap<String, ArrayList<LocalTopic>> _tmpInnerMap = new ArrayMap<String, ArrayList<LocalTopic>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_2(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LocalTopic>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_2(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same topic columns as the section join, but the key column is the junction's video id
    // and the filter is on video ids.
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
      _argIndex++;
    }
    // Passes false because each row is handled once, with no nested query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.video_id
      final int _itemKeyIndex = 13;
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
      while (_cursor.moveToNext()) {
        // The key is read from position 13, the junction video id that follows the thirteen topic
        // columns. NULL keys are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A null list means this video id was not requested, so the row is dropped.
          final ArrayList<LocalTopic> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TopicEntity _tmpDataObject;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpDataObject = null;
            } else {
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
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFeatured);
              }
              if (_tmp_1 == null) {
                _tmpIs_featured = null;
              } else {
                _tmpIs_featured = _tmp_1 != 0;
              }
              final String _tmpDisplay_name;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplay_name = null;
              } else {
                _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpDataObject = new TopicEntity(_tmpName,_tmpSlug,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpIs_featured,_tmpDisplay_name);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            final LocalTopic _item_1;
            _item_1 = new LocalTopic();
            _item_1.setRoot(_tmpDataObject);
            // Appends one LocalTopic per junction row. A topic linked to two videos becomes two
            // separate wrapper objects, one in each video's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of contributor id to LocalContributor with no nested relations. It is called from
  // the contribution loader.
  private void __fetchRelationshipcontributorsAscomViceSharedcodeDataDatabaseModelsLocalContributor(
      final ArrayMap<String, LocalContributor> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 contributor ids are loaded in chunks, with results copied back by putAll.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys
      ArrayMap<String, LocalContributor> _tmpInnerMap = new ArrayMap<String, LocalContributor>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcontributorsAscomViceSharedcodeDataDatabaseModelsLocalContributor(_tmpInnerMap);
          _map.putAll((Map<String, LocalContributor>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalContributor>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontributorsAscomViceSharedcodeDataDatabaseModelsLocalContributor(_tmpInnerMap);
        _map.putAll((Map<String, LocalContributor>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seventeen columns, covering names, links, thumbnails, two totals and index position.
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
      _argIndex++;
    }
    // Passes false because the cursor is read once with no nested query.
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
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final ContributorEntity _tmpDataObject;
            // A contributor root is null only when all seventeen columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTwitterUsername) && _cursor.isNull(_cursorIndexOfPublicUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfTotalArticles) && _cursor.isNull(_cursorIndexOfTotalVideos) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpDataObject = null;
            } else {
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
              // total_articles and total_videos are read as strings, matching the string arguments
              // the constructor receives for them.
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
              // Fifteen constructor values; id and index_position are set afterwards, as for
              // channels and topics.
              _tmpDataObject = new ContributorEntity(_tmpFirst_name,_tmpLast_name,_tmpFull_name,_tmpSlug,_tmpTwitter_username,_tmpPublic_url,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpTotal_articles,_tmpTotal_videos);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            final LocalContributor _item_1 = new LocalContributor();
            _item_1.setRoot(_tmpDataObject);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists of contributions per video id through the VideoContributionCrossRef junction, and
  // attaches each contribution's contributor. One contributor query serves the whole batch.
  private void __fetchRelationshipcontributionsAscomViceSharedcodeDataDatabaseModelsLocalContribution(
      final ArrayMap<String, ArrayList<LocalContribution>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks carry the caller's lists, so appends made in a recursive call are already visible in
    // the outer map.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys; the lists are shared, so no copy back is needed
      ArrayMap<String, ArrayList<LocalContribution>> _tmpInnerMap = new ArrayMap<String, ArrayList<LocalContribution>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcontributionsAscomViceSharedcodeDataDatabaseModelsLocalContribution(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LocalContribution>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontributionsAscomViceSharedcodeDataDatabaseModelsLocalContribution(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns: six from contributions, then the junction's video id. The contributions table
    // has its own video_id column, so the name video_id appears twice in the result.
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
      _argIndex++;
    }
    // Passes true because the cursor is walked twice around the nested contributor load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.video_id
      final int _itemKeyIndex = 6;
      // The list key comes from the fixed position 6, the junction video id after the six
      // contribution columns, instead of a lookup by the duplicated name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor_id");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      final int _cursorIndexOfVideoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      // Collects the distinct contributor ids across all contributions, so the contributor loader
      // runs once per batch.
      final ArrayMap<String, LocalContributor> _collectionContributor = new ArrayMap<String, LocalContributor>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfContributorId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfContributorId);
        }
        if (_tmpKey != null) {
          _collectionContributor.put(_tmpKey, null);
        }
      }
      // Rewinds, then loads contributors before any contribution wrapper is built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcontributorsAscomViceSharedcodeDataDatabaseModelsLocalContributor(_collectionContributor);
      while (_cursor.moveToNext()) {
        // Junction rows with a NULL video id are skipped, and rows for video ids not requested
        // fall through the null-list check below.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          final ArrayList<LocalContribution> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final ContributionEntity _tmpDataObject;
            // The root is null only when all seven columns, the junction's video id included, are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfContributorId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfVideoId_1)) {
              _tmpDataObject = null;
            } else {
              _tmpDataObject = new ContributionEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject.id = null;
              } else {
                _tmpDataObject.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpDataObject.setRole(null);
              } else {
                _tmpDataObject.setRole(_cursor.getString(_cursorIndexOfRole));
              }
              if (_cursor.isNull(_cursorIndexOfContributorId)) {
                _tmpDataObject.setContributor_id(null);
              } else {
                _tmpDataObject.setContributor_id(_cursor.getString(_cursorIndexOfContributorId));
              }
              if (_cursor.isNull(_cursorIndexOfArticleId)) {
                _tmpDataObject.setArticle_id(null);
              } else {
                _tmpDataObject.setArticle_id(_cursor.getString(_cursorIndexOfArticleId));
              }
              if (_cursor.isNull(_cursorIndexOfVideoId)) {
                _tmpDataObject.setVideo_id(null);
              } else {
                _tmpDataObject.setVideo_id(_cursor.getString(_cursorIndexOfVideoId));
              }
              _tmpDataObject.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              if (_cursor.isNull(_cursorIndexOfVideoId_1)) {
                _tmpDataObject.setVideo_id(null);
              } else {
                _tmpDataObject.setVideo_id(_cursor.getString(_cursorIndexOfVideoId_1));
              }
            }
            // A null contributor_id, or an id the contributor loader did not find, leaves the
            // contribution's contributor null.
            final LocalContributor _tmpContributor;
            if (!_cursor.isNull(_cursorIndexOfContributorId)) {
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfContributorId);
              _tmpContributor = _collectionContributor.get(_tmpKey_2);
            } else {
              _tmpContributor = null;
            }
            final LocalContribution _item_1;
            _item_1 = new LocalContribution();
            _item_1.setRoot(_tmpDataObject);
            _item_1.setContributor(_tmpContributor);
            // Appends to the video's list, so a video with four junction rows gets four
            // contributions, in the order SQLite returns them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of video id to LocalVideo with its whole graph: episode, channel, primary topic,
  // section, season, show, three topic lists and contributions. It is the deepest loader, and each
  // related loader runs once per batch of videos.
  private void __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseModelsLocalVideo(
      final ArrayMap<String, LocalVideo> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keys over 999 are chunked. Each chunk runs the full set of nested loads inside its own
    // recursive call.
    if (_map.size() > 999) {
      // Fetch in chunks of 999 keys
      ArrayMap<String, LocalVideo> _tmpInnerMap = new ArrayMap<String, LocalVideo>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseModelsLocalVideo(_tmpInnerMap);
          _map.putAll((Map<String, LocalVideo>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalVideo>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseModelsLocalVideo(_tmpInnerMap);
        _map.putAll((Map<String, LocalVideo>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 24 columns: the video's fields plus six foreign keys (section, episode, channel, primary
    // topic, season, show) that drive the nested loads.
    _stringBuilder.append("SELECT `id`,`vms_id`,`title`,`dek`,`locked`,`video_type`,`summary`,`rating`,`credit`,`url`,`thumbnail_url`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_1_1`,`publish_date`,`duration`,`episode_number`,`section_id`,`episode_id`,`channel_id`,`primary_topic_id`,`season_id`,`show_id`,`index_position` FROM `videos` WHERE `id` IN (");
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
      _argIndex++;
    }
    // Passes true because the cursor is walked twice around ten nested loads.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Six single-valued maps, keyed by the video's foreign ids, and four list-valued maps, keyed
      // by the video's own id, are gathered in one pass.
      final ArrayMap<String, LocalEpisode> _collectionEpisode = new ArrayMap<String, LocalEpisode>();
      final ArrayMap<String, LocalChannel> _collectionChannel = new ArrayMap<String, LocalChannel>();
      final ArrayMap<String, LocalTopic> _collectionPrimary_topic = new ArrayMap<String, LocalTopic>();
      final ArrayMap<String, LocalSection> _collectionSection = new ArrayMap<String, LocalSection>();
      final ArrayMap<String, LocalSeason> _collectionSeason = new ArrayMap<String, LocalSeason>();
      final ArrayMap<String, LocalShow> _collectionShow = new ArrayMap<String, LocalShow>();
      final ArrayMap<String, ArrayList<LocalTopic>> _collectionTopics = new ArrayMap<String, ArrayList<LocalTopic>>();
      final ArrayMap<String, ArrayList<LocalTopic>> _collectionGenres = new ArrayMap<String, ArrayList<LocalTopic>>();
      final ArrayMap<String, ArrayList<LocalTopic>> _collectionSystem_tags = new ArrayMap<String, ArrayList<LocalTopic>>();
      final ArrayMap<String, ArrayList<LocalContribution>> _collectionContributions = new ArrayMap<String, ArrayList<LocalContribution>>();
      // First pass: records each non-null foreign key once, and creates one empty list per video
      // id in each of the four list maps.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        if (_tmpKey != null) {
          _collectionEpisode.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfChannelId);
        }
        if (_tmpKey_1 != null) {
          _collectionChannel.put(_tmpKey_1, null);
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
        }
        if (_tmpKey_2 != null) {
          _collectionPrimary_topic.put(_tmpKey_2, null);
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfSectionId);
        }
        if (_tmpKey_3 != null) {
          _collectionSection.put(_tmpKey_3, null);
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfSeasonId);
        }
        if (_tmpKey_4 != null) {
          _collectionSeason.put(_tmpKey_4, null);
        }
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfShowId);
        }
        if (_tmpKey_5 != null) {
          _collectionShow.put(_tmpKey_5, null);
        }
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
        }
        // The four list maps are keyed by the video's own id, not a foreign key. containsKey keeps
        // the first list if an id repeats.
        if (_tmpKey_6 != null && !_collectionTopics.containsKey(_tmpKey_6)) {
          _collectionTopics.put(_tmpKey_6, new ArrayList<LocalTopic>());
        }
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_7 != null && !_collectionGenres.containsKey(_tmpKey_7)) {
          _collectionGenres.put(_tmpKey_7, new ArrayList<LocalTopic>());
        }
        final String _tmpKey_8;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_8 != null && !_collectionSystem_tags.containsKey(_tmpKey_8)) {
          _collectionSystem_tags.put(_tmpKey_8, new ArrayList<LocalTopic>());
        }
        final String _tmpKey_9;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_9 = null;
        } else {
          _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey_9 != null && !_collectionContributions.containsKey(_tmpKey_9)) {
          _collectionContributions.put(_tmpKey_9, new ArrayList<LocalContribution>());
        }
      }
      // Rewinds, then runs every loader before the second pass. Each loader handles its own deeper
      // relations, for example episodes loading seasons, shows and channels.
      _cursor.moveToPosition(-1);
      // The episode chain loads seasons and shows of its own, and these objects are separate from
      // those the direct season and show loads below produce for the same ids.
      __fetchRelationshipepisodesAscomViceSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
      __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
      __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimary_topic);
      __fetchRelationshipsectionsAscomViceSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
      __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
      // The direct show load fills the map used for the video's own show field, independent of the
      // show reached through its episode.
      __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
      // The topics, genres and system-tag maps are each passed to the video-topic junction loader,
      // which appends into their lists by video id.
      __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_2(_collectionTopics);
      __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_2(_collectionGenres);
      __fetchRelationshiptopicsAscomViceSharedcodeDataDatabaseModelsLocalTopic_2(_collectionSystem_tags);
      // Contributions are loaded last; their contributor load runs inside this call.
      __fetchRelationshipcontributionsAscomViceSharedcodeDataDatabaseModelsLocalContribution(_collectionContributions);
      while (_cursor.moveToNext()) {
        final String _tmpKey_10;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_10 != null) {
          if (_map.containsKey(_tmpKey_10)) {
            final VideoEntity _tmpDataObject_1;
            // The video root is null only when all 24 columns are NULL. Even then the wrapper
            // below is built with all its relations.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVmsId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfPrimaryTopicId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpDataObject_1 = null;
            } else {
              _tmpDataObject_1 = new VideoEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpDataObject_1.id = null;
              } else {
                _tmpDataObject_1.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfVmsId)) {
                _tmpDataObject_1.setVms_id(null);
              } else {
                _tmpDataObject_1.setVms_id(_cursor.getString(_cursorIndexOfVmsId));
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpDataObject_1.setTitle(null);
              } else {
                _tmpDataObject_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
              }
              if (_cursor.isNull(_cursorIndexOfDek)) {
                _tmpDataObject_1.setDek(null);
              } else {
                _tmpDataObject_1.setDek(_cursor.getString(_cursorIndexOfDek));
              }
              final boolean _tmpLocked;
              // locked is a primitive boolean read with getInt and no null branch: 0 gives false,
              // and any other value gives true.
              _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
              _tmpDataObject_1.setLocked(_tmpLocked);
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpDataObject_1.setVideo_type(null);
              } else {
                _tmpDataObject_1.setVideo_type(_cursor.getString(_cursorIndexOfVideoType));
              }
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmpDataObject_1.setSummary(null);
              } else {
                _tmpDataObject_1.setSummary(_cursor.getString(_cursorIndexOfSummary));
              }
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpDataObject_1.setRating(null);
              } else {
                _tmpDataObject_1.setRating(_cursor.getString(_cursorIndexOfRating));
              }
              if (_cursor.isNull(_cursorIndexOfCredit)) {
                _tmpDataObject_1.setCredit(null);
              } else {
                _tmpDataObject_1.setCredit(_cursor.getString(_cursorIndexOfCredit));
              }
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpDataObject_1.setUrl(null);
              } else {
                _tmpDataObject_1.setUrl(_cursor.getString(_cursorIndexOfUrl));
              }
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpDataObject_1.setThumbnail_url(null);
              } else {
                _tmpDataObject_1.setThumbnail_url(_cursor.getString(_cursorIndexOfThumbnailUrl));
              }
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                _tmpDataObject_1.setThumbnail_url_16_9(null);
              } else {
                _tmpDataObject_1.setThumbnail_url_16_9(_cursor.getString(_cursorIndexOfThumbnailUrl169));
              }
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
                _tmpDataObject_1.setThumbnail_url_10_4(null);
              } else {
                _tmpDataObject_1.setThumbnail_url_10_4(_cursor.getString(_cursorIndexOfThumbnailUrl104));
              }
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                _tmpDataObject_1.setThumbnail_url_1_1(null);
              } else {
                _tmpDataObject_1.setThumbnail_url_1_1(_cursor.getString(_cursorIndexOfThumbnailUrl11));
              }
              if (_cursor.isNull(_cursorIndexOfPublishDate)) {
                _tmpDataObject_1.setPublish_date(null);
              } else {
                // publish_date and duration are read as longs, and each stays null when its column
                // is NULL.
                _tmpDataObject_1.setPublish_date(_cursor.getLong(_cursorIndexOfPublishDate));
              }
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDataObject_1.setDuration(null);
              } else {
                _tmpDataObject_1.setDuration(_cursor.getLong(_cursorIndexOfDuration));
              }
              // The episode number is read with getInt without a null check, unlike the nullable
              // episode number on the episode entity.
              _tmpDataObject_1.setEpisode_number(_cursor.getInt(_cursorIndexOfEpisodeNumber));
              if (_cursor.isNull(_cursorIndexOfSectionId)) {
                _tmpDataObject_1.setSection_id(null);
              } else {
                _tmpDataObject_1.setSection_id(_cursor.getString(_cursorIndexOfSectionId));
              }
              if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                _tmpDataObject_1.setEpisode_id(null);
              } else {
                _tmpDataObject_1.setEpisode_id(_cursor.getString(_cursorIndexOfEpisodeId));
              }
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpDataObject_1.setChannel_id(null);
              } else {
                _tmpDataObject_1.setChannel_id(_cursor.getString(_cursorIndexOfChannelId));
              }
              if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                _tmpDataObject_1.setPrimary_topic_id(null);
              } else {
                _tmpDataObject_1.setPrimary_topic_id(_cursor.getString(_cursorIndexOfPrimaryTopicId));
              }
              if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                _tmpDataObject_1.setSeason_id(null);
              } else {
                _tmpDataObject_1.setSeason_id(_cursor.getString(_cursorIndexOfSeasonId));
              }
              if (_cursor.isNull(_cursorIndexOfShowId)) {
                _tmpDataObject_1.setShow_id(null);
              } else {
                _tmpDataObject_1.setShow_id(_cursor.getString(_cursorIndexOfShowId));
              }
              _tmpDataObject_1.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            // Each single relation is taken from its filled map by this row's foreign key. A NULL
            // key, or a key with no loaded row, gives null.
            final LocalEpisode _tmpEpisode;
            if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEpisodeId);
              _tmpEpisode = _collectionEpisode.get(_tmpKey_11);
            } else {
              _tmpEpisode = null;
            }
            final LocalChannel _tmpChannel;
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_12;
              _tmpKey_12 = _cursor.getString(_cursorIndexOfChannelId);
              _tmpChannel = _collectionChannel.get(_tmpKey_12);
            } else {
              _tmpChannel = null;
            }
            final LocalTopic _tmpPrimary_topic;
            if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
              final String _tmpKey_13;
              _tmpKey_13 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              _tmpPrimary_topic = _collectionPrimary_topic.get(_tmpKey_13);
            } else {
              _tmpPrimary_topic = null;
            }
            final LocalSection _tmpSection;
            if (!_cursor.isNull(_cursorIndexOfSectionId)) {
              final String _tmpKey_14;
              _tmpKey_14 = _cursor.getString(_cursorIndexOfSectionId);
              _tmpSection = _collectionSection.get(_tmpKey_14);
            } else {
              _tmpSection = null;
            }
            final LocalSeason _tmpSeason;
            if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
              final String _tmpKey_15;
              _tmpKey_15 = _cursor.getString(_cursorIndexOfSeasonId);
              _tmpSeason = _collectionSeason.get(_tmpKey_15);
            } else {
              _tmpSeason = null;
            }
            final LocalShow _tmpShow;
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_16;
              _tmpKey_16 = _cursor.getString(_cursorIndexOfShowId);
              _tmpShow = _collectionShow.get(_tmpKey_16);
            } else {
              _tmpShow = null;
            }
            final ArrayList<LocalTopic> _tmpTopicsCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_17;
              _tmpKey_17 = _cursor.getString(_cursorIndexOfId);
              _tmpTopicsCollection = _collectionTopics.get(_tmpKey_17);
            } else {
              _tmpTopicsCollection = null;
            }
            // A video id with no list falls back to a new empty list, so every LocalVideo built
            // here has non-null topic, genre, system-tag and contribution lists.
            final ArrayList<LocalTopic> _tmpTopics;
            if (_tmpTopicsCollection != null) {
              _tmpTopics = _tmpTopicsCollection;
            } else {
              _tmpTopics = new ArrayList<LocalTopic>();
            }
            final ArrayList<LocalTopic> _tmpGenresCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_18;
              _tmpKey_18 = _cursor.getString(_cursorIndexOfId);
              _tmpGenresCollection = _collectionGenres.get(_tmpKey_18);
            } else {
              _tmpGenresCollection = null;
            }
            final ArrayList<LocalTopic> _tmpGenres;
            if (_tmpGenresCollection != null) {
              _tmpGenres = _tmpGenresCollection;
            } else {
              _tmpGenres = new ArrayList<LocalTopic>();
            }
            final ArrayList<LocalTopic> _tmpSystem_tagsCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_19;
              _tmpKey_19 = _cursor.getString(_cursorIndexOfId);
              _tmpSystem_tagsCollection = _collectionSystem_tags.get(_tmpKey_19);
            } else {
              _tmpSystem_tagsCollection = null;
            }
            final ArrayList<LocalTopic> _tmpSystem_tags;
            if (_tmpSystem_tagsCollection != null) {
              _tmpSystem_tags = _tmpSystem_tagsCollection;
            } else {
              _tmpSystem_tags = new ArrayList<LocalTopic>();
            }
            final ArrayList<LocalContribution> _tmpContributionsCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_20;
              _tmpKey_20 = _cursor.getString(_cursorIndexOfId);
              _tmpContributionsCollection = _collectionContributions.get(_tmpKey_20);
            } else {
              _tmpContributionsCollection = null;
            }
            final ArrayList<LocalContribution> _tmpContributions;
            if (_tmpContributionsCollection != null) {
              _tmpContributions = _tmpContributionsCollection;
            } else {
              _tmpContributions = new ArrayList<LocalContribution>();
            }
            // Assembles the wrapper from the root and all ten relations. Objects shared through
            // the maps, such as one channel used by many videos, are the same instance in each.
            final LocalVideo _item_1 = new LocalVideo();
            _item_1.setRoot(_tmpDataObject_1);
            _item_1.setEpisode(_tmpEpisode);
            _item_1.setChannel(_tmpChannel);
            _item_1.setPrimary_topic(_tmpPrimary_topic);
            _item_1.setSection(_tmpSection);
            _item_1.setSeason(_tmpSeason);
            _item_1.setShow(_tmpShow);
            _item_1.setTopics(_tmpTopics);
            _item_1.setGenres(_tmpGenres);
            _item_1.setSystem_tags(_tmpSystem_tags);
            _item_1.setContributions(_tmpContributions);
            // Replaces the null placeholder for this video id. Requested ids with no videos row
            // are left null for the caller.
            _map.put(_tmpKey_10, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
