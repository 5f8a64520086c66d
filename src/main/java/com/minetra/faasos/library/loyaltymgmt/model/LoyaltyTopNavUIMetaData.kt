/*
 * Styling for a top navigation area, read by JSON key; bg_texture fills topNavBackgroundColorTop.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * topNavBgGradientColor is non-null without a default, so constructors must supply it.
 */
data class LoyaltyTopNavUIMetaData(
    @JsonProperty("bg_texture")
    val topNavBackgroundColorTop: String? = null,
    @JsonProperty("nav_button_image")
    var topNavButtonImage: String? = null,
    @JsonProperty("bg_gradient_color")
    var topNavBgGradientColor: TopNavBottomGradient
)
