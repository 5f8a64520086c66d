package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderRefundList(
    var id: Int = 0,
    var orderCrn: Int = 0,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("amount") var amount: Float = 0f,
    @JsonProperty("status") var status: String? = null
)
