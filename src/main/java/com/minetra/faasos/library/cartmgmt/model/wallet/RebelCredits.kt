/*
 * Holds a wallet balance as a whole number, which is 0 when the balance key is absent.
 */
package com.minetra.faasos.library.cartmgmt.model.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class RebelCredits {
    @JsonProperty("balance")
    var balance: Int = 0
}
