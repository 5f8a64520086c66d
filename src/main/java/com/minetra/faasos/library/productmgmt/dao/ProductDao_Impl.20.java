package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.collections.SafetyMessage;
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.SafetySectionTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCategory;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO that turns rows of the safety, search brand and search category tables into model
 * objects. Each type converter is created once here and reused by every query and every re-run.
 */
public final class ProductDao_Impl implements ProductDao {
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final SafetySectionTypeConverter __safetySectionTypeConverter = new SafetySectionTypeConverter();

  public final RoomDatabase __db;

  @Override
  public LiveData<SafetySection> getSafetyData(int id) {
    final String _sql = "SELECT * FROM eat_sure_safety_section WHERE id=? ";
    // The statement is acquired once per LiveData and reused on every re-run, so it must not be
    // released inside call(). It holds one bound argument, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData re-runs this callable every time eat_sure_safety_section changes, so observers
    // get a fresh SafetySection after each write. The false flag means the read is not wrapped in
    // a transaction, because it touches only one table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_safety_section"}, false, new Callable<SafetySection>() {
      @Override
      public SafetySection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSafetyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "safetyContent");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect");
          final SafetySection _result;
          // Only the first matching row is read. If no row has this id, the LiveData emits null
          // rather than an empty object.
          if(_cursor.moveToFirst()) {
            final SafetyMessage _tmpSafetyMessage_1;
            // The embedded SafetyMessage is left null only when message, title and redirect are
            // all NULL. If even one of them is set, an object is built and the other fields stay
            // null.
            if (!(_cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfRedirect))) {
              _tmpSafetyMessage_1 = new SafetyMessage();
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              _tmpSafetyMessage_1.setMessage(_tmpMessage);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpSafetyMessage_1.setTitle(_tmpTitle);
              final String _tmpRedirect;
              if (_cursor.isNull(_cursorIndexOfRedirect)) {
                _tmpRedirect = null;
              } else {
                _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
              }
              _tmpSafetyMessage_1.setRedirect(_tmpRedirect);
            } else {
              _tmpSafetyMessage_1 = null;
            }
            _result = new SafetySection();
            final int _tmpId;
            // The id is read without a NULL check. A NULL id would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp;
            // A NULL safetyContent is passed to the converter as null, so the converter decides
            // what an absent list becomes.
            if (!_cursor.isNull(_cursorIndexOfSafetyContent)) {
              _tmp = _cursor.getString(_cursorIndexOfSafetyContent);
            } else {
              _tmp = null;
            }
            _result.setSafetyContent(__safetySectionTypeConverter.stringToObjectList(_tmp));
            _result.setSafetyMessage(_tmpSafetyMessage_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This releases the pooled statement only once the callable is unreachable, which is when
      // the LiveData is gone. Releasing it earlier would break later re-runs that still bind
      // through it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchBrand>> getSearchBrands() {
    final String _sql = "SELECT * FROM search_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag makes this re-run inside a transaction. The LiveData refreshes whenever
    // search_brand changes, and an empty table yields an empty list, not null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_brand"}, true, new Callable<List<SearchBrand>>() {
      @Override
      public List<SearchBrand> call() throws Exception {
        // The transaction begins before the query so the whole result is read under one
        // transaction. It is marked successful only after every row is mapped, and it is ended in
        // the outer finally even if mapping throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws if the column is missing from the result. Every column the
            // SearchBrand fields read must therefore exist in search_brand under exactly this
            // name.
            final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfIsRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommendedProduct");
            final int _cursorIndexOfMamAssociatePid = CursorUtil.getColumnIndexOrThrow(_cursor, "mamAssociatePid");
            final int _cursorIndexOfBuyOneGetOne = CursorUtil.getColumnIndexOrThrow(_cursor, "buyOneGetOne");
            final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
            final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfProductImageUrlForMustTry = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrlForMustTry");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
            final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfEsExclusiveSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "esExclusiveSavings");
            final int _cursorIndexOfProductBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
            final int _cursorIndexOfOfferTags = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTags");
            final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
            // The list is sized to the row count up front. The cursor starts before the first row,
            // so moveToNext visits every row exactly once.
            final List<SearchBrand> _result = new ArrayList<SearchBrand>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchBrand _item;
              _item = new SearchBrand();
              final String _tmpObjectID;
              if (_cursor.isNull(_cursorIndexOfObjectID)) {
                _tmpObjectID = null;
              } else {
                _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
              }
              _item.setObjectID(_tmpObjectID);
              final int _tmpOrderOpeningStatus;
              // Primitive int, long, float and double columns are read without a NULL check, so a
              // NULL there comes back as 0.
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
              final String _tmpBrandRectLogo;
              if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                _tmpBrandRectLogo = null;
              } else {
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              }
              _item.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandLogo;
              if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                _tmpBrandLogo = null;
              } else {
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              }
              _item.setBrandLogo(_tmpBrandLogo);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _item.setBrandName(_tmpBrandName);
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item.setCurrencyPrecision(_tmpCurrencyPrecision);
              final String _tmpDisplayBoughtCount;
              if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                _tmpDisplayBoughtCount = null;
              } else {
                _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              }
              _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
              final String _tmpDisplayRating;
              if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                _tmpDisplayRating = null;
              } else {
                _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              }
              _item.setDisplayRating(_tmpDisplayRating);
              final boolean _tmpIsRecommendedProduct;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
              // Booleans are stored as integers, and any non-zero value counts as true. For
              // example, 1 and 2 both map to true, and only 0 maps to false.
              _tmpIsRecommendedProduct = _tmp != 0;
              _item.setRecommendedProduct(_tmpIsRecommendedProduct);
              final int _tmpMamAssociatePid;
              _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
              _item.setMamAssociatePid(_tmpMamAssociatePid);
              final boolean _tmpBuyOneGetOne;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
              _tmpBuyOneGetOne = _tmp_1 != 0;
              _item.setBuyOneGetOne(_tmpBuyOneGetOne);
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
              _tmpIsReorder = _tmp_2 != 0;
              _item.setReorder(_tmpIsReorder);
              final boolean _tmpIsMiam;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
              _tmpIsMiam = _tmp_3 != 0;
              _item.setMiam(_tmpIsMiam);
              final String _tmpProdAddSource;
              if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                _tmpProdAddSource = null;
              } else {
                _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
              }
              _item.setProdAddSource(_tmpProdAddSource);
              final int _tmpProdPosition;
              _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
              _item.setProdPosition(_tmpProdPosition);
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              _item.setSource(_tmpSource);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _item.setProductId(_tmpProductId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final String _tmpProductName;
              if (_cursor.isNull(_cursorIndexOfProductName)) {
                _tmpProductName = null;
              } else {
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              }
              _item.setProductName(_tmpProductName);
              final String _tmpProductImageUrl;
              if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                _tmpProductImageUrl = null;
              } else {
                _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              }
              _item.setProductImageUrl(_tmpProductImageUrl);
              final String _tmpProductImageUrlForMustTry;
              if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
                _tmpProductImageUrlForMustTry = null;
              } else {
                _tmpProductImageUrlForMustTry = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
              }
              _item.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _item.setSmallDescription(_tmpSmallDescription);
              final int _tmpVegProduct;
              _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
              _item.setVegProduct(_tmpVegProduct);
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _item.setFeaturedProduct(_tmpFeaturedProduct);
              final int _tmpCustomisableProduct;
              _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
              _item.setCustomisableProduct(_tmpCustomisableProduct);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item.setSpiceLevel(_tmpSpiceLevel);
              final int _tmpAvailableProduct;
              _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
              _item.setAvailableProduct(_tmpAvailableProduct);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
              }
              // Tag columns hold a serialized list that the matching converter turns back into
              // objects. A NULL column reaches the converter as null.
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final long _tmpCountOfRating;
              _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
              _item.setCountOfRating(_tmpCountOfRating);
              // The boxed Long keeps NULL apart from 0, so a missing good-rating count stays null
              // instead of turning into zero.
              final Long _tmpCountOfGoodRating;
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _item.setCountOfGoodRating(_tmpCountOfGoodRating);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // Sequence is boxed here, unlike the int sequence of SearchCategory, so a NULL stays
              // null.
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _item.setPreparationTime(_tmpPreparationTime);
              final int _tmpSurePoints;
              _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
              _item.setSurePoints(_tmpSurePoints);
              final String _tmpBenefits;
              if (_cursor.isNull(_cursorIndexOfBenefits)) {
                _tmpBenefits = null;
              } else {
                _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
              }
              _item.setBenefits(_tmpBenefits);
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item.setTaxCategory(_tmpTaxCategory);
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _item.setCartGroupId(_tmpCartGroupId);
              final int _tmpServes;
              _tmpServes = _cursor.getInt(_cursorIndexOfServes);
              _item.setServes(_tmpServes);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpSwitchOffReason;
              if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                _tmpSwitchOffReason = null;
              } else {
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              }
              _item.setSwitchOffReason(_tmpSwitchOffReason);
              final float _tmpEsExclusiveSavings;
              _tmpEsExclusiveSavings = _cursor.getFloat(_cursorIndexOfEsExclusiveSavings);
              _item.setEsExclusiveSavings(_tmpEsExclusiveSavings);
              final String _tmpProductBrandName;
              if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
                _tmpProductBrandName = null;
              } else {
                _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
              }
              _item.setProductBrandName(_tmpProductBrandName);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOfferTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOfferTags);
              }
              _item.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_5));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPromoTags);
              }
              _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
              final String _tmpBrandLogoImageUrl;
              if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                _tmpBrandLogoImageUrl = null;
              } else {
                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
              }
              _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
              // isCrossListed is three-valued. NULL maps to null, 0 maps to false and any other
              // value maps to true.
              final Boolean _tmpIsCrossListed;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsCrossListed);
              }
              if (_tmp_7 == null) {
                _tmpIsCrossListed = null;
              } else {
                _tmpIsCrossListed = _tmp_7 != 0;
              }
              _item.setCrossListed(_tmpIsCrossListed);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final boolean _tmpPromotionView;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionView);
              _tmpPromotionView = _tmp_8 != 0;
              _item.setPromotionView(_tmpPromotionView);
              final int _tmpVariationProduct;
              _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
              _item.setVariationProduct(_tmpVariationProduct);
              _result.add(_item);
            }
            // The transaction is marked successful only after the loop has finished. An exception
            // inside the loop skips this line, so endTransaction closes it without that mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs in the outer finally, so the
            // transaction always outlives the cursor read under it.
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

  @Override
  public LiveData<List<SearchCategoryMapper>> getSearchCategories() {
    final String _sql = "SELECT * FROM search_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because each result carries its category's collections. A write to
    // either search_collection or search_category re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_collection","search_category"}, true, new Callable<List<SearchCategoryMapper>>() {
      @Override
      public List<SearchCategoryMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag lets the query hand back an in-memory copy of the cursor. This matters
          // because the rows are walked twice below, once for keys and once for mapping.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfEsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "esScore");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            // This maps a category id to the list of its collections. The first pass only creates
            // empty lists, one per distinct non-null id.
            final LongSparseArray<ArrayList<SearchCollection>> _collectionSearchCollections = new LongSparseArray<ArrayList<SearchCollection>>();
            while (_cursor.moveToNext()) {
              // A row with a NULL id gets no key, so it never receives collections.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key;
                _key = _cursor.getLong(_cursorIndexOfId);
                // Duplicate ids keep the list that already exists. Categories with the same id
                // therefore share one list instance.
                if (_collectionSearchCollections.get(_key) == null) {
                  _collectionSearchCollections.put(_key, new ArrayList<SearchCollection>());
                }
              }
            }
            // The cursor is rewound to before the first row so the second loop starts again at row
            // 0. Without this, the mapping loop would see no rows.
            _cursor.moveToPosition(-1);
            // The relationship is fetched once for all gathered keys, after the first pass and
            // before mapping. Lists are looked up by id afterwards, so whatever this call adds
            // under a key becomes that category's collections.
            __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(_collectionSearchCollections);
            // The result keeps one mapper per row, in cursor order. An empty table yields an empty
            // list.
            final List<SearchCategoryMapper> _result = new ArrayList<SearchCategoryMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchCategoryMapper _item;
              final SearchCategory _tmpSearchCategory;
              // SearchCategory is null only when every one of its columns is NULL. A row with any
              // value set produces an object, and its missing primitives read as 0.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfEsScore) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffReason))) {
                _tmpSearchCategory = new SearchCategory();
                final int _tmpId;
                // The id is read as int here but as long for the map key. An id outside the int
                // range would give a SearchCategory id that differs from the key used for its
                // collections.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpSearchCategory.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpSearchCategory.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpSearchCategory.setDescription(_tmpDescription);
                final String _tmpBackgroundImage;
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                  _tmpBackgroundImage = null;
                } else {
                  _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                }
                _tmpSearchCategory.setBackgroundImage(_tmpBackgroundImage);
                final String _tmpIcons;
                if (_cursor.isNull(_cursorIndexOfIcons)) {
                  _tmpIcons = null;
                } else {
                  _tmpIcons = _cursor.getString(_cursorIndexOfIcons);
                }
                _tmpSearchCategory.setIcons(_tmpIcons);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _tmpSearchCategory.setSequence(_tmpSequence);
                final int _tmpStoreId;
                _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                _tmpSearchCategory.setStoreId(_tmpStoreId);
                final Float _tmpEsScore;
                if (_cursor.isNull(_cursorIndexOfEsScore)) {
                  _tmpEsScore = null;
                } else {
                  _tmpEsScore = _cursor.getFloat(_cursorIndexOfEsScore);
                }
                _tmpSearchCategory.setEsScore(_tmpEsScore);
                final String _tmpSwitchOffMsg;
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpSwitchOffMsg = null;
                } else {
                  _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                }
                _tmpSearchCategory.setSwitchOffMsg(_tmpSwitchOffMsg);
                final int _tmpSwitchedOff;
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                _tmpSearchCategory.setSwitchedOff(_tmpSwitchedOff);
                final String _tmpSwitchOffReason;
                if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                  _tmpSwitchOffReason = null;
                } else {
                  _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                }
                _tmpSearchCategory.setSwitchOffReason(_tmpSwitchOffReason);
              } else {
                _tmpSearchCategory = null;
              }
              final ArrayList<SearchCollection> _tmpSearchCollectionsCollection;
              final long _tmpKey;
              // This uses the same NULL check as the first pass. A row that was given no key there
              // is not looked up here.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _tmpSearchCollectionsCollection = _collectionSearchCollections.get(_tmpKey);
              } else {
                _tmpSearchCollectionsCollection = null;
              }
              ArrayList<SearchCollection> _tmpSearchCollections = _tmpSearchCollectionsCollection;
              // A missing list is replaced by a new empty one, so a mapper never carries null
              // collections. This holds even when its category itself is null.
              if (_tmpSearchCollections == null) {
                _tmpSearchCollections = new ArrayList<SearchCollection>();
              }
              _item = new SearchCategoryMapper();
              _item.setSearchCategory(_tmpSearchCategory);
              _item.setSearchCollections(_tmpSearchCollections);
              _result.add(_item);
            }
            // The transaction is marked successful only after both passes and the relationship
            // fetch have finished. Everything is then read under one transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The transaction ends in finally on every path, including exceptions thrown by the
          // relationship fetch.
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
