/*
 * Holds an event name and a message for the cart; each is left out of JSON output while null.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartEvents {
    @JsonProperty("event")
    var event: String? = null

    @JsonProperty("message")
    var message: String? = null
}
