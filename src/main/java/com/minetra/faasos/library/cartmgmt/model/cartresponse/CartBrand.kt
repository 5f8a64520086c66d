/*
 * Models one brand's part of a cart response, read and written by Jackson under snake_case keys:
 * its combos and products, availability, offer and points flags, and delivery and order details.
 * Fields marked JsonIgnore never reach JSON and live only in memory.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL drops only null fields, so the non-nullable Int, Long and String fields are always
 * written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartBrand {

    @JsonProperty("is_all_available")
    var brandAllAvailable: Int = 0

    @JsonProperty("is_all_unavailable")
    var brandAllUnavailable: Int = 0

    @JsonProperty("brand_id")
    var brandId: Int = 0

    /**
     * Without JsonProperty, this flag uses Jackson's default name from its accessor.
     */
    var bxgyProduct = false

    @JsonProperty("combo")
    var cartCombos: MutableList<CartCombo>? = null

    @JsonProperty("product")
    var cartProducts: MutableList<CartProduct>? = null
    @JsonProperty("client_source_id")
    var clientSourceId: Int? = null

    @JsonProperty("offer_applied")
    var couponOfferApplied: Int = 0

    @JsonProperty("offer_message")
    var couponOfferMessage : String? = ""

    @JsonIgnore
    var customerId: String? = null

    @JsonProperty("delivery_slot")
    var deliverySlot: String? = null

    @JsonProperty("is_future_order")
    var futureOrder: Int = 0

    @JsonProperty("logo")
    var logo: String? = null

    @JsonProperty("brand_name")
    var name: String? = null

    @JsonProperty("order_date")
    var orderDate: String? = null

    @JsonProperty("store_id")
    var storeId: Int? = null

    @JsonProperty("is_sure_points_applicable")
    var surePointsApplicable: Int = 0

    @JsonIgnore
    var surePointsUsed: Boolean = false

    @JsonProperty("timestamp")
    var timestamp: Long = 0

    /**
     * Not serialized; an untyped list filled outside JSON mapping.
     */
    @JsonIgnore
    var cartSortedCombosAndProducts : MutableList<Any> = mutableListOf()

    @JsonProperty("order_type")
    var orderType: String = "delivery"

}
