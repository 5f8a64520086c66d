/*
 * Splits a cart's free products into an eligible list and an ineligible list. Either list stays
 * null when its key is absent, and a null list is left out when written.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartFreeProductGroup {

    @JsonProperty("eligible_products")
    var eligibleProducts: List<CartFreeProduct>? = null

    @JsonProperty("ineligible_products")
    var ineligibleProducts: List<CartFreeProduct>? = null
}
