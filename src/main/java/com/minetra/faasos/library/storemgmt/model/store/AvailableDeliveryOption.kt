/*
 * Groups four delivery option objects under fixed JSON keys. Each one is created when the class is
 * built, using its no-argument constructor.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

class AvailableDeliveryOption() {
    @JsonProperty("deliver_now")
    val delivery_now: deliveryNow = deliveryNow()

    @JsonProperty("deliver_later")
    val deliver_later: deliveryLater = deliveryLater()

    @JsonProperty("irctc")
    val irctc: irctc = irctc()

    @JsonProperty("dine_in")
    val takeaway: takeaway = takeaway()
}
