/*
 * Holds one loyalty plan's profile as JSON. Jackson maps snake_case keys such as loyalty_plan_id,
 * ui_meta_data and time_tag onto Kotlin properties, and LoyaltyProgramEntity nests it under
 * loyalty_profile.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves null properties out on output, but loyaltyProfileId is a non-null Int defaulting
 * to 0, so it is always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LoyaltyProfile(
    var loyaltyProfileId: Int = 0,
    @JsonProperty("loyalty_plan_id")
    var planId: Int? = null,
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("description")
    var description: String? = null,
    @JsonProperty("platform_name")
    var platformName: String? = null,
    @JsonProperty("duration")
    var duration: Long? = null,
    @JsonProperty("ui_meta_data")
    var uiMetaData: LoyaltyUIMetaData? = null,
    @JsonProperty("time_tag")
    var timeTag: LoyaltyTimeTag? = null,
    var isTrial: Long? = null,
    @JsonProperty("start_date")
    var startDate: String? = null,
    @JsonProperty("end_date")
    var endDate: String? = null

)
