package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The coupon the order was placed with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderCoupon(
    @JsonProperty("coupon_code") var couponCode: String? = null,
    @JsonProperty("discount_amount") var discountAmount: Int? = null
)
