/*
 * Shows a screen with a grid of brands under a horizontal, page-snapping banner carousel that has
 * dot indicators. onCreate reads the intent extras, gets the view models, builds both adapters and
 * then observes two LiveData streams: banner responses drive the shimmer, the carousel and its
 * dots, and the brand list fills the grid. Brand taps open product listing and send analytics, and
 * banner taps open the banner's deeplink. A nested scroll listener reports which brands are
 * visible each time scrolling settles, plus once on the first scroll callback, by sharing the
 * initialScrollPending flag with the activity.
 */
package com.minetra.faasos.activity.eatsurebrandlisting.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurebrandlisting.adapter.BrandListAdapter
import com.minetra.faasos.activity.eatsurebrandlisting.viewmodel.BrandListingViewModel
import com.minetra.faasos.adapter.eatsure_adapters.BrandBannerAdapter
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.listener.eatsure_listener.BrandBannerListener
import com.minetra.faasos.listener.eatsure_listener.BrandListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.WindowInsetsHelper
import com.minetra.faasos.viewmodel.DeeplinkViewModel
import com.minetra.faasos.widget.SnapPositionTracker
import `in`.ovenstory.R

/**
 * Acts as the click listener for the back and search views and as the callback target of both
 * adapters, so every tap handled on this screen comes back to the overrides below.
 */
class BrandListingActivity : BaseActivity(), View.OnClickListener, BrandListener, BrandBannerListener {

    private lateinit var brandListViewModel: BrandListingViewModel
    private var brandAdapter: BrandListAdapter? = null
    private var bannerAdapter: BrandBannerAdapter? = null
    /**
     * Filled from the "SOURCE" extra; only the exact value "DEEPLINK" changes behaviour, by
     * showing the location banner.
     */
    var sourceScreen: String = ""
    private var spanCount: Int = 2
    var brandListTitle: String = ""
    /**
     * Scoped to this activity and created on first use, which is in setupRecyclerViews when the
     * IRCTC and loyalty flags are read.
     */
    private val configViewModel: DeeplinkViewModel by lazy {
        ViewModelProviders.of(this).get(DeeplinkViewModel::class.java)
    }
    // Impressions of the first visible brands are tracked once, on the first scroll callback
    var initialScrollPending: Boolean = true

    companion object {
        /**
         * Carries no extras, so a screen started this way keeps an empty title and source and
         * shows no location banner.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BrandListingActivity::class.java)
        }
    }

    /**
     * Pads the toolbar by the system window insets and then consumes them, so the container's
     * other children do not get the same insets again.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        WindowInsetsHelper.applyToolbarInsets(toolbar, insets.systemWindowInsets)
        return insets.consumeSystemWindowInsets()
    }

    override fun getNavigationIcon(): Drawable {
        return resources.getDrawable(R.drawable.ic_back_btn)
    }

    override fun onNavigationClick() {
    }

    override fun getScreenName(): String {
        return "brandListScreen"
    }

    /**
     * Missing extras leave both fields as empty strings rather than null.
     */
    private fun handleIntentExtras() {
        intent.extras?.let {
            sourceScreen = it.getString("SOURCE") ?: ""
            brandListTitle = it.getString("brand_list_title") ?: ""
        }
        if (sourceScreen == "DEEPLINK") {
            updateLocationBanner("PRODUCT LISTING")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_listing)
        WindowInsetsHelper.applyInsets(this)
        setupInsets()
        // Extras are read on a fresh start and on recreation, since the launching intent is kept,
        // so the title and the DEEPLINK location banner come back after, e.g., a rotation.
        handleIntentExtras()
        // Must be assigned before setupRecyclerViews, which reads the currency symbol and default
        // store id from it.
        brandListViewModel = ViewModelProviders.of(this).get(BrandListingViewModel::class.java)
        // Runs on every onCreate, so a recreation such as a rotation sends a second page view.
        brandListViewModel.trackPageView(screenPath)
        setupClickListeners()
        setupRecyclerViews()
        // Observers are added only after both adapters exist, because the banner handler
        // dereferences bannerAdapter with !!.
        observeBrands()
        observeBrandList()
    }

    private fun setupInsets() {
        val container = findViewById<View>(R.id.brands_container)
        ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
            applyWindowInsets(view, insets)
        }
    }


    private fun setupClickListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackButton).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvSearch).setOnClickListener(this)
    }

    private fun setupRecyclerViews() {
        // With an empty title the text from the layout stays as it is.
        if (!TextUtils.isEmpty(brandListTitle)) {
            findViewById<AppCompatTextView>(R.id.tvSureChoicesForRestaurants).text =
                ViewUtils.getStyledText(this, brandListTitle)
        }
        val currencyType = brandListViewModel.getCurrencySymbol()
        val applyIRCTCOffer = configViewModel!!.getIrctcCouponApplicable()
        // A default store id of 1 marks the order as an EatSure order; the same test picks
        // negative-tap tracking in onBrandClicked.
        val isEatsureOrder = brandListViewModel.getDefaultStoreId() == 1
        val isLoyaltyEnabled = configViewModel!!.getLoyaltyEnabled()
        brandAdapter = BrandListAdapter(currencyType,isEatsureOrder,applyIRCTCOffer,isLoyaltyEnabled)
        val gridLayoutManager = GridLayoutManager(this, spanCount)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 1 take the whole row
            override fun getSpanSize(position: Int): Int {
                // With two columns, a type-1 item returns 2 and fills its row, while any other
                // item returns 1 and takes half; for example, types 1, 0, 0 give one full row
                // followed by a row of two cells.
                return if (brandAdapter?.getItemViewType(position) == 1) 2 else 1
            }
        })
        brandAdapter?.setBrandClickListener(this)
        findViewById<RecyclerView>(R.id.rvBrandListing).run {
            layoutManager = gridLayoutManager
            adapter = brandAdapter
        }

        // Uses the whole device display from system resources, not this window; for example, 1080
        // px gives (1080 * 0.83).toInt() = 896 px per banner.
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.83f).toInt()
        bannerAdapter = BrandBannerAdapter(width).apply {
            setBrandBannerListener(this@BrandListingActivity)
        }
        findViewById<RecyclerView>(R.id.rvBanner).run {
            layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
            adapter = bannerAdapter
        }
        // Added once per onCreate, after the grid has its layout manager, since the listener reads
        // visible positions from that same manager.
        findViewById<RecyclerView>(R.id.rvBrandListing).addOnScrollListener(BrandListScrollListener(gridLayoutManager, this))
    }

    private fun observeBrands() {
        brandListViewModel.getBrandBanners("brandspage").observe(this) {
            handleBrandsResponse(it)
        }
    }

    private fun observeBrandList() {
        brandListViewModel.brandList.observe(this) { brandList ->
            handleBrandsList(brandList)
        }
    }

    /**
     * A null response is ignored. On SUCCESS with null or empty data, the shimmer is hidden but
     * the carousel and the dots keep whatever they showed before. ERROR also hides the shimmer
     * before handling the error, and LOADING shows it again.
     */
    private fun handleBrandsResponse(response: DataResponse<List<BrandBanner>>?) {
        response?.let {
            when (it.status) {
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET BRAND BANNERS SCREEN RENDERING")
                    it.data?.takeIf { list -> list.isNotEmpty() }?.let { banners ->
                        bannerAdapter!!.updateBanners(banners)
                        setupBannerIndicators(banners.size, banners)
                    }
                    findViewById<View>(R.id.shimmerLayout).visibility = View.GONE
                    UserExperiorConstant.endTimer("GET BRAND BANNERS SCREEN RENDERING")
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET BRAND BANNERS SCREEN RENDERING")
                    ViewUtils.handleApiError()
                    findViewById<View>(R.id.shimmerLayout).visibility = View.GONE
                    handleError(it.errorResponse)
                    UserExperiorConstant.endTimer("GET BRAND BANNERS SCREEN RENDERING")
                }
                DataResponse.Status.LOADING -> {
                    findViewById<View>(R.id.shimmerLayout).visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Called only with a non-empty list, so views[0] below always exists.
     */
    private fun setupBannerIndicators(size: Int, banners: List<BrandBanner>) {
        // This runs on every successful banner response. The fling and scroll listeners from an
        // earlier run (its snap helper's and its dot tracker) are cleared before a new snap helper
        // is attached to the same RecyclerView.
        findViewById<RecyclerView>(R.id.rvBanner)?.onFlingListener = null
        findViewById<RecyclerView>(R.id.rvBanner)?.clearOnScrollListeners()
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(findViewById(R.id.rvBanner))
        // Dots are indexed by adapter position, so the dot for banner n is views[n].
        val views = arrayOfNulls<View>(size)

        // Old dots are removed first so repeated responses do not stack extra indicators.
        findViewById<LinearLayout>(R.id.viewpagerDotsLayout).removeAllViews()
        for (i in 0 until size) {
            // Inflated without attaching, so the parent's layout params are used for creation
            // only, and the dot is added with its own params below.
            views[i] = LayoutInflater.from(this).inflate(R.layout.element_eat_sure_dot_indicator, findViewById(R.id.viewpagerDotsLayout), false)
            views[i]?.isSelected = false

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 17f
            )
            // Margins in the order left, top, right, bottom: 0, 4, 8 and 4 dp, so the dots are
            // spaced by their right margin.
            params.setMargins(
                this.resources.getDimension(R.dimen.dp_0).toInt(),
                this.resources.getDimension(R.dimen.dp_4).toInt(),
                this.resources.getDimension(R.dimen.dp_8).toInt(),
                this.resources.getDimension(R.dimen.dp_4).toInt()
            )
            findViewById<LinearLayout>(R.id.viewpagerDotsLayout).addView(views[i], params)
        }
        views[0]?.isSelected = true

        val myOnPageChangeListener = BannerPageSelectedListener(views)
        findViewById<RecyclerView>(R.id.rvBanner).addOnScrollListener(SnapPositionTracker(snapHelper, 1, false, myOnPageChangeListener))
    }

    /**
     * Clears every dot and then selects the one at the snapped position; it relies on positions
     * staying inside the dot array.
     */
    private class BannerPageSelectedListener(private val views: Array<View?>) : SnapPositionTracker.SnapPositionListener {
        override fun onSnapPositionChanged(position: Int) {
            views.forEach { view ->
                view?.requestLayout()
                view?.isSelected = false
            }
            views[position]?.requestLayout()
            views[position]?.isSelected = true
        }

    }

    /**
     * A null list is ignored and leaves the grid unchanged; otherwise the adapter gets the new
     * list.
     */
    private fun handleBrandsList(brandList: List<Brand>?) {
        brandList?.let {
            brandAdapter?.setBrands(it)
        }
    }

    override fun onBrandClicked(brand: Brand, position: Int) {
        if (brand == null) return
        val id = brand.brandId
        val name = brand.brandName
        val categoryId = -1
        // This local hides the sourceScreen field; product listing receives this screen's path,
        // not the intent's SOURCE extra.
        val sourceScreen = screenPath
        ScreenLauncher.launchScreen(
            "productListingScreen",
            this,
            ScreenBundles.buildCategoryCollectionBundle(
                id,
                name,
                categoryId,
                "BRAND",
                sourceScreen,
                0,
                brand.clientSourceId
            )
        )
        // A null switchedOff does not count as switched off, because only the value 1 passes the
        // test below.
        val brandSwitchedOff: Int? = brand.switchedOff

        // The negative tap is tracked after the product listing screen has been launched, when the
        // default store is 1 or the brand is switched off.
        if (brandListViewModel.getDefaultStoreId() == 1 || brandSwitchedOff == 1) {
            SavorEventManager.trackNegativeTapOnPDP(
                id.toString(),
                brand.brandName ?: "",
                brand.brandName ?: "",
                "PRODUCT LISTING",
                position.toString()
            )
        }
        brandListViewModel!!.trackBrandPromotionImpression(
            brand,
            screenPath,
            screenName,
            position,
            EatSureSingleton.getPreviousScreenName())
        EatSureSingleton.setPreviousScreenName(screenName)
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            R.id.ivBackButton -> finish()
            R.id.tvSearch -> openSearch()
        }
    }

    override fun onBannerViewed(banner: BrandBanner, position: Int) {
        brandListViewModel.trackBannerViewed(banner, position, screenPath)
    }

    override fun onBannerClicked(banner: BrandBanner, position: Int) {
        val deeplink = banner.deeplink
        // TextUtils.isEmpty rejects only an empty string; a link made only of spaces still gets
        // through.
        if (deeplink != null && !TextUtils.isEmpty(deeplink)) {
            openDeeplink(deeplink, configViewModel!!, isLoadMoreEnabled(), screenPath, "BANNER")
        }
    }

    private fun openSearch() {
        ScreenLauncher.launchScreen("searchActivity",this, ScreenBundles.buildSearchedFromBundle("BRAND_LISTING",brandListViewModel.getAvailableBrandIds(),"BRAND LISTING",screenName))
    }

    /**
     * Holds the activity strongly and, as a nested class, can read its private view model and
     * adapter fields.
     */
    class BrandListScrollListener(private val manager: GridLayoutManager, private val activity: BrandListingActivity):RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView,newState: Int) {
            // Fires once each time scrolling comes to rest; the first and last positions form an
            // inclusive range, and RecyclerView.NO_POSITION (-1) is returned for both when nothing
            // is laid out.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val firstVisibleItem: Int = manager.findFirstVisibleItemPosition()
                val lastVisibleItem: Int = manager.findLastVisibleItemPosition()
                activity.brandListViewModel.trackBrandListImpressions(activity.brandAdapter?.getBrands(), firstVisibleItem,lastVisibleItem,
                    activity.screenPath, activity.screenName)

                System.out.println("Measuring Promotion Impressions::brandList firstVisibleItem::$firstVisibleItem  lastVisibleItem::$lastVisibleItem")
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // RecyclerView also calls onScrolled with dx and dy of 0 after a layout changes the
            // visible range, so the brands shown first are reported without a user scroll; the
            // flag lives on the activity, so this happens once per activity instance.
            if (activity.initialScrollPending) {
                activity.initialScrollPending = false

                val firstVisibleItem: Int = manager.findFirstVisibleItemPosition()
                val lastVisibleItem: Int = manager.findLastVisibleItemPosition()
                activity.brandListViewModel.trackBrandListImpressions(activity.brandAdapter?.getBrands(), firstVisibleItem,lastVisibleItem,
                    activity.screenPath, activity.screenName)
                System.out.println("Measuring Promotion Impressions::brandList onScrolled firstVisibleItem::$firstVisibleItem  lastVisibleItem::$lastVisibleItem")
            }

        }
    }

    /**
     * Load-more for banner deeplinks is on only for registered users.
     */
    private fun isLoadMoreEnabled():Boolean {
        return brandListViewModel!!.isRegistered()
    }
}
