package com.minetra.faasos.library.productmgmt.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.minetra.faasos.library.cartmgmt.surepoints.models.response.ProductDetailsTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.CouponTnCTypeConverter;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage;
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection;
import com.minetra.faasos.library.productmgmt.model.collections.Share;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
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
 * Room implementation of the product data access object: holds the type
 * converters, the database handle, and the insertion, update and
 * prepared-statement adapters used by the product queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Set once, since the field is final. Every adapter and prepared statement below is meant to run
  // against this one database handle.
  public final RoomDatabase __db;

  // Each insertion adapter writes one entity type through a single compiled INSERT statement that
  // Room reuses across calls. The generic type fixes which table a call can write to.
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

  public final EntityInsertionAdapter<FreeProduct> __insertionAdapterOfFreeProduct;

  // A second insertion adapter for the same FreeProduct entity. Room builds one adapter per
  // distinct insertion setting, so the two may handle a conflicting row differently and are not
  // interchangeable.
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

  // One converter instance per DAO, reused by every query and adapter here. Any state a converter
  // keeps is therefore shared across all calls and threads that use this DAO.
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final SafetySectionTypeConverter __safetySectionTypeConverter = new SafetySectionTypeConverter();

  public final FreeListingPositionTypeConverter __freeListingPositionTypeConverter = new FreeListingPositionTypeConverter();

  public final CouponTnCTypeConverter __couponTnCTypeConverter = new CouponTnCTypeConverter();

  public final ProductDetailsTypeConverter __productDetailsTypeConverter = new ProductDetailsTypeConverter();

  // Update adapters match rows by the entity's primary key, so an object whose key is not already
  // stored changes no rows. Only three entity types can be updated this way.
  public final EntityDeletionOrUpdateAdapter<CollectionProduct> __updateAdapterOfCollectionProduct;

  // CategoryProduct has an update adapter but no insertion adapter in this DAO. Its rows must be
  // written by other code before an update here can match anything.
  public final EntityDeletionOrUpdateAdapter<CategoryProduct> __updateAdapterOfCategoryProduct;

  public final EntityDeletionOrUpdateAdapter<SearchProduct> __updateAdapterOfSearchProduct;

  // Each shared statement compiles its SQL once and hands the cached copy to one caller at a time.
  // A concurrent caller gets a freshly compiled statement instead. Every acquire must be matched
  // by a release, or later callers keep compiling new statements.
  public final SharedSQLiteStatement __preparedStmtOfDeleteProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveReorderProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddReorderProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchBrandQuantity;

  // The statements from here on are grouped by listing: search, reorder, upsell, similar,
  // category, grid card, make-a-meal and must-try. Each listing has its own add, remove, update
  // and reset quantity statements, so a change to one group does not carry over to the others.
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

  public final SharedSQLiteStatement __preparedStmtOfRemoveSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCollection;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCategories;

  public final SharedSQLiteStatement __preparedStmtOfClearSimilarProductsForProductId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProductCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCategoryProductGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSimilarProductGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateReorderProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetReorderProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFreeProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteProfileDeepLinks;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchResponse;

  public final SharedSQLiteStatement __preparedStmtOfClearReorderResponse;

  public final SharedSQLiteStatement __preparedStmtOfClearMakeAMealResponse;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGridCardProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveGridCardProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddGridCardProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetGridCardProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMamProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveMamProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddMamProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetMamProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearMilestoneNudgesData;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMustTryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveMustTryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddMustTryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetMustTryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteUpgradeFPMetadata;

}
