package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.o0;
import androidx.room.r0;
import androidx.room.util.a;
import androidx.room.util.b;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ComboDao_Impl implements ComboDao {

  /**
   * Each converter is created once per DAO and reused for every row, so a converter must keep no
   * per-row state. The four of them turn stored string columns back into object lists.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  /**
   * Every read below runs inside a transaction opened on this database.
   */
  public final o0 __db;

  /**
   * Returns every row of search_combo, observed over time rather than read once. An empty table
   * yields an empty list, never null.
   */
  @Override
  public LiveData<List<SearchCombo>> getSearchCombo() {
    // There is no ORDER BY, so row order is whatever SQLite returns. Callers that need a stable
    // order must sort themselves, for example by sequence or prodPosition.
    final String _sql = "SELECT * FROM search_combo";
    final r0 _statement = r0.d(_sql, 0);
    // search_combo is named here because it is the only table the query reads. If the query ever
    // joins another table, add that table to this list.
    return __db.getInvalidationTracker().d(new String[]{"search_combo"}, true, new Callable<List<SearchCombo>>() {
      @Override
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<SearchCombo> call() throws Exception {
        // The rows are read inside a transaction so the whole list reflects one consistent state
        // of the table, even if a write lands mid-read.
        __db.beginTransaction();
        try {
          // Positions are looked up by column name, not by schema order. This keeps SELECT * safe
          // if columns are reordered, but a renamed column breaks the lookup.
          final Cursor _cursor = b.c(__db, _statement, false, null);
          try {
            // All positions are resolved once, before the row loop, so the loop only reads by
            // index.
            final int _cursorIndexOfParentSearchResID = a.e(_cursor, "parentSearchResID");
            final int _cursorIndexOfObjectID = a.e(_cursor, "objectID");
            final int _cursorIndexOfSequenceID = a.e(_cursor, "sequenceID");
            final int _cursorIndexOfProductBrandName = a.e(_cursor, "productBrandName");
            final int _cursorIndexOfTotalPage = a.e(_cursor, "totalPage");
            final int _cursorIndexOfTotalRecords = a.e(_cursor, "totalRecords");
            final int _cursorIndexOfPageNumber = a.e(_cursor, "pageNumber");
            final int _cursorIndexOfOrderOpeningStatus = a.e(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = a.e(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = a.e(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = a.e(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = a.e(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfSpiceLevel = a.e(_cursor, "spiceLevel");
            final int _cursorIndexOfDisplayBoughtCount = a.e(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = a.e(_cursor, "displayRating");
            final int _cursorIndexOfBrandRectLogo = a.e(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandName = a.e(_cursor, "brandName");
            final int _cursorIndexOfBrandLogo = a.e(_cursor, "brandLogo");
            final int _cursorIndexOfProdAddSource = a.e(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = a.e(_cursor, "prodPosition");
            final int _cursorIndexOfSource = a.e(_cursor, "source");
            final int _cursorIndexOfIsReorder = a.e(_cursor, "isReorder");
            final int _cursorIndexOfIsMiam = a.e(_cursor, "isMiam");
            final int _cursorIndexOfCurrencySymbol = a.e(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = a.e(_cursor, "currencyPrecision");
            final int _cursorIndexOfOfferPrice = a.e(_cursor, "offerPrice");
            final int _cursorIndexOfComboId = a.e(_cursor, "comboId");
            final int _cursorIndexOfBrandId = a.e(_cursor, "brandId");
            final int _cursorIndexOfPrice = a.e(_cursor, "price");
            final int _cursorIndexOfFeaturedCombo = a.e(_cursor, "featuredCombo");
            final int _cursorIndexOfBackCalculatedTax = a.e(_cursor, "backCalculatedTax");
            final int _cursorIndexOfAvailableCartCombo = a.e(_cursor, "availableCartCombo");
            final int _cursorIndexOfBoughtCount = a.e(_cursor, "boughtCount");
            final int _cursorIndexOfRating = a.e(_cursor, "rating");
            final int _cursorIndexOfCountOfRating = a.e(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = a.e(_cursor, "countOfGoodRating");
            final int _cursorIndexOfSequence = a.e(_cursor, "sequence");
            final int _cursorIndexOfComboName = a.e(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = a.e(_cursor, "comboImageUrl");
            final int _cursorIndexOfBrandLogoImageUrl = a.e(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfSmallDescription = a.e(_cursor, "smallDescription");
            final int _cursorIndexOfVegCombo = a.e(_cursor, "vegCombo");
            final int _cursorIndexOfFeatureTags = a.e(_cursor, "featureTags");
            final int _cursorIndexOfPromoTags = a.e(_cursor, "promoTags");
            final int _cursorIndexOfServes = a.e(_cursor, "serves");
            final int _cursorIndexOfSurePoints = a.e(_cursor, "surePoints");
            final int _cursorIndexOfTaxCategory = a.e(_cursor, "taxCategory");
            final int _cursorIndexOfSwitchOffMsg = a.e(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = a.e(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = a.e(_cursor, "switchOffReason");
            final int _cursorIndexOfComboSavings = a.e(_cursor, "comboSavings");
            final int _cursorIndexOfIsCrossListed = a.e(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = a.e(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = a.e(_cursor, "promotionView");
            final int _cursorIndexOfBigDescription = a.e(_cursor, "bigDescription");
            final int _cursorIndexOfNutritional = a.e(_cursor, "nutritional");
            final int _cursorIndexOfIngredientsList = a.e(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = a.e(_cursor, "facts");
            // The list is sized up front from the row count. Zero rows gives an empty list.
            final List<SearchCombo> _result = new ArrayList<SearchCombo>(_cursor.getCount());
            // Nested values are built before the SearchCombo so that each row is fully read before
            // it is added.
            while(_cursor.moveToNext()) {
              final ComboDetails _tmpComboDetails;
              // Rule: ComboDetails is null only when all four of its columns are NULL. If any one
              // is set, a ComboDetails is created and the other fields stay null. For example,
              // bigDescription, nutritional and ingredientsList NULL with facts "x" gives a
              // ComboDetails holding only facts.
              if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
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
                // The converter receives null when the column is NULL. What it returns for null
                // decides whether nutritional ends up null or empty.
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
              final SearchCombo _item;
              _item = new SearchCombo();
              // parentSearchResID, and every other field read straight into a primitive without an
              // isNull check, is treated as a non-null column. Only the columns wrapped in isNull
              // checks map NULL to null.
              _item.setParentSearchResID(_cursor.getInt(_cursorIndexOfParentSearchResID));
              final String _tmpObjectID;
              if (_cursor.isNull(_cursorIndexOfObjectID)) {
                _tmpObjectID = null;
              } else {
                _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
              }
              _item.setObjectID(_tmpObjectID);
              // sequenceID is boxed so that a NULL column stays distinguishable from 0.
              final Integer _tmpSequenceID;
              if (_cursor.isNull(_cursorIndexOfSequenceID)) {
                _tmpSequenceID = null;
              } else {
                _tmpSequenceID = _cursor.getInt(_cursorIndexOfSequenceID);
              }
              _item.setSequenceID(_tmpSequenceID);
              final String _tmpProductBrandName;
              if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
                _tmpProductBrandName = null;
              } else {
                _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
              }
              _item.setProductBrandName(_tmpProductBrandName);
              final int _tmpTotalPage;
              _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
              _item.setTotalPage(_tmpTotalPage);
              final int _tmpTotalRecords;
              _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
              _item.setTotalRecords(_tmpTotalRecords);
              final int _tmpPageNumber;
              _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
              _item.setPageNumber(_tmpPageNumber);
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final float _tmpDisplayPrice;
              // Prices and savings are read as float, so stored values lose precision beyond what
              // a float holds. Money arithmetic on them is approximate.
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              // shouldUseOfferPrice, featuredCombo, switchedOff, vegCombo and similar flags stay
              // as int here. Only isReorder, isMiam, isCrossListed and promotionView become
              // booleans.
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
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
              // Any non-zero value counts as true. For example, 0 gives false, while 1 and 2 both
              // give true.
              _tmpIsReorder = _tmp_2 != 0;
              _item.setReorder(_tmpIsReorder);
              final boolean _tmpIsMiam;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
              _tmpIsMiam = _tmp_3 != 0;
              _item.setMiam(_tmpIsMiam);
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              // currencyPrecision is passed through as stored. No rounding is applied here.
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
              // rating is read as double while displayRating above is a separate string column.
              // The two are not derived from each other in this method.
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              final long _tmpCountOfRating;
              // countOfRating is a primitive long, but countOfGoodRating below is nullable, so the
              // two columns differ in whether NULL is allowed.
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
              // Tag lists go through their converters the same way as the detail lists. A NULL
              // column reaches the converter as null.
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
              // isCrossListed is three-valued. NULL stays null instead of collapsing to false, so
              // 0 gives false, 5 gives true, and NULL gives null.
              final Boolean _tmpIsCrossListed;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsCrossListed);
              }
              if (_tmp_6 == null) {
                _tmpIsCrossListed = null;
              } else {
                _tmpIsCrossListed = _tmp_6 != 0;
              }
              _item.setCrossListed(_tmpIsCrossListed);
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
              // The details object is attached last and may be null, per the all-four-NULL rule
              // above.
              _item.setComboDetails(_tmpComboDetails);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. If mapping throws, the transaction
            // ends unmarked and nothing is kept; since this is a read, no data is lost.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally so it is released before the transaction
            // ends, on both the normal and the exception path.
            _cursor.close();
          }
        } finally {
          // The transaction is always ended, even when the query or the mapping throws, so the
          // connection is not left inside an open transaction.
          __db.endTransaction();
        }
      }
    });
  }
}
