/*
 * Stores and reads rows of the show_state_events SQLite table through Room, mapping each row to a
 * ShowStateEventEntity that carries two optional embedded LocalImage groups of fourteen columns
 * each. The constructor builds three statement adapters whose bind methods fill positional
 * parameters in the exact order of their SQL. insert, update and delete run those adapters as
 * suspending calls on Room's transaction path, and upsert wraps the interface's default logic in a
 * single transaction. getShowStateEvents returns LiveData that reruns its read whenever
 * show_state_events or videos changes. It joins each row to its VideoEntity through a batched
 * lookup helper that fills a shared key map in place.
 */
package com.torderex.sharedcode.data.database.entities.showstateevent;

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
import com.torderex.sharedcode.data.database.entities.video.VideoEntity;
import com.torderex.sharedcode.data.database.models.LocalShowStateEvent;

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
 * Implements the DAO against one RoomDatabase. Every write goes through one of the three adapters
 * built in the constructor, and the read builds its own statement. The unchecked suppression
 * covers the Map casts in the video fetch helper, where chunk results are merged back into the
 * caller's map.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShowStateEventDao_Impl implements ShowStateEventDao {
  // Database that owns connections, transactions and the invalidation tracker. The adapters and
  // queries in this class all use it, so they join whatever transaction is open on it.
  private final RoomDatabase __db;

  // Insert adapter. Its bind method fills 42 parameters, and their positions must stay aligned
  // with the column list in its INSERT statement.
  private final EntityInsertionAdapter<ShowStateEventEntity> __insertionAdapterOfShowStateEventEntity;

  // Delete adapter keyed only on the id column, so every other field of the passed entity is
  // ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<ShowStateEventEntity> __deletionAdapterOfShowStateEventEntity;

  // Update adapter that rewrites all 42 columns of the row whose id matches. The id is bound
  // twice: once as a SET value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ShowStateEventEntity> __updateAdapterOfShowStateEventEntity;

  // Builds the three adapters once for each DAO instance. Room's adapters prepare their statement
  // from createQuery and call bind with each entity before running it, so createQuery and bind
  // must describe the same column layout.
  public ShowStateEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShowStateEventEntity = new EntityInsertionAdapter<ShowStateEventEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose primary key or a unique column already exists is skipped
        // without error, and the stored row stays unchanged. Callers that need to overwrite must
        // use update or upsert. The 42 placeholders are 14 scalar columns plus 14 for each lede
        // image.
        return "INSERT OR IGNORE INTO `show_state_events` (`id`,`event_id`,`locale_id`,`site_id`,`start_time`,`end_time`,`event_type`,`title`,`dek`,`promotional_text`,`cta_text`,`cta_url`,`video_id`,`index_position`,`home_app_lede_alt_text`,`home_app_lede_caption`,`home_app_lede_credit`,`home_app_lede_filename`,`home_app_lede_filesize`,`home_app_lede_cover_json`,`home_app_lede_thumbnail_url`,`home_app_lede_thumbnail_url_16_9`,`home_app_lede_thumbnail_url_1_1`,`home_app_lede_thumbnail_url_2_3`,`home_app_lede_thumbnail_url_10_4`,`home_app_lede_thumbnail_url_10_3`,`home_app_lede_thumbnail_url_7_10`,`home_app_lede_thumbnail_url_952_498`,`show_web_lede_alt_text`,`show_web_lede_caption`,`show_web_lede_credit`,`show_web_lede_filename`,`show_web_lede_filesize`,`show_web_lede_cover_json`,`show_web_lede_thumbnail_url`,`show_web_lede_thumbnail_url_16_9`,`show_web_lede_thumbnail_url_1_1`,`show_web_lede_thumbnail_url_2_3`,`show_web_lede_thumbnail_url_10_4`,`show_web_lede_thumbnail_url_10_3`,`show_web_lede_thumbnail_url_7_10`,`show_web_lede_thumbnail_url_952_498`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowStateEventEntity value) {
        // The id is read through a public field, while the other fields use getters. A null id is
        // stored as NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getEvent_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent_id());
        }
        if (value.getLocale_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocale_id());
        }
        if (value.getSite_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSite_id());
        }
        // Start time, end time and index position are primitives, so they are bound as integers
        // and never as NULL.
        stmt.bindLong(5, value.getStart_time());
        stmt.bindLong(6, value.getEnd_time());
        if (value.getEvent_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEvent_type());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getDek() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDek());
        }
        if (value.getPromotional_text() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPromotional_text());
        }
        if (value.getCta_text() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCta_text());
        }
        if (value.getCta_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCta_url());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVideo_id());
        }
        stmt.bindLong(14, value.getIndexPosition());
        // Reads the embedded image once into a local, so the null test and the fourteen getter
        // calls all refer to the same object.
        final LocalImage _tmpHome_app_lede = value.getHome_app_lede();
        // A present image binds each of its fields separately, so an image with only some fields
        // set stores NULL in the rest of its columns.
        if (_tmpHome_app_lede != null) {
          if (_tmpHome_app_lede.getAlt_text() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpHome_app_lede.getAlt_text());
          }
          if (_tmpHome_app_lede.getCaption() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpHome_app_lede.getCaption());
          }
          if (_tmpHome_app_lede.getCredit() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpHome_app_lede.getCredit());
          }
          if (_tmpHome_app_lede.getFilename() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpHome_app_lede.getFilename());
          }
          if (_tmpHome_app_lede.getFilesize() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpHome_app_lede.getFilesize());
          }
          if (_tmpHome_app_lede.getCover_json() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpHome_app_lede.getCover_json());
          }
          if (_tmpHome_app_lede.getThumbnail_url() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpHome_app_lede.getThumbnail_url());
          }
          if (_tmpHome_app_lede.getThumbnail_url_16_9() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpHome_app_lede.getThumbnail_url_16_9());
          }
          if (_tmpHome_app_lede.getThumbnail_url_1_1() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpHome_app_lede.getThumbnail_url_1_1());
          }
          if (_tmpHome_app_lede.getThumbnail_url_2_3() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpHome_app_lede.getThumbnail_url_2_3());
          }
          if (_tmpHome_app_lede.getThumbnail_url_10_4() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpHome_app_lede.getThumbnail_url_10_4());
          }
          if (_tmpHome_app_lede.getThumbnail_url_10_3() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpHome_app_lede.getThumbnail_url_10_3());
          }
          if (_tmpHome_app_lede.getThumbnail_url_7_10() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpHome_app_lede.getThumbnail_url_7_10());
          }
          if (_tmpHome_app_lede.getThumbnail_url_952_498() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpHome_app_lede.getThumbnail_url_952_498());
          }
        } else {
          // An absent home_app_lede fills all fourteen of its columns with NULL. On read,
          // getShowStateEvents turns an all-NULL group into a null image, so an image whose every
          // field is null also comes back as null rather than as an empty LocalImage.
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
          stmt.bindNull(28);
        }
        // Same mapping for the second image, shifted to positions 29 to 42. The getter order here
        // must match the show_web_lede column order in the INSERT.
        final LocalImage _tmpShow_web_lede = value.getShow_web_lede();
        if (_tmpShow_web_lede != null) {
          if (_tmpShow_web_lede.getAlt_text() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpShow_web_lede.getAlt_text());
          }
          if (_tmpShow_web_lede.getCaption() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpShow_web_lede.getCaption());
          }
          if (_tmpShow_web_lede.getCredit() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpShow_web_lede.getCredit());
          }
          if (_tmpShow_web_lede.getFilename() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpShow_web_lede.getFilename());
          }
          if (_tmpShow_web_lede.getFilesize() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpShow_web_lede.getFilesize());
          }
          if (_tmpShow_web_lede.getCover_json() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpShow_web_lede.getCover_json());
          }
          if (_tmpShow_web_lede.getThumbnail_url() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpShow_web_lede.getThumbnail_url());
          }
          if (_tmpShow_web_lede.getThumbnail_url_16_9() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpShow_web_lede.getThumbnail_url_16_9());
          }
          if (_tmpShow_web_lede.getThumbnail_url_1_1() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpShow_web_lede.getThumbnail_url_1_1());
          }
          if (_tmpShow_web_lede.getThumbnail_url_2_3() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpShow_web_lede.getThumbnail_url_2_3());
          }
          if (_tmpShow_web_lede.getThumbnail_url_10_4() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpShow_web_lede.getThumbnail_url_10_4());
          }
          if (_tmpShow_web_lede.getThumbnail_url_10_3() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpShow_web_lede.getThumbnail_url_10_3());
          }
          if (_tmpShow_web_lede.getThumbnail_url_7_10() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpShow_web_lede.getThumbnail_url_7_10());
          }
          if (_tmpShow_web_lede.getThumbnail_url_952_498() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpShow_web_lede.getThumbnail_url_952_498());
          }
        } else {
          // With no show_web_lede, positions 29 through 42 get NULL, so every one of the 42
          // placeholders receives a value for this entity.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
      }
    };
    // Deletion matches rows by id alone. An entity whose id is not in the table deletes nothing
    // and raises no error.
    this.__deletionAdapterOfShowStateEventEntity = new EntityDeletionOrUpdateAdapter<ShowStateEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `show_state_events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowStateEventEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Update adapter that targets the row by the entity's current id and overwrites every column
    // with the entity's values.
    this.__updateAdapterOfShowStateEventEntity = new EntityDeletionOrUpdateAdapter<ShowStateEventEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure, such as a value that clashes with a unique column,
        // aborts the statement and throws, which rolls back the transaction that update opened. A
        // missing row is not an error: nothing matches the WHERE clause and nothing changes.
        return "UPDATE OR ABORT `show_state_events` SET `id` = ?,`event_id` = ?,`locale_id` = ?,`site_id` = ?,`start_time` = ?,`end_time` = ?,`event_type` = ?,`title` = ?,`dek` = ?,`promotional_text` = ?,`cta_text` = ?,`cta_url` = ?,`video_id` = ?,`index_position` = ?,`home_app_lede_alt_text` = ?,`home_app_lede_caption` = ?,`home_app_lede_credit` = ?,`home_app_lede_filename` = ?,`home_app_lede_filesize` = ?,`home_app_lede_cover_json` = ?,`home_app_lede_thumbnail_url` = ?,`home_app_lede_thumbnail_url_16_9` = ?,`home_app_lede_thumbnail_url_1_1` = ?,`home_app_lede_thumbnail_url_2_3` = ?,`home_app_lede_thumbnail_url_10_4` = ?,`home_app_lede_thumbnail_url_10_3` = ?,`home_app_lede_thumbnail_url_7_10` = ?,`home_app_lede_thumbnail_url_952_498` = ?,`show_web_lede_alt_text` = ?,`show_web_lede_caption` = ?,`show_web_lede_credit` = ?,`show_web_lede_filename` = ?,`show_web_lede_filesize` = ?,`show_web_lede_cover_json` = ?,`show_web_lede_thumbnail_url` = ?,`show_web_lede_thumbnail_url_16_9` = ?,`show_web_lede_thumbnail_url_1_1` = ?,`show_web_lede_thumbnail_url_2_3` = ?,`show_web_lede_thumbnail_url_10_4` = ?,`show_web_lede_thumbnail_url_10_3` = ?,`show_web_lede_thumbnail_url_7_10` = ?,`show_web_lede_thumbnail_url_952_498` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowStateEventEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getEvent_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent_id());
        }
        if (value.getLocale_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocale_id());
        }
        if (value.getSite_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSite_id());
        }
        stmt.bindLong(5, value.getStart_time());
        stmt.bindLong(6, value.getEnd_time());
        if (value.getEvent_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEvent_type());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getDek() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDek());
        }
        if (value.getPromotional_text() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPromotional_text());
        }
        if (value.getCta_text() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCta_text());
        }
        if (value.getCta_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCta_url());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVideo_id());
        }
        stmt.bindLong(14, value.getIndexPosition());
        // The image groups bind exactly as in the insert adapter. Any change to one binder's
        // positions must be repeated in the other, or updates will write fields into the wrong
        // columns.
        final LocalImage _tmpHome_app_lede = value.getHome_app_lede();
        if (_tmpHome_app_lede != null) {
          if (_tmpHome_app_lede.getAlt_text() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpHome_app_lede.getAlt_text());
          }
          if (_tmpHome_app_lede.getCaption() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpHome_app_lede.getCaption());
          }
          if (_tmpHome_app_lede.getCredit() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpHome_app_lede.getCredit());
          }
          if (_tmpHome_app_lede.getFilename() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpHome_app_lede.getFilename());
          }
          if (_tmpHome_app_lede.getFilesize() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpHome_app_lede.getFilesize());
          }
          if (_tmpHome_app_lede.getCover_json() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpHome_app_lede.getCover_json());
          }
          if (_tmpHome_app_lede.getThumbnail_url() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpHome_app_lede.getThumbnail_url());
          }
          if (_tmpHome_app_lede.getThumbnail_url_16_9() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpHome_app_lede.getThumbnail_url_16_9());
          }
          if (_tmpHome_app_lede.getThumbnail_url_1_1() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpHome_app_lede.getThumbnail_url_1_1());
          }
          if (_tmpHome_app_lede.getThumbnail_url_2_3() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpHome_app_lede.getThumbnail_url_2_3());
          }
          if (_tmpHome_app_lede.getThumbnail_url_10_4() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpHome_app_lede.getThumbnail_url_10_4());
          }
          if (_tmpHome_app_lede.getThumbnail_url_10_3() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpHome_app_lede.getThumbnail_url_10_3());
          }
          if (_tmpHome_app_lede.getThumbnail_url_7_10() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpHome_app_lede.getThumbnail_url_7_10());
          }
          if (_tmpHome_app_lede.getThumbnail_url_952_498() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpHome_app_lede.getThumbnail_url_952_498());
          }
        } else {
          // A null image again clears all fourteen home_app_lede columns, so updating with a null
          // image erases a stored one instead of leaving it in place.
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
          stmt.bindNull(28);
        }
        final LocalImage _tmpShow_web_lede = value.getShow_web_lede();
        if (_tmpShow_web_lede != null) {
          if (_tmpShow_web_lede.getAlt_text() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpShow_web_lede.getAlt_text());
          }
          if (_tmpShow_web_lede.getCaption() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpShow_web_lede.getCaption());
          }
          if (_tmpShow_web_lede.getCredit() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpShow_web_lede.getCredit());
          }
          if (_tmpShow_web_lede.getFilename() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpShow_web_lede.getFilename());
          }
          if (_tmpShow_web_lede.getFilesize() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpShow_web_lede.getFilesize());
          }
          if (_tmpShow_web_lede.getCover_json() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpShow_web_lede.getCover_json());
          }
          if (_tmpShow_web_lede.getThumbnail_url() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpShow_web_lede.getThumbnail_url());
          }
          if (_tmpShow_web_lede.getThumbnail_url_16_9() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpShow_web_lede.getThumbnail_url_16_9());
          }
          if (_tmpShow_web_lede.getThumbnail_url_1_1() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpShow_web_lede.getThumbnail_url_1_1());
          }
          if (_tmpShow_web_lede.getThumbnail_url_2_3() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpShow_web_lede.getThumbnail_url_2_3());
          }
          if (_tmpShow_web_lede.getThumbnail_url_10_4() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpShow_web_lede.getThumbnail_url_10_4());
          }
          if (_tmpShow_web_lede.getThumbnail_url_10_3() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpShow_web_lede.getThumbnail_url_10_3());
          }
          if (_tmpShow_web_lede.getThumbnail_url_7_10() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpShow_web_lede.getThumbnail_url_7_10());
          }
          if (_tmpShow_web_lede.getThumbnail_url_952_498() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpShow_web_lede.getThumbnail_url_952_498());
          }
        } else {
          // Likewise, a null show_web_lede wipes positions 29 to 42 of the stored row.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        // Parameter 43 feeds WHERE id = ?. With a null id the comparison id = NULL is never true
        // in SQL, so no row is updated.
        if (value.id == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.id);
        }
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute runs the callable on Room's transaction dispatcher,
  // as the true flag asks, and resumes the continuation with its result. The result is the new row
  // id, or -1 on Android's SQLite when OR IGNORE skipped the row because its key already existed.
  @Override
  public Object insert(final ShowStateEventEntity showStateEventEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Because a transaction is opened here, setTransactionSuccessful is reached only if the
        // insertion did not throw. endTransaction in the finally block then commits, or rolls back
        // on any exception, and the exception propagates to the suspended caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfShowStateEventEntity.insertAndReturnId(showStateEventEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete by id, run the same way as insert. It completes with Unit whether or not a
  // matching row existed.
  @Override
  public Object delete(final ShowStateEventEntity showStateEventEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the key and executes the DELETE. Its count of affected rows is discarded
          // here, so callers cannot learn whether anything was removed.
          __deletionAdapterOfShowStateEventEntity.handle(showStateEventEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending full-row update keyed on id. It completes with Unit even when no row matched, so
  // callers cannot tell a real update from a no-op.
  @Override
  public Object update(final ShowStateEventEntity showStateEventEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any constraint failure from UPDATE OR ABORT throws before setTransactionSuccessful, so
          // the finally block rolls back.
          __updateAdapterOfShowStateEventEntity.handle(showStateEventEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default upsert body inside withTransaction. Any inserts, updates or
  // queries it makes on this DAO then share one transaction and commit or roll back together.
  @Override
  public Object upsert(final ShowStateEventEntity showStateEventEntity,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this implementation as the receiver, so the default body's calls reach the
        // adapters above. __cont is the continuation that withTransaction supplies for running
        // inside the transaction.
        return ShowStateEventDao.DefaultImpls.upsert(ShowStateEventDao_Impl.this, showStateEventEntity, __cont);
      }
    }, continuation);
  }

  // Returns every show state event paired with its video as LiveData. While the LiveData is
  // active, a change to either observed table reruns the callable, which posts a fresh list.
  @Override
  public LiveData<List<LocalShowStateEvent>> getShowStateEvents() {
    // There is no WHERE or ORDER BY, so rows come back in whatever order SQLite scans the table,
    // and the list is empty when the table is empty.
    final String _sql = "SELECT * FROM show_state_events";
    // Acquired with zero arguments because the query has no placeholders. The statement is
    // released only when the callable is finalized, since the LiveData may rerun it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because videos is watched as well as show_state_events, a change to a linked video refreshes
    // the list, not only a change to the events. The true flag runs the callable in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"videos","show_state_events"}, true, new Callable<List<LocalShowStateEvent>>() {
      @Override
      public List<LocalShowStateEvent> call() throws Exception {
        // The events read and the video lookup happen inside one transaction, so both see the same
        // database state and no write can land between the two queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up once, before iterating. getColumnIndexOrThrow fails
            // fast if the table lacks any expected column, instead of reading a wrong index later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfLocaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_id");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDek = CursorUtil.getColumnIndexOrThrow(_cursor, "dek");
            final int _cursorIndexOfPromotionalText = CursorUtil.getColumnIndexOrThrow(_cursor, "promotional_text");
            final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_text");
            final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Image indexes without a suffix belong to home_app_lede, and those ending in _1
            // belong to show_web_lede. Mixing them up would swap fields between the two images.
            final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_alt_text");
            final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_caption");
            final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_credit");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_filename");
            final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_filesize");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_cover_json");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_thumbnail_url");
            final int _cursorIndexOfThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_thumbnail_url_1_1");
            final int _cursorIndexOfThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl952498 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_app_lede_thumbnail_url_952_498");
            final int _cursorIndexOfAltText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_alt_text");
            final int _cursorIndexOfCaption_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_caption");
            final int _cursorIndexOfCredit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_credit");
            final int _cursorIndexOfFilename_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_filename");
            final int _cursorIndexOfFilesize_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_filesize");
            final int _cursorIndexOfCover_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_cover_json");
            final int _cursorIndexOfThumbnailUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_thumbnail_url");
            final int _cursorIndexOfThumbnailUrl169_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_thumbnail_url_16_9");
            final int _cursorIndexOfThumbnailUrl11_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_thumbnail_url_1_1");
            final int _cursorIndexOfThumbnailUrl23_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_thumbnail_url_2_3");
            final int _cursorIndexOfThumbnailUrl104_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_thumbnail_url_10_4");
            final int _cursorIndexOfThumbnailUrl103_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_thumbnail_url_10_3");
            final int _cursorIndexOfThumbnailUrl710_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_thumbnail_url_7_10");
            final int _cursorIndexOfThumbnailUrl952498_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_web_lede_thumbnail_url_952_498");
            // The keys are the distinct non-null video ids of all rows, each mapped to null until
            // the helper fills it. ArrayMap keeps entries in compact arrays, which keeps memory
            // low for small key sets.
            final ArrayMap<String, VideoEntity> _collectionvideo = new ArrayMap<String, VideoEntity>();
            // The first pass only gathers keys. A video id shared by three rows becomes one key,
            // so each video is fetched once.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfVideoId);
                _collectionvideo.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row, so the second moveToNext loop starts again at row
            // one. Without the rewind the second loop would find the cursor already past the end
            // and produce an empty list.
            _cursor.moveToPosition(-1);
            // Fills the map values in place, using one IN query for each batch of keys. Ids with
            // no row in videos keep their null value.
            __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_collectionvideo);
            // Sized from the cursor's row count, since each row yields exactly one
            // LocalShowStateEvent, including rows whose root ends up null.
            final List<LocalShowStateEvent> _result = new ArrayList<LocalShowStateEvent>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ShowStateEventEntity _tmp1;
              // A root entity is built only if at least one of the 42 columns is non-null. A row
              // with every column NULL yields a null root but still adds an item to the result.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfLocaleId) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfPromotionalText) && _cursor.isNull(_cursorIndexOfCtaText) && _cursor.isNull(_cursorIndexOfCtaUrl) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl952498) && _cursor.isNull(_cursorIndexOfAltText_1) && _cursor.isNull(_cursorIndexOfCaption_1) && _cursor.isNull(_cursorIndexOfCredit_1) && _cursor.isNull(_cursorIndexOfFilename_1) && _cursor.isNull(_cursorIndexOfFilesize_1) && _cursor.isNull(_cursorIndexOfCover_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl169_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl11_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl23_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl104_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl103_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl710_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl952498_1)) {
                _tmp1 = null;
              } else {
                final LocalImage _tmpHome_app_lede;
                // If all fourteen home_app_lede columns are NULL the image is null, so a null
                // image and an image whose fields are all null read back the same way.
                if (_cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl952498)) {
                  _tmpHome_app_lede = null;
                } else {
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
                  if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover_json = null;
                  } else {
                    _tmpCover_json = _cursor.getString(_cursorIndexOfCover);
                  }
                  final String _tmpThumbnail_url;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                    _tmpThumbnail_url = null;
                  } else {
                    _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                  }
                  final String _tmpThumbnail_url_16_9;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
                    _tmpThumbnail_url_16_9 = null;
                  } else {
                    _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
                  }
                  final String _tmpThumbnail_url_1_1;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
                    _tmpThumbnail_url_1_1 = null;
                  } else {
                    _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
                  }
                  final String _tmpThumbnail_url_2_3;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl23)) {
                    _tmpThumbnail_url_2_3 = null;
                  } else {
                    _tmpThumbnail_url_2_3 = _cursor.getString(_cursorIndexOfThumbnailUrl23);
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
                  final String _tmpThumbnail_url_952_498;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl952498)) {
                    _tmpThumbnail_url_952_498 = null;
                  } else {
                    _tmpThumbnail_url_952_498 = _cursor.getString(_cursorIndexOfThumbnailUrl952498);
                  }
                  // The arguments are positional, so they must follow the LocalImage constructor's
                  // parameter order exactly. A swap of two String arguments still compiles but
                  // puts values into the wrong fields.
                  _tmpHome_app_lede = new LocalImage(_tmpAlt_text,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url,_tmpThumbnail_url_16_9,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
                }
                final LocalImage _tmpShow_web_lede;
                // Same all-NULL test for the show_web_lede group, decided independently of the
                // first image.
                if (_cursor.isNull(_cursorIndexOfAltText_1) && _cursor.isNull(_cursorIndexOfCaption_1) && _cursor.isNull(_cursorIndexOfCredit_1) && _cursor.isNull(_cursorIndexOfFilename_1) && _cursor.isNull(_cursorIndexOfFilesize_1) && _cursor.isNull(_cursorIndexOfCover_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl169_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl11_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl23_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl104_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl103_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl710_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl952498_1)) {
                  _tmpShow_web_lede = null;
                } else {
                  final String _tmpAlt_text_1;
                  if (_cursor.isNull(_cursorIndexOfAltText_1)) {
                    _tmpAlt_text_1 = null;
                  } else {
                    _tmpAlt_text_1 = _cursor.getString(_cursorIndexOfAltText_1);
                  }
                  final String _tmpCaption_1;
                  if (_cursor.isNull(_cursorIndexOfCaption_1)) {
                    _tmpCaption_1 = null;
                  } else {
                    _tmpCaption_1 = _cursor.getString(_cursorIndexOfCaption_1);
                  }
                  final String _tmpCredit_1;
                  if (_cursor.isNull(_cursorIndexOfCredit_1)) {
                    _tmpCredit_1 = null;
                  } else {
                    _tmpCredit_1 = _cursor.getString(_cursorIndexOfCredit_1);
                  }
                  final String _tmpFilename_1;
                  if (_cursor.isNull(_cursorIndexOfFilename_1)) {
                    _tmpFilename_1 = null;
                  } else {
                    _tmpFilename_1 = _cursor.getString(_cursorIndexOfFilename_1);
                  }
                  final String _tmpFilesize_1;
                  if (_cursor.isNull(_cursorIndexOfFilesize_1)) {
                    _tmpFilesize_1 = null;
                  } else {
                    _tmpFilesize_1 = _cursor.getString(_cursorIndexOfFilesize_1);
                  }
                  final String _tmpCover_json_1;
                  if (_cursor.isNull(_cursorIndexOfCover_1)) {
                    _tmpCover_json_1 = null;
                  } else {
                    _tmpCover_json_1 = _cursor.getString(_cursorIndexOfCover_1);
                  }
                  final String _tmpThumbnail_url_1;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl_1)) {
                    _tmpThumbnail_url_1 = null;
                  } else {
                    _tmpThumbnail_url_1 = _cursor.getString(_cursorIndexOfThumbnailUrl_1);
                  }
                  final String _tmpThumbnail_url_16_9_1;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl169_1)) {
                    _tmpThumbnail_url_16_9_1 = null;
                  } else {
                    _tmpThumbnail_url_16_9_1 = _cursor.getString(_cursorIndexOfThumbnailUrl169_1);
                  }
                  final String _tmpThumbnail_url_1_1_1;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl11_1)) {
                    _tmpThumbnail_url_1_1_1 = null;
                  } else {
                    _tmpThumbnail_url_1_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11_1);
                  }
                  final String _tmpThumbnail_url_2_3_1;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl23_1)) {
                    _tmpThumbnail_url_2_3_1 = null;
                  } else {
                    _tmpThumbnail_url_2_3_1 = _cursor.getString(_cursorIndexOfThumbnailUrl23_1);
                  }
                  final String _tmpThumbnail_url_10_4_1;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl104_1)) {
                    _tmpThumbnail_url_10_4_1 = null;
                  } else {
                    _tmpThumbnail_url_10_4_1 = _cursor.getString(_cursorIndexOfThumbnailUrl104_1);
                  }
                  final String _tmpThumbnail_url_10_3_1;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl103_1)) {
                    _tmpThumbnail_url_10_3_1 = null;
                  } else {
                    _tmpThumbnail_url_10_3_1 = _cursor.getString(_cursorIndexOfThumbnailUrl103_1);
                  }
                  final String _tmpThumbnail_url_7_10_1;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl710_1)) {
                    _tmpThumbnail_url_7_10_1 = null;
                  } else {
                    _tmpThumbnail_url_7_10_1 = _cursor.getString(_cursorIndexOfThumbnailUrl710_1);
                  }
                  final String _tmpThumbnail_url_952_498_1;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl952498_1)) {
                    _tmpThumbnail_url_952_498_1 = null;
                  } else {
                    _tmpThumbnail_url_952_498_1 = _cursor.getString(_cursorIndexOfThumbnailUrl952498_1);
                  }
                  _tmpShow_web_lede = new LocalImage(_tmpAlt_text_1,_tmpCaption_1,_tmpCredit_1,_tmpFilename_1,_tmpFilesize_1,_tmpCover_json_1,_tmpThumbnail_url_1,_tmpThumbnail_url_16_9_1,_tmpThumbnail_url_1_1_1,_tmpThumbnail_url_2_3_1,_tmpThumbnail_url_10_4_1,_tmpThumbnail_url_10_3_1,_tmpThumbnail_url_7_10_1,_tmpThumbnail_url_952_498_1);
                }
                final ShowStateEventEntity _tmpRoot;
                // The entity is created empty and then filled: id through its public field, the
                // rest through setters.
                _tmpRoot = new ShowStateEventEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpEvent_id;
                if (_cursor.isNull(_cursorIndexOfEventId)) {
                  _tmpEvent_id = null;
                } else {
                  _tmpEvent_id = _cursor.getString(_cursorIndexOfEventId);
                }
                _tmpRoot.setEvent_id(_tmpEvent_id);
                final String _tmpLocale_id;
                if (_cursor.isNull(_cursorIndexOfLocaleId)) {
                  _tmpLocale_id = null;
                } else {
                  _tmpLocale_id = _cursor.getString(_cursorIndexOfLocaleId);
                }
                _tmpRoot.setLocale_id(_tmpLocale_id);
                final String _tmpSite_id;
                if (_cursor.isNull(_cursorIndexOfSiteId)) {
                  _tmpSite_id = null;
                } else {
                  _tmpSite_id = _cursor.getString(_cursorIndexOfSiteId);
                }
                _tmpRoot.setSite_id(_tmpSite_id);
                final long _tmpStart_time;
                // Android's cursor window returns 0 from getLong for a NULL column, so a stored
                // NULL time reads back as 0 and never as null.
                _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                _tmpRoot.setStart_time(_tmpStart_time);
                final long _tmpEnd_time;
                _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                _tmpRoot.setEnd_time(_tmpEnd_time);
                final String _tmpEvent_type;
                if (_cursor.isNull(_cursorIndexOfEventType)) {
                  _tmpEvent_type = null;
                } else {
                  _tmpEvent_type = _cursor.getString(_cursorIndexOfEventType);
                }
                _tmpRoot.setEvent_type(_tmpEvent_type);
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
                final String _tmpPromotional_text;
                if (_cursor.isNull(_cursorIndexOfPromotionalText)) {
                  _tmpPromotional_text = null;
                } else {
                  _tmpPromotional_text = _cursor.getString(_cursorIndexOfPromotionalText);
                }
                _tmpRoot.setPromotional_text(_tmpPromotional_text);
                final String _tmpCta_text;
                if (_cursor.isNull(_cursorIndexOfCtaText)) {
                  _tmpCta_text = null;
                } else {
                  _tmpCta_text = _cursor.getString(_cursorIndexOfCtaText);
                }
                _tmpRoot.setCta_text(_tmpCta_text);
                final String _tmpCta_url;
                if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
                  _tmpCta_url = null;
                } else {
                  _tmpCta_url = _cursor.getString(_cursorIndexOfCtaUrl);
                }
                _tmpRoot.setCta_url(_tmpCta_url);
                final String _tmpVideo_id;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideo_id = null;
                } else {
                  _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
                }
                _tmpRoot.setVideo_id(_tmpVideo_id);
                final int _tmpIndexPosition;
                // Primitive int read, so an index_position of NULL reads as 0 in the same way.
                _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
                _tmpRoot.setIndexPosition(_tmpIndexPosition);
                // The images are attached after the scalar fields, and either may be null as
                // decided above.
                _tmpRoot.setHome_app_lede(_tmpHome_app_lede);
                _tmpRoot.setShow_web_lede(_tmpShow_web_lede);
                _tmp1 = _tmpRoot;
              }
              // The video is looked up in the filled map by this row's own video_id. A null
              // video_id and an id missing from videos both yield a null video.
              final VideoEntity _tmpVideo;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfVideoId);
                _tmpVideo = _collectionvideo.get(_tmpKey_1);
              } else {
                _tmpVideo = null;
              }
              final LocalShowStateEvent _item;
              // Each item pairs the root entity with the video, and either one may be null.
              _item = new LocalShowStateEvent();
              _item.setRoot(_tmp1);
              _item.setVideo(_tmpVideo);
              _result.add(_item);
            }
            // Marking success after the loop commits the read transaction. An exception while
            // mapping rows skips this line, and the finally blocks still close the cursor and end
            // the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because this inner finally runs
            // before the outer one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the LiveData's callable is garbage collected.
        // Releasing it any earlier would break later reruns, which reuse the same statement.
        _statement.release();
      }
    });
  }

  // Reports that none of this DAO's column mappings needs a type converter: every field is a
  // String, long, Long, int or boolean that the cursor and statement handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each key of _map with the matching VideoEntity from the videos table, changing the
  // caller's map in place instead of returning a result. Keys with no matching row keep their null
  // value.
  private void __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(
      final ArrayMap<String, VideoEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to fetch when no row had a video id. Returning early avoids building an empty IN ()
    // query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit the SQLite bind-parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked example with Room's limit of 999 parameters: 2500 keys are sent as chunks of 999,
      // 999 and 502, each fetched by a recursive call on a fresh inner map. Exactly 999 keys skip
      // chunking and use a single query.
      ArrayMap<String, VideoEntity> _tmpInnerMap = new ArrayMap<String, VideoEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the ArrayMap by index, so each key lands in exactly one chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call takes the single-query path, because a chunk never holds more keys
          // than the limit.
          __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_tmpInnerMap);
          // putAll overwrites the outer map's null placeholders with the videos found for this
          // chunk. Keys that were not found stay null in both maps.
          _map.putAll((Map<String, VideoEntity>) _tmpInnerMap);
          // Starts a fresh chunk and resets the counter, so the next 999 keys form the next query.
          _tmpInnerMap = new ArrayMap<String, VideoEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; with 2500 keys this is the last 502.
      if (_tmpIndex > 0) {
        __fetchRelationshipvideosAscomViceSharedcodeDataDatabaseEntitiesVideoVideoEntity(_tmpInnerMap);
        _map.putAll((Map<String, VideoEntity>) _tmpInnerMap);
      }
      // Returns here so the oversized map is never bound as one query.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 24 columns read below, limited to the requested ids. The list of placeholders is
    // appended next.
    _stringBuilder.append("SELECT `id`,`vms_id`,`title`,`dek`,`locked`,`video_type`,`summary`,`rating`,`credit`,`url`,`thumbnail_url`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_1_1`,`publish_date`,`duration`,`episode_number`,`section_id`,`episode_id`,`channel_id`,`primary_topic_id`,`season_id`,`show_id`,`index_position` FROM `videos` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, separated by commas; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, so binding positions run from 1 through _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The key set's iteration order decides which key goes to which placeholder. IN does not care
    // about order, so any order gives the same rows.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // When called from getShowStateEvents, this query runs inside that method's open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, rows cannot be matched to keys, so the map is left
      // untouched. The finally block still closes the cursor.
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
      // Each result row is matched back to its key through the value of its id column.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Guards against null ids and rows that were not requested. Only keys already present in
        // the map are filled.
        if (_tmpKey != null  && _map.containsKey(_tmpKey)) {
          final VideoEntity _item_1;
          // Built empty and then populated: id through its public field, the rest through setters.
          _item_1 = new VideoEntity();
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1.id = null;
          } else {
            _item_1.id = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpVms_id;
          if (_cursor.isNull(_cursorIndexOfVmsId)) {
            _tmpVms_id = null;
          } else {
            _tmpVms_id = _cursor.getString(_cursorIndexOfVmsId);
          }
          _item_1.setVms_id(_tmpVms_id);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item_1.setTitle(_tmpTitle);
          final String _tmpDek;
          if (_cursor.isNull(_cursorIndexOfDek)) {
            _tmpDek = null;
          } else {
            _tmpDek = _cursor.getString(_cursorIndexOfDek);
          }
          _item_1.setDek(_tmpDek);
          final boolean _tmpLocked;
          final int _tmp;
          // locked is stored as an integer and converted to a boolean: 1 gives true, while 0 or
          // NULL (read as 0) gives false.
          _tmp = _cursor.getInt(_cursorIndexOfLocked);
          _tmpLocked = _tmp != 0;
          _item_1.setLocked(_tmpLocked);
          final String _tmpVideo_type;
          if (_cursor.isNull(_cursorIndexOfVideoType)) {
            _tmpVideo_type = null;
          } else {
            _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
          }
          _item_1.setVideo_type(_tmpVideo_type);
          final String _tmpSummary;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
          }
          _item_1.setSummary(_tmpSummary);
          final String _tmpRating;
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
          }
          _item_1.setRating(_tmpRating);
          final String _tmpCredit;
          if (_cursor.isNull(_cursorIndexOfCredit)) {
            _tmpCredit = null;
          } else {
            _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
          }
          _item_1.setCredit(_tmpCredit);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1.setUrl(_tmpUrl);
          final String _tmpThumbnail_url;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnail_url = null;
          } else {
            _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          _item_1.setThumbnail_url(_tmpThumbnail_url);
          final String _tmpThumbnail_url_16_9;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl169)) {
            _tmpThumbnail_url_16_9 = null;
          } else {
            _tmpThumbnail_url_16_9 = _cursor.getString(_cursorIndexOfThumbnailUrl169);
          }
          _item_1.setThumbnail_url_16_9(_tmpThumbnail_url_16_9);
          final String _tmpThumbnail_url_10_4;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl104)) {
            _tmpThumbnail_url_10_4 = null;
          } else {
            _tmpThumbnail_url_10_4 = _cursor.getString(_cursorIndexOfThumbnailUrl104);
          }
          _item_1.setThumbnail_url_10_4(_tmpThumbnail_url_10_4);
          final String _tmpThumbnail_url_1_1;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl11)) {
            _tmpThumbnail_url_1_1 = null;
          } else {
            _tmpThumbnail_url_1_1 = _cursor.getString(_cursorIndexOfThumbnailUrl11);
          }
          _item_1.setThumbnail_url_1_1(_tmpThumbnail_url_1_1);
          final Long _tmpPublish_date;
          // publish_date and duration are boxed Longs, so a NULL here stays null, unlike
          // episode_number, where it becomes 0.
          if (_cursor.isNull(_cursorIndexOfPublishDate)) {
            _tmpPublish_date = null;
          } else {
            _tmpPublish_date = _cursor.getLong(_cursorIndexOfPublishDate);
          }
          _item_1.setPublish_date(_tmpPublish_date);
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          _item_1.setDuration(_tmpDuration);
          final int _tmpEpisode_number;
          // episode_number is a primitive int, so a NULL reads as 0.
          _tmpEpisode_number = _cursor.getInt(_cursorIndexOfEpisodeNumber);
          _item_1.setEpisode_number(_tmpEpisode_number);
          final String _tmpSection_id;
          if (_cursor.isNull(_cursorIndexOfSectionId)) {
            _tmpSection_id = null;
          } else {
            _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
          }
          _item_1.setSection_id(_tmpSection_id);
          final String _tmpEpisode_id;
          if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
            _tmpEpisode_id = null;
          } else {
            _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
          }
          _item_1.setEpisode_id(_tmpEpisode_id);
          final String _tmpChannel_id;
          if (_cursor.isNull(_cursorIndexOfChannelId)) {
            _tmpChannel_id = null;
          } else {
            _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
          }
          _item_1.setChannel_id(_tmpChannel_id);
          final String _tmpPrimary_topic_id;
          if (_cursor.isNull(_cursorIndexOfPrimaryTopicId)) {
            _tmpPrimary_topic_id = null;
          } else {
            _tmpPrimary_topic_id = _cursor.getString(_cursorIndexOfPrimaryTopicId);
          }
          _item_1.setPrimary_topic_id(_tmpPrimary_topic_id);
          final String _tmpSeason_id;
          if (_cursor.isNull(_cursorIndexOfSeasonId)) {
            _tmpSeason_id = null;
          } else {
            _tmpSeason_id = _cursor.getString(_cursorIndexOfSeasonId);
          }
          _item_1.setSeason_id(_tmpSeason_id);
          final String _tmpShow_id;
          if (_cursor.isNull(_cursorIndexOfShowId)) {
            _tmpShow_id = null;
          } else {
            _tmpShow_id = _cursor.getString(_cursorIndexOfShowId);
          }
          _item_1.setShow_id(_tmpShow_id);
          final int _tmpIndexPosition;
          _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
          _item_1.setIndexPosition(_tmpIndexPosition);
          // Replaces the key's null placeholder with the built video, which getShowStateEvents
          // then reads back by the same key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even when a column lookup or read throws.
      _cursor.close();
    }
  }
}
