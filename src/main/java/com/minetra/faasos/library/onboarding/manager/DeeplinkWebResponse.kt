/*
 * Reads the path of a web deeplink response with Jackson, ignoring unknown properties; path
 * defaults to null.
 */
package com.minetra.faasos.library.onboarding.manager

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class DeeplinkWebResponse {
    @JsonProperty("path")
    var path: String? = null
}
