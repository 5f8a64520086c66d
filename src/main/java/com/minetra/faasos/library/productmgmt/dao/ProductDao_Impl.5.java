package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct;
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;

/**
 * Room DAO implementation for products. Each type converter is created once per DAO and reused for
 * every row these loaders read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database that every relation query in this class runs against.
  public final RoomDatabase __db;

  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  // Fills the lists in the map with make_a_meal_product rows. Each key is a parentMamID, and the
  // rows whose parentMamID matches a key are appended to that key's list. The caller must put a
  // list under every key it wants filled. Rows are only appended, so existing entries stay in
  // place.
  private void __fetchRelationshipmakeAMealProductAscomDoneFaasosLibraryProductmgmtModelFormatMakeAMealProduct(
      final LongSparseArray<ArrayList<MakeAMealProduct>> _map) {
    // With no keys there is nothing to attach. Skipping the query also avoids building an empty IN
    // () clause.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters per statement, and every key takes one. Larger
    // maps are split into chunks, and each chunk is loaded by a recursive call. For example, 2,100
    // keys with a limit of 999 become three queries of 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MakeAMealProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<MakeAMealProduct>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's own list objects, not copies. So rows the recursive call
        // adds end up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk has exactly the limit in size, so the recursive call takes the single-query
        // path and does not split again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmakeAMealProductAscomDoneFaasosLibraryProductmgmtModelFormatMakeAMealProduct(_tmpInnerMap);
          // Start a new map for the next chunk. The one just passed has already been fully
          // processed by the recursive call.
          _tmpInnerMap = new LongSparseArray<ArrayList<MakeAMealProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Load the last, partial chunk. When the key count is an exact multiple of the limit, the
      // counter is zero here and no extra call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipmakeAMealProductAscomDoneFaasosLibraryProductmgmtModelFormatMakeAMealProduct(_tmpInnerMap);
      }
      // Return here so the oversized map is never queried in one statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentMamID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `make_a_meal_product` WHERE `parentMamID` IN (");
    final int _inputSize = _map.size();
    // Add one placeholder per key, so the argument count equals the key count. Keys are bound in
    // map order starting at index 1, because SQLite bind indexes are 1-based.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfParentMamID = CursorUtil.getColumnIndex(_cursor, "parentMamID");
      // Without the parent column, rows cannot be matched to keys. The lists are left as they
      // were.
      if (_cursorIndexOfParentMamID == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        // A NULL parent id matches no key, so that row is skipped.
        if (!_cursor.isNull(_cursorIndexOfParentMamID)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfParentMamID);
          ArrayList<MakeAMealProduct> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose parent id is one of the bound keys are attached. Any other row is
          // ignored.
          if (_tmpRelation != null) {
            final MakeAMealProduct _item_1;
            _item_1 = new MakeAMealProduct();
            final int _tmpParentMamID;
            // Columns are read by fixed position, and positions 0 to 58 follow the SELECT list in
            // order. Adding, removing or reordering a column in the query means shifting every
            // index below to match.
            _tmpParentMamID = _cursor.getInt(0);
            _item_1.setParentMamID(_tmpParentMamID);
            final int _tmpOrderOpeningStatus;
            _tmpOrderOpeningStatus = _cursor.getInt(1);
            _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(2);
            _item_1.setQuantity(_tmpQuantity);
            // Prices are read as float, so values stored with more precision are rounded to float
            // on load.
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(3);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(4);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            final int _tmpShouldUseOfferPrice;
            _tmpShouldUseOfferPrice = _cursor.getInt(5);
            _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            // Text columns keep NULL as null. Primitive int, long, float and double columns are
            // read without a NULL check.
            final String _tmpBrandRectLogo;
            if (_cursor.isNull(6)) {
              _tmpBrandRectLogo = null;
            } else {
              _tmpBrandRectLogo = _cursor.getString(6);
            }
            _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            final String _tmpBrandLogo;
            if (_cursor.isNull(7)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(7);
            }
            _item_1.setBrandLogo(_tmpBrandLogo);
            final String _tmpBrandName;
            if (_cursor.isNull(8)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(8);
            }
            _item_1.setBrandName(_tmpBrandName);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(9)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(9);
            }
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(10);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            final String _tmpDisplayBoughtCount;
            if (_cursor.isNull(11)) {
              _tmpDisplayBoughtCount = null;
            } else {
              _tmpDisplayBoughtCount = _cursor.getString(11);
            }
            _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            final String _tmpDisplayRating;
            if (_cursor.isNull(12)) {
              _tmpDisplayRating = null;
            } else {
              _tmpDisplayRating = _cursor.getString(12);
            }
            _item_1.setDisplayRating(_tmpDisplayRating);
            final boolean _tmpIsRecommendedProduct;
            final int _tmp;
            _tmp = _cursor.getInt(13);
            // Flags are stored as integers. Any nonzero value reads as true, so 2 and -1 also
            // count as true.
            _tmpIsRecommendedProduct = _tmp != 0;
            _item_1.setRecommendedProduct(_tmpIsRecommendedProduct);
            final int _tmpMamAssociatePid;
            _tmpMamAssociatePid = _cursor.getInt(14);
            _item_1.setMamAssociatePid(_tmpMamAssociatePid);
            final boolean _tmpBuyOneGetOne;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(15);
            _tmpBuyOneGetOne = _tmp_1 != 0;
            _item_1.setBuyOneGetOne(_tmpBuyOneGetOne);
            final boolean _tmpIsReorder;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(16);
            _tmpIsReorder = _tmp_2 != 0;
            _item_1.setReorder(_tmpIsReorder);
            final boolean _tmpIsMiam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(17);
            _tmpIsMiam = _tmp_3 != 0;
            _item_1.setMiam(_tmpIsMiam);
            final String _tmpProdAddSource;
            if (_cursor.isNull(18)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(18);
            }
            _item_1.setProdAddSource(_tmpProdAddSource);
            final int _tmpProdPosition;
            _tmpProdPosition = _cursor.getInt(19);
            _item_1.setProdPosition(_tmpProdPosition);
            final String _tmpSource;
            if (_cursor.isNull(20)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(20);
            }
            _item_1.setSource(_tmpSource);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(21);
            _item_1.setPrice(_tmpPrice);
            final float _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getFloat(22);
            _item_1.setOfferPrice(_tmpOfferPrice);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(23);
            _item_1.setProductId(_tmpProductId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(24);
            _item_1.setBrandId(_tmpBrandId);
            final String _tmpProductName;
            if (_cursor.isNull(25)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(25);
            }
            _item_1.setProductName(_tmpProductName);
            final String _tmpProductImageUrl;
            if (_cursor.isNull(26)) {
              _tmpProductImageUrl = null;
            } else {
              _tmpProductImageUrl = _cursor.getString(26);
            }
            _item_1.setProductImageUrl(_tmpProductImageUrl);
            final String _tmpProductImageUrlForMustTry;
            if (_cursor.isNull(27)) {
              _tmpProductImageUrlForMustTry = null;
            } else {
              _tmpProductImageUrlForMustTry = _cursor.getString(27);
            }
            _item_1.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
            final String _tmpSmallDescription;
            if (_cursor.isNull(28)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(28);
            }
            _item_1.setSmallDescription(_tmpSmallDescription);
            final int _tmpVegProduct;
            _tmpVegProduct = _cursor.getInt(29);
            _item_1.setVegProduct(_tmpVegProduct);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(30);
            _item_1.setFeaturedProduct(_tmpFeaturedProduct);
            final int _tmpCustomisableProduct;
            _tmpCustomisableProduct = _cursor.getInt(31);
            _item_1.setCustomisableProduct(_tmpCustomisableProduct);
            final int _tmpBackCalculatedTax;
            _tmpBackCalculatedTax = _cursor.getInt(32);
            _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(33);
            _item_1.setSpiceLevel(_tmpSpiceLevel);
            final int _tmpAvailableProduct;
            _tmpAvailableProduct = _cursor.getInt(34);
            _item_1.setAvailableProduct(_tmpAvailableProduct);
            final String _tmp_4;
            if (_cursor.isNull(35)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(35);
            }
            // The raw column text, or null when the column is NULL, goes to the converter. The
            // converter decides what list comes back.
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
            final long _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getLong(36);
            _item_1.setBoughtCount(_tmpBoughtCount);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(37);
            _item_1.setCountOfRating(_tmpCountOfRating);
            // A boxed Long is used so a NULL count stays null and does not become zero.
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(38)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(38);
            }
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(39);
            _item_1.setRating(_tmpRating);
            // Sequence, tax category and category id are boxed, so NULL is kept as null.
            final Integer _tmpSequence;
            if (_cursor.isNull(40)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(40);
            }
            _item_1.setSequence(_tmpSequence);
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(41);
            _item_1.setPreparationTime(_tmpPreparationTime);
            final int _tmpSurePoints;
            _tmpSurePoints = _cursor.getInt(42);
            _item_1.setSurePoints(_tmpSurePoints);
            final String _tmpBenefits;
            if (_cursor.isNull(43)) {
              _tmpBenefits = null;
            } else {
              _tmpBenefits = _cursor.getString(43);
            }
            _item_1.setBenefits(_tmpBenefits);
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(44)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(44);
            }
            _item_1.setTaxCategory(_tmpTaxCategory);
            final int _tmpCartGroupId;
            _tmpCartGroupId = _cursor.getInt(45);
            _item_1.setCartGroupId(_tmpCartGroupId);
            final int _tmpServes;
            _tmpServes = _cursor.getInt(46);
            _item_1.setServes(_tmpServes);
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(47)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(47);
            }
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            final int _tmpSwitchedOff;
            _tmpSwitchedOff = _cursor.getInt(48);
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(49)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(49);
            }
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            final float _tmpEsExclusiveSavings;
            _tmpEsExclusiveSavings = _cursor.getFloat(50);
            _item_1.setEsExclusiveSavings(_tmpEsExclusiveSavings);
            final String _tmpProductBrandName;
            if (_cursor.isNull(51)) {
              _tmpProductBrandName = null;
            } else {
              _tmpProductBrandName = _cursor.getString(51);
            }
            _item_1.setProductBrandName(_tmpProductBrandName);
            final String _tmp_5;
            if (_cursor.isNull(52)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(52);
            }
            _item_1.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(53)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(53);
            }
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(54)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(54);
            }
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_7;
            if (_cursor.isNull(55)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(55);
            }
            // Three states: NULL gives null, 0 gives false, and any other value gives true.
            _tmpIsCrossListed = _tmp_7 == null ? null : _tmp_7 != 0;
            _item_1.setCrossListed(_tmpIsCrossListed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(56)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(56);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final boolean _tmpPromotionView;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(57);
            _tmpPromotionView = _tmp_8 != 0;
            _item_1.setPromotionView(_tmpPromotionView);
            final int _tmpVariationProduct;
            _tmpVariationProduct = _cursor.getInt(58);
            _item_1.setVariationProduct(_tmpVariationProduct);
            // Items are appended in cursor order. The query has no ORDER BY, so the order within a
            // list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor on the early return above and when a read or a
      // converter throws.
      _cursor.close();
    }
  }

  // Same as the make-a-meal loader, but it fills MustTryCombo lists from must_try_combo rows keyed
  // by parentMustTryId. Chunking, key binding and NULL-parent handling work the same way.
  private void __fetchRelationshipmustTryComboAscomDoneFaasosLibraryProductmgmtModelFormatMustTryCombo(
      final LongSparseArray<ArrayList<MustTryCombo>> _map) {
    // An empty map returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // Splits the keys into chunks no larger than the bind-parameter limit. The lists are shared
    // with the caller, as in the make-a-meal loader.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MustTryCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<MustTryCombo>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmustTryComboAscomDoneFaasosLibraryProductmgmtModelFormatMustTryCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MustTryCombo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the remaining keys when the count is not a multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipmustTryComboAscomDoneFaasosLibraryProductmgmtModelFormatMustTryCombo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here differs from the make_a_meal_product query. The positional reads below
    // follow this list, not the other one.
    _stringBuilder.append("SELECT `parentMustTryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `must_try_combo` WHERE `parentMustTryId` IN (");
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
      _argIndex++;
    }
    // Runs the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfParentMustTryId = CursorUtil.getColumnIndex(_cursor, "parentMustTryId");
      // If the parent column is missing, nothing is attached.
      if (_cursorIndexOfParentMustTryId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfParentMustTryId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfParentMustTryId);
          ArrayList<MustTryCombo> _tmpRelation = _map.get(_tmpKey);
          // Rows whose parent is not among the bound keys are ignored.
          if (_tmpRelation != null) {
            final MustTryCombo _item_1;
            _item_1 = new MustTryCombo();
            final int _tmpParentMustTryId;
            // Reads by fixed position, 0 to 51, matching the SELECT list above.
            _tmpParentMustTryId = _cursor.getInt(0);
            _item_1.setParentMustTryId(_tmpParentMustTryId);
            final int _tmpOrderOpeningStatus;
            _tmpOrderOpeningStatus = _cursor.getInt(1);
            _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(2);
            _item_1.setQuantity(_tmpQuantity);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(3);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(4);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            final int _tmpShouldUseOfferPrice;
            _tmpShouldUseOfferPrice = _cursor.getInt(5);
            _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(6);
            _item_1.setSpiceLevel(_tmpSpiceLevel);
            final String _tmpDisplayBoughtCount;
            if (_cursor.isNull(7)) {
              _tmpDisplayBoughtCount = null;
            } else {
              _tmpDisplayBoughtCount = _cursor.getString(7);
            }
            _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            final String _tmpDisplayRating;
            if (_cursor.isNull(8)) {
              _tmpDisplayRating = null;
            } else {
              _tmpDisplayRating = _cursor.getString(8);
            }
            _item_1.setDisplayRating(_tmpDisplayRating);
            final String _tmpBrandRectLogo;
            if (_cursor.isNull(9)) {
              _tmpBrandRectLogo = null;
            } else {
              _tmpBrandRectLogo = _cursor.getString(9);
            }
            _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            final String _tmpBrandName;
            if (_cursor.isNull(10)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(10);
            }
            _item_1.setBrandName(_tmpBrandName);
            final String _tmpBrandLogo;
            if (_cursor.isNull(11)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(11);
            }
            _item_1.setBrandLogo(_tmpBrandLogo);
            final String _tmpProdAddSource;
            if (_cursor.isNull(12)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(12);
            }
            _item_1.setProdAddSource(_tmpProdAddSource);
            final int _tmpProdPosition;
            _tmpProdPosition = _cursor.getInt(13);
            _item_1.setProdPosition(_tmpProdPosition);
            final String _tmpSource;
            if (_cursor.isNull(14)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(14);
            }
            _item_1.setSource(_tmpSource);
            final boolean _tmpIsReorder;
            final int _tmp;
            _tmp = _cursor.getInt(15);
            // Nonzero means true, as with the other flags.
            _tmpIsReorder = _tmp != 0;
            _item_1.setReorder(_tmpIsReorder);
            final boolean _tmpIsMiam;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(16);
            _tmpIsMiam = _tmp_1 != 0;
            _item_1.setMiam(_tmpIsMiam);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(17)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(17);
            }
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(18);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            final float _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getFloat(19);
            _item_1.setOfferPrice(_tmpOfferPrice);
            final int _tmpComboId;
            _tmpComboId = _cursor.getInt(20);
            _item_1.setComboId(_tmpComboId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(21);
            _item_1.setBrandId(_tmpBrandId);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(22);
            _item_1.setPrice(_tmpPrice);
            final int _tmpFeaturedCombo;
            _tmpFeaturedCombo = _cursor.getInt(23);
            _item_1.setFeaturedCombo(_tmpFeaturedCombo);
            final int _tmpBackCalculatedTax;
            _tmpBackCalculatedTax = _cursor.getInt(24);
            _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            final int _tmpAvailableCartCombo;
            _tmpAvailableCartCombo = _cursor.getInt(25);
            _item_1.setAvailableCartCombo(_tmpAvailableCartCombo);
            final int _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getInt(26);
            _item_1.setBoughtCount(_tmpBoughtCount);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(27);
            _item_1.setRating(_tmpRating);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(28);
            _item_1.setCountOfRating(_tmpCountOfRating);
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(29)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(29);
            }
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            final Integer _tmpSequence;
            if (_cursor.isNull(30)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(30);
            }
            _item_1.setSequence(_tmpSequence);
            final String _tmpComboName;
            if (_cursor.isNull(31)) {
              _tmpComboName = null;
            } else {
              _tmpComboName = _cursor.getString(31);
            }
            _item_1.setComboName(_tmpComboName);
            final String _tmpComboImageUrl;
            if (_cursor.isNull(32)) {
              _tmpComboImageUrl = null;
            } else {
              _tmpComboImageUrl = _cursor.getString(32);
            }
            _item_1.setComboImageUrl(_tmpComboImageUrl);
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(33)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(33);
            }
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            final String _tmpSmallDescription;
            if (_cursor.isNull(34)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(34);
            }
            _item_1.setSmallDescription(_tmpSmallDescription);
            final int _tmpVegCombo;
            _tmpVegCombo = _cursor.getInt(35);
            _item_1.setVegCombo(_tmpVegCombo);
            final String _tmp_2;
            if (_cursor.isNull(36)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(36);
            }
            // Feature tags and promo tags both pass through their converters, and a NULL column is
            // passed on as null.
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(37)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(37);
            }
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_3));
            final int _tmpServes;
            _tmpServes = _cursor.getInt(38);
            _item_1.setServes(_tmpServes);
            final int _tmpSurePoints;
            _tmpSurePoints = _cursor.getInt(39);
            _item_1.setSurePoints(_tmpSurePoints);
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(40)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(40);
            }
            _item_1.setTaxCategory(_tmpTaxCategory);
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(41)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(41);
            }
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            final int _tmpSwitchedOff;
            _tmpSwitchedOff = _cursor.getInt(42);
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(43)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(43);
            }
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            final float _tmpComboSavings;
            _tmpComboSavings = _cursor.getFloat(44);
            _item_1.setComboSavings(_tmpComboSavings);
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_4;
            if (_cursor.isNull(45)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(45);
            }
            // NULL gives null, 0 gives false, and any other value gives true.
            _tmpIsCrossListed = _tmp_4 == null ? null : _tmp_4 != 0;
            _item_1.setCrossListed(_tmpIsCrossListed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(46)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(46);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final boolean _tmpPromotionView;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(47);
            _tmpPromotionView = _tmp_5 != 0;
            _item_1.setPromotionView(_tmpPromotionView);
            final ComboDetails _tmpComboDetails;
            // The four trailing columns form the embedded ComboDetails. It stays null only when
            // all four are NULL. If any one has a value, an object is created and the NULL columns
            // inside it become null fields.
            if (_cursor.isNull(48) && _cursor.isNull(49) && _cursor.isNull(50) && _cursor.isNull(51)) {
              _tmpComboDetails = null;
            } else {
              _tmpComboDetails = new ComboDetails();
              final String _tmpBigDescription;
              if (_cursor.isNull(48)) {
                _tmpBigDescription = null;
              } else {
                _tmpBigDescription = _cursor.getString(48);
              }
              _tmpComboDetails.setBigDescription(_tmpBigDescription);
              final String _tmp_6;
              if (_cursor.isNull(49)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(49);
              }
              // Nutritional data and the ingredient list are stored as text and turned into lists
              // by their converters. A NULL column reaches the converter as null.
              _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_6));
              final String _tmp_7;
              if (_cursor.isNull(50)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(50);
              }
              _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_7));
              final String _tmpFacts;
              if (_cursor.isNull(51)) {
                _tmpFacts = null;
              } else {
                _tmpFacts = _cursor.getString(51);
              }
              _tmpComboDetails.setFacts(_tmpFacts);
            }
            // A combo whose detail columns are all NULL gets null here, not an empty ComboDetails.
            _item_1.setComboDetails(_tmpComboDetails);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor on the early return and when a converter throws.
      _cursor.close();
    }
  }

}
