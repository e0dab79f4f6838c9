/*
 * Implements SeasonDao on top of a Room database. Single SeasonEntity writes go through three
 * statement adapters and run as suspending transactions. Reads return LiveData that re-run their
 * query whenever the channels, shows or seasons table changes. Each read works inside one
 * transaction and scans its seasons cursor twice: the first pass collects distinct show ids, and
 * the second builds LocalSeason objects. Between the passes it calls the shows relation loader,
 * which fills an ArrayMap keyed by show id and then does the same for channels, so each season
 * carries its show and each show carries its channel. Both loaders split key sets larger than
 * Room's bind-parameter limit into chunks and recurse on each chunk.
 */
package com.torderex.sharedcode.data.database.entities.season;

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
import com.torderex.sharedcode.data.database.entities.show.ShowEntity;
import com.torderex.sharedcode.data.database.models.LocalChannel;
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
 * The unchecked suppression covers the casts of the chunk maps to Map in the relation loaders'
 * putAll calls. Every adapter, write and query in the class runs against the one database passed
 * to the constructor.
 */
@SuppressWarnings("unchecked")
public final class SeasonDao_Impl implements SeasonDao {
  /**
   * Shared by the three adapters, the suspending writes, the LiveData queries and both relation
   * loaders. Transactions are begun and ended on this instance, so nested loader queries run
   * inside the caller's transaction.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so inserting a season whose id already exists leaves the stored row
   * untouched instead of failing. Room then reports -1 from insertAndReturnId rather than a new
   * rowid.
   */
  private final EntityInsertionAdapter<SeasonEntity> __insertionAdapterOfSeasonEntity;

  /**
   * Deletes by primary key only; the other fields of the passed entity play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<SeasonEntity> __deletionAdapterOfSeasonEntity;

  /**
   * Uses UPDATE OR ABORT, so a constraint violation stops the statement and surfaces as an
   * exception from handle, which the surrounding transaction then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<SeasonEntity> __updateAdapterOfSeasonEntity;

  /**
   * Builds each adapter as an anonymous subclass that pairs a fixed SQL string with a bind method.
   * The bind method maps entity fields onto the numbered ? placeholders, starting at 1.
   */
  public SeasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeasonEntity = new EntityInsertionAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 are bound in column order: id, season_number, show_id,
        // index_position. The bind method below must keep that order if columns are added or
        // moved.
        return "INSERT OR IGNORE INTO `seasons` (`id`,`season_number`,`show_id`,`index_position`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonEntity value) {
        // bindString does not accept null, so every nullable field is checked first and bound as
        // SQL NULL instead.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }

        if (value.getSeason_number() == null) {
          stmt.bindNull(2);
        } else {
          // season_number is a boxed Integer here; after the null check it is unboxed and widened
          // to long for bindLong.
          stmt.bindLong(2, value.getSeason_number());
        }

        if (value.getShow_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShow_id());
        }

        // index position is a primitive int, so it has no null branch and is always bound.
        stmt.bindLong(4, value.getIndexPosition());
      }
    };
    this.__deletionAdapterOfSeasonEntity = new EntityDeletionOrUpdateAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. Deleting an entity with no matching row changes nothing and does
        // not raise an error.
        return "DELETE FROM `seasons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonEntity value) {
        // With a null id the clause becomes id = NULL, which is never true in SQL, so no row is
        // deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfSeasonEntity = new EntityDeletionOrUpdateAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        // There are five placeholders: four for the SET list and a fifth for the WHERE clause. The
        // same id fills both the first and the fifth, so this statement rewrites the other columns
        // of an existing row and never changes its key.
        return "UPDATE OR ABORT `seasons` SET `id` = ?,`season_number` = ?,`show_id` = ?,`index_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonEntity value) {
        // Placeholders 1 to 4 repeat the insert adapter's binding exactly; the two must stay in
        // step with the column list.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }

        if (value.getSeason_number() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSeason_number());
        }

        if (value.getShow_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShow_id());
        }

        stmt.bindLong(4, value.getIndexPosition());
        // Placeholder 5 selects the row to update. A null id yields WHERE id = NULL, which matches
        // nothing, so the update silently affects no rows.
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
      }
    };
  }

  /**
   * Suspends until Room has run the callable on its coroutine path; the true flag marks the work
   * as transactional. The result is the new row's rowid, or -1 when OR IGNORE skipped a duplicate
   * id.
   */
  @Override
  public Object insert(final SeasonEntity seasonEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSeasonEntity.insertAndReturnId(seasonEntity);
          // setTransactionSuccessful has to run before endTransaction. If the insert throws, this
          // step is skipped and endTransaction in the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The adapter's affected-row count is discarded, so callers cannot tell whether a row was
   * actually removed; the result is always Unit on success.
   */
  @Override
  public Object delete(final SeasonEntity seasonEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the id-keyed DELETE described at the adapter; a missing row is a no-op.
          __deletionAdapterOfSeasonEntity.handle(seasonEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The row is matched by id. If no row matches, the call still completes normally with Unit, and
   * nothing is written.
   */
  @Override
  public Object update(final SeasonEntity seasonEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // OR ABORT means a constraint failure throws here, which skips the success mark and
          // leads to rollback.
          __updateAdapterOfSeasonEntity.handle(seasonEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Delegates to SeasonDao.DefaultImpls, which holds the interface's own upsert body, and runs it
   * through withTransaction so that body executes inside one database transaction. The steps that
   * body takes are defined by the interface, not by this class.
   */
  @Override
  public Object upsert(final SeasonEntity seasonEntity, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      public Object invoke(Continuation<? super Unit> __cont) {
        // SeasonDao_Impl.this is passed as the receiver, so any DAO calls inside the default body
        // reach this class's insert and update methods.
        return SeasonDao.DefaultImpls.upsert(SeasonDao_Impl.this, seasonEntity, __cont);
      }
    }, $completion);
  }

  /**
   * Binds the id once, when the LiveData is created; the callable then re-runs that same statement
   * on every invalidation. The result is the first matching season wrapped with its show, or null
   * when no row matches.
   */
  @Override
  public LiveData<LocalSeason> getSeasonById(final String id) {
    final String _sql = "SELECT * FROM seasons WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and WHERE id=NULL matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes channels and shows as well as seasons because the result embeds a show and that
    // show's channel. Editing a show's title, for example, re-emits the season. The true flag asks
    // for the query to run in a transaction, matching the explicit begin and end below.
    return __db.getInvalidationTracker().createLiveData(new String[] {"channels","shows","seasons"}, true, new Callable<LocalSeason>() {
      @Override
      public LocalSeason call() throws Exception {
        // The transaction lets the season read and the nested show and channel lookups see one
        // consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each index is resolved by name; if SELECT * stopped returning one of these columns,
            // getColumnIndexOrThrow would throw instead of reading a wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Keys are the show ids referenced by the cursor, with null values as placeholders.
            // Using a map deduplicates them, so each show is loaded only once however many seasons
            // point to it.
            final ArrayMap<String, LocalShow> _collectionShow = new ArrayMap<String, LocalShow>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL show_id add no key, so they never trigger a show lookup.
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey, null);
              }
            }
            // Rewinds the cursor to before the first row so the second pass starts again from the
            // top.
            _cursor.moveToPosition(-1);
            // Fills the map in place. Ids that have a row in shows get a LocalShow; ids with no
            // such row keep their null value.
            __fetchRelationshipshowsAscomSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            final LocalSeason _result;
            // Only the first row is used. An empty cursor produces a null result rather than a
            // LocalSeason.
            if (_cursor.moveToFirst()) {
              final SeasonEntity _tmpRoot;
              // A row whose four columns are all NULL gives a null root entity. The LocalSeason
              // wrapper is still created, so callers may see a non-null season with a null root.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonNumber) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new SeasonEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
                  _tmpRoot.setSeason_number(null);
                } else {
                  _tmpRoot.setSeason_number(_cursor.getInt(_cursorIndexOfSeasonNumber));
                }
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpRoot.setShow_id(null);
                } else {
                  _tmpRoot.setShow_id(_cursor.getString(_cursorIndexOfShowId));
                }
                // index_position is read as a primitive, with no null check, unlike the other
                // three columns.
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              } else {
                _tmpRoot = null;
              }
              // The show stays null either when show_id is NULL or when the loader found no
              // matching show for it.
              LocalShow _tmpShow = null;
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_1);
              }
              _result = new LocalSeason();
              _result.setRoot(_tmpRoot);
              _result.setShow(_tmpShow);
            } else {
              _result = null;
            }
            // endTransaction would otherwise roll back. Nothing is written in this read, so
            // marking success only closes the transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs because this inner finally block
            // sits inside the outer one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is kept alive for as long as the callable exists, because each
      // invalidation re-executes it. It is returned to the pool only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same two-pass build as getSeasonById, but over every row of seasons, and with a statement that
   * takes no arguments.
   */
  @Override
  public LiveData<List<LocalSeason>> getSeasons() {
    final String _sql = "SELECT * FROM seasons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same three tables are observed, so a change to any show or channel re-emits the whole
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"channels","shows","seasons"}, true, new Callable<List<LocalSeason>>() {
      @Override
      public List<LocalSeason> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            final ArrayMap<String, LocalShow> _collectionShow = new ArrayMap<String, LocalShow>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey, null);
              }
            }
            // Rewinds the cursor after the key pass so the building loop below walks every row
            // again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipshowsAscomSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            // The list capacity comes from the row count. The query has no ORDER BY, so the order
            // of seasons in the list is not defined by SQL.
            final List<LocalSeason> _result = new ArrayList<LocalSeason>(_cursor.getCount());
            // Builds one LocalSeason per row. Seasons that share a show_id receive the very same
            // LocalShow instance from the map, not separate copies.
            while (_cursor.moveToNext()) {
              final LocalSeason _item;
              final SeasonEntity _tmpRoot;
              // An all-NULL row becomes an item with a null root rather than being skipped, so the
              // list length always equals the row count.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonNumber) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new SeasonEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
                  _tmpRoot.setSeason_number(null);
                } else {
                  _tmpRoot.setSeason_number(_cursor.getInt(_cursorIndexOfSeasonNumber));
                }
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpRoot.setShow_id(null);
                } else {
                  _tmpRoot.setShow_id(_cursor.getString(_cursorIndexOfShowId));
                }
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              } else {
                _tmpRoot = null;
              }
              LocalShow _tmpShow = null;
              // Looks up the show by this row's show_id; a missing or NULL id leaves the item's
              // show null.
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_1);
              }
              _item = new LocalSeason();
              _item.setRoot(_tmpRoot);
              _item.setShow(_tmpShow);
              _result.add(_item);
            }
            // Marks the read transaction successful before returning the filled list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement only when the LiveData's callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the seasons of one show, each paired with that show. Every row shares the bound
   * show_id, so the relation map holds at most one key, and the loader issues a single IN query
   * with one placeholder.
   */
  @Override
  public LiveData<List<LocalSeason>> getSeasonsByShowId(final String showId) {
    final String _sql = "SELECT * FROM seasons WHERE show_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null showId binds NULL, and show_id=NULL matches nothing, so the list emitted is empty,
    // not null.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    // Re-queries on changes to channels, shows or seasons, so renaming the show re-emits all of
    // its seasons.
    return __db.getInvalidationTracker().createLiveData(new String[] {"channels","shows","seasons"}, true, new Callable<List<LocalSeason>>() {
      @Override
      public List<LocalSeason> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
            final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_position");
            // Since every row has the same show_id, this map ends up empty or with one key.
            final ArrayMap<String, LocalShow> _collectionShow = new ArrayMap<String, LocalShow>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfShowId);
                _collectionShow.put(_tmpKey, null);
              }
            }
            // The rewind after the key pass is required; without it the building loop would find
            // the cursor already past the last row and return an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipshowsAscomSharedcodeDataDatabaseModelsLocalShow(_collectionShow);
            // Capacity matches the row count; an empty cursor yields an empty list.
            final List<LocalSeason> _result = new ArrayList<LocalSeason>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalSeason _item;
              final SeasonEntity _tmpRoot;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonNumber) && _cursor.isNull(_cursorIndexOfShowId) && _cursor.isNull(_cursorIndexOfIndexPosition))) {
                _tmpRoot = new SeasonEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRoot.id = null;
                } else {
                  _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
                  _tmpRoot.setSeason_number(null);
                } else {
                  _tmpRoot.setSeason_number(_cursor.getInt(_cursorIndexOfSeasonNumber));
                }
                if (_cursor.isNull(_cursorIndexOfShowId)) {
                  _tmpRoot.setShow_id(null);
                } else {
                  _tmpRoot.setShow_id(_cursor.getString(_cursorIndexOfShowId));
                }
                _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              } else {
                _tmpRoot = null;
              }
              LocalShow _tmpShow = null;
              // All items here get the same LocalShow instance, or null when the show row is
              // missing.
              if (!_cursor.isNull(_cursorIndexOfShowId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfShowId);
                _tmpShow = _collectionShow.get(_tmpKey_1);
              }
              _item = new LocalSeason();
              _item.setRoot(_tmpRoot);
              _item.setShow(_tmpShow);
              _result.add(_item);
            }
            // Marks success so endTransaction commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Keeps the bound statement for re-execution until the callable is finalized, then returns
      // it to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no type converters are needed; every column is read directly as
   * a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Takes a map whose keys are channel ids and whose values are null. It overwrites each value
   * with a LocalChannel for every id found in channels; ids with no channel row keep null. It runs
   * inside the caller's transaction, when there is one, and opens none of its own.
   */
  private void __fetchRelationshipchannelsAscomSharedcodeDataDatabaseModelsLocalChannel(
      final ArrayMap<String, LocalChannel> _map) {
    // An empty key set returns at once without building a query, which also means an IN () clause
    // is never produced.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys into chunks of at most the bind limit and recurses on each one. For example,
      // with a limit of 999 and 2,100 keys, three queries run, with 999, 999 and 102 placeholders.
      ArrayMap<String, LocalChannel> _tmpInnerMap = new ArrayMap<String, LocalChannel>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Walks the map by index with keyAt, copying each key into the chunk with a null value, as
        // the recursive call expects.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk has exactly the limit in size, so the recursive call does not split again
        // and takes the single-query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipchannelsAscomSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
          // putAll copies the chunk's loaded values back into the caller's map, replacing the null
          // placeholders under the same keys.
          _map.putAll((Map<String, LocalChannel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalChannel>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partly filled chunk; when the key count is an exact multiple of the
      // limit, this branch is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipchannelsAscomSharedcodeDataDatabaseModelsLocalChannel(_tmpInnerMap);
        _map.putAll((Map<String, LocalChannel>) _tmpInnerMap);
      }
      // Returns here because every key was already handled by the chunked calls.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is spelled out, so it must match ChannelEntity's columns. The IN clause is
    // left open for the placeholders appended next.
    _stringBuilder.append("SELECT `id`,`name`,`original_id`,`badge_url`,`slug`,`url`,`dark_logo_url`,`light_logo_url`,`light_logo_url_1_1`,`light_logo_url_16_9`,`light_logo_url_10_4`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`thumbnail_url_10_3`,`thumbnail_url_7_10`,`thumbnail_url_1_1`,`color`,`twitter_url`,`facebook_url`,`summary_text`,`index_position` FROM `channels` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one ? per key separated by commas; for 3 keys this gives ?,?,? before the closing
    // parenthesis.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list takes arguments, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order to placeholders 1 to n. The order does not matter for IN, but
    // the count must match _argCount.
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
      // If the cursor has no id column, rows cannot be matched back to keys, so the method returns
      // and leaves every value null.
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
          // Stores only rows whose id was actually requested. The later put replaces that key's
          // null placeholder.
          if (_map.containsKey(_tmpKey)) {
            final ChannelEntity _tmpRoot;
            // A channel row whose 23 selected columns are all NULL gives a null root, but a
            // LocalChannel wrapper is still stored for the key.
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
              // The 21 string values are passed by position, so they must follow ChannelEntity's
              // constructor order. id and index position are not constructor arguments and are set
              // afterwards.
              _tmpRoot = new ChannelEntity(_tmpName,_tmpOriginal_id,_tmpBadge_url,_tmpSlug,_tmpUrl,_tmpDark_logo_url,_tmpLight_logo_url,_tmpLight_logo_url_1_1,_tmpLight_logo_url_16_9,_tmpLight_logo_url_10_4,_tmpThumbnail_url,_tmpThumbnail_url_2_3,_tmpThumbnail_url_16_9,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_1_1,_tmpColor,_tmpTwitter_url,_tmpFacebook_url,_tmpSummary_text);
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRoot.id = null;
              } else {
                _tmpRoot.id = _cursor.getString(_cursorIndexOfId);
              }
              // index_position is read as a primitive with no null check, unlike the string
              // columns.
              _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
            } else {
              _tmpRoot = null;
            }
            final LocalChannel _item_1 = new LocalChannel();
            _item_1.setRoot(_tmpRoot);
            // Overwrites the null placeholder for this id; the caller reads the result from the
            // same map it passed in.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even on the early return for a missing id column, because that return
      // sits inside the try block.
      _cursor.close();
    }
  }

  /**
   * Works like the channels loader, filling show-id keys with LocalShow values. In addition, it
   * gathers the channel ids of the loaded shows and calls the channels loader, so each LocalShow
   * carries its channel.
   */
  private void __fetchRelationshipshowsAscomSharedcodeDataDatabaseModelsLocalShow(
      final ArrayMap<String, LocalShow> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returns immediately for an empty key set, such as when every season had a NULL show_id.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits oversized key sets into chunks of at most the bind limit, recursing and merging
      // results back with putAll, exactly as in the channels loader.
      ArrayMap<String, LocalShow> _tmpInnerMap = new ArrayMap<String, LocalShow>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A chunk that reaches the limit exactly is loaded by the recursive call on the
        // single-query path.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipshowsAscomSharedcodeDataDatabaseModelsLocalShow(_tmpInnerMap);
          _map.putAll((Map<String, LocalShow>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, LocalShow>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads any leftover keys that did not fill a whole chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipshowsAscomSharedcodeDataDatabaseModelsLocalShow(_tmpInnerMap);
        _map.putAll((Map<String, LocalShow>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns include the 14 lede columns that make up the embedded image, and
    // channel_id, which drives the nested channel load.
    _stringBuilder.append("SELECT `id`,`title`,`episode_count`,`season_count`,`dek`,`url`,`thumbnail_url`,`thumbnail_url_2_3`,`thumbnail_url_16_9`,`thumbnail_url_10_4`,`latest_video_publish_date`,`channel_id`,`index_position`,`lede_alt_text`,`lede_caption`,`lede_credit`,`lede_filename`,`lede_filesize`,`lede_cover_json`,`lede_thumbnail_url`,`lede_thumbnail_url_16_9`,`lede_thumbnail_url_1_1`,`lede_thumbnail_url_2_3`,`lede_thumbnail_url_10_4`,`lede_thumbnail_url_10_3`,`lede_thumbnail_url_7_10`,`lede_thumbnail_url_952_498` FROM `shows` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, since the query has no arguments
    // besides the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each show id in key-set order to placeholders 1 to n.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without an id column no row can be matched to a requested key, so every value is left
      // null.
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
      final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_alt_text");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_caption");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_credit");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filename");
      final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_filesize");
      final int _cursorIndexOfLedeCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_cover_json");
      final int _cursorIndexOfLedeThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url");
      final int _cursorIndexOfLedeThumbnailUrl169 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_16_9");
      final int _cursorIndexOfLedeThumbnailUrl11 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_1_1");
      final int _cursorIndexOfLedeThumbnailUrl23 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_2_3");
      final int _cursorIndexOfLedeThumbnailUrl104 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_4");
      final int _cursorIndexOfLedeThumbnailUrl103 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_10_3");
      final int _cursorIndexOfLedeThumbnailUrl710 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_7_10");
      final int _cursorIndexOfLedeThumbnailUrl952498 = CursorUtil.getColumnIndexOrThrow(_cursor, "lede_thumbnail_url_952_498");
      // Collects the distinct channel ids referenced by these show rows, each with a null
      // placeholder, so each channel is loaded at most once.
      final ArrayMap<String, LocalChannel> _collectionChannel = new ArrayMap<String, LocalChannel>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfChannelId);
          _collectionChannel.put(_tmpKey, null);
        }
      }
      // Rewinds the cursor so the building pass below sees every show row again after the
      // channel-id pass.
      _cursor.moveToPosition(-1);
      // Fills the channel map before any LocalShow is built, so that each show can be linked to
      // its channel.
      __fetchRelationshipchannelsAscomSharedcodeDataDatabaseModelsLocalChannel(_collectionChannel);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Builds objects only for rows whose id was requested, then replaces that key's null
          // value.
          if (_map.containsKey(_tmpKey_1)) {
            final LocalImage _tmpLede;
            // All 14 lede columns NULL gives a null lede; any single non-null lede column produces
            // a LocalImage with the other fields left null.
            if (! (_cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498))) {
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
              // Arguments are positional and do not follow the SELECT order (16_9 comes before 1_1
              // and 2_3 here), so this call must match LocalImage's constructor order.
              _tmpLede = new LocalImage(_tmpAlt_text,_tmpCaption,_tmpCredit,_tmpFilename,_tmpFilesize,_tmpCover_json,_tmpThumbnail_url,_tmpThumbnail_url_16_9,_tmpThumbnail_url_1_1,_tmpThumbnail_url_2_3,_tmpThumbnail_url_10_4,_tmpThumbnail_url_10_3,_tmpThumbnail_url_7_10,_tmpThumbnail_url_952_498);
            } else {
              _tmpLede = null;
            }
            final ShowEntity _tmpRoot;
            // The root null check spans all 27 selected columns, including the lede columns. A row
            // with only lede data therefore still yields a ShowEntity.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEpisodeCount) && _cursor.isNull(_cursorIndexOfSeasonCount) && _cursor.isNull(_cursorIndexOfDek) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl23) && _cursor.isNull(_cursorIndexOfThumbnailUrl169) && _cursor.isNull(_cursorIndexOfThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLatestVideoPublishDate) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfIndexPosition) && _cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfLedeCoverJson) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl169) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl11) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl23) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl104) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl103) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl710) && _cursor.isNull(_cursorIndexOfLedeThumbnailUrl952498))) {
              // Fields are set through setters one by one; the lede object built above is attached
              // last.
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
              // index_position is read as a primitive, with no null check.
              _tmpRoot.setIndexPosition(_cursor.getInt(_cursorIndexOfIndexPosition));
              _tmpRoot.setLede(_tmpLede);
            } else {
              _tmpRoot = null;
            }
            // The channel stays null when channel_id is NULL or no channel row was found for it.
            // Shows that share a channel share one LocalChannel instance.
            LocalChannel _tmpChannel = null;
            if (!_cursor.isNull(_cursorIndexOfChannelId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChannelId);
              _tmpChannel = _collectionChannel.get(_tmpKey_2);
            }
            final LocalShow _item_1 = new LocalShow();
            _item_1.setRoot(_tmpRoot);
            _item_1.setChannel(_tmpChannel);
            // Stores the finished show under its id; callers read it back from the map they passed
            // in.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the id column is missing.
      _cursor.close();
    }
  }
}
