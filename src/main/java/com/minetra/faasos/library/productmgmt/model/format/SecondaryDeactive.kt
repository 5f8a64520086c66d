/*
 * Mirrors the bgColor, textColor and borderColor shape of SecondBtnCTA under its own property
 * names; null values are not written.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SecondaryDeactive {

    @JsonProperty("bgColor")
    var sdBtnBg: String? = ""

    @JsonProperty("textColor")
    var sdBtnText: String? = ""

    @JsonProperty("borderColor")
    var sdBtnBorder: String? = ""
}
