package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper;
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo;
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse;
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ProductDao. Each query returns LiveData that re-runs when its tables
 * change and maps rows to reorder models by column name.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * All queries and transactions below run against this database.
   */
  public final RoomDatabase __db;

  /**
   * The converters turn stored text columns into tag lists. One instance of each is kept and
   * shared by every query of this DAO.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  @Override
  public LiveData<List<ReorderProduct>> getReorderProducts() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reorder_product", 0);
    // The query re-runs whenever reorder_product changes, and each run builds a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reorder_product"},true,new Callable<List<ReorderProduct>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ReorderProduct> call() throws Exception {
        // Reading inside a transaction gives one consistent snapshot of the table. endTransaction
        // in the outer finally ends it whether or not reading succeeds.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run, so these names must match the
            // reorder_product columns exactly. The loop then reads by position.
            final int _cursorIndexOfParentReorderID = CursorUtil.e(_cursor, "parentReorderID");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.e(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.e(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.e(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.e(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.e(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.e(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandLogo = CursorUtil.e(_cursor, "brandLogo");
            final int _cursorIndexOfBrandName = CursorUtil.e(_cursor, "brandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.e(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.e(_cursor, "currencyPrecision");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.e(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.e(_cursor, "displayRating");
            final int _cursorIndexOfIsRecommendedProduct = CursorUtil.e(_cursor, "isRecommendedProduct");
            final int _cursorIndexOfMamAssociatePid = CursorUtil.e(_cursor, "mamAssociatePid");
            final int _cursorIndexOfBuyOneGetOne = CursorUtil.e(_cursor, "buyOneGetOne");
            final int _cursorIndexOfIsReorder = CursorUtil.e(_cursor, "isReorder");
            final int _cursorIndexOfIsMiam = CursorUtil.e(_cursor, "isMiam");
            final int _cursorIndexOfProdAddSource = CursorUtil.e(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.e(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.e(_cursor, "source");
            final int _cursorIndexOfPrice = CursorUtil.e(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.e(_cursor, "offerPrice");
            final int _cursorIndexOfProductId = CursorUtil.e(_cursor, "productId");
            final int _cursorIndexOfBrandId = CursorUtil.e(_cursor, "brandId");
            final int _cursorIndexOfProductName = CursorUtil.e(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.e(_cursor, "productImageUrl");
            final int _cursorIndexOfProductImageUrlForMustTry = CursorUtil.e(_cursor, "productImageUrlForMustTry");
            final int _cursorIndexOfSmallDescription = CursorUtil.e(_cursor, "smallDescription");
            final int _cursorIndexOfVegProduct = CursorUtil.e(_cursor, "vegProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.e(_cursor, "featuredProduct");
            final int _cursorIndexOfCustomisableProduct = CursorUtil.e(_cursor, "customisableProduct");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.e(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.e(_cursor, "spiceLevel");
            final int _cursorIndexOfAvailableProduct = CursorUtil.e(_cursor, "availableProduct");
            final int _cursorIndexOfFeatureTags = CursorUtil.e(_cursor, "featureTags");
            final int _cursorIndexOfBoughtCount = CursorUtil.e(_cursor, "boughtCount");
            final int _cursorIndexOfCountOfRating = CursorUtil.e(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.e(_cursor, "countOfGoodRating");
            final int _cursorIndexOfRating = CursorUtil.e(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.e(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.e(_cursor, "preparationTime");
            final int _cursorIndexOfSurePoints = CursorUtil.e(_cursor, "surePoints");
            final int _cursorIndexOfBenefits = CursorUtil.e(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.e(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.e(_cursor, "cartGroupId");
            final int _cursorIndexOfServes = CursorUtil.e(_cursor, "serves");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.e(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.e(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.e(_cursor, "switchOffReason");
            final int _cursorIndexOfEsExclusiveSavings = CursorUtil.e(_cursor, "esExclusiveSavings");
            final int _cursorIndexOfProductBrandName = CursorUtil.e(_cursor, "productBrandName");
            final int _cursorIndexOfOfferTags = CursorUtil.e(_cursor, "offerTags");
            final int _cursorIndexOfPromoTags = CursorUtil.e(_cursor, "promoTags");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.e(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfIsCrossListed = CursorUtil.e(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.e(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.e(_cursor, "promotionView");
            final int _cursorIndexOfVariationProduct = CursorUtil.e(_cursor, "variationProduct");
            // Sized to the row count. An empty table yields an empty list, never null.
            final List<ReorderProduct> _result = new ArrayList<ReorderProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ReorderProduct _item;
              _item = new ReorderProduct();
              final int _tmpParentReorderID;
              _tmpParentReorderID = _cursor.getInt(_cursorIndexOfParentReorderID);
              _item.setParentReorderID(_tmpParentReorderID);
              final int _tmpOrderOpeningStatus;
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
              // Nullable text columns are checked with isNull first, so a SQL NULL stays null in
              // the item instead of going through getString.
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
              // Booleans are stored as integers: any nonzero value, e.g. 2, reads as true, and
              // only 0 reads as false.
              _tmp = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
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
              // The raw text, or null, is passed to the converter to build the feature tag list.
              // Offer and promo tags follow the same pattern with their own converters.
              if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
              }
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final long _tmpCountOfRating;
              _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
              _item.setCountOfRating(_tmpCountOfRating);
              final Long _tmpCountOfGoodRating;
              // Boxed types keep SQL NULL apart from 0 for countOfGoodRating, sequence,
              // taxCategory and categoryId. Primitive columns have no such check.
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _item.setCountOfGoodRating(_tmpCountOfGoodRating);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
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
              final Integer _tmp_7;
              // isCrossListed has three states: NULL gives null, 0 gives false, any other value
              // gives true.
              if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsCrossListed);
              }
              final Boolean _tmpIsCrossListed;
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
            // Must run before the return. Without it, the transaction closed in the outer finally
            // ends as failed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes in the inner finally, before the transaction ends in the outer
            // one, even when reading throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<ReorderHomResponseMapper> getReorderResponse() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reorder_home_response", 0);
    // All three tables are observed because the result also carries products and combos. If
    // reorder_product or reorder_combo were left out of this list, changes there would not refresh
    // the emitted value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reorder_product",
        "reorder_combo", "reorder_home_response"}, true, new Callable<ReorderHomResponseMapper>() {
      // The statement is released only when this callable is collected, because every refresh of
      // the LiveData runs the same statement again.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ReorderHomResponseMapper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are located by name, so renaming a column in reorder_home_response must be
            // matched here.
            final int _cursorIndexOfReorderItemId = CursorUtil.e(_cursor, "reorderItemId");
            final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
            final int _cursorIndexOfMessage = CursorUtil.e(_cursor, "message");
            final int _cursorIndexOfUiText = CursorUtil.e(_cursor, "uiText");
            final int _cursorIndexOfUiText2 = CursorUtil.e(_cursor, "uiText2");
            // Maps each reorderItemId to its related rows. Every non-null id gets an empty list
            // here, so later lookups find an entry even when nothing is related.
            final LongSparseArray<ArrayList<ReorderProduct>> _collectionReorderProduct = new LongSparseArray<ArrayList<ReorderProduct>>();
            final LongSparseArray<ArrayList<ReorderCombo>> _collectionReorderCombo = new LongSparseArray<ArrayList<ReorderCombo>>();
            // Collect the keys of all rows first, so related products and combos are loaded in bulk
            while (_cursor.moveToNext()) {
              // Rows with a NULL reorderItemId add no key, so they get no related products or
              // combos. Repeated ids share one list, e.g. two rows with id 7 map to the same
              // entry.
              if (!_cursor.isNull(_cursorIndexOfReorderItemId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfReorderItemId);
                ArrayList<ReorderProduct> _tmpReorderProductCollection = _collectionReorderProduct.get(_tmpKey);
                if (_tmpReorderProductCollection == null) {
                  _tmpReorderProductCollection = new ArrayList<ReorderProduct>();
                  _collectionReorderProduct.p(_tmpKey, _tmpReorderProductCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfReorderItemId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfReorderItemId);
                ArrayList<ReorderCombo> _tmpReorderComboCollection = _collectionReorderCombo.get(_tmpKey_1);
                if (_tmpReorderComboCollection == null) {
                  _tmpReorderComboCollection = new ArrayList<ReorderCombo>();
                  _collectionReorderCombo.p(_tmpKey_1, _tmpReorderComboCollection);
                }
              }
            }
            // Rewind after the key-collecting pass so the cursor can be read again. The second
            // pass reads only the first row.
            _cursor.moveToPosition(-1);
            // These calls need the complete key maps from the pass above. They must stay after
            // that loop and before the first row is turned into a result.
            __fetchRelationshipreorderProductAscomDoneFaasosLibraryProductmgmtModelFormatReorderProduct(_collectionReorderProduct);
            __fetchRelationshipreorderComboAscomDoneFaasosLibraryProductmgmtModelFormatReorderCombo(_collectionReorderCombo);
            final ReorderHomResponseMapper _result;
            // Only the first row becomes the result; extra rows only add keys in the pass above.
            // With no rows the LiveData value is null rather than an empty mapper.
            if(_cursor.moveToFirst()) {
              ReorderHomeResponse _tmpReorderResponse;
              // The response object is left null only when every column of the row is NULL. One
              // non-null column is enough to build it.
              if (!(_cursor.isNull(_cursorIndexOfReorderItemId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUiText) && _cursor.isNull(_cursorIndexOfUiText2))) {
                _tmpReorderResponse = new ReorderHomeResponse();
                _tmpReorderResponse.setReorderItemId(_cursor.getInt(_cursorIndexOfReorderItemId));
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpReorderResponse.setStatus(null);
                } else {
                  _tmpReorderResponse.setStatus(_cursor.getString(_cursorIndexOfStatus));
                }
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                  _tmpReorderResponse.setMessage(null);
                } else {
                  _tmpReorderResponse.setMessage(_cursor.getString(_cursorIndexOfMessage));
                }
                if (_cursor.isNull(_cursorIndexOfUiText)) {
                  _tmpReorderResponse.setUiText(null);
                } else {
                  _tmpReorderResponse.setUiText(_cursor.getString(_cursorIndexOfUiText));
                }
                if (_cursor.isNull(_cursorIndexOfUiText2)) {
                  _tmpReorderResponse.setUiText2(null);
                } else {
                  _tmpReorderResponse.setUiText2(_cursor.getString(_cursorIndexOfUiText2));
                }
              }  else  {
                _tmpReorderResponse = null;
              }
              // Products and combos are never handed out as null: a NULL reorderItemId, or a key
              // without an entry, yields an empty list.
              ArrayList<ReorderProduct> _tmpReorderProductCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfReorderItemId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfReorderItemId);
                _tmpReorderProductCollection_1 = _collectionReorderProduct.get(_tmpKey_2);
              }
              if (_tmpReorderProductCollection_1 == null) {
                _tmpReorderProductCollection_1 = new ArrayList<ReorderProduct>();
              }
              ArrayList<ReorderCombo> _tmpReorderComboCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfReorderItemId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfReorderItemId);
                _tmpReorderComboCollection_1 = _collectionReorderCombo.get(_tmpKey_3);
              }
              if (_tmpReorderComboCollection_1 == null) {
                _tmpReorderComboCollection_1 = new ArrayList<ReorderCombo>();
              }
              _result = new ReorderHomResponseMapper();
              _result.setReorderResponse(_tmpReorderResponse);
              _result.setReorderProduct(_tmpReorderProductCollection_1);
              _result.setReorderCombo(_tmpReorderComboCollection_1);
            } else {
              _result = null;
            }
            // Marks the read as complete before the outer finally ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed before endTransaction, including when building the result throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<ReorderHomResponseMapper> getReorderResponseById(final int reorderItemId) {
    // The 1 is the number of ? placeholders in the SQL and must change with them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reorder_home_response WHERE reorderItemId = ?", 1);
    int _argIndex = 1;
    // Placeholder indices start at 1. The id is bound once, when the LiveData is created, so every
    // re-run of the query uses the same reorderItemId.
    _statement.bindLong(_argIndex, reorderItemId);

    // All three tables are observed, so a change to products or combos also re-emits the response
    // for this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reorder_product",
        "reorder_combo", "reorder_home_response"}, true, new Callable<ReorderHomResponseMapper>() {
      // The bound statement is kept for the life of this callable, so each refresh reuses it with
      // the same argument. It is released only on collection.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ReorderHomResponseMapper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfReorderItemId = CursorUtil.e(_cursor, "reorderItemId");
            final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
            final int _cursorIndexOfMessage = CursorUtil.e(_cursor, "message");
            final int _cursorIndexOfUiText = CursorUtil.e(_cursor, "uiText");
            final int _cursorIndexOfUiText2 = CursorUtil.e(_cursor, "uiText2");
            final LongSparseArray<ArrayList<ReorderProduct>> _collectionReorderProduct = new LongSparseArray<ArrayList<ReorderProduct>>();
            final LongSparseArray<ArrayList<ReorderCombo>> _collectionReorderCombo = new LongSparseArray<ArrayList<ReorderCombo>>();
            // Collect the keys of all rows first, so related products and combos are loaded in bulk
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfReorderItemId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfReorderItemId);
                ArrayList<ReorderProduct> _tmpReorderProductCollection = _collectionReorderProduct.get(_tmpKey);
                if (_tmpReorderProductCollection == null) {
                  _tmpReorderProductCollection = new ArrayList<ReorderProduct>();
                  _collectionReorderProduct.p(_tmpKey, _tmpReorderProductCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfReorderItemId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfReorderItemId);
                ArrayList<ReorderCombo> _tmpReorderComboCollection = _collectionReorderCombo.get(_tmpKey_1);
                if (_tmpReorderComboCollection == null) {
                  _tmpReorderComboCollection = new ArrayList<ReorderCombo>();
                  _collectionReorderCombo.p(_tmpKey_1, _tmpReorderComboCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // The key maps must be complete before these calls, which is why both passes over the
            // cursor are kept apart.
            __fetchRelationshipreorderProductAscomDoneFaasosLibraryProductmgmtModelFormatReorderProduct(_collectionReorderProduct);
            __fetchRelationshipreorderComboAscomDoneFaasosLibraryProductmgmtModelFormatReorderCombo(_collectionReorderCombo);
            final ReorderHomResponseMapper _result;
            // The WHERE filter may match no row, in which case the emitted value is null.
            if(_cursor.moveToFirst()) {
              ReorderHomeResponse _tmpReorderResponse;
              if (!(_cursor.isNull(_cursorIndexOfReorderItemId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUiText) && _cursor.isNull(_cursorIndexOfUiText2))) {
                _tmpReorderResponse = new ReorderHomeResponse();
                _tmpReorderResponse.setReorderItemId(_cursor.getInt(_cursorIndexOfReorderItemId));
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpReorderResponse.setStatus(null);
                } else {
                  _tmpReorderResponse.setStatus(_cursor.getString(_cursorIndexOfStatus));
                }
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                  _tmpReorderResponse.setMessage(null);
                } else {
                  _tmpReorderResponse.setMessage(_cursor.getString(_cursorIndexOfMessage));
                }
                if (_cursor.isNull(_cursorIndexOfUiText)) {
                  _tmpReorderResponse.setUiText(null);
                } else {
                  _tmpReorderResponse.setUiText(_cursor.getString(_cursorIndexOfUiText));
                }
                if (_cursor.isNull(_cursorIndexOfUiText2)) {
                  _tmpReorderResponse.setUiText2(null);
                } else {
                  _tmpReorderResponse.setUiText2(_cursor.getString(_cursorIndexOfUiText2));
                }
              }
              else {
                _tmpReorderResponse = null;
              }
              // As in the unfiltered query, a missing key or NULL id gives empty product and combo
              // lists, never null.
              ArrayList<ReorderProduct> _tmpReorderProductCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfReorderItemId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfReorderItemId);
                _tmpReorderProductCollection_1 = _collectionReorderProduct.get(_tmpKey_2);
              }
              if (_tmpReorderProductCollection_1 == null) {
                _tmpReorderProductCollection_1 = new ArrayList<ReorderProduct>();
              }
              ArrayList<ReorderCombo> _tmpReorderComboCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfReorderItemId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfReorderItemId);
                _tmpReorderComboCollection_1 = _collectionReorderCombo.get(_tmpKey_3);
              }
              if (_tmpReorderComboCollection_1 == null) {
                _tmpReorderComboCollection_1 = new ArrayList<ReorderCombo>();
              }
              _result = new ReorderHomResponseMapper();
              _result.setReorderResponse(_tmpReorderResponse);
              _result.setReorderProduct(_tmpReorderProductCollection_1);
              _result.setReorderCombo(_tmpReorderComboCollection_1);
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
