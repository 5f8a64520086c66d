/*
 * Builds and drives a profile screen: a vertical list of tappable cells inflated from one shared
 * cell layout, a header that switches between a signed-in card and a sign-in prompt, and an
 * optional loyalty card styled from server data. trackScreen is the entry point. It loads the
 * theme, then adds cells in a fixed order; the deep-link observer adds the remaining cells and
 * only then binds the customer, login state and share-cell visibility, because those steps use
 * views the add methods create. Every cell carries a string tag, and the single onClick routes by
 * that tag to a screen, dialog, share sheet or logout sequence.
 */
package com.minetra.faasos.fragment.eatsure_fragments.myprofile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.viewmodel.IrctcViewModel
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.fragment.eatsure_fragments.myprofile.dialog.EditProfileDialog
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.viewmodel.DeeplinkViewModel
import com.minetra.faasos.widget.elitetooltip.listeners.TooltipListener
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.BuildConfig
import `in`.ovenstory.R
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for every cell and header button, so a new cell only needs a
 * unique tag and a matching branch in onClick. The tooltip callbacks are implemented with empty
 * bodies.
 */
class MyProfileFragment : NavigationFragment<MyProfileViewModel>(), View.OnClickListener,
    TooltipListener {

    /**
     * These lateinit cell views are assigned only inside their add methods. observeLoginState and
     * updateShareAppVisibility read them, so those must run after the add methods, or the read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var helpAndSupportView: View
    private lateinit var ordersLayoutView: View
    private lateinit var logoutView: View
    private lateinit var manageAddressesLayoutView: View
    private lateinit var myAccountSlideIV: ImageView
    private lateinit var shareAppView: View
    private lateinit var surePointView: View
    private lateinit var deliveryOnTrain: View
    /**
     * Starts collapsed; onClick flips it for the "MyAccountScreen" tag and passes the new value to
     * toggleMyAccount.
     */
    private var myAccountExpanded = false
    private lateinit var walletTransactionsView: View
    /**
     * Set in trackScreen from the application's theme data; null when no theme is loaded, in which
     * case every styleHelper?.setTextSize call using it is skipped or receives null sizes.
     */
    var theme : ESTheme? = null
    /**
     * Created in trackScreen before any cell is added, so the add methods can size their titles
     * with it.
     */
    var styleHelper: ThemeStyler? = null

    /**
     * Copied from the customer entity in bindCustomerDetails; stays null until a customer with a
     * phone number is bound, and in that case the edit dialog gets no arguments.
     */
    private var phoneNumber: String? = null
    /**
     * Holds the last non-null customer passed to setCustomer; the loyalty card click reads its
     * wallet balance from here.
     */
    private var customer: CustomerEntity? = null
    private lateinit var irctcViewModel: IrctcViewModel

    /**
     * Also used as the screenName passed to tracking and stored in
     * EatSureSingleton.previousScreenName after each click.
     */
    override fun getScreenName(): String {
        return "MY PROFILE"
    }

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getViewModelClass(): Class<MyProfileViewModel> {
        return MyProfileViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_profile
    }

    /**
     * Both tooltip callbacks are no-ops, so tooltip word selection and anchor attachment have no
     * effect on this screen.
     */
    override fun onWordSelected(anchorView : TextView,wordSelected: String, start: Int, end: Int) {
    }

    override fun onAnchorAttached(anchorView: ViewGroup, height: Int) {
    }

    /**
     * Created lazily and scoped to this fragment; only the "Deeplink" click branch uses it,
     * handing it to the activity's openDeeplink.
     */
    private val sharedViewModel: DeeplinkViewModel by lazy {
        ViewModelProviders.of(this).get(DeeplinkViewModel::class.java)
    }

    /**
     * Every add method follows one pattern: inflate the shared cell layout with no parent, give it
     * full-width, wrap-content LinearLayout params, set the title and themed size, show the side
     * arrow, set the routing tag, register this as the click listener, and append to ll_container.
     */
    private fun addOrdersCell() {
        val inflater = LayoutInflater.from(context)
        ordersLayoutView = inflater.inflate(R.layout.element_profile_cell_layout, null, false)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins start at zero; cells that react to login state change them later through an
        // observer.
        layoutParams.setMargins(
            0,
            0, 0, 0
        )
        ordersLayoutView.layoutParams = layoutParams
        val tvOrdersTitle = ordersLayoutView.findViewById<TextView>(R.id.tv_profile_item_title)
        styleHelper?.setTextSize(tvOrdersTitle,theme?.fonts?.fontSizes?.sizeH3)
        tvOrdersTitle.text = getString(R.string.orders)
        ordersLayoutView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        // The tag is the only link between this cell and its onClick branch; it must match the
        // "OrdersScreen" case exactly.
        ordersLayoutView.tag = "OrdersScreen"
        ordersLayoutView.setOnClickListener(this)
        // Appended at the end, so the on-screen order of cells equals the order in which the add
        // methods are called.
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(ordersLayoutView)
    }

    /**
     * Same cell pattern, routed to the help-and-support web view through the
     * "helpAndSupportScreen" tag.
     */
    private fun addHelpAndSupportCell() {
        val inflater = LayoutInflater.from(context)
        helpAndSupportView = inflater.inflate(R.layout.element_profile_cell_layout, null, false)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0, 0, 0
        )
        helpAndSupportView.layoutParams = layoutParams
        val tvHelpAndSupport =
            helpAndSupportView.findViewById<TextView>(R.id.tv_profile_item_title)
        styleHelper?.setTextSize(tvHelpAndSupport,theme?.fonts?.fontSizes?.sizeH3)
        tvHelpAndSupport.text = getString(R.string.help_and_support)
        helpAndSupportView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        helpAndSupportView.tag = "helpAndSupportScreen"
        helpAndSupportView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(helpAndSupportView)
    }

    /**
     * Builds the logout cell; its top margin and bottom divider depend on login state, so the
     * margins are set by an observer instead of once.
     */
    private fun addLogoutCell() {
        val inflater = LayoutInflater.from(context)
        logoutView = inflater.inflate(R.layout.element_profile_cell_layout, null, false)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val tvLogout = logoutView.findViewById<TextView>(R.id.tv_profile_item_title)
        styleHelper?.setTextSize(tvLogout,theme?.fonts?.fontSizes?.sizeH3)
        tvLogout.text = getString(R.string.logout_text)
        logoutView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        logoutView.tag = "logout"
        // The observer captures the same LayoutParams instance that is later assigned to the view,
        // so setting margins here changes that view's params in place.
        viewModel.loginStatusLiveData.observe(this) {
            val viewLine = logoutView.findViewById<View>(R.id.bottom_line)
            // Signed in: the divider is hidden and a dp_20 gap separates logout from the cell
            // above. Signed out: margins return to zero, while observeLoginState hides the whole
            // cell.
            if (it) {
                viewLine.visibility = View.GONE
                layoutParams.setMargins(
                    0,
                    resources.getDimension(R.dimen.dp_20).toInt(), 0, 0
                )
            } else {
                layoutParams.setMargins(
                    0,
                    0, 0, 0
                )
            }
        }
        // Assigned after the observer is registered; because both refer to one object, the margins
        // set by the observer apply to this view.
        logoutView.layoutParams = layoutParams

        logoutView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(logoutView)
    }

    private fun addManageAddressesCell() {
        val inflater = LayoutInflater.from(context)
        manageAddressesLayoutView =
            inflater.inflate(R.layout.element_profile_cell_layout, null, false)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0, 0, 0
        )
        manageAddressesLayoutView.layoutParams = layoutParams
        val tvManageAddress =
            manageAddressesLayoutView.findViewById<TextView>(R.id.tv_profile_item_title)
        tvManageAddress.text = getString(R.string.manage_addresses)
        styleHelper?.setTextSize(tvManageAddress,theme?.fonts?.fontSizes?.sizeH3)
        manageAddressesLayoutView.findViewById<ImageView>(R.id.iv_side_icon).visibility =
            View.VISIBLE
        manageAddressesLayoutView.tag = "ManageAddressesScreen"
        manageAddressesLayoutView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(manageAddressesLayoutView)
    }


    /**
     * Builds the share cell. Its visibility is decided later by observeLoginState and
     * updateShareAppVisibility, so it is added in its default state here.
     */
    private fun addShareAppCell() {
        val inflater = LayoutInflater.from(context)
        shareAppView = inflater.inflate(R.layout.element_profile_cell_layout, null, false)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0, 0, 0
        )
        shareAppView.layoutParams = layoutParams
        val textview = shareAppView.findViewById<TextView>(R.id.tv_profile_item_title)
        styleHelper?.setTextSize(textview,theme?.fonts?.fontSizes?.sizeH3)
        // Three specific BuildConfig.BRAND values each get their own share label; every other
        // brand falls back to the generic share_app string.
        when (BuildConfig.BRAND) {
            "ovenstory_android" ->{
                textview.text = (getString(R.string.share_ovenstory_app))
            }
            "behrouz_android" ->{
                textview.text = (getString(R.string.share_behrouz_app))
            }
            "faasos_android" ->{
                textview.text = (getString(R.string.share_faasos_app))
            }
            else ->{
                textview.text = (getString(R.string.share_app))
            }
        }
        shareAppView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        // The "new" badge is only turned on, never off, so a view-model flag of false keeps the
        // layout's default for that icon.
        if (viewModel.getShowShareNewIcon()) {
            shareAppView.findViewById<ImageView>(R.id.new_feature_icon).visibility = View.VISIBLE
        }
        shareAppView.tag = "ShareApp"
        shareAppView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(shareAppView)
    }

    /**
     * Builds the privacy-policy cell; its divider and top margin swap with the logout cell's
     * depending on login state.
     */
    private fun addPrivacyPolicyCell() {
        val inflater = LayoutInflater.from(context)
        val privacyAndPolicyView =
            inflater.inflate(R.layout.element_profile_cell_layout, null, false)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        privacyAndPolicyView.findViewById<TextView>(R.id.tv_profile_item_title).text =
            getString(R.string.privacy_policy_title)
        styleHelper?.setTextSize(privacyAndPolicyView.findViewById<TextView>(R.id.tv_profile_item_title),theme?.fonts?.fontSizes?.sizeH3)
        privacyAndPolicyView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        privacyAndPolicyView.tag = "privacyPolicyScreen"
        viewModel.loginStatusLiveData.observe(this) {
            val viewLine = privacyAndPolicyView.findViewById<View>(R.id.bottom_line)
            // Signed in: privacy sits above the logout cell, so it keeps its divider and no extra
            // gap.
            if (it) {
                viewLine.visibility = View.VISIBLE
                layoutParams.setMargins(
                    0,
                    0, 0, 0
                )
            } else {
                // Signed out: logout is hidden, so privacy becomes the last cell; its divider is
                // removed and it takes the dp_20 top gap that logout would otherwise have.
                viewLine.visibility = View.GONE
                layoutParams.setMargins(
                    0,
                    resources.getDimension(R.dimen.dp_20).toInt(),
                    0,
                    0
                )
            }
        }
        privacyAndPolicyView.layoutParams = layoutParams

        privacyAndPolicyView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(privacyAndPolicyView)
    }

    /**
     * Same cell pattern; the URL for the "termsAndCondition" tag is chosen at click time in
     * onClick.
     */
    private fun addTermsCell() {
        val inflater = LayoutInflater.from(context)
        val termsAndConditionView =
            inflater.inflate(R.layout.element_profile_cell_layout, null, false)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0, 0, 0
        )
        termsAndConditionView.layoutParams = layoutParams
        termsAndConditionView.findViewById<TextView>(R.id.tv_profile_item_title).text =
            getString(R.string.ma_terms_title)
        styleHelper?.setTextSize(termsAndConditionView.findViewById<TextView>(R.id.tv_profile_item_title),theme?.fonts?.fontSizes?.sizeH3)
        termsAndConditionView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        termsAndConditionView.tag = "termsAndCondition"
        termsAndConditionView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(termsAndConditionView)
    }

    /**
     * Builds the points cell. Whether it shows is decided in observeLoginState from the loyalty
     * flag and Constants.isD2CApp().
     */
    private fun addSurePointsCell() {
        val inflater = LayoutInflater.from(context)
        surePointView = inflater.inflate(R.layout.element_profile_cell_layout, null, false)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0, 0, 0
        )
        surePointView.layoutParams = layoutParams
        surePointView.findViewById<TextView>(R.id.tv_profile_item_title).text =
            getString(R.string.sure_points_title)
        styleHelper?.setTextSize(surePointView.findViewById<TextView>(R.id.tv_profile_item_title),theme?.fonts?.fontSizes?.sizeH3)
        surePointView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        surePointView.tag = "SurePointsScreen"

        surePointView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(surePointView)
    }


    /**
     * Builds the wallet-transactions cell, shown only when signed in; the click opens the view
     * model's wallet transaction link in a web view.
     */
    private fun addWalletTransactionsCell() {
        val inflater = LayoutInflater.from(context)
        walletTransactionsView =
            inflater.inflate(R.layout.element_profile_cell_layout, null, false)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0, 0, 0
        )
        walletTransactionsView.layoutParams = layoutParams

        walletTransactionsView.findViewById<TextView>(R.id.tv_profile_item_title).text =
            getString(R.string.wallet_transactions_title)
        styleHelper?.setTextSize(walletTransactionsView.findViewById<TextView>(R.id.tv_profile_item_title),theme?.fonts?.fontSizes?.sizeH3)
        walletTransactionsView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        walletTransactionsView.tag = "WalletTransactionsScreen"
        walletTransactionsView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(walletTransactionsView)

    }

    /**
     * Gives the header's edit text and login button routing tags, so clicks on them pass through
     * the same onClick switch as the list cells.
     */
    private fun bindEditAndLoginButtons() {
        //Edit button profile screen
        rootView.findViewById<TextView>(R.id.tv_edit).tag = "ProfileEditScreen"
        rootView.findViewById<TextView>(R.id.tv_edit).setOnClickListener(this)

        //Login button profile screen
        rootView.findViewById<AppCompatButton>(R.id.btn_profile_login).tag =
            "ProfileloginScreen"
        rootView.findViewById<AppCompatButton>(R.id.btn_profile_login).setOnClickListener(this)
    }

    /**
     * Runs only while the fragment is attached to an activity. The observer uses
     * viewLifecycleOwner, so it stops when the view is destroyed; each emission goes through
     * setCustomer.
     */
    private fun observeCustomerEntity() {
        if (activity != null && isAdded) {
            bindEditAndLoginButtons()
            viewModel.getCustomer().observe(viewLifecycleOwner, { customerEntity ->
                setCustomer(customerEntity)
            })
        }
    }

    /**
     * Flips the arrow icon and the manage-addresses cell together; true shows the up arrow and the
     * cell, false the down arrow and hides the cell.
     */
    private fun toggleMyAccount(enabled: Boolean) {
        if (enabled) {
            myAccountSlideIV.setImageResource(R.drawable.ic_drop_up)
            manageAddressesLayoutView.visibility = View.VISIBLE
        } else {
            myAccountSlideIV.setImageResource(R.drawable.ic_drop_down)
            manageAddressesLayoutView.visibility = View.GONE
        }
    }

    /**
     * Switches the header and the account cells on each login-state emission. This is called only
     * after all the cells it touches exist.
     */
    private fun observeLoginState() {
        viewModel.loginStatusLiveData.observe(this) {
            if (it) {
                rootView.findViewById<ConstraintLayout>(R.id.profile_loggedIn_layout).visibility =
                    View.VISIBLE
                manageAddressesLayoutView.visibility = View.VISIBLE
                // The share cell is shown only when the view model's flag equals 1 and the share
                // link is non-empty; for example, a flag of 1 with an empty link still hides it.
                // updateShareAppVisibility applies the same test.
                shareAppView.visibility =
                    if ((viewModel.getShareAppVisible() == 1) && (viewModel.getShareAppLink().isNotEmpty())) View.VISIBLE else View.GONE
                ordersLayoutView.visibility = View.VISIBLE
                helpAndSupportView.visibility = View.VISIBLE
                logoutView.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.profile_non_loggedIn_layout).visibility =
                    View.GONE

                // With loyalty enabled, the points cell is hidden when Constants.isD2CApp() is
                // true and shown otherwise, and the loyalty card is requested. Without loyalty,
                // the header gets the plain white style.
                if (viewModel.isLoyaltyEnable()) {
                    if (Constants.isD2CApp()) {
                        surePointView.visibility = View.GONE
                    } else {
                        surePointView.visibility = View.VISIBLE
                    }
                    observeLoyaltyCard()
                } else {
                    surePointView.visibility = View.GONE
                    applyLoggedOutStyle()
                }
                walletTransactionsView.visibility = View.VISIBLE

            } else {
                // Signed out: the prompt layout is shown and every account-only cell is hidden.
                // Share, terms and privacy are not touched here; logout and privacy margins are
                // handled by their own observers.
                rootView.findViewById<View>(R.id.profile_non_loggedIn_layout).visibility =
                    View.VISIBLE
                rootView.findViewById<ConstraintLayout>(R.id.profile_loggedIn_layout).visibility =
                    View.GONE
                manageAddressesLayoutView.visibility = View.GONE
                ordersLayoutView.visibility = View.GONE
                helpAndSupportView.visibility = View.GONE
                logoutView.visibility = View.GONE
                surePointView.visibility = View.GONE
                walletTransactionsView.visibility = View.GONE
            }
        }

    }

    /**
     * Resets the signed-in header to a plain look: white background with dp_10 bottom padding,
     * card images hidden, and dark text on light. The themed link colour and sizes are then
     * applied over the fixed colours when a styler exists.
     */
    private fun applyLoggedOutStyle() {
        rootView.findViewById<ConstraintLayout>(R.id.profile_loggedIn_layout)
            .setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))
        rootView.findViewById<ConstraintLayout>(R.id.profile_loggedIn_layout)
            .setPadding(0,0,0,resources.getDimension(R.dimen.dp_10).toInt())
        rootView.findViewById<AppCompatImageView>(R.id.ivCardBg).visibility =
            View.GONE
        rootView.findViewById<View>(R.id.surePassCardTypeLayout).visibility =
            View.GONE
        rootView.findViewById<TextView>(R.id.tv_profile_name)
            .setTextColor(
                ContextCompat.getColor(requireContext(), R.color.pure_black)
            )
        rootView.findViewById<TextView>(R.id.tv_mobile_no)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.brownish_grey))
        rootView.findViewById<TextView>(R.id.tv_email_id).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.brownish_grey)
        )
        rootView.findViewById<TextView>(R.id.tv_edit).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.primary_blue)
        )
        // Runs after the fixed colours, so a theme link colour overrides primary_blue on the edit
        // text.
        styleHelper?.let { ThemeStyler ->
            ThemeStyler.setTextColor(rootView.findViewById<TextView>(R.id.tv_edit),theme?.colors?.global?.globalLinks)
            ThemeStyler.setTextSize(rootView.findViewById<TextView>(R.id.tv_profile_name),theme?.fonts?.fontSizes?.sizeH3)
            ThemeStyler.setTextSize(rootView.findViewById<TextView>(R.id.tv_edit),theme?.fonts?.fontSizes?.sizeH6)
        }
    }

    /**
     * Fetches the loyalty profile once and either dresses the header as a card or, when the
     * profile is null, falls back to the plain style.
     */
    private fun observeLoyaltyCard() {
        val loyaltyProfileLiveData = viewModel.getLoyaltyProfile()
        loyaltyProfileLiveData.observe(this) { loyaltyProfileData ->
            loyaltyProfileLiveData.removeObservers(this)
            loyaltyProfileData?.let { data ->

                rootView.findViewById<ConstraintLayout>(R.id.profile_loggedIn_layout)
                    .background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.card_texture_bg
                )

                rootView.findViewById<View>(R.id.surePassCardTypeLayout).visibility =
                    View.VISIBLE

                rootView.findViewById<AppCompatImageView>(R.id.ivCardBg).visibility =
                    View.VISIBLE

                // Tapping the card opens the loyalty page in the profile web view and passes the
                // customer's wallet balance in the bundle.
                rootView.findViewById<View>(R.id.surePassCardTypeLayout).setOnClickListener {
                    var balance = 0L
                    // The balance defaults to 0 when there is no customer, wallet or balance;
                    // otherwise it is rounded to the nearest whole value, for example 149.5
                    // becomes 150 and 149.4 becomes 149.
                    customer?.wallet?.balance?.let { balance = it.roundToLong() }
                    ScreenLauncher.launchScreen(
                        "ProfileWebviewScreen",
                        requireContext(),
                        ScreenBundles.buildTermsPrivacyBundle(
                            "HOME",
                            "LoyaltyWebViewScreen",
                            viewModel.getLoyaltyWebUrl(),
                            -1,
                            screenPath,
                            walletBalance = balance
                        )
                    )
                }
                // Card mode uses white and light text on the textured background, the reverse of
                // applyLoggedOutStyle's dark-on-white.
                rootView.findViewById<TextView>(R.id.tv_profile_name).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                rootView.findViewById<TextView>(R.id.tv_mobile_no)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.light))
                rootView.findViewById<TextView>(R.id.tv_email_id)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.light))
                rootView.findViewById<TextView>(R.id.tv_edit).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.light_purple)
                )
                styleHelper?.let { ThemeStyler ->
                    ThemeStyler.setTextColor(rootView.findViewById<TextView>(R.id.tv_edit),theme?.colors?.global?.globalLinks)
                    ThemeStyler.setTextSize(rootView.findViewById<TextView>(R.id.tv_profile_name),theme?.fonts?.fontSizes?.sizeH3)
                    ThemeStyler.setTextSize(rootView.findViewById<TextView>(R.id.tv_edit),theme?.fonts?.fontSizes?.sizeH6)
                }

                // Colours come from server metadata and are applied only when non-empty. Each
                // string must be in a form Color.parseColor accepts, such as #RRGGBB, or it throws
                // IllegalArgumentException.
                data.uiMetaData?.let { uiMetaData ->
                    if (!uiMetaData.backgroundColor.isNullOrEmpty()) DrawableCompat.setTint(
                        (findCachedView(R.id.flCardType) as FrameLayout).background,
                        Color.parseColor(
                            uiMetaData.backgroundColor
                        )
                    )

                    if (!uiMetaData.borderColor.isNullOrEmpty()) DrawableCompat.setTint(
                        (findCachedView(R.id.ivCardTypeStroke) as AppCompatImageView).drawable,
                        Color.parseColor(
                            uiMetaData.borderColor
                        )
                    )
                }

                (findCachedView(R.id.tvSurePassCardTitle) as AppCompatTextView).setText(data.description)

                // Converts a description with <b>…</b> markers into one spannable: plain text
                // between matches is appended as is, and each marked word is appended with a
                // regular-font span.
                data.uiMetaData?.profileDescription?.let { profileDescription ->
                    val descriptionView = findCachedView(R.id.tvSurePassCardDesc) as AppCompatTextView
                    val spannableTextBuilder = SpannableTextBuilder()
                    // Text between <b> and </b> is appended as its own styled span
                    val regex = Regex("<b>(.*?)</b>")
                    // Marks where the next plain-text run starts; it moves past each match so the
                    // marker tags themselves are never appended.
                    var startIndex = 0
                    for (match in regex.findAll(profileDescription)) {
                        val range = match.range
                        // Appends the plain text from the end of the previous match up to this
                        // match's opening <b>; this is empty when two matches are adjacent.
                        spannableTextBuilder.appendText(
                            profileDescription.substring(
                                startIndex,
                                range.first
                            )
                        )
                        // range.first is the '<' of "<b>" and range.last is the '>' of "</b>". For
                        // "a <b>hi</b>" the match spans 2..10, so substring(5, 7) yields "hi"
                        // without either tag.
                        spannableTextBuilder.appendWord(
                            profileDescription.substring(
                                range.first + 3,
                                range.last - 3
                            ),
                            SpanBuilder(requireContext()).apply { addRegularFont() }
                        )
                        // Resumes right after the closing '>', so in the example above the next
                        // plain run starts at index 11.
                        startIndex = range.last + 1
                    }
                    // Appends whatever follows the last match, or the whole string when there are
                    // no matches.
                    spannableTextBuilder.appendText(
                        profileDescription.substring(
                            startIndex,
                            profileDescription.length
                        )
                    )
                    descriptionView.setText(spannableTextBuilder.build())
                }

                // A time tag shows its text, tinted with its background colour when one is given;
                // without a tag, the tag view is hidden so a previous value does not linger.
                data.timeTag?.let {
                    (findCachedView(R.id.cardTypeTagTV) as AppCompatTextView).visibility = View.VISIBLE
                    (findCachedView(R.id.cardTypeTagTV) as AppCompatTextView).text = it.tagText

                    if (!it.tagBackgroundColor.isNullOrEmpty()) {
                        DrawableCompat.setTint(
                            (findCachedView(R.id.cardTypeTagTV) as AppCompatTextView).background,
                            Color.parseColor(
                                it.tagBackgroundColor
                            )
                        )
                    }
                } ?: run {
                    (findCachedView(R.id.cardTypeTagTV) as AppCompatTextView).visibility = View.GONE
                }

            } ?: kotlin.run {
                // A null loyalty profile is treated the same as loyalty being off: the header gets
                // the plain white style.
                applyLoggedOutStyle()
            }
        }
    }

    /**
     * Writes only the fields that are non-null, so a missing field leaves whatever text the view
     * already has instead of clearing it.
     */
    private fun bindCustomerDetails(customer: CustomerEntity) {
        if (customer.name != null) {
            // The greeting is the localized "hi" string, a space, and the name; for example, name
            // "Asha" gives "<hi> Asha".
            rootView.findViewById<TextView>(R.id.tv_profile_name)?.text =
                "${getString(R.string.hi)} ${customer.name}"
        }
        if (customer.mailingAddress != null) {
            rootView.findViewById<TextView>(R.id.tv_email_id)?.text =
                customer.mailingAddress
        }
        // The phone number is both displayed with its dialling code and kept in phoneNumber for
        // the edit dialog; for example, dialling code "+91" and number "9876543210" show as "+91
        // 9876543210".
        if (customer.phoneNumber != null) {
            phoneNumber = customer.phoneNumber
            rootView.findViewById<TextView>(R.id.tv_mobile_no)?.text =
                customer.diallingCode + " " + phoneNumber
        }
        // The photo is loaded into the header image, with ic_profile_placeholder as the fallback.
        if (customer.photo != null) {
            ImageLoader.loadFragment(
                this,
                customer.photo,
                rootView.findViewById<AppCompatImageView>(R.id.iv_profile_image),
                R.drawable.ic_profile_placeholder
            )
        }
    }

    /**
     * Ignores null, so an empty emission keeps the previously bound customer and its text.
     */
    fun setCustomer(customer: CustomerEntity?) {
        customer?.let {
            this.customer = it
            bindCustomerDetails(it)
        }
    }

    /**
     * Plays the shine sweep on the share cell after a start offset of the given duration in
     * milliseconds, showing the shine view only while the animation runs.
     */
    private fun startShineAnimation(duration: Long) {
        val anim =
            AnimationUtils.loadAnimation(hostActivity, R.anim.anim_left_right_delay_shine)
        anim.startOffset = duration
        shareAppView.findViewById<View>(R.id.vAddrShineCart).startAnimation(anim)
        // The listener toggles the shine view's visibility: it becomes visible when the animation
        // starts after its offset and is hidden again when it ends.
        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                shareAppView.findViewById<View>(R.id.vAddrShineCart).visibility =
                    View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                shareAppView.findViewById<View>(R.id.vAddrShineCart).visibility =
                    View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
    }

    /**
     * Applies the same visibility test as observeLoginState and, when the share cell is shown,
     * schedules the shine animation twice.
     */
    private fun updateShareAppVisibility() {
        if ((viewModel.getShareAppVisible() == 1) && (viewModel.getShareAppLink().isNotEmpty())) {
            shareAppView.visibility = View.VISIBLE
            // The first run starts after its own 1000 ms offset; the coroutine below waits another
            // 1000 ms and then starts the animation again.
            startShineAnimation(1000)
            // The delay runs off the main thread, and withContext switches back to Main because
            // view animations must start on the UI thread. lifecycleScope cancels this if the
            // fragment is destroyed first.
            lifecycleScope.launch(Dispatchers.Default) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    startShineAnimation(1000)
                }
            }
        } else {
            shareAppView.visibility = View.GONE
        }
    }

    /**
     * Routes every click by the view's tag. Views without a tag, or with a non-text tag, are
     * ignored entirely, including the previous-screen update.
     */
    override fun onClick(v: View?) {
        if (v?.tag != null) {
            if (v.tag is CharSequence) {
                when (v.tag.toString()) {
                    "ProfileloginScreen" -> {
                        ScreenLauncher.launchScreen(
                            "loginScreen",
                            requireActivity(),
                            ScreenBundles.buildSourcePathOnlyBundle("MY PROFILE", screenPath)
                        )
                        viewModel.trackProfileInteraction(
                            "Login",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "ProfileEditScreen" -> {
                        // When no phone number is known, the bundle stays null and the dialog is
                        // shown with no arguments.
                        var bundle: Bundle? = null
                        phoneNumber?.let {
                            bundle = ScreenBundles.buildPhoneVerificationBundle(
                                it,
                                "",
                                "from_profile_screen",
                                screenPath
                            )
                        }
                        val editProfileDialog = EditProfileDialog()
                        editProfileDialog.arguments = bundle
                        // Shown through childFragmentManager so the dialog belongs to this
                        // fragment.
                        editProfileDialog.show(
                            childFragmentManager,
                            "edit_profile_dialog"
                        )
                        viewModel.trackProfileInteraction(
                            "Edit profile",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "privacyPolicyScreen" -> {
                        openWebviewScreen(
                            "privacyPolicyScreen",
                            viewModel.getPrivacyPolicy(),
                        )
                        viewModel.trackProfileInteraction(
                            "Privacy And Policy",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "helpAndSupportScreen" -> {
                        openWebviewScreen(
                            "helpAndSupportScreen",
                            UrlProvider.getHelpAndSupportUrl()
                        )
                        viewModel.trackProfileInteraction(
                            "Help",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "logout" -> {
                        // The logout steps run in order: cart cleared, then the cart-aware logout
                        // tracked, then user data cleared, then the logout itself tracked.
                        navigationViewModel.clearCart()
                        viewModel.trackLogOutWithCart(screenName, screenPath)
                        navigationViewModel.clearUserData()
                        viewModel.trackLogOut(screenPath)
                        // The session value is read before logOut and written back after it, so it
                        // survives the logout's clearing of user state.
                        val oldSession = viewModel.getNewUserSession()
                        viewModel.logOut()
                        viewModel.saveUserSession(oldSession)
                        val bundle =
                            ScreenBundles.buildRefreshHomeBundle(
                                "TAB",
                                screenPath,
                                true
                            )
                        viewModel.clearProductCache()
                        // Home opens with a refresh bundle and a cleared back stack, and the
                        // current activity is finished so Back cannot return to the signed-out
                        // profile.
                        ScreenLauncher.launchScreenClearingStack(
                            "homeScreen",
                            requireContext(),
                            bundle
                        )
                        activity?.finish()

                    }
                    "termsAndCondition" -> {
                        // Three specific BuildConfig.BRAND values open fixed terms URLs; any other
                        // brand uses the link from the view model.
                        openWebviewScreen(
                            "termsAndCondition",
                            when(BuildConfig.BRAND){
                                "ovenstory_android" -> {
                                    "https://www.second-brand.example/terms"
                                }
                                "behrouz_android" -> {
                                    "https://www.first-brand.example/terms"
                                }
                                "faasos_android" -> {
                                    "https://www.third-brand.example/terms"
                                }
                                else -> {
                                    viewModel.getTermsAndConditionLink()
                                }
                            }
                        )
                        viewModel.trackProfileInteraction(
                            "Terms and Conditions",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "ShareApp" -> {
                        // The shared text is the description and the link on separate lines; the
                        // chooser has no title.
                        val shareString =
                            viewModel.getShareAppDesc() + "\n" + viewModel.getShareAppLink()

                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareString)
                        sendIntent.type = "text/plain"
                        startActivity(
                            Intent.createChooser(
                                sendIntent,
                                null
                            )
                        )
                        viewModel.trackProfileInteraction(
                            "Share App",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "ManageAddressesScreen" -> {
                        ScreenLauncher.launchScreen(
                            "ManageAddressesScreen",
                            requireActivity(),
                            ScreenBundles.buildScreenPathOnlyBundle(
                                screenPath
                            )
                        )
                        viewModel.trackProfileInteraction(
                            "Manage Address",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "OrdersScreen" -> {
                        ScreenLauncher.launchScreen(
                            "orderListingScreen",
                            requireContext(),
                            ScreenBundles.buildSourceScreenOnlyBundle("MY PROFILE", screenPath)
                        )

                        viewModel.trackProfileInteraction(
                            "My Orders",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }

                    "SurePointsScreen" -> {
                        openWebviewScreen(
                            "SurePointsScreen",
                            viewModel.getSurePointLink()
                        )
                        viewModel.trackProfileInteraction(
                            "Sure Points",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "WalletTransactionsScreen" -> {
                        openWebviewScreen(
                            "WalletTransactionsScreen",
                            viewModel.getWalletTransactionLink()
                        )
                        viewModel.trackProfileInteraction(
                            "Wallet Transactions",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "AboutUsScreen" -> {
                        openWebviewScreen(
                            "AboutUsScreen",
                            viewModel.getAboutUsLink()
                        )
                        viewModel.trackProfileInteraction(
                            "ABOUT",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "FAQScreen" -> {
                        openWebviewScreen(
                            "FAQScreen",
                            viewModel.getFaqLink()
                        )
                        viewModel.trackProfileInteraction(
                            "FAQ",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }
                    "MyAccountScreen" -> {
                        // Each tap inverts the expanded state, so two taps return the section to
                        // its original state.
                        myAccountExpanded = !myAccountExpanded
                        toggleMyAccount(myAccountExpanded)
                    }
                    "DeliverOnTrain" -> {
                        // The train-delivery screen gets only a SOURCE of PROFILE; the 35 passed
                        // to launchScreen is forwarded unchanged.
                        val bundle = Bundle()
                        bundle.putString(
                            "SOURCE",
                            "PROFILE"
                        )
                        ScreenLauncher.launchScreen(
                            "IrctcWebviewScreen",
                            requireActivity(),
                            35,
                            bundle
                        )
                        viewModel.trackIrctcCardClick(screenName)


                        viewModel.trackProfileInteraction(
                            "Deliver On Train",
                            screenPath,
                            screenName,
                            EatSureSingleton.previousScreenName
                        )
                    }

                    "Deeplink" -> {
                        // Finds the tapped deep-link entry by comparing each entry's id with the
                        // view id that observeDeepLinks gave the cell, then opens its deep link
                        // through the hosting BaseActivity.
                        viewModel.getProfileDeepLinks().observe(this) {
                            it.forEach {
                                if (it.id == v.id) {
                                    (activity as BaseActivity).openDeeplink(
                                        it.deeplink,
                                        sharedViewModel,
                                        viewModel.isRegistered(),
                                        screenPath,
                                        "BANNER"
                                    )
                                    viewModel.trackSectionLink(it.sectionName, it.deeplink)
                                }
                            }
                        }
                    }
                }
                // Runs after any text-tagged click, matched or not. The tracking calls above read
                // previousScreenName before it is overwritten with this screen's name.
                EatSureSingleton.previousScreenName = screenName
            }
        }
    }

    /**
     * The cached views belong to the destroyed hierarchy, so the cache is emptied to stop
     * findCachedView returning them after the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Adds the train-delivery cell only when the home contents arrive non-empty; observeOnce means
     * only the first emission is handled.
     */
    private fun initIrctcViewModel() {
        irctcViewModel = ViewModelProviders.of(this).get(IrctcViewModel::class.java)
        irctcViewModel.getIrctcHomeContents().observeOnce(this) {
            // A null or empty list adds no cell, and the deliveryOnTrain field stays
            // uninitialized.
            if (it.isNullOrEmpty()) return@observeOnce
            val inflater = LayoutInflater.from(context)
            deliveryOnTrain =
                inflater.inflate(R.layout.element_profile_cell_layout, null, false)

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                0, 0, 0
            )
            deliveryOnTrain.layoutParams = layoutParams
            val textview = deliveryOnTrain.findViewById<TextView>(R.id.tv_profile_item_title)
            styleHelper?.setTextSize(textview,theme?.fonts?.fontSizes?.sizeH3)
            textview.text = (getString(R.string.deliver_on_train))

            deliveryOnTrain.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
            deliveryOnTrain.tag = "DeliverOnTrain"
            deliveryOnTrain.setOnClickListener(this)
            // Inserted at child index 3 rather than appended, so it sits among the cells already
            // present instead of after the cells added later.
            rootView.findViewById<LinearLayout>(R.id.ll_container).addView(deliveryOnTrain, 3)
        }
    }

    /**
     * Handles the first deep-link emission only. It adds one cell per entry, then builds the
     * remaining cells and starts the observers that need them.
     */
    private fun observeDeepLinks() {
        viewModel.getProfileDeepLinks().observeOnce(this) {
            if (it.isNotEmpty()) {
                it.forEach {
                    val inflater = LayoutInflater.from(context)
                    val deeplinkView = inflater.inflate(
                        R.layout.element_profile_cell_layout,
                        null,
                        false
                    )

                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(
                        0,
                        0, 0, 0
                    )
                    deeplinkView.layoutParams = layoutParams
                    val textview = deeplinkView.findViewById<TextView>(R.id.tv_profile_item_title)
                    styleHelper?.setTextSize(textview,theme?.fonts?.fontSizes?.sizeH3)
                    textview.text = (it.sectionName)

                    // An extra icon is shown only when the section name equals the localized
                    // party_order string exactly.
                    if(it.sectionName==getString(R.string.party_order)){
                        deeplinkView.findViewById<AppCompatImageView>(R.id.iv_icon_after_text).visibility = View.VISIBLE
                    }
                    deeplinkView.findViewById<ImageView>(R.id.iv_side_icon).visibility =
                        View.VISIBLE
                    deeplinkView.tag = "Deeplink"
                    // The deep-link id becomes the view id, and the "Deeplink" click branch
                    // matches on it; two entries with the same id would both match a click.
                    deeplinkView.id = it.id
                    deeplinkView.setOnClickListener(this)
                    rootView.findViewById<LinearLayout>(R.id.ll_container).addView(deeplinkView)
                }
            }
            // These calls run even for an empty deep-link list. They come after the cells are
            // added, because observeLoginState and updateShareAppVisibility read the share, logout
            // and other lateinit cells.
            addShareAppCell()
            addTermsCell()
            addPrivacyPolicyCell()
            addLogoutCell()
            observeCustomerEntity()
            observeLoginState()
            updateShareAppVisibility()
            viewModel?.trackProfileScreenViewed(screenPath)
            viewModel?.setFinishPipActivity(true)
        }

    }

    /**
     * Same cell pattern, routed to the about-us web view; trackScreen calls it for one specific
     * brand only.
     */
    private fun addAboutUsCell() {
        val inflater = LayoutInflater.from(context)
        val aboutUsView = inflater.inflate(R.layout.element_profile_cell_layout, null, false)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0, 0, 0
        )
        aboutUsView.layoutParams = layoutParams
        val textview = aboutUsView.findViewById<TextView>(R.id.tv_profile_item_title)
        styleHelper?.setTextSize(textview,theme?.fonts?.fontSizes?.sizeH3)
        textview.text =
            getString(R.string.about_us)
        aboutUsView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        aboutUsView.tag = "AboutUsScreen"
        aboutUsView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(aboutUsView)
    }

    /**
     * Same cell pattern, routed to the FAQ web view; like the about-us cell, trackScreen adds it
     * for one brand only.
     */
    private fun addFaqCell() {
        val inflater = LayoutInflater.from(context)
        val faqView = inflater.inflate(R.layout.element_profile_cell_layout, null, false)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0, 0, 0
        )
        faqView.layoutParams = layoutParams
        val textview = faqView.findViewById<TextView>(R.id.tv_profile_item_title)
        styleHelper?.setTextSize(textview,theme?.fonts?.fontSizes?.sizeH3)
        textview.text =
            getString(R.string.faq)
        faqView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.VISIBLE
        faqView.tag = "FAQScreen"
        faqView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(faqView)
    }

    /**
     * Every web-view cell goes through here; the bundle always uses "MY PROFILE" as the source
     * screen and -1 for its fourth argument, while the loyalty card click builds its own bundle
     * with "HOME".
     */
    private fun openWebviewScreen(
        screenName: String,
        url: String,
    ) {
        ScreenLauncher.launchScreen(
            "ProfileWebviewScreen",
            requireActivity(),
            ScreenBundles.buildTermsPrivacyBundle(
                "MY PROFILE",
                screenName,
                url,
                -1,
                screenPath
              )
        )
    }

    /**
     * Besides tracking, this builds the whole screen: the theme and styler are set first, so every
     * later add method can size its text with them.
     */
    override fun trackScreen() {
        viewModel.trackUserExperiorScreen(screenName)
        viewModel.trackScreenView(screenName,MyProfileFragment::class.java.simpleName)

        // The theme is read once per call; a null theme skips all of the header styling below.
        theme = SavorLibraryApplication.themeData?.theme
        styleHelper = ThemeStyler(requireContext())
        theme?.let {theme->
            styleHelper?.let {ThemeStyler ->
                rootView.findViewById<AppCompatImageView>(R.id.iv_profile_place_holder).let {
                    ThemeStyler.setImageOrDefault(it,theme?.imageUrls?.profilePlaceholderUrl,R.drawable.ic_profile_placeholder)
                }
                rootView.findViewById<AppCompatButton>(R.id.btn_profile_login).let {
                    ThemeStyler.applyButtonCta(it,theme?.colors?.btnCTA?.primaryBtnCTA)
                }
                rootView.findViewById<TextView>(R.id.tv_edit).let {
                    ThemeStyler.setTextColor(it,theme?.colors?.global?.globalLinks)
                }
                rootView.findViewById<AppCompatImageView>(R.id.arrowIv).let {
                    ThemeStyler.setTintColor(it,theme?.colors?.global?.globalIconColor)
                }
                rootView.findViewById<TextView>(R.id.tv_profile_name_place_holder).let {
                    ThemeStyler.setTextSize(it,theme?.fonts?.fontSizes?.sizeH3)
                }
                rootView.findViewById<AppCompatButton>(R.id.btn_profile_login).let {
                    ThemeStyler.setTextSize(it,theme?.fonts?.fontSizes?.sizeH6)
                }
                rootView.findViewById<AppCompatTextView>(R.id.cardTypeTagTV).let {
                    ThemeStyler.setTextSize(it,theme?.fonts?.fontSizes?.sizeH6)
                }
                rootView.findViewById<AppCompatTextView>(R.id.tvSurePassCardTitle).let {
                    ThemeStyler.setTextSize(it,theme?.fonts?.fontSizes?.sizeH4)
                }
                rootView.findViewById<AppCompatTextView>(R.id.tvSurePassCardDesc).let {
                    ThemeStyler.setTextSize(it,theme?.fonts?.fontSizes?.sizeH6)
                }
            }

        }

        // These four cells are appended first; the train-delivery cell is inserted among them and
        // the deep-link observer appends the rest.
        addOrdersCell()
        addManageAddressesCell()
        addWalletTransactionsCell()
        addSurePointsCell()
        // Registered after the first four cells, so those children already exist when the train
        // cell is inserted at index 3.
        initIrctcViewModel()
        addHelpAndSupportCell()
        observeDeepLinks()

        // Only one specific brand value gets the about-us and FAQ cells. Their position relative
        // to the cells from observeDeepLinks depends on when that observer fires.
        when (BuildConfig.BRAND) {
            "eatsure_android" -> {
                addAboutUsCell()
                addFaqCell()
            }
        }
    }

    /**
     * Maps view ids to views found in the current view hierarchy; it is emptied by clearViewCache
     * when the view is destroyed.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view or looks it up under the fragment's view; only found views are
     * stored, so a missing id is searched again on every call and null is returned when there is
     * no view.
     */
    private fun findCachedView(viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            cachedView = view?.findViewById(viewId)

            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }

        return cachedView
    }

}
