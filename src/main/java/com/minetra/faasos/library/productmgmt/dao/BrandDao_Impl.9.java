package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue;
import com.minetra.faasos.library.productmgmt.model.format.cardification.BrandCouponInfo;
import com.minetra.faasos.library.productmgmt.model.format.cardification.SurePointsData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BrandDao by reading collection_brand and brand_tax through Room and mapping each row
 * into model objects. Every query here runs inside a transaction.
 */
public final class BrandDao_Impl implements BrandDao {
  /**
   * Database every query in this class runs against and opens its transactions on.
   */
  public final RoomDatabase __db;

  @Override
  public List<Brand> getBrandList() {
    // Rows with a NULL sequence come first, because SQLite sorts NULL before any number in
    // ascending order.
    final String _sql = "SELECT * FROM collection_brand ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking read is called from inside a coroutine-based transaction,
    // where it could deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so every row comes from one consistent state of the
    // table, even when a large result has to be filled into the cursor in several passes.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once by name. SELECT * takes its column order from the
        // table, so these names must match the column names exactly.
        final int _cursorIndexOfBrandId = CursorUtil.e(_cursor, "brandId");
        final int _cursorIndexOfClientSourceId = CursorUtil.e(_cursor, "clientSourceId");
        final int _cursorIndexOfParentStoreId = CursorUtil.e(_cursor, "parentStoreId");
        final int _cursorIndexOfSequence = CursorUtil.e(_cursor, "sequence");
        final int _cursorIndexOfBrandName = CursorUtil.e(_cursor, "brandName");
        final int _cursorIndexOfInclusiveMrp = CursorUtil.e(_cursor, "inclusiveMrp");
        final int _cursorIndexOfBrandOpened = CursorUtil.e(_cursor, "brandOpened");
        final int _cursorIndexOfDescription = CursorUtil.e(_cursor, "description");
        final int _cursorIndexOfBannerImageEs = CursorUtil.e(_cursor, "bannerImageEs");
        final int _cursorIndexOfLogo = CursorUtil.e(_cursor, "logo");
        final int _cursorIndexOfRectangleLogo = CursorUtil.e(_cursor, "rectangleLogo");
        final int _cursorIndexOfBackgroundUrl = CursorUtil.e(_cursor, "backgroundUrl");
        final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.e(_cursor, "backgroundUrlLarge");
        final int _cursorIndexOfParentHomePosition = CursorUtil.e(_cursor, "parentHomePosition");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.e(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.e(_cursor, "switchedOff");
        final int _cursorIndexOfMainOffering = CursorUtil.e(_cursor, "mainOffering");
        final int _cursorIndexOfPromotionViewAtHome = CursorUtil.e(_cursor, "promotionViewAtHome");
        final int _cursorIndexOfPromotionViewAtBrandScreen = CursorUtil.e(_cursor, "promotionViewAtBrandScreen");
        final int _cursorIndexOfForwardMultiplier = CursorUtil.e(_cursor, "forwardMultiplier");
        final int _cursorIndexOfMinimumSurePointsForBrand = CursorUtil.e(_cursor, "minimumSurePointsForBrand");
        final int _cursorIndexOfReverseMultiplier = CursorUtil.e(_cursor, "reverseMultiplier");
        final int _cursorIndexOfShouldShowSurePoints = CursorUtil.e(_cursor, "shouldShowSurePoints");
        final int _cursorIndexOfHaveEnoughSurePoints = CursorUtil.e(_cursor, "haveEnoughSurePoints");
        final int _cursorIndexOfSurePointsDiscount = CursorUtil.e(_cursor, "surePointsDiscount");
        final int _cursorIndexOfCustomerSurePoints = CursorUtil.e(_cursor, "customerSurePoints");
        final int _cursorIndexOfSurePointsEnabledForBrand = CursorUtil.e(_cursor, "surePointsEnabledForBrand");
        final int _cursorIndexOfCouponId = CursorUtil.e(_cursor, "couponId");
        final int _cursorIndexOfCouponDescription = CursorUtil.e(_cursor, "couponDescription");
        final int _cursorIndexOfDiscountValue = CursorUtil.e(_cursor, "discountValue");
        final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.e(_cursor, "maxDiscountLimitValue");
        final int _cursorIndexOfMinOrderAmount = CursorUtil.e(_cursor, "minOrderAmount");
        final int _cursorIndexOfCouponCode = CursorUtil.e(_cursor, "couponCode");
        final int _cursorIndexOfPromotionTitle = CursorUtil.e(_cursor, "promotionTitle");
        final int _cursorIndexOfPromotionSubTitle = CursorUtil.e(_cursor, "promotionSubTitle");
        // Sized from the row count. An empty table gives an empty list, never null.
        final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Brand _item;
          final SurePointsData _tmpSurePointsData;
          // SurePointsData is left null only when all eight of its columns are NULL. If even one
          // has a value, the object is built, and every NULL numeric column among the rest is read
          // as 0 or 0.0 and every NULL flag as false.
          if (_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumSurePointsForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowSurePoints) && _cursor.isNull(_cursorIndexOfHaveEnoughSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsDiscount) && _cursor.isNull(_cursorIndexOfCustomerSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsEnabledForBrand)) {
            _tmpSurePointsData = null;
          } else {
            _tmpSurePointsData = new SurePointsData();
            // Both multipliers are read as floats. A value of 1.5 stays 1.5, while the integer
            // columns below would drop the fraction.
            _tmpSurePointsData.setForwardMultiplier(_cursor.getFloat(_cursorIndexOfForwardMultiplier));
            _tmpSurePointsData.setMinimumSurePointsForBrand(_cursor.getInt(_cursorIndexOfMinimumSurePointsForBrand));
            _tmpSurePointsData.setReverseMultiplier(_cursor.getFloat(_cursorIndexOfReverseMultiplier));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldShowSurePoints);
            // Flags are stored as integers. Any non-zero value means true, so 1 and 2 both become
            // true, and NULL or 0 become false.
            _tmpSurePointsData.setShouldShowSurePoints(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHaveEnoughSurePoints);
            _tmpSurePointsData.setHaveEnoughSurePoints(_tmp_1 != 0);
            _tmpSurePointsData.setSurePointsDiscount(_cursor.getInt(_cursorIndexOfSurePointsDiscount));
            _tmpSurePointsData.setCustomerSurePoints(_cursor.getInt(_cursorIndexOfCustomerSurePoints));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSurePointsEnabledForBrand);
            _tmpSurePointsData.setSurePointsEnabledForBrand(_tmp_2 != 0);
          }
          final BrandCouponInfo _tmpDiscountInfo;
          // BrandCouponInfo follows the same rule: it is null only if all eight coupon columns are
          // NULL. Once it exists, NULL couponId, discountValue, maxDiscountLimitValue or
          // minOrderAmount become 0, while the text fields stay null.
          if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponDescription) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfMaxDiscountLimitValue) && _cursor.isNull(_cursorIndexOfMinOrderAmount) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfPromotionTitle) && _cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
            _tmpDiscountInfo = null;
          } else {
            _tmpDiscountInfo = new BrandCouponInfo();
            _tmpDiscountInfo.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
            final String _tmp_3;
            // Each string is checked for NULL before it is read, so a missing text column stays
            // null instead of being read as a string value.
            if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCouponDescription);
            }
            _tmpDiscountInfo.setCouponDescription(_tmp_3);
            _tmpDiscountInfo.setDiscountValue(_cursor.getInt(_cursorIndexOfDiscountValue));
            _tmpDiscountInfo.setMaxDiscountLimitValue(_cursor.getInt(_cursorIndexOfMaxDiscountLimitValue));
            _tmpDiscountInfo.setMinOrderAmount(_cursor.getInt(_cursorIndexOfMinOrderAmount));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _tmpDiscountInfo.setCouponCode(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPromotionTitle)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPromotionTitle);
            }
            _tmpDiscountInfo.setPromotionTitle(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPromotionSubTitle);
            }
            _tmpDiscountInfo.setPromotionSubTitle(_tmp_6);
          }
          _item = new Brand();
          // These three ids are read as primitive ints, so a NULL in any of them becomes 0 rather
          // than null.
          _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _item.setClientSourceId(_cursor.getInt(_cursorIndexOfClientSourceId));
          _item.setParentStoreId(_cursor.getInt(_cursorIndexOfParentStoreId));
          // sequence, inclusiveMrp, brandOpened and switchedOff are nullable Integers. They keep
          // NULL distinct from 0, unlike the primitive columns.
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _item.setBrandName(_tmpBrandName);
          final Integer _tmpInclusiveMrp;
          if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
            _tmpInclusiveMrp = null;
          } else {
            _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
          }
          _item.setInclusiveMrp(_tmpInclusiveMrp);
          final Integer _tmpBrandOpened;
          if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
            _tmpBrandOpened = null;
          } else {
            _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
          }
          _item.setBrandOpened(_tmpBrandOpened);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpBannerImageEs;
          if (_cursor.isNull(_cursorIndexOfBannerImageEs)) {
            _tmpBannerImageEs = null;
          } else {
            _tmpBannerImageEs = _cursor.getString(_cursorIndexOfBannerImageEs);
          }
          _item.setBannerImageEs(_tmpBannerImageEs);
          final String _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          _item.setLogo(_tmpLogo);
          final String _tmpRectangleLogo;
          if (_cursor.isNull(_cursorIndexOfRectangleLogo)) {
            _tmpRectangleLogo = null;
          } else {
            _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
          }
          _item.setRectangleLogo(_tmpRectangleLogo);
          final String _tmpBackgroundUrl;
          if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
            _tmpBackgroundUrl = null;
          } else {
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
          }
          _item.setBackgroundUrl(_tmpBackgroundUrl);
          final String _tmpBackgroundUrlLarge;
          if (_cursor.isNull(_cursorIndexOfBackgroundUrlLarge)) {
            _tmpBackgroundUrlLarge = null;
          } else {
            _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
          }
          _item.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
          // parentHomePosition is a primitive int, so NULL reads as 0.
          _item.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item.setSwitchOffMsg(_tmpSwitchOffMsg);
          final Integer _tmpSwitchedOff;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _item.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpMainOffering;
          if (_cursor.isNull(_cursorIndexOfMainOffering)) {
            _tmpMainOffering = null;
          } else {
            _tmpMainOffering = _cursor.getString(_cursorIndexOfMainOffering);
          }
          _item.setMainOffering(_tmpMainOffering);
          final boolean _tmpPromotionViewAtHome;
          final int _tmp_7;
          // The promotion flags are primitive booleans, so NULL reads as false.
          _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionViewAtHome);
          _tmpPromotionViewAtHome = _tmp_7 != 0;
          _item.setPromotionViewAtHome(_tmpPromotionViewAtHome);
          final boolean _tmpPromotionViewAtBrandScreen;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionViewAtBrandScreen);
          _tmpPromotionViewAtBrandScreen = _tmp_8 != 0;
          _item.setPromotionViewAtBrandScreen(_tmpPromotionViewAtBrandScreen);
          // The embedded objects are attached last, and each may be null under the
          // all-columns-NULL rule above.
          _item.setSurePointsData(_tmpSurePointsData);
          _item.setDiscountInfo(_tmpDiscountInfo);
          _result.add(_item);
        }
        // Marking success before returning lets endTransaction finish normally. If mapping throws
        // first, the transaction is rolled back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Both calls sit in finally, so they also run when the mapping throws. The cursor is
        // closed before the statement is handled.
        _cursor.close();
        _statement.g();
      }
    } finally {
      // This runs even if opening the query fails, so the transaction never stays open on the
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Brand>> getBrandListLiveData() {
    final String _sql = "SELECT * FROM collection_brand ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to collection_brand trigger a re-run. The true argument makes the callable run
    // inside a transaction, matching the begin and end calls below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_brand"}, true, new Callable<List<Brand>>() {
      @Override
      public List<Brand> call() throws Exception {
        // This callable can run many times, once per invalidation, and each run opens and closes
        // its own transaction.
        __db.beginTransaction();
        try {
          // The same statement is reused on every run. That is why only the cursor, and not the
          // statement, is handled in the finally below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBrandId = CursorUtil.e(_cursor, "brandId");
            final int _cursorIndexOfClientSourceId = CursorUtil.e(_cursor, "clientSourceId");
            final int _cursorIndexOfParentStoreId = CursorUtil.e(_cursor, "parentStoreId");
            final int _cursorIndexOfSequence = CursorUtil.e(_cursor, "sequence");
            final int _cursorIndexOfBrandName = CursorUtil.e(_cursor, "brandName");
            final int _cursorIndexOfInclusiveMrp = CursorUtil.e(_cursor, "inclusiveMrp");
            final int _cursorIndexOfBrandOpened = CursorUtil.e(_cursor, "brandOpened");
            final int _cursorIndexOfDescription = CursorUtil.e(_cursor, "description");
            final int _cursorIndexOfBannerImageEs = CursorUtil.e(_cursor, "bannerImageEs");
            final int _cursorIndexOfLogo = CursorUtil.e(_cursor, "logo");
            final int _cursorIndexOfRectangleLogo = CursorUtil.e(_cursor, "rectangleLogo");
            final int _cursorIndexOfBackgroundUrl = CursorUtil.e(_cursor, "backgroundUrl");
            final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.e(_cursor, "backgroundUrlLarge");
            final int _cursorIndexOfParentHomePosition = CursorUtil.e(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.e(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.e(_cursor, "switchedOff");
            final int _cursorIndexOfMainOffering = CursorUtil.e(_cursor, "mainOffering");
            final int _cursorIndexOfPromotionViewAtHome = CursorUtil.e(_cursor, "promotionViewAtHome");
            final int _cursorIndexOfPromotionViewAtBrandScreen = CursorUtil.e(_cursor, "promotionViewAtBrandScreen");
            final int _cursorIndexOfForwardMultiplier = CursorUtil.e(_cursor, "forwardMultiplier");
            final int _cursorIndexOfMinimumSurePointsForBrand = CursorUtil.e(_cursor, "minimumSurePointsForBrand");
            final int _cursorIndexOfReverseMultiplier = CursorUtil.e(_cursor, "reverseMultiplier");
            final int _cursorIndexOfShouldShowSurePoints = CursorUtil.e(_cursor, "shouldShowSurePoints");
            final int _cursorIndexOfHaveEnoughSurePoints = CursorUtil.e(_cursor, "haveEnoughSurePoints");
            final int _cursorIndexOfSurePointsDiscount = CursorUtil.e(_cursor, "surePointsDiscount");
            final int _cursorIndexOfCustomerSurePoints = CursorUtil.e(_cursor, "customerSurePoints");
            final int _cursorIndexOfSurePointsEnabledForBrand = CursorUtil.e(_cursor, "surePointsEnabledForBrand");
            final int _cursorIndexOfCouponId = CursorUtil.e(_cursor, "couponId");
            final int _cursorIndexOfCouponDescription = CursorUtil.e(_cursor, "couponDescription");
            final int _cursorIndexOfDiscountValue = CursorUtil.e(_cursor, "discountValue");
            final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.e(_cursor, "maxDiscountLimitValue");
            final int _cursorIndexOfMinOrderAmount = CursorUtil.e(_cursor, "minOrderAmount");
            final int _cursorIndexOfCouponCode = CursorUtil.e(_cursor, "couponCode");
            final int _cursorIndexOfPromotionTitle = CursorUtil.e(_cursor, "promotionTitle");
            final int _cursorIndexOfPromotionSubTitle = CursorUtil.e(_cursor, "promotionSubTitle");
            final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Brand _item;
              final SurePointsData _tmpSurePointsData;
              // Same rule as the blocking query: SurePointsData is null only when all eight
              // columns are NULL. Otherwise NULLs become 0, 0.0 or false.
              if (_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumSurePointsForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowSurePoints) && _cursor.isNull(_cursorIndexOfHaveEnoughSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsDiscount) && _cursor.isNull(_cursorIndexOfCustomerSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsEnabledForBrand)) {
                _tmpSurePointsData = null;
              } else {
                _tmpSurePointsData = new SurePointsData();
                _tmpSurePointsData.setForwardMultiplier(_cursor.getFloat(_cursorIndexOfForwardMultiplier));
                _tmpSurePointsData.setMinimumSurePointsForBrand(_cursor.getInt(_cursorIndexOfMinimumSurePointsForBrand));
                _tmpSurePointsData.setReverseMultiplier(_cursor.getFloat(_cursorIndexOfReverseMultiplier));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShouldShowSurePoints);
                _tmpSurePointsData.setShouldShowSurePoints(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHaveEnoughSurePoints);
                _tmpSurePointsData.setHaveEnoughSurePoints(_tmp_1 != 0);
                _tmpSurePointsData.setSurePointsDiscount(_cursor.getInt(_cursorIndexOfSurePointsDiscount));
                _tmpSurePointsData.setCustomerSurePoints(_cursor.getInt(_cursorIndexOfCustomerSurePoints));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSurePointsEnabledForBrand);
                _tmpSurePointsData.setSurePointsEnabledForBrand(_tmp_2 != 0);
              }
              final BrandCouponInfo _tmpDiscountInfo;
              // Same rule for BrandCouponInfo: it is null only when all eight coupon columns are
              // NULL.
              if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponDescription) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfMaxDiscountLimitValue) && _cursor.isNull(_cursorIndexOfMinOrderAmount) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfPromotionTitle) && _cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
                _tmpDiscountInfo = null;
              } else {
                _tmpDiscountInfo = new BrandCouponInfo();
                _tmpDiscountInfo.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfCouponDescription);
                }
                _tmpDiscountInfo.setCouponDescription(_tmp_3);
                _tmpDiscountInfo.setDiscountValue(_cursor.getInt(_cursorIndexOfDiscountValue));
                _tmpDiscountInfo.setMaxDiscountLimitValue(_cursor.getInt(_cursorIndexOfMaxDiscountLimitValue));
                _tmpDiscountInfo.setMinOrderAmount(_cursor.getInt(_cursorIndexOfMinOrderAmount));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCouponCode)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfCouponCode);
                }
                _tmpDiscountInfo.setCouponCode(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPromotionTitle)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfPromotionTitle);
                }
                _tmpDiscountInfo.setPromotionTitle(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfPromotionSubTitle);
                }
                _tmpDiscountInfo.setPromotionSubTitle(_tmp_6);
              }
              _item = new Brand();
              // NULL ids become 0 here, the same as in getBrandList.
              _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
              _item.setClientSourceId(_cursor.getInt(_cursorIndexOfClientSourceId));
              _item.setParentStoreId(_cursor.getInt(_cursorIndexOfParentStoreId));
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _item.setBrandName(_tmpBrandName);
              final Integer _tmpInclusiveMrp;
              if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
                _tmpInclusiveMrp = null;
              } else {
                _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
              }
              _item.setInclusiveMrp(_tmpInclusiveMrp);
              final Integer _tmpBrandOpened;
              if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
                _tmpBrandOpened = null;
              } else {
                _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
              }
              _item.setBrandOpened(_tmpBrandOpened);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpBannerImageEs;
              if (_cursor.isNull(_cursorIndexOfBannerImageEs)) {
                _tmpBannerImageEs = null;
              } else {
                _tmpBannerImageEs = _cursor.getString(_cursorIndexOfBannerImageEs);
              }
              _item.setBannerImageEs(_tmpBannerImageEs);
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              _item.setLogo(_tmpLogo);
              final String _tmpRectangleLogo;
              if (_cursor.isNull(_cursorIndexOfRectangleLogo)) {
                _tmpRectangleLogo = null;
              } else {
                _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
              }
              _item.setRectangleLogo(_tmpRectangleLogo);
              final String _tmpBackgroundUrl;
              if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
                _tmpBackgroundUrl = null;
              } else {
                _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
              }
              _item.setBackgroundUrl(_tmpBackgroundUrl);
              final String _tmpBackgroundUrlLarge;
              if (_cursor.isNull(_cursorIndexOfBackgroundUrlLarge)) {
                _tmpBackgroundUrlLarge = null;
              } else {
                _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
              }
              _item.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
              _item.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpMainOffering;
              if (_cursor.isNull(_cursorIndexOfMainOffering)) {
                _tmpMainOffering = null;
              } else {
                _tmpMainOffering = _cursor.getString(_cursorIndexOfMainOffering);
              }
              _item.setMainOffering(_tmpMainOffering);
              final boolean _tmpPromotionViewAtHome;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionViewAtHome);
              _tmpPromotionViewAtHome = _tmp_7 != 0;
              _item.setPromotionViewAtHome(_tmpPromotionViewAtHome);
              final boolean _tmpPromotionViewAtBrandScreen;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionViewAtBrandScreen);
              _tmpPromotionViewAtBrandScreen = _tmp_8 != 0;
              _item.setPromotionViewAtBrandScreen(_tmpPromotionViewAtBrandScreen);
              _item.setSurePointsData(_tmpSurePointsData);
              _item.setDiscountInfo(_tmpDiscountInfo);
              _result.add(_item);
            }
            // Marks success so the read transaction ends normally. If an exception is thrown, the
            // transaction rolls back and the exception reaches the LiveData machinery.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run. The statement has to survive for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement's only handling outside the callable happens here, when the callable itself
      // is reclaimed.
      @Override
      public void finalize() {
        _statement.g();
      }
    });
  }

  @Override
  public List<BrandTaxValue> getBrandTaxValueList(final int notServiceableCode) {
    // Rows with a NULL tax_category never match, because comparing NULL with = is never true in
    // SQL.
    final String _sql = "SELECT * FROM brand_tax WHERE tax_category = ?";
    // One placeholder, bound below at position 1. Room placeholders start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a long for binding. SQLite compares it with the integer column
    // directly.
    _statement.bindLong(_argIndex, notServiceableCode);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // An empty match gives an empty list. id is a primitive int, so a NULL id would read as 0.
        final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
        final int _cursorIndexOfValue = CursorUtil.e(_cursor, "value");
        final int _cursorIndexOfTaxCategory = CursorUtil.e(_cursor, "tax_category");
        final List<BrandTaxValue> _result = new ArrayList<BrandTaxValue>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BrandTaxValue _item;
          _item = new BrandTaxValue();
          _item.setId(_cursor.getInt(_cursorIndexOfId));
          // value is read as a float, so a stored 18.5 keeps its fraction.
          _item.setValue(_cursor.getFloat(_cursorIndexOfValue));
          final Integer _tmpTax_category;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTax_category = null;
          } else {
            _tmpTax_category = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item.setTax_category(_tmpTax_category);
          _result.add(_item);
        }
        // Marking success lets the read transaction end normally. An exception during mapping
        // skips this line, and the transaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closed in finally so the cursor is released even if mapping a row throws.
        _cursor.close();
        _statement.g();
      }
    } finally {
      // Always ends the transaction opened above, including when the query itself fails.
      __db.endTransaction();
    }
  }
}
