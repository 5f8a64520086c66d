/*
 * Error block of a payment page event; errorCode reads 0 when absent, and the business code and
 * message read null.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentPageError {
    @JsonProperty("error_code")
    var errorCode: Int = 0

    @JsonProperty("business_error_code")
    var businessErrorCode: String? = null

    @JsonProperty("message")
    var message: String? = null
}
