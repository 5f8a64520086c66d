package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.adapter.home.MustTryAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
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
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.multitoggle.SureSwitch
import com.minetra.faasos.widget.multitoggle.SureSwitchListener
import com.google.android.material.appbar.AppBarLayout
import `in`.ovenstory.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductListingActivity : BaseNavigationActivity(), CollectionSelectionListener,
    CollectionListener, MenuItemListener, CustomMenuView.OnMenuActionListener,
    SelectionIndexListener, OnCustomisationDismissListener, CollectionItemListener,
    AppBarLayout.OnOffsetChangedListener, StringListener, MakeAMealActionListener, MakeAMealListener,
    CollectionPositionListener {

    lateinit var viewModel: ProductListingViewModel

    val viewModelLazy: Lazy<*>

    var categoryName = ""

    var categoryId = 0

    var collectionSource = ""

    var selectedProduct: CollectionProduct? = null
    /**
     * Stays -1 until onProductSelected stores a type.
     */
    var lastActionType = -1

    var selectedCombo: CollectionCombo? = null

    var isFirstLoad2 = false

    var isProductSelected: Boolean = false

    var comboAdapter: MustTryAdapter? = null

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }

        fun getActivity(): Activity? {
            return getActiveActivity()
        }
    }

    override fun onProductSelected(collectionProduct: CollectionProduct, type: Int) {
        this.selectedProduct = collectionProduct
        // Clearing the combo keeps at most one of product or combo as the current selection.
        this.selectedCombo = null
        this.lastActionType = type
        isProductSelected = true

        getHomeViewModel().sendProductViewEvent(
            collectionProduct,
            screenDeepLinkPath,
            getScreenName(),
            EatSureSingleton.previousScreenName
        )

        // Set before the bundle and the click handler read collectionProduct.source.
        collectionProduct.source = collectionSource

        // In a D2C build, tapping a product whose brandId differs from the selected brand only
        // shows a toast; nothing opens and nothing is added to the cart.
        if (Constants.isD2CApp()
            && (!Constants.isD2CApp() || getHomeViewModel().getSelectedBrandId() != collectionProduct.brandId)
        ) {
            Toast.makeText(
                this,
                getString(R.string.improper_product),
                Toast.LENGTH_LONG
            ).show()
        } else if (collectionProduct.customisableProduct == 1) {
            // Customisable products open the customisation dialog instead of going straight to the cart
            val newFragment = ProductCustomisationDialog()
            // The bundle carries a 1-based position, e.g. prodPosition 0 is sent as 1.
            val bundle: Bundle = ScreenBundles.buildProductDetailBundle(
                collectionProduct.productId,
                BusinessUtils.getProductPriceForTotal(collectionProduct),
                collectionProduct.productName,
                collectionProduct.brandId,
                screenDeepLinkPath,
                false,
                categoryName,
                categoryId,
                collectionProduct.vegProduct,
                collectionProduct.source,
                collectionProduct.prodPosition + 1,
                collectionProduct.esExclusiveSavings,
                screenName = "PLP PAGE",
                variationProduct = collectionProduct.variationProduct
            )
            // A null isCrossListed is sent as false and a null categoryId as 0.
            bundle.putBoolean(
                "is_crosslisted_key",
                collectionProduct.isCrossListed ?: false
            )
            bundle.putInt(
                "crosslist_category_key",
                collectionProduct.categoryId ?: 0
            )

            // Stores the same 1-based value back on the product object, so each further
            // customisable tap on that object raises it by one more.
            collectionProduct.prodPosition = collectionProduct.prodPosition + 1

            newFragment.arguments = bundle
            newFragment.setProductCustomisationListener(this)
            newFragment.show(supportFragmentManager, "customisation_dialog")
        } else {
            getHomeViewModel().handleCollectionProductClick(
                collectionProduct,
                screenDeepLinkPath,
                categoryName,
                collectionSource
            )
            // The product is added before the cart view is hidden and refreshed.
            getHomeViewModel().addProductToCart(collectionProduct)
            hideCartWithAnimation()
            refreshCart()

        }
    }

    var lastSearchText = ""

    /**
     * The two lists are used only to count matches per option; the fetch goes through collectionId
     * and lastSearchText instead.
     */
    fun setupVegNonVegSwitch(
        products: ArrayList<CollectionProduct>,
        combos: ArrayList<CollectionCombo>
    ) {
        // Starts each setup with no veg filter text.
        lastSearchText = ""
        findViewById<SureSwitch>(R.id.headerSureSwitch)
            ?.setListener2(object : SureSwitchListener {
                override fun onVegSelected() {
                    // Previous items are cleared on every toggle, including when nothing matches.
                    homeAdapter?.clearPreviousItems()
                    lastSearchText = "veg"
                    // Only vegProduct == 1 counts as veg and == 0 as non-veg, so items with any
                    // other value count for neither option.
                    val productsToLoad = products.filter { it.vegProduct == 1 }.toMutableList().size
                    val combosToLoad = combos.filter { it.vegCombo == 1 }.toMutableList().size
                    val noProducts = productsToLoad <= 0 && combosToLoad <= 0
                    if (noProducts) {
                        // When nothing matches, options 4, 5 or 6 are selected and no filter or
                        // fetch runs; only the header switch receives the noProducts flag.
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(4, false)
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(4, true, noProducts)
                    } else {
                        // The same option number goes to both switches and to applyVegFilter.
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(2, false)
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(2, true)
                        getHomeViewModel().applyVegFilter(2, screenDeepLinkPath)
                        getHomeViewModel().sendBrandFilterEvent("veg", collectionId ?: "NA", searchQuery, screenDeepLinkPath)
                        // The coroutine reads lastSearchText when it runs, so a later toggle
                        // before then changes what this fetch sends.
                        lifecycleScope.launch(Dispatchers.IO + getCoroutineScope()) {
                            getHomeViewModel().fetchFullBrandProducts(collectionId, lastSearchText)
                        }
                    }
                }

                override fun onNonVegSelected() {
                    homeAdapter?.clearPreviousItems()
                    lastSearchText = "non-veg"
                    val productsToLoad = products.filter { it.vegProduct == 0 }.toMutableList().size
                    val combosToLoad = combos.filter { it.vegCombo == 0 }.toMutableList().size
                    val noProducts = productsToLoad <= 0 && combosToLoad <= 0
                    if (noProducts) {
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(5, false)
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(5, true, noProducts)
                    } else {
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(3, false)
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(3, true)
                        getHomeViewModel().applyVegFilter(3, screenDeepLinkPath)
                        getHomeViewModel().sendBrandFilterEvent("non-veg", collectionId ?: "NA", searchQuery, screenDeepLinkPath)
                        lifecycleScope.launch(Dispatchers.IO + getCoroutineScope()) {
                            getHomeViewModel().fetchFullBrandProducts(collectionId, lastSearchText)
                        }
                    }
                }

                override fun onBothSelected() {
                    homeAdapter?.clearPreviousItems()
                    lastSearchText = ""
                    val vegProducts = products.filter { it.vegProduct == 1 }.toMutableList().size
                    val vegCombos = combos.filter { it.vegCombo == 1 }.toMutableList().size
                    val nonVegProducts = products.filter { it.vegProduct == 0 }.toMutableList().size
                    val nonVegCombos = combos.filter { it.vegCombo == 0 }.toMutableList().size
                    // True only when both lists hold no item with a veg flag of 0 or 1, e.g. two
                    // empty lists.
                    val noProducts =
                        vegProducts <= 0 && vegCombos <= 0 && nonVegProducts <= 0 && nonVegCombos <= 0
                    if (noProducts) {
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(6, true, noProducts)
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(6, false)
                    } else {
                        findViewById<SureSwitch>(R.id.headerSureSwitch).selectOption(1, true)
                        findViewById<SureSwitch>(R.id.vegNonVegRadioGroup).selectOption(1, false)
                        getHomeViewModel().applyVegFilter(1, screenDeepLinkPath)
                        getHomeViewModel().sendBrandFilterEvent("both", collectionId ?: "NA", searchQuery, screenDeepLinkPath)
                        lifecycleScope.launch(Dispatchers.IO + getCoroutineScope()) {
                            getHomeViewModel().fetchFullBrandProducts(collectionId, lastSearchText)
                        }
                    }
                }
            })
    }

    fun setShimmerVisible(isVisible: Boolean) {
        // GONE also frees the shimmer's layout space, unlike INVISIBLE.
        findViewById<View>(R.id.shimmerLayout).visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
