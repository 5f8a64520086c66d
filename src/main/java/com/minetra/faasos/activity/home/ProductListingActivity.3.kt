package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.minetra.faasos.R
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.library.cartmgmt.mappers.CartDataMapper
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.MakeAMealResponseMapper
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.utils.ViewUtils as Utils
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.multitoggle.SureSwitch
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductListingActivity : BaseNavigationActivity() {

    private var categoryId: Int = 0
    private var brandName: String? = null
    private var categoryName2: String? = null
    private var brandIndex: Int = 0
    private var hasLoadedData = false
    private var gridLayoutManager: GridLayoutManager? = null
    private var isAdapterEnabled: Boolean = false
    private var isLoading: Boolean = false
    private var selectedProduct: CollectionProduct? = null
    private var collectionCombo: CollectionCombo? = null
    private var isProductSelected: Boolean = false
    private var mustTryComboLiveData: LiveData<MustTryProdComboMapper>? = null
    private lateinit var viewModel: ProductListingViewModel
    private var productAdapter: com.minetra.faasos.adapter.home.ProductListingAdapter? = null
    private var categoryName = ""
    private var isBrand = -1
    private var listingTitle = ""
    private var lastSelectedIndex: Int = -1
    private var collectionSource: String = ""
    private val items = arrayListOf<Any>()
    private var categoryItems = mutableListOf<CategoryItem>()
    private var isFirstLoad = true
    private var lastSearchText = ""
    private var lastActionType: Int = -1

    companion object {

        var activeActivity: Activity? = null
            private set

        fun createIntent(context: Context): Intent {

            val intent = Intent(context, ProductListingActivity::class.java)

            return intent
        }
    }

    /**
     * Observers are removed on the first value, so later emissions are ignored. A null category
     * closes the screen.
     */
    private fun onPromotionalCategoryLoaded(categoryLivedata: LiveData<PromotionalCategory>, category: PromotionalCategory?) {
        categoryLivedata.removeObservers(this)
        if (category != null) {
            bindHeader(category)
            val name = category.name
            if (name != null) {
                getHomeViewModel().setCategoryName(name.replace("**", ""))
                // The brand title is filled only when it is still empty, so text that is already
                // set is not overwritten. The "**" markers are stripped before use.
                if (TextUtils.isEmpty((findCachedView(R.id.tvBrand) as AppCompatTextView).text)) {
                    (findCachedView(R.id.tvBrand) as AppCompatTextView).text = name.replace("**", "")
                }
            }
            val id = category.id
            getHomeViewModel().setCategoryId(id)
        } else {
            finish()
        }
    }

    private fun onShareLoaded(share: Share?) {
        if (share != null) {
            val content = share.content
            if (content != null) {
                // The share icon is shown only when a deep link exists, and listingTitle becomes
                // the share message followed by that link. If share or its content is null, the
                // icon keeps its current visibility.
                if (!TextUtils.isEmpty(content.deep_link)) {
                    (findCachedView(R.id.iv_share) as AppCompatImageView).visibility = View.VISIBLE
                    listingTitle = "${share.shareMessage} ${content.deep_link}"
                } else {
                    (findCachedView(R.id.iv_share) as AppCompatImageView).visibility = View.GONE
                }
            }
        }
    }

    private fun onComboVariantLoaded(comboABTestDetails: LiveData<ABTestDetails>, t: ABTestDetails?) {

        // A null value leaves the observer attached, so this waits for the first non-null result.
        // The flag is only ever set to true here, never cleared.
        t?.let {

            comboABTestDetails.removeObservers(this)
            if (it.variantName == it.experimentMetaData?.comboVariant)
                isLoading = true
        }
    }

    private fun onSlashPricingVariantLoaded(abTestListDetailsLiveData: LiveData<ABTestDetails>,
                                            t: ABTestDetails?) {

        // Same one-shot pattern as above: the adapter flag is enabled only when the assigned
        // variant is the slash-pricing variant.
        t?.let {
            abTestListDetailsLiveData.removeObservers(this)
            if (it.variantName == it.experimentMetaData?.slashPricingVariant) {
                isAdapterEnabled = true
            }
        }
    }

    private fun onProductsResponse(position: Int, dataResponse: DataResponse<MakeAMealResponseMapper>?) {

        if (dataResponse != null) {
            when (dataResponse.status) {
                DataResponse.Status.ERROR -> {
                    // A position of -1 means there is no row to update. On success the data goes
                    // to the currently selected position rather than to the position passed in.
                    if (position != -1) {
                        productAdapter?.setMakeAMealData(-1)
                    }
                }

                DataResponse.Status.SUCCESS -> {
                    if (position != -1) {
                        productAdapter?.setMakeAMealData(getSelectedPosition(), dataResponse.data)
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun scrollToProductPosition(position: Int) {
        (findCachedView(R.id.appBarLayout) as AppBarLayout).setExpanded(false)
        gridLayoutManager?.scrollToPositionWithOffset(position, 0)
    }

    private fun onSessionReady(sessionReady: Boolean) {

        if (sessionReady) {

            // The cart data is refreshed before the products load.
            updateCartData()
            loadProducts()
        }
    }

    private fun onReloadRequested(reload: Boolean) {
        // This is ignored until data has loaded once. The must-try observers are removed before
        // observing again, so callbacks are not duplicated.
        if (reload && hasLoadedData) {
            lastSelectedIndex = -1
            loadProducts(isBrand, false, true)
            mustTryComboLiveData?.removeObservers(this)
            observeMustTryCombo()
        }
    }

    // Mirrors the saved veg/non-veg preference on both switches
    private fun onVegPreferenceChanged(preference: Int?) {
        // Values other than 1, 2 or 3, including null, leave both switches unchanged.
        when (preference) {
            1 -> {
                (findCachedView(R.id.headerSureSwitch) as SureSwitch).selectItem(1, false)
                (findCachedView(R.id.vegNonVegRadioGroup) as SureSwitch).selectItem(1, false)
            }
            2 -> {
                (findCachedView(R.id.vegNonVegRadioGroup) as SureSwitch).selectItem(2, false)
                (findCachedView(R.id.headerSureSwitch) as SureSwitch).selectItem(2, false)
            }
            3 -> {
                (findCachedView(R.id.vegNonVegRadioGroup) as SureSwitch).selectItem(3, false)
                (findCachedView(R.id.headerSureSwitch) as SureSwitch).selectItem(3, false)
            }
        }
    }

    /**
     * Returns early when lastActionType is not a valid index into categoryItems, including its
     * initial value of -1, or when that category is already selected.
     */
    private fun onCartDataChanged(cartDataMapper: CartDataMapper) {
        // Ensure lastActionType is within valid bounds
        if (lastActionType !in categoryItems.indices) return
        // Check if the item is selected; if so, skip further processing
        if (categoryItems[lastActionType].isSelected) return

        val cartProdList = ArrayList<Any>()
        val cartComboList = ArrayList<Any>()
        val cartCustomisationModifierList = ArrayList<Any>()

        cartProdList.addAll(cartDataMapper.cartProducts.map { it.productId })
        cartComboList.addAll(cartDataMapper.cartCombos.map { it.comboId })

        // Collect the customisation ids of the selected product in the cart
        selectedProduct?.let { product ->

            // Filter product based on productId and brandId
            val list = cartDataMapper.cartProducts.filter { cartProduct ->
                cartProduct.productId == product.productId && cartProduct.parentBrandId == product.brandId
            }

            // Only cart lines matching both the product id and the brand id contribute
            // customisation ids, and a null group list counts as empty.
            for (cartProduct in list) {
                if (cartProduct.productId == product.productId) {
                    for (group in cartProduct.cartCustomisationGroups ?: emptyList()) {
                        for (customisation in group.cartCustomisationProducts ?: emptyList()) {
                            cartCustomisationModifierList.add(customisation.customisationId)
                        }
                    }
                }
            }
        }

        // Prepare params list for filtered product loading
        val paramsList = ArrayList<String>().apply {
            // The order is fixed: product ids, then combo ids, then customisation ids, each
            // comma-joined. For example, products 12 and 15 give "12,15". An empty list gives an
            // empty string, so all three slots are always present.
            add(cartProdList.joinToString(","))
            add(cartComboList.joinToString(","))
            add(cartCustomisationModifierList.joinToString(","))
        }

        // Check if product is selected
        if (isProductSelected) {
            selectedProduct?.let {
                // If product is customizable, load filtered products
                if (getSelectedProduct()?.customisableProduct == 1) {
                    // Customisable products reload at once and return, so the delayed load below
                    // never runs for them.
                    loadFilteredProducts(
                        getSelectedPosition(),
                        it.brandId,
                        it.productId,
                        true,
                        paramsList
                    )
                    return
                }
                // Load products with a delay if product is not customizable

                cancelPendingJob()
                setMilestoneJob(lifecycleScope.launch {
                    delay(2000L)
                    // The delay can outlive the screen, so the load is skipped if the activity was
                    // destroyed while waiting.
                    if (isDestroyed) return@launch
                    loadFilteredProducts(
                        getSelectedPosition(),
                        it.brandId,
                        it.productId,
                        true,
                        paramsList
                    )
                })
            }
        } else {
            collectionCombo?.let {
                // Load filtered products for collection combos
                loadFilteredProducts(
                    getSelectedPosition(),
                    it.brandId,
                    it.comboId,
                    false,
                    paramsList
                )
            }

        }
    }

    private fun onCollectionListChanged(list: List<Any>?) {
        when {
            // A null or empty list leaves the veg/non-veg toggles as they were.
            list.isNullOrEmpty() -> return
            else -> {

                val collectionProducts = arrayListOf<CollectionProduct>()
                val collectionCombos = arrayListOf<CollectionCombo>()

                // Items that are neither products nor combos are dropped.
                list?.forEach {
                    if (it is CollectionProduct) {
                        collectionProducts.add(it)
                    } else if (it is CollectionCombo) collectionCombos.add(it)
                }

                setupVegNonVegSwitch(collectionProducts, collectionCombos)
                updateVegNonVegToggles(collectionProducts, collectionCombos)
            }

        }
    }

    /**
     * The argument is not used; every emission observes the cart quantity again.
     */
    private fun onRefreshSignal(ignoredFalse: Boolean?){

        observeCartQuantity()
    }

    private fun onMustTryRemoveClicked(cartProductCountLiveData: LiveData<Int>, product: MustTryProduct, quantity: Int) {
        // Removing the observer first means one click leads to at most one dialog or removal.
        cartProductCountLiveData.removeObservers(this)
        Utils.hideProgressDialog()
        // More than one entry in the cart: ask which customisation to remove
        if (quantity > 1) {
            val productId = product.productId
            val productName = product.productName
            val brandId = product.brandId
            val deepLinkPath: String = screenDeepLinkPath
            val bundle: Bundle = ScreenBundles.buildProductVariantBundle(productId, productName, brandId, deepLinkPath, collectionSource)
            DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "remove_product_customisation_dialog", bundle)
        } else {
            getHomeViewModel().removeProductFromCart(product)
        }
    }

    private fun onCollectionRemoveClicked(cartProductCountLiveData: LiveData<Int>, product: CollectionProduct, quantity: Int) {
        // Removing the observer first means one click leads to at most one dialog or removal.
        // Unlike the must-try path, a direct removal here also refreshes the cart.
        cartProductCountLiveData.removeObservers(this)
        Utils.hideProgressDialog()
        // More than one entry in the cart: ask which customisation to remove
        if (quantity > 1) {
            val productId = product.productId
            val productName = product.productName
            val brandId = product.brandId
            val deepLinkPath: String = screenDeepLinkPath
            val bundle: Bundle = ScreenBundles.buildProductVariantBundle(productId, productName, brandId, deepLinkPath, collectionSource)
            DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "remove_product_customisation_dialog", bundle)
        } else {
            getHomeViewModel().removeProductFromCart(product)
            refreshCart()
        }
    }


}
