/*
 * Jackson model of one safety message: message, title and redirect strings, each null when its key
 * is missing.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SafetyMessage {
    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("redirect")
    var redirect: String? = null
}
