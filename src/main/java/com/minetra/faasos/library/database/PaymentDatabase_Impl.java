/*
 * Opens the payment SQLite database through Room at schema version 1 and hands out one PaymentDao.
 * Its delegate writes only room_master_table and the identity row, and drops nothing. On open it
 * stores the connection in mDatabase and starts an invalidation tracker that is given no table
 * names. clearAllTables checks that it is off the main thread and then deletes nothing.
 */
package com.minetra.faasos.library.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minetra.faasos.library.payment.dao.PaymentDao;
import com.minetra.faasos.library.payment.dao.PaymentDao_Impl;
import java.util.HashMap;
import java.util.Set;

public final class PaymentDatabase_Impl extends PaymentDatabase {
  /**
   * Set once by paymentDao under the instance lock; volatile, so the unlocked first check reads
   * only a fully built DAO.
   */
  public volatile PaymentDao _paymentDao;

  /**
   * The payment database holds no tables of its own: only Room's master table is created.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // 'payment-db' here must equal both strings passed to RoomOpenHelper below, which compares
        // them on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'payment-db')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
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
    }, "payment-db", "payment-db");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no table names passed, the tracker here has no tables whose changes it could report to
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
  }

  /**
   * Same single-instance lazy creation as StoreDatabase_Impl's DAOs.
   */
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }
}
