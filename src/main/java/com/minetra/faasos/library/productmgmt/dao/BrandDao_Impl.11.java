package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper;
import com.minetra.faasos.library.productmgmt.mappers.ProductMenuMapper;
import com.minetra.faasos.library.productmgmt.mappers.SubCollectionMapper;
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection;
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BrandDao. Every read runs inside a database transaction, and the LiveData
 * variants re-run their query whenever one of the tables they list changes.
 */
public final class BrandDao_Impl implements BrandDao {
  /**
   * Shared database handle. It is used for transactions, the invalidation tracker and every query
   * in this class.
   */
  public final RoomDatabase __db;

  @Override
  public LiveData<List<ProductMenuMapper>> getCollectionIndexList() {
    final String _sql = "SELECT * FROM collection_menu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list must name every table read by this query or by the relation fetches below. A
    // change to an unlisted table, such as a new sub collection row, would not refresh observers.
    // The true flag makes the callable run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sub_collections","collection_product","combo","collection_menu"}, true, new Callable<List<ProductMenuMapper>>() {
      @Override
      public List<ProductMenuMapper> call() throws Exception {
        // Wrapping the parent query and the relation queries in one transaction means they all see
        // the same snapshot. Without it, collections and their sub collections could come from
        // different states of the database.
        __db.beginTransaction();
        try {
          // Passing true lets the result be copied into memory when it is larger than one cursor
          // window. This cursor is walked twice, with other queries run in between, so the second
          // pass still sees every row.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCollectionIndexDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionIndexDbId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryName");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            // Both maps are keyed by collectionId, so the parent rows and their related rows share
            // one key.
            final LongSparseArray<ArrayList<SubCollection>> _collectionSubCollections = new LongSparseArray<ArrayList<SubCollection>>();
            final LongSparseArray<ArrayList<SubCollectionMapper>> _collectionSubcategorList = new LongSparseArray<ArrayList<SubCollectionMapper>>();
            // First pass: only collects the keys. Each distinct collectionId gets one empty list.
            // Duplicate ids share that list, and rows with a NULL collectionId get no entry.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<SubCollection> _tmpCollectionSubCollections = _collectionSubCollections.get(_tmpKey);
                if (_tmpCollectionSubCollections == null) {
                  _tmpCollectionSubCollections = new ArrayList<SubCollection>();
                  _collectionSubCollections.put(_tmpKey, _tmpCollectionSubCollections);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<SubCollectionMapper> _tmpCollectionSubcategorList = _collectionSubcategorList.get(_tmpKey_1);
                if (_tmpCollectionSubcategorList == null) {
                  _tmpCollectionSubcategorList = new ArrayList<SubCollectionMapper>();
                  _collectionSubcategorList.put(_tmpKey_1, _tmpCollectionSubcategorList);
                }
              }
            }
            // Rewind to before the first row so the second pass starts at row 0. Without this, the
            // next moveToNext would fail at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // The second pass reads the lists back from these maps. Anything these calls add to
            // the lists ends up on the matching ProductMenuMapper items, so they must run before
            // the rows are built.
            __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollection(_collectionSubCollections);
            __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(_collectionSubcategorList);
            // The cursor count is only a capacity hint. The list gets exactly one item per row,
            // including rows whose menu item is null.
            final List<ProductMenuMapper> _result = new ArrayList<ProductMenuMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CollectionMenuItem _tmpCollectionMenuItem;
              // The embedded CollectionMenuItem is null only when every one of its columns is
              // NULL. If even one column has a value, an object is built. Any NULL int column in
              // it then reads as 0, because getInt on a NULL column returns 0 on SQLite cursors.
              if (! (_cursor.isNull(_cursorIndexOfCollectionIndexDbId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfParentCategoryName) && _cursor.isNull(_cursorIndexOfCollectionName) && _cursor.isNull(_cursorIndexOfProductCount) && _cursor.isNull(_cursorIndexOfIndex))) {
                _tmpCollectionMenuItem = new CollectionMenuItem();
                _tmpCollectionMenuItem.setCollectionIndexDbId(_cursor.getInt(_cursorIndexOfCollectionIndexDbId));
                _tmpCollectionMenuItem.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
                _tmpCollectionMenuItem.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                final String _tmpParentCategoryName;
                if (_cursor.isNull(_cursorIndexOfParentCategoryName)) {
                  _tmpParentCategoryName = null;
                } else {
                  _tmpParentCategoryName = _cursor.getString(_cursorIndexOfParentCategoryName);
                }
                _tmpCollectionMenuItem.setParentCategoryName(_tmpParentCategoryName);
                final String _tmpCollectionName;
                if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                  _tmpCollectionName = null;
                } else {
                  _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                }
                _tmpCollectionMenuItem.setCollectionName(_tmpCollectionName);
                _tmpCollectionMenuItem.setProductCount(_cursor.getInt(_cursorIndexOfProductCount));
                _tmpCollectionMenuItem.setIndex(_cursor.getInt(_cursorIndexOfIndex));
              }  else  {
                _tmpCollectionMenuItem = null;
              }
              // The lookup falls back to a fresh empty list when collectionId is NULL or has no
              // entry. The mapper therefore never receives a null list.
              ArrayList<SubCollection> _tmpCollectionSubCollections_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionSubCollections_1 = _collectionSubCollections.get(_tmpKey_2);
              }
              if (_tmpCollectionSubCollections_1 == null) {
                _tmpCollectionSubCollections_1 = new ArrayList<SubCollection>();
              }
              ArrayList<SubCollectionMapper> _tmpCollectionSubcategorList_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionSubcategorList_1 = _collectionSubcategorList.get(_tmpKey_3);
              }
              if (_tmpCollectionSubcategorList_1 == null) {
                _tmpCollectionSubcategorList_1 = new ArrayList<SubCollectionMapper>();
              }
              final ProductMenuMapper _item;
              _item = new ProductMenuMapper();
              _item.setCollectionMenuItem(_tmpCollectionMenuItem);
              _item.setSubCollection(_tmpCollectionSubCollections_1);
              _item.setSubcategorList(_tmpCollectionSubcategorList_1);
              _result.add(_item);
            }
            // The transaction is marked successful before returning. The endTransaction call in
            // the outer finally then commits. If an exception is thrown first, the transaction is
            // rolled back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every re-run of this LiveData query, so it cannot be released
      // after one call. It is returned to the pool only when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CollectionMenuItem> getCollectionMenuById(final int id) {
    final String _sql = "SELECT * FROM collection_menu where collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based and match the position of the ? in the SQL.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_menu"}, true, new Callable<CollectionMenuItem>() {
      @Override
      public CollectionMenuItem call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing false skips the in-memory copy, because the cursor is read once and at most
          // one row is used.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCollectionIndexDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionIndexDbId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryName");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final CollectionMenuItem _result;
            // Only the first matching row is mapped. If the id matches several rows, the rest are
            // ignored. If nothing matches, the result is null.
            if(_cursor.moveToFirst()) {
              _result = new CollectionMenuItem();
              // Unlike the list query above, the object is built whenever a row exists, even if
              // all of its columns are NULL. Any NULL int column then reads as 0.
              _result.setCollectionIndexDbId(_cursor.getInt(_cursorIndexOfCollectionIndexDbId));
              _result.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
              _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
              final String _tmpParentCategoryName;
              if (_cursor.isNull(_cursorIndexOfParentCategoryName)) {
                _tmpParentCategoryName = null;
              } else {
                _tmpParentCategoryName = _cursor.getString(_cursorIndexOfParentCategoryName);
              }
              _result.setParentCategoryName(_tmpParentCategoryName);
              final String _tmpCollectionName;
              if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                _tmpCollectionName = null;
              } else {
                _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
              }
              _result.setCollectionName(_tmpCollectionName);
              _result.setProductCount(_cursor.getInt(_cursorIndexOfProductCount));
              _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            } else {
              _result = null;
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
   * Returns collections whose parentCategoryId equals collategoryId and whose collType equals
   * collType, each with its products, combos and sub collections. The list is ordered by sequence.
   * In SQLite, NULL sorts before any value, so rows with a NULL sequence come first.
   */
  @Override
  public LiveData<List<CollectionMapper>> getCollectionsForCategory(final int collategoryId,
      final int collType) {
    final String _sql = "select * from collections WHERE parentCategoryId = ? AND collType = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // collategoryId binds to the first ?, which is parentCategoryId. collType binds to the second
    // ?. Swapping the order would silently match different rows.
    _statement.bindLong(_argIndex, collategoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, collType);
    // Changes in collection_product, combo or sub_collections also refresh this list, because the
    // relation fetches read those tables.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product","combo","sub_collections","collections"}, true, new Callable<List<CollectionMapper>>() {
      @Override
      public List<CollectionMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCollType = CursorUtil.getColumnIndexOrThrow(_cursor, "collType");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfCollectionImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImageUrl");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfEliteCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteCollection");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfIsMustTry = CursorUtil.getColumnIndexOrThrow(_cursor, "isMustTry");
            final int _cursorIndexOfParentSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchedOff");
            final int _cursorIndexOfParentSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchOffMsg");
            final LongSparseArray<ArrayList<CollectionProduct>> _collectionCollectionProducts = new LongSparseArray<ArrayList<CollectionProduct>>();
            final LongSparseArray<ArrayList<CollectionCombo>> _collectionCollectionCombos = new LongSparseArray<ArrayList<CollectionCombo>>();
            final LongSparseArray<ArrayList<SubCollectionMapper>> _collectionSubcategorList = new LongSparseArray<ArrayList<SubCollectionMapper>>();
            // First pass: registers one empty list per distinct collectionId in each of the three
            // maps. Rows with a NULL collectionId are skipped and later get empty lists.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<CollectionProduct> _tmpCollectionCollectionProducts = _collectionCollectionProducts.get(_tmpKey);
                if (_tmpCollectionCollectionProducts == null) {
                  _tmpCollectionCollectionProducts = new ArrayList<CollectionProduct>();
                  _collectionCollectionProducts.put(_tmpKey, _tmpCollectionCollectionProducts);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<CollectionCombo> _tmpCollectionCollectionCombos = _collectionCollectionCombos.get(_tmpKey_1);
                if (_tmpCollectionCollectionCombos == null) {
                  _tmpCollectionCollectionCombos = new ArrayList<CollectionCombo>();
                  _collectionCollectionCombos.put(_tmpKey_1, _tmpCollectionCollectionCombos);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<SubCollectionMapper> _tmpCollectionSubcategorList = _collectionSubcategorList.get(_tmpKey_2);
                if (_tmpCollectionSubcategorList == null) {
                  _tmpCollectionSubcategorList = new ArrayList<SubCollectionMapper>();
                  _collectionSubcategorList.put(_tmpKey_2, _tmpCollectionSubcategorList);
                }
              }
            }
            // Rewind so the second pass starts at row 0. The three relation fetches must finish
            // before rows are built, since the items take their lists from these maps.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_collectionCollectionProducts);
            __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_collectionCollectionCombos);
            __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(_collectionSubcategorList);
            final List<CollectionMapper> _result = new ArrayList<CollectionMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Collection _tmpCollection;
              // The Collection is null only if all thirteen of its columns are NULL. Adding a
              // column to Collection without adding it to this check would change when null is
              // produced.
              if (! (_cursor.isNull(_cursorIndexOfCollType) && _cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfCollectionName) && _cursor.isNull(_cursorIndexOfCollectionImageUrl) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfEliteCollection) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfIsMustTry) && _cursor.isNull(_cursorIndexOfParentSwitchedOff) && _cursor.isNull(_cursorIndexOfParentSwitchOffMsg))) {
                _tmpCollection = new Collection();
                // collType, parentCategoryId and collectionId are read as plain ints, so a NULL in
                // any of them becomes 0.
                _tmpCollection.setCollType(_cursor.getInt(_cursorIndexOfCollType));
                _tmpCollection.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                _tmpCollection.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
                final String _tmpCollectionName;
                if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                  _tmpCollectionName = null;
                } else {
                  _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                }
                _tmpCollection.setCollectionName(_tmpCollectionName);
                final String _tmpCollectionImageUrl;
                if (_cursor.isNull(_cursorIndexOfCollectionImageUrl)) {
                  _tmpCollectionImageUrl = null;
                } else {
                  _tmpCollectionImageUrl = _cursor.getString(_cursorIndexOfCollectionImageUrl);
                }
                _tmpCollection.setCollectionImageUrl(_tmpCollectionImageUrl);
                // sequence, eliteCollection, switchedOff and parentSwitchedOff are boxed. A NULL
                // stays null here instead of becoming 0.
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpCollection.setSequence(_tmpSequence);
                final Integer _tmpEliteCollection;
                if (_cursor.isNull(_cursorIndexOfEliteCollection)) {
                  _tmpEliteCollection = null;
                } else {
                  _tmpEliteCollection = _cursor.getInt(_cursorIndexOfEliteCollection);
                }
                _tmpCollection.setEliteCollection(_tmpEliteCollection);
                final String _tmpSmallDescription;
                if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                  _tmpSmallDescription = null;
                } else {
                  _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                }
                _tmpCollection.setSmallDescription(_tmpSmallDescription);
                final String _tmpSwitchOffMsg;
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpSwitchOffMsg = null;
                } else {
                  _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                }
                _tmpCollection.setSwitchOffMsg(_tmpSwitchOffMsg);
                final Integer _tmpSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpSwitchedOff = null;
                } else {
                  _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                _tmpCollection.setSwitchedOff(_tmpSwitchedOff);
                final Boolean _tmpIsMustTry;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsMustTry)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsMustTry);
                }
                // isMustTry is stored as an integer and kept three-state. NULL stays null, 0
                // becomes false, and any other value becomes true. For example, 1 and 2 both map
                // to true.
                _tmpIsMustTry = _tmp == null ? null : _tmp != 0;
                _tmpCollection.setMustTry(_tmpIsMustTry);
                final Integer _tmpParentSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfParentSwitchedOff)) {
                  _tmpParentSwitchedOff = null;
                } else {
                  _tmpParentSwitchedOff = _cursor.getInt(_cursorIndexOfParentSwitchedOff);
                }
                _tmpCollection.setParentSwitchedOff(_tmpParentSwitchedOff);
                final String _tmpParentSwitchOffMsg;
                if (_cursor.isNull(_cursorIndexOfParentSwitchOffMsg)) {
                  _tmpParentSwitchOffMsg = null;
                } else {
                  _tmpParentSwitchOffMsg = _cursor.getString(_cursorIndexOfParentSwitchOffMsg);
                }
                _tmpCollection.setParentSwitchOffMsg(_tmpParentSwitchOffMsg);
              }  else  {
                _tmpCollection = null;
              }
              // Each lookup falls back to a new empty list. Rows without a collectionId, or
              // without related rows, still get non-null product, combo and sub collection lists.
              ArrayList<CollectionProduct> _tmpCollectionProducts = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionProducts = _collectionCollectionProducts.get(_tmpKey_3);
              }
              if (_tmpCollectionProducts == null) {
                _tmpCollectionProducts = new ArrayList<CollectionProduct>();
              }
              ArrayList<CollectionCombo> _tmpCollectionCombos = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionCombos = _collectionCollectionCombos.get(_tmpKey_4);
              }
              if (_tmpCollectionCombos == null) {
                _tmpCollectionCombos = new ArrayList<CollectionCombo>();
              }
              ArrayList<SubCollectionMapper> _tmpCollectionSubcategorList = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionSubcategorList = _collectionSubcategorList.get(_tmpKey_5);
              }
              if (_tmpCollectionSubcategorList == null) {
                _tmpCollectionSubcategorList = new ArrayList<SubCollectionMapper>();
              }
              final CollectionMapper _item;
              _item = new CollectionMapper();
              _item.setCollection(_tmpCollection);
              _item.setCollectionProducts(_tmpCollectionProducts);
              _item.setCollectionCombos(_tmpCollectionCombos);
              _item.setSubcategorList(_tmpCollectionSubcategorList);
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
  public Cuisine getCuisine(final int id) {
    final String _sql = "SELECT * FROM eat_sure_cuisine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Fails if this blocking call is made from inside a suspending (coroutine) transaction that
    // belongs to another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false: a single row is read once, so no in-memory copy is needed.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
        final int _cursorIndexOfOpenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "openStatus");
        final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
        final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
        final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "productCountToDisplay");
        final int _cursorIndexOfFeaturedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredStatus");
        final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
        final Cuisine _result;
        // Only the first matching row is used. Unlike the list queries, the Cuisine is built
        // whenever a row exists, even if all of its columns are NULL.
        if(_cursor.moveToFirst()) {
          _result = new Cuisine();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpBackgroundImage;
          if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
            _tmpBackgroundImage = null;
          } else {
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
          }
          _result.setBackgroundImage(_tmpBackgroundImage);
          final Integer _tmpOpenStatus;
          if (_cursor.isNull(_cursorIndexOfOpenStatus)) {
            _tmpOpenStatus = null;
          } else {
            _tmpOpenStatus = _cursor.getInt(_cursorIndexOfOpenStatus);
          }
          _result.setOpenStatus(_tmpOpenStatus);
          final String _tmpHeroImage;
          if (_cursor.isNull(_cursorIndexOfHeroImage)) {
            _tmpHeroImage = null;
          } else {
            _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
          }
          _result.setHeroImage(_tmpHeroImage);
          final Integer _tmpTotalProductCount;
          if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
            _tmpTotalProductCount = null;
          } else {
            _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
          }
          _result.setTotalProductCount(_tmpTotalProductCount);
          final Integer _tmpProductCountToDisplay;
          if (_cursor.isNull(_cursorIndexOfProductCountToDisplay)) {
            _tmpProductCountToDisplay = null;
          } else {
            _tmpProductCountToDisplay = _cursor.getInt(_cursorIndexOfProductCountToDisplay);
          }
          _result.setProductCountToDisplay(_tmpProductCountToDisplay);
          final Integer _tmpFeaturedStatus;
          if (_cursor.isNull(_cursorIndexOfFeaturedStatus)) {
            _tmpFeaturedStatus = null;
          } else {
            _tmpFeaturedStatus = _cursor.getInt(_cursorIndexOfFeaturedStatus);
          }
          _result.setFeaturedStatus(_tmpFeaturedStatus);
          // parentHomePosition is a primitive int, so a NULL column reads as 0 rather than null.
          final int _tmpParentHomePosition;
          _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
          _result.setParentHomePosition(_tmpParentHomePosition);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _result.setSwitchOffMsg(_tmpSwitchOffMsg);
          final Integer _tmpSwitchedOff;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _result.setSwitchedOff(_tmpSwitchedOff);
          final Boolean _tmpIsVisible;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsVisible)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
          }
          // isVisible is three-state: NULL stays null, 0 is false, and any other value is true.
          _tmpIsVisible = _tmp == null ? null : _tmp != 0;
          _result.setVisible(_tmpIsVisible);
          // promotionView is a primitive boolean. A NULL column reads as 0 and becomes false, with
          // no null state.
          final boolean _tmpPromotionView;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionView);
          _tmpPromotionView = _tmp_1 != 0;
          _result.setPromotionView(_tmpPromotionView);
        } else {
          _result = null;
        }
        // The transaction is committed by endTransaction in the outer finally, after the cursor
        // and statement are released.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This is a one-shot query, so the statement goes back to the pool right after use.
        // Reusing it after this point is not allowed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Cuisine> getCuisineByCuisineId(final int id) {
    final String _sql = "SELECT * FROM eat_sure_cuisine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_cuisine"}, true, new Callable<Cuisine>() {
      @Override
      public Cuisine call() throws Exception {
        __db.beginTransaction();
        try {
          // false: at most one row is read, in one pass.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfOpenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "openStatus");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "productCountToDisplay");
            final int _cursorIndexOfFeaturedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredStatus");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final Cuisine _result;
            // An existing row always yields a Cuisine, even if all of its columns are NULL. No row
            // yields null.
            if(_cursor.moveToFirst()) {
              _result = new Cuisine();
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              _result.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _result.setName(_tmpName);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final String _tmpBackgroundImage;
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _tmpBackgroundImage = null;
              } else {
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              }
              _result.setBackgroundImage(_tmpBackgroundImage);
              final Integer _tmpOpenStatus;
              if (_cursor.isNull(_cursorIndexOfOpenStatus)) {
                _tmpOpenStatus = null;
              } else {
                _tmpOpenStatus = _cursor.getInt(_cursorIndexOfOpenStatus);
              }
              _result.setOpenStatus(_tmpOpenStatus);
              final String _tmpHeroImage;
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _tmpHeroImage = null;
              } else {
                _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
              }
              _result.setHeroImage(_tmpHeroImage);
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _result.setTotalProductCount(_tmpTotalProductCount);
              final Integer _tmpProductCountToDisplay;
              if (_cursor.isNull(_cursorIndexOfProductCountToDisplay)) {
                _tmpProductCountToDisplay = null;
              } else {
                _tmpProductCountToDisplay = _cursor.getInt(_cursorIndexOfProductCountToDisplay);
              }
              _result.setProductCountToDisplay(_tmpProductCountToDisplay);
              final Integer _tmpFeaturedStatus;
              if (_cursor.isNull(_cursorIndexOfFeaturedStatus)) {
                _tmpFeaturedStatus = null;
              } else {
                _tmpFeaturedStatus = _cursor.getInt(_cursorIndexOfFeaturedStatus);
              }
              _result.setFeaturedStatus(_tmpFeaturedStatus);
              // A primitive int, so a NULL column reads as 0.
              final int _tmpParentHomePosition;
              _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              _result.setParentHomePosition(_tmpParentHomePosition);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _result.setSwitchOffMsg(_tmpSwitchOffMsg);
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _result.setSwitchedOff(_tmpSwitchedOff);
              final Boolean _tmpIsVisible;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              // NULL stays null, 0 is false, and any other value is true.
              _tmpIsVisible = _tmp == null ? null : _tmp != 0;
              _result.setVisible(_tmpIsVisible);
              // A primitive boolean, so a NULL column becomes false.
              final boolean _tmpPromotionView;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionView);
              _tmpPromotionView = _tmp_1 != 0;
              _result.setPromotionView(_tmpPromotionView);
            } else {
              _result = null;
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

      // Released only at finalization, because every re-run of this LiveData binds and executes
      // the same statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
