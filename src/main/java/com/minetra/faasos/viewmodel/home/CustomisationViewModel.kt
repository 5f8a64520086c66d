/*
 * A view model for a product customisation screen. It forwards detail and customisation loads to
 * ProductManager and CustomisationManager and returns their LiveData unchanged, and it passes each
 * option the user picks straight to CustomisationManager without holding any selection state
 * itself. addProductToCart hands the product to CartProductManager and then marks the cart status
 * as loading. The tracking methods walk lists of CustomisationGroupMapper, treat an option as
 * chosen when its selectedCustomisation equals 1, and send names, ids and totals to
 * SavorEventManager or GAEventManger. Two of them run inside viewModelScope on
 * Dispatchers.Default, so they are cancelled when the view model is cleared.
 */
package com.minetra.faasos.viewmodel.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.api.getProductCustomisationUrl
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.UpdateCartStatusAndData
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomisationViewModel: ViewModel() {
    // Swallows coroutine failures; the message is reported to the log.
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("CustomisationViewModel", "$exception handled !", exception)
    }

    fun fetchProductDetails(
        productId: Int, quantity: Int, isPrefetch: Boolean
    ): LiveData<DataResponse<ProductDetailsMapper>> {
        // The first argument is fixed at -1 and the fourth at 0. Only productId, quantity and
        // isPrefetch come from the caller.
        return ProductManager.getProductDetails(-1, productId, quantity, 0, isPrefetch)
    }

    fun getProductCustomisation(
        moreProductItemId: Int, productId: Int, quantity: Int, isMore: Boolean, brandId: Int
    ): LiveData<DataResponse<MutableList<CustomisationGroupMapper>>> {
        // Differs from getMoreProductCustomisation only in fixing the fourth argument to 0 and the
        // fifth to false.
        return CustomisationManager.getProductCustomisation(
            moreProductItemId, productId, quantity, 0, false, isMore, brandId
        )

    }

    fun getMoreProductCustomisation(
        moreProductItemId: Int, productId: Int, quantity: Int, moreItem: Int, isMore: Boolean, brandId: Int
    ): LiveData<DataResponse<MutableList<CustomisationGroupMapper>>> {
        return CustomisationManager.getProductCustomisation(
            moreProductItemId, productId, quantity, moreItem, true, isMore, brandId
        )
    }

    fun getCurrencySymbol() = StoreManager.getCurrencySymbol()

    fun selectCustomisation(productCustomisation: ProductCustomisation) {
        CustomisationManager.setCustomisationSelection(productCustomisation)
    }

    fun selectMoreCustomisationItem(productCustomisation: ProductCustomisation) {
        CustomisationManager.setCustomisationMoreItemSelection(productCustomisation)
    }

    fun getCustomisationMappers(productId: Int) : LiveData<List<CustomisationGroupMapper>?> {
        return CustomisationManager.getCustomisationMappers(productId)
    }

    /**
     * A getter with no backing field, so the preference is read again on every access rather than
     * cached.
     */
    val isInclusiveVariant get() = PreferenceManager.getAppPreference().getIsInclusiveVariant()

    fun addProductToCart(
        productId: Int,
        brandId: Int,
        isRecommended: Boolean,
        mamApid: Int,
        mamType: String,
        position: Int,
        source: String,
        isReorder: Boolean,
        isCrosslist: Boolean,
        crosslistCategoryKey: Int
    ) {
        // The caller supplies only identifiers and tracking fields here; no customisation list is
        // passed from this view model.
        CartProductManager.addProductAndCustomisation(
            productId,
            brandId,
            isRecommended,
            mamApid,
            mamType,
            position,
            source,
            isReorder,
            isCrosslist,
            crosslistCategoryKey
        )
        // Right after the add request is handed off, the cart status becomes LOADING with both
        // float values at 0, so observers of CartManager's status can show progress.
        val data = UpdateCartStatusAndData(DataResponse.Status.LOADING, 0f, 0f)
        CartManager.setUpdateCartStatusData(data)
    }

    fun trackCustomisationAdded(
        selectedItems: List<Any>,
        productPrice: Float,
        productId: Int,
        productName: String,
        categoryId: Int,
        categoryName: String,
        collectionId: Int,
        collectionName: String,
        brandId: Int,
        brandName: String,
        source: String,
        previousScreenName: String,
    ) {
        // The two lists are filled in step, one entry each per chosen option. For a group "Sauce"
        // with options A and C chosen and B not, the names become "Sauce,Sauce" and the foods
        // become "A,C".
        val subGroupNameCS = mutableListOf<String>()
        val subGroupFoodCS = mutableListOf<String>()
        for (pc in selectedItems) {
            // Each element must be a CustomisationGroupMapper. Any other type throws
            // ClassCastException on the caller's thread, because no coroutine or handler wraps
            // this method.
            val subGroup = (pc as CustomisationGroupMapper).groupWithCustomisation
            val subGroupFood = subGroup.productCustomisations
            for (i in subGroupFood.indices) {
                val subFood = subGroupFood[i]
                if (subFood.selectedCustomisation == 1) {
                    // Null names become empty strings, so both lists keep one entry per chosen
                    // option and their positions stay aligned.
                    val subGroupSelectedName = subGroup.name ?: ""
                    subGroupNameCS.add(subGroupSelectedName)
                    val subFoodName = subFood.name ?: ""
                    subGroupFoodCS.add(subFoodName)
                }
            }
        }
        val subGroupNameJoinedCS = subGroupNameCS.joinToString(",")
        val subGroupFoodJoinedCS = subGroupFoodCS.joinToString(",")
        // The false flag and the three trailing "NULL" strings are fixed values sent on every
        // call.
        SavorEventManager.trackCustomisationAdded(
            subGroupNameJoinedCS,
            subGroupFoodJoinedCS,
            productPrice,
            productId,
            productName,
            false,
            categoryId,
            categoryName,
            collectionId,
            collectionName,
            brandId,
            brandName,
            source,
            previousScreenName,
            "NULL",
            "NULL",
            "NULL"
        )
    }

    fun trackCustomisationScreenViewed(
        collectionProduct: CollectionProduct,
        previousScreenName: String,
        isEditMode: Boolean,
        source: String
    ) {
        // The false flag, the "NULL" string and the 0 are fixed values, not taken from the product
        // or the arguments.
        SavorEventManager.trackCustomisationScreenViewed(
            collectionProduct.productId,
            collectionProduct.productName,
            collectionProduct.brandName,
            collectionProduct.brandId,
            false,
            previousScreenName,
            isEditMode,
            source,
            "NULL",
            0
        )
    }

    fun trackAddToCartBundle(
        selectedItems: List<Any>,
        product: CollectionProduct,
        previousScreenName: String,
        brandName: String,
        source: String,
        screenName: String,
        pageType: String
    ) {
        // Runs off the main thread with exceptionHandler attached, so a failed cast below is
        // logged and the event is simply not sent.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {

            // Only an exact match on "SEARCH PAGE" uses the brand name; any other pageType,
            // including different casing, uses the parent collection name.
            val itemListID =
                if (pageType == "SEARCH PAGE") {
                    brandName
                } else {
                    product.parentCollectionName
                }

            val customisationIdAdded = mutableListOf<String>()
            // The subtotal starts at the product's display price and adds each chosen option's
            // price. A product at 200 with chosen options at 30 and 20 gives 250, a counter of 2
            // and ids such as "11|12".
            var subTotalBundle = product.displayPrice
            var subGroupCounter = 0
            for (singlePC in selectedItems) {
                val pcList = (singlePC as CustomisationGroupMapper).groupWithCustomisation.productCustomisations
                for (i in pcList.indices) {
                    val custItem = pcList[i]
                    if (custItem.selectedCustomisation == 1) {
                        customisationIdAdded.add(custItem.customisationId.toString())
                        subTotalBundle += custItem.displayPrice
                        subGroupCounter++
                    }
                }
            }
            // Ids are joined with "|", whereas trackCustomisationAdded joins its names with ",".
            val customisationIdAddedJoined = customisationIdAdded.joinToString("|")
            // The list holds exactly one bundle item, with quantity fixed at 1. The options appear
            // only through the count and the joined ids.
            val productAddToCartBundleItemList = mutableListOf(
                GAEventManger.itemAddToCartBundle(
                    product.productId.toString(), product.productName,
                    itemListID, (if (product.vegProduct == 1) "veg" else "non-veg"),
                    product.brandName,
                    product.displayPrice,
                    product.sequence.toString(),
                    1,
                    subGroupCounter.toString(),
                    customisationIdAddedJoined
                )
            )

            if (productAddToCartBundleItemList.isNotEmpty()) {
                GAEventManger.measuringAddToCart(
                    productAddToCartBundleItemList,
                    subTotalBundle,
                    source,
                    pageType,
                    previousScreenName
                )
            }
        }
    }

    fun trackProductCustomizationNotAvailable(
        categoryId: Int,
        brandId: Int,
        productId: Int,
        groupId: Int,
        groupName: String,
        isVariant: Boolean
    ) {
        // The URL is the customisation request of this product.
        val url = getProductCustomisationUrl(StoreManager.getCurrentStoreId(), brandId, productId, isVariant)
        // productId and brandId reach the event only through the URL; the category id and group
        // name are sent as separate fields.
        SavorEventManager.trackProductCustomizationNotAvailable(
            "PRODUCT CUSTOMISATION NOT AVAILABLE",
            categoryId.toString(),
            groupName,
            url
        )
    }

    fun trackProductAdded(
        position: Int,
        product: CollectionProduct?,
        previousScreenName: String,
        categoryName: String,
        categoryId: Int,
        source: String,
        mamType: String
    ) {
        // A null product sends no event at all.
        if(product != null) {
            // Inside this block the loop variables named product shadow the parameter. After the
            // loops end, product again refers to the CollectionProduct argument.
            viewModelScope.launch(Dispatchers.Default) {
                val listOfCartProducts = CartProductManager.getAllProducts()
                val listOfCartCombo = CartProductManager.getAllCombo()
                // Keyed by parentBrandId, so repeated brands collapse and a later name overwrites
                // an earlier one. Two products of brand 5 plus a combo of brand 7 give a size of
                // 2.
                val setOfBrands = HashMap<Int, String?>()
                for (product in listOfCartProducts) {
                    setOfBrands[product.parentBrandId] = product.parentBrandName
                }
                for (product in listOfCartCombo) {
                    setOfBrands[product.parentBrandId] = product.parentBrandName
                }
                // A null total throws at this point, and this launch has no exceptionHandler to
                // catch it.
                val allProdQuantity = CartManager.getTotalQuantity()!!
                // Product and combo quantities are summed: 3 products and 1 combo give "4". The
                // BXGY quantity is sent separately as comboQuantity.
                var qCountStr = (allProdQuantity.cartComboQuantity + allProdQuantity.cartProductQuantity).toString()
                val comboQuantity = allProdQuantity.cartBXGYProductQuantity
                // Stays "NOT AVAILABLE" when there is no card data, the card has no type, or the
                // type matches none of the three cases below.
                var loyaltyStatus = "NOT AVAILABLE"
                LoyaltyManager.getCardData()?.loyaltyCardType?.run {
                    when (LoyaltyCardType.getLoyaltyCardType(this)) {
                        LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                            loyaltyStatus = "YES"
                        }
                        LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> {
                            loyaltyStatus = "NO"
                        }
                        LoyaltyCardType.ACTIVE_MILESTONE -> {
                            loyaltyStatus = "Activated"
                        }
                        else -> {}
                    }
                }
                val isFlashDealAvailable =
                    false
                // Null values fall back to defaults: a missing image becomes "", a missing profile
                // or plan gives a plan id of 0, and a null cross-listed flag becomes false.
                SavorEventManager.trackProductAdded(
                    position.toString(),
                    product.featuredProduct,
                    false,
                    (product.customisableProduct == 1),
                    (product.vegProduct == 1),
                    product.productId.toString(),
                    product.brandId.toString(),
                    source,
                    product.displayPrice,
                    product.price,
                    product.productName,
                    product.brandName,
                    categoryId.toString(),
                    product.parentCollectionId.toString(),
                    categoryName,
                    product.parentCollectionName,
                    product.productImageUrl ?: "",
                    previousScreenName,
                    product.isRecommendedProduct,
                    mamType,
                    StoreManager.getCurrentStoreId().toString(),
                    qCountStr,
                    setOfBrands.size.toString(),
                    product.buyOneGetOne,
                    comboQuantity,
                    loyaltyStatus,
                    LoyaltyManager.getProfile()?.planId?: 0,
                    isFlashDealAvailable,
                    product.isCrossListed ?: false
                )
            }
        }
    }

    fun updateCartProductCustomisation(
        cartItemId: Int,
        subGroupId: Int,
        quantity: Int
    ) {
        // Forwards directly; unlike addProductToCart, no cart status is set here.
        CartProductManager.updateCartProductCustomisation(
            cartItemId,
            subGroupId,
            quantity
        )
    }
}
