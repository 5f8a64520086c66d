package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.o0;
import androidx.room.r0;
import androidx.room.util.a;
import androidx.room.util.b;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads search_product rows into SearchProduct objects, converting stored integers to booleans and
 * stored tag strings to lists through the three converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
    public final o0 __db;

    // One instance of each converter is held by the DAO and reused for every row of every query.
    public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

    public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

    public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

    @Override
    public LiveData<List<SearchProduct>> getNewSearchProducts() {
        // Rows come back in rowId order, so the list follows that order. It is not sorted by
        // sequence, sequenceID or prodPosition; callers that need those orders must sort the list
        // themselves.
        final String _sql = "SELECT * FROM search_product ORDER BY rowId";
        // The 0 matches the number of placeholders in _sql, which has none. Adding a "?" to the
        // query means raising this count and binding the value.
        final r0 _statement = r0.d(_sql, 0);
        // The array names the table this query reads. Keep it in step with _sql if the query is
        // changed to read other tables.
        return __db.getInvalidationTracker().d(new String[]{"search_product"}, true, new Callable<List<SearchProduct>>() {
            @Override
            public List<SearchProduct> call() throws Exception {
                // The read runs inside a transaction, so every row comes from one state of the
                // table even if another write lands while the cursor is being walked.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = b.c(__db, _statement, false, null);
                    try {
                        // Every column index is looked up by name once, before the loop, and
                        // reused for each row. Column order in the table therefore does not
                        // matter, but each name must match a column of search_product.
                        final int _cursorIndexOfParentSearchResID = a.e(_cursor, "parentSearchResID");
                        final int _cursorIndexOfObjectID = a.e(_cursor, "objectID");
                        final int _cursorIndexOfSequenceID = a.e(_cursor, "sequenceID");
                        final int _cursorIndexOfTotalPage = a.e(_cursor, "totalPage");
                        final int _cursorIndexOfTotalRecords = a.e(_cursor, "totalRecords");
                        final int _cursorIndexOfPageNumber = a.e(_cursor, "pageNumber");
                        final int _cursorIndexOfOrderOpeningStatus = a.e(_cursor, "orderOpeningStatus");
                        final int _cursorIndexOfQuantity = a.e(_cursor, "quantity");
                        final int _cursorIndexOfDisplayPrice = a.e(_cursor, "displayPrice");
                        final int _cursorIndexOfDisplayOfferPrice = a.e(_cursor, "displayOfferPrice");
                        final int _cursorIndexOfShouldUseOfferPrice = a.e(_cursor, "shouldUseOfferPrice");
                        final int _cursorIndexOfBrandRectLogo = a.e(_cursor, "brandRectLogo");
                        final int _cursorIndexOfBrandLogo = a.e(_cursor, "brandLogo");
                        final int _cursorIndexOfBrandName = a.e(_cursor, "brandName");
                        final int _cursorIndexOfCurrencySymbol = a.e(_cursor, "currencySymbol");
                        final int _cursorIndexOfCurrencyPrecision = a.e(_cursor, "currencyPrecision");
                        final int _cursorIndexOfDisplayBoughtCount = a.e(_cursor, "displayBoughtCount");
                        final int _cursorIndexOfDisplayRating = a.e(_cursor, "displayRating");
                        final int _cursorIndexOfIsRecommendedProduct = a.e(_cursor, "isRecommendedProduct");
                        final int _cursorIndexOfMamAssociatePid = a.e(_cursor, "mamAssociatePid");
                        final int _cursorIndexOfBuyOneGetOne = a.e(_cursor, "buyOneGetOne");
                        final int _cursorIndexOfIsReorder = a.e(_cursor, "isReorder");
                        final int _cursorIndexOfIsMiam = a.e(_cursor, "isMiam");
                        final int _cursorIndexOfProdAddSource = a.e(_cursor, "prodAddSource");
                        final int _cursorIndexOfProdPosition = a.e(_cursor, "prodPosition");
                        final int _cursorIndexOfSource = a.e(_cursor, "source");
                        final int _cursorIndexOfPrice = a.e(_cursor, "price");
                        final int _cursorIndexOfOfferPrice = a.e(_cursor, "offerPrice");
                        final int _cursorIndexOfProductId = a.e(_cursor, "productId");
                        final int _cursorIndexOfBrandId = a.e(_cursor, "brandId");
                        final int _cursorIndexOfProductName = a.e(_cursor, "productName");
                        final int _cursorIndexOfProductImageUrl = a.e(_cursor, "productImageUrl");
                        final int _cursorIndexOfProductImageUrlForMustTry = a.e(_cursor, "productImageUrlForMustTry");
                        final int _cursorIndexOfSmallDescription = a.e(_cursor, "smallDescription");
                        final int _cursorIndexOfVegProduct = a.e(_cursor, "vegProduct");
                        final int _cursorIndexOfFeaturedProduct = a.e(_cursor, "featuredProduct");
                        final int _cursorIndexOfCustomisableProduct = a.e(_cursor, "customisableProduct");
                        final int _cursorIndexOfBackCalculatedTax = a.e(_cursor, "backCalculatedTax");
                        final int _cursorIndexOfSpiceLevel = a.e(_cursor, "spiceLevel");
                        final int _cursorIndexOfAvailableProduct = a.e(_cursor, "availableProduct");
                        final int _cursorIndexOfFeatureTags = a.e(_cursor, "featureTags");
                        final int _cursorIndexOfBoughtCount = a.e(_cursor, "boughtCount");
                        final int _cursorIndexOfCountOfRating = a.e(_cursor, "countOfRating");
                        final int _cursorIndexOfCountOfGoodRating = a.e(_cursor, "countOfGoodRating");
                        final int _cursorIndexOfRating = a.e(_cursor, "rating");
                        final int _cursorIndexOfSequence = a.e(_cursor, "sequence");
                        final int _cursorIndexOfPreparationTime = a.e(_cursor, "preparationTime");
                        final int _cursorIndexOfSurePoints = a.e(_cursor, "surePoints");
                        final int _cursorIndexOfBenefits = a.e(_cursor, "benefits");
                        final int _cursorIndexOfTaxCategory = a.e(_cursor, "taxCategory");
                        final int _cursorIndexOfCartGroupId = a.e(_cursor, "cartGroupId");
                        final int _cursorIndexOfServes = a.e(_cursor, "serves");
                        final int _cursorIndexOfSwitchOffMsg = a.e(_cursor, "switchOffMsg");
                        final int _cursorIndexOfSwitchedOff = a.e(_cursor, "switchedOff");
                        final int _cursorIndexOfSwitchOffReason = a.e(_cursor, "switchOffReason");
                        final int _cursorIndexOfEsExclusiveSavings = a.e(_cursor, "esExclusiveSavings");
                        final int _cursorIndexOfProductBrandName = a.e(_cursor, "productBrandName");
                        final int _cursorIndexOfOfferTags = a.e(_cursor, "offerTags");
                        final int _cursorIndexOfPromoTags = a.e(_cursor, "promoTags");
                        final int _cursorIndexOfBrandLogoImageUrl = a.e(_cursor, "brandLogoImageUrl");
                        final int _cursorIndexOfIsCrossListed = a.e(_cursor, "isCrossListed");
                        final int _cursorIndexOfCategoryId = a.e(_cursor, "categoryId");
                        final int _cursorIndexOfPromotionView = a.e(_cursor, "promotionView");
                        final int _cursorIndexOfVariationProduct = a.e(_cursor, "variationProduct");
                        // The list is sized to the row count up front. An empty table gives an
                        // empty list, never null.
                        final List<SearchProduct> _result = new ArrayList<SearchProduct>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            // A fresh SearchProduct is built for each row, so no field carries
                            // over from the previous row.
                            final SearchProduct _item;
                            _item = new SearchProduct();
                            // Fields held as primitives are read straight from the cursor with no
                            // isNull check. Only the String, Integer, Long and Boolean fields keep
                            // a NULL column as null.
                            final int _tmpParentSearchResID;
                            _tmpParentSearchResID = _cursor.getInt(_cursorIndexOfParentSearchResID);
                            _item.setParentSearchResID(_tmpParentSearchResID);
                            final String _tmpObjectID;
                            if (_cursor.isNull(_cursorIndexOfObjectID)) {
                                _tmpObjectID = null;
                            } else {
                                _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
                            }
                            _item.setObjectID(_tmpObjectID);
                            // sequenceID is a boxed Integer, so a NULL column reaches the item as
                            // null, not as 0.
                            final Integer _tmpSequenceID;
                            if (_cursor.isNull(_cursorIndexOfSequenceID)) {
                                _tmpSequenceID = null;
                            } else {
                                _tmpSequenceID = _cursor.getInt(_cursorIndexOfSequenceID);
                            }
                            _item.setSequenceID(_tmpSequenceID);
                            final int _tmpTotalPage;
                            _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
                            _item.setTotalPage(_tmpTotalPage);
                            final int _tmpTotalRecords;
                            _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
                            _item.setTotalRecords(_tmpTotalRecords);
                            final int _tmpPageNumber;
                            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                            _item.setPageNumber(_tmpPageNumber);
                            final int _tmpOrderOpeningStatus;
                            _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
                            _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
                            final int _tmpQuantity;
                            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                            _item.setQuantity(_tmpQuantity);
                            // Prices are read as float. For example, a stored 149.5 comes back as
                            // 149.5f, and values with more decimal places can lose precision.
                            final float _tmpDisplayPrice;
                            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
                            _item.setDisplayPrice(_tmpDisplayPrice);
                            final float _tmpDisplayOfferPrice;
                            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
                            _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
                            // shouldUseOfferPrice is kept as the stored int, not turned into a
                            // boolean, so any value other than 0 and 1 reaches the item unchanged.
                            final int _tmpShouldUseOfferPrice;
                            _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
                            _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
                            final String _tmpBrandRectLogo;
                            if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                                _tmpBrandRectLogo = null;
                            } else {
                                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
                            }
                            _item.setBrandRectLogo(_tmpBrandRectLogo);
                            final String _tmpBrandLogo;
                            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                                _tmpBrandLogo = null;
                            } else {
                                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                            }
                            _item.setBrandLogo(_tmpBrandLogo);
                            final String _tmpBrandName;
                            if (_cursor.isNull(_cursorIndexOfBrandName)) {
                                _tmpBrandName = null;
                            } else {
                                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                            }
                            _item.setBrandName(_tmpBrandName);
                            final String _tmpCurrencySymbol;
                            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                                _tmpCurrencySymbol = null;
                            } else {
                                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                            }
                            _item.setCurrencySymbol(_tmpCurrencySymbol);
                            // currencyPrecision is a primitive int, so a row without a value gets
                            // no null marker on the item.
                            final int _tmpCurrencyPrecision;
                            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
                            _item.setCurrencyPrecision(_tmpCurrencyPrecision);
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
                            // Booleans are stored as integers. Any value other than 0 counts as
                            // true, so 2 reads as true and only 0 reads as false.
                            final boolean _tmpIsRecommendedProduct;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
                            _tmpIsRecommendedProduct = _tmp != 0;
                            _item.setRecommendedProduct(_tmpIsRecommendedProduct);
                            final int _tmpMamAssociatePid;
                            _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
                            _item.setMamAssociatePid(_tmpMamAssociatePid);
                            // Same integer-to-boolean rule as isRecommendedProduct: 0 is false,
                            // anything else is true.
                            final boolean _tmpBuyOneGetOne;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
                            _tmpBuyOneGetOne = _tmp_1 != 0;
                            _item.setBuyOneGetOne(_tmpBuyOneGetOne);
                            final boolean _tmpIsReorder;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
                            _tmpIsReorder = _tmp_2 != 0;
                            _item.setReorder(_tmpIsReorder);
                            // Same integer-to-boolean rule: 0 is false, anything else is true.
                            final boolean _tmpIsMiam;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
                            _tmpIsMiam = _tmp_3 != 0;
                            _item.setMiam(_tmpIsMiam);
                            final String _tmpProdAddSource;
                            if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                                _tmpProdAddSource = null;
                            } else {
                                _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
                            }
                            _item.setProdAddSource(_tmpProdAddSource);
                            final int _tmpProdPosition;
                            _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
                            _item.setProdPosition(_tmpProdPosition);
                            final String _tmpSource;
                            if (_cursor.isNull(_cursorIndexOfSource)) {
                                _tmpSource = null;
                            } else {
                                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                            }
                            _item.setSource(_tmpSource);
                            final float _tmpPrice;
                            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                            _item.setPrice(_tmpPrice);
                            final float _tmpOfferPrice;
                            _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
                            _item.setOfferPrice(_tmpOfferPrice);
                            final int _tmpProductId;
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                            _item.setProductId(_tmpProductId);
                            final int _tmpBrandId;
                            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                            _item.setBrandId(_tmpBrandId);
                            final String _tmpProductName;
                            if (_cursor.isNull(_cursorIndexOfProductName)) {
                                _tmpProductName = null;
                            } else {
                                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                            }
                            _item.setProductName(_tmpProductName);
                            final String _tmpProductImageUrl;
                            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                                _tmpProductImageUrl = null;
                            } else {
                                _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
                            }
                            _item.setProductImageUrl(_tmpProductImageUrl);
                            final String _tmpProductImageUrlForMustTry;
                            if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
                                _tmpProductImageUrlForMustTry = null;
                            } else {
                                _tmpProductImageUrlForMustTry = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
                            }
                            _item.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
                            final String _tmpSmallDescription;
                            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                                _tmpSmallDescription = null;
                            } else {
                                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                            }
                            _item.setSmallDescription(_tmpSmallDescription);
                            // vegProduct, featuredProduct, customisableProduct, backCalculatedTax,
                            // spiceLevel and availableProduct are passed on as raw ints. No
                            // boolean mapping is applied here.
                            final int _tmpVegProduct;
                            _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
                            _item.setVegProduct(_tmpVegProduct);
                            final int _tmpFeaturedProduct;
                            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                            _item.setFeaturedProduct(_tmpFeaturedProduct);
                            final int _tmpCustomisableProduct;
                            _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
                            _item.setCustomisableProduct(_tmpCustomisableProduct);
                            final int _tmpBackCalculatedTax;
                            _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
                            _item.setBackCalculatedTax(_tmpBackCalculatedTax);
                            final int _tmpSpiceLevel;
                            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
                            _item.setSpiceLevel(_tmpSpiceLevel);
                            final int _tmpAvailableProduct;
                            _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
                            _item.setAvailableProduct(_tmpAvailableProduct);
                            // featureTags is stored as one string column. A NULL column is passed
                            // to the converter as null rather than being skipped, so the converter
                            // decides what the item receives.
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
                            }
                            _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
                            // boughtCount and countOfRating are read as long, so counts beyond the
                            // int range still fit.
                            final long _tmpBoughtCount;
                            _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
                            _item.setBoughtCount(_tmpBoughtCount);
                            final long _tmpCountOfRating;
                            _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
                            _item.setCountOfRating(_tmpCountOfRating);
                            // countOfGoodRating is a boxed Long, unlike countOfRating, so "no
                            // value" stays null here.
                            final Long _tmpCountOfGoodRating;
                            if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                                _tmpCountOfGoodRating = null;
                            } else {
                                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
                            }
                            _item.setCountOfGoodRating(_tmpCountOfGoodRating);
                            // rating is read as double, while the prices above are read as float.
                            final double _tmpRating;
                            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                            _item.setRating(_tmpRating);
                            final Integer _tmpSequence;
                            if (_cursor.isNull(_cursorIndexOfSequence)) {
                                _tmpSequence = null;
                            } else {
                                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                            }
                            _item.setSequence(_tmpSequence);
                            final long _tmpPreparationTime;
                            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
                            _item.setPreparationTime(_tmpPreparationTime);
                            final int _tmpSurePoints;
                            _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
                            _item.setSurePoints(_tmpSurePoints);
                            final String _tmpBenefits;
                            if (_cursor.isNull(_cursorIndexOfBenefits)) {
                                _tmpBenefits = null;
                            } else {
                                _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
                            }
                            _item.setBenefits(_tmpBenefits);
                            // taxCategory is a boxed Integer; a NULL column stays null rather than
                            // becoming category 0.
                            final Integer _tmpTaxCategory;
                            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                                _tmpTaxCategory = null;
                            } else {
                                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                            }
                            _item.setTaxCategory(_tmpTaxCategory);
                            final int _tmpCartGroupId;
                            _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
                            _item.setCartGroupId(_tmpCartGroupId);
                            final int _tmpServes;
                            _tmpServes = _cursor.getInt(_cursorIndexOfServes);
                            _item.setServes(_tmpServes);
                            final String _tmpSwitchOffMsg;
                            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                                _tmpSwitchOffMsg = null;
                            } else {
                                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                            }
                            _item.setSwitchOffMsg(_tmpSwitchOffMsg);
                            final int _tmpSwitchedOff;
                            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                            _item.setSwitchedOff(_tmpSwitchedOff);
                            final String _tmpSwitchOffReason;
                            if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                                _tmpSwitchOffReason = null;
                            } else {
                                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                            }
                            _item.setSwitchOffReason(_tmpSwitchOffReason);
                            final float _tmpEsExclusiveSavings;
                            _tmpEsExclusiveSavings = _cursor.getFloat(_cursorIndexOfEsExclusiveSavings);
                            _item.setEsExclusiveSavings(_tmpEsExclusiveSavings);
                            final String _tmpProductBrandName;
                            if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
                                _tmpProductBrandName = null;
                            } else {
                                _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
                            }
                            _item.setProductBrandName(_tmpProductBrandName);
                            // offerTags uses the tags converter and promoTags below uses the
                            // promo-tag converter. The two are not interchangeable, even though
                            // both columns are plain strings.
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfOfferTags)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfOfferTags);
                            }
                            _item.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_5));
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfPromoTags);
                            }
                            _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
                            final String _tmpBrandLogoImageUrl;
                            if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                                _tmpBrandLogoImageUrl = null;
                            } else {
                                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
                            }
                            _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
                            // isCrossListed is the only three-state flag: a NULL column stays
                            // null, 0 becomes false and any other integer becomes true. Do not
                            // fold it into a plain boolean, or "unknown" turns into "false".
                            final Boolean _tmpIsCrossListed;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsCrossListed);
                            }
                            // The boxed Integer is checked before the comparison, because unboxing
                            // a null _tmp_7 in "!= 0" would throw a NullPointerException.
                            if (_tmp_7 == null) {
                                _tmpIsCrossListed = null;
                            } else {
                                _tmpIsCrossListed = _tmp_7 != 0;
                            }
                            _item.setCrossListed(_tmpIsCrossListed);
                            // categoryId is a boxed Integer; a NULL column stays null.
                            final Integer _tmpCategoryId;
                            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                _tmpCategoryId = null;
                            } else {
                                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                            }
                            _item.setCategoryId(_tmpCategoryId);
                            // promotionView is a plain boolean, so unlike isCrossListed it cannot
                            // express "unknown". A NULL column cannot reach the item as null.
                            final boolean _tmpPromotionView;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionView);
                            _tmpPromotionView = _tmp_8 != 0;
                            _item.setPromotionView(_tmpPromotionView);
                            final int _tmpVariationProduct;
                            _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
                            _item.setVariationProduct(_tmpVariationProduct);
                            _result.add(_item);
                        }
                        // setTransactionSuccessful is reached only after every row has been
                        // mapped. If any read or converter throws, this line is skipped and
                        // control goes straight to endTransaction in the outer finally.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // _statement is built once per getNewSearchProducts() call and is shared by every run
            // of call(). It is touched here only when the callable is finalized, not at the end of
            // each call().
            @Override
            public void finalize() {
                _statement.g();
            }
        });
    }
}
