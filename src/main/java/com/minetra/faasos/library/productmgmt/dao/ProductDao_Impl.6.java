package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct;
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;

public final class ProductDao_Impl implements ProductDao {
    /**
     * Every relationship query in this class runs against this database.
     */
    public final RoomDatabase __db;

    /**
     * The converters are created once per DAO instance and reused by every row of every fetch.
     */
    public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

    public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

    public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

    public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

    public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

    /**
     * Fills the lists in _map with must_try_product rows whose parentMustTryId equals the list's
     * key. The lists are appended to in place and never cleared, so running this twice on the same
     * map adds every row twice. A key with no matching rows keeps its list unchanged.
     */
    private void __fetchRelationshipmustTryProductAscomDoneFaasosLibraryProductmgmtModelFormatMustTryProduct(final LongSparseArray<ArrayList<MustTryProduct>> _map) {
        // With an empty map there is nothing to attach, and an IN () with no placeholders would be
        // invalid SQL.
        if (_map.isEmpty()) {
            return;
        }
        // Each key takes one bind argument, so larger maps are split into sub-maps no bigger than
        // the limit and this method recurses on each one. For example, with a limit of 999 and
        // 2,500 keys, the batches hold 999, 999 and 502 keys.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // fetch in batches that fit the bind-argument limit
            LongSparseArray<ArrayList<MustTryProduct>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // _tmpIndex counts the keys in the current sub-map, while _mapIndex walks the whole
            // map.
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The sub-map holds the caller's list objects, not copies. Rows found by a batch
                // query therefore land directly in the lists of the original map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Once the sub-map reaches the limit, it is queried right away.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipmustTryProductAscomDoneFaasosLibraryProductmgmtModelFormatMustTryProduct(_tmpInnerMap);
                    // A fresh sub-map starts the next batch, so keys already fetched are not
                    // queried again.
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // This sends the last, partial batch. When the key count is an exact multiple of the
            // limit, this is skipped because the loop has already flushed every batch.
            if (_tmpIndex > 0) {
                __fetchRelationshipmustTryProductAscomDoneFaasosLibraryProductmgmtModelFormatMustTryProduct(_tmpInnerMap);
            }
            // The batched path must return here, or the full map would also be queried in one
            // oversized statement.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentMustTryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `must_try_product` WHERE `parentMustTryId` IN (");
        final int _inputSize = _map.size();
        // One "?" per key, so the statement text changes with the map size. For 3 keys the clause
        // ends in IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders, or the bind calls below run
        // past the statement's slots.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _bindIndex = 1;
        // Bind indices start at 1. Keys are bound in the map's ascending key order, which lines
        // them up with the placeholders one to one.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_bindIndex, _item);
            _bindIndex++;
        }
        // The cursor is not copied and no cancellation signal is passed. The rows are read
        // straight from the open query.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is looked up by name. If it is absent (-1), the method returns
            // without touching any list, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentMustTryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while(_cursor.moveToNext()) {
                // Rows with a NULL key cannot belong to any parent, so they are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<MustTryProduct> _tmpRelation = _map.get(_tmpKey);
                    // Rows are only attached when their key has a list in _map. A key mapped to a
                    // null list gets nothing.
                    if (_tmpRelation != null) {
                        final MustTryProduct _item_1 = new MustTryProduct();
                        final int _tmpParentMustTryId;
                        // Every field is read by its position in the SELECT list (0 to 58), not by
                        // its name. Reordering, adding or removing a column in the SELECT string
                        // means renumbering every read below.
                        _tmpParentMustTryId = _cursor.getInt(0);
                        _item_1.setParentMustTryId(_tmpParentMustTryId);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(1);
                        _item_1.setOrderOpeningStatus(_tmp_1);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(2);
                        _item_1.setQuantity(_tmp_2);
                        // Primitive reads have no NULL check, so a NULL in these columns becomes 0
                        // or 0.0. Only the boxed Long and Integer fields keep NULL apart from 0.
                        final float _tmp_3;
                        _tmp_3 = _cursor.getFloat(3);
                        _item_1.setDisplayPrice(_tmp_3);
                        final float _tmp_4;
                        _tmp_4 = _cursor.getFloat(4);
                        _item_1.setDisplayOfferPrice(_tmp_4);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(5);
                        _item_1.setShouldUseOfferPrice(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(6)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(6);
                        }
                        _item_1.setBrandRectLogo(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(7)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(7);
                        }
                        _item_1.setBrandLogo(_tmp_7);
                        final String _tmp_8;
                        if (_cursor.isNull(8)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(8);
                        }
                        _item_1.setBrandName(_tmp_8);
                        final String _tmp_9;
                        if (_cursor.isNull(9)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(9);
                        }
                        _item_1.setCurrencySymbol(_tmp_9);
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(10);
                        _item_1.setCurrencyPrecision(_tmp_10);
                        final String _tmp_11;
                        if (_cursor.isNull(11)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(11);
                        }
                        _item_1.setDisplayBoughtCount(_tmp_11);
                        final String _tmp_12;
                        if (_cursor.isNull(12)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(12);
                        }
                        _item_1.setDisplayRating(_tmp_12);
                        final boolean _tmp_13;
                        // Flags are stored as integers, and any non-zero value reads as true.
                        _tmp_13 = _cursor.getInt(13) != 0;
                        _item_1.setRecommendedProduct(_tmp_13);
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(14);
                        _item_1.setMamAssociatePid(_tmp_14);
                        final boolean _tmp_15;
                        _tmp_15 = _cursor.getInt(15) != 0;
                        _item_1.setBuyOneGetOne(_tmp_15);
                        final boolean _tmp_16;
                        _tmp_16 = _cursor.getInt(16) != 0;
                        _item_1.setReorder(_tmp_16);
                        final boolean _tmp_17;
                        _tmp_17 = _cursor.getInt(17) != 0;
                        _item_1.setMiam(_tmp_17);
                        final String _tmp_18;
                        if (_cursor.isNull(18)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getString(18);
                        }
                        _item_1.setProdAddSource(_tmp_18);
                        final int _tmp_19;
                        _tmp_19 = _cursor.getInt(19);
                        _item_1.setProdPosition(_tmp_19);
                        final String _tmp_20;
                        if (_cursor.isNull(20)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(20);
                        }
                        _item_1.setSource(_tmp_20);
                        final float _tmp_21;
                        _tmp_21 = _cursor.getFloat(21);
                        _item_1.setPrice(_tmp_21);
                        final float _tmp_22;
                        _tmp_22 = _cursor.getFloat(22);
                        _item_1.setOfferPrice(_tmp_22);
                        final int _tmp_23;
                        _tmp_23 = _cursor.getInt(23);
                        _item_1.setProductId(_tmp_23);
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(24);
                        _item_1.setBrandId(_tmp_24);
                        final String _tmp_25;
                        if (_cursor.isNull(25)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getString(25);
                        }
                        _item_1.setProductName(_tmp_25);
                        final String _tmp_26;
                        if (_cursor.isNull(26)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getString(26);
                        }
                        _item_1.setProductImageUrl(_tmp_26);
                        final String _tmp_27;
                        if (_cursor.isNull(27)) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = _cursor.getString(27);
                        }
                        _item_1.setProductImageUrlForMustTry(_tmp_27);
                        final String _tmp_28;
                        if (_cursor.isNull(28)) {
                            _tmp_28 = null;
                        } else {
                            _tmp_28 = _cursor.getString(28);
                        }
                        _item_1.setSmallDescription(_tmp_28);
                        final int _tmp_29;
                        _tmp_29 = _cursor.getInt(29);
                        _item_1.setVegProduct(_tmp_29);
                        final int _tmp_30;
                        _tmp_30 = _cursor.getInt(30);
                        _item_1.setFeaturedProduct(_tmp_30);
                        final int _tmp_31;
                        _tmp_31 = _cursor.getInt(31);
                        _item_1.setCustomisableProduct(_tmp_31);
                        final int _tmp_32;
                        _tmp_32 = _cursor.getInt(32);
                        _item_1.setBackCalculatedTax(_tmp_32);
                        final int _tmp_33;
                        _tmp_33 = _cursor.getInt(33);
                        _item_1.setSpiceLevel(_tmp_33);
                        final int _tmp_34;
                        _tmp_34 = _cursor.getInt(34);
                        _item_1.setAvailableProduct(_tmp_34);
                        final String _tmp_35;
                        if (_cursor.isNull(35)) {
                            _tmp_35 = null;
                        } else {
                            _tmp_35 = _cursor.getString(35);
                        }
                        // The converter receives null when the column is NULL. What it returns for
                        // null is up to the converter.
                        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_35));
                        final long _tmp_36;
                        _tmp_36 = _cursor.getLong(36);
                        _item_1.setBoughtCount(_tmp_36);
                        final long _tmp_37;
                        _tmp_37 = _cursor.getLong(37);
                        _item_1.setCountOfRating(_tmp_37);
                        // Boxed so a NULL count of good ratings stays null rather than turning
                        // into 0.
                        final Long _tmp_38;
                        if (_cursor.isNull(38)) {
                            _tmp_38 = null;
                        } else {
                            _tmp_38 = _cursor.getLong(38);
                        }
                        _item_1.setCountOfGoodRating(_tmp_38);
                        final double _tmp_39;
                        _tmp_39 = _cursor.getDouble(39);
                        _item_1.setRating(_tmp_39);
                        final Integer _tmp_40;
                        if (_cursor.isNull(40)) {
                            _tmp_40 = null;
                        } else {
                            _tmp_40 = _cursor.getInt(40);
                        }
                        _item_1.setSequence(_tmp_40);
                        final long _tmp_41;
                        _tmp_41 = _cursor.getLong(41);
                        _item_1.setPreparationTime(_tmp_41);
                        final int _tmp_42;
                        _tmp_42 = _cursor.getInt(42);
                        _item_1.setSurePoints(_tmp_42);
                        final String _tmp_43;
                        if (_cursor.isNull(43)) {
                            _tmp_43 = null;
                        } else {
                            _tmp_43 = _cursor.getString(43);
                        }
                        _item_1.setBenefits(_tmp_43);
                        final Integer _tmp_44;
                        if (_cursor.isNull(44)) {
                            _tmp_44 = null;
                        } else {
                            _tmp_44 = _cursor.getInt(44);
                        }
                        _item_1.setTaxCategory(_tmp_44);
                        final int _tmp_45;
                        _tmp_45 = _cursor.getInt(45);
                        _item_1.setCartGroupId(_tmp_45);
                        final int _tmp_46;
                        _tmp_46 = _cursor.getInt(46);
                        _item_1.setServes(_tmp_46);
                        final String _tmp_47;
                        if (_cursor.isNull(47)) {
                            _tmp_47 = null;
                        } else {
                            _tmp_47 = _cursor.getString(47);
                        }
                        _item_1.setSwitchOffMsg(_tmp_47);
                        final int _tmp_48;
                        _tmp_48 = _cursor.getInt(48);
                        _item_1.setSwitchedOff(_tmp_48);
                        final String _tmp_49;
                        if (_cursor.isNull(49)) {
                            _tmp_49 = null;
                        } else {
                            _tmp_49 = _cursor.getString(49);
                        }
                        _item_1.setSwitchOffReason(_tmp_49);
                        final float _tmp_50;
                        _tmp_50 = _cursor.getFloat(50);
                        _item_1.setEsExclusiveSavings(_tmp_50);
                        final String _tmp_51;
                        if (_cursor.isNull(51)) {
                            _tmp_51 = null;
                        } else {
                            _tmp_51 = _cursor.getString(51);
                        }
                        _item_1.setProductBrandName(_tmp_51);
                        final String _tmp_52;
                        if (_cursor.isNull(52)) {
                            _tmp_52 = null;
                        } else {
                            _tmp_52 = _cursor.getString(52);
                        }
                        // Offer tags use TagsTypeConverter, while promo tags below use
                        // PromoTagTypeConverter. The two columns are decoded by different
                        // converters.
                        _item_1.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_52));
                        final String _tmp_53;
                        if (_cursor.isNull(53)) {
                            _tmp_53 = null;
                        } else {
                            _tmp_53 = _cursor.getString(53);
                        }
                        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_53));
                        final String _tmp_54;
                        if (_cursor.isNull(54)) {
                            _tmp_54 = null;
                        } else {
                            _tmp_54 = _cursor.getString(54);
                        }
                        _item_1.setBrandLogoImageUrl(_tmp_54);
                        final Integer _tmp_55;
                        if (_cursor.isNull(55)) {
                            _tmp_55 = null;
                        } else {
                            _tmp_55 = _cursor.getInt(55);
                        }
                        // isCrossListed is three-state. A NULL column stays null, while any stored
                        // integer maps to false only when it is 0. Reading it with a plain boolean
                        // would merge NULL into false.
                        Boolean _tmp_56 = null;
                        if(_tmp_55 == null) {
                            _tmp_56 = null;
                        } else {
                            _tmp_56 = _tmp_55 != 0;
                        }
                        _item_1.setCrossListed(_tmp_56);
                        // From here on the temporary's number is one higher than the column it
                        // reads, because _tmp_56 holds the Boolean. Go by the getInt argument, not
                        // the variable name.
                        final Integer _tmp_57;
                        if (_cursor.isNull(56)) {
                            _tmp_57 = null;
                        } else {
                            _tmp_57 = _cursor.getInt(56);
                        }
                        _item_1.setCategoryId(_tmp_57);
                        final boolean _tmp_58;
                        _tmp_58 = _cursor.getInt(57) != 0;
                        _item_1.setPromotionView(_tmp_58);
                        final int _tmp_59;
                        _tmp_59 = _cursor.getInt(58);
                        _item_1.setVariationProduct(_tmp_59);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Runs on normal completion, on the early return for a missing key column, and when a
            // read or a converter throws.
            _cursor.close();
        }
    }

    /**
     * Fills the lists in _map with reorder_combo rows whose parentReorderID equals the list's key.
     * The lists are appended in place, and an empty map runs no query.
     */
    private void __fetchRelationshipreorderComboAscomDoneFaasosLibraryProductmgmtModelFormatReorderCombo(
            final LongSparseArray<ArrayList<ReorderCombo>> _map) {
        // With an empty map there is nothing to attach, and an IN () with no placeholders would be
        // invalid SQL.
        if (_map.isEmpty()) {
            return;
        }
        // The batching is the same as in the must-try fetch. The sub-maps share the caller's
        // lists, and the trailing partial batch is flushed after the loop.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // fetch in batches that fit the bind-argument limit
            LongSparseArray<ArrayList<ReorderCombo>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipreorderComboAscomDoneFaasosLibraryProductmgmtModelFormatReorderCombo(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipreorderComboAscomDoneFaasosLibraryProductmgmtModelFormatReorderCombo(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentReorderID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `reorder_combo` WHERE `parentReorderID` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count equals the number of keys, one per placeholder built just above.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _bindIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_bindIndex, _item);
            _bindIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is looked up by name. A missing column leaves every list untouched.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentReorderID");
            if (_itemKeyIndex == -1) {
                return;
            }
            while(_cursor.moveToNext()) {
                // Rows with a NULL parent key are skipped, and rows whose key has no list in _map
                // are ignored.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<ReorderCombo> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        // Built before the ReorderCombo itself and attached at the end, after all
                        // the scalar fields are set.
                        final ComboDetails _tmpComboDetails;
                        // The embedded ComboDetails comes from columns 48 to 51 (bigDescription,
                        // nutritional, ingredientsList, facts). It stays null only when all four
                        // are NULL. If any one of them holds a value, an object is built and the
                        // other fields stay null.
                        if (_cursor.isNull(48) && _cursor.isNull(49) && _cursor.isNull(50) && _cursor.isNull(51)) {
                            _tmpComboDetails = null;
                        } else {
                            _tmpComboDetails = new ComboDetails();
                            final String _tmp_60;
                            if (_cursor.isNull(48)) {
                                _tmp_60 = null;
                            } else {
                                _tmp_60 = _cursor.getString(48);
                            }
                            _tmpComboDetails.setBigDescription(_tmp_60);
                            final String _tmp_61;
                            if (_cursor.isNull(49)) {
                                _tmp_61 = null;
                            } else {
                                _tmp_61 = _cursor.getString(49);
                            }
                            // The nutritional and ingredients columns are decoded from strings by
                            // their converters, while bigDescription and facts are kept as raw
                            // strings.
                            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_61));
                            final String _tmp_62;
                            if (_cursor.isNull(50)) {
                                _tmp_62 = null;
                            } else {
                                _tmp_62 = _cursor.getString(50);
                            }
                            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_62));
                            final String _tmp_63;
                            if (_cursor.isNull(51)) {
                                _tmp_63 = null;
                            } else {
                                _tmp_63 = _cursor.getString(51);
                            }
                            _tmpComboDetails.setFacts(_tmp_63);
                        }
                        final ReorderCombo _item_1 = new ReorderCombo();
                        final int _tmpParentReorderID;
                        // The scalar reads use positions 0 to 47 in SELECT order. Positions 48 to
                        // 51 are read above for ComboDetails only.
                        _tmpParentReorderID = _cursor.getInt(0);
                        _item_1.setParentReorderID(_tmpParentReorderID);
                        final int _tmp_64;
                        _tmp_64 = _cursor.getInt(1);
                        _item_1.setOrderOpeningStatus(_tmp_64);
                        final int _tmp_65;
                        _tmp_65 = _cursor.getInt(2);
                        _item_1.setQuantity(_tmp_65);
                        final float _tmp_66;
                        _tmp_66 = _cursor.getFloat(3);
                        _item_1.setDisplayPrice(_tmp_66);
                        final float _tmp_67;
                        _tmp_67 = _cursor.getFloat(4);
                        _item_1.setDisplayOfferPrice(_tmp_67);
                        final int _tmp_68;
                        _tmp_68 = _cursor.getInt(5);
                        _item_1.setShouldUseOfferPrice(_tmp_68);
                        final int _tmp_69;
                        _tmp_69 = _cursor.getInt(6);
                        _item_1.setSpiceLevel(_tmp_69);
                        final String _tmp_70;
                        if (_cursor.isNull(7)) {
                            _tmp_70 = null;
                        } else {
                            _tmp_70 = _cursor.getString(7);
                        }
                        _item_1.setDisplayBoughtCount(_tmp_70);
                        final String _tmp_71;
                        if (_cursor.isNull(8)) {
                            _tmp_71 = null;
                        } else {
                            _tmp_71 = _cursor.getString(8);
                        }
                        _item_1.setDisplayRating(_tmp_71);
                        final String _tmp_72;
                        if (_cursor.isNull(9)) {
                            _tmp_72 = null;
                        } else {
                            _tmp_72 = _cursor.getString(9);
                        }
                        _item_1.setBrandRectLogo(_tmp_72);
                        final String _tmp_73;
                        if (_cursor.isNull(10)) {
                            _tmp_73 = null;
                        } else {
                            _tmp_73 = _cursor.getString(10);
                        }
                        _item_1.setBrandName(_tmp_73);
                        final String _tmp_74;
                        if (_cursor.isNull(11)) {
                            _tmp_74 = null;
                        } else {
                            _tmp_74 = _cursor.getString(11);
                        }
                        _item_1.setBrandLogo(_tmp_74);
                        final String _tmp_75;
                        if (_cursor.isNull(12)) {
                            _tmp_75 = null;
                        } else {
                            _tmp_75 = _cursor.getString(12);
                        }
                        _item_1.setProdAddSource(_tmp_75);
                        final int _tmp_76;
                        _tmp_76 = _cursor.getInt(13);
                        _item_1.setProdPosition(_tmp_76);
                        final String _tmp_77;
                        if (_cursor.isNull(14)) {
                            _tmp_77 = null;
                        } else {
                            _tmp_77 = _cursor.getString(14);
                        }
                        _item_1.setSource(_tmp_77);
                        final boolean _tmp_78;
                        _tmp_78 = _cursor.getInt(15) != 0;
                        _item_1.setReorder(_tmp_78);
                        final boolean _tmp_79;
                        _tmp_79 = _cursor.getInt(16) != 0;
                        _item_1.setMiam(_tmp_79);
                        final String _tmp_80;
                        if (_cursor.isNull(17)) {
                            _tmp_80 = null;
                        } else {
                            _tmp_80 = _cursor.getString(17);
                        }
                        _item_1.setCurrencySymbol(_tmp_80);
                        final int _tmp_81;
                        _tmp_81 = _cursor.getInt(18);
                        _item_1.setCurrencyPrecision(_tmp_81);
                        final float _tmp_82;
                        _tmp_82 = _cursor.getFloat(19);
                        _item_1.setOfferPrice(_tmp_82);
                        final int _tmp_83;
                        _tmp_83 = _cursor.getInt(20);
                        _item_1.setComboId(_tmp_83);
                        final int _tmp_84;
                        _tmp_84 = _cursor.getInt(21);
                        _item_1.setBrandId(_tmp_84);
                        final float _tmp_85;
                        _tmp_85 = _cursor.getFloat(22);
                        _item_1.setPrice(_tmp_85);
                        final int _tmp_86;
                        _tmp_86 = _cursor.getInt(23);
                        _item_1.setFeaturedCombo(_tmp_86);
                        final int _tmp_87;
                        _tmp_87 = _cursor.getInt(24);
                        _item_1.setBackCalculatedTax(_tmp_87);
                        final int _tmp_88;
                        _tmp_88 = _cursor.getInt(25);
                        _item_1.setAvailableCartCombo(_tmp_88);
                        final int _tmp_89;
                        _tmp_89 = _cursor.getInt(26);
                        _item_1.setBoughtCount(_tmp_89);
                        final double _tmp_90;
                        _tmp_90 = _cursor.getDouble(27);
                        _item_1.setRating(_tmp_90);
                        final long _tmp_91;
                        _tmp_91 = _cursor.getLong(28);
                        _item_1.setCountOfRating(_tmp_91);
                        final Long _tmp_92;
                        if (_cursor.isNull(29)) {
                            _tmp_92 = null;
                        } else {
                            _tmp_92 = _cursor.getLong(29);
                        }
                        _item_1.setCountOfGoodRating(_tmp_92);
                        final Integer _tmp_93;
                        if (_cursor.isNull(30)) {
                            _tmp_93 = null;
                        } else {
                            _tmp_93 = _cursor.getInt(30);
                        }
                        _item_1.setSequence(_tmp_93);
                        final String _tmp_94;
                        if (_cursor.isNull(31)) {
                            _tmp_94 = null;
                        } else {
                            _tmp_94 = _cursor.getString(31);
                        }
                        _item_1.setComboName(_tmp_94);
                        final String _tmp_95;
                        if (_cursor.isNull(32)) {
                            _tmp_95 = null;
                        } else {
                            _tmp_95 = _cursor.getString(32);
                        }
                        _item_1.setComboImageUrl(_tmp_95);
                        final String _tmp_96;
                        if (_cursor.isNull(33)) {
                            _tmp_96 = null;
                        } else {
                            _tmp_96 = _cursor.getString(33);
                        }
                        _item_1.setBrandLogoImageUrl(_tmp_96);
                        final String _tmp_97;
                        if (_cursor.isNull(34)) {
                            _tmp_97 = null;
                        } else {
                            _tmp_97 = _cursor.getString(34);
                        }
                        _item_1.setSmallDescription(_tmp_97);
                        final int _tmp_98;
                        _tmp_98 = _cursor.getInt(35);
                        _item_1.setVegCombo(_tmp_98);
                        final String _tmp_99;
                        if (_cursor.isNull(36)) {
                            _tmp_99 = null;
                        } else {
                            _tmp_99 = _cursor.getString(36);
                        }
                        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_99));
                        final String _tmp_100;
                        if (_cursor.isNull(37)) {
                            _tmp_100 = null;
                        } else {
                            _tmp_100 = _cursor.getString(37);
                        }
                        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_100));
                        final int _tmp_101;
                        _tmp_101 = _cursor.getInt(38);
                        _item_1.setServes(_tmp_101);
                        final int _tmp_102;
                        _tmp_102 = _cursor.getInt(39);
                        _item_1.setSurePoints(_tmp_102);
                        final Integer _tmp_103;
                        if (_cursor.isNull(40)) {
                            _tmp_103 = null;
                        } else {
                            _tmp_103 = _cursor.getInt(40);
                        }
                        _item_1.setTaxCategory(_tmp_103);
                        final String _tmp_104;
                        if (_cursor.isNull(41)) {
                            _tmp_104 = null;
                        } else {
                            _tmp_104 = _cursor.getString(41);
                        }
                        _item_1.setSwitchOffMsg(_tmp_104);
                        final int _tmp_105;
                        _tmp_105 = _cursor.getInt(42);
                        _item_1.setSwitchedOff(_tmp_105);
                        final String _tmp_106;
                        if (_cursor.isNull(43)) {
                            _tmp_106 = null;
                        } else {
                            _tmp_106 = _cursor.getString(43);
                        }
                        _item_1.setSwitchOffReason(_tmp_106);
                        final float _tmp_107;
                        _tmp_107 = _cursor.getFloat(44);
                        _item_1.setComboSavings(_tmp_107);
                        final Integer _tmp_108;
                        if (_cursor.isNull(45)) {
                            _tmp_108 = null;
                        } else {
                            _tmp_108 = _cursor.getInt(45);
                        }
                        // Three-state like in the must-try fetch: NULL gives null, 0 gives false,
                        // and any other value gives true.
                        Boolean _tmp_109 = null;
                        if(_tmp_108 == null) {
                            _tmp_109 = null;
                        } else {
                            _tmp_109 = _tmp_108 != 0;
                        }
                        _item_1.setCrossListed(_tmp_109);
                        final Integer _tmp_110;
                        if (_cursor.isNull(46)) {
                            _tmp_110 = null;
                        } else {
                            _tmp_110 = _cursor.getInt(46);
                        }
                        _item_1.setCategoryId(_tmp_110);
                        final boolean _tmp_111;
                        _tmp_111 = _cursor.getInt(47) != 0;
                        _item_1.setPromotionView(_tmp_111);
                        // This may set null when all four detail columns were NULL.
                        _item_1.setComboDetails(_tmpComboDetails);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Runs on every exit path, including the early return and exceptions from reads or
            // converters.
            _cursor.close();
        }
    }

}
