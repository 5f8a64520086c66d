/*
 * Stores and reads one customer's data in SQLite through Room: the customer row, saved delivery
 * addresses, the chosen delivery address, the country list and one uv_sure row. The constructor
 * prepares every write once, as an adapter or shared statement tied to __db. Each public method
 * borrows one of them, binds values in column order and runs it inside a transaction, which
 * commits only after setTransactionSuccessful is reached. Reads either run at once on the calling
 * thread, or return LiveData whose Callable reruns a query whenever the invalidation tracker
 * reports a change to the listed table.
 */
package com.minetra.faasos.library.usermgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.usermgmt.entity.CountryEntity;
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity;
import com.minetra.faasos.library.usermgmt.entity.ForceUpdateData;
import com.minetra.faasos.library.usermgmt.entity.LastPaymentMode;
import com.minetra.faasos.library.usermgmt.entity.Splash;
import com.minetra.faasos.library.usermgmt.entity.UserLocation;
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress;
import com.minetra.faasos.library.usermgmt.model.user.Wallet;
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure;
import com.minetra.faasos.library.usermgmt.typeconverter.PackingChargerTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The single database that every adapter, shared statement, transaction and invalidation tracker
  // in this class uses. Its schema must hold the customer, address, user_selected_address, country
  // and uv_sure tables with the exact column names quoted in the SQL below. Otherwise the
  // statements fail to compile, or the by-name column lookups on read throw, instead of silently
  // mapping the wrong data.
  public final RoomDatabase __db;

  // Writes a whole CustomerEntity as one 41-column customer row. It flattens the LastPaymentMode,
  // Splash, Wallet and ForceUpdateData members into plain columns. It is used only by addCustomer;
  // updateCustomer uses a separate update adapter with the same column layout.
  public final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  // Insert-or-replace writer for address rows, used by addUserAddress. addUserAddresses goes
  // through the upsert adapter instead, which updates a clashing row in place rather than deleting
  // it and writing a new one.
  public final EntityInsertionAdapter<UserLocation> __insertionAdapterOfUserLocation;

  // Insert-or-replace writer for user_selected_address rows, used by addUserSelectedAddress. This
  // table has no selected, isDeliverable or isVerified column, unlike address.
  public final EntityInsertionAdapter<UserSelectedAddress> __insertionAdapterOfUserSelectedAddress;

  // Writes country rows. Its SQL turns an id of 0 into NULL before the row is stored. addCountries
  // uses it for whole lists in one transaction.
  public final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;

  // Writes the uv_sure row. packagingCharge is passed through __packingChargerTypeConverter
  // because that column holds text rather than the entity's object form.
  public final EntityInsertionAdapter<UVSure> __insertionAdapterOfUVSure;

  // Deletes from customer by id only. Every other field of the passed entity is ignored, so a
  // stale copy that carries the right id still removes the stored row.
  public final EntityDeletionOrUpdateAdapter<CustomerEntity> __deletionAdapterOfCustomerEntity;

  // Deletes from address by the UserLocation id. deleteUserAddress is its only user.
  public final EntityDeletionOrUpdateAdapter<UserLocation> __deletionAdapterOfUserLocation;

  // Overwrites every customer column of the row whose id matches the entity's id. Because of OR
  // ABORT, a constraint clash makes the statement fail and throw instead of replacing another row.
  public final EntityDeletionOrUpdateAdapter<CustomerEntity> __updateAdapterOfCustomerEntity;

  // Overwrites a user_selected_address row found by id. Because of OR REPLACE, a different row
  // that would clash with the new values on a unique key is deleted so the update can go through.
  public final EntityDeletionOrUpdateAdapter<UserSelectedAddress> __updateAdapterOfUserSelectedAddress;

  // Each SharedSQLiteStatement field holds one fixed SQL text, compiled on first use. Methods
  // acquire the statement, bind any arguments, execute it and release it, so the next call reuses
  // the compiled form rather than preparing it again. This one empties the customer table.
  public final SharedSQLiteStatement __preparedStmtOfClearUser;

  // Empties user_selected_address whatever the customerId of its rows; used by
  // clearUserSelectedAddress.
  public final SharedSQLiteStatement __preparedStmtOfClearUserSelectedAddress;

  // Marks a single address as selected by id. It leaves every other row's flag as it was, so only
  // a reset beforehand makes this row the sole selected one.
  public final SharedSQLiteStatement __preparedStmtOfSetUserSelectedAddressStatus;

  // Sets selected to 0 on every address row at once, with no filter by customer or id.
  public final SharedSQLiteStatement __preparedStmtOfResetUserSelectedAddressStatus;

  // Writes emailVerified into every customer row, because its SQL has no WHERE clause.
  public final SharedSQLiteStatement __preparedStmtOfUpdateEmailStatus;

  // Writes mailingAddress into every customer row, because its SQL has no WHERE clause.
  public final SharedSQLiteStatement __preparedStmtOfUpdateEmail;

  // Writes profileCompleted into every customer row as 1 or 0, because its SQL has no WHERE
  // clause.
  public final SharedSQLiteStatement __preparedStmtOfUpdateUserProfileCompleted;

  // Empties the country table; addCountries never clears it on its own.
  public final SharedSQLiteStatement __preparedStmtOfClearCountriesData;

  // Writes balance into every customer row. balance is the column the embedded Wallet is built
  // from on read, so this changes the Wallet every customer reader returns.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomerCredits;

  // Empties the address table for every customer.
  public final SharedSQLiteStatement __preparedStmtOfClearUserAddress;

  // Changes storeId on every address whose deliveryLocalityId matches. The first placeholder is
  // the new storeId and the second is the locality, the reverse of the method's argument order.
  public final SharedSQLiteStatement __preparedStmtOfUpdateStoreIdByLocality;

  // Pairs a plain INSERT with an UPDATE by id for address rows. addUserAddresses uses it so that
  // an existing row is updated in place rather than deleted and written again as OR REPLACE would
  // do.
  public final EntityUpsertionAdapter<UserLocation> __upsertionAdapterOfUserLocation;

  // One converter instance, shared by the uv_sure writer and by getUVSure for the packagingCharge
  // column. Because this class creates it in this field, getRequiredConverters can report that
  // none has to be supplied from outside.
  public final PackingChargerTypeConverter __packingChargerTypeConverter = new PackingChargerTypeConverter();

  // Only builds the adapters and statements; no SQL runs here. Each anonymous subclass gives its
  // SQL text through createQuery and maps entity fields onto 1-based placeholders in bind. Room
  // compiles that text later, when a method first acquires the statement.
  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes every bind index below: placeholder n takes the nth listed
        // column, so 41 columns need 41 binds in the same order. OR REPLACE means a row that
        // clashes on the primary key or a unique column is deleted and this one written in its
        // place, so re-adding a customer whose key is already stored replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `customer` (`id`,`phoneNumber`,`customerId`,`customerCode`,`name`,`mailingAddress`,`status`,`gender`,`dateOfBirth`,`createdAt`,`updatedAt`,`orderCount`,`totalOrderAmount`,`lastOrderDate`,`profession`,`referralCode`,`deviceCode`,`photo`,`emailVerified`,`access_token`,`expiry`,`migratedUser`,`eliteUser`,`eliteDate`,`profileCompleted`,`verifiedUser`,`gcmId`,`profileCompletionCredit`,`rfmSegmentCode`,`diallingCode`,`brandId`,`firstMilestone`,`paymentTypeId`,`paymentName`,`offerDescription`,`url`,`toDate`,`fileType`,`balance`,`isForceUpdate`,`forceUpdateUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CustomerEntity value) {
        // Nullable getters follow one pattern throughout this binder: null binds SQL NULL and
        // anything else binds the value. A null id therefore reaches the database as NULL rather
        // than 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMailingAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMailingAddress());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateOfBirth());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        if (value.getOrderCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderCount());
        }
        if (value.getTotalOrderAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTotalOrderAmount());
        }
        if (value.getLastOrderDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastOrderDate());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProfession());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReferralCode());
        }
        if (value.getDeviceCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceCode());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoto());
        }
        // emailVerified, expiry, migratedUser, eliteUser, profileCompleted, verifiedUser and
        // profileCompletionCredit come from primitive getters. They are bound with no null branch,
        // so those columns always receive a number, 0 included.
        stmt.bindLong(19, value.getEmailVerified());
        if (value.getAccess_token() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccess_token());
        }
        stmt.bindLong(21, value.getExpiry());
        stmt.bindLong(22, value.getMigratedUser());
        stmt.bindLong(23, value.getEliteUser());
        if (value.getEliteDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEliteDate());
        }
        stmt.bindLong(25, value.getProfileCompleted());
        stmt.bindLong(26, value.getVerifiedUser());
        if (value.getGcmId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGcmId());
        }
        stmt.bindLong(28, value.getProfileCompletionCredit());
        if (value.getRfmSegmentCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRfmSegmentCode());
        }
        if (value.getDiallingCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDiallingCode());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBrandId());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers turn
        // any non-zero value back into true, so a stored 2 would also read as true.
        final int _tmp = value.getFirstMilestone() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        // LastPaymentMode owns columns 33 to 35. Its payment type id is bound with no null branch,
        // so whenever the object exists, column 33 holds a number. The payment name and offer text
        // can still be NULL.
        final LastPaymentMode _tmpLastPaymentMode = value.getLastPaymentMode();
        if (_tmpLastPaymentMode != null) {
          stmt.bindLong(33, _tmpLastPaymentMode.getPaymentTypeId());
          if (_tmpLastPaymentMode.getPaymentName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpLastPaymentMode.getPaymentName());
          }
          if (_tmpLastPaymentMode.getOfferDescription() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpLastPaymentMode.getOfferDescription());
          }
        } else {
          // A missing LastPaymentMode writes NULL to all three of its columns. The readers treat
          // three NULLs as no object, so a null group comes back as null after a write and a read.
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Splash owns columns 36 to 38, all text. If the object exists but all three of its fields
        // are null, the stored row looks the same as when it is missing, and it reads back as a
        // null Splash.
        final Splash _tmpSplash = value.getSplash();
        if (_tmpSplash != null) {
          if (_tmpSplash.getUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpSplash.getUrl());
          }
          if (_tmpSplash.getToDate() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSplash.getToDate());
          }
          if (_tmpSplash.getFileType() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpSplash.getFileType());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // Wallet owns one column, 39. Its Float balance is widened to double when bound, so 0.1f
        // is stored as 0.10000000149011612. getFloat on read narrows that back to 0.1f.
        final Wallet _tmpWallet = value.getWallet();
        if (_tmpWallet != null) {
          if (_tmpWallet.getBalance() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpWallet.getBalance());
          }
        } else {
          // A missing Wallet and a Wallet with a null balance both leave column 39 NULL. The
          // readers build no Wallet from a NULL balance, so either case reads back as a null
          // Wallet.
          stmt.bindNull(39);
        }
        // ForceUpdateData owns columns 40 and 41. Its flag is a primitive boolean, so whenever the
        // object exists, column 40 gets 1 or 0 and is never NULL.
        final ForceUpdateData _tmpForceUpdateData = value.getForceUpdateData();
        if (_tmpForceUpdateData != null) {
          final int _tmp_1 = _tmpForceUpdateData.isForceUpdate() ? 1 : 0;
          stmt.bindLong(40, _tmp_1);
          if (_tmpForceUpdateData.getForceUpdateUrl() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpForceUpdateData.getForceUpdateUrl());
          }
        } else {
          // Both columns NULL is the only state the readers map to a null ForceUpdateData. A
          // present object with a null URL therefore still reads back as an object.
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    this.__insertionAdapterOfUserLocation = new EntityInsertionAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // This column order governs every address bind below. selected comes first here, ahead of
        // id, so id is placeholder 2. OR REPLACE deletes any row that clashes on a key before this
        // one is written, which makes re-adding a stored address a replacement rather than an
        // error.
        return "INSERT OR REPLACE INTO `address` (`selected`,`id`,`customerId`,`type`,`societyName`,`street`,`flatNumber`,`landmark`,`deliveryInstruction`,`nickName`,`latitude`,`longitude`,`deliveryLocalityId`,`storeId`,`localityName`,`cityId`,`cityName`,`source`,`placeName`,`phoneNumber`,`isDeliverable`,`isVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserLocation value) {
        // selected is an int and is bound as given, so values other than 0 and 1 are kept. Only
        // the shared statements force it to exactly 1 or 0.
        final int _tmp = value.getSelected();
        stmt.bindLong(1, _tmp);
        // id and customerId come from primitives, so both columns always receive a number, 0
        // included, and are never NULL from this writer.
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCustomerId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSocietyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSocietyName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlatNumber());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLandmark());
        }
        if (value.getDeliveryInstruction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeliveryInstruction());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickName());
        }
        // Latitude, longitude, locality id, store id and, further down, city id are primitives
        // bound without a null branch. This writer can never store NULL in those columns.
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindLong(13, value.getDeliveryLocalityId());
        stmt.bindLong(14, value.getStoreId());
        if (value.getLocalityName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocalityName());
        }
        stmt.bindLong(16, value.getCityId());
        if (value.getCityName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCityName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlaceName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhoneNumber());
        }
        // isDeliverable is a three-state Boolean: null binds NULL, true binds 1 and false binds 0.
        // The readers keep NULL as null rather than false, so an unknown value stays unknown after
        // a write and a read.
        final Integer _tmp_1 = value.isDeliverable() == null ? null : (value.isDeliverable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        // isVerified follows the same three-state mapping as isDeliverable, with NULL kept
        // distinct from false.
        final Integer _tmp_2 = value.isVerified() == null ? null : (value.isVerified() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfUserSelectedAddress = new EntityInsertionAdapter<UserSelectedAddress>(__db) {
      @Override
      public String createQuery() {
        // Same layout as address without selected, isDeliverable and isVerified, and with
        // description, location_provider, addr_completed_status and countryCode added. That makes
        // 23 placeholders, with id first, so the bind indexes differ from the address writer by
        // one.
        return "INSERT OR REPLACE INTO `user_selected_address` (`id`,`customerId`,`type`,`societyName`,`street`,`flatNumber`,`landmark`,`deliveryInstruction`,`nickName`,`latitude`,`longitude`,`deliveryLocalityId`,`storeId`,`localityName`,`description`,`cityId`,`cityName`,`source`,`location_provider`,`placeName`,`addr_completed_status`,`countryCode`,`phoneNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserSelectedAddress value) {
        // id and customerId bind as primitives here as well, so both are always numbers.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCustomerId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSocietyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSocietyName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlatNumber());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLandmark());
        }
        if (value.getDeliveryInstruction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryInstruction());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickName());
        }
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        stmt.bindLong(12, value.getDeliveryLocalityId());
        stmt.bindLong(13, value.getStoreId());
        if (value.getLocalityName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalityName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        // cityId is a nullable Long in this entity, unlike the primitive in UserLocation. This
        // table can therefore store NULL for it, and its readers return null rather than 0.
        if (value.getCityId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCityName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getLocation_provider() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocation_provider());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPlaceName());
        }
        if (value.getAddrCompletedStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddrCompletedStatus());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCountryCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPhoneNumber());
        }
      }
    };
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the row. If id is the table's
        // INTEGER PRIMARY KEY, SQLite then assigns a fresh id, so a country with id 0 is added as
        // a new row while one with id 5 replaces the stored row 5.
        return "INSERT OR REPLACE INTO `country` (`id`,`countryCode`,`countryName`,`dialingCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CountryEntity value) {
        // The id is a primitive, so passing 0 is the only way to reach the NULL branch of nullif.
        stmt.bindLong(1, value.getId());
        if (value.getCountryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryName());
        }
        if (value.getDialingCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDialingCode());
        }
      }
    };
    this.__insertionAdapterOfUVSure = new EntityInsertionAdapter<UVSure>(__db) {
      @Override
      public String createQuery() {
        // Five columns with id first; packagingCharge is the only one filled through a converter.
        return "INSERT OR REPLACE INTO `uv_sure` (`id`,`applicable`,`videoLink`,`videoViewLimit`,`packagingCharge`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UVSure value) {
        // id is a primitive and binds as is. With OR REPLACE, a second addUVSure with the same key
        // replaces the stored row rather than failing.
        stmt.bindLong(1, value.getId());
        if (value.getApplicable() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getApplicable());
        }
        if (value.getVideoLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoLink());
        }
        if (value.getVideoViewLimit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVideoViewLimit());
        }
        // The converter turns packagingCharge into text. When it returns null, NULL is stored, and
        // getUVSure later passes that null back through stringToObject.
        final String _tmp = __packingChargerTypeConverter.objectToString(value.getPackagingCharge());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. The adapter's handle reports how many rows went, but
        // deleteCustomer drops that count.
        return "DELETE FROM `customer` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CustomerEntity value) {
        // A null id binds NULL, and id = NULL is never true in SQL. Deleting a customer with a
        // null id therefore removes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfUserLocation = new EntityDeletionOrUpdateAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // Deletes by the primitive id; an id of 0 matches only a row stored with id 0.
        return "DELETE FROM `address` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserLocation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // 42 placeholders: 41 for SET in insert order, plus one more for WHERE. OR ABORT makes a
        // constraint clash fail this statement and throw. That skips setTransactionSuccessful in
        // updateCustomer, so its transaction rolls back.
        return "UPDATE OR ABORT `customer` SET `id` = ?,`phoneNumber` = ?,`customerId` = ?,`customerCode` = ?,`name` = ?,`mailingAddress` = ?,`status` = ?,`gender` = ?,`dateOfBirth` = ?,`createdAt` = ?,`updatedAt` = ?,`orderCount` = ?,`totalOrderAmount` = ?,`lastOrderDate` = ?,`profession` = ?,`referralCode` = ?,`deviceCode` = ?,`photo` = ?,`emailVerified` = ?,`access_token` = ?,`expiry` = ?,`migratedUser` = ?,`eliteUser` = ?,`eliteDate` = ?,`profileCompleted` = ?,`verifiedUser` = ?,`gcmId` = ?,`profileCompletionCredit` = ?,`rfmSegmentCode` = ?,`diallingCode` = ?,`brandId` = ?,`firstMilestone` = ?,`paymentTypeId` = ?,`paymentName` = ?,`offerDescription` = ?,`url` = ?,`toDate` = ?,`fileType` = ?,`balance` = ?,`isForceUpdate` = ?,`forceUpdateUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CustomerEntity value) {
        // Binds 1 to 41 repeat the insert adapter exactly. A column added to one adapter must be
        // added to the other in the same position, or values land in the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMailingAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMailingAddress());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateOfBirth());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        if (value.getOrderCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderCount());
        }
        if (value.getTotalOrderAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTotalOrderAmount());
        }
        if (value.getLastOrderDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastOrderDate());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProfession());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReferralCode());
        }
        if (value.getDeviceCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceCode());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoto());
        }
        stmt.bindLong(19, value.getEmailVerified());
        if (value.getAccess_token() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccess_token());
        }
        stmt.bindLong(21, value.getExpiry());
        stmt.bindLong(22, value.getMigratedUser());
        stmt.bindLong(23, value.getEliteUser());
        if (value.getEliteDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEliteDate());
        }
        stmt.bindLong(25, value.getProfileCompleted());
        stmt.bindLong(26, value.getVerifiedUser());
        if (value.getGcmId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGcmId());
        }
        stmt.bindLong(28, value.getProfileCompletionCredit());
        if (value.getRfmSegmentCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRfmSegmentCode());
        }
        if (value.getDiallingCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDiallingCode());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBrandId());
        }
        final int _tmp = value.getFirstMilestone() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final LastPaymentMode _tmpLastPaymentMode = value.getLastPaymentMode();
        if (_tmpLastPaymentMode != null) {
          stmt.bindLong(33, _tmpLastPaymentMode.getPaymentTypeId());
          if (_tmpLastPaymentMode.getPaymentName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpLastPaymentMode.getPaymentName());
          }
          if (_tmpLastPaymentMode.getOfferDescription() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpLastPaymentMode.getOfferDescription());
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        final Splash _tmpSplash = value.getSplash();
        if (_tmpSplash != null) {
          if (_tmpSplash.getUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpSplash.getUrl());
          }
          if (_tmpSplash.getToDate() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSplash.getToDate());
          }
          if (_tmpSplash.getFileType() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpSplash.getFileType());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        final Wallet _tmpWallet = value.getWallet();
        if (_tmpWallet != null) {
          if (_tmpWallet.getBalance() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpWallet.getBalance());
          }
        } else {
          stmt.bindNull(39);
        }
        final ForceUpdateData _tmpForceUpdateData = value.getForceUpdateData();
        if (_tmpForceUpdateData != null) {
          final int _tmp_1 = _tmpForceUpdateData.isForceUpdate() ? 1 : 0;
          stmt.bindLong(40, _tmp_1);
          if (_tmpForceUpdateData.getForceUpdateUrl() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpForceUpdateData.getForceUpdateUrl());
          }
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // Placeholder 42 is the WHERE key, taken from the same id as the SET. A null id matches no
        // row, so updating a customer whose id is null changes nothing and throws nothing.
        if (value.getId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserSelectedAddress = new EntityDeletionOrUpdateAdapter<UserSelectedAddress>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values clash with another row on a unique key, that other
        // row is deleted so this update succeeds.
        return "UPDATE OR REPLACE `user_selected_address` SET `id` = ?,`customerId` = ?,`type` = ?,`societyName` = ?,`street` = ?,`flatNumber` = ?,`landmark` = ?,`deliveryInstruction` = ?,`nickName` = ?,`latitude` = ?,`longitude` = ?,`deliveryLocalityId` = ?,`storeId` = ?,`localityName` = ?,`description` = ?,`cityId` = ?,`cityName` = ?,`source` = ?,`location_provider` = ?,`placeName` = ?,`addr_completed_status` = ?,`countryCode` = ?,`phoneNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserSelectedAddress value) {
        // Binds 1 to 23 mirror the insertion adapter for this table; placeholder 24 repeats the id
        // for the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCustomerId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSocietyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSocietyName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlatNumber());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLandmark());
        }
        if (value.getDeliveryInstruction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryInstruction());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickName());
        }
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        stmt.bindLong(12, value.getDeliveryLocalityId());
        stmt.bindLong(13, value.getStoreId());
        if (value.getLocalityName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalityName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCityName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getLocation_provider() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocation_provider());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPlaceName());
        }
        if (value.getAddrCompletedStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddrCompletedStatus());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCountryCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPhoneNumber());
        }
        // SET id and WHERE id use the same value, so this writer rewrites the row in place and can
        // never move it to a new id.
        stmt.bindLong(24, value.getId());
      }
    };
    this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every customer row is removed, whatever its id.
        final String _query = "DELETE FROM customer";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserSelectedAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every chosen-address row, whatever its id or customerId.
        final String _query = "DELETE FROM user_selected_address";
        return _query;
      }
    };
    this.__preparedStmtOfSetUserSelectedAddressStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with this id changes. Other rows keep whatever selected value they had, so
        // several rows can be 1 at once unless a reset runs first.
        final String _query = "UPDATE address SET selected = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetUserSelectedAddressStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on all address rows at once, across every customerId.
        final String _query = "UPDATE address SET selected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEmailStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every customer row gets the same emailVerified value.
        final String _query = "UPDATE customer set emailVerified = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEmail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every customer row gets the same mailingAddress.
        final String _query = "UPDATE customer set mailingAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserProfileCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every customer row gets the same profileCompleted value.
        final String _query = "UPDATE customer set profileCompleted = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCountriesData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every country row. addCountries adds to whatever is already stored, so old rows
        // remain until this runs.
        final String _query = "DELETE FROM country";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomerCredits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every customer row gets the same balance, which is the column the
        // embedded Wallet is read from.
        final String _query = "UPDATE customer set balance = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every address row, for every customer.
        final String _query = "DELETE FROM address";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoreIdByLocality = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order in the SQL is storeId first, then deliveryLocalityId. That is the
        // reverse of the argument order of updateStoreIdByLocality, so the method binds them
        // crosswise.
        final String _query = "UPDATE address SET storeId = ? WHERE deliveryLocalityId = ?";
        return _query;
      }
    };
    // EntityUpsertionAdapter takes an insert adapter and an update adapter. For each item it tries
    // the INSERT first. When that fails on a uniqueness conflict, it runs the UPDATE with the same
    // item, so an existing row is changed in place.
    this.__upsertionAdapterOfUserLocation = new EntityUpsertionAdapter<UserLocation>(new EntityInsertionAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // A plain INSERT with no conflict clause, so a clash throws instead of replacing. That
        // exception is what lets the upsert adapter fall back to the update.
        return "INSERT INTO `address` (`selected`,`id`,`customerId`,`type`,`societyName`,`street`,`flatNumber`,`landmark`,`deliveryInstruction`,`nickName`,`latitude`,`longitude`,`deliveryLocalityId`,`storeId`,`localityName`,`cityId`,`cityName`,`source`,`placeName`,`phoneNumber`,`isDeliverable`,`isVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserLocation value) {
        // Binds 1 to 22 match the address insert adapter exactly, including selected first and id
        // second.
        final int _tmp = value.getSelected();
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCustomerId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSocietyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSocietyName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlatNumber());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLandmark());
        }
        if (value.getDeliveryInstruction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeliveryInstruction());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickName());
        }
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindLong(13, value.getDeliveryLocalityId());
        stmt.bindLong(14, value.getStoreId());
        if (value.getLocalityName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocalityName());
        }
        stmt.bindLong(16, value.getCityId());
        if (value.getCityName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCityName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlaceName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhoneNumber());
        }
        final Integer _tmp_1 = value.isDeliverable() == null ? null : (value.isDeliverable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        final Integer _tmp_2 = value.isVerified() == null ? null : (value.isVerified() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // SETs all 22 columns and finds the row by id in placeholder 23.
        return "UPDATE `address` SET `selected` = ?,`id` = ?,`customerId` = ?,`type` = ?,`societyName` = ?,`street` = ?,`flatNumber` = ?,`landmark` = ?,`deliveryInstruction` = ?,`nickName` = ?,`latitude` = ?,`longitude` = ?,`deliveryLocalityId` = ?,`storeId` = ?,`localityName` = ?,`cityId` = ?,`cityName` = ?,`source` = ?,`placeName` = ?,`phoneNumber` = ?,`isDeliverable` = ?,`isVerified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserLocation value) {
        final int _tmp = value.getSelected();
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCustomerId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSocietyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSocietyName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlatNumber());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLandmark());
        }
        if (value.getDeliveryInstruction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeliveryInstruction());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickName());
        }
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindLong(13, value.getDeliveryLocalityId());
        stmt.bindLong(14, value.getStoreId());
        if (value.getLocalityName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocalityName());
        }
        stmt.bindLong(16, value.getCityId());
        if (value.getCityName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCityName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlaceName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhoneNumber());
        }
        final Integer _tmp_1 = value.isDeliverable() == null ? null : (value.isDeliverable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        final Integer _tmp_2 = value.isVerified() == null ? null : (value.isVerified() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        // The same id is used for SET and WHERE, so the update rewrites the row in place and never
        // moves it to another id.
        stmt.bindLong(23, value.getId());
      }
    });
  }

  // Inserts or replaces the customer row and returns the row id that the insert reports. That id
  // is -1 when the insert reports failure without throwing.
  @Override
  public long addCustomer(final CustomerEntity customerEntity) {
    // Asks Room to refuse this blocking call while a suspending transaction is in progress on the
    // database, rather than risk blocking against it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCustomerEntity.insertAndReturnId(customerEntity);
      // Marks success before returning, so the endTransaction in the finally block commits. If the
      // insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as addCustomer for one address row. The returned long is the inserted row id, or
  // -1 when failure is reported.
  @Override
  public long addUserAddress(final UserLocation userLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserLocation.insertAndReturnId(userLocation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the chosen address with insert-or-replace in its own transaction. It returns nothing,
  // so callers get no row id back.
  @Override
  public void addUserSelectedAddress(final UserSelectedAddress userLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSelectedAddress.insert(userLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list with one compiled statement inside one transaction. A failure on any
  // item rolls back every country written by this call. An empty list commits an empty transaction
  // and changes nothing.
  @Override
  public void addCountries(final List<CountryEntity> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The Iterable form of insert binds and runs the statement once per element, in list order.
      __insertionAdapterOfCountryEntity.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the single UVSure row in its own transaction, replacing a stored row that clashes on a
  // key.
  @Override
  public void addUVSure(final UVSure uvSure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUVSure.insert(uvSure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the customer row whose id matches, inside a transaction. A null or unknown id deletes
  // nothing.
  @Override
  public void deleteCustomer(final CustomerEntity customerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomerEntity.handle(customerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one address by id in its own transaction; an id with no row changes nothing.
  @Override
  public void deleteUserAddress(final UserLocation userLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserLocation.handle(userLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the customer row by id. An OR ABORT conflict throws out of handle before success is
  // marked, so the transaction rolls back.
  @Override
  public void updateCustomer(final CustomerEntity customerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomerEntity.handle(customerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the chosen-address row by id. Another row that clashes on a unique key may be deleted
  // by OR REPLACE as part of the same transaction.
  @Override
  public void updateUserSelectedAddress(final UserSelectedAddress userSelectedAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSelectedAddress.handle(userSelectedAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires before the transaction and releases after it ends. The statement is held for the
  // whole delete and is handed back even when execution throws, so later calls can reuse it.
  @Override
  public void clearUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUser.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is dropped; an already empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUser.release(_stmt);
    }
  }

  // Same acquire, execute and release pattern as clearUser, applied to user_selected_address.
  @Override
  public void clearUserSelectedAddress() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserSelectedAddress.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserSelectedAddress.release(_stmt);
    }
  }

  // Binds the id before the transaction starts. A null id binds NULL, which matches no row, so
  // nothing is selected and no error is raised.
  @Override
  public void setUserSelectedAddressStatus(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserSelectedAddressStatus.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUserSelectedAddressStatus.release(_stmt);
    }
  }

  // Sets selected to 0 on all address rows inside one transaction, using the shared reset
  // statement.
  @Override
  public void resetUserSelectedAddressStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUserSelectedAddressStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetUserSelectedAddressStatus.release(_stmt);
    }
  }

  // Writes the given value to every customer row, and a null Integer stores NULL. The customer
  // readers load emailVerified as a primitive int.
  @Override
  public void updateEmailStatus(final Integer emailVerified) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmailStatus.acquire();
    if (emailVerified == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, emailVerified);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEmailStatus.release(_stmt);
    }
  }

  // Writes the address to every customer row. Null stores NULL, which getMailingAddress then
  // returns as null.
  @Override
  public void updateEmail(final String emailAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmail.acquire();
    if (emailAddress == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, emailAddress);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEmail.release(_stmt);
    }
  }

  // Turns the boolean into 1 or 0 for the profileCompleted column. The customer readers load that
  // column as an int, so true reads back as 1.
  @Override
  public void updateUserProfileCompleted(final boolean profileCompleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfileCompleted.acquire();
    final int _tmp = profileCompleted ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserProfileCompleted.release(_stmt);
    }
  }

  // Deletes every country row in one transaction.
  @Override
  public void clearCountriesData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCountriesData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCountriesData.release(_stmt);
    }
  }

  // Writes the same balance to every customer row. The float is widened to double when bound, so
  // 12.5f is stored exactly but 0.1f becomes 0.10000000149011612. The readers narrow it back with
  // getFloat.
  @Override
  public void updateCustomerCredits(final float credits) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerCredits.acquire();
    _stmt.bindDouble(1, credits);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomerCredits.release(_stmt);
    }
  }

  // Deletes every address row in one transaction.
  @Override
  public void clearUserAddress() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserAddress.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserAddress.release(_stmt);
    }
  }

  // Binds storeId to placeholder 1 and deliveryLocalityId to placeholder 2, following the SQL
  // rather than the argument order. For example, (42L, 7) sets storeId to 7 on every address whose
  // deliveryLocalityId is 42. If no row matches, nothing changes.
  @Override
  public void updateStoreIdByLocality(final long deliveryLocalityId, final int storeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoreIdByLocality.acquire();
    _stmt.bindLong(1, storeId);
    _stmt.bindLong(2, deliveryLocalityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStoreIdByLocality.release(_stmt);
    }
  }

  // Upserts each address inside one transaction: clashing ids are updated in place and new ones
  // inserted. Any other failure rolls back the whole list.
  @Override
  public void addUserAddresses(final List<UserLocation> addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfUserLocation.upsert(addresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Opens the outer transaction itself. Any DAO method that the interface default calls begins a
  // nested transaction that joins this one, and if such a nested call ends without success, the
  // whole transaction is rolled back rather than committed.
  @Override
  public void performUserSelectAddress(final Integer id) {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction.
      UserDao.DefaultImpls.performUserSelectAddress(this, id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData holding the first customer row, or null when the table is empty. The query
  // reruns whenever customer changes while the LiveData has active observers.
  @Override
  public LiveData<CustomerEntity> getCustomer() {
    final String _sql = "select * from customer";
    // Acquired and bound once, then kept for the LiveData's lifetime. Each recompute reuses it,
    // and finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which writes trigger a rerun. The true flag
    // marks the query as one that runs in a transaction, matching the begin and end calls inside
    // call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer"}, true, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        // The read runs in its own transaction and marks it successful before returning, so the
        // read-only transaction ends normally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are found by name on every run. A missing column throws here instead
            // of reading the wrong position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMailingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailingAddress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
            final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOrderAmount");
            final int _cursorIndexOfLastOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderDate");
            final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
            final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
            final int _cursorIndexOfMigratedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "migratedUser");
            final int _cursorIndexOfEliteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteUser");
            final int _cursorIndexOfEliteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteDate");
            final int _cursorIndexOfProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleted");
            final int _cursorIndexOfVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedUser");
            final int _cursorIndexOfGcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "gcmId");
            final int _cursorIndexOfProfileCompletionCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompletionCredit");
            final int _cursorIndexOfRfmSegmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rfmSegmentCode");
            final int _cursorIndexOfDiallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diallingCode");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfFirstMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "firstMilestone");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentName");
            final int _cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDescription");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfIsForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUpdate");
            final int _cursorIndexOfForceUpdateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdateUrl");
            final CustomerEntity _result;
            // Only the first row is mapped; any further customer rows are ignored, and an empty
            // table yields null.
            if (_cursor.moveToFirst()) {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final String _tmpCustomerCode;
              if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
                _tmpCustomerCode = null;
              } else {
                _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpMailingAddress;
              if (_cursor.isNull(_cursorIndexOfMailingAddress)) {
                _tmpMailingAddress = null;
              } else {
                _tmpMailingAddress = _cursor.getString(_cursorIndexOfMailingAddress);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpDateOfBirth;
              if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                _tmpDateOfBirth = null;
              } else {
                _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final Integer _tmpOrderCount;
              if (_cursor.isNull(_cursorIndexOfOrderCount)) {
                _tmpOrderCount = null;
              } else {
                _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
              }
              final Integer _tmpTotalOrderAmount;
              if (_cursor.isNull(_cursorIndexOfTotalOrderAmount)) {
                _tmpTotalOrderAmount = null;
              } else {
                _tmpTotalOrderAmount = _cursor.getInt(_cursorIndexOfTotalOrderAmount);
              }
              final String _tmpLastOrderDate;
              if (_cursor.isNull(_cursorIndexOfLastOrderDate)) {
                _tmpLastOrderDate = null;
              } else {
                _tmpLastOrderDate = _cursor.getString(_cursorIndexOfLastOrderDate);
              }
              final String _tmpProfession;
              if (_cursor.isNull(_cursorIndexOfProfession)) {
                _tmpProfession = null;
              } else {
                _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
              }
              final String _tmpReferralCode;
              if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                _tmpReferralCode = null;
              } else {
                _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
              }
              final String _tmpDeviceCode;
              if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
                _tmpDeviceCode = null;
              } else {
                _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
              }
              final String _tmpPhoto;
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              }
              // Primitive columns such as this one are read with no null check, unlike the
              // nullable columns above.
              final int _tmpEmailVerified;
              _tmpEmailVerified = _cursor.getInt(_cursorIndexOfEmailVerified);
              final String _tmpAccess_token;
              if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                _tmpAccess_token = null;
              } else {
                _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
              }
              final long _tmpExpiry;
              _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
              final int _tmpMigratedUser;
              _tmpMigratedUser = _cursor.getInt(_cursorIndexOfMigratedUser);
              final int _tmpEliteUser;
              _tmpEliteUser = _cursor.getInt(_cursorIndexOfEliteUser);
              final String _tmpEliteDate;
              if (_cursor.isNull(_cursorIndexOfEliteDate)) {
                _tmpEliteDate = null;
              } else {
                _tmpEliteDate = _cursor.getString(_cursorIndexOfEliteDate);
              }
              final int _tmpProfileCompleted;
              _tmpProfileCompleted = _cursor.getInt(_cursorIndexOfProfileCompleted);
              final int _tmpVerifiedUser;
              _tmpVerifiedUser = _cursor.getInt(_cursorIndexOfVerifiedUser);
              final String _tmpGcmId;
              if (_cursor.isNull(_cursorIndexOfGcmId)) {
                _tmpGcmId = null;
              } else {
                _tmpGcmId = _cursor.getString(_cursorIndexOfGcmId);
              }
              final int _tmpProfileCompletionCredit;
              _tmpProfileCompletionCredit = _cursor.getInt(_cursorIndexOfProfileCompletionCredit);
              final String _tmpRfmSegmentCode;
              if (_cursor.isNull(_cursorIndexOfRfmSegmentCode)) {
                _tmpRfmSegmentCode = null;
              } else {
                _tmpRfmSegmentCode = _cursor.getString(_cursorIndexOfRfmSegmentCode);
              }
              final String _tmpDiallingCode;
              if (_cursor.isNull(_cursorIndexOfDiallingCode)) {
                _tmpDiallingCode = null;
              } else {
                _tmpDiallingCode = _cursor.getString(_cursorIndexOfDiallingCode);
              }
              final String _tmpBrandId;
              if (_cursor.isNull(_cursorIndexOfBrandId)) {
                _tmpBrandId = null;
              } else {
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
              }
              final boolean _tmpFirstMilestone;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFirstMilestone);
              _tmpFirstMilestone = _tmp != 0;
              final LastPaymentMode _tmpLastPaymentMode;
              // The embedded LastPaymentMode is built when any of its three columns holds a value.
              // For example, three NULLs give null, while a paymentName with the other two columns
              // NULL still builds an object carrying that name.
              if (!(_cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfPaymentName) && _cursor.isNull(_cursorIndexOfOfferDescription))) {
                _tmpLastPaymentMode = new LastPaymentMode();
                _tmpLastPaymentMode.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
                if (_cursor.isNull(_cursorIndexOfPaymentName)) {
                  _tmpLastPaymentMode.setPaymentName(null);
                } else {
                  _tmpLastPaymentMode.setPaymentName(_cursor.getString(_cursorIndexOfPaymentName));
                }
                if (_cursor.isNull(_cursorIndexOfOfferDescription)) {
                  _tmpLastPaymentMode.setOfferDescription(null);
                } else {
                  _tmpLastPaymentMode.setOfferDescription(_cursor.getString(_cursorIndexOfOfferDescription));
                }
              } else {
                _tmpLastPaymentMode = null;
              }
              final Splash _tmpSplash;
              // Splash is built when any of url, toDate or fileType is non-NULL; otherwise it is
              // left null.
              if (!(_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfToDate) && _cursor.isNull(_cursorIndexOfFileType))) {
                _tmpSplash = new Splash();
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpSplash.setUrl(null);
                } else {
                  _tmpSplash.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                if (_cursor.isNull(_cursorIndexOfToDate)) {
                  _tmpSplash.setToDate(null);
                } else {
                  _tmpSplash.setToDate(_cursor.getString(_cursorIndexOfToDate));
                }
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                  _tmpSplash.setFileType(null);
                } else {
                  _tmpSplash.setFileType(_cursor.getString(_cursorIndexOfFileType));
                }
              } else {
                _tmpSplash = null;
              }
              final Wallet _tmpWallet;
              // Wallet depends on balance alone: a NULL balance means no Wallet at all. As a
              // result, a Wallet holding a null balance is never produced by this reader.
              if (!(_cursor.isNull(_cursorIndexOfBalance))) {
                final Float _tmpBalance;
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                  _tmpBalance = null;
                } else {
                  _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
                }
                _tmpWallet = new Wallet(_tmpBalance);
              } else {
                _tmpWallet = null;
              }
              final ForceUpdateData _tmpForceUpdateData;
              // ForceUpdateData is built when either of its columns holds a value. The flag is
              // then read as an int, and any non-zero value means true.
              if (!(_cursor.isNull(_cursorIndexOfIsForceUpdate) && _cursor.isNull(_cursorIndexOfForceUpdateUrl))) {
                _tmpForceUpdateData = new ForceUpdateData();
                final boolean _tmpIsForceUpdate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsForceUpdate);
                _tmpIsForceUpdate = _tmp_1 != 0;
                _tmpForceUpdateData.setForceUpdate(_tmpIsForceUpdate);
                if (_cursor.isNull(_cursorIndexOfForceUpdateUrl)) {
                  _tmpForceUpdateData.setForceUpdateUrl(null);
                } else {
                  _tmpForceUpdateData.setForceUpdateUrl(_cursor.getString(_cursorIndexOfForceUpdateUrl));
                }
              } else {
                _tmpForceUpdateData = null;
              }
              // All fields are read into locals first and set afterwards, so the entity is created
              // only once every column has been read without error.
              _result = new CustomerEntity();
              _result.setId(_tmpId);
              _result.setPhoneNumber(_tmpPhoneNumber);
              _result.setCustomerId(_tmpCustomerId);
              _result.setCustomerCode(_tmpCustomerCode);
              _result.setName(_tmpName);
              _result.setMailingAddress(_tmpMailingAddress);
              _result.setStatus(_tmpStatus);
              _result.setGender(_tmpGender);
              _result.setDateOfBirth(_tmpDateOfBirth);
              _result.setCreatedAt(_tmpCreatedAt);
              _result.setUpdatedAt(_tmpUpdatedAt);
              _result.setOrderCount(_tmpOrderCount);
              _result.setTotalOrderAmount(_tmpTotalOrderAmount);
              _result.setLastOrderDate(_tmpLastOrderDate);
              _result.setProfession(_tmpProfession);
              _result.setReferralCode(_tmpReferralCode);
              _result.setDeviceCode(_tmpDeviceCode);
              _result.setPhoto(_tmpPhoto);
              _result.setEmailVerified(_tmpEmailVerified);
              _result.setAccess_token(_tmpAccess_token);
              _result.setExpiry(_tmpExpiry);
              _result.setMigratedUser(_tmpMigratedUser);
              _result.setEliteUser(_tmpEliteUser);
              _result.setEliteDate(_tmpEliteDate);
              _result.setProfileCompleted(_tmpProfileCompleted);
              _result.setVerifiedUser(_tmpVerifiedUser);
              _result.setGcmId(_tmpGcmId);
              _result.setProfileCompletionCredit(_tmpProfileCompletionCredit);
              _result.setRfmSegmentCode(_tmpRfmSegmentCode);
              _result.setDiallingCode(_tmpDiallingCode);
              _result.setBrandId(_tmpBrandId);
              _result.setFirstMilestone(_tmpFirstMilestone);
              _result.setLastPaymentMode(_tmpLastPaymentMode);
              _result.setSplash(_tmpSplash);
              _result.setWallet(_tmpWallet);
              _result.setForceUpdateData(_tmpForceUpdateData);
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

      // Runs when the Callable is garbage-collected and returns the shared query to Room's pool.
      // The cursor, by contrast, is closed after every run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of one customer's mailingAddress by id. A null id binds NULL, matches no row,
  // and so always yields null.
  @Override
  public LiveData<String> getMailingAddress(final Integer id) {
    final String _sql = "select mailingAddress from customer where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer"}, true, new Callable<String>() {
      @Override
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            if (_cursor.moveToFirst()) {
              // Column 0 is the only selected column. A NULL value and a missing row both give
              // null, so callers cannot tell the two cases apart.
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the name column from the first customer row. No row and a NULL name both give
  // null.
  @Override
  public LiveData<String> getCustomerName() {
    final String _sql = "select name from customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer"}, true, new Callable<String>() {
      @Override
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of every address row, rerun on each change to address. Unlike the other
  // LiveData queries here, it passes false and opens no transaction in call().
  @Override
  public LiveData<List<UserLocation>> getAllAddressesLiveData() {
    final String _sql = "SELECT * FROM address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, false, new Callable<List<UserLocation>>() {
      @Override
      public List<UserLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
          final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfIsDeliverable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliverable");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          // The list is sized from the cursor's row count. An empty table returns an empty list,
          // never null.
          final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in cursor
          // order.
          while (_cursor.moveToNext()) {
            final UserLocation _item;
            _item = new UserLocation();
            // selected, id and customerId are read as plain ints with no null check.
            _item.setSelected(_cursor.getInt(_cursorIndexOfSelected));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfSocietyName)) {
              _item.setSocietyName(null);
            } else {
              _item.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
            }
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _item.setStreet(null);
            } else {
              _item.setStreet(_cursor.getString(_cursorIndexOfStreet));
            }
            if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
              _item.setFlatNumber(null);
            } else {
              _item.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
            }
            if (_cursor.isNull(_cursorIndexOfLandmark)) {
              _item.setLandmark(null);
            } else {
              _item.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
              _item.setDeliveryInstruction(null);
            } else {
              _item.setDeliveryInstruction(_cursor.getString(_cursorIndexOfDeliveryInstruction));
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _item.setNickName(null);
            } else {
              _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
            }
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setDeliveryLocalityId(_cursor.getLong(_cursorIndexOfDeliveryLocalityId));
            _item.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
            if (_cursor.isNull(_cursorIndexOfLocalityName)) {
              _item.setLocalityName(null);
            } else {
              _item.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
            }
            _item.setCityId(_cursor.getLong(_cursorIndexOfCityId));
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _item.setCityName(null);
            } else {
              _item.setCityName(_cursor.getString(_cursorIndexOfCityName));
            }
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _item.setSource(null);
            } else {
              _item.setSource(_cursor.getString(_cursorIndexOfSource));
            }
            if (_cursor.isNull(_cursorIndexOfPlaceName)) {
              _item.setPlaceName(null);
            } else {
              _item.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
            }
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _item.setPhoneNumber(null);
            } else {
              _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            // isDeliverable goes through Integer and then Boolean so that NULL stays null. A
            // stored 0 gives false and any other number gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeliverable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeliverable);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.setDeliverable(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsVerified)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            _item.setVerified(_tmp_3);
            _result.add(_item);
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

  // Runs the same SELECT as getAllAddressesLiveData at once on the calling thread, without a
  // transaction, and returns the mapped list.
  @Override
  public List<UserLocation> getAllAddresses() {
    final String _sql = "SELECT * FROM address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and the null fourth argument means
    // no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
      final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfIsDeliverable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliverable");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
      final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserLocation _item;
        _item = new UserLocation();
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        _item.setSelected(_tmpSelected);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpSocietyName;
        if (_cursor.isNull(_cursorIndexOfSocietyName)) {
          _tmpSocietyName = null;
        } else {
          _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
        }
        _item.setSocietyName(_tmpSocietyName);
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        _item.setStreet(_tmpStreet);
        final String _tmpFlatNumber;
        if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
          _tmpFlatNumber = null;
        } else {
          _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
        }
        _item.setFlatNumber(_tmpFlatNumber);
        final String _tmpLandmark;
        if (_cursor.isNull(_cursorIndexOfLandmark)) {
          _tmpLandmark = null;
        } else {
          _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
        }
        _item.setLandmark(_tmpLandmark);
        final String _tmpDeliveryInstruction;
        if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
          _tmpDeliveryInstruction = null;
        } else {
          _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
        }
        _item.setDeliveryInstruction(_tmpDeliveryInstruction);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final long _tmpDeliveryLocalityId;
        _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
        _item.setDeliveryLocalityId(_tmpDeliveryLocalityId);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpLocalityName;
        if (_cursor.isNull(_cursorIndexOfLocalityName)) {
          _tmpLocalityName = null;
        } else {
          _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
        }
        _item.setLocalityName(_tmpLocalityName);
        final long _tmpCityId;
        _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        _item.setCityId(_tmpCityId);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        _item.setPlaceName(_tmpPlaceName);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeliverable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeliverable);
        }
        final Boolean _tmpIsDeliverable;
        if (_tmp == null) {
          _tmpIsDeliverable = null;
        } else {
          _tmpIsDeliverable = _tmp != 0;
        }
        _item.setDeliverable(_tmpIsDeliverable);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        final Boolean _tmpIsVerified;
        if (_tmp_1 == null) {
          _tmpIsVerified = null;
        } else {
          _tmpIsVerified = _tmp_1 != 0;
        }
        _item.setVerified(_tmpIsVerified);
        _result.add(_item);
      }
      // An empty table returns an empty list. Closing the cursor in finally frees it even when
      // mapping throws.
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after this single use, since no LiveData keeps it.
      _statement.release();
    }
  }

  // Blocking lookup of one address by id. A null id binds NULL, matches nothing and returns null,
  // the same as an unknown id.
  @Override
  public UserLocation getUserAddressById(final Integer id) {
    final String _sql = "select * from address where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // Wraps the read in a transaction that is marked successful after mapping and ended in the
    // outer finally block.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
        final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
        final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfIsDeliverable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliverable");
        final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
        final UserLocation _result;
        // Only the first matching row becomes the result; no match gives null.
        if (_cursor.moveToFirst()) {
          _result = new UserLocation();
          _result.setSelected(_cursor.getInt(_cursorIndexOfSelected));
          _result.setId(_cursor.getInt(_cursorIndexOfId));
          _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
          if (_cursor.isNull(_cursorIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursor.isNull(_cursorIndexOfSocietyName)) {
            _result.setSocietyName(null);
          } else {
            _result.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
          }
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _result.setStreet(null);
          } else {
            _result.setStreet(_cursor.getString(_cursorIndexOfStreet));
          }
          if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
            _result.setFlatNumber(null);
          } else {
            _result.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
          }
          if (_cursor.isNull(_cursorIndexOfLandmark)) {
            _result.setLandmark(null);
          } else {
            _result.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
          }
          if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
            _result.setDeliveryInstruction(null);
          } else {
            _result.setDeliveryInstruction(_cursor.getString(_cursorIndexOfDeliveryInstruction));
          }
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _result.setNickName(null);
          } else {
            _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
          }
          _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _result.setDeliveryLocalityId(_cursor.getLong(_cursorIndexOfDeliveryLocalityId));
          _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
          if (_cursor.isNull(_cursorIndexOfLocalityName)) {
            _result.setLocalityName(null);
          } else {
            _result.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
          }
          _result.setCityId(_cursor.getLong(_cursorIndexOfCityId));
          if (_cursor.isNull(_cursorIndexOfCityName)) {
            _result.setCityName(null);
          } else {
            _result.setCityName(_cursor.getString(_cursorIndexOfCityName));
          }
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _result.setSource(null);
          } else {
            _result.setSource(_cursor.getString(_cursorIndexOfSource));
          }
          if (_cursor.isNull(_cursorIndexOfPlaceName)) {
            _result.setPlaceName(null);
          } else {
            _result.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
          }
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _result.setPhoneNumber(null);
          } else {
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
          }
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsDeliverable)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsDeliverable);
          }
          final Boolean _tmp_1;
          if (_tmp == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmp != 0;
          }
          _result.setDeliverable(_tmp_1);
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          final Boolean _tmp_3;
          if (_tmp_2 == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmp_2 != 0;
          }
          _result.setVerified(_tmp_3);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of one address by a primitive id, rerun on address changes. It holds null while no
  // row has that id.
  @Override
  public LiveData<UserLocation> getUserAddressByIdLiveData(final long id) {
    final String _sql = "select * from address where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A primitive long cannot be null, so no NULL branch is needed when binding.
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfIsDeliverable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliverable");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
            final UserLocation _result;
            if (_cursor.moveToFirst()) {
              _result = new UserLocation();
              _result.setSelected(_cursor.getInt(_cursorIndexOfSelected));
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
              if (_cursor.isNull(_cursorIndexOfType)) {
                _result.setType(null);
              } else {
                _result.setType(_cursor.getString(_cursorIndexOfType));
              }
              if (_cursor.isNull(_cursorIndexOfSocietyName)) {
                _result.setSocietyName(null);
              } else {
                _result.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
              }
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _result.setStreet(null);
              } else {
                _result.setStreet(_cursor.getString(_cursorIndexOfStreet));
              }
              if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
                _result.setFlatNumber(null);
              } else {
                _result.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
              }
              if (_cursor.isNull(_cursorIndexOfLandmark)) {
                _result.setLandmark(null);
              } else {
                _result.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
              }
              if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
                _result.setDeliveryInstruction(null);
              } else {
                _result.setDeliveryInstruction(_cursor.getString(_cursorIndexOfDeliveryInstruction));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _result.setNickName(null);
              } else {
                _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              _result.setDeliveryLocalityId(_cursor.getLong(_cursorIndexOfDeliveryLocalityId));
              _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              if (_cursor.isNull(_cursorIndexOfLocalityName)) {
                _result.setLocalityName(null);
              } else {
                _result.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
              }
              _result.setCityId(_cursor.getLong(_cursorIndexOfCityId));
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _result.setCityName(null);
              } else {
                _result.setCityName(_cursor.getString(_cursorIndexOfCityName));
              }
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _result.setSource(null);
              } else {
                _result.setSource(_cursor.getString(_cursorIndexOfSource));
              }
              if (_cursor.isNull(_cursorIndexOfPlaceName)) {
                _result.setPlaceName(null);
              } else {
                _result.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
              }
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _result.setPhoneNumber(null);
              } else {
                _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
              }
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsDeliverable)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsDeliverable);
              }
              final Boolean _tmp_1;
              if (_tmp == null) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _tmp != 0;
              }
              _result.setDeliverable(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _result.setVerified(_tmp_3);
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of every address with this customerId. A null customerId binds NULL, so the list
  // stays empty.
  @Override
  public LiveData<List<UserLocation>> getUserAddress(final Integer customerId) {
    final String _sql = "select * from address where customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (customerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, customerId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<List<UserLocation>>() {
      @Override
      public List<UserLocation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfIsDeliverable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliverable");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
            final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserLocation _item;
              _item = new UserLocation();
              _item.setSelected(_cursor.getInt(_cursorIndexOfSelected));
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
              if (_cursor.isNull(_cursorIndexOfType)) {
                _item.setType(null);
              } else {
                _item.setType(_cursor.getString(_cursorIndexOfType));
              }
              if (_cursor.isNull(_cursorIndexOfSocietyName)) {
                _item.setSocietyName(null);
              } else {
                _item.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
              }
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _item.setStreet(null);
              } else {
                _item.setStreet(_cursor.getString(_cursorIndexOfStreet));
              }
              if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
                _item.setFlatNumber(null);
              } else {
                _item.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
              }
              if (_cursor.isNull(_cursorIndexOfLandmark)) {
                _item.setLandmark(null);
              } else {
                _item.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
              }
              if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
                _item.setDeliveryInstruction(null);
              } else {
                _item.setDeliveryInstruction(_cursor.getString(_cursorIndexOfDeliveryInstruction));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _item.setNickName(null);
              } else {
                _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              _item.setDeliveryLocalityId(_cursor.getLong(_cursorIndexOfDeliveryLocalityId));
              _item.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              if (_cursor.isNull(_cursorIndexOfLocalityName)) {
                _item.setLocalityName(null);
              } else {
                _item.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
              }
              _item.setCityId(_cursor.getLong(_cursorIndexOfCityId));
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _item.setCityName(null);
              } else {
                _item.setCityName(_cursor.getString(_cursorIndexOfCityName));
              }
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _item.setSource(null);
              } else {
                _item.setSource(_cursor.getString(_cursorIndexOfSource));
              }
              if (_cursor.isNull(_cursorIndexOfPlaceName)) {
                _item.setPlaceName(null);
              } else {
                _item.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
              }
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _item.setPhoneNumber(null);
              } else {
                _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
              }
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsDeliverable)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsDeliverable);
              }
              final Boolean _tmp_1;
              if (_tmp == null) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _tmp != 0;
              }
              _item.setDeliverable(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _item.setVerified(_tmp_3);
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the chosen address by id. A null or unknown id returns null.
  @Override
  public UserSelectedAddress getUserSelectedAddress(final Integer id) {
    final String _sql = "select * from user_selected_address where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
        final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
        final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfLocation_provider = CursorUtil.getColumnIndexOrThrow(_cursor, "location_provider");
        final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
        final int _cursorIndexOfAddrCompletedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_completed_status");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final UserSelectedAddress _result;
        if (_cursor.moveToFirst()) {
          _result = new UserSelectedAddress();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpCustomerId;
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          _result.setCustomerId(_tmpCustomerId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpSocietyName;
          if (_cursor.isNull(_cursorIndexOfSocietyName)) {
            _tmpSocietyName = null;
          } else {
            _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
          }
          _result.setSocietyName(_tmpSocietyName);
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _result.setStreet(_tmpStreet);
          final String _tmpFlatNumber;
          if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
            _tmpFlatNumber = null;
          } else {
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
          }
          _result.setFlatNumber(_tmpFlatNumber);
          final String _tmpLandmark;
          if (_cursor.isNull(_cursorIndexOfLandmark)) {
            _tmpLandmark = null;
          } else {
            _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
          }
          _result.setLandmark(_tmpLandmark);
          final String _tmpDeliveryInstruction;
          if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
            _tmpDeliveryInstruction = null;
          } else {
            _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
          }
          _result.setDeliveryInstruction(_tmpDeliveryInstruction);
          final String _tmpNickName;
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          }
          _result.setNickName(_tmpNickName);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _result.setLatitude(_tmpLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _result.setLongitude(_tmpLongitude);
          final long _tmpDeliveryLocalityId;
          _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
          _result.setDeliveryLocalityId(_tmpDeliveryLocalityId);
          final int _tmpStoreId;
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
          _result.setStoreId(_tmpStoreId);
          final String _tmpLocalityName;
          if (_cursor.isNull(_cursorIndexOfLocalityName)) {
            _tmpLocalityName = null;
          } else {
            _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
          }
          _result.setLocalityName(_tmpLocalityName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          // cityId is read as a nullable Long here, so NULL stays null. The address readers load
          // it as a primitive long.
          final Long _tmpCityId;
          if (_cursor.isNull(_cursorIndexOfCityId)) {
            _tmpCityId = null;
          } else {
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
          }
          _result.setCityId(_tmpCityId);
          final String _tmpCityName;
          if (_cursor.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
          }
          _result.setCityName(_tmpCityName);
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmpSource);
          final String _tmpLocation_provider;
          if (_cursor.isNull(_cursorIndexOfLocation_provider)) {
            _tmpLocation_provider = null;
          } else {
            _tmpLocation_provider = _cursor.getString(_cursorIndexOfLocation_provider);
          }
          _result.setLocation_provider(_tmpLocation_provider);
          final String _tmpPlaceName;
          if (_cursor.isNull(_cursorIndexOfPlaceName)) {
            _tmpPlaceName = null;
          } else {
            _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
          }
          _result.setPlaceName(_tmpPlaceName);
          final String _tmpAddrCompletedStatus;
          if (_cursor.isNull(_cursorIndexOfAddrCompletedStatus)) {
            _tmpAddrCompletedStatus = null;
          } else {
            _tmpAddrCompletedStatus = _cursor.getString(_cursorIndexOfAddrCompletedStatus);
          }
          _result.setAddrCompletedStatus(_tmpAddrCompletedStatus);
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          _result.setCountryCode(_tmpCountryCode);
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _result.setPhoneNumber(_tmpPhoneNumber);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of the first user_selected_address row. With no ORDER BY, SQL does not fix which
  // row comes first when more than one is stored.
  @Override
  public UserSelectedAddress getUserSelectedAddress() {
    final String _sql = "select * from user_selected_address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
        final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
        final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfLocation_provider = CursorUtil.getColumnIndexOrThrow(_cursor, "location_provider");
        final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
        final int _cursorIndexOfAddrCompletedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_completed_status");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final UserSelectedAddress _result;
        // An empty table gives null.
        if (_cursor.moveToFirst()) {
          _result = new UserSelectedAddress();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpCustomerId;
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          _result.setCustomerId(_tmpCustomerId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpSocietyName;
          if (_cursor.isNull(_cursorIndexOfSocietyName)) {
            _tmpSocietyName = null;
          } else {
            _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
          }
          _result.setSocietyName(_tmpSocietyName);
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _result.setStreet(_tmpStreet);
          final String _tmpFlatNumber;
          if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
            _tmpFlatNumber = null;
          } else {
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
          }
          _result.setFlatNumber(_tmpFlatNumber);
          final String _tmpLandmark;
          if (_cursor.isNull(_cursorIndexOfLandmark)) {
            _tmpLandmark = null;
          } else {
            _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
          }
          _result.setLandmark(_tmpLandmark);
          final String _tmpDeliveryInstruction;
          if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
            _tmpDeliveryInstruction = null;
          } else {
            _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
          }
          _result.setDeliveryInstruction(_tmpDeliveryInstruction);
          final String _tmpNickName;
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          }
          _result.setNickName(_tmpNickName);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _result.setLatitude(_tmpLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _result.setLongitude(_tmpLongitude);
          final long _tmpDeliveryLocalityId;
          _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
          _result.setDeliveryLocalityId(_tmpDeliveryLocalityId);
          final int _tmpStoreId;
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
          _result.setStoreId(_tmpStoreId);
          final String _tmpLocalityName;
          if (_cursor.isNull(_cursorIndexOfLocalityName)) {
            _tmpLocalityName = null;
          } else {
            _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
          }
          _result.setLocalityName(_tmpLocalityName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final Long _tmpCityId;
          if (_cursor.isNull(_cursorIndexOfCityId)) {
            _tmpCityId = null;
          } else {
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
          }
          _result.setCityId(_tmpCityId);
          final String _tmpCityName;
          if (_cursor.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
          }
          _result.setCityName(_tmpCityName);
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmpSource);
          final String _tmpLocation_provider;
          if (_cursor.isNull(_cursorIndexOfLocation_provider)) {
            _tmpLocation_provider = null;
          } else {
            _tmpLocation_provider = _cursor.getString(_cursorIndexOfLocation_provider);
          }
          _result.setLocation_provider(_tmpLocation_provider);
          final String _tmpPlaceName;
          if (_cursor.isNull(_cursorIndexOfPlaceName)) {
            _tmpPlaceName = null;
          } else {
            _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
          }
          _result.setPlaceName(_tmpPlaceName);
          final String _tmpAddrCompletedStatus;
          if (_cursor.isNull(_cursorIndexOfAddrCompletedStatus)) {
            _tmpAddrCompletedStatus = null;
          } else {
            _tmpAddrCompletedStatus = _cursor.getString(_cursorIndexOfAddrCompletedStatus);
          }
          _result.setAddrCompletedStatus(_tmpAddrCompletedStatus);
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          _result.setCountryCode(_tmpCountryCode);
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _result.setPhoneNumber(_tmpPhoneNumber);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of the chosen address, rerun whenever user_selected_address changes.
  @Override
  public LiveData<UserSelectedAddress> getuserSelectedAddressLiveData() {
    // ORDER BY id ASC LIMIT 1 picks the lowest id. With rows 3 and 8 stored, row 3 is returned; an
    // empty table gives null.
    final String _sql = "select * from user_selected_address ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_selected_address"}, true, new Callable<UserSelectedAddress>() {
      @Override
      public UserSelectedAddress call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfLocation_provider = CursorUtil.getColumnIndexOrThrow(_cursor, "location_provider");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            final int _cursorIndexOfAddrCompletedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_completed_status");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final UserSelectedAddress _result;
            if (_cursor.moveToFirst()) {
              _result = new UserSelectedAddress();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
              if (_cursor.isNull(_cursorIndexOfType)) {
                _result.setType(null);
              } else {
                _result.setType(_cursor.getString(_cursorIndexOfType));
              }
              if (_cursor.isNull(_cursorIndexOfSocietyName)) {
                _result.setSocietyName(null);
              } else {
                _result.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
              }
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _result.setStreet(null);
              } else {
                _result.setStreet(_cursor.getString(_cursorIndexOfStreet));
              }
              if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
                _result.setFlatNumber(null);
              } else {
                _result.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
              }
              if (_cursor.isNull(_cursorIndexOfLandmark)) {
                _result.setLandmark(null);
              } else {
                _result.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
              }
              if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
                _result.setDeliveryInstruction(null);
              } else {
                _result.setDeliveryInstruction(_cursor.getString(_cursorIndexOfDeliveryInstruction));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _result.setNickName(null);
              } else {
                _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              _result.setDeliveryLocalityId(_cursor.getLong(_cursorIndexOfDeliveryLocalityId));
              _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              if (_cursor.isNull(_cursorIndexOfLocalityName)) {
                _result.setLocalityName(null);
              } else {
                _result.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _result.setDescription(null);
              } else {
                _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
              }
              final Long _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
              }
              _result.setCityId(_tmpCityId);
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _result.setCityName(null);
              } else {
                _result.setCityName(_cursor.getString(_cursorIndexOfCityName));
              }
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _result.setSource(null);
              } else {
                _result.setSource(_cursor.getString(_cursorIndexOfSource));
              }
              if (_cursor.isNull(_cursorIndexOfLocation_provider)) {
                _result.setLocation_provider(null);
              } else {
                _result.setLocation_provider(_cursor.getString(_cursorIndexOfLocation_provider));
              }
              if (_cursor.isNull(_cursorIndexOfPlaceName)) {
                _result.setPlaceName(null);
              } else {
                _result.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
              }
              if (_cursor.isNull(_cursorIndexOfAddrCompletedStatus)) {
                _result.setAddrCompletedStatus(null);
              } else {
                _result.setAddrCompletedStatus(_cursor.getString(_cursorIndexOfAddrCompletedStatus));
              }
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _result.setCountryCode(null);
              } else {
                _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
              }
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _result.setPhoneNumber(null);
              } else {
                _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
              }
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of a single address for this customer. The query can match several rows, but only the
  // first is mapped, and no match gives null.
  @Override
  public LiveData<UserLocation> getUserAddressByCustomerId(final long customerId) {
    final String _sql = "select * from address where customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, customerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfIsDeliverable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliverable");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
            final UserLocation _result;
            if (_cursor.moveToFirst()) {
              _result = new UserLocation();
              _result.setSelected(_cursor.getInt(_cursorIndexOfSelected));
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
              if (_cursor.isNull(_cursorIndexOfType)) {
                _result.setType(null);
              } else {
                _result.setType(_cursor.getString(_cursorIndexOfType));
              }
              if (_cursor.isNull(_cursorIndexOfSocietyName)) {
                _result.setSocietyName(null);
              } else {
                _result.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
              }
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _result.setStreet(null);
              } else {
                _result.setStreet(_cursor.getString(_cursorIndexOfStreet));
              }
              if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
                _result.setFlatNumber(null);
              } else {
                _result.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
              }
              if (_cursor.isNull(_cursorIndexOfLandmark)) {
                _result.setLandmark(null);
              } else {
                _result.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
              }
              if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
                _result.setDeliveryInstruction(null);
              } else {
                _result.setDeliveryInstruction(_cursor.getString(_cursorIndexOfDeliveryInstruction));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _result.setNickName(null);
              } else {
                _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              _result.setDeliveryLocalityId(_cursor.getLong(_cursorIndexOfDeliveryLocalityId));
              _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              if (_cursor.isNull(_cursorIndexOfLocalityName)) {
                _result.setLocalityName(null);
              } else {
                _result.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
              }
              _result.setCityId(_cursor.getLong(_cursorIndexOfCityId));
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _result.setCityName(null);
              } else {
                _result.setCityName(_cursor.getString(_cursorIndexOfCityName));
              }
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _result.setSource(null);
              } else {
                _result.setSource(_cursor.getString(_cursorIndexOfSource));
              }
              if (_cursor.isNull(_cursorIndexOfPlaceName)) {
                _result.setPlaceName(null);
              } else {
                _result.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
              }
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _result.setPhoneNumber(null);
              } else {
                _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
              }
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsDeliverable)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsDeliverable);
              }
              final Boolean _tmp_1;
              if (_tmp == null) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _tmp != 0;
              }
              _result.setDeliverable(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _result.setVerified(_tmp_3);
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of this customer's addresses that have the given storeId; both filters must match.
  @Override
  public LiveData<List<UserLocation>> getUserAddressByStoreId(final Integer customerId,
      final Long storeId) {
    final String _sql = "select * from address where customerId = ? AND storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (customerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, customerId);
    }
    // A null storeId or customerId binds NULL. Because a comparison with NULL is never true, the
    // list stays empty rather than ignoring that filter.
    if (storeId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, storeId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<List<UserLocation>>() {
      @Override
      public List<UserLocation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfIsDeliverable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliverable");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
            final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserLocation _item;
              _item = new UserLocation();
              _item.setSelected(_cursor.getInt(_cursorIndexOfSelected));
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
              if (_cursor.isNull(_cursorIndexOfType)) {
                _item.setType(null);
              } else {
                _item.setType(_cursor.getString(_cursorIndexOfType));
              }
              if (_cursor.isNull(_cursorIndexOfSocietyName)) {
                _item.setSocietyName(null);
              } else {
                _item.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
              }
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _item.setStreet(null);
              } else {
                _item.setStreet(_cursor.getString(_cursorIndexOfStreet));
              }
              if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
                _item.setFlatNumber(null);
              } else {
                _item.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
              }
              if (_cursor.isNull(_cursorIndexOfLandmark)) {
                _item.setLandmark(null);
              } else {
                _item.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
              }
              if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
                _item.setDeliveryInstruction(null);
              } else {
                _item.setDeliveryInstruction(_cursor.getString(_cursorIndexOfDeliveryInstruction));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _item.setNickName(null);
              } else {
                _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              _item.setDeliveryLocalityId(_cursor.getLong(_cursorIndexOfDeliveryLocalityId));
              _item.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              if (_cursor.isNull(_cursorIndexOfLocalityName)) {
                _item.setLocalityName(null);
              } else {
                _item.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
              }
              _item.setCityId(_cursor.getLong(_cursorIndexOfCityId));
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _item.setCityName(null);
              } else {
                _item.setCityName(_cursor.getString(_cursorIndexOfCityName));
              }
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _item.setSource(null);
              } else {
                _item.setSource(_cursor.getString(_cursorIndexOfSource));
              }
              if (_cursor.isNull(_cursorIndexOfPlaceName)) {
                _item.setPlaceName(null);
              } else {
                _item.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
              }
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _item.setPhoneNumber(null);
              } else {
                _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
              }
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsDeliverable)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsDeliverable);
              }
              final Boolean _tmp_1;
              if (_tmp == null) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _tmp != 0;
              }
              _item.setDeliverable(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _item.setVerified(_tmp_3);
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the nickName column for this customer and store, with one entry per matching row
  // in cursor order.
  @Override
  public LiveData<List<String>> getUserAddressesNickNameByStoreId(final Integer customerId,
      final Long storeId) {
    final String _sql = "select nickName from address where customerId = ? AND storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (customerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, customerId);
    }
    if (storeId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, storeId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _item;
              // A NULL nickName adds a null entry, so the list length equals the number of
              // matching rows.
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count of this customer's addresses for one store.
  @Override
  public int getUserAddressesCountByStoreId(final int customerId, final long storeId) {
    // count(nickName) skips NULL nicknames: three matching rows, one of them with no nickname,
    // give 2.
    final String _sql = "select count(nickName) from address where customerId = ? AND storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, customerId);
    _statement.bindLong(2, storeId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // An aggregate query returns exactly one row, so the result is that count, which is 0 when
        // nothing matches.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Like getCustomer but filtered by id. A null id binds NULL and keeps the LiveData at null.
  @Override
  public LiveData<CustomerEntity> getCustomerById(final Integer id) {
    final String _sql = "select * from customer where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer"}, true, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMailingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailingAddress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
            final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOrderAmount");
            final int _cursorIndexOfLastOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderDate");
            final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
            final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
            final int _cursorIndexOfMigratedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "migratedUser");
            final int _cursorIndexOfEliteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteUser");
            final int _cursorIndexOfEliteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteDate");
            final int _cursorIndexOfProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleted");
            final int _cursorIndexOfVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedUser");
            final int _cursorIndexOfGcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "gcmId");
            final int _cursorIndexOfProfileCompletionCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompletionCredit");
            final int _cursorIndexOfRfmSegmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rfmSegmentCode");
            final int _cursorIndexOfDiallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diallingCode");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfFirstMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "firstMilestone");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentName");
            final int _cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDescription");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfIsForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUpdate");
            final int _cursorIndexOfForceUpdateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdateUrl");
            final CustomerEntity _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              final String _tmpCustomerCode;
              if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
                _tmpCustomerCode = null;
              } else {
                _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpMailingAddress;
              if (_cursor.isNull(_cursorIndexOfMailingAddress)) {
                _tmpMailingAddress = null;
              } else {
                _tmpMailingAddress = _cursor.getString(_cursorIndexOfMailingAddress);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpDateOfBirth;
              if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                _tmpDateOfBirth = null;
              } else {
                _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final Integer _tmpOrderCount;
              if (_cursor.isNull(_cursorIndexOfOrderCount)) {
                _tmpOrderCount = null;
              } else {
                _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
              }
              final Integer _tmpTotalOrderAmount;
              if (_cursor.isNull(_cursorIndexOfTotalOrderAmount)) {
                _tmpTotalOrderAmount = null;
              } else {
                _tmpTotalOrderAmount = _cursor.getInt(_cursorIndexOfTotalOrderAmount);
              }
              final String _tmpLastOrderDate;
              if (_cursor.isNull(_cursorIndexOfLastOrderDate)) {
                _tmpLastOrderDate = null;
              } else {
                _tmpLastOrderDate = _cursor.getString(_cursorIndexOfLastOrderDate);
              }
              final String _tmpProfession;
              if (_cursor.isNull(_cursorIndexOfProfession)) {
                _tmpProfession = null;
              } else {
                _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
              }
              final String _tmpReferralCode;
              if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                _tmpReferralCode = null;
              } else {
                _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
              }
              final String _tmpDeviceCode;
              if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
                _tmpDeviceCode = null;
              } else {
                _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
              }
              final String _tmpPhoto;
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              }
              final int _tmpEmailVerified;
              _tmpEmailVerified = _cursor.getInt(_cursorIndexOfEmailVerified);
              final String _tmpAccess_token;
              if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                _tmpAccess_token = null;
              } else {
                _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
              }
              final long _tmpExpiry;
              _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
              final int _tmpMigratedUser;
              _tmpMigratedUser = _cursor.getInt(_cursorIndexOfMigratedUser);
              final int _tmpEliteUser;
              _tmpEliteUser = _cursor.getInt(_cursorIndexOfEliteUser);
              final String _tmpEliteDate;
              if (_cursor.isNull(_cursorIndexOfEliteDate)) {
                _tmpEliteDate = null;
              } else {
                _tmpEliteDate = _cursor.getString(_cursorIndexOfEliteDate);
              }
              final int _tmpProfileCompleted;
              _tmpProfileCompleted = _cursor.getInt(_cursorIndexOfProfileCompleted);
              final int _tmpVerifiedUser;
              _tmpVerifiedUser = _cursor.getInt(_cursorIndexOfVerifiedUser);
              final String _tmpGcmId;
              if (_cursor.isNull(_cursorIndexOfGcmId)) {
                _tmpGcmId = null;
              } else {
                _tmpGcmId = _cursor.getString(_cursorIndexOfGcmId);
              }
              final int _tmpProfileCompletionCredit;
              _tmpProfileCompletionCredit = _cursor.getInt(_cursorIndexOfProfileCompletionCredit);
              final String _tmpRfmSegmentCode;
              if (_cursor.isNull(_cursorIndexOfRfmSegmentCode)) {
                _tmpRfmSegmentCode = null;
              } else {
                _tmpRfmSegmentCode = _cursor.getString(_cursorIndexOfRfmSegmentCode);
              }
              final String _tmpDiallingCode;
              if (_cursor.isNull(_cursorIndexOfDiallingCode)) {
                _tmpDiallingCode = null;
              } else {
                _tmpDiallingCode = _cursor.getString(_cursorIndexOfDiallingCode);
              }
              final String _tmpBrandId;
              if (_cursor.isNull(_cursorIndexOfBrandId)) {
                _tmpBrandId = null;
              } else {
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
              }
              final boolean _tmpFirstMilestone;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFirstMilestone);
              _tmpFirstMilestone = _tmp != 0;
              final LastPaymentMode _tmpLastPaymentMode;
              if (!(_cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfPaymentName) && _cursor.isNull(_cursorIndexOfOfferDescription))) {
                _tmpLastPaymentMode = new LastPaymentMode();
                _tmpLastPaymentMode.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
                if (_cursor.isNull(_cursorIndexOfPaymentName)) {
                  _tmpLastPaymentMode.setPaymentName(null);
                } else {
                  _tmpLastPaymentMode.setPaymentName(_cursor.getString(_cursorIndexOfPaymentName));
                }
                if (_cursor.isNull(_cursorIndexOfOfferDescription)) {
                  _tmpLastPaymentMode.setOfferDescription(null);
                } else {
                  _tmpLastPaymentMode.setOfferDescription(_cursor.getString(_cursorIndexOfOfferDescription));
                }
              } else {
                _tmpLastPaymentMode = null;
              }
              final Splash _tmpSplash;
              if (!(_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfToDate) && _cursor.isNull(_cursorIndexOfFileType))) {
                _tmpSplash = new Splash();
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpSplash.setUrl(null);
                } else {
                  _tmpSplash.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                if (_cursor.isNull(_cursorIndexOfToDate)) {
                  _tmpSplash.setToDate(null);
                } else {
                  _tmpSplash.setToDate(_cursor.getString(_cursorIndexOfToDate));
                }
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                  _tmpSplash.setFileType(null);
                } else {
                  _tmpSplash.setFileType(_cursor.getString(_cursorIndexOfFileType));
                }
              } else {
                _tmpSplash = null;
              }
              final Wallet _tmpWallet;
              if (!(_cursor.isNull(_cursorIndexOfBalance))) {
                final Float _tmpBalance;
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                  _tmpBalance = null;
                } else {
                  _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
                }
                _tmpWallet = new Wallet(_tmpBalance);
              } else {
                _tmpWallet = null;
              }
              final ForceUpdateData _tmpForceUpdateData;
              if (!(_cursor.isNull(_cursorIndexOfIsForceUpdate) && _cursor.isNull(_cursorIndexOfForceUpdateUrl))) {
                _tmpForceUpdateData = new ForceUpdateData();
                final boolean _tmpIsForceUpdate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsForceUpdate);
                _tmpIsForceUpdate = _tmp_1 != 0;
                _tmpForceUpdateData.setForceUpdate(_tmpIsForceUpdate);
                if (_cursor.isNull(_cursorIndexOfForceUpdateUrl)) {
                  _tmpForceUpdateData.setForceUpdateUrl(null);
                } else {
                  _tmpForceUpdateData.setForceUpdateUrl(_cursor.getString(_cursorIndexOfForceUpdateUrl));
                }
              } else {
                _tmpForceUpdateData = null;
              }
              _result = new CustomerEntity();
              _result.setId(_tmpId);
              _result.setPhoneNumber(_tmpPhoneNumber);
              _result.setCustomerId(_tmpCustomerId);
              _result.setCustomerCode(_tmpCustomerCode);
              _result.setName(_tmpName);
              _result.setMailingAddress(_tmpMailingAddress);
              _result.setStatus(_tmpStatus);
              _result.setGender(_tmpGender);
              _result.setDateOfBirth(_tmpDateOfBirth);
              _result.setCreatedAt(_tmpCreatedAt);
              _result.setUpdatedAt(_tmpUpdatedAt);
              _result.setOrderCount(_tmpOrderCount);
              _result.setTotalOrderAmount(_tmpTotalOrderAmount);
              _result.setLastOrderDate(_tmpLastOrderDate);
              _result.setProfession(_tmpProfession);
              _result.setReferralCode(_tmpReferralCode);
              _result.setDeviceCode(_tmpDeviceCode);
              _result.setPhoto(_tmpPhoto);
              _result.setEmailVerified(_tmpEmailVerified);
              _result.setAccess_token(_tmpAccess_token);
              _result.setExpiry(_tmpExpiry);
              _result.setMigratedUser(_tmpMigratedUser);
              _result.setEliteUser(_tmpEliteUser);
              _result.setEliteDate(_tmpEliteDate);
              _result.setProfileCompleted(_tmpProfileCompleted);
              _result.setVerifiedUser(_tmpVerifiedUser);
              _result.setGcmId(_tmpGcmId);
              _result.setProfileCompletionCredit(_tmpProfileCompletionCredit);
              _result.setRfmSegmentCode(_tmpRfmSegmentCode);
              _result.setDiallingCode(_tmpDiallingCode);
              _result.setBrandId(_tmpBrandId);
              _result.setFirstMilestone(_tmpFirstMilestone);
              _result.setLastPaymentMode(_tmpLastPaymentMode);
              _result.setSplash(_tmpSplash);
              _result.setWallet(_tmpWallet);
              _result.setForceUpdateData(_tmpForceUpdateData);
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of every country row in cursor order, rerun when country changes. An empty table
  // gives an empty list.
  @Override
  public LiveData<List<CountryEntity>> getCountries() {
    final String _sql = "select * from country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, true, new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
            final int _cursorIndexOfDialingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dialingCode");
            final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CountryEntity _item;
              _item = new CountryEntity();
              // id is read as an int without a null check; the three text columns keep NULL as
              // null.
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _item.setCountryCode(null);
              } else {
                _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
              }
              if (_cursor.isNull(_cursorIndexOfCountryName)) {
                _item.setCountryName(null);
              } else {
                _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
              }
              if (_cursor.isNull(_cursorIndexOfDialingCode)) {
                _item.setDialingCode(null);
              } else {
                _item.setDialingCode(_cursor.getString(_cursorIndexOfDialingCode));
              }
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the first customer row, with the same mapping as getCustomer but returned
  // directly. It returns null when the table is empty.
  @Override
  public CustomerEntity getCustomerEntity() {
    final String _sql = "select * from customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMailingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailingAddress");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
        final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
        final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOrderAmount");
        final int _cursorIndexOfLastOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderDate");
        final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
        final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
        final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
        final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
        final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
        final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
        final int _cursorIndexOfMigratedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "migratedUser");
        final int _cursorIndexOfEliteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteUser");
        final int _cursorIndexOfEliteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteDate");
        final int _cursorIndexOfProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleted");
        final int _cursorIndexOfVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedUser");
        final int _cursorIndexOfGcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "gcmId");
        final int _cursorIndexOfProfileCompletionCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompletionCredit");
        final int _cursorIndexOfRfmSegmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rfmSegmentCode");
        final int _cursorIndexOfDiallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diallingCode");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfFirstMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "firstMilestone");
        final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
        final int _cursorIndexOfPaymentName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentName");
        final int _cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDescription");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final int _cursorIndexOfIsForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUpdate");
        final int _cursorIndexOfForceUpdateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdateUrl");
        final CustomerEntity _result;
        if (_cursor.moveToFirst()) {
          // Here the entity is created first and each field is set as soon as it is read, whereas
          // the LiveData readers set everything at the end.
          _result = new CustomerEntity();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _result.setPhoneNumber(_tmpPhoneNumber);
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          _result.setCustomerId(_tmpCustomerId);
          final String _tmpCustomerCode;
          if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
            _tmpCustomerCode = null;
          } else {
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
          }
          _result.setCustomerCode(_tmpCustomerCode);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpMailingAddress;
          if (_cursor.isNull(_cursorIndexOfMailingAddress)) {
            _tmpMailingAddress = null;
          } else {
            _tmpMailingAddress = _cursor.getString(_cursorIndexOfMailingAddress);
          }
          _result.setMailingAddress(_tmpMailingAddress);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          _result.setGender(_tmpGender);
          final String _tmpDateOfBirth;
          if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
            _tmpDateOfBirth = null;
          } else {
            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
          }
          _result.setDateOfBirth(_tmpDateOfBirth);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _result.setUpdatedAt(_tmpUpdatedAt);
          final Integer _tmpOrderCount;
          if (_cursor.isNull(_cursorIndexOfOrderCount)) {
            _tmpOrderCount = null;
          } else {
            _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
          }
          _result.setOrderCount(_tmpOrderCount);
          final Integer _tmpTotalOrderAmount;
          if (_cursor.isNull(_cursorIndexOfTotalOrderAmount)) {
            _tmpTotalOrderAmount = null;
          } else {
            _tmpTotalOrderAmount = _cursor.getInt(_cursorIndexOfTotalOrderAmount);
          }
          _result.setTotalOrderAmount(_tmpTotalOrderAmount);
          final String _tmpLastOrderDate;
          if (_cursor.isNull(_cursorIndexOfLastOrderDate)) {
            _tmpLastOrderDate = null;
          } else {
            _tmpLastOrderDate = _cursor.getString(_cursorIndexOfLastOrderDate);
          }
          _result.setLastOrderDate(_tmpLastOrderDate);
          final String _tmpProfession;
          if (_cursor.isNull(_cursorIndexOfProfession)) {
            _tmpProfession = null;
          } else {
            _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
          }
          _result.setProfession(_tmpProfession);
          final String _tmpReferralCode;
          if (_cursor.isNull(_cursorIndexOfReferralCode)) {
            _tmpReferralCode = null;
          } else {
            _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
          }
          _result.setReferralCode(_tmpReferralCode);
          final String _tmpDeviceCode;
          if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
            _tmpDeviceCode = null;
          } else {
            _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
          }
          _result.setDeviceCode(_tmpDeviceCode);
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          _result.setPhoto(_tmpPhoto);
          final int _tmpEmailVerified;
          _tmpEmailVerified = _cursor.getInt(_cursorIndexOfEmailVerified);
          _result.setEmailVerified(_tmpEmailVerified);
          final String _tmpAccess_token;
          if (_cursor.isNull(_cursorIndexOfAccessToken)) {
            _tmpAccess_token = null;
          } else {
            _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
          }
          _result.setAccess_token(_tmpAccess_token);
          final long _tmpExpiry;
          _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
          _result.setExpiry(_tmpExpiry);
          final int _tmpMigratedUser;
          _tmpMigratedUser = _cursor.getInt(_cursorIndexOfMigratedUser);
          _result.setMigratedUser(_tmpMigratedUser);
          final int _tmpEliteUser;
          _tmpEliteUser = _cursor.getInt(_cursorIndexOfEliteUser);
          _result.setEliteUser(_tmpEliteUser);
          final String _tmpEliteDate;
          if (_cursor.isNull(_cursorIndexOfEliteDate)) {
            _tmpEliteDate = null;
          } else {
            _tmpEliteDate = _cursor.getString(_cursorIndexOfEliteDate);
          }
          _result.setEliteDate(_tmpEliteDate);
          final int _tmpProfileCompleted;
          _tmpProfileCompleted = _cursor.getInt(_cursorIndexOfProfileCompleted);
          _result.setProfileCompleted(_tmpProfileCompleted);
          final int _tmpVerifiedUser;
          _tmpVerifiedUser = _cursor.getInt(_cursorIndexOfVerifiedUser);
          _result.setVerifiedUser(_tmpVerifiedUser);
          final String _tmpGcmId;
          if (_cursor.isNull(_cursorIndexOfGcmId)) {
            _tmpGcmId = null;
          } else {
            _tmpGcmId = _cursor.getString(_cursorIndexOfGcmId);
          }
          _result.setGcmId(_tmpGcmId);
          final int _tmpProfileCompletionCredit;
          _tmpProfileCompletionCredit = _cursor.getInt(_cursorIndexOfProfileCompletionCredit);
          _result.setProfileCompletionCredit(_tmpProfileCompletionCredit);
          final String _tmpRfmSegmentCode;
          if (_cursor.isNull(_cursorIndexOfRfmSegmentCode)) {
            _tmpRfmSegmentCode = null;
          } else {
            _tmpRfmSegmentCode = _cursor.getString(_cursorIndexOfRfmSegmentCode);
          }
          _result.setRfmSegmentCode(_tmpRfmSegmentCode);
          final String _tmpDiallingCode;
          if (_cursor.isNull(_cursorIndexOfDiallingCode)) {
            _tmpDiallingCode = null;
          } else {
            _tmpDiallingCode = _cursor.getString(_cursorIndexOfDiallingCode);
          }
          _result.setDiallingCode(_tmpDiallingCode);
          final String _tmpBrandId;
          if (_cursor.isNull(_cursorIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          }
          _result.setBrandId(_tmpBrandId);
          final boolean _tmpFirstMilestone;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFirstMilestone);
          _tmpFirstMilestone = _tmp != 0;
          _result.setFirstMilestone(_tmpFirstMilestone);
          final LastPaymentMode _tmpLastPaymentMode;
          if (!(_cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfPaymentName) && _cursor.isNull(_cursorIndexOfOfferDescription))) {
            _tmpLastPaymentMode = new LastPaymentMode();
            _tmpLastPaymentMode.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
            if (_cursor.isNull(_cursorIndexOfPaymentName)) {
              _tmpLastPaymentMode.setPaymentName(null);
            } else {
              _tmpLastPaymentMode.setPaymentName(_cursor.getString(_cursorIndexOfPaymentName));
            }
            if (_cursor.isNull(_cursorIndexOfOfferDescription)) {
              _tmpLastPaymentMode.setOfferDescription(null);
            } else {
              _tmpLastPaymentMode.setOfferDescription(_cursor.getString(_cursorIndexOfOfferDescription));
            }
          } else {
            _tmpLastPaymentMode = null;
          }
          _result.setLastPaymentMode(_tmpLastPaymentMode);
          final Splash _tmpSplash;
          if (!(_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfToDate) && _cursor.isNull(_cursorIndexOfFileType))) {
            _tmpSplash = new Splash();
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpSplash.setUrl(null);
            } else {
              _tmpSplash.setUrl(_cursor.getString(_cursorIndexOfUrl));
            }
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpSplash.setToDate(null);
            } else {
              _tmpSplash.setToDate(_cursor.getString(_cursorIndexOfToDate));
            }
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpSplash.setFileType(null);
            } else {
              _tmpSplash.setFileType(_cursor.getString(_cursorIndexOfFileType));
            }
          } else {
            _tmpSplash = null;
          }
          _result.setSplash(_tmpSplash);
          final Wallet _tmpWallet;
          if (!(_cursor.isNull(_cursorIndexOfBalance))) {
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _tmpWallet = new Wallet(_tmpBalance);
          } else {
            _tmpWallet = null;
          }
          _result.setWallet(_tmpWallet);
          final ForceUpdateData _tmpForceUpdateData;
          if (!(_cursor.isNull(_cursorIndexOfIsForceUpdate) && _cursor.isNull(_cursorIndexOfForceUpdateUrl))) {
            _tmpForceUpdateData = new ForceUpdateData();
            final boolean _tmpIsForceUpdate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsForceUpdate);
            _tmpIsForceUpdate = _tmp_1 != 0;
            _tmpForceUpdateData.setForceUpdate(_tmpIsForceUpdate);
            if (_cursor.isNull(_cursorIndexOfForceUpdateUrl)) {
              _tmpForceUpdateData.setForceUpdateUrl(null);
            } else {
              _tmpForceUpdateData.setForceUpdateUrl(_cursor.getString(_cursorIndexOfForceUpdateUrl));
            }
          } else {
            _tmpForceUpdateData = null;
          }
          _result.setForceUpdateData(_tmpForceUpdateData);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of the first uv_sure row; null when the table is empty.
  @Override
  public LiveData<UVSure> getUVSure() {
    final String _sql = "select * from uv_sure";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"uv_sure"}, true, new Callable<UVSure>() {
      @Override
      public UVSure call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "applicable");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
            final int _cursorIndexOfVideoViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "videoViewLimit");
            final int _cursorIndexOfPackagingCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingCharge");
            final UVSure _result;
            if (_cursor.moveToFirst()) {
              _result = new UVSure();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _result.setId(_tmpId);
              final Integer _tmpApplicable;
              if (_cursor.isNull(_cursorIndexOfApplicable)) {
                _tmpApplicable = null;
              } else {
                _tmpApplicable = _cursor.getInt(_cursorIndexOfApplicable);
              }
              _result.setApplicable(_tmpApplicable);
              final String _tmpVideoLink;
              if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                _tmpVideoLink = null;
              } else {
                _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
              }
              _result.setVideoLink(_tmpVideoLink);
              final Integer _tmpVideoViewLimit;
              if (_cursor.isNull(_cursorIndexOfVideoViewLimit)) {
                _tmpVideoViewLimit = null;
              } else {
                _tmpVideoViewLimit = _cursor.getInt(_cursorIndexOfVideoViewLimit);
              }
              _result.setVideoViewLimit(_tmpVideoViewLimit);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPackagingCharge)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPackagingCharge);
              }
              // packagingCharge is read as text, with NULL kept as null, and handed to the
              // converter for the object form the entity holds.
              _result.setPackagingCharge(__packingChargerTypeConverter.stringToObject(_tmp));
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, telling Room that no type converter has to be supplied to the database
  // builder for this DAO. The only converter it uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
