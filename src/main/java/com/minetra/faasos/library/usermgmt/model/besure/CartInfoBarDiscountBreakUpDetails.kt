package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One line of the cart information bar's discount breakup.
 */
class CartInfoBarDiscountBreakUpDetails {
    @JsonIgnore
    var id: Int = 0

    @JsonProperty("title")
    var discountTitle: String? = null

    @JsonProperty("amount")
    var amount: Double? = null
}
