package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One section of the tracking page (order_tracking_front_data); type says how data is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderParentTrackingData {
    var id: Int = 0

    var orderCrn: String = ""

    @JsonProperty("type")
    var type: Int = 0

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("data")
    var data: MutableList<Any>? = null
}
