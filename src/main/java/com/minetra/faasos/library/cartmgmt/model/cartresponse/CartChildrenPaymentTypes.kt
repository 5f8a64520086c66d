/*
 * Holds one payment type read from JSON. Its categoryId ties it to the CartPaymentCategory with
 * the same id.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CartChildrenPaymentTypes {
    @JsonProperty("payment_type_id")
    var paymentTypeId: Int = 0

    @JsonProperty("category_id")
    var categoryId: Int = 0

    /**
     * Defaults to 1, so a type whose JSON has no is_eligible key counts as eligible.
     */
    @JsonProperty("is_eligible")
    var eligible: Int = 1

    @JsonProperty("offers_applicable")
    var offersApplicable: Int = 0

    @JsonProperty("eligibility_request_made")
    var eligibilityRequestMade: Int = 0

    @JsonProperty("eligibility_made_for_value")
    var eligibilityMadeForValue: Float = 0f
}
