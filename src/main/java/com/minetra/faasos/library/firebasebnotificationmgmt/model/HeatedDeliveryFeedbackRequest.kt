package com.minetra.faasos.library.firebasebnotificationmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer to the "did your food arrive hot" question: feedback 1 for yes, 0 for no with
 * optional comments.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class HeatedDeliveryFeedbackRequest {
    @JsonProperty("feedback")
    var feedback: Int = 0

    @JsonProperty("order_crn")
    var order_crn: Int? = null

    @JsonProperty("client_os")
    var clientOs: String? = null

    @JsonProperty("app_version")
    var appVersion: String? = null

    @JsonProperty("comments")
    var comments: String? = null
}
