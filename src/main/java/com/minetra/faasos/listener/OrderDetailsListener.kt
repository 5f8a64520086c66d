/*
 * Declares four abstract order callbacks, and orderCrn and brandOrderId are nullable Ints
 * throughout.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse

interface OrderDetailsListener {
    fun onOrderDetailsUpdated(orderId: String, brandOrderId: Int?, orderCrn: Int?, orderType: String, orderDetailsResponse: OrderDetailsResponse)
    fun onOrderActionSelected(orderId: Int, orderAmount: String, orderDate: String)
    /**
     * Takes orderCrn before brandOrderId, the reverse of onOrderDetailsUpdated, so positional
     * calls must follow each signature.
     */
    fun onOrderDetailsLoaded(orderCrn: Int?, brandOrderId: Int?, orderDetailsResponse: OrderDetailsResponse)
    fun onOrderIdSelected(orderCrn: Int?)
}
