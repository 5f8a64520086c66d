/*
 * Shows the detail page for one product or one combo of a brand. onCreate reads the launch extras
 * into fields, creates the view model and starts the observers. When the brand observer succeeds
 * it starts either the combo observer or the product-details observer, chosen by the combo flag,
 * and that observer binds the image, prices, offers, ingredients, nutrition and the add button.
 * The add button's listener routes taps to the view model's cart calls, to a customisation dialog
 * or to a combo screen. Two one-shot experiment observers set flags that change slashed-price
 * display and which combo screen opens. Scroll callbacks animate the app bar and fire delayed
 * analytics.
 */
package com.minetra.faasos.activity.home.eatsure_home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.adapter.eatsure_adapters.IngredientsAdapter
import com.minetra.faasos.adapter.eatsure_adapters.NutritionAdapter
import com.minetra.faasos.adapter.home.eatsure.HomeCategoryProductAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.listener.eatsure_listener.SimilarProductListener
import com.minetra.faasos.utils.AnimationHelper
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ResourceCompat
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.WindowInsetsHelper
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.utils.extension.setStartDrawable
import com.minetra.faasos.viewmodel.home.ProductDetailViewModel
import com.minetra.faasos.widget.AddButtonCustomView
import com.minetra.faasos.widget.ShareDialog
import com.minetra.faasos.widget.ViewVisibilityObserverNestedScrollview
import com.minetra.faasos.widget.ViewVisibilityObserverNestedScrollview.ScrollState
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_product_detail.*
import java.util.ArrayList

/**
 * Implements the scroll view's visibility and scroll-state callbacks, the customisation dialog's
 * dismiss callback, the similar-product card callbacks and click handling, so each of these routes
 * back into this activity's fields.
 */
class ProductDetailsActivity : BaseNavigationActivity(), ViewVisibilityObserverNestedScrollview.VisibilityListener,
    ViewVisibilityObserverNestedScrollview.ScrollStateListener, OnCustomisationDismissListener, SimilarProductListener,
    View.OnClickListener {

    /**
     * Read from "product_id_key"; it stays 0 when the extra is missing, and the similar-products
     * and share observers are keyed on it.
     */
    private var productId: Int = 0
    /**
     * Becomes -1 when the launch extras lack "store_id_key", since readBundleArguments passes -1
     * as the default; it stays 0 only when there are no extras at all.
     */
    private var storeId = 0
    /**
     * Assigned in initScreen, so any use before initScreen runs, such as the switch-off check at
     * the end of onCreate, depends on that call order.
     */
    lateinit var productDetailViewModel: ProductDetailViewModel
    private var brandId: Int = 0
    /**
     * Decides in observeBrand whether the combo path or the single-product path is observed and
     * bound.
     */
    private var isComboProduct = false
    private var source: String? = null
    private var collectionName: String? = null
    private var categoryName: String? = null
    private var categoryId = 0
    private var productName = ""
    /**
     * Column count for the ingredients grid.
     */
    private var gridSpanCount = 3
    private var similarProductAdapter: HomeCategoryProductAdapter? = null
    private var ingredientsAdapter: IngredientsAdapter? = null
    private var nutritionAdapter: NutritionAdapter? = null
    /**
     * Guards the product page-view event so repeated SUCCESS emissions of the details LiveData log
     * it at most once.
     */
    private var detailsLoaded = false
    /**
     * Stays empty until the share observer finds a deeplink; onClick opens the share dialog only
     * when it is non-empty.
     */
    private var shareMessage = ""
    /**
     * Set by delayedLoadTask after it runs; onScrollState then stops scheduling new runs of the
     * task.
     */
    private var delayedLoadDone = false
    /**
     * Set by both onSimilarProductClicked and the scroll-stop check, so whichever fires first
     * suppresses the scroll-based similar-product event.
     */
    private var similarProductViewed = false
    /**
     * Latest list from the similar-products observer, kept so onScrollState can track its first
     * item.
     */
    private var similarProducts: List<SimilarProduct>? = null
    /**
     * The same handler posts and cancels delayedLoadTask, so removeCallbacks finds the pending
     * post.
     */
    private val handler = Handler()
    /**
     * Left at -1 until the extras are read, where a missing "switch_off" gives 0; only the combo
     * path compares it with 1.
     */
    private var switchOffStatus = -1
    /**
     * Copied onto the product and into the customisation bundle in addProductOrCustomise, together
     * with crossListCategoryId.
     */
    private var isCrossListed = false
    private var crossListCategoryId = 0
    /**
     * Set once by the slash-pricing experiment observer and read at bind time, so a bind that ran
     * before the result arrived has already hidden the slashed price.
     */
    private var isSlashedPriceVariant = false
    /**
     * Set by the combo-journey experiment; openComboScreen uses it to choose which combo screen to
     * launch.
     */
    private var isComboVariant = false
    /**
     * Created in onCreate before applyThemeFonts, which does nothing while this or esTheme is
     * null.
     */
    private var cartHelper: ThemeStyler? = null
    private var esTheme: ESTheme? = null


    /**
     * The intent carries no extras, so a caller must add the keys read in readBundleArguments or
     * the ids stay at their defaults.
     */
    companion object IntentBuilder {
        fun createIntent(context: Context): Intent {
            return Intent(context, ProductDetailsActivity::class.java)
        }
    }

    /**
     * The same string is passed to screen-view tracking in initScreen, and onSimilarProductViewed
     * uses it to launch another detail screen.
     */
    override fun getScreenName(): String {
        // get product detail screen name
        return "productDetailScreen"
    }

    /**
     * onCreate also inflates this same layout directly through setContentView.
     */
    override fun getLayoutId(): Int = R.layout.activity_product_detail

    override fun usesCart(): Boolean {
        return true
    }

    override fun getNavigationIcon(): Drawable {
        return resources.getDrawable(R.drawable.amazon_pay)
    }

    /**
     * The order matters: the layout must be inflated before insets, views and fonts touch it; the
     * theme helper and theme must be set before applyThemeFonts; and the intent fields must be
     * read before initScreen starts observers keyed on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        // Needs details_container and appBarLayout from the layout inflated just above.
        setupInsets()
        initViews()


        // Theme data may be null; esTheme is then null and the font and colour styling is skipped.
        cartHelper = ThemeStyler(this)
        val themeData = SavorLibraryApplication.themeData
        esTheme = themeData?.theme
        applyThemeFonts()
        // Intent extras are read on a fresh start and on recreation, since the launching intent
        // is kept; the bundle written in onSaveInstanceState is not read here.
        if (savedInstanceState == null){
            loadIntentArguments()
            // Must follow loadIntentArguments, because the brand, details and similar-product
            // observers take storeId, brandId and productId as they are at this point.
            initScreen()
        }else {
            loadIntentArguments()
            initScreen()
        }

        /*
        * Setup scroll observer
        * */
        setScrollObserver()

        // Scroll start and stop events go to onScrollState, which schedules and cancels the
        // delayed analytics.
        nestedScrollView.setScrollStateListener(this)


        /*
        * Cart update observer*/
        cartViewModel.cartUpdateSuccess.observe(this) {
            // Runs on each emission of the cart update-success LiveData while this activity is at
            // least started.
            updateCartData()
        }

        // A default store id of 1 disables the add button and greys the image at once, before any
        // product data arrives; this needs the view model that initScreen created.
        if (productDetailViewModel.getDefaultStoreId() == 1) showSwitchedOff()
    }

    private fun initScreen() {
        // ViewModelProviders returns the same view model across configuration changes, so its
        // LiveData may redeliver the last value to the new observers.
        productDetailViewModel = ViewModelProviders.of(this).get(ProductDetailViewModel::class.java)
        setClickListeners()
        setupRecyclerViews()
        // Starts the main chain: the brand result decides which detail observer runs next.
        observeBrand()
        // Keyed only on productId, so it runs in parallel with the brand chain.
        observeSimilarProducts()
        btnAdd.setAddButtonLabel(resources.getString(R.string.add))

        // Treated as one-shot: the first non-null value removes the observers, and the flag
        // becomes true only when the variant name equals the slash-pricing variant name in the
        // metadata; otherwise it stays false.
        val abTestListDetailsLiveData = productDetailViewModel.getSlashPricingExperiment()
        abTestListDetailsLiveData.observe(this) { details ->
            if (details != null) {
                // Removes every observer this activity holds on that LiveData, so later emissions
                // cannot flip the flag.
                abTestListDetailsLiveData.removeObservers(this)
                if (details.variantName == details.experimentMetaData?.slashPricingVariant) isSlashedPriceVariant = true
            }
        }

        // Same one-shot pattern as the slash-pricing experiment, comparing the variant name with
        // the combo variant name.
        val comboABTestDetails = productDetailViewModel.getComboJourneyExperiment()
        comboABTestDetails.observe(this) { details ->
            if (details != null) {
                comboABTestDetails.removeObservers(this)
                if (details.variantName == details.experimentMetaData?.comboVariant) isComboVariant = true
            }
        }

        tvHealthBenefits.text = ViewUtils.appendDrawableToText(
            this, getString(R.string.tv_health_benefits), getDrawable(R.drawable.ic_sure_tm_large)
        )
        tvSimiliarProducts.text = ViewUtils.appendDrawableToText(
            this, getString(R.string.tv_sure_similar_products), getDrawable(R.drawable.ic_sure_tm_large)
        )

        // Screen-view tracking runs on each initScreen call, which happens once per onCreate.
        cartViewModel.trackGaScreenView(getScreenName(), ProductDetailsActivity::class.java.simpleName)
    }


    private fun loadIntentArguments(){
        // With no extras, every launch field keeps its initial value.
        if (intent != null && intent.extras != null)
            readBundleArguments(intent.extras)
    }

    /**
     * A missing int extra reads as 0, except storeId and categoryId which fall back to -1; a
     * missing product name becomes an empty string.
     */
    private fun readBundleArguments(extras: Bundle?) { //read bundle arguments
        if (extras != null) {
            productId = extras.getInt("product_id_key")
            storeId = extras.getInt("store_id_key", -1)
            brandId = extras.getInt("brand_id_key")
            categoryId = extras.getInt("category_id_key", -1)
            isComboProduct = extras.getBoolean("is_combo_product_key")
            source = extras.getString("SOURCE")
            collectionName = extras.getString("collection_name")
            categoryName = extras.getString("category_name_key")
            productName = extras.getString("product_name_key") ?: ""
            switchOffStatus = extras.getInt("switch_off")
            extras.getString("switchoff_msg")
            // Both cross-list values fall back to false and 0, and addProductOrCustomise copies
            // them onto the product as they are.
            isCrossListed = extras.getBoolean("is_crosslisted_key", false)
            crossListCategoryId = extras.getInt("crosslist_category_key", 0)
            extras.getString("d2c_brand_logo")
        }

        // The comparison is case-sensitive and skips a null source; the banner set here is hidden
        // later by scheduleReload after loading ends.
        if (source?.equals("DEEPLINK", false) == true)
            updateLocationBanner("PRODUCT DETAIL") //update location banner
    }

    /**
     * All three views report to onClick, which dispatches on the view id.
     */
    private fun setClickListeners() {
        backButton.setOnClickListener(this) //set click listener
        iv_share.setOnClickListener(this) //share image
        tvViewSurePointDetails.setOnClickListener(this) //view sure points details
    }

    /**
     * Adapters are created only when null and then reused; the similar-products adapter is
     * attached later, in showSimilarProducts.
     */
    private fun setupRecyclerViews() { //setup recycler views
        rvIngredients.layoutManager = GridLayoutManager(this, gridSpanCount)
        if (ingredientsAdapter == null) {
            ingredientsAdapter = IngredientsAdapter()
        }
        rvIngredients.adapter = ingredientsAdapter

        rvNutritionFacts.layoutManager = LinearLayoutManager(this)
        if (nutritionAdapter == null) {
            nutritionAdapter = NutritionAdapter()
        }
        rvNutritionFacts.adapter = nutritionAdapter

        // Only the layout manager is set here; the list stays without an adapter until the first
        // non-empty similar-products result.
        rvSimilarProduct.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)


    }

    /**
     * Called from the brand observer's success branch with that brand, which is used for the error
     * bundle, the brand-logo click and the offers.
     */
    private fun observeProductDetails(brand: Brand) { //observe product details
        productDetailViewModel.getProductDetails(storeId, productId, brandId, categoryId).observe(this) {
            when (it.status) {
                // Shows the shimmer; it is hidden again in the ERROR or SUCCESS branch.
                DataResponse.Status.LOADING -> {
                    showLoading(true)
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET PRODUCT DETAILS SCREEN RENDERING")

                    // With an error response the brand id and this screen's deeplink path go into
                    // an error bundle for the base class, using screen type 2 when the response
                    // has none; without one the shimmer is just hidden.
                    if (it.errorResponse != null) {
                        val error_screen_type = it.errorResponse?.errorScreenType ?: 2
                        val screen_identifier = screenDeepLinkPath
                        val bundle = ScreenBundles.buildErrorBrandBundle(error_screen_type, screen_identifier, brand.brandId)
                        handleErrorWithBundle(it.errorResponse, bundle)
                    } else {
                        showLoading(false)
                    }
                    UserExperiorConstant.endTimer("GET PRODUCT DETAILS SCREEN RENDERING")

                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                    // When data is null nothing is bound, but the shimmer is still hidden below.
                    it.data?.let { productDetailsMapper ->
                        lrProductDetailContainer.visibility = View.VISIBLE

                        // Binds the views first, then starts the share observer, which needs
                        // nothing from the bind.
                        bindProductDetails(brand, productDetailsMapper.collectionProduct)
                        observeShareMessage()

                        //log the product detail page view once
                        if(!detailsLoaded) {
                            detailsLoaded = true
                            // Tracking needs a non-null nutrition list and assumes
                            // collectionProduct is non-null; detailsLoaded is set even when the
                            // list is null, so a later emission cannot log the view.
                            productDetailsMapper.productDetails?.nutritionalInformationList?.let { nutritionList ->
                                productDetailViewModel.trackProductDetailsViewed(
                                    productDetailsMapper.collectionProduct!!, nutritionList.size,
                                    source?: "", categoryName?: "", collectionName?: "", screenDeepLinkPath
                                )
                            }
                        }

                        productDetailsMapper.collectionProduct?.let { product->
                            //handle hide and show ratings
                            val rating = product.rating

                            // Only ratings strictly above 2.0 are shown, for example 2.0 hides the
                            // block and 2.1 shows it with a rating-dependent star drawable.
                            if (rating > 2.0) {
                                container_rating_layout.visibility = View.VISIBLE
                                tv_rating.setCompoundDrawablesWithIntrinsicBounds(
                                    ViewUtils.getRatingDrawable(rating), 0, 0, 0
                                )
                                tv_rating.text = rating.toString()
                            } else {
                                container_rating_layout.visibility = View.GONE
                            }

                        }

                        // A switched-off product keeps its binding but gets a grey image and a
                        // disabled add button; this path does not consult the switch_off launch
                        // extra.
                        if (productDetailsMapper.collectionProduct?.switchedOff == 1) showSwitchedOff()
                    }
                    UserExperiorConstant.endTimer("GET PRODUCT DETAILS SCREEN RENDERING")

                    // Hiding the shimmer also schedules the location banner to hide 3 seconds
                    // later.
                    showLoading(false)
                }
                else -> {}
            }
        }
    }

    /**
     * A null response or null content leaves the share icon as it was; with content, an empty
     * deeplink hides the icon.
     */
    private fun observeShareMessage() {
        productDetailViewModel.getDetailShareMessage(productId).observe(this) {
            if (it != null && it.content != null) {
                if (!TextUtils.isEmpty(it.content?.deeplink)) {
                    iv_share.visibility = VISIBLE
                    // Joins the message text and the deeplink with one space, for example "Try
                    // this" and a deeplink d give "Try this d".
                    shareMessage = it.shareMessage.toString() + " " + it.content?.deeplink
                } else {
                    iv_share.visibility = GONE
                }
            }
        }
    }

    /**
     * LOADING and ERROR change no views, so on error the section keeps its layout visibility.
     */
    private fun observeSimilarProducts() {
        productDetailViewModel.getSimilarProducts(productId).observe(this) {
            if (it == null) return@observe
            when (it.status) {
                DataResponse.Status.LOADING -> {
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET SIMILAR PRODUCT SCREEN RENDERING")

                    UserExperiorConstant.endTimer("GET SIMILAR PRODUCT SCREEN RENDERING")

                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET SIMILAR PRODUCT SCREEN RENDERING")

                    similarProducts = it.data
                    // Assumes SUCCESS always carries a list; an empty list hides both the
                    // container and the list.
                    if (similarProducts!!.isNotEmpty()) showSimilarProducts(similarProducts)
                    else {
                        relSimilarProductContainer.visibility = GONE
                        rvSimilarProduct.visibility = GONE
                    }
                    UserExperiorConstant.endTimer("GET SIMILAR PRODUCT SCREEN RENDERING")

                }
                else -> {}
            }
        }
    }

    /**
     * The first non-empty list creates the adapter; later lists replace its items, so the flags
     * passed at creation are not refreshed.
     */
    private fun showSimilarProducts(products: List<SimilarProduct>?) {
        relSimilarProductContainer.visibility = VISIBLE
        rvSimilarProduct.visibility = VISIBLE
        products?.let {
            if (similarProductAdapter == null) {
                // Cards are 60% of the system display width, for example 1080 px gives 648 px.
                val cardWidth = Resources.getSystem().displayMetrics.widthPixels * 0.6f
                similarProductAdapter = HomeCategoryProductAdapter("", cardWidth, it.toMutableList(),
                    productDetailViewModel.getDefaultStoreId() == 1,
                    isSlashedPriceVariant, productDetailViewModel.isInclusiveVariant())


                similarProductAdapter?.setSimilarProductClickListener(this)
                rvSimilarProduct.adapter = similarProductAdapter
            } else similarProductAdapter?.setItems(it)
        }
    }

    /**
     * Mirrors observeProductDetails for combos, but records no rendering timers.
     */
    private fun observeComboBrand(brand: Brand) {
        productDetailViewModel.getComboDetails(storeId, brandId, productId, categoryId).observe(this) {
            if (it == null) return@observe
            when (it.status) {
                DataResponse.Status.LOADING -> {
                    showLoading(true)
                }
                DataResponse.Status.ERROR -> {
                    if (it.errorResponse != null) {
                        val error_screen_type = it.errorResponse?.errorScreenType ?: 2
                        val screen_identifier = screenDeepLinkPath
                        val bundle = ScreenBundles.buildErrorBrandBundle(error_screen_type, screen_identifier, brand.brandId)
                        handleErrorWithBundle(it.errorResponse, bundle)
                    } else {
                        showLoading(false)
                    }
                }
                DataResponse.Status.SUCCESS -> {
                    it.data?.let { collectionCombo ->
                        bindComboDetails(collectionCombo)
                        // Either the switch_off launch extra or the combo's own flag, when equal
                        // to 1, greys the image and disables the button.
                        if (switchOffStatus == 1 || collectionCombo.switchedOff == 1) showSwitchedOff()
                    }
                    showLoading(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Keyed on storeId and brandId; its success branch starts exactly one of the two detail
     * observers, based on isComboProduct.
     */
    private fun observeBrand() {
        productDetailViewModel.getEatSureBrand(storeId, brandId).observe(this) {
            if (it == null) return@observe
            when (it.status) {
                DataResponse.Status.LOADING -> {
                    showLoading(true)
                }
                DataResponse.Status.ERROR -> { //handle error

                    UserExperiorConstant.startTimer("GET BRAND BY BRAND ID SCREEN RENDERING")
                    // The shimmer is hidden before the error handling; handleError runs only when
                    // an error response exists.
                    showLoading(false)

                    if (it.errorResponse != null) {
                        handleError(it.errorResponse)
                    }

                    UserExperiorConstant.endTimer("GET BRAND BY BRAND ID SCREEN RENDERING")

                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET BRAND BY BRAND ID SCREEN RENDERING")

                    it.data?.let { brand ->
                        if (isComboProduct) observeComboBrand(brand)
                        else observeProductDetails(brand)

                        // A switched-off brand only greys the image here; the add button is not
                        // disabled by this branch.
                        brand.switchedOff?.let {
                            if (it == 1) {
                                ivProductDetail.setGrayscale()
                            }
                        }
                    }
                    UserExperiorConstant.endTimer("GET BRAND BY BRAND ID SCREEN RENDERING")

                }
                else -> {}
            }
        }
    }


    /**
     * A null product leaves every view untouched.
     */
    private fun bindProductDetails(brand: Brand, product: CollectionProduct?) { //bind product details
        product?.let {
            ImageLoader.loadAddressIndicator(this, it.productImageUrl, ivProductDetail) //load product image

            if (it.buyOneGetOne) iv_b1g1.visibility = View.VISIBLE
            else iv_b1g1.visibility = View.GONE

            tvProductName.text = it.productName //set product name
            tv_description.text = it.smallDescription //set product description

            // A null or empty currency symbol becomes "", so prices show bare numbers.
            val currencySymbol: String = if (!TextUtils.isEmpty(product.currencySymbol)) product.currencySymbol else ""

            // The inclusive-tax variant or back-calculated tax (1) shows displayPrice; otherwise
            // the base price shows, for example price 100 and displayPrice 105 show 105 in the
            // first two cases.
            if (productDetailViewModel.isInclusiveVariant())
                tvPrice.text = currencySymbol + BusinessUtils.getFloatWithPrecision( product.displayPrice, product.currencyPrecision)
            else if (product.backCalculatedTax == 1)
                tvPrice.text = currencySymbol + BusinessUtils.getFloatWithPrecision( product.displayPrice, product.currencyPrecision)
            else tvPrice.text = currencySymbol + BusinessUtils.getFloatWithPrecision(product.price, product.currencyPrecision) //set product price

            // The struck-through amount is displayPrice plus savings, for example 180 + 20 shows
            // 200, even when tvPrice above shows the base price.
            if (product.esExclusiveSavings > 0 && isSlashedPriceVariant) {
                tv_prodDetail_Slashed_Price.visibility = VISIBLE
                val slashedPrice = product.displayPrice + product.esExclusiveSavings
                tv_prodDetail_Slashed_Price.setTextWithSymbol(
                    currencySymbol + BusinessUtils.getFloatWithPrecision( slashedPrice, product.currencyPrecision))
                ViewUtils.applyStrikeThrough(tv_prodDetail_Slashed_Price)
            } else tv_prodDetail_Slashed_Price.visibility = View.GONE

            ImageLoader.loadAddressIndicator(this, product.brandLogo, ivBrandLogo) // load brand icon
            // Opens this brand's product listing with "PRODUCT DETAIL" as the source.
            ivBrandLogo.setOnClickListener {
                val bundle = ScreenBundles.buildCategoryCollectionBundle(
                    brand.brandId,
                    brand.brandName,
                    -1,
                    "PRODUCT DETAIL",
                    screenDeepLinkPath,
                    0,
                    brand.clientSourceId
                )
                ScreenLauncher.launchScreen("productListingScreen", this, bundle)
            }

            // Any value other than 1, including 0, shows the non-veg icon.
            if (product.vegProduct == 1) ivVegNonVegtype.setImageResource(R.drawable.ic_veg_icon) //set veg icon
            else ivVegNonVegtype.setImageResource(R.drawable.ic_non_veg_icon) //set non veg icon

            // Shows the formatted count in yellow followed by the label; INVISIBLE rather than
            // GONE keeps the row's space when the count is 0.
            if (product.boughtCount > 0) {
                container_bought_count_layout.visibility = View.VISIBLE
                val builder = SpannableTextBuilder()
                builder.appendSpanned(
                    BusinessUtils.getDisplayBoughtCount(product.boughtCount),
                    SpanBuilder(this).apply {
                        addDefaultTypeface()
                        addForegroundColor(R.color.star_yellow)
                    }
                )
                builder.appendWord(getString(R.string.tv_bought_this), SpanBuilder(this).apply {
                    addRegularFont()
                })
                tv_total_bought_count.text = builder.build()
            } else container_bought_count_layout.visibility = View.INVISIBLE

            // An empty list hides only the ingredients heading while the section and separator
            // still become visible; a null list leaves the section as laid out.
            it.productDetails?.let { productDetails ->
                productDetails.ingredientsList?.let { ingredientList ->
                    if (ingredientList.isEmpty()) {
                        tvKeyIngredients.visibility = View.GONE
                    }
                    ingredientsType.visibility = View.VISIBLE
                    ingredientSeparator.visibility = View.VISIBLE
                    ingredientsAdapter!!.setIngredients(productDetails.ingredientsList)
                }
            }


            // The section is shown only for non-empty facts; otherwise it is left as in the
            // layout, not hidden.
            if (product.productDetails != null && product.productDetails?.facts != null && !TextUtils.isEmpty(product.productDetails?.facts)) {
                healthBenefitsType.visibility = View.VISIBLE
                healthBenefitsSeparator.visibility = View.VISIBLE
                tvHealthBenefitsDesc.text = product.productDetails?.facts
            }


            // An empty list hides the nutrition section; a non-empty one tracks the view, shows
            // the section and fills the adapter, while a null list changes no visibility.
            product.productDetails?.nutritionalInformationList?.let { nutritionInfo ->
                if (nutritionInfo.isEmpty()) {
                    nutritionFactsType.visibility = View.GONE
                    nutritionFactsSeparator.visibility = View.GONE
                }
                else {
                    productDetailViewModel.trackNutritionalFactsViewAnalytics(product, screenDeepLinkPath, getScreenName(), EatSureSingleton.getPreviousScreenName())
                    nutritionFactsType.visibility = View.VISIBLE
                    nutritionFactsSeparator.visibility = View.VISIBLE
                    nutritionAdapter?.setNutritionInformation(nutritionInfo)
                }
            }

            // Sets the rows again, passing an empty list when the product has none, so a null list
            // clears rows left from an earlier bind.
            nutritionAdapter?.setNutritionInformation(
                product.productDetails?.nutritionalInformationList ?: ArrayList()
            )

            // The add button and offers are bound last, after all the product content.
            addProductOrCustomiseBinding(product)
            bindSurePointsOffer(brand, product)
        }
    }

    /**
     * Only delegates to bindAddButton.
     */
    private fun addProductOrCustomiseBinding(product: CollectionProduct) {
        bindAddButton(product)
    }

    /**
     * Builds the offers area from the brand's sure-points data and discount info; missing
     * sure-points data counts as not enough points and not shown.
     */
    private fun bindSurePointsOffer(brand: Brand, product: CollectionProduct) { //bind offers
        val surePointsData = brand.surePointsData
        val haveEnoughSurePoints =
            surePointsData?.haveEnoughSurePoints ?: false
        val shouldShowSurePoints = surePointsData?.shouldShowSurePoints ?: false
        // The coupon text is null without discount info, the promotion title when it is non-empty,
        // otherwise a formatted string of description, "upto", currency and max discount, plus the
        // coupon code.
        val couponCode = if (brand.discountInfo == null) {
            null
        } else {
            if (brand.discountInfo!!.promotionTitle.isNotEmpty()) brand.discountInfo!!.promotionTitle
            else getString(
                R.string.coupon_offer_details,
                brand.discountInfo!!.couponDescription + " " + getString(R.string.upto) + " " + product.currencySymbol + brand.discountInfo!!.maxDiscountLimitValue,
                brand.discountInfo!!.couponCode
            )
        }
        val isOfferAvailable = couponCode.containData()

        // The sure-points line shows only when the brand asks for it and loyalty is disabled.
        if (shouldShowSurePoints && !productDetailViewModel.isLoyaltyEnabled()) {
            tvLowSurePoints.visibility = View.VISIBLE
            tvOrSurePoints.visibility = View.VISIBLE
            // Enough points gives currency plus discount, a tinted point icon and the customer's
            // formatted point count; otherwise a fixed HTML message with a grey icon and a
            // different colour is shown.
            if (haveEnoughSurePoints) {
                val textBuilder = SpannableTextBuilder()
                textBuilder.appendText(product.currencySymbol + surePointsData?.surePointsDiscount)
                textBuilder.appendText(" " + getString(R.string.get_off_for_sure_point_1) + " ")
                textBuilder.appendSpanned(" ", SpanBuilder(this).apply {
                    addTintedDrawable(R.drawable.ic_home_sure_point, resources.getDimensionPixelSize(R.dimen.dp_8), R.color.brownish_grey)
                })
                textBuilder.appendWord(BusinessUtils.getDisplayBoughtCount(surePointsData?.customerSurePoints
                        ?: 0L))
                textBuilder.appendText(" " + getString(R.string.sure_tm_points))
                tvLowSurePoints.setTextColor(ContextCompat.getColor( this@ProductDetailsActivity, R.color.sure_points_brand_cell_text_color))
                tvLowSurePoints.text = textBuilder.build()

                tvLowSurePoints.setStartDrawable(
                    ResourceCompat.getTintedDrawable(
                        tvLowSurePoints.context,
                        R.drawable.ic_sure_points,
                        R.color.points_text_color
                    )
                )
            } else {
                val spannedText = ViewUtils.parseHtml(this, resources.getString(R.string.low_on_sure_points))
                tvLowSurePoints.text = spannedText

                tvLowSurePoints.setTextColor(ContextCompat.getColor( this@ProductDetailsActivity, R.color.low_sure_points_text_color))
                tvLowSurePoints.setStartDrawable(
                    ResourceCompat.getTintedDrawable(
                        this,
                        R.drawable.ic_sure_points,
                        R.color.grey_border
                    )
                )

            }
        } else {
            tvLowSurePoints.visibility = View.GONE
        }

        // Offers apply only to products without back-calculated tax (0).
        tvSurePointOffer.visibility = if (isOfferAvailable && product.backCalculatedTax == 0) View.VISIBLE else View.GONE
        tvSurePointOffer.text = couponCode
        if (!shouldShowSurePoints && (!isOfferAvailable || product.backCalculatedTax != 0)) vOffersDivider.visibility = View.VISIBLE
        else vOffersDivider.visibility = View.GONE

        // Hidden on every bind, though its click listener stays set.
        tvViewSurePointDetails.visibility = View.GONE

        // The "or" label and its divider show only when the sure-points line and a coupon are both
        // present for a product without back-calculated tax and loyalty is off; otherwise both are
        // hidden with the offers divider.
        if (shouldShowSurePoints && isOfferAvailable && product.backCalculatedTax == 0 &&  !productDetailViewModel.isLoyaltyEnabled()) {
            tvOrSurePoints.visibility = View.VISIBLE
            vLowPointsDivider.visibility = View.VISIBLE
        } else {
            tvOrSurePoints.visibility = View.GONE
            vLowPointsDivider.visibility = View.GONE
            vOffersDivider.visibility = View.GONE
        }


        // Earned points are displayPrice times the forward multiplier at currency precision, for
        // example 200 × 0.05 gives 10 before formatting; missing data uses 0.
        val earnedSurePoints = BusinessUtils.getFloatWithPrecision(product.displayPrice
                * (surePointsData?.forwardMultiplier ?: 0.0f),
            product.currencyPrecision)

        // A zero result, which is what missing sure-points data gives, hides the earning line.
        if (earnedSurePoints.toFloat() > 0 && earnedSurePoints.containData()) {
            tvEarningSurePoints.visibility = VISIBLE
            val builder = SpannableTextBuilder()
            builder.appendSpanned(getString(R.string.earn_upto), SpanBuilder(this).apply {
                addBlackFont()
                addForegroundColor(R.color.black)
            })
            builder.appendWord(earnedSurePoints + " " + getString(R.string.tv_pts), SpanBuilder(this).apply {
                addForegroundColor(R.color.black)
            })
            tvEarningSurePoints.text = builder.build()
        } else {
            tvEarningSurePoints.visibility = View.GONE
        }

        // Runs last, so it overrides the visibility set above; tvLowSurePoints and the earning
        // line are not touched.
        if (!productDetailViewModel.isIrctcCouponApplicable()) { //reset all offers related fields
            tvSurePointOffer.setVisibility(View.GONE)
            tvOrSurePoints.setVisibility(GONE)
            vLowPointsDivider.setVisibility(GONE)
            tvViewSurePointDetails.setVisibility(View.GONE)
        }
    }

    /**
     * Tracks a removal event and then asks the view model to remove the product from the cart.
     */
    private fun addProductToCart(product: CollectionProduct) {
        productDetailViewModel.trackProductRemovedFromCart(product, screenDeepLinkPath, categoryName ?: "" , source ?: "NULL")
        productDetailViewModel.removeProductFromCart(product)
    }

    /**
     * Used on the subtract paths: a customisable product with quantity above 1 first asks for its
     * cart count, and more than 1 cart entries open the variant removal dialog; every other case
     * removes directly.
     */
    private fun addProductWithCustomisation(product: CollectionProduct?) { //add product with customisations
        product?.let {
            if (product.customisableProduct == 1) {
                if (product.quantity > 1) {
                    showLoading(true)
                    val cartProductCountLiveData = productDetailViewModel.getCartProductCount(
                        product.productId,
                        product.brandId
                    )
                    // One-shot: the observer removes itself on the first value and hides the
                    // shimmer it showed.
                    cartProductCountLiveData.observe(this) {
                        //remove observer
                        cartProductCountLiveData.removeObservers(this)

                        showLoading(false)

                        if (it > 1) { //show dialog
                            val bundle = ScreenBundles.buildProductVariantBundle(
                                product.productId, product.productName, product.brandId, screenDeepLinkPath, source ?: ""
                            )
                            DialogFragmentLauncher.showDialogFragment(
                                supportFragmentManager,
                                "remove_product_customisation_dialog", bundle
                            )
                        } else {
                            addProductToCart(product)
                        }
                    }
                } else addProductToCart(product)
            } else addProductToCart(product)
        }
    }

    /**
     * Writes the cross-list fields onto the passed product object before tracking, so the view
     * model and the dialog see them.
     */
    private fun addProductOrCustomise(product: CollectionProduct?) { //add product or update quantity
        product?.let {
            product.isCrossListed = isCrossListed
            product.categoryId = crossListCategoryId

            productDetailViewModel.trackAddToCartInitiated(product, screenDeepLinkPath,
                getScreenName(), EatSureSingleton.getPreviousScreenName()) //track add to cart initiated
            // A customisable product opens the customisation dialog instead of changing the cart
            // here; others are tracked, added, and the cart bar is slid in.
            if (it.customisableProduct == 1) {
                val productCustomisationDailog = ProductCustomisationDialog()
                val bundle = ScreenBundles.buildProductDetailBundle(
                    product.productId, BusinessUtils.getProductPriceForTotal(product), product.productName, product.brandId, screenDeepLinkPath,
                    false,
                    categoryName?: "", categoryId, product.vegProduct, source?: "NULL", product.sequence ?: 0,
                    product.esExclusiveSavings, false, null, 0, "PDP PAGE",
                    product.variationProduct
                )

                // The builder does not take the cross-list values, so they are added to its bundle
                // afterwards.
                bundle.putBoolean("is_crosslisted_key", isCrossListed)
                bundle.putInt("crosslist_category_key", crossListCategoryId)
                productCustomisationDailog.arguments = bundle
                // Dismissal calls onDismiss, which slides in the cart bar.
                productCustomisationDailog.setProductCustomisationListener(this)
                productCustomisationDailog.show(supportFragmentManager, "customisation_dialog")
            } else {
                product.source = source ?: "NULL"
                productDetailViewModel.trackProductAddedToCart(product, screenDeepLinkPath, categoryName ?: "", source ?: "NULL")
                productDetailViewModel.addProductToCart(product)
                showCartWithSlideAnimation()
                showCartLoading()
            }
        }
    }

    /**
     * Only registered users get the LOADING cart status.
     */
    private fun showCartLoading() {
        if (productDetailViewModel.isUserRegistered()) {
            cartViewModel.setCartUpdateStatus(DataResponse.Status.LOADING)
        }
    }

    /**
     * Both add taps on a combo lead here, so adding a combo goes through a combo screen;
     * isComboVariant picks which one.
     */
    private fun openComboScreen(collectionCombo: CollectionCombo) {
        productDetailViewModel.trackAddToCartInitiated(collectionCombo, screenDeepLinkPath,
            getScreenName(), EatSureSingleton.getPreviousScreenName())
        productDetailViewModel.trackComboAddedToCart(collectionCombo, screenDeepLinkPath, source ?: "NULL")
        val bundle = ScreenBundles.buildComboCategoryBundle(
            collectionCombo.brandId,
            collectionCombo.comboId, collectionCombo.comboName, categoryName ?: "", categoryId, screenDeepLinkPath,
            source ?: "NULL", collectionCombo.comboImageUrl ?: "", collectionCombo.comboSavings, collectionCombo.prodPosition, brandName = collectionCombo.brandName
        )

        if(isComboVariant){
            ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
        }else {
            ScreenLauncher.launchScreen("comboCustomisationScreen", this, bundle)
        }
    }

    /**
     * Tracks the removal first; with more than one in the cart the variant removal dialog opens,
     * otherwise the button resets and the combo is deleted.
     */
    private fun addComboToCart(collectionCombo: CollectionCombo?) { //add combo to cart
        collectionCombo?.let {
            productDetailViewModel.trackComboRemovedFromCart(it, screenDeepLinkPath, source ?: "NULL")

            if (collectionCombo.quantity > 1) {
                val bundle = ScreenBundles.buildComboProductVariantBundle(
                    collectionCombo.brandId, collectionCombo.comboId, collectionCombo.comboName, screenDeepLinkPath,
                    "PRODUCT DETAIL")

                DialogFragmentLauncher.showDialogFragment(
                    supportFragmentManager, "remove_product_customisation_dialog", bundle)
            } else {
                btnAdd.animateToAddButton()
                productDetailViewModel.deleteComboFromCart(it)
                showCartLoading()
            }
        }
    }

    /**
     * The expand and collapse callbacks do nothing for combos; the main and add taps open the
     * combo screen and subtract goes to addComboToCart.
     */
    private fun bindComboAddButton(collectionCombo: CollectionCombo) {
        btnAdd.setProductQuantity(collectionCombo.quantity)

        btnAdd.setListener(object : AddButtonCustomView.AddButtonActionListener{
            override fun onExpandEnd() {
            }

            override fun onCollapseEnd() {
            }

            override fun onMainButtonClick() {
                openComboScreen(collectionCombo)
            }

            override fun onAddClick() {
                openComboScreen(collectionCombo)
            }

            override fun onSubtractClick() {
                addComboToCart(collectionCombo)
            }

        })
    }

    /**
     * Maps the counter widget's events to cart actions for a single product; the quantity shown
     * comes from the product object passed at bind time.
     */
    private fun bindAddButton(collectionProduct: CollectionProduct) {
        btnAdd.setProductQuantity(collectionProduct.quantity)
        btnAdd.setMainButtonText(getString(R.string.add_to_cart))

        btnAdd.setListener(object : AddButtonCustomView.AddButtonActionListener{
            override fun onExpandEnd() {
                addProductWithCustomisation(collectionProduct)
            }

            override fun onCollapseEnd() {
                addProductOrCustomise(collectionProduct) //update product in db once transition animation completes
            }

            // For a non-customisable product this only sets the loading status and starts the
            // counter animation; the add call in this listener sits in onCollapseEnd and
            // onAddClick.
            override fun onMainButtonClick() {
                if (collectionProduct.customisableProduct == 1) { //if product have customisations
                    addProductOrCustomise(collectionProduct)
                } else {
                    showCartLoading()
                    btnAdd.animateToCounter()

                }
            }

            override fun onAddClick() {
                addProductOrCustomise(collectionProduct)
            }

            // At quantity 1 the tap only animates back to the add button; higher quantities go to
            // the removal path.
            override fun onSubtractClick() {
                showCartLoading()

                if (collectionProduct.quantity == 1) {
                    btnAdd.animateToAddButton()
                } else {
                    addProductWithCustomisation(collectionProduct) //either delete the product or update product quantity to -1
                }
            }

        })
    }

    /**
     * Follows bindProductDetails for combos, without rating, brand-logo click or offers, and shows
     * the bought count as a plain number.
     */
    private fun bindComboDetails(combo: CollectionCombo?) {
        combo?.let {
            ImageLoader.loadAddressIndicator(this, it.comboImageUrl, ivProductDetail) //load product image
            tvProductName.text = it.comboName //set product name
            tv_description.text = it.smallDescription
            ImageLoader.loadAddressIndicator(this, combo.brandLogo, ivBrandLogo) //load brand logo

            val currencySymbol: String = if (!TextUtils.isEmpty(combo.currencySymbol)) combo.currencySymbol else ""

            if (productDetailViewModel.isInclusiveVariant())
                tvPrice.text = currencySymbol + BusinessUtils.getFloatWithPrecision(combo.displayPrice,
                    combo.currencyPrecision)
            else if (combo.backCalculatedTax == 1)
                tvPrice.text = currencySymbol + BusinessUtils.getFloatWithPrecision(combo.displayPrice,
                    combo.currencyPrecision)
            else tvPrice.text = currencySymbol + BusinessUtils.getFloatWithPrecision(combo.price, combo.currencyPrecision) //set product price

            if (it.comboSavings > 0 && isSlashedPriceVariant) {
                tv_prodDetail_Slashed_Price.visibility = VISIBLE
                // The struck-through amount is displayPrice plus comboSavings, for example 250 +
                // 50 shows 300.
                val slashedPrice = it.displayPrice + it.comboSavings
                tv_prodDetail_Slashed_Price.setTextWithSymbol(
                    currencySymbol + BusinessUtils.getFloatWithPrecision( slashedPrice, combo.currencyPrecision))
                ViewUtils.applyStrikeThrough(tv_prodDetail_Slashed_Price)
            } else tv_prodDetail_Slashed_Price.visibility = View.GONE

            if (combo.vegCombo == 1) {
                ivVegNonVegtype.setImageResource(R.drawable.ic_veg_icon) //set veg icon
            } else ivVegNonVegtype.setImageResource(R.drawable.ic_non_veg_icon) // set nonveg icon

            if (combo.boughtCount > 0) {
                container_bought_count_layout.visibility = View.VISIBLE
                tv_total_bought_count.text = combo.boughtCount.toString()
            } else container_bought_count_layout.visibility = View.INVISIBLE

            // Shows "upto", the points and "pts" only for a non-zero value; 0 leaves the text as
            // it was.
            if (combo.surePoints != 0) tvPoints.text =
                resources.getString(R.string.tv_upto) + combo.surePoints +
                        resources.getString(R.string.tv_pts)

            combo.comboDetails?.let { productDetails ->
                productDetails.ingredientsList?.let { ingredientList ->
                    if (ingredientList.isEmpty()) {
                        tvKeyIngredients.visibility = View.GONE
                    }
                    ingredientsType.visibility = View.VISIBLE
                    ingredientSeparator.visibility = View.VISIBLE
                    ingredientsAdapter!!.setIngredients(productDetails.ingredientsList)
                }
            }


            if (combo.comboDetails != null && !TextUtils.isEmpty(combo.comboDetails?.facts)) {
                healthBenefitsType.visibility = View.VISIBLE
                healthBenefitsSeparator.visibility = View.VISIBLE
                tvHealthBenefitsDesc.text = combo.comboDetails?.facts
            }

            // A null or empty list hides the nutrition section, and this path records no nutrition
            // analytics.
            if (combo.comboDetails?.nutritional == null || combo.comboDetails?.nutritional!!.isEmpty()) {
                nutritionFactsType.visibility = View.GONE
                nutritionFactsSeparator.visibility = View.GONE
            } else {
                nutritionFactsType.visibility = View.VISIBLE
                nutritionFactsSeparator.visibility = View.VISIBLE
                combo.comboDetails?.nutritional?.let { nutrition ->
                    nutritionAdapter?.setNutritionInformation(nutrition)
                }
            }
            // Binding the combo button replaces any listener set earlier on the same view.
            bindComboAddButton(combo)
        }
    }

    /**
     * Each hide also schedules another banner hide, so several hides post several delayed runs.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            shimmerLayout.visibility = View.VISIBLE
        } else {
            shimmerLayout.visibility = View.GONE
            scheduleReload()
        }
    }

    private fun scheduleReload() {
        // Uses a new Handler, not the field, so removing delayedLoadTask does not cancel these
        // posts; the banner hides 3000 ms later.
        Handler().postDelayed({ hideLocationBanner() }, 3000)
    }

    // The view-cart bar's views, which are the base layout's (activity_base_home), not this screen's.
    private val tvViewCart: View? get() = findViewById(R.id.tvViewCart)
    /**
     * Each getter looks the view up again and returns null when it is absent from the hierarchy,
     * which the theme helper then receives.
     */
    private val tvItems: View? get() = findViewById(R.id.tvItems)
    private val totalPrice: View? get() = findViewById(R.id.totalPrice)
    private val totalSlashedPrice: View? get() = findViewById(R.id.totalSlashedPrice)

    /**
     * Runs once from onCreate; every size comes from a font-size tier of the theme, and nothing is
     * applied when the theme or helper is null.
     */
    private fun applyThemeFonts() {
        // bind theme data fonts
        esTheme?.let {theme ->
            cartHelper?.let { helper ->
                helper.applyButtonCta(tvViewCart, theme.colors?.btnCTA?.primaryBtnCTA)

                helper.setTextSize(tv_b1g1, theme.fonts?.fontSizes?.sizeH5)
                helper.setTextSize(tvItems, theme.fonts?.fontSizes?.sizeH6)
                helper.setTextSize(totalPrice, theme.fonts?.fontSizes?.sizeH2)
                helper.setTextSize(totalSlashedPrice, theme.fonts?.fontSizes?.sizeH5)
                helper.setTextSize(tvViewCart, theme.fonts?.fontSizes?.sizeH5)

                helper.setTextColor(tvViewSurePointDetails, theme.colors?.global?.globalLinks)

                helper.setTextSize(tv_rating, theme.fonts?.fontSizes?.sizeH6)
                helper.setTextSize(tv_total_bought_count, theme.fonts?.fontSizes?.sizeH6)
                helper.setTextSize(tvProductName, theme.fonts?.fontSizes?.sizeH3)
                helper.setTextSize(tvPrice, theme.fonts?.fontSizes?.sizeH4)
                helper.setTextSize(tv_prodDetail_Slashed_Price, theme.fonts?.fontSizes?.sizeH5)
                helper.setTextSize(tvEarningSurePoints, theme.fonts?.fontSizes?.sizeH6)

                helper.setTextSize(tvLowSurePoints, theme.fonts?.fontSizes?.sizeH5)
                helper.setTextSize(tvOrSurePoints, theme.fonts?.fontSizes?.sizeH6)
                helper.setTextSize(tvSurePointOffer, theme.fonts?.fontSizes?.sizeH5)
                helper.setTextSize(tvViewSurePointDetails, theme.fonts?.fontSizes?.sizeH5)

                helper.setTextSize(tvWhatGoesIn, theme.fonts?.fontSizes?.sizeH3)
                helper.setTextSize(tv_description, theme.fonts?.fontSizes?.sizeH5)
                helper.setTextSize(tvKeyIngredients, theme.fonts?.fontSizes?.sizeH3)
                helper.setTextSize(tvHealthBenefits, theme.fonts?.fontSizes?.sizeH3)
                helper.setTextSize(tvHealthBenefitsDesc, theme.fonts?.fontSizes?.sizeH5)
                helper.setTextSize(tvNutritionFacts, theme.fonts?.fontSizes?.sizeH3)
                helper.setTextSize(tvNutritionDisclaimer, theme.fonts?.fontSizes?.sizeH5)

                helper.setTextSize(tvSimiliarProducts, theme.fonts?.fontSizes?.sizeH3)

            }
        }
    }

    /**
     * The product name is the watched view, so onVisibilityChanged fires as it scrolls in and out
     * of view.
     */
    private fun setScrollObserver() {
        nestedScrollView.observedView = tvProductName
        nestedScrollView.observeView(tvProductName, this)
    }


    /**
     * Makes the add button visible but disabled and greys the image; several paths can call it for
     * the same screen.
     */
    private fun showSwitchedOff() {
        ivProductDetail.setGrayscale()
        btnAdd.visibility = View.VISIBLE
        btnAdd.setDisable()
    }

    /**
     * Records a similar-product view only while the section is on screen, and marks it so the
     * scroll-stop check does not send another.
     */
    override fun onSimilarProductClicked(similarProduct: SimilarProduct) {
        //track similar product viewed
        if (isViewVisible(relSimilarProductContainer)) {
            similarProductViewed = true
            productDetailViewModel.trackSimilarProductViewed(similarProduct, screenDeepLinkPath)
        }
    }

    /**
     * Opens another detail screen for the tapped item with source "PRODUCT DETAIL/UPSELL" and the
     * item's switch-off data.
     */
    override fun onSimilarProductViewed(similarProduct: SimilarProduct) {
        ScreenLauncher.launchScreen(
            "productDetailScreen", this,
            ScreenBundles.buildProductCollectionBundle(
                similarProduct.productId, similarProduct.brandId,
                similarProduct.productName,
                similarProduct.displayOfferPrice,
                similarProduct.displayPrice,
                similarProduct.productImageUrl,
                false,
                "PRODUCT DETAIL/UPSELL",
                "NULL",
                "NULL",
                screenDeepLinkPath,
                -1,
                similarProduct.switchedOff,
                similarProduct.switchOffMsg)
        )
    }

    /**
     * On stop, a visible nutrition section schedules the nutrition event after 5 s and a visible
     * similar-products section sends one event for the first item; starting to scroll cancels the
     * pending nutrition event.
     */
    override fun onScrollState(scrollState: ScrollState) {
        //check whether nutrition facts and similar products are on screen
        val areDetailsVisible = isViewVisible(nutritionFactsType)
        val isSimilarProductVisible = isViewVisible(relSimilarProductContainer)

        if (scrollState == ScrollState.STOPPED) {
            if (areDetailsVisible && !delayedLoadDone) { //If the view is visible
                // The section must stay on screen for 5000 ms of no scrolling before the event
                // fires.
                handler.postDelayed(delayedLoadTask, 5000)
            }

            if (isSimilarProductVisible && !similarProductViewed) {
                similarProducts?.let {
                    if (it.isNotEmpty()) {
                        similarProductViewed = true
                        productDetailViewModel.trackSimilarProductViewed(
                            it[0],
                            screenDeepLinkPath
                        )
                    }
                }
            }
        } else if (scrollState == ScrollState.SCROLLING) {
            //cancel delayed tracking
            handler.removeCallbacks(delayedLoadTask)
        }
    }

    /**
     * Initialised with the activity object, so it exists before any scroll callback can post it.
     */
    private val delayedLoadTask = Runnable {
        delayedLoadDone = true
        productDetailViewModel.trackNutritionFactsScreenViewed(productId, productName)
    }

    /**
     * A null view or one not shown counts as hidden; otherwise its global visible rect is tested
     * against the full display rect.
     */
    private fun isViewVisible(view: View?): Boolean { //check if view visible
        if (view == null) return false

        if (!view.isShown()) return false

        val actualPosition = Rect()
        view.getGlobalVisibleRect(actualPosition)
        val screen = Rect(
            0, 0, Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )


        // For example, a rect from y 1900 to 2100 on a 1080 × 2000 display overlaps the screen, so
        // this returns true.
        return actualPosition.intersect(screen)
    }

    // Handle visibility of view on scroll
    override fun onVisibilityChanged(visibility: Int) {

        // Visibility 0 is View.VISIBLE: while the product name is visible the app bar slides out
        // and the status bar goes transparent, otherwise the bar returns over a white status bar.
        AnimationHelper.slideFromTop(findViewById<View>(R.id.appBarLayout), if (visibility == 0) {
            setStatusBarColor(R.color.transparent)
            View.GONE
        } else {
            setStatusBarColor(R.color.white)
            View.VISIBLE
        })


    }

    private fun setStatusBarColor(color: Int) {
        window.statusBarColor = resources.getColor(color)
    }

    /**
     * Writes the keys readBundleArguments uses, but not categoryId, productName, switch-off or
     * cross-list values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState) //save instance state
        outState.putInt("product_id_key", productId)
        outState.putInt("store_id_key", storeId)
        outState.putInt("brand_id_key", brandId)
        outState.putBoolean("is_combo_product_key", isComboProduct)
        outState.putString("SOURCE", source)
        outState.putString("collection_name", collectionName)
        outState.putString("category_name_key", categoryName)
    }


    /**
     * The base class handles the click first; back ids finish the screen and share opens a dialog
     * only once a message exists.
     */
    override fun onClick(view: View) { //on click listener
        super.onClick(view)
        when (view.id) {
            R.id.backButton, R.id.iv_back_button -> {
                finish()
            }
            R.id.iv_share, R.id.iv_share_header -> { //share image
                if (!TextUtils.isEmpty(shareMessage)) {
                    ShareDialog(this, shareMessage)
                }

            }

            // Opens the sure-points offer screen for this brand with "PRODUCT LISTING" as the
            // source.
            R.id.tvViewSurePointDetails -> {
                val bundle = ScreenBundles.buildBrandSourceBundle(
                    "PRODUCT LISTING",
                    brandId, screenDeepLinkPath
                )
                ScreenLauncher.launchScreen("SurePointOfferScreen", this, bundle)
            }

            else -> {
            }
        }
    }


    /**
     * Called when the customisation dialog closes, so the cart bar slides in whether or not
     * anything was added.
     */
    override fun onDismiss() {
        showCartWithSlideAnimation()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 26 with RESULT_OK slides in the cart bar.
        if (requestCode == 26 && resultCode == Activity.RESULT_OK) {
           showCartWithSlideAnimation()
        }

    }

    /**
     * Applies the top system inset to the app bar and then consumes the system window insets, so
     * they are not passed on to other views in the container.
     */
    private fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.details_container)) { _, insets ->
            val appBar = findViewById<View>(R.id.appBarLayout)
            WindowInsetsHelper.applyTopInset(appBar, insets.systemWindowInsets)
            insets.consumeSystemWindowInsets()
        }
    }
}
