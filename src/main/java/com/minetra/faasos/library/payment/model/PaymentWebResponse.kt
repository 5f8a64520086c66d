package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An event the payment page passes to the app over its JavaScript bridge.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentWebResponse {
    @JsonProperty("event")
    var event: String? = null

    @JsonProperty("data")
    var data: Data? = null

    @JsonProperty("redirect")
    var redirect: Redirect? = null

    @JsonProperty("error")
    var error: PaymentPageError? = null
}
