/*
 * Runs the product listing screen for one brand, category, promotional category or cuisine, chosen
 * by the isBrand extra, with a carousel of sibling entries for switching between them. onCreate
 * reads the extras, creates the view models and the grid, then starts a collection load. A SUCCESS
 * result goes through bindProductList and the parent-store observer into onStoreLoaded, which
 * builds ProductListingAdapter once and swaps its items on later loads. Each carousel tap removes
 * the old collection observer, reloads products, milestone nudges and must-try items, and rebinds
 * the header. Cart actions go through homeViewModel, and every cart change reaches
 * onCartDataChanged, which loads make-a-meal suggestions for the row stored in lastActionType.
 */
package com.minetra.faasos.activity.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.activity.eatsurebrandlisting.adapter.CarouselAdapter
import com.minetra.faasos.adapter.eatsure_adapters.MilestoneNudgeAdapter
import com.minetra.faasos.adapter.home.CollectionsMenuAdapter
import com.minetra.faasos.adapter.home.MustTryAdapter
import com.minetra.faasos.adapter.home.ProductListingAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.CollectionListener
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.listener.eatsure_listener.StringListener
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.viewmodel.AppViewModel
import com.minetra.faasos.viewmodel.DeeplinkViewModel
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.multitoggle.SureSwitch
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import kotlinx.android.synthetic.main.activity_product_listing.*
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.library.cartmgmt.mappers.CartDataMapper
import com.minetra.faasos.library.productmgmt.mappers.MakeAMealResponseMapper
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.utils.ViewUtils as Utils
import android.content.res.Resources
import android.widget.TextView
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.mappers.ProductMenuMapper
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.storemgmt.model.store.FssaiNumber
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil
import android.widget.Toast
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants
import `in`.ovenstory.R
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.widget.multitoggle.SureSwitchListener
import android.os.Handler
import com.minetra.faasos.library.cartmgmt.mappers.CartProductAndComboMapper
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection
import android.graphics.RectF
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.utils.AnimationHelper
import kotlin.math.abs
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.minetra.faasos.utils.ImageLoader
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.library.utils.extension.containData
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorFilter
import androidx.appcompat.widget.Toolbar
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import androidx.recyclerview.widget.PagerSnapHelper
import butterknife.ButterKnife
import com.minetra.faasos.activity.SearchActivity
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.utils.PageIndicatorDecoration
import com.minetra.faasos.widget.ShareDialog
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import android.graphics.drawable.Drawable

/**
 * NAME_SHADOWING is suppressed because several members declare locals named like fields, such as
 * selectedPosition in setCuisineList, brandId in onMakeAMealProductSelected, lastSearchText in the
 * switch listeners and brandIndex in updateBrandList. The many listener interfaces let the
 * adapters, the floating menu, the dialogs and the app bar call straight back into this activity.
 */
@Suppress("NAME_SHADOWING")
class ProductListingActivity : BaseNavigationActivity(), CollectionSelectionListener, CollectionListener,
    MenuItemListener, CustomMenuView.OnMenuActionListener, SelectionIndexListener, OnCustomisationDismissListener,
    CollectionItemListener, AppBarLayout.OnOffsetChangedListener, StringListener, MakeAMealActionListener, MakeAMealListener,
    CollectionPositionListener {
    /**
     * Created in initListing. onCollectionMenuItemsLoaded and onMenuItemSelected read it with !!,
     * so neither may run before initListing.
     */
    var gridLayoutManager: GridLayoutManager? = null
    /**
     * Stays null until the first onStoreLoaded call creates it. Later loads keep the same adapter
     * and replace its items.
     */
    var productAdapter: ProductListingAdapter? = null
    /**
     * Created on the first applyMilestoneNudges call. The static nudge handler also updates it
     * directly when the data is empty or the request fails.
     */
    var eatSureAdapter: MilestoneNudgeAdapter? = null
    /**
     * Subcollection id read from the Keylastpage extra. When it is above 0, onStoreLoaded scrolls
     * to that subcollection instead of observing the collection menu item.
     */
    var lastPage: Int = 0
    /**
     * The latest collection LiveData from loadProducts. It is paired with mutableData:
     * loadProducts overwrites both, so the old observer has to be removed from the old LiveData
     * before each reload.
     */
    var dataLiveData: LiveData<DataResponse<List<Any>>>? =
        null
    /**
     * Observer that forwards collection results to onProductsResponse with the sort and page
     * values of the loadProducts call that created it.
     */
    var mutableData: Observer<DataResponse<List<Any>>>? =
        null
    /**
     * Set on the first SUCCESS. Until then onReloadRequested ignores filter reloads.
     */
    var hasLoadedData: Boolean = false
    /**
     * Picked in onCreate from isBrand and filterQuery. It selects the carousel loader in
     * setupContent and is sent as the source in events and screen bundles.
     */
    var collectionSource: String = ""
    /**
     * Set to true when the slash-pricing experiment variant matches. It is read only when
     * MustTryAdapter or ProductListingAdapter is constructed.
     */
    var isAdapterEnabled = false
    /**
     * Copy of the last successful list. Scroll view events, the tooltip check and
     * onCollectionSelected read it. It does not contain the FssaiNumber row that onStoreLoaded
     * adds to the adapter's list.
     */
    var items = ArrayList<Any>()
    /**
     * Set to true by the combo experiment, and never set back in the code shown. Every
     * combo-opening path uses it to choose comboBVariantScreen over the other combo screens.
     */
    var isLoading = false
    /**
     * Share text built by onShareLoaded. The share click does nothing while it is empty.
     */
    var listingTitle: String = ""
    var listingSource: String = ""
    var categoryName3 = ""
    var collectionCombo: CollectionCombo? = null
    /**
     * A categoryItems row index when it is 0 or more. Cart actions set -1 or -2, which makes
     * onCartDataChanged return at once. getSelectedPosition returns this value.
     */
    var lastActionType: Int = -1
    /**
     * The delayed filtered load started by onCartDataChanged. It is cancelled before a new one
     * starts and again in onDestroy.
     */
    var loadJob: Job? = null
    /**
     * Kept so the current observers can be removed before observeMustTryCombo subscribes for a new
     * categoryId.
     */
    var mustTryComboLiveData: LiveData<MustTryProdComboMapper>? =
        null
    /**
     * Ids of collections already reported by onCollectionSelected, so each collection's data event
     * is sent once per activity.
     */
    var addedCollectionIds: HashSet<Int> = HashSet()
    /**
     * Holds the SOURCE extra. It is compared with "Event Card", "Exclusives Tab", "DEEPLINK" and
     * the search source value.
     */
    var filterQuery: String? = null
    private var brandName2: String = ""
    /**
     * Lets onMustTryItemsLoaded send the section-viewed event for the first item once per
     * activity.
     */
    var isFirstMustTryBind = true
    /**
     * True after onProductSelected, false after a combo click or add. It picks the product or the
     * combo branch in onCartDataChanged.
     */
    var isProductSelected = false
    /**
     * Once set, no further list-loaded events are sent for this activity, whether the first result
     * was ERROR or SUCCESS.
     */
    var hasReportedRender: Boolean = false
    /**
     * Set by setNudgeVisible. The next full collapse in onOffsetChanged slides the nudge in and
     * clears the flag.
     */
    var showNudgeOnCollapse = false
    /**
     * From the KeyisBrand extra, -1 when absent. 0 selects brand, 1 category and 3 promotional
     * category; any other value selects cuisine. It is also passed as the page argument to
     * loadProducts and sent in events.
     */
    var isBrand = -1
    /**
     * One FlagHolder per carousel entry, shared with CarouselAdapter by reference.
     * highlightCategory raises exactly one flag.
     */
    var brandPlaceholders = ArrayList<FlagHolder>()
    /**
     * Shared by reference with ProductListingAdapter. onStoreLoaded only adds to it, so it grows
     * to the longest list seen. onComboClicked and onComboAdded index it by adapter position.
     */
    var categoryItems: MutableList<MakeAMealSelection> = ArrayList()
    /**
     * Set by onPositionSelected and reset to -1 by onReloadRequested. When it is not -1,
     * onStoreLoaded calls replaceItemsAndExpand. getCategoryPosition returns it for the carousel
     * taps.
     */
    var lastSelectedIndex: Int = -1
    var selectedBrand: Brand? = null
    /**
     * Assigned in onCreate after readIntentExtras. Any member that reads it must run after that
     * point.
     */
    lateinit var listingViewModel: AppViewModel
    /**
     * Assigned in onCreate just before listingViewModel. The same ordering rule applies.
     */
    lateinit var homeViewModel: ProductListingViewModel
    /**
     * Makes sure the exclusives click event in onStoreLoaded is sent at most once per activity.
     */
    private var hasHandledExclusives = false
    var currentPage: Int = 1
        private set

    /**
     * Current Theme
     */
    var themingInfo: ESThemingInfo? = null
    /**
     * Built in onCreate before applyTheme, which does nothing while this is null.
     */
    private var helper: ThemeStyler? = null
    /**
     * Display name sent in filter and menu events. It falls back to "NA", "NULL" or "" when null.
     * The category and brand carousels set it.
     */
    private var categoryName2: String? = null
    var isFirstLoad: Boolean = true
    /**
     * Event parameter for most click and cart events. refreshFilters also writes it into tvBrand.
     */
    var categoryName: String = ""
    /**
     * The list product last passed to onProductSelected. Combo actions clear it. onCartDataChanged
     * uses it to pick the product id, brand id and customisation ids.
     */
    private var selectedProduct: CollectionProduct? = null

    /**
     * Must-try strip adapter. It is created on the first non-null mapper and reused afterwards.
     */
    private var comboAdapter: MustTryAdapter? = null


    /**
     * KeyCollection extra, 0 when absent. While it is above -1, onStoreLoaded tries to scroll to
     * the collection. onCollectionMenuItemSelected sets it to -1 after the first scroll.
     */
    var collectionId: Int = 0
    /**
     * Id of the entity shown now. For brand listings it holds the brand id: updateBrandList
     * compares brandId with it and loadBrandData receives it.
     */
    var categoryId: Int = 0
    /**
     * Floating-menu adapter created in setupRecyclerView. Menu callbacks read its selection.
     */
    var horizontalAdapter: CollectionsMenuAdapter? = null
    /**
     * Holds a CoroutineExceptionHandler, not a scope. Adding it to the IO launches of
     * ProductListRefresher logs an uncaught throw instead of letting it propagate.
     */
    private val coroutineScope = CoroutineExceptionHandler { _, throwable ->
        Log.e("ProductListingActivity", "Product list refresh failed", throwable)
    }
    /**
     * Carousel adapter. setupContent loads carousel data only while it is null, and each carousel
     * builder replaces it.
     */
    private var brandAdapter: CarouselAdapter? = null
    /**
     * Keybrandindex extra. A brand tap replaces it with the tapped brand's clientSourceId, and it
     * is passed to loadCollections.
     */
    var brandIndex: Int = 0

    /**
     * Set from the Brand header. The menu click event sends 0 when it is null.
     */
    var brandId: Int? = null
    /**
     * The brand-carousel variant as text, set in initListing. onCreate tests it, and
     * updateBrandList passes it to CarouselAdapter.
     */
    var brandIdText: String = ""

    /**
     * Passed to slideFromBottom and then incremented, so each nudge slide-in gets the next number.
     */
    var categoryPosition = 0
    var isSectionChanged = false
    /**
     * Layout manager of the floating menu's list, built in setupRecyclerView.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Logo URL from the Brand header. Product detail bundles carry it when isD2CApp() is true.
     */
    private var d2cBrandLogo: String? = null
    /**
     * Set from Cuisine headers and cuisine taps. It is sent as the brand name in menu click
     * events, "NULL" when null.
     */
    var brandName: String? = null
    private var pageNumber: Int = -1

    /**
     * DeeplinkViewModel scoped to this activity. It is created on the first getSharedViewModel
     * call.
     */
    private val lazyBinding by lazy {
        ViewModelProviders.of(this).get(DeeplinkViewModel::class.java)
    }


    /**
     * Current veg-filter label, "veg", "non-veg" or "". Both switch setups reset it and it is sent
     * in filter and menu events.
     */
    private var lastSearchText = ""
    /**
     * STORE_ID extra, -1 when absent. It is passed to loadCollections and the nudge request, and
     * as the first (Long) argument of getMakeAMealProducts.
     */
    private var storeId: Int = -1


    /**
     * Cleared by onProductSelected. It is not otherwise set in the code shown.
     */
    var selectedCombo: CollectionCombo? = null

    private var brandsFormatId = ""
    private var isInitialized = false
    private var isHeaderCollapsed = false
    var selectedBrandName: String? = null
    /**
     * Header name from bindHeader. It is sent in product view and click events.
     */
    private var listingName = ""
    private var brandSwitchState: Boolean = true

    var productEndPoint = false
    var isUpdated = false
    var isOpenedFromBrowse = false
    private var lastPosition: Int = -1
    private var sourceTag: String = ""
    /**
     * Adapter position of the last combo passed to onComboAdded.
     */
    private var selectedPosition: Int = -1




    /**
     * Builds the cuisine carousel. A list of exactly one entry hides it. Otherwise the carousel is
     * shown, and if categoryId is not in the list nothing more happens, so an empty list leaves a
     * visible carousel with its previous adapter. When found, it rebuilds the placeholders, runs
     * the first-visit tab motion or highlights and scrolls, then installs a new CarouselAdapter
     * whose tap handler switches the screen to the tapped cuisine.
     */
    private fun setCuisineList(cusineList: List<Cuisine>) {
        if (cusineList.size == 1) {
            rv_horizontal_scroll.visibility = View.GONE
            return
        }
        rv_horizontal_scroll.visibility = View.VISIBLE
        // indexOfFirst gives -1 when no cuisine has the current categoryId, which skips everything
        // below.
        val selectedPosition = cusineList.indexOfFirst { cuisine -> cuisine.id == categoryId }
        if (selectedPosition >= 0) {
            // One holder per cuisine, in list order, because highlightCategory indexes them by
            // carousel position.
            brandPlaceholders.clear()

            cusineList.forEach { cuisine -> brandPlaceholders.add(FlagHolder()) }
            // The name is written only into an empty tvBrand, so an earlier title is kept.
            if (TextUtils.isEmpty(tvBrand.text)) {
                tvBrand.text = cusineList[selectedPosition].name
            }
            val sessionCount: Int = homeViewModel.sessionCountValue
            val plpSessionCount: Int =
                homeViewModel.pLPCountValue

            // Exact negation of the test in hideNewFeature. While sessionCount is at most 2 and no
            // visit has been counted, the first-visit motion runs and the count is saved one
            // higher. Example: sessionCount 1 and plpSessionCount 0 run the motion and save 1.
            if (sessionCount <= 2 && plpSessionCount < 1) {
                initializeCategoryTabs(cusineList.size, selectedPosition)
                homeViewModel.savePLPCount(plpSessionCount + 1)
            } else {
                highlightCategory(selectedPosition)

                // check whether the selected position is before the last three items
                if (selectedPosition < cusineList.size - 3) {

                    // The carousel jumps at once. After a 10 ms wait on IO it smooth-scrolls,
                    // switching to the main thread for the view call. Example: with 10 cuisines,
                    // index 4 passes 4 < 7; index 8 fails and jumps to index 9 instead.
                    rv_horizontal_scroll?.layoutManager?.scrollToPosition(selectedPosition)
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(10)
                        withContext(Dispatchers.Main) {
                            rv_horizontal_scroll?.smoothScrollToPosition(selectedPosition)
                        }
                    }
                } else {
                    // For the last three entries the carousel jumps to its final item.
                    rv_horizontal_scroll?.layoutManager?.scrollToPosition(cusineList.size - 1)
                }
            }

            // A new adapter is made on each call. It shares brandPlaceholders by reference.
            brandAdapter = CarouselAdapter(cusineList, brandPlaceholders)
            rv_horizontal_scroll.adapter = brandAdapter
            brandAdapter?.setItemClickListener(object : CarouselAdapter.CarouselItemClickListener {
                override fun onItemClick(position: Int) {
                    // Both veg switches are reset and the new-feature overlays hidden on every
                    // tap, including a tap on the cuisine already shown.
                    vegNonVegRadioGroup?.reset()
                    headerSureSwitch?.reset()
                    transparentNewFeature.visibility = View.GONE
                    transparentNewFeatureToolbar.visibility = View.GONE
                    // A cuisine with a null id gets only the reset above and the click event
                    // below.
                    cusineList[position].id?.let { cuisineId ->
                        if (categoryId != cuisineId) {
                            categoryId = cuisineId
                            fb_menu?.collapse()

                            lastPosition = -1
                            // The old observer must go before loadProducts overwrites dataLiveData
                            // and mutableData; otherwise the previous cuisine's LiveData would
                            // keep feeding onProductsResponse.
                            mutableData?.let { observer -> dataLiveData?.removeObserver(observer) }
                            // isBrand is passed as the page argument, with shimmer on and filter
                            // off, which also clears the adapter's previous items. The no-argument
                            // overload then requests milestone nudges for the new categoryId.
                            loadProducts(isBrand, true, false)
                            loadProducts()
                            // Must-try observers for the old cuisine are dropped before
                            // observeMustTryCombo subscribes for the new categoryId.
                            mustTryComboLiveData?.removeObservers(this@ProductListingActivity)
                            setBrandSwitchState(true)
                            this@ProductListingActivity.observeMustTryCombo()

                            // Rebinds the header and saves the last browsed cuisine. A null
                            // cuisine finishes the screen.
                            observeCuisine(categoryId)

                            categoryName = cusineList[position].name.orEmpty()//Event Parameter
                            brandName =
                                cusineList[position].name.orEmpty()//Value for Tabs shown

                            refreshFilters()
                            // Looked up again by categoryId, so it equals position when the ids
                            // are unique.
                            val currentIndex =
                                cusineList.indexOfFirst { it.id == categoryId }
                            scrollBrandTabTo(currentIndex)
                            rv_products?.layoutManager?.scrollToPosition(0)
                            // Passes lastSelectedIndex, through getCategoryPosition, as the
                            // make-a-meal selection.
                            productAdapter?.updateMamSelection(getCategoryPosition())
                        }
                    }

                    // Cart total for the click event. The event callback below reads this
                    // variable, so the total is included only if this first callback has already
                    // run.
                    var totalQuantityCount = 0
                    this@ProductListingActivity.listingViewModel.getCartTotalQuantity()
                        .observeOnce(this@ProductListingActivity) {
                            // get Total Product Quantity in cart
                            totalQuantityCount += it.cartProductQuantity + it.cartComboQuantity
                        }

                    // The event position is one-based: a tap on the first cuisine reports 1.
                    homeViewModel.selectedFilterLiveData.observeOnce(this@ProductListingActivity) { filter ->
                        homeViewModel.sendCuisineCarouselClickEvent(
                            filter,
                            totalQuantityCount,
                            position + 1,
                            collectionSource,
                            screenDeepLinkPath,
                            cusineList.size,
                            categoryName,
                            categoryId
                        )
                    }
                }
            })
        }
    }

    /**
     * Same flow as setCuisineList, for promotional categories: one entry hides the carousel, an
     * unknown categoryId stops after showing it, and a tap on another category reloads products,
     * nudges and must-try items. The header is rebound through observePromotionalCategory. Unlike
     * the cuisine path it leaves brandName alone and reads category.id without a null check.
     */
    private fun setCategoryList(categoryList: List<PromotionalCategory>) {
        if (categoryList.size == 1) {
            rv_horizontal_scroll.visibility = View.GONE
            return
        }
        rv_horizontal_scroll.visibility = View.VISIBLE
        val selectedPosition = categoryList.indexOfFirst { category -> category.id == categoryId }
        if (selectedPosition >= 0) {
            brandPlaceholders.clear()

            categoryList.forEach { category -> brandPlaceholders.add(FlagHolder()) }
            if (TextUtils.isEmpty(tvBrand.text)) {
                tvBrand.text = categoryList[selectedPosition].name
            }
            val sessionCount: Int = homeViewModel.sessionCountValue
            val plpSessionCount: Int =
                homeViewModel.pLPCountValue

            // Same first-visit test as setCuisineList and hideNewFeature. The first-visit path
            // saves the count plus one.
            if (sessionCount <= 2 && plpSessionCount < 1) {
                initializeCategoryTabs(categoryList.size, selectedPosition)
                homeViewModel.savePLPCount(plpSessionCount + 1)
            } else {
                highlightCategory(selectedPosition)

                // check whether the selected position is before the last three items
                if (selectedPosition < categoryList.size - 3) {

                    // Jump now, then smooth-scroll on the main thread after 10 ms. Example: 8
                    // categories with index 4 fails 4 < 5 and jumps to index 7.
                    rv_horizontal_scroll?.layoutManager?.scrollToPosition(selectedPosition)
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(10)
                        withContext(Dispatchers.Main) {
                            rv_horizontal_scroll?.smoothScrollToPosition(selectedPosition)
                        }
                    }
                } else {
                    rv_horizontal_scroll?.layoutManager?.scrollToPosition(categoryList.size - 1)
                }
            }

            brandAdapter = CarouselAdapter(categoryList, brandPlaceholders)
            rv_horizontal_scroll.adapter = brandAdapter
            brandAdapter?.setItemClickListener(object : CarouselAdapter.CarouselItemClickListener {
                override fun onItemClick(position: Int) {
                    vegNonVegRadioGroup?.reset()
                    headerSureSwitch?.reset()
                    transparentNewFeature.visibility = View.GONE
                    transparentNewFeatureToolbar.visibility = View.GONE
                    val category = categoryList[position]
                    // Reload only when the tapped category differs from the one shown.
                    if (categoryId != category.id) {
                        categoryId = category.id
                        fb_menu?.collapse()

                        lastPosition = -1
                        // Remove the old collection observer before loadProducts replaces both
                        // fields.
                        mutableData?.let { observer -> dataLiveData?.removeObserver(observer) }
                        loadProducts(isBrand, true, false)
                        loadProducts()
                        mustTryComboLiveData?.removeObservers(this@ProductListingActivity)
                        setBrandSwitchState(true)
                        this@ProductListingActivity.observeMustTryCombo()

                        // The header observer strips "**" from the name and finishes the screen if
                        // the category comes back null.
                        observePromotionalCategory(categoryId)

                        categoryName = categoryList[position].name.orEmpty()//Event Parameter

                        refreshFilters()
                        val currentIndex =
                            categoryList.indexOfFirst { it.id == categoryId }
                        scrollBrandTabTo(currentIndex)
                        rv_products?.layoutManager?.scrollToPosition(0)
                        productAdapter?.updateMamSelection(getCategoryPosition())
                    }

                    // Filled by the first callback. The event includes it only if that callback
                    // ran before the filter callback.
                    var totalQuantityCount = 0
                    this@ProductListingActivity.listingViewModel.getCartTotalQuantity()
                        .observeOnce(this@ProductListingActivity) {
                            // get Total Product Quantity in cart
                            totalQuantityCount += it.cartProductQuantity + it.cartComboQuantity
                        }

                    homeViewModel.selectedFilterLiveData.observeOnce(this@ProductListingActivity) { filter ->
                        homeViewModel.sendCategoryCarouselClickEvent(
                            filter,
                            totalQuantityCount,
                            position + 1,
                            collectionSource,
                            screenDeepLinkPath,
                            categoryList.size,
                            categoryName,
                            categoryId
                        )
                    }
                }
            })
        }
    }

    /**
     * Handles the first value of a promotional-category LiveData; observers are removed at once,
     * so later emissions are ignored. A non-null category binds the header, saves its name with
     * every "**" removed, fills an empty tvBrand with the cleaned name and saves its id. Example:
     * "**Party** Packs" is saved as "Party Packs". A null value finishes the activity.
     */
    private fun onPromotionalCategoryLoaded(categoryLivedata: LiveData<PromotionalCategory>, category: PromotionalCategory?) {
        categoryLivedata.removeObservers(this)
        if (category != null) {
            bindHeader(category)
            val name = category.name
            if (name != null) {
                homeViewModel.saveLastBrowsedCategoryName(name.replace("**", ""))
                if (TextUtils.isEmpty((findCachedView(R.id.tvBrand) as AppCompatTextView).text)) {
                    (findCachedView(R.id.tvBrand) as AppCompatTextView).text = name.replace("**", "")
                }
            }
            val id = category.id
            homeViewModel.saveLastBrowsedCategoryId(id)
        } else {
            finish()
        }
    }

    /**
     * Turns share data into listingTitle, the text both share buttons pass to ShareDialog. A
     * non-empty deep link shows iv_share and sets the title to the share message, a space, then
     * the link. An empty one hides iv_share but keeps any earlier title. A null share or null
     * content changes nothing.
     */
    private fun onShareLoaded(share: Share?) {
        if (share != null) {
            val content = share.content
            if (content != null) {
                if (!TextUtils.isEmpty(content.deep_link)) {
                    (findCachedView(R.id.iv_share) as AppCompatImageView).visibility = View.VISIBLE
                    listingTitle = "${share.shareMessage} ${content.deep_link}"
                } else {
                    (findCachedView(R.id.iv_share) as AppCompatImageView).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Observers stay until a non-null value arrives; then they are removed. isLoading becomes true
     * when variantName equals the experiment's comboVariant. A mismatch leaves isLoading
     * unchanged.
     */
    private fun onComboVariantLoaded(comboABTestDetails: LiveData<ABTestDetails>, t: ABTestDetails?) {

        t?.let {

            comboABTestDetails.removeObservers(this)
            if (it.variantName == it.experimentMetaData?.comboVariant)
                isLoading = true
        }
    }

    /**
     * Removes its observers on the first non-null value and enables the adapters' slash-pricing
     * flag when variantName equals slashPricingVariant. A value arriving after the adapters are
     * built does not reach them, as they read the flag only when constructed.
     */
    private fun onSlashPricingVariantLoaded(abTestListDetailsLiveData: LiveData<ABTestDetails>,
                                            t: ABTestDetails?) {

        t?.let {
            abTestListDetailsLiveData.removeObservers(this)
            if (it.variantName == it.experimentMetaData?.slashPricingVariant) {
                isAdapterEnabled = true
            }
        }
    }

    /**
     * Result of a filtered make-a-meal load started by loadFilteredProducts. position is the
     * getSelectedPosition() value taken when the request was made, and -1 skips the row update.
     * ERROR clears the selection with -1. SUCCESS passes the data with getSelectedPosition() read
     * again now. LOADING and null responses are ignored.
     */
    private fun onProductsResponse(position: Int, dataResponse: DataResponse<MakeAMealResponseMapper>?) {

        if (dataResponse != null) {
            when (dataResponse.status) {
                DataResponse.Status.ERROR -> {
                    if (position != -1) {
                        productAdapter?.updateMamSelection(-1)
                    }
                }

                DataResponse.Status.SUCCESS -> {
                    if (position != -1) {
                        // Read when the response arrives, so a lastActionType set after the
                        // request is the one that gets the data.
                        productAdapter?.updateMamSelection(getSelectedPosition(), dataResponse.data)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Collapses the app bar, then puts the row at the top of the grid with zero offset.
     */
    private fun scrollToProductPosition(position: Int) {
        (findCachedView(R.id.appBarLayout) as AppBarLayout).setExpanded(false)
        gridLayoutManager?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Fed by cartUpdateSuccessLiveData through observeLoading. true refreshes the cart data and
     * requests milestone nudges again; false does nothing.
     */
    private fun onSessionReady(sessionReady: Boolean) {

        if (sessionReady) {

            updateCartData()
            loadProducts()
        }
    }

    /**
     * Reloads the collection list when filterUpdateLiveData emits true, but only after one
     * successful load. It forgets the expanded row, swaps the collection observer and loads with
     * shimmer off and filter on, so the adapter's previous items are kept. Must-try items are
     * subscribed again for the same categoryId.
     */
    private fun onReloadRequested(reload: Boolean) {
        if (reload && hasLoadedData) {
            lastSelectedIndex = -1
            mutableData?.let { observer -> dataLiveData?.removeObserver(observer) }
            loadProducts(isBrand, false, true)
            mustTryComboLiveData?.removeObservers(this)
            observeMustTryCombo()
        }
    }

    // Mirrors the saved veg/non-veg preference on both switches
    private fun onVegPreferenceChanged(preference: Int?) {
        // Only 1, 2 and 3 act, each without animation. null or any other value leaves both
        // switches as they are.
        when (preference) {
            1 -> {
                (findCachedView(R.id.headerSureSwitch) as SureSwitch).selectOption(1, false)
                (findCachedView(R.id.vegNonVegRadioGroup) as SureSwitch).selectOption(1, false)
            }
            2 -> {
                (findCachedView(R.id.vegNonVegRadioGroup) as SureSwitch).selectOption(2, false)
                (findCachedView(R.id.headerSureSwitch) as SureSwitch).selectOption(2, false)
            }
            3 -> {
                (findCachedView(R.id.vegNonVegRadioGroup) as SureSwitch).selectOption(3, false)
                (findCachedView(R.id.headerSureSwitch) as SureSwitch).selectOption(3, false)
            }
        }
    }

    /**
     * Reacts to each cart change by loading make-a-meal suggestions for the row last acted on.
     * Values like -1 and -2 in lastActionType, or a row already selected, return at once. It
     * builds three comma-joined strings: all cart product ids, all cart combo ids, and the
     * customisation ids of cart entries whose product and brand match selectedProduct. Example:
     * products 11 and 12, combo 7 and no customisations give "11,12", "7" and "".
     */
    private fun onCartDataChanged(cartDataMapper: CartDataMapper) {
        // Ensure lastActionType is within valid bounds
        if (lastActionType !in categoryItems.indices) return
        // Check if the item is selected; if so, skip further processing
        if (categoryItems[lastActionType].isSelected) return

        val cartProdList = ArrayList<Any>()
        val cartComboList = ArrayList<Any>()
        val cartCustomisationModifierList = ArrayList<Any>()

        cartProdList.addAll(cartDataMapper.cartProducts.map { it.productId })
        cartComboList.addAll(cartDataMapper.cartCombos.map { it.comboId })

        // Collect the customisation ids of the selected product in the cart
        selectedProduct?.let { product ->

            // Filter product based on productId and brandId
            val list = cartDataMapper.cartProducts.filter { cartProduct ->
                cartProduct.productId == product.productId && cartProduct.parentBrandId == product.brandId
            }

            for (cartProduct in list) {
                if (cartProduct.productId == product.productId) {
                    // A null group list or a null product list inside a group counts as empty.
                    for (group in cartProduct.cartCustomisationGroups ?: emptyList()) {
                        for (customisation in group.cartCustomisationProducts ?: emptyList()) {
                            cartCustomisationModifierList.add(customisation.customisationId)
                        }
                    }
                }
            }
        }

        // Prepare params list for filtered product loading
        val paramsList = ArrayList<String>().apply {
            add(cartProdList.joinToString(","))
            add(cartComboList.joinToString(","))
            add(cartCustomisationModifierList.joinToString(","))
        }

        // Check if product is selected
        if (isProductSelected) {
            selectedProduct?.let {
                // If product is customizable, load filtered products
                if (getSelectedProduct()?.customisableProduct == 1) {
                    // Customisable products load at once. The product id goes into
                    // loadFilteredProducts' storeId parameter, and true is passed as isVegFilter
                    // for products.
                    loadFilteredProducts(
                        getSelectedPosition(),
                        it.brandId,
                        it.productId,
                        true,
                        paramsList
                    )
                    return
                }
                // Load products with a delay if product is not customizable

                cancelPendingJob()
                loadJob = lifecycleScope.launch {
                    delay(2000L)
                    // The job runs in lifecycleScope; this check also skips the load if the
                    // activity is already destroyed when the delay ends.
                    if (isDestroyed) return@launch
                    loadFilteredProducts(
                        getSelectedPosition(),
                        it.brandId,
                        it.productId,
                        true,
                        paramsList
                    )
                }
            }
        } else {
            // The combo path loads at once, with comboId in place of the product id and false as
            // isVegFilter. A null collectionCombo loads nothing.
            collectionCombo?.let {
                // Load filtered products for collection combos
                loadFilteredProducts(
                    getSelectedPosition(),
                    it.brandId,
                    it.comboId,
                    false,
                    paramsList
                )
            }

        }
    }

    /**
     * Splits the collections LiveData list into products and combos, ignoring other types, then
     * wires and enables both veg switches from the counts. A null or empty list leaves the
     * switches untouched.
     */
    private fun onCollectionListChanged(list: List<Any>?) {
        when {
            list.isNullOrEmpty() -> return
            else -> {

                val collectionProducts = arrayListOf<CollectionProduct>()
                val collectionCombos = arrayListOf<CollectionCombo>()

                list?.forEach {
                    if (it is CollectionProduct) {
                        collectionProducts.add(it)
                    } else if (it is CollectionCombo) collectionCombos.add(it)
                }

                setupVegNonVegSwitch(collectionProducts, collectionCombos)
                updateVegNonVegToggles(collectionProducts, collectionCombos)
            }

        }
    }

    /**
     * Any cartUpdateSuccess emission, true or false, re-observes the cart quantity; the value is
     * not read.
     */
    private fun onRefreshSignal(ignoredFalse: Boolean?){

        observeCartQuantity()
    }

    /**
     * Runs with the cart count for a customisable must-try product. Observers are removed first so
     * later count changes do not repeat the action, and the progress dialog is closed. Example:
     * count 2 opens the variant removal dialog; count 1 removes the product directly and sets the
     * loading status.
     */
    private fun onMustTryRemoveClicked(cartProductCountLiveData: LiveData<Int>, product: MustTryProduct, quantity: Int) {
        cartProductCountLiveData.removeObservers(this)
        Utils.hideProgressDialog()
        // More than one entry in the cart: ask which customisation to remove
        if (quantity > 1) {
            val productId = product.productId
            val productName = product.productName
            val brandId = product.brandId
            val deepLinkPath: String = screenDeepLinkPath
            val bundle: Bundle = ScreenBundles.buildProductVariantBundle(productId, productName, brandId, deepLinkPath, collectionSource)
            DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "remove_product_customisation_dialog", bundle)
        } else {
            homeViewModel.removeProductFromCart(product)
            setLoadingIfRegistered()
        }
    }

    /**
     * Same as onMustTryRemoveClicked, for a list product. After a direct removal it also calls
     * updateCartData.
     */
    private fun onCollectionRemoveClicked(cartProductCountLiveData: LiveData<Int>, product: CollectionProduct, quantity: Int) {
        cartProductCountLiveData.removeObservers(this)
        Utils.hideProgressDialog()
        // More than one entry in the cart: ask which customisation to remove
        if (quantity > 1) {
            val productId = product.productId
            val productName = product.productName
            val brandId = product.brandId
            val deepLinkPath: String = screenDeepLinkPath
            val bundle: Bundle = ScreenBundles.buildProductVariantBundle(productId, productName, brandId, deepLinkPath, collectionSource)
            DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "remove_product_customisation_dialog", bundle)
        } else {
            homeViewModel.removeProductFromCart(product)
            setLoadingIfRegistered()
            updateCartData()
        }
    }


    /**
     * Same pattern for a make-a-meal product. It hides the progress shown by
     * ViewUtils.toggleProgress in onMakeAMealProductAdded. There is no updateCartData here because
     * that caller runs it right after starting the count lookup.
     */
    private fun onCartProductCountReceived(
        cartProductCountLiveData: LiveData<Int>,
        makeAMealProduct: MakeAMealProduct,
        count: Int
    ) {
        cartProductCountLiveData.removeObservers(this)
        ViewUtils.hideProgress()
        // More than one of this product in the cart: let the user pick which one to remove
        if (count > 1) {
            val bundle = ScreenBundles.buildProductVariantBundle(
                makeAMealProduct.productId,
                makeAMealProduct.productName,
                makeAMealProduct.brandId,
                screenDeepLinkPath,
                collectionSource
            )
            DialogFragmentLauncher.showDialogFragment(
                supportFragmentManager,
                "remove_product_customisation_dialog",
                bundle
            )
        } else {
            homeViewModel.removeProductFromCart(makeAMealProduct)
            setLoadingIfRegistered()
        }
    }

    /**
     * First value only: observers are removed, then a non-null category binds the header and saves
     * its name (unchanged, unlike the promotional path) and id as the last browsed category. A
     * null value finishes the screen.
     */
    private fun onCategoryLoaded(categoryLiveData: LiveData<Category>, category: Category?) {
        categoryLiveData.removeObservers(this)
        if (category != null) {
            bindHeader(category)
            category.name?.let { homeViewModel.saveLastBrowsedCategoryName(it) }
            homeViewModel.saveLastBrowsedCategoryId(category.id)
        } else {
            finish()
        }
    }

    /**
     * Acts once: setting collectionId to -1 makes later emissions, and later onStoreLoaded calls,
     * skip this scroll. A null item leaves collectionId as it is, so a later non-null item can
     * still scroll.
     */
    private fun onCollectionMenuItemSelected(item: CollectionMenuItem?) {
        if (collectionId > -1 && item != null) {
            collectionId = -1
            scrollToPositionDelayed(item.index)
        }
    }

    /**
     * Fills the floating menu and selects the entry for the grid's first visible row.
     * gridLayoutManager comes from initListing, which runs before any load. An empty list hides
     * the menu button; a null list changes nothing.
     */
    private fun onCollectionMenuItemsLoaded(list: List<ProductMenuMapper>?) {
        if (list != null) {
            horizontalAdapter?.setCollectionMenuItems(list)
            horizontalAdapter?.setSelectedIndex(gridLayoutManager!!.findFirstVisibleItemPosition())
            horizontalAdapter?.notifyDataSetChanged()
            findViewById<CustomMenuView>(R.id.fb_menu).visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Shows the must-try strip for each mapper value. The adapter, layout and scroll listener are
     * created on the first value only; later values just submit items. The first callback goes to
     * openMustTryProductDetail or trackMustTryComboClick, the second to onMustTryProductClicked or
     * onMustTryComboClicked, the third to addMustTryProduct or updateMustTryCombo. A null mapper
     * or empty list hides the section. The first non-empty bind sends one section-viewed event for
     * the first item.
     */
    private fun onMustTryItemsLoaded(mapper: MustTryProdComboMapper?) {
        if (mapper != null) {
            val mustTryItems = mapper.getAllMustTryItems
            if (comboAdapter == null) {
                comboAdapter = MustTryAdapter(
                    homeViewModel.getStoreDefault() == 1,
                    isAdapterEnabled,
                    homeViewModel.isInclusiveVariant(),
                    { mustTryItem, position ->
                        if (mustTryItem is MustTryProduct) {
                            openMustTryProductDetail(mustTryItem, position)
                        } else if (mustTryItem is MustTryCombo) {
                            trackMustTryComboClick(mustTryItem, position)
                        }
                    },
                    { mustTryItem, position ->
                        if (mustTryItem is MustTryProduct) {
                            onMustTryProductClicked(mustTryItem, position)
                        } else if (mustTryItem is MustTryCombo) {
                            onMustTryComboClicked(mustTryItem, position)
                        }
                    },
                    { mustTryItem, position ->
                        if (mustTryItem is MustTryProduct) {
                            addMustTryProduct(mustTryItem, position)
                        } else if (mustTryItem is MustTryCombo) {
                            updateMustTryCombo(mustTryItem, position)
                        }
                    }
                )
                findViewById<RecyclerView>(R.id.rv_must_try_section).layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.rv_must_try_section).adapter = comboAdapter
                // The timer is replaced on each idle state and cancelled on any other state, so an
                // event goes out only when scrolling stays stopped for 500 ms.
                var timer = Timer()
                findViewById<RecyclerView>(R.id.rv_must_try_section)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        // Scrolling has stopped: report the visible item after a short pause
                        if (newState == 0) {
                            timer = Timer()
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    // TimerTask runs on the timer's own thread; post moves the
                                    // layout read and the event back to the main thread.
                                    recyclerView.post {
                                        val items = mustTryItems ?: return@post
                                        val position = layoutManager?.findFirstVisibleItemPosition() ?: return@post
                                        // Skips a first visible position of -1 or one beyond the
                                        // list.
                                        if (position in items.indices) {
                                            homeViewModel.sendMustTrySectionViewedEvent(
                                                isBrand,
                                                categoryName,
                                                items.size,
                                                items[position],
                                                getString(`in`.ovenstory.R.string.how_many_likes_without_number),
                                                getString(`in`.ovenstory.R.string.must_try_generic_text)
                                            )
                                        }
                                    }
                                    // Cancelling after the single run ends the timer's thread.
                                    timer.cancel()
                                }
                            }, 500L)
                        } else {
                            timer.cancel()
                        }
                    }
                })
            }
            comboAdapter?.submitProducts(mustTryItems)
            val sectionName = mapper.mustTrySection?.mustTrySectionName
            // Falls back to the must_try string when the section has no name.
            findViewById<AppCompatTextView>(R.id.tvMustTrytitle).text =
                sectionName ?: getString(`in`.ovenstory.R.string.must_try)
            if (mustTryItems.isNullOrEmpty()) {
                findViewById<ConstraintLayout>(R.id.clMustTrySection).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.clMustTrySection).visibility = View.VISIBLE
                // Only the first non-empty bind sends this event; later binds rely on the scroll
                // listener.
                if (isFirstMustTryBind) {
                    isFirstMustTryBind = false
                    homeViewModel.sendMustTrySectionViewedEvent(
                        isBrand,
                        categoryName,
                        mustTryItems.size,
                        mustTryItems[0],
                        getString(`in`.ovenstory.R.string.how_many_likes_without_number),
                        getString(`in`.ovenstory.R.string.must_try_generic_text)
                    )
                }
            }
        } else {
            comboAdapter?.submitProducts(ArrayList<Any>())
            findViewById<ConstraintLayout>(R.id.clMustTrySection).visibility = View.GONE
        }
    }

    /**
     * Finishes a product load once the parent store is known. It replaces any FssaiNumber row with
     * one built from the store, so repeated store emissions do not stack rows. It then creates the
     * adapter on first use or swaps its items, starts a pending collection scroll, and sends the
     * exclusives click event at most once per activity. list is the same object given to
     * bindProductList, not the items copy.
     */
    private fun onStoreLoaded(list: MutableList<Any>, store: Store?) {
        // Drops the row added by an earlier store emission before adding the current one at the
        // end.
        list.removeAll { it is FssaiNumber }
        if (store != null && store.fssaiNo != null) {
            list.add(
                FssaiNumber(
                    store.fssaiNo,
                    store.phoneNumber,
                    store.disclaimer,
                    store.storeLocation!!
                )
            )
        }
        // Item animations are off and the recycled view pool is emptied before the new list is
        // bound.
        findViewById<RecyclerView>(R.id.rv_products).itemAnimator = null
        findViewById<RecyclerView>(R.id.rv_products).recycledViewPool.clear()
        if (productAdapter == null) {
            var disableAddToCart: Int? = 0
            // Only a Collection in the first row sets disableAddToCart and the banner state; any
            // other first row leaves 0.
            if (!list.isNullOrEmpty() && list[0] is Collection) {
                val collection = list[0] as Collection
                disableAddToCart = collection.parentSwitchedOff
                // When getStoreDefault() is 1 the banner is always grayed out, without the
                // "unavailable" label. Otherwise the banner is grayed and the label shown only
                // when the parent collection is switched off.
                if (homeViewModel != null && homeViewModel.getStoreDefault() == 1) {
                    val imageView =
                        findViewById<ProportionateBottomRoundedCorners>(R.id.iv_product_listing)
                    imageView.setGrayscale()
                } else {
                    if (collection.parentSwitchedOff == 1) {
                        val imageView =
                            findViewById<ProportionateBottomRoundedCorners>(R.id.iv_product_listing)
                        imageView.setGrayscale()
                        findViewById<TextView>(R.id.tvUnavailable).visibility =
                            View.VISIBLE
                        collection.parentSwitchOffMsg?.apply {
                            findViewById<TextView>(R.id.tvUnavailable).text =
                                collection.parentSwitchOffMsg
                        }
                    }
                }
            }
            // px is ceil(widthPixels × 0.239 ÷ density). Example: 1080 px at density 3 gives
            // 258.12 ÷ 3 = 86.04, so 87.
            val dm = Resources.getSystem().displayMetrics
            val px = ceil(dm.widthPixels * 0.239f / dm.density)
            // One selection holder per list row, shared with the adapter by reference. This only
            // happens when the adapter is first created; later lists reuse them and add any missing.
            repeat(list.size) { categoryItems.add(MakeAMealSelection()) }
            productAdapter = ProductListingAdapter(
                list,
                this@ProductListingActivity,
                this@ProductListingActivity,
                px,
                isBrand,
                this@ProductListingActivity,
                disableAddToCart == 1,
                homeViewModel.getStoreDefault() == 1,
                isAdapterEnabled,
                homeViewModel.isInclusiveVariant(),
                categoryItems,
                findViewById<RecyclerView>(R.id.rv_products)?.layoutManager
            )
            productAdapter?.setCollectionChangeListener(this@ProductListingActivity)
            productAdapter?.setCollectionProductClickListener(this@ProductListingActivity)
            productAdapter?.setCollectionSubCollectionClickListener(this@ProductListingActivity)
            productAdapter?.savePreviousItems(list)
            findViewById<RecyclerView>(R.id.rv_products).adapter = productAdapter
        } else {
            // Pads categoryItems so every row has a selection holder; existing holders keep their
            // state.
            while (categoryItems.size < list.size) categoryItems.add(MakeAMealSelection())
            // A remembered expanded row (see onPositionSelected) is reopened through
            // replaceItemsAndExpand.
            if (lastSelectedIndex != -1) {
                productAdapter!!.replaceItemsAndExpand(list, lastSelectedIndex)
            } else {
                productAdapter!!.replaceItems(list)
            }
        }
        // collectionId above -1 means a collection scroll is still pending. A positive lastPage
        // targets a subcollection row; otherwise the menu item for collectionId is observed.
        if (collectionId > -1) {
            if (lastPage > 0) refreshCollectionHeader(lastPage) else observeCollectionMenuItem()
        }

        // hasHandledExclusives is set only when the exclusives deep link is non-empty, so an empty
        // link is checked again on the next store emission.
        if (store != null && !hasHandledExclusives && collectionSource == "Exclusives Tab") {
            if (!TextUtils.isEmpty(store.navigationExclusivesSection?.exclusivesDeeplink)) {
                hasHandledExclusives = true
                homeViewModel.sendExclusivesTabClickEvent(
                    store.navigationExclusivesSection?.exclusivesName,
                    store.navigationExclusivesSection?.exclusivesDeeplink
                )
            }
        }
    }

    /**
     * Observer body for the collection LiveData built in loadProducts. showShimmer is that call's
     * sort flag and index its page argument. LOADING shows the shimmer only when asked. ERROR and
     * SUCCESS both hide it, stop the performance trace and are wrapped in the rendering timer. The
     * list-loaded event goes out once per activity, as false or true, for whichever of them comes
     * first.
     */
    private fun onProductsResponse(
        showShimmer: Boolean,
        index: Int,
        response: DataResponse<List<Any>>?
    ) {
        if (response != null) {
            when (response.status) {
                DataResponse.Status.LOADING -> {
                    if (showShimmer) {
                        setShimmerVisible(true)
                    }
                }

                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("PRODUCT LISTING SCREEN RENDERING")
                    setShimmerVisible(false)
                    response.errorResponse?.let { handleError(it) }
                    if (!hasReportedRender) {
                        homeViewModel.sendProductListLoadedEvent(
                            false,
                            response.data,
                            index,
                            categoryId,
                            collectionSource,
                            screenDeepLinkPath
                        )
                        hasReportedRender = true
                    }
                    UserExperiorConstant.endTimer("PRODUCT LISTING SCREEN RENDERING")
                    homeViewModel.stopPerformanceTrace()
                }

                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("PRODUCT LISTING SCREEN RENDERING")
                    // Set before the data check, so a SUCCESS with null data still allows later
                    // filter reloads, though it binds nothing and sends no event.
                    hasLoadedData = true
                    response.data?.let { data ->
                        bindProductList(data)
                        // Each successful load subscribes the collection menu and the share data
                        // again, for the current categoryId.
                        observeCollectionMenu()
                        observeShare()
                        if (!hasReportedRender) {
                            homeViewModel.sendProductListLoadedEvent(
                                true,
                                data,
                                index,
                                categoryId,
                                collectionSource,
                                screenDeepLinkPath
                            )
                            hasReportedRender = true
                        }
                    }
                    setShimmerVisible(false)
                    homeViewModel.stopPerformanceTrace()
                    UserExperiorConstant.endTimer("PRODUCT LISTING SCREEN RENDERING")
                }

                else -> {}
            }
        }
    }

    /**
     * First value only: observers are removed, a non-null cuisine binds the header and saves its
     * name and id when present, and null finishes the screen.
     */
    private fun onCuisineLoaded(cuisineLiveData: LiveData<Cuisine>, cuisine: Cuisine?) {
        cuisineLiveData.removeObservers(this)
        if (cuisine != null) {
            bindHeader(cuisine)
            cuisine.name?.let { homeViewModel.saveLastBrowsedCuisineName(it) }
            cuisine.id?.let { homeViewModel.saveLastBrowsedCuisineId(it) }
        } else {
            finish()
        }
    }

    /**
     * Reads the category list once and builds the category carousel through onCategoriesLoaded.
     * setupContent uses it for the CATEGORY source.
     */
    fun observeCartSummary() {
        homeViewModel.getCategoryListLiveData().observeOnce(this) {
            onCategoriesLoaded(this, it)
        }
    }

    /**
     * Removes a make-a-meal product from the cart and sends the removed event. lastActionType -2
     * makes onCartDataChanged skip the next cart change. A customisable product with quantity
     * above 1 shows progress and waits for the cart count, which picks the variant dialog or
     * direct removal. Every other case removes directly. updateCartData runs in all cases, right
     * after the request starts.
     */
    override fun onMakeAMealProductAdded(makeAMealProduct: MakeAMealProduct) {

        lastActionType = -2
        homeViewModel.sendCollectionProductRemovedEvent(
            makeAMealProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )
        if (makeAMealProduct.customisableProduct == 1) {
            if (makeAMealProduct.quantity > 1) {
                ViewUtils.toggleProgress(this, false)
                homeViewModel.getCartProductCountLiveData(makeAMealProduct.productId, makeAMealProduct.brandId)?.let { cartProductCountLiveData ->
                    cartProductCountLiveData.observe(this) { productCountInCart ->
                        onCartProductCountReceived(cartProductCountLiveData, makeAMealProduct, productCountInCart)
                    }
                }
            } else {
                homeViewModel.removeProductFromCart(makeAMealProduct)
                setLoadingIfRegistered()
            }
        } else {
            homeViewModel.removeProductFromCart(makeAMealProduct)
            setLoadingIfRegistered()
        }

        updateCartData()
    }

    /**
     * Requests milestone nudges for storeId and categoryId. Each call adds an observer, which the
     * static handler removes on SUCCESS or ERROR.
     */
    fun loadProducts() {
        val milestoneNudgeLiveData =
            homeViewModel.getMilestoneNudgesData(
                storeId,
                categoryId,
                "PRODUCT LISTING", isBrand
            )

        milestoneNudgeLiveData.observe(this, Observer {
            onMilestoneNudgeResponse(milestoneNudgeLiveData, this, it)
        })


    }

    /**
     * Adds a make-a-meal product to the cart with source set to collectionSource. When isD2CApp()
     * is true, a brandId other than the view model's item-limit id only shows the improper-product
     * toast. A customisable product opens the customisation dialog and returns before
     * updateCartData. Others are added with source "MIAM" in the event, the cart bar slides in and
     * updateCartData runs.
     */
    override fun onMakeAMealProductRemoved(makeAMealProduct: MakeAMealProduct) {
        lastActionType = -2

        makeAMealProduct.source = collectionSource

        //check for brand/category product
        if (Constants.isD2CApp() && (!Constants.isD2CApp() || homeViewModel.getRebelPlusItemLimit() != makeAMealProduct.brandId)) {
            Toast.makeText(
                this,
                getString(R.string.improper_product),
                Toast.LENGTH_LONG
            ).show()
        } else {
            //show customisation dialog, if product is customisable
            if (makeAMealProduct.customisableProduct == 1) {
                val customisationDialog = ProductCustomisationDialog()

                val args = ScreenBundles.buildProductDetailBundle(
                    productId = makeAMealProduct.productId,
                    productPrice = BusinessUtils.getProductPriceForTotal(makeAMealProduct),
                    productName = makeAMealProduct.productName,
                    brandId = makeAMealProduct.brandId,
                    screenDeeplinkPath = screenDeepLinkPath,
                    isBannerProduct = false,
                    categoryName = categoryName,
                    categoryId = categoryId,
                    isVeg = makeAMealProduct.vegProduct,
                    source = "MIAM",
                    position = makeAMealProduct.prodPosition + 1,
                    esExclusiveSavings = makeAMealProduct.esExclusiveSavings,
                    gAPageType = "PLP PAGE",
                    isVariationFlag = makeAMealProduct.variationProduct
                )
                args.putBoolean(
                    "is_crosslisted_key",
                    makeAMealProduct.isCrossListed ?: false
                )
                args.putInt(
                    "crosslist_category_key",
                    makeAMealProduct.categoryId ?: 0
                )
                // Raised after the bundle took prodPosition + 1, so the field matches what the
                // dialog received. Example: 3 goes into the bundle as 4 and the field becomes 4;
                // opening again sends 5.
                makeAMealProduct.prodPosition = makeAMealProduct.prodPosition + 1

                customisationDialog.arguments = args
                customisationDialog.setProductCustomisationListener(this)
                customisationDialog.show(supportFragmentManager, "customisation_dialog")
                return
            } else {
                homeViewModel.sendCollectionProductAddedEvent(
                    makeAMealProduct,
                    screenDeepLinkPath,
                    categoryName,
                    "MIAM"
                )
                homeViewModel.addProductToCart(makeAMealProduct)
                setLoadingIfRegistered()
                showCartWithSlideAnimation()
            }
            updateCartData()
        }
    }

    /**
     * Reads all cuisines once for the cuisine carousel.
     */
    fun observeCategories() {
        homeViewModel.getAllCuisines().observeOnce(this) {
            setCuisineList(
                it
            )
        }
    }

    /**
     * Closing the floating menu collapses every expanded menu entry.
     */
    override fun onCloseClicked() {
        horizontalAdapter?.collapseAll()
    }

    /**
     * Lets the brand carousel tap remove must-try observers before resubscribing.
     */
    fun getMustTryComboData(): LiveData<MustTryProdComboMapper>? {
        return mustTryComboLiveData
    }


    /**
     * Reads the promotional category list once for that carousel.
     */
    fun observeProducts() {
        homeViewModel.getPromotionalCategoryList().observeOnce(this) {
            setCategoryList(
                it
            )
        }
    }

    /**
     * Toggles the section by asking for the opposite of isExpand. The event reads isExpand after
     * setSectionExpanded, so it reports whatever value the adapter leaves on the model, as "1" or
     * "0". A null name is sent as "NULL".
     */
    override fun onCollectionClicked(collection: com.minetra.faasos.library.productmgmt.model.collections.Collection, position: Int) {
        productAdapter?.setSectionExpanded(collection.collectionId, !collection.isExpand)
        homeViewModel.sendMainCategoryExpandEvent(
            collection.parentCategoryId,
            if (collection.isExpand) "1" else "0", collection.collectionName ?: "NULL", categoryId.toString(),
            isBrand
        )
    }

    /**
     * Each call adds an observer; onPromotionalCategoryLoaded removes them all on the first value.
     */
    fun observePromotionalCategory(categoryId: Int) {
        homeViewModel.getPromotionalCategoryLiveData(categoryId).let { categoryLivedata ->
            categoryLivedata.observe(this, Observer {
                onPromotionalCategoryLoaded(categoryLivedata, it)
            })
        }
    }


    /**
     * Writes categoryName into tvBrand, replacing any name set by the carousel builders.
     */
    fun refreshFilters() {
        findViewById<AppCompatTextView>(R.id.tvBrand).text = categoryName
    }

    /**
     * Each call adds an observer on the share LiveData for the current categoryId.
     */
    fun observeShare() {
        homeViewModel.getShareMessageLiveData(categoryId).observe(this, Observer {
            onShareLoaded(it)
        })
    }


    /**
     * The filter dialog gets only the screen's deep-link path.
     */
    fun showFilterDialog() {
        DialogFragmentLauncher.showDialogFragment(
            supportFragmentManager,
            "filter_selection_dialog",
            ScreenBundles.buildScreenPathOnlyBundle(screenDeepLinkPath)
        )
    }

    /**
     * Loads make-a-meal suggestions. page carries the row index later given to onProductsResponse.
     * The storeId parameter carries a product or combo id, while the activity's own storeId field
     * goes first, as a Long. filters holds the three comma-joined strings from onCartDataChanged.
     * Each call adds a new observer.
     */
    fun loadFilteredProducts(
        page: Int,
        brandId: Int,
        storeId: Int,
        isVegFilter: Boolean,
        filters: ArrayList<String>
    ) {
        homeViewModel.getMakeAMealProducts(
            this.storeId.toLong(),
            brandId,
            storeId,
            isVegFilter,
            filters
        ).observe(this, Observer {
            onProductsResponse(page, it)
        })
    }

    /**
     * Removes a list combo: sends the removed and source-click events, then opens the variant
     * dialog when quantity is above 1, or removes it directly and refreshes the cart.
     * lastActionType -1 keeps onCartDataChanged from loading suggestions, and the make-a-meal
     * selection is cleared with -1 in both branches.
     */
    override fun onComboSelected(
        collectionCombo: CollectionCombo,
        adapterPosition: Int
    ) {

        lastActionType = -1

        homeViewModel.sendCollectionComboRemovedEvent(
            collectionCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )
        homeViewModel.sendProductSourceClickEvent(
            collectionCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource,
            adapterPosition
        )
        if (collectionCombo.quantity > 1) {
            DialogFragmentLauncher.showDialogFragment(
                supportFragmentManager,
                "remove_product_customisation_dialog",
                ScreenBundles.buildComboProductVariantBundle(
                    brandId = collectionCombo.brandId,
                    comboId = collectionCombo.comboId,
                    comboName = collectionCombo.comboName,
                    screenDeeplinkPath = screenDeepLinkPath,
                    source = collectionSource
                )
            )
        } else {
            homeViewModel.removeCartCombo(collectionCombo)
            setLoadingIfRegistered()
            updateCartData()
        }

        productAdapter?.updateMamSelection(-1)
    }

    fun openSearch() {
        val bundle = ScreenBundles.buildSearchedFromBundle(
            searchedFrom = "PRODUCT_LISTING", brandId =
            if (Constants.isD2CApp()) {
                // In the D2C app one of two fixed brand id strings is chosen by the view model's
                // user check; otherwise availableBrandIds is sent.
                if (homeViewModel.isRebelPlusUser()) "21" else "10"
            } else {
                homeViewModel.availableBrandIds
            }, source = "PRODUCT LISTING", screenDeeplinkPath = screenName
        )
        ScreenLauncher.launchScreen("searchActivity", this, bundle)
    }

    /**
     * Adds a list product and prepares onCartDataChanged: it stores the product, clears
     * selectedCombo, saves type as lastActionType and sets isProductSelected. The view event goes
     * out before the brand check. A customisable product opens the customisation dialog. Others
     * are added, the cart bar slides in and updateCartData runs.
     */
    override fun onProductSelected(collectionProduct: CollectionProduct, type: Int) {
        this.selectedProduct = collectionProduct
        this.selectedCombo = null
        this.lastActionType = type
        isProductSelected = true

        homeViewModel.sendProductViewEvent(
            collectionProduct,
            screenDeepLinkPath,
            getScreenName(),
            EatSureSingleton.previousScreenName
        )

        // Stamped before the bundle is built, so the dialog receives collectionSource as the
        // source.
        collectionProduct.source = collectionSource

        if (Constants.isD2CApp()
            && (!Constants.isD2CApp() || homeViewModel.getRebelPlusItemLimit() != collectionProduct.brandId)
        ) {
            Toast.makeText(
                this,
                getString(R.string.improper_product),
                Toast.LENGTH_LONG
            ).show()
        } else if (collectionProduct.customisableProduct == 1) {
            // Customisable products open the customisation dialog instead of going straight to the cart
            val newFragment = ProductCustomisationDialog()
            val bundle: Bundle = ScreenBundles.buildProductDetailBundle(
                collectionProduct.productId,
                BusinessUtils.getProductPriceForTotal(collectionProduct),
                collectionProduct.productName,
                collectionProduct.brandId,
                screenDeepLinkPath,
                false,
                categoryName,
                categoryId,
                collectionProduct.vegProduct,
                collectionProduct.source,
                collectionProduct.prodPosition + 1,
                collectionProduct.esExclusiveSavings,
                gAPageType = "PLP PAGE",
                isVariationFlag = collectionProduct.variationProduct
            )
            bundle.putBoolean(
                "is_crosslisted_key",
                collectionProduct.isCrossListed ?: false
            )
            bundle.putInt(
                "crosslist_category_key",
                collectionProduct.categoryId ?: 0
            )

            // Raised after the bundle took prodPosition + 1. Example: 0 is sent as 1 and the field
            // becomes 1.
            collectionProduct.prodPosition = collectionProduct.prodPosition + 1

            newFragment.arguments = bundle
            newFragment.setProductCustomisationListener(this)
            newFragment.show(supportFragmentManager, "customisation_dialog")
        } else {
            homeViewModel.sendCollectionProductAddedEvent(
                collectionProduct,
                screenDeepLinkPath,
                categoryName,
                collectionSource
            )
            homeViewModel.addProductToCart(collectionProduct)
            setLoadingIfRegistered()
            showCartWithSlideAnimation()
            updateCartData()

        }
    }

    /**
     * Wires the header switch. Each choice clears the adapter's previous items and sets
     * lastSearchText. When no product or combo fits, both switches select the empty-case option
     * (veg 4, non-veg 5, both 6), the header with noProducts as the third argument, and nothing
     * else happens. Otherwise they select 2, 3 or 1, that same number goes to applyVegFilter, a
     * filter event is sent and ProductListRefresher runs on IO with the logging handler. The
     * header animates; the other switch does not.
     */
    fun setupVegNonVegSwitch(
        products: ArrayList<CollectionProduct>,
        combos: ArrayList<CollectionCombo>
    ) {
        lastSearchText = ""
        findViewById<SureSwitch>(R.id.headerSureSwitch)
            ?.setListener(object : SureSwitchListener {
                override fun onVegSelected() {
                    productAdapter?.clearPreviousItems()
                    lastSearchText = "veg"
                    // Only vegProduct == 1 counts as veg, and below only 0 counts as non-veg.
                    // Example: flags 1, 0, 1 give a veg count of 2 and a non-veg count of 1.
                    val productsToLoad = products.filter { it.vegProduct == 1 }.toMutableList().size
                    val combosToLoad = combos.filter { it.vegCombo == 1 }.toMutableList().size
                    val noProducts = productsToLoad <= 0 && combosToLoad <= 0
                    if (noProducts) {
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(4, false)
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(4, true, noProducts)
                    } else {
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(2, false)
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(2, true)
                        homeViewModel.applyVegFilter(2, screenDeepLinkPath)
                        homeViewModel.sendBrandFilterEvent("veg", categoryName2 ?: "NA", lastSearchText, screenDeepLinkPath)
                        lifecycleScope.launch(Dispatchers.IO + coroutineScope) {
                            ProductListRefresher(this@ProductListingActivity).refresh()
                        }
                    }
                }

                override fun onNonVegSelected() {
                    productAdapter?.clearPreviousItems()
                    lastSearchText = "non-veg"
                    val productsToLoad = products.filter { it.vegProduct == 0 }.toMutableList().size
                    val combosToLoad = combos.filter { it.vegCombo == 0 }.toMutableList().size
                    val noProducts = productsToLoad <= 0 && combosToLoad <= 0
                    if (noProducts) {
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(5, false)
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(5, true, noProducts)
                    } else {
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(3, false)
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(3, true)
                        homeViewModel.applyVegFilter(3, screenDeepLinkPath)
                        homeViewModel.sendBrandFilterEvent("non-veg", categoryName2 ?: "NA", lastSearchText, screenDeepLinkPath)
                        lifecycleScope.launch(Dispatchers.IO + coroutineScope) {
                            ProductListRefresher(this@ProductListingActivity).refresh()
                        }
                    }
                }

                override fun onBothSelected() {
                    productAdapter?.clearPreviousItems()
                    lastSearchText = ""
                    val vegProducts = products.filter { it.vegProduct == 1 }.toMutableList().size
                    val vegCombos = combos.filter { it.vegCombo == 1 }.toMutableList().size
                    val nonVegProducts = products.filter { it.vegProduct == 0 }.toMutableList().size
                    val nonVegCombos = combos.filter { it.vegCombo == 0 }.toMutableList().size
                    // True only when no product or combo has either flag value.
                    val noProducts =
                        vegProducts <= 0 && vegCombos <= 0 && nonVegProducts <= 0 && nonVegCombos <= 0
                    if (noProducts) {
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(6, true, noProducts)
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(6, false)
                    } else {
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(1, true)
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(1, false)
                        homeViewModel.applyVegFilter(1, screenDeepLinkPath)
                        homeViewModel.sendBrandFilterEvent("both", categoryName2 ?: "NA", lastSearchText, screenDeepLinkPath)
                        lifecycleScope.launch(Dispatchers.IO + coroutineScope) {
                            ProductListRefresher(this@ProductListingActivity).refresh()
                        }
                    }
                }
            })
    }

    /**
     * Shows or removes the shimmer layout entirely.
     */
    fun setShimmerVisible(isVisible: Boolean) {
        findViewById<View>(R.id.shimmerLayout).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Disables the switch options that have no items and wires vegNonVegRadioGroup with the same
     * choices as setupVegNonVegSwitch, mirrored: here the group animates and the header does not.
     * The counts are taken once, from the lists passed in, and the listener keeps using them.
     */
    fun updateVegNonVegToggles(
        collections: ArrayList<CollectionProduct>, combos: ArrayList<CollectionCombo>,
    ) {
        lastSearchText = ""
        // Calculate vegetarian product count
        val vegProductCount =
            collections.filter { it.vegProduct == 1 }.toMutableList().size

        // Calculate vegetarian combo count
        val vegComboCount = combos.filter { it.vegCombo == 1 }.toMutableList().size

        // Calculate non-vegetarian product count
        val nonVegProductCount =
            collections.filter { it.vegProduct == 0 }.toMutableList().size

        // Calculate non-vegetarian combo count
        val nonVegComboCount = combos.filter { it.vegCombo == 0 }.toMutableList().size

        // If all counts for veg, non-veg products, and combos are zero or less, disable everything
        if (vegProductCount <= 0 && vegComboCount <= 0 && nonVegProductCount <= 0 && nonVegComboCount <= 0) {
            // This case also passes both tests below, so the veg and non-veg options are disabled
            // too.
            vegNonVegRadioGroup.disableAll()
            headerSureSwitch.disableAll()
        }

        // If all counts for veg and veg combos are zero or less, disable veg-related radio buttons
        if (vegProductCount <= 0 && vegComboCount <= 0) {
            vegNonVegRadioGroup.disableVeg()
            headerSureSwitch.disableVeg()
        }

        // If all counts for non-veg products and non-veg combos are zero or less,
        // disable non-veg-related radio buttons
        if (nonVegProductCount <= 0 && nonVegComboCount <= 0) {
            vegNonVegRadioGroup.disableNonVeg()
            headerSureSwitch.disableNonVeg()
        }

        vegNonVegRadioGroup?.setListener(object : SureSwitchListener {
            override fun onBothSelected() {
                productAdapter?.clearPreviousItems()
                lastSearchText = ""
                if (vegProductCount <= 0 && vegComboCount <= 0 && nonVegProductCount <= 0 && nonVegComboCount <= 0) {
                    vegNonVegRadioGroup.selectOption(6, animate = true, true)
                    headerSureSwitch.selectOption(6, animate = false)
                } else {
                    vegNonVegRadioGroup.selectOption(1, animate = true)
                    headerSureSwitch.selectOption(1, animate = false)
                    val platform = screenDeepLinkPath
                    homeViewModel.applyVegFilter(1, platform)
                    val displayName = categoryName2 ?: "NA"
                    // Shadows the field to pass its current value, which is "" after the reset
                    // above.
                    val lastSearchText = this@ProductListingActivity.lastSearchText
                    homeViewModel.sendBrandFilterEvent(
                        "both", displayName, lastSearchText, platform
                    )

                    lifecycleScope.launch(Dispatchers.IO + coroutineScope) { ProductListRefresher(this@ProductListingActivity).refresh() }
                }
            }

            override fun onVegSelected() {
                productAdapter?.clearPreviousItems()
                lastSearchText = "veg"
                if (vegProductCount <= 0 && vegComboCount <= 0) {
                    vegNonVegRadioGroup.selectOption(4, animate = true, true)
                    headerSureSwitch.selectOption(4, animate = false)
                } else {
                    vegNonVegRadioGroup.selectOption(2, animate = true)
                    headerSureSwitch.selectOption(2, animate = false)

                    val platform = screenDeepLinkPath
                    homeViewModel.applyVegFilter(2, platform)
                    val displayName = categoryName2 ?: "NA"
                    val lastSearchText = this@ProductListingActivity.lastSearchText
                    homeViewModel.sendBrandFilterEvent("veg", displayName, lastSearchText, platform)

                    lifecycleScope.launch(Dispatchers.IO + coroutineScope) { ProductListRefresher(this@ProductListingActivity).refresh() }
                }
            }

            override fun onNonVegSelected() {
                productAdapter?.clearPreviousItems()
                lastSearchText = "non-veg"
                if (nonVegProductCount <= 0 && nonVegComboCount <= 0) {
                    vegNonVegRadioGroup.selectOption(5, animate = true, true)
                    headerSureSwitch.selectOption(5, animate = false)
                } else {
                    vegNonVegRadioGroup.selectOption(3, animate = true)
                    headerSureSwitch.selectOption(3, animate = false)

                    val platform = screenDeepLinkPath
                    homeViewModel.applyVegFilter(3, platform)
                    val displayName = categoryName2 ?: "NA"
                    val lastSearchText = this@ProductListingActivity.lastSearchText
                    homeViewModel.sendBrandFilterEvent(
                        "non-veg",
                        displayName,
                        lastSearchText,
                        platform
                    )

                    lifecycleScope.launch(Dispatchers.IO + coroutineScope) { ProductListRefresher(this@ProductListingActivity).refresh() }
                }
            }
        })

    }

    /**
     * Collapses the floating menu, then scrolls after fb_menu.animationDuration milliseconds.
     */
    fun scrollToPositionDelayed(position: Int) {
        val handler = Handler();closeMenu();handler.postDelayed({ scrollToProductPosition(position) }, fb_menu.animationDuration.toLong())
    }

    /**
     * First-visit carousel motion. When position is more than three from the end, the carousel
     * jumps to its last item and builds HorizontalScrollBackJob on the main thread 500 ms later;
     * otherwise it jumps to item 0 and builds ScrollForwardJob. A second job, given size, the
     * activity and position, is built in each branch. Example: size 10, position 2 passes 2 < 7
     * and jumps to 9; position 8 jumps to 0.
     */
    fun initializeCategoryTabs(
        size: Int, position: Int,
    ) {
        val endPosition = size - 1
        highlightCategory(position)

        val isEndOfList = position < size - 3

        if (isEndOfList) {
            rv_horizontal_scroll.layoutManager?.scrollToPosition(endPosition)
            lifecycleScope.launch(Dispatchers.IO) {
                delay(500)
                withContext(Dispatchers.Main) {
                    HorizontalScrollBackJob(this@ProductListingActivity, size)
                }
            }
            lifecycleScope.launch(Dispatchers.IO) {
                // Built on the IO dispatcher, without switching to Main.
                DelayedScrollToIndexJob(size, this@ProductListingActivity, position)
            }
        } else {
            rv_horizontal_scroll.layoutManager?.scrollToPosition(0)
            lifecycleScope.launch(Dispatchers.IO) {
                delay(500)
                withContext(Dispatchers.Main) {
                    ScrollForwardJob(this@ProductListingActivity, size)
                }
            }
            lifecycleScope.launch(Dispatchers.IO) {
                DelayedScrollToPositionJob(size, this@ProductListingActivity, position)
            }
        }
    }

    /**
     * Cart-update results drive onSessionReady for the life of the activity.
     */
    fun observeLoading() {
        homeViewModel.cartUpdateSuccessLiveData.observe(this) {
            onSessionReady(it)
        }
    }

    /**
     * Filter changes drive onReloadRequested for the life of the activity.
     */
    fun observeSelectedFilter() {
        homeViewModel.filterUpdateLiveData.observe(this) {
            onReloadRequested(it)
        }
    }

    /**
     * Syncs the menu adapter's selection with the first visible item and logs the menu event.
     */
    override fun onMenuItemSelected() {
        // Runs only when the menu adapter exists. The selection and the event position come from
        // the grid's first visible row; a null brandId is sent as 0 and missing names as "NULL".
        horizontalAdapter?.run {
            setSelectedIndex(gridLayoutManager!!.findFirstVisibleItemPosition())
            notifyDataSetChanged()
            findCurrentMenuItem()?.let { collection ->
                homeViewModel.sendCollectionMenuClickEvent(
                    collection, gridLayoutManager?.findFirstVisibleItemPosition() ?: 0,
                    screenDeepLinkPath,
                    brandId ?: 0,
                    categoryName2 ?: "NULL",
                    brandName ?: "NULL",
                    lastSearchText
                )
            }
        }
    }

    /**
     * Same toggle-then-report order as onCollectionClicked, for a subcollection: the event's "1"
     * or "0" is read after setSectionExpanded.
     */
    override fun onSubCollectionClicked(
        subCollection: SubCollection,
        adapterPosition: Int,
    ) {
        productAdapter?.setSectionExpanded(subCollection.subcollectionId, !subCollection.isExpand)
        homeViewModel.sendSubCategoryExpandEvent(
            subCollection.subCollectionName ?: "NULL",
            if (subCollection.isExpand) "1" else "0",
            subCollection.parentCategoryId,
            categoryId.toString(),
            isBrand
        )
    }

    /**
     * Sends a filter event with categoryName3 as the search text and refreshes the list on IO. No
     * switch state changes.
     */
    override fun onStringSelected(data: String) {
        homeViewModel.sendBrandFilterEvent(
            data,
            categoryName2 ?: "NA",
            categoryName3,
            screenDeepLinkPath
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineScope) { ProductListRefresher(this@ProductListingActivity).refresh() }
    }

    /**
     * Every filter value is mirrored onto both switches through onVegPreferenceChanged.
     */
    fun observeSelectedPosition() {
        homeViewModel.selectedFilterLiveData.observe(this) {
            onVegPreferenceChanged(it)
        }
    }

    /**
     * A new CartProductAndComboMapper is created per call, and every cart change reaches
     * onCartDataChanged.
     */
    fun observeCartData() {
        CartProductAndComboMapper().getLiveDataOfCartData().observe(this) {
            onCartDataChanged(it)
        }
    }

    /**
     * Adds a must-try product with source "MUST TRY". In the D2C app a brand other than the
     * item-limit id gets the toast. A customisable product opens the customisation dialog and
     * returns. Others are added and the cart bar slides in. selectedProduct and lastActionType are
     * left as they were, and updateCartData is not called here.
     */
    fun onMustTryProductClicked(mustTryProduct: MustTryProduct, position: Int) {
        homeViewModel.sendProductViewEvent(
            mustTryProduct,
            screenDeepLinkPath,
            getScreenName(), EatSureSingleton.previousScreenName
        )
        mustTryProduct.source = "MUST TRY"
        if (Constants.isD2CApp()) {
            if (Constants.isD2CApp() && homeViewModel.getRebelPlusItemLimit() == mustTryProduct.brandId) {
                if (mustTryProduct.customisableProduct == 1) {
                    val bottomSheetDialog = ProductCustomisationDialog()
                    val bundle: Bundle = ScreenBundles.buildProductDetailBundle(
                        mustTryProduct.productId,
                        BusinessUtils.getProductPriceForTotal(mustTryProduct),
                        mustTryProduct.productName,
                        mustTryProduct.brandId,
                        screenDeepLinkPath,
                        false,
                        categoryName,
                        categoryId,
                        mustTryProduct.vegProduct,
                        mustTryProduct.source, mustTryProduct.prodPosition + 1, mustTryProduct.esExclusiveSavings, false, null, 0, "PLP PAGE",
                        mustTryProduct.variationProduct
                    )
                    bundle.putBoolean("is_crosslisted_key",mustTryProduct.isCrossListed?:false)
                    bundle.putInt("crosslist_category_key",mustTryProduct.categoryId?:0)
                    // Raised after the bundle took prodPosition + 1, so a reopen sends a position
                    // one higher.
                    mustTryProduct.prodPosition = mustTryProduct.prodPosition + 1
                    bottomSheetDialog.arguments = bundle
                    bottomSheetDialog.setProductCustomisationListener(this)
                    bottomSheetDialog.show(
                        supportFragmentManager,
                        "customisation_dialog"
                    )
                    return
                }
                homeViewModel.sendCollectionProductAddedEvent(
                    mustTryProduct, screenDeepLinkPath,
                    categoryName, "MUST TRY"
                )
                homeViewModel.addProductToCart(mustTryProduct)
                setLoadingIfRegistered()
                showCartWithSlideAnimation()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.improper_product),
                    Toast.LENGTH_LONG
                ).show()
            }
            return
        }
        if (mustTryProduct.customisableProduct == 1) {
            val bottomSheetDialog = ProductCustomisationDialog()
            val bundle: Bundle = ScreenBundles.buildProductDetailBundle(
                mustTryProduct.productId,
                BusinessUtils.getProductPriceForTotal(mustTryProduct),
                mustTryProduct.productName,
                mustTryProduct.brandId,
                screenDeepLinkPath,
                false,
                categoryName,
                categoryId,
                mustTryProduct.vegProduct,
                mustTryProduct.source, mustTryProduct.prodPosition + 1, mustTryProduct.esExclusiveSavings, false, null, 0, "PLP PAGE",
                mustTryProduct.variationProduct
            )
            bundle.putBoolean("is_crosslisted_key",mustTryProduct.isCrossListed?:false)
            bundle.putInt("crosslist_category_key",mustTryProduct.categoryId?:0)
            mustTryProduct.prodPosition = mustTryProduct.prodPosition + 1
            bottomSheetDialog.arguments = bundle
            bottomSheetDialog.setProductCustomisationListener(this)
            bottomSheetDialog.show(
                supportFragmentManager,
                "customisation_dialog"
            )
            return
        }
        homeViewModel.sendCollectionProductAddedEvent(
            mustTryProduct, screenDeepLinkPath,
            categoryName, "MUST TRY"
        )
        homeViewModel.addProductToCart(mustTryProduct)
        setLoadingIfRegistered()
        showCartWithSlideAnimation()
    }

    /**
     * Opens the combo screen for a must-try combo: comboBVariantScreen when isLoading, otherwise
     * comboCustomisationScreen. In the D2C app a brand mismatch shows the toast instead. The
     * bundle carries the screen's categoryId.
     */
    fun onMustTryComboClicked(mustTryCombo: MustTryCombo, position: Int) {
        homeViewModel.sendProductViewEvent(
            mustTryCombo,
            screenDeepLinkPath,
            getScreenName(), EatSureSingleton.previousScreenName
        )
        val bundle = ScreenBundles.buildComboCategoryBundle(
            mustTryCombo.brandId, mustTryCombo.comboId,
            mustTryCombo.comboName, categoryName, categoryId,
            screenDeepLinkPath, "MUST TRY", mustTryCombo.comboImageUrl?:"", mustTryCombo.comboSavings, mustTryCombo.prodPosition,
            "PLP PAGE", categoryName2?:""
        )
        bundle.putInt("crosslist_category_key",mustTryCombo.categoryId?:0)
        if (Constants.isD2CApp()) {
            if (Constants.isD2CApp() && homeViewModel.getRebelPlusItemLimit() == mustTryCombo.brandId) {
                if (isLoading)
                    ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
                else
                    ScreenLauncher.launchScreen("comboCustomisationScreen", this, bundle)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.improper_product),
                    Toast.LENGTH_LONG
                ).show()
            }
            return
        }
        if (isLoading)
            ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
        else
            ScreenLauncher.launchScreen("comboCustomisationScreen", this, bundle)
    }

    /**
     * Opens a must-try combo from its card: comboBVariantScreen when isLoading, otherwise
     * comboProductListingScreen. The bundle uses the combo's own categoryId, -1 when null. A
     * negative tap is tracked when the store default is 1 or the combo is switched off. The shared
     * previousScreenName is updated only after the click event, so the event carries the screen
     * before this one.
     */
    fun trackMustTryComboClick(
        mustTryCombo: MustTryCombo,
        position: Int
    ) {

        val comboImageUrl = mustTryCombo.comboImageUrl
        val bundle = ScreenBundles.buildComboCategoryBundle(
            mustTryCombo.brandId, mustTryCombo.comboId,
            mustTryCombo.comboName, categoryName, mustTryCombo.categoryId?:-1,
            screenDeepLinkPath, "MUST TRY", comboImageUrl, mustTryCombo.comboSavings,
            mustTryCombo.prodPosition, "PLP PAGE", categoryName2?:""
        )

        bundle.putInt("crosslist_category_key",mustTryCombo.categoryId?:0)

        if (!Constants.isD2CApp()) {
            if (isLoading)
                ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
            else
                ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
        } else {
            if (homeViewModel.getRebelPlusItemLimit() == mustTryCombo.brandId) {
                if (isLoading)
                    ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
                else
                    ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.improper_product),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        if (homeViewModel.getStoreDefault() == 1 || mustTryCombo.switchedOff == 1){
            SavorEventManager.trackNegativeTapOnPDP(
                mustTryCombo.comboId.toString(),
                mustTryCombo.comboName,
                mustTryCombo.brandName,
                "PRODUCT LISTING",
                position.toString()
            )
        }

        homeViewModel.sendProductListClickEvent(
            mustTryCombo,
            categoryName3,screenDeepLinkPath, getScreenName(), EatSureSingleton.previousScreenName
        )
        EatSureSingleton.previousScreenName = getScreenName()

    }

    /**
     * Opens product detail for a must-try product. When isD2CApp() is true the bundle also carries
     * the brand logo, and only a matching brand opens. A negative tap is tracked when the store
     * default is 1 or the product is switched off. previousScreenName is updated after the click
     * event.
     */
    fun openMustTryProductDetail(
        mustTryProduct: MustTryProduct,
        position: Int
    ) {
        val switchOffMsg = mustTryProduct.switchOffMsg
        val bundle = ScreenBundles.buildProductCollectionBundle(
            mustTryProduct.productId,
            mustTryProduct.brandId, mustTryProduct.productName,
            mustTryProduct.displayOfferPrice,
            mustTryProduct.displayPrice,
            mustTryProduct.productImageUrl, false, collectionSource,
            "Must Try Section",
            "Must Try",
            screenDeepLinkPath, mustTryProduct.categoryId?:-1, mustTryProduct.switchedOff, switchOffMsg
        )

        bundle.putBoolean("is_crosslisted_key",mustTryProduct.isCrossListed?:false)
        bundle.putInt("crosslist_category_key",mustTryProduct.categoryId?:0)

        if (!Constants.isD2CApp()) {
            ScreenLauncher.launchScreen("productDetailScreen", this, bundle)
        } else {
            bundle.putString("d2c_brand_logo", d2cBrandLogo)
            if (homeViewModel.getRebelPlusItemLimit() == mustTryProduct.brandId) {
                ScreenLauncher.launchScreen("productDetailScreen", this, bundle)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.improper_product),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        if (homeViewModel.getStoreDefault() == 1 || mustTryProduct.switchedOff == 1){
            SavorEventManager.trackNegativeTapOnPDP(
                mustTryProduct.productId.toString(),
                mustTryProduct.productName,
                mustTryProduct.brandName,
                "PRODUCT LISTING",
                position.toString()
            )
        }

        homeViewModel.sendProductListClickEvent(
            mustTryProduct,
            categoryName3,getScreenName(), screenDeepLinkPath, EatSureSingleton.previousScreenName
        )
        EatSureSingleton.previousScreenName = getScreenName()

    }

    /**
     * Only index 4 opens the store-opened dialog; other indexes do nothing.
     */
    override fun onIndexSelected(index: Int) {
        if (index == 4){
            showStoreOpenedDialog()
        }
    }

    /**
     * Swaps header views as the app bar collapses. progress is |offset| ÷ totalScrollRange; offset
     * -200 of 400 gives 0.5. isHeaderCollapsed flips on each swap, so each branch runs once per
     * crossing. The first branch runs at 1 while the flag is true: it shows productListingHeader
     * and hides the carousel. The second runs below 1 while the flag is false and does the
     * reverse. A range of 0 gives NaN, which matches neither branch.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        val progress = abs(verticalOffset).toFloat() / totalScrollRange

        if (progress == 1f && isHeaderCollapsed){
            findViewById<SureSwitch?>(R.id.vegNonVegRadioGroup)?.dismissUnavailableTooltip()
            findViewById<SureSwitch?>(R.id.vegNonVegRadioGroup)?.dismissTooltip()
            AnimationHelper.slideFromTop(findViewById<View>(R.id.productListingHeader),View.VISIBLE)

            // The milestone nudge slides in only on the first collapse after showNudgeOnCollapse is set.
            // categoryPosition is passed before it is incremented.
            if (showNudgeOnCollapse) {
                showNudgeOnCollapse = false
                AnimationHelper.slideFromBottom(findViewById<ConstraintLayout>(R.id.clMilestoneNudge),View.VISIBLE,categoryPosition++)
            }

            AnimationHelper.slideFromTop(findViewById<RecyclerView>(R.id.rv_horizontal_scroll),View.GONE)
            isHeaderCollapsed = !isHeaderCollapsed
        }
        else if (progress < 1f && !isHeaderCollapsed) {
            AnimationHelper.slideFromTop(findViewById<View>(R.id.productListingHeader),View.GONE)
            AnimationHelper.slideFromTop(findViewById<RecyclerView>(R.id.rv_horizontal_scroll),View.VISIBLE)
            findViewById<SureSwitch?>(R.id.headerSureSwitch)?.dismissUnavailableTooltip()
            findViewById<SureSwitch?>(R.id.headerSureSwitch)?.dismissTooltip()
            isHeaderCollapsed = !isHeaderCollapsed
        }
    }

    /**
     * Runs when the customisation dialog closes: the cart bar slides in.
     */
    override fun onDismiss() {
        showCartWithSlideAnimation()
    }

    /**
     * Each list of collections refreshes the veg switches.
     */
    fun observeCollectionList() {
        homeViewModel.getCollectionsLiveData().observe(this) { list ->
            onCollectionListChanged(list)
        }
    }

    /**
     * Screen-space rectangle from the measured size, which is 0 for a view not yet measured.
     */
    fun getViewRect(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location) // absolute position on screen

        val x = location[0].toFloat()
        val y = location[1].toFloat()
        val width = view.measuredWidth.toFloat()
        val height = view.measuredHeight.toFloat()

        return RectF(x, y, x + width, y + height)
    }

    /**
     * Marks index as selected and scrolls the carousel over 1000 ms so that tab's left edge ends
     * 120 px right of the carousel's left edge. Example: carousel left 0, tab left 500: dx = 0 −
     * 500 + 120 = −380, scroll by +380, tab at 120. A tab that is not laid out counts as left 0,
     * scrolling by minus the carousel's left, less 120.
     */
    fun scrollBrandTabTo(index: Int) {
        brandAdapter?.setSelected(index)
        brandAdapter?.notifyDataSetChanged()

        val rect1 =
            getViewRect(findViewById<RecyclerView>(R.id.rv_horizontal_scroll))
        val rect2 =
            findViewById<RecyclerView?>(R.id.rv_horizontal_scroll)?.layoutManager?.findViewByPosition(index)?.let { getViewRect(it) }

        val deltaXToSum = rect1.left - (rect2?.left ?: 0f)

        // keep the selected tab 120px in from the list's left edge
        val dx = deltaXToSum + ((120))

        findViewById<RecyclerView?>(R.id.rv_horizontal_scroll)?.smoothScrollBy(-dx.toInt(), 0, null, 1000)

    }

    /**
     * Same offset as scrollBrandTabTo, applied at once, without changing the selection.
     */
    fun scrollRecyclerToPosition(index: Int) {
        val rect1 =
            getViewRect(findViewById<RecyclerView>(R.id.rv_horizontal_scroll))
        val rect2 =
            findViewById<RecyclerView?>(R.id.rv_horizontal_scroll)?.layoutManager?.findViewByPosition(index)?.let { getViewRect(it) }

        val deltaXToSum = rect1.left - (rect2?.left ?: 0f)

        // keep the selected tab 120px in from the list's left edge
        val dx = deltaXToSum + ((120))

        // a duration of 0 scrolls at once instead of animating
        findViewById<RecyclerView?>(R.id.rv_horizontal_scroll)?.smoothScrollBy(-dx.toInt(), 0, null, 0)

    }

    /**
     * Opens a make-a-meal combo with source "MIAM": comboBVariantScreen when isLoading, otherwise
     * comboProductListingScreen. In the D2C app a brand mismatch shows the toast. lastActionType
     * -2 keeps onCartDataChanged idle.
     */
    override fun onMakeAMealComboAdded(product: MakeAMealCombo) {
        lastActionType = -2

        homeViewModel.sendProductViewEvent(product, screenDeepLinkPath, getScreenName(), EatSureSingleton.previousScreenName)

        val bundle = ScreenBundles.buildComboCategoryBundle(
            product.brandId,
            product.comboId,
            product.comboName,
            categoryName,
            categoryId,
            screenDeepLinkPath, "MIAM",
            product.comboImageUrl?:"", product.comboSavings, product.prodPosition,
            "PLP PAGE", categoryName2?:""
        )

        bundle.putInt("crosslist_category_key",product.categoryId?:0)


        if (Constants.isD2CApp()) {
            if (homeViewModel.getRebelPlusItemLimit() == product.brandId) {
                if (isLoading)
                    ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
                else
                    ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
            } else {
                Toast.makeText(this, getString(R.string.improper_product), Toast.LENGTH_LONG).show()
            }
        } else {
            if (isLoading)
                ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
            else
                ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
        }
    }

    /**
     * Cancels the delayed filtered load if it has not run yet; a finished or missing job is left
     * alone.
     */
    fun cancelPendingJob() {
        loadJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**
     * Remembers the row whose suggestions are open. onStoreLoaded reopens it after a reload, and
     * carousel taps pass it to updateMamSelection.
     */
    override fun onPositionSelected(position: Int) {
        lastSelectedIndex = position
    }

    /**
     * Finds the subcollection's row in the product adapter. A result of 0, or no adapter, falls
     * back to the menu item's index. The section is expanded and the menu selection set before the
     * delayed scroll. The event position is one-based.
     */
    override fun onMenuItemSubCollectionClicked(
        menuItem: CollectionMenuItem,
        menuPosition: Int,
        subCollection: SubCollection
    ) {
        homeViewModel.sendSubCategoryClickEvent(
            subCollection.subCollectionName?:"NULL", (menuPosition + 1).toString(), menuItem.collectionName?:"NULL"
        )

        val collectionItemPos = if (productAdapter != null) {
            val index = productAdapter?.findSubCollectionPosition(subCollection.subcollectionId) ?: 0
            if (index == 0) menuItem.index else index
        } else {
            menuItem.index
        }
        productAdapter?.setSectionExpanded(subCollection.subcollectionId, true)
        horizontalAdapter?.setSelectedIndex(collectionItemPos)
        horizontalAdapter?.notifyDataSetChanged()
        scrollToPositionDelayed(collectionItemPos)
    }

    /**
     * Stores the switch state; every carousel tap sets it back to true.
     */
    fun setBrandSwitchState(state: Boolean) {
        brandSwitchState = state
    }

    /**
     * Opens a list combo and prepares onCartDataChanged. It clears selectedProduct, stores the
     * combo, sets lastActionType to position and isProductSelected to false, then clears and
     * redraws that row's selection. position must be a valid categoryItems index, as it is read
     * unchecked. The bundle uses the combo's parent category id and selectedBrandName.
     */
    override fun onComboClicked(collectionCombo: CollectionCombo, position: Int) {
        selectedProduct = null
        this.collectionCombo = collectionCombo
        lastActionType = position
        isProductSelected = false
        val item = categoryItems[position]
        item.isSelected = false
        productAdapter?.notifyItemChanged(position)
        val bundle = ScreenBundles.buildComboCategoryBundle(
            collectionCombo.brandId,
            collectionCombo.comboId,
            collectionCombo.comboName, categoryName, collectionCombo.parentCategoryId, screenDeepLinkPath,
            collectionSource, collectionCombo.comboImageUrl,
            collectionCombo.comboSavings, collectionCombo.prodPosition, "PLP PAGE",selectedBrandName ?: ""
        )
        bundle.putInt("crosslist_category_key", collectionCombo.categoryId ?: 0)
        // Outside the D2C app every combo opens. In the D2C app only combos whose brandId equals
        // homeViewModel.getRebelPlusItemLimit() open; the rest show a toast.
        if (!Constants.isD2CApp()) {
            if (isLoading) {
                ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
            } else {
                ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
            }
        } else {
            if (homeViewModel.getRebelPlusItemLimit() == collectionCombo.brandId) {
                if (isLoading) {
                    ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
                } else {
                    ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
                }
            } else {
                Toast.makeText(this,getString(R.string.improper_product), Toast.LENGTH_LONG).show()
            }
        }

        // Tracked when the store default is 1 or the combo is switched off, even when the combo
        // screen opened normally.
        if (homeViewModel.getStoreDefault() == 1 || collectionCombo.switchedOff == 1) SavorEventManager.trackNegativeTapOnPDP(
            collectionCombo.comboId.toString(),
            collectionCombo.comboName,
            collectionCombo.brandName,
            "PRODUCT LISTING",
            position.toString()
        )
        // The event gets the old previousScreenName; the name is replaced only afterwards.
        homeViewModel.sendProductListClickEvent(collectionCombo, listingName,screenDeepLinkPath,screenName, EatSureSingleton.previousScreenName)
        EatSureSingleton.previousScreenName = screenName
    }

    /**
     * Opens product detail for a list product. With isD2CApp() false it opens for every product;
     * with it true the brand logo goes into the bundle and only a matching brand opens. The
     * negative tap and the click event follow the same rules as for combos.
     */
    override fun onProductClicked(collectionProduct: CollectionProduct, position: Int) {
        val bundle = ScreenBundles.buildProductCollectionBundle(
            collectionProduct.productId,
            collectionProduct.brandId,
            collectionProduct.productName,
            collectionProduct.displayOfferPrice,
            collectionProduct.displayPrice,
            collectionProduct.productImageUrl,
            false,
            collectionSource,
            collectionProduct.parentCollectionName,
            categoryName,
            screenDeepLinkPath, collectionProduct.parentCategoryId, collectionProduct.switchedOff, collectionProduct.switchOffMsg
        )

        bundle.putBoolean("is_crosslisted_key", collectionProduct.isCrossListed ?: false)
        bundle.putInt("crosslist_category_key", collectionProduct.categoryId ?: 0)
        if (!Constants.isD2CApp()) {
            ScreenLauncher.launchScreen("productDetailScreen", this@ProductListingActivity, bundle)
        } else {
            bundle.putString("d2c_brand_logo", d2cBrandLogo)

            if (homeViewModel.getRebelPlusItemLimit() == collectionProduct.brandId) {
                ScreenLauncher.launchScreen("productDetailScreen", this@ProductListingActivity, bundle)
            } else {
                Toast.makeText(this@ProductListingActivity,getString(R.string.improper_product), Toast.LENGTH_LONG).show()
            }
        }


        if (homeViewModel.getStoreDefault() ==1 ||   collectionProduct.switchedOff  == 1) SavorEventManager.trackNegativeTapOnPDP(
            collectionProduct.productId.toString(),
            collectionProduct.productName,
            collectionProduct.brandName,
            "PRODUCT LISTING",
            position.toString()
        )
        homeViewModel.sendProductListClickEvent(collectionProduct, listingName,screenName,screenDeepLinkPath, EatSureSingleton.previousScreenName)
        EatSureSingleton.previousScreenName = screenName
    }


    /**
     * Collapses the floating menu when it exists in the layout.
     */
    fun closeMenu() {
        (findCachedView(R.id.fb_menu) as CustomMenuView?)?.collapse()
    }


    /**
     * Builds the floating menu's list. linearLayoutManager is not attached to any RecyclerView
     * yet, so findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) as the starting
     * selection.
     */
    fun setupRecyclerView() {


        linearLayoutManager = LinearLayoutManager(this@ProductListingActivity)

        horizontalAdapter = CollectionsMenuAdapter(linearLayoutManager!!.findFirstVisibleItemPosition())
        horizontalAdapter?.setCollectionMenuListener(this)

        (findCachedView(R.id.fb_menu) as CustomMenuView).setRecyclerViewAdapter(linearLayoutManager, horizontalAdapter, null)
    }

    /**
     * The listing sets its own layout, without the base screen's collapsing header: its title goes
     * on its own toolbar.
     */
    fun setScreenTitle(screenTitle: String) {
        findViewById<Toolbar>(R.id.toolbar).title = screenTitle
    }

    /**
     * Copies the launch extras into fields. Missing keys give storeId -1, categoryId 0,
     * collectionId 0, isBrand -1, brandIndex 0 and categoryName "NULL". lastPage keeps its value
     * unless its key is present. filterQuery ends as the SOURCE value, or null when absent,
     * because the second read has no default.
     */
    fun readIntentExtras() {

        val extras = intent.extras
        if (extras != null) {
            filterQuery = extras.getString(KeyQuery) ?: ""
            extras.getString(KeyBrandList)
            setScreenTitle(extras.getString(CAT_NAME) ?: "")

            storeId = extras.getInt(STORE_ID, -1)
            categoryId = extras.getInt(CAT_ID)
            categoryName = extras.getString(CAT_NAME, CATEGORY_NAME) ?: ""
            collectionId = extras.getInt(KeyCollection)
            filterQuery = extras.getString(KeyQuery)
            isBrand = extras.getInt(KeyisBrand, -1)
            brandIndex = extras.getInt(Keybrandindex)
            if (extras.containsKey(Keylastpage))
                lastPage = extras.getInt(Keylastpage)
        }
        val sourceString = filterQuery
        if (sourceString != null) {
            // A DEEPLINK source shows the location banner and sets the menu button's bottom margin
            // to 120 px.
            if (sourceString.equals("DEEPLINK")) {
                updateLocationBanner("PRODUCT LISTING")

                val layoutParams =
                    (findCachedView(R.id.fb_menu) as CustomMenuView?)?.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = (120)

            }
        }
    }

    /**
     * Hides both new-feature overlays exactly when the carousel builders skip the first-visit
     * motion: more than two sessions or at least one counted visit.
     */
    fun hideNewFeature()
    {
        val sessionCount = homeViewModel.sessionCountValue
        val plpCount = homeViewModel.pLPCountValue
        if(sessionCount>2 || plpCount >= 1) {
            (findCachedView(R.id.transparentNewFeatureToolbar) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.transparentNewFeature) as ConstraintLayout).visibility = View.GONE

        }

    }

    /**
     * Sends the removed and source-click events for a must-try combo, then opens the variant
     * dialog when quantity is above 1, or removes the combo and sets the loading status.
     */
    fun updateMustTryCombo(mustTryCombo: MustTryCombo, position: Int) {
        homeViewModel.sendCollectionComboRemovedEvent(
            mustTryCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )
        homeViewModel.sendProductSourceClickEvent(
            mustTryCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource,
            position
        )
        if (mustTryCombo.quantity > 1) {
            val bundle = ScreenBundles.buildComboProductVariantBundle(mustTryCombo.brandId, mustTryCombo.comboId, mustTryCombo.comboName,screenDeepLinkPath,
                collectionSource)
            DialogFragmentLauncher.showDialogFragment(
                supportFragmentManager,
                "remove_product_customisation_dialog", bundle
            )
        }
        else {
            homeViewModel.removeCartCombo(mustTryCombo)
            setLoadingIfRegistered()
        }

    }

    /**
     * Sends the removed and source-click events, then removes the must-try product. A customisable
     * product with quantity above 1 shows progress and waits for the cart count
     * (onMustTryRemoveClicked); every other case removes at once.
     */
    fun addMustTryProduct(mustTryProduct: MustTryProduct, position: Int) {
        homeViewModel.sendCollectionProductRemovedEvent(
            mustTryProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )
        homeViewModel.sendProductSourceClickEvent(
            mustTryProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource,
            position
        )
        if (mustTryProduct.customisableProduct == 1) {
            if (mustTryProduct.quantity > 1) {
                ViewUtils.showProgressDialog(this@ProductListingActivity, false)
                homeViewModel.getCartProductCountLiveData(
                    mustTryProduct.productId,
                    mustTryProduct.brandId
                )?.apply {
                    observe(this@ProductListingActivity) {
                        onMustTryRemoveClicked(this, mustTryProduct, it)
                    }
                }
            } else {
                homeViewModel.removeProductFromCart(mustTryProduct)
                setLoadingIfRegistered()
            }
        } else {
            homeViewModel.removeProductFromCart(mustTryProduct)
            setLoadingIfRegistered()
        }
    }


    fun getSelectedProduct(): CollectionProduct ? {
        return selectedProduct
    }

    fun getHelper(): ThemeStyler? {
        return helper

    }

    /**
     * Fills the collapsing header from the loaded entity, by type. Category, PromotionalCategory
     * and Cuisine hide both logo views and use a 10 dp top padding. Brand uses 30 dp, loads its
     * logo and records selectedBrand, brandId, selectedBrandName and the logo URL. listingName is
     * set for every type except PromotionalCategory, which instead strips "**" from its name. Any
     * other type, or null, changes nothing.
     */
    fun bindHeader(any: Any?)
    {
        when (any) {
            is Category -> {
                (findCachedView(R.id.ivBrandLogoBg) as ProportionateBottomRoundedCorners).visibility = View.GONE
                (findCachedView(R.id.ivBrandDetailLogo) as ProportionateBottomRoundedCorners).visibility = View.GONE

                ImageLoader.loadAddressIndicator(
                    this,
                    any.heroImage,
                    findCachedView(R.id.iv_product_listing) as ProportionateBottomRoundedCorners
                )
                val anim = AnimationUtils.loadAnimation(
                    this.applicationContext,
                    R.anim.anim_fade_in
                )
                (findCachedView(R.id.iv_product_listing) as ProportionateBottomRoundedCorners).startAnimation(anim)
                (findCachedView(R.id.collectionName) as AppCompatTextView).text = any.name
                (findCachedView(R.id.clBrandName) as ConstraintLayout).setPadding(
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 10),
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 0)
                )
                (findCachedView(R.id.tv_description) as AppCompatTextView).text = any.description
                listingName = any.name?: ""
            }
            is PromotionalCategory -> {
                (findCachedView(R.id.ivBrandLogoBg) as ProportionateBottomRoundedCorners).visibility = View.GONE
                (findCachedView(R.id.ivBrandDetailLogo) as ProportionateBottomRoundedCorners).visibility = View.GONE

                ImageLoader.loadAddressIndicator(
                    this,
                    any.heroImage,
                    findCachedView(R.id.iv_product_listing) as ProportionateBottomRoundedCorners
                )
                val anim = AnimationUtils.loadAnimation(
                    this.applicationContext,
                    R.anim.anim_fade_in
                )
                (findCachedView(R.id.iv_product_listing) as ProportionateBottomRoundedCorners).startAnimation(anim)
                (findCachedView(R.id.collectionName) as AppCompatTextView).text = any.name?.replace("**", "")
                (findCachedView(R.id.clBrandName) as ConstraintLayout).setPadding(
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 10),
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 0)
                )
                (findCachedView(R.id.tv_description) as AppCompatTextView).text = any.description
            }
            is Cuisine -> {
                (findCachedView(R.id.ivBrandLogoBg) as ProportionateBottomRoundedCorners).visibility = View.GONE
                (findCachedView(R.id.ivBrandDetailLogo) as ProportionateBottomRoundedCorners).visibility = View.GONE

                (findCachedView(R.id.collectionName) as AppCompatTextView).text = any.name
                (findCachedView(R.id.clBrandName) as ConstraintLayout).setPadding(
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 10),
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 0)
                )
                (findCachedView(R.id.tv_description) as AppCompatTextView).text = any.description
                ImageLoader.loadAddressIndicator(
                    this,
                    any.heroImage,
                    findCachedView(R.id.iv_product_listing) as ProportionateBottomRoundedCorners
                )
                val anim = AnimationUtils.loadAnimation(
                    this.applicationContext,
                    R.anim.anim_fade_in
                )
                (findCachedView(R.id.iv_product_listing) as ProportionateBottomRoundedCorners).startAnimation(anim)
                brandName = any.name
                listingName = any.name ?: ""

            }
            is Brand -> {
                selectedBrand = any
                ImageLoader.loadAddressIndicator(
                    this,
                    selectedBrand?.bannerImageEs,
                    findCachedView(R.id.iv_product_listing) as ProportionateBottomRoundedCorners
                )
                val anim = AnimationUtils.loadAnimation(
                    this.applicationContext,
                    R.anim.anim_fade_in
                )
                (findCachedView(R.id.iv_product_listing) as ProportionateBottomRoundedCorners).startAnimation(anim)
                (findCachedView(R.id.collectionName) as AppCompatTextView).text = selectedBrand?.brandName
                (findCachedView(R.id.clBrandName) as ConstraintLayout).setPadding(
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 30),
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 0)
                )
                (findCachedView(R.id.tv_description) as AppCompatTextView).text = selectedBrand?.description
                // Kept for product detail bundles opened when isD2CApp() is true.
                d2cBrandLogo = any?.logo
                ImageLoader.loadAddressIndicator(
                    this,
                    any?.logo,
                    (findCachedView(R.id.ivBrandDetailLogo) as ProportionateBottomRoundedCorners?)!!
                )
                brandId = selectedBrand?.brandId
                selectedBrandName = selectedBrand?.brandName
                listingName = selectedBrand?.brandName ?: ""


            }
        }

    }

    /**
     * Looks up the row of subcollection childPosition. A row above 0 is scrolled to after the menu
     * closes. 0, which also means not found, the first row or no adapter, falls back to observing
     * the collection menu item.
     */
    fun refreshCollectionHeader(childPosition: Int)
    {
        val position = productAdapter?.findSubCollectionPosition(childPosition) ?: 0
        if (position > 0) {
            scrollToPositionDelayed(position)
        } else {
            observeCollectionMenuItem()
        }
    }

    /**
     * Returns lastActionType, so callers get -1 or -2 after cart actions that are not tied to a
     * row.
     */
    fun getSelectedPosition(): Int {
        return lastActionType
    }

    override fun onCollectionSelected(collection: Collection) {
        // Each collection is reported only once
        if (!addedCollectionIds.contains(collection.collectionId)) {
            addedCollectionIds.add(collection.collectionId)
            // The event gets the current items copy along with the collection.
            homeViewModel.sendCollectionDataEvent(items, collection, collectionSource, categoryName, screenDeepLinkPath, true)
        }
    }

    /**
     * Sets up the product grid and the experiment observers before any list arrives. The span
     * lookup gives view types 0, 1, 3 and 4 the full span count and the rest 1; with a span count
     * of 1 both are 1. brandIdText is set here, so onCreate's carousel check must come after this
     * call.
     */
    fun initListing() {
        findViewById<CustomMenuView>(R.id.fb_menu).visibility = View.GONE
        pageNumber = 1
        gridLayoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // These view types span the full row
                return if (
                    productAdapter?.getItemViewType(position) == 1
                    || productAdapter?.getItemViewType(position) == 3
                    || productAdapter?.getItemViewType(position) == 4
                    || productAdapter?.getItemViewType(position) == 0
                ) {
                    gridLayoutManager!!.spanCount
                } else {
                    1
                }
            }
        }
        homeViewModel.slashPricingExperiment.run {
            observe(this@ProductListingActivity) { abTestDetails ->
                onSlashPricingVariantLoaded(this@run, abTestDetails)
            }
        }

        brandIdText = homeViewModel.getBrandCarouselVariant().toString()
        homeViewModel.comboJourneyExperiment.run {
            observe(this@ProductListingActivity) { abTestDetails ->
                onComboVariantLoaded(this@run, abTestDetails)
            }
        }

        findViewById<RecyclerView>(R.id.rv_products).layoutManager = gridLayoutManager
        // Builds the floating menu list before the app bar listener starts calling
        // onOffsetChanged.
        setupRecyclerView()
        findViewById<AppBarLayout>(R.id.appBarLayout)?.addOnOffsetChangedListener(this)
    }

    /**
     * The first call creates the DeeplinkViewModel; later calls return the same one.
     */
    fun getSharedViewModel(): DeeplinkViewModel = lazyBinding

    /**
     * A plain findViewById with no cache; null when the id is not in the layout.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /** The view-cart bar's container, which is the base layout's (activity_base_home), not this screen's. */
    private val constraintViewCartContainer: View get() = findViewById(R.id.constraintViewCartContainer)


    /**
     * true arms the nudge slide-in for the next full collapse; false disarms it.
     */
    fun setNudgeVisible(visible: Boolean) {
        showNudgeOnCollapse = visible
    }


    /**
     * Opens product detail for a make-a-meal product with source "MIAM", an empty collection name
     * and parent category -1. The isD2CApp() and brand rules match onProductClicked.
     */
    override fun onMakeAMealProductSelected(makeAMealProduct: MakeAMealProduct, position: Int) {
        val switchedOff = makeAMealProduct.switchedOff
        val productId = makeAMealProduct.productId
        val brandId = makeAMealProduct.brandId
        val productName = makeAMealProduct.productName
        val displayOfferPrice = makeAMealProduct.displayOfferPrice
        val displayPrice = makeAMealProduct.displayPrice
        val productImageUrl = makeAMealProduct.productImageUrl

        val data = ScreenBundles.buildProductCollectionBundle(productId, brandId, productName, displayOfferPrice,
            displayPrice, productImageUrl, false, "MIAM", "",categoryName,screenDeepLinkPath,-1, switchedOff,makeAMealProduct.switchOffMsg)
        data.putBoolean("is_crosslisted_key", makeAMealProduct.isCrossListed ?: false)
        data.putInt("crosslist_category_key", makeAMealProduct.categoryId ?: 0)

        if(Constants.isD2CApp().not()){
            ScreenLauncher.launchScreen("productDetailScreen", this, data)
        }else{
            data.putString("d2c_brand_logo",d2cBrandLogo)
            if(homeViewModel.getRebelPlusItemLimit() == makeAMealProduct.brandId){
                ScreenLauncher.launchScreen("productDetailScreen", this, data)
            }else{
                Toast.makeText(this,getString(R.string.improper_product),Toast.LENGTH_LONG).show()
            }

        }
    }


    /**
     * Observes the brand by brandId. Each non-null value binds the header and the discount info
     * and saves the restaurant name and id. brandIndex is not used. The screen view is tracked
     * right away, without waiting for the brand. Each call adds another observer.
     */
    fun loadBrandData(brandId: Int, brandIndex: Int) {
        lifecycleScope.launch {
            homeViewModel.getBrandLiveData(brandId).observe(this@ProductListingActivity) { brandPresent ->
                brandPresent?.run {
                    bindHeader(this)

                    bindDiscountInfo(this)
                    // Inside run, brandName resolves to the Brand's own field, not the activity
                    // field.
                    brandName?.let { name ->
                        homeViewModel.saveLastBrowsedRestaurantName(name)
                    }
                    homeViewModel.saveLastBrowsedRestaurantId(this.brandId)
                }
            }
        }

        listingViewModel.trackGaScreenView(getScreenName(), ProductListingActivity::class.java.simpleName)


    }

    /**
     * Builds the offer strip from the brand's discountInfo. The title is promotionTitle, or else
     * the coupon description, the upto string, the currency symbol and maxDiscountLimitValue. The
     * subtitle is promotionSubTitle, or else the use_code text with couponCode. Example: no
     * promotion texts, description "Flat 20% off", symbol "₹", limit 100 and code "SAVE" give
     * "Flat 20% off <upto> ₹100" and the use_code text for "SAVE".
     */
    fun bindDiscountInfo(cardification: Brand?) {

        val couponInfo = cardification?.discountInfo

        var titleStr: String? = null
        var subtitleStr: String? = null
        couponInfo?.apply {
            if (promotionTitle.isNotEmpty())
                titleStr = promotionTitle
            else if (couponDescription.isNotEmpty())
                titleStr = ("$couponDescription ${getString(R.string.upto)} "
                        + homeViewModel.getCurrencySymbol() + maxDiscountLimitValue)

            if (promotionSubTitle.isNotEmpty())
                subtitleStr = promotionSubTitle
            else if (couponCode.isNotEmpty())
                subtitleStr = getString(R.string.use_code, couponCode)
        }

        // Shown only when both strings pass containData(); a null brand or missing discountInfo
        // leaves both null and hides it.
        findViewById<ConstraintLayout>(R.id.cl_discount_info).visibility  = if (!titleStr.containData() || !subtitleStr.containData()) View.GONE else View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvSurePointOffer).text = titleStr
        findViewById<AppCompatTextView>(R.id.tvUseCode).text = subtitleStr
        findViewById<TextView>(R.id.tvViewSurePointDetails).visibility = View.GONE

    }

    /**
     * Each call adds an observer; onCategoryLoaded removes them all on the first value.
     */
    fun loadCategory(categoryId: Int) {
        homeViewModel.getCategoryLiveData(categoryId).run {
            observe(this@ProductListingActivity) { category ->
                onCategoryLoaded(this@run, category)
            }
        }

    }

/**
 * Pushes colors and font sizes from themingInfo onto the screen's cached views. It does nothing
 * when themingInfo, its theme, or getHelper() is null. Colors mostly come from the local theme,
 * while the start icon, header, footer, sort icons and every font size are read from
 * SavorLibraryApplication.themeData instead.
 */
@SuppressLint("RestrictedApi")
  fun applyTheme() {


      themingInfo?.theme?.let {

          getHelper()?.apply {

                  setBackgroundHex(
                          findCachedView(R.id.v_notification_background),
                          it.colors?.brandColors?.brandQuaternary
                  )

                  setTextColor(findCachedView(R.id.tv_notification_title) as TextView?,
                          it.colors?.brandColors?.brandQuinary)

                  setTextColor(findCachedView(R.id.tv_menu_location) as TextView?,
                          it.colors?.brandColors?.brandQuinary)

                  applyButtonCta(findCachedView(R.id.tvViewCart) as AppCompatTextView?,
                      it.colors?.btnCTA?.primaryBtnCTA)

                  applyStartIcon(
                      findCachedView(R.id.tvViewCart) as AppCompatTextView?, R.drawable.ic_view_cart_icon,
                      SavorLibraryApplication.themeData?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText,
                      SavorLibraryApplication.themeData?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
                  )

                  setBackgroundHex(findCachedView(R.id.constraintViewCartContainer) as ConstraintLayout?,
                  it.colors?.brandColors?.brandQuinary)

                  setBackgroundHex(
                      findCachedView(R.id.loaderOverlay),
                      it.colors?.brandColors?.brandQuinary
                  )

                      // The icon colour tints the cart loader only when it is non-empty and starts
                      // with "#" after trimming; null and empty are skipped.
                      when(it.colors?.global?.globalIconColor?.length){
                          null ->{

                          }

                          0-> {

                          }

                          else-> {
                              if (it.colors?.global?.globalIconColor?.trim()?.startsWith("#") == true) {

                                  // Color.parseColor throws IllegalArgumentException for a
                                  // malformed value after "#". KeyPath("**") applies the colour
                                  // filter to every layer of the animation.
                                  val colorStateList = ColorStateList.valueOf(
                                      Color.parseColor(
                                          it.colors?.global?.globalIconColor?.trim()
                                      )
                                  )
                                  (findCachedView(R.id.lottieCartLoader) as LottieAnimationView).addValueCallback(
                                      KeyPath("**"),
                                      LottieProperty.COLOR_FILTER,
                                      LottieValueCallback<ColorFilter>(SimpleColorFilter(colorStateList.defaultColor)))

                              }
                          }
                      }


                  applyButtonCta(
                      findCachedView(R.id.tv_change_loc) as AppCompatTextView?,
                      it.colors?.btnCTA?.secondBtnCTA
                  )

                  setTintColor(
                      findCachedView(R.id.iv_close_loc) as AppCompatImageView?,
                      it.colors?.brandColors?.brandQuinary
                  )

                // Status bar and toolbar share the local globalBgPrimary.
                applyStatusBar(window, it.colors?.global?.globalBgPrimary)
                  setBackgroundHex(findCachedView(R.id.toolbar) as Toolbar?,
                  it.colors?.global?.globalBgPrimary)

                  setTextColor(findCachedView(R.id.tvBrand) as AppCompatTextView?,
                          it.colors?.global?.globalTitleText)

                  setTextColor(findCachedView(R.id.tvRestaurants) as AppCompatTextView?,
                          it.colors?.global?.globalTitleText)

                  setTextColor(findCachedView(R.id.tvBrand) as AppCompatTextView?,
                          it.colors?.global?.globalTitleText)

                  setBackgroundHex(findCachedView(R.id.element_product_listing_collection),
                  it.colors?.global?.globalBgPrimary)

                  setTextColor(findCachedView(R.id.tv_select) as AppCompatTextView?,
                          it.colors?.global?.globalSecondaryText)

                  setTextColor(findCachedView(R.id.tv_sort_filter) as AppCompatTextView?,
                          it.colors?.global?.globalSecondaryText)

                  applyButtonCta(findCachedView(R.id.tvViewSurePointDetails) as TextView?,
                      it.colors?.btnCTA?.secondBtnCTA)

                  setBackgroundHex(
                      findCachedView(R.id.productListingHeader),
                      SavorLibraryApplication.themeData?.theme?.colors?.global?.globalBgPrimary
                  )

                  setBackgroundHex(
                      findCachedView(R.id.view_footer),
                      SavorLibraryApplication.themeData?.theme?.colors?.global?.globalBgPrimary
                  )

                  setTextColor(
                      findCachedView(R.id.tv_header_select) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.colors?.global?.globalSecondaryText
                  )

                  setTextColor(
                      findCachedView(R.id.tv_header_sort_filter) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.colors?.global?.globalSecondaryText
                  )

                  setTintColor(
                      findCachedView(R.id.iv_sort_filter) as AppCompatImageView?,
                      SavorLibraryApplication.themeData?.theme?.colors?.global?.globalIconColor
                  )

                  setTintColor(
                      findCachedView(R.id.iv_header_sort_filter) as AppCompatImageView?,
                      SavorLibraryApplication.themeData?.theme?.colors?.global?.globalIconColor
                  )

                setTintColor(
                    findCachedView(R.id.tvSearch) as AppCompatImageView?, it.colors?.global?.globalIconColor)

                  setTextSize(findCachedView(R.id.tv_notification_title) as TextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(R.id.tv_menu_location) as TextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH6)

                  setTextSize(findCachedView(R.id.tv_change_loc) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(R.id.tv_b1g1) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(R.id.tvItems) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH6)

                  setTextSize(findCachedView(R.id.totalPrice) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH2)

                  setTextSize(findCachedView(R.id.totalSlashedPrice) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(R.id.tvViewCart) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(R.id.tvRestaurants) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH3)

                  setTextSize(findCachedView(R.id.tvBrand) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH3)

                  setTextSize(findCachedView(R.id.tvNewFeatureInfo) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH1)

                  setTextSize(findCachedView(R.id.collectionName) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH2)

                  setTextSize(findCachedView(R.id.tv_description) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(R.id.tvSurePointOffer) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(R.id.tvUseCode) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(R.id.tvViewSurePointDetails) as TextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(R.id.tv_select) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH6)

                  setTextSize(findCachedView(R.id.tv_sort_filter) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH6)

                  setTextSize(findCachedView(R.id.tv_header_select) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH6
                  )

                  setTextSize(findCachedView(R.id.tv_header_sort_filter) as AppCompatTextView?,
                      SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH6
                  )
          }
      }
    }

    /**
     * Sets the cart update status to LOADING for registered users only; for others the status is
     * left as it is.
     */
    fun setLoadingIfRegistered() {
        if (homeViewModel.isUserRegistered()) {
            listingViewModel.setCartUpdateStatus(DataResponse.Status.LOADING)
        }
    }

    /**
     * Each call adds an observer for the current collectionId.
     */
    fun observeCollectionMenuItem() {
        homeViewModel.getCollectionMenuItemById(collectionId).observe(this) { item ->
            onCollectionMenuItemSelected(item)
        }
    }

    /**
     * Builds the screen in a fixed order: extras, view models, theme, initListing (grid and
     * experiments), click listeners and cart observers, then the first collection load and
     * must-try subscription. The isBrand switch then picks collectionSource and the header loader,
     * and the carousel check decides whether setupContent runs. Last, the scroll listener for view
     * events is attached. initListing must come before loadProducts and the carousel check,
     * because it creates gridLayoutManager and sets brandIdText.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_listing)
        ButterKnife.bind(this)

        // Intent extras are read on every creation, as the intent is kept across recreation. Every
        // later branch that tests isBrand, filterQuery, brandIdText or brandName2 works on whatever
        // these fields hold after this step.
        readIntentExtras()

        // Created after readIntentExtras; every step below may read them.
        homeViewModel = ViewModelProviders.of(this).get(ProductListingViewModel::class.java)
        listingViewModel = ViewModelProviders.of(this).get(AppViewModel::class.java)
        homeViewModel.startPerformanceTrace()
        // Exposed through the companion's activity getter. onDestroy clears it only if it still
        // points to this instance.
        currentActivity = this
        helper = ThemeStyler(this)
        themingInfo = SavorLibraryApplication.themeData

        // helper and themingInfo are set just above; applyTheme does nothing without them.
        applyTheme()
        initListing()
        setClickListeners()
        observeSelectedFilter()
        observeCartData()
        hideNewFeature()
        // Saved as true just before observeLoading subscribes; the nudge handler saves false after
        // a successful response.
        homeViewModel.saveCartUpdateSuccess(true)
        observeLoading()
        // First collection load: isBrand as page, shimmer on, filter off.
        loadProducts(isBrand, true, false)
        observeMustTryCombo()
        tvBrand.text = brandName2

        // 0 picks brand, 1 category, 3 promotional category, and any other value, -1 included,
        // cuisine. An "Event Card" source replaces each label but keeps the header loader.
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

        // Applied after the switch, so it replaces every isBrand label. setupContent then takes
        // its else branch and loads the brand list.
        if (filterQuery == "Exclusives Tab") {
            collectionSource = "Exclusives Tab"
        }

        refreshFilters()

        // The carousel appears only when the variant text is non-empty and not "C" and the source
        // is not "Event Card". When isD2CApp() is true it stays hidden, together with the overlays
        // and the labels.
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

        observeCollectionList()
        observeSelectedPosition()
        observeOrderOpeningStatus(this)

        // Opening from the search source value closes the search screen behind this one.
        if (filterQuery == "SEARCH ALGOLIA") {
            val searchActivity = SearchActivity.getActivity()
            searchActivity?.finish()
        }

        listingViewModel.cartUpdateSuccess.observe(this) {
            onRefreshSignal(it)
        }

        // Sends product list view events when scrolling stops and on the first scroll
        rv_products.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE: once scrolling stops, the event covers the
                // first to last visible rows.
                if (newState == 0) {
                    val layoutManager = gridLayoutManager
                    if (layoutManager != null) {
                        homeViewModel.sendProductListViewEvent(
                            items, layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition(), listingName,
                            screenDeepLinkPath, screenName
                        )
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = gridLayoutManager
                if (layoutManager != null) {
                    val visibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                    // When the last fully visible row is a Collection within items and either
                    // switch is not showing its unavailable tooltip, both switches dismiss it.
                    if (items.size > 0 && (visibleItem > 0)) {
                        if (vegNonVegRadioGroup?.isUnavailableTooltipShowing() == false ||
                            headerSureSwitch?.isUnavailableTooltipShowing() == false
                        ) {
                            if (visibleItem < items.size && items[visibleItem] is Collection) {
                                vegNonVegRadioGroup?.dismissUnavailableTooltip()
                                headerSureSwitch?.dismissUnavailableTooltip()
                            }
                        }
                    }

                    // The first scroll of any kind sends one view event, ending at the last fully
                    // visible row.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        homeViewModel.sendProductListViewEvent(
                            items,
                            layoutManager.findFirstVisibleItemPosition(),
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
        // super.onClick runs first for every click, including the cart bar handled below.
        super.onClick(v)
        when (v.id) {
            R.id.productBackButton, R.id.iv_back -> finish()
            R.id.iv_back_button -> finish()
            R.id.iv_sort_filter, R.id.tv_sort_filter, R.id.iv_header_sort_filter, R.id.tv_header_sort_filter -> showFilterDialog()
            R.id.constraintViewCartContainer -> {
                listingViewModel.trackViewCart(
                    screenDeepLinkPath,
                    screenName,
                    EatSureSingleton.previousScreenName
                )
                // super.onClick (BaseNavigationActivity) has opened the cart.
                // The view-cart event is sent with the old previous-screen name, and the name is
                // overwritten only afterwards. Swapping these steps would report this screen as
                // its own source.
                EatSureSingleton.previousScreenName = screenName
            }

            R.id.tvSearch -> openSearch()
            R.id.ivBackButton -> finish()
            // Opens the offer screen only for a brand listing whose brand has loaded.
            R.id.tvViewSurePointDetails -> {
                if (isBrand == 0 && selectedBrand != null) {

                    val args = ScreenBundles.buildBrandSourceBundle("PRODUCT LISTING", selectedBrand!!.brandId, screenDeepLinkPath)
                    ScreenLauncher.launchScreen("SurePointOfferScreen", this@ProductListingActivity, args)
                }
            }

            // Share does nothing until onShareLoaded has set listingTitle.
            R.id.iv_share, R.id.iv_share_header -> if (!TextUtils.isEmpty(listingTitle)) {
                ShareDialog(this, listingTitle)
            }

            R.id.transparentNewFeature, R.id.transparentNewFeatureToolbar -> {
                transparentNewFeature.visibility = View.GONE
                transparentNewFeatureToolbar.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the combo customisation (or its B variant) for the selected combo.
     */
    override fun onComboAdded(
        collectionCombo: CollectionCombo,
        adapterPosition: Int
    ) {
        // Unlike onComboClicked, the position goes into selectedPosition and lastActionType is
        // left as it was. The row index must be valid for categoryItems.
        this.selectedProduct = null
        this.collectionCombo = collectionCombo
        this.selectedPosition = adapterPosition
        this.isProductSelected = false
        categoryItems[adapterPosition].isSelected = false
        productAdapter?.notifyItemChanged(adapterPosition)

        homeViewModel.sendProductViewEvent(
            collectionCombo,
            screenDeepLinkPath,
            screenName,
            EatSureSingleton.previousScreenName
        )

        val args = ScreenBundles.buildComboCategoryBundle(
            collectionCombo.brandId, collectionCombo.comboId, collectionCombo.comboName, categoryName, categoryId,
            screenDeepLinkPath, collectionSource, collectionCombo.comboImageUrl.orEmpty(), collectionCombo.comboSavings, collectionCombo.prodPosition, "PLP PAGE", categoryName2.orEmpty()
        ).apply {
            putInt("crosslist_category_key", collectionCombo.categoryId ?: 0)
        }

        // A D2C app only opens combos of its own brand
        if (Constants.isD2CApp() && homeViewModel.getRebelPlusItemLimit() != collectionCombo.brandId) {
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
        if (eatSureAdapter == null) {
            // The first callback handles taps. A login nudge sends an event and opens its deep
            // link. A coupon or freebie nudge with details opens the coupon dialog. Other types do
            // nothing, and any exception is logged. The second callback hides the milestone
            // counter for the "login" name and shows it for any other.
            eatSureAdapter = MilestoneNudgeAdapter(
                { milestoneNudgeData ->
                    // Failures while handling a nudge click are logged
                    try {
                        if (milestoneNudgeData.nudgeType.equals("login", ignoreCase = true)) {
                            homeViewModel.sendLoginNudgeClickEvent()
                            openDeeplink(milestoneNudgeData.nudgeDeeplink, getSharedViewModel(), homeViewModel.isUserRegistered(), "", "PRODUCT LISTING")
                        } else if (milestoneNudgeData.nudgeType.equals("coupon", ignoreCase = true) ||
                            milestoneNudgeData.nudgeType.equals("freebie", ignoreCase = true)) {
                            
                            val couponDetail = milestoneNudgeData.nudgeDetails
                            if (couponDetail != null) {
                                // The coupon code goes in as the launch source only for an APPLIED
                                // nudge; otherwise "" is sent.
                                val launchSource = if (milestoneNudgeData.nudgeStatus.equals("APPLIED", ignoreCase = true)) { couponDetail.couponCode.orEmpty() } else { "" }

                                // totalCouponDiscount is rounded to the nearest Int, so 49.5
                                // becomes 50 and 49.4 becomes 49; null becomes 0.
                                val bundle = ScreenBundles.buildCouponDetailBundle(
                                    couponDetail.couponCode.orEmpty(),
                                    0,
                                    launchSource,
                                    couponDetail.discountEligibility,
                                    couponDetail.title.orEmpty(),
                                    couponDetail.termsAndConditionsHtml.orEmpty(),
                                    couponDetail.description.orEmpty(),
                                    homeViewModel.getCurrencySymbol(),
                                    couponDetail.totalCouponDiscount?.roundToInt() ?: 0,
                                    screenName
                                )
                                DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "show_coupon_dialog", bundle)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("ProductListingActivity", "Nudge click handling failed", e)
                    }
                },
                { nudgeName ->
                    if (nudgeName == "login") {
                        homeViewModel.sendLoginNudgeViewEvent()
                        cl_milestone_counter.visibility = View.GONE
                    } else {
                        cl_milestone_counter.visibility = View.VISIBLE
                    }
                }
            )
            rvMilestoneNudgeList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rvMilestoneNudgeList.adapter = eatSureAdapter
            rvMilestoneNudgeList.addItemDecoration(
                PageIndicatorDecoration(
                    true,
                    R.color.mkButtonBackground,
                    135
                )
            )
            rvMilestoneNudgeList.itemAnimator = null

            // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already
            // set, so the snap helper is attached only when none is.
            if (rvMilestoneNudgeList.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(rvMilestoneNudgeList)
            }

            // The timer is handed over in an ObjectRef together with this first call's nudges.
            val timerRef = Ref.ObjectRef<Timer>()
            timerRef.element = Timer()

            rvMilestoneNudgeList?.addOnScrollListener(
                MilestoneScrollListener(timerRef, nudges, this)
            )
        }

        eatSureAdapter?.updateItems(nudges)
        // Sent on every call, including repeats of the same nudges.
        homeViewModel.sendMilestoneNudgesViewedEvent(nudges)
    }


    /**
     * In the EXPANDED or EXPAND state back only collapses the menu. Otherwise the default back
     * runs and finish follows.
     */
    override fun onBackPressed() {
        if (fb_menu.currentState == CustomMenuView.MenuState.EXPANDED ||
            fb_menu.currentState == CustomMenuView.MenuState.EXPAND
        ) {
            closeMenu()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * The delayed filtered load is cancelled, and the static reference is cleared only if it still
     * holds this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelPendingJob()
        if (currentActivity === this) currentActivity = null
    }

    /**
     * Used as the shared previousScreenName and as the screen name in events.
     */
    override fun getScreenName(): String = "PRODUCT LISTING"

    override fun getDefaultTitle(): String = ""

    override fun usesHeaderLayout(): Boolean = false

    override fun usesCart(): Boolean = true

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {
    }

    private fun observeCollectionMenu() {
        homeViewModel.getCollectionMenuList()
            .observe(this) { list -> onCollectionMenuItemsLoaded(list) }
    }

    /**
     * Replaces mustTryComboLiveData with the LiveData for the current categoryId. Callers that
     * change the category remove the old observers first.
     */
    private fun observeMustTryCombo() {
        mustTryComboLiveData = homeViewModel.getMustTryComboList(categoryId)
        mustTryComboLiveData?.observe(this) { mapper -> onMustTryItemsLoaded(mapper) }
    }

    /**
     * Every listener set here routes to onClick.
     */
    private fun setClickListeners() {
        iv_back.setOnClickListener(this)
        productBackButton.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        fb_menu.setOnViewClickListener(this)
        tv_sort_filter.setOnClickListener(this)
        tv_header_sort_filter.setOnClickListener(this)
        iv_sort_filter.setOnClickListener(this)
        iv_header_sort_filter.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        tvViewSurePointDetails.setOnClickListener(this)
        constraintViewCartContainer.setOnClickListener(this)
        transparentNewFeature.setOnClickListener(this)
        transparentNewFeatureToolbar.setOnClickListener(this)
    }

    /**
     * Removes a make-a-meal combo: sends the removed event, then opens the variant dialog when
     * quantity is above 1, or removes it, sets the loading status and refreshes the cart.
     * lastActionType -2 keeps onCartDataChanged idle.
     */
    override fun onMakeAMealComboRemoved(makeAMealCombo: MakeAMealCombo) {
        lastActionType = -2
        homeViewModel.sendCollectionComboRemovedEvent(
            makeAMealCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )

        if (makeAMealCombo.quantity > 1) {
            DialogFragmentLauncher.showDialogFragment(
                this.supportFragmentManager,
                "remove_product_customisation_dialog", ScreenBundles.buildComboProductVariantBundle(
                    makeAMealCombo.brandId,
                    makeAMealCombo.comboId,
                    makeAMealCombo.comboName,
                    screenDeepLinkPath, collectionSource
                )
            )
        } else {
            homeViewModel.removeCartCombo(makeAMealCombo)
            setLoadingIfRegistered()
            updateCartData()
        }

    }

    /**
     * Copies the list into items, then waits for the parent store before rendering. The cast
     * requires a MutableList, because onStoreLoaded removes and adds rows in this same object.
     * Each call adds another parentStore observer.
     */
    private fun bindProductList(list: List<Any>?) {
        list?.let {
            this.items.clear()
            this.items.addAll(list)
        }

        list as MutableList<Any>
        homeViewModel.parentStore.observe(this) { store ->
            onStoreLoaded(list, store)
        }

        // Hidden whenever the coupon flag is off; bindDiscountInfo can show it again if it runs
        // later.
        if (!homeViewModel.isIrctcCouponApplicable) {
            cl_discount_info.visibility = View.GONE
        }


    }

    /**
     * Removes a list product. It sends the removed and source-click events. A customisable product
     * with quantity above 1 waits for the cart count (onCollectionRemoveClicked); every other case
     * removes the product and refreshes the cart. lastActionType -1 keeps onCartDataChanged idle,
     * and the selection is cleared.
     */
    override fun onProductAdded(collectionProduct: CollectionProduct, position: Int) {
        lastActionType = -1

        homeViewModel.sendCollectionProductRemovedEvent(
            collectionProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )

        homeViewModel.sendProductSourceClickEvent(
            collectionProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource,
            position
        )

        if (collectionProduct.customisableProduct == 1) {
            if (collectionProduct.quantity > 1) {
                ViewUtils.showProgressDialog(this, false)
                val cartProductCountLiveData = homeViewModel.getCartProductCountLiveData(
                    collectionProduct.productId,
                    collectionProduct.brandId
                )
                if (cartProductCountLiveData != null) {
                    cartProductCountLiveData.observe(this) { count ->
                        onCollectionRemoveClicked(cartProductCountLiveData, collectionProduct, count)
                    }
                }
            } else {
                homeViewModel.removeProductFromCart(collectionProduct)
                setLoadingIfRegistered()
                updateCartData()
            }

        } else {
            homeViewModel.removeProductFromCart(collectionProduct)
            setLoadingIfRegistered()
            updateCartData()
        }

        productAdapter?.updateMamSelection(-1)

    }

    /**
     * Starts a collection load and hooks onProductsResponse to it. The caller must remove the
     * previous mutableData observer first: both fields are overwritten here, and the old observer
     * cannot be found afterwards. filter false also clears the adapter's previous items. Example:
     * a carousel tap passes (isBrand, true, false), with shimmer and a cleared list;
     * onReloadRequested passes (isBrand, false, true).
     */
    private fun loadProducts(page: Int, sort: Boolean, filter: Boolean) {

        dataLiveData = homeViewModel.loadCollections(
            storeId,
            categoryId,
            "",
            page,
            brandIndex,
            filter,
            homeViewModel.isPreorderEnabled(),
            homeViewModel.startSlot,
            homeViewModel.endSlot
        )

        if (!filter) productAdapter?.clearPreviousItems()

        mutableData =
            Observer { response ->
                onProductsResponse(
                    sort,
                    page,
                    response
                )
            }

        mutableData?.let { observer -> dataLiveData?.observe(this, observer) }
    }


    /**
     * An entry without subcollections collapses all menu entries, selects and scrolls to its row
     * and expands that section; its event sends "0". An entry with subcollections only selects and
     * expands in the menu, without scrolling; its event sends its isExpand.
     */
    override fun onMenuItemClicked(collectionItem: CollectionMenuItem, position: Int) {
        if (collectionItem.subCollectionList.isNullOrEmpty()) {
            homeViewModel.sendMainCategoryClickEvent(
                collectionItem.subCollectionList.size.toString(),
                "0",
                collectionItem.collectionName ?: "NULL"
            )
            horizontalAdapter?.collapseAll()
            val indexOf = collectionItem.index
            horizontalAdapter?.setSelectedIndex(indexOf)
            horizontalAdapter?.notifyDataSetChanged()
            scrollToPositionDelayed(indexOf)
            productAdapter?.setSectionExpanded(collectionItem.collectionId, true)
        } else {
            val index = collectionItem.index
            horizontalAdapter?.setSelectedIndex(index)
            horizontalAdapter?.notifyDataSetChanged()
            horizontalAdapter?.expandItem(position)
            homeViewModel.sendMainCategoryClickEvent(
                collectionItem.subCollectionList.size.toString(),
                if (collectionItem.isExpand) "1" else "0",
                collectionItem.collectionName ?: "NULL"
            )
        }

    }


    /**
     * Clears every flag, then raises the one at position. position must be inside
     * brandPlaceholders, which every caller fills first.
     */
    private fun highlightCategory(position: Int) {
        for (i in 0 until brandPlaceholders.size) {
            brandPlaceholders[i].flag = false
        }
        brandPlaceholders[position].flag = true
    }

    /**
     * Each call adds an observer; onCuisineLoaded removes them on the first value.
     */
    private fun observeCuisine(id: Int) {
        val liveData = homeViewModel.getCuisineLiveData(id)
        liveData.observe(this) { cuisine ->
            onCuisineLoaded(liveData, cuisine)
        }
    }

    /**
     * Reads the brand list once for the brand carousel.
     */
    private fun observeCollections() {
        homeViewModel.brandListLiveData.observeOnce(this) { list -> updateBrandList(list) }
    }

    /**
     * Opens a make-a-meal combo with category -1 and source "MIAM", following the same isD2CApp()
     * and isLoading rules as the other combo paths. lastActionType -2 keeps onCartDataChanged
     * idle.
     */
    override fun onMakeAMealComboSelected(makeAMealCombo: MakeAMealCombo, position: Int) {

        lastActionType = -2
        val bundle = ScreenBundles.buildComboCategoryBundle(
            makeAMealCombo.brandId,
            makeAMealCombo.comboId,
            makeAMealCombo.comboName,
            categoryName,
            -1,
            screenDeepLinkPath,
            "MIAM",
            makeAMealCombo.comboImageUrl,
            makeAMealCombo.comboSavings,
            makeAMealCombo.prodPosition,
            "PLP PAGE",
            categoryName2 ?: ""
        )

        bundle.putInt("crosslist_category_key", makeAMealCombo.categoryId ?: 0)


        if (Constants.isD2CApp() && (!Constants.isD2CApp() || homeViewModel.getRebelPlusItemLimit() != makeAMealCombo.brandId)) {
            Toast.makeText(this, getString(R.string.improper_product), Toast.LENGTH_LONG).show()
        } else {
            if (isLoading)
                ScreenLauncher.launchScreen(
                    "comboBVariantScreen",
                    this,
                    bundle
                )
            else ScreenLauncher.launchScreen(
                "comboProductListingScreen",
                this,
                bundle
            )

        }
    }

    /**
     * Runs only while no carousel adapter exists. It gives the carousel a horizontal layout and
     * loads entries by collectionSource: cuisines, categories, promotional categories, or the
     * brand list for any other source, such as BRAND or Exclusives Tab.
     */
    private fun setupContent() {
        if (brandAdapter == null) {
            rv_horizontal_scroll.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            when (collectionSource) {
                "CUISINE" -> observeCategories()
                "CATEGORY" -> observeCartSummary()
                "PROMOTIONAL CATEGORY" -> {
                    transparentNewFeature.visibility = View.GONE
                    transparentNewFeatureToolbar.visibility = View.GONE
                    observeProducts()
                }
                else -> observeCollections()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_product_listing

    /**
     * Copies the launch extras into the saved state before the superclass saves its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(intent.extras)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val CAT_NAME = "category_name_key"
        private const val CAT_ID = "category_id_key"
        private const val STORE_ID = "store_id_key"
        /**
         * Category name used when the extra is absent.
         */
        private const val CATEGORY_NAME = "NULL"
        private const val KeyBrandList = "brand_list_title"
        /**
         * Public keys that launch bundles can fill: KeyisBrand goes to isBrand, Keybrandindex to
         * brandIndex, Keylastpage to lastPage, KeyQuery to filterQuery and KeyCollection to
         * collectionId.
         */
        const val KeyisBrand = "is_brand"
        const val Keybrandindex = "client_source_id"
        const val Keylastpage = "subcollection_id"
        const val KeyQuery = "SOURCE"
        const val KeyCollection = "collection_id"

        /**
         * Static reference to the running instance. onDestroy clears it when it still holds the
         * instance being destroyed.
         */
        @SuppressLint("StaticFieldLeak")
        private var currentActivity: Activity? = null

        val activity: Activity?
            get() = currentActivity


        /**
         * Builds the category carousel for the given activity, in the same way as setCuisineList,
         * except that it returns before touching the placeholders when categoryId is missing. A
         * tap on another category reloads products, nudges and must-try items, rebinds the header
         * through loadCategory and stores the name in categoryName2; categoryName is not changed
         * here.
         */
        internal fun onCategoriesLoaded(
            activity: ProductListingActivity,
            list: List<Category>
        ) {
            if (list.size == 1) {
                activity.findViewById<RecyclerView>(R.id.rv_horizontal_scroll).visibility = View.GONE
                return
            }
            activity.findViewById<RecyclerView>(R.id.rv_horizontal_scroll).visibility = View.VISIBLE
            val index = list.indexOfFirst { it.id == activity.categoryId }
            if (index < 0) return
            activity.brandPlaceholders.clear()
            repeat(list.size) {
                activity.brandPlaceholders.add(FlagHolder())
            }
            if (TextUtils.isEmpty(activity.findViewById<AppCompatTextView>(R.id.tvBrand).text)) {
                activity.findViewById<AppCompatTextView>(R.id.tvBrand).text = list[index].name
            }
            val sessionCount = activity.homeViewModel.sessionCountValue
            val plpCount = activity.homeViewModel.pLPCountValue

            if (sessionCount <= 2 && plpCount < 1) {
                activity.initializeCategoryTabs(list.size, index)
                activity.homeViewModel.savePLPCount(plpCount + 1)
            } else {
                activity.highlightCategory(index)
                if (index < list.size - 3) {
                    activity.findViewById<RecyclerView>(R.id.rv_horizontal_scroll)?.let {
                        val layoutManager = it.layoutManager
                        layoutManager?.scrollToPosition(index)
                    }
                    val pos = index
                    // Waits briefly off the main thread, then scrolls the carousel on the main thread
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        // Waits 10 ms on IO, then smooth-scrolls on the main thread.
                        delay(10)
                        withContext(Dispatchers.Main) {
                            activity.findViewById<RecyclerView>(R.id.rv_horizontal_scroll)?.smoothScrollToPosition(pos)
                        }
                    }
                } else {
                    activity.findViewById<RecyclerView>(R.id.rv_horizontal_scroll)?.let {
                        val layoutManager = it.layoutManager
                        layoutManager?.scrollToPosition(list.size - 1)
                    }
                }

            }
            activity.brandAdapter = CarouselAdapter(list, activity.brandPlaceholders)
            activity.findViewById<RecyclerView>(R.id.rv_horizontal_scroll).adapter = activity.brandAdapter
            activity.brandAdapter?.setItemClickListener(object : CarouselAdapter.CarouselItemClickListener {
                override fun onItemClick(position: Int) {
                    activity.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup)?.reset()
                    activity.findViewById<SureSwitch>(R.id.headerSureSwitch)?.reset()
                    activity.findViewById<ConstraintLayout>(R.id.transparentNewFeature).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.transparentNewFeatureToolbar).visibility = View.GONE


                    val selectCategoryId = list[position].id
                    // Reload only when the tapped category differs from the one shown.
                    if (activity.categoryId != selectCategoryId) {
                        activity.categoryId = selectCategoryId
                        activity.findViewById<CustomMenuView>(R.id.fb_menu)?.collapse()
                        activity.lastPosition = -1
                        // Unhook the old collection observer before loadProducts replaces both
                        // fields.
                        activity.mutableData?.let { observer ->
                            activity.dataLiveData?.removeObserver(observer)
                        }
                        activity.loadProducts(activity.isBrand, true, false)
                        activity.loadProducts()
                        activity.mustTryComboLiveData?.removeObservers(activity)
                        activity.setBrandSwitchState(true)
                        activity.observeMustTryCombo()
                        activity.loadCategory(activity.categoryId)
                        activity.categoryName2 = list[position].name ?: ""
                        activity.refreshFilters()
                        val newCategoryIndex = list.indexOfFirst { it.id == activity.categoryId }
                        activity.scrollBrandTabTo(newCategoryIndex)
                        activity.findViewById<RecyclerView>(R.id.rv_products)?.let {
                            val layoutManager = it.layoutManager
                            layoutManager?.scrollToPosition(0)
                        }
                        activity.productAdapter?.updateMamSelection(activity.getCategoryPosition())
                    }

                    // Included in the event only if this callback ran before the filter callback
                    // below.
                    var cartCount = 0
                    activity.listingViewModel.getCartTotalQuantity()
                        .observeOnce(activity) { count ->
                            cartCount += count.cartProductQuantity + count.cartComboQuantity
                        }

                    activity.homeViewModel.selectedFilterLiveData.observeOnce(activity) { value ->
                        activity.homeViewModel.sendCategoryCarouselClickEvent(
                            value,
                            cartCount,
                            position + 1,
                            activity.collectionSource,
                            activity.screenDeepLinkPath,
                            list.size,
                            activity.categoryName,
                            activity.categoryId
                        )
                    }
                }
            })
        }

        /**
         * Handles nudge LiveData results. Observers are removed on SUCCESS and ERROR only, so
         * LOADING keeps waiting. A non-empty success arms the collapse slide-in, sends the applied
         * nudge ids and shows the nudges. An empty or null list clears the adapter, hides the
         * strip and disarms the slide-in. Every SUCCESS saves false through saveCartUpdateSuccess.
         */
        internal fun onMilestoneNudgeResponse(
            milestoneNudgeLiveData: LiveData<DataResponse<List<MilestoneNudgeData>>>,
            activity: ProductListingActivity,
            nudgeResponse: DataResponse<List<MilestoneNudgeData>>?
        ) {
            if (nudgeResponse != null) {
                when (nudgeResponse.status) {
                    DataResponse.Status.SUCCESS -> {
                        milestoneNudgeLiveData.removeObservers(activity)
                        if (!nudgeResponse.data.isNullOrEmpty()) {
                            activity.setNudgeVisible(true)
                            val nudgeResponseApplied =
                                (nudgeResponse.data as List<MilestoneNudgeData>?)?.filter { it.nudgeStatus?.equals("APPLIED", true) == true }
                            // Applied nudges of type buy_1_get_1 or free_delivery, in any letter
                            // case, give their type string. Others give couponId as a Long, and a
                            // null couponId is dropped. Example: applied free_delivery plus a
                            // coupon with id 42 give "free_delivery,42".
                            val appliedNudgeIds = nudgeResponseApplied?.mapNotNull { nudge ->
                                when {
                                    nudge.nudgeType.equals("buy_1_get_1", true) ||
                                            nudge.nudgeType.equals("free_delivery", true) ||
                                            nudge.nudgeType.equals("free_delivery", true) -> nudge.nudgeType
                                    else -> nudge.nudgeDetails?.couponId?.toLong()
                                }
                            }.orEmpty()

                            activity.homeViewModel.applyNudgesIds(appliedNudgeIds.joinToString(","))


                            activity.applyMilestoneNudges(nudgeResponse.data)
                        } else if (nudgeResponse.data != null) {
                            activity.eatSureAdapter?.updateItems(nudgeResponse.data)
                            activity.findViewById<ConstraintLayout>(R.id.clMilestoneNudge).visibility = View.GONE
                            activity.setNudgeVisible(false)
                        } else {
                            activity.eatSureAdapter?.updateItems(ArrayList())
                            activity.findViewById<ConstraintLayout>(R.id.clMilestoneNudge).visibility = View.GONE
                            activity.setNudgeVisible(false)
                        }
                        activity.homeViewModel.saveCartUpdateSuccess(false)

                    }

                    // An error clears and hides the strip in the same way as empty data, but does
                    // not save the cart-update flag.
                    DataResponse.Status.ERROR -> {
                        milestoneNudgeLiveData.removeObservers(activity)
                        activity.findViewById<ConstraintLayout>(R.id.clMilestoneNudge).visibility = View.GONE
                        activity.setNudgeVisible(false)
                        activity.eatSureAdapter?.updateItems(ArrayList())
                    }

                    else -> {}
                }
            }
        }

        /**
         * A bare intent; callers add the extras read by readIntentExtras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }



        /**
         * Returns lastSelectedIndex, -1 when no row is open.
         */
        fun ProductListingActivity.getCategoryPosition(): Int {
            return lastSelectedIndex
        }

        /**
         * Brand carousel builder. Placeholders are rebuilt before the brand index is looked up,
         * and a missing brand returns after that. A tap stores the tapped brand's clientSourceId
         * in brandIndex. A different brand then reloads products, nudges and must-try items,
         * rebinds the header through loadBrandData and sets both category names.
         */
        fun ProductListingActivity.updateBrandList(brandList: List<Brand>) {
            if(brandList.size == 1){
                findViewById<RecyclerView>(R.id.rv_horizontal_scroll).visibility = View.GONE
                return
            }
            findViewById<RecyclerView>(R.id.rv_horizontal_scroll).visibility = View.VISIBLE
            brandPlaceholders.clear()
            // 1..size adds one holder per brand; an empty list adds none.
            for (i in 1..brandList.size) {
                val placeholder = FlagHolder()
                brandPlaceholders.add(placeholder)
            }

            val brandIndex = brandList.indexOfFirst { it.brandId == categoryId }
            if (brandIndex < 0) return

            if(TextUtils.isEmpty(findViewById<AppCompatTextView>(R.id.tvBrand).text)) {
                findViewById<AppCompatTextView>(R.id.tvBrand).text =
                    brandList[brandIndex].brandName
            }

            val sessionCount = homeViewModel.sessionCountValue
            val plpCount = homeViewModel.pLPCountValue

            if(sessionCount <= 2 && plpCount < 1){
                initializeCategoryTabs(brandList.size,brandIndex)
                homeViewModel.savePLPCount(plpCount + 1)
            }else{
                highlightCategory(brandIndex)
                if(brandIndex < brandList.size - 3) {
                    findViewById<RecyclerView>(R.id.rv_horizontal_scroll)?.layoutManager
                        ?.scrollToPosition(brandIndex)
                    // Scrolls again on the main thread after a short delay
                    lifecycleScope.launch(Dispatchers.Default) {
                        delay(10)
                        withContext(Dispatchers.Main) {
                            scrollBrandIntoView(brandIndex)
                        }
                    }
                } else{
                    findViewById<RecyclerView>(R.id.rv_horizontal_scroll)?.layoutManager
                        ?.scrollToPosition(brandList.size - 1)
                }
            }

            brandAdapter = CarouselAdapter(brandList, brandPlaceholders, brandIdText)
            findViewById<RecyclerView>(R.id.rv_horizontal_scroll).adapter = brandAdapter
            brandAdapter?.setItemClickListener(object : CarouselAdapter.CarouselItemClickListener {
                override fun onItemClick(position: Int) {
                    findViewById<SureSwitch>(R.id.vegNonVegRadioGroup)?.reset()
                    findViewById<SureSwitch>(R.id.headerSureSwitch)?.reset()
                    findViewById<ConstraintLayout>(R.id.transparentNewFeature).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.transparentNewFeatureToolbar).visibility = View.GONE

                    // Set before the reload, so loadProducts passes the tapped brand's
                    // clientSourceId to loadCollections.
                    this@updateBrandList.brandIndex = brandList[position].clientSourceId
                    val brandId = brandList[position].brandId

                    if (categoryId != brandId) {
                        categoryId = brandId
                        findViewById<CustomMenuView>(R.id.fb_menu)?.collapse()

                        lastPosition = -1
                        mutableData?.let { observer -> dataLiveData?.removeObserver(observer) }

                        loadProducts(isBrand, true, false)
                        loadProducts()
                        // Removes the must-try observers for the old brand before
                        // observeMustTryCombo subscribes again.
                        val myString: LiveData<MustTryProdComboMapper>? = getMustTryComboData()
                        myString?.removeObservers(this@updateBrandList)

                        setBrandSwitchState(true)
                        observeMustTryCombo()
                        loadBrandData(categoryId, isBrand)
                        categoryName = brandList[position].brandName ?: ""
                        categoryName2 = brandList[position].brandName ?: ""

                        refreshFilters()
                        val catIndex = brandList.indexOfFirst { it.brandId == categoryId }
                        scrollBrandTabTo(catIndex)
                        findViewById<RecyclerView>(R.id.rv_products)?.layoutManager
                            ?.scrollToPosition(0)
                        productAdapter?.updateMamSelection(getCategoryPosition())

                    }

                    var cartTotalCount = 0
                    // Included in the restaurant event only if this callback ran before the filter
                    // callback below.
                    listingViewModel.getCartTotalQuantity().observeOnce(this@updateBrandList) {
                        cartTotalCount += it.cartProductQuantity + it.cartComboQuantity
                    }

                    homeViewModel.selectedFilterLiveData.observeOnce(this@updateBrandList) {
                        homeViewModel.sendRestaurantCarouselClickEvent(
                            it!!,
                            cartTotalCount,
                            position + 1,
                            collectionSource,
                            screenDeepLinkPath,
                            brandList.size,
                            categoryName,
                            categoryId
                        )
                    }
                }

            })

        }

        /**
         * Jumps the carousel to position without a smooth scroll.
         */
        fun ProductListingActivity.scrollBrandIntoView(position: Int) {
            findViewById<RecyclerView>(R.id.rv_horizontal_scroll)?.layoutManager
                ?.scrollToPosition(position)
        }
    }
}
