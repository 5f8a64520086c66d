package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import com.minetra.faasos.library.productmgmt.model.collections.Content;
import com.minetra.faasos.library.productmgmt.model.collections.Share;
import com.minetra.faasos.library.productmgmt.model.free.CartUpgradeFpMetadata;
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.NewSearchResponse;
import com.minetra.faasos.library.searchmgmt.SearchItemMapper;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ProductDao. Every query returns LiveData that re-runs its query
 * when any table it names changes. A method returns null, never an empty object, when its query
 * finds no row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // One converter instance per DAO, shared by every query that decodes tag columns. Calls from
  // different observers may reach them from background threads at the same time.
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();
  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();
  // All queries, transactions and invalidation observers go through this database. It must be the
  // same instance the tables are written through, or the LiveData results never refresh.
  public final RoomDatabase __db;

  // Builds a SearchItemMapper from the first search_response row plus its search_product and
  // search_combo children. It observes all three tables, so a write to either child table also
  // re-runs the query.
  @Override
  public LiveData<SearchItemMapper> getSearchResponse() {
    final String _sql = "SELECT * FROM search_response";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The second argument is true because the callable opens its own transaction. The parent scan
    // and both relation fetches must read one consistent snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_product","search_combo","search_response"}, true, new Callable<SearchItemMapper>() {
      @Override
      public SearchItemMapper call() throws Exception {
        // The parent scan and both fetches run in one transaction. Without it, a write between
        // them could attach children that no longer match the parent row.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails the whole load with an exception if the column is
            // absent. A schema change that drops or renames searchItemId is caught here, not
            // returned as data.
            final int _cursorIndexOfSearchItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchItemId");
            // Both maps are keyed by searchItemId and hold one list per distinct id. The relation
            // fetches below receive every parent key in a single call instead of one query per
            // row.
            final LongSparseArray<ArrayList<SearchProduct>> _collectionSearchProduct = new LongSparseArray<ArrayList<SearchProduct>>();
            final LongSparseArray<ArrayList<SearchCombo>> _collectionSearchCombo = new LongSparseArray<ArrayList<SearchCombo>>();
            while (_cursor.moveToNext()) {
              // A row with NULL searchItemId adds no key. Further down it gets empty lists and a
              // null response.
              if (!_cursor.isNull(_cursorIndexOfSearchItemId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfSearchItemId);
                // Duplicate ids share one list. If two rows carry id 7, both resolve to the same
                // ArrayList, and children are not duplicated.
                ArrayList<SearchProduct> _tmpRelation = _collectionSearchProduct.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<SearchProduct>();
                  _collectionSearchProduct.put(_tmpKey, _tmpRelation);
                }
              }
              // The same key scan is repeated for the combo map. Both maps end with an identical
              // key set.
              if (!_cursor.isNull(_cursorIndexOfSearchItemId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfSearchItemId);
                ArrayList<SearchCombo> _tmpRelation_1 = _collectionSearchCombo.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<SearchCombo>();
                  _collectionSearchCombo.put(_tmpKey_1, _tmpRelation_1);
                }
              }
            }
            // Puts the cursor back before the first row after the key scan. moveToFirst below
            // repositions it anyway, so the result depends only on the first row.
            _cursor.moveToPosition(-1);
            // Every key is present before this call. Keys with no children keep the empty list
            // created above, not a missing entry.
            __fetchRelationshipsearchProductAscomDoneFaasosLibrarySearchmgmtModelSearchProduct(_collectionSearchProduct);
            __fetchRelationshipsearchComboAscomDoneFaasosLibrarySearchmgmtModelSearchCombo(_collectionSearchCombo);
            final SearchItemMapper _result;
            // Only the first row is mapped, and extra rows are ignored. An empty table yields a
            // null value for observers, not an empty mapper.
            if(_cursor.moveToFirst()) {
              final NewSearchResponse _tmpSearchResponse;
              // The response object exists only when searchItemId is non-NULL. The mapper itself
              // is still built, with a null response and empty lists.
              if (! _cursor.isNull(_cursorIndexOfSearchItemId)) {
                _tmpSearchResponse = new NewSearchResponse();
                final int _tmpSearchItemId;
                // The id is read as an int for the response but as a long for the map keys below.
                // The two agree only while ids fit in 32 bits.
                _tmpSearchItemId = _cursor.getInt(_cursorIndexOfSearchItemId);
                _tmpSearchResponse.setSearchItemId(_tmpSearchItemId);
              }  else  {
                _tmpSearchResponse = null;
              }
              ArrayList<SearchProduct> _tmpSearchProduct;
              if (! _cursor.isNull(_cursorIndexOfSearchItemId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfSearchItemId);
                _tmpSearchProduct = _collectionSearchProduct.get(_tmpKey_2);
              }  else  {
                _tmpSearchProduct = null;
              }
              // The setter never receives null. A missing map entry or a NULL id becomes an empty
              // list.
              if (_tmpSearchProduct == null) {
                _tmpSearchProduct = new ArrayList<SearchProduct>();
              }
              ArrayList<SearchCombo> _tmpSearchCombo;
              if (! _cursor.isNull(_cursorIndexOfSearchItemId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfSearchItemId);
                _tmpSearchCombo = _collectionSearchCombo.get(_tmpKey_3);
              }  else  {
                _tmpSearchCombo = null;
              }
              // Same empty-list guarantee for combos as for products.
              if (_tmpSearchCombo == null) {
                _tmpSearchCombo = new ArrayList<SearchCombo>();
              }
              _result = new SearchItemMapper();
              _result.setSearchResponse(_tmpSearchResponse);
              _result.setSearchProduct(_tmpSearchProduct);
              _result.setSearchCombo(_tmpSearchCombo);
            } else {
              _result = null;
            }
            // Marked successful only after every step above has completed. An exception anywhere
            // skips this line, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed before endTransaction runs, so the cursor never outlives the transaction that
            // produced it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every re-run while the LiveData lives. It is returned to the
      // pool only when the callable itself is finalized, never after a single call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the share_message_eat_sure row with the given id, or null if none exists. The id is
  // bound as a long, so any int value is valid.
  @Override
  public LiveData<Share> getShareMessage(final int id) {
    final String _sql = "SELECT * FROM share_message_eat_sure WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The second argument is false and no transaction is opened: a single query on one table needs
    // no consistent view across statements.
    return __db.getInvalidationTracker().createLiveData(new String[]{"share_message_eat_sure"}, false, new Callable<Share>() {
      @Override
      public Share call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareMessage");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "share_content");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
          final Share _result;
          if(_cursor.moveToFirst()) {
            final Content _tmpContent;
            // The embedded Content is null only when type, share_content and deep_link are all
            // NULL. If any one is set, a Content is built with the others left null.
            if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfShareContent) && _cursor.isNull(_cursorIndexOfDeepLink))) {
              _tmpContent = new Content();
              final Integer _tmpType;
              // type is read into an Integer so that NULL stays null instead of becoming 0.
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              _tmpContent.setType(_tmpType);
              final String _tmpShare_content;
              if (_cursor.isNull(_cursorIndexOfShareContent)) {
                _tmpShare_content = null;
              } else {
                _tmpShare_content = _cursor.getString(_cursorIndexOfShareContent);
              }
              _tmpContent.setShare_content(_tmpShare_content);
              final String _tmpDeep_link;
              if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                _tmpDeep_link = null;
              } else {
                _tmpDeep_link = _cursor.getString(_cursorIndexOfDeepLink);
              }
              _tmpContent.setDeep_link(_tmpDeep_link);
            }  else  {
              _tmpContent = null;
            }
            _result = new Share();
            final int _tmpId;
            // id is read as a primitive int with no NULL check, unlike the nullable columns around
            // it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpShareMessage;
            if (_cursor.isNull(_cursorIndexOfShareMessage)) {
              _tmpShareMessage = null;
            } else {
              _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
            }
            _result.setShareMessage(_tmpShareMessage);
            // Content is attached after the scalar fields, but its value was fixed before the
            // Share was created. The order of these setters does not affect the result.
            _result.setContent(_tmpContent);
          } else {
            _result = null;
          }
          // Returns null when no row matches the id. Observers must treat null as "no share
          // message".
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

  // Lists every similar_product row for one parent, newest productId first. It observes only
  // similar_product, so changes to other product tables do not refresh it.
  @Override
  public LiveData<List<SimilarProduct>> getSimilarProducts(final int parentProductId) {
    // The list order comes from ORDER BY productId DESC. For example, ids 12, 40 and 7 are
    // returned as 40, 12, 7.
    final String _sql = "SELECT * FROM similar_product WHERE parentProductId = ? ORDER BY productId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentProductId);
    // The second argument is true, so the read runs inside the transaction opened below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"similar_product"}, true, new Callable<List<SimilarProduct>>() {
      @Override
      public List<SimilarProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column index is looked up once before the loop and reused for every row. If any
            // listed column is missing, the load throws before any item is built.
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfIsRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommendedProduct");
            final int _cursorIndexOfMamAssociatePid = CursorUtil.getColumnIndexOrThrow(_cursor, "mamAssociatePid");
            final int _cursorIndexOfBuyOneGetOne = CursorUtil.getColumnIndexOrThrow(_cursor, "buyOneGetOne");
            final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
            final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfProductImageUrlForMustTry = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrlForMustTry");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
            final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfEsExclusiveSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "esExclusiveSavings");
            final int _cursorIndexOfProductBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
            final int _cursorIndexOfOfferTags = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTags");
            final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
            // Presized to the row count, so adding items never grows the list. Zero rows give an
            // empty list, never null.
            final List<SimilarProduct> _result = new ArrayList<SimilarProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SimilarProduct _item;
              _item = new SimilarProduct();
              final int _tmpParentProductId;
              _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
              _item.setParentProductId(_tmpParentProductId);
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final float _tmpDisplayPrice;
              // Prices are read as float. Values with more digits than a float holds lose
              // precision here. For example, 123456.78 comes back as 123456.78125.
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
              final String _tmpBrandRectLogo;
              // String columns stay null when the column is NULL. Non-null text is passed through
              // unchanged.
              if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                _tmpBrandRectLogo = null;
              } else {
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              }
              _item.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandLogo;
              if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                _tmpBrandLogo = null;
              } else {
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              }
              _item.setBrandLogo(_tmpBrandLogo);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _item.setBrandName(_tmpBrandName);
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
              // Stored as an integer flag. Any non-zero value is true, so 2 and -1 both map to
              // true. NULL reads as false through getInt.
              final boolean _tmpIsRecommendedProduct;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRecommendedProduct);
              _tmpIsRecommendedProduct = _tmp != 0;
              _item.setRecommendedProduct(_tmpIsRecommendedProduct);
              final int _tmpMamAssociatePid;
              _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
              _item.setMamAssociatePid(_tmpMamAssociatePid);
              final boolean _tmpBuyOneGetOne;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
              _tmpBuyOneGetOne = _tmp_1 != 0;
              _item.setBuyOneGetOne(_tmpBuyOneGetOne);
              final boolean _tmpReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
              _tmpReorder = _tmp_2 != 0;
              _item.setReorder(_tmpReorder);
              final boolean _tmpMiam;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
              _tmpMiam = _tmp_3 != 0;
              _item.setMiam(_tmpMiam);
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
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _item.setProductId(_tmpProductId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final String _tmpProductName;
              if (_cursor.isNull(_cursorIndexOfProductName)) {
                _tmpProductName = null;
              } else {
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              }
              _item.setProductName(_tmpProductName);
              final String _tmpProductImageUrl;
              if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                _tmpProductImageUrl = null;
              } else {
                _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              }
              _item.setProductImageUrl(_tmpProductImageUrl);
              final String _tmpProductImageUrlForMustTry;
              if (_cursor.isNull(_cursorIndexOfProductImageUrlForMustTry)) {
                _tmpProductImageUrlForMustTry = null;
              } else {
                _tmpProductImageUrlForMustTry = _cursor.getString(_cursorIndexOfProductImageUrlForMustTry);
              }
              _item.setProductImageUrlForMustTry(_tmpProductImageUrlForMustTry);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _item.setSmallDescription(_tmpSmallDescription);
              final int _tmpVegProduct;
              _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
              _item.setVegProduct(_tmpVegProduct);
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _item.setFeaturedProduct(_tmpFeaturedProduct);
              final int _tmpCustomisableProduct;
              _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
              _item.setCustomisableProduct(_tmpCustomisableProduct);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item.setSpiceLevel(_tmpSpiceLevel);
              final int _tmpAvailableProduct;
              _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
              _item.setAvailableProduct(_tmpAvailableProduct);
              final String _tmpFeatureTags;
              if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                _tmpFeatureTags = null;
              } else {
                _tmpFeatureTags = _cursor.getString(_cursorIndexOfFeatureTags);
              }
              // The converter receives null when featureTags is NULL. Whatever it returns for null
              // is what the item holds.
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTags));
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final long _tmpCountOfRating;
              _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
              _item.setCountOfRating(_tmpCountOfRating);
              // countOfGoodRating keeps NULL as null. A product with no data stays distinct from
              // one with a count of 0, unlike countOfRating just above.
              final Long _tmpCountOfGoodRating;
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _item.setCountOfGoodRating(_tmpCountOfGoodRating);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // sequence, taxCategory and categoryId are nullable Integers. NULL is kept, not
              // turned into 0.
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _item.setPreparationTime(_tmpPreparationTime);
              final int _tmpSurePoints;
              _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
              _item.setSurePoints(_tmpSurePoints);
              final String _tmpBenefits;
              if (_cursor.isNull(_cursorIndexOfBenefits)) {
                _tmpBenefits = null;
              } else {
                _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
              }
              _item.setBenefits(_tmpBenefits);
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item.setTaxCategory(_tmpTaxCategory);
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _item.setCartGroupId(_tmpCartGroupId);
              final int _tmpServes;
              _tmpServes = _cursor.getInt(_cursorIndexOfServes);
              _item.setServes(_tmpServes);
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
              final float _tmpEsExclusiveSavings;
              _tmpEsExclusiveSavings = _cursor.getFloat(_cursorIndexOfEsExclusiveSavings);
              _item.setEsExclusiveSavings(_tmpEsExclusiveSavings);
              final String _tmpProductBrandName;
              if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
                _tmpProductBrandName = null;
              } else {
                _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
              }
              _item.setProductBrandName(_tmpProductBrandName);
              final String _tmpOfferTags;
              if (_cursor.isNull(_cursorIndexOfOfferTags)) {
                _tmpOfferTags = null;
              } else {
                _tmpOfferTags = _cursor.getString(_cursorIndexOfOfferTags);
              }
              // offerTags and promoTags use different converters. Each column's stored text must
              // be in the format its own converter expects.
              _item.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmpOfferTags));
              final String _tmpPromoTags;
              if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                _tmpPromoTags = null;
              } else {
                _tmpPromoTags = _cursor.getString(_cursorIndexOfPromoTags);
              }
              _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTags));
              final String _tmpBrandLogoImageUrl;
              if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                _tmpBrandLogoImageUrl = null;
              } else {
                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
              }
              _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
              // A three-state flag: NULL gives null, 0 gives false, and any other value gives
              // true. Reading it with getInt alone would turn NULL into false.
              final Boolean _tmpIsCrossListed;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsCrossListed);
              }
              if (_tmp_4 == null) {
                _tmpIsCrossListed = null;
              } else {
                _tmpIsCrossListed = _tmp_4 != 0;
              }
              _item.setCrossListed(_tmpIsCrossListed);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              // promotionView is a plain boolean, so a NULL column reads as false.
              final boolean _tmpPromotionView;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfPromotionView);
              _tmpPromotionView = _tmp_5 != 0;
              _item.setPromotionView(_tmpPromotionView);
              final int _tmpVariationProduct;
              _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
              _item.setVariationProduct(_tmpVariationProduct);
              // One item per row, added in cursor order. The ORDER BY is preserved.
              _result.add(_item);
            }
            // A read-only transaction, so marking it successful changes no data. It only lets
            // endTransaction finish normally rather than roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns at most one cart_upgrade_fp row, or null when the table is empty. Changes to
  // cart_upgrade_fp trigger a re-run.
  @Override
  public LiveData<CartUpgradeFpMetadata> getUpgradeFPMetadata() {
    // LIMIT 1 with no ORDER BY. If the table holds several rows, SQLite decides which one is
    // returned.
    final String _sql = "SELECT * FROM cart_upgrade_fp LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_upgrade_fp"}, true, new Callable<CartUpgradeFpMetadata>() {
      @Override
      public CartUpgradeFpMetadata call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The column is named fp_id but is passed as the first constructor argument, the id.
            final int _cursorIndexOfFpId = CursorUtil.getColumnIndexOrThrow(_cursor, "fp_id");
            final int _cursorIndexOfLottieUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lottieUrl");
            final int _cursorIndexOfUpgradeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeTitle");
            final int _cursorIndexOfUpgradeSurepoints = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeSurepoints");
            final int _cursorIndexOfUpgradeSurepointsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeSurepointsIcon");
            final int _cursorIndexOfUpgradeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeBgColor");
            final int _cursorIndexOfFpUpgradedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fpUpgradedTitle");
            final int _cursorIndexOfFpUpgradedIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fpUpgradedIcon");
            final int _cursorIndexOfFpNudgeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fpNudgeTitle");
            final int _cursorIndexOfFpNudgeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fpNudgeIcon");
            final CartUpgradeFpMetadata _result;
            // With LIMIT 1 the cursor holds zero or one row, so moveToFirst alone decides between
            // an object and null.
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              // fp_id is read as a primitive int with no NULL check. All other columns here are
              // nullable strings.
              _tmpId = _cursor.getInt(_cursorIndexOfFpId);
              final String _tmpLottieUrl;
              if (_cursor.isNull(_cursorIndexOfLottieUrl)) {
                _tmpLottieUrl = null;
              } else {
                _tmpLottieUrl = _cursor.getString(_cursorIndexOfLottieUrl);
              }
              final String _tmpUpgradeTitle;
              if (_cursor.isNull(_cursorIndexOfUpgradeTitle)) {
                _tmpUpgradeTitle = null;
              } else {
                _tmpUpgradeTitle = _cursor.getString(_cursorIndexOfUpgradeTitle);
              }
              final String _tmpUpgradeSurepoints;
              if (_cursor.isNull(_cursorIndexOfUpgradeSurepoints)) {
                _tmpUpgradeSurepoints = null;
              } else {
                _tmpUpgradeSurepoints = _cursor.getString(_cursorIndexOfUpgradeSurepoints);
              }
              final String _tmpUpgradeSurepointsIcon;
              if (_cursor.isNull(_cursorIndexOfUpgradeSurepointsIcon)) {
                _tmpUpgradeSurepointsIcon = null;
              } else {
                _tmpUpgradeSurepointsIcon = _cursor.getString(_cursorIndexOfUpgradeSurepointsIcon);
              }
              final String _tmpUpgradeBgColor;
              if (_cursor.isNull(_cursorIndexOfUpgradeBgColor)) {
                _tmpUpgradeBgColor = null;
              } else {
                _tmpUpgradeBgColor = _cursor.getString(_cursorIndexOfUpgradeBgColor);
              }
              final String _tmpFpUpgradedTitle;
              if (_cursor.isNull(_cursorIndexOfFpUpgradedTitle)) {
                _tmpFpUpgradedTitle = null;
              } else {
                _tmpFpUpgradedTitle = _cursor.getString(_cursorIndexOfFpUpgradedTitle);
              }
              final String _tmpFpUpgradedIcon;
              if (_cursor.isNull(_cursorIndexOfFpUpgradedIcon)) {
                _tmpFpUpgradedIcon = null;
              } else {
                _tmpFpUpgradedIcon = _cursor.getString(_cursorIndexOfFpUpgradedIcon);
              }
              final String _tmpFpNudgeTitle;
              if (_cursor.isNull(_cursorIndexOfFpNudgeTitle)) {
                _tmpFpNudgeTitle = null;
              } else {
                _tmpFpNudgeTitle = _cursor.getString(_cursorIndexOfFpNudgeTitle);
              }
              final String _tmpFpNudgeIcon;
              if (_cursor.isNull(_cursorIndexOfFpNudgeIcon)) {
                _tmpFpNudgeIcon = null;
              } else {
                _tmpFpNudgeIcon = _cursor.getString(_cursorIndexOfFpNudgeIcon);
              }
              // Arguments are positional. Reordering the constructor parameters without changing
              // this call would silently swap fields of the same String type.
              _result = new CartUpgradeFpMetadata(_tmpId,_tmpLottieUrl,_tmpUpgradeTitle,_tmpUpgradeSurepoints,_tmpUpgradeSurepointsIcon,_tmpUpgradeBgColor,_tmpFpUpgradedTitle,_tmpFpUpgradedIcon,_tmpFpNudgeTitle,_tmpFpNudgeIcon);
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

      // Releases the pooled statement only when the LiveData's callable is collected. The same
      // bound statement serves every refresh until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
