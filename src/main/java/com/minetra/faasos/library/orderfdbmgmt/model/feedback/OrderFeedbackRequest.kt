package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An order's rated sections, each with the tags the user picked.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderFeedbackRequest {
    @JsonProperty("order_crn")
    var orderCrn: Int? = null

    @JsonProperty("feedback")
    var feedback: List<OrderBrandFeedback>? = null
}
