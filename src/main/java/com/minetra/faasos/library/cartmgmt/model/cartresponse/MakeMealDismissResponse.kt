/*
 * Maps the JSON fields "error" and "message" onto mutable properties for Jackson.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonProperty

class MakeMealDismissResponse {
    /**
     * Stays 0 when the JSON omits "error".
     */
    @JsonProperty("error")
    var error = 0

    @JsonProperty("message")
    var message: String = ""
}
