/*
 * Builds and opens the Room database for orders and order tracking. Creation starts with
 * OrderDao_Impl.createAllTables, and the two tracking tables are made here. Dropping, clearing and
 * the invalidation tracker all name the same sixteen tables. Each open stores the connection in
 * mDatabase and sets up change tracking. clearAllTables empties every table in one transaction off
 * the main thread, then checkpoints and compacts the file. The order and tracking DAOs are each
 * built once per database object on first request.
 */
package com.minetra.faasos.library.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minetra.faasos.library.ordermgmt.OrderDao;
import com.minetra.faasos.library.ordermgmt.OrderDao_Impl;
import com.minetra.faasos.library.tracking.TrackingDao;
import com.minetra.faasos.library.tracking.TrackingDao_Impl;
import java.util.HashMap;
import java.util.Set;

public final class OrderDatabase_Impl extends OrderDatabase {
  private volatile OrderDao _orderDao;

  private volatile TrackingDao _trackingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version comes from DbConstants. The identity hash is compared with the room_master_table
    // row when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DbConstants.ORDER_DB_VERSION) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Table creation begins with OrderDao_Impl.createAllTables, and only the two tracking
        // tables are made directly here.
        OrderDao_Impl.createAllTables(db);
        // orderCRN is the primary key, so each order has at most one tracking_info row. The start
        // and end times are nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracking_info` (`orderCRN` INTEGER NOT NULL, `riderMovCount` INTEGER NOT NULL, `coordinatesCount` INTEGER NOT NULL, `totalTrackingTime` INTEGER NOT NULL, `trackingInitTime` TEXT, `trackingEndTime` TEXT, `trackingHops` INTEGER NOT NULL, PRIMARY KEY(`orderCRN`))");
        // This table also holds one row per orderCRN. The latitude and longitude totals may be
        // null, unlike the counters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracking_screen_event_info` (`orderCRN` INTEGER NOT NULL, `trackingTimeSpent` INTEGER NOT NULL, `totalTrackingPings` INTEGER NOT NULL, `totalTrackingUniquePings` INTEGER NOT NULL, `totalTrackingLatitude` REAL, `totalTrackingLongitude` REAL, PRIMARY KEY(`orderCRN`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for that id, so running this again overwrites the
        // stored hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'order-db-10294')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops sixteen tables by name. A table added to the schema but not listed here would
        // survive a drop and recreate.
        db.execSQL("DROP TABLE IF EXISTS `v2_order_details`");
        db.execSQL("DROP TABLE IF EXISTS `v2_order_brand_details`");
        db.execSQL("DROP TABLE IF EXISTS `order_products`");
        db.execSQL("DROP TABLE IF EXISTS `order_combos`");
        db.execSQL("DROP TABLE IF EXISTS `order_free_products`");
        db.execSQL("DROP TABLE IF EXISTS `order_tax`");
        db.execSQL("DROP TABLE IF EXISTS `order_split_payment`");
        db.execSQL("DROP TABLE IF EXISTS `order_refund_details`");
        db.execSQL("DROP TABLE IF EXISTS `order_refund_list`");
        db.execSQL("DROP TABLE IF EXISTS `order_statuses`");
        db.execSQL("DROP TABLE IF EXISTS `order_details`");
        db.execSQL("DROP TABLE IF EXISTS `multirun_order_tracking_front_data`");
        db.execSQL("DROP TABLE IF EXISTS `order_tracking_front_data`");
        db.execSQL("DROP TABLE IF EXISTS `order_tracking_page_detail`");
        db.execSQL("DROP TABLE IF EXISTS `tracking_info`");
        db.execSQL("DROP TABLE IF EXISTS `tracking_screen_event_info`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Runs on every open: it keeps the connection in mDatabase and sets up change tracking on
        // it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Accepts the schema without reading any table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "order-db-10294", "order-db-10294");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `v2_order_details`");
      _db.execSQL("DELETE FROM `v2_order_brand_details`");
      _db.execSQL("DELETE FROM `order_products`");
      _db.execSQL("DELETE FROM `order_combos`");
      _db.execSQL("DELETE FROM `order_free_products`");
      _db.execSQL("DELETE FROM `order_tax`");
      _db.execSQL("DELETE FROM `order_split_payment`");
      _db.execSQL("DELETE FROM `order_refund_details`");
      _db.execSQL("DELETE FROM `order_refund_list`");
      _db.execSQL("DELETE FROM `order_statuses`");
      _db.execSQL("DELETE FROM `order_details`");
      _db.execSQL("DELETE FROM `multirun_order_tracking_front_data`");
      _db.execSQL("DELETE FROM `order_tracking_front_data`");
      _db.execSQL("DELETE FROM `order_tracking_page_detail`");
      _db.execSQL("DELETE FROM `tracking_info`");
      _db.execSQL("DELETE FROM `tracking_screen_event_info`");
      // Without this mark, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the logged changes into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when this call is nested in
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches the same sixteen names as the drops and deletes. A table left out here sends no
    // change notice to its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "v2_order_details","v2_order_brand_details","order_products","order_combos","order_free_products","order_tax","order_split_payment","order_refund_details","order_refund_list","order_statuses","order_details","multirun_order_tracking_front_data","order_tracking_front_data","order_tracking_page_detail","tracking_info","tracking_screen_event_info");
  }

  @Override
  public OrderDao orderDao() {
    // This path takes no lock once the DAO exists. The second check under the lock stops two
    // threads from each building a DAO.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public TrackingDao trackingDao() {
    // Uses the same lazy single instance and the same lock as orderDao.
    if (_trackingDao != null) {
      return _trackingDao;
    } else {
      synchronized(this) {
        if(_trackingDao == null) {
          _trackingDao = new TrackingDao_Impl(this);
        }
        return _trackingDao;
      }
    }
  }
}
