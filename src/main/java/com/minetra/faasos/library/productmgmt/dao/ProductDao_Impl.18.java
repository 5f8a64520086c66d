package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of {@link ProductDao} backed by the Room database.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * All queries here run against this database, and its invalidation tracker drives the LiveData
   * results.
   */
  public final RoomDatabase __db;

  /**
   * There is one converter instance per DAO, reused for every row and every query that decodes
   * these columns.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  @Override
  public LiveData<List<CollectionProduct>> getProductList() {
    // There is no ORDER BY, so the list order is whatever SQLite returns, and callers must not
    // depend on it.
    final String _sql = "SELECT * FROM collection_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the query whenever collection_product is invalidated; writes to other
    // tables never refresh it. The false argument runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product"}, false, new Callable<List<CollectionProduct>>() {
      @Override
      public List<CollectionProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the loop, so each row is read by position. A
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
          final int _cursorIndexOfParentSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSubCollectionId");
          final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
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
          final int _cursorIndexOfRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommendedProduct");
          final int _cursorIndexOfMamAssociatePid = CursorUtil.getColumnIndexOrThrow(_cursor, "mamAssociatePid");
          final int _cursorIndexOfBuyOneGetOne = CursorUtil.getColumnIndexOrThrow(_cursor, "buyOneGetOne");
          final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
          final int _cursorIndexOfMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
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
          final int _cursorIndexOfCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
          final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
          // The row count is only a capacity hint. An empty table yields an empty list, never
          // null.
          final List<CollectionProduct> _result = new ArrayList<CollectionProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollectionProduct _item;
            _item = new CollectionProduct();
            // Primitive columns are read without a NULL check. Only the string and boxed columns
            // map NULL to null.
            _item.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
            _item.setParentSubCollectionId(_cursor.getInt(_cursorIndexOfParentSubCollectionId));
            // The NULL check comes first so that a missing value stays null instead of being read
            // as text.
            final String _tmpParentCollectionName;
            if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
              _tmpParentCollectionName = null;
            } else {
              _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
            }
            _item.setParentCollectionName(_tmpParentCollectionName);
            _item.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
            _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
            _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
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
            _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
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
            // Booleans are stored as integers, and any nonzero value counts as true. For example,
            // 1 and 2 both give true; only 0 gives false.
            final boolean _tmpRecommendedProduct;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRecommendedProduct);
            _tmpRecommendedProduct = _tmp != 0;
            _item.setRecommendedProduct(_tmpRecommendedProduct);
            _item.setMamAssociatePid(_cursor.getInt(_cursorIndexOfMamAssociatePid));
            final boolean _tmpBuyOneGetOne;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
            _tmpBuyOneGetOne = _tmp_1 != 0;
            _item.setBuyOneGetOne(_tmpBuyOneGetOne);
            final boolean _tmpReorder;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
            _tmpReorder = _tmp_2 != 0;
            _item.setReorder(_tmpReorder);
            final boolean _tmpMiam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMiam);
            _tmpMiam = _tmp_3 != 0;
            _item.setMiam(_tmpMiam);
            final String _tmpProdAddSource;
            if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
            }
            _item.setProdAddSource(_tmpProdAddSource);
            _item.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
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
            _item.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
            _item.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            _item.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
            _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            _item.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
            final String _tmpFeatureTags;
            if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
              _tmpFeatureTags = null;
            } else {
              _tmpFeatureTags = _cursor.getString(_cursorIndexOfFeatureTags);
            }
            // The column holds text that the converter turns into a list. A NULL column is handed
            // to the converter as null.
            _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTags));
            _item.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
            _item.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
            // This count is boxed so that NULL stays null instead of reading as 0. boughtCount and
            // countOfRating just above have no NULL check and cannot tell the two apart.
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
            }
            _item.setCountOfGoodRating(_tmpCountOfGoodRating);
            _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
            // sequence, taxCategory and categoryId are boxed Integers for the same reason: a NULL
            // column stays null rather than becoming 0.
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            _item.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            _item.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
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
            _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            _item.setServes(_cursor.getInt(_cursorIndexOfServes));
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            _item.setSwitchOffMsg(_tmpSwitchOffMsg);
            _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
            }
            _item.setSwitchOffReason(_tmpSwitchOffReason);
            _item.setEsExclusiveSavings(_cursor.getFloat(_cursorIndexOfEsExclusiveSavings));
            final String _tmpProductBrandName;
            if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
              _tmpProductBrandName = null;
            } else {
              _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            }
            _item.setProductBrandName(_tmpProductBrandName);
            final String _tmpOfferTags;
            if (_cursor.isNull(_cursorIndexOfOfferTags)) {
              _tmpOfferTags = null;
            } else {
              _tmpOfferTags = _cursor.getString(_cursorIndexOfOfferTags);
            }
            // Offer tags and promo tags each use their own converter. Each gets the raw column
            // text, or null for a NULL column.
            _item.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmpOfferTags));
            final String _tmpPromoTags;
            if (_cursor.isNull(_cursorIndexOfPromoTags)) {
              _tmpPromoTags = null;
            } else {
              _tmpPromoTags = _cursor.getString(_cursorIndexOfPromoTags);
            }
            _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTags));
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
            }
            _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            // Cross-listing has three states. NULL stays null, 0 becomes false and any other
            // integer becomes true, so "unknown" stays distinct from "not cross-listed".
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCrossListed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCrossListed);
            }
            _tmpIsCrossListed = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setCrossListed(_tmpIsCrossListed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            // This flag has no NULL check, unlike isCrossListed, so a NULL column cannot be told
            // apart from a stored false.
            final boolean _tmpPromotionView;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPromotionView);
            _tmpPromotionView = _tmp_5 != 0;
            _item.setPromotionView(_tmpPromotionView);
            _item.setVariationProduct(_cursor.getInt(_cursorIndexOfVariationProduct));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is freed even when a converter or setter throws
          // partway through a row.
          _cursor.close();
        }
      }

      // Releases the shared statement only when this callable is garbage-collected. It cannot be
      // released in call() because the LiveData reruns the same statement every time the table
      // changes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an observable list of profile deep links that reruns whenever profile_deeplinks is
   * invalidated. Rows come back in no fixed order.
   */
  @Override
  public LiveData<List<ProfileDeepLinks>> getProfileDeepLinks() {
    final String _sql = "SELECT * FROM profile_deeplinks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile_deeplinks"}, false, new Callable<List<ProfileDeepLinks>>() {
      @Override
      public List<ProfileDeepLinks> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // The count is only a capacity hint. An empty table gives an empty list, never null.
          final List<ProfileDeepLinks> _result = new ArrayList<ProfileDeepLinks>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileDeepLinks _item;
            _item = new ProfileDeepLinks();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            _item.setSectionName(_tmpSectionName);
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            _item.setDeeplink(_tmpDeeplink);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same rule as getProductList: the statement must live as long as the callable that reruns
      // it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the first reorder_home_response row, or null when the table is empty.
   */
  @Override
  public ReorderHomeResponse getReorderHomeResponse() {
    final String _sql = "SELECT * FROM reorder_home_response";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking query is made from inside a suspending transaction, before
    // any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The read runs inside its own transaction. It commits only once setTransactionSuccessful is
    // reached; any exception before that rolls it back.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfReorderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "reorderItemId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfUiText = CursorUtil.getColumnIndexOrThrow(_cursor, "uiText");
        final int _cursorIndexOfUiText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uiText2");
        final ReorderHomeResponse _result;
        // Only the first row is mapped and any further rows are ignored. An empty table makes the
        // method return null.
        if(_cursor.moveToFirst()) {
          _result = new ReorderHomeResponse();
          _result.setReorderItemId(_cursor.getInt(_cursorIndexOfReorderItemId));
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
          final String _tmpUiText2;
          if (_cursor.isNull(_cursorIndexOfUiText2)) {
            _tmpUiText2 = null;
          } else {
            _tmpUiText2 = _cursor.getString(_cursorIndexOfUiText2);
          }
          _result.setUiText2(_tmpUiText2);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the row is mapped. If mapping throws,
        // endTransaction runs without this mark and the transaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and statement are released here, before endTransaction below, because this
        // statement serves a single call only.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same lookup and mapping as getReorderHomeResponse, limited to rows whose reorderItemId equals
   * id.
   */
  @Override
  public ReorderHomeResponse getReorderHomeResponseById(int id) {
    final String _sql = "SELECT * FROM reorder_home_response WHERE reorderItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Statement arguments are numbered from 1, and the int id is bound as a long.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfReorderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "reorderItemId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfUiText = CursorUtil.getColumnIndexOrThrow(_cursor, "uiText");
        final int _cursorIndexOfUiText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uiText2");
        final ReorderHomeResponse _result;
        // Returns null when no row has this id. If several rows share the id, only the first one
        // SQLite returns is used.
        if(_cursor.moveToFirst()) {
          _result = new ReorderHomeResponse();
          _result.setReorderItemId(_cursor.getInt(_cursorIndexOfReorderItemId));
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
          final String _tmpUiText2;
          if (_cursor.isNull(_cursorIndexOfUiText2)) {
            _tmpUiText2 = null;
          } else {
            _tmpUiText2 = _cursor.getString(_cursorIndexOfUiText2);
          }
          _result.setUiText2(_tmpUiText2);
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

}
