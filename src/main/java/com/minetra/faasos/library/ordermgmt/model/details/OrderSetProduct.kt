/*
 * A product inside a set, with its quantity, veg flag and the customisations chosen for it, each
 * an OrderCustomization.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderSetProduct(
    @JsonProperty("product_id") var productId: Int = 0,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("quantity") var quantity: Int = 0,
    @JsonProperty("is_veg") var isVeg: Int = 0,
    @JsonProperty("customization") var orderCustomization: List<OrderCustomization> = arrayListOf()
)
