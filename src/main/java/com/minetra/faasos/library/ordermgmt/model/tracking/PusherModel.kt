package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One driver-location event from the order's pusher channel; empty when the payload can't be read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PusherModel(
    @JsonProperty("latitude") var latitude: Double? = null,
    @JsonProperty("longitude") var longitude: Double? = null,
    @JsonProperty("status") var status: String? = null
)
