/*
 * Implements the Room database: it hands out eight lazily built DAO objects, defines the SQLite
 * schema through a RoomOpenHelper delegate, empties its tables on request and names the tables
 * that change observers may watch. Each DAO getter caches its object in a volatile field and
 * builds it under this object's monitor, passing the database in. RoomOpenHelper calls
 * createAllTables for a new file, dropAllTables before a rebuild, and onOpen on every open, which
 * stores the connection and starts the invalidation tracker. clearAllTables checks it is off the
 * main thread, deletes rows in one transaction, then compacts the file.
 */
package com.minetra.faasos.library.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minetra.faasos.library.cartmgmt.dao.CartComboDao;
import com.minetra.faasos.library.cartmgmt.dao.CartComboDao_Impl;
import com.minetra.faasos.library.cartmgmt.dao.CartDao;
import com.minetra.faasos.library.cartmgmt.dao.CartDao_Impl;
import com.minetra.faasos.library.cartmgmt.dao.CartProductDao;
import com.minetra.faasos.library.cartmgmt.dao.CartProductDao_Impl;
import com.minetra.faasos.library.productmgmt.dao.BrandDao;
import com.minetra.faasos.library.productmgmt.dao.BrandDao_Impl;
import com.minetra.faasos.library.productmgmt.dao.ComboDao;
import com.minetra.faasos.library.productmgmt.dao.ComboDao_Impl;
import com.minetra.faasos.library.productmgmt.dao.CustomisationDao;
import com.minetra.faasos.library.productmgmt.dao.CustomisationDao_Impl;
import com.minetra.faasos.library.productmgmt.dao.ProductDao;
import com.minetra.faasos.library.productmgmt.dao.ProductDao_Impl;
import com.minetra.faasos.library.storemgmt.dao.StoreDao;
import com.minetra.faasos.library.storemgmt.dao.StoreDao_Impl;
import java.util.HashMap;
import java.util.Set;

/**
 * The DAO fields below are public, so code outside the getters can read or replace them. The
 * getters themselves only assign a field while it is still null.
 */
public final class StoreDatabase_Impl extends StoreDatabase {
  /**
   * Cache for storeDao(). It stays null until the first call. volatile lets the unlocked read in
   * the getter see a fully constructed StoreDao_Impl once another thread has published it.
   */
  public volatile StoreDao _storeDao;

  /**
   * Cache for productDao(). It is filled on the first call and returned unchanged on every later
   * call.
   */
  public volatile ProductDao _productDao;

  /**
   * Cache for customisationDao(). It follows the same null-until-first-use rule as the other DAO
   * fields.
   */
  public volatile CustomisationDao _customisationDao;

  /**
   * Cache for brandDao(). volatile is what makes the lock-free fast path in that getter sound.
   */
  public volatile BrandDao _brandDao;

  /**
   * Cache for cartDao(). It is written only inside the synchronized block of its getter.
   */
  public volatile CartDao _cartDao;

  /**
   * Cache for cartProductDao(). It is set once, under the lock on this database.
   */
  public volatile CartProductDao _cartProductDao;

  /**
   * Cache for cartComboDao(). It is null until that getter first runs.
   */
  public volatile CartComboDao _cartComboDao;

  /**
   * Cache for comboDao(). It is published through the volatile write in its getter.
   */
  public volatile ComboDao _comboDao;

  /**
   * Double-checked lazy creation. The first test reads the volatile field without locking, so
   * after creation a call costs one read. Only a null result takes the lock. Every DAO getter in
   * this class repeats this pattern.
   */
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        // Re-tested under the lock because another thread may have built the DAO while this one
        // waited. Without this check, two racing first calls could each create a BrandDao_Impl and
        // return different objects.
        if(_brandDao == null) {
          // The assignment happens inside the lock, so no second writer can interleave with it.
          // The volatile write then publishes the finished object to threads taking the fast path.
          _brandDao = new BrandDao_Impl(this);
        }
        // The return reads the field while still holding the lock. The caller therefore gets
        // exactly the instance this block saw or created.
        return _brandDao;
      }
    }
  }

  /**
   * Every getter locks the same monitor, this database. First calls to cartDao() and productDao()
   * from two threads therefore wait for each other, even though they build unrelated objects.
   */
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          // If the CartDao_Impl constructor throws, the field stays null, the lock is released by
          // the exception, and the next call tries again.
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  /**
   * A null result cannot come back from here. The locked branch assigns the field before
   * returning, and a throwing constructor leaves by exception instead of by return.
   */
  @Override
  public CartProductDao cartProductDao() {
    if (_cartProductDao != null) {
      return _cartProductDao;
    } else {
      synchronized(this) {
        if(_cartProductDao == null) {
          // The CartProductDao_Impl is built with this database as its argument, so it works
          // against the same instance whose connection onOpen stores.
          _cartProductDao = new CartProductDao_Impl(this);
        }
        return _cartProductDao;
      }
    }
  }

  /**
   * Repeated calls after the first never lock. They return the same object each time, as long as
   * nothing outside resets the public field.
   */
  @Override
  public CartComboDao cartComboDao() {
    if (_cartComboDao != null) {
      return _cartComboDao;
    } else {
      synchronized(this) {
        if(_cartComboDao == null) {
          // Reached once per database object in normal use: the first caller to find _cartComboDao
          // null after acquiring the lock.
          _cartComboDao = new CartComboDao_Impl(this);
        }
        return _cartComboDao;
      }
    }
  }

  /**
   * Same double-checked scheme. A thread that finds _comboDao non-null returns at once, without
   * touching the monitor.
   */
  @Override
  public ComboDao comboDao() {
    if (_comboDao != null) {
      return _comboDao;
    } else {
      synchronized(this) {
        if(_comboDao == null) {
          // ComboDao_Impl is constructed at most once while the field stays set, because the null
          // test and the assignment sit in one synchronized block.
          _comboDao = new ComboDao_Impl(this);
        }
        return _comboDao;
      }
    }
  }

  /**
   * Room's open helper for the store database. The schema check is plain: a file of another
   * version is rebuilt by the destructive fallback set in StoreDatabase.
   */
  @Override
  public StoreDao storeDao() {
    // Fast path for storeDao(): a cached StoreDao_Impl that is not null is returned with no
    // locking.
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        // Second null test under the monitor. It covers the case where another thread created the
        // StoreDao_Impl between the unlocked read and acquiring the lock.
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  /**
   * Lazily builds ProductDao_Impl on first use, guarded by the same monitor as the other getters.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        // Only the thread that finds the field still null under the lock creates the instance.
        // Later waiters fall through to the return.
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Lazily builds CustomisationDao_Impl. The unlocked read above returns it once it exists.
   */
  @Override
  public CustomisationDao customisationDao() {
    if (_customisationDao != null) {
      return _customisationDao;
    } else {
      synchronized(this) {
        // The recheck inside the lock keeps two first callers from producing two
        // CustomisationDao_Impl objects.
        if(_customisationDao == null) {
          _customisationDao = new CustomisationDao_Impl(this);
        }
        return _customisationDao;
      }
    }
  }

  /**
   * Room calls this with the configuration from its builder and keeps the returned helper as the
   * one behind getOpenHelper(). All schema creation, dropping and open handling is wired through
   * the anonymous delegate built here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper adapts the delegate to a SupportSQLiteOpenHelper.Callback. For a new file it
    // calls createAllTables and then onCreate. On a version change it applies migrations from the
    // configuration, or drops and recreates when the configuration allows that. On open it checks
    // room_master_table before calling onOpen. DbConstants.STORE_DB_VERSION is the version the
    // file is stamped with and compared against. The two "store-db" strings after the delegate are
    // the identity and legacy hashes checked on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DbConstants.STORE_DB_VERSION) {
      // Builds the whole schema on an empty file. Every statement uses IF NOT EXISTS, so a table
      // that is already present is left as it is rather than causing an error.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs the statements in StoreDao_Impl.CREATE_STORE_TABLES in array order, before the
        // inline tables below. An exception from any statement stops creation at that point.
        for (String _sql : StoreDao_Impl.CREATE_STORE_TABLES) db.execSQL(_sql);
        // The primary key is customer_id alone, so the table holds at most one cart row per
        // customer id. A second insert for the same id fails or replaces it, depending on the
        // conflict strategy of the writing DAO. Only is_coupon_applied and is_elite_product_added
        // declare DEFAULT 0, which fills them when an INSERT omits the column. Every other NOT
        // NULL column must be supplied, or the insert fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_entity` (`customer_id` TEXT NOT NULL, `credit_applicable` INTEGER NOT NULL, `delivery_instruction_Id` INTEGER NOT NULL, `order_type` TEXT NOT NULL, `credit_applied` INTEGER NOT NULL, `credit_balance` INTEGER NOT NULL, `coupon_id` TEXT, `bolt_assured` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `cart_all_available` INTEGER NOT NULL, `cart_all_unavailable` INTEGER NOT NULL, `coupon_widget_data` TEXT, `bill_summary` TEXT, `go_green_status` INTEGER NOT NULL, `minimum_delivery_amount` INTEGER NOT NULL, `request_timestamp_in_millis` INTEGER NOT NULL, `selected_payment_method` TEXT, `selected_payment_type_id` INTEGER, `fetch_wallet` INTEGER NOT NULL, `freebie_product_pop_message` TEXT, `elite_purchase_value` INTEGER NOT NULL, `app_version` INTEGER NOT NULL, `is_wallet_opt_in` INTEGER NOT NULL, `send_coupon_widget_data` INTEGER NOT NULL, `eliteProductId` INTEGER NOT NULL, `location_id` INTEGER, `coupon_type_id` INTEGER NOT NULL, `validate_cart` INTEGER NOT NULL, `sure_points_worth_value` REAL NOT NULL, `special_instruction` TEXT, `rain_category` TEXT NOT NULL, `is_coupon_applied` INTEGER NOT NULL DEFAULT 0, `user_set_delivery_instruction` TEXT, `user_id` TEXT, `is_elite_product_added` INTEGER NOT NULL DEFAULT 0, `charge_details` TEXT, PRIMARY KEY(`customer_id`))");
        // Keyed by brandId only. customerId and storeId are ordinary nullable columns, so two rows
        // for brand 7 with different customers collide on the key. balance_available and
        // eligible_by_minimum_value become 0 when omitted. quantity may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_brand` (`brandAllAvailable` INTEGER NOT NULL, `brandAllUnavailable` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `bxgyProduct` INTEGER NOT NULL, `clientSourceId` INTEGER, `couponOfferApplied` INTEGER NOT NULL, `couponOfferMessage` TEXT, `customerId` TEXT, `selected_delivery_slot` TEXT, `future_order` INTEGER NOT NULL, `logo` TEXT, `name` TEXT, `selected_delivery_date` TEXT, `storeId` INTEGER, `surePointsApplicable` INTEGER NOT NULL, `surePointsUsed` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `orderType` TEXT NOT NULL, `balance_available` INTEGER NOT NULL DEFAULT 0, `eligible_by_minimum_value` INTEGER NOT NULL DEFAULT 0, `quantity` INTEGER, PRIMARY KEY(`brandId`))");
        // The three-column key (product_id, parent_brand_id, cart_group_id) lets one product sit
        // in the cart more than once. For example, product 10 of brand 3 in group 0 and in group 1
        // are separate rows, each with its own quantity and prices. sure_offer_price and
        // coupon_discount_amount may hold NULL, unlike the NOT NULL REAL price fields beside them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_product` (`product_id` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `parent_brand_name` TEXT NOT NULL, `currency_symbol` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `veg_cart_product` INTEGER NOT NULL, `prod_add_source` TEXT NOT NULL, `prod_position` INTEGER NOT NULL, `source` TEXT NOT NULL, `is_miam` INTEGER NOT NULL, `is_cross_listed` INTEGER, `cross_listedcategory_id` INTEGER, `single_price` REAL NOT NULL, `old_price` REAL NOT NULL, `total_price` REAL NOT NULL, `parent_brand_id` INTEGER NOT NULL, `cart_customisation_groups` TEXT, `product_time_stamp` INTEGER NOT NULL, `cart_group_id` INTEGER NOT NULL, `offer_tags` TEXT, `is_product_available` INTEGER NOT NULL, `available_cart_product` INTEGER NOT NULL, `is_reorder` INTEGER NOT NULL, `is_reorder_available` INTEGER NOT NULL, `product_customised` INTEGER NOT NULL, `container_product` INTEGER NOT NULL, `variation_product` INTEGER NOT NULL, `customisable_cart_product` INTEGER NOT NULL, `featured_product` INTEGER NOT NULL, `preparation_time` INTEGER NOT NULL, `is_price_validated` INTEGER NOT NULL, `tax_category` INTEGER NOT NULL, `savings_amount` REAL NOT NULL, `display_price` REAL NOT NULL, `display_offer_price` REAL NOT NULL, `total_display_price` REAL NOT NULL, `total_display_offer_price` REAL NOT NULL, `sure_offer_price` REAL, `coupon_discount_amount` REAL, `coupon_offer_price` REAL NOT NULL, `back_calculated_tax` INTEGER NOT NULL, `offer_price` REAL NOT NULL, `offer_price_used` INTEGER, `price_updated` INTEGER, `offer_data` TEXT, `without_exclusive_offer_price` REAL NOT NULL, `currency_precision` INTEGER NOT NULL, `promo_tags` TEXT, `view_cart_price` REAL NOT NULL, `buy_one_get_one` INTEGER NOT NULL, `mam_associate_pid` INTEGER NOT NULL, `savings_sure_points_amount` REAL NOT NULL, `product_image_url` TEXT, `no_discount_product` INTEGER NOT NULL, `is_recommended_product` INTEGER NOT NULL, `product_type` TEXT NOT NULL, `is_tooltip_to_be_shown` INTEGER NOT NULL, `free_product_title` TEXT, PRIMARY KEY(`product_id`, `parent_brand_id`, `cart_group_id`))");
        // Key (combo_id, parent_brand_id, combo_group_id) mirrors the cart product key, so the
        // same combo added in two groups gives two rows. price is the only nullable price column
        // in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_combo_cart` (`parent_brand_name` TEXT NOT NULL, `currency_symbol` TEXT NOT NULL, `currency_precision` INTEGER NOT NULL, `combo_group_id` INTEGER NOT NULL, `parent_brand_id` INTEGER NOT NULL, `combo_id` INTEGER NOT NULL, `combo_name` TEXT NOT NULL, `combo_image_url` TEXT, `price` REAL, `total_quantity` INTEGER NOT NULL, `combo_price_without_savings` REAL NOT NULL, `display_price` REAL NOT NULL, `display_offer_price` REAL NOT NULL, `prod_add_source` TEXT NOT NULL, `prod_position` INTEGER NOT NULL, `savings_amount` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `is_reorder` INTEGER NOT NULL, `is_miam` INTEGER NOT NULL, `price_updated` INTEGER, `is_combo_available` INTEGER NOT NULL, `is_price_validated` INTEGER NOT NULL, `veg_combo` INTEGER NOT NULL, `featured_product` INTEGER NOT NULL, `available_cart_combo` INTEGER NOT NULL, `is_reorder_available` INTEGER NOT NULL, `is_cross_listed` INTEGER, `cross_listedcategory_id` INTEGER, `promo_tags` TEXT, `offer_price_used` INTEGER, PRIMARY KEY(`combo_id`, `parent_brand_id`, `combo_group_id`))");
        // Each set row is keyed by four columns, including parent_cart_combo_id and
        // combo_group_id. No FOREIGN KEY clause ties it to tbl_combo_cart, so SQLite keeps set
        // rows after their combo row is deleted unless the writing code removes them too.
        // set_price has INTEGER affinity, so a value like 120.0 is stored as 120, while 120.5
        // stays a real.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_combo_cart_set` (`parent_brand_id` INTEGER NOT NULL, `parent_cart_combo_id` INTEGER NOT NULL, `combo_group_id` INTEGER NOT NULL, `combo_set_id` INTEGER NOT NULL, `set_price` INTEGER NOT NULL, `offer_price` REAL NOT NULL, `max_selection` INTEGER NOT NULL, `tax_category` INTEGER NOT NULL, `back_calculated_tax` INTEGER NOT NULL, `available_cart_combo_set` INTEGER NOT NULL, PRIMARY KEY(`combo_set_id`, `parent_cart_combo_id`, `parent_brand_id`, `combo_group_id`))");
        // The five-column key allows one product once per combo, cart combo, brand and group.
        // product_image_url is NOT NULL here, so every insert must supply a string. similar_set_id
        // and currentSetId may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_combo_cart_set_product` (`product_id` INTEGER NOT NULL, `product_name` TEXT, `veg_order_product` INTEGER NOT NULL, `tax_category` INTEGER NOT NULL, `price` REAL NOT NULL, `offer_price` REAL NOT NULL, `display_price` REAL NOT NULL, `display_offer_price` REAL NOT NULL, `variation_product` INTEGER NOT NULL, `available_cart_set_product` INTEGER NOT NULL, `is_product_available` INTEGER NOT NULL, `back_calculated_tax` INTEGER NOT NULL, `is_price_validated` INTEGER NOT NULL, `parent_brand_id` INTEGER NOT NULL, `combo_group_id` INTEGER NOT NULL, `combo_id` INTEGER NOT NULL, `parent_cart_combo_id` INTEGER NOT NULL, `customisable_set_product` INTEGER NOT NULL, `preparation_time` INTEGER NOT NULL, `customisations_groups` TEXT, `product_image_url` TEXT NOT NULL, `product_quantity` INTEGER NOT NULL, `similar_set_id` INTEGER, `currentSetId` INTEGER, PRIMARY KEY(`product_id`, `combo_id`, `parent_cart_combo_id`, `parent_brand_id`, `combo_group_id`))");
        // Key (free_product_id, product_id). Repeating a product under another free_product_id
        // adds a row rather than colliding.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_free_product` (`free_product_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `product_name` TEXT, `price` REAL NOT NULL, `prod_position` INTEGER NOT NULL, `ineligible_product` INTEGER NOT NULL, `product_locked` INTEGER NOT NULL, `opt_in` INTEGER NOT NULL, `is_claimed` INTEGER NOT NULL, `free_product_from` INTEGER NOT NULL, `is_eligible` INTEGER NOT NULL, PRIMARY KEY(`free_product_id`, `product_id`))");
        // One row per cart_free_prod_toast_id. free_prod_toast_message may be NULL while
        // free_prod_locked is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_free_prod_toast_message` (`cart_free_prod_toast_id` INTEGER NOT NULL, `free_prod_locked` INTEGER NOT NULL, `free_prod_toast_message` TEXT, PRIMARY KEY(`cart_free_prod_toast_id`))");
        // The key is product_id alone, even though parent_brand_id and cart_group_id are stored. A
        // second elite row for product 55 therefore collides, whatever brand or group it carries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_elite_product` (`product_id` INTEGER NOT NULL, `parent_brand_id` INTEGER NOT NULL, `cart_group_id` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `offer_price_used` INTEGER, `product_image_url` TEXT, `price` REAL NOT NULL, `display_price` REAL NOT NULL, `offer_price` REAL NOT NULL, `display_offer_price` REAL NOT NULL, `cart_customisation_groups` TEXT, `promo_tags` TEXT, `available_cart_product` INTEGER NOT NULL, `product_time_stamp` INTEGER NOT NULL, `price_updated` INTEGER, `veg_cart_product` INTEGER NOT NULL, `currency_precision` INTEGER NOT NULL, `preparation_time` INTEGER NOT NULL, PRIMARY KEY(`product_id`))");
        // The table has only its key column, so a row records nothing beyond the presence of an
        // information_bar_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_information_bar` (`information_bar_id` INTEGER NOT NULL, PRIMARY KEY(`information_bar_id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT. An insert without id gets the next number
        // tracked in sqlite_sequence, and numbers of deleted rows are not handed out again, so ids
        // keep growing after the table is emptied. title and sub_title are NOT NULL with no
        // default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_information_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `notification_type` INTEGER, `title` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `difference` INTEGER, `free_product_price` INTEGER, `discount_offer` REAL, `required_amount` INTEGER)");
        // Keyed by cart_info_discount_id. eligible is required and discount_info is optional TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_information_discount` (`cart_info_discount_id` INTEGER NOT NULL, `eligible` INTEGER NOT NULL, `discount_info` TEXT, PRIMARY KEY(`cart_info_discount_id`))");
        // Rows carry only an autoincrement id, a nullable title and a nullable amount, so nothing
        // prevents two identical breakup lines.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_information_discount_breakup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discount_title` TEXT, `amount` REAL)");
        // Keyed by recommended_product_details_id. The main and recommended product ids are plain
        // NOT NULL columns, so the same pair may appear under several ids. dismissed is TEXT while
        // removed, added and exclusive are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_recommended_product_details` (`title` TEXT, `type` TEXT, `recommended_bought_count` INTEGER NOT NULL, `main_product_id` INTEGER NOT NULL, `main_product_brand_id` INTEGER NOT NULL, `recommended_product_id` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `added` INTEGER NOT NULL, `exclusive` INTEGER NOT NULL, `dismissed` TEXT, `recommended_product_details_id` INTEGER NOT NULL, PRIMARY KEY(`recommended_product_details_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_payment_category` (`category_id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`category_id`))");
        // category_id is stored without a FOREIGN KEY to tbl_cart_payment_category, so a type row
        // may name a category that has no row. eligibility_made_for_value is a required REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_payment_type` (`payment_type_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `is_eligible` INTEGER NOT NULL, `offers_applicable` INTEGER NOT NULL, `eligibility_request_made` INTEGER NOT NULL, `eligibility_made_for_value` REAL NOT NULL, PRIMARY KEY(`payment_type_id`))");
        // The synthetic autoincrement id is the only key, so inserting the same slot twice yields
        // two rows. date is a required INTEGER, beside the nullable TEXT slot_date and order_date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_delivery_slot_available` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT, `slot_date` TEXT, `day` TEXT, `date` INTEGER NOT NULL, `from_time` TEXT, `to_time` TEXT, `time_slot` TEXT, `display_time_slot` TEXT, `order_date` TEXT, `selected` INTEGER NOT NULL)");
        // message, start_date and num_of_days are all NOT NULL with no defaults, so each insert
        // must give all three.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cart_delivery_slot_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `start_date` TEXT NOT NULL, `num_of_days` INTEGER NOT NULL)");
        // coupon_id is AUTOINCREMENT, so an insert with coupon_id NULL receives a fresh number. An
        // explicit value is stored as given, and raises the counter if it is larger than the last
        // one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_surepoints_information_coupon_info` (`coupon_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coupon_title` TEXT, `coupon_type` TEXT, `coupon_info_data` TEXT, `all_auto_applied` INTEGER NOT NULL)");
        // One row per cart_id, holding a required REAL discount and a required credits flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_surepoints_information` (`cart_id` INTEGER NOT NULL, `final_surepoints_discount` REAL NOT NULL, `credits_applied` INTEGER NOT NULL, PRIMARY KEY(`cart_id`))");
        // The key is brand_id alone. store_id and parent_sure_point_break_up_row_id are outside
        // it, so brand 5 can have only one breakup row across stores and parents. background_url
        // and brand_image_url are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_surepoints_breakup_brand` (`brand_id` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `parent_sure_point_break_up_row_id` INTEGER NOT NULL, `sure_points_discount` INTEGER NOT NULL, `customer_sure_points` INTEGER NOT NULL, `background_url` TEXT NOT NULL, `brand_image_url` TEXT NOT NULL, `equivalent_sure_points_of_unit_currency` INTEGER NOT NULL, `credits_applied` INTEGER NOT NULL, PRIMARY KEY(`brand_id`))");
        // Key (product_id, parent_brand_id). sure_offer_price is INTEGER here, while
        // cart_display_price and cart_display_offer_price are REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_surepoints_breakup_brand_products` (`customizable` INTEGER NOT NULL, `parent_brand_id` INTEGER NOT NULL, `preparation_time` INTEGER NOT NULL, `sure_offer_price` INTEGER NOT NULL, `offer_price_used` INTEGER, `product_id` INTEGER NOT NULL, `price` REAL NOT NULL, `cart_display_offer_price` REAL NOT NULL, `product_name` TEXT NOT NULL, `cart_display_price` REAL NOT NULL, `offer_price` REAL NOT NULL, `veg_product` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `product_image` TEXT, `time_stamp` INTEGER NOT NULL, `customisation_groups` TEXT, `currency_symbol` TEXT NOT NULL, `offer_tags` TEXT, PRIMARY KEY(`product_id`, `parent_brand_id`))");
        // Combo rows are keyed by brand, collection, combo and category together. Combo 9 of brand
        // 2 listed in collections 4 and 6 of one category occupies two rows. parentSubCollectionId
        // is outside the key, so the same combo in two subcollections of one collection collides.
        db.execSQL("CREATE TABLE IF NOT EXISTS `combo` (`parentCollectionId` INTEGER NOT NULL, `parentSubCollectionId` INTEGER NOT NULL, `parentCollectionName` TEXT, `parentCategoryId` INTEGER NOT NULL, `searchCombo` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `brandRectLogo` TEXT, `brandName` TEXT, `brandLogo` TEXT, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `sequence` INTEGER, `comboName` TEXT, `comboImageUrl` TEXT, `brandLogoImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `promoTags` TEXT, `serves` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `comboSavings` REAL NOT NULL, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`brandId`,`parentCollectionId`,`comboId`,`parentCategoryId`))");
        // Search results keep one row per brand, combo and parentSearchResID. The paging fields
        // totalPage, totalRecords and pageNumber are repeated on every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_combo` (`parentSearchResID` INTEGER NOT NULL, `objectID` TEXT, `sequenceID` INTEGER, `productBrandName` TEXT, `totalPage` INTEGER NOT NULL, `totalRecords` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `brandRectLogo` TEXT, `brandName` TEXT, `brandLogo` TEXT, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `sequence` INTEGER, `comboName` TEXT, `comboImageUrl` TEXT, `brandLogoImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `promoTags` TEXT, `serves` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `comboSavings` REAL NOT NULL, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`brandId`,`comboId`,`parentSearchResID`))");
        // setDbId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. It is still the rowid
        // alias, so a NULL insert gets a new id. setId has no uniqueness, so the same set id may
        // appear several times, for one or many parentComboId values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `combo_set` (`setDbId` INTEGER PRIMARY KEY AUTOINCREMENT, `parentComboId` INTEGER NOT NULL, `selectionCount` INTEGER NOT NULL, `combinedMaxSelection` INTEGER NOT NULL, `similarSets` TEXT, `setId` INTEGER NOT NULL, `price` REAL NOT NULL, `name` TEXT, `maxSelection` INTEGER NOT NULL, `backCalulatedTax` INTEGER NOT NULL, `taxCategory` INTEGER NOT NULL, `setImageUrl` TEXT, `setProductDescription` TEXT, `iconUrl` TEXT, `setTitle` TEXT, `brandList` TEXT, `savingsAmount` INTEGER, `switchedOff` INTEGER NOT NULL, `switchOffMsg` TEXT, `activeIconUrl` TEXT, `inActiveIconUrl` TEXT)");
        // setProductDbId is the autoincrement key even though it is not the first column; column
        // position has no effect on that. productId, parentSetId and parentComboId are plain
        // columns, so a repeated product in one set is not rejected. switchedOff may be NULL here,
        // unlike in combo_set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `combo_set_product` (`productId` INTEGER NOT NULL, `setProductDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentSetId` INTEGER NOT NULL, `parentSetName` TEXT, `enabledSetProduct` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `productName` TEXT, `vegProduct` INTEGER NOT NULL, `customizableSetProduct` INTEGER NOT NULL, `defaultSelected` INTEGER NOT NULL, `backCaluclatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `productImageUrl` TEXT, `smallDescription` TEXT, `featuredProduct` INTEGER NOT NULL, `preparationTime` INTEGER NOT NULL, `similarSetIds` TEXT, `parentComboId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, `variationProduct` INTEGER NOT NULL)");
        // category_combo has no PRIMARY KEY clause, so SQLite accepts identical rows. Any
        // deduplication is left to the code that writes it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_combo` (`parentCategoryId` INTEGER NOT NULL, `categoryPromotionView` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `brandRectLogo` TEXT, `brandName` TEXT, `brandLogo` TEXT, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `sequence` INTEGER, `comboName` TEXT, `comboImageUrl` TEXT, `brandLogoImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `promoTags` TEXT, `serves` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `comboSavings` REAL NOT NULL, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT)");
        // Keyed by parentReorderID, brandId and comboId, so one combo may appear once per reorder
        // parent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reorder_combo` (`parentReorderID` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `brandRectLogo` TEXT, `brandName` TEXT, `brandLogo` TEXT, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `sequence` INTEGER, `comboName` TEXT, `comboImageUrl` TEXT, `brandLogoImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `promoTags` TEXT, `serves` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `comboSavings` REAL NOT NULL, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`parentReorderID`,`brandId`,`comboId`))");
        // Key (brandId, comboId, parentCardId): the same combo placed in two cards gives two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `grid_card_combo` (`parentCardId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `brandRectLogo` TEXT, `brandName` TEXT, `brandLogo` TEXT, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `sequence` INTEGER, `comboName` TEXT, `comboImageUrl` TEXT, `brandLogoImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `promoTags` TEXT, `serves` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `comboSavings` REAL NOT NULL, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`brandId`,`comboId`,`parentCardId`))");
        // The key is (brandId, comboId) only. parentMamID is stored but not keyed, so combo 9 of
        // brand 2 under two different parentMamID values collides.
        db.execSQL("CREATE TABLE IF NOT EXISTS `make_a_meal_combo` (`parentMamID` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `brandRectLogo` TEXT, `brandName` TEXT, `brandLogo` TEXT, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `sequence` INTEGER, `comboName` TEXT, `comboImageUrl` TEXT, `brandLogoImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `promoTags` TEXT, `serves` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `comboSavings` REAL NOT NULL, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`brandId`,`comboId`))");
        // The key includes parentMustTryId, unlike make_a_meal_combo, so one combo may appear
        // under several must-try parents.
        db.execSQL("CREATE TABLE IF NOT EXISTS `must_try_combo` (`parentMustTryId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `brandRectLogo` TEXT, `brandName` TEXT, `brandLogo` TEXT, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `sequence` INTEGER, `comboName` TEXT, `comboImageUrl` TEXT, `brandLogoImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `promoTags` TEXT, `serves` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `comboSavings` REAL NOT NULL, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`brandId`,`comboId`,`parentMustTryId`))");
        // A group is keyed by groupId, parentProductId and productGroupId. minSelection and
        // maxSelection are stored as given; the schema has no CHECK relating them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_customisation_group` (`parentProductId` INTEGER NOT NULL, `productGroupId` INTEGER NOT NULL, `errorStateOccurred` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `minSelection` INTEGER NOT NULL, `maxSelection` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, `variantType` TEXT, PRIMARY KEY(`groupId`, `parentProductId`, `productGroupId`))");
        // Same columns as product_customisation_group plus parentSetId, which also joins the key.
        // One group of one product can therefore exist once per combo set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `set_product_customisation_group` (`parentSetId` INTEGER NOT NULL, `parentProductId` INTEGER NOT NULL, `productGroupId` INTEGER NOT NULL, `errorStateOccurred` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `minSelection` INTEGER NOT NULL, `maxSelection` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, `variantType` TEXT, PRIMARY KEY(`groupId`, `parentSetId`, `parentProductId`, `productGroupId`))");
        // Four-column key (customisationId, parentCustomisationGroupId, parentProductId,
        // productGroupId). taxCategory and switchedOff may be NULL; the other flags and all prices
        // may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_customisation` (`parentCustomisationGroupId` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `selectedCustomisation` INTEGER NOT NULL, `enabledCustomisation` INTEGER NOT NULL, `parentProductId` INTEGER NOT NULL, `productGroupId` INTEGER NOT NULL, `checkCount` INTEGER NOT NULL, `variantType` TEXT, `productSize` INTEGER NOT NULL, `moreItemEmptyView` INTEGER NOT NULL, `moreItemViewClick` INTEGER NOT NULL, `moreItemView` INTEGER NOT NULL, `selectionType` INTEGER NOT NULL, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `customisationId` INTEGER NOT NULL, `name` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `customisationImageUrl` TEXT, `smallDescription` TEXT, `vegCustomisation` INTEGER NOT NULL, `defaultCustomisation` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `backCalculatedCustomisation` INTEGER NOT NULL, `taxCategory` INTEGER, `sequence` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, PRIMARY KEY(`customisationId`,`parentCustomisationGroupId`,`parentProductId`,`productGroupId`))");
        // Adds parentSetId to both the columns and the key of product_customisation, so the same
        // customisation is stored separately for each set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `set_product_customisation` (`parentSetId` INTEGER NOT NULL, `parentCustomisationGroupId` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `selectedCustomisation` INTEGER NOT NULL, `enabledCustomisation` INTEGER NOT NULL, `parentProductId` INTEGER NOT NULL, `productGroupId` INTEGER NOT NULL, `checkCount` INTEGER NOT NULL, `variantType` TEXT, `productSize` INTEGER NOT NULL, `moreItemEmptyView` INTEGER NOT NULL, `moreItemViewClick` INTEGER NOT NULL, `moreItemView` INTEGER NOT NULL, `selectionType` INTEGER NOT NULL, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `customisationId` INTEGER NOT NULL, `name` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `customisationImageUrl` TEXT, `smallDescription` TEXT, `vegCustomisation` INTEGER NOT NULL, `defaultCustomisation` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `backCalculatedCustomisation` INTEGER NOT NULL, `taxCategory` INTEGER, `sequence` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, PRIMARY KEY(`customisationId`,`parentCustomisationGroupId`,`parentSetId`,`parentProductId`,`productGroupId`))");
        // There is no key at all. storefrontHomeDbId is a nullable INTEGER not declared PRIMARY
        // KEY, so it is not a rowid alias and SQLite assigns nothing to it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `storefront_home` (`storefrontHomeDbId` INTEGER, `banners` TEXT, `categoryItemCount` INTEGER NOT NULL, `dynamicBannerItemCount` INTEGER NOT NULL)");
        // collections declares no key. Rows with the same collectionId are accepted whether
        // collType and parentCategoryId differ or match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`collType` INTEGER NOT NULL, `parentCategoryId` INTEGER NOT NULL, `collectionId` INTEGER NOT NULL, `collectionName` TEXT, `collectionImageUrl` TEXT, `sequence` INTEGER, `eliteCollection` INTEGER, `smallDescription` TEXT, `switchOffMsg` TEXT, `switchedOff` INTEGER, `isMustTry` INTEGER, `parentSwitchedOff` INTEGER, `parentSwitchOffMsg` TEXT)");
        // index is an SQL keyword, so it is backquoted here. Any hand-written query on this column
        // must quote it the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_menu` (`collectionIndexDbId` INTEGER NOT NULL, `collectionId` INTEGER NOT NULL, `parentCategoryId` INTEGER NOT NULL, `parentCategoryName` TEXT, `collectionName` TEXT, `productCount` INTEGER NOT NULL, `index` INTEGER NOT NULL)");
        // Key (parentStoreId, brandId, clientSourceId): the same brand under another store or
        // client source id is a separate row. Most coupon and sure-points columns are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_brand` (`brandId` INTEGER NOT NULL, `clientSourceId` INTEGER NOT NULL, `parentStoreId` INTEGER NOT NULL, `sequence` INTEGER, `brandName` TEXT, `inclusiveMrp` INTEGER, `brandOpened` INTEGER, `description` TEXT, `bannerImageEs` TEXT, `logo` TEXT, `rectangleLogo` TEXT, `backgroundUrl` TEXT, `backgroundUrlLarge` TEXT, `parentHomePosition` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, `mainOffering` TEXT, `promotionViewAtHome` INTEGER NOT NULL, `promotionViewAtBrandScreen` INTEGER NOT NULL, `forwardMultiplier` REAL, `minimumSurePointsForBrand` INTEGER, `reverseMultiplier` REAL, `shouldShowSurePoints` INTEGER, `haveEnoughSurePoints` INTEGER, `surePointsDiscount` INTEGER, `customerSurePoints` INTEGER, `surePointsEnabledForBrand` INTEGER, `couponId` INTEGER, `couponDescription` TEXT, `discountValue` INTEGER, `maxDiscountLimitValue` INTEGER, `minOrderAmount` INTEGER, `couponCode` TEXT, `promotionTitle` TEXT, `promotionSubTitle` TEXT, PRIMARY KEY(`parentStoreId`,`brandId`,`clientSourceId`))");
        // Autoincrement id. value is required and tax_category optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `brand_tax` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `value` REAL NOT NULL, `tax_category` INTEGER)");
        // No key. Apart from experimentId and variantId, every column is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ab_test_details` (`experimentId` INTEGER NOT NULL, `experimentName` TEXT, `variantId` INTEGER NOT NULL, `variantName` TEXT, `searchAlgoliaVariant` TEXT, `slashPricingVariant` TEXT, `freeProductOptInAbVariant` TEXT, `taxPriceExclusiveVariant` TEXT, `mamProductLayoutAbVariant` TEXT, `mamUpsellLayoutAbVariant` TEXT, `oneClickNavAbVariant` TEXT, `comboVariant` TEXT, `trackingVariant` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `backgroundImage` TEXT, `icons` TEXT, `sequence` INTEGER, `openedCategory` INTEGER NOT NULL, `openingHours` TEXT, `featuredCategory` INTEGER NOT NULL, `product_count_to_display` INTEGER NOT NULL, `totalProductCount` INTEGER, `parentHomePosition` INTEGER, `heroImage` TEXT, `switchOffMsg` TEXT, `switchedOff` INTEGER, `bxGyAvailable` INTEGER NOT NULL, `isVisible` INTEGER)");
        // promotional_category repeats the column list of category exactly but is a separate
        // table, so rows in one are not seen through the other. Neither declares a key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `promotional_category` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `backgroundImage` TEXT, `icons` TEXT, `sequence` INTEGER, `openedCategory` INTEGER NOT NULL, `openingHours` TEXT, `featuredCategory` INTEGER NOT NULL, `product_count_to_display` INTEGER NOT NULL, `totalProductCount` INTEGER, `parentHomePosition` INTEGER, `heroImage` TEXT, `switchOffMsg` TEXT, `switchedOff` INTEGER, `bxGyAvailable` INTEGER NOT NULL, `isVisible` INTEGER)");
        // Key (parentCategoryId, brandId, productId): product 10 of brand 3 appears once per
        // category.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_product` (`parentCategoryId` INTEGER NOT NULL, `categoryPromotionView` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL, PRIMARY KEY(`parentCategoryId`,`brandId`,`productId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_from_id` (`id` INTEGER NOT NULL, `name` TEXT, `sequence` INTEGER, `description` TEXT, `backgroundImage` TEXT, `openedCategory` INTEGER NOT NULL)");
        // Every column except bannerPromotionView is nullable, including id, and there is no key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_brand_banner` (`id` INTEGER, `title` TEXT, `description` TEXT, `deeplink` TEXT, `productId` INTEGER, `categoryId` INTEGER, `collectionId` INTEGER, `offerId` INTEGER, `purchasable` INTEGER, `backgroundImage` TEXT, `bannerType` INTEGER, `source` TEXT, `screen` TEXT, `resolution` TEXT, `sequence` INTEGER, `bannerPromotionView` INTEGER NOT NULL)");
        // missionId is NOT NULL but not a key, so the same mission can be inserted twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_mission` (`missionId` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, `deeplink` TEXT, `sequence` INTEGER NOT NULL, `parentHomePosition` INTEGER NOT NULL, `discountInfo` TEXT)");
        // sub_collections has no key, so repeated subcollectionId values are allowed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_collections` (`parentCollectionId` INTEGER NOT NULL, `parentCategoryId` INTEGER NOT NULL, `subcollectionId` INTEGER NOT NULL, `subCollectionName` TEXT, `sequence` INTEGER, `totalProductCombo` INTEGER NOT NULL)");
        // The key adds parentCollectionId to brand, category and product, so a product shown in
        // two collections of one category is two rows. parentSubCollectionId is not part of the
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_product` (`parentCollectionId` INTEGER NOT NULL, `parentSubCollectionId` INTEGER NOT NULL, `parentCollectionName` TEXT, `parentCategoryId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL, PRIMARY KEY(`brandId`,`parentCategoryId`,`parentCollectionId`,`productId`))");
        // Nullable paging totals and a query id, with no key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_meta_data` (`totalPages` INTEGER, `totalRecords` INTEGER, `productsQueryId` TEXT)");
        // parentProductId is required but not a key, so details for one product may be stored more
        // than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_product_details` (`parentProductId` INTEGER NOT NULL, `bigDescription` TEXT, `nutritionalInformationList` TEXT, `ingredientsList` TEXT, `facts` TEXT)");
        // Autoincrement id. The columns here are named shareContent and deeplink, while
        // share_message_eat_sure uses share_content and deep_link, so queries cannot share column
        // names across the two tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_detail_share_message_eat_sure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `shareMessage` TEXT, `type` INTEGER, `shareContent` TEXT, `deeplink` TEXT)");
        // Key (brandId, productId, parentSearchResID). As in search_combo, the paging totals
        // repeat on each row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_product` (`parentSearchResID` INTEGER NOT NULL, `objectID` TEXT, `sequenceID` INTEGER, `totalPage` INTEGER NOT NULL, `totalRecords` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL, PRIMARY KEY(`brandId`,`productId`,`parentSearchResID`))");
        // reorder_product, search_brand, upsell_product and similar_product declare no key, so
        // writing the same product twice leaves two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reorder_product` (`parentReorderID` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_brand` (`objectID` TEXT, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `upsell_product` (`orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL)");
        // parentProductId is required here and ties each row to a product id. Nothing in the table
        // is unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `similar_product` (`parentProductId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL)");
        // search_collection and search_category store esScore as a nullable REAL, and neither has
        // a key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_collection` (`parentCategoryId` INTEGER NOT NULL, `collectionId` INTEGER NOT NULL, `collectionDescription` TEXT, `collectionName` TEXT, `collectionImage` TEXT, `collectionDisplayLogo` TEXT, `esScore` REAL, `showCollectionDivider` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, `switchOffReason` TEXT, `parentSwitchedOff` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_category` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `backgroundImage` TEXT, `icons` TEXT, `sequence` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `esScore` REAL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT)");
        // Autoincrement id, with all content columns nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_safety_section` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `safetyContent` TEXT, `message` TEXT, `title` TEXT, `redirect` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `share_message_eat_sure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `shareMessage` TEXT, `type` INTEGER, `share_content` TEXT, `deep_link` TEXT)");
        // free_product adds free-offer flags to the shared product columns. singleSelection,
        // defaultProduct and productLocked are nullable, while productUpgraded is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `free_product` (`parentCategoryId` INTEGER NOT NULL, `singleSelection` INTEGER, `defaultProduct` INTEGER, `productLocked` INTEGER, `productCode` TEXT, `menuSpecificCode` TEXT, `productUpgraded` INTEGER NOT NULL, `productTags` TEXT, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL)");
        // id and parentHomePosition are required, but no key is declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `free_section` (`sectionTitle` TEXT, `sectionSubTitle` TEXT, `id` INTEGER NOT NULL, `parentHomePosition` INTEGER NOT NULL, `maxSelection` INTEGER, `unlockedTitle` TEXT, `lockedTitle` TEXT, `orderPlaceTitle` TEXT, `orderPlaceSubtitle` TEXT, `unlockedDescription` TEXT, `lockedDescription` TEXT, `secondaryDescription` TEXT, `productListingPosition` TEXT, `brandListingPosition` TEXT, `tooltip` TEXT, `nudge` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_deeplinks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sectionName` TEXT, `deeplink` TEXT, `icon` TEXT)");
        // categoryId is required. minThreshold and maxThreshold are nullable REAL values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `free_category` (`currencySymbol` TEXT, `headerTitle` TEXT, `headerSubTitle` TEXT, `categoryId` INTEGER NOT NULL, `minThreshold` REAL, `maxThreshold` REAL, `userCategoryType` INTEGER, `position` INTEGER, `minSelection` INTEGER, `maxSelection` INTEGER, `title` TEXT, `categoryTitle` TEXT, `categorySubTitle` TEXT, `fpCategoryOpen` INTEGER, `requiredSp` INTEGER, `categoryTags` TEXT)");
        // The single column is an autoincrement key, so a row holds nothing but its generated
        // searchItemId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_response` (`searchItemId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // reorderItemId is NOT NULL but not a key, unlike makeAMealItemId in make_a_meal_response,
        // which is an autoincrement key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reorder_home_response` (`reorderItemId` INTEGER NOT NULL, `status` TEXT, `message` TEXT, `uiText` TEXT, `uiText2` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `make_a_meal_response` (`makeAMealItemId` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT, `message` TEXT, `uiText` TEXT, `uiColor` TEXT)");
        // grid_card_product, make_a_meal_product and must_try_product have no key. Their parent
        // ids are stored, but duplicate rows are accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `grid_card_product` (`parentCardId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `make_a_meal_product` (`parentMamID` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL)");
        // nudgeId is the autoincrement key, and isShowAnimation is the only other required column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `milestone_nudges` (`nudgeId` INTEGER PRIMARY KEY AUTOINCREMENT, `nudgeIcon` TEXT, `nudgeTitle` TEXT, `nudgeSubTitle` TEXT, `nudgeDeeplink` TEXT, `nudgeType` TEXT, `nudgeStatus` TEXT, `isShowAnimation` INTEGER NOT NULL, `totalCouponDiscount` REAL, `couponCode` TEXT, `couponId` INTEGER, `minimumOrderAmt` REAL, `maxDiscountLimitValue` REAL, `couponTypeId` TEXT, `noOfTimesRedeemable` INTEGER, `discountEligibility` INTEGER, `errorMessage` TEXT, `termsAndConditions` TEXT, `termsAndConditionsHtml` TEXT, `shortDescription` TEXT, `descriptionHtml` TEXT, `description` TEXT, `logoUrl` TEXT, `tag` TEXT, `tagType` INTEGER, `couponStatus` INTEGER, `couponSelectedStatus` INTEGER, `currencySymbol` TEXT, `freeBieproduct` TEXT, `title` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `must_try_product` (`parentMustTryId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT, `brandLogo` TEXT, `brandName` TEXT, `currencySymbol` TEXT, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT, `displayRating` TEXT, `isRecommendedProduct` INTEGER NOT NULL, `mamAssociatePid` INTEGER NOT NULL, `buyOneGetOne` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, `isMiam` INTEGER NOT NULL, `prodAddSource` TEXT, `prodPosition` INTEGER NOT NULL, `source` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT, `productImageUrl` TEXT, `productImageUrlForMustTry` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT, `boughtCount` INTEGER NOT NULL, `countOfRating` INTEGER NOT NULL, `countOfGoodRating` INTEGER, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `surePoints` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `serves` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `esExclusiveSavings` REAL NOT NULL, `productBrandName` TEXT, `offerTags` TEXT, `promoTags` TEXT, `brandLogoImageUrl` TEXT, `isCrossListed` INTEGER, `categoryId` INTEGER, `promotionView` INTEGER NOT NULL, `variationProduct` INTEGER NOT NULL)");
        // fp_id is the autoincrement key, and every other column is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart_upgrade_fp` (`fp_id` INTEGER PRIMARY KEY AUTOINCREMENT, `lottieUrl` TEXT, `upgradeTitle` TEXT, `upgradeSurepoints` TEXT, `upgradeSurepointsIcon` TEXT, `upgradeBgColor` TEXT, `fpUpgradedTitle` TEXT, `fpUpgradedIcon` TEXT, `fpNudgeTitle` TEXT, `fpNudgeIcon` TEXT)");
        // Room's own bookkeeping table. IF NOT EXISTS keeps an existing table and its row
        // untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper compares this identity_hash with the "store-db" strings given to its
        // constructor on each open, and a different value makes the open fail with
        // IllegalStateException. INSERT OR REPLACE keeps one row for the fixed id when creation
        // runs again after a drop.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'store-db')");
      }

      // RoomOpenHelper calls this when it rebuilds the file instead of migrating, then calls
      // createAllTables. DROP TABLE IF EXISTS keeps the step from failing on tables that the old
      // file never had.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The names in StoreDao_Impl.STORE_TABLES are dropped first, each backquoted like the
        // inline statements below.
        for (String _table : StoreDao_Impl.STORE_TABLES) db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        // None of the inline tables declares a FOREIGN KEY, so the order of these drops carries no
        // dependency.
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_entity`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_brand`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_product`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_combo_cart`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_combo_cart_set`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_combo_cart_set_product`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_free_product`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_free_prod_toast_message`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_elite_product`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_information_bar`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_information_notification`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_information_discount`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_information_discount_breakup`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_recommended_product_details`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_payment_category`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_payment_type`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_delivery_slot_available`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_cart_delivery_slot_data`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_surepoints_information_coupon_info`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_surepoints_information`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_surepoints_breakup_brand`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_surepoints_breakup_brand_products`");
        // Combo, customisation and catalogue tables follow the cart tables. Each drop is
        // independent of the others.
        db.execSQL("DROP TABLE IF EXISTS `combo`");
        db.execSQL("DROP TABLE IF EXISTS `search_combo`");
        db.execSQL("DROP TABLE IF EXISTS `combo_set`");
        db.execSQL("DROP TABLE IF EXISTS `combo_set_product`");
        db.execSQL("DROP TABLE IF EXISTS `category_combo`");
        db.execSQL("DROP TABLE IF EXISTS `reorder_combo`");
        db.execSQL("DROP TABLE IF EXISTS `grid_card_combo`");
        db.execSQL("DROP TABLE IF EXISTS `make_a_meal_combo`");
        db.execSQL("DROP TABLE IF EXISTS `must_try_combo`");
        db.execSQL("DROP TABLE IF EXISTS `product_customisation_group`");
        db.execSQL("DROP TABLE IF EXISTS `set_product_customisation_group`");
        db.execSQL("DROP TABLE IF EXISTS `product_customisation`");
        db.execSQL("DROP TABLE IF EXISTS `set_product_customisation`");
        db.execSQL("DROP TABLE IF EXISTS `storefront_home`");
        db.execSQL("DROP TABLE IF EXISTS `collections`");
        db.execSQL("DROP TABLE IF EXISTS `collection_menu`");
        db.execSQL("DROP TABLE IF EXISTS `collection_brand`");
        db.execSQL("DROP TABLE IF EXISTS `brand_tax`");
        db.execSQL("DROP TABLE IF EXISTS `ab_test_details`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `promotional_category`");
        db.execSQL("DROP TABLE IF EXISTS `category_product`");
        db.execSQL("DROP TABLE IF EXISTS `category_from_id`");
        db.execSQL("DROP TABLE IF EXISTS `eat_sure_brand_banner`");
        db.execSQL("DROP TABLE IF EXISTS `event_mission`");
        db.execSQL("DROP TABLE IF EXISTS `sub_collections`");
        db.execSQL("DROP TABLE IF EXISTS `collection_product`");
        db.execSQL("DROP TABLE IF EXISTS `search_meta_data`");
        db.execSQL("DROP TABLE IF EXISTS `collection_product_details`");
        db.execSQL("DROP TABLE IF EXISTS `product_detail_share_message_eat_sure`");
        db.execSQL("DROP TABLE IF EXISTS `search_product`");
        db.execSQL("DROP TABLE IF EXISTS `reorder_product`");
        db.execSQL("DROP TABLE IF EXISTS `search_brand`");
        db.execSQL("DROP TABLE IF EXISTS `upsell_product`");
        db.execSQL("DROP TABLE IF EXISTS `similar_product`");
        db.execSQL("DROP TABLE IF EXISTS `search_collection`");
        db.execSQL("DROP TABLE IF EXISTS `search_category`");
        db.execSQL("DROP TABLE IF EXISTS `eat_sure_safety_section`");
        db.execSQL("DROP TABLE IF EXISTS `share_message_eat_sure`");
        db.execSQL("DROP TABLE IF EXISTS `free_product`");
        db.execSQL("DROP TABLE IF EXISTS `free_section`");
        db.execSQL("DROP TABLE IF EXISTS `profile_deeplinks`");
        db.execSQL("DROP TABLE IF EXISTS `free_category`");
        db.execSQL("DROP TABLE IF EXISTS `search_response`");
        db.execSQL("DROP TABLE IF EXISTS `reorder_home_response`");
        db.execSQL("DROP TABLE IF EXISTS `make_a_meal_response`");
        db.execSQL("DROP TABLE IF EXISTS `grid_card_product`");
        db.execSQL("DROP TABLE IF EXISTS `make_a_meal_product`");
        db.execSQL("DROP TABLE IF EXISTS `milestone_nudges`");
        db.execSQL("DROP TABLE IF EXISTS `must_try_product`");
        // room_master_table is not dropped. The INSERT OR REPLACE at the end of createAllTables
        // rewrites its identity row.
        db.execSQL("DROP TABLE IF EXISTS `cart_upgrade_fp`");
      }

      // RoomOpenHelper runs this after createAllTables, only when the file is first created. It
      // adds no seed rows of its own.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      // Runs on every open, after RoomOpenHelper has checked the identity row.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the connection in RoomDatabase's mDatabase field, which Room reads to decide
        // whether the database is open.
        mDatabase = db;
        // Sets up the invalidation tracker on this connection. It must run on every open, after
        // mDatabase is set, so observers of the tables named in createInvalidationTracker hear
        // about writes.
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Returns a valid result without reading any table. A file whose tables differ from the
        // statements above is therefore not reported here and opens as it is.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "store-db", "store-db");
    // The SQLite configuration takes the file name from Room's configuration and installs the
    // RoomOpenHelper as its callback. That callback is the path by which createAllTables,
    // dropAllTables and onOpen are ever reached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The factory chosen on the builder creates the actual helper; Room's default is the
    // framework-backed one.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Empties the tables named below while keeping the schema and the identity row, then shrinks the
   * file.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // Obtaining the writable database may first create or upgrade the file through the delegate
    // above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's beginTransaction rather than the raw connection keeps the
      // invalidation tracker informed. Observers of these tables are then refreshed after
      // endTransaction.
      super.beginTransaction();
      // DELETE without WHERE removes every row. It does not reset AUTOINCREMENT counters in
      // sqlite_sequence, so a table such as tbl_cart_information_notification keeps numbering from
      // its last id.
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `collections`");
      _db.execSQL("DELETE FROM `search_collection`");
      _db.execSQL("DELETE FROM `storefront_home`");
      _db.execSQL("DELETE FROM `collection_product`");
      _db.execSQL("DELETE FROM `search_product`");
      _db.execSQL("DELETE FROM `upsell_product`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `promotional_category`");
      _db.execSQL("DELETE FROM `category_product`");
      _db.execSQL("DELETE FROM `category_combo`");
      _db.execSQL("DELETE FROM `search_category`");
      _db.execSQL("DELETE FROM `collection_product_details`");
      _db.execSQL("DELETE FROM `product_detail_share_message_eat_sure`");
      _db.execSQL("DELETE FROM `combo`");
      _db.execSQL("DELETE FROM `search_combo`");
      _db.execSQL("DELETE FROM `search_meta_data`");
      _db.execSQL("DELETE FROM `combo_set`");
      _db.execSQL("DELETE FROM `product_customisation_group`");
      _db.execSQL("DELETE FROM `set_product_customisation_group`");
      _db.execSQL("DELETE FROM `product_customisation`");
      _db.execSQL("DELETE FROM `set_product_customisation`");
      _db.execSQL("DELETE FROM `similar_product`");
      _db.execSQL("DELETE FROM `collection_brand`");
      _db.execSQL("DELETE FROM `combo_set_product`");
      // Each table named here must exist in the file. A DELETE on a missing table throws
      // SQLiteException, which skips setTransactionSuccessful, so every earlier delete in this
      // method rolls back.
      _db.execSQL("DELETE FROM `feature_tag`");
      _db.execSQL("DELETE FROM `collection_menu`");
      _db.execSQL("DELETE FROM `search_brand`");
      _db.execSQL("DELETE FROM `category_from_id`");
      _db.execSQL("DELETE FROM `eat_sure_banner`");
      _db.execSQL("DELETE FROM `eat_sure_cuisine`");
      _db.execSQL("DELETE FROM `eatsure_storefront`");
      _db.execSQL("DELETE FROM `eat_sure_safety_section`");
      _db.execSQL("DELETE FROM `eat_sure_delivery_mode_data`");
      _db.execSQL("DELETE FROM `eat_sure_brand_banner`");
      _db.execSQL("DELETE FROM `brand_tax`");
      _db.execSQL("DELETE FROM `ab_test_details`");
      _db.execSQL("DELETE FROM `share_message_eat_sure`");
      _db.execSQL("DELETE FROM `free_section`");
      _db.execSQL("DELETE FROM `free_category`");
      _db.execSQL("DELETE FROM `free_product`");
      // Cart tables are emptied in the same transaction as the catalogue tables, so either all of
      // them are cleared or, on failure, none.
      _db.execSQL("DELETE FROM `tbl_cart_entity`");
      _db.execSQL("DELETE FROM `tbl_cart_brand`");
      _db.execSQL("DELETE FROM `tbl_combo_cart`");
      _db.execSQL("DELETE FROM `tbl_cart_product`");
      _db.execSQL("DELETE FROM `tbl_combo_cart_set`");
      _db.execSQL("DELETE FROM `tbl_combo_cart_set_product`");
      _db.execSQL("DELETE FROM `tbl_cart_delivery_slot_available`");
      _db.execSQL("DELETE FROM `tbl_cart_elite_product`");
      _db.execSQL("DELETE FROM `tbl_free_product`");
      _db.execSQL("DELETE FROM `tbl_cart_information_bar`");
      _db.execSQL("DELETE FROM `tbl_cart_information_notification`");
      _db.execSQL("DELETE FROM `tbl_cart_information_discount`");
      _db.execSQL("DELETE FROM `tbl_cart_information_discount_breakup`");
      _db.execSQL("DELETE FROM `tbl_cart_payment_category`");
      _db.execSQL("DELETE FROM `tbl_surepoints_information`");
      _db.execSQL("DELETE FROM `tbl_surepoints_breakup_brand`");
      _db.execSQL("DELETE FROM `tbl_surepoints_breakup_brand_products`");
      _db.execSQL("DELETE FROM `tbl_surepoints_information_coupon_info`");
      _db.execSQL("DELETE FROM `tbl_cart_payment_type`");
      _db.execSQL("DELETE FROM `profile_deeplinks`");
      _db.execSQL("DELETE FROM `tbl_cart_recommended_product_details`");
      // The transaction holds every delete until the commit. A reader on another connection keeps
      // seeing the old rows until then.
      _db.execSQL("DELETE FROM `irctc_home_content`");
      _db.execSQL("DELETE FROM `irctc`");
      _db.execSQL("DELETE FROM `search_response`");
      _db.execSQL("DELETE FROM `promotional_banner`");
      _db.execSQL("DELETE FROM `reorder_home`");
      _db.execSQL("DELETE FROM `reorder_product`");
      _db.execSQL("DELETE FROM `reorder_combo`");
      _db.execSQL("DELETE FROM `reorder_home_response`");
      _db.execSQL("DELETE FROM `tbl_cart_free_prod_toast_message`");
      _db.execSQL("DELETE FROM `grid_card`");
      _db.execSQL("DELETE FROM `grid_card_product`");
      _db.execSQL("DELETE FROM `grid_card_combo`");
      _db.execSQL("DELETE FROM `event_mission`");
      _db.execSQL("DELETE FROM `make_a_meal_product`");
      _db.execSQL("DELETE FROM `make_a_meal_combo`");
      _db.execSQL("DELETE FROM `make_a_meal_response`");
      _db.execSQL("DELETE FROM `home_collections`");
      _db.execSQL("DELETE FROM `app_theme`");
      _db.execSQL("DELETE FROM `tbl_cart_delivery_slot_data`");
      _db.execSQL("DELETE FROM `milestone_nudges`");
      _db.execSQL("DELETE FROM `must_try_product`");
      _db.execSQL("DELETE FROM `must_try_combo`");
      _db.execSQL("DELETE FROM `must_try_section`");
      _db.execSQL("DELETE FROM `cart_upgrade_fp`");
      _db.execSQL("DELETE FROM `sub_collections`");
      _db.execSQL("DELETE FROM `offline_store`");
      _db.execSQL("DELETE FROM `home_top_bar`");
      // Reached only when every DELETE succeeded. Without this call, endTransaction rolls all the
      // deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in both outcomes. The checkpoint and VACUUM below run even when a
      // DELETE threw, and the exception then reaches the caller.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller already had one open
      // on this connection, for example when clearAllTables runs inside runInTransaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are released and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * RoomDatabase calls this while initialising. The tables listed are the only ones observers can
   * subscribe to; registering for any other name fails.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables, so this map stays empty; capacity 0 sizes it for no entries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view maps to base tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match table names exactly as created. Cart and catalogue tables share one
    // tracker, so a write to any of them notifies the observers registered for that table once its
    // transaction ends.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "store","collections","search_collection","storefront_home","collection_product","search_product","upsell_product","category","promotional_category","category_product","category_combo","search_category","collection_product_details","product_detail_share_message_eat_sure","combo","search_combo","search_meta_data","combo_set","product_customisation_group","set_product_customisation_group","product_customisation","set_product_customisation","similar_product","collection_brand","combo_set_product","feature_tag","collection_menu","search_brand","category_from_id","eat_sure_banner","eat_sure_cuisine","eatsure_storefront","eat_sure_safety_section","eat_sure_delivery_mode_data","eat_sure_brand_banner","brand_tax","ab_test_details","share_message_eat_sure","free_section","free_category","free_product","tbl_cart_entity","tbl_cart_brand","tbl_combo_cart","tbl_cart_product","tbl_combo_cart_set","tbl_combo_cart_set_product","tbl_cart_delivery_slot_available","tbl_cart_elite_product","tbl_free_product","tbl_cart_information_bar","tbl_cart_information_notification","tbl_cart_information_discount","tbl_cart_information_discount_breakup","tbl_cart_payment_category","tbl_surepoints_information","tbl_surepoints_breakup_brand","tbl_surepoints_breakup_brand_products","tbl_surepoints_information_coupon_info","tbl_cart_payment_type","profile_deeplinks","tbl_cart_recommended_product_details","irctc_home_content","irctc","search_response","promotional_banner","reorder_home","reorder_product","reorder_combo","reorder_home_response","tbl_cart_free_prod_toast_message","grid_card","grid_card_product","grid_card_combo","event_mission","make_a_meal_product","make_a_meal_combo","make_a_meal_response","home_collections","app_theme","tbl_cart_delivery_slot_data","milestone_nudges","must_try_product","must_try_combo","must_try_section","cart_upgrade_fp","sub_collections","offline_store","home_top_bar");
  }

}
