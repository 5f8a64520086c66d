package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper;
import com.minetra.faasos.library.productmgmt.mappers.GridCardProdComboMapper;
import com.minetra.faasos.library.productmgmt.model.format.FreeSection;
import com.minetra.faasos.library.productmgmt.model.format.GridCard;
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo;
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct;
import com.minetra.faasos.library.productmgmt.model.format.HomeCollections;
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory;
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FreeListingPositionTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProductDao on a RoomDatabase. The two converters are created per instance and turn
 * single string columns into lists.
 */
public final class ProductDao_Impl implements ProductDao {
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final FreeListingPositionTypeConverter __freeListingPositionTypeConverter = new FreeListingPositionTypeConverter();

  public final RoomDatabase __db;

  @Override
  public LiveData<List<FreeCategoryMapper>> getFreeCategoryWithProducts() {
    // Ordered by position, and the result list keeps that order. Rows with a NULL position sort
    // first under SQLite's ascending order.
    final String _sql = "select * from free_category ORDER BY position";
    // Takes no bind arguments. The pooled statement stays acquired until the LiveData's Callable
    // is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both free_product and free_category. A write to either table re-runs the whole
    // query, including the product lookup. The true flag runs each call inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_product",
        "free_category"}, true, new Callable<List<FreeCategoryMapper>>() {
      @Override
      public List<FreeCategoryMapper> call() throws Exception {
        // Categories and their products are read inside one transaction, so both passes and the
        // relation lookup see the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name. getColumnIndexOrThrow throws if free_category lacks
            // any of these names, so renaming a column breaks every call, not just one field.
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTitle");
            final int _cursorIndexOfHeaderSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerSubTitle");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfMinThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "minThreshold");
            final int _cursorIndexOfMaxThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "maxThreshold");
            final int _cursorIndexOfUserCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategoryType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
            final int _cursorIndexOfCategorySubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categorySubTitle");
            final int _cursorIndexOfFpCategoryOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fpCategoryOpen");
            final int _cursorIndexOfRequiredSp = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredSp");
            final int _cursorIndexOfCategoryTags = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTags");
            // Keyed by categoryId as a long. Rows that repeat the same categoryId share one list,
            // so products are gathered once per id, not once per row.
            final LongSparseArray<ArrayList<FreeProduct>> _collectionfreeProduct = new LongSparseArray<ArrayList<FreeProduct>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL categoryId register no key. Their mapper ends up with an empty
              // product list.
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                ArrayList<FreeProduct> _tmpFreeProductCollection = _collectionfreeProduct.get(_tmpKey);
                if (_tmpFreeProductCollection == null) {
                  _tmpFreeProductCollection = new ArrayList<FreeProduct>();
                  _collectionfreeProduct.put(_tmpKey, _tmpFreeProductCollection);
                }
              }
            }
            // Rewinds to before the first row so the mapping loop below starts again at row 0.
            // Without this, the cursor is already past the last row after key collection and the
            // second loop adds nothing.
            _cursor.moveToPosition(-1);
            // Runs after every categoryId has a list in the map and before any row is mapped. The
            // mapping loop reads those same list objects back, so anything this call puts into
            // them reaches each FreeCategoryMapper.
            __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_collectionfreeProduct);
            // Sized to the row count, since exactly one mapper is added per row.
            final List<FreeCategoryMapper> _result = new ArrayList<FreeCategoryMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FreeCategory _tmpFreeCategory;
              // The category is null only when every column of the row is NULL. A mapper is still
              // added for such a row, holding a null category and an empty product list, so the
              // result size always equals the row count.
              if (!(_cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderSubTitle) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfMinThreshold) && _cursor.isNull(_cursorIndexOfMaxThreshold) && _cursor.isNull(_cursorIndexOfUserCategoryType) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategoryTitle) && _cursor.isNull(_cursorIndexOfCategorySubTitle) && _cursor.isNull(_cursorIndexOfFpCategoryOpen) && _cursor.isNull(_cursorIndexOfRequiredSp) && _cursor.isNull(_cursorIndexOfCategoryTags))) {
                _tmpFreeCategory = new FreeCategory();
                final String _tmpCurrencySymbol;
                if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                  _tmpCurrencySymbol = null;
                } else {
                  _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                }
                _tmpFreeCategory.setCurrencySymbol(_tmpCurrencySymbol);
                final String _tmpHeaderTitle;
                if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
                  _tmpHeaderTitle = null;
                } else {
                  _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
                }
                _tmpFreeCategory.setHeaderTitle(_tmpHeaderTitle);
                final String _tmpHeaderSubTitle;
                if (_cursor.isNull(_cursorIndexOfHeaderSubTitle)) {
                  _tmpHeaderSubTitle = null;
                } else {
                  _tmpHeaderSubTitle = _cursor.getString(_cursorIndexOfHeaderSubTitle);
                }
                _tmpFreeCategory.setHeaderSubTitle(_tmpHeaderSubTitle);
                final int _tmpCategoryId;
                // Read with no NULL check into a primitive int, unlike the nullable columns around
                // it.
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                _tmpFreeCategory.setCategoryId(_tmpCategoryId);
                final Float _tmpMinThreshold;
                if (_cursor.isNull(_cursorIndexOfMinThreshold)) {
                  _tmpMinThreshold = null;
                } else {
                  _tmpMinThreshold = _cursor.getFloat(_cursorIndexOfMinThreshold);
                }
                _tmpFreeCategory.setMinThreshold(_tmpMinThreshold);
                final Float _tmpMaxThreshold;
                if (_cursor.isNull(_cursorIndexOfMaxThreshold)) {
                  _tmpMaxThreshold = null;
                } else {
                  _tmpMaxThreshold = _cursor.getFloat(_cursorIndexOfMaxThreshold);
                }
                _tmpFreeCategory.setMaxThreshold(_tmpMaxThreshold);
                final Integer _tmpUserCategoryType;
                if (_cursor.isNull(_cursorIndexOfUserCategoryType)) {
                  _tmpUserCategoryType = null;
                } else {
                  _tmpUserCategoryType = _cursor.getInt(_cursorIndexOfUserCategoryType);
                }
                _tmpFreeCategory.setUserCategoryType(_tmpUserCategoryType);
                final Integer _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                  _tmpPosition = null;
                } else {
                  _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                }
                _tmpFreeCategory.setPosition(_tmpPosition);
                final Integer _tmpMinSelection;
                if (_cursor.isNull(_cursorIndexOfMinSelection)) {
                  _tmpMinSelection = null;
                } else {
                  _tmpMinSelection = _cursor.getInt(_cursorIndexOfMinSelection);
                }
                _tmpFreeCategory.setMinSelection(_tmpMinSelection);
                final Integer _tmpMaxSelection;
                if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
                  _tmpMaxSelection = null;
                } else {
                  _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
                }
                _tmpFreeCategory.setMaxSelection(_tmpMaxSelection);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpFreeCategory.setTitle(_tmpTitle);
                final String _tmpCategoryTitle;
                if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
                  _tmpCategoryTitle = null;
                } else {
                  _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
                }
                _tmpFreeCategory.setCategoryTitle(_tmpCategoryTitle);
                final String _tmpCategorySubTitle;
                if (_cursor.isNull(_cursorIndexOfCategorySubTitle)) {
                  _tmpCategorySubTitle = null;
                } else {
                  _tmpCategorySubTitle = _cursor.getString(_cursorIndexOfCategorySubTitle);
                }
                _tmpFreeCategory.setCategorySubTitle(_tmpCategorySubTitle);
                final Integer _tmpFpCategoryOpen;
                if (_cursor.isNull(_cursorIndexOfFpCategoryOpen)) {
                  _tmpFpCategoryOpen = null;
                } else {
                  _tmpFpCategoryOpen = _cursor.getInt(_cursorIndexOfFpCategoryOpen);
                }
                final Boolean _tmp;
                if (_tmpFpCategoryOpen == null) {
                  _tmp = null;
                } else {
                  // The flag is stored as an integer. 0 maps to false, any other value (1, 2, -1)
                  // maps to true, and NULL stays null rather than becoming false.
                  _tmp = _tmpFpCategoryOpen != 0;
                }
                _tmpFreeCategory.setFpCategoryOpen(_tmp);
                final Integer _tmpRequiredSp;
                if (_cursor.isNull(_cursorIndexOfRequiredSp)) {
                  _tmpRequiredSp = null;
                } else {
                  _tmpRequiredSp = _cursor.getInt(_cursorIndexOfRequiredSp);
                }
                _tmpFreeCategory.setRequiredSp(_tmpRequiredSp);
                final String _tmpTmpCategoryTags;
                if (_cursor.isNull(_cursorIndexOfCategoryTags)) {
                  _tmpTmpCategoryTags = null;
                } else {
                  _tmpTmpCategoryTags = _cursor.getString(_cursorIndexOfCategoryTags);
                }
                // Tags are stored as a single string column and turned into a list by the
                // converter. A NULL column is passed to it as null.
                _tmpFreeCategory.setCategoryTags(__tagsTypeConverter.stringToObjectList(_tmpTmpCategoryTags));
              }  else  {
                _tmpFreeCategory = null;
              }
              ArrayList<FreeProduct> _tmpFreeProductsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
                _tmpFreeProductsCollection = _collectionfreeProduct.get(_tmpKey_1);
              }
              // Every mapper gets a non-null list. A row with a NULL categoryId, or a key absent
              // from the map, gets its own fresh empty list rather than a shared one.
              if (_tmpFreeProductsCollection == null) {
                _tmpFreeProductsCollection = new ArrayList<FreeProduct>();
              }
              final FreeCategoryMapper _item = new FreeCategoryMapper();
              _item.setFreeCategory(_tmpFreeCategory);
              _item.setFreeProducts(_tmpFreeProductsCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. An exception before this point
            // leaves the transaction unmarked, and endTransaction then ends it without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, since this finally sits inside the
            // one that calls endTransaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this Callable is finalized, not after each call().
        // The Callable re-runs on every invalidation and needs the same statement each time.
        _statement.release();
      }
    });
  }

  @Override
  public FreeSection getFreeSection() {
    // LIMIT 1 means only the first row is ever read. An empty table makes this method return null.
    final String _sql = "SELECT * FROM free_section LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking read is made while a suspending transaction is open on the database
    // from another context.
    __db.assertNotSuspendingTransaction();
    // Read outside a transaction. The cursor is walked only once and no relations are loaded.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSectionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSubTitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
      final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
      final int _cursorIndexOfUnlockedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedTitle");
      final int _cursorIndexOfLockedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedTitle");
      final int _cursorIndexOfOrderPlaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPlaceTitle");
      final int _cursorIndexOfOrderPlaceSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPlaceSubtitle");
      final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedDescription");
      final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedDescription");
      final int _cursorIndexOfSecondaryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDescription");
      final int _cursorIndexOfProductListingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "productListingPosition");
      final int _cursorIndexOfBrandListingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "brandListingPosition");
      final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
      final int _cursorIndexOfNudge = CursorUtil.getColumnIndexOrThrow(_cursor, "nudge");
      final FreeSection _result;
      // moveToFirst returns false on an empty result, and the method then returns null instead of
      // an empty FreeSection.
      if(_cursor.moveToFirst()) {
        _result = new FreeSection();
        final String _tmpSectionTitle;
        if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
          _tmpSectionTitle = null;
        } else {
          _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        }
        _result.setSectionTitle(_tmpSectionTitle);
        final String _tmpSectionSubTitle;
        if (_cursor.isNull(_cursorIndexOfSectionSubTitle)) {
          _tmpSectionSubTitle = null;
        } else {
          _tmpSectionSubTitle = _cursor.getString(_cursorIndexOfSectionSubTitle);
        }
        _result.setSectionSubTitle(_tmpSectionSubTitle);
        final int _tmpId;
        // id and parentHomePosition are read straight into primitives with no NULL check. The
        // setters take int values.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpParentHomePosition;
        _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
        _result.setParentHomePosition(_tmpParentHomePosition);
        final Integer _tmpMaxSelection;
        if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
          _tmpMaxSelection = null;
        } else {
          _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
        }
        _result.setMaxSelection(_tmpMaxSelection);
        final String _tmpUnlockedTitle;
        if (_cursor.isNull(_cursorIndexOfUnlockedTitle)) {
          _tmpUnlockedTitle = null;
        } else {
          _tmpUnlockedTitle = _cursor.getString(_cursorIndexOfUnlockedTitle);
        }
        _result.setUnlockedTitle(_tmpUnlockedTitle);
        final String _tmpLockedTitle;
        if (_cursor.isNull(_cursorIndexOfLockedTitle)) {
          _tmpLockedTitle = null;
        } else {
          _tmpLockedTitle = _cursor.getString(_cursorIndexOfLockedTitle);
        }
        _result.setLockedTitle(_tmpLockedTitle);
        final String _tmpOrderPlaceTitle;
        if (_cursor.isNull(_cursorIndexOfOrderPlaceTitle)) {
          _tmpOrderPlaceTitle = null;
        } else {
          _tmpOrderPlaceTitle = _cursor.getString(_cursorIndexOfOrderPlaceTitle);
        }
        _result.setOrderPlaceTitle(_tmpOrderPlaceTitle);
        final String _tmpOrderPlaceSubtitle;
        if (_cursor.isNull(_cursorIndexOfOrderPlaceSubtitle)) {
          _tmpOrderPlaceSubtitle = null;
        } else {
          _tmpOrderPlaceSubtitle = _cursor.getString(_cursorIndexOfOrderPlaceSubtitle);
        }
        _result.setOrderPlaceSubtitle(_tmpOrderPlaceSubtitle);
        final String _tmpUnlockedDescription;
        if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
          _tmpUnlockedDescription = null;
        } else {
          _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
        }
        _result.setUnlockedDescription(_tmpUnlockedDescription);
        final String _tmpLockedDescription;
        if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
          _tmpLockedDescription = null;
        } else {
          _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
        }
        _result.setLockedDescription(_tmpLockedDescription);
        final String _tmpSecondaryDescription;
        if (_cursor.isNull(_cursorIndexOfSecondaryDescription)) {
          _tmpSecondaryDescription = null;
        } else {
          _tmpSecondaryDescription = _cursor.getString(_cursorIndexOfSecondaryDescription);
        }
        _result.setSecondaryDescription(_tmpSecondaryDescription);
        final String _tmpTmpProductListingPosition;
        if (_cursor.isNull(_cursorIndexOfProductListingPosition)) {
          _tmpTmpProductListingPosition = null;
        } else {
          _tmpTmpProductListingPosition = _cursor.getString(_cursorIndexOfProductListingPosition);
        }
        // Listing positions are stored as a string and converted to a list. A NULL column reaches
        // the converter as null.
        _result.setProductListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmpTmpProductListingPosition));
        final String _tmpTmpBrandListingPosition;
        if (_cursor.isNull(_cursorIndexOfBrandListingPosition)) {
          _tmpTmpBrandListingPosition = null;
        } else {
          _tmpTmpBrandListingPosition = _cursor.getString(_cursorIndexOfBrandListingPosition);
        }
        _result.setBrandListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmpTmpBrandListingPosition));
        final String _tmpTooltip;
        if (_cursor.isNull(_cursorIndexOfTooltip)) {
          _tmpTooltip = null;
        } else {
          _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
        }
        _result.setTooltip(_tmpTooltip);
        final String _tmpNudge;
        if (_cursor.isNull(_cursorIndexOfNudge)) {
          _tmpNudge = null;
        } else {
          _tmpNudge = _cursor.getString(_cursorIndexOfNudge);
        }
        _result.setNudge(_tmpNudge);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The one-shot read closes the cursor and releases the pooled statement together. This is
      // unlike the LiveData queries, whose statements must outlive a single call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<FreeSection> getFreeSectionLiveData() {
    final String _sql = "SELECT * FROM free_section LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only free_section is watched. The false flag means no transaction is opened, since there is
    // a single table and no related rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_section"}, false, new Callable<FreeSection>() {
      @Override
      public FreeSection call() throws Exception {
        // The same pooled statement is reused on each run, so the cursor is closed here but the
        // statement is not.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name on each run. A missing column throws here before any row
          // is read.
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSectionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSubTitle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
          final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
          final int _cursorIndexOfUnlockedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedTitle");
          final int _cursorIndexOfLockedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedTitle");
          final int _cursorIndexOfOrderPlaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPlaceTitle");
          final int _cursorIndexOfOrderPlaceSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPlaceSubtitle");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedDescription");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedDescription");
          final int _cursorIndexOfSecondaryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDescription");
          final int _cursorIndexOfProductListingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "productListingPosition");
          final int _cursorIndexOfBrandListingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "brandListingPosition");
          final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
          final int _cursorIndexOfNudge = CursorUtil.getColumnIndexOrThrow(_cursor, "nudge");
          final FreeSection _result;
          // With no row, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new FreeSection();
            final String _tmpSectionTitle;
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            }
            _result.setSectionTitle(_tmpSectionTitle);
            final String _tmpSectionSubTitle;
            if (_cursor.isNull(_cursorIndexOfSectionSubTitle)) {
              _tmpSectionSubTitle = null;
            } else {
              _tmpSectionSubTitle = _cursor.getString(_cursorIndexOfSectionSubTitle);
            }
            _result.setSectionSubTitle(_tmpSectionSubTitle);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpParentHomePosition;
            _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
            _result.setParentHomePosition(_tmpParentHomePosition);
            final Integer _tmpMaxSelection;
            if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
              _tmpMaxSelection = null;
            } else {
              _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
            }
            _result.setMaxSelection(_tmpMaxSelection);
            final String _tmpUnlockedTitle;
            if (_cursor.isNull(_cursorIndexOfUnlockedTitle)) {
              _tmpUnlockedTitle = null;
            } else {
              _tmpUnlockedTitle = _cursor.getString(_cursorIndexOfUnlockedTitle);
            }
            _result.setUnlockedTitle(_tmpUnlockedTitle);
            final String _tmpLockedTitle;
            if (_cursor.isNull(_cursorIndexOfLockedTitle)) {
              _tmpLockedTitle = null;
            } else {
              _tmpLockedTitle = _cursor.getString(_cursorIndexOfLockedTitle);
            }
            _result.setLockedTitle(_tmpLockedTitle);
            final String _tmpOrderPlaceTitle;
            if (_cursor.isNull(_cursorIndexOfOrderPlaceTitle)) {
              _tmpOrderPlaceTitle = null;
            } else {
              _tmpOrderPlaceTitle = _cursor.getString(_cursorIndexOfOrderPlaceTitle);
            }
            _result.setOrderPlaceTitle(_tmpOrderPlaceTitle);
            final String _tmpOrderPlaceSubtitle;
            if (_cursor.isNull(_cursorIndexOfOrderPlaceSubtitle)) {
              _tmpOrderPlaceSubtitle = null;
            } else {
              _tmpOrderPlaceSubtitle = _cursor.getString(_cursorIndexOfOrderPlaceSubtitle);
            }
            _result.setOrderPlaceSubtitle(_tmpOrderPlaceSubtitle);
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            _result.setUnlockedDescription(_tmpUnlockedDescription);
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            _result.setLockedDescription(_tmpLockedDescription);
            final String _tmpSecondaryDescription;
            if (_cursor.isNull(_cursorIndexOfSecondaryDescription)) {
              _tmpSecondaryDescription = null;
            } else {
              _tmpSecondaryDescription = _cursor.getString(_cursorIndexOfSecondaryDescription);
            }
            _result.setSecondaryDescription(_tmpSecondaryDescription);
            final String _tmpTmpProductListingPosition;
            if (_cursor.isNull(_cursorIndexOfProductListingPosition)) {
              _tmpTmpProductListingPosition = null;
            } else {
              _tmpTmpProductListingPosition = _cursor.getString(_cursorIndexOfProductListingPosition);
            }
            _result.setProductListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmpTmpProductListingPosition));
            final String _tmpTmpBrandListingPosition;
            if (_cursor.isNull(_cursorIndexOfBrandListingPosition)) {
              _tmpTmpBrandListingPosition = null;
            } else {
              _tmpTmpBrandListingPosition = _cursor.getString(_cursorIndexOfBrandListingPosition);
            }
            _result.setBrandListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmpTmpBrandListingPosition));
            final String _tmpTooltip;
            if (_cursor.isNull(_cursorIndexOfTooltip)) {
              _tmpTooltip = null;
            } else {
              _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
            }
            _result.setTooltip(_tmpTooltip);
            final String _tmpNudge;
            if (_cursor.isNull(_cursorIndexOfNudge)) {
              _tmpNudge = null;
            } else {
              _tmpNudge = _cursor.getString(_cursorIndexOfNudge);
            }
            _result.setNudge(_tmpNudge);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released on finalize rather than in call(), because the query is re-run on each change
        // to free_section.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GridCardProdComboMapper> getGridCardMapperResponse(int cardId) {
    // A single positional argument, bound below at index 1.
    final String _sql = "SELECT * FROM grid_card where cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cardId is bound once, when the LiveData is created. Every re-run queries the same card, so a
    // different card needs a new call.
    _statement.bindLong(_argIndex, cardId);
    // Watches the card table and all three relation tables. A write to any of them re-runs the
    // query for this card.
    return __db.getInvalidationTracker().createLiveData(new String[]{"grid_card_product",
        "grid_card_combo","home_collections","grid_card"}, true, new Callable<GridCardProdComboMapper>() {
      @Override
      public GridCardProdComboMapper call() throws Exception {
        // Cards and their three relation tables are read inside one transaction, so the row and
        // its related lists come from one state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            // All three maps use cardId as the key, so one card's products, combos and collections
            // are looked up with the same value.
            final LongSparseArray<ArrayList<GridCardProduct>> _collectionGenericProduct = new LongSparseArray<ArrayList<GridCardProduct>>();
            final LongSparseArray<ArrayList<GridCardCombo>> _collectionGenericCombo = new LongSparseArray<ArrayList<GridCardCombo>>();
            final LongSparseArray<ArrayList<HomeCollections>> _collectionGenericCollection = new LongSparseArray<ArrayList<HomeCollections>>();
            while (_cursor.moveToNext()) {
              // Each map gets its own NULL check and key read. A row with a NULL cardId registers
              // in none of them.
              if (!_cursor.isNull(_cursorIndexOfCardId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCardId);
                ArrayList<GridCardProduct> _tmpGenericProductCollection = _collectionGenericProduct.get(_tmpKey);
                if (_tmpGenericProductCollection == null) {
                  _tmpGenericProductCollection = new ArrayList<GridCardProduct>();
                  _collectionGenericProduct.put(_tmpKey, _tmpGenericProductCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCardId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCardId);
                ArrayList<GridCardCombo> _tmpGenericComboCollection = _collectionGenericCombo.get(_tmpKey_1);
                if (_tmpGenericComboCollection == null) {
                  _tmpGenericComboCollection = new ArrayList<GridCardCombo>();
                  _collectionGenericCombo.put(_tmpKey_1, _tmpGenericComboCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCardId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCardId);
                ArrayList<HomeCollections> _tmpGenericCollectionCollection = _collectionGenericCollection.get(_tmpKey_2);
                if (_tmpGenericCollectionCollection == null) {
                  _tmpGenericCollectionCollection = new ArrayList<HomeCollections>();
                  _collectionGenericCollection.put(_tmpKey_2, _tmpGenericCollectionCollection);
                }
              }
            }
            // Rewinds to before the first row so moveToFirst below reads row 0 again after the
            // key-collection pass has run off the end.
            _cursor.moveToPosition(-1);
            // The three relation calls run after all keys are registered and before the row is
            // mapped. The lists placed in the maps are the objects later handed to the mapper.
            __fetchRelationshipgridCardProductAscomDoneFaasosLibraryProductmgmtModelFormatGridCardProduct(_collectionGenericProduct);
            __fetchRelationshipgridCardComboAscomDoneFaasosLibraryProductmgmtModelFormatGridCardCombo(_collectionGenericCombo);
            __fetchRelationshiphomeCollectionsAscomDoneFaasosLibraryProductmgmtModelFormatHomeCollections(_collectionGenericCollection);
            final GridCardProdComboMapper _result;
            // Only the first matching row is mapped. If several rows share the cardId, the others
            // are read during key collection but never returned.
            if(_cursor.moveToFirst()) {
              final GridCard _tmpGridCard;
              // The grid card is null only when both cardId and parentHomePosition are NULL. The
              // mapper is still built, with three empty lists.
              if (!(_cursor.isNull(_cursorIndexOfCardId) && _cursor.isNull(_cursorIndexOfParentHomePosition))) {
                _tmpGridCard = new GridCard();
                final int _tmpCardId;
                // cardId goes into a primitive int with no NULL check, while parentHomePosition
                // below keeps NULL as null.
                _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
                _tmpGridCard.setCardId(_tmpCardId);
                final Integer _tmpParentHomePosition;
                if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                  _tmpParentHomePosition = null;
                } else {
                  _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
                }
                _tmpGridCard.setParentHomePosition(_tmpParentHomePosition);
              }  else  {
                _tmpGridCard = null;
              }
              ArrayList<GridCardProduct> _tmpGenericProductCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCardId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCardId);
                _tmpGenericProductCollection_1 = _collectionGenericProduct.get(_tmpKey_3);
              }
              // Each relation list is non-null. A NULL cardId gives fresh empty lists instead of a
              // lookup.
              if (_tmpGenericProductCollection_1 == null) {
                _tmpGenericProductCollection_1 = new ArrayList<GridCardProduct>();
              }
              ArrayList<GridCardCombo> _tmpGenericComboCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCardId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCardId);
                _tmpGenericComboCollection_1 = _collectionGenericCombo.get(_tmpKey_4);
              }
              if (_tmpGenericComboCollection_1 == null) {
                _tmpGenericComboCollection_1 = new ArrayList<GridCardCombo>();
              }
              ArrayList<HomeCollections> _tmpGenericCollectionCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCardId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCardId);
                _tmpGenericCollectionCollection_1 = _collectionGenericCollection.get(_tmpKey_5);
              }
              if (_tmpGenericCollectionCollection_1 == null) {
                _tmpGenericCollectionCollection_1 = new ArrayList<HomeCollections>();
              }
              _result = new GridCardProdComboMapper();
              _result.setGridCard(_tmpGridCard);
              _result.setGenericProduct(_tmpGenericProductCollection_1);
              _result.setGenericCombo(_tmpGenericComboCollection_1);
              _result.setGenericCollection(_tmpGenericCollectionCollection_1);
            } else {
              // No card with this id gives a null value, not a mapper with empty lists.
              _result = null;
            }
            // Set only after the mapper is fully built. If mapping throws, endTransaction closes
            // the transaction unmarked.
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
        // Held for the life of the Callable so the bound cardId stays in place for every re-run.
        _statement.release();
      }
    });
  }
}
