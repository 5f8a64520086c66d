/*
 * Holds a header child's text and sub_text. Both default to an empty string and are written unless
 * set to null.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class HeaderChildText {
    @JsonProperty("text")
    var textOfHeaderChild: String? = ""

    @JsonProperty("sub_text")
    var headerChildSubText: String? = ""
}
