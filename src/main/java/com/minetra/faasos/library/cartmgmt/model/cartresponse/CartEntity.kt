/*
 * Models the cart payload exchanged as JSON. Jackson annotations bind each property to a
 * snake_case key, and nested objects carry brands, taxes, charges, wallet, payment and
 * free-product details. Most scalar properties start at a non-null default, so a key missing from
 * incoming JSON leaves that default in place. Many yes/no values are carried as Int rather than
 * Boolean.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL skips only null properties when writing; empty lists, empty strings and zero values are
 * still emitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartEntity {
    @JsonProperty("customer_id")
    var customerId: String = ""

    @JsonProperty("brands")
    var cartBrands: MutableList<CartBrand> = ArrayList()

    @JsonProperty("is_credit_applicable")
    var creditApplicable = 1

    /**
     * The Kotlin name differs from the JSON key; reading and writing both follow
     * leave_package_status, not the property name.
     */
    @JsonProperty("leave_package_status")
    var deliveryInstructionId = 0

    @JsonProperty("taxes")
    var cartTaxes: MutableList<CartTax> = ArrayList()

    /**
     * Defaults to the string delivery, which is written out whenever no other value is assigned.
     */
    @JsonProperty("order_type")
    var orderType = "delivery"

    /**
     * Bound to brand_specific_credit_used despite the property name, so only the key decides the
     * wire format.
     */
    @JsonProperty("brand_specific_credit_used")
    var creditApplied = 0

    @JsonProperty("credit_balance")
    var creditBalance = 0

    @JsonProperty("savings_breakup")
    var savingsBreakup: CartSavingsBreakup? = null

    @JsonProperty("charge_details")
    var cartChargeDetails: CartChargeDetails? = null

    @JsonProperty("coupon_code")
    var couponCode: String? = null

    @JsonProperty("bolt_assured")
    var boltAssured = 0

    @JsonProperty("wallet_data")
    var cartWalletData: CartWalletData? = null

    @JsonProperty("free_product")
    var cartFreeProduct: CartFreeProductGroup? = null

    @JsonProperty("free_product_toast_message")
    var freeProdToast: CartFreeProdToast? = null

    @JsonProperty("store_id")
    var storeId = 0

    @JsonProperty("validation_error")
    var cartValidationError: CartValidationError? = null

    @JsonProperty("payments")
    var payments: Payments? = null

    @JsonProperty("ab_test_details")
    var abTestDetailsArray: MutableList<ABTestDetails> = ArrayList()

    @JsonProperty("is_all_available")
    var cartAllAvailable = 0

    @JsonProperty("is_all_unavailable")
    var cartAllUnavailable = 0

    @JsonProperty("coupon_widget_data")
    var couponWidgetData: MutableList<CouponWidgetData> = ArrayList()

    @JsonProperty("v2_bill_summary")
    var billSummary: MutableList<CartBillSummary> = ArrayList()

    @JsonProperty("is_go_green")
    var goGreen = 0

    @JsonProperty("information_bar")
    var informationBar: CartInformationBar? = null

    @JsonProperty("minimum_delivery_amount")
    var minimumDeliveryAmount = 0

    /**
     * A Long, so values beyond Int range are kept; stays 0 when the key is absent.
     */
    @JsonProperty("request_timestamp")
    var requestTimestampInMillis: Long = 0L

    @JsonProperty("payment_method")
    var paymentMethod: String? = null

    /**
     * Nullable, unlike most numeric fields here: it is left out of the output until set, instead
     * of being sent as 0.
     */
    @JsonProperty("payment_type_id")
    var paymentTypeId: Int? = null

    @JsonProperty("cart_events")
    var cartEvents: CartEvents? = null

    @JsonProperty("fetch_wallet")
    var fetchWallet = true

    @JsonProperty("freebie_product_popup_message")
    var freebieProductPopMessage : String? = null

    @JsonProperty("is_elite_purchased")
    var eliteProductPurchased: Int = 0

    @JsonProperty("app_version")
    var appVersion: Int = 0

    /**
     * Starts true, as fetchWallet does, so both are sent as true unless changed.
     */
    @JsonProperty("is_wallet_opt_in")
    var isWalletOptIn: Boolean = true

    @JsonProperty("recommended_product_details")
    var recommendedProductDetails: CartRecommendedProductDetails? = null

    @JsonProperty("send_coupon_widget_data")
    var sendCouponWidgetData: Boolean = false

    @JsonProperty("elite_product_id")
    var eliteProductId: Int = 0

    @JsonProperty("selected_location_id")
    var selectedLocationId: Int? = null

    @JsonProperty("coupon_type_id")
    var couponTypeId : Int = 0

    /**
     * An Int flag under is_validate rather than a Boolean; its default 0 is always serialized.
     */
    @JsonProperty("is_validate")
    var validateCart: Int = 0

    @JsonProperty("sure_points_worth_value")
    var surePointsWorthValue: Double = 0.0

    @JsonProperty("special_instructions")
    var specialInstructions: String? = null

    @JsonProperty("rain_category")
    var rainCategory: String = ""
}
