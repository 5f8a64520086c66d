package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.o0;
import androidx.room.r0;
import androidx.room.util.a;
import androidx.room.util.b;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.SimilarSetIdsTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of search_combo and combo_set_product into SearchCombo and SetProduct objects. Each
 * query binds its ids as longs and reads columns by name. JSON text columns become lists through
 * the converter fields below.
 */
public final class ComboDao_Impl implements ComboDao {
  /**
   * Each JSON column type has one converter instance. It is created with the DAO and shared by
   * every row and every call.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final SimilarSetIdsTypeConverter __similarSetIdsTypeConverter = new SimilarSetIdsTypeConverter();

  /**
   * Database handle used for every query and transaction in this class.
   */
  public final o0 __db;

  /**
   * Returns every search_combo row that matches both ids; no match gives an empty list, never
   * null. The whole read, JSON conversion included, runs on the calling thread inside one
   * transaction.
   */
  @Override
  public List<SearchCombo> getSearchComboProducts(int comboId, int brandId) {
    final String _sql = "SELECT * FROM search_combo WHERE comboId = ? AND brandId = ?";
    // Two placeholders are filled by position. Index 1 must stay comboId and index 2 brandId to
    // match the order in the WHERE clause.
    final r0 _statement = r0.d(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the query and ends only in the outer finally. The inner finally
    // therefore closes the cursor while the transaction is still open.
    __db.beginTransaction();
    try {
      final Cursor _cursor = b.c(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop. Because of SELECT *, the
        // table's column order does not matter, but each name must match a column exactly as
        // spelled.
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
        // The list is presized to the row count, e.g. 3 matching rows give capacity 3, so adding
        // rows never grows it.
        final List<SearchCombo> _result = new ArrayList<SearchCombo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ComboDetails _tmpComboDetails;
          // ComboDetails stays null only when all four of its columns are null. If any one holds a
          // value, an object is built and the other fields get null. For example, with only facts
          // set you get a ComboDetails with a null big description, and the converters' result for
          // null nutritional and ingredient columns.
          if (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
            _tmpComboDetails = null;
          } else {
            _tmpComboDetails = new ComboDetails();
            final String _tmpBigDescription;
            if (_cursor.isNull(_cursorIndexOfBigDescription)) {
              _tmpBigDescription = null;
            } else {
              _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
            }
            _tmpComboDetails.setBigDescription(_tmpBigDescription);
            final String _tmpNutritionalJson;
            if (_cursor.isNull(_cursorIndexOfNutritional)) {
              _tmpNutritionalJson = null;
            } else {
              _tmpNutritionalJson = _cursor.getString(_cursorIndexOfNutritional);
            }
            // A null column passes null to the converter; what comes back for null is up to the
            // converter.
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmpNutritionalJson));
            final String _tmpIngredientsListJson;
            if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
              _tmpIngredientsListJson = null;
            } else {
              _tmpIngredientsListJson = _cursor.getString(_cursorIndexOfIngredientsList);
            }
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmpIngredientsListJson));
            final String _tmpFacts;
            if (_cursor.isNull(_cursorIndexOfFacts)) {
              _tmpFacts = null;
            } else {
              _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
            }
            _tmpComboDetails.setFacts(_tmpFacts);
          }
          final SearchCombo _item;
          // Every row yields a new SearchCombo, even one whose nullable columns are all null.
          _item = new SearchCombo();
          final int _tmpParentSearchResID;
          // Primitive columns are read without a null check. A null in the database therefore
          // cannot be told apart from whatever number the cursor reports for it.
          _tmpParentSearchResID = _cursor.getInt(_cursorIndexOfParentSearchResID);
          _item.setParentSearchResID(_tmpParentSearchResID);
          final String _tmpObjectID;
          if (_cursor.isNull(_cursorIndexOfObjectID)) {
            _tmpObjectID = null;
          } else {
            _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
          }
          _item.setObjectID(_tmpObjectID);
          // Nullable columns are read into boxed types, so a database null stays null instead of
          // becoming a number.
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
          final boolean _tmpIsReorder;
          final int _tmpIsReorderValue;
          _tmpIsReorderValue = _cursor.getInt(_cursorIndexOfIsReorder);
          // Any non-zero value counts as true, e.g. 1 or -1; only 0 gives false.
          _tmpIsReorder = _tmpIsReorderValue != 0;
          _item.setReorder(_tmpIsReorder);
          final boolean _tmpIsMiam;
          final int _tmpIsMiamValue;
          _tmpIsMiamValue = _cursor.getInt(_cursorIndexOfIsMiam);
          _tmpIsMiam = _tmpIsMiamValue != 0;
          _item.setMiam(_tmpIsMiam);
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
          // Rating is read as a double, while the prices above are read as floats. Keep each
          // getter matched to the setter's field type.
          final double _tmpRating;
          _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
          _item.setRating(_tmpRating);
          // countOfRating is a primitive long and cannot carry null, while countOfGoodRating below
          // can.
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
          final String _tmpFeatureTagsJson;
          if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
            _tmpFeatureTagsJson = null;
          } else {
            _tmpFeatureTagsJson = _cursor.getString(_cursorIndexOfFeatureTags);
          }
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTagsJson));
          final String _tmpPromoTagsJson;
          if (_cursor.isNull(_cursorIndexOfPromoTags)) {
            _tmpPromoTagsJson = null;
          } else {
            _tmpPromoTagsJson = _cursor.getString(_cursorIndexOfPromoTags);
          }
          _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTagsJson));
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
          // This value has three states. Null stays null, 0 gives false, and any other value gives
          // true, e.g. 2 gives true.
          final Boolean _tmpIsCrossListed;
          final Integer _tmpIsCrossListedValue;
          if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
            _tmpIsCrossListedValue = null;
          } else {
            _tmpIsCrossListedValue = _cursor.getInt(_cursorIndexOfIsCrossListed);
          }
          if (_tmpIsCrossListedValue == null) {
            _tmpIsCrossListed = null;
          } else {
            _tmpIsCrossListed = _tmpIsCrossListedValue != 0;
          }
          _item.setCrossListed(_tmpIsCrossListed);
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          _item.setCategoryId(_tmpCategoryId);
          // Unlike isCrossListed, promotionView has no null state: a null column still becomes a
          // plain boolean here.
          final boolean _tmpPromotionView;
          final int _tmpPromotionViewValue;
          _tmpPromotionViewValue = _cursor.getInt(_cursorIndexOfPromotionView);
          _tmpPromotionView = _tmpPromotionViewValue != 0;
          _item.setPromotionView(_tmpPromotionView);
          // The details object from the top of the loop is attached last. It is null when its four
          // columns were all null.
          _item.setComboDetails(_tmpComboDetails);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. If a
        // converter or setter throws, endTransaction runs without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the statement are both closed here, before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.g();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData over the combo_set_product row for this product and set. The query does not
   * run here; it runs in call(), possibly more than once. No matching row gives null.
   */
  @Override
  public LiveData<SetProduct> getSetProduct(int productId, int parentSetId) {
    final String _sql = "SELECT * FROM combo_set_product WHERE productId = ? AND parentSetId = ?";
    // The statement is bound once here and reused for every run of call(). The ids stay fixed for
    // the life of the returned LiveData; other ids need a new call to this method.
    final r0 _statement = r0.d(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentSetId);
    // The table list must name the table the query reads. Keep the two in step if the query
    // changes.
    return __db.getInvalidationTracker().d(new String[]{"combo_set_product"}, true, new Callable<SetProduct>() {
      @Override
      public SetProduct call() throws Exception {
        // Each run reads in its own transaction, which the finally ends even when mapping throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = b.c(__db, _statement, false, null);
          try {
            final int _cursorIndexOfProductId = a.e(_cursor, "productId");
            final int _cursorIndexOfSetProductDbId = a.e(_cursor, "setProductDbId");
            final int _cursorIndexOfParentSetId = a.e(_cursor, "parentSetId");
            final int _cursorIndexOfParentSetName = a.e(_cursor, "parentSetName");
            final int _cursorIndexOfEnabledSetProduct = a.e(_cursor, "enabledSetProduct");
            final int _cursorIndexOfQuantity = a.e(_cursor, "quantity");
            final int _cursorIndexOfProductName = a.e(_cursor, "productName");
            final int _cursorIndexOfVegProduct = a.e(_cursor, "vegProduct");
            final int _cursorIndexOfCustomizableSetProduct = a.e(_cursor, "customizableSetProduct");
            final int _cursorIndexOfDefaultSelected = a.e(_cursor, "defaultSelected");
            // The column is matched exactly as spelled, "backCaluclatedTax". Renaming the column
            // or this string alone breaks the match.
            final int _cursorIndexOfBackCaluclatedTax = a.e(_cursor, "backCaluclatedTax");
            final int _cursorIndexOfSpiceLevel = a.e(_cursor, "spiceLevel");
            final int _cursorIndexOfProductImageUrl = a.e(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = a.e(_cursor, "smallDescription");
            final int _cursorIndexOfFeaturedProduct = a.e(_cursor, "featuredProduct");
            final int _cursorIndexOfPreparationTime = a.e(_cursor, "preparationTime");
            final int _cursorIndexOfSimilarSetIds = a.e(_cursor, "similarSetIds");
            final int _cursorIndexOfParentComboId = a.e(_cursor, "parentComboId");
            final int _cursorIndexOfSequence = a.e(_cursor, "sequence");
            final int _cursorIndexOfIsExpanded = a.e(_cursor, "isExpanded");
            final int _cursorIndexOfIsChecked = a.e(_cursor, "isChecked");
            final int _cursorIndexOfSwitchOffMsg = a.e(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = a.e(_cursor, "switchedOff");
            final int _cursorIndexOfVariationProduct = a.e(_cursor, "variationProduct");
            final SetProduct _result;
            // Only the first matching row is used. Further rows with the same ids are ignored, and
            // no row gives null.
            if(_cursor.moveToFirst()) {
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              // productId goes in through the constructor; every other field is set afterwards.
              _result = new SetProduct(_tmpProductId);
              final int _tmpSetProductDbId;
              _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
              _result.setSetProductDbId(_tmpSetProductDbId);
              final int _tmpParentSetId;
              _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
              _result.setParentSetId(_tmpParentSetId);
              final String _tmpParentSetName;
              if (_cursor.isNull(_cursorIndexOfParentSetName)) {
                _tmpParentSetName = null;
              } else {
                _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
              }
              _result.setParentSetName(_tmpParentSetName);
              final int _tmpEnabledSetProduct;
              _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
              _result.setEnabledSetProduct(_tmpEnabledSetProduct);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _result.setQuantity(_tmpQuantity);
              final String _tmpProductName;
              if (_cursor.isNull(_cursorIndexOfProductName)) {
                _tmpProductName = null;
              } else {
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              }
              _result.setProductName(_tmpProductName);
              final int _tmpVegProduct;
              _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
              _result.setVegProduct(_tmpVegProduct);
              final int _tmpCustomizableSetProduct;
              _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
              _result.setCustomizableSetProduct(_tmpCustomizableSetProduct);
              final int _tmpDefaultSelected;
              _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
              _result.setDefaultSelected(_tmpDefaultSelected);
              final int _tmpBackCaluclatedTax;
              _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
              _result.setBackCaluclatedTax(_tmpBackCaluclatedTax);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _result.setSpiceLevel(_tmpSpiceLevel);
              final String _tmpProductImageUrl;
              if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                _tmpProductImageUrl = null;
              } else {
                _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              }
              _result.setProductImageUrl(_tmpProductImageUrl);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _result.setSmallDescription(_tmpSmallDescription);
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _result.setFeaturedProduct(_tmpFeaturedProduct);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _result.setPreparationTime(_tmpPreparationTime);
              final String _tmpSimilarSetIdsJson;
              if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
                _tmpSimilarSetIdsJson = null;
              } else {
                _tmpSimilarSetIdsJson = _cursor.getString(_cursorIndexOfSimilarSetIds);
              }
              _result.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmpSimilarSetIdsJson));
              final int _tmpParentComboId;
              _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
              _result.setParentComboId(_tmpParentComboId);
              // Here sequence is a plain int, unlike the nullable sequence of search_combo rows.
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _result.setSequence(_tmpSequence);
              final boolean _tmpIsExpanded;
              final int _tmpIsExpandedValue;
              _tmpIsExpandedValue = _cursor.getInt(_cursorIndexOfIsExpanded);
              _tmpIsExpanded = _tmpIsExpandedValue != 0;
              _result.setExpanded(_tmpIsExpanded);
              final boolean _tmpIsChecked;
              final int _tmpIsCheckedValue;
              _tmpIsCheckedValue = _cursor.getInt(_cursorIndexOfIsChecked);
              _tmpIsChecked = _tmpIsCheckedValue != 0;
              _result.setChecked(_tmpIsChecked);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _result.setSwitchOffMsg(_tmpSwitchOffMsg);
              // Here switchedOff is nullable, unlike the int read for search_combo rows; a null
              // column stays null.
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _result.setSwitchedOff(_tmpSwitchedOff);
              final int _tmpVariationProduct;
              _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
              _result.setVariationProduct(_tmpVariationProduct);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; the statement is kept for the next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is handed to g only here, when this Callable is finalized, not after each
      // query, because every run of call() reuses it.
      @Override
      public void finalize() {
        _statement.g();
      }
    });
  }

  /**
   * Reads the same row as getSetProduct, but once and on the calling thread. The parameters come
   * as parentSetId, productId, the reverse of getSetProduct. Both are ints, so a swapped call
   * still compiles and quietly looks up the wrong row.
   */
  @Override
  public SetProduct getSetProductById(int parentSetId, int productId) {
    // Any throwable is passed on unchecked
    try {
      final String _sql = "SELECT * FROM combo_set_product WHERE parentSetId = ? AND productId = ?";
      // Placeholder 1 is parentSetId and placeholder 2 is productId, matching this WHERE clause.
      // It lists them in the opposite order from getSetProduct's query, so keep each bind paired
      // with its own SQL.
      final r0 _statement = r0.d(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, parentSetId);
      _argIndex = 2;
      _statement.bindLong(_argIndex, productId);
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        final Cursor _cursor = b.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = a.e(_cursor, "productId");
          final int _cursorIndexOfSetProductDbId = a.e(_cursor, "setProductDbId");
          final int _cursorIndexOfParentSetId = a.e(_cursor, "parentSetId");
          final int _cursorIndexOfParentSetName = a.e(_cursor, "parentSetName");
          final int _cursorIndexOfEnabledSetProduct = a.e(_cursor, "enabledSetProduct");
          final int _cursorIndexOfQuantity = a.e(_cursor, "quantity");
          final int _cursorIndexOfProductName = a.e(_cursor, "productName");
          final int _cursorIndexOfVegProduct = a.e(_cursor, "vegProduct");
          final int _cursorIndexOfCustomizableSetProduct = a.e(_cursor, "customizableSetProduct");
          final int _cursorIndexOfDefaultSelected = a.e(_cursor, "defaultSelected");
          // The column is matched exactly as spelled, "backCaluclatedTax". Renaming the column or
          // this string alone breaks the match.
          final int _cursorIndexOfBackCaluclatedTax = a.e(_cursor, "backCaluclatedTax");
          final int _cursorIndexOfSpiceLevel = a.e(_cursor, "spiceLevel");
          final int _cursorIndexOfProductImageUrl = a.e(_cursor, "productImageUrl");
          final int _cursorIndexOfSmallDescription = a.e(_cursor, "smallDescription");
          final int _cursorIndexOfFeaturedProduct = a.e(_cursor, "featuredProduct");
          final int _cursorIndexOfPreparationTime = a.e(_cursor, "preparationTime");
          final int _cursorIndexOfSimilarSetIds = a.e(_cursor, "similarSetIds");
          final int _cursorIndexOfParentComboId = a.e(_cursor, "parentComboId");
          final int _cursorIndexOfSequence = a.e(_cursor, "sequence");
          final int _cursorIndexOfIsExpanded = a.e(_cursor, "isExpanded");
          final int _cursorIndexOfIsChecked = a.e(_cursor, "isChecked");
          final int _cursorIndexOfSwitchOffMsg = a.e(_cursor, "switchOffMsg");
          final int _cursorIndexOfSwitchedOff = a.e(_cursor, "switchedOff");
          final int _cursorIndexOfVariationProduct = a.e(_cursor, "variationProduct");
          final SetProduct _result;
          if(_cursor.moveToFirst()) {
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _result = new SetProduct(_tmpProductId);
            final int _tmpSetProductDbId;
            _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
            _result.setSetProductDbId(_tmpSetProductDbId);
            final int _tmpParentSetId;
            _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
            _result.setParentSetId(_tmpParentSetId);
            final String _tmpParentSetName;
            if (_cursor.isNull(_cursorIndexOfParentSetName)) {
              _tmpParentSetName = null;
            } else {
              _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
            }
            _result.setParentSetName(_tmpParentSetName);
            final int _tmpEnabledSetProduct;
            _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
            _result.setEnabledSetProduct(_tmpEnabledSetProduct);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _result.setProductName(_tmpProductName);
            final int _tmpVegProduct;
            _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
            _result.setVegProduct(_tmpVegProduct);
            final int _tmpCustomizableSetProduct;
            _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
            _result.setCustomizableSetProduct(_tmpCustomizableSetProduct);
            final int _tmpDefaultSelected;
            _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
            _result.setDefaultSelected(_tmpDefaultSelected);
            final int _tmpBackCaluclatedTax;
            _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
            _result.setBackCaluclatedTax(_tmpBackCaluclatedTax);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
            _result.setSpiceLevel(_tmpSpiceLevel);
            final String _tmpProductImageUrl;
            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
              _tmpProductImageUrl = null;
            } else {
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            }
            _result.setProductImageUrl(_tmpProductImageUrl);
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            _result.setSmallDescription(_tmpSmallDescription);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
            _result.setFeaturedProduct(_tmpFeaturedProduct);
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
            _result.setPreparationTime(_tmpPreparationTime);
            final String _tmpSimilarSetIdsJson;
            if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
              _tmpSimilarSetIdsJson = null;
            } else {
              _tmpSimilarSetIdsJson = _cursor.getString(_cursorIndexOfSimilarSetIds);
            }
            _result.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmpSimilarSetIdsJson));
            final int _tmpParentComboId;
            _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
            _result.setParentComboId(_tmpParentComboId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _result.setSequence(_tmpSequence);
            final boolean _tmpIsExpanded;
            final int _tmpIsExpandedValue;
            _tmpIsExpandedValue = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmpIsExpandedValue != 0;
            _result.setExpanded(_tmpIsExpanded);
            final boolean _tmpIsChecked;
            final int _tmpIsCheckedValue;
            _tmpIsCheckedValue = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmpIsCheckedValue != 0;
            _result.setChecked(_tmpIsChecked);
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
            final int _tmpVariationProduct;
            _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
            _result.setVariationProduct(_tmpVariationProduct);
          } else {
            _result = null;
          }
          // Marked successful after the row, or null, has been mapped. A throw skips this, and the
          // outer catch passes it on.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.g();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
