/*
 * Pairs a loyalty card's data with its LoyaltyProfile under the JSON keys loyalty_card_data and
 * loyalty_profile.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Either part that is null is left out when serialized, while loyaltyProgramId defaults to 0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LoyaltyProgramEntity(
    var loyaltyProgramId: Int = 0,
    @JsonProperty("loyalty_card_data")
    var loyaltyCardData: LoyaltyCardData? = null,
    @JsonProperty("loyalty_profile")
    var loyaltyProfile: LoyaltyProfile? = null
)
