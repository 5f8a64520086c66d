/*
 * Carries the cart's savings breakdown, decoded by Jackson from snake_case keys into fields that
 * default to 0 when a key is absent. None of the fields is nullable, so NON_NULL never drops one
 * on write.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartSavingsBreakup {

    @JsonProperty("es_exclusive_savings")
    var savingsExclusiveSavings = 0f

    @JsonProperty("combo_savings")
    var savingsComboSavings = 0f

    @JsonProperty("free_product_savings")
    var savingsFreeDishSavings = 0f

    @JsonProperty("coupon_savings")
    var savingsCouponDiscount = 0f

    @JsonProperty("delivery_savings")
    var savingsDeliveryCharges = 0f

    @JsonProperty("packaging_charges")
    var savingsPackagingCharges = 0f

    @JsonProperty("total_savings")
    var savingsTotalSavings = 0f

    @JsonProperty("savings_percentage")
    var savingsPercentageSavings = 0f

    @JsonProperty("total_without_savings")
    var savingsSlashedOrderTotal = 0f

    /**
     * This is the only Double here; every other amount is a Float.
     */
    @JsonProperty("sure_points_applied_value")
    var savingsSurePointsAppliedValue = 0.0
}
