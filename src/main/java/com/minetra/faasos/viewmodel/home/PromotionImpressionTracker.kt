/*
 * Reports promotion impressions for the listing items in an inclusive index range. Each item is
 * sent at most once, because its promotionView flag is set when its bundle is built. Each bundle
 * carries the item's list index as its position, and nothing is sent when no item in the range is
 * new.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

fun promotionImpressionTracker(startIndex: Int, endIndex: Int, products: List<Any?>,
                          collectionId: String? = null, collectionName: String? = null
                          , categoryName: String? = null) {
    // A value of -1 for either bound means there is no range to report. Otherwise both bounds must
    // be valid indices into products.
    if(startIndex == -1 || endIndex == -1) return

    val productList :  ArrayList<Bundle> = ArrayList()
    // For example, a range of 2..4 where item 3 was already seen yields bundles for items 2 and 4
    // with positions "2" and "4". Null items and items of other types are skipped.
    for(i in startIndex..endIndex){
        when(val product = products[i]){
            is CollectionProduct -> {
                if(!product.promotionView) {
                    product.promotionView = true
                    productList.add(
                        GAEventManger.productItemBundle(product.productId.toString(),
                            product.productName, product.parentCollectionName, if(product.vegProduct==1) "veg" else "non-veg",
                            product.brandName, product.displayPrice, i.toString())
                    )
                }

            }
            is CollectionCombo -> {
                if(!product.promotionView) {
                    product.promotionView = true
                    productList.add(
                        GAEventManger.productItemBundle(product.comboId.toString(),
                            product.comboName, product.parentCollectionName, if(product.vegCombo==1) "veg" else "non-veg",
                            product.brandName, product.displayPrice, i.toString())
                    )
                }

            }
        }
    }

    if(productList.isNotEmpty()) GAEventManger.trackProductPromotionImpressions(productList, collectionId.orEmpty(), collectionName.orEmpty(), "PLP PAGE", categoryName.orEmpty())
}
