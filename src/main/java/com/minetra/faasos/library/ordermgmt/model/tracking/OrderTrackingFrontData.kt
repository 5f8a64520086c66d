/*
 * Top-level tracking response that holds parent tracking entries, order details and multi-run
 * order metadata, each nullable and absent by default.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored when reading and null fields are dropped when writing; the multi-run
 * list binds to a camelCase key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderTrackingFrontData(

        @JsonProperty("data")
        var datum: MutableList<OrderParentTrackingData>? = null,

        @JsonProperty("order_details")
        var orderDetails: TrackingFrontOrderDetails? = null,

        @JsonProperty("multirunMetadata")
        var multirunOrderList: MutableList<MultirunOrderData>? = null
)
