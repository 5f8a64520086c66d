/*
 * One customisation applied to a product, with its name and price, read from order JSON.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderCustomization(
    @JsonProperty("id") var id: Int = 0,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("product_id") var productId: Int = 0,
    @JsonProperty("price") var price: Float = 0f
)
