package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner;
import com.minetra.faasos.library.productmgmt.model.format.ExperimentMetaData;
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each method returns LiveData built from a pooled statement and a callable that maps cursor rows
 * to model objects. Results are re-queried whenever one of the listed tables changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  // Every query runs against this database, and the table names passed to its invalidation tracker
  // must be real tables in its schema for the LiveData to refresh.
  public final RoomDatabase __db;

  @Override
  public LiveData<ABTestDetails> getABTestDetails(String name) {
    final String _sql = "SELECT * FROM ab_test_details WHERE experimentName = ?";
    // The second argument is the number of ? placeholders in the SQL, here one. It must match the
    // placeholders, or binding index 1 has no slot to fill.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. "experimentName = NULL" is never true in SQL, so a null name
    // always matches no row, and the LiveData emits null rather than the rows whose experimentName
    // is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The tracker re-runs call whenever ab_test_details is invalidated, so observers get a fresh
    // result after each write to that table. A query that also read another table would need that
    // table listed here, or it would go stale when that table changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ab_test_details"}, false, new Callable<ABTestDetails>() {
      // The pooled statement is handed back only when this callable is no longer reachable. The
      // LiveData may call call many times on the same bound statement, so releasing it after the
      // first run would break later re-runs.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ABTestDetails call() throws Exception {
        // The false argument asks for the cursor as returned, with no copy, and the null argument
        // means the query takes no cancellation signal. It cannot be stopped early once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order.
          // getColumnIndexOrThrow throws if the table lacks any of these names, so renaming a
          // column in the schema without renaming it here fails on the first read, not silently.
          final int _cursorIndexOfExperimentId = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentId");
          final int _cursorIndexOfExperimentName = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentName");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "variantName");
          final int _cursorIndexOfSearchAlgoliaVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAlgoliaVariant");
          final int _cursorIndexOfSlashPricingVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "slashPricingVariant");
          final int _cursorIndexOfFreeProductOptInAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductOptInAbVariant");
          final int _cursorIndexOfTaxPriceExclusiveVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "taxPriceExclusiveVariant");
          final int _cursorIndexOfMamProductLayoutAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "mamProductLayoutAbVariant");
          final int _cursorIndexOfMamUpsellLayoutAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "mamUpsellLayoutAbVariant");
          final int _cursorIndexOfOneClickNavAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickNavAbVariant");
          final int _cursorIndexOfComboVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "comboVariant");
          final int _cursorIndexOfTrackingVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingVariant");
          final ABTestDetails _result;
          // Only the first matching row is mapped. If several rows share the experiment name, the
          // rest are ignored. With no match the LiveData emits null, not an empty object.
          if(_cursor.moveToFirst()) {
            final ExperimentMetaData _tmpExperimentMetaData;
            // The embedded ExperimentMetaData is left null only when all nine of its columns are
            // NULL. If even one column has a value, a full object is built and its other fields
            // stay null. A column added to ExperimentMetaData has to be added to this test and to
            // the block below, or a row holding only that value maps to a null object.
            if (! (_cursor.isNull(_cursorIndexOfSearchAlgoliaVariant) && _cursor.isNull(_cursorIndexOfSlashPricingVariant) && _cursor.isNull(_cursorIndexOfFreeProductOptInAbVariant) && _cursor.isNull(_cursorIndexOfTaxPriceExclusiveVariant) && _cursor.isNull(_cursorIndexOfMamProductLayoutAbVariant) && _cursor.isNull(_cursorIndexOfMamUpsellLayoutAbVariant) && _cursor.isNull(_cursorIndexOfOneClickNavAbVariant) && _cursor.isNull(_cursorIndexOfComboVariant) && _cursor.isNull(_cursorIndexOfTrackingVariant))) {
              _tmpExperimentMetaData = new ExperimentMetaData();
              final String _tmpSearchAlgoliaVariant;
              if (_cursor.isNull(_cursorIndexOfSearchAlgoliaVariant)) {
                _tmpSearchAlgoliaVariant = null;
              } else {
                _tmpSearchAlgoliaVariant = _cursor.getString(_cursorIndexOfSearchAlgoliaVariant);
              }
              _tmpExperimentMetaData.setSearchAlgoliaVariant(_tmpSearchAlgoliaVariant);
              final String _tmpSlashPricingVariant;
              if (_cursor.isNull(_cursorIndexOfSlashPricingVariant)) {
                _tmpSlashPricingVariant = null;
              } else {
                _tmpSlashPricingVariant = _cursor.getString(_cursorIndexOfSlashPricingVariant);
              }
              _tmpExperimentMetaData.setSlashPricingVariant(_tmpSlashPricingVariant);
              final String _tmpFreeProductOptInAbVariant;
              if (_cursor.isNull(_cursorIndexOfFreeProductOptInAbVariant)) {
                _tmpFreeProductOptInAbVariant = null;
              } else {
                _tmpFreeProductOptInAbVariant = _cursor.getString(_cursorIndexOfFreeProductOptInAbVariant);
              }
              _tmpExperimentMetaData.setFreeProductOptInAbVariant(_tmpFreeProductOptInAbVariant);
              final String _tmpTaxPriceExclusiveVariant;
              if (_cursor.isNull(_cursorIndexOfTaxPriceExclusiveVariant)) {
                _tmpTaxPriceExclusiveVariant = null;
              } else {
                _tmpTaxPriceExclusiveVariant = _cursor.getString(_cursorIndexOfTaxPriceExclusiveVariant);
              }
              _tmpExperimentMetaData.setTaxPriceExclusiveVariant(_tmpTaxPriceExclusiveVariant);
              final String _tmpMamProductLayoutAbVariant;
              if (_cursor.isNull(_cursorIndexOfMamProductLayoutAbVariant)) {
                _tmpMamProductLayoutAbVariant = null;
              } else {
                _tmpMamProductLayoutAbVariant = _cursor.getString(_cursorIndexOfMamProductLayoutAbVariant);
              }
              _tmpExperimentMetaData.setMamProductLayoutAbVariant(_tmpMamProductLayoutAbVariant);
              final String _tmpMamUpsellLayoutAbVariant;
              if (_cursor.isNull(_cursorIndexOfMamUpsellLayoutAbVariant)) {
                _tmpMamUpsellLayoutAbVariant = null;
              } else {
                _tmpMamUpsellLayoutAbVariant = _cursor.getString(_cursorIndexOfMamUpsellLayoutAbVariant);
              }
              _tmpExperimentMetaData.setMamUpsellLayoutAbVariant(_tmpMamUpsellLayoutAbVariant);
              final String _tmpOneClickNavAbVariant;
              if (_cursor.isNull(_cursorIndexOfOneClickNavAbVariant)) {
                _tmpOneClickNavAbVariant = null;
              } else {
                _tmpOneClickNavAbVariant = _cursor.getString(_cursorIndexOfOneClickNavAbVariant);
              }
              _tmpExperimentMetaData.setOneClickNavAbVariant(_tmpOneClickNavAbVariant);
              final String _tmpComboVariant;
              if (_cursor.isNull(_cursorIndexOfComboVariant)) {
                _tmpComboVariant = null;
              } else {
                _tmpComboVariant = _cursor.getString(_cursorIndexOfComboVariant);
              }
              _tmpExperimentMetaData.setComboVariant(_tmpComboVariant);
              final String _tmpTrackingVariant;
              if (_cursor.isNull(_cursorIndexOfTrackingVariant)) {
                _tmpTrackingVariant = null;
              } else {
                _tmpTrackingVariant = _cursor.getString(_cursorIndexOfTrackingVariant);
              }
              _tmpExperimentMetaData.setTrackingVariant(_tmpTrackingVariant);
            } else {
              _tmpExperimentMetaData = null;
            }
            _result = new ABTestDetails();
            // experimentId and variantId are read without a NULL check. A NULL in either column
            // comes back as 0 from a SQLite cursor, so 0 can mean either a stored 0 or a missing
            // value.
            _result.setExperimentId(_cursor.getInt(_cursorIndexOfExperimentId));
            final String _tmpExperimentName;
            if (_cursor.isNull(_cursorIndexOfExperimentName)) {
              _tmpExperimentName = null;
            } else {
              _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName);
            }
            _result.setExperimentName(_tmpExperimentName);
            _result.setVariantId(_cursor.getInt(_cursorIndexOfVariantId));
            final String _tmpVariantName;
            if (_cursor.isNull(_cursorIndexOfVariantName)) {
              _tmpVariantName = null;
            } else {
              _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
            }
            _result.setVariantName(_tmpVariantName);
            _result.setExperimentMetaData(_tmpExperimentMetaData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a lookup or mapping step throws, so a schema mismatch
          // does not leave it open.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<ABTestDetails>> getABTestDetailsList() {
    final String _sql = "SELECT * FROM ab_test_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag tells the tracker this callable runs inside a transaction, which matches the
    // beginTransaction in call below. The single-row query above passes false and opens none.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ab_test_details"}, true, new Callable<List<ABTestDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ABTestDetails> call() throws Exception {
        // Reading all rows inside one transaction keeps the list from mixing rows written before
        // and after a concurrent change. endTransaction in the outer finally always runs, and the
        // read commits only if setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfExperimentId = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentId");
            final int _cursorIndexOfExperimentName = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentName");
            final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
            final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "variantName");
            final int _cursorIndexOfSearchAlgoliaVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAlgoliaVariant");
            final int _cursorIndexOfSlashPricingVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "slashPricingVariant");
            final int _cursorIndexOfFreeProductOptInAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductOptInAbVariant");
            final int _cursorIndexOfTaxPriceExclusiveVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "taxPriceExclusiveVariant");
            final int _cursorIndexOfMamProductLayoutAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "mamProductLayoutAbVariant");
            final int _cursorIndexOfMamUpsellLayoutAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "mamUpsellLayoutAbVariant");
            final int _cursorIndexOfOneClickNavAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickNavAbVariant");
            final int _cursorIndexOfComboVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "comboVariant");
            final int _cursorIndexOfTrackingVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingVariant");
            // The list is sized to the row count, and an empty table yields an empty list, never
            // null.
            final List<ABTestDetails> _result = new ArrayList<ABTestDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ABTestDetails _item;
              final ExperimentMetaData _tmpExperimentMetaData;
              // This follows the same all-columns-NULL rule as the single-row query above. Both
              // copies must change together, or the two methods map the same row differently.
              if (! (_cursor.isNull(_cursorIndexOfSearchAlgoliaVariant) && _cursor.isNull(_cursorIndexOfSlashPricingVariant) && _cursor.isNull(_cursorIndexOfFreeProductOptInAbVariant) && _cursor.isNull(_cursorIndexOfTaxPriceExclusiveVariant) && _cursor.isNull(_cursorIndexOfMamProductLayoutAbVariant) && _cursor.isNull(_cursorIndexOfMamUpsellLayoutAbVariant) && _cursor.isNull(_cursorIndexOfOneClickNavAbVariant) && _cursor.isNull(_cursorIndexOfComboVariant) && _cursor.isNull(_cursorIndexOfTrackingVariant))) {
                _tmpExperimentMetaData = new ExperimentMetaData();
                final String _tmpSearchAlgoliaVariant;
                if (_cursor.isNull(_cursorIndexOfSearchAlgoliaVariant)) {
                  _tmpSearchAlgoliaVariant = null;
                } else {
                  _tmpSearchAlgoliaVariant = _cursor.getString(_cursorIndexOfSearchAlgoliaVariant);
                }
                _tmpExperimentMetaData.setSearchAlgoliaVariant(_tmpSearchAlgoliaVariant);
                final String _tmpSlashPricingVariant;
                if (_cursor.isNull(_cursorIndexOfSlashPricingVariant)) {
                  _tmpSlashPricingVariant = null;
                } else {
                  _tmpSlashPricingVariant = _cursor.getString(_cursorIndexOfSlashPricingVariant);
                }
                _tmpExperimentMetaData.setSlashPricingVariant(_tmpSlashPricingVariant);
                final String _tmpFreeProductOptInAbVariant;
                if (_cursor.isNull(_cursorIndexOfFreeProductOptInAbVariant)) {
                  _tmpFreeProductOptInAbVariant = null;
                } else {
                  _tmpFreeProductOptInAbVariant = _cursor.getString(_cursorIndexOfFreeProductOptInAbVariant);
                }
                _tmpExperimentMetaData.setFreeProductOptInAbVariant(_tmpFreeProductOptInAbVariant);
                final String _tmpTaxPriceExclusiveVariant;
                if (_cursor.isNull(_cursorIndexOfTaxPriceExclusiveVariant)) {
                  _tmpTaxPriceExclusiveVariant = null;
                } else {
                  _tmpTaxPriceExclusiveVariant = _cursor.getString(_cursorIndexOfTaxPriceExclusiveVariant);
                }
                _tmpExperimentMetaData.setTaxPriceExclusiveVariant(_tmpTaxPriceExclusiveVariant);
                final String _tmpMamProductLayoutAbVariant;
                if (_cursor.isNull(_cursorIndexOfMamProductLayoutAbVariant)) {
                  _tmpMamProductLayoutAbVariant = null;
                } else {
                  _tmpMamProductLayoutAbVariant = _cursor.getString(_cursorIndexOfMamProductLayoutAbVariant);
                }
                _tmpExperimentMetaData.setMamProductLayoutAbVariant(_tmpMamProductLayoutAbVariant);
                final String _tmpMamUpsellLayoutAbVariant;
                if (_cursor.isNull(_cursorIndexOfMamUpsellLayoutAbVariant)) {
                  _tmpMamUpsellLayoutAbVariant = null;
                } else {
                  _tmpMamUpsellLayoutAbVariant = _cursor.getString(_cursorIndexOfMamUpsellLayoutAbVariant);
                }
                _tmpExperimentMetaData.setMamUpsellLayoutAbVariant(_tmpMamUpsellLayoutAbVariant);
                final String _tmpOneClickNavAbVariant;
                if (_cursor.isNull(_cursorIndexOfOneClickNavAbVariant)) {
                  _tmpOneClickNavAbVariant = null;
                } else {
                  _tmpOneClickNavAbVariant = _cursor.getString(_cursorIndexOfOneClickNavAbVariant);
                }
                _tmpExperimentMetaData.setOneClickNavAbVariant(_tmpOneClickNavAbVariant);
                final String _tmpComboVariant;
                if (_cursor.isNull(_cursorIndexOfComboVariant)) {
                  _tmpComboVariant = null;
                } else {
                  _tmpComboVariant = _cursor.getString(_cursorIndexOfComboVariant);
                }
                _tmpExperimentMetaData.setComboVariant(_tmpComboVariant);
                final String _tmpTrackingVariant;
                if (_cursor.isNull(_cursorIndexOfTrackingVariant)) {
                  _tmpTrackingVariant = null;
                } else {
                  _tmpTrackingVariant = _cursor.getString(_cursorIndexOfTrackingVariant);
                }
                _tmpExperimentMetaData.setTrackingVariant(_tmpTrackingVariant);
              } else {
                _tmpExperimentMetaData = null;
              }
              _item = new ABTestDetails();
              _item.setExperimentId(_cursor.getInt(_cursorIndexOfExperimentId));
              final String _tmpExperimentName;
              if (_cursor.isNull(_cursorIndexOfExperimentName)) {
                _tmpExperimentName = null;
              } else {
                _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName);
              }
              _item.setExperimentName(_tmpExperimentName);
              _item.setVariantId(_cursor.getInt(_cursorIndexOfVariantId));
              final String _tmpVariantName;
              if (_cursor.isNull(_cursorIndexOfVariantName)) {
                _tmpVariantName = null;
              } else {
                _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
              }
              _item.setVariantName(_tmpVariantName);
              _item.setExperimentMetaData(_tmpExperimentMetaData);
              _result.add(_item);
            }
            // This is reached only after every row has been mapped. An exception from any row
            // skips it, so endTransaction rolls back and the callable throws instead of returning
            // a partial list.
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
  public LiveData<List<Cuisine>> getAllCuisine() {
    // Rows come back ordered by sequence. In SQLite, NULL sorts before every number in ascending
    // order, so cuisines with a NULL sequence appear first.
    final String _sql = "SELECT * FROM eat_sure_cuisine ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_cuisine"}, true, new Callable<List<Cuisine>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Cuisine> call() throws Exception {
        // This follows the same transaction pattern as the A/B test list. The true flag given to
        // createLiveData above must stay in step with this beginTransaction.
        __db.beginTransaction();
        try {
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
            // The list is sized to the row count. An empty cuisine table gives an empty list
            // rather than null.
            final List<Cuisine> _result = new ArrayList<Cuisine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Cuisine _item;
              _item = new Cuisine();
              // Each nullable integer column is checked with isNull before getInt. Without the
              // check a NULL would arrive as 0 and could not be told apart from a real 0.
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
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
              final Integer _tmpOpenStatus;
              if (_cursor.isNull(_cursorIndexOfOpenStatus)) {
                _tmpOpenStatus = null;
              } else {
                _tmpOpenStatus = _cursor.getInt(_cursorIndexOfOpenStatus);
              }
              _item.setOpenStatus(_tmpOpenStatus);
              final String _tmpHeroImage;
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _tmpHeroImage = null;
              } else {
                _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
              }
              _item.setHeroImage(_tmpHeroImage);
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _item.setTotalProductCount(_tmpTotalProductCount);
              final Integer _tmpProductCountToDisplay;
              if (_cursor.isNull(_cursorIndexOfProductCountToDisplay)) {
                _tmpProductCountToDisplay = null;
              } else {
                _tmpProductCountToDisplay = _cursor.getInt(_cursorIndexOfProductCountToDisplay);
              }
              _item.setProductCountToDisplay(_tmpProductCountToDisplay);
              final Integer _tmpFeaturedStatus;
              if (_cursor.isNull(_cursorIndexOfFeaturedStatus)) {
                _tmpFeaturedStatus = null;
              } else {
                _tmpFeaturedStatus = _cursor.getInt(_cursorIndexOfFeaturedStatus);
              }
              _item.setFeaturedStatus(_tmpFeaturedStatus);
              final int _tmpParentHomePosition;
              // parentHomePosition is a primitive int with no NULL check. A NULL column becomes 0,
              // which is indistinguishable from position 0.
              _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              _item.setParentHomePosition(_tmpParentHomePosition);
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
              // isVisible keeps three states. NULL stays null, 0 becomes false, and any other
              // stored integer becomes true, so a stored 2 reads as true, not as an error.
              final Boolean _tmpIsVisible;
              Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              if (_tmp == null) {
                _tmpIsVisible = null;
              } else {
                _tmpIsVisible = _tmp != 0;
              }
              _item.setVisible(_tmpIsVisible);
              final boolean _tmpPromotionView;
              // promotionView is a primitive boolean. A NULL column reads as 0 and so as false,
              // unlike isVisible above, which keeps null.
              _tmpPromotionView = _cursor.getInt(_cursorIndexOfPromotionView) != 0;
              _item.setPromotionView(_tmpPromotionView);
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

  @Override
  public LiveData<List<BrandBanner>> getBrandBannerList() {
    // Banners are ordered by sequence ascending, and those with a NULL sequence sort first, as
    // with cuisines.
    final String _sql = "SELECT * FROM eat_sure_brand_banner ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False means no transaction is expected, and call below opens none. Unlike the other two list
    // queries, the rows are read without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_brand_banner"}, false, new Callable<List<BrandBanner>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<BrandBanner> call() throws Exception {
        // The rows are read directly with no surrounding transaction, so nothing here rolls back
        // or needs setTransactionSuccessful. An exception still closes the cursor in the finally
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfBannerPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerPromotionView");
          // The list is sized to the row count. An empty banner table gives an empty list, not
          // null.
          final List<BrandBanner> _result = new ArrayList<BrandBanner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrandBanner _item;
            _item = new BrandBanner();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            _item.setDeeplink(_tmpDeeplink);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final Integer _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            }
            _item.setOfferId(_tmpOfferId);
            final Integer _tmpPurchasable;
            if (_cursor.isNull(_cursorIndexOfPurchasable)) {
              _tmpPurchasable = null;
            } else {
              _tmpPurchasable = _cursor.getInt(_cursorIndexOfPurchasable);
            }
            _item.setPurchasable(_tmpPurchasable);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _item.setBackgroundImage(_tmpBackgroundImage);
            final Integer _tmpBannerType;
            if (_cursor.isNull(_cursorIndexOfBannerType)) {
              _tmpBannerType = null;
            } else {
              _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
            }
            _item.setBannerType(_tmpBannerType);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpScreen;
            if (_cursor.isNull(_cursorIndexOfScreen)) {
              _tmpScreen = null;
            } else {
              _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
            }
            _item.setScreen(_tmpScreen);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final boolean _tmpBannerPromotionView;
            // bannerPromotionView is a primitive boolean. A NULL column reads as false, and any
            // non-zero value, such as 5, reads as true.
            _tmpBannerPromotionView = _cursor.getInt(_cursorIndexOfBannerPromotionView) != 0;
            _item.setBannerPromotionView(_tmpBannerPromotionView);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
