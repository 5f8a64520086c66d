/*
 * Runs the search screen: typed text becomes paged search requests through SearchViewModel, and
 * the results fill a two-column grid that loads further pages as the user scrolls. When the box is
 * empty the screen shows recent-search chips, and outside D2C builds it also shows a row of
 * brands. Results, chips and the brand row all hand their taps to cart changes, analytics and
 * screen launches. Every search reads shared state: brandId, searchedFrom, vegNonVegFilter and
 * variantName. trackScreen sets these up in a fixed order, and it builds the grid manager before
 * the lazy scroll listener is attached.
 */
package com.minetra.faasos.fragment.eatsure_fragments.search

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.SearchActivity
import com.minetra.faasos.activity.home.ProductListingActivity
import com.minetra.faasos.activity.home.eatsure_home.HomeViewModel
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.adapter.search.BrandSearchAdapter
import com.minetra.faasos.adapter.search.SearchResultAdapter
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.helper.SearchTextWatcher
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.ParsingUtils
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.listener.SearchSelectionListener
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.utils.ViewUtils as CommonUtils
import com.minetra.faasos.utils.allotropeMedium
import com.minetra.faasos.utils.allotropeRegular
import com.minetra.faasos.viewmodel.home.SearchViewModel
import com.minetra.faasos.widget.EndlessScrollListener
import com.minetra.faasos.widget.FlowLayout
import com.minetra.faasos.widget.SpacingItemDecoration
import com.minetra.faasos.widget.elitetooltip.utils.ViewUtils
import com.minetra.faasos.widget.multitoggle.SureSwitch
import com.minetra.faasos.widget.multitoggle.SureSwitchListener
import com.minetra.faasos.widget.shimmer.ShimmerRecyclerView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import java.util.Locale

/**
 * Implements the result adapter's callbacks (SearchSelectionListener), the index callback and the
 * click listener for the activity's view-cart container, so all user actions on the screen come
 * back to this class.
 */
class NewSearchFragment :
    NavigationFragment<SearchViewModel>(),
    SelectionIndexListener,
    View.OnClickListener,
    SearchSelectionListener {

    companion object FACTORY {

        /**
         * The bundle is stored as-is. With a null bundle, searchedFrom ends up "GLOBAL" and,
         * outside D2C builds, brandId becomes "" because the safe call in resolveBrandId yields
         * null.
         */
        fun newInstance(bundle: Bundle?): NewSearchFragment {
            return NewSearchFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Built once in setupBrandList and reused, so repeated setup keeps the same adapter instance.
     */
    private var brandAdapter: BrandSearchAdapter? = null
    /**
     * Stays null until the first non-empty response, when handleSearchResults creates it and
     * attaches it to rvSearchProducts. Until then the span lookup sees null and gives every cell
     * one column.
     */
    private var productAdapter: SearchResultAdapter? = null
    /**
     * Written only by the recent-search observer and read by showRecentOrEmpty. It decides whether
     * clearing the box reveals the chips.
     */
    private var hasRecentSearches: Boolean = false
    /**
     * Looked up from the activity, not from rootView, so it is null when the host layout has no
     * such view. In that case no cart click is wired.
     */
    private var viewCartContainer: ConstraintLayout? = null
    /**
     * Starts false and becomes true only once observeAbTest sees a matching variant. A combo
     * tapped before that data arrives opens the default listing screen.
     */
    private var isComboVariantB: Boolean = false
    private var theme: ESTheme? = null
    private var styleHelper: ThemeStyler? = null
    /**
     * Set in setupResultsGrid. Until then layoutManager() returns null and both scroll callbacks
     * exit early.
     */
    private var gridLayoutManager :GridLayoutManager?= null
    /**
     * After trackScreen this holds only "LOCAL" or "GLOBAL". It goes into each search request and
     * into the recent-search lookup.
     */
    private var searchedFrom = ""
    /**
     * Filled by resolveBrandId. It is passed raw to each search and parsed to an int for recent
     * searches.
     */
    private var brandId = ""
    /**
     * "" means both, otherwise "veg" or "non-veg". It is sent with every search and with product
     * and combo click tracking.
     */
    private var vegNonVegFilter = ""
    private var sourceScreen = ""
    /**
     * Scoped to the host activity, so cart status updates and currentLocation are shared with the
     * activity and its other fragments.
     */
    private val viewModelLazy = activityViewModels<HomeViewModel>()
    /**
     * Replaced, not appended to, on each non-empty response. It is the list whose visible range is
     * reported for impressions.
     */
    private var currentResults = arrayListOf<Any>()
    /**
     * Gates the impression report in onScrolled. It is set to false after the first report and
     * nothing in this class sets it back to true, so that path fires once per fragment instance.
     */
    private var shouldLoadMore = true

    /**
     * Read once from the arguments. It is "" when the key is absent, and every search request
     * carries it.
     */
    private val variantName: String by lazy {
        arguments?.getString("key_variant") ?: ""
    }

    // Pages through search results and reports which results are visible
    private val scrollListener by lazy {
        // The lazy body looks up rvSearchProducts at first access, so rootView must already be
        // inflated. setupResultsGrid is normally the first caller.
        object : EndlessScrollListener(rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts)) {

            /**
             * Re-runs the search with the box text and the offset the listener supplies. Responses
             * for offsets other than 0 show the bottom progress bar instead of the shimmer.
             */
            override fun onLoadMore(offset: Int) {
                searchProducts(rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(), offset)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Returns early before setupResultsGrid has created the grid manager.
                val manager = layoutManager() ?: return

                // Either position can be RecyclerView.NO_POSITION when no item is fully visible;
                // it is passed on unchanged.
                val firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()

                viewModel.trackProductPromotionImpressions(
                    currentResults,
                    firstCompletelyVisibleItemPosition,
                    lastCompletelyVisibleItemPosition,
                    rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(),
                    screenDeepLinkPath,
                    screenName
                )
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val manager = layoutManager() ?: return

                val lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                // Requiring results means a scroll over an empty grid does not use up the one-time
                // report.
                if (shouldLoadMore && currentResults.size > 0) {
                    shouldLoadMore = false
                    val firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()

                    viewModel.trackProductPromotionImpressions(
                        currentResults,
                        firstCompletelyVisibleItemPosition,
                        lastCompletelyVisibleItemPosition,
                        rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(),
                        screenDeepLinkPath,
                        screenName
                    )
                }
            }
        }
    }

    /**
     * Exposed so the anonymous scroll listener can read the grid manager, which is created after
     * the listener's class is defined.
     */
    fun layoutManager(): GridLayoutManager? = gridLayoutManager

    private fun sharedViewModel(): HomeViewModel = viewModelLazy.value

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }

    /**
     * The same literal is passed as the source tag in the bundles and product fields below.
     */
    override fun getScreenName(): String ="SEARCH ALGOLIA"

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_new
    }

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * Both removal events are tracked before the cart changes. Only a combo with quantity above 1
     * opens the removal dialog, built from a combo variant bundle: quantity 3 opens the dialog,
     * while quantity 1 deletes the combo at once.
     */
    override fun onSearchComboRemoved(combo: SearchCombo, position: Int, queryId: String?) {
        viewModel.trackComboRemoved(combo, screenDeepLinkPath)
        viewModel.trackRemoveFromCartGa(combo, screenDeepLinkPath, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(), "SEARCH", position)
        if (combo.quantity > 1) {
            val productVariantBundle = ScreenBundles.buildComboProductVariantBundle(combo.brandId, combo.comboId, combo.comboName, screenDeepLinkPath, "SEARCH ALGOLIA")
            DialogFragmentLauncher.showDialogFragment(childFragmentManager, "remove_product_customisation_dialog", productVariantBundle)
        } else {
            viewModel.deleteCartCombo(combo)
            // Marks the cart as LOADING in the activity-scoped model right after the delete is
            // requested.
            sharedViewModel().updateCartStatus(DataResponse.Status.LOADING, 0f, 0f)
        }
    }

    /**
     * Mirrors combo removal, but the dialog is reached only for customisable products
     * (customisableProduct == 1) with quantity above 1. A non-customisable product with quantity 2
     * is removed directly, the same as quantity 1.
     */
    override fun onSearchProductRemoved(product: SearchProduct, position: Int, queryId: String?) {
        viewModel.trackProductRemoved(product, screenDeepLinkPath)
        viewModel.trackRemoveFromCartGa(product, screenDeepLinkPath, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(), "SEARCH", position)
        if (product.customisableProduct == 1) {
            if (product.quantity > 1) {
                val productVariantBundle = ScreenBundles.buildProductVariantBundle(product.productId, product.productName, product.brandId, screenDeepLinkPath, "SEARCH ALGOLIA")
                DialogFragmentLauncher.showDialogFragment(childFragmentManager, "remove_product_customisation_dialog", productVariantBundle)
            } else {
                viewModel.removeProductFromCart(product)
                sharedViewModel().updateCartStatus(DataResponse.Status.LOADING, 0f, 0f)
            }
        } else {
            viewModel.removeProductFromCart(product)
            sharedViewModel().updateCartStatus(DataResponse.Status.LOADING, 0f, 0f)
        }
    }

    /**
     * Impression lists hold one entry each: the query id when present and the 1-based position. A
     * tap at adapter position 0 is sent as 1. Customisable products open the customisation dialog
     * with a detail bundle; others are added straight to the cart.
     */
    override fun onSearchProductAdded(product: SearchProduct, position: Int, queryId: String?) {
        val prodList = arrayListOf<String>()
        // A null query id leaves the list empty instead of holding a null.
        if (queryId != null) {
            prodList.add(queryId)
        }
        val proList = arrayListOf<Int>()
        proList.add(position + 1)
        trackProductImpression(product, "CONVERSION", "PRODUCT ADDED", prodList, proList)

        viewModel.trackAddToCart(product, screenDeepLinkPath, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString())

        if (product.customisableProduct == 1) {
            val bundle = ProductCustomisationDialog()
            bundle.arguments = ScreenBundles.buildProductDetailBundle(product.productId, BusinessUtils.getProductPriceForTotal(product), product.productName, product.brandId, screenDeepLinkPath, false, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(), 0, product.vegProduct, "SEARCH ALGOLIA", position + 1, gAPageType = "SEARCH PAGE", isVariationFlag = product.variationProduct)
            bundle.show(childFragmentManager, "customisation_dialog")
        } else {
            // Writes the source tag and the 1-based position onto the passed product object itself
            // before adding it, so these fields travel with the cart request.
            product.source = "SEARCH ALGOLIA"
            product.prodPosition = position + 1
            viewModel.addProductToCart(product)
            sharedViewModel().updateCartStatus(DataResponse.Status.LOADING, 0f, 0f)
        }
    }

    /**
     * Tracks the tap, opens the product detail screen, then records this screen as the previous
     * one. The click tracking reads the previous screen name before it is overwritten, so the two
     * lines must stay in this order.
     */
    override fun onSearchProductSelected(product: SearchProduct, position: Int, queryId: String?) {

        viewModel.trackAddToCartInitiate(product, screenDeepLinkPath, screenName, EatSureSingleton.getPreviousScreenName(), rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString())

        val prodList = arrayListOf<String>()
        if (queryId != null) {
            prodList.add(queryId)
        }
        val proList = arrayListOf<Int>()
        proList.add(position + 1)
        trackProductImpression(product, "CLICK", "PRODUCT DETAIL VIEWED", prodList, proList)

        viewModel.trackSearchSelection("SEARCH ALGOLIA", position, product.productName, screenDeepLinkPath, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString())
        val prodBundle = ScreenBundles.buildProductCollectionBundle(product.productId, product.brandId, product.productName, product.displayOfferPrice, product.displayPrice, product.productImageUrl, false, "SEARCH ALGOLIA", "NULL", "NULL", screenDeepLinkPath, -1, product.switchedOff)
        ScreenLauncher.launchScreen("productDetailScreen", hostActivity, prodBundle)
        viewModel.trackSearchRecommendations(true)
        viewModel.trackProductClick(product, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(), screenName, screenDeepLinkPath, vegNonVegFilter, EatSureSingleton.getPreviousScreenName())
        EatSureSingleton.setPreviousScreenName(screenName)
    }

    /**
     * The same one-element query-id and position lists used for the impression also go into the
     * combo bundle. The target screen id depends on isComboVariantB at tap time.
     */
    override fun onSearchComboSelected(combo: SearchCombo, position: Int, queryId: String?) {

        val prodList = arrayListOf<String>()
        if (queryId != null) {
            prodList.add(queryId)
        }

        viewModel.trackAddToCartInitiate(combo, screenDeepLinkPath, screenName, EatSureSingleton.getPreviousScreenName(), rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString())

        val proList = arrayListOf<Int>()
        proList.add(position + 1)
        trackComboImpression(combo, "CLICK", "COMBO DETAIL VIEWED", prodList, proList)
        val comboBundle = ScreenBundles.buildComboProductBundle(proList, prodList, combo.brandId, combo.comboId, combo.comboName, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(), 0, screenDeepLinkPath, "SEARCH ALGOLIA", combo.comboImageUrl ?: "", combo.comboSavings, position + 1, "SEARCH PAGE")
        val screenId = if (isComboVariantB) {
            "comboBVariantScreen"
        } else {
            "comboProductListingScreen"
        }
        ScreenLauncher.launchScreen(screenId, requireContext(), comboBundle)
        viewModel.trackProductClick(combo, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(), screenName, screenDeepLinkPath, vegNonVegFilter, EatSureSingleton.getPreviousScreenName())
        EatSureSingleton.setPreviousScreenName(screenName)
    }

    /**
     * Splits input handling in two. onTextChanged updates the UI on every edit, and
     * onSearchDelayed starts a request; the watcher is given 700L as its delay.
     */
    private fun setupSearchInput() {
        val regularTypeface = allotropeRegular(hostActivity)
        val mediumTypeface = allotropeMedium(hostActivity)
        rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).addTextChangedListener(SearchTextWatcher(this, object : SearchTextWatcher.Listener {
            override fun onSearchDelayed(query: String) {
                // Only queries of three or more characters are sent, lowercased with
                // Locale.ENGLISH so the device locale does not change the text. "pi" sends
                // nothing; "Pizza" searches "pizza" from offset 0.
                if (query.containData() && query.length >= 3) {
                    searchProducts(query.lowercase(Locale.ENGLISH), 0)
                }
            }

            // Has three states. With three or more characters the clear icon shows and the text is
            // 18sp medium. With one or two characters, or an empty box, the icon hides and the
            // text goes back to 14sp regular. Only the empty state brings back recent searches.
            override fun onTextChanged(query: String) {
                if (query.containData()) {
                    if (query.length >= 3) {
                        rootView.findViewById<AppCompatImageView>(R.id.ivClearSearch).visibility = View.VISIBLE
                        rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct)?.typeface = mediumTypeface
                    } else {
                        rootView.findViewById<AppCompatImageView>(R.id.ivClearSearch).visibility = View.GONE
                        rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct)?.typeface = regularTypeface
                    }
                    // Every non-empty edit hides all panels until the next response calls
                    // showProductListOnly or showNoResults.
                    hideResultsAndRecent()
                } else {
                    rootView.findViewById<AppCompatImageView>(R.id.ivClearSearch).visibility = View.GONE
                    rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct)?.typeface = regularTypeface
                    showRecentOrEmpty()
                }
            }
        }, 700L))
    }

    private fun setupBrandList() {
        if (brandAdapter == null) {
            brandAdapter = BrandSearchAdapter { brand, position ->
                openBrandListing(brand, position)
            }
        }
        rootView.findViewById<ShimmerRecyclerView>(R.id.rvRestaurantsList).addItemDecoration(SpacingItemDecoration(R.dimen.dp_16, R.dimen.dp_16, R.dimen.dp_20, SpacingItemDecoration.Orientation.HORIZONTAL))
        rootView.findViewById<ShimmerRecyclerView>(R.id.rvRestaurantsList).layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)
        rootView.findViewById<ShimmerRecyclerView>(R.id.rvRestaurantsList).adapter = brandAdapter
        // LOADING shows the shimmer, and both SUCCESS and ERROR hide it. An empty or null success
        // list leaves the adapter's current brands in place.
        viewModel.getBrandList().observe(this) { response ->
            when (response.status) {
                DataResponse.Status.LOADING -> {
                    rootView.findViewById<ShimmerRecyclerView>(R.id.rvRestaurantsList).showShimmer()
                }
                DataResponse.Status.SUCCESS -> {
                    rootView.findViewById<ShimmerRecyclerView>(R.id.rvRestaurantsList).hideShimmer()
                    if (!response.data.isNullOrEmpty()) {
                        brandAdapter?.setBrands(response.data as MutableList<Brand>)
                    }
                }
                DataResponse.Status.ERROR -> {
                    rootView.findViewById<ShimmerRecyclerView>(R.id.rvRestaurantsList).hideShimmer()
                }
                else -> {}
            }
        }
    }

    /**
     * Finishes the activity held in ProductListingActivity.activity, if any, before launching a
     * new listing screen. The brand-click event is skipped when brandName is null, while the
     * icon-click event sends "" in that case.
     */
    private fun openBrandListing(brand: Brand, pos: Int) {
        val bundle = ScreenBundles.buildCategoryCollectionBundle(brand.brandId, brand.brandName, -1, "SEARCH ALGOLIA", screenDeepLinkPath, 0, brand.clientSourceId)
        ProductListingActivity.activity?.finish()
        ScreenLauncher.launchScreen("productListingScreen", hostActivity, bundle)
        brand.brandName?.let { viewModel.trackBrandClick(it, brand.brandId) }
        viewModel.trackBrandIconClick(brand.brandName
            ?: "", pos, screenName, screenDeepLinkPath, EatSureSingleton.getPreviousScreenName())
        EatSureSingleton.setPreviousScreenName(screenName)
    }

    /**
     * Opens the keyboard on the search box during setup. It then hides the keyboard whenever the
     * results list changes scroll state, so scrolling dismisses it.
     */
    private fun setupRecyclerScroll() {
        CommonUtils.showKeyboard(activity, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct))
        rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                CommonUtils.hideKeyboard(hostActivity, rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct))
            }
        })
    }

    /**
     * Focuses the box and builds the two-column grid that the scroll listener reads through
     * layoutManager().
     */
    private fun setupResultsGrid() {
        rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct)?.requestFocus()
        gridLayoutManager = GridLayoutManager(hostActivity, 2, GridLayoutManager.VERTICAL, false)
        // Combo items (view type 2) span the full row
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A view type of 2 takes both columns and every other item takes one. With no
                // adapter yet, null never equals 2, so the result is 1.
                return if (productAdapter?.getItemViewType(position) == 2)
                    2
                else
                    1
            }
        }
        rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts).layoutManager = gridLayoutManager
        rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts).addOnScrollListener(scrollListener)
        // A null item animator means submitted lists change without item animations.
        rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts).itemAnimator = null
    }

    /**
     * Each call replaces the previous observation. Observers on the old result LiveData are
     * removed first, so an earlier query's responses no longer reach this screen.
     */
    private fun searchProducts(query: String, offset: Int) {
        viewModel.getSearchResult()?.removeObservers(this)
        // A new query starts paging again, so the endless listener is reset only for offset 0.
        if (offset == 0) scrollListener.reset()

        val pair = viewModel.searchProducts(query, brandId, searchedFrom, vegNonVegFilter, offset, variantName)
        viewModel.setSearchResult(pair)

        viewModel.getSearchResult()?.observe(this) { response ->
            when (response.status) {
                // The first page shows the shimmer and a zero count, while later pages show only
                // the bottom progress bar. The switch status is set false here and true on SUCCESS
                // and ERROR, bracketing each request.
                DataResponse.Status.LOADING -> {
                    if (offset == 0) {
                        rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts).showShimmer()
                        updateResultCount(0)
                    } else {
                        rootView.findViewById<ProgressBar>(R.id.progressBarSearch).visibility = View.VISIBLE
                    }
                    scrollListener.setLoading(true)
                    ViewUtils.show(rootView.findViewById<Group>(R.id.groupProductList))
                    rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).setSwitchStatus(false)
                }
                DataResponse.Status.SUCCESS -> {
                    rootView.findViewById<ProgressBar>(R.id.progressBarSearch).visibility = View.GONE
                    val searchMapper = response.data
                    // getAllSearchItem may be null; handleSearchResults treats null like an empty
                    // list.
                    handleSearchResults(searchMapper?.getAllSearchItem, query)
                    scrollListener.setLoading(false)
                    rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts).hideShimmer()
                    rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).isEnabled = true
                    rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).setSwitchStatus(true)
                    rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup)?.dismissTooltip()
                }
                // The product list group shown during LOADING is not hidden here; only the loaders
                // stop and the count drops to 0.
                DataResponse.Status.ERROR -> {
                    rootView.findViewById<ProgressBar>(R.id.progressBarSearch).visibility = View.GONE
                    rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts).hideShimmer()
                    scrollListener.setLoading(false)
                    handleError(response.errorResponse)
                    rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).setSwitchStatus(true)
                    rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup)?.dismissTooltip()
                    updateResultCount(0)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Gathers objectIDs from products and combos in result order, skipping null ids and items of
     * any other type. For example, [product "p1", combo with null id, product "p3"] gives ["p1",
     * "p3"]. It always returns a list with exactly one VIEW event.
     */
    private fun buildSearchEvents(queryId: String, searchResults: List<Any>): ArrayList<SearchAnalyticsEvent> {
        val objectIds = arrayListOf<String>()
        for (i in searchResults.indices) {
            if (searchResults[i] is SearchProduct) {
                (searchResults[i] as SearchProduct).objectID?.let { objectIds.add(it) }
            } else if (searchResults[i] is SearchCombo) {
                (searchResults[i] as SearchCombo).objectID?.let { objectIds.add(it) }
            }
        }

        val eventList = arrayListOf<SearchAnalyticsEvent>()
        eventList.add(SearchAnalyticsEvent().apply {
            this.eventName = "SEARCH"
            this.eventType = "VIEW"
            // Registered users are identified by user id and everyone else by device id. The two
            // impression methods below use the same rule.
            this.userToken = if (viewModel.isUserRegistered()) UserManager.userId.toString() else PreferenceManager.getAppPreference().deviceId
            this.queryID = queryId
            this.objectIDs = objectIds
        })
        return eventList
    }

    private fun handleSearchResults(searchResults: ArrayList<Any>?, query: String) {
        // If the box was cleared or cut below three characters while the request was in flight,
        // the response is dropped and the recent-search state is shown instead of stale results.
        if (rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.containData() &&
            rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString().length >= 3) {
            // A null or empty list sets total pages to 0, so the endless listener has nothing more
            // to load, and shows the no-results panel.
            if (searchResults.isNullOrEmpty()) {
                viewModel.trackZeroSearchResult(query, screenDeepLinkPath, screenName, EatSureSingleton.getPreviousScreenName())
                showNoResults()
                scrollListener.setTotalPages(0)
                updateResultCount(0)
                viewModel.trackAlgoliaSearch(query, 0, screenDeepLinkPath, brandId)
            } else {
                // Page count and total records are read from the first item only. If that item is
                // neither a product nor a combo, both keep their earlier values.
                if (searchResults[0] is SearchProduct) {
                    scrollListener.setTotalPages((searchResults[0] as SearchProduct).totalPage)
                    updateResultCount((searchResults[0] as SearchProduct).totalRecords)
                } else if (searchResults[0] is SearchCombo) {
                    scrollListener.setTotalPages((searchResults[0] as SearchCombo).totalPage)
                    updateResultCount((searchResults[0] as SearchCombo).totalRecords)
                }
                currentResults = searchResults
                showProductListOnly()
                if (productAdapter == null) {
                    // The adapter takes the store state and variant flags as they are when the
                    // first results arrive. Later responses reuse it and only submit new lists.
                    productAdapter = SearchResultAdapter(this, viewModel.getStoreState(), viewModel.isStoreDefault(), viewModel.isInclusiveVariant())
                    rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts).adapter = productAdapter
                }
                productAdapter?.submitList(searchResults)
                // Starts the analytics observation for this response; see observeSearchResults.
                observeSearchResults(query)
            }
        } else {
            showRecentOrEmpty()
        }
    }

    /**
     * Only index 4 is handled; any other index is ignored.
     */
    override fun onIndexSelected(idx: Int) {
        when (idx) {
            4 -> onStoreOpened()
        }
    }

    /**
     * Builds a three-part label: the "showing" string and the "results" string in regular grey,
     * with the count between them in bold black. For example, 12 appears as the bold token "12".
     */
    private fun updateResultCount(count: Int) {
        val spannableText = SpannableTextBuilder()
        spannableText.appendSpanned(getString(R.string.showing), SpanBuilder(hostActivity).apply {
            addRegularFont()
            addForegroundColor(R.color.brownish_grey)
        })
        spannableText.appendSpanned(count.toString(), SpanBuilder(hostActivity).apply {
            addBoldFont()
            addForegroundColor(R.color.black)
        })
        spannableText.appendSpanned(getString(R.string.results), SpanBuilder(hostActivity).apply {
            addRegularFont()
            addForegroundColor(R.color.brownish_grey)
        })
        rootView.findViewById<AppCompatTextView>(R.id.tvProductCount).text = spannableText.build()
    }

    /**
     * Each emission clears the chips and rebuilds them. The group is made visible only when the
     * box is empty, so new data does not cover typed results.
     */
    private fun loadRecentSearches() {
        val id = ParsingUtils.parseToInt(brandId)
        viewModel.getSearchProductResults(searchedFrom, id).observe(this) { recentSearches ->
            rootView.findViewById<FlowLayout>(R.id.flowRecentSearch).removeAllViews()
            if (recentSearches.isNullOrEmpty()) {
                hasRecentSearches = false
                rootView.findViewById<Group>(R.id.groupRecentSearch).visibility = View.GONE
            } else {
                if (!rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.containData()) {
                    rootView.findViewById<Group>(R.id.groupRecentSearch).visibility = View.VISIBLE
                }
                hasRecentSearches = true
                for (item in recentSearches) {
                    val view = LayoutInflater.from(hostActivity).inflate(R.layout.item_recent_search, null, false) as TextView
                    view.text = item.keyword
                    // Setting the box text goes through the text watcher, which starts the
                    // debounced search. The tapped keyword is removed from the recent list before
                    // the click is tracked.
                    view.setOnClickListener {
                        rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).setText(item.keyword)
                        rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).setSelection(item.keyword.length)
                        viewModel.removeRecentSearch(item.keyword)
                        viewModel.trackRecentSearchClick(item.keyword, screenName, screenDeepLinkPath)
                    }
                    rootView.findViewById<FlowLayout>(R.id.flowRecentSearch).addView(view)
                }
            }
        }
    }

    /**
     * The no-results panel is the only one left visible.
     */
    private fun showNoResults() {
        ViewUtils.hide(rootView.findViewById<Group>(R.id.groupRecentSearch))
        ViewUtils.hide(rootView.findViewById<Group>(R.id.groupProductList))
        ViewUtils.show(rootView.findViewById<FrameLayout>(R.id.frameNoResultFound))
    }

    /**
     * The resting state for an empty or too-short box. Recent searches show only if some were
     * loaded, and results, the no-results panel and the shimmer are all cleared.
     */
    private fun showRecentOrEmpty() {
        if (hasRecentSearches) {
            ViewUtils.show(rootView.findViewById<Group>(R.id.groupRecentSearch))
        } else {
            ViewUtils.hide(rootView.findViewById<Group>(R.id.groupRecentSearch))
        }
        ViewUtils.hide(rootView.findViewById<Group>(R.id.groupProductList))
        ViewUtils.hide(rootView.findViewById<FrameLayout>(R.id.frameNoResultFound))
        rootView.findViewById<ShimmerRecyclerView>(R.id.rvSearchProducts).hideShimmer()
    }

    /**
     * A transient state while typing: all three panels are hidden until a response picks one.
     */
    private fun hideResultsAndRecent() {
        ViewUtils.hide(rootView.findViewById<Group>(R.id.groupRecentSearch))
        ViewUtils.hide(rootView.findViewById<Group>(R.id.groupProductList))
        ViewUtils.hide(rootView.findViewById<FrameLayout>(R.id.frameNoResultFound))
    }

    private fun showProductListOnly() {
        ViewUtils.hide(rootView.findViewById<Group>(R.id.groupRecentSearch))
        ViewUtils.show(rootView.findViewById<Group>(R.id.groupProductList))
        ViewUtils.hide(rootView.findViewById<FrameLayout>(R.id.frameNoResultFound))
    }

    /**
     * Starts on option 1 with an empty filter, the same pair that onBothSelected sets. The veg and
     * non-veg listeners pick options 2 and 3.
     */
    private fun setupVegNonVegSwitch() {
        rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(1, true)
        vegNonVegFilter = ""
        rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup)?.setListener(object : SureSwitchListener {
            override fun onVegSelected() {
                // The filter changes even when the box is too short to search, so the next search
                // that does run uses it.
                rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(2, true)
                vegNonVegFilter = "veg"
                viewModel.trackFilterApplied(vegNonVegFilter)
                viewModel.trackPopupInteractionEvent("veg",
                    rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(),
                    screenName, screenDeepLinkPath, EatSureSingleton.getPreviousScreenName())
                // A filter change restarts the search at offset 0 with the current box text, once
                // it holds at least three characters.
                val query = rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString()
                if (query.length >= 3) searchProducts(query, 0)
            }

            override fun onNonVegSelected() {
                rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(3, true)
                vegNonVegFilter = "non-veg"
                viewModel.trackFilterApplied(vegNonVegFilter)
                viewModel.trackPopupInteractionEvent("non-veg",
                    rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(),
                    screenName, screenDeepLinkPath, EatSureSingleton.getPreviousScreenName())
                val query = rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString()
                if (query.length >= 3) searchProducts(query, 0)
            }

            override fun onBothSelected() {
                rootView.findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(1, true)
                vegNonVegFilter = ""
                viewModel.trackFilterApplied(vegNonVegFilter)
                viewModel.trackPopupInteractionEvent("both",
                    rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(),
                    screenName, screenDeepLinkPath, EatSureSingleton.getPreviousScreenName())
                val query = rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString()
                if (query.length >= 3) searchProducts(query, 0)
            }
        })
    }

    /**
     * The main setup path. brandId is resolved first because later steps read it, and the
     * view-cart container is fetched before setupClickListeners wires it. searchedFrom is settled
     * before loadRecentSearches uses it.
     */
    override fun trackScreen() {
        resolveBrandId()
        setupSearchInput()
        theme = SavorLibraryApplication.themeData?.theme
        styleHelper = ThemeStyler(requireContext())
        styleHelper?.apply {
            applyButtonCta(view?.findViewById<AppCompatTextView>(R.id.tvViewCart),
                theme?.colors?.btnCTA?.primaryBtnCTA)
            setTextSize(view?.findViewById<AppCompatTextView>(R.id.tv_b1g1), theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(view?.findViewById<AppCompatTextView>(R.id.tvItems), theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(view?.findViewById<AppCompatTextView>(R.id.totalPrice), theme?.fonts?.fontSizes?.sizeH2)
            setTextSize(view?.findViewById<AppCompatTextView>(R.id.totalSlashedPrice), theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(view?.findViewById<AppCompatTextView>(R.id.tvViewCart), theme?.fonts?.fontSizes?.sizeH5)
        }

        observeOrderOpeningStatus(this)

        viewCartContainer = activity?.findViewById(R.id.constraintViewCartContainer)

        // searched_from is read only when brand_id_key is present. Arguments without that key
        // leave the initial "", and null arguments set "GLOBAL".
        arguments?.let { args ->
            if (args.containsKey("brand_id_key")) {
                searchedFrom = args.getString("searched_from", "GLOBAL")
            }
        } ?: run {
            searchedFrom = "GLOBAL"
        }

        // Any value other than "PRODUCT_LISTING", including "" and "GLOBAL", maps to "GLOBAL".
        searchedFrom = if (searchedFrom == "PRODUCT_LISTING") {
            "LOCAL"
        } else {
            "GLOBAL"
        }

        updateResultCount(0)

        viewModel.setFinishPipActivity(true)
        viewModel.trackUserExperiorScreen(screenName)
        viewModel.trackScreenView(screenName, NewSearchFragment::class.java.simpleName)

        loadRecentSearches()
        setupVegNonVegSwitch()

        // D2C builds hide the brand row and never call setupBrandList, so the brand list is never
        // requested.
        if (Constants.isD2CApp) {
            rootView.findViewById<ShimmerRecyclerView>(R.id.rvRestaurantsList).visibility = View.GONE
            rootView.findViewById<AppCompatTextView>(R.id.tvRestaurantTitle).visibility = View.GONE
            ViewUtils.hide(rootView.findViewById<Group>(R.id.groupRestaurantList))
        } else {
            rootView.findViewById<ShimmerRecyclerView>(R.id.rvRestaurantsList).visibility = View.VISIBLE
            rootView.findViewById<AppCompatTextView>(R.id.tvRestaurantTitle).visibility = View.VISIBLE
            ViewUtils.show(rootView.findViewById<Group>(R.id.groupRestaurantList))
            setupBrandList()
        }

        setupClickListeners()
        setupRecyclerScroll()
        // hasRecentSearches may still be false here. The recent-search observer then shows the
        // group itself once data arrives and the box is empty.
        showRecentOrEmpty()

        setupResultsGrid()

        observeAbTest()

    }

    /**
     * Observes until the first non-null value, then stops. The flag is only ever set to true,
     * never back to false.
     */
    private fun observeAbTest() {
        val data = viewModel.getComboJourneyAbTest()
        data.observe(this) {
            if (it != null) {
                data.removeObservers(this)
                if (it.variantName == it.experimentMetaData?.comboVariant) {
                    isComboVariantB = true
                }
            }
        }
    }

    private fun setupClickListeners() {
        // The clear event is tracked with the text before it is wiped. Setting "" then drives the
        // watcher's empty branch, which restores recent searches.
        rootView.findViewById<AppCompatImageView>(R.id.ivClearSearch).setOnClickListener {
            viewModel.trackPopupInteractionEvent("clear", rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(),
                    screenName, screenDeepLinkPath, EatSureSingleton.getPreviousScreenName())
            rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).setText("")
        }
        // Nothing happens when there is no host activity. A SearchActivity host is finished; any
        // other host is cast to HomeActivity and sent back to its home tab.
        rootView.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            if (hostActivity != null) {
                viewModel.trackPopupInteractionEvent("close", rootView.findViewById<AppCompatEditText>(R.id.etSearchProduct).text.toString(),
                        screenName, screenDeepLinkPath, EatSureSingleton.getPreviousScreenName())
                EatSureSingleton.setPreviousScreenName(screenName)
                if (hostActivity is SearchActivity) {
                    hostActivity.finish()
                } else {
                    (hostActivity as HomeActivity).resetToHomeTab()
                }
            }
        }
        viewCartContainer?.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resolveSourceScreen()
    }

    /**
     * Picks the source in order: the SOURCE argument, then the shared model's currentLocation,
     * then a fixed bottom-navigation label. currentLocation is cleared after use, so it is not
     * reused for a later screen.
     */
    private fun resolveSourceScreen() {
        if (!arguments?.getString("SOURCE").isNullOrEmpty()) {
            sourceScreen = arguments?.getString("SOURCE") ?: "NULL"
        } else if (!sharedViewModel().currentLocation.isNullOrEmpty()) {
            sourceScreen = sharedViewModel().currentLocation
            sharedViewModel().currentLocation = ""
        } else {
            sourceScreen = "BOTTOM NAV SEARCH"
        }
        viewModel.trackSearchScreenViewed(sourceScreen, screenDeepLinkPath)
    }

    /**
     * Only the view-cart container is handled; clicks on any other view do nothing.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.constraintViewCartContainer) {
            openCart()
        }
    }

    /**
     * D2C builds use one of two fixed ids, chosen by a view-model flag. Other builds read
     * brand_id_key, fall back to getAvailableBrandIds() when the key is missing, and use "" when
     * there are no arguments.
     */
    private fun resolveBrandId() {
        brandId = if (Constants.isD2CApp) {
            if (viewModel.isRebelPlus()) "21" else "10"
        } else {
            arguments?.getString("brand_id_key", viewModel.getAvailableBrandIds()) ?: ""
        }
    }

    /**
     * A one-shot observer that removes itself on its first delivery, whether or not the list is
     * empty. The event is sent only when metadata exists, using the first entry's productsQueryId.
     */
    fun trackComboImpression(combo: BaseCombo, eventType: String, eventName: String, objectIds: ArrayList<String>, positions: ArrayList<Int>) {
        val liveData = SearchManager.getSearchMetaData()
        liveData.observe(this, object : Observer<List<SearchMetaData>> {
            override fun onChanged(searchMetaData: List<SearchMetaData>) {
                liveData.removeObserver(this)

                if (searchMetaData.isNotEmpty()) {
                    val userToken = if (viewModel.isUserRegistered()) UserManager.userId.toString() else PreferenceManager.getAppPreference().deviceId
                    viewModel.sendComboSearchEvent(combo, searchMetaData[0].productsQueryId, eventType, eventName, objectIds, positions, userToken)
                }
            }
        })
    }

    /**
     * Same one-shot pattern as trackComboImpression, sending a product event instead of a combo
     * event.
     */
    fun trackProductImpression(product: BaseProduct, eventType: String, eventName: String, objectIds: ArrayList<String>, positions: ArrayList<Int>) {
        val liveData = SearchManager.getSearchMetaData()
        liveData.observe(this, object : Observer<List<SearchMetaData>> {
            override fun onChanged(searchMetaData: List<SearchMetaData>) {
                liveData.removeObserver(this)

                if (searchMetaData.isNotEmpty()) {
                    val userToken = if (viewModel.isUserRegistered()) UserManager.userId.toString() else PreferenceManager.getAppPreference().deviceId
                    viewModel.sendProductSearchEvent(product, searchMetaData[0].productsQueryId, eventType, eventName, objectIds, positions, userToken)
                }
            }
        })
    }

    /**
     * An empty emission tracks a zero-result search and keeps observing. The first non-empty one
     * stops observing, tracks the result count and sends one batch of view events once metadata
     * arrives.
     */
    private fun observeSearchResults(query: String) {
        val liveData = viewModel.getFilteredSearchResults()
        val searchMetaDataObserver = viewModel.getSearchMetaData()

        liveData.observe(this) { searchResults ->
            if (!searchResults.isNullOrEmpty()) {
                liveData.removeObservers(this)
                // The metadata observer removes itself on first delivery, so each response sends
                // events at most once.
                searchMetaDataObserver.observe(this) {
                    searchMetaDataObserver.removeObservers(this)
                    if (it.isNotEmpty()) {
                        viewModel.sendSearchAnalyticsEvents(buildSearchEvents(it[0].productsQueryId, searchResults))
                    }
                }
                viewModel.trackAlgoliaSearch(query, searchResults.size, screenDeepLinkPath, brandId)
            } else {
                viewModel.trackAlgoliaSearch(query, 0, screenDeepLinkPath, brandId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
