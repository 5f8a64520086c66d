/*
 * Built from a nullable phone number; clientSource and brandId are fixed and written unchanged in
 * every instance.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonProperty

class UserDetailsRequest(phoneNumber : String?) {

    @JsonProperty("phone_number")
    var phone_number : String? = phoneNumber

    @JsonProperty("Client-Source")
    val clientSource : Int = 13

    @JsonProperty("brand-id")
    val brandId : Int = 10

}
