/*
 * Holds a sure points break-up. The final discount and the brands come from JSON, while cartId and
 * creditsApplied are set only by code.
 */
package com.minetra.faasos.library.cartmgmt.surepoints.models.response

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand

@JsonIgnoreProperties(ignoreUnknown = true)
class SurePointsBreakup {
    /**
     * Starts at 1 rather than 0, and no JSON key can change it.
     */
    @JsonIgnore
    var cartId: Int = 1

    @JsonProperty("final_surepoints_discount")
    var finalSurePointsDiscount: Float = 0f

    @JsonIgnore
    var creditsApplied: Boolean = false

    @JsonProperty("brands")
    var surePointBreakupBrands: MutableList<SurePointBreakupBrand>? = null
}
