package com.minetra.faasos.library.productmgmt.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet;
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo;
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo;
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;

import java.util.ArrayList;

/*
 * Room implementation of ComboDao: resets and removes combo quantities and
 * product selections, and updates combos, set products and combo lists.
 */
public final class ComboDao_Impl implements ComboDao {
  /**
   * Every method here uses this one database for both its transaction and its statements, so all
   * writes share its locking.
   */
  public final RoomDatabase __db;

  /**
   * Update adapters match rows by primary key. An object whose key has no row changes nothing and
   * raises no error.
   */
  public final EntityDeletionOrUpdateAdapter<CollectionCombo> __updateAdapterOfCollectionCombo;

  public final EntityDeletionOrUpdateAdapter<CollectionComboSet> __updateAdapterOfCollectionComboSet;

  public final EntityDeletionOrUpdateAdapter<ReorderCombo> __updateAdapterOfReorderCombo;

  public final EntityDeletionOrUpdateAdapter<SearchCombo> __updateAdapterOfSearchCombo;

  public final EntityDeletionOrUpdateAdapter<GridCardCombo> __updateAdapterOfGridCardCombo;

  public final EntityDeletionOrUpdateAdapter<MakeAMealCombo> __updateAdapterOfMakeAMealCombo;

  public final EntityDeletionOrUpdateAdapter<MustTryCombo> __updateAdapterOfMustTryCombo;

  /**
   * A SharedSQLiteStatement is compiled once and reused. Only one caller holds it at a time, and
   * an acquire while it is held gets a fresh statement. Every acquire must be paired with a
   * release.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetReorderComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSetProduct;

  public final SharedSQLiteStatement __preparedStmtOfSelectSetProduct;

  public final SharedSQLiteStatement __preparedStmtOfUnSelectAllSetProducts;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSetProducts;

  public final SharedSQLiteStatement __preparedStmtOfRemoveComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveReorderComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateComboOfferPrice;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCategoryComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSearchComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetGridCardComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveGridCardComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetMamComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveMamComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetMustTryComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveMustTryComboProductQuantity;

  @Override
  public void removeCategoryComboQuantity(int comboId, int categoryId) {
    // Throws if called from inside a suspending coroutine transaction. This blocking call must run
    // on its own thread, outside such a context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCategoryComboQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, categoryId);
    // The write runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even after a failure. Without it, later
      // acquire calls could not reuse the compiled statement.
      __preparedStmtOfRemoveCategoryComboQuantity.release(_stmt);
    }
  }

  @Override
  public void removeComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveComboProductQuantity.acquire();
    int _argIndex = 1;
    // Binding follows the statement's placeholder order, not the parameter order. Placeholder 1
    // gets comboId although productId is the first parameter, so swapping these would silently
    // target another row.
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeGridCardComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGridCardComboProductQuantity.acquire();
    int _argIndex = 1;
    // As in removeComboProductQuantity, comboId is bound first and productId second.
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveGridCardComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeMamComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMamComboProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMamComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeMustTryComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMustTryComboProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMustTryComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeReorderComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReorderComboProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveReorderComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeSearchComboQuantity(int comboId, int searchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchComboQuantity.acquire();
    int _argIndex = 1;
    // comboId is bound first and searchId second, matching the parameter order here.
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, searchId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSearchComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetComboQuantity() {
    // No arguments are bound, so the reset applies to every row the statement matches, not to a
    // single combo.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetGridCardComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetGridCardComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetGridCardComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetMamComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetMamComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetMamComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetMustTryComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetMustTryComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetMustTryComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetReorderComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetReorderComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetReorderComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSearchComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSearchComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSearchComboQuantity.release(_stmt);
    }
  }

  @Override
  public void selectSetProduct(int comboId, int setId, int productId) {
    // Selecting runs as one statement in one transaction, so readers never see the set
    // half-updated by this call.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectSetProduct.acquire();
    int _argIndex = 1;
    // setId fills both placeholder 1 and placeholder 3 because the statement uses it twice. Both
    // bindings must change together if the statement changes.
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSelectSetProduct.release(_stmt);
    }
  }

  @Override
  public void unSelectAllSetProducts(int comboId) {
    // Only comboId is bound, so the unselect covers every set product of that combo at once.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelectAllSetProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnSelectAllSetProducts.release(_stmt);
    }
  }

  @Override
  public void updateCollectionComboSet(CollectionComboSet collectionComboSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single object is updated inside the transaction. If the adapter throws, nothing is
      // committed.
      __updateAdapterOfCollectionComboSet.handle(collectionComboSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateComboOfferPrice(int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComboOfferPrice.acquire();
    int _argIndex = 1;
    // Only comboId is bound. The new offer price comes from the statement itself, not from a
    // caller-supplied value.
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComboOfferPrice.release(_stmt);
    }
  }

  @Override
  public void updateComboProductDetails(CollectionCombo collectionCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollectionCombo.handle(collectionCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateComboProducts(ArrayList<CollectionCombo> collectionCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so a failure part-way leaves none of the
      // rows changed. An empty list commits without touching any row.
      __updateAdapterOfCollectionCombo.handleMultiple(collectionCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGridCardComboProducts(ArrayList<GridCardCombo> gridCardCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All grid card combos in the list are written together or not at all.
      __updateAdapterOfGridCardCombo.handleMultiple(gridCardCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMamComboProducts(ArrayList<MakeAMealCombo> makeAMealCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All make-a-meal combos in the list are written together or not at all.
      __updateAdapterOfMakeAMealCombo.handleMultiple(makeAMealCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMustTryComboProducts(ArrayList<MustTryCombo> mustTryCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All must-try combos in the list are written together or not at all.
      __updateAdapterOfMustTryCombo.handleMultiple(mustTryCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReorderComboProducts(ArrayList<ReorderCombo> reorderCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All reorder combos in the list are written together or not at all.
      __updateAdapterOfReorderCombo.handleMultiple(reorderCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSearchCombos(ArrayList<SearchCombo> searchCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All search combos in the list are written together or not at all.
      __updateAdapterOfSearchCombo.handleMultiple(searchCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSetProduct(int productId, int setId, int comboQuantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetProduct.acquire();
    int _argIndex = 1;
    // Placeholders run productId, comboQuantity, setId. The method's parameter order (productId,
    // setId, comboQuantity) differs, so the index, not the position in the signature, decides what
    // is bound.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comboQuantity);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, setId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetProduct.release(_stmt);
    }
  }

  @Override
  public void updateSetProducts(int comboId, int setId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetProducts.acquire();
    int _argIndex = 1;
    // setId goes to placeholder 1 and comboId to placeholder 2, the reverse of the parameter
    // order.
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetProducts.release(_stmt);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
