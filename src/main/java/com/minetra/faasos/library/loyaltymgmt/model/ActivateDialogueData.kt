/*
 * Holds the dialogue text, plan details and new wallet balance that JoinPassResponse reads from
 * its "data" object.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property defaults to null, so any absent key stays null; updateWalletBalance maps to the
 * key updated_wallet_balance.
 */
data class ActivateDialogueData(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("sub_title") var subTitle: String? = null,
    @JsonProperty("bottom_text") var bottomText: String? = null,
    @JsonProperty("plan_data") var planData: LoyaltyPlanData? = null,
    @JsonProperty("updated_wallet_balance") var updateWalletBalance: Long? = null
)
