/*
 * Backs the order summary screen, holding no state of its own except a lazily read user name;
 * every other call delegates to the cart, user, order, product, preference or analytics managers.
 * WhatsApp consent reads and writes attach the current user id and the stored OAuth token and
 * return the manager's LiveData.
 */
package com.minetra.faasos.viewmodel.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.whatsapp.ConsentRequest
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentResponse
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentSetResponse

class OrderSummaryViewModel : ViewModel() {

    /**
     * The user name is read from UserManager on the first getUserName call, and the same value is
     * returned for the rest of this view model's life.
     */
    private val userNameLazy = lazy { UserManager.userName }


    fun setWhatsAppConsent(id: Int, brandIds: String):
            LiveData<DataResponse<WhatsAppConsentSetResponse>> {
        // The consent request carries only the given id as its consent value; the user id is sent
        // as a string alongside the brand ids.
        val initialBuyRequest = ConsentRequest()
        initialBuyRequest.consent = id
        return UserManager.setWhatsAppConsent(
            UserManager.userId.toString(),
            oauthToken, initialBuyRequest, brandIds
        )
    }

    /**
     * Looked up on each access, so each consent call uses the token stored at that moment.
     */
    private val oauthToken: String
        get() = PreferenceManager.getOauthPreference().getOauthToken()


    fun clearAllCarts() {
        CartManager.clearAllCart()
    }

    /**
     * Unlike clearAllCarts, this returns whatever CartManager.clearCart returns so the caller can
     * observe it.
     */
    fun clearCartAndObserve() = CartManager.clearCart()

    fun clearUserSession(){
        UserManager.clearNewUserSession()
    }
    fun getFreeSection()= ProductManager.getFreeSectionLiveData()

    fun getOrderDetails(orderId: Int?) = OrderManager.getOrderDetails(orderId)

    fun fetchOrderSummary(orderId: Int?) = OrderManager.getOrderSummary(orderId)

    fun getTrackingPageExperiment() = ProductManager.getABTestByName("tracking_page_experiment")


    fun getUserCredits(brandIds: String) = CartManager.getUserCredits(brandIds)


    fun updateCredits(rebelCredits: RebelCredits){
        UserManager.updateCustomerCredits(rebelCredits)
    }

    fun isReorder() = CartManager.isReorder()

    fun getUserName() = userNameLazy.value

    fun getWhatsAppConsent(brandIds: String):
            LiveData<DataResponse<WhatsAppConsentResponse>> {
        return UserManager.getWhatsAppConsentHere(
            UserManager.userId.toString(), oauthToken, brandIds
        )
    }

    fun trackShareClicked(screenDeepLinkPath: String) {
        SavorEventManager.trackShareButtonClicked(screenDeepLinkPath)
    }

    fun markFirstOrder() {
        PreferenceManager.getAppPreference().saveFirstOrderFlag(1)
    }
}
