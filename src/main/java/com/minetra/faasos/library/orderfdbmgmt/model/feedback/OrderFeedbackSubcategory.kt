package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A feedback tag the user can pick under a rated section; parentOrderId is that section's orderId.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderFeedbackSubcategory : Serializable {
    @JsonProperty("id")
    var subCategoryFeedbackId: Int? = null

    var parentOrderId: Int = 0

    var feedbackType: String? = null

    @JsonProperty("name")
    var subcategoryName: String? = null

    var selectedStatus: Int = 0
}
