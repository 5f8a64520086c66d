/*
 * Maps a banner's image, title, description and deeplink from JSON, skipping unknown keys and
 * dropping nulls on output.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class PromotionalBanner {

    /**
     * Never read from or written to JSON, so it stays 0 until set in code.
     */
    @JsonIgnore
    var bannerId = 0

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("deeplink")
    var deeplink: String? = null

    var parentHomePosition = 0

}
