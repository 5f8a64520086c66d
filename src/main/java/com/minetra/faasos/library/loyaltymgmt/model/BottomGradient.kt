/*
 * Holds the start and end colour strings of a gradient, mapped to snake_case JSON keys.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves a null colour out of the serialized output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BottomGradient(
    @JsonProperty("start_color")
    val startColor: String? = null,
    @JsonProperty("end_color")
    val endColor: String? = null
)
