/*
 * Saves the chosen delivery slot on the server through the cart API and times the request.
 * createCall starts a named timer and returns the API's LiveData, and apiCallSuccess stops that
 * timer.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class SaveCartDeliverySlotsNetworkResource(val deliverySlot: String) :
    NetworkResource<GenericAPIResponse>() {

    override fun createCall(): LiveData<DataResponse<GenericAPIResponse>> {
        // The label is repeated in apiCallSuccess, and both strings must stay identical to refer
        // to the same timer.
        UserExperiorConstant.startTimer("DELIVERY SLOT CHANGE")
        return CartApiManager.saveCartDeliverySlots(
            CartManager.getCartDeliverySlotsRequestBody(
                    deliverySlot
            )
        )
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("DELIVERY SLOT CHANGE")
    }

}
