/*
 * Jackson envelope for one response: the "data" object fills irctc, beside an event name and an
 * error, and unknown JSON keys are ignored.
 */
package com.minetra.faasos.library.irctc.model

import com.minetra.faasos.library.payment.model.PaymentPageError
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class IrctcResponse {
    @JsonProperty("data")
    var irctc: IrctcWebResponse? = null

    @JsonProperty("event")
    var event: String? = null

    @JsonProperty("error")
    var error: PaymentPageError? = null
}
