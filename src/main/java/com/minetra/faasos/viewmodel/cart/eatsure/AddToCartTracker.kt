/*
 * Builds one analytics bundle for a single item added from the cart page and reports it through
 * GAEventManger.measuringAddToCart. The item's runtime type (CartProduct, CartCombo or
 * BaseProduct) picks which fields fill the bundle. Only the CartProduct branch adds a
 * customisation count and a "|"-joined list of customisation ids. Any other type, null included,
 * produces no bundle and no event.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

internal fun trackAddToCart(
    item: Any?,
    position: Int,
    source: String,
    referrer: String
) {
    // price stays 0f only when no branch matches, and then nothing is sent, so a sent event always
    // carries the matched item's displayPrice.
    var price = 0f
    val items = ArrayList<Bundle>()
    when (item) {
        is CartProduct -> {
            var itemCount = 0
            // itemCount goes up once for each id added, so it always equals the list size; null
            // groups or null product lists add nothing. For example, two groups holding ids 11, 12
            // and 13 give itemCount 3 and the key 11|12|13.
            val customisationIdList = ArrayList<String>().apply {
                item.cartCustomisationGroups?.forEach {
                    it.cartCustomisationProducts?.forEach {
                        add(it.customisationId.toString())
                        itemCount++
                    }
                }
            }
            val customisationIdKey = customisationIdList.joinToString(separator = "|")
            // The position is sent as position + 1, so index 0 goes out as "1". The quantity is
            // fixed at 1, and the brand name fills two arguments.
            items.add(
                GAEventManger.itemAddToCartBundle(
                    item.productId.toString(),
                    item.productName,
                    item.parentBrandName,
                    if (item.vegCartProduct == 1) "veg" else "non-veg",
                    item.parentBrandName,
                    item.displayPrice,
                    (position + 1).toString(),
                    1,
                    itemCount.toString(),
                    customisationIdKey
                )
            )
            price = item.displayPrice
        }
        is CartCombo -> {
            items.add(
                GAEventManger.itemAddToCartBundle(
                    item.comboId.toString(),
                    item.comboName,
                    item.parentBrandName,
                    if (item.vegCombo == 1) "veg" else "non-veg",
                    item.parentBrandName,
                    item.displayPrice,
                    (position + 1).toString(),
                    1
                )
            )
            price = item.displayPrice
        }
        is BaseProduct -> {
            items.add(
                GAEventManger.itemAddToCartBundle(
                    item.productId.toString(),
                    item.productName,
                    item.brandName,
                    if (item.vegProduct == 1) "veg" else "non-veg",
                    item.brandName,
                    item.displayPrice,
                    (position + 1).toString(),
                    1

                )
            )
            price = item.displayPrice
        }

    }

    // This guard stops an event with no items and a zero price when the item type is not handled.
    if (items.isNotEmpty()) {
        GAEventManger.measuringAddToCart(items, price, source, "CART PAGE", referrer)
    }

}
