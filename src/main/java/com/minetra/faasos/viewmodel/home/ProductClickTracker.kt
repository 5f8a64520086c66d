package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

suspend fun ProductClickTracker(
    product: Any?,
    categoryId: String,
    screenDeepLinkPath: String,
    source: String,
    compId: String
) {
    val productTrackerList: ArrayList<Bundle> = ArrayList<Bundle>()
    // Only CategoryProduct and CategoryCombo are reported. Null or any other type leaves the list
    // empty.
    if (product is CategoryProduct) {
        // A veg flag of exactly 1 maps to "veg"; any other value maps to "non-veg".
        productTrackerList.add(
            GAEventManger.productItemBundle(
                product.productId.toString(),
                product.productName,
                categoryId,
                (if (product.vegProduct == 1) "veg" else "non-veg"),
                product.brandName,
                product.displayPrice,
                product.sequence.toString()
            )
        )
    } else if (product is CategoryCombo) {
        productTrackerList.add(
            GAEventManger.productItemBundle(
                product.comboId.toString(),
                product.comboName,
                categoryId,
                (if (product.vegCombo == 1) "veg" else "non-veg"),
                product.brandName,
                product.displayPrice,
                product.sequence.toString()
            )
        )
    }
    // No click event is sent when the product was of an unsupported type.
    if (productTrackerList.isNotEmpty()) {
        GAEventManger.trackProductClick(
            productTrackerList,
            categoryId,
            screenDeepLinkPath,
            "HOME PAGE",
            source,
            compId
        )
    }
}
