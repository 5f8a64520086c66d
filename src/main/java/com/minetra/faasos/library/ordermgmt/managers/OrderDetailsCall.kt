package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse

/**
 * An order's details fetched from the server, stored, and served from the database, so every
 * observer of the order sees the status the server last reported.
 */
internal abstract class OrderDetailsCall(private val orderCrn: Int?) :
    NetworkDbBindingResource<OrderDetailsResponse, OrderBrandMapper>() {

    override fun loadFromDb(): LiveData<OrderBrandMapper> = OrderDbManager.getOrderDetails(orderCrn)

    override fun shouldRefreshData(data: OrderBrandMapper?): Boolean = data == null

    override fun shouldAlwaysFetchData(): Boolean = true

    override fun storeApiResult(item: OrderDetailsResponse) {
        OrderDbManager.storeOrderDetails(item)
    }
}
