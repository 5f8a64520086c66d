/*
 * Holds the latitude and longitude of a delivery point; both default to null, so either may be
 * absent from JSON.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryCoordinates(
    @JsonProperty("latitude")
    var latitude: Double? = null,
    @JsonProperty("longitude")
    var longitude: Double? = null
)
