/*
 * One free item given with an order, read from the order's free_products list with its quantity
 * and display prices.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class OrderFreeProduct {
    @JsonProperty("product_id")
    var productId: Int = 0

    /**
     * No JsonProperty: Jackson fills it only from a key named orderCrn, so it stays 0 until set to
     * the order's crn.
     */
    var orderCrn: Int = 0

    @JsonProperty("name")
    var productName: String? = null

    @JsonProperty("image")
    var image: String? = null

    @JsonProperty("quantity")
    var quantity: Int = 0

    /**
     * is_veg arrives as an Int flag rather than a Boolean.
     */
    @JsonProperty("is_veg")
    var vegFreeProduct: Int = 0

    @JsonProperty("cart_display_price")
    var cartDisplayPrice: Float = 0f

    @JsonProperty("currency_precision")
    var currencyPrecision: Int = 0

    @JsonProperty("currency_symbol")
    var currencySymbol: String? = null

    @JsonProperty("offer_price")
    var offerPrice: Float = 0f

    @JsonProperty("brand_logo")
    var brandLogo: String? = null
}
