/*
 * Holds the money totals of a cart response, mapped to snake_case JSON keys through Jackson's
 * JsonProperty. Each field is a non-null number that starts at zero, so a key missing from the
 * JSON leaves its field at zero, and every field is still written out when serialized.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL only drops null values, and none of the fields below can be null, so it leaves nothing
 * out here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartChargeDetails {
    @JsonProperty(value = "tax_total")
    var taxTotal = 0.0f

    @JsonProperty(value = "order_total")
    var orderTotal = 0.0f

    @JsonProperty(value = "delivery_charges")
    var deliveryCharges = 0.0f

    @JsonProperty(value = "sub_total")
    var cartSubTotal = 0.0f

    @JsonProperty(value = "effective_sub_total")
    var effectiveCartSubTotal = 0.0f

    @JsonProperty(value = "credits_applied_value")
    var creditsAppliedValue = 0.0f

    @JsonProperty(value = "coupon_discount")
    var couponDiscount = 0.0f

    @JsonProperty(value = "packaging_charges")
    var packagingCharges = 0.0f

    @JsonProperty(value = "discounted_packaging_charges")
    var discountedPackagingCharges: Float= 0.0f

    @JsonProperty(value = "coupon_cashback")
    var couponCashback = 0.0f

    /**
     * Read from and written to payable_amount, whatever the property name; toString labels it
     * payableAmount.
     */
    @JsonProperty(value = "payable_amount")
    var paybaleAmount = 0.0f

    @JsonProperty(value = "savings_percentage")
    var percentageSavings = 0.0f

    @JsonProperty(value = "required_amount_for_free_delivery")
    var requiredAmountFreeDelivery : Float = 0.0f

    @JsonProperty(value = "original_delivery_charges")
    var originalDeliveryCharges : Float = 0.0f

    @JsonProperty(value = "free_product_savings")
    var freeDishSavings : Float = 0.0f

    @JsonProperty(value = "bxgy_savings")
    var bxgySavings : Float = 0.0f

    /**
     * Unlike every other amount in this class, this one is a Double rather than a Float.
     */
    @JsonProperty(value = "sure_points_applied_value")
    var surePointsAppliedValue : Double = 0.0

    @JsonProperty(value = "effective_cart_total_before_discount")
    var cartAmountBeforeDiscount : Float = 0.0f

    @JsonProperty(value = "total_savings")
    var totalSavings : Float = 0.0f

    @JsonProperty(value = "total_es_exclusive_savings")
    var totalExclusiveSavings : Float = 0.0f

    @JsonProperty(value = "total_without_savings")
    var slashedOrderTotal : Float = 0.0f

    @JsonProperty(value = "basket_total_strikethrough_price")
    var basketTotalStrikethroughPrice : Float = 0.0f

    @JsonProperty(value = "total_combo_savings")
    var totalComboSavings: Float = 0.0f

    @JsonProperty(value = "net_amount")
    var netAmount: Float = 0.0f

    /**
     * Prints only the first eleven fields, from taxTotal through the payable amount. The savings,
     * free-delivery and later totals are left out, so log lines built from this won't show them.
     */
    override fun toString(): String {
        return "CartChargeDetails(taxTotal=$taxTotal, orderTotal=$orderTotal, deliveryCharges=$deliveryCharges, cartSubTotal=$cartSubTotal, effectiveCartSubTotal=$effectiveCartSubTotal, creditsAppliedValue=$creditsAppliedValue, couponDiscount=$couponDiscount, packagingCharges=$packagingCharges, discountedPackagingCharges=$discountedPackagingCharges, couponCashback=$couponCashback, payableAmount=$paybaleAmount)"
    }
}
