/*
 * Like Content, except that type defaults to 0 instead of null and the link comes from the key
 * deeplink, not deep_link.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class DetailContent {
    @JsonProperty("type")
    var type: Int = 0

    @JsonProperty("share_content")
    var shareContent: String? = null

    @JsonProperty("deeplink")
    var deeplink: String? = null
}
