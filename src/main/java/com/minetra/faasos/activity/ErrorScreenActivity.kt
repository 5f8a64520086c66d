/*
 * Shows one of several full-screen error or empty states, chosen by an integer from the launching
 * intent, and sends the user onward from it. onCreate reads the extras, points every button at
 * onClick, and styles the views from the app theme. dispatchErrorType then picks a show method
 * that fills the shared title, description, image and buttons, and stores a string tag on the
 * primary button. onClick reads that tag back to choose where the primary button leads, so the
 * tags and the onClick branches must stay in step. The train-mode buttons appear only while
 * isIrctcFlow holds, and back or close returns RESULT_OK to the caller.
 */
package com.minetra.faasos.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.WindowInsetsHelper
import com.minetra.faasos.viewmodel.IrctcViewModel
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_error_layout.*

class ErrorScreenActivity : BaseNavigationActivity() {

    // Created in applyTheme and used only there, so it stays null until onCreate reaches that
    // step.
    private var themeHelper: ThemeStyler? = null

    // Set first in onCreate; every later use goes through a safe call, so a missing model only
    // skips tracking and IRCTC work.
    private var viewModel: IrctcViewModel? = null

    // Taken from the "is_irctc_flow" extra, it decides whether the station and exit-train buttons
    // show, and is cleared once a PNR has been sent on.
    private var isIrctcFlow: Boolean = false

    // Snapshot of the application's theme data taken in applyTheme; null when no theme is loaded.
    private var esTheme: ESTheme? = null

    // Holds -1 only until readIntentExtras runs, which falls back to 1 when the extra is absent,
    // and dispatchErrorType finishes at once on 1. loadBrandOrFinish also checks this value for
    // 14.
    private var errorScreenType = -1

    // The empty start value is overwritten by getStringExtra, which may give null; only type 13
    // reads it and shows nothing extra when it is null or empty.
    private var userLocationId: String? = ""
    // Changed only when the extra is present; when true, a successful no-internet retry from the
    // cart returns result code 101.
    private var shouldPlaceOrder: Boolean = false


    // Activity-scoped, so the same model instance is kept across configuration changes. It must
    // run before dispatchErrorType, because showNoInternet uses it.
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(IrctcViewModel::class.java)
    }

    // Runs on each tap of the select-station button, with this activity as lifecycle owner, so
    // results arrive only while the screen is started.
    private fun observeIrctcResponse() {

        val bundle = Bundle()

        // Each call replaces any earlier observer. Every emission writes the PNR into the same bundle and
        // launches the webview with request code 35, which onActivityResult does not handle.
        viewModel?.getIrctcData()?.removeObservers(this)
        viewModel?.getIrctcData()?.observe(this) { irctcWebResponse ->

            bundle.putString("irctc_pnr", irctcWebResponse.pnrNo.toString())
            ScreenLauncher.launchScreen("IrctcWebviewScreen", this, 35, bundle)

            // Hiding both train buttons after the launch means the station button cannot be tapped
            // again on this screen.
            cleanUpIrctcStates()
        }
    }

    companion object {

        /**
         * Carries no extras, so a screen opened with this intent alone reads type 1 and finishes
         * at once.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ErrorScreenActivity::class.java)
        }
    }

    // Hands the system window insets to WindowInsetsHelper for the inner container, then returns
    // them consumed so views further down do not pad for them again.
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val container = findViewById<View>(R.id.child_error_container)
        WindowInsetsHelper.applyImeInsetsToView(container, windowInsets.systemWindowInsets)
        return windowInsets.consumeSystemWindowInsets()
    }

    private fun setupWindowInsets() {
        // The listener sits on the outer layout, while the padding goes to the inner container
        // looked up each time insets arrive.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.error_layout_container)) { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }
    }

    // All six clickable views route to this activity's onClick; safe calls skip any view the
    // layout lacks.
    private fun setClickListeners() {
        ea_btn_error?.setOnClickListener(this)
        lnr_back?.setOnClickListener(this)
        iv_appbar_close?.setOnClickListener(this)
        ea_btn_error_secondary?.setOnClickListener(this)
        ea_btn_select_station?.setOnClickListener(this)
        ea_btn_exit_train_mode?.setOnClickListener(this)
    }

    // The main error button gets the primary CTA colours and the other three buttons the secondary
    // ones; the title uses H1, the description H3 and all buttons H4. With no theme loaded, null
    // values are passed through to ThemeStyler.
    private fun applyTheme() {
        esTheme = SavorLibraryApplication.themeData?.theme
        themeHelper = ThemeStyler(this)

        themeHelper?.let { helper ->
            // Style buttons using themeHelper
            ea_btn_error?.let { button ->
                helper.applyButtonCta(button, getEsTheme()?.colors?.btnCTA?.primaryBtnCTA)
            }
            ea_btn_error_secondary?.let { button ->
                helper.applyButtonCta(button, getEsTheme()?.colors?.btnCTA?.secondBtnCTA)
            }
            ea_btn_select_station?.let { button ->
                helper.applyButtonCta(button, getEsTheme()?.colors?.btnCTA?.secondBtnCTA)
            }
            ea_btn_exit_train_mode?.let { button ->
                helper.applyButtonCta(button, getEsTheme()?.colors?.btnCTA?.secondBtnCTA)
            }

            // Style title and description
            ea_tv_error_title?.let { textView ->
                helper.setTextSize(textView, getEsTheme()?.fonts?.fontSizes?.sizeH1)
            }
            ea_tv_error_description?.let { textView ->
                helper.setTextSize(textView, getEsTheme()?.fonts?.fontSizes?.sizeH3)
            }

            // Apply button text size
            ea_btn_error?.let { button ->
                helper.setTextSize(button, getEsTheme()?.fonts?.fontSizes?.sizeH4)
            }
            ea_btn_error_secondary?.let { button ->
                helper.setTextSize(button, getEsTheme()?.fonts?.fontSizes?.sizeH4)
            }
            ea_btn_select_station?.let { button ->
                helper.setTextSize(button, getEsTheme()?.fonts?.fontSizes?.sizeH4)
            }
            ea_btn_exit_train_mode?.let { button ->
                helper.setTextSize(button, getEsTheme()?.fonts?.fontSizes?.sizeH4)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_error_layout

    // Also used as the previous-screen name before going home, as the source for the location
    // search, and for the blocked-user launch.
    override fun getScreenName() = "ERROR"

    override fun getDefaultTitle() = ""

    override fun usesHeaderLayout() = false

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick(){
        // No navigation icon
    }

    // readIntentExtras must come before dispatchErrorType and updateTrainButtons, since both read
    // the fields it sets. For types 1 and 4 the dispatch leaves the screen, but the remaining
    // steps still run.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        readIntentExtras()
        setClickListeners()
        applyTheme() // Apply theme styling
        dispatchErrorType()
        WindowInsetsHelper.configureWindow(this)
        setupWindowInsets()
        updateTrainButtons()
    }

    // Uses GONE rather than INVISIBLE so hidden train buttons take no space.
    private fun updateTrainButtons() {
        if (isIrctcFlow) {
            findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.ea_btn_select_station)?.visibility = View.VISIBLE
            findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.ea_btn_exit_train_mode)?.visibility = View.VISIBLE
        } else {
            findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.ea_btn_select_station)?.visibility = View.GONE
            findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.ea_btn_exit_train_mode)?.visibility = View.GONE
        }
    }

    private fun readIntentExtras() {
        // With no "error_screen_type" extra the type becomes 1, which closes the screen without
        // showing anything.
        errorScreenType = intent.getIntExtra("error_screen_type", 1)
        userLocationId = intent.getStringExtra("user_location_id_key")
        isIrctcFlow = intent.getBooleanExtra("is_irctc_flow", false)
        // Without the extra, shouldPlaceOrder keeps its false start value.
        if(intent.hasExtra("should_place_order"))
            shouldPlaceOrder = intent.getBooleanExtra("should_place_order", false)
    }

    private fun getEsTheme() = esTheme

    /**
     * Once the station's PNR has gone to the IRCTC screen, this screen leaves the train flow.
     */
    private fun cleanUpIrctcStates() {
        isIrctcFlow = false
        updateTrainButtons()
    }


    // The base class handles the click first; the branches below then act on the view id.
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_appbar_close, R.id.lnr_back -> {
                loadBrandOrFinish()
            }

            R.id.ea_btn_error -> {
                // The action is the tag stored by setPrimaryButton in the chosen show method; an
                // empty tag does nothing.
                val action = view.tag as String
                if (action.isEmpty()) return

                when (action) {
                    "address_not_found",
                    "generic_error_tag",
                    "no_notification_tag",
                    "store_not_found_show_previous_store" -> openHomeScreen()

                    "force_update_tag" -> {
                        // Uses the "force_update_url" extra when present and non-empty, otherwise
                        // the fixed store listing.
                        val appPackageName = if(intent != null && intent.hasExtra("force_update_url") && !intent.getStringExtra("force_update_url").isNullOrEmpty()) {
                            intent.getStringExtra("force_update_url")
                        } else {
                            "https://play.google.com/store/apps/details?id=com.minetra.faasos&hl=en"
                        }
                        // Request code 23 makes the return from the store close this screen
                        // through onActivityResult. If no app can open the URL, the fixed store
                        // link is tried, a second failure is ignored, and the first failure is
                        // reported with the name of the enclosing method.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName))
                            startActivityForResult(intent, 23)
                        } catch (activityNotFoundException: ActivityNotFoundException) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.minetra.faasos&hl=en"))
                            try { startActivityForResult(intent, 23) } catch (e: ActivityNotFoundException) {}
                            viewModel?.trackError(resources.getString(R.string.force_update_flag_true), Throwable().stackTrace[0].methodName, activityNotFoundException.message ?: "NULL", screenDeepLinkPath)
                        }

                    }

                    "no_product_found_tag" -> {
                        // Used by the no-product screen; for type 14 it may open the brand's
                        // listing before finishing.
                        loadBrandOrFinish()
                    }

                    "store_not_found_tag" -> {
                        // This tag comes from the store-paused screen and opens the location
                        // search.
                        openSearchLocationFor(getScreenName())
                    }

                    "empty_cart_tag",
                    "no_orders" -> {
                        // Records this screen as the previous one before launching home with a
                        // refresh bundle.
                        EatSureSingleton.setPreviousScreenName(getScreenName())
                        ScreenLauncher.launchScreen("homeScreen", this, ScreenBundles.buildRefreshHomeBundle("TAB", screenDeepLinkPath))
                    }

                    "no_internet" -> {
                        // While still offline the tap does nothing, so the user stays here.
                        // Example: with a deep link path containing "CART" and shouldPlaceOrder
                        // true, the result is 101 and the screen finishes; any other path goes
                        // home.
                        if (NetworkUtils.isNetworkConnected(this)) {
                            if (screenDeepLinkPath.contains("CART")) {
                                if(shouldPlaceOrder)
                                    setResult(101)
                                finish()
                            } else {
                                openHomeScreen()
                            }
                        }
                    }

                    "user_blocked_tag" -> openUserBlockedScreen()
                }
            }

            R.id.ea_btn_error_secondary -> {
                // Tracks the tap, then opens the add-address screen with request code 13, which
                // onActivityResult does not act on.
                viewModel?.trackClickSelectAddressScreen(screenDeepLinkPath)
                openAddAddress()
            }

            R.id.ea_btn_select_station -> {
                // Navigate to IRCTC flow
                observeIrctcResponse()
            }
            R.id.ea_btn_exit_train_mode -> {
                // Exit train mode and clear data
                viewModel?.clearIrctcData()
                finish()
            }
        }
    }

    // Replaces the default back behaviour so the caller always gets RESULT_OK.
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the store launch from the force-update button uses code 23.
        if (requestCode == 23) {
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    private fun openUserBlockedScreen() {
        ScreenLauncher.launchForBlockedUser(this, getScreenName())
    }

    private fun openAddAddress() {
        val bundle = ScreenBundles.buildSourceOnlyBundle("PROFILE", screenDeepLinkPath)
        ScreenLauncher.launchScreen("addAddressScreen", this, 13, bundle)
    }

    // Codes 1 and 4 leave the screen without filling it; code 4 first sets the store-not-found
    // preference, then relaunches home with an empty bundle. Any code not listed, such as 2 or 5,
    // shows the generic error.
    private fun dispatchErrorType() {
        when (errorScreenType) {

            1 -> {
                finish()
            }
            3 -> showNoInternet()
            4 -> {
                cartViewModel.setStoreNotFoundPref(true)
                ScreenLauncher.relaunchScreen("homeScreen", this, Bundle())
            }
            6 -> showEmptyCart()
            7 -> showUserBlocked()
            9 -> showForceUpdate()
            10 -> showEmptyAddress()
            11 -> showNoOrders()
            12 -> showNoNotification()
            13 -> {
                // With no location the layout keeps its default content and no log event is sent.
                if (!userLocationId.isNullOrEmpty()) {
                    showPreviousStore(userLocationId!!)
                }
            }

            14 -> showNoProduct()
            15 -> showStorePaused()
            else -> showGenericError()
        }
    }

    // The close button is shown here, while back stays hidden.
    private fun showGenericError() {
        hideBackButton()
        showCloseButton()
        showDescription()
        showPrimaryButton()
        hideSecondaryButton()
        setTitle(getString(R.string.ea_generic_error_title))
        setDescription(getString(R.string.ea_generic_error_desc))
        setPrimaryButton(getString(R.string.reload_the_screen), "generic_error_tag")
        setImage(R.drawable.img_server_error)
        cartViewModel.logErrorScreen("SERVER ERROR", screenDeepLinkPath)

        // Log server error after setting up UI
        cartViewModel.getGenericErrorData()?.let { error ->
            cartViewModel.logServerError(error)
            cartViewModel.clearGenericError()
        }
    }

    // Both buttons carry the same tag, but the secondary button has its own onClick branch that
    // opens add-address instead. Example: a deep link path "MY PROFILE/ADDRESS" hides the
    // secondary button; any other path shows it.
    private fun showEmptyAddress() {
        showDescription()
        showSecondaryButton()
        hideBackButton()
        hideCloseButton()
        showPrimaryButton()
        setTitle(getString(R.string.ea_empty_address_title))
        setDescription(getString(R.string.ea_empty_address_desc))
        setPrimaryButton(getString(R.string.ea_address_error_button_label), "address_not_found")
        if (screenDeepLinkPath.isNotEmpty() && screenDeepLinkPath.startsWith("MY PROFILE")) {
            hideSecondaryButton()
        } else {
            setSecondaryButton(getString(R.string.add_address_text), "address_not_found")
        }
        setImage(R.drawable.img_empty_address_sure)
        cartViewModel.logErrorScreen("EMPTY ADDRESS", screenDeepLinkPath)
    }

    private fun showNoInternet() {
        hideBackButton()
        hideCloseButton()
        showDescription()
        showPrimaryButton()
        hideSecondaryButton()
        setPrimaryButton(getString(R.string.reload_the_screen), "no_internet")
        setTitle(getString(R.string.ea_no_internet_title))
        setDescription(getString(R.string.ea_internet_error_description))
        setImage(R.drawable.img_no_internet)
        // Resets the view model's last-search-serviceable flag to true.
        viewModel?.setLastSearchServiceable(true)
        cartViewModel.logErrorScreen("NO INTERNET", screenDeepLinkPath)
    }

    private fun showForceUpdate() {
        hideBackButton()
        hideCloseButton()
        // The title is built with an inline app icon instead of going through setTitle.
        ea_tv_error_title?.text = ViewUtils.textWithIcon(this, getString(R.string.ea_savor_new_flavour), getDrawable(R.drawable.ic_eat_sure_icon))
        setDescription(getString(R.string.ea_savor_new_flavour_desc))
        setImage(R.drawable.img_force_update)
        showPrimaryButton()
        hideSecondaryButton()
        setPrimaryButton(getString(R.string.ea_savor_flavor_update_btn), "force_update_tag")
        cartViewModel.logErrorScreen("FORCE UPDATE", screenDeepLinkPath)
    }

    // The log label is "NO BRAND FOUND", and the close button keeps its layout visibility.
    private fun showStorePaused() {
        hideBackButton()
        showDescription()
        showPrimaryButton()
        hideSecondaryButton()
        setTitle(getString(R.string.error_store_pause_title))
        setDescription(getString(R.string.error_store_pause_desc))
        setPrimaryButton(getString(R.string.change_location), "store_not_found_tag")
        setImage(R.drawable.ic_store_paused)
        cartViewModel.logErrorScreen("NO BRAND FOUND", screenDeepLinkPath)
    }

    // The back button keeps its layout visibility here.
    private fun showEmptyCart() {
        showDescription()
        hideCloseButton()
        showPrimaryButton()
        hideSecondaryButton()

        setPrimaryButton(getString(R.string.empty_cart_button), "empty_cart_tag")
        setTitle(getString(R.string.empty_cart_title))
        setDescription(getString(R.string.empty_cart_desc))
        setImage(R.drawable.img_empty_cart)

        cartViewModel.logErrorScreen("EMPTY CART", screenDeepLinkPath)
    }

    // Sends no log event, unlike most other states.
    private fun showNoProduct() {
        hideBackButton()
        hideCloseButton()
        setTitle(getString(R.string.not_on_your_menu_yet))
        setDescription(getString(R.string.no_item_found_text_search))
        showPrimaryButton()
        hideSecondaryButton()
        setPrimaryButton(getString(R.string.explore_now), "no_product_found_tag")
        setImage(R.drawable.img_error_no_product)
    }

    private fun showUserBlocked() {
        hideBackButton()
        hideCloseButton()
        showPrimaryButton()
        hideSecondaryButton()
        setTitle(getString(R.string.ea_blocked_error_title))
        // The description text goes through ViewUtils.toStyledText instead of setDescription.
        ea_tv_error_description?.text = ViewUtils.toStyledText(getString(R.string.ea_blocked_error_description))
        setPrimaryButton(getString(R.string.ea_blocked_error_button_label), "user_blocked_tag")
        setImage(R.drawable.img_user_blocked)
        cartViewModel.logErrorScreen("USER_BLOCKED", screenDeepLinkPath)
    }

    private fun showNoOrders() {
        hideBackButton()
        hideCloseButton()
        ea_tv_error_title?.setText(R.string.ol_you_have_no_orders_label)
        setDescription(getString(R.string.ol_you_have_no_orders_desc))
        showPrimaryButton()
        hideSecondaryButton()
        setPrimaryButton(getString(R.string.ol_order_now_label), "no_orders")
        setImage(R.drawable.img_empty_live_order)
        cartViewModel.logErrorScreen("EMPTY ORDERS", screenDeepLinkPath)
    }

    // The only state that makes the back button visible; both bars keep their other settings from
    // the layout.
    private fun showNoNotification() {
        showBackButton()
        showPrimaryButton()
        setTitle(getString(R.string.no_notification_text))
        setDescription(getString(R.string.no_notification_desc_text))
        setPrimaryButton(getString(R.string.ea_address_error_button_label), "no_notification_tag")
        setImage(R.drawable.img_notification)
    }

    private fun showPreviousStore(location: String) {
        hideBackButton()
        hideCloseButton()
        showDescription()
        showPrimaryButton()
        hideSecondaryButton()
        setTitle(getString(R.string.ea_store_error_previous))
        setDescription(getString(R.string.ea_store_error_desc_previous))
        setPrimaryButton(getString(R.string.ea_store_error_button_label_previous), "store_not_found_show_previous_store")

        // Reveals the location text view, which no other state touches, and fills it with the
        // given location id.
        tvPreviousLocation?.visibility = View.VISIBLE
        tvPreviousLocation?.text = location

        setImage(R.drawable.img_no_store_found)
        cartViewModel.logErrorScreen("NO STORE FOUND", screenDeepLinkPath)
    }

    private fun showDescription() {
        ea_tv_error_description?.visibility = View.VISIBLE
    }

    private fun showPrimaryButton() {
        ea_btn_error?.visibility = View.VISIBLE
    }

    private fun showSecondaryButton() {
        ea_btn_error_secondary?.visibility = View.VISIBLE
    }

    private fun showBackButton() {
        lnr_back?.visibility = View.VISIBLE
    }

    private fun showCloseButton() {
        iv_appbar_close?.visibility = View.VISIBLE
    }

    // INVISIBLE keeps the space of the back and close views, so the layout does not shift between
    // states.
    private fun hideBackButton() {
        lnr_back?.visibility = View.INVISIBLE
    }

    private fun hideCloseButton() {
        iv_appbar_close?.visibility = View.INVISIBLE
    }

    private fun hideSecondaryButton() {
        ea_btn_error_secondary?.visibility = View.GONE
    }

    private fun setDescription(description: String) {
        ea_tv_error_description?.text = description
    }

    // The tag stored here is what onClick reads to pick the action.
    private fun setPrimaryButton(buttonLabel: String, tag: String) {
        ea_btn_error?.text = buttonLabel
        ea_btn_error?.tag = tag
    }

    private fun setSecondaryButton(buttonLabel: String, tag: String) {
        ea_btn_error_secondary?.text = buttonLabel
        ea_btn_error_secondary?.tag = tag
    }

    private fun setTitle(title: String) {
        ea_tv_error_title?.text = title
    }

    private fun setImage(imageRes: Int) {
        ea_iv_error_imageView.setImageResource(imageRes)
    }

    // Only type 14 with a positive "brand_id" waits for brand data; the default -1, or any other
    // type, finishes straight away with RESULT_OK. The observer removes itself on the first value,
    // so the listing opens at most once before the screen finishes.
    private fun loadBrandOrFinish() {
        if (errorScreenType == 14) {
            val brandId = intent.getIntExtra("brand_id", -1)
            if (brandId > 0) {
                val data = viewModel?.getBrandError(brandId)
                data?.observe(this) { brand ->
                    data.removeObservers(this)
                    handleBrandDataReceived(brand)
                    finishWithResult()
                }
            } else {
                finishWithResult()
            }
        } else {
            finishWithResult()
        }
    }

    // A null brand opens nothing, and the caller still finishes the screen.
    private fun handleBrandDataReceived(brand: Brand?) {
        if (brand != null) {
            val bundle = ScreenBundles.buildCategoryCollectionBundle(
                brand.brandId,
                brand.brandName,
                -1,
                "BRAND",
                screenDeepLinkPath,
                0,
                brand.clientSourceId
            )
            ScreenLauncher.launchScreen("productListingScreen", this, bundle)
        }
    }

}
