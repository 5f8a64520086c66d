/*
 * Supplies the order tracking screen with the loyalty profile and order details streams from the
 * managers, and picks which driver to show from an order's brand list.
 */
package com.minetra.faasos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyProfile
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver

class OrderTrackingViewModel : ViewModel() {

    fun getLoyaltyProfileLiveData(): LiveData<LoyaltyProfile> {
        return LoyaltyManager.getLoyaltyProfile()
    }

    fun getOrderDetailsLiveData(orderCrn: Int?): LiveData<OrderBrandMapper> {
        return OrderManager.getOrderDetails(orderCrn)
    }

    /**
     * With a positive orderBrandId, the loop visits every brand without breaking, so the last
     * brand whose orderId matches wins, even if its driver is null. Otherwise the first non-null
     * driver is returned. An empty list or no match gives null. For example, brands [5→A, 7→null]
     * give null for id 7 and A for id 0.
     */
    fun findDriver(orderBrandList: MutableList<OrderBrand>, orderBrandId: Int): OrderDriver? {
        var driver: OrderDriver? = null

        if (orderBrandId > 0) {
            for (orderBrand in orderBrandList) {
                if (orderBrand.orderId == orderBrandId) {
                    driver = orderBrand.driver
                }
            }
        } else {
            for (i in 0 until orderBrandList.size) {
                if (orderBrandList[i].driver != null) {
                    driver = orderBrandList[i].driver
                    break
                }
            }
        }
        return driver
    }
}
