package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo;
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;

/**
 * Room DAO implementation for products. It loads the free_product and grid_card_combo rows that
 * belong to parent rows and appends them to lists the caller passes in, keyed by parent id.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * There is one converter instance per list-typed column, and each is reused for every row of
   * every query. Columns stored as text are turned back into object lists through these.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();
  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();
  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();
  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();
  /**
   * Every relationship query below runs against this database, through DBUtil.query.
   */
  public final RoomDatabase __db;

  /**
   * Appends each free_product row to the list mapped to its parentCategoryId. The lists are
   * mutated in place and keep their earlier contents. A key with no matching rows leaves its list
   * as it was. An empty map returns before any query is built.
   */
  private void __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(final LongSparseArray<ArrayList<FreeProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 keys.
    if (_map.size() > 999) {
      // The sub-map shares the same ArrayList values as _map, so rows that the recursive calls add
      // still land in the caller's lists. For example, 2500 keys run as batches of 999, 999 and
      // 502.
      LongSparseArray<ArrayList<FreeProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<FreeProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once. A fresh map is then started, so the next keys do not
        // re-query ones already fetched.
        if (_tmpIndex == 999) {
          __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FreeProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial batch. Without it, up to 998 trailing keys would never be
      // queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_tmpInnerMap);
      }
      // The return is needed so that the single-statement path below does not also run with more
      // than 999 placeholders. 999 is SQLite's long-standing default cap on bound parameters per
      // statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT is what the hard-coded cursor indices 0 to 65 below rely on.
    // Adding, removing or reordering a column means renumbering them.
    _stringBuilder.append("SELECT `parentCategoryId`,`singleSelection`,`defaultProduct`,`productLocked`,`productCode`,`menuSpecificCode`,`productUpgraded`,`productTags`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `free_product` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    // This writes one placeholder per key. For example, 3 keys give "(?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement binds only the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    // Keys are bound in the map's own key order. The matching is done by value later, so the row
    // order does not need to follow it.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The cursor is closed in the finally block below, which also covers the early return and any
    // exception thrown while mapping rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If it is absent, the method returns with every list
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices are fixed positions that mirror the SELECT list above rather than lookups by
      // name.
      final int _cursorIndexOfParentCategoryId = 0;
      final int _cursorIndexOfSingleSelection = 1;
      final int _cursorIndexOfDefaultProduct = 2;
      final int _cursorIndexOfProductLocked = 3;
      final int _cursorIndexOfProductCode = 4;
      final int _cursorIndexOfMenuSpecificCode = 5;
      final int _cursorIndexOfProductUpgraded = 6;
      final int _cursorIndexOfProductTags = 7;
      final int _cursorIndexOfOrderOpeningStatus = 8;
      final int _cursorIndexOfQuantity = 9;
      final int _cursorIndexOfDisplayPrice = 10;
      final int _cursorIndexOfDisplayOfferPrice = 11;
      final int _cursorIndexOfShouldUseOfferPrice = 12;
      final int _cursorIndexOfBrandRectLogo = 13;
      final int _cursorIndexOfBrandLogo = 14;
      final int _cursorIndexOfBrandName = 15;
      final int _cursorIndexOfCurrencySymbol = 16;
      final int _cursorIndexOfCurrencyPrecision = 17;
      final int _cursorIndexOfDisplayBoughtCount = 18;
      final int _cursorIndexOfDisplayRating = 19;
      final int _cursorIndexOfRecommendedProduct = 20;
      final int _cursorIndexOfMamAssociatePid = 21;
      final int _cursorIndexOfBuyOneGetOne = 22;
      final int _cursorIndexOfReorder = 23;
      final int _cursorIndexOfMiam = 24;
      final int _cursorIndexOfProdAddSource = 25;
      final int _cursorIndexOfProdPosition = 26;
      final int _cursorIndexOfSource = 27;
      final int _cursorIndexOfPrice = 28;
      final int _cursorIndexOfOfferPrice = 29;
      final int _cursorIndexOfProductId = 30;
      final int _cursorIndexOfBrandId = 31;
      final int _cursorIndexOfProductName = 32;
      final int _cursorIndexOfProductImageUrl = 33;
      final int _cursorIndexOfProductImageUrlForMustTry = 34;
      final int _cursorIndexOfSmallDescription = 35;
      final int _cursorIndexOfVegProduct = 36;
      final int _cursorIndexOfFeaturedProduct = 37;
      final int _cursorIndexOfCustomisableProduct = 38;
      final int _cursorIndexOfBackCalculatedTax = 39;
      final int _cursorIndexOfSpiceLevel = 40;
      final int _cursorIndexOfAvailableProduct = 41;
      final int _cursorIndexOfFeatureTags = 42;
      final int _cursorIndexOfBoughtCount = 43;
      final int _cursorIndexOfCountOfRating = 44;
      final int _cursorIndexOfCountOfGoodRating = 45;
      final int _cursorIndexOfRating = 46;
      final int _cursorIndexOfSequence = 47;
      final int _cursorIndexOfPreparationTime = 48;
      final int _cursorIndexOfSurePoints = 49;
      final int _cursorIndexOfBenefits = 50;
      final int _cursorIndexOfTaxCategory = 51;
      final int _cursorIndexOfCartGroupId = 52;
      final int _cursorIndexOfServes = 53;
      final int _cursorIndexOfSwitchOffMsg = 54;
      final int _cursorIndexOfSwitchedOff = 55;
      final int _cursorIndexOfSwitchOffReason = 56;
      final int _cursorIndexOfEsExclusiveSavings = 57;
      final int _cursorIndexOfProductBrandName = 58;
      final int _cursorIndexOfOfferTags = 59;
      final int _cursorIndexOfPromoTags = 60;
      final int _cursorIndexOfBrandLogoImageUrl = 61;
      final int _cursorIndexOfIsCrossListed = 62;
      final int _cursorIndexOfCategoryId = 63;
      final int _cursorIndexOfPromotionView = 64;
      final int _cursorIndexOfVariationProduct = 65;
      while (_cursor.moveToNext()) {
        // A row with a NULL parentCategoryId cannot be matched to a long key, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row is only added if its key maps to a list. A null result means the key is not in
          // this map, and the row is dropped.
          final ArrayList<FreeProduct> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FreeProduct _item_1;
            _item_1 = new FreeProduct();
            final int _tmpParentCategoryId;
            // For primitive int, long, float and double fields, a NULL column reads as 0. Only the
            // boxed fields below keep NULL as null.
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item_1.setParentCategoryId(_tmpParentCategoryId);
            final Boolean _tmpSingleSelection;
            // This is a nullable Boolean. NULL stays null. Otherwise any nonzero value is true, so
            // 1 or 2 becomes true and 0 becomes false.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSingleSelection)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSingleSelection);
            }
            if (_tmp == null) {
              _tmpSingleSelection = null;
            } else {
              _tmpSingleSelection = _tmp != 0;
            }
            _item_1.setSingleSelection(_tmpSingleSelection);
            final Integer _tmpDefaultProduct;
            if (_cursor.isNull(_cursorIndexOfDefaultProduct)) {
              _tmpDefaultProduct = null;
            } else {
              _tmpDefaultProduct = _cursor.getInt(_cursorIndexOfDefaultProduct);
            }
            _item_1.setDefaultProduct(_tmpDefaultProduct);
            final Integer _tmpProductLocked;
            if (_cursor.isNull(_cursorIndexOfProductLocked)) {
              _tmpProductLocked = null;
            } else {
              _tmpProductLocked = _cursor.getInt(_cursorIndexOfProductLocked);
            }
            _item_1.setProductLocked(_tmpProductLocked);
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            _item_1.setProductCode(_tmpProductCode);
            final String _tmpMenuSpecificCode;
            if (_cursor.isNull(_cursorIndexOfMenuSpecificCode)) {
              _tmpMenuSpecificCode = null;
            } else {
              _tmpMenuSpecificCode = _cursor.getString(_cursorIndexOfMenuSpecificCode);
            }
            _item_1.setMenuSpecificCode(_tmpMenuSpecificCode);
            final int _tmpProductUpgraded;
            _tmpProductUpgraded = _cursor.getInt(_cursorIndexOfProductUpgraded);
            _item_1.setProductUpgraded(_tmpProductUpgraded);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProductTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProductTags);
            }
            // productTags is stored as text. The tags converter turns it back into a list, and a
            // NULL column passes null to the converter.
            _item_1.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp_1));
            final int _tmpOrderOpeningStatus;
            _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
            _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            final int _tmpShouldUseOfferPrice;
            _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
            _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            final String _tmpBrandRectLogo;
            if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
              _tmpBrandRectLogo = null;
            } else {
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
            }
            _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            final String _tmpBrandLogo;
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            _item_1.setBrandLogo(_tmpBrandLogo);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item_1.setBrandName(_tmpBrandName);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            final String _tmpDisplayBoughtCount;
            if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
              _tmpDisplayBoughtCount = null;
            } else {
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
            }
            _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            final String _tmpDisplayRating;
            if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
              _tmpDisplayRating = null;
            } else {
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
            }
            _item_1.setDisplayRating(_tmpDisplayRating);
            // This is a primitive boolean. Any nonzero value is true, and NULL reads as 0 and
            // becomes false. This differs from the nullable singleSelection and isCrossListed
            // fields.
            final boolean _tmpIsRecommendedProduct;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRecommendedProduct);
            _tmpIsRecommendedProduct = _tmp_2 != 0;
            _item_1.setRecommendedProduct(_tmpIsRecommendedProduct);
            final int _tmpMamAssociatePid;
            _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
            _item_1.setMamAssociatePid(_tmpMamAssociatePid);
            final boolean _tmpBuyOneGetOne;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
            _tmpBuyOneGetOne = _tmp_3 != 0;
            _item_1.setBuyOneGetOne(_tmpBuyOneGetOne);
            final boolean _tmpReorder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfReorder);
            _tmpReorder = _tmp_4 != 0;
            _item_1.setReorder(_tmpReorder);
            final boolean _tmpMiam;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMiam);
            _tmpMiam = _tmp_5 != 0;
            _item_1.setMiam(_tmpMiam);
            final String _tmpProdAddSource;
            if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
            }
            _item_1.setProdAddSource(_tmpProdAddSource);
            final int _tmpProdPosition;
            _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
            _item_1.setProdPosition(_tmpProdPosition);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item_1.setSource(_tmpSource);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
            final float _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
            _item_1.setOfferPrice(_tmpOfferPrice);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _item_1.setProductId(_tmpProductId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _item_1.setBrandId(_tmpBrandId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item_1.setProductName(_tmpProductName);
            final String _tmpProductImageUrl;
            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
              _tmpProductImageUrl = null;
            } else {
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            }
            _item_1.setProductImageUrl(_tmpProductImageUrl);
            final String _tmpProductImageUrlForMustTry;
            if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
              _tmpProductImageUrlForMustTry = null;
            } else {
              _tmpProductImageUrlForMustTry = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
            }
            _item_1.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            _item_1.setSmallDescription(_tmpSmallDescription);
            final int _tmpVegProduct;
            _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
            _item_1.setVegProduct(_tmpVegProduct);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
            _item_1.setFeaturedProduct(_tmpFeaturedProduct);
            final int _tmpCustomisableProduct;
            _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
            _item_1.setCustomisableProduct(_tmpCustomisableProduct);
            final int _tmpBackCalculatedTax;
            _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
            _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
            _item_1.setSpiceLevel(_tmpSpiceLevel);
            final int _tmpAvailableProduct;
            _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
            _item_1.setAvailableProduct(_tmpAvailableProduct);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFeatureTags);
            }
            // The featureTags text goes through the feature-tag converter, which is a different
            // converter from the one used for productTags and offerTags.
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_6));
            final long _tmpBoughtCount;
            // For free products boughtCount is read as a long. Combos read the same column name as
            // an int.
            _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
            _item_1.setBoughtCount(_tmpBoughtCount);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
            _item_1.setCountOfRating(_tmpCountOfRating);
            // countOfGoodRating is boxed, so NULL is kept as null. countOfRating above is
            // primitive, so a NULL there reads as 0.
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
            }
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item_1.setRating(_tmpRating);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
            _item_1.setPreparationTime(_tmpPreparationTime);
            final int _tmpSurePoints;
            _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
            _item_1.setSurePoints(_tmpSurePoints);
            final String _tmpBenefits;
            if (_cursor.isNull(_cursorIndexOfBenefits)) {
              _tmpBenefits = null;
            } else {
              _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
            }
            _item_1.setBenefits(_tmpBenefits);
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item_1.setTaxCategory(_tmpTaxCategory);
            final int _tmpCartGroupId;
            _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
            _item_1.setCartGroupId(_tmpCartGroupId);
            final int _tmpServes;
            _tmpServes = _cursor.getInt(_cursorIndexOfServes);
            _item_1.setServes(_tmpServes);
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            final int _tmpSwitchedOff;
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
            }
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            final float _tmpEsExclusiveSavings;
            _tmpEsExclusiveSavings = _cursor.getFloat(_cursorIndexOfEsExclusiveSavings);
            _item_1.setEsExclusiveSavings(_tmpEsExclusiveSavings);
            final String _tmpProductBrandName;
            if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
              _tmpProductBrandName = null;
            } else {
              _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            }
            _item_1.setProductBrandName(_tmpProductBrandName);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfOfferTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfOfferTags);
            }
            // offerTags reuses the same tags converter as productTags, so both columns must hold
            // text in the same format.
            _item_1.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPromoTags)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPromoTags);
            }
            // promoTags has its own converter, which is shared with the combo query below.
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_8));
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
            }
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            // isCrossListed follows the same three-state rule as singleSelection: NULL stays null,
            // nonzero is true and 0 is false.
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCrossListed);
            }
            if (_tmp_9 == null) {
              _tmpIsCrossListed = null;
            } else {
              _tmpIsCrossListed = _tmp_9 != 0;
            }
            _item_1.setCrossListed(_tmpIsCrossListed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final boolean _tmpPromotionView;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPromotionView);
            _tmpPromotionView = _tmp_10 != 0;
            _item_1.setPromotionView(_tmpPromotionView);
            final int _tmpVariationProduct;
            _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
            _item_1.setVariationProduct(_tmpVariationProduct);
            // Rows are appended in cursor order. The SELECT has no ORDER BY, so the order within
            // each list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing here releases the cursor on every path out of the try block, including the return
      // when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Appends each grid_card_combo row to the list mapped to its parentCardId. It follows the same
   * rules as the free-product loader: lists are mutated in place, an empty map is a no-op, and the
   * work is batched above 999 keys.
   */
  private void __fetchRelationshipgridCardComboAscomDoneFaasosLibraryProductmgmtModelFormatGridCardCombo(
      final LongSparseArray<ArrayList<GridCardCombo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 keys.
    if (_map.size() > 999) {
      // The sub-map holds the caller's own lists. For example, 1000 keys run as one batch of 999
      // and then one batch of 1.
      LongSparseArray<ArrayList<GridCardCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<GridCardCombo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipgridCardComboAscomDoneFaasosLibraryProductmgmtModelFormatGridCardCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GridCardCombo>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the remaining keys after the last full batch of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipgridCardComboAscomDoneFaasosLibraryProductmgmtModelFormatGridCardCombo(_tmpInnerMap);
      }
      // The return stops the oversized key set from reaching the single-statement path below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT has 52 columns, and the indices 0 to 51 below follow this order. The last four
    // columns (bigDescription, nutritional, ingredientsList, facts) fill the embedded ComboDetails
    // rather than the combo itself.
    _stringBuilder.append("SELECT `parentCardId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `grid_card_combo` WHERE `parentCardId` IN (");
    final int _inputSize = _map.size();
    // This writes one placeholder per parentCardId key, and the keys are bound below in the same
    // sequence.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the parentCardId column is missing from the result, the method returns and no list is
      // changed.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCardId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCardId = 0;
      final int _cursorIndexOfOrderOpeningStatus = 1;
      final int _cursorIndexOfQuantity = 2;
      final int _cursorIndexOfDisplayPrice = 3;
      final int _cursorIndexOfDisplayOfferPrice = 4;
      final int _cursorIndexOfShouldUseOfferPrice = 5;
      final int _cursorIndexOfSpiceLevel = 6;
      final int _cursorIndexOfDisplayBoughtCount = 7;
      final int _cursorIndexOfDisplayRating = 8;
      final int _cursorIndexOfBrandRectLogo = 9;
      final int _cursorIndexOfBrandName = 10;
      final int _cursorIndexOfBrandLogo = 11;
      final int _cursorIndexOfProdAddSource = 12;
      final int _cursorIndexOfProdPosition = 13;
      final int _cursorIndexOfSource = 14;
      final int _cursorIndexOfReorder = 15;
      final int _cursorIndexOfMiam = 16;
      final int _cursorIndexOfCurrencySymbol = 17;
      final int _cursorIndexOfCurrencyPrecision = 18;
      final int _cursorIndexOfOfferPrice = 19;
      final int _cursorIndexOfComboId = 20;
      final int _cursorIndexOfBrandId = 21;
      final int _cursorIndexOfPrice = 22;
      final int _cursorIndexOfFeaturedCombo = 23;
      final int _cursorIndexOfBackCalculatedTax = 24;
      final int _cursorIndexOfAvailableCartCombo = 25;
      final int _cursorIndexOfBoughtCount = 26;
      final int _cursorIndexOfRating = 27;
      final int _cursorIndexOfCountOfRating = 28;
      final int _cursorIndexOfCountOfGoodRating = 29;
      final int _cursorIndexOfSequence = 30;
      final int _cursorIndexOfComboName = 31;
      final int _cursorIndexOfComboImageUrl = 32;
      final int _cursorIndexOfBrandLogoImageUrl = 33;
      final int _cursorIndexOfSmallDescription = 34;
      final int _cursorIndexOfVegCombo = 35;
      final int _cursorIndexOfFeatureTags = 36;
      final int _cursorIndexOfPromoTags = 37;
      final int _cursorIndexOfServes = 38;
      final int _cursorIndexOfSurePoints = 39;
      final int _cursorIndexOfTaxCategory = 40;
      final int _cursorIndexOfSwitchOffMsg = 41;
      final int _cursorIndexOfSwitchedOff = 42;
      final int _cursorIndexOfSwitchOffReason = 43;
      final int _cursorIndexOfComboSavings = 44;
      final int _cursorIndexOfIsCrossListed = 45;
      final int _cursorIndexOfCategoryId = 46;
      final int _cursorIndexOfPromotionView = 47;
      final int _cursorIndexOfBigDescription = 48;
      final int _cursorIndexOfNutritional = 49;
      final int _cursorIndexOfIngredientsList = 50;
      final int _cursorIndexOfFacts = 51;
      while (_cursor.moveToNext()) {
        // A row with a NULL parentCardId is skipped, because it has no long key to match.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose key maps to a list are added. Any other row is ignored.
          final ArrayList<GridCardCombo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ComboDetails _tmpComboDetails ;
            // ComboDetails is left null only when all four of its columns are NULL. If any one of
            // them is set, an object is built and the remaining fields stay null.
            if (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
              _tmpComboDetails  = null;
            } else {
              _tmpComboDetails  = new ComboDetails();
              final String _tmpBigDescription;
              if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                _tmpBigDescription = null;
              } else {
                _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
              }
              _tmpComboDetails .setBigDescription(_tmpBigDescription);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfNutritional)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfNutritional);
              }
              // The nutritional and ingredients text columns are passed through their own
              // converters. A NULL column hands null to the converter.
              _tmpComboDetails .setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_11));
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfIngredientsList);
              }
              _tmpComboDetails .setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_12));
              final String _tmpFacts;
              if (_cursor.isNull(_cursorIndexOfFacts)) {
                _tmpFacts = null;
              } else {
                _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
              }
              _tmpComboDetails .setFacts(_tmpFacts);
            }
            final GridCardCombo _item_1;
            _item_1 = new GridCardCombo();
            final int _tmpParentCardId;
            // parentCardId is read as an int here, while the key it was matched on was read as a
            // long.
            _tmpParentCardId = _cursor.getInt(_cursorIndexOfParentCardId);
            _item_1.setParentCardId(_tmpParentCardId);
            final int _tmpOrderOpeningStatus;
            _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
            _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            final int _tmpShouldUseOfferPrice;
            _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
            _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
            _item_1.setSpiceLevel(_tmpSpiceLevel);
            final String _tmpDisplayBoughtCount;
            if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
              _tmpDisplayBoughtCount = null;
            } else {
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
            }
            _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            final String _tmpDisplayRating;
            if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
              _tmpDisplayRating = null;
            } else {
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
            }
            _item_1.setDisplayRating(_tmpDisplayRating);
            final String _tmpBrandRectLogo;
            if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
              _tmpBrandRectLogo = null;
            } else {
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
            }
            _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item_1.setBrandName(_tmpBrandName);
            final String _tmpBrandLogo;
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            _item_1.setBrandLogo(_tmpBrandLogo);
            final String _tmpProdAddSource;
            if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
            }
            _item_1.setProdAddSource(_tmpProdAddSource);
            final int _tmpProdPosition;
            _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
            _item_1.setProdPosition(_tmpProdPosition);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item_1.setSource(_tmpSource);
            // reorder and miam are primitive booleans. Any nonzero value is true, and NULL becomes
            // false.
            final boolean _tmpReorder;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfReorder);
            _tmpReorder = _tmp_13 != 0;
            _item_1.setReorder(_tmpReorder);
            final boolean _tmpMiam;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfMiam);
            _tmpMiam = _tmp_14 != 0;
            _item_1.setMiam(_tmpMiam);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            final float _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
            _item_1.setOfferPrice(_tmpOfferPrice);
            final int _tmpComboId;
            _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
            _item_1.setComboId(_tmpComboId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _item_1.setBrandId(_tmpBrandId);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
            final int _tmpFeaturedCombo;
            _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
            _item_1.setFeaturedCombo(_tmpFeaturedCombo);
            final int _tmpBackCalculatedTax;
            _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
            _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            final int _tmpAvailableCartCombo;
            _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
            _item_1.setAvailableCartCombo(_tmpAvailableCartCombo);
            final int _tmpBoughtCount;
            // For combos boughtCount is read as an int, unlike the long used for free products.
            _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
            _item_1.setBoughtCount(_tmpBoughtCount);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item_1.setRating(_tmpRating);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
            _item_1.setCountOfRating(_tmpCountOfRating);
            // countOfGoodRating keeps NULL as null. countOfRating above turns NULL into 0.
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
            }
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final String _tmpComboName;
            if (_cursor.isNull(_cursorIndexOfComboName)) {
              _tmpComboName = null;
            } else {
              _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
            }
            _item_1.setComboName(_tmpComboName);
            final String _tmpComboImageUrl;
            if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
              _tmpComboImageUrl = null;
            } else {
              _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
            }
            _item_1.setComboImageUrl(_tmpComboImageUrl);
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
            }
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            _item_1.setSmallDescription(_tmpSmallDescription);
            final int _tmpVegCombo;
            _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
            _item_1.setVegCombo(_tmpVegCombo);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfFeatureTags);
            }
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfPromoTags)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfPromoTags);
            }
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_16));
            final int _tmpServes;
            _tmpServes = _cursor.getInt(_cursorIndexOfServes);
            _item_1.setServes(_tmpServes);
            final int _tmpSurePoints;
            _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
            _item_1.setSurePoints(_tmpSurePoints);
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item_1.setTaxCategory(_tmpTaxCategory);
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            final int _tmpSwitchedOff;
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
            }
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            final float _tmpComboSavings;
            _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
            _item_1.setComboSavings(_tmpComboSavings);
            // isCrossListed keeps three states: NULL is null, nonzero is true and 0 is false.
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsCrossListed);
            }
            if (_tmp_17 == null) {
              _tmpIsCrossListed = null;
            } else {
              _tmpIsCrossListed = _tmp_17 != 0;
            }
            _item_1.setCrossListed(_tmpIsCrossListed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final boolean _tmpPromotionView;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfPromotionView);
            _tmpPromotionView = _tmp_18 != 0;
            _item_1.setPromotionView(_tmpPromotionView);
            // This attaches the ComboDetails built before the combo itself. It is null only when
            // all four detail columns were NULL in this row.
            _item_1.setComboDetails(_tmpComboDetails );
            // Combos are appended in cursor order. No ORDER BY is applied, so callers that need a
            // particular order must sort the lists themselves.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is released here on every exit path, including the early return when the key
      // column is missing.
      _cursor.close();
    }
  }
}
