/*
 * Pairs an Int amount with an expiry date string, each mapped from snake_case JSON keys.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonProperty

class ExpiryData {
    @JsonProperty("amount")
    var amount: Int = 0
        private set


    @JsonProperty("expiry_date")
    val expiryDate: String = ""


}
