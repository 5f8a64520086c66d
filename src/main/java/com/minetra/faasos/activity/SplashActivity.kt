package com.minetra.faasos.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.LocationUiState
import com.minetra.faasos.viewmodel.SplashViewModel

/**
 * The launcher. A registered user whose session has expired is logged out and sent to login.
 * Otherwise the stored address decides: none opens location search, one whose store the server
 * finds opens home, and one without a store opens location search again.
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
        viewModel.startSplashTrace()
        viewModel.setAppLaunchTimer()
        viewModel.updateClientOs()
        viewModel.trackApplicationLaunch(false, NetworkUtils.getNetworkClass(this))
        if (viewModel.isRegistered() && viewModel.isTokenExpired()) {
            viewModel.logOut()
            finishSplashScreen(this)
            openLoginScreen()
            finish()
            return
        }
        val addressLiveData = viewModel.getUserSelectedAddressLiveData()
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
            activity.viewModel?.trackSplashTime(activity.startTime.toString(), endTime.toString(),
                BusinessUtils.getDifference(activity.startTime, endTime))
        }
    }
}
