package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for product tables. Each clear or delete method runs one shared prepared statement
 * inside its own transaction, and the free-product query is exposed as LiveData that re-reads the
 * free_product table whenever it changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Every statement, transaction and invalidation-tracker call in this class goes through this one
  // database, so all of them share its connection and locking.
  public final RoomDatabase __db;

  // One converter instance per type is reused for every row and every query run, not created per
  // row.
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  // Each shared statement holds one compiled SQL statement for reuse. A caller owns it only
  // between acquire() and release(), so every acquire below is paired with a release in a finally
  // block.
  public final SharedSQLiteStatement __preparedStmtOfClearSearchProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchResponse;

  public final SharedSQLiteStatement __preparedStmtOfClearSimilarProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearSimilarProductsForProductId;

  public final SharedSQLiteStatement __preparedStmtOfClearUpsellProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFreeProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteProfileDeepLinks;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  public final SharedSQLiteStatement __preparedStmtOfDeleteUpgradeFPMetadata;

  // Deletes through the shared clear-search-products statement. If executeUpdateDelete throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the delete back, so the table is
  // either fully cleared or left unchanged.
  @Override
  public void clearSearchProducts() {
    // Room throws IllegalStateException here if the call is made inside a suspending (coroutine)
    // transaction, because this blocking path cannot join that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Must come after the delete and before endTransaction. Without it, endTransaction rolls
      // back even on success.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back to the pool only after the
      // transaction has finished.
      __db.endTransaction();
      __preparedStmtOfClearSearchProducts.release(_stmt);
    }
  }

  // Same acquire, transaction and release order as clearSearchProducts, applied to the
  // search-response statement.
  @Override
  public void clearSearchResponse() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchResponse.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchResponse.release(_stmt);
    }
  }

  // Same pattern for the shared similar-products statement, with no bound arguments.
  @Override
  public void clearSimilarProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSimilarProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSimilarProducts.release(_stmt);
    }
  }

  // Deletes only what the statement's single placeholder matches. The id is bound before the
  // transaction opens.
  @Override
  public void clearSimilarProductsForProductId(int similarProductId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSimilarProductsForProductId.acquire();
    // Placeholders are numbered from 1. The int is widened to a long for binding, so any int value
    // binds unchanged. Because the statement is shared, each call rebinds this argument before it
    // executes.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, similarProductId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSimilarProductsForProductId.release(_stmt);
    }
  }

  // Same acquire, transaction and release order, applied to the upsell-products statement.
  @Override
  public void clearUpsellProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUpsellProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUpsellProducts.release(_stmt);
    }
  }

  // Runs the shared delete-free-products statement. Observers of free_product, such as the
  // LiveData from getAllCategoryFreeProducts, are notified through the invalidation tracker once
  // the transaction commits.
  @Override
  public void deleteFreeProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFreeProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFreeProducts.release(_stmt);
    }
  }

  // Same pattern, applied to the delete-products statement.
  @Override
  public void deleteProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProducts.release(_stmt);
    }
  }

  // Same pattern, applied to the profile deep-links statement.
  @Override
  public void deleteProfileDeepLinks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfileDeepLinks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfileDeepLinks.release(_stmt);
    }
  }

  // Same pattern, applied to the delete-tags statement.
  @Override
  public void deleteTags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTags.release(_stmt);
    }
  }

  // Same pattern, applied to the upgrade FP metadata statement.
  @Override
  public void deleteUpgradeFPMetadata() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpgradeFPMetadata.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUpgradeFPMetadata.release(_stmt);
    }
  }

  // Returns every free_product row as FreeProduct objects. An empty table yields an empty list,
  // not null. The list is rebuilt on each change to free_product while the LiveData is observed.
  @Override
  public LiveData<List<FreeProduct>> getAllCategoryFreeProducts() {
    final String _sql = "SELECT * FROM free_product";
    // The query takes 0 bind arguments. The pooled query object must stay alive as long as the
    // LiveData can re-run the callable, so it is released in finalize() and not after the first
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to free_product re-trigger the query. The false flag means the callable does
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_product"}, false, new Callable<List<FreeProduct>>() {
      @Override
      public List<FreeProduct> call() throws Exception {
        // false means the cursor is not copied into memory first. null means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, not once per row. getColumnIndexOrThrow
          // throws IllegalArgumentException if any listed column is missing from free_product, so
          // every column read below must exist in the table.
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
          final int _cursorIndexOfSingleSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "singleSelection");
          final int _cursorIndexOfDefaultProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultProduct");
          final int _cursorIndexOfProductLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocked");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfMenuSpecificCode = CursorUtil.getColumnIndexOrThrow(_cursor, "menuSpecificCode");
          final int _cursorIndexOfProductUpgraded = CursorUtil.getColumnIndexOrThrow(_cursor, "productUpgraded");
          final int _cursorIndexOfProductTags = CursorUtil.getColumnIndexOrThrow(_cursor, "productTags");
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
          final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
          final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
          final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
          final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
          final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
          final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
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
          final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
          final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
          // The list is presized to the row count to avoid regrowth. For example, a 40-row result
          // allocates capacity 40 up front.
          final List<FreeProduct> _result = new ArrayList<FreeProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FreeProduct _item;
            _item = new FreeProduct();
            _item.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
            // Nullable column read as a nullable Boolean. NULL stays null, 0 becomes false, and
            // any other value becomes true. For example, a stored 2 reads as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSingleSelection)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSingleSelection);
            }
            _item.setSingleSelection(_tmp == null ? null : _tmp != 0);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultProduct);
            }
            // defaultProduct stays an Integer, so its stored value is passed through as is rather
            // than folded to true or false.
            _item.setDefaultProduct(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductLocked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfProductLocked);
            }
            _item.setProductLocked(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProductCode);
            }
            _item.setProductCode(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenuSpecificCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenuSpecificCode);
            }
            _item.setMenuSpecificCode(_tmp_4);
            // A plain getInt with no null check. A NULL in this column reads as 0 on Android's
            // SQLite cursor, so it cannot be told apart from a stored 0.
            _item.setProductUpgraded(_cursor.getInt(_cursorIndexOfProductUpgraded));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProductTags)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfProductTags);
            }
            // The converter receives null whenever the column is NULL. What it returns for null is
            // up to the converter.
            _item.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp_5));
            _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
            _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBrandRectLogo);
            }
            _item.setBrandRectLogo(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            _item.setBrandLogo(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _item.setCurrencySymbol(_tmp_9);
            _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
            }
            _item.setDisplayBoughtCount(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDisplayRating);
            }
            _item.setDisplayRating(_tmp_11);
            // isRecommendedProduct maps to a primitive boolean. NULL and 0 both give false, and
            // any nonzero value gives true.
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
            _tmp_12 = _tmp_13 != 0;
            _item.setRecommendedProduct(_tmp_12);
            _item.setMamAssociatePid(_cursor.getInt(_cursorIndexOfMamAssociatePid));
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
            _tmp_14 = _tmp_15 != 0;
            _item.setBuyOneGetOne(_tmp_14);
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsReorder);
            _tmp_16 = _tmp_17 != 0;
            _item.setReorder(_tmp_16);
            final boolean _tmp_18;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsMiam);
            _tmp_18 = _tmp_19 != 0;
            _item.setMiam(_tmp_18);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfProdAddSource);
            }
            _item.setProdAddSource(_tmp_20);
            _item.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmp_21);
            _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmp_22);
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfProductImageUrl);
            }
            _item.setProductImageUrl(_tmp_23);
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
            }
            _item.setProductImageUrlForMustTry(_tmp_24);
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            _item.setSmallDescription(_tmp_25);
            _item.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
            _item.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            _item.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
            _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            _item.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
            final String _tmp_26;
            if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getString(_cursorIndexOfFeatureTags);
            }
            _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_26));
            // Counts are read as longs, so values above the int range keep their full size.
            _item.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
            _item.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
            // countOfGoodRating is nullable, so NULL stays null here, unlike boughtCount and
            // countOfRating, where NULL reads as 0.
            final Long _tmp_27;
            if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
            }
            _item.setCountOfGoodRating(_tmp_27);
            // rating is read as a double, while the price fields above are read as floats.
            _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
            final Integer _tmp_28;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmp_28);
            _item.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            _item.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfBenefits)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfBenefits);
            }
            _item.setBenefits(_tmp_29);
            final Integer _tmp_30;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item.setTaxCategory(_tmp_30);
            _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            _item.setServes(_cursor.getInt(_cursorIndexOfServes));
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            _item.setSwitchOffMsg(_tmp_31);
            _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            final String _tmp_32;
            if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getString(_cursorIndexOfSwitchOffReason);
            }
            _item.setSwitchOffReason(_tmp_32);
            _item.setEsExclusiveSavings(_cursor.getFloat(_cursorIndexOfEsExclusiveSavings));
            final String _tmp_33;
            if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getString(_cursorIndexOfProductBrandName);
            }
            _item.setProductBrandName(_tmp_33);
            final String _tmp_34;
            if (_cursor.isNull(_cursorIndexOfOfferTags)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getString(_cursorIndexOfOfferTags);
            }
            // offerTags goes through the same tags converter as productTags, so both columns share
            // one stored format.
            _item.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_34));
            final String _tmp_35;
            if (_cursor.isNull(_cursorIndexOfPromoTags)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfPromoTags);
            }
            _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_35));
            final String _tmp_36;
            if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
            }
            _item.setBrandLogoImageUrl(_tmp_36);
            // Tri-state flag. NULL gives null, 0 gives false, and any other value gives true, so
            // "unknown" is kept apart from "not cross-listed".
            final Boolean _tmp_37;
            final Integer _tmp_38;
            if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
              _tmp_38 = null;
            } else {
              _tmp_38 = _cursor.getInt(_cursorIndexOfIsCrossListed);
            }
            _tmp_37 = _tmp_38 == null ? null : _tmp_38 != 0;
            _item.setCrossListed(_tmp_37);
            final Integer _tmp_39;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmp_39 = null;
            } else {
              _tmp_39 = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmp_39);
            // promotionView maps to a primitive boolean with no null check, so NULL reads as
            // false.
            final boolean _tmp_40;
            final int _tmp_41;
            _tmp_41 = _cursor.getInt(_cursorIndexOfPromotionView);
            _tmp_40 = _tmp_41 != 0;
            _item.setPromotionView(_tmp_40);
            _item.setVariationProduct(_cursor.getInt(_cursorIndexOfVariationProduct));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a setter or converter throws partway
          // through the rows. In that case the exception propagates and no partial list is
          // returned.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query object once the callable is collected. Until then, every re-run
        // of the LiveData reuses the same query.
        _statement.release();
      }
    });
  }
}
