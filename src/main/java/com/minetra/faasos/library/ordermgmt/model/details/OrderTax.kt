/*
 * One named tax and its value; orderCrn is not filled from JSON.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderTax(
    var orderCrn: Int = 0,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("value") var value: Float = 0f
)
