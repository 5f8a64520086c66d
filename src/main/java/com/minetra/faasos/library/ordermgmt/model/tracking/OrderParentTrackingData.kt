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

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("temperature_unit")
    var temperature_unit: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("app_deeplink")
    var app_deeplink: TrackingDeeplink? = null

    @JsonProperty("thumbnail_img_url")
    var thumbnailImgUrl: String? = null
}

/**
 * A section's action link; desc is the text of its action.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TrackingDeeplink {
    @JsonProperty("desc")
    var desc: String? = null
}
