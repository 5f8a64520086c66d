package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.SimilarSetIdsTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ComboDao. It maps combo rows to CollectionCombo objects and
 * combo_set_product rows to SetProduct objects, turning list columns stored as text into lists
 * through the converter fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComboDao_Impl implements ComboDao {

    // The converters are created once per DAO instance and reused for every row of every query.
    public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

    public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

    public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

    public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

    public final SimilarSetIdsTypeConverter __similarSetIdsTypeConverter = new SimilarSetIdsTypeConverter();

    public final RoomDatabase __db;

    // Returns every combo row matching both ids, read synchronously on the calling thread inside
    // one transaction.
    @Override
    public List<CollectionCombo> getComboProducts(final int comboId, final int brandId) {
        final String _sql = "SELECT * FROM combo WHERE brandId = ? AND comboId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // The SQL filters on brandId first, so the second method parameter is bound to placeholder
        // 1 and the first to placeholder 2. If the WHERE clause is reordered without swapping
        // these binds, brandId will be matched against comboId. For getComboProducts(7, 3) the
        // query runs with brandId = 3 and comboId = 7.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, brandId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, comboId);
        // Room throws IllegalStateException here if this blocking call is made while the thread is
        // inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The read runs inside a transaction so that every row comes from one consistent state of
        // the table, even if the cursor has to refill its window partway through a large result.
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Every column index is looked up once, before the loop. getColumnIndexOrThrow
                // throws IllegalArgumentException if the combo table lacks any of these columns,
                // so dropping or renaming one fails this query before any row is read.
                final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
                final int _cursorIndexOfParentSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSubCollectionId");
                final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
                final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
                final int _cursorIndexOfSearchCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCombo");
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
                // The list is sized to the row count. When no row matches, the result is an empty
                // list, never null.
                final List<CollectionCombo> _result = new ArrayList<CollectionCombo>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ComboDetails _tmpComboDetails;
                    // A ComboDetails object exists only when at least one of bigDescription,
                    // nutritional, ingredientsList or facts is non-NULL. A row with all four NULL
                    // gets a null ComboDetails rather than an empty one, so callers must
                    // null-check it.
                    if (!(_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                        _tmpComboDetails = new ComboDetails();
                        final String _tmpBigDescription;
                        if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                            _tmpBigDescription = null;
                        } else {
                            _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                        }
                        _tmpComboDetails.setBigDescription(_tmpBigDescription);
                        final String _tmpNutritionalJson;
                        if (_cursor.isNull(_cursorIndexOfNutritional)) {
                            _tmpNutritionalJson = null;
                        } else {
                            _tmpNutritionalJson = _cursor.getString(_cursorIndexOfNutritional);
                        }
                        // The converter receives null when the column is NULL; the converter
                        // decides what a null becomes.
                        _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmpNutritionalJson));
                        final String _tmpIngredientsListJson;
                        if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                            _tmpIngredientsListJson = null;
                        } else {
                            _tmpIngredientsListJson = _cursor.getString(_cursorIndexOfIngredientsList);
                        }
                        _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmpIngredientsListJson));
                        final String _tmpFacts;
                        if (_cursor.isNull(_cursorIndexOfFacts)) {
                            _tmpFacts = null;
                        } else {
                            _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                        }
                        _tmpComboDetails.setFacts(_tmpFacts);
                    } else {
                        _tmpComboDetails = null;
                    }
                    final CollectionCombo _item;
                    _item = new CollectionCombo();
                    // Primitive columns are read without a NULL check, so a NULL stored in any of
                    // them arrives as 0 instead of failing. Only columns with an isNull check keep
                    // null distinct from 0.
                    _item.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
                    _item.setParentSubCollectionId(_cursor.getInt(_cursorIndexOfParentSubCollectionId));
                    final String _tmpParentCollectionName;
                    if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
                        _tmpParentCollectionName = null;
                    } else {
                        _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
                    }
                    _item.setParentCollectionName(_tmpParentCollectionName);
                    _item.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                    _item.setSearchCombo(_cursor.getInt(_cursorIndexOfSearchCombo));
                    _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
                    _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
                    // Prices are narrowed to float. For example, a stored price of 16777217 reads
                    // back as 16777216.0.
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
                    final String _tmpDisplayRating;
                    if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                        _tmpDisplayRating = null;
                    } else {
                        _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
                    }
                    _item.setDisplayRating(_tmpDisplayRating);
                    final String _tmpBrandRectLogo;
                    if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                        _tmpBrandRectLogo = null;
                    } else {
                        _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
                    }
                    _item.setBrandRectLogo(_tmpBrandRectLogo);
                    final String _tmpBrandName;
                    if (_cursor.isNull(_cursorIndexOfBrandName)) {
                        _tmpBrandName = null;
                    } else {
                        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                    }
                    _item.setBrandName(_tmpBrandName);
                    final String _tmpBrandLogo;
                    if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                        _tmpBrandLogo = null;
                    } else {
                        _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                    }
                    _item.setBrandLogo(_tmpBrandLogo);
                    final String _tmpProdAddSource;
                    if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                        _tmpProdAddSource = null;
                    } else {
                        _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
                    }
                    _item.setProdAddSource(_tmpProdAddSource);
                    _item.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
                    final String _tmpSource;
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    _item.setSource(_tmpSource);
                    // Booleans are stored as integers. Any non-zero value reads as true, not only
                    // 1, and a NULL reads as 0 and therefore false.
                    final boolean _tmpIsReorder;
                    final int _tmpIsReorderInt;
                    _tmpIsReorderInt = _cursor.getInt(_cursorIndexOfIsReorder);
                    _tmpIsReorder = _tmpIsReorderInt != 0;
                    _item.setReorder(_tmpIsReorder);
                    final boolean _tmpIsMiam;
                    final int _tmpIsMiamInt;
                    _tmpIsMiamInt = _cursor.getInt(_cursorIndexOfIsMiam);
                    _tmpIsMiam = _tmpIsMiamInt != 0;
                    _item.setMiam(_tmpIsMiam);
                    final String _tmpCurrencySymbol;
                    if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                        _tmpCurrencySymbol = null;
                    } else {
                        _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                    }
                    _item.setCurrencySymbol(_tmpCurrencySymbol);
                    _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
                    _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
                    _item.setComboId(_cursor.getInt(_cursorIndexOfComboId));
                    _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
                    _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                    _item.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
                    _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
                    _item.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
                    _item.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
                    // rating is read as a double and countOfRating as a long, unlike the float
                    // prices and int counts around them.
                    _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
                    _item.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
                    // countOfGoodRating keeps NULL as null, while countOfRating above reads NULL
                    // as 0. Only this count can tell a missing value apart from zero.
                    final Long _tmpCountOfGoodRating;
                    if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                        _tmpCountOfGoodRating = null;
                    } else {
                        _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
                    }
                    _item.setCountOfGoodRating(_tmpCountOfGoodRating);
                    // sequence, taxCategory and categoryId are nullable here, so a NULL keeps its
                    // null instead of becoming 0.
                    final Integer _tmpSequence;
                    if (_cursor.isNull(_cursorIndexOfSequence)) {
                        _tmpSequence = null;
                    } else {
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    }
                    _item.setSequence(_tmpSequence);
                    final String _tmpComboName;
                    if (_cursor.isNull(_cursorIndexOfComboName)) {
                        _tmpComboName = null;
                    } else {
                        _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
                    }
                    _item.setComboName(_tmpComboName);
                    final String _tmpComboImageUrl;
                    if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
                        _tmpComboImageUrl = null;
                    } else {
                        _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
                    }
                    _item.setComboImageUrl(_tmpComboImageUrl);
                    final String _tmpBrandLogoImageUrl;
                    if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                        _tmpBrandLogoImageUrl = null;
                    } else {
                        _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
                    }
                    _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
                    final String _tmpSmallDescription;
                    if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                        _tmpSmallDescription = null;
                    } else {
                        _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                    }
                    _item.setSmallDescription(_tmpSmallDescription);
                    _item.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
                    final String _tmpFeatureTagsJson;
                    if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                        _tmpFeatureTagsJson = null;
                    } else {
                        _tmpFeatureTagsJson = _cursor.getString(_cursorIndexOfFeatureTags);
                    }
                    // As with the detail columns, the converter is handed null for a NULL column
                    // and decides the resulting list.
                    _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTagsJson));
                    final String _tmpPromoTagsJson;
                    if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                        _tmpPromoTagsJson = null;
                    } else {
                        _tmpPromoTagsJson = _cursor.getString(_cursorIndexOfPromoTags);
                    }
                    _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTagsJson));
                    _item.setServes(_cursor.getInt(_cursorIndexOfServes));
                    _item.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
                    final Integer _tmpTaxCategory;
                    if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                        _tmpTaxCategory = null;
                    } else {
                        _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                    }
                    _item.setTaxCategory(_tmpTaxCategory);
                    final String _tmpSwitchOffMsg;
                    if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                        _tmpSwitchOffMsg = null;
                    } else {
                        _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                    }
                    _item.setSwitchOffMsg(_tmpSwitchOffMsg);
                    _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
                    final String _tmpSwitchOffReason;
                    if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                        _tmpSwitchOffReason = null;
                    } else {
                        _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                    }
                    _item.setSwitchOffReason(_tmpSwitchOffReason);
                    _item.setComboSavings(_cursor.getFloat(_cursorIndexOfComboSavings));
                    final Boolean _tmpIsCrossListed;
                    final Integer _tmpIsCrossListedInt;
                    // isCrossListed has three states: NULL stays null, 0 becomes false and any
                    // other integer becomes true. Both null checks are needed so that a missing
                    // value is not read as false.
                    if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                        _tmpIsCrossListedInt = null;
                    } else {
                        _tmpIsCrossListedInt = _cursor.getInt(_cursorIndexOfIsCrossListed);
                    }
                    if (_tmpIsCrossListedInt == null) {
                        _tmpIsCrossListed = null;
                    } else {
                        _tmpIsCrossListed = _tmpIsCrossListedInt != 0;
                    }
                    _item.setCrossListed(_tmpIsCrossListed);
                    final Integer _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                    }
                    _item.setCategoryId(_tmpCategoryId);
                    final boolean _tmpIsPromotionView;
                    final int _tmpPromotionViewInt;
                    _tmpPromotionViewInt = _cursor.getInt(_cursorIndexOfPromotionView);
                    _tmpIsPromotionView = _tmpPromotionViewInt != 0;
                    _item.setPromotionView(_tmpIsPromotionView);
                    // The ComboDetails built at the top of the loop is attached last. It is the
                    // only nested object filled on each CollectionCombo here.
                    _item.setComboDetails(_tmpComboDetails);
                    _result.add(_item);
                }
                // Marking success before the return lets endTransaction in the outer finally
                // commit. If mapping any row throws, this line is skipped and the transaction
                // rolls back, which loses nothing because the method only reads.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // This runs before the outer finally ends the transaction. The statement goes back
                // to Room's pool here, so it must not be used after this method returns.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns a LiveData holding the set products of one set within one combo. Here the argument
    // order matches the SQL: parentSetId first, then parentComboId.
    @Override
    public LiveData<List<SetProduct>> getComboSetProductList(final int parentSetId, final int parentComboId) {
        final String _sql = "SELECT * FROM combo_set_product WHERE parentSetId = ? AND parentComboId=?";
        // This statement is acquired once and shared by every run of the callable below, because
        // the LiveData re-runs the query each time combo_set_product changes. It therefore cannot
        // be released inside call(); it is released in finalize instead. Its two bound ids stay
        // fixed for the life of this LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, parentSetId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, parentComboId);
        // The LiveData watches only the combo_set_product table, so writes to other tables do not
        // trigger a refresh. The true flag tells the tracker that the query runs inside a
        // transaction, which call() opens itself. The query runs while the LiveData is active, not
        // during this method.
        return __db.getInvalidationTracker().createLiveData(new String[]{"combo_set_product"}, true, new Callable<List<SetProduct>>() {
            @Override
            public List<SetProduct> call() throws Exception {
                // Each run opens its own transaction, matching the true flag passed to
                // createLiveData, so one emitted list reflects a single state of
                // combo_set_product.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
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
                        // The lookup uses the exact name backCaluclatedTax, which is spelled
                        // differently from backCalculatedTax in the combo table. Each must match
                        // its own table's column.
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
                        // When no row matches, the emitted value is an empty list, never null.
                        final List<SetProduct> _result = new ArrayList<SetProduct>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final int _tmpProductId;
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                            // productId is the only value passed to the constructor; every other
                            // field is set afterwards.
                            final SetProduct _item = new SetProduct(_tmpProductId);
                            final int _tmpSetProductDbId;
                            _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
                            _item.setSetProductDbId(_tmpSetProductDbId);
                            final int _tmpParentSetId;
                            _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
                            _item.setParentSetId(_tmpParentSetId);
                            final String _tmpParentSetName;
                            if (_cursor.isNull(_cursorIndexOfParentSetName)) {
                                _tmpParentSetName = null;
                            } else {
                                _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
                            }
                            _item.setParentSetName(_tmpParentSetName);
                            final int _tmpEnabledSetProduct;
                            _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
                            _item.setEnabledSetProduct(_tmpEnabledSetProduct);
                            final int _tmpQuantity;
                            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                            _item.setQuantity(_tmpQuantity);
                            final String _tmpProductName;
                            if (_cursor.isNull(_cursorIndexOfProductName)) {
                                _tmpProductName = null;
                            } else {
                                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                            }
                            _item.setProductName(_tmpProductName);
                            final int _tmpVegProduct;
                            _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
                            _item.setVegProduct(_tmpVegProduct);
                            final int _tmpCustomizableSetProduct;
                            _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
                            _item.setCustomizableSetProduct(_tmpCustomizableSetProduct);
                            final int _tmpDefaultSelected;
                            _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
                            _item.setDefaultSelected(_tmpDefaultSelected);
                            final int _tmpBackCaluclatedTax;
                            _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
                            _item.setBackCaluclatedTax(_tmpBackCaluclatedTax);
                            final int _tmpSpiceLevel;
                            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
                            _item.setSpiceLevel(_tmpSpiceLevel);
                            final String _tmpProductImageUrl;
                            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                                _tmpProductImageUrl = null;
                            } else {
                                _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
                            }
                            _item.setProductImageUrl(_tmpProductImageUrl);
                            final String _tmpSmallDescription;
                            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                                _tmpSmallDescription = null;
                            } else {
                                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                            }
                            _item.setSmallDescription(_tmpSmallDescription);
                            final int _tmpFeaturedProduct;
                            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                            _item.setFeaturedProduct(_tmpFeaturedProduct);
                            // preparationTime is read as a long, so values beyond the int range
                            // keep their value.
                            final long _tmpPreparationTime;
                            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
                            _item.setPreparationTime(_tmpPreparationTime);
                            final String _tmpStr;
                            if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
                                _tmpStr = null;
                            } else {
                                _tmpStr = _cursor.getString(_cursorIndexOfSimilarSetIds);
                            }
                            _item.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmpStr));
                            final int _tmpParentComboId;
                            _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
                            _item.setParentComboId(_tmpParentComboId);
                            // Here sequence is a primitive int, so a NULL reads as 0, unlike the
                            // nullable sequence of a combo row.
                            final int _tmpSequence;
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                            _item.setSequence(_tmpSequence);
                            final boolean _tmpIsExpanded;
                            final int _tmpIsExpandedInt;
                            _tmpIsExpandedInt = _cursor.getInt(_cursorIndexOfIsExpanded);
                            // isExpanded and isChecked are integers in the table. Any non-zero
                            // value reads as true, and NULL reads as false.
                            _tmpIsExpanded = _tmpIsExpandedInt != 0;
                            _item.setExpanded(_tmpIsExpanded);
                            final boolean _tmpIsChecked;
                            final int _tmpIsCheckedInt;
                            _tmpIsCheckedInt = _cursor.getInt(_cursorIndexOfIsChecked);
                            _tmpIsChecked = _tmpIsCheckedInt != 0;
                            _item.setChecked(_tmpIsChecked);
                            final String _tmpSwitchOffMsg;
                            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                                _tmpSwitchOffMsg = null;
                            } else {
                                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                            }
                            _item.setSwitchOffMsg(_tmpSwitchOffMsg);
                            // switchedOff is nullable here and keeps a NULL. In the combo query it
                            // is a primitive int, so NULL reads as 0 there.
                            final Integer _tmpSwitchedOff;
                            if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                                _tmpSwitchedOff = null;
                            } else {
                                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                            }
                            _item.setSwitchedOff(_tmpSwitchedOff);
                            final int _tmpVariationProduct;
                            _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
                            _item.setVariationProduct(_tmpVariationProduct);
                            _result.add(_item);
                        }
                        // Success is marked just before the return so endTransaction commits. If
                        // any row fails to map, this is skipped and the transaction rolls back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed on each run. The statement outlives it and is
                        // reused by later runs.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // This runs only when the garbage collector finalizes the callable. It is the only
            // place the shared statement goes back to the pool.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

}
