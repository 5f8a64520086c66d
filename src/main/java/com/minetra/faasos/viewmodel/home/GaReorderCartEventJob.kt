/*
 * Turns a reordered product into one add-to-cart item bundle and reports it, along with its
 * display price, as a home-page add-to-cart measurement.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct

/*Send the GA add to cart event for a reordered product */
suspend fun gaReorderCartEventJob(product: ReorderProduct,listName: String,sectionName: String,previousScreenName: String){
    var itemBundle: MutableList<Bundle> = mutableListOf()
    // Only a vegProduct of exactly 1 counts as "veg", and every other value is sent as "non-veg".
    GAEventManger.itemAddToCartBundle(
        product.productId.toString(),
        product.productName,
        listName,
        if (product.vegProduct == 1) "veg" else "non-veg",
        product.brandName,
        product.displayPrice,
        product.sequence.toString(),
        product.quantity.toLong()
    )
        .let { itemBundle?.add(it) }

    itemBundle?.let {
        // The one bundle added above is always present here, so the event is always sent.
        if (it.isNotEmpty()) {
            GAEventManger.measuringAddToCart(
                it, product.displayPrice,
                sectionName, "HOME PAGE",
                previousScreenName
            )
        }
    }
}
