/*
 * Fetches one order's summary again through the OrderDetailsCall base, changing only the endpoint
 * the data comes from.
 */
package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.preferences.PreferenceManager

/**
 * When the delivery timer runs out the order summary is fetched again.
 */
internal class ZeroTimerDetailCall(private val orderCrn: Int) : OrderDetailsCall(orderCrn) {

    /**
     * Uses the summary endpoint with the crn widened to Long; here the client OS value comes
     * before the token, the reverse of ZeroTimerDelayCall.
     */
    override fun createCall(): LiveData<DataResponse<OrderDetailsResponse>> =
        OrderApiManager.getOrderSummary(orderCrn.toLong(), UrlConstants.CLIENT_OS_VALUE, PreferenceManager.getOauthPreference().oauthToken)
}
