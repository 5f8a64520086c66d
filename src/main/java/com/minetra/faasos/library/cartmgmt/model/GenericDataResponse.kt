/*
 * Payload with a string id and a flag whose JSON key, is_update_cart, differs from its property
 * name.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GenericDataResponse(
    @JsonProperty(value = "id")
    var id: String = "",
    @JsonProperty(value = "is_update_cart")
    var callUpdateCart: Boolean = false
)
