/*
 * Pairs an order list with its brand mappers, which are sorted and attached each time orderList is
 * read.
 */
package com.minetra.faasos.library.ordermgmt.mapper

import com.minetra.faasos.library.ordermgmt.model.list.OrderList

class OrderMapper(
    orderList: OrderList? = null,
    var orderBrandMapperList: List<OrderBrandMapper>? = null,
){

    // Reading the list attaches the brand mappers, newest order first
    var orderList: OrderList? = orderList
        get() {
            field?.let {
                // If the mapper list is null, an empty list is still attached.
                it.orderBrandMapper = getSortedOrderList() ?: arrayListOf()
            }
            return field
        }

    private fun getSortedOrderList():MutableList<OrderBrandMapper>? {

        // Null order dates sort as smallest, so descending order places them last.
        return orderBrandMapperList?.sortedByDescending { orderBrand->
            orderBrand.orderDetailsResponse?.actualOrderDateTime
        }?.toMutableList()
    }
}
