/*
 * Backs the splash screen by handing work to the user, store, product, cart and preference
 * managers and to analytics trackers, so most methods are single pass-through calls. It extends
 * the base location view model and adds a store lookup built from a user-selected address. Two
 * Firebase Performance traces, one for the plain splash and one for deep-link launches, are
 * created lazily by whichever start or stop call comes first and are then kept in fields. A start
 * call should come before its matching stop for the measured span to mean anything. A boolean
 * LiveData is exposed so callers can post to it and observe it.
 */
package com.minetra.faasos.viewmodel

import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.firebase.PusherManager
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.viewmodel.location.BaseLocationViewModel
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import so.plotline.insights.w
import com.minetra.faasos.TokenHolder

class SplashViewModel(application: Application) : BaseLocationViewModel(application) {

    /**
     * Created by the first start or stop call and reused afterwards, so a start and its later stop
     * act on the same trace instance.
     */
    private var splashTrace: Trace? = null
    private var deepLinkTrace: Trace? = null
    /**
     * Nothing in this class writes it; callers get the mutable instance from getBoolLiveData and
     * set values themselves.
     */
    private val boolLiveData = MutableLiveData<Boolean>()

    fun clearCart() {
        CartManager.clearCartEntity()
    }

    fun trackDeviceIdForProfiler() {
        SavorEventManager.trackDeviceIDForProfiler()
    }


    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(screenName, className)
    }

    fun trackGeoApiFailure(
        lat: Double,
        lng: Double,
        url: String,
        statusCode: Int,
        storeName: String,
        source: String,
        locality: String,
        locationSource: String,
        code: Int,
        errorMessage: String
    ) {

        // Coordinates and code are passed on as their toString text, for example 12.97 becomes
        // "12.97", while statusCode stays an Int.
        SavorEventManager.trackGeoApiFailedEvent(
            lat.toString(),
            lng.toString(),
            url,
            statusCode,
            storeName,
            source,
            locality,
            locationSource,
            code.toString(),
            errorMessage
        )
    }

    fun trackSplashTime(
        startTime: String,
        endTime: String,
        difference: String
    ) {
        SavorEventManager.trackSplashTime(
            startTime,
            endTime,
            difference
        )
    }

    fun trackSplashUserFlow(
        locationPermission: String,
        gpsStatus: String,
        permissionType: String
    ) {
        SavorEventManager.trackSplashUserFlow(
            locationPermission,
            gpsStatus,
            permissionType
        )
    }

    /**
     * Always passes true as the first argument to UserManager; the other four parameters are
     * forwarded unchanged and in the same order.
     */
    fun getUserDetails(
        brandIds: String, previousVersion: Long, isRegistered: Boolean,
        isOnboardingDialogShowing: Boolean
    ) = UserManager.getUserDetails(true, brandIds, previousVersion, isRegistered, isOnboardingDialogShowing)

    fun clearFilterPreference() {
        UserManager.clearFilterPreference()
    }

    fun clearLoginSession() {
        UserManager.clearLoginSession()
    }

    fun clearSelectedOrderDate() {
        // Clears the saved date by writing an empty string, not by removing the key.
        PreferenceManager.getAppPreference().selectedOrderDate = ""
    }

    /**
     * User preferences are cleared on the calling thread, but the cart is cleared on the disk IO
     * executor, so the cart may still exist when this method returns.
     */
    fun clearUserData() {
        UserManager.clearUserPreference()
        AppExecutors().diskIO().execute {
            clearCart()
        }
    }

    fun enableFeedbackNotification() {
        PreferenceManager.getAppPreference().enableFeedbackNotification(true)
    }

    /**
     * Stop DeepLink Trace
     */
    fun stopDeepLinkTrace() {
        try {
            // Creates the trace if needed, so stop still has an object to act on when start never
            // ran in this instance; any exception from Firebase is printed and swallowed.
            if (deepLinkTrace == null) deepLinkTrace = FirebasePerformance.getInstance().newTrace("DEEPLINK_SPLASH_SCREEN")
            deepLinkTrace?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stop Splash Trace
     */
    fun stopSplashTrace() {
        try {
            // Same lazy creation as the deep-link trace, with failures printed and not rethrown.
            if (splashTrace == null) splashTrace = FirebasePerformance.getInstance().newTrace("SPLASH_SCREEN")
            splashTrace?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun extendOAuthToken() = UserManager.extendOAuthToken()

    fun getCurrentAppVersion(): Int {
        return PreferenceManager.getAppPreference().currentAppVersion
    }

    fun getD2CBrandConfig() = ProductManager.getD2CBrandConfigFromJson()

    fun getFirstLaunchStatus(): Boolean {
        return UserManager.firstLaunchStatus
    }

    fun getOrderCountNotRequired(): Boolean {
        return PreferenceManager.getAppPreference().orderCountNotRequired
    }

    fun getLocationTooltipStatus(): Int = StoreManager.shouldShowLocationTooltipStatus

    /**
     * Reads only the latitude, longitude and locality name from the address, forwards timeSlot as
     * the appVersionCode argument, and returns StoreManager's LiveData directly.
     */
    fun getStoreByLatLng(
        userSelectedAddress: UserSelectedAddress,
        persistedStoreId: Boolean,
        timeSlot: Long,
        isCorporate: Boolean
    ): LiveData<DataResponse<Store>> {
        // The lookup is always a GPS, non-IRCTC one, with storeID 0 meaning no preselected
        // store.
        return StoreManager.getStoreByLatLngFromGps(
            userSelectedAddress.latitude,
            userSelectedAddress.longitude,
            userSelectedAddress.localityName,
            persistedStoreId,
            isFromIRCTC = false,
            storeID = 0,
            appVersionCode = timeSlot
        )
    }

    fun getThemeData() = ProductManager.getThemeDataFromDb()

    fun getThemeDataSyncValue(): Boolean {
        return PreferenceManager.getAppPreference().getThemeDataSyncValue()
    }

    /**
     * Returns the mutable instance, so a caller can both observe it and set its value.
     */
    fun getBoolLiveData(): MutableLiveData<Boolean> {
        return boolLiveData
    }

    fun isLocationGpsEnabled(mContext: Context): Boolean {
        // Only the GPS provider is checked, so this returns false when GPS is off even if another
        // location provider is on.
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun isOnBoardingShown(): Boolean {
        // The stored flag is an Int, and only exactly 1 counts as shown; 0 or any other value
        // gives false.
        return PreferenceManager.getAppPreference().isOnBoardingShown == 1
    }

    fun isRegistered() = UserManager.getIsRegistered()

    fun logOut() {
        UserManager.logOut()
    }

    fun registerPlotlineUser(context: Context, mobileNumber: String) {
        // The token is read from TokenHolder at call time rather than held in this view model.
        w.Y(
            context,
            TokenHolder.getToken(),
            mobileNumber
        )
    }

    fun resetReloadStore() {
        PreferenceManager.getAppPreference().setReloadStore(false)
    }

    fun saveAppVersion(version: Int) {
        PreferenceManager.getAppPreference().saveCurrentAppVersion(version)
    }

    fun saveAppInstanceId(appInstanceId: String) {
        PreferenceManager.getAppPreference().saveFAAppInstanceId(appInstanceId)
    }

    fun saveLocationTooltipStatus(shouldShowLocationTooltip: Int) {
        StoreManager.saveShouldShowLocationTooltipStatus(shouldShowLocationTooltip)
    }

    fun saveThemeDataSyncValue(themeDataShouldSync: Boolean) {
        PreferenceManager.getAppPreference().saveThemeDataSyncValue(themeDataShouldSync)
    }

    fun setAppLaunchTimer() {
        // Stores the current wall-clock time in epoch milliseconds.
        PreferenceManager.getAppPreference().appLaunchTimer = System.currentTimeMillis()
    }

    /**
     * Uses the chosen client OS value unless it is empty or "default", otherwise falls back to ovenstory_android
     */
    fun updateClientOs() {
        val clientOSValue = PreferenceManager.getAppPreference().choosenClientOs
        // isNullOrEmpty covers both null and "", so a value is copied only when it is non-empty
        // and not "default"; a blank " " would still be copied.
        if (clientOSValue.isNullOrEmpty() || clientOSValue == "default")
            // Writes a shared global in UrlConstants rather than state in this view model, so the
            // choice outlives this instance.
            UrlConstants.CLIENT_OS_VALUE = "ovenstory_android"
        else
            UrlConstants.CLIENT_OS_VALUE = clientOSValue
    }

    fun setFirstLaunch(firstLaunch: Boolean) {
        PreferenceManager.getAppPreference().isFirstLaunch(firstLaunch)
    }

    fun setFirstLaunchUser(firsLaunch: Boolean) {
        UserManager.setFirstLaunchUser(firsLaunch)
    }

    fun setFloatingDialogSource(source: String) {
        PreferenceManager.getAppPreference().setFloatingDialogSource(source)
    }

    fun setOrderCountNotRequired() {
        PreferenceManager.getAppPreference().setOrderCountNotRequired(true)
    }

    fun setPersistCart(persistCart: Boolean) {
        PreferenceManager.getAppPreference().setPersistCart(persistCart)
    }

    fun setProceedToPayClickCount(proceedToPayClickCount: Int) {
        PreferenceManager.getAppPreference().setProceedToPayClickCount(proceedToPayClickCount)
    }

    fun setSessionVisitCount(sessionVisitCount: Int) {
        PreferenceManager.getAppPreference().setSessionVisitCount(sessionVisitCount)
    }

    fun setSelectedTimeSlot(timeSlot: String) {
        PreferenceManager.getAppPreference().setSelectedTimeSlot(timeSlot)
        // Choosing a new slot also blanks the saved previous delivery slot, so these two
        // preferences are always written together here.
        PreferenceManager.getAppPreference().savePreviousDeliverySlot("")
    }

    /**
     * Start DeepLink Trace
     */
    fun startDeepLinkTrace() {
        try {
            // The trace is made once and kept, so repeated starts reuse the same trace object.
            if (deepLinkTrace == null) deepLinkTrace = FirebasePerformance.getInstance().newTrace("DEEPLINK_SPLASH_SCREEN")
            deepLinkTrace?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Start Splash Trace
     */
    fun startSplashTrace() {
        try {
            if (splashTrace == null) splashTrace = FirebasePerformance.getInstance().newTrace("SPLASH_SCREEN")
            splashTrace?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFirebaseUserId(customerEntity: CustomerEntity) {
        // Does nothing when customerId is null; otherwise it connects through PusherManager and
        // subscribes with that id.
        customerEntity.customerId?.let {
            PusherManager.connectAndSubscribe(it)
        }
    }

    fun trackApiResponseTime(
        apiName: String,
        startTime: String,
        endTime: String,
        difference: String
    ) {
        SavorEventManager.trackApiResponseTime(
            apiName = apiName,
            startTime = startTime,
            endTime = endTime,
            difference = difference,
        )
    }

    fun trackApplicationLaunch(
        byDeeplink: Boolean,
        networkType: String
    ) {
        // A firstLaunchStatus of true from UserManager is reported as isFirstTimeUser "NO", and
        // false as "YES".
        val firstLaunch = if (getFirstLaunchStatus()) "NO" else "YES"
        // The source is "DEEPLINK" when byDeeplink is true and "DEFAULT" otherwise.
        SavorEventManager.trackApplicationLaunch(
            source = if (byDeeplink) "DEEPLINK" else "DEFAULT",
            networkType = networkType,
            isFirstTimeUser = firstLaunch
        )
    }
}
