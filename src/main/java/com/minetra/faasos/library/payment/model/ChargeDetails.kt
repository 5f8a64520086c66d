/*
 * Order, sub and tax totals for a request body; NON_NULL drops any total that is still null from
 * the written JSON.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ChargeDetails {
    @JsonProperty("order_total")
    var orderTotal: Float? = null

    @JsonProperty("sub_total")
    var subTotal: Float? = null

    @JsonProperty("tax_total")
    var taxTotal: Float? = null
}
