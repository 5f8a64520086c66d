/*
 * Opens the order feedback SQLite database through Room and hands out its single DAO.
 * createOpenHelper builds a RoomOpenHelper delegate: its createAllTables lets
 * OrderFeedbackDao_Impl create the tables and then writes the identity hash, and its onOpen stores
 * the connection in mDatabase and starts the invalidation tracker. That tracker watches order_crn,
 * order_feedback and order_feedback_subcategory. clearAllTables empties the same three tables off
 * the main thread, and orderFeedbackDao lazily builds one DAO bound to this database.
 */
package com.minetra.faasos.library.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minetra.faasos.library.orderfdbmgmt.OrderFeedbackDao;
import com.minetra.faasos.library.orderfdbmgmt.OrderFeedbackDao_Impl;
import java.util.HashMap;
import java.util.Set;

public final class OrderFeedbackDatabase_Impl extends OrderFeedbackDatabase {
  /**
   * Null until the first orderFeedbackDao call; volatile, so the unlocked read in that method sees
   * the DAO only after it is fully built.
   */
  private volatile OrderFeedbackDao _orderFeedbackDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DbConstants.FEEDBACK_DB_VERSION) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        OrderFeedbackDao_Impl.createAllTables(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash in row 42 must equal the strings passed to RoomOpenHelper below, which reads it
        // back on later opens; editing one without the other makes those opens fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'order-feedback-db-10294')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the three tables that the tracker watches and clearAllTables empties;
        // room_master_table is kept.
        db.execSQL("DROP TABLE IF EXISTS `order_crn`");
        db.execSQL("DROP TABLE IF EXISTS `order_feedback`");
        db.execSQL("DROP TABLE IF EXISTS `order_feedback_subcategory`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "order-feedback-db-10294", "order-feedback-db-10294");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `order_crn`");
      _db.execSQL("DELETE FROM `order_feedback`");
      _db.execSQL("DELETE FROM `order_feedback_subcategory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, after the transaction ends, so they also follow a failed
      // delete. VACUUM is skipped while an outer transaction is still open, since SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "order_crn","order_feedback","order_feedback_subcategory");
  }

  @Override
  public OrderFeedbackDao orderFeedbackDao() {
    if (_orderFeedbackDao != null) {
      return _orderFeedbackDao;
    } else {
      synchronized(this) {
        if(_orderFeedbackDao == null) {
          _orderFeedbackDao = new OrderFeedbackDao_Impl(this);
        }
        return _orderFeedbackDao;
      }
    }
  }
}
