package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A route from the maps host: each point is [latitude, longitude].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TrackingPointModel {
    @JsonProperty("data")
    var trackingPointSearchResult: TrackingPointSearchResult? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class TrackingPointSearchResult {
        @JsonProperty("path")
        var trackingPointList: List<List<Double>> = arrayListOf()
    }
}
