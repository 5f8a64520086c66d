/*
 * Holds the request with the cart's special instructions, empty by default.
 */
package com.minetra.faasos.library.cartmgmt.model.cartrequest

import com.fasterxml.jackson.annotation.JsonProperty

data class SpecialInstructionsRequestBody(
    @JsonProperty("special_instructions")
    var specialInstructions:String=""

)
