/*
 * Start and end colour strings mapped to start_color and end_color. Both default to null, and null
 * ones are left out when written to JSON.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class TopNavBottomGradient(
    @JsonProperty("start_color")
    val topNavStartColor: String? = null,
    @JsonProperty("end_color")
    val topNavEndColor: String? = null
)
