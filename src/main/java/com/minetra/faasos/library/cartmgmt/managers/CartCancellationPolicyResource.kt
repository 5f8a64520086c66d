/*
 * Fetches a store's cancellation policy as a NetworkResource, and times the request under one
 * label that createCall starts and apiCallSuccess ends.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCancellationPolicyData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager

internal class CartCancellationPolicyResource(private val storeId : Int, private val country : String?, private val currentStoreCode : String?)  : NetworkResource<CartCancellationPolicyData>() {
    override fun createCall(): LiveData<DataResponse<CartCancellationPolicyData>> {
        UserExperiorConstant.startTimer("GET CANCEL POLICY API")
       // The user id is read from UserManager when the call is made rather than passed in; country
       // and store code may be null and are handed to CartApiManager as given.
       return CartApiManager.getCancellationPolicy(storeId,UserManager.userId,country,currentStoreCode) }

    /**
     * Ends the timer with the same label string that createCall started.
     */
    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET CANCEL POLICY API")
    }
}
