package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A benefit the order earned, shown on the order placed screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderBenefit(
    @JsonProperty("icon") var benefitIcon: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("subtitle") var subtitle: String? = null
)
