package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class OrderFreeProduct {
    @JsonProperty("product_id")
    var productId: Int = 0

    var orderCrn: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("image")
    var image: String? = null

    @JsonProperty("quantity")
    var quantity: Int = 0
}
