/*
 * Holds one cart product's prices, quantity, veg flag and customisation groups for a sure-points
 * breakup, mapped by Jackson to snake_case JSON keys. The two @JsonIgnore fields are neither read
 * from nor written to JSON, so they keep their defaults unless code sets them.
 */
package com.minetra.faasos.library.cartmgmt.surepoints.models

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class SurePointBreakupProduct {
    @JsonProperty("is_customizable")
    var customizable = 0

    @JsonIgnore
    var parentBrandId = 0

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0

    @JsonProperty("sure_offer_price")
    var sureOfferPrice = 0

    /**
     * Unlike the other price fields this one is nullable, so a JSON null is accepted. It stays 0
     * when the key is absent.
     */
    @JsonProperty("offer_price_used")
    var offerPriceUsed: Int? = 0

    @JsonProperty("product_id")
    var productId = 0

    @JsonProperty("price")
    var price = 0f

    @JsonProperty("cart_display_offer_price")
    var cartDisplayOfferPrice = 0f

    @JsonProperty("product_name")
    var productName = ""

    @JsonProperty("cart_display_price")
    var cartDisplayPrice = 0f

    @JsonProperty("offer_price")
    var offerPrice = 0f

    @JsonProperty("is_veg")
    var vegProduct = 0

    @JsonProperty("quantity")
    var quantity = 0

    /**
     * The key mixes camel case and snake case and must be matched exactly in the payload.
     */
    @JsonProperty("product_imageUrl")
    var productImage: String? = null

    @JsonProperty("timestamp")
    var timeStamp: Long = 0

    @JsonProperty("customisations_groups")
    var customisationGroups: List<CartCustomisationGroup>? = null

    @JsonIgnore
    var currencySymbol = ""

    /**
     * Starts as an empty list, so a missing key still leaves a list that can be iterated without a
     * null check.
     */
    @JsonProperty("offer_tags")
    var offerTags: List<String> = arrayListOf()
}
