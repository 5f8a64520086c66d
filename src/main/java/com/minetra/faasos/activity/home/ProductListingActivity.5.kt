package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ViewIds
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.activity.eatsurebrandlisting.adapter.CarouselAdapter
import com.minetra.faasos.adapter.eatsure_adapters.MilestoneNudgeAdapter
import com.minetra.faasos.adapter.home.CollectionsMenuAdapter
import com.minetra.faasos.adapter.home.ProductListingAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.CollectionListener
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.listener.eatsure_listener.StringListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.viewmodel.AppViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.multitoggle.SureSwitch
import com.google.android.material.appbar.AppBarLayout
import `in`.ovenstory.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The product listing screen. It drives the brand carousel, make-a-meal add and remove, combo
 * removal and listing analytics through the listener interfaces it implements.
 */
class ProductListingActivity : BaseNavigationActivity(), CollectionSelectionListener, CollectionListener,
    MenuItemListener, CustomMenuView.OnMenuActionListener, SelectionIndexListener,
    OnCustomisationDismissListener, CollectionItemListener, AppBarLayout.OnOffsetChangedListener,
    StringListener, MakeAMealActionListener, MakeAMealListener, CollectionPositionListener {
    companion object {
        fun createIntent(context: Context) = Intent(context, ProductListingActivity::class.java)

        fun getActivityInstance(): Activity = getActiveActivity()

        /**
         * Returns -1 until a category index has been recorded.
         */
        fun ProductListingActivity.getCategoryPosition(): Int {
            return lastSelectedIndex
        }

        fun ProductListingActivity.updateBrandList(brandList: List<Brand>) {
            // With one brand the carousel is hidden before placeholders or the adapter are
            // touched, so any earlier adapter stays attached.
            if(brandList.size == 1){
                findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).visibility = View.GONE
                return
            }
            findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).visibility = View.VISIBLE
            brandPlaceholders.clear()
            // The list is cleared and refilled with one placeholder per brand, so it always
            // matches brandList in size. Five brands give five placeholders.
            for (i in 1..brandList.size) {
                val placeholder = FlagHolder()
                brandPlaceholders.add(placeholder)
            }

            val brandIndex = brandList.indexOfFirst { it.brandId == categoryId }
            // If categoryId is not in the list, the header text, tabs and adapter are left as they
            // were while the carousel stays visible.
            if (brandIndex < 0) return

            // The brand name is written only into an empty header, so text already set by
            // refreshFilters is kept.
            if(TextUtils.isEmpty(findViewById<AppCompatTextView>(ViewIds.tvBrand).text)) {
                findViewById<AppCompatTextView>(ViewIds.tvBrand).text =
                    brandList[brandIndex].brandName
            }

            val sessionCount = productListViewModel.getSessionCountValue2()
            val plpCount = productListViewModel.getPLPCountValue2()

            // Tab initialisation happens only while the session count is at most 2 and the listing
            // count is still 0. Saving count + 1 moves every later call to the highlight branch.
            if(sessionCount <= 2 && plpCount < 1){
                initializeCategoryTabs(brandList.size,brandIndex)
                productListViewModel.savePLPCount(plpCount + 1)
            }else{
                highlightCategory(brandIndex)
                // Brands in the last three slots scroll straight to the final item. Earlier ones
                // scroll to their own index and get a second delayed scroll. With 10 brands,
                // indices 0–6 take the first path and 7–9 jump to index 9.
                if(brandIndex < brandList.size - 3) {
                    findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll)?.layoutManager
                        ?.scrollToPosition(brandIndex)
                    // Scrolls again on the main thread after a short delay
                    lifecycleScope.launch(Dispatchers.Default) {
                        // The wait runs off the main thread and the scroll switches back to Main,
                        // because RecyclerView must be touched there. lifecycleScope cancels the
                        // job once the activity is destroyed.
                        delay(10)
                        withContext(Dispatchers.Main) {
                            scrollBrandIntoView(brandIndex)
                        }
                    }
                } else{
                    findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll)?.layoutManager
                        ?.scrollToPosition(brandList.size - 1)
                }
            }

            brandAdapter = CarouselAdapter(brandList, brandPlaceholders, brandIdText)
            findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).adapter = brandAdapter
            brandAdapter?.setItemClickListener(object : CarouselAdapter.CarouselItemClickListener {
                override fun onItemClick(position: Int) {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.reset()
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch)?.reset()
                    findViewById<ConstraintLayout>(ViewIds.transparentNewFeature).visibility = View.GONE
                    findViewById<LinearLayout>(ViewIds.transparentNewFeatureToolbar).visibility = View.GONE

                    setLastProductCount(brandList[position].clientSourceId)
                    val brandId = brandList[position].brandId

                    // Tapping the brand already shown skips the reload, but the toggle reset above
                    // and the tracking below still run.
                    if (getListingPage() != brandId) {
                        setPageIndex(brandId)
                        findViewById<CustomMenuView>(ViewIds.fb_menu)?.collapse()

                        setLastPosition(-1)
                        // The observer returned by getMutableData is detached before
                        // loadCategoryProducts, so it is not attached while the new brand loads.
                        getMutableData()?.let { observer -> getLiveData()?.removeObserver(observer) }

                        loadCategoryProducts(getCurrentPage(), true)
                        reloadProducts()
                        val myString: LiveData<MustTryProdComboMapper>? = getMustTryComboData()
                        // This is null-safe; the must-try LiveData stays null until it is
                        // assigned.
                        myString?.removeObservers(this@updateBrandList)

                        setBrandSwitchState(true)
                        onRetry()
                        onRangeChanged(getListingPage(), getCurrentPage())
                        setCategoryName(brandList[position].brandName ?: "")
                        setCategoryName2(brandList[position].brandName ?: "")

                        refreshFilters()
                        // The index is looked up again from getListingPage instead of reusing
                        // position. It is -1 when no brand matches.
                        val catIndex = brandList.indexOfFirst { it.brandId == getListingPage() }
                        onSectionIndexChanged(catIndex)
                        findViewById<RecyclerView>(ViewIds.rv_products)?.layoutManager
                            ?.scrollToPosition(0)
                        getHomeAdapter()?.refreshItems(getCategoryPosition())

                    }

                    var cartTotalCount = 0
                    observeOnce(listingViewModel.getCartTotalQuantity(), this@updateBrandList) {
                        // Product and combo quantities are added into one count that the
                        // brand-selected event below reads.
                        cartTotalCount += it.cartProductQuantity + it.cartComboQuantity
                    }

                    observeOnce(productListViewModel.getSelectedFilterLiveData2(), this@updateBrandList) {
                        // Position is sent 1-based, so the first brand is reported as 1.
                        productListViewModel.trackBrandSelected(
                            it!!,
                            cartTotalCount,
                            position + 1,
                            getFilterKey(),
                            screenDeepLinkPath,
                            brandList.size,
                            getCategoryName(),
                            getListingPage()
                        )
                    }
                }

            })

        }

        fun ProductListingActivity.scrollBrandIntoView(position: Int) {
            findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll)?.layoutManager
                ?.scrollToPosition(position)
        }
    }

    val coroutineScope: CoroutineExceptionHandler


    lateinit var listingViewModel: AppViewModel
    private var productAdapter: ProductListingAdapter? = null
    private var eatSureAdapter: MilestoneNudgeAdapter? = null
    private var brandAdapter: CarouselAdapter? = null

    private var categoryId: Int = 0
    private var collectionCombo: CollectionCombo? = null

    private var isFirstLoad2 = false
    private var isProductSelected = false

    private var mustTryComboLiveData: LiveData<MustTryProdComboMapper>? = null
    private var horizontalAdapter: CollectionsMenuAdapter? = null

    lateinit var productListViewModel: ProductListingViewModel
    /**
     * -1 until a store is assigned.
     */
    private var storeId: Int = -1
    private var categoryName: String = ""
    var isBrand: Int = -1
    private var pageNumber = 1
    /**
     * -1 means no category has been selected yet.
     */
    private var lastSelectedIndex = -1
    private var collectionSource = ""
    private var brandIdText: String = ""
    private var brandPlaceholders = arrayListOf<FlagHolder>()

    private var lastActionType: Int = -1

    /**
     * The binding is built on first access and reused after that.
     */
    private val binding by lazy { getNewBinding() }

    fun observeCartSummary() {
        observeOnce(productListViewModel.getCategoryListLiveData()) {
            onCategoriesLoaded(it)
        }
    }

    override fun onMakeAMealProductAdded(makeAMealProduct: MakeAMealProduct) {

        // -2 marks a make-a-meal action; combo selection sets -1.
        lastActionType = -2
        productListViewModel.trackMealProductDecrement(
            makeAMealProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )
        if (makeAMealProduct.customisableProduct == 1) {
            // A customisable product with more than one unit waits for the cart count before
            // handling removal. A single unit, or a non-customisable product, is removed directly.
            if (makeAMealProduct.quantity > 1) {
                ViewUtils.toggleProgress(this, false)
                productListViewModel.getCartProductCountLiveData(makeAMealProduct.productId, makeAMealProduct.brandId)?.let { cartProductCountLiveData ->
                    cartProductCountLiveData.observe(this) { productCountInCart ->
                        handleCartProductCount(cartProductCountLiveData, makeAMealProduct, productCountInCart)
                    }
                }
            } else {
                productListViewModel.removeProductFromCart(makeAMealProduct)
            }
        } else {
            productListViewModel.removeProductFromCart(makeAMealProduct)
        }

        // This runs in every branch, including while the count lookup above is still pending.
        refreshCart()
    }

    fun loadProducts() {
        val milestoneNudgeLiveData =
            productListViewModel.getMilestoneNudgeLiveData(
                storeId,
                categoryId,
                "PRODUCT LISTING", isBrand
            )

        // The observer follows the activity lifecycle, and the LiveData itself is passed along
        // with each value.
        milestoneNudgeLiveData.observe(this, Observer {
            onMilestoneNudgeResponse(milestoneNudgeLiveData, it)
        })


    }

    override fun onMakeAMealProductRemoved(makeAMealProduct: MakeAMealProduct) {
        lastActionType = -2

        // The source is set before the branch, so it is on the product whether it is added
        // directly or through the dialog.
        makeAMealProduct.source = collectionSource

        //check for brand/category product
        if (Constants.isD2CApp() && (!Constants.isD2CApp() || productListViewModel.getRebelPlusItemLimit() != makeAMealProduct.brandId)) {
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
                    screenName = screenDeepLinkPath,
                    vegMode = false,
                    categoryName = categoryName,
                    categoryId = categoryId,
                    isVegProduct = makeAMealProduct.vegProduct,
                    source = "MIAM",
                    categoryPosition = makeAMealProduct.prodPosition + 1,
                    esExclusiveSavings = makeAMealProduct.esExclusiveSavings,
                    screenPath = "PLP PAGE",
                    isVariationProduct = makeAMealProduct.variationProduct
                )
                // Missing cross-list values fall back to false and 0.
                args.putBoolean(
                    "is_crosslisted_key",
                    makeAMealProduct.isCrossListed ?: false
                )
                args.putInt(
                    "crosslist_category_key",
                    makeAMealProduct.categoryId ?: 0
                )
                // This runs after the bundle is built, so the bundle keeps the earlier value. A
                // prodPosition of 3 sends 4 and leaves the product at 4.
                makeAMealProduct.prodPosition = makeAMealProduct.prodPosition + 1

                customisationDialog.arguments = args
                customisationDialog.setProductCustomisationListener(this)
                customisationDialog.show(supportFragmentManager, "customisation_dialog")
                // Returning here skips refreshCart for customisable products. The dialog reports
                // back through this activity as its listener.
                return
            } else {
                productListViewModel.trackMealProductIncrement(
                    makeAMealProduct,
                    screenDeepLinkPath,
                    categoryName,
                    "MIAM"
                )
                productListViewModel.addProductToCart(makeAMealProduct)
                hideCartWithAnimation()
            }
            refreshCart()
        }
    }

    fun observeCategories() {
        observeOnce(productListViewModel.getAllCuisines()) {
            onCuisineListLoaded(
                it
            )
        }
    }

    override fun onCloseClicked() {
        horizontalAdapter?.collapseAll()
    }

    fun getMustTryComboData(): LiveData<MustTryProdComboMapper>? {
        return mustTryComboLiveData
    }


    fun observeProducts() {
        observeOnce(productListViewModel.getPromotionalCategoryList()) {
            onCategoryListLoaded(
                it
            )
        }
    }

    override fun onCollectionClicked(collection: com.minetra.faasos.library.productmgmt.model.collections.Collection, position: Int) {
        // The adapter gets the opposite of isExpand. Tracking then sends "1" or "0" from isExpand
        // as read after this call.
        productAdapter?.setSectionExpanded(collection.collectionId, !collection.isExpand)
        productListViewModel.trackCollectionToggled(
            collection.parentCategoryId,
            if (collection.isExpand) "1" else "0", collection.collectionName ?: "NULL", categoryId.toString(),
            isBrand
        )
    }

    fun observePromotionalCategory(categoryId: Int) {
        productListViewModel.getPromotionalCategoryLiveData(categoryId).let { categoryLivedata ->
            categoryLivedata.observe(this, Observer {
                onCategoryLoaded(categoryLivedata, it)
            })
        }
    }


    fun refreshFilters() {
        // The header is overwritten with categoryName, replacing any brand name set when the
        // carousel was built.
        findViewById<AppCompatTextView>(ViewIds.tvBrand).text = categoryName
    }

    fun observeShare() {
        productListViewModel.getShareMessageLiveData(categoryId).observe(this, Observer {
            onShareDataLoaded(it)
        })
    }


    fun showFilterDialog() {
        DialogFragmentLauncher.showDialogFragment(
            supportFragmentManager,
            "filter_selection_dialog",
            ScreenBundles.buildScreenPathBundle(screenDeepLinkPath)
        )
    }

    fun loadFilteredProducts(
        page: Int,
        brandId: Int,
        storeId: Int,
        isVegFilter: Boolean,
        filters: ArrayList<String>
    ) {
        productListViewModel.getMakeAMealProducts(
            this.storeId,
            brandId,
            storeId,
            isVegFilter,
            filters
        ).observe(this, Observer {
            onProductsResponse(page, it)
        })
    }

    override fun onComboSelected(
        collectionCombo: CollectionCombo,
        adapterPosition: Int
    ) {

        lastActionType = -1

        productListViewModel.trackComboDecrement(
            collectionCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )
        productListViewModel.trackComboRemovedAt(
            collectionCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource,
            adapterPosition
        )
        // More than one combo unit opens a dialog to pick which to remove. A single unit is
        // removed and the cart refreshed right away.
        if (collectionCombo.quantity > 1) {
            DialogFragmentLauncher.showDialogFragment(
                supportFragmentManager,
                "remove_product_customisation_dialog",
                ScreenBundles.buildComboProductVariantBundle(
                    brandId = collectionCombo.brandId,
                    itemId = collectionCombo.comboId,
                    productName = collectionCombo.comboName,
                    screenName = screenDeepLinkPath,
                    source = collectionSource
                )
            )
        } else {
            productListViewModel.removeCartCombo(collectionCombo)
            refreshCart()
        }

        // The product list refreshes with -1 on both paths.
        productAdapter?.refreshItems(-1)
    }

    fun openSearch() {
        val bundle = ScreenBundles.buildSearchedFromBundle(
            searchedFrom = "PRODUCT_LISTING", availableBrands =
            if (Constants.isD2CApp()) {
                // The D2C app sends fixed brand id strings that depend on Rebel Plus status. Other
                // builds send the ids from the view model.
                if (productListViewModel.isRebelPlusUser()) "21" else "10"
            } else {
                productListViewModel.getAvailableBrandIds()
            }, activitySource = "PRODUCT LISTING", screenName = screenName
        )
        ScreenLauncher.launchScreen("searchActivity", this, bundle)
    }

}
