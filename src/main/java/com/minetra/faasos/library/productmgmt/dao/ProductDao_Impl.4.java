package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct;
import com.minetra.faasos.library.productmgmt.model.format.HomeCollections;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;

/**
 * Room DAO implementation. The type converter instances are created once per DAO and shared by
 * every row mapped here. The relationship fetchers fill caller-supplied lists keyed by a parent
 * id.
 */
public final class ProductDao_Impl implements ProductDao {
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final RoomDatabase __db;

  /**
   * Loads grid_card_product rows whose parentCardId is a key of the map and appends each one to
   * that key's list. Lists are only appended to, never cleared, so items already in a list stay
   * there.
   */
  private void __fetchRelationshipgridCardProductAscomDoneFaasosLibraryProductmgmtModelFormatGridCardProduct(
      final LongSparseArray<ArrayList<GridCardProduct>> _map) {
    // An empty map returns before any SQL is built, so no query with an empty IN list is issued
    // and every list stays untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 to stay under SQLite's bind-argument limit
    if(_map.size() > 999) {
      // With 2500 keys, batches of 999, 999 and 502 are fetched by recursive calls. Each call
      // takes the direct query path because its size is at most 999.
      LongSparseArray<ArrayList<GridCardProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<GridCardProduct>>(999);
      int _tmpIndex = 0;
      // The size is fixed before the loop; the caller's map is only read here, never modified.
      int _limit = _map.size();
      int _tmpIndex_1 = 0;
      while(_tmpIndex_1 < _limit) {
        // The inner map holds the same ArrayList instances as the caller's map. Rows that a batch
        // call adds therefore land in the caller's lists, and no merge step is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex_1), _map.valueAt(_tmpIndex_1));
        _tmpIndex_1++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipgridCardProductAscomDoneFaasosLibraryProductmgmtModelFormatGridCardProduct(_tmpInnerMap);
          // A fresh map for each batch, so the next batch does not carry over keys already
          // fetched.
          _tmpInnerMap = new LongSparseArray<ArrayList<GridCardProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the size is an exact multiple of 999, say 1998, the
      // counter is back at 0 and no empty call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipgridCardProductAscomDoneFaasosLibraryProductmgmtModelFormatGridCardProduct(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCardId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `grid_card_product` WHERE `parentCardId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one "?" per key, comma separated; with 3 keys the clause ends "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound and the query has no other parameters, so the argument count equals
    // the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices start at 1 and follow the map's key order, matching the placeholders produced
    // above.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfParentCardId = CursorUtil.getColumnIndex(_cursor, "parentCardId");
      // If the result has no parentCardId column, no row can be matched to a parent. The method
      // returns with the lists unchanged, and the finally block still closes the cursor.
      if (_cursorIndexOfParentCardId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        // Rows with a NULL parent key are skipped, since no map key can match them.
        if (!_cursor.isNull(_cursorIndexOfParentCardId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfParentCardId);
          ArrayList<GridCardProduct> _tmpRelation = _map.get(_tmpKey);
          // Rows whose key has no entry in the map are skipped.
          if (_tmpRelation != null) {
            final GridCardProduct _item_1;
            final int _tmpParentCardId;
            // Column indices here are positions in the SELECT list above, not lookups by name.
            // Reordering, adding or removing a column in that string shifts every later index.
            _tmpParentCardId = _cursor.getInt(0);
            final int _tmpOrderOpeningStatus;
            _tmpOrderOpeningStatus = _cursor.getInt(1);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(2);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(3);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(4);
            final int _tmpShouldUseOfferPrice;
            _tmpShouldUseOfferPrice = _cursor.getInt(5);
            final String _tmpBrandRectLogo;
            if (_cursor.isNull(6)) {
              _tmpBrandRectLogo = null;
            } else {
              _tmpBrandRectLogo = _cursor.getString(6);
            }
            final String _tmpBrandLogo;
            if (_cursor.isNull(7)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(7);
            }
            final String _tmpBrandName;
            if (_cursor.isNull(8)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(8);
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(9)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(9);
            }
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(10);
            final String _tmpDisplayBoughtCount;
            if (_cursor.isNull(11)) {
              _tmpDisplayBoughtCount = null;
            } else {
              _tmpDisplayBoughtCount = _cursor.getString(11);
            }
            final String _tmpDisplayRating;
            if (_cursor.isNull(12)) {
              _tmpDisplayRating = null;
            } else {
              _tmpDisplayRating = _cursor.getString(12);
            }
            final boolean _tmpRecommendedProduct;
            // Booleans are stored as integers; any non-zero value reads as true.
            _tmpRecommendedProduct = _cursor.getInt(13) != 0;
            final int _tmpMamAssociatePid;
            _tmpMamAssociatePid = _cursor.getInt(14);
            final boolean _tmpBuyOneGetOne;
            _tmpBuyOneGetOne = _cursor.getInt(15) != 0;
            final boolean _tmpIsReorder;
            _tmpIsReorder = _cursor.getInt(16) != 0;
            final boolean _tmpIsMiam;
            _tmpIsMiam = _cursor.getInt(17) != 0;
            final String _tmpProdAddSource;
            if (_cursor.isNull(18)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(18);
            }
            final int _tmpProdPosition;
            _tmpProdPosition = _cursor.getInt(19);
            final String _tmpSource;
            if (_cursor.isNull(20)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(20);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(21);
            final float _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getFloat(22);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(23);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(24);
            final String _tmpProductName;
            if (_cursor.isNull(25)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(25);
            }
            final String _tmpProductImageUrl;
            if (_cursor.isNull(26)) {
              _tmpProductImageUrl = null;
            } else {
              _tmpProductImageUrl = _cursor.getString(26);
            }
            final String _tmpProductImageUrlForMustTry;
            if (_cursor.isNull(27)) {
              _tmpProductImageUrlForMustTry = null;
            } else {
              _tmpProductImageUrlForMustTry = _cursor.getString(27);
            }
            final String _tmpSmallDescription;
            if (_cursor.isNull(28)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(28);
            }
            final int _tmpVegProduct;
            _tmpVegProduct = _cursor.getInt(29);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(30);
            final int _tmpCustomisableProduct;
            _tmpCustomisableProduct = _cursor.getInt(31);
            final int _tmpBackCalculatedTax;
            _tmpBackCalculatedTax = _cursor.getInt(32);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(33);
            final int _tmpAvailableProduct;
            _tmpAvailableProduct = _cursor.getInt(34);
            // Raw featureTags text. The feature tag converter turns it into a list when the item
            // is built, and a NULL column passes null to that converter.
            final String _tmp;
            if (_cursor.isNull(35)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(35);
            }
            final long _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getLong(36);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(37);
            // Columns read into boxed types keep SQL NULL as null. The primitive reads around them
            // have no null check.
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(38)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(38);
            }
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(39);
            final Integer _tmpSequence;
            if (_cursor.isNull(40)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(40);
            }
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(41);
            final int _tmpSurePoints;
            _tmpSurePoints = _cursor.getInt(42);
            final String _tmpBenefits;
            if (_cursor.isNull(43)) {
              _tmpBenefits = null;
            } else {
              _tmpBenefits = _cursor.getString(43);
            }
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(44)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(44);
            }
            final int _tmpCartGroupId;
            _tmpCartGroupId = _cursor.getInt(45);
            final int _tmpServes;
            _tmpServes = _cursor.getInt(46);
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(47)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(47);
            }
            final int _tmpSwitchedOff;
            _tmpSwitchedOff = _cursor.getInt(48);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(49)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(49);
            }
            final float _tmpEsExclusiveSavings;
            _tmpEsExclusiveSavings = _cursor.getFloat(50);
            final String _tmpProductBrandName;
            if (_cursor.isNull(51)) {
              _tmpProductBrandName = null;
            } else {
              _tmpProductBrandName = _cursor.getString(51);
            }
            // Raw offerTags text, converted with the tags converter when the item is built.
            final String _tmp_1;
            if (_cursor.isNull(52)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(52);
            }
            // Raw promoTags text, converted with the promo tag converter when the item is built.
            final String _tmp_2;
            if (_cursor.isNull(53)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(53);
            }
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(54)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(54);
            }
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_3;
            if (_cursor.isNull(55)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(55);
            }
            // Tri-state value: NULL stays null, 0 becomes false and any other integer becomes
            // true.
            _tmpIsCrossListed = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmpCategoryId;
            if (_cursor.isNull(56)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(56);
            }
            final boolean _tmpPromotionView;
            _tmpPromotionView = _cursor.getInt(57) != 0;
            final int _tmpVariationProduct;
            _tmpVariationProduct = _cursor.getInt(58);
            // The item is built only after every column is read, so an exception during reading
            // adds nothing to the list.
            _item_1 = new GridCardProduct();
            _item_1.setParentCardId(_tmpParentCardId);
            _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            _item_1.setQuantity(_tmpQuantity);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            _item_1.setBrandLogo(_tmpBrandLogo);
            _item_1.setBrandName(_tmpBrandName);
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            _item_1.setDisplayRating(_tmpDisplayRating);
            _item_1.setRecommendedProduct(_tmpRecommendedProduct);
            _item_1.setMamAssociatePid(_tmpMamAssociatePid);
            _item_1.setBuyOneGetOne(_tmpBuyOneGetOne);
            _item_1.setReorder(_tmpIsReorder);
            _item_1.setMiam(_tmpIsMiam);
            _item_1.setProdAddSource(_tmpProdAddSource);
            _item_1.setProdPosition(_tmpProdPosition);
            _item_1.setSource(_tmpSource);
            _item_1.setPrice(_tmpPrice);
            _item_1.setOfferPrice(_tmpOfferPrice);
            _item_1.setProductId(_tmpProductId);
            _item_1.setBrandId(_tmpBrandId);
            _item_1.setProductName(_tmpProductName);
            _item_1.setProductImageUrl(_tmpProductImageUrl);
            _item_1.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
            _item_1.setSmallDescription(_tmpSmallDescription);
            _item_1.setVegProduct(_tmpVegProduct);
            _item_1.setFeaturedProduct(_tmpFeaturedProduct);
            _item_1.setCustomisableProduct(_tmpCustomisableProduct);
            _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            _item_1.setSpiceLevel(_tmpSpiceLevel);
            _item_1.setAvailableProduct(_tmpAvailableProduct);
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            _item_1.setBoughtCount(_tmpBoughtCount);
            _item_1.setCountOfRating(_tmpCountOfRating);
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            _item_1.setRating(_tmpRating);
            _item_1.setSequence(_tmpSequence);
            _item_1.setPreparationTime(_tmpPreparationTime);
            _item_1.setSurePoints(_tmpSurePoints);
            _item_1.setBenefits(_tmpBenefits);
            _item_1.setTaxCategory(_tmpTaxCategory);
            _item_1.setCartGroupId(_tmpCartGroupId);
            _item_1.setServes(_tmpServes);
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            _item_1.setEsExclusiveSavings(_tmpEsExclusiveSavings);
            _item_1.setProductBrandName(_tmpProductBrandName);
            _item_1.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_1));
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_2));
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            _item_1.setCrossListed(_tmpIsCrossListed);
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setPromotionView(_tmpPromotionView);
            _item_1.setVariationProduct(_tmpVariationProduct);
            // Items are appended in cursor order. The query has no ORDER BY, so list order follows
            // whatever order SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Runs on every exit, including the early return for a missing key column and exceptions
      // while reading rows.
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the grid card fetcher, for home_collections rows keyed by
   * parentCardId.
   */
  private void __fetchRelationshiphomeCollectionsAscomDoneFaasosLibraryProductmgmtModelFormatHomeCollections(
      final LongSparseArray<ArrayList<HomeCollections>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 to stay under SQLite's bind-argument limit
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<HomeCollections>> _tmpInnerMap = new LongSparseArray<ArrayList<HomeCollections>>(999);
      int _tmpIndex = 0;
      int _limit = _map.size();
      int _tmpIndex_1 = 0;
      while(_tmpIndex_1 < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex_1), _map.valueAt(_tmpIndex_1));
        _tmpIndex_1++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiphomeCollectionsAscomDoneFaasosLibraryProductmgmtModelFormatHomeCollections(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<HomeCollections>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiphomeCollectionsAscomDoneFaasosLibraryProductmgmtModelFormatHomeCollections(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCardId`,`collectionId`,`name`,`imageUrl`,`deeplink`,`sequence`,`parentHomePosition` FROM `home_collections` WHERE `parentCardId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfParentCardId = CursorUtil.getColumnIndex(_cursor, "parentCardId");
      if (_cursorIndexOfParentCardId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfParentCardId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfParentCardId);
          ArrayList<HomeCollections> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HomeCollections _item_1;
            final int _tmpParentCardId;
            _tmpParentCardId = _cursor.getInt(0);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(1);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(3)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(3);
            }
            final String _tmpDeeplink;
            if (_cursor.isNull(4)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(4);
            }
            // sequence is read as a primitive int here, unlike the nullable Integer used for grid
            // card products, so a NULL column cannot come through as null.
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(5);
            final Integer _tmpParentHomePosition;
            if (_cursor.isNull(6)) {
              _tmpParentHomePosition = null;
            } else {
              _tmpParentHomePosition = _cursor.getInt(6);
            }
            _item_1 = new HomeCollections();
            _item_1.setParentCardId(_tmpParentCardId);
            _item_1.setCollectionId(_tmpCollectionId);
            _item_1.setName(_tmpName);
            _item_1.setImageUrl(_tmpImageUrl);
            _item_1.setDeeplink(_tmpDeeplink);
            _item_1.setSequence(_tmpSequence);
            _item_1.setParentHomePosition(_tmpParentHomePosition);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching, for make_a_meal_combo rows keyed by parentMamID. The last four
   * selected columns fill an embedded ComboDetails.
   */
  private void __fetchRelationshipmakeAMealComboAscomDoneFaasosLibraryProductmgmtModelFormatMakeAMealCombo(
      final LongSparseArray<ArrayList<MakeAMealCombo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 to stay under SQLite's bind-argument limit
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<MakeAMealCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<MakeAMealCombo>>(999);
      int _tmpIndex = 0;
      int _limit = _map.size();
      int _tmpIndex_1 = 0;
      while(_tmpIndex_1 < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex_1), _map.valueAt(_tmpIndex_1));
        _tmpIndex_1++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipmakeAMealComboAscomDoneFaasosLibraryProductmgmtModelFormatMakeAMealCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MakeAMealCombo>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmakeAMealComboAscomDoneFaasosLibraryProductmgmtModelFormatMakeAMealCombo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentMamID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `make_a_meal_combo` WHERE `parentMamID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched on parentMamID here, not parentCardId as in the other two fetchers.
      final int _cursorIndexOfParentMamID = CursorUtil.getColumnIndex(_cursor, "parentMamID");
      if (_cursorIndexOfParentMamID == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfParentMamID)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfParentMamID);
          ArrayList<MakeAMealCombo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MakeAMealCombo _item_1;
            final int _tmpParentMamID;
            _tmpParentMamID = _cursor.getInt(0);
            final int _tmpOrderOpeningStatus;
            _tmpOrderOpeningStatus = _cursor.getInt(1);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(2);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(3);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(4);
            final int _tmpShouldUseOfferPrice;
            _tmpShouldUseOfferPrice = _cursor.getInt(5);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(6);
            final String _tmpDisplayBoughtCount;
            if (_cursor.isNull(7)) {
              _tmpDisplayBoughtCount = null;
            } else {
              _tmpDisplayBoughtCount = _cursor.getString(7);
            }
            final String _tmpDisplayRating;
            if (_cursor.isNull(8)) {
              _tmpDisplayRating = null;
            } else {
              _tmpDisplayRating = _cursor.getString(8);
            }
            final String _tmpBrandRectLogo;
            if (_cursor.isNull(9)) {
              _tmpBrandRectLogo = null;
            } else {
              _tmpBrandRectLogo = _cursor.getString(9);
            }
            final String _tmpBrandName;
            if (_cursor.isNull(10)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(10);
            }
            final String _tmpBrandLogo;
            if (_cursor.isNull(11)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(11);
            }
            final String _tmpProdAddSource;
            if (_cursor.isNull(12)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(12);
            }
            final int _tmpProdPosition;
            _tmpProdPosition = _cursor.getInt(13);
            final String _tmpSource;
            if (_cursor.isNull(14)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(14);
            }
            final boolean _tmpIsReorder;
            _tmpIsReorder = _cursor.getInt(15) != 0;
            final boolean _tmpIsMiam;
            _tmpIsMiam = _cursor.getInt(16) != 0;
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(17)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(17);
            }
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(18);
            final float _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getFloat(19);
            final int _tmpComboId;
            _tmpComboId = _cursor.getInt(20);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(21);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(22);
            final int _tmpFeaturedCombo;
            _tmpFeaturedCombo = _cursor.getInt(23);
            final int _tmpBackCalculatedTax;
            _tmpBackCalculatedTax = _cursor.getInt(24);
            final int _tmpAvailableCartCombo;
            _tmpAvailableCartCombo = _cursor.getInt(25);
            // boughtCount is read as int here but as long for grid card products.
            final int _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getInt(26);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(27);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(28);
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(29)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(29);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(30)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(30);
            }
            final String _tmpComboName;
            if (_cursor.isNull(31)) {
              _tmpComboName = null;
            } else {
              _tmpComboName = _cursor.getString(31);
            }
            final String _tmpComboImageUrl;
            if (_cursor.isNull(32)) {
              _tmpComboImageUrl = null;
            } else {
              _tmpComboImageUrl = _cursor.getString(32);
            }
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(33)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(33);
            }
            final String _tmpSmallDescription;
            if (_cursor.isNull(34)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(34);
            }
            final int _tmpVegCombo;
            _tmpVegCombo = _cursor.getInt(35);
            final String _tmp;
            if (_cursor.isNull(36)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(36);
            }
            final String _tmp_1;
            if (_cursor.isNull(37)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(37);
            }
            final int _tmpServes;
            _tmpServes = _cursor.getInt(38);
            final int _tmpSurePoints;
            _tmpSurePoints = _cursor.getInt(39);
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(40)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(40);
            }
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(41)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(41);
            }
            final int _tmpSwitchedOff;
            _tmpSwitchedOff = _cursor.getInt(42);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(43)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(43);
            }
            final float _tmpComboSavings;
            _tmpComboSavings = _cursor.getFloat(44);
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_2;
            if (_cursor.isNull(45)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(45);
            }
            _tmpIsCrossListed = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpCategoryId;
            if (_cursor.isNull(46)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(46);
            }
            final boolean _tmpPromotionView;
            _tmpPromotionView = _cursor.getInt(47) != 0;
            final ComboDetails _tmpComboDetails;
            // ComboDetails is created only when at least one of bigDescription, nutritional,
            // ingredientsList or facts is non-null. When all four are NULL the combo gets a null
            // ComboDetails, not an empty one.
            if (! (_cursor.isNull(48) && _cursor.isNull(49) && _cursor.isNull(50) && _cursor.isNull(51))) {
              _tmpComboDetails = new ComboDetails();
              if (_cursor.isNull(48)) {
                _tmpComboDetails.setBigDescription(null);
              } else {
                _tmpComboDetails.setBigDescription(_cursor.getString(48));
              }
              final String _tmp_3;
              if (_cursor.isNull(49)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(49);
              }
              // The nutritional and ingredient converters receive null when their column is NULL.
              _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_3));
              final String _tmp_4;
              if (_cursor.isNull(50)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(50);
              }
              _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_4));
              if (_cursor.isNull(51)) {
                _tmpComboDetails.setFacts(null);
              } else {
                _tmpComboDetails.setFacts(_cursor.getString(51));
              }
            }  else  {
              _tmpComboDetails = null;
            }
            _item_1 = new MakeAMealCombo();
            _item_1.setParentMamID(_tmpParentMamID);
            _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            _item_1.setQuantity(_tmpQuantity);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            _item_1.setSpiceLevel(_tmpSpiceLevel);
            _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            _item_1.setDisplayRating(_tmpDisplayRating);
            _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            _item_1.setBrandName(_tmpBrandName);
            _item_1.setBrandLogo(_tmpBrandLogo);
            _item_1.setProdAddSource(_tmpProdAddSource);
            _item_1.setProdPosition(_tmpProdPosition);
            _item_1.setSource(_tmpSource);
            _item_1.setReorder(_tmpIsReorder);
            _item_1.setMiam(_tmpIsMiam);
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            _item_1.setOfferPrice(_tmpOfferPrice);
            _item_1.setComboId(_tmpComboId);
            _item_1.setBrandId(_tmpBrandId);
            _item_1.setPrice(_tmpPrice);
            _item_1.setFeaturedCombo(_tmpFeaturedCombo);
            _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            _item_1.setAvailableCartCombo(_tmpAvailableCartCombo);
            _item_1.setBoughtCount(_tmpBoughtCount);
            _item_1.setRating(_tmpRating);
            _item_1.setCountOfRating(_tmpCountOfRating);
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            _item_1.setSequence(_tmpSequence);
            _item_1.setComboName(_tmpComboName);
            _item_1.setComboImageUrl(_tmpComboImageUrl);
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            _item_1.setSmallDescription(_tmpSmallDescription);
            _item_1.setVegCombo(_tmpVegCombo);
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_1));
            _item_1.setServes(_tmpServes);
            _item_1.setSurePoints(_tmpSurePoints);
            _item_1.setTaxCategory(_tmpTaxCategory);
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            _item_1.setComboSavings(_tmpComboSavings);
            _item_1.setCrossListed(_tmpIsCrossListed);
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setPromotionView(_tmpPromotionView);
            _item_1.setComboDetails(_tmpComboDetails);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
