/*
 * Coupon details for a brand: id, code, description, discount value, minimum order amount, maximum
 * discount limit, and promotion title and sub title.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is non-null with a default of 0 or an empty string, so NON_NULL never drops any of
 * them and a missing key keeps its default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BrandCouponInfo {

    @JsonProperty("coupon_id")
    var couponId: Int = 0

    @JsonProperty("coupon_description")
    var couponDescription: String = ""

    @JsonProperty("coupon_code")
    var couponCode: String = ""

    @JsonProperty("discount_value")
    var discountValue: Int = 0

    @JsonProperty("minimum_order_amount")
    var minOrderAmount: Int = 0

    @JsonProperty("max_discount_limit_value")
    var maxDiscountLimitValue: Int = 0

    @JsonProperty("promotion_title")
    var promotionTitle: String = ""

    @JsonProperty("promotion_sub_title")
    var promotionSubTitle: String = ""


}
