/*
 * Sends the cart's special-instruction text to the cart API. createCall starts a labelled timer,
 * has CartManager wrap the text into a request body and returns the API's LiveData, and
 * apiCallSuccess ends the timer.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class SaveCartSpecialInstructionsNetworkResource(val specialInst: String) :
    NetworkResource<GenericAPIResponse>() {

    override fun createCall(): LiveData<DataResponse<GenericAPIResponse>> {
        // The same label appears in apiCallSuccess, so change both together.
        UserExperiorConstant.startTimer("SPECIAL INSTRUCTION ON CART")
        return CartApiManager.saveCartSpecialInstructions(
            CartManager.getCartSpecialInstructionsRequestBody(
                    specialInst
            )
        )
    }


    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("SPECIAL INSTRUCTION ON CART")
    }
}
