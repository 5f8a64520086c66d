/*
 * Carries the free-product request: store, customer, order total and the chosen free-product
 * group, with orderTotal sent under the "total_amount" key.
 */
package com.minetra.faasos.library.cartmgmt.model.cartrequest

import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.fasterxml.jackson.annotation.JsonProperty

data class FreeProductRequestBody(
        @JsonProperty("store_id")
        var storeId:Int=0,
        @JsonProperty("customer_id")
        var customerId:String="",
        @JsonProperty("total_amount")
        var orderTotal:Int=0,
        @JsonProperty("free_product")
        var freeProductGroup: CartFreeProductGroup?=null
)
