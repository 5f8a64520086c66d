/*
 * Reports to Google Analytics that an add-to-cart action has started for a listing item. Each call
 * to track sends one event. Nothing is sent unless the item is a CollectionProduct or a
 * CollectionCombo.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

class AddToCartInitiateTracker(
    private val item: Any,
    private val source: String,
    private val pageType: String,
    private val referrer: String
) {
    fun track() {
        // Adds the product and combo quantities already in the cart, so 2 products and 1 combo
        // give "3". A null total from CartManager counts as 0.
        val productCount = CartManager.getTotalQuantity()
            ?.let { (it.cartProductQuantity + it.cartComboQuantity) } ?: 0
        if (item is CollectionProduct) {
            // A rating of zero or below is sent as "NA", while 4.2 is sent as "4.2". Any veg flag
            // other than 1 is reported as non-veg.
            GAEventManger.trackGAAddToCartInitiate(
                item.prodPosition.toString(),
                item.brandName,
                item.productName,
                if (item.rating > 0) item.rating.toString() else "NA",
                if (item.vegProduct == 1) "veg" else "non-veg",
                item.parentCollectionName,
                productCount.toString(),
                source,
                pageType,
                referrer
            )
        } else if (item is CollectionCombo) {
            GAEventManger.trackGAAddToCartInitiate(
                item.prodPosition.toString(),
                item.brandName,
                item.comboName,
                if (item.rating > 0) item.rating.toString() else "NA",
                if (item.vegCombo == 1) "veg" else "non-veg",
                item.parentCollectionName,
                productCount.toString(),
                source,
                pageType,
                referrer
            )
        }
    }
}
