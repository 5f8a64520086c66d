/*
 * Holds navigation colour strings under camelCase JSON keys. Each starts as "", so a missing key
 * reads as an empty string, not null.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class NavModes {
    @JsonProperty("bgColor")
    var nmBgColor: String? = ""

    @JsonProperty("textColor")
    var nmTextColor: String? = ""

    @JsonProperty("btnBgColor")
    var nmBtnBgColor: String? = ""

    @JsonProperty("borderColor")
    var nmBorderColor: String? = ""

    /**
     * The key name differs from the property here: "borderColorSecondary" fills nmSecondBorder,
     * and "textColorSecondary" fills nmSecondTextColor.
     */
    @JsonProperty("borderColorSecondary")
    var nmSecondBorder: String? = ""

    @JsonProperty("textColorSecondary")
    var nmSecondTextColor: String? = ""
}
