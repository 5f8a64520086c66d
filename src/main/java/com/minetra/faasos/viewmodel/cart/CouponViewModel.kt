/*
 * Backs the coupon screens: it applies and removes coupons through CartManager, exposes cart,
 * update-status, payment, experiment and SurePoints coupon data as LiveData, and keeps coupon
 * flags and an attempt counter in app preferences. It also sends analytics events. The two
 * interaction trackers read cart quantities on the IO dispatcher inside viewModelScope, so they
 * stop when the view model is cleared. Their failures go to CouponExceptionHandler.
 */
package com.minetra.faasos.viewmodel.cart

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponViewModel : ViewModel() {

    /**
     * Registered under CoroutineExceptionHandler's key, so the launched tracking coroutines hand
     * uncaught exceptions to it.
     */
    private val exceptionHandler = CouponExceptionHandler(CoroutineExceptionHandler)

    /**
     * Requests a cart update with the first two flags fixed to true and false and applied
     * promotions on; centralCouponUpdate feeds fetchWallet and isRefresh feeds isWalletOptIn.
     */
    fun updateCart(
        centralCouponUpdate: Boolean,
        isRefresh: Boolean
    ): LiveData<DataResponse<CartEntity>> {
        return CartManager.updateCart(
            true,
            false,
            appliedCartPromotions = true,
            fetchWallet = centralCouponUpdate,
            isWalletOptIn = isRefresh
        )
    }

    /**
     * This is the same CartManager property the bill-details view models return, so they observe
     * one cart.
     */
    fun getCartEntity(): LiveData<CartEntity> {
        return CartManager.cartEntityLiveData
    }

    /**
     * Read from the app preferences rather than from CartManager.
     */
    fun getCartUpdateStatus(): LiveData<CartUpdateStatus> {
        return PreferenceManager.getAppPreference().cartUpdateLiveData
    }

    fun getCouponApplicablePayments(orderId: Int): LiveData<List<CartChildrenPaymentTypes>> {
        return CartManager.getCouponApplicablePayments(orderId)
    }

    /**
     * The experiment is looked up by this exact name, so the string must match the configured
     * test.
     */
    fun getCouponOfferExperiment(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("coupon_offer_cx_ui_experiment")
    }

    /**
     * A null city name becomes an empty string, so the analytics calls below never receive null
     * from here.
     */
    fun getUserCityName(): String {
        return UserManager.getUserStoreCityName().orEmpty()
    }

    fun getUserStoreName(): String {
        return UserManager.getUserStoreName().orEmpty()
    }

    fun removeCoupon() {
        CartManager.removeCouponCart()
    }

    fun getSurePointsCouponInfo(): LiveData<List<CouponInfo>> {
        return CartManager.getSurePointsCouponInfo()
    }

    fun isIrctcFlow(): Boolean {
        return PreferenceManager.getAppPreference().getIsIrctcFlow()
    }

    /**
     * onSaved defaults to a no-op and is passed on to CartManager together with the code.
     */
    fun applyCoupon(couponCode: String, onSaved: () -> Unit = {}) {
        CartManager.saveCouponOnCart(couponCode, onSaved)
    }

    /**
     * Reads the stored count and saves it plus one, so a count of 2 becomes 3; the counter lives
     * in app preferences and outlives this view model.
     */
    fun incrementDiscountAttempt() {
        val discountAttempt = PreferenceManager.getAppPreference().getDiscountAttempt()
        PreferenceManager.getAppPreference().saveDiscountAttempt(discountAttempt + 1)
    }

    /**
     * Both coupon flags are stored in app preferences and persist beyond this view model.
     */
    fun setCouponApplied(isAppliedFl: Boolean) {
        PreferenceManager.getAppPreference().setCouponApplied(isAppliedFl)
    }

    fun setCouponAppliedNudgeShown(nudgeShownFl: Boolean) {
        PreferenceManager.getAppPreference().couponAppliedNudgeShown = nudgeShownFl
    }

    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(screenName, className)
    }

    fun trackTncClicked(offerName: String) {
        SavorEventManager.trackTncClicked(offerName)
    }

    /**
     * Returns at once; a coroutine on the IO dispatcher computes the cart count and then sends the
     * event.
     */
    fun trackCouponError(
        couponCode: String,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val quantity = CartManager.getTotalQuantity()
            // The count stays 0 when no quantity is available; otherwise products and combos are
            // summed, so 3 products and 1 combo are sent as "4".
            var cartCount = 0
            if (quantity != null) {
                cartCount = quantity.cartProductQuantity + quantity.cartComboQuantity
            }
            GAEventManger.trackGACouponErrorInteractions(
                couponCode,
                cartCount.toString(),
                screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }

    }

    /**
     * Uses the same cart-count logic as trackCouponError, with the clicked text as the first event
     * field.
     */
    fun trackCouponInteraction(
        clickedText: String,
        couponCode: String,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val quantity = CartManager.getTotalQuantity()
            var cartCount = 0
            if (quantity != null) {
                cartCount = quantity.cartProductQuantity + quantity.cartComboQuantity
            }
            GAEventManger.trackGACouponInteractions(
                clickedText,
                couponCode,
                cartCount.toString(),
                screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }

    }

    /**
     * Sends nothing when the cart has no charge details, so this event is only recorded for carts
     * that carry pricing.
     */
    fun trackCouponApplied(
        isCouponManual: Boolean,
        cartEntity: CartEntity,
        source: String,
        couponPosition: Int,
        screenDeepLinkPath: String,
        orderCount: Int,
        errorMsg: String,
        type: String
    ) {
        val cartChargeDetails = cartEntity.cartChargeDetails
        if (cartChargeDetails != null) {
            // -1 marks a coupon with no list position and is sent as the literal "NULL"; position
            // 2 is sent as "2".
            val position = if (couponPosition != -1) couponPosition.toString() else "NULL"
            // Argument order must match trackCouponApplied's parameters exactly, since most values
            // are strings and a swap would still compile; a null coupon code is also sent as
            // "NULL".
            SavorEventManager.trackCouponApplied(
                cartChargeDetails.couponCashback.toString(),
                isCouponManual,
                cartEntity.couponCode ?: "NULL",
                source,
                position,
                cartChargeDetails.couponDiscount.toString(),
                StoreManager.getCurrencySymbol(),
                cartChargeDetails.effectiveCartSubTotal.toString(),
                StoreManager.country.toString(),
                cartChargeDetails.orderTotal.toString(),
                "NULL",
                screenDeepLinkPath,
                orderCount,
                errorMsg,
                getUserCityName(),
                getUserStoreName(),
                cartChargeDetails.percentageSavings.toInt(),
                cartEntity.storeId.toString(),
                UserManager.newUserSession().toString(),
                type
            )
        }
    }

    /**
     * A null offerName is sent as an empty string; the other fields pass through unchanged.
     */
    fun trackCouponCardTapped(
        source: String,
        couponCode: String,
        section: String,
        type: String,
        available: String,
        offerName: String?
    ) {
        SavorEventManager.trackCouponCardTapped(
            source,
            couponCode,
            section,
            type,
            available,
            offerName ?: ""
        )
    }

    /**
     * Many of the event's slots are filled with empty strings, and a null couponId also becomes
     * empty.
     */
    fun trackCouponRemoved(
        couponCode: String,
        manualApplied: String,
        source: String,
        manual: String,
        couponId: String?,
        couponDiscount: Int,
        cartCount: Int,
        couponExperimentvariant: String
    ) {
        // Any positive discount is reported as "DISCOUNT COUPON"; 0 or a negative amount is
        // reported as "CASHBACK COUPON".
        val couponType = if (couponDiscount > 0) "DISCOUNT COUPON" else "CASHBACK COUPON"
        SavorEventManager.trackCouponRemoved(
            couponCode,
            couponType,
            couponDiscount.toString(),
            "",
            "",
            "",
            couponId ?: "",
            source,
            manual,
            "",
            "",
            "",
            cartCount.toString(),
            couponExperimentvariant,
            ""
        )
    }

    fun trackCouponScreenViewed(
        couponCount: Int,
        screenDeepLinkPath: String,
        activeOffers: String,
        tncAvailableCount: String,
        discountedProdCount: String,
        couponExperimentvariant: String,
        orderCount: Int,
        cartSize: Int
    ) {
        // Uses the same preference flag as isIrctcFlow; when it is unset, the flow type is
        // "STANDARD".
        val flowType = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) "IRCTC" else "STANDARD"
        SavorEventManager.trackCouponScreenViewed(
            couponCount.toString(),
            screenDeepLinkPath,
            UserManager.newUserSession().toString(),
            activeOffers,
            tncAvailableCount,
            getUserCityName(),
            getUserStoreName(),
            StoreManager.getCurrentStoreId().toString(),
            flowType,
            discountedProdCount,
            couponExperimentvariant,
            orderCount,
            cartSize
        )
    }

    /**
     * Logs each uncaught exception from the tracking coroutines under the CouponViewModel tag
     * instead of passing it to the thread's uncaught-exception handler.
     */
    class CouponExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("CouponViewModel", "$exception handled !", exception)
        }
    }
}
