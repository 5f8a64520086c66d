/*
 * Reads only the status string from the reply; it stays null when the key is missing.
 */
package com.minetra.faasos.library.tracking.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TrackingScreenEventResponse(
    @JsonProperty("status") var status: String? = null
)
