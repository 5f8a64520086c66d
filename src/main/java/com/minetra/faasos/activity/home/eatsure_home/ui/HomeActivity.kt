/*
 * Hosts the home screen: a bottom navigation bar wired to per-tab navigation graphs, a hand-kept
 * stack of tab ids for Back, and a chain of view-model observers. onCreate wires things in order:
 * intent extras, observers, the bottom bar, and then the Play in-app update manager. A loaded
 * store goes through applyStoreStatus to onStoreReady, which fetches master config, and a
 * successful master config starts observeCustomerCart. The update flow is started with request
 * code 25, and its result comes back through onActivityResult. The tab position, the tab stack and
 * the intent extras are written in onSaveInstanceState and read back in setupBottomNav.
 */
package com.minetra.faasos.activity.home.eatsure_home.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.minetra.faasos.SavorApplication
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.home.eatsure_home.HomeViewModel
import com.minetra.faasos.activity.home.eatsure_home.listener.HomeNavigationListener
import com.minetra.faasos.activity.home.eatsure_home.utils.BottomNavBadges
import com.minetra.faasos.activity.home.eatsure_home.utils.HomeTab
import com.minetra.faasos.activity.home.eatsure_home.utils.NavControllerSetup
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartFragment
import com.minetra.faasos.fragment.eatsure_fragments.homeui.HomeFragment
import com.minetra.faasos.fragment.eatsure_fragments.homeui.UVSureVideoExpandFragment
import com.minetra.faasos.fragment.eatsure_fragments.homeui.UVSureVideoFragment
import com.minetra.faasos.fragment.eatsure_fragments.notification.NudgeNotificationFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.ResetListener
import com.minetra.faasos.listener.UvSureListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.addFragment
import com.minetra.faasos.utils.extension.hasFragment
import com.minetra.faasos.utils.extension.setPaddings
import com.minetra.faasos.viewmodel.DeeplinkViewModel
import com.minetra.faasos.widget.eatsurebotton_navigation.EatsureBottomNavigation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import `in`.ovenstory.R
import kotlinx.coroutines.launch
import java.util.Stack

class HomeActivity : BaseActivity(), HomeNavigationListener, ResetListener, UvSureListener {

    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Created lazily through the activity's ViewModelProvider, so every call to getSharedViewModel
     * returns this same instance.
     */
    private val appViewModel: DeeplinkViewModel by lazy { ViewModelProvider(this).get(DeeplinkViewModel::class.java) }
    /**
     * Stays null until setupBottomNav runs. onSupportNavigateUp and onBackPressed treat a null
     * controller as "not handled" and return false.
     */
    private var navController: LiveData<NavController>? = null
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Set in onCreate only after setupBottomNav has run. checkAppUpdate and onResume read it, and
     * both catch any exception the access raises.
     */
    private lateinit var appUpdateInfo: Task<AppUpdateInfo>
    private var exclusivesName = ""
    private var exclusivesAnimImageUrl = ""
    /**
     * Holds bottom-bar item ids, with the top being the tab the user is on. The cart id is never
     * pushed here, and updateBackStack keeps each id at most once.
     */
    private val backStack = Stack<Int>()
    /**
     * Read from the "SOURCE" extra in readIntentExtras. The value "DEEPLINK" makes Back remove the
     * task, and "NOTIFICATION" starts observeTracking.
     */
    private var source = ""
    /**
     * Once a flexible update has downloaded it shows the install snackbar. After the install
     * finishes, the listener unregisters itself.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) showUpdateSnackbar()
        else if (state.installStatus() == InstallStatus.INSTALLED) unregisterInstallListener()
    }
    /**
     * Set by selectMenuItem. setCustomMenuTab uses it to decide which tab gets the exclusives
     * layout.
     */
    private var menuItemIndex = 0
    private var storeLoaded = false
    /**
     * Set only by checkAppUpdate. onResume re-checks for a downloaded update only when this is
     * true.
     */
    private var updateCheckStarted = false
    private var deepLinkActive = false

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
    }

    fun observeUpdateState() {
        // Each emission of dataLoaded adds the feedback nudge fragment again, for as long as the
        // activity is started.
        homeViewModel.dataLoaded.observe(this) { showFeedbackNudge() }
    }

    fun checkAppUpdate() {
        // Set before the listener is attached, so onResume re-checks even if the success callback
        // has not run yet.
        updateCheckStarted = true
        try {
            appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // A flexible update is started only when one is available and the store allows
                    // that type. Request code 25 routes the user's answer to the case 25 branch of
                    // onActivityResult.
                    homeViewModel.trackInAppUpdateClick("UPDATE")
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, 25)
                } else if (info.installStatus() == InstallStatus.DOWNLOADED) showUpdateSnackbar()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showUpdateSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar on screen until the user acts. Tapping install
        // calls completeUpdate, which applies the downloaded update.
        val snackbar = Snackbar.make(findViewById(R.id.homeFragmentContainer), getString(R.string.update_msg), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.install)) { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.purple))
        snackbar.show()
    }

    fun unregisterInstallListener() {
        appUpdateManager.unregisterListener(installStateListener)
    }

    fun setupBottomNav(savedInstanceState: Bundle?) {
        // A null or empty theme icon colour clears the tint, so the icons keep their own colours.
        if (SavorLibraryApplication.themeData?.theme?.colors?.global?.globalIconColor.isNullOrEmpty()) {
            findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).itemIconTintList = null
        } else if (
            SavorLibraryApplication.themeData?.theme?.colors?.global?.globalIconColor?.trim()?.startsWith("#") == true
        ) {
            // The first state matches a checked item and the empty array matches every other item.
            // For example, " #FF5722 " is trimmed and tints the checked icon and label, while the
            // others use #969696.
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            val colors = intArrayOf(
                Color.parseColor(SavorLibraryApplication.themeData?.theme?.colors?.global?.globalIconColor?.trim()),
                Color.parseColor("#969696")
            )
            val colorStateList = ColorStateList(states, colors)
            findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).itemIconTintList = colorStateList
            findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).setItemTextColor(colorStateList)
        } else {
            // A colour string that does not start with "#" is not parsed, and the tint is cleared
            // as in the empty case.
            findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).itemIconTintList = null
        }
        // The tab stack must be filled before the controller is set up, and restoreSelectedTab
        // must run after it so the bottom bar is already wired when a tab is selected.
        getBackStackFragInstances(savedInstanceState)
        val graphIds = HomeTab.navGraphIds
        navController = NavControllerSetup.setupWithNavController(findViewById(R.id.eatsureBottomNav), graphIds, supportFragmentManager, R.id.homeFragmentContainer, intent, this)
        restoreSelectedTab(savedInstanceState)
        // Runs selectMenuItem only for index 2, and only when at least three graph ids exist. This
        // makes tab 2 the menuItemIndex used by setCustomMenuTab.
        graphIds.forEachIndexed { index, _ -> if (index == 2) selectMenuItem(index) }
    }

    private fun getBackStackFragInstances(savedInstanceState: Bundle?) {
        // Only an empty stack is filled, so a stack that already holds entries is not overwritten.
        if (backStack.isEmpty()) {
            if (savedInstanceState?.containsKey("back_stack_frag_positions") == true) {
                // Saved ids are pushed in their saved order, leaving out the cart id. An empty
                // saved array or a missing key leaves just the home tab. A key that is present but
                // holds a null array leaves the stack empty.
                val mArray = savedInstanceState.getIntArray("back_stack_frag_positions")
                if (mArray != null) {
                    if (mArray.isNotEmpty()) {
                        mArray.forEach { id -> if (id != R.id.menu_cart) backStack.push(id) }
                    } else backStack.push(HomeTab.HOME.tabId)
                }
            } else backStack.push(HomeTab.HOME.tabId)
        }
    }

    fun restoreSelectedTab(savedInstanceState: Bundle?) {
        // A saved state wins over the intent; Bundle.getInt returns 0 when the key is missing.
        // Without a saved state, the intent extra is used, and -1 means no tab is forced. For
        // example, an extra of 3 moves the wave to 3 and selects that tab.
        val newPosition = savedInstanceState?.getInt("current_home_tab_position")
            ?: if (intent.extras != null) intent.getIntExtra("current_home_tab_position", -1) else -1
        if (newPosition != -1) {
            findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).setWaveReInt(newPosition)
            onTabSelected(newPosition)
        }
    }

    override fun getScreenName(): String = "homeScreen"

    override fun onNavigationClick() {}

    /**
     * Delegates to the current tab's NavController. It returns false when no controller has been
     * set up yet.
     */
    override fun onSupportNavigateUp(): Boolean = navController?.value?.navigateUp() ?: false

    fun showFeedbackNudge() {
        addFragment(NudgeNotificationFragment.newInstance(), R.id.frameNotification,
            "FEEDBACK NOTIFICATION")
    }

    override fun getNavigationIcon(): Drawable? = null

    /**
     * The error screen relaunches home for a store not found, so this one is not left beneath it.
     */
    private fun onErrorScreenLaunched() {
        // Only the error branch of loadStore that has no error response calls this; the branch
        // with an error response keeps home open.
        finish()
    }

    fun savePreviousScreen() {
        // Stores this screen's name as the previous screen. onTabReselected reads the old value
        // before calling this, so the tracking event gets the screen the user came from.
        EatSureSingleton.setPreviousScreenName(this.getScreenName())
    }

    fun resetCartFlag() {
        homeViewModel.setIsFinishPipActivity(true)
    }

    fun observeMasterConfig(storeId: Int, storeType: Int) {
        // Both flags are cleared before the request and posted as true only after master config
        // succeeds. Observers of these flags therefore see false while the config is loading.
        homeViewModel.irctcFlowState.value = false
        homeViewModel.progressVisible.value = false

        var startTime = 0L
        var endTime = 0L
        // The observer stays attached, so every SUCCESS emission saves the config again and calls
        // observeCustomerCart again.
        homeViewModel.getBesureDetails(storeId.toLong()).observe(this) {
            if (it != null) {
                when (it.status) {
                    DataResponse.Status.LOADING -> {
                        // LOADING records the start time and NETWORK_FETCH_SUCCESS records the end
                        // time; the difference is reported as the master config API response time.
                        startTime = ViewUtils.getCurrentTimeMillis()
                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("GET MASTER CONFIG SCREEN RENDERING")
                        handleError(it.errorResponse)
                        UserExperiorConstant.endTimer("GET MASTER CONFIG SCREEN RENDERING")
                    }

                    DataResponse.Status.SUCCESS -> {

                        it.data?.let {
                            UserExperiorConstant.startTimer("GET MASTER CONFIG SCREEN RENDERING")
                            // A missing geo config saves 0 as the MMI flag. A missing IRCTC coupon
                            // block saves false as the applicable flag.
                            homeViewModel.saveUseMmiFlag(it.geoConfigData?.useMMIKey ?: 0)
                            homeViewModel.saveMmiApiKeys(it.geoConfigData?.mmiApiKeys)
                            homeViewModel.saveLinks(it.links)
                            homeViewModel.setIrctcCouponApplicable(it.irctcCoupons?.is_applicable_on_irctc ?: false)
                            homeViewModel.saveReorderConfiguration(it.reorderConfiguration)
                            homeViewModel.saveCcPhoneNumber(it.ccPhoneNumber)
                            homeViewModel.saveIsUserExperienced(it.isUserExperier)
                            homeViewModel.saveReorderConfiguration(it.reorderConfiguration)
                            homeViewModel.saveShareAppConfig(it.shareAppConfig)
                            homeViewModel.saveProfileDeepLinks(it.profileDeepLinks)
                            homeViewModel.saveSurePoints(it.surePoints)
                            homeViewModel.setGoVersion(it.requiredMinVersion)
                            homeViewModel.setPdtRefreshThreshold(it.pdtRefreshThreshold)
                            homeViewModel.setUpdateAppThemeValue(it.updateAppTheme ?: false)
                            showFeedbackNudge()
                            UserExperiorConstant.endTimer("GET MASTER CONFIG SCREEN RENDERING")

                            homeViewModel.saveUvSure(it.uvSure)
                            // The video shows only when applicable is 1 and the stored view count
                            // is below videoViewLimit. For example, with a limit of 3 a count of 2
                            // shows it and a count of 3 does not. The fragment is added 6000 ms
                            // after this response arrives.
                            it.uvSure?.let { uvsure ->
                                if (uvsure.applicable?.toInt() == 1) {
                                    val videoViewCount = homeViewModel.getVideoViewCount()
                                    if (videoViewCount < uvsure.videoViewLimit!!.toInt()) {
                                        uvsure.videoLink?.let { link ->
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                val allBundleParams = ScreenBundles.buildVideoPlayerBundle(link, 0, 0, 0f,
                                                        this@HomeActivity.screenDeepLinkPath, this@HomeActivity.getScreenName(), "HOME")
                                                addFragment(UVSureVideoFragment.newInstance(allBundleParams),
                                                    R.id.frameUVSureVideo, "UV SURE VIDEO")
                                            }, 6000)
                                        }
                                    }
                                }
                            }
                            homeViewModel.saveCollectionNameVisible(it.isCollectionNameVisible)

                            homeViewModel.irctcFlowState.postValue(true)
                            homeViewModel.progressVisible.postValue(true)
                            // The cart is loaded only after master config has succeeded and its
                            // values have been saved.
                            observeCustomerCart(storeId.toLong(), storeType)
                        }
                    }

                    DataResponse.Status.NETWORK_FETCH_SUCCESS -> {
                        endTime = ViewUtils.getCurrentTimeMillis()
                        SavorEventManager.trackApiResponseTime(
                            "GET MASTER CONFIG API",
                            startTime.toString(), endTime.toString(),
                            ViewUtils.getTimeDifference(startTime, endTime)
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The cart is loaded only for a customer with an id above 0, a non-default store (storeType is
     * defaultStore from applyStoreStatus) and a non-empty OAuth token. Otherwise the user-details error is
     * tracked and the observer stays attached, so a later customer emission retries. A null
     * customerId does nothing.
     */
    fun observeCustomerCart(storeId: Long, storeType: Int) {
        val customerLiveData = homeViewModel.getCustomer()
        val oauthPreference = PreferenceManager.getOauthPreference()
        customerLiveData.observe(this) { customer ->
            if (customer != null) {
                customer.customerId?.let { customerId ->
                    if (customerId > 0 && storeType != 1 && !TextUtils.isEmpty(oauthPreference.oauthToken)) {
                        // Observers are removed as soon as a customer qualifies, so only the first
                        // qualifying emission loads the cart.
                        customerLiveData.removeObservers(this)
                        // observeOnce reads the quantity a single time. For example, 2 products
                        // plus 1 combo gives 3, which is above 0, so the cart is refreshed if
                        // validation is required; otherwise it is fetched from the server.
                        homeViewModel.getCartTotalQuantity().observeOnce(this) { quantity ->
                            if (quantity.cartComboQuantity + quantity.cartProductQuantity > 0 && homeViewModel.isCartValidationRequired()) {
                                val obserValidateCart = homeViewModel.refreshCart()
                                obserValidateCart.observe(this) { response ->
                                    when (response.status) {
                                        DataResponse.Status.LOADING -> ViewUtils.showLoader(this, false)
                                        DataResponse.Status.ERROR -> {
                                            // Both ERROR and SUCCESS remove the observer and hide
                                            // the loader that LOADING showed, so each refresh ends
                                            // its own loader.
                                            obserValidateCart.removeObservers(this)
                                            ViewUtils.hideLoader()
                                        }
                                        DataResponse.Status.SUCCESS -> {
                                            obserValidateCart.removeObservers(this)
                                            ViewUtils.hideLoader()
                                        }
                                        else -> {}
                                    }
                                }
                            } else {
                                val cartObserver = homeViewModel.getCart(storeId)
                                var cartStartTime = 0L
                                var cartEndTime = 0L
                                cartObserver.observe(this) { response ->
                                    when (response.status) {
                                        DataResponse.Status.LOADING -> {
                                            cartStartTime = ViewUtils.getCurrentTimeMillis()
                                            ViewUtils.showLoader(this, false)
                                        }
                                        DataResponse.Status.ERROR -> {
                                            cartObserver.removeObservers(this)
                                            if (response.errorResponse != null) {
                                                homeViewModel.trackGetCartError(
                                                    response.errorResponse?.errorCode.toString(),
                                                    response.errorResponse?.message.toString(),
                                                    "HOME"
                                                )
                                            }
                                            // Only business error 2101 clears the whole local
                                            // cart. Any other error is tracked and the cart is
                                            // left as it is.
                                            if (response.errorResponse?.businessErrorCode == 2101) {
                                                homeViewModel.clearAllCart()
                                            }
                                            ViewUtils.hideLoader()
                                        }
                                        DataResponse.Status.SUCCESS -> {
                                            cartObserver.removeObservers(this)
                                            // On success the cart is marked as persisted and the
                                            // view model gets the subtotal and strikethrough
                                            // total, with 0f when either is missing.
                                            homeViewModel.setPersistCart(true)
                                            ViewUtils.hideLoader()
                                            homeViewModel.updateCartStatus(
                                                DataResponse.Status.SUCCESS,
                                                response.data?.cartChargeDetails?.cartSubTotal ?: 0f,
                                                response.data?.cartChargeDetails?.basketTotalStrikethroughPrice ?: 0f
                                            )
                                        }
                                        DataResponse.Status.NETWORK_FETCH_SUCCESS -> {
                                            cartEndTime = ViewUtils.getCurrentTimeMillis()
                                            SavorEventManager.trackApiResponseTime(
                                                "GET CART API",
                                                cartStartTime.toString(), cartEndTime.toString(),
                                                ViewUtils.getTimeDifference(cartStartTime, cartEndTime)
                                            )
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            // This runs as soon as a fetch or refresh has been started, not when
                            // it completes.
                            homeViewModel.setCartFetchPending(false)
                        }
                    } else {
                        // Missing ids are tracked as an empty string, together with the token the
                        // customer check saw.
                        homeViewModel.trackUserDetailsError(customer.customerId?.toString() ?: "", oauthPreference.oauthToken)
                    }
                }
            }
        }
    }

    //get the Sharedviewmodel
    fun getSharedViewModel(): DeeplinkViewModel { return appViewModel }

    fun findPrimaryFragment(fragmentManager: FragmentManager): Fragment? {
        val navFragment = fragmentManager.primaryNavigationFragment
        // Returns the first child of the primary navigation fragment, which is the screen shown in
        // the current tab. It returns null when no primary navigation fragment is set.
        return navFragment?.childFragmentManager?.fragments?.first()
    }

    fun applyNavigationExclusives(store: Store?) {
        // A null store or a null exclusives section clears both strings and passes animated as
        // false, so the custom tab is redrawn without exclusives data.
        exclusivesName = store?.navigationExclusivesSection?.exclusivesName ?: ""
        exclusivesAnimImageUrl = store?.navigationExclusivesSection?.exclusivesAnimImageUrl ?: ""
        setCustomMenuTab(menuItemIndex, store?.navigationExclusivesSection?.animated ?: false)
    }

    fun readIntentExtras() {
        // Does nothing when the intent has no extras. Otherwise source is set first, and
        // observeTracking depends on it.
        intent.extras?.let {
            source = it.getString("SOURCE", "")
            handleIntentFlags(intent)
            // afterInit is false here, so a loyalty link only sets view-model flags. onCreate
            // later checks isRetrying.
            handleLoyaltyDeepLink(intent, false)
            observeTracking(it)
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return true
    }

    fun observeStore() {
        homeViewModel.getParentStore().observe(this) { store ->
            if (store == null) {
                // A null parent store only clears the exclusives tab. The master config and cart
                // chain starts only from applyStoreStatus.
                applyNavigationExclusives(null)
            } else {
                applyStoreStatus(store)
                applyNavigationExclusives(store)
            }
        }
    }

    fun loadStore(lat: Double, lng: Double, localityName: String, storeId: Int, isDeliveryModeQuery: Boolean) {
        // The loader stays visible through LOADING and is hidden in both the ERROR and SUCCESS
        // branches.
        ViewUtils.showLoader(this, false)
        val offset = ViewUtils.getTimeZoneOffset()
        val data = homeViewModel.getStoreByLatLng(lat, lng, localityName, storeId, offset, isDeliveryModeQuery)
        data.observe(this) {
            if (it != null) {
                when (it.status) {
                    DataResponse.Status.LOADING -> {
                    }
                    DataResponse.Status.ERROR -> {
                        ViewUtils.hideLoader()
                        storeLoaded = false
                        UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
                        // Without an error response the generic error screen type 4 opens and home
                        // finishes. With an error response, that response's screen type is passed
                        // with true, and home stays open underneath.
                        if (it.errorResponse == null) {
                            ScreenLauncher.launchScreen(
                                this,
                                ScreenBundles.buildErrorScreenBundle(4, screenDeepLinkPath)
                            )
                            onErrorScreenLaunched()
                        } else ScreenLauncher.launchScreen(
                            this,
                            ScreenBundles.buildErrorScreenBundle(
                                it.errorResponse!!.errorScreenType, screenDeepLinkPath,
                                true
                            )
                        )
                    }

                    DataResponse.Status.SUCCESS -> {
                        // The observer is removed on the first success, so a later emission does
                        // not repeat the HomeFragment calls.
                        data.removeObservers(this)
                        UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
                        ViewUtils.hideLoader()

                        val store = it.data
                        // storeLoaded becomes true only when the success carries a store. A null
                        // store still reaches the HomeFragment call below.
                        if (store != null) {
                            storeLoaded = true
                        }

                        UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
                        val fragment = findPrimaryFragment(supportFragmentManager)
                        if (fragment is HomeFragment) {
                            // A delivery-mode query, which comes from the IRCTC result, makes the
                            // fragment observe the stored store. A normal reload hands it the
                            // loaded store's products.
                            if (isDeliveryModeQuery) {
                                fragment.observeStore()
                            } else {
                                fragment.observeStoreProducts(store)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    fun applyStoreStatus(store: Store) {
        // Nothing happens without a storeStatus. A missing defaultStore is passed as storeType 0,
        // which does not block the cart load in observeCustomerCart, while 1 does.
        store.storeStatus?.let { onStoreReady(store.storeId, store.storeStatus?.defaultStore ?: 0) }
    }

    override fun onReset() {
        // Hides the nudge frame and removes the container's bottom padding.
        findViewById<FrameLayout>(R.id.frameNotification).visibility = View.GONE
        val container = findViewById<FragmentContainerView>(R.id.homeFragmentContainer)
        container.setPaddings(bottom = 0)
    }

    fun handleIntentFlags(intent: Intent?) {
        // when takes the first true branch. If an intent carries both "openPnrPage" and
        // "openStations", only isReady is set.
        when {
            intent?.hasExtra("openPnrPage") == true -> homeViewModel.isReady = true
            intent?.hasExtra("openStations") == true -> {
                homeViewModel.isCartSynced = true

                // A missing or null "irctc_pnr" extra leaves deepLinkSource as it was; only a
                // present extra is written, with null stored as "".
                if (intent.hasExtra("irctc_pnr")) {
                    val pnr_number = intent.getStringExtra("irctc_pnr") ?: ""
                    homeViewModel.deepLinkSource = pnr_number
                }
            }
        }
    }

    fun isDeepLinkActive(): Boolean { return deepLinkActive }

    fun setDeepLinkActive(active: Boolean) { deepLinkActive = active }

    fun onStoreReady(storeId: Int, storeType: Int) {
        observeMasterConfig(storeId, storeType)
        // The bottom bar is made visible only once a store is ready. The loyalty sync runs after
        // the master config observer is attached.
        findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).visibility = View.VISIBLE
        homeViewModel.syncLoyaltyData()
    }

    override fun onTabReselected(itemId: Int) {
        var selectedTabName = ""
        // Ids not listed leave the name empty. The empty name is still tracked and the stack is
        // still updated.
        when (itemId) {
            R.id.menu_home -> selectedTabName = "HOME"
            R.id.menu_search -> selectedTabName = "SEARCH"
            R.id.menu_cart -> selectedTabName = "CART"
            R.id.menu_profile -> selectedTabName = "PROFILE"
            R.id.menu_party_order -> selectedTabName = "PARTYORDER"
        }

        println("MenuItem:: onNavigationChange ::$selectedTabName")
        // The previous screen name is read here, before savePreviousScreen at the end of this
        // method overwrites it with this screen's name.
        val previousScreenPath: String = this.screenDeepLinkPath
        homeViewModel.trackBottomNavClick(
            selectedTabName, previousScreenPath,
            EatSureSingleton.getPreviousScreenName()
        )

        updateBackStack(itemId)
        updateNotificationVisibility()
        savePreviousScreen()
    }

    fun updateBackStack(itemId: Int) {
        // Moves the id to the top instead of adding a second copy. For example, selecting home on
        // [home, search] gives [search, home]. The cart id is removed but never pushed again.
        if (backStack.contains(itemId)) {
            backStack.removeElement(itemId)
        }
        if (itemId != R.id.menu_cart) {
            backStack.push(itemId)
        }
    }

    fun updateNotificationVisibility() {
        if (!backStack.empty()) {
            val frameNotification = findViewById<FrameLayout>(R.id.frameNotification)
            val newPosition = HomeTab.HOME.tabId
            // The nudge frame is visible only while the home tab is on top of the stack. An empty
            // stack leaves the visibility unchanged.
            if (newPosition == backStack.peek()) {
                frameNotification.visibility = View.VISIBLE
            } else {
                frameNotification.visibility = View.GONE
            }
        }
    }

    fun observeCartBadge() {
        homeViewModel.getCartTotalQuantity().observe(this) { cartTotalQuantity ->
            val badgeCount = cartTotalQuantity.cartProductQuantity + cartTotalQuantity.cartComboQuantity
            updateCartBadge(badgeCount)
        }
    }

    fun observeLocationToggle() {
        homeViewModel.getReloadStore().observe(this) { reload ->
            if (reload == true) {
                // The flag is reset before any work, so the same true value is not handled again.
                homeViewModel.resetReloadStore()
                ViewUtils.showLoader(this, false)
                // Reads the parent store once. The local cart is cleared and the store reloaded at
                // its own coordinates, with missing values as 0.0 and "". false requests product
                // loading.
                homeViewModel.getParentStore().observeOnce(this) { store: Store? ->
                    store?.let {
                        homeViewModel.clearCartEntityInBackground()
                        homeViewModel.setClientOsValue("")
                        loadStore(it.storeLocation?.latitude ?: 0.0, it.storeLocation?.longitude ?: 0.0,
                            it.storeLocation?.localityName ?: "", it.storeId, false)
                    }
                }
            }
        }
    }

    override fun onUvSureResponse(videoLink: String, playbackPosition: Long, playbackState: Int, source: String) {
        // Reopens the video in the expanded fragment at the same position and playback state that
        // the caller reported.
        val allBundleParams = ScreenBundles.buildVideoResumeBundle(videoLink, playbackPosition, playbackState,
                screenDeepLinkPath, getScreenName(), source)
        addFragment(UVSureVideoExpandFragment.newInstance(allBundleParams),
            R.id.frameUVSureVideo, "UV SURE VIDEO EXPAND")
    }

    fun openOrderTracking(url: String, orderId: Int?, type: String) {
        val allBundleParams = ScreenBundles.buildWebUrlOrderBundle("MY ORDER", url, orderId,
                screenDeepLinkPath, "")
        // Only the exact type "takeaway" opens the pickup tracking screen; any other value opens
        // the delivery tracking screen.
        if (type == "takeaway") {
            ScreenLauncher.launchScreen("pickupOrderTrackingScreen",
                this@HomeActivity, allBundleParams)
        } else {
            ScreenLauncher.launchScreen("orderTrackingScreen",
                this@HomeActivity, allBundleParams)
        }
    }

    fun openWebOrderTracking(url: String, orderId: Int?, type: String?) {
        val allBundleParams = ScreenBundles.buildWebUrlOrderBundle("MY ORDER", url, orderId,
                screenDeepLinkPath, type ?: "")
        ScreenLauncher.launchScreen("webOrderTrackingScreen", this, allBundleParams)
    }

    override fun onUvSureRated(uvSure: UVSure, playbackPosition: Long, playbackState: Int, volume: Float, source: String) {
        // A new player is added only when no fragment tagged "UV SURE VIDEO" exists, so at most
        // one such player is added here.
        if (!hasFragment("UV SURE VIDEO")) {
            uvSure.videoLink?.let { link ->
                val allBundleParams = ScreenBundles.buildVideoPlayerBundle(link, playbackPosition, playbackState,
                        volume, screenDeepLinkPath, getScreenName(), source)
                addFragment(UVSureVideoFragment.newInstance(allBundleParams),
                    R.id.frameUVSureVideo, "UV SURE VIDEO")
            }
        }
    }

    override fun onTabSelected(newPosition: Int) {
        // The position is kept in pendingCount. onNewIntent uses it as the fallback when an intent
        // carries no tab extra.
        homeViewModel.pendingCount = newPosition
        // HomeTab converts the position to a menu id, and the bottom bar then selects that item.
        findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).setSelectedItemId(HomeTab.tabIdForPosition(newPosition))
    }

    fun updateCartBadge(count: Int) {
        val bottomNavigationView = findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav)
        val cartMenuId = R.id.menu_cart
        if (count > 0) {
            BottomNavBadges.addBadge(this, bottomNavigationView, cartMenuId, count.toString())
        } else {
            BottomNavBadges.removeBadge(bottomNavigationView, cartMenuId)
        }
    }

    fun observeDeliveryMode() {
        // Acts only when the chosen mode is pick-up. The locality is then stored as
        // "name[/]landmark", with an empty part for either missing value; for example, "Central"
        // and no landmark give "Central[/]".
        homeViewModel.getDeliveryModeData(homeViewModel.getCurrentStoreId()).observeOnce { deliveryModeData: DeliveryModeData? ->
            if (deliveryModeData != null) {
                if (deliveryModeData.chosenDeliveryMode == DeliveryModeEnum.PICK_UP.typeIdentifierInt) {
                    homeViewModel.getParentStore().observeOnce { store: Store? ->
                        if (store != null) {
                            val storeName = if (store.name.isNullOrEmpty().not()) store.name else ""
                            val locality = if (store.storeLocation?.landmark.isNullOrEmpty().not()) store.storeLocation?.landmark.toString() else ""
                            homeViewModel.setLocalityNameLivePrefs("$storeName[/]$locality")
                        }
                    }
                }
            }
        }
    }

    fun observeCustomerId() {
        // Reads the customer once. Nothing happens without a customer or a customer id.
        homeViewModel.getCustomer().observeOnce(this) { it: CustomerEntity? ->
            if (it != null) it.customerId?.let { it1 -> observeWallet(it1) }
        }
    }

    fun observeWallet(customerId: Int) {
        val data = homeViewModel.getCustomerWalletInfo(customerId)
        // The observer is removed on the first ERROR or SUCCESS, so the wallet is fetched and
        // tracked once. An error without a message is tracked as "NULL".
        data.observe(this@HomeActivity) {
            when (it.status) {
                DataResponse.Status.ERROR -> {
                    it.errorResponse?.let { error ->
                        val msg = error.message ?: "NULL"
                        homeViewModel.trackError(
                            "fetch_customer_wallet_data",
                            "trackWalletData",
                            msg,
                            screenDeepLinkPath
                        )
                    }

                    data.removeObservers(this)
                }
                DataResponse.Status.SUCCESS -> {
                    data.removeObservers(this)
                }
                else -> {}
            }
        }
    }

    fun markHomeVisit() {
        // The launch-to-home count is incremented only when isFirstHomeVisit reports true.
        // onHomeViewed is called on every visit.
        if (EatSureSingleton.isFirstHomeVisit()) {
            homeViewModel.incrementAppLaunchToHomeCount()
        }
        EatSureSingleton.onHomeViewed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing "current_home_tab_position" extra falls back to pendingCount. A null intent
        // also uses pendingCount.
        onTabSelected(intent?.getIntExtra("current_home_tab_position", homeViewModel.pendingCount)
            ?: homeViewModel.pendingCount)
        handleIntentFlags(intent)
        // afterInit is true, so a loyalty link is acted on right away instead of only setting
        // flags.
        handleLoyaltyDeepLink(intent, true)
    }

    fun handleLoyaltyDeepLink(intent: Intent?, afterInit: Boolean) {
        if (intent != null) {
            if (intent.hasExtra("loyalty_deep_identifier")) {
                // "hp_lp" sets isLoading, inside a lifecycleScope coroutine when afterInit is
                // true. "wurl_lp" either opens the loyalty page or, before init, sets isRetrying.
                // Any other value is ignored.
                when (intent.getStringExtra("loyalty_deep_identifier")) {
                    "hp_lp" -> {
                        if (afterInit) {
                            lifecycleScope.launch {
                                homeViewModel.isLoading = true
                            }
                        } else homeViewModel.isLoading = true
                    }
                    "wurl_lp" -> {
                        if (afterInit) {
                            // Reads the loyalty card once and passes its wallet balance to the
                            // loyalty web page.
                            homeViewModel.getLoyaltyCard().observeOnce(this) { data -> onLoyaltyCardSuccess(data) }
                        } else homeViewModel.isRetrying = true
                    }
                }
            }
        }
    }

    private fun onLoyaltyCardSuccess(data: LoyaltyCardData) {
        // Opens the profile web view with the loyalty URL and the card's wallet balance, and -1 as
        // the numeric bundle argument.
        ScreenLauncher.launchScreen("ProfileWebviewScreen", this,
            ScreenBundles.buildTermsPrivacyBundle("DEEPLINK", "LoyaltyWebViewScreen",
                homeViewModel.getLoyaltyWebUrl(), -1, screenDeepLinkPath,
                walletBalance = data.walletBalance))
    }

    override fun onResume() {
        super.onResume()
        // Only after checkAppUpdate has run, the check is repeated on return. A flexible update
        // that finished downloading while the activity was paused still gets the install snackbar.
        if (updateCheckStarted) {
            try {
                appUpdateInfo.addOnSuccessListener { info ->
                    if (info.installStatus() == InstallStatus.DOWNLOADED) showUpdateSnackbar()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives the result first. For codes 11, 14, 31 and 32 the
        // current tab's screen gets it again when it is a CartFragment.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
        when (requestCode) {
            11, 14 -> findPrimaryFragment(supportFragmentManager)?.let { fragment ->
                if (fragment is CartFragment) fragment.onActivityResult(requestCode, resultCode, data)
            }
            31, 32 -> findPrimaryFragment(supportFragmentManager)?.let { fragment ->
                if (fragment is CartFragment) fragment.onActivityResult(requestCode, resultCode, data)
            }
            25 -> {
                // Together these two checks record the time and track "NO" for every update result
                // except RESULT_OK. Since they exclude each other, this happens once per result,
                // and it delays the next daily check in onCreate.
                if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
                    homeViewModel.saveUpdateLastActionTime(System.currentTimeMillis())
                    homeViewModel.trackInAppUpdateClick("NO")
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    homeViewModel.saveUpdateLastActionTime(System.currentTimeMillis())
                    homeViewModel.trackInAppUpdateClick("NO")
                }
            }
            35 -> {
                // On RESULT_OK the IRCTC data is observed until it is non-null. Home then switches
                // to the home tab and loads the station's store as a delivery-mode query; missing
                // values become 0.0, "" or store 0.
                if (resultCode == Activity.RESULT_OK) {
                    val irctcData = homeViewModel.getIrctcData()
                    irctcData.observe(this) { response ->
                        if (response != null) {
                            irctcData.removeObservers(this)
                            resetToHomeTab()
                            loadStore(response.stationLatitude ?: 0.0,
                                response.stationLongitude ?: 0.0, response.deliveryLocation ?: "",
                                response.storeId ?: 0, true)
                        }
                    }
                }
            }
        }
    }

    fun resetToHomeTab() {
        // Switches to the home tab first. The loop stops at its first cart or menu_besure entry,
        // so it removes at most one entry from the stack.
        onTabSelected(HomeTab.HOME.position)
        for (itemId in backStack) {
            if (itemId == R.id.menu_cart) {
                backStack.pop()
                break
            }
            if (itemId == R.id.menu_besure) {
                backStack.removeElement(itemId)
                break
            }
        }
    }

    override fun onBackPressed() {
        // The current tab's NavController gets Back first. The tab stack is consulted only when
        // that controller has nothing to pop.
        if (!(navController?.value?.navigateUp() ?: false)) {
            // For example, with [home, search] Back pops to [home] and selects home. If the single
            // entry left were the cart, only the PiP flag is reset and no tab is selected.
            if (backStack.size > 1) {
                if (hasFragment("UV SURE VIDEO")) resetCartFlag()
                backStack.pop()
                if (backStack.size == 1) {
                    val newPosition = backStack.peek()
                    if (newPosition == R.id.menu_cart) {
                        resetCartFlag()
                        return
                    }
                }
                findViewById<NavigationBarView>(R.id.eatsureBottomNav).selectedItemId = backStack.peek()
            } else {
                // With one tab left, an open video fragment keeps the activity open. Otherwise the
                // activity finishes, and a deep-link source also removes its task.
                if (hasFragment("UV SURE VIDEO")) resetCartFlag()
                else {
                    resetCartFlag()
                    if (source == "DEEPLINK") finishAndRemoveTask()
                    else finishAfterTransition()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val newPosition = HomeTab.positionForTabId(findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).selectedItemId)
        // pendingCount is updated so onNewIntent falls back to the tab that was shown at save
        // time.
        homeViewModel.pendingCount = newPosition
        // Intent extras are copied before the keys below, so the values written next replace an
        // extra with the same key.
        intent?.extras?.let { outState.putAll(it) }
        outState.putInt("current_home_tab_position", newPosition)
        // The stack is saved as an array, bottom first. getBackStackFragInstances pushes it back
        // in the same order.
        outState.putIntArray("back_stack_frag_positions", backStack.toIntArray())
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Stops install-state callbacks before the activity is destroyed.
        unregisterInstallListener()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_home)
        SavorApplication.setHomeScreenOpened(true)
        // Sets source and the loyalty flags before the observers and the deep-link logic below
        // read them.
        readIntentExtras()
        markHomeVisit()
        observeNavEnabled()
        observeStore()
        observeCartBadge()
        // The bottom bar and tab stack are set up before the update manager is created. Nothing in
        // setupBottomNav touches appUpdateManager.
        setupBottomNav(savedInstanceState)
        showFeedbackNudge()
        observeUpdateState()

        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateManager.registerListener(installStateListener)

        // Look for an app update at most once a day
        if (System.currentTimeMillis() - homeViewModel.getUpdateDialogLastActionTime() > 86400000L) {
            checkAppUpdate()
        }

        val abTestListDetailsOneClickLiveData = homeViewModel.getBrandCarouselNavigationAbTest()
        // The first non-null A/B test removes the observer and stores its variant. Null emissions
        // keep it attached.
        abTestListDetailsOneClickLiveData.observe(this) { abTest ->
            if (abTest != null) {
                abTestListDetailsOneClickLiveData.removeObservers(this)
                homeViewModel.setBrandCarouselVariant(abTest.variantName)
            }
        }

        // A "DEEPLINK" source clears the flag. Otherwise a screen path starting with "DEEPLINK"
        // sets it, and any other path leaves it false.
        if (source == "DEEPLINK") deepLinkActive = false
        else if (this.screenDeepLinkPath.startsWith("DEEPLINK")) deepLinkActive = true

        // Disables search and cart right away when no store was found. observeNavEnabled then
        // updates them as brand data arrives.
        setNavItemsEnabled(!homeViewModel.getStoreNotFound())
        // A "wurl_lp" link that started this home opens the loyalty page as a running home does.
        if (homeViewModel.isRetrying) handleLoyaltyDeepLink(intent, true)
        // These observers depend on the view model's store and customer data, so they are attached
        // last.
        observeLocationToggle()
        observeDeliveryMode()
        observeCustomerId()
    }

    fun selectMenuItem(tabPosition: Int) {
        // Also records the index for setCustomMenuTab. The item is highlighted and the menu view
        // is redrawn.
        menuItemIndex = tabPosition
        val menuItem = findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).menu.getItem(tabPosition)
        findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).highlightItem(menuItem)
        findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).refreshMenuView()
    }

    fun setCustomMenuTab(tabPosition: Int, animated: Boolean) {
        // Position 0 never gets the custom layout. Exceptions thrown while building it are caught
        // and ignored.
        if (tabPosition > 0) {
            try {
                findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav).setCustomMenuItemLayout(tabPosition,
                    layoutInflater, exclusivesAnimImageUrl, exclusivesName, this, animated)
            } catch (e: Exception) {
            }
        }
    }

    fun observeNavEnabled() {
        homeViewModel.getBrandDataAvailableOrNot().observe(this) { hasBrandData ->
            hasBrandData?.let {
                // The tabs are enabled only when brand data exists and a store was found; either
                // false disables search and cart.
                val isNavEnabled = it && !homeViewModel.getStoreNotFound()
                setNavItemsEnabled(isNavEnabled)
                // A link the start saved (a push's, or one opened from outside) opens once the brands are stored.
                if (it) homeViewModel.getDeeplinkPathFromPrefs()?.takeIf { path -> path.isNotEmpty() }?.let { path ->
                    appViewModel.saveDeeplinkPath("")
                    openDeeplink(path, getSharedViewModel(), homeViewModel.isRegistered(), screenDeepLinkPath, "DEEPLINK")
                }
            }
        }
    }

    fun setNavItemsEnabled(enabled: Boolean) {
        val bottomNav = findViewById<EatsureBottomNavigation>(R.id.eatsureBottomNav)

        // A D2C build's menu index is the HomeTab position minus one; other builds use the
        // position as it is.
        if (Constants.isD2CApp()) {
            bottomNav.menu.getItem(HomeTab.SEARCH.position - 1).isEnabled = enabled
            bottomNav.menu.getItem(HomeTab.CART.position - 1).isEnabled = enabled
        } else {
            bottomNav.menu.getItem(HomeTab.SEARCH.position).isEnabled = enabled
            bottomNav.menu.getItem(HomeTab.CART.position).isEnabled = enabled
        }
    }

    fun openBannerDeeplink(deeplink: String) {
        // Opens the banner's link with "BANNER" as its origin, using the shared view model and the
        // registration state.
        openDeeplink(deeplink, getSharedViewModel(), homeViewModel.isRegistered(), screenDeepLinkPath, "BANNER")
    }

    fun observeTracking(bundle: Bundle) {
        // Runs only for a notification source. The observer removes itself on the first emission,
        // so tracking opens at most once.
        if (source == "NOTIFICATION") {
            val abTestData = homeViewModel.getTrackingPageAbTest()
            abTestData.observe(this@HomeActivity) {
                abTestData.removeObservers(this@HomeActivity)
                EatSureSingleton.setPreviousScreenName(this@HomeActivity.getScreenName())
                // A missing "order_crn" gives 0, which is used as both the URL string and the
                // order id.
                val orderCrn = bundle.getInt("order_crn")
                try {
                    // Only variant "A" of "tracking_page_experiment" opens native tracking, and
                    // the "terms_and_privacy_screen_type" flag picks takeaway. Any other variant,
                    // or an exception, opens web tracking.
                    if (it.experimentName == "tracking_page_experiment" && it.variantName.equals(
                            "A"
                        )
                    ) {
                        openOrderTracking(orderCrn.toString(), orderCrn,
                            if (bundle.getBoolean("terms_and_privacy_screen_type", false))
                                "takeaway" else "orderTrackingScreen")
                    } else {
                        openWebOrderTracking(orderCrn.toString(), orderCrn, "")
                    }
                } catch (e: Exception) {
                    openWebOrderTracking(orderCrn.toString(), orderCrn, "")
                }
            }
        }
    }

}
