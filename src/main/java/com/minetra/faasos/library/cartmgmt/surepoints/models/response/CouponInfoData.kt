/*
 * Holds one coupon's display and state data as read from JSON: texts, logo, terms, discount,
 * freebie products and tags. Only currencySymbol is @JsonIgnore and set by code.
 */
package com.minetra.faasos.library.cartmgmt.surepoints.models.response

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CouponInfoData {
    @JsonProperty("coupon_code")
    var couponCode: String? = null

    @JsonProperty("title")
    var title: String = ""

    @JsonProperty("description")
    var description: String = ""

    @JsonProperty("logo_url")
    var logoUrl: String? = null

    @JsonProperty("short_description")
    var shortDescription: String? = null

    /**
     * The property is named isAutoApplied, but the JsonProperty still maps it to auto_applied.
     */
    @JsonProperty("auto_applied")
    var isAutoApplied: Boolean = false

    @JsonProperty("discount_eligibility")
    var discountEligibility: Int = 0

    @JsonProperty("terms_and_conditions_html")
    var termsAndConditionsHtml: String = ""

    /**
     * Nullable, so an absent discount stays null instead of reading as 0.
     */
    @JsonProperty("total_coupon_discount")
    var totalCouponDiscount: Float? = null

    @JsonProperty("freebie_product")
    var freeBieproduct: List<FreeBieproduct>? = null

    @JsonProperty("tag")
    var tag: String = ""

    @JsonProperty("tag_type")
    var tagType: Int = 0

    /**
     * An Int that reads as 0 when absent.
     */
    @JsonProperty("coupon_selected_status")
    var couponSelectedStatus: Int = 0

    @JsonIgnore
    var currencySymbol: String = ""
}
