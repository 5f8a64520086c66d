package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import butterknife.ButterKnife
import com.minetra.faasos.activity.SearchActivity
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.adapter.eatsure_adapters.MilestoneNudgeAdapter
import com.minetra.faasos.adapter.home.ProductListingAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.CollectionListener
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.listener.eatsure_listener.StringListener
import com.minetra.faasos.utils.PageIndicatorDecoration
import com.minetra.faasos.viewmodel.AppViewModel
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.ShareDialog
import com.google.android.material.appbar.AppBarLayout
import `in`.ovenstory.R
import java.util.ArrayList
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_product_listing.*
import kotlinx.coroutines.Job

class ProductListingActivity : BaseNavigationActivity(), CollectionSelectionListener,
    CollectionListener, MenuItemListener,
    CustomMenuView.OnMenuActionListener, SelectionIndexListener,
    OnCustomisationDismissListener, CollectionItemListener, AppBarLayout.OnOffsetChangedListener,
    StringListener, MakeAMealActionListener, MakeAMealListener,
    CollectionPositionListener {

    lateinit var listingViewModel: AppViewModel
    private var productAdapter: ProductListingAdapter? = null
    private var eatSureAdapter: MilestoneNudgeAdapter? = null
    private lateinit var dataLiveData: LiveData<DataResponse<List<Any>>>
    var categoryId: Int = 0
    var collectionId: Int = 0
    var brandId: Int? = null
    private var categoryName2: String? = null
    private var filterQuery: String? = null
    private var selectedBrand: Brand? = null
    private var isLoading = false
    private var selectedProduct: CollectionProduct? = null
    private var collectionCombo: CollectionCombo? = null
    private var isProductSelected: Boolean = false
    var loadJob: Job? = null
    private var themingInfo: ESThemingInfo? = null
    private var helper: ThemeStyler? = null
    lateinit var viewModel: ProductListingViewModel
    private var brandName2: String = ""
    private var lastPosition: Int = -1
    private var categoryName: String = ""
    private var isBrand: Int = -1
    private var listingTitle: String = ""
    private var collectionSource: String = ""
    private var brandIdText: String = ""
    private var categoryItems: List<CategoryItem> = ArrayList()
    private var sourceTag: String = ""
    private var selectedPosition: Int = -1


    companion object {
        private var currentActivity: Activity? = null

        fun createIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }

        fun getInstance(): Activity? {
            return currentActivity
        }
    }

    /**
     * Guests never see the loading status set here.
     */
    fun setLoadingIfRegistered() {
        if (viewModel.isUserRegistered) {
            listingViewModel.setRequestStatus(DataResponse.Status.LOADING)
        }
    }

    fun observeCollectionMenuItem() {
        viewModel.getCollectionMenuItem(collectionId).observe(this) { item ->
            onCollectionMenuItemLoaded(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_listing)
        ButterKnife.bind(this)

        // Intent extras are read only when there is no saved state. Every later branch that tests
        // isBrand, filterQuery, brandIdText or brandName2 works on whatever these fields hold
        // after this step.
        if (savedInstanceState == null) {
            readIntentExtras()
        }

        viewModel = ViewModelProviders.of(this).get(ProductListingViewModel::class.java)
        listingViewModel = ViewModelProviders.of(this).get(AppViewModel::class.java)
        viewModel.startPerformanceTrace()
        // This static reference holds the most recently created listing and is what getInstance
        // returns.
        currentActivity = this
        helper = ThemeStyler(this)
        themingInfo = SavorLibraryApplication.themeData

        applyTheme()
        initListing()
        setClickListeners()
        observeSelectedFilter()
        observeCartData()
        hideNewFeature()
        viewModel.cartUpdateSuccess3 = true
        observeLoading()
        // loadCategoryProducts runs before the block below assigns collectionSource, so anything
        // it reads from that field at this point still sees the initial empty string.
        loadCategoryProducts(isBrand, true)
        observeMustTryCombo()
        tvBrand.text = brandName2

        // isBrand picks the listing kind: 0 is a brand, 1 a category, 3 a promotional category,
        // and any other value, including the initial -1, falls to cuisine. In every branch an
        // "Event Card" filterQuery replaces the source label.
        when (isBrand) {
            0 -> {
                collectionSource = if (filterQuery == "Event Card") {
                    "Event Card"
                } else {
                    "BRAND"
                }
                loadBrandData(categoryId, isBrand)
                tvRestaurants.text = getString(R.string.restaurants)
            }

            1 -> {
                collectionSource = if (filterQuery == "Event Card") {
                    "Event Card"
                } else {
                    "CATEGORY"
                }
                loadCategory(categoryId)
                tvRestaurants.text = getString(R.string.collections)
            }

            3 -> {
                collectionSource = if (filterQuery == "Event Card") {
                    "Event Card"
                } else {
                    "PROMOTIONAL CATEGORY"
                }
                observePromotionalCategory(categoryId)
                tvRestaurants.text = getString(R.string.collections)
            }

            else -> {
                collectionSource = if (filterQuery == "Event Card") {
                    "Event Card"
                } else {
                    "CUISINE"
                }
                observeCuisine(categoryId)
                tvRestaurants.text = getString(R.string.cuisines)
            }
        }

        // This runs after the branch above, so "Exclusives Tab" replaces whatever source label it
        // set. It can't clash with "Event Card" because filterQuery holds only one value.
        if (filterQuery == "Exclusives Tab") {
            collectionSource = "Exclusives Tab"
        }

        refreshFilters()

        // The horizontal strip needs a non-empty brandIdText other than "C" and a query that is
        // not an event card. Even then, a D2C app never shows it.
        if (brandIdText != "C" && brandIdText.isNotEmpty() && filterQuery != "Event Card") {
            if (Constants.isD2CApp()) {
                rv_horizontal_scroll.setVisibility(View.GONE)
                transparentNewFeature.setVisibility(View.GONE)
                transparentNewFeatureToolbar.setVisibility(View.GONE)
                tvRestaurants.setVisibility(View.GONE)
                ivSeparator.setVisibility(View.GONE)
            } else {
                rv_horizontal_scroll.setVisibility(View.VISIBLE)
                setupContent()
            }
        } else {
            rv_horizontal_scroll.setVisibility(View.GONE)
            transparentNewFeature.setVisibility(View.GONE)
            transparentNewFeatureToolbar.setVisibility(View.GONE)
            if (Constants.isD2CApp()) {
                tvRestaurants.setVisibility(View.GONE)
                ivSeparator.setVisibility(View.GONE)
            }
        }

        observeViewModel()
        observeSelectedPosition()
        observeOrderOpeningStatus(this)

        // Reaching this listing from search finishes the search screen, so it no longer sits in
        // the back stack.
        if (filterQuery == "SEARCH ALGOLIA") {
            val searchActivity = SearchActivity.getInstance()
            searchActivity?.finish()
        }

        listingViewModel.cartUpdateSuccess.observe(this) {
            onRefreshSignal(it)
        }

        // Sends product list view events when scrolling stops and on the first scroll
        rv_products.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is the idle scroll state, so this event fires once per completed scroll rather
                // than on every frame.
                if (newState == 0) {
                    val layoutManager = gridLayoutManager
                    if (layoutManager != null) {
                        viewModel.sendProductListViewEvent(
                            items, layoutManager.Z1(),
                            layoutManager.c2(), listingName,
                            screenDeepLinkPath, screenName
                        )
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = gridLayoutManager
                if (layoutManager != null) {
                    val visibleItem = layoutManager.a2()

                    // visibleItem must be above 0 and below items.size before indexing, so a list
                    // resting on its first row never dismisses the tooltips here.
                    if (items.size > 0 && (visibleItem > 0)) {
                        // A null view compares unequal to false, so only an existing control whose
                        // tooltip is not showing satisfies this test.
                        if (vegNonVegRadioGroup?.isUnavailableTooltipShowing == false ||
                            headerSureSwitch?.isUnavailableTooltipShowing == false
                        ) {
                            if (visibleItem < items.size && items[visibleItem] is Collection) {
                                vegNonVegRadioGroup?.dismissUnavailableTooltip()
                                headerSureSwitch?.dismissUnavailableTooltip()
                            }
                        }
                    }

                    // isFirstLoad lets the first scroll callback report one view event, from the
                    // first index up to the visible item. Later events come only when scrolling
                    // stops.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        viewModel.sendProductListViewEvent(
                            items,
                            layoutManager.Z1(),
                            visibleItem,
                            listingName,
                            screenDeepLinkPath,
                            screenName
                        )
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.productBackButton, R.id.iv_back -> finish()
            R.id.iv_back_button -> finish()
            R.id.iv_sort_filter, R.id.tv_sort_filter, R.id.iv_header_sort_filter, R.id.tv_header_sort_filter -> showFilterDialog()
            R.id.constraintViewCartContainer -> {
                listingViewModel.sendViewCartClickEvent(
                    screenDeepLinkPath,
                    screenName,
                    EatSureSingleton.previousScreenName
                )
                openCartScreen()
                // The view-cart event is sent with the old previous-screen name, and the name is
                // overwritten only afterwards. Swapping these steps would report this screen as
                // its own source.
                EatSureSingleton.previousScreenName = screenName
            }

            R.id.tvSearch -> openSearch()
            R.id.ivBackButton -> finish()
            R.id.tvViewSurePointDetails -> {
                // SurePoint offers open only from a brand listing (isBrand 0) whose brand was
                // selected. The non-null check above the call guards the !! below it.
                if (isBrand == 0 && selectedBrand != null) {

                    val args = ScreenBundles.buildBrandSourceBundle("PRODUCT LISTING", selectedBrand!!.brandId, screenDeepLinkPath)
                    ScreenLauncher.launchScreen("SurePointOfferScreen", this@ProductListingActivity, args)
                }
            }

            // An empty title opens no share dialog.
            R.id.iv_share, R.id.iv_share_header -> if (!TextUtils.isEmpty(listingTitle)) {
                ShareDialog(this, listingTitle)
            }

            // Tapping either overlay hides both of them.
            R.id.transparentNewFeature, R.id.transparentNewFeatureToolbar -> {
                transparentNewFeature.visibility = View.GONE
                transparentNewFeatureToolbar.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the combo customisation (or its B variant) for the selected combo.
     */
    override fun onComboOptionsAdded(
        collectionCombo: CollectionCombo,
        adapterPosition: Int
    ) {
        this.selectedProduct = null
        this.collectionCombo = collectionCombo
        this.selectedPosition = adapterPosition
        this.isProductSelected = false
        // adapterPosition must index categoryItems. A position outside the list throws before any
        // event is sent or any screen opens.
        categoryItems[adapterPosition].setSelected(false)
        productAdapter?.notifyItemChanged(adapterPosition)

        viewModel.sendProductViewEvent(
            collectionCombo,
            screenDeepLinkPath,
            screenName,
            EatSureSingleton.previousScreenName
        )

        val args = ScreenBundles.buildComboCategoryBundle(
            collectionCombo.brandId, collectionCombo.comboId, collectionCombo.comboName, categoryName, categoryId,
            screenDeepLinkPath, collectionSource, collectionCombo.comboImageUrl.orEmpty(), collectionCombo.comboSavings, collectionCombo.prodPosition, "PLP PAGE", categoryName2.orEmpty()
        ).apply {
            // A combo without a category is passed on as category 0.
            putInt("crosslist_category_key", collectionCombo.categoryId ?: 0)
        }

        // A D2C app only opens combos of its own brand
        if (Constants.isD2CApp() && viewModel.getRebelPlusItemLimit() != collectionCombo.brandId) {
            Toast.makeText(
                this@ProductListingActivity,
                getString(R.string.improper_product),
                Toast.LENGTH_LONG
            ).show()
        } else if (isLoading) {
            ScreenLauncher.launchScreen("comboBVariantScreen", this@ProductListingActivity, args)
        } else {
            ScreenLauncher.launchScreen("comboCustomisationScreen", this@ProductListingActivity, args)
        }
    }

    /**
     * Shows the milestone nudges, setting up the nudge list on first use.
     */
    private fun applyMilestoneNudges(nudges: List<MilestoneNudgeData>) {
        // The adapter, layout, decoration, fling handling and scroll listener are set up only on
        // the first call. Later calls just replace the nudge list and resend the viewed event, and
        // the scroll listener keeps the list from the first call.
        if (eatSureAdapter == null) {
            eatSureAdapter = MilestoneNudgeAdapter(
                { milestoneNudgeData ->
                    // Failures while handling a nudge click are ignored
                    try {
                        if (milestoneNudgeData.nudgeType.equals("login", ignoreCase = true)) {
                            viewModel.sendLoginNudgeClickEvent()
                            openDeeplink(milestoneNudgeData.nudgeDeeplink, sharedViewModel, viewModel.isUserRegistered, "", "PRODUCT LISTING")
                        } else if (milestoneNudgeData.nudgeType.equals("coupon", ignoreCase = true) ||
                            milestoneNudgeData.nudgeType.equals("freebie", ignoreCase = true)) {
                            
                            val couponDetail = milestoneNudgeData.nudgeDetails
                            // A coupon or freebie nudge without details opens nothing.
                            if (couponDetail != null) {
                                // Only an applied coupon passes its code as the launch source.
                                // Coupons and freebies that are not applied pass an empty string.
                                val launchSource = if (milestoneNudgeData.nudgeStatus.equals("APPLIED", ignoreCase = true)) { couponDetail.couponCode.orEmpty() } else { "" }

                                val bundle = ScreenBundles.buildCouponBundle(
                                    couponDetail.couponCode.orEmpty(),
                                    0,
                                    launchSource,
                                    couponDetail.discountEligibility,
                                    couponDetail.title.orEmpty(),
                                    couponDetail.termsAndConditionsHtml.orEmpty(),
                                    couponDetail.description.orEmpty(),
                                    viewModel.currencySymbol,
                                    couponDetail.totalCouponDiscount?.roundToInt() ?: 0,
                                    screenName
                                )
                                DialogFragmentLauncher.showDialogFragment(getFragmentManagerInstance(), "show_coupon_dialog", bundle)
                            }
                        }
                    } catch (e: Exception) {
                    }
                },
                { nudgeName ->
                    if (nudgeName == "login") {
                        viewModel.sendLoginNudgeViewEvent()
                        cl_milestone_counter.visibility = View.GONE
                    } else {
                        cl_milestone_counter.visibility = View.VISIBLE
                    }
                }
            )
            rvMilestoneNudgeList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rvMilestoneNudgeList.adapter = eatSureAdapter
            rvMilestoneNudgeList.h(
                PageIndicatorDecoration(
                    true,
                    R.color.mkButtonBackground,
                    135
                )
            )
            rvMilestoneNudgeList.itemAnimator = null

            // The attach step runs only while the list has no fling listener, so a list that
            // already has one keeps it.
            if (rvMilestoneNudgeList.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(rvMilestoneNudgeList)
            }

            // The timer sits in a mutable holder shared with the scroll listener rather than in a
            // field of this activity.
            val timerRef = Ref.ObjectRef<Timer>()
            timerRef.element = Timer()

            rvMilestoneNudgeList?.l(
                MilestoneScrollListener(timerRef, nudges, this)
            )
        }

        eatSureAdapter?.setNudgeList(nudges)
        viewModel.sendMilestoneNudgesViewedEvent(nudges)
    }


    override fun onBackPressed() {
        // An expanded or expanding menu takes the back press and only collapses. The screen closes
        // only when the menu is in any other state.
        if (fb_menu.currentState == CustomMenuView.MenuState.EXPANDED ||
            fb_menu.currentState == CustomMenuView.MenuState.EXPAND
        ) {
            closeMenu()
        } else {
            super.onBackPressed()
            // finish runs after the default back handling and ends the screen either way.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any pending job is cancelled after the base class finishes its own teardown.
        cancelPendingJob()
    }

}
