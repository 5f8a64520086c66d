/*
 * Request body whose mutable fields the caller fills before sending; customerId starts null and
 * both strings start empty.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonProperty

class GetWalletInfoRequestBody {

    @JsonProperty("client_os")
    var client_os: String = ""

    @JsonProperty("country_code")
    var country_code: String = ""

    @JsonProperty("customer_id")
    var customerId: Int? = null

}
