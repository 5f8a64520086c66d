/*
 * Fetches and validates the cart from the server, stores the returned CartEntity locally and
 * exposes the stored cart as LiveData. shouldAlwaysFetchData and shouldRefreshData both return
 * true no matter what is cached. storeApiResult drops stale responses, sends proceed-to-pay
 * tracking when asked to, and then writes the cart. One timer spans the API call, and a second
 * spans the store and the read-back.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class UpdatePrefAndValidateCartNetworkDbBindingResource(
    val isCartItemActionDone: Boolean,
    val filterInActive: Boolean,
    val slashPricingVariant: String,
    val experimentId : Int,
    val upsellExpID: Int,
    val upsellVariant: String,
    val isMiam: Boolean,
    val isWalletOptIn: Boolean,
    val cartRequestBody: CartRequestBody,
    val version:String,
    val appliedCartPromotions : Boolean
) : NetworkDbBindingResource<CartEntity, CartEntity>() {

    override fun loadFromDb(): LiveData<CartEntity> {
        // Ends the timer that storeApiResult starts just before it writes the cart.
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE UPDATE CART")
        return CartDbManager.getCartEntityLiveData()
    }

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        UserExperiorConstant.startTimer("UPDATE CART API")
        return CartApiManager.updateAndValidateCart(cartRequestBody, version, appliedCartPromotions)
    }

    override fun storeApiResult(item: CartEntity) {
        // A stale response from an older cart update request is ignored
        if (isCartItemActionDone && item.requestTimestampInMillis != PreferenceManager.getAppPreference().cartUpdateRequestTimestamp) {
            // The check runs only when isCartItemActionDone is true, and otherwise every response
            // is stored. For example, a response stamped 100 is dropped when preferences hold 120.
            return
        }
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE UPDATE CART")
        // Tracking uses the server response and runs before addCart, and only when filterInActive
        // is true.
        if (filterInActive) {
            CartManager.trackProceedToPay(
                item,
                slashPricingVariant,
                experimentId,
                upsellExpID,
                upsellVariant,
                isMiam,
                isWalletOptIn
            )
        }
        CartDbManager.addCart(item, true)
    }

    override fun shouldRefreshData(data: CartEntity?): Boolean {
        return true
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("UPDATE CART API")
    }

}
