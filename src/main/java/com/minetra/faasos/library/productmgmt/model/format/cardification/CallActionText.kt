/*
 * Wraps the single label text of a call to action, read from the JSON key text.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Defaults to an empty string, which is written; only null is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CallActionText {
    @JsonProperty("text")
    var callActionText : String ? = ""
}
