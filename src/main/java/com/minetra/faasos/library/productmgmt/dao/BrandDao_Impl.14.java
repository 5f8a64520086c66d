package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory;
import com.minetra.faasos.library.productmgmt.model.format.StorefrontHome;
import com.minetra.faasos.library.productmgmt.typeconverters.BannerTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BrandDao: reads promotional categories and the storefront home,
 * and updates brands.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  // One converter instance of each kind is shared by every query in this DAO.
  public final BannerTypeConverter __bannerTypeConverter = new BannerTypeConverter();

  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

  // Observes one promotional category by id. The value is recomputed whenever promotional_category
  // changes, and it is null while no row has that id.
  @Override
  public LiveData<PromotionalCategory> getPromotionalCategoryByCategoryId(final int categoryId) {
    final String _sql = "SELECT * FROM promotional_category WHERE id = ?";
    // The second argument is the number of ? placeholders in the SQL; it must match, or binding
    // fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based and follow the order of the ? marks in the SQL.
    _statement.bindLong(_argIndex, categoryId);
    // Only writes to promotional_category re-run this query; a query that reads another table must
    // list it here too, or the LiveData will not refresh when that table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"promotional_category"}, true, new Callable<PromotionalCategory>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public PromotionalCategory call() throws Exception {
        // The read runs inside a transaction so that all columns and rows come from one consistent
        // state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws IllegalArgumentException if the column is absent. Renaming a
            // column in the entity or table without updating these names fails here when the query
            // runs, not at build time.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final PromotionalCategory _result;
            // Only the first row is read. With no match the LiveData emits null, so observers must
            // handle a missing category.
            if(_cursor.moveToFirst()) {
              _result = new PromotionalCategory();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _result.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _result.setName(_tmpName);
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
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfIcons)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIcons);
              }
              // Icons are stored as one text column and turned into a list by the converter. A
              // NULL column is passed on to the converter as null.
              _result.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              // SQLite NULL reads back as 0 through getInt, so a missing openedCategory cannot be
              // told apart from 0.
              final int _tmpOpenedCategory;
              _tmpOpenedCategory = _cursor.getInt(_cursorIndexOfOpenedCategory);
              _result.setOpenedCategory(_tmpOpenedCategory);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              // Opening hours are stored as text and expanded by their own converter, the same way
              // as icons.
              _result.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
              final int _tmpFeaturedCategory;
              _tmpFeaturedCategory = _cursor.getInt(_cursorIndexOfFeaturedCategory);
              _result.setFeaturedCategory(_tmpFeaturedCategory);
              final int _tmpProduct_count_to_display;
              // The field is named product_count_to_display in the table, unlike the camelCase
              // names around it.
              _tmpProduct_count_to_display = _cursor.getInt(_cursorIndexOfProductCount);
              _result.setProduct_count_to_display(_tmpProduct_count_to_display);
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
              final String _tmpHeroImage;
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _tmpHeroImage = null;
              } else {
                _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
              }
              _result.setHeroImage(_tmpHeroImage);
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
              final int _tmpBxGyAvailable;
              _tmpBxGyAvailable = _cursor.getInt(_cursorIndexOfBxGyAvailable);
              _result.setBxGyAvailable(_tmpBxGyAvailable);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              final Boolean _tmpIsVisible;
              // The stored integer maps to three states: NULL stays null, 0 becomes false and any
              // other value becomes true, so 2 is read as visible.
              _tmpIsVisible = _tmp_2 == null ? null : _tmp_2 != 0;
              _result.setVisible(_tmpIsVisible);
            } else {
              _result = null;
            }
            // Marked successful only after every row has been mapped. An exception from a
            // converter skips this line, so the transaction ends unsuccessfully and the exception
            // reaches the LiveData's query thread.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even when mapping throws, so its window is not leaked across
            // re-runs.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path. If the success mark was not reached, the read is
          // rolled back, which changes no data.
          __db.endTransaction();
        }
      }
    });
  }

  // Observes every promotional category, ordered for display. It re-runs on any change to
  // promotional_category.
  @Override
  public LiveData<List<PromotionalCategory>> getPromotionalCategoryList() {
    // SQLite sorts NULL before any number in ascending order, so categories without a sequence
    // come first. Rows with equal sequence put the higher openedCategory first.
    final String _sql = "SELECT * FROM promotional_category ORDER BY sequence ASC, openedCategory DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"promotional_category"}, true, new Callable<List<PromotionalCategory>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PromotionalCategory> call() throws Exception {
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
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            // An empty table gives an empty list, never null. The cursor's row count only sets the
            // starting capacity.
            final List<PromotionalCategory> _result = new ArrayList<PromotionalCategory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PromotionalCategory _item;
              _item = new PromotionalCategory();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpBackgroundImage;
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _tmpBackgroundImage = null;
              } else {
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              }
              _item.setBackgroundImage(_tmpBackgroundImage);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfIcons)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIcons);
              }
              _item.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final int _tmpOpenedCategory;
              _tmpOpenedCategory = _cursor.getInt(_cursorIndexOfOpenedCategory);
              _item.setOpenedCategory(_tmpOpenedCategory);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              _item.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
              final int _tmpFeaturedCategory;
              _tmpFeaturedCategory = _cursor.getInt(_cursorIndexOfFeaturedCategory);
              _item.setFeaturedCategory(_tmpFeaturedCategory);
              final int _tmpProduct_count_to_display;
              _tmpProduct_count_to_display = _cursor.getInt(_cursorIndexOfProductCount);
              _item.setProduct_count_to_display(_tmpProduct_count_to_display);
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _item.setTotalProductCount(_tmpTotalProductCount);
              final Integer _tmpParentHomePosition;
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _tmpParentHomePosition = null;
              } else {
                _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              }
              _item.setParentHomePosition(_tmpParentHomePosition);
              final String _tmpHeroImage;
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _tmpHeroImage = null;
              } else {
                _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
              }
              _item.setHeroImage(_tmpHeroImage);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item.setSwitchedOff(_tmpSwitchedOff);
              final int _tmpBxGyAvailable;
              _tmpBxGyAvailable = _cursor.getInt(_cursorIndexOfBxGyAvailable);
              _item.setBxGyAvailable(_tmpBxGyAvailable);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              final Boolean _tmpIsVisible;
              _tmpIsVisible = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setVisible(_tmpIsVisible);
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
    });
  }

  // Observes the single storefront home record along with its banners and item counts.
  @Override
  public LiveData<StorefrontHome> getStorefrontHome() {
    // There is no WHERE or ORDER BY. Only the first row is used, and if the table holds more than
    // one row, which row comes back is not fixed.
    final String _sql = "select * from storefront_home";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"storefront_home"}, true, new Callable<StorefrontHome>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public StorefrontHome call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfStorefrontHomeDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "storefrontHomeDbId");
            final int _cursorIndexOfBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "banners");
            final int _cursorIndexOfCategoryItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryItemCount");
            final int _cursorIndexOfDynamicBannerItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicBannerItemCount");
            final StorefrontHome _result;
            // An empty storefront_home table yields null rather than an empty StorefrontHome.
            if(_cursor.moveToFirst()) {
              _result = new StorefrontHome();
              // The id column may be NULL, so it is read into an Integer rather than an int.
              final Integer _tmpStorefrontHomeDbId;
              if (_cursor.isNull(_cursorIndexOfStorefrontHomeDbId)) {
                _tmpStorefrontHomeDbId = null;
              } else {
                _tmpStorefrontHomeDbId = _cursor.getInt(_cursorIndexOfStorefrontHomeDbId);
              }
              _result.setStorefrontHomeDbId(_tmpStorefrontHomeDbId);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBanners)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBanners);
              }
              // Banners are stored as one text column and expanded into a list by the banner
              // converter.
              _result.setBanners(__bannerTypeConverter.stringToObjectList(_tmp));
              final int _tmpCategoryItemCount;
              _tmpCategoryItemCount = _cursor.getInt(_cursorIndexOfCategoryItemCount);
              _result.setCategoryItemCount(_tmpCategoryItemCount);
              final int _tmpDynamicBannerItemCount;
              _tmpDynamicBannerItemCount = _cursor.getInt(_cursorIndexOfDynamicBannerItemCount);
              _result.setDynamicBannerItemCount(_tmpDynamicBannerItemCount);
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
    });
  }

  // Applies changes to existing brands as one atomic batch.
  @Override
  public void updateBrands(final List<Brand> brands) {
    // This method blocks the calling thread, so Room rejects it when it is called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All brands are written in one transaction. If any update throws, endTransaction runs without
    // the success mark and every earlier update in this call is rolled back.
    __db.beginTransaction();
    try {
      // Brands are updated one by one in list order. An empty list writes nothing but still
      // commits an empty transaction.
      __updateAdapterOfBrand.handleMultiple(brands);
      // Without this mark, endTransaction would roll back the updates made above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
