/*
 * Models a combo item in an order as Jackson maps it from JSON, with prices, quantity, brand and
 * its set products; JsonIgnore fields are skipped by Jackson, and equality compares id, brand,
 * taxed price and product contents.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderCombo {

    @JsonProperty("id")
    var id = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("image")
    var orderProductImage: String? = null

    @JsonProperty("price")
    var comboPrice: Float = 0.0f

    @JsonProperty("quantity")
    var quantity = 0

    @JsonProperty("cart_display_price")
    var totalDisplayPrice: Float = 0.0f

    @JsonProperty("is_reorder")
    var isReorder: Boolean = false

    @JsonIgnore
    var cartGroupId = 0

    /**
     * Bound to price_with_tax, while comboPrice takes the JSON price key; equals compares this
     * one.
     */
    @JsonProperty("price_with_tax")
    var price: Float = 0.0f

    @JsonProperty("price_without_savings")
    var priceWithoutSavings: Float = 0.0f

    @JsonIgnore
    var currencySymbol: String = ""

    @JsonIgnore
    var currencyPrecision: Int = 0

    var orderComboDbId: String = ""

    @JsonProperty("is_veg")
    var vegOrderProduct: Int = 1

    var parentOrderBrandId: String? = null
    var parentOrderBrandName: String? = null

    @JsonProperty("products")
    var orderSetProducts: List<OrderSetProduct> = mutableListOf()

    /**
     * Products are matched regardless of order by checking containment both ways once the sizes
     * agree, so [A, A, B] and [A, B, B] count as equal.
     */
    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (other is OrderCombo) {
            if (id == other.id && parentOrderBrandId == other.parentOrderBrandId && price == other.price && other.orderSetProducts.size == orderSetProducts.size)
                isEqual = other.orderSetProducts.containsAll(orderSetProducts) &&
                        orderSetProducts.containsAll(other.orderSetProducts)
        }

        return isEqual
    }
}
