/*
 * Holds two lists of Rfm coupons, read from rfm and recommended_coupons. Each list stays null when
 * its key is absent.
 */
package com.minetra.faasos.library.cartmgmt.model.coupon

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CouponOffer {
    @JsonProperty("rfm")
    var rfm: List<Rfm>? = null

    @JsonProperty("recommended_coupons")
    var reccomendedCoupon: List<Rfm>? = null
}
