/*
 * Stores collection items in a Room SQLite database and reads them back as LocalCollectionItem
 * objects, each carrying its linked video, show, topic, article and episode. Writes go through
 * three statement adapters built in the constructor, and each write runs in its own transaction.
 * The two reads return LiveData that re-runs when any of nineteen tables changes. Each read first
 * collects link ids from the collection_items rows. It then passes id-keyed maps to private fetch
 * helpers, which query each related table once with an IN list and write the loaded objects back
 * into those maps. Helpers call deeper helpers for nested relations, and the call graph has no
 * cycles.
 */
package com.torderex.sharedcode.data.database.entities.collectionitem;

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
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity;
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity;
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity;
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity;
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity;
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity;
import com.torderex.sharedcode.data.database.entities.oembed.OembedEntity;
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity;
import com.torderex.sharedcode.data.database.entities.section.SectionEntity;
import com.torderex.sharedcode.data.database.entities.show.ShowEntity;
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity;
import com.torderex.sharedcode.data.database.entities.video.VideoEntity;
import com.torderex.sharedcode.data.database.models.LocalArticle;
import com.torderex.sharedcode.data.database.models.LocalChannel;
import com.torderex.sharedcode.data.database.models.LocalCollectionItem;
import com.torderex.sharedcode.data.database.models.LocalComponent;
import com.torderex.sharedcode.data.database.models.LocalContribution;
import com.torderex.sharedcode.data.database.models.LocalContributor;
import com.torderex.sharedcode.data.database.models.LocalEpisode;
import com.torderex.sharedcode.data.database.models.LocalOembed;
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
 * The class holds only final references that the constructor sets once. All working state for a
 * read, such as cursors, key maps and pooled statements, lives in locals of that call, so two
 * reads running at the same time do not share maps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionItemDao_Impl implements CollectionItemDao {
  // This database runs every statement in the class. It also supplies beginTransaction and
  // endTransaction for the writes, and the invalidation tracker that re-runs the LiveData reads
  // when a watched table changes.
  private final RoomDatabase __db;

  // Holds the INSERT OR IGNORE statement and its binder. Only insert uses it, and insert reads the
  // resulting rowid back through insertAndReturnId.
  private final EntityInsertionAdapter<CollectionItemEntity> __insertionAdapterOfCollectionItemEntity;

  // Holds the delete-by-id statement. Of the entity passed in, its binder looks only at the id
  // field.
  private final EntityDeletionOrUpdateAdapter<CollectionItemEntity> __deletionAdapterOfCollectionItemEntity;

  // Holds the full-row UPDATE statement. Its binder fills all twenty columns and then the id again
  // for the WHERE clause, so it needs 21 bindings in total.
  private final EntityDeletionOrUpdateAdapter<CollectionItemEntity> __updateAdapterOfCollectionItemEntity;

  // Builds the three adapters once against the given database, and each write method reuses them.
  // The adapters keep a reference to __db, so they act on the same database as the read methods.
  public CollectionItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs the SQL in createQuery with the bind method below. The two must
    // list the columns in the same order, because bind fills the placeholders by number and not by
    // name.
    this.__insertionAdapterOfCollectionItemEntity = new EntityInsertionAdapter<CollectionItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would conflict with an existing one instead of
        // raising an error, so inserting the same item twice keeps the first copy unchanged. The
        // twenty placeholders map one-to-one, left to right, onto the column list before VALUES.
        return "INSERT OR IGNORE INTO `collection_items` (`id`,`position`,`display_title`,`label`,`button_text`,`child_selected_item_index`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`collection_id`,`video_id`,`article_id`,`episode_id`,`topic_id`,`show_id`,`index_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionItemEntity value) {
        // The id is read from the public field rather than a getter. A null id is still bound, as
        // SQL NULL. Whether the table accepts that depends on its schema, which this method does
        // not check.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // The int position is widened to long for bindLong, and its value does not change. It
        // becomes the column the list read sorts by (ORDER BY position).
        stmt.bindLong(2, value.getPosition());
        // Each optional text column follows the same pattern: test the getter for null, then bind
        // either NULL or the string to that column's fixed placeholder number.
        if (value.getDisplay_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplay_title());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getButton_text() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getButton_text());
        }
        // child_selected_item_index is a primitive int, so an item that never set it still stores
        // 0 rather than NULL.
        stmt.bindLong(6, value.getChild_selected_item_index());
        // The thumbnail columns (one plain and six ratio variants) are independent. Any subset may
        // be null, and each one binds on its own placeholder from 7 to 13.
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
        // collection_id and the five link ids after it are stored as plain text. This binder does
        // not check that the referenced collection, video, article, episode, topic or show exists.
        if (value.getCollection_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCollection_id());
        }
        // video_id, article_id, episode_id, topic_id and show_id are the columns the read methods
        // use to find related rows. If one is null here, the matching relation on the read-back
        // item is null.
        if (value.getVideo_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideo_id());
        }
        if (value.getArticle_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArticle_id());
        }
        if (value.getEpisode_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEpisode_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTopic_id());
        }
        if (value.getShow_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShow_id());
        }
        // index_position fills the last of the twenty placeholders. A new column needs matching
        // edits in createQuery, in this bind sequence, in the update adapter and in both readers.
        stmt.bindLong(20, value.getIndexPosition());
      }
    };
    // The delete adapter binds a single value, the id. A row is removed only if its id column
    // equals the entity's id.
    this.__deletionAdapterOfCollectionItemEntity = new EntityDeletionOrUpdateAdapter<CollectionItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary lookup on id alone. Differences in the entity's other fields do not
        // matter, so a stale copy of an item still deletes the stored row.
        return "DELETE FROM `collection_items` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionItemEntity value) {
        // A null id binds NULL. In SQL the comparison `id = NULL` is never true, so passing an
        // entity without an id deletes nothing and raises no error.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // The update adapter writes every column. Any field left null on the entity overwrites the
    // stored value with NULL; fields are not merged.
    this.__updateAdapterOfCollectionItemEntity = new EntityDeletionOrUpdateAdapter<CollectionItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict throws and undoes just this statement. The
        // surrounding transaction in update is then never marked successful and is rolled back.
        return "UPDATE OR ABORT `collection_items` SET `id` = ?,`position` = ?,`display_title` = ?,`label` = ?,`button_text` = ?,`child_selected_item_index` = ?,`thumbnail_url` = ?,`thumbnail_url_2_3` = ?,`thumbnail_url_16_9` = ?,`thumbnail_url_10_4` = ?,`thumbnail_url_10_3` = ?,`thumbnail_url_7_10` = ?,`thumbnail_url_1_1` = ?,`collection_id` = ?,`video_id` = ?,`article_id` = ?,`episode_id` = ?,`topic_id` = ?,`show_id` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionItemEntity value) {
        // Placeholders 1 to 20 bind exactly as the insert binder does, in the same order.
        // Placeholder 21 belongs to the WHERE clause.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.getPosition());
        if (value.getDisplay_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplay_title());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getButton_text() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getButton_text());
        }
        stmt.bindLong(6, value.getChild_selected_item_index());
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
        if (value.getCollection_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCollection_id());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideo_id());
        }
        if (value.getArticle_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArticle_id());
        }
        if (value.getEpisode_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEpisode_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTopic_id());
        }
        if (value.getShow_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShow_id());
        }
        stmt.bindLong(20, value.getIndexPosition());
        // The id is bound a second time for `WHERE id = ?`. The row is therefore found by the
        // entity's own id, and its id column is set to that same value. An entity whose id is
        // absent from the table changes no row.
        if (value.id == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.id);
        }
      }
    };
  }

  // Suspends until the row is written. CoroutinesRoom.execute runs the callable through Room's
  // coroutine support, with the true flag requesting a transaction, and resumes $completion with
  // the long the callable returns.
  @Override
  public Object insert(final CollectionItemEntity collectionItemEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction commits only if setTransactionSuccessful is reached. Any
        // exception from the insert skips that call, and endTransaction in the finally block then
        // rolls back.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the new row. Because of OR IGNORE, a conflicting insert is
          // skipped, and Android's statement API then reports -1 instead of throwing. A caller can
          // compare against -1 to tell whether the item was actually stored.
          long _result = __insertionAdapterOfCollectionItemEntity.insertAndReturnId(collectionItemEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction always runs, even after an exception, so the connection never stays
          // inside an open transaction. Whether it commits or rolls back depends only on whether
          // setTransactionSuccessful ran.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the delete finishes, then resumes with Unit. There is no result value, so the
  // caller cannot see how many rows were removed.
  @Override
  public Object delete(final CollectionItemEntity collectionItemEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, and that number is dropped here. Deleting
          // an item that is not stored completes normally, exactly like a real deletion.
          __deletionAdapterOfCollectionItemEntity.handle(collectionItemEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Rollback only happens if handle threw. A delete that matched zero rows still commits
          // an empty transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the UPDATE has run inside its own transaction, then resumes with Unit.
  @Override
  public Object update(final CollectionItemEntity collectionItemEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the changed-row count is discarded. An update whose id matches no row
          // still finishes with Unit and does not insert the item.
          __updateAdapterOfCollectionItemEntity.handle(collectionItemEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default upsert body inside RoomDatabaseKt.withTransaction. Every
  // statement that body issues then commits together, or rolls back together if it throws. This
  // instance is passed in as the DAO for it to act on.
  @Override
  public Object upsert(final CollectionItemEntity collectionItemEntity,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // withTransaction provides the continuation __cont, so the delegated body suspends inside
        // the transaction scope and not in the caller's.
        return CollectionItemDao.DefaultImpls.upsert(CollectionItemDao_Impl.this, collectionItemEntity, __cont);
      }
    }, $completion);
  }

  // Returns LiveData holding the single item with this id, fully linked to its related objects.
  // The value is null when no row has that id. The query runs again, and a fresh object is
  // delivered, after every change to any table the result depends on.
  @Override
  public LiveData<LocalCollectionItem> getCollectionItemById(final String id) {
    // SELECT * ties column positions to the table's declared order. For this reason the column
    // indices below are looked up by name each time the query runs, never assumed.
    final String _sql = "SELECT * FROM collection_items WHERE id = ?";
    // acquire takes a statement object from Room's shared pool, sized for one argument. It is not
    // released after the first run because the LiveData may re-execute the same statement on later
    // invalidations; finalize releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since `id = NULL` matches no row, the LiveData then emits null rather
    // than failing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The LiveData watches all nineteen tables because the result embeds rows that the fetch
    // helpers read from each of them. For example, renaming a topic refreshes an item whose video
    // lists that topic. The true flag runs each refresh in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","channels","shows","seasons","episodes","SectionTopicCrossRef","sections","videos","oembeds","ArticleComponentCrossRef","components","ArticleContributionCrossRef","ArticleTopicCrossRef","articles","collection_items"}, true, new Callable<LocalCollectionItem>() {
      // This callable is the work the LiveData repeats on each refresh. It rebuilds the whole
      // object graph from scratch, so no objects from an earlier emission are reused.
      @Override
      public LocalCollectionItem call() throws Exception {
        // The main query and every relation query share one transaction. They therefore all see
        // the same committed state, and a write between them cannot produce an item whose
        // relations disagree with its row.
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil copy the result before returning it. The cursor is read
          // twice below, once to gather link ids and once to build the item.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails immediately if the table lacks a named column, instead
            // of reading the wrong data from a guessed position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDisplayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_title");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
            final int _cursorIndexOfChildSelectedItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "child_selected_item_index");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Each map starts out holding only keys, with null values. The fetch helpers replace
            // the nulls with loaded objects, and a key with no matching row in its table keeps
            // null.
            final HashMap<String, LocalVideo> _collectionVideo = new HashMap<String, LocalVideo>();
            final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
            final HashMap<String, LocalTopic> _collectionTopic = new HashMap<String, LocalTopic>();
            final HashMap<String, LocalArticle> _collectionArticle = new HashMap<String, LocalArticle>();
            final HashMap<String, LocalEpisode> _collectionEpisode = new HashMap<String, LocalEpisode>();
            // The first pass gathers the distinct non-null link ids. For example, rows pointing at
            // videos v1, v1 and v2 give the video map two keys, so the videos table is queried
            // once for both.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfVideoId);
                _collectionVideo.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTopicId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfTopicId);
                _collectionTopic.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfArticleId);
                _collectionArticle.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEpisodeId);
                _collectionEpisode.put(_tmpKey_4, null);
              }
            }
            // Rewinds to before the first row after the key pass. The build step below positions
            // the cursor again with moveToFirst.
            _cursor.moveToPosition(-1);
            // Each of these five calls runs its own IN query and may go deeper. For example,
            // loading videos also loads their topics, contributions, episodes, seasons, shows,
            // channels and sections. When the calls return, the maps hold the loaded objects.
            __fetchRelationshipvideosAscomTorderexSharedcodeDataDatabaseModelsLocalVideo(_collectionVideo);
            __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionTopic);
            __fetchRelationshiparticlesAscomTorderexSharedcodeDataDatabaseModelsLocalArticle(_collectionArticle);
            __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
            // Only the first row becomes the result, and any further rows are ignored. With no row
            // for the id, _result stays null and that null is what the LiveData emits.
            final LocalCollectionItem _result;
            if(_cursor.moveToFirst()) {
              final CollectionItemEntity _tmpRoot;
              // Root is built unless every one of the twenty columns reads NULL. A single non-null
              // column, even just position, is enough to create the entity; otherwise root is left
              // null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDisplayTitle) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfButtonText) && _cursor.isNull(_cursorIndexOfChildSelectedItemIndex) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                // CollectionItemEntity is built with its no-argument constructor and then filled
                // through setters, except for id, which is a public field assigned directly.
                _tmpRoot = new CollectionItemEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpPosition;
                // On Android's SQLite cursor, getInt returns 0 for a NULL value. A row with no
                // position therefore reads back as position 0, which is indistinguishable from a
                // real 0.
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _tmpRoot.setPosition(_tmpPosition);
                final String _tmpDisplay_title;
                if (_cursor.isNull(_cursorIndexOfDisplayTitle)) {
                  _tmpDisplay_title = null;
                } else {
                  _tmpDisplay_title = _cursor.getString(_cursorIndexOfDisplayTitle);
                }
                _tmpRoot.setDisplay_title(_tmpDisplay_title);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _tmpRoot.setLabel(_tmpLabel);
                final String _tmpButton_text;
                if (_cursor.isNull(_cursorIndexOfButtonText)) {
                  _tmpButton_text = null;
                } else {
                  _tmpButton_text = _cursor.getString(_cursorIndexOfButtonText);
                }
                _tmpRoot.setButton_text(_tmpButton_text);
                final int _tmpChild_selected_item_index;
                // A primitive int field, read without a null check: a stored NULL arrives as 0.
                _tmpChild_selected_item_index = _cursor.getInt(_cursorIndexOfChildSelectedItemIndex);
                _tmpRoot.setChild_selected_item_index(_tmpChild_selected_item_index);
                // Each thumbnail variant is copied on its own. A null in one ratio does not fall
                // back to another, so later code has to choose which variant to display.
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_2_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                  _tmpThumbnail_url_2_3 = null;
                } else {
                  _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
                }
                _tmpRoot.setThumbnail_url_2_3(_tmpThumbnail_url_2_3);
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
                final String _tmpThumbnail_url_10_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl103)) {
                  _tmpThumbnail_url_10_3 = null;
                } else {
                  _tmpThumbnail_url_10_3 = _cursor.getString(_cursorIndexOfThumbnailUrl103);
                }
                _tmpRoot.setThumbnail_url_10_3(_tmpThumbnail_url_10_3);
                final String _tmpThumbnail_url_7_10;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl710)) {
                  _tmpThumbnail_url_7_10 = null;
                } else {
                  _tmpThumbnail_url_7_10 = _cursor.getString(_cursorIndexOfThumbnailUrl710);
                }
                _tmpRoot.setThumbnail_url_7_10(_tmpThumbnail_url_7_10);
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
                final String _tmpCollection_id;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                  _tmpCollection_id = null;
                } else {
                  _tmpCollection_id = _cursor.getString(_cursorIndexOfCollectionId);
                }
                _tmpRoot.setCollection_id(_tmpCollection_id);
                // The link ids are copied onto the entity as well as used below for lookups, so
                // root keeps the raw id even when the related row was not found.
                final String _tmpVideo_id;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideo_id = null;
                } else {
                  _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
                }
                _tmpRoot.setVideo_id(_tmpVideo_id);
                final String _tmpArticle_id;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpArticle_id = null;
                } else {
                  _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRoot.setArticle_id(_tmpArticle_id);
                final String _tmpEpisode_id;
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                  _tmpEpisode_id = null;
                } else {
                  _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
                }
                _tmpRoot.setEpisode_id(_tmpEpisode_id);
                final String _tmpTopic_id;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                  _tmpTopic_id = null;
                } else {
                  _tmpTopic_id = _cursor.getString(_cursorIndexOfTopicId);
                }
                _tmpRoot.setTopic_id(_tmpTopic_id);
                final String _tmpShow_id;
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpShow_id = null;
                } else {
                  _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
                }
                _tmpRoot.setShow_id(_tmpShow_id);
                final int _tmpIndexPosition;
                // index_position also goes through getInt, so NULL becomes 0 here too.
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
              }  else  {
                _tmpRoot = null;
              }
              // Each relation is looked up in the map its helper filled, using this row's link id.
              // A null link id, or one whose row is missing from the related table, leaves the
              // relation null.
              LocalVideo _tmpVideo = null;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfVideoId);
                _tmpVideo = _collectionVideo.get(_tmpKey_5);
              }
              LocalShow _tmpShow = null;
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_6);
              }
              LocalTopic _tmpTopic = null;
              if (!_cursor.isNull(_cursorIndexOfTopicId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfTopicId);
                _tmpTopic = _collectionTopic.get(_tmpKey_7);
              }
              LocalArticle _tmpArticle = null;
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfArticleId);
                _tmpArticle = _collectionArticle.get(_tmpKey_8);
              }
              LocalEpisode _tmpEpisode = null;
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfEpisodeId);
                _tmpEpisode = _collectionEpisode.get(_tmpKey_9);
              }
              // The related objects come from cursor lookups, not from root. So if root were null,
              // whatever relations the row's link ids resolve to would still be attached.
              _result = new LocalCollectionItem();
              _result.setRoot(_tmpRoot);
              _result.setVideo(_tmpVideo);
              _result.setShow(_tmpShow);
              _result.setTopic(_tmpTopic);
              _result.setArticle(_tmpArticle);
              _result.setEpisode(_tmpEpisode);
            } else {
              _result = null;
            }
            // Success is marked only after the result is fully built. Any exception in a relation
            // load skips this call, and endTransaction then rolls back. The read changed nothing,
            // so rolling back loses no data.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, and it is closed even when
            // building the item threw.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement once this callable becomes unreachable, which happens only
      // after the LiveData holding it is discarded.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData holding every collection item in position order, each linked to its related
  // objects. It emits an empty list for an empty table, and emits again whenever any of the
  // nineteen watched tables changes.
  @Override
  public LiveData<List<LocalCollectionItem>> getCollectionItems() {
    // ORDER BY position sets the list order. SQL leaves ties between equal positions in no
    // guaranteed order, so items sharing a position may swap between refreshes.
    final String _sql = "SELECT * FROM collection_items ORDER BY position";
    // Zero arguments: the query has no placeholders, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same watched tables as the single-item read. A change to any one reloads the entire list,
    // including every relation of every item.
    return __db.getInvalidationTracker().createLiveData(new String[]{"topics","VideoTopicCrossRef","contributors","VideoContributionCrossRef","contributions","channels","shows","seasons","episodes","SectionTopicCrossRef","sections","videos","oembeds","ArticleComponentCrossRef","components","ArticleContributionCrossRef","ArticleTopicCrossRef","articles","collection_items"}, true, new Callable<List<LocalCollectionItem>>() {
      @Override
      public List<LocalCollectionItem> call() throws Exception {
        // As with the single-item read, one transaction spans the list query and all relation
        // queries, so the list is a consistent snapshot.
        __db.beginTransaction();
        try {
          // The true flag allows a copied result; this cursor is read in two full passes, once for
          // keys and once for items.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are resolved by name once per run, before either pass, and reused
            // for every row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDisplayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_title");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
            final int _cursorIndexOfChildSelectedItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "child_selected_item_index");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // One map per relation type serves the whole list. All items that point to the same
            // related id share a single map entry.
            final HashMap<String, LocalVideo> _collectionVideo = new HashMap<String, LocalVideo>();
            final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
            final HashMap<String, LocalTopic> _collectionTopic = new HashMap<String, LocalTopic>();
            final HashMap<String, LocalArticle> _collectionArticle = new HashMap<String, LocalArticle>();
            final HashMap<String, LocalEpisode> _collectionEpisode = new HashMap<String, LocalEpisode>();
            // Collects link ids over all rows before any related table is read. For example, 50
            // items that between them point at 12 distinct videos cause one videos query with 12
            // ids, not 50 queries.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfVideoId);
                _collectionVideo.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTopicId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfTopicId);
                _collectionTopic.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfArticleId);
                _collectionArticle.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEpisodeId);
                _collectionEpisode.put(_tmpKey_4, null);
              }
            }
            // Rewinding to -1 is required here. The build loop uses moveToNext, and without the
            // rewind it would start past the last row and return an empty list.
            _cursor.moveToPosition(-1);
            // Relations load in this order: videos, shows, topics, articles, episodes. None
            // depends on another's map, so the order only affects when the queries run, not the
            // result.
            __fetchRelationshipvideosAscomTorderexSharedcodeDataDatabaseModelsLocalVideo(_collectionVideo);
            __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionTopic);
            __fetchRelationshiparticlesAscomTorderexSharedcodeDataDatabaseModelsLocalArticle(_collectionArticle);
            __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
            // The list is presized to the row count. Exactly one item is added per row, in cursor
            // order, so the list follows the ORDER BY and is never null.
            final List<LocalCollectionItem> _result = new ArrayList<LocalCollectionItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LocalCollectionItem _item;
              final CollectionItemEntity _tmpRoot;
              // The same all-columns-NULL rule as the single read: root is null only if all twenty
              // columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDisplayTitle) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfButtonText) && _cursor.isNull(_cursorIndexOfChildSelectedItemIndex) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfEpisodeId) && _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new CollectionItemEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _tmpRoot.setPosition(_tmpPosition);
                final String _tmpDisplay_title;
                if (_cursor.isNull(_cursorIndexOfDisplayTitle)) {
                  _tmpDisplay_title = null;
                } else {
                  _tmpDisplay_title = _cursor.getString(_cursorIndexOfDisplayTitle);
                }
                _tmpRoot.setDisplay_title(_tmpDisplay_title);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _tmpRoot.setLabel(_tmpLabel);
                final String _tmpButton_text;
                if (_cursor.isNull(_cursorIndexOfButtonText)) {
                  _tmpButton_text = null;
                } else {
                  _tmpButton_text = _cursor.getString(_cursorIndexOfButtonText);
                }
                _tmpRoot.setButton_text(_tmpButton_text);
                final int _tmpChild_selected_item_index;
                _tmpChild_selected_item_index = _cursor.getInt(_cursorIndexOfChildSelectedItemIndex);
                _tmpRoot.setChild_selected_item_index(_tmpChild_selected_item_index);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpThumbnail_url = null;
                } else {
                  _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpThumbnail_url_2_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                  _tmpThumbnail_url_2_3 = null;
                } else {
                  _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
                }
                _tmpRoot.setThumbnail_url_2_3(_tmpThumbnail_url_2_3);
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
                final String _tmpThumbnail_url_10_3;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl103)) {
                  _tmpThumbnail_url_10_3 = null;
                } else {
                  _tmpThumbnail_url_10_3 = _cursor.getString(_cursorIndexOfThumbnailUrl103);
                }
                _tmpRoot.setThumbnail_url_10_3(_tmpThumbnail_url_10_3);
                final String _tmpThumbnail_url_7_10;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl710)) {
                  _tmpThumbnail_url_7_10 = null;
                } else {
                  _tmpThumbnail_url_7_10 = _cursor.getString(_cursorIndexOfThumbnailUrl710);
                }
                _tmpRoot.setThumbnail_url_7_10(_tmpThumbnail_url_7_10);
                final String _tmpThumbnail_url_1_1;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                  _tmpThumbnail_url_1_1 = null;
                } else {
                  _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                }
                _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
                final String _tmpCollection_id;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                  _tmpCollection_id = null;
                } else {
                  _tmpCollection_id = _cursor.getString(_cursorIndexOfCollectionId);
                }
                _tmpRoot.setCollection_id(_tmpCollection_id);
                final String _tmpVideo_id;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideo_id = null;
                } else {
                  _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
                }
                _tmpRoot.setVideo_id(_tmpVideo_id);
                final String _tmpArticle_id;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpArticle_id = null;
                } else {
                  _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
                }
                _tmpRoot.setArticle_id(_tmpArticle_id);
                final String _tmpEpisode_id;
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                  _tmpEpisode_id = null;
                } else {
                  _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
                }
                _tmpRoot.setEpisode_id(_tmpEpisode_id);
                final String _tmpTopic_id;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                  _tmpTopic_id = null;
                } else {
                  _tmpTopic_id = _cursor.getString(_cursorIndexOfTopicId);
                }
                _tmpRoot.setTopic_id(_tmpTopic_id);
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
              // Lookups return the shared instance from the map. Two items linking the same video
              // id receive the very same LocalVideo object, so changing it through one item
              // changes it for the other.
              LocalVideo _tmpVideo = null;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfVideoId);
                _tmpVideo = _collectionVideo.get(_tmpKey_5);
              }
              LocalShow _tmpShow = null;
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_6);
              }
              LocalTopic _tmpTopic = null;
              if (!_cursor.isNull(_cursorIndexOfTopicId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfTopicId);
                _tmpTopic = _collectionTopic.get(_tmpKey_7);
              }
              LocalArticle _tmpArticle = null;
              if (!_cursor.isNull(_cursorIndexOfArticleId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfArticleId);
                _tmpArticle = _collectionArticle.get(_tmpKey_8);
              }
              LocalEpisode _tmpEpisode = null;
              if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfEpisodeId);
                _tmpEpisode = _collectionEpisode.get(_tmpKey_9);
              }
              // Each item is new, but its relation objects may be shared with other items, as
              // described above.
              _item = new LocalCollectionItem();
              _item.setRoot(_tmpRoot);
              _item.setVideo(_tmpVideo);
              _item.setShow(_tmpShow);
              _item.setTopic(_tmpTopic);
              _item.setArticle(_tmpArticle);
              _item.setEpisode(_tmpEpisode);
              _result.add(_item);
            }
            // Marks the snapshot read successful just before returning. An exception earlier in
            // the loop means no partial list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on every exit path, including after an exception from a relation
            // helper.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The zero-argument statement stays pooled while the LiveData can re-run it, and is released
      // when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no custom type converters are involved. Every column here is
  // read with the cursor's plain string, int, long or double getters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each key's null value in the map with a LocalTopic loaded from the topics table by
  // id. Keys with no topic row keep null. The caller owns the map, and this method writes its
  // results into it.
  private void __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(
      final HashMap<String, LocalTopic> _map) {
    // The key set is both the list of ids to query and the filter that decides which returned rows
    // are kept.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns immediately; without this check the query below would be built as
    // `IN ()` with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalTopic> _tmpInnerMap = new HashMap<String, LocalTopic>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // Batch keys start with null values, mirroring the caller's placeholders, and the
        // recursive call fills them in.
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_tmpInnerMap);
          // Copies the batch's loaded values back into the caller's map. Every key already exists
          // there, so putAll only replaces values and does not change the HashMap's structure
          // while its key set is still being iterated.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalTopic>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch; _tmpIndex is 0 only when the key count was an exact
      // multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects topics by id only, with no junction table. This single-value form serves primary
    // topics, where each row stores one topic id.
    _stringBuilder.append("SELECT `id`,`name`,`slug`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`is_featured`,`display_name`,`index_position` FROM `topics` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key, separated by commas, so three keys make `IN
    // (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the IN list holds the only
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order to positions 1 to n. The order of an IN list
    // does not affect which rows match.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The false flag means no copy is requested, because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Result rows are tied back to map keys through the id column. If the cursor has no id
      // column, the method returns early and leaves every value null.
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
      // Each row replaces the placeholder for its id. containsKey stops the method from storing a
      // topic nobody asked for, and requested ids with no row keep their null.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final LocalTopic _item_1;
            final TopicEntity _tmpRoot;
            // A LocalTopic is always created for a returned row. Its root TopicEntity is null only
            // if all thirteen topic columns are NULL.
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
              // is_featured is stored as an integer and read through a boxed Integer, so three
              // states survive: NULL stays null, 0 becomes false, and any other value, such as 1
              // or -1, becomes true.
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
              // TopicEntity receives eleven values through its constructor in this exact order. id
              // and index_position are not constructor parameters, so they are assigned just
              // below.
              _tmpRoot = new TopicEntity(_tmpName,_tmpSlug,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpIs_featured,_tmpDisplay_name);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpIndexPosition;
              // index_position is a primitive int: NULL reads as 0.
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            // Wraps the entity in a LocalTopic. This helper sets root only, since a topic has no
            // nested relations.
            _item_1 = new LocalTopic();
            _item_1.setRoot(_tmpRoot);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends topics to per-video lists through the VideoTopicCrossRef junction. Each map key is a
  // video id, and its value is a list the caller created. A video with no linked topics keeps an
  // empty list rather than null.
  private void __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(
      final HashMap<String, ArrayList<LocalTopic>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Unlike the single-value helpers, batches carry the caller's own list objects. The
      // recursive call therefore appends straight into them, and nothing needs copying back.
      HashMap<String, ArrayList<LocalTopic>> _tmpInnerMap = new HashMap<String, ArrayList<LocalTopic>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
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
    // Joins the junction to topics and returns the junction's video_id as a fourteenth column, so
    // every topic row says which video it belongs to. A topic linked to two requested videos comes
    // back twice, once per video.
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
    // The false flag reflects a single pass: this helper calls no deeper helper, so the cursor is
    // never rewound.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The thirteen topic columns occupy positions 0 to 12, so the trailing junction video_id
      // sits at position 13. If the SELECT list changes, this constant must change with it.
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
      // The query has no ORDER BY, so each video's topics are appended in whatever order SQLite
      // returns them.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose video id has no list in the map are skipped. Since the IN list holds
          // exactly the map's keys, every returned row is expected to find its list.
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
            // Each row adds a new LocalTopic. Two videos sharing a topic get two separate topic
            // objects, unlike the single-value helpers, which store one object per id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a contributor-id map with LocalContributor objects read from the contributors table. Ids
  // with no row keep null. The map belongs to the contribution helpers, which attach the loaded
  // contributor to each contribution.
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
          // Each batch is resolved and copied back before the next one starts, so only one batch's
          // keys are bound at any time.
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
    // Seventeen columns are selected by name. Adding a contributor column means updating this
    // list, the index lookups and the constructor call together.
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
    // A single pass over the rows, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Result rows are matched to requested ids through the id column; if it is missing, nothing
      // is filled.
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
            // Root is built unless all seventeen columns are NULL; the wrapper object is created
            // either way.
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
              // total_articles and total_videos are read with getString. Whatever storage class
              // the column holds, the entity receives text, for example "12" and not 12.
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
              // ContributorEntity takes fifteen values positionally. The order must match its
              // constructor exactly, because neighbouring parameters share the String type and a
              // swap would still compile.
              _tmpRoot = new ContributorEntity(_tmpFirst_name,_tmpLast_name,_tmpFull_name,_tmpSlug,_tmpTwitter_username,_tmpPublic_url,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpTotal_articles,_tmpTotal_videos);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                // id is set after construction because it is not a constructor parameter;
                // index_position below is handled the same way.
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
            // Stores one object per contributor id. Every contribution naming this contributor
            // later receives this same instance.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends contributions to per-video lists through the VideoContributionCrossRef junction. It
  // first loads every contributor those contributions name, so each appended LocalContribution
  // arrives with its contributor already attached.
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
        // A batch entry shares the caller's list, so appends made by the recursive call land
        // directly in the caller's map.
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
    // Returns six contribution columns plus the junction's video_id as a seventh, unaliased
    // column, so each row is tagged with the video it was requested for.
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
    // The true flag allows a copy because the cursor is read twice: once for contributor ids, then
    // once to build contributions.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The six contribution columns fill positions 0 to 5, so the junction video_id is at
      // position 6.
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
      // This second lookup uses the same name, "video_id", as the one above. The same call with
      // the same argument returns the same index, so the two variables hold equal values.
      final int _cursorIndexOfVideoId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      // Collects the distinct contributor ids across all returned contributions, so the
      // contributors table is queried once for the whole batch.
      final HashMap<String, LocalContributor> _collectionContributor = new HashMap<String, LocalContributor>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfContributorId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfContributorId);
          _collectionContributor.put(_tmpKey, null);
        }
      }
      // The rewind is required: the build loop below starts with moveToNext and would otherwise
      // begin past the end.
      _cursor.moveToPosition(-1);
      // Contributors must load before the build loop, because each contribution is given its
      // contributor from this map while it is built.
      __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(_collectionContributor);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          ArrayList<LocalContribution> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final LocalContribution _item_1;
            final ContributionEntity _tmpRoot;
            // Root is null only when all six contribution columns and the junction column are
            // NULL. The junction value normally belongs to a requested video, so in practice root
            // is built.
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
            // A contribution whose contributor_id is null, or points to a missing contributor,
            // gets a null contributor; its root is still set.
            LocalContributor _tmpContributor = null;
            if (!_cursor.isNull(_cursorIndexOfContributorId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfContributorId);
              _tmpContributor = _collectionContributor.get(_tmpKey_2);
            }
            _item_1 = new LocalContribution();
            _item_1.setRoot(_tmpRoot);
            _item_1.setContributor(_tmpContributor);
            // Appends to the requesting video's list in cursor order; the query imposes no
            // ordering.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a channel-id map with LocalChannel objects from the channels table. Ids with no row keep
  // null. Shows use it for their channel, videos for theirs, and articles for both channel and
  // original channel.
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
    // Selects all 23 channel columns by name, including four logo variants and seven thumbnail
    // variants, so each ChannelEntity is complete.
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
    // A single pass over the rows, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are linked to requested ids through the id column, and the method returns early if it
      // is absent.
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
            // Root is built unless all 23 columns are NULL.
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
              // ChannelEntity takes 21 strings in constructor order. Because every parameter is a
              // String, a misordered argument would compile and silently swap fields, for example
              // the dark and light logo URLs.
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
            // Each channel id maps to one object. Every show, video or article linking that id
            // shares the same LocalChannel instance.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a show-id map with LocalShow objects from the shows table, each holding a ShowEntity,
  // its embedded lede image, and its channel. The channels are loaded through the channel helper
  // before the shows are built.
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
          // The same batching as the other single-value helpers: resolve one batch, copy its
          // values back, then start the next.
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
    // Besides the show's own columns, the query reads fourteen lede_ columns. They are the
    // flattened fields of an embedded LocalImage, stored in the shows table itself and not in a
    // separate image table.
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
    // The true flag allows a copy; the cursor is rewound after the channel-id pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Result rows are tied to requested show ids through the id column.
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
      // The lede_ index variables reuse thumbnail names with _1 suffixes. The show has its own
      // thumbnail columns of the same ratios, and the two sets must not be mixed up.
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
      // Collects the distinct channel ids of all returned shows, so channels load in one query.
      final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfChannelId);
          _collectionChannel.put(_tmpKey, null);
        }
      }
      // The rewind lets the build loop below start again from the first show row.
      _cursor.moveToPosition(-1);
      // Channels load before any show is built, so each LocalShow gets its channel straight from
      // the filled map.
      __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final LocalShow _item_1;
            final ShowEntity _tmpRoot;
            // The show is built unless all 27 columns, its own plus the lede columns, are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEpisodeCount) && _cursor.isNull(_cursorIndexOfSeasonCount) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLatestVideoPublishDate) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfCoverJson) && _cursor.isNull(_cursorIndexOfThumbnailUrl_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl169_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfThumbnailUrl23_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl104_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl952498))) {
              final LocalImage _tmpLede;
              // The lede image is built only when at least one of its fourteen lede_ columns is
              // non-null. Otherwise the show's lede is null even though the show itself exists.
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
                // The arguments follow the LocalImage constructor, which lists 16_9 before 1_1 and
                // 2_3, not the order the columns were selected. These are all strings, so a
                // reorder here would compile silently.
                _tmpLede = new LocalImage(_tmpAlt_text,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url,_tmpThumbnail_url_16_9,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
              }  else  {
                _tmpLede = null;
              }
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
              // episode_count and season_count are boxed Integers, so a NULL count stays null here
              // instead of turning into 0.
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
              // Variable names such as _tmpThumbnail_url_1 refer to the show's own thumbnails,
              // read from the unprefixed columns, not to the lede's.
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
              // The lede is attached last. It may be null while the rest of the show is populated.
              _tmpRoot.setLede(_tmpLede);
            }  else  {
              _tmpRoot = null;
            }
            // A show with a null channel_id, or one naming a missing channel, gets a null channel.
            LocalChannel _tmpChannel = null;
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChannelId);
              _tmpChannel = _collectionChannel.get(_tmpKey_2);
            }
            _item_1 = new LocalShow();
            _item_1.setRoot(_tmpRoot);
            _item_1.setChannel(_tmpChannel);
            // Replaces the caller's null placeholder for this show id.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a season-id map with LocalSeason objects from the seasons table. Each season is given
  // its show, which the show helper loads with its channel, so resolving seasons also issues show
  // and channel queries.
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
          // Batches are resolved one after another, each copied back into the caller's map before
          // the next begins.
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
    // Only four columns: id, season_number, the parent show_id and index_position.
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
    // The true flag allows a copy because the rows are read twice.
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
      // Gathers distinct show ids across all returned seasons, so shows load once for the batch.
      final HashMap<String, LocalShow> _collectionShow = new HashMap<String, LocalShow>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfShowId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfShowId);
          _collectionShow.put(_tmpKey, null);
        }
      }
      // The rewind is required before the build loop's moveToNext.
      _cursor.moveToPosition(-1);
      // Shows, and through them channels, must be filled before any season is built, because the
      // build loop reads from this map.
      __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final LocalSeason _item_1;
            final SeasonEntity _tmpRoot;
            // The season is built unless all four columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonNumber) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              _tmpRoot = new SeasonEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              // season_number is a boxed Integer, so a missing number stays null rather than
              // becoming 0.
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
            // Seasons of the same show share that show's single LocalShow instance.
            LocalShow _tmpShow = null;
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfShowId);
              _tmpShow = _collectionShow.get(_tmpKey_2);
            }
            _item_1 = new LocalSeason();
            _item_1.setRoot(_tmpRoot);
            _item_1.setShow(_tmpShow);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills an episode-id map with LocalEpisode objects from the episodes table. Each episode gets
  // its season, which gets its show, which gets its channel, so one episode batch can issue four
  // levels of IN queries.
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
          // Same batch-and-copy-back approach as the other single-value helpers.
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
    // Only four columns: id, episode_number, the parent season_id and index_position.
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
    // The true flag allows a copy because the rows are read twice.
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
      // Collects distinct season ids from the returned episodes, so each season is fetched once.
      final HashMap<String, LocalSeason> _collectionSeason = new HashMap<String, LocalSeason>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfSeasonId);
          _collectionSeason.put(_tmpKey, null);
        }
      }
      // The rewind restarts the cursor for the build loop below.
      _cursor.moveToPosition(-1);
      // Seasons, and the shows and channels beneath them, load before any episode is built.
      __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final LocalEpisode _item_1;
            final EpisodeEntity _tmpRoot;
            // The episode is built unless all four columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              _tmpRoot = new EpisodeEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              // episode_number is a boxed Integer here and stays null when NULL. The videos helper
              // reads its own episode_number as a primitive int instead.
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
            // An episode whose season_id is null or unmatched gets a null season.
            LocalSeason _tmpSeason = null;
            if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSeasonId);
              _tmpSeason = _collectionSeason.get(_tmpKey_2);
            }
            _item_1 = new LocalEpisode();
            _item_1.setRoot(_tmpRoot);
            _item_1.setSeason(_tmpSeason);
            // One object per episode id, shared by every item or video that links it.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends topics to per-section lists through the SectionTopicCrossRef junction. It works like
  // the video-topic helper, except that the key is section_id.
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
        // A batch entry shares the caller's list, so appends from the recursive call land in the
        // caller's map.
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
    // Returns the thirteen topic columns and then the junction's section_id. A topic linked to
    // several requested sections appears once per section.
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
    // A single pass over the rows, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The thirteen topic columns occupy positions 0 to 12, so section_id is at 13.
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
          // Only rows whose section id has a list in the map are used, and the IN list guarantees
          // that they do.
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
            // Adds a separate LocalTopic per section row. A topic shared by two sections is built
            // twice, once in each list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a section-id map with LocalSection objects from the sections table. Each section carries
  // its list of topics, loaded through the SectionTopicCrossRef helper before the sections are
  // built.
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
          // Single-value batching, copying each batch's results back before moving on.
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
    // Six section columns are selected. Topics are not stored in the section row; they come from
    // the junction.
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
    // The true flag allows a copy because the cursor is read twice.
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
      // Maps each section id to the list its topics will be appended to.
      final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          // Each distinct section id gets one empty list up front. The topic helper appends into
          // these same list objects, so there is no return value to merge.
          ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey);
          if (_tmpTopicsCollection == null) {
            _tmpTopicsCollection = new ArrayList<LocalTopic>();
            _collectionTopics.put(_tmpKey, _tmpTopicsCollection);
          }
        }
      }
      // The rewind is needed before the build loop.
      _cursor.moveToPosition(-1);
      // Fills every prepared list in place. A section with no junction rows keeps its empty list.
      __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_2(_collectionTopics);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final LocalSection _item_1;
            final SectionEntity _tmpRoot;
            // The section is built unless all six columns are NULL.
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
            // The topics list is looked up by the section's own id, read from the same column used
            // as the key above.
            ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_2);
            }
            // A section whose id could not be read still gets a non-null, empty topics list, so
            // callers never need a null check on topics.
            if (_tmpTopicsCollection_1 == null) {
              _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
            }
            _item_1 = new LocalSection();
            _item_1.setRoot(_tmpRoot);
            _item_1.setTopics(_tmpTopicsCollection_1);
            // Replaces the caller's null placeholder with the finished section.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a video-id map with fully linked LocalVideo objects. It gathers ten kinds of related ids
  // in one pass, loads each through its helper, and then builds the videos. This is the widest
  // fan-out in the class and runs for collection items and embedded video components alike.
  private void __fetchRelationshipvideosAscomTorderexSharedcodeDataDatabaseModelsLocalVideo(
      final HashMap<String, LocalVideo> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalVideo> _tmpInnerMap = new HashMap<String, LocalVideo>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Single-value batching: each batch of video ids runs the whole fan-out below on its
          // own.
          __fetchRelationshipvideosAscomTorderexSharedcodeDataDatabaseModelsLocalVideo(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalVideo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipvideosAscomTorderexSharedcodeDataDatabaseModelsLocalVideo(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 24 video columns. Seven of them, such as section_id and show_id, are link ids for
    // the relations loaded below.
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
      _argIndex ++;
    }
    // The true flag allows a copy because the rows are read twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Rows are matched to requested video ids through the id column.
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
      // Single-value maps collect ids stored on the video row. List maps are keyed by the video's
      // own id and collect many-to-many links.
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
      while (_cursor.moveToNext()) {
        // A video's primary topic is a single id stored on the row, so it goes into a plain
        // id-to-topic map.
        if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPrimaryTopicId);
          _collectionPrimaryTopic.put(_tmpKey, null);
        }
        // Topic, genre, system-tag and contribution lists are all keyed by the video's own id.
        // Each distinct id gets one empty list in each map, for the helpers to fill.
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
        // Episode, season, show, channel and section ids are each stored on the video row, and
        // each one is collected only when non-null.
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
      // The rewind is required; the build loop below starts with moveToNext.
      _cursor.moveToPosition(-1);
      // The primary topic uses the by-id topic helper, because the video row stores the topic id
      // directly.
      __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimaryTopic);
      // Fills each video's topics list through the VideoTopicCrossRef junction.
      __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionTopics);
      __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionGenres);
      __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_1(_collectionSystemTags);
      // Loads contributions through VideoContributionCrossRef, each with its contributor attached.
      __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution(_collectionContributions);
      // Episodes pull in their seasons, shows and channels. The season, show and channel loads
      // that follow run their own queries for the ids stored on the video row itself.
      __fetchRelationshipepisodesAscomTorderexSharedcodeDataDatabaseModelsLocalEpisode(_collectionEpisode);
      __fetchRelationshipseasonsAscomTorderexSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
      __fetchRelationshipshowsAscomTorderexSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
      __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
      // Sections bring their own topic lists. Every map is complete once this returns, so the
      // build loop never queries.
      __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_10 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_10)) {
            final LocalVideo _item_1;
            final VideoEntity _tmpRoot;
            // The video is built unless all 24 columns are NULL.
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
              // locked is a primitive boolean read through an int, so both NULL and 0 become false
              // and any other value becomes true. Unlike the boxed booleans elsewhere, there is no
              // null state.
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
              // publish_date and duration are boxed Longs, so NULL stays null. The articles helper
              // instead reads its publish_date as a primitive long.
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
              // A primitive int: a video with no episode number reads as 0.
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
            // A null or unmatched primary_topic_id leaves the primary topic null.
            LocalTopic _tmpPrimaryTopic = null;
            if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
              final String _tmpKey_11 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              _tmpPrimaryTopic = _collectionPrimaryTopic.get(_tmpKey_11);
            }
            // Each list comes from the map keyed by the video's id, or falls back to a new empty
            // list. The four list setters therefore never receive null.
            ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
              _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_12);
            }
            if (_tmpTopicsCollection_1 == null) {
              _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
            }
            ArrayList<LocalTopic> _tmpGenresCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
              _tmpGenresCollection_1 = _collectionGenres.get(_tmpKey_13);
            }
            if (_tmpGenresCollection_1 == null) {
              _tmpGenresCollection_1 = new ArrayList<LocalTopic>();
            }
            ArrayList<LocalTopic> _tmpSystemTagsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
              _tmpSystemTagsCollection_1 = _collectionSystemTags.get(_tmpKey_14);
            }
            if (_tmpSystemTagsCollection_1 == null) {
              _tmpSystemTagsCollection_1 = new ArrayList<LocalTopic>();
            }
            ArrayList<LocalContribution> _tmpContributionsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_15 = _cursor.getString(_cursorIndexOfId);
              _tmpContributionsCollection_1 = _collectionContributions.get(_tmpKey_15);
            }
            if (_tmpContributionsCollection_1 == null) {
              _tmpContributionsCollection_1 = new ArrayList<LocalContribution>();
            }
            // The single relations come from maps filled before this loop. Videos sharing an
            // episode, season, show, channel or section share those instances.
            LocalEpisode _tmpEpisode = null;
            if (!_cursor.isNull(_cursorIndexOfEpisodeId)) {
              final String _tmpKey_16 = _cursor.getString(_cursorIndexOfEpisodeId);
              _tmpEpisode = _collectionEpisode.get(_tmpKey_16);
            }
            LocalSeason _tmpSeason = null;
            if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
              final String _tmpKey_17 = _cursor.getString(_cursorIndexOfSeasonId);
              _tmpSeason = _collectionSeason.get(_tmpKey_17);
            }
            LocalShow _tmpShow = null;
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_18 = _cursor.getString(_cursorIndexOfShowId);
              _tmpShow = _collectionShow.get(_tmpKey_18);
            }
            LocalChannel _tmpChannel = null;
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_19 = _cursor.getString(_cursorIndexOfChannelId);
              _tmpChannel = _collectionChannel.get(_tmpKey_19);
            }
            LocalSection _tmpSection = null;
            if (!_cursor.isNull(_cursorIndexOfSectionId)) {
              final String _tmpKey_20 = _cursor.getString(_cursorIndexOfSectionId);
              _tmpSection = _collectionSection.get(_tmpKey_20);
            }
            // All eleven fields are set on a new LocalVideo, which then replaces the caller's null
            // placeholder for this id.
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
            _map.put(_tmpKey_10, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills an oembed-id map with LocalOembed objects from the oembeds table. Components call it
  // twice, once for their oembed_id and once for their embed_id, which keeps the two results in
  // separate maps.
  private void __fetchRelationshipoembedsAscomTorderexSharedcodeDataDatabaseModelsLocalOembed(
      final HashMap<String, LocalOembed> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalOembed> _tmpInnerMap = new HashMap<String, LocalOembed>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Batches are resolved and copied back one at a time.
          __fetchRelationshipoembedsAscomTorderexSharedcodeDataDatabaseModelsLocalOembed(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalOembed>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipoembedsAscomTorderexSharedcodeDataDatabaseModelsLocalOembed(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven oembed columns are selected, including the stored html.
    _stringBuilder.append("SELECT `id`,`url`,`type`,`version`,`title`,`author`,`provider_name`,`description`,`thumbnail_url`,`html`,`index_position` FROM `oembeds` WHERE `id` IN (");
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
    // A single pass over the rows, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched to requested oembed ids through the id column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final LocalOembed _item_1;
            final OembedEntity _tmpRoot;
            // The oembed is built unless all eleven columns are NULL.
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
              // OembedEntity takes nine strings positionally, then id and index_position are set
              // afterwards. Keeping this argument order matters, since a swap would still compile.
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
            _item_1 = new LocalOembed();
            _item_1.setRoot(_tmpRoot);
            // Each oembed id maps to one shared object.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends components to per-article lists through the ArticleComponentCrossRef junction. Each
  // component gets its oembed, its embed and its embedded video, and the video arrives with that
  // video's full relation graph.
  private void __fetchRelationshipcomponentsAscomTorderexSharedcodeDataDatabaseModelsLocalComponent(
      final HashMap<String, ArrayList<LocalComponent>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, ArrayList<LocalComponent>> _tmpInnerMap = new HashMap<String, ArrayList<LocalComponent>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // The caller's lists travel with each batch, so the recursive call fills them directly.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcomponentsAscomTorderexSharedcodeDataDatabaseModelsLocalComponent(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<LocalComponent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcomponentsAscomTorderexSharedcodeDataDatabaseModelsLocalComponent(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Returns 31 component columns and then the junction's parent_article_id, so each row says
    // which requested article it belongs to.
    _stringBuilder.append("SELECT `components`.`id` AS `id`,`components`.`parent_article_id` AS `parent_article_id`,`components`.`role` AS `role`,`components`.`position` AS `position`,`components`.`version` AS `version`,`components`.`site` AS `site`,`components`.`locale` AS `locale`,`components`.`embed_article_id` AS `embed_article_id`,`components`.`text` AS `text`,`components`.`charscount` AS `charscount`,`components`.`wordscount` AS `wordscount`,`components`.`dropcap` AS `dropcap`,`components`.`embed_video_id` AS `embed_video_id`,`components`.`vms_id` AS `vms_id`,`components`.`URL` AS `URL`,`components`.`embed_type` AS `embed_type`,`components`.`width` AS `width`,`components`.`height` AS `height`,`components`.`caption` AS `caption`,`components`.`pic_proc` AS `pic_proc`,`components`.`provider_id` AS `provider_id`,`components`.`provider_username` AS `provider_username`,`components`.`oembedURL` AS `oembedURL`,`components`.`oembed_id` AS `oembed_id`,`components`.`embed_id` AS `embed_id`,`components`.`html` AS `html`,`components`.`error_code` AS `error_code`,`components`.`originalURL` AS `originalURL`,`components`.`youtube_list` AS `youtube_list`,`components`.`youtube_channel` AS `youtube_channel`,`components`.`index_position` AS `index_position`,_junction.`parent_article_id` FROM `ArticleComponentCrossRef` AS _junction INNER JOIN `components` ON (_junction.`component_id` = `components`.`id`) WHERE _junction.`parent_article_id` IN (");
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
    // The true flag allows a copy because the cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The 31 component columns fill positions 0 to 30, so the junction parent_article_id is at
      // 31.
      final int _itemKeyIndex = 31; // _junction.parent_article_id;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_article_id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfEmbedArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_article_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCharscount = CursorUtil.getColumnIndexOrThrow(_cursor, "charscount");
      final int _cursorIndexOfWordscount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordscount");
      final int _cursorIndexOfDropcap = CursorUtil.getColumnIndexOrThrow(_cursor, "dropcap");
      final int _cursorIndexOfEmbedVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_video_id");
      final int _cursorIndexOfVmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "vms_id");
      final int _cursorIndexOfURL = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfEmbedType = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfPicProc = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_proc");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_id");
      final int _cursorIndexOfProviderUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_username");
      final int _cursorIndexOfOembedURL = CursorUtil.getColumnIndexOrThrow(_cursor, "oembedURL");
      final int _cursorIndexOfOembedId = CursorUtil.getColumnIndexOrThrow(_cursor, "oembed_id");
      final int _cursorIndexOfEmbedId = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_id");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
      final int _cursorIndexOfOriginalURL = CursorUtil.getColumnIndexOrThrow(_cursor, "originalURL");
      final int _cursorIndexOfYoutubeList = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_list");
      final int _cursorIndexOfYoutubeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_channel");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      // Looks up "parent_article_id" again by the same name as the earlier lookup, so both
      // variables hold the same index.
      final int _cursorIndexOfParentArticleId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_article_id");
      // Both oembed maps draw on the oembeds table but are kept apart: one is keyed by oembed_id,
      // the other by embed_id.
      final HashMap<String, LocalOembed> _collectionOembed = new HashMap<String, LocalOembed>();
      final HashMap<String, LocalOembed> _collectionEmbed = new HashMap<String, LocalOembed>();
      final HashMap<String, LocalVideo> _collectionEmbedVideo = new HashMap<String, LocalVideo>();
      // Collects the distinct oembed, embed and embedded-video ids across all returned components
      // before any of them is loaded.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfOembedId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfOembedId);
          _collectionOembed.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfEmbedId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEmbedId);
          _collectionEmbed.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfEmbedVideoId)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEmbedVideoId);
          _collectionEmbedVideo.put(_tmpKey_2, null);
        }
      }
      // The rewind is required for the build loop's moveToNext.
      _cursor.moveToPosition(-1);
      // The two oembed loads run as separate queries, so a component can carry two different
      // oembed objects, one as oembed and one as embed.
      __fetchRelationshipoembedsAscomTorderexSharedcodeDataDatabaseModelsLocalOembed(_collectionOembed);
      __fetchRelationshipoembedsAscomTorderexSharedcodeDataDatabaseModelsLocalOembed(_collectionEmbed);
      // Embedded videos use the full video helper, so loading an article's components can reach
      // topics, contributions, episodes, shows, channels and sections. The video helper calls
      // nothing that returns to components.
      __fetchRelationshipvideosAscomTorderexSharedcodeDataDatabaseModelsLocalVideo(_collectionEmbedVideo);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
          // Rows for article ids missing from the map are skipped; the IN list makes every
          // returned row match.
          ArrayList<LocalComponent> _tmpRelation = _map.get(_tmpKey_3);
          if (_tmpRelation != null) {
            final LocalComponent _item_1;
            final ComponentEntity _tmpRoot;
            // The component is built unless all 32 columns, including the junction value, are
            // NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentArticleId) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSite) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfEmbedArticleId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCharscount) && _cursor.isNull(_cursorIndexOfWordscount) && _cursor.isNull(_cursorIndexOfDropcap) && _cursor.isNull(_cursorIndexOfEmbedVideoId) && _cursor.isNull(_cursorIndexOfVmsId) && _cursor.isNull(_cursorIndexOfURL) && _cursor.isNull(_cursorIndexOfEmbedType) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfPicProc) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderUsername) && _cursor.isNull(_cursorIndexOfOembedURL) && _cursor.isNull(_cursorIndexOfOembedId) && _cursor.isNull(_cursorIndexOfEmbedId) && _cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfErrorCode) && _cursor.isNull(_cursorIndexOfOriginalURL) && _cursor.isNull(_cursorIndexOfYoutubeList) && _cursor.isNull(_cursorIndexOfYoutubeChannel) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfParentArticleId_1))) {
              _tmpRoot = new ComponentEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpParent_article_id;
              if (_cursor.isNull(_cursorIndexOfParentArticleId)) {
                _tmpParent_article_id = null;
              } else {
                _tmpParent_article_id = _cursor.getString(_cursorIndexOfParentArticleId);
              }
              _tmpRoot.setParent_article_id(_tmpParent_article_id);
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              _tmpRoot.setRole(_tmpRole);
              // position is a boxed Integer here, unlike the collection item's primitive int, so a
              // component without a position keeps null.
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              _tmpRoot.setPosition(_tmpPosition);
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              _tmpRoot.setVersion(_tmpVersion);
              final String _tmpSite;
              if (_cursor.isNull(_cursorIndexOfSite)) {
                _tmpSite = null;
              } else {
                _tmpSite = _cursor.getString(_cursorIndexOfSite);
              }
              _tmpRoot.setSite(_tmpSite);
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              }
              _tmpRoot.setLocale(_tmpLocale);
              final String _tmpEmbed_article_id;
              if (_cursor.isNull(_cursorIndexOfEmbedArticleId)) {
                _tmpEmbed_article_id = null;
              } else {
                _tmpEmbed_article_id = _cursor.getString(_cursorIndexOfEmbedArticleId);
              }
              _tmpRoot.setEmbed_article_id(_tmpEmbed_article_id);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              _tmpRoot.setText(_tmpText);
              // charscount and wordscount are read as Doubles: a stored integer such as 120
              // arrives as 120.0, and NULL stays null.
              final Double _tmpCharscount;
              if (_cursor.isNull(_cursorIndexOfCharscount)) {
                _tmpCharscount = null;
              } else {
                _tmpCharscount = _cursor.getDouble(_cursorIndexOfCharscount);
              }
              _tmpRoot.setCharscount(_tmpCharscount);
              final Double _tmpWordscount;
              if (_cursor.isNull(_cursorIndexOfWordscount)) {
                _tmpWordscount = null;
              } else {
                _tmpWordscount = _cursor.getDouble(_cursorIndexOfWordscount);
              }
              _tmpRoot.setWordscount(_tmpWordscount);
              // dropcap is a boxed Boolean: NULL stays null, 0 becomes false, and any other
              // integer becomes true.
              final Boolean _tmpDropcap;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDropcap)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDropcap);
              }
              _tmpDropcap = _tmp == null ? null : _tmp != 0;
              _tmpRoot.setDropcap(_tmpDropcap);
              final String _tmpEmbed_video_id;
              if (_cursor.isNull(_cursorIndexOfEmbedVideoId)) {
                _tmpEmbed_video_id = null;
              } else {
                _tmpEmbed_video_id = _cursor.getString(_cursorIndexOfEmbedVideoId);
              }
              _tmpRoot.setEmbed_video_id(_tmpEmbed_video_id);
              final String _tmpVms_id;
              if (_cursor.isNull(_cursorIndexOfVmsId)) {
                _tmpVms_id = null;
              } else {
                _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
              }
              _tmpRoot.setVms_id(_tmpVms_id);
              final String _tmpURL;
              if (_cursor.isNull(_cursorIndexOfURL)) {
                _tmpURL = null;
              } else {
                _tmpURL = _cursor.getString(_cursorIndexOfURL);
              }
              _tmpRoot.setURL(_tmpURL);
              final String _tmpEmbed_type;
              if (_cursor.isNull(_cursorIndexOfEmbedType)) {
                _tmpEmbed_type = null;
              } else {
                _tmpEmbed_type = _cursor.getString(_cursorIndexOfEmbedType);
              }
              _tmpRoot.setEmbed_type(_tmpEmbed_type);
              // width and height are nullable Doubles, so a component without dimensions keeps
              // null.
              final Double _tmpWidth;
              if (_cursor.isNull(_cursorIndexOfWidth)) {
                _tmpWidth = null;
              } else {
                _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
              }
              _tmpRoot.setWidth(_tmpWidth);
              final Double _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
              }
              _tmpRoot.setHeight(_tmpHeight);
              final String _tmpCaption;
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpCaption = null;
              } else {
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              }
              _tmpRoot.setCaption(_tmpCaption);
              // pic_proc uses the same three-state integer-to-Boolean mapping as dropcap.
              final Boolean _tmpPic_proc;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPicProc)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPicProc);
              }
              _tmpPic_proc = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpRoot.setPic_proc(_tmpPic_proc);
              final String _tmpProvider_id;
              if (_cursor.isNull(_cursorIndexOfProviderId)) {
                _tmpProvider_id = null;
              } else {
                _tmpProvider_id = _cursor.getString(_cursorIndexOfProviderId);
              }
              _tmpRoot.setProvider_id(_tmpProvider_id);
              final String _tmpProvider_username;
              if (_cursor.isNull(_cursorIndexOfProviderUsername)) {
                _tmpProvider_username = null;
              } else {
                _tmpProvider_username = _cursor.getString(_cursorIndexOfProviderUsername);
              }
              _tmpRoot.setProvider_username(_tmpProvider_username);
              final String _tmpOembedURL;
              if (_cursor.isNull(_cursorIndexOfOembedURL)) {
                _tmpOembedURL = null;
              } else {
                _tmpOembedURL = _cursor.getString(_cursorIndexOfOembedURL);
              }
              _tmpRoot.setOembedURL(_tmpOembedURL);
              final String _tmpOembed_id;
              if (_cursor.isNull(_cursorIndexOfOembedId)) {
                _tmpOembed_id = null;
              } else {
                _tmpOembed_id = _cursor.getString(_cursorIndexOfOembedId);
              }
              _tmpRoot.setOembed_id(_tmpOembed_id);
              final String _tmpEmbed_id;
              if (_cursor.isNull(_cursorIndexOfEmbedId)) {
                _tmpEmbed_id = null;
              } else {
                _tmpEmbed_id = _cursor.getString(_cursorIndexOfEmbedId);
              }
              _tmpRoot.setEmbed_id(_tmpEmbed_id);
              final String _tmpHtml;
              if (_cursor.isNull(_cursorIndexOfHtml)) {
                _tmpHtml = null;
              } else {
                _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
              }
              _tmpRoot.setHtml(_tmpHtml);
              final String _tmpError_code;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpError_code = null;
              } else {
                _tmpError_code = _cursor.getString(_cursorIndexOfErrorCode);
              }
              _tmpRoot.setError_code(_tmpError_code);
              final String _tmpOriginalURL;
              if (_cursor.isNull(_cursorIndexOfOriginalURL)) {
                _tmpOriginalURL = null;
              } else {
                _tmpOriginalURL = _cursor.getString(_cursorIndexOfOriginalURL);
              }
              _tmpRoot.setOriginalURL(_tmpOriginalURL);
              final String _tmpYoutube_list;
              if (_cursor.isNull(_cursorIndexOfYoutubeList)) {
                _tmpYoutube_list = null;
              } else {
                _tmpYoutube_list = _cursor.getString(_cursorIndexOfYoutubeList);
              }
              _tmpRoot.setYoutube_list(_tmpYoutube_list);
              final String _tmpYoutube_channel;
              if (_cursor.isNull(_cursorIndexOfYoutubeChannel)) {
                _tmpYoutube_channel = null;
              } else {
                _tmpYoutube_channel = _cursor.getString(_cursorIndexOfYoutubeChannel);
              }
              _tmpRoot.setYoutube_channel(_tmpYoutube_channel);
              final int _tmpIndexPosition;
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
              // parent_article_id is read once more through the second index variable and set
              // again, so the entity ends with the value found under that column name.
              final String _tmpParent_article_id_1;
              if (_cursor.isNull(_cursorIndexOfParentArticleId_1)) {
                _tmpParent_article_id_1 = null;
              } else {
                _tmpParent_article_id_1 = _cursor.getString(_cursorIndexOfParentArticleId_1);
              }
              _tmpRoot.setParent_article_id(_tmpParent_article_id_1);
            }  else  {
              _tmpRoot = null;
            }
            // Each relation is looked up only if its id column is non-null. A component can have
            // any mix of oembed, embed and embedded video, including none.
            LocalOembed _tmpOembed = null;
            if (!_cursor.isNull(_cursorIndexOfOembedId)) {
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOembedId);
              _tmpOembed = _collectionOembed.get(_tmpKey_4);
            }
            LocalOembed _tmpEmbed = null;
            if (!_cursor.isNull(_cursorIndexOfEmbedId)) {
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEmbedId);
              _tmpEmbed = _collectionEmbed.get(_tmpKey_5);
            }
            LocalVideo _tmpEmbedVideo = null;
            if (!_cursor.isNull(_cursorIndexOfEmbedVideoId)) {
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEmbedVideoId);
              _tmpEmbedVideo = _collectionEmbedVideo.get(_tmpKey_6);
            }
            _item_1 = new LocalComponent();
            _item_1.setRoot(_tmpRoot);
            _item_1.setOembed(_tmpOembed);
            _item_1.setEmbed(_tmpEmbed);
            _item_1.setEmbedVideo(_tmpEmbedVideo);
            // Components are appended in cursor order; the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends contributions to per-article lists through the ArticleContributionCrossRef junction,
  // with each contribution's contributor already loaded. It mirrors the video-contribution helper,
  // but keyed by article_id.
  private void __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution_1(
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
        // The caller's lists are reused for each batch, so no copy back is needed.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution_1(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<LocalContribution>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Returns six contribution columns plus the junction's article_id as the seventh, which names
    // the requesting article.
    _stringBuilder.append("SELECT `contributions`.`id` AS `id`,`contributions`.`role` AS `role`,`contributions`.`contributor_id` AS `contributor_id`,`contributions`.`article_id` AS `article_id`,`contributions`.`video_id` AS `video_id`,`contributions`.`index_position` AS `index_position`,_junction.`article_id` FROM `ArticleContributionCrossRef` AS _junction INNER JOIN `contributions` ON (_junction.`contribution_id` = `contributions`.`id`) WHERE _junction.`article_id` IN (");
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
    // The true flag allows a copy because the cursor is read twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The contribution columns fill positions 0 to 5, so the junction article_id is at 6.
      final int _itemKeyIndex = 6; // _junction.article_id;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfContributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor_id");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      // Looks up "article_id" again by the same name as before, so both variables hold the same
      // index.
      final int _cursorIndexOfArticleId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
      // Collects distinct contributor ids so contributors load in a single query for the whole
      // batch.
      final HashMap<String, LocalContributor> _collectionContributor = new HashMap<String, LocalContributor>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfContributorId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfContributorId);
          _collectionContributor.put(_tmpKey, null);
        }
      }
      // The rewind is required before the build loop.
      _cursor.moveToPosition(-1);
      // Contributors are filled before any contribution is built, and each contribution reads its
      // contributor from this map.
      __fetchRelationshipcontributorsAscomTorderexSharedcodeDataDatabaseModelsLocalContributor(_collectionContributor);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          ArrayList<LocalContribution> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final LocalContribution _item_1;
            final ContributionEntity _tmpRoot;
            // Root is built unless the six contribution columns and the junction column are all
            // NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfContributorId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfArticleId_1))) {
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
              final String _tmpArticle_id_1;
              if (_cursor.isNull(_cursorIndexOfArticleId_1)) {
                _tmpArticle_id_1 = null;
              } else {
                _tmpArticle_id_1 = _cursor.getString(_cursorIndexOfArticleId_1);
              }
              _tmpRoot.setArticle_id(_tmpArticle_id_1);
            }  else  {
              _tmpRoot = null;
            }
            // A null or unmatched contributor_id leaves the contributor null while the
            // contribution itself is kept.
            LocalContributor _tmpContributor = null;
            if (!_cursor.isNull(_cursorIndexOfContributorId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfContributorId);
              _tmpContributor = _collectionContributor.get(_tmpKey_2);
            }
            _item_1 = new LocalContribution();
            _item_1.setRoot(_tmpRoot);
            _item_1.setContributor(_tmpContributor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends topics to per-article lists through the ArticleTopicCrossRef junction. It behaves like
  // the video and section topic helpers, but is keyed by article_id.
  private void __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_3(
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
        // A batch entry shares the caller's list, so the recursive call appends straight into the
        // caller's map.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_3(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<LocalTopic>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_3(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Returns the thirteen topic columns and then the junction's article_id.
    _stringBuilder.append("SELECT `topics`.`id` AS `id`,`topics`.`name` AS `name`,`topics`.`slug` AS `slug`,`topics`.`thumbnail_url` AS `thumbnail_url`,`topics`.`thumbnail_url_2_3` AS `thumbnail_url_2_3`,`topics`.`thumbnail_url_16_9` AS `thumbnail_url_16_9`,`topics`.`thumbnail_url_10_4` AS `thumbnail_url_10_4`,`topics`.`thumbnail_url_10_3` AS `thumbnail_url_10_3`,`topics`.`thumbnail_url_7_10` AS `thumbnail_url_7_10`,`topics`.`thumbnail_url_1_1` AS `thumbnail_url_1_1`,`topics`.`is_featured` AS `is_featured`,`topics`.`display_name` AS `display_name`,`topics`.`index_position` AS `index_position`,_junction.`article_id` FROM `ArticleTopicCrossRef` AS _junction INNER JOIN `topics` ON (_junction.`topic_id` = `topics`.`id`) WHERE _junction.`article_id` IN (");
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
    // A single pass over the rows, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The thirteen topic columns take positions 0 to 12, so the article_id is at 13.
      final int _itemKeyIndex = 13; // _junction.article_id;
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
          // The map lookup both filters the rows and returns the list to append to.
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
            // One LocalTopic per junction row. An article's topics follow cursor order, since the
            // query sets no ordering.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills an article-id map with fully linked LocalArticle objects. It collects seven kinds of
  // related ids and loads each kind through its helper; the components load can pull in embedded
  // videos with their own full graph. Only then does it build each article.
  private void __fetchRelationshiparticlesAscomTorderexSharedcodeDataDatabaseModelsLocalArticle(
      final HashMap<String, LocalArticle> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, LocalArticle> _tmpInnerMap = new HashMap<String, LocalArticle>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Single-value batching: each batch of article ids runs the whole fan-out below.
          __fetchRelationshiparticlesAscomTorderexSharedcodeDataDatabaseModelsLocalArticle(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, LocalArticle>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiparticlesAscomTorderexSharedcodeDataDatabaseModelsLocalArticle(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 29 article columns. Four of them, section_id, primary_topic_id, channel_id and
    // original_channel_id, name single related rows.
    _stringBuilder.append("SELECT `id`,`web_id`,`title`,`slug`,`locale`,`body`,`embed_id`,`embed_code`,`summary`,`dek`,`url`,`word_count`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_1_1`,`credit`,`nsfw`,`nsfb`,`social_title`,`social_description`,`publish_date`,`updated_at`,`display_type`,`section_id`,`primary_topic_id`,`channel_id`,`original_channel_id`,`index_position` FROM `articles` WHERE `id` IN (");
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
    // The true flag allows a copy because the rows are read twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Result rows are tied to requested article ids through the id column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfEmbedId = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_id");
      final int _cursorIndexOfEmbedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_code");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfDek = CursorUtil.getColumnIndexOrThrow(_cursor, "dek");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_2_3");
      final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_16_9");
      final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_1_1");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
      final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
      final int _cursorIndexOfNsfb = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfb");
      final int _cursorIndexOfSocialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "social_title");
      final int _cursorIndexOfSocialDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "social_description");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfPrimaryTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_topic_id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfOriginalChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_channel_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      // channel_id and original_channel_id go into separate maps, so an article can show two
      // different channels, each loaded by its own query.
      final HashMap<String, LocalChannel> _collectionOriginalChannel = new HashMap<String, LocalChannel>();
      final HashMap<String, LocalChannel> _collectionChannel = new HashMap<String, LocalChannel>();
      final HashMap<String, LocalSection> _collectionSection = new HashMap<String, LocalSection>();
      final HashMap<String, ArrayList<LocalComponent>> _collectionComponents = new HashMap<String, ArrayList<LocalComponent>>();
      final HashMap<String, ArrayList<LocalContribution>> _collectionContributions = new HashMap<String, ArrayList<LocalContribution>>();
      final HashMap<String, LocalTopic> _collectionPrimaryTopic = new HashMap<String, LocalTopic>();
      final HashMap<String, ArrayList<LocalTopic>> _collectionTopics = new HashMap<String, ArrayList<LocalTopic>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfOriginalChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfOriginalChannelId);
          _collectionOriginalChannel.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChannelId);
          _collectionChannel.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfSectionId)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSectionId);
          _collectionSection.put(_tmpKey_2, null);
        }
        // Components, contributions and topics are many-to-many, so each gets an empty list keyed
        // by the article's own id.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          ArrayList<LocalComponent> _tmpComponentsCollection = _collectionComponents.get(_tmpKey_3);
          if (_tmpComponentsCollection == null) {
            _tmpComponentsCollection = new ArrayList<LocalComponent>();
            _collectionComponents.put(_tmpKey_3, _tmpComponentsCollection);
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
        if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
          _collectionPrimaryTopic.put(_tmpKey_5, null);
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
          ArrayList<LocalTopic> _tmpTopicsCollection = _collectionTopics.get(_tmpKey_6);
          if (_tmpTopicsCollection == null) {
            _tmpTopicsCollection = new ArrayList<LocalTopic>();
            _collectionTopics.put(_tmpKey_6, _tmpTopicsCollection);
          }
        }
      }
      // The rewind is needed before the build loop.
      _cursor.moveToPosition(-1);
      // The two channel loads query the channels table separately, one for original channels and
      // one for current channels.
      __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionOriginalChannel);
      __fetchRelationshipchannelsAscomTorderexSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
      __fetchRelationshipsectionsAscomTorderexSharedcodeDataDatabaseModelsLocalSection(_collectionSection);
      // Components load with their oembeds and embedded videos. This is the deepest branch
      // reachable from a collection item.
      __fetchRelationshipcomponentsAscomTorderexSharedcodeDataDatabaseModelsLocalComponent(_collectionComponents);
      __fetchRelationshipcontributionsAscomTorderexSharedcodeDataDatabaseModelsLocalContribution_1(_collectionContributions);
      // The primary topic is a single id on the article row, resolved by the by-id topic helper.
      __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic(_collectionPrimaryTopic);
      // Fills the article topic lists through the ArticleTopicCrossRef junction.
      __fetchRelationshiptopicsAscomTorderexSharedcodeDataDatabaseModelsLocalTopic_3(_collectionTopics);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_7 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_7)) {
            final LocalArticle _item_1;
            final ArticleEntity _tmpRoot;
            // The article is built unless all 29 columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfEmbedId) && _cursor.isNull(_cursorIndexOfEmbedCode) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWordCount) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfNsfw) && _cursor.isNull(_cursorIndexOfNsfb) && _cursor.isNull(_cursorIndexOfSocialTitle) && _cursor.isNull(_cursorIndexOfSocialDescription) && _cursor.isNull(_cursorIndexOfPublishDate) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDisplayType) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfPrimaryTopicId) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfOriginalChannelId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
              _tmpRoot = new ArticleEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpWeb_id;
              if (_cursor.isNull(_cursorIndexOfWebId)) {
                _tmpWeb_id = null;
              } else {
                _tmpWeb_id = _cursor.getString(_cursorIndexOfWebId);
              }
              _tmpRoot.setWeb_id(_tmpWeb_id);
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
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              }
              _tmpRoot.setLocale(_tmpLocale);
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              _tmpRoot.setBody(_tmpBody);
              final String _tmpEmbed_id;
              if (_cursor.isNull(_cursorIndexOfEmbedId)) {
                _tmpEmbed_id = null;
              } else {
                _tmpEmbed_id = _cursor.getString(_cursorIndexOfEmbedId);
              }
              _tmpRoot.setEmbed_id(_tmpEmbed_id);
              final String _tmpEmbed_code;
              if (_cursor.isNull(_cursorIndexOfEmbedCode)) {
                _tmpEmbed_code = null;
              } else {
                _tmpEmbed_code = _cursor.getString(_cursorIndexOfEmbedCode);
              }
              _tmpRoot.setEmbed_code(_tmpEmbed_code);
              final String _tmpSummary;
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              }
              _tmpRoot.setSummary(_tmpSummary);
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
              // word_count is read as text, so the entity gets, for example, "850" rather than the
              // number 850.
              final String _tmpWord_count;
              if (_cursor.isNull(_cursorIndexOfWordCount)) {
                _tmpWord_count = null;
              } else {
                _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
              }
              _tmpRoot.setWord_count(_tmpWord_count);
              final String _tmpThumbnail_url;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnail_url = null;
              } else {
                _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              _tmpRoot.setThumbnail_url(_tmpThumbnail_url);
              final String _tmpThumbnail_url_2_3;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                _tmpThumbnail_url_2_3 = null;
              } else {
                _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
              }
              _tmpRoot.setThumbnail_url_2_3(_tmpThumbnail_url_2_3);
              final String _tmpThumbnail_url_16_9;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                _tmpThumbnail_url_16_9 = null;
              } else {
                _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
              }
              _tmpRoot.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
              final String _tmpThumbnail_url_1_1;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                _tmpThumbnail_url_1_1 = null;
              } else {
                _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
              }
              _tmpRoot.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
              final String _tmpCredit;
              if (_cursor.isNull(_cursorIndexOfCredit)) {
                _tmpCredit = null;
              } else {
                _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
              }
              _tmpRoot.setCredit(_tmpCredit);
              // nsfw and nsfb use the three-state mapping: NULL stays null, 0 becomes false, and
              // anything else becomes true.
              final Boolean _tmpNsfw;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfNsfw)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfNsfw);
              }
              _tmpNsfw = _tmp == null ? null : _tmp != 0;
              _tmpRoot.setNsfw(_tmpNsfw);
              final Boolean _tmpNsfb;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNsfb)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfNsfb);
              }
              _tmpNsfb = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpRoot.setNsfb(_tmpNsfb);
              final String _tmpSocial_title;
              if (_cursor.isNull(_cursorIndexOfSocialTitle)) {
                _tmpSocial_title = null;
              } else {
                _tmpSocial_title = _cursor.getString(_cursorIndexOfSocialTitle);
              }
              _tmpRoot.setSocial_title(_tmpSocial_title);
              final String _tmpSocial_description;
              if (_cursor.isNull(_cursorIndexOfSocialDescription)) {
                _tmpSocial_description = null;
              } else {
                _tmpSocial_description = _cursor.getString(_cursorIndexOfSocialDescription);
              }
              _tmpRoot.setSocial_description(_tmpSocial_description);
              // publish_date and updated_at are primitive longs, so a missing timestamp reads as 0
              // and not null.
              final long _tmpPublish_date;
              _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
              _tmpRoot.setPublish_date(_tmpPublish_date);
              final long _tmpUpdated_at;
              _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
              _tmpRoot.setUpdated_at(_tmpUpdated_at);
              final String _tmpDisplay_type;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplay_type = null;
              } else {
                _tmpDisplay_type = _cursor.getString(_cursorIndexOfDisplayType);
              }
              _tmpRoot.setDisplay_type(_tmpDisplay_type);
              final String _tmpSection_id;
              if (_cursor.isNull(_cursorIndexOfSectionId)) {
                _tmpSection_id = null;
              } else {
                _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
              }
              _tmpRoot.setSection_id(_tmpSection_id);
              final String _tmpPrimary_topic_id;
              if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
                _tmpPrimary_topic_id = null;
              } else {
                _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              }
              _tmpRoot.setPrimary_topic_id(_tmpPrimary_topic_id);
              final String _tmpChannel_id;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannel_id = null;
              } else {
                _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
              }
              _tmpRoot.setChannel_id(_tmpChannel_id);
              final String _tmpOriginal_channel_id;
              if (_cursor.isNull(_cursorIndexOfOriginalChannelId)) {
                _tmpOriginal_channel_id = null;
              } else {
                _tmpOriginal_channel_id = _cursor.getString(_cursorIndexOfOriginalChannelId);
              }
              _tmpRoot.setOriginal_channel_id(_tmpOriginal_channel_id);
              final int _tmpIndexPosition;
              _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
              _tmpRoot.setIndexPosition(_tmpIndexPosition);
            }  else  {
              _tmpRoot = null;
            }
            // Both channel relations are resolved independently. Either may be null while the
            // other is set.
            LocalChannel _tmpOriginalChannel = null;
            if (!_cursor.isNull(_cursorIndexOfOriginalChannelId)) {
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfOriginalChannelId);
              _tmpOriginalChannel = _collectionOriginalChannel.get(_tmpKey_8);
            }
            LocalChannel _tmpChannel = null;
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfChannelId);
              _tmpChannel = _collectionChannel.get(_tmpKey_9);
            }
            LocalSection _tmpSection = null;
            if (!_cursor.isNull(_cursorIndexOfSectionId)) {
              final String _tmpKey_10 = _cursor.getString(_cursorIndexOfSectionId);
              _tmpSection = _collectionSection.get(_tmpKey_10);
            }
            // The list relations fall back to new empty lists, so components, contributions and
            // topics are never null on the built article.
            ArrayList<LocalComponent> _tmpComponentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
              _tmpComponentsCollection_1 = _collectionComponents.get(_tmpKey_11);
            }
            if (_tmpComponentsCollection_1 == null) {
              _tmpComponentsCollection_1 = new ArrayList<LocalComponent>();
            }
            ArrayList<LocalContribution> _tmpContributionsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
              _tmpContributionsCollection_1 = _collectionContributions.get(_tmpKey_12);
            }
            if (_tmpContributionsCollection_1 == null) {
              _tmpContributionsCollection_1 = new ArrayList<LocalContribution>();
            }
            // A null or unmatched primary_topic_id leaves the primary topic null.
            LocalTopic _tmpPrimaryTopic = null;
            if (!_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
              final String _tmpKey_13 = _cursor.getString(_cursorIndexOfPrimaryTopicId);
              _tmpPrimaryTopic = _collectionPrimaryTopic.get(_tmpKey_13);
            }
            ArrayList<LocalTopic> _tmpTopicsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
              _tmpTopicsCollection_1 = _collectionTopics.get(_tmpKey_14);
            }
            if (_tmpTopicsCollection_1 == null) {
              _tmpTopicsCollection_1 = new ArrayList<LocalTopic>();
            }
            // All eight fields are assigned, and the finished article replaces the caller's null
            // placeholder for this id.
            _item_1 = new LocalArticle();
            _item_1.setRoot(_tmpRoot);
            _item_1.setOriginal_channel(_tmpOriginalChannel);
            _item_1.setChannel(_tmpChannel);
            _item_1.setSection(_tmpSection);
            _item_1.setComponents(_tmpComponentsCollection_1);
            _item_1.setContributions(_tmpContributionsCollection_1);
            _item_1.setPrimary_topic(_tmpPrimaryTopic);
            _item_1.setTopics(_tmpTopicsCollection_1);
            _map.put(_tmpKey_7, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when a nested helper throws partway through filling the maps.
      _cursor.close();
    }
  }
}
