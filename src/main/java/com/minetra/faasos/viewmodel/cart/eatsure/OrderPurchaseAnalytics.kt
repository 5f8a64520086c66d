/*
 * Builds the purchase event for a placed order from an OrderBrandMapper. The products and combos
 * of each brand become item Bundles, with customisation ids joined by "|" and customisation prices
 * summed into itemPrice; combos also list the ids of their set products. Order-level values such
 * as CRN, amounts, coupon, payment mode and city come from orderDetailsResponse.
 * GAEventManger.measuringPurchase is called only when that response is non-null and at least one
 * Bundle was built.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import android.os.Bundle
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper

class OrderPurchaseAnalytics(private val orderBrandMapper: OrderBrandMapper, private val source:String ){
    suspend fun track(){
        val orderBrands = orderBrandMapper.orderBrands
        // Sums the prices of all product and combo-set customisations, each converted to Float,
        // and is sent as modificationTotalValue.
        var itemPrice = 0.0f
        val productBundleList = mutableListOf<Bundle>()
        orderBrands?.forEach { orderBrand ->
            orderBrand.orderProducts?.forEach{ orderProduct ->
                val couponProductCustomizationIdList = mutableListOf<String>()
                var productCustomisationCount = 0
                orderProduct.orderCustomizations?.forEach { orderCustomization ->
                    couponProductCustomizationIdList.add(orderCustomization.productId.toString())
                    productCustomisationCount++
                    itemPrice += orderCustomization.price.toFloat()
                }
                val couponProductCustomisationIdsString = couponProductCustomizationIdList.joinToString("|")
                // A null name is sent as "NULL"; productPrice is sent unchanged, so customisation
                // prices are not taken out of it.
                productBundleList.add(GAEventManger.itemAddToCartBundle(orderProduct.productId.toString(), orderProduct.name ?: "NULL", itemBrand = orderProduct.parentOrderBrandName, itemVariant = if(orderProduct.vegOrderProduct == 1) "veg" else "non-veg",
                    itemCategory = orderProduct.parentOrderBrandName, price = orderProduct.productPrice, sequence = "", quantity = orderProduct.quantity.toLong(), customisationCount = productCustomisationCount.toString(), selectedCustomisation = couponProductCustomisationIdsString))
            }
            orderBrand.orderCombos?.forEach { orderCombo ->
                val productCustomizationIdList = mutableListOf<String>()
                val productSetsIdList = mutableListOf<String>()
                var productCustomisationCount = 0
                orderCombo.orderSetProducts?.forEach { orderSetProduct ->
                    productSetsIdList.add(orderSetProduct.productId.toString())
                    orderSetProduct.orderCustomization?.forEach { orderCustomization ->
                        productCustomizationIdList.add(orderCustomization.productId.toString())
                        productCustomisationCount++
                        itemPrice += orderCustomization.price.toFloat()
                    }
                }
                val comboProductCustomisationIdsString = productCustomizationIdList.joinToString("|")
                val comboSetProductsIdsString = productSetsIdList.joinToString("|")
                // comboPrice is sent as is, with no customisation subtraction; a missing brand
                // name becomes "NA" for itemBrand but "NULL" for itemCategory.
                productBundleList.add(GAEventManger.itemAddToCartBundle(
                    orderCombo.id.toString(),
                    orderCombo.name ?: "NULL",
                    itemBrand = orderCombo.parentOrderBrandName ?: "NA",
                    itemVariant = if (orderCombo.vegOrderProduct == 1) "veg" else "non-veg",
                    itemCategory = orderCombo.parentOrderBrandName ?: "NULL",
                    price = orderCombo.comboPrice,
                    sequence = "",
                    quantity = orderCombo.quantity.toLong(),
                    customisationCount = productCustomisationCount.toString(),
                    selectedCustomisation = comboProductCustomisationIdsString,
                    selectedSetProduct = comboSetProductsIdsString
                ))
            }
        }

        val orderDetails = orderBrandMapper.orderDetailsResponse
        orderDetails?.let {
            // A null or empty coupon code is reported as "NA".
            val couponCode = if (it.coupon?.couponCode.isNullOrEmpty()) "NA" else it.coupon?.couponCode ?: "NA"
            var cityName: String? = null
            var locality: String? = null
            // Without an orderLocation, city and locality both stay null and are sent as "NULL".
            it.orderLocation?.let { orderLocation ->
                cityName = if (orderLocation.cityName.isNullOrEmpty()) orderLocation.cityId.toString() else orderLocation.cityName
                locality = orderLocation.societyName
            }
            // Order details alone send nothing; at least one product or combo Bundle is needed.
            if(productBundleList.isNotEmpty()) {
                // Missing savings are reported as "0", and any orderType other than "delivery" is
                // reported as "deliver later".
                GAEventManger.measuringPurchase(
                    it.orderCrn.toString(),
                    productBundleList,
                    cartPrice = it.payableAmount,
                    taxValue = it.taxAmount,
                    deliveryFee = it.actualDeliveryCharges,
                    couponCode = couponCode,
                    surePointApplied = it.usedWalletAmount.toString(),
                    savingOnOrder = (it.savingsBreakup?.savingsTotalSavings ?: 0).toString(),
                    paymentType = it.paymentMode.toString(),
                    deliveryType = if (it.orderType == "delivery") "deliver now" else "deliver later",
                    selectedCity = cityName ?: "NULL",
                    selectedLocation = locality ?: "NULL",
                    pageName = "orderPlacedStatusScreen",
                    pageType = "THANK YOU PAGE",
                    screenDeepLinkPath = source,
                    modificationTotalValue = itemPrice.toString()
                )
            }
        }
    }
}
