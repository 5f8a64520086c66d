/*
 * The store serving an order, with phone number and coordinates; latitude and longitude are
 * nullable, so a store without them reads as null, not 0,0.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderStore(
    @JsonProperty("id") var id: Int = 0,
    @JsonProperty("store") var store: String? = null,
    @JsonProperty("address") var address: String? = null,
    @JsonProperty("store_phone_no") var storePhoneNo: String? = null,
    @JsonProperty("country_code") var countryCode: String? = null,
    @JsonProperty("latitude") var storeLatitude: Double? = null,
    @JsonProperty("longitude") var storeLongitude: Double? = null
)
