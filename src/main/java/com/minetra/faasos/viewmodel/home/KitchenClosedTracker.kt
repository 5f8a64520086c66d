/*
 * Reports the kitchens-closed screen together with the cart's total item count.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity

suspend fun KitchenClosedTracker(
    screenDeepLinkPath: String
) {
    val quantity: CartTotalQuantity? = CartManager.getTotalQuantity()
    // Products plus combos, e.g. 2 products and 1 combo give "3"; a null total counts as 0.
    val cartQty =
        quantity?.run { cartProductQuantity + cartComboQuantity } ?: 0
    GAEventManger.trackGAKitchenClosed(cartQty.toString(), "Kitchens Closed Screen", screenDeepLinkPath)
}
