/*
 * Jackson model of the collections response: the list of collections, a safety section, share data
 * and a switch-off message and state. Unknown JSON keys are ignored.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CollectionsResponse {
    @JsonProperty("collections")
    var collections: List<Collection?>? = null

    @JsonProperty("safety_section")
    var safety_section: SafetySection? = null

    @JsonProperty("share")
    var share: Share? = null

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = null

    /**
     * Read from is_switched_off as a nullable Int, so an absent key stays null rather than
     * becoming 0.
     */
    @JsonProperty("is_switched_off")
    var switchedOff: Int? = null
}
