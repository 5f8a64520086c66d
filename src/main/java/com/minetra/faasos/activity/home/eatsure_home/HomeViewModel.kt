/*
 * Backs the home screen by forwarding reads, writes and network calls to the cart, store, user,
 * loyalty, product and BeSure managers and to the app, user and OAuth preference stores. Server
 * configuration arrives as nullable objects and is copied field by field into preferences, with
 * missing values either skipped or replaced by defaults depending on the method. Analytics events
 * go to SavorEventManager or GAEventManger, and bottom-navigation tracking runs on a background
 * coroutine whose failures are only logged. Some work is handed to the disk IO executor or
 * viewModelScope, so those methods return before it finishes. The class keeps only a few pieces of
 * state of its own: the home performance trace, the cart-validation flag and several LiveData
 * flags.
 */
package com.minetra.faasos.activity.home.eatsure_home

import android.content.res.Resources
import android.util.TypedValue
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.irctc.model.IrctcWebResponse
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.productmgmt.model.UpdateCartStatusAndData
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.FeatureVersions
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.BesureManager
import com.minetra.faasos.library.usermgmt.model.besure.BesureResponse
import com.minetra.faasos.library.usermgmt.model.besure.Links
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks
import com.minetra.faasos.library.usermgmt.model.besure.ReorderConfiguration
import com.minetra.faasos.library.usermgmt.model.besure.ShareAppConfig
import com.minetra.faasos.library.usermgmt.model.besure.SurePoints
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys
import com.minetra.faasos.library.usermgmt.model.user.CustomerWalletInfo
import com.minetra.faasos.library.usermgmt.model.user.GetWalletInfoRequestBody
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.utils.extension.SharedPreferenceLiveData
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import java.util.concurrent.Executors

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    var pendingCount = 0
    var isReady = false
    var isCartSynced = false
    var isLoading = false
    var isRetrying = false

    /**
     * Starts as false, so observers see the progress indicator hidden until a caller sets a new
     * value.
     */
    val progressVisible = MutableLiveData(false)

    var deepLinkSource = ""

    /**
     * Starts as false, so observers see the IRCTC flow off until a caller posts true.
     */
    val irctcFlowState: MutableLiveData<Boolean> = MutableLiveData(false)

    var currentLocation: String = ""

    private var isBestSellerApiCalled = MutableLiveData(false)

    /**
     * Shared by startHomeTrace and stopHomeTrace, so both methods act on the same Trace object
     * once it has been created.
     */
    private var homeTrace : Trace? = null

    /**
     * Picks the cart API version from the loyalty flag: with loyalty enabled it requests "v4",
     * otherwise "v3". cartAttempt is passed through unchanged.
     */
    fun getCart(cartAttempt: Long): LiveData<DataResponse<CartEntity>> {
        return CartManager.getCart(cartAttempt, if (isLoyaltyEnabled()) "v4" else "v3")
    }

    fun clearAllCart() {
        CartManager.clearAllCart()
    }

    /**
     * A new AppExecutors instance is built on every call, and the clear runs on its disk IO
     * thread. The method therefore returns before the cart entity is gone, and code that reads the
     * cart right afterwards may still see the old entity.
     */
    fun clearCartEntityInBackground() {
        AppExecutors().diskIO().execute {
            CartManager.clearCartEntity()
        }
    }

    /**
     * Converts using the system display metrics rather than an app context. On a screen with
     * density 2.0, for example, 16 dp becomes 32 px.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics)
    }

    /**
     * A null FeatureVersions, or a null goVersion inside it, stores 0 rather than leaving the
     * previous value in place.
     */
    fun setGoVersion(featureVersion: FeatureVersions?) {
        PreferenceManager
            .getAppPreference().goVersion = featureVersion?.goVersion ?: 0
    }

    fun setLocalityNameLivePrefs(name: String) {
        PreferenceManager.getAppPreference().setLocalityNameLivePrefs(name)
    }

    /**
     * The three values are wrapped in one UpdateCartStatusAndData and passed to CartManager only
     * for registered users. For guests the call does nothing.
     */
    fun updateCartStatus(
        status: DataResponse.Status,
        actualSubTotal: Float,
        discountedSubTotal: Float,
    ) {
        if (isRegistered()) {
            val statusAndData: UpdateCartStatusAndData =
                UpdateCartStatusAndData(status, actualSubTotal, discountedSubTotal)
            CartManager.setUpdateCartStatusData(statusAndData)
        }
    }

    fun isRegistered(): Boolean {
        return UserManager.getIsRegistered()
    }

    fun getVideoViewCount(): Int {
        return PreferenceManager.getUserPreference().videoViewCount
    }

    fun saveIsUserExperienced(status: Int) {
        PreferenceManager.getUserPreference().saveIsUserExperier(status)
    }

    fun getCustomer(): LiveData<CustomerEntity> {
        return UserManager.customer
    }

    /**
     * Combined with Dispatchers.Default in trackBottomNavClick, so an exception thrown inside that
     * coroutine goes to HomeExceptionHandler.
     */
    private val backgroundContext: CoroutineContext = HomeExceptionHandler()

    fun getCartTotalQuantity(): LiveData<CartTotalQuantity> {
        return CartManager.getCartTotalQuantity()
    }

    fun getOrderType(): String {
        return CartManager.orderType
    }

    fun getIrctcData(): LiveData<IrctcWebResponse> {
        return StoreManager.irctcData
    }

    /**
     * The key defaults to the CoroutineExceptionHandler companion key, so this element fills the
     * exception-handler slot of any coroutine context it is added to.
     */
    private class HomeExceptionHandler(key: CoroutineContext.Key<*> = CoroutineExceptionHandler) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * The exception is only written to the error log. It is not rethrown or reported anywhere
         * else, and the failed coroutine simply ends.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("HomeViewModel", "$exception handled !", exception)
        }
    }

    /**
     * Runs on Dispatchers.Default inside viewModelScope, so the event is sent after this method
     * returns, and it is cancelled if the ViewModel is cleared first.
     */
    fun trackBottomNavClick(
        clickedText: String,
        screenDeepLinkPath: String,
        prevScreenName: String,
    ) {
        viewModelScope.launch(backgroundContext + Dispatchers.Default) {
            // The match on the companion constants is exact and case-sensitive. SEARCH and
            // SEARCH_ALGOLIA both map to "Search Screen", and any other text maps to NA.
            val nextScreen = when (clickedText) {
                HOME -> "Home Screen"
                MY_PROFILE -> "My Profile Screen"
                SEARCH -> "Search Screen"
                CART -> "Cart Screen"
                BESURE -> "Be Sure Screen"
                SEARCH_ALGOLIA -> "Search Screen"
                else -> NA
            }
            val cartInfo = CartManager.getTotalQuantity()
            // The count is product quantity plus combo quantity, or 0 when CartManager has no
            // totals. For example, 2 products and 1 combo are sent as "3".
            val cart = if (cartInfo != null) cartInfo.cartProductQuantity + cartInfo.cartComboQuantity else 0
            GAEventManger.trackGABottomNavigationClicked(
                clickedText, cart.toString(),
                nextScreen, screenDeepLinkPath, prevScreenName)
        }
    }

    fun getBrandDataAvailableOrNot(): LiveData<Boolean> {
        return ProductManager.getBrandDataAvailableOrNot()
    }

    fun postBrandAvailableData(data: Boolean) {
        return ProductManager.postBrandAvailableData(data)
    }

    fun saveMmiApiKeys(mmiApiKeys: MMIApiKeys?) {
        UserManager.saveMMIApiKeys(mmiApiKeys)
    }

    fun saveUseMmiFlag(flag: Int) {
        UserManager.saveUseMMIFlag(flag)
    }

    fun setThemeDataSyncValue(value: Boolean) {
        PreferenceManager.getAppPreference().saveThemeDataSyncValue(value)
    }

    fun getThemeDataSyncValue(): Boolean {
        return PreferenceManager.getAppPreference().getThemeDataSyncValue()
    }

    fun setUpdateAppThemeValue(value: Boolean) {
        PreferenceManager.getAppPreference().saveUpdateAppThemeValue(value)
    }

    fun getUpdateAppThemeValue(): Boolean {
        return PreferenceManager.getAppPreference().getUpdateAppThemeValue()
    }

    fun getDeliveryModeData(storeId: Int): LiveData<DeliveryModeData> {
        return StoreManager.getDeliveryModeData(storeId)
    }

    fun isPickUp(): Boolean {
        return PreferenceManager.getAppPreference().isPickUp
    }

    fun isDeliverNow(): Boolean {
        return PreferenceManager.getAppPreference().isDeliverNow
    }

    fun setIfLastSearchLocationServiceable(value: Boolean) {
        PreferenceManager.getAppPreference().setIfLastSearchLocationServiceable(value)
    }

    fun setIrctcFlow(value: Boolean) {
        PreferenceManager.getAppPreference().setIrctcFlow(value)
    }

    /**
     * Outside the IRCTC flow this always returns true. Inside it, the result is the stored
     * coupon-applicable flag.
     */
    fun isIrctcCouponValid(): Boolean {
        if (PreferenceManager.getAppPreference().getIsIrctcFlow()) {
            return PreferenceManager.getAppPreference().getIrctcCouponApplicable()
        } else {
            return true
        }
    }
    fun setIrctcCouponApplicable(value: Boolean) {
        PreferenceManager.getAppPreference().setIrctcCouponApplicable(value)
    }

    /**
     * A null number is ignored, so the previously saved number stays in place.
     */
    fun saveCcPhoneNumber(phoneNumber: String?) {
        if (phoneNumber != null) {
            StoreManager.saveCCPhoneNumber(phoneNumber)
        }
    }

    fun trackInAppUpdateClick(clicked: String) {
        SavorEventManager.trackInAPPUpdateScreen(clicked)
    }

    fun trackMissionUpdate(
        label: String?,
        source: String,
        mission: String,
        previous: String,
        updated: String,
        trigger: String,
    ) {
        // The arguments are passed to SavorEventManager in a different order than this method
        // takes them: mission first, then label and source last. A null label is sent as an empty
        // string.
        SavorEventManager.trackMissionUpdate(mission, previous, updated, trigger, label ?: "", source)
    }

    fun saveTermsLink(url: String) {
        PreferenceManager
            .getUserPreference().savelinkTerms(url)
    }

    fun saveProfileDeepLinks(profileDeepLinks: List<ProfileDeepLinks>?) {
        // The save runs on the disk IO executor, so the method returns before the deep
        // links are stored.
        AppExecutors().diskIO().execute {
            StoreManager.saveProfileDeeplink(profileDeepLinks)
        }
    }

    fun setStationListValue() {
        PreferenceManager.getAppPreference().setStationListValue(true)
    }

    fun setStoreChangeLivePrefs(value: Boolean) {
        PreferenceManager.getAppPreference().setStoreChangeLivePrefs(value)
    }

    fun getStoreChangeLivePrefs(): SharedPreferenceLiveData<Boolean> {
        return PreferenceManager.getAppPreference().getStoreChangeLivePrefs()
    }

    fun getReloadStore(): SharedPreferenceLiveData<Boolean> {
        return PreferenceManager.getAppPreference().getReloadStore()
    }

    fun resetReloadStore() {
        PreferenceManager.getAppPreference().setReloadStore(false)
    }

    fun removeStoreCloseNudge() {
        PreferenceManager.getAppPreference().removeStoreCloseNudge(true)
    }

    fun getStoreNotFound(): Boolean {
        return PreferenceManager.getAppPreference().storeNotFound
    }

    fun getLastSearchLocationLat(): String {
        return PreferenceManager.getAppPreference().getLastSearchLocationLat()
    }

    fun getLastSearchLocationLng(): String {
        return PreferenceManager.getAppPreference().getLastSearchLocationLng()
    }

    fun getLastSearchLocationSubLocality(): String {
        return PreferenceManager.getAppPreference().getLastSearchLocationSubLocality()
    }

    fun deleteIrctcDataInBackground() {
        viewModelScope.launch(Dispatchers.Default) {
            StoreManager.deleteIrctcData()
        }
    }

    fun trackBrandsData(
        totalBrands: String,
        totalLiveBrands: String,
        liveBrandIDs: String,
        totalDisableBrands: String,
        disableBrandIDs: String,
    ) {
        SavorEventManager.trackBrandsData(totalBrands,
            totalLiveBrands,
            liveBrandIDs,
            totalDisableBrands,
            disableBrandIDs)
    }

    /**
     * Nothing is written for a null config. For a non-null config, each missing field is saved as
     * a default instead: 0 for visibility, an empty string for the description and link, and false
     * for the new-icon flag.
     */
    fun saveShareAppConfig(shareAppConfig: ShareAppConfig?) {
        if (shareAppConfig != null) {
            saveShareAppVisible(shareAppConfig.isShareAppVisible ?: 0)
            saveShareAppDesc(shareAppConfig.shareAppDesc ?: "")
            saveShareAppLink(shareAppConfig.shareLink ?: "")
            saveShareShowNewIcon(shareAppConfig.showShareNewIcon ?: false)
        }
    }

    /**
     * Each URL is saved only when it is present. A null field leaves the previously stored link
     * unchanged, and a null Links object changes nothing.
     */
    fun saveLinks(links: Links?) {
        if (links != null) {
            links.beSureUrl?.let { saveBesureLink(it) }
            links.surePointsUrl?.let { saveSurePointsLink(it) }
            links.clickToBeSureUrl?.let { saveClickToBeSureLink(it) }
            links.faqUrl?.let { saveLinkFaq(it) }
            links.termsUrl?.let { saveTermsLink(it) }
            links.privacyUrl?.let { saveLinkPrivacy(it) }
            links.aboutUsUrl?.let { saveLinkAboutUs(it) }
            links.loyaltyWebUrl?.let { saveLoyaltyWebUrl(it) }
            links.walletTransactionsWebUrl?.let { saveWalletTransactionsLink(it) }
        }
    }

    /**
     * A null configuration changes nothing. A missing cell limit is stored as 0, and toShowOrder
     * is saved as given.
     */
    fun saveReorderConfiguration(configuration: ReorderConfiguration?) {
        if (configuration != null) {
            saveReorderCellLimit(configuration.reorderCellLimit ?: 0)
            saveToShowReorderStatus(configuration.toShowOrder)
        }
    }

    /**
     * The whole UVSure object goes to UserManager first. Then applicable and videoViewLimit are
     * saved separately, each converted with toInt, and each only when it is present.
     */
    fun saveUvSure(uvSure: UVSure?) {
        if (uvSure != null) {
            UserManager.saveUVSure(uvSure)
            uvSure.applicable?.let { saveUvSureApplicable(it.toInt()) }
            uvSure.videoViewLimit?.let { saveUvSureVideoViewLimit(it.toInt()) }
        }
    }

    /**
     * Unlike the other save methods, a null SurePoints object still writes values. It resets
     * signup points and the minimum value to 0 and marks sure points as unavailable.
     */
    fun saveSurePoints(points: SurePoints?) {
        PreferenceManager.getAppPreference().setSignupSurePoints(points?.signupSurePoints ?: 0)
        PreferenceManager.getAppPreference().setMinimumSurePointValue(points?.minimumSurePointsValue ?: 0)
        PreferenceManager.getAppPreference().setSurePointsAvailable(points?.isApplicable ?: false)
    }

    /**
     * Returns the same StoreManager value as getActiveStoreId.
     */
    fun getCurrentStoreId(): Int {
        return StoreManager.getCurrentStoreId()
    }

    fun getParentStore(): LiveData<Store> {
        return StoreManager.getParentStore()
    }

    /**
     * Always asks StoreManager for a non-IRCTC lookup and passes the fourth argument as false.
     * isRefresh is forwarded as the store-refresh flag.
     */
    fun getStoreByLatLng(
        latitude: Double,
        longitude: Double,
        localityName: String,
        attempt: Int,
        requestTime: Long,
        isRefresh: Boolean,
    ): LiveData<DataResponse<Store>> {
        return StoreManager.getStoreByLatLngFromGps(
            latitude,
            longitude,
            localityName,
            false,
            isStoreRefresh = isRefresh,
            isFromIRCTC = false,
            storeID = attempt,
            appVersionCode = requestTime
        )
    }

    fun getCurrentAppVersion(): Int {
        return PreferenceManager.getAppPreference().getCurrentAppVersion()
    }

    fun getGoVersion(): Int {
        return PreferenceManager
            .getAppPreference()
            .getGOVersion()
    }

    fun isLoyaltyEnabled(): Boolean =  LoyaltyManager.isLoyaltyEnable()

    fun getLoyaltyWebUrl(): String {
        return LoyaltyManager.getLoyaltyWebUrl()
    }

    fun syncLoyaltyData() {
        LoyaltyManager.syncLoyaltyDataWithWorkManager()
    }

    fun getLoyaltyCard(): LiveData<LoyaltyCardData> {
        return LoyaltyManager.getLoyaltyCard()
    }

    /**
     * When redirectedToSettings is not given, the event reports "NO".
     */
    fun trackNotificationPermission(permissionStatus: String, redirectedToSettings: String = "NO") {
        SavorEventManager.trackNotificationPermission(permissionStatus, redirectedToSettings)
    }

    fun doNothing(storeId: Int) {
        // do nothing
    }

    fun getIsInclusiveVariant(): Boolean {
        return PreferenceManager.getAppPreference().getIsInclusiveVariant()
    }

    fun setInclusiveMessage(value: Boolean) {
        PreferenceManager.getAppPreference().setInclusiveMessage(value)
    }

    /**
     * Reads the stored count, adds one and writes the result back. A stored 4, for example,
     * becomes 5.
     */
    fun incrementAppLaunchToHomeCount() {
        val value: Int = 1 + PreferenceManager.getAppPreference().appLaunchToHomeCount
        PreferenceManager.getAppPreference().setAppLaunchToHomeCount(value)
    }

    fun setPdtRefreshThreshold(value: Int?) {
        PreferenceManager.getAppPreference().setPdtRefreshThreshold(value)
    }

    fun trackError(action: String, method: String, errorMessage: String, screenDeepLinkPath: String) {
        SavorEventManager.trackError(action,
            method,
            errorMessage,
            screenDeepLinkPath)
    }

    fun setIsInsideLoginFlow(isInsideLoginFlow: Boolean) {
        UserManager.saveIsInsideLoginFlow(isInsideLoginFlow)
    }

    fun isInsideLoginFlow(): Boolean {
        return PreferenceManager.getUserPreference().isInsideLoginFlow
    }

    fun setIsFinishPipActivity(value: Boolean) {
        PreferenceManager.getUserPreference().setIsFinishPIPActivity(value)
    }

    /**
     * Reads the same preference as isIrctcFlow, and the same value that isIrctcCouponValid checks
     * first.
     */
    fun isIrctcFlowEnabled(): Boolean {
        return PreferenceManager.getAppPreference()
            .getIsIrctcFlow()
    }

    fun getActiveStoreId(): Int {
       return StoreManager.getCurrentStoreId()
    }


    fun saveSurePointsLink(url: String) {
        PreferenceManager.getUserPreference().saveSurePointsLink(url)

    }

    fun saveWalletTransactionsLink(url: String) {
        PreferenceManager.getUserPreference().saveWalletTransactionsLink(url)
    }

    fun saveBesureLink(url: String) {
        PreferenceManager.getUserPreference().saveBesureLink(url)
    }

    fun saveLinkAboutUs(url: String?) {
        PreferenceManager.getUserPreference().saveLinkAboutUs(url)
    }

    fun saveClickToBeSureLink(url: String) {
        PreferenceManager.getUserPreference().saveClickToBeSureLink(url)
    }

    fun saveLinkPrivacy(url: String) {
        PreferenceManager.getUserPreference().saveLinkPrivacy(url)
    }

    fun saveLoyaltyWebUrl(url: String?) {
        PreferenceManager.getUserPreference().saveLoyaltyWebUrl(url)
    }

    fun saveLinkFaq(url: String) {
        PreferenceManager.getUserPreference().savelinkFAQ(url)
    }

    fun isIrctcFlow(): Boolean {
        return PreferenceManager
            .getAppPreference().getIsIrctcFlow()
    }

    fun trackStoreDetails(store: Store) {
        // Missing names, statuses and locality names are sent as empty strings. The nullable
        // coordinate and time fields are converted with toString, so a missing store location is
        // sent as the text "null".
        SavorEventManager.trackStoreDetails(store.storeId.toString(),
            store.name ?: "",
            store.storeStatus?.status ?: "",
            store.storeLocation?.latitude.toString(),
            store.storeLocation?.longitude.toString(),
            store.storeLocation?.localityName ?: "",
            store.storeStatus?.defaultStore.toString(),
            store.storeStatus?.ontime.toString(),
            store.storeStatus?.offtime.toString(),
            store.storeStatus?.reopenTime.toString()
        )
    }
    /**
     * When searchResult is null, city, pincode, locality and state are all sent as empty strings.
     * The lat and lng strings are passed through as given.
     */
    fun trackStoreNotFound(subLocality: String, lat: String, lng: String, searchResult: SearchResult?, source: String, screenDeepLinkPath: String, networkType: String) {
        SavorEventManager.trackStoreNotFound(subLocality,
            searchResult?.city ?: "",
            searchResult?.pincode ?: "",
            searchResult?.locality ?: "",
            searchResult?.state ?: "",
            source,
            lat,
            lng,
            screenDeepLinkPath,
            networkType,
        )
    }

    fun getCartBrands(): LiveData<List<CartBrand>> {
        return CartManager.cartBrands
    }

    fun saveShareAppLink(url: String?) {
        PreferenceManager.getUserPreference().saveShareAppLink(url)
    }

    fun saveShareAppDesc(desc: String?) {
        PreferenceManager.getUserPreference().saveShareAppDesc(desc)
    }

    fun saveShareShowNewIcon(value: Boolean) {
        PreferenceManager.getUserPreference().saveShareShowNewIcon(value)
    }

    fun saveShareAppVisible(value: Int) {
        PreferenceManager.getUserPreference().saveShareAppVisible(value)
    }

    fun saveUvSureVideoViewLimit(value: Int) {
        PreferenceManager.getUserPreference().saveUVSureVideoViewLimit(value)
    }

    fun saveUvSureApplicable(value: Int) {
        PreferenceManager.getUserPreference().saveUvSureApplicable(value)
    }

    fun saveReorderCellLimit(value: Int) {
        PreferenceManager.getUserPreference().saveReorderCellLimit(value)
    }

    fun saveToShowReorderStatus(value: Boolean) {
        PreferenceManager.getUserPreference().saveToShowReorderStatus(value)
    }

    fun getDeeplinkPathFromPrefs(): String? {
        return PreferenceManager.getAppPreference().getDeeplinkPathFromPrefs()
    }

    fun getUpdateDialogLastActionTime(): Long {
        return PreferenceManager.getUserPreference().updateDialoglastActionTime
    }

    fun saveUpdateLastActionTime(time: Long) {
        PreferenceManager.getUserPreference().saveUpdateLastActionTime(time)
    }

    fun trackUserDetailsError(userId: String, toekn: String) {
        SavorEventManager.trackUserDetailsError(userId, toekn)
    }

    fun trackGetCartError(errorCode: String, errorMsg: String, source: String) {
        SavorEventManager.trackGetCartError(errorCode, errorMsg, source)
    }

    /**
     * These are the clickedText keys that trackBottomNavClick compares against. NA is also the
     * screen name it reports for any unmatched click.
     */
    companion object {
        internal const val MY_PROFILE = "MY PROFILE"
        internal const val SEARCH = "searchActivity"
        internal const val SEARCH_ALGOLIA = "SEARCH ALGOLIA"
        internal const val CART = "CART"
        internal const val BESURE = "besureScreen"
        internal const val HOME = "HOME"
        internal const val NA = "NA"
    }

    fun trackPnpRequestDialogViewed(
        isOnline: Boolean?,
        variant: String,
        position: Int
    ){
        SavorEventManager.trackPNPRequestDialogViewed(isOnline, variant, position)
    }

    /**
     * Stores whatever count the caller passes. Incrementing is left to the caller, which can read
     * the current value through getPnpRequestDialogShownCount.
     */
    fun setPnpRequestDialogShownCount(count: Int){
        PreferenceManager.getUserPreference().setPNPRequestDialogShownCount(count)
    }

    fun getPnpRequestDialogShownCount(): Int {
        return PreferenceManager
            .getUserPreference().pnpRequestDialogShownCount
    }

    /**
     * A null value changes nothing. An empty value, or exactly "default", sets the URL constant to
     * the fixed client OS fallback, and any other value is used directly. In every non-null case
     * the raw value is stored, including "default" itself.
     */
    fun setClientOsValue(value: String?) {
        if (value != null) {
            if (!value.isNullOrEmpty() && !value.equals("default")) {
                UrlConstants.CLIENT_OS_VALUE = value
            }else{
                UrlConstants.CLIENT_OS_VALUE = "ovenstory_android"
            }
            PreferenceManager.getAppPreference().setChoosenClientOs(value)
        }
    }

    fun setPersistCart(value: Boolean) {
        PreferenceManager.getAppPreference().setPersistCart(value)
    }

    fun getBesureDetails(storeId :Long): LiveData<DataResponse<BesureResponse>> {
       return  BesureManager.getBesureDetails(storeId)
    }

    /**
     * Returns CartManager's update LiveData directly, so the caller must observe it to get the
     * result.
     */
    fun refreshCart(): LiveData<DataResponse<CartEntity>> {
        return CartManager.updateCart(true, false)
    }

    /**
     * Uses postValue, so it is safe to call from a background thread. Observers receive true
     * later, on the main thread.
     */
    fun markDataLoaded() {
        dataLoaded.postValue(true)
    }
    val dataLoaded: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The store id is read from StoreManager at call time, so the slots returned belong to
     * whichever store is current when this runs.
     */
    fun getDeliverySlots(
        deliverNow: Boolean,
        isIrctcFlow: Boolean,
        source: String,
        brandIds: String,
        screenDeepLinkPath: String,
        deliveryLaterClientOS: String,
    ): LiveData<DataResponse<DeliverySlotsList>> {
        val activeStoreId = getActiveStoreId()
        return StoreManager.getDeliverySlots(
            activeStoreId,
            deliverNow,
            isIrctcFlow,
            source,
            brandIds,
            screenDeepLinkPath,
            deliveryLaterClientOS
        )
    }

    /**
     * Each call builds a fresh request body with the fixed client OS value and the given customer
     * id. A missing stored country becomes an empty country code, and the OAuth token is read from
     * preferences on every call.
     */
    fun getCustomerWalletInfo(customerId: Int): LiveData<DataResponse<CustomerWalletInfo>> {
        val getWalletInfoRequestBody = GetWalletInfoRequestBody()
        getWalletInfoRequestBody.client_os = "ovenstory_android"
        getWalletInfoRequestBody.customerId = customerId
        val country = PreferenceManager.getAppPreference().getCountry()

        getWalletInfoRequestBody.country_code = country ?: ""

        val oauthToken = PreferenceManager
            .getOauthPreference().getOauthToken()
        return UserManager.getWalletByCustomer(getWalletInfoRequestBody, oauthToken)
    }

    /**
     * Looks up the A/B test by its fixed experiment name in ProductManager.
     */
    fun getBrandCarouselNavigationAbTest(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("brand_carousel_one_click_navigation_experiment")
    }

    /**
     * Like getBrandCarouselNavigationAbTest, but for the tracking page experiment name.
     */
    fun getTrackingPageAbTest(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("tracking_page_experiment")
    }

    fun setBrandCarouselVariant(value: String?) {
        PreferenceManager.getAppPreference().saveBrandCarouselVariant(value)
    }

    fun getD2cBrandConfig(brandId: Int , isFirstTime : Boolean) : LiveData<DataResponse<ESThemingInfo>> {
       return ProductManager.getD2CBrandConfig(brandId , isFirstTime)
    }

    /**
     * The trace is created only once and then reused for later start calls. Any exception from the
     * performance library is printed rather than thrown, so the home flow carries on.
     */
    fun startHomeTrace() {
        try {

            if(homeTrace == null )
                homeTrace = FirebasePerformance.getInstance().newTrace("HOME_SCREEN")
            if (homeTrace != null) {
                homeTrace?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works on the homeTrace field shared with startHomeTrace, creating the trace first if it is
     * still null. Any exception is printed rather than thrown.
     */
    fun stopHomeTrace() {

        try {
            if(homeTrace == null )
                homeTrace = FirebasePerformance.getInstance().newTrace("HOME_SCREEN")
            if (homeTrace != null) {
                homeTrace?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** The master config's flag; absent means collection names are not shown. */
    fun saveCollectionNameVisible(visible: Boolean?) {
        PreferenceManager.getAppPreference().setCollectionNameVisible(visible ?: false)
    }

    /**
     * Starts as true for each new ViewModel instance, so a fresh instance reports validation as
     * required until setCartFetchPending(false) is called.
     */
    private var cartFetchPending = true

    /** The cart kept on the device is validated with the server on the first cart load only. */
    fun isCartValidationRequired(): Boolean = cartFetchPending

    /**
     * isCartValidationRequired returns whatever was last set here, and no other method in this
     * class changes this flag.
     */
    fun setCartFetchPending(value: Boolean) {
        cartFetchPending = value
    }
}
