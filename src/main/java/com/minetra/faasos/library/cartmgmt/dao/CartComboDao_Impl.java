/*
 * Persists cart combos in three Room tables: combo rows, the sets inside each combo, and the
 * products chosen for each set. Writes go through three paths, each call in its own transaction:
 * insertion adapters that replace a row on key conflict; update and delete adapters keyed by ids
 * taken from the entity; and shared prepared statements for targeted deletes, a quantity
 * decrement, a price update, clears and group-id resets. Reads come back as plain lists or as
 * LiveData that re-runs while observed. The mapper reads assemble combo, then its sets, then their
 * products, issuing one follow-up query per parent row. Set rows point at their combo through
 * parent_cart_combo_id, and product rows point at their set through the combo_id column. Every
 * shown statement touches exactly one table, so removing a combo completely takes separate calls
 * for combos, sets and products.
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
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartCustomisationGroupTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CartComboDao, written in the shape of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartComboDao_Impl implements CartComboDao {
  // Every adapter, shared statement and query here runs against this database. Transactions begun
  // by these methods are the database's own, so calls made inside insertOrUpdate's transaction
  // join it instead of committing on their own.
  public final RoomDatabase __db;

  // Combo inserts use INSERT OR REPLACE. When a new combo clashes with an existing row on a unique
  // key, the old row is removed and the new one written, rather than the insert failing. Both
  // addCartCombo overloads and addCartComboProduct write through this adapter.
  public final EntityInsertionAdapter<CartCombo> __insertionAdapterOfCartCombo;

  // Set rows are inserted with the same replace-on-conflict rule; addCartSets writes a whole list
  // through it inside one transaction.
  public final EntityInsertionAdapter<CartComboSet> __insertionAdapterOfCartComboSet;

  // Set-product rows are inserted with replace-on-conflict too; this is the only writer for
  // tbl_combo_cart_set_product in this class.
  public final EntityInsertionAdapter<CartSetProduct> __insertionAdapterOfCartSetProduct;

  // The combo update matches rows on combo_id, parent_brand_id and combo_group_id, read from the
  // same object whose columns it writes. So it can rewrite every other column but cannot move a
  // row to new ids. A combo with no matching row changes nothing.
  public final EntityDeletionOrUpdateAdapter<CartCombo> __updateAdapterOfCartCombo;

  // The set update matches on combo_set_id, parent_cart_combo_id, parent_brand_id and
  // combo_group_id, all taken from the object being written.
  public final EntityDeletionOrUpdateAdapter<CartComboSet> __updateAdapterOfCartComboSet;

  // The deletion adapter uses the same three-column key as the combo update and removes only the
  // tbl_combo_cart row; set and product rows are left in place.
  public final EntityDeletionOrUpdateAdapter<CartCombo> __deletionAdapterOfCartCombo;

  // This converter turns a product's customisation group list into one text column and back again.
  // It is created here rather than supplied by the database builder, which is why
  // getRequiredConverters returns an empty list.
  public final CartCustomisationGroupTypeConverter __cartCustomisationGroupTypeConverter = new CartCustomisationGroupTypeConverter();

  // This converter turns a combo's promo tag list into one text column and back, used by both the
  // insert and update binds and by the cursor reader.
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  // Each SharedSQLiteStatement compiles its SQL once and lends it out through acquire. Every
  // method that uses one releases it in a finally block, after endTransaction, so the statement is
  // returned even when execution throws.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCartComboSets;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCartComboSetProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCartCombo;

  // The statement behind clearCartSetProducts narrows by brand, combo, set and group. The set id
  // is matched against the combo_id column, which is where product rows keep their parent set.
  public final SharedSQLiteStatement __preparedStmtOfClearCartSetProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearCartSets;

  // The statement behind updateCartComboQuantity decrements total_quantity in SQL rather than
  // writing a value computed in Java.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCartComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDisplayPrice;

  public final SharedSQLiteStatement __preparedStmtOfClearCartCombos;

  public final SharedSQLiteStatement __preparedStmtOfClearCartCombos_1;

  public final SharedSQLiteStatement __preparedStmtOfClearCartComboSetProduct;

  public final SharedSQLiteStatement __preparedStmtOfClearCartComboSets;

  // The three reset statements apply the same group-id rule, one per table; each needs its own
  // call to keep the tables consistent with one another.
  public final SharedSQLiteStatement __preparedStmtOfResetOthersComboCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfResetOthersSetCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfResetOthersSetProductsCartGroupId;

  public CartComboDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's SQL column order fixes the bind positions below: position 4 (combo_group_id)
    // takes cartGroupId, and position 10 (total_quantity) takes quantity.
    this.__insertionAdapterOfCartCombo = new EntityInsertionAdapter<CartCombo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_combo_cart` (`parent_brand_name`,`currency_symbol`,`currency_precision`,`combo_group_id`,`parent_brand_id`,`combo_id`,`combo_name`,`combo_image_url`,`price`,`total_quantity`,`combo_price_without_savings`,`display_price`,`display_offer_price`,`prod_add_source`,`prod_position`,`savings_amount`,`timestamp`,`source`,`is_reorder`,`is_miam`,`price_updated`,`is_combo_available`,`is_price_validated`,`veg_combo`,`featured_product`,`available_cart_combo`,`is_reorder_available`,`is_cross_listed`,`cross_listedcategory_id`,`promo_tags`,`offer_price_used`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartCombo value) {
        // Each nullable field is checked first and written as SQL NULL through bindNull. A null
        // reference cannot go through bindString, and unboxing a null Integer or Float for
        // bindLong or bindDouble would throw.
        if (value.getParentBrandName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencySymbol());
        }
        // Primitive fields are bound directly with no null check, because they cannot hold null.
        stmt.bindLong(3, value.getCurrencyPrecision());
        stmt.bindLong(4, value.getCartGroupId());
        stmt.bindLong(5, value.getParentBrandId());
        stmt.bindLong(6, value.getComboId());
        if (value.getComboName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComboImageUrl());
        }
        // A nullable Float price is bound as a double but read back with getFloat, so it
        // round-trips at float precision. A null price stays NULL.
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPrice());
        }
        stmt.bindLong(10, value.getQuantity());
        stmt.bindDouble(11, value.getComboPriceWithoutSavings());
        stmt.bindDouble(12, value.getDisplayPrice());
        stmt.bindDouble(13, value.getDisplayOfferPrice());
        if (value.getProdAddSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProdAddSource());
        }
        stmt.bindLong(15, value.getProdPosition());
        stmt.bindDouble(16, value.getSavingsAmount());
        stmt.bindLong(17, value.getTimestamp());
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        // Booleans are stored as 1 or 0, and the cursor reader treats any non-zero value as true.
        final int _tmp_isReorder = value.isReorder() ? 1 : 0;
        stmt.bindLong(19, _tmp_isReorder);
        final int _tmp_isMiam = value.isMiam() ? 1 : 0;
        stmt.bindLong(20, _tmp_isMiam);
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPriceUpdated());
        }
        final int _tmp_isComboAvailable = value.isComboAvailable() ? 1 : 0;
        stmt.bindLong(22, _tmp_isComboAvailable);
        final int _tmp_isPriceValidated = value.isPriceValidated() ? 1 : 0;
        stmt.bindLong(23, _tmp_isPriceValidated);
        stmt.bindLong(24, value.getVegCombo());
        stmt.bindLong(25, value.getFeaturedProduct());
        stmt.bindLong(26, value.getAvailableCartCombo());
        final int _tmp_isReorderAvailable = value.isReorderAvailable() ? 1 : 0;
        stmt.bindLong(27, _tmp_isReorderAvailable);
        // isCrossListed is a nullable Boolean with three states: null is stored as NULL, true as 1
        // and false as 0. The reader at 1642 restores null from a NULL column.
        final Integer _tmp_isCrossListed = value.isCrossListed() == null ? null : (value.isCrossListed() ? 1 : 0);
        if (_tmp_isCrossListed == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_isCrossListed);
        }
        if (value.getCrossListedcategoryId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getCrossListedcategoryId());
        }
        // Promo tags are serialised by TagsTypeConverter. If the converter returns null, the
        // column is written as NULL, and the reader hands NULL back to the same converter.
        final String _tmp_promoTags = __tagsTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_promoTags == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_promoTags);
        }
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getOfferPriceUsed());
        }
      }
    };
    this.__insertionAdapterOfCartComboSet = new EntityInsertionAdapter<CartComboSet>(__db) {
      @Override
      public String createQuery() {
        // Ten columns, bound in this order by the bind method below; cartGroupId goes to
        // combo_group_id, and parentComboId goes to parent_cart_combo_id.
        return "INSERT OR REPLACE INTO `tbl_combo_cart_set` (`parent_brand_id`,`parent_cart_combo_id`,`combo_group_id`,`combo_set_id`,`set_price`,`offer_price`,`max_selection`,`tax_category`,`back_calculated_tax`,`available_cart_combo_set`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartComboSet value) {
        stmt.bindLong(1, value.getParentBrandId());
        stmt.bindLong(2, value.getParentComboId());
        stmt.bindLong(3, value.getCartGroupId());
        stmt.bindLong(4, value.getComboSetId());
        // set_price is bound as a long and read back with getInt, while offer_price is bound as a
        // double.
        stmt.bindLong(5, value.getSetPrice());
        stmt.bindDouble(6, value.getOfferPrice());
        stmt.bindLong(7, value.getMaxSelection());
        stmt.bindLong(8, value.getTaxCategory());
        stmt.bindLong(9, value.getBackCalculatedTax());
        stmt.bindLong(10, value.getAvailableCartComboSet());
      }
    };
    this.__insertionAdapterOfCartSetProduct = new EntityInsertionAdapter<CartSetProduct>(__db) {
      @Override
      public String createQuery() {
        // The product's parentSetId goes to the combo_id column, parentComboId to
        // parent_cart_combo_id, and quantity to product_quantity. The readers and deletes below
        // rely on this mapping.
        return "INSERT OR REPLACE INTO `tbl_combo_cart_set_product` (`product_id`,`product_name`,`veg_order_product`,`tax_category`,`price`,`offer_price`,`display_price`,`display_offer_price`,`variation_product`,`available_cart_set_product`,`is_product_available`,`back_calculated_tax`,`is_price_validated`,`parent_brand_id`,`combo_group_id`,`combo_id`,`parent_cart_combo_id`,`customisable_set_product`,`preparation_time`,`customisations_groups`,`product_image_url`,`product_quantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartSetProduct value) {
        stmt.bindLong(1, value.getProductId());
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        stmt.bindLong(3, value.getVegOrderProduct());
        stmt.bindLong(4, value.getTaxCategory());
        stmt.bindDouble(5, value.getPrice());
        stmt.bindDouble(6, value.getOfferPrice());
        stmt.bindDouble(7, value.getDisplayPrice());
        stmt.bindDouble(8, value.getDisplayOfferPrice());
        stmt.bindLong(9, value.getVariationProduct());
        stmt.bindLong(10, value.getAvailableCartSetProduct());
        final int _tmp_isProductAvailable = value.isProductAvailable() ? 1 : 0;
        stmt.bindLong(11, _tmp_isProductAvailable);
        stmt.bindLong(12, value.getBackCalculatedTax());
        final int _tmp_isPriceValidated = value.isPriceValidated() ? 1 : 0;
        stmt.bindLong(13, _tmp_isPriceValidated);
        stmt.bindLong(14, value.getParentBrandId());
        stmt.bindLong(15, value.getCartGroupId());
        // Position 16 is combo_id, so the product's parent set id is stored there.
        // __fetchCartSetMapper_cartSetProducts finds a set's products by matching this column to
        // the set's combo_set_id.
        stmt.bindLong(16, value.getParentSetId());
        stmt.bindLong(17, value.getParentComboId());
        stmt.bindLong(18, value.getCustomisableSetProduct());
        stmt.bindLong(19, value.getPreparationTime());
        // The customisation group list is stored as converter-produced text, or NULL when the
        // converter returns null.
        final String _tmp_customisationsGroups = __cartCustomisationGroupTypeConverter.objectListToString(value.getCustomisationsGroups());
        if (_tmp_customisationsGroups == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_customisationsGroups);
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductImageUrl());
        }
        // The product quantity lands in product_quantity, the only column getCartComboSetProduct
        // selects.
        stmt.bindLong(22, value.getQuantity());
      }
    };
    this.__updateAdapterOfCartCombo = new EntityDeletionOrUpdateAdapter<CartCombo>(__db) {
      @Override
      public String createQuery() {
        // 31 SET placeholders are followed by 3 WHERE placeholders, making 34 in all, which must
        // line up with the binds 1 to 34 below.
        return "UPDATE OR ABORT `tbl_combo_cart` SET `parent_brand_name` = ?,`currency_symbol` = ?,`currency_precision` = ?,`combo_group_id` = ?,`parent_brand_id` = ?,`combo_id` = ?,`combo_name` = ?,`combo_image_url` = ?,`price` = ?,`total_quantity` = ?,`combo_price_without_savings` = ?,`display_price` = ?,`display_offer_price` = ?,`prod_add_source` = ?,`prod_position` = ?,`savings_amount` = ?,`timestamp` = ?,`source` = ?,`is_reorder` = ?,`is_miam` = ?,`price_updated` = ?,`is_combo_available` = ?,`is_price_validated` = ?,`veg_combo` = ?,`featured_product` = ?,`available_cart_combo` = ?,`is_reorder_available` = ?,`is_cross_listed` = ?,`cross_listedcategory_id` = ?,`promo_tags` = ?,`offer_price_used` = ? WHERE `combo_id` = ? AND `parent_brand_id` = ? AND `combo_group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartCombo value) {
        if (value.getParentBrandName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencySymbol());
        }
        stmt.bindLong(3, value.getCurrencyPrecision());
        stmt.bindLong(4, value.getCartGroupId());
        stmt.bindLong(5, value.getParentBrandId());
        stmt.bindLong(6, value.getComboId());
        if (value.getComboName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComboImageUrl());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPrice());
        }
        stmt.bindLong(10, value.getQuantity());
        stmt.bindDouble(11, value.getComboPriceWithoutSavings());
        stmt.bindDouble(12, value.getDisplayPrice());
        stmt.bindDouble(13, value.getDisplayOfferPrice());
        if (value.getProdAddSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProdAddSource());
        }
        stmt.bindLong(15, value.getProdPosition());
        stmt.bindDouble(16, value.getSavingsAmount());
        stmt.bindLong(17, value.getTimestamp());
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        final int _tmp_isReorder = value.isReorder() ? 1 : 0;
        stmt.bindLong(19, _tmp_isReorder);
        final int _tmp_isMiam = value.isMiam() ? 1 : 0;
        stmt.bindLong(20, _tmp_isMiam);
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPriceUpdated());
        }
        final int _tmp_isComboAvailable = value.isComboAvailable() ? 1 : 0;
        stmt.bindLong(22, _tmp_isComboAvailable);
        final int _tmp_isPriceValidated = value.isPriceValidated() ? 1 : 0;
        stmt.bindLong(23, _tmp_isPriceValidated);
        stmt.bindLong(24, value.getVegCombo());
        stmt.bindLong(25, value.getFeaturedProduct());
        stmt.bindLong(26, value.getAvailableCartCombo());
        final int _tmp_isReorderAvailable = value.isReorderAvailable() ? 1 : 0;
        stmt.bindLong(27, _tmp_isReorderAvailable);
        final Integer _tmp_isCrossListed = value.isCrossListed() == null ? null : (value.isCrossListed() ? 1 : 0);
        if (_tmp_isCrossListed == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_isCrossListed);
        }
        if (value.getCrossListedcategoryId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getCrossListedcategoryId());
        }
        final String _tmp_promoTags = __tagsTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_promoTags == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_promoTags);
        }
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getOfferPriceUsed());
        }
        // The WHERE values come from the same object as the SET values, so the three key columns
        // are rewritten with the values they already hold.
        stmt.bindLong(32, value.getComboId());
        stmt.bindLong(33, value.getParentBrandId());
        stmt.bindLong(34, value.getCartGroupId());
      }
    };
    this.__updateAdapterOfCartComboSet = new EntityDeletionOrUpdateAdapter<CartComboSet>(__db) {
      @Override
      public String createQuery() {
        // 10 SET placeholders plus 4 WHERE placeholders; binds 11 to 14 repeat the set's own key
        // values.
        return "UPDATE OR ABORT `tbl_combo_cart_set` SET `parent_brand_id` = ?,`parent_cart_combo_id` = ?,`combo_group_id` = ?,`combo_set_id` = ?,`set_price` = ?,`offer_price` = ?,`max_selection` = ?,`tax_category` = ?,`back_calculated_tax` = ?,`available_cart_combo_set` = ? WHERE `combo_set_id` = ? AND `parent_cart_combo_id` = ? AND `parent_brand_id` = ? AND `combo_group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartComboSet value) {
        stmt.bindLong(1, value.getParentBrandId());
        stmt.bindLong(2, value.getParentComboId());
        stmt.bindLong(3, value.getCartGroupId());
        stmt.bindLong(4, value.getComboSetId());
        stmt.bindLong(5, value.getSetPrice());
        stmt.bindDouble(6, value.getOfferPrice());
        stmt.bindLong(7, value.getMaxSelection());
        stmt.bindLong(8, value.getTaxCategory());
        stmt.bindLong(9, value.getBackCalculatedTax());
        stmt.bindLong(10, value.getAvailableCartComboSet());
        // This key order must match the WHERE clause: set id, combo id, brand id, then group id.
        stmt.bindLong(11, value.getComboSetId());
        stmt.bindLong(12, value.getParentComboId());
        stmt.bindLong(13, value.getParentBrandId());
        stmt.bindLong(14, value.getCartGroupId());
      }
    };
    this.__deletionAdapterOfCartCombo = new EntityDeletionOrUpdateAdapter<CartCombo>(__db) {
      @Override
      public String createQuery() {
        // Binds combo id, brand id and group id from the entity; any other fields of the passed
        // object play no part in choosing the row.
        return "DELETE FROM `tbl_combo_cart` WHERE `combo_id` = ? AND `parent_brand_id` = ? AND `combo_group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartCombo value) {
        stmt.bindLong(1, value.getComboId());
        stmt.bindLong(2, value.getParentBrandId());
        stmt.bindLong(3, value.getCartGroupId());
      }
    };
    this.__preparedStmtOfDeleteCartComboSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the sets of one combo within one brand and one group only. Sets of the same
        // combo in other combo_group_id values remain.
        final String _query = "DELETE FROM tbl_combo_cart_set WHERE parent_brand_id = ? AND parent_cart_combo_id = ? AND combo_group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartComboSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes set products for one combo, brand and group, matching parent_cart_combo_id. The
        // set-level combo_id column plays no part here.
        final String _query = "DELETE FROM tbl_combo_cart_set_product WHERE parent_brand_id = ? AND parent_cart_combo_id = ? AND combo_group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are brand, combo, group, and deleteCartCombo(int, int, int) binds in
        // that order.
        final String _query = "DELETE FROM tbl_combo_cart WHERE parent_brand_id = ? AND  combo_id = ? AND combo_group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: brand, combo, set id (matched against combo_id), and group.
        final String _query = "DELETE FROM `tbl_combo_cart_set_product` WHERE parent_brand_id = ?   AND parent_cart_combo_id = ? and combo_id = ? AND combo_group_id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the deleteCartComboSets statement, with the same effect on
        // tbl_combo_cart_set.
        final String _query = "DELETE FROM `tbl_combo_cart_set` WHERE parent_brand_id = ?   AND parent_cart_combo_id = ? AND combo_group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCartComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each call subtracts exactly 1 from every row that matches all three ids. Nothing in the
        // statement sets a floor, so a row at 0 becomes -1. Example: 3 becomes 2.
        final String _query = "UPDATE tbl_combo_cart SET total_quantity = total_quantity - 1 WHERE parent_brand_id = ? AND combo_id = ? AND combo_group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes one display price onto the combo rows matching brand, combo and group; no other
        // price column is touched.
        final String _query = "UPDATE tbl_combo_cart SET display_price = ? WHERE parent_brand_id = ? AND combo_id = ? AND combo_group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartCombos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every combo row of one brand, but only in tbl_combo_cart; that brand's sets and
        // products stay.
        final String _query = "DELETE FROM tbl_combo_cart WHERE parent_brand_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartCombos_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties tbl_combo_cart with no filter. The set and product tables are cleared by their
        // own statements.
        final String _query = "DELETE FROM tbl_combo_cart";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartComboSetProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `tbl_combo_cart_set_product`";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartComboSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_combo_cart_set";
        return _query;
      }
    };
    this.__preparedStmtOfResetOthersComboCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose combo_group_id is strictly greater than the bound value is set to 0;
        // rows at or below it keep their id. Example: with groups 1, 2 and 3 and a bound value of
        // 2, the ids become 1, 2 and 0.
        final String _query = "UPDATE tbl_combo_cart SET combo_group_id = 0 WHERE combo_group_id > ? ";
        return _query;
      }
    };
    this.__preparedStmtOfResetOthersSetCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same greater-than rule as the combo reset, applied to set rows.
        final String _query = "UPDATE tbl_combo_cart_set SET combo_group_id = 0 WHERE combo_group_id > ? ";
        return _query;
      }
    };
    this.__preparedStmtOfResetOthersSetProductsCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same greater-than rule, applied to set-product rows.
        final String _query = "UPDATE tbl_combo_cart_set_product SET combo_group_id = 0 WHERE combo_group_id > ? ";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<CartCombo>> getAllCartCombos() {
    final String _sql = "SELECT * FROM tbl_combo_cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever tbl_combo_cart is invalidated while the LiveData
    // is observed. Changes to set or product tables do not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_combo_cart"}, false, new Callable<List<CartCombo>>() {
      @Override
      public List<CartCombo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor count; an empty table yields an empty list, not
          // null.
          final List<CartCombo> _result = new ArrayList<CartCombo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartCombo _item;
            _item = __entityCursorConverter_CartCombo(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released in finalize, not after call(), because the same bound statement
      // is reused on every re-run for as long as the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CartCombo> getAllCartComboList() {
    final String _sql = "SELECT * FROM tbl_combo_cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read made on the caller's thread. Room's check here rejects being called
    // from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartCombo> _result = new ArrayList<CartCombo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartCombo _item;
        _item = __entityCursorConverter_CartCombo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement goes back to Room's pool, in a finally block, so
      // both happen even if conversion throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CartComboMapper>> getAllComboMappers(final int brandId) {
    final String _sql = "SELECT * FROM tbl_combo_cart WHERE parent_brand_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    // All three tables are observed because building each mapper also reads sets and products; a
    // write to any of them re-runs the whole assembly.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_combo_cart","tbl_combo_cart_set","tbl_combo_cart_set_product"}, true, new Callable<List<CartComboMapper>>() {
      @Override
      public List<CartComboMapper> call() throws Exception {
        // The explicit transaction lets the combo query and every nested set and product query
        // read one consistent state of the three tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<CartComboMapper> _result = new ArrayList<CartComboMapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartComboMapper _item;
              _item = __mapperCursorConverter_CartComboMapper(_cursor);
              _result.add(_item);
            }
            // The transaction is marked successful only after every mapper is built. If a nested
            // query throws, endTransaction rolls back (nothing was written) and the exception
            // reaches the LiveData machinery.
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
  public LiveData<List<CartComboMapper>> getAllCartComboGroupsLiveData(final int parentBrandId, final int comboId) {
    // Returns one mapper per combo_group_id row of the given brand and combo, each with its own
    // nested sets and products.
    final String _sql = "SELECT * FROM tbl_combo_cart WHERE parent_brand_id=? and combo_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_combo_cart","tbl_combo_cart_set","tbl_combo_cart_set_product"}, true, new Callable<List<CartComboMapper>>() {
      @Override
      public List<CartComboMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<CartComboMapper> _result = new ArrayList<CartComboMapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartComboMapper _item;
              _item = __mapperCursorConverter_CartComboMapper(_cursor);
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

  @Override
  public List<CartSetProduct> getAllSetProducts() {
    // Blocking read of every set-product row across all brands, combos and groups.
    final String _sql = "SELECT * FROM `tbl_combo_cart_set_product` ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartSetProduct> _result = new ArrayList<CartSetProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartSetProduct _item;
        _item = __entityCursorConverter_CartSetProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CartSetProduct>> getCartComboSetProducts(final Long parentSetId) {
    // The parameter binds to parent_cart_combo_id. A null argument binds SQL NULL, and since "=
    // NULL" is never true, the result is then an empty list.
    final String _sql = "SELECT * FROM tbl_combo_cart_set_product WHERE parent_cart_combo_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentSetId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_combo_cart_set_product"}, false, new Callable<List<CartSetProduct>>() {
      @Override
      public List<CartSetProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartSetProduct> _result = new ArrayList<CartSetProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartSetProduct _item;
            _item = __entityCursorConverter_CartSetProduct(_cursor);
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
  public List<CartSetProduct> getCartComboSetProducts(final int parentBrandId, final int parentComboId, final int cartGroupId) {
    // The three arguments are bound in the same order as the placeholders: brand, combo, group.
    final String _sql = "SELECT * FROM tbl_combo_cart_set_product WHERE parent_brand_id=? and parent_cart_combo_id = ? and combo_group_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartSetProduct> _result = new ArrayList<CartSetProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartSetProduct _item;
        _item = __entityCursorConverter_CartSetProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CartSetProduct> getCartSetProductLiveData(final int parentBrandId, final int parentComboId, final int cartGroupId, final int parentSetId) {
    // The parentSetId argument is matched against combo_id, the column holding a product's set.
    // Only the first matching row is returned, or null when none match.
    final String _sql = "SELECT * FROM tbl_combo_cart_set_product WHERE parent_brand_id=? and parent_cart_combo_id = ? and combo_group_id=? and combo_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, parentSetId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_combo_cart_set_product"}, false, new Callable<CartSetProduct>() {
      @Override
      public CartSetProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartSetProduct _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartSetProduct(_cursor);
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

  @Override
  public List<CartSetProduct> getCartComboSetProduct(final int parentBrandId, final int finalSimilarSetId, final int productId, final int cartGroupId) {
    // Only product_quantity is selected, so the cursor reader finds every other column missing
    // (index -1) and leaves those fields at CartSetProduct's defaults; only quantity is filled.
    final String _sql = "SELECT product_quantity FROM tbl_combo_cart_set_product WHERE combo_id = ? AND product_id=? and parent_brand_id=? AND combo_group_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The bind order follows the SQL, not the parameter list. Example: (brand 2, set 7, product 9,
    // group 1) binds combo_id=7, product_id=9, parent_brand_id=2, combo_group_id=1.
    _statement.bindLong(_argIndex, finalSimilarSetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, cartGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartSetProduct> _result = new ArrayList<CartSetProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartSetProduct _item;
        _item = __entityCursorConverter_CartSetProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCartComboQuantity(final int comboId, final int brandId) {
    // There is no group filter and no ORDER BY. When a combo sits in several groups, the query
    // does not fix which row's quantity comes first.
    final String _sql = "SELECT total_quantity FROM tbl_combo_cart WHERE combo_id=? AND parent_brand_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Returns 0 when the combo is not in the cart, so "absent" and "zero quantity" look the same
      // to callers.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CartComboSet>> getCartComboSets(final Long comboProductId) {
    // Matches parent_cart_combo_id only, across all brands and groups. A null argument yields an
    // empty list.
    final String _sql = "SELECT * FROM tbl_combo_cart_set WHERE parent_cart_combo_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (comboProductId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, comboProductId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_combo_cart_set"}, false, new Callable<List<CartComboSet>>() {
      @Override
      public List<CartComboSet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartComboSet> _result = new ArrayList<CartComboSet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartComboSet _item;
            _item = __entityCursorConverter_CartComboSet(_cursor);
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
  public List<CartSetMapper> getCartSetMapper(final int parentBrandId, final long comboProductId, final int cartGroupId) {
    // Binds follow the placeholder order: combo id, brand, then group. The set rows are filtered
    // by group here, but each set's products are fetched by set id alone.
    final String _sql = "SELECT * FROM tbl_combo_cart_set WHERE parent_cart_combo_id = ? and parent_brand_id=? and combo_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboProductId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    __db.assertNotSuspendingTransaction();
    // The transaction groups the set query with one product query per set, so the result reflects
    // a single state of both tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<CartSetMapper> _result = new ArrayList<CartSetMapper>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CartSetMapper _item;
          _item = __mapperCursorConverter_CartSetMapper(_cursor);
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

  @Override
  public CartComboMapper getCartComboMapper(final int parentBrandId, final int comboId, final int cartGroupId) {
    // The placeholders run group, combo, brand, and the binds below follow that same order.
    final String _sql = "SELECT * FROM tbl_combo_cart WHERE combo_group_id = ? and combo_id = ? and parent_brand_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentBrandId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final CartComboMapper _result;
        // Returns null when no combo row matches all three ids; otherwise the first row, with its
        // sets and products attached.
        if (_cursor.moveToFirst()) {
          _result = __mapperCursorConverter_CartComboMapper(_cursor);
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

  @Override
  public List<CartComboMapper> getCartComboMappers(final int parentBrandId, final long comboProductId) {
    // Returns one mapper per group of the combo within the brand; the long combo id is bound as a
    // 64-bit value.
    final String _sql = "SELECT * FROM tbl_combo_cart WHERE combo_id = ? and parent_brand_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboProductId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<CartComboMapper> _result = new ArrayList<CartComboMapper>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CartComboMapper _item;
          _item = __mapperCursorConverter_CartComboMapper(_cursor);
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

  @Override
  public LiveData<List<CartCombo>> getCartCombos(final Long brandId) {
    // A null brand binds SQL NULL and yields an empty list, since no row equals NULL.
    final String _sql = "SELECT * FROM tbl_combo_cart WHERE parent_brand_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, brandId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_combo_cart"}, false, new Callable<List<CartCombo>>() {
      @Override
      public List<CartCombo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartCombo> _result = new ArrayList<CartCombo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartCombo _item;
            _item = __entityCursorConverter_CartCombo(_cursor);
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
  public CartCombo getCartComboById(final int comboId, final int parentBrandId) {
    // There is no group filter: when the combo exists in several groups, the first row SQLite
    // returns is used. Returns null when there is none.
    final String _sql = "SELECT * FROM tbl_combo_cart WHERE combo_id = ? and parent_brand_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartCombo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CartCombo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartCombo getCartCombo(final int parentBrandId, final int comboId, final int cartGroupId) {
    // Matches one exact group row; returns null when that combo, brand and group combination is
    // absent.
    final String _sql = "SELECT * FROM tbl_combo_cart WHERE combo_id = ? and parent_brand_id=? and combo_group_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartCombo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CartCombo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CartCombo> getCartComboLiveData(final int parentBrandId, final int comboId, final int cartGroupId) {
    final String _sql = "SELECT * FROM tbl_combo_cart WHERE combo_id = ? and parent_brand_id=? and combo_group_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    // Observes tbl_combo_cart only, and emits null while no row matches.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_combo_cart"}, false, new Callable<CartCombo>() {
      @Override
      public CartCombo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CartCombo _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CartCombo(_cursor);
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

  @Override
  public List<CartCombo> getCartComboGroups(final int parentBrandId, final int comboId) {
    // Returns every group row of a combo within a brand, or an empty list.
    final String _sql = "SELECT * FROM tbl_combo_cart WHERE combo_id = ? and parent_brand_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartCombo> _result = new ArrayList<CartCombo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartCombo _item;
        _item = __entityCursorConverter_CartCombo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Even a single insert runs in its own transaction. When called from inside insertOrUpdate, it
  // joins that outer transaction instead.
  @Override
  public void addCartCombo(final CartCombo cartCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartCombo.insert(cartCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartSets(final List<CartComboSet> cartComboSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any element throws, the rows inserted
      // before it are rolled back as well.
      __insertionAdapterOfCartComboSet.insert(cartComboSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartSetProducts(final List<CartSetProduct> cartSetProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartSetProduct.insert(cartSetProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same adapter and same replace-on-conflict effect as addCartCombo(CartCombo).
  @Override
  public void addCartComboProduct(final CartCombo cartCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartCombo.insert(cartCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCartCombo(final CartCombo cartCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is discarded, so a combo that matches no row passes
      // silently.
      __updateAdapterOfCartCombo.handle(cartCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCartCombos(final List<CartCombo> cartCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one UPDATE per element, all inside this single transaction.
      __updateAdapterOfCartCombo.handleMultiple(cartCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCartComboSets(final List<CartComboSet> newCartComboSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartComboSet.handleMultiple(newCartComboSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCartCombo(final CartCombo cartCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the entity's three key columns; the combo's sets and products need
      // deleteCartComboSets and deleteCartComboSetProducts.
      __deletionAdapterOfCartCombo.handle(cartCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCartComboSets(final int parentBrandId, final int parentComboId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and released in finally
    // after endTransaction, whether execution succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartComboSets.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      // The affected-row count is dropped; deleting ids that are not present is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartComboSets.release(_stmt);
    }
  }

  @Override
  public void deleteCartComboSetProducts(final int parentBrandId, final int parentComboId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartComboSetProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartComboSetProducts.release(_stmt);
    }
  }

  // Removes only combo rows; the binds follow the statement's brand, combo, group order.
  @Override
  public void deleteCartCombo(final int parentBrandId, final int comboProductId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartCombo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comboProductId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartCombo.release(_stmt);
    }
  }

  // The third argument is the set id, matched against the products' combo_id column.
  @Override
  public void clearCartSetProducts(final int brandId, final int parentComboId, final int parentSetId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartSetProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentSetId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartSetProducts.release(_stmt);
    }
  }

  @Override
  public void clearCartSets(final int brandId, final int parentComboId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartSets.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartSets.release(_stmt);
    }
  }

  @Override
  public void addCartCombo(final List<CartCombo> cartCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartCombo.insert(cartCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Decrements by one per call; calling it twice on a quantity of 1 leaves -1.
  @Override
  public void updateCartComboQuantity(final int parentBrandId, final long parentComboId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCartComboQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCartComboQuantity.release(_stmt);
    }
  }

  // The float display price is widened to double for binding. Matching rows get it, and no rows
  // change when the ids match nothing.
  @Override
  public void updateDisplayPrice(final float displayPrice, final int parentBrandId, final int parentComboId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayPrice.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, displayPrice);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDisplayPrice.release(_stmt);
    }
  }

  // Clears combo rows for one brand only; that brand's sets and products need their own deletes.
  @Override
  public void clearCartCombos(final int brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartCombos.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartCombos.release(_stmt);
    }
  }

  // Empties the combo table; clearCartComboSets and clearCartComboSetProduct must also be called
  // to empty the whole combo cart.
  @Override
  public void clearCartCombos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartCombos_1.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartCombos_1.release(_stmt);
    }
  }

  @Override
  public void clearCartComboSetProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartComboSetProduct.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartComboSetProduct.release(_stmt);
    }
  }

  @Override
  public void clearCartComboSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartComboSets.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartComboSets.release(_stmt);
    }
  }

  // Runs the interface's own insertOrUpdate body inside one transaction, so every DAO call it
  // makes joins this transaction and commits or rolls back together.
  @Override
  public void insertOrUpdate(final CartCombo cartCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      CartComboDao.DefaultImpls.insertOrUpdate(CartComboDao_Impl.this, cartCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Pass the removed group's id. Every combo row in a higher group is moved to group 0, and rows
  // in lower groups keep their id.
  @Override
  public void resetOthersComboCartGroupId(final int removedCartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetOthersComboCartGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, removedCartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetOthersComboCartGroupId.release(_stmt);
    }
  }

  // Same rule for set rows; call it alongside the combo and product resets so group ids stay
  // aligned across tables.
  @Override
  public void resetOthersSetCartGroupId(final int removedCartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetOthersSetCartGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, removedCartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetOthersSetCartGroupId.release(_stmt);
    }
  }

  // Same rule for set-product rows.
  @Override
  public void resetOthersSetProductsCartGroupId(final int removedCartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetOthersSetProductsCartGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, removedCartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetOthersSetProductsCartGroupId.release(_stmt);
    }
  }

  // Column indexes are looked up by name on every row, and a column missing from the projection
  // gives -1. This lets the converter read partial projections such as the one in
  // getCartComboSetProduct.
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
    // Each field is set only when its column exists, so fields missing from the projection keep
    // the entity's constructor defaults.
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
    if (_cursorIndexOfPrice != -1) {
      // A NULL price stays null. Otherwise the stored double is narrowed to float on read.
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
      // Any non-zero integer reads as true, matching the 1/0 written on insert.
      _entity.setReorder(_cursor.getInt(_cursorIndexOfIsReorder) != 0);
    }
    if (_cursorIndexOfIsMiam != -1) {
      _entity.setMiam(_cursor.getInt(_cursorIndexOfIsMiam) != 0);
    }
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
    if (_cursorIndexOfIsCrossListed != -1) {
      // A NULL column restores the null state; otherwise non-zero means true.
      _entity.setCrossListed(_cursor.isNull(_cursorIndexOfIsCrossListed) ? null : _cursor.getInt(_cursorIndexOfIsCrossListed) != 0);
    }
    if (_cursorIndexOfCrossListedcategoryId != -1) {
      _entity.setCrossListedcategoryId(_cursor.isNull(_cursorIndexOfCrossListedcategoryId) ? null : _cursor.getInt(_cursorIndexOfCrossListedcategoryId));
    }
    if (_cursorIndexOfPromoTags != -1) {
      // A NULL column is passed to the converter as null, and whatever list the converter returns
      // is stored on the entity.
      _entity.setPromoTags(__tagsTypeConverter.stringToObjectList(_cursor.isNull(_cursorIndexOfPromoTags) ? null : _cursor.getString(_cursorIndexOfPromoTags)));
    }
    if (_cursorIndexOfOfferPriceUsed != -1) {
      _entity.setOfferPriceUsed(_cursor.isNull(_cursorIndexOfOfferPriceUsed) ? null : _cursor.getInt(_cursorIndexOfOfferPriceUsed));
    }
    return _entity;
  }

  // Same skip-missing-column rule, applied to set rows.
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
      // parent_cart_combo_id is read as a long, while combo_set_id is read as an int.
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

  // Same skip-missing-column rule, applied to set-product rows.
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
    // The combo_id column is read into parentSetId, reversing the insert mapping.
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

  // Builds the combo from the current cursor row, then attaches its sets with a separate query.
  // The outer cursor stays positioned on its row throughout.
  private CartComboMapper __mapperCursorConverter_CartComboMapper(Cursor _cursor) {
    final CartComboMapper _mapper = new CartComboMapper();
    final CartCombo _parent = __entityCursorConverter_CartCombo(_cursor);
    _mapper.setCartCombo(_parent);
    // Sets are looked up by the combo id alone, with no brand or group filter, so each mapper
    // receives every set row carrying that combo id.
    _mapper.setCartSetMappers(__fetchCartComboMapper_cartSetMappers(_parent.getComboId()));
    return _mapper;
  }

  // One query runs per combo row. Inside a caller's transaction it reads the same state as the
  // outer query, and it returns an empty list when the combo has no sets.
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

  // Builds the set from the current row, then attaches its products, which adds one more query per
  // set.
  private CartSetMapper __mapperCursorConverter_CartSetMapper(Cursor _cursor) {
    final CartSetMapper _mapper = new CartSetMapper();
    final CartComboSet _parent = __entityCursorConverter_CartComboSet(_cursor);
    _mapper.setCartComboSet(_parent);
    // Products are matched by the set's combo_set_id against the products' combo_id column, across
    // all brands and groups.
    _mapper.setCartSetProducts(__fetchCartSetMapper_cartSetProducts(_parent.getComboSetId()));
    return _mapper;
  }

  // Returns the products whose combo_id equals the set id, or an empty list.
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

  // Both type converters are created as fields of this class, so none needs to be supplied from
  // the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
