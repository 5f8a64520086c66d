/*
 * Holds a location bound from JSON. Because of @JsonInclude(NON_NULL), serialization drops
 * properties that are null. Fields that default to null, such as the city id, coordinates, flat
 * number and landmark, are therefore omitted until set. Fields that default to an empty string,
 * false or 0 are always written unless they are set to null.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class StoreLocation {
    @JsonProperty("city_id")
    var cityId: Long? = null

    @JsonProperty("city_name")
    var cityName: String? = ""

    @JsonProperty("locality_name")
    var localityName: String? = ""

    @JsonProperty("description")
    var description: String? = ""

    @JsonProperty("flat_number")
    var flatNumber: String? = null

    @JsonProperty("landmark")
    var landmark: String? = null

    @JsonProperty("latitude")
    var latitude: Double? = null

    @JsonProperty("longitude")
    var longitude: Double? = null

    @JsonProperty("society_name")
    var societyName: String? = null

    @JsonProperty("street")
    var street: String? = null

    @JsonProperty("geo_api_response_success")
    var geoApiResponseSuccess: Boolean? = false

    @JsonProperty("location_source")
    var locationSource: String? = ""

    @JsonProperty("error_code")
    var errorCode: Int? = 0

    @JsonProperty("error_message")
    var errorMessage: String? = ""
}
