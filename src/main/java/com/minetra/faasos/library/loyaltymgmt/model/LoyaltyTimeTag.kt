/*
 * Holds a label's text and background colour, read from the JSON keys text and background_color.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LoyaltyTimeTag(
    @JsonProperty("background_color")
    val tagBackgroundColor: String? = null,
    @JsonProperty("text")
    val tagText: String? = null
)
