package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper;
import com.minetra.faasos.library.productmgmt.model.collections.DetailContent;
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage;
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory;
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ProductDao. Each query method maps cursor columns by name, so
 * renaming a column without updating these names makes getColumnIndexOrThrow fail at query time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // One converter instance per DAO, shared by every query that decodes categoryTags.
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();
  public final RoomDatabase __db;

  @Override
  public LiveData<DetailShareMessage> getCollectionProductShareMessage(final int id) {
    final String _sql = "SELECT * FROM product_detail_share_message_eat_sure WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1, so the single id argument goes to index 1.
    _statement.bindLong(_argIndex, id);
    // The LiveData re-runs call() whenever the table named here changes. A change to any row
    // re-queries, not only a change to this id. The false flag means call() runs without a
    // surrounding transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_detail_share_message_eat_sure"}, false, new Callable<DetailShareMessage>() {
      @Override
      public void finalize() {
          // The statement is released only when this callable is finalized, not after each query,
          // because the same bound statement is reused every time the LiveData re-runs call();
          // releasing it inside call() would break the next refresh.
          _statement.release();
       }
      @Override
      public DetailShareMessage call() throws Exception {
        // A fresh cursor is opened on each refresh and closed in finally, even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareMessage");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "shareContent");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final DetailShareMessage _result;
          // Only the first row is mapped; extra rows for the same id are ignored. No row yields
          // null, so observers must handle a null value.
          if(_cursor.moveToFirst()) {
            final DetailContent _tmpContent;
            // The embedded DetailContent is left null only when all three of its columns are null;
            // if any one is set, an object is built.
            if ((_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfShareContent) && _cursor.isNull(_cursorIndexOfDeeplink))) {
              _tmpContent = null;
            } else {
              _tmpContent = new DetailContent();
              // The type is read without a null check, so a row with shareContent or deeplink set
              // but type null gets type 0 rather than null.
              _tmpContent.setType(_cursor.getInt(_cursorIndexOfType));
              final String _tmpShareContent;
              if (_cursor.isNull(_cursorIndexOfShareContent)) {
                _tmpShareContent = null;
              } else {
                _tmpShareContent = _cursor.getString(_cursorIndexOfShareContent);
              }
              _tmpContent.setShareContent(_tmpShareContent);
              final String _tmpDeeplink;
              if (_cursor.isNull(_cursorIndexOfDeeplink)) {
                _tmpDeeplink = null;
              } else {
                _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
              }
              _tmpContent.setDeeplink(_tmpDeeplink);
            }
            _result = new DetailShareMessage();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpShareMessage;
            if (_cursor.isNull(_cursorIndexOfShareMessage)) {
              _tmpShareMessage = null;
            } else {
              _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
            }
            _result.setShareMessage(_tmpShareMessage);
            _result.setContent(_tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing here keeps each refresh from leaking a cursor, since a new one is opened on
          // every invalidation.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<FreeCategory>> getFreeCategories() {
    // Ordered by position. SQLite sorts NULL values before all numbers, so categories with no
    // position come first.
    final String _sql = "SELECT * FROM free_category ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_category"}, false, new Callable<List<FreeCategory>>() {
      @Override
      public void finalize() {
          _statement.release();
       }
      @Override
      public List<FreeCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The capacity is preset to the row count; an empty table returns an empty list, never
          // null.
          final List<FreeCategory> _result = new ArrayList<FreeCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FreeCategory _item;
            _item = new FreeCategory();
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _item.setCurrencySymbol(_tmpCurrencySymbol);
            final String _tmpHeaderTitle;
            if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
              _tmpHeaderTitle = null;
            } else {
              _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
            }
            _item.setHeaderTitle(_tmpHeaderTitle);
            final String _tmpHeaderSubTitle;
            if (_cursor.isNull(_cursorIndexOfHeaderSubTitle)) {
              _tmpHeaderSubTitle = null;
            } else {
              _tmpHeaderSubTitle = _cursor.getString(_cursorIndexOfHeaderSubTitle);
            }
            _item.setHeaderSubTitle(_tmpHeaderSubTitle);
            // categoryId is read as a plain int with no null check, so a null column arrives as 0
            // instead of null.
            _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
            final Float _tmpMinThreshold;
            if (_cursor.isNull(_cursorIndexOfMinThreshold)) {
              _tmpMinThreshold = null;
            } else {
              _tmpMinThreshold = _cursor.getFloat(_cursorIndexOfMinThreshold);
            }
            _item.setMinThreshold(_tmpMinThreshold);
            final Float _tmpMaxThreshold;
            if (_cursor.isNull(_cursorIndexOfMaxThreshold)) {
              _tmpMaxThreshold = null;
            } else {
              _tmpMaxThreshold = _cursor.getFloat(_cursorIndexOfMaxThreshold);
            }
            _item.setMaxThreshold(_tmpMaxThreshold);
            final Integer _tmpUserCategoryType;
            if (_cursor.isNull(_cursorIndexOfUserCategoryType)) {
              _tmpUserCategoryType = null;
            } else {
              _tmpUserCategoryType = _cursor.getInt(_cursorIndexOfUserCategoryType);
            }
            _item.setUserCategoryType(_tmpUserCategoryType);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final Integer _tmpMinSelection;
            if (_cursor.isNull(_cursorIndexOfMinSelection)) {
              _tmpMinSelection = null;
            } else {
              _tmpMinSelection = _cursor.getInt(_cursorIndexOfMinSelection);
            }
            _item.setMinSelection(_tmpMinSelection);
            final Integer _tmpMaxSelection;
            if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
              _tmpMaxSelection = null;
            } else {
              _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
            }
            _item.setMaxSelection(_tmpMaxSelection);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            _item.setCategoryTitle(_tmpCategoryTitle);
            final String _tmpCategorySubTitle;
            if (_cursor.isNull(_cursorIndexOfCategorySubTitle)) {
              _tmpCategorySubTitle = null;
            } else {
              _tmpCategorySubTitle = _cursor.getString(_cursorIndexOfCategorySubTitle);
            }
            _item.setCategorySubTitle(_tmpCategorySubTitle);
            final Boolean _tmpFpCategoryOpen;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFpCategoryOpen)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFpCategoryOpen);
            }
            // The stored integer becomes a Boolean with null kept as null: 0 gives false, and any
            // other value gives true (1 and 2 both map to true).
            if (_tmp == null) {
              _tmpFpCategoryOpen = null;
            } else {
              _tmpFpCategoryOpen = _tmp != 0;
            }
            _item.setFpCategoryOpen(_tmpFpCategoryOpen);
            final Integer _tmpRequiredSp;
            if (_cursor.isNull(_cursorIndexOfRequiredSp)) {
              _tmpRequiredSp = null;
            } else {
              _tmpRequiredSp = _cursor.getInt(_cursorIndexOfRequiredSp);
            }
            _item.setRequiredSp(_tmpRequiredSp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategoryTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategoryTags);
            }
            // The converter is also called when the column is null and receives null, so it must
            // accept a null argument.
            _item.setCategoryTags(__tagsTypeConverter.stringToObjectList(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<FreeCategory> getFreeCategoryById(final Integer categoryId) {
    final String _sql = "select * from free_category WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryId binds SQL NULL. Because "categoryId = NULL" never matches in SQL, the
    // query then returns no row and the LiveData value is null.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // The true flag makes the refresh run inside a transaction, matching the beginTransaction in
    // call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_category"}, true, new Callable<FreeCategory>() {
      @Override
      public void finalize() {
          _statement.release();
       }

      @Override
      public FreeCategory call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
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
            final FreeCategory _result;
            if(_cursor.moveToFirst()) {
              _result = new FreeCategory();
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _result.setCurrencySymbol(_tmpCurrencySymbol);
              final String _tmpHeaderTitle;
              if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
                _tmpHeaderTitle = null;
              } else {
                _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              }
              _result.setHeaderTitle(_tmpHeaderTitle);
              final String _tmpHeaderSubTitle;
              if (_cursor.isNull(_cursorIndexOfHeaderSubTitle)) {
                _tmpHeaderSubTitle = null;
              } else {
                _tmpHeaderSubTitle = _cursor.getString(_cursorIndexOfHeaderSubTitle);
              }
              _result.setHeaderSubTitle(_tmpHeaderSubTitle);
              _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
              final Float _tmpMinThreshold;
              if (_cursor.isNull(_cursorIndexOfMinThreshold)) {
                _tmpMinThreshold = null;
              } else {
                _tmpMinThreshold = _cursor.getFloat(_cursorIndexOfMinThreshold);
              }
              _result.setMinThreshold(_tmpMinThreshold);
              final Float _tmpMaxThreshold;
              if (_cursor.isNull(_cursorIndexOfMaxThreshold)) {
                _tmpMaxThreshold = null;
              } else {
                _tmpMaxThreshold = _cursor.getFloat(_cursorIndexOfMaxThreshold);
              }
              _result.setMaxThreshold(_tmpMaxThreshold);
              final Integer _tmpUserCategoryType;
              if (_cursor.isNull(_cursorIndexOfUserCategoryType)) {
                _tmpUserCategoryType = null;
              } else {
                _tmpUserCategoryType = _cursor.getInt(_cursorIndexOfUserCategoryType);
              }
              _result.setUserCategoryType(_tmpUserCategoryType);
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              _result.setPosition(_tmpPosition);
              final Integer _tmpMinSelection;
              if (_cursor.isNull(_cursorIndexOfMinSelection)) {
                _tmpMinSelection = null;
              } else {
                _tmpMinSelection = _cursor.getInt(_cursorIndexOfMinSelection);
              }
              _result.setMinSelection(_tmpMinSelection);
              final Integer _tmpMaxSelection;
              if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
                _tmpMaxSelection = null;
              } else {
                _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
              }
              _result.setMaxSelection(_tmpMaxSelection);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _result.setTitle(_tmpTitle);
              final String _tmpCategoryTitle;
              if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
                _tmpCategoryTitle = null;
              } else {
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
              }
              _result.setCategoryTitle(_tmpCategoryTitle);
              final String _tmpCategorySubTitle;
              if (_cursor.isNull(_cursorIndexOfCategorySubTitle)) {
                _tmpCategorySubTitle = null;
              } else {
                _tmpCategorySubTitle = _cursor.getString(_cursorIndexOfCategorySubTitle);
              }
              _result.setCategorySubTitle(_tmpCategorySubTitle);
              final Boolean _tmpFpCategoryOpen;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFpCategoryOpen)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFpCategoryOpen);
              }
              if (_tmp == null) {
                _tmpFpCategoryOpen = null;
              } else {
                _tmpFpCategoryOpen = _tmp != 0;
              }
              _result.setFpCategoryOpen(_tmpFpCategoryOpen);
              final Integer _tmpRequiredSp;
              if (_cursor.isNull(_cursorIndexOfRequiredSp)) {
                _tmpRequiredSp = null;
              } else {
                _tmpRequiredSp = _cursor.getInt(_cursorIndexOfRequiredSp);
              }
              _result.setRequiredSp(_tmpRequiredSp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCategoryTags)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCategoryTags);
              }
              _result.setCategoryTags(__tagsTypeConverter.stringToObjectList(_tmp_1));
            } else {
              _result = null;
            }
            // Success is marked only after the row is fully mapped. If mapping throws,
            // endTransaction in the outer finally ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // This runs after the cursor is closed, because the inner finally completes first; the
          // transaction is always ended even when the query or mapping fails.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<FreeCategoryMapper> getFreeCategoryProducts() {
    final String _sql = "select * from free_category ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and blocks until the result is built. This check makes the call
    // fail if it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice, once to gather keys and once to build results, both inside the
      // transaction begun above.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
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
        // Pass one collects every distinct non-null categoryId as a key with an empty list. Rows
        // that share an id share one list, so two categories with id 7 get the same product list.
        final LongSparseArray<ArrayList<FreeProduct>> _collectionfreeProduct = new LongSparseArray<ArrayList<FreeProduct>>();
        while (_cursor.moveToNext()) {
          // Rows with a null categoryId get no key here, and later receive an empty product list.
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            // The key is read as a long to match the map. It is the same value later looked up at
            // the second pass, so both reads must use the same column.
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
            ArrayList<FreeProduct> _tmpFreeProductsCollection = _collectionfreeProduct.get(_tmpKey);
            if (_tmpFreeProductsCollection == null) {
              _tmpFreeProductsCollection = new ArrayList<FreeProduct>();
              _collectionfreeProduct.put(_tmpKey, _tmpFreeProductsCollection);
            }
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row 0;
        // without it, pass two would see no rows.
        _cursor.moveToPosition(-1);
        // Called after all keys are known, so the related products are loaded in one step for
        // every category rather than once per row. The lists looked up below come from this same
        // map.
        __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_collectionfreeProduct);
        final List<FreeCategoryMapper> _result = new ArrayList<FreeCategoryMapper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FreeCategoryMapper _item;
          final FreeCategory _tmpFreeCategory;
          // FreeCategory is left null only if every one of its columns is null. A row with any
          // value, even just position, produces an object.
          if ((_cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderSubTitle) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfMinThreshold) && _cursor.isNull(_cursorIndexOfMaxThreshold) && _cursor.isNull(_cursorIndexOfUserCategoryType) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategoryTitle) && _cursor.isNull(_cursorIndexOfCategorySubTitle) && _cursor.isNull(_cursorIndexOfFpCategoryOpen) && _cursor.isNull(_cursorIndexOfRequiredSp) && _cursor.isNull(_cursorIndexOfCategoryTags))) {
            _tmpFreeCategory = null;
          } else {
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
            // Same as the other readers: a null categoryId becomes 0 here, while the lookup below
            // treats the null as "no products".
            _tmpFreeCategory.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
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
            final Boolean _tmpFpCategoryOpen;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFpCategoryOpen)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFpCategoryOpen);
            }
            if (_tmp == null) {
              _tmpFpCategoryOpen = null;
            } else {
              _tmpFpCategoryOpen = _tmp != 0;
            }
            _tmpFreeCategory.setFpCategoryOpen(_tmpFpCategoryOpen);
            final Integer _tmpRequiredSp;
            if (_cursor.isNull(_cursorIndexOfRequiredSp)) {
              _tmpRequiredSp = null;
            } else {
              _tmpRequiredSp = _cursor.getInt(_cursorIndexOfRequiredSp);
            }
            _tmpFreeCategory.setRequiredSp(_tmpRequiredSp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategoryTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategoryTags);
            }
            _tmpFreeCategory.setCategoryTags(__tagsTypeConverter.stringToObjectList(_tmp_1));
          }
          // Each mapper always gets a non-null list. The list is empty when categoryId is null or
          // no entry was registered for it.
          ArrayList<FreeProduct> _tmpFreeProductsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpFreeProductsCollection_1 = _collectionfreeProduct.get(_tmpKey_1);
          }
          if (_tmpFreeProductsCollection_1 == null) {
            // Missing entries fall back to a new empty list instead of null, so callers can
            // iterate without a null check.
            _tmpFreeProductsCollection_1 = new ArrayList<FreeProduct>();
          }
          _item = new FreeCategoryMapper();
          // The category may be null here, when the whole row was null, while the product list is
          // still set.
          _item.setFreeCategory(_tmpFreeCategory);
          _item.setFreeProducts(_tmpFreeProductsCollection_1);
          _result.add(_item);
        }
        // Marked successful only after both passes and the relation load finish; any exception
        // skips this and the transaction is not committed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData queries, this statement runs once, so it is released together with
        // the cursor as soon as the result is built.
        _statement.release();
      }
    } finally {
      // Always ends the transaction begun above, after the cursor and statement are released.
      __db.endTransaction();
    }
  }

}
