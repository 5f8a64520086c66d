/*
 * Jackson request body for delivery feedback. NON_NULL drops any null String property from the
 * JSON, while onTime and orderCrn are non-null Ints defaulting to 0 and are always written.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer to the "was your order delivered on time" notification.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class DeliveryFeedbackRequest {
    @JsonProperty("parent_order_id")
    var parentOrderId: String? = null

    @JsonProperty("on_time")
    var onTime: Int = 0

    @JsonProperty("order_crn")
    var orderCrn: Int = 0

    @JsonProperty("client_os")
    var clientOs: String? = null

    @JsonProperty("oauth_token")
    var oauthToken: String? = null

    @JsonProperty("app_version")
    var appVersion: String? = null
}
