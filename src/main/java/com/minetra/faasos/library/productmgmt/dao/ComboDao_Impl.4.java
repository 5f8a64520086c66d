package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.productmgmt.mappers.ChosenSetProductCustomisationMapper;
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper;
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet;
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct;
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation;
import com.minetra.faasos.library.productmgmt.typeconverters.CollectionComboSetTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.SimilarSetIdsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and deletes for combo sets and their set products. Every read runs in a transaction and
 * finds columns by name, so a renamed column throws at getColumnIndexOrThrow instead of quietly
 * filling the wrong field.
 */
public final class ComboDao_Impl implements ComboDao {
  /**
   * The converter instances are shared by every query of this DAO and reused for each row mapped.
   */
  public final CollectionComboSetTypeConverter __collectionComboSetTypeConverter = new CollectionComboSetTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final SimilarSetIdsTypeConverter __similarSetIdsTypeConverter = new SimilarSetIdsTypeConverter();

  public final RoomDatabase __db;

  /**
   * One compiled delete statement, reused across calls through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteCombos;

  /**
   * Runs the shared delete in its own transaction, so either all targeted rows go or none do.
   */
  @Override
  public void deleteCombos() {
    // This is a blocking call. It fails fast when made from inside a suspending transaction rather
    // than running outside it.
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here. It must be handed back even when the delete throws,
    // or later calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCombos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This runs after endTransaction in the finally block, so the statement is returned whether
      // the delete committed or threw.
      __preparedStmtOfDeleteCombos.release(_stmt);
    }
  }

  /**
   * Emits the enabled set products of one combo (enabledSetProduct = 1), each paired with its
   * customisations.
   */
  @Override
  public LiveData<List<ChosenSetProductCustomisationMapper>> getChosenSetProducts(
      final int parentComboId) {
    final String _sql = " SELECT * FROM combo_set_product WHERE enabledSetProduct = 1 AND parentComboId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentComboId);
    // The LiveData re-runs call() whenever either listed table changes, so a customisation edit
    // refreshes this result as well as a change to combo_set_product. The true flag makes each run
    // use a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"set_product_customisation","combo_set_product"}, true, new Callable<List<ChosenSetProductCustomisationMapper>>() {
      @Override
      public List<ChosenSetProductCustomisationMapper> call() throws Exception {
        // Set products and their customisations are read in one transaction, so a write between
        // the two reads cannot mix old and new rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up once per run. A missing column throws here, before
            // any row is mapped.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDbId");
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfParentSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetName");
            final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSetProduct");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customizableSetProduct");
            final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
            final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaluclatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSetIds");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
            // Each non-null productId gets an empty list here, so the fetch below can fill them
            // all in one batch rather than with one query per row. Rows that share a productId
            // share the same list instance.
            final LongSparseArray<ArrayList<SetProductCustomisation>> _collectionCustomisationList = new LongSparseArray<ArrayList<SetProductCustomisation>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfProductId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfProductId);
                ArrayList<SetProductCustomisation> _tmpCustomisationListCollection = _collectionCustomisationList.get(_tmpKey);
                if (_tmpCustomisationListCollection == null) {
                  _tmpCustomisationListCollection = new ArrayList<SetProductCustomisation>();
                  _collectionCustomisationList.put(_tmpKey, _tmpCustomisationListCollection);
                }
              }
            }
            // The first pass left the cursor after the last row. Moving back to -1 lets the next
            // loop's moveToNext start at row 0 again; without this the result list would come back
            // empty.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place. It runs inside the same transaction as the
            // parent query, so both reads see the same table state.
            __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_collectionCustomisationList);
            // Capacity equals the row count. Each cursor row yields exactly one mapper, including
            // rows whose SetProduct is null.
            final List<ChosenSetProductCustomisationMapper> _result = new ArrayList<ChosenSetProductCustomisationMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetProduct _tmpChosenSetProduct;
              final int _tmpProductId;
              // A SetProduct is left null only when every column of the row is null. One non-null
              // column is enough to build it, and any numeric column that is null is then read by
              // getInt or getLong as 0.
              if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfSetProductDbId) && _cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentSetName) && _cursor.isNull(_cursorIndexOfEnabledSetProduct) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfVegProduct) && _cursor.isNull(_cursorIndexOfCustomizableSetProduct) && _cursor.isNull(_cursorIndexOfDefaultSelected) && _cursor.isNull(_cursorIndexOfBackCaluclatedTax) && _cursor.isNull(_cursorIndexOfSpiceLevel) && _cursor.isNull(_cursorIndexOfProductImageUrl) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfFeaturedProduct) && _cursor.isNull(_cursorIndexOfPreparationTime) && _cursor.isNull(_cursorIndexOfSimilarSetIds) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsExpanded) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfVariationProduct)) {
                _tmpChosenSetProduct = null;
              } else {
                // If productId alone is null while other columns are not, it is read as 0 here.
                _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                _tmpChosenSetProduct = new SetProduct(_tmpProductId);
                final int _tmpSetProductDbId;
                _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
                _tmpChosenSetProduct.setSetProductDbId(_tmpSetProductDbId);
                final int _tmpParentSetId;
                _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
                _tmpChosenSetProduct.setParentSetId(_tmpParentSetId);
                final String _tmpParentSetName;
                if (_cursor.isNull(_cursorIndexOfParentSetName)) {
                  _tmpParentSetName = null;
                } else {
                  _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
                }
                _tmpChosenSetProduct.setParentSetName(_tmpParentSetName);
                final int _tmpEnabledSetProduct;
                _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
                _tmpChosenSetProduct.setEnabledSetProduct(_tmpEnabledSetProduct);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _tmpChosenSetProduct.setQuantity(_tmpQuantity);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                  _tmpProductName = null;
                } else {
                  _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _tmpChosenSetProduct.setProductName(_tmpProductName);
                final int _tmpVegProduct;
                _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
                _tmpChosenSetProduct.setVegProduct(_tmpVegProduct);
                final int _tmpCustomizableSetProduct;
                _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
                _tmpChosenSetProduct.setCustomizableSetProduct(_tmpCustomizableSetProduct);
                final int _tmpDefaultSelected;
                _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
                _tmpChosenSetProduct.setDefaultSelected(_tmpDefaultSelected);
                final int _tmpBackCaluclatedTax;
                _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
                _tmpChosenSetProduct.setBackCaluclatedTax(_tmpBackCaluclatedTax);
                final int _tmpSpiceLevel;
                _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
                _tmpChosenSetProduct.setSpiceLevel(_tmpSpiceLevel);
                final String _tmpProductImageUrl;
                if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                  _tmpProductImageUrl = null;
                } else {
                  _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
                }
                _tmpChosenSetProduct.setProductImageUrl(_tmpProductImageUrl);
                final String _tmpSmallDescription;
                if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                  _tmpSmallDescription = null;
                } else {
                  _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                }
                _tmpChosenSetProduct.setSmallDescription(_tmpSmallDescription);
                final int _tmpFeaturedProduct;
                _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                _tmpChosenSetProduct.setFeaturedProduct(_tmpFeaturedProduct);
                final long _tmpPreparationTime;
                // preparationTime is read as a long, unlike the int columns around it.
                _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
                _tmpChosenSetProduct.setPreparationTime(_tmpPreparationTime);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfSimilarSetIds);
                }
                // The raw column text, possibly null, goes to the converter, which turns it into
                // the similar-set id list.
                _tmpChosenSetProduct.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmp));
                final int _tmpParentComboId;
                _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
                _tmpChosenSetProduct.setParentComboId(_tmpParentComboId);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _tmpChosenSetProduct.setSequence(_tmpSequence);
                final boolean _tmpIsExpanded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
                // The flag is stored as an integer and any non-zero value reads as true: 2 gives
                // true and 0 gives false.
                _tmpIsExpanded = _tmp_1 != 0;
                _tmpChosenSetProduct.setExpanded(_tmpIsExpanded);
                final boolean _tmpIsChecked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
                _tmpIsChecked = _tmp_2 != 0;
                _tmpChosenSetProduct.setChecked(_tmpIsChecked);
                final String _tmpSwitchOffMsg;
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpSwitchOffMsg = null;
                } else {
                  _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                }
                _tmpChosenSetProduct.setSwitchOffMsg(_tmpSwitchOffMsg);
                // In this table switchedOff is a nullable Integer, so a null column stays null
                // instead of becoming 0. The combo_set column of the same name is a plain int.
                final Integer _tmpSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpSwitchedOff = null;
                } else {
                  _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                _tmpChosenSetProduct.setSwitchedOff(_tmpSwitchedOff);
                final int _tmpVariationProduct;
                _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
                _tmpChosenSetProduct.setVariationProduct(_tmpVariationProduct);
              }
              ArrayList<SetProductCustomisation> _tmpCustomisationListCollection_1 = null;
              // Rows with a null productId were skipped when the map was built, so there is
              // nothing to look up for them.
              if (!_cursor.isNull(_cursorIndexOfProductId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProductId);
                _tmpCustomisationListCollection_1 = _collectionCustomisationList.get(_tmpKey_1);
              }
              // The mapper never gets a null list. A row with no key, or with no matching
              // customisations, gets a fresh empty list.
              if (_tmpCustomisationListCollection_1 == null) {
                _tmpCustomisationListCollection_1 = new ArrayList<SetProductCustomisation>();
              }
              final ChosenSetProductCustomisationMapper _item = new ChosenSetProductCustomisationMapper();
              _item.setChosenSetProduct(_tmpChosenSetProduct);
              _item.setCustomisationList(_tmpCustomisationListCollection_1);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. An exception before this point
            // makes endTransaction roll back, which leaves the tables as they were because only
            // reads were made.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is reused every time call() re-runs, so it cannot be released after a
      // single query. It is returned only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A blocking lookup by setId. It returns null when no combo_set row matches, and if several rows
   * match, only the first is mapped.
   */
  @Override
  public CollectionComboSet getCollectionComboSet(final int setId) {
    final String _sql = "SELECT * FROM combo_set WHERE setId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSetDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setDbId");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfSelectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCount");
        final int _cursorIndexOfCombinedMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedMaxSelection");
        final int _cursorIndexOfSimilarSets = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSets");
        final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfBackCalulatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalulatedTax");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "setImageUrl");
        final int _cursorIndexOfSetProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDescription");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "setTitle");
        final int _cursorIndexOfBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
        final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsAmount");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activeIconUrl");
        final int _cursorIndexOfInActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveIconUrl");
        final CollectionComboSet _result;
        // moveToFirst returns false on an empty result, and that is what leads to the null return
        // below.
        if(_cursor.moveToFirst()) {
          _result = new CollectionComboSet();
          final int _tmpSetDbId;
          _tmpSetDbId = _cursor.getInt(_cursorIndexOfSetDbId);
          _result.setSetDbId(_tmpSetDbId);
          final int _tmpParentComboId;
          _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
          _result.setParentComboId(_tmpParentComboId);
          final int _tmpSelectionCount;
          _tmpSelectionCount = _cursor.getInt(_cursorIndexOfSelectionCount);
          _result.setSelectionCount(_tmpSelectionCount);
          final int _tmpCombinedMaxSelection;
          _tmpCombinedMaxSelection = _cursor.getInt(_cursorIndexOfCombinedMaxSelection);
          _result.setCombinedMaxSelection(_tmpCombinedMaxSelection);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSimilarSets)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSimilarSets);
          }
          // The similarSets text, possibly null, is turned into a list by the combo set converter.
          _result.setSimilarSets(__collectionComboSetTypeConverter.stringToObjectList(_tmp));
          final int _tmpSetId;
          _tmpSetId = _cursor.getInt(_cursorIndexOfSetId);
          _result.setSetId(_tmpSetId);
          final float _tmpPrice;
          // price is the only floating-point column and is read as a float.
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final int _tmpMaxSelection;
          _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
          _result.setMaxSelection(_tmpMaxSelection);
          final int _tmpBackCalulatedTax;
          _tmpBackCalulatedTax = _cursor.getInt(_cursorIndexOfBackCalulatedTax);
          _result.setBackCalulatedTax(_tmpBackCalulatedTax);
          final int _tmpTaxCategory;
          _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          _result.setTaxCategory(_tmpTaxCategory);
          final String _tmpSetImageUrl;
          if (_cursor.isNull(_cursorIndexOfSetImageUrl)) {
            _tmpSetImageUrl = null;
          } else {
            _tmpSetImageUrl = _cursor.getString(_cursorIndexOfSetImageUrl);
          }
          _result.setSetImageUrl(_tmpSetImageUrl);
          final String _tmpSetProductDescription;
          if (_cursor.isNull(_cursorIndexOfSetProductDescription)) {
            _tmpSetProductDescription = null;
          } else {
            _tmpSetProductDescription = _cursor.getString(_cursorIndexOfSetProductDescription);
          }
          _result.setSetProductDescription(_tmpSetProductDescription);
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          _result.setIconUrl(_tmpIconUrl);
          final String _tmpSetTitle;
          if (_cursor.isNull(_cursorIndexOfSetTitle)) {
            _tmpSetTitle = null;
          } else {
            _tmpSetTitle = _cursor.getString(_cursorIndexOfSetTitle);
          }
          _result.setSetTitle(_tmpSetTitle);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfBrandList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfBrandList);
          }
          // brandList is stored as text and becomes a list through the tags converter.
          _result.setBrandList(__tagsTypeConverter.stringToObjectList(_tmp_1));
          // savingsAmount is a nullable Integer, so a null column stays null rather than becoming
          // 0.
          final Integer _tmpSavingsAmount;
          if (_cursor.isNull(_cursorIndexOfSavingsAmount)) {
            _tmpSavingsAmount = null;
          } else {
            _tmpSavingsAmount = _cursor.getInt(_cursorIndexOfSavingsAmount);
          }
          _result.setSavingsAmount(_tmpSavingsAmount);
          // Here switchedOff is a plain int, so a null column reads as 0.
          final int _tmpSwitchedOff;
          _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          _result.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _result.setSwitchOffMsg(_tmpSwitchOffMsg);
          final String _tmpActiveIconUrl;
          if (_cursor.isNull(_cursorIndexOfActiveIconUrl)) {
            _tmpActiveIconUrl = null;
          } else {
            _tmpActiveIconUrl = _cursor.getString(_cursorIndexOfActiveIconUrl);
          }
          _result.setActiveIconUrl(_tmpActiveIconUrl);
          final String _tmpInActiveIconUrl;
          if (_cursor.isNull(_cursorIndexOfInActiveIconUrl)) {
            _tmpInActiveIconUrl = null;
          } else {
            _tmpInActiveIconUrl = _cursor.getString(_cursorIndexOfInActiveIconUrl);
          }
          _result.setInActiveIconUrl(_tmpInActiveIconUrl);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This is a one-shot query, so the statement goes back as soon as the cursor is closed.
        // The LiveData queries keep theirs until finalize.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every set under one combo, each with its set products. It re-runs when combo_set or
   * combo_set_product changes.
   */
  @Override
  public LiveData<List<CollectionComboSetMapper>> getCombinedComboSets(final long parentComboId) {
    final String _sql = "SELECT * FROM combo_set WHERE parentComboId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parentComboId is bound as a long here, while getChosenSetProducts takes an int for its
    // column of the same name.
    _statement.bindLong(_argIndex, parentComboId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"combo_set_product","combo_set"}, true, new Callable<List<CollectionComboSetMapper>>() {
      @Override
      public List<CollectionComboSetMapper> call() throws Exception {
        // Parent sets and their set products are read under one transaction so both reads see the
        // same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSetDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setDbId");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfSelectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCount");
            final int _cursorIndexOfCombinedMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedMaxSelection");
            final int _cursorIndexOfSimilarSets = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSets");
            final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfBackCalulatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalulatedTax");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "setImageUrl");
            final int _cursorIndexOfSetProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDescription");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "setTitle");
            final int _cursorIndexOfBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
            final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsAmount");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activeIconUrl");
            final int _cursorIndexOfInActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveIconUrl");
            // Keyed by setId, not setDbId: set products are grouped under each set row's setId.
            // Rows with equal setId share one list.
            final LongSparseArray<ArrayList<SetProduct>> _collectionSetProducts = new LongSparseArray<ArrayList<SetProduct>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfSetId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfSetId);
                ArrayList<SetProduct> _tmpSetProductsCollection = _collectionSetProducts.get(_tmpKey);
                if (_tmpSetProductsCollection == null) {
                  _tmpSetProductsCollection = new ArrayList<SetProduct>();
                  _collectionSetProducts.put(_tmpKey, _tmpSetProductsCollection);
                }
              }
            }
            // Rewinds past the key-collecting pass so the mapping loop below starts at the first
            // row again.
            _cursor.moveToPosition(-1);
            // Fills each set's product list in place, inside the same transaction as the combo_set
            // query.
            __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_collectionSetProducts);
            final List<CollectionComboSetMapper> _result = new ArrayList<CollectionComboSetMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CollectionComboSet _tmpCollectionComboSet;
              // A set is left null only when every combo_set column of the row is null. Otherwise
              // the null numeric columns read as 0.
              if (_cursor.isNull(_cursorIndexOfSetDbId) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfSelectionCount) && _cursor.isNull(_cursorIndexOfCombinedMaxSelection) && _cursor.isNull(_cursorIndexOfSimilarSets) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfBackCalulatedTax) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfSetImageUrl) && _cursor.isNull(_cursorIndexOfSetProductDescription) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSetTitle) && _cursor.isNull(_cursorIndexOfBrandList) && _cursor.isNull(_cursorIndexOfSavingsAmount) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfActiveIconUrl) && _cursor.isNull(_cursorIndexOfInActiveIconUrl)) {
                _tmpCollectionComboSet = null;
              } else {
                _tmpCollectionComboSet = new CollectionComboSet();
                final int _tmpSetDbId;
                _tmpSetDbId = _cursor.getInt(_cursorIndexOfSetDbId);
                _tmpCollectionComboSet.setSetDbId(_tmpSetDbId);
                final int _tmpParentComboId;
                _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
                _tmpCollectionComboSet.setParentComboId(_tmpParentComboId);
                final int _tmpSelectionCount;
                _tmpSelectionCount = _cursor.getInt(_cursorIndexOfSelectionCount);
                _tmpCollectionComboSet.setSelectionCount(_tmpSelectionCount);
                final int _tmpCombinedMaxSelection;
                _tmpCombinedMaxSelection = _cursor.getInt(_cursorIndexOfCombinedMaxSelection);
                _tmpCollectionComboSet.setCombinedMaxSelection(_tmpCombinedMaxSelection);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSimilarSets)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfSimilarSets);
                }
                _tmpCollectionComboSet.setSimilarSets(__collectionComboSetTypeConverter.stringToObjectList(_tmp));
                final int _tmpSetId;
                _tmpSetId = _cursor.getInt(_cursorIndexOfSetId);
                _tmpCollectionComboSet.setSetId(_tmpSetId);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                _tmpCollectionComboSet.setPrice(_tmpPrice);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpCollectionComboSet.setName(_tmpName);
                final int _tmpMaxSelection;
                _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
                _tmpCollectionComboSet.setMaxSelection(_tmpMaxSelection);
                final int _tmpBackCalulatedTax;
                _tmpBackCalulatedTax = _cursor.getInt(_cursorIndexOfBackCalulatedTax);
                _tmpCollectionComboSet.setBackCalulatedTax(_tmpBackCalulatedTax);
                final int _tmpTaxCategory;
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                _tmpCollectionComboSet.setTaxCategory(_tmpTaxCategory);
                final String _tmpSetImageUrl;
                if (_cursor.isNull(_cursorIndexOfSetImageUrl)) {
                  _tmpSetImageUrl = null;
                } else {
                  _tmpSetImageUrl = _cursor.getString(_cursorIndexOfSetImageUrl);
                }
                _tmpCollectionComboSet.setSetImageUrl(_tmpSetImageUrl);
                final String _tmpSetProductDescription;
                if (_cursor.isNull(_cursorIndexOfSetProductDescription)) {
                  _tmpSetProductDescription = null;
                } else {
                  _tmpSetProductDescription = _cursor.getString(_cursorIndexOfSetProductDescription);
                }
                _tmpCollectionComboSet.setSetProductDescription(_tmpSetProductDescription);
                final String _tmpIconUrl;
                if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                  _tmpIconUrl = null;
                } else {
                  _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                }
                _tmpCollectionComboSet.setIconUrl(_tmpIconUrl);
                final String _tmpSetTitle;
                if (_cursor.isNull(_cursorIndexOfSetTitle)) {
                  _tmpSetTitle = null;
                } else {
                  _tmpSetTitle = _cursor.getString(_cursorIndexOfSetTitle);
                }
                _tmpCollectionComboSet.setSetTitle(_tmpSetTitle);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBrandList)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfBrandList);
                }
                _tmpCollectionComboSet.setBrandList(__tagsTypeConverter.stringToObjectList(_tmp_1));
                final Integer _tmpSavingsAmount;
                if (_cursor.isNull(_cursorIndexOfSavingsAmount)) {
                  _tmpSavingsAmount = null;
                } else {
                  _tmpSavingsAmount = _cursor.getInt(_cursorIndexOfSavingsAmount);
                }
                _tmpCollectionComboSet.setSavingsAmount(_tmpSavingsAmount);
                final int _tmpSwitchedOff;
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                _tmpCollectionComboSet.setSwitchedOff(_tmpSwitchedOff);
                final String _tmpSwitchOffMsg;
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpSwitchOffMsg = null;
                } else {
                  _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                }
                _tmpCollectionComboSet.setSwitchOffMsg(_tmpSwitchOffMsg);
                final String _tmpActiveIconUrl;
                if (_cursor.isNull(_cursorIndexOfActiveIconUrl)) {
                  _tmpActiveIconUrl = null;
                } else {
                  _tmpActiveIconUrl = _cursor.getString(_cursorIndexOfActiveIconUrl);
                }
                _tmpCollectionComboSet.setActiveIconUrl(_tmpActiveIconUrl);
                final String _tmpInActiveIconUrl;
                if (_cursor.isNull(_cursorIndexOfInActiveIconUrl)) {
                  _tmpInActiveIconUrl = null;
                } else {
                  _tmpInActiveIconUrl = _cursor.getString(_cursorIndexOfInActiveIconUrl);
                }
                _tmpCollectionComboSet.setInActiveIconUrl(_tmpInActiveIconUrl);
              }
              ArrayList<SetProduct> _tmpSetProductsCollection_1 = null;
              // A row with a null setId had no key added above, so it is not looked up.
              if (!_cursor.isNull(_cursorIndexOfSetId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetId);
                _tmpSetProductsCollection_1 = _collectionSetProducts.get(_tmpKey_1);
              }
              // Sets with a null setId or no matching products get an empty list, never null.
              if (_tmpSetProductsCollection_1 == null) {
                _tmpSetProductsCollection_1 = new ArrayList<SetProduct>();
              }
              final CollectionComboSetMapper _item = new CollectionComboSetMapper();
              _item.setCollectionComboSet(_tmpCollectionComboSet);
              _item.setSetProducts(_tmpSetProductsCollection_1);
              _result.add(_item);
            }
            // Marked successful only after all rows are mapped. An earlier exception makes
            // endTransaction roll back, with no effect on the tables because only reads were made.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement must outlive each re-run of call(), so it is released only when this
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
