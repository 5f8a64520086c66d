/*
 * Holds one loyalty card's display and plan data, mapped by Jackson to and from snake_case JSON
 * keys. walletBalance, loyaltyCardDataId and topNavUiMetaData carry no explicit JSON name. Every
 * field is a mutable var with a default, so an empty instance can be built and filled in later.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves null fields out when serializing, so unset optional blocks are omitted.
 * walletBalance and loyaltyCardDataId are non-null primitives, so they are always written and
 * default to 0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LoyaltyCardData(
    var walletBalance: Long = 0L,
    var loyaltyCardDataId: Int = 0,
    @JsonProperty("card_type")
    var loyaltyCardType: String? = null,
    @JsonProperty("title")
    var loyaltyCardTitle: String? = null,
    @JsonProperty("sub_title")
    var loyaltyCardSubTitle: String? = null,
    @JsonProperty("plan_list")
    var loyaltyPlanList: List<LoyaltyPlanList>? = null,
    @JsonProperty("plan_data")
    var loyaltyPlanData: LoyaltyPlanData? = null,
    @JsonProperty("benefits_tag_text")
    var benefitsTagText: String? = null,
    @JsonProperty("block_title")
    var blockTitle: String? = null,
    @JsonProperty("benefits")
    var benefits: List<SurePassBenefit>? = null,
    @JsonProperty("ui_meta_data")
    var uiMetaData: LoyaltyUIMetaData? = null,

    var topNavUiMetaData: LoyaltyTopNavUIMetaData? = null
)
