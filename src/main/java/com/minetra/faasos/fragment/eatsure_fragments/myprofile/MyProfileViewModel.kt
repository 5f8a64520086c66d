/*
 * Backs the profile screen by forwarding its actions and reads to shared managers for user, cart,
 * loyalty, store, product and preference data, and keeps no state of its own besides the exception
 * handler. Getters return the managers' values or LiveData directly, so the fragment observes
 * whatever those managers publish. The two cart-count tracking calls run on the IO dispatcher
 * inside viewModelScope, so they stop when the ViewModel is cleared and any exception they throw
 * is only logged. Every other method runs synchronously on the caller's thread except
 * clearProductCache, which also uses IO.
 */
package com.minetra.faasos.fragment.eatsure_fragments.myprofile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.firebase.PusherManager
import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyProfile
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyProfileViewModel : BaseViewModel(){


    /**
     * Used on the tracking launches so an exception thrown inside them stops at this handler
     * instead of reaching the app's default handler. The text it builds is logged.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("MyProfileViewModel", "$exception handled !", exception)
        }
    }

    /**
     * Cart total is product quantity plus combo quantity, sent as a string; a null result from
     * CartManager sends "0". For example, 2 products and 1 combo send "3".
     */
    fun trackLogOutWithCart( screenName: String, screenDeepLinkPath: String) {
        // The handler and Dispatchers.IO combine into one context, so the cart read stays off the
        // main thread and failures stop at the handler.
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            val cartCount = CartManager.getTotalQuantity()
            val totalCartCount = if (cartCount != null) {
                (cartCount.cartProductQuantity + cartCount.cartComboQuantity)
            } else {
                0
            }.toString()
            GAEventManger.trackGALogOut(
                totalCartCount,
                screenName,
                screenDeepLinkPath,

            )
        }
    }

    fun clearProductCache() {
        // This launch has no coroutineExceptionHandler, so an exception from clearReorderMapper
        // reaches the app's default handler instead of being logged here.
        viewModelScope.launch(Dispatchers.IO) {
            ProductManager.clearReorderMapper()
        }
    }

    /**
     * Pairs with getNewUserSession; both read and write the value through UserManager
     * synchronously.
     */
    fun saveUserSession(value : Int) {
        UserManager.saveNewUserSession(value)
    }

    /**
     * Runs on the caller's thread: the user is logged out first, then the Pusher connection is
     * closed.
     */
    fun logOut(){
        UserManager.logOut()
        PusherManager.disconnect()
    }

    /**
     * These SavorEventManager calls run directly on the caller's thread, with no coroutine or
     * exception handler.
     */
    fun trackSectionLink(sectionName : String , link : String){
        SavorEventManager.trackDynamicLink(sectionName, link)
    }

    /**
     * Uses the same cart total as trackLogOutWithCart. The GA call takes screenName before
     * screenDeepLinkPath, which is the reverse of this method's parameter order.
     */
    fun trackProfileInteraction(clickedText : String, screenDeepLinkPath: String,screenName: String ,prevScreenName: String ){
        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            val cartCount = CartManager.getTotalQuantity()
            val totalCartCount = if (cartCount != null) {
                (cartCount.cartProductQuantity + cartCount.cartComboQuantity)
            } else {
                0
            }.toString()
            GAEventManger.trackGAProfileInteraction(
                    clickedText,
                    totalCartCount,
                    screenName,
                    screenDeepLinkPath,
                    prevScreenName
            )
        }
    }
    fun trackIrctcCardClick(source: String) {
        SavorEventManager.trackIRCTCCardClick(source)
    }

    fun trackLogOut(screenDeepLinkPath: String){
        SavorEventManager.trackLogOut(screenDeepLinkPath)
    }
    fun trackProfileScreenViewed(screenDeepLinkPath: String){
        SavorEventManager.trackProfileScreenViewed(screenDeepLinkPath)
    }

    fun getAboutUsLink(): String {
        return UserManager.aboutUsLink
    }

    /**
     * Exposes UserManager's LiveData unchanged; this ViewModel applies no transformation.
     */
    fun getCustomer(): LiveData<CustomerEntity> {
        return UserManager.customer
    }


    fun getProfileDeepLinks(): LiveData<List<ProfileDeepLinks>> {
        return StoreManager.profileDeepLinks
    }

    fun getFaqLink(): String {
        return UserManager.fAQLink
    }

    fun getLoyaltyProfile(): LiveData<LoyaltyProfile> {
        return LoyaltyManager.getLoyaltyProfile()
    }

    fun getLoyaltyWebUrl(): String {
        return LoyaltyManager.getLoyaltyWebUrl()
    }

    fun getNewUserSession(): Int {
        return UserManager.newUserSession()
    }

    fun getPrivacyPolicy(): String {
        return UserManager.privacyPolicy
    }

    /**
     * This is the only getter that can return null; the other share getters return non-null
     * values.
     */
    fun getShareAppDesc(): String? {
        return PreferenceManager.getUserPreference().shareAppDesc
    }

    fun getShareAppLink(): String {
        return PreferenceManager.getUserPreference().shareAppLink
    }

    fun getShareAppVisible(): Int {
        return PreferenceManager.getUserPreference().isShareAppVisible
    }

    fun getShowShareNewIcon(): Boolean {
        return PreferenceManager.getUserPreference().showShareNewIcon
    }

    fun getSurePointLink(): String {
        return UserManager.getSurePointLink()
    }

    fun getTermsAndConditionLink(): String {
        return UserManager.termsAndConditionLink
    }

    fun getWalletTransactionLink(): String {
        return UserManager.walletTransactionLink
    }

    fun isLoyaltyEnable(): Boolean {
        return LoyaltyManager.isLoyaltyEnable()
    }

}
