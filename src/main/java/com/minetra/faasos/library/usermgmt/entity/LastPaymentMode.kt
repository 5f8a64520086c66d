/*
 * Jackson model of one payment mode with its type id, name and offer text; unknown keys are
 * skipped, and a missing id stays 0.
 */
package com.minetra.faasos.library.usermgmt.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class LastPaymentMode {
    @JsonProperty("payment_type_id")
    var paymentTypeId: Int = 0
    @JsonProperty("payment_name")
    var paymentName: String? = null
    @JsonProperty("offer_description")
    var offerDescription: String? = null
}
