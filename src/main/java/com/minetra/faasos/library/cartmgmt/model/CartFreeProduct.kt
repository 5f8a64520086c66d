/*
 * Holds one free product the cart can offer, read from and written to JSON by Jackson under
 * snake_case keys. A key missing from the JSON leaves its default, so ids, price and flags read as
 * 0 and productName as null.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartFreeProduct {

    @JsonProperty("free_product_id")
    var freeProductId: Int = 0

    @JsonProperty("product_id")
    var productId: Int = 0

    @JsonProperty("product_name")
    var productName: String? = null

    @JsonProperty("price")
    var price: Float = 0f

    @JsonProperty("prod_position")
    var prodPosition: Int = 0

    /**
     * This field and the flag fields below are Int values rather than Booleans, and each reads as
     * 0 when its key is absent.
     */
    @JsonProperty("is_ineligible")
    var ineligibleProduct: Int = 0

    @JsonProperty("is_locked")
    var productLocked: Int = 0

    @JsonProperty("opt_in")
    var optIn: Int = 0

    @JsonProperty("is_claimed")
    var claimed: Int = 0

    @JsonProperty("free_product_from")
    var freeProductFrom: Int = 0

    /** 1 for the group's eligible products, 0 for the ineligible ones. */
    @JsonIgnore
    var eligible: Int = 0
}
