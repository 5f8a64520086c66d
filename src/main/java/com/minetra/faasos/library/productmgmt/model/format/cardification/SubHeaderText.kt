/*
 * Holds subheader text and sub text as non-null strings defaulting to empty, so NON_NULL never
 * omits them.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SubHeaderText {
    @JsonProperty("text")
    var textOfSubHeader: String = ""

    @JsonProperty("sub_text")
    var subTextOfSubHeader: String = ""

}
