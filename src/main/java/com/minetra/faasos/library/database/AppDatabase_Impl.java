/*
 * Builds and opens the Room database for the place and product search tables. createOpenHelper
 * gives RoomOpenHelper a delegate that creates, drops and opens four tables. On each open it
 * stores the connection in mDatabase and starts the invalidation tracker, which watches those same
 * four names. clearAllTables empties the tables in one transaction off the main thread, then
 * checkpoints and compacts the file. Each DAO getter builds its DAO once per database object and
 * returns that instance afterwards.
 */
package com.minetra.faasos.library.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minetra.faasos.library.location.dao.GooglePlacesDao;
import com.minetra.faasos.library.location.dao.GooglePlacesDao_Impl;
import com.minetra.faasos.library.location.dao.SearchResultDao;
import com.minetra.faasos.library.location.dao.SearchResultDao_Impl;
import java.util.HashMap;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Set lazily by googlePlacesDao. It is volatile, so a thread that reads it as non-null also sees
   * the fully built DAO.
   */
  public volatile GooglePlacesDao _googlePlacesDao;

  public volatile SearchResultDao _searchResultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The schema version comes from DbConstants. The identity hash passed after the delegate is
    // compared with the one stored in room_master_table when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DbConstants.APP_DB_VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS turns each statement into a no-op for a table that is already present.
        // Only id is a key, so repeated place ids or keywords become separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `google_places_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `googlePlaceId` TEXT, `googlePlaceDescription` TEXT, `locality` TEXT, `lattitude` REAL NOT NULL, `longitude` REAL NOT NULL, `currentDateTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_places_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` TEXT, `placeName` TEXT, `description` TEXT, `locality` TEXT, `city` TEXT, `state` TEXT, `pincode` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_search_products_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `brandId` INTEGER NOT NULL, `searchType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_products_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `brandId` INTEGER NOT NULL, `searchType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for that id, so running this again overwrites the
        // stored hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'app-db-6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the four tables made above and keeps room_master_table.
        _db.execSQL("DROP TABLE IF EXISTS `google_places_table`");
        _db.execSQL("DROP TABLE IF EXISTS `search_places_table`");
        _db.execSQL("DROP TABLE IF EXISTS `global_search_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `search_products_table`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Runs on every open: it keeps the connection in mDatabase and sets up change tracking on
        // it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without reading any table or column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "app-db-6", "app-db-6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so only the four table
    // names below are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "google_places_table","search_places_table","global_search_products_table","search_products_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `google_places_table`");
      _db.execSQL("DELETE FROM `search_places_table`");
      _db.execSQL("DELETE FROM `global_search_products_table`");
      _db.execSQL("DELETE FROM `search_products_table`");
      // Without this mark, endTransaction rolls the deletes back.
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
  public GooglePlacesDao googlePlacesDao() {
    // This path takes no lock once the DAO exists. The second null check inside the lock stops two
    // threads from each building a DAO.
    if (_googlePlacesDao != null) {
      return _googlePlacesDao;
    } else {
      synchronized(this) {
        if(_googlePlacesDao == null) {
          _googlePlacesDao = new GooglePlacesDao_Impl(this);
        }
        return _googlePlacesDao;
      }
    }
  }

  @Override
  public SearchResultDao searchResultDao() {
    if (_searchResultDao != null) {
      return _searchResultDao;
    } else {
      synchronized(this) {
        if(_searchResultDao == null) {
          _searchResultDao = new SearchResultDao_Impl(this);
        }
        return _searchResultDao;
      }
    }
  }
}
