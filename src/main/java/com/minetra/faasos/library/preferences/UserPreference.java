/*
 * Persists the signed-in customer's profile plus per-user links, counters, timestamps and dialog
 * flags in one private SharedPreferences file. saveUserDataToPreference writes the profile in a
 * single editor, and each getter reads its key back with a fixed default, mostly an empty string,
 * 0 or false. Two SharedPreferenceLiveData views wrap this same file: log-in status is derived
 * from the user id, and the finish_pip_activity flag is read as stored. Every write uses apply(),
 * so getters see a new value at once while the disk write finishes later.
 */
package com.minetra.faasos.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.minetra.faasos.library.usermgmt.entity.CustomerEntity;
import com.minetra.faasos.library.utils.extension.SharedPreferenceLiveData;

/**
 * The signed-in customer and the per-user links, counters and dialog flags. clear() forgets them
 * all, as on logout.
 */
public class UserPreference {

    private final SharedPreferences mPref;

    public UserPreference(Context context) {
        mPref = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
    }

    public void clear() {
        // Removes every key in this file in one edit, so afterwards getUserId returns -1, the
        // log-in status mapper yields false and each other getter returns its default.
        mPref.edit().clear().apply();
    }

    /**
     * Keeps the customer's id, name, phone number, order count and date and segment.
     */
    public void saveUserDataToPreference(CustomerEntity customer) {
        // All seven keys go in one editor and are applied together. A null order count is stored
        // as 0. access_token_added is true only for a non-null, non-empty token, so an empty token
        // stores false. A null name, phone, date or segment removes that key, since putString
        // treats null as remove, and the getters then return their defaults.
        mPref.edit().putInt("user_id", customer.getId())
                .putString("user_name", customer.getName())
                .putString("mobile_number", customer.getPhoneNumber())
                .putString("last_order_date", customer.getLastOrderDate())
                .putInt("total_order_count", customer.getOrderCount() == null ? 0 : customer.getOrderCount())
                .putString("user_rfm_segment_id", customer.getRfmSegmentCode())
                .putBoolean("access_token_added", customer.getAccess_token() != null && !customer.getAccess_token().isEmpty())
                .apply();
    }

    /**
     * True while a customer is signed in (a user id is kept).
     */
    public SharedPreferenceLiveData<Boolean> getLogInStatusLiveData() {
        // A user id above 0 counts as signed in. The default -1 for a missing key and a stored 0
        // both map to false, so saveUserId(0) reads as signed out.
        return new SharedPreferenceLiveData<>(mPref, "user_id", (pref, key) -> pref.getInt(key, -1) > 0);
    }

    public SharedPreferenceLiveData<Boolean> getPipActivityFinishLiveData() {
        // Reads the flag written by setIsFinishPIPActivity, false when absent.
        return new SharedPreferenceLiveData<>(mPref, "finish_pip_activity", (pref, key) -> pref.getBoolean(key, false));
    }

    public void setIsFinishPIPActivity(boolean value) {
        mPref.edit().putBoolean("finish_pip_activity", value).apply();
    }

    public void saveWhatsAppConsent(Integer value) {
        // A null consent removes the key rather than storing a value, so getWhatsAppConsent then
        // returns 0, the same as for a stored 0 or a key never set.
        if (value == null) mPref.edit().remove("whats_app_consent").apply();
        else mPref.edit().putInt("whats_app_consent", value).apply();
    }

    /**
     * This and the other link and share-text getters return an empty string when nothing was
     * saved. They never return null, because a null save removes the key.
     */
    public String getAboutusLink() {
        return mPref.getString("about_us_link", "");
    }

    public void saveLinkAboutUs(String value) {
        mPref.edit().putString("about_us_link", value).apply();
    }

    public String getBesureLink() {
        return mPref.getString("besure_link", "");
    }

    public void saveBesureLink(String value) {
        mPref.edit().putString("besure_link", value).apply();
    }

    public String getClickToBeSureLink() {
        return mPref.getString("click_to_besure_link", "");
    }

    public void saveClickToBeSureLink(String value) {
        mPref.edit().putString("click_to_besure_link", value).apply();
    }

    public String getFaqLink() {
        return mPref.getString("faq_link", "");
    }

    public void savelinkFAQ(String value) {
        mPref.edit().putString("faq_link", value).apply();
    }

    public String getTermsLink() {
        return mPref.getString("terms_link", "");
    }

    public void savelinkTerms(String value) {
        mPref.edit().putString("terms_link", value).apply();
    }

    public String getPrivacyLink() {
        return mPref.getString("privacy_link", "");
    }

    public void saveLinkPrivacy(String value) {
        mPref.edit().putString("privacy_link", value).apply();
    }

    public String getSurePointsLink() {
        return mPref.getString("sure_points_link", "");
    }

    public void saveSurePointsLink(String value) {
        mPref.edit().putString("sure_points_link", value).apply();
    }

    public String getWalletTransactionsLink() {
        return mPref.getString("wallet_transactions_link", "");
    }

    public void saveWalletTransactionsLink(String value) {
        mPref.edit().putString("wallet_transactions_link", value).apply();
    }

    public String getLoyaltyWebUrl() {
        return mPref.getString("loyalty_web_url", "");
    }

    public void saveLoyaltyWebUrl(String value) {
        mPref.edit().putString("loyalty_web_url", value).apply();
    }

    public String getLoyaltyPlanName() {
        return mPref.getString("loyalty_plan_name", "");
    }

    public void saveLoyaltyPlanName(String value) {
        mPref.edit().putString("loyalty_plan_name", value).apply();
    }

    /**
     * Each dialog flag below has a separate _cart twin under its own key, so setting one leaves
     * the other unchanged; all default to false.
     */
    public boolean getExpiredDialogueShown() {
        return mPref.getBoolean("expired_dialogue_shown", false);
    }

    public void saveExpiredDialogueShown(boolean value) {
        mPref.edit().putBoolean("expired_dialogue_shown", value).apply();
    }

    public boolean getExpiredDialogueShownCart() {
        return mPref.getBoolean("expired_dialogue_shown_cart", false);
    }

    public void saveExpiredDialogueShownCart(boolean value) {
        mPref.edit().putBoolean("expired_dialogue_shown_cart", value).apply();
    }

    public boolean getWelcomeDialogueShown() {
        return mPref.getBoolean("welcome_dialogue_shown", false);
    }

    public void saveWelcomeDialogShown(boolean value) {
        mPref.edit().putBoolean("welcome_dialogue_shown", value).apply();
    }

    public boolean getWelcomeDialogueShownCart() {
        return mPref.getBoolean("welcome_dialogue_shown_cart", false);
    }

    public void saveWelcomeDialogShownCart(boolean value) {
        mPref.edit().putBoolean("welcome_dialogue_shown_cart", value).apply();
    }

    public boolean getJoinPassDialogShown() {
        return mPref.getBoolean("join_pass_dialog_shown", false);
    }

    public void saveJoinPasDialogShown(boolean value) {
        mPref.edit().putBoolean("join_pass_dialog_shown", value).apply();
    }

    public boolean getJoinPassDialogShownCart() {
        return mPref.getBoolean("join_pass_dialog_shown_cart", false);
    }

    public void saveJoinPasDialogShownCart(boolean value) {
        mPref.edit().putBoolean("join_pass_dialog_shown_cart", value).apply();
    }

    /**
     * Whether to show this request dialog is kept apart from how many times it was shown. The
     * count starts at 0 and is stored exactly as given.
     */
    public boolean getShowPostOrderPNPRequestDialog() {
        return mPref.getBoolean("show_post_order_pnp_request_dialog", false);
    }

    public void setShowPostOrderPNPRequestDialog(boolean value) {
        mPref.edit().putBoolean("show_post_order_pnp_request_dialog", value).apply();
    }

    public int getPnpRequestDialogShownCount() {
        return mPref.getInt("pnp_request_dialog_shown_count", 0);
    }

    public void setPNPRequestDialogShownCount(int value) {
        mPref.edit().putInt("pnp_request_dialog_shown_count", value).apply();
    }

    public boolean getWinBackStatus() {
        return mPref.getBoolean("win_back", false);
    }

    public void setWinBackStatus(boolean value) {
        mPref.edit().putBoolean("win_back", value).apply();
    }

    public boolean isFirstMilestone() {
        return mPref.getBoolean("first_milestone", false);
    }

    public void saveFirstMilestone(boolean value) {
        mPref.edit().putBoolean("first_milestone", value).apply();
    }

    public boolean isInsideLoginFlow() {
        return mPref.getBoolean("inside_login_flow", false);
    }

    public void saveIsInsideLoginFlow(boolean value) {
        mPref.edit().putBoolean("inside_login_flow", value).apply();
    }

    /**
     * The login session, new-user session and OTP attempt counters all default to 0 and are stored
     * as given, so any incrementing happens in the caller.
     */
    public int getLoginSession() {
        return mPref.getInt("login_session", 0);
    }

    public void saveLoginSession(int value) {
        mPref.edit().putInt("login_session", value).apply();
    }

    public int getNewUserSession() {
        return mPref.getInt("new_user_session", 0);
    }

    public void saveNewUserSession(int value) {
        mPref.edit().putInt("new_user_session", value).apply();
    }

    public int getOtpAttempt() {
        return mPref.getInt("otp_attempt", 0);
    }

    public void saveOtpAttempt(int value) {
        mPref.edit().putInt("otp_attempt", value).apply();
    }

    /**
     * 0 means no product-added time was saved.
     */
    public long getProductAddedTimestamp() {
        return mPref.getLong("product_added_timestamp", 0);
    }

    public void saveProductAddedTimestamp(long value) {
        mPref.edit().putLong("product_added_timestamp", value).apply();
    }

    public void saveIsUserExperier(int value) {
        mPref.edit().putInt("user_experior", value).apply();
    }

    public void saveReorderCellLimit(int value) {
        mPref.edit().putInt("reorder_cell_limit", value).apply();
    }

    public boolean getToShowReorder() {
        return mPref.getBoolean("to_show_reorder", false);
    }

    public void saveToShowReorderStatus(boolean value) {
        mPref.edit().putBoolean("to_show_reorder", value).apply();
    }

    public String getShareAppLink() {
        return mPref.getString("share_app_link", "");
    }

    public void saveShareAppLink(String value) {
        mPref.edit().putString("share_app_link", value).apply();
    }

    public String getShareAppDesc() {
        return mPref.getString("share_app_desc", "");
    }

    public void saveShareAppDesc(String value) {
        mPref.edit().putString("share_app_desc", value).apply();
    }

    /**
     * Share visibility is stored as an int with default 0, not as a boolean.
     */
    public int getIsShareAppVisible() {
        return mPref.getInt("share_app_visible", 0);
    }

    public void saveShareAppVisible(int value) {
        mPref.edit().putInt("share_app_visible", value).apply();
    }

    public boolean getShowShareNewIcon() {
        return mPref.getBoolean("share_show_new_icon", false);
    }

    public void saveShareShowNewIcon(boolean value) {
        mPref.edit().putBoolean("share_show_new_icon", value).apply();
    }

    public int getVideoViewCount() {
        return mPref.getInt("uv_sure_video_view_count", 0);
    }

    public void saveUVSureVideoViewCount(int value) {
        mPref.edit().putInt("uv_sure_video_view_count", value).apply();
    }

    /**
     * Holds the viewed-video record as one string, empty when unset; this class puts no format on
     * its contents.
     */
    public String getVideoViewed() {
        return mPref.getString("uv_sure_video_viewed", "");
    }

    public void saveUVSureVideoViewed(String value) {
        mPref.edit().putString("uv_sure_video_viewed", value).apply();
    }

    public void saveUVSureVideoViewLimit(int value) {
        mPref.edit().putInt("uv_sure_video_view_limit", value).apply();
    }

    public void saveUvSureApplicable(int value) {
        mPref.edit().putInt("uv_sure_applicable", value).apply();
    }

    /**
     * Defaults to 0 when no last action time for the update dialog was saved.
     */
    public long getUpdateDialoglastActionTime() {
        return mPref.getLong("update_dialog_last_action_time", 0);
    }

    public void saveUpdateLastActionTime(long value) {
        mPref.edit().putLong("update_dialog_last_action_time", value).apply();
    }

    /**
     * Returns -1 when no user id is kept. This is the key the log-in status LiveData reads, so a
     * positive value passed to saveUserId makes its mapper compute true.
     */
    public int getUserId() {
        return mPref.getInt("user_id", -1);
    }

    public void saveUserId(int value) {
        mPref.edit().putInt("user_id", value).apply();
    }

    public String getUserName() {
        return mPref.getString("user_name", "");
    }

    public String getMobileNumber() {
        return mPref.getString("mobile_number", "");
    }

    /**
     * Unlike the other string getters, this one and getUserRfmSegmentId default to null. Callers
     * therefore get null both when nothing was saved and when the saved value was null.
     */
    public String getLastOrderDate() {
        return mPref.getString("last_order_date", null);
    }

    /**
     * Set either by saveUserDataToPreference, which stores a null order count as 0, or directly by
     * saveTotalOrderCount.
     */
    public int getTotalOrderCount() {
        return mPref.getInt("total_order_count", 0);
    }

    public void saveTotalOrderCount(int value) {
        mPref.edit().putInt("total_order_count", value).apply();
    }

    public String getUserRfmSegmentId() {
        return mPref.getString("user_rfm_segment_id", null);
    }

    /**
     * Reflects only the token passed in the last saveUserDataToPreference; this file does not
     * store the token itself.
     */
    public boolean isAccessTokenAdded() {
        return mPref.getBoolean("access_token_added", false);
    }

    /**
     * Read as a long with default 0; getLong throws ClassCastException if the key holds another
     * type.
     */
    public long getSurePoints() {
        return mPref.getLong("sure_points", 0);
    }

    public int getWhatsAppConsent() {
        return mPref.getInt("whats_app_consent", 0);
    }
}
