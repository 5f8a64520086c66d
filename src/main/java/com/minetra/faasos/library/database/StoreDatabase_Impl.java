package com.minetra.faasos.library.database;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import com.minetra.faasos.library.productmgmt.dao.ProductDao;
import com.minetra.faasos.library.storemgmt.dao.StoreDao;
import java.util.HashMap;
import java.util.Set;

public final class StoreDatabase_Impl extends StoreDatabase {
  /**
   * The DAO fields are volatile so that an instance created under the lock by one thread is seen
   * fully constructed by other threads reading it without the lock.
   */
  public volatile StoreDao _storeDao;

  public volatile ProductDao _productDao;

  public volatile CustomisationDao _customisationDao;

  public volatile BrandDao _brandDao;

  public volatile CartDao _cartDao;

  public volatile CartProductDao _cartProductDao;

  public volatile CartComboDao _cartComboDao;

  public volatile ComboDao _comboDao;

  /**
   * Lazy, double-checked creation. The first null check avoids taking the lock once the DAO
   * exists. The second check inside the lock stops two threads that both saw null from creating
   * two instances. Every caller gets the same instance.
   */
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Same single-instance lazy creation as brandDao.
   */
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  /**
   * Same single-instance lazy creation as brandDao.
   */
  @Override
  public CartProductDao cartProductDao() {
    if (_cartProductDao != null) {
      return _cartProductDao;
    } else {
      synchronized(this) {
        if(_cartProductDao == null) {
          _cartProductDao = new CartProductDao_Impl(this);
        }
        return _cartProductDao;
      }
    }
  }

  /**
   * Same single-instance lazy creation as brandDao.
   */
  @Override
  public CartComboDao cartComboDao() {
    if (_cartComboDao != null) {
      return _cartComboDao;
    } else {
      synchronized(this) {
        if(_cartComboDao == null) {
          _cartComboDao = new CartComboDao_Impl(this);
        }
        return _cartComboDao;
      }
    }
  }

  /**
   * Same single-instance lazy creation as brandDao.
   */
  @Override
  public ComboDao comboDao() {
    if (_comboDao != null) {
      return _comboDao;
    } else {
      synchronized(this) {
        if(_comboDao == null) {
          _comboDao = new ComboDao_Impl(this);
        }
        return _comboDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Clearing every table and then running VACUUM is blocking disk work, so calling this from the
    // main thread is refused before anything is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().Y();
    // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is never
    // reached and endTransaction rolls every table back, so readers never see a half-cleared
    // database.
    try {
      super.beginTransaction();
      // This table list has to stay in step with the one passed to the InvalidationTracker in
      // createInvalidationTracker. A table added to only one of them is either left holding data
      // after a clear or never notifies observers of changes.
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
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `cart_brand`");
      _db.execSQL("DELETE FROM `cart_combo`");
      _db.execSQL("DELETE FROM `cart_product`");
      _db.execSQL("DELETE FROM `cart_combo_set`");
      _db.execSQL("DELETE FROM `cart_set_product`");
      _db.execSQL("DELETE FROM `delivery_slot`");
      _db.execSQL("DELETE FROM `cart_elite_product`");
      _db.execSQL("DELETE FROM `cart_free_product`");
      _db.execSQL("DELETE FROM `cart_information_bar`");
      _db.execSQL("DELETE FROM `cart_information_bar_notifications`");
      _db.execSQL("DELETE FROM `cart_information_bar_discount`");
      _db.execSQL("DELETE FROM `cart_information_bar_discount_breakup`");
      _db.execSQL("DELETE FROM `payment_options`");
      _db.execSQL("DELETE FROM `sure_points_break_up`");
      _db.execSQL("DELETE FROM `sure_points_break_up_brand`");
      _db.execSQL("DELETE FROM `sure_points_break_up_brand_product`");
      _db.execSQL("DELETE FROM `sure_points_coupon_info`");
      _db.execSQL("DELETE FROM `payment_type`");
      _db.execSQL("DELETE FROM `profile_deeplinks`");
      _db.execSQL("DELETE FROM `recommended_product_details`");
      _db.execSQL("DELETE FROM `irctc_home_content`");
      _db.execSQL("DELETE FROM `irctc`");
      _db.execSQL("DELETE FROM `search_response`");
      _db.execSQL("DELETE FROM `promotional_banner`");
      _db.execSQL("DELETE FROM `reorder_home`");
      _db.execSQL("DELETE FROM `reorder_product`");
      _db.execSQL("DELETE FROM `reorder_combo`");
      _db.execSQL("DELETE FROM `reorder_home_response`");
      _db.execSQL("DELETE FROM `cart_free_product_toast_message`");
      _db.execSQL("DELETE FROM `grid_card`");
      _db.execSQL("DELETE FROM `grid_card_product`");
      _db.execSQL("DELETE FROM `grid_card_combo`");
      _db.execSQL("DELETE FROM `event_mission`");
      _db.execSQL("DELETE FROM `make_a_meal_product`");
      _db.execSQL("DELETE FROM `make_a_meal_combo`");
      _db.execSQL("DELETE FROM `make_a_meal_response`");
      _db.execSQL("DELETE FROM `home_collections`");
      _db.execSQL("DELETE FROM `app_theme`");
      _db.execSQL("DELETE FROM `delivery_slot_data`");
      _db.execSQL("DELETE FROM `milestone_nudges`");
      _db.execSQL("DELETE FROM `must_try_product`");
      _db.execSQL("DELETE FROM `must_try_combo`");
      _db.execSQL("DELETE FROM `must_try_section`");
      _db.execSQL("DELETE FROM `cart_upgrade_fp`");
      _db.execSQL("DELETE FROM `sub_collections`");
      _db.execSQL("DELETE FROM `offline_store`");
      _db.execSQL("DELETE FROM `home_top_bar`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in the finally block, so it happens whether or not the deletes committed. It
      // forces a full WAL checkpoint so that pending pages are written into the main database file
      // before VACUUM. Only the side effect matters, so the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. If an outer transaction is still open on
      // this connection, the nested endTransaction above leaves it open, so the file is not
      // compacted in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema registers no shadow tables and no views. Every name
    // after them is a plain observed table, listed in the same order as the deletes in
    // clearAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "store","collections","search_collection","storefront_home","collection_product","search_product","upsell_product","category","promotional_category","category_product","category_combo","search_category","collection_product_details","product_detail_share_message_eat_sure","combo","search_combo","search_meta_data","combo_set","product_customisation_group","set_product_customisation_group","product_customisation","set_product_customisation","similar_product","collection_brand","combo_set_product","feature_tag","collection_menu","search_brand","category_from_id","eat_sure_banner","eat_sure_cuisine","eatsure_storefront","eat_sure_safety_section","eat_sure_delivery_mode_data","eat_sure_brand_banner","brand_tax","ab_test_details","share_message_eat_sure","free_section","free_category","free_product","cart","cart_brand","cart_combo","cart_product","cart_combo_set","cart_set_product","delivery_slot","cart_elite_product","cart_free_product","cart_information_bar","cart_information_bar_notifications","cart_information_bar_discount","cart_information_bar_discount_breakup","payment_options","sure_points_break_up","sure_points_break_up_brand","sure_points_break_up_brand_product","sure_points_coupon_info","payment_type","profile_deeplinks","recommended_product_details","irctc_home_content","irctc","search_response","promotional_banner","reorder_home","reorder_product","reorder_combo","reorder_home_response","cart_free_product_toast_message","grid_card","grid_card_product","grid_card_combo","event_mission","make_a_meal_product","make_a_meal_combo","make_a_meal_response","home_collections","app_theme","delivery_slot_data","milestone_nudges","must_try_product","must_try_combo","must_try_section","cart_upgrade_fp","sub_collections","offline_store","home_top_bar");
  }

}
