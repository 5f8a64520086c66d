/*
 * Asks the server about an order's delay status through a plain NetworkResource, so the result is
 * passed on with no database copy.
 */
package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.preferences.PreferenceManager

/**
 * Whether the server counts the order as delayed once its delivery timer ran out.
 */
internal class ZeroTimerDelayCall(private val orderCrn: Int) : NetworkResource<OrderDelayStatus>() {

    /**
     * The Int crn is widened to Long for the API; the OAuth token is read from preferences on each
     * call and sent with the client OS value.
     */
    override fun createCall(): LiveData<DataResponse<OrderDelayStatus>> =
        OrderApiManager.getOrderDelayStatus(orderCrn.toLong(), PreferenceManager.getOauthPreference().oauthToken, UrlConstants.CLIENT_OS_VALUE)
}
