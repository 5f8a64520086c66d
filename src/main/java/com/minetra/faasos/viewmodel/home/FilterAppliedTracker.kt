/*
 * Reports an applied filter to GAEventManger with the current cart item count and the fixed screen
 * label Product Listing Screen, and sends empty strings for null inputs.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager

fun filterAppliedTracker(filterName: String? = null, filterValue: String? = null,
                         appliedFrom: String? = null) {
    val totalQuantity = CartManager.getTotalQuantity()
    val cartCount =
        totalQuantity?.run { cartProductQuantity + cartComboQuantity } ?: 0

    GAEventManger.trackGAFilterApplied(filterName.orEmpty(), filterValue.orEmpty(), "$cartCount", "Product Listing Screen", appliedFrom.orEmpty())
}
