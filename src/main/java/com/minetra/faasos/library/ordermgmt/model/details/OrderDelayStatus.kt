package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Zero-timer state of an order (order_statuses); status 1 marks the order as delayed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderDelayStatus(
    @JsonProperty("order_crn") var orderCrn: Int = 0,
    @JsonProperty("status") var status: Int = 0
)
