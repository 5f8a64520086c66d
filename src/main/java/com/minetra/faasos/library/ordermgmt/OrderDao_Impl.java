/*
 * Stores orders in SQLite through Room and rebuilds them as object graphs for the screens that
 * read them. Every insert, update and delete statement here runs inside its own transaction, so a
 * failure rolls back everything that one call wrote; nested objects and lists pass through
 * bindJson and fromJson as text. Reads go through queryList, which binds arguments, walks a pooled
 * cursor and hands each row to one of the read methods. Order-shaped reads pass their rows to
 * queryMappers, which calls fetchRelations once per distinct crn to gather brands, products,
 * combos, free products, payments, refunds and tracking rows. The LiveData methods register the
 * tables they read with Room's invalidation tracker, so while observed their query re-runs after a
 * write to any of those tables.
 */
package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fasterxml.jackson.core.type.TypeReference;
import com.minetra.faasos.library.cartmgmt.typeconverters.OrderBillSummaryTypeConverter;
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper;
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper;
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBenefit;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCoupon;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCustomization;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFeedback;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation;
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList;
import com.minetra.faasos.library.ordermgmt.model.details.OrderSetProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderShareData;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.model.details.OrderTax;
import com.minetra.faasos.library.ordermgmt.model.details.SavingsMetaData;
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment;
import com.minetra.faasos.library.ordermgmt.model.list.OrderList;
import com.minetra.faasos.library.ordermgmt.model.tracking.DeliveryCoordinates;
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunOrderData;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail;
import com.minetra.faasos.library.ordermgmt.model.tracking.Sections;
import com.minetra.faasos.library.ordermgmt.model.tracking.Temperature;
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingDeeplink;
import com.minetra.faasos.library.utils.ParsingUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * Room implementation of OrderDao, written in the shape of room-compiler output. Nested objects
 * and lists are kept as JSON text columns. A query that returns an OrderBrandMapper fills the
 * embedded OrderDetailsResponse from the row it reads and the relations (brands with their
 * products and combos, free products, split payments, refunds, tracking data) from the rows that
 * share the row's crn.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * The database every adapter, compiled statement and invalidation-tracker LiveData below runs
   * on; the constructor hands it to each adapter, so all of them share its connection and
   * transactions.
   */
  public final RoomDatabase __db;

  /**
   * Turns the bill summary list to and from the text kept in bill_order_summary; it is the only
   * column here that goes through a type converter instead of bindJson and fromJson.
   */
  private final OrderBillSummaryTypeConverter __orderBillSummaryTypeConverter = new OrderBillSummaryTypeConverter();

  /**
   * Writes whole v2_order_details rows keyed by crn, so a second insert for the same crn replaces
   * the first row completely.
   */
  public final EntityInsertionAdapter<OrderDetailsResponse> __insertionAdapterOfOrderDetailsResponse;

  /**
   * Writes v2_order_brand_details rows keyed by order_id; several brand rows may share one crn,
   * each with its own order_id.
   */
  public final EntityInsertionAdapter<OrderBrand> __insertionAdapterOfOrderBrand;

  /**
   * Writes order_products rows keyed by order_product_db_id.
   */
  public final EntityInsertionAdapter<OrderProduct> __insertionAdapterOfOrderProduct;

  /**
   * Writes order_combos rows keyed by order_combo_db_id.
   */
  public final EntityInsertionAdapter<OrderCombo> __insertionAdapterOfOrderCombo;

  /**
   * Writes order_free_products rows keyed by the pair of order_crn and product_id.
   */
  public final EntityInsertionAdapter<OrderFreeProduct> __insertionAdapterOfOrderFreeProduct;

  /**
   * Writes order_tax rows keyed by the pair of order_crn and name.
   */
  public final EntityInsertionAdapter<OrderTax> __insertionAdapterOfOrderTax;

  /**
   * Writes order_split_payment rows keyed by the pair of order_crn and payment_mode.
   */
  public final EntityInsertionAdapter<SplitPayment> __insertionAdapterOfSplitPayment;

  /**
   * Writes order_refund_details rows keyed by order_crn alone, so each order keeps one refund
   * summary.
   */
  public final EntityInsertionAdapter<OrderRefundDetails> __insertionAdapterOfOrderRefundDetails;

  /**
   * Writes order_refund_list rows keyed by the pair of order_crn and id.
   */
  public final EntityInsertionAdapter<OrderRefundList> __insertionAdapterOfOrderRefundList;

  /**
   * Writes order_statuses rows keyed by order_crn, one delay status per order.
   */
  public final EntityInsertionAdapter<OrderDelayStatus> __insertionAdapterOfOrderDelayStatus;

  /**
   * Writes the order_details list header, keyed by id.
   */
  public final EntityInsertionAdapter<OrderList> __insertionAdapterOfOrderList;

  /**
   * Writes multirun tracking rows keyed by multirun_order_crn.
   */
  public final EntityInsertionAdapter<MultirunOrderData> __insertionAdapterOfMultirunOrderData;

  /**
   * Writes order_tracking_front_data rows keyed by the pair of order_crn and type.
   */
  public final EntityInsertionAdapter<OrderParentTrackingData> __insertionAdapterOfOrderParentTrackingData;

  /**
   * Writes order_tracking_page_detail rows keyed by id.
   */
  public final EntityInsertionAdapter<OrderTrackingDetail> __insertionAdapterOfOrderTrackingDetail;

  /**
   * Rewrites every column of the stored brand row whose order_id equals the entity's; a brand with
   * no stored row is left unwritten rather than inserted.
   */
  public final EntityDeletionOrUpdateAdapter<OrderBrand> __updateAdapterOfOrderBrand;

  /**
   * Rewrites every column of the stored details row whose crn equals the entity's; a crn with no
   * stored row changes nothing.
   */
  public final EntityDeletionOrUpdateAdapter<OrderDetailsResponse> __updateAdapterOfOrderDetailsResponse;

  /**
   * Every table a stored order spreads over; a change to any of them re-runs an order query.
   */
  private static final String[] ORDER_TABLES = new String[]{"v2_order_details", "v2_order_brand_details", "order_products", "order_combos", "order_free_products", "order_split_payment", "order_refund_details", "order_refund_list", "order_tracking_front_data", "multirun_order_tracking_front_data", "order_details"};

  /**
   * Builds one adapter per entity up front; Room caches each adapter's compiled statement and
   * calls its bind for every entity written, so the placeholder numbers in each bind must follow
   * the column order in the matching createQuery string.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert and the update of details both call bindOrderDetailsResponse, so the 34 columns
    // must stay in the same order in both SQL strings.
    this.__insertionAdapterOfOrderDetailsResponse = new EntityInsertionAdapter<OrderDetailsResponse>(__db) {
      @Override
      public String createQuery() {
        // On a crn that is already stored SQLite deletes the old row and inserts this one, so the
        // row ends up holding exactly what this object holds and no column of the old row
        // survives.
        return "INSERT OR REPLACE INTO `v2_order_details` (`crn`,`order_id`,`status`,`created_at`,`order_type`,`actual_order_date_time`,`promised_date`,`promised_time_in_min`,`expected_time_of_arrival`,`payment_mode`,`payable_amount`,`currency_symbol`,`tracking_page_url`,`order_barcode`,`pickup_delay_threshold`,`order_parent_store`,`order_location`,`savings_metadata`,`bill_order_summary`,`order_partner`,`irctc_order_date`,`invoice_download_link`,`delivery_slot`,`delivery_status`,`order_delivery_new_status`,`uv_sure_applicable`,`used_wallet_amount`,`rain_category`,`order_success_time`,`net_amount`,`tax_amount`,`order_benefits`,`share_data`,`coupon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetailsResponse value) {
        bindOrderDetailsResponse(stmt, value);
      }
    };
    this.__insertionAdapterOfOrderBrand = new EntityInsertionAdapter<OrderBrand>(__db) {
      @Override
      public String createQuery() {
        // The key is order_id rather than crn; fetchRelations later uses each brand's order_id, as
        // text, to find that brand's products and combos.
        return "INSERT OR REPLACE INTO `v2_order_brand_details` (`order_id`,`crn`,`brand_id`,`brand_name`,`brand_logo`,`status`,`elite_status`,`order_product_detail`,`driver`,`order_feedback`,`parent_order_crn`,`order_store`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBrand value) {
        // Primitive getters bind directly; every nullable string below gets an explicit bindNull
        // first, because the platform's bindString rejects a null value.
        stmt.bindLong(1, value.getOrderId());
        stmt.bindLong(2, value.getCrn());
        stmt.bindLong(3, value.getBrandId());
        if (value.getBrandName() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getBrandName()); }
        if (value.getBrandLogo() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getBrandLogo()); }
        if (value.getStatus() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getStatus()); }
        stmt.bindLong(7, value.getEliteStatus());
        if (value.getOrderProductDetail() == null) { stmt.bindNull(8); } else { stmt.bindString(8, value.getOrderProductDetail()); }
        // Driver, feedback and store objects are stored as serialized text through bindJson; a
        // null object becomes NULL and reads back as null.
        bindJson(stmt, 9, value.getDriver());
        bindJson(stmt, 10, value.getOrderFeedback());
        stmt.bindLong(11, value.getParentOrderCrn());
        bindJson(stmt, 12, value.getOrderStore());
      }
    };
    this.__insertionAdapterOfOrderProduct = new EntityInsertionAdapter<OrderProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order_products` (`order_product_db_id`,`product_id`,`name`,`product_price`,`quantity`,`parent_brand_id`,`order_product_image`,`cart_group_id`,`veg_order_product`,`featured_product`,`is_reorder`,`currency_precision`,`currency_symbol`,`savings_sure_points_amount`,`parent_order_brand_id`,`parent_order_brand_name`,`offer_tags`,`is_bxgy_free_product`,`coupon_discount_amount`,`es_exclusive_savings`,`price_without_es_exclusive_savings`,`price_with_tax_customization`,`discounted_price_with_tax_customization`,`coupon_offer_price`,`total_display_price`,`order_customizations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderProduct value) {
        // A null order_product_db_id binds NULL; SQLite treats each NULL in a non-integer primary
        // key as distinct, so such rows are added rather than replacing one another.
        if (value.getOrderProductDbId() == null) { stmt.bindNull(1); } else { stmt.bindString(1, value.getOrderProductDbId()); }
        stmt.bindLong(2, value.getProductId());
        if (value.getName() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getName()); }
        stmt.bindDouble(4, value.getProductPrice());
        stmt.bindLong(5, value.getQuantity());
        stmt.bindLong(6, value.getParentBrandId());
        if (value.getOrderProductImage() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getOrderProductImage()); }
        stmt.bindLong(8, value.getCartGroupId());
        stmt.bindLong(9, value.getVegOrderProduct());
        stmt.bindLong(10, value.getFeaturedProduct());
        // Booleans are stored as 1 or 0; readOrderProduct turns any non-zero value back into true.
        stmt.bindLong(11, value.isReorder() ? 1 : 0);
        stmt.bindLong(12, value.getCurrencyPrecision());
        if (value.getCurrencySymbol() == null) { stmt.bindNull(13); } else { stmt.bindString(13, value.getCurrencySymbol()); }
        stmt.bindDouble(14, value.getSavingsSurePointsAmount());
        if (value.getParentOrderBrandId() == null) { stmt.bindNull(15); } else { stmt.bindString(15, value.getParentOrderBrandId()); }
        if (value.getParentOrderBrandName() == null) { stmt.bindNull(16); } else { stmt.bindString(16, value.getParentOrderBrandName()); }
        // The offer tags list is kept as serialized text in one column rather than as rows of its
        // own.
        bindJson(stmt, 17, value.getOfferTags());
        stmt.bindLong(18, value.isBxgyFreeProduct() ? 1 : 0);
        // The one nullable number in this table: a null amount binds NULL and readOrderProduct
        // restores it as null, not 0.
        if (value.getCouponDiscountAmount() == null) { stmt.bindNull(19); } else { stmt.bindDouble(19, value.getCouponDiscountAmount()); }
        stmt.bindDouble(20, value.getEsExclusiveSavings());
        stmt.bindDouble(21, value.getPriceWithoutEsExclusiveSavings());
        stmt.bindDouble(22, value.getPriceWithTaxCustomization());
        stmt.bindDouble(23, value.getDiscountedPriceWithTaxCustomization());
        stmt.bindDouble(24, value.getCouponOfferPrice());
        stmt.bindDouble(25, value.getTotalDisplayPrice());
        bindJson(stmt, 26, value.getOrderCustomizations());
      }
    };
    this.__insertionAdapterOfOrderCombo = new EntityInsertionAdapter<OrderCombo>(__db) {
      @Override
      public String createQuery() {
        // Combos use the same INSERT OR REPLACE rule as products, replacing on order_combo_db_id.
        return "INSERT OR REPLACE INTO `order_combos` (`order_combo_db_id`,`id`,`name`,`order_product_image`,`combo_price`,`quantity`,`total_display_price`,`is_reorder`,`cart_group_id`,`price`,`price_without_savings`,`currency_symbol`,`currency_precision`,`veg_order_product`,`parent_order_brand_id`,`parent_order_brand_name`,`order_set_products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderCombo value) {
        if (value.getOrderComboDbId() == null) { stmt.bindNull(1); } else { stmt.bindString(1, value.getOrderComboDbId()); }
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getName()); }
        if (value.getOrderProductImage() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getOrderProductImage()); }
        stmt.bindDouble(5, value.getComboPrice());
        stmt.bindLong(6, value.getQuantity());
        stmt.bindDouble(7, value.getTotalDisplayPrice());
        // The reorder flag is stored as 1 or 0, matching how readOrderCombo reads it back.
        stmt.bindLong(8, value.isReorder() ? 1 : 0);
        stmt.bindLong(9, value.getCartGroupId());
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getPriceWithoutSavings());
        if (value.getCurrencySymbol() == null) { stmt.bindNull(12); } else { stmt.bindString(12, value.getCurrencySymbol()); }
        stmt.bindLong(13, value.getCurrencyPrecision());
        stmt.bindLong(14, value.getVegOrderProduct());
        if (value.getParentOrderBrandId() == null) { stmt.bindNull(15); } else { stmt.bindString(15, value.getParentOrderBrandId()); }
        if (value.getParentOrderBrandName() == null) { stmt.bindNull(16); } else { stmt.bindString(16, value.getParentOrderBrandName()); }
        // The products inside a combo travel as serialized text in this column; readOrderCombo
        // rebuilds them as a list of OrderSetProduct.
        bindJson(stmt, 17, value.getOrderSetProducts());
      }
    };
    this.__insertionAdapterOfOrderFreeProduct = new EntityInsertionAdapter<OrderFreeProduct>(__db) {
      @Override
      public String createQuery() {
        // Replacement happens per pair of order_crn and product_id: the same product twice in one
        // order keeps only the later row, while the same product in two orders keeps both.
        return "INSERT OR REPLACE INTO `order_free_products` (`product_id`,`order_crn`,`name`,`image`,`quantity`,`veg_free_product`,`cart_display_price`,`currency_precision`,`currency_symbol`,`offer_price`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderFreeProduct value) {
        stmt.bindLong(1, value.getProductId());
        stmt.bindLong(2, value.getOrderCrn());
        if (value.getProductName() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getProductName()); }
        if (value.getImage() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getImage()); }
        stmt.bindLong(5, value.getQuantity());
        stmt.bindLong(6, value.getVegFreeProduct());
        stmt.bindDouble(7, value.getCartDisplayPrice());
        stmt.bindLong(8, value.getCurrencyPrecision());
        if (value.getCurrencySymbol() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getCurrencySymbol()); }
        stmt.bindDouble(10, value.getOfferPrice());
      }
    };
    this.__insertionAdapterOfOrderTax = new EntityInsertionAdapter<OrderTax>(__db) {
      @Override
      public String createQuery() {
        // Because name is part of the key, writing a second tax of the same name for the same
        // order replaces the first value instead of adding to it.
        return "INSERT OR REPLACE INTO `order_tax` (`order_crn`,`name`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderTax value) {
        stmt.bindLong(1, value.getOrderCrn());
        if (value.getName() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getName()); }
        stmt.bindDouble(3, value.getValue());
      }
    };
    this.__insertionAdapterOfSplitPayment = new EntityInsertionAdapter<SplitPayment>(__db) {
      @Override
      public String createQuery() {
        // With payment_mode in the key, two payments of one mode for crn 7 collapse into one row
        // holding the later amount, while two different modes for crn 7 stay as two rows.
        return "INSERT OR REPLACE INTO `order_split_payment` (`order_crn`,`payment_mode`,`amount`,`display_name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplitPayment value) {
        stmt.bindLong(1, value.getOrderCrn());
        if (value.getPaymentMode() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getPaymentMode()); }
        stmt.bindDouble(3, value.getAmount());
        if (value.getDisplayName() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getDisplayName()); }
      }
    };
    this.__insertionAdapterOfOrderRefundDetails = new EntityInsertionAdapter<OrderRefundDetails>(__db) {
      @Override
      public String createQuery() {
        // Keyed by order_crn alone, so each order holds at most one refund summary and a later
        // insert for the same crn overwrites it.
        return "INSERT OR REPLACE INTO `order_refund_details` (`order_crn`,`title`,`amount`,`refund_payment_status`,`credited_date`,`expected_credited_date`,`instant_refund`,`total_amount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderRefundDetails value) {
        stmt.bindLong(1, value.getOrderCrn());
        if (value.getTitle() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getTitle()); }
        stmt.bindDouble(3, value.getAmount());
        if (value.getRefundPaymentStatus() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getRefundPaymentStatus()); }
        if (value.getCreditedDate() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getCreditedDate()); }
        if (value.getExpectedCreditedDate() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getExpectedCreditedDate()); }
        // Here the instant refund flag is a nullable Boolean: null stays NULL, true becomes 1 and
        // false 0; readOrderRefundDetails maps them back the same way.
        if (value.getInstantRefund() == null) { stmt.bindNull(7); } else { stmt.bindLong(7, value.getInstantRefund() ? 1 : 0); }
        stmt.bindDouble(8, value.getTotalAmount());
      }
    };
    this.__insertionAdapterOfOrderRefundList = new EntityInsertionAdapter<OrderRefundList>(__db) {
      @Override
      public String createQuery() {
        // Each refund entry is identified by its id within its order, so the same id under two
        // different crns gives two rows.
        return "INSERT OR REPLACE INTO `order_refund_list` (`id`,`order_crn`,`title`,`amount`,`status`,`instant_refund`,`reference_no`,`icon_url`,`display_name`,`refund_desc`,`mode`,`credited_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderRefundList value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderCrn());
        if (value.getTitle() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getTitle()); }
        stmt.bindDouble(4, value.getAmount());
        if (value.getStatus() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getStatus()); }
        // In this table the instant refund flag is a plain boolean and the column is NOT NULL, so
        // it always binds 1 or 0.
        stmt.bindLong(6, value.getInstantRefund() ? 1 : 0);
        if (value.getReferenceNo() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getReferenceNo()); }
        if (value.getIconUrl() == null) { stmt.bindNull(8); } else { stmt.bindString(8, value.getIconUrl()); }
        if (value.getDisplayName() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getDisplayName()); }
        if (value.getRefundDesc() == null) { stmt.bindNull(10); } else { stmt.bindString(10, value.getRefundDesc()); }
        if (value.getMode() == null) { stmt.bindNull(11); } else { stmt.bindString(11, value.getMode()); }
        if (value.getCreditedDate() == null) { stmt.bindNull(12); } else { stmt.bindString(12, value.getCreditedDate()); }
      }
    };
    this.__insertionAdapterOfOrderDelayStatus = new EntityInsertionAdapter<OrderDelayStatus>(__db) {
      @Override
      public String createQuery() {
        // One row per order; inserting again for the same crn replaces the stored status.
        return "INSERT OR REPLACE INTO `order_statuses` (`order_crn`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDelayStatus value) {
        stmt.bindLong(1, value.getOrderCrn());
        stmt.bindLong(2, value.getStatus());
      }
    };
    this.__insertionAdapterOfOrderList = new EntityInsertionAdapter<OrderList>(__db) {
      @Override
      public String createQuery() {
        // The header row holds only an id and the pagination object serialized as text.
        return "INSERT OR REPLACE INTO `order_details` (`id`,`pagination`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderList value) {
        stmt.bindLong(1, value.getId());
        bindJson(stmt, 2, value.getPagination());
      }
    };
    this.__insertionAdapterOfMultirunOrderData = new EntityInsertionAdapter<MultirunOrderData>(__db) {
      @Override
      public String createQuery() {
        // The key is multirun_order_crn, while order_crn here is text and is matched as text by
        // fetchRelations.
        return "INSERT OR REPLACE INTO `multirun_order_tracking_front_data` (`order_crn`,`delivery_coordinates`,`eatsure_crn`,`status`,`multirun_order_crn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultirunOrderData value) {
        if (value.getOrderCrn() == null) { stmt.bindNull(1); } else { stmt.bindString(1, value.getOrderCrn()); }
        bindJson(stmt, 2, value.getDeliveryCoordinates());
        if (value.getEatsureCrn() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getEatsureCrn()); }
        // The status column carries the delivered flag as 1 or 0; updateMultirunOrderStatus later
        // sets it to 1 without rewriting the rest of the row.
        stmt.bindLong(4, value.isDelivered() ? 1 : 0);
        if (value.getMultiRunOrderCrn() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getMultiRunOrderCrn()); }
      }
    };
    this.__insertionAdapterOfOrderParentTrackingData = new EntityInsertionAdapter<OrderParentTrackingData>(__db) {
      @Override
      public String createQuery() {
        // Each order keeps at most one tracking row per type, so a second row of the same type for
        // the same order replaces the first.
        return "INSERT OR REPLACE INTO `order_tracking_front_data` (`order_crn`,`type`,`sequence`,`data`,`title`,`temperature_unit`,`description`,`app_deeplink`,`thumbnail_img_url`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderParentTrackingData value) {
        if (value.getOrderCrn() == null) { stmt.bindNull(1); } else { stmt.bindString(1, value.getOrderCrn()); }
        stmt.bindLong(2, value.getType());
        // Sequence is a nullable Integer: null binds NULL and reads back as null rather than 0.
        if (value.getSequence() == null) { stmt.bindNull(3); } else { stmt.bindLong(3, value.getSequence()); }
        bindJson(stmt, 4, value.getData());
        if (value.getTitle() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getTitle()); }
        if (value.getTemperature_unit() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getTemperature_unit()); }
        if (value.getDescription() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getDescription()); }
        bindJson(stmt, 8, value.getApp_deeplink());
        if (value.getThumbnailImgUrl() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getThumbnailImgUrl()); }
      }
    };
    this.__insertionAdapterOfOrderTrackingDetail = new EntityInsertionAdapter<OrderTrackingDetail>(__db) {
      @Override
      public String createQuery() {
        // The temperature list and sections are both stored as serialized text in one row per id.
        return "INSERT OR REPLACE INTO `order_tracking_page_detail` (`id`,`temperature_list`,`sections`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderTrackingDetail value) {
        stmt.bindLong(1, value.getId());
        bindJson(stmt, 2, value.getTemperatureList());
        bindJson(stmt, 3, value.getSections());
      }
    };
    this.__updateAdapterOfOrderBrand = new EntityDeletionOrUpdateAdapter<OrderBrand>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a clash with another row's key by deleting that other row;
        // since the new order_id here always equals the WHERE value, such a clash cannot arise
        // from the key column.
        return "UPDATE OR REPLACE `v2_order_brand_details` SET `order_id` = ?,`crn` = ?,`brand_id` = ?,`brand_name` = ?,`brand_logo` = ?,`status` = ?,`elite_status` = ?,`order_product_detail` = ?,`driver` = ?,`order_feedback` = ?,`parent_order_crn` = ?,`order_store` = ? WHERE `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBrand value) {
        stmt.bindLong(1, value.getOrderId());
        stmt.bindLong(2, value.getCrn());
        stmt.bindLong(3, value.getBrandId());
        if (value.getBrandName() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getBrandName()); }
        if (value.getBrandLogo() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getBrandLogo()); }
        if (value.getStatus() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getStatus()); }
        stmt.bindLong(7, value.getEliteStatus());
        if (value.getOrderProductDetail() == null) { stmt.bindNull(8); } else { stmt.bindString(8, value.getOrderProductDetail()); }
        bindJson(stmt, 9, value.getDriver());
        bindJson(stmt, 10, value.getOrderFeedback());
        stmt.bindLong(11, value.getParentOrderCrn());
        bindJson(stmt, 12, value.getOrderStore());
        // Placeholder 13 is the WHERE key; it carries the same order_id as placeholder 1, so this
        // statement never moves a row to a different key.
        stmt.bindLong(13, value.getOrderId());
      }
    };
    this.__updateAdapterOfOrderDetailsResponse = new EntityDeletionOrUpdateAdapter<OrderDetailsResponse>(__db) {
      @Override
      public String createQuery() {
        // All 34 shared columns are rewritten, so any field the entity leaves null clears the
        // stored value instead of keeping it.
        return "UPDATE OR REPLACE `v2_order_details` SET `crn` = ?,`order_id` = ?,`status` = ?,`created_at` = ?,`order_type` = ?,`actual_order_date_time` = ?,`promised_date` = ?,`promised_time_in_min` = ?,`expected_time_of_arrival` = ?,`payment_mode` = ?,`payable_amount` = ?,`currency_symbol` = ?,`tracking_page_url` = ?,`order_barcode` = ?,`pickup_delay_threshold` = ?,`order_parent_store` = ?,`order_location` = ?,`savings_metadata` = ?,`bill_order_summary` = ?,`order_partner` = ?,`irctc_order_date` = ?,`invoice_download_link` = ?,`delivery_slot` = ?,`delivery_status` = ?,`order_delivery_new_status` = ?,`uv_sure_applicable` = ?,`used_wallet_amount` = ?,`rain_category` = ?,`order_success_time` = ?,`net_amount` = ?,`tax_amount` = ?,`order_benefits` = ?,`share_data` = ?,`coupon` = ? WHERE `crn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetailsResponse value) {
        bindOrderDetailsResponse(stmt, value);
        // Placeholder 35 comes after the 34 shared columns and selects the row by crn for the
        // WHERE clause.
        stmt.bindLong(35, value.getOrderCrn());
      }
    };
  }

  /**
   * The CREATE TABLE statements OrderDatabase_Impl runs, one per entity this DAO writes.
   */
  public static void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // crn is the only key; order_id is not unique, so several detail rows may share an
        // order_id, which getOrderDetails and getOrderStatusData gather by.
        db.execSQL("CREATE TABLE IF NOT EXISTS `v2_order_details` (`crn` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `status` TEXT, `created_at` TEXT, `order_type` TEXT, `actual_order_date_time` TEXT, `promised_date` TEXT, `promised_time_in_min` INTEGER, `expected_time_of_arrival` TEXT, `payment_mode` TEXT, `payable_amount` REAL NOT NULL, `currency_symbol` TEXT, `tracking_page_url` TEXT, `order_barcode` TEXT, `pickup_delay_threshold` INTEGER NOT NULL, `order_parent_store` TEXT, `order_location` TEXT, `savings_metadata` TEXT, `bill_order_summary` TEXT, `order_partner` TEXT, `irctc_order_date` TEXT, `invoice_download_link` TEXT, `delivery_slot` TEXT, `delivery_status` INTEGER NOT NULL, `order_delivery_new_status` INTEGER NOT NULL, `uv_sure_applicable` INTEGER NOT NULL, `used_wallet_amount` REAL NOT NULL, `rain_category` TEXT NOT NULL, `order_success_time` TEXT, `net_amount` REAL NOT NULL, `tax_amount` REAL NOT NULL, `order_benefits` TEXT, `share_data` TEXT, `coupon` TEXT, PRIMARY KEY(`crn`))");
        // The brand table is keyed by order_id; crn and parent_order_crn are plain NOT NULL
        // columns, so many brand rows can carry the same crn.
        db.execSQL("CREATE TABLE IF NOT EXISTS `v2_order_brand_details` (`order_id` INTEGER NOT NULL, `crn` INTEGER NOT NULL, `brand_id` INTEGER NOT NULL, `brand_name` TEXT, `brand_logo` TEXT, `status` TEXT, `elite_status` INTEGER NOT NULL, `order_product_detail` TEXT, `driver` TEXT, `order_feedback` TEXT, `parent_order_crn` INTEGER NOT NULL, `order_store` TEXT, PRIMARY KEY(`order_id`))");
        // The primary key column is nullable text, which is why rows with a null
        // order_product_db_id can pile up instead of replacing each other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_products` (`order_product_db_id` TEXT, `product_id` INTEGER NOT NULL, `name` TEXT, `product_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `parent_brand_id` INTEGER NOT NULL, `order_product_image` TEXT, `cart_group_id` INTEGER NOT NULL, `veg_order_product` INTEGER NOT NULL, `featured_product` INTEGER NOT NULL, `is_reorder` INTEGER NOT NULL, `currency_precision` INTEGER NOT NULL, `currency_symbol` TEXT, `savings_sure_points_amount` REAL NOT NULL, `parent_order_brand_id` TEXT, `parent_order_brand_name` TEXT, `offer_tags` TEXT, `is_bxgy_free_product` INTEGER NOT NULL, `coupon_discount_amount` REAL, `es_exclusive_savings` REAL NOT NULL, `price_without_es_exclusive_savings` REAL NOT NULL, `price_with_tax_customization` REAL NOT NULL, `discounted_price_with_tax_customization` REAL NOT NULL, `coupon_offer_price` REAL NOT NULL, `total_display_price` REAL NOT NULL, `order_customizations` TEXT, PRIMARY KEY(`order_product_db_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_combos` (`order_combo_db_id` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `order_product_image` TEXT, `combo_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `total_display_price` REAL NOT NULL, `is_reorder` INTEGER NOT NULL, `cart_group_id` INTEGER NOT NULL, `price` REAL NOT NULL, `price_without_savings` REAL NOT NULL, `currency_symbol` TEXT, `currency_precision` INTEGER NOT NULL, `veg_order_product` INTEGER NOT NULL, `parent_order_brand_id` TEXT, `parent_order_brand_name` TEXT, `order_set_products` TEXT, PRIMARY KEY(`order_combo_db_id`))");
        // A composite key of order and product, matching the free product adapter's replace rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_free_products` (`product_id` INTEGER NOT NULL, `order_crn` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `quantity` INTEGER NOT NULL, `veg_free_product` INTEGER NOT NULL, `cart_display_price` REAL NOT NULL, `currency_precision` INTEGER NOT NULL, `currency_symbol` TEXT, `offer_price` REAL NOT NULL, PRIMARY KEY(`order_crn`,`product_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_tax` (`order_crn` INTEGER NOT NULL, `name` TEXT, `value` REAL NOT NULL, PRIMARY KEY(`order_crn`,`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_split_payment` (`order_crn` INTEGER NOT NULL, `payment_mode` TEXT, `amount` REAL NOT NULL, `display_name` TEXT, PRIMARY KEY(`order_crn`,`payment_mode`))");
        // A single-column key on order_crn gives at most one refund summary per order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_refund_details` (`order_crn` INTEGER NOT NULL, `title` TEXT, `amount` REAL NOT NULL, `refund_payment_status` TEXT, `credited_date` TEXT, `expected_credited_date` TEXT, `instant_refund` INTEGER, `total_amount` REAL NOT NULL, PRIMARY KEY(`order_crn`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_refund_list` (`id` INTEGER NOT NULL, `order_crn` INTEGER NOT NULL, `title` TEXT, `amount` REAL NOT NULL, `status` TEXT, `instant_refund` INTEGER NOT NULL, `reference_no` TEXT, `icon_url` TEXT, `display_name` TEXT, `refund_desc` TEXT, `mode` TEXT, `credited_date` TEXT, PRIMARY KEY(`order_crn`,`id`))");
        // One delay status per order; updateOrderDelayStatus can only change a row that
        // addOrderDelayStatus created first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_statuses` (`order_crn` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`order_crn`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_details` (`id` INTEGER NOT NULL, `pagination` TEXT, PRIMARY KEY(`id`))");
        // Keyed by multirun_order_crn, so getMultirunOrder finds at most one row for a given
        // value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `multirun_order_tracking_front_data` (`order_crn` TEXT, `delivery_coordinates` TEXT, `eatsure_crn` TEXT, `status` INTEGER NOT NULL, `multirun_order_crn` TEXT, PRIMARY KEY(`multirun_order_crn`))");
        // The composite key of order_crn and type limits each order to one tracking entry per
        // type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_tracking_front_data` (`order_crn` TEXT, `type` INTEGER NOT NULL, `sequence` INTEGER, `data` TEXT, `title` TEXT, `temperature_unit` TEXT, `description` TEXT, `app_deeplink` TEXT, `thumbnail_img_url` TEXT, PRIMARY KEY(`order_crn`,`type`))");
        // A single table of tracking page details keyed by id; getTrackingPageDetail reads it
        // without any filter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_tracking_page_detail` (`id` INTEGER NOT NULL, `temperature_list` TEXT, `sections` TEXT, PRIMARY KEY(`id`))");
  }

  /**
   * Stores the list header; INSERT OR REPLACE on id means writing a header with an id already
   * stored overwrites that header.
   */
  @Override
  public void addOrder(final OrderList order) {
    // Room's check that throws when a blocking call arrives from a coroutine context inherited
    // from a suspending transaction; every blocking method here begins with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderList.insert(order);
      // Reached only if the insert returned normally; an exception skips this mark and
      // endTransaction then rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, committing only when the transaction was marked
      // successful.
      __db.endTransaction();
    }
  }
  /**
   * All brands go in one transaction: the adapter binds and runs its statement once per item, and
   * if the third of five rows throws, none of the five stay stored.
   */
  @Override
  public void addOrderBrands(final List<OrderBrand> orderBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderBrand.insert(orderBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Single-brand form of addOrderBrands; a brand whose order_id is already stored replaces that
   * row.
   */
  @Override
  public void addOrderBrand(final OrderBrand faasosBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderBrand.insert(faasosBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Single-product overload; replacement follows order_product_db_id, and a null id always adds a
   * new row.
   */
  @Override
  public void addOrderProducts(final OrderProduct orderProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderProduct.insert(orderProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * List overload writing all products in one transaction, so the list is stored whole or not at
   * all.
   */
  @Override
  public void addOrderProducts(final List<OrderProduct> orderProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderProduct.insert(orderProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Single-combo overload, replacing on order_combo_db_id.
   */
  @Override
  public void addOrderCombos(final OrderCombo orderCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderCombo.insert(orderCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * List overload writing every combo in one transaction.
   */
  @Override
  public void addOrderCombos(final List<OrderCombo> orderCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderCombo.insert(orderCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Replaces the whole details row for the item's crn; rows for that crn in the brand, product and
   * other relation tables are not touched by this call.
   */
  @Override
  public void addOrderDetails(final OrderDetailsResponse item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderDetailsResponse.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Writes every free product in one transaction, replacing any stored row with the same order and
   * product pair.
   */
  @Override
  public void addFreeOrderProducts(final List<OrderFreeProduct> freeProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderFreeProduct.insert(freeProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Creates or replaces the one status row for the object's crn.
   */
  @Override
  public void addOrderDelayStatus(final OrderDelayStatus orderDelayStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderDelayStatus.insert(orderDelayStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Writes every multirun tracking row in one transaction, replacing rows that share a
   * multirun_order_crn.
   */
  @Override
  public void addMultiRunOrderTrackFrontData(final List<MultirunOrderData> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMultirunOrderData.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Writes every tracking row in one transaction; a row with an order and type already stored
   * replaces it.
   */
  @Override
  public void addOrderTrackFrontData(final List<OrderParentTrackingData> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderParentTrackingData.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Stores one tracking page detail, replacing any stored row with the same id.
   */
  @Override
  public void addTrackingPageDetail(final OrderTrackingDetail item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderTrackingDetail.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Stores the refund summary for one order, replacing the order's previous summary if any.
   */
  @Override
  public void addOrderRefundDetails(final OrderRefundDetails orderRefundDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderRefundDetails.insert(orderRefundDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Writes every refund entry in one transaction, replacing entries with the same order and id.
   */
  @Override
  public void addOrderRefundList(final List<OrderRefundList> orderRefundList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderRefundList.insert(orderRefundList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Writes every split payment in one transaction, replacing entries with the same order and
   * payment mode.
   */
  @Override
  public void addSplitPayments(final List<SplitPayment> orderBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplitPayment.insert(orderBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the brand UPDATE once per list item inside one transaction; items with no stored row are
   * skipped, and the row count handleMultiple sums is not used.
   */
  @Override
  public void updateOrderBrand(final List<OrderBrand> orderBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderBrand.handleMultiple(orderBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored details row for the object's crn; the count handle returns is not used, so
   * a missing row passes silently.
   */
  @Override
  public void updateOrderDetails(final OrderDetailsResponse orderDetailsResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderDetailsResponse.handle(orderDetailsResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the list header table; with no rows the delete just affects zero rows and still
   * commits.
   */
  @Override
  public void deleteOrder() {
    __db.assertNotSuspendingTransaction();
    // Each delete method compiles a fresh statement per call and executes it inside the
    // transaction opened just after.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_details");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes every details row for every crn; the relation tables keep their rows until their own
   * delete methods run.
   */
  @Override
  public void deleteOrderDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM v2_order_details");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes every brand row of every order, which leaves fetchRelations with an empty brand list
   * for each stored order.
   */
  @Override
  public void deleteOrderBrand() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM v2_order_brand_details");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes every stored product, whichever brand its parent_order_brand_id points to.
   */
  @Override
  public void deleteOrderProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_products");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes every stored combo of every brand.
   */
  @Override
  public void deleteOrderCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_combos");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Empties order_free_products for all orders.
   */
  @Override
  public void deleteOrderFreeProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_free_products");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Runs the same statement as deleteOrderFreeProduct: every free product of every order is
   * removed.
   */
  @Override
  public void deleteOrderFreeProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_free_products");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes the delay status of every order at once.
   */
  @Override
  public void deleteOrderAllDelayStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_statuses");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes the single status row of one order, since order_crn is the key; a crn with no row
   * changes nothing.
   */
  @Override
  public void deleteOrderDelayStatus(final int orderCrn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_statuses WHERE order_crn = ?");
    _stmt.bindLong(1, orderCrn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes every multirun tracking row.
   */
  @Override
  public void deleteMultiRunOrderTrackFrontData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM multirun_order_tracking_front_data");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes every tracking row of every order, unlike deleteOrderTrackFrontData which limits the
   * delete to one order.
   */
  @Override
  public void deleteOrderParentTrackingData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_tracking_front_data");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Deletes only the tracking rows of the given order; the crn is bound as text because order_crn
   * in this table is a TEXT column.
   */
  @Override
  public void deleteOrderTrackFrontData(final String orderCrn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_tracking_front_data WHERE order_crn = ?");
    // A null crn binds NULL, and order_crn = NULL is never true in SQL, so a null argument deletes
    // nothing.
    if (orderCrn == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, orderCrn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Empties the tracking page detail table.
   */
  @Override
  public void deleteOrderTrackingDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_tracking_page_detail");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Empties order_tax for all orders.
   */
  @Override
  public void deleteOrderTax() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_tax");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes the refund summary of one order; other orders keep theirs.
   */
  @Override
  public void deleteOrderRefundDetails(final int orderCrn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_refund_details WHERE order_crn = ?");
    _stmt.bindLong(1, orderCrn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes every refund entry of one order, whatever its id.
   */
  @Override
  public void deleteOrderRefundList(final int orderCrn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_refund_list WHERE order_crn = ?");
    _stmt.bindLong(1, orderCrn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes every split payment of every order.
   */
  @Override
  public void deleteOrderSplitPayments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_split_payment");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes the refund entries of every order, unlike deleteOrderRefundList which limits the
   * delete to one crn.
   */
  @Override
  public void deleteOrderRefundListDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_refund_list");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Removes the refund summary of every order.
   */
  @Override
  public void deleteOrderRefundDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_refund_details");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Runs the same statement as deleteOrderSplitPayments, removing all split payments.
   */
  @Override
  public void deleteSplitPayment() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM order_split_payment");

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Changes only an existing row: when no status row exists for the crn nothing is written,
   * whereas addOrderDelayStatus would create one.
   */
  @Override
  public void updateOrderDelayStatus(final int deliveryStatus, final int orderCrn) {
    __db.assertNotSuspendingTransaction();
    // The new status is bound first and the crn second, matching the order of the two placeholders
    // in the SQL.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE order_statuses SET status = ? WHERE order_crn = ?");
    _stmt.bindLong(1, deliveryStatus);
    _stmt.bindLong(2, orderCrn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Sets one status on every brand row of the given crn at once; with a null status those rows end
   * up holding NULL.
   */
  @Override
  public void updateOrderBrandStatus(final String orderBrandStatus, final int orderCrn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE v2_order_brand_details SET status = ? WHERE crn = ?");
    if (orderBrandStatus == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, orderBrandStatus);
    }
    _stmt.bindLong(2, orderCrn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Sets the status on the details row of the crn only; the brand rows keep their own status,
   * which updateOrderBrandStatus changes.
   */
  @Override
  public void updateOrderStatus(final String orderBrandStatus, final int orderCrn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE v2_order_details SET status = ? WHERE crn = ?");
    if (orderBrandStatus == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, orderBrandStatus);
    }
    _stmt.bindLong(2, orderCrn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Sets the delivered flag to 1 on the row with the given multirun crn, which
   * readMultirunOrderData then reads as true.
   */
  @Override
  public void updateMultirunOrderStatus(final String multirunOrderCrn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE multirun_order_tracking_front_data SET status = 1 WHERE multirun_order_crn = ?");
    // A null multirun crn binds NULL, so the WHERE clause matches no row and nothing changes.
    if (multirunOrderCrn == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, multirunOrderCrn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default body through its DefaultImpls holder, passing this object so the
   * calls in that body land on the methods here.
   */
  @Override
  public void deleteOrderTables() {
    OrderDao.DefaultImpls.deleteOrderTables(this);
  }

  /**
   * The inner query takes the order_id of the newest details row whose status is none of
   * DELIVERED, CANCELLED and PAYMENT_FAILED; the outer query then reads the brand rows holding
   * that order_id. readOrderDetailsResponse fills only the fields whose columns the brand table
   * has, such as crn, order_id and status, and fetchRelations loads the rest for that crn.
   */
  @Override
  public OrderBrandMapper getLatestLiveOrder(final List<String> liveStatus) {
    final List<OrderBrandMapper> _result = queryMappers(" SELECT * from v2_order_brand_details where order_id = (Select order_id from v2_order_details where status != 'DELIVERED' and status != 'CANCELLED' and status != 'PAYMENT_FAILED' order by created_at desc limit 1)", null);
    // Null when no order matches; otherwise the first mapper, as queryMappers keeps one per
    // distinct crn in row order.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Wraps getLatestLiveOrder in LiveData that re-runs it after a write to any table in
   * ORDER_TABLES while observed; the false flag has Room run the callable on its query executor
   * instead of its transaction executor.
   */
  @Override
  public LiveData<OrderBrandMapper> getLatestLiveOrderLiveData(final List<String> liveStatus) {
    return __db.getInvalidationTracker().createLiveData(ORDER_TABLES, false, new Callable<OrderBrandMapper>() {
      @Override
      public OrderBrandMapper call() {
        return getLatestLiveOrder(liveStatus);
      }
    });
  }

  /**
   * Counts the details rows whose status equals any of the four arguments; only v2_order_details
   * is watched, since it is the only table the count reads.
   */
  @Override
  public LiveData<Integer> getLiveOrderList(final String cookingStatus, final String cookedStatus, final String orderCreated, final String outForDelivery) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"v2_order_details"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        // count() returns a single row even when nothing matches, giving 0 rather than null; for
        // stored statuses A, B, A, C and arguments A, C, D, E the result is 3, and a null argument
        // matches no row.
        final List<Integer> _result = queryList("select count(order_id) from v2_order_details where status = ? or status = ? or status = ? or status = ?", new Object[]{cookingStatus, cookedStatus, orderCreated, outForDelivery}, c -> c.getInt(0));
        return _result.isEmpty() ? null : _result.get(0);
      }
    });
  }

  @Override
  public LiveData<OrderMapper> getOrderList() {
    // The true flag has Room run the callable on its transaction executor; the callable still
    // opens its own transaction.
    return __db.getInvalidationTracker().createLiveData(ORDER_TABLES, true, new Callable<OrderMapper>() {
      @Override
      public OrderMapper call() {
        // One transaction around both reads, so the header and the orders come from the same state
        // of the database.
        __db.beginTransaction();
        try {
          // LIMIT 1 reads only the first header row; with none stored the mapper gets a null
          // header but still receives the orders.
          final List<OrderList> _lists = queryList("SELECT * FROM order_details LIMIT 1", null, c -> readOrderList(c));
          // The orders of the brand rows, each read from its own details row (a brand row lacks the order's date, amount ...).
          final OrderMapper _result = new OrderMapper(_lists.isEmpty() ? null : _lists.get(0), queryMappers("SELECT * FROM v2_order_details WHERE crn IN (SELECT crn FROM v2_order_brand_details)", null));
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Holds at most one mapper: the newest details row with a positive order_id, ordered by
   * created_at as stored text; an empty list when there is none.
   */
  @Override
  public LiveData<List<OrderBrandMapper>> getLatestOrder() {
    return __db.getInvalidationTracker().createLiveData(ORDER_TABLES, true, new Callable<List<OrderBrandMapper>>() {
      @Override
      public List<OrderBrandMapper> call() {
        // The query runs inside a transaction, so the details row and all its relation queries
        // read one state of the database.
        return queryMappersInTransaction("Select * from v2_order_details where order_id>0 order by created_at desc limit 1", null);
      }
    });
  }

  /**
   * Plain brand rows for one order_id without their products or combos; order_id is the brand key,
   * so the list has at most one element.
   */
  @Override
  public List<OrderBrand> getOrderBrand(final int orderId) {
    __db.assertNotSuspendingTransaction();
    return queryList("select * from v2_order_brand_details where order_id = ?", new Object[]{orderId}, c -> readOrderBrand(c));
  }

  /**
   * One mapper per details row with the given status; crn is unique in that table, so the crn
   * check drops none of them, and a null status matches nothing and gives an empty list.
   */
  @Override
  public List<OrderBrandMapper> getOrdersByStatus(final String status) {
    __db.assertNotSuspendingTransaction();
    return queryMappersInTransaction("select * from v2_order_details where status= ?", new Object[]{status});
  }

  /**
   * The inner query finds the order_id of the newest row with this crn and the outer one reads
   * every details row sharing that order_id. For example, crns 7 and 8 both under order_id 100
   * give two mappers, and the LiveData keeps whichever row SQLite returns first, since the outer
   * query has no ORDER BY.
   */
  @Override
  public LiveData<OrderBrandMapper> getOrderDetails(final int orderCrn) {
    return mapperLiveData("select * from v2_order_details where order_id = (Select order_id from v2_order_details where crn = ? order by created_at desc limit 1)", new Object[]{orderCrn});
  }

  /**
   * Only the details row, with no relations attached; null when the crn is not stored.
   */
  @Override
  public OrderDetailsResponse getOrderDetailsByCrn(final int orderCrn) {
    __db.assertNotSuspendingTransaction();
    final List<OrderDetailsResponse> _result = queryList("select * from v2_order_details where crn = ? limit 1", new Object[]{orderCrn}, c -> readOrderDetailsResponse(c));
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * The newest details row by created_at, compared as stored text, with no relations attached;
   * null when the table is empty.
   */
  @Override
  public OrderDetailsResponse getLatestOrderDetail() {
    __db.assertNotSuspendingTransaction();
    final List<OrderDetailsResponse> _result = queryList("select * from v2_order_details order by created_at desc limit 1", null, c -> readOrderDetailsResponse(c));
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Same shape as getOrderDetails, but the inner query picks the newest row with the given status
   * and the LiveData keeps the first mapper found for that order_id.
   */
  @Override
  public LiveData<OrderBrandMapper> getOrderStatusData(final String status) {
    return mapperLiveData("select * from v2_order_details where order_id = (Select order_id from v2_order_details where status = ? order by created_at desc limit 1)", new Object[]{status});
  }

  /**
   * Reads brand rows by crn and turns them into order mappers; if crn 7 has two brand rows, both
   * rows carry crn 7, so queryMappers builds one mapper and fetchRelations loads both brands into
   * it.
   */
  @Override
  public OrderBrandMapper getOrderBrands(final Integer orderCrn) {
    __db.assertNotSuspendingTransaction();
    // A null orderCrn is bound as NULL by queryList, no row matches, and the method returns null.
    final List<OrderBrandMapper> _result = queryMappersInTransaction("select * from v2_order_brand_details where crn= ?", new Object[]{orderCrn});
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Counts distinct crns among the brand rows equal to the argument, so the value is 0 or 1: three
   * brand rows with crn 7 group into one row and give 1, while no rows give 0.
   */
  @Override
  public LiveData<Integer> getOrderBrandCount(final Integer orderCrn) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"v2_order_brand_details"}, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final List<Integer> _result = queryList("Select count(crn) from (select crn from v2_order_brand_details where crn == ? group by crn)", new Object[]{orderCrn}, c -> c.getInt(0));
        return _result.isEmpty() ? null : _result.get(0);
      }
    });
  }

  /**
   * One status row per crn at most, because order_crn is that table's key; null when the order has
   * none.
   */
  @Override
  public OrderDelayStatus getOrderDelayStatus(final int orderCrn) {
    __db.assertNotSuspendingTransaction();
    final List<OrderDelayStatus> _result = queryList("Select * from order_statuses where order_crn= ?", new Object[]{orderCrn}, c -> readOrderDelayStatus(c));
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Watches only the multirun table; the key on multirun_order_crn means the query finds at most
   * one row, and the LiveData holds null when there is none.
   */
  @Override
  public LiveData<MultirunOrderData> getMultirunOrder(final String multirunOrderCrn) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"multirun_order_tracking_front_data"}, false, new Callable<MultirunOrderData>() {
      @Override
      public MultirunOrderData call() {
        final List<MultirunOrderData> _result = queryList("select * from multirun_order_tracking_front_data where multirun_order_crn = ?", new Object[]{multirunOrderCrn}, c -> readMultirunOrderData(c));
        return _result.isEmpty() ? null : _result.get(0);
      }
    });
  }

  /**
   * The query has no filter, so the LiveData holds the first stored tracking page detail, or null
   * when the table is empty.
   */
  @Override
  public LiveData<OrderTrackingDetail> getTrackingPageDetail() {
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_tracking_page_detail"}, false, new Callable<OrderTrackingDetail>() {
      @Override
      public OrderTrackingDetail call() {
        final List<OrderTrackingDetail> _result = queryList("select * from order_tracking_page_detail", null, c -> readOrderTrackingDetail(c));
        return _result.isEmpty() ? null : _result.get(0);
      }
    });
  }

  /**
   * Returns the split payments of every stored order, not of a single crn, and re-runs after each
   * write to order_split_payment.
   */
  @Override
  public LiveData<List<SplitPayment>> getSplitPayment() {
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_split_payment"}, false, new Callable<List<SplitPayment>>() {
      @Override
      public List<SplitPayment> call() {
        return queryList("select * from order_split_payment", null, c -> readSplitPayment(c));
      }
    });
  }

  /**
   * Shared by getOrderDetails and getOrderStatusData: a LiveData over ORDER_TABLES that runs the
   * mapper query in a transaction and keeps the first mapper, or null when there is none.
   */
  private LiveData<OrderBrandMapper> mapperLiveData(final String sql, final Object[] args) {
    return __db.getInvalidationTracker().createLiveData(ORDER_TABLES, true, new Callable<OrderBrandMapper>() {
      @Override
      public OrderBrandMapper call() {
        final List<OrderBrandMapper> _result = queryMappersInTransaction(sql, args);
        return _result.isEmpty() ? null : _result.get(0);
      }
    });
  }

  /**
   * Holds one transaction around the row query and every relation query fetchRelations issues, so
   * a mapper never mixes rows from before and after a concurrent write.
   */
  private List<OrderBrandMapper> queryMappersInTransaction(final String sql, final Object[] args) {
    __db.beginTransaction();
    try {
      final List<OrderBrandMapper> _result = queryMappers(sql, args);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One mapper per distinct crn of the rows the query returns, in row order.
   */
  private List<OrderBrandMapper> queryMappers(final String sql, final Object[] args) {
    final List<OrderDetailsResponse> _rows = queryList(sql, args, c -> readOrderDetailsResponse(c));
    final Set<Integer> _crns = new LinkedHashSet<Integer>();
    final List<OrderBrandMapper> _result = new ArrayList<OrderBrandMapper>();
    for (OrderDetailsResponse _row : _rows) {
      // add returns false for a crn already seen, so a repeated crn such as two brand rows of crn
      // 7 is skipped and its relations are fetched once.
      if (_crns.add(_row.getOrderCrn())) {
        _result.add(fetchRelations(_row));
      }
    }
    return _result;
  }

  /**
   * Issues seven queries plus two per brand for one order; an order with 3 brands costs 13
   * queries.
   */
  private OrderBrandMapper fetchRelations(final OrderDetailsResponse details) {
    // The crn bound as an Integer, for the tables whose order_crn or crn column is INTEGER.
    final Object[] _crn = new Object[]{details.getOrderCrn()};
    // The same crn as text, for the two tracking tables whose order_crn column is TEXT and whose
    // entities hold it as a string.
    final Object[] _crnText = new Object[]{String.valueOf(details.getOrderCrn())};
    final OrderBrandMapper _mapper = new OrderBrandMapper();
    _mapper.setOrderDetailsResponse(details);
    final List<OrderBrandProductMapper> _brands = new ArrayList<OrderBrandProductMapper>();
    for (OrderBrand _brand : queryList("SELECT * FROM v2_order_brand_details WHERE crn = ?", _crn, c -> readOrderBrand(c))) {
      // A brand's products and combos point back to it by its order_id written as text; a brand
      // with order_id 42 collects the rows whose parent_order_brand_id is "42".
      final Object[] _parent = new Object[]{String.valueOf(_brand.getOrderId())};
      _brands.add(new OrderBrandProductMapper(_brand,
          queryList("SELECT * FROM order_products WHERE parent_order_brand_id = ?", _parent, c -> readOrderProduct(c)),
          queryList("SELECT * FROM order_combos WHERE parent_order_brand_id = ?", _parent, c -> readOrderCombo(c))));
    }
    _mapper.setOrderBrands(_brands);
    _mapper.setOrderFreeProducts(queryList("SELECT * FROM order_free_products WHERE order_crn = ?", _crn, c -> readOrderFreeProduct(c)));
    _mapper.setSplitPayments(queryList("SELECT * FROM order_split_payment WHERE order_crn = ?", _crn, c -> readSplitPayment(c)));
    // order_crn is this table's key, so the list holds zero or one summary and the mapper gets
    // null when the order has none.
    final List<OrderRefundDetails> _refund = queryList("SELECT * FROM order_refund_details WHERE order_crn = ?", _crn, c -> readOrderRefundDetails(c));
    _mapper.setOrderRefundDetails(_refund.isEmpty() ? null : _refund.get(0));
    _mapper.setOrderRefundList(queryList("SELECT * FROM order_refund_list WHERE order_crn = ?", _crn, c -> readOrderRefundList(c)));
    // Both tracking lists are matched with the text form of the crn.
    _mapper.setOrderTrackingDataList(queryList("SELECT * FROM order_tracking_front_data WHERE order_crn = ?", _crnText, c -> readOrderParentTrackingData(c)));
    _mapper.setOrderMultirunTrackingDataList(queryList("SELECT * FROM multirun_order_tracking_front_data WHERE order_crn = ?", _crnText, c -> readMultirunOrderData(c)));
    return _mapper;
  }

  /**
   * Runs one SELECT and maps each row with the given reader; this is the single path by which
   * every read in this class reaches the cursor.
   */
  private <T> List<T> queryList(final String sql, final Object[] args, final Function<Cursor, T> reader) {
    // Room pools query objects; the one acquired here must be released exactly once, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args == null ? 0 : args.length);
    if (args != null) {
      // SQL placeholders are numbered from 1, so argument k of the array binds to placeholder k +
      // 1.
      for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
        final Object _arg = args[_argIndex - 1];
        if (_arg == null) {
          _statement.bindNull(_argIndex);
        } else if (_arg instanceof Integer) {
          // Integers bind as numbers; any other non-null argument binds as its toString text, so a
          // String crn passes through unchanged.
          _statement.bindLong(_argIndex, (Integer) _arg);
        } else {
          _statement.bindString(_argIndex, _arg.toString());
        }
      }
    }
    // maybeCopy set to false returns the live cursor rather than a copied one, and the null signal
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the cursor's row count; with no rows the loop never runs and an empty
      // list is returned.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.apply(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a reader throws partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Each field is set only when its column exists in the result, so a query over another table,
   * such as the brand table, fills the shared columns and leaves every other field as the new
   * object holds it.
   */
  private OrderDetailsResponse readOrderDetailsResponse(final Cursor c) {
    final OrderDetailsResponse e = new OrderDetailsResponse();
    int i;
    // The crn column feeds setOrderCrn and order_id feeds setParentOrderId, the same pairing
    // bindOrderDetailsResponse uses when writing.
    i = c.getColumnIndex("crn"); if (i != -1) { e.setOrderCrn(c.getInt(i)); }
    i = c.getColumnIndex("order_id"); if (i != -1) { e.setParentOrderId(c.getInt(i)); }
    i = c.getColumnIndex("status"); if (i != -1) { e.setStatus(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("created_at"); if (i != -1) { e.setCreatedAt(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("order_type"); if (i != -1) { e.setOrderType(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("actual_order_date_time"); if (i != -1) { e.setActualOrderDateTime(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("promised_date"); if (i != -1) { e.setPromisedDate(c.isNull(i) ? null : c.getString(i)); }
    // The promised time is a nullable Integer, so a NULL column reads back as null rather than 0.
    i = c.getColumnIndex("promised_time_in_min"); if (i != -1) { e.setPromisedTimeInMin(c.isNull(i) ? null : c.getInt(i)); }
    i = c.getColumnIndex("expected_time_of_arrival"); if (i != -1) { e.setExpectedTimeOfArrival(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("payment_mode"); if (i != -1) { e.setPaymentMode(c.isNull(i) ? null : c.getString(i)); }
    // REAL columns are read back as float; an amount stored as 249.5 reads back as exactly 249.5.
    i = c.getColumnIndex("payable_amount"); if (i != -1) { e.setPayableAmount(c.getFloat(i)); }
    i = c.getColumnIndex("currency_symbol"); if (i != -1) { e.setCurrencySymbol(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("tracking_page_url"); if (i != -1) { e.setTrackingPageUrl(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("order_barcode"); if (i != -1) { e.setOrderBarcode(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("pickup_delay_threshold"); if (i != -1) { e.setPickupDelayThreshold(c.getInt(i)); }
    i = c.getColumnIndex("order_parent_store"); if (i != -1) { e.setOrderParentStore(fromJson(c, i, new TypeReference<OrderStore>() {})); }
    i = c.getColumnIndex("order_location"); if (i != -1) { e.setOrderLocation(fromJson(c, i, new TypeReference<OrderLocation>() {})); }
    i = c.getColumnIndex("savings_metadata"); if (i != -1) { e.setSavingsMetadata(fromJson(c, i, new TypeReference<SavingsMetaData>() {})); }
    // A NULL bill summary reaches the converter as null rather than as text.
    i = c.getColumnIndex("bill_order_summary"); if (i != -1) { e.setBillOrderSummary(__orderBillSummaryTypeConverter.stringToObjectList(c.isNull(i) ? null : c.getString(i))); }
    i = c.getColumnIndex("order_partner"); if (i != -1) { e.setOrderPartner(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("irctc_order_date"); if (i != -1) { e.setIrctcOrderDate(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("invoice_download_link"); if (i != -1) { e.setInvoiceDownloadLink(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("delivery_slot"); if (i != -1) { e.setDeliverySlot(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("delivery_status"); if (i != -1) { e.setDeliveryStatus(c.getInt(i)); }
    i = c.getColumnIndex("order_delivery_new_status"); if (i != -1) { e.setOrderDeliveryNewStatus(c.getInt(i)); }
    i = c.getColumnIndex("uv_sure_applicable"); if (i != -1) { e.setUvSureApplicable(c.getInt(i)); }
    i = c.getColumnIndex("used_wallet_amount"); if (i != -1) { e.setUsedWalletAmount(c.getFloat(i)); }
    i = c.getColumnIndex("rain_category"); if (i != -1) { e.setRainCategory(c.getString(i)); }
    i = c.getColumnIndex("order_success_time"); if (i != -1) { e.setOrderSuccessTime(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("net_amount"); if (i != -1) { e.setNetAmount(c.getFloat(i)); }
    i = c.getColumnIndex("tax_amount"); if (i != -1) { e.setTaxAmount(c.getFloat(i)); }
    // The anonymous TypeReference subclass keeps the generic element type, so Jackson builds a
    // list of OrderBenefit objects instead of a list of plain maps.
    i = c.getColumnIndex("order_benefits"); if (i != -1) { e.setOrderBenefits(fromJson(c, i, new TypeReference<List<OrderBenefit>>() {})); }
    i = c.getColumnIndex("share_data"); if (i != -1) { e.setShareData(fromJson(c, i, new TypeReference<OrderShareData>() {})); }
    i = c.getColumnIndex("coupon"); if (i != -1) { e.setCoupon(fromJson(c, i, new TypeReference<OrderCoupon>() {})); }
    return e;
  }

  /**
   * Maps a brand row, restoring the store, driver and feedback objects from their serialized text.
   */
  private OrderBrand readOrderBrand(final Cursor c) {
    final OrderBrand e = new OrderBrand();
    int i;
    i = c.getColumnIndex("order_id"); if (i != -1) { e.setOrderId(c.getInt(i)); }
    i = c.getColumnIndex("crn"); if (i != -1) { e.setCrn(c.getInt(i)); }
    i = c.getColumnIndex("brand_id"); if (i != -1) { e.setBrandId(c.getInt(i)); }
    i = c.getColumnIndex("brand_name"); if (i != -1) { e.setBrandName(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("brand_logo"); if (i != -1) { e.setBrandLogo(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("status"); if (i != -1) { e.setStatus(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("elite_status"); if (i != -1) { e.setEliteStatus(c.getInt(i)); }
    i = c.getColumnIndex("parent_order_crn"); if (i != -1) { e.setParentOrderCrn(c.getInt(i)); }
    i = c.getColumnIndex("order_store"); if (i != -1) { e.setOrderStore(fromJson(c, i, new TypeReference<OrderStore>() {})); }
    i = c.getColumnIndex("order_product_detail"); if (i != -1) { e.setOrderProductDetail(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("driver"); if (i != -1) { e.setDriver(fromJson(c, i, new TypeReference<OrderDriver>() {})); }
    i = c.getColumnIndex("order_feedback"); if (i != -1) { e.setOrderFeedback(fromJson(c, i, new TypeReference<OrderFeedback>() {})); }
    return e;
  }

  /**
   * Maps a product row, the reverse of the product adapter's bind.
   */
  private OrderProduct readOrderProduct(final Cursor c) {
    final OrderProduct e = new OrderProduct();
    int i;
    i = c.getColumnIndex("order_product_db_id"); if (i != -1) { e.setOrderProductDbId(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("product_id"); if (i != -1) { e.setProductId(c.getInt(i)); }
    i = c.getColumnIndex("name"); if (i != -1) { e.setName(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("product_price"); if (i != -1) { e.setProductPrice(c.getFloat(i)); }
    i = c.getColumnIndex("quantity"); if (i != -1) { e.setQuantity(c.getInt(i)); }
    i = c.getColumnIndex("parent_brand_id"); if (i != -1) { e.setParentBrandId(c.getInt(i)); }
    i = c.getColumnIndex("order_product_image"); if (i != -1) { e.setOrderProductImage(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("cart_group_id"); if (i != -1) { e.setCartGroupId(c.getInt(i)); }
    i = c.getColumnIndex("veg_order_product"); if (i != -1) { e.setVegOrderProduct(c.getInt(i)); }
    i = c.getColumnIndex("featured_product"); if (i != -1) { e.setFeaturedProduct(c.getInt(i)); }
    // Any non-zero value reads as true, matching the 1 or 0 the adapter stores.
    i = c.getColumnIndex("is_reorder"); if (i != -1) { e.setReorder(c.getInt(i) != 0); }
    i = c.getColumnIndex("currency_precision"); if (i != -1) { e.setCurrencyPrecision(c.getInt(i)); }
    i = c.getColumnIndex("currency_symbol"); if (i != -1) { e.setCurrencySymbol(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("savings_sure_points_amount"); if (i != -1) { e.setSavingsSurePointsAmount(c.getFloat(i)); }
    i = c.getColumnIndex("parent_order_brand_id"); if (i != -1) { e.setParentOrderBrandId(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("parent_order_brand_name"); if (i != -1) { e.setParentOrderBrandName(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("offer_tags"); if (i != -1) { e.setOfferTags(fromJson(c, i, new TypeReference<List<String>>() {})); }
    i = c.getColumnIndex("is_bxgy_free_product"); if (i != -1) { e.setBxgyFreeProduct(c.getInt(i) != 0); }
    // A NULL discount reads as null rather than 0, keeping a missing discount apart from a zero
    // one.
    i = c.getColumnIndex("coupon_discount_amount"); if (i != -1) { e.setCouponDiscountAmount(c.isNull(i) ? null : c.getFloat(i)); }
    i = c.getColumnIndex("es_exclusive_savings"); if (i != -1) { e.setEsExclusiveSavings(c.getFloat(i)); }
    i = c.getColumnIndex("price_without_es_exclusive_savings"); if (i != -1) { e.setPriceWithoutEsExclusiveSavings(c.getFloat(i)); }
    i = c.getColumnIndex("price_with_tax_customization"); if (i != -1) { e.setPriceWithTaxCustomization(c.getFloat(i)); }
    i = c.getColumnIndex("discounted_price_with_tax_customization"); if (i != -1) { e.setDiscountedPriceWithTaxCustomization(c.getFloat(i)); }
    i = c.getColumnIndex("coupon_offer_price"); if (i != -1) { e.setCouponOfferPrice(c.getFloat(i)); }
    i = c.getColumnIndex("total_display_price"); if (i != -1) { e.setTotalDisplayPrice(c.getFloat(i)); }
    // Customizations come back as a list of OrderCustomization through the captured generic type.
    i = c.getColumnIndex("order_customizations"); if (i != -1) { e.setOrderCustomizations(fromJson(c, i, new TypeReference<List<OrderCustomization>>() {})); }
    return e;
  }

  /**
   * Maps a combo row, rebuilding its set products from the serialized list.
   */
  private OrderCombo readOrderCombo(final Cursor c) {
    final OrderCombo e = new OrderCombo();
    int i;
    i = c.getColumnIndex("order_combo_db_id"); if (i != -1) { e.setOrderComboDbId(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("id"); if (i != -1) { e.setId(c.getInt(i)); }
    i = c.getColumnIndex("name"); if (i != -1) { e.setName(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("order_product_image"); if (i != -1) { e.setOrderProductImage(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("combo_price"); if (i != -1) { e.setComboPrice(c.getFloat(i)); }
    i = c.getColumnIndex("quantity"); if (i != -1) { e.setQuantity(c.getInt(i)); }
    i = c.getColumnIndex("total_display_price"); if (i != -1) { e.setTotalDisplayPrice(c.getFloat(i)); }
    i = c.getColumnIndex("is_reorder"); if (i != -1) { e.setReorder(c.getInt(i) != 0); }
    i = c.getColumnIndex("cart_group_id"); if (i != -1) { e.setCartGroupId(c.getInt(i)); }
    i = c.getColumnIndex("price"); if (i != -1) { e.setPrice(c.getFloat(i)); }
    i = c.getColumnIndex("price_without_savings"); if (i != -1) { e.setPriceWithoutSavings(c.getFloat(i)); }
    i = c.getColumnIndex("currency_symbol"); if (i != -1) { e.setCurrencySymbol(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("currency_precision"); if (i != -1) { e.setCurrencyPrecision(c.getInt(i)); }
    i = c.getColumnIndex("veg_order_product"); if (i != -1) { e.setVegOrderProduct(c.getInt(i)); }
    i = c.getColumnIndex("parent_order_brand_id"); if (i != -1) { e.setParentOrderBrandId(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("parent_order_brand_name"); if (i != -1) { e.setParentOrderBrandName(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("order_set_products"); if (i != -1) { e.setOrderSetProducts(fromJson(c, i, new TypeReference<List<OrderSetProduct>>() {})); }
    return e;
  }

  /**
   * Maps a free product row; the name column feeds setProductName.
   */
  private OrderFreeProduct readOrderFreeProduct(final Cursor c) {
    final OrderFreeProduct e = new OrderFreeProduct();
    int i;
    i = c.getColumnIndex("product_id"); if (i != -1) { e.setProductId(c.getInt(i)); }
    i = c.getColumnIndex("order_crn"); if (i != -1) { e.setOrderCrn(c.getInt(i)); }
    i = c.getColumnIndex("name"); if (i != -1) { e.setProductName(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("image"); if (i != -1) { e.setImage(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("quantity"); if (i != -1) { e.setQuantity(c.getInt(i)); }
    i = c.getColumnIndex("veg_free_product"); if (i != -1) { e.setVegFreeProduct(c.getInt(i)); }
    i = c.getColumnIndex("cart_display_price"); if (i != -1) { e.setCartDisplayPrice(c.getFloat(i)); }
    i = c.getColumnIndex("currency_precision"); if (i != -1) { e.setCurrencyPrecision(c.getInt(i)); }
    i = c.getColumnIndex("currency_symbol"); if (i != -1) { e.setCurrencySymbol(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("offer_price"); if (i != -1) { e.setOfferPrice(c.getFloat(i)); }
    return e;
  }

  private OrderTax readOrderTax(final Cursor c) {
    final OrderTax e = new OrderTax();
    int i;
    i = c.getColumnIndex("order_crn"); if (i != -1) { e.setOrderCrn(c.getInt(i)); }
    i = c.getColumnIndex("name"); if (i != -1) { e.setName(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("value"); if (i != -1) { e.setValue(c.getFloat(i)); }
    return e;
  }

  /**
   * Maps a split payment row for both fetchRelations and getSplitPayment.
   */
  private SplitPayment readSplitPayment(final Cursor c) {
    final SplitPayment e = new SplitPayment();
    int i;
    i = c.getColumnIndex("order_crn"); if (i != -1) { e.setOrderCrn(c.getInt(i)); }
    i = c.getColumnIndex("payment_mode"); if (i != -1) { e.setPaymentMode(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("amount"); if (i != -1) { e.setAmount(c.getFloat(i)); }
    i = c.getColumnIndex("display_name"); if (i != -1) { e.setDisplayName(c.isNull(i) ? null : c.getString(i)); }
    return e;
  }

  /**
   * Maps the one refund summary an order can hold.
   */
  private OrderRefundDetails readOrderRefundDetails(final Cursor c) {
    final OrderRefundDetails e = new OrderRefundDetails();
    int i;
    i = c.getColumnIndex("order_crn"); if (i != -1) { e.setOrderCrn(c.getInt(i)); }
    i = c.getColumnIndex("title"); if (i != -1) { e.setTitle(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("amount"); if (i != -1) { e.setAmount(c.getFloat(i)); }
    i = c.getColumnIndex("refund_payment_status"); if (i != -1) { e.setRefundPaymentStatus(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("credited_date"); if (i != -1) { e.setCreditedDate(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("expected_credited_date"); if (i != -1) { e.setExpectedCreditedDate(c.isNull(i) ? null : c.getString(i)); }
    // NULL stays null, while any stored number becomes true when non-zero and false otherwise.
    i = c.getColumnIndex("instant_refund"); if (i != -1) { e.setInstantRefund(c.isNull(i) ? null : c.getInt(i) != 0); }
    i = c.getColumnIndex("total_amount"); if (i != -1) { e.setTotalAmount(c.getFloat(i)); }
    return e;
  }

  /**
   * Maps a refund entry, the reverse of the refund list adapter's bind.
   */
  private OrderRefundList readOrderRefundList(final Cursor c) {
    final OrderRefundList e = new OrderRefundList();
    int i;
    i = c.getColumnIndex("id"); if (i != -1) { e.setId(c.getInt(i)); }
    i = c.getColumnIndex("order_crn"); if (i != -1) { e.setOrderCrn(c.getInt(i)); }
    i = c.getColumnIndex("title"); if (i != -1) { e.setTitle(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("amount"); if (i != -1) { e.setAmount(c.getFloat(i)); }
    i = c.getColumnIndex("status"); if (i != -1) { e.setStatus(c.isNull(i) ? null : c.getString(i)); }
    // In this table the flag column is NOT NULL, so it is read directly as a plain boolean.
    i = c.getColumnIndex("instant_refund"); if (i != -1) { e.setInstantRefund(c.getInt(i) != 0); }
    i = c.getColumnIndex("reference_no"); if (i != -1) { e.setReferenceNo(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("icon_url"); if (i != -1) { e.setIconUrl(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("display_name"); if (i != -1) { e.setDisplayName(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("refund_desc"); if (i != -1) { e.setRefundDesc(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("mode"); if (i != -1) { e.setMode(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("credited_date"); if (i != -1) { e.setCreditedDate(c.isNull(i) ? null : c.getString(i)); }
    return e;
  }

  /**
   * Maps the order and status pair of an order_statuses row.
   */
  private OrderDelayStatus readOrderDelayStatus(final Cursor c) {
    final OrderDelayStatus e = new OrderDelayStatus();
    int i;
    i = c.getColumnIndex("order_crn"); if (i != -1) { e.setOrderCrn(c.getInt(i)); }
    i = c.getColumnIndex("status"); if (i != -1) { e.setStatus(c.getInt(i)); }
    return e;
  }

  /**
   * Maps the list header, rebuilding its pagination object from text.
   */
  private OrderList readOrderList(final Cursor c) {
    final OrderList e = new OrderList();
    int i;
    i = c.getColumnIndex("id"); if (i != -1) { e.setId(c.getInt(i)); }
    i = c.getColumnIndex("pagination"); if (i != -1) { e.setPagination(fromJson(c, i, new TypeReference<OrderList.Pagination>() {})); }
    return e;
  }

  /**
   * Maps a multirun row; the crn fields are read as text, matching how they were written.
   */
  private MultirunOrderData readMultirunOrderData(final Cursor c) {
    final MultirunOrderData e = new MultirunOrderData();
    int i;
    i = c.getColumnIndex("order_crn"); if (i != -1) { e.setOrderCrn(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("delivery_coordinates"); if (i != -1) { e.setDeliveryCoordinates(fromJson(c, i, new TypeReference<DeliveryCoordinates>() {})); }
    i = c.getColumnIndex("eatsure_crn"); if (i != -1) { e.setEatsureCrn(c.isNull(i) ? null : c.getString(i)); }
    // The status column read back as the delivered flag: 1 becomes true and 0 false.
    i = c.getColumnIndex("status"); if (i != -1) { e.setDelivered(c.getInt(i) != 0); }
    i = c.getColumnIndex("multirun_order_crn"); if (i != -1) { e.setMultiRunOrderCrn(c.isNull(i) ? null : c.getString(i)); }
    return e;
  }

  /**
   * Maps a tracking row, rebuilding its data list and deeplink from text.
   */
  private OrderParentTrackingData readOrderParentTrackingData(final Cursor c) {
    final OrderParentTrackingData e = new OrderParentTrackingData();
    int i;
    i = c.getColumnIndex("order_crn"); if (i != -1) { e.setOrderCrn(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("type"); if (i != -1) { e.setType(c.getInt(i)); }
    // Sequence is nullable, so a NULL column reads back as null instead of 0.
    i = c.getColumnIndex("sequence"); if (i != -1) { e.setSequence(c.isNull(i) ? null : c.getInt(i)); }
    // Read with an element type of Object, so Jackson fills the list with its generic values such
    // as maps, lists, strings and numbers.
    i = c.getColumnIndex("data"); if (i != -1) { e.setData(fromJson(c, i, new TypeReference<List<Object>>() {})); }
    i = c.getColumnIndex("title"); if (i != -1) { e.setTitle(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("temperature_unit"); if (i != -1) { e.setTemperature_unit(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("description"); if (i != -1) { e.setDescription(c.isNull(i) ? null : c.getString(i)); }
    i = c.getColumnIndex("app_deeplink"); if (i != -1) { e.setApp_deeplink(fromJson(c, i, new TypeReference<TrackingDeeplink>() {})); }
    i = c.getColumnIndex("thumbnail_img_url"); if (i != -1) { e.setThumbnailImgUrl(c.isNull(i) ? null : c.getString(i)); }
    return e;
  }

  /**
   * Maps a tracking page detail, rebuilding its temperature list and sections from text.
   */
  private OrderTrackingDetail readOrderTrackingDetail(final Cursor c) {
    final OrderTrackingDetail e = new OrderTrackingDetail();
    int i;
    i = c.getColumnIndex("id"); if (i != -1) { e.setId(c.getInt(i)); }
    i = c.getColumnIndex("temperature_list"); if (i != -1) { e.setTemperatureList(fromJson(c, i, new TypeReference<List<Temperature>>() {})); }
    i = c.getColumnIndex("sections"); if (i != -1) { e.setSections(fromJson(c, i, new TypeReference<List<Sections>>() {})); }
    return e;
  }

  /**
   * Binds columns 1 to 34 of v2_order_details, in the order the insert and the update name them.
   */
  private void bindOrderDetailsResponse(final SupportSQLiteStatement stmt, final OrderDetailsResponse value) {
    // Columns 1 and 2 mirror the reader: the order crn goes in first and the parent order id
    // second.
    stmt.bindLong(1, value.getOrderCrn());
    stmt.bindLong(2, value.getParentOrderId());
    if (value.getStatus() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getStatus()); }
    if (value.getCreatedAt() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getCreatedAt()); }
    if (value.getOrderType() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getOrderType()); }
    if (value.getActualOrderDateTime() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getActualOrderDateTime()); }
    if (value.getPromisedDate() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getPromisedDate()); }
    // The promised time is a nullable Integer, so a null value binds NULL instead of failing when
    // unboxed.
    if (value.getPromisedTimeInMin() == null) { stmt.bindNull(8); } else { stmt.bindLong(8, value.getPromisedTimeInMin()); }
    if (value.getExpectedTimeOfArrival() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getExpectedTimeOfArrival()); }
    if (value.getPaymentMode() == null) { stmt.bindNull(10); } else { stmt.bindString(10, value.getPaymentMode()); }
    stmt.bindDouble(11, value.getPayableAmount());
    if (value.getCurrencySymbol() == null) { stmt.bindNull(12); } else { stmt.bindString(12, value.getCurrencySymbol()); }
    if (value.getTrackingPageUrl() == null) { stmt.bindNull(13); } else { stmt.bindString(13, value.getTrackingPageUrl()); }
    if (value.getOrderBarcode() == null) { stmt.bindNull(14); } else { stmt.bindString(14, value.getOrderBarcode()); }
    stmt.bindLong(15, value.getPickupDelayThreshold());
    // The store, location and savings objects are written as serialized text, and a null object
    // binds NULL.
    bindJson(stmt, 16, value.getOrderParentStore());
    bindJson(stmt, 17, value.getOrderLocation());
    bindJson(stmt, 18, value.getSavingsMetadata());
    stmt.bindString(19, __orderBillSummaryTypeConverter.objectListToString(value.getBillOrderSummary()));
    if (value.getOrderPartner() == null) { stmt.bindNull(20); } else { stmt.bindString(20, value.getOrderPartner()); }
    if (value.getIrctcOrderDate() == null) { stmt.bindNull(21); } else { stmt.bindString(21, value.getIrctcOrderDate()); }
    if (value.getInvoiceDownloadLink() == null) { stmt.bindNull(22); } else { stmt.bindString(22, value.getInvoiceDownloadLink()); }
    if (value.getDeliverySlot() == null) { stmt.bindNull(23); } else { stmt.bindString(23, value.getDeliverySlot()); }
    // These three status values are primitive ints and always bind as numbers.
    stmt.bindLong(24, value.getDeliveryStatus());
    stmt.bindLong(25, value.getOrderDeliveryNewStatus());
    stmt.bindLong(26, value.getUvSureApplicable());
    stmt.bindDouble(27, value.getUsedWalletAmount());
    stmt.bindString(28, value.getRainCategory());
    if (value.getOrderSuccessTime() == null) { stmt.bindNull(29); } else { stmt.bindString(29, value.getOrderSuccessTime()); }
    stmt.bindDouble(30, value.getNetAmount());
    stmt.bindDouble(31, value.getTaxAmount());
    // The benefits list, share data and coupon are written as text, and each reader rebuilds them
    // with the matching type.
    bindJson(stmt, 32, value.getOrderBenefits());
    bindJson(stmt, 33, value.getShareData());
    bindJson(stmt, 34, value.getCoupon());
  }

  /**
   * Binds a nested value as serialized text, or as NULL when the value is null, so the text never
   * holds a literal null token.
   */
  private static void bindJson(final SupportSQLiteStatement stmt, final int index, final Object value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      // ParsingUtils produces the text that fromJson later parses back, so both must use the same
      // mapping for each type.
      stmt.bindString(index, ParsingUtils.INSTANCE.writeValueAsString(value));
    }
  }

  /**
   * The reverse of bindJson: a NULL column gives null, and any other text is parsed into the type
   * the TypeReference carries.
   */
  private static <T> T fromJson(final Cursor c, final int index, final TypeReference<T> type) {
    return c.isNull(index) ? null : ParsingUtils.INSTANCE.readValue(c.getString(index), type);
  }
}
