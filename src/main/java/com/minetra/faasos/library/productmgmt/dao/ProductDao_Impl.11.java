package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

/**
 * Room DAO implementation that maps rows of the collection_product table onto CollectionProduct
 * objects. Both lookups share the same row mapping. Each runs a single SELECT inside a transaction
 * and returns at most one object.
 */
public final class ProductDao_Impl implements ProductDao {

    /**
     * One converter instance per list-valued column, created once and reused by every call.
     * featureTags, offerTags and promoTags are stored as strings and become lists only through
     * these converters, so each column must stay paired with its own converter.
     */
    public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();
    public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();
    public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();
    /**
     * Every query and transaction in this class goes through this database.
     */
    public final RoomDatabase __db;

    /**
     * Returns the row matching all three ids, or null when none matches. If several rows match,
     * only the first row the cursor yields is mapped. The query has no ORDER BY, so SQL does not
     * define which of several matches that is.
     */
    @Override
    public CollectionProduct getCategoryCollectionProduct(final int productId, final int brandId,
            final int parentCategoryId) {
        // The split literal joins into one statement with three placeholders, bound in the order
        // productId, brandId, parentCategoryId.
        final String sql = "SELECT * FROM collection_product WHERE productId = ? AND brandId = "
                + "? AND parentCategoryId = ?";
        // The argument count passed here must equal the number of placeholders in sql. Otherwise
        // the binds below address slots the statement does not have.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
        // SQLite bind positions start at 1, not 0. Position 1 is the first '?' in the statement.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, brandId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, parentCategoryId);
        // Room checks that this blocking call is not being made from inside a suspending
        // transaction, and fails fast if it is.
        __db.assertNotSuspendingTransaction();
        // Opens a transaction that must be closed by the endTransaction in the outer finally on
        // every path, including exceptions.
        __db.beginTransaction();
        try {
            // The query runs inside the transaction opened above, and the cursor is read fully
            // before the transaction ends.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Column positions are looked up by name once, before any row is read. SELECT *
                // returns columns in table order, so resolving by name keeps the mapping correct
                // if columns are reordered. A renamed column needs its string changed here as
                // well.
                final int _cursorIndexOfParentCollectionId = CursorUtil.e(_cursor, "parentCollectionId");
                final int _cursorIndexOfParentSubCollectionId = CursorUtil.e(_cursor, "parentSubCollectionId");
                final int _cursorIndexOfParentCollectionName = CursorUtil.e(_cursor, "parentCollectionName");
                final int _cursorIndexOfParentCategoryId = CursorUtil.e(_cursor, "parentCategoryId");
                final int _cursorIndexOfOrderOpeningStatus = CursorUtil.e(_cursor, "orderOpeningStatus");
                final int _cursorIndexOfQuantity = CursorUtil.e(_cursor, "quantity");
                final int _cursorIndexOfDisplayPrice = CursorUtil.e(_cursor, "displayPrice");
                final int _cursorIndexOfDisplayOfferPrice = CursorUtil.e(_cursor, "displayOfferPrice");
                final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.e(_cursor, "shouldUseOfferPrice");
                final int _cursorIndexOfBrandRectLogo = CursorUtil.e(_cursor, "brandRectLogo");
                final int _cursorIndexOfBrandLogo = CursorUtil.e(_cursor, "brandLogo");
                final int _cursorIndexOfBrandName = CursorUtil.e(_cursor, "brandName");
                final int _cursorIndexOfCurrencySymbol = CursorUtil.e(_cursor, "currencySymbol");
                final int _cursorIndexOfCurrencyPrecision = CursorUtil.e(_cursor, "currencyPrecision");
                final int _cursorIndexOfDisplayBoughtCount = CursorUtil.e(_cursor, "displayBoughtCount");
                final int _cursorIndexOfDisplayRating = CursorUtil.e(_cursor, "displayRating");
                final int _cursorIndexOfIsRecommendedProduct = CursorUtil.e(_cursor, "isRecommendedProduct");
                final int _cursorIndexOfMamAssociatePid = CursorUtil.e(_cursor, "mamAssociatePid");
                final int _cursorIndexOfBuyOneGetOne = CursorUtil.e(_cursor, "buyOneGetOne");
                final int _cursorIndexOfIsReorder = CursorUtil.e(_cursor, "isReorder");
                final int _cursorIndexOfIsMiam = CursorUtil.e(_cursor, "isMiam");
                final int _cursorIndexOfProdAddSource = CursorUtil.e(_cursor, "prodAddSource");
                final int _cursorIndexOfProdPosition = CursorUtil.e(_cursor, "prodPosition");
                final int _cursorIndexOfSource = CursorUtil.e(_cursor, "source");
                final int _cursorIndexOfPrice = CursorUtil.e(_cursor, "price");
                final int _cursorIndexOfOfferPrice = CursorUtil.e(_cursor, "offerPrice");
                final int _cursorIndexOfProductId = CursorUtil.e(_cursor, "productId");
                final int _cursorIndexOfBrandId = CursorUtil.e(_cursor, "brandId");
                final int _cursorIndexOfProductName = CursorUtil.e(_cursor, "productName");
                final int _cursorIndexOfProductImageUrl = CursorUtil.e(_cursor, "productImageUrl");
                final int _cursorIndexOfProductImageUrlForMustTry = CursorUtil.e(_cursor, "productImageUrlForMustTry");
                final int _cursorIndexOfSmallDescription = CursorUtil.e(_cursor, "smallDescription");
                final int _cursorIndexOfVegProduct = CursorUtil.e(_cursor, "vegProduct");
                final int _cursorIndexOfFeaturedProduct = CursorUtil.e(_cursor, "featuredProduct");
                final int _cursorIndexOfCustomisableProduct = CursorUtil.e(_cursor, "customisableProduct");
                final int _cursorIndexOfBackCalculatedTax = CursorUtil.e(_cursor, "backCalculatedTax");
                final int _cursorIndexOfSpiceLevel = CursorUtil.e(_cursor, "spiceLevel");
                final int _cursorIndexOfAvailableProduct = CursorUtil.e(_cursor, "availableProduct");
                final int _cursorIndexOfFeatureTags = CursorUtil.e(_cursor, "featureTags");
                final int _cursorIndexOfBoughtCount = CursorUtil.e(_cursor, "boughtCount");
                final int _cursorIndexOfCountOfRating = CursorUtil.e(_cursor, "countOfRating");
                final int _cursorIndexOfCountOfGoodRating = CursorUtil.e(_cursor, "countOfGoodRating");
                final int _cursorIndexOfRating = CursorUtil.e(_cursor, "rating");
                final int _cursorIndexOfSequence = CursorUtil.e(_cursor, "sequence");
                final int _cursorIndexOfPreparationTime = CursorUtil.e(_cursor, "preparationTime");
                final int _cursorIndexOfSurePoints = CursorUtil.e(_cursor, "surePoints");
                final int _cursorIndexOfBenefits = CursorUtil.e(_cursor, "benefits");
                final int _cursorIndexOfTaxCategory = CursorUtil.e(_cursor, "taxCategory");
                final int _cursorIndexOfCartGroupId = CursorUtil.e(_cursor, "cartGroupId");
                final int _cursorIndexOfServes = CursorUtil.e(_cursor, "serves");
                final int _cursorIndexOfSwitchOffMsg = CursorUtil.e(_cursor, "switchOffMsg");
                final int _cursorIndexOfSwitchedOff = CursorUtil.e(_cursor, "switchedOff");
                final int _cursorIndexOfSwitchOffReason = CursorUtil.e(_cursor, "switchOffReason");
                final int _cursorIndexOfEsExclusiveSavings = CursorUtil.e(_cursor, "esExclusiveSavings");
                final int _cursorIndexOfProductBrandName = CursorUtil.e(_cursor, "productBrandName");
                final int _cursorIndexOfOfferTags = CursorUtil.e(_cursor, "offerTags");
                final int _cursorIndexOfPromoTags = CursorUtil.e(_cursor, "promoTags");
                final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.e(_cursor, "brandLogoImageUrl");
                final int _cursorIndexOfIsCrossListed = CursorUtil.e(_cursor, "isCrossListed");
                final int _cursorIndexOfCategoryId = CursorUtil.e(_cursor, "categoryId");
                final int _cursorIndexOfPromotionView = CursorUtil.e(_cursor, "promotionView");
                final int _cursorIndexOfVariationProduct = CursorUtil.e(_cursor, "variationProduct");
                final CollectionProduct _result;
                // On an empty result moveToFirst returns false and the method returns null, so
                // callers must handle a missing product.
                if(_cursor.moveToFirst()) {
                    _result = new CollectionProduct();
                    final int _tmpParentCollectionId;
                    // Columns read into primitives have no null check. Android cursors return 0
                    // for a NULL field, so a NULL here reaches the setter as 0.
                    _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
                    _result.setParentCollectionId(_tmpParentCollectionId);
                    final int _tmpParentSubCollectionId;
                    _tmpParentSubCollectionId = _cursor.getInt(_cursorIndexOfParentSubCollectionId);
                    _result.setParentSubCollectionId(_tmpParentSubCollectionId);
                    final String _tmpParentCollectionName;
                    // Text columns are checked for NULL first, so a NULL column becomes a Java
                    // null rather than depending on what getString returns for NULL.
                    if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
                        _tmpParentCollectionName = null;
                    } else {
                        _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
                    }
                    _result.setParentCollectionName(_tmpParentCollectionName);
                    final int _tmpParentCategoryId;
                    _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
                    _result.setParentCategoryId(_tmpParentCategoryId);
                    final int _tmpOrderOpeningStatus;
                    _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
                    _result.setOrderOpeningStatus(_tmpOrderOpeningStatus);
                    final int _tmpQuantity;
                    _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                    _result.setQuantity(_tmpQuantity);
                    // Prices are read as 32-bit floats. A stored REAL is narrowed on the way in,
                    // and a NULL price comes back as 0.
                    final float _tmpDisplayPrice;
                    _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
                    _result.setDisplayPrice(_tmpDisplayPrice);
                    final float _tmpDisplayOfferPrice;
                    _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
                    _result.setDisplayOfferPrice(_tmpDisplayOfferPrice);
                    final int _tmpShouldUseOfferPrice;
                    _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
                    _result.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
                    final String _tmpBrandRectLogo;
                    if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                        _tmpBrandRectLogo = null;
                    } else {
                        _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
                    }
                    _result.setBrandRectLogo(_tmpBrandRectLogo);
                    final String _tmpBrandLogo;
                    if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                        _tmpBrandLogo = null;
                    } else {
                        _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                    }
                    _result.setBrandLogo(_tmpBrandLogo);
                    final String _tmpBrandName;
                    if (_cursor.isNull(_cursorIndexOfBrandName)) {
                        _tmpBrandName = null;
                    } else {
                        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                    }
                    _result.setBrandName(_tmpBrandName);
                    final String _tmpCurrencySymbol;
                    if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                        _tmpCurrencySymbol = null;
                    } else {
                        _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                    }
                    _result.setCurrencySymbol(_tmpCurrencySymbol);
                    final int _tmpCurrencyPrecision;
                    _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
                    _result.setCurrencyPrecision(_tmpCurrencyPrecision);
                    final String _tmpDisplayBoughtCount;
                    if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                        _tmpDisplayBoughtCount = null;
                    } else {
                        _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
                    }
                    _result.setDisplayBoughtCount(_tmpDisplayBoughtCount);
                    final String _tmpDisplayRating;
                    if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                        _tmpDisplayRating = null;
                    } else {
                        _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
                    }
                    _result.setDisplayRating(_tmpDisplayRating);
                    // Booleans are stored as integers. Any nonzero value maps to true: 1 and 2
                    // both give true, 0 gives false, and a NULL reads as 0 and so gives false.
                    final boolean _tmpIsRecommendedProduct;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
                    _tmpIsRecommendedProduct = _tmp != 0;
                    _result.setRecommendedProduct(_tmpIsRecommendedProduct);
                    final int _tmpMamAssociatePid;
                    _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
                    _result.setMamAssociatePid(_tmpMamAssociatePid);
                    final boolean _tmpBuyOneGetOne;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
                    _tmpBuyOneGetOne = _tmp_1 != 0;
                    _result.setBuyOneGetOne(_tmpBuyOneGetOne);
                    final boolean _tmpIsReorder;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
                    _tmpIsReorder = _tmp_2 != 0;
                    _result.setReorder(_tmpIsReorder);
                    final boolean _tmpIsMiam;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
                    _tmpIsMiam = _tmp_3 != 0;
                    _result.setMiam(_tmpIsMiam);
                    final String _tmpProdAddSource;
                    if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                        _tmpProdAddSource = null;
                    } else {
                        _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
                    }
                    _result.setProdAddSource(_tmpProdAddSource);
                    final int _tmpProdPosition;
                    _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
                    _result.setProdPosition(_tmpProdPosition);
                    final String _tmpSource;
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    _result.setSource(_tmpSource);
                    final float _tmpPrice;
                    _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                    _result.setPrice(_tmpPrice);
                    final float _tmpOfferPrice;
                    _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
                    _result.setOfferPrice(_tmpOfferPrice);
                    final int _tmpProductId;
                    // Because the WHERE clause filters on productId, brandId and parentCategoryId,
                    // the values read back for these three fields equal the arguments that were
                    // bound.
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                    _result.setProductId(_tmpProductId);
                    final int _tmpBrandId;
                    _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                    _result.setBrandId(_tmpBrandId);
                    final String _tmpProductName;
                    if (_cursor.isNull(_cursorIndexOfProductName)) {
                        _tmpProductName = null;
                    } else {
                        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                    }
                    _result.setProductName(_tmpProductName);
                    final String _tmpProductImageUrl;
                    if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                        _tmpProductImageUrl = null;
                    } else {
                        _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
                    }
                    _result.setProductImageUrl(_tmpProductImageUrl);
                    final String _tmpProductImageUrlForMustTry;
                    if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
                        _tmpProductImageUrlForMustTry = null;
                    } else {
                        _tmpProductImageUrlForMustTry = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
                    }
                    _result.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
                    final String _tmpSmallDescription;
                    if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                        _tmpSmallDescription = null;
                    } else {
                        _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                    }
                    _result.setSmallDescription(_tmpSmallDescription);
                    final int _tmpVegProduct;
                    _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
                    _result.setVegProduct(_tmpVegProduct);
                    final int _tmpFeaturedProduct;
                    _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                    _result.setFeaturedProduct(_tmpFeaturedProduct);
                    final int _tmpCustomisableProduct;
                    _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
                    _result.setCustomisableProduct(_tmpCustomisableProduct);
                    final int _tmpBackCalculatedTax;
                    _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
                    _result.setBackCalculatedTax(_tmpBackCalculatedTax);
                    final int _tmpSpiceLevel;
                    _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
                    _result.setSpiceLevel(_tmpSpiceLevel);
                    final int _tmpAvailableProduct;
                    _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
                    _result.setAvailableProduct(_tmpAvailableProduct);
                    // The raw column text is handed to the converter, with a NULL column passed as
                    // null. Whatever list, or null, the converter builds for that input is what
                    // the setter receives.
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
                    }
                    _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
                    // Counts and preparationTime are read as 64-bit longs. A NULL in these columns
                    // still comes back as 0 because there is no null check.
                    final long _tmpBoughtCount;
                    _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
                    _result.setBoughtCount(_tmpBoughtCount);
                    final long _tmpCountOfRating;
                    _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
                    _result.setCountOfRating(_tmpCountOfRating);
                    // Wrapper types are used where NULL must stay distinct from 0. For example, a
                    // NULL countOfGoodRating reaches the setter as null, while a stored 0 reaches
                    // it as 0.
                    final Long _tmpCountOfGoodRating;
                    if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                        _tmpCountOfGoodRating = null;
                    } else {
                        _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
                    }
                    _result.setCountOfGoodRating(_tmpCountOfGoodRating);
                    // The rating is read as a double, with no narrowing to float as the price
                    // columns have.
                    final double _tmpRating;
                    _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                    _result.setRating(_tmpRating);
                    // sequence keeps NULL as null, so an unset sequence can be told apart from a
                    // stored 0.
                    final Integer _tmpSequence;
                    if (_cursor.isNull(_cursorIndexOfSequence)) {
                        _tmpSequence = null;
                    } else {
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    }
                    _result.setSequence(_tmpSequence);
                    final long _tmpPreparationTime;
                    _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
                    _result.setPreparationTime(_tmpPreparationTime);
                    final int _tmpSurePoints;
                    _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
                    _result.setSurePoints(_tmpSurePoints);
                    final String _tmpBenefits;
                    if (_cursor.isNull(_cursorIndexOfBenefits)) {
                        _tmpBenefits = null;
                    } else {
                        _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
                    }
                    _result.setBenefits(_tmpBenefits);
                    // taxCategory is nullable for the same reason: a NULL stays null instead of
                    // turning into category 0.
                    final Integer _tmpTaxCategory;
                    if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                        _tmpTaxCategory = null;
                    } else {
                        _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                    }
                    _result.setTaxCategory(_tmpTaxCategory);
                    final int _tmpCartGroupId;
                    _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
                    _result.setCartGroupId(_tmpCartGroupId);
                    final int _tmpServes;
                    _tmpServes = _cursor.getInt(_cursorIndexOfServes);
                    _result.setServes(_tmpServes);
                    final String _tmpSwitchOffMsg;
                    if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                        _tmpSwitchOffMsg = null;
                    } else {
                        _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                    }
                    _result.setSwitchOffMsg(_tmpSwitchOffMsg);
                    final int _tmpSwitchedOff;
                    _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                    _result.setSwitchedOff(_tmpSwitchedOff);
                    final String _tmpSwitchOffReason;
                    if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                        _tmpSwitchOffReason = null;
                    } else {
                        _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                    }
                    _result.setSwitchOffReason(_tmpSwitchOffReason);
                    final float _tmpEsExclusiveSavings;
                    _tmpEsExclusiveSavings = _cursor.getFloat(_cursorIndexOfEsExclusiveSavings);
                    _result.setEsExclusiveSavings(_tmpEsExclusiveSavings);
                    final String _tmpProductBrandName;
                    if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
                        _tmpProductBrandName = null;
                    } else {
                        _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
                    }
                    _result.setProductBrandName(_tmpProductBrandName);
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfOfferTags)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfOfferTags);
                    }
                    // offerTags is decoded with the tags converter, not the feature or promo
                    // converter. Swapping converters between columns would parse a string in the
                    // wrong format.
                    _result.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_5));
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfPromoTags);
                    }
                    _result.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
                    final String _tmpBrandLogoImageUrl;
                    if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                        _tmpBrandLogoImageUrl = null;
                    } else {
                        _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
                    }
                    _result.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
                    // isCrossListed has three states instead of two. NULL gives null, 0 gives
                    // false, and any other integer gives true.
                    final Boolean _tmpIsCrossListed;
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCrossListed);
                    }
                    // The null test must come before the comparison. Comparing a null Integer with
                    // 0 would unbox it and throw a NullPointerException.
                    _tmpIsCrossListed = _tmp_7 == null ? null : _tmp_7 != 0;
                    _result.setCrossListed(_tmpIsCrossListed);
                    // categoryId is nullable here, unlike parentCategoryId, which is read as a
                    // primitive and turns NULL into 0.
                    final Integer _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                    }
                    _result.setCategoryId(_tmpCategoryId);
                    // promotionView is a plain boolean, so a NULL reads as 0 and becomes false.
                    // Only isCrossListed keeps an unknown state.
                    final boolean _tmpPromotionView;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionView);
                    _tmpPromotionView = _tmp_8 != 0;
                    _result.setPromotionView(_tmpPromotionView);
                    final int _tmpVariationProduct;
                    _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
                    _result.setVariationProduct(_tmpVariationProduct);
                } else {
                    // No matching row is not an error: the transaction is still marked successful
                    // and null is returned.
                    _result = null;
                }
                // Marked successful only after the whole row has been mapped. If a getter or
                // converter throws first, the flag stays unset and endTransaction rolls back
                // instead of committing.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally runs before the outer one, so the cursor is closed before the
                // transaction ends. This holds even when mapping throws.
                _cursor.close();
                _statement.g();
            }
        } finally {
            // Pairs with beginTransaction above. It runs after the return value has been computed,
            // and it commits or rolls back depending on whether setTransactionSuccessful was
            // reached.
            __db.endTransaction();
        }
    }

    /**
     * Returns the first row whose productId matches, or null when none does. Unlike
     * getCategoryCollectionProduct, this does not filter on brandId or parentCategoryId. If the
     * same product appears under several collections or categories, the row returned is whichever
     * the cursor yields first, and SQL does not fix that order without ORDER BY. Use the three-id
     * lookup when a specific placement is needed.
     */
    @Override
    public CollectionProduct getCollectionProduct(final int productId) {
        // One placeholder, bound to productId. The trailing space does not change the statement.
        final String sql = "SELECT * FROM collection_product WHERE productId = ? ";
        // The argument count of 1 must match the single placeholder in sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, productId);
        // Fails fast if this blocking call is made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Must be closed by the endTransaction in the outer finally on every path.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Columns are resolved by name, so the order of SELECT * columns does not matter.
                // The mapping below is identical to getCategoryCollectionProduct and must be kept
                // in step with it when columns change.
                final int _cursorIndexOfParentCollectionId = CursorUtil.e(_cursor, "parentCollectionId");
                final int _cursorIndexOfParentSubCollectionId = CursorUtil.e(_cursor, "parentSubCollectionId");
                final int _cursorIndexOfParentCollectionName = CursorUtil.e(_cursor, "parentCollectionName");
                final int _cursorIndexOfParentCategoryId = CursorUtil.e(_cursor, "parentCategoryId");
                final int _cursorIndexOfOrderOpeningStatus = CursorUtil.e(_cursor, "orderOpeningStatus");
                final int _cursorIndexOfQuantity = CursorUtil.e(_cursor, "quantity");
                final int _cursorIndexOfDisplayPrice = CursorUtil.e(_cursor, "displayPrice");
                final int _cursorIndexOfDisplayOfferPrice = CursorUtil.e(_cursor, "displayOfferPrice");
                final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.e(_cursor, "shouldUseOfferPrice");
                final int _cursorIndexOfBrandRectLogo = CursorUtil.e(_cursor, "brandRectLogo");
                final int _cursorIndexOfBrandLogo = CursorUtil.e(_cursor, "brandLogo");
                final int _cursorIndexOfBrandName = CursorUtil.e(_cursor, "brandName");
                final int _cursorIndexOfCurrencySymbol = CursorUtil.e(_cursor, "currencySymbol");
                final int _cursorIndexOfCurrencyPrecision = CursorUtil.e(_cursor, "currencyPrecision");
                final int _cursorIndexOfDisplayBoughtCount = CursorUtil.e(_cursor, "displayBoughtCount");
                final int _cursorIndexOfDisplayRating = CursorUtil.e(_cursor, "displayRating");
                final int _cursorIndexOfIsRecommendedProduct = CursorUtil.e(_cursor, "isRecommendedProduct");
                final int _cursorIndexOfMamAssociatePid = CursorUtil.e(_cursor, "mamAssociatePid");
                final int _cursorIndexOfBuyOneGetOne = CursorUtil.e(_cursor, "buyOneGetOne");
                final int _cursorIndexOfIsReorder = CursorUtil.e(_cursor, "isReorder");
                final int _cursorIndexOfIsMiam = CursorUtil.e(_cursor, "isMiam");
                final int _cursorIndexOfProdAddSource = CursorUtil.e(_cursor, "prodAddSource");
                final int _cursorIndexOfProdPosition = CursorUtil.e(_cursor, "prodPosition");
                final int _cursorIndexOfSource = CursorUtil.e(_cursor, "source");
                final int _cursorIndexOfPrice = CursorUtil.e(_cursor, "price");
                final int _cursorIndexOfOfferPrice = CursorUtil.e(_cursor, "offerPrice");
                final int _cursorIndexOfProductId = CursorUtil.e(_cursor, "productId");
                final int _cursorIndexOfBrandId = CursorUtil.e(_cursor, "brandId");
                final int _cursorIndexOfProductName = CursorUtil.e(_cursor, "productName");
                final int _cursorIndexOfProductImageUrl = CursorUtil.e(_cursor, "productImageUrl");
                final int _cursorIndexOfProductImageUrlForMustTry = CursorUtil.e(_cursor, "productImageUrlForMustTry");
                final int _cursorIndexOfSmallDescription = CursorUtil.e(_cursor, "smallDescription");
                final int _cursorIndexOfVegProduct = CursorUtil.e(_cursor, "vegProduct");
                final int _cursorIndexOfFeaturedProduct = CursorUtil.e(_cursor, "featuredProduct");
                final int _cursorIndexOfCustomisableProduct = CursorUtil.e(_cursor, "customisableProduct");
                final int _cursorIndexOfBackCalculatedTax = CursorUtil.e(_cursor, "backCalculatedTax");
                final int _cursorIndexOfSpiceLevel = CursorUtil.e(_cursor, "spiceLevel");
                final int _cursorIndexOfAvailableProduct = CursorUtil.e(_cursor, "availableProduct");
                final int _cursorIndexOfFeatureTags = CursorUtil.e(_cursor, "featureTags");
                final int _cursorIndexOfBoughtCount = CursorUtil.e(_cursor, "boughtCount");
                final int _cursorIndexOfCountOfRating = CursorUtil.e(_cursor, "countOfRating");
                final int _cursorIndexOfCountOfGoodRating = CursorUtil.e(_cursor, "countOfGoodRating");
                final int _cursorIndexOfRating = CursorUtil.e(_cursor, "rating");
                final int _cursorIndexOfSequence = CursorUtil.e(_cursor, "sequence");
                final int _cursorIndexOfPreparationTime = CursorUtil.e(_cursor, "preparationTime");
                final int _cursorIndexOfSurePoints = CursorUtil.e(_cursor, "surePoints");
                final int _cursorIndexOfBenefits = CursorUtil.e(_cursor, "benefits");
                final int _cursorIndexOfTaxCategory = CursorUtil.e(_cursor, "taxCategory");
                final int _cursorIndexOfCartGroupId = CursorUtil.e(_cursor, "cartGroupId");
                final int _cursorIndexOfServes = CursorUtil.e(_cursor, "serves");
                final int _cursorIndexOfSwitchOffMsg = CursorUtil.e(_cursor, "switchOffMsg");
                final int _cursorIndexOfSwitchedOff = CursorUtil.e(_cursor, "switchedOff");
                final int _cursorIndexOfSwitchOffReason = CursorUtil.e(_cursor, "switchOffReason");
                final int _cursorIndexOfEsExclusiveSavings = CursorUtil.e(_cursor, "esExclusiveSavings");
                final int _cursorIndexOfProductBrandName = CursorUtil.e(_cursor, "productBrandName");
                final int _cursorIndexOfOfferTags = CursorUtil.e(_cursor, "offerTags");
                final int _cursorIndexOfPromoTags = CursorUtil.e(_cursor, "promoTags");
                final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.e(_cursor, "brandLogoImageUrl");
                final int _cursorIndexOfIsCrossListed = CursorUtil.e(_cursor, "isCrossListed");
                final int _cursorIndexOfCategoryId = CursorUtil.e(_cursor, "categoryId");
                final int _cursorIndexOfPromotionView = CursorUtil.e(_cursor, "promotionView");
                final int _cursorIndexOfVariationProduct = CursorUtil.e(_cursor, "variationProduct");
                final CollectionProduct _result;
                // Only the first row is mapped. An empty cursor leads to a null result.
                if(_cursor.moveToFirst()) {
                    _result = new CollectionProduct();
                    final int _tmpParentCollectionId;
                    // Primitive columns have no null check, so a NULL arrives at the setter as 0.
                    _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
                    _result.setParentCollectionId(_tmpParentCollectionId);
                    final int _tmpParentSubCollectionId;
                    _tmpParentSubCollectionId = _cursor.getInt(_cursorIndexOfParentSubCollectionId);
                    _result.setParentSubCollectionId(_tmpParentSubCollectionId);
                    final String _tmpParentCollectionName;
                    if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
                        _tmpParentCollectionName = null;
                    } else {
                        _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
                    }
                    _result.setParentCollectionName(_tmpParentCollectionName);
                    final int _tmpParentCategoryId;
                    _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
                    _result.setParentCategoryId(_tmpParentCategoryId);
                    final int _tmpOrderOpeningStatus;
                    _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
                    _result.setOrderOpeningStatus(_tmpOrderOpeningStatus);
                    final int _tmpQuantity;
                    _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                    _result.setQuantity(_tmpQuantity);
                    final float _tmpDisplayPrice;
                    _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
                    _result.setDisplayPrice(_tmpDisplayPrice);
                    final float _tmpDisplayOfferPrice;
                    _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
                    _result.setDisplayOfferPrice(_tmpDisplayOfferPrice);
                    final int _tmpShouldUseOfferPrice;
                    _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
                    _result.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
                    final String _tmpBrandRectLogo;
                    if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                        _tmpBrandRectLogo = null;
                    } else {
                        _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
                    }
                    _result.setBrandRectLogo(_tmpBrandRectLogo);
                    final String _tmpBrandLogo;
                    if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                        _tmpBrandLogo = null;
                    } else {
                        _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                    }
                    _result.setBrandLogo(_tmpBrandLogo);
                    final String _tmpBrandName;
                    if (_cursor.isNull(_cursorIndexOfBrandName)) {
                        _tmpBrandName = null;
                    } else {
                        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                    }
                    _result.setBrandName(_tmpBrandName);
                    final String _tmpCurrencySymbol;
                    if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                        _tmpCurrencySymbol = null;
                    } else {
                        _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                    }
                    _result.setCurrencySymbol(_tmpCurrencySymbol);
                    final int _tmpCurrencyPrecision;
                    _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
                    _result.setCurrencyPrecision(_tmpCurrencyPrecision);
                    final String _tmpDisplayBoughtCount;
                    if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                        _tmpDisplayBoughtCount = null;
                    } else {
                        _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
                    }
                    _result.setDisplayBoughtCount(_tmpDisplayBoughtCount);
                    final String _tmpDisplayRating;
                    if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                        _tmpDisplayRating = null;
                    } else {
                        _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
                    }
                    _result.setDisplayRating(_tmpDisplayRating);
                    final boolean _tmpIsRecommendedProduct;
                    final int _tmp;
                    // Integer-backed booleans: 0 maps to false and any other value to true. A NULL
                    // reads as 0 and gives false.
                    _tmp = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
                    _tmpIsRecommendedProduct = _tmp != 0;
                    _result.setRecommendedProduct(_tmpIsRecommendedProduct);
                    final int _tmpMamAssociatePid;
                    _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
                    _result.setMamAssociatePid(_tmpMamAssociatePid);
                    final boolean _tmpBuyOneGetOne;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
                    _tmpBuyOneGetOne = _tmp_1 != 0;
                    _result.setBuyOneGetOne(_tmpBuyOneGetOne);
                    final boolean _tmpIsReorder;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
                    _tmpIsReorder = _tmp_2 != 0;
                    _result.setReorder(_tmpIsReorder);
                    final boolean _tmpIsMiam;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
                    _tmpIsMiam = _tmp_3 != 0;
                    _result.setMiam(_tmpIsMiam);
                    final String _tmpProdAddSource;
                    if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                        _tmpProdAddSource = null;
                    } else {
                        _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
                    }
                    _result.setProdAddSource(_tmpProdAddSource);
                    final int _tmpProdPosition;
                    _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
                    _result.setProdPosition(_tmpProdPosition);
                    final String _tmpSource;
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    _result.setSource(_tmpSource);
                    final float _tmpPrice;
                    _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                    _result.setPrice(_tmpPrice);
                    final float _tmpOfferPrice;
                    _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
                    _result.setOfferPrice(_tmpOfferPrice);
                    final int _tmpProductId;
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                    _result.setProductId(_tmpProductId);
                    final int _tmpBrandId;
                    _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                    _result.setBrandId(_tmpBrandId);
                    final String _tmpProductName;
                    if (_cursor.isNull(_cursorIndexOfProductName)) {
                        _tmpProductName = null;
                    } else {
                        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                    }
                    _result.setProductName(_tmpProductName);
                    final String _tmpProductImageUrl;
                    if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                        _tmpProductImageUrl = null;
                    } else {
                        _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
                    }
                    _result.setProductImageUrl(_tmpProductImageUrl);
                    final String _tmpProductImageUrlForMustTry;
                    if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
                        _tmpProductImageUrlForMustTry = null;
                    } else {
                        _tmpProductImageUrlForMustTry = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
                    }
                    _result.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
                    final String _tmpSmallDescription;
                    if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                        _tmpSmallDescription = null;
                    } else {
                        _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                    }
                    _result.setSmallDescription(_tmpSmallDescription);
                    final int _tmpVegProduct;
                    _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
                    _result.setVegProduct(_tmpVegProduct);
                    final int _tmpFeaturedProduct;
                    _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                    _result.setFeaturedProduct(_tmpFeaturedProduct);
                    final int _tmpCustomisableProduct;
                    _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
                    _result.setCustomisableProduct(_tmpCustomisableProduct);
                    final int _tmpBackCalculatedTax;
                    _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
                    _result.setBackCalculatedTax(_tmpBackCalculatedTax);
                    final int _tmpSpiceLevel;
                    _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
                    _result.setSpiceLevel(_tmpSpiceLevel);
                    final int _tmpAvailableProduct;
                    _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
                    _result.setAvailableProduct(_tmpAvailableProduct);
                    // The converter receives null for a NULL column, and its result is stored as
                    // is.
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
                    }
                    _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
                    final long _tmpBoughtCount;
                    _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
                    _result.setBoughtCount(_tmpBoughtCount);
                    final long _tmpCountOfRating;
                    _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
                    _result.setCountOfRating(_tmpCountOfRating);
                    // Kept as a Long so that a NULL count stays null instead of becoming 0.
                    final Long _tmpCountOfGoodRating;
                    if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                        _tmpCountOfGoodRating = null;
                    } else {
                        _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
                    }
                    _result.setCountOfGoodRating(_tmpCountOfGoodRating);
                    final double _tmpRating;
                    _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                    _result.setRating(_tmpRating);
                    final Integer _tmpSequence;
                    if (_cursor.isNull(_cursorIndexOfSequence)) {
                        _tmpSequence = null;
                    } else {
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    }
                    _result.setSequence(_tmpSequence);
                    final long _tmpPreparationTime;
                    _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
                    _result.setPreparationTime(_tmpPreparationTime);
                    final int _tmpSurePoints;
                    _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
                    _result.setSurePoints(_tmpSurePoints);
                    final String _tmpBenefits;
                    if (_cursor.isNull(_cursorIndexOfBenefits)) {
                        _tmpBenefits = null;
                    } else {
                        _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
                    }
                    _result.setBenefits(_tmpBenefits);
                    final Integer _tmpTaxCategory;
                    if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                        _tmpTaxCategory = null;
                    } else {
                        _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                    }
                    _result.setTaxCategory(_tmpTaxCategory);
                    final int _tmpCartGroupId;
                    _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
                    _result.setCartGroupId(_tmpCartGroupId);
                    final int _tmpServes;
                    _tmpServes = _cursor.getInt(_cursorIndexOfServes);
                    _result.setServes(_tmpServes);
                    final String _tmpSwitchOffMsg;
                    if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                        _tmpSwitchOffMsg = null;
                    } else {
                        _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                    }
                    _result.setSwitchOffMsg(_tmpSwitchOffMsg);
                    final int _tmpSwitchedOff;
                    _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                    _result.setSwitchedOff(_tmpSwitchedOff);
                    final String _tmpSwitchOffReason;
                    if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                        _tmpSwitchOffReason = null;
                    } else {
                        _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                    }
                    _result.setSwitchOffReason(_tmpSwitchOffReason);
                    final float _tmpEsExclusiveSavings;
                    _tmpEsExclusiveSavings = _cursor.getFloat(_cursorIndexOfEsExclusiveSavings);
                    _result.setEsExclusiveSavings(_tmpEsExclusiveSavings);
                    final String _tmpProductBrandName;
                    if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
                        _tmpProductBrandName = null;
                    } else {
                        _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
                    }
                    _result.setProductBrandName(_tmpProductBrandName);
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfOfferTags)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfOfferTags);
                    }
                    // Each list column is decoded by its own converter. offerTags uses the tags
                    // converter.
                    _result.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_5));
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfPromoTags);
                    }
                    _result.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
                    final String _tmpBrandLogoImageUrl;
                    if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                        _tmpBrandLogoImageUrl = null;
                    } else {
                        _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
                    }
                    _result.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
                    final Boolean _tmpIsCrossListed;
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCrossListed);
                    }
                    // A NULL column gives null, 0 gives false, and anything else gives true. The
                    // null test guards the unboxing in the comparison.
                    _tmpIsCrossListed = _tmp_7 == null ? null : _tmp_7 != 0;
                    _result.setCrossListed(_tmpIsCrossListed);
                    final Integer _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                    }
                    _result.setCategoryId(_tmpCategoryId);
                    final boolean _tmpPromotionView;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionView);
                    _tmpPromotionView = _tmp_8 != 0;
                    _result.setPromotionView(_tmpPromotionView);
                    final int _tmpVariationProduct;
                    _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
                    _result.setVariationProduct(_tmpVariationProduct);
                } else {
                    // A missing product yields null rather than an exception.
                    _result = null;
                }
                // Reached only after the full row has been mapped. An exception earlier leaves the
                // transaction unmarked, so it rolls back.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // Runs before the outer finally, so the cursor is closed before the transaction
                // ends, even on failure.
                _cursor.close();
                _statement.g();
            }
        } finally {
            // Ends the transaction on every path. It commits only when setTransactionSuccessful
            // was reached.
            __db.endTransaction();
        }
    }

}
