package com.minetra.faasos.activity

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.BuildConfig
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.LocationUiState
import com.minetra.faasos.viewmodel.SplashViewModel

/**
 * The launcher. It starts the SDKs, keeps the launch's version, flags and theme, and for a
 * registered user extends the session and checks for a forced update. A registered user whose
 * session has expired is logged out and sent to login, one whose session the server refuses is
 * signed out (with a saved address, which the sign-out clears, then sent to location search); one whose app must be updated gets the
 * error screen's update (9). Otherwise the stored address decides: none opens location search,
 * one whose store the server finds opens home, and one without a store opens location search again.
 */
class SplashActivity : BaseActivity() {

    private var viewModel: SplashViewModel? = null
    private var startTime = 0L

    override fun getScreenName(): String = "SPLASH"

    override fun onNavigationClick() {}

    override fun getNavigationIcon(): Drawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = BusinessUtils.getCurrentTime()
        val viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        this.viewModel = viewModel
        // A start from a deep link is traced on its own until the splash ends.
        val byDeepLink = intent?.data != null
        if (byDeepLink) viewModel.startDeepLinkTrace()
        viewModel.startSplashTrace()
        initSingular()
        startUserExperior()
        viewModel.setAppLaunchTimer()
        viewModel.updateClientOs()
        viewModel.trackApplicationLaunch(byDeepLink, NetworkUtils.getNetworkClass(this))
        // Tracked before the flags are set, so only the first launch counts as a first-time user's.
        viewModel.setFirstLaunch(true)
        viewModel.setFirstLaunchUser(true)
        // The location tooltip is counted on each start up to 4, which choosing a store also sets.
        val tooltipStatus = viewModel.getLocationTooltipStatus()
        if (tooltipStatus < 4) viewModel.saveLocationTooltipStatus(tooltipStatus + 1)
        viewModel.saveAppVersion(BuildConfig.VERSION_CODE)
        viewModel.enableFeedbackNotification()
        SavorLibraryApplication.getFirebaseAnalytics().appInstanceId.addOnSuccessListener { id ->
            if (id != null) viewModel.saveAppInstanceId(id)
        }
        // The stored theme applies at once; the server's theme, once stored, replaces it.
        viewModel.getThemeData().observe(this) { SavorLibraryApplication.themeData = it }
        viewModel.getD2CBrandConfig().observe(this) {}
        if (viewModel.isRegistered() && viewModel.isTokenExpired()) {
            viewModel.logOut()
            finishSplashScreen(this)
            openLoginScreen()
            finish()
            return
        }
        if (viewModel.isRegistered()) {
            viewModel.extendOAuthToken().observe(this) {}
            viewModel.registerPlotlineUser(this, UserManager.mobileNo)
            checkForceUpdate()
        } else {
            observeSelectedAddress()
        }
    }

    /**
     * The customer's details answer whether this version must be updated: then the error screen's
     * update opens; otherwise the stored address decides. An error answer goes to handleError, as on
     * every screen (a session the server refuses, 401, signs out).
     */
    private fun checkForceUpdate() {
        val brandIds = if (StoreManager.getRebelPlusValue() != 1) "10" else "21"
        // The onboarding dialog has no host in this build, so it never shows.
        val detailsLiveData = viewModel!!.getUserDetails(brandIds, viewModel!!.getCurrentAppVersion().toLong(), true, false)
        detailsLiveData.observe(this) { response ->
            if (response.status == DataResponse.Status.SUCCESS || response.status == DataResponse.Status.ERROR) {
                detailsLiveData.removeObservers(this)
                val forceUpdate = response.data?.forceUpdateData
                if (response.status == DataResponse.Status.ERROR) {
                    finishSplashScreen(this)
                    handleError(response.errorResponse)
                    // The sign-out opens a screen only for an address with a completed status (a place
                    // picked on location search); a saved one it clears, and the splash goes on as with none.
                    if (response.errorResponse?.errorCode == 401) viewModel!!.getUserSelectedAddressLiveData().observe(this) {
                        if (it == null && !isFinishing) openSearchLocationWithReason("NORMAL")
                    }
                } else if (forceUpdate != null && forceUpdate.isForceUpdate) {
                    finishSplashScreen(this)
                    ScreenLauncher.launchScreen("errorScreen", this, 24,
                        ScreenBundles.buildForceUpdateBundle(9, forceUpdate.forceUpdateUrl ?: "", getScreenPath()))
                    finish()
                } else {
                    observeSelectedAddress()
                }
            }
        }
    }

    private fun observeSelectedAddress() {
        val addressLiveData = viewModel!!.getUserSelectedAddressLiveData()
        addressLiveData.observe(this, AddressObserver(addressLiveData, this))
    }

    /**
     * Looks the stored address's store up again. Found, home opens; not found, the nearest place is
     * tracked and location search opens.
     */
    fun handleSelectedAddress(userSelectedAddress: UserSelectedAddress) {
        val storeLiveData = viewModel!!.getStoreByLatLng(userSelectedAddress, false, ViewUtils.getTimeZoneOffset(), false)
        storeLiveData.observe(this) { response ->
            if (response.status == DataResponse.Status.SUCCESS || response.status == DataResponse.Status.ERROR) {
                storeLiveData.removeObservers(this)
                finishSplashScreen(this)
                if (response.status == DataResponse.Status.SUCCESS && response.data != null) {
                    openHomeScreen()
                } else {
                    val searchLiveData = viewModel!!.getSearchResultLiveData()
                    val locationUiState = LocationUiState()
                    locationUiState.errorResponse = response.errorResponse
                    searchLiveData.observe(this, SearchResultObserver(searchLiveData, this, locationUiState))
                    openSearchLocationWithReason("STORE_NOT_FOUND")
                }
            }
        }
    }

    /**
     * A tapped push about an order (its order_crn) opens home as from a notification, which opens the order's tracking.
     * A push's link (deeplink) is saved for home to open, as is a link opened from outside once the server resolves it.
     */
    override fun openHomeScreen() {
        (intent.getStringExtra("deeplink") ?: intent.getStringExtra("deeplink_path"))?.let { productViewModel.saveDeeplinkPath(it) }
        intent.data?.let { return openWebDeeplink(it) }
        val pushOrderCrn = intent.getStringExtra("order_crn")?.toIntOrNull() ?: return super.openHomeScreen()
        ScreenLauncher.launchScreen("homeScreen", this, ScreenBundles.buildSourceOrderBundle("NOTIFICATION", pushOrderCrn))
        finish()
    }

    /** The server gives the app's path of a web link; one it cannot resolve is tracked as failed, and home opens alone. */
    private fun openWebDeeplink(link: Uri) {
        val webLiveData = productViewModel.getBranchDataFromWeb(link.path ?: "")
        webLiveData.observe(this) { response ->
            if (response.status == DataResponse.Status.SUCCESS || response.status == DataResponse.Status.ERROR) {
                webLiveData.removeObservers(this)
                val path = response.data?.path
                if (path != null) {
                    productViewModel.trackBranchDeeplinkParams(hashMapOf("link" to link.toString(), "deeplink_path" to path))
                    productViewModel.trackSingularDeeplink(path, "WEB")
                    productViewModel.saveDeeplinkPath(path)
                } else productViewModel.trackDeepLinkFailure(link.toString(), response.errorResponse?.message ?: "")
                super.openHomeScreen()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getViewModel(activity: SplashActivity): SplashViewModel? = activity.viewModel

        /**
         * Ends the splash: stops its trace and tracks how long it was shown.
         */
        @JvmStatic
        fun finishSplashScreen(activity: SplashActivity) {
            val endTime = BusinessUtils.getCurrentTime()
            activity.viewModel?.stopSplashTrace()
            if (activity.intent?.data != null) activity.viewModel?.stopDeepLinkTrace()
            activity.viewModel?.trackSplashTime(activity.startTime.toString(), endTime.toString(),
                BusinessUtils.getDifference(activity.startTime, endTime))
        }
    }
}
