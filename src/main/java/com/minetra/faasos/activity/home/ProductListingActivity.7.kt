package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.adapter.home.CollectionsMenuAdapter
import com.minetra.faasos.adapter.home.MustTryAdapter
import com.minetra.faasos.adapter.home.ProductListingAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.library.cartmgmt.mappers.CartProductAndComboMapper
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.CollectionListener
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.listener.eatsure_listener.StringListener
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.multitoggle.SureSwitchListener
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.activity_product_listing.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductListingActivity : BaseNavigationActivity(), CollectionSelectionListener, CollectionListener,
    MenuItemListener, CustomMenuView.OnMenuActionListener, SelectionIndexListener,
    OnCustomisationDismissListener, CollectionItemListener, AppBarLayout.OnOffsetChangedListener, StringListener,
    MakeAMealActionListener, MakeAMealListener, CollectionPositionListener {

    private var productAdapter: ProductListingAdapter? = null
    private var comboAdapter: MustTryAdapter? = null

    private var categoryId = 0
    private var brandId: Int? = null
    private var categoryName2: String? = null
    private var brandName: String? = null
    private var isLoading = false
    private var collectionCombo: CollectionCombo? = null
    private var isFirstLoad = false
    private var isProductSelected: Boolean = false

    private var mustTryComboLiveData: LiveData<MustTryProdComboMapper>? = null
    private var horizontalAdapter: CollectionsMenuAdapter? = null
    private var homeViewModel: ProductListingViewModel? = null
    private var isBrand: Int = -1
    private var categoryName3: String = ""

    var lastSearchText: String = ""

    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, ProductListingActivity::class.java)

        fun getCurrentActivity(): Activity = currentActivity
    }

    fun updateVegNonVegToggles(
        collections: ArrayList<CollectionProduct>, combos: ArrayList<CollectionCombo>,
    ) {
        // Reset before the listener is installed, so a later filter event does not carry text from
        // an earlier collection.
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
            // When every count is zero, this block and both blocks below all run.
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

        // 1, 2 and 3 pick both, veg and non-veg when matching items exist, and the same code goes
        // to applyVegFilter. 6, 4 and 5 are used when the matching counts are all zero; then no
        // filter is applied and no refresh starts.
        vegNonVegRadioGroup?.setListener2(object : SureSwitchListener {
            override fun onBothSelected() {
                // Runs before the count check, so the list and search query are reset even when
                // the empty option is chosen.
                productAdapter?.clearPreviousItems()
                setSearchQuery("")
                if (vegProductCount <= 0 && vegComboCount <= 0 && nonVegProductCount <= 0 && nonVegComboCount <= 0) {
                    // The radio group keeps its last known position; the header switch does not.
                    vegNonVegRadioGroup.selectOption(6, lastKnownPosition = true, true)
                    headerSureSwitch.selectOption(6, lastKnownPosition = false)
                } else {
                    vegNonVegRadioGroup.selectOption(1, lastKnownPosition = true)
                    headerSureSwitch.selectOption(1, lastKnownPosition = false)
                    val viewModel = getHomeViewModel()
                    val platform = screenDeepLinkPath
                    viewModel.applyVegFilter(1, platform)
                    val displayName = getCollectionId() ?: "NA"
                    // This local shadows the lastSearchText property, so the event gets the
                    // current search query.
                    val lastSearchText = getSearchQuery()
                    viewModel.sendBrandFilterEvent(
                        "both", displayName, lastSearchText, platform
                    )

                    // Runs on IO inside lifecycleScope, so the refresh is cancelled when the
                    // activity is destroyed.
                    lifecycleScope.launch(
                        Dispatchers.IO + coroutineScope,
                        block = ProductListRefresher(this@ProductListingActivity)
                    )
                }
            }

            override fun onVegSelected() {
                productAdapter?.clearPreviousItems()
                setSearchQuery("veg")
                if (vegProductCount <= 0 && vegComboCount <= 0) {
                    vegNonVegRadioGroup.selectOption(4, lastKnownPosition = true, true)
                    headerSureSwitch.selectOption(4, lastKnownPosition = false)
                } else {
                    vegNonVegRadioGroup.selectOption(2, lastKnownPosition = true)
                    headerSureSwitch.selectOption(2, lastKnownPosition = false)

                    val homeViewModel = getHomeViewModel()
                    val platform = screenDeepLinkPath
                    homeViewModel.applyVegFilter(2, platform)
                    val displayName = getCollectionId() ?: "NA"
                    val lastSearchText = getSearchQuery()
                    homeViewModel.sendBrandFilterEvent("veg", displayName, lastSearchText, platform)

                    lifecycleScope.launch(
                        Dispatchers.IO + coroutineScope,
                        block = ProductListRefresher(this@ProductListingActivity)
                    )
                }
            }

            override fun onNonVegSelected() {
                productAdapter?.clearPreviousItems()
                setSearchQuery("non-veg")
                if (nonVegProductCount <= 0 && nonVegComboCount <= 0) {
                    vegNonVegRadioGroup.selectOption(5, lastKnownPosition = true, true)
                    headerSureSwitch.selectOption(5, lastKnownPosition = false)
                } else {
                    vegNonVegRadioGroup.selectOption(3, lastKnownPosition = true)
                    headerSureSwitch.selectOption(3, lastKnownPosition = false)

                    val homeViewModel = getHomeViewModel()
                    val platform = screenDeepLinkPath
                    homeViewModel.applyVegFilter(3, platform)
                    val displayName = getCollectionId() ?: "NA"
                    val lastSearchText = getSearchQuery()
                    homeViewModel.sendBrandFilterEvent(
                        "non-veg",
                        displayName,
                        lastSearchText,
                        platform
                    )

                    lifecycleScope.launch(
                        Dispatchers.IO + coroutineScope,
                        block = ProductListRefresher(this@ProductListingActivity)
                    )
                }
            }
        })

    }

    fun scrollToPositionDelayed(position: Int) {
        // Handler() binds to the calling thread's looper, so call this on the main thread. The
        // scroll waits for the menu's close animation.
        val handler = Handler();closeMenu();handler.postDelayed({ scrollToPosition(position) }, fb_menu.animationDuration)
    }

    fun initializeCategoryTabs(
        size: Int, position: Int,
    ) {
        val endPosition = size - 1
        highlightCategory(position)

        // True when position is more than three tabs before the end. With size 10, position 6
        // gives true and position 7 gives false. With size 0, endPosition is -1 and a non-negative
        // position takes the else branch.
        val isEndOfList = position < size - 3

        if (isEndOfList) {
            rv_horizontal_scroll.layoutManager?.x1(endPosition)
            // Waits 500 ms, then scrolls on the main thread. The sync coroutine below starts at
            // the same time, so the two do not wait for each other.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(500)
                withContext(Dispatchers.Main) {
                    scrollTabIntoView(size)
                }
            }
            lifecycleScope.launch(Dispatchers.IO) {
                syncCategoryTabs(size, position)
            }
        } else {
            rv_horizontal_scroll.layoutManager?.x1(0)
            lifecycleScope.launch(Dispatchers.IO) {
                delay(500)
                withContext(Dispatchers.Main) {
                    scrollTabIntoViewEnd(size)
                }
            }
            lifecycleScope.launch(Dispatchers.IO) {
                syncCategoryTabsEnd(size, position)
            }
        }
    }

    fun observeLoading() {
        // Observed with this activity as owner, so updates stop when it is destroyed. Calling this
        // again adds a second observer.
        getHomeViewModel().getSessionReadyLiveData().observe(this) {
            onSessionReady(it)
        }
    }

    fun observeSelectedFilter() {
        getHomeViewModel().getNetworkStateLiveData().observe(this) {
            onNetworkStateChanged(it)
        }
    }

    /**
     * Syncs the menu adapter's selection with the first visible item and logs the menu event.
     */
    override fun onMenuClicked() {
        horizontalAdapter?.run {
            // Throws if the grid layout manager is null. The event below reads the first visible
            // position again and sends 0 when it is missing.
            setSelectedIndex(getGridLayoutManager()!!.Z1())
            notifyDataSetChanged()
            findCurrentMenuItem()?.let { collection ->
                getHomeViewModel().sendMenuButtonClickEvent(
                    collection, getGridLayoutManager()?.Z1() ?: 0,
                    screenDeepLinkPath,
                    brandId ?: 0,
                    categoryName2 ?: "NULL",
                    brandName ?: "NULL",
                    lastSearchText
                )
            }
        }
    }

    override fun onSubCollectionClicked(
        subCollection: SubCollection,
        adapterPosition: Int,
    ) {
        // The adapter gets the opposite of isExpand. The event reads isExpand only after this
        // call.
        productAdapter?.setSectionExpanded(subCollection.subcollectionId, !subCollection.isExpand)
        getHomeViewModel().sendSubCategoryExpandEvent(
            subCollection.subCollectionName ?: "NULL",
            if (subCollection.isExpand) "1" else "0",
            subCollection.parentCategoryId,
            categoryId.toString(),
            isBrand
        )
    }

    override fun onStringSelected(data: String) {
        // Sends the event before the refresh starts. Empty names are sent as "NA" here but as
        // "NULL" in the menu and sub-category events.
        getHomeViewModel().sendBrandFilterEvent(
            data,
            categoryName2 ?: "NA",
            categoryName3,
            screenDeepLinkPath
        )
        lifecycleScope.launch(
            Dispatchers.IO + coroutineScope,
            block = ProductListRefresher(this@ProductListingActivity)
        )
    }

    fun observeSelectedPosition() {
        getHomeViewModel().getVegNonVegFilterLiveData().observe(this) {
            onVegNonVegFilterChanged(it)
        }
    }

    fun observeCartData() {
        // A new mapper is made on each call, so every call adds another observer for the cart
        // data.
        CartProductAndComboMapper().getLiveDataOfCartData().observe(this) {
            onCartDataChanged(it)
        }
    }
}
