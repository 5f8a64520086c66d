/*
 * Holds one string for each font weight: regular, light, semibold and bold. Each starts empty, so
 * NON_NULL still writes it.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ESFontWeight {

    @JsonProperty("fontRegular")
    var fontRegular: String? = ""

    @JsonProperty("fontLight")
    var fontLight: String? = ""

    @JsonProperty("fontSemibold")
    var fontSemibold: String? = ""

    @JsonProperty("fontBold")
    var fontBold: String? = ""
}
