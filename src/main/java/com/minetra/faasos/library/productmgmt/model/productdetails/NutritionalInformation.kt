/*
 * Jackson model of one nutrition entry as three strings: name, value and unit. The value is kept
 * as text, not as a number.
 */
package com.minetra.faasos.library.productmgmt.model.productdetails

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NutritionalInformation {
    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("value")
    var value: String? = null

    @JsonProperty("unit")
    var unit: String? = null
}
