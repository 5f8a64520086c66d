package com.minetra.faasos.library.productmgmt.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection;
import com.minetra.faasos.library.productmgmt.model.collections.Share;
import com.minetra.faasos.library.productmgmt.model.format.FreeSection;
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealResponse;
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData;
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct;
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse;
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct;
import com.minetra.faasos.library.productmgmt.model.free.CartUpgradeFpMetadata;
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory;
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct;
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails;
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct;
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct;
import com.minetra.faasos.library.searchmgmt.NewSearchResponse;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import java.util.List;

/**
 * Implements ProductDao on top of __db. Every write here runs inside its own transaction, so a
 * list insert is all-or-nothing. If a caller already holds a transaction, these calls nest inside
 * it and only commit when the outer one does.
 */
public final class ProductDao_Impl implements ProductDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CollectionProduct> __insertionAdapterOfCollectionProduct;

  public final EntityInsertionAdapter<SearchMetaData> __insertionAdapterOfSearchMetaData;

  public final EntityInsertionAdapter<ProductDetails> __insertionAdapterOfProductDetails;

  public final EntityInsertionAdapter<SearchProduct> __insertionAdapterOfSearchProduct;

  public final EntityInsertionAdapter<ReorderProduct> __insertionAdapterOfReorderProduct;

  public final EntityInsertionAdapter<SearchBrand> __insertionAdapterOfSearchBrand;

  public final EntityInsertionAdapter<UpsellProduct> __insertionAdapterOfUpsellProduct;

  public final EntityInsertionAdapter<SimilarProduct> __insertionAdapterOfSimilarProduct;

  public final EntityInsertionAdapter<SafetySection> __insertionAdapterOfSafetySection;

  public final EntityInsertionAdapter<Share> __insertionAdapterOfShare;

  public final EntityInsertionAdapter<FreeProduct> __insertionAdapterOfFreeProduct;

  public final EntityInsertionAdapter<FreeProduct> __insertionAdapterOfFreeProduct_1;

  public final EntityInsertionAdapter<FreeSection> __insertionAdapterOfFreeSection;

  public final EntityInsertionAdapter<FreeCategory> __insertionAdapterOfFreeCategory;

  public final EntityInsertionAdapter<NewSearchResponse> __insertionAdapterOfNewSearchResponse;

  public final EntityInsertionAdapter<ReorderHomeResponse> __insertionAdapterOfReorderHomeResponse;

  public final EntityInsertionAdapter<MakeAMealResponse> __insertionAdapterOfMakeAMealResponse;

  public final EntityInsertionAdapter<GridCardProduct> __insertionAdapterOfGridCardProduct;

  public final EntityInsertionAdapter<MakeAMealProduct> __insertionAdapterOfMakeAMealProduct;

  public final EntityInsertionAdapter<MilestoneNudgeData> __insertionAdapterOfMilestoneNudgeData;

  public final EntityInsertionAdapter<MustTryProduct> __insertionAdapterOfMustTryProduct;

  public final EntityInsertionAdapter<CartUpgradeFpMetadata> __insertionAdapterOfCartUpgradeFpMetadata;

  /**
   * Each of these wraps one compiled statement that is reused across calls. A caller must acquire
   * it, bind it, run it and release it. If another thread still holds the cached one, acquire
   * returns a separate statement instead.
   */
  public final SharedSQLiteStatement __preparedStmtOfAddReorderProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearReorderProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearMamProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearMustTryProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchMetaData;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchBrands;

  public final SharedSQLiteStatement __preparedStmtOfAddUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCollection;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCategories;

  public final SharedSQLiteStatement __preparedStmtOfClearReorderResponse;

  public final SharedSQLiteStatement __preparedStmtOfClearMakeAMealResponse;

  public final SharedSQLiteStatement __preparedStmtOfAddGridCardProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddMamProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearMilestoneNudgesData;

  public final SharedSQLiteStatement __preparedStmtOfAddMustTryProductQuantity;

  @Override
  public void addFreeCategories(final List<FreeCategory> freeCategories) {
    // Fails fast when a coroutine transaction is in progress but this thread does not hold its
    // connection. Without this check the write would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, the exception skips setTransactionSuccessful and endTransaction rolls
      // back rows already written in this batch. An empty list writes nothing and commits an empty
      // transaction.
      __insertionAdapterOfFreeCategory.insert(freeCategories);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if the try block reached setTransactionSuccessful; otherwise this rolls back.
      // It must stay in finally so the transaction is closed on every path.
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeProduct(final FreeProduct freeProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single product goes through __insertionAdapterOfFreeProduct_1, while the list form below
      // uses __insertionAdapterOfFreeProduct. A change to one adapter does not carry over to the
      // other.
      __insertionAdapterOfFreeProduct_1.insert(freeProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeProducts(final List<FreeProduct> freeProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses a different adapter from addFreeProduct, so single and batch inserts of FreeProduct
      // are not interchangeable without checking both.
      __insertionAdapterOfFreeProduct.insert(freeProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeSection(final FreeSection freeSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFreeSection.insert(freeSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addGridCardProductQuantity(final int value, final int productId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends.
    // That way the shared statement is never handed to another caller while this update is
    // pending.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddGridCardProductQuantity.acquire();
    // The first placeholder always receives value and the second receives productId. Swapping them
    // would write the productId into the quantity and target the wrong row.
    _stmt.bindLong(1, value);
    _stmt.bindLong(2, productId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. If no row matches productId, the call succeeds
      // silently and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction inside finally. This returns the shared statement even
      // when the update throws. Skipping it would make every later call compile a fresh statement.
      __preparedStmtOfAddGridCardProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addGridCardProducts(final List<GridCardProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows of the list are written in one transaction. A failure part way through keeps none of
      // them.
      __insertionAdapterOfGridCardProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMakeAMealResponseMapper(final MakeAMealResponse makeAMealResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakeAMealResponse.insert(makeAMealResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMamProductQuantity(final int value, final int productId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release order as the other quantity updates. value goes to the
    // first placeholder, productId to the second.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddMamProductQuantity.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindLong(2, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddMamProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addMamProducts(final List<MakeAMealProduct> makeAMealProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakeAMealProduct.insert(makeAMealProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMilestoneNudgesData(final List<MilestoneNudgeData> milestoneNudgeDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMilestoneNudgeData.insert(milestoneNudgeDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMustTryProductQuantity(final int value, final int productId) {
    __db.assertNotSuspendingTransaction();
    // value is bound first and productId second. The order must match the placeholders of the
    // shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddMustTryProductQuantity.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindLong(2, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddMustTryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addMustTryProducts(final List<MustTryProduct> mustTryProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMustTryProduct.insert(mustTryProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProductDetails(final ProductDetails productDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductDetails.insert(productDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProductList(final List<? extends CollectionProduct> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionProduct.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProducts(final List<? extends CollectionProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addReorderHomeResponseMapper(final ReorderHomeResponse reorderHomeResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReorderHomeResponse.insert(reorderHomeResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addReorderProductQuantity(final int value, final int productId) {
    __db.assertNotSuspendingTransaction();
    // Bound before beginTransaction. Binding does not touch the database, so only the execute
    // needs the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddReorderProductQuantity.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindLong(2, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddReorderProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addReorderProducts(final List<ReorderProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReorderProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSafetyData(final SafetySection safetySection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSafetySection.insert(safetySection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSearchBrandQuantity(final int value, final int productId) {
    __db.assertNotSuspendingTransaction();
    // The second argument is named productId here too, although this statement belongs to the
    // search brand set. It is bound to the second placeholder like the others.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSearchBrandQuantity.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindLong(2, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void addSearchBrands(final List<SearchBrand> searchBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchBrand.insert(searchBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSearchItemsOnMapper(final NewSearchResponse newSearchResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewSearchResponse.insert(newSearchResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSearchMetaData(final SearchMetaData searchMetaData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchMetaData.insert(searchMetaData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSearchProductQuantity(final int value, final int productId) {
    __db.assertNotSuspendingTransaction();
    // value and productId are bound as longs. The int arguments widen without loss.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSearchProductQuantity.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindLong(2, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addSearchProducts(final List<SearchProduct> searchProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchProduct.insert(searchProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addShareMessage(final Share shareText) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShare.insert(shareText);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSimilarProductQuantity(final int value, final int productId) {
    __db.assertNotSuspendingTransaction();
    // The release in finally is what lets the next addSimilarProductQuantity call reuse the
    // compiled statement instead of compiling a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSimilarProductQuantity.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindLong(2, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addSimilarProducts(final List<SimilarProduct> similarProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimilarProduct.insert(similarProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addUpgradeFPMetadata(final CartUpgradeFpMetadata cartUpgradeFpMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartUpgradeFpMetadata.insert(cartUpgradeFpMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addUpsellProductQuantity(final int value, final int productId) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as the other quantity updates: acquire, bind value then productId, execute in a
    // transaction, release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddUpsellProductQuantity.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindLong(2, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddUpsellProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addUpsellProducts(final List<UpsellProduct> upsellProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpsellProduct.insert(upsellProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearMakeAMealResponse() {
    __db.assertNotSuspendingTransaction();
    // Clear statements take no arguments, so every call runs the same statement. It still runs
    // inside a transaction, so a failure leaves the previous rows in place.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMakeAMealResponse.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded. Clearing when nothing is stored is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, for the same reason as the quantity updates: the shared
      // statement must be returned even on failure.
      __preparedStmtOfClearMakeAMealResponse.release(_stmt);
    }
  }

  @Override
  public void clearMamProducts() {
    __db.assertNotSuspendingTransaction();
    // No bindings are needed. The statement is acquired outside the transaction and released only
    // after it closes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMamProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMamProducts.release(_stmt);
    }
  }

  @Override
  public void clearMilestoneNudgesData() {
    __db.assertNotSuspendingTransaction();
    // Runs the shared clear statement in its own transaction. Callers that clear and then re-add
    // data get two separate commits unless they wrap both in an outer transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMilestoneNudgesData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMilestoneNudgesData.release(_stmt);
    }
  }

  @Override
  public void clearMustTryProducts() {
    __db.assertNotSuspendingTransaction();
    // A reader between this clear and a following addMustTryProducts can see no rows, because each
    // call commits on its own.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMustTryProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMustTryProducts.release(_stmt);
    }
  }

  @Override
  public void clearReorderProducts() {
    __db.assertNotSuspendingTransaction();
    // Same as the other clears. If the delete fails, the rows stay as they were.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReorderProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReorderProducts.release(_stmt);
    }
  }

  @Override
  public void clearReorderResponse() {
    __db.assertNotSuspendingTransaction();
    // Clears through its own shared statement, separate from the one used by clearReorderProducts.
    // Each store must be cleared on its own.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReorderResponse.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReorderResponse.release(_stmt);
    }
  }

  @Override
  public void clearSearchBrands() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound; the outcome does not depend on the caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchBrands.release(_stmt);
    }
  }

  @Override
  public void clearSearchCategories() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is held only for the duration of this call and returned in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchCategories.release(_stmt);
    }
  }

  @Override
  public void clearSearchCollection() {
    __db.assertNotSuspendingTransaction();
    // Runs in its own transaction. A failure leaves the stored rows as they were.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchCollection.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchCollection.release(_stmt);
    }
  }

  @Override
  public void clearSearchMetaData() {
    __db.assertNotSuspendingTransaction();
    // Released after the transaction ends, on both the success and the failure path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchMetaData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchMetaData.release(_stmt);
    }
  }
}
