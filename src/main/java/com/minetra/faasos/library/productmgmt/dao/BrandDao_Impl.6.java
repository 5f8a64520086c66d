package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.mappers.SubCollectionMapper;
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner;
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.EventMission;
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory;
import com.minetra.faasos.library.productmgmt.model.format.StorefrontHome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<StorefrontHome> __insertionAdapterOfStorefrontHome;

  public final EntityInsertionAdapter<Collection> __insertionAdapterOfCollection;

  public final EntityInsertionAdapter<CollectionMenuItem> __insertionAdapterOfCollectionMenuItem;

  public final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  public final EntityInsertionAdapter<BrandTaxValue> __insertionAdapterOfBrandTaxValue;

  public final EntityInsertionAdapter<ABTestDetails> __insertionAdapterOfABTestDetails;

  public final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  public final EntityInsertionAdapter<PromotionalCategory> __insertionAdapterOfPromotionalCategory;

  public final EntityInsertionAdapter<CategoryProduct> __insertionAdapterOfCategoryProduct;

  public final EntityInsertionAdapter<CategoryFromId> __insertionAdapterOfCategoryFromId;

  public final EntityInsertionAdapter<BrandBanner> __insertionAdapterOfBrandBanner;

  public final EntityInsertionAdapter<EventMission> __insertionAdapterOfEventMission;

  public final EntityInsertionAdapter<SubCollection> __insertionAdapterOfSubCollection;

  public final SharedSQLiteStatement __preparedStmtOfDeleteStorefront;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollections;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollectionMenus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBrandTaxes;

  public final SharedSQLiteStatement __preparedStmtOfDeleteABTestDetails;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBrands;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  public final SharedSQLiteStatement __preparedStmtOfDeletePromotionalCategories;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategoryProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategoryCombos;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSubCollections;

  /**
   * Fills each caller-owned list in _map with one SubCollectionMapper per sub_collections row
   * whose parentCollectionId equals that list's key. Each mapper also gets product and combo lists
   * keyed by the row's subcollectionId. Lists are only appended to; keys with no matching rows
   * keep whatever they held, and an empty map runs no query.
   */
  private void __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(
      final LongSparseArray<ArrayList<SubCollectionMapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of at most 999 keys (SQLite bind-parameter limit)
    if (_map.size() > 999) {
      // Splits a large key set into chunks of 999 and recurses, so each recursive call takes the
      // single-query path below. For example, 2500 keys become calls of 999, 999 and 502.
      LongSparseArray<ArrayList<SubCollectionMapper>> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // 999, since the loop already sent every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCollectionId`,`parentCategoryId`,`subcollectionId`,`subCollectionName`,`sequence`,`totalProductCombo` FROM `sub_collections` WHERE `parentCollectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list is bound, so the argument count equals the number of keys, never above 999
    // here.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding runs in the map's own key order, placeholder i+1 for keyAt(i); the IN clause makes
    // that order irrelevant to the result.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      // Without a parentCollectionId column no row can be matched to a key, so the lists are left
      // untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above; reordering that column
      // list without changing these would read the wrong fields.
      final int _cursorIndexOfParentCollectionId = 0;
      final int _cursorIndexOfParentCategoryId = 1;
      final int _cursorIndexOfSubcollectionId = 2;
      final int _cursorIndexOfSubCollectionName = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfTotalProductCombo = 5;
      final LongSparseArray<ArrayList<CollectionProduct>> _collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct = new LongSparseArray<ArrayList<CollectionProduct>>();
      final LongSparseArray<ArrayList<CollectionCombo>> _collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo = new LongSparseArray<ArrayList<CollectionCombo>>();
      // First pass only gathers the distinct subcollectionIds, each with one empty product list
      // and one empty combo list. Rows with a null subcollectionId get no entry and later receive
      // fresh empty lists.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSubcollectionId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSubcollectionId);
          ArrayList<CollectionProduct> _tmpProductsCollection = _collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct.get(_tmpKey);
          if (_tmpProductsCollection == null) {
            _tmpProductsCollection = new ArrayList<CollectionProduct>();
            _collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct.put(_tmpKey, _tmpProductsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfSubcollectionId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSubcollectionId);
          ArrayList<CollectionCombo> _tmpCombosCollection = _collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo.get(_tmpKey_1);
          if (_tmpCombosCollection == null) {
            _tmpCombosCollection = new ArrayList<CollectionCombo>();
            _collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo.put(_tmpKey_1, _tmpCombosCollection);
          }
        }
      }
      // Rewinds so the second pass can build mappers after the child lists have been requested.
      _cursor.moveToPosition(-1);
      // The list objects held in these two maps are the same instances attached to the mappers
      // below. Whatever these calls add to them is what callers see, so the calls must stay before
      // the second pass reads the maps.
      __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct_1(_collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct);
      __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo_1(_collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // A row whose key is not in _map is skipped; the IN filter makes that possible only if
          // the key column differs from the bound keys.
          final ArrayList<SubCollectionMapper> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final SubCollectionMapper _item_1 = new SubCollectionMapper();
            final SubCollection _tmpSubcollection;
            // The embedded sub collection is null only when all of its columns are null
            if (!(_cursor.isNull(_cursorIndexOfParentCollectionId) && _cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfSubcollectionId) && _cursor.isNull(_cursorIndexOfSubCollectionName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTotalProductCombo))) {
              _tmpSubcollection = new SubCollection();
              final int _tmpParentCollectionId;
              // parentCollectionId, parentCategoryId, subcollectionId and totalProductCombo are
              // plain ints here, so a NULL in any of them is read as 0 by the Android cursor. Only
              // the name and sequence keep NULL as null.
              _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
              _tmpSubcollection.setParentCollectionId(_tmpParentCollectionId);
              final int _tmpParentCategoryId;
              _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
              _tmpSubcollection.setParentCategoryId(_tmpParentCategoryId);
              final int _tmpSubcollectionId;
              _tmpSubcollectionId = _cursor.getInt(_cursorIndexOfSubcollectionId);
              _tmpSubcollection.setSubcollectionId(_tmpSubcollectionId);
              final String _tmpSubCollectionName;
              if (_cursor.isNull(_cursorIndexOfSubCollectionName)) {
                _tmpSubCollectionName = null;
              } else {
                _tmpSubCollectionName = _cursor.getString(_cursorIndexOfSubCollectionName);
              }
              _tmpSubcollection.setSubCollectionName(_tmpSubCollectionName);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _tmpSubcollection.setSequence(_tmpSequence);
              final int _tmpTotalProductCombo;
              _tmpTotalProductCombo = _cursor.getInt(_cursorIndexOfTotalProductCombo);
              _tmpSubcollection.setTotalProductCombo(_tmpTotalProductCombo);
            }  else  {
              _tmpSubcollection = null;
            }
            _item_1.setSubcollection(_tmpSubcollection);
            final ArrayList<CollectionProduct> _tmpProductsCollection_1;
            // The lookup key is read as a long to match the map keys built in the first pass, even
            // though the entity stores the id as an int.
            if (!_cursor.isNull(_cursorIndexOfSubcollectionId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSubcollectionId);
              _tmpProductsCollection_1 = _collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct.get(_tmpKey_3);
            }  else  {
              _tmpProductsCollection_1 = null;
            }
            // A sub collection with no gathered products still gets a non-null empty list, so
            // readers of the mapper never see a null product list.
            if (_tmpProductsCollection_1 == null) {
              _item_1.setProductList(new ArrayList<CollectionProduct>());
            }  else  {
              _item_1.setProductList(_tmpProductsCollection_1);
            }
            final ArrayList<CollectionCombo> _tmpCombosCollection_1;
            if (!_cursor.isNull(_cursorIndexOfSubcollectionId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSubcollectionId);
              _tmpCombosCollection_1 = _collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo.get(_tmpKey_4);
            }  else  {
              _tmpCombosCollection_1 = null;
            }
            // Same rule for combos: a missing entry becomes a new empty list, not null.
            if (_tmpCombosCollection_1 == null) {
              _item_1.setComboList(new ArrayList<CollectionCombo>());
            }  else  {
              _item_1.setComboList(_tmpCombosCollection_1);
            }
            // One mapper per row. A parent id bound to several sub_collections rows ends up with
            // one list entry for each row, in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Same query and batching as the mapper variant, but it builds bare SubCollection rows in a
   * single pass with no product or combo lookups. Unlike the embedded case above, each matching
   * row always yields a non-null object, even if every column is NULL.
   */
  private void __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollection(
      final LongSparseArray<ArrayList<SubCollection>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of at most 999 keys (SQLite bind-parameter limit)
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<SubCollection>> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollection(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollection(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCollectionId`,`parentCategoryId`,`subcollectionId`,`subCollectionName`,`sequence`,`totalProductCombo` FROM `sub_collections` WHERE `parentCollectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions mirror the SELECT column order, as in the method above.
      final int _cursorIndexOfParentCollectionId = 0;
      final int _cursorIndexOfParentCategoryId = 1;
      final int _cursorIndexOfSubcollectionId = 2;
      final int _cursorIndexOfSubCollectionName = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfTotalProductCombo = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SubCollection> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SubCollection _item_1;
            _item_1 = new SubCollection();
            final int _tmpParentCollectionId;
            // Non-null int fields read NULL as 0; only subCollectionName and sequence can come
            // back null.
            _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
            _item_1.setParentCollectionId(_tmpParentCollectionId);
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item_1.setParentCategoryId(_tmpParentCategoryId);
            final int _tmpSubcollectionId;
            _tmpSubcollectionId = _cursor.getInt(_cursorIndexOfSubcollectionId);
            _item_1.setSubcollectionId(_tmpSubcollectionId);
            final String _tmpSubCollectionName;
            if (_cursor.isNull(_cursorIndexOfSubCollectionName)) {
              _tmpSubCollectionName = null;
            } else {
              _tmpSubCollectionName = _cursor.getString(_cursorIndexOfSubCollectionName);
            }
            _item_1.setSubCollectionName(_tmpSubCollectionName);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final int _tmpTotalProductCombo;
            _tmpTotalProductCombo = _cursor.getInt(_cursorIndexOfTotalProductCombo);
            _item_1.setTotalProductCombo(_tmpTotalProductCombo);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This DAO declares no type converters, so callers relying on this list get an empty one.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addABTestDetails(final List<ABTestDetails> resp) {
    // Room's guard against running this blocking write from inside a suspending transaction on the
    // same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert and the success mark share one transaction. If any element fails,
      // endTransaction runs without the mark and the whole list is rolled back. The conflict
      // behaviour is whatever the insertion adapter declares.
      __insertionAdapterOfABTestDetails.insert(resp);
      // Must be the last step inside try. Code added after it that throws would still leave the
      // transaction committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrand(final Brand brand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row insert wrapped in a transaction, so it follows the same commit-or-rollback rule
      // as the list inserts.
      __insertionAdapterOfBrand.insert(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrandBanners(final List<BrandBanner> bannerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandBanner.insert(bannerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrandTaxValue(final List<BrandTaxValue> brandTaxResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandTaxValue.insert(brandTaxResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrands(final List<Brand> brandList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(brandList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategories(final List<Category> resp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(resp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategoryFromCategoryId(final CategoryFromId req) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryFromId.insert(req);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategoryProducts(final ArrayList<CategoryProduct> aResp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryProduct.insert(aResp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCollectionIndexList(final List<CollectionMenuItem> collectionsResponseList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionMenuItem.insert(collectionsResponseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCollectionResponse(final List<Collection> collectionResp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollection.insert(collectionResp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addEventMission(final List<EventMission> eventMissionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventMission.insert(eventMissionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addPromotionalCategories(final List<PromotionalCategory> PromotionalCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionalCategory.insert(PromotionalCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addStorefrontHome(final StorefrontHome req) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted StorefrontHome. The value is only returned after the
      // success mark, and endTransaction still runs in finally before the caller receives it.
      final long _result = __insertionAdapterOfStorefrontHome.insertAndReturnId(req);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSubCollectionResponse(final List<SubCollection> subCollectionResp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCollection.insert(subCollectionResp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteABTestDetails() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends. Releasing in finally returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteABTestDetails.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so callers cannot tell an empty table from a
      // cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed back while its delete is
      // still uncommitted.
      __preparedStmtOfDeleteABTestDetails.release(_stmt);
    }
  }

  @Override
  public void deleteBrandTaxes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrandTaxes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrandTaxes.release(_stmt);
    }
  }

  @Override
  public void deleteBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrands.release(_stmt);
    }
  }

  @Override
  public void deleteCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategories.release(_stmt);
    }
  }

  @Override
  public void deleteCategoryCombos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryCombos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryCombos.release(_stmt);
    }
  }

  @Override
  public void deleteCategoryProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryProducts.release(_stmt);
    }
  }

  @Override
  public void deleteCollectionMenus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionMenus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollectionMenus.release(_stmt);
    }
  }

  @Override
  public void deleteCollections() {
    __db.assertNotSuspendingTransaction();
    // Only the collections statement runs here. Sub collections and collection menus have their
    // own delete methods, and each call commits separately.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollections.release(_stmt);
    }
  }

  @Override
  public void deletePromotionalCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePromotionalCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePromotionalCategories.release(_stmt);
    }
  }

  @Override
  public void deleteStorefront() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStorefront.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStorefront.release(_stmt);
    }
  }

  @Override
  public void deleteSubCollections() {
    __db.assertNotSuspendingTransaction();
    // Deletes in its own transaction. Calling this together with deleteCollections does not make
    // the two deletes atomic as a pair.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubCollections.release(_stmt);
    }
  }
}
