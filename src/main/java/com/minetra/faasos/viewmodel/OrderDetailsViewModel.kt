/*
 * Exposes one order's details as LiveData by passing the given CRN, which may be null, straight to
 * OrderManager.
 */
package com.minetra.faasos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper

class OrderDetailsViewModel : ViewModel() {
    fun getOrderDetails(orderCrn: Int?): LiveData<OrderBrandMapper> {
        return OrderManager.getOrderDetails(orderCrn)
    }
}
