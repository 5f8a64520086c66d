/*
 * Describes one coupon as read from and written to JSON: its code, limits, discount, terms, free
 * products and display text. NON_NULL drops only null fields, so the many fields that default to 0
 * or to an empty string are still written.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.cartmgmt.surepoints.models.response.FreeBieproduct
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

@JsonInclude(JsonInclude.Include.NON_NULL)
class CouponDetails {

    @JsonProperty("coupon_id")
    var couponId: Long? = 0

    /**
     * Null by default, so it stays out of the output until a value is set.
     */
    @JsonProperty("minimum_order_amount")
    var minimumOrderAmt: Double? = null

    @JsonProperty("max_discount_limit_value")
    var maxDiscountLimitValue: Double? = null

    @JsonProperty("coupon_code")
    var couponCode: String? = ""

    @JsonProperty("discount_eligiblity")
    var discountEligibility: Int = 0

    @JsonProperty("coupon_type_id")
    var couponTypeId: String? = ""

    @JsonProperty("total_coupon_discount_in_currency")
    var totalCouponDiscount: Double? = 0.0

    /**
     * Left out of JSON in both directions, so it keeps its default of 1 unless code sets it.
     */
    @JsonIgnore
    var couponStatus: Int = 1

    /**
     * Also kept out of JSON, with a default of 0.
     */
    @JsonIgnore
    var couponSelectedStatus: Int = 0

    @JsonProperty("terms_and_conditions")
    var termsAndConditions: List<String>? = null

    @JsonProperty("logo")
    var logoUrl = ""

    @JsonProperty("tag")
    var tag = ""

    @JsonProperty("tag_type")
    var tagType: Int = 0

    /**
     * Defaults to an empty list, so it serializes as [] unless set to null.
     */
    @JsonProperty("freebie_product")
    var freeBieproduct: List<FreeBieproduct>? = ArrayList()

    @JsonProperty("title")
    var title = ""

    @JsonProperty("maximum_time_redeemable_per_customer")
    var noOfTimesRedeemable: Int? = 0

    /**
     * The key is Error_message with a capital E, and reads must match that case.
     */
    @JsonProperty("Error_message")
    var errorMessage = ""

    //currency symbol
    var currencySymbol = ""

    @JsonProperty("terms_and_conditions_html")
    var termsAndConditionsHtml : String= ""

    @JsonProperty("short_description")
    var shortDescription : String = ""

    @JsonProperty("description_html")
    var descriptionHtml : String = ""

    @JsonProperty("description")
    var description : String = ""
}
