package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;

/**
 * Room implementation of BrandDao. It loads category combo and category product rows grouped by
 * parentCategoryId into caller-supplied lists.
 */
public final class BrandDao_Impl implements BrandDao {
  /**
   * All queries in this class run against this database.
   */
  public final RoomDatabase __db;

  /**
   * Each converter is created once per DAO instance and reused for every row read.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  /**
   * Appends to each list in _map the category_combo rows whose parentCategoryId equals that list's
   * key. Lists are only added to, never cleared or replaced. Entries already in a list stay, so
   * calling twice with the same lists duplicates rows.
   */
  private void __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(
      LongSparseArray<ArrayList<CategoryCombo>> _map) {
    // An empty map would give "IN ()", so the method returns without querying. The caller's lists
    // are left untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Splitting keeps each query under 999 bound arguments, the traditional SQLite limit on host
    // parameters in one statement. A longer IN list can make the statement fail to compile. For
    // 2500 keys the loop runs three queries, with 999, 999 and 502 keys.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The limit is read once. _map is not modified during the split, so its size stays fixed.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same ArrayList objects as _map, so rows loaded for each chunk
        // land directly in the caller's lists. No merge step is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys it is loaded at once and a fresh map is started. No chunk
        // passed down ever exceeds the limit, so each recursive call takes the single-query path
        // below.
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
          _tmpIndex = 0;
        }
      }
      // This loads the remainder. It is skipped when the key count is an exact multiple of 999, so
      // an empty chunk is never sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
      }
      // Every key has already been handled by the chunked calls. Falling through here would build
      // one query that is over the limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The key is also selected as column 0, so the same column serves for both grouping and
    // setParentCategoryId.
    _stringBuilder.append("SELECT `parentCategoryId`,`categoryPromotionView`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `category_combo` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    // This adds one "?" per key, so 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, since the only bound values are the keys.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    // SQLite bind indices start at 1, so key i goes to argument i + 1. Keys and placeholders line
    // up because both follow the same map order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex reprents the column index of `parentCategoryId`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      // If the key column is missing, no row can be matched to a list, so nothing is added. The
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // _cursorIndexOfParentCategoryId reprents index of `parentCategoryId`
      final int _cursorIndexOfParentCategoryId = 0;
      // _cursorIndexOfCategoryPromotionView reprents index of `categoryPromotionView`
      final int _cursorIndexOfCategoryPromotionView = 1;
      // _cursorIndexOfOrderOpeningStatus reprents index of `orderOpeningStatus`
      final int _cursorIndexOfOrderOpeningStatus = 2;
      // _cursorIndexOfQuantity reprents index of `quantity`
      final int _cursorIndexOfQuantity = 3;
      // _cursorIndexOfDisplayPrice reprents index of `displayPrice`
      final int _cursorIndexOfDisplayPrice = 4;
      // _cursorIndexOfDisplayOfferPrice reprents index of `displayOfferPrice`
      final int _cursorIndexOfDisplayOfferPrice = 5;
      // _cursorIndexOfShouldUseOfferPrice reprents index of `shouldUseOfferPrice`
      final int _cursorIndexOfShouldUseOfferPrice = 6;
      // _cursorIndexOfSpiceLevel reprents index of `spiceLevel`
      final int _cursorIndexOfSpiceLevel = 7;
      // _cursorIndexOfDisplayBoughtCount reprents index of `displayBoughtCount`
      final int _cursorIndexOfDisplayBoughtCount = 8;
      // _cursorIndexOfDisplayRating reprents index of `displayRating`
      final int _cursorIndexOfDisplayRating = 9;
      // _cursorIndexOfBrandRectLogo reprents index of `brandRectLogo`
      final int _cursorIndexOfBrandRectLogo = 10;
      // _cursorIndexOfBrandName reprents index of `brandName`
      final int _cursorIndexOfBrandName = 11;
      // _cursorIndexOfBrandLogo reprents index of `brandLogo`
      final int _cursorIndexOfBrandLogo = 12;
      // _cursorIndexOfProdAddSource reprents index of `prodAddSource`
      final int _cursorIndexOfProdAddSource = 13;
      // _cursorIndexOfProdPosition reprents index of `prodPosition`
      final int _cursorIndexOfProdPosition = 14;
      // _cursorIndexOfSource reprents index of `source`
      final int _cursorIndexOfSource = 15;
      // _cursorIndexOfReorder reprents index of `isReorder`
      final int _cursorIndexOfReorder = 16;
      // _cursorIndexOfMiam reprents index of `isMiam`
      final int _cursorIndexOfMiam = 17;
      // _cursorIndexOfCurrencySymbol reprents index of `currencySymbol`
      final int _cursorIndexOfCurrencySymbol = 18;
      // _cursorIndexOfCurrencyPrecision reprents index of `currencyPrecision`
      final int _cursorIndexOfCurrencyPrecision = 19;
      // _cursorIndexOfOfferPrice reprents index of `offerPrice`
      final int _cursorIndexOfOfferPrice = 20;
      // _cursorIndexOfComboId reprents index of `comboId`
      final int _cursorIndexOfComboId = 21;
      // _cursorIndexOfBrandId reprents index of `brandId`
      final int _cursorIndexOfBrandId = 22;
      // _cursorIndexOfPrice1 reprents index of `price`
      final int _cursorIndexOfPrice1 = 23;
      // _cursorIndexOfFeaturedCombo reprents index of `featuredCombo`
      final int _cursorIndexOfFeaturedCombo = 24;
      // _cursorIndexOfBackCalculatedTax reprents index of `backCalculatedTax`
      final int _cursorIndexOfBackCalculatedTax = 25;
      // _cursorIndexOfAvailableCartCombo reprents index of `availableCartCombo`
      final int _cursorIndexOfAvailableCartCombo = 26;
      // _cursorIndexOfBoughtCount reprents index of `boughtCount`
      final int _cursorIndexOfBoughtCount = 27;
      // _cursorIndexOfRating reprents index of `rating`
      final int _cursorIndexOfRating = 28;
      // _cursorIndexOfCountOfRating reprents index of `countOfRating`
      final int _cursorIndexOfCountOfRating = 29;
      // _cursorIndexOfCountOfGoodRating reprents index of `countOfGoodRating`
      final int _cursorIndexOfCountOfGoodRating = 30;
      // _cursorIndexOfSequence reprents index of `sequence`
      final int _cursorIndexOfSequence = 31;
      // _cursorIndexOfComboName reprents index of `comboName`
      final int _cursorIndexOfComboName = 32;
      // _cursorIndexOfComboImageUrl reprents index of `comboImageUrl`
      final int _cursorIndexOfComboImageUrl = 33;
      // _cursorIndexOfBrandLogoImageUrl reprents index of `brandLogoImageUrl`
      final int _cursorIndexOfBrandLogoImageUrl = 34;
      // _cursorIndexOfSmallDescription reprents index of `smallDescription`
      final int _cursorIndexOfSmallDescription = 35;
      // _cursorIndexOfVegCombo reprents index of `vegCombo`
      final int _cursorIndexOfVegCombo = 36;
      // _cursorIndexOfFeatureTags reprents index of `featureTags`
      final int _cursorIndexOfFeatureTags = 37;
      // _cursorIndexOfPromoTags reprents index of `promoTags`
      final int _cursorIndexOfPromoTags = 38;
      // _cursorIndexOfServes reprents index of `serves`
      final int _cursorIndexOfServes = 39;
      // _cursorIndexOfSurePoints reprents index of `surePoints`
      final int _cursorIndexOfSurePoints = 40;
      // _cursorIndexOfTaxCategory reprents index of `taxCategory`
      final int _cursorIndexOfTaxCategory = 41;
      // _cursorIndexOfSwitchOffMsg reprents index of `switchOffMsg`
      final int _cursorIndexOfSwitchOffMsg = 42;
      // _cursorIndexOfSwitchedOff reprents index of `switchedOff`
      final int _cursorIndexOfSwitchedOff = 43;
      // _cursorIndexOfSwitchOffReason reprents index of `switchOffReason`
      final int _cursorIndexOfSwitchOffReason = 44;
      // _cursorIndexOfComboSavings reprents index of `comboSavings`
      final int _cursorIndexOfComboSavings = 45;
      // _cursorIndexOfIsCrossListed reprents index of `isCrossListed`
      final int _cursorIndexOfIsCrossListed = 46;
      // _cursorIndexOfCategoryId reprents index of `categoryId`
      final int _cursorIndexOfCategoryId = 47;
      // _cursorIndexOfPromotionView reprents index of `promotionView`
      final int _cursorIndexOfPromotionView = 48;
      // _cursorIndexOfBigDescription reprents index of `bigDescription`
      final int _cursorIndexOfBigDescription = 49;
      // _cursorIndexOfNutritional reprents index of `nutritional`
      final int _cursorIndexOfNutritional = 50;
      // _cursorIndexOfIngredientList reprents index of `ingredientsList`
      final int _cursorIndexOfIngredientList = 51;
      // _cursorIndexOfFacts reprents index of `facts`
      final int _cursorIndexOfFacts = 52;
      // Positions 0 to 52 above must match the column order in the SELECT string exactly. Adding,
      // removing or reordering a column in the query shifts every read below unless these numbers
      // change with it.
      while (_cursor.moveToNext()) {
        // A row with a null parentCategoryId cannot belong to any requested key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A LongSparseArray holds at most one list per key, so every row with a given parent goes
        // into the same list.
        final ArrayList<CategoryCombo> _tmpRelation = _map.get(_tmpKey);
        // A key that is absent from _map was not requested, so its row is dropped rather than
        // given a new list. Callers must store a list for every key before calling.
        if (_tmpRelation == null) {
          continue;
        }
        final ComboDetails _tmpComboDetails_1;
        // ComboDetails is null only when all four of its columns are null. If any one of them has
        // a value, an object is built, and the null columns inside it stay null.
        if (!(_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientList) && _cursor.isNull(_cursorIndexOfFacts))) {
          _tmpComboDetails_1 = new ComboDetails();
          final String _tmpBigDescription;
          if (_cursor.isNull(_cursorIndexOfBigDescription)) {
            _tmpBigDescription = null;
          } else {
            _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
          }
          _tmpComboDetails_1.setBigDescription(_tmpBigDescription);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfNutritional)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfNutritional);
          }
          // When the column is null, null goes straight to the converter. The shape of the
          // resulting list then depends on the converter.
          _tmpComboDetails_1.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIngredientList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfIngredientList);
          }
          // Same rule as the nutritional column: null is passed to the converter unchanged.
          _tmpComboDetails_1.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
          final String _tmpFacts;
          if (_cursor.isNull(_cursorIndexOfFacts)) {
            _tmpFacts = null;
          } else {
            _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
          }
          _tmpComboDetails_1.setFacts(_tmpFacts);
        }  else  {
          _tmpComboDetails_1 =  null ;
        }
        final CategoryCombo _item_1;
        _item_1 = new CategoryCombo();
        final int _tmpParentCategoryId;
        // Columns read with getInt, getFloat, getLong or getDouble are not checked for null, so
        // they always produce a primitive. Only the boxed and String fields can come back as null.
        _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
        _item_1.setParentCategoryId(_tmpParentCategoryId);
        final boolean _tmpCategoryPromotionView;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCategoryPromotionView);
        // Booleans are stored as integers, and any nonzero value reads as true, so 2 or -1 also
        // give true.
        _tmpCategoryPromotionView = _tmp_2 != 0;
        _item_1.setCategoryPromotionView(_tmpCategoryPromotionView);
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
        final boolean _tmpReorder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReorder);
        _tmpReorder = _tmp_3 != 0;
        _item_1.setReorder(_tmpReorder);
        final boolean _tmpMiam;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMiam);
        _tmpMiam = _tmp_4 != 0;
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
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice1);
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
        _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
        _item_1.setBoughtCount(_tmpBoughtCount);
        final double _tmpRating;
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _item_1.setRating(_tmpRating);
        final long _tmpCountOfRating;
        _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
        _item_1.setCountOfRating(_tmpCountOfRating);
        final Long _tmpCountOfGoodRating;
        if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
          _tmpCountOfGoodRating = null;
        } else {
          _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
        }
        // countOfGoodRating is boxed, so a null column stays null rather than 0.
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFeatureTags);
        }
        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPromoTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPromoTags);
        }
        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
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
        final Boolean _tmpIsCrossListed;
        final Integer _tmpIsCrossListed_1;
        if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
          _tmpIsCrossListed_1 = null;
        } else {
          _tmpIsCrossListed_1 = _cursor.getInt(_cursorIndexOfIsCrossListed);
        }
        // isCrossListed keeps three states. A null column stays null instead of becoming false,
        // unlike the plain boolean columns above.
        _tmpIsCrossListed = _tmpIsCrossListed_1 == null ? null : _tmpIsCrossListed_1 != 0;
        _item_1.setCrossListed(_tmpIsCrossListed);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item_1.setCategoryId(_tmpCategoryId);
        final boolean _tmpPromotionView;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
        _tmpPromotionView = _tmp_7 != 0;
        _item_1.setPromotionView(_tmpPromotionView);
        // The details object is attached after every plain field is set. Null here means all four
        // detail columns were null.
        _item_1.setComboDetails(_tmpComboDetails_1);
        // Rows are appended in cursor order. The query has no ORDER BY, so the order inside each
        // list is whatever SQLite returns, not the sequence column.
        _tmpRelation.add(_item_1);
      }
    } finally {
      // Closing in finally releases the cursor on every path. That includes the early return when
      // the key column is missing and any exception thrown by a converter.
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map the category_product rows whose parentCategoryId equals that
   * list's key. It follows the same rules as the combo loader: lists are only added to, empty
   * input runs no query, and keys beyond 999 are split into chunks.
   */
  private void __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(
      LongSparseArray<ArrayList<CategoryProduct>> _map) {
    // Returns before building an invalid "IN ()" query. The caller's lists are left untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Keeps each query within the 999-parameter SQLite limit. For 1000 keys this gives two
    // queries, with 999 keys and 1 key.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks share the caller's list objects, so results from every chunk accumulate in _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded and replaced at once, so no recursive call ever sees more than
        // 999 keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk. It is skipped when the count divides evenly by 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_tmpInnerMap);
      }
      // All keys were handled by the chunks. Continuing would build a single query that is over
      // the limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCategoryId`,`categoryPromotionView`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `category_product` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    // One "?" per key, matching the number of arguments bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    // Bind indices start at 1. Keys are bound in the same order as the placeholders were written.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex reprents the column index of `parentCategoryId`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      // Without the key column no row can be grouped, so nothing is added. The cursor is still
      // closed in finally.
      if (_itemKeyIndex == -1) {
        return;
      }
      // _cursorIndexOfParentCategoryId reprents index of `parentCategoryId`
      final int _cursorIndexOfParentCategoryId = 0;
      // _cursorIndexOfCategoryPromotionView reprents index of `categoryPromotionView`
      final int _cursorIndexOfCategoryPromotionView = 1;
      // _cursorIndexOfOrderOpeningStatus reprents index of `orderOpeningStatus`
      final int _cursorIndexOfOrderOpeningStatus = 2;
      // _cursorIndexOfQuantity reprents index of `quantity`
      final int _cursorIndexOfQuantity = 3;
      // _cursorIndexOfDisplayPrice reprents index of `displayPrice`
      final int _cursorIndexOfDisplayPrice = 4;
      // _cursorIndexOfDisplayOfferPrice reprents index of `displayOfferPrice`
      final int _cursorIndexOfDisplayOfferPrice = 5;
      // _cursorIndexOfShouldUseOfferPrice reprents index of `shouldUseOfferPrice`
      final int _cursorIndexOfShouldUseOfferPrice = 6;
      // _cursorIndexOfBrandRectLogo reprents index of `brandRectLogo`
      final int _cursorIndexOfBrandRectLogo = 7;
      // _cursorIndexOfBrandLogo reprents index of `brandLogo`
      final int _cursorIndexOfBrandLogo = 8;
      // _cursorIndexOfBrandName reprents index of `brandName`
      final int _cursorIndexOfBrandName = 9;
      // _cursorIndexOfCurrencySymbol reprents index of `currencySymbol`
      final int _cursorIndexOfCurrencySymbol = 10;
      // _cursorIndexOfCurrencyPrecision reprents index of `currencyPrecision`
      final int _cursorIndexOfCurrencyPrecision = 11;
      // _cursorIndexOfDisplayBoughtCount reprents index of `displayBoughtCount`
      final int _cursorIndexOfDisplayBoughtCount = 12;
      // _cursorIndexOfDisplayRating reprents index of `displayRating`
      final int _cursorIndexOfDisplayRating = 13;
      // _cursorIndexOfRecommendedProduct reprents index of `isRecommendedProduct`
      final int _cursorIndexOfRecommendedProduct = 14;
      // _cursorIndexOfMamAssociatePid reprents index of `mamAssociatePid`
      final int _cursorIndexOfMamAssociatePid = 15;
      // _cursorIndexOfBuyOneGetOne reprents index of `buyOneGetOne`
      final int _cursorIndexOfBuyOneGetOne = 16;
      // _cursorIndexOfReorder reprents index of `isReorder`
      final int _cursorIndexOfReorder = 17;
      // _cursorIndexOfMiam reprents index of `isMiam`
      final int _cursorIndexOfMiam = 18;
      // _cursorIndexOfProdAddSource reprents index of `prodAddSource`
      final int _cursorIndexOfProdAddSource = 19;
      // _cursorIndexOfProdPosition reprents index of `prodPosition`
      final int _cursorIndexOfProdPosition = 20;
      // _cursorIndexOfSource reprents index of `source`
      final int _cursorIndexOfSource = 21;
      // _cursorIndexOfPrice reprents index of `price`
      final int _cursorIndexOfPrice = 22;
      // _cursorIndexOfOfferPrice reprents index of `offerPrice`
      final int _cursorIndexOfOfferPrice = 23;
      // _cursorIndexOfProductId reprents index of `productId`
      final int _cursorIndexOfProductId = 24;
      // _cursorIndexOfBrandId reprents index of `brandId`
      final int _cursorIndexOfBrandId = 25;
      // _cursorIndexOfProductName reprents index of `productName`
      final int _cursorIndexOfProductName = 26;
      // _cursorIndexOfProductImageUrl reprents index of `productImageUrl`
      final int _cursorIndexOfProductImageUrl = 27;
      // _cursorIndexOfProductImageUrlForMustTry reprents index of `productImageUrlForMustTry`
      final int _cursorIndexOfProductImageUrlForMustTry = 28;
      // _cursorIndexOfSmallDescription reprents index of `smallDescription`
      final int _cursorIndexOfSmallDescription = 29;
      // _cursorIndexOfVegProduct reprents index of `vegProduct`
      final int _cursorIndexOfVegProduct = 30;
      // _cursorIndexOfFeaturedProduct reprents index of `featuredProduct`
      final int _cursorIndexOfFeaturedProduct = 31;
      // _cursorIndexOfCustomisableProduct reprents index of `customisableProduct`
      final int _cursorIndexOfCustomisableProduct = 32;
      // _cursorIndexOfBackCalculatedTax reprents index of `backCalculatedTax`
      final int _cursorIndexOfBackCalculatedTax = 33;
      // _cursorIndexOfSpiceLevel reprents index of `spiceLevel`
      final int _cursorIndexOfSpiceLevel = 34;
      // _cursorIndexOfAvailableProduct reprents index of `availableProduct`
      final int _cursorIndexOfAvailableProduct = 35;
      // _cursorIndexOfFeatureTags reprents index of `featureTags`
      final int _cursorIndexOfFeatureTags = 36;
      // _cursorIndexOfBoughtCount reprents index of `boughtCount`
      final int _cursorIndexOfBoughtCount = 37;
      // _cursorIndexOfCountOfRating reprents index of `countOfRating`
      final int _cursorIndexOfCountOfRating = 38;
      // _cursorIndexOfCountOfGoodRating reprents index of `countOfGoodRating`
      final int _cursorIndexOfCountOfGoodRating = 39;
      // _cursorIndexOfRating reprents index of `rating`
      final int _cursorIndexOfRating = 40;
      // _cursorIndexOfSequence reprents index of `sequence`
      final int _cursorIndexOfSequence = 41;
      // _cursorIndexOfPreparationTime reprents index of `preparationTime`
      final int _cursorIndexOfPreparationTime = 42;
      // _cursorIndexOfSurePoints reprents index of `surePoints`
      final int _cursorIndexOfSurePoints = 43;
      // _cursorIndexOfBenefits reprents index of `benefits`
      final int _cursorIndexOfBenefits = 44;
      // _cursorIndexOfTaxCategory reprents index of `taxCategory`
      final int _cursorIndexOfTaxCategory = 45;
      // _cursorIndexOfCartGroupId reprents index of `cartGroupId`
      final int _cursorIndexOfCartGroupId = 46;
      // _cursorIndexOfServes reprents index of `serves`
      final int _cursorIndexOfServes = 47;
      // _cursorIndexOfSwitchOffMsg reprents index of `switchOffMsg`
      final int _cursorIndexOfSwitchOffMsg = 48;
      // _cursorIndexOfSwitchedOff reprents index of `switchedOff`
      final int _cursorIndexOfSwitchedOff = 49;
      // _cursorIndexOfSwitchOffReason reprents index of `switchOffReason`
      final int _cursorIndexOfSwitchOffReason = 50;
      // _cursorIndexOfEsExclusiveSavings reprents index of `esExclusiveSavings`
      final int _cursorIndexOfEsExclusiveSavings = 51;
      // _cursorIndexOfProductBrandName reprents index of `productBrandName`
      final int _cursorIndexOfProductBrandName = 52;
      // _cursorIndexOfOfferTags reprents index of `offerTags`
      final int _cursorIndexOfOfferTags = 53;
      // _cursorIndexOfPromoTags reprents index of `promoTags`
      final int _cursorIndexOfPromoTags = 54;
      // _cursorIndexOfBrandLogoImageUrl reprents index of `brandLogoImageUrl`
      final int _cursorIndexOfBrandLogoImageUrl = 55;
      // _cursorIndexOfIsCrossListed reprents index of `isCrossListed`
      final int _cursorIndexOfIsCrossListed = 56;
      // _cursorIndexOfCategoryId reprents index of `categoryId`
      final int _cursorIndexOfCategoryId = 57;
      // _cursorIndexOfPromotionView reprents index of `promotionView`
      final int _cursorIndexOfPromotionView = 58;
      // _cursorIndexOfVariationProduct reprents index of `variationProduct`
      final int _cursorIndexOfVariationProduct = 59;
      // Positions 0 to 59 above must follow the column order of the SELECT string. Any change to
      // that list must renumber them.
      while (_cursor.moveToNext()) {
        // Rows without a parent id are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryProduct> _tmpRelation_1 = _map.get(_tmpKey_1);
        // Rows for keys the caller did not request are dropped. Every requested key needs a list
        // in _map beforehand.
        if (_tmpRelation_1 == null) {
          continue;
        }
        final CategoryProduct _item_1;
        _item_1 = new CategoryProduct();
        final int _tmpParentCategoryId;
        _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
        _item_1.setParentCategoryId(_tmpParentCategoryId);
        final boolean _tmpCategoryPromotionView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCategoryPromotionView);
        // Stored integers map to booleans as nonzero to true, including for the later flags.
        _tmpCategoryPromotionView = _tmp != 0;
        _item_1.setCategoryPromotionView(_tmpCategoryPromotionView);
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
        final boolean _tmpRecommendedProduct;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecommendedProduct);
        _tmpRecommendedProduct = _tmp_1 != 0;
        _item_1.setRecommendedProduct(_tmpRecommendedProduct);
        final int _tmpMamAssociatePid;
        _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
        _item_1.setMamAssociatePid(_tmpMamAssociatePid);
        final boolean _tmpBuyOneGetOne;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
        _tmpBuyOneGetOne = _tmp_2 != 0;
        _item_1.setBuyOneGetOne(_tmpBuyOneGetOne);
        final boolean _tmpReorder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReorder);
        _tmpReorder = _tmp_3 != 0;
        _item_1.setReorder(_tmpReorder);
        final boolean _tmpMiam;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMiam);
        _tmpMiam = _tmp_4 != 0;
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFeatureTags);
        }
        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_5));
        final long _tmpBoughtCount;
        // boughtCount is read as a long here, while the combo loader reads its column of the same
        // name as an int. Each read must match its own model's setter type.
        _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
        _item_1.setBoughtCount(_tmpBoughtCount);
        final long _tmpCountOfRating;
        _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
        _item_1.setCountOfRating(_tmpCountOfRating);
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
        // preparationTime is not checked for null, so it always yields a primitive long.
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
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfOfferTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfOfferTags);
        }
        // offerTags goes through the tags converter, while promoTags below uses the promo-tag
        // converter. Swapping them would parse one column with the other's format.
        _item_1.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPromoTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPromoTags);
        }
        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_7));
        final String _tmpBrandLogoImageUrl;
        if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
          _tmpBrandLogoImageUrl = null;
        } else {
          _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
        }
        _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
        final Boolean _tmpIsCrossListed;
        final Integer _tmpIsCrossListed_1;
        if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
          _tmpIsCrossListed_1 = null;
        } else {
          _tmpIsCrossListed_1 = _cursor.getInt(_cursorIndexOfIsCrossListed);
        }
        // isCrossListed stays null when the column is null. It does not default to false.
        _tmpIsCrossListed = _tmpIsCrossListed_1 == null ? null : _tmpIsCrossListed_1 != 0;
        _item_1.setCrossListed(_tmpIsCrossListed);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item_1.setCategoryId(_tmpCategoryId);
        final boolean _tmpPromotionView;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionView);
        _tmpPromotionView = _tmp_8 != 0;
        _item_1.setPromotionView(_tmpPromotionView);
        final int _tmpVariationProduct;
        _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
        _item_1.setVariationProduct(_tmpVariationProduct);
        // Products are appended in cursor order. With no ORDER BY, list order is not tied to the
        // sequence column.
        _tmpRelation_1.add(_item_1);
      }
    } finally {
      // Closing in finally covers every path, including converter exceptions and the early return.
      _cursor.close();
    }
  }
}
