/*
 * A tracking page card with title, background image, an action and its deeplink, plus content as
 * text lines; content is null when the key is missing.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SurePointsData(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("deeplink") var deeplink: String? = null,
    @JsonProperty("background_image") var backgroundImage: String? = null,
    @JsonProperty("action_title") var actionTitle: String? = null,
    @JsonProperty("content") var content: List<String>? = null
)
