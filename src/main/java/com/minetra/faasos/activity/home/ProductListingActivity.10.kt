package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ViewIds
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.CollectionListener
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.listener.eatsure_listener.StringListener
import com.minetra.faasos.viewmodel.AppViewModel
import com.minetra.faasos.viewmodel.DeeplinkViewModel
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.google.android.material.appbar.AppBarLayout
import `in`.ovenstory.R
import kotlinx.coroutines.launch

/**
 * The activity acts as the listener for collection, menu, customisation, app-bar offset and
 * make-a-meal callbacks.
 */
class ProductListingActivity : BaseNavigationActivity(),
    CollectionSelectionListener,
    CollectionListener,
    MenuItemListener,
    CustomMenuView.OnMenuActionListener,
    SelectionIndexListener,
    OnCustomisationDismissListener, CollectionItemListener, AppBarLayout.OnOffsetChangedListener,StringListener,
    MakeAMealActionListener, MakeAMealListener, CollectionPositionListener {

    lateinit var listingViewModel: AppViewModel
    var d2cBrandLogo: String? = null
    var gridLayoutManager: GridLayoutManager? = null
    var productEndPoint = false
    var isUpdated = false
    var collectionCombo : CollectionCombo?= null
    var isFirstLoad2 = false
    var isOpenedFromBrowse = false
    lateinit var viewModel: ProductListingViewModel
    var categoryName = ""
    var addedCollectionIds = hashSetOf<Int>()
    var pageNumber = 1
    var collectionSource = ""
    var brandIdText = ""
    var items: ArrayList<Any> = arrayListOf()
    var isFirstLoad = true
    /**
     * The lazy delegate builds the ViewModelProvider on first use, after the activity is attached,
     * not at construction.
     */
    val lazyBinding: Lazy<DeeplinkViewModel> = lazy { ViewModelProvider(this).get(DeeplinkViewModel::class.java) }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }

        fun getActivity(): Activity = getActiveActivity()
    }

    override fun onCollectionVisible(collection: Collection) {
        // Each collection is reported only once
        if (!addedCollectionIds.contains(collection.collectionId)) {
            // initListing does not clear this set, so a collection already seen is not tracked
            // again after the listing reloads.
            addedCollectionIds.add(collection.collectionId)
            getHomeViewModel().trackCollectionImpression(items, collection, collectionSource, categoryName, screenDeepLinkPath, true)
        }
    }

    fun initListing() {
        findViewById<CustomMenuView>(ViewIds.fb_menu).visibility = View.GONE
        // Listing always restarts from page 1.
        pageNumber = 1
        // With a span count of 1 both branches of the lookup yield 1, so every item fills its own
        // row unless spanCount is changed later.
        gridLayoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // These view types span the full row
                return if (
                    getHomeAdapter(this@ProductListingActivity)?.getItemViewType(position) == 1
                    || getHomeAdapter(this@ProductListingActivity)?.getItemViewType(position) == 3
                    || getHomeAdapter(this@ProductListingActivity)?.getItemViewType(position) == 4
                    || getHomeAdapter(this@ProductListingActivity)?.getItemViewType(position) == 0
                ) {
                    gridLayoutManager!!.spanCount
                } else {
                    1
                }
            }
        }
        // The LiveData itself is passed to the callback as well as the loaded test details.
        getHomeViewModel().getSlashPricingExperiment().run {
            observe(this@ProductListingActivity) { abTestDetails ->
                onSlashPricingVariantLoaded(this@run, this@ProductListingActivity, abTestDetails)
            }
        }

        brandIdText = getHomeViewModel().getBrandCarouselVariant2().toString()
        getHomeViewModel().getComboJourneyExperiment().run {
            observe(this@ProductListingActivity) { abTestDetails ->
                onComboVariantLoaded(this@run, this@ProductListingActivity, abTestDetails)
            }
        }

        findViewById<RecyclerView>(ViewIds.rv_products).layoutManager = gridLayoutManager
        setupRecyclerView()
        findViewById<AppBarLayout>(ViewIds.appBarLayout)?.addOnOffsetChangedListener(this)
    }

    fun getSharedViewModel(): DeeplinkViewModel = lazyBinding.value


    fun setNudgeVisible(visible: Boolean) {
        isFirstLoad2 = visible
    }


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
        // Null cross-listing fields fall back to false and category 0.
        data.putBoolean("is_crosslisted_key", makeAMealProduct.isCrossListed ?: false)
        data.putInt("crosslist_category_key", makeAMealProduct.categoryId ?: 0)

        // In the D2C app the detail screen opens only when the product's brandId equals
        // getRebelPlusItemLimit(); any other brand shows the improper_product toast instead.
        if(Constants.isD2CApp().not()){
            ScreenLauncher.launchScreen("productDetailScreen", this, data)
        }else{
            // A null logo is stored as a null entry.
            data.putString("d2c_brand_logo",d2cBrandLogo)
            if(getHomeViewModel().getRebelPlusItemLimit() == makeAMealProduct.brandId){
                ScreenLauncher.launchScreen("productDetailScreen", this, data)
            }else{
                Toast.makeText(this,getString(R.string.improper_product),Toast.LENGTH_LONG).show()
            }

        }
    }


    fun loadBrandData(brandId: Int, brandIndex: Int) {
        lifecycleScope.launch {
            // Each call registers another observer tied to this activity's lifecycle, and a null
            // brand is ignored.
            getHomeViewModel().getBrandLiveData(brandId).observe(this@ProductListingActivity) { brandPresent ->
                brandPresent?.run {
                    onObjectSelected(this@ProductListingActivity, this)

                    onBrandSelected(this@ProductListingActivity, this)
                    brandName?.let { name ->
                        getHomeViewModel().saveLastBrowsedRestaurantName2(name)
                    }
                    // The brand id is saved on every non-null result; the name is saved only when
                    // brandName is non-null.
                    getHomeViewModel().saveLastBrowsedRestaurantId(this.brandId)
                }
            }
        }

        // launch does not wait for the brand, so the screen view is tracked whether or not a brand
        // is found.
        listingViewModel.trackGaScreenView(getScreenName(), ProductListingActivity::class.java.simpleName)


    }

    fun bindDiscountInfo(cardification: Brand?) {

        val couponInfo = cardification?.discountInfo

        var titleStr: String? = null
        var subtitleStr: String? = null
        // The promotion title wins over the coupon description. Example: description "20% off",
        // symbol "₹" and limit 100 give "20% off " + the upto string + " ₹100". The subtitle
        // likewise prefers promotionSubTitle over the use_code text.
        couponInfo?.apply {
            if (promotionTitle.isNotEmpty())
                titleStr = promotionTitle
            else if (couponDescription.isNotEmpty())
                titleStr = ("$couponDescription ${getString(R.string.upto)} "
                        + getHomeViewModel().getCurrencySymbol() + maxDiscountLimitValue)

            if (promotionSubTitle.isNotEmpty())
                subtitleStr = promotionSubTitle
            else if (couponCode.isNotEmpty())
                subtitleStr = getString(R.string.use_code, couponCode)
        }

        // A null Brand leaves both strings null. The card shows only when containData holds for
        // both title and subtitle; the texts are still set while it is hidden.
        findViewById<ConstraintLayout>(ViewIds.cl_discount_info).visibility  = if (!titleStr.containData() || !subtitleStr.containData()) View.GONE else View.VISIBLE
        findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).text = titleStr
        findViewById<AppCompatTextView>(ViewIds.tvUseCode).text = subtitleStr
        findViewById<TextView>(ViewIds.tvViewSurePointDetails).visibility = View.GONE

    }

    fun loadCategory(categoryId: Int) {
        getHomeViewModel().getCategoryLiveData(categoryId).run {
            observe(this@ProductListingActivity) { category ->
                handleCategoryResult(this@run, this@ProductListingActivity, category)
            }
        }

    }
}
