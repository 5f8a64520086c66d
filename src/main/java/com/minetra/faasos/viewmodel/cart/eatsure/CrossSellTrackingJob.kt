/*
 * Sends the same product-added analytics event as CartTrackingJob, but for a cross-sell
 * BaseProduct. The event is tagged "CROSS SELL" and uses the product's brandId and brandName. It
 * passes the product's sequence and the caller's trackingId where the cart version passes an empty
 * string and "NULL". The distinct brand count, cart quantity and loyalty fields are gathered the
 * same way.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

internal suspend fun CrossSellTrackingJob(
    product: BaseProduct,
    source: String,
    trackingId: String,
    cartViewModel: CartViewModel,
) {
    val cartProducts = CartProductManager.getAllProducts()
    val cartCombos = CartProductManager.getAllCombo()
    // Only the number of distinct parentBrandId keys is reported, so cart items that share a brand
    // count once.
    val setBrandName = HashMap<Int, String?>()
    for (i in cartProducts) {
        setBrandName[i.parentBrandId] = i.parentBrandName
    }
    for (i in cartCombos.iterator()) {
        setBrandName[i.parentBrandId] = i.parentBrandName
    }
    // The !! throws NullPointerException if the cart total is unavailable, so no event is sent;
    // combo and product quantities are summed into one string.
    val totalQuantity = CartManager.getTotalQuantity()!!
        val cartQuantity =
            (totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity).toString()

    // check loyalty status of the customer
    var loyaltyStatus = "NOT AVAILABLE"

    // A missing card or card type skips the mapping, and unmatched types fall to the empty else
    // branch; both leave "NOT AVAILABLE".
    LoyaltyManager.getCardData()?.loyaltyCardType?.let {
        when (LoyaltyCardType.getLoyaltyCardType(it)) {
            LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> loyaltyStatus = "YES"
            LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> loyaltyStatus = "NO"
            LoyaltyCardType.ACTIVE_MILESTONE -> loyaltyStatus = "Activated"
            else -> {}
        }
    }
    // A missing profile yields plan id 0.
    val planId = LoyaltyManager.getProfile()?.planId ?: 0
    // Arguments are positional, with sequence first and trackingId twentieth; swapping two String
    // arguments would still compile but report them under the wrong fields.
    SavorEventManager.trackProductAdded(
        product.sequence.toString(),
        product.featuredProduct,
        false,
        product.customisableProduct == 1,
        product.vegProduct == 1,
        product.productId.toString(),
        product.brandId.toString(),
        "CROSS SELL",
        product.displayPrice,
        product.price,
        product.productName,
        product.brandName,
        "NULL",
        "NULL",
        "NULL",
        "NULL",
        product.productImageUrl ?: "",
        source,
        product.isRecommendedProduct,
        trackingId,
        cartViewModel.getCurrentStoreId().toString(),
        cartQuantity,
        setBrandName.size.toString(),
        product.buyOneGetOne,
        totalQuantity.cartBXGYProductQuantity,
        loyaltyStatus,
        planId,
        false,
        product.isCrossListed ?: false

    )
}
