/*
 * Pair of strings, text and sub_text, used by BackgroundImageText as its child_text.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields start as empty strings; only null values are dropped from the written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ChildText {
    @JsonProperty("text")
    var textOfChild : String ? = ""

    @JsonProperty("sub_text")
    var childSubText : String ?= ""
}
