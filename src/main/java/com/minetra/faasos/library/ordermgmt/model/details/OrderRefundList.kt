/*
 * One refund line inside an order's refund details: its amount, status, mode and credit date, with
 * an icon and text to show.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * id and orderCrn carry no JsonProperty, so snake_case order JSON leaves them at 0 until code sets
 * them.
 */
data class OrderRefundList(
    var id: Int = 0,
    var orderCrn: Int = 0,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("amount") var amount: Float = 0f,
    @JsonProperty("status") var status: String? = null,
    @JsonProperty("instant_refund") var instantRefund: Boolean = false,
    @JsonProperty("reference_no") var referenceNo: String? = null,
    @JsonProperty("icon_url") var iconUrl: String? = null,
    @JsonProperty("display_name") var displayName: String? = null,
    @JsonProperty("refund_desc") var refundDesc: String? = null,
    @JsonProperty("mode") var mode: String? = null,
    @JsonProperty("credited_date") var creditedDate: String? = null
)
