/*
 * Builds one add-payment-info analytics event for the current cart. It walks the shared
 * CartManager brand list and turns each CartProduct and CartCombo into an item Bundle through
 * GAEventManger.itemAddToCartBundle, adding customisation prices into itemPrice as it goes.
 * GAEventManger.measuringAddPaymentInfo is called only when UserManager has a selected address and
 * at least one Bundle was built; otherwise track does nothing. The coupon, voucher flag, order
 * total and order type come from the CartEntity given to the constructor, and source and
 * sourceDetail are passed through unchanged.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.usermgmt.manager.UserManager

class CartPaymentAnalytics(private val entity: CartEntity, private val source:String, private val sourceDetail:String){
    suspend fun track(){
        val cartItems = CartManager.cartBrandProductsList
        // Sums only customisation displayPrice values, never base product or combo prices; for
        // example, customisations at 20 and 30 give 50.0, which is sent as a string in the last
        // argument.
        var itemPrice = 0.0f

        val productBundleList = mutableListOf<Bundle>()
        for (item in cartItems.orEmpty()){
            val brandWithProducts = item.getBrandWithProducts(false)
            for(cartItem in brandWithProducts.cartSortedCombosAndProducts){
                // Cart entries that are neither CartProduct nor CartCombo add no Bundle and no
                // price.
                if (cartItem is CartProduct) {
                    val productCustomizationIdList = mutableListOf<String>()
                    var productCustomisationCount = 0
                    cartItem.cartCustomisationGroups?.forEach { cartCustomisationGroup ->
                        cartCustomisationGroup.cartCustomisationProducts?.forEach{ cartCustomisationProduct ->
                            productCustomizationIdList.add(cartCustomisationProduct.customisationId.toString())
                            productCustomisationCount++
                            itemPrice += cartCustomisationProduct.displayPrice
                        }
                    }
                    // Joins ids with "|", so ids 5 and 9 give "5|9"; with no customisations the
                    // result is an empty string.
                    val couponProductCustomisationIdsString = productCustomizationIdList.joinToString("|")
                    // The product price is sent as displayPrice unchanged, and its customisation
                    // prices are only added to itemPrice; sequence is left empty here.
                    productBundleList.add(GAEventManger.itemAddToCartBundle(cartItem.productId.toString(), cartItem.productName, itemBrand = cartItem.parentBrandName, itemVariant = if(cartItem.vegCartProduct == 1) "veg" else "non-veg",
                        itemCategory = cartItem.parentBrandName, price = cartItem.displayPrice, sequence = "", quantity = cartItem.quantity.toLong(), customisationCount = productCustomisationCount.toString(), selectedCustomisation = couponProductCustomisationIdsString))

                } else if (cartItem is CartCombo) {
                    // Customisation prices are reported in the sub total, not in the combo price
                    var totalComboPrice = cartItem.displayPrice
                    var productCustomisationCount = 0
                    val productCustomizationIdList = mutableListOf<String>()
                    val productSetsIdList = mutableListOf<String>()
                    // Identity comparison (===) means only mappers holding this exact combo
                    // instance contribute; an equal but separate object is ignored.
                    item.cartComboMappers?.filter { it.cartCombo === cartItem }?.forEach { cartComboMapper ->
                        cartComboMapper.cartComboWithSets.cartComboSets?.forEach { cartSets ->
                            cartSets.cartSetProducts?.forEach { cartSetsProduct ->
                                productSetsIdList.add(cartSetsProduct.productId.toString())
                                cartSetsProduct.customisationsGroups?.forEach { cartCustomisationGroup ->
                                     cartCustomisationGroup.cartCustomisationProducts?.forEach { cartCustomisationProduct ->
                                        productCustomizationIdList.add(cartCustomisationProduct.customisationId.toString())
                                        productCustomisationCount++
                                        totalComboPrice -= cartCustomisationProduct.displayPrice
                                        itemPrice += cartCustomisationProduct.displayPrice
                                    }
                                }
                            }
                        }
                    }
                    val comboProductCustomisationIdsString = productCustomizationIdList.joinToString("|")
                    val comboSetProductsIdsString = productSetsIdList.joinToString("|")
                    productBundleList.add(GAEventManger.itemAddToCartBundle(
                        cartItem.comboId.toString(),
                        cartItem.comboName,
                        itemBrand = cartItem.parentBrandName,
                        itemVariant = if (cartItem.vegCombo == 1) "veg" else "non-veg",
                        itemCategory = cartItem.parentBrandName,
                        price = totalComboPrice,
                        sequence = "",
                        quantity = cartItem.quantity.toLong(),
                        customisationCount = productCustomisationCount.toString(),
                        selectedCustomisation = comboProductCustomisationIdsString,
                        selectedSetProduct = comboSetProductsIdsString
                    ))
                }
            }
        }

        val selectedAddress = UserManager.userSelectedAddress
        selectedAddress?.let {
            // Even with an address, no event is sent when the cart produced no Bundles.
            if(productBundleList.isNotEmpty()) {

                // A null or empty coupon code is reported as "NA"; the elvis only satisfies the
                // nullable type.
                val couponCode = if (entity.couponCode.isNullOrEmpty()) "NA" else entity.couponCode ?: "NA"
                val orderTotal = entity.cartChargeDetails?.orderTotal ?: 0.0f
                val voucherApplied = entity.creditApplied == 1
                // Any orderType other than "delivery", null included, is reported as "deliver
                // later".
                val orderType = if(entity.orderType == "delivery") "deliver now" else "deliver later"
                // When the city name is null or empty, the numeric cityId is sent as text instead.
                val city = if(it.cityName.isNullOrEmpty()) it.cityId.toString() else it.cityName ?: "NA"
                val locality = it.localityName ?: "NULL"
                val placeName = "CART PAGE"
                GAEventManger.measuringAddPaymentInfo(productBundleList, orderTotal, couponCode, voucherApplied, orderType, city, locality, source, placeName, sourceDetail, itemPrice.toString())
            }
        }
    }
}
