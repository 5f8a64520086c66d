/*
 * Holds a sure points reply: the break-up under sure_points_breakup and the coupons under
 * coupon_info, each null when absent.
 */
package com.minetra.faasos.library.cartmgmt.surepoints.models.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SurePointBreakupResponse {
    @JsonProperty("sure_points_breakup")
    var sureBreakupSurePointsBreakup: SurePointsBreakup? = null

    @JsonProperty("coupon_info")
    var couponInfo: MutableList<CouponInfo>? = null
}
