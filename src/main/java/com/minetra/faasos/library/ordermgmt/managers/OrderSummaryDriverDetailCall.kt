package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.preferences.PreferenceManager

/**
 * The order with its driver, from the driver details endpoint. The tracking screen and the order
 * summary fetch it alike.
 */
internal class OrderSummaryDriverDetailCall(private val orderCrn: Int, isTrackingScreen: Boolean) : OrderDetailsCall(orderCrn) {

    override fun createCall(): LiveData<DataResponse<OrderDetailsResponse>> =
        OrderApiManager.getOrderDriverDetail(orderCrn, PreferenceManager.getOauthPreference().oauthToken)
}
