package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the order placed screen offers to share about the order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderShareData(
    @JsonProperty("title") var shareTitle: String? = null,
    @JsonProperty("description") var shareDescription: String? = null
)
