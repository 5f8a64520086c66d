/*
 * Opens the user SQLite database through Room at DbConstants.USER_DB_VERSION and hands out one
 * UserDao and one LoyaltyDao, both bound to this instance. The delegate creates ten tables for
 * customers, saved and selected addresses, countries, uv_sure settings and loyalty data. It then
 * writes the identity hash that later opens compare. onOpen stores the connection in mDatabase and
 * starts the invalidation tracker, which watches the same ten tables that dropAllTables drops and
 * clearAllTables empties, so those lists and createAllTables must change together.
 */
package com.minetra.faasos.library.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minetra.faasos.library.loyaltymgmt.dao.LoyaltyDao;
import com.minetra.faasos.library.loyaltymgmt.dao.LoyaltyDao_Impl;
import com.minetra.faasos.library.usermgmt.dao.UserDao;
import com.minetra.faasos.library.usermgmt.dao.UserDao_Impl;
import java.util.HashMap;
import java.util.Set;

public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Both DAO fields start null and are filled by their getters under the instance lock; volatile
   * lets the unlocked first check see only a fully built DAO.
   */
  public volatile UserDao _userDao;

  public volatile LoyaltyDao _loyaltyDao;

  /**
   * Tables are created in the shape the migrations leave them at DbConstants.USER_DB_VERSION, so a
   * fresh install and an upgraded one hold the same columns.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DbConstants.USER_DB_VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // customer is keyed by a nullable INTEGER PRIMARY KEY, so inserting a NULL id makes SQLite
        // assign one. firstMilestone defaults to 0 when an insert leaves it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER, `phoneNumber` TEXT, `customerId` INTEGER, `customerCode` TEXT, `name` TEXT, `mailingAddress` TEXT, `status` TEXT, `gender` TEXT, `dateOfBirth` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `orderCount` INTEGER, `totalOrderAmount` INTEGER, `lastOrderDate` TEXT, `profession` TEXT, `referralCode` TEXT, `deviceCode` TEXT, `photo` TEXT, `emailVerified` INTEGER NOT NULL, `access_token` TEXT, `expiry` INTEGER NOT NULL, `migratedUser` INTEGER NOT NULL, `eliteUser` INTEGER NOT NULL, `eliteDate` TEXT, `profileCompleted` INTEGER NOT NULL, `verifiedUser` INTEGER NOT NULL, `gcmId` TEXT, `profileCompletionCredit` INTEGER NOT NULL, `rfmSegmentCode` TEXT, `diallingCode` TEXT, `brandId` TEXT, `firstMilestone` INTEGER NOT NULL DEFAULT 0, `paymentTypeId` INTEGER, `paymentName` TEXT, `offerDescription` TEXT, `url` TEXT, `toDate` TEXT, `fileType` TEXT, `balance` REAL, `isForceUpdate` INTEGER, `forceUpdateUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`selected` INTEGER NOT NULL, `id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `type` TEXT, `societyName` TEXT, `street` TEXT, `flatNumber` TEXT, `landmark` TEXT, `deliveryInstruction` TEXT, `nickName` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deliveryLocalityId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `localityName` TEXT, `cityId` INTEGER NOT NULL, `cityName` TEXT, `source` TEXT, `placeName` TEXT, `phoneNumber` TEXT DEFAULT NULL, `isDeliverable` INTEGER DEFAULT NULL, `isVerified` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))");
        // user_selected_address repeats most address columns in a separate table. It lacks the
        // selected flag, and adds description, location_provider, addr_completed_status and
        // countryCode. Its cityId may be NULL, unlike cityId in address.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_selected_address` (`id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `type` TEXT, `societyName` TEXT, `street` TEXT, `flatNumber` TEXT, `landmark` TEXT, `deliveryInstruction` TEXT, `nickName` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deliveryLocalityId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `localityName` TEXT, `description` TEXT, `cityId` INTEGER, `cityName` TEXT, `source` TEXT, `location_provider` TEXT, `placeName` TEXT, `addr_completed_status` TEXT, `countryCode` TEXT DEFAULT NULL, `phoneNumber` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        // country is the only table using AUTOINCREMENT, so SQLite does not reuse ids of deleted
        // rows. DELETE in clearAllTables leaves the sqlite_sequence counter, so new ids keep
        // climbing after a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT, `countryName` TEXT, `dialingCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uv_sure` (`id` INTEGER NOT NULL, `applicable` INTEGER, `videoLink` TEXT, `videoViewLimit` INTEGER, `packagingCharge` TEXT, PRIMARY KEY(`id`))");
        // Six columns prefixed new_customer_ui_meta_data repeat borderColor, backgroundColor,
        // backgroundColorTop, profileDescription, startColor and endColor as a separate set, all
        // defaulting to NULL. firstMilestone defaults to 1 here, not 0 as in customer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_card_data` (`walletBalance` INTEGER NOT NULL, `loyaltyCardDataId` INTEGER NOT NULL, `loyaltyCardType` TEXT, `loyaltyCardTitle` TEXT, `loyaltyCardSubTitle` TEXT, `benefitsTagText` TEXT, `blockTitle` TEXT, `planId` INTEGER, `planTitle` TEXT, `planSubTitle` TEXT, `ctaText` TEXT, `planName` TEXT, `duration` INTEGER, `fee` INTEGER, `firstMilestone` INTEGER DEFAULT 1, `tagBackgroundColor` TEXT, `tagText` TEXT, `borderColor` TEXT, `backgroundColor` TEXT, `backgroundColorTop` TEXT DEFAULT NULL, `profileDescription` TEXT, `startColor` TEXT DEFAULT NULL, `endColor` TEXT DEFAULT NULL, `new_customer_ui_meta_databorderColor` TEXT DEFAULT NULL, `new_customer_ui_meta_databackgroundColor` TEXT DEFAULT NULL, `new_customer_ui_meta_databackgroundColorTop` TEXT DEFAULT NULL, `new_customer_ui_meta_dataprofileDescription` TEXT DEFAULT NULL, `new_customer_ui_meta_datastartColor` TEXT DEFAULT NULL, `new_customer_ui_meta_dataendColor` TEXT DEFAULT NULL, `topNavBackgroundColorTop` TEXT DEFAULT NULL, `topNavButtonImage` TEXT DEFAULT NULL, `topNavStartColor` TEXT DEFAULT NULL, `topNavEndColor` TEXT DEFAULT NULL, PRIMARY KEY(`loyaltyCardDataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_plan_list` (`loyaltyPlanListId` INTEGER NOT NULL, `name` TEXT, `fee` INTEGER NOT NULL, PRIMARY KEY(`loyaltyPlanListId`))");
        // sure_pass_benefit is keyed by displayOrder, so two benefits with the same displayOrder
        // cannot be kept as separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sure_pass_benefit` (`displayOrder` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `description` TEXT, `type` TEXT, `benefitIconUrl` TEXT, `mov` INTEGER DEFAULT 0, PRIMARY KEY(`displayOrder`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_profile` (`loyaltyProfileId` INTEGER NOT NULL, `planId` INTEGER, `name` TEXT, `description` TEXT, `platformName` TEXT, `duration` INTEGER, `isTrial` INTEGER DEFAULT 0, `startDate` TEXT, `endDate` TEXT, `borderColor` TEXT, `backgroundColor` TEXT, `backgroundColorTop` TEXT DEFAULT NULL, `profileDescription` TEXT, `startColor` TEXT DEFAULT NULL, `endColor` TEXT DEFAULT NULL, `tagBackgroundColor` TEXT, `tagText` TEXT, PRIMARY KEY(`loyaltyProfileId`))");
        // Repeats the plan and colour columns of loyalty_card_data, adds dialog and cart texts,
        // and again gives firstMilestone a default of 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_dialogue_data` (`dialogDataId` INTEGER NOT NULL, `walletBalance` INTEGER NOT NULL, `dialogType` TEXT, `dialogTitle` TEXT, `dialogSubTitle` TEXT, `cartBlockTitle` TEXT, `cartBlockSubTitle` TEXT, `dialogCtaText` TEXT, `bottomDesc` TEXT DEFAULT NULL, `benefitsTagText` TEXT DEFAULT NULL, `cartBenefitsTagText` TEXT DEFAULT NULL, `planId` INTEGER, `planTitle` TEXT, `planSubTitle` TEXT, `ctaText` TEXT, `planName` TEXT, `duration` INTEGER, `fee` INTEGER, `firstMilestone` INTEGER DEFAULT 1, `tagBackgroundColor` TEXT, `tagText` TEXT, `borderColor` TEXT, `backgroundColor` TEXT, `backgroundColorTop` TEXT DEFAULT NULL, `profileDescription` TEXT, `startColor` TEXT DEFAULT NULL, `endColor` TEXT DEFAULT NULL, PRIMARY KEY(`dialogDataId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Written after every table exists; the hash must equal the user-db-10231 strings passed
        // to RoomOpenHelper below, which compares them on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'user-db-10231')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the ten tables in the order they are created; room_master_table is kept, and
        // createAllTables rewrites its row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `user_selected_address`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `uv_sure`");
        _db.execSQL("DROP TABLE IF EXISTS `loyalty_card_data`");
        _db.execSQL("DROP TABLE IF EXISTS `loyalty_plan_list`");
        _db.execSQL("DROP TABLE IF EXISTS `sure_pass_benefit`");
        _db.execSQL("DROP TABLE IF EXISTS `loyalty_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `loyalty_dialogue_data`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Hands the new connection to the invalidation tracker, so table changes made through it
        // reach LiveData observers.
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Returns valid without reading db, so no column check takes place here on open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "user-db-10231", "user-db-10231");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The factory from the Room configuration builds the helper under config.name with this
    // callback, so the delegate methods above run when a connection opens.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names here must match the created table names exactly; a table left out would not notify
    // queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "customer","address","user_selected_address","country","uv_sure","loyalty_card_data","loyalty_plan_list","sure_pass_benefit","loyalty_profile","loyalty_dialogue_data");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction; if any DELETE throws, endTransaction runs without
      // setTransactionSuccessful and rolls back every table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `user_selected_address`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `uv_sure`");
      _db.execSQL("DELETE FROM `loyalty_card_data`");
      _db.execSQL("DELETE FROM `loyalty_plan_list`");
      _db.execSQL("DELETE FROM `sure_pass_benefit`");
      _db.execSQL("DELETE FROM `loyalty_profile`");
      _db.execSQL("DELETE FROM `loyalty_dialogue_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally even after a failed delete. VACUUM is skipped
      // when the caller holds an outer transaction, since SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // The second null check under the lock keeps two racing threads from each building a
        // UserDao; loyaltyDao below uses the same pattern.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public LoyaltyDao loyaltyDao() {
    if (_loyaltyDao != null) {
      return _loyaltyDao;
    } else {
      synchronized(this) {
        if(_loyaltyDao == null) {
          _loyaltyDao = new LoyaltyDao_Impl(this);
        }
        return _loyaltyDao;
      }
    }
  }
}
