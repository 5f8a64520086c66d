/*
 * Holds three colour strings for a tertiary button, read from and written to the JSON keys
 * bgColor, textColor and borderColor.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each field starts as an empty string, which is still written; only a null value is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class TertiaryBtnCTA {
    @JsonProperty("bgColor")
    var tertiaryBtnBg: String? = ""

    @JsonProperty("textColor")
    var tertiaryBtnText: String? = ""

    @JsonProperty("borderColor")
    var tertiaryBtnBorder: String? = ""
}
