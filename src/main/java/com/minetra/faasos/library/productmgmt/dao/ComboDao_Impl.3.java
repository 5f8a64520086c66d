package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet;
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct;
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo;
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo;
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo;
import com.minetra.faasos.library.productmgmt.typeconverters.SimilarSetIdsTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComboDao_Impl implements ComboDao {
  /**
   * One converter instance is shared by every read in this class that decodes similarSetIds.
   */
  public final SimilarSetIdsTypeConverter __similarSetIdsTypeConverter = new SimilarSetIdsTypeConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CollectionCombo> __insertionAdapterOfCollectionCombo;

  public final EntityInsertionAdapter<SearchCombo> __insertionAdapterOfSearchCombo;

  public final EntityInsertionAdapter<CollectionComboSet> __insertionAdapterOfCollectionComboSet;

  public final EntityInsertionAdapter<SetProduct> __insertionAdapterOfSetProduct;

  public final EntityInsertionAdapter<CategoryCombo> __insertionAdapterOfCategoryCombo;

  public final EntityInsertionAdapter<ReorderCombo> __insertionAdapterOfReorderCombo;

  public final EntityInsertionAdapter<GridCardCombo> __insertionAdapterOfGridCardCombo;

  public final EntityInsertionAdapter<MakeAMealCombo> __insertionAdapterOfMakeAMealCombo;

  public final EntityInsertionAdapter<MustTryCombo> __insertionAdapterOfMustTryCombo;

  /**
   * Shared statements are reused across calls. Every acquire must be matched by a release, which
   * the methods below do in their finally blocks.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearComboSets;

  public final SharedSQLiteStatement __preparedStmtOfClearComboSetProducts;

  public final SharedSQLiteStatement __preparedStmtOfAddComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddReorderComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCombo;

  public final SharedSQLiteStatement __preparedStmtOfClearReorderCombo;

  public final SharedSQLiteStatement __preparedStmtOfAddCategoryComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddGridCardComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearGridCardCombo;

  public final SharedSQLiteStatement __preparedStmtOfAddMamComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearMamCombo;

  public final SharedSQLiteStatement __preparedStmtOfAddMustTryComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearMustTryCombo;

  /**
   * Fills each list in _map with the combo_set_product rows whose parentSetId equals that list's
   * key. Rows are appended and lists are never cleared, so a list that already holds items keeps
   * them, and a second call with the same map adds the same rows again. An empty map runs no query
   * at all.
   */
  private void __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(
      final LongSparseArray<ArrayList<SetProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches of 999 keys, the SQLite bind-parameter limit.
    if (_map.size() > 999) {
      // Worked example: 2500 keys run as inner batches of 999, 999 and 502. The inner maps hold
      // the caller's own list objects, so rows found per batch still land in _map's lists.
      LongSparseArray<ArrayList<SetProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<SetProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SetProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // Picks up the last, partial batch (502 keys in the example above); without it the tail keys
      // would get no rows.
      if (_tmpIndex > 0) {
        __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from also being queried in one statement below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `productId`,`setProductDbId`,`parentSetId`,`parentSetName`,`enabledSetProduct`,`quantity`,`productName`,`vegProduct`,`customizableSetProduct`,`defaultSelected`,`backCaluclatedTax`,`spiceLevel`,`productImageUrl`,`smallDescription`,`featuredProduct`,`preparationTime`,`similarSetIds`,`parentComboId`,`sequence`,`isExpanded`,`isChecked`,`switchOffMsg`,`switchedOff`,`variationProduct` FROM `combo_set_product` WHERE `parentSetId` IN (");
    final int _inputSize = _map.size();
    // Writes one placeholder per key. This count must equal the number of binds in the loop below,
    // which start at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The IN list carries no order and the query has no ORDER BY, so the order of items within
    // each list is whatever order SQLite returns the rows in.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is absent, the method returns and leaves every list
      // as it was. The cursor is still closed by the finally block.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT text above. Adding, removing or
      // reordering a column there means renumbering every index here.
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfSetProductDbId = 1;
      final int _cursorIndexOfParentSetId = 2;
      final int _cursorIndexOfParentSetName = 3;
      final int _cursorIndexOfEnabledSetProduct = 4;
      final int _cursorIndexOfQuantity = 5;
      final int _cursorIndexOfProductName = 6;
      final int _cursorIndexOfVegProduct = 7;
      final int _cursorIndexOfCustomizableSetProduct = 8;
      final int _cursorIndexOfDefaultSelected = 9;
      final int _cursorIndexOfBackCaluclatedTax = 10;
      final int _cursorIndexOfSpiceLevel = 11;
      final int _cursorIndexOfProductImageUrl = 12;
      final int _cursorIndexOfSmallDescription = 13;
      final int _cursorIndexOfFeaturedProduct = 14;
      final int _cursorIndexOfPreparationTime = 15;
      final int _cursorIndexOfSimilarSetIds = 16;
      final int _cursorIndexOfParentComboId = 17;
      final int _cursorIndexOfSequence = 18;
      final int _cursorIndexOfIsExpanded = 19;
      final int _cursorIndexOfIsChecked = 20;
      final int _cursorIndexOfSwitchOffMsg = 21;
      final int _cursorIndexOfSwitchedOff = 22;
      final int _cursorIndexOfVariationProduct = 23;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parentSetId match no list and are skipped. Rows whose key is not in
        // _map are dropped by the null check just below.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SetProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SetProduct _item_1;
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          // productId is passed through the constructor. Every other field is set afterwards.
          _item_1 = new SetProduct(_tmpProductId);
          final int _tmpSetProductDbId;
          _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
          _item_1.setSetProductDbId(_tmpSetProductDbId);
          final int _tmpParentSetId;
          _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
          _item_1.setParentSetId(_tmpParentSetId);
          final String _tmpParentSetName;
          if (_cursor.isNull(_cursorIndexOfParentSetName)) {
            _tmpParentSetName = null;
          } else {
            _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
          }
          _item_1.setParentSetName(_tmpParentSetName);
          final int _tmpEnabledSetProduct;
          _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
          _item_1.setEnabledSetProduct(_tmpEnabledSetProduct);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item_1.setQuantity(_tmpQuantity);
          final String _tmpProductName;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          }
          _item_1.setProductName(_tmpProductName);
          final int _tmpVegProduct;
          _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
          _item_1.setVegProduct(_tmpVegProduct);
          final int _tmpCustomizableSetProduct;
          _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
          _item_1.setCustomizableSetProduct(_tmpCustomizableSetProduct);
          final int _tmpDefaultSelected;
          _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
          _item_1.setDefaultSelected(_tmpDefaultSelected);
          final int _tmpBackCaluclatedTax;
          _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
          _item_1.setBackCaluclatedTax(_tmpBackCaluclatedTax);
          final int _tmpSpiceLevel;
          _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
          _item_1.setSpiceLevel(_tmpSpiceLevel);
          final String _tmpProductImageUrl;
          if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
            _tmpProductImageUrl = null;
          } else {
            _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
          }
          _item_1.setProductImageUrl(_tmpProductImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item_1.setSmallDescription(_tmpSmallDescription);
          final int _tmpFeaturedProduct;
          _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
          _item_1.setFeaturedProduct(_tmpFeaturedProduct);
          final long _tmpPreparationTime;
          _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
          _item_1.setPreparationTime(_tmpPreparationTime);
          final String _tmp;
          // similarSetIds is stored as a single string column and turned back into a list by the
          // shared converter. A NULL column is handed to the converter as null.
          if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSimilarSetIds);
          }
          _item_1.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmp));
          final int _tmpParentComboId;
          _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
          _item_1.setParentComboId(_tmpParentComboId);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          _item_1.setSequence(_tmpSequence);
          final boolean _tmpIsExpanded;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
          // Booleans are stored as integers: any nonzero value reads as true, so both 1 and 5 give
          // true.
          _tmpIsExpanded = _tmp_1 != 0;
          _item_1.setExpanded(_tmpIsExpanded);
          final boolean _tmpIsChecked;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
          _tmpIsChecked = _tmp_2 != 0;
          _item_1.setChecked(_tmpIsChecked);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
          final Integer _tmpSwitchedOff;
          // switchedOff is an Integer so that a NULL column stays null instead of reading as 0.
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _item_1.setSwitchedOff(_tmpSwitchedOff);
          final int _tmpVariationProduct;
          _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
          _item_1.setVariationProduct(_tmpVariationProduct);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same scheme as the set-product fetch above, but for set_product_customisation and keyed by
   * parentProductId. Each list in _map receives the customisation rows whose parentProductId
   * equals its key. Rows are only appended, and an empty map runs no query.
   */
  private void __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(
      final LongSparseArray<ArrayList<SetProductCustomisation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches of 999 keys, the SQLite bind-parameter limit.
    if (_map.size() > 999) {
      // Worked example: 1000 keys run as batches of 999 and 1. The caller's lists are shared with
      // each inner map.
      LongSparseArray<ArrayList<SetProductCustomisation>> _tmpInnerMap = new LongSparseArray<ArrayList<SetProductCustomisation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SetProductCustomisation>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentSetId`,`parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`variantType`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff` FROM `set_product_customisation` WHERE `parentProductId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing parentProductId column makes the method return with all lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentProductId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the 32-column SELECT above and must be renumbered if that column
      // list changes.
      final int _cursorIndexOfParentSetId = 0;
      final int _cursorIndexOfParentCustomisationGroupId = 1;
      final int _cursorIndexOfDisplayPrice = 2;
      final int _cursorIndexOfDisplayOfferPrice = 3;
      final int _cursorIndexOfShouldUseOfferPrice = 4;
      final int _cursorIndexOfSelectedCustomisation = 5;
      final int _cursorIndexOfEnabledCustomisation = 6;
      final int _cursorIndexOfParentProductId = 7;
      final int _cursorIndexOfProductGroupId = 8;
      final int _cursorIndexOfCheckCount = 9;
      final int _cursorIndexOfVariantType = 10;
      final int _cursorIndexOfProductSize = 11;
      final int _cursorIndexOfMoreItemEmptyView = 12;
      final int _cursorIndexOfMoreItemViewClick = 13;
      final int _cursorIndexOfMoreItemView = 14;
      final int _cursorIndexOfSelectionType = 15;
      final int _cursorIndexOfCurrencySymbol = 16;
      final int _cursorIndexOfCurrencyPrecision = 17;
      final int _cursorIndexOfCustomisationId = 18;
      final int _cursorIndexOfName = 19;
      final int _cursorIndexOfPrice = 20;
      final int _cursorIndexOfOfferPrice = 21;
      final int _cursorIndexOfCustomisationImageUrl = 22;
      final int _cursorIndexOfSmallDescription = 23;
      final int _cursorIndexOfVegCustomisation = 24;
      final int _cursorIndexOfDefaultCustomisation = 25;
      final int _cursorIndexOfSpiceLevel = 26;
      final int _cursorIndexOfBackCalculatedCustomisation = 27;
      final int _cursorIndexOfTaxCategory = 28;
      final int _cursorIndexOfSequence = 29;
      final int _cursorIndexOfSwitchOffMsg = 30;
      final int _cursorIndexOfSwitchedOff = 31;
      while (_cursor.moveToNext()) {
        // NULL keys and keys absent from _map produce no item.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SetProductCustomisation> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SetProductCustomisation _item_1;
          _item_1 = new SetProductCustomisation();
          final int _tmpParentSetId;
          _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
          _item_1.setParentSetId(_tmpParentSetId);
          final int _tmpParentCustomisationGroupId;
          _tmpParentCustomisationGroupId = _cursor.getInt(_cursorIndexOfParentCustomisationGroupId);
          _item_1.setParentCustomisationGroupId(_tmpParentCustomisationGroupId);
          final float _tmpDisplayPrice;
          // Prices are read as float, so they carry float rounding from the stored value.
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _item_1.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpShouldUseOfferPrice;
          _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
          _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
          final int _tmpSelectedCustomisation;
          _tmpSelectedCustomisation = _cursor.getInt(_cursorIndexOfSelectedCustomisation);
          _item_1.setSelectedCustomisation(_tmpSelectedCustomisation);
          final int _tmpEnabledCustomisation;
          _tmpEnabledCustomisation = _cursor.getInt(_cursorIndexOfEnabledCustomisation);
          _item_1.setEnabledCustomisation(_tmpEnabledCustomisation);
          final int _tmpParentProductId;
          _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
          _item_1.setParentProductId(_tmpParentProductId);
          final int _tmpProductGroupId;
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
          _item_1.setProductGroupId(_tmpProductGroupId);
          final int _tmpCheckCount;
          _tmpCheckCount = _cursor.getInt(_cursorIndexOfCheckCount);
          _item_1.setCheckCount(_tmpCheckCount);
          final String _tmpVariantType;
          if (_cursor.isNull(_cursorIndexOfVariantType)) {
            _tmpVariantType = null;
          } else {
            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
          }
          _item_1.setVariantType(_tmpVariantType);
          final int _tmpProductSize;
          _tmpProductSize = _cursor.getInt(_cursorIndexOfProductSize);
          _item_1.setProductSize(_tmpProductSize);
          final boolean _tmpMoreItemEmptyView;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfMoreItemEmptyView);
          _tmpMoreItemEmptyView = _tmp != 0;
          _item_1.setMoreItemEmptyView(_tmpMoreItemEmptyView);
          final boolean _tmpMoreItemViewClick;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMoreItemViewClick);
          _tmpMoreItemViewClick = _tmp_1 != 0;
          _item_1.setMoreItemViewClick(_tmpMoreItemViewClick);
          final boolean _tmpMoreItemView;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfMoreItemView);
          _tmpMoreItemView = _tmp_2 != 0;
          _item_1.setMoreItemView(_tmpMoreItemView);
          final int _tmpSelectionType;
          _tmpSelectionType = _cursor.getInt(_cursorIndexOfSelectionType);
          _item_1.setSelectionType(_tmpSelectionType);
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
          final int _tmpCustomisationId;
          _tmpCustomisationId = _cursor.getInt(_cursorIndexOfCustomisationId);
          _item_1.setCustomisationId(_tmpCustomisationId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item_1.setPrice(_tmpPrice);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _item_1.setOfferPrice(_tmpOfferPrice);
          final String _tmpCustomisationImageUrl;
          if (_cursor.isNull(_cursorIndexOfCustomisationImageUrl)) {
            _tmpCustomisationImageUrl = null;
          } else {
            _tmpCustomisationImageUrl = _cursor.getString(_cursorIndexOfCustomisationImageUrl);
          }
          _item_1.setCustomisationImageUrl(_tmpCustomisationImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item_1.setSmallDescription(_tmpSmallDescription);
          final int _tmpVegCustomisation;
          _tmpVegCustomisation = _cursor.getInt(_cursorIndexOfVegCustomisation);
          _item_1.setVegCustomisation(_tmpVegCustomisation);
          final int _tmpDefaultCustomisation;
          _tmpDefaultCustomisation = _cursor.getInt(_cursorIndexOfDefaultCustomisation);
          _item_1.setDefaultCustomisation(_tmpDefaultCustomisation);
          final int _tmpSpiceLevel;
          _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
          _item_1.setSpiceLevel(_tmpSpiceLevel);
          final int _tmpBackCalculatedCustomisation;
          _tmpBackCalculatedCustomisation = _cursor.getInt(_cursorIndexOfBackCalculatedCustomisation);
          _item_1.setBackCalculatedCustomisation(_tmpBackCalculatedCustomisation);
          final Integer _tmpTaxCategory;
          // taxCategory stays null when the column is NULL rather than reading as 0. switchedOff
          // below follows the same rule.
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item_1.setTaxCategory(_tmpTaxCategory);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          _item_1.setSequence(_tmpSequence);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
          final Integer _tmpSwitchedOff;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _item_1.setSwitchedOff(_tmpSwitchedOff);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list. The only converter this class uses is the SimilarSetIdsTypeConverter it
   * creates itself in its field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful, so none of the list is kept.
   */
  @Override
  public void addCategoryCombo(final List<CategoryCombo> comboList) {
    // Fails at once if the caller is inside a coroutine-based transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds comboId to the first placeholder and quantity to the second. This is the reverse of most
   * other quantity updates here, and the order must match the placeholders in this statement's
   * SQL.
   */
  @Override
  public void addCategoryComboQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released only after
    // endTransaction, in finally, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCategoryComboQuantity.acquire();
    _stmt.bindLong(1, comboId);
    _stmt.bindLong(2, quantity);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a comboId with no row changes nothing and reports
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddCategoryComboQuantity.release(_stmt);
    }
  }

  /**
   * Accepts a list of any CollectionCombo subtype. All rows go through the same CollectionCombo
   * adapter in one transaction.
   */
  @Override
  public void addCollectionCombos(final List<? extends CollectionCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of addCollectionCombos, using the same adapter, each call in its own
   * transaction.
   */
  @Override
  public void addComboDetails(final CollectionCombo combo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionCombo.insert(combo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds quantity first and comboId second. The order must match the placeholders in this
   * statement's SQL.
   */
  @Override
  public void addComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddComboProductQuantity.release(_stmt);
    }
  }

  /**
   * All set products in the list are written in one transaction, so a failure partway keeps none
   * of them.
   */
  @Override
  public void addComboSetProducts(final List<SetProduct> setProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetProduct.insert(setProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addComboSets(final List<CollectionComboSet> comboSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionComboSet.insert(comboSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds quantity, then comboId, and releases the shared statement in finally as the other
   * quantity updates do.
   */
  @Override
  public void addGridCardComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddGridCardComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddGridCardComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addGridCardCombos(final List<GridCardCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGridCardCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same bind order as addComboProductQuantity: quantity, then comboId.
   */
  @Override
  public void addMamComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddMamComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddMamComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addMamCombos(final List<MakeAMealCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakeAMealCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same bind order as addComboProductQuantity: quantity, then comboId.
   */
  @Override
  public void addMustTryComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddMustTryComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddMustTryComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addMustTryCombos(final List<MustTryCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMustTryCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same bind order as addComboProductQuantity: quantity, then comboId.
   */
  @Override
  public void addReorderComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddReorderComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddReorderComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addReorderCombos(final List<ReorderCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReorderCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like addCategoryComboQuantity, this binds comboId first and quantity second. The order must
   * match this statement's placeholders.
   */
  @Override
  public void addSearchComboQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSearchComboQuantity.acquire();
    _stmt.bindLong(1, comboId);
    _stmt.bindLong(2, quantity);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSearchComboQuantity.release(_stmt);
    }
  }

  @Override
  public void addSearchCombos(final List<SearchCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the clear statement in its own transaction. deleteComboSetProducts uses this same shared
   * statement, so the two methods have the same effect.
   */
  @Override
  public void clearComboSetProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSetProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSetProducts.release(_stmt);
    }
  }

  /**
   * deleteComboSets uses this same shared statement, so the two methods have the same effect.
   */
  @Override
  public void clearComboSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSets.release(_stmt);
    }
  }

  @Override
  public void clearGridCardCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGridCardCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearGridCardCombo.release(_stmt);
    }
  }

  @Override
  public void clearMamCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMamCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMamCombo.release(_stmt);
    }
  }

  @Override
  public void clearMustTryCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMustTryCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMustTryCombo.release(_stmt);
    }
  }

  @Override
  public void clearReorderCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReorderCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReorderCombo.release(_stmt);
    }
  }

  @Override
  public void clearSearchCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchCombo.release(_stmt);
    }
  }

  /**
   * Acquires __preparedStmtOfClearComboSetProducts, so this behaves exactly as
   * clearComboSetProducts does.
   */
  @Override
  public void deleteComboSetProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSetProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSetProducts.release(_stmt);
    }
  }

  /**
   * Acquires __preparedStmtOfClearComboSets, so this behaves exactly as clearComboSets does.
   */
  @Override
  public void deleteComboSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSets.release(_stmt);
    }
  }
}
