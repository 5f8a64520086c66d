/*
 * Holds one package delivery choice as an id and a description. Absent keys leave 0 and an empty
 * string.
 */
package com.minetra.faasos.library.cartmgmt.model.checkout_options

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class DeliveryOption {
    @JsonProperty("delivery_id")
    var deliveryId: Int = 0

    @JsonProperty("description")
    var description: String = ""
}
