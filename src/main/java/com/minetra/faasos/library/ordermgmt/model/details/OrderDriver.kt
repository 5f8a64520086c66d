/*
 * The driver of a brand's order, with id, name and phone number read from JSON.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderDriver(
    @JsonProperty("driver_id") var driverId: Int = 0,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("phone_number") var phoneNumber: String? = null
)
