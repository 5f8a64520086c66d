/*
 * Gives deeplink routing one ViewModel through which it resolves a link's target and records what
 * the link did. Lookups for banners, brands, categories, cuisines, products, stores, loyalty and
 * feedback are passed straight to the manager objects and handed back as LiveData for the screen
 * to observe. Order-type, pickup, delivery and store flags are written into the app preference
 * object, and analytics calls go to the event manager. The class keeps no fields, so every piece
 * of state it reads or changes lives in those shared objects.
 */
package com.minetra.faasos.viewmodel

import android.content.Context
import android.location.LocationManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.beSure.manager.BeSureManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.onboarding.manager.DeeplinkWebResponse
import com.minetra.faasos.library.onboarding.manager.OnBoardingApiManager
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackDbManager
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.oauth.WhatsappLoginResponse

import kotlinx.coroutines.runBlocking

class DeeplinkViewModel : ViewModel() {

    fun getBannerById(id: Int): LiveData<BannerEatSure> {

        return StoreManager.getBannerByBannerId(id)
    }

    fun getBrandById(id: Int): LiveData<Brand> {

        // This placeholder is always replaced inside runBlocking before the return runs. If the
        // fetch throws, runBlocking rethrows and nothing is returned.
        var liveData: LiveData<Brand> = MutableLiveData<Brand>()

        // Blocks the caller until the brand LiveData is fetched
        runBlocking {
            liveData = ProductManager.getBrandLiveData(id)
        }
        return liveData
    }

    fun getClickToBeSureLink(id: Int): String {

        return BeSureManager.getClickToBeSureLink(id)
    }

    fun getCategoryById(id: Int): LiveData<Category> {

        return ProductManager.getCategoryById(id)
    }

    fun getProductDetails(categoryId: Int, productId: Int): LiveData<DataResponse<ProductDetailsMapper>> {

        // The parent store id is read from preferences at call time. The manager takes the ids as
        // store, product, category, which reverses this method's parameter order, so swapping them
        // here would fetch the wrong item.
        return ProductManager.getProductDetails(PreferenceManager.getAppPreference().parentStoreId, productId, categoryId)
    }

    fun getCuisineById(id: Int): LiveData<Cuisine> {

        return ProductManager.getCuisineById(id)
    }

    fun getPromotionalCategoryById(id: Int): LiveData<PromotionalCategory> {

        return ProductManager.getPromotionalCategoryById(id)
    }

    fun getFormatOptions(brandId: Int): LiveData<Boolean> {

        return ProductManager.getFormatOptions(brandId)
    }

    fun getD2CBrandOptions(optionId: Int, brandId: Int): LiveData<Boolean> {

        return ProductManager.getD2CBrandOptions(optionId, brandId)
    }

    fun getLoyaltyCard(): LiveData<LoyaltyCardData> {

        return LoyaltyManager.getLoyaltyCard()
    }

    fun getBranchDataFromWeb(path: String): LiveData<DataResponse<DeeplinkWebResponse>> {

        return OnBoardingApiManager.getDeeplinkDataFromWeb(path)
    }

    fun getLoyaltyEnabled(): Boolean {

        return LoyaltyManager.isLoyaltyEnable()
    }

    fun getABTestDetails(): LiveData<ABTestDetails> {

        // The experiment name is fixed, so every caller gets the details of the tracking page
        // experiment only.
        return ProductManager.getABTestByName("tracking_page_experiment")
    }

    fun getLoyaltyWebUrl(): String {

        return LoyaltyManager.getLoyaltyWebUrl()
    }

    fun trackPlotlineCustomEvent(trackPlotlineCustomEvent: String, trackPlotlineCustomAttribute: HashMap<String, String>) {

        SavorEventManager.trackPlotlineCustomEvent(trackPlotlineCustomEvent, trackPlotlineCustomAttribute)
    }

    fun getOrderFeedbackStatus(orderId: Int): LiveData<OrderFeedbackEntity> {

        return OrderFeedbackDbManager.getOrderFeedbackStatus(orderId)
    }

    fun getIsRegistered(): Boolean {

        return UserManager.getIsRegistered()
    }

    fun getAboutUsLink(): String {

        return UserManager.aboutUsLink
    }

    fun getIrctcCouponApplicable(): Boolean {

        // Outside the IRCTC flow the coupon counts as applicable whatever the stored flag says.
        // For example, with the IRCTC flow off and irctcCouponApplicable false, this still returns
        // true.
        if (!PreferenceManager.getAppPreference().getIsIrctcFlow()) return true

        // Only inside the IRCTC flow does the stored flag decide the answer.
        return PreferenceManager.getAppPreference().irctcCouponApplicable
    }

    fun getParentStore(): LiveData<Store> {

        return StoreManager.getParentStore()
    }

    fun getSurePointLink(): String? {

        return UserManager.getSurePointLink()
    }

    fun clearPickup() {

        // Resets only the pickup flag and leaves the order type saved earlier through CartManager
        // as it was.
        PreferenceManager.getAppPreference().setPickup(false)
    }

    fun selectTakeaway(pickup: Boolean) {

        // The order type is saved before the pickup flag, so a takeaway deeplink sets both
        // together.
        CartManager.saveOrderType("takeaway", false)
        PreferenceManager.getAppPreference().setPickup(pickup)
    }

    fun validateWhatsappLogin(token: String): LiveData<DataResponse<WhatsappLoginResponse>> {

        // The token is passed through unchanged, and both the validation and the response wrapper
        // come from UserManager.
        return UserManager.validateWhatsappLoginUrl(token)
    }

    fun trackSingularDeeplink(path: String, source: String) {

        SavorEventManager.trackSingularDeeplink(path, source)
    }

    fun updateStoreNotFound(storeNotFound: Boolean) {

        PreferenceManager.getAppPreference().storeNotFound = storeNotFound
    }

    fun saveDeeplinkPath(path: String) {

        PreferenceManager.getAppPreference().saveDeeplinkPathToPref(path)
    }

    fun trackExclusivesTabClick(screenDeepLinkPath: String?, source: String?) {

        // First-order status is read at the moment of the click and sent as the string YES or NO
        // rather than as a boolean.
        SavorEventManager.trackExclusivesTabClick(screenDeepLinkPath, source, if (UserManager.isFirstOrder()) "YES" else "NO")
    }

    fun trackBranchDeeplinkParams(hashMapDeeplinkParams: java.util.HashMap<String, String>) {

        SavorEventManager.trackBranchDeeplinkParams(hashMapDeeplinkParams)
    }

    fun trackDeeplinkParams(hashMapDeeplinkParams: java.util.HashMap<String, String>) {

        SavorEventManager.trackDeeplinkParams(hashMapDeeplinkParams)
    }

    fun trackDeepLinkFailure(link: String, reason: String) {

        SavorEventManager.trackDeepLinkFailure(link, reason)
    }

    fun selectDelivery(deliverNow: Boolean) {

        // Works like selectTakeaway: the order type is saved first, then the deliver-now flag.
        // clearDeliverNow later resets that flag without touching the order type.
        CartManager.saveOrderType("delivery", false)
        PreferenceManager.getAppPreference().setDeliverNow(deliverNow)
    }

    fun clearDeliverNow() {

        PreferenceManager.getAppPreference().setDeliverNow(false)
    }

    fun isGpsEnabled(mContext: Context): Boolean {

        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with network location on but GPS off
        // yields false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
