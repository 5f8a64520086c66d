package com.minetra.faasos.library.productmgmt.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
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
import com.minetra.faasos.library.productmgmt.model.format.ExperimentMetaData;
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory;
import com.minetra.faasos.library.productmgmt.model.format.StorefrontHome;
import com.minetra.faasos.library.productmgmt.model.format.cardification.BrandCouponInfo;
import com.minetra.faasos.library.productmgmt.model.format.cardification.SurePointsData;
import com.minetra.faasos.library.productmgmt.typeconverters.BannerTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

/**
 * Room DAO implementation for BrandDao. It holds one insertion adapter per stored entity, an
 * update adapter for Brand, and one table-clearing statement per table. Every adapter writes
 * through the database passed to the constructor.
 */
public final class BrandDao_Impl implements BrandDao {
  /**
   * The database every adapter and shared statement below is bound to.
   */
  public final RoomDatabase __db;

  /**
   * Converter instances live as long as this DAO and are shared by every adapter that stores the
   * same list type. Icons and opening hours are used by both category adapters.
   */
  public final BannerTypeConverter __bannerTypeConverter = new BannerTypeConverter();

  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  /**
   * Each insertion adapter pairs an INSERT OR REPLACE query with a bind method that fills the
   * query's placeholders by position.
   */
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
   * Used for in-place changes to a Brand row. It is matched by parentStoreId, brandId and
   * clientSourceId, not by a single id.
   */
  public final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  /**
   * Statements that each clear one whole table, with no filter.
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

  /**
   * Builds every adapter and statement once. The query strings are fixed, so only the bound values
   * change between calls.
   */
  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE: a new row that clashes with an existing one on the primary key or a unique index
    // deletes that row first, so writing the same entity again overwrites it instead of failing.
    this.__insertionAdapterOfStorefrontHome = new EntityInsertionAdapter<StorefrontHome>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `storefront_home` (`storefrontHomeDbId`,`banners`,`categoryItemCount`,`dynamicBannerItemCount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorefrontHome value) {
        // A null storefrontHomeDbId is inserted as NULL, not as 0.
        if (value.getStorefrontHomeDbId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStorefrontHomeDbId());
        }
        // The banner list is stored as one string made by BannerTypeConverter. When the converter
        // returns null, the column gets NULL.
        final String _tmp = __bannerTypeConverter.objectListToString(value.getBanners());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCategoryItemCount());
        stmt.bindLong(4, value.getDynamicBannerItemCount());
      }
    };
    this.__insertionAdapterOfCollection = new EntityInsertionAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `collections` (`collType`,`parentCategoryId`,`collectionId`,`collectionName`,`collectionImageUrl`,`sequence`,`eliteCollection`,`smallDescription`,`switchOffMsg`,`switchedOff`,`isMustTry`,`parentSwitchedOff`,`parentSwitchOffMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        // collType, parentCategoryId and collectionId are primitives and always bound. Every later
        // column may be NULL.
        stmt.bindLong(1, value.getCollType());
        stmt.bindLong(2, value.getParentCategoryId());
        stmt.bindLong(3, value.getCollectionId());
        if (value.getCollectionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionName());
        }
        if (value.getCollectionImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionImageUrl());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getEliteCollection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEliteCollection());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSmallDescription());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSwitchedOff());
        }
        final Integer _tmp;
        // Null stays NULL here rather than being folded into 0, so an unset value remains distinct
        // from false.
        _tmp = value.isMustTry() == null ? null : (value.isMustTry() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getParentSwitchedOff() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentSwitchedOff());
        }
        if (value.getParentSwitchOffMsg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentSwitchOffMsg());
        }
      }
    };
    this.__insertionAdapterOfCollectionMenuItem = new EntityInsertionAdapter<CollectionMenuItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `collection_menu` (`collectionIndexDbId`,`collectionId`,`parentCategoryId`,`parentCategoryName`,`collectionName`,`productCount`,`index`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionMenuItem value) {
        // collectionIndexDbId is a primitive, so 0 is written as 0 here, unlike brand_tax, where 0
        // becomes NULL.
        stmt.bindLong(1, value.getCollectionIndexDbId());
        stmt.bindLong(2, value.getCollectionId());
        stmt.bindLong(3, value.getParentCategoryId());
        if (value.getParentCategoryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentCategoryName());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionName());
        }
        stmt.bindLong(6, value.getProductCount());
        stmt.bindLong(7, value.getIndex());
      }
    };
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // 35 columns: positions 1 to 19 come from Brand itself, 20 to 27 from SurePointsData, and
        // 28 to 35 from BrandCouponInfo. The update query below repeats the same 35 columns in the
        // same order.
        return "INSERT OR REPLACE INTO `collection_brand` (`brandId`,`clientSourceId`,`parentStoreId`,`sequence`,`brandName`,`inclusiveMrp`,`brandOpened`,`description`,`bannerImageEs`,`logo`,`rectangleLogo`,`backgroundUrl`,`backgroundUrlLarge`,`parentHomePosition`,`switchOffMsg`,`switchedOff`,`mainOffering`,`promotionViewAtHome`,`promotionViewAtBrandScreen`,`forwardMultiplier`,`minimumSurePointsForBrand`,`reverseMultiplier`,`shouldShowSurePoints`,`haveEnoughSurePoints`,`surePointsDiscount`,`customerSurePoints`,`surePointsEnabledForBrand`,`couponId`,`couponDescription`,`discountValue`,`maxDiscountLimitValue`,`minOrderAmount`,`couponCode`,`promotionTitle`,`promotionSubTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // brandId, clientSourceId and parentStoreId are primitives and always bound. The update
        // adapter uses these three to find the row.
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getClientSourceId());
        stmt.bindLong(3, value.getParentStoreId());
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandName());
        }
        if (value.getInclusiveMrp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInclusiveMrp());
        }
        if (value.getBrandOpened() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBrandOpened());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getBannerImageEs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBannerImageEs());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getRectangleLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRectangleLogo());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundUrl());
        }
        if (value.getBackgroundUrlLarge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBackgroundUrlLarge());
        }
        stmt.bindLong(14, value.getParentHomePosition());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSwitchedOff());
        }
        if (value.getMainOffering() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMainOffering());
        }
        final int _tmp;
        // A primitive boolean cannot be null, so this column is always 1 or 0, never NULL.
        _tmp = value.getPromotionViewAtHome() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPromotionViewAtBrandScreen() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final SurePointsData _tmpSurePointsData = value.getSurePointsData();
        // SurePointsData is flattened into columns 20 to 27. A null object writes NULL to all
        // eight. A present one writes only primitives, so none of the eight is NULL when the
        // object exists. Its booleans are stored as 1 or 0.
        if (_tmpSurePointsData != null) {
          stmt.bindDouble(20, _tmpSurePointsData.getForwardMultiplier());
          stmt.bindLong(21, _tmpSurePointsData.getMinimumSurePointsForBrand());
          stmt.bindDouble(22, _tmpSurePointsData.getReverseMultiplier());
          final int _tmp_2;
          _tmp_2 = _tmpSurePointsData.getShouldShowSurePoints() ? 1 : 0;
          stmt.bindLong(23, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpSurePointsData.getHaveEnoughSurePoints() ? 1 : 0;
          stmt.bindLong(24, _tmp_3);
          stmt.bindLong(25, _tmpSurePointsData.getSurePointsDiscount());
          stmt.bindLong(26, _tmpSurePointsData.getCustomerSurePoints());
          final int _tmp_4;
          _tmp_4 = _tmpSurePointsData.getSurePointsEnabledForBrand() ? 1 : 0;
          stmt.bindLong(27, _tmp_4);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        final BrandCouponInfo _tmpDiscountInfo = value.getDiscountInfo();
        // BrandCouponInfo fills columns 28 to 35. A null object nulls all eight. When it is
        // present, couponId, discountValue, maxDiscountLimitValue and minOrderAmount are always
        // bound as numbers, while the four text fields may each still be NULL. So couponId is NULL
        // only when the whole object was missing.
        if (_tmpDiscountInfo != null) {
          stmt.bindLong(28, _tmpDiscountInfo.getCouponId());
          if (_tmpDiscountInfo.getCouponDescription() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDiscountInfo.getCouponDescription());
          }
          stmt.bindLong(30, _tmpDiscountInfo.getDiscountValue());
          stmt.bindLong(31, _tmpDiscountInfo.getMaxDiscountLimitValue());
          stmt.bindLong(32, _tmpDiscountInfo.getMinOrderAmount());
          if (_tmpDiscountInfo.getCouponCode() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpDiscountInfo.getCouponCode());
          }
          if (_tmpDiscountInfo.getPromotionTitle() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDiscountInfo.getPromotionTitle());
          }
          if (_tmpDiscountInfo.getPromotionSubTitle() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpDiscountInfo.getPromotionSubTitle());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    this.__insertionAdapterOfBrandTaxValue = new EntityInsertionAdapter<BrandTaxValue>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before the insert. A BrandTaxValue still
        // carrying 0 therefore never overwrites a row with id 0; if id is the table's integer key,
        // SQLite picks a fresh one. Any other id, for example 12, is written as given and, through
        // OR REPLACE, replaces the existing row with id 12.
        return "INSERT OR REPLACE INTO `brand_tax` (`id`,`value`,`tax_category`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandTaxValue value) {
        // Binding 0 here is correct: the query, not this method, maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getValue());
        if (value.getTax_category() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTax_category());
        }
      }
    };
    this.__insertionAdapterOfABTestDetails = new EntityInsertionAdapter<ABTestDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ab_test_details` (`experimentId`,`experimentName`,`variantId`,`variantName`,`searchAlgoliaVariant`,`slashPricingVariant`,`freeProductOptInAbVariant`,`taxPriceExclusiveVariant`,`mamProductLayoutAbVariant`,`mamUpsellLayoutAbVariant`,`oneClickNavAbVariant`,`comboVariant`,`trackingVariant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABTestDetails value) {
        // experimentId and variantId are primitives and always bound. The names may be NULL.
        stmt.bindLong(1, value.getExperimentId());
        if (value.getExperimentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExperimentName());
        }
        stmt.bindLong(3, value.getVariantId());
        if (value.getVariantName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVariantName());
        }
        final ExperimentMetaData _tmpExperimentMetaData = value.getExperimentMetaData();
        // ExperimentMetaData fills columns 5 to 13, each a nullable string. A null object and an
        // object whose nine fields are all null produce the same row, so once stored the two
        // cannot be told apart.
        if (_tmpExperimentMetaData != null) {
          if (_tmpExperimentMetaData.getSearchAlgoliaVariant() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpExperimentMetaData.getSearchAlgoliaVariant());
          }
          if (_tmpExperimentMetaData.getSlashPricingVariant() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpExperimentMetaData.getSlashPricingVariant());
          }
          if (_tmpExperimentMetaData.getFreeProductOptInAbVariant() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpExperimentMetaData.getFreeProductOptInAbVariant());
          }
          if (_tmpExperimentMetaData.getTaxPriceExclusiveVariant() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpExperimentMetaData.getTaxPriceExclusiveVariant());
          }
          if (_tmpExperimentMetaData.getMamProductLayoutAbVariant() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpExperimentMetaData.getMamProductLayoutAbVariant());
          }
          if (_tmpExperimentMetaData.getMamUpsellLayoutAbVariant() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpExperimentMetaData.getMamUpsellLayoutAbVariant());
          }
          if (_tmpExperimentMetaData.getOneClickNavAbVariant() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpExperimentMetaData.getOneClickNavAbVariant());
          }
          if (_tmpExperimentMetaData.getComboVariant() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpExperimentMetaData.getComboVariant());
          }
          if (_tmpExperimentMetaData.getTrackingVariant() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpExperimentMetaData.getTrackingVariant());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category` (`id`,`name`,`description`,`backgroundImage`,`icons`,`sequence`,`openedCategory`,`openingHours`,`featuredCategory`,`product_count_to_display`,`totalProductCount`,`parentHomePosition`,`heroImage`,`switchOffMsg`,`switchedOff`,`bxGyAvailable`,`isVisible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // id is a primitive and bound as given. A Category left at 0 is stored with id 0.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImage());
        }
        final String _tmp;
        // Icons and opening hours are each stored as one string through their converters. A null
        // result gives NULL.
        _tmp = __iconsTypeConverter.objectListToString(value.getIcons());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        // openedCategory, featuredCategory, product_count_to_display and bxGyAvailable are
        // primitives and never NULL. The other numeric columns here may be NULL.
        stmt.bindLong(7, value.getOpenedCategory());
        final String _tmp_1;
        _tmp_1 = __openingHourTypeConverter.objectListToString(value.getOpeningHours());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getFeaturedCategory());
        stmt.bindLong(10, value.getProduct_count_to_display());
        if (value.getTotalProductCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTotalProductCount());
        }
        if (value.getParentHomePosition() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentHomePosition());
        }
        if (value.getHeroImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeroImage());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSwitchedOff());
        }
        stmt.bindLong(16, value.getBxGyAvailable());
        final Integer _tmp_2;
        // Same three-way mapping as isMustTry: null stays NULL, true is 1, false is 0.
        _tmp_2 = value.isVisible() == null ? null : (value.isVisible() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfPromotionalCategory = new EntityInsertionAdapter<PromotionalCategory>(__db) {
      @Override
      public String createQuery() {
        // Same 17 columns in the same order as category, and the bind body below matches the
        // Category one line for line.
        return "INSERT OR REPLACE INTO `promotional_category` (`id`,`name`,`description`,`backgroundImage`,`icons`,`sequence`,`openedCategory`,`openingHours`,`featuredCategory`,`product_count_to_display`,`totalProductCount`,`parentHomePosition`,`heroImage`,`switchOffMsg`,`switchedOff`,`bxGyAvailable`,`isVisible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionalCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImage());
        }
        final String _tmp;
        _tmp = __iconsTypeConverter.objectListToString(value.getIcons());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        stmt.bindLong(7, value.getOpenedCategory());
        final String _tmp_1;
        _tmp_1 = __openingHourTypeConverter.objectListToString(value.getOpeningHours());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getFeaturedCategory());
        stmt.bindLong(10, value.getProduct_count_to_display());
        if (value.getTotalProductCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTotalProductCount());
        }
        if (value.getParentHomePosition() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentHomePosition());
        }
        if (value.getHeroImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeroImage());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSwitchedOff());
        }
        stmt.bindLong(16, value.getBxGyAvailable());
        final Integer _tmp_2;
        // Same three-way mapping as in category: null stays NULL, true is 1, false is 0.
        _tmp_2 = value.isVisible() == null ? null : (value.isVisible() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfCategoryProduct = new EntityInsertionAdapter<CategoryProduct>(__db) {
      @Override
      public String createQuery() {
        // 60 columns and 60 placeholders. The bind indices below run from 1 to 60 in exactly this
        // order.
        return "INSERT OR REPLACE INTO `category_product` (`parentCategoryId`,`categoryPromotionView`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryProduct value) {
        stmt.bindLong(1, value.getParentCategoryId());
        final int _tmp;
        // Every primitive boolean in this entity is stored as 1 or 0 and is never NULL.
        _tmp = value.getCategoryPromotionView() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getOrderOpeningStatus());
        stmt.bindLong(4, value.getQuantity());
        stmt.bindDouble(5, value.getDisplayPrice());
        stmt.bindDouble(6, value.getDisplayOfferPrice());
        stmt.bindLong(7, value.getShouldUseOfferPrice());
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandRectLogo());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrencySymbol());
        }
        stmt.bindLong(12, value.getCurrencyPrecision());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayRating());
        }
        final int _tmp_1;
        _tmp_1 = value.isRecommendedProduct() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getMamAssociatePid());
        final int _tmp_2;
        _tmp_2 = value.getBuyOneGetOne() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isReorder() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMiam() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        if (value.getProdAddSource() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProdAddSource());
        }
        stmt.bindLong(21, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSource());
        }
        stmt.bindDouble(23, value.getPrice());
        stmt.bindDouble(24, value.getOfferPrice());
        stmt.bindLong(25, value.getProductId());
        stmt.bindLong(26, value.getBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProductImageUrl());
        }
        if (value.getProductImageUrlForMustTry() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getProductImageUrlForMustTry());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSmallDescription());
        }
        stmt.bindLong(31, value.getVegProduct());
        stmt.bindLong(32, value.getFeaturedProduct());
        stmt.bindLong(33, value.getCustomisableProduct());
        stmt.bindLong(34, value.getBackCalculatedTax());
        stmt.bindLong(35, value.getSpiceLevel());
        stmt.bindLong(36, value.getAvailableProduct());
        final String _tmp_5;
        // featureTags, offerTags and promoTags each go through their own converter. A null result
        // from any of them gives NULL in its column.
        _tmp_5 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_5 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_5);
        }
        stmt.bindLong(38, value.getBoughtCount());
        stmt.bindLong(39, value.getCountOfRating());
        // countOfGoodRating is nullable, while countOfRating just above is a primitive and always
        // bound.
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getCountOfGoodRating());
        }
        stmt.bindDouble(41, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getSequence());
        }
        stmt.bindLong(43, value.getPreparationTime());
        stmt.bindLong(44, value.getSurePoints());
        if (value.getBenefits() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getBenefits());
        }
        if (value.getTaxCategory() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getTaxCategory());
        }
        stmt.bindLong(47, value.getCartGroupId());
        stmt.bindLong(48, value.getServes());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getSwitchOffMsg());
        }
        stmt.bindLong(50, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getSwitchOffReason());
        }
        stmt.bindDouble(52, value.getEsExclusiveSavings());
        if (value.getProductBrandName() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getProductBrandName());
        }
        final String _tmp_6;
        _tmp_6 = __tagsTypeConverter.objectListToString(value.getOfferTags());
        if (_tmp_6 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_7 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmp_7);
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getBrandLogoImageUrl());
        }
        final Integer _tmp_8;
        // Same three-way mapping: null stays NULL, true is 1, false is 0.
        _tmp_8 = value.isCrossListed() == null ? null : (value.isCrossListed() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_8);
        }
        // categoryId may be NULL, while parentCategoryId at position 1 is always bound.
        if (value.getCategoryId() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, value.getCategoryId());
        }
        final int _tmp_9;
        _tmp_9 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(59, _tmp_9);
        stmt.bindLong(60, value.getVariationProduct());
      }
    };
    this.__insertionAdapterOfCategoryFromId = new EntityInsertionAdapter<CategoryFromId>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category_from_id` (`id`,`name`,`sequence`,`description`,`backgroundImage`,`openedCategory`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryFromId value) {
        // id and openedCategory are primitives and always bound. The other four columns may be
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSequence());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundImage());
        }
        stmt.bindLong(6, value.getOpenedCategory());
      }
    };
    this.__insertionAdapterOfBrandBanner = new EntityInsertionAdapter<BrandBanner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `eat_sure_brand_banner` (`id`,`title`,`description`,`deeplink`,`productId`,`categoryId`,`collectionId`,`offerId`,`purchasable`,`backgroundImage`,`bannerType`,`source`,`screen`,`resolution`,`sequence`,`bannerPromotionView`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandBanner value) {
        // Every column except bannerPromotionView may be NULL, the id included.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeeplink());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProductId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategoryId());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCollectionId());
        }
        if (value.getOfferId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOfferId());
        }
        if (value.getPurchasable() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPurchasable());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundImage());
        }
        if (value.getBannerType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBannerType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        if (value.getScreen() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScreen());
        }
        if (value.getResolution() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResolution());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSequence());
        }
        final int _tmp;
        // bannerPromotionView is a primitive boolean, so it is always 1 or 0.
        _tmp = value.getBannerPromotionView() ? 1 : 0;
        stmt.bindLong(16, _tmp);
      }
    };
    this.__insertionAdapterOfEventMission = new EntityInsertionAdapter<EventMission>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event_mission` (`missionId`,`name`,`imageUrl`,`deeplink`,`sequence`,`parentHomePosition`,`discountInfo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventMission value) {
        // missionId, sequence and parentHomePosition are primitives and always bound.
        stmt.bindLong(1, value.getMissionId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeeplink());
        }
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getParentHomePosition());
        // discountInfo here is a single text column, unlike Brand, where discount data spans eight
        // columns.
        if (value.getDiscountInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiscountInfo());
        }
      }
    };
    this.__insertionAdapterOfSubCollection = new EntityInsertionAdapter<SubCollection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sub_collections` (`parentCollectionId`,`parentCategoryId`,`subcollectionId`,`subCollectionName`,`sequence`,`totalProductCombo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCollection value) {
        // parentCollectionId, parentCategoryId and subcollectionId are primitives and always
        // bound. Only the name and sequence can be NULL.
        stmt.bindLong(1, value.getParentCollectionId());
        stmt.bindLong(2, value.getParentCategoryId());
        stmt.bindLong(3, value.getSubcollectionId());
        if (value.getSubCollectionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubCollectionName());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        stmt.bindLong(6, value.getTotalProductCombo());
      }
    };
    // Only Brand has an update adapter. It rewrites all 35 columns of the row found by its
    // three-part key.
    this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches parentStoreId, brandId and clientSourceId, in that order, which
        // is not the order of the SET list. Parameters 36 to 38 must follow the WHERE order. OR
        // REPLACE means that if the new values collide with another row on a unique constraint,
        // that other row is deleted and the update goes ahead instead of failing.
        return "UPDATE OR REPLACE `collection_brand` SET `brandId` = ?,`clientSourceId` = ?,`parentStoreId` = ?,`sequence` = ?,`brandName` = ?,`inclusiveMrp` = ?,`brandOpened` = ?,`description` = ?,`bannerImageEs` = ?,`logo` = ?,`rectangleLogo` = ?,`backgroundUrl` = ?,`backgroundUrlLarge` = ?,`parentHomePosition` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`mainOffering` = ?,`promotionViewAtHome` = ?,`promotionViewAtBrandScreen` = ?,`forwardMultiplier` = ?,`minimumSurePointsForBrand` = ?,`reverseMultiplier` = ?,`shouldShowSurePoints` = ?,`haveEnoughSurePoints` = ?,`surePointsDiscount` = ?,`customerSurePoints` = ?,`surePointsEnabledForBrand` = ?,`couponId` = ?,`couponDescription` = ?,`discountValue` = ?,`maxDiscountLimitValue` = ?,`minOrderAmount` = ?,`couponCode` = ?,`promotionTitle` = ?,`promotionSubTitle` = ? WHERE `parentStoreId` = ? AND `brandId` = ? AND `clientSourceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // Positions 1 to 35 repeat the insert binding exactly. Only 36 to 38 below are particular
        // to the update.
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getClientSourceId());
        stmt.bindLong(3, value.getParentStoreId());
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandName());
        }
        if (value.getInclusiveMrp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInclusiveMrp());
        }
        if (value.getBrandOpened() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBrandOpened());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getBannerImageEs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBannerImageEs());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getRectangleLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRectangleLogo());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundUrl());
        }
        if (value.getBackgroundUrlLarge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBackgroundUrlLarge());
        }
        stmt.bindLong(14, value.getParentHomePosition());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSwitchedOff());
        }
        if (value.getMainOffering() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMainOffering());
        }
        final int _tmp;
        _tmp = value.getPromotionViewAtHome() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPromotionViewAtBrandScreen() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final SurePointsData _tmpSurePointsData = value.getSurePointsData();
        if (_tmpSurePointsData != null) {
          stmt.bindDouble(20, _tmpSurePointsData.getForwardMultiplier());
          stmt.bindLong(21, _tmpSurePointsData.getMinimumSurePointsForBrand());
          stmt.bindDouble(22, _tmpSurePointsData.getReverseMultiplier());
          final int _tmp_2;
          _tmp_2 = _tmpSurePointsData.getShouldShowSurePoints() ? 1 : 0;
          stmt.bindLong(23, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpSurePointsData.getHaveEnoughSurePoints() ? 1 : 0;
          stmt.bindLong(24, _tmp_3);
          stmt.bindLong(25, _tmpSurePointsData.getSurePointsDiscount());
          stmt.bindLong(26, _tmpSurePointsData.getCustomerSurePoints());
          final int _tmp_4;
          _tmp_4 = _tmpSurePointsData.getSurePointsEnabledForBrand() ? 1 : 0;
          stmt.bindLong(27, _tmp_4);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        final BrandCouponInfo _tmpDiscountInfo = value.getDiscountInfo();
        if (_tmpDiscountInfo != null) {
          stmt.bindLong(28, _tmpDiscountInfo.getCouponId());
          if (_tmpDiscountInfo.getCouponDescription() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDiscountInfo.getCouponDescription());
          }
          stmt.bindLong(30, _tmpDiscountInfo.getDiscountValue());
          stmt.bindLong(31, _tmpDiscountInfo.getMaxDiscountLimitValue());
          stmt.bindLong(32, _tmpDiscountInfo.getMinOrderAmount());
          if (_tmpDiscountInfo.getCouponCode() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpDiscountInfo.getCouponCode());
          }
          if (_tmpDiscountInfo.getPromotionTitle() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDiscountInfo.getPromotionTitle());
          }
          if (_tmpDiscountInfo.getPromotionSubTitle() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpDiscountInfo.getPromotionSubTitle());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // The three key values are bound a second time for the WHERE clause, in its order:
        // parentStoreId, brandId, clientSourceId. SET writes the same key values back, so an
        // update never moves a row to another key. A Brand whose key matches no row changes
        // nothing.
        stmt.bindLong(36, value.getParentStoreId());
        stmt.bindLong(37, value.getBrandId());
        stmt.bindLong(38, value.getClientSourceId());
      }
    };
    // Each shared statement compiles its query once and reuses it across calls. None takes
    // parameters, and none has a WHERE clause, so each call empties its whole table.
    this.__preparedStmtOfDeleteStorefront = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM storefront_home";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collections";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollectionMenus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_menu";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrandTaxes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand_tax";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteABTestDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ab_test_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_brand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePromotionalCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM promotional_category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryCombos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears category_combo, a table this class has no insertion adapter for.
        final String _query = "DELETE FROM category_combo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sub_collections";
        return _query;
      }
    };
  }
}
