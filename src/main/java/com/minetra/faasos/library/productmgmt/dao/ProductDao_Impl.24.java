package com.minetra.faasos.library.productmgmt.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.searchmgmt.model.SearchCategory;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks;
import java.util.List;

/**
 * Room DAO implementation over one RoomDatabase. Every write runs in its own transaction, so a
 * list call stores all of its rows or none of them, and a statement that throws leaves the tables
 * as they were.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchCollection> __insertionAdapterOfSearchCollection;

  public final EntityInsertionAdapter<SearchCategory> __insertionAdapterOfSearchCategory;

  public final EntityInsertionAdapter<ProfileDeepLinks> __insertionAdapterOfProfileDeepLinks;

  public final EntityDeletionOrUpdateAdapter<CollectionProduct> __updateAdapterOfCollectionProduct;

  public final EntityDeletionOrUpdateAdapter<CategoryProduct> __updateAdapterOfCategoryProduct;

  public final EntityDeletionOrUpdateAdapter<SearchProduct> __updateAdapterOfSearchProduct;

  // Each shared statement serves one fixed query and is reused across calls. acquire hands out the
  // cached instance when it is free, and release gives it back, so every acquire needs a matching
  // release.
  public final SharedSQLiteStatement __preparedStmtOfUpdateProductOfferPrice;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProductCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCategoryProductGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSimilarProductGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateReorderProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetReorderProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGridCardProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMamProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMustTryProductQuantity;

  @Override
  public void saveProfileDeeplink(final List<ProfileDeepLinks> profileDeepLinks) {
    // Throws if this blocking call is made while a suspending transaction is open. It runs before
    // beginTransaction, so a call in the wrong context fails before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside this one transaction. An empty list commits without
      // writing anything.
      __insertionAdapterOfProfileDeepLinks.insert(profileDeepLinks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSearchCategories(final List<SearchCategory> searchCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchCategory.insert(searchCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSearchCollections(final List<SearchCollection> searchCollections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchCollection.insert(searchCollections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategoryProductGroupId(final int categoryId, final int productId,
      final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryProductGroupId.acquire();
    // Indices follow the placeholders of the shared statement: the new value at 1, then the two
    // keys at 2 and 3. Reordering these binds without changing the query writes the value into a
    // key slot.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, categoryId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      // The returned count of changed rows is ignored, so a key pair that matches no row is a
      // silent no-op rather than an error.
      _stmt.executeUpdateDelete();
      // Only reached if the update did not throw. Without it, endTransaction rolls the update
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally and after endTransaction, so the statement returns to the pool
      // even when the update throws, and is never handed to another caller while this transaction
      // is still open.
      __preparedStmtOfUpdateCategoryProductGroupId.release(_stmt);
    }
  }

  @Override
  public void updateCategoryProductQuantity(final int categoryId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryProductQuantity.acquire();
    int _argIndex = 1;
    // The int is widened to long when bound, so any quantity, including zero or a negative number,
    // is stored exactly as given.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, categoryId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategoryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateCategoryProducts(final List<CategoryProduct> categoryProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its primary key. An entity whose key has no row changes nothing
      // and raises no error.
      __updateAdapterOfCategoryProduct.handleMultiple(categoryProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCollectionProductQuantity(final int collectionId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollectionProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, collectionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCollectionProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateCollectionProducts(final List<? extends CollectionProduct> collectionProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollectionProduct.handleMultiple(collectionProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGridCardProductQuantity(final int gridCardId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGridCardProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gridCardId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGridCardProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateMamProductQuantity(final int mamId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMamProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mamId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMamProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateMustTryProductQuantity(final int mustTryId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMustTryProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mustTryId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMustTryProductQuantity.release(_stmt);
    }
  }

  // groupId is bound first even though it is the last parameter: index 1 is the value being set,
  // and 2 and 3 are productId and storeId. All three are int, so passing them in the wrong order
  // still compiles and silently updates the wrong row or none.
  @Override
  public void updateProductCartGroupId(final int productId, final int storeId, final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductCartGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, storeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductCartGroupId.release(_stmt);
    }
  }

  @Override
  public void updateProductOfferPrice(final int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductOfferPrice.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductOfferPrice.release(_stmt);
    }
  }

  @Override
  public void updateReorderProductQuantity(final int reorderId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReorderProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, reorderId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReorderProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateSearchBrandQuantity(final int brandId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchBrandQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, brandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void updateSearchProductQuantity(final int searchProductId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, searchProductId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSearchProductQuantity.release(_stmt);
    }
  }

  // Search products are updated one by one inside this single transaction. If any update throws,
  // the ones before it are rolled back too.
  @Override
  public void updateSearchProducts(final List<SearchProduct> searchProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchProduct.handleMultiple(searchProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same binding order as updateProductCartGroupId: groupId at index 1 comes from the last
  // parameter, not the first.
  @Override
  public void updateSimilarProductGroupId(final int productId, final int storeId,
      final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSimilarProductGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, storeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSimilarProductGroupId.release(_stmt);
    }
  }

  @Override
  public void updateSimilarProductQuantity(final int similarProductGroupId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSimilarProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, similarProductGroupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateUpsellProductQuantity(final int upsellProductGroupId, final int productId,
      final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpsellProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, upsellProductGroupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpsellProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSearchProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSearchProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSearchBrandQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSearchBrandQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSimilarProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSimilarProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetReorderProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetReorderProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetReorderProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetUpsellProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUpsellProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetUpsellProductQuantity.release(_stmt);
    }
  }
}
