/*
 * Free-product toast payload: a message and an is_locked Int flag, bound to their keys through
 * getter and setter annotations.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)

class CartFreeProdToast {

    /**
     * Unannotated, so it is serialized under its Kotlin name.
     */
    var cartFreeProdToastId: Int = 0

    @set:JsonProperty("is_locked")
    @get:JsonProperty("is_locked")
    var freeProdLocked: Int = 0

    @set:JsonProperty("message")
    @get:JsonProperty("message")
    var freeProdToastMessage: String? = null

}
