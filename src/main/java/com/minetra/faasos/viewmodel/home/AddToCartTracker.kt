/*
 * Turns a product or combo added from a listing page into one analytics item bundle and sends it
 * to GAEventManger, using the item's display price as the total value.
 */
package com.minetra.faasos.viewmodel.home

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

fun addToCartTracker(item: Any? = null, collectionId: String? = null, collectionName: String? = null) {
    val productList : ArrayList<Bundle> = ArrayList()
    var totalValue : Float = 0f

    // Only these two types build a bundle, so a null or any other item leaves the list empty and
    // the guard at the end sends nothing.
    when(item){
        is CollectionProduct -> {
            productList.add(
               GAEventManger.itemAddToCartBundle(item.productId.toString(),
                    item.productName, item.parentCollectionName, if(item.vegProduct==1) "veg" else "non-veg", item.brandName,
                    item.displayPrice, item.sequence.toString(), item.quantity.toLong())
            )
            // The total is the single item's display price and is not multiplied by quantity: a
            // price of 150 with a quantity of 2 still reports 150.
            totalValue = item.displayPrice
        }

        is CollectionCombo -> {
            productList.add(
               GAEventManger.itemAddToCartBundle(item.comboId.toString(),
                    item.comboName, item.parentCollectionName, if(item.vegCombo==1) "veg" else "non-veg", item.brandName,
                    item.displayPrice, item.sequence.toString(), item.quantity.toLong())
            )
            totalValue = item.displayPrice
        }
    }

    if(productList.isNotEmpty()) GAEventManger.measuringRemoveFromCart(productList, totalValue, collectionId.orEmpty(),  "PLP PAGE", collectionName.orEmpty())
}
