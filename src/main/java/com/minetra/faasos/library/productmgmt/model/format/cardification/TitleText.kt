/*
 * Holds a single title string under the text key, defaulting to empty.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonProperty

class TitleText {
    @JsonProperty("text")
    var textOfTitle: String = ""
}
