/*
 * Serves both as the JSON shape of a feedback section and as an order_feedback row; properties
 * without JsonProperty use their own names in JSON.
 */
package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * One rated section of an order's feedback (a brand's food, delivery, sure promise), kept in
 * order_feedback keyed by orderId.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderBrandFeedback : Serializable {
    var orderId: Int = 0
    var orderParentId: Int = 0
    var orderCrn: Int = 0

    @JsonProperty("name")
    var name: String? = null

    var brandName: String? = null
    var brandImage: String? = null

    @JsonProperty("rating")
    var rating: Int? = null

    @JsonProperty("comment")
    var comment: String? = null

    var feedbackStatus: Int = 0

    @JsonProperty("uv_points")
    var uvPoints: Int = 0

    @JsonProperty("question")
    var question: String? = null

    /**
     * Empty by default, so the NOT NULL order_description column always gets text.
     */
    var orderDescription: String = ""

    /**
     * Not a column; at submit time it carries the tags picked under this section.
     */
    @JsonProperty("subcategory")
    var subCategoryNameList: List<OrderFeedbackSubcategory>? = null
}
