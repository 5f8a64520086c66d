/*
 * Shows a screen of free-product categories where the user picks one free product, then logs the
 * choice and either adds it to the cart or sends the user home. onCreate builds the views from
 * intent extras, and the wallet observer starts the load. fetchFreeProducts asks the view model
 * for the sections, and onFreeProductsResponse binds the header text and hands the sorted
 * categories to a horizontal tag strip and a vertical section list. Both adapters render the same
 * categories list. The click and scroll callbacks change its isCategorySelected, isProductSelected
 * and defaultProduct flags in place and then resubmit it. onSaveSelection and navigateHome read
 * those flags back to build their analytics and actions.
 */
package com.minetra.faasos.activity.freeproduct.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurecombo.utils.ComboLayoutManager
import com.minetra.faasos.activity.eatsurecombo.utils.ComboSnapHelper
import com.minetra.faasos.activity.freeproduct.SlideAnimator
import com.minetra.faasos.activity.freeproduct.adapter.FreeCategoryAdapter
import com.minetra.faasos.activity.freeproduct.adapter.FreeSectionAdapter
import com.minetra.faasos.activity.freeproduct.listener.FreeProductListener
import com.minetra.faasos.activity.freeproduct.viewmodel.FreeProductViewModel
import com.minetra.faasos.constants.ShareChannel
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.allotropeBold
import com.minetra.faasos.utils.extension.getContextColor
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.CustomRecycleView
import com.minetra.faasos.widget.LinearLayoutManagerWithSmoothScroller
import com.minetra.faasos.widget.textspan.BadgeSpan
import com.minetra.faasos.widget.textspan.CustomTypefaceSpan
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_free_product.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives category and product clicks from the two adapters through FreeProductListener, and
 * button clicks through View.OnClickListener.
 */
class FreeProductActivity :
    BaseActivity(),
    FreeProductListener,
    View.OnClickListener {

    private var experimentId = 0
    private var freeProductId = 0
    private var isMember = false
    private var isSilver = false
    private var isGold = false
    private var isUpgradeFp = false
    /**
     * Decides the header texts, which buttons show and whether a locked product shows the
     * difference tooltip; it is also sent with the load request.
     */
    private var fromCart = false
    private var orderTotal = 0
    /**
     * Set by trackSelectionAnalytics to the product that was selected when the list first loaded,
     * and zero if none was found. onSaveSelection compares against it to report a change.
     */
    private var selectedProductId = 0
    private var categoryAdapter: FreeCategoryAdapter? = null
    private var verticalAdapter: FreeSectionAdapter? = null
    /**
     * Template from the loaded section; showDifferenceToast fills its "{difference}" placeholder.
     */
    private var tooltip: String? = null
    /**
     * Shared by both adapters and every callback. It is replaced only in setCategories, while its
     * items' flags are mutated in place.
     */
    private var categories = listOf<FreeCategory>()
    private var fpApplied: String = ""
    private var fpUnlocked: String = ""
    /**
     * Always assigned in readIntentExtras, which runs first in setupViews, so onSaveSelection can
     * read it.
     */
    private lateinit var variant: String
    /**
     * Filled by observeLoyalty and substituted into the member description; both stay empty if the
     * loyalty profile has not arrived when the header is bound.
     */
    private var currencySymbol = ""
    private var memberPass = ""

    private val viewModel: FreeProductViewModel by viewModels()

    companion object {
        // The intent carries no extras, so readIntentExtras falls back to its defaults: not from
        // cart, variant "A", fp_applied "NO", fp_unlocked "YES", and zero ids and total.
        fun createIntent(context: Context): Intent = Intent(context, FreeProductActivity::class.java)
    }

    /**
     * The same name is used for the analytics screen view and as the previous-screen name recorded
     * before going home.
     */
    override fun getScreenName(): String = "freeProductScreen"

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() = Unit

    /**
     * Missing extras resolve to defaults: false flags, zero numbers, "NO" for fp_applied, "YES"
     * for fp_unlocked and "A" for variant. isMember comes from the view model, not from the
     * intent.
     */
    private fun readIntentExtras() {
        val intent = this.intent
        fromCart = intent.getBooleanExtra("from_cart", false)
        fpApplied = intent.getStringExtra("fp_applied") ?: "NO"
        fpUnlocked = intent.getStringExtra("fp_unlocked") ?: "YES"
        variant = intent.getStringExtra("variant") ?: "A"
        experimentId = intent.getIntExtra("experiment_id", 0)
        freeProductId = intent.getIntExtra("free_prod_id", 0)
        isMember = viewModel.isLoyaltyEnabled()
        orderTotal = intent.getIntExtra("order_total", 0)
        isUpgradeFp = intent.getBooleanExtra("is_upgrade_fp", false)
    }

    /**
     * Reads the extras first because isMember and fromCart decide which observers and themes
     * apply. Loading products starts only through observeWallet, so the list appears after
     * customer data has been delivered once.
     */
    private fun setupViews() {
        readIntentExtras()
        observeTooltip()
        if (isMember) {
            applyHeaderTheme()
            observeLoyalty()
        }
        observeWallet()
        setStatusBar()
        updateActionButtons()
        // Runs after applyHeaderTheme, so for stores where getStoreDefault() is 1 its text
        // colours replace the member theme colours.
        updateBackground()
        ViewUtils.setOnClickListeners(this, tvSaveSelection, tvAddFreeDish, ivCloseScreen)
    }

    /**
     * observeOnce delivers a single customer value, and that value or its absence triggers the
     * single free-product request.
     */
    private fun observeWallet() {
        viewModel.getCustomerLiveData().observeOnce(this) { it: CustomerEntity? ->
            updateWalletBalance(it)
        }
    }

    private fun observeTooltip() {
        viewModel.freeSectionLiveData.observeOnce(this) { section: FreeSection? ->
            onSectionLoaded(section)
        }
    }

    /**
     * Stops observing after the first emission, null or not, so the profile is applied once.
     * isSilver and isGold are read only when the category adapter is first built, so a profile
     * arriving later does not reach that adapter.
     */
    private fun observeLoyalty() {
        viewModel.getLoyaltyProfileLiveData().also { liveData ->
            liveData.observe(this) { loyaltyProfile ->
                liveData.removeObservers(this)
                loyaltyProfile?.let { profile ->
                    memberPass = profile.description.orEmpty()
                    currencySymbol = viewModel.getCurrencySymbol()
                    when (profile.name) {
                        "silver", "trial" -> {
                            isSilver = true
                        }
                        "gold" -> {
                            isGold = true
                            profile.uiMetaData?.backgroundColor?.let { bgColor ->
                                val titleColor = Color.parseColor(bgColor)
                                tvLocStateTitle.setTextColor(titleColor)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On success the header is bound even when the result holds no categories; the early return
     * then leaves the lists and scroll position as they were. Statuses other than the three
     * handled ones are ignored.
     */
    private fun onFreeProductsResponse(
        storeid: Int,
        response: DataResponse<FreeProductDetails>,
    ) {
        when (response.status) {
            DataResponse.Status.SUCCESS -> {
                ViewUtils.hideLoader()
                response.data?.freeProducts?.let { result ->
                    bindSection(result)
                    val categories = result.categories
                    if (categories.isNullOrEmpty()) return
                    if (categories.size > 1) {
                        // Sorts the response list in place by position, so the tag order and
                        // category ordinals follow position.
                        categories.sortBy { data -> data.position }
                    }
                    setCategories(categories, storeid)
                }
            }
            DataResponse.Status.LOADING -> {
                ViewUtils.setLoading(this, false)
            }
            DataResponse.Status.ERROR -> {
                ViewUtils.hideLoader()
                handleError(response.errorResponse)
            }
            else -> {}
        }
    }

    /**
     * The only caller passes a non-empty list, so index 0 exists. The check looks at the list held
     * before this call. When that list has no selected category, as on the first load, the first
     * new category becomes selected. The steps after the assignment all read this.categories, so
     * it must be replaced first.
     */
    private fun setCategories(
        categories: MutableList<FreeCategory>,
        storeId: Int,
    ) {
        if (this.categories.firstOrNull { data -> data.isCategorySelected } == null) {
            categories[0].isCategorySelected = true
        }
        this.categories = categories
        setupHorizontalList(categories)
        setupVerticalList(categories)
        setupScrollListener()
        scrollToOpenCategory()
        observeCartForAnalytics(storeId)
    }

    /**
     * Waits for one cart value before logging the screen view, so the log carries the cart
     * amounts.
     */
    private fun observeCartForAnalytics(storeId: Int) {
        viewModel.getCartEntityLiveData().observeOnce(this) { it: CartEntity? ->
            trackSelectionAnalytics(storeId, it)
        }
    }

    /**
     * Collects one label per category in order; for example, thresholds 199 and 299 plus a type-2
     * category give "199.0,299.0,NEW". With no cart, the nullable amounts become the text "null"
     * through toString, and a missing selection logs product id -1.
     */
    private fun trackSelectionAnalytics(
        storeId: Int,
        it: CartEntity?,
    ) {
        val selectedCategories = mutableListOf<String>()
        var selectedProduct: FreeProduct? = null
        categories.forEach { data ->
            if (selectedProduct == null) {
                // The first selected product in category order wins. Its id is kept so a later
                // save can report whether the choice changed. A category with null freeProducts
                // is skipped.
                data.freeProducts?.find { product -> product.isProductSelected }?.let { it1 ->
                    selectedProductId = it1.productId
                    selectedProduct = it1
                }
            }
            selectedCategories.add(getCategoryLabel(data))
        }
        // Only a product whose defaultProduct is exactly 1 counts as a default.
        val isDefaultSelected = if (selectedProduct?.defaultProduct == 1) "YES" else "NO"
        viewModel.logFreeProductScreenViewed(
            source = intent.getStringExtra("SOURCE") ?: "",
            screenDeepLinkPath = getScreenPath(),
            cartAmount = it?.cartChargeDetails?.cartSubTotal.toString(),
            netAmount = it?.cartChargeDetails?.netAmount.toString(),
            productName = selectedProduct?.productName.orEmpty(),
            slabsToFreeProductsAdded = selectedProduct?.productId ?: -1,
            totalSlabsAvailable = storeId,
            allSlab = selectedCategories.joinToString(","),
            default = isDefaultSelected,
        )
    }

    /**
     * Nothing is requested when the free section is disabled, which leaves the lists empty. The
     * dish id string depends on whether getRebelPlusValue returns 1. Every value the returned
     * LiveData emits goes to onFreeProductsResponse with the store id read here.
     */
    private fun fetchFreeProducts(wallet: Int) {
        val storeId = StoreManager.getCurrentStoreId()
        val superDishId = if (StoreManager.getRebelPlusValue() != 1) "10" else "21"
        with(viewModel) {
            if (isFreeSectionEnabled()) {
                loadFreeProducts(
                    fromCart,
                    storeId,
                    superDishId,
                    isMember,
                    orderTotal,
                    wallet,
                ).observe(this@FreeProductActivity) { result ->
                    onFreeProductsResponse(storeId, result)
                }
            }
        }
    }

    /**
     * pos is the number of open categories. With two open categories, the tag strip moves to index
     * 1, and the vertical list moves to category row 1, or to row 2 when isUpgradeFp is set. The
     * strip scroll waits 500 ms off the main thread, then switches back to Main because views must
     * be touched there. Nothing scrolls when no category is open.
     */
    private fun scrollToOpenCategory() {
        val pos = categories.filter { data -> data.categoryOpen }.size
        if (pos > 0) {
            lifecycleScope.launch(Dispatchers.Default) {
                delay(500L)
                withContext(Dispatchers.Main) {
                    scrollHorizontal(pos - 1)
                }
            }
            rvFreeProductVertical.apply {
                // stopScroll cancels any running fling so the smooth scroll starts from rest.
                stopScroll()
            if (isUpgradeFp) {
                    smoothScrollToPosition(
                        toAdapterPosition(pos),
                    )
            } else {
                    smoothScrollToPosition(
                        toAdapterPosition(pos - 1),
                )
            }
            }
        }
    }

    /**
     * Sorts each category's products by sequence in place before submitting, so repeated calls
     * after clicks keep the same order. The adapter and layout manager are created once; later
     * calls only submit the list, so the store default, inclusive variant and member flags are
     * fixed at first build.
     */
    private fun setupVerticalList(categories: List<FreeCategory>) {
        categories.forEach {
            it.freeProducts?.let { data ->
                if (data.size > 1) {
                    data.sortBy { pro -> pro.sequence }
                }
            }
        }
        if (verticalAdapter == null) {
            verticalAdapter =
                FreeSectionAdapter(
                    this,
                    viewModel.getStoreDefault() == 1,
                    viewModel.isInclusiveVariant(),
                    isMember,
                )
            with(rvFreeProductVertical) {
                layoutManager = LinearLayoutManagerWithSmoothScroller(this@FreeProductActivity)
                adapter = verticalAdapter
            }
        }
        verticalAdapter?.submitSections(categories)
    }

    /**
     * Runs on every successful load. Inside the listener, categories resolves to the activity
     * field, so it acts on the latest list.
     */
    private fun setupScrollListener() {
        rvFreeProductVertical.run {
            setItemListener(
                object : CustomRecycleView.CustomRecycleViewItemListener {
                    override fun onItemSelected(itemPosition: Int) {
                        // The index is -1 only when the adapter or the item's id is missing, and
                        // then nothing changes.
                        val index = getVerticalIndexOfCategory(itemPosition)
                        if (index >= 0) {
                            val category = categories[index]
                            // Only the category with a matching id stays selected, which the tag
                            // strip shows after resubmission.
                            categories.forEach { it ->
                                it.isCategorySelected = it.categoryId == category.categoryId
                            }
                            scrollHorizontal(index)
                            categoryAdapter?.submitFiltered(categories)
                        }
                    }
                },
            )
        }
    }

    /**
     * The layout choice depends on the category count at first build only. With more than three
     * categories, onFlingListener is cleared first because SnapHelper.attachToRecyclerView throws
     * IllegalStateException when a fling listener is already set. scrollHorizontal later casts the
     * installed manager to LinearLayoutManager.
     */
    private fun setupHorizontalList(categories: List<FreeCategory>) {
        if (categoryAdapter == null) {
            categoryAdapter =
                FreeCategoryAdapter(
                    this,
                    viewModel.getStoreDefault() == 1,
                    isMember,
                    isSilver,
                    isGold,
                )
            if (categories.size > 3) {
                rvFreeProductHorizontal.run {
                    onFlingListener = null
                    layoutManager =
                        ComboLayoutManager(this@FreeProductActivity, RecyclerView.HORIZONTAL, false)
                    ComboSnapHelper().attachToRecyclerView(this)
                }
            } else {
                rvFreeProductHorizontal.layoutManager =
                    LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            }
            rvFreeProductHorizontal.adapter = categoryAdapter
        }
        categoryAdapter?.submitFiltered(categories)
        // Delaying to normalize the position of pager .
        Handler().postDelayed({ resetScroll() }, 300L)
    }

    /**
     * Clamps the target to the fully visible range: asking for index 6 while items 2 to 4 are
     * fully visible scrolls to 4 and uses 4. It then reads the screen x of that item's view, or 0
     * if no view is bound, and passes it to SlideAnimator.slideIn for the wave image.
     */
    private fun scrollHorizontal(pos: Int) {
        var position = pos
        with(rvFreeProductHorizontal.layoutManager as LinearLayoutManager) {
            val last = findLastCompletelyVisibleItemPosition()
            val first = findFirstCompletelyVisibleItemPosition()
            when {
                position > last -> {
                    rvFreeProductHorizontal?.smoothScrollToPosition(last)
                    position = last
                }
                position < first -> {
                    rvFreeProductHorizontal?.smoothScrollToPosition(first)
                    position = first
                }
            }
        }
        val holderForAdapterPosition =
            rvFreeProductHorizontal?.findViewHolderForAdapterPosition(position)
        var itemX = 0
        holderForAdapterPosition?.apply {
            val location = IntArray(2)
            itemView.getLocationOnScreen(location)
            itemX = location[0]
        }
        ivFreeProductWave?.let {
            SlideAnimator.slideIn(it, itemX)
        }
    }

    /**
     * Finds the category owning the item at the given adapter position and returns
     * the ordinal of that category among the category rows.
     */
    private fun getVerticalIndexOfCategory(position: Int): Int {
        // Walks the adapter list, counting category rows until it reaches the one with the
        // matching id. Rows [category A, product of A, product of A, category B, product of B]
        // with position 4 return 1. If no row matches, the walk ends at the count of category rows
        // minus one; without an adapter or an id the result stays -1.
        var index = -1
        verticalAdapter?.currentList?.let { adapterData ->
            val item = adapterData[position]
            // A category row supplies its own id and a product row supplies its parent's id.
            val id = item.freeCategory?.categoryId ?: item.freeProduct?.parentCategoryId
            if (id != null) {
                for (adapterPosition in adapterData.indices) {
                    // Item types 1 and 3 are category rows.
                    if (adapterData[adapterPosition].itemType == 1 ||
                        adapterData[adapterPosition].itemType == 3
                    ) {
                        index++
                        if (adapterData[adapterPosition].freeCategory?.categoryId == id) {
                            return index
                        }
                    }
                }
            }
        }

        return index
    }

    /**
     * @param pos ordinal of a category row
     * @return adapter position of that category row, or [pos] if there is none
     */
    private fun toAdapterPosition(pos: Int): Int {
        // Rows [category A, product, product, category B, product] with pos 1 return 3. A pos at
        // or beyond the number of category rows is returned unchanged.
        var itemCount = 0
        verticalAdapter?.currentList?.forEachIndexed { adapterPosition, data ->
            // Item types 1 and 3 are category rows.
            if (data.itemType == 1 ||
                data.itemType == 3
            ) {
                if (pos == itemCount) return adapterPosition
                itemCount++
            }
        }
        return pos
    }

    /**
     * Keeps only the tooltip; the header text is bound from the product response.
     */
    private fun onSectionLoaded(it: FreeSection?) {
        tooltip = it?.tooltip
    }

    /**
     * Posted 300 ms after setupHorizontalList submits the tags, moving the wave under the first
     * tag.
     */
    private fun resetScroll() {
        scrollHorizontal(0)
    }

    /**
     * Only a product that is both selected and open counts, taken from the first category that
     * holds one, and that category's label goes into unLockedCategories. With no such product
     * nothing is logged or added, and the screen closes either way.
     */
    private fun onSaveSelection() {
        val openCategories = mutableListOf<String>()
        val unLockedCategories = mutableListOf<String>()
        val selectedCategories = mutableListOf<String>()
        var selectedProduct: FreeProduct? = null
        categories.forEach { data ->
            if (selectedProduct == null) {
                data.freeProducts?.find { product ->
                    product.isProductSelected && product.isProductOpen
                }?.let { product ->
                    selectedProduct = product
                    unLockedCategories.add(getCategoryLabel(data))
                }
            }
            if (data.categoryOpen) {
                openCategories.add(getCategoryLabel(data))
            }
            selectedCategories.add(getCategoryLabel(data))
        }

        if (selectedProduct != null) {
            // The cart changes when the choice differs from the free_prod_id extra, or when the
            // variant is not "A" and fp_applied is not "YES"; in that second case even the same
            // product is added again.
            if (selectedProduct?.productId != freeProductId || (variant != "A" && fpApplied != "YES")) {
                val productChanged =
                    if (selectedProductId != 0 && selectedProductId != selectedProduct?.productId) "YES" else "NO"
                val defaultSelected = if (selectedProduct?.defaultProduct == 1) "YES" else "NO"
                val storeId = StoreManager.getCurrentStoreId()
                viewModel.logSaveSelectionClicked(
                    screenDeepLinkPath = getScreenPath(),
                    productName = selectedProduct!!.productName,
                    freeProductAdded = selectedProduct!!.productId,
                    indexOfFreeDishAdded = storeId,
                    levelForWhichCtaShown = selectedProduct!!.price,
                    allSlab = selectedCategories.joinToString(","),
                    eligibleSlab = openCategories.joinToString(","),
                    slabSelected = unLockedCategories.joinToString(","),
                    default = defaultSelected,
                    changed = productChanged,
                    fpApplied = fpApplied,
                    fpUnlocked = fpUnlocked,
                    variant = variant,
                    freeProductRows = experimentId,
                )
                viewModel.setFpChanged(true)
                viewModel.addFreeProductToCart(selectedProduct!!)

                viewModel.setUpgradeFpToastShown(false)

                // unLockedCategories has an entry here because selectedProduct is set. The value
                // is true when no category is open or when the last open label does not exceed the
                // chosen one. Open labels "199.0","299.0" with chosen "299.0" compare 0 and give
                // true; chosen "199.0" gives false.
                val isSelectedCategoryOpen =
                    openCategories.isEmpty() || openCategories.size - 1 < 0 || compareLabels(openCategories[openCategories.size - 1], unLockedCategories[0]) <= 0

                viewModel.logFreeProductUpdate(
                    locked = if (fpUnlocked == "YES") "NO" else "YES",
                    action = if (isSelectedCategoryOpen) "UPGRADED" else "DOWNGRADESD",
                    slab = unLockedCategories.joinToString(","),
                    claimed = "YES",
                    productName = selectedProduct!!.productName,
                    freeProductAddedFromRecommendationPlpCount = selectedProduct!!.prodPosition,
                    freeProductAddedFromBasicPlpCount = selectedProduct!!.productId,
                )
            }
        }
        onBackPressed()
    }

    /**
     * Type-2 categories are labelled "NEW"; others use the minimum threshold, so 299f becomes
     * "299.0" and a null threshold becomes "null".
     */
    private fun getCategoryLabel(data: FreeCategory) =
        when (data.userCategoryType) {
            2 -> {
                "NEW"
            }
            else -> {
                data.minThreshold.toString()
            }
        }

    /**
     * Numbers compare numerically, so "1000.0" ranks above "299.0". If either label is not a
     * number, such as "NEW", plain string order applies.
     */
    private fun compareLabels(a: String, b: String): Int {
        val x = a.toFloatOrNull()
        val y = b.toFloatOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    /**
     * Unlike onSaveSelection, any selected product counts here, open or not. After logging, it
     * opens the home screen on the HOME tab and records this screen as the previous one; it does
     * not finish this activity.
     */
    private fun navigateHome() {
        val openCategories = mutableListOf<String>()
        val unLockedCategories = mutableListOf<String>()
        val selectedCategories = mutableListOf<String>()
        var selectedProduct: FreeProduct? = null
        categories.forEach { data ->
            if (selectedProduct == null) {
                data.freeProducts?.find { product -> product.isProductSelected }?.let { it1 ->
                    selectedProduct = it1
                    unLockedCategories.add(getCategoryLabel(data))
                }
            }
            if (data.categoryOpen) {
                openCategories.add(getCategoryLabel(data))
            }
            selectedCategories.add(getCategoryLabel(data))
        }
        val storeId = StoreManager.getCurrentStoreId()
        viewModel.logAddDishClicked(
            getScreenPath(),
            openCategories.joinToString(","),
            unLockedCategories.joinToString(","),
            selectedProduct?.productName,
            selectedProduct?.productId,
            selectedProduct?.price,
            selectedProduct?.displayPrice,
            selectedCategories.joinToString(","),
            storeId,
        )
        val scrollTo = ShareChannel.BottomNavTab.HOME.position
        val bundle = ScreenBundles.buildHomeTabBundle("HOME", getScreenPath(), scrollTo)
        EatSureSingleton.setPreviousScreenName(getScreenName())
        ScreenLauncher.launchScreen("homeScreen", this, bundle)
    }

    /**
     * setupViews needs the inflated layout, so it runs after setContentView.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_free_product)
        setupViews()
        viewModel.logGAScreenView(getScreenName(), FreeProductActivity::class.java.simpleName)
    }

    /**
     * Applied only for members; updateBackground runs later and can override the text colours.
     */
    private fun applyHeaderTheme() {
        vFreeProductBgTop.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.card_texture_bg,
                null,
            ),
        )
        ivCloseScreen.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_close_circle,
                null,
            ),
        )

        cl_free_product.run {
            setBackgroundColor(ContextCompat.getColor(context, R.color.dark_grey))
        }
        ivFreeProductWave.run {
            setImageDrawable(
                ResourcesCompat.getDrawable(
                    this@FreeProductActivity.resources,
                    R.drawable.ic_bump_gray_blue,
                    null,
                ),
            )
        }
        tvLocStateTitle.run {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        tvLockStateDescription.run {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
     * paint statusBarColor.
     */
    private fun setStatusBar() {
        val window = this@FreeProductActivity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.free_product_base)
    }

    /**
     * A null view or an unlisted id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSaveSelection -> onSaveSelection()
            R.id.tvAddFreeDish -> navigateHome()
            R.id.ivCloseScreen -> onBackPressed()
        }
    }

    /**
     * A missing customer or balance still triggers the load, with a wallet of 0; a present balance
     * is converted with toInt().
     */
    private fun updateWalletBalance(it: CustomerEntity?) {
        (it?.wallet?.balance)?.let {
            fetchFreeProducts(it.toInt())
        } ?: run {
            fetchFreeProducts(0)
        }
    }

    /**
     * A getStoreDefault() of 1 greys the header image; any other value clears an earlier image
     * filter.
     */
    private fun updateBackground() {
        if (viewModel.getStoreDefault() == 1) {
            vFreeProductBgTop.setGrayscale()
            tvLocStateTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
            tvLockStateDescription.setTextColor(ContextCompat.getColor(this, R.color.grey_light))
        } else {
            vFreeProductBgTop.apply { resetImageFilter() }
        }
    }

    /**
     * The save button shows only when the screen was opened from the cart. Otherwise the add-dish
     * button is styled as disabled or enabled according to getStoreDefault().
     */
    private fun updateActionButtons() {
        if (fromCart) {
            tvSaveSelection.visibility = View.VISIBLE
            tvAddFreeDish.setBackgroundResource(R.drawable.add_button_bg)
            tvAddFreeDish.setTextColor(getContextColor(R.color.primary_blue))
        } else {
            tvSaveSelection.visibility = View.GONE
            if (viewModel.getStoreDefault() == 1) {
                tvAddFreeDish.setBackgroundResource(R.drawable.btn_disabled_apply_coupon)
            } else {
                tvAddFreeDish.setBackgroundResource(R.drawable.btn_enabled)
            }
            tvAddFreeDish.setTextColor(getContextColor(R.color.white))
        }
        ViewUtils.setButtonsTheme(this, tvSaveSelection, tvAddFreeDish, ivCloseScreen)
    }

    /**
     * Fills the placeholders, then bolds the text between the first and last "*". For "Save *50*
     * now", start is 5 and end is 7; after the stars are removed, "Save 50 now" has "50" bold over
     * [5, 7). The minus one in end offsets the removed opening star. Any exception yields an empty
     * string.
     */
    private fun buildMemberDescription(description: String): SpannableString {
        try {
            val desc =
                description
                    .replace("{member_pass}", memberPass)
                    .replace("{currency_symbol}", currencySymbol)
            val start = desc.indexOf("*")
            val end = desc.lastIndexOf("*") - 1
            // With fewer than two markers or nothing between them, start is not below end and the
            // result is the plain text with placeholders filled.
            if (start < end) {
                val txtDesc = desc.replace("*", "")
                val boldSpan = StyleSpan(Typeface.BOLD)
                val span = SpannableString(txtDesc)
                span.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return span
            }
            return SpannableString(desc)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SpannableString("")
    }

    /**
     * Uses the same marker scheme with "$". "Get $FREE$ dish" becomes "Get FREE dish" with a badge
     * span and a bold typeface span over [4, 8), which is "FREE". Text without two separated
     * markers, or any exception, comes back unchanged.
     */
    private fun buildUnlockedDescription(copyText: String): SpannableString {
        try {
            if (copyText.contains("$")) {
                val start = copyText.indexOf("$")
                val end = copyText.lastIndexOf("$") - 1
                if (start < end) {
                    val txtDesc = copyText.replace("$", "")
                    val span = SpannableString(txtDesc)
                    span.setSpan(
                        BadgeSpan(
                            ContextCompat.getColor(this, R.color.primary_green),
                            ContextCompat.getColor(this, R.color.white),
                            resources.getDimensionPixelSize(R.dimen.dp_5),
                            10f,
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    val badgeSpan =
                        CustomTypefaceSpan("", allotropeBold(this))
                    span.setSpan(badgeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    return span
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SpannableString(copyText)
    }

    /**
     * A null section leaves the header as it was. From the cart, "**" in the unlocked title
     * becomes the user name, and the description uses "*" bold markers for members or "$" badge
     * markers for others. Otherwise the locked texts are shown as given.
     */
    private fun bindSection(it: FreeSection?) {
        it?.let { freeSection ->
            if (fromCart) {
                tvLocStateTitle.text =
                    freeSection.unlockedTitle?.replace(
                        "**",
                        viewModel.getUserName(),
                    )
                if (isMember) {
                    tvLockStateDescription.text =
                        buildMemberDescription(
                            freeSection.unlockedDescription ?: "",
                        )
                } else {
                    tvLockStateDescription.text =
                        buildUnlockedDescription(
                            freeSection.unlockedDescription ?: "",
                        )
                }
            } else {
                tvLocStateTitle.text = freeSection.lockedTitle
                tvLockStateDescription.text = freeSection.lockedDescription
            }
        }
    }

    /**
     * Waits for one cart value so the gap is measured against the current net amount.
     */
    private fun showDifferenceTooltip(
        view: View,
        category: FreeCategory,
    ) {
        viewModel.getCartEntityLiveData().observeOnce(this) { it: CartEntity? ->
            showDifferenceToast(category, view, it)
        }
    }

    /**
     * Threshold 499 and net amount 420 give a difference of 79, formatted with the first product's
     * currency symbol and precision and put into the tooltip's "{difference}". Nothing shows when
     * the category has no products or the difference is zero or negative. A missing cart counts as
     * a net amount of 0.
     */
    private fun showDifferenceToast(
        category: FreeCategory,
        view: View,
        it: CartEntity?,
    ) {
        val netAmount = it?.cartChargeDetails?.netAmount ?: 0f
        val difference = (category.minThreshold ?: 0f) - netAmount
        // Ends up holding the symbol followed by the formatted amount, not the symbol alone.
        var currencySymbol = ""
        val freeProducts = category.freeProducts
        if (freeProducts?.isNotEmpty() == true) {
            val product = freeProducts[0]
            currencySymbol =
                product.currencySymbol.trim()
                    .plus(
                        BusinessUtils.getFloatWithPrecision(
                            difference,
                            product.currencyPrecision,
                        ),
                    )
        }
        if (difference > 0 && currencySymbol.isNotEmpty()) {
            ViewUtils.showTooltip(
                this,
                tooltip?.replace("{difference}", currencySymbol),
                view,
                350,
            )
        }
    }

    override fun onCategoryTagClick(
        mapper: FreeCategory,
        adapterItemPosition: Int,
    ) {
        /**
         * Pass category and position of Items which user clicks. It could be either category item
         * or items from the categoryList
         * finding index as
         * 1 - We want to see if the view already visible
         * 2 - Else scroll to the head or tail
         * 3 - Scroll to the item selected
         */
        categories.forEach { it.isCategorySelected = it.categoryId == mapper.categoryId }
        // The same number serves as the tag strip position and as the category row ordinal in the
        // vertical list, so both lists must keep categories in the same order.
        val index = adapterItemPosition
        scrollHorizontal(index)
        categoryAdapter?.submitFiltered(categories)
        rvFreeProductVertical.apply {
            stopScroll()
            smoothScrollToPosition(toAdapterPosition(index))
        }
    }

    /**
     * Marks only the clicked product as selected across all categories and makes it the owning
     * category's default, setting its siblings to 0. freeCategory is assigned only when some
     * category contains the product, and it is read only in the from-cart branch for a locked
     * product. Resubmitting both lists redraws the new selection.
     */
    override fun onFreeProductClick(
        selectedProduct: FreeProduct,
        view: View,
    ) {
        lateinit var freeCategory: FreeCategory
        categories.forEach { category ->
            category.freeProducts?.forEach {
                it.isProductSelected = it.productId == selectedProduct.productId
                if (it.isProductSelected) {
                    category.freeProducts?.forEach { fp ->
                        fp.defaultProduct = if (fp.productId == selectedProduct.productId) 1 else 0
                    }
                    freeCategory = category
                }
            }
        }

        if (fromCart) {
            if (!selectedProduct.isProductOpen) {
                showDifferenceTooltip(view, freeCategory)
            }
        }

        setupVerticalList(categories)
        categoryAdapter?.submitFiltered(categories)
    }

    /**
     * Only logs the view; the slab index is the ordinal of the category row at the clicked
     * position.
     */
    override fun onCategoryClick(
        mapper: FreeCategory,
        adapterItemPosition: Int,
    ) {
        viewModel.logFreeProductSlabViewed(
            getScreenPath(),
            getVerticalIndexOfCategory(adapterItemPosition),
            mapper.minThreshold,
            mapper.maxThreshold,
            mapper.categoryOpen,
        )
    }
}
