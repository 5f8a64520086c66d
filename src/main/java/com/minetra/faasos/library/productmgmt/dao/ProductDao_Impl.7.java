package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;

import java.util.ArrayList;

/**
 * This class is the ProductDao implementation backed by Room. The helpers here fill child lists
 * keyed by a parent id using batched IN queries.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * This is the database every relation query in this class runs against.
   */
  public final RoomDatabase __db;

  /**
   * The converter instances are shared by every row read, one for each kind of serialized tag
   * column.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  /**
   * This appends ReorderProduct rows to the list stored under each key, matching parentReorderID
   * to the key. Every value in _map must be a non-null list owned by the caller. Lists are never
   * cleared, so filling the same map twice adds every row twice. An empty map runs no query.
   */
  private void __fetchRelationshipreorderProductAscomDoneFaasosLibraryProductmgmtModelFormatReorderProduct(
      final LongSparseArray<ArrayList<ReorderProduct>> _map) {
    // An empty map returns at once, so no statement with an empty IN list is built.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in index order into sub-maps of at most MAX_BIND_PARAMETER_CNT entries,
      // and each full sub-map is queried on its own. With a limit of 999 and 2100 keys, the
      // batches are 999, 999 and 102.
      LongSparseArray<ArrayList<ReorderProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<ReorderProduct>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-map holds the same list objects as the caller's map, so each recursive batch
        // appends straight into the caller's lists and nothing has to be merged afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipreorderProductAscomDoneFaasosLibraryProductmgmtModelFormatReorderProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ReorderProduct>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This queries the last partial batch. Without it, the remainder keys (102 in the example
      // above) would keep their lists unfilled.
      if(_tmpIndex > 0) {
        __fetchRelationshipreorderProductAscomDoneFaasosLibraryProductmgmtModelFormatReorderProduct(_tmpInnerMap);
      }
      // Each batch has already been handled, so this returns to keep the oversized map from also
      // being bound into a single query.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentReorderID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `reorder_product` WHERE `parentReorderID` IN (");
    final int _inputSize = _map.size();
    // One placeholder is added per key, so the placeholder count always equals the number of keys
    // bound in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The query runs on __db with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no parentReorderID column, rows cannot be matched to keys, so the lists
      // are left as they were. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentReorderID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices are fixed positions in the SELECT column list above, 0 to 58 for 59 columns.
      // Adding, removing or reordering a column in the SQL string means renumbering every index
      // after it, or fields will be read from the wrong column.
      final int _cursorIndexOfParentReorderID = 0;
      final int _cursorIndexOfOrderOpeningStatus = 1;
      final int _cursorIndexOfQuantity = 2;
      final int _cursorIndexOfDisplayPrice = 3;
      final int _cursorIndexOfDisplayOfferPrice = 4;
      final int _cursorIndexOfShouldUseOfferPrice = 5;
      final int _cursorIndexOfBrandRectLogo = 6;
      final int _cursorIndexOfBrandLogo = 7;
      final int _cursorIndexOfBrandName = 8;
      final int _cursorIndexOfCurrencySymbol = 9;
      final int _cursorIndexOfCurrencyPrecision = 10;
      final int _cursorIndexOfDisplayBoughtCount = 11;
      final int _cursorIndexOfDisplayRating = 12;
      final int _cursorIndexOfIsRecommendedProduct = 13;
      final int _cursorIndexOfMamAssociatePid = 14;
      final int _cursorIndexOfBuyOneGetOne = 15;
      final int _cursorIndexOfIsReorder = 16;
      final int _cursorIndexOfIsMiam = 17;
      final int _cursorIndexOfProdAddSource = 18;
      final int _cursorIndexOfProdPosition = 19;
      final int _cursorIndexOfSource = 20;
      final int _cursorIndexOfPrice = 21;
      final int _cursorIndexOfOfferPrice = 22;
      final int _cursorIndexOfProductId = 23;
      final int _cursorIndexOfBrandId = 24;
      final int _cursorIndexOfProductName = 25;
      final int _cursorIndexOfProductImageUrl = 26;
      final int _cursorIndexOfProductImageUrlForMustTry = 27;
      final int _cursorIndexOfSmallDescription = 28;
      final int _cursorIndexOfVegProduct = 29;
      final int _cursorIndexOfFeaturedProduct = 30;
      final int _cursorIndexOfCustomisableProduct = 31;
      final int _cursorIndexOfBackCalculatedTax = 32;
      final int _cursorIndexOfSpiceLevel = 33;
      final int _cursorIndexOfAvailableProduct = 34;
      final int _cursorIndexOfFeatureTags = 35;
      final int _cursorIndexOfBoughtCount = 36;
      final int _cursorIndexOfCountOfRating = 37;
      final int _cursorIndexOfCountOfGoodRating = 38;
      final int _cursorIndexOfRating = 39;
      final int _cursorIndexOfSequence = 40;
      final int _cursorIndexOfPreparationTime = 41;
      final int _cursorIndexOfSurePoints = 42;
      final int _cursorIndexOfBenefits = 43;
      final int _cursorIndexOfTaxCategory = 44;
      final int _cursorIndexOfCartGroupId = 45;
      final int _cursorIndexOfServes = 46;
      final int _cursorIndexOfSwitchOffMsg = 47;
      final int _cursorIndexOfSwitchedOff = 48;
      final int _cursorIndexOfSwitchOffReason = 49;
      final int _cursorIndexOfEsExclusiveSavings = 50;
      final int _cursorIndexOfProductBrandName = 51;
      final int _cursorIndexOfOfferTags = 52;
      final int _cursorIndexOfPromoTags = 53;
      final int _cursorIndexOfBrandLogoImageUrl = 54;
      final int _cursorIndexOfIsCrossListed = 55;
      final int _cursorIndexOfCategoryId = 56;
      final int _cursorIndexOfPromotionView = 57;
      final int _cursorIndexOfVariationProduct = 58;
      while (_cursor.moveToNext()) {
        // A row with a NULL parent key belongs to no list and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          // The key is read as a long to match LongSparseArray keys, even though the same column
          // is stored on the item as an int below.
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys in this batch were bound, so a lookup miss is unexpected. The null check
          // still skips any row whose key has no list instead of throwing.
          ArrayList<ReorderProduct> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ReorderProduct _item_1 = new ReorderProduct();
            final int _tmpParentReorderID;
            _tmpParentReorderID = _cursor.getInt(_cursorIndexOfParentReorderID);
            _item_1.setParentReorderID(_tmpParentReorderID);
            final int _tmpOrderOpeningStatus;
            _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
            _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            final int _tmpShouldUseOfferPrice;
            _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
            _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            final String _tmpBrandRectLogo;
            // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java
            // null and never passes through getString.
            if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
              _tmpBrandRectLogo = null;
            } else {
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
            }
            _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            final String _tmpBrandLogo;
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            _item_1.setBrandLogo(_tmpBrandLogo);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item_1.setBrandName(_tmpBrandName);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            final String _tmpDisplayBoughtCount;
            if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
              _tmpDisplayBoughtCount = null;
            } else {
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
            }
            _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            final String _tmpDisplayRating;
            if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
              _tmpDisplayRating = null;
            } else {
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
            }
            _item_1.setDisplayRating(_tmpDisplayRating);
            final boolean _tmpIsRecommendedProduct;
            // The flag is stored as an integer. Any nonzero value reads as true and 0 reads as
            // false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
            _tmpIsRecommendedProduct = _tmp != 0;
            _item_1.setRecommendedProduct(_tmpIsRecommendedProduct);
            final int _tmpMamAssociatePid;
            _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
            _item_1.setMamAssociatePid(_tmpMamAssociatePid);
            final boolean _tmpBuyOneGetOne;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
            _tmpBuyOneGetOne = _tmp_1 != 0;
            _item_1.setBuyOneGetOne(_tmpBuyOneGetOne);
            final boolean _tmpIsReorder;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
            _tmpIsReorder = _tmp_2 != 0;
            _item_1.setReorder(_tmpIsReorder);
            final boolean _tmpIsMiam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
            _tmpIsMiam = _tmp_3 != 0;
            _item_1.setMiam(_tmpIsMiam);
            final String _tmpProdAddSource;
            if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
              _tmpProdAddSource = null;
            } else {
              _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
            }
            _item_1.setProdAddSource(_tmpProdAddSource);
            final int _tmpProdPosition;
            _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
            _item_1.setProdPosition(_tmpProdPosition);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item_1.setSource(_tmpSource);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
            final float _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
            _item_1.setOfferPrice(_tmpOfferPrice);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _item_1.setProductId(_tmpProductId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _item_1.setBrandId(_tmpBrandId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item_1.setProductName(_tmpProductName);
            final String _tmpProductImageUrl;
            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
              _tmpProductImageUrl = null;
            } else {
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            }
            _item_1.setProductImageUrl(_tmpProductImageUrl);
            final String _tmpProductImageUrlForMustTry;
            if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
              _tmpProductImageUrlForMustTry = null;
            } else {
              _tmpProductImageUrlForMustTry = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
            }
            _item_1.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            _item_1.setSmallDescription(_tmpSmallDescription);
            final int _tmpVegProduct;
            _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
            _item_1.setVegProduct(_tmpVegProduct);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
            _item_1.setFeaturedProduct(_tmpFeaturedProduct);
            final int _tmpCustomisableProduct;
            _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
            _item_1.setCustomisableProduct(_tmpCustomisableProduct);
            final int _tmpBackCalculatedTax;
            _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
            _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
            _item_1.setSpiceLevel(_tmpSpiceLevel);
            final int _tmpAvailableProduct;
            _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
            _item_1.setAvailableProduct(_tmpAvailableProduct);
            final String _tmpFeatureTags;
            if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
              _tmpFeatureTags = null;
            } else {
              _tmpFeatureTags = _cursor.getString(_cursorIndexOfFeatureTags);
            }
            // The tag columns hold serialized text. The converter turns them into a list, and a
            // NULL column is handed to the converter as null.
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTags));
            final long _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
            _item_1.setBoughtCount(_tmpBoughtCount);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
            _item_1.setCountOfRating(_tmpCountOfRating);
            // Boxed types keep a SQL NULL distinct from 0, which the primitive reads such as
            // boughtCount above cannot do.
            final Long _tmpCountOfGoodRating;
            if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
            }
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item_1.setRating(_tmpRating);
            // A NULL sequence stays null rather than becoming 0.
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
            _item_1.setPreparationTime(_tmpPreparationTime);
            final int _tmpSurePoints;
            _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
            _item_1.setSurePoints(_tmpSurePoints);
            final String _tmpBenefits;
            if (_cursor.isNull(_cursorIndexOfBenefits)) {
              _tmpBenefits = null;
            } else {
              _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
            }
            _item_1.setBenefits(_tmpBenefits);
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item_1.setTaxCategory(_tmpTaxCategory);
            final int _tmpCartGroupId;
            _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
            _item_1.setCartGroupId(_tmpCartGroupId);
            final int _tmpServes;
            _tmpServes = _cursor.getInt(_cursorIndexOfServes);
            _item_1.setServes(_tmpServes);
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            final int _tmpSwitchedOff;
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
            }
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            final float _tmpEsExclusiveSavings;
            _tmpEsExclusiveSavings = _cursor.getFloat(_cursorIndexOfEsExclusiveSavings);
            _item_1.setEsExclusiveSavings(_tmpEsExclusiveSavings);
            final String _tmpProductBrandName;
            if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
              _tmpProductBrandName = null;
            } else {
              _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            }
            _item_1.setProductBrandName(_tmpProductBrandName);
            final String _tmpOfferTags;
            if (_cursor.isNull(_cursorIndexOfOfferTags)) {
              _tmpOfferTags = null;
            } else {
              _tmpOfferTags = _cursor.getString(_cursorIndexOfOfferTags);
            }
            _item_1.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmpOfferTags));
            final String _tmpPromoTags;
            if (_cursor.isNull(_cursorIndexOfPromoTags)) {
              _tmpPromoTags = null;
            } else {
              _tmpPromoTags = _cursor.getString(_cursorIndexOfPromoTags);
            }
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTags));
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
            }
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            // This column is tri-state: NULL stays null, 0 becomes false and any other value
            // becomes true.
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCrossListed);
            }
            _tmpIsCrossListed = _tmp_4 == null ? null : _tmp_4 != 0;
            _item_1.setCrossListed(_tmpIsCrossListed);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final boolean _tmpPromotionView;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPromotionView);
            _tmpPromotionView = _tmp_5 != 0;
            _item_1.setPromotionView(_tmpPromotionView);
            final int _tmpVariationProduct;
            _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
            _item_1.setVariationProduct(_tmpVariationProduct);
            // Several rows can share a parent key and are appended in the order the cursor returns
            // them. The SQL has no ORDER BY, so that order is not fixed.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing and any exception while reading rows.
      _cursor.close();
    }
  }

  /**
   * This appends SearchCollection rows to the list stored under each key, matching
   * parentCategoryId to the key. It follows the same rules as the reorder helper: every value must
   * be a non-null list, lists are never cleared, and an empty map runs no query.
   */
  private void __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(
      final LongSparseArray<ArrayList<SearchCollection>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each sub-map shares the caller's list objects, so batch results land directly in the
      // caller's lists. With a limit of 999 and 1500 keys, the batches are 999 and 501.
      LongSparseArray<ArrayList<SearchCollection>> _tmpInnerMap = new LongSparseArray<ArrayList<SearchCollection>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SearchCollection>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This queries the final partial batch, so trailing keys are not dropped.
      if(_tmpIndex > 0) {
        __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(_tmpInnerMap);
      }
      // This return keeps the full oversized key set from being bound in one statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCategoryId`,`collectionId`,`collectionDescription`,`collectionName`,`collectionImage`,`collectionDisplayLogo`,`esScore`,`showCollectionDivider`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`parentSwitchedOff` FROM `search_collection` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    // The placeholder count matches the number of keys bound below, one per key.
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
      // If parentCategoryId is absent from the result, no row can be matched, so the lists stay
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices follow the SELECT column order above, 0 to 11 for 12 columns. Changing the
      // SQL column list means renumbering them.
      final int _cursorIndexOfParentCategoryId = 0;
      final int _cursorIndexOfCollectionId = 1;
      final int _cursorIndexOfCollectionDescription = 2;
      final int _cursorIndexOfCollectionName = 3;
      final int _cursorIndexOfCollectionImage = 4;
      final int _cursorIndexOfCollectionDisplayLogo = 5;
      final int _cursorIndexOfEsScore = 6;
      final int _cursorIndexOfShowCollectionDivider = 7;
      final int _cursorIndexOfSwitchOffMsg = 8;
      final int _cursorIndexOfSwitchedOff = 9;
      final int _cursorIndexOfSwitchOffReason = 10;
      final int _cursorIndexOfParentSwitchedOff = 11;
      while (_cursor.moveToNext()) {
        // A row with a NULL parent key is skipped because it belongs to no list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only this batch's keys were bound. The null check skips a row if its key has no list.
          ArrayList<SearchCollection> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SearchCollection _item_1 = new SearchCollection();
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item_1.setParentCategoryId(_tmpParentCategoryId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionDescription;
            if (_cursor.isNull(_cursorIndexOfCollectionDescription)) {
              _tmpCollectionDescription = null;
            } else {
              _tmpCollectionDescription = _cursor.getString(_cursorIndexOfCollectionDescription);
            }
            _item_1.setCollectionDescription(_tmpCollectionDescription);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item_1.setCollectionName(_tmpCollectionName);
            final String _tmpCollectionImage;
            if (_cursor.isNull(_cursorIndexOfCollectionImage)) {
              _tmpCollectionImage = null;
            } else {
              _tmpCollectionImage = _cursor.getString(_cursorIndexOfCollectionImage);
            }
            _item_1.setCollectionImage(_tmpCollectionImage);
            final String _tmpCollectionDisplayLogo;
            if (_cursor.isNull(_cursorIndexOfCollectionDisplayLogo)) {
              _tmpCollectionDisplayLogo = null;
            } else {
              _tmpCollectionDisplayLogo = _cursor.getString(_cursorIndexOfCollectionDisplayLogo);
            }
            _item_1.setCollectionDisplayLogo(_tmpCollectionDisplayLogo);
            // The score is boxed so that a NULL score stays null instead of reading as 0.
            final Float _tmpEsScore;
            if (_cursor.isNull(_cursorIndexOfEsScore)) {
              _tmpEsScore = null;
            } else {
              _tmpEsScore = _cursor.getFloat(_cursorIndexOfEsScore);
            }
            _item_1.setEsScore(_tmpEsScore);
            final int _tmpShowCollectionDivider;
            _tmpShowCollectionDivider = _cursor.getInt(_cursorIndexOfShowCollectionDivider);
            _item_1.setShowCollectionDivider(_tmpShowCollectionDivider);
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            // Here switchedOff is nullable and kept as Integer, unlike the reorder_product helper,
            // which reads its switchedOff column as a plain int.
            final Integer _tmpSwitchedOff;
            if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
              _tmpSwitchedOff = null;
            } else {
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
            }
            _item_1.setSwitchedOff(_tmpSwitchedOff);
            final String _tmpSwitchOffReason;
            if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
              _tmpSwitchOffReason = null;
            } else {
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
            }
            _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            final int _tmpParentSwitchedOff;
            _tmpParentSwitchedOff = _cursor.getInt(_cursorIndexOfParentSwitchedOff);
            _item_1.setParentSwitchedOff(_tmpParentSwitchedOff);
            // Rows for the same parent accumulate in cursor order. No ORDER BY is given, so that
            // order is not fixed.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return and any exception while
      // reading rows.
      _cursor.close();
    }
  }
}
