/*
 * Wraps a checkout's package delivery options, which stay null when package_delivery_options is
 * absent.
 */
package com.minetra.faasos.library.cartmgmt.model.checkout_options

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CheckoutOptions {
    @JsonProperty("package_delivery_options")
    var packageDeliveryOptions: PackageDeliveryOptions? = null
}
