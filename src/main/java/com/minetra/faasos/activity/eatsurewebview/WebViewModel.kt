/*
 * Supplies the web view screen with its page URLs and with customer, store and URL-data LiveData
 * taken straight from the managers. It also forwards each page view, error, call or mail redirect
 * and milestone click to SavorEventManager as one event. Besides screenType, it holds no state of
 * its own: the screen sets screenType and loadSurePoints reads it. Join-pass results and wallet
 * balances are handed on to LoyaltyManager and UserManager.
 */
package com.minetra.faasos.activity.eatsurewebview

import androidx.lifecycle.LiveData
import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.helpandsupport.manager.WebViewManager
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyWebResponse
import com.minetra.faasos.library.payment.model.UrlData
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The web view screen's data and events: the page's URLs, the help-and-support post data, the
 * loyalty page's messages and one screen-view event per page type.
 */
class WebViewModel : BaseViewModel() {

    /**
     * loadSurePoints sends whatever value this holds when it runs, so the screen has to assign it
     * before that call.
     */
    var screenType = ""

    /**
     * This is a getter, so each read returns UserManager.customer itself rather than a value
     * cached by this model.
     */
    val customerLiveData: LiveData<CustomerEntity>
        get() = UserManager.customer

    fun getLoyaltyUrl(): String = LoyaltyManager.getLoyaltyWebUrl()

    fun getSurePointsUrl(): String = PreferenceManager.getUserPreference().surePointsLink

    fun getUrlData(orderId: Int, storeId: Int): LiveData<UrlData> = WebViewManager.getUrlData(orderId, storeId)

    fun getStoreLiveData(): LiveData<Store> = StoreManager.getParentStore()

    /**
     * Deep links are allowed exactly when isRegistered from BaseViewModel returns true.
     */
    fun isDeeplinkEnabled() = isRegistered()

    fun loadAboutUs(screenDeepLinkPath: String) = SavorEventManager.trackAboutUsScreenViewed(screenDeepLinkPath)

    fun loadFaq(screenDeepLinkPath: String) = SavorEventManager.trackFAQScreenViewed(screenDeepLinkPath)

    fun loadHelpAndSupport(source: String, screenDeepLinkPath: String, fpApplied: String, fpUnlocked: String, variant: String, experimentId: Int) =
        SavorEventManager.trackHelpAndSupportScreen(source, screenDeepLinkPath, fpApplied, fpUnlocked, variant, experimentId)

    /**
     * The current store id is sent as text, so 42 becomes "42", and the current screenType goes
     * with it.
     */
    fun loadSurePoints(screenDeepLinkPath: String) =
        SavorEventManager.trackSurePointscreenViewed(screenDeepLinkPath, StoreManager.getCurrentStoreId().toString(), screenType)

    fun loadTermsAndConditions(screenDeepLinkPath: String) = SavorEventManager.trackTermsScreenViewed(screenDeepLinkPath)

    fun loadHomeBlog(source: String, screenDeepLinkPath: String) = SavorEventManager.trackBlogScreenViewed(source, screenDeepLinkPath)

    fun loadTapToBeSure(source: String, screenDeepLinkPath: String) = SavorEventManager.trackTapToBeSureClick(source, screenDeepLinkPath)

    fun loadLoyaltyWebView(source: String, screenDeepLinkPath: String) {
        // This reads the card LiveData's current value without observing it. When no card has
        // loaded yet, the balance sent is 0; a card with walletBalance 150 sends "150".
        val card = LoyaltyManager.getLoyaltyCard().value
        SavorEventManager.trackLoyaltyPageViewed(source, screenDeepLinkPath, "NOT AVAILABLE", -1, "", "", "",
            (card?.walletBalance ?: 0).toString())
    }

    /**
     * Whatever page the screen is showing, this records the loyalty page error event.
     */
    fun onWebViewError() = SavorEventManager.trackLoyaltyPageError()

    fun trackPhoneCall(phone: String, screenDeepLinkPath: String) = SavorEventManager.trackReDirectToCall(phone, screenDeepLinkPath)

    fun trackMailCall(recipient: String, screenDeepLinkPath: String) = SavorEventManager.trackReDirectToMail(recipient, screenDeepLinkPath)

    /** Parses a message of the loyalty page off the main thread; an unreadable one gives an empty response. */
    suspend fun handleLoyaltyEvent(data: String): LoyaltyWebResponse =
        withContext(Dispatchers.IO) { LoyaltyManager.getLoyaltyWebResponse(data) }

    /** The pass was joined on the page: the loyalty data is fetched again. */
    fun onJoinPassSuccess() = LoyaltyManager.syncLoyaltyDataWithWorkManager()

    /**
     * The new balance goes to UserManager, the same manager that customerLiveData reads from.
     */
    fun updateWalletBalance(walletBalance: Long) = UserManager.updateCustomerWalletBalance(walletBalance)

    /**
     * All seven arguments pass unchanged and in the same order to the join-pass click event.
     */
    fun trackMileStone(mileStoneId: String, mileStoneName: Boolean, billFee: String, walletBalance: String, bill: Boolean, column: String, path: String) =
        SavorEventManager.trackJoinPassClicked(mileStoneId, mileStoneName, billFee, walletBalance, bill, column, path)
}
