/*
 * Stores the app's cart in SQLite through Room and reads it back: ordered products, free products,
 * an elite product, an information-bar row, a free-product toast row and recommended-product
 * details. Writes go through insertion or update adapters or shared prepared statements, and each
 * write method runs inside its own transaction on the shared RoomDatabase. Reads either run at
 * once on the calling thread or return LiveData that Room's invalidation tracker re-queries
 * whenever the named table changes. Both kinds of read turn cursor rows into entities through the
 * private converter methods at the end. The type-converter fields turn list-valued properties into
 * strings on write and back into lists on read, so each writer and reader pair must keep using the
 * same converter.
 */
package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct;
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartFreeProdToast;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInformationBar;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartCustomisationGroupTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.OfferDataTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.RecommendedProductDismissTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CartProductDao, written in the shape of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartProductDao_Impl implements CartProductDao {
  // Database that owns every adapter and statement below; all transactions, queries and LiveData
  // invalidation go through it.
  public final RoomDatabase __db;

  // Each insertion adapter compiles its INSERT once and re-binds it per entity; a list passed to
  // insert() is written row by row on that one statement.
  public final EntityInsertionAdapter<CartEliteProduct> __insertionAdapterOfCartEliteProduct;

  public final EntityInsertionAdapter<CartFreeProdToast> __insertionAdapterOfCartFreeProdToast;

  public final EntityInsertionAdapter<CartFreeProduct> __insertionAdapterOfCartFreeProduct;

  public final EntityInsertionAdapter<CartInformationBar> __insertionAdapterOfCartInformationBar;

  // Used by addCartProduct and addCartProducts; its bind order must match the 57-column list in
  // its createQuery.
  public final EntityInsertionAdapter<CartProduct> __insertionAdapterOfCartProduct;

  // Update adapter for cart products; it rewrites every column of the row matched by product_id,
  // parent_brand_id and cart_group_id.
  public final EntityDeletionOrUpdateAdapter<CartProduct> __updateAdapterOfCartProduct;

  // Shared by the CartProduct and CartEliteProduct paths, so its string format is what both tables
  // hold in cart_customisation_groups.
  public final CartCustomisationGroupTypeConverter __cartCustomisationGroupTypeConverter = new CartCustomisationGroupTypeConverter();

  public final OfferDataTypeConverter __offerDataTypeConverter = new OfferDataTypeConverter();

  // Used only for CartEliteProduct promo tags; CartProduct promo tags go through
  // __tagsTypeConverter instead, so each entity's write and read must keep its own converter.
  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  // Only read-side: the dismissed column is written by the SQL in updateRecommendedProductDismiss,
  // and this converter parses that text back into a list.
  public final RecommendedProductDismissTypeConverter __recommendedProductDismissTypeConverter = new RecommendedProductDismissTypeConverter();

  // Converts CartProduct offer_tags and promo_tags, both when binding and when reading.
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  // Runs the same DELETE as __preparedStmtOfClearCartEliteProduct; both empty
  // tbl_cart_elite_product.
  public final SharedSQLiteStatement __preparedStmtOfRemoveCartEliteProduct;

  // Sets is_claimed on every free-product row with a given product_id.
  public final SharedSQLiteStatement __preparedStmtOfUpdateClaimFPValue;

  // Brand-scoped delete; __preparedStmtOfClearCartProducts_1 is the unscoped one behind the
  // no-argument clearCartProducts.
  public final SharedSQLiteStatement __preparedStmtOfClearCartProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearCartInformationBarNotifications;

  public final SharedSQLiteStatement __preparedStmtOfClearCartInformationBarDiscountDetails;

  public final SharedSQLiteStatement __preparedStmtOfClearCartInformationBarDiscountBreakup;

  public final SharedSQLiteStatement __preparedStmtOfClearCartFreeProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearCartIneligibleFreeProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearCartProducts_1;

  public final SharedSQLiteStatement __preparedStmtOfClearCartFreeProductsToastMessage;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCartProduct;

  // Lowers quantity by one and recomputes total_price in the same UPDATE.
  public final SharedSQLiteStatement __preparedStmtOfRemoveCartProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRecommendedProductRemoved;

  // Appends one product id to the bracketed text held in dismissed.
  public final SharedSQLiteStatement __preparedStmtOfUpdateRecommendedProductDismiss;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRecommendedProductAdded;

  public final SharedSQLiteStatement __preparedStmtOfClearCartEliteProduct;

  // Deletes a product from every cart group of one brand, unlike RemoveCartProduct which targets
  // one group.
  public final SharedSQLiteStatement __preparedStmtOfRemoveAllProducts;

  // Only builds adapters and statement holders; no SQL touches the database here, and each
  // createQuery string is compiled when its statement is first acquired.
  public CartProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEliteProduct = new EntityInsertionAdapter<CartEliteProduct>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a key or unique column be deleted and
        // rewritten, so re-adding an elite product overwrites instead of failing; the 19
        // placeholders line up with the column order listed.
        return "INSERT OR REPLACE INTO `tbl_cart_elite_product` (`product_id`,`parent_brand_id`,`cart_group_id`,`product_name`,`quantity`,`offer_price_used`,`product_image_url`,`price`,`display_price`,`offer_price`,`display_offer_price`,`cart_customisation_groups`,`promo_tags`,`available_cart_product`,`product_time_stamp`,`price_updated`,`veg_cart_product`,`currency_precision`,`preparation_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEliteProduct value) {
        // Primitive getters bind directly; nullable values are tested first because bindNull and
        // the typed bind calls are separate methods.
        stmt.bindLong(1, value.getProductId());
        stmt.bindLong(2, value.getParentBrandId());
        stmt.bindLong(3, value.getCartGroupId());
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        stmt.bindLong(5, value.getQuantity());
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOfferPriceUsed());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductImageUrl());
        }
        stmt.bindDouble(8, value.getPrice());
        stmt.bindDouble(9, value.getDisplayPrice());
        stmt.bindDouble(10, value.getOfferPrice());
        stmt.bindDouble(11, value.getDisplayOfferPrice());
        // The converter may return null, which is stored as SQL NULL so the read side can hand
        // null back to stringToObjectList.
        final String _tmp_cartCustomisationGroups = __cartCustomisationGroupTypeConverter.objectListToString(value.getCartCustomisationGroups());
        if (_tmp_cartCustomisationGroups == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_cartCustomisationGroups);
        }
        final String _tmp_promoTags = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_promoTags == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_promoTags);
        }
        // Integer flags and counts go in as plain longs; no conversion is applied to them.
        stmt.bindLong(14, value.getAvailableCartProduct());
        stmt.bindLong(15, value.getProductTimeStamp());
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPriceUpdated());
        }
        stmt.bindLong(17, value.getVegCartProduct());
        stmt.bindLong(18, value.getCurrencyPrecision());
        stmt.bindLong(19, value.getPreparationTime());
      }
    };
    this.__insertionAdapterOfCartFreeProdToast = new EntityInsertionAdapter<CartFreeProdToast>(__db) {
      @Override
      public String createQuery() {
        // Three columns; the toast id and locked flag bind as longs and the message may be NULL.
        return "INSERT OR REPLACE INTO `tbl_cart_free_prod_toast_message` (`cart_free_prod_toast_id`,`free_prod_locked`,`free_prod_toast_message`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartFreeProdToast value) {
        stmt.bindLong(1, value.getCartFreeProdToastId());
        stmt.bindLong(2, value.getFreeProdLocked());
        if (value.getFreeProdToastMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFreeProdToastMessage());
        }
      }
    };
    this.__insertionAdapterOfCartFreeProduct = new EntityInsertionAdapter<CartFreeProduct>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns for a free product; every value except product_name is a primitive and is
        // bound without a null check.
        return "INSERT OR REPLACE INTO `tbl_free_product` (`free_product_id`,`product_id`,`product_name`,`price`,`prod_position`,`ineligible_product`,`product_locked`,`opt_in`,`is_claimed`,`free_product_from`,`is_eligible`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartFreeProduct value) {
        stmt.bindLong(1, value.getFreeProductId());
        stmt.bindLong(2, value.getProductId());
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        stmt.bindDouble(4, value.getPrice());
        stmt.bindLong(5, value.getProdPosition());
        stmt.bindLong(6, value.getIneligibleProduct());
        stmt.bindLong(7, value.getProductLocked());
        stmt.bindLong(8, value.getOptIn());
        stmt.bindLong(9, value.getClaimed());
        stmt.bindLong(10, value.getFreeProductFrom());
        stmt.bindLong(11, value.getEligible());
      }
    };
    this.__insertionAdapterOfCartInformationBar = new EntityInsertionAdapter<CartInformationBar>(__db) {
      @Override
      public String createQuery() {
        // The information bar row carries only its id through this adapter.
        return "INSERT OR REPLACE INTO `tbl_cart_information_bar` (`information_bar_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartInformationBar value) {
        stmt.bindLong(1, value.getInformationBarId());
      }
    };
    this.__insertionAdapterOfCartProduct = new EntityInsertionAdapter<CartProduct>(__db) {
      @Override
      public String createQuery() {
        // Fifty-seven columns in a fixed order; the update adapter's SET list uses the same order,
        // so adding a column means changing both queries, both bind methods and the cursor
        // converter together.
        return "INSERT OR REPLACE INTO `tbl_cart_product` (`product_id`,`product_name`,`parent_brand_name`,`currency_symbol`,`quantity`,`veg_cart_product`,`prod_add_source`,`prod_position`,`source`,`is_miam`,`is_cross_listed`,`cross_listedcategory_id`,`single_price`,`old_price`,`total_price`,`parent_brand_id`,`cart_customisation_groups`,`product_time_stamp`,`cart_group_id`,`offer_tags`,`is_product_available`,`available_cart_product`,`is_reorder`,`is_reorder_available`,`product_customised`,`container_product`,`variation_product`,`customisable_cart_product`,`featured_product`,`preparation_time`,`is_price_validated`,`tax_category`,`savings_amount`,`display_price`,`display_offer_price`,`total_display_price`,`total_display_offer_price`,`sure_offer_price`,`coupon_discount_amount`,`coupon_offer_price`,`back_calculated_tax`,`offer_price`,`offer_price_used`,`price_updated`,`offer_data`,`without_exclusive_offer_price`,`currency_precision`,`promo_tags`,`view_cart_price`,`buy_one_get_one`,`mam_associate_pid`,`savings_sure_points_amount`,`product_image_url`,`no_discount_product`,`is_recommended_product`,`product_type`,`is_tooltip_to_be_shown`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartProduct value) {
        // Position N here must be the Nth column in createQuery; moving a line without moving its
        // column silently stores a value in the wrong column.
        stmt.bindLong(1, value.getProductId());
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        if (value.getParentBrandName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencySymbol());
        }
        stmt.bindLong(5, value.getQuantity());
        stmt.bindLong(6, value.getVegCartProduct());
        if (value.getProdAddSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProdAddSource());
        }
        stmt.bindLong(8, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSource());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader turns any
        // non-zero back into true.
        final int _tmp_isMiam = value.isMiam() ? 1 : 0;
        stmt.bindLong(10, _tmp_isMiam);
        // isCrossListed is a nullable Boolean, so three states survive the round trip: null
        // becomes NULL, false becomes 0, true becomes 1.
        final Integer _tmp_isCrossListed = value.isCrossListed() == null ? null : (value.isCrossListed() ? 1 : 0);
        if (_tmp_isCrossListed == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_isCrossListed);
        }
        if (value.getCrossListedcategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCrossListedcategoryId());
        }
        // getPrice is written to the single_price column, which removeCartProductQuantity
        // multiplies when it recomputes total_price.
        stmt.bindDouble(13, value.getPrice());
        stmt.bindDouble(14, value.getOldPrice());
        stmt.bindDouble(15, value.getTotalPrice());
        stmt.bindLong(16, value.getParentBrandId());
        final String _tmp_cartCustomisationGroups = __cartCustomisationGroupTypeConverter.objectListToString(value.getCartCustomisationGroups());
        if (_tmp_cartCustomisationGroups == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_cartCustomisationGroups);
        }
        stmt.bindLong(18, value.getProductTimeStamp());
        stmt.bindLong(19, value.getCartGroupId());
        // Offer tags and, further down, promo tags both use the tags converter; a null result from
        // it is stored as NULL.
        final String _tmp_offerTags = __tagsTypeConverter.objectListToString(value.getOfferTags());
        if (_tmp_offerTags == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_offerTags);
        }
        final int _tmp_isProductAvailable = value.isProductAvailable() ? 1 : 0;
        stmt.bindLong(21, _tmp_isProductAvailable);
        stmt.bindLong(22, value.getAvailableCartProduct());
        final int _tmp_isReorder = value.isReorder() ? 1 : 0;
        stmt.bindLong(23, _tmp_isReorder);
        final int _tmp_isReorderAvailable = value.isReorderAvailable() ? 1 : 0;
        stmt.bindLong(24, _tmp_isReorderAvailable);
        final int _tmp_productCustomised = value.getProductCustomised() ? 1 : 0;
        stmt.bindLong(25, _tmp_productCustomised);
        final int _tmp_containerProduct = value.getContainerProduct() ? 1 : 0;
        stmt.bindLong(26, _tmp_containerProduct);
        stmt.bindLong(27, value.getVariationProduct());
        stmt.bindLong(28, value.getCustomisableCartProduct());
        stmt.bindLong(29, value.getFeaturedProduct());
        stmt.bindLong(30, value.getPreparationTime());
        final int _tmp_isPriceValidated = value.isPriceValidated() ? 1 : 0;
        stmt.bindLong(31, _tmp_isPriceValidated);
        stmt.bindLong(32, value.getTaxCategory());
        stmt.bindDouble(33, value.getSavingsAmount());
        stmt.bindDouble(34, value.getDisplayPrice());
        stmt.bindDouble(35, value.getDisplayOfferPrice());
        stmt.bindDouble(36, value.getTotalDisplayPrice());
        stmt.bindDouble(37, value.getTotalDisplayOfferPrice());
        // Nullable Float prices bind as NULL when absent rather than 0, so a missing sure offer
        // price stays distinct from a zero one.
        if (value.getSureOfferPrice() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getSureOfferPrice());
        }
        if (value.getCouponDiscountAmount() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getCouponDiscountAmount());
        }
        stmt.bindDouble(40, value.getCouponOfferPrice());
        stmt.bindLong(41, value.getBackCalculatedTax());
        stmt.bindDouble(42, value.getOfferPrice());
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getOfferPriceUsed());
        }
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getPriceUpdated());
        }
        // The offer data list is stored as one text column through its own converter.
        final String _tmp_offerData = __offerDataTypeConverter.objectListToString(value.getOfferData());
        if (_tmp_offerData == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_offerData);
        }
        stmt.bindDouble(46, value.getWithoutExclusiveOfferPrice());
        stmt.bindLong(47, value.getCurrencyPrecision());
        // Same converter as offer tags, not the promo-tag converter the elite product uses.
        final String _tmp_promoTags = __tagsTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_promoTags == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_promoTags);
        }
        stmt.bindDouble(49, value.getViewCartPrice());
        final int _tmp_buyOneGetOne = value.getBuyOneGetOne() ? 1 : 0;
        stmt.bindLong(50, _tmp_buyOneGetOne);
        stmt.bindLong(51, value.getMamAssociatePid());
        stmt.bindDouble(52, value.getSavingsSurePointsAmount());
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getProductImageUrl());
        }
        final int _tmp_noDiscountProduct = value.getNoDiscountProduct() ? 1 : 0;
        stmt.bindLong(54, _tmp_noDiscountProduct);
        final int _tmp_isRecommendedProduct = value.isRecommendedProduct() ? 1 : 0;
        stmt.bindLong(55, _tmp_isRecommendedProduct);
        if (value.getProductType() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getProductType());
        }
        final int _tmp_isTooltipToBeShown = value.isTooltipToBeShown() ? 1 : 0;
        stmt.bindLong(57, _tmp_isTooltipToBeShown);
      }
    };
    this.__updateAdapterOfCartProduct = new EntityDeletionOrUpdateAdapter<CartProduct>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint clash and throws; the WHERE keys
        // are positions 58 to 60, after all 57 SET values.
        return "UPDATE OR ABORT `tbl_cart_product` SET `product_id` = ?,`product_name` = ?,`parent_brand_name` = ?,`currency_symbol` = ?,`quantity` = ?,`veg_cart_product` = ?,`prod_add_source` = ?,`prod_position` = ?,`source` = ?,`is_miam` = ?,`is_cross_listed` = ?,`cross_listedcategory_id` = ?,`single_price` = ?,`old_price` = ?,`total_price` = ?,`parent_brand_id` = ?,`cart_customisation_groups` = ?,`product_time_stamp` = ?,`cart_group_id` = ?,`offer_tags` = ?,`is_product_available` = ?,`available_cart_product` = ?,`is_reorder` = ?,`is_reorder_available` = ?,`product_customised` = ?,`container_product` = ?,`variation_product` = ?,`customisable_cart_product` = ?,`featured_product` = ?,`preparation_time` = ?,`is_price_validated` = ?,`tax_category` = ?,`savings_amount` = ?,`display_price` = ?,`display_offer_price` = ?,`total_display_price` = ?,`total_display_offer_price` = ?,`sure_offer_price` = ?,`coupon_discount_amount` = ?,`coupon_offer_price` = ?,`back_calculated_tax` = ?,`offer_price` = ?,`offer_price_used` = ?,`price_updated` = ?,`offer_data` = ?,`without_exclusive_offer_price` = ?,`currency_precision` = ?,`promo_tags` = ?,`view_cart_price` = ?,`buy_one_get_one` = ?,`mam_associate_pid` = ?,`savings_sure_points_amount` = ?,`product_image_url` = ?,`no_discount_product` = ?,`is_recommended_product` = ?,`product_type` = ?,`is_tooltip_to_be_shown` = ? WHERE `product_id` = ? AND `parent_brand_id` = ? AND `cart_group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartProduct value) {
        // Positions 1 to 57 repeat the insertion bind exactly; only the three WHERE values below
        // are extra.
        stmt.bindLong(1, value.getProductId());
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        if (value.getParentBrandName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencySymbol());
        }
        stmt.bindLong(5, value.getQuantity());
        stmt.bindLong(6, value.getVegCartProduct());
        if (value.getProdAddSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProdAddSource());
        }
        stmt.bindLong(8, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSource());
        }
        final int _tmp_isMiam = value.isMiam() ? 1 : 0;
        stmt.bindLong(10, _tmp_isMiam);
        final Integer _tmp_isCrossListed = value.isCrossListed() == null ? null : (value.isCrossListed() ? 1 : 0);
        if (_tmp_isCrossListed == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_isCrossListed);
        }
        if (value.getCrossListedcategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCrossListedcategoryId());
        }
        stmt.bindDouble(13, value.getPrice());
        stmt.bindDouble(14, value.getOldPrice());
        stmt.bindDouble(15, value.getTotalPrice());
        stmt.bindLong(16, value.getParentBrandId());
        final String _tmp_cartCustomisationGroups = __cartCustomisationGroupTypeConverter.objectListToString(value.getCartCustomisationGroups());
        if (_tmp_cartCustomisationGroups == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_cartCustomisationGroups);
        }
        stmt.bindLong(18, value.getProductTimeStamp());
        stmt.bindLong(19, value.getCartGroupId());
        final String _tmp_offerTags = __tagsTypeConverter.objectListToString(value.getOfferTags());
        if (_tmp_offerTags == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_offerTags);
        }
        final int _tmp_isProductAvailable = value.isProductAvailable() ? 1 : 0;
        stmt.bindLong(21, _tmp_isProductAvailable);
        stmt.bindLong(22, value.getAvailableCartProduct());
        final int _tmp_isReorder = value.isReorder() ? 1 : 0;
        stmt.bindLong(23, _tmp_isReorder);
        final int _tmp_isReorderAvailable = value.isReorderAvailable() ? 1 : 0;
        stmt.bindLong(24, _tmp_isReorderAvailable);
        final int _tmp_productCustomised = value.getProductCustomised() ? 1 : 0;
        stmt.bindLong(25, _tmp_productCustomised);
        final int _tmp_containerProduct = value.getContainerProduct() ? 1 : 0;
        stmt.bindLong(26, _tmp_containerProduct);
        stmt.bindLong(27, value.getVariationProduct());
        stmt.bindLong(28, value.getCustomisableCartProduct());
        stmt.bindLong(29, value.getFeaturedProduct());
        stmt.bindLong(30, value.getPreparationTime());
        final int _tmp_isPriceValidated = value.isPriceValidated() ? 1 : 0;
        stmt.bindLong(31, _tmp_isPriceValidated);
        stmt.bindLong(32, value.getTaxCategory());
        stmt.bindDouble(33, value.getSavingsAmount());
        stmt.bindDouble(34, value.getDisplayPrice());
        stmt.bindDouble(35, value.getDisplayOfferPrice());
        stmt.bindDouble(36, value.getTotalDisplayPrice());
        stmt.bindDouble(37, value.getTotalDisplayOfferPrice());
        if (value.getSureOfferPrice() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getSureOfferPrice());
        }
        if (value.getCouponDiscountAmount() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getCouponDiscountAmount());
        }
        stmt.bindDouble(40, value.getCouponOfferPrice());
        stmt.bindLong(41, value.getBackCalculatedTax());
        stmt.bindDouble(42, value.getOfferPrice());
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getOfferPriceUsed());
        }
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getPriceUpdated());
        }
        final String _tmp_offerData = __offerDataTypeConverter.objectListToString(value.getOfferData());
        if (_tmp_offerData == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_offerData);
        }
        stmt.bindDouble(46, value.getWithoutExclusiveOfferPrice());
        stmt.bindLong(47, value.getCurrencyPrecision());
        final String _tmp_promoTags = __tagsTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_promoTags == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_promoTags);
        }
        stmt.bindDouble(49, value.getViewCartPrice());
        final int _tmp_buyOneGetOne = value.getBuyOneGetOne() ? 1 : 0;
        stmt.bindLong(50, _tmp_buyOneGetOne);
        stmt.bindLong(51, value.getMamAssociatePid());
        stmt.bindDouble(52, value.getSavingsSurePointsAmount());
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getProductImageUrl());
        }
        final int _tmp_noDiscountProduct = value.getNoDiscountProduct() ? 1 : 0;
        stmt.bindLong(54, _tmp_noDiscountProduct);
        final int _tmp_isRecommendedProduct = value.isRecommendedProduct() ? 1 : 0;
        stmt.bindLong(55, _tmp_isRecommendedProduct);
        if (value.getProductType() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getProductType());
        }
        final int _tmp_isTooltipToBeShown = value.isTooltipToBeShown() ? 1 : 0;
        stmt.bindLong(57, _tmp_isTooltipToBeShown);
        // The WHERE keys come from the same object as the SET values, so changing product_id,
        // parent_brand_id or cart_group_id on the object makes this match a different row, or
        // none, rather than re-keying the old row.
        stmt.bindLong(58, value.getProductId());
        stmt.bindLong(59, value.getParentBrandId());
        stmt.bindLong(60, value.getCartGroupId());
      }
    };
    this.__preparedStmtOfRemoveCartEliteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every elite product row is removed.
        final String _query = "DELETE FROM tbl_cart_elite_product";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClaimFPValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new is_claimed value, second the product_id filter; the method
        // binds them in that order.
        final String _query = "UPDATE tbl_free_product SET is_claimed = ? WHERE product_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the given brand's rows are removed, across every cart group.
        final String _query = "DELETE FROM tbl_cart_product WHERE parent_brand_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartInformationBarNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears a table that this DAO only ever deletes from; none of its other statements touch
        // it.
        final String _query = "DELETE FROM tbl_cart_information_notification";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartInformationBarDiscountDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_information_discount";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartInformationBarDiscountBreakup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_information_discount_breakup";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartFreeProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows with is_eligible = 1; rows with 0 stay until the statement below runs.
        final String _query = "DELETE FROM tbl_free_product WHERE is_eligible = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartIneligibleFreeProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The counterpart of the eligible delete; together the two remove rows whose is_eligible
        // is 0 or 1, and any other value is left.
        final String _query = "DELETE FROM tbl_free_product WHERE is_eligible = 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartProducts_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties tbl_cart_product regardless of brand or group.
        final String _query = "DELETE FROM tbl_cart_product";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartFreeProductsToastMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cart_free_prod_toast_message";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCartProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three keys must match, so only one product line in one cart group is removed.
        final String _query = "DELETE FROM tbl_cart_product WHERE parent_brand_id = ? AND product_id = ? AND cart_group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCartProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In an SQLite UPDATE every right-hand expression sees the old row, so both "quantity - 1"
        // terms use the value before the change; with quantity 3 and single_price 50 the row
        // becomes quantity 2 and total_price 100. Nothing stops it at zero: quantity 1 becomes 0
        // with total 0, and the row is not deleted.
        final String _query = "UPDATE tbl_cart_product SET quantity = quantity - 1, total_price = `single_price` * (quantity - 1)  WHERE parent_brand_id = ? AND product_id = ? AND cart_group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecommendedProductRemoved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the details table gets the same removed value, and a null
        // id stores NULL.
        final String _query = "UPDATE `tbl_cart_recommended_product_details` SET `removed` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecommendedProductDismiss = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rebuilds the JSON-like text in place: rtrim drops the closing bracket, a comma is added
        // unless the list was empty, then the id and a new bracket follow. '[]' with 12 becomes
        // '[12]'; '[12]' with 7 becomes '[12,7]'. Ids are not deduplicated, and a NULL id or NULL
        // column makes the whole result NULL.
        final String _query = "UPDATE `tbl_cart_recommended_product_details` SET `dismissed` = rtrim(`dismissed`, ']') || CASE `dismissed` WHEN '[]' THEN '' ELSE ',' END || ? || ']'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecommendedProductAdded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the removed update, this sets added on every row of the table.
        final String _query = "UPDATE `tbl_cart_recommended_product_details` SET `added` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartEliteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Identical SQL to __preparedStmtOfRemoveCartEliteProduct.
        final String _query = "DELETE FROM tbl_cart_elite_product";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches product and brand only, so every cart group holding that product is cleared.
        final String _query = "DELETE FROM tbl_cart_product WHERE product_id = ? and `parent_brand_id`= ?";
        return _query;
      }
    };
  }

  // Observable list of every cart product; Room re-runs the callable when tbl_cart_product is
  // written to and the LiveData has an active observer.
  @Override
  public LiveData<List<CartProduct>> getAllCartProducts() {
    final String _sql = "SELECT * FROM tbl_cart_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which writes should trigger a re-query; false
    // means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_product"}, false, new Callable<List<CartProduct>>() {
      @Override
      public List<CartProduct> call() throws Exception {
        // Runs on Room's query executor, not the caller's thread, which is why no transaction
        // guard appears here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list to the cursor count avoids regrowth; an empty table yields an empty
          // list, never null.
          final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartProduct _item;
            _item = __entityCursorConverter_CartProduct(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object must outlive every re-query, so it goes back to Room's pool only when
      // this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of getAllCartProducts; it reads once and returns a plain list.
  @Override
  public List<CartProduct> getAllCartProductList() {
    final String _sql = "SELECT * FROM tbl_cart_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check against running this blocking read inside a suspending transaction on this
    // thread; it throws in that case.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartProduct _item;
        _item = __entityCursorConverter_CartProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed first, then the pooled query is returned; the finally block does both
      // even when a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the brand's ungrouped lines: cart_group_id must be 0 and is_reorder_available
  // must be 0.
  @Override
  public List<CartProduct> getCartProducts(final int brandId) {
    final String _sql = "SELECT * FROM tbl_cart_product WHERE cart_group_id = 0 AND parent_brand_id = ? AND is_reorder_available=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartProduct _item;
        _item = __entityCursorConverter_CartProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the single line for one product, brand and cart group, or null when no such row exists,
  // and re-emits after any change to tbl_cart_product.
  @Override
  public LiveData<CartProduct> getCartProductWithCustomisationLiveData(final int parentBrandId, final int productId, final int cartGroupId) {
    final String _sql = "SELECT * FROM tbl_cart_product WHERE cart_group_id =? AND parent_brand_id = ? AND product_id = ?";
    // Binding order follows the SQL, not the parameter list: cartGroupId goes in first, then
    // parentBrandId, then productId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_product"}, false, new Callable<CartProduct>() {
      @Override
      public CartProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartProduct _result;
          // Only the first row is used; if the three keys matched several rows the rest would be
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartProduct(_cursor);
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

  // Blocking twin of getCartProductWithCustomisationLiveData with the same binding order and the
  // same null-when-absent result.
  @Override
  public CartProduct getCartProductWithCustomisation(final int parentBrandId, final int productId, final int cartGroupId) {
    final String _sql = "SELECT * FROM tbl_cart_product WHERE cart_group_id =? AND parent_brand_id = ? AND product_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartProduct _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CartProduct(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Signature takes productId first, but the SQL wants parent_brand_id first, so the brand is
  // bound to position 1; the extra filters restrict the lookup to ungrouped, non-reorder-available
  // lines.
  @Override
  public CartProduct getCartProductById(final int productId, final int parentBrandId) {
    final String _sql = "SELECT * FROM tbl_cart_product WHERE parent_brand_id = ? AND product_id = ? AND is_reorder_available=0 and cart_group_id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartProduct _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CartProduct(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Total quantity of one product for one brand across all cart groups; rows with quantities 2 and
  // 3 give 5.
  @Override
  public LiveData<Integer> getCartProductsCount(final int productId, final int brandId) {
    final String _sql = "SELECT SUM(quantity) FROM tbl_cart_product WHERE product_id = ? AND parent_brand_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_product"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // SUM over no rows yields NULL, which is passed on as a null Integer rather than 0.
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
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

  // All lines of one product for a brand, whatever their cart group or reorder flags, as
  // observable data.
  @Override
  public LiveData<List<CartProduct>> getCartProductsByProductIdLiveData(final int productId, final int brandId) {
    final String _sql = "SELECT * FROM tbl_cart_product WHERE product_id = ? AND parent_brand_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_product"}, false, new Callable<List<CartProduct>>() {
      @Override
      public List<CartProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartProduct _item;
            _item = __entityCursorConverter_CartProduct(_cursor);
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

  // Blocking form of the query above with identical filters and binding order.
  @Override
  public List<CartProduct> getCartProductsByProductId(final int productId, final int brandId) {
    final String _sql = "SELECT * FROM tbl_cart_product WHERE product_id = ? AND parent_brand_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartProduct _item;
        _item = __entityCursorConverter_CartProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SUM as getCartProductsCount but returned as a primitive int, read straight from column 0.
  @Override
  public int getTotalCartProductQuantity(final int productId, final int parentBrandId) {
    final String _sql = "SELECT SUM(quantity) FROM tbl_cart_product WHERE product_id = ? AND parent_brand_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no first row; an aggregate SELECT normally returns one
        // row even over an empty table.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of free products whose is_eligible is 1, in whatever order SQLite returns them.
  @Override
  public List<CartFreeProduct> getEligibleFreeProduct() {
    final String _sql = "SELECT * FROM tbl_free_product WHERE is_eligible = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartFreeProduct> _result = new ArrayList<CartFreeProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartFreeProduct _item;
        _item = __entityCursorConverter_CartFreeProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same rows as getEligibleFreeProduct, but observed through LiveData tied to tbl_free_product.
  @Override
  public LiveData<List<CartFreeProduct>> getEligibleUnlockedFreeProduct() {
    final String _sql = "SELECT * FROM tbl_free_product WHERE is_eligible = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_free_product"}, false, new Callable<List<CartFreeProduct>>() {
      @Override
      public List<CartFreeProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartFreeProduct> _result = new ArrayList<CartFreeProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartFreeProduct _item;
            _item = __entityCursorConverter_CartFreeProduct(_cursor);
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

  // Every free product row regardless of eligibility, re-emitted on any change to
  // tbl_free_product.
  @Override
  public LiveData<List<CartFreeProduct>> getCartAllFreeProduct() {
    final String _sql = "SELECT * FROM tbl_free_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_free_product"}, false, new Callable<List<CartFreeProduct>>() {
      @Override
      public List<CartFreeProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartFreeProduct> _result = new ArrayList<CartFreeProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartFreeProduct _item;
            _item = __entityCursorConverter_CartFreeProduct(_cursor);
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

  @Override
  public List<CartFreeProduct> getEligibleUnlockFreeProductList() {
    // Adds a fixed free_product_from = 4006 filter and sorts by free_product_id ascending, so the
    // list order is stable across calls.
    final String _sql = "SELECT * FROM tbl_free_product WHERE is_eligible = 1 AND free_product_from = 4006 ORDER BY free_product_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartFreeProduct> _result = new ArrayList<CartFreeProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartFreeProduct _item;
        _item = __entityCursorConverter_CartFreeProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of the rows with is_eligible = 0.
  @Override
  public LiveData<List<CartFreeProduct>> getIneligibleFreeProduct() {
    final String _sql = "SELECT * FROM tbl_free_product WHERE is_eligible = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_free_product"}, false, new Callable<List<CartFreeProduct>>() {
      @Override
      public List<CartFreeProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartFreeProduct> _result = new ArrayList<CartFreeProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartFreeProduct _item;
            _item = __entityCursorConverter_CartFreeProduct(_cursor);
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

  @Override
  public LiveData<CartFreeProduct> getEligibleLockedFreeProduct() {
    // LIMIT 1 without ORDER BY, so which matching row is returned is left to SQLite; null is
    // emitted when none match.
    final String _sql = "SELECT * FROM tbl_free_product WHERE is_eligible = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_free_product"}, false, new Callable<CartFreeProduct>() {
      @Override
      public CartFreeProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartFreeProduct _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartFreeProduct(_cursor);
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

  // Observes the first information bar row; null when the table is empty.
  @Override
  public LiveData<CartInformationBar> getInformationBarData() {
    final String _sql = "SELECT * FROM tbl_cart_information_bar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_information_bar"}, false, new Callable<CartInformationBar>() {
      @Override
      public CartInformationBar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartInformationBar _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartInformationBar(_cursor);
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

  // Blocking read of the first recommended-details row, or null when the table is empty.
  @Override
  public CartRecommendedProductDetails getRecommendedDetails() {
    final String _sql = "SELECT * FROM tbl_cart_recommended_product_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartRecommendedProductDetails _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CartRecommendedProductDetails(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row as getRecommendedDetails, re-read when the update statements below change
  // tbl_cart_recommended_product_details.
  @Override
  public LiveData<CartRecommendedProductDetails> getRecommendedDetailsLiveData() {
    final String _sql = "SELECT * FROM tbl_cart_recommended_product_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_recommended_product_details"}, false, new Callable<CartRecommendedProductDetails>() {
      @Override
      public CartRecommendedProductDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartRecommendedProductDetails _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartRecommendedProductDetails(_cursor);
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

  // Observes the first toast row, or null; addCartFreeProductsToastMessage and
  // clearCartFreeProductsToastMessage both trigger a re-emit.
  @Override
  public LiveData<CartFreeProdToast> getCartFPToastMessage() {
    final String _sql = "SELECT * from tbl_cart_free_prod_toast_message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_free_prod_toast_message"}, false, new Callable<CartFreeProdToast>() {
      @Override
      public CartFreeProdToast call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartFreeProdToast _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartFreeProdToast(_cursor);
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

  // Observes the first elite product row, or null once removeCartEliteProduct or
  // clearCartEliteProduct empties the table.
  @Override
  public LiveData<CartEliteProduct> getCartEliteProduct() {
    final String _sql = "SELECT * from tbl_cart_elite_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_cart_elite_product"}, false, new Callable<CartEliteProduct>() {
      @Override
      public CartEliteProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartEliteProduct _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartEliteProduct(_cursor);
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

  // Shared statements are taken from their holder, executed, then given back in finally so the
  // next caller can reuse the compiled SQL.
  @Override
  public void removeCartEliteProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartEliteProduct.acquire();
    int _argIndex = 1;
    // Wrapping the delete in a transaction commits only after setTransactionSuccessful; an
    // exception skips it, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCartEliteProduct.release(_stmt);
    }
  }

  @Override
  public int getElitePurchaseValue() {
    // Reads from tbl_cart_entity, a table none of this DAO's writes touch; only the first row's
    // value is used.
    final String _sql = "SELECT elite_purchase_value FROM tbl_cart_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table gives 0 instead of null.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces the information bar row inside a transaction, which also signals the
  // LiveData from getInformationBarData.
  @Override
  public void addCartInformationBar(final CartInformationBar cartInformationBar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInformationBar.insert(cartInformationBar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartFreeProductsToastMessage(final CartFreeProdToast cartFpToast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartFreeProdToast.insert(cartFpToast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one cart product with INSERT OR REPLACE, so a clashing row is overwritten rather than
  // raising an error.
  @Override
  public void addCartProduct(final CartProduct cartProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartProduct.insert(cartProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartFreeProduct(final CartFreeProduct cartProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartFreeProduct.insert(cartProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in one transaction: if any insert throws, none of the list is kept.
  @Override
  public void addCartFreeProducts(final List<CartFreeProduct> cartProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartFreeProduct.insert(cartProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every free product row with this product_id gets the new is_claimed value; zero matching rows
  // is not an error.
  @Override
  public void updateClaimFPValue(final int claimValue, final int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClaimFPValue.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, claimValue);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClaimFPValue.release(_stmt);
    }
  }

  // Deletes the brand's cart lines; rows of other brands are untouched.
  @Override
  public void clearCartProducts(final int brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartProducts.release(_stmt);
    }
  }

  @Override
  public void clearCartInformationBarNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartInformationBarNotifications.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartInformationBarNotifications.release(_stmt);
    }
  }

  @Override
  public void clearCartInformationBarDiscountDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartInformationBarDiscountDetails.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartInformationBarDiscountDetails.release(_stmt);
    }
  }

  @Override
  public void clearCartInformationBarDiscountBreakup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartInformationBarDiscountBreakup.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartInformationBarDiscountBreakup.release(_stmt);
    }
  }

  // Deletes only eligible free products; call clearCartIneligibleFreeProducts as well to empty the
  // table.
  @Override
  public void clearCartFreeProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartFreeProducts.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartFreeProducts.release(_stmt);
    }
  }

  @Override
  public void clearCartIneligibleFreeProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartIneligibleFreeProducts.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartIneligibleFreeProducts.release(_stmt);
    }
  }

  // No-argument overload that empties tbl_cart_product for all brands.
  @Override
  public void clearCartProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartProducts_1.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartProducts_1.release(_stmt);
    }
  }

  @Override
  public void clearCartFreeProductsToastMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartFreeProductsToastMessage.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartFreeProductsToastMessage.release(_stmt);
    }
  }

  // Updates the row matched by the entity's three keys; if none matches, nothing changes and no
  // error is raised.
  @Override
  public void updateCartProduct(final CartProduct cartProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartProduct.handle(cartProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each product is updated in turn inside one transaction, so an abort on any item rolls back the
  // whole list.
  @Override
  public void updateCartProducts(final List<CartProduct> cartProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartProduct.handleMultiple(cartProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartProducts(final List<CartProduct> cartProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartProduct.insert(cartProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartEliteProduct(final CartEliteProduct cartEliteProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEliteProduct.insert(cartEliteProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default insertOrUpdate; because it runs inside this transaction,
  // every DAO call that default makes commits or rolls back together.
  @Override
  public void insertOrUpdate(final CartProduct cartProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      CartProductDao.DefaultImpls.insertOrUpdate(CartProductDao_Impl.this, cartProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Parameters are bound in SQL order: brand, then product, then cart group.
  @Override
  public void removeCartProduct(final int parentBrandId, final int productId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCartProduct.release(_stmt);
    }
  }

  // Same key binding as removeCartProduct, but the row stays and its quantity and total drop by
  // one as worked out at the statement.
  @Override
  public void removeCartProductQuantity(final int parentBrandId, final int productId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCartProductQuantity.release(_stmt);
    }
  }

  // Boxed Integer so a null id can be stored as NULL; the value is written to every row of the
  // details table.
  @Override
  public void updateRecommendedProductRemoved(final Integer productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecommendedProductRemoved.acquire();
    int _argIndex = 1;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, productId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecommendedProductRemoved.release(_stmt);
    }
  }

  // Appends the id to the dismissed text of every details row; passing null turns that text into
  // NULL, as shown at the statement.
  @Override
  public void updateRecommendedProductDismiss(final Integer productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecommendedProductDismiss.acquire();
    int _argIndex = 1;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, productId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecommendedProductDismiss.release(_stmt);
    }
  }

  @Override
  public void updateRecommendedProductAdded(final Integer productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecommendedProductAdded.acquire();
    int _argIndex = 1;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, productId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecommendedProductAdded.release(_stmt);
    }
  }

  @Override
  public void clearCartEliteProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartEliteProduct.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartEliteProduct.release(_stmt);
    }
  }

  // productId is bound first and parentBrandId second, matching the SQL; all cart groups for the
  // pair are removed.
  @Override
  public void removeAllProducts(final int productId, final int parentBrandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllProducts.release(_stmt);
    }
  }

  // Builds a CartEliteProduct from the current cursor row without moving the cursor; the caller
  // positions it.
  private CartEliteProduct __entityCursorConverter_CartEliteProduct(Cursor _cursor) {
    final CartEliteProduct _entity = new CartEliteProduct();
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
    final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parent_brand_id");
    final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cart_group_id");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "product_name");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
    final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offer_price_used");
    final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "product_image_url");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
    final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "display_price");
    final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offer_price");
    final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "display_offer_price");
    final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndex(_cursor, "cart_customisation_groups");
    final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndex(_cursor, "promo_tags");
    final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndex(_cursor, "available_cart_product");
    final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndex(_cursor, "product_time_stamp");
    final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndex(_cursor, "price_updated");
    final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndex(_cursor, "veg_cart_product");
    final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currency_precision");
    final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparation_time");
    // getColumnIndex gives -1 for a column the cursor lacks, and that property keeps whatever the
    // entity's constructor set.
    if (_cursorIndexOfProductId != -1) {
      _entity.setProductId(_cursor.getInt(_cursorIndexOfProductId));
    }
    if (_cursorIndexOfParentBrandId != -1) {
      _entity.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
    }
    if (_cursorIndexOfCartGroupId != -1) {
      _entity.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
    }
    if (_cursorIndexOfProductName != -1) {
      _entity.setProductName(_cursor.getString(_cursorIndexOfProductName));
    }
    if (_cursorIndexOfQuantity != -1) {
      _entity.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
    }
    if (_cursorIndexOfOfferPriceUsed != -1) {
      // The isNull check keeps a NULL column as null instead of the 0 that a plain int read would
      // give.
      _entity.setOfferPriceUsed(_cursor.isNull(_cursorIndexOfOfferPriceUsed) ? null : _cursor.getInt(_cursorIndexOfOfferPriceUsed));
    }
    if (_cursorIndexOfProductImageUrl != -1) {
      _entity.setProductImageUrl(_cursor.isNull(_cursorIndexOfProductImageUrl) ? null : _cursor.getString(_cursorIndexOfProductImageUrl));
    }
    if (_cursorIndexOfPrice != -1) {
      // Prices were bound as doubles but are read back as floats, so they pass through float
      // precision on every round trip.
      _entity.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
    }
    if (_cursorIndexOfDisplayPrice != -1) {
      _entity.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
    }
    if (_cursorIndexOfOfferPrice != -1) {
      _entity.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
    }
    if (_cursorIndexOfDisplayOfferPrice != -1) {
      _entity.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
    }
    if (_cursorIndexOfCartCustomisationGroups != -1) {
      // A NULL column reaches the converter as null; what comes back for null is up to the
      // converter.
      _entity.setCartCustomisationGroups(__cartCustomisationGroupTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfCartCustomisationGroups) ? null : _cursor.getString(_cursorIndexOfCartCustomisationGroups)));
    }
    if (_cursorIndexOfPromoTags != -1) {
      _entity.setPromoTags(__promoTagTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfPromoTags) ? null : _cursor.getString(_cursorIndexOfPromoTags)));
    }
    if (_cursorIndexOfAvailableCartProduct != -1) {
      _entity.setAvailableCartProduct(_cursor.getInt(_cursorIndexOfAvailableCartProduct));
    }
    if (_cursorIndexOfProductTimeStamp != -1) {
      // Timestamps and preparation time are read as longs to match the long binds.
      _entity.setProductTimeStamp(_cursor.getLong(_cursorIndexOfProductTimeStamp));
    }
    if (_cursorIndexOfPriceUpdated != -1) {
      _entity.setPriceUpdated(_cursor.isNull(_cursorIndexOfPriceUpdated) ? null : _cursor.getInt(_cursorIndexOfPriceUpdated));
    }
    if (_cursorIndexOfVegCartProduct != -1) {
      _entity.setVegCartProduct(_cursor.getInt(_cursorIndexOfVegCartProduct));
    }
    if (_cursorIndexOfCurrencyPrecision != -1) {
      _entity.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
    }
    if (_cursorIndexOfPreparationTime != -1) {
      _entity.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
    }
    return _entity;
  }

  // Maps a toast row; only the message is nullable.
  private CartFreeProdToast __entityCursorConverter_CartFreeProdToast(Cursor _cursor) {
    final CartFreeProdToast _entity = new CartFreeProdToast();
    final int _cursorIndexOfCartFreeProdToastId = CursorUtil.getColumnIndex(_cursor, "cart_free_prod_toast_id");
    final int _cursorIndexOfFreeProdLocked = CursorUtil.getColumnIndex(_cursor, "free_prod_locked");
    final int _cursorIndexOfFreeProdToastMessage = CursorUtil.getColumnIndex(_cursor, "free_prod_toast_message");
    if (_cursorIndexOfCartFreeProdToastId != -1) {
      _entity.setCartFreeProdToastId(_cursor.getInt(_cursorIndexOfCartFreeProdToastId));
    }
    if (_cursorIndexOfFreeProdLocked != -1) {
      _entity.setFreeProdLocked(_cursor.getInt(_cursorIndexOfFreeProdLocked));
    }
    if (_cursorIndexOfFreeProdToastMessage != -1) {
      _entity.setFreeProdToastMessage(_cursor.isNull(_cursorIndexOfFreeProdToastMessage) ? null : _cursor.getString(_cursorIndexOfFreeProdToastMessage));
    }
    return _entity;
  }

  // Maps a free product row; the int columns are read without null checks.
  private CartFreeProduct __entityCursorConverter_CartFreeProduct(Cursor _cursor) {
    final CartFreeProduct _entity = new CartFreeProduct();
    final int _cursorIndexOfFreeProductId = CursorUtil.getColumnIndex(_cursor, "free_product_id");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "product_name");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
    final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndex(_cursor, "prod_position");
    final int _cursorIndexOfIneligibleProduct = CursorUtil.getColumnIndex(_cursor, "ineligible_product");
    final int _cursorIndexOfProductLocked = CursorUtil.getColumnIndex(_cursor, "product_locked");
    final int _cursorIndexOfOptIn = CursorUtil.getColumnIndex(_cursor, "opt_in");
    final int _cursorIndexOfClaimed = CursorUtil.getColumnIndex(_cursor, "is_claimed");
    final int _cursorIndexOfFreeProductFrom = CursorUtil.getColumnIndex(_cursor, "free_product_from");
    final int _cursorIndexOfEligible = CursorUtil.getColumnIndex(_cursor, "is_eligible");
    if (_cursorIndexOfFreeProductId != -1) {
      _entity.setFreeProductId(_cursor.getInt(_cursorIndexOfFreeProductId));
    }
    if (_cursorIndexOfProductId != -1) {
      _entity.setProductId(_cursor.getInt(_cursorIndexOfProductId));
    }
    if (_cursorIndexOfProductName != -1) {
      _entity.setProductName(_cursor.isNull(_cursorIndexOfProductName) ? null : _cursor.getString(_cursorIndexOfProductName));
    }
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
    }
    if (_cursorIndexOfProdPosition != -1) {
      _entity.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
    }
    if (_cursorIndexOfIneligibleProduct != -1) {
      _entity.setIneligibleProduct(_cursor.getInt(_cursorIndexOfIneligibleProduct));
    }
    if (_cursorIndexOfProductLocked != -1) {
      _entity.setProductLocked(_cursor.getInt(_cursorIndexOfProductLocked));
    }
    if (_cursorIndexOfOptIn != -1) {
      _entity.setOptIn(_cursor.getInt(_cursorIndexOfOptIn));
    }
    if (_cursorIndexOfClaimed != -1) {
      _entity.setClaimed(_cursor.getInt(_cursorIndexOfClaimed));
    }
    if (_cursorIndexOfFreeProductFrom != -1) {
      _entity.setFreeProductFrom(_cursor.getInt(_cursorIndexOfFreeProductFrom));
    }
    if (_cursorIndexOfEligible != -1) {
      _entity.setEligible(_cursor.getInt(_cursorIndexOfEligible));
    }
    return _entity;
  }

  // Maps the one id column of an information bar row.
  private CartInformationBar __entityCursorConverter_CartInformationBar(Cursor _cursor) {
    final CartInformationBar _entity = new CartInformationBar();
    final int _cursorIndexOfInformationBarId = CursorUtil.getColumnIndex(_cursor, "information_bar_id");
    if (_cursorIndexOfInformationBarId != -1) {
      _entity.setInformationBarId(_cursor.getInt(_cursorIndexOfInformationBarId));
    }
    return _entity;
  }

  // Maps a full cart product row; the column set here must stay in step with the insertion and
  // update adapters.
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
    // The price property lives in the single_price column, so the index is looked up under that
    // name.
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
      // Any non-zero value reads as true, so 1 or any other integer written by other SQL all
      // become true.
      _entity.setMiam(_cursor.getInt(_cursorIndexOfIsMiam) != 0);
    }
    if (_cursorIndexOfIsCrossListed != -1) {
      // A NULL column yields null, otherwise 0 gives false and anything else true, restoring the
      // three states written by bind.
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
      // Read back through the tags converter, the same one used when writing CartProduct promo
      // tags.
      _entity.setPromoTags(__tagsTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfPromoTags) ? null : _cursor.getString(_cursorIndexOfPromoTags)));
    }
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

  // Maps a recommended-details row; removed and added are read as the ints that the update
  // statements set from product ids.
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
      // Parses the bracketed text built by updateRecommendedProductDismiss; a NULL column is
      // handed to the converter as null.
      _entity.setDismissed(__recommendedProductDismissTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfDismissed) ? null : _cursor.getString(_cursorIndexOfDismissed)));
    }
    if (_cursorIndexOfRecommendedProductDetailsId != -1) {
      _entity.setRecommendedProductDetailsId(_cursor.getInt(_cursorIndexOfRecommendedProductDetailsId));
    }
    return _entity;
  }

  // Returns an empty list because every converter used here is created as a field of this class,
  // not supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
