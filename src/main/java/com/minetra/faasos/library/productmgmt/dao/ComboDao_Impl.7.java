package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet;
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct;
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo;
import com.minetra.faasos.library.productmgmt.typeconverters.CollectionComboSetTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for combo sets and grid-card combos. Each query opens its own transaction, maps rows by
 * column name and closes its cursor before ending the transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComboDao_Impl implements ComboDao {
  // The database that every query in this class reads from and opens transactions on.
  public final RoomDatabase __db;

  // Converter instances are shared by all queries in this DAO and reused for every row.
  public final CollectionComboSetTypeConverter __collectionComboSetTypeConverter = new CollectionComboSetTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  @Override
  public List<CollectionComboSetMapper> getComboSets(final int comboId) {
    final String _sql = "SELECT * FROM combo_set WHERE parentComboId = ?";
    // The second argument is the number of '?' placeholders. Bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    // This throws rather than letting the blocking transaction below run inside a suspending one.
    __db.assertNotSuspendingTransaction();
    // One transaction covers both the combo_set query and the set-product fetch, so both reads see
    // the same database state.
    __db.beginTransaction();
    try {
      // The third argument is true here, where the cursor is walked twice. The grid query reads
      // once and passes false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are resolved by name once per query. A renamed or dropped column makes
        // this throw before any row is read.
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
        // The first pass collects one list per distinct non-null setId. Rows that share a setId
        // get the same list instance, so three rows with setId 7 all point at one list.
        final LongSparseArray<ArrayList<SetProduct>> _collectionSetProducts = new LongSparseArray<ArrayList<SetProduct>>();
        while (_cursor.moveToNext()) {
          // A row with a null setId adds no key. The second pass gives it an empty list.
          if (!_cursor.isNull(_cursorIndexOfSetId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfSetId);
            ArrayList<SetProduct> _tmpSetProductsCollection = _collectionSetProducts.get(_tmpKey);
            if (_tmpSetProductsCollection == null) {
              _tmpSetProductsCollection = new ArrayList<SetProduct>();
              _collectionSetProducts.put(_tmpKey, _tmpSetProductsCollection);
            }
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0. Without this,
        // the first loop has left the cursor past the last row, and the result would always be
        // empty.
        _cursor.moveToPosition(-1);
        // This runs between the two passes, so the lists are in the map before any row picks one
        // up. The second pass reads whatever this call leaves in the map.
        __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_collectionSetProducts);
        // Sized to the row count, since each row yields exactly one mapper.
        final List<CollectionComboSetMapper> _result = new ArrayList<CollectionComboSetMapper>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CollectionComboSet _item;
          // The set is null only when all 21 columns of the row are null; a single non-null column
          // is enough to build an object. The mapper is still added with a null set, so the result
          // has exactly one entry per row.
          if (! (_cursor.isNull(_cursorIndexOfSetDbId) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfSelectionCount) && _cursor.isNull(_cursorIndexOfCombinedMaxSelection) && _cursor.isNull(_cursorIndexOfSimilarSets) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfBackCalulatedTax) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfSetImageUrl) && _cursor.isNull(_cursorIndexOfSetProductDescription) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSetTitle) && _cursor.isNull(_cursorIndexOfBrandList) && _cursor.isNull(_cursorIndexOfSavingsAmount) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfActiveIconUrl) && _cursor.isNull(_cursorIndexOfInActiveIconUrl))) {
            _item = new CollectionComboSet();
            _item.setSetDbId(_cursor.getInt(_cursorIndexOfSetDbId));
            _item.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
            _item.setSelectionCount(_cursor.getInt(_cursorIndexOfSelectionCount));
            _item.setCombinedMaxSelection(_cursor.getInt(_cursorIndexOfCombinedMaxSelection));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSimilarSets)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSimilarSets);
            }
            // The column value is passed through as read, null included; the converter decides the
            // resulting list.
            _item.setSimilarSets(__collectionComboSetTypeConverter.stringToObjectList(_tmp));
            _item.setSetId(_cursor.getInt(_cursorIndexOfSetId));
            _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmp_1);
            _item.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
            _item.setBackCalulatedTax(_cursor.getInt(_cursorIndexOfBackCalulatedTax));
            _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSetImageUrl)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSetImageUrl);
            }
            _item.setSetImageUrl(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSetProductDescription)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSetProductDescription);
            }
            _item.setSetProductDescription(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSetTitle)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSetTitle);
            }
            _item.setSetTitle(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBrandList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBrandList);
            }
            _item.setBrandList(__tagsTypeConverter.stringToObjectList(_tmp_6));
            // savingsAmount keeps a null column as null. The other numeric columns of the set are
            // read as primitives.
            final Integer _tmpSavingsAmount;
            if (_cursor.isNull(_cursorIndexOfSavingsAmount)) {
              _tmpSavingsAmount = null;
            } else {
              _tmpSavingsAmount = _cursor.getInt(_cursorIndexOfSavingsAmount);
            }
            _item.setSavingsAmount(_tmpSavingsAmount);
            _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            _item.setSwitchOffMsg(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfActiveIconUrl)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfActiveIconUrl);
            }
            _item.setActiveIconUrl(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfInActiveIconUrl)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfInActiveIconUrl);
            }
            _item.setInActiveIconUrl(_tmp_9);
          }  else  {
            _item = null;
          }
          // A row with a null setId, or a setId missing from the map, gets a fresh empty list. So
          // setProducts is never null on a returned mapper.
          ArrayList<SetProduct> _tmpSetProductsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfSetId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetId);
            _tmpSetProductsCollection_1 = _collectionSetProducts.get(_tmpKey_1);
          }
          if(_tmpSetProductsCollection_1 == null) {
            _tmpSetProductsCollection_1 = new ArrayList<SetProduct>();
          }
          final CollectionComboSetMapper _result_1 = new CollectionComboSetMapper();
          _result_1.setCollectionComboSet(_item);
          _result_1.setSetProducts(_tmpSetProductsCollection_1);
          _result.add(_result_1);
        }
        // This is reached only when every row mapped without throwing. An exception skips it, so
        // endTransaction rolls the transaction back and the exception propagates.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled statement are released before endTransaction in the outer
        // finally. The statement must not be bound or queried after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GridCardCombo> getGridCardComboProducts(final int comboId, final int brandId) {
    final String _sql = "SELECT * FROM grid_card_combo WHERE comboId = ? AND brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single pass over the rows, so false.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCardId");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
        final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
        final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
        final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
        final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
        final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        // Sized to the row count, since every row becomes one card.
        final List<GridCardCombo> _result = new ArrayList<GridCardCombo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GridCardCombo _item;
          final ComboDetails _tmpComboDetails;
          // ComboDetails is null only when all four detail columns are null. If any one has a
          // value, the others become null fields inside a non-null object.
          if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
            _tmpComboDetails = new ComboDetails();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBigDescription)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBigDescription);
            }
            _tmpComboDetails.setBigDescription(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNutritional)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNutritional);
            }
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIngredientsList);
            }
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFacts)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFacts);
            }
            _tmpComboDetails.setFacts(_tmp_3);
          }  else  {
            _tmpComboDetails = null;
          }
          // Unlike the combo-set query, the card is always created, even when every column in the
          // row is null.
          _item = new GridCardCombo();
          _item.setParentCardId(_cursor.getInt(_cursorIndexOfParentCardId));
          _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          final String _tmpDisplayBoughtCount;
          if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
            _tmpDisplayBoughtCount = null;
          } else {
            _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
          }
          _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDisplayRating);
          }
          _item.setDisplayRating(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfBrandRectLogo);
          }
          _item.setBrandRectLogo(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfBrandName);
          }
          _item.setBrandName(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfBrandLogo);
          }
          _item.setBrandLogo(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfProdAddSource);
          }
          _item.setProdAddSource(_tmp_8);
          _item.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_9);
          final boolean _tmpIsReorder;
          // Any non-zero value reads as true, so both 1 and -1 become true.
          _tmpIsReorder = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
          _item.setReorder(_tmpIsReorder);
          final boolean _tmpIsMiam;
          _tmpIsMiam = _cursor.getInt(_cursorIndexOfIsMiam) != 0;
          _item.setMiam(_tmpIsMiam);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          _item.setCurrencySymbol(_tmp_10);
          _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _item.setComboId(_cursor.getInt(_cursorIndexOfComboId));
          _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _item.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
          _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _item.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
          _item.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
          _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
          _item.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
          // countOfGoodRating, sequence, taxCategory and categoryId keep a null column as null.
          // The remaining numeric columns are primitives.
          final Long _tmpCountOfGoodRating;
          if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
            _tmpCountOfGoodRating = null;
          } else {
            _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
          }
          _item.setCountOfGoodRating(_tmpCountOfGoodRating);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfComboName)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfComboName);
          }
          _item.setComboName(_tmp_11);
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfComboImageUrl);
          }
          _item.setComboImageUrl(_tmp_12);
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
          }
          _item.setBrandLogoImageUrl(_tmp_13);
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item.setSmallDescription(_tmp_14);
          _item.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfFeatureTags);
          }
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_15));
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfPromoTags)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfPromoTags);
          }
          _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_16));
          _item.setServes(_cursor.getInt(_cursorIndexOfServes));
          _item.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
          final Integer _tmpTaxCategory;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item.setTaxCategory(_tmpTaxCategory);
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item.setSwitchOffMsg(_tmp_17);
          _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfSwitchOffReason);
          }
          _item.setSwitchOffReason(_tmp_18);
          _item.setComboSavings(_cursor.getFloat(_cursorIndexOfComboSavings));
          // Three states: a null column stays null, 0 becomes false, and any other value becomes
          // true, so 2 reads as true.
          final Boolean _tmpIsCrossListed;
          final Integer _tmp_19;
          if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsCrossListed);
          }
          if (_tmp_19 == null) {
            _tmpIsCrossListed = null;
          } else {
            _tmpIsCrossListed = _tmp_19 != 0;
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
          // The same non-zero rule applies, but into a primitive boolean, so this value cannot be
          // null.
          _tmpPromotionView = _cursor.getInt(_cursorIndexOfPromotionView) != 0;
          _item.setPromotionView(_tmpPromotionView);
          // The details were built first from this same row, so they belong to this card. They are
          // attached before the cursor moves on.
          _item.setComboDetails(_tmpComboDetails);
          _result.add(_item);
        }
        // An empty result still reaches this point and returns an empty list.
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
