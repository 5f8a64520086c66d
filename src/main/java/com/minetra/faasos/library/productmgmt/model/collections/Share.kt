/*
 * Jackson model of the share block in CollectionsResponse: an id that defaults to 0, a message and
 * a nested Content.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Share {
    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("share_message")
    var shareMessage: String? = null

    @JsonProperty("content")
    var content: Content? = null
}
