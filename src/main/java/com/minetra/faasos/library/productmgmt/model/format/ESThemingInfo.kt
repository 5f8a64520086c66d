/*
 * Pairs a theme with an id and skips unknown JSON keys; id has no @JsonProperty, so it maps under
 * its default name.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ESThemingInfo {

    @JsonProperty("theme")
    var theme: ESTheme? = null

    var id: Int = 0
}
