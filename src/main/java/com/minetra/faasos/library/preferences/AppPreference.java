/*
 * Wraps one private SharedPreferences file, appPreference, behind typed accessors. Plain getters
 * read a single key and return a fixed default when it is absent, and most setters write that same
 * key, though a few names differ from their key or read like queries. Cart update status and the
 * last server error are stored as JSON strings through ParsingUtils, and the boxed getters check
 * contains so that an absent key reads as null. The LiveData getters wrap a key in a new
 * SharedPreferenceLiveData with a reader lambda, so the matching setters in this class drive their
 * observers.
 */
package com.minetra.faasos.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus;
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter;
import com.minetra.faasos.library.storemgmt.StoreState;
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys;
import com.minetra.faasos.library.utils.ParsingUtils;
import com.minetra.faasos.library.utils.extension.SharedPreferenceLiveData;

/**
 * The app's state kept between launches: device, store, delivery slot, cart and screen flags.
 * Writes use apply, so they reach the disk asynchronously; the LiveData getters emit the stored
 * value when observed and again on every change of their key.
 */
public class AppPreference {

    /**
     * Set once in the constructor; every accessor and LiveData wrapper goes through it.
     */
    private final SharedPreferences mPref;

    public AppPreference(Context context) {
        // getSharedPreferences returns the same instance for a name within a process, so several
        // AppPreference objects see one another's writes at once.
        mPref = context.getSharedPreferences("appPreference", Context.MODE_PRIVATE);
    }

    public String getActiveModes() {
        // An absent key and a saved empty string both read as empty here, so callers cannot tell
        // unset from cleared.
        return mPref.getString("active_modes", "");
    }

    public void setActiveModes(String value) {
        mPref.edit().putString("active_modes", value).apply();
    }

    public boolean getAddressManuallyChangedStatus() {
        // isAddressManuallyChanged below is the writer for this key, even though its name reads
        // like a query.
        return mPref.getBoolean("address_manually_changed", false);
    }

    public void isAddressManuallyChanged(boolean value) {
        mPref.edit().putBoolean("address_manually_changed", value).apply();
    }

    public long getAppLaunchTimer() {
        // Kept as whatever long the caller saved; 0 means it was never set or was set to 0.
        return mPref.getLong("app_launch_timer", 0);
    }

    public void setAppLaunchTimer(long value) {
        mPref.edit().putLong("app_launch_timer", value).apply();
    }

    public int getAppLaunchToHomeCount() {
        // Counters in this class are read, changed and saved by the caller, so two such sequences
        // interleaving can lose an increment.
        return mPref.getInt("app_launch_to_home_count", 0);
    }

    public void setAppLaunchToHomeCount(int value) {
        mPref.edit().putInt("app_launch_to_home_count", value).apply();
    }

    public String getAppliedNudgesIds() {
        // Ids are kept as one string in whatever joined form the caller wrote; nothing here splits
        // or checks them.
        return mPref.getString("applied_nudges_ids", "");
    }

    public void saveAppliedNudgesIds(String value) {
        mPref.edit().putString("applied_nudges_ids", value).apply();
    }

    public String getAvailableBrandIds() {
        return mPref.getString("available_brand_ids", "");
    }

    public void saveAvailableBrandIds(String value) {
        mPref.edit().putString("available_brand_ids", value).apply();
    }

    public int getBannersCount() {
        return mPref.getInt("banners_count", 0);
    }

    public void saveBannersCount(int value) {
        mPref.edit().putInt("banners_count", value).apply();
    }

    public String getBrandCarouselVariant() {
        // Variant names are opaque strings, and empty means none was saved.
        return mPref.getString("brand_carousel_variant", "");
    }

    public void saveBrandCarouselVariant(String value) {
        mPref.edit().putString("brand_carousel_variant", value).apply();
    }

    public int getBrandCount() {
        return mPref.getInt("brand_count", 0);
    }

    public void saveBrandCount(int value) {
        mPref.edit().putInt("brand_count", value).apply();
    }

    public boolean getCartAddress() {
        // Stored as a boolean despite the name, and false until written.
        return mPref.getBoolean("cart_address", false);
    }

    public void setCartAddress(boolean value) {
        mPref.edit().putBoolean("cart_address", value).apply();
    }

    public String getCartBrandIds() {
        return mPref.getString("cart_brand_ids", "");
    }

    public void saveCartBrandIds(String value) {
        mPref.edit().putString("cart_brand_ids", value).apply();
    }

    public boolean getCartInclusiveTaxMessageClose() {
        // This is a separate key from inclusive_tax_message_close below, so closing one message
        // does not mark the other closed.
        return mPref.getBoolean("cart_inclusive_tax_message_close", false);
    }

    public void isCartInclusiveTaxMessageClose(boolean value) {
        mPref.edit().putBoolean("cart_inclusive_tax_message_close", value).apply();
    }

    public long getCartUpdateRequestTimestamp() {
        // The timestamp is in whatever unit the caller uses, and it reads 0 until a request time
        // is saved.
        return mPref.getLong("cart_update_request_timestamp", 0);
    }

    public void setCartUpdateRequestTimestamp(long value) {
        mPref.edit().putLong("cart_update_request_timestamp", value).apply();
    }

    public long getCartViewedTimer() {
        return mPref.getLong("cart_viewed_timer", 0);
    }

    public void setCartViewedTimer(long value) {
        mPref.edit().putLong("cart_viewed_timer", value).apply();
    }

    public int getCategoryCount() {
        // Category, cuisine, banner, brand and promo category counts default to 0, so an unsaved
        // count looks the same as an empty one.
        return mPref.getInt("category_count", 0);
    }

    public void saveCategoryCount(int value) {
        mPref.edit().putInt("category_count", value).apply();
    }

    public void setCCPhoneNumber(String value) {
        mPref.edit().putString("cc_phone_number", value).apply();
    }

    public String getChoosenClientOs() {
        // Getter and setter repeat the key literal, so changing one without the other splits the
        // value across two keys.
        return mPref.getString("choosen_client_os", "");
    }

    public void setChoosenClientOs(String value) {
        mPref.edit().putString("choosen_client_os", value).apply();
    }

    public String getCountry() {
        return mPref.getString("country", "");
    }

    public void saveCountry(String value) {
        mPref.edit().putString("country", value).apply();
    }

    public boolean getCouponAppliedNudgeShown() {
        return mPref.getBoolean("coupon_applied_nudge_shown", false);
    }

    public void setCouponAppliedNudgeShown(boolean value) {
        mPref.edit().putBoolean("coupon_applied_nudge_shown", value).apply();
    }

    public boolean getCouponCxNewVariant() {
        return mPref.getBoolean("coupon_cx_new_variant", false);
    }

    public void setCouponCxNewVariant(boolean value) {
        mPref.edit().putBoolean("coupon_cx_new_variant", value).apply();
    }

    public String getCouponSuggested() {
        // Coupon text is kept as given, and it is empty when none was suggested or saved.
        return mPref.getString("coupon_suggested", "");
    }

    public void setCouponSuggested(String value) {
        mPref.edit().putString("coupon_suggested", value).apply();
    }

    public int getCuisineCount() {
        return mPref.getInt("cuisine_count", 0);
    }

    public void saveCuisineCount(int value) {
        mPref.edit().putInt("cuisine_count", value).apply();
    }

    public int getCurrencyPrecision() {
        // Precision and symbol are saved separately, so one can still read its default (0 or
        // empty) after the other is set.
        return mPref.getInt("currency_precision", 0);
    }

    public void saveCurrencyPrecision(int value) {
        mPref.edit().putInt("currency_precision", value).apply();
    }

    public String getCurrencySymbol() {
        return mPref.getString("currency_symbol", "");
    }

    public void saveCurrencySymbol(String value) {
        mPref.edit().putString("currency_symbol", value).apply();
    }

    public int getCurrentAppVersion() {
        // Reads 0 before the first save, so any positive version compared with it looks newer.
        return mPref.getInt("current_app_version", 0);
    }

    public void saveCurrentAppVersion(int value) {
        mPref.edit().putInt("current_app_version", value).apply();
    }

    public String getDeeplinkPathFromPrefs() {
        // Defaults to null, unlike most string getters here, so callers must check for null rather
        // than empty.
        return mPref.getString("deeplink_path", null);
    }

    public void saveDeeplinkPathToPref(String value) {
        mPref.edit().putString("deeplink_path", value).apply();
    }

    public boolean isDeliverNow() {
        // deliver_now, pick_up, preorder and delivery_mode are separate keys, and nothing here
        // keeps them consistent, so a caller switching mode must write each one it relies on.
        return mPref.getBoolean("deliver_now", false);
    }

    public void setDeliverNow(boolean value) {
        mPref.edit().putBoolean("deliver_now", value).apply();
    }

    public int getDeliveryMode() {
        return mPref.getInt("delivery_mode", 0);
    }

    public void setDeliveryMode(int value) {
        mPref.edit().putInt("delivery_mode", value).apply();
    }

    public String getDeviceId() {
        // Empty until saveDeviceId runs; the id is kept exactly as passed.
        return mPref.getString("device_id", "");
    }

    public void saveDeviceId(String value) {
        mPref.edit().putString("device_id", value).apply();
    }

    public int getDiscountAttempt() {
        // The attempt count is kept as the caller sets it, and it reads 0 until saved.
        return mPref.getInt("discount_attempt", 0);
    }

    public void saveDiscountAttempt(int value) {
        mPref.edit().putInt("discount_attempt", value).apply();
    }

    public String getEndSlot() {
        // start_slot and end_slot are written by separate calls, so a reader between the two sees
        // one new and one old bound.
        return mPref.getString("end_slot", "");
    }

    public void setEndSlot(String value) {
        mPref.edit().putString("end_slot", value).apply();
    }

    public int getExtendedSlotSelectionDialogCount() {
        // The dialog count is a plain int that callers increment themselves.
        return mPref.getInt("extended_slot_selection_dialog_count", 0);
    }

    public void setExtendedSlotSelectionDialogCount(int value) {
        mPref.edit().putInt("extended_slot_selection_dialog_count", value).apply();
    }

    public String getFaAppInstanceId() {
        // The getter spells the name Fa while the saver spells it FA; both use fa_app_instance_id.
        return mPref.getString("fa_app_instance_id", "");
    }

    public void saveFAAppInstanceId(String value) {
        mPref.edit().putString("fa_app_instance_id", value).apply();
    }

    public String getFcmId() {
        // Empty until saveFcmId stores an id.
        return mPref.getString("fcm_id", "");
    }

    public void saveFcmId(String value) {
        mPref.edit().putString("fcm_id", value).apply();
    }

    public boolean isFeedbackNotificationEnabled() {
        // enableFeedbackNotification writes this flag for both true and false, not only to enable
        // it.
        return mPref.getBoolean("feedback_notification_enabled", false);
    }

    public void enableFeedbackNotification(boolean value) {
        mPref.edit().putBoolean("feedback_notification_enabled", value).apply();
    }

    public boolean getFirstLaunchStatus() {
        // isFirstLaunch writes this key; with a false default, a fresh install reads false here
        // until something saves true.
        return mPref.getBoolean("first_launch", false);
    }

    public void isFirstLaunch(boolean value) {
        mPref.edit().putBoolean("first_launch", value).apply();
    }

    public boolean getFirstLaunchUserStatus() {
        // Also false by default and separate from first_launch, so each must be written on its
        // own.
        return mPref.getBoolean("first_launch_user", false);
    }

    public void setFirstLaunchUserStatus(boolean value) {
        mPref.edit().putBoolean("first_launch_user", value).apply();
    }

    public int isFirstOrder() {
        // Returns the stored int, 0 by default, despite the is prefix; saveFirstOrderFlag writes
        // it.
        return mPref.getInt("first_order", 0);
    }

    public void saveFirstOrderFlag(int value) {
        mPref.edit().putInt("first_order", value).apply();
    }

    public String getFloatingDialogSource() {
        // The floating dialog source is kept as free text, and it is empty when unset.
        return mPref.getString("floating_dialog_source", "");
    }

    public void setFloatingDialogSource(String value) {
        mPref.edit().putString("floating_dialog_source", value).apply();
    }

    public boolean getFreeSectionEnable() {
        // saveFreeSectionFeature, saveLoyaltyFeature and saveSurePointFeature write the three
        // feature flags, and each reads false until written.
        return mPref.getBoolean("free_section_enable", false);
    }

    public void saveFreeSectionFeature(boolean value) {
        mPref.edit().putBoolean("free_section_enable", value).apply();
    }

    public int getGOVersion() {
        // Stored as an int, and 0 until setGOVersion runs.
        return mPref.getInt("go_version", 0);
    }

    public void setGOVersion(int value) {
        mPref.edit().putInt("go_version", value).apply();
    }

    public String getGPSLat() {
        // Coordinates are strings returned as saved; the empty default is rejected by
        // Double.parseDouble, so callers must check before parsing.
        return mPref.getString("gps_lat", "");
    }

    public void saveGPSLat(String value) {
        mPref.edit().putString("gps_lat", value).apply();
    }

    public String getGPSLng() {
        return mPref.getString("gps_lng", "");
    }

    public void saveGPSLng(String value) {
        mPref.edit().putString("gps_lng", value).apply();
    }

    public boolean getInclusiveTaxMessageClose() {
        // isInclusiveTaxMessageClose below writes this key.
        return mPref.getBoolean("inclusive_tax_message_close", false);
    }

    public void isInclusiveTaxMessageClose(boolean value) {
        mPref.edit().putBoolean("inclusive_tax_message_close", value).apply();
    }

    public boolean getIrctcCouponApplicable() {
        // The coupon flag and the flow flag are separate keys, both false by default, so clearing
        // the flow leaves the coupon flag as it was.
        return mPref.getBoolean("irctc_coupon_applicable", false);
    }

    public void setIrctcCouponApplicable(boolean value) {
        mPref.edit().putBoolean("irctc_coupon_applicable", value).apply();
    }

    public boolean getIsIrctcFlow() {
        return mPref.getBoolean("irctc_flow", false);
    }

    public void setIrctcFlow(boolean value) {
        mPref.edit().putBoolean("irctc_flow", value).apply();
    }

    public boolean getIsCouponDialogShown() {
        // Shown-once flags like this one stay true across launches once set; only a caller writing
        // false clears them.
        return mPref.getBoolean("coupon_dialog_shown", false);
    }

    public void setIsCouponDialogShown(boolean value) {
        mPref.edit().putBoolean("coupon_dialog_shown", value).apply();
    }

    public boolean getIsCouponNATooltipShown() {
        return mPref.getBoolean("coupon_na_tooltip_shown", false);
    }

    public void setIsCouponNATooltipShown(boolean value) {
        mPref.edit().putBoolean("coupon_na_tooltip_shown", value).apply();
    }

    public boolean getIsInclusiveVariant() {
        // inclusive_variant is independent of the inclusive tax message keys.
        return mPref.getBoolean("inclusive_variant", false);
    }

    public void setIsInclusiveVariant(boolean value) {
        mPref.edit().putBoolean("inclusive_variant", value).apply();
    }

    public int getIsOnBoardingShown() {
        // Stored as an int rather than a boolean, and 0 when absent.
        return mPref.getInt("on_boarding_shown", 0);
    }

    public boolean getIsSurePointDialogShown() {
        return mPref.getBoolean("sure_point_dialog_shown", false);
    }

    public void setIsSurePointDialogShown(boolean value) {
        mPref.edit().putBoolean("sure_point_dialog_shown", value).apply();
    }

    public boolean getIsUpgradeFpToastShown() {
        return mPref.getBoolean("upgrade_fp_toast_shown", false);
    }

    public void setIsUpgradeFpToastShown(boolean value) {
        mPref.edit().putBoolean("upgrade_fp_toast_shown", value).apply();
    }

    public boolean isPickUp() {
        // setPickup, with a lower-case u, is the matching writer.
        return mPref.getBoolean("pick_up", false);
    }

    public void setPickup(boolean value) {
        mPref.edit().putBoolean("pick_up", value).apply();
    }

    public boolean isSurePointsAvailable() {
        return mPref.getBoolean("sure_points_available", false);
    }

    public void setSurePointsAvailable(boolean value) {
        mPref.edit().putBoolean("sure_points_available", value).apply();
    }

    public void setIfLastSearchLocationServiceable(boolean value) {
        mPref.edit().putBoolean("last_search_location_serviceable", value).apply();
    }

    public int getLastOrderCrn() {
        // Defaults to -1, not 0, so callers test for -1 to mean that no order was saved.
        return mPref.getInt("last_order_crn", -1);
    }

    public void saveLastOrderCrn(int value) {
        mPref.edit().putInt("last_order_crn", value).apply();
    }

    public int getLastOrderStoreId() {
        // Also -1 when unset, matching last_store_id below.
        return mPref.getInt("last_order_store_id", -1);
    }

    public void saveLastOrderStoreId(int value) {
        mPref.edit().putInt("last_order_store_id", value).apply();
    }

    public int getLastStoreId() {
        // Reads -1 when unset, while parent_store_id and store_id_from_map_pin default to 0
        // instead, so each needs its own absence check.
        return mPref.getInt("last_store_id", -1);
    }

    public void saveLastStoreId(int value) {
        mPref.edit().putInt("last_store_id", value).apply();
    }

    public String getLastOrderedBrandId() {
        // Brand id and name are separate keys, so saving one leaves the other at its old value or
        // empty.
        return mPref.getString("last_ordered_brand_id", "");
    }

    public void saveLastOrderedBrandID(String value) {
        mPref.edit().putString("last_ordered_brand_id", value).apply();
    }

    public String getLastOrderedBrandName() {
        return mPref.getString("last_ordered_brand_name", "");
    }

    public void saveLastOrderedBrandName(String value) {
        mPref.edit().putString("last_ordered_brand_name", value).apply();
    }

    public long getDismissedOrderCrn() {
        // This is a long, while last_order_crn is an int. Comparing them widens the int, so 42
        // saved in both reads as equal, and with neither saved both read -1 and also compare
        // equal.
        return mPref.getLong("dismissed_order_crn", -1);
    }

    public void saveDismissedOrderCrn(long value) {
        mPref.edit().putLong("dismissed_order_crn", value).apply();
    }

    public int getLastProductAddedId() {
        // Product, category, cuisine and restaurant ids default to 0, not -1 like the order and
        // store ids above, and each id keeps its name in a separate key.
        return mPref.getInt("last_product_added_id", 0);
    }

    public void saveLastProductAddedID(int value) {
        mPref.edit().putInt("last_product_added_id", value).apply();
    }

    public String getLastProductAddedName() {
        return mPref.getString("last_product_added_name", "");
    }

    public void saveLastProductAddedName(String value) {
        mPref.edit().putString("last_product_added_name", value).apply();
    }

    public int getLastProductViewedId() {
        return mPref.getInt("last_product_viewed_id", 0);
    }

    public void saveLastProductViewedID(int value) {
        mPref.edit().putInt("last_product_viewed_id", value).apply();
    }

    public String getLastProductViewedName() {
        return mPref.getString("last_product_viewed_name", "");
    }

    public void saveLastProductViewedName(String value) {
        mPref.edit().putString("last_product_viewed_name", value).apply();
    }

    public int getLastbrowsedCategoryId() {
        return mPref.getInt("last_browsed_category_id", 0);
    }

    public void saveLastBrowsedCategoryID(int value) {
        mPref.edit().putInt("last_browsed_category_id", value).apply();
    }

    public String getLastbrowsedCategoryName() {
        return mPref.getString("last_browsed_category_name", "");
    }

    public void saveLastBrowsedCategoryName(String value) {
        mPref.edit().putString("last_browsed_category_name", value).apply();
    }

    public int getLastbrowsedcuisineId() {
        return mPref.getInt("last_browsed_cuisine_id", 0);
    }

    public void saveLastBrowsedCuisineID(int value) {
        mPref.edit().putInt("last_browsed_cuisine_id", value).apply();
    }

    public String getLastbrowsedcuisineName() {
        return mPref.getString("last_browsed_cuisine_name", "");
    }

    public void saveLastBrowsedCuisineName(String value) {
        mPref.edit().putString("last_browsed_cuisine_name", value).apply();
    }

    public int getLastbrowsedRestaurantID() {
        return mPref.getInt("last_browsed_restaurant_id", 0);
    }

    public void saveLastBrowsedRestaurantID(int value) {
        mPref.edit().putInt("last_browsed_restaurant_id", value).apply();
    }

    public String getLastbrowsedRestaurantName() {
        return mPref.getString("last_browsed_restaurant_name", "");
    }

    public void saveLastBrowsedRestaurantName(String value) {
        mPref.edit().putString("last_browsed_restaurant_name", value).apply();
    }

    public String getLastSavedAddressPolygonType() {
        // This is a separate key from polygon_type, so saving one does not update the other.
        return mPref.getString("last_saved_address_polygon_type", "");
    }

    public void setLastSavedAddressPolygonType(String value) {
        mPref.edit().putString("last_saved_address_polygon_type", value).apply();
    }

    public String getLastSearchLocationLat() {
        // Lat and lng are saved by separate calls, and the empty default means not saved, unlike
        // the store coordinates below.
        return mPref.getString("last_search_location_lat", "");
    }

    public void saveLastSearchLocationLat(String value) {
        mPref.edit().putString("last_search_location_lat", value).apply();
    }

    public String getLastSearchLocationLng() {
        return mPref.getString("last_search_location_lng", "");
    }

    public void saveLastSearchLocationLng(String value) {
        mPref.edit().putString("last_search_location_lng", value).apply();
    }

    public String getLastSearchLocationSubLocality() {
        return mPref.getString("last_search_location_sub_locality", "");
    }

    public void saveLastSearchLocationSubLocality(String value) {
        mPref.edit().putString("last_search_location_sub_locality", value).apply();
    }

    public String getLastSearchStoreLat() {
        // Defaults to the string "0", so Double.parseDouble gives 0.0 before any save instead of
        // throwing as the empty location default would.
        return mPref.getString("last_search_store_lat", "0");
    }

    public void saveLastSearchStoreLat(String value) {
        mPref.edit().putString("last_search_store_lat", value).apply();
    }

    public String getLastSearchStoreLng() {
        return mPref.getString("last_search_store_lng", "0");
    }

    public void saveLastSearchStoreLng(String value) {
        mPref.edit().putString("last_search_store_lng", value).apply();
    }

    public String getLatLngSource() {
        return mPref.getString("lat_lng_source", "");
    }

    public void saveLatLngSource(String value) {
        mPref.edit().putString("lat_lng_source", value).apply();
    }

    public String getLocalityNamePrefs() {
        // Reads locality_name, the same key behind getLocalityNameLivePrefs;
        // setLocalityNameLivePrefs writes it and so also updates that LiveData's observers.
        return mPref.getString("locality_name", "");
    }

    public void setLocalityNameLivePrefs(String value) {
        mPref.edit().putString("locality_name", value).apply();
    }

    public void saveStoreLocalityToPref(String value) {
        // Writes store_locality, a different key from locality_name above.
        mPref.edit().putString("store_locality", value).apply();
    }

    public boolean getPermissionFlag() {
        // Reads location_permission_flag, which saveLocationPermissionFlag writes.
        return mPref.getBoolean("location_permission_flag", false);
    }

    public void saveLocationPermissionFlag(boolean value) {
        mPref.edit().putBoolean("location_permission_flag", value).apply();
    }

    public boolean getLoyaltyEnable() {
        return mPref.getBoolean("loyalty_enable", false);
    }

    public void saveLoyaltyFeature(boolean value) {
        mPref.edit().putBoolean("loyalty_enable", value).apply();
    }

    public int getMinWorth() {
        // Reads 0 unless min_worth was written.
        return mPref.getInt("min_worth", 0);
    }

    public int getMinimumSurePointValue() {
        // Reads 0 until setMinimumSurePointValue saves a value.
        return mPref.getInt("minimum_sure_point_value", 0);
    }

    public void setMinimumSurePointValue(int value) {
        mPref.edit().putInt("minimum_sure_point_value", value).apply();
    }

    public int getUseMMIFlag() {
        // An int flag, 0 when absent, kept apart from the four key strings below.
        return mPref.getInt("use_mmi_flag", 0);
    }

    public void saveUseMMIFlag(int value) {
        mPref.edit().putInt("use_mmi_flag", value).apply();
    }

    public String getMmiMapSdkKey() {
        // The four key getters below read what saveMMIApiKeys writes together, and each reads
        // empty after a null save has removed them.
        return mPref.getString("mmi_map_sdk_key", "");
    }

    public String getMmiRestApiKey() {
        return mPref.getString("mmi_rest_api_key", "");
    }

    public String getMmiClientSecretKey() {
        // Filled from the keys object's atlas client secret, not from a getter of the same name.
        return mPref.getString("mmi_client_secret_key", "");
    }

    public String getMmiAtlasClientId() {
        return mPref.getString("mmi_atlas_client_id", "");
    }

    public String getNearByDineInAvailable() {
        // This is a string, not a boolean, so callers compare text, and it is empty when unset.
        return mPref.getString("near_by_dine_in_available", "");
    }

    public void setNearByDineInAvailable(String value) {
        mPref.edit().putString("near_by_dine_in_available", value).apply();
    }

    public void saveNetworkTypeToPref(String value) {
        mPref.edit().putString("network_type", value).apply();
    }

    public String getOldFreeProductName() {
        // Null by default, like the deeplink path, so check for null before use.
        return mPref.getString("old_free_product_name", null);
    }

    public boolean getOrderCountNotRequired() {
        return mPref.getBoolean("order_count_not_required", false);
    }

    public void setOrderCountNotRequired(boolean value) {
        mPref.edit().putBoolean("order_count_not_required", value).apply();
    }

    public int getOrderNumOfDays() {
        return mPref.getInt("order_num_of_days", 0);
    }

    public void setOrderTotalDays(int value) {
        // Writes order_num_of_days, the key getOrderNumOfDays reads, though the method name says
        // total days.
        mPref.edit().putInt("order_num_of_days", value).apply();
    }

    public String getOrderStartDate() {
        // The date is kept as text in whatever format the caller saved.
        return mPref.getString("order_start_date", "");
    }

    public void setOrderStartDate(String value) {
        mPref.edit().putString("order_start_date", value).apply();
    }

    public String getOrderType() {
        // The order type is kept as text, and it is empty until saveOrderType runs.
        return mPref.getString("order_type", "");
    }

    public void saveOrderType(String value) {
        mPref.edit().putString("order_type", value).apply();
    }

    public int getParentStoreId() {
        // An int with default 0, unlike the -1 default of last_store_id.
        return mPref.getInt("parent_store_id", 0);
    }

    public void saveParentStoreId(int value) {
        mPref.edit().putInt("parent_store_id", value).apply();
    }

    public String getParentStoreName() {
        return mPref.getString("parent_store_name", "");
    }

    public void saveParentStoreName(String value) {
        mPref.edit().putString("parent_store_name", value).apply();
    }

    public boolean getPersistCart() {
        return mPref.getBoolean("persist_cart", false);
    }

    public void setPersistCart(boolean value) {
        mPref.edit().putBoolean("persist_cart", value).apply();
    }

    public String getPolygonType() {
        return mPref.getString("polygon_type", "");
    }

    public void savePolygonType(String value) {
        mPref.edit().putString("polygon_type", value).apply();
    }

    public boolean getPreorderValue() {
        // The preorder flag is separate from deliver_now, so both can read true at once if both
        // were saved.
        return mPref.getBoolean("preorder", false);
    }

    public void setPreorderValue(boolean value) {
        mPref.edit().putBoolean("preorder", value).apply();
    }

    public String getPreviousDeliverySlot() {
        // The previous slot is its own key; saving a new selected slot does not move the old one
        // here.
        return mPref.getString("previous_delivery_slot", "");
    }

    public void savePreviousDeliverySlot(String value) {
        mPref.edit().putString("previous_delivery_slot", value).apply();
    }

    public String getPriceVariant() {
        return mPref.getString("price_variant", "");
    }

    public void setPriceVariant(String value) {
        mPref.edit().putString("price_variant", value).apply();
    }

    public int getProceedToPayClickCount() {
        // Another counter managed by the caller, 0 before the first save.
        return mPref.getInt("proceed_to_pay_click_count", 0);
    }

    public void setProceedToPayClickCount(int value) {
        mPref.edit().putInt("proceed_to_pay_click_count", value).apply();
    }

    public int getPromoCategoryCount() {
        return mPref.getInt("promo_category_count", 0);
    }

    public void savePromoCategoryCount(int value) {
        mPref.edit().putInt("promo_category_count", value).apply();
    }

    public int getRebelPlusValueFromPrefs() {
        // Same key name as in AppConfigPreference but stored in the appPreference file, so the two
        // values are separate.
        return mPref.getInt("rebel_plus_value", 0);
    }

    public void saveRebelPlusValueToPrefs(int value) {
        mPref.edit().putInt("rebel_plus_value", value).apply();
    }

    public void saveReopenTime(String value) {
        mPref.edit().putString("reopen_time", value).apply();
    }

    public int getSaveAddressCount() {
        return mPref.getInt("save_address_count", 0);
    }

    public void saveAddressCount(int value) {
        // saveAddressCount writes save_address_count, the key getSaveAddressCount reads.
        mPref.edit().putInt("save_address_count", value).apply();
    }

    public String getSelectedOrderDate() {
        return mPref.getString("selected_order_date", "");
    }

    public void setSelectedOrderDate(String value) {
        mPref.edit().putString("selected_order_date", value).apply();
    }

    public String getSelectedTimeSlot() {
        // Date and time slot are separate keys and can be saved out of step.
        return mPref.getString("selected_time_slot", "");
    }

    public void setSelectedTimeSlot(String value) {
        mPref.edit().putString("selected_time_slot", value).apply();
    }

    public int getSessionVisitCount() {
        return mPref.getInt("session_visit_count", 0);
    }

    public void setSessionVisitCount(int value) {
        mPref.edit().putInt("session_visit_count", value).apply();
    }

    public int getShouldShowLocationTooltipStatu() {
        // Reads the int that saveShouldShowLocationTooltipStatus writes, and 0 when absent.
        return mPref.getInt("should_show_location_tooltip", 0);
    }

    public void saveShouldShowLocationTooltipStatus(int value) {
        mPref.edit().putInt("should_show_location_tooltip", value).apply();
    }

    public int getSignupSurePoints() {
        // The points value is an int, 0 until setSignupSurePoints saves it.
        return mPref.getInt("signup_sure_points", 0);
    }

    public void setSignupSurePoints(int value) {
        mPref.edit().putInt("signup_sure_points", value).apply();
    }

    public String getStartSlot() {
        return mPref.getString("start_slot", "");
    }

    public void setStartSlot(String value) {
        mPref.edit().putString("start_slot", value).apply();
    }

    public void setStationListValue(boolean value) {
        mPref.edit().putBoolean("station_list", value).apply();
    }

    public String getStoreCode() {
        return mPref.getString("store_code", "");
    }

    public void saveStoreCode(String value) {
        mPref.edit().putString("store_code", value).apply();
    }

    public int getStoreDefault() {
        // storeIsDefault is the writer, despite reading like a query; the value is an int with
        // default 0.
        return mPref.getInt("store_default", 0);
    }

    public void storeIsDefault(int value) {
        mPref.edit().putInt("store_default", value).apply();
    }

    public int getStoreIdFromMapPin() {
        // Reads 0 when unset, so a stored map pin store id of 0 cannot be told from none.
        return mPref.getInt("store_id_from_map_pin", 0);
    }

    public void setStoreIdFromMapPin(int value) {
        mPref.edit().putInt("store_id_from_map_pin", value).apply();
    }

    public boolean getStoreNotFound() {
        // False until setStoreNotFound saves true, and no other store setter here clears it.
        return mPref.getBoolean("store_not_found", false);
    }

    public void setStoreNotFound(boolean value) {
        mPref.edit().putBoolean("store_not_found", value).apply();
    }

    public int getStoreState() {
        // Returns the raw int that saveStoreState stored from StoreState.getValue, 0 before any
        // save; mapping it back to a StoreState is left to the caller.
        return mPref.getInt("store_state", 0);
    }

    public boolean getSurePointEnable() {
        return mPref.getBoolean("sure_point_enable", false);
    }

    public void saveSurePointFeature(boolean value) {
        mPref.edit().putBoolean("sure_point_enable", value).apply();
    }

    public boolean getThemeDataSyncValue() {
        // Theme sync and theme update are separate flags, each false until saved.
        return mPref.getBoolean("theme_data_sync", false);
    }

    public void saveThemeDataSyncValue(boolean value) {
        mPref.edit().putBoolean("theme_data_sync", value).apply();
    }

    public boolean getUpdateAppThemeValue() {
        return mPref.getBoolean("update_app_theme", false);
    }

    public void saveUpdateAppThemeValue(boolean value) {
        mPref.edit().putBoolean("update_app_theme", value).apply();
    }

    public String getUserStoreCityName() {
        // City and store name are saved by separate calls and can lag each other.
        return mPref.getString("user_store_city_name", "");
    }

    public void saveUserStoreCityNameToPref(String value) {
        mPref.edit().putString("user_store_city_name", value).apply();
    }

    public long getUserStoreId() {
        // This is a long, unlike the int parent_store_id and last_store_id, so an id above
        // 2147483647 fits here but not there; PaymentIdRequest.storeId is a long too.
        return mPref.getLong("user_store_id", 0);
    }

    public void saveUserStoreIdToPref(long value) {
        mPref.edit().putLong("user_store_id", value).apply();
    }

    public String getUserStoreName() {
        return mPref.getString("user_store_name", "");
    }

    public void saveUserStoreNameToPref(String value) {
        mPref.edit().putString("user_store_name", value).apply();
    }

    public String getVirtualStoreCodes() {
        // Store codes are kept as one joined string, as the caller wrote it.
        return mPref.getString("virtual_store_codes", "");
    }

    public void saveVirtualStoreCodes(String value) {
        mPref.edit().putString("virtual_store_codes", value).apply();
    }

    public Long getCallCenterHelpNumber() {
        // contains is checked first so that an unsaved number reads as null rather than 0: nothing
        // saved gives null, and a saved 0 gives 0.
        return mPref.contains("call_center_help_number") ? mPref.getLong("call_center_help_number", 0) : null;
    }

    public void saveCallCenterHelpNumber(Long value) {
        // null removes the key so the getter returns null again; otherwise the Long is unboxed for
        // putLong.
        if (value == null) mPref.edit().remove("call_center_help_number").apply();
        else mPref.edit().putLong("call_center_help_number", value).apply();
    }

    public Integer getPdtRefreshThreshold() {
        // The same contains check applies: null when unset, so a threshold of 0 stays
        // distinguishable from none.
        return mPref.contains("pdt_refresh_threshold") ? mPref.getInt("pdt_refresh_threshold", 0) : null;
    }

    public void setPdtRefreshThreshold(Integer value) {
        if (value == null) mPref.edit().remove("pdt_refresh_threshold").apply();
        else mPref.edit().putInt("pdt_refresh_threshold", value).apply();
    }

    public void saveStoreState(StoreState state) {
        // state must not be null; getStoreState reads back only its int value.
        mPref.edit().putInt("store_state", state.getValue()).apply();
    }

    public void saveMMIApiKeys(MMIApiKeys keys) {
        // null removes all four keys in one edit; otherwise all four are put and applied through a
        // single editor rather than four separate writes.
        if (keys == null) mPref.edit().remove("mmi_map_sdk_key").remove("mmi_rest_api_key")
                .remove("mmi_client_secret_key").remove("mmi_atlas_client_id").apply();
        else mPref.edit().putString("mmi_map_sdk_key", keys.getMapSdkKey())
                .putString("mmi_rest_api_key", keys.getRestApiKey())
                .putString("mmi_client_secret_key", keys.getAtlasClientSecret())
                .putString("mmi_atlas_client_id", keys.getAtlasClientId()).apply();
    }

    /**
     * The last server error, for the error screen to log; null when none is kept.
     */
    public LiveDataCallAdapter.GenericError getGenericErrorData() {
        // null when nothing is kept; otherwise the JSON written by saveGenericErrorData is parsed
        // back.
        String json = mPref.getString("generic_error", null);
        return json == null ? null : ParsingUtils.INSTANCE.readValue(json, LiveDataCallAdapter.GenericError.class);
    }

    public void saveGenericErrorData(LiveDataCallAdapter.GenericError error) {
        // null removes the key, which makes the getter return null.
        if (error == null) mPref.edit().remove("generic_error").apply();
        else mPref.edit().putString("generic_error", ParsingUtils.INSTANCE.writeValueAsString(error)).apply();
    }

    /**
     * Asks the cart screens to update (and validate) the cart after delay milliseconds.
     */
    public void saveCartUpdateValue(boolean needCartUpdate, boolean needCartValidate, long delay) {
        // Passes false for credit validation and applied cart promotions. For example, (true,
        // false, 500) stores an update with no validation, a 500 ms delay and both extra flags
        // false.
        saveCartUpdateValue(needCartUpdate, needCartValidate, delay, false, false);
    }

    public void saveCartUpdateValue(boolean needCartUpdate, boolean needCartValidate, long delay, boolean needCreditValidate) {
        // Only appliedCartPromotions is left false.
        saveCartUpdateValue(needCartUpdate, needCartValidate, delay, needCreditValidate, false);
    }

    public void saveCartUpdateValue(boolean needCartUpdate, boolean needCartValidate, long delay,
                                    boolean needCreditValidate, boolean appliedCartPromotions) {
        CartUpdateStatus status = new CartUpdateStatus(needCartUpdate, needCartValidate, delay, needCreditValidate, appliedCartPromotions);
        // Each call overwrites cart_update with a whole new JSON status, so only the latest
        // request is kept.
        mPref.edit().putString("cart_update", ParsingUtils.INSTANCE.writeValueAsString(status)).apply();
    }

    public SharedPreferenceLiveData<CartUpdateStatus> getCartUpdateLiveData() {
        // A new LiveData is built on each call; its reader parses the JSON back, and gives null
        // when cart_update is absent.
        return new SharedPreferenceLiveData<>(mPref, "cart_update", (pref, key) -> {
            String json = pref.getString(key, null);
            return json == null ? null : ParsingUtils.INSTANCE.readValue(json, CartUpdateStatus.class);
        });
    }

    public SharedPreferenceLiveData<Boolean> isCouponApplied() {
        // Observers start from false when coupon_applied has never been saved.
        return booleanLiveData("coupon_applied");
    }

    public void setCouponApplied(boolean value) {
        // SharedPreferences does not report a change when the stored value is written again, so
        // setting true twice in a row is one change, not two.
        mPref.edit().putBoolean("coupon_applied", value).apply();
    }

    public SharedPreferenceLiveData<Boolean> getCartUpdateSuccess() {
        return booleanLiveData("cart_update_success");
    }

    public void setCartUpdateSuccess(boolean value) {
        mPref.edit().putBoolean("cart_update_success", value).apply();
    }

    public SharedPreferenceLiveData<Boolean> isFPChanged() {
        return booleanLiveData("fp_changed");
    }

    public void setFPChanged(boolean value) {
        mPref.edit().putBoolean("fp_changed", value).apply();
    }

    public SharedPreferenceLiveData<Integer> getFPAvailableCount() {
        // An int LiveData that reads 0 when fp_available_count is absent.
        return new SharedPreferenceLiveData<>(mPref, "fp_available_count", (pref, key) -> pref.getInt(key, 0));
    }

    public void setFPAvailableCount(int value) {
        mPref.edit().putInt("fp_available_count", value).apply();
    }

    public SharedPreferenceLiveData<Boolean> getShowInclusiveTaxMessage() {
        return booleanLiveData("show_inclusive_tax_message");
    }

    public void setInclusiveMessage(boolean value) {
        // Writes show_inclusive_tax_message, the key getShowInclusiveTaxMessage observes.
        mPref.edit().putBoolean("show_inclusive_tax_message", value).apply();
    }

    public SharedPreferenceLiveData<String> getLocalityNameLivePrefs() {
        // Same key as getLocalityNamePrefs; empty until setLocalityNameLivePrefs writes it.
        return new SharedPreferenceLiveData<>(mPref, "locality_name", (pref, key) -> pref.getString(key, ""));
    }

    public SharedPreferenceLiveData<Integer> getNotificationOrderCrnLiveData() {
        // Defaults to -1, like last_order_crn, so -1 means that no notification order was saved.
        return new SharedPreferenceLiveData<>(mPref, "notification_order_crn", (pref, key) -> pref.getInt(key, -1));
    }

    public void saveNotificationOrderCrn(int value) {
        mPref.edit().putInt("notification_order_crn", value).apply();
    }

    public SharedPreferenceLiveData<Boolean> getReloadStore() {
        return booleanLiveData("reload_store");
    }

    public void setReloadStore(boolean value) {
        // The flag stays true after being observed; observers see false again only when a caller
        // writes false.
        mPref.edit().putBoolean("reload_store", value).apply();
    }

    public SharedPreferenceLiveData<Boolean> getRemoveStoreCloseNudge() {
        return booleanLiveData("remove_store_close_nudge");
    }

    /**
     * Stores the value under remove_store_close_nudge; passing false writes false rather than
     * deleting anything.
     */
    public void removeStoreCloseNudge(boolean value) {
        mPref.edit().putBoolean("remove_store_close_nudge", value).apply();
    }

    public SharedPreferenceLiveData<Boolean> getStoreChangeLivePrefs() {
        return booleanLiveData("store_change");
    }

    public void setStoreChangeLivePrefs(boolean value) {
        mPref.edit().putBoolean("store_change", value).apply();
    }

    public SharedPreferenceLiveData<Boolean> getTrackingStatusUpdateLiveData() {
        // Observes tracking_status_update, which reads false when absent.
        return booleanLiveData("tracking_status_update");
    }

    private SharedPreferenceLiveData<Boolean> booleanLiveData(String key) {
        // Shared builder for the Boolean LiveData getters above; it builds a fresh instance on
        // each call and reads false for an absent key.
        return new SharedPreferenceLiveData<>(mPref, key, (pref, k) -> pref.getBoolean(k, false));
    }

    public void setCollectionNameVisible(boolean value) {
        // Writes collection_name_visible as passed, true or false.
        mPref.edit().putBoolean("collection_name_visible", value).apply();
    }
}
