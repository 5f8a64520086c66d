/*
 * Saves a cart address change on the server for the integer location id locId. createCall starts a
 * timer and sends the request body built by CartManager, and apiCallSuccess stops the timer.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class SaveCartUpdateAddressNetworkResource(val locId:Int) :
    NetworkResource<GenericAPIResponse>() {


    override fun createCall(): LiveData<DataResponse<GenericAPIResponse>> {
        // This label is shared with apiCallSuccess below, so both must change together.
        UserExperiorConstant.startTimer("CART UPDATE ADDRESS CHANGE")
        return CartApiManager.saveCartUpdateAddress(
            CartManager.getCartUpdateAddressRequestBody(
                    locId
            )
        )
    }


    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("CART UPDATE ADDRESS CHANGE")
    }
}
