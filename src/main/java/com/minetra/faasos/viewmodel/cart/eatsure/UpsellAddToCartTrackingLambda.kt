/*
 * Counts the items already in the cart and reports that count in one analytics call, together with
 * the upsell product's details, the screen name and the cart list and flow values.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct

/**
 * Sends the add-to-cart-initiate event for an upsell product. The position and list name are sent as
 * "NA".
 */
class UpsellAddToCartTrackingLambda(
    private val product : UpsellProduct,
    private val screenName : String,
    private val cartItemList : String,
    private val cartItemFlow : String,
) {
    suspend operator fun invoke() {
        val totalQuantity: CartTotalQuantity? = CartManager.getTotalQuantity()
        // Products plus combos, so 3 and 2 give 5, and with no stored total the count is 0.
        val cartTotal = if (totalQuantity == null) 0 else {
            totalQuantity.cartProductQuantity + totalQuantity.cartComboQuantity
        }

        // A rating of zero or below is sent as "NA".
        val productRating = if(product.rating > 0) product.rating.toString() else "NA"

        // Only a vegProduct value of 1 is reported as "veg"; any other value is "non-veg".
        // cartItemList and cartItemFlow fill the deep link path and previous screen fields.
        GAEventManger.trackGAAddToCartInitiate(
            position = "NA",
            brandName = product.brandName,
            productName = product.productName,
            rating = productRating,
            vegOrNonVeg = if (product.vegProduct == 1) "veg" else "non-veg",
            listName = "NA",
            itemInCart = cartTotal.toString(),
            pageName = screenName,
            screenDeepLinkPath = cartItemList,
            prevScreenName = cartItemFlow
        )
    }
}
