/*
 * Forwards bill-detail requests to shared managers with the same five delegations as
 * BillDetailsPageViewModel: order details and the live cart as LiveData, a click event,
 * registration status and the currency symbol. It keeps no state, so results reflect the managers
 * at call time.
 */
package com.minetra.faasos.viewmodel.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.ordermgmt.managers.OrderDbManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

class BillDetailsViewModel : ViewModel() {

    fun getOrderDetails(orderId: Int?): LiveData<OrderBrandMapper> {
        return OrderDbManager.getOrderDetails(orderId)
    }

    fun getCartEntity(): LiveData<CartEntity> {
        return CartManager.cartEntityLiveData
    }

    /**
     * As an expression body, it returns whatever the tracking call returns.
     */
    fun trackBillDetailsClicked(section: String, status: String) =
        SavorEventManager.trackBillDetailsClicked(
            section,
            status
        )

    fun isRegistered(): Boolean {
        return UserManager.getIsRegistered()
    }

    fun getCurrencySymbol(): String {
        return StoreManager.getCurrencySymbol()
    }

}
