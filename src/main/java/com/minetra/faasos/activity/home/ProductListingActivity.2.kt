package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.activity.eatsurebrandlisting.adapter.CarouselAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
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
import com.minetra.faasos.viewmodel.AppViewModel
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.activity_product_listing.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductListingActivity : BaseNavigationActivity(),
    CollectionSelectionListener, CollectionListener, MenuItemListener,
    CustomMenuView.OnMenuActionListener, SelectionIndexListener, OnCustomisationDismissListener,
    CollectionItemListener, AppBarLayout.OnOffsetChangedListener, StringListener, MakeAMealActionListener,
    MakeAMealListener, CollectionPositionListener {
    lateinit var listingViewModel: AppViewModel
    lateinit var viewModel: ProductListingViewModel
    var isProductSelected = false
    var mustTryComboLiveData: LiveData<MustTryProdComboMapper?>? = null
    private var isFirstLoad2 = false
    private var brandAdapter: CarouselAdapter? = null
    private var brandPlaceholders: ArrayList<FlagHolder?> = arrayListOf()
    private var categoryId = 0
    private var categoryName = ""
    private var collectionSource = ""
    private var collectionCombo: CollectionCombo? = null

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }

        fun getActivity(): Activity? {
            return currentActivity
        }
    }

    /**
     * Shows the cuisine carousel and wires its clicks. The carousel selection is taken from
     * categoryId, and only a list that contains it gets an adapter.
     */
    private fun setCuisineList(cusineList: List<Cuisine>) {
        // A single cuisine leaves nothing to switch to, so the carousel is hidden and no adapter
        // or click handler is set.
        if (cusineList.size == 1) {
            rv_horizontal_scroll.visibility = View.GONE
            return
        }
        rv_horizontal_scroll.visibility = View.VISIBLE
        val selectedPosition = cusineList.indexOfFirst { cuisine -> cuisine.id == categoryId }
        // If categoryId is not in the list, the carousel stays visible but keeps whatever adapter
        // it already had.
        if (selectedPosition >= 0) {
            brandPlaceholders.clear()

            // One FlagHolder per cuisine keeps the placeholders index-aligned with cusineList for
            // the adapter.
            cusineList.forEach { cuisine -> brandPlaceholders.add(FlagHolder()) }
            if (TextUtils.isEmpty(tvBrand.text)) {
                tvBrand.text = cusineList[selectedPosition].name
            }
            val sessionCount: Int = viewModel.getSessionCountValue()
            val plpSessionCount: Int =
                viewModel.getPLPCountValue()

            // Full tab setup runs only early in the session and while the stored PLP count is 0.
            // Saving the count plus one sends later calls to the highlight-and-scroll branch.
            if (sessionCount <= 2 && plpSessionCount < 1) {
                initializeCategoryTabs(cusineList.size, selectedPosition)
                viewModel.savePLPCount(plpSessionCount + 1)
            } else {
                highlightCategory(selectedPosition)

                // check whether the selected position is before the last three items
                if (selectedPosition < cusineList.size - 3) {

                    // The instant scroll puts the item near view. The smooth scroll 10 ms later
                    // runs on the main thread and settles it. The null-safe access covers the view
                    // being gone by then, and lifecycleScope drops the coroutine if the activity
                    // is destroyed.
                    rv_horizontal_scroll?.layoutManager?.scrollToPosition(selectedPosition)
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(10)
                        withContext(Dispatchers.Main) {
                            rv_horizontal_scroll?.smoothScrollToPosition(selectedPosition)
                        }
                    }
                } else {
                    rv_horizontal_scroll?.layoutManager?.scrollToPosition(cusineList.size - 1)
                }
            }

            brandAdapter = CarouselAdapter(cusineList, brandPlaceholders)
            rv_horizontal_scroll.adapter = brandAdapter
            brandAdapter?.setItemClickListener(object : CarouselAdapter.CarouselItemClickListener {
                override fun onItemClick(position: Int) {
                    vegNonVegRadioGroup?.reset()
                    headerSureSwitch?.reset()
                    transparentNewFeature.visibility = View.GONE
                    transparentNewFeatureToolbar.visibility = View.GONE
                    // A null id or a tap on the already-shown cuisine skips the reload, but the
                    // click event below is still sent.
                    cusineList[position].id?.let { cuisineId ->
                        if (getListingPage() != cuisineId) {
                            setPageIndex(cuisineId)
                            fb_menu?.collapse()

                            // The old observer is detached before loading, so the previous
                            // category's data is not delivered alongside the new page's.
                            lastPosition = -1
                            mutableData?.let { observer -> liveData?.removeObserver(observer) }
                            loadCategoryProducts(getCurrentPage(), true)
                            reloadProducts()
                            // Must-try combo observers of the old category are removed so they do
                            // not update the new page.
                            mustTryComboLiveData?.removeObservers(this@ProductListingActivity)
                            setBrandSwitchState(true)
                            this@ProductListingActivity.onRetry()

                            applySelectedCuisine(getListingPage())

                            categoryName = cusineList[position].name.orEmpty()//Event Parameter
                            brandName =
                                cusineList[position].name.orEmpty()//Value for Tabs shown

                            refreshFilters()
                            val currentIndex =
                                cusineList.indexOfFirst { it.id == getListingPage() }
                            onSectionIndexChanged(currentIndex)
                            rv_products?.layoutManager?.scrollToPosition(0)
                            getHomeAdapter()?.updateCategoryPosition(getCategoryPosition())
                        }
                    }

                    // The event sends whatever this holds when selectedFilterIDs emits. The cart
                    // observer is registered first, so a cart value it already holds is added
                    // before the event fires.
                    var totalQuantityCount = 0
                    this@ProductListingActivity.listingViewModel.getCartTotalQuantity()
                        .observeOnce(this@ProductListingActivity) {
                            // get Total Product Quantity in cart
                            totalQuantityCount += it.cartProductQuantity + it.cartComboQuantity
                        }

                    // position + 1 makes the reported slot 1-based: the third tile sends 3.
                    viewModel.selectedFilterIDs.observeOnce(this@ProductListingActivity) { filter ->
                        viewModel.sendCuisineCarouselClickEvent(
                            filter,
                            totalQuantityCount,
                            position + 1,
                            collectionSource,
                            screenDeepLinkPath,
                            cusineList.size,
                            categoryName,
                            getListingPage()
                        )
                    }
                }
            })
        }
    }

    /**
     * Mirrors setCuisineList for promotional categories. It uses a non-null id compare,
     * applySelectedId instead of applySelectedCuisine, and leaves brandName unchanged.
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

            // One FlagHolder per category keeps the placeholders index-aligned with categoryList.
            categoryList.forEach { category -> brandPlaceholders.add(FlagHolder()) }
            if (TextUtils.isEmpty(tvBrand.text)) {
                tvBrand.text = categoryList[selectedPosition].name
            }
            val sessionCount: Int = viewModel.getSessionCountValue()
            val plpSessionCount: Int =
                viewModel.getPLPCountValue()

            // Same one-time tab setup rule as for cuisines; it shares the same stored PLP count.
            if (sessionCount <= 2 && plpSessionCount < 1) {
                initializeCategoryTabs(categoryList.size, selectedPosition)
                viewModel.savePLPCount(plpSessionCount + 1)
            } else {
                highlightCategory(selectedPosition)

                // check whether the selected position is before the last three items
                if (selectedPosition < categoryList.size - 3) {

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
                    // Tapping the current category skips the reload; the click event is still
                    // sent.
                    if (getListingPage() != category.id) {
                        setPageIndex(category.id)
                        fb_menu?.collapse()

                        // Detach the previous page's observer before loading the new category.
                        lastPosition = -1
                        mutableData?.let { observer -> liveData?.removeObserver(observer) }
                        loadCategoryProducts(getCurrentPage(), true)
                        reloadProducts()
                        mustTryComboLiveData?.removeObservers(this@ProductListingActivity)
                        setBrandSwitchState(true)
                        this@ProductListingActivity.onRetry()

                        applySelectedId(getListingPage())

                        categoryName = categoryList[position].name.orEmpty()//Event Parameter

                        refreshFilters()
                        val currentIndex =
                            categoryList.indexOfFirst { it.id == getListingPage() }
                        onSectionIndexChanged(currentIndex)
                        rv_products?.layoutManager?.scrollToPosition(0)
                        getHomeAdapter()?.updateCategoryPosition(getCategoryPosition())
                    }

                    var totalQuantityCount = 0
                    this@ProductListingActivity.listingViewModel.getCartTotalQuantity()
                        .observeOnce(this@ProductListingActivity) {
                            // get Total Product Quantity in cart
                            totalQuantityCount += it.cartProductQuantity + it.cartComboQuantity
                        }

                    // position + 1 is the 1-based slot; the quantity is whatever the cart observer
                    // added before this emits.
                    viewModel.selectedFilterIDs.observeOnce(this@ProductListingActivity) { filter ->
                        viewModel.sendCategoryCarouselClickEvent(
                            filter,
                            totalQuantityCount,
                            position + 1,
                            collectionSource,
                            screenDeepLinkPath,
                            categoryList.size,
                            categoryName,
                            getListingPage()
                        )
                    }
                }
            })
        }
    }
}
