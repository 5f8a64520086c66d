/*
 * Jackson maps an order's JSON onto these mutable fields, ignoring keys it does not know. Nested
 * brands, free products, taxes, split payments and refund details use the model classes in this
 * package, and the bill summary and savings breakup reuse cart types. Scalars default to 0, 0f or
 * null and most lists to empty lists, so a missing key leaves a default instead of failing.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSavingsBreakup
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One order as the details endpoint returns it; stored in v2_order_details, its brands, free
 * products, taxes, split payments and refunds in their own tables keyed by crn.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderDetailsResponse {

    @JsonProperty("order_crn")
    var orderCrn: Int = 0

    @JsonProperty("parent_order_id")
    var parentOrderId: Int = 0

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("created_at")
    var createdAt: String? = null

    @JsonProperty("order_type")
    var orderType: String? = null

    @JsonProperty("actual_order_date_time")
    var actualOrderDateTime: String? = null

    @JsonProperty("promised_date")
    var promisedDate: String? = null

    /**
     * Nullable, so an absent promise reads as null rather than as 0 minutes.
     */
    @JsonProperty("promised_time_in_min")
    var promisedTimeInMin: Int? = null

    @JsonProperty("expected_time_of_arrival")
    var expectedTimeOfArrival: String? = null

    @JsonProperty("payment_mode")
    var paymentMode: String? = null

    @JsonProperty("payable_amount")
    var payableAmount: Float = 0f

    @JsonProperty("currency_symbol")
    var currencySymbol: String? = null

    @JsonProperty("tracking_page_url")
    var trackingPageUrl: String? = null

    @JsonProperty("order_barcode")
    var orderBarcode: String? = null

    @JsonProperty("pickup_delay_threshold")
    var pickupDelayThreshold: Int = 0

    /**
     * The order-level store; each OrderBrand also carries a store of its own.
     */
    @JsonProperty("store")
    var orderParentStore: OrderStore? = null

    @JsonProperty("location")
    var orderLocation: OrderLocation? = null

    @JsonProperty("savings_metadata")
    var savingsMetadata: SavingsMetaData? = null

    /**
     * Mutable, unlike the other lists here, so bill lines can be added or removed in place; its
     * type comes from the cart package.
     */
    @JsonProperty("bill_summary")
    var billOrderSummary: MutableList<CartBillSummary> = arrayListOf()

    /**
     * One entry per brand; an order split across two brands has two entries, each with its own
     * products, combos, driver and feedback.
     */
    @JsonProperty("brands")
    var orderBrands: List<OrderBrand> = arrayListOf()

    /**
     * Null when absent, unlike taxes and split payments, which start empty, so check it before
     * iterating.
     */
    @JsonProperty("free_products")
    var orderFreeProducts: List<OrderFreeProduct>? = null

    @JsonProperty("free_product_share_message")
    var freeProductShareMessage: String? = null

    @JsonProperty("taxes")
    var orderTaxes: List<OrderTax> = arrayListOf()

    @JsonProperty("split_payments")
    var splitPayments: List<SplitPayment> = arrayListOf()

    @JsonProperty("refund_details")
    var orderRefundDetails: OrderRefundDetails? = null

    @JsonProperty("order_partner")
    var orderPartner: String? = null

    @JsonProperty("irctc_order_date")
    var irctcOrderDate: String? = null

    @JsonProperty("invoice_download_link")
    var invoiceDownloadLink: String? = null

    @JsonProperty("delivery_slot")
    var deliverySlot: String? = null

    @JsonProperty("delivery_status")
    var deliveryStatus: Int = 0

    @JsonProperty("order_delivery_new_status")
    var orderDeliveryNewStatus: Int = 0

    @JsonProperty("uv_sure_applicable")
    var uvSureApplicable: Int = 0

    @JsonProperty("used_wallet_amount")
    var usedWalletAmount: Float = 0f

    /**
     * Non-null with a default, unlike the other strings here, so reading it needs no null check.
     */
    @JsonProperty("rain_category")
    var rainCategory: String = ""

    @JsonProperty("order_success_time")
    var orderSuccessTime: String? = null

    @JsonProperty("net_amount")
    var netAmount: Float = 0f

    @JsonProperty("tax_amount")
    var taxAmount: Float = 0f

    @JsonProperty("order_benefits")
    var orderBenefits: List<OrderBenefit>? = null

    @JsonProperty("share_data")
    var shareData: OrderShareData? = null

    @JsonProperty("coupon")
    var coupon: OrderCoupon? = null

    @JsonProperty("actual_delivery_charges")
    var actualDeliveryCharges: Float = 0f

    /**
     * Shares the cart's savings type, so changing CartSavingsBreakup changes how order JSON is
     * read as well.
     */
    @JsonProperty("savings_breakup")
    var savingsBreakup: CartSavingsBreakup? = null
}
