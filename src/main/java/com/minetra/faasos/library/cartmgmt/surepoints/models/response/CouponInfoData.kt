package com.minetra.faasos.library.cartmgmt.surepoints.models.response

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CouponInfoData {
    @JsonProperty("coupon_code")
    var couponCode: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("logo_url")
    var logoUrl: String? = null

    @JsonProperty("short_description")
    var shortDescription: String? = null

    @JsonProperty("auto_applied")
    var autoApplied: Boolean = false

    @JsonIgnore
    var currencySymbol: String = ""
}
