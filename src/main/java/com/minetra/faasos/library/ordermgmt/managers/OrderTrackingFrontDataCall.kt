package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData

/**
 * The tracking page of an order as the server sends it, without storing it.
 */
internal class OrderTrackingFrontDataCall(
    private val orderCrn: String,
    private val customerId: Int,
    private val darthVader: String
) : NetworkResource<OrderTrackingFrontData>() {

    override fun createCall(): LiveData<DataResponse<OrderTrackingFrontData>> =
        OrderApiManager.getOrderTrackingFrontData(orderCrn, customerId, darthVader)
}
