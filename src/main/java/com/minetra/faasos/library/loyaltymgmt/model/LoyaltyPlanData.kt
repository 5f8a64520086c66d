/*
 * Describes one loyalty plan, as carried in a dialog's plan_data. Every property binds to a JSON
 * key through @JsonProperty. All properties except firstMilestone are nullable and default to
 * null.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LoyaltyPlanData(
    @JsonProperty("loyalty_plan_id") val planId: Int? = null,
    @JsonProperty("title") val planTitle: String? = null,
    @JsonProperty("sub_title") val planSubTitle: String? = null,
    @JsonProperty("cta_text") val ctaText: String? = null,
    @JsonProperty("plan_name") val planName: String? = null,
    @JsonProperty("duration") val duration: Int? = null,
    @JsonProperty("fee") val fee: Int? = null,
    @JsonProperty("time_tag") var timeTag: LoyaltyTimeTag? = null,
    @JsonProperty("ui_meta_data") var uiMetaData: LoyaltyUIMetaData? = null,
    @JsonProperty("is_first_milestone") var firstMilestone: Boolean = false
)
