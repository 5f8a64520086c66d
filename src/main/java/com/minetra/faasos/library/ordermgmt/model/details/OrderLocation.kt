/*
 * Holds a delivery address as a Jackson-mapped data class. Each property binds to the snake_case
 * JSON key named in its annotation, and every property is nullable with a null default, so JSON
 * holding any subset of those keys can be read.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null properties are skipped when serializing, so a partly filled location writes only the keys
 * it has.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderLocation(

    @JsonProperty("id")
    var id: Int? = null,

    @JsonProperty("society_name")
    var societyName: String? = null,

    @JsonProperty("street_or_locality")
    var streetOrLocality: String? = null,

    @JsonProperty("flat_number")
    var flatNumber: String? = null,

    @JsonProperty("landmark")
    var landmark: String? = null,

    @JsonProperty("nick_name")
    var nickName: String? = null,

    @JsonProperty("city_id")
    var cityId: Int? = null,

    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId: Int? = null,

    @JsonProperty("latitude")
    var latitude: String? = null,

    @JsonProperty("longitude")
    var longitude: String? = null,

    @JsonProperty("city_name")
    var cityName: String? = null,

    @JsonProperty("locality_name")
    var localityName: String? = null,

    @JsonProperty("phone_number")
    var phoneNumber: String? = null
)
