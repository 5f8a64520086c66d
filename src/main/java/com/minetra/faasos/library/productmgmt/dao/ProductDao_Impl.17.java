package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ProductDao. The converter instances are created once per DAO and
 * reused by every query it runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Runs the queries, opens the read transactions and tracks which tables changed so observers can
  // be refreshed.
  public final RoomDatabase __db;

  // Turns the stored featureTags text back into a list when a product row is read.
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  @Override
  public LiveData<ProductDetailsMapper> getProductDetails(final int productId) {
    // This is an implicit inner join, so a product with no details row yields no row at all. The
    // unqualified productId works only while exactly one of the two tables has a column of that
    // name. Adding one to collection_product_details would make the query ambiguous.
    final String _sql = "SELECT * FROM collection_product , collection_product_details WHERE collection_product.productId = collection_product_details.parentProductId AND productId = ?";
    // The argument count of 1 must equal the number of ? placeholders in the SQL. A second
    // placeholder would need a larger count and a second bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    // The int id is widened to a long for binding. Every int value keeps its value, so the match
    // is unchanged.
    _statement.bindLong(_argIndex, productId);
    // Both table names must be listed. A table left out here would not refresh observers when it
    // changes. The true flag asks for the callable to run inside a transaction, which the call
    // below opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product",
        "collection_product_details"}, true, new Callable<ProductDetailsMapper>() {
      @Override
      public ProductDetailsMapper call() throws Exception {
        // The two tables are read within one transaction, so the joined row reflects a single
        // consistent state of both.
        __db.beginTransaction();
        try {
          // No cancellation signal is passed, so this read cannot be cancelled once it has
          // started.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // All column positions are looked up once, before any row is read. A column missing
            // from either table throws here and fails the whole emission, rather than yielding a
            // partial object.
            final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
            final int _cursorIndexOfParentSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSubCollectionId");
            final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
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
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfProductImageUrlForMustTry = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrlForMustTry");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            // The stored column is named vegProduct even though the index variable says
            // IsVegProduct. Only the string has to match the column name. The same holds for
            // featuredProduct, customisableProduct, availableProduct and promotionView.
            final int _cursorIndexOfIsVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfIsFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfIsCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfIsAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
            final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfEsExclusiveSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "esExclusiveSavings");
            final int _cursorIndexOfProductBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
            final int _cursorIndexOfOfferTags = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTags");
            final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfIsPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
            // The columns from here down belong to collection_product_details. Everything above
            // comes from collection_product and feeds the product entity.
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
            final int _cursorIndexOfNutritionalInformationList = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionalInformationList");
            final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
            final ProductDetailsMapper _result;
            // Only the first matching row is used. Any further rows are ignored, and an empty
            // result emits null.
            if(_cursor.moveToFirst()) {
              final CollectionProduct _tmpProductEntity;
              // A row whose product columns are all null yields no product
              if (_cursor.isNull(_cursorIndexOfParentCollectionId) && _cursor.isNull(_cursorIndexOfParentSubCollectionId) && _cursor.isNull(_cursorIndexOfParentCollectionName) && _cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfOrderOpeningStatus) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDisplayPrice) && _cursor.isNull(_cursorIndexOfDisplayOfferPrice) && _cursor.isNull(_cursorIndexOfShouldUseOfferPrice) && _cursor.isNull(_cursorIndexOfBrandRectLogo) && _cursor.isNull(_cursorIndexOfBrandLogo) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfDisplayBoughtCount) && _cursor.isNull(_cursorIndexOfDisplayRating) && _cursor.isNull(_cursorIndexOfIsRecommendedProduct) && _cursor.isNull(_cursorIndexOfMamAssociatePid) && _cursor.isNull(_cursorIndexOfBuyOneGetOne) && _cursor.isNull(_cursorIndexOfIsReorder) && _cursor.isNull(_cursorIndexOfIsMiam) && _cursor.isNull(_cursorIndexOfProdAddSource) && _cursor.isNull(_cursorIndexOfProdPosition) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfOfferPrice) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductImageUrl) && _cursor.isNull(_cursorIndexOfProductImageUrlForMustTry) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfIsVegProduct) && _cursor.isNull(_cursorIndexOfIsFeaturedProduct) && _cursor.isNull(_cursorIndexOfIsCustomisableProduct) && _cursor.isNull(_cursorIndexOfBackCalculatedTax) && _cursor.isNull(_cursorIndexOfSpiceLevel) && _cursor.isNull(_cursorIndexOfIsAvailableProduct) && _cursor.isNull(_cursorIndexOfFeatureTags) && _cursor.isNull(_cursorIndexOfBoughtCount) && _cursor.isNull(_cursorIndexOfCountOfRating) && _cursor.isNull(_cursorIndexOfCountOfGoodRating) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfPreparationTime) && _cursor.isNull(_cursorIndexOfSurePoints) && _cursor.isNull(_cursorIndexOfBenefits) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfCartGroupId) && _cursor.isNull(_cursorIndexOfServes) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffReason) && _cursor.isNull(_cursorIndexOfEsExclusiveSavings) && _cursor.isNull(_cursorIndexOfProductBrandName) && _cursor.isNull(_cursorIndexOfOfferTags) && _cursor.isNull(_cursorIndexOfPromoTags) && _cursor.isNull(_cursorIndexOfBrandLogoImageUrl) && _cursor.isNull(_cursorIndexOfIsCrossListed) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfIsPromotionView) && _cursor.isNull(_cursorIndexOfVariationProduct)) {
                _tmpProductEntity = null;
              } else {
                // Each primitive field here is read with getInt, getLong, getFloat or getDouble.
                // On the Android cursor, those getters return 0 for a NULL column. So a NULL
                // quantity, price or rating becomes 0, not null. Only the String, Integer, Long
                // and Boolean fields keep a null.
                _tmpProductEntity = new CollectionProduct();
                // ParentCollectionId is stored as an int. A NULL here reaches the setter as 0.
                _tmpProductEntity.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
                _tmpProductEntity.setParentSubCollectionId(_cursor.getInt(_cursorIndexOfParentSubCollectionId));
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfParentCollectionName);
                }
                _tmpProductEntity.setParentCollectionName(_tmp);
                _tmpProductEntity.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                _tmpProductEntity.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
                _tmpProductEntity.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
                // Prices are read as float. A stored 12.5 arrives as 12.5f, and a NULL arrives as
                // 0.0f.
                _tmpProductEntity.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
                _tmpProductEntity.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
                _tmpProductEntity.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfBrandRectLogo);
                }
                _tmpProductEntity.setBrandRectLogo(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfBrandLogo);
                }
                _tmpProductEntity.setBrandLogo(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfBrandName);
                }
                _tmpProductEntity.setBrandName(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfCurrencySymbol);
                }
                _tmpProductEntity.setCurrencySymbol(_tmp_4);
                _tmpProductEntity.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
                }
                _tmpProductEntity.setDisplayBoughtCount(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfDisplayRating);
                }
                _tmpProductEntity.setDisplayRating(_tmp_6);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
                // Booleans are stored as integers, and any non-zero value means true. A stored 1
                // or 2 gives true, and a stored 0 gives false. A NULL also gives false, because
                // getInt returns 0 for it.
                _tmpProductEntity.setRecommendedProduct(_tmp_7 != 0);
                _tmpProductEntity.setMamAssociatePid(_cursor.getInt(_cursorIndexOfMamAssociatePid));
                final boolean _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfBuyOneGetOne) != 0;
                _tmpProductEntity.setBuyOneGetOne(_tmp_8);
                final boolean _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
                _tmpProductEntity.setReorder(_tmp_9);
                final boolean _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsMiam) != 0;
                _tmpProductEntity.setMiam(_tmp_10);
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfProdAddSource);
                }
                _tmpProductEntity.setProdAddSource(_tmp_11);
                _tmpProductEntity.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfSource);
                }
                _tmpProductEntity.setSource(_tmp_12);
                _tmpProductEntity.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                _tmpProductEntity.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
                _tmpProductEntity.setProductId(_cursor.getInt(_cursorIndexOfProductId));
                _tmpProductEntity.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfProductName);
                }
                _tmpProductEntity.setProductName(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfProductImageUrl);
                }
                _tmpProductEntity.setProductImageUrl(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
                }
                _tmpProductEntity.setProductImageUrlForMustTry(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getString(_cursorIndexOfSmallDescription);
                }
                _tmpProductEntity.setSmallDescription(_tmp_16);
                // VegProduct, featuredProduct, customisableProduct and availableProduct are passed
                // on as raw ints, not turned into booleans. Whatever integer is stored is exactly
                // what the entity receives.
                _tmpProductEntity.setVegProduct(_cursor.getInt(_cursorIndexOfIsVegProduct));
                _tmpProductEntity.setFeaturedProduct(_cursor.getInt(_cursorIndexOfIsFeaturedProduct));
                _tmpProductEntity.setCustomisableProduct(_cursor.getInt(_cursorIndexOfIsCustomisableProduct));
                _tmpProductEntity.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
                _tmpProductEntity.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
                _tmpProductEntity.setAvailableProduct(_cursor.getInt(_cursorIndexOfIsAvailableProduct));
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getString(_cursorIndexOfFeatureTags);
                }
                // The stored text is handed to the converter exactly as read, including null when
                // the column is NULL. What comes back for null depends on FeatureTagTypeConverter
                // alone.
                _tmpProductEntity.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_17));
                // BoughtCount is a primitive long, so a NULL becomes 0. That is unlike
                // countOfGoodRating below, which keeps null.
                _tmpProductEntity.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
                _tmpProductEntity.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
                // CountOfGoodRating is boxed, so a NULL column stays null. A stored 0 stays 0,
                // which lets callers tell the two cases apart.
                final Long _tmp_19;
                if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
                }
                _tmpProductEntity.setCountOfGoodRating(_tmp_19);
                _tmpProductEntity.setRating(_cursor.getDouble(_cursorIndexOfRating));
                // Sequence is boxed, so a NULL stays null instead of collapsing to position 0.
                final Integer _tmp_20;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpProductEntity.setSequence(_tmp_20);
                _tmpProductEntity.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
                _tmpProductEntity.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfBenefits)) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _cursor.getString(_cursorIndexOfBenefits);
                }
                _tmpProductEntity.setBenefits(_tmp_21);
                // TaxCategory is boxed, so a NULL category stays null rather than becoming
                // category 0.
                final Integer _tmp_22;
                if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                  _tmp_22 = null;
                } else {
                  _tmp_22 = _cursor.getInt(_cursorIndexOfTaxCategory);
                }
                _tmpProductEntity.setTaxCategory(_tmp_22);
                _tmpProductEntity.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
                _tmpProductEntity.setServes(_cursor.getInt(_cursorIndexOfServes));
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                }
                _tmpProductEntity.setSwitchOffMsg(_tmp_23);
                _tmpProductEntity.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
                final String _tmp_24;
                if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _cursor.getString(_cursorIndexOfSwitchOffReason);
                }
                _tmpProductEntity.setSwitchOffReason(_tmp_24);
                _tmpProductEntity.setEsExclusiveSavings(_cursor.getFloat(_cursorIndexOfEsExclusiveSavings));
                final String _tmp_25;
                if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _cursor.getString(_cursorIndexOfProductBrandName);
                }
                _tmpProductEntity.setProductBrandName(_tmp_25);
                final String _tmp_26;
                if (_cursor.isNull(_cursorIndexOfOfferTags)) {
                  _tmp_26 = null;
                } else {
                  _tmp_26 = _cursor.getString(_cursorIndexOfOfferTags);
                }
                // Offer tags go through TagsTypeConverter, and promo tags go through
                // PromoTagTypeConverter. The two columns hold different list types, so the
                // converters cannot be swapped.
                _tmpProductEntity.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_26));
                final String _tmp_28;
                if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = _cursor.getString(_cursorIndexOfPromoTags);
                }
                _tmpProductEntity.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_28));
                final String _tmp_30;
                if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                  _tmp_30 = null;
                } else {
                  _tmp_30 = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
                }
                _tmpProductEntity.setBrandLogoImageUrl(_tmp_30);
                // CrossListed has three states. A NULL stays null, a 0 becomes false, and any
                // other value becomes true, so a stored 3 gives true. The Integer step keeps a
                // NULL from turning into false.
                final Boolean _tmp_31;
                final Integer _tmp_32;
                if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                  _tmp_32 = null;
                } else {
                  _tmp_32 = _cursor.getInt(_cursorIndexOfIsCrossListed);
                }
                if (_tmp_32 == null) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _tmp_32 != 0;
                }
                _tmpProductEntity.setCrossListed(_tmp_31);
                final Integer _tmp_33;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmp_33 = null;
                } else {
                  _tmp_33 = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                _tmpProductEntity.setCategoryId(_tmp_33);
                // PromotionView is a primitive boolean, so a NULL column reads as false.
                final boolean _tmp_34;
                _tmp_34 = _cursor.getInt(_cursorIndexOfIsPromotionView) != 0;
                _tmpProductEntity.setPromotionView(_tmp_34);
                _tmpProductEntity.setVariationProduct(_cursor.getInt(_cursorIndexOfVariationProduct));
              }
              final ProductDetails _tmpProductDetailsEntity;
              // The details entity is left null only when all five of its columns are NULL. If
              // just one is set, an object is built, and its parentProductId reads as 0 if that
              // column is NULL.
              if (_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritionalInformationList) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
                _tmpProductDetailsEntity = null;
              } else {
                _tmpProductDetailsEntity = new ProductDetails();
                // ParentProductId is read as a primitive int, so a NULL reaches the setter as 0.
                _tmpProductDetailsEntity.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                final String _tmp_35;
                if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                  _tmp_35 = null;
                } else {
                  _tmp_35 = _cursor.getString(_cursorIndexOfBigDescription);
                }
                _tmpProductDetailsEntity.setBigDescription(_tmp_35);
                final String _tmp_36;
                if (_cursor.isNull(_cursorIndexOfNutritionalInformationList)) {
                  _tmp_36 = null;
                } else {
                  _tmp_36 = _cursor.getString(_cursorIndexOfNutritionalInformationList);
                }
                // Nutritional information and ingredients each go through their own converter, and
                // a NULL column is passed on as null.
                _tmpProductDetailsEntity.setNutritionalInformationList(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_36));
                final String _tmp_38;
                if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                  _tmp_38 = null;
                } else {
                  _tmp_38 = _cursor.getString(_cursorIndexOfIngredientsList);
                }
                _tmpProductDetailsEntity.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_38));
                final String _tmp_40;
                if (_cursor.isNull(_cursorIndexOfFacts)) {
                  _tmp_40 = null;
                } else {
                  _tmp_40 = _cursor.getString(_cursorIndexOfFacts);
                }
                _tmpProductDetailsEntity.setFacts(_tmp_40);
              }
              // A mapper is built for every row found, even when both of its parts ended up null.
              // Only an empty result emits a null mapper.
              _result = new ProductDetailsMapper();
              _result.setCollectionProduct(_tmpProductEntity);
              _result.setProductDetails(_tmpProductDetailsEntity);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the whole row has been mapped. An
            // exception during mapping skips this line, so the transaction ends without that mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the inner finally runs
            // first. This holds whether the mapping returned normally or threw.
            _cursor.close();
          }
        } finally {
          // This always runs, so a failed read never leaves the transaction open on this thread.
          __db.endTransaction();
        }
      }

      // Returns the pooled query once the LiveData's callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
