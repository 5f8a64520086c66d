/*
 * Sends a full cart request body and version to the update-and-validate cart API and never writes
 * the response to the database. createCall starts a timer. On success, apiCallSuccess publishes a
 * success status through CartManager and ends the timer.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.productmgmt.model.UpdateCartStatusAndData
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class UpdateAndSyncCartNetworkResource(
    val cartRequestBody: CartRequestBody,
    val version: String
) :
    NetworkResource<CartEntity>() {

    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        UserExperiorConstant.startTimer("UPDATE CART API")
        // Uses the two-argument overload, while the binding resource also passes
        // appliedCartPromotions.
        return CartApiManager.updateAndValidateCart(cartRequestBody, version)
    }

    override fun apiCallSuccess() {
        // Reports NETWORK_FETCH_SUCCESS with both float values set to 0f.
        val updateCartStatusAndData =
            UpdateCartStatusAndData(DataResponse.Status.NETWORK_FETCH_SUCCESS, 0f, 0f)
        CartManager.setUpdateCartStatusData(updateCartStatusAndData)
        UserExperiorConstant.endTimer("UPDATE CART API")
    }

}
