/*
 * Text block for a background image: a main text, a sub text, and an optional nested ChildText
 * read from child_text.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class BackgroundImageText {
    @JsonProperty("text")
    var bgiText: String? = ""

    @JsonProperty("sub_text")
    var bgiSubText: String? = ""

    /**
     * Stays null when the key is absent, so it is then left out of the written JSON.
     */
    @JsonProperty("child_text")
    var childText: ChildText? = null
}
