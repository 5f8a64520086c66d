/*
 * Shows the signed-in user's past orders as a paged list and routes each order action to another
 * screen. loadOrders fetches one page of ten through OrderTrackingViewModel, and the scroll
 * listener from setupPagination calls it again for later pages. The shared fields currentPage,
 * isPageLoading, autoLoadPending and orderMapper carry the paging state between those two paths.
 * Adapter callbacks come back through the listener interfaces and lead to details, feedback,
 * tracking or reorder. The reorder path checks product and customisation availability, then either
 * fills the cart or opens a dialog.
 */
package com.minetra.faasos.activity.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurereorder.viewmodel.ReorderViewModel
import com.minetra.faasos.adapter.order.OrderListAdapter
import com.minetra.faasos.constants.ShareChannel
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.listener.ClickListener
import com.minetra.faasos.listener.OrderDetailsListener
import com.minetra.faasos.listener.StatusListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.WindowInsetsHelper
import com.minetra.faasos.viewmodel.order.OrderTrackingViewModel

import `in`.ovenstory.R

class OrderListActivity : BaseActivity(), OrderDetailsListener, View.OnClickListener, StatusListener,
    ClickListener {
    /**
     * Created lazily in startReorder and kept so the reorder observers can reach it later.
     */
    var reorderViewModel: ReorderViewModel? = null
    private var orderAdapter: OrderListAdapter? = null
    /**
     * Zero-based page index sent to fetchOrderListing. It is raised by one before each follow-up
     * load.
     */
    private var currentPage = 0
    /**
     * Latest successful response. The scroll listener reads its pagination data to decide whether
     * more pages exist.
     */
    private var orderMapper: OrderMapper? = null
    private var orderViewModel: OrderTrackingViewModel? = null
    /**
     * Makes sure the list-viewed event is sent only once per activity instance, even though every
     * page load reaches the SUCCESS branch.
     */
    private var analyticsTracked= false
    private var theme: ESTheme? = null
    private var themeStyler: ThemeStyler? = null
    /**
     * Allows one automatic extra page when the first page does not fill the screen, so the user is
     * not left without anything to scroll.
     */
    private var autoLoadPending = true
    /**
     * Set to true before each fetch and cleared on SUCCESS or ERROR. While it is true, scroll
     * events cannot start another load.
     */
    private var isPageLoading = false

    override fun getScreenName(): String = "ORDER LISTING"
    override fun getNavigationIcon(): Drawable? = null
    override fun onNavigationClick() {
        finish()
    }
    /**
     * Holds the literal text "NULL" until initViews reads the SOURCE extra. Bundle.getString
     * returns null if extras exist but the key is missing.
     */
    private var source: String? = "NULL"

    /**
     * Styles the toolbar, sets up the list and starts the first page load. It must run after
     * setContentView because every view lookup depends on that layout.
     */
    private fun initViews() {
        theme = SavorLibraryApplication.themeData?.theme
        themeStyler = ThemeStyler(this)

        val tvPageTitle = findViewById<TextView>(R.id.toolbarTitle)
        themeStyler?.setTextSize(tvPageTitle, theme?.fonts?.fontSizes?.sizeH2)

        currentPage=0
        tvPageTitle?.text = this.getString(R.string.my_orders)
        findViewById<ImageView>(R.id.ivBackButton)?.setOnClickListener(this)
        val rv = findViewById<RecyclerView>(R.id.rv_orders)
        rv?.layoutManager = LinearLayoutManager(this)
        orderViewModel = ViewModelProviders.of(this).get(OrderTrackingViewModel::class.java)
        loadOrders()
        setupPagination()

        // Reading source after loadOrders still works, because LiveData does not deliver values
        // before onStart, so the analytics call sees the updated value.
        if(intent != null && intent.extras != null){
            source = intent.extras?.getString("SOURCE")
        }
    }

    private fun setupWindowInsets() {
        // Gives the system window insets to the toolbar only. Consuming them here keeps the rest
        // of the layout from padding itself a second time.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.order_list_container)) { _, insets ->
            // Pass the insets on to the toolbar
            val toolbar = findViewById<View>(R.id.toolbar)
            WindowInsetsHelper.applyTo(toolbar, insets.systemWindowInsets)

            insets.consumeSystemWindowInsets()
        }
    }

    private fun setupPagination() {
        findViewById<RecyclerView>(R.id.rv_orders)?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Loads the next page on a downward scroll once the visible window reaches the
                    // end, as long as no load is running and the last page has not been reached.
                    // For example, with 10 items, 6 visible children and the first visible
                    // position at 4, the sum 6 + 4 = 10 meets 10 and a load starts. Loading stops
                    // when currentPage equals pagination.totalPage.
                    if (dy > 0 && !isPageLoading && (recyclerView.layoutManager?.childCount ?: 0) + ((recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: 0) >= (recyclerView.layoutManager?.itemCount ?: 0) && orderMapper != null && orderMapper?.orderList != null && (orderMapper?.orderList?.pagination != null && orderMapper?.orderList?.pagination?.totalPage != currentPage)) {
                        currentPage = currentPage + 1
                        loadOrders()
                    }
                }
            })
        }
    }

    private fun isListScrollable(): Boolean {
        // A list counts as scrollable when its content range is larger than its own size along
        // either axis. If it is not, no onScrolled event with dy > 0 can ever happen.
        return (findViewById<RecyclerView>(R.id.rv_orders)?.computeHorizontalScrollRange() ?: 0) > (findViewById<RecyclerView>(R.id.rv_orders)?.width ?: 0) || (findViewById<RecyclerView>(R.id.rv_orders)?.computeVerticalScrollRange() ?: 0) > (findViewById<RecyclerView>(R.id.rv_orders)?.height ?: 0)
    }

    /**
     * Each call subscribes a new observer to the LiveData that fetchOrderListing returns for the
     * current page. LOADING shows the shimmer, and SUCCESS or ERROR hides it.
     */
    private fun loadOrders() {
        isPageLoading = true
        orderViewModel?.fetchOrderListing(currentPage,10)?.observe(this, Observer {
            it?.let {
                when (it.status) {
                    DataResponse.Status.SUCCESS -> {
                        isPageLoading = false
                        UserExperiorConstant.startTimer("ORDER LISTING SCREEN RENDERING")
                        it.data?.let { orderMapper ->
                            this.orderMapper = orderMapper

                            // Stays 0 for an empty page, so analytics then reports zero active
                            // orders.
                            var activeOrders: Int? = 0
                            if (orderMapper.orderList != null) {
                                val orderBrandMapperList = this.orderMapper?.orderList?.orderBrandMapper
                                if (orderBrandMapperList != null && orderBrandMapperList.size > 0) {
                                    showOrders(orderBrandMapperList)
                                    // Runs after showOrders so the adapter has measured its
                                    // content. Because autoLoadPending is cleared here, this
                                    // recursion happens at most once.
                                    if(!isListScrollable() && autoLoadPending){
                                        currentPage =currentPage.plus(1)
                                        autoLoadPending = false
                                        loadOrders()
                                    }

                                    activeOrders = orderViewModel?.countActiveOrders(orderBrandMapperList)
                                } else if (orderAdapter == null) {
                                    showEmptyState()
                                }
                                if (!analyticsTracked) {
                                    orderViewModel?.trackOrderListViewed(activeOrders,source,screenPath)
                                    analyticsTracked = true
                                }
                            }
                        }
                        // Hidden on every SUCCESS, including when data is null.
                        findViewById<View>(R.id.shimmerLayout)?.visibility = View.GONE
                        UserExperiorConstant.endTimer("ORDER LISTING SCREEN RENDERING")
                    }
                    DataResponse.Status.ERROR -> {
                        isPageLoading = false
                        UserExperiorConstant.startTimer("ORDER LISTING SCREEN RENDERING")
                        findViewById<View>(R.id.shimmerLayout)?.visibility = View.GONE
                        it.errorResponse?.let { errorResponse ->
                            handleError(errorResponse)
                        }
                        UserExperiorConstant.endTimer("ORDER LISTING SCREEN RENDERING")
                    }
                    DataResponse.Status.LOADING -> {
                        findViewById<View>(R.id.shimmerLayout)?.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * On the first call it builds the adapter and fixes its store and inclusive-variant flags at
     * that moment. Later calls only replace the data and redraw everything.
     */
    private fun showOrders(orderList: List<OrderBrandMapper>?) {
        if (orderAdapter == null) {
            showOrderList()
            val isDefaultStore= orderViewModel?.isDefaultStoreSelected() == true || orderViewModel?.isStoreNotFound() == true
            val isInclusiveFlow = orderViewModel?.isInclusiveVariantEnabled() == true
            orderAdapter = OrderListAdapter(isDefaultStore,isInclusiveFlow)
            orderAdapter?.setCountdownTimerListener(this)
            orderAdapter?.setOrderData(orderList, this)
            orderAdapter?.setOrderListener(this)
            findViewById<RecyclerView>(R.id.rv_orders)?.adapter = orderAdapter
        } else {
            orderAdapter?.setOrderData(orderList, this@OrderListActivity)
            orderAdapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the one used to launch the feedback screen in onOrderIdSelected.
        // The returned order_crn defaults to -1 when missing.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            data?.let {
                val orderCrn = it.getIntExtra("order_crn", -1)
                observeOrderDetails(orderCrn)
            }
        }

    }

    override fun onOrderDetailsLoaded(
        orderNo: Int?,
        orderType: Int?,
        orderDetailsResponse: OrderDetailsResponse
    ) {
        // Reads previousScreenName before it is overwritten below, so the event records the screen
        // that came before this one.
        orderViewModel?.trackOrderInteraction("View Order Details", orderType ?: -1, orderDetailsResponse.status ?: "", screenPath,screenName, EatSureSingleton.previousScreenName)
        ScreenLauncher.launchScreen("orderSummaryScreen", this, ScreenBundles.buildOrderCrnScreenBundle(orderNo ?: -1, screenPath))
        EatSureSingleton.previousScreenName = screenName
    }

    override fun onOrderIdSelected(orderNo: Int?) {
        ScreenLauncher.launchScreen("feedbackScreen", this, 10, ScreenBundles.buildRatingBundle(
            "orderListingScreen", orderNo ?: -1, screenPath, null
        ))
    }

    /**
     * Orders that are still being prepared are marked delayed, and orders ready for pickup or out
     * for delivery get a delivery-status fetch. Any other status is ignored.
     */
    override fun onStatusChanged(orderNo: Int, orderStatus: String) {
        when (orderStatus) {
            "created", "cooking", "cooked" -> {
                orderViewModel?.markOrderDelayed(orderNo)
            }
            "ready_for_pickup", "out_for_delivery" -> {
                observeDeliveryStatus(orderNo)
            }
        }
    }

    /**
     * The only effect is the shimmer and error handling. The summary data itself is not used here.
     */
    private fun observeOrderDetails(orderType: Int) {
        orderViewModel?.fetchOrderSummary(orderType)?.observe(this, Observer { dataResponse ->
            if (dataResponse != null) {
                when (dataResponse.status) {
                    DataResponse.Status.LOADING -> {
                        findViewById<View>(R.id.shimmerLayout)?.visibility = View.VISIBLE
                    }

                    DataResponse.Status.SUCCESS -> {
                        findViewById<View>(R.id.shimmerLayout)?.visibility = View.GONE

                    }

                    DataResponse.Status.ERROR -> {
                        findViewById<View>(R.id.shimmerLayout)?.visibility = View.GONE

                        dataResponse.errorResponse?.let { errorResponse ->
                            handleError(errorResponse)
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun observeDeliveryStatus(orderType: Int) {
        // Only clears the loader when the status fetch finishes, whether it succeeds or fails.
        // LOADING changes nothing.
        orderViewModel?.getOrderDelayStatus(orderType)?.observe(this, Observer { dataResponse ->
            if (dataResponse != null) {
                when (dataResponse.status) {
                    DataResponse.Status.SUCCESS -> {
                        ViewUtils.dismissLoader()
                    }
                    DataResponse.Status.ERROR -> {
                        ViewUtils.dismissLoader()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun showOrderList() {
        findViewById<RecyclerView>(R.id.rv_orders)?.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        findViewById<RecyclerView>(R.id.rv_orders)?.visibility = View.GONE
        // Passes code 11 to the error screen bundle.
        ScreenLauncher.launchScreen(this, ScreenBundles.buildErrorScreenBundle(
            11, screenPath, false
        ))
    }


    override fun onOrderDetailsUpdated(
        orderNo: String, orderTypeId: Int?, orderCrn: Int?,
        orderType: String, orderDetailsResponse: OrderDetailsResponse
    ) {

        orderViewModel?.trackOrderInteraction("Track Order", orderTypeId ?: -1, orderDetailsResponse.status ?: "",screenPath,screenName, EatSureSingleton.previousScreenName)
        // The experiment is only read when this LiveData exists. If it is null, no tracking screen
        // opens, but previousScreenName is still updated below.
        val trackingPageExperiment = orderViewModel?.getTrackingPageExperiment()
        if (trackingPageExperiment != null) {
            trackingPageExperiment.observe(this, Observer { abThreshold ->
                trackingPageExperiment.removeObservers(this)
                try {
                    if (abThreshold != null) {
                        if (abThreshold.experimentName == "tracking_page_experiment") {
                            // Only variant "A" of the named experiment opens the native tracking
                            // screen. Any other variant, another experiment name, a null value or
                            // an exception falls back to the web tracking URL.
                            if (abThreshold.variantName.equals("A")) {
                                openOrderTracking(orderNo, orderCrn, orderType)
                            } else {
                                openWebOrderTracking(orderNo, orderCrn, orderDetailsResponse.trackingPageUrl)
                            }
                        } else {
                            openWebOrderTracking(orderNo, orderCrn, orderDetailsResponse.trackingPageUrl)
                        }
                    } else {
                        openWebOrderTracking(orderNo, orderCrn, orderDetailsResponse.trackingPageUrl)
                    }
                } catch (ignored: Exception) {
                    openWebOrderTracking(orderNo, orderCrn, orderDetailsResponse.trackingPageUrl)
                }
            })
        }

        EatSureSingleton.previousScreenName = screenName
    }

    /**
     * A null URL is replaced with an empty string before the bundle is built.
     */
    private fun openWebOrderTracking(orderNo: String?, orderType: Int?, navigationUrl: String?) {
        ScreenLauncher.launchScreen("webOrderTrackingScreen", this, ScreenBundles.buildWebUrlOrderBundle(
            "MY ORDER", orderNo, orderType, screenPath, navigationUrl ?: ""
        ))
    }

    /**
     * The orderType value arrives here as triggerOrderStatus. The text "takeaway" selects the
     * pickup tracking screen, and every other value selects the standard one.
     */
    private fun openOrderTracking(orderNo: String?, orderType: Int?, triggerOrderStatus: String?) {
        val screenName = if (triggerOrderStatus == "takeaway") {
            "pickupOrderTrackingScreen"
        } else {
            "orderTrackingScreen"
        }

        ScreenLauncher.launchScreen(screenName, this, ScreenBundles.buildWebUrlOrderBundle(
            "MY ORDER", orderNo, orderType, screenPath, ""
        ))
    }

    override fun onOrderActionSelected(orderId: Int, orderAmount: String, orderDate: String) {
        startReorder(orderId, orderAmount, orderDate)
    }

    private fun startReorder(orderNo: Int, orderAmount: String, orderDate: String) {
        // ViewModelProviders returns the same activity-scoped instance on repeat calls, so earlier
        // reorder state is kept.
        reorderViewModel = ViewModelProviders.of(this).get(ReorderViewModel::class.java)
        // Every status stores whatever data it carries and runs the availability check. Null data
        // makes that check do nothing. The loader is shown on LOADING and dismissed on SUCCESS or
        // ERROR.
        reorderViewModel?.getReorderStatus(orderNo)?.observe(this, Observer { dataResponse ->
            when (dataResponse.status) {
                DataResponse.Status.LOADING -> {
                    ViewUtils.showLoader(this, false)
                    reorderViewModel?.setReorderResponse(dataResponse.data)
                    handleReorderAvailability(
                        dataResponse.data,
                        orderNo, orderAmount, orderDate
                    )
                }
                DataResponse.Status.SUCCESS -> {
                    ViewUtils.dismissLoader()
                    reorderViewModel?.setReorderResponse(dataResponse.data)
                    handleReorderAvailability(
                        dataResponse.data,
                        orderNo, orderAmount, orderDate
                    )
                }
                DataResponse.Status.ERROR -> {
                    ViewUtils.dismissLoader()
                    ViewUtils.dismissLoader()
                    reorderViewModel?.setReorderResponse(dataResponse.data)
                    handleReorderAvailability(
                        dataResponse.data,
                        orderNo, orderAmount, orderDate
                    )
                }
                else -> {}
            }
        })
    }

    /**
     * Chooses one of three outcomes from the two availability flags. If both are true, the cart is
     * filled and the cart tab opens. If products are available but customisations are not, a
     * customisation sheet appears. If products are unavailable, the not-available dialog appears.
     * A null flag matches none of these, so nothing happens.
     */
    private fun handleReorderAvailability(
        reorderResponse: ReorderResponse?, orderNo: Int,
        orderAmount: String?, orderDate: String?
    ) {
        val bundle = ScreenBundles.buildFromScreenOnlyBundle("orderListingScreen")
        reorderResponse?.let {
            if (reorderResponse.allProductsAvailable == true && reorderResponse.allCustomistaionAvalaible == true) {
                // Hands the stored cart's brands to the view model. The observer removes itself
                // after the first value.
                val reorderLiveData = reorderViewModel?.reorderBrands(reorderResponse.cart!!.brands)
                if (reorderLiveData != null) {
                    reorderLiveData.observe(this, Observer {
                        reorderLiveData.removeObservers(this)
                    })
                }
                reorderViewModel?.trackReorderAnalytics(
                    "$orderNo", orderDate ?: "NULL",
                    orderAmount ?: "NULL",
                    "YES", true
                )
                // Sends one analytics event per available product, and below per combo. Each
                // observer removes itself after its first emission, so a later refresh does not
                // repeat the events.
                val availableProducts = reorderViewModel?.getAvailableProducts()
                if (availableProducts != null) {
                    availableProducts.observe(this, Observer {
                        for (cartProduct in it) {
                            reorderViewModel?.trackProductReorder(cartProduct, screenPath)
                        }
                        availableProducts.removeObservers(this)
                    })
                }
                val availableCombos = reorderViewModel?.getAvailableCombos()
                if (availableCombos != null) {
                    availableCombos.observe(this, Observer {
                        for (cartCombo in it) {
                            reorderViewModel?.trackComboReorder(cartCombo, screenPath)
                        }
                        availableCombos.removeObservers(this)
                    })
                }
                // Starts right away, without waiting for the product and combo events above.
                openCartTab()
            } else if (reorderResponse.allProductsAvailable == true && reorderResponse.allCustomistaionAvalaible == false) {
                reorderViewModel?.trackReorderAnalytics(
                    "$orderNo", orderDate ?: "NULL",
                    orderAmount ?: "NULL",
                    "PART", false
                )
                DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "customisation_bottom_sheet_dialog_fragment", bundle)
            } else if (reorderResponse.allProductsAvailable == false && reorderResponse.allCustomistaionAvalaible == true || reorderResponse.allProductsAvailable == false && reorderResponse.allCustomistaionAvalaible == false) {
                reorderViewModel?.trackReorderAnalytics(
                    "$orderNo", orderDate ?: "NULL",
                    orderAmount ?: "NULL",
                    "NO", false
                )
                DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "product_not_available",bundle)
            }
        }
    }

    private fun openCartTab() {
        // Set before launching so the home screen can read this screen as its predecessor.
        EatSureSingleton.previousScreenName = screenName
        // Opens the home screen on the tab whose position matches the CART bottom-navigation
        // entry, with VIEW_CART as the bundle's label.
        ScreenLauncher.launchScreen("homeScreen", this, ScreenBundles.buildHomeTabBundle(
            "VIEW_CART", screenPath, ShareChannel.BottomNavTab.CART.position
        ))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBackButton -> {
                finish()
            }
        }
    }

    /**
     * Order matters here: the layout must be set before the inset and view setup, because both
     * look up views by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_list_layout)
        WindowInsetsHelper.setup(this)
        setupWindowInsets()
        initViews()
    }

    /**
     * A new intent reuses this instance without reloading. The list only scrolls back to the top.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Return the list to its first item
        findViewById<RecyclerView>(R.id.rv_orders)?.smoothScrollToPosition(0)
    }

    companion object {
        /**
         * Builds a plain intent with no extras, so source keeps its "NULL" default.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderListActivity::class.java)
        }
    }
}
