package com.minetra.faasos.library.cartmgmt.model.checkout_options

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class DeliveryOption {
    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("display_name")
    var displayName: String? = null
}
