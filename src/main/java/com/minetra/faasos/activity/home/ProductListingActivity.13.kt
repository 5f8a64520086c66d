package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.activity.eatsurebrandlisting.adapter.CarouselAdapter
import com.minetra.faasos.adapter.home.CollectionsMenuAdapter
import com.minetra.faasos.adapter.home.ProductListingAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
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
import com.minetra.faasos.widget.CustomMenuView
import com.google.android.material.appbar.AppBarLayout
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_product_listing.*

class ProductListingActivity : BaseNavigationActivity(), CollectionSelectionListener,
    CollectionListener,
    MenuItemListener, CustomMenuView.OnMenuActionListener, SelectionIndexListener,
    OnCustomisationDismissListener,
    CollectionItemListener, AppBarLayout.OnOffsetChangedListener, StringListener,
    MakeAMealActionListener, MakeAMealListener, CollectionPositionListener {

    var brandName: String = ""
    private var categoryName: String = ""
    private var brandPlaceholders = ArrayList<FlagHolder>()
    private var collectionSource: String = ""
    private var horizontalAdapter: CollectionsMenuAdapter? = null

    private var categoryName2: String? = null
    private var brandId: Int = -1
    private var brandIndex: Int = 0
    private var categoryId: Int = 0
    private var productAdapter: ProductListingAdapter? = null
    var dataLiveData: LiveData<DataResponse<List<Any>>>? = null
    private var brandAdapter: CarouselAdapter? = null
    var mutableData: Observer<DataResponse<List<Any>>>? = null

    lateinit var productListingViewModel: ProductListingViewModel

    private var isLoading = false
    private var isFirstLoad2 = false
    var gridLayoutManager: GridLayoutManager? = null
    var themingInfo: ESThemingInfo? = null

    private var items: ArrayList<Any> = ArrayList()
    private var lastActionType = -1

    private var hasHandledExclusives = false
    private var mustTryComboLiveData: LiveData<MustTryProdComboMapper>? = null


    override fun getScreenName(): String = "PRODUCT LISTING"

    override fun getDefaultTitle(): String = ""

    override fun usesHeaderLayout(): Boolean = false

    override fun usesCart(): Boolean = true

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {
    }

    private fun observeProducts3() {
        // The menu is re-rendered on every emission while the activity is active.
        getHomeViewModel().getCollectionMenuList()
            .observe(this) { list -> renderMenu(this, list) }
    }

    private fun observeMustTryCombo() {
        // The LiveData is kept in a field and is tied to the current categoryId.
        mustTryComboLiveData = getHomeViewModel().getMustTryComboList(categoryId)
        mustTryComboLiveData?.observe(this) { mapper -> renderMustTrySection(this, mapper) }
    }

    private fun setClickListeners() {
        iv_back.setOnClickListener(this)
        productBackButton.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        fb_menu.setOnViewClickListener(this)
        tv_sort_filter.setOnClickListener(this)
        tv_header_sort_filter.setOnClickListener(this)
        iv_sort_filter.setOnClickListener(this)
        iv_header_sort_filter.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        tvViewSurePointDetails.setOnClickListener(this)
        constraintViewCartContainer.setOnClickListener(this)
        transparentNewFeature.setOnClickListener(this)
        transparentNewFeatureToolbar.setOnClickListener(this)
    }

    override fun onMakeAMealComboRemoved(makeAMealCombo: MakeAMealCombo) {
        // -2 marks the last action as a combo action, and product actions set -1.
        lastActionType = -2
        getHomeViewModel().sendCollectionComboRemovedEvent(
            makeAMealCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )

        // For more than one of a combo, removal goes through a dialog under the
        // "remove_product_customisation_dialog" tag. A single combo is removed from the cart
        // directly.
        if (makeAMealCombo.quantity > 1) {
            DialogFragmentLauncher.showDialogFragment(
                this.supportFragmentManager,
                "remove_product_customisation_dialog", ScreenBundles.buildComboProductVariantBundle(
                    makeAMealCombo.brandId,
                    makeAMealCombo.comboId,
                    makeAMealCombo.comboName,
                    screenDeepLinkPath, collectionSource
                )
            )
        } else {
            getHomeViewModel().removeCartCombo(makeAMealCombo)
            refreshCart()
        }

    }

    private fun bindProductList(list: List<Any>?) {
        // A null list leaves the previously held items untouched.
        list?.let {
            this.items.clear()
            this.items.addAll(list)
        }

        // The cast needs a non-null list, and each call adds another parent-store observer that
        // renders this same list.
        list as MutableList<Any>
        getHomeViewModel().getParentStore().observe(this) { store ->
            renderProducts(this, list, store)
        }

        // This only hides the discount info and never makes it visible.
        if (!getHomeViewModel().isIrctcCouponApplicable) {
            cl_discount_info.visibility = View.GONE
        }


    }

    override fun onProductAdded(collectionProduct: CollectionProduct, position: Int) {
        lastActionType = -1

        getHomeViewModel().sendCollectionProductRemovedEvent(
            collectionProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )

        getHomeViewModel().sendProductSourceClickEvent(
            collectionProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource,
            position
        )

        // A customisable product with quantity above 1 is not removed directly. A progress dialog
        // is shown and the cart count for that product and brand is awaited first.
        if (collectionProduct.customisableProduct == 1) {
            if (collectionProduct.quantity > 1) {
                ViewUtils.showProgressDialog(this, false)
                val cartProductCountLiveData = getHomeViewModel().getCartProductCountLiveData(
                    collectionProduct.productId,
                    collectionProduct.brandId
                )
                // If there is no count LiveData, nothing is removed. The progress dialog shown
                // above is left to other code.
                if (cartProductCountLiveData != null) {
                    cartProductCountLiveData.observe(this) { count ->
                        onCollectionRemoveClicked(cartProductCountLiveData, this, collectionProduct, count)
                    }
                }
            } else {
                getHomeViewModel().removeProductFromCart(collectionProduct)
                refreshCart()
            }

        } else {
            getHomeViewModel().removeProductFromCart(collectionProduct)
            refreshCart()
        }

        productAdapter?.notifyItemStateChanged(-1)

    }

    private fun loadProducts(page: Int, sort: Boolean, filter: Boolean) {

        dataLiveData = getHomeViewModel().loadCollections(
            brandId,
            categoryId,
            "",
            page,
            brandIndex,
            filter,
            getHomeViewModel().isPreorderEnabled,
            getHomeViewModel().startSlot2,
            getHomeViewModel().endSlot2
        )

        // Only a non-filter load clears the adapter's previous items. With a filter load, the old
        // rows stay until the new response is handled.
        if (!filter) productAdapter?.clearPreviousItems()

        mutableData =
            Observer { response ->
                handleProductResponse(
                    sort,
                    this,
                    page,
                    response
                )
            }

        // The observer is kept in mutableData so the same instance is the one attached to
        // dataLiveData.
        mutableData?.let { observer -> dataLiveData?.observe(this, observer) }
    }


    override fun onMenuItemClicked(collectionItem: CollectionMenuItem, position: Int) {
        // With no sub-collections, the menu collapses, selects the item's index, scrolls there and
        // expands that section in the product list. Otherwise the menu row at position is expanded
        // in place.
        if (collectionItem.subCollectionList.isNullOrEmpty()) {
            getHomeViewModel().sendMainCategoryClickEvent(
                collectionItem.subCollectionList.size.toString(),
                "0",
                collectionItem.collectionName ?: "NULL"
            )
            horizontalAdapter?.collapseAll()
            // The item's own index is used for selection and scrolling, not the adapter position.
            val indexOf = collectionItem.index
            horizontalAdapter?.setSelectedIndex(indexOf)
            horizontalAdapter?.notifyDataSetChanged()
            scrollToPositionDelayed(indexOf)
            productAdapter?.setSectionExpanded(collectionItem.collectionId, true)
        } else {
            val index = collectionItem.index
            horizontalAdapter?.setSelectedIndex(index)
            horizontalAdapter?.notifyDataSetChanged()
            horizontalAdapter?.expandItem(position)
            getHomeViewModel().sendMainCategoryClickEvent(
                collectionItem.subCollectionList.size.toString(),
                if (collectionItem.isExpand) "1" else "0",
                collectionItem.collectionName ?: "NULL"
            )
        }

    }


    private fun highlightCategory(position: Int) {
        for (i in 0 until brandPlaceholders.size) {
            brandPlaceholders[i].isFlag = false
        }
        // Exactly one placeholder ends up flagged. position must be within brandPlaceholders, or
        // this throws IndexOutOfBoundsException.
        brandPlaceholders[position].isFlag = true
    }

    private fun observeCuisine(id: Int) {
        val liveData = getHomeViewModel().getCuisineLiveData(id)
        liveData.observe(this) { cuisine ->
            handleCuisineResult(liveData, this, cuisine)
        }
    }

    private fun observeCollections() {
        // The brand list is read a single time, and later emissions are ignored.
        getHomeViewModel().brandListLiveData.observeOnce { list -> updateBrandList(this, list) }
    }

    override fun onMakeAMealComboSelected(makeAMealCombo: MakeAMealCombo, position: Int) {

        lastActionType = -2
        val bundle = ScreenBundles.buildComboCategoryBundle(
            makeAMealCombo.brandId,
            makeAMealCombo.comboId,
            makeAMealCombo.comboName,
            categoryName,
            -1,
            screenDeepLinkPath,
            "MIAM",
            makeAMealCombo.comboImageUrl,
            makeAMealCombo.comboSavings,
            makeAMealCombo.prodPosition,
            "PLP PAGE",
            categoryName2 ?: ""
        )

        // The combo's category is added to the bundle under its own key, and a null category
        // becomes 0.
        bundle.putInt("crosslist_category_key", makeAMealCombo.categoryId ?: 0)


        // Shows the toast only in the D2C build when the combo's brand differs from the store
        // brand. Every other case goes on to launch a combo screen.
        if (Constants.isD2CApp() && (!Constants.isD2CApp() || getHomeViewModel().storeBrandId != makeAMealCombo.brandId)) {
            Toast.makeText(this, getString(R.string.improper_product), Toast.LENGTH_LONG).show()
        } else {
            // isLoading picks which of the two combo screens opens for the same bundle.
            if (isLoading)
                ScreenLauncher.launchScreen(
                    "comboBVariantScreen",
                    this,
                    bundle
                )
            else ScreenLauncher.launchScreen(
                "comboProductListingScreen",
                this,
                bundle
            )

        }
    }

    private fun setupContent() {
        // This setup runs only while brandAdapter is null, so the data source is chosen once.
        if (brandAdapter == null) {
            rv_horizontal_scroll.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            // collectionSource decides which data is observed. Any source other than the three
            // listed falls back to the brand list.
            when (collectionSource) {
                "CUISINE" -> observeCategories()
                "CATEGORY" -> observeCartSummary()
                "PROMOTIONAL CATEGORY" -> {
                    // The promotional category hides both new-feature overlays before products
                    // load.
                    transparentNewFeature.visibility = View.GONE
                    transparentNewFeatureToolbar.visibility = View.GONE
                    observeProducts()
                }
                else -> observeCollections()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_product_listing

    override fun onSaveInstanceState(outState: Bundle) {
        // The launch extras are copied into the saved state so that a recreated screen gets the
        // same arguments.
        outState.putAll(intent.extras)
        super.onSaveInstanceState(outState)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ProductListingActivity::class.java)
        fun getActivity(): Activity? = getActiveActivity()

    }
}
