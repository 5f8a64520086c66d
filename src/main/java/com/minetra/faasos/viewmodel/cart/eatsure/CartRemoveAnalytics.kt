/*
 * Sends a remove-from-cart event for a single cart entry. A CartProduct or CartCombo becomes one
 * Bundle with quantity 1 and a 1-based sequence taken from index, and its displayPrice is also the
 * event value; any other type sends nothing.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

class CartRemoveAnalytics(private val cartItem : Any,private val index : Int,private val source:String, private val sourceDetail:String){
    suspend fun track(){
        var itemPrice = 0.0f
        val productBundleList = mutableListOf<Bundle>()
        when (cartItem) {
            is CartProduct -> {
                itemPrice = cartItem.displayPrice
                // Sequence is index plus one, so index 0 is reported as "1"; quantity is always 1,
                // whatever the entry's own quantity.
                productBundleList.add(
                    GAEventManger.itemAddToCartBundle(
                        cartItem.productId.toString(),
                        cartItem.productName,
                        itemBrand = cartItem.parentBrandName,
                        itemCategory = cartItem.parentBrandName,
                        itemVariant = if (cartItem.vegCartProduct == 1) "veg" else "non-veg",
                        price = cartItem.displayPrice,
                        sequence = (index + 1).toString(),
                        quantity = 1
                    )
                )
            }
            is CartCombo -> {
                itemPrice = cartItem.displayPrice
                productBundleList.add(
                    GAEventManger.itemAddToCartBundle(
                        cartItem.comboId.toString(),
                        cartItem.comboName,
                        itemBrand = cartItem.parentBrandName,
                        itemCategory = cartItem.parentBrandName,
                        itemVariant = if (cartItem.vegCombo == 1) "veg" else "non-veg",
                        price = cartItem.displayPrice,
                        sequence = (index + 1).toString(),
                        quantity = 1
                    )
                )
            }
        }
        // Empty only when cartItem matched neither branch of the when.
        if(productBundleList.isNotEmpty()) {
            GAEventManger.measuringRemoveFromCart(productBundleList, itemPrice, source, "CART PAGE", sourceDetail)
        }
    }
}
