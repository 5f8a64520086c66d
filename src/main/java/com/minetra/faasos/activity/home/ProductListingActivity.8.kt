package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ViewIds
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.activity.eatsurebrandlisting.adapter.CarouselAdapter
import com.minetra.faasos.adapter.home.CollectionsMenuAdapter
import com.minetra.faasos.adapter.home.ProductListingAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.CollectionListener
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.listener.eatsure_listener.StringListener
import com.minetra.faasos.utils.AnimationHelper
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.multitoggle.SureSwitch
import com.google.android.material.appbar.AppBarLayout
import `in`.ovenstory.R
import kotlinx.coroutines.Job
import kotlin.math.abs

// This file holds part of the ProductListingActivity class: the scroll and header handling,
// the must-try and combo click routes, and the listener callbacks for the product list.
// Members used here that are declared in other parts of the class:
// fun getActiveActivity(): Activity
// fun onCollectionListChanged(activity: ProductListingActivity, list: List<*>)
// fun getHomeViewModel(): ProductListingViewModel
// fun scrollToPositionDelayed(position: Int)
// fun getScreenName(): String
class ProductListingActivity : BaseNavigationActivity(),
    CollectionSelectionListener, CollectionListener, MenuItemListener, CustomMenuView.OnMenuActionListener,
    SelectionIndexListener, OnCustomisationDismissListener, CollectionItemListener, AppBarLayout.OnOffsetChangedListener,
    StringListener, MakeAMealActionListener, MakeAMealListener, CollectionPositionListener {

    private var brandsFormatId = ""
    private var isLoading = false
    private var lastActionType = -1
    private var isInitialized = false
    private var gridLayoutManager: GridLayoutManager? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var loadJob: Job? = null

    fun onMustTryProductClicked(mustTryProduct: MustTryProduct, position: Int) {
        getHomeViewModel().sendProductViewEvent(
            mustTryProduct,
            screenDeepLinkPath,
            getScreenName(), EatSureSingleton.previousScreenName
        )
        // Set after the view event is sent, so that event carries the earlier source. The dialog
        // bundle and the cart path carry MUST TRY.
        mustTryProduct.source = "MUST TRY"
        // In the D2C app, only products whose brandId equals getRebelPlusItemLimit() are opened or
        // added. Any other product shows a toast instead.
        if (Constants.isD2CApp()) {
            if (Constants.isD2CApp() && getHomeViewModel().getRebelPlusItemLimit() == mustTryProduct.brandId) {
                // A customisable product opens the customisation dialog and returns, so it is
                // never added to the cart directly.
                if (mustTryProduct.customisableProduct == 1) {
                    val bottomSheetDialog = ProductCustomisationDialog()
                    val bundle: Bundle = ScreenBundles.buildProductDetail(
                        mustTryProduct.productId,
                        BusinessUtils.getProductPriceForTotal(mustTryProduct),
                        mustTryProduct.productName,
                        mustTryProduct.brandId,
                        screenDeepLinkPath,
                        false,
                        categoryName,
                        categoryId,
                        mustTryProduct.vegProduct,
                        mustTryProduct.source, mustTryProduct.prodPosition + 1, mustTryProduct.esExclusiveSavings, false, null, 0, "PLP PAGE",
                        mustTryProduct.variationProduct
                    )
                    // A missing cross-list flag or category falls back to false and 0.
                    bundle.putBoolean("is_crosslisted_key",mustTryProduct.isCrossListed?:false)
                    bundle.putInt("crosslist_category_key",mustTryProduct.categoryId?:0)
                    mustTryProduct.prodPosition = mustTryProduct.prodPosition + 1
                    bottomSheetDialog.arguments = bundle
                    // This activity is the dismiss listener, so closing the dialog runs onDismiss
                    // and hides the cart.
                    bottomSheetDialog.setProductCustomisationListener(this)
                    bottomSheetDialog.show(
                        supportFragmentManager,
                        "customisation_dialog"
                    )
                    return
                }
                getHomeViewModel().handleCollectionProductClick(
                    mustTryProduct, screenDeepLinkPath,
                    categoryName, "MUST TRY"
                )
                // This runs only for a non-customisable product. The click is tracked before the
                // cart add, then the cart bar is hidden.
                getHomeViewModel().addProductToCart(mustTryProduct)
                hideCartWithAnimation()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.improper_product),
                    Toast.LENGTH_LONG
                ).show()
            }
            return
        }
        // Non-D2C path: same dialog-or-add rule, with no brand check.
        if (mustTryProduct.customisableProduct == 1) {
            val bottomSheetDialog = ProductCustomisationDialog()
            val bundle: Bundle = ScreenBundles.buildProductDetail(
                mustTryProduct.productId,
                BusinessUtils.getProductPriceForTotal(mustTryProduct),
                mustTryProduct.productName,
                mustTryProduct.brandId,
                screenDeepLinkPath,
                false,
                categoryName,
                categoryId,
                mustTryProduct.vegProduct,
                mustTryProduct.source, mustTryProduct.prodPosition + 1, mustTryProduct.esExclusiveSavings, false, null, 0, "PLP PAGE",
                mustTryProduct.variationProduct
            )
            bundle.putBoolean("is_crosslisted_key",mustTryProduct.isCrossListed?:false)
            bundle.putInt("crosslist_category_key",mustTryProduct.categoryId?:0)
            mustTryProduct.prodPosition = mustTryProduct.prodPosition + 1
            bottomSheetDialog.arguments = bundle
            bottomSheetDialog.setProductCustomisationListener(this)
            bottomSheetDialog.show(
                supportFragmentManager,
                "customisation_dialog"
            )
            return
        }
        getHomeViewModel().handleCollectionProductClick(
            mustTryProduct, screenDeepLinkPath,
            categoryName, "MUST TRY"
        )
        getHomeViewModel().addProductToCart(mustTryProduct)
        hideCartWithAnimation()
    }

    private var categoryId = 0

    private var categoryName = ""
    private lateinit var viewModel: ProductListingViewModel

    fun onMustTryComboClicked(mustTryCombo: MustTryCombo, position: Int) {
        getHomeViewModel().sendProductViewEvent(
            mustTryCombo,
            screenDeepLinkPath,
            getScreenName(), EatSureSingleton.previousScreenName
        )
        // The bundle is built before the branch, so every launched screen gets the same extras.
        val bundle = ScreenBundles.buildComboCategoryBundle(
            mustTryCombo.brandId, mustTryCombo.comboId,
            mustTryCombo.comboName, categoryName, categoryId,
            screenDeepLinkPath, "MUST TRY", mustTryCombo.comboImageUrl?:"", mustTryCombo.comboSavings, mustTryCombo.prodPosition,
            "PLP PAGE", categoryName2?:""
        )
        bundle.putInt("crosslist_category_key",mustTryCombo.categoryId?:0)
        if (Constants.isD2CApp()) {
            if (Constants.isD2CApp() && getHomeViewModel().getRebelPlusItemLimit() == mustTryCombo.brandId) {
                // isLoading picks the variant combo screen. Otherwise the customisation screen
                // opens.
                if (isLoading)
                    ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
                else
                    ScreenLauncher.launchScreen("comboCustomisationScreen", this, bundle)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.improper_product),
                    Toast.LENGTH_LONG
                ).show()
            }
            return
        }
        if (isLoading)
            ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
        else
            ScreenLauncher.launchScreen("comboCustomisationScreen", this, bundle)
    }

    companion object Launcher {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }

        /**
         * Evaluated on every read, so it returns whatever getActiveActivity() gives at that
         * moment.
         */
        val activity: Activity
            get() = getActiveActivity()
    }

    fun trackMustTryComboClick(
        mustTryCombo: MustTryCombo,
        position: Int
    ) {

        val comboImageUrl = mustTryCombo.comboImageUrl
        // Unlike onMustTryComboClicked, a missing categoryId becomes -1 here. The cross-list key
        // below still falls back to 0.
        val bundle = ScreenBundles.buildComboCategoryBundle(
            mustTryCombo.brandId, mustTryCombo.comboId,
            mustTryCombo.comboName, categoryName, mustTryCombo.categoryId?:-1,
            screenDeepLinkPath, "MUST TRY", comboImageUrl, mustTryCombo.comboSavings,
            mustTryCombo.prodPosition, "PLP PAGE", categoryName2?:""
        )

        bundle.putInt("crosslist_category_key",mustTryCombo.categoryId?:0)

        // The combo product listing screen is used here, not the customisation screen.
        if (!Constants.isD2CApp()) {
            if (isLoading)
                ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
            else
                ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
        } else {
            if (getHomeViewModel().getRebelPlusItemLimit() == mustTryCombo.brandId) {
                if (isLoading)
                    ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
                else
                    ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.improper_product),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // A negative tap is recorded when the store default flag is 1 or the combo is switched
        // off. This happens even when the screen opened, or when only the toast showed.
        if (getHomeViewModel().getStoreDefault3() == 1 || mustTryCombo.switchedOff == 1){
            SavorEventManager.trackNegativeTapOnPDP(
                mustTryCombo.comboId.toString(),
                mustTryCombo.comboName,
                mustTryCombo.brandName,
                "PRODUCT LISTING",
                position.toString()
            )
        }

        // The click event is sent before previousScreenName is overwritten, so it still reports
        // the screen the user came from.
        getHomeViewModel().sendProductListClickEvent(
            mustTryCombo,
            categoryName3,screenDeepLinkPath, getScreenName(), EatSureSingleton.previousScreenName
        )
        EatSureSingleton.previousScreenName = getScreenName()

    }

    fun openMustTryProductDetail(
        mustTryProduct: MustTryProduct,
        position: Int
    ) {
        val switchOffMsg = mustTryProduct.switchOffMsg
        // A switched-off product still opens the detail screen. The switch-off state and message
        // travel in the bundle.
        val bundle = ScreenBundles.buildProductCollectionBundle(
            mustTryProduct.productId,
            mustTryProduct.brandId, mustTryProduct.productName,
            mustTryProduct.displayOfferPrice,
            mustTryProduct.displayPrice,
            mustTryProduct.productImageUrl, false, collectionSource,
            "Must Try Section",
            "Must Try",
            screenDeepLinkPath, mustTryProduct.categoryId?:-1, mustTryProduct.switchedOff, switchOffMsg
        )

        bundle.putBoolean("is_crosslisted_key",mustTryProduct.isCrossListed?:false)
        bundle.putInt("crosslist_category_key",mustTryProduct.categoryId?:0)

        if (!Constants.isD2CApp()) {
            ScreenLauncher.launchScreen("productDetailScreen", this, bundle)
        } else {
            // The brand logo is added only in the D2C app, before the brand check, so any detail
            // screen opened there gets it.
            bundle.putString("d2c_brand_logo", d2cBrandLogo)
            if (getHomeViewModel().getRebelPlusItemLimit() == mustTryProduct.brandId) {
                ScreenLauncher.launchScreen("productDetailScreen", this, bundle)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.improper_product),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Same negative-tap rule as for combos, applied to the product.
        if (getHomeViewModel().getStoreDefault3() == 1 || mustTryProduct.switchedOff == 1){
            SavorEventManager.trackNegativeTapOnPDP(
                mustTryProduct.productId.toString(),
                mustTryProduct.productName,
                mustTryProduct.brandName,
                "PRODUCT LISTING",
                position.toString()
            )
        }

        getHomeViewModel().sendProductListClickEvent(
            mustTryProduct,
            categoryName3,getScreenName(), screenDeepLinkPath, EatSureSingleton.previousScreenName
        )
        // Updated last, after the click event has read the old value.
        EatSureSingleton.previousScreenName = getScreenName()

    }

    private var horizontalAdapter: CollectionsMenuAdapter? = null
    private var categoryName2: String? = null
    private var categoryName3: String = ""
    private var collectionSource: String = ""
    private var productAdapter: ProductListingAdapter? = null
    private var brandAdapter: CarouselAdapter? = null
    private var d2cBrandLogo: String? = null

    private var isFirstLoad2 = false
    private var isHeaderCollapsed = false
    private var categoryPosition= 0


    private var lastSelectedIndex = -1

    /**
     * Only index 4 opens the store-opened dialog. Every other index is ignored.
     */
    override fun onIndexSelected(index: Int) {
        if (index == 4){
            showStoreOpenedDialog()
        }
    }

    /**
     * Maps the app bar offset to collapse progress, from 0 when fully expanded to 1 when fully
     * collapsed. If totalScrollRange is 0, the float division gives NaN or Infinity, and neither
     * branch below runs.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // Example: with a scroll range of 300 and an offset of -150, progress is 0.5. Only an
        // offset of -300 reaches exactly 1f.
        val progress = abs(verticalOffset).toFloat() / totalScrollRange

        // Each branch requires the opposite flag value and then flips it. This way the animations
        // run once per crossing, not on every offset callback.
        if (progress == 1f && isHeaderCollapsed){
            findViewById<SureSwitch?>(ViewIds.vegNonVegRadioGroup)?.dismissUnavailableTooltip()
            findViewById<SureSwitch?>(ViewIds.vegNonVegRadioGroup)?.dismissTooltip()
            AnimationHelper.slideFromTop(findViewById<View>(ViewIds.productListingHeader),View.VISIBLE)

            // The milestone nudge slides in only on the first collapse after isFirstLoad2 is set.
            // categoryPosition is passed before it is incremented.
            if (isFirstLoad2) {
                isFirstLoad2 = false
                AnimationHelper.slideFromBottom(findViewById<ConstraintLayout>(ViewIds.clMilestoneNudge),View.VISIBLE,categoryPosition++)
            }

            AnimationHelper.slideFromTop(findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll),View.GONE)
            isHeaderCollapsed = !isHeaderCollapsed
        }
        else if (progress < 1f && !isHeaderCollapsed) {
            AnimationHelper.slideFromTop(findViewById<View>(ViewIds.productListingHeader),View.GONE)
            AnimationHelper.slideFromTop(findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll),View.VISIBLE)
            findViewById<SureSwitch?>(ViewIds.headerSureSwitch)?.dismissUnavailableTooltip()
            findViewById<SureSwitch?>(ViewIds.headerSureSwitch)?.dismissTooltip()
            isHeaderCollapsed = !isHeaderCollapsed
        }
    }

    /**
     * Called when the customisation dialog closes.
     */
    override fun onDismiss() {
        hideCartWithAnimation()
    }

    fun observeCollectionList() {
        // The observer is tied to this activity's lifecycle, so list updates stop once it is
        // destroyed.
        getHomeViewModel().getCollectionList().observe(this) { list ->
            onCollectionListChanged(this, list)
        }
    }

    /**
     * Returns the view's on-screen bounds from its measured size. A view not yet measured yields
     * zero width and height.
     */
    fun getViewRect(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location) // absolute position on screen

        val x = location[0].toFloat()
        val y = location[1].toFloat()
        val width = view.measuredWidth.toFloat()
        val height = view.measuredHeight.toFloat()

        return RectF(x, y, x + width, y + height)
    }
    fun scrollBrandTabTo(index: Int) {
        // The whole adapter is refreshed so the previously selected tab also redraws.
        brandAdapter?.setSelected(index)
        brandAdapter?.notifyDataSetChanged()

        val rect1 =
            getViewRect(findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll))
        val rect2 =
            findViewById<RecyclerView?>(ViewIds.rv_horizontal_scroll)?.layoutManager?.findViewByPosition(index)?.let { getViewRect(it) }

        // If the tab at index is not laid out, rect2 is null and 0 is used. The scroll is then
        // measured from the screen's left edge.
        val deltaXToSum = rect1.left - (rect2?.left ?: 0f)

        // keep the selected tab 120px in from the list's left edge
        val dx = deltaXToSum + ((120))

        // Example: list left at 0 and tab left at 400 gives delta -400 and dx -280. Scrolling by
        // 280 moves the tab to 120px, animated over 1000 ms.
        findViewById<RecyclerView?>(ViewIds.rv_horizontal_scroll)?.smoothScrollBy(-dx.toInt(), 0, null, 1000)

    }
    /**
     * Same offset rule as scrollBrandTabTo, but it leaves the adapter selection unchanged.
     */
    fun scrollRecyclerToPosition(index: Int) {
        val rect1 =
            getViewRect(findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll))
        val rect2 =
            findViewById<RecyclerView?>(ViewIds.rv_horizontal_scroll)?.layoutManager?.findViewByPosition(index)?.let { getViewRect(it) }

        val deltaXToSum = rect1.left - (rect2?.left ?: 0f)

        // keep the selected tab 120px in from the list's left edge
        val dx = deltaXToSum + ((120))

        // a duration of 0 scrolls at once instead of animating
        findViewById<RecyclerView?>(ViewIds.rv_horizontal_scroll)?.smoothScrollBy(-dx.toInt(), 0, null, 0)

    }

    override fun onMakeAMealComboAdded(product: MakeAMealCombo) {
        // Records that the last action was a make-a-meal combo.
        lastActionType = -2

        // Tracked before the brand check, so the view event is sent even when only the toast
        // shows.
        getHomeViewModel().sendProductViewEvent(product, screenDeepLinkPath, getScreenName(), EatSureSingleton.previousScreenName)

        val bundle = ScreenBundles.buildComboCategoryBundle(
            product.brandId,
            product.comboId,
            product.comboName,
            categoryName,
            categoryId,
            screenDeepLinkPath, "MIAM",
            product.comboImageUrl?:"", product.comboSavings, product.prodPosition,
            "PLP PAGE", categoryName2?:""
        )

        // A missing categoryId is stored as 0 under the cross-list key.
        bundle.putInt("crosslist_category_key",product.categoryId?:0)


        if (Constants.isD2CApp()) {
            if (getHomeViewModel().getRebelPlusItemLimit() == product.brandId) {
                if (isLoading)
                    ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
                else
                    ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
            } else {
                Toast.makeText(this, getString(R.string.improper_product), Toast.LENGTH_LONG).show()
            }
        } else {
            if (isLoading)
                ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
            else
                ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
        }
    }

    /**
     * A null or already finished job is left alone. Only an active job is cancelled.
     */
    fun cancelPendingJob() {
        loadJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**
     * Only records the index. Nothing is scrolled or redrawn here.
     */
    override fun onPositionSelected(position: Int) {
        lastSelectedIndex = position
    }

    override fun onMenuItemSubCollectionClicked(
        menuItem: CollectionMenuItem,
        menuPosition: Int,
        subCollection: SubCollection
    ) {
        // The menu position is reported one-based, and a missing name is sent as the literal text
        // NULL.
        getHomeViewModel().sendSubCategoryClickEvent(
            subCollection.subCollectionName?:"NULL", (menuPosition + 1).toString(), menuItem.collectionName?:"NULL"
        )

        // A result of 0 from the adapter is treated as not found. A sub-collection really at
        // position 0 therefore falls back to menuItem.index.
        val collectionItemPos = if (productAdapter != null) {
            val index = productAdapter?.findSubCollectionPosition(subCollection.subcollectionId) ?: 0
            if (index == 0) menuItem.index else index
        } else {
            menuItem.index
        }
        // The section is expanded before the delayed scroll so the scroll targets its expanded
        // layout.
        productAdapter?.setSectionExpanded(subCollection.subcollectionId, true)
        horizontalAdapter?.setSelectedIndex(collectionItemPos)
        horizontalAdapter?.notifyDataSetChanged()
        scrollToPositionDelayed(collectionItemPos)
    }

}
