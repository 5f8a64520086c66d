package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.cardification.BrandCouponInfo;
import com.minetra.faasos.library.productmgmt.model.format.cardification.SurePointsData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-generated implementation of BrandDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  // Every query and transaction in this class, and every LiveData it returns, runs through this
  // database.
  public final RoomDatabase __db;

  // Looks up one brand by id synchronously on the calling thread. The brand's coupon data and
  // points data come from columns in the same row. Returns null when no row matches.
  @Override
  public Brand getBrandByBrandId(int bid) {
    final String _sql = "SELECT * FROM collection_brand WHERE brandId = ?";
    // The second argument is the number of bind placeholders. It must match the single ? in the
    // SQL, and bind indices start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding, so every int value binds unchanged.
    _statement.bindLong(_argIndex, bid);
    // This throws if a suspending transaction is active, because this method blocks the calling
    // thread while it runs its own transaction.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction. setTransactionSuccessful is reached only after the row
    // is fully mapped. If mapping throws, endTransaction in the outer finally ends the transaction
    // without it being marked successful.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indices are looked up once by name before any row is read. A missing column
        // throws IllegalArgumentException, so renaming a column in collection_brand breaks this
        // method at run time, not at build time.
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
        final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoreId");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusiveMrp");
        final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOpened");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfBannerImageEs = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImageEs");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
        final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "rectangleLogo");
        final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
        final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrlLarge");
        final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfMainOffering = CursorUtil.getColumnIndexOrThrow(_cursor, "mainOffering");
        final int _cursorIndexOfPromotionViewAtHome = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtHome");
        final int _cursorIndexOfPromotionViewAtBrandScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtBrandScreen");
        final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardMultiplier");
        final int _cursorIndexOfMinimumSurePointsForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSurePointsForBrand");
        final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseMultiplier");
        final int _cursorIndexOfShouldShowSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowSurePoints");
        final int _cursorIndexOfHaveEnoughSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "haveEnoughSurePoints");
        final int _cursorIndexOfSurePointsDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsDiscount");
        final int _cursorIndexOfCustomerSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSurePoints");
        final int _cursorIndexOfSurePointsEnabledForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsEnabledForBrand");
        final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
        final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
        final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscountLimitValue");
        final int _cursorIndexOfMinOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderAmount");
        final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
        final int _cursorIndexOfPromotionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTitle");
        final int _cursorIndexOfPromotionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionSubTitle");
        final Brand _result;
        // Only the first row is mapped. If more than one row matched the brandId, the rest are
        // ignored. With no match the method returns null rather than throwing.
        if(_cursor.moveToFirst()) {
          final BrandCouponInfo _tmpDiscountInfo;
          // The coupon object is left null only when all eight of its columns are NULL. If even
          // one of them holds a value, a BrandCouponInfo is built and every NULL int column inside
          // it reads as 0. For example, a row with only couponCode set yields couponId 0,
          // discountValue 0, maxDiscountLimitValue 0 and minOrderAmount 0, which callers cannot
          // tell apart from real zeros.
          if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponDescription) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfMaxDiscountLimitValue) && _cursor.isNull(_cursorIndexOfMinOrderAmount) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfPromotionTitle) && _cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
            _tmpDiscountInfo = null;
          } else {
            _tmpDiscountInfo = new BrandCouponInfo();
            final int _tmpCouponId;
            _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
            _tmpDiscountInfo.setCouponId(_tmpCouponId);
            final String _tmpCouponDescription;
            if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
              _tmpCouponDescription = null;
            } else {
              _tmpCouponDescription = _cursor.getString(_cursorIndexOfCouponDescription);
            }
            _tmpDiscountInfo.setCouponDescription(_tmpCouponDescription);
            final int _tmpDiscountValue;
            _tmpDiscountValue = _cursor.getInt(_cursorIndexOfDiscountValue);
            _tmpDiscountInfo.setDiscountValue(_tmpDiscountValue);
            final int _tmpMaxDiscountLimitValue;
            _tmpMaxDiscountLimitValue = _cursor.getInt(_cursorIndexOfMaxDiscountLimitValue);
            _tmpDiscountInfo.setMaxDiscountLimitValue(_tmpMaxDiscountLimitValue);
            final int _tmpMinOrderAmount;
            _tmpMinOrderAmount = _cursor.getInt(_cursorIndexOfMinOrderAmount);
            _tmpDiscountInfo.setMinOrderAmount(_tmpMinOrderAmount);
            final String _tmpCouponCode;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmpCouponCode = null;
            } else {
              _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _tmpDiscountInfo.setCouponCode(_tmpCouponCode);
            final String _tmpPromotionTitle;
            if (_cursor.isNull(_cursorIndexOfPromotionTitle)) {
              _tmpPromotionTitle = null;
            } else {
              _tmpPromotionTitle = _cursor.getString(_cursorIndexOfPromotionTitle);
            }
            _tmpDiscountInfo.setPromotionTitle(_tmpPromotionTitle);
            final String _tmpPromotionSubTitle;
            if (_cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
              _tmpPromotionSubTitle = null;
            } else {
              _tmpPromotionSubTitle = _cursor.getString(_cursorIndexOfPromotionSubTitle);
            }
            _tmpDiscountInfo.setPromotionSubTitle(_tmpPromotionSubTitle);
          }
          _result = new Brand();
          final int _tmpBrandId;
          // Columns read into a primitive int have no NULL check, so a NULL brandId,
          // clientSourceId or parentStoreId becomes 0.
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          _result.setBrandId(_tmpBrandId);
          final int _tmpClientSourceId;
          _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
          _result.setClientSourceId(_tmpClientSourceId);
          final int _tmpParentStoreId;
          _tmpParentStoreId = _cursor.getInt(_cursorIndexOfParentStoreId);
          _result.setParentStoreId(_tmpParentStoreId);
          // Columns read into Integer or String keep NULL apart from 0 or an empty value. A NULL
          // sequence stays null here, while a stored 0 stays 0.
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _result.setBrandName(_tmpBrandName);
          final Integer _tmpInclusiveMrp;
          if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
            _tmpInclusiveMrp = null;
          } else {
            _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
          }
          _result.setInclusiveMrp(_tmpInclusiveMrp);
          final Integer _tmpBrandOpened;
          if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
            _tmpBrandOpened = null;
          } else {
            _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
          }
          _result.setBrandOpened(_tmpBrandOpened);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpBannerImageEs;
          if (_cursor.isNull(_cursorIndexOfBannerImageEs)) {
            _tmpBannerImageEs = null;
          } else {
            _tmpBannerImageEs = _cursor.getString(_cursorIndexOfBannerImageEs);
          }
          _result.setBannerImageEs(_tmpBannerImageEs);
          final String _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          _result.setLogo(_tmpLogo);
          final String _tmpRectangleLogo;
          if (_cursor.isNull(_cursorIndexOfRectangleLogo)) {
            _tmpRectangleLogo = null;
          } else {
            _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
          }
          _result.setRectangleLogo(_tmpRectangleLogo);
          final String _tmpBackgroundUrl;
          if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
            _tmpBackgroundUrl = null;
          } else {
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
          }
          _result.setBackgroundUrl(_tmpBackgroundUrl);
          final String _tmpBackgroundUrlLarge;
          if (_cursor.isNull(_cursorIndexOfBackgroundUrlLarge)) {
            _tmpBackgroundUrlLarge = null;
          } else {
            _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
          }
          _result.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
          // parentHomePosition is a primitive int, so a NULL here reads as 0, unlike the nullable
          // sequence above.
          final int _tmpParentHomePosition;
          _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
          _result.setParentHomePosition(_tmpParentHomePosition);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _result.setSwitchOffMsg(_tmpSwitchOffMsg);
          final Integer _tmpSwitchedOff;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _result.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpMainOffering;
          if (_cursor.isNull(_cursorIndexOfMainOffering)) {
            _tmpMainOffering = null;
          } else {
            _tmpMainOffering = _cursor.getString(_cursorIndexOfMainOffering);
          }
          _result.setMainOffering(_tmpMainOffering);
          final boolean _tmpPromotionViewAtHome;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPromotionViewAtHome);
          // Flags are stored as integers, and any non-zero value counts as true, so 1 and 2 both
          // give true. The column is read without a NULL check, so NULL also becomes false.
          _tmpPromotionViewAtHome = _tmp != 0;
          _result.setPromotionViewAtHome(_tmpPromotionViewAtHome);
          final boolean _tmpPromotionViewAtBrandScreen;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionViewAtBrandScreen);
          _tmpPromotionViewAtBrandScreen = _tmp_1 != 0;
          _result.setPromotionViewAtBrandScreen(_tmpPromotionViewAtBrandScreen);
          final SurePointsData _tmpSurePointsData;
          // The points data follows the same all-or-nothing rule: it is null only when all eight
          // columns are NULL. Otherwise NULL float columns read as 0.0, NULL int columns as 0 and
          // NULL flag columns as false. For example, a row with only customerSurePoints = 40 gives
          // forwardMultiplier 0.0, reverseMultiplier 0.0 and surePointsEnabledForBrand false.
          if (_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumSurePointsForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowSurePoints) && _cursor.isNull(_cursorIndexOfHaveEnoughSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsDiscount) && _cursor.isNull(_cursorIndexOfCustomerSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsEnabledForBrand)) {
            _tmpSurePointsData = null;
          } else {
            _tmpSurePointsData = new SurePointsData();
            final float _tmpForwardMultiplier;
            _tmpForwardMultiplier = _cursor.getFloat(_cursorIndexOfForwardMultiplier);
            _tmpSurePointsData.setForwardMultiplier(_tmpForwardMultiplier);
            final int _tmpMinimumSurePointsForBrand;
            _tmpMinimumSurePointsForBrand = _cursor.getInt(_cursorIndexOfMinimumSurePointsForBrand);
            _tmpSurePointsData.setMinimumSurePointsForBrand(_tmpMinimumSurePointsForBrand);
            final float _tmpReverseMultiplier;
            _tmpReverseMultiplier = _cursor.getFloat(_cursorIndexOfReverseMultiplier);
            _tmpSurePointsData.setReverseMultiplier(_tmpReverseMultiplier);
            final boolean _tmpShouldShowSurePoints;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShouldShowSurePoints);
            _tmpShouldShowSurePoints = _tmp_2 != 0;
            _tmpSurePointsData.setShouldShowSurePoints(_tmpShouldShowSurePoints);
            final boolean _tmpHaveEnoughSurePoints;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHaveEnoughSurePoints);
            _tmpHaveEnoughSurePoints = _tmp_3 != 0;
            _tmpSurePointsData.setHaveEnoughSurePoints(_tmpHaveEnoughSurePoints);
            final int _tmpSurePointsDiscount;
            _tmpSurePointsDiscount = _cursor.getInt(_cursorIndexOfSurePointsDiscount);
            _tmpSurePointsData.setSurePointsDiscount(_tmpSurePointsDiscount);
            final int _tmpCustomerSurePoints;
            _tmpCustomerSurePoints = _cursor.getInt(_cursorIndexOfCustomerSurePoints);
            _tmpSurePointsData.setCustomerSurePoints(_tmpCustomerSurePoints);
            final boolean _tmpSurePointsEnabledForBrand;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSurePointsEnabledForBrand);
            _tmpSurePointsEnabledForBrand = _tmp_4 != 0;
            _tmpSurePointsData.setSurePointsEnabledForBrand(_tmpSurePointsEnabledForBrand);
          }
          _result.setSurePointsData(_tmpSurePointsData);
          _result.setDiscountInfo(_tmpDiscountInfo);
        } else {
          _result = null;
        }
        // This must stay after all mapping and before the return. Moving it earlier would mark the
        // transaction successful even when a later read throws.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Both cleanup steps run on the normal path and on the exception path. The cursor is
        // closed first, and then the statement goes back to Room's pool. Neither may be used after
        // this point, and both are finished before endTransaction runs.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the collections whose parentCategoryId equals cid. The query is not run when this
  // method is called. It runs when the LiveData is observed, and again after each change to the
  // collections table.
  @Override
  public LiveData<List<Collection>> getBrandCollections(int cid) {
    // Rows sort ascending by sequence. SQLite places rows with a NULL sequence first, and rows
    // with equal sequence values have no guaranteed order between them.
    final String _sql = "select * from collections WHERE parentCategoryId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    // Only the collections table is observed, so changes to other tables do not refresh this list.
    // The true argument makes each recomputation run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collections"}, true, new Callable<List<Collection>>() {
      @Override
      public List<Collection> call() throws Exception {
        // Each recomputation runs its read in a transaction. It is marked successful only after
        // the whole list is built, so a failed mapping ends the transaction without success.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCollType = CursorUtil.getColumnIndexOrThrow(_cursor, "collType");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfCollectionImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImageUrl");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfEliteCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteCollection");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfIsMustTry = CursorUtil.getColumnIndexOrThrow(_cursor, "isMustTry");
            final int _cursorIndexOfParentSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchedOff");
            final int _cursorIndexOfParentSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchOffMsg");
            // The list is sized to the row count. An empty result gives an empty list, never null.
            final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Collection _item;
              _item = new Collection();
              final int _tmpCollType;
              _tmpCollType = _cursor.getInt(_cursorIndexOfCollType);
              _item.setCollType(_tmpCollType);
              final int _tmpParentCategoryId;
              _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
              _item.setParentCategoryId(_tmpParentCategoryId);
              final int _tmpCollectionId;
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
              _item.setCollectionId(_tmpCollectionId);
              final String _tmpCollectionName;
              if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                _tmpCollectionName = null;
              } else {
                _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
              }
              _item.setCollectionName(_tmpCollectionName);
              final String _tmpCollectionImageUrl;
              if (_cursor.isNull(_cursorIndexOfCollectionImageUrl)) {
                _tmpCollectionImageUrl = null;
              } else {
                _tmpCollectionImageUrl = _cursor.getString(_cursorIndexOfCollectionImageUrl);
              }
              _item.setCollectionImageUrl(_tmpCollectionImageUrl);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final Integer _tmpEliteCollection;
              if (_cursor.isNull(_cursorIndexOfEliteCollection)) {
                _tmpEliteCollection = null;
              } else {
                _tmpEliteCollection = _cursor.getInt(_cursorIndexOfEliteCollection);
              }
              _item.setEliteCollection(_tmpEliteCollection);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _item.setSmallDescription(_tmpSmallDescription);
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
              final Boolean _tmpIsMustTry;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsMustTry)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsMustTry);
              }
              // Unlike the other flags, isMustTry has three states. A NULL column stays null, 0
              // becomes false and any other value becomes true, so callers of isMustTry must
              // handle null.
              _tmpIsMustTry = _tmp == null ? null : _tmp != 0;
              _item.setMustTry(_tmpIsMustTry);
              final Integer _tmpParentSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfParentSwitchedOff)) {
                _tmpParentSwitchedOff = null;
              } else {
                _tmpParentSwitchedOff = _cursor.getInt(_cursorIndexOfParentSwitchedOff);
              }
              _item.setParentSwitchedOff(_tmpParentSwitchedOff);
              final String _tmpParentSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfParentSwitchOffMsg)) {
                _tmpParentSwitchOffMsg = null;
              } else {
                _tmpParentSwitchOffMsg = _cursor.getString(_cursorIndexOfParentSwitchOffMsg);
              }
              _item.setParentSwitchOffMsg(_tmpParentSwitchOffMsg);
              _result.add(_item);
            }
            // Marked successful only after every row has been added, so a partial list is never
            // committed as a successful read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement stays bound, because the LiveData
            // reuses it for every recomputation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same bound statement serves every recomputation, so it is released only when this
      // callable is finalized, not after each call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of getBrandByBrandId, with the same mapping rules. It emits null when no brand
  // has this id.
  @Override
  public LiveData<Brand> getBrandLDByBrandId(int bid) {
    final String _sql = "SELECT * FROM collection_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bid);
    // Only collection_brand is observed. Any change to that table triggers a fresh query and a new
    // Brand object, even when the change touches other rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_brand"}, true, new Callable<Brand>() {
      @Override
      public Brand call() throws Exception {
        // As in getBrandByBrandId, the read runs in a transaction. endTransaction in the finally
        // block always ends it, whether mapping succeeds or throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // These are the same column lookups as in getBrandByBrandId. Both copies must change
            // together when a column is added or renamed, or one of the two reads will throw or
            // leave a field unset.
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
            final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoreId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusiveMrp");
            final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOpened");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBannerImageEs = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImageEs");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "rectangleLogo");
            final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
            final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrlLarge");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfMainOffering = CursorUtil.getColumnIndexOrThrow(_cursor, "mainOffering");
            final int _cursorIndexOfPromotionViewAtHome = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtHome");
            final int _cursorIndexOfPromotionViewAtBrandScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtBrandScreen");
            final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardMultiplier");
            final int _cursorIndexOfMinimumSurePointsForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSurePointsForBrand");
            final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseMultiplier");
            final int _cursorIndexOfShouldShowSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowSurePoints");
            final int _cursorIndexOfHaveEnoughSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "haveEnoughSurePoints");
            final int _cursorIndexOfSurePointsDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsDiscount");
            final int _cursorIndexOfCustomerSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSurePoints");
            final int _cursorIndexOfSurePointsEnabledForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsEnabledForBrand");
            final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
            final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
            final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
            final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscountLimitValue");
            final int _cursorIndexOfMinOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderAmount");
            final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
            final int _cursorIndexOfPromotionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTitle");
            final int _cursorIndexOfPromotionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionSubTitle");
            final Brand _result;
            // Only the first matching row is mapped. With no match the LiveData emits null and not
            // an empty Brand.
            if(_cursor.moveToFirst()) {
              final BrandCouponInfo _tmpDiscountInfo;
              // Same all-NULL rule as the coupon data in getBrandByBrandId: the object is null
              // only when all eight coupon columns are NULL.
              if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponDescription) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfMaxDiscountLimitValue) && _cursor.isNull(_cursorIndexOfMinOrderAmount) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfPromotionTitle) && _cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
                _tmpDiscountInfo = null;
              } else {
                _tmpDiscountInfo = new BrandCouponInfo();
                final int _tmpCouponId;
                _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
                _tmpDiscountInfo.setCouponId(_tmpCouponId);
                final String _tmpCouponDescription;
                if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
                  _tmpCouponDescription = null;
                } else {
                  _tmpCouponDescription = _cursor.getString(_cursorIndexOfCouponDescription);
                }
                _tmpDiscountInfo.setCouponDescription(_tmpCouponDescription);
                final int _tmpDiscountValue;
                _tmpDiscountValue = _cursor.getInt(_cursorIndexOfDiscountValue);
                _tmpDiscountInfo.setDiscountValue(_tmpDiscountValue);
                final int _tmpMaxDiscountLimitValue;
                _tmpMaxDiscountLimitValue = _cursor.getInt(_cursorIndexOfMaxDiscountLimitValue);
                _tmpDiscountInfo.setMaxDiscountLimitValue(_tmpMaxDiscountLimitValue);
                final int _tmpMinOrderAmount;
                _tmpMinOrderAmount = _cursor.getInt(_cursorIndexOfMinOrderAmount);
                _tmpDiscountInfo.setMinOrderAmount(_tmpMinOrderAmount);
                final String _tmpCouponCode;
                if (_cursor.isNull(_cursorIndexOfCouponCode)) {
                  _tmpCouponCode = null;
                } else {
                  _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
                }
                _tmpDiscountInfo.setCouponCode(_tmpCouponCode);
                final String _tmpPromotionTitle;
                if (_cursor.isNull(_cursorIndexOfPromotionTitle)) {
                  _tmpPromotionTitle = null;
                } else {
                  _tmpPromotionTitle = _cursor.getString(_cursorIndexOfPromotionTitle);
                }
                _tmpDiscountInfo.setPromotionTitle(_tmpPromotionTitle);
                final String _tmpPromotionSubTitle;
                if (_cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
                  _tmpPromotionSubTitle = null;
                } else {
                  _tmpPromotionSubTitle = _cursor.getString(_cursorIndexOfPromotionSubTitle);
                }
                _tmpDiscountInfo.setPromotionSubTitle(_tmpPromotionSubTitle);
              }
              _result = new Brand();
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _result.setBrandId(_tmpBrandId);
              final int _tmpClientSourceId;
              _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
              _result.setClientSourceId(_tmpClientSourceId);
              final int _tmpParentStoreId;
              _tmpParentStoreId = _cursor.getInt(_cursorIndexOfParentStoreId);
              _result.setParentStoreId(_tmpParentStoreId);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _result.setBrandName(_tmpBrandName);
              final Integer _tmpInclusiveMrp;
              if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
                _tmpInclusiveMrp = null;
              } else {
                _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
              }
              _result.setInclusiveMrp(_tmpInclusiveMrp);
              final Integer _tmpBrandOpened;
              if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
                _tmpBrandOpened = null;
              } else {
                _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
              }
              _result.setBrandOpened(_tmpBrandOpened);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final String _tmpBannerImageEs;
              if (_cursor.isNull(_cursorIndexOfBannerImageEs)) {
                _tmpBannerImageEs = null;
              } else {
                _tmpBannerImageEs = _cursor.getString(_cursorIndexOfBannerImageEs);
              }
              _result.setBannerImageEs(_tmpBannerImageEs);
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              _result.setLogo(_tmpLogo);
              final String _tmpRectangleLogo;
              if (_cursor.isNull(_cursorIndexOfRectangleLogo)) {
                _tmpRectangleLogo = null;
              } else {
                _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
              }
              _result.setRectangleLogo(_tmpRectangleLogo);
              final String _tmpBackgroundUrl;
              if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
                _tmpBackgroundUrl = null;
              } else {
                _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
              }
              _result.setBackgroundUrl(_tmpBackgroundUrl);
              final String _tmpBackgroundUrlLarge;
              if (_cursor.isNull(_cursorIndexOfBackgroundUrlLarge)) {
                _tmpBackgroundUrlLarge = null;
              } else {
                _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
              }
              _result.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
              final int _tmpParentHomePosition;
              _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              _result.setParentHomePosition(_tmpParentHomePosition);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _result.setSwitchOffMsg(_tmpSwitchOffMsg);
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _result.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpMainOffering;
              if (_cursor.isNull(_cursorIndexOfMainOffering)) {
                _tmpMainOffering = null;
              } else {
                _tmpMainOffering = _cursor.getString(_cursorIndexOfMainOffering);
              }
              _result.setMainOffering(_tmpMainOffering);
              final boolean _tmpPromotionViewAtHome;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPromotionViewAtHome);
              // The same flag rule as above applies here: any non-zero value is true, and a NULL
              // column reads as false.
              _tmpPromotionViewAtHome = _tmp != 0;
              _result.setPromotionViewAtHome(_tmpPromotionViewAtHome);
              final boolean _tmpPromotionViewAtBrandScreen;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionViewAtBrandScreen);
              _tmpPromotionViewAtBrandScreen = _tmp_1 != 0;
              _result.setPromotionViewAtBrandScreen(_tmpPromotionViewAtBrandScreen);
              final SurePointsData _tmpSurePointsData;
              // Same all-NULL rule as the points data in getBrandByBrandId: one non-NULL column is
              // enough to build the object, and its other NULL columns read as 0, 0.0 or false.
              if (_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumSurePointsForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowSurePoints) && _cursor.isNull(_cursorIndexOfHaveEnoughSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsDiscount) && _cursor.isNull(_cursorIndexOfCustomerSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsEnabledForBrand)) {
                _tmpSurePointsData = null;
              } else {
                _tmpSurePointsData = new SurePointsData();
                final float _tmpForwardMultiplier;
                _tmpForwardMultiplier = _cursor.getFloat(_cursorIndexOfForwardMultiplier);
                _tmpSurePointsData.setForwardMultiplier(_tmpForwardMultiplier);
                final int _tmpMinimumSurePointsForBrand;
                _tmpMinimumSurePointsForBrand = _cursor.getInt(_cursorIndexOfMinimumSurePointsForBrand);
                _tmpSurePointsData.setMinimumSurePointsForBrand(_tmpMinimumSurePointsForBrand);
                final float _tmpReverseMultiplier;
                _tmpReverseMultiplier = _cursor.getFloat(_cursorIndexOfReverseMultiplier);
                _tmpSurePointsData.setReverseMultiplier(_tmpReverseMultiplier);
                final boolean _tmpShouldShowSurePoints;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShouldShowSurePoints);
                _tmpShouldShowSurePoints = _tmp_2 != 0;
                _tmpSurePointsData.setShouldShowSurePoints(_tmpShouldShowSurePoints);
                final boolean _tmpHaveEnoughSurePoints;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHaveEnoughSurePoints);
                _tmpHaveEnoughSurePoints = _tmp_3 != 0;
                _tmpSurePointsData.setHaveEnoughSurePoints(_tmpHaveEnoughSurePoints);
                final int _tmpSurePointsDiscount;
                _tmpSurePointsDiscount = _cursor.getInt(_cursorIndexOfSurePointsDiscount);
                _tmpSurePointsData.setSurePointsDiscount(_tmpSurePointsDiscount);
                final int _tmpCustomerSurePoints;
                _tmpCustomerSurePoints = _cursor.getInt(_cursorIndexOfCustomerSurePoints);
                _tmpSurePointsData.setCustomerSurePoints(_tmpCustomerSurePoints);
                final boolean _tmpSurePointsEnabledForBrand;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSurePointsEnabledForBrand);
                _tmpSurePointsEnabledForBrand = _tmp_4 != 0;
                _tmpSurePointsData.setSurePointsEnabledForBrand(_tmpSurePointsEnabledForBrand);
              }
              _result.setSurePointsData(_tmpSurePointsData);
              _result.setDiscountInfo(_tmpDiscountInfo);
            } else {
              _result = null;
            }
            // This is reached only after the Brand is fully built, so a mapping error never ends
            // the transaction as successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement is released in finalize, because every
            // recomputation reuses it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when the callable is no longer referenced, which is after the
      // LiveData itself is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
