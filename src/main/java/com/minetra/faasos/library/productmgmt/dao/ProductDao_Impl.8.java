package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both warnings are silenced for the whole class. The cursor mapping below leans on unchecked
 * generic containers and on cursor and transaction calls that the platform marks as deprecated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CollectionProduct> __insertionAdapterOfCollectionProduct;

  public final EntityInsertionAdapter<DetailShareMessage> __insertionAdapterOfDetailShareMessage;

  public final SharedSQLiteStatement __preparedStmtOfAddCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddCategoryProductQuantity;

  // Appends to each list in _map every search_combo row whose parentSearchResID equals that list's
  // key. The lists are the caller's own objects and are only added to, never replaced or cleared.
  // An empty map returns before any query is built. More than 999 keys are handled by recursive
  // calls on smaller maps.
  private void __fetchRelationshipsearchComboAscomDoneFaasosLibrarySearchmgmtModelSearchCombo(
      final LongSparseArray<ArrayList<SearchCombo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of at most 999 keys, the bind-parameter limit.
    if (_map.size() > 999) {
      // Each chunk reuses the original value lists, so rows found by the recursive call land in
      // the caller's lists. Each chunk holds at most 999 keys, so a recursive call never splits
      // again and recursion is one level deep.
      LongSparseArray<ArrayList<SearchCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<SearchCombo>>(999);
      // _tmpIndex counts the keys in the current chunk, while _mapIndex walks the whole map. For
      // example, 2500 keys give chunks of 999, 999 and 502, and the last chunk is flushed after
      // the loop.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsearchComboAscomDoneFaasosLibrarySearchmgmtModelSearchCombo(_tmpInnerMap);
          // A fresh map follows every full chunk, so keys already queried are not sent again.
          _tmpInnerMap = new LongSparseArray<ArrayList<SearchCombo>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the partial last chunk. With exactly 1998 keys both chunks flush inside the
      // loop, _tmpIndex ends at 0, and no empty query is issued.
      if (_tmpIndex > 0) {
        __fetchRelationshipsearchComboAscomDoneFaasosLibrarySearchmgmtModelSearchCombo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT is the contract for the fixed indices assigned below.
    // Adding, removing or reordering a column here without shifting those indices makes every
    // later read use the wrong column.
    _stringBuilder.append("SELECT `parentSearchResID`,`objectID`,`sequenceID`,`productBrandName`,`totalPage`,`totalRecords`,`pageNumber`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `search_combo` WHERE `parentSearchResID` IN (");
    final int _inputSize = _map.size();
    // One "?" is written per key, separated by commas. For example, 3 keys yield "IN (?,?,?)". The
    // size matches the chunking above, so no more than 999 placeholders are emitted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the SQL has no other parameters. Binding is
    // 1-based, so key i goes to position i + 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is closed in the finally block on every path, including the early return when the
    // key column is missing.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSearchResID");
      // If the key column cannot be found, no list is touched and the method returns with the
      // caller's lists unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list: 58 columns, indices 0 through 57. They are fixed
      // rather than looked up by name, so they depend on the exact SQL text above.
      final int _cursorIndexOfParentSearchResID = 0;
      final int _cursorIndexOfObjectID = 1;
      final int _cursorIndexOfSequenceID = 2;
      final int _cursorIndexOfProductBrandName = 3;
      final int _cursorIndexOfTotalPage = 4;
      final int _cursorIndexOfTotalRecords = 5;
      final int _cursorIndexOfPageNumber = 6;
      final int _cursorIndexOfOrderOpeningStatus = 7;
      final int _cursorIndexOfQuantity = 8;
      final int _cursorIndexOfDisplayPrice = 9;
      final int _cursorIndexOfDisplayOfferPrice = 10;
      final int _cursorIndexOfShouldUseOfferPrice = 11;
      final int _cursorIndexOfSpiceLevel = 12;
      final int _cursorIndexOfDisplayBoughtCount = 13;
      final int _cursorIndexOfDisplayRating = 14;
      final int _cursorIndexOfBrandRectLogo = 15;
      final int _cursorIndexOfBrandName = 16;
      final int _cursorIndexOfBrandLogo = 17;
      final int _cursorIndexOfProdAddSource = 18;
      final int _cursorIndexOfProdPosition = 19;
      final int _cursorIndexOfSource = 20;
      final int _cursorIndexOfIsReorder = 21;
      final int _cursorIndexOfIsMiam = 22;
      final int _cursorIndexOfCurrencySymbol = 23;
      final int _cursorIndexOfCurrencyPrecision = 24;
      final int _cursorIndexOfOfferPrice = 25;
      final int _cursorIndexOfComboId = 26;
      final int _cursorIndexOfBrandId = 27;
      final int _cursorIndexOfPrice = 28;
      final int _cursorIndexOfFeaturedCombo = 29;
      final int _cursorIndexOfBackCalculatedTax = 30;
      final int _cursorIndexOfAvailableCartCombo = 31;
      final int _cursorIndexOfBoughtCount = 32;
      final int _cursorIndexOfRating = 33;
      final int _cursorIndexOfCountOfRating = 34;
      final int _cursorIndexOfCountOfGoodRating = 35;
      final int _cursorIndexOfSequence = 36;
      final int _cursorIndexOfComboName = 37;
      final int _cursorIndexOfComboImageUrl = 38;
      final int _cursorIndexOfBrandLogoImageUrl = 39;
      final int _cursorIndexOfSmallDescription = 40;
      final int _cursorIndexOfVegCombo = 41;
      final int _cursorIndexOfFeatureTags = 42;
      final int _cursorIndexOfPromoTags = 43;
      final int _cursorIndexOfServes = 44;
      final int _cursorIndexOfSurePoints = 45;
      final int _cursorIndexOfTaxCategory = 46;
      final int _cursorIndexOfSwitchOffMsg = 47;
      final int _cursorIndexOfSwitched = 48;
      final int _cursorIndexOfSwitchOffReason = 49;
      final int _cursorIndexOfComboSavings = 50;
      final int _cursorIndexOfIsCrossListed = 51;
      final int _cursorIndexOfCategoryId = 52;
      final int _cursorIndexOfPromotionView = 53;
      final int _cursorIndexOfBigDescription = 54;
      final int _cursorIndexOfNutritional = 55;
      final int _cursorIndexOfIngredientsList = 56;
      final int _cursorIndexOfFacts = 57;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parentSearchResID match no list and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key returned by the query but absent from _map gives null and the row is dropped.
          // Several rows with the same key are all appended to one list, in cursor order.
          final ArrayList<SearchCombo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ComboDetails _tmpComboDetails;
            // ComboDetails is built only when at least one of its four columns is non-NULL. When
            // all four are NULL, the combo gets null rather than an empty object. For example, a
            // row with only facts set still yields a ComboDetails whose facts holds that value.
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
              // A NULL column reaches the converter as null. The value it returns for null is
              // whatever the converter defines.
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
            } else {
              _tmpComboDetails = null;
            }
            final SearchCombo _item_1;
            final int _tmpParentSearchResID;
            // The key is read here as an int, while the lookup above used the long value of the
            // same column.
            _tmpParentSearchResID = _cursor.getInt(_cursorIndexOfParentSearchResID);
            final String _tmpObjectID;
            if (_cursor.isNull(_cursorIndexOfObjectID)) {
              _tmpObjectID = null;
            } else {
              _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
            }
            final Integer _tmpSequenceID;
            // Nullable columns map to boxed types so that NULL stays distinct from 0. Primitive
            // columns such as totalPage have no NULL check.
            if (_cursor.isNull(_cursorIndexOfSequenceID)) {
              _tmpSequenceID = null;
            } else {
              _tmpSequenceID = _cursor.getInt(_cursorIndexOfSequenceID);
            }
            final String _tmpProductBrandName;
            if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
              _tmpProductBrandName = null;
            } else {
              _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            }
            final int _tmpTotalPage;
            _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
            final int _tmpTotalRecords;
            _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
            final int _tmpPageNumber;
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
            final int _tmpOrderOpeningStatus;
            _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            final int _tmpShouldUseOfferPrice;
            _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
            final String _tmpDisplayBoughtCount;
            if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
              _tmpDisplayBoughtCount = null;
            } else {
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
            }
            final String _tmpDisplayRating;
            if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
              _tmpDisplayRating = null;
            } else {
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
            }
            final String _tmpBrandRectLogo;
            if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
              _tmpBrandRectLogo = null;
            } else {
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
            }
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final String _tmpBrandLogo;
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            final String _tmpProdAddSource;
            if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
            }
            final int _tmpProdPosition;
            _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final boolean _tmpIsReorder;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
            // Booleans are stored as integers. Any non-zero value reads as true and only 0 reads
            // as false.
            _tmpIsReorder = _tmp_2 != 0;
            final boolean _tmpIsMiam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
            _tmpIsMiam = _tmp_3 != 0;
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            final float _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
            final int _tmpComboId;
            _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final int _tmpFeaturedCombo;
            _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
            final int _tmpBackCalculatedTax;
            _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
            final int _tmpAvailableCartCombo;
            _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
            final int _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            final long _tmpCountOfRating;
            // countOfRating is a primitive long, while countOfGoodRating is a boxed Long that
            // keeps NULL as null.
            _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final String _tmpComboName;
            if (_cursor.isNull(_cursorIndexOfComboName)) {
              _tmpComboName = null;
            } else {
              _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
            }
            final String _tmpComboImageUrl;
            if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
              _tmpComboImageUrl = null;
            } else {
              _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
            }
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
            }
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            final int _tmpVegCombo;
            _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
            // The tag columns are held as raw strings here and are only converted when they are
            // passed to the setters further down.
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFeatureTags);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPromoTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPromoTags);
            }
            final int _tmpServes;
            _tmpServes = _cursor.getInt(_cursorIndexOfServes);
            final int _tmpSurePoints;
            _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            final int _tmpSwitchedOff;
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitched);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
            }
            final float _tmpComboSavings;
            _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCrossListed);
            }
            // This is a three-state Boolean: NULL stays null, 0 becomes false, and any other value
            // becomes true.
            _tmpIsCrossListed = _tmp_7 == null ? null : _tmp_7 != 0;
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final boolean _tmpPromotionView;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionView);
            _tmpPromotionView = _tmp_8 != 0;
            // The object is built only after every column has been read, so the setters receive
            // values that are already converted.
            _item_1 = new SearchCombo();
            _item_1.setParentSearchResID(_tmpParentSearchResID);
            _item_1.setObjectID(_tmpObjectID);
            _item_1.setSequenceID(_tmpSequenceID);
            _item_1.setProductBrandName(_tmpProductBrandName);
            _item_1.setTotalPage(_tmpTotalPage);
            _item_1.setTotalRecords(_tmpTotalRecords);
            _item_1.setPageNumber(_tmpPageNumber);
            _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            _item_1.setQuantity(_tmpQuantity);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            _item_1.setSpiceLevel(_tmpSpiceLevel);
            _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            _item_1.setDisplayRating(_tmpDisplayRating);
            _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            _item_1.setBrandName(_tmpBrandName);
            _item_1.setBrandLogo(_tmpBrandLogo);
            _item_1.setProdAddSource(_tmpProdAddSource);
            _item_1.setProdPosition(_tmpProdPosition);
            _item_1.setSource(_tmpSource);
            _item_1.setReorder(_tmpIsReorder);
            _item_1.setMiam(_tmpIsMiam);
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            _item_1.setOfferPrice(_tmpOfferPrice);
            _item_1.setComboId(_tmpComboId);
            _item_1.setBrandId(_tmpBrandId);
            _item_1.setPrice(_tmpPrice);
            _item_1.setFeaturedCombo(_tmpFeaturedCombo);
            _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            _item_1.setAvailableCartCombo(_tmpAvailableCartCombo);
            _item_1.setBoughtCount(_tmpBoughtCount);
            _item_1.setRating(_tmpRating);
            _item_1.setCountOfRating(_tmpCountOfRating);
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            _item_1.setSequence(_tmpSequence);
            _item_1.setComboName(_tmpComboName);
            _item_1.setComboImageUrl(_tmpComboImageUrl);
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            _item_1.setSmallDescription(_tmpSmallDescription);
            _item_1.setVegCombo(_tmpVegCombo);
            // FeatureTagTypeConverter turns featureTags into objects and PromoTagTypeConverter
            // turns promoTags into objects. Each receives null when its column was NULL.
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_5));
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
            _item_1.setServes(_tmpServes);
            _item_1.setSurePoints(_tmpSurePoints);
            _item_1.setTaxCategory(_tmpTaxCategory);
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            _item_1.setComboSavings(_tmpComboSavings);
            _item_1.setCrossListed(_tmpIsCrossListed);
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setPromotionView(_tmpPromotionView);
            // comboDetails is null whenever all four of its columns were NULL; see the check
            // above.
            _item_1.setComboDetails(_tmpComboDetails);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the search_product rows whose parentSearchResID equals the list's
  // key. It follows the same rules as the search_combo loader: empty maps return at once, keys are
  // split into chunks of up to 999, rows are only appended to the caller's lists, and rows with a
  // NULL or unknown key are skipped.
  private void __fetchRelationshipsearchProductAscomDoneFaasosLibrarySearchmgmtModelSearchProduct(
      final LongSparseArray<ArrayList<SearchProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of at most 999 keys, the bind-parameter limit.
    if (_map.size() > 999) {
      // Chunks share the original value lists, so the results of the recursive calls reach the
      // caller.
      LongSparseArray<ArrayList<SearchProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<SearchProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsearchProductAscomDoneFaasosLibrarySearchmgmtModelSearchProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SearchProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the remainder. For example, 1000 keys give one chunk of 999 inside the loop
      // and one chunk of 1 here.
      if (_tmpIndex > 0) {
        __fetchRelationshipsearchProductAscomDoneFaasosLibrarySearchmgmtModelSearchProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This column order defines the fixed indices 0 through 63 below. Keep the two in step when
    // editing either one.
    _stringBuilder.append("SELECT `parentSearchResID`,`objectID`,`sequenceID`,`totalPage`,`totalRecords`,`pageNumber`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `search_product` WHERE `parentSearchResID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSearchResID");
      // If the key column is missing, the caller's lists are left as they were. The cursor is
      // still closed in the finally block.
      if (_itemKeyIndex == -1) {
        return;
      }
      // There are 64 columns in SELECT order. This order differs from search_combo, so indices are
      // not shared between the two loaders.
      final int _cursorIndexOfParentSearchResID = 0;
      final int _cursorIndexOfObjectID = 1;
      final int _cursorIndexOfSequenceID = 2;
      final int _cursorIndexOfTotalPage = 3;
      final int _cursorIndexOfTotalRecords = 4;
      final int _cursorIndexOfPageNumber = 5;
      final int _cursorIndexOfOrderOpeningStatus = 6;
      final int _cursorIndexOfQuantity = 7;
      final int _cursorIndexOfDisplayPrice = 8;
      final int _cursorIndexOfDisplayOfferPrice = 9;
      final int _cursorIndexOfShouldUseOfferPrice = 10;
      final int _cursorIndexOfBrandRectLogo = 11;
      final int _cursorIndexOfBrandLogo = 12;
      final int _cursorIndexOfBrandName = 13;
      final int _cursorIndexOfCurrencySymbol = 14;
      final int _cursorIndexOfCurrencyPrecision = 15;
      final int _cursorIndexOfDisplayBoughtCount = 16;
      final int _cursorIndexOfDisplayRating = 17;
      final int _cursorIndexOfRecommendedProduct = 18;
      final int _cursorIndexOfMamAssociatePid = 19;
      final int _cursorIndexOfBuyOneGetOne = 20;
      final int _cursorIndexOfIsReorder = 21;
      final int _cursorIndexOfIsMiam = 22;
      final int _cursorIndexOfProdAddSource = 23;
      final int _cursorIndexOfProdPosition = 24;
      final int _cursorIndexOfSource = 25;
      final int _cursorIndexOfPrice = 26;
      final int _cursorIndexOfOfferPrice = 27;
      final int _cursorIndexOfProductId = 28;
      final int _cursorIndexOfBrandId = 29;
      final int _cursorIndexOfProductName = 30;
      final int _cursorIndexOfProductImageUrl = 31;
      final int _cursorIndexOfProductImageUrlForMustTry = 32;
      final int _cursorIndexOfSmallDescription = 33;
      final int _cursorIndexOfVegProduct = 34;
      final int _cursorIndexOfFeaturedProduct = 35;
      final int _cursorIndexOfCustomisableProduct = 36;
      final int _cursorIndexOfBackCalculatedTax = 37;
      final int _cursorIndexOfSpiceLevel = 38;
      final int _cursorIndexOfAvailableProduct = 39;
      final int _cursorIndexOfFeatureTags = 40;
      final int _cursorIndexOfBoughtCount = 41;
      final int _cursorIndexOfCountOfRating = 42;
      final int _cursorIndexOfCountOfGoodRating = 43;
      final int _cursorIndexOfRating = 44;
      final int _cursorIndexOfSequence = 45;
      final int _cursorIndexOfPreparationTime = 46;
      final int _cursorIndexOfSurePoints = 47;
      final int _cursorIndexOfBenefits = 48;
      final int _cursorIndexOfTaxCategory = 49;
      final int _cursorIndexOfCartGroupId = 50;
      final int _cursorIndexOfServes = 51;
      final int _cursorIndexOfSwitchOffMsg = 52;
      final int _cursorIndexOfSwitched = 53;
      final int _cursorIndexOfSwitchOffReason = 54;
      final int _cursorIndexOfEsExclusiveSavings = 55;
      final int _cursorIndexOfProductBrandName = 56;
      final int _cursorIndexOfOfferTags = 57;
      final int _cursorIndexOfPromoTags = 58;
      final int _cursorIndexOfBrandLogoImageUrl = 59;
      final int _cursorIndexOfIsCrossListed = 60;
      final int _cursorIndexOfCategoryId = 61;
      final int _cursorIndexOfPromotionView = 62;
      final int _cursorIndexOfVariationProduct = 63;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not in this chunk's map are dropped. Rows that share a key append to
          // the same list in cursor order.
          final ArrayList<SearchProduct> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SearchProduct _item_1;
            final int _tmpParentSearchResID;
            _tmpParentSearchResID = _cursor.getInt(_cursorIndexOfParentSearchResID);
            final String _tmpObjectID;
            if (_cursor.isNull(_cursorIndexOfObjectID)) {
              _tmpObjectID = null;
            } else {
              _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
            }
            final Integer _tmpSequenceID;
            if (_cursor.isNull(_cursorIndexOfSequenceID)) {
              _tmpSequenceID = null;
            } else {
              _tmpSequenceID = _cursor.getInt(_cursorIndexOfSequenceID);
            }
            final int _tmpTotalPage;
            _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
            final int _tmpTotalRecords;
            _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
            final int _tmpPageNumber;
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
            final int _tmpOrderOpeningStatus;
            _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            final int _tmpShouldUseOfferPrice;
            _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
            final String _tmpBrandRectLogo;
            if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
              _tmpBrandRectLogo = null;
            } else {
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
            }
            final String _tmpBrandLogo;
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            final String _tmpDisplayBoughtCount;
            if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
              _tmpDisplayBoughtCount = null;
            } else {
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
            }
            final String _tmpDisplayRating;
            if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
              _tmpDisplayRating = null;
            } else {
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
            }
            final boolean _tmpRecommendedProduct;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRecommendedProduct);
            // A value of 0 reads as false and any non-zero value reads as true, as with the other
            // integer flags.
            _tmpRecommendedProduct = _tmp != 0;
            final int _tmpMamAssociatePid;
            _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
            final boolean _tmpBuyOneGetOne;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
            _tmpBuyOneGetOne = _tmp_1 != 0;
            final boolean _tmpIsReorder;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
            _tmpIsReorder = _tmp_2 != 0;
            final boolean _tmpIsMiam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
            _tmpIsMiam = _tmp_3 != 0;
            final String _tmpProdAddSource;
            if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
            }
            final int _tmpProdPosition;
            _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final float _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpProductImageUrl;
            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
              _tmpProductImageUrl = null;
            } else {
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            }
            final String _tmpProductImageUrlForMustTry;
            if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
              _tmpProductImageUrlForMustTry = null;
            } else {
              _tmpProductImageUrlForMustTry = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
            }
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            final int _tmpVegProduct;
            _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
            final int _tmpCustomisableProduct;
            _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
            final int _tmpBackCalculatedTax;
            _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
            final int _tmpAvailableProduct;
            _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
            }
            final long _tmpBoughtCount;
            // Here boughtCount is read as a long, unlike the search_combo loader, which reads it
            // as an int.
            _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
            }
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
            final int _tmpSurePoints;
            _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
            final String _tmpBenefits;
            if (_cursor.isNull(_cursorIndexOfBenefits)) {
              _tmpBenefits = null;
            } else {
              _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
            }
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            final int _tmpCartGroupId;
            _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
            final int _tmpServes;
            _tmpServes = _cursor.getInt(_cursorIndexOfServes);
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            final int _tmpSwitchedOff;
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitched);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
            }
            final float _tmpEsExclusiveSavings;
            _tmpEsExclusiveSavings = _cursor.getFloat(_cursorIndexOfEsExclusiveSavings);
            final String _tmpProductBrandName;
            if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
              _tmpProductBrandName = null;
            } else {
              _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOfferTags)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOfferTags);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPromoTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPromoTags);
            }
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
            }
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCrossListed);
            }
            // NULL maps to null, 0 maps to false, and any other value maps to true.
            _tmpIsCrossListed = _tmp_7 == null ? null : _tmp_7 != 0;
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final boolean _tmpPromotionView;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionView);
            _tmpPromotionView = _tmp_8 != 0;
            final int _tmpVariationProduct;
            _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
            _item_1 = new SearchProduct();
            _item_1.setParentSearchResID(_tmpParentSearchResID);
            _item_1.setObjectID(_tmpObjectID);
            _item_1.setSequenceID(_tmpSequenceID);
            _item_1.setTotalPage(_tmpTotalPage);
            _item_1.setTotalRecords(_tmpTotalRecords);
            _item_1.setPageNumber(_tmpPageNumber);
            _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            _item_1.setQuantity(_tmpQuantity);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            _item_1.setBrandLogo(_tmpBrandLogo);
            _item_1.setBrandName(_tmpBrandName);
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            _item_1.setDisplayRating(_tmpDisplayRating);
            _item_1.setRecommendedProduct(_tmpRecommendedProduct);
            _item_1.setMamAssociatePid(_tmpMamAssociatePid);
            _item_1.setBuyOneGetOne(_tmpBuyOneGetOne);
            _item_1.setReorder(_tmpIsReorder);
            _item_1.setMiam(_tmpIsMiam);
            _item_1.setProdAddSource(_tmpProdAddSource);
            _item_1.setProdPosition(_tmpProdPosition);
            _item_1.setSource(_tmpSource);
            _item_1.setPrice(_tmpPrice);
            _item_1.setOfferPrice(_tmpOfferPrice);
            _item_1.setProductId(_tmpProductId);
            _item_1.setBrandId(_tmpBrandId);
            _item_1.setProductName(_tmpProductName);
            _item_1.setProductImageUrl(_tmpProductImageUrl);
            _item_1.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
            _item_1.setSmallDescription(_tmpSmallDescription);
            _item_1.setVegProduct(_tmpVegProduct);
            _item_1.setFeaturedProduct(_tmpFeaturedProduct);
            _item_1.setCustomisableProduct(_tmpCustomisableProduct);
            _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            _item_1.setSpiceLevel(_tmpSpiceLevel);
            _item_1.setAvailableProduct(_tmpAvailableProduct);
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
            _item_1.setBoughtCount(_tmpBoughtCount);
            _item_1.setCountOfRating(_tmpCountOfRating);
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            _item_1.setRating(_tmpRating);
            _item_1.setSequence(_tmpSequence);
            _item_1.setPreparationTime(_tmpPreparationTime);
            _item_1.setSurePoints(_tmpSurePoints);
            _item_1.setBenefits(_tmpBenefits);
            _item_1.setTaxCategory(_tmpTaxCategory);
            _item_1.setCartGroupId(_tmpCartGroupId);
            _item_1.setServes(_tmpServes);
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            _item_1.setEsExclusiveSavings(_tmpEsExclusiveSavings);
            _item_1.setProductBrandName(_tmpProductBrandName);
            // offerTags goes through TagsTypeConverter, while promoTags and featureTags go through
            // their own converters. Each receives null when its column was NULL.
            _item_1.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_5));
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            _item_1.setCrossListed(_tmpIsCrossListed);
            _item_1.setCategoryId(_tmpCategoryId);
            _item_1.setPromotionView(_tmpPromotionView);
            _item_1.setVariationProduct(_tmpVariationProduct);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No converter classes are listed as required. The converters this DAO uses are created directly
  // as the fields at the top of the class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds quantity and productId into the shared update statement and runs it in a transaction.
  @Override
  public void addCategoryProductQuantity(final int quantity, final int productId) {
    // This rejects a call made from inside a suspending transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block,
    // so it can be reused even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCategoryProductQuantity.acquire();
    int _argIndex = 1;
    // Positions 1 and 2 must match the order of the two placeholders in that statement's SQL.
    // Swapping them would write productId as the quantity.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored. A productId that matches no row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      // This is reached only if the update did not throw. Otherwise endTransaction rolls the work
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both run on every path.
      __db.endTransaction();
      __preparedStmtOfAddCategoryProductQuantity.release(_stmt);
    }
  }

  // Inserts one CollectionProduct in its own transaction. What happens on a conflict is up to the
  // insertion adapter.
  @Override
  public void addCollectionProduct(final CollectionProduct collectionProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfCollectionProduct.insert(collectionProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same shape as addCategoryProductQuantity, but it uses the collection product statement.
  // Quantity is bound at position 1 and productId at position 2.
  @Override
  public void addCollectionProductQuantity(final int quantity, final int productId) {
    __db.assertNotSuspendingTransaction();
    // Release happens in the finally block below, after endTransaction, so the statement returns
    // to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCollectionProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an unknown productId is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddCollectionProductQuantity.release(_stmt);
    }
  }

  // Inserts one DetailShareMessage inside a transaction. A failed insert rolls back because the
  // transaction is never marked successful.
  @Override
  public void addCollectionProductShareMessage(final DetailShareMessage shareMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDetailShareMessage.insert(shareMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
