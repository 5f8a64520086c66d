/*
 * Builds and sends a product-added analytics event for a product already in the cart, tagged with
 * the fixed origin "CART". It reads the cart's products and combos to count distinct brands, the
 * cart's total quantities, and the customer's loyalty card and profile. It then passes all of
 * these, with the product's own fields, to SavorEventManager.trackProductAdded, and writes nothing
 * back to cart or loyalty state.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager

internal suspend fun CartTrackingJob(
    product: CartProduct,
    source: String,
    cartViewModel: CartViewModel,
) {
    val cartProducts = CartProductManager.getAllProducts()
    val cartCombos = CartProductManager.getAllCombo()
    // Keyed by parentBrandId, so repeated brands collapse and only the count of distinct brands is
    // reported; e.g. products of brands 3, 3, 7 plus a combo of brand 7 give size 2.
    val setBrandName = HashMap<Int, String?>()
    for (i in cartProducts) {
        setBrandName[i.parentBrandId] = i.parentBrandName
    }
    for (i in cartCombos.iterator()) {
        setBrandName[i.parentBrandId] = i.parentBrandName
    }
    // The !! throws NullPointerException when no total is available, so no event is sent;
    // otherwise combos and products are summed, e.g. 2 + 3 gives "5".
    val totalQuantity = CartManager.getTotalQuantity()!!
        val cartQuantity =
            (totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity).toString()
    var loyaltyStatus = "NOT AVAILABLE"
    // Stays "NOT AVAILABLE" when there is no card, no card type, or a type outside the three
    // mapped ones.
    LoyaltyManager.getCardData()?.loyaltyCardType?.let {
        when (LoyaltyCardType.getLoyaltyCardType(it)) {
            LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> loyaltyStatus = "YES"
            LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> loyaltyStatus = "NO"
            LoyaltyCardType.ACTIVE_MILESTONE -> loyaltyStatus = "Activated"
            else -> {}
        }
    }
    // Defaults to 0 when no loyalty profile exists.
    val planId = LoyaltyManager.getProfile()?.planId ?: 0
    SavorEventManager.trackProductAdded(
        "",
        product.featuredProduct,
        false,
        product.customisableCartProduct == 1,
        product.vegCartProduct == 1,
        product.productId.toString(),
        product.parentBrandId.toString(),
        "CART",
        product.displayPrice,
        product.price,
        product.productName,
        product.parentBrandName,
        "NULL",
        "NULL",
        "NULL",
        "NULL",
        product.productImageUrl ?: "",
        source,
        product.isRecommendedProduct,
        "NULL",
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
