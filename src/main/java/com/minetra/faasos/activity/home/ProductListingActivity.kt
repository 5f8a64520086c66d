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
import com.minetra.faasos.ViewIds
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

@Suppress("NAME_SHADOWING")
class ProductListingActivity : BaseNavigationActivity(), CollectionSelectionListener, CollectionListener,
    MenuItemListener, CustomMenuView.OnMenuActionListener, SelectionIndexListener, OnCustomisationDismissListener,
    CollectionItemListener, AppBarLayout.OnOffsetChangedListener, StringListener, MakeAMealActionListener, MakeAMealListener,
    CollectionPositionListener {

    var gridLayoutManager: GridLayoutManager? = null
    var productAdapter: ProductListingAdapter? = null
    var eatSureAdapter: MilestoneNudgeAdapter? = null
    var lastPage: Int = 0
    var dataLiveData: LiveData<DataResponse<List<Any>>>? =
        null
    var mutableData: Observer<DataResponse<List<Any>>>? =
        null
    var hasLoadedData: Boolean = false
    var collectionSource: String = ""
    var isAdapterEnabled = false
    var items = ArrayList<Any>()
    var isLoading = false
    var listingTitle: String = ""
    var listingSource: String = ""
    var categoryName3 = ""
    var collectionCombo: CollectionCombo? = null
    var lastActionType: Int = -1
    var loadJob: Job? = null
    var mustTryComboLiveData: LiveData<MustTryProdComboMapper>? =
        null
    var addedCollectionIds: HashSet<Int> = HashSet()
    var filterQuery: String? = null
    private var brandName2: String = ""
    var isFirstMustTryBind = true
    var isProductSelected = false
    var hasReportedRender: Boolean = false
    var isFirstLoad2 = false
    var isBrand = -1
    var brandPlaceholders = ArrayList<FlagHolder>()
    var categoryItems: List<MakeAMealSelection> = ArrayList()
    var lastSelectedIndex: Int = -1
    var selectedBrand: Brand? = null
    lateinit var listingViewModel: AppViewModel
    lateinit var homeViewModel: ProductListingViewModel
    private var hasHandledExclusives = false
    var currentPage: Int = 1
        private set

    /**
     * Current Theme
     */
    var themingInfo: ESThemingInfo? = null
    var helper: ThemeStyler? = null
    private var categoryName2: String? = null
    var isFirstLoad: Boolean = true
    private var categoryName: String = ""
    var selectedProduct: CollectionProduct? = null

    private lateinit var comboAdapter: MustTryAdapter


    var collectionId: Int = 0
    var categoryId: Int = 0
    var horizontalAdapter: CollectionsMenuAdapter? = null
    private val coroutineScope = CoroutineExceptionHandler { _, _ -> }
    private var brandAdapter: CarouselAdapter? = null
    var brandIndex: Int = 0

    var brandId: Int? = null
    var brandIdText: String = ""

    var categoryPosition = 0
    var isSectionChanged = false
    var linearLayoutManager: LinearLayoutManager? = null
    private var d2cBrandLogo: String? = null
    var brandName: String? = null
    private var pageNumber: Int = -1

    private val lazyBinding by lazy {
        ViewModelProviders.of(this).get(DeeplinkViewModel::class.java)
    }


    companion object {
        /**
         * Static reference to an activity instance, exposed read-only through activity below.
         */
        @SuppressLint("StaticFieldLeak")
        private var currentActivity: Activity? = null

        val activity: Activity?
            get() = currentActivity


        internal fun onCategoriesLoaded(
            activity: ProductListingActivity,
            list: List<Category>
        ) {
            // With a single category the carousel is hidden and the method returns before any
            // adapter or click listener is attached.
            if (list.size == 1) {
                activity.findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).visibility = View.GONE
                return
            }
            activity.findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).visibility = View.VISIBLE
            val index = list.indexOfFirst { it.id == activity.categoryId }
            // If the current categoryId is not in the list, the carousel stays visible but no
            // adapter is built for it.
            if (index < 0) return
            activity.brandPlaceholders.clear()
            // One FlagHolder per category, so the placeholder list passed to CarouselAdapter
            // always matches the category list in size.
            repeat(list.size) {
                activity.brandPlaceholders.add(FlagHolder())
            }
            // The title is filled only when empty, so a name already shown is kept.
            if (TextUtils.isEmpty(activity.findViewById<AppCompatTextView>(ViewIds.tvBrand).text)) {
                activity.findViewById<AppCompatTextView>(ViewIds.tvBrand).text = list[index].name
            }
            val sessionCount = activity.homeViewModel.getSessionCountValue2()
            val plpCount = activity.homeViewModel.getPLPCountValue2()

            // The first-visit path runs only while sessionCount is at most 2 and no listing visit
            // is recorded. Saving plpCount + 1 makes it run once: from 0 to 1, after which the
            // else branch is taken.
            if (sessionCount <= 2 && plpCount < 1) {
                activity.initializeCategoryTabs(list.size, index)
                activity.homeViewModel.savePLPCount(plpCount + 1)
            } else {
                activity.highlightCategory(index)
                // Categories outside the last three are scrolled to their own index. The last
                // three are positioned at the final item. With 10 categories, indexes 0–6 take
                // this branch and 7–9 the other.
                if (index < list.size - 3) {
                    activity.findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll)?.let {
                        val layoutManager = it.layoutManager
                        layoutManager?.scrollToPosition(index)
                    }
                    val pos = index
                    // Waits briefly off the main thread, then scrolls the carousel on the main thread
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        delay(10)
                        withContext(Dispatchers.Main) {
                            activity.findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll)?.smoothScrollToPosition(pos)
                        }
                    }
                } else {
                    activity.findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll)?.let {
                        val layoutManager = it.layoutManager
                        layoutManager?.scrollToPosition(list.size - 1)
                    }
                }

            }
            activity.brandAdapter = CarouselAdapter(list, activity.brandPlaceholders)
            activity.findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).adapter = activity.brandAdapter
            activity.brandAdapter?.setItemClickListener(object : CarouselAdapter.CarouselItemClickListener {
                override fun onItemClick(position: Int) {
                    // These resets run on every tap, including a tap on the category already
                    // shown.
                    activity.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.reset()
                    activity.findViewById<SureSwitch>(ViewIds.headerSureSwitch)?.reset()
                    activity.findViewById<ConstraintLayout>(ViewIds.transparentNewFeature).visibility = View.GONE
                    activity.findViewById<LinearLayout>(ViewIds.transparentNewFeatureToolbar).visibility = View.GONE


                    val selectCategoryId = list[position].id
                    // Reloading happens only when a different category is tapped. The analytics
                    // event below is sent either way.
                    if (getListingPage(activity) != selectCategoryId) {
                        setPageIndex(activity, selectCategoryId)
                        activity.findViewById<CustomMenuView>(ViewIds.fb_menu)?.collapse()
                        setLastPosition(activity, -1)
                        // The observer is detached from the previous LiveData before loading, so
                        // responses for the old category no longer reach the listing.
                        activity.mutableData?.let { observer ->
                            activity.dataLiveData?.removeObserver(observer)
                        }
                        loadCategoryProducts(activity, getCurrentPage(activity), true)
                        activity.loadProducts()
                        activity.mustTryComboLiveData?.removeObservers(activity)
                        activity.setBrandSwitchState(true)
                        onRetry(activity)
                        onIndexChanged(activity, getListingPage(activity))
                        setCategoryName2(activity, list[position].name ?: "")
                        activity.refreshFilters()
                        // The index is looked up from the page just stored by setPageIndex, not
                        // taken from the tapped position.
                        val newCategoryIndex = list.indexOfFirst { it.id == getListingPage(activity) }
                        onSectionIndexChanged(activity, newCategoryIndex)
                        activity.findViewById<RecyclerView>(ViewIds.rv_products)?.let {
                            val layoutManager = it.layoutManager
                            layoutManager?.scrollToPosition(0)
                        }
                        activity.productAdapter?.updateSection(getCategoryPosition(activity))
                    }

                    // The cart observer adds to this count. The event uses whatever value
                    // cartCount holds when the filter observer fires.
                    var cartCount = 0
                    activity.listingViewModel.getCartTotalQuantity()
                        .observeOnce(activity) { count ->
                            cartCount += count.cartProductQuantity + count.cartComboQuantity
                        }

                    activity.homeViewModel.getSelectedFilterLiveData2().observeOnce(activity) { value ->
                        activity.homeViewModel.sendCategoryCarouselClickEvent(
                            value,
                            cartCount,
                            position + 1,
                            getFilterKey(activity),
                            activity.screenDeepLinkPath,
                            list.size,
                            getCategoryName(activity),
                            getListingPage(activity)
                        )
                    }
                }
            })
        }

        internal fun onMilestoneNudgeResponse(
            milestoneNudgeLiveData: LiveData<DataResponse<List<Any>>>,
            activity: ProductListingActivity,
            nudgeResponse: DataResponse<List<Any>>?
        ) {
            // A null response is ignored. Statuses other than SUCCESS and ERROR leave the observer
            // attached so a later response is still handled.
            if (nudgeResponse != null) {
                when (nudgeResponse.status) {
                    DataResponse.Status.SUCCESS -> {
                        // The observer is removed on a terminal status, so each request updates
                        // the nudge section once.
                        milestoneNudgeLiveData.removeObservers(activity)
                        if (!nudgeResponse.data.isNullOrEmpty()) {
                            activity.setNudgeVisible(true)
                            // Only nudges whose status matches "APPLIED", ignoring case, are kept.
                            val nudgeResponseApplied =
                                (nudgeResponse.data as List<MilestoneNudgeData>?)?.filter { it.nudgeStatus?.equals("APPLIED", true) == true }
                            // Listed nudge types contribute their type string. Others contribute
                            // their coupon id as a Long. A nudge with no coupon id is dropped by
                            // mapNotNull.
                            val appliedNudgeIds = nudgeResponseApplied?.mapNotNull { nudge ->
                                when {
                                    nudge.nudgeType.equals("buy_1_get_1", true) ||
                                            nudge.nudgeType.equals("free_delivery", true) ||
                                            nudge.nudgeType.equals("free_delivery", true) -> nudge.nudgeType
                                    else -> nudge.nudgeDetails?.couponId?.toLong()
                                }
                            }.orEmpty()

                            // Stored as one comma-separated string. For example, ["buy_1_get_1",
                            // 42] becomes "buy_1_get_1,42", and no applied nudges gives an empty
                            // string.
                            activity.homeViewModel.saveAppliedNudgeIds(appliedNudgeIds.joinToString(","))


                            // The full list is applied here, not just the applied nudges.
                            activity.applyMilestoneNudges(nudgeResponse.data as List<MilestoneNudgeData>)
                        } else if (nudgeResponse.data != null) {
                            activity.eatSureAdapter?.updateItems(nudgeResponse.data as List<MilestoneNudgeData>)
                            activity.findViewById<ConstraintLayout>(ViewIds.clMilestoneNudge).visibility = View.GONE
                            activity.setNudgeVisible(false)
                        } else {
                            activity.eatSureAdapter?.updateItems(ArrayList())
                            activity.findViewById<ConstraintLayout>(ViewIds.clMilestoneNudge).visibility = View.GONE
                            activity.setNudgeVisible(false)
                        }
                        // Reset after every successful response, whether or not nudges were
                        // returned.
                        activity.homeViewModel.setCartUpdateSuccess3(false)

                    }

                    DataResponse.Status.ERROR -> {
                        milestoneNudgeLiveData.removeObservers(activity)
                        activity.findViewById<ConstraintLayout>(ViewIds.clMilestoneNudge).visibility = View.GONE
                        activity.setNudgeVisible(false)
                        activity.eatSureAdapter?.updateItems(ArrayList())
                    }

                    else -> {}
                }
            }
        }

        /**
         * The intent carries no extras. Any category or page must be set by the caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }

    }

}
