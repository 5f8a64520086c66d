/*
 * Holds the content of a loyalty dialog as a Jackson-mapped data class. Snake_case JSON keys bind
 * through @JsonProperty to the renamed properties, while dialogDataId and walletBalance use their
 * own names. Plan details sit in a nested LoyaltyPlanData.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL drops any null property when serializing. The two numeric fields default to 0 and can't
 * be null, so they are always written.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class LoyaltyDialogData(
    var dialogDataId: Int = 0,
    var walletBalance: Long = 0,
    @JsonProperty("type") var dialogType: String? = null,
    @JsonProperty("title") var dialogTitle: String? = null,
    @JsonProperty("sub_title") var dialogSubTitle: String? = null,
    @JsonProperty("plan_data") var loyaltyPlanData: LoyaltyPlanData? = null,
    @JsonProperty("cart_block_title") var cartBlockTitle: String? = null,
    @JsonProperty("cart_block_subtitle") var cartBlockSubTitle: String? = null,
    @JsonProperty("cta_text") var dialogCtaText: String? = null,
    @JsonProperty("bottom_desc") var bottomDesc: String? = null,
    @JsonProperty("benefits_tag_text") var benefitsTagText: String? = null,
    @JsonProperty("cart_benefits_tag_text") var cartBenefitsTagText: String? = null
)
