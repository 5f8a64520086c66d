/*
 * Jackson model of share content: an Int type, share text and a link read from deep_link, all
 * nullable.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Content {
    @JsonProperty("type")
    var type: Int? = null

    @JsonProperty("share_content")
    var share_content: String? = null

    @JsonProperty("deep_link")
    var deep_link: String? = null
}
