package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BrandDao on top of the RoomDatabase in __db. Every query maps rows of the category
 * tables into model objects column by column.
 */
public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  /**
   * One converter instance is shared by every query in this class. It turns the stored icons
   * string into a list.
   */
  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  /**
   * Shared converter for the openingHours column, used the same way by each category query.
   */
  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

  
  @Override
  public LiveData<List<CategoryProductsMapper>> getCategoriesWithProducts() {
    // Categories with a higher openedCategory come first, and within equal values the lowest
    // sequence comes first. getCategoryList uses the reverse priority.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY openedCategory DESC, sequence ASC", 0);
    // The query watches category_product and category_combo as well as category. Their rows feed
    // the relation lists, so a change to any of the three tables re-runs the whole callable and
    // emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_product","category_combo",
      "category"}, true, new Callable<List<CategoryProductsMapper>>() {
      @Override
      public List<CategoryProductsMapper> call() throws Exception {
        // Both passes and the relation fetches run inside one transaction. This way the category
        // rows and their product and combo rows come from the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each lookup throws if the column is missing from the result. A renamed or dropped
            // column fails here instead of reading from the wrong index.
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
            // Two maps keyed by category id hold the product and combo lists. The first pass only
            // registers an empty list for each id. The second pass reads back whatever those lists
            // hold after the relation fetches below.
            final LongSparseArray<ArrayList<CategoryProduct>> _collectionCategoryProduct = new LongSparseArray<ArrayList<CategoryProduct>>();
            final LongSparseArray<ArrayList<CategoryCombo>> _collectionCategoryCombo = new LongSparseArray<ArrayList<CategoryCombo>>();
            while (_cursor.moveToNext()) {
              long _tmpKey;
              // Rows whose id is null get no entry in either map. The second pass gives them a
              // fresh empty list instead.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // A repeated id reuses the list already in the map, so duplicate rows share one
                // list rather than each getting its own.
                ArrayList<CategoryProduct> _tmpRelation = _collectionCategoryProduct.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CategoryProduct>();
                  _collectionCategoryProduct.put(_tmpKey, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryCombo> _tmpRelation_1 = _collectionCategoryCombo.get(_tmpKey);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<CategoryCombo>();
                  _collectionCategoryCombo.put(_tmpKey, _tmpRelation_1);
                }
              }
            }
            // Rewinds to before the first row so the second pass reads every category again.
            // Without it the second loop would start past the end and the result would always be
            // empty.
            _cursor.moveToPosition(-1);
            // These relation fetches must run after the first pass has registered every id and
            // before the second pass builds the mappers. Moving them later would hand out the
            // empty placeholder lists.
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_collectionCategoryProduct);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_collectionCategoryCombo);
            // Sized to the number of category rows. Every row adds exactly one mapper, including
            // rows whose Category ends up null.
            final List<CategoryProductsMapper> _result = new ArrayList<CategoryProductsMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Category _tmpCategory;
              // The Category is left null only when every one of the seventeen columns is null. A
              // row with even one non-null column gets an object. A mapper is still added for an
              // all-null row, holding a null category and empty lists.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOpenedCategory) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfFeaturedCategory) && _cursor.isNull(_cursorIndexOfProductCountToDisplay) && _cursor.isNull(_cursorIndexOfTotalProductCount) && _cursor.isNull(_cursorIndexOfParentHomePosition) && _cursor.isNull(_cursorIndexOfHeroImage) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfBxGyAvailable) && _cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = new Category();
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
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIcons)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIcons);
                }
                // The icons column holds a string that IconsTypeConverter turns into a list. A
                // null column value is passed to the converter as null.
                _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp_1));
                // Sequence is nullable, so a null column stays null instead of being read as a
                // number.
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpCategory.setSequence(null);
                } else {
                  _tmpCategory.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                }
                _tmpCategory.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfOpeningHours);
                }
                // Opening hours are stored as a string and converted through
                // OpeningHourTypeConverter. Null is passed through to the converter unchanged.
                _tmpCategory.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_2));
                _tmpCategory.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
                _tmpCategory.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
                if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                  _tmpCategory.setTotalProductCount(null);
                } else {
                  _tmpCategory.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
                }
                if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                  _tmpCategory.setParentHomePosition(null);
                } else {
                  _tmpCategory.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
                }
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
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                // switchedOff keeps its nullable Integer form. Unlike isVisible, it is not turned
                // into a Boolean.
                _tmpCategory.setSwitchedOff(_tmp_3);
                _tmpCategory.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
                }
                final Boolean _tmp_5;
                // isVisible is stored as an integer but exposed as a nullable Boolean with three
                // states. Null stays null, 0 becomes false, and any other value, for example 1 or
                // 2, becomes true.
                if(_tmp_4 == null) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _tmp_4 != 0;
                }
                _tmpCategory.setVisible(_tmp_5);
              }
              ArrayList<CategoryProduct> _tmpCategoryProductsCollection;
              // Looks up the lists filled for this row's id. Keys here are read with getLong, the
              // same as in the first pass, so they match the map entries. The Category itself
              // stores the id through getInt.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryProductsCollection = _collectionCategoryProduct.get(_tmpKey_1);
              } else {
                _tmpCategoryProductsCollection = null;
              }
              // Falls back to a new empty list so the mapper never receives a null product list,
              // whether the id was null or absent from the map.
              if (_tmpCategoryProductsCollection == null) {
                _tmpCategoryProductsCollection = new ArrayList<CategoryProduct>();
              }
              ArrayList<CategoryCombo> _tmpCategoryCombosCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryCombosCollection = _collectionCategoryCombo.get(_tmpKey_2);
              } else {
                _tmpCategoryCombosCollection = null;
              }
              // Same empty-list fallback for combos, so callers can iterate without a null check.
              if (_tmpCategoryCombosCollection == null) {
                _tmpCategoryCombosCollection = new ArrayList<CategoryCombo>();
              }
              final CategoryProductsMapper _item;
              _item = new CategoryProductsMapper();
              // The mapper carries the category together with both lists. The lists are those the
              // maps hold, or fresh empty ones.
              _item.setCategory(_tmpCategory);
              _item.setCategoryProducts(_tmpCategoryProductsCollection);
              _item.setCategoryCombo(_tmpCategoryCombosCollection);
              _result.add(_item);
            }
            // Marks the read as successful before returning. If anything above throws,
            // endTransaction in the outer finally runs without this mark and the transaction is
            // rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run. The statement stays acquired because the
            // LiveData re-runs this callable on every invalidation of the watched tables.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared statement to Room's pool once this callable is garbage collected, since
      // no run of call() releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one category by id. Returns null when no row matches. If several rows
   * match, only the first one the cursor returns is read.
   */
  @Override
  public Category getCategory(int categoryId) {
    final String _sql = "SELECT * FROM category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long into the single placeholder. Placeholder positions start at 1.
    _statement.bindLong(_argIndex, categoryId);
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress. It runs before the transaction is opened.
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
        final Category _result;
        // With no matching row the cursor cannot move to first, and the method returns null rather
        // than throwing.
        if(_cursor.moveToFirst()) {
          _result = new Category();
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
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _result.setSequence(null);
          } else {
            _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
          }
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
          if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
            _result.setTotalProductCount(null);
          } else {
            _result.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
          }
          if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
            _result.setParentHomePosition(null);
          } else {
            _result.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
          }
          if (_cursor.isNull(_cursorIndexOfHeroImage)) {
            _result.setHeroImage(null);
          } else {
            _result.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
          }
          // switchOffMsg is copied only when present. A null column leaves the field null.
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _result.setSwitchOffMsg(null);
          } else {
            _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          }
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _result.setSwitchedOff(_tmp_2);
          _result.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsVisible)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
          }
          final Boolean _tmp_4;
          if(_tmp_3 == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmp_3 != 0;
          }
          _result.setVisible(_tmp_4);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here, unlike in the LiveData methods, because this statement serves a single
        // blocking query and is never reused.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observable form of getCategory. It watches only the category table and emits null while no row
   * with this id exists.
   */
  @Override
  public LiveData<Category> getCategoryByCategoryId(int categoryId) {
    final String _sql = "SELECT * FROM category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, true, new Callable<Category>() {
      @Override
      public Category call() throws Exception {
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
            final Category _result;
            // Only the first row is mapped, so the emitted value is a single category or null.
            if(_cursor.moveToFirst()) {
              _result = new Category();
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
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _result.setSequence(null);
              } else {
                _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              }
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
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _result.setTotalProductCount(null);
              } else {
                _result.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
              }
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _result.setParentHomePosition(null);
              } else {
                _result.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
              }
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
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _result.setSwitchedOff(_tmp_2);
              _result.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _result.setVisible(_tmp_4);
            } else {
              _result = null;
            }
            // Marks the read as successful before returning. endTransaction in the finally below
            // ends it either way.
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads from the separate category_from_id table, not category, and maps only six columns.
   * Changes to category do not trigger this LiveData.
   */
  @Override
  public LiveData<CategoryFromId> getCategoryFromCategoryId(int categoryId) {
    final String _sql = "SELECT * FROM category_from_id WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_from_id"}, true, new Callable<CategoryFromId>() {
      @Override
      public CategoryFromId call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final CategoryFromId _result;
            // Emits null when the id is not present in category_from_id.
            if(_cursor.moveToFirst()) {
              _result = new CategoryFromId();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _result.setName(null);
              } else {
                _result.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _result.setSequence(null);
              } else {
                _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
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
              _result.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
            } else {
              _result = null;
            }
            // A successful run is marked before returning. Without a mark, endTransaction would
            // roll the read transaction back.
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Category>> getCategoryList() {
    // Sorts by sequence first and only uses openedCategory to break ties, the opposite of
    // getCategoriesWithProducts. In SQLite a null sequence sorts before any number in ascending
    // order.
    final String _sql = "SELECT * FROM category ORDER BY sequence ASC, openedCategory DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, true, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        // Each rerun reads the whole table inside its own transaction, so one emitted list comes
        // from a single state of the table.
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
            // Capacity comes from the row count. An empty table yields an empty list, never null.
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Category _item;
              _item = new Category();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item.setName(null);
              } else {
                _item.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _item.setDescription(null);
              } else {
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
              }
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _item.setBackgroundImage(null);
              } else {
                _item.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfIcons)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIcons);
              }
              _item.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _item.setSequence(null);
              } else {
                _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              }
              _item.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              _item.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
              _item.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
              _item.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _item.setTotalProductCount(null);
              } else {
                _item.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
              }
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _item.setParentHomePosition(null);
              } else {
                _item.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
              }
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _item.setHeroImage(null);
              } else {
                _item.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
              }
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _item.setSwitchOffMsg(null);
              } else {
                _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item.setSwitchedOff(_tmp_2);
              _item.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _item.setVisible(_tmp_4);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed after every run. The statement is kept for later reruns and
            // released only in finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
