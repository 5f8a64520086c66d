/*
 * Request body pairing an optional advance order date with a delivery slots string for Jackson.
 */
package com.minetra.faasos.library.cartmgmt.model.cartrequest

import com.fasterxml.jackson.annotation.JsonProperty

class CartDeliverySlotsRequestBody {
    @JsonProperty("advance_order_date")
    var advanceOrderDate:String? = null

    @JsonProperty("delivery_slots")
    var deliverySlots: String = ""
}
