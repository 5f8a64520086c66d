/*
 * Reports a view-cart analytics event that lists every product and combo in the cart, walking each
 * brand mapper's sorted combos and products in turn. Each entry becomes one bundle with its cart
 * quantity and a count and "|"-joined list of customisation ids. Combos also carry their
 * "|"-joined set product ids. The event value is the cart's order total, not a sum of item prices.
 * Nothing is sent when no brand mapper yields a product or combo.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

fun trackViewCart(
    brandMappers: List<CartBrandMapper>, cartEntity: CartEntity, source: String, referrer: String
) {

    val items = ArrayList<Bundle>()
    brandMappers.forEach {
        // Bundles are appended brand by brand in cartSortedCombosAndProducts order. Entries that
        // are neither CartProduct nor CartCombo are skipped.
        val brandWithProduct = it.getBrandWithProducts(false)
        val combos = brandWithProduct.cartSortedCombosAndProducts
        combos.forEach { cartCombo ->
            when (cartCombo) {
                is CartProduct -> {
                    // This is the same customisation walk as in trackAddToCart: the count equals
                    // the number of ids, and null groups or lists add nothing.
                    var itemCount = 0
                    val customisationIdList = ArrayList<String>().apply {
                        cartCombo.cartCustomisationGroups?.forEach {
                            it.cartCustomisationProducts?.forEach {
                                add(it.customisationId.toString())
                                itemCount++
                            }
                        }
                    }
                    val customisationIdKey = customisationIdList.joinToString(separator = "|")

                    // Unlike trackAddToCart, the position argument is an empty string and the real
                    // cart quantity replaces the fixed 1.
                    items.add(
                        GAEventManger.itemAddToCartBundle(
                            cartCombo.productId.toString(),
                            cartCombo.productName,
                            cartCombo.parentBrandName,
                            if (cartCombo.vegCartProduct == 1) "veg" else "non-veg",
                            cartCombo.parentBrandName,
                            cartCombo.displayPrice,
                            "",
                            cartCombo.quantity.toLong(),
                            itemCount.toString(),
                            customisationIdKey
                        )
                    )
                }
                is CartCombo -> {
                    // The bundle price is the combo's displayPrice minus the displayPrice of every
                    // customisation inside its set products. For example, 300 with customisations
                    // of 40 and 20 gives 240.
                    var displayPrice = cartCombo.displayPrice
                    var customisationIdList = ArrayList<String>()
                    var comboSetProductIdList = ArrayList<String>()
                    var itemCount = 0
                    // Reads set products and customisations from this combo's own mapper among the
                    // brand mapper's cartComboMappers.
                    it.cartComboMappers?.filter { it.cartCombo === cartCombo }?.forEach {
                        // The match uses identity (===), so only mappers holding this exact
                        // instance count. With no match the lists stay empty, itemCount is 0 and
                        // the price is unchanged.
                        it.cartComboWithSets.cartComboSets?.forEach { cartComboSets ->
                            cartComboSets.cartSetProducts?.forEach { comboSetProduct ->
                                comboSetProductIdList.add((comboSetProduct.productId).toString())
                                comboSetProduct.customisationsGroups?.forEach { customisGrp ->
                                    customisGrp.cartCustomisationProducts?.forEach { customisProducts ->
                                        customisationIdList.add((customisProducts.customisationId).toString())
                                        itemCount++
                                        displayPrice -= customisProducts.displayPrice
                                    }
                                }
                            }
                        }
                    }
                    val customisationIdKey = customisationIdList.joinToString(separator = "|")
                    // A set product id is kept once per occurrence, in set order, so repeated
                    // products appear repeatedly.
                    val comboSetProductIds = comboSetProductIdList.joinToString(separator = "|")

                    items.add(
                        GAEventManger.itemAddToCartBundle(
                            cartCombo.comboId.toString(),
                            cartCombo.comboName,
                            cartCombo.parentBrandName,
                            if (cartCombo.vegCombo == 1) "veg" else "non-veg",
                            cartCombo.parentBrandName,
                            displayPrice,
                            "",
                            cartCombo.quantity.toLong(),
                            itemCount.toString(),
                            customisationIdKey,
                            comboSetProductIds
                        )
                    )

                }
            }
        }
    }

    if (items.isNotEmpty()){
      // A missing charge detail or order total makes the event value 0.
      GAEventManger.measuringViewCart(items, cartEntity.cartChargeDetails?.orderTotal?.toFloat()?:0.0f,source,"CART PAGE",referrer)
    }
}
