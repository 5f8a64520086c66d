/*
 * Wraps LoyaltyData under the JSON key data, which defaults to null.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LoyaltyResponseData(
    @JsonProperty("data")
    var loyaltyData: LoyaltyData? = null
)
