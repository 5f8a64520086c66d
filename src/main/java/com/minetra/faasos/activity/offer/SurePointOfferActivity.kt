/*
 * Shows the sure-points status and the available brand offer for the brand id passed in the
 * launching intent. onCreate reads that id, then setupViews wires the click listeners, gets a
 * LoyaltyViewModel and starts observing login state and brand data. Each login-state emission
 * picks one of three header states: everything hidden, the points balance, or a sign-up prompt.
 * When the user is logged in, a wallet-balance observer fills in the balance and starts
 * loadSurePoints, which observes the brand again to choose between redeem text and running-low
 * text. Separately, the brand's discount info becomes a one-item list that is shown through an
 * OfferCellAdapter, which is created once and then updated.
 */
package com.minetra.faasos.activity.offer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.offer.adapter.OfferCellAdapter
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.productmgmt.model.format.cardification.BrandCouponInfo
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.viewmodel.cart.LoyaltyViewModel
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class SurePointOfferActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays null until a brand emission carries discountInfo. After that, it is replaced by a
     * fresh one-element list on each such emission.
     */
    private var couponInfoList: ArrayList<BrandCouponInfo>? = null
    /**
     * Created on the first showOffers call. Later calls reuse it through setOffers, so the
     * RecyclerView keeps the same adapter instance.
     */
    private var adapter: OfferCellAdapter? = null
    /**
     * Stays 0 when the intent has no "brand_id_key" extra. It is the key for both getBrandLiveData
     * lookups.
     */
    private var brandId = 0
    /**
     * Assigned in setupViews. The know-more click and all observers read it, so touching it before
     * setupViews runs throws UninitializedPropertyAccessException.
     */
    private lateinit var surePointViewModel: LoyaltyViewModel

    override fun getScreenName() = "SURE POINT OFFER"

    override fun getNavigationIcon(): Drawable {
        return resources.getDrawable(R.drawable.cross_btn)
    }

    override fun onNavigationClick() {
        // Unlike the iv_close button, which calls finish(), this path lets any exit transition
        // play before the activity closes.
        finishAfterTransition()
    }

    companion object {
        /**
         * Adds no extras, so a screen opened this way reads brandId as 0.
         */
        fun createIntent(context: Context) =
            Intent(context, SurePointOfferActivity::class.java)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> finish()
            // The web-view URL comes from the view model and may be null. It is passed on
            // unchanged, with -1 as the fourth bundle argument.
            R.id.tv_know_more ->openProfileWebview("SurePointsScreen",surePointViewModel.getSurePointLink())
            R.id.btn_login ->
                ScreenLauncher.launchScreen(
                    "loginScreen",
                    this,
                    ScreenBundles.buildSourcePathOnlyBundle(
                        "SURE POINT OFFER",
                        screenDeepLinkPath
                    )
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sure_point_offer)
        // Must run before setupViews, because loadCouponInfo inside it reads brandId straight
        // away.
        readBrandIdFromIntent()
        setupViews()
    }

    private fun setupViews() {
        setClickListeners()
        val couponRecyclerView = findViewById<RecyclerView>(R.id.rv_offer_listing)
        couponRecyclerView.layoutManager = LinearLayoutManager(this)

        surePointViewModel = ViewModelProvider(this)[LoyaltyViewModel::class.java]
        // If getLogInState returns null, no observer is attached and the header layouts keep their
        // XML visibility. Otherwise every login-state change re-applies the visibility rules
        // below.
        surePointViewModel.getLogInState()?.observe(this) {
            handleLoginState(it)
        }
        loadCouponInfo()

        surePointViewModel.trackScreenView(screenName, SurePointOfferActivity::class.java.simpleName)
    }

    private fun setClickListeners() {
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        findViewById<View>(R.id.tv_know_more).setOnClickListener(this)
        findViewById<View>(R.id.btn_login).setOnClickListener(this)
    }

    private fun handleLoginState(isLoggedIn: Boolean) {

        // The sure-points header is suppressed when loyalty is enabled or sure points are
        // disabled, whatever the login state. For example, with loyalty enabled and the user
        // logged in, this branch runs and the wallet balance is never observed. The offers
        // separator text and divider are hidden here too.
        if (surePointViewModel.isLoyaltyEnabled() || !surePointViewModel.isSurepointsEnabled()) {
            findViewById<FrameLayout>(R.id.header_frame_layout).visibility = View.GONE
            findViewById<View>(R.id.without_login_layout).visibility = View.GONE
            findViewById<View>(R.id.with_sure_point_layout).visibility = View.GONE
            findViewById<TextView>(R.id.tv_or_apply_our_offers).visibility = View.GONE
            findViewById<View>(R.id.offer_divider).visibility = View.GONE
        } else if (isLoggedIn) {
            findViewById<View>(R.id.without_login_layout).visibility = View.GONE
            findViewById<View>(R.id.with_sure_point_layout).visibility = View.VISIBLE

            // Attached on each logged-in emission, so a second logged-in emission adds another
            // customer observer.
            observeWalletBalance()
        } else {
            // Logged-out state: shows the sign-up points count and an italic two-part title. The
            // second part is in the points colour.
            findViewById<TextView>(R.id.tv_sure_points_value).text =
                surePointViewModel.getSignUpSurePoints().toString()
            val subscriptionCreationDescription = SpannableTextBuilder().apply {
                appendSpanned(getString(R.string.login_to_use_your), SpanBuilder(this@SurePointOfferActivity).apply {
                    addAbsoluteSize(R.dimen.sp_16)
                    addForegroundColor(R.color.black)
                    addItalicFont()
                })
                appendText(" ")
                appendSpanned(
                    getString(R.string.sure_tm_points),
                    SpanBuilder(this@SurePointOfferActivity).apply {
                        addAbsoluteSize(R.dimen.sp_16)
                        addForegroundColor(R.color.points_text_color)
                        addItalicFont()
                    }
                )
            }
            findViewById<TextView>(R.id.tv_sure_points_title).text = subscriptionCreationDescription.build()
            findViewById<View>(R.id.without_login_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.with_sure_point_layout).visibility = View.GONE
        }

    }

    private fun openProfileWebview(moduleName: String, webViewUrl: String?) {
        // The current deep-link path is sent along as the source path for the web-view screen.
        val screenPath = screenDeepLinkPath
        ScreenLauncher.launchScreen(
            "ProfileWebviewScreen", this, ScreenBundles.buildTermsPrivacyBundle(
                "SURE POINT OFFER", moduleName,
                webViewUrl, -1, screenPath
            )
        )
    }

    private fun loadCouponInfo() {

        // Runs in lifecycleScope, so the lookup is cancelled when the activity is destroyed.
        // Observers are bound to this activity's lifecycle.
        lifecycleScope.launch {
            val liveData = surePointViewModel.getBrandLiveData(brandId)
            liveData?.observe(this@SurePointOfferActivity) { brand ->
                var showOffers = false

                // An offer is shown only when both the brand and its discountInfo are non-null.
                // Any other emission, including a null brand, leaves showOffers false and hides
                // the offer section.
                brand?.also {
                    it.discountInfo?.also { offer ->
                        couponInfoList = arrayListOf()
                        couponInfoList?.add(offer)
                        couponInfoList?.also { coupons ->
                            showOffers(coupons)
                            showOffers = true
                        }
                    }
                }

                // Hide layout if there are no offers.
                if (!showOffers) {
                    // These views are only ever set to GONE here. A later emission that has an
                    // offer does not make them visible again.
                    findViewById<TextView>(R.id.tv_or_apply_our_offers).visibility = View.GONE
                    findViewById<View>(R.id.offer_divider).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_offers_available).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_apply_coupon_inst).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_offer_listing).visibility = View.GONE
                }
            }
        }
    }


    private fun readBrandIdFromIntent() {
        val bundle = intent?.extras
        // A null extras bundle or a missing key leaves brandId at its default. The getInt default
        // also yields 0 when the key maps to a non-int value.
        if (bundle != null) {
            if (bundle.containsKey("brand_id_key")) {
                brandId = bundle.getInt("brand_id_key", 0)
            }
        }
    }

    private fun observeWalletBalance() {
        surePointViewModel.getCustomer()?.observe(this){
            // A customer, wallet or balance that is null skips the update, leaving the previous
            // text in place.
            val balance = it?.wallet?.balance
            if(balance!=null){
                // The balance goes through Float and is then rounded to the nearest whole number,
                // with ties rounding up. For example, 149.5 becomes 150 and 149.4 becomes 149. The
                // same rounded value is used for the label and for loadSurePoints.
                val floatBalance = balance.toFloat()
                with(SpannableTextBuilder()) {
                    // The label reads "<count> <sure>" followed by the points string, all in the
                    // same size, colour and black font.
                    appendSpanned("${
                        BusinessUtils.getDisplayBoughtCount(
                            floatBalance.roundToLong()
                        )
                    } ${getString(R.string.sure)}"
                       , SpanBuilder(this@SurePointOfferActivity).apply {
                            addAbsoluteSize(R.dimen.sp_18)
                            addForegroundColor(R.color.points_text_color)
                            addBlackFont()
                        })
                    appendText(" ")
                    appendSpanned(getString(R.string.points)
                        , SpanBuilder(this@SurePointOfferActivity).apply {
                            addAbsoluteSize(R.dimen.sp_18)
                            addForegroundColor(R.color.points_text_color)
                            addBlackFont()
                        })
                    findViewById<TextView>(R.id.tv_single_sure_points_value ).text = build()
                }
                // Each customer emission with a non-null balance calls this again, which starts
                // another coroutine and another brand observer.
                loadSurePoints(
                    floatBalance.roundToLong()
                )
            }
        }
    }

    private fun loadSurePoints(surePoints: Long) {
        // The currency symbol is read once per call and reused as a format argument in both
        // branches below.
        val brandName = surePointViewModel.getCurrencySymbol()
        lifecycleScope.launch {
            val liveData = surePointViewModel.getBrandLiveData(brandId)
            liveData?.observe(this@SurePointOfferActivity) { brand ->
                brand?.also {
                    it.surePointsData?.also { surePointsData ->
                        if (surePointsData.haveEnoughSurePoints && surePointsData.shouldShowSurePoints) {

                            with(SpannableTextBuilder()) {
                                appendSpanned(getString(R.string.redeem_your)
                                    , SpanBuilder(this@SurePointOfferActivity).apply {
                                        addAbsoluteSize(R.dimen.sp_16)
                                        addForegroundColor(R.color.black)
                                        addDefaultTypeface()
                                    })
                                appendText(" ")
                                appendSpanned(getString(R.string.sure_tm_points)
                                    , SpanBuilder(this@SurePointOfferActivity).apply {
                                        addAbsoluteSize(R.dimen.sp_16)
                                        addForegroundColor(R.color.points_text_color)
                                        addDefaultTypeface()
                                    })
                                findViewById<TextView>(R.id.tv_redeem_sure_points ).text = build()
                            }

                            findViewById<TextView>(R.id.tv_redeem_sure_points_sub_title).text = getString(R.string.redeem_points_description)
                            // Format arguments in order: the rounded balance through
                            // getDisplayBoughtCount, the currency symbol, and surePointsDiscount.
                            findViewById<TextView>(R.id.tv_eared_point_description).text =
                                getString(
                                    R.string.sure_point_discount_description,
                                    BusinessUtils.getDisplayBoughtCount(surePoints),
                                    brandName,
                                    surePointsData.surePointsDiscount
                                )
                        } else {
                            // Running-low title: plain description text, then the sure and points
                            // words in bold points colour, with "!" appended after points.
                            with(SpannableTextBuilder()) {
                                appendSpanned(getString(R.string.running_low_description)
                                    , SpanBuilder(this@SurePointOfferActivity).apply {
                                        addAbsoluteSize(R.dimen.sp_16)
                                        addForegroundColor(R.color.black)
                                        addDefaultTypeface()
                                    })
                                appendText(" ")
                                appendSpanned(getString(R.string.sure)
                                    , SpanBuilder(this@SurePointOfferActivity).apply {
                                        addAbsoluteSize(R.dimen.sp_16)
                                        addForegroundColor(R.color.points_text_color)
                                        addBlackFont()
                                    })
                                appendText(" ")
                                appendSpanned(getString(R.string.points)+"!"
                                    , SpanBuilder(this@SurePointOfferActivity).apply {
                                        addAbsoluteSize(R.dimen.sp_16)
                                        addForegroundColor(R.color.points_text_color)
                                        addBlackFont()
                                    })
                                findViewById<TextView>(R.id.tv_redeem_sure_points ).text = build()
                            }

                            findViewById<TextView>(R.id.tv_redeem_sure_points_sub_title).text = getString(R.string.sure_point_earn_description)
                            // Unlike the redeem branch, this description leaves out the user's
                            // balance. It is formatted only with the currency symbol and the
                            // discount.
                            findViewById<TextView>(R.id.tv_eared_point_description).text =
                                getString(
                                    R.string.low_sure_point_discount_description,
                                    brandName,
                                    surePointsData.surePointsDiscount
                                )
                        }
                    }
                }
            }
        }
    }

    private fun showOffers(offers: ArrayList<BrandCouponInfo>) {
        // The currency symbol is captured only when the adapter is first built. Later calls update
        // the offers but not the symbol.
        if (adapter == null) {
            val brandName = surePointViewModel.getCurrencySymbol()
            adapter =
                OfferCellAdapter(offers, brandName)
            findViewById<RecyclerView>(R.id.rv_offer_listing).adapter =
                adapter
        } else {
            adapter?.setOffers(offers)
        }
    }
}
