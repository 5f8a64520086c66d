/*
 * Coupon title, type and data rows; NON_NULL drops null fields from the serialised JSON.
 */
package com.minetra.faasos.library.cartmgmt.surepoints.models.response

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CouponInfo {
  @JsonIgnore var id: Long = 0
  @JsonProperty("title") var couponTitle: String? = ""
  @JsonProperty("type") var couponType: String? = ""
  @JsonProperty("data") var couponInfoData: MutableList<CouponInfoData>? = arrayListOf()
  var allAutoApplied = false
}
