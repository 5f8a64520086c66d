/*
 * Wallet reply with a nullable Float balance, which stays null when the key is missing or no
 * balance is passed.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Wallet(
    @JsonProperty("balance")
    var balance: Float? = null
)
