package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.NewSearchResponse;
import com.minetra.faasos.library.searchmgmt.model.SearchCategory;
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the search tables into their model objects by matching column names to setters. In
 * nullable columns, NULL becomes null. In primitive columns, NULL becomes 0 or false.
 */
@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * Each converter has one instance shared by every query in this DAO, including repeated LiveData
   * refreshes.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final RoomDatabase __db;

  /**
   * Observable list of all search_product rows, ordered by sequence. It is filled when first
   * observed and filled again after each write to search_product.
   */
  @Override
  public LiveData<List<SearchProduct>> getSearchProducts() {
    // sequence is nullable (it is read into an Integer below). SQLite sorts NULL before every
    // number in ascending order, so rows without a sequence come first, e.g. NULL, 1, 2, 5. Rows
    // with equal sequence have no guaranteed order among themselves.
    final String _sql = "SELECT * FROM search_product ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs call() on a background executor while it has active observers, and runs it
    // again after each write to search_product. Writes to other tables do not trigger a refresh,
    // so this table list must change if the FROM clause does. The true flag makes each run happen
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_product"}, true, new Callable<List<SearchProduct>>() {
      @Override
      public List<SearchProduct> call() throws Exception {
        // The transaction keeps a result that needs more than one cursor window consistent,
        // because no write can land between window fills.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up once per run, not once per row. Each lookup throws
            // IllegalArgumentException if the table lacks that column, so every name here must
            // match the search_product schema exactly.
            final int _cursorIndexOfParentSearchResID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSearchResID");
            final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
            final int _cursorIndexOfSequenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceID");
            final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
            final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfIsRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommendedProduct");
            final int _cursorIndexOfMamAssociatePid = CursorUtil.getColumnIndexOrThrow(_cursor, "mamAssociatePid");
            final int _cursorIndexOfBuyOneGetOne = CursorUtil.getColumnIndexOrThrow(_cursor, "buyOneGetOne");
            final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
            final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfprice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfofferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfproductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfbrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfproductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfproductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfProductImageUrlForMustTry = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrlForMustTry");
            final int _cursorIndexOfsmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfvegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOffeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfcustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
            final int _cursorIndexOfbackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfspiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfavailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
            final int _cursorIndexOffeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfboughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfcountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
            final int _cursorIndexOfrating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfsequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
            // The benefits column feeds setBenefits. The local names say OfferText, but only the
            // column name string decides which column is read.
            final int _cursorIndexOfOfferText = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfEsExclusiveSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "esExclusiveSavings");
            final int _cursorIndexOfProductBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
            final int _cursorIndexOfOfferTag = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTags");
            final int _cursorIndexOfPromoTag = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            final List<SearchProduct> _result = new ArrayList<SearchProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SearchProduct _item;
              _item = new SearchProduct();
              final int _tmpParentSearchResID;
              // Primitive columns are read without a null check, so a NULL stored in one of them
              // comes back as 0.
              _tmpParentSearchResID = _cursor.getInt(_cursorIndexOfParentSearchResID);
              _item.setParentSearchResID(_tmpParentSearchResID);
              final String _tmpObjectID;
              if (_cursor.isNull(_cursorIndexOfObjectID)) {
                _tmpObjectID = null;
              } else {
                _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
              }
              _item.setObjectID(_tmpObjectID);
              final Integer _tmpSequenceID;
              // The isNull check comes first because getInt would turn NULL into 0. Without it, a
              // missing value and a real zero could not be told apart.
              if (_cursor.isNull(_cursorIndexOfSequenceID)) {
                _tmpSequenceID = null;
              } else {
                _tmpSequenceID = _cursor.getInt(_cursorIndexOfSequenceID);
              }
              _item.setSequenceID(_tmpSequenceID);
              final int _tmpTotalPage;
              // totalPage, totalRecords and pageNumber are read from every product row, not once
              // per result.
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
              final float _tmpDisplayPrice;
              // Prices are read as float, which keeps about 7 significant digits. For example,
              // 1234567.89 reads back as 1234567.9.
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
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
              final boolean _tmpIsRecommendedProduct;
              // Booleans are stored as integers. Any non-zero value gives true (1 and 2 both do),
              // and 0 or NULL gives false.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
              _tmpIsRecommendedProduct = _tmp != 0;
              _item.setRecommendedProduct(_tmpIsRecommendedProduct);
              final int _tmpMamAssociatePid;
              _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
              _item.setMamAssociatePid(_tmpMamAssociatePid);
              final boolean _tmpIsBuyOneGetOne;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
              _tmpIsBuyOneGetOne = _tmp_1 != 0;
              _item.setBuyOneGetOne(_tmpIsBuyOneGetOne);
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
              _tmpIsReorder = _tmp_2 != 0;
              _item.setReorder(_tmpIsReorder);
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
              _tmpPrice = _cursor.getFloat(_cursorIndexOfprice);
              _item.setPrice(_tmpPrice);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfofferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final int _tmpProduct_id;
              _tmpProduct_id = _cursor.getInt(_cursorIndexOfproductId);
              _item.setProductId(_tmpProduct_id);
              final int _tmpBrand_id;
              _tmpBrand_id = _cursor.getInt(_cursorIndexOfbrandId);
              _item.setBrandId(_tmpBrand_id);
              final String _tmpProduct_name;
              if (_cursor.isNull(_cursorIndexOfproductName)) {
                _tmpProduct_name = null;
              } else {
                _tmpProduct_name = _cursor.getString(_cursorIndexOfproductName);
              }
              _item.setProductName(_tmpProduct_name);
              final String _tmpProduct_image_url;
              if (_cursor.isNull(_cursorIndexOfproductImageUrl)) {
                _tmpProduct_image_url = null;
              } else {
                _tmpProduct_image_url = _cursor.getString(_cursorIndexOfproductImageUrl);
              }
              _item.setProductImageUrl(_tmpProduct_image_url);
              final String _tmpProductImageUrlForMustTry;
              if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
                _tmpProductImageUrlForMustTry = null;
              } else {
                _tmpProductImageUrlForMustTry = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
              }
              _item.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
              final String _tmpSmall_description;
              if (_cursor.isNull(_cursorIndexOfsmallDescription)) {
                _tmpSmall_description = null;
              } else {
                _tmpSmall_description = _cursor.getString(_cursorIndexOfsmallDescription);
              }
              _item.setSmallDescription(_tmpSmall_description);
              // vegProduct, featuredProduct, customisableProduct, backCalculatedTax, spiceLevel
              // and availableProduct are passed on as raw ints. None is turned into a boolean
              // here.
              final int _tmpVeg_product;
              _tmpVeg_product = _cursor.getInt(_cursorIndexOfvegProduct);
              _item.setVegProduct(_tmpVeg_product);
              final int _tmpFeatured_product;
              _tmpFeatured_product = _cursor.getInt(_cursorIndexOffeaturedProduct);
              _item.setFeaturedProduct(_tmpFeatured_product);
              final int _tmpCustomisable_product;
              _tmpCustomisable_product = _cursor.getInt(_cursorIndexOfcustomisableProduct);
              _item.setCustomisableProduct(_tmpCustomisable_product);
              final int _tmpBack_calculated_tax;
              _tmpBack_calculated_tax = _cursor.getInt(_cursorIndexOfbackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBack_calculated_tax);
              final int _tmpSpice_level;
              _tmpSpice_level = _cursor.getInt(_cursorIndexOfspiceLevel);
              _item.setSpiceLevel(_tmpSpice_level);
              final int _tmpAvailable_product;
              _tmpAvailable_product = _cursor.getInt(_cursorIndexOfavailableProduct);
              _item.setAvailableProduct(_tmpAvailable_product);
              // featureTags is stored as one string and parsed by the feature-tag converter. A
              // NULL column is handed to the converter as null.
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOffeatureTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOffeatureTags);
              }
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
              // Counts and preparationTime are read as long, so values above 2147483647 are not
              // truncated.
              final long _tmpBought_count;
              _tmpBought_count = _cursor.getLong(_cursorIndexOfboughtCount);
              _item.setBoughtCount(_tmpBought_count);
              final long _tmpCount_of_rating;
              _tmpCount_of_rating = _cursor.getLong(_cursorIndexOfcountOfRating);
              _item.setCountOfRating(_tmpCount_of_rating);
              // Unlike countOfRating, countOfGoodRating is nullable, so a missing value stays null
              // instead of becoming 0.
              final Long _tmpCountOfGoodRating;
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _item.setCountOfGoodRating(_tmpCountOfGoodRating);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfrating);
              _item.setRating(_tmpRating);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfsequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfsequence);
              }
              _item.setSequence(_tmpSequence);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _item.setPreparationTime(_tmpPreparationTime);
              final int _tmpSurePoints;
              _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
              _item.setSurePoints(_tmpSurePoints);
              final String _tmpOfferText;
              if (_cursor.isNull(_cursorIndexOfOfferText)) {
                _tmpOfferText = null;
              } else {
                _tmpOfferText = _cursor.getString(_cursorIndexOfOfferText);
              }
              _item.setBenefits(_tmpOfferText);
              final Integer _tmpTax_category;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTax_category = null;
              } else {
                _tmpTax_category = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item.setTaxCategory(_tmpTax_category);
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOfferTag)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOfferTag);
              }
              // offerTags and promoTags each go through their own converter, different from the
              // one used for featureTags. Swapping converters between these columns would change
              // how the stored strings are parsed.
              _item.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_5));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPromoTag)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPromoTag);
              }
              _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
              final String _tmpBrandLogoImageUrl;
              if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                _tmpBrandLogoImageUrl = null;
              } else {
                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
              }
              _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
              // This flag has three states: NULL stays null, 0 gives false and any other value
              // gives true. The null check must come before the != 0 comparison, because that
              // comparison unboxes the Integer and would throw NullPointerException on null.
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsCrossListed);
              }
              final Boolean _tmpIsCrossListed;
              if (_tmp_7 == null) {
                _tmpIsCrossListed = null;
              } else {
                _tmpIsCrossListed = _tmp_7 != 0;
              }
              _item.setCrossListed(_tmpIsCrossListed);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              // Unlike isCrossListed, promotionView is a primitive boolean, so NULL reads as false
              // instead of null.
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
            // Marks the read as successful just before returning. If mapping throws,
            // endTransaction in the outer finally still runs, and the transaction ends without
            // this flag.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // This finally is nested inside the one that calls endTransaction, so the cursor is
            // always closed before the transaction ends.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when this callable is garbage collected. The same statement is executed again on
      // every refresh of the LiveData, so it cannot go back to the shared query pool inside
      // call(). This is the only place it is released.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of every search_category row. It refreshes only after writes to
   * search_category.
   */
  @Override
  public LiveData<List<SearchCategory>> getSearchCategory() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows, and
    // that order is not guaranteed to stay the same.
    final String _sql = "SELECT * FROM search_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_category"}, true, new Callable<List<SearchCategory>>() {
      @Override
      public List<SearchCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfEsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "esScore");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final List<SearchCategory> _result = new ArrayList<SearchCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SearchCategory _item;
              _item = new SearchCategory();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpBackgroundImage;
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _tmpBackgroundImage = null;
              } else {
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              }
              _item.setBackgroundImage(_tmpBackgroundImage);
              final String _tmpIcons;
              if (_cursor.isNull(_cursorIndexOfIcons)) {
                _tmpIcons = null;
              } else {
                _tmpIcons = _cursor.getString(_cursorIndexOfIcons);
              }
              _item.setIcons(_tmpIcons);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.setSequence(_tmpSequence);
              final int _tmpStoreId;
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              _item.setStoreId(_tmpStoreId);
              // esScore is nullable, so a missing score stays null instead of becoming 0.0.
              final Float _tmpEsScore;
              if (_cursor.isNull(_cursorIndexOfEsScore)) {
                _tmpEsScore = null;
              } else {
                _tmpEsScore = _cursor.getFloat(_cursorIndexOfEsScore);
              }
              _item.setEsScore(_tmpEsScore);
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
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of search_meta_data rows. totalPages, totalRecords and productsQueryId may
   * each be null.
   */
  @Override
  public LiveData<List<SearchMetaData>> getSearchMetaData() {
    final String _sql = "SELECT * FROM search_meta_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_meta_data"}, true, new Callable<List<SearchMetaData>>() {
      @Override
      public List<SearchMetaData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
            final int _cursorIndexOfProductsQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productsQueryId");
            final List<SearchMetaData> _result = new ArrayList<SearchMetaData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SearchMetaData _item;
              _item = new SearchMetaData();
              final Integer _tmpTotalPages;
              if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                _tmpTotalPages = null;
              } else {
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
              }
              _item.setTotalPages(_tmpTotalPages);
              final Integer _tmpTotalRecords;
              if (_cursor.isNull(_cursorIndexOfTotalRecords)) {
                _tmpTotalRecords = null;
              } else {
                _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
              }
              _item.setTotalRecords(_tmpTotalRecords);
              final String _tmpProductsQueryId;
              if (_cursor.isNull(_cursorIndexOfProductsQueryId)) {
                _tmpProductsQueryId = null;
              } else {
                _tmpProductsQueryId = _cursor.getString(_cursorIndexOfProductsQueryId);
              }
              _item.setProductsQueryId(_tmpProductsQueryId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public NewSearchResponse getSearchNewResponse() {
    final String _sql = "SELECT * FROM search_response";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read. Room throws IllegalStateException here if the calling thread is
    // inside a suspending transaction, where a blocking query could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSearchItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchItemId");
        final NewSearchResponse _result;
        // Only the first row is read. An empty table returns null and any further rows are
        // ignored, so callers must handle a null response.
        if(_cursor.moveToFirst()) {
          _result = new NewSearchResponse();
          final int _tmpSearchItemId;
          // searchItemId is a primitive int, so a NULL in this column gives 0.
          _tmpSearchItemId = _cursor.getInt(_cursorIndexOfSearchItemId);
          _result.setSearchItemId(_tmpSearchItemId);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData queries, this statement runs exactly once, so it goes back to the
        // pool as soon as the cursor closes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
