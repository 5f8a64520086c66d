/*
 * Holds the package delivery choices and a show flag. The flag stays null when absent, while
 * deliveryOptions starts as an empty list.
 */
package com.minetra.faasos.library.cartmgmt.model.checkout_options

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PackageDeliveryOptions {
    @JsonProperty("should_show")
    var shouldShow: Int? = null

    @JsonProperty("delivery_options")
    var deliveryOptions: List<DeliveryOption> = ArrayList()
}
