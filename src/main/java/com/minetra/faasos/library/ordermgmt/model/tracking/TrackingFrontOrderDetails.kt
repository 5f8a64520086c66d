/*
 * Wraps one order's details under a data key, reusing OrderDetailsResponse for its contents.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.fasterxml.jackson.annotation.JsonProperty

data class TrackingFrontOrderDetails(
    @JsonProperty("data") var data: OrderDetailsResponse? = null
)
