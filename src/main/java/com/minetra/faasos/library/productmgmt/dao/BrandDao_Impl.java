package com.minetra.faasos.library.productmgmt.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner;
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.EventMission;
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory;
import com.minetra.faasos.library.productmgmt.model.format.StorefrontHome;
import com.minetra.faasos.library.productmgmt.typeconverters.BannerTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

/**
 * DAO implementation over a single RoomDatabase. Every adapter and shared statement in this class
 * is tied to __db, so none of them should be used against another database instance.
 */
public final class BrandDao_Impl implements BrandDao {
  /**
   * The converters are held as instance fields so that every adapter that binds or reads
   * non-primitive entity columns uses the same converter objects.
   */
  public final BannerTypeConverter __bannerTypeConverter = new BannerTypeConverter();

  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<StorefrontHome> __insertionAdapterOfStorefrontHome;

  public final EntityInsertionAdapter<Collection> __insertionAdapterOfCollection;

  public final EntityInsertionAdapter<CollectionMenuItem> __insertionAdapterOfCollectionMenuItem;

  public final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  public final EntityInsertionAdapter<BrandTaxValue> __insertionAdapterOfBrandTaxValue;

  public final EntityInsertionAdapter<ABTestDetails> __insertionAdapterOfABTestDetails;

  public final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  public final EntityInsertionAdapter<PromotionalCategory> __insertionAdapterOfPromotionalCategory;

  public final EntityInsertionAdapter<CategoryProduct> __insertionAdapterOfCategoryProduct;

  public final EntityInsertionAdapter<CategoryFromId> __insertionAdapterOfCategoryFromId;

  public final EntityInsertionAdapter<BrandBanner> __insertionAdapterOfBrandBanner;

  public final EntityInsertionAdapter<EventMission> __insertionAdapterOfEventMission;

  public final EntityInsertionAdapter<SubCollection> __insertionAdapterOfSubCollection;

  /**
   * Brand is the only entity here with an update adapter. The other entities have insertion
   * adapters only.
   */
  public final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands out the cached statement. Each acquire
   * must be paired with a release; otherwise later callers get a freshly compiled statement
   * instead of the shared one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteStorefront;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollections;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollectionMenus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBrandTaxes;

  public final SharedSQLiteStatement __preparedStmtOfDeleteABTestDetails;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBrands;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  public final SharedSQLiteStatement __preparedStmtOfDeletePromotionalCategories;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategoryProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategoryCombos;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSubCollections;
}
