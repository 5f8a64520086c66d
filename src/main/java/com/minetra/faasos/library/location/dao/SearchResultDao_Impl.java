/*
 * Reads and writes recent product searches and searched places for SearchResultDao through the
 * RoomDatabase passed in. Writes go through insertion and deletion adapters built once in the
 * constructor, each in a transaction of its own. Plain reads run a query and map the cursor at
 * once. LiveData reads hand a query callable to the invalidation tracker, which reruns it when the
 * watched table changes while observed. Product rows are mapped by readSearchProductResults, and
 * both product LiveData reads go through searchProductResultsLiveData.
 */
package com.minetra.faasos.library.location.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Recent product searches live in global_search_products_table, the entity table of
 * SearchProductResult; searched places live in search_places_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchResultDao_Impl implements SearchResultDao {
  // Every adapter and query here runs on this database; the write methods and
  // getSearchedProductResults first assert that they are not inside a suspending transaction.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchProductResult> __insertionAdapterOfSearchProductResult;

  public final EntityInsertionAdapter<SearchResult> __insertionAdapterOfSearchResult;

  public final EntityDeletionOrUpdateAdapter<SearchProductResult> __deletionAdapterOfSearchProductResult;

  public SearchResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchProductResult = new EntityInsertionAdapter<SearchProductResult>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an item still holding the default 0 does not claim
        // row 0. OR REPLACE overwrites any row whose key clashes: re-adding an item with id 5
        // replaces row 5.
        return "INSERT OR REPLACE INTO `global_search_products_table` (`id`,`keyword`,`brandId`,`searchType`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SearchProductResult value) {
        // Parameter numbers follow the column order in createQuery: 1 id, 2 keyword, 3 brandId, 4
        // searchType; null strings bind as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
        stmt.bindLong(3, value.getBrandId());
        if (value.getSearchType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSearchType());
        }
      }
    };
    this.__insertionAdapterOfSearchResult = new EntityInsertionAdapter<SearchResult>(__db) {
      @Override
      public String createQuery() {
        // The same nullif rule for id applies as in the product insert above.
        return "INSERT OR REPLACE INTO `search_places_table` (`id`,`placeId`,`placeName`,`description`,`locality`,`city`,`state`,`pincode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SearchResult value) {
        stmt.bindLong(1, value.getId());
        // The array order must match columns 2 to 8 of the insert. Entry _i binds at _i + 2, so
        // placeId at _i 0 goes to 2 and pincode at _i 6 goes to 8, leaving 9 and 10 for latitude
        // and longitude.
        final String[] _texts = {value.getPlaceId(), value.getPlaceName(), value.getDescription(), value.getLocality(), value.getCity(), value.getState(), value.getPincode()};
        for (int _i = 0; _i < _texts.length; _i++) {
          if (_texts[_i] == null) {
            stmt.bindNull(_i + 2);
          } else {
            stmt.bindString(_i + 2, _texts[_i]);
          }
        }
        stmt.bindDouble(9, value.getLatitude());
        stmt.bindDouble(10, value.getLongitude());
      }
    };
    this.__deletionAdapterOfSearchProductResult = new EntityDeletionOrUpdateAdapter<SearchProductResult>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone; the other fields of the passed object are not read, and an id
        // with no row deletes nothing.
        return "DELETE FROM `global_search_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SearchProductResult value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addSearchProductResult(final SearchProductResult searchProductResult) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is never reached and endTransaction in
    // finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchProductResult.insert(searchProductResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addGeoSearchPlaces(final SearchResult searchResult) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the written row; endTransaction still runs in
      // finally after the return value is taken.
      final long _result = __insertionAdapterOfSearchResult.insertAndReturnId(searchResult);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFirstRecentSearch(final SearchProductResult searchProductResult) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is not passed back to the caller.
      __deletionAdapterOfSearchProductResult.handle(searchProductResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchProductResult> getSearchedProductResults() {
    // Blocking read of every product row with no ORDER BY, so row order is whatever SQLite
    // returns; the pooled statement is released in finally once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM global_search_products_table", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readSearchProductResults(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SearchProductResult>> getGlobalSearchResultsLiveData() {
    // ORDER BY id DESC LIMIT 3 keeps the three rows with the largest ids: with ids 1 to 5 stored,
    // the list holds 5, 4, 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM global_search_products_table ORDER BY id DESC LIMIT 3", 0);
    return searchProductResultsLiveData("global_search_products_table", _statement);
  }

  @Override
  public LiveData<List<SearchProductResult>> getSearchedProductResultsLiveData(final String searchType, final int brandId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM global_search_products_table WHERE searchType = ? AND brandId = ? ORDER BY id DESC LIMIT 3", 2);
    // A null searchType binds NULL, and searchType = NULL is never true in SQL, so that call
    // yields an empty list; brandId must also match exactly.
    if (searchType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, searchType);
    }
    _statement.bindLong(2, brandId);
    return searchProductResultsLiveData("global_search_products_table", _statement);
  }

  @Override
  public LiveData<List<SearchResult>> getAllSearchPlacesData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_places_table", 0);
    // The statement is not released after each run, because the tracker calls this callable again
    // on every change to search_places_table; finalize releases it once the callable is collected.
    // The false argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_places_table"}, false, new Callable<List<SearchResult>>() {
      @Override
      public List<SearchResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and getColumnIndexOrThrow fails if a
          // column is missing; nullable text columns map to null, numeric ones are read directly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchResult _item = new SearchResult();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setPlaceId(_cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getString(_cursorIndexOfPlaceId));
            _item.setPlaceName(_cursor.isNull(_cursorIndexOfPlaceName) ? null : _cursor.getString(_cursorIndexOfPlaceName));
            _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
            _item.setLocality(_cursor.isNull(_cursorIndexOfLocality) ? null : _cursor.getString(_cursorIndexOfLocality));
            _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
            _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
            _item.setPincode(_cursor.isNull(_cursorIndexOfPincode) ? null : _cursor.getString(_cursorIndexOfPincode));
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The table argument names the table whose changes rerun _statement; the statement lives as long
  // as the callable and is released in its finalize.
  private LiveData<List<SearchProductResult>> searchProductResultsLiveData(final String table, final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{table}, false, new Callable<List<SearchProductResult>>() {
      @Override
      public List<SearchProductResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readSearchProductResults(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Presizes the list from getCount and maps rows in cursor order; it never closes the cursor,
  // leaving that to each caller's finally block.
  private static List<SearchProductResult> readSearchProductResults(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
    final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
    final List<SearchProductResult> _result = new ArrayList<SearchProductResult>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final SearchProductResult _item = new SearchProductResult();
      _item.setId(_cursor.getInt(_cursorIndexOfId));
      _item.setKeyword(_cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword));
      _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
      _item.setSearchType(_cursor.isNull(_cursorIndexOfSearchType) ? null : _cursor.getString(_cursorIndexOfSearchType));
      _result.add(_item);
    }
    return _result;
  }

  // Returns no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
