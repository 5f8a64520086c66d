package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;

import java.util.ArrayList;

/**
 * Room implementation of BrandDao. The two private loaders fill lists of CollectionCombo that
 * callers have already placed in a LongSparseArray keyed by parent id. Both loaders share one
 * instance of each type converter for every row they read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
    // Each converter turns one stored string column into a list. A single instance per DAO is
    // reused across rows and across both loaders.
    public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

    public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

    public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

    public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

    // Every relationship query in this class runs against this database.
    public final RoomDatabase __db;

    // Loads the combos of each collection by parent collection id; keys are split into batches of 999
    // to stay under SQLite's bound-argument limit.
    private void __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(
            LongSparseArray<ArrayList<CollectionCombo>> _map) {
        // With no keys, no query is issued and nothing is added to any list.
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are split into batches of at most 999 and each batch is handled
        // recursively. For example, 2,500 keys give batches of 999, 999 and 502. A batch map holds
        // the caller's own ArrayList instances as values, so rows added during the recursive call
        // land in the caller's lists.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<CollectionCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is sent at once and a fresh map is started, so no batch ever
                // exceeds 999 keys.
                if (_tmpIndex == 999) {
                    __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch. When the key count is an exact multiple of 999,
            // nothing is left over and this is skipped.
            if (_tmpIndex > 0) {
                __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_tmpInnerMap);
            }
            // Returning here matters: without it the whole oversized map would also be bound into
            // one statement below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order in this SELECT fixes every numeric index read below. parentCollectionId
        // is 0 and bigDescription, nutritional, ingredientsList and facts are 52 to 55. Adding,
        // removing or reordering a column means shifting every hard-coded index to match.
        _stringBuilder.append("SELECT `parentCollectionId`,`parentSubCollectionId`,`parentCollectionName`,`parentCategoryId`,`searchCombo`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `combo` WHERE `parentCollectionId` IN (");
        final int _inputSize = _map.size();
        // One placeholder is appended per key, so the IN list has exactly as many slots as there
        // are keys (at most 999 here).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The keys are the only bound arguments, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions start at 1. The keys are bound in the map's index order, matching the
        // placeholders one to one.
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is found by name. If it is absent, the method returns with every list
            // unchanged, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // A row with a null key cannot belong to any parent and is skipped. So is a row
                // whose key is not in the map.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Rows that share a key are appended to the same list in cursor order. The
                    // query has no ORDER BY, so that order comes from SQLite rather than from this
                    // code.
                    final ArrayList<CollectionCombo> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final CollectionCombo _item_1;
                        final ComboDetails _tmpComboDetails;
                        // ComboDetails stays null only when all four of its columns (52 to 55) are
                        // null. If even one is present, an object is built and the absent fields
                        // are left null.
                        if (!(_cursor.isNull(52) && _cursor.isNull(53) && _cursor.isNull(54) && _cursor.isNull(55))) {
                            _tmpComboDetails = new ComboDetails();
                            final String _tmpBigDescription;
                            if (_cursor.isNull(52)) {
                                _tmpBigDescription = null;
                            } else {
                                _tmpBigDescription = _cursor.getString(52);
                            }
                            _tmpComboDetails.setBigDescription(_tmpBigDescription);
                            final String _tmp;
                            if (_cursor.isNull(53)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(53);
                            }
                            // A null column is handed to the converter as null; whatever the
                            // converter returns for it is stored as is.
                            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                            final String _tmp_1;
                            if (_cursor.isNull(54)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(54);
                            }
                            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                            final String _tmpFacts;
                            if (_cursor.isNull(55)) {
                                _tmpFacts = null;
                            } else {
                                _tmpFacts = _cursor.getString(55);
                            }
                            _tmpComboDetails.setFacts(_tmpFacts);
                        } else {
                            _tmpComboDetails = null;
                        }
                        _item_1 = new CollectionCombo();
                        // Columns read with plain getInt, getFloat, getLong or getDouble are not
                        // checked for null, unlike the boxed and string fields.
                        _item_1.setParentCollectionId(_cursor.getInt(0));
                        _item_1.setParentSubCollectionId(_cursor.getInt(1));
                        final String _tmpParentCollectionName;
                        if (_cursor.isNull(2)) {
                            _tmpParentCollectionName = null;
                        } else {
                            _tmpParentCollectionName = _cursor.getString(2);
                        }
                        _item_1.setParentCollectionName(_tmpParentCollectionName);
                        _item_1.setParentCategoryId(_cursor.getInt(3));
                        _item_1.setSearchCombo(_cursor.getInt(4));
                        _item_1.setOrderOpeningStatus(_cursor.getInt(5));
                        _item_1.setQuantity(_cursor.getInt(6));
                        _item_1.setDisplayPrice(_cursor.getFloat(7));
                        _item_1.setDisplayOfferPrice(_cursor.getFloat(8));
                        _item_1.setShouldUseOfferPrice(_cursor.getInt(9));
                        _item_1.setSpiceLevel(_cursor.getInt(10));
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
                        final String _tmpBrandRectLogo;
                        if (_cursor.isNull(13)) {
                            _tmpBrandRectLogo = null;
                        } else {
                            _tmpBrandRectLogo = _cursor.getString(13);
                        }
                        _item_1.setBrandRectLogo(_tmpBrandRectLogo);
                        final String _tmpBrandName;
                        if (_cursor.isNull(14)) {
                            _tmpBrandName = null;
                        } else {
                            _tmpBrandName = _cursor.getString(14);
                        }
                        _item_1.setBrandName(_tmpBrandName);
                        final String _tmpBrandLogo;
                        if (_cursor.isNull(15)) {
                            _tmpBrandLogo = null;
                        } else {
                            _tmpBrandLogo = _cursor.getString(15);
                        }
                        _item_1.setBrandLogo(_tmpBrandLogo);
                        final String _tmpProdAddSource;
                        if (_cursor.isNull(16)) {
                            _tmpProdAddSource = null;
                        } else {
                            _tmpProdAddSource = _cursor.getString(16);
                        }
                        _item_1.setProdAddSource(_tmpProdAddSource);
                        _item_1.setProdPosition(_cursor.getInt(17));
                        final String _tmpSource;
                        if (_cursor.isNull(18)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(18);
                        }
                        _item_1.setSource(_tmpSource);
                        // Boolean flags are stored as integers: any non-zero value reads as true.
                        _item_1.setReorder(_cursor.getInt(19) != 0);
                        _item_1.setMiam(_cursor.getInt(20) != 0);
                        final String _tmpCurrencySymbol;
                        if (_cursor.isNull(21)) {
                            _tmpCurrencySymbol = null;
                        } else {
                            _tmpCurrencySymbol = _cursor.getString(21);
                        }
                        _item_1.setCurrencySymbol(_tmpCurrencySymbol);
                        _item_1.setCurrencyPrecision(_cursor.getInt(22));
                        _item_1.setOfferPrice(_cursor.getFloat(23));
                        _item_1.setComboId(_cursor.getInt(24));
                        _item_1.setBrandId(_cursor.getInt(25));
                        _item_1.setPrice(_cursor.getFloat(26));
                        _item_1.setFeaturedCombo(_cursor.getInt(27));
                        _item_1.setBackCalculatedTax(_cursor.getInt(28));
                        _item_1.setAvailableCartCombo(_cursor.getInt(29));
                        _item_1.setBoughtCount(_cursor.getInt(30));
                        _item_1.setRating(_cursor.getDouble(31));
                        _item_1.setCountOfRating(_cursor.getLong(32));
                        // countOfGoodRating, sequence, taxCategory and categoryId are boxed, so a
                        // null column stays null instead of becoming a number.
                        final Long _tmpCountOfGoodRating;
                        if (_cursor.isNull(33)) {
                            _tmpCountOfGoodRating = null;
                        } else {
                            _tmpCountOfGoodRating = _cursor.getLong(33);
                        }
                        _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
                        final Integer _tmpSequence;
                        if (_cursor.isNull(34)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(34);
                        }
                        _item_1.setSequence(_tmpSequence);
                        final String _tmpComboName;
                        if (_cursor.isNull(35)) {
                            _tmpComboName = null;
                        } else {
                            _tmpComboName = _cursor.getString(35);
                        }
                        _item_1.setComboName(_tmpComboName);
                        final String _tmpComboImageUrl;
                        if (_cursor.isNull(36)) {
                            _tmpComboImageUrl = null;
                        } else {
                            _tmpComboImageUrl = _cursor.getString(36);
                        }
                        _item_1.setComboImageUrl(_tmpComboImageUrl);
                        final String _tmpBrandLogoImageUrl;
                        if (_cursor.isNull(37)) {
                            _tmpBrandLogoImageUrl = null;
                        } else {
                            _tmpBrandLogoImageUrl = _cursor.getString(37);
                        }
                        _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
                        final String _tmpSmallDescription;
                        if (_cursor.isNull(38)) {
                            _tmpSmallDescription = null;
                        } else {
                            _tmpSmallDescription = _cursor.getString(38);
                        }
                        _item_1.setSmallDescription(_tmpSmallDescription);
                        _item_1.setVegCombo(_cursor.getInt(39));
                        final String _tmp_2;
                        if (_cursor.isNull(40)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(40);
                        }
                        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(41)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(41);
                        }
                        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_3));
                        _item_1.setServes(_cursor.getInt(42));
                        _item_1.setSurePoints(_cursor.getInt(43));
                        final Integer _tmpTaxCategory;
                        if (_cursor.isNull(44)) {
                            _tmpTaxCategory = null;
                        } else {
                            _tmpTaxCategory = _cursor.getInt(44);
                        }
                        _item_1.setTaxCategory(_tmpTaxCategory);
                        final String _tmpSwitchOffMsg;
                        if (_cursor.isNull(45)) {
                            _tmpSwitchOffMsg = null;
                        } else {
                            _tmpSwitchOffMsg = _cursor.getString(45);
                        }
                        _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
                        _item_1.setSwitchedOff(_cursor.getInt(46));
                        final String _tmpSwitchOffReason;
                        if (_cursor.isNull(47)) {
                            _tmpSwitchOffReason = null;
                        } else {
                            _tmpSwitchOffReason = _cursor.getString(47);
                        }
                        _item_1.setSwitchOffReason(_tmpSwitchOffReason);
                        _item_1.setComboSavings(_cursor.getFloat(48));
                        final Integer _tmp_4;
                        if (_cursor.isNull(49)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(49);
                        }
                        // isCrossListed has three states. Null stays null, 0 becomes false and any
                        // other value becomes true.
                        _item_1.setCrossListed(_tmp_4 == null ? null : _tmp_4 != 0);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(50)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(50);
                        }
                        _item_1.setCategoryId(_tmpCategoryId);
                        // promotionView, unlike isCrossListed, is a plain boolean, so it has no
                        // null state.
                        _item_1.setPromotionView(_cursor.getInt(51) != 0);
                        // Details are attached last and may be null under the rule at the top of
                        // the row mapping.
                        _item_1.setComboDetails(_tmpComboDetails);
                        // The row is added to the caller's list. That list is the map value, so
                        // the result is visible to the caller without any return value.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every exit path, including the early return for a missing
            // key column and any exception thrown while mapping a row.
            _cursor.close();
        }
    }

    // Same as above, keyed by parent sub-collection id.
    private void __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo_1(
            LongSparseArray<ArrayList<CollectionCombo>> _map) {
        // With no keys, no query is issued and nothing is added to any list.
        if (_map.isEmpty()) {
            return;
        }
        // Same 999-key batching as the collection loader. The batch maps share the caller's lists,
        // so results still reach the caller.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<CollectionCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo_1(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the remainder. An exact multiple of 999 leaves nothing to send.
            if (_tmpIndex > 0) {
                __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo_1(_tmpInnerMap);
            }
            // Returning here keeps the oversized map from being bound into a single statement.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only the WHERE column differs from the collection loader. The column list, and so every
        // index below, must stay identical to it, or the two loaders will map rows differently.
        _stringBuilder.append("SELECT `parentCollectionId`,`parentSubCollectionId`,`parentCollectionName`,`parentCategoryId`,`searchCombo`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `combo` WHERE `parentSubCollectionId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The keys are the only bound arguments.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions start at 1, in the map's index order.
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Rows are matched to lists by parentSubCollectionId here, not parentCollectionId. A
            // missing key column leaves every list unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSubCollectionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Null keys and keys absent from the map are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<CollectionCombo> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final CollectionCombo _item_1;
                        final ComboDetails _tmpComboDetails;
                        // ComboDetails is null only when columns 52 to 55 are all null. Otherwise
                        // it is built with the absent fields left null.
                        if (!(_cursor.isNull(52) && _cursor.isNull(53) && _cursor.isNull(54) && _cursor.isNull(55))) {
                            _tmpComboDetails = new ComboDetails();
                            final String _tmpBigDescription;
                            if (_cursor.isNull(52)) {
                                _tmpBigDescription = null;
                            } else {
                                _tmpBigDescription = _cursor.getString(52);
                            }
                            _tmpComboDetails.setBigDescription(_tmpBigDescription);
                            final String _tmp;
                            if (_cursor.isNull(53)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(53);
                            }
                            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                            final String _tmp_1;
                            if (_cursor.isNull(54)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(54);
                            }
                            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                            final String _tmpFacts;
                            if (_cursor.isNull(55)) {
                                _tmpFacts = null;
                            } else {
                                _tmpFacts = _cursor.getString(55);
                            }
                            _tmpComboDetails.setFacts(_tmpFacts);
                        } else {
                            _tmpComboDetails = null;
                        }
                        _item_1 = new CollectionCombo();
                        _item_1.setParentCollectionId(_cursor.getInt(0));
                        _item_1.setParentSubCollectionId(_cursor.getInt(1));
                        final String _tmpParentCollectionName;
                        if (_cursor.isNull(2)) {
                            _tmpParentCollectionName = null;
                        } else {
                            _tmpParentCollectionName = _cursor.getString(2);
                        }
                        _item_1.setParentCollectionName(_tmpParentCollectionName);
                        _item_1.setParentCategoryId(_cursor.getInt(3));
                        _item_1.setSearchCombo(_cursor.getInt(4));
                        _item_1.setOrderOpeningStatus(_cursor.getInt(5));
                        _item_1.setQuantity(_cursor.getInt(6));
                        _item_1.setDisplayPrice(_cursor.getFloat(7));
                        _item_1.setDisplayOfferPrice(_cursor.getFloat(8));
                        _item_1.setShouldUseOfferPrice(_cursor.getInt(9));
                        _item_1.setSpiceLevel(_cursor.getInt(10));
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
                        final String _tmpBrandRectLogo;
                        if (_cursor.isNull(13)) {
                            _tmpBrandRectLogo = null;
                        } else {
                            _tmpBrandRectLogo = _cursor.getString(13);
                        }
                        _item_1.setBrandRectLogo(_tmpBrandRectLogo);
                        final String _tmpBrandName;
                        if (_cursor.isNull(14)) {
                            _tmpBrandName = null;
                        } else {
                            _tmpBrandName = _cursor.getString(14);
                        }
                        _item_1.setBrandName(_tmpBrandName);
                        final String _tmpBrandLogo;
                        if (_cursor.isNull(15)) {
                            _tmpBrandLogo = null;
                        } else {
                            _tmpBrandLogo = _cursor.getString(15);
                        }
                        _item_1.setBrandLogo(_tmpBrandLogo);
                        final String _tmpProdAddSource;
                        if (_cursor.isNull(16)) {
                            _tmpProdAddSource = null;
                        } else {
                            _tmpProdAddSource = _cursor.getString(16);
                        }
                        _item_1.setProdAddSource(_tmpProdAddSource);
                        _item_1.setProdPosition(_cursor.getInt(17));
                        final String _tmpSource;
                        if (_cursor.isNull(18)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(18);
                        }
                        _item_1.setSource(_tmpSource);
                        // Integer flags: any non-zero value reads as true.
                        _item_1.setReorder(_cursor.getInt(19) != 0);
                        _item_1.setMiam(_cursor.getInt(20) != 0);
                        final String _tmpCurrencySymbol;
                        if (_cursor.isNull(21)) {
                            _tmpCurrencySymbol = null;
                        } else {
                            _tmpCurrencySymbol = _cursor.getString(21);
                        }
                        _item_1.setCurrencySymbol(_tmpCurrencySymbol);
                        _item_1.setCurrencyPrecision(_cursor.getInt(22));
                        _item_1.setOfferPrice(_cursor.getFloat(23));
                        _item_1.setComboId(_cursor.getInt(24));
                        _item_1.setBrandId(_cursor.getInt(25));
                        _item_1.setPrice(_cursor.getFloat(26));
                        _item_1.setFeaturedCombo(_cursor.getInt(27));
                        _item_1.setBackCalculatedTax(_cursor.getInt(28));
                        _item_1.setAvailableCartCombo(_cursor.getInt(29));
                        _item_1.setBoughtCount(_cursor.getInt(30));
                        _item_1.setRating(_cursor.getDouble(31));
                        _item_1.setCountOfRating(_cursor.getLong(32));
                        // These boxed fields keep a null column as null.
                        final Long _tmpCountOfGoodRating;
                        if (_cursor.isNull(33)) {
                            _tmpCountOfGoodRating = null;
                        } else {
                            _tmpCountOfGoodRating = _cursor.getLong(33);
                        }
                        _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
                        final Integer _tmpSequence;
                        if (_cursor.isNull(34)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(34);
                        }
                        _item_1.setSequence(_tmpSequence);
                        final String _tmpComboName;
                        if (_cursor.isNull(35)) {
                            _tmpComboName = null;
                        } else {
                            _tmpComboName = _cursor.getString(35);
                        }
                        _item_1.setComboName(_tmpComboName);
                        final String _tmpComboImageUrl;
                        if (_cursor.isNull(36)) {
                            _tmpComboImageUrl = null;
                        } else {
                            _tmpComboImageUrl = _cursor.getString(36);
                        }
                        _item_1.setComboImageUrl(_tmpComboImageUrl);
                        final String _tmpBrandLogoImageUrl;
                        if (_cursor.isNull(37)) {
                            _tmpBrandLogoImageUrl = null;
                        } else {
                            _tmpBrandLogoImageUrl = _cursor.getString(37);
                        }
                        _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
                        final String _tmpSmallDescription;
                        if (_cursor.isNull(38)) {
                            _tmpSmallDescription = null;
                        } else {
                            _tmpSmallDescription = _cursor.getString(38);
                        }
                        _item_1.setSmallDescription(_tmpSmallDescription);
                        _item_1.setVegCombo(_cursor.getInt(39));
                        final String _tmp_2;
                        if (_cursor.isNull(40)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(40);
                        }
                        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(41)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(41);
                        }
                        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_3));
                        _item_1.setServes(_cursor.getInt(42));
                        _item_1.setSurePoints(_cursor.getInt(43));
                        final Integer _tmpTaxCategory;
                        if (_cursor.isNull(44)) {
                            _tmpTaxCategory = null;
                        } else {
                            _tmpTaxCategory = _cursor.getInt(44);
                        }
                        _item_1.setTaxCategory(_tmpTaxCategory);
                        final String _tmpSwitchOffMsg;
                        if (_cursor.isNull(45)) {
                            _tmpSwitchOffMsg = null;
                        } else {
                            _tmpSwitchOffMsg = _cursor.getString(45);
                        }
                        _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
                        _item_1.setSwitchedOff(_cursor.getInt(46));
                        final String _tmpSwitchOffReason;
                        if (_cursor.isNull(47)) {
                            _tmpSwitchOffReason = null;
                        } else {
                            _tmpSwitchOffReason = _cursor.getString(47);
                        }
                        _item_1.setSwitchOffReason(_tmpSwitchOffReason);
                        _item_1.setComboSavings(_cursor.getFloat(48));
                        final Integer _tmp_4;
                        if (_cursor.isNull(49)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(49);
                        }
                        // Three states: null stays null, 0 is false and any other value is true.
                        _item_1.setCrossListed(_tmp_4 == null ? null : _tmp_4 != 0);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(50)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(50);
                        }
                        _item_1.setCategoryId(_tmpCategoryId);
                        _item_1.setPromotionView(_cursor.getInt(51) != 0);
                        _item_1.setComboDetails(_tmpComboDetails);
                        // The combo is appended to the caller's list for this sub-collection id,
                        // in cursor order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every exit path, including the early return and any mapping
            // exception.
            _cursor.close();
        }
    }
}
