/*
 * Holds the request to dismiss a make-meal suggestion, with product, recommended product and store
 * ids.
 */
package com.minetra.faasos.library.cartmgmt.model.cartrequest

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves out any id still null, so unset ids are never sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class MakeMealDismissRequestBody {

    @JsonProperty("product_id")
    var productId : Int? =null

    @JsonProperty("recommended_product_id")
    var recommendedProductId : Int? = null

    @JsonProperty("store_id")
    var storeId : Int? = null
}
