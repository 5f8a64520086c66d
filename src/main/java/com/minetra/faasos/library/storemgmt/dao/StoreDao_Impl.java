/*
 * Reads, writes and clears the store-scoped Room tables. The constructor builds one insertion
 * adapter per entity. Add methods pass an entity or list to __insert or __insertAll, which run the
 * adapter inside a transaction. Reads run through __queryList and __queryOne, and their LiveData
 * forms re-run the same query when Room's invalidation tracker reports a change to one of the
 * named tables. Updates and deletes go through __execute. Nested values pass through __toJson and
 * __fromJson, where any failure becomes a NULL column or a null field. Methods that reach brandDao
 * cast the database to StoreDatabase, so the constructor needs one.
 */
package com.minetra.faasos.library.storemgmt.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryTypeStatus;
import com.minetra.faasos.library.database.StoreDatabase;
import com.minetra.faasos.library.irctc.model.IrctcWebResponse;
import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper;
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue;
import com.minetra.faasos.library.productmgmt.model.format.ESColors;
import com.minetra.faasos.library.productmgmt.model.format.ESFonts;
import com.minetra.faasos.library.productmgmt.model.format.ESTheme;
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo;
import com.minetra.faasos.library.productmgmt.model.format.BtnCTA;
import com.minetra.faasos.library.productmgmt.model.format.EventMission;
import com.minetra.faasos.library.productmgmt.model.format.GridCard;
import com.minetra.faasos.library.productmgmt.model.format.HomeCollections;
import com.minetra.faasos.library.productmgmt.model.format.HomeTopBarData;
import com.minetra.faasos.library.productmgmt.model.format.IrctcHomeContent;
import com.minetra.faasos.library.productmgmt.model.format.MustTrySection;
import com.minetra.faasos.library.productmgmt.model.format.PromotionalBanner;
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeSection;
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure;
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine;
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections;
import com.minetra.faasos.library.productmgmt.model.format.cardification.UiMetaData;
import com.minetra.faasos.library.storemgmt.model.store.AvailableDeliveryOption;
import com.minetra.faasos.library.storemgmt.model.store.CountrySpecification;
import com.minetra.faasos.library.storemgmt.model.store.FeatureFlags;
import com.minetra.faasos.library.storemgmt.model.store.FooterNavigationSectionExclusives;
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore;
import com.minetra.faasos.library.storemgmt.model.store.Store;
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation;
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata;
import com.minetra.faasos.library.storemgmt.model.store.StoreStatus;
import com.minetra.faasos.library.usermgmt.entity.ForceUpdateData;
import com.minetra.faasos.library.utils.ParsingUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO implementation over the store database, written in the shape Room generates. The tables are
 * the ones StoreDatabase_Impl creates and its invalidation tracker observes (store, irctc,
 * offline_store, app_theme, eatsure_storefront ...). The store's nested objects, the page
 * sections' render data and the IRCTC event data are kept as JSON text columns.
 */
public final class StoreDao_Impl implements StoreDao {
  /**
   * Every query, insert and transaction below uses this database. getESThemeInfo and
   * getPageSectionsForEatSureMapper cast it to StoreDatabase to reach brandDao, and would throw
   * ClassCastException for any other RoomDatabase.
   */
  public final RoomDatabase __db;

  /**
   * Each adapter below is created once in the constructor and reused for every insert. Its INSERT
   * OR IGNORE drops a new row whose primary key already exists and leaves the stored row
   * untouched.
   */
  public final EntityInsertionAdapter<ESThemingInfo> __insertionAdapterOfESThemingInfo;

  public final EntityInsertionAdapter<GridCard> __insertionAdapterOfGridCard;

  public final EntityInsertionAdapter<HomeCollections> __insertionAdapterOfHomeCollections;

  public final EntityInsertionAdapter<Cuisine> __insertionAdapterOfCuisine;

  public final EntityInsertionAdapter<BannerEatSure> __insertionAdapterOfBannerEatSure;

  public final EntityInsertionAdapter<ReorderHomeSection> __insertionAdapterOfReorderHomeSection;

  public final EntityInsertionAdapter<PromotionalBanner> __insertionAdapterOfPromotionalBanner;

  /**
   * SQLite always assigns this table's id, so each insert through this adapter adds a new irctc
   * row.
   */
  public final EntityInsertionAdapter<IrctcWebResponse> __insertionAdapterOfIrctcWebResponse;

  public final EntityInsertionAdapter<MustTrySection> __insertionAdapterOfMustTrySection;

  public final EntityInsertionAdapter<OfflineDineInStore> __insertionAdapterOfOfflineDineInStore;

  public final EntityInsertionAdapter<IrctcHomeContent> __insertionAdapterOfIrctcHomeContent;

  public final EntityInsertionAdapter<DeliveryModeData> __insertionAdapterOfDeliveryModeData;

  /**
   * The storefront rows are keyed by sequence, so a section whose sequence is already stored is
   * ignored on insert.
   */
  public final EntityInsertionAdapter<PageSections> __insertionAdapterOfPageSections;

  /**
   * Rows are keyed by storeId, so inserting a store whose id is already present keeps the stored
   * row.
   */
  public final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  public final EntityInsertionAdapter<HomeTopBarData> __insertionAdapterOfHomeTopBarData;

  /**
   * CREATE TABLE statements of the tables this DAO writes; StoreDatabase_Impl.createOpenHelper runs
   * them with the other DAOs' tables.
   */
  public static final String[] CREATE_STORE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `store` (`storeId` INTEGER NOT NULL, `storeDbId` INTEGER NOT NULL, `name` TEXT, `rebelPlus` INTEGER NOT NULL, `creditsApplicable` INTEGER NOT NULL, `storeLocation` TEXT, `storeStatus` TEXT, `phoneNumber` TEXT, `storeMetadata` TEXT, `weatherNote` TEXT, `disclaimer` TEXT NOT NULL, `countrySpecification` TEXT, `storeCode` TEXT, `fssaiNo` TEXT, `nearbyDineInStoreAvailable` INTEGER NOT NULL, `minimumDineInDistance` INTEGER NOT NULL, `featureFlags` TEXT, `abTestDetails` TEXT, `gpsIcon` TEXT, `navigationExclusivesSection` TEXT, `taxes` TEXT, `polygonType` TEXT NOT NULL, `forceUpdateData` TEXT, `deliveryLocalityId` INTEGER NOT NULL, `virtualStoreCodes` TEXT, `availableDeliveryOption` TEXT, PRIMARY KEY(`storeId`))",
      "CREATE TABLE IF NOT EXISTS `irctc` (`date` TEXT, `coachNo` TEXT, `endStation` TEXT, `startStation` TEXT, `boardingStation` TEXT, `trainRoute` TEXT, `seatNo` TEXT, `pnrNo` INTEGER, `trainName` TEXT, `trainNo` TEXT, `storeId` INTEGER, `stationCode` TEXT, `stationAddress` TEXT, `deliveryLocation` TEXT, `ctEventData` TEXT, `ctEventName` TEXT, `deliveryDisplayTime` TEXT, `deliveryTime` TEXT, `threshold` TEXT, `stationLatitude` REAL, `stationLongitude` REAL, `orderCutOffTime` TEXT, `trainDateSeatInfo` TEXT, `nickName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `offline_store` (`distance` REAL NOT NULL, `isNew` INTEGER NOT NULL, `position` INTEGER NOT NULL, `storeDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeName` TEXT, `address` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `distance_text` TEXT NOT NULL, `status` TEXT NOT NULL, `status_text` TEXT NOT NULL, `status_font_colour` TEXT NOT NULL, `status_background_colour` TEXT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `app_theme` (`id` INTEGER NOT NULL, `locationCircleUrl` TEXT, `locationPinUrl` TEXT, `deliveryUrl` TEXT, `dineInUrl` TEXT, `foodOnTrainUrl` TEXT, `addressPinUrl` TEXT, `gpsIconUrl` TEXT, `cameraUrl` TEXT, `profilePlaceholderUrl` TEXT, `loginBgUrl` TEXT, `signupBgUrl` TEXT, `verifyBgUrl` TEXT, `cartDeliveryUrl` TEXT, `cartDineInUrl` TEXT, `cartFoodOnTrainUrl` TEXT, `coloredCrossUrl` TEXT, `taxesChargesUrl` TEXT, `shareIconUrl` TEXT, `orderConfirmedUrl` TEXT, `cookingInProgressUrl` TEXT, `qualityChecksUrl` TEXT, `orderDeliveredUrl` TEXT, `riderAtStationUrl` TEXT, `trackingHomeUrl` TEXT, `trackingStoreUrl` TEXT, `bikeDaytimeUrl` TEXT, `trackingStoreMapUrl` TEXT, `globalLinks` TEXT, `globalCartBg` TEXT, `globalCartBgText` TEXT, `globalBgPrimary` TEXT, `globalIconColor` TEXT, `globalTitleText` TEXT, `globalPrimaryText` TEXT, `globalSecondaryText` TEXT, `globalTertiaryText` TEXT, `globalSeparatorPrimary` TEXT, `globalSeparatorSecondary` TEXT, `globalSeparatorTertiary` TEXT, `globalFloatText` TEXT, `nmBgColor` TEXT, `nmTextColor` TEXT, `nmBtnBgColor` TEXT, `nmBorderColor` TEXT, `nmSecondBorder` TEXT, `nmSecondTextColor` TEXT, `brandSenary` TEXT, `brandPrimary` TEXT, `brandQuinary` TEXT, `brandTertiary` TEXT, `brandSecondary` TEXT, `brandQuaternary` TEXT, `notifyBgPrimary` TEXT, `notifyTitleText` TEXT, `notifyPrimaryText` TEXT, `cardBg` TEXT, `cardTitleText` TEXT, `cardBorder` TEXT, `cardPrimaryText` TEXT, `cardcardSecondaryText` TEXT, `cardTertiaryText` TEXT, `addBtnBg` TEXT, `addBtnBgSecond` TEXT, `addBtnIcon` TEXT, `addBtnText` TEXT, `addBtnBorder` TEXT, `primaryBtnBg` TEXT, `primaryBtnText` TEXT, `primaryBtnBorder` TEXT, `secondBtnBg` TEXT, `secondBtnText` TEXT, `secondBtnBorder` TEXT, `tertiaryBtnBg` TEXT, `tertiaryBtnText` TEXT, `tertiaryBtnBorder` TEXT, `pdBtnBg` TEXT, `pdBtnText` TEXT, `pdBtnBorder` TEXT, `sdBtnBg` TEXT, `sdBtnText` TEXT, `sdBtnBorder` TEXT, `sizeH1` TEXT, `sizeH2` TEXT, `sizeH3` TEXT, `sizeH4` TEXT, `sizeH5` TEXT, `sizeH6` TEXT, `fontBold` TEXT, `fontLight` TEXT, `fontRegular` TEXT, `fontSemibold` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `grid_card` (`cardId` INTEGER NOT NULL, `parentHomePosition` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `home_collections` (`parentCardId` INTEGER NOT NULL, `collectionId` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, `deeplink` TEXT, `sequence` INTEGER NOT NULL, `parentHomePosition` INTEGER, PRIMARY KEY(`parentCardId`, `collectionId`))",
      "CREATE TABLE IF NOT EXISTS `must_try_section` (`mustTryId` INTEGER NOT NULL, `mustTrySectionName` TEXT, PRIMARY KEY(`mustTryId`))",
      "CREATE TABLE IF NOT EXISTS `eat_sure_cuisine` (`id` INTEGER, `name` TEXT, `sequence` INTEGER, `description` TEXT, `backgroundImage` TEXT, `openStatus` INTEGER, `heroImage` TEXT, `totalProductCount` INTEGER, `productCountToDisplay` INTEGER, `featuredStatus` INTEGER, `parentHomePosition` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, `isVisible` INTEGER, `promotionView` INTEGER NOT NULL, `cuisineDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `eat_sure_banner` (`id` INTEGER, `bannerType` INTEGER, `description` TEXT, `title` TEXT, `aspectRatio` TEXT, `backgroundImage` TEXT, `productId` INTEGER, `categoryId` INTEGER, `collectionId` INTEGER, `offerId` INTEGER, `purchasableStatus` INTEGER, `deeplink` TEXT, `bannerPromotionView` INTEGER NOT NULL, `parentHomePosition` INTEGER NOT NULL, `sequence` INTEGER, `bannerDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `reorder_home` (`id` INTEGER NOT NULL, `parentHomePosition` INTEGER NOT NULL, `reorderApiUrl` TEXT, PRIMARY KEY(`parentHomePosition`))",
      "CREATE TABLE IF NOT EXISTS `promotional_banner` (`bannerId` INTEGER NOT NULL, `backgroundImage` TEXT, `title` TEXT, `description` TEXT, `deeplink` TEXT, `parentHomePosition` INTEGER NOT NULL, PRIMARY KEY(`parentHomePosition`))",
      "CREATE TABLE IF NOT EXISTS `irctc_home_content` (`id` INTEGER NOT NULL, `parentHomePosition` INTEGER NOT NULL, `title` TEXT, `small_description` TEXT, `train_image_url` TEXT, `pnr_web_url` TEXT, PRIMARY KEY(`parentHomePosition`))",
      "CREATE TABLE IF NOT EXISTS `home_top_bar` (`topBarId` INTEGER NOT NULL, `parentHomePosition` INTEGER NOT NULL, `topBannerType` TEXT, `topBannerImageUrl` TEXT, `searchBarBorderColor` TEXT, PRIMARY KEY(`parentHomePosition`))",
      "CREATE TABLE IF NOT EXISTS `eat_sure_delivery_mode_data` (`childStoreId` INTEGER NOT NULL, `choosenDeliverySlot` TEXT, `nearbyDineInStoreAvailable` INTEGER NOT NULL, `pickUpAllowed` TEXT NOT NULL, `deliverNowAllowed` TEXT NOT NULL, `deliverLaterAllowed` TEXT NOT NULL, `currentOrderType` TEXT NOT NULL, `irctcAllowed` TEXT NOT NULL, `deliveryNowClientOs` TEXT NOT NULL, `deliveryLaterClientOs` TEXT NOT NULL, `pickUpClientOs` TEXT NOT NULL, `irctcClientOs` TEXT NOT NULL, `chosenDeliveryMode` INTEGER NOT NULL, `chosenClientOs` TEXT NOT NULL, PRIMARY KEY(`childStoreId`))",
      "CREATE TABLE IF NOT EXISTS `eatsure_storefront` (`id` INTEGER NOT NULL, `sectionType` INTEGER NOT NULL, `name` TEXT, `renderData` TEXT, `uiMetaData` TEXT, `forScreen` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`sequence`))",
      "CREATE TABLE IF NOT EXISTS `feature_tag` (`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `tagType` INTEGER NOT NULL, `tagName` TEXT, PRIMARY KEY(`id`))"
  };

  /**
   * The sixteen table names of CREATE_STORE_TABLES, in the same order, one per statement.
   */
  public static final String[] STORE_TABLES = {"store", "irctc", "offline_store", "app_theme", "grid_card",
      "home_collections", "must_try_section", "eat_sure_cuisine", "eat_sure_banner", "reorder_home",
      "promotional_banner", "irctc_home_content", "home_top_bar", "eat_sure_delivery_mode_data",
      "eatsure_storefront", "feature_tag"};

  /**
   * Stores the database and builds the adapters. No SQL runs here, because each adapter compiles
   * its statement only when it first inserts.
   */
  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Flattens an ESThemingInfo into one app_theme row: the id plus 91 text values taken from the
    // theme's image URLs, colour groups, button styles and fonts.
    this.__insertionAdapterOfESThemingInfo = new EntityInsertionAdapter<ESThemingInfo>(__db) {
      @Override
      public String createQuery() {
        // __placeholders(92) yields 92 question marks joined by commas, one per listed column.
        // Adding a column means raising this count and adding a bind at the new index.
        return "INSERT OR IGNORE INTO `app_theme` (`id`,`locationCircleUrl`,`locationPinUrl`,`deliveryUrl`,`dineInUrl`,`foodOnTrainUrl`,`addressPinUrl`,`gpsIconUrl`,`cameraUrl`,`profilePlaceholderUrl`,`loginBgUrl`,`signupBgUrl`,`verifyBgUrl`,`cartDeliveryUrl`,`cartDineInUrl`,`cartFoodOnTrainUrl`,`coloredCrossUrl`,`taxesChargesUrl`,`shareIconUrl`,`orderConfirmedUrl`,`cookingInProgressUrl`,`qualityChecksUrl`,`orderDeliveredUrl`,`riderAtStationUrl`,`trackingHomeUrl`,`trackingStoreUrl`,`bikeDaytimeUrl`,`trackingStoreMapUrl`,`globalLinks`,`globalCartBg`,`globalCartBgText`,`globalBgPrimary`,`globalIconColor`,`globalTitleText`,`globalPrimaryText`,`globalSecondaryText`,`globalTertiaryText`,`globalSeparatorPrimary`,`globalSeparatorSecondary`,`globalSeparatorTertiary`,`globalFloatText`,`nmBgColor`,`nmTextColor`,`nmBtnBgColor`,`nmBorderColor`,`nmSecondBorder`,`nmSecondTextColor`,`brandSenary`,`brandPrimary`,`brandQuinary`,`brandTertiary`,`brandSecondary`,`brandQuaternary`,`notifyBgPrimary`,`notifyTitleText`,`notifyPrimaryText`,`cardBg`,`cardTitleText`,`cardBorder`,`cardPrimaryText`,`cardcardSecondaryText`,`cardTertiaryText`,`addBtnBg`,`addBtnBgSecond`,`addBtnIcon`,`addBtnText`,`addBtnBorder`,`primaryBtnBg`,`primaryBtnText`,`primaryBtnBorder`,`secondBtnBg`,`secondBtnText`,`secondBtnBorder`,`tertiaryBtnBg`,`tertiaryBtnText`,`tertiaryBtnBorder`,`pdBtnBg`,`pdBtnText`,`pdBtnBorder`,`sdBtnBg`,`sdBtnText`,`sdBtnBorder`,`sizeH1`,`sizeH2`,`sizeH3`,`sizeH4`,`sizeH5`,`sizeH6`,`fontBold`,`fontLight`,`fontRegular`,`fontSemibold`) VALUES (" + __placeholders(92) + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ESThemingInfo value) {
        stmt.bindLong(1, value.getId());
        // Each nested part is fetched once and null-guarded, and a null parent makes every part
        // below it null. With no colours, parameters 29 through 82 bind NULL. With no theme at
        // all, only the id is non-null.
        final ESTheme _t = value.getTheme();
        final ESColors _co = _t == null ? null : _t.getColors();
        final ESFonts _fo = _t == null ? null : _t.getFonts();
        final BtnCTA _bt = _co == null ? null : _co.getBtnCTA();
        final com.minetra.faasos.library.productmgmt.model.format.ImageUrls _iu = _t == null ? null : _t.getImageUrls();
        final com.minetra.faasos.library.productmgmt.model.format.GlobalColors _gl = _co == null ? null : _co.getGlobal();
        final com.minetra.faasos.library.productmgmt.model.format.NavModes _nm = _co == null ? null : _co.getNavModes();
        final com.minetra.faasos.library.productmgmt.model.format.BrandColors _bc = _co == null ? null : _co.getBrandColors();
        final com.minetra.faasos.library.productmgmt.model.format.NotifyColors _nc = _co == null ? null : _co.getNotifyColors();
        final com.minetra.faasos.library.productmgmt.model.format.CardInfoColors _ci = _co == null ? null : _co.getCardInfoColors();
        final com.minetra.faasos.library.productmgmt.model.format.AddBtnColors _ab = _co == null ? null : _co.getAddBtnColors();
        final com.minetra.faasos.library.productmgmt.model.format.PrimaryBtnCTA _pb = _bt == null ? null : _bt.getPrimaryBtnCTA();
        final com.minetra.faasos.library.productmgmt.model.format.SecondBtnCTA _sb = _bt == null ? null : _bt.getSecondBtnCTA();
        final com.minetra.faasos.library.productmgmt.model.format.TertiaryBtnCTA _tb = _bt == null ? null : _bt.getTertiaryBtnCTA();
        final com.minetra.faasos.library.productmgmt.model.format.PrimaryDeactive _pd = _bt == null ? null : _bt.getPrimaryDeactive();
        final com.minetra.faasos.library.productmgmt.model.format.SecondaryDeactive _sd = _bt == null ? null : _bt.getSecondaryDeactive();
        final com.minetra.faasos.library.productmgmt.model.format.ESFontSize _fs = _fo == null ? null : _fo.getFontSizes();
        final com.minetra.faasos.library.productmgmt.model.format.ESFontWeight _fw = _fo == null ? null : _fo.getFontWeight();
        // Parameters 2 to 28 are the image URLs, in the same order as their columns in
        // createQuery.
        __bindString(stmt, 2, _iu == null ? null : _iu.getLocationCircleUrl());
        __bindString(stmt, 3, _iu == null ? null : _iu.getLocationPinUrl());
        __bindString(stmt, 4, _iu == null ? null : _iu.getDeliveryUrl());
        __bindString(stmt, 5, _iu == null ? null : _iu.getDineInUrl());
        __bindString(stmt, 6, _iu == null ? null : _iu.getFoodOnTrainUrl());
        __bindString(stmt, 7, _iu == null ? null : _iu.getAddressPinUrl());
        __bindString(stmt, 8, _iu == null ? null : _iu.getGpsIconUrl());
        __bindString(stmt, 9, _iu == null ? null : _iu.getCameraUrl());
        __bindString(stmt, 10, _iu == null ? null : _iu.getProfilePlaceholderUrl());
        __bindString(stmt, 11, _iu == null ? null : _iu.getLoginBgUrl());
        __bindString(stmt, 12, _iu == null ? null : _iu.getSignupBgUrl());
        __bindString(stmt, 13, _iu == null ? null : _iu.getVerifyBgUrl());
        __bindString(stmt, 14, _iu == null ? null : _iu.getCartDeliveryUrl());
        __bindString(stmt, 15, _iu == null ? null : _iu.getCartDineInUrl());
        __bindString(stmt, 16, _iu == null ? null : _iu.getCartFoodOnTrainUrl());
        __bindString(stmt, 17, _iu == null ? null : _iu.getColoredCrossUrl());
        __bindString(stmt, 18, _iu == null ? null : _iu.getTaxesChargesUrl());
        __bindString(stmt, 19, _iu == null ? null : _iu.getShareIconUrl());
        __bindString(stmt, 20, _iu == null ? null : _iu.getOrderConfirmedUrl());
        __bindString(stmt, 21, _iu == null ? null : _iu.getCookingInProgressUrl());
        __bindString(stmt, 22, _iu == null ? null : _iu.getQualityChecksUrl());
        __bindString(stmt, 23, _iu == null ? null : _iu.getOrderDeliveredUrl());
        __bindString(stmt, 24, _iu == null ? null : _iu.getRiderAtStationUrl());
        __bindString(stmt, 25, _iu == null ? null : _iu.getTrackingHomeUrl());
        __bindString(stmt, 26, _iu == null ? null : _iu.getTrackingStoreUrl());
        __bindString(stmt, 27, _iu == null ? null : _iu.getBikeDaytimeUrl());
        __bindString(stmt, 28, _iu == null ? null : _iu.getTrackingStoreMapUrl());
        // Parameters 29 to 41 come from the global colours.
        __bindString(stmt, 29, _gl == null ? null : _gl.getGlobalLinks());
        __bindString(stmt, 30, _gl == null ? null : _gl.getGlobalCartBg());
        __bindString(stmt, 31, _gl == null ? null : _gl.getGlobalCartBgText());
        __bindString(stmt, 32, _gl == null ? null : _gl.getGlobalBgPrimary());
        __bindString(stmt, 33, _gl == null ? null : _gl.getGlobalIconColor());
        __bindString(stmt, 34, _gl == null ? null : _gl.getGlobalTitleText());
        __bindString(stmt, 35, _gl == null ? null : _gl.getGlobalPrimaryText());
        __bindString(stmt, 36, _gl == null ? null : _gl.getGlobalSecondaryText());
        __bindString(stmt, 37, _gl == null ? null : _gl.getGlobalTertiaryText());
        __bindString(stmt, 38, _gl == null ? null : _gl.getGlobalSeparatorPrimary());
        __bindString(stmt, 39, _gl == null ? null : _gl.getGlobalSeparatorSecondary());
        __bindString(stmt, 40, _gl == null ? null : _gl.getGlobalSeparatorTertiary());
        __bindString(stmt, 41, _gl == null ? null : _gl.getGlobalFloatText());
        // Parameters 42 to 47 are the nav mode colours.
        __bindString(stmt, 42, _nm == null ? null : _nm.getNmBgColor());
        __bindString(stmt, 43, _nm == null ? null : _nm.getNmTextColor());
        __bindString(stmt, 44, _nm == null ? null : _nm.getNmBtnBgColor());
        __bindString(stmt, 45, _nm == null ? null : _nm.getNmBorderColor());
        __bindString(stmt, 46, _nm == null ? null : _nm.getNmSecondBorder());
        __bindString(stmt, 47, _nm == null ? null : _nm.getNmSecondTextColor());
        // The brand colours bind in column order, senary first and quaternary last, not in their
        // ordinal order. Each index must match the column list, not the getter's name.
        __bindString(stmt, 48, _bc == null ? null : _bc.getBrandSenary());
        __bindString(stmt, 49, _bc == null ? null : _bc.getBrandPrimary());
        __bindString(stmt, 50, _bc == null ? null : _bc.getBrandQuinary());
        __bindString(stmt, 51, _bc == null ? null : _bc.getBrandTertiary());
        __bindString(stmt, 52, _bc == null ? null : _bc.getBrandSecondary());
        __bindString(stmt, 53, _bc == null ? null : _bc.getBrandQuaternary());
        // Notify colours take parameters 54 to 56.
        __bindString(stmt, 54, _nc == null ? null : _nc.getNotifyBgPrimary());
        __bindString(stmt, 55, _nc == null ? null : _nc.getNotifyTitleText());
        __bindString(stmt, 56, _nc == null ? null : _nc.getNotifyPrimaryText());
        // Card colours take parameters 57 to 62.
        __bindString(stmt, 57, _ci == null ? null : _ci.getCardBg());
        __bindString(stmt, 58, _ci == null ? null : _ci.getCardTitleText());
        __bindString(stmt, 59, _ci == null ? null : _ci.getCardBorder());
        __bindString(stmt, 60, _ci == null ? null : _ci.getCardPrimaryText());
        __bindString(stmt, 61, _ci == null ? null : _ci.getCardcardSecondaryText());
        __bindString(stmt, 62, _ci == null ? null : _ci.getCardTertiaryText());
        // Add-button colours take parameters 63 to 67.
        __bindString(stmt, 63, _ab == null ? null : _ab.getAddBtnBg());
        __bindString(stmt, 64, _ab == null ? null : _ab.getAddBtnBgSecond());
        __bindString(stmt, 65, _ab == null ? null : _ab.getAddBtnIcon());
        __bindString(stmt, 66, _ab == null ? null : _ab.getAddBtnText());
        __bindString(stmt, 67, _ab == null ? null : _ab.getAddBtnBorder());
        // The five button styles under BtnCTA fill parameters 68 to 82, three each, in the order
        // background, text, border.
        __bindString(stmt, 68, _pb == null ? null : _pb.getPrimaryBtnBg());
        __bindString(stmt, 69, _pb == null ? null : _pb.getPrimaryBtnText());
        __bindString(stmt, 70, _pb == null ? null : _pb.getPrimaryBtnBorder());
        __bindString(stmt, 71, _sb == null ? null : _sb.getSecondBtnBg());
        __bindString(stmt, 72, _sb == null ? null : _sb.getSecondBtnText());
        __bindString(stmt, 73, _sb == null ? null : _sb.getSecondBtnBorder());
        __bindString(stmt, 74, _tb == null ? null : _tb.getTertiaryBtnBg());
        __bindString(stmt, 75, _tb == null ? null : _tb.getTertiaryBtnText());
        __bindString(stmt, 76, _tb == null ? null : _tb.getTertiaryBtnBorder());
        __bindString(stmt, 77, _pd == null ? null : _pd.getPdBtnBg());
        __bindString(stmt, 78, _pd == null ? null : _pd.getPdBtnText());
        __bindString(stmt, 79, _pd == null ? null : _pd.getPdBtnBorder());
        __bindString(stmt, 80, _sd == null ? null : _sd.getSdBtnBg());
        __bindString(stmt, 81, _sd == null ? null : _sd.getSdBtnText());
        __bindString(stmt, 82, _sd == null ? null : _sd.getSdBtnBorder());
        // Font sizes H1 to H6 take parameters 83 to 88.
        __bindString(stmt, 83, _fs == null ? null : _fs.getSizeH1());
        __bindString(stmt, 84, _fs == null ? null : _fs.getSizeH2());
        __bindString(stmt, 85, _fs == null ? null : _fs.getSizeH3());
        __bindString(stmt, 86, _fs == null ? null : _fs.getSizeH4());
        __bindString(stmt, 87, _fs == null ? null : _fs.getSizeH5());
        __bindString(stmt, 88, _fs == null ? null : _fs.getSizeH6());
        // Font weights take parameters 89 to 92, the last placeholder.
        __bindString(stmt, 89, _fw == null ? null : _fw.getFontBold());
        __bindString(stmt, 90, _fw == null ? null : _fw.getFontLight());
        __bindString(stmt, 91, _fw == null ? null : _fw.getFontRegular());
        __bindString(stmt, 92, _fw == null ? null : _fw.getFontSemibold());
      }
    };
    // parentHomePosition is nullable here, so __bindLong writes NULL for a missing position.
    // cardId alone is the key.
    this.__insertionAdapterOfGridCard = new EntityInsertionAdapter<GridCard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `grid_card` (`cardId`,`parentHomePosition`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridCard value) {
        stmt.bindLong(1, value.getCardId());
        __bindLong(stmt, 2, value.getParentHomePosition());
      }
    };
    // Keyed by parentCardId and collectionId together. The same collection can appear under
    // several cards, but only once per card.
    this.__insertionAdapterOfHomeCollections = new EntityInsertionAdapter<HomeCollections>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `home_collections` (`parentCardId`,`collectionId`,`name`,`imageUrl`,`deeplink`,`sequence`,`parentHomePosition`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeCollections value) {
        stmt.bindLong(1, value.getParentCardId());
        stmt.bindLong(2, value.getCollectionId());
        __bindString(stmt, 3, value.getName());
        __bindString(stmt, 4, value.getImageUrl());
        __bindString(stmt, 5, value.getDeeplink());
        stmt.bindLong(6, value.getSequence());
        __bindLong(stmt, 7, value.getParentHomePosition());
      }
    };
    // cuisineDbId is left out of the column list, so SQLite assigns it. The insert never meets an
    // existing key, and each cuisine added becomes a new row even when its id was stored before.
    this.__insertionAdapterOfCuisine = new EntityInsertionAdapter<Cuisine>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `eat_sure_cuisine` (`id`,`name`,`sequence`,`description`,`backgroundImage`,`openStatus`,`heroImage`,`totalProductCount`,`productCountToDisplay`,`featuredStatus`,`parentHomePosition`,`switchOffMsg`,`switchedOff`,`isVisible`,`promotionView`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cuisine value) {
        // id and most other fields are nullable and bound with __bindLong or __bindString, which
        // write NULL. parentHomePosition and promotionView fill NOT NULL columns and are bound
        // directly.
        __bindLong(stmt, 1, value.getId());
        __bindString(stmt, 2, value.getName());
        __bindLong(stmt, 3, value.getSequence());
        __bindString(stmt, 4, value.getDescription());
        __bindString(stmt, 5, value.getBackgroundImage());
        __bindLong(stmt, 6, value.getOpenStatus());
        __bindString(stmt, 7, value.getHeroImage());
        __bindLong(stmt, 8, value.getTotalProductCount());
        __bindLong(stmt, 9, value.getProductCountToDisplay());
        __bindLong(stmt, 10, value.getFeaturedStatus());
        stmt.bindLong(11, value.getParentHomePosition());
        __bindString(stmt, 12, value.getSwitchOffMsg());
        __bindLong(stmt, 13, value.getSwitchedOff());
        // The nullable Boolean becomes NULL, 1 or 0, and the row converter maps it back the same
        // way.
        __bindLong(stmt, 14, value.isVisible() == null ? null : (value.isVisible() ? 1 : 0));
        // promotionView is a non-null Boolean stored as 1 or 0.
        stmt.bindLong(15, value.getPromotionView() ? 1 : 0);
      }
    };
    // Like cuisines, bannerDbId is assigned by SQLite, so every banner inserted adds a row.
    this.__insertionAdapterOfBannerEatSure = new EntityInsertionAdapter<BannerEatSure>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `eat_sure_banner` (`id`,`bannerType`,`description`,`title`,`aspectRatio`,`backgroundImage`,`productId`,`categoryId`,`collectionId`,`offerId`,`purchasableStatus`,`deeplink`,`bannerPromotionView`,`parentHomePosition`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerEatSure value) {
        __bindLong(stmt, 1, value.getId());
        __bindLong(stmt, 2, value.getBannerType());
        __bindString(stmt, 3, value.getDescription());
        __bindString(stmt, 4, value.getTitle());
        __bindString(stmt, 5, value.getAspectRatio());
        __bindString(stmt, 6, value.getBackgroundImage());
        __bindLong(stmt, 7, value.getProductId());
        __bindLong(stmt, 8, value.getCategoryId());
        __bindLong(stmt, 9, value.getCollectionId());
        __bindLong(stmt, 10, value.getOfferId());
        __bindLong(stmt, 11, value.getPurchasableStatus());
        __bindString(stmt, 12, value.getDeeplink());
        stmt.bindLong(13, value.getBannerPromotionView() ? 1 : 0);
        stmt.bindLong(14, value.getParentHomePosition());
        __bindLong(stmt, 15, value.getSequence());
      }
    };
    // Keyed by parentHomePosition, so at most one reorder section exists per home position. The
    // single-row lookup in getPageSectionsForEatSureMapper relies on this.
    this.__insertionAdapterOfReorderHomeSection = new EntityInsertionAdapter<ReorderHomeSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `reorder_home` (`id`,`parentHomePosition`,`reorderApiUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReorderHomeSection value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentHomePosition());
        __bindString(stmt, 3, value.getReorderApiUrl());
      }
    };
    // Also keyed by parentHomePosition, so there is one promotional banner per home position.
    this.__insertionAdapterOfPromotionalBanner = new EntityInsertionAdapter<PromotionalBanner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `promotional_banner` (`bannerId`,`backgroundImage`,`title`,`description`,`deeplink`,`parentHomePosition`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionalBanner value) {
        stmt.bindLong(1, value.getBannerId());
        __bindString(stmt, 2, value.getBackgroundImage());
        __bindString(stmt, 3, value.getTitle());
        __bindString(stmt, 4, value.getDescription());
        __bindString(stmt, 5, value.getDeeplink());
        stmt.bindLong(6, value.getParentHomePosition());
      }
    };
    this.__insertionAdapterOfIrctcWebResponse = new EntityInsertionAdapter<IrctcWebResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?,0) turns the bound 0 into NULL. A NULL in an INTEGER PRIMARY KEY AUTOINCREMENT
        // column makes SQLite choose the next id.
        return "INSERT OR IGNORE INTO `irctc` (`date`,`coachNo`,`endStation`,`startStation`,`boardingStation`,`trainRoute`,`seatNo`,`pnrNo`,`trainName`,`trainNo`,`storeId`,`stationCode`,`stationAddress`,`deliveryLocation`,`ctEventData`,`ctEventName`,`deliveryDisplayTime`,`deliveryTime`,`threshold`,`stationLatitude`,`stationLongitude`,`orderCutOffTime`,`trainDateSeatInfo`,`nickName`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?,0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IrctcWebResponse value) {
        __bindString(stmt, 1, value.getDate());
        __bindString(stmt, 2, value.getCoachNo());
        __bindString(stmt, 3, value.getEndStation());
        __bindString(stmt, 4, value.getStartStation());
        __bindString(stmt, 5, value.getBoardingStation());
        __bindString(stmt, 6, value.getTrainRoute());
        __bindString(stmt, 7, value.getSeatNo());
        __bindLong(stmt, 8, value.getPnrNo());
        __bindString(stmt, 9, value.getTrainName());
        __bindString(stmt, 10, value.getTrainNo());
        __bindLong(stmt, 11, value.getStoreId());
        __bindString(stmt, 12, value.getStationCode());
        __bindString(stmt, 13, value.getStationAddress());
        __bindString(stmt, 14, value.getDeliveryLocation());
        // ctEventData can be any object. A value that fails to serialize is stored as NULL.
        __bindString(stmt, 15, value.getCtEventData() == null ? null : __toJson(value.getCtEventData()));
        __bindString(stmt, 16, value.getCtEventName());
        __bindString(stmt, 17, value.getDeliveryDisplayTime());
        __bindString(stmt, 18, value.getDeliveryTime());
        __bindString(stmt, 19, value.getThreshold());
        __bindDouble(stmt, 20, value.getStationLatitude());
        __bindDouble(stmt, 21, value.getStationLongitude());
        __bindString(stmt, 22, value.getOrderCutOffTime());
        __bindString(stmt, 23, value.getTrainDateSeatInfo());
        __bindString(stmt, 24, value.getNickName());
        // Always 0, so the id held by the object is never written. For example, saving an object
        // that was read back with id 4 inserts a new row with a fresh id.
        stmt.bindLong(25, 0);
      }
    };
    this.__insertionAdapterOfMustTrySection = new EntityInsertionAdapter<MustTrySection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `must_try_section` (`mustTryId`,`mustTrySectionName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MustTrySection value) {
        stmt.bindLong(1, value.getMustTryId());
        __bindString(stmt, 2, value.getMustTrySectionName());
      }
    };
    this.__insertionAdapterOfOfflineDineInStore = new EntityInsertionAdapter<OfflineDineInStore>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a storeDbId of 0 into NULL, so SQLite assigns a new id. Any other value is
        // used as given, and a storeDbId already present makes OR IGNORE skip the row. For
        // example, ids 0, 0 and 7 insert two fresh rows, plus row 7 if 7 is free.
        return "INSERT OR IGNORE INTO `offline_store` (`distance`,`isNew`,`position`,`storeDbId`,`storeName`,`address`,`latitude`,`longitude`,`distance_text`,`status`,`status_text`,`status_font_colour`,`status_background_colour`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDineInStore value) {
        stmt.bindDouble(1, value.getDistance());
        stmt.bindLong(2, value.isNew() ? 1 : 0);
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getStoreDbId());
        __bindString(stmt, 5, value.getStoreName());
        __bindString(stmt, 6, value.getAddress());
        __bindString(stmt, 7, value.getLatitude());
        __bindString(stmt, 8, value.getLongitude());
        __bindString(stmt, 9, value.getDistance_text());
        __bindString(stmt, 10, value.getStatus());
        __bindString(stmt, 11, value.getStatus_text());
        __bindString(stmt, 12, value.getStatus_font_colour());
        __bindString(stmt, 13, value.getStatus_background_colour());
      }
    };
    // parentHomePosition is the key here, so there is one row per home position.
    this.__insertionAdapterOfIrctcHomeContent = new EntityInsertionAdapter<IrctcHomeContent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `irctc_home_content` (`id`,`parentHomePosition`,`title`,`small_description`,`train_image_url`,`pnr_web_url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IrctcHomeContent value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentHomePosition());
        __bindString(stmt, 3, value.getTitle());
        __bindString(stmt, 4, value.getSmall_description());
        __bindString(stmt, 5, value.getTrain_image_url());
        __bindString(stmt, 6, value.getPnr_web_url());
      }
    };
    // The four DeliveryTypeStatus fields are stored by enum name. The row converter reads them
    // back with valueOf, so renaming an enum constant makes rows already stored unreadable.
    this.__insertionAdapterOfDeliveryModeData = new EntityInsertionAdapter<DeliveryModeData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `eat_sure_delivery_mode_data` (`childStoreId`,`choosenDeliverySlot`,`nearbyDineInStoreAvailable`,`pickUpAllowed`,`deliverNowAllowed`,`deliverLaterAllowed`,`currentOrderType`,`irctcAllowed`,`deliveryNowClientOs`,`deliveryLaterClientOs`,`pickUpClientOs`,`irctcClientOs`,`chosenDeliveryMode`,`chosenClientOs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryModeData value) {
        // childStoreId is the key, so a second row for the same store is ignored on insert.
        // updateChoosenDeliveryMode and updateChoosenDeliverySlot change the stored row instead.
        stmt.bindLong(1, value.getChildStoreId());
        __bindString(stmt, 2, value.getChoosenDeliverySlot());
        stmt.bindLong(3, value.getNearbyDineInStoreAvailable());
        stmt.bindString(4, value.getPickUpAllowed().name());
        stmt.bindString(5, value.getDeliverNowAllowed().name());
        stmt.bindString(6, value.getDeliverLaterAllowed().name());
        // These text fields use stmt.bindString directly because their columns are NOT NULL.
        // bindString on the Android statement rejects a null argument with
        // IllegalArgumentException.
        stmt.bindString(7, value.getCurrentOrderType());
        stmt.bindString(8, value.getIrctcAllowed().name());
        stmt.bindString(9, value.getDeliveryNowClientOs());
        stmt.bindString(10, value.getDeliveryLaterClientOs());
        stmt.bindString(11, value.getPickUpClientOs());
        stmt.bindString(12, value.getIrctcClientOs());
        stmt.bindLong(13, value.getChosenDeliveryMode());
        stmt.bindString(14, value.getChosenClientOs());
      }
    };
    // Sections are unique by sequence rather than by id, so two sections with the same id but
    // different sequences are both kept.
    this.__insertionAdapterOfPageSections = new EntityInsertionAdapter<PageSections>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `eatsure_storefront` (`id`,`sectionType`,`name`,`renderData`,`uiMetaData`,`forScreen`,`sequence`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageSections value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSectionType());
        __bindString(stmt, 3, value.getName());
        // renderData is written as its toString text and parsed back as a JsonNode when read.
        // uiMetaData goes through __toJson.
        __bindString(stmt, 4, value.getRenderData() == null ? null : value.getRenderData().toString());
        __bindString(stmt, 5, value.getUiMetaData() == null ? null : __toJson(value.getUiMetaData()));
        stmt.bindLong(6, value.getForScreen());
        stmt.bindLong(7, value.getSequence());
      }
    };
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `store` (`storeId`,`storeDbId`,`name`,`rebelPlus`,`creditsApplicable`,`storeLocation`,`storeStatus`,`phoneNumber`,`storeMetadata`,`weatherNote`,`disclaimer`,`countrySpecification`,`storeCode`,`fssaiNo`,`nearbyDineInStoreAvailable`,`minimumDineInDistance`,`featureFlags`,`abTestDetails`,`gpsIcon`,`navigationExclusivesSection`,`taxes`,`polygonType`,`forceUpdateData`,`deliveryLocalityId`,`virtualStoreCodes`,`availableDeliveryOption`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // storeId is the key, and storeDbId is just another NOT NULL column.
        stmt.bindLong(1, value.getStoreId());
        stmt.bindLong(2, value.getStoreDbId());
        __bindString(stmt, 3, value.getName());
        stmt.bindLong(4, value.getRebelPlus());
        stmt.bindLong(5, value.getCreditsApplicable());
        // __toJson yields null for a null value or a failed write. These columns then become NULL
        // and read back as null.
        __bindString(stmt, 6, __toJson(value.getStoreLocation()));
        __bindString(stmt, 7, __toJson(value.getStoreStatus()));
        __bindString(stmt, 8, value.getPhoneNumber());
        __bindString(stmt, 9, __toJson(value.getStoreMetadata()));
        __bindString(stmt, 10, value.getWeatherNote());
        // disclaimer and polygonType fill NOT NULL columns and are bound directly, with no null
        // check.
        stmt.bindString(11, value.getDisclaimer());
        __bindString(stmt, 12, __toJson(value.getCountrySpecification()));
        __bindString(stmt, 13, value.getStoreCode());
        __bindString(stmt, 14, value.getFssaiNo());
        stmt.bindLong(15, value.getNearbyDineInStoreAvailable());
        stmt.bindLong(16, value.getMinimumDineInDistance());
        __bindString(stmt, 17, __toJson(value.getFeatureFlags()));
        __bindString(stmt, 18, __toJson(value.getAbTestDetails()));
        __bindString(stmt, 19, value.getGpsIcon());
        __bindString(stmt, 20, __toJson(value.getNavigationExclusivesSection()));
        __bindString(stmt, 21, __toJson(value.getTaxes()));
        stmt.bindString(22, value.getPolygonType());
        __bindString(stmt, 23, __toJson(value.getForceUpdateData()));
        stmt.bindLong(24, value.getDeliveryLocalityId());
        __bindString(stmt, 25, __toJson(value.getVirtualStoreCodes()));
        __bindString(stmt, 26, __toJson(value.getAvailableDeliveryOption()));
      }
    };
    // Keyed by parentHomePosition, like the other single-section tables.
    this.__insertionAdapterOfHomeTopBarData = new EntityInsertionAdapter<HomeTopBarData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `home_top_bar` (`topBarId`,`parentHomePosition`,`topBannerType`,`topBannerImageUrl`,`searchBarBorderColor`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeTopBarData value) {
        stmt.bindLong(1, value.getTopBarId());
        stmt.bindLong(2, value.getParentHomePosition());
        __bindString(stmt, 3, value.getTopBannerType());
        __bindString(stmt, 4, value.getTopBannerImageUrl());
        __bindString(stmt, 5, value.getSearchBarBorderColor());
      }
    };
  }

  // ---- reads ----

  @Override
  public Store getStore() {
    // Takes the first row SQLite returns, or null when the table is empty.
    return __queryOne("SELECT * FROM store LIMIT 1", new Object[0], this::__entityCursorConverter_Store);
  }

  /**
   * The store table holds only the store of the current location (addStore deletes the others
   * first), which is the parent store.
   */
  @Override
  public LiveData<Store> getParentStore() {
    return __liveOne(new String[]{"store"}, "SELECT * FROM store LIMIT 1", new Object[0], this::__entityCursorConverter_Store);
  }

  /**
   * Re-evaluates getIsLoyaltyEnabled each time the store table changes while the LiveData is
   * active.
   */
  @Override
  public LiveData<Boolean> getIsLoyaltyEnabledLiveData() {
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return getIsLoyaltyEnabled();
      }
    });
  }

  @Override
  public boolean getIsLoyaltyEnabled() {
    // True only when a store row exists, its feature flags parsed, and the loyalty flag is on.
    // Otherwise the result is false.
    final Store _store = getStore();
    return _store != null && _store.getFeatureFlags() != null && _store.getFeatureFlags().getLoyalty();
  }

  @Override
  public LiveData<IrctcWebResponse> getIrctcData() {
    // There is no LIMIT, so __queryOne reads every row and keeps the first. With several trips
    // stored, the result is whichever row SQLite returns first.
    return __liveOne(new String[]{"irctc"}, "SELECT * FROM irctc", new Object[0], this::__entityCursorConverter_IrctcWebResponse);
  }

  @Override
  public IrctcWebResponse getIrctcWebResponse() {
    // One-shot form of getIrctcData. It returns null when the table is empty.
    return __queryOne("SELECT * FROM irctc", new Object[0], this::__entityCursorConverter_IrctcWebResponse);
  }

  @Override
  public LiveData<List<OfflineDineInStore>> getOfflineStore() {
    // Returns every offline store row and re-queries when offline_store changes. There is no ORDER
    // BY, so SQLite decides the order.
    return __liveList(new String[]{"offline_store"}, "SELECT * FROM offline_store", new Object[0], this::__entityCursorConverter_OfflineDineInStore);
  }

  @Override
  public GridCard getGridCard() {
    // The first grid card, or null when there is none.
    return __queryOne("SELECT * FROM grid_card LIMIT 1", new Object[0], this::__entityCursorConverter_GridCard);
  }

  @Override
  public MustTrySection getMustTrySection() {
    return __queryOne("SELECT * FROM must_try_section LIMIT 1", new Object[0], this::__entityCursorConverter_MustTrySection);
  }

  /**
   * Same table and row mapping as BrandDao.getD2CBrandConfig.
   */
  @Override
  public LiveData<ESThemingInfo> getESThemeInfo() {
    // Delegates to the brand DAO, so the LiveData tracks whichever tables that method observes.
    return ((StoreDatabase) __db).brandDao().getD2CBrandConfig();
  }

  @Override
  public DeliveryModeData getDelModeData(final int storeId) {
    // childStoreId is the key, so at most one row matches. The result is null when the store has
    // none.
    return __queryOne("SELECT * FROM eat_sure_delivery_mode_data WHERE childStoreId = ?", new Object[]{storeId}, this::__entityCursorConverter_DeliveryModeData);
  }

  @Override
  public LiveData<DeliveryModeData> getDeliveryModeData(final int storeId) {
    return __liveOne(new String[]{"eat_sure_delivery_mode_data"}, "SELECT * FROM eat_sure_delivery_mode_data WHERE childStoreId = ?", new Object[]{storeId}, this::__entityCursorConverter_DeliveryModeData);
  }

  @Override
  public LiveData<List<IrctcHomeContent>> getIrctcHomeDetails() {
    return __liveList(new String[]{"irctc_home_content"}, "SELECT * FROM irctc_home_content", new Object[0], this::__entityCursorConverter_IrctcHomeContent);
  }

  /**
   * Each section row in sequence order, with the rows of the section tables whose
   * parentHomePosition is the section's sequence.
   */
  @Override
  public LiveData<List<PageSectionsForEatSureMapper>> getPageSectionsForEatSureMapper() {
    // The tracked list names every table read below, so a change to any of them rebuilds the whole
    // result. The true argument runs the callable on Room's transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"eatsure_storefront", "eat_sure_banner",
        "eat_sure_cuisine", "event_mission", "collection_brand", "promotional_banner", "home_top_bar",
        "irctc_home_content", "reorder_home"}, true, new Callable<List<PageSectionsForEatSureMapper>>() {
      @Override
      public List<PageSectionsForEatSureMapper> call() {
        // One transaction covers all the queries, so every section and its child rows reflect a
        // single consistent state of the tables.
        __db.beginTransaction();
        try {
          final List<PageSectionsForEatSureMapper> _result = new ArrayList<PageSectionsForEatSureMapper>();
          // Brands are read once and then filtered per section in memory, instead of querying once
          // per section.
          final List<Brand> _brands = ((StoreDatabase) __db).brandDao().getBrandList();
          for (PageSections _section : __queryList("SELECT * FROM eatsure_storefront ORDER BY sequence", new Object[0], StoreDao_Impl.this::__entityCursorConverter_PageSections)) {
            // Every child query of this section shares this position argument. For a section with
            // sequence 3, the banners, cuisines and missions whose parentHomePosition is 3 are
            // attached.
            final Object[] _position = new Object[]{_section.getSequence()};
            final PageSectionsForEatSureMapper _item = new PageSectionsForEatSureMapper();
            _item.setPageSections(_section);
            // A child list comes back empty, not null, when no row points at this position.
            _item.setBannerEatSureList(__queryList("SELECT * FROM eat_sure_banner WHERE parentHomePosition = ?", _position, StoreDao_Impl.this::__entityCursorConverter_BannerEatSure));
            _item.setCuisineList(__queryList("SELECT * FROM eat_sure_cuisine WHERE parentHomePosition = ?", _position, StoreDao_Impl.this::__entityCursorConverter_Cuisine));
            _item.setEventsMissionList(__queryList("SELECT * FROM event_mission WHERE parentHomePosition = ?", _position, StoreDao_Impl.this::__entityCursorConverter_EventMission));
            // Keeps the brands whose parentHomePosition equals this section's sequence, in the
            // order getBrandList returned them.
            final List<Brand> _sectionBrands = new ArrayList<Brand>();
            for (Brand _brand : _brands) {
              if (_brand.getParentHomePosition() == _section.getSequence()) _sectionBrands.add(_brand);
            }
            _item.setBrandList(_sectionBrands);
            // These four tables are keyed by parentHomePosition, so each lookup yields one row or
            // null.
            _item.setPromotionalBanner(__queryOne("SELECT * FROM promotional_banner WHERE parentHomePosition = ?", _position, StoreDao_Impl.this::__entityCursorConverter_PromotionalBanner));
            _item.setHomeTopBarData(__queryOne("SELECT * FROM home_top_bar WHERE parentHomePosition = ?", _position, StoreDao_Impl.this::__entityCursorConverter_HomeTopBarData));
            _item.setIrctc(__queryOne("SELECT * FROM irctc_home_content WHERE parentHomePosition = ?", _position, StoreDao_Impl.this::__entityCursorConverter_IrctcHomeContent));
            _item.setReorderHome(__queryOne("SELECT * FROM reorder_home WHERE parentHomePosition = ?", _position, StoreDao_Impl.this::__entityCursorConverter_ReorderHomeSection));
            _result.add(_item);
          }
          // The transaction is marked successful only after every section is built. endTransaction
          // in finally always closes it, even when a query throws.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<TrackingContentOptionMapper>> getContentOptionsForTracking() {
    // Wraps each storefront row in a TrackingContentOptionMapper. Unlike the query in
    // getPageSectionsForEatSureMapper, this one has no ORDER BY.
    return __liveList(new String[]{"eatsure_storefront"}, "SELECT * FROM eatsure_storefront", new Object[0], _cursor -> {
      final TrackingContentOptionMapper _item = new TrackingContentOptionMapper();
      _item.setContentOption(__entityCursorConverter_PageSections(_cursor));
      return _item;
    });
  }

  @Override
  public LiveData<BannerEatSure> getBannerById(final int bannerId) {
    // id is not the table key, and inserted banners always get a fresh bannerDbId, so several rows
    // can match. __queryOne returns the first match, or null.
    return __liveOne(new String[]{"eat_sure_banner"}, "SELECT * FROM eat_sure_banner WHERE id = ?", new Object[]{bannerId}, this::__entityCursorConverter_BannerEatSure);
  }

  // ---- updates ----

  @Override
  public void updateChoosenDeliveryMode(final int deliveryMode, final String selectedSlots, final int storeId, final String clientOs) {
    // The arguments follow the placeholder order, not the parameter order: mode, slot, client OS,
    // then store id. A null slot binds NULL.
    __execute("UPDATE eat_sure_delivery_mode_data SET chosenDeliveryMode = ?, choosenDeliverySlot = ?, chosenClientOs = ? WHERE childStoreId = ?",
        deliveryMode, selectedSlots, clientOs, storeId);
  }

  @Override
  public void updateChoosenDeliverySlot(final String deliverySlot, final long userStoreId, final int chosenDelivery) {
    // The slot changes only when the stored mode equals chosenDelivery. If the mode differs, no
    // row changes and no error is raised.
    __execute("UPDATE eat_sure_delivery_mode_data SET choosenDeliverySlot = ? WHERE childStoreId = ? AND chosenDeliveryMode = ?",
        deliverySlot, userStoreId, chosenDelivery);
  }

  // ---- deletes ----

  @Override public void deleteAllStore() { __execute("DELETE FROM store"); }
  /**
   * Each delete empties its whole table in its own transaction through __execute. If the caller
   * already holds a transaction, the delete joins it.
   */
  @Override public void deleteStorefrontEatSure() { __execute("DELETE FROM eatsure_storefront"); }
  @Override public void deleteBannerEatsure() { __execute("DELETE FROM eat_sure_banner"); }
  @Override public void deleteCuisineEatsure() { __execute("DELETE FROM eat_sure_cuisine"); }
  @Override public void deleteSafetySectionEatsure() { __execute("DELETE FROM eat_sure_safety_section"); }
  @Override public void deleteBrandBannerEatsure() { __execute("DELETE FROM eat_sure_brand_banner"); }
  @Override public void deleteShareMessageEatsure() { __execute("DELETE FROM share_message_eat_sure"); }
  @Override public void deleteBrandTax() { __execute("DELETE FROM brand_tax"); }
  /**
   * Runs the same statement as deleteDeliveryModeData below; both empty
   * eat_sure_delivery_mode_data.
   */
  @Override public void deleteDeliveryModeDataEatsure() { __execute("DELETE FROM eat_sure_delivery_mode_data"); }
  @Override public void deleteDeliveryModeData() { __execute("DELETE FROM eat_sure_delivery_mode_data"); }
  @Override public void deleteESTheme() { __execute("DELETE FROM app_theme"); }
  @Override public void deleteFreeSection() { __execute("DELETE FROM free_section"); }
  @Override public void deleteFreeCategory() { __execute("DELETE FROM free_category"); }
  @Override public void deleteFreeProduct() { __execute("DELETE FROM free_product"); }
  @Override public void deletePromotionalCategory() { __execute("DELETE FROM promotional_category"); }
  @Override public void deletePromotionalBanner() { __execute("DELETE FROM promotional_banner"); }
  @Override public void deleteReorderHomeSection() { __execute("DELETE FROM reorder_home"); }
  @Override public void deleteGridCard() { __execute("DELETE FROM grid_card"); }
  @Override public void deleteGridCardProducts() { __execute("DELETE FROM grid_card_product"); }
  @Override public void deleteGridCardCombos() { __execute("DELETE FROM grid_card_combo"); }
  @Override public void deleteReorderHomeData() { __execute("DELETE FROM reorder_home_response"); }
  @Override public void deleteReorderProductData() { __execute("DELETE FROM reorder_product"); }
  @Override public void deleteReorderComboData() { __execute("DELETE FROM reorder_combo"); }
  @Override public void deleteIrctcData() { __execute("DELETE FROM irctc"); }
  @Override public void deleteEventMission() { __execute("DELETE FROM event_mission"); }
  @Override public void deleteHomeCollection() { __execute("DELETE FROM home_collections"); }
  @Override public void deleteIrctcHomeContent() { __execute("DELETE FROM irctc_home_content"); }
  @Override public void deleteMamProducts() { __execute("DELETE FROM make_a_meal_product"); }
  @Override public void deleteMamCombos() { __execute("DELETE FROM make_a_meal_combo"); }
  @Override public void deleteMakeAMealResponse() { __execute("DELETE FROM make_a_meal_response"); }
  @Override public void deleteMustTrySection() { __execute("DELETE FROM must_try_section"); }
  @Override public void deleteMustTryProducts() { __execute("DELETE FROM must_try_product"); }
  @Override public void deleteMustTryCombos() { __execute("DELETE FROM must_try_combo"); }
  @Override public void deleteOfflineStores() { __execute("DELETE FROM offline_store"); }
  @Override public void deleteStorefrontHome() { __execute("DELETE FROM storefront_home"); }
  @Override public void deleteCollections() { __execute("DELETE FROM collections"); }
  @Override public void deleteSearchCollections() { __execute("DELETE FROM search_collection"); }
  @Override public void deleteCollectionProducts() { __execute("DELETE FROM collection_product"); }
  @Override public void deleteSearchProduct() { __execute("DELETE FROM search_product"); }
  @Override public void deleteUpsellProduct() { __execute("DELETE FROM upsell_product"); }
  @Override public void deleteCategory() { __execute("DELETE FROM category"); }
  @Override public void deleteCategoryProduct() { __execute("DELETE FROM category_product"); }
  @Override public void deleteCategoryCombo() { __execute("DELETE FROM category_combo"); }
  @Override public void deleteSearchCategory() { __execute("DELETE FROM search_category"); }
  @Override public void deleteCombo() { __execute("DELETE FROM combo"); }
  @Override public void deleteSearchCombo() { __execute("DELETE FROM search_combo"); }
  @Override public void deleteComboSets() { __execute("DELETE FROM combo_set"); }
  @Override public void deleteProductCustomisationGroup() { __execute("DELETE FROM product_customisation_group"); }
  @Override public void deleteSetProductCustomisationGroup() { __execute("DELETE FROM set_product_customisation_group"); }
  @Override public void deleteProductCustomisation() { __execute("DELETE FROM product_customisation"); }
  @Override public void deleteSetProductCustomisation() { __execute("DELETE FROM set_product_customisation"); }
  @Override public void deleteSimilarProduct() { __execute("DELETE FROM similar_product"); }
  @Override public void deleteCollectionBrand() { __execute("DELETE FROM collection_brand"); }
  @Override public void deleteComboSetProduct() { __execute("DELETE FROM combo_set_product"); }
  @Override public void deleteFeatureTag() { __execute("DELETE FROM feature_tag"); }
  @Override public void deleteCollectionMenu() { __execute("DELETE FROM collection_menu"); }
  @Override public void deleteSearchBrand() { __execute("DELETE FROM search_brand"); }
  @Override public void deleteCategoryFromId() { __execute("DELETE FROM category_from_id"); }
  @Override public void deleteProductDetailsShareMessage() { __execute("DELETE FROM product_detail_share_message_eat_sure"); }
  @Override public void deleteCollectionProductDetails() { __execute("DELETE FROM collection_product_details"); }
  @Override public void deleteHomeTopBar() { __execute("DELETE FROM home_top_bar"); }

  @Override
  public void deleteAllGirdHomeSection() {
    // Runs the interface's default body inside one transaction. Statements it issues through this
    // DAO nest in that transaction, so they commit together or not at all.
    __db.beginTransaction();
    try {
      StoreDao.DefaultImpls.deleteAllGirdHomeSection(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStoreTablesExceptCart() {
    // Uses the same pattern as deleteAllGirdHomeSection, wrapping the interface's default body in
    // one transaction.
    __db.beginTransaction();
    try {
      StoreDao.DefaultImpls.deleteStoreTablesExceptCart(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // ---- inserts ----

  @Override public void addESThemeInfo(final ESThemingInfo theme) { __insert(__insertionAdapterOfESThemingInfo, theme); }
  /**
   * Single entities go through __insert and lists through __insertAll. Each call commits in one
   * transaction, so a list is inserted all or nothing.
   */
  @Override public void addGridCard(final GridCard gridCard) { __insert(__insertionAdapterOfGridCard, gridCard); }
  @Override public void addHomeCollections(final List<HomeCollections> collection) { __insertAll(__insertionAdapterOfHomeCollections, collection); }
  @Override public void addCuisines(final List<Cuisine> cuisines) { __insertAll(__insertionAdapterOfCuisine, cuisines); }
  @Override public void addBanners(final List<BannerEatSure> bannerEatSureList) { __insertAll(__insertionAdapterOfBannerEatSure, bannerEatSureList); }
  @Override public void addReorderSection(final ReorderHomeSection reorderHomeSection) { __insert(__insertionAdapterOfReorderHomeSection, reorderHomeSection); }
  @Override public void addPromotionalBanner(final PromotionalBanner promotionalBanner) { __insert(__insertionAdapterOfPromotionalBanner, promotionalBanner); }
  @Override public void addIrctcData(final IrctcWebResponse irctcWebResponse) { __insert(__insertionAdapterOfIrctcWebResponse, irctcWebResponse); }
  @Override public void addMustTrySection(final MustTrySection mustTrySection) { __insert(__insertionAdapterOfMustTrySection, mustTrySection); }
  /**
   * Each store in the list gets the storeDbId handling of the offline_store adapter.
   */
  @Override public void addOfflineStore(final List<OfflineDineInStore> offlineStore) { __insertAll(__insertionAdapterOfOfflineDineInStore, offlineStore); }
  @Override public void addIrctcHomeContent(final IrctcHomeContent irctcHomeContent) { __insert(__insertionAdapterOfIrctcHomeContent, irctcHomeContent); }
  @Override public void addDeliveryModeData(final DeliveryModeData deliveryModeData) { __insert(__insertionAdapterOfDeliveryModeData, deliveryModeData); }
  @Override public void addStorefrontData(final PageSections homeOptions) { __insert(__insertionAdapterOfPageSections, homeOptions); }
  /**
   * The list overload inserts all sections in one transaction, skipping any section whose sequence
   * is already stored.
   */
  @Override public void addStorefrontData(final List<PageSections> homeOptions) { __insertAll(__insertionAdapterOfPageSections, homeOptions); }
  /**
   * Because of INSERT OR IGNORE, a store whose storeId is already in the table leaves the stored
   * row unchanged. New data for that id lands only after the old row is deleted.
   */
  @Override public void addStore(final Store store) { __insert(__insertionAdapterOfStore, store); }
  @Override public void addHomeTopBarData(final HomeTopBarData homeTopBarData) { __insert(__insertionAdapterOfHomeTopBarData, homeTopBarData); }

  // ---- row converters ----

  private Store __entityCursorConverter_Store(Cursor c) {
    // Builds a Store from the cursor's current row. Columns are looked up by name, so their order
    // in the query does not matter, but a missing column throws IllegalArgumentException.
    final Store s = new Store();
    s.setStoreId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "storeId")));
    s.setStoreDbId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "storeDbId")));
    s.setName(__string(c, "name"));
    s.setRebelPlus(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "rebelPlus")));
    s.setCreditsApplicable(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "creditsApplicable")));
    // JSON columns are parsed with a TypeReference. NULL, empty or unreadable text gives null.
    s.setStoreLocation(__fromJson(__string(c, "storeLocation"), new TypeReference<StoreLocation>() {}));
    s.setStoreStatus(__fromJson(__string(c, "storeStatus"), new TypeReference<StoreStatus>() {}));
    s.setPhoneNumber(__string(c, "phoneNumber"));
    s.setStoreMetadata(__fromJson(__string(c, "storeMetadata"), new TypeReference<StoreMetadata>() {}));
    s.setWeatherNote(__string(c, "weatherNote"));
    s.setDisclaimer(__string(c, "disclaimer"));
    s.setCountrySpecification(__fromJson(__string(c, "countrySpecification"), new TypeReference<CountrySpecification>() {}));
    s.setStoreCode(__string(c, "storeCode"));
    s.setFssaiNo(__string(c, "fssaiNo"));
    s.setNearbyDineInStoreAvailable(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "nearbyDineInStoreAvailable")));
    s.setMinimumDineInDistance(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "minimumDineInDistance")));
    s.setFeatureFlags(__fromJson(__string(c, "featureFlags"), new TypeReference<FeatureFlags>() {}));
    final List<ABTestDetails> _abTests = __fromJson(__string(c, "abTestDetails"), new TypeReference<List<ABTestDetails>>() {});
    // The list setters are skipped when the column held no usable JSON, so the Store keeps the
    // value its constructor gave.
    if (_abTests != null) s.setAbTestDetails(_abTests);
    s.setGpsIcon(__string(c, "gpsIcon"));
    s.setNavigationExclusivesSection(__fromJson(__string(c, "navigationExclusivesSection"), new TypeReference<FooterNavigationSectionExclusives>() {}));
    final List<BrandTaxValue> _taxes = __fromJson(__string(c, "taxes"), new TypeReference<List<BrandTaxValue>>() {});
    if (_taxes != null) s.setTaxes(_taxes);
    s.setPolygonType(__string(c, "polygonType"));
    s.setForceUpdateData(__fromJson(__string(c, "forceUpdateData"), new TypeReference<ForceUpdateData>() {}));
    // deliveryLocalityId is read as a long, matching the 64-bit value that bindLong wrote.
    s.setDeliveryLocalityId(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "deliveryLocalityId")));
    final List<String> _codes = __fromJson(__string(c, "virtualStoreCodes"), new TypeReference<List<String>>() {});
    if (_codes != null) s.setVirtualStoreCodes(_codes);
    s.setAvailableDeliveryOption(__fromJson(__string(c, "availableDeliveryOption"), new TypeReference<AvailableDeliveryOption>() {}));
    return s;
  }

  private IrctcWebResponse __entityCursorConverter_IrctcWebResponse(Cursor c) {
    final IrctcWebResponse r = new IrctcWebResponse();
    r.setDate(__string(c, "date"));
    r.setCoachNo(__string(c, "coachNo"));
    r.setEndStation(__string(c, "endStation"));
    r.setStartStation(__string(c, "startStation"));
    r.setBoardingStation(__string(c, "boardingStation"));
    r.setTrainRoute(__string(c, "trainRoute"));
    r.setSeatNo(__string(c, "seatNo"));
    // pnrNo and storeId are nullable, so a NULL column stays null instead of becoming 0.
    r.setPnrNo(__longOrNull(c, "pnrNo"));
    r.setTrainName(__string(c, "trainName"));
    r.setTrainNo(__string(c, "trainNo"));
    r.setStoreId(__intOrNull(c, "storeId"));
    r.setStationCode(__string(c, "stationCode"));
    r.setStationAddress(__string(c, "stationAddress"));
    r.setDeliveryLocation(__string(c, "deliveryLocation"));
    // TypeReference<Object> lets Jackson choose the shape: a JSON object becomes a Map, an array a
    // List, and a plain value a String, number or Boolean.
    r.setCtEventData(__fromJson(__string(c, "ctEventData"), new TypeReference<Object>() {}));
    r.setCtEventName(__string(c, "ctEventName"));
    r.setDeliveryDisplayTime(__string(c, "deliveryDisplayTime"));
    r.setDeliveryTime(__string(c, "deliveryTime"));
    r.setThreshold(__string(c, "threshold"));
    // The coordinates are read as nullable Doubles, so a missing station position stays null.
    final int _lat = CursorUtil.getColumnIndexOrThrow(c, "stationLatitude");
    r.setStationLatitude(c.isNull(_lat) ? null : c.getDouble(_lat));
    final int _lng = CursorUtil.getColumnIndexOrThrow(c, "stationLongitude");
    r.setStationLongitude(c.isNull(_lng) ? null : c.getDouble(_lng));
    r.setOrderCutOffTime(__string(c, "orderCutOffTime"));
    r.setTrainDateSeatInfo(__string(c, "trainDateSeatInfo"));
    r.setNickName(__string(c, "nickName"));
    return r;
  }

  private OfflineDineInStore __entityCursorConverter_OfflineDineInStore(Cursor c) {
    final OfflineDineInStore o = new OfflineDineInStore();
    o.setDistance(c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "distance")));
    // Stored as 0 or 1, and any non-zero value reads as true.
    o.setNew(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "isNew")) != 0);
    o.setPosition(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "position")));
    o.setStoreDbId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "storeDbId")));
    o.setStoreName(__string(c, "storeName"));
    o.setAddress(__string(c, "address"));
    o.setLatitude(__string(c, "latitude"));
    o.setLongitude(__string(c, "longitude"));
    o.setDistance_text(__string(c, "distance_text"));
    o.setStatus(__string(c, "status"));
    o.setStatus_text(__string(c, "status_text"));
    o.setStatus_font_colour(__string(c, "status_font_colour"));
    o.setStatus_background_colour(__string(c, "status_background_colour"));
    return o;
  }

  private GridCard __entityCursorConverter_GridCard(Cursor c) {
    final GridCard g = new GridCard();
    g.setCardId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "cardId")));
    // The column is nullable, and NULL keeps the position null.
    g.setParentHomePosition(__intOrNull(c, "parentHomePosition"));
    return g;
  }

  private MustTrySection __entityCursorConverter_MustTrySection(Cursor c) {
    final MustTrySection m = new MustTrySection();
    m.setMustTryId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "mustTryId")));
    m.setMustTrySectionName(__string(c, "mustTrySectionName"));
    return m;
  }

  private DeliveryModeData __entityCursorConverter_DeliveryModeData(Cursor c) {
    final DeliveryModeData d = new DeliveryModeData();
    d.setChildStoreId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "childStoreId")));
    d.setChoosenDeliverySlot(__string(c, "choosenDeliverySlot"));
    d.setNearbyDineInStoreAvailable(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "nearbyDineInStoreAvailable")));
    // valueOf needs the exact enum name the adapter wrote. An unknown name throws
    // IllegalArgumentException and fails the whole query.
    d.setPickUpAllowed(DeliveryTypeStatus.valueOf(__string(c, "pickUpAllowed")));
    d.setDeliverNowAllowed(DeliveryTypeStatus.valueOf(__string(c, "deliverNowAllowed")));
    d.setDeliverLaterAllowed(DeliveryTypeStatus.valueOf(__string(c, "deliverLaterAllowed")));
    d.setCurrentOrderType(__string(c, "currentOrderType"));
    d.setIrctcAllowed(DeliveryTypeStatus.valueOf(__string(c, "irctcAllowed")));
    d.setDeliveryNowClientOs(__string(c, "deliveryNowClientOs"));
    d.setDeliveryLaterClientOs(__string(c, "deliveryLaterClientOs"));
    d.setPickUpClientOs(__string(c, "pickUpClientOs"));
    d.setIrctcClientOs(__string(c, "irctcClientOs"));
    d.setChosenDeliveryMode(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "chosenDeliveryMode")));
    d.setChosenClientOs(__string(c, "chosenClientOs"));
    return d;
  }

  private IrctcHomeContent __entityCursorConverter_IrctcHomeContent(Cursor c) {
    final IrctcHomeContent i = new IrctcHomeContent();
    i.setId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "id")));
    i.setParentHomePosition(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "parentHomePosition")));
    i.setTitle(__string(c, "title"));
    i.setSmall_description(__string(c, "small_description"));
    i.setTrain_image_url(__string(c, "train_image_url"));
    i.setPnr_web_url(__string(c, "pnr_web_url"));
    return i;
  }

  /**
   * Maps a storefront row, parsing renderData into a JsonNode tree and uiMetaData into UiMetaData.
   * Either one is null when its text is empty or unreadable.
   */
  private PageSections __entityCursorConverter_PageSections(Cursor c) {
    final PageSections p = new PageSections();
    p.setId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "id")));
    p.setSectionType(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "sectionType")));
    p.setName(__string(c, "name"));
    p.setRenderData(__fromJson(__string(c, "renderData"), new TypeReference<JsonNode>() {}));
    p.setUiMetaData(__fromJson(__string(c, "uiMetaData"), new TypeReference<UiMetaData>() {}));
    p.setForScreen(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "forScreen")));
    p.setSequence(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "sequence")));
    return p;
  }

  private BannerEatSure __entityCursorConverter_BannerEatSure(Cursor c) {
    final BannerEatSure b = new BannerEatSure();
    // Most banner fields are nullable Integers, so NULL columns stay null.
    b.setId(__intOrNull(c, "id"));
    b.setBannerType(__intOrNull(c, "bannerType"));
    b.setDescription(__string(c, "description"));
    b.setTitle(__string(c, "title"));
    b.setAspectRatio(__string(c, "aspectRatio"));
    b.setBackgroundImage(__string(c, "backgroundImage"));
    b.setProductId(__intOrNull(c, "productId"));
    b.setCategoryId(__intOrNull(c, "categoryId"));
    b.setCollectionId(__intOrNull(c, "collectionId"));
    b.setOfferId(__intOrNull(c, "offerId"));
    b.setPurchasableStatus(__intOrNull(c, "purchasableStatus"));
    b.setDeeplink(__string(c, "deeplink"));
    // Builds a non-null Boolean from the 0/1 column.
    b.setBannerPromotionView(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "bannerPromotionView")) != 0);
    b.setParentHomePosition(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "parentHomePosition")));
    b.setSequence(__intOrNull(c, "sequence"));
    return b;
  }

  private Cuisine __entityCursorConverter_Cuisine(Cursor c) {
    final Cuisine q = new Cuisine();
    q.setId(__intOrNull(c, "id"));
    q.setName(__string(c, "name"));
    q.setSequence(__intOrNull(c, "sequence"));
    q.setDescription(__string(c, "description"));
    q.setBackgroundImage(__string(c, "backgroundImage"));
    q.setOpenStatus(__intOrNull(c, "openStatus"));
    q.setHeroImage(__string(c, "heroImage"));
    q.setTotalProductCount(__intOrNull(c, "totalProductCount"));
    q.setProductCountToDisplay(__intOrNull(c, "productCountToDisplay"));
    q.setFeaturedStatus(__intOrNull(c, "featuredStatus"));
    q.setParentHomePosition(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "parentHomePosition")));
    q.setSwitchOffMsg(__string(c, "switchOffMsg"));
    q.setSwitchedOff(__intOrNull(c, "switchedOff"));
    // A three-way value: NULL gives null, 0 gives false and anything else gives true.
    final Integer _visible = __intOrNull(c, "isVisible");
    q.setVisible(_visible == null ? null : _visible != 0);
    q.setPromotionView(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "promotionView")) != 0);
    return q;
  }

  /**
   * Reads event_mission rows for getPageSectionsForEatSureMapper. Each column named here must
   * exist in that table, or getColumnIndexOrThrow throws.
   */
  private EventMission __entityCursorConverter_EventMission(Cursor c) {
    final EventMission e = new EventMission();
    e.setMissionId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "missionId")));
    e.setName(__string(c, "name"));
    e.setImageUrl(__string(c, "imageUrl"));
    e.setDeeplink(__string(c, "deeplink"));
    e.setSequence(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "sequence")));
    e.setParentHomePosition(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "parentHomePosition")));
    e.setDiscountInfo(__string(c, "discountInfo"));
    return e;
  }

  private PromotionalBanner __entityCursorConverter_PromotionalBanner(Cursor c) {
    final PromotionalBanner p = new PromotionalBanner();
    p.setBannerId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "bannerId")));
    p.setBackgroundImage(__string(c, "backgroundImage"));
    p.setTitle(__string(c, "title"));
    p.setDescription(__string(c, "description"));
    p.setDeeplink(__string(c, "deeplink"));
    p.setParentHomePosition(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "parentHomePosition")));
    return p;
  }

  private HomeTopBarData __entityCursorConverter_HomeTopBarData(Cursor c) {
    final HomeTopBarData h = new HomeTopBarData();
    h.setTopBarId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "topBarId")));
    h.setParentHomePosition(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "parentHomePosition")));
    h.setTopBannerType(__string(c, "topBannerType"));
    h.setTopBannerImageUrl(__string(c, "topBannerImageUrl"));
    h.setSearchBarBorderColor(__string(c, "searchBarBorderColor"));
    return h;
  }

  private ReorderHomeSection __entityCursorConverter_ReorderHomeSection(Cursor c) {
    final ReorderHomeSection r = new ReorderHomeSection();
    r.setId(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "id")));
    r.setParentHomePosition(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "parentHomePosition")));
    r.setReorderApiUrl(__string(c, "reorderApiUrl"));
    return r;
  }

  // ---- shared query plumbing ----

  private interface RowConverter<T> {
    /**
     * Turns the cursor's current row into one object. It must not move the cursor, because
     * __queryList advances it.
     */
    T convert(Cursor cursor);
  }

  /**
   * Acquires a pooled Room query sized for the arguments and binds them by type. Number values
   * bind as longs, null as NULL, and anything else as its toString text. For example, arguments 5
   * and "x" bind 5 to parameter 1 and x to parameter 2.
   */
  private static RoomSQLiteQuery __acquire(String sql, Object[] args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Number) {
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      } else if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i].toString());
      }
    }
    return _statement;
  }

  /**
   * Runs the query and converts every row in cursor order. In finally, the cursor is closed and
   * the query goes back to Room's pool, even when a converter throws.
   */
  private <T> List<T> __queryList(String sql, Object[] args, RowConverter<T> converter) {
    final RoomSQLiteQuery _statement = __acquire(sql, args);
    // The false argument asks DBUtil not to copy the cursor, and there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front, so it never needs to grow.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(converter.convert(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads all matching rows and returns the first, or null when there are none. A query without
   * LIMIT still reads every row.
   */
  private <T> T __queryOne(String sql, Object[] args, RowConverter<T> converter) {
    final List<T> _rows = __queryList(sql, args, converter);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  /**
   * Builds LiveData that re-runs the query whenever one of the named tables is invalidated while
   * it has an active observer. The array must name every table the SQL reads, or changes to the
   * others go unnoticed.
   */
  private <T> LiveData<List<T>> __liveList(String[] tables, final String sql, final Object[] args, final RowConverter<T> converter) {
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<T>>() {
      @Override
      public List<T> call() {
        return __queryList(sql, args, converter);
      }
    });
  }

  /**
   * The single-row form of __liveList. It emits null when no row matches.
   */
  private <T> LiveData<T> __liveOne(String[] tables, final String sql, final Object[] args, final RowConverter<T> converter) {
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<T>() {
      @Override
      public T call() {
        return __queryOne(sql, args, converter);
      }
    });
  }

  /**
   * Runs one UPDATE or DELETE in its own transaction, binding arguments with the same rules as
   * __acquire.
   */
  private void __execute(String sql, Object... args) {
    // Room's check, which throws when this thread carries a suspending transaction's context
    // without being inside that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Number) {
        _stmt.bindLong(i + 1, ((Number) args[i]).longValue());
      } else if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else {
        _stmt.bindString(i + 1, args[i].toString());
      }
    }
    // When the caller already holds a transaction, this one nests inside it and commits only with
    // the outer one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // close can throw IOException because the statement is Closeable. The exception is printed
      // so that endTransaction still runs.
      try {
        _stmt.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity through its adapter inside a transaction. The adapter binds, executes and
   * releases its cached statement.
   */
  private <T> void __insert(EntityInsertionAdapter<T> adapter, T entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The adapter reuses one statement for every entity. An exception on any of them skips
   * setTransactionSuccessful, so none of the list is kept.
   */
  private <T> void __insertAll(EntityInsertionAdapter<T> adapter, List<? extends T> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Joins count question marks with commas: 3 gives ?,?,? and 0 gives empty text.
   */
  private static String __placeholders(int count) {
    final StringBuilder _builder = new StringBuilder();
    for (int i = 0; i < count; i++) {
      _builder.append(i == 0 ? "?" : ",?");
    }
    return _builder.toString();
  }

  /**
   * A null value binds SQL NULL instead of failing inside bindString.
   */
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) stmt.bindNull(index); else stmt.bindString(index, value);
  }

  /**
   * Takes any Number, so Integer and Long fields share it. The value is bound through longValue,
   * and null binds NULL.
   */
  private static void __bindLong(SupportSQLiteStatement stmt, int index, Number value) {
    if (value == null) stmt.bindNull(index); else stmt.bindLong(index, value.longValue());
  }

  private static void __bindDouble(SupportSQLiteStatement stmt, int index, Double value) {
    if (value == null) stmt.bindNull(index); else stmt.bindDouble(index, value);
  }

  /**
   * Looks the column up by name, throwing if it is absent, and maps SQL NULL to null.
   */
  private static String __string(Cursor c, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, column);
    return c.isNull(_index) ? null : c.getString(_index);
  }

  /**
   * Integer form of __string. A bare getInt would turn a NULL into 0.
   */
  private static Integer __intOrNull(Cursor c, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, column);
    return c.isNull(_index) ? null : c.getInt(_index);
  }

  private static Long __longOrNull(Cursor c, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, column);
    return c.isNull(_index) ? null : c.getLong(_index);
  }

  /**
   * Writes a value as JSON through ParsingUtils. Null gives null, and any exception is printed and
   * also gives null, so the column ends up NULL.
   */
  private static String __toJson(Object value) {
    if (value == null) return null;
    try {
      return ParsingUtils.INSTANCE.writeValueAsString(value);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Parses JSON into the type the TypeReference carries. Null or empty text returns null without
   * parsing, and any exception is printed and gives null.
   */
  private static <T> T __fromJson(String json, TypeReference<T> type) {
    if (json == null || json.isEmpty()) return null;
    try {
      return ParsingUtils.INSTANCE.readValue(json, type);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
