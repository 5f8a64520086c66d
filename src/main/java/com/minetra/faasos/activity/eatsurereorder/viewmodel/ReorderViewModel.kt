/*
 * Backs the reorder screen by keeping the last ReorderResponse and passing reorder, availability
 * and customisation requests on to the order, store and customisation managers. The stored
 * response must be set with setReorderResponse before setCartBrands or
 * getUnavailableCustomisationIds can do anything; while it is null they change nothing or return
 * an empty list. The tracking methods work out loyalty and product fields and send product-added
 * and add-to-cart analytics events in viewModelScope coroutines, with some of that work running on
 * Dispatchers.Default.
 */
package com.minetra.faasos.activity.eatsurereorder.viewmodel

import android.util.Log
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.ReOrderAvailableDataUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReorderViewModel : ViewModel() {

    /**
     * Shared state for the screen: written only by setReorderResponse, changed in place by
     * setCartBrands and read by getReorderResponse and getUnavailableCustomisationIds.
     */
    private var reorderResponse: ReorderResponse? = null

    /**
     * Serves as both the context element and the handler, so an instance can be passed straight to
     * launch. It only logs, so a failing tracking coroutine ends quietly and does not crash the
     * app.
     */
    internal class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The exception is swallowed; the message is reported to the log.
            Log.e("ReorderViewModel", "$exception handled !", exception)
        }
    }

    /**
     * Added to the launches in launchAddToCartTracking and trackProductReorder, so an exception
     * thrown in those coroutines goes to the log.
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    fun getStoreId() = StoreManager.getCurrentStoreId()

    fun getReorderStatus(orderId: Int): LiveData<DataResponse<ReorderResponse>> =
        OrderManager.getReorderStatusForOrder(orderId)

    fun getAvailableProducts() = ReOrderAvailableDataUtil.getAvailableProducts()

    fun getAvailableCombos() = ReOrderAvailableDataUtil.getAvailableCombos()

    fun setReorderResponse(reorderResponse: ReorderResponse?) {
        this.reorderResponse = reorderResponse
    }

    fun getReorderResponse() = reorderResponse

    fun isInclusiveVariant() = PreferenceManager.getAppPreference().getIsInclusiveVariant()

    fun reorderBrands(cartBrands: List<CartBrand>) = OrderManager.reorder(cartBrands)

    /**
     * Replaces the brand list inside the stored response's cart. Nothing happens when the response
     * or its cart is null.
     */
    fun setCartBrands(listOfBrands: List<CartBrand>) {
        reorderResponse?.cart?.brands = listOfBrands
    }

    /**
     * Turns each unavailable customisation's id into a string, keeps duplicates, and keeps the
     * server's order. It returns an empty list when no response is stored or the response has no
     * unavailable list.
     */
    fun getUnavailableCustomisationIds(): java.util.ArrayList<String> {
        val customisationIds = java.util.ArrayList<String>()
        reorderResponse?.let {
            it.allUnAnavilableCustomisationId?.let {
                for (availCustomisation in it) {
                    customisationIds.add(availCustomisation.customisationId.toString())
                }
            }
        }
        return customisationIds
    }

    /**
     * cartProduct must not be null, because the !! throws a NullPointerException before any fetch
     * starts. The fetch is never forced, and variationProduct equal to 1 marks a variation
     * product. The map keeps only the data part of each DataResponse, so the caller does not see
     * the loading or error state.
     */
    fun fetchCustomisationGroups(customisationToFetch: Int, cartProduct: CartProduct?) =
        fetchProductCustomisation(
            customisationToFetch,
            cartProduct!!.parentBrandId, cartProduct.productId, false,
            cartProduct.variationProduct == 1
        ).map {
            it.data
        }

    fun getCustomisationMapperList(productId: Int): LiveData<List<CustomisationGroupMapper>?> =
        CustomisationManager.getCustomisationMapperListForProduct(productId)

    /**
     * isForceFetch is passed twice: as 1 or 0 and as the boolean itself. For example, false sends
     * 0 and false. pageNumber defaults to the first page, 0.
     */
    fun fetchProductCustomisation(
        customisationToFetch: Int,
        parentbrandId: Int,
        productId: Int,
        isForceFetch: Boolean,
        isVaraiationProduct:Boolean,
        pageNumber:Int=0
    ): LiveData<DataResponse<MutableList<CustomisationGroupMapper>>> =
        CustomisationManager.getProductCustomisation(
            customisationToFetch, parentbrandId,
            productId,
            if (isForceFetch) 1 else 0,
            isForceFetch,
            isVaraiationProduct,pageNumber
        )

    fun toCartCustomisationGroup(groupWithCustomisation: ProductCustomisationsGroup): CartCustomisationGroup =
        CustomisationManager.getCartCustomisationGroup(groupWithCustomisation)

    fun selectCustomisation(productCustomisation: ProductCustomisation) =
        CustomisationManager.setCustomisationSelection(productCustomisation)

    /**
     * Only a BaseProduct, CartProduct or CartCombo produces an item bundle. Null or any other type
     * leaves the list empty, so no event is sent. A veg flag of exactly 1 is reported as "veg";
     * any other value is reported as "non-veg".
     */
    fun launchAddToCartTracking(item: Any?, deepLinkPath: String, listName: String, cartSource:String){
        viewModelScope.launch (exceptionHandler){
            val itemList: ArrayList<Bundle> = ArrayList()
            var price = 0.0f
            when (item) {
                is BaseProduct -> {
                    // Only a BaseProduct passes the caller's listName and its own sequence. The
                    // two cart types put parentBrandName in both the list and brand slots and
                    // leave the sequence empty.
                    itemList.add(GAEventManger.itemAddToCartBundle(item.productId.toString(), item.productName,
                        listName, if (item.vegProduct == 1) "veg" else "non-veg",
                        item.brandName, item.displayPrice, item.sequence.toString(), item.quantity.toLong()))
                    price = item.displayPrice
                }
                is CartProduct -> {
                    itemList.add(GAEventManger.itemAddToCartBundle(item.productId.toString(), item.productName,
                        item.parentBrandName, if (item.vegCartProduct == 1) "veg" else "non-veg",
                        item.parentBrandName, item.displayPrice, "", item.quantity.toLong()))
                    price = item.displayPrice
                }
                is CartCombo -> {
                    itemList.add(GAEventManger.itemAddToCartBundle(item.comboId.toString(), item.comboName,
                        item.parentBrandName, if (item.vegCombo == 1) "veg" else "non-veg",
                        item.parentBrandName, item.displayPrice, "", item.quantity.toLong()))
                    price = item.displayPrice
                }
            }
            // The list holds at most one bundle, so price is that item's displayPrice. The event
            // is always tagged "HOME PAGE", whatever the screen.
            if (itemList.isNotEmpty()) {
                GAEventManger.measuringAddToCart(itemList, price, cartSource, "HOME PAGE", deepLinkPath)
            }
        }
    }

    fun trackProductReorder(
        cartProduct: CartProduct,
        screenDeepLinkPath: String
    ) {
        // Runs off the main thread, and exceptionHandler catches failures. If getTotalQuantity
        // returns null, the !! throws, the exception is logged, and neither event below is sent.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val totalQuantity = CartManager.getTotalQuantity()!!
            var loyaltyScenario = "NOT AVAILABLE"

            // Maps the loyalty card type to the label the event expects: ELIGIBLE_FOR_SURE_PASS
            // gives "YES", ACTIVE_MILESTONE gives "Activated" and ABOUT_TO_HIT_MILESTONE gives
            // "NO". Any other type, or no card data at all, keeps "NOT AVAILABLE".
            val loyaltyCardType =
                LoyaltyManager.getCardData()?.loyaltyCardType?.let { LoyaltyCardType.getLoyaltyCardType(it) }
            when (loyaltyCardType) {
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                    loyaltyScenario = "YES"
                }
                LoyaltyCardType.ACTIVE_MILESTONE -> {
                    loyaltyScenario = "Activated"
                }
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> {
                    loyaltyScenario = "NO"
                }
                else -> {}
            }
            // With no profile or no plan id, 0 is reported.
            val planId = LoyaltyManager.getProfile()?.planId?: 0
            // Fields the reorder flow does not know are sent as the string "NULL". The BXGY
            // quantity from the cart totals is sent as the promotional count.
            SavorEventManager.trackProductAdded(
                    position = "NULL",
                    isFeatured = cartProduct.featuredProduct,
                    isCombo = false,
                    isCustomisable = cartProduct.customisableCartProduct == 1,
                    isVeg = cartProduct.vegCartProduct == 1,
                    productId = cartProduct.productId.toString(),
                    brandId = cartProduct.parentBrandId.toString(),
                    source = "REORDER",
                    netPrice = cartProduct.displayPrice,
                    price = cartProduct.price,
                    productName = cartProduct.productName,
                    brandName = cartProduct.parentBrandName,
                    categoryId = "NULL",
                    collectionId = "NULL",
                    categoryName = "NULL",
                    collectionName = "NULL",
                    productImgUrl = cartProduct.productImageUrl ?: "",
                    screenDeepLinkPath = screenDeepLinkPath,
                    isRecommendedProduct = false,
                    mamType = "NULL",
                    storeId = getStoreId().toString(),
                    totalProductAdded = "NULL",
                    totalBrandAdded = "NULL",
                    isPromotional = cartProduct.buyOneGetOne,
                    promotionalCount = totalQuantity.cartBXGYProductQuantity,
                    eligibleMileStone = loyaltyScenario,
                    mileStoneStoneId = planId,
                    isFirst = false,
                    isCrossListed = cartProduct.isCrossListed?: false
                )
            // Starts a separate coroutine in viewModelScope, so the add-to-cart event is sent
            // after the product-added event has been sent from this coroutine.
            launchAddToCartTracking(cartProduct, screenDeepLinkPath,"NULL", "CART")
        }
    }

    fun trackProductDeleted(productId: String) {
        SavorEventManager.trackReorderProductDeleted(productId = productId)
    }

    fun trackCustomisationChanged(
        oldCustomisationId: String,
        newCustomisationId: String
    ) {
        SavorEventManager.trackReorderCustomisationChanged(
            oldCustomisationId = oldCustomisationId,
            newCustomisationId = newCustomisationId
        )
    }

    fun trackComboReorder(
        cartCombo: CartCombo,
        screenDeepLinkPath: String
    ) {
        // Uses the same loyalty mapping and plan id default as trackProductReorder, but with no
        // exceptionHandler in this launch context.
        viewModelScope.launch(Dispatchers.Default) {

            var loyaltyScenario = "NOT AVAILABLE"

            val loyaltyCardType =
                LoyaltyManager.getCardData()?.loyaltyCardType?.let { LoyaltyCardType.getLoyaltyCardType(it) }
            when (loyaltyCardType) {
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                    loyaltyScenario = "YES"
                }
                LoyaltyCardType.ACTIVE_MILESTONE -> {
                    loyaltyScenario = "Activated"
                }
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> {
                    loyaltyScenario = "NO"
                }
                else -> {}
            }
            val planId = LoyaltyManager.getProfile()?.planId?: 0
            // The product-added event is sent only when the combo has a price. A null price skips
            // it without any log entry.
            cartCombo.price?.toFloat()?.let {

                // Combos are always reported as non-customisable and non-promotional, with a
                // promotional count of 0.
                SavorEventManager.trackProductAdded(
                    position = "NULL",
                    isFeatured = cartCombo.featuredProduct,
                    isCombo = true,
                    isCustomisable = false,
                    isVeg = cartCombo.vegCombo == 1,
                    productId = cartCombo.comboId.toString(),
                    brandId = cartCombo.parentBrandId.toString(),
                    source = "REORDER",
                    netPrice = cartCombo.displayPrice,
                    price = it,
                    productName = cartCombo.comboName,
                    brandName = cartCombo.parentBrandName,
                    categoryId = "NULL",
                    collectionId = "NULL",
                    categoryName = "NULL",
                    collectionName = "NULL",
                    productImgUrl = cartCombo.comboImageUrl ?: "",
                    screenDeepLinkPath = screenDeepLinkPath,
                    isRecommendedProduct = false,
                    mamType = "NULL",
                    storeId = getStoreId().toString(),
                    totalProductAdded = "NULL",
                    totalBrandAdded = "NULL",
                    isPromotional = false,
                    promotionalCount = 0,
                    eligibleMileStone = loyaltyScenario,
                    mileStoneStoneId = planId,
                    isFirst = false,
                    isCrossListed = cartCombo.isCrossListed?: false
                )
            }
        }
        // Called outside the coroutine above, so the add-to-cart event is sent whether or not the
        // combo had a price, and it is not ordered after the product-added event.
        launchAddToCartTracking(cartCombo, screenDeepLinkPath, "NULL", "CART")

    }

    /**
     * Passes the five values to the analytics manager unchanged and in the same order.
     */
    fun trackReorderAnalytics(
        oldOrderCrn: String, oldOrderDate: String, oldOrderAmount: String,
        orderAvailable: String, isAvailable: Boolean
    ) {
        SavorEventManager.trackReorderAnalytics(oldOrderCrn , oldOrderDate,oldOrderAmount ,orderAvailable,isAvailable)
    }


}
