/*
 * Keeps per-order tracking statistics in two SQLite tables through Room: tracking_info holds
 * movement, coordinate and hop counters plus start and end times and a total time, and
 * tracking_screen_event_info holds time spent, ping counts and latitude and longitude values. The
 * constructor builds two insert-or-replace adapters and a set of reusable SharedSQLiteStatement
 * objects on one RoomDatabase. Each write method acquires a statement, binds its arguments in SQL
 * placeholder order, runs it inside a transaction and then releases it. Reads come as blocking
 * calls that return an entity or null, or as LiveData that reruns the same query when its table
 * changes. Every query, update and delete filters on orderCRN except deleteOrderTrackingInfo, and
 * the update methods change nothing until a row for that order has been written by addTrackingInfo
 * or insertTrackingEventData.
 */
package com.minetra.faasos.library.tracking;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrackingDao_Impl implements TrackingDao {
  /**
   * The one database handle used by every adapter, statement and query below; every transaction in
   * this class begins and ends on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole TrackingInfo rows. Its statement is INSERT OR REPLACE, so an entity that clashes
   * with an existing row on a unique or primary key constraint replaces that row instead of
   * failing.
   */
  public final EntityInsertionAdapter<TrackingInfo> __insertionAdapterOfTrackingInfo;

  /**
   * Writes whole TrackingScreenEvent rows with the same replace-on-conflict behaviour as the
   * tracking_info adapter.
   */
  public final EntityInsertionAdapter<TrackingScreenEvent> __insertionAdapterOfTrackingScreenEvent;

  /**
   * Each SharedSQLiteStatement field wraps one fixed SQL string. acquire hands out a compiled
   * statement that is reused while no other caller holds it, so every caller must release it
   * afterwards, which each write method does in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTrackInfo;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFinishTrackingInfo;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRiderMovement;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCoordinateount;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTotalHops;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTrackingInfo;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTrackingScreenPings;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTrackingScreenActiveTime;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOrderTrackingInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTrackingScreenEventData;

  public TrackingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indexes 1 to 7 follow the column order written in createQuery; changing one means
    // changing the other in step.
    this.__insertionAdapterOfTrackingInfo = new EntityInsertionAdapter<TrackingInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tracking_info` (`orderCRN`,`riderMovCount`,`coordinatesCount`,`totalTrackingTime`,`trackingInitTime`,`trackingEndTime`,`trackingHops`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingInfo value) {
        stmt.bindLong(1, value.getOrderCRN());
        stmt.bindLong(2, value.getRiderMovCount());
        stmt.bindLong(3, value.getCoordinatesCount());
        stmt.bindLong(4, value.getTotalTrackingTime());
        // Only the two time strings may be null, and then they are stored as SQL NULL; every other
        // column is a number bound directly.
        if (value.getTrackingInitTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrackingInitTime());
        }
        if (value.getTrackingEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrackingEndTime());
        }
        stmt.bindLong(7, value.getTrackingHops());
      }
    };
    this.__insertionAdapterOfTrackingScreenEvent = new EntityInsertionAdapter<TrackingScreenEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tracking_screen_event_info` (`orderCRN`,`trackingTimeSpent`,`totalTrackingPings`,`totalTrackingUniquePings`,`totalTrackingLatitude`,`totalTrackingLongitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingScreenEvent value) {
        stmt.bindLong(1, value.getOrderCRN());
        stmt.bindLong(2, value.getTrackingTimeSpent());
        stmt.bindLong(3, value.getTotalTrackingPings());
        stmt.bindLong(4, value.getTotalTrackingUniquePings());
        // Latitude and longitude are boxed Doubles, so a null is stored as SQL NULL and only a
        // non-null value is unboxed for bindDouble.
        if (value.getTotalTrackingLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getTotalTrackingLatitude());
        }
        if (value.getTotalTrackingLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getTotalTrackingLongitude());
        }
      }
    };
    this.__preparedStmtOfUpdateTrackInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three counters are set to the bound values. If no row has the orderCRN, nothing is
        // updated and no row is created.
        final String _query = "UPDATE tracking_info SET riderMovCount = ?, coordinatesCount = ?, trackingHops = ? WHERE orderCRN = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFinishTrackingInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Closes a tracking run by overwriting the end time and total time; the counters and start
        // time are left as they are.
        final String _query = "UPDATE tracking_info SET trackingEndTime = ?, totalTrackingTime = ?  WHERE orderCRN = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRiderMovement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens inside SQLite in a single statement, with no read in Java first,
        // so each call adds exactly one: a riderMovCount of 3 becomes 4.
        final String _query = "UPDATE tracking_info SET riderMovCount = riderMovCount + 1 WHERE orderCRN = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoordinateount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same single-statement increment as for rider movement, applied to coordinatesCount: 7
        // becomes 8 after one call.
        final String _query = "UPDATE tracking_info SET coordinatesCount = coordinatesCount + 1 WHERE orderCRN = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalHops = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same single-statement increment applied to trackingHops: 0 becomes 1 after the first
        // call.
        final String _query = "UPDATE tracking_info SET trackingHops = trackingHops + 1 WHERE orderCRN = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackingInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the tracking_info rows of the bound order; screen-event data for that order
        // is kept.
        final String _query = "DELETE FROM tracking_info WHERE orderCRN = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrackingScreenPings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only totalTrackingPings is counted up in SQL; the unique-ping count and both coordinates
        // are replaced by the bound values, not added. A row with 4 pings and 2 unique pings,
        // updated with a unique count of 3, ends with 5 pings and 3 unique pings.
        final String _query = "UPDATE tracking_screen_event_info SET totalTrackingPings = totalTrackingPings + 1, totalTrackingUniquePings = ?, totalTrackingLatitude = ?, totalTrackingLongitude = ? WHERE orderCRN = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrackingScreenActiveTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound time is added to the stored total.
        final String _query = "UPDATE tracking_screen_event_info SET trackingTimeSpent = trackingTimeSpent + ? WHERE orderCRN = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderTrackingInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every tracking_info row is removed for all orders, while
        // tracking_screen_event_info is not touched.
        final String _query = "DELETE FROM tracking_info";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackingScreenEventData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the screen-event rows of the bound order.
        final String _query = "DELETE FROM tracking_screen_event_info WHERE orderCRN = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column is read and written as an int, a String or a
   * Double, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addTrackingInfo(final TrackingInfo trackingInfo) {
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackingInfo.insert(trackingInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrderTrackingInfo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderTrackingInfo.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is not used, so an empty table
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderTrackingInfo.release(_stmt);
    }
  }

  @Override
  public void deleteTrackingInfo(final int orderCRN) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackingInfo.acquire();
    int _argIndex = 1;
    // The int orderCRN is widened by bindLong into the single placeholder at index 1.
    _stmt.bindLong(_argIndex, orderCRN);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackingInfo.release(_stmt);
    }
  }

  @Override
  public void deleteTrackingScreenEventData(final int orderCRN) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackingScreenEventData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderCRN);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackingScreenEventData.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> getTrackingCount(final int orderCRN) {
    // COUNT(*) always yields one row, so an order with no row gives 0 rather than an empty cursor.
    final String _sql = "SELECT COUNT(*) FROM tracking_info WHERE orderCRN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderCRN);
    // The true flag makes Room run the callable as a transaction query. The LiveData reruns it
    // whenever the invalidation tracker reports a change to tracking_info, so observers see the
    // count move after inserts and deletes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tracking_info"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The callable also opens its own transaction; the cursor is read and closed before
        // endTransaction, and setTransactionSuccessful runs only after the value has been read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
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

      // The same bound _statement serves every rerun of call, so it can't be released after one
      // query; it goes back to the RoomSQLiteQuery pool only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TrackingInfo getTrackingData(final int orderCRN) {
    final String _sql = "SELECT * FROM tracking_info WHERE orderCRN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderCRN);
    // Blocking read on the caller's thread, unlike the LiveData variant below, which reads the
    // same columns.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * returns them in table order;
      // getColumnIndexOrThrow throws if a named column is missing from the result.
      final int _cursorIndexOfOrderCRN = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCRN");
      final int _cursorIndexOfRiderMovCount = CursorUtil.getColumnIndexOrThrow(_cursor, "riderMovCount");
      final int _cursorIndexOfCoordinatesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinatesCount");
      final int _cursorIndexOfTotalTrackingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingTime");
      final int _cursorIndexOfTrackingInitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingInitTime");
      final int _cursorIndexOfTrackingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingEndTime");
      final int _cursorIndexOfTrackingHops = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingHops");
      final TrackingInfo _result;
      // Only the first row is mapped, and the result is null when no row has this orderCRN.
      if(_cursor.moveToFirst()) {
        final int _tmpOrderCRN;
        _tmpOrderCRN = _cursor.getInt(_cursorIndexOfOrderCRN);
        final int _tmpRiderMovCount;
        _tmpRiderMovCount = _cursor.getInt(_cursorIndexOfRiderMovCount);
        final int _tmpCoordinatesCount;
        _tmpCoordinatesCount = _cursor.getInt(_cursorIndexOfCoordinatesCount);
        final int _tmpTotalTrackingTime;
        _tmpTotalTrackingTime = _cursor.getInt(_cursorIndexOfTotalTrackingTime);
        final String _tmpTrackingInitTime;
        if (_cursor.isNull(_cursorIndexOfTrackingInitTime)) {
          _tmpTrackingInitTime = null;
        } else {
          _tmpTrackingInitTime = _cursor.getString(_cursorIndexOfTrackingInitTime);
        }
        final String _tmpTrackingEndTime;
        if (_cursor.isNull(_cursorIndexOfTrackingEndTime)) {
          _tmpTrackingEndTime = null;
        } else {
          _tmpTrackingEndTime = _cursor.getString(_cursorIndexOfTrackingEndTime);
        }
        final int _tmpTrackingHops;
        _tmpTrackingHops = _cursor.getInt(_cursorIndexOfTrackingHops);
        _result = new TrackingInfo(_tmpOrderCRN,_tmpRiderMovCount,_tmpCoordinatesCount,_tmpTotalTrackingTime,_tmpTrackingInitTime,_tmpTrackingEndTime,_tmpTrackingHops);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is used once, so the statement goes back to the pool as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<TrackingInfo> getTrackingInfo(final int orderCRN) {
    final String _sql = "SELECT * FROM tracking_info WHERE orderCRN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderCRN);
    // The false flag means this query does not run inside a transaction, unlike getTrackingCount.
    // It reruns when tracking_info changes and emits null once the order's row is missing or
    // deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tracking_info"}, false, new Callable<TrackingInfo>() {
      @Override
      public TrackingInfo call() throws Exception {
        // Each rerun maps the first row exactly as getTrackingData does, reading the seven columns
        // by name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderCRN = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCRN");
          final int _cursorIndexOfRiderMovCount = CursorUtil.getColumnIndexOrThrow(_cursor, "riderMovCount");
          final int _cursorIndexOfCoordinatesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinatesCount");
          final int _cursorIndexOfTotalTrackingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingTime");
          final int _cursorIndexOfTrackingInitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingInitTime");
          final int _cursorIndexOfTrackingEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingEndTime");
          final int _cursorIndexOfTrackingHops = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingHops");
          final TrackingInfo _result;
          if(_cursor.moveToFirst()) {
            final int _tmpOrderCRN;
            _tmpOrderCRN = _cursor.getInt(_cursorIndexOfOrderCRN);
            final int _tmpRiderMovCount;
            _tmpRiderMovCount = _cursor.getInt(_cursorIndexOfRiderMovCount);
            final int _tmpCoordinatesCount;
            _tmpCoordinatesCount = _cursor.getInt(_cursorIndexOfCoordinatesCount);
            final int _tmpTotalTrackingTime;
            _tmpTotalTrackingTime = _cursor.getInt(_cursorIndexOfTotalTrackingTime);
            final String _tmpTrackingInitTime;
            if (_cursor.isNull(_cursorIndexOfTrackingInitTime)) {
              _tmpTrackingInitTime = null;
            } else {
              _tmpTrackingInitTime = _cursor.getString(_cursorIndexOfTrackingInitTime);
            }
            final String _tmpTrackingEndTime;
            if (_cursor.isNull(_cursorIndexOfTrackingEndTime)) {
              _tmpTrackingEndTime = null;
            } else {
              _tmpTrackingEndTime = _cursor.getString(_cursorIndexOfTrackingEndTime);
            }
            final int _tmpTrackingHops;
            _tmpTrackingHops = _cursor.getInt(_cursorIndexOfTrackingHops);
            _result = new TrackingInfo(_tmpOrderCRN,_tmpRiderMovCount,_tmpCoordinatesCount,_tmpTotalTrackingTime,_tmpTrackingInitTime,_tmpTrackingEndTime,_tmpTrackingHops);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TrackingScreenEvent getTrackingScreenEventData(final int orderCRN) {
    final String _sql = "SELECT * FROM tracking_screen_event_info WHERE orderCRN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderCRN);
    // Blocking read of one order's screen-event row, returning null when there is none.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name, as in getTrackingData, so the table's column order
      // does not matter here.
      final int _cursorIndexOfOrderCRN = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCRN");
      final int _cursorIndexOfTrackingTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTimeSpent");
      final int _cursorIndexOfTotalTrackingPings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingPings");
      final int _cursorIndexOfTotalTrackingUniquePings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingUniquePings");
      final int _cursorIndexOfTotalTrackingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingLatitude");
      final int _cursorIndexOfTotalTrackingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingLongitude");
      final TrackingScreenEvent _result;
      if(_cursor.moveToFirst()) {
        final int _tmpOrderCRN;
        _tmpOrderCRN = _cursor.getInt(_cursorIndexOfOrderCRN);
        final int _tmpTrackingTimeSpent;
        _tmpTrackingTimeSpent = _cursor.getInt(_cursorIndexOfTrackingTimeSpent);
        final int _tmpTotalTrackingPings;
        _tmpTotalTrackingPings = _cursor.getInt(_cursorIndexOfTotalTrackingPings);
        final int _tmpTotalTrackingUniquePings;
        _tmpTotalTrackingUniquePings = _cursor.getInt(_cursorIndexOfTotalTrackingUniquePings);
        // Latitude and longitude stay nullable Doubles, so a NULL stored by the insert adapter
        // comes back as null, not 0.0.
        final Double _tmpTotalTrackingLatitude;
        if (_cursor.isNull(_cursorIndexOfTotalTrackingLatitude)) {
          _tmpTotalTrackingLatitude = null;
        } else {
          _tmpTotalTrackingLatitude = _cursor.getDouble(_cursorIndexOfTotalTrackingLatitude);
        }
        final Double _tmpTotalTrackingLongitude;
        if (_cursor.isNull(_cursorIndexOfTotalTrackingLongitude)) {
          _tmpTotalTrackingLongitude = null;
        } else {
          _tmpTotalTrackingLongitude = _cursor.getDouble(_cursorIndexOfTotalTrackingLongitude);
        }
        _result = new TrackingScreenEvent(_tmpOrderCRN,_tmpTrackingTimeSpent,_tmpTotalTrackingPings,_tmpTotalTrackingUniquePings,_tmpTotalTrackingLatitude,_tmpTotalTrackingLongitude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<TrackingScreenEvent> getTrackingScreenEventLiveData(final int orderCRN) {
    final String _sql = "SELECT * FROM tracking_screen_event_info WHERE orderCRN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderCRN);
    // Reruns the screen-event query whenever tracking_screen_event_info changes; the mapping
    // matches getTrackingScreenEventData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tracking_screen_event_info"}, false, new Callable<TrackingScreenEvent>() {
      @Override
      public TrackingScreenEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderCRN = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCRN");
          final int _cursorIndexOfTrackingTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTimeSpent");
          final int _cursorIndexOfTotalTrackingPings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingPings");
          final int _cursorIndexOfTotalTrackingUniquePings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingUniquePings");
          final int _cursorIndexOfTotalTrackingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingLatitude");
          final int _cursorIndexOfTotalTrackingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTrackingLongitude");
          final TrackingScreenEvent _result;
          if(_cursor.moveToFirst()) {
            final int _tmpOrderCRN;
            _tmpOrderCRN = _cursor.getInt(_cursorIndexOfOrderCRN);
            final int _tmpTrackingTimeSpent;
            _tmpTrackingTimeSpent = _cursor.getInt(_cursorIndexOfTrackingTimeSpent);
            final int _tmpTotalTrackingPings;
            _tmpTotalTrackingPings = _cursor.getInt(_cursorIndexOfTotalTrackingPings);
            final int _tmpTotalTrackingUniquePings;
            _tmpTotalTrackingUniquePings = _cursor.getInt(_cursorIndexOfTotalTrackingUniquePings);
            final Double _tmpTotalTrackingLatitude;
            if (_cursor.isNull(_cursorIndexOfTotalTrackingLatitude)) {
              _tmpTotalTrackingLatitude = null;
            } else {
              _tmpTotalTrackingLatitude = _cursor.getDouble(_cursorIndexOfTotalTrackingLatitude);
            }
            final Double _tmpTotalTrackingLongitude;
            if (_cursor.isNull(_cursorIndexOfTotalTrackingLongitude)) {
              _tmpTotalTrackingLongitude = null;
            } else {
              _tmpTotalTrackingLongitude = _cursor.getDouble(_cursorIndexOfTotalTrackingLongitude);
            }
            _result = new TrackingScreenEvent(_tmpOrderCRN,_tmpTrackingTimeSpent,_tmpTotalTrackingPings,_tmpTotalTrackingUniquePings,_tmpTotalTrackingLatitude,_tmpTotalTrackingLongitude);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertTrackingEventData(final TrackingScreenEvent trackingScreenEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the replace-on-conflict adapter, so writing again for an order can reset its
      // counters to the values in the entity.
      __insertionAdapterOfTrackingScreenEvent.insert(trackingScreenEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoordinateount(final int orderCRN) {
    __db.assertNotSuspendingTransaction();
    // An orderCRN with no row updates zero rows without error, so the count is lost unless
    // addTrackingInfo ran first.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoordinateount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderCRN);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoordinateount.release(_stmt);
    }
  }

  @Override
  public void updateFinishTrackingInfo(final int orderCRN, final String trackingEndTime,
      final int totalTrackingTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFinishTrackingInfo.acquire();
    int _argIndex = 1;
    // A null end time is stored as SQL NULL in the first placeholder.
    if (trackingEndTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackingEndTime);
    }
    // The bind order is end time, total time, then orderCRN, following the SQL rather than the
    // parameter list, where orderCRN comes first.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalTrackingTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderCRN);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFinishTrackingInfo.release(_stmt);
    }
  }

  @Override
  public void updateRiderMovement(final int orderCRN) {
    __db.assertNotSuspendingTransaction();
    // Like the other counter updates, this changes nothing when no tracking_info row exists for
    // the order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRiderMovement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderCRN);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRiderMovement.release(_stmt);
    }
  }

  @Override
  public void updateTotalHops(final int orderCRN) {
    __db.assertNotSuspendingTransaction();
    // Increments trackingHops for the order in one statement inside a transaction, releasing the
    // statement afterwards.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalHops.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderCRN);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTotalHops.release(_stmt);
    }
  }

  @Override
  public void updateTrackInfo(final int trackingHops, final int riderMovCount,
      final int coordinatesCount, final int orderCRN) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrackInfo.acquire();
    int _argIndex = 1;
    // The counters are bound in SQL order, riderMovCount, coordinatesCount, trackingHops, while
    // trackingHops comes first in the parameter list. For example, updateTrackInfo(2, 5, 9, 77)
    // sets riderMovCount to 5, coordinatesCount to 9 and trackingHops to 2 on the row of order 77.
    _stmt.bindLong(_argIndex, riderMovCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, coordinatesCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, trackingHops);
    _argIndex = 4;
    // orderCRN is the last placeholder, after the three counters. Binding order must match the
    // SQL, not the argument order.
    _stmt.bindLong(_argIndex, orderCRN);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrackInfo.release(_stmt);
    }
  }

  @Override
  public void updateTrackingScreenActiveTime(final int orderCRN, final int trackingTimeSpent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrackingScreenActiveTime.acquire();
    int _argIndex = 1;
    // Time spent is bound first and orderCRN second, following the SQL. A stored trackingTimeSpent
    // of 120 with a bound 30 becomes 150.
    _stmt.bindLong(_argIndex, trackingTimeSpent);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderCRN);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrackingScreenActiveTime.release(_stmt);
    }
  }

  @Override
  public void updateTrackingScreenPings(final int orderCRN, final int totalTrackingUniquePings,
      final double totalTrackingLatitude, final double totalTrackingLongitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrackingScreenPings.acquire();
    int _argIndex = 1;
    // The coordinates arrive as primitive doubles, so this update never stores NULL for them, even
    // though the insert adapter can.
    _stmt.bindLong(_argIndex, totalTrackingUniquePings);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, totalTrackingLatitude);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, totalTrackingLongitude);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, orderCRN);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrackingScreenPings.release(_stmt);
    }
  }
}
