/*
 * Stores and reads the cart's local state in SQLite through Room: the cart row, its brands,
 * payment categories and types, delivery slots, info-bar discounts and notifications,
 * recommendations and sure-points breakdowns. The constructor prepares one insertion adapter per
 * entity and one reusable statement per fixed UPDATE or DELETE. Each write method binds its
 * arguments, runs inside a transaction and hands its statement back in a finally block. Reads
 * either query once on the calling thread or return LiveData whose Callable reruns when a listed
 * table changes. Mapper reads load parent rows, then run one child query per parent, inside a
 * single transaction.
 */
package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartRequestMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper;
import com.minetra.faasos.library.cartmgmt.mappers.PaymentMapper;
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper;
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartPaymentCategory;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList;
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand;
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupProduct;
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo;
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.SurePointsBreakup;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartBillSummaryTypeConverter;
import com.minetra.faasos.library.utils.ParsingUtils;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartCouponWidgetTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartCustomisationGroupTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.CouponInfoDataTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.OfferDataTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.RecommendedProductDismissTypeConverter;
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice;
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CartDao, written in the shape of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  // The database that every adapter, shared statement, query and transaction in this class is tied
  // to; the LiveData readers also reach its InvalidationTracker through it.
  public final RoomDatabase __db;

  // Upsert adapter for tbl_cart_brand behind addCartBrand and addCartBrands. INSERT OR REPLACE
  // deletes any row that clashes on a unique or primary key and then inserts the new one, so a
  // re-added brand overwrites every stored column instead of merging with it.
  public final EntityInsertionAdapter<CartBrand> __insertionAdapterOfCartBrand;

  // Upsert adapter for tbl_cart_payment_type behind addChildrenPaymentTypes; a clashing row is
  // replaced, which also overwrites eligibility values that updateEligibility wrote earlier.
  public final EntityInsertionAdapter<CartChildrenPaymentTypes> __insertionAdapterOfCartChildrenPaymentTypes;

  // Upsert adapter for tbl_cart_delivery_slot_available behind addDeliverSlots; its id goes
  // through nullif, so a slot not yet saved, whose id is still 0, does not store 0 as its id.
  public final EntityInsertionAdapter<CartDeliverySlots> __insertionAdapterOfCartDeliverySlots;

  // Strict insert adapter for tbl_cart_entity behind createCart. It shares the column list and
  // bind code of the upsert adapter below, but a key clash aborts with a constraint exception
  // instead of replacing the stored cart.
  public final EntityInsertionAdapter<CartEntity> __insertionAdapterOfCartEntity_1;

  // Upsert adapter for tbl_cart_entity behind addCart. A clashing cart row is deleted and
  // re-inserted, so any column that this adapter does not list returns to its table default.
  public final EntityInsertionAdapter<CartEntity> __insertionAdapterOfCartEntity;

  // Upsert adapter for tbl_cart_information_discount_breakup behind
  // addCartInformationBarDiscountBreakup; an id of 0 becomes NULL through nullif.
  public final EntityInsertionAdapter<CartInfoBarDiscountBreakUpDetails> __insertionAdapterOfCartInfoBarDiscountBreakUpDetails;

  // Upsert adapter for tbl_cart_information_discount behind addCartInformationBarDiscount;
  // getCartInfoBarDiscount later exposes only the first row of this table.
  public final EntityInsertionAdapter<CartInfoBarDiscountDetails> __insertionAdapterOfCartInfoBarDiscountDetails;

  // Upsert adapter for tbl_cart_information_notification behind
  // addCartInformationBarNotifications; an id of 0 becomes NULL through nullif.
  public final EntityInsertionAdapter<CartInfoBarNotifications> __insertionAdapterOfCartInfoBarNotifications;

  // Upsert adapter for tbl_cart_payment_category behind addPaymentCategories; category_id is also
  // the key that PaymentMapper uses to gather payment types.
  public final EntityInsertionAdapter<CartPaymentCategory> __insertionAdapterOfCartPaymentCategory;

  // Upsert adapter for tbl_cart_recommended_product_details behind addRecommendedDetails.
  public final EntityInsertionAdapter<CartRecommendedProductDetails> __insertionAdapterOfCartRecommendedProductDetails;

  // Upsert adapter for tbl_surepoints_information_coupon_info behind storeSurePointsCouponInfo; a
  // coupon_id of 0 becomes NULL through nullif.
  public final EntityInsertionAdapter<CouponInfo> __insertionAdapterOfCouponInfo;

  // Upsert adapter for tbl_cart_delivery_slot_data behind addDeliverSlotWithMetadata;
  // getDeliverySlotData reads back only the first row.
  public final EntityInsertionAdapter<DeliverySlotsList> __insertionAdapterOfDeliverySlotsList;

  // Upsert adapter for tbl_surepoints_breakup_brand behind storeSurePointBrands; each row links to
  // its parent breakdown through parent_sure_point_break_up_row_id.
  public final EntityInsertionAdapter<SurePointBreakupBrand> __insertionAdapterOfSurePointBreakupBrand;

  // Upsert adapter for tbl_surepoints_breakup_brand_products behind storeSurePointBrandProducts;
  // parent_brand_id links each product to a breakup brand.
  public final EntityInsertionAdapter<SurePointBreakupProduct> __insertionAdapterOfSurePointBreakupProduct;

  // Upsert adapter for tbl_surepoints_information behind storeSurePointModel. It is the only
  // insert in this class whose row id goes back to the caller.
  public final EntityInsertionAdapter<SurePointsBreakup> __insertionAdapterOfSurePointsBreakup;

  // Turns the cart's bill summary list into the text stored in bill_summary on write, and back
  // into a list on read; one instance serves every call.
  public final CartBillSummaryTypeConverter __cartBillSummaryTypeConverter = new CartBillSummaryTypeConverter();

  // Serialises coupon_widget_data of tbl_cart_entity in both directions.
  public final CartCouponWidgetTypeConverter __cartCouponWidgetTypeConverter = new CartCouponWidgetTypeConverter();

  // Shared text converter for customisation groups. It writes customisation_groups of sure-points
  // products, and reads that column plus cart_customisation_groups of cart products and
  // customisations_groups of set products.
  public final CartCustomisationGroupTypeConverter __cartCustomisationGroupTypeConverter = new CartCustomisationGroupTypeConverter();

  // Serialises coupon_info_data of CouponInfo in both directions.
  public final CouponInfoDataTypeConverter __couponInfoDataTypeConverter = new CouponInfoDataTypeConverter();

  // Used for reading only here: it parses offer_data of cart products, and no insert in this class
  // writes that column.
  public final OfferDataTypeConverter __offerDataTypeConverter = new OfferDataTypeConverter();

  // Serialises the dismissed list of recommended product details in both directions.
  public final RecommendedProductDismissTypeConverter __recommendedProductDismissTypeConverter = new RecommendedProductDismissTypeConverter();

  // Shared tag converter: it writes offer_tags of sure-points products, and reads offer_tags and
  // promo_tags of cart products plus promo_tags of combos.
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  // Each SharedSQLiteStatement field below wraps one fixed SQL string. acquire hands out the
  // cached compiled statement while no one else holds it, and compiles a fresh one if the cached
  // one is busy. release must receive the same object back so that the cache is freed for the next
  // caller.
  public final SharedSQLiteStatement __preparedStmtOfResetDeliverySlotSelection;

  public final SharedSQLiteStatement __preparedStmtOfSaveCouponOnCart;

  // Coupon removal statement. Its WHERE clause requires an applied coupon and also compares the
  // bound argument with the text '0'.
  public final SharedSQLiteStatement __preparedStmtOfRemoveCouponCart;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSurePointsBrands;

  public final SharedSQLiteStatement __preparedStmtOfSaveSelectedPaymentMode;

  public final SharedSQLiteStatement __preparedStmtOfSaveDeliveryInstructionId;

  public final SharedSQLiteStatement __preparedStmtOfSetLocationIdInCart;

  public final SharedSQLiteStatement __preparedStmtOfSetGoGreenStatus;

  public final SharedSQLiteStatement __preparedStmtOfSetLocationIdInCartByCustomerId;

  public final SharedSQLiteStatement __preparedStmtOfSetSpecialInstruction;

  public final SharedSQLiteStatement __preparedStmtOfUpdateEligibility;

  public final SharedSQLiteStatement __preparedStmtOfSetDeliverySlotInCartBrand;

  public final SharedSQLiteStatement __preparedStmtOfSetCreditAppliedStatus;

  // Two reset statements share this name: this one touches every brand row, and the _1 variant
  // below touches only the rows of one customerId.
  public final SharedSQLiteStatement __preparedStmtOfResetCreditAppliedStatus;

  public final SharedSQLiteStatement __preparedStmtOfResetCreditAppliedStatus_1;

  public final SharedSQLiteStatement __preparedStmtOfSetDeliverySlotSelected;

  public final SharedSQLiteStatement __preparedStmtOfClearCartBrands;

  public final SharedSQLiteStatement __preparedStmtOfClearCartPayments;

  public final SharedSQLiteStatement __preparedStmtOfClearCartEntity;

  public final SharedSQLiteStatement __preparedStmtOfClearCartPaymentOptions;

  public final SharedSQLiteStatement __preparedStmtOfClearCartDeliverySlots;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCartProductPrice;

  public final SharedSQLiteStatement __preparedStmtOfClearRecommendedDetails;

  // Writes one customer id onto every stored delivery slot.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustIDOnEachSlot;

  public final SharedSQLiteStatement __preparedStmtOfAddEliteInfoToCart;

  public final SharedSQLiteStatement __preparedStmtOfRemoveEliteInfoFromCart;

  public final SharedSQLiteStatement __preparedStmtOfClearDeliverySlotData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCartInfoBarNotification;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCartInfoBarNotifications;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSurePointsModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSurePointsBrandProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCouponInfo;

  // Builds the adapters and statements without touching the database. Each createQuery runs only
  // when its statement is first acquired, so an error in one of these SQL strings appears on first
  // use, not here.
  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind index n fills the n-th column named in createQuery. A column added to the INSERT must
    // be bound at the matching position, or every later value shifts into the wrong column.
    this.__insertionAdapterOfCartBrand = new EntityInsertionAdapter<CartBrand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cart_brand` (`brandAllAvailable`,`brandAllUnavailable`,`brandId`,`bxgyProduct`,`clientSourceId`,`couponOfferApplied`,`couponOfferMessage`,`customerId`,`selected_delivery_slot`,`future_order`,`logo`,`name`,`selected_delivery_date`,`storeId`,`surePointsApplicable`,`surePointsUsed`,`timestamp`,`orderType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartBrand value) {
        stmt.bindLong(1, value.getBrandAllAvailable());
        stmt.bindLong(2, value.getBrandAllUnavailable());
        stmt.bindLong(3, value.getBrandId());
        // Booleans are stored as 1 or 0; the cursor converter reads any non-zero value back as
        // true.
        final int _tmp_bxgyProduct = value.getBxgyProduct() ? 1 : 0;
        stmt.bindLong(4, _tmp_bxgyProduct);
        // Nullable Integer fields are checked before bindLong because unboxing a null Integer
        // would throw NullPointerException; a null value binds SQL NULL instead.
        if (value.getClientSourceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getClientSourceId());
        }
        stmt.bindLong(6, value.getCouponOfferApplied());
        if (value.getCouponOfferMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCouponOfferMessage());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerId());
        }
        // getDeliverySlot is stored in selected_delivery_slot and getOrderDate in
        // selected_delivery_date. setDeliverySlotInCartBrand later rewrites these two columns,
        // together with future_order, on every brand row.
        if (value.getDeliverySlot() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeliverySlot());
        }
        stmt.bindLong(10, value.getFutureOrder());
        if (value.getLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogo());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getOrderDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderDate());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStoreId());
        }
        stmt.bindLong(15, value.getSurePointsApplicable());
        final int _tmp_surePointsUsed = value.getSurePointsUsed() ? 1 : 0;
        stmt.bindLong(16, _tmp_surePointsUsed);
        stmt.bindLong(17, value.getTimestamp());
        if (value.getOrderType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOrderType());
        }
      }
    };
    // Payment type rows hold only primitives, so nothing is null-checked. The float eligibility
    // value widens to double for binding and is read back with getFloat.
    this.__insertionAdapterOfCartChildrenPaymentTypes = new EntityInsertionAdapter<CartChildrenPaymentTypes>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cart_payment_type` (`payment_type_id`,`category_id`,`is_eligible`,`offers_applicable`,`eligibility_request_made`,`eligibility_made_for_value`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartChildrenPaymentTypes value) {
        stmt.bindLong(1, value.getPaymentTypeId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getEligible());
        stmt.bindLong(4, value.getOffersApplicable());
        stmt.bindLong(5, value.getEligibilityRequestMade());
        stmt.bindDouble(6, value.getEligibilityMadeForValue());
      }
    };
    // Slot rows: the id goes through nullif, text fields bind NULL when absent, and date and
    // selected are plain ints.
    this.__insertionAdapterOfCartDeliverySlots = new EntityInsertionAdapter<CartDeliverySlots>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0. A slot not yet saved, whose id field
        // still holds 0, is therefore left for SQLite to key instead of colliding with other rows
        // at 0. A non-zero id is kept, and REPLACE overwrites the slot that has that id.
        return "INSERT OR REPLACE INTO `tbl_cart_delivery_slot_available` (`id`,`customer_id`,`slot_date`,`day`,`date`,`from_time`,`to_time`,`time_slot`,`display_time_slot`,`order_date`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartDeliverySlots value) {
        stmt.bindLong(1, value.getDeliverySlotsDbId());
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        if (value.getSlotDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlotDate());
        }
        if (value.getDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDay());
        }
        stmt.bindLong(5, value.getDate());
        if (value.getFromTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromTime());
        }
        if (value.getToTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToTime());
        }
        if (value.getTimeSlot() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeSlot());
        }
        if (value.getDisplayTimeSlot() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayTimeSlot());
        }
        if (value.getOrderDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderDate());
        }
        // selected is stored as an int flag. The selected=1 queries and setDeliverySlotSelected
        // treat 1 as chosen, and resetDeliverySlotSelection writes 0.
        stmt.bindLong(11, value.getSelected());
      }
    };
    // Strict variant: OR ABORT makes a clash throw SQLiteConstraintException. createCart then
    // leaves its transaction unmarked, so endTransaction rolls it back and the stored cart stays
    // as it was.
    this.__insertionAdapterOfCartEntity_1 = new EntityInsertionAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        // The 33 columns here and in the upsert adapter's query are identical and in the same
        // order, and both bind methods follow that order; a change to one must be made in the
        // other too.
        return "INSERT OR ABORT INTO `tbl_cart_entity` (`customer_id`,`credit_applicable`,`delivery_instruction_Id`,`order_type`,`credit_applied`,`credit_balance`,`coupon_id`,`bolt_assured`,`store_id`,`cart_all_available`,`cart_all_unavailable`,`coupon_widget_data`,`bill_summary`,`go_green_status`,`minimum_delivery_amount`,`request_timestamp_in_millis`,`selected_payment_method`,`selected_payment_type_id`,`fetch_wallet`,`freebie_product_pop_message`,`elite_purchase_value`,`app_version`,`is_wallet_opt_in`,`send_coupon_widget_data`,`eliteProductId`,`location_id`,`coupon_type_id`,`validate_cart`,`sure_points_worth_value`,`special_instruction`,`rain_category`,`charge_details`,`is_coupon_applied`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        // customer_id may be bound as NULL. setLocationIdInCartByCustomerId's customer_id = ?
        // filter then never matches such a row, because NULL equals nothing.
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getCreditApplicable());
        stmt.bindLong(3, value.getDeliveryInstructionId());
        if (value.getOrderType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderType());
        }
        stmt.bindLong(5, value.getCreditApplied());
        stmt.bindLong(6, value.getCreditBalance());
        // coupon_id holds the coupon code as text here, while removeCouponCart later writes the
        // integer 0 into the same column.
        if (value.getCouponCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCouponCode());
        }
        stmt.bindLong(8, value.getBoltAssured());
        stmt.bindLong(9, value.getStoreId());
        stmt.bindLong(10, value.getCartAllAvailable());
        stmt.bindLong(11, value.getCartAllUnavailable());
        // The widget list is serialised first, and NULL is bound only when the converter returns
        // null; the read path hands NULL back to the same converter.
        final String _tmp_couponWidgetData = __cartCouponWidgetTypeConverter.objectListToString(value.getCouponWidgetData());
        if (_tmp_couponWidgetData == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_couponWidgetData);
        }
        // The bill summary follows the same serialise-then-null-check rule as the coupon widget
        // data.
        final String _tmp_billSummary = __cartBillSummaryTypeConverter.objectListToString(value.getBillSummary());
        if (_tmp_billSummary == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_billSummary);
        }
        stmt.bindLong(14, value.getGoGreen());
        stmt.bindLong(15, value.getMinimumDeliveryAmount());
        stmt.bindLong(16, value.getRequestTimestampInMillis());
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaymentMethod());
        }
        // The selected payment type id is a nullable Integer, so a cart with no chosen type stores
        // NULL rather than 0.
        if (value.getPaymentTypeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPaymentTypeId());
        }
        final int _tmp_fetchWallet = value.getFetchWallet() ? 1 : 0;
        stmt.bindLong(19, _tmp_fetchWallet);
        if (value.getFreebieProductPopMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFreebieProductPopMessage());
        }
        stmt.bindLong(21, value.getEliteProductPurchased());
        stmt.bindLong(22, value.getAppVersion());
        final int _tmp_isWalletOptIn = value.isWalletOptIn() ? 1 : 0;
        stmt.bindLong(23, _tmp_isWalletOptIn);
        final int _tmp_sendCouponWidgetData = value.getSendCouponWidgetData() ? 1 : 0;
        stmt.bindLong(24, _tmp_sendCouponWidgetData);
        stmt.bindLong(25, value.getEliteProductId());
        // location_id may be NULL; setLocationIdInCart and setLocationIdInCartByCustomerId
        // overwrite it later.
        if (value.getSelectedLocationId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getSelectedLocationId());
        }
        stmt.bindLong(27, value.getCouponTypeId());
        stmt.bindLong(28, value.getValidateCart());
        // sure_points_worth_value is bound as a double and read back with getDouble, so it keeps
        // full precision, unlike the float columns elsewhere that are read back with getFloat.
        stmt.bindDouble(29, value.getSurePointsWorthValue());
        if (value.getSpecialInstructions() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpecialInstructions());
        }
        if (value.getRainCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRainCategory());
        }
        // Charge details are stored as the string that ParsingUtils.writeValueAsString produces,
        // and they are parsed back with readValue only when the column is not NULL.
        if (value.getCartChargeDetails() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, ParsingUtils.INSTANCE.writeValueAsString(value.getCartChargeDetails()));
        }
        // a coupon the cart comes back with counts as applied (removeCouponCart clears only an applied one)
        stmt.bindLong(33, value.getCouponCode() == null || value.getCouponCode().isEmpty() ? 0 : 1);
      }
    };
    // Upsert variant used by addCart. REPLACE deletes the clashing row first, so on every addCart
    // the columns written only by the UPDATE statements, such as user_set_delivery_instruction and
    // is_elite_product_added, go back to their defaults.
    this.__insertionAdapterOfCartEntity = new EntityInsertionAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cart_entity` (`customer_id`,`credit_applicable`,`delivery_instruction_Id`,`order_type`,`credit_applied`,`credit_balance`,`coupon_id`,`bolt_assured`,`store_id`,`cart_all_available`,`cart_all_unavailable`,`coupon_widget_data`,`bill_summary`,`go_green_status`,`minimum_delivery_amount`,`request_timestamp_in_millis`,`selected_payment_method`,`selected_payment_type_id`,`fetch_wallet`,`freebie_product_pop_message`,`elite_purchase_value`,`app_version`,`is_wallet_opt_in`,`send_coupon_widget_data`,`eliteProductId`,`location_id`,`coupon_type_id`,`validate_cart`,`sure_points_worth_value`,`special_instruction`,`rain_category`,`charge_details`,`is_coupon_applied`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The bind code is the same as the strict adapter's, index for index; the null and boolean
      // rules noted there apply here too.
      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getCreditApplicable());
        stmt.bindLong(3, value.getDeliveryInstructionId());
        if (value.getOrderType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderType());
        }
        stmt.bindLong(5, value.getCreditApplied());
        stmt.bindLong(6, value.getCreditBalance());
        if (value.getCouponCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCouponCode());
        }
        stmt.bindLong(8, value.getBoltAssured());
        stmt.bindLong(9, value.getStoreId());
        stmt.bindLong(10, value.getCartAllAvailable());
        stmt.bindLong(11, value.getCartAllUnavailable());
        final String _tmp_couponWidgetData = __cartCouponWidgetTypeConverter.objectListToString(value.getCouponWidgetData());
        if (_tmp_couponWidgetData == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_couponWidgetData);
        }
        final String _tmp_billSummary = __cartBillSummaryTypeConverter.objectListToString(value.getBillSummary());
        if (_tmp_billSummary == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_billSummary);
        }
        stmt.bindLong(14, value.getGoGreen());
        stmt.bindLong(15, value.getMinimumDeliveryAmount());
        stmt.bindLong(16, value.getRequestTimestampInMillis());
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaymentMethod());
        }
        if (value.getPaymentTypeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPaymentTypeId());
        }
        final int _tmp_fetchWallet = value.getFetchWallet() ? 1 : 0;
        stmt.bindLong(19, _tmp_fetchWallet);
        if (value.getFreebieProductPopMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFreebieProductPopMessage());
        }
        stmt.bindLong(21, value.getEliteProductPurchased());
        stmt.bindLong(22, value.getAppVersion());
        final int _tmp_isWalletOptIn = value.isWalletOptIn() ? 1 : 0;
        stmt.bindLong(23, _tmp_isWalletOptIn);
        final int _tmp_sendCouponWidgetData = value.getSendCouponWidgetData() ? 1 : 0;
        stmt.bindLong(24, _tmp_sendCouponWidgetData);
        stmt.bindLong(25, value.getEliteProductId());
        if (value.getSelectedLocationId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getSelectedLocationId());
        }
        stmt.bindLong(27, value.getCouponTypeId());
        stmt.bindLong(28, value.getValidateCart());
        stmt.bindDouble(29, value.getSurePointsWorthValue());
        if (value.getSpecialInstructions() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpecialInstructions());
        }
        if (value.getRainCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRainCategory());
        }
        if (value.getCartChargeDetails() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, ParsingUtils.INSTANCE.writeValueAsString(value.getCartChargeDetails()));
        }
        // a coupon the cart comes back with counts as applied (removeCouponCart clears only an applied one)
        stmt.bindLong(33, value.getCouponCode() == null || value.getCouponCode().isEmpty() ? 0 : 1);
      }
    };
    // Breakup rows: the id goes through nullif, and both the title and the amount may be NULL.
    this.__insertionAdapterOfCartInfoBarDiscountBreakUpDetails = new EntityInsertionAdapter<CartInfoBarDiscountBreakUpDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cart_information_discount_breakup` (`id`,`discount_title`,`amount`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartInfoBarDiscountBreakUpDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getDiscountTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountTitle());
        }
        // amount is a nullable Double; null binds NULL and reads back as null through the isNull
        // check in the cursor converter.
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAmount());
        }
      }
    };
    // Discount detail rows bind cart_info_discount_id directly with no nullif, so the caller's id
    // is stored exactly as given, 0 included.
    this.__insertionAdapterOfCartInfoBarDiscountDetails = new EntityInsertionAdapter<CartInfoBarDiscountDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cart_information_discount` (`cart_info_discount_id`,`eligible`,`discount_info`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartInfoBarDiscountDetails value) {
        stmt.bindLong(1, value.getCartInfoDiscountId());
        stmt.bindLong(2, value.getEligible());
        if (value.getDiscountInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiscountInfo());
        }
      }
    };
    // Notification rows: the id goes through nullif, and every other column may be NULL.
    this.__insertionAdapterOfCartInfoBarNotifications = new EntityInsertionAdapter<CartInfoBarNotifications>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cart_information_notification` (`id`,`icon`,`notification_type`,`title`,`sub_title`,`difference`,`free_product_price`,`discount_offer`,`required_amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartInfoBarNotifications value) {
        stmt.bindLong(1, value.getCartInfoNotificationId());
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        // notification_type may be NULL. Such rows never match the notification_type = ? filters
        // of getCartInfoBarNotificationByType and deleteCartInfoBarNotification, because a
        // comparison with NULL is never true.
        if (value.getNotificationType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNotificationType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubTitle());
        }
        if (value.getDifference() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDifference());
        }
        if (value.getFreeProductPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFreeProductPrice());
        }
        // discountOffer is a nullable Float; it is bound as a double and read back with getFloat.
        if (value.getDiscountOffer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDiscountOffer());
        }
        if (value.getRequiredAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRequiredAmount());
        }
      }
    };
    // Category rows: a category_id plus an optional name.
    this.__insertionAdapterOfCartPaymentCategory = new EntityInsertionAdapter<CartPaymentCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cart_payment_category` (`category_id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartPaymentCategory value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Recommended product rows: all counters and ids are primitives, and only title, type and the
    // serialised dismissed list can be NULL.
    this.__insertionAdapterOfCartRecommendedProductDetails = new EntityInsertionAdapter<CartRecommendedProductDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cart_recommended_product_details` (`title`,`type`,`recommended_bought_count`,`main_product_id`,`main_product_brand_id`,`recommended_product_id`,`removed`,`added`,`exclusive`,`dismissed`,`recommended_product_details_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartRecommendedProductDetails value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        stmt.bindLong(3, value.getRecommendedBoughtCount());
        stmt.bindLong(4, value.getMainProductId());
        stmt.bindLong(5, value.getMainProductBrandId());
        stmt.bindLong(6, value.getRecommendedProductId());
        stmt.bindLong(7, value.getRemoved());
        stmt.bindLong(8, value.getAdded());
        stmt.bindLong(9, value.getExclusive());
        // The dismissed list is serialised by its converter; a null string binds NULL.
        final String _tmp_dismissed = __recommendedProductDismissTypeConverter.objectListToString(value.getDismissed());
        if (_tmp_dismissed == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_dismissed);
        }
        // recommended_product_details_id is bound as given, without nullif.
        stmt.bindLong(11, value.getRecommendedProductDetailsId());
      }
    };
    // Coupon info rows: coupon_id goes through nullif, so an id of 0 is not stored as 0.
    this.__insertionAdapterOfCouponInfo = new EntityInsertionAdapter<CouponInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_surepoints_information_coupon_info` (`coupon_id`,`coupon_title`,`coupon_type`,`coupon_info_data`,`all_auto_applied`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getCouponTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCouponTitle());
        }
        if (value.getCouponType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCouponType());
        }
        // coupon_info_data is bound with bindString and no null check. bindString rejects null
        // with IllegalArgumentException, so this insert needs the converter to return a string for
        // every row.
        stmt.bindString(4, __couponInfoDataTypeConverter.objectListToString(value.getCouponInfoData()));
        final int _tmp_allAutoApplied = value.getAllAutoApplied() ? 1 : 0;
        stmt.bindLong(5, _tmp_allAutoApplied);
      }
    };
    // Slot metadata rows: the id goes through nullif, message and start_date may be NULL, and
    // num_of_days is an int.
    this.__insertionAdapterOfDeliverySlotsList = new EntityInsertionAdapter<DeliverySlotsList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cart_delivery_slot_data` (`id`,`message`,`start_date`,`num_of_days`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliverySlotsList value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        stmt.bindLong(4, value.getNumOfDays());
      }
    };
    // Breakup brand rows: every numeric field is a primitive, the urls may be NULL, and
    // credits_applied is stored as 1 or 0.
    this.__insertionAdapterOfSurePointBreakupBrand = new EntityInsertionAdapter<SurePointBreakupBrand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_surepoints_breakup_brand` (`brand_id`,`store_id`,`parent_sure_point_break_up_row_id`,`sure_points_discount`,`customer_sure_points`,`background_url`,`brand_image_url`,`equivalent_sure_points_of_unit_currency`,`credits_applied`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurePointBreakupBrand value) {
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getStoreId());
        // parent_sure_point_break_up_row_id is the value that
        // __fetchSurePointBreakUpMapper_surePointBrandProductMappers matches against the
        // breakdown's cart_id.
        stmt.bindLong(3, value.getParentSurePointBreakUpRowId());
        stmt.bindLong(4, value.getSurePointsDiscount());
        stmt.bindLong(5, value.getCustomerSurePoints());
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundUrl());
        }
        if (value.getBrandImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandImageUrl());
        }
        stmt.bindLong(8, value.getEquivalentSurePointsOfUnitCurrency());
        final int _tmp_creditsApplied = value.getCreditsApplied() ? 1 : 0;
        stmt.bindLong(9, _tmp_creditsApplied);
      }
    };
    // Breakup product rows: prices bind as doubles, offer_price_used is a nullable Integer, and
    // the customisation groups and offer tags are serialised by their converters.
    this.__insertionAdapterOfSurePointBreakupProduct = new EntityInsertionAdapter<SurePointBreakupProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_surepoints_breakup_brand_products` (`customizable`,`parent_brand_id`,`preparation_time`,`sure_offer_price`,`offer_price_used`,`product_id`,`price`,`cart_display_offer_price`,`product_name`,`cart_display_price`,`offer_price`,`veg_product`,`quantity`,`product_image`,`time_stamp`,`customisation_groups`,`currency_symbol`,`offer_tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurePointBreakupProduct value) {
        stmt.bindLong(1, value.getCustomizable());
        // parent_brand_id is the key that
        // __fetchSurePointBrandProductMapper_surePointBreakupProducts matches against a breakup
        // brand's brand_id.
        stmt.bindLong(2, value.getParentBrandId());
        stmt.bindLong(3, value.getPreparationTime());
        stmt.bindLong(4, value.getSureOfferPrice());
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOfferPriceUsed());
        }
        stmt.bindLong(6, value.getProductId());
        stmt.bindDouble(7, value.getPrice());
        stmt.bindDouble(8, value.getCartDisplayOfferPrice());
        if (value.getProductName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductName());
        }
        stmt.bindDouble(10, value.getCartDisplayPrice());
        stmt.bindDouble(11, value.getOfferPrice());
        stmt.bindLong(12, value.getVegProduct());
        stmt.bindLong(13, value.getQuantity());
        if (value.getProductImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductImage());
        }
        stmt.bindLong(15, value.getTimeStamp());
        final String _tmp_customisationGroups = __cartCustomisationGroupTypeConverter.objectListToString(value.getCustomisationGroups());
        if (_tmp_customisationGroups == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_customisationGroups);
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCurrencySymbol());
        }
        final String _tmp_offerTags = __tagsTypeConverter.objectListToString(value.getOfferTags());
        if (_tmp_offerTags == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_offerTags);
        }
      }
    };
    // Breakdown header rows: cart_id is bound as given, and getSurePointBreakUp reads only the row
    // whose cart_id is 1.
    this.__insertionAdapterOfSurePointsBreakup = new EntityInsertionAdapter<SurePointsBreakup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_surepoints_information` (`cart_id`,`final_surepoints_discount`,`credits_applied`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurePointsBreakup value) {
        stmt.bindLong(1, value.getCartId());
        // The final discount is bound as a double and read back with getFloat.
        stmt.bindDouble(2, value.getFinalSurePointsDiscount());
        final int _tmp_creditsApplied = value.getCreditsApplied() ? 1 : 0;
        stmt.bindLong(3, _tmp_creditsApplied);
      }
    };
    // Clears the selected flag on every slot row. Run before setDeliverySlotSelected, it leaves
    // only the newly chosen slot at 1. Without it, older selections stay flagged, and the
    // selected=1 readers return whichever such row the cursor yields first.
    this.__preparedStmtOfResetDeliverySlotSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_delivery_slot_available SET selected = 0";
        return _query;
      }
    };
    // Writes the code into coupon_id and raises is_coupon_applied on every cart row, since there
    // is no WHERE clause; getCouponApplied reads only rows that carry that flag.
    this.__preparedStmtOfSaveCouponOnCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET coupon_id = ?, is_coupon_applied = 1";
        return _query;
      }
    };
    // Resets coupon_id and the flag to 0, only on rows whose flag is 1. The bound value is
    // compared as text with '0'. Binding ABC makes the test true and clears the coupon. Binding 0
    // makes the test false, and binding NULL makes it NULL, so in those two cases no row changes.
    this.__preparedStmtOfRemoveCouponCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET coupon_id = 0 , is_coupon_applied=0 where is_coupon_applied=1 AND ? !='0'";
        return _query;
      }
    };
    // Deletes every breakup brand row; their products live in a separate table that
    // deleteSurePointsBrandProducts clears.
    this.__preparedStmtOfDeleteSurePointsBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from  tbl_surepoints_breakup_brand";
        return _query;
      }
    };
    // Sets the payment method and type id on every cart row; either may be NULL.
    this.__preparedStmtOfSaveSelectedPaymentMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET selected_payment_method = ? , selected_payment_type_id=?";
        return _query;
      }
    };
    // Two placeholders in this order: the instruction id, then the value written to
    // user_set_delivery_instruction, applied to every cart row.
    this.__preparedStmtOfSaveDeliveryInstructionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET delivery_instruction_Id = ?,user_set_delivery_instruction=?";
        return _query;
      }
    };
    // There is no WHERE clause, so every cart row gets the new location.
    this.__preparedStmtOfSetLocationIdInCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET location_id = ?";
        return _query;
      }
    };
    // Sets the go-green value on every cart row.
    this.__preparedStmtOfSetGoGreenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET go_green_status = ?";
        return _query;
      }
    };
    // The same location update limited to one customer_id; a NULL customer id binds NULL and
    // matches no row.
    this.__preparedStmtOfSetLocationIdInCartByCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET location_id = ? WHERE customer_id = ?";
        return _query;
      }
    };
    // Overwrites special_instruction on every cart row; NULL clears it.
    this.__preparedStmtOfSetSpecialInstruction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET special_instruction = ?";
        return _query;
      }
    };
    // Placeholders in order: is_eligible, eligibility_request_made, eligibility_made_for_value,
    // then payment_type_id in the WHERE clause. updateEligibility binds in this order, not in its
    // parameter order.
    this.__preparedStmtOfUpdateEligibility = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_payment_type SET is_eligible = ?, eligibility_request_made = ?, eligibility_made_for_value = ? WHERE payment_type_id = ?";
        return _query;
      }
    };
    // Writes the future-order flag, slot and date to every brand row at once.
    this.__preparedStmtOfSetDeliverySlotInCartBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_brand SET future_order = ?,selected_delivery_slot = ?,selected_delivery_date= ?";
        return _query;
      }
    };
    // Raises balance_available on every brand row. The column is not in the brand insert, so
    // re-adding a brand through REPLACE resets it to its default.
    this.__preparedStmtOfSetCreditAppliedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_brand SET balance_available = 1";
        return _query;
      }
    };
    // Clears balance_available and eligible_by_minimum_value on every brand row.
    this.__preparedStmtOfResetCreditAppliedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_brand SET balance_available = 0,eligible_by_minimum_value=0";
        return _query;
      }
    };
    // The same reset limited to one customerId; a NULL argument matches no row.
    this.__preparedStmtOfResetCreditAppliedStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_brand SET balance_available = 0,eligible_by_minimum_value=0 WHERE customerId = ?";
        return _query;
      }
    };
    // Raises the selected flag on the one slot with the given id; an id that does not exist
    // changes nothing.
    this.__preparedStmtOfSetDeliverySlotSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_delivery_slot_available SET selected = 1 where id = ?";
        return _query;
      }
    };
    // Deletes every brand row; products and combos sit in other tables and this statement leaves
    // them in place.
    this.__preparedStmtOfClearCartBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_brand";
        return _query;
      }
    };
    // Deletes every payment type row; clearCartPaymentOptions clears the categories separately.
    this.__preparedStmtOfClearCartPayments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_payment_type";
        return _query;
      }
    };
    // Deletes every cart row, after which getCart and getCartEntity yield null.
    this.__preparedStmtOfClearCartEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_entity";
        return _query;
      }
    };
    // Deletes every payment category row, after which getAllPaymentOptions emits an empty list.
    this.__preparedStmtOfClearCartPaymentOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_payment_category";
        return _query;
      }
    };
    // Deletes every available slot, the selected one included.
    this.__preparedStmtOfClearCartDeliverySlots = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_delivery_slot_available";
        return _query;
      }
    };
    // Updates view_cart_price on the product rows that match brand, product and cart group
    // together; getTotalCartPrice sums this column.
    this.__preparedStmtOfUpdateCartProductPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_product SET view_cart_price = ? WHERE parent_brand_id = ? AND product_id = ? AND cart_group_id = ?";
        return _query;
      }
    };
    // Deletes every recommended product row.
    this.__preparedStmtOfClearRecommendedDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_recommended_product_details";
        return _query;
      }
    };
    // Sets one customer id on every slot row, overwriting any value stored at insert.
    this.__preparedStmtOfUpdateCustIDOnEachSlot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_delivery_slot_available SET customer_id=?";
        return _query;
      }
    };
    // Stores the elite product id and raises is_elite_product_added on every cart row.
    this.__preparedStmtOfAddEliteInfoToCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET eliteProductId=?, is_elite_product_added=1";
        return _query;
      }
    };
    // Sets eliteProductId and is_elite_product_added to 0 on every cart row.
    this.__preparedStmtOfRemoveEliteInfoFromCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cart_entity SET eliteProductId=0, is_elite_product_added=0";
        return _query;
      }
    };
    // Deletes the slot metadata rows that getDeliverySlotData reads.
    this.__preparedStmtOfClearDeliverySlotData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_delivery_slot_data";
        return _query;
      }
    };
    // Deletes all notifications of one type; rows with a NULL type are never matched.
    this.__preparedStmtOfDeleteCartInfoBarNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_information_notification WHERE notification_type = ?";
        return _query;
      }
    };
    // Deletes the notification with the given id.
    this.__preparedStmtOfRemoveCartInfoBarNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_information_notification WHERE id = ?";
        return _query;
      }
    };
    // Deletes every breakdown header row, after which getSurePointBreakUp and getSurePointDiscount
    // emit null.
    this.__preparedStmtOfDeleteSurePointsModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_surepoints_information";
        return _query;
      }
    };
    // Deletes every breakup product row.
    this.__preparedStmtOfDeleteSurePointsBrandProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_surepoints_breakup_brand_products";
        return _query;
      }
    };
    // Deletes every coupon info row.
    this.__preparedStmtOfDeleteCouponInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_surepoints_information_coupon_info";
        return _query;
      }
    };
  }

  // Blocking read of every brand row on the calling thread, without related products; an empty
  // table gives an empty list, never null.
  @Override
  public List<CartBrand> getCartBrands() {
    final String _sql = "SELECT * FROM tbl_cart_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query while a suspending transaction is in
    // progress; in that case it throws IllegalStateException instead of querying.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and the null cancellation signal
    // means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount so that the list does not grow while rows are added.
      final List<CartBrand> _result = new ArrayList<CartBrand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartBrand _item;
        _item = __entityCursorConverter_CartBrand(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query object
      // even when a row conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of brand rows. The statement is acquired once and reused by every recompute. The
  // InvalidationTracker reruns call whenever tbl_cart_brand changes while the LiveData is
  // observed, and false means a run is not wrapped in a transaction.
  @Override
  public LiveData<List<CartBrand>> getCartBrandsLiveData() {
    final String _sql = "SELECT * FROM tbl_cart_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_brand"}, false, new Callable<List<CartBrand>>() {
      @Override
      public List<CartBrand> call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread, so the caller receives a
        // LiveData that is filled in later.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartBrand> _result = new ArrayList<CartBrand>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartBrand _item;
            _item = __entityCursorConverter_CartBrand(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must survive for the next
          // recompute.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable is garbage-collected, because every
      // recompute reuses it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live brand trees. Listing the child tables means a change to products, combos, sets or set
  // products also re-emits, and true runs each recompute inside a transaction so that parent and
  // child queries read the same state.
  @Override
  public LiveData<List<CartBrandMapper>> getCartBrandMappers() {
    final String _sql = "SELECT * FROM tbl_cart_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_brand","tbl_cart_product","tbl_combo_cart","tbl_combo_cart_set","tbl_combo_cart_set_product"}, true, new Callable<List<CartBrandMapper>>() {
      @Override
      public List<CartBrandMapper> call() throws Exception {
        // The per-brand child queries in __mapperCursorConverter_CartBrandMapper run while this
        // transaction is open, so no write can land between reading a brand and reading its
        // products.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<CartBrandMapper> _result = new ArrayList<CartBrandMapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartBrandMapper _item;
              _item = __mapperCursorConverter_CartBrandMapper(_cursor);
              _result.add(_item);
            }
            // Marking success before returning lets endTransaction commit; nothing is written, so
            // this only avoids rolling back an empty transaction.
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

  // Blocking version of getCartBrandMappers: the same brand-then-children loading in the same kind
  // of transaction, run on the calling thread.
  @Override
  public List<CartBrandMapper> getCartBrandMappersList() {
    final String _sql = "SELECT * FROM tbl_cart_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<CartBrandMapper> _result = new ArrayList<CartBrandMapper>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CartBrandMapper _item;
          _item = __mapperCursorConverter_CartBrandMapper(_cursor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads one brand tree by brandId, or null when no brand has that id; only the first matching
  // row is used. Example: brandId 7 with two products and one combo returns one mapper holding two
  // CartProduct rows and one CartComboMapper.
  @Override
  public CartBrandMapper getCartBrandMapper(final int brandId) {
    final String _sql = "SELECT * FROM tbl_cart_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final CartBrandMapper _result;
        // moveToFirst is false on an empty result, which is how a missing brand becomes a null
        // return.
        if (_cursor.moveToFirst()) {
          _result = __mapperCursorConverter_CartBrandMapper(_cursor);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Live single discount row: the first row the query yields, or null while the table is empty.
  @Override
  public LiveData<CartInfoBarDiscountDetails> getCartInfoBarDiscount() {
    final String _sql = "SELECT * FROM tbl_cart_information_discount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_information_discount"}, false, new Callable<CartInfoBarDiscountDetails>() {
      @Override
      public CartInfoBarDiscountDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartInfoBarDiscountDetails _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartInfoBarDiscountDetails(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of discount breakup rows; an empty table emits an empty list.
  @Override
  public LiveData<List<CartInfoBarDiscountBreakUpDetails>> getCartInfoBarDiscountBreakup() {
    final String _sql = "SELECT * FROM tbl_cart_information_discount_breakup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_information_discount_breakup"}, false, new Callable<List<CartInfoBarDiscountBreakUpDetails>>() {
      @Override
      public List<CartInfoBarDiscountBreakUpDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartInfoBarDiscountBreakUpDetails> _result = new ArrayList<CartInfoBarDiscountBreakUpDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartInfoBarDiscountBreakUpDetails _item;
            _item = __entityCursorConverter_CartInfoBarDiscountBreakUpDetails(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of every notification, whatever its type.
  @Override
  public LiveData<List<CartInfoBarNotifications>> getCartInfoBarNotifications() {
    final String _sql = "SELECT * FROM tbl_cart_information_notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_information_notification"}, false, new Callable<List<CartInfoBarNotifications>>() {
      @Override
      public List<CartInfoBarNotifications> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartInfoBarNotifications> _result = new ArrayList<CartInfoBarNotifications>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartInfoBarNotifications _item;
            _item = __entityCursorConverter_CartInfoBarNotifications(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live notifications of one type. The type is bound once, before the LiveData exists, so every
  // recompute keeps filtering on that same value; a different type needs another call.
  @Override
  public LiveData<List<CartInfoBarNotifications>> getCartInfoBarNotificationByType(final int notificationType) {
    final String _sql = "SELECT * FROM tbl_cart_information_notification WHERE notification_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, notificationType);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_information_notification"}, false, new Callable<List<CartInfoBarNotifications>>() {
      @Override
      public List<CartInfoBarNotifications> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartInfoBarNotifications> _result = new ArrayList<CartInfoBarNotifications>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartInfoBarNotifications _item;
            _item = __entityCursorConverter_CartInfoBarNotifications(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live slot metadata: the first row of tbl_cart_delivery_slot_data, or null when the table is
  // empty.
  @Override
  public LiveData<DeliverySlotsList> getDeliverySlotData() {
    final String _sql = "SELECT * FROM tbl_cart_delivery_slot_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_delivery_slot_data"}, false, new Callable<DeliverySlotsList>() {
      @Override
      public DeliverySlotsList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DeliverySlotsList _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_DeliverySlotsList(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of all available slots, selected or not.
  @Override
  public LiveData<List<CartDeliverySlots>> getDeliverySlots() {
    final String _sql = "SELECT * from tbl_cart_delivery_slot_available";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_delivery_slot_available"}, false, new Callable<List<CartDeliverySlots>>() {
      @Override
      public List<CartDeliverySlots> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartDeliverySlots> _result = new ArrayList<CartDeliverySlots>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartDeliverySlots _item;
            _item = __entityCursorConverter_CartDeliverySlots(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of the first slot flagged selected=1, or null when none is flagged. With
  // several flagged and no ORDER BY, which one comes first depends on SQLite's scan order.
  @Override
  public CartDeliverySlots getSelectedDeliverySlot() {
    final String _sql = "SELECT * from tbl_cart_delivery_slot_available where selected=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartDeliverySlots _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CartDeliverySlots(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live form of getSelectedDeliverySlot. It re-emits on any change to the slot table, even a
  // change that leaves the selection as it was.
  @Override
  public LiveData<CartDeliverySlots> getSelectedDeliverySlotLive() {
    final String _sql = "SELECT * from tbl_cart_delivery_slot_available where selected=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_delivery_slot_available"}, false, new Callable<CartDeliverySlots>() {
      @Override
      public CartDeliverySlots call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartDeliverySlots _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartDeliverySlots(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live cart row: the first row of tbl_cart_entity, or null before a cart is stored and after
  // clearCartEntity.
  @Override
  public LiveData<CartEntity> getCart() {
    final String _sql = "SELECT * from tbl_cart_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_entity"}, false, new Callable<CartEntity>() {
      @Override
      public CartEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Clears every slot's selection. The statement is acquired outside the transaction and released
  // in finally after endTransaction, so it returns to the cache even when executeUpdateDelete
  // throws; the write methods below follow the same pattern.
  @Override
  public void resetDeliverySlotSelection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetDeliverySlotSelection.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetDeliverySlotSelection.release(_stmt);
    }
  }

  // Upserts the cart row in its own transaction; the upsert adapter's note explains what REPLACE
  // does to columns it does not list.
  @Override
  public void addCart(final CartEntity cartEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntity.insert(cartEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Live coupon info for the one coupon_id bound at creation; it emits null when no such row
  // exists.
  @Override
  public LiveData<CouponInfo> getSelectedCouponInfo(final int couponId) {
    final String _sql = "SELECT * from tbl_surepoints_information_coupon_info WHERE coupon_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, couponId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_surepoints_information_coupon_info"}, false, new Callable<CouponInfo>() {
      @Override
      public CouponInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CouponInfo _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CouponInfo(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live cart request built from the first cart row plus the selected slot. Both tables are
  // observed, so choosing a new slot re-emits even when the cart row is unchanged, and true wraps
  // the two queries in one transaction.
  @Override
  public LiveData<CartRequestMapper> getCartRequestMapper() {
    final String _sql = "SELECT * from tbl_cart_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_delivery_slot_available","tbl_cart_entity"}, true, new Callable<CartRequestMapper>() {
      @Override
      public CartRequestMapper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final CartRequestMapper _result;
            if (_cursor.moveToFirst()) {
              _result = __mapperCursorConverter_CartRequestMapper(_cursor);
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the first cart row, or null when the table is empty.
  @Override
  public CartEntity getCartEntity() {
    final String _sql = "SELECT * from tbl_cart_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CartEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of every cart row; unlike getCart, it does not stop at the first row.
  @Override
  public LiveData<List<CartEntity>> getCartEntities() {
    final String _sql = "SELECT * from tbl_cart_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_entity"}, false, new Callable<List<CartEntity>>() {
      @Override
      public List<CartEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartEntity _item;
            _item = __entityCursorConverter_CartEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live payment tree: each category with all of its types, eligible or not. Both tables are
  // observed, so an eligibility update also re-emits.
  @Override
  public LiveData<List<PaymentMapper>> getAllPaymentOptions() {
    final String _sql = "SELECT * from tbl_cart_payment_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_payment_category","tbl_cart_payment_type"}, true, new Callable<List<PaymentMapper>>() {
      @Override
      public List<PaymentMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<PaymentMapper> _result = new ArrayList<PaymentMapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PaymentMapper _item;
              _item = __mapperCursorConverter_PaymentMapper(_cursor);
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns coupon_id of the first row whose is_coupon_applied is 1, or null when no coupon is
  // applied or the column is NULL. Rows cleared by removeCouponCart hold 0 in both columns, so the
  // filter skips them.
  @Override
  public String getCouponApplied() {
    final String _sql = "SELECT coupon_id from tbl_cart_entity where is_coupon_applied = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live first eligible payment type whose category_id equals the argument. The argument filters
  // by category, not by payment_type_id, and null is emitted when that category has no eligible
  // type.
  @Override
  public LiveData<CartChildrenPaymentTypes> getCartPaymentTypeLiveData(final int paymentTypeIdentifier) {
    final String _sql = "SELECT * from tbl_cart_payment_type WHERE is_eligible=1 and category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentTypeIdentifier);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_payment_type"}, false, new Callable<CartChildrenPaymentTypes>() {
      @Override
      public CartChildrenPaymentTypes call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartChildrenPaymentTypes _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartChildrenPaymentTypes(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of the first payment type in the given category, eligible or not, or null when
  // the category has none.
  @Override
  public CartChildrenPaymentTypes getCartPaymentType(final int paymentTypeIdentifier) {
    final String _sql = "SELECT * from tbl_cart_payment_type WHERE  category_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentTypeIdentifier);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartChildrenPaymentTypes _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CartChildrenPaymentTypes(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of the types with offers_applicable = 1, across all categories.
  @Override
  public LiveData<List<CartChildrenPaymentTypes>> getPaymentsWithOffer() {
    final String _sql = "SELECT * from tbl_cart_payment_type WHERE offers_applicable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_payment_type"}, false, new Callable<List<CartChildrenPaymentTypes>>() {
      @Override
      public List<CartChildrenPaymentTypes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartChildrenPaymentTypes _item;
            _item = __entityCursorConverter_CartChildrenPaymentTypes(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of the types whose is_eligible is 0; rows holding any other value, such as 1, are
  // excluded.
  @Override
  public LiveData<List<CartChildrenPaymentTypes>> getNonEligibleModes() {
    final String _sql = "SELECT * from tbl_cart_payment_type WHERE is_eligible = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_payment_type"}, false, new Callable<List<CartChildrenPaymentTypes>>() {
      @Override
      public List<CartChildrenPaymentTypes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartChildrenPaymentTypes _item;
            _item = __entityCursorConverter_CartChildrenPaymentTypes(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of the types in one category with offers_applicable = 1; the category is bound once
  // at creation.
  @Override
  public LiveData<List<CartChildrenPaymentTypes>> getCouponApplicablePayments(final int paymentTypeIdentifier) {
    final String _sql = "SELECT * from tbl_cart_payment_type WHERE offers_applicable = 1 and category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentTypeIdentifier);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_payment_type"}, false, new Callable<List<CartChildrenPaymentTypes>>() {
      @Override
      public List<CartChildrenPaymentTypes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartChildrenPaymentTypes _item;
            _item = __entityCursorConverter_CartChildrenPaymentTypes(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking totals: the product sum and, through a scalar subquery, the combo sum. An aggregate
  // without GROUP BY always returns one row, so the result is never null. SUM over an empty table
  // is NULL, which getInt reads as 0. Example: products with quantities 2 and 3 plus one combo
  // with total_quantity 4 give 5 and 4.
  @Override
  public CartTotalQuantity getTotalQuantity() {
    final String _sql = "SELECT SUM(quantity) as cartProductQuantity, (SELECT SUM(total_quantity) FROM tbl_combo_cart) as cartComboQuantity from tbl_cart_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartTotalQuantity _result;
      if (_cursor.moveToFirst()) {
        _result = __pojoCursorConverter_CartTotalQuantity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live sure-points tree for the breakdown row whose cart_id is 1. Its brands are matched by
  // parent_sure_point_break_up_row_id, and each brand's products by parent_brand_id. It emits null
  // when that row is missing, and a change to any of the three tables re-emits.
  @Override
  public LiveData<SurePointBreakUpMapper> getSurePointBreakUp() {
    final String _sql = "SELECT * from tbl_surepoints_information where `cart_id` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_surepoints_breakup_brand","tbl_surepoints_breakup_brand_products","tbl_surepoints_information"}, true, new Callable<SurePointBreakUpMapper>() {
      @Override
      public SurePointBreakUpMapper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final SurePointBreakUpMapper _result;
            if (_cursor.moveToFirst()) {
              _result = __mapperCursorConverter_SurePointBreakUpMapper(_cursor);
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live form of getTotalQuantity; it observes both summed tables, so a combo change also
  // re-emits.
  @Override
  public LiveData<CartTotalQuantity> getCartTotalQuantity() {
    final String _sql = "SELECT SUM(quantity) as cartProductQuantity, (SELECT SUM(total_quantity) FROM tbl_combo_cart) as cartComboQuantity FROM tbl_cart_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_product","tbl_combo_cart"}, false, new Callable<CartTotalQuantity>() {
      @Override
      public CartTotalQuantity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartTotalQuantity _result;
          if (_cursor.moveToFirst()) {
            _result = __pojoCursorConverter_CartTotalQuantity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live price totals: products sum view_cart_price as stored, while combos multiply display_price
  // by total_quantity. Example: a combo at 150 with quantity 2 adds 300 to cartComboPrice. The
  // savings fields of CartTotalPrice are not selected, so they keep their defaults.
  @Override
  public LiveData<CartTotalPrice> getTotalCartPrice() {
    final String _sql = "SELECT SUM(view_cart_price) as cartProductPrice, (SELECT SUM(display_price * total_quantity) FROM tbl_combo_cart) as cartComboPrice FROM tbl_cart_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_product","tbl_combo_cart"}, false, new Callable<CartTotalPrice>() {
      @Override
      public CartTotalPrice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartTotalPrice _result;
          if (_cursor.moveToFirst()) {
            _result = __pojoCursorConverter_CartTotalPrice(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts the cart only if no row clashes on its key. On a clash, insert throws,
  // setTransactionSuccessful is skipped and the transaction rolls back.
  @Override
  public void createCart(final CartEntity cartEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntity_1.insert(cartEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies a coupon code to every cart row. A null code binds NULL into coupon_id while still
  // raising is_coupon_applied, so getCouponApplied would then return null.
  @Override
  public void saveCouponOnCart(final String couponCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCouponOnCart.acquire();
    int _argIndex = 1;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCouponOnCart.release(_stmt);
    }
  }

  // Clears an applied coupon; the argument serves only as the guard compared with '0'. Passing ABC
  // clears the coupon, while passing 0 or null leaves the cart as it is.
  @Override
  public void removeCouponCart(final String couponCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCouponCart.acquire();
    int _argIndex = 1;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCouponCart.release(_stmt);
    }
  }

  // Deletes all breakup brands in one transaction; their products stay until
  // deleteSurePointsBrandProducts runs.
  @Override
  public void deleteSurePointsBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurePointsBrands.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSurePointsBrands.release(_stmt);
    }
  }

  // Stores the method, then the type id, in placeholder order; a null type id binds NULL rather
  // than being unboxed.
  @Override
  public void saveSelectedPaymentMode(final String selectedPaymentMethod, final Integer selectedPaymentTypeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveSelectedPaymentMode.acquire();
    int _argIndex = 1;
    if (selectedPaymentMethod == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, selectedPaymentMethod);
    }
    _argIndex = 2;
    if (selectedPaymentTypeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, selectedPaymentTypeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveSelectedPaymentMode.release(_stmt);
    }
  }

  // Binds instructionId to delivery_instruction_Id and paymentMethodStr to
  // user_set_delivery_instruction, in that order, on every cart row.
  @Override
  public void saveDeliveryInstructionId(final int instructionId, final String paymentMethodStr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveDeliveryInstructionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, instructionId);
    _argIndex = 2;
    if (paymentMethodStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentMethodStr);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveDeliveryInstructionId.release(_stmt);
    }
  }

  // Sets location_id on every cart row, whatever its customer.
  @Override
  public void setLocationIdInCart(final int selectedLocationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocationIdInCart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, selectedLocationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLocationIdInCart.release(_stmt);
    }
  }

  // Sets go_green_status on every cart row.
  @Override
  public void setGoGreenStatus(final int goGreenStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetGoGreenStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, goGreenStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetGoGreenStatus.release(_stmt);
    }
  }

  // Sets location_id only on the cart rows of the given customer; a null customerId matches no
  // row, because customer_id = NULL is never true.
  @Override
  public void setLocationIdInCartByCustomerId(final int selectedLocationId, final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocationIdInCartByCustomerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, selectedLocationId);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLocationIdInCartByCustomerId.release(_stmt);
    }
  }

  // Overwrites special_instruction on every cart row; null clears it.
  @Override
  public void setSpecialInstruction(final String specialInstructions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSpecialInstruction.acquire();
    int _argIndex = 1;
    if (specialInstructions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, specialInstructions);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSpecialInstruction.release(_stmt);
    }
  }

  // Upserts the single discount row in its own transaction.
  @Override
  public void addCartInformationBarDiscount(final CartInfoBarDiscountDetails infoBarDiscount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInfoBarDiscountDetails.insert(infoBarDiscount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole breakup list in one transaction, so if any element fails the earlier ones
  // are rolled back with it; an empty list writes nothing.
  @Override
  public void addCartInformationBarDiscountBreakup(final List<CartInfoBarDiscountBreakUpDetails> infoBarDiscBreakup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInfoBarDiscountBreakUpDetails.insert(infoBarDiscBreakup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all notifications in one transaction, so a failure leaves none of them stored.
  @Override
  public void addCartInformationBarNotifications(final List<CartInfoBarNotifications> infoBarNotifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInfoBarNotifications.insert(infoBarNotifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one recommended product row.
  @Override
  public void addRecommendedDetails(final CartRecommendedProductDetails recommendedProductDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartRecommendedProductDetails.insert(recommendedProductDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a single brand row; its products and combos live in separate tables and are not
  // written here.
  @Override
  public void addCartBrand(final CartBrand cartBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartBrand.insert(cartBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a list of brands in one transaction; a failing element rolls back the whole batch.
  @Override
  public void addCartBrands(final List<CartBrand> cartBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartBrand.insert(cartBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one payment type by id. The placeholder order differs from the parameter order:
  // eligibility, eligibilityRequestMade, eligibilityMadeForValue, then paymentTypeId. Example:
  // updateEligibility(1, 12, 1, 250f) sets is_eligible to 1, the request flag to 1 and the value
  // to 250.0 on the row whose payment_type_id is 12.
  @Override
  public void updateEligibility(final int eligibility, final int paymentTypeId, final int eligibilityRequestMade, final float eligibilityMadeForValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEligibility.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eligibility);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, eligibilityRequestMade);
    _argIndex = 3;
    // A float widens to double exactly, so 0.1f is stored as 0.10000000149011612, not 0.1.
    _stmt.bindDouble(_argIndex, eligibilityMadeForValue);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, paymentTypeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEligibility.release(_stmt);
    }
  }

  // Writes the same future-order flag, slot and date to every brand row; a null slot or date binds
  // NULL.
  @Override
  public void setDeliverySlotInCartBrand(final int futureOrder, final String deliverySlot, final String orderDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeliverySlotInCartBrand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, futureOrder);
    _argIndex = 2;
    if (deliverySlot == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliverySlot);
    }
    _argIndex = 3;
    if (orderDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDeliverySlotInCartBrand.release(_stmt);
    }
  }

  // Upserts all categories in one transaction; addChildrenPaymentTypes inserts their types
  // separately.
  @Override
  public void addPaymentCategories(final List<CartPaymentCategory> payemnetCategoryCart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartPaymentCategory.insert(payemnetCategoryCart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts all payment types in one transaction; a replaced row loses any eligibility that
  // updateEligibility set on it.
  @Override
  public void addChildrenPaymentTypes(final List<CartChildrenPaymentTypes> paymentTypeCart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartChildrenPaymentTypes.insert(paymentTypeCart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all slots in one transaction; each element's selected value is stored as given.
  @Override
  public void addDeliverSlots(final List<CartDeliverySlots> deliverySlots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartDeliverySlots.insert(deliverySlots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts the slot metadata row.
  @Override
  public void addDeliverSlotWithMetadata(final DeliverySlotsList deliverySlotList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeliverySlotsList.insert(deliverySlotList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets balance_available to 1 on every brand row.
  @Override
  public void setCreditAppliedStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCreditAppliedStatus.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCreditAppliedStatus.release(_stmt);
    }
  }

  // Resets the credit columns on every brand row, for all customers.
  @Override
  public void resetCreditAppliedStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCreditAppliedStatus.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCreditAppliedStatus.release(_stmt);
    }
  }

  // Resets the credit columns only on the brand rows whose customerId matches; null matches none.
  @Override
  public void resetCreditAppliedStatus(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCreditAppliedStatus_1.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCreditAppliedStatus_1.release(_stmt);
    }
  }

  // Flags one slot as selected by id without clearing the others; run resetDeliverySlotSelection
  // first to keep a single selection.
  @Override
  public void setDeliverySlotSelected(final int deliverySlotsDbId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeliverySlotSelected.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deliverySlotsDbId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDeliverySlotSelected.release(_stmt);
    }
  }

  // Deletes all brands. Observers of getCartBrandMappers re-emit, and products and combos can no
  // longer be reached through a brand.
  @Override
  public void clearCartBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartBrands.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartBrands.release(_stmt);
    }
  }

  // Deletes all payment types. The categories remain, and getAllPaymentOptions emits them with
  // empty type lists.
  @Override
  public void clearCartPayments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartPayments.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartPayments.release(_stmt);
    }
  }

  // Deletes the cart row; getCart emits null afterwards.
  @Override
  public void clearCartEntity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartEntity.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartEntity.release(_stmt);
    }
  }

  // Deletes all payment categories. The types remain, but getAllPaymentOptions starts from
  // categories and so emits an empty list.
  @Override
  public void clearCartPaymentOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartPaymentOptions.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartPaymentOptions.release(_stmt);
    }
  }

  // Deletes all available slots, so getSelectedDeliverySlot returns null until new slots are added
  // and one is selected.
  @Override
  public void clearCartDeliverySlots() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartDeliverySlots.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartDeliverySlots.release(_stmt);
    }
  }

  // Sets view_cart_price on the product rows matching all three keys; when nothing matches,
  // nothing changes. Example: updateCartProductPrice(199.5f, 3, 41, 2) updates the rows for
  // product 41 of brand 3 in cart group 2, and getTotalCartPrice re-emits.
  @Override
  public void updateCartProductPrice(final float viewCartPrice, final int parentBrandId, final int productId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCartProductPrice.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, viewCartPrice);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCartProductPrice.release(_stmt);
    }
  }

  // Deletes all recommended product rows.
  @Override
  public void clearRecommendedDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecommendedDetails.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRecommendedDetails.release(_stmt);
    }
  }

  // Writes the given customer id onto every slot row; null clears it.
  @Override
  public void updateCustIDOnEachSlot(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustIDOnEachSlot.acquire();
    int _argIndex = 1;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustIDOnEachSlot.release(_stmt);
    }
  }

  // Records the elite product id on every cart row and raises is_elite_product_added.
  @Override
  public void addEliteInfoToCart(final int eliteProductId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddEliteInfoToCart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eliteProductId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddEliteInfoToCart.release(_stmt);
    }
  }

  // Clears the elite id and flag on every cart row.
  @Override
  public void removeEliteInfoFromCart() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveEliteInfoFromCart.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveEliteInfoFromCart.release(_stmt);
    }
  }

  // Deletes the slot metadata, after which getDeliverySlotData emits null.
  @Override
  public void clearDeliverySlotData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeliverySlotData.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDeliverySlotData.release(_stmt);
    }
  }

  // Deletes all notifications of one type.
  @Override
  public void deleteCartInfoBarNotification(final int notificationType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartInfoBarNotification.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, notificationType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartInfoBarNotification.release(_stmt);
    }
  }

  // Deletes one notification by id.
  @Override
  public void removeCartInfoBarNotifications(final int cartInfoNotificationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartInfoBarNotifications.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cartInfoNotificationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCartInfoBarNotifications.release(_stmt);
    }
  }

  // Upserts all coupon info rows in one transaction.
  @Override
  public void storeSurePointsCouponInfo(final List<CouponInfo> couponInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponInfo.insert(couponInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Live list of every coupon info row.
  @Override
  public LiveData<List<CouponInfo>> getSurePointsCouponInfo() {
    final String _sql = "SELECT * from tbl_surepoints_information_coupon_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_surepoints_information_coupon_info"}, false, new Callable<List<CouponInfo>>() {
      @Override
      public List<CouponInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CouponInfo> _result = new ArrayList<CouponInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CouponInfo _item;
            _item = __entityCursorConverter_CouponInfo(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Upserts the breakdown header and returns the row id SQLite reports for the insert. The finally
  // block commits before the caller receives that value.
  @Override
  public long storeSurePointModel(final SurePointsBreakup surePointsBreakUp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSurePointsBreakup.insertAndReturnId(surePointsBreakUp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts all breakup brands in one transaction.
  @Override
  public void storeSurePointBrands(final List<SurePointBreakupBrand> productList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurePointBreakupBrand.insert(productList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts all breakup products in one transaction.
  @Override
  public void storeSurePointBrandProducts(final List<SurePointBreakupProduct> productList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurePointBreakupProduct.insert(productList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Live final discount of the first breakdown row, or null when there is no row or the column is
  // NULL; unlike getSurePointBreakUp, it does not filter on cart_id.
  @Override
  public LiveData<Float> getSurePointDiscount() {
    final String _sql = "Select final_surepoints_discount from tbl_surepoints_information";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_surepoints_information"}, false, new Callable<Float>() {
      @Override
      public Float call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Float _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getFloat(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every breakdown header; brands and products are cleared by their own methods.
  @Override
  public void deleteSurePointsModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurePointsModel.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSurePointsModel.release(_stmt);
    }
  }

  // Deletes every breakup product in its own transaction.
  @Override
  public void deleteSurePointsBrandProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurePointsBrandProducts.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSurePointsBrandProducts.release(_stmt);
    }
  }

  // Deletes every coupon info row in its own transaction.
  @Override
  public void deleteCouponInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCouponInfo.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCouponInfo.release(_stmt);
    }
  }

  // Maps the current cursor row to a CartBrand by column name. A name missing from the projection
  // yields index -1 and its setter is skipped, so that field keeps the constructor's default; this
  // lets one converter serve both SELECT * and narrower queries.
  private CartBrand __entityCursorConverter_CartBrand(Cursor _cursor) {
    final CartBrand _entity = new CartBrand();
    final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndex(_cursor, "brandAllAvailable");
    final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndex(_cursor, "brandAllUnavailable");
    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
    final int _cursorIndexOfBxgyProduct = CursorUtil.getColumnIndex(_cursor, "bxgyProduct");
    final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndex(_cursor, "clientSourceId");
    final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndex(_cursor, "couponOfferApplied");
    final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndex(_cursor, "couponOfferMessage");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
    final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndex(_cursor, "selected_delivery_slot");
    final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndex(_cursor, "future_order");
    final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndex(_cursor, "selected_delivery_date");
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "storeId");
    final int _cursorIndexOfSurePointsApplicable = CursorUtil.getColumnIndex(_cursor, "surePointsApplicable");
    final int _cursorIndexOfSurePointsUsed = CursorUtil.getColumnIndex(_cursor, "surePointsUsed");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
    final int _cursorIndexOfOrderType = CursorUtil.getColumnIndex(_cursor, "orderType");
    if (_cursorIndexOfBrandAllAvailable != -1) {
      _entity.setBrandAllAvailable(_cursor.getInt(_cursorIndexOfBrandAllAvailable));
    }
    if (_cursorIndexOfBrandAllUnavailable != -1) {
      _entity.setBrandAllUnavailable(_cursor.getInt(_cursorIndexOfBrandAllUnavailable));
    }
    if (_cursorIndexOfBrandId != -1) {
      _entity.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
    }
    // A stored 1 or 0 becomes a boolean, and any non-zero value reads as true.
    if (_cursorIndexOfBxgyProduct != -1) {
      _entity.setBxgyProduct(_cursor.getInt(_cursorIndexOfBxgyProduct) != 0);
    }
    // isNull is checked first because getInt on a NULL column returns 0, which would turn a
    // missing client source into 0.
    if (_cursorIndexOfClientSourceId != -1) {
      _entity.setClientSourceId(_cursor.isNull(_cursorIndexOfClientSourceId) ? null : _cursor.getInt(_cursorIndexOfClientSourceId));
    }
    if (_cursorIndexOfCouponOfferApplied != -1) {
      _entity.setCouponOfferApplied(_cursor.getInt(_cursorIndexOfCouponOfferApplied));
    }
    if (_cursorIndexOfCouponOfferMessage != -1) {
      _entity.setCouponOfferMessage(_cursor.isNull(_cursorIndexOfCouponOfferMessage) ? null : _cursor.getString(_cursorIndexOfCouponOfferMessage));
    }
    if (_cursorIndexOfCustomerId != -1) {
      _entity.setCustomerId(_cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId));
    }
    if (_cursorIndexOfDeliverySlot != -1) {
      _entity.setDeliverySlot(_cursor.isNull(_cursorIndexOfDeliverySlot) ? null : _cursor.getString(_cursorIndexOfDeliverySlot));
    }
    if (_cursorIndexOfFutureOrder != -1) {
      _entity.setFutureOrder(_cursor.getInt(_cursorIndexOfFutureOrder));
    }
    if (_cursorIndexOfLogo != -1) {
      _entity.setLogo(_cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfOrderDate != -1) {
      _entity.setOrderDate(_cursor.isNull(_cursorIndexOfOrderDate) ? null : _cursor.getString(_cursorIndexOfOrderDate));
    }
    if (_cursorIndexOfStoreId != -1) {
      _entity.setStoreId(_cursor.isNull(_cursorIndexOfStoreId) ? null : _cursor.getInt(_cursorIndexOfStoreId));
    }
    if (_cursorIndexOfSurePointsApplicable != -1) {
      _entity.setSurePointsApplicable(_cursor.getInt(_cursorIndexOfSurePointsApplicable));
    }
    if (_cursorIndexOfSurePointsUsed != -1) {
      _entity.setSurePointsUsed(_cursor.getInt(_cursorIndexOfSurePointsUsed) != 0);
    }
    if (_cursorIndexOfTimestamp != -1) {
      _entity.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
    }
    // getString returns null for a NULL column, so a String field needs no isNull check.
    if (_cursorIndexOfOrderType != -1) {
      _entity.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
    }
    return _entity;
  }

  // Maps a payment type row; every field is a primitive, so a NULL column would read as 0.
  private CartChildrenPaymentTypes __entityCursorConverter_CartChildrenPaymentTypes(Cursor _cursor) {
    final CartChildrenPaymentTypes _entity = new CartChildrenPaymentTypes();
    final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndex(_cursor, "payment_type_id");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
    final int _cursorIndexOfEligible = CursorUtil.getColumnIndex(_cursor, "is_eligible");
    final int _cursorIndexOfOffersApplicable = CursorUtil.getColumnIndex(_cursor, "offers_applicable");
    final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndex(_cursor, "eligibility_request_made");
    final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndex(_cursor, "eligibility_made_for_value");
    if (_cursorIndexOfPaymentTypeId != -1) {
      _entity.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
    }
    if (_cursorIndexOfCategoryId != -1) {
      _entity.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
    }
    if (_cursorIndexOfEligible != -1) {
      _entity.setEligible(_cursor.getInt(_cursorIndexOfEligible));
    }
    if (_cursorIndexOfOffersApplicable != -1) {
      _entity.setOffersApplicable(_cursor.getInt(_cursorIndexOfOffersApplicable));
    }
    if (_cursorIndexOfEligibilityRequestMade != -1) {
      _entity.setEligibilityRequestMade(_cursor.getInt(_cursorIndexOfEligibilityRequestMade));
    }
    // Read as a float, so a value stored as the double 0.1 comes back as 0.1f.
    if (_cursorIndexOfEligibilityMadeForValue != -1) {
      _entity.setEligibilityMadeForValue(_cursor.getFloat(_cursorIndexOfEligibilityMadeForValue));
    }
    return _entity;
  }

  // Maps a tbl_combo_cart row for CartComboMapper. Some column names differ from the field names:
  // combo_group_id fills cartGroupId and total_quantity fills quantity.
  private CartCombo __entityCursorConverter_CartCombo(Cursor _cursor) {
    final CartCombo _entity = new CartCombo();
    final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndex(_cursor, "parent_brand_name");
    final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currency_symbol");
    final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currency_precision");
    final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "combo_group_id");
    final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parent_brand_id");
    final int _cursorIndexOfComboId = CursorUtil.getColumnIndex(_cursor, "combo_id");
    final int _cursorIndexOfComboName = CursorUtil.getColumnIndex(_cursor, "combo_name");
    final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndex(_cursor, "combo_image_url");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "total_quantity");
    final int _cursorIndexOfComboPriceWithoutSavings = CursorUtil.getColumnIndex(_cursor, "combo_price_without_savings");
    final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "display_price");
    final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "display_offer_price");
    final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndex(_cursor, "prod_add_source");
    final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndex(_cursor, "prod_position");
    final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndex(_cursor, "savings_amount");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
    final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndex(_cursor, "is_reorder");
    final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndex(_cursor, "is_miam");
    final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndex(_cursor, "price_updated");
    final int _cursorIndexOfIsComboAvailable = CursorUtil.getColumnIndex(_cursor, "is_combo_available");
    final int _cursorIndexOfIsPriceValidated = CursorUtil.getColumnIndex(_cursor, "is_price_validated");
    final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndex(_cursor, "veg_combo");
    final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featured_product");
    final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndex(_cursor, "available_cart_combo");
    final int _cursorIndexOfIsReorderAvailable = CursorUtil.getColumnIndex(_cursor, "is_reorder_available");
    final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndex(_cursor, "is_cross_listed");
    final int _cursorIndexOfCrossListedcategoryId = CursorUtil.getColumnIndex(_cursor, "cross_listedcategory_id");
    final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndex(_cursor, "promo_tags");
    final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offer_price_used");
    if (_cursorIndexOfParentBrandName != -1) {
      _entity.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
    }
    if (_cursorIndexOfCurrencySymbol != -1) {
      _entity.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
    }
    if (_cursorIndexOfCurrencyPrecision != -1) {
      _entity.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
    }
    if (_cursorIndexOfCartGroupId != -1) {
      _entity.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
    }
    if (_cursorIndexOfParentBrandId != -1) {
      _entity.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
    }
    if (_cursorIndexOfComboId != -1) {
      _entity.setComboId(_cursor.getInt(_cursorIndexOfComboId));
    }
    if (_cursorIndexOfComboName != -1) {
      _entity.setComboName(_cursor.getString(_cursorIndexOfComboName));
    }
    if (_cursorIndexOfComboImageUrl != -1) {
      _entity.setComboImageUrl(_cursor.isNull(_cursorIndexOfComboImageUrl) ? null : _cursor.getString(_cursorIndexOfComboImageUrl));
    }
    // price is a nullable Float, so NULL stays null rather than becoming 0.
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getFloat(_cursorIndexOfPrice));
    }
    if (_cursorIndexOfQuantity != -1) {
      _entity.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
    }
    if (_cursorIndexOfComboPriceWithoutSavings != -1) {
      _entity.setComboPriceWithoutSavings(_cursor.getFloat(_cursorIndexOfComboPriceWithoutSavings));
    }
    if (_cursorIndexOfDisplayPrice != -1) {
      _entity.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
    }
    if (_cursorIndexOfDisplayOfferPrice != -1) {
      _entity.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
    }
    if (_cursorIndexOfProdAddSource != -1) {
      _entity.setProdAddSource(_cursor.getString(_cursorIndexOfProdAddSource));
    }
    if (_cursorIndexOfProdPosition != -1) {
      _entity.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
    }
    if (_cursorIndexOfSavingsAmount != -1) {
      _entity.setSavingsAmount(_cursor.getFloat(_cursorIndexOfSavingsAmount));
    }
    if (_cursorIndexOfTimestamp != -1) {
      _entity.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
    }
    if (_cursorIndexOfSource != -1) {
      _entity.setSource(_cursor.getString(_cursorIndexOfSource));
    }
    if (_cursorIndexOfIsReorder != -1) {
      _entity.setReorder(_cursor.getInt(_cursorIndexOfIsReorder) != 0);
    }
    if (_cursorIndexOfIsMiam != -1) {
      _entity.setMiam(_cursor.getInt(_cursorIndexOfIsMiam) != 0);
    }
    // price_updated keeps NULL as null, while the other int flags on this row read NULL as 0.
    if (_cursorIndexOfPriceUpdated != -1) {
      _entity.setPriceUpdated(_cursor.isNull(_cursorIndexOfPriceUpdated) ? null : _cursor.getInt(_cursorIndexOfPriceUpdated));
    }
    if (_cursorIndexOfIsComboAvailable != -1) {
      _entity.setComboAvailable(_cursor.getInt(_cursorIndexOfIsComboAvailable) != 0);
    }
    if (_cursorIndexOfIsPriceValidated != -1) {
      _entity.setPriceValidated(_cursor.getInt(_cursorIndexOfIsPriceValidated) != 0);
    }
    if (_cursorIndexOfVegCombo != -1) {
      _entity.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
    }
    if (_cursorIndexOfFeaturedProduct != -1) {
      _entity.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
    }
    if (_cursorIndexOfAvailableCartCombo != -1) {
      _entity.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
    }
    if (_cursorIndexOfIsReorderAvailable != -1) {
      _entity.setReorderAvailable(_cursor.getInt(_cursorIndexOfIsReorderAvailable) != 0);
    }
    // Nullable boolean: NULL stays null, and otherwise any non-zero value is true.
    if (_cursorIndexOfIsCrossListed != -1) {
      _entity.setCrossListed(_cursor.isNull(_cursorIndexOfIsCrossListed) ? null : _cursor.getInt(_cursorIndexOfIsCrossListed) != 0);
    }
    if (_cursorIndexOfCrossListedcategoryId != -1) {
      _entity.setCrossListedcategoryId(_cursor.isNull(_cursorIndexOfCrossListedcategoryId) ? null : _cursor.getInt(_cursorIndexOfCrossListedcategoryId));
    }
    // A NULL promo_tags column is handed to the converter as null.
    if (_cursorIndexOfPromoTags != -1) {
      _entity.setPromoTags(__tagsTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfPromoTags) ? null : _cursor.getString(_cursorIndexOfPromoTags)));
    }
    if (_cursorIndexOfOfferPriceUsed != -1) {
      _entity.setOfferPriceUsed(_cursor.isNull(_cursorIndexOfOfferPriceUsed) ? null : _cursor.getInt(_cursorIndexOfOfferPriceUsed));
    }
    return _entity;
  }

  // Maps a tbl_combo_cart_set row for CartSetMapper; parent_cart_combo_id is read as a long, and
  // combo_group_id fills cartGroupId.
  private CartComboSet __entityCursorConverter_CartComboSet(Cursor _cursor) {
    final CartComboSet _entity = new CartComboSet();
    final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parent_brand_id");
    final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndex(_cursor, "parent_cart_combo_id");
    final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "combo_group_id");
    final int _cursorIndexOfComboSetId = CursorUtil.getColumnIndex(_cursor, "combo_set_id");
    final int _cursorIndexOfSetPrice = CursorUtil.getColumnIndex(_cursor, "set_price");
    final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offer_price");
    final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndex(_cursor, "max_selection");
    final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "tax_category");
    final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "back_calculated_tax");
    final int _cursorIndexOfAvailableCartComboSet = CursorUtil.getColumnIndex(_cursor, "available_cart_combo_set");
    if (_cursorIndexOfParentBrandId != -1) {
      _entity.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
    }
    if (_cursorIndexOfParentComboId != -1) {
      _entity.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
    }
    if (_cursorIndexOfCartGroupId != -1) {
      _entity.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
    }
    if (_cursorIndexOfComboSetId != -1) {
      _entity.setComboSetId(_cursor.getInt(_cursorIndexOfComboSetId));
    }
    if (_cursorIndexOfSetPrice != -1) {
      _entity.setSetPrice(_cursor.getInt(_cursorIndexOfSetPrice));
    }
    if (_cursorIndexOfOfferPrice != -1) {
      _entity.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
    }
    if (_cursorIndexOfMaxSelection != -1) {
      _entity.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
    }
    if (_cursorIndexOfTaxCategory != -1) {
      _entity.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
    }
    if (_cursorIndexOfBackCalculatedTax != -1) {
      _entity.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
    }
    if (_cursorIndexOfAvailableCartComboSet != -1) {
      _entity.setAvailableCartComboSet(_cursor.getInt(_cursorIndexOfAvailableCartComboSet));
    }
    return _entity;
  }

  // Maps a slot row; id fills deliverySlotsDbId, the value that setDeliverySlotSelected expects.
  private CartDeliverySlots __entityCursorConverter_CartDeliverySlots(Cursor _cursor) {
    final CartDeliverySlots _entity = new CartDeliverySlots();
    final int _cursorIndexOfDeliverySlotsDbId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
    final int _cursorIndexOfSlotDate = CursorUtil.getColumnIndex(_cursor, "slot_date");
    final int _cursorIndexOfDay = CursorUtil.getColumnIndex(_cursor, "day");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
    final int _cursorIndexOfFromTime = CursorUtil.getColumnIndex(_cursor, "from_time");
    final int _cursorIndexOfToTime = CursorUtil.getColumnIndex(_cursor, "to_time");
    final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndex(_cursor, "time_slot");
    final int _cursorIndexOfDisplayTimeSlot = CursorUtil.getColumnIndex(_cursor, "display_time_slot");
    final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndex(_cursor, "order_date");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
    if (_cursorIndexOfDeliverySlotsDbId != -1) {
      _entity.setDeliverySlotsDbId(_cursor.getInt(_cursorIndexOfDeliverySlotsDbId));
    }
    if (_cursorIndexOfCustomerId != -1) {
      _entity.setCustomerId(_cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId));
    }
    if (_cursorIndexOfSlotDate != -1) {
      _entity.setSlotDate(_cursor.isNull(_cursorIndexOfSlotDate) ? null : _cursor.getString(_cursorIndexOfSlotDate));
    }
    if (_cursorIndexOfDay != -1) {
      _entity.setDay(_cursor.isNull(_cursorIndexOfDay) ? null : _cursor.getString(_cursorIndexOfDay));
    }
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(_cursor.getInt(_cursorIndexOfDate));
    }
    if (_cursorIndexOfFromTime != -1) {
      _entity.setFromTime(_cursor.isNull(_cursorIndexOfFromTime) ? null : _cursor.getString(_cursorIndexOfFromTime));
    }
    if (_cursorIndexOfToTime != -1) {
      _entity.setToTime(_cursor.isNull(_cursorIndexOfToTime) ? null : _cursor.getString(_cursorIndexOfToTime));
    }
    if (_cursorIndexOfTimeSlot != -1) {
      _entity.setTimeSlot(_cursor.isNull(_cursorIndexOfTimeSlot) ? null : _cursor.getString(_cursorIndexOfTimeSlot));
    }
    if (_cursorIndexOfDisplayTimeSlot != -1) {
      _entity.setDisplayTimeSlot(_cursor.isNull(_cursorIndexOfDisplayTimeSlot) ? null : _cursor.getString(_cursorIndexOfDisplayTimeSlot));
    }
    if (_cursorIndexOfOrderDate != -1) {
      _entity.setOrderDate(_cursor.isNull(_cursorIndexOfOrderDate) ? null : _cursor.getString(_cursorIndexOfOrderDate));
    }
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(_cursor.getInt(_cursorIndexOfSelected));
    }
    return _entity;
  }

  // Maps a cart row. is_coupon_applied, user_set_delivery_instruction and is_elite_product_added
  // are not read, so on read the entity's coupon state comes from coupon_id alone.
  private CartEntity __entityCursorConverter_CartEntity(Cursor _cursor) {
    final CartEntity _entity = new CartEntity();
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customer_id");
    final int _cursorIndexOfCreditApplicable = CursorUtil.getColumnIndex(_cursor, "credit_applicable");
    final int _cursorIndexOfDeliveryInstructionId = CursorUtil.getColumnIndex(_cursor, "delivery_instruction_Id");
    final int _cursorIndexOfOrderType = CursorUtil.getColumnIndex(_cursor, "order_type");
    final int _cursorIndexOfCreditApplied = CursorUtil.getColumnIndex(_cursor, "credit_applied");
    final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndex(_cursor, "credit_balance");
    final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndex(_cursor, "coupon_id");
    final int _cursorIndexOfBoltAssured = CursorUtil.getColumnIndex(_cursor, "bolt_assured");
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "store_id");
    final int _cursorIndexOfCartAllAvailable = CursorUtil.getColumnIndex(_cursor, "cart_all_available");
    final int _cursorIndexOfCartAllUnavailable = CursorUtil.getColumnIndex(_cursor, "cart_all_unavailable");
    final int _cursorIndexOfCouponWidgetData = CursorUtil.getColumnIndex(_cursor, "coupon_widget_data");
    final int _cursorIndexOfBillSummary = CursorUtil.getColumnIndex(_cursor, "bill_summary");
    final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndex(_cursor, "go_green_status");
    final int _cursorIndexOfMinimumDeliveryAmount = CursorUtil.getColumnIndex(_cursor, "minimum_delivery_amount");
    final int _cursorIndexOfRequestTimestampInMillis = CursorUtil.getColumnIndex(_cursor, "request_timestamp_in_millis");
    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndex(_cursor, "selected_payment_method");
    final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndex(_cursor, "selected_payment_type_id");
    final int _cursorIndexOfFetchWallet = CursorUtil.getColumnIndex(_cursor, "fetch_wallet");
    final int _cursorIndexOfFreebieProductPopMessage = CursorUtil.getColumnIndex(_cursor, "freebie_product_pop_message");
    final int _cursorIndexOfEliteProductPurchased = CursorUtil.getColumnIndex(_cursor, "elite_purchase_value");
    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndex(_cursor, "app_version");
    final int _cursorIndexOfIsWalletOptIn = CursorUtil.getColumnIndex(_cursor, "is_wallet_opt_in");
    final int _cursorIndexOfSendCouponWidgetData = CursorUtil.getColumnIndex(_cursor, "send_coupon_widget_data");
    final int _cursorIndexOfEliteProductId = CursorUtil.getColumnIndex(_cursor, "eliteProductId");
    final int _cursorIndexOfSelectedLocationId = CursorUtil.getColumnIndex(_cursor, "location_id");
    final int _cursorIndexOfCouponTypeId = CursorUtil.getColumnIndex(_cursor, "coupon_type_id");
    final int _cursorIndexOfValidateCart = CursorUtil.getColumnIndex(_cursor, "validate_cart");
    final int _cursorIndexOfSurePointsWorthValue = CursorUtil.getColumnIndex(_cursor, "sure_points_worth_value");
    final int _cursorIndexOfSpecialInstructions = CursorUtil.getColumnIndex(_cursor, "special_instruction");
    final int _cursorIndexOfRainCategory = CursorUtil.getColumnIndex(_cursor, "rain_category");
    final int _cursorIndexOfCartChargeDetails = CursorUtil.getColumnIndex(_cursor, "charge_details");
    if (_cursorIndexOfCustomerId != -1) {
      _entity.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
    }
    if (_cursorIndexOfCreditApplicable != -1) {
      _entity.setCreditApplicable(_cursor.getInt(_cursorIndexOfCreditApplicable));
    }
    if (_cursorIndexOfDeliveryInstructionId != -1) {
      _entity.setDeliveryInstructionId(_cursor.getInt(_cursorIndexOfDeliveryInstructionId));
    }
    if (_cursorIndexOfOrderType != -1) {
      _entity.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
    }
    if (_cursorIndexOfCreditApplied != -1) {
      _entity.setCreditApplied(_cursor.getInt(_cursorIndexOfCreditApplied));
    }
    if (_cursorIndexOfCreditBalance != -1) {
      _entity.setCreditBalance(_cursor.getInt(_cursorIndexOfCreditBalance));
    }
    // coupon_id keeps NULL as null; after removeCouponCart it holds the integer 0, which getString
    // returns as the text 0.
    if (_cursorIndexOfCouponCode != -1) {
      _entity.setCouponCode(_cursor.isNull(_cursorIndexOfCouponCode) ? null : _cursor.getString(_cursorIndexOfCouponCode));
    }
    if (_cursorIndexOfBoltAssured != -1) {
      _entity.setBoltAssured(_cursor.getInt(_cursorIndexOfBoltAssured));
    }
    if (_cursorIndexOfStoreId != -1) {
      _entity.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
    }
    if (_cursorIndexOfCartAllAvailable != -1) {
      _entity.setCartAllAvailable(_cursor.getInt(_cursorIndexOfCartAllAvailable));
    }
    if (_cursorIndexOfCartAllUnavailable != -1) {
      _entity.setCartAllUnavailable(_cursor.getInt(_cursorIndexOfCartAllUnavailable));
    }
    // The coupon widget text is parsed back by the same converter that wrote it, and NULL is
    // passed through as null.
    if (_cursorIndexOfCouponWidgetData != -1) {
      _entity.setCouponWidgetData(__cartCouponWidgetTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfCouponWidgetData) ? null : _cursor.getString(_cursorIndexOfCouponWidgetData)));
    }
    if (_cursorIndexOfBillSummary != -1) {
      _entity.setBillSummary(__cartBillSummaryTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfBillSummary) ? null : _cursor.getString(_cursorIndexOfBillSummary)));
    }
    if (_cursorIndexOfGoGreen != -1) {
      _entity.setGoGreen(_cursor.getInt(_cursorIndexOfGoGreen));
    }
    if (_cursorIndexOfMinimumDeliveryAmount != -1) {
      _entity.setMinimumDeliveryAmount(_cursor.getInt(_cursorIndexOfMinimumDeliveryAmount));
    }
    if (_cursorIndexOfRequestTimestampInMillis != -1) {
      _entity.setRequestTimestampInMillis(_cursor.getLong(_cursorIndexOfRequestTimestampInMillis));
    }
    if (_cursorIndexOfPaymentMethod != -1) {
      _entity.setPaymentMethod(_cursor.isNull(_cursorIndexOfPaymentMethod) ? null : _cursor.getString(_cursorIndexOfPaymentMethod));
    }
    // A NULL payment type stays null, so "no type chosen" is not confused with id 0.
    if (_cursorIndexOfPaymentTypeId != -1) {
      _entity.setPaymentTypeId(_cursor.isNull(_cursorIndexOfPaymentTypeId) ? null : _cursor.getInt(_cursorIndexOfPaymentTypeId));
    }
    if (_cursorIndexOfFetchWallet != -1) {
      _entity.setFetchWallet(_cursor.getInt(_cursorIndexOfFetchWallet) != 0);
    }
    if (_cursorIndexOfFreebieProductPopMessage != -1) {
      _entity.setFreebieProductPopMessage(_cursor.isNull(_cursorIndexOfFreebieProductPopMessage) ? null : _cursor.getString(_cursorIndexOfFreebieProductPopMessage));
    }
    if (_cursorIndexOfEliteProductPurchased != -1) {
      _entity.setEliteProductPurchased(_cursor.getInt(_cursorIndexOfEliteProductPurchased));
    }
    if (_cursorIndexOfAppVersion != -1) {
      _entity.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
    }
    if (_cursorIndexOfIsWalletOptIn != -1) {
      _entity.setWalletOptIn(_cursor.getInt(_cursorIndexOfIsWalletOptIn) != 0);
    }
    if (_cursorIndexOfSendCouponWidgetData != -1) {
      _entity.setSendCouponWidgetData(_cursor.getInt(_cursorIndexOfSendCouponWidgetData) != 0);
    }
    if (_cursorIndexOfEliteProductId != -1) {
      _entity.setEliteProductId(_cursor.getInt(_cursorIndexOfEliteProductId));
    }
    if (_cursorIndexOfSelectedLocationId != -1) {
      _entity.setSelectedLocationId(_cursor.isNull(_cursorIndexOfSelectedLocationId) ? null : _cursor.getInt(_cursorIndexOfSelectedLocationId));
    }
    if (_cursorIndexOfCouponTypeId != -1) {
      _entity.setCouponTypeId(_cursor.getInt(_cursorIndexOfCouponTypeId));
    }
    if (_cursorIndexOfValidateCart != -1) {
      _entity.setValidateCart(_cursor.getInt(_cursorIndexOfValidateCart));
    }
    // Read as a double to match the double bound on write.
    if (_cursorIndexOfSurePointsWorthValue != -1) {
      _entity.setSurePointsWorthValue(_cursor.getDouble(_cursorIndexOfSurePointsWorthValue));
    }
    if (_cursorIndexOfSpecialInstructions != -1) {
      _entity.setSpecialInstructions(_cursor.isNull(_cursorIndexOfSpecialInstructions) ? null : _cursor.getString(_cursorIndexOfSpecialInstructions));
    }
    if (_cursorIndexOfRainCategory != -1) {
      _entity.setRainCategory(_cursor.getString(_cursorIndexOfRainCategory));
    }
    // Charge details are parsed only when the column exists and is not NULL, so a cart saved
    // without them keeps the entity's default value.
    if (_cursorIndexOfCartChargeDetails != -1 && !_cursor.isNull(_cursorIndexOfCartChargeDetails)) {
      _entity.setCartChargeDetails(ParsingUtils.INSTANCE.readValue(_cursor.getString(_cursorIndexOfCartChargeDetails), CartChargeDetails.class));
    }
    return _entity;
  }

  // Maps a discount breakup row; amount keeps NULL as null.
  private CartInfoBarDiscountBreakUpDetails __entityCursorConverter_CartInfoBarDiscountBreakUpDetails(Cursor _cursor) {
    final CartInfoBarDiscountBreakUpDetails _entity = new CartInfoBarDiscountBreakUpDetails();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndex(_cursor, "discount_title");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfDiscountTitle != -1) {
      _entity.setDiscountTitle(_cursor.isNull(_cursorIndexOfDiscountTitle) ? null : _cursor.getString(_cursorIndexOfDiscountTitle));
    }
    if (_cursorIndexOfAmount != -1) {
      _entity.setAmount(_cursor.isNull(_cursorIndexOfAmount) ? null : _cursor.getDouble(_cursorIndexOfAmount));
    }
    return _entity;
  }

  // Maps the discount detail row.
  private CartInfoBarDiscountDetails __entityCursorConverter_CartInfoBarDiscountDetails(Cursor _cursor) {
    final CartInfoBarDiscountDetails _entity = new CartInfoBarDiscountDetails();
    final int _cursorIndexOfCartInfoDiscountId = CursorUtil.getColumnIndex(_cursor, "cart_info_discount_id");
    final int _cursorIndexOfEligible = CursorUtil.getColumnIndex(_cursor, "eligible");
    final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndex(_cursor, "discount_info");
    if (_cursorIndexOfCartInfoDiscountId != -1) {
      _entity.setCartInfoDiscountId(_cursor.getInt(_cursorIndexOfCartInfoDiscountId));
    }
    if (_cursorIndexOfEligible != -1) {
      _entity.setEligible(_cursor.getInt(_cursorIndexOfEligible));
    }
    if (_cursorIndexOfDiscountInfo != -1) {
      _entity.setDiscountInfo(_cursor.isNull(_cursorIndexOfDiscountInfo) ? null : _cursor.getString(_cursorIndexOfDiscountInfo));
    }
    return _entity;
  }

  // Maps a notification row; id fills cartInfoNotificationId, and the numeric fields keep NULL as
  // null.
  private CartInfoBarNotifications __entityCursorConverter_CartInfoBarNotifications(Cursor _cursor) {
    final CartInfoBarNotifications _entity = new CartInfoBarNotifications();
    final int _cursorIndexOfCartInfoNotificationId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
    final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndex(_cursor, "notification_type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndex(_cursor, "sub_title");
    final int _cursorIndexOfDifference = CursorUtil.getColumnIndex(_cursor, "difference");
    final int _cursorIndexOfFreeProductPrice = CursorUtil.getColumnIndex(_cursor, "free_product_price");
    final int _cursorIndexOfDiscountOffer = CursorUtil.getColumnIndex(_cursor, "discount_offer");
    final int _cursorIndexOfRequiredAmount = CursorUtil.getColumnIndex(_cursor, "required_amount");
    if (_cursorIndexOfCartInfoNotificationId != -1) {
      _entity.setCartInfoNotificationId(_cursor.getInt(_cursorIndexOfCartInfoNotificationId));
    }
    if (_cursorIndexOfIcon != -1) {
      _entity.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon));
    }
    if (_cursorIndexOfNotificationType != -1) {
      _entity.setNotificationType(_cursor.isNull(_cursorIndexOfNotificationType) ? null : _cursor.getInt(_cursorIndexOfNotificationType));
    }
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(_cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfSubTitle != -1) {
      _entity.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
    }
    if (_cursorIndexOfDifference != -1) {
      _entity.setDifference(_cursor.isNull(_cursorIndexOfDifference) ? null : _cursor.getInt(_cursorIndexOfDifference));
    }
    if (_cursorIndexOfFreeProductPrice != -1) {
      _entity.setFreeProductPrice(_cursor.isNull(_cursorIndexOfFreeProductPrice) ? null : _cursor.getInt(_cursorIndexOfFreeProductPrice));
    }
    if (_cursorIndexOfDiscountOffer != -1) {
      _entity.setDiscountOffer(_cursor.isNull(_cursorIndexOfDiscountOffer) ? null : _cursor.getFloat(_cursorIndexOfDiscountOffer));
    }
    if (_cursorIndexOfRequiredAmount != -1) {
      _entity.setRequiredAmount(_cursor.isNull(_cursorIndexOfRequiredAmount) ? null : _cursor.getInt(_cursorIndexOfRequiredAmount));
    }
    return _entity;
  }

  // Maps a payment category row for PaymentMapper.
  private CartPaymentCategory __entityCursorConverter_CartPaymentCategory(Cursor _cursor) {
    final CartPaymentCategory _entity = new CartPaymentCategory();
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    if (_cursorIndexOfCategoryId != -1) {
      _entity.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  // Maps a tbl_cart_product row for CartBrandMapper. single_price fills price, which is separate
  // from old_price, total_price and the display prices read below.
  private CartProduct __entityCursorConverter_CartProduct(Cursor _cursor) {
    final CartProduct _entity = new CartProduct();
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "product_name");
    final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndex(_cursor, "parent_brand_name");
    final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currency_symbol");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
    final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndex(_cursor, "veg_cart_product");
    final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndex(_cursor, "prod_add_source");
    final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndex(_cursor, "prod_position");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
    final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndex(_cursor, "is_miam");
    final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndex(_cursor, "is_cross_listed");
    final int _cursorIndexOfCrossListedcategoryId = CursorUtil.getColumnIndex(_cursor, "cross_listedcategory_id");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "single_price");
    final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndex(_cursor, "old_price");
    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(_cursor, "total_price");
    final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parent_brand_id");
    final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndex(_cursor, "cart_customisation_groups");
    final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndex(_cursor, "product_time_stamp");
    final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cart_group_id");
    final int _cursorIndexOfOfferTags = CursorUtil.getColumnIndex(_cursor, "offer_tags");
    final int _cursorIndexOfIsProductAvailable = CursorUtil.getColumnIndex(_cursor, "is_product_available");
    final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndex(_cursor, "available_cart_product");
    final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndex(_cursor, "is_reorder");
    final int _cursorIndexOfIsReorderAvailable = CursorUtil.getColumnIndex(_cursor, "is_reorder_available");
    final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndex(_cursor, "product_customised");
    final int _cursorIndexOfContainerProduct = CursorUtil.getColumnIndex(_cursor, "container_product");
    final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndex(_cursor, "variation_product");
    final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndex(_cursor, "customisable_cart_product");
    final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featured_product");
    final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparation_time");
    final int _cursorIndexOfIsPriceValidated = CursorUtil.getColumnIndex(_cursor, "is_price_validated");
    final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "tax_category");
    final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndex(_cursor, "savings_amount");
    final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "display_price");
    final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "display_offer_price");
    final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndex(_cursor, "total_display_price");
    final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "total_display_offer_price");
    final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndex(_cursor, "sure_offer_price");
    final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndex(_cursor, "coupon_discount_amount");
    final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndex(_cursor, "coupon_offer_price");
    final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "back_calculated_tax");
    final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offer_price");
    final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offer_price_used");
    final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndex(_cursor, "price_updated");
    final int _cursorIndexOfOfferData = CursorUtil.getColumnIndex(_cursor, "offer_data");
    final int _cursorIndexOfWithoutExclusiveOfferPrice = CursorUtil.getColumnIndex(_cursor, "without_exclusive_offer_price");
    final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currency_precision");
    final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndex(_cursor, "promo_tags");
    final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndex(_cursor, "view_cart_price");
    final int _cursorIndexOfBuyOneGetOne = CursorUtil.getColumnIndex(_cursor, "buy_one_get_one");
    final int _cursorIndexOfMamAssociatePid = CursorUtil.getColumnIndex(_cursor, "mam_associate_pid");
    final int _cursorIndexOfSavingsSurePointsAmount = CursorUtil.getColumnIndex(_cursor, "savings_sure_points_amount");
    final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "product_image_url");
    final int _cursorIndexOfNoDiscountProduct = CursorUtil.getColumnIndex(_cursor, "no_discount_product");
    final int _cursorIndexOfIsRecommendedProduct = CursorUtil.getColumnIndex(_cursor, "is_recommended_product");
    final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "product_type");
    final int _cursorIndexOfIsTooltipToBeShown = CursorUtil.getColumnIndex(_cursor, "is_tooltip_to_be_shown");
    if (_cursorIndexOfProductId != -1) {
      _entity.setProductId(_cursor.getInt(_cursorIndexOfProductId));
    }
    if (_cursorIndexOfProductName != -1) {
      _entity.setProductName(_cursor.getString(_cursorIndexOfProductName));
    }
    if (_cursorIndexOfParentBrandName != -1) {
      _entity.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
    }
    if (_cursorIndexOfCurrencySymbol != -1) {
      _entity.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
    }
    if (_cursorIndexOfQuantity != -1) {
      _entity.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
    }
    if (_cursorIndexOfVegCartProduct != -1) {
      _entity.setVegCartProduct(_cursor.getInt(_cursorIndexOfVegCartProduct));
    }
    if (_cursorIndexOfProdAddSource != -1) {
      _entity.setProdAddSource(_cursor.getString(_cursorIndexOfProdAddSource));
    }
    if (_cursorIndexOfProdPosition != -1) {
      _entity.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
    }
    if (_cursorIndexOfSource != -1) {
      _entity.setSource(_cursor.getString(_cursorIndexOfSource));
    }
    if (_cursorIndexOfIsMiam != -1) {
      _entity.setMiam(_cursor.getInt(_cursorIndexOfIsMiam) != 0);
    }
    if (_cursorIndexOfIsCrossListed != -1) {
      _entity.setCrossListed(_cursor.isNull(_cursorIndexOfIsCrossListed) ? null : _cursor.getInt(_cursorIndexOfIsCrossListed) != 0);
    }
    if (_cursorIndexOfCrossListedcategoryId != -1) {
      _entity.setCrossListedcategoryId(_cursor.isNull(_cursorIndexOfCrossListedcategoryId) ? null : _cursor.getInt(_cursorIndexOfCrossListedcategoryId));
    }
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
    }
    if (_cursorIndexOfOldPrice != -1) {
      _entity.setOldPrice(_cursor.getFloat(_cursorIndexOfOldPrice));
    }
    if (_cursorIndexOfTotalPrice != -1) {
      _entity.setTotalPrice(_cursor.getFloat(_cursorIndexOfTotalPrice));
    }
    if (_cursorIndexOfParentBrandId != -1) {
      _entity.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
    }
    // Customisation groups are parsed from text, and NULL goes to the converter as null.
    if (_cursorIndexOfCartCustomisationGroups != -1) {
      _entity.setCartCustomisationGroups(__cartCustomisationGroupTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfCartCustomisationGroups) ? null : _cursor.getString(_cursorIndexOfCartCustomisationGroups)));
    }
    if (_cursorIndexOfProductTimeStamp != -1) {
      _entity.setProductTimeStamp(_cursor.getLong(_cursorIndexOfProductTimeStamp));
    }
    if (_cursorIndexOfCartGroupId != -1) {
      _entity.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
    }
    if (_cursorIndexOfOfferTags != -1) {
      _entity.setOfferTags(__tagsTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfOfferTags) ? null : _cursor.getString(_cursorIndexOfOfferTags)));
    }
    if (_cursorIndexOfIsProductAvailable != -1) {
      _entity.setProductAvailable(_cursor.getInt(_cursorIndexOfIsProductAvailable) != 0);
    }
    if (_cursorIndexOfAvailableCartProduct != -1) {
      _entity.setAvailableCartProduct(_cursor.getInt(_cursorIndexOfAvailableCartProduct));
    }
    if (_cursorIndexOfIsReorder != -1) {
      _entity.setReorder(_cursor.getInt(_cursorIndexOfIsReorder) != 0);
    }
    if (_cursorIndexOfIsReorderAvailable != -1) {
      _entity.setReorderAvailable(_cursor.getInt(_cursorIndexOfIsReorderAvailable) != 0);
    }
    if (_cursorIndexOfProductCustomised != -1) {
      _entity.setProductCustomised(_cursor.getInt(_cursorIndexOfProductCustomised) != 0);
    }
    if (_cursorIndexOfContainerProduct != -1) {
      _entity.setContainerProduct(_cursor.getInt(_cursorIndexOfContainerProduct) != 0);
    }
    if (_cursorIndexOfVariationProduct != -1) {
      _entity.setVariationProduct(_cursor.getInt(_cursorIndexOfVariationProduct));
    }
    if (_cursorIndexOfCustomisableCartProduct != -1) {
      _entity.setCustomisableCartProduct(_cursor.getInt(_cursorIndexOfCustomisableCartProduct));
    }
    if (_cursorIndexOfFeaturedProduct != -1) {
      _entity.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
    }
    if (_cursorIndexOfPreparationTime != -1) {
      _entity.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
    }
    if (_cursorIndexOfIsPriceValidated != -1) {
      _entity.setPriceValidated(_cursor.getInt(_cursorIndexOfIsPriceValidated) != 0);
    }
    if (_cursorIndexOfTaxCategory != -1) {
      _entity.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
    }
    if (_cursorIndexOfSavingsAmount != -1) {
      _entity.setSavingsAmount(_cursor.getFloat(_cursorIndexOfSavingsAmount));
    }
    if (_cursorIndexOfDisplayPrice != -1) {
      _entity.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
    }
    if (_cursorIndexOfDisplayOfferPrice != -1) {
      _entity.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
    }
    if (_cursorIndexOfTotalDisplayPrice != -1) {
      _entity.setTotalDisplayPrice(_cursor.getFloat(_cursorIndexOfTotalDisplayPrice));
    }
    if (_cursorIndexOfTotalDisplayOfferPrice != -1) {
      _entity.setTotalDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice));
    }
    // sure_offer_price and coupon_discount_amount are nullable Floats; coupon_offer_price below is
    // not, so NULL there reads as 0.
    if (_cursorIndexOfSureOfferPrice != -1) {
      _entity.setSureOfferPrice(_cursor.isNull(_cursorIndexOfSureOfferPrice) ? null : _cursor.getFloat(_cursorIndexOfSureOfferPrice));
    }
    if (_cursorIndexOfCouponDiscountAmount != -1) {
      _entity.setCouponDiscountAmount(_cursor.isNull(_cursorIndexOfCouponDiscountAmount) ? null : _cursor.getFloat(_cursorIndexOfCouponDiscountAmount));
    }
    if (_cursorIndexOfCouponOfferPrice != -1) {
      _entity.setCouponOfferPrice(_cursor.getFloat(_cursorIndexOfCouponOfferPrice));
    }
    if (_cursorIndexOfBackCalculatedTax != -1) {
      _entity.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
    }
    if (_cursorIndexOfOfferPrice != -1) {
      _entity.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
    }
    if (_cursorIndexOfOfferPriceUsed != -1) {
      _entity.setOfferPriceUsed(_cursor.isNull(_cursorIndexOfOfferPriceUsed) ? null : _cursor.getInt(_cursorIndexOfOfferPriceUsed));
    }
    if (_cursorIndexOfPriceUpdated != -1) {
      _entity.setPriceUpdated(_cursor.isNull(_cursorIndexOfPriceUpdated) ? null : _cursor.getInt(_cursorIndexOfPriceUpdated));
    }
    // offer_data is parsed by OfferDataTypeConverter; nothing in this class writes it.
    if (_cursorIndexOfOfferData != -1) {
      _entity.setOfferData(__offerDataTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfOfferData) ? null : _cursor.getString(_cursorIndexOfOfferData)));
    }
    if (_cursorIndexOfWithoutExclusiveOfferPrice != -1) {
      _entity.setWithoutExclusiveOfferPrice(_cursor.getFloat(_cursorIndexOfWithoutExclusiveOfferPrice));
    }
    if (_cursorIndexOfCurrencyPrecision != -1) {
      _entity.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
    }
    if (_cursorIndexOfPromoTags != -1) {
      _entity.setPromoTags(__tagsTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfPromoTags) ? null : _cursor.getString(_cursorIndexOfPromoTags)));
    }
    // view_cart_price is the column that updateCartProductPrice writes and getTotalCartPrice sums.
    if (_cursorIndexOfViewCartPrice != -1) {
      _entity.setViewCartPrice(_cursor.getFloat(_cursorIndexOfViewCartPrice));
    }
    if (_cursorIndexOfBuyOneGetOne != -1) {
      _entity.setBuyOneGetOne(_cursor.getInt(_cursorIndexOfBuyOneGetOne) != 0);
    }
    if (_cursorIndexOfMamAssociatePid != -1) {
      _entity.setMamAssociatePid(_cursor.getInt(_cursorIndexOfMamAssociatePid));
    }
    if (_cursorIndexOfSavingsSurePointsAmount != -1) {
      _entity.setSavingsSurePointsAmount(_cursor.getFloat(_cursorIndexOfSavingsSurePointsAmount));
    }
    if (_cursorIndexOfProductImageUrl != -1) {
      _entity.setProductImageUrl(_cursor.isNull(_cursorIndexOfProductImageUrl) ? null : _cursor.getString(_cursorIndexOfProductImageUrl));
    }
    if (_cursorIndexOfNoDiscountProduct != -1) {
      _entity.setNoDiscountProduct(_cursor.getInt(_cursorIndexOfNoDiscountProduct) != 0);
    }
    if (_cursorIndexOfIsRecommendedProduct != -1) {
      _entity.setRecommendedProduct(_cursor.getInt(_cursorIndexOfIsRecommendedProduct) != 0);
    }
    if (_cursorIndexOfProductType != -1) {
      _entity.setProductType(_cursor.getString(_cursorIndexOfProductType));
    }
    if (_cursorIndexOfIsTooltipToBeShown != -1) {
      _entity.setTooltipToBeShown(_cursor.getInt(_cursorIndexOfIsTooltipToBeShown) != 0);
    }
    return _entity;
  }

  // Maps a recommended product row; the dismissed list is parsed from text.
  private CartRecommendedProductDetails __entityCursorConverter_CartRecommendedProductDetails(Cursor _cursor) {
    final CartRecommendedProductDetails _entity = new CartRecommendedProductDetails();
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    final int _cursorIndexOfRecommendedBoughtCount = CursorUtil.getColumnIndex(_cursor, "recommended_bought_count");
    final int _cursorIndexOfMainProductId = CursorUtil.getColumnIndex(_cursor, "main_product_id");
    final int _cursorIndexOfMainProductBrandId = CursorUtil.getColumnIndex(_cursor, "main_product_brand_id");
    final int _cursorIndexOfRecommendedProductId = CursorUtil.getColumnIndex(_cursor, "recommended_product_id");
    final int _cursorIndexOfRemoved = CursorUtil.getColumnIndex(_cursor, "removed");
    final int _cursorIndexOfAdded = CursorUtil.getColumnIndex(_cursor, "added");
    final int _cursorIndexOfExclusive = CursorUtil.getColumnIndex(_cursor, "exclusive");
    final int _cursorIndexOfDismissed = CursorUtil.getColumnIndex(_cursor, "dismissed");
    final int _cursorIndexOfRecommendedProductDetailsId = CursorUtil.getColumnIndex(_cursor, "recommended_product_details_id");
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfType != -1) {
      _entity.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfRecommendedBoughtCount != -1) {
      _entity.setRecommendedBoughtCount(_cursor.getLong(_cursorIndexOfRecommendedBoughtCount));
    }
    if (_cursorIndexOfMainProductId != -1) {
      _entity.setMainProductId(_cursor.getInt(_cursorIndexOfMainProductId));
    }
    if (_cursorIndexOfMainProductBrandId != -1) {
      _entity.setMainProductBrandId(_cursor.getInt(_cursorIndexOfMainProductBrandId));
    }
    if (_cursorIndexOfRecommendedProductId != -1) {
      _entity.setRecommendedProductId(_cursor.getInt(_cursorIndexOfRecommendedProductId));
    }
    if (_cursorIndexOfRemoved != -1) {
      _entity.setRemoved(_cursor.getInt(_cursorIndexOfRemoved));
    }
    if (_cursorIndexOfAdded != -1) {
      _entity.setAdded(_cursor.getInt(_cursorIndexOfAdded));
    }
    if (_cursorIndexOfExclusive != -1) {
      _entity.setExclusive(_cursor.getInt(_cursorIndexOfExclusive));
    }
    if (_cursorIndexOfDismissed != -1) {
      _entity.setDismissed(__recommendedProductDismissTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfDismissed) ? null : _cursor.getString(_cursorIndexOfDismissed)));
    }
    if (_cursorIndexOfRecommendedProductDetailsId != -1) {
      _entity.setRecommendedProductDetailsId(_cursor.getInt(_cursorIndexOfRecommendedProductDetailsId));
    }
    return _entity;
  }

  // Maps a tbl_combo_cart_set_product row. combo_id fills parentSetId and product_quantity fills
  // quantity, so field and column names do not line up.
  private CartSetProduct __entityCursorConverter_CartSetProduct(Cursor _cursor) {
    final CartSetProduct _entity = new CartSetProduct();
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "product_name");
    final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndex(_cursor, "veg_order_product");
    final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "tax_category");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
    final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offer_price");
    final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "display_price");
    final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "display_offer_price");
    final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndex(_cursor, "variation_product");
    final int _cursorIndexOfAvailableCartSetProduct = CursorUtil.getColumnIndex(_cursor, "available_cart_set_product");
    final int _cursorIndexOfIsProductAvailable = CursorUtil.getColumnIndex(_cursor, "is_product_available");
    final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "back_calculated_tax");
    final int _cursorIndexOfIsPriceValidated = CursorUtil.getColumnIndex(_cursor, "is_price_validated");
    final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parent_brand_id");
    final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "combo_group_id");
    final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndex(_cursor, "combo_id");
    final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndex(_cursor, "parent_cart_combo_id");
    final int _cursorIndexOfCustomisableSetProduct = CursorUtil.getColumnIndex(_cursor, "customisable_set_product");
    final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparation_time");
    final int _cursorIndexOfCustomisationsGroups = CursorUtil.getColumnIndex(_cursor, "customisations_groups");
    final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "product_image_url");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "product_quantity");
    if (_cursorIndexOfProductId != -1) {
      _entity.setProductId(_cursor.getInt(_cursorIndexOfProductId));
    }
    if (_cursorIndexOfProductName != -1) {
      _entity.setProductName(_cursor.isNull(_cursorIndexOfProductName) ? null : _cursor.getString(_cursorIndexOfProductName));
    }
    if (_cursorIndexOfVegOrderProduct != -1) {
      _entity.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
    }
    if (_cursorIndexOfTaxCategory != -1) {
      _entity.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
    }
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
    }
    if (_cursorIndexOfOfferPrice != -1) {
      _entity.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
    }
    if (_cursorIndexOfDisplayPrice != -1) {
      _entity.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
    }
    if (_cursorIndexOfDisplayOfferPrice != -1) {
      _entity.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
    }
    if (_cursorIndexOfVariationProduct != -1) {
      _entity.setVariationProduct(_cursor.getInt(_cursorIndexOfVariationProduct));
    }
    if (_cursorIndexOfAvailableCartSetProduct != -1) {
      _entity.setAvailableCartSetProduct(_cursor.getInt(_cursorIndexOfAvailableCartSetProduct));
    }
    if (_cursorIndexOfIsProductAvailable != -1) {
      _entity.setProductAvailable(_cursor.getInt(_cursorIndexOfIsProductAvailable) != 0);
    }
    if (_cursorIndexOfBackCalculatedTax != -1) {
      _entity.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
    }
    if (_cursorIndexOfIsPriceValidated != -1) {
      _entity.setPriceValidated(_cursor.getInt(_cursorIndexOfIsPriceValidated) != 0);
    }
    if (_cursorIndexOfParentBrandId != -1) {
      _entity.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
    }
    if (_cursorIndexOfCartGroupId != -1) {
      _entity.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
    }
    if (_cursorIndexOfParentSetId != -1) {
      _entity.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
    }
    if (_cursorIndexOfParentComboId != -1) {
      _entity.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
    }
    if (_cursorIndexOfCustomisableSetProduct != -1) {
      _entity.setCustomisableSetProduct(_cursor.getInt(_cursorIndexOfCustomisableSetProduct));
    }
    if (_cursorIndexOfPreparationTime != -1) {
      _entity.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
    }
    if (_cursorIndexOfCustomisationsGroups != -1) {
      _entity.setCustomisationsGroups(__cartCustomisationGroupTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfCustomisationsGroups) ? null : _cursor.getString(_cursorIndexOfCustomisationsGroups)));
    }
    if (_cursorIndexOfProductImageUrl != -1) {
      _entity.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
    }
    if (_cursorIndexOfQuantity != -1) {
      _entity.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
    }
    return _entity;
  }

  // Maps a coupon info row; coupon_id is read as a long.
  private CouponInfo __entityCursorConverter_CouponInfo(Cursor _cursor) {
    final CouponInfo _entity = new CouponInfo();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "coupon_id");
    final int _cursorIndexOfCouponTitle = CursorUtil.getColumnIndex(_cursor, "coupon_title");
    final int _cursorIndexOfCouponType = CursorUtil.getColumnIndex(_cursor, "coupon_type");
    final int _cursorIndexOfCouponInfoData = CursorUtil.getColumnIndex(_cursor, "coupon_info_data");
    final int _cursorIndexOfAllAutoApplied = CursorUtil.getColumnIndex(_cursor, "all_auto_applied");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfCouponTitle != -1) {
      _entity.setCouponTitle(_cursor.isNull(_cursorIndexOfCouponTitle) ? null : _cursor.getString(_cursorIndexOfCouponTitle));
    }
    if (_cursorIndexOfCouponType != -1) {
      _entity.setCouponType(_cursor.isNull(_cursorIndexOfCouponType) ? null : _cursor.getString(_cursorIndexOfCouponType));
    }
    if (_cursorIndexOfCouponInfoData != -1) {
      _entity.setCouponInfoData(__couponInfoDataTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfCouponInfoData) ? null : _cursor.getString(_cursorIndexOfCouponInfoData)));
    }
    if (_cursorIndexOfAllAutoApplied != -1) {
      _entity.setAllAutoApplied(_cursor.getInt(_cursorIndexOfAllAutoApplied) != 0);
    }
    return _entity;
  }

  // Maps the slot metadata row; message and start_date are read without isNull because getString
  // already returns null for NULL.
  private DeliverySlotsList __entityCursorConverter_DeliverySlotsList(Cursor _cursor) {
    final DeliverySlotsList _entity = new DeliverySlotsList();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "start_date");
    final int _cursorIndexOfNumOfDays = CursorUtil.getColumnIndex(_cursor, "num_of_days");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfMessage != -1) {
      _entity.setMessage(_cursor.getString(_cursorIndexOfMessage));
    }
    if (_cursorIndexOfStartDate != -1) {
      _entity.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
    }
    if (_cursorIndexOfNumOfDays != -1) {
      _entity.setNumOfDays(_cursor.getInt(_cursorIndexOfNumOfDays));
    }
    return _entity;
  }

  // Maps a breakup brand row; brand_id is the key its products are fetched by.
  private SurePointBreakupBrand __entityCursorConverter_SurePointBreakupBrand(Cursor _cursor) {
    final SurePointBreakupBrand _entity = new SurePointBreakupBrand();
    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brand_id");
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "store_id");
    final int _cursorIndexOfParentSurePointBreakUpRowId = CursorUtil.getColumnIndex(_cursor, "parent_sure_point_break_up_row_id");
    final int _cursorIndexOfSurePointsDiscount = CursorUtil.getColumnIndex(_cursor, "sure_points_discount");
    final int _cursorIndexOfCustomerSurePoints = CursorUtil.getColumnIndex(_cursor, "customer_sure_points");
    final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndex(_cursor, "background_url");
    final int _cursorIndexOfBrandImageUrl = CursorUtil.getColumnIndex(_cursor, "brand_image_url");
    final int _cursorIndexOfEquivalentSurePointsOfUnitCurrency = CursorUtil.getColumnIndex(_cursor, "equivalent_sure_points_of_unit_currency");
    final int _cursorIndexOfCreditsApplied = CursorUtil.getColumnIndex(_cursor, "credits_applied");
    if (_cursorIndexOfBrandId != -1) {
      _entity.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
    }
    if (_cursorIndexOfStoreId != -1) {
      _entity.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
    }
    if (_cursorIndexOfParentSurePointBreakUpRowId != -1) {
      _entity.setParentSurePointBreakUpRowId(_cursor.getLong(_cursorIndexOfParentSurePointBreakUpRowId));
    }
    if (_cursorIndexOfSurePointsDiscount != -1) {
      _entity.setSurePointsDiscount(_cursor.getInt(_cursorIndexOfSurePointsDiscount));
    }
    if (_cursorIndexOfCustomerSurePoints != -1) {
      _entity.setCustomerSurePoints(_cursor.getInt(_cursorIndexOfCustomerSurePoints));
    }
    if (_cursorIndexOfBackgroundUrl != -1) {
      _entity.setBackgroundUrl(_cursor.getString(_cursorIndexOfBackgroundUrl));
    }
    if (_cursorIndexOfBrandImageUrl != -1) {
      _entity.setBrandImageUrl(_cursor.getString(_cursorIndexOfBrandImageUrl));
    }
    if (_cursorIndexOfEquivalentSurePointsOfUnitCurrency != -1) {
      _entity.setEquivalentSurePointsOfUnitCurrency(_cursor.getInt(_cursorIndexOfEquivalentSurePointsOfUnitCurrency));
    }
    if (_cursorIndexOfCreditsApplied != -1) {
      _entity.setCreditsApplied(_cursor.getInt(_cursorIndexOfCreditsApplied) != 0);
    }
    return _entity;
  }

  // Maps a breakup product row; sure_offer_price is read as an int here, unlike the float prices
  // beside it.
  private SurePointBreakupProduct __entityCursorConverter_SurePointBreakupProduct(Cursor _cursor) {
    final SurePointBreakupProduct _entity = new SurePointBreakupProduct();
    final int _cursorIndexOfCustomizable = CursorUtil.getColumnIndex(_cursor, "customizable");
    final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parent_brand_id");
    final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparation_time");
    final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndex(_cursor, "sure_offer_price");
    final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offer_price_used");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
    final int _cursorIndexOfCartDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "cart_display_offer_price");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "product_name");
    final int _cursorIndexOfCartDisplayPrice = CursorUtil.getColumnIndex(_cursor, "cart_display_price");
    final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offer_price");
    final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndex(_cursor, "veg_product");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
    final int _cursorIndexOfProductImage = CursorUtil.getColumnIndex(_cursor, "product_image");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "time_stamp");
    final int _cursorIndexOfCustomisationGroups = CursorUtil.getColumnIndex(_cursor, "customisation_groups");
    final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currency_symbol");
    final int _cursorIndexOfOfferTags = CursorUtil.getColumnIndex(_cursor, "offer_tags");
    if (_cursorIndexOfCustomizable != -1) {
      _entity.setCustomizable(_cursor.getInt(_cursorIndexOfCustomizable));
    }
    if (_cursorIndexOfParentBrandId != -1) {
      _entity.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
    }
    if (_cursorIndexOfPreparationTime != -1) {
      _entity.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
    }
    if (_cursorIndexOfSureOfferPrice != -1) {
      _entity.setSureOfferPrice(_cursor.getInt(_cursorIndexOfSureOfferPrice));
    }
    if (_cursorIndexOfOfferPriceUsed != -1) {
      _entity.setOfferPriceUsed(_cursor.isNull(_cursorIndexOfOfferPriceUsed) ? null : _cursor.getInt(_cursorIndexOfOfferPriceUsed));
    }
    if (_cursorIndexOfProductId != -1) {
      _entity.setProductId(_cursor.getInt(_cursorIndexOfProductId));
    }
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
    }
    if (_cursorIndexOfCartDisplayOfferPrice != -1) {
      _entity.setCartDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfCartDisplayOfferPrice));
    }
    if (_cursorIndexOfProductName != -1) {
      _entity.setProductName(_cursor.getString(_cursorIndexOfProductName));
    }
    if (_cursorIndexOfCartDisplayPrice != -1) {
      _entity.setCartDisplayPrice(_cursor.getFloat(_cursorIndexOfCartDisplayPrice));
    }
    if (_cursorIndexOfOfferPrice != -1) {
      _entity.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
    }
    if (_cursorIndexOfVegProduct != -1) {
      _entity.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
    }
    if (_cursorIndexOfQuantity != -1) {
      _entity.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
    }
    if (_cursorIndexOfProductImage != -1) {
      _entity.setProductImage(_cursor.isNull(_cursorIndexOfProductImage) ? null : _cursor.getString(_cursorIndexOfProductImage));
    }
    if (_cursorIndexOfTimeStamp != -1) {
      _entity.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
    }
    if (_cursorIndexOfCustomisationGroups != -1) {
      _entity.setCustomisationGroups(__cartCustomisationGroupTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfCustomisationGroups) ? null : _cursor.getString(_cursorIndexOfCustomisationGroups)));
    }
    if (_cursorIndexOfCurrencySymbol != -1) {
      _entity.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
    }
    if (_cursorIndexOfOfferTags != -1) {
      _entity.setOfferTags(__tagsTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfOfferTags) ? null : _cursor.getString(_cursorIndexOfOfferTags)));
    }
    return _entity;
  }

  // Maps a breakdown header; cart_id is the key its brands are fetched by.
  private SurePointsBreakup __entityCursorConverter_SurePointsBreakup(Cursor _cursor) {
    final SurePointsBreakup _entity = new SurePointsBreakup();
    final int _cursorIndexOfCartId = CursorUtil.getColumnIndex(_cursor, "cart_id");
    final int _cursorIndexOfFinalSurePointsDiscount = CursorUtil.getColumnIndex(_cursor, "final_surepoints_discount");
    final int _cursorIndexOfCreditsApplied = CursorUtil.getColumnIndex(_cursor, "credits_applied");
    if (_cursorIndexOfCartId != -1) {
      _entity.setCartId(_cursor.getInt(_cursorIndexOfCartId));
    }
    if (_cursorIndexOfFinalSurePointsDiscount != -1) {
      _entity.setFinalSurePointsDiscount(_cursor.getFloat(_cursorIndexOfFinalSurePointsDiscount));
    }
    if (_cursorIndexOfCreditsApplied != -1) {
      _entity.setCreditsApplied(_cursor.getInt(_cursorIndexOfCreditsApplied) != 0);
    }
    return _entity;
  }

  // Builds one brand tree: the brand from the current row, then its products and its combos, each
  // fetched where parent_brand_id equals the brand id. The child queries run while the caller's
  // cursor is still open, and every shown caller holds a transaction. Example: 2 brands with 3
  // combos and 4 sets in total cost 2 product queries, 2 combo queries, 3 set queries and 4 set
  // product queries.
  private CartBrandMapper __mapperCursorConverter_CartBrandMapper(Cursor _cursor) {
    final CartBrandMapper _mapper = new CartBrandMapper();
    final CartBrand _parent = __entityCursorConverter_CartBrand(_cursor);
    _mapper.setCartBrand(_parent);
    _mapper.setCartProducts(__fetchCartBrandMapper_cartProducts(_parent.getBrandId()));
    _mapper.setCartComboMappers(__fetchCartBrandMapper_cartComboMappers(_parent.getBrandId()));
    return _mapper;
  }

  // Products of one brand; an empty list when the brand has none.
  private List<CartProduct> __fetchCartBrandMapper_cartProducts(final int _key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `tbl_cart_product` WHERE `parent_brand_id` = ?", 1);
    _statement.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CartProduct(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combos of one brand, each turned into a CartComboMapper that runs its own set query.
  private List<CartComboMapper> __fetchCartBrandMapper_cartComboMappers(final int _key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `tbl_combo_cart` WHERE `parent_brand_id` = ?", 1);
    _statement.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartComboMapper> _result = new ArrayList<CartComboMapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__mapperCursorConverter_CartComboMapper(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one combo tree: the combo, then the sets whose parent_cart_combo_id equals its combo
  // id.
  private CartComboMapper __mapperCursorConverter_CartComboMapper(Cursor _cursor) {
    final CartComboMapper _mapper = new CartComboMapper();
    final CartCombo _parent = __entityCursorConverter_CartCombo(_cursor);
    _mapper.setCartCombo(_parent);
    _mapper.setCartSetMappers(__fetchCartComboMapper_cartSetMappers(_parent.getComboId()));
    return _mapper;
  }

  // Sets of one combo, each expanded with its products.
  private List<CartSetMapper> __fetchCartComboMapper_cartSetMappers(final int _key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `tbl_combo_cart_set` WHERE `parent_cart_combo_id` = ?", 1);
    _statement.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartSetMapper> _result = new ArrayList<CartSetMapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__mapperCursorConverter_CartSetMapper(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pairs the current cart row with the selected slot. The slot query takes no key from the cart,
  // so every cart row gets the same slot.
  private CartRequestMapper __mapperCursorConverter_CartRequestMapper(Cursor _cursor) {
    final CartRequestMapper _mapper = new CartRequestMapper();
    final CartEntity _parent = __entityCursorConverter_CartEntity(_cursor);
    _mapper.setCartEntity(_parent);
    _mapper.setSelectedCartDeliverSlot(__fetchCartRequestMapper_selectedCartDeliverSlot());
    return _mapper;
  }

  // First slot with selected = 1, or null when none is flagged.
  private CartDeliverySlots __fetchCartRequestMapper_selectedCartDeliverSlot() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `tbl_cart_delivery_slot_available` WHERE `selected` = 1", 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_CartDeliverySlots(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one set tree: the set, then the set products whose combo_id equals its combo set id.
  private CartSetMapper __mapperCursorConverter_CartSetMapper(Cursor _cursor) {
    final CartSetMapper _mapper = new CartSetMapper();
    final CartComboSet _parent = __entityCursorConverter_CartComboSet(_cursor);
    _mapper.setCartComboSet(_parent);
    _mapper.setCartSetProducts(__fetchCartSetMapper_cartSetProducts(_parent.getComboSetId()));
    return _mapper;
  }

  // Set products whose combo_id matches the key; an empty list when none match.
  private List<CartSetProduct> __fetchCartSetMapper_cartSetProducts(final int _key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `tbl_combo_cart_set_product` WHERE `combo_id` = ?", 1);
    _statement.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartSetProduct> _result = new ArrayList<CartSetProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CartSetProduct(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one payment tree: the category, then every type whose category_id matches, eligible or
  // not.
  private PaymentMapper __mapperCursorConverter_PaymentMapper(Cursor _cursor) {
    final PaymentMapper _mapper = new PaymentMapper();
    final CartPaymentCategory _parent = __entityCursorConverter_CartPaymentCategory(_cursor);
    _mapper.setCartPaymentCategory(_parent);
    _mapper.setPaymentTypes(__fetchPaymentMapper_paymentTypes(_parent.getCategoryId()));
    return _mapper;
  }

  // Types of one category; an empty list when the category has none.
  private List<CartChildrenPaymentTypes> __fetchPaymentMapper_paymentTypes(final int _key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `tbl_cart_payment_type` WHERE `category_id` = ?", 1);
    _statement.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CartChildrenPaymentTypes(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one breakup brand tree: the brand, then the products whose parent_brand_id equals its
  // brand id.
  private SurePointBrandProductMapper __mapperCursorConverter_SurePointBrandProductMapper(Cursor _cursor) {
    final SurePointBrandProductMapper _mapper = new SurePointBrandProductMapper();
    final SurePointBreakupBrand _parent = __entityCursorConverter_SurePointBreakupBrand(_cursor);
    _mapper.setSurePointBreakupBrand(_parent);
    _mapper.setSurePointBreakupProducts(__fetchSurePointBrandProductMapper_surePointBreakupProducts(_parent.getBrandId()));
    return _mapper;
  }

  // Breakup products of one brand; an empty list when it has none.
  private List<SurePointBreakupProduct> __fetchSurePointBrandProductMapper_surePointBreakupProducts(final int _key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `tbl_surepoints_breakup_brand_products` WHERE `parent_brand_id` = ?", 1);
    _statement.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SurePointBreakupProduct> _result = new ArrayList<SurePointBreakupProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_SurePointBreakupProduct(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the breakdown tree: the header, then the brands whose parent_sure_point_break_up_row_id
  // equals its cart_id, each with its products.
  private SurePointBreakUpMapper __mapperCursorConverter_SurePointBreakUpMapper(Cursor _cursor) {
    final SurePointBreakUpMapper _mapper = new SurePointBreakUpMapper();
    final SurePointsBreakup _parent = __entityCursorConverter_SurePointsBreakup(_cursor);
    _mapper.setSurePointsBreakup(_parent);
    _mapper.setSurePointBrandProductMappers(__fetchSurePointBreakUpMapper_surePointBrandProductMappers(_parent.getCartId()));
    return _mapper;
  }

  // Breakup brands of one breakdown, each expanded with its products.
  private List<SurePointBrandProductMapper> __fetchSurePointBreakUpMapper_surePointBrandProductMappers(final int _key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `tbl_surepoints_breakup_brand` WHERE `parent_sure_point_break_up_row_id` = ?", 1);
    _statement.bindLong(1, _key);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SurePointBrandProductMapper> _result = new ArrayList<SurePointBrandProductMapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__mapperCursorConverter_SurePointBrandProductMapper(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills CartTotalQuantity from whichever alias columns the query returned. The shown queries
  // return only cartProductQuantity and cartComboQuantity, so cartBXGYProductQuantity gets index
  // -1 and keeps its default.
  private CartTotalQuantity __pojoCursorConverter_CartTotalQuantity(Cursor _cursor) {
    final CartTotalQuantity _pojo = new CartTotalQuantity();
    final int _cursorIndexOfCartProductQuantity = CursorUtil.getColumnIndex(_cursor, "cartProductQuantity");
    if (_cursorIndexOfCartProductQuantity != -1) {
      _pojo.setCartProductQuantity(_cursor.getInt(_cursorIndexOfCartProductQuantity));
    }
    final int _cursorIndexOfCartComboQuantity = CursorUtil.getColumnIndex(_cursor, "cartComboQuantity");
    if (_cursorIndexOfCartComboQuantity != -1) {
      _pojo.setCartComboQuantity(_cursor.getInt(_cursorIndexOfCartComboQuantity));
    }
    final int _cursorIndexOfCartBXGYProductQuantity = CursorUtil.getColumnIndex(_cursor, "cartBXGYProductQuantity");
    if (_cursorIndexOfCartBXGYProductQuantity != -1) {
      _pojo.setCartBXGYProductQuantity(_cursor.getInt(_cursorIndexOfCartBXGYProductQuantity));
    }
    return _pojo;
  }

  // Fills CartTotalPrice from alias columns. getTotalCartPrice returns only cartProductPrice and
  // cartComboPrice, so both savings fields keep their defaults, and a NULL sum reads as 0 through
  // getFloat.
  private CartTotalPrice __pojoCursorConverter_CartTotalPrice(Cursor _cursor) {
    final CartTotalPrice _pojo = new CartTotalPrice();
    final int _cursorIndexOfCartProductPrice = CursorUtil.getColumnIndex(_cursor, "cartProductPrice");
    if (_cursorIndexOfCartProductPrice != -1) {
      _pojo.setCartProductPrice(_cursor.getFloat(_cursorIndexOfCartProductPrice));
    }
    final int _cursorIndexOfCartComboPrice = CursorUtil.getColumnIndex(_cursor, "cartComboPrice");
    if (_cursorIndexOfCartComboPrice != -1) {
      _pojo.setCartComboPrice(_cursor.getFloat(_cursorIndexOfCartComboPrice));
    }
    final int _cursorIndexOfCartComboSavings = CursorUtil.getColumnIndex(_cursor, "cartComboSavings");
    if (_cursorIndexOfCartComboSavings != -1) {
      _pojo.setCartComboSavings(_cursor.getFloat(_cursorIndexOfCartComboSavings));
    }
    final int _cursorIndexOfCartExclusiveSavings = CursorUtil.getColumnIndex(_cursor, "cartExclusiveSavings");
    if (_cursorIndexOfCartExclusiveSavings != -1) {
      _pojo.setCartExclusiveSavings(_cursor.getFloat(_cursorIndexOfCartExclusiveSavings));
    }
    return _pojo;
  }

  // Empty because every converter this class needs is created directly as a field, so none has to
  // be supplied through the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
