/*
 * Holds one brand's share of an order as Jackson reads it from the order JSON, with store, driver,
 * feedback, products and combos nested inside it. OrderBrandProductMapper can set the products and
 * combos again from stored rows.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One brand's part of an order (v2_order_brand_details); crn links it to its order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderBrand {

    @JsonProperty("order_id")
    var orderId: Int = 0

    /**
     * Has no JsonProperty, so Jackson binds it only from a key named crn; without one it stays 0
     * until code sets it.
     */
    var crn: Int = 0

    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("brand_name")
    var brandName: String? = null

    @JsonProperty("brand_logo")
    var brandLogo: String? = null

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("elite_status")
    var eliteStatus: Int = 0

    @JsonProperty("parent_order_crn")
    var parentOrderCrn: Int = 0

    @JsonProperty("order_product_detail")
    var orderProductDetail: String? = null

    @JsonProperty("store")
    var orderStore: OrderStore? = null

    @JsonProperty("driver")
    var driver: OrderDriver? = null

    @JsonProperty("feedback")
    var orderFeedback: OrderFeedback? = null

    /**
     * Products and combos start as empty lists, so a brand whose JSON lacks these keys still holds
     * lists to iterate.
     */
    @JsonProperty("products")
    var orderProducts: List<OrderProduct> = arrayListOf()

    @JsonProperty("combos")
    var orderCombo: List<OrderCombo> = arrayListOf()
}
