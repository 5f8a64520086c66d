package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The UPI app a payment page event opens: its deep link and, when known, its package.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Redirect {
    @JsonProperty("deeplink")
    var deeplink: String? = null

    @JsonProperty("bundle_id")
    var bundleId: String? = null
}
