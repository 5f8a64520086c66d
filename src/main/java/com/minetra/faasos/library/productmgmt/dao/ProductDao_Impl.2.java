package com.minetra.faasos.library.productmgmt.dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.cartmgmt.surepoints.models.response.ProductDetailsTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.CouponTnCTypeConverter;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.Content;
import com.minetra.faasos.library.productmgmt.model.collections.DetailContent;
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage;
import com.minetra.faasos.library.productmgmt.model.collections.SafetyMessage;
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection;
import com.minetra.faasos.library.productmgmt.model.collections.Share;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.CouponDetails;
import com.minetra.faasos.library.productmgmt.model.format.FreeSection;
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealResponse;
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData;
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct;
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse;
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct;
import com.minetra.faasos.library.productmgmt.model.free.CartUpgradeFpMetadata;
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory;
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct;
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails;
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct;
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FreeListingPositionTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.SafetySectionTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.NewSearchResponse;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCategory;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks;

/**
 * Room DAO implementation. Each table gets its own insert, update or fixed statement object, built
 * once in the constructor and reused for every call. The product tables share one block of 58
 * columns, from orderOpeningStatus to variationProduct, and differ only in the parent columns
 * placed before it. The same field therefore sits at a different bind index in each table; for
 * example, productId is 27 in collection_product, 29 in search_product and 23 in upsell_product.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Every adapter and statement below is compiled against this database and runs only on it.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapters. Each holds one INSERT statement and a bind method that copies one entity into
   * its parameters. All of them use OR REPLACE except __insertionAdapterOfFreeProduct_1.
   */
  public final EntityInsertionAdapter<CollectionProduct> __insertionAdapterOfCollectionProduct;

  public final EntityInsertionAdapter<SearchMetaData> __insertionAdapterOfSearchMetaData;

  public final EntityInsertionAdapter<ProductDetails> __insertionAdapterOfProductDetails;

  public final EntityInsertionAdapter<DetailShareMessage> __insertionAdapterOfDetailShareMessage;

  public final EntityInsertionAdapter<SearchProduct> __insertionAdapterOfSearchProduct;

  public final EntityInsertionAdapter<ReorderProduct> __insertionAdapterOfReorderProduct;

  public final EntityInsertionAdapter<SearchBrand> __insertionAdapterOfSearchBrand;

  public final EntityInsertionAdapter<UpsellProduct> __insertionAdapterOfUpsellProduct;

  public final EntityInsertionAdapter<SimilarProduct> __insertionAdapterOfSimilarProduct;

  public final EntityInsertionAdapter<SearchCollection> __insertionAdapterOfSearchCollection;

  public final EntityInsertionAdapter<SearchCategory> __insertionAdapterOfSearchCategory;

  public final EntityInsertionAdapter<SafetySection> __insertionAdapterOfSafetySection;

  public final EntityInsertionAdapter<Share> __insertionAdapterOfShare;

  /**
   * Writes free_product with OR REPLACE, so a row that clashes with an existing key replaces it.
   */
  public final EntityInsertionAdapter<FreeProduct> __insertionAdapterOfFreeProduct;

  /**
   * Targets the same free_product table as the field above, with the same columns but OR ABORT
   * instead of OR REPLACE, so a clashing row makes the insert fail rather than overwrite.
   */
  public final EntityInsertionAdapter<FreeProduct> __insertionAdapterOfFreeProduct_1;

  public final EntityInsertionAdapter<FreeSection> __insertionAdapterOfFreeSection;

  public final EntityInsertionAdapter<ProfileDeepLinks> __insertionAdapterOfProfileDeepLinks;

  public final EntityInsertionAdapter<FreeCategory> __insertionAdapterOfFreeCategory;

  public final EntityInsertionAdapter<NewSearchResponse> __insertionAdapterOfNewSearchResponse;

  public final EntityInsertionAdapter<ReorderHomeResponse> __insertionAdapterOfReorderHomeResponse;

  public final EntityInsertionAdapter<MakeAMealResponse> __insertionAdapterOfMakeAMealResponse;

  public final EntityInsertionAdapter<GridCardProduct> __insertionAdapterOfGridCardProduct;

  public final EntityInsertionAdapter<MakeAMealProduct> __insertionAdapterOfMakeAMealProduct;

  public final EntityInsertionAdapter<MilestoneNudgeData> __insertionAdapterOfMilestoneNudgeData;

  public final EntityInsertionAdapter<MustTryProduct> __insertionAdapterOfMustTryProduct;

  public final EntityInsertionAdapter<CartUpgradeFpMetadata> __insertionAdapterOfCartUpgradeFpMetadata;

  /**
   * Update adapters. Each rewrites every column of the matching row and finds that row by the
   * WHERE columns named in its query, using values taken from the entity itself.
   */
  public final EntityDeletionOrUpdateAdapter<CollectionProduct> __updateAdapterOfCollectionProduct;

  public final EntityDeletionOrUpdateAdapter<CategoryProduct> __updateAdapterOfCategoryProduct;

  public final EntityDeletionOrUpdateAdapter<SearchProduct> __updateAdapterOfSearchProduct;

  /**
   * Fixed statements for clearing tables and changing quantities. Each is compiled once and
   * reused: a caller takes it, binds any parameters, runs it and gives it back before it can be
   * handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveReorderProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddReorderProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProductOfferPrice;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearReorderProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearMamProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearMustTryProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchMetaData;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchBrands;

  public final SharedSQLiteStatement __preparedStmtOfAddUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearUpsellProducts;

  public final SharedSQLiteStatement __preparedStmtOfAddSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearSimilarProducts;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSearchProductQuantity;

  /**
   * One converter instance per DAO, shared by every adapter that stores a list of this kind.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  /**
   * The tags converter serves offerTags, productTags and categoryTags, so all three are stored in
   * the same string form.
   */
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final SafetySectionTypeConverter __safetySectionTypeConverter = new SafetySectionTypeConverter();

  /**
   * Unlike the list converters around it, this one turns a single position object into a string.
   * It is used for the two listing positions of a free section.
   */
  public final FreeListingPositionTypeConverter __freeListingPositionTypeConverter = new FreeListingPositionTypeConverter();

  public final CouponTnCTypeConverter __couponTnCTypeConverter = new CouponTnCTypeConverter();

  public final ProductDetailsTypeConverter __productDetailsTypeConverter = new ProductDetailsTypeConverter();

  /**
   * Builds every adapter and statement against the given database. No SQL runs here; each
   * createQuery string is compiled when its statement is first used.
   */
  public ProductDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionProduct = new EntityInsertionAdapter<CollectionProduct>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indices below must stay in step: index n in bind fills the
        // n-th column named here. There are 62 columns: four parent columns first, then the 58
        // columns every product table in this class shares, which start at index 5 here. Adding a
        // column means renumbering every later bind call and adding one question mark.
        return "INSERT OR REPLACE INTO `collection_product` (`parentCollectionId`,`parentSubCollectionId`,`parentCollectionName`,`parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CollectionProduct entity) {
        // Parameter 1 is parentCollectionId. productId lands at 27, which is 4 leading columns
        // plus its position 23 within the shared block.
        statement.bindLong(1, entity.getParentCollectionId());
        statement.bindLong(2, entity.getParentSubCollectionId());
        // parentCollectionName may be null. It is stored as NULL rather than an empty string, so
        // absence reads back as null.
        if (entity.getParentCollectionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentCollectionName());
        }
        // parentCategoryId at 4 is always written, while categoryId at 60 may be NULL; the two are
        // separate columns.
        statement.bindLong(4, entity.getParentCategoryId());
        statement.bindLong(5, entity.getOrderOpeningStatus());
        statement.bindLong(6, entity.getQuantity());
        statement.bindDouble(7, entity.getDisplayPrice());
        statement.bindDouble(8, entity.getDisplayOfferPrice());
        // shouldUseOfferPrice is stored as a number, not a 1/0 flag. The UpdateProductOfferPrice
        // statement overwrites it on every collection row at once.
        statement.bindLong(9, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCurrencySymbol());
        }
        // currencyPrecision is always written, even when currencySymbol at 13 is NULL.
        statement.bindLong(14, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDisplayRating());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(17, _tmp);
        // mamAssociatePid is written as given; 0 is stored as 0, not NULL.
        statement.bindLong(18, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getProdAddSource());
        }
        statement.bindLong(23, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSource());
        }
        statement.bindDouble(25, entity.getPrice());
        statement.bindDouble(26, entity.getOfferPrice());
        statement.bindLong(27, entity.getProductId());
        statement.bindLong(28, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSmallDescription());
        }
        statement.bindLong(33, entity.getVegProduct());
        statement.bindLong(34, entity.getFeaturedProduct());
        statement.bindLong(35, entity.getCustomisableProduct());
        statement.bindLong(36, entity.getBackCalculatedTax());
        statement.bindLong(37, entity.getSpiceLevel());
        statement.bindLong(38, entity.getAvailableProduct());
        final String _tmp_4;
        // The feature tag list is stored as one string. When the converter returns null, the
        // column gets NULL.
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_4);
        }
        statement.bindLong(40, entity.getBoughtCount());
        statement.bindLong(41, entity.getCountOfRating());
        // countOfGoodRating may be null. NULL is stored so that it reads back as absent rather
        // than 0, while countOfRating at 41 is always a number.
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getCountOfGoodRating());
        }
        statement.bindDouble(43, entity.getRating());
        // sequence may be null, and then a row has no stored position; 0 stays a real position.
        if (entity.getSequence() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getSequence());
        }
        statement.bindLong(45, entity.getPreparationTime());
        statement.bindLong(46, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getBenefits());
        }
        // taxCategory may be null and is kept as NULL, not 0.
        if (entity.getTaxCategory() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getTaxCategory());
        }
        statement.bindLong(49, entity.getCartGroupId());
        statement.bindLong(50, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getSwitchOffMsg());
        }
        statement.bindLong(52, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getSwitchOffReason());
        }
        statement.bindDouble(54, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getProductBrandName());
        }
        final String _tmp_5;
        // offerTags and promoTags go through two different converters, so the strings in these two
        // columns are not interchangeable.
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        // isCrossListed is a nullable Boolean, so it has three stored states: 1 for true, 0 for
        // false and NULL when unset. Keep the null branch; folding it into 0 would make an unset
        // value read back as false.
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, entity.getCategoryId());
        }
        // promotionView is a plain boolean and is always written as 1 or 0, unlike isCrossListed
        // just above.
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(61, _tmp_8);
        // variationProduct is the 62nd and last column; the number of question marks in the query
        // must match this index.
        statement.bindLong(62, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfSearchMetaData = new EntityInsertionAdapter<SearchMetaData>(__db) {
      @Override
      public String createQuery() {
        // Three columns, none passed through nullif, so every value is written exactly as given.
        return "INSERT OR REPLACE INTO `search_meta_data` (`totalPages`,`totalRecords`,`productsQueryId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SearchMetaData entity) {
        // totalPages and totalRecords may be null. NULL is stored rather than 0, which keeps a
        // missing count apart from an empty result.
        if (entity.getTotalPages() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getTotalPages());
        }
        if (entity.getTotalRecords() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTotalRecords());
        }
        // productsQueryId is text and may be NULL.
        if (entity.getProductsQueryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProductsQueryId());
        }
      }
    };
    this.__insertionAdapterOfProductDetails = new EntityInsertionAdapter<ProductDetails>(__db) {
      @Override
      public String createQuery() {
        // Five columns. The nutrition and ingredient lists are each stored as one converted
        // string.
        return "INSERT OR REPLACE INTO `collection_product_details` (`parentProductId`,`bigDescription`,`nutritionalInformationList`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProductDetails entity) {
        // parentProductId is written as given, with no nullif, so 0 is stored as 0.
        statement.bindLong(1, entity.getParentProductId());
        if (entity.getBigDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBigDescription());
        }
        final String _tmp;
        // The nutrition list has its own converter; a null result is stored as NULL.
        _tmp = __nutritionalInformationTypeConverter.objectListToString(entity.getNutritionalInformationList());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1;
        // The ingredients list has its own converter too; a null result is stored as NULL.
        _tmp_1 = __ingredientTypeConverter.objectListToString(entity.getIngredientsList());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getFacts() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFacts());
        }
      }
    };
    this.__insertionAdapterOfDetailShareMessage = new EntityInsertionAdapter<DetailShareMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the table. An entity whose id
        // is still 0 is written with NULL in that column; any other id is written unchanged.
        return "INSERT OR REPLACE INTO `product_detail_share_message_eat_sure` (`id`,`shareMessage`,`type`,`shareContent`,`deeplink`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DetailShareMessage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getShareMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShareMessage());
        }
        // The embedded content object supplies columns 3 to 5. Its type is bound as a number with
        // no null check whenever the object exists.
        final DetailContent _tmpContent = entity.getContent();
        if (_tmpContent != null) {
          statement.bindLong(3, _tmpContent.getType());
          if (_tmpContent.getShareContent() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpContent.getShareContent());
          }
          if (_tmpContent.getDeeplink() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpContent.getDeeplink());
          }
        } else {
          // With no content object, type, shareContent and deeplink are all NULL, so a NULL type
          // marks a row saved without content.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfSearchProduct = new EntityInsertionAdapter<SearchProduct>(__db) {
      @Override
      public String createQuery() {
        // 64 columns: six search columns first, then the shared 58-column block from index 7.
        // productId therefore sits at 29 and brandId at 30, two places later than in
        // collection_product.
        return "INSERT OR REPLACE INTO `search_product` (`parentSearchResID`,`objectID`,`sequenceID`,`totalPage`,`totalRecords`,`pageNumber`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchProduct entity) {
        // parentSearchResID ties the row to one search result. It is one of the three columns the
        // search_product update matches on.
        statement.bindLong(1, entity.getParentSearchResID());
        if (entity.getObjectID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getObjectID());
        }
        // sequenceID may be null. It is a separate column from sequence, which is bound at 46.
        if (entity.getSequenceID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSequenceID());
        }
        // totalPage, totalRecords and pageNumber are copied onto every product row, so each row
        // carries the paging values of the page it arrived with.
        statement.bindLong(4, entity.getTotalPage());
        statement.bindLong(5, entity.getTotalRecords());
        statement.bindLong(6, entity.getPageNumber());
        statement.bindLong(7, entity.getOrderOpeningStatus());
        statement.bindLong(8, entity.getQuantity());
        statement.bindDouble(9, entity.getDisplayPrice());
        statement.bindDouble(10, entity.getDisplayOfferPrice());
        statement.bindLong(11, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCurrencySymbol());
        }
        statement.bindLong(16, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(19, _tmp);
        statement.bindLong(20, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(23, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getProdAddSource());
        }
        statement.bindLong(25, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSource());
        }
        statement.bindDouble(27, entity.getPrice());
        statement.bindDouble(28, entity.getOfferPrice());
        // productId at 29 and brandId at 30 are the values the search_product quantity statements
        // match on; parentSearchResID is not part of that match.
        statement.bindLong(29, entity.getProductId());
        statement.bindLong(30, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getSmallDescription());
        }
        statement.bindLong(35, entity.getVegProduct());
        statement.bindLong(36, entity.getFeaturedProduct());
        statement.bindLong(37, entity.getCustomisableProduct());
        statement.bindLong(38, entity.getBackCalculatedTax());
        statement.bindLong(39, entity.getSpiceLevel());
        statement.bindLong(40, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_4);
        }
        statement.bindLong(42, entity.getBoughtCount());
        statement.bindLong(43, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getCountOfGoodRating());
        }
        statement.bindDouble(45, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getSequence());
        }
        statement.bindLong(47, entity.getPreparationTime());
        statement.bindLong(48, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getTaxCategory());
        }
        statement.bindLong(51, entity.getCartGroupId());
        statement.bindLong(52, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getSwitchOffMsg());
        }
        statement.bindLong(54, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getSwitchOffReason());
        }
        statement.bindDouble(56, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(63, _tmp_8);
        statement.bindLong(64, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfReorderProduct = new EntityInsertionAdapter<ReorderProduct>(__db) {
      @Override
      public String createQuery() {
        // 59 columns: parentReorderID, then the shared block from index 2, so productId is at 24
        // and brandId at 25.
        return "INSERT OR REPLACE INTO `reorder_product` (`parentReorderID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ReorderProduct entity) {
        // parentReorderID is written as given; 0 is stored as 0.
        statement.bindLong(1, entity.getParentReorderID());
        statement.bindLong(2, entity.getOrderOpeningStatus());
        statement.bindLong(3, entity.getQuantity());
        statement.bindDouble(4, entity.getDisplayPrice());
        statement.bindDouble(5, entity.getDisplayOfferPrice());
        statement.bindLong(6, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrencySymbol());
        }
        statement.bindLong(11, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProdAddSource());
        }
        statement.bindLong(20, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSource());
        }
        statement.bindDouble(22, entity.getPrice());
        statement.bindDouble(23, entity.getOfferPrice());
        // productId and brandId here are what the reorder quantity statements match on.
        statement.bindLong(24, entity.getProductId());
        statement.bindLong(25, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSmallDescription());
        }
        statement.bindLong(30, entity.getVegProduct());
        statement.bindLong(31, entity.getFeaturedProduct());
        statement.bindLong(32, entity.getCustomisableProduct());
        statement.bindLong(33, entity.getBackCalculatedTax());
        statement.bindLong(34, entity.getSpiceLevel());
        statement.bindLong(35, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_4);
        }
        statement.bindLong(37, entity.getBoughtCount());
        statement.bindLong(38, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCountOfGoodRating());
        }
        statement.bindDouble(40, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getSequence());
        }
        statement.bindLong(42, entity.getPreparationTime());
        statement.bindLong(43, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getTaxCategory());
        }
        statement.bindLong(46, entity.getCartGroupId());
        statement.bindLong(47, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getSwitchOffMsg());
        }
        statement.bindLong(49, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getSwitchOffReason());
        }
        statement.bindDouble(51, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(58, _tmp_8);
        statement.bindLong(59, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfSearchBrand = new EntityInsertionAdapter<SearchBrand>(__db) {
      @Override
      public String createQuery() {
        // search_brand has the same 59-column layout as reorder_product, but its first column is
        // the text objectID rather than a numeric parent id.
        return "INSERT OR REPLACE INTO `search_brand` (`objectID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchBrand entity) {
        // objectID may be null and is then stored as NULL.
        if (entity.getObjectID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getObjectID());
        }
        statement.bindLong(2, entity.getOrderOpeningStatus());
        statement.bindLong(3, entity.getQuantity());
        statement.bindDouble(4, entity.getDisplayPrice());
        statement.bindDouble(5, entity.getDisplayOfferPrice());
        statement.bindLong(6, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrencySymbol());
        }
        statement.bindLong(11, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProdAddSource());
        }
        statement.bindLong(20, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSource());
        }
        statement.bindDouble(22, entity.getPrice());
        statement.bindDouble(23, entity.getOfferPrice());
        // Rows here are matched by productId and brandId in the search_brand quantity statements,
        // not by objectID.
        statement.bindLong(24, entity.getProductId());
        statement.bindLong(25, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSmallDescription());
        }
        statement.bindLong(30, entity.getVegProduct());
        statement.bindLong(31, entity.getFeaturedProduct());
        statement.bindLong(32, entity.getCustomisableProduct());
        statement.bindLong(33, entity.getBackCalculatedTax());
        statement.bindLong(34, entity.getSpiceLevel());
        statement.bindLong(35, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_4);
        }
        statement.bindLong(37, entity.getBoughtCount());
        statement.bindLong(38, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCountOfGoodRating());
        }
        statement.bindDouble(40, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getSequence());
        }
        statement.bindLong(42, entity.getPreparationTime());
        statement.bindLong(43, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getTaxCategory());
        }
        statement.bindLong(46, entity.getCartGroupId());
        statement.bindLong(47, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getSwitchOffMsg());
        }
        statement.bindLong(49, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getSwitchOffReason());
        }
        statement.bindDouble(51, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(58, _tmp_8);
        statement.bindLong(59, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfUpsellProduct = new EntityInsertionAdapter<UpsellProduct>(__db) {
      @Override
      public String createQuery() {
        // upsell_product has no parent column, so the shared block starts at index 1 and productId
        // is at 23. No column ties a row to a parent item.
        return "INSERT OR REPLACE INTO `upsell_product` (`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UpsellProduct entity) {
        // The first bound value is orderOpeningStatus, not an id; shifting any index here
        // misplaces every later column.
        statement.bindLong(1, entity.getOrderOpeningStatus());
        statement.bindLong(2, entity.getQuantity());
        statement.bindDouble(3, entity.getDisplayPrice());
        statement.bindDouble(4, entity.getDisplayOfferPrice());
        statement.bindLong(5, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCurrencySymbol());
        }
        statement.bindLong(10, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(13, _tmp);
        statement.bindLong(14, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProdAddSource());
        }
        statement.bindLong(19, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSource());
        }
        statement.bindDouble(21, entity.getPrice());
        statement.bindDouble(22, entity.getOfferPrice());
        statement.bindLong(23, entity.getProductId());
        statement.bindLong(24, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getSmallDescription());
        }
        statement.bindLong(29, entity.getVegProduct());
        statement.bindLong(30, entity.getFeaturedProduct());
        statement.bindLong(31, entity.getCustomisableProduct());
        statement.bindLong(32, entity.getBackCalculatedTax());
        statement.bindLong(33, entity.getSpiceLevel());
        statement.bindLong(34, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_4);
        }
        statement.bindLong(36, entity.getBoughtCount());
        statement.bindLong(37, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getCountOfGoodRating());
        }
        statement.bindDouble(39, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getSequence());
        }
        statement.bindLong(41, entity.getPreparationTime());
        statement.bindLong(42, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getTaxCategory());
        }
        statement.bindLong(45, entity.getCartGroupId());
        statement.bindLong(46, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getSwitchOffMsg());
        }
        statement.bindLong(48, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getSwitchOffReason());
        }
        statement.bindDouble(50, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(57, _tmp_8);
        statement.bindLong(58, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfSimilarProduct = new EntityInsertionAdapter<SimilarProduct>(__db) {
      @Override
      public String createQuery() {
        // 59 columns: parentProductId, then the shared block from index 2.
        // ClearSimilarProductsForProductId removes rows by this parent column alone.
        return "INSERT OR REPLACE INTO `similar_product` (`parentProductId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SimilarProduct entity) {
        // parentProductId at 1 and the row's own productId at 24 are separate columns and must not
        // be swapped.
        statement.bindLong(1, entity.getParentProductId());
        statement.bindLong(2, entity.getOrderOpeningStatus());
        statement.bindLong(3, entity.getQuantity());
        statement.bindDouble(4, entity.getDisplayPrice());
        statement.bindDouble(5, entity.getDisplayOfferPrice());
        statement.bindLong(6, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrencySymbol());
        }
        statement.bindLong(11, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProdAddSource());
        }
        statement.bindLong(20, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSource());
        }
        statement.bindDouble(22, entity.getPrice());
        statement.bindDouble(23, entity.getOfferPrice());
        statement.bindLong(24, entity.getProductId());
        statement.bindLong(25, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSmallDescription());
        }
        statement.bindLong(30, entity.getVegProduct());
        statement.bindLong(31, entity.getFeaturedProduct());
        statement.bindLong(32, entity.getCustomisableProduct());
        statement.bindLong(33, entity.getBackCalculatedTax());
        statement.bindLong(34, entity.getSpiceLevel());
        statement.bindLong(35, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_4);
        }
        statement.bindLong(37, entity.getBoughtCount());
        statement.bindLong(38, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCountOfGoodRating());
        }
        statement.bindDouble(40, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getSequence());
        }
        statement.bindLong(42, entity.getPreparationTime());
        statement.bindLong(43, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getTaxCategory());
        }
        statement.bindLong(46, entity.getCartGroupId());
        statement.bindLong(47, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getSwitchOffMsg());
        }
        statement.bindLong(49, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getSwitchOffReason());
        }
        statement.bindDouble(51, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(58, _tmp_8);
        statement.bindLong(59, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfSearchCollection = new EntityInsertionAdapter<SearchCollection>(__db) {
      @Override
      public String createQuery() {
        // 12 columns with no nullif, so parentCategoryId and collectionId are stored exactly as
        // given.
        return "INSERT OR REPLACE INTO `search_collection` (`parentCategoryId`,`collectionId`,`collectionDescription`,`collectionName`,`collectionImage`,`collectionDisplayLogo`,`esScore`,`showCollectionDivider`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`parentSwitchedOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SearchCollection entity) {
        // parentCategoryId and collectionId are always written; every text column after them may
        // be NULL.
        statement.bindLong(1, entity.getParentCategoryId());
        statement.bindLong(2, entity.getCollectionId());
        if (entity.getCollectionDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCollectionDescription());
        }
        if (entity.getCollectionName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCollectionName());
        }
        if (entity.getCollectionImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCollectionImage());
        }
        if (entity.getCollectionDisplayLogo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCollectionDisplayLogo());
        }
        // esScore may be null and is then stored as NULL rather than 0, so an unscored collection
        // stays distinct from one scored 0.
        if (entity.getEsScore() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getEsScore());
        }
        statement.bindLong(8, entity.getShowCollectionDivider());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSwitchOffMsg());
        }
        // switchedOff is nullable in this table, unlike the product tables where it is always
        // written. parentSwitchedOff at 12 is always written.
        if (entity.getSwitchedOff() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSwitchedOff());
        }
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSwitchOffReason());
        }
        statement.bindLong(12, entity.getParentSwitchedOff());
      }
    };
    this.__insertionAdapterOfSearchCategory = new EntityInsertionAdapter<SearchCategory>(__db) {
      @Override
      public String createQuery() {
        // 11 columns. id is written as given, with no nullif, so a category with id 0 is stored
        // under 0.
        return "INSERT OR REPLACE INTO `search_category` (`id`,`name`,`description`,`backgroundImage`,`icons`,`sequence`,`storeId`,`esScore`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SearchCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBackgroundImage());
        }
        if (entity.getIcons() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcons());
        }
        // sequence and storeId are always written, even when the optional text columns before them
        // are NULL.
        statement.bindLong(6, entity.getSequence());
        statement.bindLong(7, entity.getStoreId());
        // esScore may be null here, as in search_collection.
        if (entity.getEsScore() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getEsScore());
        }
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSwitchOffMsg());
        }
        // switchedOff is always written here, while it is nullable in search_collection.
        statement.bindLong(10, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSwitchOffReason());
        }
      }
    };
    this.__insertionAdapterOfSafetySection = new EntityInsertionAdapter<SafetySection>(__db) {
      @Override
      public String createQuery() {
        // id passes through nullif, so 0 is written as NULL. The embedded safety message fills
        // message, title and redirect.
        return "INSERT OR REPLACE INTO `eat_sure_safety_section` (`id`,`safetyContent`,`message`,`title`,`redirect`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SafetySection entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp;
        // The safety content list is stored as one converted string; a null result is stored as
        // NULL.
        _tmp = __safetySectionTypeConverter.objectListToString(entity.getSafetyContent());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // The safety message object supplies columns 3 to 5. Each of its fields may be null on its
        // own.
        final SafetyMessage _tmpSafetyMessage = entity.getSafetyMessage();
        if (_tmpSafetyMessage != null) {
          if (_tmpSafetyMessage.getMessage() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpSafetyMessage.getMessage());
          }
          if (_tmpSafetyMessage.getTitle() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpSafetyMessage.getTitle());
          }
          if (_tmpSafetyMessage.getRedirect() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpSafetyMessage.getRedirect());
          }
        } else {
          // With no safety message object, message, title and redirect are all NULL.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfShare = new EntityInsertionAdapter<Share>(__db) {
      @Override
      public String createQuery() {
        // This table names its columns share_content and deep_link, while
        // product_detail_share_message_eat_sure uses shareContent and deeplink. Queries on each
        // table must use its own names. id passes through nullif.
        return "INSERT OR REPLACE INTO `share_message_eat_sure` (`id`,`shareMessage`,`type`,`share_content`,`deep_link`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Share entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getShareMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShareMessage());
        }
        final Content _tmpContent = entity.getContent();
        if (_tmpContent != null) {
          // Here the content type is nullable and checked before binding, unlike DetailContent
          // above, where it is bound directly.
          if (_tmpContent.getType() == null) {
            statement.bindNull(3);
          } else {
            statement.bindLong(3, _tmpContent.getType());
          }
          if (_tmpContent.getShare_content() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpContent.getShare_content());
          }
          if (_tmpContent.getDeep_link() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpContent.getDeep_link());
          }
        } else {
          // With no content object, type, share_content and deep_link are all NULL.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfFreeProduct = new EntityInsertionAdapter<FreeProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `free_product` (`parentCategoryId`,`singleSelection`,`defaultProduct`,`productLocked`,`productCode`,`menuSpecificCode`,`productUpgraded`,`productTags`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FreeProduct entity) {
        // parentCategoryId at 1 is always written; categoryId at 64 may be NULL.
        statement.bindLong(1, entity.getParentCategoryId());
        final Integer _tmp;
        // singleSelection is a nullable Boolean, stored as 1, 0, or NULL when unset.
        if (entity.getSingleSelection() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getSingleSelection() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // defaultProduct and productLocked are nullable numbers. They are stored as NULL when
        // absent, not as 0.
        if (entity.getDefaultProduct() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDefaultProduct());
        }
        if (entity.getProductLocked() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getProductLocked());
        }
        // productCode and menuSpecificCode are text and may be NULL.
        if (entity.getProductCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductCode());
        }
        if (entity.getMenuSpecificCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMenuSpecificCode());
        }
        // productUpgraded is always written as a number.
        statement.bindLong(7, entity.getProductUpgraded());
        final String _tmp_1;
        // productTags uses the same converter as offerTags at 60, so both columns hold strings in
        // one form.
        _tmp_1 = __tagsTypeConverter.objectListToString(entity.getProductTags());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindLong(9, entity.getOrderOpeningStatus());
        statement.bindLong(10, entity.getQuantity());
        statement.bindDouble(11, entity.getDisplayPrice());
        statement.bindDouble(12, entity.getDisplayOfferPrice());
        statement.bindLong(13, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCurrencySymbol());
        }
        statement.bindLong(18, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDisplayRating());
        }
        final int _tmp_2;
        _tmp_2 = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        statement.bindLong(22, entity.getMamAssociatePid());
        final int _tmp_3;
        _tmp_3 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(23, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isReorder() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isMiam() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProdAddSource());
        }
        statement.bindLong(27, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getSource());
        }
        statement.bindDouble(29, entity.getPrice());
        statement.bindDouble(30, entity.getOfferPrice());
        // productId lands at 31 here: eight leading columns plus position 23 in the shared block.
        statement.bindLong(31, entity.getProductId());
        statement.bindLong(32, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getSmallDescription());
        }
        statement.bindLong(37, entity.getVegProduct());
        statement.bindLong(38, entity.getFeaturedProduct());
        statement.bindLong(39, entity.getCustomisableProduct());
        statement.bindLong(40, entity.getBackCalculatedTax());
        statement.bindLong(41, entity.getSpiceLevel());
        statement.bindLong(42, entity.getAvailableProduct());
        final String _tmp_6;
        _tmp_6 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_6 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_6);
        }
        statement.bindLong(44, entity.getBoughtCount());
        statement.bindLong(45, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getCountOfGoodRating());
        }
        statement.bindDouble(47, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getSequence());
        }
        statement.bindLong(49, entity.getPreparationTime());
        statement.bindLong(50, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getTaxCategory());
        }
        statement.bindLong(53, entity.getCartGroupId());
        statement.bindLong(54, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getSwitchOffMsg());
        }
        statement.bindLong(56, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getSwitchOffReason());
        }
        statement.bindDouble(58, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getProductBrandName());
        }
        final String _tmp_7;
        _tmp_7 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_7 == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_8 == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmp_8);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_9;
        if (entity.isCrossListed() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, _tmp_9);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(64);
        } else {
          statement.bindLong(64, entity.getCategoryId());
        }
        final int _tmp_10;
        _tmp_10 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(65, _tmp_10);
        statement.bindLong(66, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfFreeProduct_1 = new EntityInsertionAdapter<FreeProduct>(__db) {
      @Override
      public String createQuery() {
        // Same table, columns and bindings as the adapter above, but with OR ABORT. A row that
        // clashes with an existing key is not overwritten: SQLite stops the statement, undoes its
        // changes and the call throws. Use this adapter when a duplicate must count as an error,
        // and the OR REPLACE one when the newest copy should win.
        return "INSERT OR ABORT INTO `free_product` (`parentCategoryId`,`singleSelection`,`defaultProduct`,`productLocked`,`productCode`,`menuSpecificCode`,`productUpgraded`,`productTags`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FreeProduct entity) {
        // These bindings are identical to the OR REPLACE adapter above. If a column is added to
        // free_product, both adapters must change together.
        statement.bindLong(1, entity.getParentCategoryId());
        final Integer _tmp;
        if (entity.getSingleSelection() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getSingleSelection() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getDefaultProduct() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDefaultProduct());
        }
        if (entity.getProductLocked() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getProductLocked());
        }
        if (entity.getProductCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductCode());
        }
        if (entity.getMenuSpecificCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMenuSpecificCode());
        }
        statement.bindLong(7, entity.getProductUpgraded());
        final String _tmp_1;
        _tmp_1 = __tagsTypeConverter.objectListToString(entity.getProductTags());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindLong(9, entity.getOrderOpeningStatus());
        statement.bindLong(10, entity.getQuantity());
        statement.bindDouble(11, entity.getDisplayPrice());
        statement.bindDouble(12, entity.getDisplayOfferPrice());
        statement.bindLong(13, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCurrencySymbol());
        }
        statement.bindLong(18, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDisplayRating());
        }
        final int _tmp_2;
        _tmp_2 = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        statement.bindLong(22, entity.getMamAssociatePid());
        final int _tmp_3;
        _tmp_3 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(23, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isReorder() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isMiam() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProdAddSource());
        }
        statement.bindLong(27, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getSource());
        }
        statement.bindDouble(29, entity.getPrice());
        statement.bindDouble(30, entity.getOfferPrice());
        statement.bindLong(31, entity.getProductId());
        statement.bindLong(32, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getSmallDescription());
        }
        statement.bindLong(37, entity.getVegProduct());
        statement.bindLong(38, entity.getFeaturedProduct());
        statement.bindLong(39, entity.getCustomisableProduct());
        statement.bindLong(40, entity.getBackCalculatedTax());
        statement.bindLong(41, entity.getSpiceLevel());
        statement.bindLong(42, entity.getAvailableProduct());
        final String _tmp_6;
        _tmp_6 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_6 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_6);
        }
        statement.bindLong(44, entity.getBoughtCount());
        statement.bindLong(45, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getCountOfGoodRating());
        }
        statement.bindDouble(47, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getSequence());
        }
        statement.bindLong(49, entity.getPreparationTime());
        statement.bindLong(50, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getTaxCategory());
        }
        statement.bindLong(53, entity.getCartGroupId());
        statement.bindLong(54, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getSwitchOffMsg());
        }
        statement.bindLong(56, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getSwitchOffReason());
        }
        statement.bindDouble(58, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getProductBrandName());
        }
        final String _tmp_7;
        _tmp_7 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_7 == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_8 == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmp_8);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_9;
        if (entity.isCrossListed() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, _tmp_9);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(64);
        } else {
          statement.bindLong(64, entity.getCategoryId());
        }
        final int _tmp_10;
        _tmp_10 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(65, _tmp_10);
        statement.bindLong(66, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfFreeSection = new EntityInsertionAdapter<FreeSection>(__db) {
      @Override
      public String createQuery() {
        // 16 columns. The two section titles come before id, so id is parameter 3, not 1.
        return "INSERT OR REPLACE INTO `free_section` (`sectionTitle`,`sectionSubTitle`,`id`,`parentHomePosition`,`maxSelection`,`unlockedTitle`,`lockedTitle`,`orderPlaceTitle`,`orderPlaceSubtitle`,`unlockedDescription`,`lockedDescription`,`secondaryDescription`,`productListingPosition`,`brandListingPosition`,`tooltip`,`nudge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FreeSection entity) {
        if (entity.getSectionTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSectionTitle());
        }
        if (entity.getSectionSubTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSectionSubTitle());
        }
        // id and parentHomePosition are always written; maxSelection at 5 may be NULL.
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getParentHomePosition());
        if (entity.getMaxSelection() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMaxSelection());
        }
        if (entity.getUnlockedTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUnlockedTitle());
        }
        if (entity.getLockedTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLockedTitle());
        }
        if (entity.getOrderPlaceTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOrderPlaceTitle());
        }
        if (entity.getOrderPlaceSubtitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrderPlaceSubtitle());
        }
        if (entity.getUnlockedDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUnlockedDescription());
        }
        if (entity.getLockedDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLockedDescription());
        }
        if (entity.getSecondaryDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSecondaryDescription());
        }
        final String _tmp;
        // productListingPosition and brandListingPosition go through the same position converter.
        // A null result is stored as NULL.
        _tmp = __freeListingPositionTypeConverter.objectToString(entity.getProductListingPosition());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __freeListingPositionTypeConverter.objectToString(entity.getBrandListingPosition());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        // tooltip and nudge are plain text and may be NULL.
        if (entity.getTooltip() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTooltip());
        }
        if (entity.getNudge() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNudge());
        }
      }
    };
    this.__insertionAdapterOfProfileDeepLinks = new EntityInsertionAdapter<ProfileDeepLinks>(__db) {
      @Override
      public String createQuery() {
        // id passes through nullif, so an id of 0 is written as NULL; the other three columns are
        // text and may be NULL.
        return "INSERT OR REPLACE INTO `profile_deeplinks` (`id`,`sectionName`,`deeplink`,`icon`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ProfileDeepLinks entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSectionName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSectionName());
        }
        if (entity.getDeeplink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeeplink());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
      }
    };
    this.__insertionAdapterOfFreeCategory = new EntityInsertionAdapter<FreeCategory>(__db) {
      @Override
      public String createQuery() {
        // 16 columns. categoryId at 4 is the only value written without a null check; every other
        // column may be NULL.
        return "INSERT OR REPLACE INTO `free_category` (`currencySymbol`,`headerTitle`,`headerSubTitle`,`categoryId`,`minThreshold`,`maxThreshold`,`userCategoryType`,`position`,`minSelection`,`maxSelection`,`title`,`categoryTitle`,`categorySubTitle`,`fpCategoryOpen`,`requiredSp`,`categoryTags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FreeCategory entity) {
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCurrencySymbol());
        }
        if (entity.getHeaderTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHeaderTitle());
        }
        if (entity.getHeaderSubTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeaderSubTitle());
        }
        statement.bindLong(4, entity.getCategoryId());
        // minThreshold and maxThreshold are stored as real numbers and may be NULL, which keeps
        // "no threshold" apart from 0.
        if (entity.getMinThreshold() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMinThreshold());
        }
        if (entity.getMaxThreshold() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMaxThreshold());
        }
        // userCategoryType, position and the two selection limits are nullable numbers, stored as
        // NULL when absent.
        if (entity.getUserCategoryType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUserCategoryType());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPosition());
        }
        if (entity.getMinSelection() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMinSelection());
        }
        if (entity.getMaxSelection() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getMaxSelection());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTitle());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategoryTitle());
        }
        if (entity.getCategorySubTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCategorySubTitle());
        }
        final Integer _tmp;
        // fpCategoryOpen is a nullable Boolean, stored as 1, 0, or NULL when unset.
        if (entity.getFpCategoryOpen() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getFpCategoryOpen() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp);
        }
        // requiredSp may be null and is then stored as NULL.
        if (entity.getRequiredSp() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRequiredSp());
        }
        final String _tmp_1;
        // categoryTags uses the tags converter shared with product offer tags.
        _tmp_1 = __tagsTypeConverter.objectListToString(entity.getCategoryTags());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfNewSearchResponse = new EntityInsertionAdapter<NewSearchResponse>(__db) {
      @Override
      public String createQuery() {
        // The only column is searchItemId, passed through nullif, so an id of 0 is written as
        // NULL.
        return "INSERT OR REPLACE INTO `search_response` (`searchItemId`) VALUES (nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NewSearchResponse entity) {
        statement.bindLong(1, entity.getSearchItemId());
      }
    };
    this.__insertionAdapterOfReorderHomeResponse = new EntityInsertionAdapter<ReorderHomeResponse>(__db) {
      @Override
      public String createQuery() {
        // Unlike search_response and make_a_meal_response, reorderItemId is written as given with
        // no nullif, so 0 is stored as 0.
        return "INSERT OR REPLACE INTO `reorder_home_response` (`reorderItemId`,`status`,`message`,`uiText`,`uiText2`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ReorderHomeResponse entity) {
        statement.bindLong(1, entity.getReorderItemId());
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getUiText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUiText());
        }
        if (entity.getUiText2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUiText2());
        }
      }
    };
    this.__insertionAdapterOfMakeAMealResponse = new EntityInsertionAdapter<MakeAMealResponse>(__db) {
      @Override
      public String createQuery() {
        // makeAMealItemId passes through nullif, so 0 is written as NULL. The four text columns
        // may be NULL.
        return "INSERT OR REPLACE INTO `make_a_meal_response` (`makeAMealItemId`,`status`,`message`,`uiText`,`uiColor`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MakeAMealResponse entity) {
        statement.bindLong(1, entity.getMakeAMealItemId());
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getUiText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUiText());
        }
        if (entity.getUiColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUiColor());
        }
      }
    };
    this.__insertionAdapterOfGridCardProduct = new EntityInsertionAdapter<GridCardProduct>(__db) {
      @Override
      public String createQuery() {
        // 59 columns: parentCardId, then the shared block from index 2, the same offsets as
        // reorder_product.
        return "INSERT OR REPLACE INTO `grid_card_product` (`parentCardId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GridCardProduct entity) {
        // parentCardId is written as given; 0 is stored as 0.
        statement.bindLong(1, entity.getParentCardId());
        statement.bindLong(2, entity.getOrderOpeningStatus());
        statement.bindLong(3, entity.getQuantity());
        statement.bindDouble(4, entity.getDisplayPrice());
        statement.bindDouble(5, entity.getDisplayOfferPrice());
        statement.bindLong(6, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrencySymbol());
        }
        statement.bindLong(11, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProdAddSource());
        }
        statement.bindLong(20, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSource());
        }
        statement.bindDouble(22, entity.getPrice());
        statement.bindDouble(23, entity.getOfferPrice());
        statement.bindLong(24, entity.getProductId());
        statement.bindLong(25, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSmallDescription());
        }
        statement.bindLong(30, entity.getVegProduct());
        statement.bindLong(31, entity.getFeaturedProduct());
        statement.bindLong(32, entity.getCustomisableProduct());
        statement.bindLong(33, entity.getBackCalculatedTax());
        statement.bindLong(34, entity.getSpiceLevel());
        statement.bindLong(35, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_4);
        }
        statement.bindLong(37, entity.getBoughtCount());
        statement.bindLong(38, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCountOfGoodRating());
        }
        statement.bindDouble(40, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getSequence());
        }
        statement.bindLong(42, entity.getPreparationTime());
        statement.bindLong(43, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getTaxCategory());
        }
        statement.bindLong(46, entity.getCartGroupId());
        statement.bindLong(47, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getSwitchOffMsg());
        }
        statement.bindLong(49, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getSwitchOffReason());
        }
        statement.bindDouble(51, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(58, _tmp_8);
        statement.bindLong(59, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfMakeAMealProduct = new EntityInsertionAdapter<MakeAMealProduct>(__db) {
      @Override
      public String createQuery() {
        // 59 columns: parentMamID, then the shared block from index 2, the same layout as
        // grid_card_product.
        return "INSERT OR REPLACE INTO `make_a_meal_product` (`parentMamID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MakeAMealProduct entity) {
        // parentMamID is written as given; 0 is stored as 0.
        statement.bindLong(1, entity.getParentMamID());
        statement.bindLong(2, entity.getOrderOpeningStatus());
        statement.bindLong(3, entity.getQuantity());
        statement.bindDouble(4, entity.getDisplayPrice());
        statement.bindDouble(5, entity.getDisplayOfferPrice());
        statement.bindLong(6, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrencySymbol());
        }
        statement.bindLong(11, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProdAddSource());
        }
        statement.bindLong(20, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSource());
        }
        statement.bindDouble(22, entity.getPrice());
        statement.bindDouble(23, entity.getOfferPrice());
        statement.bindLong(24, entity.getProductId());
        statement.bindLong(25, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSmallDescription());
        }
        statement.bindLong(30, entity.getVegProduct());
        statement.bindLong(31, entity.getFeaturedProduct());
        statement.bindLong(32, entity.getCustomisableProduct());
        statement.bindLong(33, entity.getBackCalculatedTax());
        statement.bindLong(34, entity.getSpiceLevel());
        statement.bindLong(35, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_4);
        }
        statement.bindLong(37, entity.getBoughtCount());
        statement.bindLong(38, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCountOfGoodRating());
        }
        statement.bindDouble(40, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getSequence());
        }
        statement.bindLong(42, entity.getPreparationTime());
        statement.bindLong(43, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getTaxCategory());
        }
        statement.bindLong(46, entity.getCartGroupId());
        statement.bindLong(47, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getSwitchOffMsg());
        }
        statement.bindLong(49, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getSwitchOffReason());
        }
        statement.bindDouble(51, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(58, _tmp_8);
        statement.bindLong(59, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfMilestoneNudgeData = new EntityInsertionAdapter<MilestoneNudgeData>(__db) {
      @Override
      public String createQuery() {
        // 30 columns: eight nudge columns, then 22 flattened from the coupon details object.
        // nudgeId passes through nullif, so 0 is written as NULL.
        return "INSERT OR REPLACE INTO `milestone_nudges` (`nudgeId`,`nudgeIcon`,`nudgeTitle`,`nudgeSubTitle`,`nudgeDeeplink`,`nudgeType`,`nudgeStatus`,`isShowAnimation`,`totalCouponDiscount`,`couponCode`,`couponId`,`minimumOrderAmt`,`maxDiscountLimitValue`,`couponTypeId`,`noOfTimesRedeemable`,`discountEligibility`,`errorMessage`,`termsAndConditions`,`termsAndConditionsHtml`,`shortDescription`,`descriptionHtml`,`description`,`logoUrl`,`tag`,`tagType`,`couponStatus`,`couponSelectedStatus`,`currencySymbol`,`freeBieproduct`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MilestoneNudgeData entity) {
        statement.bindLong(1, entity.getNudgeId());
        if (entity.getNudgeIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNudgeIcon());
        }
        if (entity.getNudgeTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNudgeTitle());
        }
        if (entity.getNudgeSubTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNudgeSubTitle());
        }
        if (entity.getNudgeDeeplink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNudgeDeeplink());
        }
        // nudgeType and nudgeStatus are stored as text, not numbers.
        if (entity.getNudgeType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNudgeType());
        }
        if (entity.getNudgeStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNudgeStatus());
        }
        final int _tmp;
        // isShowAnimation is always written, as 1 or 0.
        _tmp = entity.isShowAnimation() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // The coupon details object fills columns 9 to 30. When it is present, each of its
        // nullable fields is checked and bound on its own.
        final CouponDetails _tmpNudgeDetails = entity.getNudgeDetails();
        if (_tmpNudgeDetails != null) {
          if (_tmpNudgeDetails.getTotalCouponDiscount() == null) {
            statement.bindNull(9);
          } else {
            // Money amounts (total discount, minimum order, maximum discount) are stored as real
            // numbers and may be NULL.
            statement.bindDouble(9, _tmpNudgeDetails.getTotalCouponDiscount());
          }
          if (_tmpNudgeDetails.getCouponCode() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpNudgeDetails.getCouponCode());
          }
          if (_tmpNudgeDetails.getCouponId() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpNudgeDetails.getCouponId());
          }
          if (_tmpNudgeDetails.getMinimumOrderAmt() == null) {
            statement.bindNull(12);
          } else {
            statement.bindDouble(12, _tmpNudgeDetails.getMinimumOrderAmt());
          }
          if (_tmpNudgeDetails.getMaxDiscountLimitValue() == null) {
            statement.bindNull(13);
          } else {
            statement.bindDouble(13, _tmpNudgeDetails.getMaxDiscountLimitValue());
          }
          if (_tmpNudgeDetails.getCouponTypeId() == null) {
            statement.bindNull(14);
          } else {
            // couponTypeId is stored as text, while couponId at 11 is a number.
            statement.bindString(14, _tmpNudgeDetails.getCouponTypeId());
          }
          if (_tmpNudgeDetails.getNoOfTimesRedeemable() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpNudgeDetails.getNoOfTimesRedeemable());
          }
          // discountEligibility is bound without a null check, so it always holds a number while
          // details exist.
          statement.bindLong(16, _tmpNudgeDetails.getDiscountEligibility());
          if (_tmpNudgeDetails.getErrorMessage() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpNudgeDetails.getErrorMessage());
          }
          final String _tmp_1;
          // The terms and conditions list is stored as one converted string.
          _tmp_1 = __couponTnCTypeConverter.objectListToString(_tmpNudgeDetails.getTermsAndConditions());
          if (_tmp_1 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_1);
          }
          if (_tmpNudgeDetails.getTermsAndConditionsHtml() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpNudgeDetails.getTermsAndConditionsHtml());
          }
          if (_tmpNudgeDetails.getShortDescription() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpNudgeDetails.getShortDescription());
          }
          if (_tmpNudgeDetails.getDescriptionHtml() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpNudgeDetails.getDescriptionHtml());
          }
          if (_tmpNudgeDetails.getDescription() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpNudgeDetails.getDescription());
          }
          if (_tmpNudgeDetails.getLogoUrl() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpNudgeDetails.getLogoUrl());
          }
          if (_tmpNudgeDetails.getTag() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpNudgeDetails.getTag());
          }
          // tagType, couponStatus and couponSelectedStatus are always written while details exist.
          statement.bindLong(25, _tmpNudgeDetails.getTagType());
          statement.bindLong(26, _tmpNudgeDetails.getCouponStatus());
          statement.bindLong(27, _tmpNudgeDetails.getCouponSelectedStatus());
          if (_tmpNudgeDetails.getCurrencySymbol() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpNudgeDetails.getCurrencySymbol());
          }
          final String _tmp_2;
          // The freebie product list goes through the product details converter.
          _tmp_2 = __productDetailsTypeConverter.objectListToString(_tmpNudgeDetails.getFreeBieproduct());
          if (_tmp_2 == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmp_2);
          }
          if (_tmpNudgeDetails.getTitle() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpNudgeDetails.getTitle());
          }
        } else {
          // With no details object, all 22 embedded columns from 9 to 30 are NULL. That includes
          // discountEligibility, tagType, couponStatus and couponSelectedStatus, which always hold
          // a number when details are present. A NULL in any of those four therefore marks a row
          // saved without details.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
        }
      }
    };
    this.__insertionAdapterOfMustTryProduct = new EntityInsertionAdapter<MustTryProduct>(__db) {
      @Override
      public String createQuery() {
        // 59 columns: parentMustTryId, then the shared block from index 2.
        return "INSERT OR REPLACE INTO `must_try_product` (`parentMustTryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MustTryProduct entity) {
        // parentMustTryId is written as given; 0 is stored as 0.
        statement.bindLong(1, entity.getParentMustTryId());
        statement.bindLong(2, entity.getOrderOpeningStatus());
        statement.bindLong(3, entity.getQuantity());
        statement.bindDouble(4, entity.getDisplayPrice());
        statement.bindDouble(5, entity.getDisplayOfferPrice());
        statement.bindLong(6, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrencySymbol());
        }
        statement.bindLong(11, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProdAddSource());
        }
        statement.bindLong(20, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSource());
        }
        statement.bindDouble(22, entity.getPrice());
        statement.bindDouble(23, entity.getOfferPrice());
        statement.bindLong(24, entity.getProductId());
        statement.bindLong(25, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSmallDescription());
        }
        statement.bindLong(30, entity.getVegProduct());
        statement.bindLong(31, entity.getFeaturedProduct());
        statement.bindLong(32, entity.getCustomisableProduct());
        statement.bindLong(33, entity.getBackCalculatedTax());
        statement.bindLong(34, entity.getSpiceLevel());
        statement.bindLong(35, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_4);
        }
        statement.bindLong(37, entity.getBoughtCount());
        statement.bindLong(38, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getCountOfGoodRating());
        }
        statement.bindDouble(40, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getSequence());
        }
        statement.bindLong(42, entity.getPreparationTime());
        statement.bindLong(43, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, entity.getTaxCategory());
        }
        statement.bindLong(46, entity.getCartGroupId());
        statement.bindLong(47, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getSwitchOffMsg());
        }
        statement.bindLong(49, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getSwitchOffReason());
        }
        statement.bindDouble(51, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(58, _tmp_8);
        statement.bindLong(59, entity.getVariationProduct());
      }
    };
    this.__insertionAdapterOfCartUpgradeFpMetadata = new EntityInsertionAdapter<CartUpgradeFpMetadata>(__db) {
      @Override
      public String createQuery() {
        // fp_id passes through nullif, so 0 is written as NULL. The nine other columns are text
        // and may be NULL.
        return "INSERT OR REPLACE INTO `cart_upgrade_fp` (`fp_id`,`lottieUrl`,`upgradeTitle`,`upgradeSurepoints`,`upgradeSurepointsIcon`,`upgradeBgColor`,`fpUpgradedTitle`,`fpUpgradedIcon`,`fpNudgeTitle`,`fpNudgeIcon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CartUpgradeFpMetadata entity) {
        statement.bindLong(1, entity.getFp_id());
        if (entity.getLottieUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLottieUrl());
        }
        if (entity.getUpgradeTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpgradeTitle());
        }
        // upgradeSurepoints is stored as text, not a number.
        if (entity.getUpgradeSurepoints() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpgradeSurepoints());
        }
        if (entity.getUpgradeSurepointsIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpgradeSurepointsIcon());
        }
        if (entity.getUpgradeBgColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpgradeBgColor());
        }
        if (entity.getFpUpgradedTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFpUpgradedTitle());
        }
        if (entity.getFpUpgradedIcon() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFpUpgradedIcon());
        }
        if (entity.getFpNudgeTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFpNudgeTitle());
        }
        if (entity.getFpNudgeIcon() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFpNudgeIcon());
        }
      }
    };
    this.__updateAdapterOfCollectionProduct = new EntityDeletionOrUpdateAdapter<CollectionProduct>(__db) {
      @Override
      public String createQuery() {
        // This update matches on brandId, parentCategoryId, parentCollectionId and productId, and
        // takes those four values from the same entity it writes. So it can only rewrite the row
        // that already carries the entity's key. If one of the four fields is changed first, it
        // looks for a row with the new values, and when none exists nothing is written. OR REPLACE
        // means that if the new values break a uniqueness rule held by another row, SQLite deletes
        // that other row and the update goes through.
        return "UPDATE OR REPLACE `collection_product` SET `parentCollectionId` = ?,`parentSubCollectionId` = ?,`parentCollectionName` = ?,`parentCategoryId` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`brandRectLogo` = ?,`brandLogo` = ?,`brandName` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`isRecommendedProduct` = ?,`mamAssociatePid` = ?,`buyOneGetOne` = ?,`isReorder` = ?,`isMiam` = ?,`prodAddSource` = ?,`prodPosition` = ?,`source` = ?,`price` = ?,`offerPrice` = ?,`productId` = ?,`brandId` = ?,`productName` = ?,`productImageUrl` = ?,`productImageUrlForMustTry` = ?,`smallDescription` = ?,`vegProduct` = ?,`featuredProduct` = ?,`customisableProduct` = ?,`backCalculatedTax` = ?,`spiceLevel` = ?,`availableProduct` = ?,`featureTags` = ?,`boughtCount` = ?,`countOfRating` = ?,`countOfGoodRating` = ?,`rating` = ?,`sequence` = ?,`preparationTime` = ?,`surePoints` = ?,`benefits` = ?,`taxCategory` = ?,`cartGroupId` = ?,`serves` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`esExclusiveSavings` = ?,`productBrandName` = ?,`offerTags` = ?,`promoTags` = ?,`brandLogoImageUrl` = ?,`isCrossListed` = ?,`categoryId` = ?,`promotionView` = ?,`variationProduct` = ? WHERE `brandId` = ? AND `parentCategoryId` = ? AND `parentCollectionId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CollectionProduct entity) {
        // Parameters 1 to 62 mirror the collection_product insert adapter exactly. The update then
        // binds four more after them for the WHERE clause.
        statement.bindLong(1, entity.getParentCollectionId());
        statement.bindLong(2, entity.getParentSubCollectionId());
        if (entity.getParentCollectionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentCollectionName());
        }
        statement.bindLong(4, entity.getParentCategoryId());
        statement.bindLong(5, entity.getOrderOpeningStatus());
        statement.bindLong(6, entity.getQuantity());
        statement.bindDouble(7, entity.getDisplayPrice());
        statement.bindDouble(8, entity.getDisplayOfferPrice());
        statement.bindLong(9, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCurrencySymbol());
        }
        statement.bindLong(14, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(17, _tmp);
        statement.bindLong(18, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getProdAddSource());
        }
        statement.bindLong(23, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSource());
        }
        statement.bindDouble(25, entity.getPrice());
        statement.bindDouble(26, entity.getOfferPrice());
        statement.bindLong(27, entity.getProductId());
        statement.bindLong(28, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSmallDescription());
        }
        statement.bindLong(33, entity.getVegProduct());
        statement.bindLong(34, entity.getFeaturedProduct());
        statement.bindLong(35, entity.getCustomisableProduct());
        statement.bindLong(36, entity.getBackCalculatedTax());
        statement.bindLong(37, entity.getSpiceLevel());
        statement.bindLong(38, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_4);
        }
        statement.bindLong(40, entity.getBoughtCount());
        statement.bindLong(41, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getCountOfGoodRating());
        }
        statement.bindDouble(43, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getSequence());
        }
        statement.bindLong(45, entity.getPreparationTime());
        statement.bindLong(46, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getTaxCategory());
        }
        statement.bindLong(49, entity.getCartGroupId());
        statement.bindLong(50, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getSwitchOffMsg());
        }
        statement.bindLong(52, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getSwitchOffReason());
        }
        statement.bindDouble(54, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(61, _tmp_8);
        statement.bindLong(62, entity.getVariationProduct());
        // Parameters 63 to 66 feed the WHERE clause and follow its order (brandId,
        // parentCategoryId, parentCollectionId, productId), not the order of the SET list. They
        // repeat the values already bound at 28, 4, 1 and 27.
        statement.bindLong(63, entity.getBrandId());
        statement.bindLong(64, entity.getParentCategoryId());
        statement.bindLong(65, entity.getParentCollectionId());
        statement.bindLong(66, entity.getProductId());
      }
    };
    this.__updateAdapterOfCategoryProduct = new EntityDeletionOrUpdateAdapter<CategoryProduct>(__db) {
      @Override
      public String createQuery() {
        // This class writes category_product only through this update and the quantity statements
        // further down; it holds no insert statement for it. The match is on parentCategoryId,
        // brandId and productId, read from the entity being written. OR REPLACE deletes any other
        // row whose uniqueness rule the new values would break.
        return "UPDATE OR REPLACE `category_product` SET `parentCategoryId` = ?,`categoryPromotionView` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`brandRectLogo` = ?,`brandLogo` = ?,`brandName` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`isRecommendedProduct` = ?,`mamAssociatePid` = ?,`buyOneGetOne` = ?,`isReorder` = ?,`isMiam` = ?,`prodAddSource` = ?,`prodPosition` = ?,`source` = ?,`price` = ?,`offerPrice` = ?,`productId` = ?,`brandId` = ?,`productName` = ?,`productImageUrl` = ?,`productImageUrlForMustTry` = ?,`smallDescription` = ?,`vegProduct` = ?,`featuredProduct` = ?,`customisableProduct` = ?,`backCalculatedTax` = ?,`spiceLevel` = ?,`availableProduct` = ?,`featureTags` = ?,`boughtCount` = ?,`countOfRating` = ?,`countOfGoodRating` = ?,`rating` = ?,`sequence` = ?,`preparationTime` = ?,`surePoints` = ?,`benefits` = ?,`taxCategory` = ?,`cartGroupId` = ?,`serves` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`esExclusiveSavings` = ?,`productBrandName` = ?,`offerTags` = ?,`promoTags` = ?,`brandLogoImageUrl` = ?,`isCrossListed` = ?,`categoryId` = ?,`promotionView` = ?,`variationProduct` = ? WHERE `parentCategoryId` = ? AND `brandId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CategoryProduct entity) {
        // parentCategoryId is bound twice: here as a SET value, and again at 61 for the WHERE
        // clause.
        statement.bindLong(1, entity.getParentCategoryId());
        final int _tmp;
        // categoryPromotionView is stored as 1 or 0. promotionView at 59 is a separate flag.
        _tmp = entity.getCategoryPromotionView() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getOrderOpeningStatus());
        statement.bindLong(4, entity.getQuantity());
        statement.bindDouble(5, entity.getDisplayPrice());
        statement.bindDouble(6, entity.getDisplayOfferPrice());
        statement.bindLong(7, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCurrencySymbol());
        }
        statement.bindLong(12, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDisplayRating());
        }
        final int _tmp_1;
        _tmp_1 = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        statement.bindLong(16, entity.getMamAssociatePid());
        final int _tmp_2;
        _tmp_2 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isReorder() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isMiam() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getProdAddSource());
        }
        statement.bindLong(21, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSource());
        }
        statement.bindDouble(23, entity.getPrice());
        statement.bindDouble(24, entity.getOfferPrice());
        // productId at 25 and brandId at 26 are the SET copies; the WHERE copies come at 63 and
        // 62.
        statement.bindLong(25, entity.getProductId());
        statement.bindLong(26, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getSmallDescription());
        }
        statement.bindLong(31, entity.getVegProduct());
        statement.bindLong(32, entity.getFeaturedProduct());
        statement.bindLong(33, entity.getCustomisableProduct());
        statement.bindLong(34, entity.getBackCalculatedTax());
        statement.bindLong(35, entity.getSpiceLevel());
        statement.bindLong(36, entity.getAvailableProduct());
        final String _tmp_5;
        _tmp_5 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_5 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_5);
        }
        statement.bindLong(38, entity.getBoughtCount());
        statement.bindLong(39, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getCountOfGoodRating());
        }
        statement.bindDouble(41, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getSequence());
        }
        statement.bindLong(43, entity.getPreparationTime());
        statement.bindLong(44, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getTaxCategory());
        }
        statement.bindLong(47, entity.getCartGroupId());
        statement.bindLong(48, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getSwitchOffMsg());
        }
        statement.bindLong(50, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getSwitchOffReason());
        }
        statement.bindDouble(52, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getProductBrandName());
        }
        final String _tmp_6;
        _tmp_6 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_6 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_7 == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, _tmp_7);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_8;
        if (entity.isCrossListed() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, _tmp_8);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getCategoryId());
        }
        final int _tmp_9;
        _tmp_9 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(59, _tmp_9);
        statement.bindLong(60, entity.getVariationProduct());
        // Parameters 61 to 63 fill the WHERE clause (parentCategoryId, brandId, productId) and
        // repeat the values bound at 1, 26 and 25.
        statement.bindLong(61, entity.getParentCategoryId());
        statement.bindLong(62, entity.getBrandId());
        statement.bindLong(63, entity.getProductId());
      }
    };
    this.__updateAdapterOfSearchProduct = new EntityDeletionOrUpdateAdapter<SearchProduct>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other two update statements, this one uses OR ABORT. If the new values break
        // a uniqueness rule held by another row, SQLite stops the statement, undoes its changes
        // and the call throws; the other row is not deleted. The match is on brandId, productId
        // and parentSearchResID, all read from the entity being written.
        return "UPDATE OR ABORT `search_product` SET `parentSearchResID` = ?,`objectID` = ?,`sequenceID` = ?,`totalPage` = ?,`totalRecords` = ?,`pageNumber` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`brandRectLogo` = ?,`brandLogo` = ?,`brandName` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`isRecommendedProduct` = ?,`mamAssociatePid` = ?,`buyOneGetOne` = ?,`isReorder` = ?,`isMiam` = ?,`prodAddSource` = ?,`prodPosition` = ?,`source` = ?,`price` = ?,`offerPrice` = ?,`productId` = ?,`brandId` = ?,`productName` = ?,`productImageUrl` = ?,`productImageUrlForMustTry` = ?,`smallDescription` = ?,`vegProduct` = ?,`featuredProduct` = ?,`customisableProduct` = ?,`backCalculatedTax` = ?,`spiceLevel` = ?,`availableProduct` = ?,`featureTags` = ?,`boughtCount` = ?,`countOfRating` = ?,`countOfGoodRating` = ?,`rating` = ?,`sequence` = ?,`preparationTime` = ?,`surePoints` = ?,`benefits` = ?,`taxCategory` = ?,`cartGroupId` = ?,`serves` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`esExclusiveSavings` = ?,`productBrandName` = ?,`offerTags` = ?,`promoTags` = ?,`brandLogoImageUrl` = ?,`isCrossListed` = ?,`categoryId` = ?,`promotionView` = ?,`variationProduct` = ? WHERE `brandId` = ? AND `productId` = ? AND `parentSearchResID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchProduct entity) {
        // parentSearchResID is bound at 1 for SET and again at 67 for WHERE.
        statement.bindLong(1, entity.getParentSearchResID());
        if (entity.getObjectID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getObjectID());
        }
        if (entity.getSequenceID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSequenceID());
        }
        statement.bindLong(4, entity.getTotalPage());
        statement.bindLong(5, entity.getTotalRecords());
        statement.bindLong(6, entity.getPageNumber());
        statement.bindLong(7, entity.getOrderOpeningStatus());
        statement.bindLong(8, entity.getQuantity());
        statement.bindDouble(9, entity.getDisplayPrice());
        statement.bindDouble(10, entity.getDisplayOfferPrice());
        statement.bindLong(11, entity.getShouldUseOfferPrice());
        if (entity.getBrandRectLogo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBrandRectLogo());
        }
        if (entity.getBrandLogo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBrandLogo());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBrandName());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCurrencySymbol());
        }
        statement.bindLong(16, entity.getCurrencyPrecision());
        if (entity.getDisplayBoughtCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDisplayBoughtCount());
        }
        if (entity.getDisplayRating() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDisplayRating());
        }
        final int _tmp;
        _tmp = entity.isRecommendedProduct() ? 1 : 0;
        statement.bindLong(19, _tmp);
        statement.bindLong(20, entity.getMamAssociatePid());
        final int _tmp_1;
        _tmp_1 = entity.getBuyOneGetOne() ? 1 : 0;
        statement.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReorder() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMiam() ? 1 : 0;
        statement.bindLong(23, _tmp_3);
        if (entity.getProdAddSource() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getProdAddSource());
        }
        statement.bindLong(25, entity.getProdPosition());
        if (entity.getSource() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSource());
        }
        statement.bindDouble(27, entity.getPrice());
        statement.bindDouble(28, entity.getOfferPrice());
        statement.bindLong(29, entity.getProductId());
        statement.bindLong(30, entity.getBrandId());
        if (entity.getProductName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getProductName());
        }
        if (entity.getProductImageUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getProductImageUrl());
        }
        if (entity.getProductImageUrlForMustTry() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getProductImageUrlForMustTry());
        }
        if (entity.getSmallDescription() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getSmallDescription());
        }
        statement.bindLong(35, entity.getVegProduct());
        statement.bindLong(36, entity.getFeaturedProduct());
        statement.bindLong(37, entity.getCustomisableProduct());
        statement.bindLong(38, entity.getBackCalculatedTax());
        statement.bindLong(39, entity.getSpiceLevel());
        statement.bindLong(40, entity.getAvailableProduct());
        final String _tmp_4;
        _tmp_4 = __featureTagTypeConverter.objectListToString(entity.getFeatureTags());
        if (_tmp_4 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_4);
        }
        statement.bindLong(42, entity.getBoughtCount());
        statement.bindLong(43, entity.getCountOfRating());
        if (entity.getCountOfGoodRating() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getCountOfGoodRating());
        }
        statement.bindDouble(45, entity.getRating());
        if (entity.getSequence() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getSequence());
        }
        statement.bindLong(47, entity.getPreparationTime());
        statement.bindLong(48, entity.getSurePoints());
        if (entity.getBenefits() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getBenefits());
        }
        if (entity.getTaxCategory() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getTaxCategory());
        }
        statement.bindLong(51, entity.getCartGroupId());
        statement.bindLong(52, entity.getServes());
        if (entity.getSwitchOffMsg() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getSwitchOffMsg());
        }
        statement.bindLong(54, entity.getSwitchedOff());
        if (entity.getSwitchOffReason() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getSwitchOffReason());
        }
        statement.bindDouble(56, entity.getEsExclusiveSavings());
        if (entity.getProductBrandName() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getProductBrandName());
        }
        final String _tmp_5;
        _tmp_5 = __tagsTypeConverter.objectListToString(entity.getOfferTags());
        if (_tmp_5 == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __promoTagTypeConverter.objectListToString(entity.getPromoTags());
        if (_tmp_6 == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmp_6);
        }
        if (entity.getBrandLogoImageUrl() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getBrandLogoImageUrl());
        }
        final Integer _tmp_7;
        if (entity.isCrossListed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isCrossListed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, _tmp_7);
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, entity.getCategoryId());
        }
        final int _tmp_8;
        _tmp_8 = entity.getPromotionView() ? 1 : 0;
        statement.bindLong(63, _tmp_8);
        statement.bindLong(64, entity.getVariationProduct());
        // Parameters 65 to 67 fill the WHERE clause in its own order (brandId, productId,
        // parentSearchResID), repeating the values bound at 30, 29 and 1.
        statement.bindLong(65, entity.getBrandId());
        statement.bindLong(66, entity.getProductId());
        statement.bindLong(67, entity.getParentSearchResID());
      }
    };
    this.__preparedStmtOfDeleteProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties collection_product completely; the other product tables are left alone.
        return "DELETE FROM collection_product";
      }
    };
    this.__preparedStmtOfDeleteTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties feature_tag. No adapter in this class writes to that table.
        return "DELETE FROM feature_tag";
      }
    };
    this.__preparedStmtOfRemoveCollectionProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Subtracts one from the quantity of every row with this productId and brandId, whatever
        // collection or category holds it, so a product listed in two collections goes down in
        // both. The statement sets no lower bound: a row at 0 becomes -1, so call it only for rows
        // known to hold at least one. A NULL quantity stays NULL, since NULL - 1 is NULL.
        return "UPDATE collection_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddCollectionProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match ignores parentCollectionId and parentCategoryId, so every copy of the product
        // in collection_product goes up. A product in three collections with quantity 1 ends with
        // 2 in each. A NULL quantity stays NULL.
        return "UPDATE collection_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveReorderProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements every reorder_product row for this product and brand. A row at 0 becomes -1,
        // so call it only for rows holding at least one.
        return "UPDATE reorder_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddReorderProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to every reorder_product row for this product and brand; NULL stays NULL.
        return "UPDATE reorder_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddSearchProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // search_product rows from different searches can share productId and brandId, and all of
        // them go up together.
        return "UPDATE search_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddSearchBrandQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // search_brand is matched on productId and brandId like the product tables, not on
        // objectID.
        return "UPDATE search_brand SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateProductOfferPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause. The single parameter is written to shouldUseOfferPrice on
        // every row of collection_product at once.
        return "UPDATE collection_product SET shouldUseOfferPrice = ?";
      }
    };
    this.__preparedStmtOfClearSearchProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties search_product across every search result.
        return "DELETE FROM search_product";
      }
    };
    this.__preparedStmtOfClearReorderProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties reorder_product.
        return "DELETE FROM reorder_product";
      }
    };
    this.__preparedStmtOfClearMamProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties make_a_meal_product; make_a_meal_response is cleared by its own statement.
        return "DELETE FROM make_a_meal_product";
      }
    };
    this.__preparedStmtOfClearMustTryProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties must_try_product.
        return "DELETE FROM must_try_product";
      }
    };
    this.__preparedStmtOfClearSearchMetaData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties search_meta_data.
        return "DELETE FROM search_meta_data";
      }
    };
    this.__preparedStmtOfClearSearchBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties search_brand.
        return "DELETE FROM search_brand";
      }
    };
    this.__preparedStmtOfAddUpsellProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to every upsell_product row for this product and brand. The table has no parent
        // column, so there is usually one match per pair.
        return "UPDATE upsell_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfClearUpsellProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties upsell_product.
        return "DELETE FROM upsell_product";
      }
    };
    this.__preparedStmtOfAddSimilarProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to every similar_product row for this product and brand, across all parent
        // products.
        return "UPDATE similar_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddCategoryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to every category_product row for this product and brand, across all
        // categories.
        return "UPDATE category_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfClearSimilarProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties similar_product for every parent. ClearSimilarProductsForProductId below removes
        // just one parent's rows.
        return "DELETE FROM similar_product";
      }
    };
    this.__preparedStmtOfRemoveSimilarProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements similar_product rows for this product and brand under every parent. A row at
        // 0 becomes -1.
        return "UPDATE similar_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveCategoryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements category_product rows for this product and brand in every category. A row at
        // 0 becomes -1.
        return "UPDATE category_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveSearchProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements search_product rows for this product and brand across all searches. A row at
        // 0 becomes -1.
        return "UPDATE search_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveSearchBrandQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements search_brand rows matched by productId and brandId. A row at 0 becomes -1.
        return "UPDATE search_brand SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveUpsellProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements upsell_product rows for this product and brand. A row at 0 becomes -1.
        return "UPDATE upsell_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfClearSearchCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties search_collection.
        return "DELETE FROM search_collection";
      }
    };
    this.__preparedStmtOfClearSearchCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties search_category.
        return "DELETE FROM search_category";
      }
    };
    this.__preparedStmtOfClearSimilarProductsForProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the similar products stored under the given parentProductId; rows for other
        // parents stay.
        return "DELETE FROM similar_product WHERE parentProductId = ?";
      }
    };
    this.__preparedStmtOfUpdateProductCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new cartGroupId, 2 the productId, 3 the brandId. Every collection row
        // for that pair gets the same group.
        return "UPDATE collection_product SET cartGroupId = ? WHERE productId = ? AND brandId = ? ";
      }
    };
    this.__preparedStmtOfUpdateCategoryProductGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same parameter order as above: group id, then productId, then brandId, applied to every
        // matching category_product row.
        return "UPDATE category_product SET cartGroupId = ? WHERE productId = ? AND brandId = ? ";
      }
    };
    this.__preparedStmtOfUpdateSimilarProductGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same parameter order: group id, then productId, then brandId, applied to every matching
        // similar_product row.
        return "UPDATE similar_product SET cartGroupId = ? WHERE productId = ? AND brandId = ? ";
      }
    };
    this.__preparedStmtOfUpdateCollectionProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets an absolute quantity rather than a step. Parameter 1 is the quantity, 2 the
        // productId, 3 the brandId, and every collection row for the pair gets it.
        return "UPDATE collection_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateReorderProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute quantity for reorder_product, with parameters in the order quantity, productId,
        // brandId.
        return "UPDATE reorder_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateSearchProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute quantity for search_product, applied to the pair in every search result.
        return "UPDATE search_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateSearchBrandQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute quantity for search_brand, matched on productId and brandId.
        return "UPDATE search_brand SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateUpsellProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute quantity for upsell_product, with parameters in the order quantity, productId,
        // brandId.
        return "UPDATE upsell_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateSimilarProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute quantity for similar_product, applied under every parent product.
        return "UPDATE similar_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateCategoryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute quantity for category_product, applied in every category.
        return "UPDATE category_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfResetCollectionProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose quantity is not 0 are touched, so rows already at 0 are not rewritten
        // and do not count as changed. Rows with a NULL quantity are skipped as well, because NULL
        // != 0 is not true in SQL.
        return "UPDATE collection_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetReorderProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears reorder_product quantities. Rows at 0 or NULL are skipped, so they do not count
        // as changed.
        return "UPDATE reorder_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetCategoryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears category_product quantities. Rows at 0 or NULL are skipped.
        return "UPDATE category_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetSearchBrandQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears search_brand quantities. Rows at 0 or NULL are skipped.
        return "UPDATE search_brand SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetSearchProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears search_product quantities across all searches. Rows at 0 or NULL are skipped.
        return "UPDATE search_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetUpsellProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears upsell_product quantities. Rows at 0 or NULL are skipped.
        return "UPDATE upsell_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetSimilarProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears similar_product quantities for every parent. Rows at 0 or NULL are skipped.
        return "UPDATE similar_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfDeleteFreeProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties free_product. Both insert adapters write here, so afterwards even the OR ABORT
        // one cannot clash with an old row.
        return "DELETE FROM free_product";
      }
    };
    this.__preparedStmtOfDeleteProfileDeepLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties profile_deeplinks. The next inserts with id 0 are written with NULL, as before.
        return "DELETE FROM profile_deeplinks";
      }
    };
    this.__preparedStmtOfClearSearchResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties search_response; search_product rows are cleared separately.
        return "DELETE FROM search_response";
      }
    };
    this.__preparedStmtOfClearReorderResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties reorder_home_response; reorder_product rows are cleared separately.
        return "DELETE FROM reorder_home_response";
      }
    };
    this.__preparedStmtOfClearMakeAMealResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties make_a_meal_response; make_a_meal_product rows are cleared separately.
        return "DELETE FROM make_a_meal_response";
      }
    };
    this.__preparedStmtOfUpdateGridCardProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute quantity for grid_card_product, applied to every card that holds the product
        // and brand.
        return "UPDATE grid_card_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveGridCardProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements grid_card_product rows for this product and brand on every card. A row at 0
        // becomes -1.
        return "UPDATE grid_card_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddGridCardProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to grid_card_product rows for this product and brand on every card; NULL stays
        // NULL.
        return "UPDATE grid_card_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfResetGridCardProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears grid_card_product quantities. Rows at 0 or NULL are skipped.
        return "UPDATE grid_card_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfUpdateMamProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute quantity for make_a_meal_product, with parameters in the order quantity,
        // productId, brandId.
        return "UPDATE make_a_meal_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveMamProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements make_a_meal_product rows for this product and brand. A row at 0 becomes -1.
        return "UPDATE make_a_meal_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddMamProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to make_a_meal_product rows for this product and brand; NULL stays NULL.
        return "UPDATE make_a_meal_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfResetMamProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears make_a_meal_product quantities. Rows at 0 or NULL are skipped.
        return "UPDATE make_a_meal_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfClearMilestoneNudgesData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties milestone_nudges, including the coupon columns flattened into it.
        return "DELETE FROM milestone_nudges";
      }
    };
    this.__preparedStmtOfUpdateMustTryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute quantity for must_try_product, with parameters in the order quantity,
        // productId, brandId.
        return "UPDATE must_try_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveMustTryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Decrements must_try_product rows for this product and brand. A row at 0 becomes -1.
        return "UPDATE must_try_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddMustTryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to must_try_product rows for this product and brand; NULL stays NULL.
        return "UPDATE must_try_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfResetMustTryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears must_try_product quantities. Rows at 0 or NULL are skipped.
        return "UPDATE must_try_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfDeleteUpgradeFPMetadata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties cart_upgrade_fp.
        return "DELETE FROM cart_upgrade_fp";
      }
    };
  }
}
