/*
 * Wraps the cancellation policy found under the JSON "data" key, null when missing.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonProperty

data class CartCancellationPolicyData (
    @JsonProperty("data")
    var cartCancellationPolicyDataResponse: CartCancellationPolicyDataResponse? = null
)
