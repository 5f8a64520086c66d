/*
 * Holds one coupon's code, description, minimum amount and discount cap as read from JSON.
 */
package com.minetra.faasos.library.cartmgmt.model.coupon

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Rfm {
    @JsonProperty("coupon_code")
    var couponCode: String? = null

    @JsonProperty("coupon_description")
    var couponDescription: String? = null

    @JsonProperty("min_amount")
    var minAmount: Float = 0f

    @JsonProperty("max_discount_limit_value")
    var maxDiscountLimitValue: Float = 0f

    @JsonIgnore
    var couponStatus: Int = 0

    @JsonIgnore
    var cartAmountDifference: Float = 0f

    @JsonIgnore
    var currencySymbol: String = ""
}
