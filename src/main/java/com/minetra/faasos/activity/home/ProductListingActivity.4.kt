package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.R
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.adapter.home.CollectionsMenuAdapter
import com.minetra.faasos.adapter.home.MustTryAdapter
import com.minetra.faasos.adapter.home.ProductListingAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.storemgmt.model.store.FssaiNumber
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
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
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.google.android.material.appbar.AppBarLayout
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil

class ProductListingActivity : BaseNavigationActivity(), CollectionSelectionListener,
    CollectionListener, MenuItemListener, CustomMenuView.OnMenuActionListener, SelectionIndexListener,
    OnCustomisationDismissListener, CollectionItemListener, AppBarLayout.OnOffsetChangedListener, StringListener,
    MakeAMealActionListener, MakeAMealListener, CollectionPositionListener {

    companion object {
        private var activity: Activity? = null

        fun createIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }

        fun getActivity(): Activity? {
            return activity
        }
    }

    lateinit var lazyBinding: Lazy<*>

    var productAdapter: ProductListingAdapter? = null
    var comboAdapter: MustTryAdapter? = null
    var categoryId: Int = 0
    var collectionId = 0
    var lastPage = 0
    var categoryName2: String? = null
    var d2cBrandLogo: String? = null
    var filterQuery: String? = null
    var hasLoadedData: Boolean = false
    var isAdapterEnabled = false
    var isLoading = false
    var hasReportedRender = false

    var collectionCombo: CollectionCombo? = null
    var isFirstLoad2 = false
    var isProductSelected = false
    var hasHandledExclusives = false
    var horizontalAdapter: CollectionsMenuAdapter? = null
    var viewModel: ProductListingViewModel? = null

    var categoryName: String = ""
    var isBrand: Int = -1
    var lastSelectedIndex = -1
    var collectionSource = ""
    var brandIdText: String = ""
    var categoryItems: MutableList<MakeAMealSelection> = ArrayList()
    var lastActionType: Int = -1
    var isFirstMustTryBind = true

    private fun onCartProductCountReceived(
        cartProductCountLiveData: LiveData<Int>,
        makeAMealProduct: MakeAMealProduct,
        count: Int
    ) {
        // Observers are removed first so this runs once per lookup, even if the LiveData emits
        // again.
        cartProductCountLiveData.removeObservers(this)
        ViewUtils.hideProgress()
        // More than one of this product in the cart: let the user pick which one to remove
        if (count > 1) {
            val bundle = ScreenBundles.buildRemoveProductCustomisationBundle(
                makeAMealProduct.productId,
                makeAMealProduct.productName,
                makeAMealProduct.brandId,
                screenDeepLinkPath,
                collectionSource
            )
            DialogFragmentLauncher.showDialogFragment(
                supportFragmentManager,
                "remove_product_customisation_dialog",
                bundle
            )
        } else {
            homeViewModel.removeMakeAMealProduct(makeAMealProduct)
        }
    }

    private fun onCategoryLoaded(categoryLiveData: LiveData<Category>, category: Category?) {
        // One-shot read: later emissions of the category are ignored.
        categoryLiveData.removeObservers(this)
        if (category != null) {
            bindHeader(category)
            category.name?.let { homeViewModel.setCategoryName(it) }
            homeViewModel.setCategoryId(category.id)
        } else {
            // A missing category leaves nothing to show, so the screen closes.
            finish()
        }
    }

    private fun onCollectionMenuItemSelected(item: CollectionMenuItem?) {
        if (collectionId > -1 && item != null) {
            // Resetting to -1 makes the scroll one-shot: later selections that reach this method
            // are ignored.
            collectionId = -1
            scrollToPositionDelayed(item.index)
        }
    }

    private fun onCollectionMenuItemsLoaded(list: List<CollectionMenuItem>?) {
        if (list != null) {
            horizontalAdapter?.setMenuItems(list)
            // Throws if the grid layout manager is not yet attached.
            horizontalAdapter?.setFirstVisiblePosition(getGridLayoutManager()!!.Z1())
            horizontalAdapter?.notifyDataSetChanged()
            // The floating menu is hidden when there are no collection entries to jump to.
            findViewById<CustomMenuView>(R.id.fb_menu).visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun onMustTryItemsLoaded(mapper: MustTryProdComboMapper?) {
        if (mapper != null) {
            val mustTryItems = mapper.getAllMustTryItems
            // The adapter, layout manager and scroll listener are built only on the first non-null
            // mapper. Later calls only swap the items.
            if (comboAdapter == null) {
                comboAdapter = MustTryAdapter(
                    homeViewModel.getStoreDefault3() == 1,
                    isAdapterEnabled,
                    homeViewModel.isInclusiveVariant(),
                    { mustTryItem, position ->
                        if (mustTryItem is MustTryProduct) {
                            openMustTryProductDetail(mustTryItem, position)
                        } else if (mustTryItem is MustTryCombo) {
                            trackMustTryComboClick(mustTryItem, position)
                        }
                    },
                    { mustTryItem, position ->
                        if (mustTryItem is MustTryProduct) {
                            onMustTryProductClicked(mustTryItem, position)
                        } else if (mustTryItem is MustTryCombo) {
                            onMustTryComboClicked(mustTryItem, position)
                        }
                    },
                    { mustTryItem, position ->
                        if (mustTryItem is MustTryProduct) {
                            onMustTryClicked(mustTryItem, position)
                        } else if (mustTryItem is MustTryCombo) {
                            updateMustTryCombo(mustTryItem, position)
                        }
                    }
                )
                findViewById<RecyclerView>(R.id.rv_must_try_section).layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.rv_must_try_section).adapter = comboAdapter
                var timer = Timer()
                // The listener reports which item the user stopped on: it waits 500 ms after
                // scrolling goes idle (state 0), and any other state cancels the pending report,
                // so a fling that starts again within the pause is not tracked.
                findViewById<RecyclerView>(R.id.rv_must_try_section)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        // Scrolling has stopped: report the visible item after a short pause
                        if (newState == 0) {
                            timer = Timer()
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    // TimerTask runs on the Timer's own thread, so the lookup and
                                    // tracking are posted back to the RecyclerView's thread.
                                    recyclerView.post {
                                        val items = mustTryItems ?: return@post
                                        val position = layoutManager?.findFirstVisibleItemPosition() ?: return@post
                                        // The first visible position can fall outside the captured
                                        // list (for example when nothing is visible), so it is
                                        // range-checked before indexing.
                                        if (position in items.indices) {
                                            homeViewModel.trackMustTrySectionViewed(
                                                isBrand,
                                                categoryName,
                                                items.size,
                                                items[position],
                                                getString(`in`.ovenstory.R.string.how_many_likes_without_number),
                                                getString(`in`.ovenstory.R.string.must_try_generic_text)
                                            )
                                        }
                                    }
                                    // Each Timer fires once; cancelling it here ends its
                                    // background thread after the single report.
                                    timer.cancel()
                                }
                            }, 500L)
                        } else {
                            timer.cancel()
                        }
                    }
                })
            }
            comboAdapter?.updateItems(mustTryItems)
            val sectionName = mapper.mustTrySection?.mustTrySectionName
            findViewById<AppCompatTextView>(R.id.tvMustTrytitle).text =
                sectionName ?: getString(`in`.ovenstory.R.string.must_try)
            // Null or empty items hide the whole section. The first time items are shown, item 0
            // is tracked once as the viewed item.
            if (mustTryItems.isNullOrEmpty()) {
                findViewById<ConstraintLayout>(R.id.clMustTrySection).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.clMustTrySection).visibility = View.VISIBLE
                if (isFirstMustTryBind) {
                    isFirstMustTryBind = false
                    homeViewModel.trackMustTrySectionViewed(
                        isBrand,
                        categoryName,
                        mustTryItems.size,
                        mustTryItems[0],
                        getString(`in`.ovenstory.R.string.how_many_likes_without_number),
                        getString(`in`.ovenstory.R.string.must_try_generic_text)
                    )
                }
            }
        } else {
            // With no mapper the adapter is emptied as well as hidden, so stale items are not
            // shown if the section reappears.
            comboAdapter?.updateItems(ArrayList<Any>())
            findViewById<ConstraintLayout>(R.id.clMustTrySection).visibility = View.GONE
        }
    }

    private fun onStoreLoaded(list: MutableList<Any>, store: Store?) {
        if (store != null && store.fssaiNo != null) {
            // The store disclaimer row is appended after the products and only when an FSSAI
            // number exists. storeLocation is force-unwrapped, so a store with an FSSAI number but
            // no location throws here.
            list.add(
                FssaiNumber(
                    store.fssaiNo,
                    store.phoneNumber,
                    store.disclaimer,
                    store.storeLocation!!
                )
            )
        }
        findViewById<RecyclerView>(R.id.rv_products).itemAnimator = null
        findViewById<RecyclerView>(R.id.rv_products).recycledViewPool.clear()
        if (productAdapter == null) {
            var disableAddToCart: Int? = 0
            // Only a Collection in the first row can disable add-to-cart; otherwise it stays 0
            // (enabled).
            if (!list.isNullOrEmpty() && list[0] is Collection) {
                val collection = list[0] as Collection
                disableAddToCart = collection.parentSwitchedOff
                // When getStoreDefault3() is 1 the banner is always grayed out, without the
                // "unavailable" label. Otherwise the banner is grayed and the label shown only
                // when the parent collection is switched off.
                if (homeViewModel != null && homeViewModel.getStoreDefault3() == 1) {
                    val imageView =
                        findViewById<ProportionateBottomRoundedCorners>(R.id.iv_product_listing)
                    imageView.setGrayscale()
                } else {
                    if (collection.parentSwitchedOff == 1) {
                        val imageView =
                            findViewById<ProportionateBottomRoundedCorners>(R.id.iv_product_listing)
                        imageView.setGrayscale()
                        findViewById<TextView>(R.id.tvUnavailable).visibility =
                            View.VISIBLE
                        collection.parentSwitchOffMsg?.apply {
                            findViewById<TextView>(R.id.tvUnavailable).text =
                                collection.parentSwitchOffMsg
                        }
                    }
                }
            }
            val dm = Resources.getSystem().displayMetrics
            // Width in dp for 23.9% of the system screen width, rounded up: 1080 px at density 3
            // gives 1080 × 0.239 / 3 = 86.04, so 87.
            val px = ceil(dm.widthPixels * 0.239f / dm.density)
            // One selection holder per list row, shared with the adapter by reference. This only
            // happens when the adapter is first created; later lists reuse the existing holders.
            repeat(list.size) { categoryItems.add(MakeAMealSelection()) }
            productAdapter = ProductListingAdapter(
                list,
                this@ProductListingActivity,
                this@ProductListingActivity,
                px,
                isBrand,
                this@ProductListingActivity,
                disableAddToCart == 1,
                homeViewModel.getStoreDefault3() == 1,
                isAdapterEnabled,
                homeViewModel.isInclusiveVariant(),
                categoryItems,
                findViewById<RecyclerView>(R.id.rv_products)?.layoutManager
            )
            productAdapter?.setMakeAMealListener(this@ProductListingActivity)
            productAdapter?.setMakeAMealActionListener(this@ProductListingActivity)
            productAdapter?.setCollectionPositionListener(this@ProductListingActivity)
            productAdapter?.setItemList(list)
            findViewById<RecyclerView>(R.id.rv_products).adapter = productAdapter
        } else {
            // -1 means no row is expanded, so only a real index keeps its row expanded across the
            // refresh.
            if (lastSelectedIndex != -1) {
                productAdapter!!.replaceItemsAndExpand(list, lastSelectedIndex)
            } else {
                productAdapter!!.replaceItems(list)
            }
        }
        // collectionId is set to -1 after the first menu-driven scroll, so this follow-up only
        // runs until then.
        if (collectionId > -1) {
            if (lastPage > 0) refreshCollectionHeader(lastPage) else observeProducts2()
        }

        // The exclusives click event is sent at most once per activity, and only when the deeplink
        // is non-empty. An empty deeplink leaves the flag unset, so a later store update can still
        // send it.
        if (store != null && !hasHandledExclusives && collectionSource == "Exclusives Tab") {
            if (!TextUtils.isEmpty(store.navigationExclusivesSection?.exclusivesDeeplink)) {
                hasHandledExclusives = true
                homeViewModel.sendExclusivesTabClickEvent(
                    store.navigationExclusivesSection?.exclusivesName,
                    store.navigationExclusivesSection?.exclusivesDeeplink
                )
            }
        }
    }

    private fun onProductsResponse(
        showShimmer: Boolean,
        index: Int,
        response: DataResponse<List<Any>>?
    ) {
        if (response != null) {
            when (response.status) {
                DataResponse.Status.LOADING -> {
                    // The shimmer appears on LOADING only when requested, so refreshes of an
                    // already shown list do not flash it.
                    if (showShimmer) {
                        setShimmerVisible(true)
                    }
                }

                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("PRODUCT LISTING SCREEN RENDERING")
                    setShimmerVisible(false)
                    response.errorResponse?.let { handleError(it) }
                    // The listing-viewed event is sent once per activity, whichever of ERROR or
                    // SUCCESS arrives first. The first argument records which one it was.
                    if (!hasReportedRender) {
                        homeViewModel.trackProductListingViewed(
                            false,
                            response.data,
                            index,
                            categoryId,
                            collectionSource,
                            screenDeepLinkPath
                        )
                        hasReportedRender = true
                    }
                    UserExperiorConstant.endTimer("PRODUCT LISTING SCREEN RENDERING")
                    // Called on ERROR as well as SUCCESS, so the view model is told that loading
                    // finished either way.
                    homeViewModel.onProductsLoaded()
                }

                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("PRODUCT LISTING SCREEN RENDERING")
                    hasLoadedData = true
                    // If SUCCESS carries no data, nothing is bound or tracked, but the shimmer is
                    // still hidden and onProductsLoaded still runs.
                    response.data?.let { data ->
                        bindProductList(data)
                        observeProducts3()
                        observeShare()
                        if (!hasReportedRender) {
                            homeViewModel.trackProductListingViewed(
                                true,
                                data,
                                index,
                                categoryId,
                                collectionSource,
                                screenDeepLinkPath
                            )
                            hasReportedRender = true
                        }
                    }
                    setShimmerVisible(false)
                    homeViewModel.onProductsLoaded()
                    UserExperiorConstant.endTimer("PRODUCT LISTING SCREEN RENDERING")
                }

                else -> {}
            }
        }
    }

    private fun onCuisineLoaded(cuisineLiveData: LiveData<Cuisine>, cuisine: Cuisine?) {
        // One-shot read, as for the category lookup.
        cuisineLiveData.removeObservers(this)
        if (cuisine != null) {
            bindHeader(cuisine)
            cuisine.name?.let { homeViewModel.setCuisineName(it) }
            cuisine.id?.let { homeViewModel.setCuisineId(it) }
        } else {
            // A missing cuisine closes the screen rather than showing an empty header.
            finish()
        }
    }
}
