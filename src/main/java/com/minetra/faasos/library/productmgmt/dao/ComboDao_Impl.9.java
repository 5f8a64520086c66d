package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new warnings added to
 * this file will not show up either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComboDao_Impl implements ComboDao {
  // One converter instance per DAO, shared by every run of the query; each turns a stored string
  // column back into a list.
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  // Every query, transaction and invalidation observer in this class goes through this database.
  public final RoomDatabase __db;

  // Returns live data for one brand that is recomputed whenever must_try_combo changes. Each
  // emitted value is a new, non-null list; a brand with no rows gives an empty list. Row order is
  // whatever SQLite returns, because the query has no ORDER BY.
  @Override
  public LiveData<List<MustTryCombo>> getMustTryCombos(int brandId) {
    // SELECT * is safe against column reordering because every column is later located by name,
    // not by position.
    final String _sql = "SELECT * FROM must_try_combo WHERE brandId = ?";
    // The statement is created once and reused by every rerun of the callable below, so it must
    // stay open until the LiveData itself is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes are 1-based. Changing the number of ? placeholders means changing the argument
    // count passed to acquire as well.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    // Only tables listed here trigger a refresh; if the query ever joins another table, add it
    // here or changes to that table will not be observed. The true flag asks for the callable to
    // run inside a transaction, which it also opens itself below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"must_try_combo"}, true, new Callable<List<MustTryCombo>>() {
      @Override
      public List<MustTryCombo> call() throws Exception {
        // The transaction keeps every row of one emission from a single consistent snapshot, even
        // if another writer commits while rows are being mapped.
        __db.beginTransaction();
        try {
          // false means the cursor is used directly rather than copied into memory, so it must be
          // closed before the transaction ends. null means the query cannot be cancelled.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are resolved once, before the loop. A missing column throws here and
            // fails the whole emission, so renaming an entity field without renaming its column
            // breaks this query.
            final int _cursorIndexOfParentMustTryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMustTryId");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final int _cursorIndexOfMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
            final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
            final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
            final int _cursorIndexOfCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
            final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
            final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
            // getCount sizes the list up front. The cursor is still read row by row below.
            final List<MustTryCombo> _result = new ArrayList<MustTryCombo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MustTryCombo _item;
              final ComboDetails _tmpComboDetails;
              // The embedded ComboDetails is created only when at least one of its four columns is
              // non-null. If all four are NULL, the combo gets a null ComboDetails rather than an
              // empty object, so callers must check for null.
              if (!(_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                _tmpComboDetails = new ComboDetails();
                final String _tmpBigDescription;
                if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                  _tmpBigDescription = null;
                } else {
                  _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                }
                _tmpComboDetails.setBigDescription(_tmpBigDescription);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNutritional)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfNutritional);
                }
                // A NULL column reaches the converter as a null string. Whatever the converter
                // returns for null is stored unchanged.
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                }
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                final String _tmpFacts;
                if (_cursor.isNull(_cursorIndexOfFacts)) {
                  _tmpFacts = null;
                } else {
                  _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                }
                _tmpComboDetails.setFacts(_tmpFacts);
              }  else  {
                _tmpComboDetails = null;
              }
              _item = new MustTryCombo();
              final int _tmpParentMustTryId;
              // Primitive fields are read without a null check. Only fields declared as boxed
              // types or Strings keep NULL as null.
              _tmpParentMustTryId = _cursor.getInt(_cursorIndexOfParentMustTryId);
              _item.setParentMustTryId(_tmpParentMustTryId);
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final float _tmpDisplayPrice;
              // Prices are read as float, so stored amounts carry float precision, not exact
              // decimals.
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item.setSpiceLevel(_tmpSpiceLevel);
              final String _tmpDisplayBoughtCount;
              if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                _tmpDisplayBoughtCount = null;
              } else {
                _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              }
              _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
              final String _tmpDisplayRating;
              if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                _tmpDisplayRating = null;
              } else {
                _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              }
              _item.setDisplayRating(_tmpDisplayRating);
              final String _tmpBrandRectLogo;
              if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                _tmpBrandRectLogo = null;
              } else {
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              }
              _item.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _item.setBrandName(_tmpBrandName);
              final String _tmpBrandLogo;
              if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                _tmpBrandLogo = null;
              } else {
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              }
              _item.setBrandLogo(_tmpBrandLogo);
              final String _tmpProdAddSource;
              if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                _tmpProdAddSource = null;
              } else {
                _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
              }
              _item.setProdAddSource(_tmpProdAddSource);
              final int _tmpProdPosition;
              _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
              _item.setProdPosition(_tmpProdPosition);
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              _item.setSource(_tmpSource);
              final boolean _tmpReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
              // Booleans are stored as integers, and any non-zero value counts as true: 0 gives
              // false, while 1 or 2 both give true.
              _tmpReorder = _tmp_2 != 0;
              _item.setReorder(_tmpReorder);
              final boolean _tmpMiam;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMiam);
              _tmpMiam = _tmp_3 != 0;
              _item.setMiam(_tmpMiam);
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item.setCurrencyPrecision(_tmpCurrencyPrecision);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final int _tmpComboId;
              _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
              _item.setComboId(_tmpComboId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final int _tmpFeaturedCombo;
              _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
              _item.setFeaturedCombo(_tmpFeaturedCombo);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              final int _tmpAvailableCartCombo;
              _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
              _item.setAvailableCartCombo(_tmpAvailableCartCombo);
              final int _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // countOfRating is a primitive long, while countOfGoodRating just below is a
              // nullable Long. Only the second one can tell "no value" apart from zero.
              final long _tmpCountOfRating;
              _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
              _item.setCountOfRating(_tmpCountOfRating);
              final Long _tmpCountOfGoodRating;
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _item.setCountOfGoodRating(_tmpCountOfGoodRating);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final String _tmpComboName;
              if (_cursor.isNull(_cursorIndexOfComboName)) {
                _tmpComboName = null;
              } else {
                _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
              }
              _item.setComboName(_tmpComboName);
              final String _tmpComboImageUrl;
              if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
                _tmpComboImageUrl = null;
              } else {
                _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
              }
              _item.setComboImageUrl(_tmpComboImageUrl);
              final String _tmpBrandLogoImageUrl;
              if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                _tmpBrandLogoImageUrl = null;
              } else {
                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
              }
              _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _item.setSmallDescription(_tmpSmallDescription);
              final int _tmpVegCombo;
              _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
              _item.setVegCombo(_tmpVegCombo);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
              }
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPromoTags);
              }
              _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_5));
              final int _tmpServes;
              _tmpServes = _cursor.getInt(_cursorIndexOfServes);
              _item.setServes(_tmpServes);
              final int _tmpSurePoints;
              _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
              _item.setSurePoints(_tmpSurePoints);
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item.setTaxCategory(_tmpTaxCategory);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpSwitchOffReason;
              if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                _tmpSwitchOffReason = null;
              } else {
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              }
              _item.setSwitchOffReason(_tmpSwitchOffReason);
              final float _tmpComboSavings;
              _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
              _item.setComboSavings(_tmpComboSavings);
              // crossListed has three states: NULL stays null, 0 gives false, and any other
              // integer gives true. Keep the boxed Boolean type if "unknown" must stay distinct
              // from false.
              final Boolean _tmpCrossListed;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCrossListed)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfCrossListed);
              }
              if (_tmp_6 == null) {
                _tmpCrossListed = null;
              } else {
                _tmpCrossListed = _tmp_6 != 0;
              }
              _item.setCrossListed(_tmpCrossListed);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final boolean _tmpPromotionView;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
              _tmpPromotionView = _tmp_7 != 0;
              _item.setPromotionView(_tmpPromotionView);
              // ComboDetails is attached last, but it was built from the same row before the
              // cursor moved on.
              _item.setComboDetails(_tmpComboDetails);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. An
            // exception during mapping skips this line, and endTransaction then ends the
            // transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed inside the transaction, before endTransaction runs, because the
            // finally blocks are nested in that order.
            _cursor.close();
          }
        } finally {
          // Runs even when the query or the mapping throws, so the database is never left inside
          // an open transaction.
          __db.endTransaction();
        }
      }

      // The shared statement is released only when this callable is finalized, not after each run.
      // Releasing it inside call would break the next refresh.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
