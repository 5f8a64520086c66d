package com.minetra.faasos.library.tracking.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Time and pings the user spent on an order's tracking screen.
 */
data class TrackingScreenEventRequest(
    @JsonProperty("order_crn") var orderCrn: Int = 0,
    @JsonProperty("total_tracking_time") var totalTrackingTime: Int = 0,
    @JsonProperty("total_pings") var totalPings: Int = 0,
    @JsonProperty("total_unique_pings") var totalUniquePings: Int = 0
)
