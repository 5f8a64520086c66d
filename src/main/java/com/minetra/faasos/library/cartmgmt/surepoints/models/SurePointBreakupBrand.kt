/*
 * Holds one brand of a sure points break-up. The ids and products come from JSON, while every
 * @JsonIgnore field is set only by code.
 */
package com.minetra.faasos.library.cartmgmt.surepoints.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SurePointBreakupBrand {
    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("store_id")
    var storeId: Int = 0

    @JsonIgnore
    var parentSurePointBreakUpRowId: Long = 0

    @JsonIgnore
    var surePointsDiscount: Int = 0

    /**
     * Starts at -1 where the other Int fields start at 0, which keeps an unset value apart from
     * zero.
     */
    @JsonIgnore
    var customerSurePoints: Int = -1

    @JsonIgnore
    var backgroundUrl: String = ""

    @JsonIgnore
    var brandImageUrl: String = ""

    @JsonIgnore
    var equivalentSurePointsOfUnitCurrency: Int = 0

    @JsonIgnore
    var creditsApplied: Boolean = false

    @JsonProperty("products")
    var productSurePoint: MutableList<SurePointBreakupProduct>? = null
}
