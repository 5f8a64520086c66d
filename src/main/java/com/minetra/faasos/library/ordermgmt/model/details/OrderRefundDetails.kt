/*
 * Refund summary of an order: headline amount, status and dates, plus the list of individual
 * refunds behind it.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

class OrderRefundDetails {
    /**
     * Not mapped from the JSON keys; stays 0 until given the order's crn.
     */
    var orderCrn: Int = 0

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("amount")
    var amount: Float = 0f

    @JsonProperty("refund_payment_status")
    var refundPaymentStatus: String? = null

    @JsonProperty("credited_date")
    var creditedDate: String? = null

    @JsonProperty("expected_credited_date")
    var expectedCreditedDate: String? = null

    /**
     * Nullable here, so a missing key reads as unknown; each list entry defaults to false instead.
     */
    @JsonProperty("instant_refund")
    var instantRefund: Boolean? = null

    @JsonProperty("total_amount")
    var totalAmount: Float = 0f

    @JsonProperty("refund_list")
    var orderRefundList: List<OrderRefundList> = arrayListOf()
}
