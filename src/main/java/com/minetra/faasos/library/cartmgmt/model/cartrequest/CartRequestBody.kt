/*
 * Collects everything a cart request sends: the brands in the cart, customer and device details,
 * coupon, payment, location and store choices, and a set of feature flags. Each property is a
 * mutable var with a default, so a caller builds an instance, sets only what it needs, and lets
 * Jackson write it under the snake_case keys given.
 */
package com.minetra.faasos.library.cartmgmt.model.cartrequest

import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails
import com.minetra.faasos.library.irctc.model.IrctcWebResponse
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL drops only null properties, so Int, Long and Boolean fields with defaults, empty
 * strings and empty lists are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartRequestBody{

    /**
     * Starts as an empty list, so the brands key is sent even when nothing has been added.
     */
    @JsonProperty("brands")
    var brands: MutableList<CartBrand> = mutableListOf()

    @JsonProperty("advance_order_date")
    var advanceOrderDate:String? = null

    @JsonProperty("app_version")
    var appVersion: Int = 0

    /**
     * Unlike the other keys, this one is camelCase on the wire.
     */
    @JsonProperty("isAllInOneSdk")
    var allInOneSdk: Int = 0

    @JsonProperty("gcm_id")
    var gcmId: String? = null

    @JsonProperty("client_os")
    var clientOs: String? = null

    @JsonProperty("coupon_code")
    var couponCode: String? = null

    @JsonProperty("brand_specific_credit_used")
    var isCreditApplied: Int = 0

    @JsonProperty("is_elite_purchased")
    var eliteProductPurchased: Int = 0

    @JsonProperty("customer_id")
    var customerId: Int = 0

    @JsonProperty("d2c_source")
    var d2cSource: String? = null

    /**
     * Sent under the leave_package_status key, whatever the property name suggests.
     */
    @JsonProperty("leave_package_status")
    var deliveryInstructionId: Int = 0

    @JsonProperty("payment_method")
    var paymentMethod: String? = null

    @JsonProperty("payment_type_id")
    var paymentTypeId: Int? = null

    @JsonProperty("irctc_address")
    var irctcAddress: IrctcWebResponse? = null

    @JsonProperty("is_go_green")
    var isGoGreen: Int = 0

    @JsonProperty("is_validate")
    var isValidate: Int? = null

    @JsonProperty("latitude")
    var latitude: Double? = null

    @JsonProperty("longitude")
    var longitude: Double? = null

    @JsonProperty("order_partner")
    var orderPartner: String? = null

    @JsonProperty("source")
    var source: String? = null

    @JsonProperty("selected_location_id")
    var selectedLocationId: Int? = null

    @JsonProperty("is_cart_validation_required")
    var cartValidationRequired: Int = 0

    @JsonProperty("request_timestamp")
    var requestTimestampInMillis: Long = 0

    @JsonProperty("special_instructions")
    var specialInstructions: String? = null

    @JsonProperty("store_id")
    var storeId: Long? = null

    @JsonProperty("recommended_product_details")
    var recommendedProductDetails: CartRecommendedProductDetails? = null

    /**
     * Defaults to delivery, so an order type is always sent unless it is overwritten.
     */
    @JsonProperty("order_type")
    var orderType: String = "delivery"

    @JsonProperty("is_long_range")
    var isLongRange: Int = 0

    @JsonProperty("long_range_enabled_virtual_stores")
    var longRangeEnabledVirtualStores = mutableListOf<String>()

    @JsonProperty("free_product")
    var freeProductGroup: CartFreeProductGroup? = null

    @JsonProperty("is_packaging_charges_enable")
    var packagingChargesEnabled:Int = 0

    @JsonProperty("elite_product_id")
    var eliteProductId:Int = 0

    @JsonProperty("is_surge_fee_enabled")
    var surgeFeeEnabled:Boolean = false

    @JsonProperty("send_v2_bill_summary_data")
    var sendBillSummary:Boolean = false

    @JsonProperty("is_freebie_enabled")
    var isFreebieEnabled:Boolean = true

    /**
     * Defaults to an empty string rather than null, so the key is present unless it is set to
     * null.
     */
    @JsonProperty("selected_channel")
    var selectedChannel:String? = ""

    /**
     * Defaults to 0 rather than null, so the key is sent unless it is cleared.
     */
    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId:Long? = 0

    @JsonProperty("send_coupon_widget_data")
    var sendCouponWidgetData:Boolean = false

    /**
     * Both wallet flags start true, so they are sent as true unless a caller sets them to false.
     */
    @JsonProperty("fetch_wallet")
    var fetchWallet:Boolean = true

    @JsonProperty("is_wallet_opt_in")
    var isWalletOptIn:Boolean = true
}
