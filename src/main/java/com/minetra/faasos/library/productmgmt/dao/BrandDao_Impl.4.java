package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;

/**
 * Room DAO implementation backed by __db. The three converters are created once per DAO and reused
 * for every row, so they must not keep per-row state between calls.
 */
public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  /**
   * Fills the lists already held in _map with collection_product rows whose parentCollectionId
   * equals a map key. The caller owns the map and must supply a non-null list for each key it
   * wants filled. Rows are only ever appended, so a list that is not empty beforehand keeps its
   * old items. Nothing is returned; results exist only as side effects on those lists.
   */
  private void __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(
      final LongSparseArray<ArrayList<CollectionProduct>> _map) {
    // An empty key set returns before any SQL is built. Otherwise the statement would end in "IN
    // ()" and no list would change anyway.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999
    if (_map.size() > 999) {
      // Batches of 999 keep each statement within SQLite's classic limit of 999 bound parameters.
      // For example, 2500 keys run as three queries of 999, 999 and 502 keys.
      LongSparseArray<ArrayList<CollectionProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the list reference is copied into the batch map. Rows the batch call adds therefore
        // land in the caller's own lists, and no merge step is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each batch holds exactly 999 keys, so this nested call takes the single-query path and
          // never splits again. It must call this same variant, because the other variant matches
          // on a different column.
          __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_tmpInnerMap);
          // A fresh map is needed for the next batch. Clearing the old one would be harmless,
          // since the nested call has already finished.
          _tmpInnerMap = new LongSparseArray<ArrayList<CollectionProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys when the total is not a multiple of 999, such as the final 502 of
      // 2500. A count that is an exact multiple leaves _tmpIndex at 0, so no empty batch is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_tmpInnerMap);
      }
      // Returns here so that the full key set is never bound in a single oversized statement after
      // the batches have run.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCollectionId`,`parentSubCollectionId`,`parentCollectionName`,`parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `collection_product` WHERE `parentCollectionId` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" per key, comma-separated, so the placeholder count always equals _inputSize.
    // For 3 keys the clause reads "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement has no bound values other than the keys, so the argument count is exactly the
    // key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0. The first key therefore goes to position 1.
    int _argIndex = 1;
    // LongSparseArray keeps keys in ascending order. Keys are therefore bound in ascending order,
    // and each batch covers an ascending run of keys.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs the query on __db and returns a cursor that must be closed. The finally block below
    // closes it on every path.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name. If it is missing, the method returns and leaves every
      // list unchanged, and the cursor is still closed by finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions depend on the exact order of the SELECT column list. Adding,
      // removing or moving a column there shifts every index after it, and values would then be
      // read into the wrong fields.
      final int _cursorIndexOfParentCollectionId = 0;
      final int _cursorIndexOfParentSubCollectionId = 1;
      final int _cursorIndexOfParentCollectionName = 2;
      final int _cursorIndexOfParentCategoryId = 3;
      final int _cursorIndexOfOrderOpeningStatus = 4;
      final int _cursorIndexOfQuantity = 5;
      final int _cursorIndexOfDisplayPrice = 6;
      final int _cursorIndexOfDisplayOfferPrice = 7;
      final int _cursorIndexOfShouldUseOfferPrice = 8;
      final int _cursorIndexOfBrandRectLogo = 9;
      final int _cursorIndexOfBrandLogo = 10;
      final int _cursorIndexOfBrandName = 11;
      final int _cursorIndexOfCurrencySymbol = 12;
      final int _cursorIndexOfCurrencyPrecision = 13;
      final int _cursorIndexOfDisplayBoughtCount = 14;
      final int _cursorIndexOfDisplayRating = 15;
      final int _cursorIndexOfRecommendedProduct = 16;
      final int _cursorIndexOfMamAssociatePid = 17;
      final int _cursorIndexOfBuyOneGetOne = 18;
      final int _cursorIndexOfReorder = 19;
      final int _cursorIndexOfMiam = 20;
      final int _cursorIndexOfProdAddSource = 21;
      final int _cursorIndexOfProdPosition = 22;
      final int _cursorIndexOfSource = 23;
      final int _cursorIndexOfPrice = 24;
      final int _cursorIndexOfOfferPrice = 25;
      final int _cursorIndexOfProductId = 26;
      final int _cursorIndexOfBrandId = 27;
      final int _cursorIndexOfProductName = 28;
      final int _cursorIndexOfProductImageUrl = 29;
      final int _cursorIndexOfProductImageUrlForMustTry = 30;
      final int _cursorIndexOfSmallDescription = 31;
      final int _cursorIndexOfVegProduct = 32;
      final int _cursorIndexOfFeaturedProduct = 33;
      final int _cursorIndexOfCustomisableProduct = 34;
      final int _cursorIndexOfBackCalculatedTax = 35;
      final int _cursorIndexOfSpiceLevel = 36;
      final int _cursorIndexOfAvailableProduct = 37;
      final int _cursorIndexOfFeatureTags = 38;
      final int _cursorIndexOfBoughtCount = 39;
      final int _cursorIndexOfCountOfRating = 40;
      final int _cursorIndexOfCountOfGoodRating = 41;
      final int _cursorIndexOfRating = 42;
      final int _cursorIndexOfSequence = 43;
      final int _cursorIndexOfPreparationTime = 44;
      final int _cursorIndexOfSurePoints = 45;
      final int _cursorIndexOfBenefits = 46;
      final int _cursorIndexOfTaxCategory = 47;
      final int _cursorIndexOfCartGroupId = 48;
      final int _cursorIndexOfServes = 49;
      final int _cursorIndexOfSwitchOffMsg = 50;
      final int _cursorIndexOfSwitchedOff = 51;
      final int _cursorIndexOfSwitchOffReason = 52;
      final int _cursorIndexOfEsExclusiveSavings = 53;
      final int _cursorIndexOfProductBrandName = 54;
      final int _cursorIndexOfOfferTags = 55;
      final int _cursorIndexOfPromoTags = 56;
      final int _cursorIndexOfBrandLogoImageUrl = 57;
      final int _cursorIndexOfIsCrossListed = 58;
      final int _cursorIndexOfCategoryId = 59;
      final int _cursorIndexOfPromotionView = 60;
      final int _cursorIndexOfVariationProduct = 61;
      // The query has no ORDER BY. Items therefore reach each list in whatever order SQLite
      // returns them, and callers should not depend on that order.
      while(_cursor.moveToNext()) {
        // Rows whose key column is NULL cannot match any map key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A missing entry yields null, and the row is skipped. With an IN filter this only
          // happens if a requested key was mapped to no list.
          final ArrayList<CollectionProduct> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CollectionProduct _item_1;
            // A new object is built for every row. The same row fetched by both loaders therefore
            // becomes two separate CollectionProduct instances.
            _item_1 = new CollectionProduct();
            final int _tmpParentCollectionId;
            // Primitive columns such as this one are read without a null check. Only the String
            // and boxed columns below can carry a null into the item.
            _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
            _item_1.setParentCollectionId(_tmpParentCollectionId);
            final int _tmpParentSubCollectionId;
            _tmpParentSubCollectionId = _cursor.getInt(_cursorIndexOfParentSubCollectionId);
            _item_1.setParentSubCollectionId(_tmpParentSubCollectionId);
            final String _tmpParentCollectionName;
            // Nullable text columns are checked first so that SQL NULL reaches the setter as Java
            // null.
            if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
              _tmpParentCollectionName = null;
            } else {
              _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
            }
            _item_1.setParentCollectionName(_tmpParentCollectionName);
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item_1.setParentCategoryId(_tmpParentCategoryId);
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
            final boolean _tmpRecommendedProduct;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRecommendedProduct);
            // Integer flag columns become booleans: 0 gives false and any other value gives true.
            // For example, a stored 2 reads as true.
            _tmpRecommendedProduct = _tmp != 0;
            _item_1.setRecommendedProduct(_tmpRecommendedProduct);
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
            _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
            _tmpIsReorder = _tmp_2 != 0;
            _item_1.setReorder(_tmpIsReorder);
            final boolean _tmpIsMiam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMiam);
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
            // The raw text, which may be null, is passed straight to the converter. How a null or
            // malformed string is turned into a list depends on FeatureTagTypeConverter.
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTags));
            final long _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
            _item_1.setBoughtCount(_tmpBoughtCount);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
            _item_1.setCountOfRating(_tmpCountOfRating);
            final Long _tmpCountOfGoodRating;
            // Boxed Long, so NULL stays null instead of becoming 0. The sequence, taxCategory and
            // categoryId columns follow the same rule with Integer.
            if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
              _tmpCountOfGoodRating = null;
            } else {
              _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
            }
            _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item_1.setRating(_tmpRating);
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
            // Offer tags are decoded with TagsTypeConverter, not the feature-tag converter.
            // Swapping converters between these columns would change how the text is parsed.
            _item_1.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmpOfferTags));
            final String _tmpPromoTags;
            if (_cursor.isNull(_cursorIndexOfPromoTags)) {
              _tmpPromoTags = null;
            } else {
              _tmpPromoTags = _cursor.getString(_cursorIndexOfPromoTags);
            }
            // Promo tags are decoded by their own converter. A null column value is passed through
            // to it unchanged.
            _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTags));
            final String _tmpBrandLogoImageUrl;
            if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
              _tmpBrandLogoImageUrl = null;
            } else {
              _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
            }
            _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
            final Boolean _tmpIsCrossListed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCrossListed);
            }
            // A three-state flag: NULL stays null, 0 becomes false and any other value becomes
            // true.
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
            // The item joins the caller's list for this key. Several rows with the same key all
            // accumulate in that one list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when the key column is missing
      // and any exception thrown while mapping rows.
      _cursor.close();
    }
  }

  /**
   * Same loader as the one above, but it matches and groups rows by parentSubCollectionId instead
   * of parentCollectionId. The column list, the row mapping and the batching rules are identical.
   * Any column change must be made in both methods and in the fixed indices of each.
   */
  private void __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct_1(
      final LongSparseArray<ArrayList<CollectionProduct>> _map) {
    // An empty key set returns early so that no "IN ()" statement is built.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CollectionProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Must call this _1 variant so each batch keeps matching on parentSubCollectionId. A
          // batch of exactly 999 keys never splits again.
          __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CollectionProduct>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The WHERE clause filters on parentSubCollectionId. It must stay on the same column that the
    // key lookup reads below, or rows would be grouped under the wrong keys.
    _stringBuilder.append("SELECT `parentCollectionId`,`parentSubCollectionId`,`parentCollectionName`,`parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `collection_product` WHERE `parentSubCollectionId` IN (");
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
      // The grouping key here is parentSubCollectionId. A row is placed by that value even though
      // it also carries a parentCollectionId.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSubCollectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCollectionId = 0;
      final int _cursorIndexOfParentSubCollectionId = 1;
      final int _cursorIndexOfParentCollectionName = 2;
      final int _cursorIndexOfParentCategoryId = 3;
      final int _cursorIndexOfOrderOpeningStatus = 4;
      final int _cursorIndexOfQuantity = 5;
      final int _cursorIndexOfDisplayPrice = 6;
      final int _cursorIndexOfDisplayOfferPrice = 7;
      final int _cursorIndexOfShouldUseOfferPrice = 8;
      final int _cursorIndexOfBrandRectLogo = 9;
      final int _cursorIndexOfBrandLogo = 10;
      final int _cursorIndexOfBrandName = 11;
      final int _cursorIndexOfCurrencySymbol = 12;
      final int _cursorIndexOfCurrencyPrecision = 13;
      final int _cursorIndexOfDisplayBoughtCount = 14;
      final int _cursorIndexOfDisplayRating = 15;
      final int _cursorIndexOfRecommendedProduct = 16;
      final int _cursorIndexOfMamAssociatePid = 17;
      final int _cursorIndexOfBuyOneGetOne = 18;
      final int _cursorIndexOfReorder = 19;
      final int _cursorIndexOfMiam = 20;
      final int _cursorIndexOfProdAddSource = 21;
      final int _cursorIndexOfProdPosition = 22;
      final int _cursorIndexOfSource = 23;
      final int _cursorIndexOfPrice = 24;
      final int _cursorIndexOfOfferPrice = 25;
      final int _cursorIndexOfProductId = 26;
      final int _cursorIndexOfBrandId = 27;
      final int _cursorIndexOfProductName = 28;
      final int _cursorIndexOfProductImageUrl = 29;
      final int _cursorIndexOfProductImageUrlForMustTry = 30;
      final int _cursorIndexOfSmallDescription = 31;
      final int _cursorIndexOfVegProduct = 32;
      final int _cursorIndexOfFeaturedProduct = 33;
      final int _cursorIndexOfCustomisableProduct = 34;
      final int _cursorIndexOfBackCalculatedTax = 35;
      final int _cursorIndexOfSpiceLevel = 36;
      final int _cursorIndexOfAvailableProduct = 37;
      final int _cursorIndexOfFeatureTags = 38;
      final int _cursorIndexOfBoughtCount = 39;
      final int _cursorIndexOfCountOfRating = 40;
      final int _cursorIndexOfCountOfGoodRating = 41;
      final int _cursorIndexOfRating = 42;
      final int _cursorIndexOfSequence = 43;
      final int _cursorIndexOfPreparationTime = 44;
      final int _cursorIndexOfSurePoints = 45;
      final int _cursorIndexOfBenefits = 46;
      final int _cursorIndexOfTaxCategory = 47;
      final int _cursorIndexOfCartGroupId = 48;
      final int _cursorIndexOfServes = 49;
      final int _cursorIndexOfSwitchOffMsg = 50;
      final int _cursorIndexOfSwitchedOff = 51;
      final int _cursorIndexOfSwitchOffReason = 52;
      final int _cursorIndexOfEsExclusiveSavings = 53;
      final int _cursorIndexOfProductBrandName = 54;
      final int _cursorIndexOfOfferTags = 55;
      final int _cursorIndexOfPromoTags = 56;
      final int _cursorIndexOfBrandLogoImageUrl = 57;
      final int _cursorIndexOfIsCrossListed = 58;
      final int _cursorIndexOfCategoryId = 59;
      final int _cursorIndexOfPromotionView = 60;
      final int _cursorIndexOfVariationProduct = 61;
      while(_cursor.moveToNext()) {
        // Rows with a NULL parentSubCollectionId are skipped, because they cannot be grouped under
        // any key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Keys without a list in _map are skipped rather than given a new list.
          final ArrayList<CollectionProduct> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CollectionProduct _item_1;
            _item_1 = new CollectionProduct();
            final int _tmpParentCollectionId;
            _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
            _item_1.setParentCollectionId(_tmpParentCollectionId);
            final int _tmpParentSubCollectionId;
            _tmpParentSubCollectionId = _cursor.getInt(_cursorIndexOfParentSubCollectionId);
            _item_1.setParentSubCollectionId(_tmpParentSubCollectionId);
            final String _tmpParentCollectionName;
            if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
              _tmpParentCollectionName = null;
            } else {
              _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
            }
            _item_1.setParentCollectionName(_tmpParentCollectionName);
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item_1.setParentCategoryId(_tmpParentCategoryId);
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
            final boolean _tmpRecommendedProduct;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRecommendedProduct);
            _tmpRecommendedProduct = _tmp != 0;
            _item_1.setRecommendedProduct(_tmpRecommendedProduct);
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
            _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
            _tmpIsReorder = _tmp_2 != 0;
            _item_1.setReorder(_tmpIsReorder);
            final boolean _tmpIsMiam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMiam);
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
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTags));
            final long _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
            _item_1.setBoughtCount(_tmpBoughtCount);
            final long _tmpCountOfRating;
            _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
            _item_1.setCountOfRating(_tmpCountOfRating);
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
            // Appends to the caller's list for this parentSubCollectionId. Items are never
            // de-duplicated.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Always closes the cursor, including after the early return for a missing key column.
      _cursor.close();
    }
  }
}
