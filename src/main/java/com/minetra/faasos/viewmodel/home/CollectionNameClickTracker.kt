/*
 * Reports a collection-name click to GAEventManger with the cart item count and the veg filter,
 * and sends empty strings for null inputs.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager

fun collectionNameClickTracker(vegFilter: String? = null, collectionName: String? = null,
                               collectionId: String? = null, categoryName: String? = null,
                               sequence: String? = null, filterInfo: String? = null) {

    val totalQuantity = CartManager.getTotalQuantity()
    // Product and combo quantities are added together, so 2 products and 1 combo give 3; a null
    // total counts as 0.
    val cartCount =
        totalQuantity?.run { cartProductQuantity + cartComboQuantity } ?: 0
    // Anything other than an exact veg or non-veg, including null, becomes both.
    val vegType = when (vegFilter) {
        "veg" -> "veg"
        "non-veg" -> "non-veg"
        else -> "both"
    }

    GAEventManger.trackGACollectionNameClicked(collectionName.orEmpty(), collectionId.orEmpty(), categoryName.orEmpty(), vegType, sequence.orEmpty(), "$cartCount", "Product Listing Screen", filterInfo.orEmpty())
}
