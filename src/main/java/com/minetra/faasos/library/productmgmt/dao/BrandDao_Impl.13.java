package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper;
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room DAO implementation for the category queries: exclusive categories with their products and
// combos, promotional categories, a single promotional category, and the inclusive MRP lookup for a brand.
public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  /**
   * One instance of each converter is shared by every query in this DAO. It turns the icons and
   * openingHours text columns into lists, and a NULL column reaches the converter as null.
   */
  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

  @Override
  public LiveData<CategoryProductsMapper> getExclusiveCategoryWithProducts() {
    final String _sql = "SELECT * FROM category WHERE featuredCategory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the two relation tables as well as category. A change to a category's products or
    // combos then re-emits the mapper even if the category row itself is unchanged. The true flag
    // runs each query inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_product",
        "category_combo","category"}, true, new Callable<CategoryProductsMapper>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CategoryProductsMapper call() throws Exception {
        // The category query and the relation fetches share one transaction, so the products and
        // combos match the category rows that were read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final LongSparseArray<ArrayList<CategoryProduct>> _collectionCategoryProduct = new LongSparseArray<ArrayList<CategoryProduct>>();
            final LongSparseArray<ArrayList<CategoryCombo>> _collectionCategoryCombo = new LongSparseArray<ArrayList<CategoryCombo>>();
            // The first pass only collects ids. Each non-null id gets an empty list before the
            // relation fetches run, so the fetches see every key at once instead of querying per
            // row.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Uses get-or-create, so a repeated id shares one list instead of replacing a list
                // that is already registered.
                ArrayList<CategoryProduct> _tmpCollectionCategoryProduct = _collectionCategoryProduct.get(_tmpKey);
                if (_tmpCollectionCategoryProduct == null) {
                  _tmpCollectionCategoryProduct = new ArrayList<CategoryProduct>();
                  _collectionCategoryProduct.put(_tmpKey, _tmpCollectionCategoryProduct);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryCombo> _tmpCollectionCategoryCombo = _collectionCategoryCombo.get(_tmpKey_1);
                if (_tmpCollectionCategoryCombo == null) {
                  _tmpCollectionCategoryCombo = new ArrayList<CategoryCombo>();
                  _collectionCategoryCombo.put(_tmpKey_1, _tmpCollectionCategoryCombo);
                }
              }
            }
            // Rewinds to before the first row because the key pass above left the cursor at the
            // end. The mapping below depends on this: the list query's moveToNext loop would
            // otherwise see no rows.
            _cursor.moveToPosition(-1);
            // The per-id lists go to the relation fetches, which run before any row is mapped.
            // When these calls return, the lists hold their final contents.
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_collectionCategoryProduct);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_collectionCategoryCombo);
            final CategoryProductsMapper _result;
            // Only the first featured row is mapped. Further rows with featuredCategory = 1 are
            // read for their keys but not returned. If no row matches, the LiveData emits null.
            if(_cursor.moveToFirst()) {
              final Category _tmpCategory;
              // If every column is null, the category is null, but the mapper is still built with
              // empty lists.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOpenedCategory) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfFeaturedCategory) && _cursor.isNull(_cursorIndexOfProductCountToDisplay) && _cursor.isNull(_cursorIndexOfTotalProductCount) && _cursor.isNull(_cursorIndexOfParentHomePosition) && _cursor.isNull(_cursorIndexOfHeroImage) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfBxGyAvailable) && _cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = new Category();
                // The id is read as an int here, while the relation keys above use getLong on the
                // same column.
                _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpCategory.setName(null);
                } else {
                  _tmpCategory.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpCategory.setDescription(null);
                } else {
                  _tmpCategory.setDescription(_cursor.getString(_cursorIndexOfDescription));
                }
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                  _tmpCategory.setBackgroundImage(null);
                } else {
                  _tmpCategory.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIcons)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfIcons);
                }
                _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpCategory.setSequence(_tmpSequence);
                // openedCategory, featuredCategory, product_count_to_display and bxGyAvailable are
                // read with no null check, unlike the nullable Integer columns around them.
                _tmpCategory.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
                }
                _tmpCategory.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
                _tmpCategory.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
                _tmpCategory.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
                final Integer _tmpTotalProductCount;
                if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                  _tmpTotalProductCount = null;
                } else {
                  _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
                }
                _tmpCategory.setTotalProductCount(_tmpTotalProductCount);
                final Integer _tmpParentHomePosition;
                if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                  _tmpParentHomePosition = null;
                } else {
                  _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
                }
                _tmpCategory.setParentHomePosition(_tmpParentHomePosition);
                if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                  _tmpCategory.setHeroImage(null);
                } else {
                  _tmpCategory.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
                }
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpCategory.setSwitchOffMsg(null);
                } else {
                  _tmpCategory.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
                }
                final Integer _tmpSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpSwitchedOff = null;
                } else {
                  _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                _tmpCategory.setSwitchedOff(_tmpSwitchedOff);
                _tmpCategory.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
                }
                // Turns isVisible into a three-state Boolean: null stays null, 0 becomes false,
                // and any other value is true (for example, 2 gives true).
                _tmpCategory.setVisible(_tmp_2 == null ? null : _tmp_2 != 0);
              }
              // A null id, or an id with no fetched entries, gives an empty list rather than null.
              // Callers never receive a null products or combos list.
              ArrayList<CategoryProduct> _tmpCategoryProductsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryProductsCollection = _collectionCategoryProduct.get(_tmpKey_2);
              }
              if (_tmpCategoryProductsCollection == null) {
                _tmpCategoryProductsCollection = new ArrayList<CategoryProduct>();
              }
              ArrayList<CategoryCombo> _tmpCategoryCombosCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryCombosCollection = _collectionCategoryCombo.get(_tmpKey_3);
              }
              if (_tmpCategoryCombosCollection == null) {
                _tmpCategoryCombosCollection = new ArrayList<CategoryCombo>();
              }
              _result = new CategoryProductsMapper();
              _result.setCategory(_tmpCategory);
              _result.setCategoryProducts(_tmpCategoryProductsCollection);
              _result.setCategoryCombo(_tmpCategoryCombosCollection);
            } else {
              _result = null;
            }
            // Marked successful only after the whole result is built. If mapping throws, this is
            // skipped, and endTransaction in the outer finally still closes the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the inner finally runs
            // first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int getInclusiveMrpForBrand(long brandId) {
    // Reads the first matching row's single column. Index 0 below relies on inclusiveMrp being the
    // only selected column.
    final String _sql = "SELECT inclusiveMrp FROM collection_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    // Fails fast when this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // No row for brandId returns 0, so a caller cannot tell a missing brand from an MRP of 0.
        // A NULL inclusiveMrp in a matching row is also read with getInt.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This one-shot query releases its statement as soon as the cursor is done, unlike the
        // LiveData queries, which release in finalize.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PromotionalCategoryProductsMapper>> getPromotionalCategoriesWithProducts(
      ) {
    // Open categories (openedCategory DESC) come first, then ascending sequence within each group.
    // For example, rows (opened 0, seq 1), (1, 3), (1, 2) come out as (1, 2), (1, 3), (0, 1).
    // SQLite places a NULL sequence before all numbers in ascending order.
    final String _sql = "SELECT * FROM promotional_category ORDER BY openedCategory DESC, sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-emits the whole list when promotional_category or either relation table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_product",
        "category_combo","promotional_category"}, true, new Callable<List<PromotionalCategoryProductsMapper>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PromotionalCategoryProductsMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final LongSparseArray<ArrayList<CategoryProduct>> _collectionCategoryProduct = new LongSparseArray<ArrayList<CategoryProduct>>();
            final LongSparseArray<ArrayList<CategoryCombo>> _collectionCategoryCombo = new LongSparseArray<ArrayList<CategoryCombo>>();
            // The same key pass as the featured query, registering a list for every non-null
            // promotional category id before the fetches.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryProduct> _tmpCollectionCategoryProduct = _collectionCategoryProduct.get(_tmpKey);
                if (_tmpCollectionCategoryProduct == null) {
                  _tmpCollectionCategoryProduct = new ArrayList<CategoryProduct>();
                  _collectionCategoryProduct.put(_tmpKey, _tmpCollectionCategoryProduct);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryCombo> _tmpCollectionCategoryCombo = _collectionCategoryCombo.get(_tmpKey_1);
                if (_tmpCollectionCategoryCombo == null) {
                  _tmpCollectionCategoryCombo = new ArrayList<CategoryCombo>();
                  _collectionCategoryCombo.put(_tmpKey_1, _tmpCollectionCategoryCombo);
                }
              }
            }
            // Required here because the mapping loop below starts with moveToNext. Without the
            // rewind the result would always be empty.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_collectionCategoryProduct);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_collectionCategoryCombo);
            // Sized to the row count, since each row adds exactly one mapper, including rows whose
            // category is null.
            final List<PromotionalCategoryProductsMapper> _result = new ArrayList<PromotionalCategoryProductsMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PromotionalCategoryProductsMapper _item;
              final PromotionalCategory _tmpCategory;
              // An all-null row yields a null category, but the item is still added with empty
              // lists, so the list length always equals the row count.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOpenedCategory) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfFeaturedCategory) && _cursor.isNull(_cursorIndexOfProductCountToDisplay) && _cursor.isNull(_cursorIndexOfTotalProductCount) && _cursor.isNull(_cursorIndexOfParentHomePosition) && _cursor.isNull(_cursorIndexOfHeroImage) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfBxGyAvailable) && _cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = new PromotionalCategory();
                _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpCategory.setName(null);
                } else {
                  _tmpCategory.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpCategory.setDescription(null);
                } else {
                  _tmpCategory.setDescription(_cursor.getString(_cursorIndexOfDescription));
                }
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                  _tmpCategory.setBackgroundImage(null);
                } else {
                  _tmpCategory.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIcons)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfIcons);
                }
                _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpCategory.setSequence(_tmpSequence);
                _tmpCategory.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
                }
                _tmpCategory.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
                _tmpCategory.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
                _tmpCategory.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
                final Integer _tmpTotalProductCount;
                if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                  _tmpTotalProductCount = null;
                } else {
                  _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
                }
                _tmpCategory.setTotalProductCount(_tmpTotalProductCount);
                final Integer _tmpParentHomePosition;
                if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                  _tmpParentHomePosition = null;
                } else {
                  _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
                }
                _tmpCategory.setParentHomePosition(_tmpParentHomePosition);
                if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                  _tmpCategory.setHeroImage(null);
                } else {
                  _tmpCategory.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
                }
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpCategory.setSwitchOffMsg(null);
                } else {
                  _tmpCategory.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
                }
                final Integer _tmpSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpSwitchedOff = null;
                } else {
                  _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                _tmpCategory.setSwitchedOff(_tmpSwitchedOff);
                _tmpCategory.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
                }
                // Same three-state isVisible mapping: null, 0 gives false, anything else gives
                // true.
                _tmpCategory.setVisible(_tmp_2 == null ? null : _tmp_2 != 0);
              }
              // Missing ids or ids with no relation rows get fresh empty lists, so no item holds a
              // null list.
              ArrayList<CategoryProduct> _tmpCategoryProductsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryProductsCollection = _collectionCategoryProduct.get(_tmpKey_2);
              }
              if (_tmpCategoryProductsCollection == null) {
                _tmpCategoryProductsCollection = new ArrayList<CategoryProduct>();
              }
              ArrayList<CategoryCombo> _tmpCategoryCombosCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryCombosCollection = _collectionCategoryCombo.get(_tmpKey_3);
              }
              if (_tmpCategoryCombosCollection == null) {
                _tmpCategoryCombosCollection = new ArrayList<CategoryCombo>();
              }
              _item = new PromotionalCategoryProductsMapper();
              _item.setCategory(_tmpCategory);
              _item.setCategoryProducts(_tmpCategoryProductsCollection);
              _item.setCategoryCombo(_tmpCategoryCombosCollection);
              _result.add(_item);
            }
            // Set only after every row is mapped. An exception in any row skips it, and
            // endTransaction still runs.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public PromotionalCategory getPromotionalCategory(int promotionalCategoryId) {
    final String _sql = "SELECT * FROM promotional_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened and bound as a long to the single ? placeholder.
    _statement.bindLong(_argIndex, promotionalCategoryId);
    __db.assertNotSuspendingTransaction();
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
        final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
        final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
        final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
        final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
        final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
        final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
        final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
        final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final PromotionalCategory _result;
        // Unlike the list queries, there is no all-null check here: any matching row always yields
        // a non-null object.
        if(_cursor.moveToFirst()) {
          _result = new PromotionalCategory();
          // The id is read as an int without a null check.
          _result.setId(_cursor.getInt(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfName)) {
            _result.setName(null);
          } else {
            _result.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _result.setDescription(null);
          } else {
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
            _result.setBackgroundImage(null);
          } else {
            _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfIcons)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIcons);
          }
          _result.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          // These primitive columns are read without null checks, matching the other queries.
          _result.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
          }
          _result.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
          _result.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
          _result.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
          final Integer _tmpTotalProductCount;
          if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
            _tmpTotalProductCount = null;
          } else {
            _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
          }
          _result.setTotalProductCount(_tmpTotalProductCount);
          final Integer _tmpParentHomePosition;
          if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
            _tmpParentHomePosition = null;
          } else {
            _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
          }
          _result.setParentHomePosition(_tmpParentHomePosition);
          if (_cursor.isNull(_cursorIndexOfHeroImage)) {
            _result.setHeroImage(null);
          } else {
            _result.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
          }
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _result.setSwitchOffMsg(null);
          } else {
            _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          }
          final Integer _tmpSwitchedOff;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _result.setSwitchedOff(_tmpSwitchedOff);
          _result.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsVisible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
          }
          // Same three-state isVisible mapping as the list queries.
          _result.setVisible(_tmp_2 == null ? null : _tmp_2 != 0);
        } else {
          _result = null;
        }
        // Set after mapping succeeds. A converter that throws skips it, and the finally blocks
        // still close the cursor, release the statement and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released after the cursor closes, since this statement is used once per call.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}
