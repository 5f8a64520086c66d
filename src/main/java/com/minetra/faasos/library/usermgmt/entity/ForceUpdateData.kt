/*
 * Holds the force-update flag and its URL as Jackson reads them; unknown keys are skipped, and
 * absent keys leave false and null.
 */
package com.minetra.faasos.library.usermgmt.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ForceUpdateData {
    @JsonProperty("is_force_update")
    var isForceUpdate: Boolean = false
    @JsonProperty("force_update_url")
    var forceUpdateUrl: String? = null
}
