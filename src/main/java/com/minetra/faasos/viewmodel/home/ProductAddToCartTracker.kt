/*
 * Reports an add-to-cart event to Google Analytics for a single product. The product is wrapped in
 * a one-element list of item bundles, and the event's value is the product's display price.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

class ProductAddToCartTracker(
    private val product: BaseProduct,
    private val source: String,
    private val pageType: String
) {
    fun track() {
        val products = ArrayList<Bundle>()
        // Products that are not a CollectionProduct get "NULL" as their collection name. A veg
        // flag other than 1 is reported as non-veg.
        products.add(
            GAEventManger.itemAddToCartBundle(
                product.productId.toString(),
                product.productName,
                if (product is CollectionProduct) (product).parentCollectionName else "NULL",
                if (product.vegProduct == 1) "veg" else "non-veg",
                product.brandName,
                product.displayPrice,
                product.sequence.toString(),
                product.quantity.toLong()
            )
        )

        if (products.isNotEmpty()) {
            // The list label is always "PLP PAGE", whatever pageType holds.
            GAEventManger.measuringAddToCart(
                products,
                product.displayPrice,
                source,
                "PLP PAGE",
                pageType
            )
        }
    }
}
