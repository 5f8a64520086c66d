package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

class OrderRefundDetails {
    var orderCrn: Int = 0

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("amount")
    var amount: Float = 0f

    @JsonProperty("refund_list")
    var orderRefundList: List<OrderRefundList> = arrayListOf()
}
