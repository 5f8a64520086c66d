package com.minetra.faasos.listener

import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse

/**
 * Several Int parameters are nullable, so implementers must handle null for each before using it.
 */
interface OrderDetailsListener {
    fun onOrderDetailsUpdated(orderId: String, orderAnimationId: Int?, message: Int?, assetImage: String, orderDetailsResponse: OrderDetailsResponse)
    fun onOrderActionSelected(orderId: Int, orderAmount: String, orderDate: String)
    fun onOrderDetailsLoaded(message: Int?, orderProgressStatus: Int?, orderDetailsResponse: OrderDetailsResponse)
    fun onOrderIdSelected(orderNo: Int?)
}
