/*
 * Wallet summary mapped from JSON; nested ExpiryData and CreditedData records stay null when their
 * keys are absent, while balance and is_active default to 0.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonProperty

class CustomerWalletInfo {
    @JsonProperty("balance")
    var balance: Int = 0
        private set

    @JsonProperty("is_active")
    var is_active: Int = 0
        private set

    @JsonProperty("message")
    val message: String = ""


    @JsonProperty("expiry_data")
    var expiryData: ExpiryData? = null
        private set


    @JsonProperty("credited_data")
    var creditedData: CreditedData? = null
        private set
}
