package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import java.util.concurrent.Callable;

// Combo lookups run a query on the combo table and map the cursor row into a CollectionCombo
// with its ComboDetails.
public final class ComboDao_Impl implements ComboDao {
  /**
   * This is the database every query here runs on. It also supplies the invalidation tracker that
   * drives getComboDetails.
   */
  public final RoomDatabase __db;

  /**
   * There is one converter instance per DAO. It is shared by both queries and by every
   * recomputation of the LiveData query.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  /**
   * Returns the combo matching both brandId and comboId, or null when no row matches. The query
   * runs on the calling thread and blocks until the row is mapped.
   */
  @Override
  public CollectionCombo getComboProduct(final int comboId, final int brandId) {
    final String _sql = "SELECT * FROM combo WHERE brandId = ? AND comboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1 in the order they appear in the SQL. Index 1 takes brandId
    // and index 2 takes comboId, even though the method lists comboId first. Reordering the WHERE
    // clause without swapping these bindings would look up the combo with the two ids exchanged.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    // This check runs before beginTransaction. If the assertion throws, no transaction has been
    // opened and nothing needs ending.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is marked successful only after the whole row has
    // been mapped. If a getter or converter throws, the outer finally still ends the transaction,
    // but without that mark.
    __db.beginTransaction();
    try {
      // false means the cursor is used as returned rather than copied. null passes no cancellation
      // signal, so the query cannot be cancelled from here.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are resolved by name once, before any row is read. Because the query is
        // SELECT *, these names must stay in step with the combo table's column names. Columns are
        // then read by position, not by name.
        final int _cursorIndexOfParentCollectionId = CursorUtil.e(_cursor, "parentCollectionId");
        final int _cursorIndexOfParentSubCollectionId = CursorUtil.e(_cursor, "parentSubCollectionId");
        final int _cursorIndexOfParentCollectionName = CursorUtil.e(_cursor, "parentCollectionName");
        final int _cursorIndexOfParentCategoryId = CursorUtil.e(_cursor, "parentCategoryId");
        final int _cursorIndexOfSearchCombo = CursorUtil.e(_cursor, "searchCombo");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.e(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.e(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.e(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.e(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.e(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.e(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.e(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.e(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.e(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.e(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.e(_cursor, "brandLogo");
        final int _cursorIndexOfProdAddSource = CursorUtil.e(_cursor, "prodAddSource");
        final int _cursorIndexOfProdPosition = CursorUtil.e(_cursor, "prodPosition");
        final int _cursorIndexOfSource = CursorUtil.e(_cursor, "source");
        // The column is named isReorder while the setter is setReorder. The string here must match
        // the table column, not the property name.
        final int _cursorIndexOfReorder = CursorUtil.e(_cursor, "isReorder");
        final int _cursorIndexOfMiam = CursorUtil.e(_cursor, "isMiam");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.e(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.e(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.e(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.e(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.e(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.e(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.e(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.e(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.e(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.e(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.e(_cursor, "rating");
        final int _cursorIndexOfCountOfRating = CursorUtil.e(_cursor, "countOfRating");
        final int _cursorIndexOfCountOfGoodRating = CursorUtil.e(_cursor, "countOfGoodRating");
        final int _cursorIndexOfSequence = CursorUtil.e(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.e(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.e(_cursor, "comboImageUrl");
        final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.e(_cursor, "brandLogoImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.e(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.e(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.e(_cursor, "featureTags");
        final int _cursorIndexOfPromoTags = CursorUtil.e(_cursor, "promoTags");
        final int _cursorIndexOfServes = CursorUtil.e(_cursor, "serves");
        final int _cursorIndexOfSurePoints = CursorUtil.e(_cursor, "surePoints");
        final int _cursorIndexOfTaxCategory = CursorUtil.e(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.e(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.e(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.e(_cursor, "switchOffReason");
        final int _cursorIndexOfComboSavings = CursorUtil.e(_cursor, "comboSavings");
        final int _cursorIndexOfIsCrossListed = CursorUtil.e(_cursor, "isCrossListed");
        final int _cursorIndexOfCategoryId = CursorUtil.e(_cursor, "categoryId");
        final int _cursorIndexOfPromotionView = CursorUtil.e(_cursor, "promotionView");
        final int _cursorIndexOfBigDescription = CursorUtil.e(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.e(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.e(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.e(_cursor, "facts");
        // This stays null when the query matches no row, so callers must handle a null combo.
        final CollectionCombo _result;
        // Only the first row is mapped. If more than one row shares this brandId and comboId, the
        // others are ignored, and which one comes first is not fixed by the query.
        if(_cursor.moveToFirst()) {
          final ComboDetails _comboDetails;
          // ComboDetails is left null only when all four of its columns are NULL. If even one
          // holds a value, for example only facts, a ComboDetails is still built. Its other fields
          // are then set to null, or to whatever the converters return for a null input.
          if (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
            _comboDetails = null;
          } else {
            _comboDetails = new ComboDetails();
            final String _tmpBigDescription;
            if (_cursor.isNull(_cursorIndexOfBigDescription)) {
              _tmpBigDescription = null;
            } else {
              _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
            }
            _comboDetails.setBigDescription(_tmpBigDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritional)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritional);
            }
            // The converter receives null whenever the column is NULL, so its handling of null
            // decides what the nutritional list becomes.
            _comboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
            }
            // As with the nutritional column, a NULL ingredientsList reaches the converter as
            // null.
            _comboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
            final String _tmpFacts;
            if (_cursor.isNull(_cursorIndexOfFacts)) {
              _tmpFacts = null;
            } else {
              _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
            }
            _comboDetails.setFacts(_tmpFacts);
          }
          // Primitive columns are copied without NULL checks. String and boxed columns keep NULL
          // as null through the isNull checks that follow.
          _result = new CollectionCombo();
          _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
          _result.setParentSubCollectionId(_cursor.getInt(_cursorIndexOfParentSubCollectionId));
          final String _tmpParentCollectionName;
          if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
            _tmpParentCollectionName = null;
          } else {
            _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
          }
          _result.setParentCollectionName(_tmpParentCollectionName);
          _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          _result.setSearchCombo(_cursor.getInt(_cursorIndexOfSearchCombo));
          _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          // Prices are read as float, so a stored REAL such as 199.99 comes back as the nearest
          // float, 199.99000549.... Rating below is read with getDouble and keeps double
          // precision.
          _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          final String _tmpDisplayBoughtCount;
          if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
            _tmpDisplayBoughtCount = null;
          } else {
            _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
          }
          _result.setDisplayBoughtCount(_tmpDisplayBoughtCount);
          final String _tmpDisplayRating;
          if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
            _tmpDisplayRating = null;
          } else {
            _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
          }
          _result.setDisplayRating(_tmpDisplayRating);
          final String _tmpBrandRectLogo;
          if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
            _tmpBrandRectLogo = null;
          } else {
            _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
          }
          _result.setBrandRectLogo(_tmpBrandRectLogo);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _result.setBrandName(_tmpBrandName);
          final String _tmpBrandLogo;
          if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
            _tmpBrandLogo = null;
          } else {
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
          }
          _result.setBrandLogo(_tmpBrandLogo);
          final String _tmpProdAddSource;
          if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
            _tmpProdAddSource = null;
          } else {
            _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
          }
          _result.setProdAddSource(_tmpProdAddSource);
          _result.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmpSource);
          final boolean _tmpIsReorder;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
          // Any non-zero value counts as true, so a stored 1 or 5 both read as true. This column
          // has no NULL check, unlike isCrossListed.
          _tmpIsReorder = _tmp_2 != 0;
          _result.setReorder(_tmpIsReorder);
          final boolean _tmpMiam;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfMiam);
          _tmpMiam = _tmp_3 != 0;
          _result.setMiam(_tmpMiam);
          final String _tmpCurrencySymbol;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null;
          } else {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          _result.setCurrencySymbol(_tmpCurrencySymbol);
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _result.setComboId(_cursor.getInt(_cursorIndexOfComboId));
          _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _result.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
          _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _result.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
          _result.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
          // The rating is read as double, while the prices above are read as float. countOfRating
          // is read as long, so counts above the int range are kept.
          _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
          _result.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
          // Boxed types keep a NULL column as null. The primitive reads above (getInt, getFloat,
          // getLong) are done without any NULL check.
          final Long _tmpCountOfGoodRating;
          if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
            _tmpCountOfGoodRating = null;
          } else {
            _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
          }
          _result.setCountOfGoodRating(_tmpCountOfGoodRating);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          final String _tmpComboName;
          if (_cursor.isNull(_cursorIndexOfComboName)) {
            _tmpComboName = null;
          } else {
            _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
          }
          _result.setComboName(_tmpComboName);
          final String _tmpComboImageUrl;
          if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
            _tmpComboImageUrl = null;
          } else {
            _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
          }
          _result.setComboImageUrl(_tmpComboImageUrl);
          final String _tmpBrandLogoImageUrl;
          if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
            _tmpBrandLogoImageUrl = null;
          } else {
            _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
          }
          _result.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _result.setSmallDescription(_tmpSmallDescription);
          _result.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
          }
          // A NULL tag column is passed to its converter as null, and the converter decides what
          // the tag list becomes.
          _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPromoTags)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPromoTags);
          }
          // The promo tags follow the same rule: NULL reaches the converter as null.
          _result.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_5));
          _result.setServes(_cursor.getInt(_cursorIndexOfServes));
          _result.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
          final Integer _tmpTaxCategory;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            // The tax category is boxed, so a NULL column stays null instead of being read through
            // getInt.
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _result.setTaxCategory(_tmpTaxCategory);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _result.setSwitchOffMsg(_tmpSwitchOffMsg);
          _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          final String _tmpSwitchOffReason;
          if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
            _tmpSwitchOffReason = null;
          } else {
            _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
          }
          _result.setSwitchOffReason(_tmpSwitchOffReason);
          _result.setComboSavings(_cursor.getFloat(_cursorIndexOfComboSavings));
          final Boolean _tmpIsCrossListed;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCrossListed);
          }
          // This is a three-state read. A NULL column stays null instead of becoming false, 0
          // gives false, and any other value gives true, so a stored 2 reads as true.
          _tmpIsCrossListed = _tmp_6 == null ? null : _tmp_6 != 0;
          _result.setCrossListed(_tmpIsCrossListed);
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          _result.setCategoryId(_tmpCategoryId);
          final boolean _tmpPromotionView;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
          _tmpPromotionView = _tmp_7 != 0;
          _result.setPromotionView(_tmpPromotionView);
          // The details built before the combo are attached last. A null here means all four
          // detail columns were NULL.
          _result.setComboDetails(_comboDetails);
        } else {
          _result = null;
        }
        // This is reached after mapping finishes, including the no-row case, so an empty result
        // still ends the transaction as successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed on every path, including an exception during mapping. This happens
        // before the outer finally ends the transaction.
        _cursor.close();
        _statement.g();
      }
    } finally {
      // This runs whether the body returned or threw, so the transaction opened above is always
      // ended. It is only committed as successful when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * This runs the same query as getComboProduct but returns it as LiveData that recomputes when
   * the combo table changes. itemId is the combo id. Nothing is queried during this call itself;
   * the work happens in call().
   */
  @Override
  public LiveData<CollectionCombo> getComboDetails(final int brandId, final int itemId) {
    final String _sql = "SELECT * FROM combo WHERE brandId = ? AND comboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // This uses the same binding order as getComboProduct. Index 1 is the brand, and index 2 is
    // itemId, which fills the comboId placeholder.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    // The LiveData recomputes through call() whenever the combo table is invalidated, and true
    // asks for that computation to run inside a transaction. Only "combo" is observed, so writes
    // to other tables never refresh this result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"combo"}, true, new Callable<CollectionCombo>() {
      @Override
      public void finalize() {
        _statement.g();
      }

      @Override
      public CollectionCombo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentCollectionId = CursorUtil.e(_cursor, "parentCollectionId");
            final int _cursorIndexOfParentSubCollectionId = CursorUtil.e(_cursor, "parentSubCollectionId");
            final int _cursorIndexOfParentCollectionName = CursorUtil.e(_cursor, "parentCollectionName");
            final int _cursorIndexOfParentCategoryId = CursorUtil.e(_cursor, "parentCategoryId");
            final int _cursorIndexOfSearchCombo = CursorUtil.e(_cursor, "searchCombo");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.e(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.e(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.e(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.e(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.e(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfSpiceLevel = CursorUtil.e(_cursor, "spiceLevel");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.e(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.e(_cursor, "displayRating");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.e(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandName = CursorUtil.e(_cursor, "brandName");
            final int _cursorIndexOfBrandLogo = CursorUtil.e(_cursor, "brandLogo");
            final int _cursorIndexOfProdAddSource = CursorUtil.e(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.e(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.e(_cursor, "source");
            final int _cursorIndexOfReorder = CursorUtil.e(_cursor, "isReorder");
            final int _cursorIndexOfMiam = CursorUtil.e(_cursor, "isMiam");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.e(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.e(_cursor, "currencyPrecision");
            final int _cursorIndexOfOfferPrice = CursorUtil.e(_cursor, "offerPrice");
            final int _cursorIndexOfComboId = CursorUtil.e(_cursor, "comboId");
            final int _cursorIndexOfBrandId = CursorUtil.e(_cursor, "brandId");
            final int _cursorIndexOfPrice = CursorUtil.e(_cursor, "price");
            final int _cursorIndexOfFeaturedCombo = CursorUtil.e(_cursor, "featuredCombo");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.e(_cursor, "backCalculatedTax");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.e(_cursor, "availableCartCombo");
            final int _cursorIndexOfBoughtCount = CursorUtil.e(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.e(_cursor, "rating");
            final int _cursorIndexOfCountOfRating = CursorUtil.e(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.e(_cursor, "countOfGoodRating");
            final int _cursorIndexOfSequence = CursorUtil.e(_cursor, "sequence");
            final int _cursorIndexOfComboName = CursorUtil.e(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.e(_cursor, "comboImageUrl");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.e(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.e(_cursor, "smallDescription");
            final int _cursorIndexOfVegCombo = CursorUtil.e(_cursor, "vegCombo");
            final int _cursorIndexOfFeatureTags = CursorUtil.e(_cursor, "featureTags");
            final int _cursorIndexOfPromoTags = CursorUtil.e(_cursor, "promoTags");
            final int _cursorIndexOfServes = CursorUtil.e(_cursor, "serves");
            final int _cursorIndexOfSurePoints = CursorUtil.e(_cursor, "surePoints");
            final int _cursorIndexOfTaxCategory = CursorUtil.e(_cursor, "taxCategory");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.e(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.e(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.e(_cursor, "switchOffReason");
            final int _cursorIndexOfComboSavings = CursorUtil.e(_cursor, "comboSavings");
            final int _cursorIndexOfIsCrossListed = CursorUtil.e(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.e(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.e(_cursor, "promotionView");
            final int _cursorIndexOfBigDescription = CursorUtil.e(_cursor, "bigDescription");
            final int _cursorIndexOfNutritional = CursorUtil.e(_cursor, "nutritional");
            final int _cursorIndexOfIngredientsList = CursorUtil.e(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.e(_cursor, "facts");
            final CollectionCombo _result;
            if(_cursor.moveToFirst()) {
              final ComboDetails _comboDetails;
              if (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
                _comboDetails = null;
              } else {
                _comboDetails = new ComboDetails();
                final String _tmpBigDescription;
                if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                  _tmpBigDescription = null;
                } else {
                  _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                }
                _comboDetails.setBigDescription(_tmpBigDescription);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNutritional)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfNutritional);
                }
                _comboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                }
                _comboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                final String _tmpFacts;
                if (_cursor.isNull(_cursorIndexOfFacts)) {
                  _tmpFacts = null;
                } else {
                  _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                }
                _comboDetails.setFacts(_tmpFacts);
              }
              _result = new CollectionCombo();
              _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
              _result.setParentSubCollectionId(_cursor.getInt(_cursorIndexOfParentSubCollectionId));
              final String _tmpParentCollectionName;
              if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
                _tmpParentCollectionName = null;
              } else {
                _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
              }
              _result.setParentCollectionName(_tmpParentCollectionName);
              _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
              _result.setSearchCombo(_cursor.getInt(_cursorIndexOfSearchCombo));
              _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
              _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
              _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
              _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
              _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
              final String _tmpDisplayBoughtCount;
              if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                _tmpDisplayBoughtCount = null;
              } else {
                _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              }
              _result.setDisplayBoughtCount(_tmpDisplayBoughtCount);
              final String _tmpDisplayRating;
              if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                _tmpDisplayRating = null;
              } else {
                _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              }
              _result.setDisplayRating(_tmpDisplayRating);
              final String _tmpBrandRectLogo;
              if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                _tmpBrandRectLogo = null;
              } else {
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              }
              _result.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _result.setBrandName(_tmpBrandName);
              final String _tmpBrandLogo;
              if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                _tmpBrandLogo = null;
              } else {
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              }
              _result.setBrandLogo(_tmpBrandLogo);
              final String _tmpProdAddSource;
              if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                _tmpProdAddSource = null;
              } else {
                _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
              }
              _result.setProdAddSource(_tmpProdAddSource);
              _result.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              _result.setSource(_tmpSource);
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
              _tmpIsReorder = _tmp_2 != 0;
              _result.setReorder(_tmpIsReorder);
              final boolean _tmpMiam;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMiam);
              _tmpMiam = _tmp_3 != 0;
              _result.setMiam(_tmpMiam);
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _result.setCurrencySymbol(_tmpCurrencySymbol);
              _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
              _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
              _result.setComboId(_cursor.getInt(_cursorIndexOfComboId));
              _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
              _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
              _result.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
              _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
              _result.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
              _result.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
              _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
              _result.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
              final Long _tmpCountOfGoodRating;
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _result.setCountOfGoodRating(_tmpCountOfGoodRating);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              final String _tmpComboName;
              if (_cursor.isNull(_cursorIndexOfComboName)) {
                _tmpComboName = null;
              } else {
                _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
              }
              _result.setComboName(_tmpComboName);
              final String _tmpComboImageUrl;
              if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
                _tmpComboImageUrl = null;
              } else {
                _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
              }
              _result.setComboImageUrl(_tmpComboImageUrl);
              final String _tmpBrandLogoImageUrl;
              if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                _tmpBrandLogoImageUrl = null;
              } else {
                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
              }
              _result.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _result.setSmallDescription(_tmpSmallDescription);
              _result.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
              }
              _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPromoTags);
              }
              _result.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_5));
              _result.setServes(_cursor.getInt(_cursorIndexOfServes));
              _result.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _result.setTaxCategory(_tmpTaxCategory);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _result.setSwitchOffMsg(_tmpSwitchOffMsg);
              _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
              final String _tmpSwitchOffReason;
              if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                _tmpSwitchOffReason = null;
              } else {
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              }
              _result.setSwitchOffReason(_tmpSwitchOffReason);
              _result.setComboSavings(_cursor.getFloat(_cursorIndexOfComboSavings));
              final Boolean _tmpIsCrossListed;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsCrossListed);
              }
              // This is the same three-state read as in getComboProduct: NULL stays null, 0 is
              // false, and any other value is true.
              _tmpIsCrossListed = _tmp_6 == null ? null : _tmp_6 != 0;
              _result.setCrossListed(_tmpIsCrossListed);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _result.setCategoryId(_tmpCategoryId);
              final boolean _tmpPromotionView;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
              _tmpPromotionView = _tmp_7 != 0;
              _result.setPromotionView(_tmpPromotionView);
              _result.setComboDetails(_comboDetails);
            } else {
              _result = null;
            }
            // This is reached for both the found and the not-found case, so a missing combo yields
            // a null value in the LiveData rather than an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement keeps its two bindings for the next
            // recomputation.
            _cursor.close();
          }
        } finally {
          // The transaction begun in call() is ended here on every path, so a failed recomputation
          // does not leave the database inside a transaction.
          __db.endTransaction();
        }
      }
    });
  }
}
