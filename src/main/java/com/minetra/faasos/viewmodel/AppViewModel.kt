/*
 * Gives screens one view model for app-wide cart, store, user and analytics actions. Almost every
 * method hands straight off to a singleton manager or to the app preferences, so this class keeps
 * little state of its own. That state is two LiveData flags, cart-update success and
 * store-not-found. For each flag one method posts it to observers and a separate method persists
 * it to preferences, so callers choose which to do. Background work runs in `viewModelScope`, so
 * it is cancelled when the view model is cleared.
 */
package com.minetra.faasos.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.firebase.PusherManager
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.productmgmt.model.UpdateCartStatusAndData
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppViewModel : ViewModel() {

    /**
     * Public and also exposed read-only through `getCartUpdateSuccess`. It is a
     * `MediatorLiveData`, but no sources are added here, so it changes only through
     * `postCartUpdateSuccess`.
     */
    val cartUpdateSuccess = MediatorLiveData<Boolean>()
    private val storeNotFound = MutableLiveData<Boolean>()

    /**
     * Logs any uncaught exception from coroutines launched with it instead of passing it on to the
     * thread's default handler.
     */
    private class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
            AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("AppViewModel", "$exception handled !", exception)
        }
    }
    /**
     * Built with the standard `CoroutineExceptionHandler` key, so the coroutine machinery finds it
     * when it is added to a launch context.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    /**
     * `postValue` may be called from any thread. Observers get the value later on the main thread,
     * and if several posts arrive before that dispatch, only the last one is delivered.
     */
    fun postCartUpdateSuccess(cartUpdateSuccess: Boolean){
        this.cartUpdateSuccess.postValue(cartUpdateSuccess)
    }

    fun setCartUpdateSuccessPref(cartUpdateSuccess: Boolean){
        PreferenceManager.getAppPreference().setCartUpdateSuccess(cartUpdateSuccess)
    }

    fun postStoreNotFound(storeNotFound:Boolean){
        this.storeNotFound.postValue(storeNotFound)
    }

    fun setStoreNotFoundPref(storeNotFound:Boolean){
        PreferenceManager.getAppPreference().setStoreNotFound(storeNotFound)
    }

    /**
     * Records only the status; both numeric fields of the stored status object are set to 0.
     */
    fun setCartUpdateStatus(dataResponse: DataResponse.Status){
        val updateCartStatusAndData = UpdateCartStatusAndData(dataResponse, 0f, 0f)
        CartManager.setUpdateCartStatusData(updateCartStatusAndData)
    }

    fun syncBrandData() {
        ProductManager.syncBrandDataWithWorkManager()
    }

    fun syncLoyaltyData() {
        LoyaltyManager.syncLoyaltyDataWithWorkManager()
    }

    fun logErrorScreen(type: String, path: String) {
        SavorEventManager.trackErrorScreen(type, path)
    }

    fun trackGaScreenView(screenName:String,className:String){
        GAEventManger.trackGAScreenView(screenName,className)
    }
    /**
     * The quantity is read on the IO dispatcher before the event is sent. For example, 2 products
     * plus 1 combo gives "3", and a null total gives "0".
     */
    fun trackViewCart(screenDeepLinkPath:String, screenName: String,prevScreenName:String) {
        println("prevScreenName::$prevScreenName")
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val totalQuantity: CartTotalQuantity? = CartManager.getTotalQuantity()
            var quantity = 0
            if (totalQuantity != null) {
                quantity = totalQuantity.cartProductQuantity + totalQuantity.cartComboQuantity
            }
            GAEventManger.trackGAViewCartClicked(
                "view cart",
                quantity.toString(), screenName,screenDeepLinkPath,prevScreenName
            )
        }


    }

    fun logScreen(screenName: String) {
        SavorEventManager.trackScreen(screenName)
    }

    /**
     * Saving null as the generic error clears whatever error was stored before.
     */
    fun clearGenericError() {
        PreferenceManager.getAppPreference().saveGenericErrorData(null)
    }

    /**
     * A "-" network type is ignored, so the last saved type stays in preferences.
     */
    fun saveNetworkType(networkType: String) {
        if (networkType.equals("-"))
            return
        PreferenceManager.getAppPreference().saveNetworkTypeToPref(networkType)
    }

    fun logServerError(genericError: LiveDataCallAdapter.GenericError) {
        SavorEventManager.trackServerErrorEvent(genericError)
    }

    fun clearCart() {
        CartManager.clearAllCart()
    }

    /**
     * The user data is cleared first and the push connection is then closed.
     */
    fun clearUserData() {
        UserManager.clearAllUserData()
        PusherManager.disconnect()
    }

    fun getCallCenterNumber(): Long? = StoreManager.callCenterHelpNumber

    fun getCartTotalPrice(): LiveData<CartTotalPrice> = CartManager.cartTotalPrice

    fun getCartTotalQuantity(): LiveData<CartTotalQuantity> = CartManager.getCartTotalQuantity()

    fun getCurrencySymbol(): String = StoreManager.getCurrencySymbol()

    fun getProfileDeepLinks(): LiveData<List<ProfileDeepLinks>> = StoreManager.profileDeepLinks

    fun getGenericErrorData(): LiveDataCallAdapter.GenericError? = PreferenceManager.getAppPreference().getGenericErrorData()

    fun isInclusiveVariant(): Boolean = PreferenceManager.getAppPreference().getIsInclusiveVariant()

    fun getStoreNotFound(): LiveData<Boolean> = storeNotFound

    /**
     * The experiment is looked up by its fixed name; `getTrackingPageTest` does the same with a
     * different name.
     */
    fun getSlashPricingTest(): LiveData<ABTestDetails> = ProductManager.getABTestByName("slash_pricing_experiment")

    fun getStoreDefault(): Int = PreferenceManager.getAppPreference().getStoreDefault()

    /**
     * Returns a default-constructed `StoreMetadata` when there is no store or no metadata, so
     * callers never get null.
     */
    fun getStoreMetadata(): StoreMetadata = StoreManager.getStore()?.storeMetadata ?: StoreMetadata()

    fun getTrackingPageTest(): LiveData<ABTestDetails> = ProductManager.getABTestByName("tracking_page_experiment")

    fun getUpdateCartStatus(): LiveData<UpdateCartStatusAndData> = CartManager.getUpdateCartStatusData()

    fun getSelectedAddress(): LiveData<UserSelectedAddress> = UserManager.userSelectedAddressLiveData

    fun getCartUpdateSuccess(): LiveData<Boolean> = cartUpdateSuccess

    fun isRegistered(): Boolean = UserManager.getIsRegistered()
}
