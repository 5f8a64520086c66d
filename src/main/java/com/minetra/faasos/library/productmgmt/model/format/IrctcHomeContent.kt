/*
 * Carries the text, image URL and web URL for one home-screen content block. Unknown JSON keys are
 * ignored, and null fields are left out when the object is written.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class IrctcHomeContent {
    var id: Int = 0

    var parentHomePosition: Int = 0

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("small_description")
    var small_description: String? = null

    @JsonProperty("train_image_url")
    var train_image_url: String? = null

    @JsonProperty("pnr_web_url")
    var pnr_web_url: String? = null
}
