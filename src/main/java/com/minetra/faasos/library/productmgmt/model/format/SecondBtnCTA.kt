/*
 * Three colour strings for a secondary button, read and written under bgColor, textColor and
 * borderColor; null ones are omitted on output.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SecondBtnCTA {

    @JsonProperty("bgColor")
    var secondBtnBg: String? = ""

    @JsonProperty("textColor")
    var secondBtnText: String? = ""

    @JsonProperty("borderColor")
    var secondBtnBorder: String? = ""

}
