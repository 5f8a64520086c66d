/*
 * Colour strings, a profile description and a nested BottomGradient, mapped to snake_case JSON
 * keys. Every property defaults to null.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * When written, null properties are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LoyaltyUIMetaData(
    @JsonProperty("border_color")
    val borderColor: String? = null,
    @JsonProperty("background_color")
    val backgroundColor: String? = null,
    @JsonProperty("background_color_top")
    val backgroundColorTop: String? = null,
    @JsonProperty("profile_description")
    val profileDescription: String? = null,
    @JsonProperty("bottom_gradient")
    val bottomGradient: BottomGradient? = null
)
