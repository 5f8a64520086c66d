/*
 * Holds safety messages both as a list under safety_content and as a single one under
 * safety_message. Both are nullable SafetyMessage values.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SafetySection {
    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("safety_content")
    var safetyContent: List<SafetyMessage>? = null

    @JsonProperty("safety_message")
    var safetyMessage: SafetyMessage? = null
}
