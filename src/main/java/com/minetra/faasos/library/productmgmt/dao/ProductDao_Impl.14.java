package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.minetra.faasos.library.cartmgmt.surepoints.models.response.ProductDetailsTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.CouponTnCTypeConverter;
import com.minetra.faasos.library.productmgmt.mappers.MakeAMealResponseMapper;
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper;
import com.minetra.faasos.library.productmgmt.model.format.CouponDetails;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealResponse;
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData;
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo;
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct;
import com.minetra.faasos.library.productmgmt.model.format.MustTrySection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ProductDao. It reads the make-a-meal response with its products
 * and combos, the milestone nudges with their coupon details, and a must-try section with its
 * products and combos.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // These converters turn stored strings back into lists. One instance of each serves every query
  // in this DAO.
  public final CouponTnCTypeConverter __couponTnCTypeConverter = new CouponTnCTypeConverter();

  public final ProductDetailsTypeConverter __productDetailsTypeConverter = new ProductDetailsTypeConverter();

  public final RoomDatabase __db;

  @Override
  public LiveData<MakeAMealResponseMapper> getMakeAMealResponse() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM make_a_meal_response", 0);
    // All three tables are listed so a change to the product or combo tables also re-runs the
    // query, not just a change to the response table. The true flag makes each re-run happen
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"make_a_meal_product",
        "make_a_meal_combo",
        "make_a_meal_response"}, true, new Callable<MakeAMealResponseMapper>() {
      // The statement is reused by every re-run of call(), so it cannot be released there. It is
      // released only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MakeAMealResponseMapper call() throws Exception {
        // The main row and both relation lists are read inside one transaction, so they come from
        // the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfMakeAMealItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "makeAMealItemId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfUiText = CursorUtil.getColumnIndexOrThrow(_cursor, "uiText");
            final int _cursorIndexOfUiColor = CursorUtil.getColumnIndexOrThrow(_cursor, "uiColor");
            // These maps are keyed by makeAMealItemId. The first pass puts an empty list under
            // every key before any related rows are fetched, so the fetch calls below receive the
            // full key set in one go.
            final LongSparseArray<ArrayList<MakeAMealProduct>> _collectionMamProduct = new LongSparseArray<ArrayList<MakeAMealProduct>>();
            final LongSparseArray<ArrayList<MakeAMealCombo>> _collectionMamCombo = new LongSparseArray<ArrayList<MakeAMealCombo>>();
            while (_cursor.moveToNext()) {
              // A row whose id is null is never keyed, so it gets no related products or combos.
              // It falls through to the empty lists created at 124 and 131.
              if (!_cursor.isNull(_cursorIndexOfMakeAMealItemId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfMakeAMealItemId);
                ArrayList<MakeAMealProduct> _tmpMamProductCollection = _collectionMamProduct.get(_tmpKey);
                if (_tmpMamProductCollection == null) {
                  _tmpMamProductCollection = new ArrayList<MakeAMealProduct>();
                  _collectionMamProduct.put(_tmpKey, _tmpMamProductCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfMakeAMealItemId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMakeAMealItemId);
                ArrayList<MakeAMealCombo> _tmpMamComboCollection = _collectionMamCombo.get(_tmpKey_1);
                if (_tmpMamComboCollection == null) {
                  _tmpMamComboCollection = new ArrayList<MakeAMealCombo>();
                  _collectionMamCombo.put(_tmpKey_1, _tmpMamComboCollection);
                }
              }
            }
            // Rewinds after the key-collection pass so the cursor can be read again to build the
            // result.
            _cursor.moveToPosition(-1);
            // These calls receive the seeded maps. Afterwards the lists stored under each key are
            // read back by id, so the maps must not be rebuilt or re-keyed between here and the
            // second pass.
            __fetchRelationshipmakeAMealProductAscomDoneFaasosLibraryProductmgmtModelFormatMakeAMealProduct(_collectionMamProduct);
            __fetchRelationshipmakeAMealComboAscomDoneFaasosLibraryProductmgmtModelFormatMakeAMealCombo(_collectionMamCombo);
            final MakeAMealResponseMapper _result;
            // Only the first row becomes the result, but the first pass seeded keys for every row.
            // For example, if the table holds item ids 5 and 7, both keys get lists, yet only the
            // row read first (say 5) and its lists reach the mapper.
            if(_cursor.moveToFirst()) {
              final MakeAMealResponse _tmpMamResponse;
              // The embedded response is null only when all five columns are null. A single
              // non-null column yields an object whose other fields stay null.
              if (!(_cursor.isNull(_cursorIndexOfMakeAMealItemId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUiText) && _cursor.isNull(_cursorIndexOfUiColor))) {
                _tmpMamResponse = new MakeAMealResponse();
                _tmpMamResponse.setMakeAMealItemId(_cursor.getInt(_cursorIndexOfMakeAMealItemId));
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpMamResponse.setStatus(_tmpStatus);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                  _tmpMessage = null;
                } else {
                  _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _tmpMamResponse.setMessage(_tmpMessage);
                final String _tmpUiText;
                if (_cursor.isNull(_cursorIndexOfUiText)) {
                  _tmpUiText = null;
                } else {
                  _tmpUiText = _cursor.getString(_cursorIndexOfUiText);
                }
                _tmpMamResponse.setUiText(_tmpUiText);
                final String _tmpUiColor;
                if (_cursor.isNull(_cursorIndexOfUiColor)) {
                  _tmpUiColor = null;
                } else {
                  _tmpUiColor = _cursor.getString(_cursorIndexOfUiColor);
                }
                _tmpMamResponse.setUiColor(_tmpUiColor);
              }  else  {
                _tmpMamResponse = null;
              }
              ArrayList<MakeAMealProduct> _tmpMamProductCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfMakeAMealItemId)) {
                _tmpMamProductCollection_1 = _collectionMamProduct.get(_cursor.getLong(_cursorIndexOfMakeAMealItemId));
              }
              // The lists are never null in the mapper. A missing key or a null id gives an empty
              // list instead.
              if (_tmpMamProductCollection_1 == null) {
                _tmpMamProductCollection_1 = new ArrayList<MakeAMealProduct>();
              }
              ArrayList<MakeAMealCombo> _tmpMamComboCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfMakeAMealItemId)) {
                _tmpMamComboCollection_1 = _collectionMamCombo.get(_cursor.getLong(_cursorIndexOfMakeAMealItemId));
              }
              if (_tmpMamComboCollection_1 == null) {
                _tmpMamComboCollection_1 = new ArrayList<MakeAMealCombo>();
              }
              _result = new MakeAMealResponseMapper();
              _result.setMamResponse(_tmpMamResponse);
              _result.setMamProduct(_tmpMamProductCollection_1);
              _result.setMamCombo(_tmpMamComboCollection_1);
            } else {
              // An empty table makes the LiveData emit null rather than an empty mapper.
              _result = null;
            }
            // The transaction is marked successful before returning. If anything above throws,
            // endTransaction in the finally block ends it without that mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the inner finally runs
            // first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Synchronous read of the same table without the relation tables. It blocks the calling thread
  // and returns only the first row's columns.
  @Override
  public MakeAMealResponse getMakeItAMealResponse() {
    final String _sql = "SELECT * FROM make_a_meal_response";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final MakeAMealResponse _result;
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfMakeAMealItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "makeAMealItemId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfUiText = CursorUtil.getColumnIndexOrThrow(_cursor, "uiText");
        final int _cursorIndexOfUiColor = CursorUtil.getColumnIndexOrThrow(_cursor, "uiColor");
        // Unlike the LiveData path, there is no all-null check. Any first row yields an object,
        // and an empty table yields null.
        if (_cursor.moveToFirst()) {
          _result = new MakeAMealResponse();
          _result.setMakeAMealItemId(_cursor.getInt(_cursorIndexOfMakeAMealItemId));
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          _result.setMessage(_tmpMessage);
          final String _tmpUiText;
          if (_cursor.isNull(_cursorIndexOfUiText)) {
            _tmpUiText = null;
          } else {
            _tmpUiText = _cursor.getString(_cursorIndexOfUiText);
          }
          _result.setUiText(_tmpUiText);
          final String _tmpUiColor;
          if (_cursor.isNull(_cursorIndexOfUiColor)) {
            _tmpUiColor = null;
          } else {
            _tmpUiColor = _cursor.getString(_cursorIndexOfUiColor);
          }
          _result.setUiColor(_tmpUiColor);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
      } finally {
        _cursor.close();
        // This statement is used once, so it is released here. The LiveData paths release theirs
        // on finalize instead.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public LiveData<List<MilestoneNudgeData>> getMilestoneNudgesData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM milestone_nudges", 0);
    // Only milestone_nudges is read, so it is the only table watched and no transaction is used.
    return __db.getInvalidationTracker().createLiveData(new String[]{"milestone_nudges"}, false, new Callable<List<MilestoneNudgeData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MilestoneNudgeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNudgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgeId");
          final int _cursorIndexOfNudgeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgeIcon");
          final int _cursorIndexOfNudgeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgeTitle");
          final int _cursorIndexOfNudgeSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgeSubTitle");
          final int _cursorIndexOfNudgeDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgeDeeplink");
          final int _cursorIndexOfNudgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgeType");
          final int _cursorIndexOfNudgeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgeStatus");
          final int _cursorIndexOfIsShowAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAnimation");
          final int _cursorIndexOfTotalCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCouponDiscount");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
          final int _cursorIndexOfMinimumOrderAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumOrderAmt");
          final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscountLimitValue");
          final int _cursorIndexOfCouponTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponTypeId");
          final int _cursorIndexOfNoOfTimesRedeemable = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfTimesRedeemable");
          final int _cursorIndexOfDiscountEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligibility");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfTermsAndConditionsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditionsHtml");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
          final int _cursorIndexOfCouponStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "couponStatus");
          final int _cursorIndexOfCouponSelectedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "couponSelectedStatus");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfFreeBieproduct = CursorUtil.getColumnIndexOrThrow(_cursor, "freeBieproduct");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Presized to the row count. The list is empty, never null, when the table has no rows.
          final List<MilestoneNudgeData> _result = new ArrayList<MilestoneNudgeData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CouponDetails _tmpNudgeDetails;
            // CouponDetails is null only when all 22 coupon columns are null. One non-null column
            // is enough to build it, with the remaining fields null or whatever getInt returns.
            if (!(_cursor.isNull(_cursorIndexOfTotalCouponDiscount) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfMinimumOrderAmt) && _cursor.isNull(_cursorIndexOfMaxDiscountLimitValue) && _cursor.isNull(_cursorIndexOfCouponTypeId) && _cursor.isNull(_cursorIndexOfNoOfTimesRedeemable) && _cursor.isNull(_cursorIndexOfDiscountEligibility) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfTermsAndConditionsHtml) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfDescriptionHtml) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfTagType) && _cursor.isNull(_cursorIndexOfCouponStatus) && _cursor.isNull(_cursorIndexOfCouponSelectedStatus) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfFreeBieproduct) && _cursor.isNull(_cursorIndexOfTitle))) {
              _tmpNudgeDetails = new CouponDetails();
              final Double _tmpTotalCouponDiscount;
              if (_cursor.isNull(_cursorIndexOfTotalCouponDiscount)) {
                _tmpTotalCouponDiscount = null;
              } else {
                _tmpTotalCouponDiscount = _cursor.getDouble(_cursorIndexOfTotalCouponDiscount);
              }
              _tmpNudgeDetails.setTotalCouponDiscount(_tmpTotalCouponDiscount);
              final String _tmpCouponCode;
              if (_cursor.isNull(_cursorIndexOfCouponCode)) {
                _tmpCouponCode = null;
              } else {
                _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
              }
              _tmpNudgeDetails.setCouponCode(_tmpCouponCode);
              final Long _tmpCouponId;
              if (_cursor.isNull(_cursorIndexOfCouponId)) {
                _tmpCouponId = null;
              } else {
                _tmpCouponId = _cursor.getLong(_cursorIndexOfCouponId);
              }
              _tmpNudgeDetails.setCouponId(_tmpCouponId);
              final Double _tmpMinimumOrderAmt;
              if (_cursor.isNull(_cursorIndexOfMinimumOrderAmt)) {
                _tmpMinimumOrderAmt = null;
              } else {
                _tmpMinimumOrderAmt = _cursor.getDouble(_cursorIndexOfMinimumOrderAmt);
              }
              _tmpNudgeDetails.setMinimumOrderAmt(_tmpMinimumOrderAmt);
              final Double _tmpMaxDiscountLimitValue;
              if (_cursor.isNull(_cursorIndexOfMaxDiscountLimitValue)) {
                _tmpMaxDiscountLimitValue = null;
              } else {
                _tmpMaxDiscountLimitValue = _cursor.getDouble(_cursorIndexOfMaxDiscountLimitValue);
              }
              _tmpNudgeDetails.setMaxDiscountLimitValue(_tmpMaxDiscountLimitValue);
              final String _tmpCouponTypeId;
              if (_cursor.isNull(_cursorIndexOfCouponTypeId)) {
                _tmpCouponTypeId = null;
              } else {
                _tmpCouponTypeId = _cursor.getString(_cursorIndexOfCouponTypeId);
              }
              _tmpNudgeDetails.setCouponTypeId(_tmpCouponTypeId);
              final Integer _tmpNoOfTimesRedeemable;
              if (_cursor.isNull(_cursorIndexOfNoOfTimesRedeemable)) {
                _tmpNoOfTimesRedeemable = null;
              } else {
                _tmpNoOfTimesRedeemable = _cursor.getInt(_cursorIndexOfNoOfTimesRedeemable);
              }
              _tmpNudgeDetails.setNoOfTimesRedeemable(_tmpNoOfTimesRedeemable);
              // discountEligibility is read as a plain int without a null check, unlike the boxed
              // fields around it.
              _tmpNudgeDetails.setDiscountEligibility(_cursor.getInt(_cursorIndexOfDiscountEligibility));
              final String _tmpErrorMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpErrorMessage = null;
              } else {
                _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              _tmpNudgeDetails.setErrorMessage(_tmpErrorMessage);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTermsAndConditions);
              }
              // Terms are stored as one string and expanded by the converter. A null column is
              // passed to it as null.
              _tmpNudgeDetails.setTermsAndConditions(__couponTnCTypeConverter.stringToObjectList(_tmp));
              final String _tmpTermsAndConditionsHtml;
              if (_cursor.isNull(_cursorIndexOfTermsAndConditionsHtml)) {
                _tmpTermsAndConditionsHtml = null;
              } else {
                _tmpTermsAndConditionsHtml = _cursor.getString(_cursorIndexOfTermsAndConditionsHtml);
              }
              _tmpNudgeDetails.setTermsAndConditionsHtml(_tmpTermsAndConditionsHtml);
              final String _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              }
              _tmpNudgeDetails.setShortDescription(_tmpShortDescription);
              final String _tmpDescriptionHtml;
              if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              _tmpNudgeDetails.setDescriptionHtml(_tmpDescriptionHtml);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpNudgeDetails.setDescription(_tmpDescription);
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              _tmpNudgeDetails.setLogoUrl(_tmpLogoUrl);
              final String _tmpTag;
              if (_cursor.isNull(_cursorIndexOfTag)) {
                _tmpTag = null;
              } else {
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
              }
              _tmpNudgeDetails.setTag(_tmpTag);
              // tagType, couponStatus and couponSelectedStatus are plain ints read without null
              // checks.
              _tmpNudgeDetails.setTagType(_cursor.getInt(_cursorIndexOfTagType));
              _tmpNudgeDetails.setCouponStatus(_cursor.getInt(_cursorIndexOfCouponStatus));
              _tmpNudgeDetails.setCouponSelectedStatus(_cursor.getInt(_cursorIndexOfCouponSelectedStatus));
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _tmpNudgeDetails.setCurrencySymbol(_tmpCurrencySymbol);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFreeBieproduct)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFreeBieproduct);
              }
              // The freebie products are stored as one string and turned into a list by the
              // converter. A null column reaches the converter as null.
              _tmpNudgeDetails.setFreeBieproduct(__productDetailsTypeConverter.stringToObjectList(_tmp_1));
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpNudgeDetails.setTitle(_tmpTitle);
            }  else  {
              _tmpNudgeDetails = null;
            }
            final MilestoneNudgeData _item = new MilestoneNudgeData();
            final int _tmpNudgeId;
            // nudgeId is read without a null check.
            _tmpNudgeId = _cursor.getInt(_cursorIndexOfNudgeId);
            _item.setNudgeId(_tmpNudgeId);
            final String _tmpNudgeIcon;
            if (_cursor.isNull(_cursorIndexOfNudgeIcon)) {
              _tmpNudgeIcon = null;
            } else {
              _tmpNudgeIcon = _cursor.getString(_cursorIndexOfNudgeIcon);
            }
            _item.setNudgeIcon(_tmpNudgeIcon);
            final String _tmpNudgeTitle;
            if (_cursor.isNull(_cursorIndexOfNudgeTitle)) {
              _tmpNudgeTitle = null;
            } else {
              _tmpNudgeTitle = _cursor.getString(_cursorIndexOfNudgeTitle);
            }
            _item.setNudgeTitle(_tmpNudgeTitle);
            final String _tmpNudgeSubTitle;
            if (_cursor.isNull(_cursorIndexOfNudgeSubTitle)) {
              _tmpNudgeSubTitle = null;
            } else {
              _tmpNudgeSubTitle = _cursor.getString(_cursorIndexOfNudgeSubTitle);
            }
            _item.setNudgeSubTitle(_tmpNudgeSubTitle);
            final String _tmpNudgeDeeplink;
            if (_cursor.isNull(_cursorIndexOfNudgeDeeplink)) {
              _tmpNudgeDeeplink = null;
            } else {
              _tmpNudgeDeeplink = _cursor.getString(_cursorIndexOfNudgeDeeplink);
            }
            _item.setNudgeDeeplink(_tmpNudgeDeeplink);
            final String _tmpNudgeType;
            if (_cursor.isNull(_cursorIndexOfNudgeType)) {
              _tmpNudgeType = null;
            } else {
              _tmpNudgeType = _cursor.getString(_cursorIndexOfNudgeType);
            }
            _item.setNudgeType(_tmpNudgeType);
            final String _tmpNudgeStatus;
            if (_cursor.isNull(_cursorIndexOfNudgeStatus)) {
              _tmpNudgeStatus = null;
            } else {
              _tmpNudgeStatus = _cursor.getString(_cursorIndexOfNudgeStatus);
            }
            _item.setNudgeStatus(_tmpNudgeStatus);
            final boolean _tmpIsShowAnimation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowAnimation);
            // The boolean is stored as an integer. Any non-zero value, for example 2, reads as
            // true, and only 0 reads as false.
            _tmpIsShowAnimation = _tmp_2 != 0;
            _item.setShowAnimation(_tmpIsShowAnimation);
            // This may be null when every coupon column in the row is null.
            _item.setNudgeDetails(_tmpNudgeDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<MustTryProdComboMapper> getMustTryMapper(int mustTryId) {
    // The id is bound once, when the LiveData is created. Every re-run uses that same id, so
    // watching another section needs a new call.
    final String _sql = "SELECT * FROM must_try_section where mustTryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mustTryId);
    // All three tables are listed so a change to section products or combos refreshes the mapper.
    // The true flag runs each refresh in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"must_try_product","must_try_combo","must_try_section"}, true, new Callable<MustTryProdComboMapper>() {
      // The statement outlives any single call() and is released only when this callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MustTryProdComboMapper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfMustTryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mustTryId");
            final int _cursorIndexOfMustTrySectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "mustTrySectionName");
            final LongSparseArray<ArrayList<MustTryProduct>> _collectionMustTryProduct = new LongSparseArray<ArrayList<MustTryProduct>>();
            final LongSparseArray<ArrayList<MustTryCombo>> _collectionMustTryCombo = new LongSparseArray<ArrayList<MustTryCombo>>();
            // The WHERE clause only matches rows equal to the bound id, so each map ends up with
            // at most one key. For example, mustTryId 3 leaves only key 3 in each map.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfMustTryId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfMustTryId);
                ArrayList<MustTryProduct> _tmpMustTryProductCollection = _collectionMustTryProduct.get(_tmpKey);
                if (_tmpMustTryProductCollection == null) {
                  _tmpMustTryProductCollection = new ArrayList<MustTryProduct>();
                  _collectionMustTryProduct.put(_tmpKey, _tmpMustTryProductCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfMustTryId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMustTryId);
                ArrayList<MustTryCombo> _tmpMustTryComboCollection = _collectionMustTryCombo.get(_tmpKey_1);
                if (_tmpMustTryComboCollection == null) {
                  _tmpMustTryComboCollection = new ArrayList<MustTryCombo>();
                  _collectionMustTryCombo.put(_tmpKey_1, _tmpMustTryComboCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmustTryProductAscomDoneFaasosLibraryProductmgmtModelFormatMustTryProduct(_collectionMustTryProduct);
            __fetchRelationshipmustTryComboAscomDoneFaasosLibraryProductmgmtModelFormatMustTryCombo(_collectionMustTryCombo);
            final MustTryProdComboMapper _result;
            // Only the first matching row is used. No match makes the LiveData emit null.
            if(_cursor.moveToFirst()) {
              final MustTrySection _tmpMustTrySection;
              if (!(_cursor.isNull(_cursorIndexOfMustTryId) && _cursor.isNull(_cursorIndexOfMustTrySectionName))) {
                _tmpMustTrySection = new MustTrySection();
                _tmpMustTrySection.setMustTryId(_cursor.getInt(_cursorIndexOfMustTryId));
                final String _tmpMustTrySectionName;
                if (_cursor.isNull(_cursorIndexOfMustTrySectionName)) {
                  _tmpMustTrySectionName = null;
                } else {
                  _tmpMustTrySectionName = _cursor.getString(_cursorIndexOfMustTrySectionName);
                }
                _tmpMustTrySection.setMustTrySectionName(_tmpMustTrySectionName);
              }  else  {
                _tmpMustTrySection = null;
              }
              // As in the make-a-meal mapper, a missing key yields an empty list, never null.
              ArrayList<MustTryProduct> _tmpMustTryProductCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfMustTryId)) {
                _tmpMustTryProductCollection_1 = _collectionMustTryProduct.get(_cursor.getLong(_cursorIndexOfMustTryId));
              }
              if (_tmpMustTryProductCollection_1 == null) {
                _tmpMustTryProductCollection_1 = new ArrayList<MustTryProduct>();
              }
              ArrayList<MustTryCombo> _tmpMustTryComboCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfMustTryId)) {
                _tmpMustTryComboCollection_1 = _collectionMustTryCombo.get(_cursor.getLong(_cursorIndexOfMustTryId));
              }
              if (_tmpMustTryComboCollection_1 == null) {
                _tmpMustTryComboCollection_1 = new ArrayList<MustTryCombo>();
              }
              _result = new MustTryProdComboMapper();
              _result.setMustTrySection(_tmpMustTrySection);
              _result.setMustTryProduct(_tmpMustTryProductCollection_1);
              _result.setMustTryCombo(_tmpMustTryComboCollection_1);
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
    });
  }

}
