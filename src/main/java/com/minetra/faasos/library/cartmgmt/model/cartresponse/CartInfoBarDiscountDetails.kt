/*
 * Holds the cart info bar discount: an eligibility flag, its text and its break-up.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails

@JsonIgnoreProperties(ignoreUnknown = true)
class CartInfoBarDiscountDetails {
    /**
     * It has no JsonProperty, so Jackson maps it under its own name.
     */
    var cartInfoDiscountId: Int = 0

    @JsonProperty("is_eligible")
    var eligible: Int = 0

    @JsonProperty("discount_info")
    var discountInfo: String? = null

    /**
     * Starts as an empty list, so it is non-null when the key is absent.
     */
    @JsonProperty("breakup")
    var discountBreakup: List<CartInfoBarDiscountBreakUpDetails> = ArrayList()
}
