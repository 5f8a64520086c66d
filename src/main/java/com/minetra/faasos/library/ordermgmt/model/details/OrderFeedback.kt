package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Ratings already given for a brand; null while not rated.
 */
data class OrderFeedback(
    @JsonProperty("food_feedback") var foodFeedback: Float? = null,
    @JsonProperty("driver_feedback") var driverFeedback: Float? = null,
    @JsonProperty("feedback_category_ids") var feedbackCategoryIds: List<Int>? = null
)
