/*
 * A customer address that is both the Jackson model of the address API answers and a Room row of
 * the address table. UserApiManager returns it from add and update calls and sends it as the
 * update body, while UserDbManager stores, lists and deletes it.
 */
package com.minetra.faasos.library.usermgmt.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Entity(tableName = "address")
@JsonIgnoreProperties(ignoreUnknown = true)
class UserLocation {
    var selected: Int = 0
    @Ignore
    var isAddressStoreMapped: Boolean = false
    /**
     * The server's id is the row key, so two addresses with one id share a single row.
     */
    @PrimaryKey
    @JsonProperty("id")
    var id: Int = 0
    @JsonProperty("customer_id")
    var customerId: Int = 0
    @JsonProperty("type")
    var type: String? = null
    @JsonProperty("society_name")
    var societyName: String? = null
    @JsonProperty("street")
    var street: String? = null
    @JsonProperty("flat_number")
    var flatNumber: String? = null
    @JsonProperty("landmark")
    var landmark: String? = null
    @JsonProperty("delivery_instruction")
    var deliveryInstruction: String? = null
    @JsonProperty("nick_name")
    var nickName: String? = null
    @JsonProperty("latitude")
    var latitude: Double = 0.0
    @JsonProperty("longitude")
    var longitude: Double = 0.0
    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId: Long = 0
    @JsonProperty("store_id")
    var storeId: Int = 0
    @JsonProperty("locality_name")
    var localityName: String? = null
    @JsonProperty("city_id")
    var cityId: Long = 0
    @JsonProperty("city_name")
    var cityName: String? = null
    @JsonProperty("source")
    var source: String? = null
    @JsonProperty("place_name")
    var placeName: String? = null
    @JsonProperty("phone_number")
    var phoneNumber: String? = null
    /**
     * Nullable, so an answer without this key leaves null, which is not the same as an explicit
     * false.
     */
    @JsonProperty("is_deliverable")
    var isDeliverable: Boolean? = null
    @JsonProperty("is_verified")
    var isVerified: Boolean? = null
}
