/*
 * Gives a Room database read and write access to episodes. Insert, delete and update each run one
 * prepared statement inside their own transaction. Upsert runs the interface's default logic
 * inside one transaction. Two LiveData queries return episodes with their season, show and channel
 * attached. On the read path, episode rows are loaded and their distinct season ids are gathered
 * into a map; a private fetch fills that map from the seasons table, then gathers show ids and
 * fills those, and the show fetch does the same for channel ids. Each of the episode, season and
 * show levels collects keys in a first pass over its cursor, rewinds, resolves the next level, and
 * builds objects in a second pass, so a related row is read once per fetch and one object is
 * shared by every row that points to it.
 */
package com.torderex.sharedcode.data.database.entities.episode;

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
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity;
import com.torderex.sharedcode.data.database.entities.show.ShowEntity;
import com.torderex.sharedcode.data.database.models.LocalChannel;
import com.torderex.sharedcode.data.database.models.LocalEpisode;
import com.torderex.sharedcode.data.database.models.LocalSeason;
import com.torderex.sharedcode.data.database.models.LocalShow;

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
 * Holds one database handle and three write adapters, all built once in the constructor and reused
 * by every write call on this instance.
 */
public final class EpisodeDao_Impl implements EpisodeDao {
  /**
   * Database used for every query and transaction here; the LiveData queries also use its
   * invalidation tracker to learn when a watched table changes.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter; its SQL uses OR IGNORE, so a row whose id already exists is left unchanged
   * instead of being replaced or raising a conflict error.
   */
  private final EntityInsertionAdapter<EpisodeEntity> __insertionAdapterOfEpisodeEntity;

  /**
   * Delete adapter that matches rows by id alone; no other field of the passed entity is bound or
   * compared.
   */
  private final EntityDeletionOrUpdateAdapter<EpisodeEntity> __deletionAdapterOfEpisodeEntity;

  /**
   * Update adapter that rewrites all four columns of the row whose stored id equals the entity's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<EpisodeEntity> __updateAdapterOfEpisodeEntity;

  /**
   * Only builds the three adapters against the given database; no SQL runs until one of the write
   * methods is called.
   */
  public EpisodeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpisodeEntity = new EntityInsertionAdapter<EpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the placeholder numbers used in bind below: 1 is id, 2 is
        // episode_number, 3 is season_id and 4 is index_position.
        return "INSERT OR IGNORE INTO `episodes` (`id`,`episode_number`,`season_id`,`index_position`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EpisodeEntity entity) {
        // A null id is bound as SQL NULL rather than skipped, so placeholder 1 always gets a value
        // for this entity.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        // episode_number is a boxed integer; null becomes SQL NULL and any other value is widened
        // to a long for binding.
        if (entity.getEpisode_number() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEpisode_number());
        }
        // season_id links the episode to a season row; the read queries later use this column to
        // find the season, so a NULL here means the episode loads with no season.
        if (entity.getSeason_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSeason_id());
        }
        // index_position is bound without a null check, so it is always stored as a number.
        statement.bindLong(4, entity.getIndexPosition());
      }
    };
    this.__deletionAdapterOfEpisodeEntity = new EntityDeletionOrUpdateAdapter<EpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion keys on id only; with a null id the clause becomes id = NULL, which is never
        // true in SQL, so nothing is removed.
        return "DELETE FROM `episodes` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EpisodeEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfEpisodeEntity = new EntityDeletionOrUpdateAdapter<EpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its change; id appears
        // in both SET and WHERE, so placeholders 1 and 5 both receive it.
        return "UPDATE OR ABORT `episodes` SET `id` = ?,`episode_number` = ?,`season_id` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EpisodeEntity entity) {
        // Placeholders 1 to 4 are bound exactly as in the insert adapter, so both write paths
        // store the same column values for the same entity.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getEpisode_number() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEpisode_number());
        }
        if (entity.getSeason_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSeason_id());
        }
        statement.bindLong(4, entity.getIndexPosition());
        // Placeholder 5 feeds the WHERE clause; because it carries the same id as placeholder 1,
        // this update never moves a row to a new id.
        if (entity.id == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.id);
        }
      }
    };
  }

  @Override
  public Object insert(final EpisodeEntity episodeEntity, final Continuation<? super Long> continuation) {
    // The true argument marks the work as a transaction, so Room runs the callable on its
    // transaction executor and the suspended caller resumes with the callable's result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; when the id already exists, OR IGNORE skips the insert and the
          // result is -1 rather than an exception.
          final Long _result = __insertionAdapterOfEpisodeEntity.insertAndReturnId(episodeEntity);
          // Marking success here is what lets endTransaction commit; if the insert throws, this
          // line is skipped and the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final EpisodeEntity episodeEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this single entity; the affected-row count is dropped and
          // the caller gets Unit whether or not a row matched.
          __deletionAdapterOfEpisodeEntity.handle(episodeEntity);
          // Success must be marked before the finally block, otherwise endTransaction would roll
          // the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final EpisodeEntity episodeEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id matches no row changes nothing and still completes normally with
          // Unit.
          __updateAdapterOfEpisodeEntity.handle(episodeEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final EpisodeEntity episodeEntity, final Continuation<? super Unit> continuation) {
    // withTransaction runs the interface's default upsert body inside one transaction, so every
    // database call that body makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // EpisodeDao_Impl.this is passed explicitly because inside the anonymous Function1, this
        // would refer to the function object rather than the DAO.
        return EpisodeDao.DefaultImpls.upsert(EpisodeDao_Impl.this, episodeEntity, __cont);
      }
    }, continuation);
  }

  @Override
  public LiveData<LocalEpisode> getEpisodeById(final String id) {
    final String _sql = "SELECT * FROM episodes WHERE id=?";
    // The statement is acquired once, when the LiveData is created, and reused by every
    // recomputation; it goes back to the pool only when the callable is finalized below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL never matches in SQL, so the LiveData then always emits
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // All four tables the result draws from are watched, so editing a channel, show or season also
    // re-runs this query, not only edits to episodes; the true argument runs each recomputation
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"channels","shows","seasons","episodes"}, true, new Callable<LocalEpisode>() {
      @Override
      public LocalEpisode call() throws Exception {
        // Reading the episode and then each related table inside one transaction means the
        // episode, its season, show and channel are all read within the same transaction even
        // while writes happen elsewhere.
        __db.beginTransaction();
        try {
          // The cursor is closed in the inner finally, before the transaction ends in the outer
          // one, so the read finishes before the transaction is closed.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are located by name because the query uses SELECT *; a missing column throws
            // here instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Keys are season ids with null placeholder values; the season fetch replaces each
            // placeholder with a loaded LocalSeason, or leaves it null when no season row has that
            // id.
            final ArrayMap<String, LocalSeason> _collectionSeason = new ArrayMap<String, LocalSeason>();
            // The first pass only gathers distinct season ids; put on a repeated id keeps a single
            // entry, so episodes with season ids s1, s1, s2 produce a map holding s1 and s2.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfSeasonId);
                _collectionSeason.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the build step after the season fetch starts at
            // the beginning again.
            _cursor.moveToPosition(-1);
            // Must run after the keys are gathered and before any LocalEpisode is built, because
            // the build step only reads from this filled map.
            __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
            final LocalEpisode _result;
            // Only the first row becomes the result; with no matching row the LiveData emits null
            // rather than an empty wrapper.
            if (_cursor.moveToFirst()) {
              final EpisodeEntity _tmpRoot;
              // A row whose four columns are all NULL gives a null root entity, but a LocalEpisode
              // wrapper is still produced around it.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
                _tmpRoot = null;
              } else {
                _tmpRoot = new EpisodeEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                final Integer _tmpEpisode_number;
                // Checking isNull before getInt keeps a NULL column as a null Integer instead of
                // turning it into 0.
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
                // index_position is read as a plain int, matching the unconditional bind used when
                // writing.
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              }
              LocalSeason _tmpSeason = null;
              // The season comes from the map filled before this step; a NULL season_id skips the
              // lookup, and a season_id with no season row leaves the season null.
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfSeasonId);
                _tmpSeason = _collectionSeason.get(_tmpKey_1);
              }
              _result = new LocalEpisode();
              _result.setRoot(_tmpRoot);
              _result.setSeason(_tmpSeason);
            } else {
              _result = null;
            }
            // Nothing is written here; marking success only lets endTransaction finish without
            // rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releasing the pooled statement in finalize ties its lifetime to the callable, and so to
      // the LiveData that holds the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalEpisode>> getEpisodes() {
    final String _sql = "SELECT * FROM episodes";
    // The 0 tells the pool this statement has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same four-table watch as the single-episode query, so a change in channels, shows
    // or seasons re-emits the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"channels","shows","seasons","episodes"}, true, new Callable<List<LocalEpisode>>() {
      @Override
      public List<LocalEpisode> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Every episode that shares a season_id receives the same LocalSeason instance from
            // this map, so that object is shared across those list elements.
            final ArrayMap<String, LocalSeason> _collectionSeason = new ArrayMap<String, LocalSeason>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfSeasonId);
                _collectionSeason.put(_tmpKey, null);
              }
            }
            // Rewind needed because the key-gathering pass left the cursor after the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(_collectionSeason);
            // The capacity comes from the row count, so the list does not regrow while filling; an
            // empty table yields an empty list, never null.
            final List<LocalEpisode> _result = new ArrayList<LocalEpisode>(_cursor.getCount());
            // The query has no ORDER BY, so the list follows whatever row order SQLite returns.
            while (_cursor.moveToNext()) {
              final LocalEpisode _item;
              final EpisodeEntity _tmpRoot;
              // A row with all four columns NULL still adds an element whose root is null, so the
              // list length always equals the row count.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEpisodeNumber) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
                _tmpRoot = null;
              } else {
                _tmpRoot = new EpisodeEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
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
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              }
              LocalSeason _tmpSeason = null;
              // Each element's season is read from the map filled once for the whole result, never
              // by a per-row query.
              if (!_cursor.isNull(_cursorIndexOfSeasonId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfSeasonId);
                _tmpSeason = _collectionSeason.get(_tmpKey_1);
              }
              _item = new LocalEpisode();
              _item.setRoot(_tmpRoot);
              _item.setSeason(_tmpSeason);
              _result.add(_item);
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

  /**
   * Returns an empty list because every column read or written here is handled as a plain string
   * or integer, with no custom type conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the given map from the channels table: each key is a channel id and each value becomes a
   * LocalChannel for the matching row, or stays null when no row has that id. Unlike the show and
   * season fetches it resolves no further relation, so its cursor is read in a single pass.
   */
  private void __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(
      final ArrayMap<String, LocalChannel> _map) {
    // The key set is read before any value changes, and values are later replaced in place without
    // adding keys, so the set's size stays fixed while binding.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, so a query with an empty IN list is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Over the limit, keys are copied in order into sub-maps of at most MAX_BIND_PARAMETER_CNT
      // entries, and each sub-map is fetched by a recursive call that takes the direct query path
      // and is then merged back; with the limit at 999, 2,100 keys run as 999, 999 and 102.
      ArrayMap<String, LocalChannel> _tmpInnerMap = new ArrayMap<String, LocalChannel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied; the null value is filled by the recursive fetch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and a fresh map is started, so no chunk ever exceeds the
        // bind limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
          // putAll overwrites this chunk's null placeholders in the caller's map with the loaded
          // channels; keys with no row are written back as null.
          _map.putAll((Map<String, LocalChannel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalChannel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing extra runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
        _map.putAll((Map<String, LocalChannel>) _tmpInnerMap);
      }
      // Returns without reaching the direct query below, because every key has already gone
      // through a chunk.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed by name rather than with *, and the index lookups below depend on these
    // exact names.
    _stringBuilder.append("SELECT `id`,`name`,`original_id`,`badge_url`,`slug`,`url`,`dark_logo_url`,`light_logo_url`,`light_logo_url_1_1`,`light_logo_url_16_9`,`light_logo_url_10_4`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`color`,`twitter_url`,`facebook_url`,`summary_text`,`index_position` FROM `channels` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated ? per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, since no other parameter comes before
    // the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1; each key has its own placeholder, so
    // the order does not change which rows come back.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when id is absent; the fetch then returns
      // and every value in the map stays null.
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
          // Only ids among the requested keys are stored, so no unrequested row can add a new
          // entry to the caller's map.
          if (_map.containsKey(_tmpKey)) {
            final LocalChannel _item_1;
            final ChannelEntity _tmpRoot;
            // Only a row with every selected column NULL gives a null root; a single non-null
            // column is enough to produce a ChannelEntity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOriginalId) && _cursor.isNull(_cursorIndexOfBadgeUrl) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDarkLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl) && _cursor.isNull(_cursorIndexOfLightLogoUrl11) && _cursor.isNull(_cursorIndexOfLightLogoUrl169) && _cursor.isNull(_cursorIndexOfLightLogoUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfSummaryText) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpRoot = null;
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
              // Every column except id and index_position goes through the constructor in select
              // order; those two are set afterwards.
              _tmpRoot = new ChannelEntity(_tmpName,_tmpOriginal_id,_tmpBadge_url,_tmpSlug,_tmpUrl,_tmpDark_logo_url,_tmpLight_logo_url,_tmpLight_logo_url_1_1,_tmpLight_logo_url_16_9,_tmpLight_logo_url_10_4,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpColor,_tmpTwitter_url,_tmpFacebook_url,_tmpSummary_text);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              // index_position is read as a plain int without a null check, as for the other
              // entities in this DAO.
              _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            // A wrapper is built even when the root is null, so a row that was found never leaves
            // its key mapped to null.
            _item_1 = new LocalChannel();
            _item_1.setRoot(_tmpRoot);
            // Replacing the value of an existing key keeps the map's size and keys unchanged; if
            // two rows carried the same id, the later one would replace the earlier.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor on a normal return and on the early return above
      // alike.
      _cursor.close();
    }
  }

  /**
   * Fills the given map of show ids with LocalShow objects, each holding its ShowEntity and,
   * through a nested channel fetch, its LocalChannel; ids with no show row stay null. The chunking
   * and placeholder steps are the same as in the channel fetch.
   */
  private void __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(
      final ArrayMap<String, LocalShow> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks are fetched recursively and merged back as for channels; each chunk resolves its
      // own channels, so a channel shared by shows in different chunks is read once per chunk.
      ArrayMap<String, LocalShow> _tmpInnerMap = new ArrayMap<String, LocalShow>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(_tmpInnerMap);
          _map.putAll((Map<String, LocalShow>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalShow>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; skipped when the key count is an exact multiple of the
      // limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(_tmpInnerMap);
        _map.putAll((Map<String, LocalShow>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The lede_ columns hold the fields of the embedded lede image; several of them repeat the
    // show's own thumbnail column names apart from that prefix.
    _stringBuilder.append("SELECT `id`,`title`,`episode_count`,`season_count`,`dek`,`url`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`latest_video_publish_date`,`channel_id`,`index_position`,`lede_alt_text`,`lede_caption`,`lede_credit`,`lede_filename`,`lede_filesize`,`lede_cover_json`,`lede_thumbnail_url`,`lede_thumbnail_url_16_9`,`lede_thumbnail_url_1_1`,`lede_thumbnail_url_2_3`,`lede_thumbnail_url_10_4`,`lede_thumbnail_url_10_3`,`lede_thumbnail_url_7_10`,`lede_thumbnail_url_952_498` FROM `shows` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are numbered from 1, one per requested show id, in key-set order.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing id column ends the fetch before the channel lookup, with every value left null.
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
      // latest_video_publish_date is read and stored as text; no date parsing happens here.
      final int _cursorIndexOfLatestVideoPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_video_publish_date");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      // From here on the indices belong to the lede image; variables ending in _1 point at lede
      // columns whose unprefixed names were already used for the show's own columns.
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
      // Holds the channel ids the fetched shows point to; filled by the channel fetch before any
      // LocalShow is built.
      final ArrayMap<String, LocalChannel> _collectionChannel = new ArrayMap<String, LocalChannel>();
      // The first pass only gathers distinct channel ids; a show with a NULL channel_id adds
      // nothing.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfChannelId);
          _collectionChannel.put(_tmpKey, null);
        }
      }
      // Rewinds so the second pass sees every show row again after the channel lookup.
      _cursor.moveToPosition(-1);
      // Channels are loaded once for the whole batch rather than once per show.
      __fetchRelationshipchannelsAscomViceSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Skips any row whose id was not requested, so the map gains no new keys.
          if (_map.containsKey(_tmpKey_1)) {
            final LocalShow _item_1;
            final ShowEntity _tmpRoot;
            // The all-NULL test covers both the show's own columns and the lede columns, so a row
            // with only lede data still produces a ShowEntity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEpisodeCount) && _cursor.isNull(_cursorIndexOfSeasonCount) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLatestVideoPublishDate) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfCoverJson) && _cursor.isNull(_cursorIndexOfThumbnailUrl_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl169_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfThumbnailUrl23_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl104_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl952498)) {
              _tmpRoot = null;
            } else {
              final LocalImage _tmpLede;
              // The lede is null only when every lede_ column is NULL; one non-null field, such as
              // a caption alone, creates a LocalImage with the rest null.
              if (_cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfCoverJson) && _cursor.isNull(_cursorIndexOfThumbnailUrl_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl169_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl11) && _cursor.isNull(_cursorIndexOfThumbnailUrl23_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl104_1) && _cursor.isNull(_cursorIndexOfThumbnailUrl103) && _cursor.isNull(_cursorIndexOfThumbnailUrl710) && _cursor.isNull(_cursorIndexOfThumbnailUrl952498)) {
                _tmpLede = null;
              } else {
                final String _tmpAltText;
                if (_cursor.isNull(_cursorIndexOfAltText)) {
                  _tmpAltText = null;
                } else {
                  _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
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
                  // lede_filesize is read as a string, not a number, and passed on as text.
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
                // Constructor arguments follow the lede column order of the SELECT exactly;
                // reordering either side would shift values into the wrong fields.
                _tmpLede = new LocalImage(_tmpAltText,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url,_tmpThumbnail_url_16_9,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
              }
              // ShowEntity is created empty and filled through setters, unlike ChannelEntity and
              // LocalImage, which receive constructor arguments.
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
              // This _1 variable holds the show's own thumbnail_url, not the lede thumbnail read
              // above.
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
              // index_position is read as a plain int with no null check.
              _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              // The lede is attached last and is null when every lede column was NULL.
              _tmpRoot.setLede(_tmpLede);
            }
            LocalChannel _tmpChannel = null;
            // The channel comes from the batch-loaded map; a NULL channel_id, or one with no
            // channel row, leaves it null.
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChannelId);
              _tmpChannel = _collectionChannel.get(_tmpKey_2);
            }
            // A wrapper is built even when the root is null, so a found show id is never left
            // mapped to null.
            _item_1 = new LocalShow();
            _item_1.setRoot(_tmpRoot);
            _item_1.setChannel(_tmpChannel);
            // Overwrites the null placeholder for this id; the key set itself does not change.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the id column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Fills a map of season ids with LocalSeason objects holding their SeasonEntity and, through the
   * show fetch, their LocalShow with its channel; ids with no season row stay null. Both episode
   * queries start the whole related-object chain here.
   */
  private void __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(
      final ArrayMap<String, LocalSeason> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks of at most the bind limit are fetched recursively and merged back into the caller's
      // map, so each query binds no more parameters than the limit allows.
      ArrayMap<String, LocalSeason> _tmpInnerMap = new ArrayMap<String, LocalSeason>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(_tmpInnerMap);
          _map.putAll((Map<String, LocalSeason>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalSeason>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the remaining keys; when the count divides evenly by the limit, this block does
      // not run.
      if (_tmpIndex > 0) {
        __fetchRelationshipseasonsAscomViceSharedcodeDataDatabaseModelsLocalSeason(_tmpInnerMap);
        _map.putAll((Map<String, LocalSeason>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the four season columns are read; the show is attached separately from its own table.
    _stringBuilder.append("SELECT `id`,`season_number`,`show_id`,`index_position` FROM `seasons` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per season id; two ids give IN (?,?).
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without an id column the fetch returns before looking up shows, and every value stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
      // Holds the show ids these seasons point to, with null values that the show fetch replaces.
      final ArrayMap<String, LocalShow> _collectionShow = new ArrayMap<String, LocalShow>();
      // The first pass only collects distinct show ids; seasons sharing a show add one key between
      // them.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfShowId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfShowId);
          _collectionShow.put(_tmpKey, null);
        }
      }
      // Rewinds so the build pass below reads every season row again.
      _cursor.moveToPosition(-1);
      // Resolves shows, and through them channels, before any LocalSeason is built, so each season
      // reads its show only from this map.
      __fetchRelationshipshowsAscomViceSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Only requested ids are stored, so the caller's key set stays unchanged.
          if (_map.containsKey(_tmpKey_1)) {
            final LocalSeason _item_1;
            final SeasonEntity _tmpRoot;
            // A row with all four season columns NULL gives a null root but still yields a wrapper
            // below.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonNumber) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition)) {
              _tmpRoot = null;
            } else {
              _tmpRoot = new SeasonEntity();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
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
              _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            }
            LocalShow _tmpShow = null;
            // A NULL show_id skips the lookup, and a show_id with no show row leaves the show
            // null.
            if (!_cursor.isNull(_cursorIndexOfShowId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfShowId);
              _tmpShow = _collectionShow.get(_tmpKey_2);
            }
            // The wrapper is built even when the root is null, so a found season id never stays
            // mapped to null.
            _item_1 = new LocalSeason();
            _item_1.setRoot(_tmpRoot);
            _item_1.setShow(_tmpShow);
            // Overwrites the placeholder; if two rows shared an id, the later row would replace
            // the earlier one.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      // Closed in finally so the cursor is released on both normal completion and the early
      // return.
      _cursor.close();
    }
  }
}
