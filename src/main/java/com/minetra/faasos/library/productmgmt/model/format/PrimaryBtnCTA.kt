/*
 * Three colour strings for a primary button, read and written under bgColor, textColor and
 * borderColor; null ones are omitted on output.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class PrimaryBtnCTA {

    @JsonProperty("bgColor")
    var primaryBtnBg: String? = ""

    @JsonProperty("textColor")
    var primaryBtnText: String? = ""

    @JsonProperty("borderColor")
    var primaryBtnBorder: String? = ""

}
