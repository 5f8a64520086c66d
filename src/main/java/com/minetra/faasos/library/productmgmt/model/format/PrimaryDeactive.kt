/*
 * Mirrors the bgColor, textColor and borderColor shape of PrimaryBtnCTA under its own property
 * names; null values are not written.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class PrimaryDeactive {

    @JsonProperty("bgColor")
    var pdBtnBg: String? = ""

    @JsonProperty("textColor")
    var pdBtnText: String? = ""

    @JsonProperty("borderColor")
    var pdBtnBorder: String? = ""
}
