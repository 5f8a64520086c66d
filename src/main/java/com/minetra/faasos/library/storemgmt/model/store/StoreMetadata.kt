/*
 * Holds a title, a sub-title and an icon URL from JSON; keys it does not name are ignored and
 * absent ones stay null.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class StoreMetadata {
    @JsonProperty("title_msg")
    var titleMsg: String? = null

    @JsonProperty("title_sub_msg")
    var titleSubMsg: String? = null

    @JsonProperty("icon_url")
    var iconUrl: String? = null
}
