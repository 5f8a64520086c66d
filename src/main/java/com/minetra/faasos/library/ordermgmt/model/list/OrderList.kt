/*
 * A page of order history: Jackson fills the pagination and the orders, while orderBrandMapper is
 * ignored by Jackson and has to be filled by code.
 */
package com.minetra.faasos.library.ordermgmt.model.list

import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A page of the order history (order_details keeps its pagination; the orders go to the order
 * tables).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrderList {

    /**
     * Not in the JSON; stays 0 unless set.
     */
    var id: Int = 0

    @JsonProperty("pagination")
    var pagination: Pagination? = null

    @JsonProperty("orders")
    var orders: List<OrderDetailsResponse> = arrayListOf()

    @JsonIgnore
    var orderBrandMapper: MutableList<OrderBrandMapper> = arrayListOf()

    /**
     * currentPage and totalPage tell a caller whether pages remain, e.g. page 2 of 5 leaves three
     * more.
     */
    data class Pagination(
        @JsonProperty("current_page") var currentPage: Int = 0,
        @JsonProperty("total_page") var totalPage: Int = 0
    )
}
