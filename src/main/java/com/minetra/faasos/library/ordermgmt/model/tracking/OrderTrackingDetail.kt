/*
 * Tracking detail model that pairs temperature readings and content sections from JSON with an
 * optional mapper.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper
import com.fasterxml.jackson.annotation.JsonProperty

class OrderTrackingDetail {
    var id = 0
    /**
     * Both lists start empty rather than null, so callers can iterate over them without null
     * checks.
     */
    @JsonProperty("temperature")
    var temperatureList: MutableList<Temperature> = ArrayList()

    @JsonProperty("sections")
    var sections: MutableList<Sections> = ArrayList()

    /**
     * Starts as null and, unlike the two lists, has no JSON key annotation.
     */
    var trackingContentOptionMapper: TrackingContentOptionMapper? = null
}
