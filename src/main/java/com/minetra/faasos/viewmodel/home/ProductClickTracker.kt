/*
 * Builds product-click events for two screens: ProductClickTracker for category items on the home
 * page and productClickTracker for collection items on a product-list page. Each turns one item
 * into a single product bundle, tagging it "veg" when the veg field equals 1 and "non-veg" for any
 * other value, then sends it through GAEventManger.trackProductClick. Items of any other type,
 * including null, leave the list empty and send nothing.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

suspend fun ProductClickTracker(
    product: Any?,
    categoryId: String,
    screenDeepLinkPath: String,
    source: String,
    compId: String
) {
    val productTrackerList: ArrayList<Bundle> = ArrayList<Bundle>()
    // Only CategoryProduct and CategoryCombo are recognised; a combo's comboId fills the same
    // bundle slot as a product's productId.
    if (product is CategoryProduct) {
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
    // Guards the unrecognised-type case, where no bundle was added.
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

/**
 * Every argument is optional; the category slot of the bundle comes from the item's
 * parentCollectionName rather than from a parameter.
 */
fun productClickTracker(item: Any? = null, collectionId: String? = null, collectionName: String? = null
                        , sourceName: String? = null, sectionName: String? = null ) {

    val productList : ArrayList<Bundle> = ArrayList()
    // No else branch, so any other type leaves productList empty.
    when(item){
        is CollectionProduct -> {
            productList.add(
                GAEventManger.productItemBundle(item.productId.toString(),
                item.productName, item.parentCollectionName, if(item.vegProduct==1) "veg" else "non-veg",
                item.brandName, item.displayPrice, item.sequence.toString())
            )
        }

        is CollectionCombo -> {
            productList.add(
                GAEventManger.productItemBundle(item.comboId.toString(),
                    item.comboName, item.parentCollectionName, if(item.vegCombo==1) "veg" else "non-veg",
                    item.brandName, item.displayPrice, item.sequence.toString())
            )
        }
    }

    // Null strings go out as empty strings via orEmpty; the argument order is collectionId,
    // collectionName, then "PLP PAGE", unlike the home-page call.
    if(productList.isNotEmpty()) GAEventManger.trackProductClick(productList, collectionId.orEmpty(), collectionName.orEmpty(), "PLP PAGE", sourceName.orEmpty(), sectionName.orEmpty())
}
