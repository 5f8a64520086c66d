/*
 * Carries wallet balance, milestone and fee values parsed from JSON, ignoring any unknown keys.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys mix camelCase and snake_case, so each is named exactly; an absent firstMileStone becomes
 * false, and the others stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Data(

    @JsonProperty("updated_wallet_balance") var updateWalletBalance: Long? = null,
    @JsonProperty("mileStoneStoneId") var mileStoneStoneId: Int? = null,
    @JsonProperty("firstMileStone") var firstMileStone: Boolean = false,
    @JsonProperty("fee") var fee: Int? = null,
)
