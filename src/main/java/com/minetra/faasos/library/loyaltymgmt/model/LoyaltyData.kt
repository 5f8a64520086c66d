/*
 * Wraps optional loyalty card, profile and dialogue blocks under snake_case JSON keys.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The three blocks are read-only after construction. topNavUiMetaData stays a var, so it can be
 * assigned after creation.
 */
data class LoyaltyData(
    @JsonProperty("loyalty_card_data")
    val loyaltyCardData: LoyaltyCardData? = null,
    @JsonProperty("loyalty_profile")
    val loyaltyProfile: LoyaltyProfile? = null,
    @JsonProperty("loyalty_dialogue_data")
    val loyaltyDialogData: LoyaltyDialogData? = null,

    @JsonProperty("top_nav_ui_meta_data")
    var topNavUiMetaData: LoyaltyTopNavUIMetaData? = null
)
