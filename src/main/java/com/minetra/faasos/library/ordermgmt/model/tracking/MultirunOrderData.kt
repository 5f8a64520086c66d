/*
 * Describes one order in a multi-run delivery: its drop coordinates, delivered flag and two order
 * identifiers read from JSON.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * orderCrn has no JSON annotation, unlike multiRunOrderCrn, which binds the order_crn key.
 */
data class MultirunOrderData(
    var orderCrn: String = "",

    @JsonProperty("delivery_coordinates")
    var deliveryCoordinates: DeliveryCoordinates? = null,

    @JsonProperty("eatsure_crn")
    var eatsureCrn: String? = null,

    @JsonProperty("is_delivered")
    var isDelivered: Boolean = false,

    @JsonProperty("order_crn")
    var multiRunOrderCrn: String = ""
)
