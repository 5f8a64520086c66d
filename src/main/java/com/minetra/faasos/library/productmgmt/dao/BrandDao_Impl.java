package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper;
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper;
import com.minetra.faasos.library.productmgmt.mappers.ProductMenuMapper;
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper;
import com.minetra.faasos.library.productmgmt.mappers.SubCollectionMapper;
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.productmgmt.model.format.AddBtnColors;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner;
import com.minetra.faasos.library.productmgmt.model.format.BrandColors;
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue;
import com.minetra.faasos.library.productmgmt.model.format.BtnCTA;
import com.minetra.faasos.library.productmgmt.model.format.CardInfoColors;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.ESColors;
import com.minetra.faasos.library.productmgmt.model.format.ESFontSize;
import com.minetra.faasos.library.productmgmt.model.format.ESFontWeight;
import com.minetra.faasos.library.productmgmt.model.format.ESFonts;
import com.minetra.faasos.library.productmgmt.model.format.ESTheme;
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo;
import com.minetra.faasos.library.productmgmt.model.format.EventMission;
import com.minetra.faasos.library.productmgmt.model.format.ExperimentMetaData;
import com.minetra.faasos.library.productmgmt.model.format.GlobalColors;
import com.minetra.faasos.library.productmgmt.model.format.ImageUrls;
import com.minetra.faasos.library.productmgmt.model.format.NavModes;
import com.minetra.faasos.library.productmgmt.model.format.NotifyColors;
import com.minetra.faasos.library.productmgmt.model.format.PrimaryBtnCTA;
import com.minetra.faasos.library.productmgmt.model.format.PrimaryDeactive;
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory;
import com.minetra.faasos.library.productmgmt.model.format.SecondBtnCTA;
import com.minetra.faasos.library.productmgmt.model.format.SecondaryDeactive;
import com.minetra.faasos.library.productmgmt.model.format.StorefrontHome;
import com.minetra.faasos.library.productmgmt.model.format.TertiaryBtnCTA;
import com.minetra.faasos.library.productmgmt.model.format.cardification.BrandCouponInfo;
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine;
import com.minetra.faasos.library.productmgmt.model.format.cardification.SurePointsData;
import com.minetra.faasos.library.productmgmt.typeconverters.BannerTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO implementation over a single RoomDatabase. Every adapter and shared statement in this class
 * is tied to __db, so none of them should be used against another database instance.
 */
public final class BrandDao_Impl implements BrandDao {

  /**
   * Converter instances live as long as this DAO and are shared by every adapter that stores the
   * same list type. Icons and opening hours are used by both category adapters.
   */
  public final BannerTypeConverter __bannerTypeConverter = new BannerTypeConverter();

  /**
   * One instance of each converter is shared by every query in this DAO. It turns the icons and
   * openingHours text columns into lists, and a NULL column reaches the converter as null.
   */
  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  /**
   * Shared converter for the openingHours column, used the same way by each category query.
   */
  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();
    // Each converter turns one stored string column into a list. A single instance per DAO is
    // reused across rows and across both loaders.
    public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

    public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

    public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

    public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();
  // Every query runs against this database, and the table names passed to its invalidation tracker
  // must be real tables in its schema for the LiveData to refresh.
  public final RoomDatabase __db;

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

  /**
   * Appends to each list in _map the category_combo rows whose parentCategoryId equals that list's
   * key. Lists are only added to, never cleared or replaced. Entries already in a list stay, so
   * calling twice with the same lists duplicates rows.
   */
  private void __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(
      LongSparseArray<ArrayList<CategoryCombo>> _map) {
    // An empty map would give "IN ()", so the method returns without querying. The caller's lists
    // are left untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Splitting keeps each query under 999 bound arguments, the traditional SQLite limit on host
    // parameters in one statement. A longer IN list can make the statement fail to compile. For
    // 2500 keys the loop runs three queries, with 999, 999 and 502 keys.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The limit is read once. _map is not modified during the split, so its size stays fixed.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same ArrayList objects as _map, so rows loaded for each chunk
        // land directly in the caller's lists. No merge step is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys it is loaded at once and a fresh map is started. No chunk
        // passed down ever exceeds the limit, so each recursive call takes the single-query path
        // below.
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
          _tmpIndex = 0;
        }
      }
      // This loads the remainder. It is skipped when the key count is an exact multiple of 999, so
      // an empty chunk is never sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
      }
      // Every key has already been handled by the chunked calls. Falling through here would build
      // one query that is over the limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The key is also selected as column 0, so the same column serves for both grouping and
    // setParentCategoryId.
    _stringBuilder.append("SELECT `parentCategoryId`,`categoryPromotionView`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `category_combo` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    // This adds one "?" per key, so 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, since the only bound values are the keys.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    // SQLite bind indices start at 1, so key i goes to argument i + 1. Keys and placeholders line
    // up because both follow the same map order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex reprents the column index of `parentCategoryId`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      // If the key column is missing, no row can be matched to a list, so nothing is added. The
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // _cursorIndexOfParentCategoryId reprents index of `parentCategoryId`
      final int _cursorIndexOfParentCategoryId = 0;
      // _cursorIndexOfCategoryPromotionView reprents index of `categoryPromotionView`
      final int _cursorIndexOfCategoryPromotionView = 1;
      // _cursorIndexOfOrderOpeningStatus reprents index of `orderOpeningStatus`
      final int _cursorIndexOfOrderOpeningStatus = 2;
      // _cursorIndexOfQuantity reprents index of `quantity`
      final int _cursorIndexOfQuantity = 3;
      // _cursorIndexOfDisplayPrice reprents index of `displayPrice`
      final int _cursorIndexOfDisplayPrice = 4;
      // _cursorIndexOfDisplayOfferPrice reprents index of `displayOfferPrice`
      final int _cursorIndexOfDisplayOfferPrice = 5;
      // _cursorIndexOfShouldUseOfferPrice reprents index of `shouldUseOfferPrice`
      final int _cursorIndexOfShouldUseOfferPrice = 6;
      // _cursorIndexOfSpiceLevel reprents index of `spiceLevel`
      final int _cursorIndexOfSpiceLevel = 7;
      // _cursorIndexOfDisplayBoughtCount reprents index of `displayBoughtCount`
      final int _cursorIndexOfDisplayBoughtCount = 8;
      // _cursorIndexOfDisplayRating reprents index of `displayRating`
      final int _cursorIndexOfDisplayRating = 9;
      // _cursorIndexOfBrandRectLogo reprents index of `brandRectLogo`
      final int _cursorIndexOfBrandRectLogo = 10;
      // _cursorIndexOfBrandName reprents index of `brandName`
      final int _cursorIndexOfBrandName = 11;
      // _cursorIndexOfBrandLogo reprents index of `brandLogo`
      final int _cursorIndexOfBrandLogo = 12;
      // _cursorIndexOfProdAddSource reprents index of `prodAddSource`
      final int _cursorIndexOfProdAddSource = 13;
      // _cursorIndexOfProdPosition reprents index of `prodPosition`
      final int _cursorIndexOfProdPosition = 14;
      // _cursorIndexOfSource reprents index of `source`
      final int _cursorIndexOfSource = 15;
      // _cursorIndexOfReorder reprents index of `isReorder`
      final int _cursorIndexOfReorder = 16;
      // _cursorIndexOfMiam reprents index of `isMiam`
      final int _cursorIndexOfMiam = 17;
      // _cursorIndexOfCurrencySymbol reprents index of `currencySymbol`
      final int _cursorIndexOfCurrencySymbol = 18;
      // _cursorIndexOfCurrencyPrecision reprents index of `currencyPrecision`
      final int _cursorIndexOfCurrencyPrecision = 19;
      // _cursorIndexOfOfferPrice reprents index of `offerPrice`
      final int _cursorIndexOfOfferPrice = 20;
      // _cursorIndexOfComboId reprents index of `comboId`
      final int _cursorIndexOfComboId = 21;
      // _cursorIndexOfBrandId reprents index of `brandId`
      final int _cursorIndexOfBrandId = 22;
      // _cursorIndexOfPrice1 reprents index of `price`
      final int _cursorIndexOfPrice1 = 23;
      // _cursorIndexOfFeaturedCombo reprents index of `featuredCombo`
      final int _cursorIndexOfFeaturedCombo = 24;
      // _cursorIndexOfBackCalculatedTax reprents index of `backCalculatedTax`
      final int _cursorIndexOfBackCalculatedTax = 25;
      // _cursorIndexOfAvailableCartCombo reprents index of `availableCartCombo`
      final int _cursorIndexOfAvailableCartCombo = 26;
      // _cursorIndexOfBoughtCount reprents index of `boughtCount`
      final int _cursorIndexOfBoughtCount = 27;
      // _cursorIndexOfRating reprents index of `rating`
      final int _cursorIndexOfRating = 28;
      // _cursorIndexOfCountOfRating reprents index of `countOfRating`
      final int _cursorIndexOfCountOfRating = 29;
      // _cursorIndexOfCountOfGoodRating reprents index of `countOfGoodRating`
      final int _cursorIndexOfCountOfGoodRating = 30;
      // _cursorIndexOfSequence reprents index of `sequence`
      final int _cursorIndexOfSequence = 31;
      // _cursorIndexOfComboName reprents index of `comboName`
      final int _cursorIndexOfComboName = 32;
      // _cursorIndexOfComboImageUrl reprents index of `comboImageUrl`
      final int _cursorIndexOfComboImageUrl = 33;
      // _cursorIndexOfBrandLogoImageUrl reprents index of `brandLogoImageUrl`
      final int _cursorIndexOfBrandLogoImageUrl = 34;
      // _cursorIndexOfSmallDescription reprents index of `smallDescription`
      final int _cursorIndexOfSmallDescription = 35;
      // _cursorIndexOfVegCombo reprents index of `vegCombo`
      final int _cursorIndexOfVegCombo = 36;
      // _cursorIndexOfFeatureTags reprents index of `featureTags`
      final int _cursorIndexOfFeatureTags = 37;
      // _cursorIndexOfPromoTags reprents index of `promoTags`
      final int _cursorIndexOfPromoTags = 38;
      // _cursorIndexOfServes reprents index of `serves`
      final int _cursorIndexOfServes = 39;
      // _cursorIndexOfSurePoints reprents index of `surePoints`
      final int _cursorIndexOfSurePoints = 40;
      // _cursorIndexOfTaxCategory reprents index of `taxCategory`
      final int _cursorIndexOfTaxCategory = 41;
      // _cursorIndexOfSwitchOffMsg reprents index of `switchOffMsg`
      final int _cursorIndexOfSwitchOffMsg = 42;
      // _cursorIndexOfSwitchedOff reprents index of `switchedOff`
      final int _cursorIndexOfSwitchedOff = 43;
      // _cursorIndexOfSwitchOffReason reprents index of `switchOffReason`
      final int _cursorIndexOfSwitchOffReason = 44;
      // _cursorIndexOfComboSavings reprents index of `comboSavings`
      final int _cursorIndexOfComboSavings = 45;
      // _cursorIndexOfIsCrossListed reprents index of `isCrossListed`
      final int _cursorIndexOfIsCrossListed = 46;
      // _cursorIndexOfCategoryId reprents index of `categoryId`
      final int _cursorIndexOfCategoryId = 47;
      // _cursorIndexOfPromotionView reprents index of `promotionView`
      final int _cursorIndexOfPromotionView = 48;
      // _cursorIndexOfBigDescription reprents index of `bigDescription`
      final int _cursorIndexOfBigDescription = 49;
      // _cursorIndexOfNutritional reprents index of `nutritional`
      final int _cursorIndexOfNutritional = 50;
      // _cursorIndexOfIngredientList reprents index of `ingredientsList`
      final int _cursorIndexOfIngredientList = 51;
      // _cursorIndexOfFacts reprents index of `facts`
      final int _cursorIndexOfFacts = 52;
      // Positions 0 to 52 above must match the column order in the SELECT string exactly. Adding,
      // removing or reordering a column in the query shifts every read below unless these numbers
      // change with it.
      while (_cursor.moveToNext()) {
        // A row with a null parentCategoryId cannot belong to any requested key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A LongSparseArray holds at most one list per key, so every row with a given parent goes
        // into the same list.
        final ArrayList<CategoryCombo> _tmpRelation = _map.get(_tmpKey);
        // A key that is absent from _map was not requested, so its row is dropped rather than
        // given a new list. Callers must store a list for every key before calling.
        if (_tmpRelation == null) {
          continue;
        }
        final ComboDetails _tmpComboDetails_1;
        // ComboDetails is null only when all four of its columns are null. If any one of them has
        // a value, an object is built, and the null columns inside it stay null.
        if (!(_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientList) && _cursor.isNull(_cursorIndexOfFacts))) {
          _tmpComboDetails_1 = new ComboDetails();
          final String _tmpBigDescription;
          if (_cursor.isNull(_cursorIndexOfBigDescription)) {
            _tmpBigDescription = null;
          } else {
            _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
          }
          _tmpComboDetails_1.setBigDescription(_tmpBigDescription);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfNutritional)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfNutritional);
          }
          // When the column is null, null goes straight to the converter. The shape of the
          // resulting list then depends on the converter.
          _tmpComboDetails_1.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIngredientList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfIngredientList);
          }
          // Same rule as the nutritional column: null is passed to the converter unchanged.
          _tmpComboDetails_1.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
          final String _tmpFacts;
          if (_cursor.isNull(_cursorIndexOfFacts)) {
            _tmpFacts = null;
          } else {
            _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
          }
          _tmpComboDetails_1.setFacts(_tmpFacts);
        }  else  {
          _tmpComboDetails_1 =  null ;
        }
        final CategoryCombo _item_1;
        _item_1 = new CategoryCombo();
        final int _tmpParentCategoryId;
        // Columns read with getInt, getFloat, getLong or getDouble are not checked for null, so
        // they always produce a primitive. Only the boxed and String fields can come back as null.
        _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
        _item_1.setParentCategoryId(_tmpParentCategoryId);
        final boolean _tmpCategoryPromotionView;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCategoryPromotionView);
        // Booleans are stored as integers, and any nonzero value reads as true, so 2 or -1 also
        // give true.
        _tmpCategoryPromotionView = _tmp_2 != 0;
        _item_1.setCategoryPromotionView(_tmpCategoryPromotionView);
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
        final int _tmpSpiceLevel;
        _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
        _item_1.setSpiceLevel(_tmpSpiceLevel);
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
        final String _tmpBrandRectLogo;
        if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
          _tmpBrandRectLogo = null;
        } else {
          _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
        }
        _item_1.setBrandRectLogo(_tmpBrandRectLogo);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item_1.setBrandName(_tmpBrandName);
        final String _tmpBrandLogo;
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _tmpBrandLogo = null;
        } else {
          _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        _item_1.setBrandLogo(_tmpBrandLogo);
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
        final boolean _tmpReorder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReorder);
        _tmpReorder = _tmp_3 != 0;
        _item_1.setReorder(_tmpReorder);
        final boolean _tmpMiam;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMiam);
        _tmpMiam = _tmp_4 != 0;
        _item_1.setMiam(_tmpMiam);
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
        final float _tmpOfferPrice;
        _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
        _item_1.setOfferPrice(_tmpOfferPrice);
        final int _tmpComboId;
        _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
        _item_1.setComboId(_tmpComboId);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        _item_1.setBrandId(_tmpBrandId);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice1);
        _item_1.setPrice(_tmpPrice);
        final int _tmpFeaturedCombo;
        _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
        _item_1.setFeaturedCombo(_tmpFeaturedCombo);
        final int _tmpBackCalculatedTax;
        _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
        _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
        final int _tmpAvailableCartCombo;
        _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
        _item_1.setAvailableCartCombo(_tmpAvailableCartCombo);
        final int _tmpBoughtCount;
        _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
        _item_1.setBoughtCount(_tmpBoughtCount);
        final double _tmpRating;
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _item_1.setRating(_tmpRating);
        final long _tmpCountOfRating;
        _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
        _item_1.setCountOfRating(_tmpCountOfRating);
        final Long _tmpCountOfGoodRating;
        if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
          _tmpCountOfGoodRating = null;
        } else {
          _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
        }
        // countOfGoodRating is boxed, so a null column stays null rather than 0.
        _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item_1.setSequence(_tmpSequence);
        final String _tmpComboName;
        if (_cursor.isNull(_cursorIndexOfComboName)) {
          _tmpComboName = null;
        } else {
          _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
        }
        _item_1.setComboName(_tmpComboName);
        final String _tmpComboImageUrl;
        if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
          _tmpComboImageUrl = null;
        } else {
          _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
        }
        _item_1.setComboImageUrl(_tmpComboImageUrl);
        final String _tmpBrandLogoImageUrl;
        if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
          _tmpBrandLogoImageUrl = null;
        } else {
          _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
        }
        _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
        final String _tmpSmallDescription;
        if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
          _tmpSmallDescription = null;
        } else {
          _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
        }
        _item_1.setSmallDescription(_tmpSmallDescription);
        final int _tmpVegCombo;
        _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
        _item_1.setVegCombo(_tmpVegCombo);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFeatureTags);
        }
        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPromoTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPromoTags);
        }
        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_6));
        final int _tmpServes;
        _tmpServes = _cursor.getInt(_cursorIndexOfServes);
        _item_1.setServes(_tmpServes);
        final int _tmpSurePoints;
        _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
        _item_1.setSurePoints(_tmpSurePoints);
        final Integer _tmpTaxCategory;
        if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
          _tmpTaxCategory = null;
        } else {
          _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
        }
        _item_1.setTaxCategory(_tmpTaxCategory);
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
        final float _tmpComboSavings;
        _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
        _item_1.setComboSavings(_tmpComboSavings);
        final Boolean _tmpIsCrossListed;
        final Integer _tmpIsCrossListed_1;
        if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
          _tmpIsCrossListed_1 = null;
        } else {
          _tmpIsCrossListed_1 = _cursor.getInt(_cursorIndexOfIsCrossListed);
        }
        // isCrossListed keeps three states. A null column stays null instead of becoming false,
        // unlike the plain boolean columns above.
        _tmpIsCrossListed = _tmpIsCrossListed_1 == null ? null : _tmpIsCrossListed_1 != 0;
        _item_1.setCrossListed(_tmpIsCrossListed);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item_1.setCategoryId(_tmpCategoryId);
        final boolean _tmpPromotionView;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
        _tmpPromotionView = _tmp_7 != 0;
        _item_1.setPromotionView(_tmpPromotionView);
        // The details object is attached after every plain field is set. Null here means all four
        // detail columns were null.
        _item_1.setComboDetails(_tmpComboDetails_1);
        // Rows are appended in cursor order. The query has no ORDER BY, so the order inside each
        // list is whatever SQLite returns, not the sequence column.
        _tmpRelation.add(_item_1);
      }
    } finally {
      // Closing in finally releases the cursor on every path. That includes the early return when
      // the key column is missing and any exception thrown by a converter.
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map the category_product rows whose parentCategoryId equals that
   * list's key. It follows the same rules as the combo loader: lists are only added to, empty
   * input runs no query, and keys beyond 999 are split into chunks.
   */
  private void __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(
      LongSparseArray<ArrayList<CategoryProduct>> _map) {
    // Returns before building an invalid "IN ()" query. The caller's lists are left untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Keeps each query within the 999-parameter SQLite limit. For 1000 keys this gives two
    // queries, with 999 keys and 1 key.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks share the caller's list objects, so results from every chunk accumulate in _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded and replaced at once, so no recursive call ever sees more than
        // 999 keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk. It is skipped when the count divides evenly by 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_tmpInnerMap);
      }
      // All keys were handled by the chunks. Continuing would build a single query that is over
      // the limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCategoryId`,`categoryPromotionView`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`isRecommendedProduct`,`mamAssociatePid`,`buyOneGetOne`,`isReorder`,`isMiam`,`prodAddSource`,`prodPosition`,`source`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`productImageUrlForMustTry`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`countOfRating`,`countOfGoodRating`,`rating`,`sequence`,`preparationTime`,`surePoints`,`benefits`,`taxCategory`,`cartGroupId`,`serves`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`esExclusiveSavings`,`productBrandName`,`offerTags`,`promoTags`,`brandLogoImageUrl`,`isCrossListed`,`categoryId`,`promotionView`,`variationProduct` FROM `category_product` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    // One "?" per key, matching the number of arguments bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    // Bind indices start at 1. Keys are bound in the same order as the placeholders were written.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex reprents the column index of `parentCategoryId`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      // Without the key column no row can be grouped, so nothing is added. The cursor is still
      // closed in finally.
      if (_itemKeyIndex == -1) {
        return;
      }
      // _cursorIndexOfParentCategoryId reprents index of `parentCategoryId`
      final int _cursorIndexOfParentCategoryId = 0;
      // _cursorIndexOfCategoryPromotionView reprents index of `categoryPromotionView`
      final int _cursorIndexOfCategoryPromotionView = 1;
      // _cursorIndexOfOrderOpeningStatus reprents index of `orderOpeningStatus`
      final int _cursorIndexOfOrderOpeningStatus = 2;
      // _cursorIndexOfQuantity reprents index of `quantity`
      final int _cursorIndexOfQuantity = 3;
      // _cursorIndexOfDisplayPrice reprents index of `displayPrice`
      final int _cursorIndexOfDisplayPrice = 4;
      // _cursorIndexOfDisplayOfferPrice reprents index of `displayOfferPrice`
      final int _cursorIndexOfDisplayOfferPrice = 5;
      // _cursorIndexOfShouldUseOfferPrice reprents index of `shouldUseOfferPrice`
      final int _cursorIndexOfShouldUseOfferPrice = 6;
      // _cursorIndexOfBrandRectLogo reprents index of `brandRectLogo`
      final int _cursorIndexOfBrandRectLogo = 7;
      // _cursorIndexOfBrandLogo reprents index of `brandLogo`
      final int _cursorIndexOfBrandLogo = 8;
      // _cursorIndexOfBrandName reprents index of `brandName`
      final int _cursorIndexOfBrandName = 9;
      // _cursorIndexOfCurrencySymbol reprents index of `currencySymbol`
      final int _cursorIndexOfCurrencySymbol = 10;
      // _cursorIndexOfCurrencyPrecision reprents index of `currencyPrecision`
      final int _cursorIndexOfCurrencyPrecision = 11;
      // _cursorIndexOfDisplayBoughtCount reprents index of `displayBoughtCount`
      final int _cursorIndexOfDisplayBoughtCount = 12;
      // _cursorIndexOfDisplayRating reprents index of `displayRating`
      final int _cursorIndexOfDisplayRating = 13;
      // _cursorIndexOfRecommendedProduct reprents index of `isRecommendedProduct`
      final int _cursorIndexOfRecommendedProduct = 14;
      // _cursorIndexOfMamAssociatePid reprents index of `mamAssociatePid`
      final int _cursorIndexOfMamAssociatePid = 15;
      // _cursorIndexOfBuyOneGetOne reprents index of `buyOneGetOne`
      final int _cursorIndexOfBuyOneGetOne = 16;
      // _cursorIndexOfReorder reprents index of `isReorder`
      final int _cursorIndexOfReorder = 17;
      // _cursorIndexOfMiam reprents index of `isMiam`
      final int _cursorIndexOfMiam = 18;
      // _cursorIndexOfProdAddSource reprents index of `prodAddSource`
      final int _cursorIndexOfProdAddSource = 19;
      // _cursorIndexOfProdPosition reprents index of `prodPosition`
      final int _cursorIndexOfProdPosition = 20;
      // _cursorIndexOfSource reprents index of `source`
      final int _cursorIndexOfSource = 21;
      // _cursorIndexOfPrice reprents index of `price`
      final int _cursorIndexOfPrice = 22;
      // _cursorIndexOfOfferPrice reprents index of `offerPrice`
      final int _cursorIndexOfOfferPrice = 23;
      // _cursorIndexOfProductId reprents index of `productId`
      final int _cursorIndexOfProductId = 24;
      // _cursorIndexOfBrandId reprents index of `brandId`
      final int _cursorIndexOfBrandId = 25;
      // _cursorIndexOfProductName reprents index of `productName`
      final int _cursorIndexOfProductName = 26;
      // _cursorIndexOfProductImageUrl reprents index of `productImageUrl`
      final int _cursorIndexOfProductImageUrl = 27;
      // _cursorIndexOfProductImageUrlForMustTry reprents index of `productImageUrlForMustTry`
      final int _cursorIndexOfProductImageUrlForMustTry = 28;
      // _cursorIndexOfSmallDescription reprents index of `smallDescription`
      final int _cursorIndexOfSmallDescription = 29;
      // _cursorIndexOfVegProduct reprents index of `vegProduct`
      final int _cursorIndexOfVegProduct = 30;
      // _cursorIndexOfFeaturedProduct reprents index of `featuredProduct`
      final int _cursorIndexOfFeaturedProduct = 31;
      // _cursorIndexOfCustomisableProduct reprents index of `customisableProduct`
      final int _cursorIndexOfCustomisableProduct = 32;
      // _cursorIndexOfBackCalculatedTax reprents index of `backCalculatedTax`
      final int _cursorIndexOfBackCalculatedTax = 33;
      // _cursorIndexOfSpiceLevel reprents index of `spiceLevel`
      final int _cursorIndexOfSpiceLevel = 34;
      // _cursorIndexOfAvailableProduct reprents index of `availableProduct`
      final int _cursorIndexOfAvailableProduct = 35;
      // _cursorIndexOfFeatureTags reprents index of `featureTags`
      final int _cursorIndexOfFeatureTags = 36;
      // _cursorIndexOfBoughtCount reprents index of `boughtCount`
      final int _cursorIndexOfBoughtCount = 37;
      // _cursorIndexOfCountOfRating reprents index of `countOfRating`
      final int _cursorIndexOfCountOfRating = 38;
      // _cursorIndexOfCountOfGoodRating reprents index of `countOfGoodRating`
      final int _cursorIndexOfCountOfGoodRating = 39;
      // _cursorIndexOfRating reprents index of `rating`
      final int _cursorIndexOfRating = 40;
      // _cursorIndexOfSequence reprents index of `sequence`
      final int _cursorIndexOfSequence = 41;
      // _cursorIndexOfPreparationTime reprents index of `preparationTime`
      final int _cursorIndexOfPreparationTime = 42;
      // _cursorIndexOfSurePoints reprents index of `surePoints`
      final int _cursorIndexOfSurePoints = 43;
      // _cursorIndexOfBenefits reprents index of `benefits`
      final int _cursorIndexOfBenefits = 44;
      // _cursorIndexOfTaxCategory reprents index of `taxCategory`
      final int _cursorIndexOfTaxCategory = 45;
      // _cursorIndexOfCartGroupId reprents index of `cartGroupId`
      final int _cursorIndexOfCartGroupId = 46;
      // _cursorIndexOfServes reprents index of `serves`
      final int _cursorIndexOfServes = 47;
      // _cursorIndexOfSwitchOffMsg reprents index of `switchOffMsg`
      final int _cursorIndexOfSwitchOffMsg = 48;
      // _cursorIndexOfSwitchedOff reprents index of `switchedOff`
      final int _cursorIndexOfSwitchedOff = 49;
      // _cursorIndexOfSwitchOffReason reprents index of `switchOffReason`
      final int _cursorIndexOfSwitchOffReason = 50;
      // _cursorIndexOfEsExclusiveSavings reprents index of `esExclusiveSavings`
      final int _cursorIndexOfEsExclusiveSavings = 51;
      // _cursorIndexOfProductBrandName reprents index of `productBrandName`
      final int _cursorIndexOfProductBrandName = 52;
      // _cursorIndexOfOfferTags reprents index of `offerTags`
      final int _cursorIndexOfOfferTags = 53;
      // _cursorIndexOfPromoTags reprents index of `promoTags`
      final int _cursorIndexOfPromoTags = 54;
      // _cursorIndexOfBrandLogoImageUrl reprents index of `brandLogoImageUrl`
      final int _cursorIndexOfBrandLogoImageUrl = 55;
      // _cursorIndexOfIsCrossListed reprents index of `isCrossListed`
      final int _cursorIndexOfIsCrossListed = 56;
      // _cursorIndexOfCategoryId reprents index of `categoryId`
      final int _cursorIndexOfCategoryId = 57;
      // _cursorIndexOfPromotionView reprents index of `promotionView`
      final int _cursorIndexOfPromotionView = 58;
      // _cursorIndexOfVariationProduct reprents index of `variationProduct`
      final int _cursorIndexOfVariationProduct = 59;
      // Positions 0 to 59 above must follow the column order of the SELECT string. Any change to
      // that list must renumber them.
      while (_cursor.moveToNext()) {
        // Rows without a parent id are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryProduct> _tmpRelation_1 = _map.get(_tmpKey_1);
        // Rows for keys the caller did not request are dropped. Every requested key needs a list
        // in _map beforehand.
        if (_tmpRelation_1 == null) {
          continue;
        }
        final CategoryProduct _item_1;
        _item_1 = new CategoryProduct();
        final int _tmpParentCategoryId;
        _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
        _item_1.setParentCategoryId(_tmpParentCategoryId);
        final boolean _tmpCategoryPromotionView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCategoryPromotionView);
        // Stored integers map to booleans as nonzero to true, including for the later flags.
        _tmpCategoryPromotionView = _tmp != 0;
        _item_1.setCategoryPromotionView(_tmpCategoryPromotionView);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecommendedProduct);
        _tmpRecommendedProduct = _tmp_1 != 0;
        _item_1.setRecommendedProduct(_tmpRecommendedProduct);
        final int _tmpMamAssociatePid;
        _tmpMamAssociatePid = _cursor.getInt(_cursorIndexOfMamAssociatePid);
        _item_1.setMamAssociatePid(_tmpMamAssociatePid);
        final boolean _tmpBuyOneGetOne;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBuyOneGetOne);
        _tmpBuyOneGetOne = _tmp_2 != 0;
        _item_1.setBuyOneGetOne(_tmpBuyOneGetOne);
        final boolean _tmpReorder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReorder);
        _tmpReorder = _tmp_3 != 0;
        _item_1.setReorder(_tmpReorder);
        final boolean _tmpMiam;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMiam);
        _tmpMiam = _tmp_4 != 0;
        _item_1.setMiam(_tmpMiam);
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFeatureTags);
        }
        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_5));
        final long _tmpBoughtCount;
        // boughtCount is read as a long here, while the combo loader reads its column of the same
        // name as an int. Each read must match its own model's setter type.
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
        // preparationTime is not checked for null, so it always yields a primitive long.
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
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfOfferTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfOfferTags);
        }
        // offerTags goes through the tags converter, while promoTags below uses the promo-tag
        // converter. Swapping them would parse one column with the other's format.
        _item_1.setOfferTags(__tagsTypeConverter.stringToObjectList(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPromoTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPromoTags);
        }
        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_7));
        final String _tmpBrandLogoImageUrl;
        if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
          _tmpBrandLogoImageUrl = null;
        } else {
          _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
        }
        _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
        final Boolean _tmpIsCrossListed;
        final Integer _tmpIsCrossListed_1;
        if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
          _tmpIsCrossListed_1 = null;
        } else {
          _tmpIsCrossListed_1 = _cursor.getInt(_cursorIndexOfIsCrossListed);
        }
        // isCrossListed stays null when the column is null. It does not default to false.
        _tmpIsCrossListed = _tmpIsCrossListed_1 == null ? null : _tmpIsCrossListed_1 != 0;
        _item_1.setCrossListed(_tmpIsCrossListed);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item_1.setCategoryId(_tmpCategoryId);
        final boolean _tmpPromotionView;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionView);
        _tmpPromotionView = _tmp_8 != 0;
        _item_1.setPromotionView(_tmpPromotionView);
        final int _tmpVariationProduct;
        _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
        _item_1.setVariationProduct(_tmpVariationProduct);
        // Products are appended in cursor order. With no ORDER BY, list order is not tied to the
        // sequence column.
        _tmpRelation_1.add(_item_1);
      }
    } finally {
      // Closing in finally covers every path, including converter exceptions and the early return.
      _cursor.close();
    }
  }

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

    // Loads the combos of each collection by parent collection id; keys are split into batches of 999
    // to stay under SQLite's bound-argument limit.
    private void __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(
            LongSparseArray<ArrayList<CollectionCombo>> _map) {
        // With no keys, no query is issued and nothing is added to any list.
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are split into batches of at most 999 and each batch is handled
        // recursively. For example, 2,500 keys give batches of 999, 999 and 502. A batch map holds
        // the caller's own ArrayList instances as values, so rows added during the recursive call
        // land in the caller's lists.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<CollectionCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is sent at once and a fresh map is started, so no batch ever
                // exceeds 999 keys.
                if (_tmpIndex == 999) {
                    __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch. When the key count is an exact multiple of 999,
            // nothing is left over and this is skipped.
            if (_tmpIndex > 0) {
                __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_tmpInnerMap);
            }
            // Returning here matters: without it the whole oversized map would also be bound into
            // one statement below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order in this SELECT fixes every numeric index read below. parentCollectionId
        // is 0 and bigDescription, nutritional, ingredientsList and facts are 52 to 55. Adding,
        // removing or reordering a column means shifting every hard-coded index to match.
        _stringBuilder.append("SELECT `parentCollectionId`,`parentSubCollectionId`,`parentCollectionName`,`parentCategoryId`,`searchCombo`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `combo` WHERE `parentCollectionId` IN (");
        final int _inputSize = _map.size();
        // One placeholder is appended per key, so the IN list has exactly as many slots as there
        // are keys (at most 999 here).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The keys are the only bound arguments, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions start at 1. The keys are bound in the map's index order, matching the
        // placeholders one to one.
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is found by name. If it is absent, the method returns with every list
            // unchanged, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // A row with a null key cannot belong to any parent and is skipped. So is a row
                // whose key is not in the map.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Rows that share a key are appended to the same list in cursor order. The
                    // query has no ORDER BY, so that order comes from SQLite rather than from this
                    // code.
                    final ArrayList<CollectionCombo> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final CollectionCombo _item_1;
                        final ComboDetails _tmpComboDetails;
                        // ComboDetails stays null only when all four of its columns (52 to 55) are
                        // null. If even one is present, an object is built and the absent fields
                        // are left null.
                        if (!(_cursor.isNull(52) && _cursor.isNull(53) && _cursor.isNull(54) && _cursor.isNull(55))) {
                            _tmpComboDetails = new ComboDetails();
                            final String _tmpBigDescription;
                            if (_cursor.isNull(52)) {
                                _tmpBigDescription = null;
                            } else {
                                _tmpBigDescription = _cursor.getString(52);
                            }
                            _tmpComboDetails.setBigDescription(_tmpBigDescription);
                            final String _tmp;
                            if (_cursor.isNull(53)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(53);
                            }
                            // A null column is handed to the converter as null; whatever the
                            // converter returns for it is stored as is.
                            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                            final String _tmp_1;
                            if (_cursor.isNull(54)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(54);
                            }
                            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                            final String _tmpFacts;
                            if (_cursor.isNull(55)) {
                                _tmpFacts = null;
                            } else {
                                _tmpFacts = _cursor.getString(55);
                            }
                            _tmpComboDetails.setFacts(_tmpFacts);
                        } else {
                            _tmpComboDetails = null;
                        }
                        _item_1 = new CollectionCombo();
                        // Columns read with plain getInt, getFloat, getLong or getDouble are not
                        // checked for null, unlike the boxed and string fields.
                        _item_1.setParentCollectionId(_cursor.getInt(0));
                        _item_1.setParentSubCollectionId(_cursor.getInt(1));
                        final String _tmpParentCollectionName;
                        if (_cursor.isNull(2)) {
                            _tmpParentCollectionName = null;
                        } else {
                            _tmpParentCollectionName = _cursor.getString(2);
                        }
                        _item_1.setParentCollectionName(_tmpParentCollectionName);
                        _item_1.setParentCategoryId(_cursor.getInt(3));
                        _item_1.setSearchCombo(_cursor.getInt(4));
                        _item_1.setOrderOpeningStatus(_cursor.getInt(5));
                        _item_1.setQuantity(_cursor.getInt(6));
                        _item_1.setDisplayPrice(_cursor.getFloat(7));
                        _item_1.setDisplayOfferPrice(_cursor.getFloat(8));
                        _item_1.setShouldUseOfferPrice(_cursor.getInt(9));
                        _item_1.setSpiceLevel(_cursor.getInt(10));
                        final String _tmpDisplayBoughtCount;
                        if (_cursor.isNull(11)) {
                            _tmpDisplayBoughtCount = null;
                        } else {
                            _tmpDisplayBoughtCount = _cursor.getString(11);
                        }
                        _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
                        final String _tmpDisplayRating;
                        if (_cursor.isNull(12)) {
                            _tmpDisplayRating = null;
                        } else {
                            _tmpDisplayRating = _cursor.getString(12);
                        }
                        _item_1.setDisplayRating(_tmpDisplayRating);
                        final String _tmpBrandRectLogo;
                        if (_cursor.isNull(13)) {
                            _tmpBrandRectLogo = null;
                        } else {
                            _tmpBrandRectLogo = _cursor.getString(13);
                        }
                        _item_1.setBrandRectLogo(_tmpBrandRectLogo);
                        final String _tmpBrandName;
                        if (_cursor.isNull(14)) {
                            _tmpBrandName = null;
                        } else {
                            _tmpBrandName = _cursor.getString(14);
                        }
                        _item_1.setBrandName(_tmpBrandName);
                        final String _tmpBrandLogo;
                        if (_cursor.isNull(15)) {
                            _tmpBrandLogo = null;
                        } else {
                            _tmpBrandLogo = _cursor.getString(15);
                        }
                        _item_1.setBrandLogo(_tmpBrandLogo);
                        final String _tmpProdAddSource;
                        if (_cursor.isNull(16)) {
                            _tmpProdAddSource = null;
                        } else {
                            _tmpProdAddSource = _cursor.getString(16);
                        }
                        _item_1.setProdAddSource(_tmpProdAddSource);
                        _item_1.setProdPosition(_cursor.getInt(17));
                        final String _tmpSource;
                        if (_cursor.isNull(18)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(18);
                        }
                        _item_1.setSource(_tmpSource);
                        // Boolean flags are stored as integers: any non-zero value reads as true.
                        _item_1.setReorder(_cursor.getInt(19) != 0);
                        _item_1.setMiam(_cursor.getInt(20) != 0);
                        final String _tmpCurrencySymbol;
                        if (_cursor.isNull(21)) {
                            _tmpCurrencySymbol = null;
                        } else {
                            _tmpCurrencySymbol = _cursor.getString(21);
                        }
                        _item_1.setCurrencySymbol(_tmpCurrencySymbol);
                        _item_1.setCurrencyPrecision(_cursor.getInt(22));
                        _item_1.setOfferPrice(_cursor.getFloat(23));
                        _item_1.setComboId(_cursor.getInt(24));
                        _item_1.setBrandId(_cursor.getInt(25));
                        _item_1.setPrice(_cursor.getFloat(26));
                        _item_1.setFeaturedCombo(_cursor.getInt(27));
                        _item_1.setBackCalculatedTax(_cursor.getInt(28));
                        _item_1.setAvailableCartCombo(_cursor.getInt(29));
                        _item_1.setBoughtCount(_cursor.getInt(30));
                        _item_1.setRating(_cursor.getDouble(31));
                        _item_1.setCountOfRating(_cursor.getLong(32));
                        // countOfGoodRating, sequence, taxCategory and categoryId are boxed, so a
                        // null column stays null instead of becoming a number.
                        final Long _tmpCountOfGoodRating;
                        if (_cursor.isNull(33)) {
                            _tmpCountOfGoodRating = null;
                        } else {
                            _tmpCountOfGoodRating = _cursor.getLong(33);
                        }
                        _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
                        final Integer _tmpSequence;
                        if (_cursor.isNull(34)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(34);
                        }
                        _item_1.setSequence(_tmpSequence);
                        final String _tmpComboName;
                        if (_cursor.isNull(35)) {
                            _tmpComboName = null;
                        } else {
                            _tmpComboName = _cursor.getString(35);
                        }
                        _item_1.setComboName(_tmpComboName);
                        final String _tmpComboImageUrl;
                        if (_cursor.isNull(36)) {
                            _tmpComboImageUrl = null;
                        } else {
                            _tmpComboImageUrl = _cursor.getString(36);
                        }
                        _item_1.setComboImageUrl(_tmpComboImageUrl);
                        final String _tmpBrandLogoImageUrl;
                        if (_cursor.isNull(37)) {
                            _tmpBrandLogoImageUrl = null;
                        } else {
                            _tmpBrandLogoImageUrl = _cursor.getString(37);
                        }
                        _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
                        final String _tmpSmallDescription;
                        if (_cursor.isNull(38)) {
                            _tmpSmallDescription = null;
                        } else {
                            _tmpSmallDescription = _cursor.getString(38);
                        }
                        _item_1.setSmallDescription(_tmpSmallDescription);
                        _item_1.setVegCombo(_cursor.getInt(39));
                        final String _tmp_2;
                        if (_cursor.isNull(40)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(40);
                        }
                        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(41)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(41);
                        }
                        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_3));
                        _item_1.setServes(_cursor.getInt(42));
                        _item_1.setSurePoints(_cursor.getInt(43));
                        final Integer _tmpTaxCategory;
                        if (_cursor.isNull(44)) {
                            _tmpTaxCategory = null;
                        } else {
                            _tmpTaxCategory = _cursor.getInt(44);
                        }
                        _item_1.setTaxCategory(_tmpTaxCategory);
                        final String _tmpSwitchOffMsg;
                        if (_cursor.isNull(45)) {
                            _tmpSwitchOffMsg = null;
                        } else {
                            _tmpSwitchOffMsg = _cursor.getString(45);
                        }
                        _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
                        _item_1.setSwitchedOff(_cursor.getInt(46));
                        final String _tmpSwitchOffReason;
                        if (_cursor.isNull(47)) {
                            _tmpSwitchOffReason = null;
                        } else {
                            _tmpSwitchOffReason = _cursor.getString(47);
                        }
                        _item_1.setSwitchOffReason(_tmpSwitchOffReason);
                        _item_1.setComboSavings(_cursor.getFloat(48));
                        final Integer _tmp_4;
                        if (_cursor.isNull(49)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(49);
                        }
                        // isCrossListed has three states. Null stays null, 0 becomes false and any
                        // other value becomes true.
                        _item_1.setCrossListed(_tmp_4 == null ? null : _tmp_4 != 0);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(50)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(50);
                        }
                        _item_1.setCategoryId(_tmpCategoryId);
                        // promotionView, unlike isCrossListed, is a plain boolean, so it has no
                        // null state.
                        _item_1.setPromotionView(_cursor.getInt(51) != 0);
                        // Details are attached last and may be null under the rule at the top of
                        // the row mapping.
                        _item_1.setComboDetails(_tmpComboDetails);
                        // The row is added to the caller's list. That list is the map value, so
                        // the result is visible to the caller without any return value.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every exit path, including the early return for a missing
            // key column and any exception thrown while mapping a row.
            _cursor.close();
        }
    }

    // Same as above, keyed by parent sub-collection id.
    private void __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo_1(
            LongSparseArray<ArrayList<CollectionCombo>> _map) {
        // With no keys, no query is issued and nothing is added to any list.
        if (_map.isEmpty()) {
            return;
        }
        // Same 999-key batching as the collection loader. The batch maps share the caller's lists,
        // so results still reach the caller.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<CollectionCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo_1(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the remainder. An exact multiple of 999 leaves nothing to send.
            if (_tmpIndex > 0) {
                __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo_1(_tmpInnerMap);
            }
            // Returning here keeps the oversized map from being bound into a single statement.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only the WHERE column differs from the collection loader. The column list, and so every
        // index below, must stay identical to it, or the two loaders will map rows differently.
        _stringBuilder.append("SELECT `parentCollectionId`,`parentSubCollectionId`,`parentCollectionName`,`parentCategoryId`,`searchCombo`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `combo` WHERE `parentSubCollectionId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The keys are the only bound arguments.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions start at 1, in the map's index order.
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Rows are matched to lists by parentSubCollectionId here, not parentCollectionId. A
            // missing key column leaves every list unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSubCollectionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Null keys and keys absent from the map are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<CollectionCombo> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final CollectionCombo _item_1;
                        final ComboDetails _tmpComboDetails;
                        // ComboDetails is null only when columns 52 to 55 are all null. Otherwise
                        // it is built with the absent fields left null.
                        if (!(_cursor.isNull(52) && _cursor.isNull(53) && _cursor.isNull(54) && _cursor.isNull(55))) {
                            _tmpComboDetails = new ComboDetails();
                            final String _tmpBigDescription;
                            if (_cursor.isNull(52)) {
                                _tmpBigDescription = null;
                            } else {
                                _tmpBigDescription = _cursor.getString(52);
                            }
                            _tmpComboDetails.setBigDescription(_tmpBigDescription);
                            final String _tmp;
                            if (_cursor.isNull(53)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(53);
                            }
                            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                            final String _tmp_1;
                            if (_cursor.isNull(54)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(54);
                            }
                            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                            final String _tmpFacts;
                            if (_cursor.isNull(55)) {
                                _tmpFacts = null;
                            } else {
                                _tmpFacts = _cursor.getString(55);
                            }
                            _tmpComboDetails.setFacts(_tmpFacts);
                        } else {
                            _tmpComboDetails = null;
                        }
                        _item_1 = new CollectionCombo();
                        _item_1.setParentCollectionId(_cursor.getInt(0));
                        _item_1.setParentSubCollectionId(_cursor.getInt(1));
                        final String _tmpParentCollectionName;
                        if (_cursor.isNull(2)) {
                            _tmpParentCollectionName = null;
                        } else {
                            _tmpParentCollectionName = _cursor.getString(2);
                        }
                        _item_1.setParentCollectionName(_tmpParentCollectionName);
                        _item_1.setParentCategoryId(_cursor.getInt(3));
                        _item_1.setSearchCombo(_cursor.getInt(4));
                        _item_1.setOrderOpeningStatus(_cursor.getInt(5));
                        _item_1.setQuantity(_cursor.getInt(6));
                        _item_1.setDisplayPrice(_cursor.getFloat(7));
                        _item_1.setDisplayOfferPrice(_cursor.getFloat(8));
                        _item_1.setShouldUseOfferPrice(_cursor.getInt(9));
                        _item_1.setSpiceLevel(_cursor.getInt(10));
                        final String _tmpDisplayBoughtCount;
                        if (_cursor.isNull(11)) {
                            _tmpDisplayBoughtCount = null;
                        } else {
                            _tmpDisplayBoughtCount = _cursor.getString(11);
                        }
                        _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
                        final String _tmpDisplayRating;
                        if (_cursor.isNull(12)) {
                            _tmpDisplayRating = null;
                        } else {
                            _tmpDisplayRating = _cursor.getString(12);
                        }
                        _item_1.setDisplayRating(_tmpDisplayRating);
                        final String _tmpBrandRectLogo;
                        if (_cursor.isNull(13)) {
                            _tmpBrandRectLogo = null;
                        } else {
                            _tmpBrandRectLogo = _cursor.getString(13);
                        }
                        _item_1.setBrandRectLogo(_tmpBrandRectLogo);
                        final String _tmpBrandName;
                        if (_cursor.isNull(14)) {
                            _tmpBrandName = null;
                        } else {
                            _tmpBrandName = _cursor.getString(14);
                        }
                        _item_1.setBrandName(_tmpBrandName);
                        final String _tmpBrandLogo;
                        if (_cursor.isNull(15)) {
                            _tmpBrandLogo = null;
                        } else {
                            _tmpBrandLogo = _cursor.getString(15);
                        }
                        _item_1.setBrandLogo(_tmpBrandLogo);
                        final String _tmpProdAddSource;
                        if (_cursor.isNull(16)) {
                            _tmpProdAddSource = null;
                        } else {
                            _tmpProdAddSource = _cursor.getString(16);
                        }
                        _item_1.setProdAddSource(_tmpProdAddSource);
                        _item_1.setProdPosition(_cursor.getInt(17));
                        final String _tmpSource;
                        if (_cursor.isNull(18)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(18);
                        }
                        _item_1.setSource(_tmpSource);
                        // Integer flags: any non-zero value reads as true.
                        _item_1.setReorder(_cursor.getInt(19) != 0);
                        _item_1.setMiam(_cursor.getInt(20) != 0);
                        final String _tmpCurrencySymbol;
                        if (_cursor.isNull(21)) {
                            _tmpCurrencySymbol = null;
                        } else {
                            _tmpCurrencySymbol = _cursor.getString(21);
                        }
                        _item_1.setCurrencySymbol(_tmpCurrencySymbol);
                        _item_1.setCurrencyPrecision(_cursor.getInt(22));
                        _item_1.setOfferPrice(_cursor.getFloat(23));
                        _item_1.setComboId(_cursor.getInt(24));
                        _item_1.setBrandId(_cursor.getInt(25));
                        _item_1.setPrice(_cursor.getFloat(26));
                        _item_1.setFeaturedCombo(_cursor.getInt(27));
                        _item_1.setBackCalculatedTax(_cursor.getInt(28));
                        _item_1.setAvailableCartCombo(_cursor.getInt(29));
                        _item_1.setBoughtCount(_cursor.getInt(30));
                        _item_1.setRating(_cursor.getDouble(31));
                        _item_1.setCountOfRating(_cursor.getLong(32));
                        // These boxed fields keep a null column as null.
                        final Long _tmpCountOfGoodRating;
                        if (_cursor.isNull(33)) {
                            _tmpCountOfGoodRating = null;
                        } else {
                            _tmpCountOfGoodRating = _cursor.getLong(33);
                        }
                        _item_1.setCountOfGoodRating(_tmpCountOfGoodRating);
                        final Integer _tmpSequence;
                        if (_cursor.isNull(34)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(34);
                        }
                        _item_1.setSequence(_tmpSequence);
                        final String _tmpComboName;
                        if (_cursor.isNull(35)) {
                            _tmpComboName = null;
                        } else {
                            _tmpComboName = _cursor.getString(35);
                        }
                        _item_1.setComboName(_tmpComboName);
                        final String _tmpComboImageUrl;
                        if (_cursor.isNull(36)) {
                            _tmpComboImageUrl = null;
                        } else {
                            _tmpComboImageUrl = _cursor.getString(36);
                        }
                        _item_1.setComboImageUrl(_tmpComboImageUrl);
                        final String _tmpBrandLogoImageUrl;
                        if (_cursor.isNull(37)) {
                            _tmpBrandLogoImageUrl = null;
                        } else {
                            _tmpBrandLogoImageUrl = _cursor.getString(37);
                        }
                        _item_1.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
                        final String _tmpSmallDescription;
                        if (_cursor.isNull(38)) {
                            _tmpSmallDescription = null;
                        } else {
                            _tmpSmallDescription = _cursor.getString(38);
                        }
                        _item_1.setSmallDescription(_tmpSmallDescription);
                        _item_1.setVegCombo(_cursor.getInt(39));
                        final String _tmp_2;
                        if (_cursor.isNull(40)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(40);
                        }
                        _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(41)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(41);
                        }
                        _item_1.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_3));
                        _item_1.setServes(_cursor.getInt(42));
                        _item_1.setSurePoints(_cursor.getInt(43));
                        final Integer _tmpTaxCategory;
                        if (_cursor.isNull(44)) {
                            _tmpTaxCategory = null;
                        } else {
                            _tmpTaxCategory = _cursor.getInt(44);
                        }
                        _item_1.setTaxCategory(_tmpTaxCategory);
                        final String _tmpSwitchOffMsg;
                        if (_cursor.isNull(45)) {
                            _tmpSwitchOffMsg = null;
                        } else {
                            _tmpSwitchOffMsg = _cursor.getString(45);
                        }
                        _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
                        _item_1.setSwitchedOff(_cursor.getInt(46));
                        final String _tmpSwitchOffReason;
                        if (_cursor.isNull(47)) {
                            _tmpSwitchOffReason = null;
                        } else {
                            _tmpSwitchOffReason = _cursor.getString(47);
                        }
                        _item_1.setSwitchOffReason(_tmpSwitchOffReason);
                        _item_1.setComboSavings(_cursor.getFloat(48));
                        final Integer _tmp_4;
                        if (_cursor.isNull(49)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(49);
                        }
                        // Three states: null stays null, 0 is false and any other value is true.
                        _item_1.setCrossListed(_tmp_4 == null ? null : _tmp_4 != 0);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(50)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(50);
                        }
                        _item_1.setCategoryId(_tmpCategoryId);
                        _item_1.setPromotionView(_cursor.getInt(51) != 0);
                        _item_1.setComboDetails(_tmpComboDetails);
                        // The combo is appended to the caller's list for this sub-collection id,
                        // in cursor order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every exit path, including the early return and any mapping
            // exception.
            _cursor.close();
        }
    }

  /**
   * Fills each caller-owned list in _map with one SubCollectionMapper per sub_collections row
   * whose parentCollectionId equals that list's key. Each mapper also gets product and combo lists
   * keyed by the row's subcollectionId. Lists are only appended to; keys with no matching rows
   * keep whatever they held, and an empty map runs no query.
   */
  private void __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(
      final LongSparseArray<ArrayList<SubCollectionMapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of at most 999 keys (SQLite bind-parameter limit)
    if (_map.size() > 999) {
      // Splits a large key set into chunks of 999 and recurses, so each recursive call takes the
      // single-query path below. For example, 2500 keys become calls of 999, 999 and 502.
      LongSparseArray<ArrayList<SubCollectionMapper>> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // 999, since the loop already sent every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCollectionId`,`parentCategoryId`,`subcollectionId`,`subCollectionName`,`sequence`,`totalProductCombo` FROM `sub_collections` WHERE `parentCollectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list is bound, so the argument count equals the number of keys, never above 999
    // here.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding runs in the map's own key order, placeholder i+1 for keyAt(i); the IN clause makes
    // that order irrelevant to the result.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      // Without a parentCollectionId column no row can be matched to a key, so the lists are left
      // untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above; reordering that column
      // list without changing these would read the wrong fields.
      final int _cursorIndexOfParentCollectionId = 0;
      final int _cursorIndexOfParentCategoryId = 1;
      final int _cursorIndexOfSubcollectionId = 2;
      final int _cursorIndexOfSubCollectionName = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfTotalProductCombo = 5;
      final LongSparseArray<ArrayList<CollectionProduct>> _collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct = new LongSparseArray<ArrayList<CollectionProduct>>();
      final LongSparseArray<ArrayList<CollectionCombo>> _collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo = new LongSparseArray<ArrayList<CollectionCombo>>();
      // First pass only gathers the distinct subcollectionIds, each with one empty product list
      // and one empty combo list. Rows with a null subcollectionId get no entry and later receive
      // fresh empty lists.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSubcollectionId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSubcollectionId);
          ArrayList<CollectionProduct> _tmpProductsCollection = _collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct.get(_tmpKey);
          if (_tmpProductsCollection == null) {
            _tmpProductsCollection = new ArrayList<CollectionProduct>();
            _collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct.put(_tmpKey, _tmpProductsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfSubcollectionId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSubcollectionId);
          ArrayList<CollectionCombo> _tmpCombosCollection = _collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo.get(_tmpKey_1);
          if (_tmpCombosCollection == null) {
            _tmpCombosCollection = new ArrayList<CollectionCombo>();
            _collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo.put(_tmpKey_1, _tmpCombosCollection);
          }
        }
      }
      // Rewinds so the second pass can build mappers after the child lists have been requested.
      _cursor.moveToPosition(-1);
      // The list objects held in these two maps are the same instances attached to the mappers
      // below. Whatever these calls add to them is what callers see, so the calls must stay before
      // the second pass reads the maps.
      __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct_1(_collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct);
      __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo_1(_collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // A row whose key is not in _map is skipped; the IN filter makes that possible only if
          // the key column differs from the bound keys.
          final ArrayList<SubCollectionMapper> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final SubCollectionMapper _item_1 = new SubCollectionMapper();
            final SubCollection _tmpSubcollection;
            // The embedded sub collection is null only when all of its columns are null
            if (!(_cursor.isNull(_cursorIndexOfParentCollectionId) && _cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfSubcollectionId) && _cursor.isNull(_cursorIndexOfSubCollectionName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTotalProductCombo))) {
              _tmpSubcollection = new SubCollection();
              final int _tmpParentCollectionId;
              // parentCollectionId, parentCategoryId, subcollectionId and totalProductCombo are
              // plain ints here, so a NULL in any of them is read as 0 by the Android cursor. Only
              // the name and sequence keep NULL as null.
              _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
              _tmpSubcollection.setParentCollectionId(_tmpParentCollectionId);
              final int _tmpParentCategoryId;
              _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
              _tmpSubcollection.setParentCategoryId(_tmpParentCategoryId);
              final int _tmpSubcollectionId;
              _tmpSubcollectionId = _cursor.getInt(_cursorIndexOfSubcollectionId);
              _tmpSubcollection.setSubcollectionId(_tmpSubcollectionId);
              final String _tmpSubCollectionName;
              if (_cursor.isNull(_cursorIndexOfSubCollectionName)) {
                _tmpSubCollectionName = null;
              } else {
                _tmpSubCollectionName = _cursor.getString(_cursorIndexOfSubCollectionName);
              }
              _tmpSubcollection.setSubCollectionName(_tmpSubCollectionName);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _tmpSubcollection.setSequence(_tmpSequence);
              final int _tmpTotalProductCombo;
              _tmpTotalProductCombo = _cursor.getInt(_cursorIndexOfTotalProductCombo);
              _tmpSubcollection.setTotalProductCombo(_tmpTotalProductCombo);
            }  else  {
              _tmpSubcollection = null;
            }
            _item_1.setSubcollection(_tmpSubcollection);
            final ArrayList<CollectionProduct> _tmpProductsCollection_1;
            // The lookup key is read as a long to match the map keys built in the first pass, even
            // though the entity stores the id as an int.
            if (!_cursor.isNull(_cursorIndexOfSubcollectionId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSubcollectionId);
              _tmpProductsCollection_1 = _collectionSubCollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionProduct.get(_tmpKey_3);
            }  else  {
              _tmpProductsCollection_1 = null;
            }
            // A sub collection with no gathered products still gets a non-null empty list, so
            // readers of the mapper never see a null product list.
            if (_tmpProductsCollection_1 == null) {
              _item_1.setProductList(new ArrayList<CollectionProduct>());
            }  else  {
              _item_1.setProductList(_tmpProductsCollection_1);
            }
            final ArrayList<CollectionCombo> _tmpCombosCollection_1;
            if (!_cursor.isNull(_cursorIndexOfSubcollectionId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSubcollectionId);
              _tmpCombosCollection_1 = _collectionSubCollectionComboAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollectionProductmgmtModelCollectionsCollectionCombo.get(_tmpKey_4);
            }  else  {
              _tmpCombosCollection_1 = null;
            }
            // Same rule for combos: a missing entry becomes a new empty list, not null.
            if (_tmpCombosCollection_1 == null) {
              _item_1.setComboList(new ArrayList<CollectionCombo>());
            }  else  {
              _item_1.setComboList(_tmpCombosCollection_1);
            }
            // One mapper per row. A parent id bound to several sub_collections rows ends up with
            // one list entry for each row, in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Same query and batching as the mapper variant, but it builds bare SubCollection rows in a
   * single pass with no product or combo lookups. Unlike the embedded case above, each matching
   * row always yields a non-null object, even if every column is NULL.
   */
  private void __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollection(
      final LongSparseArray<ArrayList<SubCollection>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of at most 999 keys (SQLite bind-parameter limit)
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<SubCollection>> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollection(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollection(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCollectionId`,`parentCategoryId`,`subcollectionId`,`subCollectionName`,`sequence`,`totalProductCombo` FROM `sub_collections` WHERE `parentCollectionId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions mirror the SELECT column order, as in the method above.
      final int _cursorIndexOfParentCollectionId = 0;
      final int _cursorIndexOfParentCategoryId = 1;
      final int _cursorIndexOfSubcollectionId = 2;
      final int _cursorIndexOfSubCollectionName = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfTotalProductCombo = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SubCollection> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SubCollection _item_1;
            _item_1 = new SubCollection();
            final int _tmpParentCollectionId;
            // Non-null int fields read NULL as 0; only subCollectionName and sequence can come
            // back null.
            _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
            _item_1.setParentCollectionId(_tmpParentCollectionId);
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item_1.setParentCategoryId(_tmpParentCategoryId);
            final int _tmpSubcollectionId;
            _tmpSubcollectionId = _cursor.getInt(_cursorIndexOfSubcollectionId);
            _item_1.setSubcollectionId(_tmpSubcollectionId);
            final String _tmpSubCollectionName;
            if (_cursor.isNull(_cursorIndexOfSubCollectionName)) {
              _tmpSubCollectionName = null;
            } else {
              _tmpSubCollectionName = _cursor.getString(_cursorIndexOfSubCollectionName);
            }
            _item_1.setSubCollectionName(_tmpSubCollectionName);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final int _tmpTotalProductCombo;
            _tmpTotalProductCombo = _cursor.getInt(_cursorIndexOfTotalProductCombo);
            _item_1.setTotalProductCombo(_tmpTotalProductCombo);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This DAO declares no type converters, so callers relying on this list get an empty one.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addABTestDetails(final List<ABTestDetails> resp) {
    // Room's guard against running this blocking write from inside a suspending transaction on the
    // same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert and the success mark share one transaction. If any element fails,
      // endTransaction runs without the mark and the whole list is rolled back. The conflict
      // behaviour is whatever the insertion adapter declares.
      __insertionAdapterOfABTestDetails.insert(resp);
      // Must be the last step inside try. Code added after it that throws would still leave the
      // transaction committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrand(final Brand brand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row insert wrapped in a transaction, so it follows the same commit-or-rollback rule
      // as the list inserts.
      __insertionAdapterOfBrand.insert(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrandBanners(final List<BrandBanner> bannerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandBanner.insert(bannerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrandTaxValue(final List<BrandTaxValue> brandTaxResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandTaxValue.insert(brandTaxResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrands(final List<Brand> brandList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(brandList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategories(final List<Category> resp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(resp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategoryFromCategoryId(final CategoryFromId req) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryFromId.insert(req);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategoryProducts(final ArrayList<CategoryProduct> aResp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryProduct.insert(aResp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCollectionIndexList(final List<CollectionMenuItem> collectionsResponseList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionMenuItem.insert(collectionsResponseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCollectionResponse(final List<Collection> collectionResp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollection.insert(collectionResp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addEventMission(final List<EventMission> eventMissionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventMission.insert(eventMissionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addPromotionalCategories(final List<PromotionalCategory> PromotionalCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionalCategory.insert(PromotionalCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addStorefrontHome(final StorefrontHome req) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted StorefrontHome. The value is only returned after the
      // success mark, and endTransaction still runs in finally before the caller receives it.
      final long _result = __insertionAdapterOfStorefrontHome.insertAndReturnId(req);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSubCollectionResponse(final List<SubCollection> subCollectionResp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCollection.insert(subCollectionResp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteABTestDetails() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends. Releasing in finally returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteABTestDetails.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so callers cannot tell an empty table from a
      // cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed back while its delete is
      // still uncommitted.
      __preparedStmtOfDeleteABTestDetails.release(_stmt);
    }
  }

  @Override
  public void deleteBrandTaxes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrandTaxes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrandTaxes.release(_stmt);
    }
  }

  @Override
  public void deleteBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrands.release(_stmt);
    }
  }

  @Override
  public void deleteCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategories.release(_stmt);
    }
  }

  @Override
  public void deleteCategoryCombos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryCombos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryCombos.release(_stmt);
    }
  }

  @Override
  public void deleteCategoryProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryProducts.release(_stmt);
    }
  }

  @Override
  public void deleteCollectionMenus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionMenus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollectionMenus.release(_stmt);
    }
  }

  @Override
  public void deleteCollections() {
    __db.assertNotSuspendingTransaction();
    // Only the collections statement runs here. Sub collections and collection menus have their
    // own delete methods, and each call commits separately.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollections.release(_stmt);
    }
  }

  @Override
  public void deletePromotionalCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePromotionalCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePromotionalCategories.release(_stmt);
    }
  }

  @Override
  public void deleteStorefront() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStorefront.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStorefront.release(_stmt);
    }
  }

  @Override
  public void deleteSubCollections() {
    __db.assertNotSuspendingTransaction();
    // Deletes in its own transaction. Calling this together with deleteCollections does not make
    // the two deletes atomic as a pair.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubCollections.release(_stmt);
    }
  }

  @Override
  public LiveData<ABTestDetails> getABTestDetails(String name) {
    final String _sql = "SELECT * FROM ab_test_details WHERE experimentName = ?";
    // The second argument is the number of ? placeholders in the SQL, here one. It must match the
    // placeholders, or binding index 1 has no slot to fill.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. "experimentName = NULL" is never true in SQL, so a null name
    // always matches no row, and the LiveData emits null rather than the rows whose experimentName
    // is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The tracker re-runs call whenever ab_test_details is invalidated, so observers get a fresh
    // result after each write to that table. A query that also read another table would need that
    // table listed here, or it would go stale when that table changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ab_test_details"}, false, new Callable<ABTestDetails>() {
      // The pooled statement is handed back only when this callable is no longer reachable. The
      // LiveData may call call many times on the same bound statement, so releasing it after the
      // first run would break later re-runs.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ABTestDetails call() throws Exception {
        // The false argument asks for the cursor as returned, with no copy, and the null argument
        // means the query takes no cancellation signal. It cannot be stopped early once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order.
          // getColumnIndexOrThrow throws if the table lacks any of these names, so renaming a
          // column in the schema without renaming it here fails on the first read, not silently.
          final int _cursorIndexOfExperimentId = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentId");
          final int _cursorIndexOfExperimentName = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentName");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "variantName");
          final int _cursorIndexOfSearchAlgoliaVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAlgoliaVariant");
          final int _cursorIndexOfSlashPricingVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "slashPricingVariant");
          final int _cursorIndexOfFreeProductOptInAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductOptInAbVariant");
          final int _cursorIndexOfTaxPriceExclusiveVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "taxPriceExclusiveVariant");
          final int _cursorIndexOfMamProductLayoutAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "mamProductLayoutAbVariant");
          final int _cursorIndexOfMamUpsellLayoutAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "mamUpsellLayoutAbVariant");
          final int _cursorIndexOfOneClickNavAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickNavAbVariant");
          final int _cursorIndexOfComboVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "comboVariant");
          final int _cursorIndexOfTrackingVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingVariant");
          final ABTestDetails _result;
          // Only the first matching row is mapped. If several rows share the experiment name, the
          // rest are ignored. With no match the LiveData emits null, not an empty object.
          if(_cursor.moveToFirst()) {
            final ExperimentMetaData _tmpExperimentMetaData;
            // The embedded ExperimentMetaData is left null only when all nine of its columns are
            // NULL. If even one column has a value, a full object is built and its other fields
            // stay null. A column added to ExperimentMetaData has to be added to this test and to
            // the block below, or a row holding only that value maps to a null object.
            if (! (_cursor.isNull(_cursorIndexOfSearchAlgoliaVariant) && _cursor.isNull(_cursorIndexOfSlashPricingVariant) && _cursor.isNull(_cursorIndexOfFreeProductOptInAbVariant) && _cursor.isNull(_cursorIndexOfTaxPriceExclusiveVariant) && _cursor.isNull(_cursorIndexOfMamProductLayoutAbVariant) && _cursor.isNull(_cursorIndexOfMamUpsellLayoutAbVariant) && _cursor.isNull(_cursorIndexOfOneClickNavAbVariant) && _cursor.isNull(_cursorIndexOfComboVariant) && _cursor.isNull(_cursorIndexOfTrackingVariant))) {
              _tmpExperimentMetaData = new ExperimentMetaData();
              final String _tmpSearchAlgoliaVariant;
              if (_cursor.isNull(_cursorIndexOfSearchAlgoliaVariant)) {
                _tmpSearchAlgoliaVariant = null;
              } else {
                _tmpSearchAlgoliaVariant = _cursor.getString(_cursorIndexOfSearchAlgoliaVariant);
              }
              _tmpExperimentMetaData.setSearchAlgoliaVariant(_tmpSearchAlgoliaVariant);
              final String _tmpSlashPricingVariant;
              if (_cursor.isNull(_cursorIndexOfSlashPricingVariant)) {
                _tmpSlashPricingVariant = null;
              } else {
                _tmpSlashPricingVariant = _cursor.getString(_cursorIndexOfSlashPricingVariant);
              }
              _tmpExperimentMetaData.setSlashPricingVariant(_tmpSlashPricingVariant);
              final String _tmpFreeProductOptInAbVariant;
              if (_cursor.isNull(_cursorIndexOfFreeProductOptInAbVariant)) {
                _tmpFreeProductOptInAbVariant = null;
              } else {
                _tmpFreeProductOptInAbVariant = _cursor.getString(_cursorIndexOfFreeProductOptInAbVariant);
              }
              _tmpExperimentMetaData.setFreeProductOptInAbVariant(_tmpFreeProductOptInAbVariant);
              final String _tmpTaxPriceExclusiveVariant;
              if (_cursor.isNull(_cursorIndexOfTaxPriceExclusiveVariant)) {
                _tmpTaxPriceExclusiveVariant = null;
              } else {
                _tmpTaxPriceExclusiveVariant = _cursor.getString(_cursorIndexOfTaxPriceExclusiveVariant);
              }
              _tmpExperimentMetaData.setTaxPriceExclusiveVariant(_tmpTaxPriceExclusiveVariant);
              final String _tmpMamProductLayoutAbVariant;
              if (_cursor.isNull(_cursorIndexOfMamProductLayoutAbVariant)) {
                _tmpMamProductLayoutAbVariant = null;
              } else {
                _tmpMamProductLayoutAbVariant = _cursor.getString(_cursorIndexOfMamProductLayoutAbVariant);
              }
              _tmpExperimentMetaData.setMamProductLayoutAbVariant(_tmpMamProductLayoutAbVariant);
              final String _tmpMamUpsellLayoutAbVariant;
              if (_cursor.isNull(_cursorIndexOfMamUpsellLayoutAbVariant)) {
                _tmpMamUpsellLayoutAbVariant = null;
              } else {
                _tmpMamUpsellLayoutAbVariant = _cursor.getString(_cursorIndexOfMamUpsellLayoutAbVariant);
              }
              _tmpExperimentMetaData.setMamUpsellLayoutAbVariant(_tmpMamUpsellLayoutAbVariant);
              final String _tmpOneClickNavAbVariant;
              if (_cursor.isNull(_cursorIndexOfOneClickNavAbVariant)) {
                _tmpOneClickNavAbVariant = null;
              } else {
                _tmpOneClickNavAbVariant = _cursor.getString(_cursorIndexOfOneClickNavAbVariant);
              }
              _tmpExperimentMetaData.setOneClickNavAbVariant(_tmpOneClickNavAbVariant);
              final String _tmpComboVariant;
              if (_cursor.isNull(_cursorIndexOfComboVariant)) {
                _tmpComboVariant = null;
              } else {
                _tmpComboVariant = _cursor.getString(_cursorIndexOfComboVariant);
              }
              _tmpExperimentMetaData.setComboVariant(_tmpComboVariant);
              final String _tmpTrackingVariant;
              if (_cursor.isNull(_cursorIndexOfTrackingVariant)) {
                _tmpTrackingVariant = null;
              } else {
                _tmpTrackingVariant = _cursor.getString(_cursorIndexOfTrackingVariant);
              }
              _tmpExperimentMetaData.setTrackingVariant(_tmpTrackingVariant);
            } else {
              _tmpExperimentMetaData = null;
            }
            _result = new ABTestDetails();
            // experimentId and variantId are read without a NULL check. A NULL in either column
            // comes back as 0 from a SQLite cursor, so 0 can mean either a stored 0 or a missing
            // value.
            _result.setExperimentId(_cursor.getInt(_cursorIndexOfExperimentId));
            final String _tmpExperimentName;
            if (_cursor.isNull(_cursorIndexOfExperimentName)) {
              _tmpExperimentName = null;
            } else {
              _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName);
            }
            _result.setExperimentName(_tmpExperimentName);
            _result.setVariantId(_cursor.getInt(_cursorIndexOfVariantId));
            final String _tmpVariantName;
            if (_cursor.isNull(_cursorIndexOfVariantName)) {
              _tmpVariantName = null;
            } else {
              _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
            }
            _result.setVariantName(_tmpVariantName);
            _result.setExperimentMetaData(_tmpExperimentMetaData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a lookup or mapping step throws, so a schema mismatch
          // does not leave it open.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<ABTestDetails>> getABTestDetailsList() {
    final String _sql = "SELECT * FROM ab_test_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag tells the tracker this callable runs inside a transaction, which matches the
    // beginTransaction in call below. The single-row query above passes false and opens none.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ab_test_details"}, true, new Callable<List<ABTestDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ABTestDetails> call() throws Exception {
        // Reading all rows inside one transaction keeps the list from mixing rows written before
        // and after a concurrent change. endTransaction in the outer finally always runs, and the
        // read commits only if setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfExperimentId = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentId");
            final int _cursorIndexOfExperimentName = CursorUtil.getColumnIndexOrThrow(_cursor, "experimentName");
            final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
            final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "variantName");
            final int _cursorIndexOfSearchAlgoliaVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAlgoliaVariant");
            final int _cursorIndexOfSlashPricingVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "slashPricingVariant");
            final int _cursorIndexOfFreeProductOptInAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductOptInAbVariant");
            final int _cursorIndexOfTaxPriceExclusiveVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "taxPriceExclusiveVariant");
            final int _cursorIndexOfMamProductLayoutAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "mamProductLayoutAbVariant");
            final int _cursorIndexOfMamUpsellLayoutAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "mamUpsellLayoutAbVariant");
            final int _cursorIndexOfOneClickNavAbVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickNavAbVariant");
            final int _cursorIndexOfComboVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "comboVariant");
            final int _cursorIndexOfTrackingVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingVariant");
            // The list is sized to the row count, and an empty table yields an empty list, never
            // null.
            final List<ABTestDetails> _result = new ArrayList<ABTestDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ABTestDetails _item;
              final ExperimentMetaData _tmpExperimentMetaData;
              // This follows the same all-columns-NULL rule as the single-row query above. Both
              // copies must change together, or the two methods map the same row differently.
              if (! (_cursor.isNull(_cursorIndexOfSearchAlgoliaVariant) && _cursor.isNull(_cursorIndexOfSlashPricingVariant) && _cursor.isNull(_cursorIndexOfFreeProductOptInAbVariant) && _cursor.isNull(_cursorIndexOfTaxPriceExclusiveVariant) && _cursor.isNull(_cursorIndexOfMamProductLayoutAbVariant) && _cursor.isNull(_cursorIndexOfMamUpsellLayoutAbVariant) && _cursor.isNull(_cursorIndexOfOneClickNavAbVariant) && _cursor.isNull(_cursorIndexOfComboVariant) && _cursor.isNull(_cursorIndexOfTrackingVariant))) {
                _tmpExperimentMetaData = new ExperimentMetaData();
                final String _tmpSearchAlgoliaVariant;
                if (_cursor.isNull(_cursorIndexOfSearchAlgoliaVariant)) {
                  _tmpSearchAlgoliaVariant = null;
                } else {
                  _tmpSearchAlgoliaVariant = _cursor.getString(_cursorIndexOfSearchAlgoliaVariant);
                }
                _tmpExperimentMetaData.setSearchAlgoliaVariant(_tmpSearchAlgoliaVariant);
                final String _tmpSlashPricingVariant;
                if (_cursor.isNull(_cursorIndexOfSlashPricingVariant)) {
                  _tmpSlashPricingVariant = null;
                } else {
                  _tmpSlashPricingVariant = _cursor.getString(_cursorIndexOfSlashPricingVariant);
                }
                _tmpExperimentMetaData.setSlashPricingVariant(_tmpSlashPricingVariant);
                final String _tmpFreeProductOptInAbVariant;
                if (_cursor.isNull(_cursorIndexOfFreeProductOptInAbVariant)) {
                  _tmpFreeProductOptInAbVariant = null;
                } else {
                  _tmpFreeProductOptInAbVariant = _cursor.getString(_cursorIndexOfFreeProductOptInAbVariant);
                }
                _tmpExperimentMetaData.setFreeProductOptInAbVariant(_tmpFreeProductOptInAbVariant);
                final String _tmpTaxPriceExclusiveVariant;
                if (_cursor.isNull(_cursorIndexOfTaxPriceExclusiveVariant)) {
                  _tmpTaxPriceExclusiveVariant = null;
                } else {
                  _tmpTaxPriceExclusiveVariant = _cursor.getString(_cursorIndexOfTaxPriceExclusiveVariant);
                }
                _tmpExperimentMetaData.setTaxPriceExclusiveVariant(_tmpTaxPriceExclusiveVariant);
                final String _tmpMamProductLayoutAbVariant;
                if (_cursor.isNull(_cursorIndexOfMamProductLayoutAbVariant)) {
                  _tmpMamProductLayoutAbVariant = null;
                } else {
                  _tmpMamProductLayoutAbVariant = _cursor.getString(_cursorIndexOfMamProductLayoutAbVariant);
                }
                _tmpExperimentMetaData.setMamProductLayoutAbVariant(_tmpMamProductLayoutAbVariant);
                final String _tmpMamUpsellLayoutAbVariant;
                if (_cursor.isNull(_cursorIndexOfMamUpsellLayoutAbVariant)) {
                  _tmpMamUpsellLayoutAbVariant = null;
                } else {
                  _tmpMamUpsellLayoutAbVariant = _cursor.getString(_cursorIndexOfMamUpsellLayoutAbVariant);
                }
                _tmpExperimentMetaData.setMamUpsellLayoutAbVariant(_tmpMamUpsellLayoutAbVariant);
                final String _tmpOneClickNavAbVariant;
                if (_cursor.isNull(_cursorIndexOfOneClickNavAbVariant)) {
                  _tmpOneClickNavAbVariant = null;
                } else {
                  _tmpOneClickNavAbVariant = _cursor.getString(_cursorIndexOfOneClickNavAbVariant);
                }
                _tmpExperimentMetaData.setOneClickNavAbVariant(_tmpOneClickNavAbVariant);
                final String _tmpComboVariant;
                if (_cursor.isNull(_cursorIndexOfComboVariant)) {
                  _tmpComboVariant = null;
                } else {
                  _tmpComboVariant = _cursor.getString(_cursorIndexOfComboVariant);
                }
                _tmpExperimentMetaData.setComboVariant(_tmpComboVariant);
                final String _tmpTrackingVariant;
                if (_cursor.isNull(_cursorIndexOfTrackingVariant)) {
                  _tmpTrackingVariant = null;
                } else {
                  _tmpTrackingVariant = _cursor.getString(_cursorIndexOfTrackingVariant);
                }
                _tmpExperimentMetaData.setTrackingVariant(_tmpTrackingVariant);
              } else {
                _tmpExperimentMetaData = null;
              }
              _item = new ABTestDetails();
              _item.setExperimentId(_cursor.getInt(_cursorIndexOfExperimentId));
              final String _tmpExperimentName;
              if (_cursor.isNull(_cursorIndexOfExperimentName)) {
                _tmpExperimentName = null;
              } else {
                _tmpExperimentName = _cursor.getString(_cursorIndexOfExperimentName);
              }
              _item.setExperimentName(_tmpExperimentName);
              _item.setVariantId(_cursor.getInt(_cursorIndexOfVariantId));
              final String _tmpVariantName;
              if (_cursor.isNull(_cursorIndexOfVariantName)) {
                _tmpVariantName = null;
              } else {
                _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
              }
              _item.setVariantName(_tmpVariantName);
              _item.setExperimentMetaData(_tmpExperimentMetaData);
              _result.add(_item);
            }
            // This is reached only after every row has been mapped. An exception from any row
            // skips it, so endTransaction rolls back and the callable throws instead of returning
            // a partial list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<Cuisine>> getAllCuisine() {
    // Rows come back ordered by sequence. In SQLite, NULL sorts before every number in ascending
    // order, so cuisines with a NULL sequence appear first.
    final String _sql = "SELECT * FROM eat_sure_cuisine ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_cuisine"}, true, new Callable<List<Cuisine>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Cuisine> call() throws Exception {
        // This follows the same transaction pattern as the A/B test list. The true flag given to
        // createLiveData above must stay in step with this beginTransaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfOpenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "openStatus");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "productCountToDisplay");
            final int _cursorIndexOfFeaturedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredStatus");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            // The list is sized to the row count. An empty cuisine table gives an empty list
            // rather than null.
            final List<Cuisine> _result = new ArrayList<Cuisine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Cuisine _item;
              _item = new Cuisine();
              // Each nullable integer column is checked with isNull before getInt. Without the
              // check a NULL would arrive as 0 and could not be told apart from a real 0.
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpBackgroundImage;
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _tmpBackgroundImage = null;
              } else {
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              }
              _item.setBackgroundImage(_tmpBackgroundImage);
              final Integer _tmpOpenStatus;
              if (_cursor.isNull(_cursorIndexOfOpenStatus)) {
                _tmpOpenStatus = null;
              } else {
                _tmpOpenStatus = _cursor.getInt(_cursorIndexOfOpenStatus);
              }
              _item.setOpenStatus(_tmpOpenStatus);
              final String _tmpHeroImage;
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _tmpHeroImage = null;
              } else {
                _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
              }
              _item.setHeroImage(_tmpHeroImage);
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _item.setTotalProductCount(_tmpTotalProductCount);
              final Integer _tmpProductCountToDisplay;
              if (_cursor.isNull(_cursorIndexOfProductCountToDisplay)) {
                _tmpProductCountToDisplay = null;
              } else {
                _tmpProductCountToDisplay = _cursor.getInt(_cursorIndexOfProductCountToDisplay);
              }
              _item.setProductCountToDisplay(_tmpProductCountToDisplay);
              final Integer _tmpFeaturedStatus;
              if (_cursor.isNull(_cursorIndexOfFeaturedStatus)) {
                _tmpFeaturedStatus = null;
              } else {
                _tmpFeaturedStatus = _cursor.getInt(_cursorIndexOfFeaturedStatus);
              }
              _item.setFeaturedStatus(_tmpFeaturedStatus);
              final int _tmpParentHomePosition;
              // parentHomePosition is a primitive int with no NULL check. A NULL column becomes 0,
              // which is indistinguishable from position 0.
              _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              _item.setParentHomePosition(_tmpParentHomePosition);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item.setSwitchedOff(_tmpSwitchedOff);
              // isVisible keeps three states. NULL stays null, 0 becomes false, and any other
              // stored integer becomes true, so a stored 2 reads as true, not as an error.
              final Boolean _tmpIsVisible;
              Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              if (_tmp == null) {
                _tmpIsVisible = null;
              } else {
                _tmpIsVisible = _tmp != 0;
              }
              _item.setVisible(_tmpIsVisible);
              final boolean _tmpPromotionView;
              // promotionView is a primitive boolean. A NULL column reads as 0 and so as false,
              // unlike isVisible above, which keeps null.
              _tmpPromotionView = _cursor.getInt(_cursorIndexOfPromotionView) != 0;
              _item.setPromotionView(_tmpPromotionView);
              _result.add(_item);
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
    });
  }

  @Override
  public LiveData<List<BrandBanner>> getBrandBannerList() {
    // Banners are ordered by sequence ascending, and those with a NULL sequence sort first, as
    // with cuisines.
    final String _sql = "SELECT * FROM eat_sure_brand_banner ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False means no transaction is expected, and call below opens none. Unlike the other two list
    // queries, the rows are read without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_brand_banner"}, false, new Callable<List<BrandBanner>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<BrandBanner> call() throws Exception {
        // The rows are read directly with no surrounding transaction, so nothing here rolls back
        // or needs setTransactionSuccessful. An exception still closes the cursor in the finally
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfBannerPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerPromotionView");
          // The list is sized to the row count. An empty banner table gives an empty list, not
          // null.
          final List<BrandBanner> _result = new ArrayList<BrandBanner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrandBanner _item;
            _item = new BrandBanner();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            _item.setDeeplink(_tmpDeeplink);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final Integer _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            }
            _item.setOfferId(_tmpOfferId);
            final Integer _tmpPurchasable;
            if (_cursor.isNull(_cursorIndexOfPurchasable)) {
              _tmpPurchasable = null;
            } else {
              _tmpPurchasable = _cursor.getInt(_cursorIndexOfPurchasable);
            }
            _item.setPurchasable(_tmpPurchasable);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _item.setBackgroundImage(_tmpBackgroundImage);
            final Integer _tmpBannerType;
            if (_cursor.isNull(_cursorIndexOfBannerType)) {
              _tmpBannerType = null;
            } else {
              _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
            }
            _item.setBannerType(_tmpBannerType);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpScreen;
            if (_cursor.isNull(_cursorIndexOfScreen)) {
              _tmpScreen = null;
            } else {
              _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
            }
            _item.setScreen(_tmpScreen);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final boolean _tmpBannerPromotionView;
            // bannerPromotionView is a primitive boolean. A NULL column reads as false, and any
            // non-zero value, such as 5, reads as true.
            _tmpBannerPromotionView = _cursor.getInt(_cursorIndexOfBannerPromotionView) != 0;
            _item.setBannerPromotionView(_tmpBannerPromotionView);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Looks up one brand by id synchronously on the calling thread. The brand's coupon data and
  // points data come from columns in the same row. Returns null when no row matches.
  @Override
  public Brand getBrandByBrandId(int bid) {
    final String _sql = "SELECT * FROM collection_brand WHERE brandId = ?";
    // The second argument is the number of bind placeholders. It must match the single ? in the
    // SQL, and bind indices start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding, so every int value binds unchanged.
    _statement.bindLong(_argIndex, bid);
    // This throws if a suspending transaction is active, because this method blocks the calling
    // thread while it runs its own transaction.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction. setTransactionSuccessful is reached only after the row
    // is fully mapped. If mapping throws, endTransaction in the outer finally ends the transaction
    // without it being marked successful.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indices are looked up once by name before any row is read. A missing column
        // throws IllegalArgumentException, so renaming a column in collection_brand breaks this
        // method at run time, not at build time.
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
        final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoreId");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusiveMrp");
        final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOpened");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfBannerImageEs = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImageEs");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
        final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "rectangleLogo");
        final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
        final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrlLarge");
        final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfMainOffering = CursorUtil.getColumnIndexOrThrow(_cursor, "mainOffering");
        final int _cursorIndexOfPromotionViewAtHome = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtHome");
        final int _cursorIndexOfPromotionViewAtBrandScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtBrandScreen");
        final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardMultiplier");
        final int _cursorIndexOfMinimumSurePointsForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSurePointsForBrand");
        final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseMultiplier");
        final int _cursorIndexOfShouldShowSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowSurePoints");
        final int _cursorIndexOfHaveEnoughSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "haveEnoughSurePoints");
        final int _cursorIndexOfSurePointsDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsDiscount");
        final int _cursorIndexOfCustomerSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSurePoints");
        final int _cursorIndexOfSurePointsEnabledForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsEnabledForBrand");
        final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
        final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
        final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscountLimitValue");
        final int _cursorIndexOfMinOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderAmount");
        final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
        final int _cursorIndexOfPromotionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTitle");
        final int _cursorIndexOfPromotionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionSubTitle");
        final Brand _result;
        // Only the first row is mapped. If more than one row matched the brandId, the rest are
        // ignored. With no match the method returns null rather than throwing.
        if(_cursor.moveToFirst()) {
          final BrandCouponInfo _tmpDiscountInfo;
          // The coupon object is left null only when all eight of its columns are NULL. If even
          // one of them holds a value, a BrandCouponInfo is built and every NULL int column inside
          // it reads as 0. For example, a row with only couponCode set yields couponId 0,
          // discountValue 0, maxDiscountLimitValue 0 and minOrderAmount 0, which callers cannot
          // tell apart from real zeros.
          if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponDescription) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfMaxDiscountLimitValue) && _cursor.isNull(_cursorIndexOfMinOrderAmount) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfPromotionTitle) && _cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
            _tmpDiscountInfo = null;
          } else {
            _tmpDiscountInfo = new BrandCouponInfo();
            final int _tmpCouponId;
            _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
            _tmpDiscountInfo.setCouponId(_tmpCouponId);
            final String _tmpCouponDescription;
            if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
              _tmpCouponDescription = null;
            } else {
              _tmpCouponDescription = _cursor.getString(_cursorIndexOfCouponDescription);
            }
            _tmpDiscountInfo.setCouponDescription(_tmpCouponDescription);
            final int _tmpDiscountValue;
            _tmpDiscountValue = _cursor.getInt(_cursorIndexOfDiscountValue);
            _tmpDiscountInfo.setDiscountValue(_tmpDiscountValue);
            final int _tmpMaxDiscountLimitValue;
            _tmpMaxDiscountLimitValue = _cursor.getInt(_cursorIndexOfMaxDiscountLimitValue);
            _tmpDiscountInfo.setMaxDiscountLimitValue(_tmpMaxDiscountLimitValue);
            final int _tmpMinOrderAmount;
            _tmpMinOrderAmount = _cursor.getInt(_cursorIndexOfMinOrderAmount);
            _tmpDiscountInfo.setMinOrderAmount(_tmpMinOrderAmount);
            final String _tmpCouponCode;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmpCouponCode = null;
            } else {
              _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _tmpDiscountInfo.setCouponCode(_tmpCouponCode);
            final String _tmpPromotionTitle;
            if (_cursor.isNull(_cursorIndexOfPromotionTitle)) {
              _tmpPromotionTitle = null;
            } else {
              _tmpPromotionTitle = _cursor.getString(_cursorIndexOfPromotionTitle);
            }
            _tmpDiscountInfo.setPromotionTitle(_tmpPromotionTitle);
            final String _tmpPromotionSubTitle;
            if (_cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
              _tmpPromotionSubTitle = null;
            } else {
              _tmpPromotionSubTitle = _cursor.getString(_cursorIndexOfPromotionSubTitle);
            }
            _tmpDiscountInfo.setPromotionSubTitle(_tmpPromotionSubTitle);
          }
          _result = new Brand();
          final int _tmpBrandId;
          // Columns read into a primitive int have no NULL check, so a NULL brandId,
          // clientSourceId or parentStoreId becomes 0.
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          _result.setBrandId(_tmpBrandId);
          final int _tmpClientSourceId;
          _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
          _result.setClientSourceId(_tmpClientSourceId);
          final int _tmpParentStoreId;
          _tmpParentStoreId = _cursor.getInt(_cursorIndexOfParentStoreId);
          _result.setParentStoreId(_tmpParentStoreId);
          // Columns read into Integer or String keep NULL apart from 0 or an empty value. A NULL
          // sequence stays null here, while a stored 0 stays 0.
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _result.setBrandName(_tmpBrandName);
          final Integer _tmpInclusiveMrp;
          if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
            _tmpInclusiveMrp = null;
          } else {
            _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
          }
          _result.setInclusiveMrp(_tmpInclusiveMrp);
          final Integer _tmpBrandOpened;
          if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
            _tmpBrandOpened = null;
          } else {
            _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
          }
          _result.setBrandOpened(_tmpBrandOpened);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpBannerImageEs;
          if (_cursor.isNull(_cursorIndexOfBannerImageEs)) {
            _tmpBannerImageEs = null;
          } else {
            _tmpBannerImageEs = _cursor.getString(_cursorIndexOfBannerImageEs);
          }
          _result.setBannerImageEs(_tmpBannerImageEs);
          final String _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          _result.setLogo(_tmpLogo);
          final String _tmpRectangleLogo;
          if (_cursor.isNull(_cursorIndexOfRectangleLogo)) {
            _tmpRectangleLogo = null;
          } else {
            _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
          }
          _result.setRectangleLogo(_tmpRectangleLogo);
          final String _tmpBackgroundUrl;
          if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
            _tmpBackgroundUrl = null;
          } else {
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
          }
          _result.setBackgroundUrl(_tmpBackgroundUrl);
          final String _tmpBackgroundUrlLarge;
          if (_cursor.isNull(_cursorIndexOfBackgroundUrlLarge)) {
            _tmpBackgroundUrlLarge = null;
          } else {
            _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
          }
          _result.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
          // parentHomePosition is a primitive int, so a NULL here reads as 0, unlike the nullable
          // sequence above.
          final int _tmpParentHomePosition;
          _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
          _result.setParentHomePosition(_tmpParentHomePosition);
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
          final String _tmpMainOffering;
          if (_cursor.isNull(_cursorIndexOfMainOffering)) {
            _tmpMainOffering = null;
          } else {
            _tmpMainOffering = _cursor.getString(_cursorIndexOfMainOffering);
          }
          _result.setMainOffering(_tmpMainOffering);
          final boolean _tmpPromotionViewAtHome;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPromotionViewAtHome);
          // Flags are stored as integers, and any non-zero value counts as true, so 1 and 2 both
          // give true. The column is read without a NULL check, so NULL also becomes false.
          _tmpPromotionViewAtHome = _tmp != 0;
          _result.setPromotionViewAtHome(_tmpPromotionViewAtHome);
          final boolean _tmpPromotionViewAtBrandScreen;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionViewAtBrandScreen);
          _tmpPromotionViewAtBrandScreen = _tmp_1 != 0;
          _result.setPromotionViewAtBrandScreen(_tmpPromotionViewAtBrandScreen);
          final SurePointsData _tmpSurePointsData;
          // The points data follows the same all-or-nothing rule: it is null only when all eight
          // columns are NULL. Otherwise NULL float columns read as 0.0, NULL int columns as 0 and
          // NULL flag columns as false. For example, a row with only customerSurePoints = 40 gives
          // forwardMultiplier 0.0, reverseMultiplier 0.0 and surePointsEnabledForBrand false.
          if (_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumSurePointsForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowSurePoints) && _cursor.isNull(_cursorIndexOfHaveEnoughSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsDiscount) && _cursor.isNull(_cursorIndexOfCustomerSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsEnabledForBrand)) {
            _tmpSurePointsData = null;
          } else {
            _tmpSurePointsData = new SurePointsData();
            final float _tmpForwardMultiplier;
            _tmpForwardMultiplier = _cursor.getFloat(_cursorIndexOfForwardMultiplier);
            _tmpSurePointsData.setForwardMultiplier(_tmpForwardMultiplier);
            final int _tmpMinimumSurePointsForBrand;
            _tmpMinimumSurePointsForBrand = _cursor.getInt(_cursorIndexOfMinimumSurePointsForBrand);
            _tmpSurePointsData.setMinimumSurePointsForBrand(_tmpMinimumSurePointsForBrand);
            final float _tmpReverseMultiplier;
            _tmpReverseMultiplier = _cursor.getFloat(_cursorIndexOfReverseMultiplier);
            _tmpSurePointsData.setReverseMultiplier(_tmpReverseMultiplier);
            final boolean _tmpShouldShowSurePoints;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShouldShowSurePoints);
            _tmpShouldShowSurePoints = _tmp_2 != 0;
            _tmpSurePointsData.setShouldShowSurePoints(_tmpShouldShowSurePoints);
            final boolean _tmpHaveEnoughSurePoints;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHaveEnoughSurePoints);
            _tmpHaveEnoughSurePoints = _tmp_3 != 0;
            _tmpSurePointsData.setHaveEnoughSurePoints(_tmpHaveEnoughSurePoints);
            final int _tmpSurePointsDiscount;
            _tmpSurePointsDiscount = _cursor.getInt(_cursorIndexOfSurePointsDiscount);
            _tmpSurePointsData.setSurePointsDiscount(_tmpSurePointsDiscount);
            final int _tmpCustomerSurePoints;
            _tmpCustomerSurePoints = _cursor.getInt(_cursorIndexOfCustomerSurePoints);
            _tmpSurePointsData.setCustomerSurePoints(_tmpCustomerSurePoints);
            final boolean _tmpSurePointsEnabledForBrand;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSurePointsEnabledForBrand);
            _tmpSurePointsEnabledForBrand = _tmp_4 != 0;
            _tmpSurePointsData.setSurePointsEnabledForBrand(_tmpSurePointsEnabledForBrand);
          }
          _result.setSurePointsData(_tmpSurePointsData);
          _result.setDiscountInfo(_tmpDiscountInfo);
        } else {
          _result = null;
        }
        // This must stay after all mapping and before the return. Moving it earlier would mark the
        // transaction successful even when a later read throws.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Both cleanup steps run on the normal path and on the exception path. The cursor is
        // closed first, and then the statement goes back to Room's pool. Neither may be used after
        // this point, and both are finished before endTransaction runs.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the collections whose parentCategoryId equals cid. The query is not run when this
  // method is called. It runs when the LiveData is observed, and again after each change to the
  // collections table.
  @Override
  public LiveData<List<Collection>> getBrandCollections(int cid) {
    // Rows sort ascending by sequence. SQLite places rows with a NULL sequence first, and rows
    // with equal sequence values have no guaranteed order between them.
    final String _sql = "select * from collections WHERE parentCategoryId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    // Only the collections table is observed, so changes to other tables do not refresh this list.
    // The true argument makes each recomputation run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collections"}, true, new Callable<List<Collection>>() {
      @Override
      public List<Collection> call() throws Exception {
        // Each recomputation runs its read in a transaction. It is marked successful only after
        // the whole list is built, so a failed mapping ends the transaction without success.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCollType = CursorUtil.getColumnIndexOrThrow(_cursor, "collType");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfCollectionImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImageUrl");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfEliteCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteCollection");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfIsMustTry = CursorUtil.getColumnIndexOrThrow(_cursor, "isMustTry");
            final int _cursorIndexOfParentSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchedOff");
            final int _cursorIndexOfParentSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchOffMsg");
            // The list is sized to the row count. An empty result gives an empty list, never null.
            final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Collection _item;
              _item = new Collection();
              final int _tmpCollType;
              _tmpCollType = _cursor.getInt(_cursorIndexOfCollType);
              _item.setCollType(_tmpCollType);
              final int _tmpParentCategoryId;
              _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
              _item.setParentCategoryId(_tmpParentCategoryId);
              final int _tmpCollectionId;
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
              _item.setCollectionId(_tmpCollectionId);
              final String _tmpCollectionName;
              if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                _tmpCollectionName = null;
              } else {
                _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
              }
              _item.setCollectionName(_tmpCollectionName);
              final String _tmpCollectionImageUrl;
              if (_cursor.isNull(_cursorIndexOfCollectionImageUrl)) {
                _tmpCollectionImageUrl = null;
              } else {
                _tmpCollectionImageUrl = _cursor.getString(_cursorIndexOfCollectionImageUrl);
              }
              _item.setCollectionImageUrl(_tmpCollectionImageUrl);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final Integer _tmpEliteCollection;
              if (_cursor.isNull(_cursorIndexOfEliteCollection)) {
                _tmpEliteCollection = null;
              } else {
                _tmpEliteCollection = _cursor.getInt(_cursorIndexOfEliteCollection);
              }
              _item.setEliteCollection(_tmpEliteCollection);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _item.setSmallDescription(_tmpSmallDescription);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item.setSwitchedOff(_tmpSwitchedOff);
              final Boolean _tmpIsMustTry;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsMustTry)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsMustTry);
              }
              // Unlike the other flags, isMustTry has three states. A NULL column stays null, 0
              // becomes false and any other value becomes true, so callers of isMustTry must
              // handle null.
              _tmpIsMustTry = _tmp == null ? null : _tmp != 0;
              _item.setMustTry(_tmpIsMustTry);
              final Integer _tmpParentSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfParentSwitchedOff)) {
                _tmpParentSwitchedOff = null;
              } else {
                _tmpParentSwitchedOff = _cursor.getInt(_cursorIndexOfParentSwitchedOff);
              }
              _item.setParentSwitchedOff(_tmpParentSwitchedOff);
              final String _tmpParentSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfParentSwitchOffMsg)) {
                _tmpParentSwitchOffMsg = null;
              } else {
                _tmpParentSwitchOffMsg = _cursor.getString(_cursorIndexOfParentSwitchOffMsg);
              }
              _item.setParentSwitchOffMsg(_tmpParentSwitchOffMsg);
              _result.add(_item);
            }
            // Marked successful only after every row has been added, so a partial list is never
            // committed as a successful read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement stays bound, because the LiveData
            // reuses it for every recomputation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same bound statement serves every recomputation, so it is released only when this
      // callable is finalized, not after each call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of getBrandByBrandId, with the same mapping rules. It emits null when no brand
  // has this id.
  @Override
  public LiveData<Brand> getBrandLDByBrandId(int bid) {
    final String _sql = "SELECT * FROM collection_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bid);
    // Only collection_brand is observed. Any change to that table triggers a fresh query and a new
    // Brand object, even when the change touches other rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_brand"}, true, new Callable<Brand>() {
      @Override
      public Brand call() throws Exception {
        // As in getBrandByBrandId, the read runs in a transaction. endTransaction in the finally
        // block always ends it, whether mapping succeeds or throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // These are the same column lookups as in getBrandByBrandId. Both copies must change
            // together when a column is added or renamed, or one of the two reads will throw or
            // leave a field unset.
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
            final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoreId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusiveMrp");
            final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOpened");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBannerImageEs = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImageEs");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "rectangleLogo");
            final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
            final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrlLarge");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfMainOffering = CursorUtil.getColumnIndexOrThrow(_cursor, "mainOffering");
            final int _cursorIndexOfPromotionViewAtHome = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtHome");
            final int _cursorIndexOfPromotionViewAtBrandScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtBrandScreen");
            final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardMultiplier");
            final int _cursorIndexOfMinimumSurePointsForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSurePointsForBrand");
            final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseMultiplier");
            final int _cursorIndexOfShouldShowSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowSurePoints");
            final int _cursorIndexOfHaveEnoughSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "haveEnoughSurePoints");
            final int _cursorIndexOfSurePointsDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsDiscount");
            final int _cursorIndexOfCustomerSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSurePoints");
            final int _cursorIndexOfSurePointsEnabledForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsEnabledForBrand");
            final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
            final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
            final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
            final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscountLimitValue");
            final int _cursorIndexOfMinOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderAmount");
            final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
            final int _cursorIndexOfPromotionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTitle");
            final int _cursorIndexOfPromotionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionSubTitle");
            final Brand _result;
            // Only the first matching row is mapped. With no match the LiveData emits null and not
            // an empty Brand.
            if(_cursor.moveToFirst()) {
              final BrandCouponInfo _tmpDiscountInfo;
              // Same all-NULL rule as the coupon data in getBrandByBrandId: the object is null
              // only when all eight coupon columns are NULL.
              if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponDescription) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfMaxDiscountLimitValue) && _cursor.isNull(_cursorIndexOfMinOrderAmount) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfPromotionTitle) && _cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
                _tmpDiscountInfo = null;
              } else {
                _tmpDiscountInfo = new BrandCouponInfo();
                final int _tmpCouponId;
                _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
                _tmpDiscountInfo.setCouponId(_tmpCouponId);
                final String _tmpCouponDescription;
                if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
                  _tmpCouponDescription = null;
                } else {
                  _tmpCouponDescription = _cursor.getString(_cursorIndexOfCouponDescription);
                }
                _tmpDiscountInfo.setCouponDescription(_tmpCouponDescription);
                final int _tmpDiscountValue;
                _tmpDiscountValue = _cursor.getInt(_cursorIndexOfDiscountValue);
                _tmpDiscountInfo.setDiscountValue(_tmpDiscountValue);
                final int _tmpMaxDiscountLimitValue;
                _tmpMaxDiscountLimitValue = _cursor.getInt(_cursorIndexOfMaxDiscountLimitValue);
                _tmpDiscountInfo.setMaxDiscountLimitValue(_tmpMaxDiscountLimitValue);
                final int _tmpMinOrderAmount;
                _tmpMinOrderAmount = _cursor.getInt(_cursorIndexOfMinOrderAmount);
                _tmpDiscountInfo.setMinOrderAmount(_tmpMinOrderAmount);
                final String _tmpCouponCode;
                if (_cursor.isNull(_cursorIndexOfCouponCode)) {
                  _tmpCouponCode = null;
                } else {
                  _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
                }
                _tmpDiscountInfo.setCouponCode(_tmpCouponCode);
                final String _tmpPromotionTitle;
                if (_cursor.isNull(_cursorIndexOfPromotionTitle)) {
                  _tmpPromotionTitle = null;
                } else {
                  _tmpPromotionTitle = _cursor.getString(_cursorIndexOfPromotionTitle);
                }
                _tmpDiscountInfo.setPromotionTitle(_tmpPromotionTitle);
                final String _tmpPromotionSubTitle;
                if (_cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
                  _tmpPromotionSubTitle = null;
                } else {
                  _tmpPromotionSubTitle = _cursor.getString(_cursorIndexOfPromotionSubTitle);
                }
                _tmpDiscountInfo.setPromotionSubTitle(_tmpPromotionSubTitle);
              }
              _result = new Brand();
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _result.setBrandId(_tmpBrandId);
              final int _tmpClientSourceId;
              _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
              _result.setClientSourceId(_tmpClientSourceId);
              final int _tmpParentStoreId;
              _tmpParentStoreId = _cursor.getInt(_cursorIndexOfParentStoreId);
              _result.setParentStoreId(_tmpParentStoreId);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _result.setBrandName(_tmpBrandName);
              final Integer _tmpInclusiveMrp;
              if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
                _tmpInclusiveMrp = null;
              } else {
                _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
              }
              _result.setInclusiveMrp(_tmpInclusiveMrp);
              final Integer _tmpBrandOpened;
              if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
                _tmpBrandOpened = null;
              } else {
                _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
              }
              _result.setBrandOpened(_tmpBrandOpened);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final String _tmpBannerImageEs;
              if (_cursor.isNull(_cursorIndexOfBannerImageEs)) {
                _tmpBannerImageEs = null;
              } else {
                _tmpBannerImageEs = _cursor.getString(_cursorIndexOfBannerImageEs);
              }
              _result.setBannerImageEs(_tmpBannerImageEs);
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              _result.setLogo(_tmpLogo);
              final String _tmpRectangleLogo;
              if (_cursor.isNull(_cursorIndexOfRectangleLogo)) {
                _tmpRectangleLogo = null;
              } else {
                _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
              }
              _result.setRectangleLogo(_tmpRectangleLogo);
              final String _tmpBackgroundUrl;
              if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
                _tmpBackgroundUrl = null;
              } else {
                _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
              }
              _result.setBackgroundUrl(_tmpBackgroundUrl);
              final String _tmpBackgroundUrlLarge;
              if (_cursor.isNull(_cursorIndexOfBackgroundUrlLarge)) {
                _tmpBackgroundUrlLarge = null;
              } else {
                _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
              }
              _result.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
              final int _tmpParentHomePosition;
              _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              _result.setParentHomePosition(_tmpParentHomePosition);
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
              final String _tmpMainOffering;
              if (_cursor.isNull(_cursorIndexOfMainOffering)) {
                _tmpMainOffering = null;
              } else {
                _tmpMainOffering = _cursor.getString(_cursorIndexOfMainOffering);
              }
              _result.setMainOffering(_tmpMainOffering);
              final boolean _tmpPromotionViewAtHome;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPromotionViewAtHome);
              // The same flag rule as above applies here: any non-zero value is true, and a NULL
              // column reads as false.
              _tmpPromotionViewAtHome = _tmp != 0;
              _result.setPromotionViewAtHome(_tmpPromotionViewAtHome);
              final boolean _tmpPromotionViewAtBrandScreen;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionViewAtBrandScreen);
              _tmpPromotionViewAtBrandScreen = _tmp_1 != 0;
              _result.setPromotionViewAtBrandScreen(_tmpPromotionViewAtBrandScreen);
              final SurePointsData _tmpSurePointsData;
              // Same all-NULL rule as the points data in getBrandByBrandId: one non-NULL column is
              // enough to build the object, and its other NULL columns read as 0, 0.0 or false.
              if (_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumSurePointsForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowSurePoints) && _cursor.isNull(_cursorIndexOfHaveEnoughSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsDiscount) && _cursor.isNull(_cursorIndexOfCustomerSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsEnabledForBrand)) {
                _tmpSurePointsData = null;
              } else {
                _tmpSurePointsData = new SurePointsData();
                final float _tmpForwardMultiplier;
                _tmpForwardMultiplier = _cursor.getFloat(_cursorIndexOfForwardMultiplier);
                _tmpSurePointsData.setForwardMultiplier(_tmpForwardMultiplier);
                final int _tmpMinimumSurePointsForBrand;
                _tmpMinimumSurePointsForBrand = _cursor.getInt(_cursorIndexOfMinimumSurePointsForBrand);
                _tmpSurePointsData.setMinimumSurePointsForBrand(_tmpMinimumSurePointsForBrand);
                final float _tmpReverseMultiplier;
                _tmpReverseMultiplier = _cursor.getFloat(_cursorIndexOfReverseMultiplier);
                _tmpSurePointsData.setReverseMultiplier(_tmpReverseMultiplier);
                final boolean _tmpShouldShowSurePoints;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShouldShowSurePoints);
                _tmpShouldShowSurePoints = _tmp_2 != 0;
                _tmpSurePointsData.setShouldShowSurePoints(_tmpShouldShowSurePoints);
                final boolean _tmpHaveEnoughSurePoints;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHaveEnoughSurePoints);
                _tmpHaveEnoughSurePoints = _tmp_3 != 0;
                _tmpSurePointsData.setHaveEnoughSurePoints(_tmpHaveEnoughSurePoints);
                final int _tmpSurePointsDiscount;
                _tmpSurePointsDiscount = _cursor.getInt(_cursorIndexOfSurePointsDiscount);
                _tmpSurePointsData.setSurePointsDiscount(_tmpSurePointsDiscount);
                final int _tmpCustomerSurePoints;
                _tmpCustomerSurePoints = _cursor.getInt(_cursorIndexOfCustomerSurePoints);
                _tmpSurePointsData.setCustomerSurePoints(_tmpCustomerSurePoints);
                final boolean _tmpSurePointsEnabledForBrand;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSurePointsEnabledForBrand);
                _tmpSurePointsEnabledForBrand = _tmp_4 != 0;
                _tmpSurePointsData.setSurePointsEnabledForBrand(_tmpSurePointsEnabledForBrand);
              }
              _result.setSurePointsData(_tmpSurePointsData);
              _result.setDiscountInfo(_tmpDiscountInfo);
            } else {
              _result = null;
            }
            // This is reached only after the Brand is fully built, so a mapping error never ends
            // the transaction as successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement is released in finalize, because every
            // recomputation reuses it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when the callable is no longer referenced, which is after the
      // LiveData itself is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Brand> getBrandList() {
    // Rows with a NULL sequence come first, because SQLite sorts NULL before any number in
    // ascending order.
    final String _sql = "SELECT * FROM collection_brand ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking read is called from inside a coroutine-based transaction,
    // where it could deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so every row comes from one consistent state of the
    // table, even when a large result has to be filled into the cursor in several passes.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once by name. SELECT * takes its column order from the
        // table, so these names must match the column names exactly.
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
        final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoreId");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusiveMrp");
        final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOpened");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfBannerImageEs = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImageEs");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
        final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "rectangleLogo");
        final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
        final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrlLarge");
        final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfMainOffering = CursorUtil.getColumnIndexOrThrow(_cursor, "mainOffering");
        final int _cursorIndexOfPromotionViewAtHome = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtHome");
        final int _cursorIndexOfPromotionViewAtBrandScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtBrandScreen");
        final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardMultiplier");
        final int _cursorIndexOfMinimumSurePointsForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSurePointsForBrand");
        final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseMultiplier");
        final int _cursorIndexOfShouldShowSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowSurePoints");
        final int _cursorIndexOfHaveEnoughSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "haveEnoughSurePoints");
        final int _cursorIndexOfSurePointsDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsDiscount");
        final int _cursorIndexOfCustomerSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSurePoints");
        final int _cursorIndexOfSurePointsEnabledForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsEnabledForBrand");
        final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
        final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
        final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscountLimitValue");
        final int _cursorIndexOfMinOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderAmount");
        final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
        final int _cursorIndexOfPromotionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTitle");
        final int _cursorIndexOfPromotionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionSubTitle");
        // Sized from the row count. An empty table gives an empty list, never null.
        final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Brand _item;
          final SurePointsData _tmpSurePointsData;
          // SurePointsData is left null only when all eight of its columns are NULL. If even one
          // has a value, the object is built, and every NULL numeric column among the rest is read
          // as 0 or 0.0 and every NULL flag as false.
          if (_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumSurePointsForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowSurePoints) && _cursor.isNull(_cursorIndexOfHaveEnoughSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsDiscount) && _cursor.isNull(_cursorIndexOfCustomerSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsEnabledForBrand)) {
            _tmpSurePointsData = null;
          } else {
            _tmpSurePointsData = new SurePointsData();
            // Both multipliers are read as floats. A value of 1.5 stays 1.5, while the integer
            // columns below would drop the fraction.
            _tmpSurePointsData.setForwardMultiplier(_cursor.getFloat(_cursorIndexOfForwardMultiplier));
            _tmpSurePointsData.setMinimumSurePointsForBrand(_cursor.getInt(_cursorIndexOfMinimumSurePointsForBrand));
            _tmpSurePointsData.setReverseMultiplier(_cursor.getFloat(_cursorIndexOfReverseMultiplier));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldShowSurePoints);
            // Flags are stored as integers. Any non-zero value means true, so 1 and 2 both become
            // true, and NULL or 0 become false.
            _tmpSurePointsData.setShouldShowSurePoints(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHaveEnoughSurePoints);
            _tmpSurePointsData.setHaveEnoughSurePoints(_tmp_1 != 0);
            _tmpSurePointsData.setSurePointsDiscount(_cursor.getInt(_cursorIndexOfSurePointsDiscount));
            _tmpSurePointsData.setCustomerSurePoints(_cursor.getInt(_cursorIndexOfCustomerSurePoints));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSurePointsEnabledForBrand);
            _tmpSurePointsData.setSurePointsEnabledForBrand(_tmp_2 != 0);
          }
          final BrandCouponInfo _tmpDiscountInfo;
          // BrandCouponInfo follows the same rule: it is null only if all eight coupon columns are
          // NULL. Once it exists, NULL couponId, discountValue, maxDiscountLimitValue or
          // minOrderAmount become 0, while the text fields stay null.
          if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponDescription) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfMaxDiscountLimitValue) && _cursor.isNull(_cursorIndexOfMinOrderAmount) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfPromotionTitle) && _cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
            _tmpDiscountInfo = null;
          } else {
            _tmpDiscountInfo = new BrandCouponInfo();
            _tmpDiscountInfo.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
            final String _tmp_3;
            // Each string is checked for NULL before it is read, so a missing text column stays
            // null instead of being read as a string value.
            if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCouponDescription);
            }
            _tmpDiscountInfo.setCouponDescription(_tmp_3);
            _tmpDiscountInfo.setDiscountValue(_cursor.getInt(_cursorIndexOfDiscountValue));
            _tmpDiscountInfo.setMaxDiscountLimitValue(_cursor.getInt(_cursorIndexOfMaxDiscountLimitValue));
            _tmpDiscountInfo.setMinOrderAmount(_cursor.getInt(_cursorIndexOfMinOrderAmount));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _tmpDiscountInfo.setCouponCode(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPromotionTitle)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPromotionTitle);
            }
            _tmpDiscountInfo.setPromotionTitle(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPromotionSubTitle);
            }
            _tmpDiscountInfo.setPromotionSubTitle(_tmp_6);
          }
          _item = new Brand();
          // These three ids are read as primitive ints, so a NULL in any of them becomes 0 rather
          // than null.
          _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _item.setClientSourceId(_cursor.getInt(_cursorIndexOfClientSourceId));
          _item.setParentStoreId(_cursor.getInt(_cursorIndexOfParentStoreId));
          // sequence, inclusiveMrp, brandOpened and switchedOff are nullable Integers. They keep
          // NULL distinct from 0, unlike the primitive columns.
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _item.setBrandName(_tmpBrandName);
          final Integer _tmpInclusiveMrp;
          if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
            _tmpInclusiveMrp = null;
          } else {
            _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
          }
          _item.setInclusiveMrp(_tmpInclusiveMrp);
          final Integer _tmpBrandOpened;
          if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
            _tmpBrandOpened = null;
          } else {
            _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
          }
          _item.setBrandOpened(_tmpBrandOpened);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpBannerImageEs;
          if (_cursor.isNull(_cursorIndexOfBannerImageEs)) {
            _tmpBannerImageEs = null;
          } else {
            _tmpBannerImageEs = _cursor.getString(_cursorIndexOfBannerImageEs);
          }
          _item.setBannerImageEs(_tmpBannerImageEs);
          final String _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          _item.setLogo(_tmpLogo);
          final String _tmpRectangleLogo;
          if (_cursor.isNull(_cursorIndexOfRectangleLogo)) {
            _tmpRectangleLogo = null;
          } else {
            _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
          }
          _item.setRectangleLogo(_tmpRectangleLogo);
          final String _tmpBackgroundUrl;
          if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
            _tmpBackgroundUrl = null;
          } else {
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
          }
          _item.setBackgroundUrl(_tmpBackgroundUrl);
          final String _tmpBackgroundUrlLarge;
          if (_cursor.isNull(_cursorIndexOfBackgroundUrlLarge)) {
            _tmpBackgroundUrlLarge = null;
          } else {
            _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
          }
          _item.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
          // parentHomePosition is a primitive int, so NULL reads as 0.
          _item.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item.setSwitchOffMsg(_tmpSwitchOffMsg);
          final Integer _tmpSwitchedOff;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _item.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpMainOffering;
          if (_cursor.isNull(_cursorIndexOfMainOffering)) {
            _tmpMainOffering = null;
          } else {
            _tmpMainOffering = _cursor.getString(_cursorIndexOfMainOffering);
          }
          _item.setMainOffering(_tmpMainOffering);
          final boolean _tmpPromotionViewAtHome;
          final int _tmp_7;
          // The promotion flags are primitive booleans, so NULL reads as false.
          _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionViewAtHome);
          _tmpPromotionViewAtHome = _tmp_7 != 0;
          _item.setPromotionViewAtHome(_tmpPromotionViewAtHome);
          final boolean _tmpPromotionViewAtBrandScreen;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionViewAtBrandScreen);
          _tmpPromotionViewAtBrandScreen = _tmp_8 != 0;
          _item.setPromotionViewAtBrandScreen(_tmpPromotionViewAtBrandScreen);
          // The embedded objects are attached last, and each may be null under the
          // all-columns-NULL rule above.
          _item.setSurePointsData(_tmpSurePointsData);
          _item.setDiscountInfo(_tmpDiscountInfo);
          _result.add(_item);
        }
        // Marking success before returning lets endTransaction finish normally. If mapping throws
        // first, the transaction is rolled back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Both calls sit in finally, so they also run when the mapping throws. The cursor is
        // closed before the statement is handled.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs even if opening the query fails, so the transaction never stays open on the
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Brand>> getBrandListLiveData() {
    final String _sql = "SELECT * FROM collection_brand ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to collection_brand trigger a re-run. The true argument makes the callable run
    // inside a transaction, matching the begin and end calls below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_brand"}, true, new Callable<List<Brand>>() {
      @Override
      public List<Brand> call() throws Exception {
        // This callable can run many times, once per invalidation, and each run opens and closes
        // its own transaction.
        __db.beginTransaction();
        try {
          // The same statement is reused on every run. That is why only the cursor, and not the
          // statement, is handled in the finally below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
            final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoreId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusiveMrp");
            final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOpened");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBannerImageEs = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImageEs");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "rectangleLogo");
            final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
            final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrlLarge");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfMainOffering = CursorUtil.getColumnIndexOrThrow(_cursor, "mainOffering");
            final int _cursorIndexOfPromotionViewAtHome = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtHome");
            final int _cursorIndexOfPromotionViewAtBrandScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionViewAtBrandScreen");
            final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardMultiplier");
            final int _cursorIndexOfMinimumSurePointsForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumSurePointsForBrand");
            final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseMultiplier");
            final int _cursorIndexOfShouldShowSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowSurePoints");
            final int _cursorIndexOfHaveEnoughSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "haveEnoughSurePoints");
            final int _cursorIndexOfSurePointsDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsDiscount");
            final int _cursorIndexOfCustomerSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSurePoints");
            final int _cursorIndexOfSurePointsEnabledForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "surePointsEnabledForBrand");
            final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
            final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
            final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
            final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscountLimitValue");
            final int _cursorIndexOfMinOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderAmount");
            final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
            final int _cursorIndexOfPromotionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTitle");
            final int _cursorIndexOfPromotionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionSubTitle");
            final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Brand _item;
              final SurePointsData _tmpSurePointsData;
              // Same rule as the blocking query: SurePointsData is null only when all eight
              // columns are NULL. Otherwise NULLs become 0, 0.0 or false.
              if (_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumSurePointsForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowSurePoints) && _cursor.isNull(_cursorIndexOfHaveEnoughSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsDiscount) && _cursor.isNull(_cursorIndexOfCustomerSurePoints) && _cursor.isNull(_cursorIndexOfSurePointsEnabledForBrand)) {
                _tmpSurePointsData = null;
              } else {
                _tmpSurePointsData = new SurePointsData();
                _tmpSurePointsData.setForwardMultiplier(_cursor.getFloat(_cursorIndexOfForwardMultiplier));
                _tmpSurePointsData.setMinimumSurePointsForBrand(_cursor.getInt(_cursorIndexOfMinimumSurePointsForBrand));
                _tmpSurePointsData.setReverseMultiplier(_cursor.getFloat(_cursorIndexOfReverseMultiplier));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShouldShowSurePoints);
                _tmpSurePointsData.setShouldShowSurePoints(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHaveEnoughSurePoints);
                _tmpSurePointsData.setHaveEnoughSurePoints(_tmp_1 != 0);
                _tmpSurePointsData.setSurePointsDiscount(_cursor.getInt(_cursorIndexOfSurePointsDiscount));
                _tmpSurePointsData.setCustomerSurePoints(_cursor.getInt(_cursorIndexOfCustomerSurePoints));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSurePointsEnabledForBrand);
                _tmpSurePointsData.setSurePointsEnabledForBrand(_tmp_2 != 0);
              }
              final BrandCouponInfo _tmpDiscountInfo;
              // Same rule for BrandCouponInfo: it is null only when all eight coupon columns are
              // NULL.
              if (_cursor.isNull(_cursorIndexOfCouponId) && _cursor.isNull(_cursorIndexOfCouponDescription) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfMaxDiscountLimitValue) && _cursor.isNull(_cursorIndexOfMinOrderAmount) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfPromotionTitle) && _cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
                _tmpDiscountInfo = null;
              } else {
                _tmpDiscountInfo = new BrandCouponInfo();
                _tmpDiscountInfo.setCouponId(_cursor.getInt(_cursorIndexOfCouponId));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfCouponDescription);
                }
                _tmpDiscountInfo.setCouponDescription(_tmp_3);
                _tmpDiscountInfo.setDiscountValue(_cursor.getInt(_cursorIndexOfDiscountValue));
                _tmpDiscountInfo.setMaxDiscountLimitValue(_cursor.getInt(_cursorIndexOfMaxDiscountLimitValue));
                _tmpDiscountInfo.setMinOrderAmount(_cursor.getInt(_cursorIndexOfMinOrderAmount));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCouponCode)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfCouponCode);
                }
                _tmpDiscountInfo.setCouponCode(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPromotionTitle)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfPromotionTitle);
                }
                _tmpDiscountInfo.setPromotionTitle(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPromotionSubTitle)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfPromotionSubTitle);
                }
                _tmpDiscountInfo.setPromotionSubTitle(_tmp_6);
              }
              _item = new Brand();
              // NULL ids become 0 here, the same as in getBrandList.
              _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
              _item.setClientSourceId(_cursor.getInt(_cursorIndexOfClientSourceId));
              _item.setParentStoreId(_cursor.getInt(_cursorIndexOfParentStoreId));
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _item.setBrandName(_tmpBrandName);
              final Integer _tmpInclusiveMrp;
              if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
                _tmpInclusiveMrp = null;
              } else {
                _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
              }
              _item.setInclusiveMrp(_tmpInclusiveMrp);
              final Integer _tmpBrandOpened;
              if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
                _tmpBrandOpened = null;
              } else {
                _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
              }
              _item.setBrandOpened(_tmpBrandOpened);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpBannerImageEs;
              if (_cursor.isNull(_cursorIndexOfBannerImageEs)) {
                _tmpBannerImageEs = null;
              } else {
                _tmpBannerImageEs = _cursor.getString(_cursorIndexOfBannerImageEs);
              }
              _item.setBannerImageEs(_tmpBannerImageEs);
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              _item.setLogo(_tmpLogo);
              final String _tmpRectangleLogo;
              if (_cursor.isNull(_cursorIndexOfRectangleLogo)) {
                _tmpRectangleLogo = null;
              } else {
                _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
              }
              _item.setRectangleLogo(_tmpRectangleLogo);
              final String _tmpBackgroundUrl;
              if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
                _tmpBackgroundUrl = null;
              } else {
                _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
              }
              _item.setBackgroundUrl(_tmpBackgroundUrl);
              final String _tmpBackgroundUrlLarge;
              if (_cursor.isNull(_cursorIndexOfBackgroundUrlLarge)) {
                _tmpBackgroundUrlLarge = null;
              } else {
                _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
              }
              _item.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
              _item.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpMainOffering;
              if (_cursor.isNull(_cursorIndexOfMainOffering)) {
                _tmpMainOffering = null;
              } else {
                _tmpMainOffering = _cursor.getString(_cursorIndexOfMainOffering);
              }
              _item.setMainOffering(_tmpMainOffering);
              final boolean _tmpPromotionViewAtHome;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionViewAtHome);
              _tmpPromotionViewAtHome = _tmp_7 != 0;
              _item.setPromotionViewAtHome(_tmpPromotionViewAtHome);
              final boolean _tmpPromotionViewAtBrandScreen;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfPromotionViewAtBrandScreen);
              _tmpPromotionViewAtBrandScreen = _tmp_8 != 0;
              _item.setPromotionViewAtBrandScreen(_tmpPromotionViewAtBrandScreen);
              _item.setSurePointsData(_tmpSurePointsData);
              _item.setDiscountInfo(_tmpDiscountInfo);
              _result.add(_item);
            }
            // Marks success so the read transaction ends normally. If an exception is thrown, the
            // transaction rolls back and the exception reaches the LiveData machinery.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run. The statement has to survive for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement's only handling outside the callable happens here, when the callable itself
      // is reclaimed.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BrandTaxValue> getBrandTaxValueList(final int notServiceableCode) {
    // Rows with a NULL tax_category never match, because comparing NULL with = is never true in
    // SQL.
    final String _sql = "SELECT * FROM brand_tax WHERE tax_category = ?";
    // One placeholder, bound below at position 1. Room placeholders start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a long for binding. SQLite compares it with the integer column
    // directly.
    _statement.bindLong(_argIndex, notServiceableCode);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // An empty match gives an empty list. id is a primitive int, so a NULL id would read as 0.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_category");
        final List<BrandTaxValue> _result = new ArrayList<BrandTaxValue>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BrandTaxValue _item;
          _item = new BrandTaxValue();
          _item.setId(_cursor.getInt(_cursorIndexOfId));
          // value is read as a float, so a stored 18.5 keeps its fraction.
          _item.setValue(_cursor.getFloat(_cursorIndexOfValue));
          final Integer _tmpTax_category;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTax_category = null;
          } else {
            _tmpTax_category = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item.setTax_category(_tmpTax_category);
          _result.add(_item);
        }
        // Marking success lets the read transaction end normally. An exception during mapping
        // skips this line, and the transaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closed in finally so the cursor is released even if mapping a row throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Always ends the transaction opened above, including when the query itself fails.
      __db.endTransaction();
    }
  }

  
  @Override
  public LiveData<List<CategoryProductsMapper>> getCategoriesWithProducts() {
    // Categories with a higher openedCategory come first, and within equal values the lowest
    // sequence comes first. getCategoryList uses the reverse priority.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY openedCategory DESC, sequence ASC", 0);
    // The query watches category_product and category_combo as well as category. Their rows feed
    // the relation lists, so a change to any of the three tables re-runs the whole callable and
    // emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_product","category_combo",
      "category"}, true, new Callable<List<CategoryProductsMapper>>() {
      @Override
      public List<CategoryProductsMapper> call() throws Exception {
        // Both passes and the relation fetches run inside one transaction. This way the category
        // rows and their product and combo rows come from the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each lookup throws if the column is missing from the result. A renamed or dropped
            // column fails here instead of reading from the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            // Two maps keyed by category id hold the product and combo lists. The first pass only
            // registers an empty list for each id. The second pass reads back whatever those lists
            // hold after the relation fetches below.
            final LongSparseArray<ArrayList<CategoryProduct>> _collectionCategoryProduct = new LongSparseArray<ArrayList<CategoryProduct>>();
            final LongSparseArray<ArrayList<CategoryCombo>> _collectionCategoryCombo = new LongSparseArray<ArrayList<CategoryCombo>>();
            while (_cursor.moveToNext()) {
              long _tmpKey;
              // Rows whose id is null get no entry in either map. The second pass gives them a
              // fresh empty list instead.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // A repeated id reuses the list already in the map, so duplicate rows share one
                // list rather than each getting its own.
                ArrayList<CategoryProduct> _tmpRelation = _collectionCategoryProduct.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CategoryProduct>();
                  _collectionCategoryProduct.put(_tmpKey, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryCombo> _tmpRelation_1 = _collectionCategoryCombo.get(_tmpKey);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<CategoryCombo>();
                  _collectionCategoryCombo.put(_tmpKey, _tmpRelation_1);
                }
              }
            }
            // Rewinds to before the first row so the second pass reads every category again.
            // Without it the second loop would start past the end and the result would always be
            // empty.
            _cursor.moveToPosition(-1);
            // These relation fetches must run after the first pass has registered every id and
            // before the second pass builds the mappers. Moving them later would hand out the
            // empty placeholder lists.
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_collectionCategoryProduct);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_collectionCategoryCombo);
            // Sized to the number of category rows. Every row adds exactly one mapper, including
            // rows whose Category ends up null.
            final List<CategoryProductsMapper> _result = new ArrayList<CategoryProductsMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Category _tmpCategory;
              // The Category is left null only when every one of the seventeen columns is null. A
              // row with even one non-null column gets an object. A mapper is still added for an
              // all-null row, holding a null category and empty lists.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOpenedCategory) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfFeaturedCategory) && _cursor.isNull(_cursorIndexOfProductCountToDisplay) && _cursor.isNull(_cursorIndexOfTotalProductCount) && _cursor.isNull(_cursorIndexOfParentHomePosition) && _cursor.isNull(_cursorIndexOfHeroImage) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfBxGyAvailable) && _cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = new Category();
                _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpCategory.setName(null);
                } else {
                  _tmpCategory.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpCategory.setDescription(null);
                } else {
                  _tmpCategory.setDescription(_cursor.getString(_cursorIndexOfDescription));
                }
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                  _tmpCategory.setBackgroundImage(null);
                } else {
                  _tmpCategory.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIcons)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIcons);
                }
                // The icons column holds a string that IconsTypeConverter turns into a list. A
                // null column value is passed to the converter as null.
                _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp_1));
                // Sequence is nullable, so a null column stays null instead of being read as a
                // number.
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpCategory.setSequence(null);
                } else {
                  _tmpCategory.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                }
                _tmpCategory.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfOpeningHours);
                }
                // Opening hours are stored as a string and converted through
                // OpeningHourTypeConverter. Null is passed through to the converter unchanged.
                _tmpCategory.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_2));
                _tmpCategory.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
                _tmpCategory.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
                if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                  _tmpCategory.setTotalProductCount(null);
                } else {
                  _tmpCategory.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
                }
                if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                  _tmpCategory.setParentHomePosition(null);
                } else {
                  _tmpCategory.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
                }
                if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                  _tmpCategory.setHeroImage(null);
                } else {
                  _tmpCategory.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
                }
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpCategory.setSwitchOffMsg(null);
                } else {
                  _tmpCategory.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
                }
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                // switchedOff keeps its nullable Integer form. Unlike isVisible, it is not turned
                // into a Boolean.
                _tmpCategory.setSwitchedOff(_tmp_3);
                _tmpCategory.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
                }
                final Boolean _tmp_5;
                // isVisible is stored as an integer but exposed as a nullable Boolean with three
                // states. Null stays null, 0 becomes false, and any other value, for example 1 or
                // 2, becomes true.
                if(_tmp_4 == null) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _tmp_4 != 0;
                }
                _tmpCategory.setVisible(_tmp_5);
              }
              ArrayList<CategoryProduct> _tmpCategoryProductsCollection;
              // Looks up the lists filled for this row's id. Keys here are read with getLong, the
              // same as in the first pass, so they match the map entries. The Category itself
              // stores the id through getInt.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryProductsCollection = _collectionCategoryProduct.get(_tmpKey_1);
              } else {
                _tmpCategoryProductsCollection = null;
              }
              // Falls back to a new empty list so the mapper never receives a null product list,
              // whether the id was null or absent from the map.
              if (_tmpCategoryProductsCollection == null) {
                _tmpCategoryProductsCollection = new ArrayList<CategoryProduct>();
              }
              ArrayList<CategoryCombo> _tmpCategoryCombosCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryCombosCollection = _collectionCategoryCombo.get(_tmpKey_2);
              } else {
                _tmpCategoryCombosCollection = null;
              }
              // Same empty-list fallback for combos, so callers can iterate without a null check.
              if (_tmpCategoryCombosCollection == null) {
                _tmpCategoryCombosCollection = new ArrayList<CategoryCombo>();
              }
              final CategoryProductsMapper _item;
              _item = new CategoryProductsMapper();
              // The mapper carries the category together with both lists. The lists are those the
              // maps hold, or fresh empty ones.
              _item.setCategory(_tmpCategory);
              _item.setCategoryProducts(_tmpCategoryProductsCollection);
              _item.setCategoryCombo(_tmpCategoryCombosCollection);
              _result.add(_item);
            }
            // Marks the read as successful before returning. If anything above throws,
            // endTransaction in the outer finally runs without this mark and the transaction is
            // rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run. The statement stays acquired because the
            // LiveData re-runs this callable on every invalidation of the watched tables.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared statement to Room's pool once this callable is garbage collected, since
      // no run of call() releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one category by id. Returns null when no row matches. If several rows
   * match, only the first one the cursor returns is read.
   */
  @Override
  public Category getCategory(int categoryId) {
    final String _sql = "SELECT * FROM category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long into the single placeholder. Placeholder positions start at 1.
    _statement.bindLong(_argIndex, categoryId);
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress. It runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
        final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
        final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
        final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
        final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
        final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
        final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
        final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
        final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final Category _result;
        // With no matching row the cursor cannot move to first, and the method returns null rather
        // than throwing.
        if(_cursor.moveToFirst()) {
          _result = new Category();
          _result.setId(_cursor.getInt(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfName)) {
            _result.setName(null);
          } else {
            _result.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _result.setDescription(null);
          } else {
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
            _result.setBackgroundImage(null);
          } else {
            _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfIcons)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIcons);
          }
          _result.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _result.setSequence(null);
          } else {
            _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
          }
          _result.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
          }
          _result.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
          _result.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
          _result.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
          if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
            _result.setTotalProductCount(null);
          } else {
            _result.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
          }
          if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
            _result.setParentHomePosition(null);
          } else {
            _result.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
          }
          if (_cursor.isNull(_cursorIndexOfHeroImage)) {
            _result.setHeroImage(null);
          } else {
            _result.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
          }
          // switchOffMsg is copied only when present. A null column leaves the field null.
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _result.setSwitchOffMsg(null);
          } else {
            _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          }
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _result.setSwitchedOff(_tmp_2);
          _result.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsVisible)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
          }
          final Boolean _tmp_4;
          if(_tmp_3 == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmp_3 != 0;
          }
          _result.setVisible(_tmp_4);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here, unlike in the LiveData methods, because this statement serves a single
        // blocking query and is never reused.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observable form of getCategory. It watches only the category table and emits null while no row
   * with this id exists.
   */
  @Override
  public LiveData<Category> getCategoryByCategoryId(int categoryId) {
    final String _sql = "SELECT * FROM category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, true, new Callable<Category>() {
      @Override
      public Category call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final Category _result;
            // Only the first row is mapped, so the emitted value is a single category or null.
            if(_cursor.moveToFirst()) {
              _result = new Category();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _result.setName(null);
              } else {
                _result.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _result.setDescription(null);
              } else {
                _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
              }
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _result.setBackgroundImage(null);
              } else {
                _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfIcons)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIcons);
              }
              _result.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _result.setSequence(null);
              } else {
                _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              }
              _result.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              _result.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
              _result.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
              _result.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _result.setTotalProductCount(null);
              } else {
                _result.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
              }
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _result.setParentHomePosition(null);
              } else {
                _result.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
              }
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _result.setHeroImage(null);
              } else {
                _result.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
              }
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _result.setSwitchOffMsg(null);
              } else {
                _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _result.setSwitchedOff(_tmp_2);
              _result.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _result.setVisible(_tmp_4);
            } else {
              _result = null;
            }
            // Marks the read as successful before returning. endTransaction in the finally below
            // ends it either way.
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads from the separate category_from_id table, not category, and maps only six columns.
   * Changes to category do not trigger this LiveData.
   */
  @Override
  public LiveData<CategoryFromId> getCategoryFromCategoryId(int categoryId) {
    final String _sql = "SELECT * FROM category_from_id WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_from_id"}, true, new Callable<CategoryFromId>() {
      @Override
      public CategoryFromId call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final CategoryFromId _result;
            // Emits null when the id is not present in category_from_id.
            if(_cursor.moveToFirst()) {
              _result = new CategoryFromId();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _result.setName(null);
              } else {
                _result.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _result.setSequence(null);
              } else {
                _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _result.setDescription(null);
              } else {
                _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
              }
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _result.setBackgroundImage(null);
              } else {
                _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
              }
              _result.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
            } else {
              _result = null;
            }
            // A successful run is marked before returning. Without a mark, endTransaction would
            // roll the read transaction back.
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Category>> getCategoryList() {
    // Sorts by sequence first and only uses openedCategory to break ties, the opposite of
    // getCategoriesWithProducts. In SQLite a null sequence sorts before any number in ascending
    // order.
    final String _sql = "SELECT * FROM category ORDER BY sequence ASC, openedCategory DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, true, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        // Each rerun reads the whole table inside its own transaction, so one emitted list comes
        // from a single state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            // Capacity comes from the row count. An empty table yields an empty list, never null.
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Category _item;
              _item = new Category();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item.setName(null);
              } else {
                _item.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _item.setDescription(null);
              } else {
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
              }
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _item.setBackgroundImage(null);
              } else {
                _item.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfIcons)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIcons);
              }
              _item.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _item.setSequence(null);
              } else {
                _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              }
              _item.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              _item.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
              _item.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
              _item.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _item.setTotalProductCount(null);
              } else {
                _item.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
              }
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _item.setParentHomePosition(null);
              } else {
                _item.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
              }
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _item.setHeroImage(null);
              } else {
                _item.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
              }
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _item.setSwitchOffMsg(null);
              } else {
                _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item.setSwitchedOff(_tmp_2);
              _item.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              final Boolean _tmp_4;
              if(_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _item.setVisible(_tmp_4);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed after every run. The statement is kept for later reruns and
            // released only in finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductMenuMapper>> getCollectionIndexList() {
    final String _sql = "SELECT * FROM collection_menu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list must name every table read by this query or by the relation fetches below. A
    // change to an unlisted table, such as a new sub collection row, would not refresh observers.
    // The true flag makes the callable run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sub_collections","collection_product","combo","collection_menu"}, true, new Callable<List<ProductMenuMapper>>() {
      @Override
      public List<ProductMenuMapper> call() throws Exception {
        // Wrapping the parent query and the relation queries in one transaction means they all see
        // the same snapshot. Without it, collections and their sub collections could come from
        // different states of the database.
        __db.beginTransaction();
        try {
          // Passing true lets the result be copied into memory when it is larger than one cursor
          // window. This cursor is walked twice, with other queries run in between, so the second
          // pass still sees every row.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCollectionIndexDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionIndexDbId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryName");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            // Both maps are keyed by collectionId, so the parent rows and their related rows share
            // one key.
            final LongSparseArray<ArrayList<SubCollection>> _collectionSubCollections = new LongSparseArray<ArrayList<SubCollection>>();
            final LongSparseArray<ArrayList<SubCollectionMapper>> _collectionSubcategorList = new LongSparseArray<ArrayList<SubCollectionMapper>>();
            // First pass: only collects the keys. Each distinct collectionId gets one empty list.
            // Duplicate ids share that list, and rows with a NULL collectionId get no entry.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<SubCollection> _tmpCollectionSubCollections = _collectionSubCollections.get(_tmpKey);
                if (_tmpCollectionSubCollections == null) {
                  _tmpCollectionSubCollections = new ArrayList<SubCollection>();
                  _collectionSubCollections.put(_tmpKey, _tmpCollectionSubCollections);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<SubCollectionMapper> _tmpCollectionSubcategorList = _collectionSubcategorList.get(_tmpKey_1);
                if (_tmpCollectionSubcategorList == null) {
                  _tmpCollectionSubcategorList = new ArrayList<SubCollectionMapper>();
                  _collectionSubcategorList.put(_tmpKey_1, _tmpCollectionSubcategorList);
                }
              }
            }
            // Rewind to before the first row so the second pass starts at row 0. Without this, the
            // next moveToNext would fail at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // The second pass reads the lists back from these maps. Anything these calls add to
            // the lists ends up on the matching ProductMenuMapper items, so they must run before
            // the rows are built.
            __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtModelCollectionsSubCollection(_collectionSubCollections);
            __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(_collectionSubcategorList);
            // The cursor count is only a capacity hint. The list gets exactly one item per row,
            // including rows whose menu item is null.
            final List<ProductMenuMapper> _result = new ArrayList<ProductMenuMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CollectionMenuItem _tmpCollectionMenuItem;
              // The embedded CollectionMenuItem is null only when every one of its columns is
              // NULL. If even one column has a value, an object is built. Any NULL int column in
              // it then reads as 0, because getInt on a NULL column returns 0 on SQLite cursors.
              if (! (_cursor.isNull(_cursorIndexOfCollectionIndexDbId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfParentCategoryName) && _cursor.isNull(_cursorIndexOfCollectionName) && _cursor.isNull(_cursorIndexOfProductCount) && _cursor.isNull(_cursorIndexOfIndex))) {
                _tmpCollectionMenuItem = new CollectionMenuItem();
                _tmpCollectionMenuItem.setCollectionIndexDbId(_cursor.getInt(_cursorIndexOfCollectionIndexDbId));
                _tmpCollectionMenuItem.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
                _tmpCollectionMenuItem.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                final String _tmpParentCategoryName;
                if (_cursor.isNull(_cursorIndexOfParentCategoryName)) {
                  _tmpParentCategoryName = null;
                } else {
                  _tmpParentCategoryName = _cursor.getString(_cursorIndexOfParentCategoryName);
                }
                _tmpCollectionMenuItem.setParentCategoryName(_tmpParentCategoryName);
                final String _tmpCollectionName;
                if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                  _tmpCollectionName = null;
                } else {
                  _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                }
                _tmpCollectionMenuItem.setCollectionName(_tmpCollectionName);
                _tmpCollectionMenuItem.setProductCount(_cursor.getInt(_cursorIndexOfProductCount));
                _tmpCollectionMenuItem.setIndex(_cursor.getInt(_cursorIndexOfIndex));
              }  else  {
                _tmpCollectionMenuItem = null;
              }
              // The lookup falls back to a fresh empty list when collectionId is NULL or has no
              // entry. The mapper therefore never receives a null list.
              ArrayList<SubCollection> _tmpCollectionSubCollections_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionSubCollections_1 = _collectionSubCollections.get(_tmpKey_2);
              }
              if (_tmpCollectionSubCollections_1 == null) {
                _tmpCollectionSubCollections_1 = new ArrayList<SubCollection>();
              }
              ArrayList<SubCollectionMapper> _tmpCollectionSubcategorList_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionSubcategorList_1 = _collectionSubcategorList.get(_tmpKey_3);
              }
              if (_tmpCollectionSubcategorList_1 == null) {
                _tmpCollectionSubcategorList_1 = new ArrayList<SubCollectionMapper>();
              }
              final ProductMenuMapper _item;
              _item = new ProductMenuMapper();
              _item.setCollectionMenuItem(_tmpCollectionMenuItem);
              _item.setSubCollection(_tmpCollectionSubCollections_1);
              _item.setSubcategorList(_tmpCollectionSubcategorList_1);
              _result.add(_item);
            }
            // The transaction is marked successful before returning. The endTransaction call in
            // the outer finally then commits. If an exception is thrown first, the transaction is
            // rolled back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every re-run of this LiveData query, so it cannot be released
      // after one call. It is returned to the pool only when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CollectionMenuItem> getCollectionMenuById(final int id) {
    final String _sql = "SELECT * FROM collection_menu where collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based and match the position of the ? in the SQL.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_menu"}, true, new Callable<CollectionMenuItem>() {
      @Override
      public CollectionMenuItem call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing false skips the in-memory copy, because the cursor is read once and at most
          // one row is used.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCollectionIndexDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionIndexDbId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryName");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final CollectionMenuItem _result;
            // Only the first matching row is mapped. If the id matches several rows, the rest are
            // ignored. If nothing matches, the result is null.
            if(_cursor.moveToFirst()) {
              _result = new CollectionMenuItem();
              // Unlike the list query above, the object is built whenever a row exists, even if
              // all of its columns are NULL. Any NULL int column then reads as 0.
              _result.setCollectionIndexDbId(_cursor.getInt(_cursorIndexOfCollectionIndexDbId));
              _result.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
              _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
              final String _tmpParentCategoryName;
              if (_cursor.isNull(_cursorIndexOfParentCategoryName)) {
                _tmpParentCategoryName = null;
              } else {
                _tmpParentCategoryName = _cursor.getString(_cursorIndexOfParentCategoryName);
              }
              _result.setParentCategoryName(_tmpParentCategoryName);
              final String _tmpCollectionName;
              if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                _tmpCollectionName = null;
              } else {
                _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
              }
              _result.setCollectionName(_tmpCollectionName);
              _result.setProductCount(_cursor.getInt(_cursorIndexOfProductCount));
              _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns collections whose parentCategoryId equals collategoryId and whose collType equals
   * collType, each with its products, combos and sub collections. The list is ordered by sequence.
   * In SQLite, NULL sorts before any value, so rows with a NULL sequence come first.
   */
  @Override
  public LiveData<List<CollectionMapper>> getCollectionsForCategory(final int collategoryId,
      final int collType) {
    final String _sql = "select * from collections WHERE parentCategoryId = ? AND collType = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // collategoryId binds to the first ?, which is parentCategoryId. collType binds to the second
    // ?. Swapping the order would silently match different rows.
    _statement.bindLong(_argIndex, collategoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, collType);
    // Changes in collection_product, combo or sub_collections also refresh this list, because the
    // relation fetches read those tables.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product","combo","sub_collections","collections"}, true, new Callable<List<CollectionMapper>>() {
      @Override
      public List<CollectionMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCollType = CursorUtil.getColumnIndexOrThrow(_cursor, "collType");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfCollectionImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImageUrl");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfEliteCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteCollection");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfIsMustTry = CursorUtil.getColumnIndexOrThrow(_cursor, "isMustTry");
            final int _cursorIndexOfParentSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchedOff");
            final int _cursorIndexOfParentSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchOffMsg");
            final LongSparseArray<ArrayList<CollectionProduct>> _collectionCollectionProducts = new LongSparseArray<ArrayList<CollectionProduct>>();
            final LongSparseArray<ArrayList<CollectionCombo>> _collectionCollectionCombos = new LongSparseArray<ArrayList<CollectionCombo>>();
            final LongSparseArray<ArrayList<SubCollectionMapper>> _collectionSubcategorList = new LongSparseArray<ArrayList<SubCollectionMapper>>();
            // First pass: registers one empty list per distinct collectionId in each of the three
            // maps. Rows with a NULL collectionId are skipped and later get empty lists.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<CollectionProduct> _tmpCollectionCollectionProducts = _collectionCollectionProducts.get(_tmpKey);
                if (_tmpCollectionCollectionProducts == null) {
                  _tmpCollectionCollectionProducts = new ArrayList<CollectionProduct>();
                  _collectionCollectionProducts.put(_tmpKey, _tmpCollectionCollectionProducts);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<CollectionCombo> _tmpCollectionCollectionCombos = _collectionCollectionCombos.get(_tmpKey_1);
                if (_tmpCollectionCollectionCombos == null) {
                  _tmpCollectionCollectionCombos = new ArrayList<CollectionCombo>();
                  _collectionCollectionCombos.put(_tmpKey_1, _tmpCollectionCollectionCombos);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<SubCollectionMapper> _tmpCollectionSubcategorList = _collectionSubcategorList.get(_tmpKey_2);
                if (_tmpCollectionSubcategorList == null) {
                  _tmpCollectionSubcategorList = new ArrayList<SubCollectionMapper>();
                  _collectionSubcategorList.put(_tmpKey_2, _tmpCollectionSubcategorList);
                }
              }
            }
            // Rewind so the second pass starts at row 0. The three relation fetches must finish
            // before rows are built, since the items take their lists from these maps.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_collectionCollectionProducts);
            __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_collectionCollectionCombos);
            __fetchRelationshipsubCollectionsAscomDoneFaasosLibraryProductmgmtMappersSubCollectionMapper(_collectionSubcategorList);
            final List<CollectionMapper> _result = new ArrayList<CollectionMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Collection _tmpCollection;
              // The Collection is null only if all thirteen of its columns are NULL. Adding a
              // column to Collection without adding it to this check would change when null is
              // produced.
              if (! (_cursor.isNull(_cursorIndexOfCollType) && _cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfCollectionName) && _cursor.isNull(_cursorIndexOfCollectionImageUrl) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfEliteCollection) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfIsMustTry) && _cursor.isNull(_cursorIndexOfParentSwitchedOff) && _cursor.isNull(_cursorIndexOfParentSwitchOffMsg))) {
                _tmpCollection = new Collection();
                // collType, parentCategoryId and collectionId are read as plain ints, so a NULL in
                // any of them becomes 0.
                _tmpCollection.setCollType(_cursor.getInt(_cursorIndexOfCollType));
                _tmpCollection.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                _tmpCollection.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
                final String _tmpCollectionName;
                if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                  _tmpCollectionName = null;
                } else {
                  _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                }
                _tmpCollection.setCollectionName(_tmpCollectionName);
                final String _tmpCollectionImageUrl;
                if (_cursor.isNull(_cursorIndexOfCollectionImageUrl)) {
                  _tmpCollectionImageUrl = null;
                } else {
                  _tmpCollectionImageUrl = _cursor.getString(_cursorIndexOfCollectionImageUrl);
                }
                _tmpCollection.setCollectionImageUrl(_tmpCollectionImageUrl);
                // sequence, eliteCollection, switchedOff and parentSwitchedOff are boxed. A NULL
                // stays null here instead of becoming 0.
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpCollection.setSequence(_tmpSequence);
                final Integer _tmpEliteCollection;
                if (_cursor.isNull(_cursorIndexOfEliteCollection)) {
                  _tmpEliteCollection = null;
                } else {
                  _tmpEliteCollection = _cursor.getInt(_cursorIndexOfEliteCollection);
                }
                _tmpCollection.setEliteCollection(_tmpEliteCollection);
                final String _tmpSmallDescription;
                if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                  _tmpSmallDescription = null;
                } else {
                  _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                }
                _tmpCollection.setSmallDescription(_tmpSmallDescription);
                final String _tmpSwitchOffMsg;
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpSwitchOffMsg = null;
                } else {
                  _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                }
                _tmpCollection.setSwitchOffMsg(_tmpSwitchOffMsg);
                final Integer _tmpSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpSwitchedOff = null;
                } else {
                  _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                _tmpCollection.setSwitchedOff(_tmpSwitchedOff);
                final Boolean _tmpIsMustTry;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsMustTry)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsMustTry);
                }
                // isMustTry is stored as an integer and kept three-state. NULL stays null, 0
                // becomes false, and any other value becomes true. For example, 1 and 2 both map
                // to true.
                _tmpIsMustTry = _tmp == null ? null : _tmp != 0;
                _tmpCollection.setMustTry(_tmpIsMustTry);
                final Integer _tmpParentSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfParentSwitchedOff)) {
                  _tmpParentSwitchedOff = null;
                } else {
                  _tmpParentSwitchedOff = _cursor.getInt(_cursorIndexOfParentSwitchedOff);
                }
                _tmpCollection.setParentSwitchedOff(_tmpParentSwitchedOff);
                final String _tmpParentSwitchOffMsg;
                if (_cursor.isNull(_cursorIndexOfParentSwitchOffMsg)) {
                  _tmpParentSwitchOffMsg = null;
                } else {
                  _tmpParentSwitchOffMsg = _cursor.getString(_cursorIndexOfParentSwitchOffMsg);
                }
                _tmpCollection.setParentSwitchOffMsg(_tmpParentSwitchOffMsg);
              }  else  {
                _tmpCollection = null;
              }
              // Each lookup falls back to a new empty list. Rows without a collectionId, or
              // without related rows, still get non-null product, combo and sub collection lists.
              ArrayList<CollectionProduct> _tmpCollectionProducts = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionProducts = _collectionCollectionProducts.get(_tmpKey_3);
              }
              if (_tmpCollectionProducts == null) {
                _tmpCollectionProducts = new ArrayList<CollectionProduct>();
              }
              ArrayList<CollectionCombo> _tmpCollectionCombos = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionCombos = _collectionCollectionCombos.get(_tmpKey_4);
              }
              if (_tmpCollectionCombos == null) {
                _tmpCollectionCombos = new ArrayList<CollectionCombo>();
              }
              ArrayList<SubCollectionMapper> _tmpCollectionSubcategorList = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionSubcategorList = _collectionSubcategorList.get(_tmpKey_5);
              }
              if (_tmpCollectionSubcategorList == null) {
                _tmpCollectionSubcategorList = new ArrayList<SubCollectionMapper>();
              }
              final CollectionMapper _item;
              _item = new CollectionMapper();
              _item.setCollection(_tmpCollection);
              _item.setCollectionProducts(_tmpCollectionProducts);
              _item.setCollectionCombos(_tmpCollectionCombos);
              _item.setSubcategorList(_tmpCollectionSubcategorList);
              _result.add(_item);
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Cuisine getCuisine(final int id) {
    final String _sql = "SELECT * FROM eat_sure_cuisine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Fails if this blocking call is made from inside a suspending (coroutine) transaction that
    // belongs to another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false: a single row is read once, so no in-memory copy is needed.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
        final int _cursorIndexOfOpenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "openStatus");
        final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
        final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
        final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "productCountToDisplay");
        final int _cursorIndexOfFeaturedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredStatus");
        final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
        final Cuisine _result;
        // Only the first matching row is used. Unlike the list queries, the Cuisine is built
        // whenever a row exists, even if all of its columns are NULL.
        if(_cursor.moveToFirst()) {
          _result = new Cuisine();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpBackgroundImage;
          if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
            _tmpBackgroundImage = null;
          } else {
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
          }
          _result.setBackgroundImage(_tmpBackgroundImage);
          final Integer _tmpOpenStatus;
          if (_cursor.isNull(_cursorIndexOfOpenStatus)) {
            _tmpOpenStatus = null;
          } else {
            _tmpOpenStatus = _cursor.getInt(_cursorIndexOfOpenStatus);
          }
          _result.setOpenStatus(_tmpOpenStatus);
          final String _tmpHeroImage;
          if (_cursor.isNull(_cursorIndexOfHeroImage)) {
            _tmpHeroImage = null;
          } else {
            _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
          }
          _result.setHeroImage(_tmpHeroImage);
          final Integer _tmpTotalProductCount;
          if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
            _tmpTotalProductCount = null;
          } else {
            _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
          }
          _result.setTotalProductCount(_tmpTotalProductCount);
          final Integer _tmpProductCountToDisplay;
          if (_cursor.isNull(_cursorIndexOfProductCountToDisplay)) {
            _tmpProductCountToDisplay = null;
          } else {
            _tmpProductCountToDisplay = _cursor.getInt(_cursorIndexOfProductCountToDisplay);
          }
          _result.setProductCountToDisplay(_tmpProductCountToDisplay);
          final Integer _tmpFeaturedStatus;
          if (_cursor.isNull(_cursorIndexOfFeaturedStatus)) {
            _tmpFeaturedStatus = null;
          } else {
            _tmpFeaturedStatus = _cursor.getInt(_cursorIndexOfFeaturedStatus);
          }
          _result.setFeaturedStatus(_tmpFeaturedStatus);
          // parentHomePosition is a primitive int, so a NULL column reads as 0 rather than null.
          final int _tmpParentHomePosition;
          _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
          _result.setParentHomePosition(_tmpParentHomePosition);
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
          final Boolean _tmpIsVisible;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsVisible)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
          }
          // isVisible is three-state: NULL stays null, 0 is false, and any other value is true.
          _tmpIsVisible = _tmp == null ? null : _tmp != 0;
          _result.setVisible(_tmpIsVisible);
          // promotionView is a primitive boolean. A NULL column reads as 0 and becomes false, with
          // no null state.
          final boolean _tmpPromotionView;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionView);
          _tmpPromotionView = _tmp_1 != 0;
          _result.setPromotionView(_tmpPromotionView);
        } else {
          _result = null;
        }
        // The transaction is committed by endTransaction in the outer finally, after the cursor
        // and statement are released.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This is a one-shot query, so the statement goes back to the pool right after use.
        // Reusing it after this point is not allowed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Cuisine> getCuisineByCuisineId(final int id) {
    final String _sql = "SELECT * FROM eat_sure_cuisine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_cuisine"}, true, new Callable<Cuisine>() {
      @Override
      public Cuisine call() throws Exception {
        __db.beginTransaction();
        try {
          // false: at most one row is read, in one pass.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfOpenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "openStatus");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "productCountToDisplay");
            final int _cursorIndexOfFeaturedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredStatus");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final Cuisine _result;
            // An existing row always yields a Cuisine, even if all of its columns are NULL. No row
            // yields null.
            if(_cursor.moveToFirst()) {
              _result = new Cuisine();
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              _result.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _result.setName(_tmpName);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final String _tmpBackgroundImage;
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _tmpBackgroundImage = null;
              } else {
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              }
              _result.setBackgroundImage(_tmpBackgroundImage);
              final Integer _tmpOpenStatus;
              if (_cursor.isNull(_cursorIndexOfOpenStatus)) {
                _tmpOpenStatus = null;
              } else {
                _tmpOpenStatus = _cursor.getInt(_cursorIndexOfOpenStatus);
              }
              _result.setOpenStatus(_tmpOpenStatus);
              final String _tmpHeroImage;
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _tmpHeroImage = null;
              } else {
                _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
              }
              _result.setHeroImage(_tmpHeroImage);
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _result.setTotalProductCount(_tmpTotalProductCount);
              final Integer _tmpProductCountToDisplay;
              if (_cursor.isNull(_cursorIndexOfProductCountToDisplay)) {
                _tmpProductCountToDisplay = null;
              } else {
                _tmpProductCountToDisplay = _cursor.getInt(_cursorIndexOfProductCountToDisplay);
              }
              _result.setProductCountToDisplay(_tmpProductCountToDisplay);
              final Integer _tmpFeaturedStatus;
              if (_cursor.isNull(_cursorIndexOfFeaturedStatus)) {
                _tmpFeaturedStatus = null;
              } else {
                _tmpFeaturedStatus = _cursor.getInt(_cursorIndexOfFeaturedStatus);
              }
              _result.setFeaturedStatus(_tmpFeaturedStatus);
              // A primitive int, so a NULL column reads as 0.
              final int _tmpParentHomePosition;
              _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              _result.setParentHomePosition(_tmpParentHomePosition);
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
              final Boolean _tmpIsVisible;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              // NULL stays null, 0 is false, and any other value is true.
              _tmpIsVisible = _tmp == null ? null : _tmp != 0;
              _result.setVisible(_tmpIsVisible);
              // A primitive boolean, so a NULL column becomes false.
              final boolean _tmpPromotionView;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionView);
              _tmpPromotionView = _tmp_1 != 0;
              _result.setPromotionView(_tmpPromotionView);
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

      // Released only at finalization, because every re-run of this LiveData binds and executes
      // the same statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ESThemingInfo> getD2CBrandConfig() {
    // SELECT * returns whatever columns the table has, and the mapping below picks them out by
    // name. Extra columns are fetched but ignored, while missing ones make the read fail.
    final String _sql = "SELECT * FROM app_theme";
    // Takes zero bind arguments because the SQL has no placeholders. The statement comes from
    // RoomSQLiteQuery's shared pool and is held for as long as the returned LiveData lives. Each
    // call to getD2CBrandConfig therefore holds its own pooled instance, separate from any other
    // call's.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only app_theme is watched. A write to that table invalidates it and makes the LiveData run
    // call() again and emit a newly built object; writes to other tables never trigger a re-run.
    // The true flag asks for the query to run inside a transaction, which call() opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_theme"}, true, new Callable<ESThemingInfo>() {
      @Override
      public void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage collected.
        // The same _statement object is executed again on every invalidation, so releasing it at
        // the end of call() would make later re-queries run a statement already returned to the
        // shared pool.
        _statement.release();
      }

      @Override
      public ESThemingInfo call() throws Exception {
        // The query and the mapping of all 92 columns run in one transaction. Every value
        // therefore comes from the same committed state of app_theme, even if a writer commits
        // while the columns are still being read.
        __db.beginTransaction();
        try {
          // No in-memory copy of the cursor is requested and no cancellation signal is passed, so
          // once started the query runs to completion.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each index is resolved by name once, before the row is read, so the physical column
            // order in app_theme does not matter. If the SELECT * result lacks a listed column,
            // getColumnIndexOrThrow throws IllegalArgumentException and the whole read fails
            // instead of giving a null field. Renaming a column therefore means changing the
            // matching name here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocationCircleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locationCircleUrl");
            final int _cursorIndexOfLocationPinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locationPinUrl");
            final int _cursorIndexOfDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryUrl");
            final int _cursorIndexOfDineInUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dineInUrl");
            final int _cursorIndexOfFoodOnTrainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "foodOnTrainUrl");
            final int _cursorIndexOfAddressPinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPinUrl");
            final int _cursorIndexOfGpsIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsIconUrl");
            final int _cursorIndexOfCameraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraUrl");
            final int _cursorIndexOfProfilePlaceholderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePlaceholderUrl");
            final int _cursorIndexOfLoginBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBgUrl");
            final int _cursorIndexOfSignupBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "signupBgUrl");
            final int _cursorIndexOfVerifyBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyBgUrl");
            final int _cursorIndexOfCartDeliveryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cartDeliveryUrl");
            final int _cursorIndexOfCartDineInUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cartDineInUrl");
            final int _cursorIndexOfCartFoodOnTrainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cartFoodOnTrainUrl");
            final int _cursorIndexOfColoredCrossUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coloredCrossUrl");
            final int _cursorIndexOfTaxesChargesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "taxesChargesUrl");
            final int _cursorIndexOfShareIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareIconUrl");
            final int _cursorIndexOfOrderConfirmedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderConfirmedUrl");
            final int _cursorIndexOfCookingInProgressUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cookingInProgressUrl");
            final int _cursorIndexOfQualityChecksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityChecksUrl");
            final int _cursorIndexOfOrderDeliveredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeliveredUrl");
            final int _cursorIndexOfRiderAtStationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "riderAtStationUrl");
            final int _cursorIndexOfTrackingHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingHomeUrl");
            final int _cursorIndexOfTrackingStoreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStoreUrl");
            final int _cursorIndexOfBikeDaytimeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeDaytimeUrl");
            final int _cursorIndexOfTrackingStoreMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStoreMapUrl");
            final int _cursorIndexOfGlobalLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "globalLinks");
            final int _cursorIndexOfGlobalCartBg = CursorUtil.getColumnIndexOrThrow(_cursor, "globalCartBg");
            final int _cursorIndexOfGlobalCartBgText = CursorUtil.getColumnIndexOrThrow(_cursor, "globalCartBgText");
            final int _cursorIndexOfGlobalBgPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "globalBgPrimary");
            final int _cursorIndexOfGlobalIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "globalIconColor");
            final int _cursorIndexOfGlobalTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "globalTitleText");
            final int _cursorIndexOfGlobalPrimaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "globalPrimaryText");
            final int _cursorIndexOfGlobalSecondaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "globalSecondaryText");
            final int _cursorIndexOfGlobalTertiaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "globalTertiaryText");
            final int _cursorIndexOfGlobalSeparatorPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "globalSeparatorPrimary");
            final int _cursorIndexOfGlobalSeparatorSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "globalSeparatorSecondary");
            final int _cursorIndexOfGlobalSeparatorTertiary = CursorUtil.getColumnIndexOrThrow(_cursor, "globalSeparatorTertiary");
            final int _cursorIndexOfGlobalFloatText = CursorUtil.getColumnIndexOrThrow(_cursor, "globalFloatText");
            final int _cursorIndexOfNmBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nmBgColor");
            final int _cursorIndexOfNmTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nmTextColor");
            final int _cursorIndexOfNmBtnBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nmBtnBgColor");
            final int _cursorIndexOfNmBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nmBorderColor");
            final int _cursorIndexOfNmSecondBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSecondBorder");
            final int _cursorIndexOfNmSecondTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSecondTextColor");
            final int _cursorIndexOfBrandSenary = CursorUtil.getColumnIndexOrThrow(_cursor, "brandSenary");
            final int _cursorIndexOfBrandPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPrimary");
            final int _cursorIndexOfBrandQuinary = CursorUtil.getColumnIndexOrThrow(_cursor, "brandQuinary");
            final int _cursorIndexOfBrandTertiary = CursorUtil.getColumnIndexOrThrow(_cursor, "brandTertiary");
            final int _cursorIndexOfBrandSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "brandSecondary");
            final int _cursorIndexOfBrandQuaternary = CursorUtil.getColumnIndexOrThrow(_cursor, "brandQuaternary");
            final int _cursorIndexOfNotifyBgPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyBgPrimary");
            final int _cursorIndexOfNotifyTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitleText");
            final int _cursorIndexOfNotifyPrimaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyPrimaryText");
            final int _cursorIndexOfCardBg = CursorUtil.getColumnIndexOrThrow(_cursor, "cardBg");
            final int _cursorIndexOfCardTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTitleText");
            final int _cursorIndexOfCardBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "cardBorder");
            final int _cursorIndexOfCardPrimaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPrimaryText");
            // The lookup is by exact name, so the table column must be spelled
            // cardcardSecondaryText letter for letter, doubled prefix included.
            final int _cursorIndexOfCardcardSecondaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "cardcardSecondaryText");
            final int _cursorIndexOfCardTertiaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTertiaryText");
            final int _cursorIndexOfAddBtnBg = CursorUtil.getColumnIndexOrThrow(_cursor, "addBtnBg");
            final int _cursorIndexOfAddBtnBgSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "addBtnBgSecond");
            final int _cursorIndexOfAddBtnIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "addBtnIcon");
            final int _cursorIndexOfAddBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "addBtnText");
            final int _cursorIndexOfAddBtnBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "addBtnBorder");
            final int _cursorIndexOfPrimaryBtnBg = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryBtnBg");
            final int _cursorIndexOfPrimaryBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryBtnText");
            final int _cursorIndexOfPrimaryBtnBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryBtnBorder");
            final int _cursorIndexOfSecondBtnBg = CursorUtil.getColumnIndexOrThrow(_cursor, "secondBtnBg");
            final int _cursorIndexOfSecondBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondBtnText");
            final int _cursorIndexOfSecondBtnBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "secondBtnBorder");
            final int _cursorIndexOfTertiaryBtnBg = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiaryBtnBg");
            final int _cursorIndexOfTertiaryBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiaryBtnText");
            final int _cursorIndexOfTertiaryBtnBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiaryBtnBorder");
            final int _cursorIndexOfPdBtnBg = CursorUtil.getColumnIndexOrThrow(_cursor, "pdBtnBg");
            final int _cursorIndexOfPdBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "pdBtnText");
            final int _cursorIndexOfPdBtnBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "pdBtnBorder");
            final int _cursorIndexOfSdBtnBg = CursorUtil.getColumnIndexOrThrow(_cursor, "sdBtnBg");
            final int _cursorIndexOfSdBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "sdBtnText");
            final int _cursorIndexOfSdBtnBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "sdBtnBorder");
            final int _cursorIndexOfSizeH1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeH1");
            final int _cursorIndexOfSizeH2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeH2");
            final int _cursorIndexOfSizeH3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeH3");
            final int _cursorIndexOfSizeH4 = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeH4");
            final int _cursorIndexOfSizeH5 = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeH5");
            final int _cursorIndexOfSizeH6 = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeH6");
            final int _cursorIndexOfFontBold = CursorUtil.getColumnIndexOrThrow(_cursor, "fontBold");
            final int _cursorIndexOfFontLight = CursorUtil.getColumnIndexOrThrow(_cursor, "fontLight");
            final int _cursorIndexOfFontRegular = CursorUtil.getColumnIndexOrThrow(_cursor, "fontRegular");
            final int _cursorIndexOfFontSemibold = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSemibold");
            // Final and assigned on both branches. Every path either builds a complete object or
            // yields null, so a half-filled result never leaves this method.
            final ESThemingInfo _result;
            // Only the first row is mapped and any further rows are ignored. The query has no
            // ORDER BY, so with several rows SQLite decides which one comes first. An empty table
            // gives a null result, and observers receive that null as the emitted value.
            if(_cursor.moveToFirst()) {
              // The all-null test below covers all 91 theme columns (27 image, 54 colour and 10
              // font) but not id. A row that holds only an id still yields an ESThemingInfo whose
              // theme is null.
              final ESTheme _tmpTheme;
              // The embedded theme is null only when every one of its columns is null
              if ((_cursor.isNull(_cursorIndexOfLocationCircleUrl)) && (_cursor.isNull(_cursorIndexOfLocationPinUrl))
                  && (_cursor.isNull(_cursorIndexOfDeliveryUrl)) && (_cursor.isNull(_cursorIndexOfDineInUrl))
                  && (_cursor.isNull(_cursorIndexOfFoodOnTrainUrl)) && (_cursor.isNull(_cursorIndexOfAddressPinUrl))
                  && (_cursor.isNull(_cursorIndexOfGpsIconUrl)) && (_cursor.isNull(_cursorIndexOfCameraUrl))
                  && (_cursor.isNull(_cursorIndexOfProfilePlaceholderUrl)) && (_cursor.isNull(_cursorIndexOfLoginBgUrl))
                  && (_cursor.isNull(_cursorIndexOfSignupBgUrl)) && (_cursor.isNull(_cursorIndexOfVerifyBgUrl))
                  && (_cursor.isNull(_cursorIndexOfCartDeliveryUrl)) && (_cursor.isNull(_cursorIndexOfCartDineInUrl))
                  && (_cursor.isNull(_cursorIndexOfCartFoodOnTrainUrl)) && (_cursor.isNull(_cursorIndexOfColoredCrossUrl))
                  && (_cursor.isNull(_cursorIndexOfTaxesChargesUrl)) && (_cursor.isNull(_cursorIndexOfShareIconUrl))
                  && (_cursor.isNull(_cursorIndexOfOrderConfirmedUrl)) && (_cursor.isNull(_cursorIndexOfCookingInProgressUrl))
                  && (_cursor.isNull(_cursorIndexOfQualityChecksUrl)) && (_cursor.isNull(_cursorIndexOfOrderDeliveredUrl))
                  && (_cursor.isNull(_cursorIndexOfRiderAtStationUrl)) && (_cursor.isNull(_cursorIndexOfTrackingHomeUrl))
                  && (_cursor.isNull(_cursorIndexOfTrackingStoreUrl)) && (_cursor.isNull(_cursorIndexOfBikeDaytimeUrl))
                  && (_cursor.isNull(_cursorIndexOfTrackingStoreMapUrl)) && (_cursor.isNull(_cursorIndexOfGlobalLinks))
                  && (_cursor.isNull(_cursorIndexOfGlobalCartBg)) && (_cursor.isNull(_cursorIndexOfGlobalCartBgText))
                  && (_cursor.isNull(_cursorIndexOfGlobalBgPrimary)) && (_cursor.isNull(_cursorIndexOfGlobalIconColor))
                  && (_cursor.isNull(_cursorIndexOfGlobalTitleText)) && (_cursor.isNull(_cursorIndexOfGlobalPrimaryText))
                  && (_cursor.isNull(_cursorIndexOfGlobalSecondaryText)) && (_cursor.isNull(_cursorIndexOfGlobalTertiaryText))
                  && (_cursor.isNull(_cursorIndexOfGlobalSeparatorPrimary)) && (_cursor.isNull(_cursorIndexOfGlobalSeparatorSecondary))
                  && (_cursor.isNull(_cursorIndexOfGlobalSeparatorTertiary)) && (_cursor.isNull(_cursorIndexOfGlobalFloatText))
                  && (_cursor.isNull(_cursorIndexOfNmBgColor)) && (_cursor.isNull(_cursorIndexOfNmTextColor))
                  && (_cursor.isNull(_cursorIndexOfNmBtnBgColor)) && (_cursor.isNull(_cursorIndexOfNmBorderColor))
                  && (_cursor.isNull(_cursorIndexOfNmSecondBorder)) && (_cursor.isNull(_cursorIndexOfNmSecondTextColor))
                  && (_cursor.isNull(_cursorIndexOfBrandSenary)) && (_cursor.isNull(_cursorIndexOfBrandPrimary))
                  && (_cursor.isNull(_cursorIndexOfBrandQuinary)) && (_cursor.isNull(_cursorIndexOfBrandTertiary))
                  && (_cursor.isNull(_cursorIndexOfBrandSecondary)) && (_cursor.isNull(_cursorIndexOfBrandQuaternary))
                  && (_cursor.isNull(_cursorIndexOfNotifyBgPrimary)) && (_cursor.isNull(_cursorIndexOfNotifyTitleText))
                  && (_cursor.isNull(_cursorIndexOfNotifyPrimaryText)) && (_cursor.isNull(_cursorIndexOfCardBg))
                  && (_cursor.isNull(_cursorIndexOfCardTitleText)) && (_cursor.isNull(_cursorIndexOfCardBorder))
                  && (_cursor.isNull(_cursorIndexOfCardPrimaryText)) && (_cursor.isNull(_cursorIndexOfCardcardSecondaryText))
                  && (_cursor.isNull(_cursorIndexOfCardTertiaryText)) && (_cursor.isNull(_cursorIndexOfAddBtnBg))
                  && (_cursor.isNull(_cursorIndexOfAddBtnBgSecond)) && (_cursor.isNull(_cursorIndexOfAddBtnIcon))
                  && (_cursor.isNull(_cursorIndexOfAddBtnText)) && (_cursor.isNull(_cursorIndexOfAddBtnBorder))
                  && (_cursor.isNull(_cursorIndexOfPrimaryBtnBg)) && (_cursor.isNull(_cursorIndexOfPrimaryBtnText))
                  && (_cursor.isNull(_cursorIndexOfPrimaryBtnBorder)) && (_cursor.isNull(_cursorIndexOfSecondBtnBg))
                  && (_cursor.isNull(_cursorIndexOfSecondBtnText)) && (_cursor.isNull(_cursorIndexOfSecondBtnBorder))
                  && (_cursor.isNull(_cursorIndexOfTertiaryBtnBg)) && (_cursor.isNull(_cursorIndexOfTertiaryBtnText))
                  && (_cursor.isNull(_cursorIndexOfTertiaryBtnBorder)) && (_cursor.isNull(_cursorIndexOfPdBtnBg))
                  && (_cursor.isNull(_cursorIndexOfPdBtnText)) && (_cursor.isNull(_cursorIndexOfPdBtnBorder))
                  && (_cursor.isNull(_cursorIndexOfSdBtnBg)) && (_cursor.isNull(_cursorIndexOfSdBtnText))
                  && (_cursor.isNull(_cursorIndexOfSdBtnBorder)) && (_cursor.isNull(_cursorIndexOfSizeH1))
                  && (_cursor.isNull(_cursorIndexOfSizeH2)) && (_cursor.isNull(_cursorIndexOfSizeH3))
                  && (_cursor.isNull(_cursorIndexOfSizeH4)) && (_cursor.isNull(_cursorIndexOfSizeH5))
                  && (_cursor.isNull(_cursorIndexOfSizeH6)) && (_cursor.isNull(_cursorIndexOfFontBold))
                  && (_cursor.isNull(_cursorIndexOfFontLight)) && (_cursor.isNull(_cursorIndexOfFontRegular))
                  && (_cursor.isNull(_cursorIndexOfFontSemibold))) {
                // The theme is null only when all 91 columns are null. Any single set column, such
                // as sizeH1, produces a theme with the two unrelated parts null.
                _tmpTheme = null;
              } else {
                // The three theme parts are decided independently, each from its own columns.
                // ImageUrls can be null while colors or fonts are set, and the reverse.
                final ImageUrls _tmpImageUrls;
                // ImageUrls covers the 27 URL columns from locationCircleUrl to
                // trackingStoreMapUrl and is null only when every one of them is null. A single
                // non-null URL, for example cameraUrl alone, is enough to build the object; the
                // other 26 setters then receive null.
                if ((_cursor.isNull(_cursorIndexOfLocationCircleUrl)) && (_cursor.isNull(_cursorIndexOfLocationPinUrl))
                    && (_cursor.isNull(_cursorIndexOfDeliveryUrl)) && (_cursor.isNull(_cursorIndexOfDineInUrl))
                    && (_cursor.isNull(_cursorIndexOfFoodOnTrainUrl)) && (_cursor.isNull(_cursorIndexOfAddressPinUrl))
                    && (_cursor.isNull(_cursorIndexOfGpsIconUrl)) && (_cursor.isNull(_cursorIndexOfCameraUrl))
                    && (_cursor.isNull(_cursorIndexOfProfilePlaceholderUrl)) && (_cursor.isNull(_cursorIndexOfLoginBgUrl))
                    && (_cursor.isNull(_cursorIndexOfSignupBgUrl)) && (_cursor.isNull(_cursorIndexOfVerifyBgUrl))
                    && (_cursor.isNull(_cursorIndexOfCartDeliveryUrl)) && (_cursor.isNull(_cursorIndexOfCartDineInUrl))
                    && (_cursor.isNull(_cursorIndexOfCartFoodOnTrainUrl)) && (_cursor.isNull(_cursorIndexOfColoredCrossUrl))
                    && (_cursor.isNull(_cursorIndexOfTaxesChargesUrl)) && (_cursor.isNull(_cursorIndexOfShareIconUrl))
                    && (_cursor.isNull(_cursorIndexOfOrderConfirmedUrl)) && (_cursor.isNull(_cursorIndexOfCookingInProgressUrl))
                    && (_cursor.isNull(_cursorIndexOfQualityChecksUrl)) && (_cursor.isNull(_cursorIndexOfOrderDeliveredUrl))
                    && (_cursor.isNull(_cursorIndexOfRiderAtStationUrl)) && (_cursor.isNull(_cursorIndexOfTrackingHomeUrl))
                    && (_cursor.isNull(_cursorIndexOfTrackingStoreUrl)) && (_cursor.isNull(_cursorIndexOfBikeDaytimeUrl))
                    && (_cursor.isNull(_cursorIndexOfTrackingStoreMapUrl))) {
                  _tmpImageUrls = null;
                } else {
                  // Every setter is called, null values included. A field with no value in the row
                  // ends up null on the object rather than keeping whatever the class had before
                  // the setter ran.
                  _tmpImageUrls = new ImageUrls();
                  final String _tmpLocationCircleUrl;
                  // The explicit isNull check keeps a SQL NULL as Java null instead of relying on
                  // what getString gives for a NULL column. Every field below follows the same
                  // check-then-read pattern.
                  if (_cursor.isNull(_cursorIndexOfLocationCircleUrl)) {
                    _tmpLocationCircleUrl = null;
                  } else {
                    _tmpLocationCircleUrl = _cursor.getString(_cursorIndexOfLocationCircleUrl);
                  }
                  _tmpImageUrls.setLocationCircleUrl(_tmpLocationCircleUrl);
                  final String _tmpLocationPinUrl;
                  if (_cursor.isNull(_cursorIndexOfLocationPinUrl)) {
                    _tmpLocationPinUrl = null;
                  } else {
                    _tmpLocationPinUrl = _cursor.getString(_cursorIndexOfLocationPinUrl);
                  }
                  _tmpImageUrls.setLocationPinUrl(_tmpLocationPinUrl);
                  final String _tmpDeliveryUrl;
                  if (_cursor.isNull(_cursorIndexOfDeliveryUrl)) {
                    _tmpDeliveryUrl = null;
                  } else {
                    _tmpDeliveryUrl = _cursor.getString(_cursorIndexOfDeliveryUrl);
                  }
                  _tmpImageUrls.setDeliveryUrl(_tmpDeliveryUrl);
                  final String _tmpDineInUrl;
                  if (_cursor.isNull(_cursorIndexOfDineInUrl)) {
                    _tmpDineInUrl = null;
                  } else {
                    _tmpDineInUrl = _cursor.getString(_cursorIndexOfDineInUrl);
                  }
                  _tmpImageUrls.setDineInUrl(_tmpDineInUrl);
                  final String _tmpFoodOnTrainUrl;
                  if (_cursor.isNull(_cursorIndexOfFoodOnTrainUrl)) {
                    _tmpFoodOnTrainUrl = null;
                  } else {
                    _tmpFoodOnTrainUrl = _cursor.getString(_cursorIndexOfFoodOnTrainUrl);
                  }
                  _tmpImageUrls.setFoodOnTrainUrl(_tmpFoodOnTrainUrl);
                  final String _tmpAddressPinUrl;
                  if (_cursor.isNull(_cursorIndexOfAddressPinUrl)) {
                    _tmpAddressPinUrl = null;
                  } else {
                    _tmpAddressPinUrl = _cursor.getString(_cursorIndexOfAddressPinUrl);
                  }
                  _tmpImageUrls.setAddressPinUrl(_tmpAddressPinUrl);
                  final String _tmpGpsIconUrl;
                  if (_cursor.isNull(_cursorIndexOfGpsIconUrl)) {
                    _tmpGpsIconUrl = null;
                  } else {
                    _tmpGpsIconUrl = _cursor.getString(_cursorIndexOfGpsIconUrl);
                  }
                  _tmpImageUrls.setGpsIconUrl(_tmpGpsIconUrl);
                  final String _tmpCameraUrl;
                  if (_cursor.isNull(_cursorIndexOfCameraUrl)) {
                    _tmpCameraUrl = null;
                  } else {
                    _tmpCameraUrl = _cursor.getString(_cursorIndexOfCameraUrl);
                  }
                  _tmpImageUrls.setCameraUrl(_tmpCameraUrl);
                  final String _tmpProfilePlaceholderUrl;
                  if (_cursor.isNull(_cursorIndexOfProfilePlaceholderUrl)) {
                    _tmpProfilePlaceholderUrl = null;
                  } else {
                    _tmpProfilePlaceholderUrl = _cursor.getString(_cursorIndexOfProfilePlaceholderUrl);
                  }
                  _tmpImageUrls.setProfilePlaceholderUrl(_tmpProfilePlaceholderUrl);
                  final String _tmpLoginBgUrl;
                  if (_cursor.isNull(_cursorIndexOfLoginBgUrl)) {
                    _tmpLoginBgUrl = null;
                  } else {
                    _tmpLoginBgUrl = _cursor.getString(_cursorIndexOfLoginBgUrl);
                  }
                  _tmpImageUrls.setLoginBgUrl(_tmpLoginBgUrl);
                  final String _tmpSignupBgUrl;
                  if (_cursor.isNull(_cursorIndexOfSignupBgUrl)) {
                    _tmpSignupBgUrl = null;
                  } else {
                    _tmpSignupBgUrl = _cursor.getString(_cursorIndexOfSignupBgUrl);
                  }
                  _tmpImageUrls.setSignupBgUrl(_tmpSignupBgUrl);
                  final String _tmpVerifyBgUrl;
                  if (_cursor.isNull(_cursorIndexOfVerifyBgUrl)) {
                    _tmpVerifyBgUrl = null;
                  } else {
                    _tmpVerifyBgUrl = _cursor.getString(_cursorIndexOfVerifyBgUrl);
                  }
                  _tmpImageUrls.setVerifyBgUrl(_tmpVerifyBgUrl);
                  final String _tmpCartDeliveryUrl;
                  if (_cursor.isNull(_cursorIndexOfCartDeliveryUrl)) {
                    _tmpCartDeliveryUrl = null;
                  } else {
                    _tmpCartDeliveryUrl = _cursor.getString(_cursorIndexOfCartDeliveryUrl);
                  }
                  _tmpImageUrls.setCartDeliveryUrl(_tmpCartDeliveryUrl);
                  final String _tmpCartDineInUrl;
                  if (_cursor.isNull(_cursorIndexOfCartDineInUrl)) {
                    _tmpCartDineInUrl = null;
                  } else {
                    _tmpCartDineInUrl = _cursor.getString(_cursorIndexOfCartDineInUrl);
                  }
                  _tmpImageUrls.setCartDineInUrl(_tmpCartDineInUrl);
                  final String _tmpCartFoodOnTrainUrl;
                  if (_cursor.isNull(_cursorIndexOfCartFoodOnTrainUrl)) {
                    _tmpCartFoodOnTrainUrl = null;
                  } else {
                    _tmpCartFoodOnTrainUrl = _cursor.getString(_cursorIndexOfCartFoodOnTrainUrl);
                  }
                  _tmpImageUrls.setCartFoodOnTrainUrl(_tmpCartFoodOnTrainUrl);
                  final String _tmpColoredCrossUrl;
                  if (_cursor.isNull(_cursorIndexOfColoredCrossUrl)) {
                    _tmpColoredCrossUrl = null;
                  } else {
                    _tmpColoredCrossUrl = _cursor.getString(_cursorIndexOfColoredCrossUrl);
                  }
                  _tmpImageUrls.setColoredCrossUrl(_tmpColoredCrossUrl);
                  final String _tmpTaxesChargesUrl;
                  if (_cursor.isNull(_cursorIndexOfTaxesChargesUrl)) {
                    _tmpTaxesChargesUrl = null;
                  } else {
                    _tmpTaxesChargesUrl = _cursor.getString(_cursorIndexOfTaxesChargesUrl);
                  }
                  _tmpImageUrls.setTaxesChargesUrl(_tmpTaxesChargesUrl);
                  final String _tmpShareIconUrl;
                  if (_cursor.isNull(_cursorIndexOfShareIconUrl)) {
                    _tmpShareIconUrl = null;
                  } else {
                    _tmpShareIconUrl = _cursor.getString(_cursorIndexOfShareIconUrl);
                  }
                  _tmpImageUrls.setShareIconUrl(_tmpShareIconUrl);
                  final String _tmpOrderConfirmedUrl;
                  if (_cursor.isNull(_cursorIndexOfOrderConfirmedUrl)) {
                    _tmpOrderConfirmedUrl = null;
                  } else {
                    _tmpOrderConfirmedUrl = _cursor.getString(_cursorIndexOfOrderConfirmedUrl);
                  }
                  _tmpImageUrls.setOrderConfirmedUrl(_tmpOrderConfirmedUrl);
                  final String _tmpCookingInProgressUrl;
                  if (_cursor.isNull(_cursorIndexOfCookingInProgressUrl)) {
                    _tmpCookingInProgressUrl = null;
                  } else {
                    _tmpCookingInProgressUrl = _cursor.getString(_cursorIndexOfCookingInProgressUrl);
                  }
                  _tmpImageUrls.setCookingInProgressUrl(_tmpCookingInProgressUrl);
                  final String _tmpQualityChecksUrl;
                  if (_cursor.isNull(_cursorIndexOfQualityChecksUrl)) {
                    _tmpQualityChecksUrl = null;
                  } else {
                    _tmpQualityChecksUrl = _cursor.getString(_cursorIndexOfQualityChecksUrl);
                  }
                  _tmpImageUrls.setQualityChecksUrl(_tmpQualityChecksUrl);
                  final String _tmpOrderDeliveredUrl;
                  if (_cursor.isNull(_cursorIndexOfOrderDeliveredUrl)) {
                    _tmpOrderDeliveredUrl = null;
                  } else {
                    _tmpOrderDeliveredUrl = _cursor.getString(_cursorIndexOfOrderDeliveredUrl);
                  }
                  _tmpImageUrls.setOrderDeliveredUrl(_tmpOrderDeliveredUrl);
                  final String _tmpRiderAtStationUrl;
                  if (_cursor.isNull(_cursorIndexOfRiderAtStationUrl)) {
                    _tmpRiderAtStationUrl = null;
                  } else {
                    _tmpRiderAtStationUrl = _cursor.getString(_cursorIndexOfRiderAtStationUrl);
                  }
                  _tmpImageUrls.setRiderAtStationUrl(_tmpRiderAtStationUrl);
                  final String _tmpTrackingHomeUrl;
                  if (_cursor.isNull(_cursorIndexOfTrackingHomeUrl)) {
                    _tmpTrackingHomeUrl = null;
                  } else {
                    _tmpTrackingHomeUrl = _cursor.getString(_cursorIndexOfTrackingHomeUrl);
                  }
                  _tmpImageUrls.setTrackingHomeUrl(_tmpTrackingHomeUrl);
                  final String _tmpTrackingStoreUrl;
                  if (_cursor.isNull(_cursorIndexOfTrackingStoreUrl)) {
                    _tmpTrackingStoreUrl = null;
                  } else {
                    _tmpTrackingStoreUrl = _cursor.getString(_cursorIndexOfTrackingStoreUrl);
                  }
                  _tmpImageUrls.setTrackingStoreUrl(_tmpTrackingStoreUrl);
                  final String _tmpBikeDaytimeUrl;
                  if (_cursor.isNull(_cursorIndexOfBikeDaytimeUrl)) {
                    _tmpBikeDaytimeUrl = null;
                  } else {
                    _tmpBikeDaytimeUrl = _cursor.getString(_cursorIndexOfBikeDaytimeUrl);
                  }
                  _tmpImageUrls.setBikeDaytimeUrl(_tmpBikeDaytimeUrl);
                  final String _tmpTrackingStoreMapUrl;
                  if (_cursor.isNull(_cursorIndexOfTrackingStoreMapUrl)) {
                    _tmpTrackingStoreMapUrl = null;
                  } else {
                    _tmpTrackingStoreMapUrl = _cursor.getString(_cursorIndexOfTrackingStoreMapUrl);
                  }
                  _tmpImageUrls.setTrackingStoreMapUrl(_tmpTrackingStoreMapUrl);
                }
                final ESColors _tmpColors;
                // The colour tree spans 54 columns: 13 global, 6 nav mode, 6 brand, 3 notify, 6
                // card, 5 add-button and 15 call-to-action button columns. ESColors is null only
                // when all 54 are null.
                if ((_cursor.isNull(_cursorIndexOfGlobalLinks)) && (_cursor.isNull(_cursorIndexOfGlobalCartBg))
                    && (_cursor.isNull(_cursorIndexOfGlobalCartBgText)) && (_cursor.isNull(_cursorIndexOfGlobalBgPrimary))
                    && (_cursor.isNull(_cursorIndexOfGlobalIconColor)) && (_cursor.isNull(_cursorIndexOfGlobalTitleText))
                    && (_cursor.isNull(_cursorIndexOfGlobalPrimaryText)) && (_cursor.isNull(_cursorIndexOfGlobalSecondaryText))
                    && (_cursor.isNull(_cursorIndexOfGlobalTertiaryText)) && (_cursor.isNull(_cursorIndexOfGlobalSeparatorPrimary))
                    && (_cursor.isNull(_cursorIndexOfGlobalSeparatorSecondary)) && (_cursor.isNull(_cursorIndexOfGlobalSeparatorTertiary))
                    && (_cursor.isNull(_cursorIndexOfGlobalFloatText)) && (_cursor.isNull(_cursorIndexOfNmBgColor))
                    && (_cursor.isNull(_cursorIndexOfNmTextColor)) && (_cursor.isNull(_cursorIndexOfNmBtnBgColor))
                    && (_cursor.isNull(_cursorIndexOfNmBorderColor)) && (_cursor.isNull(_cursorIndexOfNmSecondBorder))
                    && (_cursor.isNull(_cursorIndexOfNmSecondTextColor)) && (_cursor.isNull(_cursorIndexOfBrandSenary))
                    && (_cursor.isNull(_cursorIndexOfBrandPrimary)) && (_cursor.isNull(_cursorIndexOfBrandQuinary))
                    && (_cursor.isNull(_cursorIndexOfBrandTertiary)) && (_cursor.isNull(_cursorIndexOfBrandSecondary))
                    && (_cursor.isNull(_cursorIndexOfBrandQuaternary)) && (_cursor.isNull(_cursorIndexOfNotifyBgPrimary))
                    && (_cursor.isNull(_cursorIndexOfNotifyTitleText)) && (_cursor.isNull(_cursorIndexOfNotifyPrimaryText))
                    && (_cursor.isNull(_cursorIndexOfCardBg)) && (_cursor.isNull(_cursorIndexOfCardTitleText))
                    && (_cursor.isNull(_cursorIndexOfCardBorder)) && (_cursor.isNull(_cursorIndexOfCardPrimaryText))
                    && (_cursor.isNull(_cursorIndexOfCardcardSecondaryText)) && (_cursor.isNull(_cursorIndexOfCardTertiaryText))
                    && (_cursor.isNull(_cursorIndexOfAddBtnBg)) && (_cursor.isNull(_cursorIndexOfAddBtnBgSecond))
                    && (_cursor.isNull(_cursorIndexOfAddBtnIcon)) && (_cursor.isNull(_cursorIndexOfAddBtnText))
                    && (_cursor.isNull(_cursorIndexOfAddBtnBorder)) && (_cursor.isNull(_cursorIndexOfPrimaryBtnBg))
                    && (_cursor.isNull(_cursorIndexOfPrimaryBtnText)) && (_cursor.isNull(_cursorIndexOfPrimaryBtnBorder))
                    && (_cursor.isNull(_cursorIndexOfSecondBtnBg)) && (_cursor.isNull(_cursorIndexOfSecondBtnText))
                    && (_cursor.isNull(_cursorIndexOfSecondBtnBorder)) && (_cursor.isNull(_cursorIndexOfTertiaryBtnBg))
                    && (_cursor.isNull(_cursorIndexOfTertiaryBtnText)) && (_cursor.isNull(_cursorIndexOfTertiaryBtnBorder))
                    && (_cursor.isNull(_cursorIndexOfPdBtnBg)) && (_cursor.isNull(_cursorIndexOfPdBtnText))
                    && (_cursor.isNull(_cursorIndexOfPdBtnBorder)) && (_cursor.isNull(_cursorIndexOfSdBtnBg))
                    && (_cursor.isNull(_cursorIndexOfSdBtnText)) && (_cursor.isNull(_cursorIndexOfSdBtnBorder))) {
                  // Null here means not one colour column of any group is set. It does not mean
                  // some group is missing.
                  _tmpColors = null;
                } else {
                  final GlobalColors _tmpGlobal;
                  // GlobalColors is judged on its 13 global columns only. It can be null inside a
                  // non-null ESColors; with only brandPrimary set, for example, global is null and
                  // brandColors holds that single value.
                  if ((_cursor.isNull(_cursorIndexOfGlobalLinks)) && (_cursor.isNull(_cursorIndexOfGlobalCartBg))
                      && (_cursor.isNull(_cursorIndexOfGlobalCartBgText)) && (_cursor.isNull(_cursorIndexOfGlobalBgPrimary))
                      && (_cursor.isNull(_cursorIndexOfGlobalIconColor)) && (_cursor.isNull(_cursorIndexOfGlobalTitleText))
                      && (_cursor.isNull(_cursorIndexOfGlobalPrimaryText)) && (_cursor.isNull(_cursorIndexOfGlobalSecondaryText))
                      && (_cursor.isNull(_cursorIndexOfGlobalTertiaryText)) && (_cursor.isNull(_cursorIndexOfGlobalSeparatorPrimary))
                      && (_cursor.isNull(_cursorIndexOfGlobalSeparatorSecondary)) && (_cursor.isNull(_cursorIndexOfGlobalSeparatorTertiary))
                      && (_cursor.isNull(_cursorIndexOfGlobalFloatText))) {
                    _tmpGlobal = null;
                  } else {
                    _tmpGlobal = new GlobalColors();
                    final String _tmpGlobalLinks;
                    if (_cursor.isNull(_cursorIndexOfGlobalLinks)) {
                      _tmpGlobalLinks = null;
                    } else {
                      _tmpGlobalLinks = _cursor.getString(_cursorIndexOfGlobalLinks);
                    }
                    _tmpGlobal.setGlobalLinks(_tmpGlobalLinks);
                    final String _tmpGlobalCartBg;
                    if (_cursor.isNull(_cursorIndexOfGlobalCartBg)) {
                      _tmpGlobalCartBg = null;
                    } else {
                      _tmpGlobalCartBg = _cursor.getString(_cursorIndexOfGlobalCartBg);
                    }
                    _tmpGlobal.setGlobalCartBg(_tmpGlobalCartBg);
                    final String _tmpGlobalCartBgText;
                    if (_cursor.isNull(_cursorIndexOfGlobalCartBgText)) {
                      _tmpGlobalCartBgText = null;
                    } else {
                      _tmpGlobalCartBgText = _cursor.getString(_cursorIndexOfGlobalCartBgText);
                    }
                    _tmpGlobal.setGlobalCartBgText(_tmpGlobalCartBgText);
                    final String _tmpGlobalBgPrimary;
                    if (_cursor.isNull(_cursorIndexOfGlobalBgPrimary)) {
                      _tmpGlobalBgPrimary = null;
                    } else {
                      _tmpGlobalBgPrimary = _cursor.getString(_cursorIndexOfGlobalBgPrimary);
                    }
                    _tmpGlobal.setGlobalBgPrimary(_tmpGlobalBgPrimary);
                    final String _tmpGlobalIconColor;
                    if (_cursor.isNull(_cursorIndexOfGlobalIconColor)) {
                      _tmpGlobalIconColor = null;
                    } else {
                      _tmpGlobalIconColor = _cursor.getString(_cursorIndexOfGlobalIconColor);
                    }
                    _tmpGlobal.setGlobalIconColor(_tmpGlobalIconColor);
                    final String _tmpGlobalTitleText;
                    if (_cursor.isNull(_cursorIndexOfGlobalTitleText)) {
                      _tmpGlobalTitleText = null;
                    } else {
                      _tmpGlobalTitleText = _cursor.getString(_cursorIndexOfGlobalTitleText);
                    }
                    _tmpGlobal.setGlobalTitleText(_tmpGlobalTitleText);
                    final String _tmpGlobalPrimaryText;
                    if (_cursor.isNull(_cursorIndexOfGlobalPrimaryText)) {
                      _tmpGlobalPrimaryText = null;
                    } else {
                      _tmpGlobalPrimaryText = _cursor.getString(_cursorIndexOfGlobalPrimaryText);
                    }
                    _tmpGlobal.setGlobalPrimaryText(_tmpGlobalPrimaryText);
                    final String _tmpGlobalSecondaryText;
                    if (_cursor.isNull(_cursorIndexOfGlobalSecondaryText)) {
                      _tmpGlobalSecondaryText = null;
                    } else {
                      _tmpGlobalSecondaryText = _cursor.getString(_cursorIndexOfGlobalSecondaryText);
                    }
                    _tmpGlobal.setGlobalSecondaryText(_tmpGlobalSecondaryText);
                    final String _tmpGlobalTertiaryText;
                    if (_cursor.isNull(_cursorIndexOfGlobalTertiaryText)) {
                      _tmpGlobalTertiaryText = null;
                    } else {
                      _tmpGlobalTertiaryText = _cursor.getString(_cursorIndexOfGlobalTertiaryText);
                    }
                    _tmpGlobal.setGlobalTertiaryText(_tmpGlobalTertiaryText);
                    final String _tmpGlobalSeparatorPrimary;
                    if (_cursor.isNull(_cursorIndexOfGlobalSeparatorPrimary)) {
                      _tmpGlobalSeparatorPrimary = null;
                    } else {
                      _tmpGlobalSeparatorPrimary = _cursor.getString(_cursorIndexOfGlobalSeparatorPrimary);
                    }
                    _tmpGlobal.setGlobalSeparatorPrimary(_tmpGlobalSeparatorPrimary);
                    final String _tmpGlobalSeparatorSecondary;
                    if (_cursor.isNull(_cursorIndexOfGlobalSeparatorSecondary)) {
                      _tmpGlobalSeparatorSecondary = null;
                    } else {
                      _tmpGlobalSeparatorSecondary = _cursor.getString(_cursorIndexOfGlobalSeparatorSecondary);
                    }
                    _tmpGlobal.setGlobalSeparatorSecondary(_tmpGlobalSeparatorSecondary);
                    final String _tmpGlobalSeparatorTertiary;
                    if (_cursor.isNull(_cursorIndexOfGlobalSeparatorTertiary)) {
                      _tmpGlobalSeparatorTertiary = null;
                    } else {
                      _tmpGlobalSeparatorTertiary = _cursor.getString(_cursorIndexOfGlobalSeparatorTertiary);
                    }
                    _tmpGlobal.setGlobalSeparatorTertiary(_tmpGlobalSeparatorTertiary);
                    final String _tmpGlobalFloatText;
                    if (_cursor.isNull(_cursorIndexOfGlobalFloatText)) {
                      _tmpGlobalFloatText = null;
                    } else {
                      _tmpGlobalFloatText = _cursor.getString(_cursorIndexOfGlobalFloatText);
                    }
                    _tmpGlobal.setGlobalFloatText(_tmpGlobalFloatText);
                  }
                  final NavModes _tmpNavModes;
                  // NavModes depends on its six nm columns alone. Any one of them non-null creates
                  // the object.
                  if ((_cursor.isNull(_cursorIndexOfNmBgColor)) && (_cursor.isNull(_cursorIndexOfNmTextColor))
                      && (_cursor.isNull(_cursorIndexOfNmBtnBgColor)) && (_cursor.isNull(_cursorIndexOfNmBorderColor))
                      && (_cursor.isNull(_cursorIndexOfNmSecondBorder)) && (_cursor.isNull(_cursorIndexOfNmSecondTextColor))) {
                    _tmpNavModes = null;
                  } else {
                    _tmpNavModes = new NavModes();
                    final String _tmpNmBgColor;
                    if (_cursor.isNull(_cursorIndexOfNmBgColor)) {
                      _tmpNmBgColor = null;
                    } else {
                      _tmpNmBgColor = _cursor.getString(_cursorIndexOfNmBgColor);
                    }
                    _tmpNavModes.setNmBgColor(_tmpNmBgColor);
                    final String _tmpNmTextColor;
                    if (_cursor.isNull(_cursorIndexOfNmTextColor)) {
                      _tmpNmTextColor = null;
                    } else {
                      _tmpNmTextColor = _cursor.getString(_cursorIndexOfNmTextColor);
                    }
                    _tmpNavModes.setNmTextColor(_tmpNmTextColor);
                    final String _tmpNmBtnBgColor;
                    if (_cursor.isNull(_cursorIndexOfNmBtnBgColor)) {
                      _tmpNmBtnBgColor = null;
                    } else {
                      _tmpNmBtnBgColor = _cursor.getString(_cursorIndexOfNmBtnBgColor);
                    }
                    _tmpNavModes.setNmBtnBgColor(_tmpNmBtnBgColor);
                    final String _tmpNmBorderColor;
                    if (_cursor.isNull(_cursorIndexOfNmBorderColor)) {
                      _tmpNmBorderColor = null;
                    } else {
                      _tmpNmBorderColor = _cursor.getString(_cursorIndexOfNmBorderColor);
                    }
                    _tmpNavModes.setNmBorderColor(_tmpNmBorderColor);
                    final String _tmpNmSecondBorder;
                    if (_cursor.isNull(_cursorIndexOfNmSecondBorder)) {
                      _tmpNmSecondBorder = null;
                    } else {
                      _tmpNmSecondBorder = _cursor.getString(_cursorIndexOfNmSecondBorder);
                    }
                    _tmpNavModes.setNmSecondBorder(_tmpNmSecondBorder);
                    final String _tmpNmSecondTextColor;
                    if (_cursor.isNull(_cursorIndexOfNmSecondTextColor)) {
                      _tmpNmSecondTextColor = null;
                    } else {
                      _tmpNmSecondTextColor = _cursor.getString(_cursorIndexOfNmSecondTextColor);
                    }
                    _tmpNavModes.setNmSecondTextColor(_tmpNmSecondTextColor);
                  }
                  final BrandColors _tmpBrandColors;
                  // The brand columns are tested and set in the order senary, primary, quinary,
                  // tertiary, secondary, quaternary. Each setter is independent, so this order has
                  // no effect on the result.
                  if ((_cursor.isNull(_cursorIndexOfBrandSenary)) && (_cursor.isNull(_cursorIndexOfBrandPrimary))
                      && (_cursor.isNull(_cursorIndexOfBrandQuinary)) && (_cursor.isNull(_cursorIndexOfBrandTertiary))
                      && (_cursor.isNull(_cursorIndexOfBrandSecondary)) && (_cursor.isNull(_cursorIndexOfBrandQuaternary))) {
                    _tmpBrandColors = null;
                  } else {
                    _tmpBrandColors = new BrandColors();
                    final String _tmpBrandSenary;
                    if (_cursor.isNull(_cursorIndexOfBrandSenary)) {
                      _tmpBrandSenary = null;
                    } else {
                      _tmpBrandSenary = _cursor.getString(_cursorIndexOfBrandSenary);
                    }
                    _tmpBrandColors.setBrandSenary(_tmpBrandSenary);
                    final String _tmpBrandPrimary;
                    if (_cursor.isNull(_cursorIndexOfBrandPrimary)) {
                      _tmpBrandPrimary = null;
                    } else {
                      _tmpBrandPrimary = _cursor.getString(_cursorIndexOfBrandPrimary);
                    }
                    _tmpBrandColors.setBrandPrimary(_tmpBrandPrimary);
                    final String _tmpBrandQuinary;
                    if (_cursor.isNull(_cursorIndexOfBrandQuinary)) {
                      _tmpBrandQuinary = null;
                    } else {
                      _tmpBrandQuinary = _cursor.getString(_cursorIndexOfBrandQuinary);
                    }
                    _tmpBrandColors.setBrandQuinary(_tmpBrandQuinary);
                    final String _tmpBrandTertiary;
                    if (_cursor.isNull(_cursorIndexOfBrandTertiary)) {
                      _tmpBrandTertiary = null;
                    } else {
                      _tmpBrandTertiary = _cursor.getString(_cursorIndexOfBrandTertiary);
                    }
                    _tmpBrandColors.setBrandTertiary(_tmpBrandTertiary);
                    final String _tmpBrandSecondary;
                    if (_cursor.isNull(_cursorIndexOfBrandSecondary)) {
                      _tmpBrandSecondary = null;
                    } else {
                      _tmpBrandSecondary = _cursor.getString(_cursorIndexOfBrandSecondary);
                    }
                    _tmpBrandColors.setBrandSecondary(_tmpBrandSecondary);
                    final String _tmpBrandQuaternary;
                    if (_cursor.isNull(_cursorIndexOfBrandQuaternary)) {
                      _tmpBrandQuaternary = null;
                    } else {
                      _tmpBrandQuaternary = _cursor.getString(_cursorIndexOfBrandQuaternary);
                    }
                    _tmpBrandColors.setBrandQuaternary(_tmpBrandQuaternary);
                  }
                  final NotifyColors _tmpNotifyColors;
                  // NotifyColors needs only one of its three columns set. The remaining fields
                  // stay null on the object.
                  if (((_cursor.isNull(_cursorIndexOfNotifyBgPrimary)) && (_cursor.isNull(_cursorIndexOfNotifyTitleText))) && (_cursor.isNull(_cursorIndexOfNotifyPrimaryText))) {
                    _tmpNotifyColors = null;
                  } else {
                    _tmpNotifyColors = new NotifyColors();
                    final String _tmpNotifyBgPrimary;
                    if (_cursor.isNull(_cursorIndexOfNotifyBgPrimary)) {
                      _tmpNotifyBgPrimary = null;
                    } else {
                      _tmpNotifyBgPrimary = _cursor.getString(_cursorIndexOfNotifyBgPrimary);
                    }
                    _tmpNotifyColors.setNotifyBgPrimary(_tmpNotifyBgPrimary);
                    final String _tmpNotifyTitleText;
                    if (_cursor.isNull(_cursorIndexOfNotifyTitleText)) {
                      _tmpNotifyTitleText = null;
                    } else {
                      _tmpNotifyTitleText = _cursor.getString(_cursorIndexOfNotifyTitleText);
                    }
                    _tmpNotifyColors.setNotifyTitleText(_tmpNotifyTitleText);
                    final String _tmpNotifyPrimaryText;
                    if (_cursor.isNull(_cursorIndexOfNotifyPrimaryText)) {
                      _tmpNotifyPrimaryText = null;
                    } else {
                      _tmpNotifyPrimaryText = _cursor.getString(_cursorIndexOfNotifyPrimaryText);
                    }
                    _tmpNotifyColors.setNotifyPrimaryText(_tmpNotifyPrimaryText);
                  }
                  final CardInfoColors _tmpCardInfoColors;
                  // CardInfoColors depends on six card columns, cardcardSecondaryText among them.
                  if ((_cursor.isNull(_cursorIndexOfCardBg)) && (_cursor.isNull(_cursorIndexOfCardTitleText))
                      && (_cursor.isNull(_cursorIndexOfCardBorder)) && (_cursor.isNull(_cursorIndexOfCardPrimaryText))
                      && (_cursor.isNull(_cursorIndexOfCardcardSecondaryText)) && (_cursor.isNull(_cursorIndexOfCardTertiaryText))) {
                    _tmpCardInfoColors = null;
                  } else {
                    _tmpCardInfoColors = new CardInfoColors();
                    final String _tmpCardBg;
                    if (_cursor.isNull(_cursorIndexOfCardBg)) {
                      _tmpCardBg = null;
                    } else {
                      _tmpCardBg = _cursor.getString(_cursorIndexOfCardBg);
                    }
                    _tmpCardInfoColors.setCardBg(_tmpCardBg);
                    final String _tmpCardTitleText;
                    if (_cursor.isNull(_cursorIndexOfCardTitleText)) {
                      _tmpCardTitleText = null;
                    } else {
                      _tmpCardTitleText = _cursor.getString(_cursorIndexOfCardTitleText);
                    }
                    _tmpCardInfoColors.setCardTitleText(_tmpCardTitleText);
                    final String _tmpCardBorder;
                    if (_cursor.isNull(_cursorIndexOfCardBorder)) {
                      _tmpCardBorder = null;
                    } else {
                      _tmpCardBorder = _cursor.getString(_cursorIndexOfCardBorder);
                    }
                    _tmpCardInfoColors.setCardBorder(_tmpCardBorder);
                    final String _tmpCardPrimaryText;
                    if (_cursor.isNull(_cursorIndexOfCardPrimaryText)) {
                      _tmpCardPrimaryText = null;
                    } else {
                      _tmpCardPrimaryText = _cursor.getString(_cursorIndexOfCardPrimaryText);
                    }
                    _tmpCardInfoColors.setCardPrimaryText(_tmpCardPrimaryText);
                    final String _tmpCardcardSecondaryText;
                    if (_cursor.isNull(_cursorIndexOfCardcardSecondaryText)) {
                      _tmpCardcardSecondaryText = null;
                    } else {
                      _tmpCardcardSecondaryText = _cursor.getString(_cursorIndexOfCardcardSecondaryText);
                    }
                    _tmpCardInfoColors.setCardcardSecondaryText(_tmpCardcardSecondaryText);
                    final String _tmpCardTertiaryText;
                    if (_cursor.isNull(_cursorIndexOfCardTertiaryText)) {
                      _tmpCardTertiaryText = null;
                    } else {
                      _tmpCardTertiaryText = _cursor.getString(_cursorIndexOfCardTertiaryText);
                    }
                    _tmpCardInfoColors.setCardTertiaryText(_tmpCardTertiaryText);
                  }
                  final AddBtnColors _tmpAddBtnColors;
                  // AddBtnColors depends on five columns, and addBtnBgSecond counts on equal terms
                  // with the others.
                  if ((_cursor.isNull(_cursorIndexOfAddBtnBg)) && (_cursor.isNull(_cursorIndexOfAddBtnBgSecond))
                      && (_cursor.isNull(_cursorIndexOfAddBtnIcon)) && (_cursor.isNull(_cursorIndexOfAddBtnText))
                      && (_cursor.isNull(_cursorIndexOfAddBtnBorder))) {
                    _tmpAddBtnColors = null;
                  } else {
                    _tmpAddBtnColors = new AddBtnColors();
                    final String _tmpAddBtnBg;
                    if (_cursor.isNull(_cursorIndexOfAddBtnBg)) {
                      _tmpAddBtnBg = null;
                    } else {
                      _tmpAddBtnBg = _cursor.getString(_cursorIndexOfAddBtnBg);
                    }
                    _tmpAddBtnColors.setAddBtnBg(_tmpAddBtnBg);
                    final String _tmpAddBtnBgSecond;
                    if (_cursor.isNull(_cursorIndexOfAddBtnBgSecond)) {
                      _tmpAddBtnBgSecond = null;
                    } else {
                      _tmpAddBtnBgSecond = _cursor.getString(_cursorIndexOfAddBtnBgSecond);
                    }
                    _tmpAddBtnColors.setAddBtnBgSecond(_tmpAddBtnBgSecond);
                    final String _tmpAddBtnIcon;
                    if (_cursor.isNull(_cursorIndexOfAddBtnIcon)) {
                      _tmpAddBtnIcon = null;
                    } else {
                      _tmpAddBtnIcon = _cursor.getString(_cursorIndexOfAddBtnIcon);
                    }
                    _tmpAddBtnColors.setAddBtnIcon(_tmpAddBtnIcon);
                    final String _tmpAddBtnText;
                    if (_cursor.isNull(_cursorIndexOfAddBtnText)) {
                      _tmpAddBtnText = null;
                    } else {
                      _tmpAddBtnText = _cursor.getString(_cursorIndexOfAddBtnText);
                    }
                    _tmpAddBtnColors.setAddBtnText(_tmpAddBtnText);
                    final String _tmpAddBtnBorder;
                    if (_cursor.isNull(_cursorIndexOfAddBtnBorder)) {
                      _tmpAddBtnBorder = null;
                    } else {
                      _tmpAddBtnBorder = _cursor.getString(_cursorIndexOfAddBtnBorder);
                    }
                    _tmpAddBtnColors.setAddBtnBorder(_tmpAddBtnBorder);
                  }
                  final BtnCTA _tmpBtnCTA;
                  // BtnCTA covers 15 columns in five groups of three: primary, second, tertiary,
                  // pd and sd. It is null only when all 15 are null. Otherwise it is built even
                  // when four of its five parts are null.
                  if ((_cursor.isNull(_cursorIndexOfPrimaryBtnBg)) && (_cursor.isNull(_cursorIndexOfPrimaryBtnText))
                      && (_cursor.isNull(_cursorIndexOfPrimaryBtnBorder)) && (_cursor.isNull(_cursorIndexOfSecondBtnBg))
                      && (_cursor.isNull(_cursorIndexOfSecondBtnText)) && (_cursor.isNull(_cursorIndexOfSecondBtnBorder))
                      && (_cursor.isNull(_cursorIndexOfTertiaryBtnBg)) && (_cursor.isNull(_cursorIndexOfTertiaryBtnText))
                      && (_cursor.isNull(_cursorIndexOfTertiaryBtnBorder)) && (_cursor.isNull(_cursorIndexOfPdBtnBg))
                      && (_cursor.isNull(_cursorIndexOfPdBtnText)) && (_cursor.isNull(_cursorIndexOfPdBtnBorder))
                      && (_cursor.isNull(_cursorIndexOfSdBtnBg)) && (_cursor.isNull(_cursorIndexOfSdBtnText))
                      && (_cursor.isNull(_cursorIndexOfSdBtnBorder))) {
                    // Null only when all 15 button columns are unset. A single pd or sd value is
                    // enough to produce a BtnCTA.
                    _tmpBtnCTA = null;
                  } else {
                    final PrimaryBtnCTA _tmpPrimaryBtnCTA;
                    // Each button part is judged only on its own three columns. With only
                    // secondBtnText set, BtnCTA holds a SecondBtnCTA carrying that text, and its
                    // other four parts are null.
                    if (((_cursor.isNull(_cursorIndexOfPrimaryBtnBg)) && (_cursor.isNull(_cursorIndexOfPrimaryBtnText))) && (_cursor.isNull(_cursorIndexOfPrimaryBtnBorder))) {
                      _tmpPrimaryBtnCTA = null;
                    } else {
                      _tmpPrimaryBtnCTA = new PrimaryBtnCTA();
                      final String _tmpPrimaryBtnBg;
                      if (_cursor.isNull(_cursorIndexOfPrimaryBtnBg)) {
                        _tmpPrimaryBtnBg = null;
                      } else {
                        _tmpPrimaryBtnBg = _cursor.getString(_cursorIndexOfPrimaryBtnBg);
                      }
                      _tmpPrimaryBtnCTA.setPrimaryBtnBg(_tmpPrimaryBtnBg);
                      final String _tmpPrimaryBtnText;
                      if (_cursor.isNull(_cursorIndexOfPrimaryBtnText)) {
                        _tmpPrimaryBtnText = null;
                      } else {
                        _tmpPrimaryBtnText = _cursor.getString(_cursorIndexOfPrimaryBtnText);
                      }
                      _tmpPrimaryBtnCTA.setPrimaryBtnText(_tmpPrimaryBtnText);
                      final String _tmpPrimaryBtnBorder;
                      if (_cursor.isNull(_cursorIndexOfPrimaryBtnBorder)) {
                        _tmpPrimaryBtnBorder = null;
                      } else {
                        _tmpPrimaryBtnBorder = _cursor.getString(_cursorIndexOfPrimaryBtnBorder);
                      }
                      _tmpPrimaryBtnCTA.setPrimaryBtnBorder(_tmpPrimaryBtnBorder);
                    }
                    final SecondBtnCTA _tmpSecondBtnCTA;
                    if (((_cursor.isNull(_cursorIndexOfSecondBtnBg)) && (_cursor.isNull(_cursorIndexOfSecondBtnText))) && (_cursor.isNull(_cursorIndexOfSecondBtnBorder))) {
                      _tmpSecondBtnCTA = null;
                    } else {
                      _tmpSecondBtnCTA = new SecondBtnCTA();
                      final String _tmpSecondBtnBg;
                      if (_cursor.isNull(_cursorIndexOfSecondBtnBg)) {
                        _tmpSecondBtnBg = null;
                      } else {
                        _tmpSecondBtnBg = _cursor.getString(_cursorIndexOfSecondBtnBg);
                      }
                      _tmpSecondBtnCTA.setSecondBtnBg(_tmpSecondBtnBg);
                      final String _tmpSecondBtnText;
                      if (_cursor.isNull(_cursorIndexOfSecondBtnText)) {
                        _tmpSecondBtnText = null;
                      } else {
                        _tmpSecondBtnText = _cursor.getString(_cursorIndexOfSecondBtnText);
                      }
                      _tmpSecondBtnCTA.setSecondBtnText(_tmpSecondBtnText);
                      final String _tmpSecondBtnBorder;
                      if (_cursor.isNull(_cursorIndexOfSecondBtnBorder)) {
                        _tmpSecondBtnBorder = null;
                      } else {
                        _tmpSecondBtnBorder = _cursor.getString(_cursorIndexOfSecondBtnBorder);
                      }
                      _tmpSecondBtnCTA.setSecondBtnBorder(_tmpSecondBtnBorder);
                    }
                    final TertiaryBtnCTA _tmpTertiaryBtnCTA;
                    if (((_cursor.isNull(_cursorIndexOfTertiaryBtnBg)) && (_cursor.isNull(_cursorIndexOfTertiaryBtnText))) && (_cursor.isNull(_cursorIndexOfTertiaryBtnBorder))) {
                      _tmpTertiaryBtnCTA = null;
                    } else {
                      _tmpTertiaryBtnCTA = new TertiaryBtnCTA();
                      final String _tmpTertiaryBtnBg;
                      if (_cursor.isNull(_cursorIndexOfTertiaryBtnBg)) {
                        _tmpTertiaryBtnBg = null;
                      } else {
                        _tmpTertiaryBtnBg = _cursor.getString(_cursorIndexOfTertiaryBtnBg);
                      }
                      _tmpTertiaryBtnCTA.setTertiaryBtnBg(_tmpTertiaryBtnBg);
                      final String _tmpTertiaryBtnText;
                      if (_cursor.isNull(_cursorIndexOfTertiaryBtnText)) {
                        _tmpTertiaryBtnText = null;
                      } else {
                        _tmpTertiaryBtnText = _cursor.getString(_cursorIndexOfTertiaryBtnText);
                      }
                      _tmpTertiaryBtnCTA.setTertiaryBtnText(_tmpTertiaryBtnText);
                      final String _tmpTertiaryBtnBorder;
                      if (_cursor.isNull(_cursorIndexOfTertiaryBtnBorder)) {
                        _tmpTertiaryBtnBorder = null;
                      } else {
                        _tmpTertiaryBtnBorder = _cursor.getString(_cursorIndexOfTertiaryBtnBorder);
                      }
                      _tmpTertiaryBtnCTA.setTertiaryBtnBorder(_tmpTertiaryBtnBorder);
                    }
                    final PrimaryDeactive _tmpPrimaryDeactive;
                    if (((_cursor.isNull(_cursorIndexOfPdBtnBg)) && (_cursor.isNull(_cursorIndexOfPdBtnText))) && (_cursor.isNull(_cursorIndexOfPdBtnBorder))) {
                      _tmpPrimaryDeactive = null;
                    } else {
                      _tmpPrimaryDeactive = new PrimaryDeactive();
                      final String _tmpPdBtnBg;
                      if (_cursor.isNull(_cursorIndexOfPdBtnBg)) {
                        _tmpPdBtnBg = null;
                      } else {
                        _tmpPdBtnBg = _cursor.getString(_cursorIndexOfPdBtnBg);
                      }
                      _tmpPrimaryDeactive.setPdBtnBg(_tmpPdBtnBg);
                      final String _tmpPdBtnText;
                      if (_cursor.isNull(_cursorIndexOfPdBtnText)) {
                        _tmpPdBtnText = null;
                      } else {
                        _tmpPdBtnText = _cursor.getString(_cursorIndexOfPdBtnText);
                      }
                      _tmpPrimaryDeactive.setPdBtnText(_tmpPdBtnText);
                      final String _tmpPdBtnBorder;
                      if (_cursor.isNull(_cursorIndexOfPdBtnBorder)) {
                        _tmpPdBtnBorder = null;
                      } else {
                        _tmpPdBtnBorder = _cursor.getString(_cursorIndexOfPdBtnBorder);
                      }
                      _tmpPrimaryDeactive.setPdBtnBorder(_tmpPdBtnBorder);
                    }
                    final SecondaryDeactive _tmpSecondaryDeactive;
                    // Bracketed differently from the sibling groups, but still a plain AND of the
                    // same three null tests. SecondaryDeactive is null only when sdBtnBg,
                    // sdBtnText and sdBtnBorder are all null.
                    if ((_cursor.isNull(_cursorIndexOfSdBtnBg)) && ((_cursor.isNull(_cursorIndexOfSdBtnText)) && (_cursor.isNull(_cursorIndexOfSdBtnBorder)))) {
                      _tmpSecondaryDeactive = null;
                    } else {
                      _tmpSecondaryDeactive = new SecondaryDeactive();
                      final String _tmpSdBtnBg;
                      if (_cursor.isNull(_cursorIndexOfSdBtnBg)) {
                        _tmpSdBtnBg = null;
                      } else {
                        _tmpSdBtnBg = _cursor.getString(_cursorIndexOfSdBtnBg);
                      }
                      _tmpSecondaryDeactive.setSdBtnBg(_tmpSdBtnBg);
                      final String _tmpSdBtnText;
                      if (_cursor.isNull(_cursorIndexOfSdBtnText)) {
                        _tmpSdBtnText = null;
                      } else {
                        _tmpSdBtnText = _cursor.getString(_cursorIndexOfSdBtnText);
                      }
                      _tmpSecondaryDeactive.setSdBtnText(_tmpSdBtnText);
                      final String _tmpSdBtnBorder;
                      if (_cursor.isNull(_cursorIndexOfSdBtnBorder)) {
                        _tmpSdBtnBorder = null;
                      } else {
                        _tmpSdBtnBorder = _cursor.getString(_cursorIndexOfSdBtnBorder);
                      }
                      _tmpSecondaryDeactive.setSdBtnBorder(_tmpSdBtnBorder);
                    }
                    // The wrapper is created after all five parts are decided, so each setter
                    // receives a final value, possibly null.
                    _tmpBtnCTA = new BtnCTA();
                    _tmpBtnCTA.setPrimaryBtnCTA(_tmpPrimaryBtnCTA);
                    _tmpBtnCTA.setSecondBtnCTA(_tmpSecondBtnCTA);
                    _tmpBtnCTA.setTertiaryBtnCTA(_tmpTertiaryBtnCTA);
                    _tmpBtnCTA.setPrimaryDeactive(_tmpPrimaryDeactive);
                    _tmpBtnCTA.setSecondaryDeactive(_tmpSecondaryDeactive);
                  }
                  // Reached only when at least one of the 54 colour columns is set, so at least
                  // one of the seven parts assigned below is non-null.
                  _tmpColors = new ESColors();
                  _tmpColors.setGlobal(_tmpGlobal);
                  _tmpColors.setNavModes(_tmpNavModes);
                  _tmpColors.setBrandColors(_tmpBrandColors);
                  _tmpColors.setNotifyColors(_tmpNotifyColors);
                  _tmpColors.setCardInfoColors(_tmpCardInfoColors);
                  _tmpColors.setAddBtnColors(_tmpAddBtnColors);
                  // ESColors always receives all seven setters, so a group with no set columns is
                  // stored as null rather than left out.
                  _tmpColors.setBtnCTA(_tmpBtnCTA);
                }
                final ESFonts _tmpFonts;
                // The font tree covers 10 columns: sizeH1 to sizeH6 and four weight columns.
                // ESFonts is null only when all 10 are null.
                if ((_cursor.isNull(_cursorIndexOfSizeH1)) && (_cursor.isNull(_cursorIndexOfSizeH2))
                    && (_cursor.isNull(_cursorIndexOfSizeH3)) && (_cursor.isNull(_cursorIndexOfSizeH4))
                    && (_cursor.isNull(_cursorIndexOfSizeH5)) && (_cursor.isNull(_cursorIndexOfSizeH6))
                    && (_cursor.isNull(_cursorIndexOfFontBold)) && (_cursor.isNull(_cursorIndexOfFontLight))
                    && (_cursor.isNull(_cursorIndexOfFontRegular)) && (_cursor.isNull(_cursorIndexOfFontSemibold))) {
                  // A null font tree leaves fonts unset on the theme even when images or colours
                  // are present.
                  _tmpFonts = null;
                } else {
                  final ESFontSize _tmpFontSizes;
                  if ((_cursor.isNull(_cursorIndexOfSizeH1)) && (_cursor.isNull(_cursorIndexOfSizeH2))
                      && (_cursor.isNull(_cursorIndexOfSizeH3)) && (_cursor.isNull(_cursorIndexOfSizeH4))
                      && (_cursor.isNull(_cursorIndexOfSizeH5)) && (_cursor.isNull(_cursorIndexOfSizeH6))) {
                    _tmpFontSizes = null;
                  } else {
                    // Sizes are read with getString and stored as text. No numeric parsing or
                    // range check happens here, so a value such as "14" or "14sp" passes through
                    // unchanged.
                    _tmpFontSizes = new ESFontSize();
                    final String _tmpSizeH1;
                    if (_cursor.isNull(_cursorIndexOfSizeH1)) {
                      _tmpSizeH1 = null;
                    } else {
                      _tmpSizeH1 = _cursor.getString(_cursorIndexOfSizeH1);
                    }
                    _tmpFontSizes.setSizeH1(_tmpSizeH1);
                    final String _tmpSizeH2;
                    if (_cursor.isNull(_cursorIndexOfSizeH2)) {
                      _tmpSizeH2 = null;
                    } else {
                      _tmpSizeH2 = _cursor.getString(_cursorIndexOfSizeH2);
                    }
                    _tmpFontSizes.setSizeH2(_tmpSizeH2);
                    final String _tmpSizeH3;
                    if (_cursor.isNull(_cursorIndexOfSizeH3)) {
                      _tmpSizeH3 = null;
                    } else {
                      _tmpSizeH3 = _cursor.getString(_cursorIndexOfSizeH3);
                    }
                    _tmpFontSizes.setSizeH3(_tmpSizeH3);
                    final String _tmpSizeH4;
                    if (_cursor.isNull(_cursorIndexOfSizeH4)) {
                      _tmpSizeH4 = null;
                    } else {
                      _tmpSizeH4 = _cursor.getString(_cursorIndexOfSizeH4);
                    }
                    _tmpFontSizes.setSizeH4(_tmpSizeH4);
                    final String _tmpSizeH5;
                    if (_cursor.isNull(_cursorIndexOfSizeH5)) {
                      _tmpSizeH5 = null;
                    } else {
                      _tmpSizeH5 = _cursor.getString(_cursorIndexOfSizeH5);
                    }
                    _tmpFontSizes.setSizeH5(_tmpSizeH5);
                    final String _tmpSizeH6;
                    if (_cursor.isNull(_cursorIndexOfSizeH6)) {
                      _tmpSizeH6 = null;
                    } else {
                      _tmpSizeH6 = _cursor.getString(_cursorIndexOfSizeH6);
                    }
                    _tmpFontSizes.setSizeH6(_tmpSizeH6);
                  }
                  final ESFontWeight _tmpFontWeight;
                  // The two bracketed pairs are joined by AND, so this is the same all-four-null
                  // test the other groups use. One set weight column, for example only
                  // fontRegular, is enough to build ESFontWeight with the other three fields null.
                  if (((_cursor.isNull(_cursorIndexOfFontBold)) && (_cursor.isNull(_cursorIndexOfFontLight))) && ((_cursor.isNull(_cursorIndexOfFontRegular)) && (_cursor.isNull(_cursorIndexOfFontSemibold)))) {
                    _tmpFontWeight = null;
                  } else {
                    _tmpFontWeight = new ESFontWeight();
                    final String _tmpFontBold;
                    if (_cursor.isNull(_cursorIndexOfFontBold)) {
                      _tmpFontBold = null;
                    } else {
                      _tmpFontBold = _cursor.getString(_cursorIndexOfFontBold);
                    }
                    _tmpFontWeight.setFontBold(_tmpFontBold);
                    final String _tmpFontLight;
                    if (_cursor.isNull(_cursorIndexOfFontLight)) {
                      _tmpFontLight = null;
                    } else {
                      _tmpFontLight = _cursor.getString(_cursorIndexOfFontLight);
                    }
                    _tmpFontWeight.setFontLight(_tmpFontLight);
                    final String _tmpFontRegular;
                    if (_cursor.isNull(_cursorIndexOfFontRegular)) {
                      _tmpFontRegular = null;
                    } else {
                      _tmpFontRegular = _cursor.getString(_cursorIndexOfFontRegular);
                    }
                    _tmpFontWeight.setFontRegular(_tmpFontRegular);
                    final String _tmpFontSemibold;
                    if (_cursor.isNull(_cursorIndexOfFontSemibold)) {
                      _tmpFontSemibold = null;
                    } else {
                      _tmpFontSemibold = _cursor.getString(_cursorIndexOfFontSemibold);
                    }
                    _tmpFontWeight.setFontSemibold(_tmpFontSemibold);
                  }
                  // At least one of fontSizes and fontWeight is non-null here, because the
                  // enclosing test found a set font column.
                  _tmpFonts = new ESFonts();
                  _tmpFonts.setFontSizes(_tmpFontSizes);
                  // Both setters run even if one value is null. Sizes may be present with no
                  // weights, or the reverse.
                  _tmpFonts.setFontWeight(_tmpFontWeight);
                }
                // At least one of imageUrls, colors and fonts is non-null at this point. The outer
                // test found a set column, and every one of the 91 columns belongs to exactly one
                // of these three parts.
                _tmpTheme = new ESTheme();
                _tmpTheme.setImageUrls(_tmpImageUrls);
                // Colors is assigned even when null, which happens whenever all 54 colour columns
                // are null while URLs or fonts are set.
                _tmpTheme.setColors(_tmpColors);
                _tmpTheme.setFonts(_tmpFonts);
              }
              // Built for every row that exists, so a non-null result does not guarantee a theme.
              // Callers still have to handle a null theme inside it.
              _result = new ESThemingInfo();
              // The id is read without the isNull check used for every other column, and it is set
              // whether or not the theme turned out null.
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              _result.setTheme(_tmpTheme);
            } else {
              // Reached only when app_theme has no rows. Null is emitted rather than an empty
              // ESThemingInfo.
              _result = null;
            }
            // Marked successful only once the whole object tree is built. If any lookup or
            // getString throws, this line is skipped and endTransaction rolls back. For a read
            // that changes no data, but the connection is still released.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // This inner finally runs before the outer one. The cursor is therefore always closed
            // before the transaction ends, both on success and when mapping throws.
            _cursor.close();
          }
        } finally {
          // Always reached, even when the query or a column lookup throws, so the transaction
          // begun at the top of call() is never left open on this thread.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<CategoryProductsMapper> getExclusiveCategoryWithProducts() {
    final String _sql = "SELECT * FROM category WHERE featuredCategory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the two relation tables as well as category. A change to a category's products or
    // combos then re-emits the mapper even if the category row itself is unchanged. The true flag
    // runs each query inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_product",
        "category_combo","category"}, true, new Callable<CategoryProductsMapper>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CategoryProductsMapper call() throws Exception {
        // The category query and the relation fetches share one transaction, so the products and
        // combos match the category rows that were read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final LongSparseArray<ArrayList<CategoryProduct>> _collectionCategoryProduct = new LongSparseArray<ArrayList<CategoryProduct>>();
            final LongSparseArray<ArrayList<CategoryCombo>> _collectionCategoryCombo = new LongSparseArray<ArrayList<CategoryCombo>>();
            // The first pass only collects ids. Each non-null id gets an empty list before the
            // relation fetches run, so the fetches see every key at once instead of querying per
            // row.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Uses get-or-create, so a repeated id shares one list instead of replacing a list
                // that is already registered.
                ArrayList<CategoryProduct> _tmpCollectionCategoryProduct = _collectionCategoryProduct.get(_tmpKey);
                if (_tmpCollectionCategoryProduct == null) {
                  _tmpCollectionCategoryProduct = new ArrayList<CategoryProduct>();
                  _collectionCategoryProduct.put(_tmpKey, _tmpCollectionCategoryProduct);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryCombo> _tmpCollectionCategoryCombo = _collectionCategoryCombo.get(_tmpKey_1);
                if (_tmpCollectionCategoryCombo == null) {
                  _tmpCollectionCategoryCombo = new ArrayList<CategoryCombo>();
                  _collectionCategoryCombo.put(_tmpKey_1, _tmpCollectionCategoryCombo);
                }
              }
            }
            // Rewinds to before the first row because the key pass above left the cursor at the
            // end. The mapping below depends on this: the list query's moveToNext loop would
            // otherwise see no rows.
            _cursor.moveToPosition(-1);
            // The per-id lists go to the relation fetches, which run before any row is mapped.
            // When these calls return, the lists hold their final contents.
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_collectionCategoryProduct);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_collectionCategoryCombo);
            final CategoryProductsMapper _result;
            // Only the first featured row is mapped. Further rows with featuredCategory = 1 are
            // read for their keys but not returned. If no row matches, the LiveData emits null.
            if(_cursor.moveToFirst()) {
              final Category _tmpCategory;
              // If every column is null, the category is null, but the mapper is still built with
              // empty lists.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOpenedCategory) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfFeaturedCategory) && _cursor.isNull(_cursorIndexOfProductCountToDisplay) && _cursor.isNull(_cursorIndexOfTotalProductCount) && _cursor.isNull(_cursorIndexOfParentHomePosition) && _cursor.isNull(_cursorIndexOfHeroImage) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfBxGyAvailable) && _cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = new Category();
                // The id is read as an int here, while the relation keys above use getLong on the
                // same column.
                _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpCategory.setName(null);
                } else {
                  _tmpCategory.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpCategory.setDescription(null);
                } else {
                  _tmpCategory.setDescription(_cursor.getString(_cursorIndexOfDescription));
                }
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                  _tmpCategory.setBackgroundImage(null);
                } else {
                  _tmpCategory.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIcons)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfIcons);
                }
                _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpCategory.setSequence(_tmpSequence);
                // openedCategory, featuredCategory, product_count_to_display and bxGyAvailable are
                // read with no null check, unlike the nullable Integer columns around them.
                _tmpCategory.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
                }
                _tmpCategory.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
                _tmpCategory.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
                _tmpCategory.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
                final Integer _tmpTotalProductCount;
                if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                  _tmpTotalProductCount = null;
                } else {
                  _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
                }
                _tmpCategory.setTotalProductCount(_tmpTotalProductCount);
                final Integer _tmpParentHomePosition;
                if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                  _tmpParentHomePosition = null;
                } else {
                  _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
                }
                _tmpCategory.setParentHomePosition(_tmpParentHomePosition);
                if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                  _tmpCategory.setHeroImage(null);
                } else {
                  _tmpCategory.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
                }
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpCategory.setSwitchOffMsg(null);
                } else {
                  _tmpCategory.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
                }
                final Integer _tmpSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpSwitchedOff = null;
                } else {
                  _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                _tmpCategory.setSwitchedOff(_tmpSwitchedOff);
                _tmpCategory.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
                }
                // Turns isVisible into a three-state Boolean: null stays null, 0 becomes false,
                // and any other value is true (for example, 2 gives true).
                _tmpCategory.setVisible(_tmp_2 == null ? null : _tmp_2 != 0);
              }
              // A null id, or an id with no fetched entries, gives an empty list rather than null.
              // Callers never receive a null products or combos list.
              ArrayList<CategoryProduct> _tmpCategoryProductsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryProductsCollection = _collectionCategoryProduct.get(_tmpKey_2);
              }
              if (_tmpCategoryProductsCollection == null) {
                _tmpCategoryProductsCollection = new ArrayList<CategoryProduct>();
              }
              ArrayList<CategoryCombo> _tmpCategoryCombosCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryCombosCollection = _collectionCategoryCombo.get(_tmpKey_3);
              }
              if (_tmpCategoryCombosCollection == null) {
                _tmpCategoryCombosCollection = new ArrayList<CategoryCombo>();
              }
              _result = new CategoryProductsMapper();
              _result.setCategory(_tmpCategory);
              _result.setCategoryProducts(_tmpCategoryProductsCollection);
              _result.setCategoryCombo(_tmpCategoryCombosCollection);
            } else {
              _result = null;
            }
            // Marked successful only after the whole result is built. If mapping throws, this is
            // skipped, and endTransaction in the outer finally still closes the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the inner finally runs
            // first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int getInclusiveMrpForBrand(long brandId) {
    // Reads the first matching row's single column. Index 0 below relies on inclusiveMrp being the
    // only selected column.
    final String _sql = "SELECT inclusiveMrp FROM collection_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    // Fails fast when this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // No row for brandId returns 0, so a caller cannot tell a missing brand from an MRP of 0.
        // A NULL inclusiveMrp in a matching row is also read with getInt.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This one-shot query releases its statement as soon as the cursor is done, unlike the
        // LiveData queries, which release in finalize.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PromotionalCategoryProductsMapper>> getPromotionalCategoriesWithProducts(
      ) {
    // Open categories (openedCategory DESC) come first, then ascending sequence within each group.
    // For example, rows (opened 0, seq 1), (1, 3), (1, 2) come out as (1, 2), (1, 3), (0, 1).
    // SQLite places a NULL sequence before all numbers in ascending order.
    final String _sql = "SELECT * FROM promotional_category ORDER BY openedCategory DESC, sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-emits the whole list when promotional_category or either relation table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_product",
        "category_combo","promotional_category"}, true, new Callable<List<PromotionalCategoryProductsMapper>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PromotionalCategoryProductsMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final LongSparseArray<ArrayList<CategoryProduct>> _collectionCategoryProduct = new LongSparseArray<ArrayList<CategoryProduct>>();
            final LongSparseArray<ArrayList<CategoryCombo>> _collectionCategoryCombo = new LongSparseArray<ArrayList<CategoryCombo>>();
            // The same key pass as the featured query, registering a list for every non-null
            // promotional category id before the fetches.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryProduct> _tmpCollectionCategoryProduct = _collectionCategoryProduct.get(_tmpKey);
                if (_tmpCollectionCategoryProduct == null) {
                  _tmpCollectionCategoryProduct = new ArrayList<CategoryProduct>();
                  _collectionCategoryProduct.put(_tmpKey, _tmpCollectionCategoryProduct);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryCombo> _tmpCollectionCategoryCombo = _collectionCategoryCombo.get(_tmpKey_1);
                if (_tmpCollectionCategoryCombo == null) {
                  _tmpCollectionCategoryCombo = new ArrayList<CategoryCombo>();
                  _collectionCategoryCombo.put(_tmpKey_1, _tmpCollectionCategoryCombo);
                }
              }
            }
            // Required here because the mapping loop below starts with moveToNext. Without the
            // rewind the result would always be empty.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_collectionCategoryProduct);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_collectionCategoryCombo);
            // Sized to the row count, since each row adds exactly one mapper, including rows whose
            // category is null.
            final List<PromotionalCategoryProductsMapper> _result = new ArrayList<PromotionalCategoryProductsMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PromotionalCategoryProductsMapper _item;
              final PromotionalCategory _tmpCategory;
              // An all-null row yields a null category, but the item is still added with empty
              // lists, so the list length always equals the row count.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOpenedCategory) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfFeaturedCategory) && _cursor.isNull(_cursorIndexOfProductCountToDisplay) && _cursor.isNull(_cursorIndexOfTotalProductCount) && _cursor.isNull(_cursorIndexOfParentHomePosition) && _cursor.isNull(_cursorIndexOfHeroImage) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfBxGyAvailable) && _cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = new PromotionalCategory();
                _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpCategory.setName(null);
                } else {
                  _tmpCategory.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpCategory.setDescription(null);
                } else {
                  _tmpCategory.setDescription(_cursor.getString(_cursorIndexOfDescription));
                }
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                  _tmpCategory.setBackgroundImage(null);
                } else {
                  _tmpCategory.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIcons)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfIcons);
                }
                _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpCategory.setSequence(_tmpSequence);
                _tmpCategory.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
                }
                _tmpCategory.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
                _tmpCategory.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
                _tmpCategory.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
                final Integer _tmpTotalProductCount;
                if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                  _tmpTotalProductCount = null;
                } else {
                  _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
                }
                _tmpCategory.setTotalProductCount(_tmpTotalProductCount);
                final Integer _tmpParentHomePosition;
                if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                  _tmpParentHomePosition = null;
                } else {
                  _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
                }
                _tmpCategory.setParentHomePosition(_tmpParentHomePosition);
                if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                  _tmpCategory.setHeroImage(null);
                } else {
                  _tmpCategory.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
                }
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpCategory.setSwitchOffMsg(null);
                } else {
                  _tmpCategory.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
                }
                final Integer _tmpSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpSwitchedOff = null;
                } else {
                  _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                _tmpCategory.setSwitchedOff(_tmpSwitchedOff);
                _tmpCategory.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
                }
                // Same three-state isVisible mapping: null, 0 gives false, anything else gives
                // true.
                _tmpCategory.setVisible(_tmp_2 == null ? null : _tmp_2 != 0);
              }
              // Missing ids or ids with no relation rows get fresh empty lists, so no item holds a
              // null list.
              ArrayList<CategoryProduct> _tmpCategoryProductsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryProductsCollection = _collectionCategoryProduct.get(_tmpKey_2);
              }
              if (_tmpCategoryProductsCollection == null) {
                _tmpCategoryProductsCollection = new ArrayList<CategoryProduct>();
              }
              ArrayList<CategoryCombo> _tmpCategoryCombosCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryCombosCollection = _collectionCategoryCombo.get(_tmpKey_3);
              }
              if (_tmpCategoryCombosCollection == null) {
                _tmpCategoryCombosCollection = new ArrayList<CategoryCombo>();
              }
              _item = new PromotionalCategoryProductsMapper();
              _item.setCategory(_tmpCategory);
              _item.setCategoryProducts(_tmpCategoryProductsCollection);
              _item.setCategoryCombo(_tmpCategoryCombosCollection);
              _result.add(_item);
            }
            // Set only after every row is mapped. An exception in any row skips it, and
            // endTransaction still runs.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public PromotionalCategory getPromotionalCategory(int promotionalCategoryId) {
    final String _sql = "SELECT * FROM promotional_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened and bound as a long to the single ? placeholder.
    _statement.bindLong(_argIndex, promotionalCategoryId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
        final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
        final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
        final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
        final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
        final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
        final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
        final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
        final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final PromotionalCategory _result;
        // Unlike the list queries, there is no all-null check here: any matching row always yields
        // a non-null object.
        if(_cursor.moveToFirst()) {
          _result = new PromotionalCategory();
          // The id is read as an int without a null check.
          _result.setId(_cursor.getInt(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfName)) {
            _result.setName(null);
          } else {
            _result.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _result.setDescription(null);
          } else {
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
            _result.setBackgroundImage(null);
          } else {
            _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfIcons)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIcons);
          }
          _result.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          // These primitive columns are read without null checks, matching the other queries.
          _result.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
          }
          _result.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
          _result.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
          _result.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
          final Integer _tmpTotalProductCount;
          if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
            _tmpTotalProductCount = null;
          } else {
            _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
          }
          _result.setTotalProductCount(_tmpTotalProductCount);
          final Integer _tmpParentHomePosition;
          if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
            _tmpParentHomePosition = null;
          } else {
            _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
          }
          _result.setParentHomePosition(_tmpParentHomePosition);
          if (_cursor.isNull(_cursorIndexOfHeroImage)) {
            _result.setHeroImage(null);
          } else {
            _result.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
          }
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _result.setSwitchOffMsg(null);
          } else {
            _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          }
          final Integer _tmpSwitchedOff;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _result.setSwitchedOff(_tmpSwitchedOff);
          _result.setBxGyAvailable(_cursor.getInt(_cursorIndexOfBxGyAvailable));
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsVisible)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
          }
          // Same three-state isVisible mapping as the list queries.
          _result.setVisible(_tmp_2 == null ? null : _tmp_2 != 0);
        } else {
          _result = null;
        }
        // Set after mapping succeeds. A converter that throws skips it, and the finally blocks
        // still close the cursor, release the statement and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released after the cursor closes, since this statement is used once per call.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Observes one promotional category by id. The value is recomputed whenever promotional_category
  // changes, and it is null while no row has that id.
  @Override
  public LiveData<PromotionalCategory> getPromotionalCategoryByCategoryId(final int categoryId) {
    final String _sql = "SELECT * FROM promotional_category WHERE id = ?";
    // The second argument is the number of ? placeholders in the SQL; it must match, or binding
    // fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based and follow the order of the ? marks in the SQL.
    _statement.bindLong(_argIndex, categoryId);
    // Only writes to promotional_category re-run this query; a query that reads another table must
    // list it here too, or the LiveData will not refresh when that table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"promotional_category"}, true, new Callable<PromotionalCategory>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public PromotionalCategory call() throws Exception {
        // The read runs inside a transaction so that all columns and rows come from one consistent
        // state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws IllegalArgumentException if the column is absent. Renaming a
            // column in the entity or table without updating these names fails here when the query
            // runs, not at build time.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final PromotionalCategory _result;
            // Only the first row is read. With no match the LiveData emits null, so observers must
            // handle a missing category.
            if(_cursor.moveToFirst()) {
              _result = new PromotionalCategory();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _result.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _result.setName(_tmpName);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final String _tmpBackgroundImage;
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _tmpBackgroundImage = null;
              } else {
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              }
              _result.setBackgroundImage(_tmpBackgroundImage);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfIcons)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIcons);
              }
              // Icons are stored as one text column and turned into a list by the converter. A
              // NULL column is passed on to the converter as null.
              _result.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              // SQLite NULL reads back as 0 through getInt, so a missing openedCategory cannot be
              // told apart from 0.
              final int _tmpOpenedCategory;
              _tmpOpenedCategory = _cursor.getInt(_cursorIndexOfOpenedCategory);
              _result.setOpenedCategory(_tmpOpenedCategory);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              // Opening hours are stored as text and expanded by their own converter, the same way
              // as icons.
              _result.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
              final int _tmpFeaturedCategory;
              _tmpFeaturedCategory = _cursor.getInt(_cursorIndexOfFeaturedCategory);
              _result.setFeaturedCategory(_tmpFeaturedCategory);
              final int _tmpProduct_count_to_display;
              // The field is named product_count_to_display in the table, unlike the camelCase
              // names around it.
              _tmpProduct_count_to_display = _cursor.getInt(_cursorIndexOfProductCount);
              _result.setProduct_count_to_display(_tmpProduct_count_to_display);
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _result.setTotalProductCount(_tmpTotalProductCount);
              final Integer _tmpParentHomePosition;
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _tmpParentHomePosition = null;
              } else {
                _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              }
              _result.setParentHomePosition(_tmpParentHomePosition);
              final String _tmpHeroImage;
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _tmpHeroImage = null;
              } else {
                _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
              }
              _result.setHeroImage(_tmpHeroImage);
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
              final int _tmpBxGyAvailable;
              _tmpBxGyAvailable = _cursor.getInt(_cursorIndexOfBxGyAvailable);
              _result.setBxGyAvailable(_tmpBxGyAvailable);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              final Boolean _tmpIsVisible;
              // The stored integer maps to three states: NULL stays null, 0 becomes false and any
              // other value becomes true, so 2 is read as visible.
              _tmpIsVisible = _tmp_2 == null ? null : _tmp_2 != 0;
              _result.setVisible(_tmpIsVisible);
            } else {
              _result = null;
            }
            // Marked successful only after every row has been mapped. An exception from a
            // converter skips this line, so the transaction ends unsuccessfully and the exception
            // reaches the LiveData's query thread.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even when mapping throws, so its window is not leaked across
            // re-runs.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path. If the success mark was not reached, the read is
          // rolled back, which changes no data.
          __db.endTransaction();
        }
      }
    });
  }

  // Observes every promotional category, ordered for display. It re-runs on any change to
  // promotional_category.
  @Override
  public LiveData<List<PromotionalCategory>> getPromotionalCategoryList() {
    // SQLite sorts NULL before any number in ascending order, so categories without a sequence
    // come first. Rows with equal sequence put the higher openedCategory first.
    final String _sql = "SELECT * FROM promotional_category ORDER BY sequence ASC, openedCategory DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"promotional_category"}, true, new Callable<List<PromotionalCategory>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PromotionalCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfBxGyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bxGyAvailable");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            // An empty table gives an empty list, never null. The cursor's row count only sets the
            // starting capacity.
            final List<PromotionalCategory> _result = new ArrayList<PromotionalCategory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PromotionalCategory _item;
              _item = new PromotionalCategory();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpBackgroundImage;
              if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                _tmpBackgroundImage = null;
              } else {
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              }
              _item.setBackgroundImage(_tmpBackgroundImage);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfIcons)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIcons);
              }
              _item.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final int _tmpOpenedCategory;
              _tmpOpenedCategory = _cursor.getInt(_cursorIndexOfOpenedCategory);
              _item.setOpenedCategory(_tmpOpenedCategory);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              _item.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
              final int _tmpFeaturedCategory;
              _tmpFeaturedCategory = _cursor.getInt(_cursorIndexOfFeaturedCategory);
              _item.setFeaturedCategory(_tmpFeaturedCategory);
              final int _tmpProduct_count_to_display;
              _tmpProduct_count_to_display = _cursor.getInt(_cursorIndexOfProductCount);
              _item.setProduct_count_to_display(_tmpProduct_count_to_display);
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _item.setTotalProductCount(_tmpTotalProductCount);
              final Integer _tmpParentHomePosition;
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _tmpParentHomePosition = null;
              } else {
                _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              }
              _item.setParentHomePosition(_tmpParentHomePosition);
              final String _tmpHeroImage;
              if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                _tmpHeroImage = null;
              } else {
                _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
              }
              _item.setHeroImage(_tmpHeroImage);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item.setSwitchedOff(_tmpSwitchedOff);
              final int _tmpBxGyAvailable;
              _tmpBxGyAvailable = _cursor.getInt(_cursorIndexOfBxGyAvailable);
              _item.setBxGyAvailable(_tmpBxGyAvailable);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsVisible)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
              }
              final Boolean _tmpIsVisible;
              _tmpIsVisible = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setVisible(_tmpIsVisible);
              _result.add(_item);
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
    });
  }

  // Observes the single storefront home record along with its banners and item counts.
  @Override
  public LiveData<StorefrontHome> getStorefrontHome() {
    // There is no WHERE or ORDER BY. Only the first row is used, and if the table holds more than
    // one row, which row comes back is not fixed.
    final String _sql = "select * from storefront_home";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"storefront_home"}, true, new Callable<StorefrontHome>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public StorefrontHome call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfStorefrontHomeDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "storefrontHomeDbId");
            final int _cursorIndexOfBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "banners");
            final int _cursorIndexOfCategoryItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryItemCount");
            final int _cursorIndexOfDynamicBannerItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicBannerItemCount");
            final StorefrontHome _result;
            // An empty storefront_home table yields null rather than an empty StorefrontHome.
            if(_cursor.moveToFirst()) {
              _result = new StorefrontHome();
              // The id column may be NULL, so it is read into an Integer rather than an int.
              final Integer _tmpStorefrontHomeDbId;
              if (_cursor.isNull(_cursorIndexOfStorefrontHomeDbId)) {
                _tmpStorefrontHomeDbId = null;
              } else {
                _tmpStorefrontHomeDbId = _cursor.getInt(_cursorIndexOfStorefrontHomeDbId);
              }
              _result.setStorefrontHomeDbId(_tmpStorefrontHomeDbId);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBanners)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBanners);
              }
              // Banners are stored as one text column and expanded into a list by the banner
              // converter.
              _result.setBanners(__bannerTypeConverter.stringToObjectList(_tmp));
              final int _tmpCategoryItemCount;
              _tmpCategoryItemCount = _cursor.getInt(_cursorIndexOfCategoryItemCount);
              _result.setCategoryItemCount(_tmpCategoryItemCount);
              final int _tmpDynamicBannerItemCount;
              _tmpDynamicBannerItemCount = _cursor.getInt(_cursorIndexOfDynamicBannerItemCount);
              _result.setDynamicBannerItemCount(_tmpDynamicBannerItemCount);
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
    });
  }

  // Applies changes to existing brands as one atomic batch.
  @Override
  public void updateBrands(final List<Brand> brands) {
    // This method blocks the calling thread, so Room rejects it when it is called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All brands are written in one transaction. If any update throws, endTransaction runs without
    // the success mark and every earlier update in this call is rolled back.
    __db.beginTransaction();
    try {
      // Brands are updated one by one in list order. An empty list writes nothing but still
      // commits an empty transaction.
      __updateAdapterOfBrand.handleMultiple(brands);
      // Without this mark, endTransaction would roll back the updates made above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
