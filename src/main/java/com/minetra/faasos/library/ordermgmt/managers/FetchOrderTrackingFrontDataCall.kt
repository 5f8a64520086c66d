/*
 * Plugs one order's tracking request into the network-plus-database flow of
 * NetworkDbBindingResource. createCall sends the crn, customer id and darthVader to the order API,
 * and storeApiResult writes the reply through OrderDbManager. loadFromDb reads the stored order
 * back by its crn, which is kept as a string and parsed to an Int only for the database side.
 */
package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData

/**
 * Fetches the tracking page of an order, stores its order details and tracking sections, and
 * serves the stored order with them.
 */
internal class FetchOrderTrackingFrontDataCall(
    private val orderCrn: String,
    private val customerId: Int,
    private val darthVader: String
) : NetworkDbBindingResource<OrderTrackingFrontData, OrderBrandMapper>() {

    override fun createCall(): LiveData<DataResponse<OrderTrackingFrontData>> =
        OrderApiManager.getOrderTrackingFrontData(orderCrn, customerId, darthVader)

    /**
     * A crn that is not a number parses to null, which OrderDbManager reads as 0.
     */
    override fun loadFromDb(): LiveData<OrderBrandMapper> = OrderDbManager.getOrderDetails(orderCrn.toIntOrNull())

    override fun shouldRefreshData(data: OrderBrandMapper?): Boolean = data == null

    override fun shouldAlwaysFetchData(): Boolean = true

    override fun storeApiResult(item: OrderTrackingFrontData) {
        // Order details are written only when the reply carries them, but the tracking sections
        // are passed on every time; storeOrderTrackingFrontData skips whichever of its lists are
        // null.
        item.orderDetails?.data?.let { OrderDbManager.storeOrderDetails(it) }
        OrderDbManager.storeOrderTrackingFrontData(orderCrn, item)
    }
}
