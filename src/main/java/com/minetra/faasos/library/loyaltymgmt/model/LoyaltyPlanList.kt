/*
 * Carries a plan name and fee as a list entry, with loyaltyPlanListId mapped by its own name.
 */
package com.minetra.faasos.library.loyaltymgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves out a null name. The id and fee are non-null Ints, so they always appear, as 0
 * when unset.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class LoyaltyPlanList(
    var loyaltyPlanListId: Int = 0,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("fee")
    val fee: Int = 0,
)
